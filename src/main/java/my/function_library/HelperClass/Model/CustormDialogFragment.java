/*
 * Builds the same named-view layout as CustormDialog, but hosted in a DialogFragment. The
 * constructor stores the title, message, layout id and style. onCreateView inflates the layout,
 * fills the "title" and "message" views and wires "ok" and "cancel" to set the result flag and
 * dismiss. onSaveInstanceState writes the title, message, layout id and flag to the bundle, and
 * onCreate reads them back. That way a fragment recreated through the empty constructor rebuilds
 * the same view and keeps its result.
 */
package my.function_library.HelperClass.Model;

import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import my.function_library.HelperClass.AccessResources;

/**
 * 自定义弹出框
 */
public class CustormDialogFragment extends DialogFragment {


    private Context mContext;

    private boolean mOk;

    private int mResource;

    private String mTitle;

    private String mMessage;


    /**
     * 供系统在旋转屏幕等重建时使用，标题、内容、布局和结果由onCreate从保存的状态中取回
     */
    public CustormDialogFragment() {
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
    public CustormDialogFragment(final Context context, String title,
                                 final String message, boolean cancelable, int view, int style) {
        this.mContext = context;
        this.mTitle = title;
        this.mMessage = message;
        this.mResource = view;
        this.setCancelable(cancelable);
        // 0 is DialogFragment.STYLE_NORMAL; the style argument is used as the theme.
        this.setStyle(0, style);
        mOk = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cancelable and style come back through DialogFragment itself.
        if (savedInstanceState != null) {
            // These keys must match the ones written in onSaveInstanceState, or the restored
            // fields fall back to null, 0 and false.
            mTitle = savedInstanceState.getString("title");
            mMessage = savedInstanceState.getString("message");
            mResource = savedInstanceState.getInt("resource");
            mOk = savedInstanceState.getBoolean("ok");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", mTitle);
        outState.putString("message", mMessage);
        outState.putInt("resource", mResource);
        // Saving the flag keeps an ok result readable through isOk after the fragment is
        // recreated.
        outState.putBoolean("ok", mOk);
    }

    /**
     * 点击“确定”按钮之后返回的true，点击其他返回false
     */
    public boolean isOk() {
        return mOk;
    }

    /**
     * 根据布局显示控件内容
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout id comes from the constructor or from restored state.
        View mView = inflater.inflate(mResource, container);

        TextView textView;
        if (AccessResources.getIntId("title", "id") != -1) {
            textView = (TextView) mView
                    .findViewById(AccessResources.getIntId("title", "id"));
            if (textView != null) {
                // Unlike CustormDialog, an empty title leaves the title view visible.
                textView.setText(mTitle);
            }
        }

        if (AccessResources.getIntId("message", "id") != -1) {
            textView = (TextView) mView
                    .findViewById(AccessResources.getIntId("message", "id"));
            if (textView != null) {
                textView.setText(mMessage);
            }
        }
        if (AccessResources.getIntId("ok", "id") != -1) {
            Button btn = (Button) mView.findViewById(AccessResources.getIntId("ok", "id"));
            if (btn != null) {
                btn.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The flag is set before dismiss, so code run on dismissal already sees
                        // the ok result.
                        mOk = true;
                        dismiss();
                    }
                });
            }
        }
        if (AccessResources.getIntId("cancel", "id") != -1) {
            Button btn = (Button) mView.findViewById(AccessResources.getIntId("cancel", "id"));
            if (btn != null) {
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel only clears the flag; a back press or an outside touch leaves it
                        // unchanged.
                        mOk = false;
                        dismiss();
                    }
                });
            }
        }
        return mView;
    }

}
