/*
 * Carries one soft-input update to the player: when run, it either calls UnityPlayer.access$27100
 * or passes the string to the native side, then reports closing for state 1.
 */
package com.unity3d.player;

final class SoftInputTask extends UnityPlayer.d
{
  final UnityPlayer player;
  final boolean clear;
  final String inputString;
  final int state;
  
  SoftInputTask(UnityPlayer player, boolean clear, String inputString, int state)
  {
    // The qualified super call binds player as the enclosing instance the superclass needs.
    player.super((byte)0);
    this.player = player;
    this.clear = clear;
    this.inputString = inputString;
    this.state = state;
  }
  
  @Override
  public final void a()
  {
    // clear wins, so inputString is ignored when clear is true; a null string with clear false
    // sends nothing.
    if (this.clear) {
      UnityPlayer.access$27100(this.player);
    } else if (this.inputString != null) {
      this.player.nativeSetInputString(this.inputString);
    }
    // state 1 means the soft input has been closed
    if (this.state == 1) {
      this.player.nativeSoftInputClosed();
    }
  }
}
