package app.loader;

public final class LibraryLoader {
    private LibraryLoader() {
    }

    public static void load(String name) {
        // As JNILibFade._loadLib: a missing library is printed and ignored.
        try {
            System.loadLibrary(name);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
