/*
 * Data holder, passed around as a ReportBaseModel, that gathers what is needed to draw one chart:
 * labels, tooltips and paths, series settings, raw values and labels, two date bounds, line data
 * keyed by name, and flags for how values are formatted. It has no logic beyond field access.
 * Lists, arrays and maps are stored and returned by reference, and most fields are null, zero or
 * false until set.
 */
package telnerex.web.reports.model;

import telnerex.web.reports.server.exporter.DateValueTuple;

import java.util.List;
import java.util.Map;

public class ChartDataProvider implements ReportBaseModel {

  /**
   * Labels for x-axis
   */
  private List<String> labels = null;

  /**
   * Tooltips for each label point
   */
  private List<String> toolTips = null;

  /**
   * Paths for each label point
   */
  private List<String> paths = null;

  private String chartTitle = "";
  private String pathName = "";

  /**
   * Starts at 0 and is only set by callers; nothing in this class checks values against it.
   */
  private long maximum = 0;
  
  private int numBarPoints = 0; 


  private List<ChartSeriesConfig> series = null;

  /**
   * Plain int codes for chartType. LINE is 3 here, while ChartData.ChartType.LINE has value 8, so
   * the two numberings are not interchangeable.
   */
  public static final int BAR = 1;
  public static final int PIE = 2;
  public static final int LINE = 3;

  private int chartType = BAR; // default chart type is BAR
  
  private String chartColName = "";
  
  private boolean clickable = true;
  
  /**
   * Stays -1 until setPredictionIndex is called.
   */
  private int predictionIndex = -1;
  
  /**
   * Rows held as maps; getStore returns them through a raw List type.
   */
  private List<Map<Object, Object>> store;


/**
 * Package-private, so other classes in this package can read these fields directly; all are null
 * or zero until set.
 */
float [][] rawData;
String[] barPointLabels;
String [][] rawChartLabels;
String[] barSeriesLabels;
/**
 * Two date bounds stored as longs; this class enforces neither their unit nor their order.
 */
long startDate;
long secondDate;
	

	/**
	 * Only countChart starts true. Each flag is set on its own, so several can be true at once.
	 */
	boolean dataSizeChart = false;

	boolean percentChart = false;

	boolean automaticSizeConversion = false;

	boolean countChart = true;

	boolean costChart = false;
	
	
    /**
     * Maps a name to its list of date-value tuples; null until set.
     */
    private Map<String, List<DateValueTuple>> lineChartData;

    private String imageFile = null;
	
	
    private boolean titleBackground = false;

  /**
   * Set labels
   * 
   * @param labels
   */
  public void setLabels(List<String> labels) {
    this.labels = labels;
  }

  /**
   * Return labels
   * 
   * @return
   */
  public List<String> getLabels() {
    return this.labels;
  }

  /**
   * Set tooltip
   * 
   * @param toolTips
   */
  public void setToolTips(List<String> toolTips) {
    this.toolTips = toolTips;
  }

  /**
   * Return tooltip for each label point
   * 
   * @return
   */
  public List<String> getToolTips() {
    return this.toolTips;
  }

  /**
   * Set chart title
   * 
   * @param title
   */
  public void setChartTitle(String title) {
    this.chartTitle = title;
  }

  /**
   * Return chart title
   * 
   * @return
   */
  public String getChartTitle() {
    return this.chartTitle;
  }

  /**
   * @param title
   */
  public void setPathName(String title) {
    this.pathName = title;
  }

  /**
   * @return
   */
  public String getPathName() {
    return this.pathName;
  }

  /**
   * @param paths
   */
  public void setPaths(List<String> paths) {
    this.paths = paths;
  }

  /**
   * @return
   */
  public List<String> getPaths() {
    return this.paths;
  }

  /**
   * @param val
   */
  public void setMaximum(long val) {
    this.maximum = val;
  }

  /**
   * 
   * @return
   */
  public long getMaximum() {
    return this.maximum;
  }

