/*
 * Holds seven untyped public fields that callers assign directly; it has no methods.
 */
package config;

public final class SettingsBuilder {
    public Object modelOptions;
    public Object taskKey;
    public Object barcodeType;
    public Object extraSettings;
    public Object sessionSettings;
    public Object payloadHolder;
    public Object attachment;
}
