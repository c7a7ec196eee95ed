/*
 * Reporting interface for a GDPR request status code and a granted flag.
 */
package com.dorrevan.fzth.statistics;

public interface GDPRReporter {
    void reportGDPRRequest(int status);
    void reportGDPR(boolean granted);
}