  /**
   * @param seriesConfig
   */
  public void setSeries(List<ChartSeriesConfig> seriesConfig) {
    this.series = seriesConfig;
  }

  /**
   * @return
   */
  public List<ChartSeriesConfig> getSeries() {
    return this.series;
  }

  /**
   * @param points
   */
  public void setNumBarPoints(int points) {
    this.numBarPoints = points;
  }

  /**
   * 
   * @return
   */
  public int getNumBarPoints() {
    return this.numBarPoints;
  }

  /**
   * @param chartType
   */
  public void setChartType(int chartType) {
    this.chartType = chartType;
  }

  /**
   * 
   * @return
   */
  public int getChartType() {
    return this.chartType;
  }

  /**
   * @param chartColName
   */
  public void setChartColName(String chartColName) {
    this.chartColName = chartColName;
  }

  /**
   * 
   * @return
   */
  public String getChartColName() {
    return this.chartColName;
  }
  
  public void setClickable(boolean val){
    this.clickable = val;
  }
  
  public boolean isClickable(){
    return this.clickable;
  }

public int getPredictionIndex() {
	return predictionIndex;
}

public void setPredictionIndex(int predictionIndex) {
	this.predictionIndex = predictionIndex;
}


/**
 * @return
 */
public List getStore() {
    // The raw List return type gives callers unchecked access to the stored maps.
    return store;
}

/**
 * @param store
 */
public void setStore(List<Map<Object, Object>> store){
    this.store = store;
}




public float[][] getRawData() {
	return rawData;
}

public void setRawData(float[][] rawData) {
	this.rawData = rawData;
}

public String[] getBarPointLabels() {
	return barPointLabels;
}

public void setBarPointLabels(String[] barPointLabels) {
	this.barPointLabels = barPointLabels;
}

public String[][] getRawChartLabels() {
	return rawChartLabels;
}

public void setRawChartLabels(String[][] rawChartLabels) {
	this.rawChartLabels = rawChartLabels;
}

public String[] getBarSeriesLabels() {
	return barSeriesLabels;
}

public void setBarSeriesLabels(String[] barSeriesLabels) {
	this.barSeriesLabels = barSeriesLabels;
}

public long getStartDate() {
	return startDate;
}

public void setStartDate(long startDate) {
	this.startDate = startDate;
}

public long getSecondDate() {
	return secondDate;
}

public void setSecondDate(long secondDate) {
	this.secondDate = secondDate;
}


public boolean isDataSizeChart() {
	return dataSizeChart;
}



public void setDataSizeChart(boolean dataSizeChart) {
	this.dataSizeChart = dataSizeChart;
}



public boolean isPercentChart() {
	return percentChart;
}



public void setPercentChart(boolean percentChart) {
	this.percentChart = percentChart;
}



public boolean isAutomaticSizeConversion() {
	return automaticSizeConversion;
}



public void setAutomaticSizeConversion(boolean autoSizeConversion) {
	this.automaticSizeConversion = autoSizeConversion;
}



public boolean isCountChart() {
	return countChart;
}



public void setCountChart(boolean countChart) {
	this.countChart = countChart;
}

public boolean isCostChart() {
	return costChart;
}



public void setCostChart(boolean costChart) {
	this.costChart = costChart;
}

/**
 * @param lineChartData the lineChartData to set
 */
public void setLineChartData(Map<String, List<DateValueTuple>> lineChartData) {
    this.lineChartData = lineChartData;
}

/**
 * @return the lineChartData
 */
public Map<String, List<DateValueTuple>> getLineChartData() {
    return lineChartData;
}



public void setImageFile(String file){
    this.imageFile = file;
}

public String getImageFile(){
    return this.imageFile;
}



public void setTitleBackground(boolean val) {
	this.titleBackground = val;
}

public boolean isTitleBackground() {
	return this.titleBackground;
}

}
