package com.google.android.gms.ads;

/**
 * Listener base class whose methods all do nothing, so subclasses override only what they need.
 */
public class AdListener {

    public void pk4jITX() {}

    public void pkUiNAG() {}

    public void pkeWfjI(int errorCode) {}

    public void pkpNb6q() {}

    public void pksaWlJ() {}

    public void pktbaok() {}

    public void pkwGkBP() {}


}
