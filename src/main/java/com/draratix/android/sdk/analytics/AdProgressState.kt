package com.draratix.android.sdk.analytics

/**
 * Where the shown ad is: playing, or left in the background.
 */
enum class AdProgressState {
    INPROGRESS,
    BACKGROUNDED
}
