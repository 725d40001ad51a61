/*
 * Inflates a layout resource into a dialog and binds the views whose ids are looked up by name
 * ("title", "message", "ok", "cancel") through AccessResources, where a result of -1 is treated as
 * absent. The constructor only stores the title, message and layout id; Init, run from onCreate,
 * inflates the layout and applies them. Because the setters write the stored fields first, a title
 * or message set before creation still shows once Init runs. The ok and cancel buttons record the
 * outcome in a flag read through isOk and hide the dialog rather than dismiss it, and show clears
 * that flag. Helper methods read and write texts of views by id and size the window as a fraction
 * of the screen.
 */
package my.function_library.HelperClass.Model;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import my.function_library.HelperClass.AccessResources;

public class CustormDialog extends Dialog {

    private Context mContext;

    /**
     * Root of the inflated layout. It stays null until Init runs, and isShowing depends on it.
     */
    private View mView;

    /**
     * Result of the last button click: true only after ok, reset by cancel and by every show.
     */
    private boolean mOk;

    private int mResource;

    /**
     * Plain-text copies of the title and message, kept so Init can apply values set before the
     * layout existed.
     */
    private String mTitle;

    private String mMessage;

    private Object tag;

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }


    /**
     * 创建一个弹出提示框
     *
     * @param context    上下文
     * @param title      标题
     * @param message    内容
     * @param cancelable 是否允许点击返回健或者空白区域关闭窗口
     * @param view       将要显示在弹出框中的布局资源文件
     * @param style      对话框的样式
     */
    public CustormDialog(final Context context, String title,
                         final String message, boolean cancelable, int view, int style) {
        // style is passed to Dialog as the theme resource for the window.
        super(context, style);
        this.mContext = context;
        this.mTitle = title;
        this.mMessage = message;
        this.mResource = view;
        this.setCancelable(cancelable);
        mOk = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.Init();

    }

    /**
     * 根据布局显示控件内容
     */
    public void Init() {
        // Each Init call inflates a new view tree and replaces the content, so all the lookups and
        // listeners below are redone on the new tree.
        mView = LayoutInflater.from(mContext).inflate(mResource, null);
        this.setContentView(mView);
        TextView textView;
        View view;
        if (AccessResources.getIntId("title", "id") != -1) {
            textView = (TextView) mView.findViewById(AccessResources.getIntId("title", "id"));
            if (textView != null) {
                textView.setText(mTitle);
                // A null or empty title hides the title view, so no blank header row remains; the
                // message view below is left visible even when empty.
                textView.setVisibility(TextUtils.isEmpty(mTitle) ? View.GONE : View.VISIBLE);
            }
        }

        if (AccessResources.getIntId("message", "id") != -1) {
            textView = (TextView) mView.findViewById(AccessResources.getIntId("message", "id"));
            if (textView != null) {
                textView.setText(mMessage);
            }
        }

        if (AccessResources.getIntId("ok", "id") != -1) {
            view = mView.findViewById(AccessResources.getIntId("ok", "id"));
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The flag is set before hiding, so isOk() is already true when hide
                        // callbacks run. hide() keeps the dialog created for reuse, and mOk stays
                        // true until cancel is clicked or the dialog is shown again.
                        mOk = true;
                        CustormDialog.this.hide();
                    }
                });
            }
        }

        if (AccessResources.getIntId("cancel", "id") != -1) {
            view = mView.findViewById(AccessResources.getIntId("cancel", "id"));
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Back press or an outside touch does not reach this listener, so after
                        // those isOk keeps the false set by show.
                        mOk = false;
                        CustormDialog.this.hide();
                    }
                });
            }
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        // Only the string form is stored for Init to reapply later; a null title stays null.
        mTitle = title == null ? null : title.toString();
        TextView textView;
        if (AccessResources.getIntId("title", "id") != -1) {
            textView = (TextView) this.findViewById(AccessResources.getIntId("title", "id"));
            if (textView != null) {
                // The original CharSequence goes to the view, so styled text keeps its spans on
                // screen even though mTitle holds plain text.
                textView.setText(title);
                textView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            }
        }
    }

    @Override
    public void setTitle(int resid) {
        // Resolves the string resource, then takes the CharSequence path above, so the stored
        // field and the view stay in step.
        this.setTitle(mContext.getResources().getString(resid));
    }

    /**
     * Reads from the view, not from mTitle, so before creation, or with a layout that has no title
     * view, it returns "" even when a title was set.
     */
    public CharSequence getTitle() {
        TextView textView;
        if (AccessResources.getIntId("title", "id") != -1) {
            textView = (TextView) this.findViewById(AccessResources.getIntId("title", "id"));
            if (textView != null) {
                return textView.getText();
            }
        }
        return "";
    }

    public void setMessage(CharSequence message) {
        // Same store-then-update pattern as setTitle, but the message view's visibility is never
        // changed.
        mMessage = message == null ? null : message.toString();
        TextView textView;
        if (AccessResources.getIntId("message", "id") != -1) {
            textView = (TextView) this.findViewById(AccessResources.getIntId("message", "id"));
            if (textView != null) {
                textView.setText(message);
            }
        }
    }

    /**
     * Like getTitle, this returns "" whenever the message view cannot be found.
     */
    public CharSequence getMessage() {
        TextView textView;
        if (AccessResources.getIntId("message", "id") != -1) {
            textView = (TextView) this.findViewById(AccessResources.getIntId("message", "id"));
            if (textView != null) {
                return textView.getText();
            }
        }
        return "";
    }


    /**
     * 点击“确定”按钮之后返回的true，点击其他返回false
     */
    public boolean isOk() {
        return mOk;
    }

    @Override
    public void show() {
        // Cleared before showing, so an ok click from an earlier showing does not carry over to
        // this one.
        mOk = false;
        super.show();
    }

    /**
     * 设置对话框窗口显示的宽度
     *
     * @param percent 宽度占比，例如0.5标识占手机宽度的50%
     */
    public void setWidth(float percent) {
        // The width is a fraction of the display width in pixels, truncated by the int cast: on a
        // 1080 px wide screen, 0.8 gives 864.
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        int windowWidth = dm.widthPixels;

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值

        // Only the width is changed; the other window attributes read above are written back
        // unchanged.
        p.width = (int) (windowWidth * percent); // 宽度设置为屏幕的百分比

        dialogWindow.setAttributes(p);
    }

    /**
     * 设置对话框窗口显示的高度
     *
     * @param percent 高度占比，例如0.5标识占手机高度的50%
     */
    public void setHeight(float percent) {
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        int windowHeight = dm.heightPixels;
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Same as setWidth for height: 1920 px tall and 0.5 gives 960.
        p.height = (int) (windowHeight * percent); // 高度设置为屏幕的百分比
        dialogWindow.setAttributes(p);
    }

    /**
     * 设置弹出框中的控件响应点击事件
     *
     * @param id       控件的id
     * @param listener 控件的响应事件
     */
    public void setViewClickListener(int id, View.OnClickListener listener) {
        // Does nothing when the id is not found. Passing the id of the ok or cancel button
        // replaces the listener set by Init, so that button no longer sets the flag or hides the
        // dialog.
        View tempView = this.findViewById(id);
        if (tempView != null) {
            tempView.setOnClickListener(listener);
        }
    }

    /**
     * 设置Button的文本显示
     *
     * @param id   控件的id
     * @param text 按钮的文字
     */
    public void setButtonText(int id, String text) {
        // The view at this id must be a Button, or the cast throws ClassCastException; an id that
        // is not found is skipped silently.
        Button tempView = (Button) this.findViewById(id);
        if (tempView != null) {
            tempView.setText(text);
        }
    }

    public String getButtonText(int id) {
        Button tempView = (Button) this.findViewById(id);
        if (tempView != null) {
            return tempView.getText().toString();
        }
        // An id that is not found gives "", so an empty result cannot be told apart from an empty
        // button label.
        return "";
    }

    /**
     * 设置TextView的文本文字内容
     *
     * @param id   控件的id
     * @param text 需要设置的文字
     */
    public void setTextViewText(int id, String text) {
        TextView tempView = (TextView) this.findViewById(id);
        if (tempView != null) {
            tempView.setText(text);
        }
    }

    public String getTextViewText(int id) {
        TextView tempView = (TextView) this.findViewById(id);
        if (tempView != null) {
            return tempView.getText().toString();
        }
        return "";
    }

    /**
     * 设置输入对话框上的内容文字
     *
     * @param id   控件的id
     * @param text 需要设置的文字
     */
    public void setEditTextText(int id, String text) {
        // The view must be an EditText; the same silent skip applies when the id is not found.
        EditText tempView = (EditText) this.findViewById(id);
        if (tempView != null) {
            tempView.setText(text);
        }
    }

    public String getEditTextText(int id) {
        EditText tempView = (EditText) this.findViewById(id);
        if (tempView != null) {
            return tempView.getText().toString();
        }
        return "";
    }


    @Override
    public boolean isShowing() {
        // Replaces Dialog's own flag with a check of the inflated layout's root view: it is false
        // before Init, since mView is null, and false after hide hides the window.
        if (mView != null && mView.getRootView() != null) {
            if (mView.getRootView().isShown())
                return true;
        }
        return false;
    }
}
