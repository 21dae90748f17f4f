package telnerex.features.supersearch;

import telnerex.cte.common.xml.SearchCriteriaDef;
import telnerex.msgs.DM2.CriteriaValue;
import telnerex.msgs.DM2.InterOperator;
import telnerex.msgs.DM2.IntraOperator;
import telnerex.msgs.DM2.SearchCriteria;
import telnerex.msgs.DM2.SearchField;
import telnerex.msgs.DM2ContentIndexing.CVSearchGroup;
import telnerex.msgs.DM2ContentIndexing.CvAdvancedSearchGroup;
import telnerex.msgs.DM2ContentIndexing.FieldValue;
import telnerex.msgs.DM2ContentIndexing.GroupName;
import telnerex.msgs.DM2ContentIndexing.IRBooleanOperator;
import telnerex.msgs.DM2ContentIndexing.ValueDataType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * creating SearchCriteria object with attached SearchCriteria objects and finally attaching it to SearchInput object
 */
public class DM2MsgToSearchCriteria {
	/** The fields map. */
	private HashMap<String, SearchField> searchFieldMap;

	/**
	 * Instantiates a new DM2 msg to search criteria.
	 * convert the search input from web to DM2 Object
	 * @param searchInput the search input
	 * @param searchGroup the search group
	 */
	public DM2MsgToSearchCriteria(SearchInputImpl searchInput,
			CvAdvancedSearchGroup searchGroup)  {
		// initialize search field map
		if (searchFieldMap == null) {
			// The map is always null here since a new instance has just been made, so it is built
			// on every construction by reflection over all SearchField constants.
			initializeSearchFieldMap();
		}
		// Criteria are set only when at least one group is not marked old; otherwise the existing
		// file criteria on searchInput are left untouched.
		if (isAdvancedSearchCriteria(searchGroup.getFileFilter(false))) {
			searchInput.setFileCriteria(getSearchCriteria(
					searchGroup.getFileFilter(), GroupName.File));
		}

		if (isAdvancedSearchCriteria(searchGroup.getEmailFilter(false))) {
			searchInput.setEmailCriteria(getSearchCriteria(
					searchGroup.getEmailFilter(), GroupName.Email));
		}

		//check if fql criteria is their then create it otherwise not
		searchInput.setFqlCriteria(getFqlCriteria(searchGroup));
	}

	/**
	 * whether given filter list is having advance search criteria
	 * 
	 * @param filter CVSearchGroup
	 * @return true if having advance search criteria otherwise false
	 */
	private boolean isAdvancedSearchCriteria(List<CVSearchGroup> filter) {
		if (filter == null) {
			return false;
		}

		for (CVSearchGroup cvSearchGroup : filter) {
			if (!cvSearchGroup.getOldCriteria()) {
				return true;
			}
		}

		return false;
	}

	/**
	 * creating searchCritera object with field factor attached to it
	 * 
	 * @param entityFilter CVSearchGroup
	 * @param entityName for which entity type search is created
	 * @return SearchCriteria
	 */
	private SearchCriteria getSearchCriteria(List<CVSearchGroup> entityFilter,
			GroupName entityName) {
		if (entityFilter == null || entityFilter.size() == 0) {
			return null;
		}

		SearchCriteria root = new SearchCriteria();
		SearchCriteria fieldCriteria = new SearchCriteria();

		for (CVSearchGroup cvSearchGroup : entityFilter) {
			if (cvSearchGroup.getOldCriteria()) {
				continue;
			}

			// Each non-old group overwrites the operators, so only the last non-old group's
			// inter-group and inter-filter operators survive, while the criteria of all groups
			// collect into the single fieldCriteria.
			root.setOperator(getInterGroupOperator(cvSearchGroup
					.getInterGroupOP()));
			fieldCriteria.setOperator(getInterGroupOperator(cvSearchGroup.getFilter().getInterFilterOP()));

			for (FieldValue fieldValue : cvSearchGroup.getFilter().getFilters()) {
				SearchCriteria search = new SearchCriteria();
				IRBooleanOperator intraFieldop=null;

				// Fields with no values produce no criterion at all.
				if (fieldValue.getFieldValues().getValues().size() == 0) {
					continue;
				}

				// set field criteria attribute pass searchfield and search
				// operator
				CriteriaValue criteria = new CriteriaValue();
				intraFieldop=fieldValue.getIntraFieldOp();

				//in case of date and integer values operator will we 'BETWEEN' by default
				if(fieldValue.getFieldValues().getValtype().getValTyp()==ValueDataType.integral
						||fieldValue.getFieldValues().getValtype().getValTyp()==ValueDataType.datetime)
				{
					// Integral and datetime values ignore the supplied intra-field operator,
					// because a null operator maps to BETWEEN; extractValues may still replace it
					// with LT or GT.
					intraFieldop=null;
				}

				criteria.setOperator(getIntraOperator(intraFieldop));

				//for file searches the email subject is matched against the file name
				if (entityName == GroupName.File && fieldValue.getField().equals("EMAIL_SUBJECT")) {
					criteria.setField(SearchField.fileName);
				} else {
					// A display name absent from the map leaves the field null, and extractValues
					// then passes the values through unchanged.
					criteria.setField(searchFieldMap.get(fieldValue.getField()));
				}

				extractValues(fieldValue, criteria);

				search.setValue(criteria);
				fieldCriteria.getCriterias().add(search);
			}
		}

		// The wrapper is added even when every group was old or every field had no values, so the
		// result can be a root holding an empty fieldCriteria; null is returned only for a null or
		// empty list.
		root.getCriterias().add(fieldCriteria);

		return root;
	}

