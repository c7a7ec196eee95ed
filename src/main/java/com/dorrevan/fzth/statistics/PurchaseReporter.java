/*
 * Declares two ways to report an in-app purchase, with and without the billing Purchase.
 */
package com.dorrevan.fzth.statistics;

import com.android.billingclient.api.Purchase;

public interface PurchaseReporter {
		void reportPurchase(CharacterInfo heroInfo, Product product, String source);
		void reportPurchase(CharacterInfo heroInfo, Product product, Purchase purchase, String source);
}
