package app.json.adapter;

import java.io.IOException;

import app.json.l_2;
import app.json.n_2;
import app.json.q;
import app.json.v_2;

/**
 * Wraps a delegate and throws n_2 instead of passing a JSON null in either direction.
 */
public final class NonNullJsonAdapter<T> extends l_2<T> {
    public final l_2<T> delegate;

    public NonNullJsonAdapter(l_2<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T fromJson(q reader) throws IOException {
        // The next token is peeked before anything is consumed, so a null never reaches the
        // delegate.
        if (reader.b0() == q.b_2.NULL) {
            throw new n_2("Unexpected null at " + reader.g());
        }
        return delegate.fromJson(reader);
    }

    @Override
    public void toJson(v_2 writer, T value) throws IOException {
        if (value == null) {
            throw new n_2("Unexpected null at " + writer.s());
        }
        delegate.toJson(writer, value);
    }

    @Override public String toString() {
        return delegate + ".nonNull()";
    }
}
