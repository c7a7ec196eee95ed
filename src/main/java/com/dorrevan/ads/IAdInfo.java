/*
 * Describes a loaded ad's country, format and network.
 */
package com.dorrevan.ads;

public interface IAdInfo {
    String getCountryCode();

    String getFormat();

    String getNetworkName();
}
