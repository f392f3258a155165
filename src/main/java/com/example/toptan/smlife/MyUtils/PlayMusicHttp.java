/*
 * Plays audio from a URL through one MediaPlayer created in the constructor and keeps an
 * AnimationDrawable in step with playback. playUrl resets and prepares asynchronously, and
 * onPrepared sets the prepared flag and starts both sound and animation. play and pause act only
 * once that flag is set. stop releases the player, so it ends this object's use.
 */
package com.example.toptan.smlife.MyUtils;

import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * 播放网络上的语音（独白、任务的语音回答）。播放时运行传入的动画，播放完或停止时停下动画。
 */
public class PlayMusicHttp implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {

    /**
     * Public, so callers can reach the player directly, outside the prepared checks below.
     */
    public MediaPlayer mediaPlayer;
    private AnimationDrawable animationDrawable;
    /**
     * Set only in onPrepared. It keeps play, pause and stop from calling the player before it is
     * ready.
     */
    private boolean prepared = false;

    public PlayMusicHttp() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
    }

    //播放指定地址的语音，准备好后自动开始
    public void playUrl(String url, AnimationDrawable animationDrawable) {
        // Swapped in before the new preparation, so onPrepared animates this drawable.
        this.animationDrawable = animationDrawable;
        try {
            // Cleared before reset, so play and pause ignore the player until the new source is
            // ready.
            prepared = false;
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            // Returns at once. Playback starts from onPrepared.
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            // Errors are only printed. prepared stays false, so later play calls do nothing.
            e.printStackTrace();
        }
    }

    //继续播放（还没准备好时，准备好后会自动开始）
    public void play() {
        // Does nothing while already playing, so calling it twice does not restart the animation.
        if (prepared && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            startAnimation();
        }
    }

    //暂停
    public void pause() {
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        // The animation is stopped even when nothing was playing.
        stopAnimation();
    }

    //停止并释放播放器
    public void stop() {
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        prepared = false;
        // After release the MediaPlayer cannot be prepared or started again.
        mediaPlayer.release();
        stopAnimation();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        mp.start();
        // Both playUrl-triggered playback and the resume path start the same drawable.
        startAnimation();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        stopAnimation();
    }

    private void startAnimation() {
        if (animationDrawable != null) {
            animationDrawable.start();
        }
    }

    private void stopAnimation() {
        if (animationDrawable != null) {
            animationDrawable.stop();
            // Returns the drawable to its first frame, so the idle image shows rather than a
            // mid-animation frame.
            animationDrawable.selectDrawable(0);
        }
    }
}
