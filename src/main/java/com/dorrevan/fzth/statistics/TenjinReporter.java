/*
 * Forwards purchases to the Tenjin SDK, which the constructor gets once using the Cocos2d-x
 * activity and an API key string resource. Only the overload given a Purchase sends a transaction.
 */
package com.dorrevan.fzth.statistics;

import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.dorrevan.fzth.R;
import com.tenjin.android.TenjinSDK;

import org.cocos2dx.lib.Cocos2dxHelper;

public class TenjinReporter implements PurchaseReporter
{

	private TenjinSDK _tenjinSDK;

	public TenjinReporter()
	{
		Context activity = Cocos2dxHelper.getActivity();

		_tenjinSDK = TenjinSDK.getInstance(activity, activity.getString(R.string.tenjin_api_key));
	}

	@Override
	public void reportPurchase(CharacterInfo pCharacter, Product pProduct, Purchase pPurchase, String pSource)
	{
		// Reports only the first SKU, with quantity fixed at 1, and passes the purchase's original
		// JSON and signature along.
		_tenjinSDK.transaction(pPurchase.getSkus().get(0),
								pProduct.currency,
								1,
								pProduct.price,
								pPurchase.getOriginalJson(),
								pPurchase.getSignature());
	}

	/**
	 * Without a Purchase there is no receipt to send, so nothing is reported.
	 */
	@Override
	public void reportPurchase(CharacterInfo pCharacter, Product pProduct, String pSource)
	{

	}

}
