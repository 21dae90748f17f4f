/*
 * Turns a free-text search string into a list of browse Criteria for the data browse web service.
 * Both public builders first swap localized keywords for their standard forms, then split the text
 * into keyword/value pairs. Each pair is routed through convertToFilteredBrowseCriteriaValue,
 * which chooses a date-range, language, file-type, size or plain-value converter based on the
 * field. The first builder joins its criteria with AND and falls back to a single
 * contains-criterion. The second reads pipe-separated pairs and joins them with OR. The only
 * shared state is the unit lookup table, which is filled once when the class loads.
 */
package telnerex.web.backupbrowse.ws;

import telnerex.msgs.web.databrowse.Criteria;
import telnerex.msgs.web.databrowse.DataOperator;
import telnerex.msgs.web.databrowse.DataUnits;
import telnerex.msgs.web.databrowse.FilterTypeForLanguage;
import telnerex.msgs.web.databrowse.FilteredBrowseCriteriaValue;
import telnerex.msgs.web.databrowse.FilteredBrowseField;
import telnerex.msgs.web.databrowse.LogicalOperator;
import telnerex.web.backupbrowse.MetadataSearchHelper;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.Util;
import telnerex.web.core.net.ServerException;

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

public class BrowseWebServiceSearchUtil {
	
	private static Logger logger = LoggerFactory.getLogger(BrowseWebServiceSearchUtil.class);

	/**
	 * Records where one keyword sits in the search text: start is inclusive and end is exclusive.
	 * Sorting by start puts keywords in the order they appear. A null start compares as equal, but
	 * the builder always boxes real ints.
	 */
	static class Position implements Comparable<Position>{
		Integer start;
		Integer end;
		public Position(Integer start, Integer end){
			this.start=start;
			this.end=end;
		}
		@Override
		public int compareTo(Position pos) {
			if(start!=null&&pos.start!=null)
				return start.compareTo(pos.start);
			return 0;
		}
		
	}
	
	/**
	 * Maps each DataUnits constant's name to the constant, so a typed unit can be matched after it
	 * is trimmed and upper-cased. Filled once in the static block below.
	 */
	private static HashMap<String,DataUnits> sizeUnitMap = new HashMap<>();
	
	
	static {
		for (DataUnits val : DataUnits.values()){
			sizeUnitMap.put(val.name(), val);
		}
	}
	
	/**
	 * Wraps the whole search text as a single value on containsField, joined with AND. Used when
	 * no keyword-based criteria apply.
	 */
	private static Criteria buildContainsString(String searchKeywords, FilteredBrowseField containsField) {
		FilteredBrowseCriteriaValue filt = new FilteredBrowseCriteriaValue();
		filt.setField(containsField);
		filt.setValues(CVCoreUtil.createList(new String[]{searchKeywords}));
		
		Criteria criterion = new Criteria();
		criterion.setConnector(LogicalOperator.AND);
		criterion.setCriteria(filt);
		
		return criterion;
	}


	private static String replaceLocalizedKeywords(
			String localizedKeywordedSearch, Map<String,String> searchKeywordmap) {
		if(localizedKeywordedSearch==null)
			return null;
		// String.replaceAll reads each key as a regular expression and each mapped value as a
		// replacement string. Keys are applied in the map's iteration order, so the result can
		// depend on that order when keys overlap.
		for(String kw: searchKeywordmap.keySet()){
			localizedKeywordedSearch = localizedKeywordedSearch.replaceAll(kw, searchKeywordmap.get(kw) );
		}
		return localizedKeywordedSearch;
	}
	
	public static List<Criteria> buildCriterionListFromKeywords(
			String localizedKeywordedSearch,
			Map<String,String> searchKeywordmap,
			Map<String,FilteredBrowseField> keyWords,
			FilteredBrowseField containsField) {
		List<Criteria> critList = new ArrayList<Criteria>();
		if(localizedKeywordedSearch==null || localizedKeywordedSearch.isEmpty()) 
			return critList;
		localizedKeywordedSearch = replaceLocalizedKeywords(localizedKeywordedSearch, searchKeywordmap);
		
		if(keyWords==null || keyWords.isEmpty()){
			critList.add(buildContainsString(localizedKeywordedSearch, containsField));
			return critList;
		}
		
		//we have multiple keywords
		List<Position> posList = new ArrayList<>();
		for(String keyword: keyWords.keySet()){
			if(localizedKeywordedSearch.contains(keyword)){
				int start = localizedKeywordedSearch.indexOf(keyword);
				int end = keyword.length()+start;
				posList.add(new Position(start, end));
			}
		}
		Collections.sort(posList);

		// [keyword][item bounds]{optional extra values}
		
		boolean invalidDateRange = false;
		// [keyword][item bounds]
		for(int idx = 0; idx < posList.size(); idx++){
			Position pos = posList.get(idx);
			String kw = localizedKeywordedSearch.substring(pos.start, pos.end);
			int valStartIdx = pos.end;
			int valEndIdx = -1;
			if(idx<posList.size()-1){
				Position nextPos = posList.get(idx+1);
				valEndIdx = nextPos.start-1;
			}
			String val = null;
			if(valEndIdx==-1){
				val=localizedKeywordedSearch.substring(valStartIdx);
			}else{
				val=localizedKeywordedSearch.substring(valStartIdx, valEndIdx);
			}
			
			// kw is cut from the text at a position found for a map key, so the lookup always
			// finds that key's field.
			FilteredBrowseField field = keyWords.get(kw);
			FilteredBrowseCriteriaValue filt = null;
			try
			{
				filt = convertToFilteredBrowseCriteriaValue(field, val);
				Criteria criterion = new Criteria();
				criterion.setConnector(LogicalOperator.AND);
				criterion.setCriteria(filt);
				critList.add(criterion);
			}
			catch (IllegalArgumentException e)
			{
				invalidDateRange = true;
				// just don't add the criteria
			}
		}
		// If no keyword produced a criterion, a failed conversion becomes a localized date-format
		// error. Otherwise the whole text becomes a contains search.
		if(critList.isEmpty())
		{
			if (invalidDateRange)
			{
				throw new ServerException(1, Util.getLocalizedStringForBundle("dateFormatError", "localization.SearchMessages"), true);
			}
			else
			{
				critList.add(buildContainsString(localizedKeywordedSearch, containsField));
			}
		}
		return critList;
	
	}

