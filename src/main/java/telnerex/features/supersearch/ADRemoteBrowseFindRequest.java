/*
 * Runs a remote-agent browse search and shows the results as pages of table rows. search builds a
 * loader whose constructor sends one browse request with the session id, app id, folder and name
 * pattern from the input. The loader then splits the reply's row count into pages, puts every
 * returned item into the first page and notifies the table model. The loader and each result item
 * share a static application id that the most recent loader constructor sets, so items must be
 * created after a loader has been built. Page loads fetch nothing, while loadAll and the
 * save-to-file loader may send the same browse request again.
 */
package telnerex.features.supersearch;

import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.AbstractPagedDataLoader;
import telnerex.cte.component.table.IColumnValue;
import telnerex.cte.component.table.PagedDataLoader;
import telnerex.cte.net.NamedObject;
import telnerex.cte.util.Logger;
import telnerex.databrowse.ClientRootNode2;
import telnerex.features.complience.ComplianceDirectorServerUtils;
import telnerex.msgs.DM2ContentIndexing.GEMailResult;
import telnerex.msgs.DM2ContentIndexing.KillSearch;
import telnerex.msgs.DM2ContentIndexing.Tag;
import telnerex.msgs.EVGui.BrowseReq;
import telnerex.msgs.EVGui.BrowseResp;
import telnerex.msgs.EVGui.BrowseType;
import telnerex.msgs.databrowse.BrowseItem;
import telnerex.msgs.databrowse.BrowseItemFlags;
import telnerex.msgs.databrowse.Query;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.XMLServerObject;
import telnerex.treenode.BrowseFindFileNode;
import telnerex.treenode.ClientsNode;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.event.TableModelEvent;

/**
 * Search strategy that hands the whole search to a newly built loader and keeps only the search
 * context.
 */
public class ADRemoteBrowseFindRequest implements SuperSearchRequest
{
    private SearchContext context;
    protected ADRemoteBrowseFindRequest(SearchContext context)
    {
        this.context = context;
    }
    /**
     * The input must be an OldSearchInput or the cast throws ClassCastException; the loader is not
     * kept here, but registers itself with the model through setLoader.
     */
    public void search(SearchInput searchInput, SearchResultsModel model, ClientRootNode2 client) throws RemoteException
    {
       new ADServerPagedDataLoader(getContext(),
                                                   (OldSearchInput) searchInput, model);
    }
    
