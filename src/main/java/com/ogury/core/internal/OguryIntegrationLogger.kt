package com.ogury.core.internal

/**
 * Keeps the minimal priority at which the integration logger writes.
 */
object OguryIntegrationLogger {
    var minimumPriority: Int = Int.MAX_VALUE
        private set

    @JvmStatic
    fun setLevel(level: Int) {
        minimumPriority = level
    }
}
