package popup.menu;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.PopupWindow;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuPopupHelperTest {
    @Test
    public void showsAtAnchorAndDismissReachesListener() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        View anchor = new View(a);
        a.setContentView(anchor);
        MenuPopupHelper h = new MenuPopupHelper(a, null, anchor, false);
        final boolean[] dismissed = {false};
        h.dismissListener = new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                dismissed[0] = true;
            }
        };
        h.showAt(10, 20, true, true);
        MenuPopup p = h.popup;
        assertTrue(p instanceof StandardMenuPopup);
        assertTrue(h.isShowing());
        assertEquals(new Rect(-14, -4, 34, 44), p.epicenterBounds);
        p.window.dismiss();
        assertTrue(dismissed[0]);
        assertNull(h.popup);
    }
}
