/*
 * Runs file and mail searches as paged browse requests and holds the returned rows for a results
 * table. Each load first marks the model as loading and schedules a table refresh on the Swing
 * event thread. It then sends one of two request forms: a header item built by
 * createBrowseRequestObject and sent through sendRequest with parsed content strings, or a
 * BrowseRequest message from createBrowseRequestXMLObject. Replies arrive as callbacks:
 * handleCDRBegin clears the rows, handleItem2 appends each converted item, and handleCDREnd ends
 * loading and refreshes again. sortBy stores the chosen sort in the search input and reloads from
 * the first page.
 */
package telnerex.features.supersearch;

import telnerex.client.clientbrowse.ClientRootNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.table.IColumnValue;
import telnerex.cte.component.table.PagedDataLoader;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.databrowse.PagedBrowseNode;
import telnerex.frame.BaseFrame;
import telnerex.ida.cloudConnector.CloudAppClientUtils;
import telnerex.ida.distributed.DistributedClientUtils;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.msgs.databrowse.AdditionalFlag;
import telnerex.msgs.databrowse.AdditionalFlagType;
import telnerex.msgs.databrowse.AggrType;
import telnerex.msgs.databrowse.BrowseMode;
import telnerex.msgs.databrowse.BrowseOperation;
import telnerex.msgs.databrowse.BrowseOptions;
import telnerex.msgs.databrowse.BrowsePaging;
import telnerex.msgs.databrowse.BrowseRequest;
import telnerex.msgs.databrowse.BrowseSession;
import telnerex.msgs.databrowse.BrowseTimeRange;
import telnerex.msgs.databrowse.FilteredBrowseField;
import telnerex.msgs.databrowse.Query;
import telnerex.msgs.databrowse.QueryType;
import telnerex.msgs.databrowse.itemType;
import telnerex.net.BrowseItem;
import telnerex.net.BrowseRequestHeaderItem;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdIdItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.TreenodeStringBank;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

/**
 * 
 * PagedDataLoader implementation for Search Results 
 */


public abstract class OldSearchBaseResult<E> extends PagedBrowseNode implements PagedDataLoader<E>
{
    /**
     * Results table model this loader refreshes; it is assigned only through setModel, and every
     * refresh path here goes through it.
     */
    protected SearchResultsModel model;
    /**
     * Search criteria, paging, time window and context that every request built here reads; it
     * also receives the sort columns written by sortBy.
     */
    protected OldSearchInput searchInput;
    protected ClientRootNode2 clientRootNode;
    /**
     * Maps a table column's display name to the browse field used for server-side sorting. It is
     * static, so all instances share one map and each constructor puts the same entries again.
     */
    private static Map<String, FilteredBrowseField> columnMap = new HashMap<String, FilteredBrowseField>();
    
    /**
     * Fills the shared column map before storing the inputs. Some display names map to the same
     * field: both the name columns map to FileName, and the folder and mailbox columns both map to
     * Folderpath.
     */
    public OldSearchBaseResult(OldSearchInput searchInput, ClientRootNode2 clientRootNode) {
        super(searchInput.getContext().getContext(), "");
        columnMap.put(SearchUIConstants.NAME.getName(), FilteredBrowseField.FileName);
        columnMap.put(SearchUIConstants.SIZE.getName(), FilteredBrowseField.FileSize);
        columnMap.put(SearchUIConstants.MODIFIED_TIME.getName(), FilteredBrowseField.ModifiedTime);
        columnMap.put(SearchUIConstants.TYPE.getName(), FilteredBrowseField.Flags);
        columnMap.put(SearchUIConstants.FOLDER.getName(), FilteredBrowseField.Folderpath);
        columnMap.put(StringBank.DISPLAY_NAME_1.getI18n(), FilteredBrowseField.FileName);
        columnMap.put(SearchUIConstants.FROM.getName(), FilteredBrowseField.From);
        columnMap.put(SearchUIConstants.TO.getName(), FilteredBrowseField.To);
        columnMap.put(SearchUIConstants.SUBJECT.getName(), FilteredBrowseField.Subject);
        columnMap.put(SupersearchStringBank.Receive_Time.getI18n(), FilteredBrowseField.ReceivedTime);
        columnMap.put(SearchUIConstants.MAILBOX.getName(), FilteredBrowseField.Folderpath);
        this.searchInput = searchInput;
        this.clientRootNode = clientRootNode;
        // The Date column entry is added only for this app type, but the map is static, so once
        // added it stays for every later instance.
        if(GUIMessage.isNotes(searchInput.getContext().getAppIdItem().getApplicationId())) {
            columnMap.put(TreenodeStringBank.Date.getI18n(), FilteredBrowseField.ModifiedTime);
        }
    }
    
