/*
 * Runs a content-index search on the server and serves its hits to a table one page at a time.
 * XMLSearchRequest.search creates a ServerPagedDataLoader. Its constructor sends a
 * SearchAndRetrieve message, waits on its own monitor until the response receiver stores the
 * CVSearchResp and notifies it, then builds the page list from the total hit count and fills the
 * first page. Later pages are fetched by row offset with PageRequest messages carrying the
 * server's request ID. navigate resends the stored request with facet refinements changed, and
 * stop sends a KillSearch for the same ID.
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
import telnerex.databrowse.ClientRootNode2;
import telnerex.features.complience.ComplianceDirectorServerUtils;
import telnerex.msgs.DM2ContentIndexing.CVFacet;
import telnerex.msgs.DM2ContentIndexing.CVFacetBin;
import telnerex.msgs.DM2ContentIndexing.CVQueryFacet;
import telnerex.msgs.DM2ContentIndexing.CVResponseFacet;
import telnerex.msgs.DM2ContentIndexing.CVSearchReq;
import telnerex.msgs.DM2ContentIndexing.CVSearchResp;
import telnerex.msgs.DM2ContentIndexing.CVXformedSearchResp;
import telnerex.msgs.DM2ContentIndexing.GEMailResult;
import telnerex.msgs.DM2ContentIndexing.GProcessingInfo;
import telnerex.msgs.DM2ContentIndexing.GResultItem;
import telnerex.msgs.DM2ContentIndexing.GTag;
import telnerex.msgs.DM2ContentIndexing.IRBooleanOperator;
import telnerex.msgs.DM2ContentIndexing.KillSearch;
import telnerex.msgs.DM2ContentIndexing.PageRequest;
import telnerex.msgs.DM2ContentIndexing.SearchAndRetrieve;
import telnerex.msgs.DM2ContentIndexing.SearchRequestACL;
import telnerex.msgs.DM2ContentIndexing.SearchResponse;
import telnerex.msgs.DM2ContentIndexing.Tag;
import telnerex.msgs.EVGui.AppTypeInfoForArchiveIdResp;
import telnerex.msgs.EVGui.GetAppTypeInfoForArchiveId;
import telnerex.msgs.databrowse.Query;
import telnerex.net.AbstractXmlResponseReceiver;
import telnerex.net.GUIMessage;
import telnerex.net.XMLServerObject;
import telnerex.treenode.ClientsNode;

import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;

/**
 * Search strategy that hands all the work to ServerPagedDataLoader; the results reach the caller
 * through the model the loader registers itself with, not through a return value.
 */
public class XMLSearchRequest implements SuperSearchRequest {
	private SearchContext context;

	protected XMLSearchRequest(SearchContext context) {
		this.context = context;
	}

	public void search(SearchInput input, SearchResultsModel model, ClientRootNode2 clientRootNode) throws RemoteException {
		// The loader is not kept here because its constructor calls model.setLoader; the cast
		// means the input must be a SearchInputImpl or a ClassCastException is thrown.
		new ServerPagedDataLoader(getContext(), (SearchInputImpl) input, model);
	}
	
	/**
	 * The server holds the full result set and the loader only caches pages of it, so every fetch
	 * after the first is tied to requestId.
	 */
	static class ServerPagedDataLoader extends AbstractPagedDataLoader<ResultItem> implements CommCellAware {
		/**
		 * Set from the SearchRequestACL acknowledgement; PageRequest and KillSearch both send it,
		 * and it stays null until that acknowledgement arrives.
		 */
		private String requestId;
		private SearchInputImpl input;
		private GProcessingInfo processingInfo;
		/**
		 * Facet data from the most recent response; navigate copies its ID and EngineID into
		 * refinements, and getNavigator searches its facets.
		 */
		private CVXformedSearchResp resultXform;
		/**
		 * Maps a filter name to a copy of the facet chosen for it, so that a later String
		 * selection can find the facet to drop.
		 */
		private Map<String, Object> appliedFilters = new HashMap<String, Object>();
		private IContext context;
		/**
		 * End of the furthest page filled so far; it is reported as the row count, so the table
		 * grows as pages arrive rather than showing every hit at once.
		 */
		private int loadedRows;
		/**
		 * Sets only the context; input, req, resp and the page list stay unset until initialise
		 * runs.
		 */
		public ServerPagedDataLoader(IContext context ) {
			this.context = context;
		}
		
		
		
