/*
 * Hosts a screen whose only wired action, tvSingle, opens AddShopMembersSingle_Activity for a
 * result; ivBack uses the inherited backClick listener. When the single-member form reports
 * success, this screen records RESULT_OK for its own caller. That result reaches the caller only
 * once this screen finishes, for example through the back button.
 */
package com.example.hrcm.shopMembers;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivityAddshopmembersmultipleBinding;

import controls.DefaultActivity;

import utils.OnSecurityClickListener;

public class AddShopMembersMultiple_Activity extends DefaultActivity {

    private ActivityAddshopmembersmultipleBinding mBinding;
    /**
     * Request code used only to recognise the reply from the single-member form in
     * onActivityResult.
     */
    private final int ResultAdd = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_addshopmembersmultiple);
        mBinding.ivBack.setOnClickListener(backClick);
        mBinding.tvSingle.setOnClickListener(new OnSecurityClickListener(this, tvSingleClick));

        //初始化
        init();
    }

    View.OnClickListener tvSingleClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.setClass(AddShopMembersMultiple_Activity.this, AddShopMembersSingle_Activity.class);
            startActivityForResult(intent,ResultAdd);
        }
    };

    public void init(){

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A cancelled or failed add leaves this screen's result untouched; setResult does not
        // close the screen, so the caller sees RESULT_OK only after this screen finishes.
        if (requestCode == ResultAdd && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
        }
    }
}
