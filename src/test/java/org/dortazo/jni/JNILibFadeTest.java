/*
 * Checks that the native protect callback returns false while no tunnel service is running, and
 * hands the descriptor to the running service's protect once one has started.
 */
package org.dortazo.jni;

import static org.junit.Assert.*;

import android.content.Intent;

import app.tunnel.TunnelService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JNILibFadeTest {
    public static class Probe extends TunnelService {
        /**
         * Starts at -1 so the test can see that protect was reached with 7.
         */
        int fd = -1;
        @Override
        public boolean protect(int fd) { this.fd = fd; return true; }
    }

    @Test
    public void protectGoesToTheRunningService() {
        // Clears the shared active-service reference so no service from an earlier test answers.
        TunnelService.activeService.set(null);
        assertFalse(JNILibFade.jniOnVpnProtectFD(7));
        Probe p = Robolectric.buildService(Probe.class, new Intent("ACTION_START_SERVICE")).create().startCommand(0, 1).get();
        assertTrue(JNILibFade.jniOnVpnProtectFD(7));
        assertEquals(7, p.fd);
    }
}
