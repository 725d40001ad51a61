/*
 * Builds a tree of Hobby items, adding pre-selection and a running summary of the choice. init
 * reads the entries passed in the "hobbyList" extra into mSelectRows. While the tree is built,
 * addChildNode ticks the leaf rows whose hobbyName appears among them. refreshSelect then rebuilds
 * mSelectRows from the isSelected flags in mRows and writes the comma-joined names to tvHobbyList;
 * each leaf click calls it again, so after every load and click mSelectRows matches the ticks.
 * Confirming returns mSelectRows under "hobbyList", and the remove button clears it and reloads.
 */
package com.example.hrcm.wechat;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivityAddhobbyBinding;
import com.example.hrcm.databinding.TreeDefaultBinding;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import controls.DefaultActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import model.Hobby;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.DefaultSuccessListener;

import presenter.IBaseListener;
import presenter.PublicPresenter;
import presenter.IMethod;

import utils.OnSecurityClickListener;

/**
* 选择我的兴趣
*/
public class AddHobby_Activity extends DefaultActivity {
	private ActivityAddhobbyBinding mBinding;
	private PublicPresenter mPublicPresenter;
	/**
	 * mSelectRows first holds the entries passed in and later the ticked rows; mRows is null until
	 * a load succeeds.
	 */
	private LinkedList<Hobby> mRows,mSelectRows;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding= DataBindingUtil.setContentView(this, R.layout.activity_addhobby);
		mBinding.ivBack.setOnClickListener(backClick);
		mBinding.tvOk.setOnClickListener(new OnSecurityClickListener(this,tvOkClick));

		mPublicPresenter=new PublicPresenter(this,MyIBaseListener);
		mBinding.ivRemove.setOnClickListener(new OnSecurityClickListener(this,ivRemoveClick));

