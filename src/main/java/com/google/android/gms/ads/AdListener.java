package com.google.android.gms.ads;

/**
 * Base callback class whose methods all have empty bodies, so a subclass overrides only the events
 * it needs.
 */
public class AdListener {

    public void onAdOpened() {}

    public void pkUiNAG() {}

    public void onAdFailedToLoad(int errorCode) {}

    public void onAdClosed() {}

    public void pksaWlJ() {}

    public void pktbaok() {}

    public void pkwGkBP() {}


}
