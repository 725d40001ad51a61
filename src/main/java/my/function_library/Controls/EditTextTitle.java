/*
 * Builds an input row from a title label, a single-line text field and a clear icon, which are
 * added to this LinearLayout in that order. Each constructor stores the context and runs Init,
 * which creates the children and lays them out for the orientation already set. The attribute
 * variant then applies the title text and colour and the hint text and colour from XML. A text
 * watcher shows the clear icon only while the field has text, and tapping the icon or the row
 * focuses the field and opens the keyboard. Focus changes of the field are passed to an optional
 * callback.
 */
package my.function_library.Controls;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import my.function_library.HelperClass.AccessResources;
import my.function_library.HelperClass.DensityUtil;
import my.function_library.HelperClass.HelperManager;

/**
 * EditText加Title，的控件，方便使用
 *
 */
public class EditTextTitle extends LinearLayout{

	/**
	 * Kept because Init and the click handler need the context after construction, to create the
	 * children and to reach the input method service.
	 */
	private  Context mContext;
	public EditTextTitle(Context context) {
		super(context);
		mContext=context;
		Init();
	}

	public EditTextTitle(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext=context;
		Init(attrs);
	}

	public EditTextTitle(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext=context;
		Init(attrs);
	}

	/** title */
	private TextView mTitle;
	/** content */
	private EditText mContent;
	/** clear button */
	private ImageView mClear;
	
	/**
	 * Optional callback, set only through the overload below; while it is null, focus changes of
	 * the field are not reported.
	 */
	private EditTextTitle_FocusChange mFocusChange;
	
	/**
	 * Overloads View's setter rather than replacing it: it takes the custom interface and fires on
	 * focus changes of the inner field, not of this layout.
	 */
	public void setOnFocusChangeListener(EditTextTitle_FocusChange focusChange){

		mFocusChange=focusChange;
	}
	
	public TextView getTitle() {
		return mTitle;
	}

	public EditText getContent() {
		return mContent;
	}

	public ImageView getClear() {
		return mClear;
	}

	/**
	 *  初始化对象，并读取布局属性
	 */
	public void Init(AttributeSet attrs){
		
		// The children must exist before attributes are applied, because each attribute writes
		// straight into mTitle or mContent.
		Init();
	
		// The styleable array and each attribute index are found by name at run time. A null array
		// leaves the defaults from Init in place, and an index of -1 skips that attribute.
		int[] styleable=AccessResources.getIntArrayId("EditTextTitle_Attributes", "styleable");
		if (styleable==null) {
			return;
		}
		TypedArray a=mContext.obtainStyledAttributes(attrs, styleable);
		
		int hasvalue=AccessResources.getIntId("EditTextTitle_Attributes_titleText", "styleable");
		if (hasvalue!=-1&&a.hasValue(hasvalue)) {
			String text=a.getString(hasvalue);
			mTitle.setText(text);
		}
		hasvalue=AccessResources.getIntId("EditTextTitle_Attributes_titleTextColor", "styleable");
		if (hasvalue!=-1&&a.hasValue(hasvalue)) {
			int color=a.getColor(hasvalue, android.R.color.black);
			mTitle.setTextColor(color);
		}
		hasvalue=AccessResources.getIntId("EditTextTitle_Attributes_contentHint", "styleable");
		if (hasvalue!=-1&&a.hasValue(hasvalue)) {
			String text=a.getString(hasvalue);
			mContent.setHint(text);
		}
		hasvalue=AccessResources.getIntId("EditTextTitle_Attributes_contentTextColorHint", "styleable");
		if (hasvalue!=-1&&a.hasValue(hasvalue)) {
			int color=a.getColor(hasvalue, android.R.color.black);
			mContent.setHintTextColor(color);
		}
		
		// Returns the TypedArray to the framework's pool, so it must not be read after this line.
		a.recycle();
	}
	
