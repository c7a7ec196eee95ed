/*
 * Each public level maps to a numeric priority, and enabling a level passes only that number to
 * the internal integration logger as the minimum.
 */
package com.ogury.core

import com.ogury.core.internal.OguryIntegrationLogger

/**
 * Logging configuration for the Ogury SDKs.
 */
object OguryLog {
    /**
     * Enables log output at the specified minimal level.
     *
     * @param level The minimal level at which the logger will output messages.
     */
    @JvmStatic
    fun enable(level: Level) {
        // The logger receives the plain integer, so the enum itself never crosses into internal
        // code.
        OguryIntegrationLogger.setLevel(level.logPriority)
    }

    /**
     * The log level associated to each log entry.
     */
    enum class Level {
        NONE {
            // 999 sits well above ERROR's 6, so as a minimum it exceeds every other level here.
            override val logPriority: Int = 999
        },
        DEBUG {
            // See Android's [Log.DEBUG].
            override val logPriority: Int = 3
        },
        INFO {
            // See Android's [Log.INFO].
            override val logPriority: Int = 4
        },
        ERROR {
            // See Android's [Log.ERROR].
            override val logPriority: Int = 6
        };

        /**
         * The associated logging priority.
         */
        abstract val logPriority: Int
    }
}
