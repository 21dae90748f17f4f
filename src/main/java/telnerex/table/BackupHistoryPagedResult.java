/*
 * Pages backup job rows into a table model, keeping the rows of only a limited number of pages in
 * memory and rereading the others from disk cache files. Pages arrive either as a message iterator
 * or as a job list response. addPagedData chains each page's row start and file offset from the
 * previous page, passes row building to BackupHistoryTableModel.createJob, and records the page. A
 * FIFO of page row starts drives eviction: load rereads a freed page's bytes from the find cache,
 * decrypting them when the runtime context reports encrypted responses, and addNewPageToQueue
 * frees the oldest page once the queue is full. getValueAt reads single cells from the column
 * cache using per-column types, and clearAllData tears all of this down and deletes both cache
 * files.
 */
package telnerex.table;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.AbstractPagedDataLoader;
import telnerex.cte.component.table.CachedPagingLoader;
import telnerex.cte.component.table.SortType;
import telnerex.cte.component.table.decorator.SortableValue;
import telnerex.cte.util.Logger;
import telnerex.cte.util.SecureCryptor;
import telnerex.jobmanager.CXJob;
import telnerex.msgs.JobManager.JobListResponse;
import telnerex.net.GUIMessageIterator;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.ThreadPoolManager;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Queue;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

public class BackupHistoryPagedResult extends CachedPagingLoader<CXJob> implements Observer, CommCellAware {
	/**
	 * Supplies getContext, which selects the CommCellRuntimeContext used for the encryption checks
	 * and is passed to every GUIMessageIterator built here.
	 */
	private final IContext context;

    public BackupHistoryPagedResult(IContext context) {
		super();

		this.context = context;

	}

	/**
	 * Holds one entry per column, appended in column order by setColumnSortTypes; getValueAt uses
	 * the column index to pick how cell text is parsed.
	 */
	public  List<SortType> columnSortTypes= new ArrayList<SortType>();
	/**
	 * Holds the runtime class of each column's sample value, appended by setClassTypes; getValueAt
	 * uses it to choose reflective conversion.
	 */
	public List classTypes = new ArrayList();
	/**
	 * Read handle on colCacheFile that getValueAt opens on first use and keeps for later calls;
	 * only clearAllData closes it.
	 */
	RandomAccessFile raf;

	/**
	 * Caps the pages whose rows stay loaded; both addPagedData's in-memory test and the eviction
	 * in addNewPageToQueue compare against it.
	 */
	final int NO_OF_PAGES_IN_MEMORY = 20;
	/**
	 * Row starts of pages whose rows are loaded, oldest at the head, which is the next page to
	 * free.
	 */
	Queue pageCacheQueue = new LinkedList();
	protected JDialog parent;

	public void stop() {}

	public ArrayList<AbstractPagedDataLoader.PageData<CXJob>> getPagedDatas() {
		return pagedDatas;
	}

	/**
	 * Final teardown: the lists are set to null, so paging methods that touch them afterwards
	 * would meet null references.
	 */
	public void clearAllData() {
		if (currentlyViewedData != null)currentlyViewedData.clear();
		currentlyViewedData = null;

		classTypes.clear();
		classTypes = null;

		columnSortTypes.clear();
		columnSortTypes = null;

		// Clears each page's row list before emptying pagedDatas, so rows are let go even where a
		// PageData object is still referenced elsewhere.
		for (int i = pagedDatas.size() - 1;i >= 0;i--)((AbstractPagedDataLoader.PageData) pagedDatas.get(i)).setDatas(null);
		pagedDatas.clear();
		pagedDatas = null;

		pageCacheQueue.clear();
		pageCacheQueue = null;
		rowCount = 0;

		try {
			if (raf != null) {
				raf.close();
				raf = null;
			}
		} catch(IOException ioe) {
			ioe.printStackTrace();
		}

		// Drops the stream references before deleting each temporary cache file.
		if (findCacheFile != null) {
			cacheStream = null;
			findCacheFile.delete();
		}

		if (colCacheFile != null) {
			cacheColStream = null;
			colCacheFile.delete();
		}

		findCacheFile = null;
		colCacheFile = null;

		// Reset happens at once, but the refresh and the nulling of model run later on the Swing
		// thread, in that order, so the event still reaches the model.
		if (model != null && model instanceof BackupHistoryTableModel) {
			((BackupHistoryTableModel) model).resetUpdateVariables();
			SwingUtilities.invokeLater(() -> {
				((BackupHistoryTableModel) model).fireTableDataChanged();
				model = null;
			});
		}

		ThreadPoolManager.gc();
	}

