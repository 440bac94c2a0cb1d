/*
 * Acts as a process-wide store shared by the activities: in-memory fields hold constants and JSON
 * configs, looked up by numeric id. String settings persist in the "currentAppConfs" preference
 * file, where "0" means unset, since getPref returns "0" for a missing key. Most getters turn that
 * "0" into an empty string. Device helpers derive a device UUID, report airplane mode and build a
 * network operator code used in request URLs. The in-memory fields go back to their defaults when
 * the process restarts, while preference values survive.
 */
package com.selvirio.vidbox;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

public class InnerShared extends Application{

    /**
     * getConstant ids: 0 userType, 1 apiVersion, 2 privacyUrl (read only), 3 retryCount, 4
     * networkStatus, 5 defaultPlaylistId, 6 appId, 7 reservedFlag.
     */
    public  String userType = "NEW_USER";
    public  String privacyUrl = "https://privacy.example/privacy.html";
    public  String defaultPlaylistId = "0";
    public  String appId = "4";
    public  String apiVersion = "1";
    public  String reservedFlag = "0";
    public  String spareFlag = "0";
    public  String retryCount = "0";
    public  String networkStatus = "1";
    /**
     * Kept Base64-encoded; callers decode it with decodeBase64 and append an endpoint name.
     */
    public  String encodedBaseUrl = "aHR0cHM6Ly9hcGkubWFydmVsbWFuYWdlci5jb20v";
    /**
     * Config ids for getConfig/setConfig are 0 vipConfig, 1 validityConfig and 2
     * currentCategoryConfig; each is null until set.
     */
    public  JSONObject vipConfig;
    public  JSONObject menuContents;
    public  JSONObject validityConfig;
    public  JSONObject currentCategoryConfig;
    public  String homeContentPath;
    public  String homeThumbnailPath;
    public  JSONObject categoryCache = new JSONObject();
    public  JSONObject latestCache = new JSONObject();
    public List<TripleHolder> homeRows;

    public void setExScodeKword(String stringVal) {
        putPref("exScodeKword", stringVal);
    }

    /**
     * Malformed Base64 makes Base64.decode throw IllegalArgumentException, and the bytes are
     * turned into text with the platform default charset.
     */
    public String decodeBase64(String encoded) {
        byte[] decodedBytes = Base64.decode(encoded, Base64.NO_WRAP);
        return new String(decodedBytes);
    }

    /**
     * NO_WRAP keeps line breaks out of the result so it can be appended to a URL in one piece.
     */
    public String encodeBase64(String decodeed) {
        String encodedString = Base64.encodeToString(decodeed.getBytes(), Base64.NO_WRAP);
        return encodedString;
    }

    /**
     * The key is not prefixed, so notification values share the key space of every other
     * preference in the file.
     */
    public void putNotificationValue(String key, String value) {
        putPref(key, value);
    }

    /**
     * Because a missing key reads as "0", a value actually stored as "0" cannot be told apart from
     * an absent one.
     */
    public String getPref(String name) {

        return getSharedPreferences("currentAppConfs", Context.MODE_PRIVATE).getString(name, "0");
    }

    public void putPref(String name, String value) {
        SharedPreferences.Editor editor = getSharedPreferences("currentAppConfs", Context.MODE_PRIVATE).edit();
        editor.putString(name, value);
        // commit() writes synchronously and blocks the caller until the file is saved.
        editor.commit();
    }

