/*
 * Groups the data of one named chart series set: an insertion-ordered map of SeriesData,
 * per-category statistics as JSON objects, and optional table data. A caller gets a SeriesData
 * from getSeriesData, sizes its lists with initSeriesData, and fills them. The caller must then
 * place it into the map passed to setSeries, because nothing is added automatically. SeriesData
 * holds one list for each kind of per-category value (counts, values, labels, bucket keys,
 * tooltips, colours), and nothing here keeps their lengths equal.
 */
package telnerex.web.cireports.dashboard.model;

import com.google.gson.JsonObject;

import telnerex.web.cireports.dashboard.FLATableData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class FlaChartPoints {

	String seriesName = null;
	private FLATableData flaTableData = null;
	private HashMap<String, JsonObject> flaCategoryStats = null;
	/**
	 * A LinkedHashMap, so iterating the series follows the order in which keys were first
	 * inserted.
	 */
	private LinkedHashMap<String, SeriesData> series = null;
	
	public HashMap<String, JsonObject> getFLACategoryStats() {
		return flaCategoryStats;
	}
	public void setFLACategoryStats(
			HashMap<String, JsonObject> categoryStats) {
		this.flaCategoryStats = categoryStats;
	}
	
	public FLATableData getFlaTableData() {
		return flaTableData;
	}
	public void setFlaTableData(FLATableData flaTableData) {
		this.flaTableData = flaTableData;
	}
	
	public FlaChartPoints(String seriesName)
	{
		this.seriesName = seriesName;

	}
	public LinkedHashMap<String, SeriesData> getSeries() {
		return series;
	}
	public void setSeries(LinkedHashMap<String, SeriesData> series) {
		this.series = series;
	}
	/**
	 * Creates a new, empty SeriesData tied to this instance on every call. It is not added to
	 * series, and all its lists stay null until initSeriesData or the setters fill them.
	 */
	public SeriesData getSeriesData()
	{
	    return new SeriesData();
	}
	/**
	 * An inner, non-static class, so every SeriesData holds a reference to the FlaChartPoints that
	 * created it and cannot be built without one.
	 */
	public class SeriesData
	{
		public ArrayList<Double> getSeriesValue() {
			return seriesValue;
		}
		public void setSeriesValue(ArrayList<Double> seriesValue) {
			this.seriesValue = seriesValue;
		}
		public ArrayList<Long> getSeriesGroupTotalCount() {
			return seriesGroupTotalCount;
		}
		public void setSeriesGroupTotalCount(ArrayList<Long> seriesGroupTotalCount) {
			this.seriesGroupTotalCount = seriesGroupTotalCount;
		}
		public ArrayList<Long> getSeriesCount() {
			return seriesCount;
		}
		public void setSeriesCount(ArrayList<Long> seriesCount) {
			this.seriesCount = seriesCount;
		}	
		private ArrayList<Long> seriesGroupTotalCount = null;
		public ArrayList<String> getCategory() {
			return category;
		}
		public void setCategory(ArrayList<String> category) {
			this.category = category;
		}
		private ArrayList<Long> seriesCount = null;
		private ArrayList<Double> seriesValue = null;
		private ArrayList<String> category = null;
	    private ArrayList<String> bucketKey = null;
	    private ArrayList<String> formattedSeriesValues = null;
	    private ArrayList<String> seriesToolTip = null;
	    private ArrayList<Double> seriesVauleInBytes = null;
	    
		private List<String> chartColors = null;

		public List<String> getChartColors() {
			return chartColors;
		}
		public void setChartColors(List<String> chartColors) {
			this.chartColors = chartColors;
		}
		public ArrayList<Double> getSeriesVauleInBytes() {
			return seriesVauleInBytes;
		}
		public void setSeriesVauleInBytes(ArrayList<Double> seriesVauleInBytes) {
			this.seriesVauleInBytes = seriesVauleInBytes;
		}
		/**
		 * Replaces all nine lists with new empty ones and discards any earlier contents. size is
		 * only the initial capacity, so every list still has length 0 afterwards. A null size
		 * fails on unboxing, and a negative one makes ArrayList throw IllegalArgumentException.
		 */
		public void initSeriesData(Integer size)
		{
			this.seriesGroupTotalCount = new ArrayList<Long>(size);
			this.seriesCount = new ArrayList<Long>(size);
			this.seriesValue = new ArrayList<Double>(size);
			this.category = new ArrayList<String>(size);
			this.bucketKey = new ArrayList<String>(size);
			this.formattedSeriesValues = new ArrayList<String>(size);
			this.seriesToolTip = new ArrayList<String>(size);
			this.seriesVauleInBytes = new ArrayList<Double>(size);
			this.chartColors = new ArrayList<String>(size);
		}
		public ArrayList<String> getSeriesToolTip() {
			return seriesToolTip;
		}
		public void setSeriesToolTip(ArrayList<String> seriesToolTip) {
			this.seriesToolTip = seriesToolTip;
		}
		public ArrayList<String> getFormattedSeriesValues() {
			return formattedSeriesValues;
		}
		public void setFormattedSeriesValues(
				ArrayList<String> formattedSeriesValues) {
			this.formattedSeriesValues = formattedSeriesValues;
		}
		public ArrayList<String> getBucketKey() {
			return bucketKey;
		}
		public void setBucketKey(ArrayList<String> bucketKey) {
			this.bucketKey = bucketKey;
		}
	}
}
