/*
 * Holds new-style search results in memory as pages of ResultItems for a paged table. Each call to
 * addBrowseItemData appends one page sized to the batch, placed after the previous page's row and
 * offset range. Only the first page receives rows, built from the items that carry Active
 * Directory data. The table model is then refreshed on the Swing event thread, which Observer
 * updates also do. FSResultItem copies fields from each BrowseItem and splits its AD value into
 * name, folder and matched string. getSavingToFileLoader produces a loader that shares the cache
 * stream and file and holds copied page descriptors.
 */
package telnerex.features.supersearch;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.AbstractPagedDataLoader;
import telnerex.cte.component.table.CachedPagingLoader;
import telnerex.cte.component.table.PagedDataLoader;
import telnerex.cte.net.NamedObject;
import telnerex.cte.util.Logger;
import telnerex.msgs.IdxMetadata.ActiveDirectoryData;
import telnerex.msgs.databrowse.BrowseItem;
import telnerex.msgs.databrowse.BrowseItemFlags;
import telnerex.msgs.databrowse.Query;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.BrowseFindFileNode;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.swing.SwingUtilities;

public class NewSearchResult extends CachedPagingLoader<ResultItem> implements Observer, CommCellAware
{
	private IContext context;
	/**
	 * The entity whose context, application, client, backupset and instance ids every FSResultItem
	 * reports.
	 */
	private CvEntity appId;

	public NewSearchResult(CvEntity app)
	{
		context = app.getContext();
		appId = app;
	}

	@Override
	public void update(Observable o, Object arg)
	{

		// Refreshes the table on the event thread. Unlike addBrowseItemData, this does not check
		// that model is set.
		SwingUtilities.invokeLater(new Runnable()
		{

			public void run()
			{
				model.fireTableDataChanged();
			}
		});
	}

	@Override
	protected ResultItem createRowObject(byte[] b, int offset, int length) throws IOException
	{
		// Rows come from BrowseItem lists in addBrowseItemData rather than from byte decoding, so
		// this yields null.
		return null;
	}

	public void addBrowseItemData(List<BrowseItem> items)
	{
		try
		{
			// True when pages already exist, in which case the new page continues the previous
			// page's ranges.
			boolean besureTheFirstItemAdded = true;
			if (pagedDatas.size() == 0)
			{
				besureTheFirstItemAdded = false;
			}
			OldPageData page = new OldPageData(this);
			// byteSize and rowCount both equal the item count, so offsets advance by items.
			// Example: if the previous page has fileOffset 0, byteSize 50, rowStart 0 and rowCount
			// 50, a new batch of 100 starts at fileOffset 50 and rowStart 50.
			page.byteSize = items.size();
			page.rowCount = items.size();
			if (besureTheFirstItemAdded)
			{
				OldPageData prevData = (OldPageData) pagedDatas.get(pagedDatas.size() - 1);
				page.fileOffset = prevData.fileOffset+ prevData.byteSize;
				page.rowStart = prevData.rowStart + prevData.rowCount;
			}
			// only the first page carries the item data
			if (pagedDatas.size() == 0)
			{
				// Later batches are recorded as pages with ranges and counts but no row objects.
				if (!processItemData(items, page)) { return; }
			}

			pagedDatas.add(page);
			rowCount += page.rowCount;
		} catch (Exception ex)
		{
			ex.printStackTrace();
		}

		SwingUtilities.invokeLater(new Runnable()
		{

			public void run()
			{
				// The model may not be attached yet when data first arrives.
				if (model != null) model.fireTableDataChanged();
			}
		});
	}

	protected boolean processItemData(List<BrowseItem> items, PageData<ResultItem> page)
	{
		for (int index = 0; index < items.size(); index++)
		{
			BrowseItem source = items.get(index);
			ActiveDirectoryData adData = source.getBrowseMetaData().getADData();
			if(page.getDatas() == null)
			{
				page.setDatas(new ArrayList());				
			}
			// Items with no AD data are skipped, so the page list holds only items with an AD
			// value.
			if ( adData == null || page == null || page.getDatas() == null) 
			{
				continue;
			}		
			
			page.getDatas().add(createResultItem(items.get(index)));
		}
		return true;
	}

	private ResultItem createResultItem(BrowseItem item)
	{
		FSResultItem r;
		// File-system IDA and FSDMA items split the path into name and folder. For other apps, the
		// override makes the whole value the name and leaves folder and matchedString null.
		if (GUIMessage.isFileSystemIDA(appId.getApplicationId())
				|| GUIMessage.isFSDMA(appId.getApplicationId())) // for unix and
																	// win fs app.
			r = new FSResultItem(item);
		else
			r = new FSResultItem(item) {

				@Override
				protected void parsePath(String p)
				{
					name = p;
				}

			};
		return r;
	}

	private telnerex.net.BrowseItem getResultItemFromButes(byte[] b, int offset, int length) throws IOException
	{
		DataInputStream stream = new DataInputStream(new ByteArrayInputStream(b));
		GUIMessageIterator iterator = new GUIMessageIterator(getContext(), stream, length, 1, offset, 0);
		return iterator.getBrowseItem();

	}

