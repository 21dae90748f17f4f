/*
 * A chart point whose name and y value go to ChartPoint, extended with a label, bucket key, item
 * text and display text, item id and value, and table data.
 */
package telnerex.web.cireports.dashboard.model;

import telnerex.web.cireports.dashboard.FLATableData;
import telnerex.web.reports.model.ChartPoint;

public class FlaChartPoint extends ChartPoint {

	public FlaChartPoint(String name, Double y)
	{
		super(name, y);
	}
	private String label = null;
	private String bucketKey = null;
	private String items = null;
	private String itemsDisp = null;
	private FLATableData flaTableData = null;
	/**
	 * itemId and itemValue start at 0 rather than null.
	 */
	private Integer itemId = 0;
	private Double itemValue = 0.0;
	
	public void setItemValue(Double itemValue) {
		this.itemValue = itemValue;
	}
	public void setItemId(Integer itemId) {
		this.itemId = itemId;
	}
	public void setFlaTableData(FLATableData flaTableData) {
		this.flaTableData = flaTableData;
	}
	public String getLabel() {
		return label;
	}
	/**
	 * Writes the same label field as setLabel, so whichever of the two runs last decides what
	 * getLabel returns.
	 */
	public void setFormattedSum(String label) {
		this.label = label;
	}
	public void setBucketKey(String bucketKey) {
		this.bucketKey = bucketKey;
	}
	public String getBucketKey() {
		return bucketKey;
	}
	public void setLabel(String label) {
		this.label = label;
	}
	public void setItems(String items) {
		this.items = items;
	}
	public void setItemsDisp(String items) {
		this.itemsDisp = items;
	}
	
}
