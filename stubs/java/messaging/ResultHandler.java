// Stand-in for the Flutter embedding's MethodChannel.Result.
package messaging;

public interface ResultHandler {
    void success(Object result);

    void error(String code, String message, Object details);
}
