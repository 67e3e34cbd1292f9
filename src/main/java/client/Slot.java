/*
 * Exposes the int slot id of the object that implements it.
 */
package client;

public interface Slot {
    int getSlotId();
}
