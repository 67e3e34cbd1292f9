/*
 * Interface with no methods, so any class can implement it without adding code.
 */
package decoding;

public interface DecoderFactory {
}