	public static List<Criteria> buildAdditionalCriteriaList(
			String localizedKeywordedSearch,
			Map<String,String> searchKeywordmap,
			Map<String,FilteredBrowseField> keyWords,
			FilteredBrowseField containsField) {
		List<Criteria> critList = new ArrayList<Criteria>();
		if(localizedKeywordedSearch==null || localizedKeywordedSearch.isEmpty())
			return critList;
		localizedKeywordedSearch = replaceLocalizedKeywords(localizedKeywordedSearch, searchKeywordmap);
		
		if(keyWords==null || keyWords.isEmpty()){
			critList.add(buildContainsString(localizedKeywordedSearch, containsField));
			return critList;
		}
		
		//we have multiple keywords
		String[] fileTypesArray = localizedKeywordedSearch.split("\\|");
        for (int i = 0; i < fileTypesArray.length; i++)
        {
        	String[] fileTypeCriteria = fileTypesArray[i].split(":");
        	String kw = fileTypeCriteria[0].trim()+":";
        	String val = fileTypeCriteria[1].trim();
        	FilteredBrowseField field = keyWords.get(kw);
			FilteredBrowseCriteriaValue filt = null;
			try
			{
				filt = convertToFilteredBrowseCriteriaValue(field, val);
				Criteria criterion = new Criteria();
				criterion.setConnector(LogicalOperator.OR);
				criterion.setCriteria(filt);
				critList.add(criterion);
			}
			catch (IllegalArgumentException e)
			{
				// just don't add the criteria
			}
        }
		return critList;
	
	}
	
	private static FilteredBrowseCriteriaValue convertDateRangeToFilteredBrowseCriteriaValue(FilteredBrowseField field, String val) throws IllegalArgumentException {
		FilteredBrowseCriteriaValue filt = new FilteredBrowseCriteriaValue();
		DataOperator operator = null;
		// String.split treats "to" as a regular expression. The part before the first "to" is the
		// start date and the part after it is the end date; either part may be blank or "0" to
		// leave it open.
		if(val.contains("to")){				
			String[] dates=val.split("to");
			List<String> values = new ArrayList<String>();			
			DateFormat df = new SimpleDateFormat("MM/dd/yyyy");
						
			String startDateRaw = dates[0];
			Date startDate = null;
			if (!startDateRaw.trim().equals("") && !startDateRaw.trim().equals("0"))
			{
				try
				{
					startDate = df.parse(startDateRaw);
				}
				catch (Exception e)
				{
					logger.debug("Ignoring invalid start date: " + startDateRaw);
				}		
			}
			String endDateRaw = dates.length > 1 ? dates[1] : "";
			Date endDate = null;
			if (!endDateRaw.trim().equals("") && !endDateRaw.trim().equals("0"))
			{
				try
				{
					endDate = df.parse(endDateRaw);
				}
				catch (Exception e)
				{
					logger.debug("Ignoring invalid end date: " + endDateRaw);
				}		
			}		
			
			// Leaves at least one bound or rejects the range. Callers catch this
			// IllegalArgumentException and treat it as an invalid date range.
			if (startDate == null && endDate == null)
			{
				throw new IllegalArgumentException();
			}			
			// An open start gives LTE with only the end value, and an open end gives GTE with only
			// the start value. When both dates are present no operator is set and the values list
			// is [start, end].
			if(startDate == null){
				operator = DataOperator.LTE;
			} else {
				values.add(String.valueOf(startDate.getTime() /1000));
			}
			if(endDate == null){
				operator = DataOperator.GTE;
			} else {
				// adjust end date entered to also include the interim time on that date
				long endms = endDate.getTime();
				// Adds 86,399,999 ms so an end date at midnight covers its whole day. After
				// dividing by 1000, the stored value is midnight plus 86,399 seconds.
				endms += 24 * 3600 * 1000 - 1;
				if (logger.isDebugEnabled())
				{					
					String adjusted = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(new Date(endms));					
					logger.debug("Time range end date adjusted to end of day: old=" + endDate + ", new=" + adjusted);
				}
				values.add(String.valueOf(endms / 1000));
			}
			filt.setValues(values);
		} else {
			// Without "to", the value is taken as a named time option and passed on in its
			// standard form.
			String converted = MetadataSearchHelper.instance().convertLocalizedTimeOption(val);
			if (logger.isDebugEnabled())
			{
				logger.debug("Converted time option from localized to standard: " + val + " -> " + converted);
			}
			filt.setValues(CVCoreUtil.createList(new String[]{converted}));
		}
		filt.setField(field);	
		if(operator!=null)
			filt.setDataOperator(operator);
		return filt;
		
	}
	