    /**
     * Builds the header-item request for the older send path. Option bits are set unconditionally
     * and then toggled back off, which works only because each XOR follows an OR of the same bit.
     */
    private BrowseRequestHeaderItem createBrowseRequestObject(OldSearchInput searchInput) {
        BrowseRequestHeaderItem browseRequest = new BrowseRequestHeaderItem();
        browseRequest.sourceClientId = getSearchContext().getAppIdItem().getClientId();
        browseRequest.option = searchInput.getContext().getBrowseOption();
        browseRequest.fromTime = searchInput.getFromTime();
        browseRequest.refTime = searchInput.getToTime();
        browseRequest.emPageSize = searchInput.getPageSize();
        // A negative time means an offset from now in seconds, and if either end is negative both
        // are shifted. For example, fromTime -86400 and refTime 0 become now-86400 and now.
        if (browseRequest.fromTime < 0 || browseRequest.refTime < 0) {
            browseRequest.fromTime = (int) (System.currentTimeMillis() / 1000) + browseRequest.fromTime;
            browseRequest.refTime = (int) (System.currentTimeMillis() / 1000) + browseRequest.refTime;
        }
        browseRequest.appTypeId = getSearchContext().getAppIdItem().getApplicationId();
        browseRequest.instanceId = getSearchContext().getAppIdItem().getInstanceId();
        browseRequest.backupSetId =  getSearchContext().getAppIdItem().getBackupsetId();
        browseRequest.option |= 0x13L;
        // 0x10 was just OR-ed in, so this XOR always clears it rather than flipping an unknown
        // state.
        if (searchInput.getContext().isImageBrowseSelected()) {
            browseRequest.option ^= 0x10L;  // ensure these are not included since image browse is selected
        }
        // The bit is set and then cleared by the XOR below when multi-index search is off, so its
        // final value equals isMultiIndexSearchSelected().
        browseRequest.option |= 0x1000000000000L;
        if (!searchInput.isMultiIndexSearchSelected()) {
            browseRequest.option ^= 0x1000000000000L; 
        }
        browseRequest.setRemoteBrowse(getSearchContext().getRemoteBrowse());
        browseRequest.setSubclientIdForBrowse(getSearchContext().getSubclientBrowseId());
        browseRequest.setMediaAgentId(getSearchContext().getMediaAgent());
        browseRequest.setLibrary(getSearchContext().getLibrary());
        browseRequest.setDrivePoolId(getSearchContext().getDrivePool());
        browseRequest.setBrowseGUID(searchInput.getFindGuid());
        return browseRequest;
	}
    
    /**
     * Older load path: it shows loading, builds the header request, adds the content-search bit
     * when a content string is present, merges in the caller's option bits, and sends the request.
     */
    protected void loadChildren(ClientRootNode node, String fscTable, long browseOption) {
        BaseFrame.instance().setBusyCursor();
        // The loading flag and refresh are applied only when statesOfPages has been set;
        // fireTableDataChanged is posted with invokeLater so it runs on the Swing event thread.
        if (statesOfPages != null) {
            model.setPageLoading(true);
            SwingUtilities.invokeLater(new Runnable() {
    			@Override
    			public void run() {
    				model.fireTableDataChanged();
    			}
    		});
        }
        BrowseRequestHeaderItem browseRequest = createBrowseRequestObject(searchInput);
        String folder = SearchPathFormatter.getInstance(getSearchContext()).format(searchInput);
        if(null != browseRequest.m_contentSearchString) {
        	browseRequest.option |= 0x800000000000L;
        }
        // Caller bits are OR-ed in last, so they can only add to the options built above and never
        // clear them.
        browseRequest.option |= browseOption;
        sendBrowseRequest(folder, browseRequest);
    }
    
