/*
 * Hands out one shared LineChartHelper that wraps a chart. Each getLineChartHelper call points
 * that same wrapper at the chart passed in, so every reference obtained earlier now sees the new
 * chart as well. LineChartHelper is an inner class, so it needs a ChartHelper instance to exist.
 */
package my.function_library.HelperClass;

import com.github.mikephil.charting.charts.LineChart;

/**
 * 功能描述：图表Helper
 */
public class ChartHelper {
	private static ChartHelper mChartHelper;
	/**
	 * Static, so a single wrapper is shared by the whole process whatever ChartHelper instance
	 * made it.
	 */
	private static LineChartHelper mLineChartHelper;

	private ChartHelper() {
	}

	/**
	 * 获取实例
	 * 
	 * @return 对象
	 */
	public static ChartHelper getSington() {
		if (mChartHelper == null) {
			mChartHelper = new ChartHelper();
		}
		return mChartHelper;
	}

	/**
	 * 获取线状图Helper
	 * 
	 * @param lineChart
	 *            图表
	 * @return 对象
	 */
	public LineChartHelper getLineChartHelper(LineChart lineChart) {
		// The first call builds the wrapper; later calls only swap its chart.
		if (mLineChartHelper == null) {
			mLineChartHelper = new LineChartHelper(lineChart);
		} else {
			mLineChartHelper.setLineChart(lineChart);
		}
		return mLineChartHelper;
	}

	public class LineChartHelper {
		private LineChart mLineChart;

		public LineChartHelper(LineChart LineChart) {
			this.mLineChart = LineChart;
		}

		/**
		 * @return the mLineChart
		 */
		public LineChart getLineChart() {
			return mLineChart;
		}

		/**
		 * @param mLineChart
		 *            the mLineChart to set
		 */
		public void setLineChart(LineChart mLineChart) {
			this.mLineChart = mLineChart;
		}

	}
}
