package app.tls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AutoCompleteReflectorTest {
    @Test(expected = UnsupportedClassVersionError.class)
    public void refusesOnApi29AndLater() {
        new AutoCompleteReflector();
    }
}
