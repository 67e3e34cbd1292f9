package camera;

/** Image proxy. */
public interface ImageHolder {
    void close();
}
