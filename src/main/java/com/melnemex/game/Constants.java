/*
 * Holds placement id strings for the banner, interstitial and splash slots.
 */
package com.melnemex.game;

public final class Constants {
    public static final String BANNER_ID = "12106";
    public static final String INTERSTITIAL_POS_ID = "12107";
    public static final String SPLASH_POS_ID = "10009";
}
