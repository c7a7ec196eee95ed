package com.draratix.android.sdk.videoplayer

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

/**
 * Builds the player fragment with the video URL, also when the fragment manager restores it.
 */
class VideoPlayerFragmentFactory(private val videoUrl: String) : FragmentFactory() {
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        if (className == VideoPlayerFragment::class.java.name) {
            return VideoPlayerFragment(videoUrl)
        }
        return super.instantiate(classLoader, className)
    }
}
