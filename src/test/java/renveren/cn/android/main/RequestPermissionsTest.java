/*
 * Drives the RequestPermissions start screen under Robolectric to check when it moves on to
 * UnityPlayerActivity. Each test grants chosen permissions, builds the activity, then takes the
 * intents it started from its shadow in order.
 */
package renveren.cn.android.main;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import com.unity3d.player.UnityPlayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class RequestPermissionsTest
{
    private static final String[] PERMISSIONS = {READ_PHONE_STATE, GET_ACCOUNTS, WRITE_EXTERNAL_STORAGE};

    /**
     * Grants must be in place before setup, because the activity checks them while it is being
     * created.
     */
    private static RequestPermissions launch(String... granted) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(granted);
        return Robolectric.buildActivity(RequestPermissions.class).setup().get();
    }

    /**
     * Each call takes one intent off the queue, so a later call returns the next one, or null.
     */
    private static Intent next(RequestPermissions activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertGame(Intent intent) {
        assertEquals(UnityPlayerActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void allGrantedStartsGameScreenShowingPlayer() {
        RequestPermissions activity = launch(PERMISSIONS);
        Intent game = next(activity);
        assertGame(game);
        assertTrue(activity.isFinishing());
        UnityPlayerActivity screen = Robolectric.buildActivity(UnityPlayerActivity.class, game).setup().get();
        assertTrue(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0) instanceof UnityPlayer);
    }

    @Test
    public void asksUnder1001AndStartsGameDespiteRefusal() {
        RequestPermissions activity = launch();
        assertEquals(1001, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertArrayEquals(PERMISSIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        next(activity); // the permission screen
        shadowOf(activity.getApplication()).grantPermissions(PERMISSIONS[0], PERMISSIONS[1]);
        // A result for any request code other than 1001 is ignored, so nothing new is started.
        activity.onRequestPermissionsResult(7, PERMISSIONS, new int[3]);
        assertNull(next(activity));
        // Results 0 and -1 mean granted and denied, and one denial still shows the toast and then
        // starts the game.
        activity.onRequestPermissionsResult(1001, PERMISSIONS, new int[] {0, 0, -1});
        assertEquals("部分权限未开启游戏无法正常启动", ShadowToast.getTextOfLatestToast());
        assertGame(next(activity));
    }

    @Test
    public void beforeAndroid6StartsGameAtOnce() {
        // API 22 is below Android 6, where runtime permission requests begin, so no request is
        // made.
        ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", 22);
        assertGame(next(launch()));
    }

    @Test
    public void adFilterDropsScreenOutsidePackage() {
        RequestPermissions activity = launch(PERMISSIONS);
        next(activity);
        // The class sits outside the app package, so the start is filtered out and never recorded.
        activity.startActivity(new Intent().setClassName(activity, "com.ads.AdActivity"));
        assertNull(next(activity));
    }
}
