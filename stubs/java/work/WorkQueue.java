// Stand-in for the Flutter embedding's BinaryMessenger.TaskQueue (a background queue for channel handlers).
package work;

public interface WorkQueue {
}
