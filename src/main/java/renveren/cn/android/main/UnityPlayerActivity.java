/*
 * Shows the game by making a new UnityPlayer view the whole content of this activity when it is
 * created.
 */
package renveren.cn.android.main;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

public class UnityPlayerActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new UnityPlayer(this));
    }
}
