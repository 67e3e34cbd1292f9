package work;

import org.dortazo.FadeSDK;

public final class WorkerTask implements Runnable {
    public final int kind;

    public WorkerTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        // kind 3: tunnel start with no request object, so no consent is asked.
        FadeSDK.fadeEstablishVpn();
    }
}
