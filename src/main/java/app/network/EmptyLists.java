/*
 * Holds one shared, immutable empty list for reuse.
 */
package app.network;

import java.util.Collections;
import java.util.List;

public abstract class EmptyLists {

    public static final List EMPTY_LIST = Collections.emptyList();
}
