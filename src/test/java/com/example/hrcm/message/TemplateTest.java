/*
 * Walks the SMS template flow starting from Message_Activity. It lists the platform templates,
 * checks that the account's own tab is empty, adds a template through AddTemplate_Activity's
 * validation and confirmation dialogs, and then deletes it. After each step it checks both the
 * refreshed list and the "smsTemplates" records in the backend store, so the screens and the store
 * are shown to agree.
 */
package com.example.hrcm.message;

import static com.example.hrcm.AppTestSupport.clickDialog;
import static com.example.hrcm.AppTestSupport.dialogText;
import static com.example.hrcm.AppTestSupport.follow;
import static com.example.hrcm.AppTestSupport.toast;
import static com.example.hrcm.AppTestSupport.type;
import static com.example.hrcm.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.hrcm.AppTestSupport;
import com.example.hrcm.MainActivity;
import com.example.hrcm.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import backend.Store;

/**
 * SMS templates: Template_Activity (from Message_Activity) lists the platform's and the account's
 * own, AddTemplate_Activity adds one, and an own one is deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class TemplateTest {
    private Backend backend;
    private MainActivity main;

    @Before
    public void start() {
        backend = AppTestSupport.backend();
        main = AppTestSupport.logIn();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void listAddAndDelete() {
        Message_Activity message = AppTestSupport.open(Message_Activity.class, new Intent(main, Message_Activity.class));
        message.findViewById(R.id.tv_yxmb).performClick();
        Template_Activity templates = follow(message, Template_Activity.class);
        ListView list = templates.findViewById(R.id.lv_content);
        // The marketing tab: the platform's templates, which cannot be deleted.
        waitUntil(() -> list.getAdapter().getCount() == 2);
        // Platform templates hide their delete icon.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.iv_delete).getVisibility());
        ((TabLayout) templates.findViewById(R.id.tl_head)).getTabAt(2).select();
        waitUntil(() -> list.getAdapter().getCount() == 0);

        templates.findViewById(R.id.iv_add).performClick();
        AddTemplate_Activity add = follow(templates, AddTemplate_Activity.class);
        // Submitting checks the title first, then the sign, then the content, and refuses each
        // empty field with its own toast.
        add.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入模板标题!", toast());
        type(add, R.id.et_name, "会员日");
        add.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入短信签名!", toast());
        type(add, R.id.et_sign, "演示门店");
        add.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入短信详细内容!", toast());
        type(add, R.id.et_message, "本周六会员日,全场九折");
        add.findViewById(R.id.tv_submit).performClick();
        // Only with all three fields filled does submitting ask for confirmation instead of
        // showing a toast.
        assertEquals("确定要提交该模板么?", dialogText(R.id.message));
        clickDialog(R.id.ok);
        waitUntil(() -> "提交成功!".equals(dialogText(R.id.message)));
        // Dismissing the success dialog comes before returnResult hands AddTemplate_Activity's
        // result to Template_Activity, which then reloads its list.
        clickDialog(R.id.ok);
        AppTestSupport.returnResult(templates, add);

        waitUntil(() -> list.getAdapter().getCount() == 1);
        View row = row(list, 0);
        TextView state = row.findViewById(R.id.tv_auditState);
        assertEquals(View.VISIBLE, state.getVisibility());
        // A newly added template is shown as under review.
        assertEquals("审核中", state.getText().toString());
        // The row wraps the content with the sign in 【】 in front and 退订回T after it.
        assertEquals("【演示门店】本周六会员日,全场九折退订回T", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        Store.Account account = backend.store().account(AppTestSupport.DEMO_PHONE);
        // The account is read once here, and the same object is checked again after the delete.
        assertEquals(1, account.records("smsTemplates").size());

        row.findViewById(R.id.iv_delete).performClick();
        // Deleting asks for confirmation before it calls the backend.
        assertEquals("确定要删除该模板么?", dialogText(R.id.message));
        clickDialog(R.id.ok);
        waitUntil(() -> "删除成功!".equals(dialogText(R.id.message)));
        waitUntil(() -> list.getAdapter().getCount() == 0);
        // After the delete, the store and the list are both empty again.
        assertEquals(0, account.records("smsTemplates").size());
    }

    private static View row(ListView list, int position) {
        // Passing null as convertView makes the adapter build a fresh row, whose views reflect the
        // current item.
        return list.getAdapter().getView(position, null, list);
    }
}
