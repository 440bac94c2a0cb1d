/*
 * Handles a dialog button click by doing nothing, so a button wired to it simply lets the dialog
 * close as it does by default.
 */
package com.selvirio.vidbox;

import android.content.DialogInterface;

class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    final InitSplash splash;

    EmptyDialogClickListener(InitSplash splash) {
        this.splash = splash;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
