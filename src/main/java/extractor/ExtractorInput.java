/*
 * An input that reports its position and length and reads exact byte ranges into an array.
 */
package extractor;

import java.io.IOException;

public interface ExtractorInput {
    long getPosition();

    long getLength();

    void readFully(byte[] target, int offset, int length) throws IOException;
}
