/*
 * Checks, under Robolectric, how a SoftInputTask hands typed text and a keyboard-closed flag to a
 * UnityPlayer when its a() method runs.
 */
package com.unity3d.player;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SoftInputTaskTest
{
    @Test
    public void taskHandsTextAndKeyboardStateToEngine() {
        UnityPlayer player = new UnityPlayer(RuntimeEnvironment.getApplication());
        new SoftInputTask(player, false, "hi", 0).a();
        assertEquals("hi", player.inputString);
        assertFalse(player.softInputClosed);
        // A null text leaves the earlier string in place.
        new SoftInputTask(player, false, null, 0).a();
        assertEquals("hi", player.inputString);
        // With the closed flag set, the text "x" is dropped and the string is cleared.
        new SoftInputTask(player, true, "x", 1).a();
        assertEquals("", player.inputString);
        assertTrue(player.softInputClosed);
    }
}