		/**
		 * Written by the receiver thread and read by the constructor after its wait returns.
		 */
		CVSearchResp resp = null;
		/**
		 * The request object kept from the first search; navigate changes it in place, so
		 * refinements build up across calls.
		 */
		CVSearchReq req = null;
		public ServerPagedDataLoader(final IContext context, final SearchInputImpl input, SearchResultsModel model) throws RemoteException {
			// Requests are sent through the context parameter, while the stored context comes from
			// the input's SearchContext.
			this.context = input.getContext().getContext();
			resp = null;
			// The model is null for the save-to-file loader, which only reads pages and fires no
			// table events.
			if ( model!= null ) model.setLoader(this);
			SearchAndRetrieve msg = new SearchAndRetrieve();
			msg.setSearchRequest(input.getAdvancedSearchInput().getSearchRequest());
			// The hash code of the message object serves as the client-side request identifier.
			msg.getSearchRequest().getSearchReq90().setSearchRequestID(String.valueOf(msg.hashCode()));
			req = msg.getSearchRequest().getSearchReq90();
			// sendMessage returns before any response arrives; the wait below supplies the
			// blocking.
			sendMessage(context, msg);
			
			// Block until the response receiver delivers the search response.
			synchronized (this) {
				try {
					// If the wait is interrupted, the exception is swallowed, resp may still be
					// null, and the constructor ends in the no-result exception.
					this.wait();
				} catch (InterruptedException e) {

				}
			}
			
			
			
			// Server errors are checked first and reported with the first error's log message; a
			// total hit count of zero is treated the same as having no response.
			if (resp != null && resp.getErrList().size() > 0)
				
				throw new RemoteException(((telnerex.msgs.DM2ContentIndexing.Error)resp.getErrList().get(0)).getErrLogMessage());
			
			else if (resp != null && resp.getProccessingInfo().getTotalHits()!=0) {
				// initialise has to come first because createPages builds pagedDatas, and index 0
				// is the page starting at row 0.
				initialise(resp, input);
				populateData(pagedDatas.get(0), resp, true);
			} else 
				throw new RemoteException(SupersearchStringBank.Search_Returned_No_Result.getI18n());

		}

		/**
		 * The receiver stores the request ID from the acknowledgement; once the search response
		 * arrives, it stores it and notifies under the loader's lock, which is the monitor the
		 * constructor waits on.
		 */
		private void sendMessage(final IContext context, SearchAndRetrieve msg)
				throws RemoteException {
			XMLServerObject.getInstance(context).requestServer(msg,
					new AbstractXmlResponseReceiver() {
						public void responseComplete() {
						}

						public void processResponse(Object obj) {
							if (obj instanceof SearchRequestACL) {
								SearchRequestACL acl = (SearchRequestACL) obj;
								setRequestId(acl.getSearchRequestId());
							} else if (obj instanceof CVSearchResp) {
								resp = (CVSearchResp) obj; 
								synchronized (ServerPagedDataLoader.this) {
									ServerPagedDataLoader.this.notify();
								}
							}
							System.err.println(obj);
						}
					});
		}

		public void setRequestId(String requestId) {
			this.requestId = requestId;
		}

		/**
		 * A page size of zero is treated as 1 so that the divisions in createPages,
		 * setDataAvailable and getPage never divide by zero.
		 */
		private int getPageSize() {
			int size = (input.getPageSize());
			return size==0 ? 1 : size;
		}

		public void initialise(CVSearchResp resp, SearchInputImpl input ) {
			// The total hit count is narrowed to int.
			this.rowCount = (int) resp.getProccessingInfo().getTotalHits();
			processingInfo = resp.getProccessingInfo();
			resultXform = resp.getResultXform();
			// navigate passes null here so that the existing input is kept.
			if (input != null)
				this.input = input;
			createPages();
		}

		public int getRowCount() {
			return loadedRows;
		}

		/**
		 * Page count is rowCount / pageSize + 1. For example, 250 hits at page size 100 gives
		 * three pages starting at rows 0, 100 and 200. 200 hits also gives three pages, with the
		 * last starting at row 200. Every page claims pageSize rows.
		 */
		private void createPages() {
			int size=0; 
			int pageSize = getPageSize();
			if (pageSize!=0) // check for divide by zero
				size = (int) (rowCount / pageSize) + 1;
			
			pagedDatas = new ArrayList<>(size);
			for (int i = 0; i < size; i++) {
				PageData pd = new PageData();
				pd.rowCount = pageSize;
				pd.rowStart = i * pageSize;
				pagedDatas.add(pd);
			}
		}

