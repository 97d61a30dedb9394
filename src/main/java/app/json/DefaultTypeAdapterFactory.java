/*
 * A Moshi adapter whose fromJson returns null without reading from the reader and whose toJson
 * writes nothing. Its factory returns null for all types, which tells Moshi to try its other
 * factories.
 */
package app.json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public final class DefaultTypeAdapterFactory<T> extends JsonAdapter<T> {

    @Override
    public T fromJson(JsonReader jsonReader) throws IOException {
        return null;
    }

    @Override
    public void toJson(JsonWriter jsonWriter, T value) throws IOException {

    }

    // Factory that never supplies an adapter for any type.
    public static final Factory factory = new Factory() {
        @Override
        public JsonAdapter<?> create(Type type, Set<? extends Annotation> set, Moshi moshi) {
            return null;
        }
    };
}
