// Stand-in for the legacy Google AdMob SDK (com.google.ads), which no registry serves. It serves no
// real ads and calls no network.
package com.google.ads;

/** What the listener is told about: a banner or an interstitial. */
public interface Ad
{
}
