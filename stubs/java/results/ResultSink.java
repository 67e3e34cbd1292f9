// Stand-in for the database plugin's result callback.
package results;

public interface ResultSink {
    void success(Object result);

    void error(String message, java.util.HashMap details);
}
