package app.barcode;

public final class ModelOptionsBuilder {
    public String name;
    public String id;
    public String token;
    public String url;
    public String label;
    public Object type;
    public Boolean enabled;
    public Boolean visible;
    public Boolean active;
    public Integer width;
    public Integer height;
}
