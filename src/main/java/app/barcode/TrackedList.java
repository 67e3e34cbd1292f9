/*
 * List view over a delegate list that keeps a running element count in the shared TaskEntry in
 * step with its own changes. Most operations call checkValid first. Adds raise taskEntry.size and
 * call onFirstAdded when the list was empty before, and index removals lower it and then call
 * onLastRemoved. Sub-lists wrap the delegate's sub-list in a new tracked view that shares the same
 * TaskEntry and key.
 */
package app.barcode;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class TrackedList extends ValueCollection implements List {
   /**
    * Same object as the owner passed to the superclass, kept with its own type so its size counter
    * can be updated.
    */
   public final TaskEntry taskEntry;

   public TrackedList(TaskEntry owner, Object key, List delegate, ValueCollection parent) {
      super(owner, key, delegate, parent);
      this.taskEntry = owner;
   }

   @Override
   public final void add(int index, Object element) {
      this.checkValid();
      // Emptiness is read before the insert, because afterwards the list is never empty.
      boolean wasEmpty = this.delegate.isEmpty();
      ((List)this.delegate).add(index, element);
      this.taskEntry.size++;
      if (wasEmpty) {
         this.onFirstAdded();
      }
   }

   @Override
   public final boolean addAll(int index, Collection elements) {
      // An empty input returns false before any other step, leaving the count and the hooks
      // untouched.
      if (elements.isEmpty()) {
         return false;
      } else {
         int oldSize = this.size();
         boolean changed = ((List)this.delegate).addAll(index, elements);
         if (changed) {
            int newSize = this.delegate.size();
            int total = this.taskEntry.size;
            // The counter grows by the delegate's actual growth, for example oldSize 2, newSize 5
            // and total 10 gives 13.
            this.taskEntry.size = newSize - oldSize + total;
            // onFirstAdded runs only when the list was empty before this call and something was
            // added.
            if (oldSize == 0) {
               this.onFirstAdded();
               return true;
            }
         }

         return changed;
      }
   }

   @Override
   public final Object get(int index) {
      this.checkValid();
      return ((List)this.delegate).get(index);
   }

   @Override
   public final int indexOf(Object element) {
      this.checkValid();
      return ((List)this.delegate).indexOf(element);
   }

   @Override
   public final int lastIndexOf(Object element) {
      this.checkValid();
      return ((List)this.delegate).lastIndexOf(element);
   }

   @Override
   public final ListIterator listIterator() {
      this.checkValid();
      return new TrackedListIterator(this);
   }

   @Override
   public final Object remove(int index) {
      this.checkValid();
      Object removed = ((List)this.delegate).remove(index);
      // If the delegate throws on a bad index, the count is left as it was; otherwise it falls by
      // exactly one and onLastRemoved runs after every removal.
      --this.taskEntry.size;
      this.onLastRemoved();
      return removed;
   }

   @Override
   public final Object set(int index, Object element) {
      this.checkValid();
      // Replacing an element leaves the count unchanged, so no hook runs.
      return ((List)this.delegate).set(index, element);
   }

   @Override
   public final List subList(int fromIndex, int toIndex) {
      this.checkValid();
      List view = ((List)this.delegate).subList(fromIndex, toIndex);
      ValueCollection ancestor;
      // The new view's parent is this list's parent when it has one, otherwise this list itself.
      if (this.parent == null) {
         ancestor = this;
      } else {
         ancestor = this.parent;
      }

      // RandomAccess sub-lists get the RandomAccessTrackedList wrapper, so that marker is kept for
      // callers.
      return view instanceof RandomAccess
            ? new RandomAccessTrackedList(this.taskEntry, this.key, view, ancestor)
            : new TrackedList(this.taskEntry, this.key, view, ancestor);
   }

   @Override
   public final ListIterator listIterator(int index) {
      this.checkValid();
      return new TrackedListIterator(this, index);
   }
}
