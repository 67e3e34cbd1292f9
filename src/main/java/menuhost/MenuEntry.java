package menuhost;

/** A provider of menu items, kept by a menu host. */
public interface MenuEntry {
}
