package transport;

public interface PayloadTransformer {
    Object apply(Object payload);
}
