package backends;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import transport.PayloadEncoding;

/* The upload destination and the payload encodings it accepts. */
public final class Destinations {
    public static final Set SUPPORTED = Collections.unmodifiableSet(new HashSet(Arrays.asList(
            new PayloadEncoding("json"), new PayloadEncoding("proto"))));
    public static final Destinations DEFAULT = new Destinations();
}
