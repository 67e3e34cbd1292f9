/*
 * Static precondition helpers that throw standard exceptions with descriptive messages. The class
 * also provides null-safe equality and the message builders used for index errors.
 */
package app.barcode;

/* Preconditions, null and equality checks. */
public final class Checks {
    private Checks() {
    }

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }

    /**
     * Returns its argument, so a caller can check and assign in one expression.
     */
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkNotNullExpressionValue(Object value, String expr) {
        if (value == null) {
            throw new NullPointerException(expr + " must not be null");
        }
    }

    public static boolean areEqual(Object a, Object b) {
        // Two nulls are equal, and null never equals a non-null value.
        return a == null ? b == null : a.equals(b);
    }

    public static void checkState(String message, boolean ok) {
        if (!ok) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkArgument(boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Valid indices are 0 to size-1. For example, index 3 with size 3 throws "index (3) must be
     * less than size (3)".
     */
    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(badElementIndex("index", index, size));
        }
        return index;
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        // Allows an empty range (start == end) and allows end == size. For example, (2, 1, 5)
        // throws because end is less than start.
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("start (" + start + "), end (" + end + "), size (" + size + ")");
        }
    }

    /**
     * Zero passes; only negative values throw.
     */
    public static void checkNonNegative(String role, long x) {
        if (x < 0) {
            throw new IllegalArgumentException(role + " (" + x + ") must be >= 0");
        }
    }

    public static String badElementIndex(String desc, int index, int size) {
        if (index < 0) {
            return desc + " (" + index + ") must not be negative";
        }
        return desc + " (" + index + ") must be less than size (" + size + ")";
    }

    /**
     * Unlike badElementIndex, the message for a too-large index says "must not be greater than"
     * the size.
     */
    public static String outOfBoundsMessage(String desc, int index, int size) {
        if (index < 0) {
            return desc + " (" + index + ") must not be negative";
        }
        return desc + " (" + index + ") must not be greater than size (" + size + ")";
    }

    /**
     * Builds the string as prefix followed by value, so a null value gives the prefix plus "null".
     */
    public static String withPrefix(Object value, String prefix) {
        return prefix + value;
    }
}
