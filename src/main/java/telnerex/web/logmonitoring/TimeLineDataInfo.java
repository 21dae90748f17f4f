/*
 * Holds one timeline point: several preformatted time strings, an absolute time as a long and a
 * count as a double. All of them are set and read through plain accessors with no validation.
 */
package telnerex.web.logmonitoring;

public class TimeLineDataInfo {
	String fullTimeFormat;
	String hourFormat;

	public String getHourFormat() {
		return hourFormat;
	}

	public void setHourFormat(String hourFormat) {
		this.hourFormat = hourFormat;
	}

	public long getAbsoluteTime() {
		return absoluteTime;
	}

	public void setAbsoluteTime(long absoluteTime) {
		this.absoluteTime = absoluteTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	String endTime;
	/**
	 * This class does not fix the unit of this time value.
	 */
	long absoluteTime;

	public String getFullTimeFormat() {
		return fullTimeFormat;
	}

	public void setFullTimeFormat(String fullTimeFormat) {
		this.fullTimeFormat = fullTimeFormat;
	}

	public String getShortTimeFormat() {
		return shortTimeFormat;
	}

	public void setShortTimeFormat(String shortTimeFormat) {
		this.shortTimeFormat = shortTimeFormat;
	}

	String shortTimeFormat;
	/**
	 * Kept as a double, so fractional counts pass through unchanged.
	 */
	double count;

	public double getCount() {
		return count;
	}

	public void setCount(double count) {
		this.count = count;
	}

}
