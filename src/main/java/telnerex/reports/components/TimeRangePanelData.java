/*
 * Holds the settings a report time-range panel collects: a last-N-days window or explicit from/to
 * times in epoch seconds, plus weekend handling, chart options and forecast parameters. The fields
 * are plain state read and written through getters and setters. The start time is filled in lazily
 * with a default the first time it is read while still unset. The numeric enum codes that travel
 * between this panel and report requests are turned back into constants by the static lookup
 * methods, which return null for a code they do not know.
 */
package telnerex.reports.components;

import telnerex.msgs.SRMReports.ReportTimeRangeFrequency;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class TimeRangePanelData {

	/**
	 * Window length used when selectByLastNDays is true; it does not feed the default start time,
	 * which is fixed at seven days back.
	 */
	private int lastNDays = 7;

	/**
	 * A negative value means unset. For the start time this makes getFromTimeInSeconds compute a
	 * default, while the end time simply stays -1 until a caller sets it.
	 */
	private long fromTimeInSeconds = -1;
	private long toTimeInSeconds = -1;
	private boolean selectByLastNDays = true;  /* either use last n days or to/from dates */
	private boolean isEnabled = false;
	private boolean isIncludeCurrentPeriod = true;

	private TimeRangeType requestType = TimeRangeType.LAST_N_DAYS;
	private TreatWeekendEnum requestTreatWeekend = TreatWeekendEnum.CELL_CONFIG;

	private int chartType = 0;  // chart type
	private boolean showGridlines = true;  // show grid lines
	private int interval = 15;	// select interval

	// for forecast
	private int numOfPattern = 0;
	private int numOfPointForPrediction = 0;
	private ReportTimeRangeFrequency lastNType = ReportTimeRangeFrequency.Daily;
	private ReportTimeRangeFrequency trendingFreq = ReportTimeRangeFrequency.Daily;

	/**
	 * The int passed to each constant is the wire code returned by getEnumValue and matched by
	 * getTimeRangeTypeEnum.
	 */
	public enum TimeRangeType
	{
		DEFAULT(0),
		ALL(1),
		LAST_N_DAYS(2),
		BETWEEN(3);

		private int enumVal = 0;
		private TimeRangeType(int value) { enumVal = value; }
		public int getEnumValue() {
			return enumVal;
		}
	}

	public enum TreatWeekendEnum
	{
		CELL_CONFIG(0),
		SHOW_AS_WEEKEND(1),
		SHOW_AS_SEPARATE(2);

		private int enumVal = 0;
		private TreatWeekendEnum(int value) { enumVal = value; }
		public int getEnumValue() { return enumVal; }
	}

	/**
	 * Each of these lookups scans values() in declaration order and returns the first constant
	 * whose code equals the argument. A long such as 2 matches LAST_N_DAYS, while an unknown code
	 * such as 9 yields null.
	 */
	public static TimeRangeFrequency getTimeRangeFrequencyEnum(long value)
	{
		for(TimeRangeFrequency f : TimeRangeFrequency.values())
			if ( f.getEnumValue() == value )
				return f;
		return null;
	}

	public static TimeRangeType getTimeRangeTypeEnum(long value)
	{
		for(TimeRangeType f : TimeRangeType.values())
			if ( f.getEnumValue() == value )
				return f;
		return null;
	}

	public static TreatWeekendEnum getTreatWeekEndEnum(long value)
	{
		for(TreatWeekendEnum twe : TreatWeekendEnum.values())
			if ( twe.getEnumValue() == value )
				return twe;
		return null;
	}

	public int getLastNDays() {
		return lastNDays;
	}

	public void setLastNDays( int lastNDays )
	{
		this.lastNDays = lastNDays;
	}

	public int getInterval()
	{
		return interval;
	}

	public void setInterval(int interval)
	{
		this.interval = interval;
	}

	/**
	 * Reads lazily: while the stored value is negative, it is replaced by the default and kept, so
	 * later reads return the same instant. Setting a negative value again makes the next read
	 * recompute the default.
	 */
	public long getFromTimeInSeconds()
	{
		if ( fromTimeInSeconds < 0 )
			fromTimeInSeconds = getDefaultFromTimeInSeconds();
		return fromTimeInSeconds;
	}

	public void setFromTimeInSeconds(long fromTimeInSeconds)
	{
		this.fromTimeInSeconds = fromTimeInSeconds;
	}

	public long getToTimeInSeconds() {
		return toTimeInSeconds;
	}

	public void setToTimeInSeconds(long toTimeInSeconds) {
		this.toTimeInSeconds = toTimeInSeconds;
	}

	private long getDefaultFromTimeInSeconds()
	{
		// Moves the current local time back seven calendar days, then converts milliseconds to
		// whole seconds by integer division. For example, 1,700,000,000,999 ms becomes
		// 1,700,000,000 s.
		Calendar now = GregorianCalendar.getInstance();
		now.add(Calendar.DATE, -7 );
		return now.getTimeInMillis() / 1000;  /* seconds */
	}

	public boolean isSelectByLastNDays() {
		return selectByLastNDays;
	}

	public void setSelectByLastNDays(boolean selectByLastNDays)
	{

		this.selectByLastNDays = selectByLastNDays;
	}

	public void setIncludeCurrentPeriod(boolean isIncludeCurrentPeriod)
	{
		this.isIncludeCurrentPeriod = isIncludeCurrentPeriod;
	}

	public boolean isIncludeCurrentPeriod()
	{
		return this.isIncludeCurrentPeriod;
	}

	public boolean isPanelEnabled() {
		return isEnabled;
	}

	public void setPanelEnabled(boolean isEnabled) {
		this.isEnabled = isEnabled;
	}

	public void setRequestType(TimeRangeType requestType) {
		this.requestType = requestType;
	}

	/**
	 * An unrecognised code stores null as the request type instead of keeping the previous value.
	 */
	public void setRequestTypeFromLong(long v) {
		setRequestType(TimeRangePanelData.getTimeRangeTypeEnum(v));
	}

	public TimeRangeType getRequestType() {
		return requestType;
	}

	public void setRequestTreatWeekend(TreatWeekendEnum requestTreatWeekend) {
		this.requestTreatWeekend = requestTreatWeekend;
	}

	/**
	 * An unrecognised code stores null here as well.
	 */
	public void setRequestTreatWeekendFromLong(long v) {
		setRequestTreatWeekend(TimeRangePanelData.getTreatWeekEndEnum(v));
	}

	public TreatWeekendEnum getRequestTreatWeekend() {
		return requestTreatWeekend;
	}

	public void setChartType(int chartType) {
		this.chartType = chartType;
	}

	public int getChartType() {
		return chartType;
	}

	public void setShowGridLines(boolean showGridlines) {
		this.showGridlines = showGridlines;
	}

	public boolean isShowGridlines() {
		return showGridlines;
	}

	public void setNumOfPattern(int numOfPattern)
	{
		this.numOfPattern = numOfPattern;
	}

	public int getNumOfPattern()
	{
		return this.numOfPattern;
	}

	public void setNumOfPrediction(int numOfPointForPrediction)
	{
		this.numOfPointForPrediction = numOfPointForPrediction;
	}

	public int getNumOfPrediction()
	{
		return this.numOfPointForPrediction;
	}

	/**
	 * @param lastNType the lastNType to set
	 */
	public void setLastNType(ReportTimeRangeFrequency lastNType)
	{
		this.lastNType = lastNType;
	}

	/**
	 * @return the lastNType
	 */
	public ReportTimeRangeFrequency getLastNType()
	{
		return this.lastNType;
	}

	/**
	 * @param trendingFreq the trendingFreq to set
	 */
	public void setTrendingFrequency(ReportTimeRangeFrequency trendingFreq)
	{
		this.trendingFreq = trendingFreq;
	}

	/**
	 * @return the trendingFreq
	 */
	public ReportTimeRangeFrequency getTrendingFrequency()
	{
		return this.trendingFreq;
	}
}
