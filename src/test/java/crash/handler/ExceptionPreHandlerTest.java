package crash.handler;

import static org.junit.Assert.*;

import app.barcode.ChannelSetup;
import java.util.Iterator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExceptionPreHandlerTest {
    @Test
    public void providerIsThePreHandlerAndIdleOnSdk35() throws Exception {
        Iterator it = ChannelSetup.loadFirstProvider();
        ExceptionPreHandler h = (ExceptionPreHandler) it.next();
        assertFalse(it.hasNext());
        // API 26-27 only: on SDK 35 the throwable goes nowhere and nothing is thrown.
        h.handleUncaught(null, new IllegalStateException());
    }
}
