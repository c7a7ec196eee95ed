/*
 * Stand-in for the AppLovin MAX SDK's MaxReward; the project only passes it on.
 */
package com.applovin.mediation;

public interface MaxReward {
}
