package com.selvirio.vidbox;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InnerSharedTest {

    // getUserFonWithPrefix joins the prefix to the number (NEW_USER while none is saved); a stored
    // "0" reads as unset.
    @Test
    public void userNumberAndPrefDefaults() throws Exception {
        InnerShared app = Host.device();
        app.setFonPrefix("60");
        // With no number saved, the prefix is joined to the literal NEW_USER.
        assertEquals("60NEW_USER", app.getUserFonWithPrefix(0));
        app.setUserFon("123456");
        assertEquals("60123456", app.getUserFonWithPrefix(0));
        // Argument 1 gives the number without its prefix.
        assertEquals("123456", app.getUserFonWithPrefix(1));
        app.setIAPBought("0");
        assertEquals("", app.getIAPBought());
    }
}
