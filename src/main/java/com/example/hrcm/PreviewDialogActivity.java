/*
 * Shows a swipeable full-screen preview of image attachments and lets the user delete the one on
 * screen. The list arrives as a JSON string in the intent, and the pager opens on the entry whose
 * ATTACH_ID matches the separate "attachment" extra. One page view per attachment is inflated up
 * front and kept in mViewList in the same order as mAttachmentList and the dot indicators in
 * ll_jd, all indexed by mCurrentIndex. A confirmed delete posts the current attachment's ID, and
 * on success it trims both lists, refreshes the pager and dots, and returns the remaining list as
 * the activity result. Every way out goes through mBack_Click, which clears each page's image
 * before finishing.
 */
package com.example.hrcm;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;

import controls.DefaultActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

import my.function_library.Controls.ImageButton;
import my.function_library.HelperClass.DownNetWorkHelper;
import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.CustormDialog;
import my.function_library.HelperClass.Model.DefaultErrorListener;
import my.function_library.HelperClass.Model.DefaultSuccessListener;
import my.function_library.Model.Attachment;

public class PreviewDialogActivity extends DefaultActivity {

    private LinearLayout ll_jd;
    private ImageButton mBack;
    private ImageView mRemove;
    private ViewPager vp_preview;
    private String mType;
    private Attachment mAttachment;
    /**
     * Parsed from the "attachment_list" extra and never null after Init; it must keep the same
     * size and order as mViewList.
     */
    private LinkedList<Attachment> mAttachmentList;
    private CustormDialog mConfimDialog;
    /**
     * Each view is tagged with its Attachment, so the adapter can load a page without indexing
     * mAttachmentList.
     */
    private ArrayList<View> mViewList = new ArrayList<View>();
    /**
     * Shared index into mAttachmentList, mViewList and the children of ll_jd; deletion removes the
     * entry at this index.
     */
    private int mCurrentIndex = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarColorResource(R.color.transparent);
        super.onCreate(savedInstanceState);
        RemoveStatus();
        setContentView(R.layout.activity_previewdialog);
        ll_jd = (LinearLayout)findViewById(R.id.ll_jd);
        mBack = (ImageButton)findViewById(R.id.mBack);
        mRemove = (ImageView)findViewById(R.id.mRemove);
        vp_preview = (ViewPager)findViewById(R.id.vp_preview);
        mBack.setOnClickListener(mBack_Click);
        mRemove.setOnClickListener(mRemove_Click);

        // Built once and reused for every delete request.
        mConfimDialog = (HelperManager.getDialogHelper().getCustormDialog(this, "系统提示", "确定删除该图片吗?", true, R.layout.confimdialog_prompt, R.style.CustormDialog_Mask));

        vp_preview.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Turns the old dot back to icon_dian2 before moving the index, so only the visible
            // page's dot shows icon_dian.
            @Override
            public void onPageSelected(int position) {
                ((ImageView)ll_jd.getChildAt(mCurrentIndex)).setImageResource(R.mipmap.icon_dian2);
                mCurrentIndex = position;
                ((ImageView)ll_jd.getChildAt(mCurrentIndex)).setImageResource(R.mipmap.icon_dian);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        Init();
    }

    private void Init() {
        Intent intent = getIntent();

        // Defaults to 1, so the remove button shows unless the caller passes some other value.
        int isShowRemove = intent.getIntExtra("isShowRemove", 1);
        mType = TextUtils.isEmpty(intent.getStringExtra("type")) ? "" : intent.getStringExtra("type");
        mAttachment = (Attachment)intent.getSerializableExtra("attachment");
        // A placeholder Attachment keeps the ATTACH_ID comparison in initAttachmentList from
        // dereferencing null; with no match the pager starts at page 0.
        if (mAttachment == null) {
            mAttachment = new Attachment();
        }
        // The TypeToken carries the generic LinkedList<Attachment> type to the deserializer; a
        // null result becomes an empty list.
        mAttachmentList = HelperManager.getEntityHelper().toListEntity(intent.getStringExtra("attachment_list"), new TypeToken<LinkedList<Attachment>>() {
        }.getType());
        if (mAttachmentList == null) {
            mAttachmentList = new LinkedList<Attachment>();
        }
        if (isShowRemove == 1) {
            mRemove.setVisibility(View.VISIBLE);
        } else {
            mRemove.setVisibility(View.GONE);
        }

        initAttachmentList();
    }

