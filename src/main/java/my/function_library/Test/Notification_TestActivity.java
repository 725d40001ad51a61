/*
 * Posts three kinds of status-bar notification from button presses: a plain title-and-text one,
 * one drawn from a custom RemoteViews layout, and one with a progress bar that moves on each
 * press. Each handler builds its notification with the support-library builder and marks it to
 * disappear when tapped. Each posts under its own id (1, 2 or 3), so pressing the same button
 * again replaces that button's earlier notification instead of adding another. mProgress is the
 * only state kept between presses.
 */
package my.function_library.Test;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.view.View;
import android.widget.RemoteViews;

import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.R;

public class Notification_TestActivity extends MasterActivity {

    /**
     * Progress for the id-3 notification, moving in steps of 20 from 0 to 80. It is reset to 0
     * once it reaches 100.
     */
    private int mProgress = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_notification_test);

        this.findViewById(R.id.b_show).setOnClickListener(b_showClick);
        this.findViewById(R.id.b_zdyTz).setOnClickListener(b_zdyTzClick);
        this.findViewById(R.id.b_progress).setOnClickListener(b_progressClick);
    }

    //region 监听器

    View.OnClickListener b_showClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //获取系统的通知服务，用nm去通知系统要显示通知了
            NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            //创建通知构建者
            NotificationCompat.Builder builder = new NotificationCompat.Builder(Notification_TestActivity.this);

            //设置通知的内容和标题
            builder.setContentTitle("测试标题").setContentText("测试内容")
                    .setTicker("测试通知来啦")
                    .setWhen(System.currentTimeMillis())
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setOngoing(false)   //false：不是正在进行
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setSmallIcon(R.drawable.ic_launcher);

            //构建真正的Notification
            Notification notification = builder.build();
            notification.flags = Notification.FLAG_AUTO_CANCEL;   //点击通知栏中的图标后，通知栏中就会消失该通知

            nm.notify(1, notification);   //显示通知

        }
    };

    View.OnClickListener b_zdyTzClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(Notification_TestActivity.this);

            //加载自定义界面
            RemoteViews views = new RemoteViews(getPackageName(), R.layout.layout_notification);
            // The view ids must exist in layout_notification, because RemoteViews records these
            // calls and applies them when the notification is drawn, not here.
            views.setImageViewResource(R.id.iv_picture, R.drawable.icon_sys);
            views.setTextViewText(R.id.tv_custom_song_singer, "周杰伦");
            views.setTextViewText(R.id.tv_custom_song_name, "七里香");
            builder.setContent(views)
                    .setWhen(System.currentTimeMillis())
                    .setTicker("正在播放")
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setOngoing(false)   //false：不是正在进行
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setSmallIcon(R.drawable.ic_launcher);

            //构建真正的Notification
            Notification notification = builder.build();
            notification.flags = Notification.FLAG_AUTO_CANCEL;   //点击通知栏中的图标后，通知栏中就会消失该通知

            nm.notify(2, notification);   //显示通知
        }
    };

    View.OnClickListener b_progressClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(Notification_TestActivity.this);
            // On the first press mProgress is 0, so setProgress also gets a maximum of 0. Later
            // presses show 20, 40, 60 and 80 out of 100.
            builder.setContentTitle("测试标题").setContentText("进度条")
                    .setTicker("测试通知来啦")
                    .setWhen(System.currentTimeMillis())
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setOngoing(false)   //false：不是正在进行
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setProgress(mProgress == 0 ? 0 : 100, mProgress, false);

            //构建真正的Notification
            Notification notification = builder.build();
            notification.flags = Notification.FLAG_AUTO_CANCEL;   //点击通知栏中的图标后，通知栏中就会消失该通知

            nm.notify(3, notification);   //显示通知

            //模拟更新进度
            mProgress = mProgress + 20;
            // Traced over presses: the posted values are 0, 20, 40, 60 and 80. The press that
            // posts 80 raises mProgress to 100, so that same press resets it to 0 and cancels id
            // 3, removing the notification it just posted. The next press starts again at 0.
            if (mProgress >= 100) {
                mProgress = 0;
                nm.cancel(3);
            }
        }
    };

    //endregion

}
