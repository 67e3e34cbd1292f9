package app.fonts;

import java.util.List;

public final class FontRequest {
    public final String authority;
    public final String packageName;
    public final String query;
    public final List certificates;

    public FontRequest(String authority, String packageName, String query, List certificates) {
        this.authority = authority;
        this.packageName = packageName;
        this.query = query;
        this.certificates = certificates;
    }
}
