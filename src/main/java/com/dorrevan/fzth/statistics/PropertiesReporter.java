package com.dorrevan.fzth.statistics;

/**
 * User properties: first launch date in Unix seconds and the player's best results.
 */
public interface PropertiesReporter {
    void report(double firstLaunchDate, boolean isBusinessCreated, int bestAge, String bestJob, String bestBalance);
}
