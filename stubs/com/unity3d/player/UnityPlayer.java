// Stand-in for the game engine's player view (the engine is not rebuilt): what the project calls, in Java.
package com.unity3d.player;

import android.content.Context;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout
{
  String inputString = "";
  boolean softInputClosed;

  public UnityPlayer(Context context) {
    super(context);
  }

  static void access$27100(UnityPlayer player) {
    player.inputString = "";
  }

  void nativeSetInputString(String text) {
    inputString = text;
  }

  void nativeSoftInputClosed() {
    softInputClosed = true;
  }

  abstract class d
  {
    d(byte b) {}

    public abstract void a();
  }
}