    static class ADServerPagedDataLoader extends AbstractPagedDataLoader<ResultItem>
    implements CommCellAware
    {
        private String requestId;
        private OldSearchInput input;
        private List<BrowseItem> browseItem;
        private Map<String, List<String>> appliedBuckets = new HashMap<>();
        /**
         * Stays CommCellAware.ASSIGNED until a constructor replaces it; the full constructor takes
         * it from the input's search context, not from its IContext argument.
         */
        private IContext context = CommCellAware.ASSIGNED;
        /**
         * Static and so shared by every loader and every FSResultItem: each full constructor
         * overwrites it, and createResultItem and the item getters for client, app type, backup
         * set and instance read it.
         */
        private static CvEntity appId;
        private static GEMailResult defaultEmail;
        public ADServerPagedDataLoader(IContext c) 
        {
            context = c;
        }
        
        /**
         * The request uses page size 0 and the session of the input's remote browse, so one reply
         * carries the whole listing. If the reply is not a BrowseResp, nothing is initialised and
         * input stays unset. With a null model no loader is registered.
         */
        public ADServerPagedDataLoader(IContext c,OldSearchInput input,SearchResultsModel model) throws RemoteException
        {
            context = input.getContext().getContext();
            appId = input.getContext().getAppIdItem();
            if(model != null)
            model.setLoader(this);
            long sessionId=input.getContext().getRemoteBrowse().getSessionId();
            BrowseReq request=new BrowseReq();
            request.setSessionId(sessionId);
            request.setBrowseType(BrowseType.RemoteAgentBrowse);
            request.setAppId(input.getContext().getAppIdItem());
            request.setPageSize(0);
            request.setDataPath(input.getFileSearchFolder());
            request.setSearchPattern(input.getNamePattern());
            BrowseResp reply=null;
            Object obj = XMLServerObject.getInstance(context).requestServer(request);	
            if (obj instanceof BrowseResp)
                reply = (BrowseResp)obj;	
            if(reply!=null)
            {
               // initialise must run first so that pagedDatas holds at least one page before
               // get(0) is read.
               initialise(reply.getDataPathContents(),input);
               populateData(pagedDatas.get(0), reply,true);
            }
        }       
        public void setRequestId(String requestId)
        {
            this.requestId = requestId;
        }       
        /**
         * Gives 1 when the input's page size is 0, otherwise rowCount + 1, so a single page holds
         * all rows. Example: 40 rows with page size 500 gives 41, and createPages makes 40/41+1 =
         * 1 page; with page size 0 it makes 41 one-row pages. Needs input to be set.
         */
        private int getPageSize() 
        {
            if(input.getPageSize() ==0)
                return 1;
            return rowCount + 1;
        }
        /**
         * Sets rowCount, which every paging method depends on, so it must run before them; a null
         * input keeps the previous one.
         */
        public void initialise(List<BrowseItem> browseItem,OldSearchInput input) 
        {
            rowCount = browseItem.size();
            this.browseItem = browseItem;     
            if (input != null)
                this.input = input;
            createPages();
        }
 
        /**
         * getPageSize is never 0, so total is rowCount / pageSize + 1 and is at least 1 even for
         * an empty result; page k starts at row k * pageSize.
         */
        private void createPages() 
        {
            int total = 0;
            int pageSize = getPageSize();
            if (pageSize != 0)
                total = rowCount / pageSize + 1;
            pagedDatas = new ArrayList<>(total);

            for (int k = 0; k < total; k++) 
            {
                PageData p = new PageData();
                p.rowCount = pageSize;
                p.rowStart = k * pageSize;
                pagedDatas.add(p);
            }
        }
  
        /**
         * Maps the visible row range to page indexes and asks each page to load; the model hears
         * only about the span of pages that report new data. Since load1 returns false, no event
         * is fired.
         */
        public void setDataAvailable(int firstRow, int lastRow)
				throws Exception 
         {
            int firstPg = firstRow / getPageSize();
            int lastPg = lastRow / getPageSize();
            boolean hasNewData = false;
            int newDataRowStart = Integer.MAX_VALUE;
            int newDataRowEnd = Integer.MIN_VALUE;

            for (int k = firstPg; k <= lastPg; k++)   
            {
                // Stops at once when no pages exist; negative page indexes from negative rows are
                // skipped.
                if (pagedDatas.size() == 0)
                    break;
                if (k < 0)
                    continue;
                if (load1(pagedDatas.get(k), false)) 
                {
                    hasNewData = true;
                    if (newDataRowStart > pagedDatas.get(k).rowStart)
                        newDataRowStart = pagedDatas.get(k).rowStart;
                    if (newDataRowEnd < pagedDatas.get(k).rowStart + (pagedDatas.get(k).rowCount))
                        newDataRowEnd = pagedDatas.get(k).rowStart + pagedDatas.get(k).rowCount;
                }
            }
            if (model != null && hasNewData)
                model.fireTableRowsUpdated(newDataRowStart, newDataRowEnd);
        }
        /**
         * Sends a KillSearch for requestId, which is set only through setRequestId; a
         * RemoteException is shown to the user rather than thrown.
         */
        public void stop() 
        {
            KillSearch kill = new KillSearch();
            kill.setSearchRequestId(requestId);
            try 
            {
                XMLServerObject.getInstance(getContext()).requestServer(kill);
            }
            catch (RemoteException e) 
            {
                Utilities.showErrorMessage(e.getMessage());
            }
        }
        /**
         * The page index is row / page size, e.g. row 45 with page size 41 is page 1.
         */
        protected PageData getPage(int row) 
        {
            return pagedDatas.get(row / getPageSize());
        }

        /**
         * Synchronized on this loader like load1; the result of load1 is dropped.
         */
        public synchronized void load(PageData p) throws Exception 
        {
            load1(p, true);
        }

        // Pages are filled from the browse response; nothing is loaded on demand.
        private synchronized boolean load1(PageData pageData, boolean sendModelEvent)throws Exception 
        {
            return false;
        }
        /**
         * Walks the pages from last to first, counting empty ones. On the sixth empty page it
         * re-sends the full browse, rebuilds the pages, fills each with the items in its row
         * range, then returns; with fewer empty pages the superclass does the work. Example: 10
         * rows with input page size 0 give 11 one-row pages with only page 0 filled, so the
         * refetch runs; a nonzero page size gives one page and it never does.
         */
        public void loadAll()
        {
             int count = 0;
             for(int k = pagedDatas.size()-1;k>=0;k--)
             {
                 // A page counts as empty when its list is null or has no entries.
                 if( pagedDatas.get(k).getDatas() ==null || pagedDatas.get(k).getDatas().size()==0)
                     count ++ ;
                 if(count > 5)
                 {
                     try
                     {
                         input.getPageSize();

                         BrowseResp reply=null;
                         long sessionId=input.getContext().getRemoteBrowse().getSessionId();
                         BrowseReq request=new BrowseReq();
                         request.setSessionId(sessionId);
                         request.setBrowseType(BrowseType.RemoteAgentBrowse);
                         request.setAppId(input.getContext().getAppIdItem());
                         request.setPageSize(0);   
                         request.setDataPath(input.getFileSearchFolder());
                         request.setSearchPattern(input.getNamePattern());                       
                         Object obj = XMLServerObject.getInstance(context).requestServer(request);	
                         if (obj instanceof BrowseResp)
                             reply = (BrowseResp)obj;	
                        if(reply!=null)
                        {                           
                            this.initialise(reply.getDataPathContents(),input);
                            List data = reply.getDataPathContents();
                            for(PageData p: pagedDatas)
                            {
                                p.setDatas(new ArrayList<ResultItem>());
                                // The bound on data.size() stops the last page, whose range ends
                                // past the final row, from reading beyond the list.
                                for(int i =p.rowStart; i < p.rowCount+p.rowStart && i < data.size(); i++)
                                {
                                    p.getDatas().add(createResultItem((BrowseItem)data.get(i)));
                                }
                            }
                            if (model != null) 
                            {
                                // Rows 0 to data.size() are reported changed, one past the last
                                // index.
                                model.fireTableChanged(
                                new TableModelEvent(model, 0, data.size()));
                            }
                        }
                     }
                    catch(Exception e)
                     {
                         // Failures are only printed and the method still returns, so superclass
                         // loadAll is not called.
                         e.printStackTrace();
                     }
                    return;
                 }                                
             }          
              super.loadAll();
        }
        /**
         * Replaces the page's list before filling it, then adds every item of the reply to this
         * one page whatever its rowCount, which is why the constructor passes page 0. The event
         * spans rowStart to rowStart + rowCount - 1; with a nonzero page size and 40 rows that is
         * 0 to 40.
         */
        private void populateData(PageData<ResultItem> pageData, BrowseResp reply,boolean sendModelEvent)
        {
            ArrayList<ResultItem> result = new ArrayList<ResultItem>();
            Object itemObj;
            pageData.setDatas(result);
            for (int k = 0; k < reply.getDataPathContents().size(); k++) 
            {
                itemObj = reply.getDataPathContents().get(k);
                result.add(createResultItem((BrowseItem)itemObj));
            }
           
            if (model != null && sendModelEvent) 
            {
                model.fireTableChanged(new TableModelEvent(
                    model,
                    pageData.getRowStart(),
                    pageData.getRowStart() + pageData.getRowCount() - 1));
            }
        }

        /**
         * Empty, so a sort request leaves rows in the order the server returned them.
         */
        public void sortBy(int column, IColumnValue columnValue, boolean ascending)
        {
        }

        /**
         * Copies the input with page size 500 and builds a fresh loader with no model, which sends
         * its own browse request and, with a nonzero size, puts all rows in one page. Building it
         * also overwrites the shared appId.
         */
        public PagedDataLoader getSavingToFileLoader()
				throws Exception {
            ADServerPagedDataLoader pdl;
            OldSearchInput o = input.copy();
            
            o.setPageSize(500);
            pdl = new ADServerPagedDataLoader(getContext(),o,null);
            return pdl;
        }

        public IContext getContext() 
        {
            return context;
        }   
        /**
         * Reads the shared appId, so a loader must have been built first. For file system IDA or
         * FSDMA apps the path is split into name, folder and matched string; for any other app the
         * whole path becomes the name, and folder and matchedString stay null.
         */
        public static ResultItem createResultItem( final BrowseItem src)
        {
           if(GUIMessage.isFileSystemIDA(appId.getApplicationId()) || (GUIMessage.isFSDMA(appId.getApplicationId())))
            return new FSResultItem(src);
            else
            {
                return new FSResultItem(src){
                                @Override
                             protected void  parsePath(String pathName)
                            {
                              name= pathName;
                            }} ;
            	
            }

        }
   
        /**
         * Holds one BrowseItem's fields for the result table; the mail, archive and query getters
         * return null, 0 or an empty string.
         */
        public static class FSResultItem implements ResultItem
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
            private byte triState;
            private String type;
            public byte getTriState() {
                return triState;
            }
            public void setTriState(byte triState) {
                this.triState = triState;
            }
            /**
             * Path and type come from the item's AD metadata; parsePath runs last because it reads
             * this.path, and subclasses may override it.
             */
            public FSResultItem(BrowseItem source)
            {
                this.source = source;
                path = source.getBrowseMetaData().getADData().getValue();
                refTime =source.getReferenceTime();
                size = source.getSize();
                flags=source.getFlags();
                time=source.getModificationTime();
                app_id=source.getAppid();
                backupJobId = source.getBackupJobId();
                backupJobTime = source.getBackupTime();
                type = source.getBrowseMetaData().getADData().getType() ;
                parsePath(path);
            }
            
            
            
            /**
             * Copies the parsed fields so no reparse is needed; matchedString, flags and source
             * are not copied and stay null in the copy.
             */
            public FSResultItem(FSResultItem comp) 
            {
                path = comp.getPath();
                time = comp.getTime();                
                refTime = comp.getReferenceTime();                
                size = comp.getSize();
                type = comp.getType();
                name = comp.getName();
                folder = comp.getFolder();
                app_id = comp.getApp_id();
                backupJobTime = comp.getBackupJobTime();
                backupJobId = comp.getBackupJobId();
                displayName = comp.getDisplayName();
                triState=comp.triState;

            }
            /**
             * Works from this.path rather than its argument; the two hold the same value when
             * called from the constructor. A folder starting with UNC-NT_ has that 7-character
             * prefix replaced by two backslashes, so UNC-NT_host\share becomes \\host\share. Any
             * exception is logged and leaves the remaining fields unset.
             */
            protected void   parsePath(String pathName)
            {
                try
                {
               	 name = BrowseFindFileNode.getFilenameFromPath(this.path);
           	     folder = BrowseFindFileNode.getPathOnlyFromPath(this.path);
           	     if (folder.startsWith("UNC-NT_")==true)
           	     {
           	     	folder = "\\\\"+folder.substring(7);
           	     }           
           	     matchedString = BrowseFindFileNode.getCIMatchedStringFromPath(this.path);
           	     }
           	     catch (Exception e)
           	     {
           	         Object params[] = { e.toString()}; 
                     Logger.instance().println(params);
           	     }
            }
            public String getFrom() {
                return null;
            }

            public int getTime() {
                return time;
            }

            public String getName() {
                return name;
            }

            public Object getSrcObject() {
                return path;
            }

            public String getFolder() {
                return folder;
            }

            public int getReferenceTime() {
                return refTime;
            }

            public long getSize() {
                return size;
            }

            public String getSubject() {
                return null;
            }

            public String getTo() {
                return null;
            }

            public String getType() {
                return type;
            }

            public String getMatchedString() {
                return matchedString;
            }

            public long getArchiveId() {
                return 0;
            }

            public long getArchiveOffsetId() {
                return 0;
            }

            /**
             * Client, app type, backup set and instance come from the shared appId, not from this
             * item's own app_id, so they reflect the most recently built loader.
             */
            public int getClientId() {
                return appId.getClientId();
            }

            public int getAppTypeId() {
                return appId.getApplicationId();
            }

            public String getPath() {
                return path;
            }

            public String getMailBox() {
                return null;
            }

            public String getViewSourceURL() {
                return "";
            }

            public int getBackupSetId() {
               return appId.getBackupsetId();
            }

            public int getInstanceId() {
                return appId.getInstanceId();
            }
            
            /**
             * Returns null for every column.
             */
            public Object getColumnValue(NamedObject<String> col) 
			{
				return null;
			}

            public int getApp_id() {
                return app_id;
            }
            
			public void setApp_id(int app_id) {
				this.app_id = app_id;
			}
			public long getBackupJobId() {
				return backupJobId;
			}

			public int getBackupJobTime() {
				return backupJobTime;
			}

			public String getDatabaseName() {				
				return "";
			}

			public String getDisplayName() {
				return displayName;
			}

			public String getFailedReason() {
				return null;
			}

            public List<Query> getQuery() 
            {
                return null;
            }
            /**
             * Items match on name alone, so a.txt in two different folders counts as equal; the
             * other item's name must not be null.
             */
            public boolean equals(Object obj) 
            {
                if(obj != null)
                {
                    if(obj instanceof FSResultItem)
                    {
                        FSResultItem item = (FSResultItem) obj;
                        return item.getName().equals(name);
                    }
                }
                return false;
            }
        }
       
