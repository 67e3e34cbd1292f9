/*
 * A lifecycle with start, stop and release, each taking and returning nothing.
 */
package session;

public interface Session {
    void start();

    void stop();

    void release();
}
