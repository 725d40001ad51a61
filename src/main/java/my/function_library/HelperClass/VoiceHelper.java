/*
 * Handles audio through a shared instance, using SoundPool for short effects and MediaPlayer for
 * longer files. A pool from getSoundPool is filled with load, and the sound id it returns is later
 * passed to play. A player from getMediaPlayer comes back already prepared, so play, pause and
 * stop can act on it directly. MediaPlayer errors are printed rather than thrown, so a failed step
 * leaves the player in whatever state it reached.
 */
package my.function_library.HelperClass;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.text.TextUtils;

/**
 * 有关声音的操作
 */
public class VoiceHelper {

    private static VoiceHelper mVoiceHelper;

    private VoiceHelper() {
    }

    /**
     * 创建SoundPool
     *
     * @param maxStreams
     * @param streamType
     * @param arg
     * @return
     */
    @SuppressWarnings("deprecation")
    public SoundPool getSoundPool(int maxStreams, int streamType, int arg) {
        // Uses the deprecated constructor, whose third argument is the source quality.
        return new SoundPool(maxStreams, streamType, arg);
    }

    /***
     * 加载音效文件
     *
     * @param soundPool
     * @param context
     * @param resId
     * @param priority
     * @return
     */
    public int load(SoundPool soundPool, Context context, int resId, int priority) {

        if (soundPool == null)
            return -1;

        if (context == null)
            return -1;

        // Returns the sound id, or -1 for a null pool or context; SoundPool loads in the
        // background, so playing the id right away may produce no sound.
        return soundPool.load(context, resId, priority);
    }

    /**
     * 加载音效文件
     *
     * @param soundPool
     * @param fileName
     * @param priority
     * @return
     */
    public int load(SoundPool soundPool, String fileName, int priority) {

        if (soundPool == null)
            return -1;

        // fileName is a file-system path; unlike the resource overload, no Context check is
        // needed.
        return soundPool.load(fileName, priority);
    }

    /***
     * 创建对象
     *
     * @param path
     * @return
     */
    public MediaPlayer getMediaPlayer(String path) {

        if (TextUtils.isEmpty(path))
            return null;

        MediaPlayer player = new MediaPlayer();

        // If preparing fails, the error is only printed and the player is still returned,
        // unprepared.
        setDataSource(player, path);

        return player;
    }

    /***
     * 设置数据
     *
     * @param mediaPlayer
     * @param path
     */
    public void setDataSource(MediaPlayer mediaPlayer, String path) {

        if (mediaPlayer == null)
            return;

        try {
            mediaPlayer.setDataSource(path);
            // prepare runs synchronously and blocks the calling thread until the source is ready.
            mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /***
     * 播放音频文件
     *
     * @param MediaPlayer
     */
    public void play(MediaPlayer MediaPlayer) {

        if (MediaPlayer == null)
            return;

        try {

            // Starting only when not already playing means a repeated call does not restart the
            // sound, and a paused player resumes from where it stopped.
            if (MediaPlayer.isPlaying() != true)
                MediaPlayer.start();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /***
     * 暂停播放音频文件
     *
     * @param MediaPlayer
     */
    public void pause(MediaPlayer MediaPlayer) {

        if (MediaPlayer == null)
            return;

        try {

            if (MediaPlayer.isPlaying())
                MediaPlayer.pause();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /***
     * 停止播放音频文件
     *
     * @param MediaPlayer
     */
    public void stop(MediaPlayer MediaPlayer) {

        if (MediaPlayer == null)
            return;

        try {

            MediaPlayer.stop();
            // A stopped MediaPlayer must be prepared again before it can start, so stop is
            // followed by prepare and a seek to 0, and the next play starts from the beginning.
            MediaPlayer.prepare();
            MediaPlayer.seekTo(0);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /***
     * 播放音效
     *
     * @param soundID        音效ID
     * @param leftVolume     左声道音量,范围从0到1.0
     * @param rightVolume    右声道音量,范围从0到1.0
     * @param priority       流优先级,如果有同样的优先级，将播放最早的
     * @param loop           循环模式，如果loop = 0不循环；loop = -1就是永远循环，如果loop是正数，就播放“ loop+1”次。
     * @param playbackRate   播放速度作为一个数值(基数量)， 0.5到2.0，1.0是正常的速度
     */
    public void play(SoundPool soundPool, int soundID, float leftVolume, float rightVolume, int priority, int loop,
                     float playbackRate) {

        if (soundPool == null)
            return;

        // The stream id that SoundPool.play returns is discarded, so that stream cannot be stopped
        // or paused through this helper.
        soundPool.play(soundID, leftVolume, rightVolume, priority, loop, playbackRate);

    }

    /**
     * Creates the instance on the first call and returns the same object on every later call.
     */
    public static VoiceHelper getSington() {

        if (mVoiceHelper == null)
            mVoiceHelper = new VoiceHelper();

        return mVoiceHelper;
    }

}
