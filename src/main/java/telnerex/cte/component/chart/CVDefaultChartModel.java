/*
 * Chart data model with extra per-series state that CVChart reads when it rebuilds its view: a
 * visibility flag that starts true, and an optional style and y axis, both null until set.
 */
package telnerex.cte.component.chart;

import com.jidesoft.chart.axis.Axis;
import com.jidesoft.chart.model.DefaultChartModel;
import com.jidesoft.chart.style.ChartStyle;

public class CVDefaultChartModel extends DefaultChartModel {

	private boolean isVisible = true;
	/**
	 * A null style or axis makes CVChart.updateDataView add the model without it.
	 */
	private ChartStyle style = null;
	private Axis axis = null;
	private double maxValue = 0;

	public CVDefaultChartModel() {
		super();
	}

	public CVDefaultChartModel(Object object) {
		super(object);
	}

	public void setVisible(boolean isVisible) {
		this.isVisible = isVisible;
	}

	public boolean isVisible() {
		return this.isVisible;
	}

	public ChartStyle getStyle() {
		return style;
	}

	public void setStyle(ChartStyle style) {
		this.style = style;
	}

	public double getMaxValue() {
		return maxValue;
	}

	public void setMaxValue(double maxValue) {
		this.maxValue = maxValue;
	}

	public Axis getAxis() {
		return axis;
	}

	public void setAxis(Axis axis) {
		this.axis = axis;
	}
}