        /**
         * Copies through the FSResultItem copy constructor; any other ResultItem type fails the
         * cast with ClassCastException.
         */
        public ResultItem createItem(ResultItem comp) 
        {
            FSResultItem obj = null;
           return new FSResultItem((FSResultItem)comp);
        }
                /**
                 * Returns the name of the compliance tag with the given id,
                 * or an empty string if there is none.
                 */
    		private static String getTagValue(IContext context, Object tagId)
    		{
    			// The tag list is fetched before the id check, so the lookup runs even for a null
    			// or empty id.
    			List<Tag> list = ComplianceDirectorServerUtils.getInstance(context).getTags();
    			if (tagId==null || tagId.toString().length()==0)
    			{
    				return "";
    			}
    			for (Tag tag : list)
    			{
    				Object id = tag.getId();
    				// Uses equals on the tag's id, so the id types must match: a String 5 does not
    				// equal an Integer 5.
    				if (id.equals(tagId))
    				{
    					return tag.getName();
    				}
    			}
    			return "";
    		}
        /**
         * For ClientID the value is parsed as an int and looked up in the client list; a parse or
         * lookup failure, or no such client, falls back to the raw value, e.g. abc is returned as
         * is. For Size the value gets a space and a localized unit string appended. Any other
         * property returns the value unchanged.
         */
        public static String getDisplayName(IContext context,String value, String attributefProperty)
    		{
    			if ("ClientID".equals(attributefProperty))
    			{
    			
    				try{
    					ClientNode tmp = ClientsNode.instance(context).getClientForId(Integer.parseInt(value));
    					if (tmp != null)
    					{
    						return tmp.toString();
    					}
    				}
    				catch (Exception e){}
    			}
    			else if("Size".equals(attributefProperty))
    				{
    				    return value + " "+SupersearchStringBank._3in_KB4.getI18n();  		
    				}
    			return value;
    		}
        /**
         * No column offers filter names; null is returned for all of them.
         */
        @Override
            public List getFilterNames(String columnName) {
                return null;
            }
    }
   
      /**
       * Delegates to the search context given at construction.
       */
      @Override
      public IContext getContext()
      {
        return context.getContext();
      }
}
