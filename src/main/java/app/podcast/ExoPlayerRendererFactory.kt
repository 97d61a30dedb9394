/*
 * Supplies ExoPlayer with exactly one renderer, an audio renderer, so players built with this
 * factory play audio only. The video, text and metadata outputs passed in are not used. The audio
 * renderer decodes through MediaCodec decoders listed by MediaCodecUtil and writes to a
 * DefaultAudioSink that has the default audio capabilities and no extra processors.
 */
package app.podcast

import android.content.Context
import android.os.Handler
import com.google.android.exoplayer2.text.TextOutput
import com.google.android.exoplayer2.Renderer
import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.audio.MediaCodecAudioRenderer
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.audio.DefaultAudioSink

class ExoPlayerRendererFactory(val context: Context) : RenderersFactory {

    override fun createRenderers(
        handler: Handler,
        videoListener: VideoRendererEventListener,
        audioListener: AudioRendererEventListener,
        textOutput: TextOutput,
        metadataOutput: com.google.android.exoplayer2.metadata.MetadataOutput,
    ): Array<Renderer> {

        val rendererContext: Context = this.context
        // The selector asks MediaCodecUtil for decoder infos matching the MIME type and the secure
        // and tunneling flags.
        val extractorsFactory: MediaCodecSelector = MediaCodecSelector(MediaCodecUtil::getDecoderInfos)
        val defaultCapabilities = com.google.android.exoplayer2.audio.AudioCapabilities.DEFAULT_AUDIO_CAPABILITIES
        val audioProcessors: Array<com.google.android.exoplayer2.audio.AudioProcessor> = arrayOf()

        val builder = DefaultAudioSink.Builder()
        // Both arguments are the same value, so this yields the default capabilities, and Guava
        // throws only if that value is null.
        builder.setAudioCapabilities(com.google.common.base.MoreObjects.firstNonNull(defaultCapabilities, defaultCapabilities))
        // An empty array adds no processors beyond those the default chain sets up itself.
        builder.setAudioProcessorChain(DefaultAudioSink.DefaultAudioProcessorChain(*audioProcessors))
        val audioSink: DefaultAudioSink = builder.build()

        // The false argument turns off decoder fallback, and renderer events reach audioListener
        // through the given handler.
        val audioRendererMediaClockSource: MediaCodecAudioRenderer =
            MediaCodecAudioRenderer(rendererContext, MediaCodecAdapter.Factory.DEFAULT, extractorsFactory, false, handler, audioListener, audioSink)

        return arrayOf<Renderer>(audioRendererMediaClockSource)

    }


}
