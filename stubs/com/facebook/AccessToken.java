/*
 * Stand-in for the Facebook SDK's AccessToken: the token that the last log-in returned, kept until
 * log-out.
 */
package com.facebook;

import java.util.Date;

public class AccessToken {
    private static AccessToken sCurrent;

    private final String _token;
    private final Date _expires;

    public AccessToken(String token, Date expires) {
        _token = token;
        _expires = expires;
    }

    public static AccessToken getCurrentAccessToken() {
        return sCurrent;
    }

    public static void setCurrentAccessToken(AccessToken token) {
        sCurrent = token;
    }

    public boolean isExpired() {
        return new Date().after(_expires);
    }
}