	/**
	 *  初始化对象
	 */
	@SuppressLint("RtlHardcoded") public void Init(){
		
		this.mTitle=new TextView(mContext);
		this.mContent=new EditText(mContext);
		this.mClear=new ImageView(mContext);
		
		this.mTitle.setText("Title");
		this.mTitle.setTextSize(16);
		this.mContent.setSingleLine(true);
		this.mContent.setTextSize(16);
		this.mContent.setHint("Content");
		this.mContent.setHintTextColor(Color.parseColor("#DDDDDD"));
		this.mContent.setBackgroundResource(android.R.color.transparent);
		// Padding of 10 dp on each side, converted to px, makes the icon view larger than its
		// image, which enlarges the tap area.
		this.mClear.setImageResource(android.R.drawable.presence_offline);
		this.mClear.setPadding(
				DensityUtil.getSington().parsePx(mContext, 10), 
				DensityUtil.getSington().parsePx(mContext, 10), 
				DensityUtil.getSington().parsePx(mContext, 10), 
				DensityUtil.getSington().parsePx(mContext, 10));
		
			// Orientation is read only once, here. With horizontal (the LinearLayout default when
			// XML gives none), weight 1 with width 0 gives the field the width left over by the
			// title and icon. With vertical, it gets the leftover height instead. Changing the
			// orientation later does not update these params.
			if (getOrientation()==LinearLayout.HORIZONTAL) {
				LayoutParams lp=new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				this.mTitle.setLayoutParams(lp);
				this.mContent.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
				this.mContent.setPadding(
						HelperManager.getDensityUtil().parsePx(10),
						HelperManager.getDensityUtil().parsePx(5),
						HelperManager.getDensityUtil().parsePx(5),
						HelperManager.getDensityUtil().parsePx(5));
				lp= new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);		
			    lp.gravity=Gravity.CENTER;
				this.mClear.setLayoutParams(lp);
				this.mTitle.setGravity(Gravity.LEFT);
                this.mContent.setGravity(Gravity.LEFT);
			}else{
				LayoutParams lp=new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				this.mTitle.setLayoutParams(lp);
				this.mContent.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, 0, 1));
				this.mContent.setPadding(
						HelperManager.getDensityUtil().parsePx(5),
						HelperManager.getDensityUtil().parsePx(5),
						HelperManager.getDensityUtil().parsePx(5),
						HelperManager.getDensityUtil().parsePx(5));
				this.mClear.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
				this.mTitle.setGravity(Gravity.CENTER);
                this.mContent.setGravity(Gravity.CENTER);
			}
			this.mClear.setOnClickListener(mClear_Click);	
			this.mContent.setOnFocusChangeListener(mContent_FocusChange);
			this.mContent.addTextChangedListener(mContent_TextChanged);
			// Starts INVISIBLE rather than GONE, so the icon's space is reserved and the field's
			// width does not jump when text appears.
			this.mClear.setVisibility(View.INVISIBLE);
			
			this.addView(this.mTitle);
			this.addView(this.mContent);
			this.addView(this.mClear);
			// Lets a tap anywhere on the row focus the field.
			this.setOnClickListener(this.callClick);
	}

	View.OnClickListener mClear_Click=new View.OnClickListener() {				
		@Override
		public void onClick(View v) {
			
			// Setting empty text fires the watcher below, which hides the icon again.
			mContent.setText("");
			// Calls this layout's own callOnClick, so callClick runs after clearing: the field
			// gets focus and the keyboard opens.
			callOnClick();
		}
	};

	TextWatcher mContent_TextChanged=new TextWatcher() {
		
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			
			// Reads the field rather than s; both hold the new text at this point.
			if (mContent.getText().toString().length()==0) {
				mClear.setVisibility(View.INVISIBLE);
			}else {
				mClear.setVisibility(View.VISIBLE);
			}
		}
		
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {	
		}
		
		@Override
		public void afterTextChanged(Editable s) {
			
		}
	};
	

	/**
	 * Receives the inner field as the view, this row as the group, and the new focus state.
	 */
	public interface EditTextTitle_FocusChange{

		public void onFocusChange(View mContent,ViewGroup me, boolean hasFocus);
	}
	
	OnFocusChangeListener mContent_FocusChange=new OnFocusChangeListener() {

		@Override
		public void onFocusChange(View v, boolean hasFocus) {

			if (mFocusChange!=null) {
				mFocusChange.onFocusChange(v, EditTextTitle.this, hasFocus);
			}
		}
	};
	
	OnClickListener callClick=new OnClickListener() {
		@Override
		public void onClick(View v) {

			// The listener is attached only to this layout, so v is normally this instance.
			if (v instanceof EditTextTitle) {
				// Focus is enabled before it is requested, so requestFocus can succeed even if
				// focusability had been turned off on the field.
				mContent.setFocusable(true);
				mContent.setFocusableInTouchMode(true);
				mContent.requestFocus();

				// A flags value of 0 makes showSoftInput an explicit request to open the keyboard
				// for the field.
				InputMethodManager imm=(InputMethodManager)mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.showSoftInput(mContent, 0);
			}
		}
	};
	
}
