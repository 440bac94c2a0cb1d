package com.selvirio.vidbox;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InnerSharedTest {

    @Test
    public void userNumberAndPrefDefaults() throws Exception {
        InnerShared app = Host.device();
        assertEquals("0", app.getPref("never_set"));
        assertEquals("NEW_USER", app.getUserFonWithPrefix(0));
        app.setFonPrefix("60");
        assertEquals("60NEW_USER", app.getUserFonWithPrefix(0));
        app.setUserFon("123456");
        assertEquals("60123456", app.getUserFonWithPrefix(0));
        assertEquals("123456", app.getUserFonWithPrefix(1));
        // A stored "0" reads as unset.
        app.setFonPrefix("0");
        app.setIAPBought("0");
        app.putRegFCMDone("0");
        for (String value : new String[] {app.getFonPrefix(), app.getIAPBought(), app.getRegFCMDone(),
                app.getInsRefer(), app.getInitLoginSaved(), app.getFirstLaunch(), app.getExScodeKword()}) {
            assertEquals("", value);
        }
    }
}
