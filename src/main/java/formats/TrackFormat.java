/*
 * Holds a track's sample MIME type in one public mutable field.
 */
package formats;

public class TrackFormat {
    public String sampleMimeType;
}
