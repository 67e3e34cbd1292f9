package work;

import common.WorkKey;

/** Start/stop token of one unit of work. */
public final class WorkTask {
    public WorkTask(WorkKey id) {
    }
}