	/**
	 * A snapshot of one BrowseItem taken at construction. The path is read from the AD data, so
	 * the item must carry AD data; processItemData ensures this.
	 */
	private class FSResultItem implements ResultItem
	{

		private String path;
		private int time;
		private int refTime;
		private long size;
		private BrowseItemFlags flags;
		protected String name;
		protected String folder;
		protected String matchedString;
		private int app_id;
		private BrowseItem source;
		private int backupJobTime;
		private long backupJobId;
		private String displayName;

		public FSResultItem(BrowseItem item)
		{
			this.source = item;
			path = source.getBrowseMetaData().getADData().getValue();
			refTime = source.getReferenceTime();
			size = source.getSize();
			flags = source.getFlags();
			time = source.getModificationTime();
			app_id = source.getAppid();

			backupJobId = source.getBackupJobId();
			backupJobTime = source.getBackupTime();
			displayName = source.getDisplayName();

			// Called last so the fields are set first; an override runs here during construction.
			parsePath(path);
		}

		protected void parsePath(String p)
		{
			try
			{
				// Reads the path field, which equals p when called from the constructor.
				name = BrowseFindFileNode.getFilenameFromPath(this.path);
				folder = BrowseFindFileNode.getPathOnlyFromPath(this.path);
				// Rewrites the seven-character prefix as a UNC root. Example: "UNC-NT_srv\share"
				// becomes "\\srv\share".
				if(folder.startsWith("UNC-NT_"))
				{
					folder = "\\\\" + folder.substring(7);
				}
				matchedString = BrowseFindFileNode.getCIMatchedStringFromPath(path);
			} catch (Exception ex)
			{
				// Parse failures are logged, and any fields not yet assigned stay null.
				Object ls[] =
				{ ex.toString() };
				Logger.instance().println(ls);
			}
		}

		public String getFrom()
		{
			return null;
		}

		public int getTime()
		{
			return time;
		}

		public String getName()
		{
			return name;
		}

		public Object getSrcObject()
		{
			return path;
		}

		public String getFolder()
		{
			return folder;
		}

		public int getReferenceTime()
		{
			return refTime;
		}

		public long getSize()
		{
			return size;
		}

		public String getSubject()
		{
			return null;
		}

		public String getTo()
		{
			return null;
		}

		public String getType()
		{
			// Read from the source item on every call rather than cached.
			return source.getBrowseMetaData().getADData().getType();
		}

		public String getMatchedString()
		{
			return matchedString;
		}

		public long getArchiveId()
		{
			return 0;
		}

		public long getArchiveOffsetId()
		{
			return 0;
		}

		public int getClientId()
		{
			// Taken from the shared entity, so every item from this loader reports the same
			// client.
			return appId.getClientId();
		}

		public int getAppTypeId()
		{
			return appId.getApplicationId();
		}

		public String getPath()
		{
			return path;
		}

		@Override
		public String getMailBox()
		{
			return null;
		}

		@Override
		public String getViewSourceURL()
		{
			return "";
		}

		@Override
		public int getBackupSetId()
		{
			return appId.getBackupsetId();
		}

		@Override
		public int getInstanceId()
		{
			return appId.getInstanceId();
		}

		public Object getColumnValue(NamedObject<String> column)
		{

			return null;
		}

		@Override
		public int getApp_id()
		{
			return app_id;
		}

		public void setApp_id(int id)
		{
			this.app_id = id;
		}

		@Override
		public long getBackupJobId()
		{

			return backupJobId;
		}

		@Override
		public int getBackupJobTime()
		{

			return backupJobTime;
		}

		@Override
		public String getDatabaseName()
		{

			return "";
		}

		@Override
		public String getDisplayName()
		{

			return displayName;
		}

		@Override
		public String getFailedReason()
		{

			return null;
		}

		@Override
		public List<Query> getQuery()
		{
			return null;
		}
	}

	public class NewPageData extends PageData<ResultItem>
	{
		public int fileOffset;
		public int byteSize;

		/**
		 * Returns an OldPageData carrying only the row and offset fields; no row objects are
		 * copied.
		 */
		public PageData<ResultItem> copy()
		{
			OldPageData page = new OldPageData(NewSearchResult.this);
			page.rowCount = rowCount;
			page.rowStart = rowStart;
			page.fileOffset = fileOffset;
			page.byteSize = byteSize;
			return page;
		}
	}

	public void stop()
	{
		// Hands this loader to the network thread's command queue cleanup.
		CommCellRuntimeContext.instance(getContext()).getNetworkThread().commandQueueCleanup(this);
	}

	@Override
	public PagedDataLoader<ResultItem> getSavingToFileLoader() throws Exception
	{
		NewSearchResult copy = new NewSearchResult(appId);
		// The copy shares the same cache stream and cache file references as this loader.
		copy.cacheStream = this.cacheStream;
		copy.rowCount = this.rowCount;
		copy.findCacheFile = this.findCacheFile;
		for (PageData page : (ArrayList<PageData>) (ArrayList) pagedDatas)
		{
			// Each page descriptor is copied through its own copy method.
			copy.pagedDatas.add(page.copy());
		}

		return copy;
	}

	@Override
	public List getFilterNames(String schemakey)
	{
		// No filter names are offered for any schema key.
		return null;
	}

	@Override
	public IContext getContext()
	{
		return context;
	}
}
