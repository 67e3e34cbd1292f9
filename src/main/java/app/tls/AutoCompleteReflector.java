package app.tls;

import android.os.Build;
import android.widget.AutoCompleteTextView;

import java.lang.reflect.Method;

public final class AutoCompleteReflector {
    public Method doBeforeTextChangedMethod;
    public Method doAfterTextChangedMethod;
    public Method ensureImeVisibleMethod;

    /**
     * Throws on API level 29 and above; the constructor calls this first.
     */
    public static void checkApiBelow29() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            throw new UnsupportedClassVersionError("This function can only be used for API Level < 29.");
        }
    }

    public AutoCompleteReflector() {
        checkApiBelow29();
        this.doBeforeTextChangedMethod = null;
        this.doAfterTextChangedMethod = null;
        this.ensureImeVisibleMethod = null;
        // Each lookup is independent: a method that cannot be found leaves its field null, so
        // callers must null-check every field.
        try {
            // getDeclaredMethod only finds methods declared on AutoCompleteTextView itself,
            // including private ones.
            Method doBeforeTextChanged = AutoCompleteTextView.class.getDeclaredMethod("doBeforeTextChanged", new Class[0]);
            this.doBeforeTextChangedMethod = doBeforeTextChanged;
            doBeforeTextChanged.setAccessible(true);
        } catch (NoSuchMethodException e) {
        }
        try {
            Method doAfterTextChanged = AutoCompleteTextView.class.getDeclaredMethod("doAfterTextChanged", new Class[0]);
            this.doAfterTextChangedMethod = doAfterTextChanged;
            doAfterTextChanged.setAccessible(true);
        } catch (NoSuchMethodException e) {
        }
        try {
            // getMethod finds public methods only, inherited ones included; this one takes a
            // single boolean.
            Method ensureImeVisible = AutoCompleteTextView.class.getMethod("ensureImeVisible", Boolean.TYPE);
            this.ensureImeVisibleMethod = ensureImeVisible;
            ensureImeVisible.setAccessible(true);
        } catch (NoSuchMethodException e) {
        }
    }

    /**
     * Takes the methods as given, with no API-level check and no lookup.
     */
    public AutoCompleteReflector(Method doBeforeTextChanged, Method doAfterTextChanged, Method ensureImeVisible) {
        this.doBeforeTextChangedMethod = doBeforeTextChanged;
        this.doAfterTextChangedMethod = doAfterTextChanged;
        this.ensureImeVisibleMethod = ensureImeVisible;
    }
}
