package com.dorrevan.fzth.statistics;

/**
 * Session start; numbers are zero-based.
 */
public interface SessionReporter {
    void reportSession(int number);
}
