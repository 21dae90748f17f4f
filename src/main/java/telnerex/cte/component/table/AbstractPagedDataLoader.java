/*
 * Keeps a table's rows as a list of pages, each a row range whose rows are held through a soft
 * reference, so the garbage collector may drop them when memory runs short; subclasses fill a page
 * in load. getRowAt finds the page covering a row by scanning pagedDatas from the end, passes it
 * to load, then reads the item at the row's offset from that page's rowStart. setDataAvailable and
 * loadAll also go through load. Exceptions from load are printed and swallowed, so an unloadable
 * row comes back as null.
 */
package telnerex.cte.component.table;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public abstract class AbstractPagedDataLoader<T> implements PagedDataLoader<T> {
	/**
	 * Total row count reported to the table; nothing in this class assigns it.
	 */
	protected int rowCount = 0;

	protected AbstractTableModel model;
	protected ArrayList<PageData<T>> pagedDatas = new ArrayList<PageData<T>> ();

	public List<T> currentlyViewedData = null;

	public AbstractPagedDataLoader() {

	}

	/**
	 * Reached on every getPage hit, so it runs on each row lookup, even for pages whose list is
	 * still held.
	 */
	public abstract void load(PageData<T> page) throws Exception;

	/**
	 * Only the pages covering the two given rows are touched, not those between them. getPage
	 * already passes each found page to load, so each goes through load a second time here. The
	 * 0/0 pair is skipped outright.
	 */
	public void setDataAvailable(int start, int end) throws Exception {
		if (start == end && start == 0) {
			return;
		}
		try {
			load(getPage(start));
			load(getPage(end));

		} catch (Exception e) {

			e.printStackTrace();
		} catch (OutOfMemoryError e) {

			e.printStackTrace();
		}
	}

	public ArrayList<PageData<T>> getPagedDatas() {
		return pagedDatas;
	}

	public int getRowCount() {
		return rowCount;
	}

	/**
	 * Searches last page first, so where ranges overlap the later page wins. A page covers
	 * rowStart up to, but not including, rowStart plus getRowCount(). For example, rowStart 100
	 * with count 50 covers rows 100..149, and row 150 falls through. Returns null when no page
	 * covers the row.
	 */
	protected PageData<T> getPage(int row) {

		for (int i = pagedDatas.size() - 1; i >= 0; i--) {
			PageData<T> page = pagedDatas.get(i);
			if ((row - page.getRowStart() >= 0)
					&& (row < page.getRowStart() + page.getRowCount())) {

				try {
					load(page);
				} catch (Exception e) {

					e.printStackTrace();
				}

				return page;
			}
		}
		return null;
	}

	public T getRowAt(int row) {
		PageData<T> page = getPage(row);
		if (page == null || page.getDatas() == null) {
			return null;
		}

		// Checks against the held list's size so the index row - rowStart stays in range; rowStart
		// 100 with 20 held items serves rows 100..119.
		if (row >= page.getRowStart()
				&& row < page.getRowStart() + page.getDatas().size()) {
			// As a side effect, remembers the list of the page that was last read from.
			currentlyViewedData = page.getDatas();
			return currentlyViewedData.get(row - page.getRowStart());

		}
		return null;
	}

	/**
	 * Loads every page, last to first; a failing page is printed and skipped, and the loop goes
	 * on.
	 */
	public void loadAll() {
		for (int i = pagedDatas.size() - 1; i >= 0; i--) {
			PageData<T> page = pagedDatas.get(i);
			try {
				load(page);
			} catch (Exception e) {

				e.printStackTrace();
			}
		}
	}

	public void setModel(AbstractTableModel model) {

		this.model = model;

	}

	/**
	 * No-op defaults for a loader without page navigation: page 0, zero pages, and itself as the
	 * loader for saving to file.
	 */
	public void navigate(String tableAlias, Object keyValue) {
	}

	public int getPage() {
		return 0;
	}

	public void setPage(int page) {
	}

	public int getNumOfPages() {
		return 0;
	}

	public PagedDataLoader<T> getSavingToFileLoader() throws Exception {
		return this;
	}

	/**
	 * A row range plus its rows; rowStart and rowCount are public fields that callers set
	 * directly.
	 */
	public static class PageData<T> {
		private SoftReference<List<T>> data;

		public int rowStart;
		public int rowCount;

		public int getRowStart() {
			return rowStart;
		}

		/**
		 * Copies only the range; the copy has no rows, so getDatas returns null until setDatas is
		 * called on it.
		 */
		public PageData<T> copy() {
			PageData<T> data = new PageData<T>();
			data.rowCount = this.rowCount;
			data.rowStart = this.rowStart;
			return data;

		}

		public List<T> getDatas() {
			if (data == null) {
				return null;
			}
			return data.get();
		}

		/**
		 * Prefers the size of the held list; falls back to the declared rowCount when no list was
		 * set or the collector has cleared it.
		 */
		public int getRowCount() {
			List<T> list = null;
			if (data != null) {
				list = data.get();
			}
			return ((data != null && list != null) ? list.size() : rowCount);

		}

		/**
		 * Each call wraps the list in a new soft reference, so getDatas may return null again at
		 * any later time.
		 */
		public void setDatas(List<T> datas) {
			this.data = new SoftReference<List<T>>(datas);

		}

	}

}