		@SuppressWarnings({ "rawtypes", "unchecked" })
		public void navigate(String filterName, Object data) {
			// The filter is read before the map entry is removed because the String branch needs
			// its friendly name.
			final CVFacet filter = (CVFacet) appliedFilters.get(filterName);
			boolean found = false;
			CVSearchReq request = req;
			if (data instanceof String) {
				appliedFilters.remove(filterName);
				Iterator it = request.getSearchRefinementOptions().getFacets()
						.iterator();
				while (it.hasNext()) {
					CVQueryFacet cvQueryFacet = (CVQueryFacet) it.next();
					if (cvQueryFacet.getFacet().getFriendlyName()
							.equalsIgnoreCase(filter.getFriendlyName())) {
						// Breaking right after the removal stops the iteration from going on over
						// a list that has just changed.
						request.getSearchRefinementOptions().getFacets().remove(cvQueryFacet);
						break;
					}
				}
			} else {
				NamedObject val = (NamedObject) data;
				CVFacet oppFilter = null;
				if (val.getObject() != null) {
					oppFilter = new CVFacet((CVFacet) val.getObject());
					appliedFilters.put(filterName, oppFilter);
				}

				if (val.getObject() != null) {
					request.getSearchRefinementOptions().setFacetOp(
							IRBooleanOperator.FTAnd);
					// The refinement ID and engine ID come from the last response, so the server
					// refines that result set.
					request.getSearchRefinementOptions().setID(
							resultXform.getID());
					request.getSearchRefinementOptions().setEngineID(
							resultXform.getEngineID());

					for (CVQueryFacet cvQueryFacet : (List<CVQueryFacet>) (List) request
							.getSearchRefinementOptions().getFacets()) {
						// An empty facet ID clears every refinement. found stays false, so the
						// empty-ID facet is then added as the only refinement.
						if(((CVFacet)val.getObject()).getID().length()==0){
							request.getSearchRefinementOptions().getFacets().clear();
							break;
						}
						else if (cvQueryFacet.getFacet().getID().equals(
								((CVFacet) val.getObject()).getID())) {
							found = true;
							request.getSearchRefinementOptions().getFacets()
									.remove(cvQueryFacet);
							break;
						}
					}
					if (!found) {
						CVQueryFacet facet = new CVQueryFacet();
						facet.setBinOp(telnerex.msgs.DM2ContentIndexing.IRBooleanOperator.FTAnd);
						facet.setFacet((CVFacet) val.getObject());
						request.getSearchRefinementOptions().getFacets().add(
								facet);
					}
				}
			}
			SearchAndRetrieve msg = new SearchAndRetrieve();
			// The same req object is sent, so the changes made above also carry into later
			// navigate calls.
			msg.getSearchRequest().setSearchReq90(request);
			try {
				XMLServerObject.getInstance(getContext()).requestServer(msg,
						new AbstractXmlResponseReceiver() {
							public void responseComplete() {
							}

							public void processResponse(Object obj) {
								if (obj instanceof SearchRequestACL) {
									SearchRequestACL acl = (SearchRequestACL) obj;
									setRequestId(acl.getSearchRequestId());
								} else if (obj instanceof CVSearchResp) {
									CVSearchResp resp = (CVSearchResp) obj;

									// Runs on the receiver's thread. Rebuilding the pages from the
									// new hit count throws away every page loaded before. It then
									// fires an update for the first page's rows: rowStart 0 with
									// rowCount 100 gives rows 0 through 99.
									initialise(resp, null);
									PageData data = pagedDatas.get(0);
									populateData(data, resp, true);
									model.fireTableRowsUpdated(data
											.getRowStart(), data.getRowStart()
											+ data.getRowCount() - 1);
								}
								System.err.println(obj);
							}
						});
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}		
		
		
		

		/**
		 * Turns a row range into page indexes. For example, rows 150 to 249 at page size 100 give
		 * indexes 1 and 2, and max + 1 makes max 199 also reach index 2. Pages without data are
		 * loaded, the union of their row ranges is tracked, and one update event is fired on the
		 * event thread.
		 */
		public void setDataAvailable(int min, int max) throws Exception {
			int minIdx = min / getPageSize();
			int maxIdx = (max + 1) / getPageSize();
			boolean found = false;
			// Start values chosen so that the first loaded page sets both bounds.
			int rowStart = Integer.MAX_VALUE;
			int rowEnd = Integer.MIN_VALUE;
			for (int i = minIdx; i <= maxIdx && pagedDatas.size() != 0; i++) {
				
				if (load1(pagedDatas.get(i),false)) {
					found = true;
					if ( rowStart > pagedDatas.get(i).rowStart)
						rowStart = pagedDatas.get(i).rowStart;
					
					if ( rowEnd < pagedDatas.get(i).rowStart + pagedDatas.get(i).rowCount)
						rowEnd = pagedDatas.get(i).rowStart + pagedDatas.get(i).rowCount;
				}

			}
			
			if(model != null && found) {
				final int rowS = rowStart;
				final int rowE = rowEnd;
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						model.fireTableRowsUpdated(rowS, rowE);
					}
				});
			}
		}
		
		/**
		 * Asks the server to stop the search identified by the acknowledged request ID; a
		 * RemoteException is shown as an error message.
		 */
		public void stop() {
			KillSearch msg = new KillSearch();
			msg.setSearchRequestId(requestId);
			try {
				XMLServerObject.getInstance(getContext()).requestServer(msg);
			} catch (RemoteException e) {
				Utilities.showErrorMessage(e.getMessage());
			}
		}

		/**
		 * Maps a row index to its page, e.g. row 250 at page size 100 gives page 2.
		 */
		protected PageData getPage(int index) {
			return pagedDatas.get( index / getPageSize());
		}

		/**
		 * load and load1 both synchronize on the loader, so page fetches from different threads
		 * run one after another.
		 */
		public synchronized void load(PageData page) throws Exception {
			load1(page,true);
		}
		
		/**
		 * Only a page whose data is null is fetched, and an empty list counts as loaded. The fetch
		 * blocks, asks for the page's starting offset, and returns true only when a request was
		 * made.
		 */
		private synchronized boolean load1(PageData page, boolean ignoreLoaded) throws Exception {			
			if (page.getDatas() == null) {

				PageRequest pageReq = new PageRequest();
				pageReq.setFromResultOffset(page.rowStart);
				pageReq.setSearchRequestId(requestId);
				CVSearchResp resp = (CVSearchResp) XMLServerObject
						.getInstance(getContext()).requestServer(pageReq);
				populateData(page, resp, ignoreLoaded);
				return true;
			}
			return false;
		}
		
		/**
		 * Walks backward from the last page, counting pages with null or empty data, and stops at
		 * the sixth. The bulk branch runs only for more than five such pages, for example 10 pages
		 * with the last six empty; otherwise the superclass loads the rest.
		 */
		public void loadAll() {

			int loadPageIfFound = 0;
			for (int i = pagedDatas.size() - 1; i >= 0; i--) {
				if ( pagedDatas.get(i).getDatas() == null || pagedDatas.get(i).getDatas().size() == 0  ) 
					loadPageIfFound++;
				
				if ( loadPageIfFound > 5 )
					break;
				
			}
			
			if (loadPageIfFound > 5 ) {
				try {
					int size = input.getPageSize();
					input.setPageSize(size);
					SearchResponse resp = null;
					List list = resp.getResultItems().getResultItem();
					for (PageData page : pagedDatas) {
						page.setDatas(new ArrayList());
						for (int i = page.rowStart; i < page.rowCount + page.rowStart; i++)
							page.getDatas().add(
									createResultItem(getContext(), (GResultItem) list
											.get(i)));
					}
					if (model != null)
						model.fireTableChanged(new TableModelEvent(model, 0,
								list.size()));
					
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else
				super.loadAll();
		}		
		
		@SuppressWarnings("unchecked")
		private void populateData(PageData page, CVSearchResp resp, boolean ignoreLoaded) {
			List list = resp.getSearchResult().getResultItem(); 
			List<ResultItem> newList = new ArrayList<ResultItem>();
			for(Object item : list) {
				newList.add(createResultItem(getContext(), (GResultItem)item));
			}
			page.setDatas(newList);
			
			if ( (page.rowStart + newList.size()) > loadedRows ) {
				loadedRows = page.rowStart + newList.size(); 
			}
			
			if ( model != null ) {
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						model.fireTableDataChanged();
					}
				});
			}
		}

		@SuppressWarnings({ "rawtypes", "unchecked" })
		private CVResponseFacet getNavigator(String friendlyName) {
			
			for (CVResponseFacet facet : (List<CVResponseFacet>) (List) resultXform.getFacets()) {
				if(friendlyName.equals(facet.getFacet().getFriendlyName())) {
					return facet;
				}
			}
			
			return null;
		}

		/**
		 * Builds one entry per bin: a copy of the facet holding only that bin, labelled "name
		 * (count)". These are the NamedObject values navigate expects. Returns null when no facet
		 * has that label.
		 */
		public List getFilterNames(String navigatorLabel) {
			List finalList = null;
			CVResponseFacet navigator = getNavigator(navigatorLabel);
			if ( navigator != null ) {
				List facetNames = navigator.getFacet().getBins();
				finalList = new ArrayList();
				for(Object obj : facetNames) {
					CVFacetBin bin = (CVFacetBin) obj;
					CVFacet filter = new CVFacet(navigator.getFacet());
					filter.getBins().clear();
					filter.getBins().add(bin);
					finalList.add(new NamedObject(filter, MessageFormat.format("{0} ({1})",
							XMLSearchRequest.getDisplayName(getContext(), bin.getName(), navigatorLabel), bin.getCount())));									
				}
			}
			
			return finalList;
		}

		public void sortBy(int column, IColumnValue value, boolean sort) {
			// Sorting is not supported by this loader.
		}

		
		
		/**
		 * Copies the input with a page size of 500 and passes no model, so the new loader runs a
		 * fresh search and blocks in its constructor until the first page arrives.
		 */
		public PagedDataLoader getSavingToFileLoader() throws Exception {
			SearchInputImpl in = new SearchInputImpl(this.input);
			in.setPageSize(500);
			PagedDataLoader loader = new ServerPagedDataLoader(getContext(), in, null);

			return loader;
		}
		
		
		public IContext getContext() {
			return context;
		}
		
		/**
		 * The response from the constructor's search; responses from navigate are handled locally
		 * and do not replace it.
		 */
		public CVSearchResp getResp() {
			return resp;
		}
		
	}

	/**
	 * A single empty mail result shared by every item that has no mail data, created on first
	 * need.
	 */
	private static GEMailResult defaultEmail;

	/**
	 * Returns an adapter that reads the GResultItem's fields each time they are asked for; the
	 * mail getters go through getEmail, so items without mail data get the shared empty result's
	 * fields.
	 */
	private static ResultItem createResultItem(final IContext context,
			final GResultItem item) {
		return new ResultItem() {
			AppTypeInfoForArchiveIdResp resp = null;

			private GEMailResult getEmail() {
				if (item.getAppSpecific() != null
						&& item.getAppSpecific().getEMail() != null)
					return item.getAppSpecific().getEMail();
				else {
					if (defaultEmail == null)
						defaultEmail = new GEMailResult();
					return defaultEmail;
				}
			}

			public long getArchiveId() {
				return item.getAFileId();
			}

			public long getArchiveOffsetId() {
				return item.getAFileOffset();
			}

			// The SMTP sender is preferred; the plain sender is used when the SMTP value is null
			// or empty. getTo follows the same rule.
			public String getFrom() {
				if (getEmail().getSmtpFrom() == null
						|| getEmail().getSmtpFrom().equals(""))
					return getEmail().getFrom();
				else
					return getEmail().getSmtpFrom();
			}

			public int getTime() {
				return item.getModifiedTime();
			}

			public String getName() {
				return item.getFileName();
			}

			public Object getSrcObject() {
				return item;
			}

			public String getFolder() {
				return item.getFolderPath();
			}

			public int getReferenceTime() {
				return item.getBackupTime();
			}

			public long getSize() {
				return item.getSizeKB();
			}

			public String getSubject() {
				return getEmail().getSubject();
			}

			public String getTo() {
				if (getEmail().getSmtpTo() == null
						|| getEmail().getSmtpTo().equals(""))
					return getEmail().getTo();
				else
					return getEmail().getSmtpTo();
			}

			public String getType() {
				// TODO have to get the file type resp.
				return " to be done";
			}

			public String getMatchedString() {
				return item.getDynTeaser();
			}

			public String getViewSourceURL() {
				return item.getViewsourceurl();
			}

			public int getClientId() {
				return item.getClientId();
			}

			public int getAppTypeId() {
				return item.getAppType();
			}

			public String getPath() {
				// For Exchange mailbox app types the mail links are returned in place of a file
				// path.
				if (!GUIMessage.isExchangeMailboxAppType(item.getAppType()))
					return item.getFilePath();
				else
					return getEmail().getLinks();
			}

			public String getMailBox() {
				return getEmail().getMailBox();
			}

			// Fetched on the first backup set or instance ID request and cached for the item. A
			// RemoteException caches an empty response, so later calls do not ask again.
			private AppTypeInfoForArchiveIdResp getAppTypeInfoForArchiveIdResp() {
				if (resp == null) {
					GetAppTypeInfoForArchiveId msg = new GetAppTypeInfoForArchiveId();
					// The long archive ID is narrowed to int for the request.
					msg.setArchiveId((int) getArchiveId());
					msg.setCommcellId(2);
					try {
						resp = (AppTypeInfoForArchiveIdResp) XMLServerObject
								.getInstance(context).requestServer(msg);
					} catch (RemoteException e) {
						resp = new AppTypeInfoForArchiveIdResp();
						e.printStackTrace();
					}
				}
				return resp;

			}

			public int getApp_id() {
				return 0;
			}

			public int getBackupSetId() {
				return getAppTypeInfoForArchiveIdResp().getBackupsetId();
			}

			public int getInstanceId() {
				return getAppTypeInfoForArchiveIdResp().getInstanceId();
			}

			public Object getColumnValue(NamedObject<String> key) {
				// Keys are compared by identity, so only the SearchUIConstants instances
				// themselves match; any other key gives null.
				if (key == SearchUIConstants.MIME_TYPE)
					return item.getMIMEType();
				else if (key == SearchUIConstants.JOBID)
					return item.getJobId();
				else if (key == SearchUIConstants.TAGS) {
					// Tag names are joined with commas and the trailing comma is dropped: tags A
					// and B give "A,B". Unknown IDs add empty names.
					StringBuffer buf = new StringBuffer();

					for (GTag gtag : (List<GTag>) (List) item.getTags().getTag()) {
						buf.append(getTagValue(context, gtag.getId())).append(
								",");
					}

					String res = buf.toString();

					if (res.endsWith(","))
						res = res.substring(0, res.length() - 1);
					return res;

				}

				return null;
			}

			public long getBackupJobId() {
				return item.getJobId();
			}

			public int getBackupJobTime() {
				return 0;
			}

			public String getDatabaseName() {

				return "";
			}

			public String getDisplayName() {
				return item.getFileName();
			}

			public String getFailedReason() {
				return null;
			}

			public List<Query> getQuery() {
				return null;
			}
		};

	}

	/**
	 * The tag list is fetched before the ID is checked. A null or empty ID, or an ID matched by no
	 * tag's equals, gives an empty string.
	 */
	private static String getTagValue(IContext context, Object id) {
		List tags = ComplianceDirectorServerUtils
				.getInstance(context).getTags();
		if (id != null && id.toString().length() != 0)
			for (Tag tag : (List<Tag>) tags) {
				if (tag.getId().equals(id))
					return tag.getName();
			}
		else
			return "";
		return "";
	}

	/**
	 * For the ClientID navigator the bin name is parsed as a client ID and replaced by that
	 * client's string; a parse failure or a missing client leaves the raw name. For Size, the
	 * localized KB label is appended after a space.
	 */
	public static String getDisplayName(IContext context, String name,
			String navigatorLabel) {
		String retValue = name;
		if ("ClientID".equals(navigatorLabel)) {
			try {
				ClientNode client = ClientsNode.instance(context).getClientForId(
						Integer.parseInt(name));
				if (client != null)
					retValue = client.toString();
			} catch (Exception e) {
			}
		} else if ("Size".equals(navigatorLabel))
			retValue = name + " " + SupersearchStringBank._3in_KB4.getI18n();

		return retValue;
	}

	/**
	 * Delegates to the SearchContext given to the constructor.
	 */
	public IContext getContext() {
		return context.getContext();
	}

}