		init();
	}
	public void init(){
		Intent intent = getIntent();
		Type type = new TypeToken<LinkedList<Hobby>>(){}.getType();
		// Later matching uses only hobbyName, so the incoming entries need no other field.
		mSelectRows= HelperManager.getEntityHelper().toListEntity(intent.getStringExtra("hobbyList"), type);
		// When the helper gives null, the screen starts with nothing ticked.
		if (mSelectRows==null) {
			mSelectRows=new LinkedList<Hobby>();
		}
		refresh();
	}

	/**
	 * 刷新
	 */
	public void refresh(){
		mPublicPresenter.wxFriendsHobbyList();
	}
	/**
	 * 初始化树
	 */
	public void initTree(){
		mBinding.llContent.removeAllViews();
		TreeNode root=TreeNode.root();
		for (int j = 0; j < mRows.size(); j++) {
			Hobby info=mRows.get(j);
			// As in the city picker, top rows start as level 1 leaves, and only their direct
			// children are added.
			if (TextUtils.isEmpty(info.parent_id)) {
				info.levels=1;
				info.endFlag=1;
				TreeNode childNode=createNode(info);
				root.addChild(childNode);
				//添加子分类
				addChildNode(childNode);
			}
		}


		AndroidTreeView tView=new AndroidTreeView(AddHobby_Activity.this,root);
		tView.setDefaultAnimation(true);
		tView.setDefaultNodeClickListener(treeNodeClickListener);
		View view = tView.getView();
		mBinding.llContent.addView(view);

		// Must run after the tree is built: it clears mSelectRows, which addChildNode used as the
		// list of names to tick, so incoming names that match no leaf are dropped here.
		refreshSelect();
	}
	/**
	 * 刷新选择
	 */
	public void refreshSelect(){
		mSelectRows.clear();
		String hobbyList = "";
		for (Hobby hobby : mRows) {
			if (hobby.isSelected==1) {
				mSelectRows.add(hobby);
				hobbyList+=","+hobby.hobbyName;
			}
		}
		// Example: ticking "Reading" and then "Chess" builds ",Reading,Chess", and dropping the
		// first character gives "Reading,Chess"; with nothing ticked the label is emptied.
		if (hobbyList.length()>0) {
			hobbyList=hobbyList.substring(1);
		}
		mBinding.tvHobbyList.setText(hobbyList);
	}
	/**
	 * 添加子分类
	 * @param pNode
	 */
	public void addChildNode(TreeNode pNode){
		if (pNode==null) return;
		Hobby cNode=(Hobby)pNode.getValue();

		List<TreeNode> nodes= new ArrayList<TreeNode>();
		for (int i = 0; i < mRows.size(); i++) {
			Hobby info=mRows.get(i);
			if (!TextUtils.isEmpty(cNode.id)&&cNode.id.equals(info.parent_id)) {
				info.levels=cNode.levels+1; //等级+1
				info.endFlag=1; //设置成末级
				// A child is ticked when its name appears in the incoming list.
				if (indexOf(mSelectRows,info.hobbyName)!=-1) {
					info.isSelected=1; //选中
				}
				nodes.add(createNode(info));
			}
		}

		if (nodes.size()>0) {
			cNode.endFlag=0; //设置为非末级
			pNode.addChildren(nodes);
		}else {
			// A top node with no children is also a leaf, so it is matched by name as well; a
			// parent that has children is never ticked.
			if (indexOf(mSelectRows,cNode.hobbyName)!=-1) {
				cNode.isSelected=1; //选中
			}
		}
	}
	/**
	 * 创建节点
	 * @param info
	 * @return
	 */
	public TreeNode createNode(Hobby info){
		return new TreeNode(info).setViewHolder(new MyHolder(AddHobby_Activity.this));
	}
	/**
	 * 判断一个值是否在列表中
	 * @param rows
	 * @param value
	 * @return
	 */
	public int indexOf(List<Hobby> rows,String value){
		// Returns the index of the first row whose hobbyName equals value, or -1 for a null list,
		// an empty value or no match; because only names are compared, two rows with the same name
		// both count as chosen.
		if (rows==null||TextUtils.isEmpty(value)) return -1;
		for (int i = 0; i < rows.size(); i++) {
			Hobby hy=rows.get(i);
			if (value.equals(hy.hobbyName)) {
				return i;
			}
		}
		return -1;
	}
	/**
	 * 自定义显示方式
	 */
	public class MyHolder extends TreeNode.BaseNodeViewHolder<Hobby>{

		public MyHolder(Context context) {
			super(context);
		}

		@Override
		public View createNodeView(TreeNode node, Hobby value) {
			TreeDefaultBinding mTreeDefaultBinding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.tree_default, null, false);
			mTreeDefaultBinding.setName(value.hobbyName);
			mTreeDefaultBinding.setLevels(value.levels);
			mTreeDefaultBinding.setEndFlag(value.endFlag);
			// Pre-ticked rows show their icon as soon as their node view is built.
			if (value.isSelected==1) {
				mTreeDefaultBinding.ivSelect.setActivated(true); //图标
			}else {
				mTreeDefaultBinding.ivSelect.setActivated(false); //图标
			}

			final View view=mTreeDefaultBinding.getRoot();
			view.setTag(mTreeDefaultBinding);
			//通过ViewGroup.LayoutParams来设置
			view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
			return view;
		}

	}
	/**
	 * 树Node事件
	 */
	TreeNode.TreeNodeClickListener treeNodeClickListener=new TreeNode.TreeNodeClickListener() {
		@Override
		public void onClick(TreeNode node, Object value) {
			final Hobby hobby=(Hobby)value;
			ViewGroup v=(ViewGroup) node.getViewHolder().getView();
			v= (ViewGroup) v.findViewById(R.id.node_header);
			final TreeDefaultBinding mTreeDefaultBinding=(TreeDefaultBinding) v.getChildAt(0).getTag();

			if(hobby==null||mTreeDefaultBinding==null) return;
			// Only leaves can be ticked, matching the rule that addChildNode used when it marked
			// rows.
			if (hobby.endFlag!=1) return;
			hobby.isSelected=hobby.isSelected==1?0:1; //反选
			if (hobby.isSelected==1) {
				mTreeDefaultBinding.ivSelect.setActivated(true); //图标
			}else {
				mTreeDefaultBinding.ivSelect.setActivated(false); //图标
			}
			// Keeps mSelectRows and the summary in step with this click, which tvOkClick relies
			// on.
			refreshSelect(); //刷新选择
		}
	};

	View.OnClickListener tvOkClick=new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			Intent intent=new Intent();
			// Before the first load, mSelectRows still holds the incoming list, so confirming then
			// returns that list as it came in.
			if (mSelectRows.size()==0) {
				Toast.makeText(AddHobby_Activity.this, "请选择至少一个兴趣!", Toast.LENGTH_SHORT).show();
				return;
			}
			intent.putExtra("hobbyList", HelperManager.getEntityHelper().toString(mSelectRows));
			setResult(RESULT_OK,intent);
			finish();
		}
	};
	View.OnClickListener ivRemoveClick=new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			// Clears the selection, then reloads the list and rebuilds the tree with no rows marked.
			mSelectRows.clear();
			refresh();
		}
	};

	IBaseListener MyIBaseListener=new IBaseListener() {
		@Override
		public void before(String methodId) {
			showLoadingCustormDialog();
		}

		@Override
		public void sucess(String methodId, String result) {
			dismissCustormDialog();
			switch (methodId){
				case IMethod.App_wxFriendsHobbyList:{
					JsonObject jsonObject= DefaultSuccessListener.getJsonObjectRules(result);
					// On a null result the tree and the current selection are kept.
					if(jsonObject==null) break;
					Type type = new TypeToken<LinkedList<Hobby>>(){}.getType();
					mRows= HelperManager.getEntityHelper().toListEntity(jsonObject.get("data"), type);

					initTree(); //刷新树
					break;
				}
			}
		}

		@Override
		public void error(String methodId, Exception e) {
			// On error only the loading dialog closes; the tree from the last load, if any, stays.
			dismissCustormDialog();
		}
	};

}
