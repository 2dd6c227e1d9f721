/*
 * Releases the captured MediaPlayer when playback completes, using the stored instance rather than
 * the callback argument.
 */
package app.data.rule;

import android.media.MediaPlayer;

public final class PlayerReleaser implements MediaPlayer.OnCompletionListener {
  public final MediaPlayer player;

  public PlayerReleaser(MediaPlayer player) {
    this.player = player;
  }

  @Override
  public final void onCompletion(MediaPlayer mediaPlayer) {
    player.release();
  }
}
