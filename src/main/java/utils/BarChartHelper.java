/*
 * Wraps an MPAndroidChart BarChart and caches its left and right Y axes and its X axis, so all
 * methods work on the same chart objects. Each show method first calls initLineChart to reset the
 * chart to a static look: no touch, legend, visible axes or description, and a 0–100 Y range. It
 * then builds a BarData and sets it on the chart. The setters adjust axis ranges, limit lines and
 * the description, then invalidate to redraw. Because a show call re-applies the 0–100 range and
 * hides the description, those setters must run after the show call to take effect.
 */
package utils;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class BarChartHelper {
    private BarChart mBarChart;
    private YAxis leftAxis;                 //左侧Y轴
    private YAxis rightAxis;                //右侧Y轴
    private XAxis xAxis;                    //X轴

    public BarChartHelper(BarChart mBarChart) {
        this.mBarChart = mBarChart;
        // The axes are read once here and shared by every method, so later changes all go to the
        // chart passed in.
        leftAxis = this.mBarChart.getAxisLeft();
        rightAxis = this.mBarChart.getAxisRight();
        xAxis = this.mBarChart.getXAxis();
    }

    /**
     * //初始化
     */
    private void initLineChart() {
        /***图表设置***/
        mBarChart.setTouchEnabled(false);
        mBarChart.setDrawGridBackground(false);
        mBarChart.setDrawBarShadow(false);
        mBarChart.setHighlightFullBarEnabled(false);
        mBarChart.setDrawBorders(false);//禁止绘制图表边框的线
        //是否可以拖动
        mBarChart.setDragEnabled(false);
        //是否可以缩放
        mBarChart.setScaleEnabled(false);


        // Zero-duration animations, so bars appear at once with no animated build-up.
        mBarChart.animateY(0, Easing.EasingOption.Linear);
        mBarChart.animateX(0, Easing.EasingOption.Linear);

        /***设置图例***/
        Legend legend = mBarChart.getLegend();
        //设置图例的形状
        legend.setForm(Legend.LegendForm.LINE);
        //设置图例的大小
        legend.setTextSize(11f);
        //显示位置 左下方
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        //是否绘制在图表里面
        legend.setDrawInside(false);
        // The legend settings above only matter if this line is changed, since the legend is then
        // disabled.
        legend.setEnabled(false);


        /***XY轴的设置***/
        //X轴设置显示位置在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        // With the X axis disabled, the label counts set by the show methods and setXAxis produce
        // no visible labels.
        xAxis.setEnabled(false);
        //保证Y轴从0开始，不然会上移一点
        leftAxis.setAxisMinimum(0f);
        rightAxis.setAxisMinimum(0f);
        // This fixed 0–100 range is re-applied on every show call, so a custom range from setYAxis
        // must be set after showing data.
        leftAxis.setAxisMaximum(100);
        rightAxis.setAxisMaximum(100);
        //不显示y轴
        leftAxis.setEnabled(false);
        rightAxis.setEnabled(false);

        // A description set through setDescription stays enabled only until the next show call
        // turns it off here.
        mBarChart.getDescription().setEnabled(false);
    }

    /**
     * Applies the same static styling and sets an empty BarData, giving a chart with no bars.
     */
    public void showBlackChart(){
        initLineChart();
        mBarChart.setData(new BarData());
    }

    /**
     * 展示只有一根x线的图
     *
     * @param xValues
     * @param yValues
     * @param label
     */
    public void showBarChart(List<Float> xValues, List<Float> yValues, String label, int[] chartColors) {
        initLineChart();

        //y值
        ArrayList<BarEntry> entries = new ArrayList<>();
        // The loop is bounded by xValues, so yValues needs at least as many items; each pair
        // becomes one bar at that x.
        for (int i = 0; i < xValues.size(); i++) {
            entries.add(new BarEntry(xValues.get(i), yValues.get(i)));
        }

        BarDataSet barDataSet = new BarDataSet(entries, label);
        barDataSet.setColors(chartColors);
        barDataSet.setValueTextSize(9f);
        //不显示label
        barDataSet.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return "";
            }
        });
        barDataSet.setFormSize(15.f);
        //将数据集添加到数据集
        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(barDataSet);

        //为柱状图填充数据
        BarData barData = new BarData(dataSets);
        // Asks for one label fewer than there are points, e.g. 5 x values give 4 labels; false
        // lets the library adjust the count.
        xAxis.setLabelCount(xValues.size() - 1, false);
        // Bar width is in x-axis units, so with x values one apart each bar fills 55% of its slot.
        barData.setBarWidth(0.55f);
        mBarChart.setData(barData);
    }

    /**
     * 展示多组柱形的分组图
     *
     * @param xValues
     */
    public void showBarChart(List<Float> xValues, List<List<Float>> yValuesList, List<String> labels, List<Integer> colorResIds) {
        initLineChart();
        BarData barData = new BarData();
        // Builds one data set per series, so labels and colorResIds need an entry for each series.
        // No series may be longer than xValues, because its j-th value is placed at
        // xValues.get(j).
        for (int i = 0; i < yValuesList.size(); i++) {
            //y值
            ArrayList<BarEntry> yVals = new ArrayList<BarEntry>();
            for (int j = 0; j < yValuesList.get(i).size(); j++) {
                yVals.add(new BarEntry(xValues.get(j), yValuesList.get(i).get(j)));
            }

            BarDataSet barDataSet = new BarDataSet(yVals, labels.get(i));
            //设置柱形的颜色
            barDataSet.setColor(colorResIds.get(i));
            //设置 展示文字的颜色
            barDataSet.setValueTextColor(colorResIds.get(i));
            barDataSet.setValueTextSize(10f);
            barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            barData.addDataSet(barDataSet);
        }

        // Sizes make each group span exactly one x unit: the group width is (barWidth + barSpace)
        // × n + groupSpace = 10·scale·n + 0.12 = 0.88 + 0.12. For 2 series, scale is 0.044, bar
        // width 0.396 and bar space 0.044.
        double scale = 0.88 / yValuesList.size() / 10;
        xAxis.setLabelCount(xValues.size() - 1, false);
        barData.setBarWidth((float) (9 * scale));
        // groupBars re-positions every set's entries from x = 0 in group order, replacing the x
        // values taken from xValues. It must run after all sets are added and the bar width is
        // set.
        barData.groupBars(0, 0.12f, (float) scale);//设置每个柱形之间的距离
        mBarChart.setData(barData);
    }

    /**
     * 设置y轴
     *
     * @param max
     * @param min
     */
    public void setYAxis(float max, float min, int labelCount) {
        // An inverted range is ignored without notice; max equal to min is accepted.
        if (max < min) {
            return;
        }
        // Both Y axes get the same range and label count, though initLineChart keeps them hidden.
        leftAxis.setAxisMaximum(max);
        leftAxis.setAxisMinimum(min);
        leftAxis.setLabelCount(labelCount, false);

        rightAxis.setAxisMaximum(max);
        rightAxis.setAxisMinimum(min);
        rightAxis.setLabelCount(labelCount, false);
        mBarChart.invalidate();
    }

    /**
     * 设置x轴间隔显示
     *
     * @param max
     * @param min
     */
    public void setXAxis(float max, float min, int labelCount) {
        // Unlike setYAxis, this does not check that max is at least min.
        xAxis.setAxisMaximum(max);
        xAxis.setAxisMinimum(min);
        xAxis.setLabelCount(labelCount, false);
        mBarChart.invalidate();
    }

    public void setHightLimitLine(float limit, String name, int color) {
        // A null name falls back to a default label.
        name = name == null ? "高限制线" : name;
        LimitLine hightLimit = new LimitLine(limit, name);
        hightLimit.setLineWidth(4f);
        hightLimit.setTextSize(10f);
        hightLimit.setLineColor(color);
        hightLimit.setTextColor(color);
        // Each call adds another line, and earlier ones stay on the left axis.
        leftAxis.addLimitLine(hightLimit);
        mBarChart.invalidate();
    }

    public void setLowLimitLine(int limit, String name) {
        name = name == null ? "低限制线" : name;
        // Styled like the high line but given no color, so the LimitLine default applies; the int
        // limit is widened to float.
        LimitLine hightLimit = new LimitLine(limit, name);
        hightLimit.setLineWidth(4f);
        hightLimit.setTextSize(10f);
        leftAxis.addLimitLine(hightLimit);
        mBarChart.invalidate();
    }

    /**
     * 设置右下角标签
     *
     * @param desc
     */
    public void setDescription(String desc) {
        // A fresh Description replaces the chart's current one and is enabled until the next show
        // call.
        Description description = new Description();
        description.setText(desc);
        mBarChart.setDescription(description);
        mBarChart.invalidate();
    }
}