    /**
     * Starts from getDeviceId, printing any exception. On API 29 and up, ANDROID_ID always
     * replaces that result. On API 26–28 a null id falls back to the MEID for CDMA phones or the
     * IMEI otherwise, then to ANDROID_ID. Below API 26 a null id falls back straight to
     * ANDROID_ID.
     */
    public @SuppressLint("MissingPermission")
    String getDeviceUuid() {
        String deviceId = null;
        Context context = getBaseContext();
        final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            deviceId =  tm.getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            deviceId = Settings.Secure.getString(getBaseContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            if(deviceId == null) {
                deviceId = tm.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA ? tm.getMeid() : tm.getImei();
                if(deviceId == null) {
                    deviceId = Settings.Secure.getString(getBaseContext().getContentResolver(),
                            Settings.Secure.ANDROID_ID);
               }
            }
        }
        else
        {
            if(deviceId == null) {
                deviceId = Settings.Secure.getString(getBaseContext().getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            }
        }

        // Both other inputs are constants, so the UUID depends only on deviceId.hashCode(): the
        // same id always yields the same UUID, and ids with equal hashes collide.
        UUID uuid = new UUID((long) "".hashCode(), (((long) deviceId.hashCode() << 32) | "".hashCode()));
        return uuid.toString();
    }


    /**
     * Below API 17 the flag is read from Settings.System, and from Settings.Global after that; a
     * missing setting defaults to 0, meaning off.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public boolean isAirplaneModeOn(Context context) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return Settings.System.getInt(context.getContentResolver(),
                    Settings.System.AIRPLANE_MODE_ON, 0) != 0;
        } else {
            return Settings.Global.getInt(context.getContentResolver(),
                    Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
        }
    }


    /**
     * Starts from the MCC+MNC operator string, for example "50219", or "0" when it is empty.
     * Airplane mode replaces any result with "99". Code "50219" gets an "a" or "b" suffix when the
     * SIM operator name matches one of two specific names, so those SIMs are reported separately.
     */
    public String getNetworkCode(Context context) {
        TelephonyManager telManager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        String networkOperator = telManager.getNetworkOperator();
        String retVal = "0";

        if (!TextUtils.isEmpty(networkOperator)) {
            retVal = networkOperator.substring(0, 3) + networkOperator.substring(3);
        }



        if(isAirplaneModeOn(context)) {
            retVal = "99";
        } else if(retVal.equals("50219") && telManager.getSimOperatorName().equals("MY XOX")) {
            retVal = "50219a";
        } else if(retVal.equals("50219") && telManager.getSimOperatorName().equals("TuneTalk")) {
            retVal = "50219b";
        }

        return retVal;
    }

    /**
     * Stores the subscribed topic name, which updateFcmSubscription compares against the requested
     * topic.
     */
    public void putRegFCMDone(String status) {
        putPref("regFCMDone", status);
    }
    /**
     * Returns the stored topic, or "" when none has been recorded.
     */
    public String getRegFCMDone() {
        String retVal = "";
        String status = getPref("regFCMDone");
        if(!status.equals("0")) {
            retVal =  status;
        }

        return retVal;
    }

    public void setIAPBought(String status) {
        putPref("IAPBought", status);
    }

    /**
     * InitSplash treats exactly "1" as bought; an unset flag reads as "".
     */
    public String getIAPBought() {
        String retVal = "";
        String status = getPref("IAPBought");
        if(!status.equals("0")) {
            retVal =  status;
        }

        return retVal;
    }

    public void setInitLoginSaved(String status) {
        putPref("initLoginSaved", status);
    }

    public String getInitLoginSaved() {
        String retVal = "";
        String status = getPref("initLoginSaved");
        if(!status.equals("0")) {
            retVal =  status;
        }

        return retVal;
    }

    /**
     * Keys are per video, for example id "42" gives "videoSeen_42"; the matching getters return
     * the raw "0" when unset instead of "".
     */
    public void setVideoSeen(String id, String status) {
        putPref("videoSeen_" + id, status);
    }

    public String getVideoSeen(String id) {
        String status = getPref("videoSeen_" + id);
        return status;
    }

    public void setVideoAgree(String id, String status) {
        putPref("videoAgree_" + id, status);
    }

    public String getVideoAgree(String id) {
        String status = getPref("videoAgree_" + id);
        return status;
    }

    public void setVideoDisAgree(String id, String status) {
        putPref("videoDisAgree_" + id, status);
    }

    public String getVideoDisAgree(String id) {
        String status = getPref("videoDisAgree_" + id);
        return status;
    }

    public String getFirstLaunch() {
        String retVal = "";
        String status = getPref("firstLaunch");
        if(!status.equals("0")) {
            retVal =  status;
        }

        return retVal;
    }

    public String getVIPInitLaunchCheck() {
        String retVal = "";
        String status = getPref("VIPInitLaunchCheck");
        if(!status.equals("0")) {
            retVal =  status;
        }

        return retVal;
    }

    public String getInitVIPPromoPage() {
        String retVal = "";
        String status = getPref("initVIPPromoPage");
        if(!status.equals("0")) {
            retVal =  status;
        }

        return retVal;
    }


    public String getExScodeKword() {
        String retVal = "";
        String status = getPref("exScodeKword");
        if(!status.equals("0")) {
            retVal =  status;
        }

        return retVal;
    }

    /**
     * Writes "1", which getFirstLaunch then returns in place of "".
     */
    public void markFirstLaunch() {
        putPref("firstLaunch", "1");
    }

    public void markVIPInitLaunchCheck() {
        putPref("VIPInitLaunchCheck", "1");
    }

    public void markVipPromoShown() {
        putPref("initVIPPromoPage", "1");
    }

    /**
     * Uses the stored number, or "NEW_USER" when none is stored. Only id 0 adds the prefix: prefix
     * "60" with number "123456" gives "60123456", and with no number gives "60NEW_USER". An unset
     * prefix adds nothing.
     */
    public String getUserFonWithPrefix(int  userTypeId) {
        String userFon = "";
        if(!getPref("userFon").equals("0")) {
            userFon = getPref("userFon");
        } else {
            userFon = "NEW_USER";
        }

        if(userTypeId == 0) {
            return getFonPrefix() + userFon;
        }

        return userFon;
    }

    public void setUserFon(String status) {
        putPref("userFon", status);
    }

    public void setFonPrefix(String status) {
        putPref("fonPrefix", status);
    }

    public String getFonPrefix() {
        String retVal = "";
        String status = getPref("fonPrefix");
        if(!status.equals("0")) {
            retVal =  status;
        }

        return retVal;
    }

    public void setInsRefersaved(String status) {
        putPref("insRefersaved", status);
    }

    public String getInsRefer() {
        String retVal = "";
        String status = getPref("insRefersaved");
        if(!status.equals("0")) {
            retVal =  status;
        }

        return retVal;
    }

    /**
     * Unknown ids fall back to vipConfig, and the result can be null before setConfig runs.
     */
    public JSONObject getConfig(int configId) {
        if (configId == 0) {
            return vipConfig;
        } else if (configId == 1) {
            return validityConfig;
        } else if (configId == 2) {
            return currentCategoryConfig;
        }

        return vipConfig;
    }

    /**
     * Unknown ids fall back to userType.
     */
    public String getConstant(int constantId) {
        if (constantId == 0) {
            return userType;
        } else if (constantId == 1) {
            return apiVersion;
        } else if (constantId == 2) {
            return privacyUrl;
        } else if (constantId == 3) {
            return retryCount;
        } else if (constantId == 4) {
            return networkStatus;
        } else if (constantId == 5) {
            return defaultPlaylistId;
        } else if (constantId == 6) {
            return appId ;
        } else if (constantId == 7) {
            return reservedFlag;
        }

        return userType;
    }

    /**
     * Ids other than 0–2 are ignored.
     */
    public void setConfig(JSONObject params, int configId) {
        if (configId == 0) {
            vipConfig = params;
        } else if (configId == 1) {
            validityConfig = params;
        } else if (configId == 2) {
            currentCategoryConfig = params;
        }

    }

    /**
     * Id 2 is not handled, so privacyUrl cannot be changed this way; unknown ids are ignored.
     */
    public void setConstant(String param, int configId) {
        if (configId == 0) {
            userType = param;
        } else if (configId == 1) {
            apiVersion = param;
        } else if (configId == 3) {
            retryCount = param;
        } else if (configId == 4) {
            networkStatus = param;
        } else if (configId == 5) {
            defaultPlaylistId = param;
        } else if (configId == 6) {
            appId = param;
        } else if (configId == 7) {
            reservedFlag = param;
        }



    }

}
