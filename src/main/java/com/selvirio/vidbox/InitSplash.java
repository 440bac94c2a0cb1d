/*
 * Runs the launch screen: it sets up the analytics SDKs, then asks the server for country config,
 * handling the reply in InitConfigCallback. While that loads it plays a looping loader video and
 * prepares a three-page intro pager. Process-wide values come from the InnerShared application
 * object, with constants fetched by numeric id: 3 is the retry count, 4 the network status, 5 the
 * playlist and 6 the app id. The package-private final methods are not called within this file;
 * they take the follow-up steps of content loading, permission checks, routing, FCM topic changes
 * and notification storage. Routing either opens MainActivity for a subscribed user or reveals the
 * intro.
 */
package com.selvirio.vidbox;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.kochava.base.Tracker;

import android.support.v4.content.ContextCompat;

import java.util.List;

public class InitSplash extends AppCompatActivity implements com.android.billingclient.api.PurchasesUpdatedListener{

    /**
     * Holds the topic most recently passed to updateFcmSubscription, even when no subscription
     * call follows.
     */
    String fcmTopic = "";
    /**
     * Records the label given to startBilling, such as "tryButton" from openContents.
     */
    String purchaseSource = "";
    private android.content.Context appContext;
    public RelativeLayout loaderLayout;
    public RelativeLayout introLayout;
    private VideoView loaderVideo;
    public Button nextButton;
    public ImageView slider1View;
    public ImageView slider2View;
    public ImageView slider3View;
    public ViewPager viewPager;
    /**
     * Replaced by a freshly built client on every startBilling call.
     */
    com.android.billingclient.api.BillingClient billingClient;

    private String subscriptionSku = "monthly_subscription_vidbox";
    AdjustEvent adjustEvent;

    /**
     * Assigned in onCreate by casting the application context, so the cast throws
     * ClassCastException unless the app's Application object is an InnerShared.
     */
    public InnerShared shared;

    /**
     * For userTypeId 0 the msisdn is empty; any other id sends the stored number with its prefix,
     * because getUserFonWithPrefix(0) prepends it. For example, prefix "60" and number "123" give
     * "msisdn=60123". The query is Base64-encoded into the encdt parameter and the JSON reply is
     * handled asynchronously by SettingsCallback.
     */
    final void loadContents(int  userTypeId) {
        String userFon = "";
        if(userTypeId == 0) {
            userFon = "";
        } else {
            userFon = shared.getUserFonWithPrefix(0);
        }

        Log.wtf("XXX", shared.decodeBase64(shared.encodedBaseUrl) + "playappgetcontents?encdt=" + shared.encodeBase64("msisdn=" + userFon + "&default_playlist_id="+ shared.getConstant(5) +"&appid="+ shared.getConstant(6)));
        com.koushikdutta.ion.builder.LoadBuilder<com.koushikdutta.ion.builder.Builders.Any.B> requestFuture = com.koushikdutta.ion.Ion.with(this);
        requestFuture.load(shared.decodeBase64(shared.encodedBaseUrl) + "playappgetcontents?encdt=" + shared.encodeBase64("msisdn=" + userFon + "&default_playlist_id="+  shared.getConstant(5)+"&appid="+ shared.getConstant(6)));

        ((com.koushikdutta.ion.builder.Builders.Any.B) requestFuture).asJsonObject().setCallback(new SettingsCallback(this));
    }

    /**
     * Pending purchases are enabled before build(), and this activity is the purchases listener.
     * The outcome of the connection attempt is reported to IapPurchaseListener, not to this
     * method.
     */
    final void startBilling(String purchaseSource) {


        com.android.billingclient.api.BillingClient.Builder builder = com.android.billingclient.api.BillingClient.newBuilder(this);
        builder.enablePendingPurchases();
        builder.setListener(this);
        billingClient = builder.build();
        this.purchaseSource = purchaseSource;

        billingClient.startConnection( new IapPurchaseListener(this));
    }

    private boolean hasPhoneStatePermission() {
        int readPhoneStatePermissionCHeck = ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_PHONE_STATE);
        return readPhoneStatePermissionCHeck == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPhoneStatePermission(){
        ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.READ_PHONE_STATE);

