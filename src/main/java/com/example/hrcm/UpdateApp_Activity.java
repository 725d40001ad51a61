/*
 * Shows an app-update dialog whose version name, release notes and download URL arrive as intent
 * extras. Tapping the button starts an APK download into an app-specific folder on external
 * storage. Progress is shown on the button and, at every tenth percent, in a notification. When
 * the download completes, the package installer is launched. The isDownEnd flag is shared between
 * the click listener and the download callbacks, so a download cannot be started twice at once.
 */
package com.example.hrcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.DialogMasterActivity;
import my.function_library.HelperClass.Model.DownHttpFileProgress;

import utils.OemUtils;

public class UpdateApp_Activity extends DialogMasterActivity {
    private TextView Title_TextView;
    private TextView Content_TextView;
    private Button Ok_Button;
    private String mNewVername = "";
    private String mRemarks = "";
    private String mDownLoadUrl;
    private String mAbsolutePath;//下载的目录
    private String mFileName;//下载的文件名
    /**
     * A value of 1 means idle or finished and 0 means a download is running; the click listener
     * sets it to 0 and onPostExecute sets it back to 1.
     */
    private int isDownEnd = 1;//是否下完了
    private NotificationManager mNotificationManager;
    /**
     * A fixed id makes every progress post replace the same notification instead of stacking new
     * ones.
     */
    private final int mNotificationID = 10011;//通知的消息id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Together with the empty onBackPressed, this keeps the dialog open until an update is
        // started; touching outside it does not close it.
        setFinishOnTouchOutside(false);
        setContentView(R.layout.activity_updateapp);
        Title_TextView = findViewById(R.id.Title_TextView);
        Content_TextView = findViewById(R.id.Content_TextView);
        Ok_Button = findViewById(R.id.Ok_Button);
        Ok_Button.setOnClickListener(Ok_Button_Click);
        // Init runs after the views are looked up because it writes into the title and content
        // TextViews.
        Init();
    }

    public void Init() {
        Bundle receiveDate = getIntent().getExtras();
        if (receiveDate != null) {
            // If the extras bundle is missing, the name and remarks stay empty strings and
            // mDownLoadUrl stays null.
            mNewVername = receiveDate.getString("newVername");
            mRemarks = receiveDate.getString("remarks");
            mDownLoadUrl = receiveDate.getString("downLoadUrl");
        }
        Title_TextView.setText(OemUtils.getSington().getAppName() + mNewVername + "版本更新说明");
        // The remarks carry the two characters backslash and n as line markers; replace turns each
        // into a real line break, so "a\\nb" shows as two lines.
        Content_TextView.setText(TextUtils.isEmpty(mRemarks) ? "" : mRemarks.replace("\\n", "\n"));
        mNotificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
    }

    /**
     * Back is swallowed on purpose, so the user cannot leave the dialog with the back key.
     */
    @Override
    public void onBackPressed() {

    }

    View.OnClickListener Ok_Button_Click = new View.OnClickListener() {
        public void onClick(View v) {
            if (isDownEnd == 1) {
                isDownEnd = 0;
                String appName = HelperManager.getAppConfigHelper().getAppPackageName();
                // The target folder is named after the package, e.g.
                // "/com.example.hrcm/APP_VERSION/"; the path and file name are kept in fields
                // because onPostExecute rebuilds the File from them.
                mAbsolutePath = HelperManager.getFileHelper().getSDPath("/" + appName + "/APP_VERSION/");
                mFileName = OemUtils.getSington().getAppName() + ".apk";
                HelperManager.getFileHelper().DownHttpFile(mDownLoadUrl, mAbsolutePath, mFileName, downHttpFileProgress);
                Ok_Button.setText("正在下载,请耐心等待!");
            } else {
                Toast.makeText(UpdateApp_Activity.this, "已经在下载中了，请耐心等待！", Toast.LENGTH_SHORT).show();
            }
        }
    };

    DownHttpFileProgress downHttpFileProgress = new DownHttpFileProgress() {

        /**
         * This method is used when posting the progress value.
         */
        @Override
        public void onProgressUpdate(int percent, int length) {
            // The ratio is truncated to a whole percent, e.g. percent 2500 of length 10000 gives
            // 25. The notification is refreshed only at multiples of ten, so 25 is skipped and 30
            // is posted.
            int downPercent = (int) (((float) percent / length) * 100);
            Ok_Button.setText("正在下载(" + downPercent + "%),请耐心等待!");
            if (downPercent % 10 == 0) {
                showNotification(downPercent);
            }
        }

        /**
         * Called after the download has finished; opens the installer.
         */
        @Override
        public void onPostExecute(String result) {
            // Resetting the flag lets the button start a new download after this one ends.
            isDownEnd = 1;
            Ok_Button.setText("立即更新");
            Intent intent = new Intent(Intent.ACTION_VIEW);
            File file = new File(mAbsolutePath, mFileName);
            // A file Uri with the APK MIME type makes ACTION_VIEW open the package installer on
            // the saved file.
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            startActivity(intent);
        }
    };

    /**
     * 设置通知
     */
    public void showNotification(int mProgress) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        builder.setContentTitle("App更新")
                .setContentText("进度:" + mProgress + "%")
                .setWhen(System.currentTimeMillis())
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setOngoing(false)
                .setSmallIcon(OemUtils.getSington().getAppLogo());
        builder.setProgress(100, mProgress, false);
        Notification notification = builder.build();
        notification.flags = Notification.FLAG_AUTO_CANCEL;

        // At 100 percent the notification is posted and then cancelled straight away, so none is
        // left behind once the download is complete.
        mNotificationManager.notify(mNotificationID, notification);

        if (mProgress >= 100) {
            mNotificationManager.cancel(mNotificationID);
        }
    }
}
