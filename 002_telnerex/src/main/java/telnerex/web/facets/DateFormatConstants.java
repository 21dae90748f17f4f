/*
 * Maps day-count strings to localized "past period" labels for date facets and formats a pair of
 * Unix-second timestamps as a "MM/dd/yyyy - MM/dd/yyyy" range. init must run before getDateInfo
 * can return anything other than null; it fills the map from FacetUtils strings in the order year,
 * month, week, day.
 */
package telnerex.web.facets;

import jakarta.annotation.PostConstruct;
import jakarta.inject.Inject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;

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
