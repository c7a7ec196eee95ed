/*
 * Hosts one video player fragment for the URL passed in the launching intent, and reports
 * background and foreground changes to a progress tracker. onCreate installs a fragment factory
 * holding the URL, then adds the fragment once under its simple class name tag. onPause and
 * onResume launch main-scope coroutines that update the tracker state, and onDestroy cancels that
 * scope. The resume that follows creation reports nothing.
 */
package com.draratix.android.sdk.videoplayer

import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.draratix.android.R
import com.draratix.android.sdk.analytics.AdProgressState
import com.draratix.android.sdk.utility.DraraTixLog

import viewcontroller.ViewControllerHolderRegistry

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext

class DraraTixVideoPlayerActivity : CoroutineScope, FragmentActivity() {
    private val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private var skipNextResume = true

    override fun onCreate(savedInstanceState: Bundle?) {
        val videoUrl = intent.getStringExtra("com.draratix.android.VIDEO_URL")

        if (videoUrl == null) {
            DraraTixLog.d("URL argument was not passed to DraraTixVideoPlayerActivity")
            // FragmentActivity still requires super.onCreate on this early-exit path before
            // finishing.
            super.onCreate(savedInstanceState)

            finish()
            return
        }

        // The factory must be set before super.onCreate, because fragments restored during
        // super.onCreate are built through it and need the URL.
        supportFragmentManager.fragmentFactory = VideoPlayerFragmentFactory(videoUrl)
        super.onCreate(savedInstanceState)

        if (savedInstanceState != null) {
            // the activity is being recreated
            finish()
        }

        setContentView(R.layout.activity_video_player)

        // Checking the tag keeps a second player fragment from being stacked over one the manager
        // already holds.
        if (supportFragmentManager.findFragmentByTag(VideoPlayerFragment::class.java.simpleName) == null) {
            val ad = supportFragmentManager.fragmentFactory
                .instantiate(VideoPlayerFragment::class.java.classLoader!!, VideoPlayerFragment::class.java.name)
            supportFragmentManager
                .beginTransaction()
                .add(R.id.fragment_container, ad, VideoPlayerFragment::class.java.simpleName)
                .commit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope drops any state update that has been launched but has not yet run.
        scope.cancel()
    }

    override fun onPause() {
        super.onPause()
        if (isFinishing) {
            // no background update while finishing
            return
        }
        launch {
            ViewControllerHolderRegistry.holder?.viewController
                ?.progressTracker()?.updateState(AdProgressState.BACKGROUNDED)
        }
    }

    override fun onResume() {
        super.onResume()
        if (skipNextResume) {
            // the first resume after creation does not report progress
            skipNextResume = false
            return
        }
        launch {
            ViewControllerHolderRegistry.holder?.viewController
                ?.progressTracker()?.updateState(AdProgressState.INPROGRESS)
        }
    }
}
