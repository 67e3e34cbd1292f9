package encoders;

import java.util.Map;

/**
 * Field descriptor: a name and its annotation properties.
 */
public final class FieldSpec {
    public final String name;
    public final Map properties;

    public FieldSpec(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }
}
