/*
 * Tells whether an HTTP method may carry a request body: true for everything except GET and HEAD.
 */
package app.barcode;

public abstract class HttpMethodUtil {
    public static final boolean permitsRequestBody(String method) {
        Checks.checkNotNullParameter(method, "method");
        return !Checks.areEqual(method, "GET") && !Checks.areEqual(method, "HEAD");
    }
}
