/*
 * Wraps an HttpStack that returns an Apache HttpResponse and converts the result into a
 * NetworkResponse. The response carries the status code, the header list and, when an entity
 * exists, its length and content stream.
 */
package app.ads;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.message.BasicHttpResponse;

public final class HttpStackAdapter extends BaseHttpStack {

    public final HttpStack stack;

    public HttpStackAdapter(final HttpStack stack) {
        super();
        this.stack = stack;
    }

    @Override
    public final NetworkResponse performRequest(final Request<?> request, final Map<String, String> map) throws IOException, RequestException {
        HttpResponse response;
        try {
            // The stack is cast to BaseHttpStack to call executeRequest, and a connect timeout is
            // rethrown as SocketTimeoutException with the same message.
            response = ((BaseHttpStack)this.stack).executeRequest(request, map);
        }
        catch (ConnectTimeoutException ex) {
            throw new SocketTimeoutException(ex.getMessage());
        }
        final BasicHttpResponse basicHttpResponse = (BasicHttpResponse)response;
        final int statusCode = basicHttpResponse.getStatusLine().getStatusCode();
        final Header[] allHeaders = response.getAllHeaders();
        final ArrayList<HeaderEntry> list = new ArrayList<HeaderEntry>(allHeaders.length);
        for (final Header header : allHeaders) {
            list.add(new HeaderEntry(header.getName(), header.getValue()));
        }
        // A response without an entity is returned with its status and headers only.
        if (basicHttpResponse.getEntity() == null) {
            return new NetworkResponse(statusCode, list);
        }
        final long contentLength = basicHttpResponse.getEntity().getContentLength();
        // Rejects lengths that do not fit in an int. For example, 3000000000 casts to -1294967296
        // and fails, while -1 (unknown length) casts unchanged and passes.
        if ((int)contentLength != contentLength) {
            final StringBuilder sb = new StringBuilder(40);
            sb.append("Response too large: ");
            sb.append(contentLength);
            throw new IOException(sb.toString());
        }
        return new NetworkResponse(statusCode, list, (int)basicHttpResponse.getEntity().getContentLength(), basicHttpResponse.getEntity().getContent());
    }
}
