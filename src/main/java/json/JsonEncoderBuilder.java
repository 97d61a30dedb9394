/*
 * Collects encoders in two maps keyed by the Class they were registered for; JsonDataEncoder reads
 * both maps when writing. The constructor already registers value encoders for String, Boolean and
 * Date. Each register method returns the builder, so calls can be chained.
 */
package json;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class JsonEncoderBuilder {

    public static final DateEncoder DATE_ENCODER = new DateEncoder();
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders = new HashMap<>();
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders = new HashMap<>();

    public JsonEncoderBuilder() {
        this.registerValueEncoder(String.class, StringEncoder.INSTANCE);
        this.registerValueEncoder(Boolean.class, BooleanEncoder.INSTANCE);
        this.registerValueEncoder(Date.class, DATE_ENCODER);
    }

    public <T> JsonEncoderBuilder registerObjectEncoder(Class<T> cls, ObjectEncoder<? super T> objectEncoder) {
        // Each map rejects a second encoder for the same class with IllegalArgumentException.
        // Registering another String, Boolean or Date value encoder therefore throws. One class
        // may still have an entry in both maps, because each map checks only itself.
        if (objectEncoders.containsKey(cls)) {
            throw new IllegalArgumentException("Encoder already registered for " + cls.getName());
        }
        objectEncoders.put(cls, objectEncoder);
        return this;
    }

    public <T> JsonEncoderBuilder registerValueEncoder(Class<T> cls, ValueEncoder<? super T> valueEncoder) {
        if (valueEncoders.containsKey(cls)) {
            throw new IllegalArgumentException("Encoder already registered for " + cls.getName());
        }
        valueEncoders.put(cls, valueEncoder);
        return this;
    }

    public static final class DateEncoder implements ValueEncoder<Date> {
        public static final DateFormat isoDateFormat;

        /**
         * The private constructor leaves DATE_ENCODER as the one instance used by the builder.
         */
        private DateEncoder() {
        }

        static {
            // The epoch instant formats as 1970-01-01T00:00:00.000Z.
            DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            isoDateFormat = simpleDateFormat;
            // Setting UTC makes the literal Z suffix true; without it, local time would be printed
            // under a Z.
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public void encode(Date date, ValueEncoderContext valueEncoderContext) throws EncodingException, IOException {
            valueEncoderContext.add(isoDateFormat.format(date));
        }
    }
}