	/**
	 * extract the value from the webSearch FIeldValues and store it into the dm2 search criteria value
	 *
	 * @param fieldValue the field value
	 * @param criteria the criteria
	 */
	private void extractValues(FieldValue fieldValue, CriteriaValue criteria) {
		if (criteria.getField() == SearchField.folderSize
				|| isDateSpecificField(criteria.getField())) {

			List<String> valuesList = new ArrayList<String>();

			for (String value : fieldValue.getFieldValues().getValues()) {
				// a 0 or sentinel value marks an open end of the range
				if (value.equals("0") || value!=null && Integer.parseInt(value) 
						== 2147483637) {
					if(valuesList.size()==0)
						criteria.setOperator(IntraOperator.LT);
					else
						criteria.setOperator(IntraOperator.GT);
					
					continue;
				}
				if (criteria.getField() == SearchField.folderSize) {
					// folder size will be sent in KBs to server
					valuesList.add(String.valueOf(Integer.parseInt(value) / 1024));
				} else {
					// for date values
					valuesList.add(value);
				}
			}

			criteria.setValues(valuesList);
		} else { // other than folder size and date values others as it is
			// passed
			criteria.setValues(fieldValue.getFieldValues().getValues());
		}
	}

	/**
	 * Initialize search fields map to search field their display names are
	 * used.
	 */
	private void initializeSearchFieldMap() {
		searchFieldMap = new HashMap<String, SearchField>();

		for (SearchField searchField : SearchField.values()) {
			try {
				// Looks up the public field named after the enum constant to read its
				// SearchCriteriaDef annotation; constants without it give a null definition, whose
				// NullPointerException is caught so the constant is skipped. Duplicate texts keep
				// the last constant.
				SearchCriteriaDef searchCriteriaDef = searchField
						.getClass().getField(searchField.name())
						.getAnnotation(SearchCriteriaDef.class);

				searchFieldMap.put(searchCriteriaDef.text(), searchField);
			} catch (Exception ex) {
				// fields without a usable definition are skipped
			}
		}
	}

	/**
	 * provide interoperators operator object from other operator object.
	 *
	 * @param op the op
	 * @return the inter group operator
	 */

	private InterOperator getInterGroupOperator(IRBooleanOperator op) {
		// A null operator throws NullPointerException at the switch; unlisted constants fall back
		// to AND.
		switch (op) {
		case FTAnd:
			return InterOperator.AND;

		case FTOr:
			return InterOperator.OR;

		case FTNot:
			return InterOperator.NOT;

		default:
			break;
		}

		return InterOperator.AND;
	}

	/**
	 * get logic operator of search Criteria Value.
	 *
	 * @param op the op
	 * @return IntraOperator genrated
	 */
	private IntraOperator getIntraOperator(IRBooleanOperator op) {
		//if connector is null the operation will be BETWEEN
		if(op==null)
			return IntraOperator.BETWEEN;

		// Unlisted constants fall back to AND, same as the inter-group mapping.
		switch (op) {
		case FTAnd:
			return IntraOperator.AND;

		case FTOr:
			return IntraOperator.OR;

		case FTNot:
			return IntraOperator.NOT;

		default:
			break;
		}

		return IntraOperator.AND;
	}

	/**
	 * setting fqlQuery in DM2 when a raw Query requested
	 *
	 * @param searchGroup input from UI 
	 * @return searchCriteria genrated
	 */
	protected SearchCriteria getFqlCriteria(CvAdvancedSearchGroup searchGroup) {
		if (!searchGroup.getIsRawQueryRequest()) {
			return null;
		}

		SearchCriteria searchCriteria = new SearchCriteria();
		// Relies on getValue() and getValues() returning live objects that are then filled in
		// place.
		searchCriteria.getValue().setField(SearchField.fqlQuery);
		searchCriteria.getValue().getValues().add(searchGroup.getRawQuery());
		return searchCriteria;
	}
	
	/**
	 * is Date specific field.
	 *
	 * @param searchField the search field
	 * @return true if date specific criteri
	 */
	private boolean isDateSpecificField(SearchField searchField) {
		if (searchField == SearchField.receivedTime
				|| searchField == SearchField.modifiedTime
				|| searchField == SearchField.backupJobTime) {
			return true;
		}
		return false;
	}
}
