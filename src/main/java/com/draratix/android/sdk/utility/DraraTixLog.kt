package com.draratix.android.sdk.utility

import android.util.Log

/**
 * The SDK's logcat output, under the tag "DraraTix".
 */
object DraraTixLog {
    fun d(message: String) {
        Log.d("DraraTix", message)
    }
}
