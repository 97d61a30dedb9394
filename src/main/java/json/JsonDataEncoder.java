/*
 * Encodes one object as JSON into a caller's Writer, using the object and value encoder maps held
 * by a JsonEncoderBuilder.
 */
package json;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.io.Writer;

public class JsonDataEncoder implements DataEncoder {

    public final JsonEncoderBuilder config;

    public JsonDataEncoder(JsonEncoderBuilder jsonEncoderBuilder) {
        this.config = jsonEncoderBuilder;
    }

    @Override
    public void encode(Object o, Writer writer) throws IOException, EncodingException {
        // A fresh JsonWriter is built for each call, so encodes share no writer state.
        JsonWriter jsonWriter = new JsonWriter(writer, config.objectEncoders, config.valueEncoders);
        jsonWriter.encodeValue(o);
        jsonWriter.finish();
        // Flushes without closing, so the caller still owns the Writer.
        jsonWriter.writer.flush();
    }
}
