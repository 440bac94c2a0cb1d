package com.selvirio.vidbox;

/**
 * Both values are read when run, so they must be set before this is posted.
 */
class SendSmsRunnable implements Runnable {
    final MainActivity.PaymentBridge owner;
    SendSmsRunnable(MainActivity.PaymentBridge bridge) { owner = bridge; }
    public void run() {
        // Opens the SMS app with the one-click code for the given number.
        owner.mainActivity.sendSms(owner.mainActivity.oneClickCode, owner.mainActivity.phoneNumber);
    }
}
