/*
 * Wraps a FieldHolder's value as a key whose equality goes through Checks.areEqual on the wrapped
 * values.
 */
package app.barcode;

import app.immutable.ImmutableListBase;
import app.adapters.FieldHolder;
import java.util.Arrays;

public final class ValueKey {
    public final ImmutableListBase value;

    public ValueKey(FieldHolder holder) {
        // Throws ClassCastException if the holder's value is not an ImmutableListBase.
        this.value = (ImmutableListBase) holder.value;
    }

    @Override
    public final boolean equals(Object o) {
        if(o == this) {
            return true;
        }
        return o instanceof ValueKey && Checks.areEqual(this.value, ((ValueKey)o).value);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode over one element gives 31 plus the value's hash, or 31 for null.
        return Arrays.hashCode(new Object[]{this.value});
    }
}
