package viewcontroller

import com.draratix.android.sdk.analytics.AdProgressState

/**
 * Follows the progress of the ad on screen.
 */
interface ProgressTracker {
    fun updateState(state: AdProgressState)
}

/**
 * Controls the ad on screen.
 */
interface ViewController {
    fun progressTracker(): ProgressTracker?
}

/**
 * Holds the controller of the ad on screen.
 */
interface ViewControllerHolder {
    val viewController: ViewController?
}

/**
 * The holder that the ad code registers before it opens the video player screen.
 */
object ViewControllerHolderRegistry {
    @JvmStatic
    var holder: ViewControllerHolder? = null
}
