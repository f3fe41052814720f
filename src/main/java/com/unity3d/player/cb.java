package com.unity3d.player;

/**
 * The callback that the game's Unity scripts implement and hand to main.show_ad(cb): onsuccess when
 * the player tapped the ad, onfail when it was closed without a tap.
 */
public interface cb {
    void onsuccess();

    void onfail();
}
