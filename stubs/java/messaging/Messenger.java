// Stand-in for the Flutter embedding's BinaryMessenger: the engine keeps one handler per channel name.
package messaging;

public interface Messenger {
    work.WorkQueue newTaskQueue();

    // A null handler unregisters the channel; queue is null for the platform thread.
    void setMessageHandler(String channel, BinaryMessageHandler handler, work.WorkQueue queue);
}
