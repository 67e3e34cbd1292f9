/*
 * Tests VpnActivity through a Tunnel subclass whose applyOptions does nothing. It checks that the
 * tunnel service is started when none runs, that a two-item stop or restart dialog is offered
 * while one runs, and how the VPN consent result is handled. TunnelService.running is static state
 * that each test sets for itself.
 */
package app.tunnel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.os.Looper;

import app.network.AppContext;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowVpnService;

@RunWith(RobolectricTestRunner.class)
public class VpnActivityTest {
    public static class Tunnel extends VpnActivity {
        public void applyOptions(TunnelOptions options) { }
    }

    Application app = RuntimeEnvironment.getApplication();

    @Before
    public void context() {
        AppContext.contextRef.set(app);
        // A null prepare result means no VPN consent is needed, so the activity can start the
        // tunnel without asking.
        ShadowVpnService.setPrepareResult(null);
    }

    Tunnel open() {
        Tunnel a = Robolectric.buildActivity(Tunnel.class).setup().get();
        // Runs the main looper for 200 ms so that work posted with a delay during setup happens
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return a;
    }

    @Test
    public void startsTheTunnelWhenNoneRuns() {
        TunnelService.running.set(false);
        open();
        assertEquals("ACTION_START_SERVICE", shadowOf(app).getNextStartedService().getAction());
    }

    @Test
    public void offersStopAndRestartWhileRunning() {
        TunnelService.running.set(true);
        open();
        ShadowAlertDialog d = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(2, d.getItems().length);
        // Item 0 stops the service: the running flag is cleared and a stop for TunnelService is
        // recorded.
        d.clickOnItem(0);
        assertFalse(TunnelService.running.get());
        assertEquals(TunnelService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void consentResult() {
        TunnelService.running.set(true);
        Tunnel a = open();
        // RESULT_OK (-1) under the consent request code starts the service and finishes the
        // activity; a cancel (0) shows an error dialog.
        a.onActivityResult(27504, -1, null);
        assertNotNull(shadowOf(app).getNextStartedService());
        assertTrue(a.isFinishing());
        a.onActivityResult(27504, 0, null);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("启动隧道失败: 获取授权错误", shadowOf(d).getMessage().toString());
    }
}
