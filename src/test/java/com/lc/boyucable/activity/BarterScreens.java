/*
 * Static helpers that drive the app's screens under Robolectric for the barter tests; the private
 * constructor means no instance is ever made. login writes a server-issued token and the member id
 * into the app preferences, so it has to run before any screen that reads them is opened. open and
 * follow build and set up activities from intents. click, settle and pull push the main looper and
 * feed touch events. row and column read items back from a BaseQuickAdapter list.
 */
package com.lc.boyucable.activity;

import static com.lc.boyucable.ServerTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.boyucable.BaseApplication;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import shopserver.ShopServer;

/** What the barter tests do on the screens: log in, type, tap, pull, follow, read rows. */
final class BarterScreens {

    private BarterScreens() {
    }

    /**
     * The token comes from the test server's own login for the stored member. The uid is saved
     * next to it, so later screens see the same member in both preferences.
     */
    static void login(ShopServer server, String memberId) {
        BaseApplication.basePreferences.saveToken(server.login(server.store.findById(memberId)));
        BaseApplication.basePreferences.saveUid(memberId);
    }

    /**
     * The extras are read as key, value pairs: ("cart_id", "1") puts one string extra. An odd
     * count reads past the end of the array and throws.
     */
    static <T extends Activity> T open(Class<T> cls, String... extras) {
        Intent intent = new Intent(BaseApplication.getInstance(), cls);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The next screen the activity started, opened as it was asked for. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // Reads the last intent the source activity started and checks its target class. It then
        // builds that same intent, so the new screen gets the extras it was started with.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Lets animations (drawers, dialogs) run to their end. */
    static void settle() {
        // Two seconds of main-looper time is enough for the drawer and dialog animations the tests
        // wait on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitUntil(() -> true);
    }

    static void click(View view) {
        // The tap is bracketed by waitUntil with a condition that is already true, the same
        // pairing settle uses after it idles the looper.
        waitUntil(() -> true);
        view.performClick();
        waitUntil(() -> true);
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A pull down at the top (dy > 0, refresh) or up at the end (dy < 0, load more). */
    static void pull(SmartRefreshLayout layout, RecyclerView list, float dy) {
        // Jumps near the end for a load-more pull (dy < 0) or to the top for a refresh. The loop
        // below then scrolls in steps of 10000 px until the list reports it cannot scroll further
        // that way.
        list.scrollToPosition(dy < 0 ? list.getAdapter().getItemCount() - 1 : 0);
        waitUntil(() -> {
            list.scrollBy(0, dy < 0 ? 10000 : -10000);
            return !list.canScrollVertically(dy < 0 ? 1 : -1);
        });
        // The drag starts at the layout centre and all events share one down time t, so the layout
        // treats them as one gesture.
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves at t+10 to t+100 ms each add a tenth of dy. For dy = -300 the finger goes to
        // y-30, y-60 and so on up to y-300, and it is lifted there at t+200.
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** The row view of a BaseQuickAdapter item (the header counted). */
    static View row(RecyclerView list, int position) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The adapter counts headers before data items, so with one header, item 0 is adapter
        // position 1.
        int at = position + adapter.getHeaderLayoutCount();
        list.scrollToPosition(at);
        // The holder exists only after the scroll has laid the row out, so the code waits for it
        // rather than reading it at once.
        waitUntil(() -> list.findViewHolderForAdapterPosition(at) != null);
        return list.findViewHolderForAdapterPosition(at).itemView;
    }

    /** A field of every item of a BaseQuickAdapter list. */
    static List<String> column(RecyclerView list, String field) {
        List<String> values = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            try {
                // getField finds only public fields, inherited ones included. String.valueOf turns
                // a null field into "null". A missing field becomes an AssertionError, so the test
                // fails.
                values.add(String.valueOf(item.getClass().getField(field).get(item)));
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        return values;
    }
}
