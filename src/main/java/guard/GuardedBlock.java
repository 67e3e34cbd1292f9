package guard;

/** Work run as one critical section; its result is handed back. */
public interface GuardedBlock {
    Object execute();
}
