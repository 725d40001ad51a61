// Stand-in for MPAndroidChart's BarChart: only the members this project calls.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Bar chart view. onDraw draws, inside the padding: the enabled axes' labels, the bars of every
 * data set with their value texts, the limit lines, the legend and the description. Ends of an
 * axis range that were not set come from the data (the Y range always includes 0). Without data,
 * or with data that holds no bar, nothing is drawn. No touch gestures (highlight, drag, zoom) are
 * implemented, so the touch, drag, scale and highlight settings are only recorded.
 */
public class BarChart extends View {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Legend mLegend = new Legend();
    private Description mDescription = new Description();
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private BarData mData;

    private boolean mTouchEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mHighlightFullBarEnabled;
    private boolean mDrawGridBackground;
    private boolean mDrawBarShadow;
    private boolean mDrawBorders;

    /** Share of the bars shown, from the left (animateX). */
    private float mPhaseX = 1f;
    /** Share of each bar's height shown (animateY). */
    private float mPhaseY = 1f;
    private ValueAnimator mAnimatorX;
    private ValueAnimator mAnimatorY;

    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = context.getResources().getDisplayMetrics().density;
        mFillPaint.setStyle(Paint.Style.FILL);
        mLinePaint.setStyle(Paint.Style.STROKE);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description description) {
        mDescription = description == null ? new Description() : description;
    }

    /**
     * Shows the data and redraws.
     */
    public void setData(BarData data) {
        mData = data;
        invalidate();
    }

    /** The data shown, or null. */
    public BarData getData() {
        return mData;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        mHighlightFullBarEnabled = enabled;
    }

    /**
     * True fills the bar area light grey behind the bars.
     */
    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /**
     * True draws a grey column the full height of the bar area behind each bar.
     */
    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    /**
     * True draws a frame around the bar area.
     */
    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    /**
     * Reveals the bars from left to right over the duration. 0 or less shows them at once.
     */
    public void animateX(int durationMillis, Easing.EasingOption easing) {
        if (mAnimatorX != null) {
            mAnimatorX.cancel();
        }
        mAnimatorX = null;
        mPhaseX = 1f;
        if (durationMillis > 0) {
            mAnimatorX = startPhaseAnimator(durationMillis, true);
        }
        invalidate();
    }

    /**
     * Grows the bars from 0 to their values over the duration. 0 or less shows them at once.
     */
    public void animateY(int durationMillis, Easing.EasingOption easing) {
        if (mAnimatorY != null) {
            mAnimatorY.cancel();
        }
        mAnimatorY = null;
        mPhaseY = 1f;
        if (durationMillis > 0) {
            mAnimatorY = startPhaseAnimator(durationMillis, false);
        }
        invalidate();
    }

    private ValueAnimator startPhaseAnimator(int durationMillis, final boolean x) {
        // Easing.EasingOption has only Linear, so the progress follows time evenly.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (x) {
                    mPhaseX = (Float) animation.getAnimatedValue();
                } else {
                    mPhaseY = (Float) animation.getAnimatedValue();
                }
                invalidate();
            }
        });
        animator.start();
        return animator;
    }

    private boolean hasBars() {
        if (mData == null) {
            return false;
        }
        for (IBarDataSet set : mData.getDataSets()) {
            if (set.getEntryCount() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * {min, max} of the axis: set ends as given, missing ends from the bars drawn against it,
     * widened to include 0. An empty range is widened to one unit.
     */
    private float[] yRange(YAxis axis) {
        // No extra room is added above or below the bars, so the highest bar reaches the top of
        // the bar area; the library's Y axis leaves 10 percent space at each end by default.
        float min = 0f;
        float max = 0f;
        for (IBarDataSet set : mData.getDataSets()) {
            if (set.getAxisDependency() != axis.getAxisDependency()) {
                continue;
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                min = Math.min(min, set.getEntryForIndex(i).getY());
                max = Math.max(max, set.getEntryForIndex(i).getY());
            }
        }
        if (axis.getAxisMinimum() != null) {
            min = axis.getAxisMinimum();
        }
        if (axis.getAxisMaximum() != null) {
            max = axis.getAxisMaximum();
        }
        if (max <= min) {
            max = min + 1f;
        }
        return new float[]{min, max};
    }

    /**
     * {min, max} of the X axis: set ends as given, missing ends half a bar beyond the outer bars.
     */
    private float[] xRange() {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (IBarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                min = Math.min(min, set.getEntryForIndex(i).getX());
                max = Math.max(max, set.getEntryForIndex(i).getX());
            }
        }
        // The half-bar margin is always added in this stub. The library's BarChart adds it only
        // after setFitBars(true), and otherwise starts and ends the axis at the outer bars' x
        // values.
        float half = mData.getBarWidth() / 2f;
        min = mXAxis.getAxisMinimum() != null ? mXAxis.getAxisMinimum() : min - half;
        max = mXAxis.getAxisMaximum() != null ? mXAxis.getAxisMaximum() : max + half;
        if (max <= min) {
            max = min + 1f;
        }
        return new float[]{min, max};
    }

    /**
     * Label values along an axis range: evenly spread when forced, otherwise on round steps (no
     * smaller than the granularity) that fall inside the range.
     */
    private static List<Float> labelValues(AxisBase axis, float min, float max, float granularity) {
        List<Float> values = new ArrayList<>();
        int count = axis.getLabelCount();
        if (axis.isForceLabelsEnabled()) {
            float step = (max - min) / (count - 1);
            for (int i = 0; i < count; i++) {
                values.add(min + i * step);
            }
            return values;
        }
        double raw = (max - min) / (double) (count - 1);
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double residual = raw / magnitude;
        double step = (residual > 5 ? 10 : residual > 2 ? 5 : residual > 1 ? 2 : 1) * magnitude;
        step = Math.max(step, granularity);
        for (double v = Math.ceil(min / step) * step; v <= max + step * 1e-6; v += step) {
            values.add((float) v);
        }
        return values;
    }

    private static String labelText(float value) {
        // Axis labels use this fixed format, not an axis value formatter as in the library. Whole
        // numbers print without decimals, and others with at most two with trailing zeros dropped:
        // 2.5 gives "2.50" then "2.5", and 3.0 gives "3".
        if (value == Math.round(value)) {
            return String.valueOf(Math.round(value));
        }
        String text = String.format("%.2f", value);
        return text.replaceAll("0+$", "").replaceAll("\\.$", "");
    }

    private float px(float dp) {
        return dp * mDensity;
    }

    private float legendEntryWidth(IBarDataSet set, float textSize) {
        mTextPaint.setTextSize(textSize);
        return px(set.getFormSize()) + px(4) + mTextPaint.measureText(set.getLabel()) + px(8);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data the library draws its no-data text; this view stays blank instead.
        if (!hasBars()) {
            return;
        }
        List<IBarDataSet> sets = mData.getDataSets();
        float[] leftRange = yRange(mAxisLeft);
        float[] rightRange = yRange(mAxisRight);
        float[] xRange = xRange();

        // The bar area: the view inside its padding, less the room for axis labels, the legend
        // and the value texts over the highest bars.
        RectF content = mViewPortHandler.getContentRect();
        content.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        float maxValueTextSize = 0f;
        for (IBarDataSet set : sets) {
            maxValueTextSize = Math.max(maxValueTextSize, px(set.getValueTextSize()));
        }
        content.top += maxValueTextSize + px(2);
        if (mAxisLeft.isEnabled()) {
            content.left += widestLabel(mAxisLeft, leftRange) + px(4);
        }
        if (mAxisRight.isEnabled()) {
            content.right -= widestLabel(mAxisRight, rightRange) + px(4);
        }
        if (mXAxis.isEnabled()) {
            float labelHeight = px(mXAxis.getTextSize()) + px(4);
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                content.bottom -= labelHeight;
            } else {
                content.top += labelHeight;
            }
        }
        float legendRow = 0f;
        for (IBarDataSet set : sets) {
            legendRow = Math.max(legendRow, Math.max(px(mLegend.getTextSize()), px(set.getFormSize())) + px(4));
        }
        float legendHeight = mLegend.getOrientation() == Legend.LegendOrientation.HORIZONTAL ? legendRow : legendRow * sets.size();
        if (mLegend.isEnabled() && !mLegend.isDrawInsideEnabled()) {
            if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) {
                content.bottom -= legendHeight;
            } else {
                content.top += legendHeight;
            }
        }
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }

        if (mDrawGridBackground) {
            mFillPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, mFillPaint);
        }
        drawYAxis(canvas, mAxisLeft, leftRange, content);
        drawYAxis(canvas, mAxisRight, rightRange, content);

        // Bars and their values.
        int save = canvas.save();
        canvas.clipRect(content.left, getPaddingTop(), content.right, content.bottom);
        float barWidth = mData.getBarWidth();
        for (int s = 0; s < sets.size(); s++) {
            IBarDataSet set = sets.get(s);
            float[] range = set.getAxisDependency() == YAxis.AxisDependency.LEFT ? leftRange : rightRange;
            int shown = (int) Math.ceil(set.getEntryCount() * mPhaseX);
            mTextPaint.setTextSize(px(set.getValueTextSize()));
            mTextPaint.setColor(set.getValueTextColor());
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < shown; i++) {
                BarEntry entry = set.getEntryForIndex(i);
                float left = mapX(entry.getX() - barWidth / 2f, xRange, content);
                float right = mapX(entry.getX() + barWidth / 2f, xRange, content);
                if (mDrawBarShadow) {
                    // A fixed translucent black is used for the shadow; the library takes each
                    // set's bar shadow color.
                    mFillPaint.setColor(Color.argb(40, 0, 0, 0));
                    canvas.drawRect(left, content.top, right, content.bottom, mFillPaint);
                }
                float base = mapY(Math.max(range[0], Math.min(range[1], 0f)), range, content);
                float top = mapY(entry.getY() * mPhaseY, range, content);
                mFillPaint.setColor(set.getColor(i));
                canvas.drawRect(left, Math.min(base, top), right, Math.max(base, top), mFillPaint);
                // Values are drawn for every bar whose text is not empty. The library also checks
                // each set's draw-values switch, and it stops drawing values once the entries
                // exceed the chart's maximum visible count.
                String value = set.getValueFormatter().getFormattedValue(entry.getY(), entry, s, mViewPortHandler);
                if (value != null && value.length() > 0) {
                    float y = entry.getY() >= 0 ? top - px(2) : top + mTextPaint.getTextSize();
                    canvas.drawText(value, (left + right) / 2f, y, mTextPaint);
                }
            }
        }
        canvas.restoreToCount(save);

        // Limit lines always cover the bars, and only the Y axes' limit lines are drawn. The
        // library can place them behind the data and also draws X axis limit lines.
        drawLimitLines(canvas, mAxisLeft, leftRange, content);
        drawLimitLines(canvas, mAxisRight, rightRange, content);

        if (mDrawBorders) {
            mLinePaint.setColor(Color.BLACK);
            mLinePaint.setStrokeWidth(px(1));
            canvas.drawRect(content, mLinePaint);
        }
        if (mXAxis.isEnabled()) {
            drawXAxis(canvas, xRange, content);
        }
        if (mLegend.isEnabled()) {
            drawLegend(canvas, sets, content, legendRow, legendHeight);
        }
        if (mDescription.isEnabled() && mDescription.getText().length() > 0) {
            mTextPaint.setTextSize(px(mDescription.getTextSize()));
            mTextPaint.setColor(mDescription.getTextColor());
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), content.right - px(4), content.bottom - px(4), mTextPaint);
        }
    }

    private static float mapX(float x, float[] range, RectF content) {
        return content.left + (x - range[0]) / (range[1] - range[0]) * content.width();
    }

    private static float mapY(float y, float[] range, RectF content) {
        return content.bottom - (y - range[0]) / (range[1] - range[0]) * content.height();
    }

    private float widestLabel(YAxis axis, float[] range) {
        mTextPaint.setTextSize(px(axis.getTextSize()));
        float widest = 0f;
        // A granularity set on a Y axis plays no part, because 0 is passed here and in drawYAxis;
        // the library applies it to Y axes too.
        for (float value : labelValues(axis, range[0], range[1], 0f)) {
            widest = Math.max(widest, mTextPaint.measureText(labelText(value)));
        }
        return widest;
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] range, RectF content) {
        if (!axis.isEnabled()) {
            return;
        }
        boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        mTextPaint.setTextSize(px(axis.getTextSize()));
        mTextPaint.setColor(axis.getTextColor());
        mTextPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        mLinePaint.setStrokeWidth(px(0.5f));
        for (float value : labelValues(axis, range[0], range[1], 0f)) {
            float y = mapY(value, range, content);
            if (left) {
                // Grid lines follow the left axis labels only, so two axes do not draw two grids.
                mLinePaint.setColor(Color.rgb(220, 220, 220));
                canvas.drawLine(content.left, y, content.right, y, mLinePaint);
            }
            canvas.drawText(labelText(value), left ? content.left - px(4) : content.right + px(4),
                    y + mTextPaint.getTextSize() / 3f, mTextPaint);
        }
        mLinePaint.setColor(Color.GRAY);
        float x = left ? content.left : content.right;
        canvas.drawLine(x, content.top, x, content.bottom, mLinePaint);
    }

    private void drawLimitLines(Canvas canvas, YAxis axis, float[] range, RectF content) {
        for (LimitLine line : axis.getLimitLines()) {
            if (!line.isEnabled() || line.getLimit() < range[0] || line.getLimit() > range[1]) {
                continue;
            }
            float y = mapY(line.getLimit(), range, content);
            mLinePaint.setColor(line.getLineColor());
            mLinePaint.setStrokeWidth(px(line.getLineWidth()));
            canvas.drawLine(content.left, y, content.right, y, mLinePaint);
            if (line.getLabel().length() > 0) {
                mTextPaint.setTextSize(px(line.getTextSize()));
                mTextPaint.setColor(line.getTextColor());
                mTextPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(line.getLabel(), content.right - px(2), y - px(line.getLineWidth()) / 2f - px(2), mTextPaint);
            }
        }
    }

    private void drawXAxis(Canvas canvas, float[] range, RectF content) {
        // No vertical grid lines are drawn, although the library draws them for the X axis by
        // default.
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float lineY = bottom ? content.bottom : content.top;
        mLinePaint.setColor(Color.GRAY);
        mLinePaint.setStrokeWidth(px(0.5f));
        canvas.drawLine(content.left, lineY, content.right, lineY, mLinePaint);
        mTextPaint.setTextSize(px(mXAxis.getTextSize()));
        mTextPaint.setColor(mXAxis.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        float textY = bottom ? content.bottom + px(2) + mTextPaint.getTextSize() : content.top - px(4);
        for (float value : labelValues(mXAxis, range[0], range[1], mXAxis.getGranularity())) {
            canvas.drawText(labelText(value), mapX(value, range, content), textY, mTextPaint);
        }
    }

    private void drawLegend(Canvas canvas, List<IBarDataSet> sets, RectF content, float row, float height) {
        float textSize = px(mLegend.getTextSize());
        boolean horizontal = mLegend.getOrientation() == Legend.LegendOrientation.HORIZONTAL;
        float width = 0f;
        for (IBarDataSet set : sets) {
            float entry = legendEntryWidth(set, textSize);
            width = horizontal ? width + entry : Math.max(width, entry);
        }
        float x = mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT ? content.left : content.right - width;
        float y;
        if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) {
            y = mLegend.isDrawInsideEnabled() ? content.bottom - height : content.bottom + (mXAxis.isEnabled() && mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? px(mXAxis.getTextSize()) + px(4) : 0);
        } else {
            y = mLegend.isDrawInsideEnabled() ? content.top : getPaddingTop();
        }
        mTextPaint.setTextSize(textSize);
        mTextPaint.setColor(mLegend.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        float entryX = x;
        float entryY = y;
        for (IBarDataSet set : sets) {
            float form = px(set.getFormSize());
            float centerY = entryY + row / 2f;
            if (mLegend.getForm() == Legend.LegendForm.LINE) {
                // Each set gets one legend entry in its first color; the library lists a set with
                // several colors as one swatch per color.
                mLinePaint.setColor(set.getColor(0));
                mLinePaint.setStrokeWidth(px(3));
                canvas.drawLine(entryX, centerY, entryX + form, centerY, mLinePaint);
            } else {
                mFillPaint.setColor(set.getColor(0));
                canvas.drawRect(entryX, centerY - form / 2f, entryX + form, centerY + form / 2f, mFillPaint);
            }
            canvas.drawText(set.getLabel(), entryX + form + px(4), centerY + textSize / 3f, mTextPaint);
            if (horizontal) {
                entryX += legendEntryWidth(set, textSize);
                mTextPaint.setTextSize(textSize);
            } else {
                entryY += row;
            }
        }
    }
}
