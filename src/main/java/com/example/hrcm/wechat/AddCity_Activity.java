/*
 * Loads Hobby items through wxFriendsHobbyList, shows them as an AndroidTreeView, and lets the
 * user tick leaf items; confirming returns the ticked items serialized under "hobbyList". Each
 * successful load replaces mRows, and initTree rebuilds the tree from it. Rows with an empty
 * parent_id become top nodes, and addChildNode hangs their direct children under them. A tick is
 * kept as isSelected on the Hobby objects in mRows, which tvOkClick scans. Because a reload swaps
 * in new objects, it discards the ticks.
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
import com.example.hrcm.databinding.ActivityAddcityBinding;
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
* 选择我的城市
*/
public class AddCity_Activity extends DefaultActivity {
	private ActivityAddcityBinding mBinding;
	private PublicPresenter mPublicPresenter;
	/**
	 * Null until a load succeeds; initTree runs only after a load, and tvOkClick checks for null.
	 */
	private LinkedList<Hobby> mRows;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding= DataBindingUtil.setContentView(this, R.layout.activity_addcity);
		mBinding.ivBack.setOnClickListener(backClick);
		mBinding.tvOk.setOnClickListener(new OnSecurityClickListener(this,tvOkClick));

		mPublicPresenter=new PublicPresenter(this,MyIBaseListener);
		init();
	}
	public void init(){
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
		// The old tree is removed so a reload replaces the view instead of stacking a second one.
		mBinding.llContent.removeAllViews();
		TreeNode root=TreeNode.root();
		for (int j = 0; j < mRows.size(); j++) {
			Hobby info=mRows.get(j);
			// Example: A (id 1, no parent), B (parent 1), C (parent 2, B's id): A is level 1, B is
			// level 2 under A, and C is not shown because addChildNode is never called on B.
			if (TextUtils.isEmpty(info.parent_id)) {
				// Set before addChildNode, which reads levels to number the children and sets
				// endFlag back to 0 if it finds any child.
				info.levels=1;
				info.endFlag=1;
				TreeNode childNode=createNode(info);
				root.addChild(childNode);
				//添加子分类
				addChildNode(childNode);
			}
		}


		AndroidTreeView tView=new AndroidTreeView(AddCity_Activity.this,root);
		tView.setDefaultAnimation(true);
		// The click handler reaches each node's binding through the tag that MyHolder sets.
		tView.setDefaultNodeClickListener(treeNodeClickListener);
		View view = tView.getView();
		mBinding.llContent.addView(view);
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
			// A parent with an empty id gets no children; checking the id first means a null id is
			// never dereferenced.
			if (!TextUtils.isEmpty(cNode.id)&&cNode.id.equals(info.parent_id)) {
				info.levels=cNode.levels+1; //等级+1
				info.endFlag=1; //设置成末级
				nodes.add(createNode(info));
			}
		}

		// Only a parent that found at least one child loses its leaf flag, which also stops
		// treeNodeClickListener from ticking it.
		if (nodes.size()>0) {
			cNode.endFlag=0; //设置为非末级
			pNode.addChildren(nodes);
		}
	}
	/**
	 * 创建节点
	 * @param info
	 * @return
	 */
	public TreeNode createNode(Hobby info){
		// Each node gets its own holder; the holder only builds the view, and the data stays on
		// the Hobby value.
		return new TreeNode(info).setViewHolder(new MyHolder(AddCity_Activity.this));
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
			// Inflated with no parent, so the view has no layout params until the ones set below
			// give it full width.
			TreeDefaultBinding mTreeDefaultBinding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.tree_default, null, false);
			mTreeDefaultBinding.setName(value.hobbyName);
			mTreeDefaultBinding.setLevels(value.levels);
			mTreeDefaultBinding.setEndFlag(value.endFlag);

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
			// Finds node_header in the node's view and reads the TreeDefaultBinding that
			// createNodeView stored in the tag of its first child.
			ViewGroup v=(ViewGroup) node.getViewHolder().getView();
			v= (ViewGroup) v.findViewById(R.id.node_header);
			final TreeDefaultBinding mTreeDefaultBinding=(TreeDefaultBinding) v.getChildAt(0).getTag();

			if(hobby==null||mTreeDefaultBinding==null) return;
			// Only leaves (endFlag 1) can be ticked; clicks on parents that have children change
			// nothing here.
			if (hobby.endFlag!=1) return;
			// 1 becomes 0 and any other value becomes 1, and the icon follows the new value.
			hobby.isSelected=hobby.isSelected==1?0:1; //反选
			if (hobby.isSelected==1) {
				mTreeDefaultBinding.ivSelect.setActivated(true); //图标
			}else {
				mTreeDefaultBinding.ivSelect.setActivated(false); //图标
			}
		}
	};

	View.OnClickListener tvOkClick=new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			Intent intent=new Intent();
			LinkedList<Hobby> mSelectRows=new LinkedList<Hobby>();
			// mRows is null before the first load, which leaves the list empty, so the toast below
			// shows.
			if (mRows!=null)
			for (Hobby hobby : mRows) {
				if (hobby.isSelected==1) {
					mSelectRows.add(hobby);
				}
			}
			if (mSelectRows.size()==0) {
				Toast.makeText(AddCity_Activity.this, "请选择至少一个兴趣!", Toast.LENGTH_SHORT).show();
				return;
			}
			// The entity helper turns the list into a string so it can travel as an Intent extra.
			intent.putExtra("hobbyList", HelperManager.getEntityHelper().toString(mSelectRows));
			setResult(RESULT_OK,intent);
			finish();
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
					// On a null result the current tree is kept.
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
			// On error the tree built from the last load stays.
			dismissCustormDialog();
		}
	};

}
