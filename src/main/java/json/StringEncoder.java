/*
 * Writes a String as a JSON value by passing it straight to the context. JsonEncoderBuilder
 * registers the shared INSTANCE for String.class.
 */
package json;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class StringEncoder implements ValueEncoder<String> {

    public static final StringEncoder INSTANCE = new StringEncoder();

    @Override
    public void encode(String obj, ValueEncoderContext valueEncoderContext) throws EncodingException, IOException {
        valueEncoderContext.add(obj);
    }
}
