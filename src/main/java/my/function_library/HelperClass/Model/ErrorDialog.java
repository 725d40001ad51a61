/*
 * Shows the latest exception in a custom "system prompt" dialog on the current activity, built
 * from a layout found by name. A long press on the title reveals a hidden button that toggles the
 * text between the message and the full stack trace. Other buttons copy the shown text or close
 * the dialog, and closing exits the app for SYSTEM-level errors. The error, its level and the
 * button's first label are kept in static fields that the click handlers read, so each call to
 * show replaces what any open dialog's handlers use.
 */
package my.function_library.HelperClass.Model;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import my.function_library.HelperClass.AccessResources;
import my.function_library.HelperClass.HelperManager;

public class ErrorDialog {
    public static void show(Exception error, DefaultErrorListener.ErrorLevel errorLevel) {
        if (error == null)
            return;

        mError = error;
        mErrorLevel = errorLevel;

        // With no current activity nothing is shown, yet the static error and level have already
        // been replaced.
        Activity activity = ActivityManager.getSington().currentActivity();
        if (activity == null)
            return;
        if (mErrorLevel == DefaultErrorListener.ErrorLevel.SYSTEM)
        {
            Toast.makeText(activity, "系统级错误", Toast.LENGTH_SHORT).show();
        }

        // AccessResources returns -1 for a missing resource. Without the layout no dialog appears,
        // although the SYSTEM toast has already shown.
        int layoutId = AccessResources.getIntId("dialog_app_error", "layout");
        if (layoutId == -1)
            return;
        final CustormDialog ConfimDialog = HelperManager.getDialogHelper().getCustormDialog(activity, "系统提示", "", false, layoutId);

        if (ConfimDialog != null) {
            ConfimDialog.show();
            ConfimDialog.setWidth(0.95f);
            ConfimDialog.setMessage(error.getMessage());
            Button detailedBtn = null;
            int detailed_id = AccessResources.getIntId("detailed", "id");
            if (detailed_id != -1) {
                detailedBtn = (Button) ConfimDialog.findViewById(detailed_id);
                // The button's starting label is saved so detailed_Click can restore it after
                // showing the stack trace.
                detailed_text = detailedBtn.getText().toString();
                detailedBtn.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        detailed_Click((Button) v, ConfimDialog);
                    }
                });
                // The details button starts hidden, so the stack trace is reached only through the
                // long press on the title below.
                detailedBtn.setVisibility(View.GONE);
            }

            int cancel_id = AccessResources.getIntId("cancel", "id");
            if (cancel_id != -1)
                ConfimDialog.findViewById(cancel_id).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancel_Click(ConfimDialog);
                    }
                });
            int copy_id = AccessResources.getIntId("copy", "id");
            if (copy_id != -1)
                ConfimDialog.findViewById(copy_id).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        copy_Click(ConfimDialog);
                    }
                });

            int title_id = AccessResources.getIntId("title", "id");
            if (title_id != -1) {
                View view = ConfimDialog.findViewById(title_id);
                if (detailedBtn != null) {
                    // The title view holds the details button as its tag, so the long-press
                    // listener can find it without a captured variable.
                    view.setTag(detailedBtn);
                }
                view.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        Button btn = (Button) v.getTag();
                        if (btn != null) {
                            btn.setVisibility(View.VISIBLE);
                        }
                        return true;
                    }
                });
            }
        }
    }

    private static Exception mError;
    private static DefaultErrorListener.ErrorLevel mErrorLevel;
    private static String detailed_text;

    /**
     * Toggles on the button's tag string, used as the alternate label. With starting label "A" and
     * tag "B": the first click sees "A" ≠ "B", shows the stack trace and sets "B"; the next click
     * sees "B", shows the message again and restores "A".
     */
    private static void detailed_Click(Button detailed, CustormDialog ConfimDialog) {
        if (detailed == null || ConfimDialog == null)
            return;
        String detailedSource = (String) detailed.getTag();
        String detailedCurrent = detailed.getText().toString();
        if (!TextUtils.isEmpty(detailedCurrent) && detailedCurrent.equals(detailedSource)) {
            ConfimDialog.setMessage(mError.getMessage());
            detailed.setText(detailed_text);
        } else {
            ConfimDialog.setMessage(Log.getStackTraceString(mError));
            detailed.setText(detailedSource);
        }
    }

    /**
     * The level is read from the static field, so it follows the most recent call to show, not
     * necessarily this dialog's error.
     */
    private static void cancel_Click(CustormDialog ConfimDialog) {
        if (ConfimDialog == null)
            return;
        ConfimDialog.hide();
        ConfimDialog.dismiss();
        if (mErrorLevel == DefaultErrorListener.ErrorLevel.SYSTEM) {
            ActivityManager.getSington().exitApp();
        }
    }

    /**
     * Copies whatever the dialog shows at that moment, message or stack trace.
     */
    private static void copy_Click(CustormDialog ConfimDialog) {
        if (ConfimDialog == null)
            return;
        Activity activity = ActivityManager.getSington().currentActivity();
        if (activity == null)
            return;
        // 创建一个ClipData,并把新的内容对象放入粘贴板中
        ClipData clip = ClipData.newPlainText("text", ConfimDialog.getMessage().toString());
        // 得到ClipboardManager 的对象
        ClipboardManager instance = (ClipboardManager) (activity.getSystemService(Activity.CLIPBOARD_SERVICE));
        instance.setPrimaryClip(clip);
        Toast.makeText(activity, "复制成功!", Toast.LENGTH_SHORT).show();
    }
}
