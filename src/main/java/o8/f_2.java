package o8;

import app.immutable.ProtoDescriptor;
import encoderconfig.ServiceBinder;
import encoders.Encoder;
import java.util.HashMap;
import java.util.Map;

/**
 * JSON encoder builder: object encoders (a), value encoders (b), fallback (c), ignore nulls (d).
 */
public final class f_2 implements ServiceBinder {
    public final Map a = new HashMap();
    public final Map b = new HashMap();
    public Encoder c = ProtoDescriptor.INSTANCE;
    public boolean d;

    @Override
    public final ServiceBinder bind(Class type, Encoder encoder) {
        a.put(type, encoder);
        b.remove(type);
        return this;
    }
}
