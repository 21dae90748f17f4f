/*
 * Holds the state behind a search screen: the search input, a context, a results table model built
 * from that input, a selection list that doubles as a paged loader, and an optional schedule and
 * restore task. getSearchRequest stores the given input and picks the request type from it. The
 * XML request is created once and reused. clearup detaches the loader from the results table and
 * drops the selection list.
 */
package telnerex.features.supersearch;

import telnerex.cte.component.table.IColumnValue;
import telnerex.cte.component.table.PagedDataLoader;
import telnerex.net.GUIMessage;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.wizard.RestoreTaskItem;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class SearchPresentationModel {
	private SearchContext context;
	private SearchResultsModel tableModel = null;
	private SelectedItems selectedItems = null;

	private ScheduleViewItem schedule = null;

	public SearchPresentationModel(SearchInput input, SearchContext context) {
		this.context = context;
		this.input = input;
		// The results model is built only from the constructor's input, so a later setBean does
		// not rebuild it.
		tableModel = new SearchResultsModel(input);
		selectedItems = new SelectedItems();
	}

	public SearchContext getContext() {
		return context;
	}

	public ScheduleViewItem getSchedule() {
		// Created lazily, so getSchedule never returns null, even after setSchedule(null).
		if (schedule == null)
			schedule = new ScheduleViewItem();
		return schedule;
	}

	public void setSchedule(ScheduleViewItem schedule) {
		this.schedule = schedule;
	}

	private RestoreTaskItem task;

	public void setTask(RestoreTaskItem task) {
		this.task = task;
	}

	public RestoreTaskItem getRestoreTaskItem() {
		return this.task;
	}

	private SearchInput input;

	public SearchInput getBean() {
		return this.input;
	}

	public SearchResultsModel getTableModel() {
		return tableModel;
	}

	public PagedDataLoader getSelectedItems() {
		return selectedItems;
	}

	/**
	 * A list without duplicates that tells an attached table model about inserted and deleted
	 * rows. The paging and filter methods do nothing or return fixed values, because every row is
	 * already held in the list.
	 */
	static class SelectedItems extends ArrayList implements PagedDataLoader {
		AbstractTableModel model = null;

		public boolean add(Object o) {
			// Duplicates, as judged by equals, are rejected with false and fire no table event.
			if (contains(o))
				return false;
			boolean add = super.add(o);
			if (model != null) {
				// The event fires after the append, so the new row index is size minus one: adding
				// a third item reports row 2.
				model.fireTableRowsInserted(getRowCount() - 1, getRowCount() - 1);
			}
			return add;
		}

		public Object remove(int i) {
			Object removeI = super.remove(i);
			if (model != null) {
				model.fireTableRowsDeleted(i, i);
			}
			return removeI;
		}

		public int getRowCount() {
			return size();
		}

		public ResultItem getRowAt(int row) {
			// A row past the end gives null rather than throwing.
			if (row >= size())
				return null;
			return (ResultItem) get(row);
		}

		public void setModel(AbstractTableModel model) {
			this.model = model;
		}

		public void setDataAvailable(int startRow, int endRow) {
		}

		public void loadAll() {
		}

		public void stop() {
		}

		@Override
		public List getFilterNames(String columnName) {
			return null;
		}

		@Override
		public void navigate(String filter, Object value) {
		}

		@Override
		public void sortBy(int colIndex, IColumnValue value, boolean reverse) {
		}

		@Override
		public PagedDataLoader getSavingToFileLoader() throws Exception {
			return null;
		}

		@Override
		public int getPage() {
			return 0;
		}

		@Override
		public void setPage(int number) {
		}

		@Override
		public int getNumOfPages() {
			return 0;
		}
	}

	public void setBean(SearchInput input) {
		this.input = input;
	}

	public SuperSearchRequest getSearchRequest(SearchInput input) {
		setBean(input);
		// Old-style searches with a remote browse, under application id 41 or a SharePoint
		// document id, get a remote-browse find request. Other old searches get a plain old search
		// request. Both are built from this model's context, not the input's.
		if (input.isOldSearch()) {
			if (input.getContext().getRemoteBrowse() != null
					&& (input.getContext().getAppIdItem().getApplicationId() == 41
					|| (GUIMessage.isSharePointDoc(input.getContext().getAppIdItem().getApplicationId())))) {
				return new ADRemoteBrowseFindRequest(context);
			}
			return new OldSearchRequest(context);
		} else {
			// The first XML request is cached and returned for every later non-old search,
			// whatever input is passed.
			if (request != null)
				return request;
			else
				return request = new XMLSearchRequest(context);
		}
	}

	private XMLSearchRequest request;

	public void clearup() {
		selectedItems = null;
		tableModel.setLoader(null);
	}
}
