package futures;

/* Callback for a future's outcome. */
public interface ImageSource {
    void onSuccess(Object value);

    void onFailure(Throwable failure);
}
