/*
 * A single sink for named events whose parameters arrive as one encoded string.
 */
package com.dorrevan.fzth.statistics;

public interface StatisticsReporter {
    void logEvent(String event, String params);
}