	private static FilteredBrowseCriteriaValue convertFileTypeToFilteredBrowseCriteriaValue(FilteredBrowseField field, String val){
		String unlocalized = MetadataSearchHelper.instance().unlocalizeExtension(val);
		FilteredBrowseCriteriaValue filt = new FilteredBrowseCriteriaValue();
		filt.setField(field);
		filt.setValues(CVCoreUtil.createList(new String[]{unlocalized}));
		return filt;
	}
	
	private static FilteredBrowseCriteriaValue convertLocalizedLanguageToFilteredBrowseCriteriaValue(FilteredBrowseField field, String val){
		FilterTypeForLanguage unlocalized = MetadataSearchHelper.instance().unlocalizeLanguage(val);
		FilteredBrowseCriteriaValue filt = new FilteredBrowseCriteriaValue();
		filt.setField(field);
		// The language is sent as the name of the FilterTypeForLanguage constant that
		// unlocalizeLanguage returns.
		filt.setValues(CVCoreUtil.createList(new String[]{unlocalized.name()}));
		return filt;
	}
	
	private static FilteredBrowseCriteriaValue convertToFilteredBrowseCriteriaValue(FilteredBrowseField field,
			String val) throws IllegalArgumentException {
		// Time fields go to the date-range parser, language fields to the language mapper,
		// FileType to the extension mapper and MailSize to the size parser. Every other field
		// keeps its value unchanged.
		if (field == FilteredBrowseField.ReceivedTime // mail received time
				|| field == FilteredBrowseField.ModifiedTime // file modified time
				|| field == FilteredBrowseField.ModifiedDate // file modified date
				|| field == FilteredBrowseField.DeletedTime // deleted time
				|| field == FilteredBrowseField.CreateTime) // create time
		{
			return convertDateRangeToFilteredBrowseCriteriaValue(field, val);
		} else if (field == FilteredBrowseField.FileLanguage  // file language
				|| field == FilteredBrowseField.EmailLanguage) {// email language
			return convertLocalizedLanguageToFilteredBrowseCriteriaValue(field, val);
		} else if (field == FilteredBrowseField.FileType){
			return convertFileTypeToFilteredBrowseCriteriaValue(field,val);
		} else if (field == FilteredBrowseField.MailSize) {
			return convertSizeToFilteredBrowseCriteriaValue(field, val);
		}
		FilteredBrowseCriteriaValue filt = new FilteredBrowseCriteriaValue();
		filt.setField(field);
		filt.setValues(CVCoreUtil.createList(new String[]{val}));
		return filt;

	}
	
	private static FilteredBrowseCriteriaValue convertSizeToFilteredBrowseCriteriaValue(FilteredBrowseField field, String val) {
		FilteredBrowseCriteriaValue filt = new FilteredBrowseCriteriaValue();
		DataOperator operator = null;
		int i;
		// Parses text such as " > 10 MB": it skips spaces, requires a leading '>' (GT) or '<'
		// (LT), skips spaces again, and reads everything up to the first letter as the number.
		for(i =0; val.charAt(i) == ' ';i++);
		if(val.charAt(i) == '>'){
			operator = DataOperator.GT;
		} else if ( val.charAt(i) == '<'){
			operator = DataOperator.LT;
		} else {
			throw new IllegalArgumentException();
		}
		i++;
		for(;val.charAt(i) == ' ';i++);
		// search for units
		int j = i;
		for(;Character.isLetter(val.charAt(i)) == false; i++);
		// No characters before the first letter means the number is missing. Integer.parseInt may
		// still throw NumberFormatException, for example for "10 5MB", and callers catch it as an
		// IllegalArgumentException.
		if(i<=j){
			throw new IllegalArgumentException();
		}
		int size = Integer.parseInt(val.substring(j,i));
		String unit = val.substring(i);
		// set operator, units and value
		filt.setDataOperator(operator);
		// For " > 10 MB" this looks up "MB" and stores the value "10". A unit name that matches no
		// DataUnits constant gives null units.
		DataUnits du = sizeUnitMap.get(unit.trim().toUpperCase());
		filt.setDataUnits(du);
		filt.setField(field);
		List<String> filtVals = new ArrayList<>();
		filtVals.add(String.valueOf(size));
		filt.setValues(filtVals);
		return filt;
	}
	
}
