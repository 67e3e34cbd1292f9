package app.barcode;

import app.adapters.FieldHolder;
import java.util.Arrays;

public final class ValueKey {
    public final ImmutableCollection value;

    public ValueKey(FieldHolder holder) {
        this.value = (ImmutableCollection) holder.value;
    }

    @Override
    public final boolean equals(Object o) {
        if(o == this) {
            return true;
        }
        return o instanceof ValueKey && Equality.equal(this.value, ((ValueKey)o).value);
    }

    @Override
    public final int hashCode() {
        // For one element this gives 31 plus the value's hash, or 31 when value is null.
        return Arrays.hashCode(new Object[]{this.value});
    }
}
