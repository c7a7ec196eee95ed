/*
 * Exposes the ad format of a load error.
 */
package com.dorrevan.ads;

public interface IAdError {
    String getFormat();
}
