/*
 * Copies six values from a config.SettingsBuilder into final, typed fields, so a Settings2 keeps
 * what the builder held at construction even if the builder changes later.
 */
package app.barcode;

public final class Settings2 {
    public final ModelOptions modelOptions;
    public final TaskKey taskKey;
    public final BarcodeType barcodeType;
    public final ExtraSettings extraSettings;
    public final SessionSettings sessionSettings;
    public final PayloadHolder payloadHolder;

    /**
     * A null builder throws NullPointerException. A field of the wrong type throws
     * ClassCastException at its cast, while a null field passes and stays null.
     */
    public Settings2(config.SettingsBuilder builder) {
        this.modelOptions = (ModelOptions) builder.modelOptions;
        this.taskKey = (TaskKey) builder.taskKey;
        this.barcodeType = (BarcodeType) builder.barcodeType;
        this.extraSettings = (ExtraSettings) builder.extraSettings;
        this.sessionSettings = (SessionSettings) builder.sessionSettings;
        this.payloadHolder = (PayloadHolder) builder.payloadHolder;
        Object attachment = builder.attachment;
    }
}
