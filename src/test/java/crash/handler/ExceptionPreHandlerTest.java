package crash.handler;

import app.barcode.ChannelSetup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExceptionPreHandlerTest {
    @Test
    public void firstExceptionHandlerIsThePreHandlerAndIdleOnSdk35() throws Exception {
        // Tests run on SDK 35 only: the API 26-27 branch is followed through the code, not run.
        ExceptionPreHandler h = (ExceptionPreHandler) ChannelSetup.loadExceptionHandlers().next();
        h.handleUncaught(null, new IllegalStateException());
    }
}
