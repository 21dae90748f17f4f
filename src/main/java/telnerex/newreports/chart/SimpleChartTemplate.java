/*
 * Holds the settings for a simple summary chart: its type, a row limit that defaults to 10, and
 * the label and data-set column indexes. The nested enum maps each type to ChartMainPanel's
 * integer chart type. ComparableSortHelper pairs a value with its original index and orders it in
 * descending order.
 */
package telnerex.newreports.chart;

import telnerex.cte.component.chart.ChartMainPanel;

public class SimpleChartTemplate extends SummaryChartTemplate {
	public enum ChartType
	{
		PIE(ChartMainPanel.ChartType.PIE.getEnumVal()),
		STACKED(ChartMainPanel.ChartType.STACK.getEnumVal()),
		BAR(ChartMainPanel.ChartType.BAR.getEnumVal());

		/**
		 * @param chartType ChartMainPanel.ChartType value
		 */
		ChartType(int chartType)
		{
			_jcchartType = chartType;
		}

		public int getJCChartType()
		{
			return _jcchartType;
		}
		
		final private int _jcchartType;
	}
	
	private final ChartType _type;
	private int _maxRows = 10;
	private int[] _labelColumns = null;
	private int[] _dataSetColumns = null;
	
	public SimpleChartTemplate() {
		this(ChartType.BAR);
	}
	
	public SimpleChartTemplate(ChartType type) {
		this(type,"","");
	}
	
	public SimpleChartTemplate(ChartType type, String chartTitle, String desc) {
		super(chartTitle,desc);
		_type = type;
	}
	
	public ChartType getType() {
		return _type;
	}
	
	public int getMaxRows() {
		return _maxRows;
	}
	
	public void setMaxRows(int rows) {
		_maxRows = rows;
	}
	
	public int[] getLabelColumns() {
		return _labelColumns;
	}
	
	public void setLabelColumns(int[] labels) {
		_labelColumns = labels;
	}

	public int[] getDataSetColumns() {
		return _dataSetColumns;
	}
	
	public void setDataSetColumns(int[] dataSets) {
		_dataSetColumns = dataSets;
	}
	
	/**
	 * Sorting these helpers orders values from largest to smallest while getIndex keeps the
	 * original row position.
	 */
	public class ComparableSortHelper implements Comparable 
	{
		private final Comparable _object;
		private final int _index;
		
		public ComparableSortHelper(Comparable o, int i) 
		{
			_object = o;
			_index = i;
		}
		
		/**
		 * A null argument gives 1 without being negated. For values 3 and 5, 3.compareTo(5) is
		 * negative, and negating it puts 5 ahead of 3.
		 */
		public int compareTo(Object obj) 
		{
			if (obj == null){
				return 1;
			}
			if (obj == this) {
				return 0;
			}
			ComparableSortHelper h = (ComparableSortHelper)obj;
			int ret = _object.compareTo(h._object);
			//to get the data in the descending order, we multiply by -1
			return ret*-1;
		}
		
		public int getIndex() { return _index; }
	}
}
