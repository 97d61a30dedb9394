/*
 * Keeps the picture parameters and the event sink's context, and passes the name storePicture to
 * its superclass.
 */
package app.ads;

import android.content.Context;

import java.util.Map;

@Marker
public final class StorePictureTask extends CustomerButtonTwoListener
{

    public final Map<String, String> pictureParams;
    public final Context context;

    public StorePictureTask(AdEventSink adEventSink, Map<String, String> map)
    {
        super(adEventSink, "storePicture");
        pictureParams = map;
        context = adEventSink.getContext();
    }
}
