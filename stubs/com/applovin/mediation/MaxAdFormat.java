/*
 * Stand-in for the AppLovin MAX SDK's ad formats.
 */
package com.applovin.mediation;

/**
 * Only three of the real SDK's formats, which also include MREC.
 */
public class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat("BANNER");
    public static final MaxAdFormat INTERSTITIAL = new MaxAdFormat("INTERSTITIAL");
    public static final MaxAdFormat REWARDED = new MaxAdFormat("REWARDED");

    private final String _label;

    private MaxAdFormat(String label) {
        _label = label;
    }

    public String getLabel() {
        return _label;
    }
}
