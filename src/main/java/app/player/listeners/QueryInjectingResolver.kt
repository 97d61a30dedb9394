package app.player.listeners

import android.net.Uri

/**
 * Appends [queryStringInjection] to every reported URI and to the URI of every data spec.
 */
class QueryInjectingResolver(private val queryStringInjection: String) :
    com.google.android.exoplayer2.upstream.ResolvingDataSource.Resolver {

    override fun resolveReportedUri(uri: Uri): Uri {
        return Uri.parse(
            uri.toString() + queryStringInjection
        )
    }

    override fun resolveDataSpec(dataSpec: com.google.android.exoplayer2.upstream.DataSpec): com.google.android.exoplayer2.upstream.DataSpec {
        // Copies every data spec field unchanged except the URI. The injection is appended
        // verbatim, so it must carry its own separator.
        return dataSpec.withUri(
            Uri.parse(
                dataSpec.uri.toString() + queryStringInjection
            )
        )
    }
}
