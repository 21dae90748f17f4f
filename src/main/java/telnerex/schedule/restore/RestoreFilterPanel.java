/*
 * Shows a filter editor for a restore task and converts between its criteria and XML-encoded Query
 * strings kept in the task's file options. The constructor decodes the first stored browse filter,
 * unwraps each where-clause Criteria into a FilteredBrowseCriteriaValue and loads them into the
 * FilterBasePanel. updateCVTask goes the other way: it wraps each value from the panel in an
 * AND-connected Criteria of a single query and stores that query's encoding as the restore
 * filters. validateUserInput adds an error when the panel rejects its own filter object.
 */
package telnerex.schedule.restore;

import telnerex.components.StringBank;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.xml.FilteredSearchGroup;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.LayoutUtils;
import telnerex.ida.common.browse.FilterBasePanel;
import telnerex.ida.common.subclient.referencecopy.FilterValueWrapper;
import telnerex.msgs.databrowse.Criteria;
import telnerex.msgs.databrowse.FilteredBrowseCriteriaValue;
import telnerex.msgs.databrowse.LogicalOperator;
import telnerex.msgs.databrowse.Query;
import telnerex.msgs.databrowse.QueryType;
import telnerex.schedule.CVTask;

import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class RestoreFilterPanel extends BindingPanel {

	FilterBasePanel filterPanel;
	CVTask task;

	public RestoreFilterPanel(final CVTask task) {
		super(task.getRestoreOptions().getCommonOptions());

		this.task = task;

		filterPanel = new FilterBasePanel(null, FilteredSearchGroup.email,
				137, null);
		setLayout(new GridBagLayout());

		LayoutUtils.addRow(this, filterPanel, true, true);
		LayoutUtils.fillRemaining(this);

		List<String> filters = task.getRestoreOptions().getFileOption()
				.getBrowseFilters();

		// An empty list leaves the panel at its defaults; only the first stored filter is read.
		if (!filters.isEmpty()) {
			try {
				Query query = (Query) XMLDecoder.decode(filters.get(0));

				List<Criteria> list = query.getWhereClause();

				List<FilteredBrowseCriteriaValue> listCriteriaList = new ArrayList<FilteredBrowseCriteriaValue>();

				FilterValueWrapper wrapper = new FilterValueWrapper();

				for (Criteria criteria : list) {
					listCriteriaList.add(criteria.getCriteria());
				}

				wrapper.setFilteredBrowseCriteriaValueList(listCriteriaList);
				
				filterPanel.updateWrapperValues(wrapper);

			} catch (Exception e) {
				// Decode, cast or load failures are only printed, so construction still completes
				// with whatever the panel already held.
				e.printStackTrace();
			}
		}

	}

	@Override
	public void updateCVTask() {
		FilterValueWrapper wrapper = filterPanel.getFilterObject();

		List<FilteredBrowseCriteriaValue> list = wrapper
				.getFilteredBrowseCriteriaValueList();

		List<Query> filterQueryList = new ArrayList<Query>();

		// One Query is always built; its id "0" and DATA type are set only inside the loop, so
		// with no criteria it is stored without id, type or where clause.
		Query query = new Query();

		for (FilteredBrowseCriteriaValue fbcValue : list) {
			query.setQueryId(String.valueOf(0));
			query.setType(QueryType.DATA);

			Criteria criteria = new Criteria();

			criteria.setCriteria(fbcValue);
			// Each row is joined with AND, the same connector for every criterion.
			criteria.setConnector(LogicalOperator.AND);

			query.getWhereClause().add(criteria);
		}

		filterQueryList.add(query);

		try {

			Vector<String> vector = new Vector<String>();

			for (int i = 0; i < filterQueryList.size(); i++) {

				try {
					String encodeing = XMLEncoder.encode(
							filterQueryList.get(i), false);
					vector.add(encodeing);

				} catch (Exception e) {
					// A query that fails to encode is left out of the vector, and the remaining
					// ones are still stored.
					e.printStackTrace();
				}

			}
			
			task.getRestoreOptions().getFileOption().setRestoreFilters(vector);
			
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void validateUserInput() {
		boolean ruleMatch = filterPanel.validateFilterPanel(filterPanel
				.getFilterObject());
		if (!ruleMatch) {

			addError(StringBank.FILTER_RULE_5.getI18n());
		}

	}

}
