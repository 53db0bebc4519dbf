/*
 * Plays a video from a URI string in a VideoView as a screen background and ties playback to the
 * host's lifecycle. onInit installs a prepared listener that clears the view's background at the
 * first rendered frame, then starts playback. onStop pauses and records the position, and onStart
 * resumes from it. The optional block runs on each completion.
 */
package unnamed

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.widget.VideoView
import com.zallalin.pop.R
import com.zallalin.pop.base.binding.isVisible
import com.zallalin.pop.base.utils.resColor

class VideoBackgroundDelegate(private val videoView: VideoView,
                              private val uriString: String,
                              private var videoCompletionBlock: (() -> Unit)? = null) {
    /**
     * Playback position recorded by onStop and read by onStart. A value of 0 means start without
     * seeking.
     */
    private var currentPosition: Int = 0

    private fun startVideo() {
        with(videoView) {
            setVideoURI(Uri.parse(uriString))
            seekTo(0)
            start()
            setMediaController(null)
            setOnCompletionListener {
                videoCompletionBlock?.invoke()
            }
            isVisible(true)

        }
    }


    fun onInit() {
        videoView.run {
            // The info listener is attached only after preparation, on the MediaPlayer passed in.
            setOnPreparedListener {
                it.setOnInfoListener { mp, what, extra ->
                    if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                        // The background covers the view until real frames are drawn, so it is
                        // cleared at this point.
                        setBackgroundResource(R.color.transparent)
                    }
                    true
                }
            }
            startVideo()
        }


    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("currentPosition", currentPosition)
    }

    fun onStart() {
        videoView.run {
            if (!isPlaying) {
                val savedPosition = this@VideoBackgroundDelegate.currentPosition
                // Example: a stop at 12000 ms resumes there. A value of 0 skips seekTo, and
                // playback starts from wherever the player is.
                if (savedPosition != 0) {
                    seekTo(savedPosition)
                }
                start()

            }
        }
    }

    fun onStop() {
        videoView.run {
            pause()
            // Inside run, the right-hand currentPosition resolves to the VideoView's playback
            // position, which is copied into the delegate's field.
            this@VideoBackgroundDelegate.currentPosition = currentPosition
        }
    }

}