	/**
	 * Reads a single cell value from the column cache file.
	 *
	 * @param data
	 *            - page holding the row/column offsets
	 * @param pageRow
	 *            - absolute row index
	 * @param pageColumn
	 *            - column index in that row
	 * @return the cell value converted to the column type, or null on failure
	 */
	public Object getValueAt(CachedPagingLoader.NewPageData data, int pageRow, int pageColumn) {
		Object pageValue = null;

		try {
			try {
				// The column cache file is opened lazily; if it does not exist raf stays null, the
				// seek below throws, and the method returns null through the catch.
				if (colCacheFile.exists() && raf == null) {
					raf = new RandomAccessFile(colCacheFile, "r");
				}
			} catch(FileNotFoundException fnfe0) {
				fnfe0.printStackTrace();
			}

			int fileRow = 0, offset = 0, size = 0;
			// Converts the absolute row to an index inside this page, e.g. row 73 in a page
			// starting at 50 is entry 23.
			int rowInDataViewedNow = pageRow - data.rowStart;

			RowColOffset rowColOffsets = (RowColOffset) data.rowColOffsets.get(rowInDataViewedNow);
			// The cell starts at the row's file offset plus the column's offset within the row.
			offset = rowColOffsets.rowOffset + rowColOffsets.colOffset[pageColumn];

			// Cell length is the gap to the next column's offset, or for the last column what
			// remains of the row; with colOffset {0,5,12} and rowSize 20, column 1 spans 7 bytes
			// and column 2 spans 8.
			if (pageColumn < rowColOffsets.colOffset.length - 1) size = rowColOffsets.colOffset[pageColumn + 1] - rowColOffsets.colOffset[pageColumn];
			else size = rowColOffsets.rowSize - rowColOffsets.colOffset[pageColumn];

				raf.seek(offset);
				byte[] b = new byte[size];
				raf.readFully(b);
				String str = new String(b, "UTF-8");

				Class classType = (Class) classTypes.get(pageColumn);

				// SortableValue column types need a public no-argument constructor and a
				// getObjectFromString(String) method, which are found and called by reflection.
				if (SortableValue.class.isAssignableFrom(classType)) {
					Method methodInst = classType.getMethod("getObjectFromString", String.class);
					methodInst.setAccessible(true);
					Object obj = classType.newInstance();
					pageValue = methodInst.invoke(obj, str);
				} else {
					// Integer columns come back as Long here, because setColumnSortTypes maps
					// Integer and Long to the same sort type.
					switch (columnSortTypes.get(pageColumn)) {
						case LongType:
							pageValue = new Long(str);
							break;
						case FloatType:
							pageValue = new Float(str);
							break;
						default:
							pageValue = str;
							break;
					}
				}
		}

		catch(Exception e) {
			// Any failure, from a missing file to text that does not parse, is logged, and the
			// cell reads as null.
			Logger.instance().println(Logger.JC, e.getMessage());
		}

		return pageValue;
	}

	/**
	 * Loads a page back from the find cache file if its data has been freed.
	 */

