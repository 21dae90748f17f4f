/*
 * JAXB-bound container for a timeline: the list of TimeLineDataInfo points plus range bounds,
 * unit, format strings, tick count, type, bucket size and a facet value. The accessors store and
 * return the same references with no checks.
 */
package telnerex.web.logmonitoring;

import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.ArrayList;

@XmlRootElement
public class TimeLineResult {
	/**
	 * Starts as null, not as an empty list, so code that reads it before setTimeLineList runs must
	 * handle null.
	 */
	ArrayList<TimeLineDataInfo> timeLineList = null;
	String unit;
	long endTime;
	long startTime;
	String dateTimeFormat;

	/**
	 * Stored as a double even though it counts ticks, so fractional values are kept.
	 */
	double noOfTicks;
	String endTimeFullFormat;
	int type;
	/**
	 * This is the only private field. The others are package-private, so classes in this package
	 * can set them directly.
	 */
	private String facetValue;
	int bucketSize;
	
	
	
	public int getBucketSize() {
		return bucketSize;
	}

	public void setBucketSize(int bucketSize) {
		this.bucketSize = bucketSize;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getEndTimeFullFormat() {
		return endTimeFullFormat;
	}

	public void setEndTimeFullFormat(String endTimeFullFormat) {
		this.endTimeFullFormat = endTimeFullFormat;
	}

	public double getNoOfTicks() {
		return noOfTicks;
	}

	public void setNoOfTicks(double noOfTicks) {
		this.noOfTicks = noOfTicks;
	}

	public long getStartTime() {
		return startTime;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public String getDateTimeFormat() {
		return dateTimeFormat;
	}

	public void setDateTimeFormat(String dateTimeFormat) 
	{
		this.dateTimeFormat = dateTimeFormat;
	}

	public ArrayList<TimeLineDataInfo> getTimeLineList() {
		return timeLineList;
	}

	public void setTimeLineList(ArrayList<TimeLineDataInfo> timeLineList) {
		this.timeLineList = timeLineList;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public long getEndTime() {
		return endTime;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public String getFacetValue() {
		return facetValue;
	}

	public void setFacetValue(String facetValue) {
		this.facetValue = facetValue;
	}
}
