/*
 * Formats the build's version name and numeric code as one line, e.g. "VERSION: <name> (<code>)".
 */
package com.dorrevan.developer;

import com.dorrevan.fzth.BuildConfigManual;

public class Version {
    @SuppressWarnings("unused")
    public static String get() {
        return String.format("VERSION: %s (%d)", BuildConfigManual.GetVersionName(), BuildConfigManual.GetVersionCode());
    }
}
