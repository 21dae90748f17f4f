/*
 * Extends the JIDE chart with its own list of every model added, kept alongside the models the
 * chart is drawing, so that series can be hidden and shown again. addModelToView stores a model's
 * style and y axis on the model itself. showHideChartDataView changes a model's visibility flag,
 * and updateDataView then clears the chart and adds back only the visible models with their stored
 * axis and style. Y axes are kept in a separate list and read by position.
 */
package telnerex.cte.component.chart;

import com.jidesoft.chart.Chart;
import com.jidesoft.chart.axis.Axis;
import com.jidesoft.chart.model.ChartModel;
import com.jidesoft.chart.style.ChartStyle;

import java.util.ArrayList;

public class CVChart extends Chart {
	private static final long serialVersionUID = 1L;
	/**
	 * Holds every model in the order it was added, visible or not; the positions used by
	 * getDataViewModel and showHideChartDataView index this list.
	 */
	private ArrayList<ChartModel> models = new ArrayList<ChartModel>();
	
	private ArrayList<Axis> yAxis = new ArrayList<Axis>();

	public CVChart() {
		super();
	}

	public CVChart(CVDefaultChartModel model) {
		super(model);
		models.add(model);
	}

	public void setModel(ChartModel model) {
		super.setModel(model);
		models.clear();
		models.add(model);
	}

	public void setModel(ChartModel model, ChartStyle style) {
		super.setModel(model, style);
		models.clear();
		models.add(model);
	}

	public Chart addModelToView(ChartModel model) {
		if (!models.contains(model)) {
			models.add(model);
		}
		return super.addModel(model);
	}

	public Chart addModelToView(ChartModel model, ChartStyle style) {
		if (!models.contains(model)) {
			models.add(model);
		}
		((CVDefaultChartModel) model).setStyle(style);
		return super.addModel(model, style);
	}

	public Chart addModelToView(ChartModel model, Axis yAxis, ChartStyle style) {
		if (!models.contains(model)) {
			models.add(model);
		}
		((CVDefaultChartModel) model).setStyle(style);
		((CVDefaultChartModel) model).setAxis(yAxis);
		return super.addModel(model, yAxis, style);
	}

	public ChartModel getDataViewModel(int pos) {

		return models.get(pos);
	}

	public void addYAxisToView(Axis yAxis) {
		this.yAxis.add(yAxis);
	}
	
	public Axis getYAxisFromView(int pos) {
		
		if (pos < yAxis.size()) {
			return yAxis.get(pos);
		} else {
			
			return null;
		}
	}

	public void showHideChartDataView(int pos, boolean isVisible) {
		((CVDefaultChartModel) models.get(pos)).setVisible(isVisible);
	}

	/**
	 * Each entry is cast, so every model in the list must be a CVDefaultChartModel. A model with
	 * an axis but no style falls through to the plain addModel branch, so its axis is not applied.
	 */
	public void updateDataView() 
	{
		super.removeModels();
		for (ChartModel model : models) 
		{
			CVDefaultChartModel cvModel = (CVDefaultChartModel) model;
			if (cvModel.isVisible()) {
				
				if((cvModel.getAxis() != null) && (cvModel.getStyle() != null))				{
				    super.addModel(cvModel, cvModel.getAxis(), cvModel.getStyle());					
				}
				else if(cvModel.getStyle() != null)				
				{
				    super.addModel(cvModel, cvModel.getStyle());
				}
				else				{
					super.addModel(cvModel);
				}
			} 
		}
	}

	/**
	 * Empties only the local list; models the chart is already drawing stay until the next
	 * updateDataView or setModel.
	 */
	public void clearModel() {
		models.clear();
	}
}
