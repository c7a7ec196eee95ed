/*
 * Builds a VideoView for the URL given to the constructor, returns it as the fragment's whole view
 * and asks it to start at once; VideoView keeps that request and plays only once its surface is
 * ready.
 */
package com.draratix.android.sdk.videoplayer

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView

import androidx.fragment.app.Fragment

/**
 * Plays the video at videoUrl from the moment its view is created.
 */
class VideoPlayerFragment(private val videoUrl: String) : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val videoView = VideoView(requireContext())
        videoView.setVideoURI(Uri.parse(videoUrl))
        videoView.start()
        return videoView
    }
}