	public synchronized void load(final AbstractPagedDataLoader.PageData<CXJob> page) throws Exception {
		AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
			public Object run() throws Exception {

				final CachedPagingLoader.NewPageData data = (CachedPagingLoader.NewPageData) page;

				// Nothing is done for a null page or for a page whose rows are still loaded.
				if (data == null) return null;

				if (data.getDatas() != null) return null;

				// Uses its own short-lived file handle, separate from the raf field used by
				// getValueAt, and closes it before the rows are rebuilt.
				RandomAccessFile raf = new RandomAccessFile(findCacheFile, "r");
				raf.seek(data.fileOffset);
				byte[] b = new byte[data.byteSize];
				raf.readFully(b);
				raf.close();
				// The page's bytes are rebuilt into rows through processData, in the same way as
				// when the page first arrived.
				processData(getIteratorFromBytes(b, b.length, -1), data, true, false);

				/*
				 * Must be done so that we can remove page from memory when our memory page threshold is reached
				 */

				addNewPageToQueue(data);

				return null;
			}
		});
	}
	
	/*
	 * For clearing the memory while data is being loaded to save memory
	 */

	void addNewPageToQueue(NewPageData data) {
		// With 20 row starts queued, loading another page first frees the page whose row start was
		// queued earliest, then queues the new one.
		if (pageCacheQueue.size() == NO_OF_PAGES_IN_MEMORY) freePage((Integer) pageCacheQueue.remove());
		pageCacheQueue.add(data.rowStart);
	}

	/**
	 * Finds the page by its row start, scanning from the newest, and clears only its rows; the
	 * entry stays so load can refetch it from its file offset and byte size.
	 */
	public void freePage(int rowStart) {
		int pageCount = pagedDatas.size();
		for (int i = pageCount - 1;i >= 0;i--) {
			AbstractPagedDataLoader.PageData pd = (AbstractPagedDataLoader.PageData) pagedDatas.get(i);
			if (rowStart == pd.getRowStart()) {
				pd.setDatas(null);
				break;
			}
		}
	}

	/**
	 * Builds an iterator over one page's stored bytes, unwrapping the encrypted layout first when
	 * the context reports encryption enabled and encrypted responses.
	 */
	private GUIMessageIterator getIteratorFromBytes(final byte[] byteArray, int arrLength, final int rowStart)
	{
		DataInputStream inStream = null;
		final boolean isTelneRexEncEnabledAndResEncrypted = (CommCellRuntimeContext.instance(getContext()).isEncryptionEnabled() && CommCellRuntimeContext
				.instance(getContext()).isResponseEncrypted());

		/*
		 * Encrypted layout: encrypted length, decrypted length, encrypted bytes, key length, key bytes.
		 */

		if (isTelneRexEncEnabledAndResEncrypted) {
			try {
				DataInputStream in_temp = new DataInputStream(new ByteArrayInputStream(byteArray));
				int encLen = in_temp.readInt();
				int decLen = in_temp.readInt();

				byte[] enc = new byte[encLen];
				in_temp.readFully(enc);

				int keyLen = in_temp.readInt();
				byte[] key = new byte[keyLen];
				in_temp.readFully(key);

				byte[] dec = SecureCryptor.instance().decrypt(enc, key);
				inStream = new DataInputStream(new ByteArrayInputStream(dec));

			} catch(Exception ex) {
				ex.printStackTrace();
				inStream = null;
			}
		} else inStream = new DataInputStream(new ByteArrayInputStream(byteArray));

		int noOfElements = 0;

		try {
			// The element count comes first; plain, unencrypted data has a further 4-byte int
			// after it, which is skipped.
			noOfElements = inStream.readInt();
			if (!isTelneRexEncEnabledAndResEncrypted) {
				inStream.skipBytes(4);
			}
		} catch(Exception e) {
			e.printStackTrace();
		}

		GUIMessageIterator jobsResult = new GUIMessageIterator(getContext(), inStream, -1, noOfElements, 0, -1);
		return jobsResult;
	}

	/**
	 * Pages stay in memory while at most 20 are stored, so the first 21 keep their rows; later
	 * pages still go through processData, but with the in-memory flag off.
	 */
	protected void addPagedData(final GUIMessageIterator msgIterator) {
		try {
			boolean inMem = false;
			inMem = (pagedDatas.size() <= NO_OF_PAGES_IN_MEMORY) ? true : false;
			final NewPageData pageData = new NewPageData(this);

			int noOfElements = msgIterator.getNoOfItems();
			Object o[] = {"noOfElements=", noOfElements};
			Logger.instance().println(o);

			pageData.byteSize = msgIterator.getData().length;
			Object l[] = {"byteSize=", pageData.byteSize};
			Logger.instance().println(l);
			boolean ret = false;

			if (inMem == false) {
				ret = processData(msgIterator, pageData, inMem, true);
				NewPageData prevPageData = (NewPageData) pagedDatas.get(pagedDatas.size() - 1);
				// Offsets chain from the previous page, e.g. offset 0, size 4096, start 0, count
				// 50 gives offset 4096 and row start 50; this branch only runs once more than 20
				// pages exist, so a previous page is always present.
				pageData.fileOffset = prevPageData.fileOffset + prevPageData.byteSize;
				pageData.rowStart = prevPageData.rowStart + prevPageData.rowCount;
			}

			if (inMem) {
				ret = processData(msgIterator, pageData, inMem, true);
				// A false result from processData drops the page without recording it.
				if (ret == false) return;
				// The first page keeps the default offset and row start and is not queued for
				// eviction.
				if (pagedDatas.size() > 0) {
					NewPageData prevPageData = (NewPageData) pagedDatas.get(pagedDatas.size() - 1);
					pageData.fileOffset = prevPageData.fileOffset + prevPageData.byteSize;
					pageData.rowStart = prevPageData.rowStart + prevPageData.rowCount;

					pageCacheQueue.add(pageData.rowStart);
				}
			}

			pagedDatas.add(pageData);
			rowCount += pageData.rowCount;

			// The fileOffset values computed above assume saveData stores each page's bytes after
			// the previous page's, in arrival order.
			saveData(msgIterator.getData());

			// Only in-memory pages trigger a refresh here.
			if (inMem) {
				fireTableDataChanged();
			}

		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Posts the refresh to the Swing thread, where model is read only when the task runs.
	 */
	public void fireTableDataChanged() {
		if (model != null) SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				model.fireTableDataChanged();
			}
		});
	}

	/**
	 * Like the iterator overload, but rows come from a job list: no bytes are saved, every page
	 * triggers a refresh, and only the off-memory branch sets rowCount itself.
	 */
	protected void addPagedData(JobListResponse jobResponseList) {
		try {
			boolean inMem = false;
			inMem = (pagedDatas.size() <= NO_OF_PAGES_IN_MEMORY) ? true : false;
			final NewPageData pageData = new NewPageData(this);

			int noOfElements = jobResponseList.getJobs().size();

			Object o[] = {"Number of jobs=", noOfElements};
			Logger.instance().println(o);

			if (inMem == false) {
				pageData.rowCount = noOfElements;
				NewPageData prevPageData = (NewPageData) pagedDatas.get(pagedDatas.size() - 1);
				pageData.fileOffset = prevPageData.fileOffset + prevPageData.byteSize;
				pageData.rowStart = prevPageData.rowStart + prevPageData.rowCount;

			}

			if (inMem) {
				if (model != null && model instanceof BackupHistoryTableModel) {
					((BackupHistoryTableModel) model).createJob(jobResponseList, pageData, inMem, true);
				}

				if (pagedDatas.size() > 0) {
					NewPageData prevPageData = (NewPageData) pagedDatas.get(pagedDatas.size() - 1);
					pageData.fileOffset = prevPageData.fileOffset + prevPageData.byteSize;
					pageData.rowStart = prevPageData.rowStart + prevPageData.rowCount;

					pageCacheQueue.add(pageData.rowStart);

				}

			}

			pagedDatas.add(pageData);
			rowCount += pageData.rowCount;

			if (model != null) SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					model.fireTableDataChanged();
				}
			});

		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Scans pages newest first for the one whose range holds the row, e.g. start 50 and count 50
	 * covers rows 50 to 99, so row 73 is entry 23; returns null when that page's rows are freed or
	 * too short.
	 */
	public CXJob getRow(int rowIndex) {
		int pageCount = pagedDatas.size();
		for (int i = pageCount - 1;i >= 0;i--) {
			PageData pd = pagedDatas.get(i);
			if ((rowIndex - pd.getRowStart()) >= 0 && rowIndex < (pd.getRowStart()) + pd.getRowCount()) {
				try {
					int pageRow = rowIndex - pd.getRowStart();
					if (pd.getDatas() == null || pd.getDatas().size() <= pageRow) return null;
					return (CXJob) pd.getDatas().get(pageRow);
				} catch(Exception e1) {
					e1.printStackTrace();
				}
			}
		}
		return null;
	}

	@Override
	public IContext getContext() {
		return this.context;
	}

	/**
	 * Observer callback that refreshes the whole table whatever was observed.
	 */
	public void update(Observable observable, Object o) {
		if (model != null) {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					model.fireTableDataChanged();
				}
			});
		}
	}

	/**
	 * Row objects come only from BackupHistoryTableModel.createJob; with any other model the page
	 * gets no rows, yet true is still returned.
	 */
	protected boolean processData(final GUIMessageIterator msgIterator, final CachedPagingLoader.NewPageData pageData, final boolean isMemory, boolean isCache) throws Exception {
		if (model != null && model instanceof BackupHistoryTableModel) {
			((BackupHistoryTableModel) model).createJob(msgIterator, pageData, isMemory, isCache);
		}

		return true;
	}

	/**
	 * Returns null because rows are built by processData instead.
	 */
	@Override
	protected CXJob createRowObject(byte[] data, int fileOffset, int byteSize) throws Exception {
		return null;
	}

	/**
	 * Must be called once per column, in column order, since getValueAt looks types up by column
	 * index.
	 */
	public void setClassTypes(Object value) {
		classTypes.add(value.getClass());
	}

	/**
	 * Integer and Long map to LongType, Float to FloatType, and everything else, including null,
	 * to StringType.
	 */
	public void setColumnSortTypes(Object value) {
		if ((value instanceof Integer) || (value instanceof Long)) {
			columnSortTypes.add(SortType.LongType);
		} else if (value instanceof Float) {
			columnSortTypes.add(SortType.FloatType);
		} else {
			columnSortTypes.add(SortType.StringType);
		}
	}

	public List getFilterNames(String querenString) {
		return null;
	}

}