    /**
     * Message-based load path. Before sending, it shows either a loading text or an index-restore
     * wait text in the table viewport.
     */
    protected void loadChildrenXML(ClientRootNode node, String fscTable, long browseOption) {
        BaseFrame.instance().setBusyCursor();
        if (model != null) {
            // The mask is compared with its own decimal value, so this tests whether that single
            // bit is set. The wait text is shown only when the index restore is not skipped.
            if(skipIndexrestore == false && (browseOption & 0x4000000000L) == 274877906944L){
                // Display as No data available till restore index is completed
                model.getResultTable().getCVJViewPort().setDisplayParams(true, TreenodeStringBank.Please_wait_while_index_is_being_restored666.getI18n()); 
            } else {
                model.getResultTable().getCVJViewPort().setDisplayParams(true, StringBank.LOADING_DOTS.getI18n());
            }
                
            model.setPageLoading(true);
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    model.fireTableDataChanged();
                }
            });  
        }
        String folder = SearchPathFormatter.getInstance(getSearchContext()).format(searchInput);
        BrowseRequest browseRequest = createBrowseRequestXMLObject(searchInput, browseOption);
        // Resets the running item count so the counts from the previous reply are not carried into
        // this one.
        itemCount = 0;
        sendBrowseRequest(folder, browseRequest);
	}
    
    /**
     * Assembles a Find request with these parts: entity, time range, paging, session, media agent,
     * mode, options, a data query, and on the first fetch a count query. Later checks can override
     * the operation type, so the last matching one wins: Versions beats IndexPrediction.
     */
    public BrowseRequest createBrowseRequestXMLObject(OldSearchInput searchInput, long browseOption) {
        BrowseRequest browseRequest = new BrowseRequest();        
        browseRequest.setOpType(BrowseOperation.Find);
       
        GenericEntity entity = new GenericEntity();
        entity.setClientId(getSearchContext().getAppIdItem().getClientId());
        
        BrowseTimeRange timeRange = new BrowseTimeRange();
        timeRange.setFromTime(searchInput.getFromTime());
        timeRange.setToTime(searchInput.getToTime());
        
        BrowsePaging paging = new BrowsePaging();
        // Page size comes from the search input except in one case: for image-level-like apps
        // whose browseOption has the 0x4000000000000 bit set, the global page size is used
        // instead.
        if(getSearchContext().getAppIdItem().getApplicationId() == 106) {
            paging.setPageSize(searchInput.getPageSize());
        } else if(AppTypes.APPGRP_ImageLevelLikeIDA.isIdExists(getSearchContext().getAppIdItem().getApplicationId())) {
        	if((browseOption & 0x4000000000000L) == 1125899906842624L) {
        		paging.setPageSize(GUIMessage.getGlobalPageSize(getContext()));
        	} else {
        		paging.setPageSize(searchInput.getPageSize());
        	}
        } else {
	    	paging.setPageSize(searchInput.getPageSize());
        }
        
        // Same relative-time rule as the header path: if either end is negative, both ends are
        // offset from the current epoch second.
        if (timeRange.getFromTime() < 0 || timeRange.getToTime() < 0) {
        	timeRange.setFromTime((int) (System.currentTimeMillis() / 1000) + timeRange.getFromTime());
        	timeRange.setToTime((int) (System.currentTimeMillis() / 1000) + timeRange.getToTime());
        }
        
        entity.setInstanceId(getSearchContext().getAppIdItem().getInstanceId());
        entity.setBackupsetId(getSearchContext().getAppIdItem().getBackupsetId());
        
        entity.setSubclientId(getSearchContext().getSubclientBrowseId());
        entity.setLibraryId(getSearchContext().getLibrary());
        entity.setDrivePoolId(getSearchContext().getDrivePool());
                
        BrowseSession browseSession = new BrowseSession();
        browseSession.setSessionId(searchInput.getFindGuid());
        
        ClientEntity ma = new ClientEntity();
        ma.setClientId(getSearchContext().getMediaAgent());
        
	    // Combines context options, caller bits, 0x13 and the multi-index bit. The two XORs below
	    // then clear bits that are known to be set, as in createBrowseRequestObject.
	    long option = searchInput.getContext().getBrowseOption() | browseOption | 0x13L | 0x1000000000000L;
        if (searchInput.getContext().isImageBrowseSelected()) {
            option ^= 0x10L;  // ensure these are not included since image browse is selected
        }
        if (!searchInput.isMultiIndexSearchSelected()) {
        	option ^= 0x1000000000000L; 
        }
        BrowseOptions advanced = new BrowseOptions();
        if(getSearchContext().getAppIdItem().getApplicationId() == 106) {
        	advanced.setVsFileBrowse(true);
        }
        // After the XOR above, this is false whenever image browse is selected, so deleted files
        // are shown only outside image browse, when bit 0x10 survived.
        if((option & 0x10L) == 16L) {
        	advanced.setShowDeletedFiles(true);
        }
	    if((option & 0x8000000000L) == 549755813888L) {
	    	advanced.setRestoreIndex(true);
	    }
        // The aged-data flag comes from the client root node's own option word, not from the
        // combined option, and is skipped when no root node is set.
        if (getClientRootNode2() != null && (getClientRootNode2().getOption() & 0x4000000000000000L) == 4611686018427387904L) {
            advanced.setIncludeAgedData(true);
        }
        if ((option & 0x4000000000L) == 274877906944L) {
            browseRequest.setOpType(BrowseOperation.IndexPrediction);
        }
        // Versions mode also clears the session id, so a versions request is not tied to the find
        // session GUID.
        if((option & 8L) == 8L) {
        	browseRequest.setOpType(BrowseOperation.Versions);
        	browseSession.setSessionId("");
        }
        BrowseMode browseMode = new BrowseMode();
        // Extended-mode paging is used only when the caller's own browseOption lacks bit 8.
        // Because getBrowseBookMark always returns 0, the first node is 0 and the position comes
        // entirely from the skip count.
        if (isExtendedModeFunction() && (browseOption & 8L) == 0) {
        	browseMode.setMode(getEMFuction(browseOption));
        	paging.setFirstNode(getBrowseBookMark());
        	paging.setSkipNode(getEMSkipNodeCnt());
        }
        if (searchInput.getExtendedOptions().isExtendedOptionExists(88)) {
        	advanced.setLiveBrowse(true);
        }
        // Metadata is included either when the extended option is present, or for app type 64 on a
        // SOLRINDEXSERVER cluster while backup items are viewed.
        if (searchInput.getExtendedOptions().isExtendedOptionExists(90) ||
                (getSearchContext().getAppIdItem().getApplicationId() == 64 && 
                (DistributedClientUtils.getClusterType(getContext(), getSearchContext().getAppIdItem().getClientId()) == DistributedClusterType.SOLRINDEXSERVER) && searchInput.isViewBackupItems())) {
        	advanced.setIncludeMetadata(true);
        }
        advanced.setSkipIndexRestore(skipIndexrestore);
        // The content server is preferred only for app types in the prefer-content-server group,
        // and only when neither failed files nor backup items are being viewed.
        if (searchInput.isViewFailedFile() || searchInput.isViewBackupItems() || !GUIMessage.APPGRP_PREFER_CONTENT_SERVER_AGENTS.isIdExists(getSearchContext().getAppIdItem().getApplicationId())) {
        	advanced.setPreferContentServer(false);
        } else {
        	advanced.setPreferContentServer(true);
        }
        advanced.setViewBackupCopy(searchInput.isViewBackupItems() && searchInput.getIsBackupCopyListing());
        advanced.setInstantSend(true);
        
        // For failed-file views of app type 106, the entity is sent as application 33 with disk
        // browse enabled. The check at 263 therefore sees the substituted id.
        if(searchInput.isViewFailedFile() && getSearchContext().getAppIdItem().getApplicationId() == 106) {
        	entity.setApplicationId(33);
	        advanced.setVsDiskBrowse(true);
        }
        else {
        	entity.setApplicationId(getSearchContext().getAppIdItem().getApplicationId());
        }
        
        browseRequest.getAdvOptions().setCopyPrecedence(searchInput.getContext().getCopyPrecedence());
        // Browse-by-job settings are filled only when both the job id and its commcell are known;
        // the getters with true create the nested config objects on demand.
        if (searchInput.getJobId() != null && searchInput.getCommcellIdOfJob() != null) {
            browseRequest.getAdvOptions(true).getAdvConfig(true).getBrowseAdvancedConfigBrowseByJob(true).setJobId(searchInput.getJobId());
            browseRequest.getAdvOptions(true).getAdvConfig(true).getBrowseAdvancedConfigBrowseByJob(true).setCommcellId(searchInput.getCommcellIdOfJob().getId()); 
        }
        if (134 == entity.getApplicationId()) {
            if (CloudAppClientUtils.getCloudInstanceType(getContext(), entity.getClientId(), entity.getInstanceId()) == CloudAppsInstanceType.SALESFORCE) {
                // The metadata view applies when the initial search folder starts with /Metadata
                // or when the root node is in metadata view. A folder starting with /Objects still
                // takes precedence below.
                boolean METADATA_VIEW = getSearchContext().getInitSearchInput().getFileSearchFolder().startsWith("/Metadata");
                //Search from within Fallback View / Metadata view
                if (getClientRootNode2() != null && getClientRootNode2().getMetadataView()) {
                    METADATA_VIEW = true;
                }

                if (getSearchContext().getInitSearchInput().getFileSearchFolder().startsWith("/Objects")) {
                    browseRequest.getAdvOptions().setBrowseViewName("TBLVIEW");
                } else if (METADATA_VIEW) {
                    browseRequest.getAdvOptions().setBrowseViewName("SFMETADATAFILE");
                } else {
                    browseRequest.getAdvOptions().setBrowseViewName("FILEVIEW");
                }
            }
        }
        
        browseRequest.setEntity(entity);
        browseRequest.setSession(browseSession);
        browseRequest.setMa(ma);
        browseRequest.setMode(browseMode);
        browseRequest.setTimeRange(timeRange);
        
        // The data query always has id "0"; the count query, when present, gets id "1", so the two
        // replies can be told apart.
        int rowIndex = 0;
        Query query = new Query();
        query.setQueryId(String.valueOf(rowIndex));
        query.setType(QueryType.DATA);
        
        // Paging and sorting are attached only when paging is supported for this app. Otherwise
        // the query carries only the where-clause, and no page size is sent.
        if (GUIMessage.isPagingSupported(getSearchContext().getContext(), getSearchContext().getAppIdItem().getApplicationId(), getSearchContext().getAppIdItem())) {
            query.getDataParam().setPaging(paging);
	        if(GUIMessage.isExchangeMailboxLikeAppType(searchInput.getContext().getAppIdItem().getApplicationId()) ||
	                GUIMessage.isVirtualServerIDA(searchInput.getContext().getAppIdItem().getApplicationId()) ||
	                GUIMessage.isFileSystemIDA(searchInput.getContext().getAppIdItem().getApplicationId()) ||
	                GUIMessage.isNasAppType(searchInput.getContext().getAppIdItem().getApplicationId()) ||
	                GUIMessage.isNotes(searchInput.getContext().getAppIdItem().getApplicationId())) {
	        	// A sort chosen by the user through sortBy wins; the defaults below apply only
	        	// when the list is null or empty.
	        	if(searchInput.getSortByColumns() != null && searchInput.getSortByColumns().size() > 0) {
	        		query.getDataParam().getSortParam().setSortBy(searchInput.getSortByColumns());
	        		query.getDataParam().getSortParam().setAscending(searchInput.isAscending());
	        	} else if(GUIMessage.isExchangeMailboxAppType(getSearchContext().getAppIdItem().getApplicationId())) {
	                // The default mailbox sort is Flags, then ReceivedTime, descending.
	                query.getDataParam().getSortParam().getSortBy().add(FilteredBrowseField.Flags);
	                query.getDataParam().getSortParam().getSortBy().add(FilteredBrowseField.ReceivedTime);
	                query.getDataParam().getSortParam().setAscending(false);
	            } else if(GUIMessage.isExchangeOnePassAppType(getSearchContext().getAppIdItem().getApplicationId())) {
	                // The one-pass default sorts newest received first and restricts results to
	                // files. It can also add retention-tag and alternate-index-server flags when
	                // those settings are on.
	                query.getDataParam().getSortParam().getSortBy().add(FilteredBrowseField.ReceivedTime);
	                query.getDataParam().getSortParam().setAscending(false);
	                query.setFileOrFolder(itemType.FILE);
	                if(Utilities.isShowRententionTagEnabled()) {
	                    AdditionalFlag additionalFlag = new AdditionalFlag();
	                    additionalFlag.setFlagType(AdditionalFlagType.EXCH_RETENTION_TAGS);
	                    browseRequest.getAdvOptions().getAdvConfig().getBrowseAdvancedConfigReq().getAdditionalFlags().add(additionalFlag);
	                }
	                if(Utilities.isUseAlternateIndexServerEnabled() && clientRootNode.getIndexServer() != null) {
	                    AdditionalFlag additionalFlag = new AdditionalFlag();
	                    additionalFlag.setFlagType(AdditionalFlagType.USE_ALTERNATE_INDEX_SERVER);
	                    additionalFlag.setKey("IndexServerClientId");
	                    additionalFlag.setValue(String.valueOf(clientRootNode.getIndexServer().getId()));
	                    browseRequest.getAdvOptions().getAdvConfig().getBrowseAdvancedConfigReq().getAdditionalFlags().add(additionalFlag);
	                }
	            } else {
	                // The remaining app types in this group default to newest modified first.
	                query.getDataParam().getSortParam().getSortBy().add(FilteredBrowseField.ModifiedDate);
	                query.getDataParam().getSortParam().setAscending(false);
	            }
	        } else if (GUIMessage.isImageIDA(getSearchContext().getAppIdItem().getApplicationId())) {
	            // Image-level apps default to ascending file name, but only when they are not in
	            // the group above.
	            query.getDataParam().getSortParam().getSortBy().add(FilteredBrowseField.FileName);
	            query.getDataParam().getSortParam().setAscending(true);
	        }
        }
        
        query.setWhereClause(searchInput.getCriteriaList());
        
        browseRequest.getQueries().add(query);
        
        // The total count is asked for only at the start of a result set, when the skip count is 0
        // (page 0) and no total has been received yet. For example, page 3 with page size 50 skips
        // 150, so no count query is added.
        if (getBrowseBookMark() == 0 && getEMSkipNodeCnt() == 0 && !gotTotalCnt) {
	        rowIndex += 1;
	        Query countQuery = new Query();
	        countQuery.setQueryId(String.valueOf(rowIndex));
	        countQuery.setType(QueryType.AGGREGATE);
	        countQuery.getAggrParam().setAggrType(AggrType.COUNT);
	        countQuery.getAggrParam().setField(FilteredBrowseField.FileName);
	        countQuery.setWhereClause(searchInput.getCriteriaList());
	        browseRequest.getQueries().add(countQuery);
	        
        }
        
        browseRequest.setTimeRange(timeRange);
        browseRequest.setOptions(advanced);
        
        return browseRequest;
	}
	
    /**
     * Sends the header-item request and returns the request handle. The three content strings are
     * filled through a shared array, because Java passes strings by value and parseContentStrings
     * must return three results.
     */
    protected int sendRequest (String folder, BrowseRequestHeaderItem browseRequest) {
        String tempContentSearchString = "";
        String advancedContentsAnd = "";
        String advancedContentsOR = "";
        String[] contentStrings = {tempContentSearchString, advancedContentsAnd, advancedContentsOR};
        parseContentStrings (browseRequest, searchInput, contentStrings);
        tempContentSearchString = contentStrings[0];
        advancedContentsAnd = contentStrings[1];
        advancedContentsOR = contentStrings[2];
        // Any non-empty words, phrases or exceptions turn on the content-search bit, even though
        // parseContentStrings nulls m_contentSearchString.
        if(tempContentSearchString.length() > 0 || advancedContentsAnd.length() > 0 ||  advancedContentsOR.length() > 0) {
        	 browseRequest.option |= 0x800000000000L;
        }
       
        int sourceArchiveTime = searchInput.getReceiveFromDate();
        int destArchiveTime = searchInput.getReceiveToDate();
        // Negative receive dates are offsets from now, as with the browse times. Otherwise a
        // to-date of 0 is replaced by the largest int, so the range has no upper limit.
        if (searchInput.getReceiveFromDate() < 0 || searchInput.getReceiveToDate() < 0) {
           sourceArchiveTime = (int) (System.currentTimeMillis() / 1000) + searchInput.getReceiveFromDate();
           destArchiveTime = (int) (System.currentTimeMillis() / 1000) + searchInput.getReceiveToDate();
        } else {
           if(destArchiveTime == 0) { destArchiveTime = Integer.MAX_VALUE; }   //2038
        }
        // Extended option 81 is set only when the search is case-insensitive; otherwise it is left
        // untouched rather than set to false.
        if(searchInput.isCaseInSensitive()) {
            browseRequest.setExtendedOption(81, searchInput.isCaseInSensitive());
        }
        Vector items = new Vector();
        items.addElement(folder);
        return CommCellRuntimeContext.instance(getContext()).getGUIServer().tempRestoreOrBrowse(browseRequest, items, new Vector(), null, null,
                searchInput.getContext().getCopyPrecedence(), searchInput.getContext().useExactIndex(), tempContentSearchString, advancedContentsAnd, advancedContentsOR,
                new IdIdItem(sourceArchiveTime, destArchiveTime), searchInput.getSampling(), this);
    }
    @Override
    public int getPageSize() {
        // Uses the search input's page size once it exists, so getEMSkipNodeCnt and paging agree
        // with the request.
        return searchInput != null ? searchInput.getPageSize() : super.getPageSize();
    }
    
    /**
     * Fills strings[0..2] with words, phrases and exceptions. An advanced-search object takes
     * precedence over the plain content string. If neither is present, the array keeps its empty
     * strings.
     */
    private void parseContentStrings(BrowseRequestHeaderItem browseRequest, OldSearchInput searchInput, String[] strings){   	 
    	if(searchInput.getAdvancedContent() != null) {
    		AdvancedSearch search = searchInput.getAdvancedContent();
     	 	strings[0] = search.getWords();
     	 	strings[1] = search.getPhrases();
     	 	strings[2] = search.getExceptions();
         	browseRequest.m_contentSearchString = null;
         	
         } else if (null != searchInput.getContentString() &&
                 searchInput.getContentString().length() > 0) {
    		 String searchstring =  searchInput.getContentString();
    		 Vector words = new Vector();
             Vector phrases = new Vector();
             Vector exceptions = new Vector();
    		 // Splits the free-text string into three vectors. The last argument of getListString
    		 // differs between words (false) and exceptions (true).
    		 Utilities.parseString(searchstring, words, phrases, exceptions);
             strings[0] = Utilities.getListString("", words, ' ', false);
             strings[1] = Utilities.getPhraseListString("", phrases);
             strings[2] = Utilities.getListString("", exceptions, ' ', true);
             browseRequest.m_contentSearchString = null;
    	 }    	
    }
    
    @Override
    public void setModel(AbstractTableModel model) {
        // The cast means only a SearchResultsModel may be passed; any other AbstractTableModel
        // throws ClassCastException.
        this.model = (SearchResultsModel) model;
    }
    @Override
    protected void handleCDRBegin() {
        super.handleCDRBegin();
        // A size-only fetch keeps the current rows, so the table is not emptied while the size is
        // computed.
        if (!isGettingSize) {
            childVector.clear();
        }
    }
    
    /**
     * Appends each reply item after converting it with the subclass's getItem, so rows stay in
     * server order.
     */
    protected void handleItem2(BrowseItem browseItem) {
        childVector.addElement(getItem(browseItem));
    }

    @Override
    public void setBrowseBookMark(long bookmark) {
        // Ignores the given bookmark and always passes 1 to the superclass.
        super.setBrowseBookMark(1L);
    }
    
    
    public long getBrowseBookMark() {
		// Always 0, so paging depends only on getEMSkipNodeCnt and the count query at 336 depends
		// on the skip count and gotTotalCnt.
		return 0L;
	}
	protected int getEMSkipNodeCnt() {
		// Rows to skip for the current page: a zero-based page times the page size, for example
		// page 2 of size 100 skips 200.
		return (getPage() * getPageSize());
	}
	@Override
    protected void handleCDREnd () {
        // Only the reply to the newest request clears the loading flag, so an earlier reply ending
        // late does not hide the loading state of a newer one.
        if(getSqn() == getLatestSqn()){
            model.setPageLoading(false);
        }    
        super.handleCDREnd();
        if (model != null) {
            SwingUtilities.invokeLater(new Runnable() {
    			@Override
    			public void run() {
    				model.fireTableDataChanged();
    			}
    		});
        }
    }
    
    /**
     * Ignores opType and just posts a full table refresh when a model is set.
     */
    public void notifyAllExplorers(int opType){
        if (model != null) {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    model.fireTableDataChanged();
                }
            });
        }
    }    

	/**
	 * Subclasses turn a raw browse item into the row type E stored in childVector.
	 */
	protected abstract E getItem (BrowseItem browseItem) ;

	@Override
	public E getRowAt(int index) {
	    // Returns null for an empty list or an index at or past the end instead of throwing.
	    if (!childVector.isEmpty() && index < childVector.size()) {
	        return (E) childVector.get(index);
	    }
	    return null;
	}

	@Override
	public int getRowCount() {
	    // Reports zero rows when the row vector does not exist yet.
	    if(childVector == null) {
	        return 0;
	    }        
	    return childVector.size();
	}
	
	@Override
	public void stop() {
	    // Stopping removes this loader's pending commands from the network thread's queue.
	    CommCellRuntimeContext.instance(getContext()).getNetworkThread().commandQueueCleanup(this);
	}
	
	protected SearchContext getSearchContext(){
	    // Returns null when there is no search input; callers such as createBrowseRequestObject
	    // then dereference it directly.
	    return searchInput != null ? searchInput.getContext() : null;
	}

	public CvEntity getEntity(){
	    // Returns the app id item of the search context, or null if either the input or its
	    // context is missing.
	    return searchInput != null && searchInput.getContext() != null ? searchInput.getContext().getAppIdItem() : null;
	}

    @Override
    public void loadAll() {
    }

    public void setDataAvailable(int from, int to) throws Exception {
    }

    @Override
    public List getFilterNames(String columnName) {
        return null;
    }

    @Override
    public void navigate(String str, Object obj) {
    }

    @Override
    public PagedDataLoader<E> getSavingToFileLoader() throws Exception {
        return null;
    }
    
    @Override
    public void sortBy (int column, IColumnValue<E> value, boolean ascending) {
        if (model != null) {
            searchInput.getSortByColumns().clear();
            if (column != -1) {
                // Stores the field mapped from the column's display name in the shared search
                // input, so the next createBrowseRequestXMLObject sends it as the sort.
                searchInput.getSortByColumns().add(columnMap.get(model.getColumnName(column)));
                searchInput.setAscending(ascending);
            }
            model.getResultTable().getCVJViewPort().setDisplayParams(true, StringBank.LOADING_DOTS.getI18n());
            // Clears the tree-node loader's existing children before the reload when the model's
            // loader is a browse tree node.
            if (model.getLoader() instanceof CommNetBrowseTreeNode) {
                ((CommNetBrowseTreeNode)model.getLoader()).removeAll();
            }
            // Resets to the first page, so the skip count is 0 and the reload asks for the total
            // again if gotTotalCnt allows.
            currentPage = 0;
            loadChildren();
        }
    }
    
    /**
     * Writes the GUID into the search input, where both request builders read it as the browse or
     * session id.
     */
    public void setFindGUIID(String findGUID) {
        searchInput.setFindGuid(findGUID);
    }
    
    public ClientRootNode2 getClientRootNode2() {
        return clientRootNode;
    }
    
}
