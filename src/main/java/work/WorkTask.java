package work;

import common.WorkKey;

/** Start/stop token of one unit of work. */
public final class WorkTask {
    public WorkKey id;

    public WorkTask(WorkKey id) {
        this.id = id;
    }
}
