/*
 * ToastCallback.onToastHidden must clear the host's currentToast; the test first sets a real short
 * toast (duration 0) and expects null afterwards.
 */
package app.toast;

import static org.junit.Assert.assertNull;

import android.widget.Toast;
import app.ui.ToastHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ToastCallbackTest {
    @Test
    public void hiddenToastIsCleared() {
        ToastHost host = new ToastHost();
        host.currentToast = Toast.makeText(RuntimeEnvironment.getApplication(), "t", 0);
        new ToastCallback(host).onToastHidden();
        assertNull(host.currentToast);
    }
}
