package encoders;

import app.immutable.ProtoDescriptor;
import encoderconfig.ServiceBinder;
import java.util.HashMap;
import java.util.Map;

/**
 * JSON encoder builder: object encoders, value encoders, fallback encoder, ignore nulls.
 */
public final class JsonEncoderBuilder implements ServiceBinder {
    public final Map objectEncoders = new HashMap();
    public final Map valueEncoders = new HashMap();
    public Encoder fallbackEncoder = ProtoDescriptor.INSTANCE;
    public boolean ignoreNulls;

    @Override
    public final ServiceBinder bind(Class type, Encoder encoder) {
        objectEncoders.put(type, encoder);
        valueEncoders.remove(type);
        return this;
    }
}
