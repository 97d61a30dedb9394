package app.podcast

import android.content.Context
import android.os.Handler
import c7.n_2
import com.google.android.exoplayer2.b0_2
import m6.m_2
import m6.r_2
import m6.v_2
import q7.x_2
import v5.z1_2
import x5.a0_2
import x5.p_2
import x5.w_2

/**
 * Supplies the player's renderers: only one audio renderer, so the video, text and metadata
 * outputs passed in are never wired.
 */
class ExoPlayerRendererFactory(val context: Context) : z1_2 {

    override fun a(
        handler: Handler?,
        videoListener: x_2?,
        audioListener: p_2?,
        textOutput: n_2?,
        metadataOutput: n6.e_2?,
    ): Array<b0_2?> {

        val rendererContext: Context = this.context
        val extractorsFactory: r_2 = r_2(v_2::f)
        val defaultCapabilities = x5.e_2.c
        val audioProcessors: Array<x5.f_2?> = arrayOfNulls<x5.f_2?>(0)

        val builder = w_2.e_2()
        builder.a = b0.c_2.e(defaultCapabilities, defaultCapabilities)
        builder.b = w_2.g_2(audioProcessors)
        val audioSink: w_2 = builder.a()

        // The caller's handler and audioListener are handed to the audio renderer so its events
        // reach them.
        val audioRendererMediaClockSource: a0_2 =
            a0_2(rendererContext, m_2.b_2.a, extractorsFactory, false, handler, audioListener, audioSink)

        return arrayOf<b0_2?>(audioRendererMediaClockSource)

    }


}
