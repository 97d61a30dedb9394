/*
 * Writes a Boolean as a JSON value by passing it straight to the context. JsonEncoderBuilder
 * registers the shared INSTANCE for Boolean.class.
 */
package json;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class BooleanEncoder implements ValueEncoder<Boolean> {
    public static final BooleanEncoder INSTANCE = new BooleanEncoder();

    @Override
    public void encode(Boolean obj, ValueEncoderContext valueEncoderContext) throws EncodingException, IOException {
        valueEncoderContext.add(obj);
    }
}
