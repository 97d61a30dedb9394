/*
 * Builds two config sources at construction, one for the ad dictionary request and one for SDK
 * constants, each from its own config builder over a newly created client config, with the default
 * marshaller used for both input and output.
 */
package app.ads;

import app.ads.ServiceLocator;
import android.content.Context;

@Marker
public final class DictionaryRequester {

    public AdConfigSource adDictionaryRequest;
    public AdConfigSource sdkConstantsRequest;

    public DictionaryRequester(Context context) {
        ConfigBuilder builder1 = ServiceLocator.getConfigBuilder().build(context, ClientConfig.create());
        this.adDictionaryRequest = new AdConfigSource(builder1.source, "google.afma.request.getAdDictionary", Marshallers.defaultMarshaller, Marshallers.defaultMarshaller);
        ConfigBuilder builder2 = ServiceLocator.getConfigBuilder().build(context, ClientConfig.create());
        this.sdkConstantsRequest = new AdConfigSource(builder2.source, "google.afma.sdkConstants.getSdkConstants", Marshallers.defaultMarshaller, Marshallers.defaultMarshaller);
    }
}
