package collect;

import java.util.Collection;

/* A collection that may hold an element several times. */
public interface CountedCollection extends Collection {
    Collection elementSet();
}