    /**
     * Inflates every page before the adapter exists and picks the start index. With three
     * attachments whose second matches, mCurrentIndex becomes 1 and the pager opens on page 2; if
     * several match, the last one wins, and entries with an empty ATTACH_ID never match.
     */
    private void initAttachmentList() {
        for (int i = 0; i < mAttachmentList.size(); i++) {
            View v = getLayoutInflater().inflate(R.layout.layout_preview, null);
            v.setTag(mAttachmentList.get(i));
            mViewList.add(v);
            if (!TextUtils.isEmpty(mAttachmentList.get(i).ATTACH_ID) && mAttachmentList.get(i).ATTACH_ID.equals(mAttachment.ATTACH_ID)) {
                mCurrentIndex = i;
            }
        }

        // Runs after the start index is chosen, so the right dot is highlighted.
        initJindu();

        PagerAdapter adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return mAttachmentList.size();
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                return (arg0 == arg1);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Positions outside mViewList are handed to the base PagerAdapter implementation.
                if (position < 0 || position >= mViewList.size()) {
                    return super.instantiateItem(container, position);
                }
                View view = mViewList.get(position);
                // The same prebuilt view is re-added each time; destroyItem detaches it first, and
                // loadImage downloads the bitmap again because destroyItem cleared it.
                container.addView(view);
                Attachment mAttachment = (Attachment)view.getTag();
                loadImage(mAttachment, view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position,
                    Object object) {
                if (!(object instanceof View)) {
                    return;
                }
                View view = (View)object;
                container.removeView(view);
                ImageView iv_content = (ImageView)view.findViewById(R.id.iv_content);
                ProgressBar pb_jdt = (ProgressBar)view.findViewById(R.id.pb_jdt);
                // Puts the page back into its loading state, with the image cleared and hidden and
                // the progress bar shown, so a re-shown page displays the spinner until
                // loadImage's callback runs.
                HelperManager.getImageHelper().clearImageView(iv_content);
                iv_content.setVisibility(View.GONE);
                pb_jdt.setVisibility(View.VISIBLE);
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes notifyDataSetChanged rebuild every page, which is needed
                // after a deletion shifts positions.
                return POSITION_NONE;
            }
        };

        vp_preview.setAdapter(adapter);

