package config;

/* Holds the current settings (a settings.Settings). */
public final class ConfigHolder {
    public Object value;
}
