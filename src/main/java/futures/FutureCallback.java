package futures;

/* Callback for a future's outcome. */
public interface FutureCallback {
    void onSuccess(Object value);

    void onFailure(Throwable failure);
}