        vp_preview.setCurrentItem(mCurrentIndex);
    }

    /**
     * Rebuilds all dots from scratch, one per attachment.
     */
    public void initJindu() {
        ll_jd.removeAllViews();
        for (int i = 0; i < mAttachmentList.size(); i++) {
            ImageView iv = new ImageView(this);
            LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,  ViewGroup.LayoutParams.WRAP_CONTENT);
            iv.setLayoutParams(layoutparams);
            iv.setImageResource(R.mipmap.icon_dian2);
            ll_jd.addView(iv);
        }
        // Guards against an index past the end, for example mCurrentIndex 2 after the last of
        // three items is deleted, which leaves only two dots.
        if (mCurrentIndex < ll_jd.getChildCount()) {
            ((ImageView)ll_jd.getChildAt(mCurrentIndex)).setImageResource(R.mipmap.icon_dian);
        }
        // The dot row is hidden when there are zero or one attachments.
        if (ll_jd.getChildCount() <= 1) {
            ll_jd.setVisibility(View.GONE);
        } else {
            ll_jd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requests the full image (thumbFlag "0") for attachment.ID with the stored token, decoded at
     * the display's width and height in RGB_565, which uses 2 bytes per pixel instead of
     * ARGB_8888's 4. Both callbacks find the image and progress bar inside the captured page view
     * and swap them. Failure shows the icon_jiazaisibai2 resource instead.
     */
    public void loadImage(Attachment attachment, final View v) {
        if (v == null || attachment == null) {
            return;
        }
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        String url = getResources().getString(R.string.server_url) + getResources().getString(R.string.app_findFile);
        paramsMap.put("token", HelperManager.getAppConfigHelper().getDataString("token", ""));
        paramsMap.put("id", attachment.ID);
        paramsMap.put("thumbFlag", "0");
        Display display = getWindowManager().getDefaultDisplay();
        DownNetWorkHelper.SuccessListener<Bitmap> success = new DownNetWorkHelper.SuccessListener<Bitmap>() {
            @Override
            public void onResponse(Bitmap response) {
                ImageView iv_content = (ImageView)v.findViewById(R.id.iv_content);
                ProgressBar pb_jdt = (ProgressBar)v.findViewById(R.id.pb_jdt);
                iv_content.setImageDrawable(new BitmapDrawable(getResources(), response));
                iv_content.setVisibility(View.VISIBLE);
                pb_jdt.setVisibility(View.GONE);
            }
        };
        DefaultErrorListener defaultError = new DefaultErrorListener() {
            @Override
            public <T extends Exception> void ErrorResponse(T ex) {
                ImageView iv_content = (ImageView)v.findViewById(R.id.iv_content);
                ProgressBar pb_jdt = (ProgressBar)v.findViewById(R.id.pb_jdt);
                iv_content.setImageDrawable(new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), R.mipmap.icon_jiazaisibai2)));
                iv_content.setVisibility(View.VISIBLE);
                pb_jdt.setVisibility(View.GONE);
            }
        };
        HelperManager.getDownNetWorkHelper().getBitmap(url, paramsMap, display.getWidth(), display.getHeight(), Bitmap.Config.RGB_565, success, defaultError);
    }

    //删除点击事件
    View.OnClickListener mRemove_Click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // With nothing left to delete, no dialog is shown.
            if (mAttachmentList.isEmpty()) {
                return;
            }
            mConfimDialog.show();
            // The OK handler reads mCurrentIndex when tapped, so it deletes whichever page is
            // visible at that moment.
            mConfimDialog.setViewClickListener(R.id.ok, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mConfimDialog.hide();
                    final CustormDialog mCustormDialog = showLoadingCustormDialog();
                    final Attachment mAttachment = mAttachmentList.get(mCurrentIndex);
                    String url = getResources().getString(R.string.server_url) + getResources().getString(R.string.app_deleteFile);
                    HashMap<String, String> paramsMap = new HashMap<String, String>();
                    paramsMap.put("token", HelperManager.getAppConfigHelper().getDataString("token", ""));
                    paramsMap.put("id", mAttachment.ID);
                    // The reply goes to the shared success listener; the loading dialog is handed
                    // to the error listener.
                    HelperManager.getSubmitNetWorkHelper().postString(url, paramsMap, success, new DefaultErrorListener(mCustormDialog));
                }
            });
        }
    };
    //返回按钮
    View.OnClickListener mBack_Click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clears the image of every prebuilt page, including pages not currently attached to
            // the pager.
            for(View view: mViewList) {
                ImageView iv_content = (ImageView)view.findViewById(R.id.iv_content);
                HelperManager.getImageHelper().clearImageView(iv_content);
            }
            finish();
        }
    };

    //删除返回数据
    DownNetWorkHelper.SuccessListener<String> success = new DownNetWorkHelper.SuccessListener<String>() {
        @Override
        public void onResponse(String response) {
            // A null from getJsonObjectRules counts as a failed delete: the loading dialog closes
            // and the list stays unchanged.
            if (DefaultSuccessListener.getJsonObjectRules(response) == null) {
                dismissCustormDialog();
                return;
            }
            // Both lists drop the same index before the adapter is notified, so getCount and
            // mViewList stay aligned.
            mAttachmentList.remove(mCurrentIndex);
            mViewList.remove(mCurrentIndex);
            vp_preview.getAdapter().notifyDataSetChanged();
            initJindu();
            Toast.makeText(PreviewDialogActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
            dismissCustormDialog();
            Intent intent=new Intent();
            // The remaining list is returned under the same key it was read from, so the caller
            // can replace its own copy.
            intent.putExtra("attachment_list", HelperManager.getEntityHelper().toString(mAttachmentList));
            setResult(RESULT_OK, intent);
            // Deleting the last attachment closes the screen; the result set above is still
            // delivered.
            if (mAttachmentList.size() == 0) {
                mBack.callOnClick();
            }
        }
    };

    @Override
    public void onBackPressed() {
        // Routes the hardware back key through mBack_Click so the images are cleared first.
        mBack.callOnClick();
    }

}