        // Request code 100 is the value onRequestPermissionsResult checks for.
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.READ_PHONE_STATE},
                100);
    }


    /**
     * The retry count (constant 3) is shown as the remaining tries out of 15. "0" and "15" both
     * show "1", and "12" shows 15-12 = "3". A non-numeric value makes parseInt throw
     * NumberFormatException.
     */
    private void showNoConnectionDialog(){
        String retryCountVal = "1";
        if(!shared.getConstant(3).equals("0") && !shared.getConstant(3).equals("15")) {
            retryCountVal = Integer.toString(15-Integer.parseInt(shared.getConstant(3)));
        }

        String retryMsg = getResources().getString(R.string.no_connection_dialog_msg_1) + " " + retryCountVal + " " +  getResources().getString(R.string.no_connection_dialog_msg_2);
        new AlertDialog.Builder(this)
                .setTitle(R.string.no_connection_dialog_title)
                .setMessage(retryMsg)
                .setPositiveButton(R.string.no_connection_dialog_btn, new EmptyDialogClickListener(this))
                .setIcon(android.R.drawable.ic_dialog_info)
                .show();
    }

    /**
     * Opens MainActivity when vipConfig says vip and validityConfig says valid, or when vip is
     * false and the stored IAP flag is "1"; otherwise the loader is hidden and the intro is shown.
     * If either config is null or lacks the key, the exception is caught and printed, and the
     * loader stays visible.
     */
    final void routeToNextScreen(){
        try {
            if((shared.getConfig(0).getBoolean("vip") && shared.getConfig(1).getBoolean("validity")) || (!shared.getConfig(0).getBoolean("vip") && shared.getIAPBought().equals("1"))) {
                startActivity(new Intent(this, MainActivity.class));
                // Finishing removes the splash from the back stack, so Back from MainActivity does
                // not return here.
                finish();
            }
            else {
                loaderLayout.setVisibility(View.GONE);
                introLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When permission is missing, routing waits for onRequestPermissionsResult, which routes on
     * grant and finishes on denial.
     */
    final void routeOrRequestPermission(){
        if (hasPhoneStatePermission()) {
            routeToNextScreen();
        } else {
            requestPhoneStatePermission();
        }
    }

    /**
     * Uses the same subscribed test as routeToNextScreen; if a config read throws, isValid stays
     * false. Values are stored only when the status matches the user. For example, status "S" with
     * vip false and IAP flag "1" is stored, while any status other than "A", "S" or "NS" stores
     * nothing.
     */
    final void saveNotificationPrefs(String push_title, String push_text, String push_url, String push_large_icon, String status, String duration) {
        boolean isValid = false;

        try {
            if(shared.getConfig(0).getBoolean("vip") && shared.getConfig(1).getBoolean("validity")) {
                isValid = true;
            } else if(!shared.getConfig(0).getBoolean("vip") && shared.getIAPBought().equals("1")) {
                isValid = true;
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        // "A" targets everyone, "S" only subscribed users, "NS" only users without a subscription
        boolean isTargeted = false;
            if(status.equals("A")) {
                isTargeted = true;
            } else if(status.equals("S")) {
                if(isValid) {
                    isTargeted = true;
                }
            } else if(status.equals("NS")) {
                if(!isValid) {
                    isTargeted = true;
                }
            }

        if(isTargeted) {
            String pushUrl = push_url;
            // "OPEN_APP" is the same marker onCreate checks in popup_url; here it becomes an empty
            // stored URL.
            if(push_url.equals("OPEN_APP")) {
                pushUrl = "";
            }

            // Six separate putPref calls, each committing synchronously under an unprefixed key.
            shared.putNotificationValue("title" , push_title);
            shared.putNotificationValue("message" , push_text);
            shared.putNotificationValue("url" , pushUrl);
            shared.putNotificationValue("large_icon" , push_large_icon);
            shared.putNotificationValue("user_type" , status);
            shared.putNotificationValue("duration" , duration);
        }
    }

    /**
     * With no recorded topic, it subscribes to newTopic and TopicSubscribeListener gets the
     * result. If the recorded topic equals newTopic it does nothing. Otherwise only the
     * unsubscribe from the recorded topic is issued here, and its completion goes to
     * TopicUnsubscribeCallback.
     */
    final void updateFcmSubscription(String newTopic) {
        this.fcmTopic = newTopic;
        Log.wtf("xxx", fcmTopic);


        Task<Void> fcmTask;

        String regFCMDone = shared.getRegFCMDone();
        if(regFCMDone.equals("")) {
            fcmTask = FirebaseMessaging.getInstance().subscribeToTopic(fcmTopic);
            fcmTask.addOnCompleteListener( new TopicSubscribeListener(this));
        } else {
            if(regFCMDone.equals(newTopic)) {
                return;
            }

            fcmTask = FirebaseMessaging.getInstance().unsubscribeFromTopic(regFCMDone);
            fcmTask.addOnCompleteListener( new TopicUnsubscribeCallback(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // shared must be set before the request URL below is built, since every part of that URL
        // comes from it.
        shared = (InnerShared)getApplicationContext();

        appContext = getApplicationContext();
        loaderLayout = (RelativeLayout) findViewById(R.id.loaderScreenPic);
        introLayout  = (RelativeLayout) findViewById(R.id.loaderScreenIntro);

        nextButton = (Button)findViewById(R.id.nextBtn);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        slider1View = (ImageView) findViewById(R.id.slider_dot_1);
        slider2View = (ImageView) findViewById(R.id.slider_dot_2);
        slider3View = (ImageView) findViewById(R.id.slider_dot_3);

        Tracker.configure( new Tracker.Configuration(getApplicationContext()).setAppGuid( "YOUR_KOCHAVA_APP_GUID" ) );

        String appToken = "YOUR_ADJUST_APP_TOKEN";
        String environment = AdjustConfig.ENVIRONMENT_PRODUCTION;
        AdjustConfig config = new AdjustConfig(this, appToken, environment);
        // Lets the SDK keep sending events while the app is in the background.
        config.setSendInBackground(true);
        Adjust.onCreate(config);
        //loading config json from server
        Log.wtf("XXX", shared.decodeBase64(shared.encodedBaseUrl) + "playappgetcountry?encdt=" + shared.encodeBase64("appid="+ shared.appId +"&mccmnc=" + shared.getNetworkCode(this)));
        com.koushikdutta.ion.builder.LoadBuilder<com.koushikdutta.ion.builder.Builders.Any.B> requestFuture = com.koushikdutta.ion.Ion.with(this);
        // The encoded query is "appid=<appId>&mccmnc=<code>". getNetworkCode returns "99" in
        // airplane mode and "0" when no operator is known.
        requestFuture.load(shared.decodeBase64(shared.encodedBaseUrl) + "playappgetcountry?encdt=" + shared.encodeBase64("appid="+ shared.appId +"&mccmnc=" + shared.getNetworkCode(this)));

        ((com.koushikdutta.ion.builder.Builders.Any.B) requestFuture).asJsonObject().setCallback( new InitConfigCallback(this));
        //loading config json from server

        loaderVideo = (VideoView) findViewById(R.id.vvLoaderVideo);
        // An android.resource URI points at the bundled raw video; onResume starts it again after
        // the activity returns.
        loaderVideo.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.new_vb_splash_seamless));
        loaderVideo.start();

        loaderVideo.setOnPreparedListener( new LoopingPreparedListener(this));
        // The adapter and page listener both receive this activity, so the pager content and its
        // page-change handling depend on the activity's public views.
        viewPager.setAdapter(new TabPagerAdapter(this));
        viewPager.addOnPageChangeListener(new IntroPageChangeListener(this));

        Bundle extras = getIntent().getExtras();

        // Extras are present when the activity is launched from a notification. Only status "A" is
        // acted on here: a popup_url other than "OPEN_APP" opens a VIEW intent while the splash
        // keeps loading behind it.
        if (extras == null) {
            Log.wtf("XXX", "No Fire Notice");
        } else {
            // Object.equals is used, so "A" matches only when the extra was stored as a String.
            if(extras.get("status") != null ) {
                Object status = extras.get("status");
                if(status.equals("A")) {
                    Object popupUrl = extras.get("popup_url");
                    if(popupUrl != null && !popupUrl.equals("OPEN_APP")) {
                        Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(popupUrl.toString()));
                        viewIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                        // Clearing the component and selector, with the BROWSABLE category set,
                        // limits handling to activities that accept browsable VIEW intents for the
                        // URL.
                        viewIntent.setComponent(null);
                        viewIntent.setSelector(null);
                        startActivity(viewIntent);
                    }
                }
            }


        }

    }

    @Override
    public void onPurchasesUpdated(com.android.billingclient.api.BillingResult billingResult, List<com.android.billingclient.api.Purchase> purchases) {

    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        if (requestCode == 100) {
            // An empty grantResults, as when the request is cancelled, takes the denial branch and
            // finishes the activity.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permissions granted for app usages.", Toast.LENGTH_LONG)
                        .show();
                routeToNextScreen();
            } else {
                Toast.makeText(this, "You need the permission to use this application.", Toast.LENGTH_LONG)
                        .show();
                finish();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loaderVideo.start();
    }

    /**
     * Takes a View so it can act as a click handler. Pages 0 and 1 advance by one, for example 1
     * to 2. On the last page, network status "0" shows the retry dialog; any other status starts
     * billing and opens MainActivity right away, without waiting for the billing connection.
     */
    public void openContents(View view)
    {

        if(this.viewPager.getCurrentItem() < 2)
        {
            this.viewPager.setCurrentItem(this.viewPager.getCurrentItem()+1);

        }


        else
        {
            if(shared.getConstant(4).equals("0")) {
                Log.wtf("xxx", "still disconnected");
                showNoConnectionDialog();
            } else {
                startBilling("tryButton");
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        }
     }



}
