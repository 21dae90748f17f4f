/*
 * Turns a free-text search string into a list of browse filter criteria. The public entry point
 * first rewrites localized keywords through a caller-supplied map. It then finds each known
 * keyword in the text, sorts the hits by position, and takes the text between one keyword and the
 * next as that keyword's value. Each keyword and value pair goes, by its field, to a converter for
 * dates, languages, file types, mail sizes or plain text, and every criterion is joined with AND.
 * If no keyword is found, the whole text becomes one contains criterion; if every conversion
 * fails, a localized date-format error is thrown.
 */
package telnerex.web.browse;

import telnerex.msgs.web.databrowse.Criteria;
import telnerex.msgs.web.databrowse.DataOperator;
import telnerex.msgs.web.databrowse.DataUnits;
import telnerex.msgs.web.databrowse.FilterTypeForLanguage;
import telnerex.msgs.web.databrowse.FilteredBrowseCriteriaValue;
import telnerex.msgs.web.databrowse.FilteredBrowseField;
import telnerex.msgs.web.databrowse.LogicalOperator;
import telnerex.web.backupbrowse.MetadataSearchHelper;
import telnerex.web.config.CVSessionContext;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.net.ServerException;
import telnerex.web.util.ClientPropertiesUtil;

import jakarta.inject.Inject;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BrowseSearchUtil {

	@Inject
	CVSessionContext sessionContext;

	@Inject
	ClientPropertiesUtil clientPropUtil;
	@Inject
	MetadataSearchHelper metaDataSearchHelper;

	private Logger logger = LoggerFactory.getLogger(BrowseSearchUtil.class);

	/**
	 * Keyed by enum constant name, so lookups must use the upper-case unit text; an unknown unit
	 * gives null, and that null is set on the filter as is.
	 */
	private HashMap<String, DataUnits> sizeUnitMap = new HashMap<>();

	{
		//get a list of all units:
		for (DataUnits val : DataUnits.values()) {
			sizeUnitMap.put(val.name(), val);
		}
	}

	/**
	 * Half-open span [start, end) of one keyword inside the search text, ordered by start only;
	 * Collections.sort is stable, so spans with equal starts keep their insertion order.
	 */
	class Position implements Comparable<Position> {
		Integer start, end;
		public Position(Integer start, Integer end) {
			this.start = start;
			this.end = end;
		}
		public int compareTo(Position pos) {
			// The spans are built from int indexes, so this null branch is only reachable if a
			// Position is built elsewhere with null bounds.
			if (start == null || pos.start == null) {
				return 0;
			}
			return start.compareTo(pos.start);
		}
	}

	/**
	 * Fallback criterion: the whole search text becomes the single value of the contains field,
	 * ANDed like every other criterion.
	 */
	private Criteria buildContainsString(String searchKeywords, FilteredBrowseField containsField) {
		FilteredBrowseCriteriaValue filt = new FilteredBrowseCriteriaValue();
		filt.setField(containsField);
		filt.setValues(CVCoreUtil.createList(searchKeywords));
		Criteria criterion = new Criteria();
		criterion.setConnector(LogicalOperator.AND);
		criterion.setCriteria(filt);
		return criterion;
	}

	private String replaceLocalizedKeywords(
			String localizedKeywordedSearch, Map<String, String> searchKeywordmap) {
		if (localizedKeywordedSearch == null) {
			return null;
		}
		// replaceAll treats each key as a regular expression and each mapped value as a
		// replacement pattern, so '$' and '\' in values are special; replacements run in map
		// iteration order and can feed later ones.
		for (String kw : searchKeywordmap.keySet()) {
			localizedKeywordedSearch = localizedKeywordedSearch.replaceAll(kw, searchKeywordmap.get(kw));
		}
		return localizedKeywordedSearch;
	}

	public List<Criteria> buildCriterionListFromKeywords(
			String localizedKeywordedSearch, 
			Map<String, String> searchKeywordmap, 
			Map<String, FilteredBrowseField> keyWords, 
			FilteredBrowseField containsField) {

		List<Criteria> critList = new ArrayList<Criteria>();
		// Null or empty input yields an empty list, not a contains criterion.
		if (localizedKeywordedSearch == null || localizedKeywordedSearch.isEmpty()) {
			return critList;
		}
		localizedKeywordedSearch = replaceLocalizedKeywords(localizedKeywordedSearch, searchKeywordmap);
		if (keyWords == null || keyWords.isEmpty()) {
			critList.add(buildContainsString(localizedKeywordedSearch, containsField));
			return critList;
		}

		//Sort position.
		List<Position> posList = new ArrayList<>();
		// indexOf finds only the first occurrence of each keyword, so a repeated keyword produces
		// a single span.
		for (String keyword : keyWords.keySet()) {
			if (localizedKeywordedSearch.contains(keyword) == true) {
				int start = localizedKeywordedSearch.indexOf(keyword);
				int end = keyword.length() + start;
				posList.add(new Position(start, end));
			}
		}
		Collections.sort(posList);
		boolean invalidDateRange = false;
		// Example with keywords "from:" and "size:" in "from:bob size:>5KB": spans are [0,5) and
		// [9,14); the first value is substring(5, 8) = "bob", and the second is the remainder
		// ">5KB".
		for (int idx = 0; idx < posList.size(); idx ++) {
			Position pos = posList.get(idx);
			String kw = localizedKeywordedSearch.substring(pos.start, pos.end);
			int valStartIdx = pos.end;
			int valEndIdx = -1;
			if (idx < posList.size() - 1) {
				Position nextPos = posList.get(idx + 1);
				// The value stops one character before the next keyword, which drops the separator
				// in front of it (the space at index 8 in the example above).
				valEndIdx = nextPos.start - 1;
			} 
			String val = null;
			// -1 marks the last keyword, whose value runs to the end of the text.
			if (valEndIdx == -1) {
				val = localizedKeywordedSearch.substring(valStartIdx);
			} else {
				val = localizedKeywordedSearch.substring(valStartIdx, valEndIdx);
			}
			// kw is the exact text of a map key, so this lookup finds the field registered for it.
			FilteredBrowseField field = keyWords.get(kw);
			try {
				FilteredBrowseCriteriaValue filt = convertToFilteredBrowseCriteriaValue(field, val);
				Criteria criterion = new Criteria();
				criterion.setConnector(LogicalOperator.AND);
				criterion.setCriteria(filt);
				critList.add(criterion);
			} catch (IllegalArgumentException e) {
				invalidDateRange = true;
			}
		}
		// An error is thrown only when every keyword failed; if none matched, the whole rewritten
		// text becomes a contains search instead.
		if (critList.isEmpty()) {
			if (invalidDateRange) {
				throw new ServerException(1, 
						clientPropUtil.localizeWithClientBundle("dateFormatError", "localization.search", sessionContext.getLocale()),
						true);
			} else {
				critList.add(buildContainsString(localizedKeywordedSearch, containsField));
			}
		}
		return critList;
	}

	private FilteredBrowseCriteriaValue convertDateRangeToFilteredBrowseCriteriaValue(FilteredBrowseField field, String val) throws IllegalArgumentException {
		FilteredBrowseCriteriaValue filt = new FilteredBrowseCriteriaValue();

		DataOperator operator = null;

		// "to" is used as a regular expression by split. Each side may be blank or "0" to leave
		// that end open: start only gives GTE with [start], end only gives LTE with [end], and
		// both give no operator with [start, end], all in epoch seconds.
		if (val.contains("to")) {
			String[] dates = val.split("to");
			List<String> values = new ArrayList<>();
			DateFormat df = new SimpleDateFormat("MM/dd/yyyy");
			String startDateRaw = dates[0];
			Date startDate = null;
			// A side that fails to parse is logged and left null, the same as an open end; the
			// range is rejected below only when both ends are null.
			if (!(startDateRaw.trim().equals("") || startDateRaw.trim().equals("0"))) {
				try {
					startDate = df.parse(startDateRaw);
				} catch (Exception e) {
					// ignore and continue - we'll just mark as mal-formed later
					logger.debug("Ignoring invalid start date: " + startDateRaw);
				}
			}
			String endDateRaw = dates.length > 1 ? dates[1] : "";
			Date endDate = null;
			if (!(endDateRaw.trim().equals("") || endDateRaw.trim().equals("0"))) {
				try {
					endDate = df.parse(endDateRaw);
				} catch (Exception e) {
					// ignore and continue - we'll just mark as mal-formed later
					logger.debug("Ignoring invalid end date: " + endDateRaw);
				}
			}
			if (startDate == null && endDate == null) {
				//ensure at least one date specified explicitly by client:
				throw new IllegalArgumentException();
			}
			// When the start is open and the end is present, LTE is kept because the end branch
			// does not reset the operator.
			if (startDate == null) {
				operator = DataOperator.LTE;
			} else {
				values.add(String.valueOf(startDate.getTime() / 1000));
			}
			if (endDate == null) {
				operator = DataOperator.GTE;
			} else {
				// The parsed end date is at the start of the day; move it to end-of-day (23:59:59.999)
				long endms = endDate.getTime();
				endms += 86399999;
				if (logger.isDebugEnabled()) {
					String adjusted = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(new Date(endms));
				 	logger.debug("Time range end date adjusted to end of day: old=" + endDate + ", new=" + adjusted);
				}
				// Integer division truncates to whole seconds, so the bound ends at 23:59:59 of
				// the given day.
				values.add(String.valueOf(endms / 1000));
			}
			filt.setValues(values);

		} else {
			// Without "to" the text is a relative time option; it is sent as one converted value,
			// and no operator is set.
			String converted = metaDataSearchHelper.convertLocalizedTimeOption(val);
			if (logger.isDebugEnabled()) {
				logger.debug("Converted time option from localized to standard: " + val + " -> " + converted);
			}
			filt.setValues(CVCoreUtil.createList(converted));
		}
		filt.setField(field);
		if (operator != null) {
			filt.setDataOperator(operator);
		}

		return filt;
	}

	private FilteredBrowseCriteriaValue convertFileTypeToFilteredBrowseCriteriaValue(
			FilteredBrowseField field, String val) {
		String unlocalized = metaDataSearchHelper.unlocalizeExtension(val);
		FilteredBrowseCriteriaValue filt = new FilteredBrowseCriteriaValue();
		filt.setField(field);
		filt.setValues(CVCoreUtil.createList(unlocalized));
		return filt;
	}

	private FilteredBrowseCriteriaValue convertLocalizedLanguageToFilteredBrowseCriteriaValue(
			FilteredBrowseField field, String val) {
		FilterTypeForLanguage unlocalized = metaDataSearchHelper.unlocalizeLanguage(val);
		FilteredBrowseCriteriaValue filt = new FilteredBrowseCriteriaValue();
		filt.setField(field);
		// The enum constant's name is sent rather than the localized text; a null result from
		// unlocalizeLanguage would fail here with a NullPointerException, not an
		// IllegalArgumentException.
		filt.setValues(CVCoreUtil.createList(unlocalized.name()));
		return filt;
	}

	private FilteredBrowseCriteriaValue convertToFilteredBrowseCriteriaValue(FilteredBrowseField field, String val) throws IllegalArgumentException {
		// Dispatch by field; any field not listed here is sent with its raw value text unchanged.
		if (field == FilteredBrowseField.ReceivedTime || 
				field == FilteredBrowseField.ModifiedTime ||
				field == FilteredBrowseField.ModifiedDate || 
				field == FilteredBrowseField.DeletedTime || 
				field == FilteredBrowseField.CreateTime) {
			return convertDateRangeToFilteredBrowseCriteriaValue(field, val);
		} else if (field == FilteredBrowseField.FileLanguage || 
				field == FilteredBrowseField.EmailLanguage) {
			return convertLocalizedLanguageToFilteredBrowseCriteriaValue(field, val);
		} else if (field == FilteredBrowseField.FileType) {
			return convertFileTypeToFilteredBrowseCriteriaValue(field, val);
		} else if (field == FilteredBrowseField.MailSize) {
			return convertSizeToFilteredBrowseCriteriaValue(field, val);
		}
		FilteredBrowseCriteriaValue filt = new FilteredBrowseCriteriaValue();
		filt.setField(field);
		filt.setValues(CVCoreUtil.createList(val));
		return filt;
	}

	/**
	 * Expects an optional run of spaces, then '>' or '<', then the digits, then the unit letters.
	 * Example "<5KB": operator LT, the digits are substring(1, 2) = "5", and the unit "KB" is
	 * looked up in sizeUnitMap.
	 */
	private FilteredBrowseCriteriaValue convertSizeToFilteredBrowseCriteriaValue(FilteredBrowseField field, String val) {
		FilteredBrowseCriteriaValue filt = new FilteredBrowseCriteriaValue();
		DataOperator operator = null;
		int i, j;
		for (i = 0; val.charAt(i) == ' '; i ++) {
			//skip leading spaces up to the operator
		}
		if (val.charAt(i) == '>') {
			operator = DataOperator.GT; 
		} else if (val.charAt(i) == '<') {
			operator = DataOperator.LT;
		} else {
			// Only strict greater-than and less-than are accepted; anything else is rejected, and
			// the caller skips this keyword.
			throw new IllegalArgumentException();
		}
		i ++;
		for (; val.charAt(i) == ' '; i ++) {
			//skip spaces after the operator
		}
		j = i;
		for (; !Character.isLetter(val.charAt(i)); i ++) {
			//break when it's a letter (start of the unit)
		}
		// No characters between the operator and the first letter means no size was given.
		if (i <= j) {
			throw new IllegalArgumentException();
		}
		// The number must be the exact text before the unit; a parse failure throws
		// NumberFormatException, which the caller catches as an IllegalArgumentException.
		int size = Integer.parseInt(val.substring(j, i));
		String unit = val.substring(i);
		filt.setDataOperator(operator);
		DataUnits du = sizeUnitMap.get(unit.trim().toUpperCase());
		filt.setDataUnits(du);
		filt.setField(field);
		List<String> filtVals = new ArrayList<>();
		filtVals.add(String.valueOf(size));
		filt.setValues(filtVals);
		return filt;
	}
}
