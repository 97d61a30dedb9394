package app.json.adapter;

import java.io.IOException;

import app.json.l_2;
import app.json.q;
import app.json.v_2;

/**
 * The delegate never sees nulls. Null tokens go to reader.Z() and null values to writer.L().
 */
public final class NullSafeJsonAdapter<T> extends l_2<T> {
    public final l_2<T> delegate;

    public NullSafeJsonAdapter(l_2<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T fromJson(q reader) throws IOException {
        if (reader.b0() == q.b_2.NULL) {
            return reader.Z();
        }
        return delegate.fromJson(reader);
    }

    @Override
    public void toJson(v_2 writer, T value) throws IOException {
        if (value == null) {
            writer.L();
        } else {
            delegate.toJson(writer, value);
        }
    }

    @Override public String toString() {
        return delegate + ".nullSafe()";
    }
}
