/*
 * Finds a position for a target timestamp in an ExtractorInput, reporting it as a SeekResult.
 */
package extractor;

import java.io.IOException;

public interface SeekableReader {
    SeekResult seek(ExtractorInput input, long targetTimestamp) throws IOException;

    void clearBuffer();
}
