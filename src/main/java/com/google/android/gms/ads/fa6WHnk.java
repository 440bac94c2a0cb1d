/*
 * Empty public interface with no methods, so implementing it requires nothing.
 */
package com.google.android.gms.ads;

public interface fa6WHnk {}
