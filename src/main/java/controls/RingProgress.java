/*
 * Custom view that draws a percentage ring: a full background circle, a foreground arc whose sweep
 * follows the progress value, and that value with a percent sign centred inside. The constructor
 * reads optional XML attributes whose ids it resolves by name at runtime. onSizeChanged derives
 * the circle and the arc's bounds from the view size. onDraw reuses one Paint, switching its
 * style, colour and width for each layer.
 */
package controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import my.function_library.HelperClass.AccessResources;
import my.function_library.HelperClass.HelperManager;

/**
 * 描述: 自定义圆环
 */

public class RingProgress extends View {
    //默认空间参数
    private static final int DEFAULT_BG_COLOR = Color.parseColor("#F4F4F4"); //背景颜色
    private static final int DEFAULT_RING_COLOR = Color.parseColor("#2e91f8"); //前景框颜色
    /**
     * These defaults go to Paint unchanged, so they are raw pixels; XML values read with
     * getDimension are pixels as well.
     */
    private static final float DEFAULT_TEXT_SIZE = 16;//字体大小
    private static final float DEFAULT_RING_WIDTH = 10; //前景宽度
    private static final int DEFAULT_TEXT_COLOR = Color.BLACK; //文字颜色

    //自定义参数
    private int mBgColor = DEFAULT_BG_COLOR; //背景颜色
    private int mRingColor = DEFAULT_RING_COLOR; //前景框颜色
    private float mTextSize = DEFAULT_TEXT_SIZE;//字体大小
    private float mRingWidth = DEFAULT_RING_WIDTH; //前景宽度
    private int mRingTextColor = DEFAULT_TEXT_COLOR; //文字颜色

    private RectF mRectF; //前景框
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);//画笔

    /**
     * The percentage shown, where 100 gives a full arc; neither the attribute nor setProgerss
     * clamps it.
     */
    private int mProgerss = 0; //进度

    private Context mContext;
    private int mCenterX;
    private int mCenterY;
    private float mRadius;

    public RingProgress(Context context) {
        this(context, null);
    }

    public RingProgress(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public RingProgress(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        // The styleable array is resolved by name; when it can't be found, the defaults stay and
        // the constructor returns before init.
        int[] attrsId = AccessResources.getIntArrayId("RingProgress", "styleable");
        if (attrsId == null) return;
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, attrsId);

        int bgColor = AccessResources.getIntId("RingProgress_bgColor", "styleable");
        // An index of -1 marks an attribute that can't be resolved, and hasValue keeps the default
        // when the layout doesn't set it; the variable bgColor is reused for every index.
        if (bgColor != -1 && typedArray.hasValue(bgColor)) {
            mBgColor = typedArray.getColor(bgColor, DEFAULT_BG_COLOR);
        }

        bgColor = AccessResources.getIntId("RingProgress_ringColor", "styleable");
        if (bgColor != -1 && typedArray.hasValue(bgColor)) {
            mRingColor = typedArray.getColor(bgColor, DEFAULT_RING_COLOR);
        }

        bgColor = AccessResources.getIntId("RingProgress_ringTextSize", "styleable");
        if (bgColor != -1 && typedArray.hasValue(bgColor)) {
            mTextSize = typedArray.getDimension(bgColor, DEFAULT_TEXT_SIZE);
        }

        bgColor = AccessResources.getIntId("RingProgress_ringWidth", "styleable");
        if (bgColor != -1 && typedArray.hasValue(bgColor)) {
            mRingWidth = typedArray.getDimension(bgColor, DEFAULT_RING_WIDTH);
        }

        bgColor = AccessResources.getIntId("RingProgress_ringTextColor", "styleable");
        if (bgColor != -1 && typedArray.hasValue(bgColor)) {
            mRingTextColor = typedArray.getColor(bgColor, DEFAULT_TEXT_COLOR);
        }

        bgColor = AccessResources.getIntId("RingProgress_ringProgress", "styleable");
        if (bgColor != -1 && typedArray.hasValue(bgColor)) {
            mProgerss = typedArray.getInt(bgColor, 0);
        }

        typedArray.recycle();
        init();
    }

    private void init() {
        mPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * 视图尺寸确定后计算圆心、半径和圆环区域
     * @param w The current width of this view.
     * @param h The current height of this view.
     * @param oldw The old width of this view.
     * @param oldh The old height of this view.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        mCenterX = w / 2;
        mCenterY = h / 2;
        //圆环半径
        mRadius = Math.min(mCenterX, mCenterY) - mRingWidth / 2;//mRingWidth/2是指圆环宽度的一半，所以half

        // The radius subtracts half the ring width because the stroke is centred on the path. For
        // example, a 200x200 view with width 10 gives radius 95, and the stroke spans 90 to 100
        // from the centre.
        mRectF = new RectF(mCenterX - mRadius,
                mCenterY - mRadius,
                mCenterX + mRadius,
                mCenterY + mRadius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //画外圆环
        mPaint.setStyle(Paint.Style.STROKE);
        // Each layer sets the Paint state it needs, because the same Paint carries over from the
        // previous layer and the previous frame.
        mPaint.setColor(mBgColor);
        mPaint.setStrokeWidth(mRingWidth);
        // The background circle is drawn first, then the arc over it, starting at 0 degrees (three
        // o'clock) and sweeping clockwise 3.6 degrees per percent; 25 draws a quarter ring.
        canvas.drawCircle(mCenterX, mCenterY, mRadius, mPaint);

        //画前进度
        mPaint.setColor(mRingColor);
        //画弧
        canvas.drawArc(mRectF, 0, (float) (3.6 * mProgerss), false, mPaint);

        //画文字
        mPaint.setColor(mRingTextColor);
        // Text needs width 0 and FILL; otherwise it would be outlined with the ring's stroke.
        mPaint.setStrokeWidth(0);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(mTextSize);
        // The measured bounds centre the label: x moves back by half its width, and the baseline
        // drops by half its height.
        Rect r = HelperManager.getStringHelper().getTextHeightAndWidth(mPaint, mProgerss + "%");
        float textWidth = r.width();
        float textHeight = r.height();
        canvas.drawText(
                mProgerss + "%",
                mCenterX - textWidth / 2,
                mCenterY + textHeight / 2,
                mPaint);
    }

    /**
     * postInvalidate lets this be called from a background thread; the new value appears on the
     * next draw.
     */
    public void setProgerss(int progress) {
        mProgerss = progress;
        postInvalidate();
    }

    public int getProgerss() {
        return mProgerss;
    }
}
