/*
 * Stand-in for the Tenjin SDK (not served whole here): writes each transaction to logcat under the
 * tag "TenjinSDK".
 */
package com.tenjin.android;

import android.content.Context;
import android.util.Log;

public class TenjinSDK {
    private TenjinSDK() {
    }

    public static TenjinSDK getInstance(Context context, String apiKey) {
        return new TenjinSDK();
    }

    public void transaction(String productName, String currencyCode, int quantity, double unitPrice, String purchaseData, String dataSignature) {
        Log.i("TenjinSDK", "transaction " + productName + " " + quantity + " x " + unitPrice + " " + currencyCode);
    }
}
