package com.dorrevan.fzth;

/**
 * The app's version, kept by hand equal to versionName and versionCode in AndroidManifest.xml.
 */
public class BuildConfigManual {
    public static String GetVersionName() {
        return "1.0";
    }

    public static int GetVersionCode() {
        return 1;
    }
}
