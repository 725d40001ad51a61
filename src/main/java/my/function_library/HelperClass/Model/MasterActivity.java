/*
 * A base activity that gives subclasses shared plumbing. On creation it can tint the status bar,
 * registers itself with ActivityManager.getSington() and notes whether the registry was empty
 * beforehand. On destruction it releases the lazily created SoundPool and MediaPlayer, cancels the
 * timer and unregisters. In between it tracks every CustormDialog it shows in mDialogList so they
 * can be dismissed singly or all at once. It also sizes the window and root view as fractions of
 * the display, and returns background work to the UI thread through its own Handler. The
 * status-bar fields are read only in onCreate, so a subclass must set them before calling
 * super.onCreate.
 */
package my.function_library.HelperClass.Model;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.qmuiteam.qmui.arch.QMUIFragmentActivity;

import com.readystatesoftware.systembartint.SystemBarTintManager;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import my.function_library.HelperClass.AccessResources;
import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Interface.ChildThread;
import my.function_library.HelperClass.MyApplicationHelper;

@TargetApi(Build.VERSION_CODES.KITKAT)
public class MasterActivity extends QMUIFragmentActivity{

    /**
     * Any view given this listener finishes this activity when clicked.
     */
    public View.OnClickListener backClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            MasterActivity.this.finish();
        }
    };
    /**
     * Dialogs opened by showCustormDialog, in the order they were shown. The list is created in
     * onCreate, so the dialog methods need onCreate to have run first.
     */
    private List<CustormDialog> mDialogList;
    /**
     * -1 means no tint resource is set. onCreate tints the status bar only when a subclass has
     * replaced this with a real resource id.
     */
    private int mStatusBarColorResource = -1;
    private boolean mIsCustomStatus = true;
    private SoundPool mSoundPool;
    private MediaPlayer mPlayer;
    /**
     * These three values are handed to the voice helper only when the SoundPool is first created.
     * Changing them afterwards does not affect an existing pool.
     */
    private int mMaxStreams = 15;
    private int mStreamType = AudioManager.STREAM_MUSIC;
    private int mSrcQuality = 5;
    /**
     * 0 silences playVoice and makes its follow-up runnable run without delay. Any other value
     * lets sounds play.
     */
    private int mIsPlay = 1;
    /**
     * Created by schedule and cancelled in onDestroy.
     */
    private Timer mTimer;
    /**
     * Built with the no-argument Handler constructor while the activity is constructed on the main
     * thread, so Runnables posted here run on the UI thread.
     */
    private MasterHandler mMasterHandler = new MasterHandler();
    /**
     * Set in onCreate, and true only if no activity was registered at that moment.
     */
    private boolean mIsFirstCreate = false;

    public Timer getTimer(){
        return mTimer;
    }

    public Handler getMyHandler(){
        return mMasterHandler;
    }

    /**
     * Adds nothing to Handler's default behaviour. It exists only so postDelayed and post have a
     * UI-thread target.
     */
    private class MasterHandler extends Handler {
        public MasterHandler() {
            super();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    public void isPlay(int isPlay) {
        this.mIsPlay = isPlay;
    }

    public void setMaxStreams(int maxStreams) {
        this.mMaxStreams = maxStreams;
    }

    public void setStreamType(int streamType) {
        this.mStreamType = streamType;
    }

    public void setSrcQuality(int srcQuality) {
        this.mSrcQuality = srcQuality;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All three conditions must hold: custom status is enabled, the API level is KitKat or
        // higher, and a color resource was supplied.
        if (mIsCustomStatus && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && mStatusBarColorResource != -1) {
            //透明状态栏
            setTranslucentStatus(true);
            // FLAG_TRANSLUCENT_STATUS lets content run under the status bar, and the tint manager
            // then fills that area with the given resource.
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            //带颜色的系统栏
            tintManager.setStatusBarTintEnabled(true);
            //带图片带系统栏
            tintManager.setStatusBarTintResource(mStatusBarColorResource);
        }
        // Checked before addActivity, so a size of 0 means this is the first registered activity.
        // That activity gets true; every later one gets false.
        if(ActivityManager.getSington().getSize() == 0){
            mIsFirstCreate = true;
        }
        ActivityManager.getSington().addActivity(this);
        // Created after registration, so the dialog methods work only once onCreate has finished.
        mDialogList = new ArrayList<>();
    }

    /**
     * Reads the platform's internal status_bar_height dimension id by reflection and converts it
     * to pixels for the given context. Any failure, such as a missing class or field, is printed,
     * and the method returns 0.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            // The field holds an int resource id, which is parsed through its string form.
            int x = Integer.parseInt(field.get(obj).toString());
            result = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    public void setStatusBarColorResource(int statuBarColorResource){
        this.mStatusBarColorResource = statuBarColorResource;
    }

    public int getStatusBarColorResource(){
        return mStatusBarColorResource;
    }

    public void isCustomStatus(boolean isCustomStatus) {
        this.mIsCustomStatus = isCustomStatus;
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // The pool and player are released here because they hold native audio resources beyond
        // the activity's life.
        if(mSoundPool != null){
            mSoundPool.release();
            mSoundPool = null;
        }
        if(mPlayer != null){
            mPlayer.release();
            mPlayer = null;
        }
        if(mTimer != null){
            mTimer.cancel();
        }

        // Unregistered before super.onDestroy, so the registry never counts an activity that is
        // being destroyed.
        ActivityManager.getSington().removeActivity(this);
        super.onDestroy();
    }

    public CustormDialog showLoadingCustormDialog(){
        return showLoadingCustormDialog("");
    }

    public CustormDialog showLoadingCustormDialog(String msg){
        // Looks up the layout named custormdialog_prompt. If it is missing, the id is -1, nothing
        // is shown and the method returns null. Loading dialogs are never cancelable.
        int id = AccessResources.getIntId("custormdialog_prompt", "layout");
        if(id != -1){
            return showCustormDialog("",msg,false,id);
        }
        return null;
    }

    public CustormDialog showCustormDialog(String title, String msg,boolean isCanel,int layoutId){
        CustormDialog mCustormDialog =null;
        // Once the activity is destroyed, no dialog is built and null is returned. Otherwise the
        // dialog is shown and kept in mDialogList for the dismiss methods.
        if(!isDestroyed()){
            mCustormDialog = HelperManager.getDialogHelper().getCustormDialog(this,title,msg,isCanel,layoutId);
            mCustormDialog.show();
            mDialogList.add(mCustormDialog);
        }
        return mCustormDialog;
    }

    public void dismissCustormDialog(){
        if(!isDestroyed()){
            // Takes entries from the head until the list is empty, so every tracked dialog is
            // hidden and dismissed and null entries are simply dropped. After destruction the list
            // is left untouched.
            while (mDialogList.size()>0){
                Dialog _dialog = mDialogList.get(0);
                mDialogList.remove(0);
                if(_dialog != null){
                    _dialog.hide();
                    _dialog.dismiss();
                }
            }
        }
    }

    public void dismissDialog(Dialog dialog){
        if(!isDestroyed()){
            // indexOf matches with equals, so a dialog not opened through showCustormDialog gives
            // -1 and is ignored. Only the first matching entry is removed.
            int index = mDialogList.indexOf(dialog);
            if(index != -1){
                Dialog _dialog = mDialogList.get(index);
                mDialogList.remove(index);
                if(_dialog != null){
                    _dialog.hide();
                    _dialog.dismiss();
                }
            }
        }
    }

    public void showToastShort(CharSequence msg){
        // Builds the toast with no text and then sets the message, which accepts any CharSequence,
        // including a null one.
        Toast mToast = Toast.makeText(this, null, Toast.LENGTH_SHORT);
        mToast.setText(msg);
        mToast.show();
    }

    public void showToastLong(CharSequence msg){
        Toast mToast = Toast.makeText(this, null, Toast.LENGTH_LONG);
        mToast.setText(msg);
        mToast.show();
    }

    @Override
    protected int getContextViewId() {
        // QMUI hook for the fragment container id. -1 declares that this activity provides none.
        return -1;
    }

    /**
     * Both window sides become the given fraction of the display. For example, a 1080x1920 display
     * with mtw 0.8 gives 864x1536; the int cast truncates fractional pixels.
     */
    public void setSize(float mtw){
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width  = (int)(display.getWidth()  * mtw);
        lp.height = (int)(display.getHeight() * mtw);
        getWindow().setAttributes(lp);
    }

    public void setWidth(float mtw){
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width  = (int)(display.getWidth()  * mtw);
        getWindow().setAttributes(lp);
    }

    /**
     * Computes the same fraction without touching the window. getWidth(1) is the full display
     * width, which the gesture subclass uses as its threshold and slide target.
     */
    public int getWidth(float mtw){
        Display display = getWindowManager().getDefaultDisplay();
        return (int)(display.getWidth()  * mtw);
    }

    public void setHeight(float mth){
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = (int)(display.getHeight() * mth);
        getWindow().setAttributes(lp);
    }

    public int getHeight(float mth){
        Display display = getWindowManager().getDefaultDisplay();
        return (int)(display.getHeight() * mth);
    }

    public void setGravity (int gravity){
        getWindow().setGravity(gravity);
    }

    /**
     * FLAG_FULLSCREEN hides the status bar for this window.
     */
    public void RemoveStatus(){
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public View getRootView(){
        // The first child of the content frame is the layout given to setContentView. The margin
        // methods below act on it.
        ViewGroup v = (ViewGroup) findViewById(android.R.id.content);
        return v.getChildAt(0);
    }

    public void setMarginLeft(int left){
        View layout = getRootView();
        // Needs the root layout's params to be MarginLayoutParams; otherwise this cast throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
        marginParams.leftMargin = left;
        layout.setLayoutParams(marginParams);
    }

    public int getMarginLeft(){
        View layout = getRootView();
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
        return marginParams.leftMargin;
    }

    public void setMarginRight(int right){
        View layout = getRootView();
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
        marginParams.rightMargin = right;
        layout.setLayoutParams(marginParams);
    }

    public int getMarginRight(){
        View layout = getRootView();
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
        return marginParams.rightMargin;
    }

    public SoundPool getSoundPool() {
        if (mSoundPool == null) {
            // Lazily creates the pool with the current stream settings. loadVoice does the same,
            // so either can be called first.
            mSoundPool = HelperManager.getVoiceHelper().getSoundPool(mMaxStreams,mStreamType,mSrcQuality);
        }
        return mSoundPool;
    }

    public int loadVoice(int res,int priority){
        if (mSoundPool == null) {
            mSoundPool = HelperManager.getVoiceHelper().getSoundPool(mMaxStreams,mStreamType,mSrcQuality);
        }
        // Returns whatever the voice helper's load returns for this resource and priority.
        return HelperManager.getVoiceHelper().load(mSoundPool,this,res,priority);
    }

    public int loadVoice(String path,int priority){
        if (mSoundPool == null) {
            mSoundPool = HelperManager.getVoiceHelper().getSoundPool(mMaxStreams,mStreamType,mSrcQuality);
        }
        return HelperManager.getVoiceHelper().load(mSoundPool,path,priority);
    }

    public void setMediaDataSource(String path){
        // A null or empty path is ignored. The first valid path creates the player; later paths
        // reuse it through setDataSource.
        if(TextUtils.isEmpty(path)){
            return;
        }
        if(mPlayer == null){
            mPlayer = HelperManager.getVoiceHelper().getMediaPlayer(path);
        }else{
            HelperManager.getVoiceHelper().setDataSource(mPlayer,path);
        }
    }

    public void setMediaOnCompletionListener(MediaPlayer.OnCompletionListener onCompletionListener){
        // Each media method does nothing until setMediaDataSource has created a player.
        if(mPlayer == null){
            return;
        }
        mPlayer.setOnCompletionListener(onCompletionListener);
    }

    public void playMedia(){
        if(mPlayer == null){
            return;
        }
        HelperManager.getVoiceHelper().play(mPlayer);
    }

    public void pauseMedia(){
        if(mPlayer == null){
            return;
        }
        HelperManager.getVoiceHelper().pause(mPlayer);
    }

    public void stopMedia(){
        if(mPlayer == null){
            return;
        }
        HelperManager.getVoiceHelper().stop(mPlayer);
    }

    public boolean isPlayingMedia(){
        // Reports false when no player exists rather than failing.
        if(mPlayer == null){
            return false;
        }
        return mPlayer.isPlaying();
    }

    public void playVoice(int res) {
        playVoice(res, null, 0);
    }

    public void playVoice(final int res, final Runnable runnable, final long time) {
        // Plays at full left and right volume, priority 0, no loop and normal rate.
        playVoice(res, 1.0f, 1.0f, 0, 0, 1.0f);
        if (runnable != null) {
            // The runnable runs on the UI handler after time ms, or at once when muted. For
            // example, playVoice(id, r, 500) runs r 500 ms later, but after isPlay(0) it runs r
            // immediately.
            if (mIsPlay == 0) {
                mMasterHandler.postDelayed(runnable, 0);
            } else {
                mMasterHandler.postDelayed(runnable, time);
            }
        }
    }

    public void playVoice(final int res, float leftVolume, float rightVolume, int priority, int loop, float rate) {
        // Returns silently if no pool exists yet, meaning nothing was loaded, or if sound is
        // muted.
        if (mSoundPool == null || mIsPlay == 0) {
            return;
        }
        HelperManager.getVoiceHelper().play(mSoundPool, res, leftVolume, rightVolume, priority, loop, rate);
    }

    public void setMenuBackground(final int bgColor){
        // The factory handles only IconMenuItemView items. Every other name returns null so the
        // default inflation path builds those views.
        getLayoutInflater().setFactory( new LayoutInflater.Factory() {
            public View onCreateView(String name, Context context,  AttributeSet attrs){
                if ( name.equalsIgnoreCase( "com.android.internal.view.menu.IconMenuItemView" ) ){
                    try { // Ask our inflater to create the view
                        LayoutInflater f = getLayoutInflater();
                        final View view = f.createView( name, null, attrs );
                        /* The background is set after the item view has been created,
                         * by posting the change as a runnable to a handler. */
                        new Handler().post( new Runnable() {
                            public void run() { // sets the background color
                                view.setBackgroundResource(bgColor);
                            }
                        } );
                        return view;
                    }
                    catch ( Exception e ) {
                        return null;
                    }
                }
                return null;
            }
        });
    }


    public Intent getIntentImage(){
        // A plain image picker with no crop extras.
        return getIntentImage(false, null, 0, 0);
    }

    public Intent getIntentImage(boolean crop,File file, int outputX, int outputY){
        // Defaults the crop aspect to 1:1.
        return getIntentImage(crop,file, outputX, outputY,1,1);
    }

    public Intent getIntentImage(boolean crop,File file, int outputX, int outputY,int aspectX, int aspectY){
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        if(crop){
            // Cropping needs a destination file, so without one the method returns null instead of
            // an intent.
            if(file == null){
                return null;
            }
            intent.putExtra("crop", "true");
            intent.putExtra("output", Uri.fromFile(file));//传值
            intent.putExtra("outputX", outputX);
            intent.putExtra("outputY", outputY);
            // The output format is the text after the last dot. "photo.jpg" gives "jpg", and a
            // name with no dot gives the whole name, because lastIndexOf returns -1 and -1 + 1 is
            // 0.
            intent.putExtra("outputFormat", file.getName().substring(file.getName().lastIndexOf(".")+1));//返回格式
            intent.putExtra("aspectX", aspectX);
            intent.putExtra("aspectY", aspectY);
        }
        return intent;
    }

    //操作其他线程，然后可以区操作uithread
    public void runThread(final ChildThread childThread,
                          final Runnable successMainThread,
                          final Runnable errorMainThread){
        // A null task does nothing. Otherwise childThread.run executes on a new thread, and its
        // boolean result picks which runnable is posted to the UI handler. A null runnable for
        // that outcome is skipped.
        if(childThread == null){
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(childThread.run()){
                    if(successMainThread != null){
                        getMyHandler().post(successMainThread);
                    }
                }else {
                    if(errorMainThread != null){
                        getMyHandler().post(errorMainThread);
                    }
                }
            }
        }).start();
    }

    public void schedule(TimerTask task,long delay,long period){
        // Rejects a null task, a negative delay and a period of zero or less.
        if(task == null || delay < 0 || period <= 0){
            return;
        }
        // An existing timer is cancelled and replaced, so only the most recent task keeps running.
        // Scheduling twice leaves only the second task active.
        if(mTimer != null){
            mTimer.cancel();
            mTimer = new Timer();
        }
        if(mTimer == null){
            mTimer = new Timer();
        }
        mTimer.schedule(task,delay,period);
    }

    public String getMetaData(String name){
        // A null or empty name returns an empty string without any manifest lookup.
        if(TextUtils.isEmpty(name)){
            return "";
        }
        String key = "";
        try {
            // Reads the meta-data from this activity's manifest entry. If a metaData bundle exists
            // but lacks the name, getString gives null. If there is no bundle, the empty string is
            // returned.
            ActivityInfo activityInfo = MyApplicationHelper.getMyApplicationHelper().getPackageManager()
                    .getActivityInfo(this.getComponentName(),PackageManager.GET_META_DATA);
            if (activityInfo.metaData != null){
                key = activityInfo.metaData.getString(name);
            }
            return key;
        } catch (Exception e) {
            e.printStackTrace();
            // A failed lookup is printed and logged as a hint to add the entry, and the method
            // then returns the empty string.
            LogUtils.d("debug", "Dear developer. Don't forget to configure " +
                    "<meta-data android:name=\"" + name + "\" /> in your AndroidManifest.xml file.");
        }
        return key;
    }

    public boolean isFirstCreate(){
        return mIsFirstCreate;
    }
}
