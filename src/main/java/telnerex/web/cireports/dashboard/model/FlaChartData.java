/*
 * Extends the shared chart model with file-listing chart details. These are per-series groups of
 * FlaChartPoints, single FlaChartPoint entries, axis labels and category buckets, and totals for
 * size, non-archived data, duplicates and mailboxes. The constructors pass the chart type, points
 * and title to ChartData, and every other value is filled in afterwards through the setters. Each
 * setter stores its argument as given, so a total and its formatted string agree only if callers
 * set both.
 */
package telnerex.web.cireports.dashboard.model;

import com.google.gson.JsonObject;

import telnerex.web.reports.model.ChartData;

import java.util.ArrayList;
import java.util.List;

/**
 * The Java POJO class that models the Chart Data points.
 */
public class FlaChartData extends ChartData
{
    private ArrayList<FlaChartPoints> flaChartPoints;
    private ArrayList<FlaChartPoint> flaChartPoint;

    /**
     * Leaves flaChartPoint null until setFlaChartPoint is called. The callers pass an empty list of
     * any element type for the points (the points are the FlaChartPoints), so the list is raw.
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public FlaChartData(ChartType chartType, List chartPoints,
			String title) {
		super(chartType, chartPoints, title);
	}
    
    /**
     * Stores the given list itself rather than a copy, so later changes to flaCharts show through
     * this chart.
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public FlaChartData(ChartType chartType, List chartPoints,
			String title,ArrayList<FlaChartPoint> flaCharts) {
		super(chartType, chartPoints, title);
		this.flaChartPoint = flaCharts;
	}

	/**
	 * totalSize is a display string kept apart from totalSizeInBytes; nothing here derives one
	 * from the other.
	 */
	private String totalSize = null;
    private ArrayList<String> categories;
    private ArrayList<String> categoryBuckets;
    private Boolean showFileListing = false;
    private String yAxisLabel = null;
    private Double yMax = null;
    /**
     * Boxed totals start at zero rather than null, so their getters return a number until a setter
     * passes null.
     */
    private Double totalSizeInBytes = 0d;
    private String xAxisLabel = null;
    private Boolean customBuckets = false;
    private Boolean hasCustomDataFromSrv = false;
    private Boolean allowCustomY = false;
    private String sizeStr = null;
    private String nonArchivedFileSize = null; 
    private JsonObject archiveDataInfo = null;
    private Long nonArchivedFileCount = 0l;
    private Double nonArchivedDataInByte = 0.0;
    private String formattedNonArchivedSizeValue = "";
    /**
     * Primitive, so it starts at 0 without an initializer. formattedDupSize has no default and
     * stays null until it is set.
     */
    private long totalDupcount ;
    private Double totalDupSizeinBytes = 0.0;
    private String formattedDupSize ;
    private Long totalMailboxCount = 0l;
    
    public long gettotalDuplicatecount(){
 	   return totalDupcount;	
    }
    public void settotalDuplicatecount(long count){
    	totalDupcount = count;
    }
    
    /**
     * Unboxes totalDupSizeinBytes into a double. The field starts at 0.0 and its setter takes a
     * primitive, so this unboxing can never meet null.
     */
    public double gettotalDupsizeinBytes(){
  	   return totalDupSizeinBytes;
     }
     public void settotalDupsizeinBytes(double count){
    	 totalDupSizeinBytes = count;
     }
     
     public String getFormattedDupSize(){
    	 return formattedDupSize;
     }
     public void setFormattedDupSize(String count){
    	 formattedDupSize = count;
     }
    
	public String getFormattedNonArchivedSizeValue() {
		return formattedNonArchivedSizeValue;
	}

	public void setFormattedNonArchivedSizeValue(
			String formattedNonArchivedSizeValue) {
		this.formattedNonArchivedSizeValue = formattedNonArchivedSizeValue;
	}

	public Double getNonArchivedDataInByte() {
		return nonArchivedDataInByte;
	}

	public void setNonArchivedDataInByte(Double nonArchivedDataInByte) {
		this.nonArchivedDataInByte = nonArchivedDataInByte;
	}

	public Long getNonArchivedFileCount() {
		return nonArchivedFileCount;
	}

	public void setNonArchivedFileCount(Long nonArchivedFileCount) {
		this.nonArchivedFileCount = nonArchivedFileCount;
	}

	public String getNonArchivedFileSize() {
		return nonArchivedFileSize;
	}

	public Double getTotalSizeInBytes()
    {
	    return totalSizeInBytes;
    }
	
	public void setArchiveDataInfo(JsonObject archiveDataInfo)
    {
        this.archiveDataInfo = archiveDataInfo;
    }

    public void setNonArchivedFileSize(String nonArchivedFileSize)
    {
        this.nonArchivedFileSize = nonArchivedFileSize;
    }

    public void setSizeStr(String sizeStr)
    {
        this.sizeStr = sizeStr;
    }


    public String getTotalSize()
    {
        return totalSize;
    }

    public void setTotalSize(String totalSize)
    {
        this.totalSize = totalSize;
    }

    public ArrayList<FlaChartPoints> getFlaChartPoints()
    {
        return flaChartPoints;
    }

    public void setFlaChartPoints(ArrayList<FlaChartPoints> flaChartPoints)
    {
        this.flaChartPoints = flaChartPoints;
    }

    public void setFlaChartPoint(ArrayList<FlaChartPoint> flaChartPoints)
    {
        this.flaChartPoint = flaChartPoints;
    }

    public void setCategories(ArrayList<String> categories)
    {
        this.categories = categories;
    }

    /**
     * Writes showFileListing, the field that getShowFileListing reads, even though the names
     * differ.
     */
    public void setDrillAllow(Boolean showFileListing)
    {
        this.showFileListing = showFileListing;
    }

    public void setyAxisLabel(String yAxisLabel)
    {
        this.yAxisLabel = yAxisLabel;
    }

    public void setyMax(Double yMax)
    {
        this.yMax = yMax;
    }

    public Boolean getShowFileListing()
    {
        return showFileListing;
    }

    public void setTotalSizeInBytes(Double totalSizeInBytes)
    {
        this.totalSizeInBytes = totalSizeInBytes;
    }

    public void setxAxisLabel(String xAxisLabel)
    {
        this.xAxisLabel = xAxisLabel;
    }

    public void setCategoryBuckets(ArrayList<String> categoryBuckets)
    {
        this.categoryBuckets = categoryBuckets;
    }

    public void setCustomBuckets(Boolean customBuckets)
    {
        this.customBuckets = customBuckets;
    }

    public void setHasCustomDataFromSrv(Boolean hasCustomDataFromSrv)
    {
        this.hasCustomDataFromSrv = hasCustomDataFromSrv;
    }

    public void setAllowCustomY(Boolean allowCustomY)
    {
        this.allowCustomY = allowCustomY;
    }

	public Long getTotalMailboxCount() {
		return totalMailboxCount;
	}

	public void setTotalMailboxCount(Long totalMailboxCount) {
		this.totalMailboxCount = totalMailboxCount;
	}

    
}
