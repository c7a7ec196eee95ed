package com.dorrevan.fzth.statistics;

/**
 * Names of the ad types for the reporters: 0 is the interstitial and 1 the video.
 */
public final class AdsReporterHelper {
    public static String getFBName(int type) {
        switch (type) {
            case 0: return "interstitial";
            case 1: return "rewarded_video";
            default: return "unknown";
        }
    }

    public static String getLegacyName(int type) {
        switch (type) {
            case 0: return "Interstitial";
            case 1: return "Video";
            default: return "Unknown";
        }
    }
}
