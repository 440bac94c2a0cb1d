/*
 * Empty package-private final class with only its implicit constructor.
 */
package com.google.android.gms.ads;

final class faUq0Zy {
}
