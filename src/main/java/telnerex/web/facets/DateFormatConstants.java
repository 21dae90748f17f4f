/*
 * Maps day-count strings to localized "past period" labels for date facets and formats a pair of
 * Unix-second timestamps as a "MM/dd/yyyy - MM/dd/yyyy" range. init must run before getDateInfo
 * can return anything other than null; it fills the map from FacetUtils strings in the order year,
 * month, week, day.
 */
package telnerex.web.facets;

import telnerex.msgs.web.databrowse.DateParameter;
import telnerex.msgs.web.databrowse.StatsDateParameter;

import com.google.gson.JsonObject;

import jakarta.annotation.PostConstruct;
import jakarta.inject.Inject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DateFormatConstants {

	private HashMap<String, String> dateFormatMapFla;
	private HashMap<String, String> dateFormatMap;

	private String YEAR;
	private String MONTH;
	private String WEEK;
	private String DAY;
	private String BEYOND_YEAR;

	@Inject
	FacetUtils facetUtil;

	/** The labels of the last custom buckets (start: label), null until buckets are made from a user's input. */
	private LinkedHashMap<String, String> customDateFormatMap;

	private static final int DAY_SECONDS = 24 * 60 * 60;

	/** The standard periods (days back from now: from, to; -1: open) of the date buckets. */
	private static final int[][] PERIODS = { { 0, 1 }, { 1, 7 }, { 7, 30 }, { 30, 365 }, { 365, -1 } };

	/** The label keys of the standard periods. */
	private static final String[] PERIOD_KEYS = { "Past_Hrs", "Past_Week", "Past_Month", "Past_Year", "BeyondOneYear" };

	public DateFormatConstants() {
	}

	/** The labels in a locale, for the dashboards that make their own instance. */
	public DateFormatConstants(Locale locale) {
		this.facetUtil = new FacetUtils(locale);
		init();
	}

	@PostConstruct
	public void init() {
		dateFormatMap = new LinkedHashMap<String, String>();

		YEAR = "364";
		MONTH = "29";
		WEEK = "6";
		DAY = "0";

		dateFormatMap.put(YEAR, facetUtil.getLocalizedString("Past_Year"));
		dateFormatMap.put(MONTH, facetUtil.getLocalizedString("Past_Month"));
		dateFormatMap.put(WEEK, facetUtil.getLocalizedString("Past_Week"));
		dateFormatMap.put(DAY, facetUtil.getLocalizedString("Past_Hrs"));
		dateFormatMap.put(BEYOND_YEAR, facetUtil.getLocalizedString("BeyondOneYear"));
	}

	public String formatFacetCustomDate(Integer startUnixDate, Integer endUnixDate) {
		// Seconds are multiplied by a long 1000 so large timestamps do not overflow int. A fresh
		// SimpleDateFormat is made per date because that class is not thread-safe. Output follows
		// the default time zone; in UTC, 0 gives "01/01/1970".
		long millisFrom = 1000L * startUnixDate;
		long millisTo = 1000L * endUnixDate;

		Date dateFrom = new Date(millisFrom);
		Date dateTo = new Date(millisTo);
		String dateFormat = "MM/dd/yyyy";
		String spForm = new SimpleDateFormat(dateFormat).format(dateFrom);
		String spTo = new SimpleDateFormat(dateFormat).format(dateTo);

		return spForm + " - " + spTo;
	}

	/** The labels of the file level analytics' periods, by the same day counts. */
	public void putFLAValues() {
		dateFormatMapFla = new LinkedHashMap<String, String>(dateFormatMap);
	}

	/** The standard periods' labels, by their day counts. */
	public Map<String, String> getDateFormatMap() {
		return dateFormatMap;
	}

	/** The labels of the buckets made from a user's input, or null. */
	public Map<String, String> getCustomDateFormatMap() {
		return customDateFormatMap;
	}

	/** The whole days between two Unix times (seconds). */
	public Integer getGapInDays(int startUnixDate, int endUnixDate) {
		return Math.abs(endUnixDate - startUnixDate) / DAY_SECONDS;
	}

	/** A bucket's label: its dates when custom, else the standard period of its length. */
	public String getAccessTime(Integer startUnixDate, Integer endUnixDate, Boolean isCustom) {
		if (Boolean.TRUE.equals(isCustom)) {
			return formatFacetCustomDate(startUnixDate, endUnixDate);
		}
		return getDateInfo(String.valueOf(getGapInDays(startUnixDate, endUnixDate)));
	}

	public String getAccessTime(String startUnixDate, String endUnixDate, Boolean isCustom) {
		return getAccessTime(Integer.valueOf(startUnixDate), Integer.valueOf(endUnixDate), isCustom);
	}

	/** The Unix time (seconds) a number of days before now. */
	public static long getTSDiffFromNow(Long days) {
		return System.currentTimeMillis() / 1000 - days * DAY_SECONDS;
	}

	/** The days since the epoch of a Unix time (seconds). */
	public static Integer getDaysSinceEpoch(long unixSeconds) {
		return (int) (unixSeconds / DAY_SECONDS);
	}

	private static void addBucket(long from, long to, String label, boolean custom, List<StatsDateParameter> statsParams,
			List<DateParameter> dateParams, Map<Long, DateParameter> dateParamMap) {
		if (statsParams != null) {
			statsParams.add(new StatsDateParameter().setStartUnixDate(String.valueOf(from)).setEndUnixDate(String.valueOf(to))
					.setDisplayName(label));
		}
		DateParameter param = new DateParameter().setStartUnixDate((int) from).setEndUnixDate((int) to).setCustom(custom)
				.setDisplayName(label);
		if (dateParams != null) {
			dateParams.add(param);
		}
		if (dateParamMap != null) {
			dateParamMap.put(from, param);
		}
	}

	/** The standard periods back from now as buckets (statistics, facet values and, if given, by their start). */
	public static void createDateBuckets(String facetName, List<StatsDateParameter> statsParams, List<DateParameter> dateParams,
			Map<Long, DateParameter> dateParamMap) {
		long now = System.currentTimeMillis() / 1000;
		FacetUtils texts = new FacetUtils();
		for (int i = 0; i < PERIODS.length; i++) {
			long to = now - PERIODS[i][0] * (long) DAY_SECONDS;
			long from = PERIODS[i][1] < 0 ? 0 : now - PERIODS[i][1] * (long) DAY_SECONDS;
			addBucket(from, to, texts.getLocalizedString(PERIOD_KEYS[i]), false, statsParams, dateParams, dateParamMap);
		}
	}

	/** The standard periods as the facet's values, by their start. */
	public static void createFacetDateBuckets(String facetName, Map<Long, DateParameter> dateParamMap) {
		createDateBuckets(facetName, null, null, dateParamMap);
	}

	/** One bucket from a custom start to end (Unix seconds). */
	public void createCustomDateBuckets(String startDate, String endDate, String facetName, List<StatsDateParameter> statsParams,
			List<DateParameter> dateParams, Map<Long, DateParameter> dateParamMap) {
		long from = Long.parseLong(startDate.trim());
		long to = Long.parseLong(endDate.trim());
		String label = formatFacetCustomDate((int) from, (int) to);
		customDateFormatMap = new LinkedHashMap<String, String>();
		customDateFormatMap.put(String.valueOf(from), label);
		addBucket(from, to, label, true, statsParams, dateParams, dateParamMap);
	}

	/**
	 * A bucket for each range of a user's slider (start and end: days back from now, or Unix seconds
	 * when larger than a day count can be).
	 */
	public void createDateBucketsForUserInput(ArrayList<JsonObject> ranges, String facetName, List<StatsDateParameter> statsParams,
			List<DateParameter> dateParams, Map<Long, DateParameter> dateParamMap) {
		customDateFormatMap = new LinkedHashMap<String, String>();
		if (ranges == null) {
			return;
		}
		for (JsonObject range : ranges) {
			long start = range.get("start").getAsLong();
			long end = range.get("end").getAsLong();
			long from = start > 100000 ? start : getTSDiffFromNow(Math.max(start, end));
			long to = end > 100000 ? end : getTSDiffFromNow(Math.min(start, end));
			String label = formatFacetCustomDate((int) from, (int) to);
			customDateFormatMap.put(String.valueOf(from), label);
			addBucket(from, to, label, true, statsParams, dateParams, dateParamMap);
		}
	}

	public String getDateInfo(String s) {

		if (dateFormatMap != null) {

			// Values above 365 use the BEYOND_YEAR entry. Any other input needs an exact key
			// match, so "29" yields the Past_Month label while "100" or "365" yields null.
			if (Integer.parseInt(s) > 365) {
				return dateFormatMap.get(BEYOND_YEAR);
			}

			return dateFormatMap.get(s);

		}

		return null;
	}

}
