package app.barcode;

public final class Settings2 {
    public final ModelOptions modelOptions;
    public final TaskKey taskKey;
    public final BarcodeType barcodeType;
    public final ExtraSettings extraSettings;
    public final SessionSettings sessionSettings;
    public final PayloadHolder payloadHolder;

    /**
     * Copies each builder field with a cast. A field of the wrong type throws ClassCastException
     * here, while null fields pass through as null.
     */
    public Settings2(config.SettingsBuilder p) {
        this.modelOptions = (ModelOptions) p.modelOptions;
        this.taskKey = (TaskKey) p.taskKey;
        this.barcodeType = (BarcodeType) p.barcodeType;
        this.extraSettings = (ExtraSettings) p.extraSettings;
        this.sessionSettings = (SessionSettings) p.sessionSettings;
        this.payloadHolder = (PayloadHolder) p.payloadHolder;
        Object attachment = p.attachment;
    }
}
