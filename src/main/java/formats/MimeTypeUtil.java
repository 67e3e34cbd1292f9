package formats;

public final class MimeTypeUtil {
    /** True when the top-level type (the part before '/') is "image". */
    public static boolean isImage(String mimeType) {
        int slash = mimeType == null ? -1 : mimeType.indexOf('/');
        return slash != -1 && "image".equals(mimeType.substring(0, slash));
    }
}
