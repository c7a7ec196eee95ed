/*
 * Stand-in for the Facebook SDK's LoginResult of a successful log-in.
 */
package com.facebook.login;

public class LoginResult {
    LoginResult() {
    }
}
