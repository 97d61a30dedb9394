package app.player.listeners

import android.net.Uri

/**
 * Appends [queryStringInjection] to every reported URI and to the URI of every data spec.
 */
class QueryInjectingResolver(private val queryStringInjection: String) :
    o7.h0_2.b_2 {

    override fun a(uri: Uri): Uri {
        return Uri.parse(
            uri.toString() + queryStringInjection
        )
    }

    override fun b(dataSpec: o7.m_2): o7.m_2 {
        // Copies every data spec field unchanged except the URI. The injection is appended
        // verbatim, so it must carry its own separator.
        return o7.m_2(
            Uri.parse(
                dataSpec.a.toString() + queryStringInjection
            ),
            dataSpec.b,
            dataSpec.c,
            dataSpec.d,
            dataSpec.e,
            dataSpec.f,
            dataSpec.g,
            dataSpec.h,
            dataSpec.i,
            dataSpec.j
        )
    }
}
