package telnerex.web.facets;

import telnerex.msgs.web.databrowse.RangeParameter;
import telnerex.msgs.web.databrowse.StatsRangeParameter;

import java.util.List;
import java.util.Map;

/**
 * The size ranges that the analytics dashboards bucket files and folders by (sizes in KB, as the
 * size facet holds them): the predefined ones, the ranges a user asks for, and their labels.
 */
public class RangeFormatConstants {

	private static final long MB = 1024L;
	private static final long GB = 1024L * MB;

	/** The predefined file size ranges (an end of 0: open). */
	private static final long[][] FILE_RANGES = { { 0, MB }, { MB, 10 * MB }, { 10 * MB, 100 * MB }, { 100 * MB, GB }, { GB, 0 } };

	/** The predefined folder size ranges. */
	private static final long[][] FOLDER_RANGES = { { 0, 100 * MB }, { 100 * MB, GB }, { GB, 10 * GB }, { 10 * GB, 100 * GB },
			{ 100 * GB, 0 } };

	private RangeFormatConstants() {
	}

	private static long[][] ranges(boolean isFile) {
		return isFile ? FILE_RANGES : FOLDER_RANGES;
	}

	/** The predefined ranges as statistics and facet parameters, and (if given) by their start. */
	public static void getFLASizeRanges(boolean isFile, List<StatsRangeParameter> statsParams, List<RangeParameter> rangeParams,
			Map<Long, RangeParameter> rangeParamMap) {
		for (long[] range : ranges(isFile)) {
			statsParams.add(getStatsParam(range[0], range[1]));
			RangeParameter param = getFacetRangeParam(range[0], range[1], false);
			rangeParams.add(param);
			if (rangeParamMap != null) {
				rangeParamMap.put(range[0], param);
			}
		}
	}

	/** The predefined ranges as facet parameters, by their start. */
	public static void getPredefinedSizeRangesForFacet(boolean isFile, Map<Long, RangeParameter> rangeParamMap) {
		for (long[] range : ranges(isFile)) {
			rangeParamMap.put(range[0], getFacetRangeParam(range[0], range[1], false));
		}
	}

	public static StatsRangeParameter getStatsParam(Long start, Long end) {
		return new StatsRangeParameter().setStart(start).setEnd(end);
	}

	public static RangeParameter getFacetRangeParam(Long start, Long end, boolean isCustom) {
		return new RangeParameter().setStart(start).setEnd(end).setCustom(isCustom)
				.setDisplayName(getRangeLabel(String.valueOf(start), String.valueOf(end), isCustom, true));
	}

	/** A range's label: "1 MB - 10 MB", or "> 1 GB" for an open range. */
	public static String getRangeLabel(String start, String end, Boolean isCustom, boolean isFile) {
		return new FacetFormatter().getRangeFacetFormat(Long.parseLong(start), Long.parseLong(end), Boolean.TRUE.equals(isCustom));
	}

	/** The size (KB) that a custom range up to end is cut in steps of: a tenth of the unit of end. */
	public static String getSizeCategoryDivision(String end, boolean isFile) {
		long e = Long.parseLong(end);
		if (e >= GB) {
			return String.valueOf(GB);
		}
		if (e >= MB) {
			return String.valueOf(MB);
		}
		return "1";
	}

	/** The unit of a custom range up to end: GB, MB or KB. */
	public static String getSizeCategoryDivisionType(String end, boolean isFile) {
		long e = Long.parseLong(end);
		return e >= GB ? "GB" : e >= MB ? "MB" : "KB";
	}

	/**
	 * A custom range cut into at most ten buckets of whole steps (KB), as statistics and facet
	 * parameters, and (if given) by their start; without a step, the range is one bucket.
	 */
	public static void createCustomBuckets(Long start, Long end, String step, String startType, List<StatsRangeParameter> statsParams,
			List<RangeParameter> rangeParams, Map<Long, RangeParameter> rangeParamMap) {
		long s = start == null ? 0 : start;
		long e = end == null ? 0 : end;
		long unit = step == null || step.isEmpty() ? 0 : Long.parseLong(step);
		long width = e - s;
		if (unit > 0 && width > 0) {
			width = Math.max(unit, ((width / 10 + unit - 1) / unit) * unit);
		}
		if (width <= 0) {
			width = Math.max(e - s, 1);
		}
		for (long from = s; from < e || (from == s && e <= s); from += width) {
			long to = Math.min(from + width, e);
			statsParams.add(getStatsParam(from, to));
			RangeParameter param = getFacetRangeParam(from, to, true);
			rangeParams.add(param);
			if (rangeParamMap != null) {
				rangeParamMap.put(from, param);
			}
			if (e <= s) {
				break;
			}
		}
	}
}
