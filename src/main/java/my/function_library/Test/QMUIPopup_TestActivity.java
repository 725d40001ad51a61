/*
 * Shows a text popup anchored to the button that opens it. init builds the popup once, with a
 * TextView as its content. Each press sets the popup's animation style and preferred direction,
 * then shows it beside the pressed view.
 */
package my.function_library.Test;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;

import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.R;

public class QMUIPopup_TestActivity extends MasterActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qmuipopup_test);

        findViewById(R.id.b_tpfc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mNormalPopup is set by init, which onCreate calls after attaching this listener.
                // No click can arrive before onCreate returns, so the popup exists by then.
                mNormalPopup.setAnimStyle(3);
                mNormalPopup.setPreferredDirection(1);
                mNormalPopup.show(view);
            }
        });

        init();
    }

    private QMUIPopup mNormalPopup;

    public void init() {
        mNormalPopup = new QMUIPopup(QMUIPopup_TestActivity.this, 2);
        TextView tv = new TextView(QMUIPopup_TestActivity.this);
        // The content is 250 dp wide and as tall as its text, with 20 dp padding on every side and
        // 4 dp extra between lines. dp2px converts these to pixels for the current screen.
        tv.setLayoutParams(mNormalPopup.generateLayoutParam(
                QMUIDisplayHelper.dp2px(QMUIPopup_TestActivity.this, 250),
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        tv.setLineSpacing(QMUIDisplayHelper.dp2px(QMUIPopup_TestActivity.this, 4), 1.0f);
        int padding = QMUIDisplayHelper.dp2px(QMUIPopup_TestActivity.this, 20);
        tv.setPadding(padding, padding, padding, padding);
        tv.setText("Popup 可以设置其位置以及显示和隐藏的动画");
        mNormalPopup.setContentView(tv);
        mNormalPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

}
