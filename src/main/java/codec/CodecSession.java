/*
 * Marker interface with no methods; CodecFactory returns it and CodecWrapper implements it.
 */
package codec;

public interface CodecSession {
}
