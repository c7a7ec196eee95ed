package com.dorrevan.fzth.statistics;

/**
 * The day since the first launch on which the player came back.
 */
public interface RetentionReporter {
    void reportRetentionDay(int day);
}
