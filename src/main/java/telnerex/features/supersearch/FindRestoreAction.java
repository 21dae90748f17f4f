/*
 * Launches a restore for the items picked from a search result, or for all matching items, and
 * builds either an old-style restore dialog or a restore task. restoreAllMatching records the
 * target ids and encoded filter queries in fields, then calls actionPerformed. actionPerformed
 * gathers source paths locally for pre-70 searches, or registers every selected item with the
 * server to obtain a power-search id. It then fills a RestoreOptionsItem and a
 * RestoreOptionsArgument and completes the task options through setDefaultBrowseOptions and
 * setDefaultActiveDirectory. The id fields, the restore-all flag and the filter list persist
 * between calls, so a later invocation starts from the values an earlier one left.
 */
package telnerex.features.supersearch;

import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.databrowse.ClientRootNode2;
import telnerex.frame.NotesGUI;
import telnerex.msgs.CVGui.InsertPowerRstSearchPathReq;
import telnerex.msgs.CVGui.InsertPowerRstSearchPathResp;
import telnerex.msgs.CVGui.PowerRstSearchItem;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.DM2ContentIndexing.GResultItem;
import telnerex.msgs.Ida.DatabaseType;
import telnerex.msgs.TMMsg.DB2RestoreType;
import telnerex.msgs.TMMsg.DocumentumSourcePath;
import telnerex.msgs.TMMsg.StripLevelType;
import telnerex.msgs.databrowse.Query;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.RestoreOptionsItem;
import telnerex.net.XMLServerObject;
import telnerex.oldschedule.ida.common.restore.FSRestoreOptionDialog;
import telnerex.oldschedule.ida.common.restore.JobInitiationPanel;
import telnerex.oldschedule.ida.common.restore.RestoreOptionFactory;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.TaskDialog;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.DocumentumBrowseInstanceNode;
import telnerex.treenode.SubClientNode;
import telnerex.treenode.TTBackupSetNode;
import telnerex.treenode.TTSubClientNode;
import telnerex.treenode.TreenodeStringBank;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.tree.TreeNode;

/**
 * A Swing action whose work begins in actionPerformed. The restore input ri must be set, through
 * the three-argument constructor or setRestoreInput, before the action fires, because
 * actionPerformed reads its source paths first.
 */
public class FindRestoreAction extends AbstractAction implements CommCellAware
{
  private IContext context;
  private SearchContext searchContext;
  /**
   * Supplies the selected result items that actionPerformed turns into restore sources.
   */
  private RestoreInput ri;
  
  public IContext getContext()
  {
    return context;
  }
  /**
   * The three ids start at -1, meaning not yet set. actionPerformed fills them from the first
   * server-side item, and only positive values are copied into the application id item.
   */
  private int appTypeId = -1;
  /**
   * Becomes 0 when the selected items come from more than one client, so 0 means mixed clients and
   * -1 means none seen.
   */
  private int clientId =-1;
  private int instanceId =-1;
  /**
   * Set to true only by restoreAllMatching and never cleared, so every later actionPerformed on
   * this instance behaves as restore-all.
   */
  private boolean restoreAllMatching;
  /**
   * XML-encoded browse filter queries. Each filling site adds to the list only while it is empty,
   * so the first set of queries encoded is kept. It can be set to null in the Documentum branch,
   * which skips setting browse filters later.
   */
  private Vector<String> browsefilterPathStrings = new Vector<String>();
  private SearchInput searchInput;
  
  public void setRestoreInput(RestoreInput ri) 
  {
       this.ri = ri;
  }

  public FindRestoreAction(IContext context, SearchInput input,RestoreInput ri)
  {
    // The action label comes from the string bank; the constructors differ only in whether ri is
    // supplied now or later through setRestoreInput.
    super(StringBank.RESTORE1.getI18n());
    this.context = context;
    this.searchInput = input;
    this.searchContext = input.getContext();
    this.ri = ri;
  }
  public FindRestoreAction(IContext context, SearchInput input)
  {
    super(StringBank.RESTORE1.getI18n());
    this.context = context;
    this.searchInput = input;
    this.searchContext = input.getContext();
  }

  /**
   * Restores everything the search matched instead of the selected rows. The given ids seed the
   * fields that actionPerformed later reads or merges with.
   */
  public void restoreAllMatching(ActionEvent e,int app_type_id, int client_id, int instance_id, List<Query> filterPaths)
  {
    appTypeId = app_type_id;
    clientId = client_id;
    instanceId = instance_id;
    restoreAllMatching = true;
    // Filter queries are encoded only when none are stored yet. Each query is tried on its own, so
    // a failed encoding is printed and skipped while the others are still added.
    if(filterPaths != null && browsefilterPathStrings.isEmpty())
    {
        for (int i = 0; i < filterPaths.size(); i++)
        {
            try
            {
                String xml = XMLEncoder.encode(filterPaths.get(i), false);
                browsefilterPathStrings.add(xml);
            }
            catch (Exception exp)
            {
                exp.printStackTrace();
            }
        }
    }
    // Shares all remaining work with the normal selection path; the flag set above makes
    // actionPerformed skip the empty-selection check and use an empty path list.
    actionPerformed(e);
  }

  public void actionPerformed(ActionEvent e)
  {
    // Reads the selected results first; a null ri fails here.
    Collection paths = ri.getSourcePaths();

    // A manual restore needs at least one selected item.
    if (!restoreAllMatching)
    {
      if (paths.size() == 0) {
        Utilities.showErrorMessage(TreenodeStringBank.Please_select_data_you_wish_to_recover6.getI18n());
        return;
      }

      // The first item's application type decides the check. For example, 5001 selected items
      // whose first item is of an Exchange one-pass type give a warning and no restore. The same
      // check repeats below for the restore-all case.
      if ((paths.size() > 5000) && (GUIMessage.isExchangeOnePassAppType(((ResultItem[])(ResultItem[])paths.toArray(new ResultItem[0]))[0].getAppTypeId()))) {
        Utilities.showWarningMessage(RestoreStringBank.Exchange_Restore_Large_Num_Error.getI18n());
        return;
      }
    }
    if ((paths.size() > 5000) && (GUIMessage.isExchangeOnePassAppType(((ResultItem[])(ResultItem[])paths.toArray(new ResultItem[0]))[0].getAppTypeId()))) {
    	Utilities.showWarningMessage(RestoreStringBank.Exchange_Restore_Large_Num_Error.getI18n());
    	return;
    }

    Vector fileList = new Vector();
    Vector combinedList = new Vector();

    int power_search_id = 0;
    boolean multiApptypeRestore = false;

    // Restore-all replaces the selection with an empty list, so neither branch below adds per-item
    // sources and the search itself describes the data.
    if(restoreAllMatching)
    {
      paths = new ArrayList();
    }
    
    // Pre-70 searches send literal paths in fileList. Otherwise the items are registered with the
    // server and referred to by the returned search id.
    if (searchContext.isPre70Search()) 
    {
      for (Iterator it = paths.iterator(); it.hasNext(); ) 
      {
        // This local ri is a result item and hides the restore input field inside the loop;
        // clientId ends up as the last item's client.
        ResultItem ri = ((ResultItem) it.next());
        clientId = ri.getClientId();
        System.out.println("ACTUAL PATH: " + ri.getPath());    	 	   
        String path = ri.getPath();
        // SharePoint document paths pass through unchanged. Other paths are cut at the last 0x13
        // character and then at any "->", so "C:\link -> C:\target" becomes "C:\link".
        if (!GUIMessage.isSharePointDoc(ri.getAppTypeId())) {
        	path = getSymbolicString(transformPath(ri.getPath()));
        }
        // When the action's name is the Restore-with-Design label, the raw path is added ahead of
        // the transformed one, so each item contributes two entries to fileList.
        if(getValue(Action.NAME)!=null && this.getValue(Action.NAME).equals(SupersearchStringBank.Restore_with_Design.getI18n()))
        { 
        	fileList.add(ri.getPath());
        }
        System.out.println("PATH SENT: " + path);
        fileList.add(path);
        // Combined entries are built only for multi-index searches that either have no remote
        // browse or whose application id is not 41, and only for items with a positive app id.
        // Each takes the form ";refTime;appId;path", for example ";1000;7;C:\a".
        if (((searchInput.isMultiIndexSearchSelected())) 
        		&&( (searchContext.getRemoteBrowse() == null) 
        				|| ((searchContext.getAppIdItem()).getApplicationId() != 41))){
        	if(ri.getApp_id() > 0 )
        	{
        		combinedList.add( ";" + ri.getReferenceTime() + ";" + ri.getApp_id() + ";" + path);
        	}
        }

    	try
    	{
    		List<Query> filterPaths = ri.getQuery();
    		// Only the first item that has queries fills the filter list. A failure stops encoding
    		// the rest of that item's queries, and the restore still goes ahead.
    		if(filterPaths != null && browsefilterPathStrings.isEmpty())
    		{
    			for (int i = 0; i < filterPaths.size(); i++)
    			{
    				String xml = XMLEncoder.encode(filterPaths.get(i), false);
				browsefilterPathStrings.add(xml);
			}
		}
    	}
    	catch (Exception exp)
	{
		exp.printStackTrace();
	}
      }
    } 
    else 
    {
      // The request starts with search id 0 and one PowerRstSearchItem per selected result; the
      // server answers with the id that the restore refers to.
      InsertPowerRstSearchPathReq req = new InsertPowerRstSearchPathReq();
      req.setSearchId(0);
      req.setPaths(new ArrayList());

      for (Iterator it = paths.iterator(); it.hasNext(); ) {
        PowerRstSearchItem rsi = new PowerRstSearchItem();
        ResultItem ri = (ResultItem)it.next();
        GResultItem gri = (GResultItem)ri.getSrcObject();
        rsi.setAppType(gri.getAppType());
        rsi.setCcId(gri.getCommcellNo());
        rsi.setAppId(gri.getAppId());
        // The link name defaults to empty and is replaced only for e-mail application types below.
        rsi.setExchLinkName("");

        // Client merge: the first item sets clientId, and any later item from another client sets
        // it to 0. Once it is 0, an item from a nonzero client no longer matches, so it stays 0.
        if (clientId < 0) {
          clientId = gri.getClientId();
        }
        else if (clientId != gri.getClientId()) {
          clientId = 0;
        }

        if (instanceId < 0) {
          instanceId = ri.getInstanceId();
        }

        // Application type merge: an item of another type is accepted only if it falls in the same
        // category as the current type for all eight category checks. Otherwise appTypeId becomes
        // 1 and the restore is marked as multi-app-type. For example, a file-system type followed
        // by an Exchange mailbox type gives 1.
        if (appTypeId < 0) {
          appTypeId = gri.getAppType();
        }
        else if (appTypeId != gri.getAppType()) {
          int app_type_id = gri.getAppType();
          if ((GUIMessage.isFileSystemIDA(app_type_id) == GUIMessage.isFileSystemIDA(appTypeId)) && (GUIMessage.isXchangeDataMigrator(app_type_id) == GUIMessage.isXchangeDataMigrator(appTypeId)) && (GUIMessage.isArchiver(app_type_id) == GUIMessage.isArchiver(appTypeId)) && (GUIMessage.isExchangeMailboxAppType(app_type_id) == GUIMessage.isExchangeMailboxAppType(appTypeId)) && (GUIMessage.isXPublicFolderAppType(app_type_id) == GUIMessage.isXPublicFolderAppType(appTypeId)) && (GUIMessage.isSharePointDataMigratorIda(app_type_id) == GUIMessage.isSharePointDataMigratorIda(appTypeId)) && (GUIMessage.isSharePointDoc(app_type_id) == GUIMessage.isSharePointDoc(appTypeId)) && (GUIMessage.isNotesDocDataMigrator(app_type_id) == GUIMessage.isNotesDocDataMigrator(appTypeId)))
          {
          } else {
            appTypeId = 1;
            multiApptypeRestore = true;
          }
        }

        rsi.setFileName(gri.getFilePath());
        if (Util.isEmailApptype(gri.getAppType())) {
          rsi.setExchLinkName(gri.getAppSpecific().getEMail().getLinks());
        }
        // The archive file id is narrowed to int before it is sent.
        rsi.setArchiveFileId((int)ri.getArchiveId());
        rsi.setArchiveFileOffset(ri.getArchiveOffsetId());
        req.getPaths().add(rsi);
      }

      try
      {
        // On RemoteException the error is shown and the action returns without opening any dialog
        // or task, so power_search_id is used only when the server answered.
        InsertPowerRstSearchPathResp resp = (InsertPowerRstSearchPathResp)XMLServerObject.getInstance(getContext()).requestServer(req);

        power_search_id = resp.getSearchId();
      } catch (RemoteException re) {
        re.printStackTrace();
        Utilities.showErrorMessage(re.getMessage());
        return;
      }
    }

    // The shared application id item takes the merged type and instance only when they are
    // positive; -1 or 0 leave its own values, and every later step reads ids from it.
    CvEntity appIdItem = searchContext.getAppIdItem();

    if (appTypeId > 0) {
      appIdItem.setApplicationId(appTypeId);
    }
    if (instanceId > 0) {
      appIdItem.setInstanceId(instanceId);
    }
    
    // A second local named ri, this time the restore options that are passed to the dialog
    // argument below.
    RestoreOptionsItem ri = new RestoreOptionsItem(getContext(), clientId, appIdItem.getApplicationId(), appIdItem.getInstanceId(), appIdItem.getBackupsetId());

    ri.copyPrecedence = searchContext.getCopyPrecedence();
    ri.useExactIndex = searchContext.useExactIndex();
    ri.mediaAgentId = searchContext.getMediaAgent();
    ri.drivePoolId = searchContext.getDrivePool();
    ri.library = searchContext.getLibrary();

    ri.multiApptypeRestore = multiApptypeRestore;

    // Bit 16 is set when image browse is not selected. The high bit is set and then XOR-cleared
    // unless multi-index search is selected, so it ends up set only for multi-index searches.
    ri.option |= (searchContext.getImageBrowseSelected() ? 0L : 16L);
    ri.option |= 0x1000000000000L;
    if(!searchInput.isMultiIndexSearchSelected())
        ri.option ^= 0x1000000000000L;
    ri.refTime = searchInput.getToTime();
    ri.fromTime = searchInput.getFromTime();

    RestoreOptionsArgument bean = new RestoreOptionsArgument(ri);
    
    // The bean always carries fileList, combinedList and power_search_id. For a given search only
    // one side is filled: literal paths for pre-70 searches, the server id otherwise.
    bean.setSrcPaths(fileList);
    bean.setFilterPaths(new Vector());
    bean.setSrcPathsFromFind(combinedList);
    bean.setSuperSearchPathsId(power_search_id);
    bean.setRemoteBrowse(searchContext.getRemoteBrowse());
    if(!searchContext.isPre70Search())
    {
      bean.setSearchAndRetrieve(true);
    }
    // A user preference picks between the old restore option dialog and the restore task flow
    // below.
    if (UserPreferences.instance().isOldRestoreScheduler())
    {
      FSRestoreOptionDialog d = (FSRestoreOptionDialog)RestoreOptionFactory.getRestoreOptionDialog(getContext(), bean);
      // Scheduling and saving as a script are disabled for searches that are not pre-70.
      if(!searchContext.isPre70Search())
      {
          ((JobInitiationPanel)d.getJobInitiationPanel()).getSchedule().setEnabled(false);
          ((JobInitiationPanel)d.getJobInitiationPanel()).getSaveAsScript().setEnabled(false);
      }

      d.setVisible(true);
    }
    else
    {
      // The task's source entity comes from the merged client and the application item, plus the
      // subclient browse id from the search context.
      CVTask task = RestoreTaskUtil.createTask(new CvEntity(getContext(), clientId, appIdItem.getApplicationId(), appIdItem.getInstanceId(), appIdItem.getBackupsetId(),searchContext.getSubclientBrowseId(),0));

      if (GUIMessage.APPGRP_NotesDoc.isIdExists(appIdItem.getApplicationId()))
      {
        task.getRestoreOptions().getFileOption().setSourceItem(fileList);
      }
      else
      {
        task.getRestoreOptions().getFileOption().setSourceItem(fileList);
      }
      task.getRestoreOptions().getFileOption().setFilterItem(bean.getFilterPaths());
      
      // For application id 106 the virtual server restore option is switched to file browse.
      if (appIdItem.getApplicationId() ==106)
      {
          task.getRestoreOptions().getVirtualServerRstOption().setIsFileBrowse(true);
      }
      // Application id 128 is handled through the Documentum option. Each fileList entry becomes a
      // DocumentumSourcePath, and the generic file sources and filters are cleared at the end of
      // this branch.
      if (appIdItem.getApplicationId() == 128)
      {

         if (fileList != null && fileList.size()>0)
         {
             task.getRestoreOptions().getDocumentumOption().getSourcePaths().clear();
             for(int i=0; i < fileList.size();i++)
             {
                 DocumentumSourcePath docSrcPath = new DocumentumSourcePath();
                 docSrcPath.setPaths(fileList.get(i).toString());
                 task.getRestoreOptions().getDocumentumOption().getSourcePaths().add(docSrcPath);

                 // This tests whether the text after the first character starts with "+CVDOCVIEW",
                 // for example "\+CVDOCVIEW\x". Any such entry turns on document view restore.
                 if(fileList.get(i).toString().startsWith(fileList.get(i).toString().substring(0,1) +"+CVDOCVIEW")){
                	task.getRestoreOptions().getDocumentumOption().setDocViewRestore(true);
                 }
             }
             // With a subclient browse id the browse filters are dropped, so the check further
             // below skips setting them.
             if (searchContext.getSubclientBrowseId() > 0)
             {
                 browsefilterPathStrings = null;
             }
         }
         
         for (int index=0; index < bean.getFilterPaths().size(); index++)
         {
            DocumentumSourcePath filterPath = new DocumentumSourcePath(); 
            filterPath.setPaths(bean.getFilterPaths().get(index).toString());
            task.getRestoreOptions().getDocumentumOption().getFilterPaths().add(filterPath);
         }
         
        //sets database info for documentum
        DocumentumBrowseInstanceNode node =null;
          // Database settings come only from a Documentum instance node found above the browsed
          // node, and they are skipped when none is found.
          if(searchContext.getNode()!=null &&  searchContext.getNode() instanceof AbstractBrowseNode){
                node = this.getDocumentumBrowseInstanceNode(((AbstractBrowseNode)searchContext.getNode()));
          }
          if(node != null)
          {
             DatabaseType dbtype = node.getDatabaseType();
             if(dbtype != null)
            	 task.getRestoreOptions().getDocumentumOption().setDatabaseType(dbtype.ordinal());
             
              // For DB2 the task's backupset name and target database both take the node's DB2
              // database name, and the client name comes from the node's app id. A partial node
              // gives a partial database restore, anything else an entire database restore.
              if(dbtype != null && dbtype == DatabaseType.DB2)
              {
                  String targetClientName=node.getDb2DatabaseName();
                  String target=node.getAppId().getClientName();
                  String targetApp=node.getDb2DatabaseName();
                  boolean isPartial = node.isPartial();
                  task.getRestoreOptions().getDocumentumOption().setDatabaseType(dbtype.ordinal());
                  task.getSourceAppId().setBackupsetName(targetClientName);
                  task.getSourceAppId().setClientName(target);
                  task.getRestoreOptions().getDb2Option().setTargetDb(targetApp);
                  task.getRestoreOptions().getDb2Option().setRestoreType(isPartial?DB2RestoreType.PARTIALDB:DB2RestoreType.ENTIREDB);

              }
          }
          task.getRestoreOptions().getFileOption().setSourceItem(null);
          task.getRestoreOptions().getFileOption().setFilterItem(null);
          // Documentum restores remove two path levels, using the remove-level strip type.
          task.getRestoreOptions().getCommonOptions().setStripLevel(2);
          task.getRestoreOptions().getCommonOptions().setStripLevelType(StripLevelType.REMOVE_LEVEL);
      }
      else if (GUIMessage.isImageLevelLikeIDA(appIdItem.getApplicationId()))
      {
        // Image-level application types clear the source held by RestoreTaskUtil instead of
        // setting Documentum or file options.
        RestoreTaskUtil.setSource(null);
      }
      if (browsefilterPathStrings != null)
      {
          task.getRestoreOptions().getFileOption().setBrowseFilters(browsefilterPathStrings);
      }
      // The defaults run after the source options are set. The flags set below them overwrite any
      // value these helpers wrote to the same option.
      setDefaultBrowseOptions(task, clientId);
      setDefaultActiveDirectory(task,bean);
      task.getRestoreOptions().getCommonOptions().setMultiIndexSearch(searchInput.isMultiIndexSearchSelected());
      task.getRestoreOptions().getBrowseOption().setNoImage(!searchContext.isImageBrowseSelected());
      task.getRestoreOptions().getCommonOptions().setMultiApptypePowerRestore(bean.getRestoreOptionsItem().multiApptypeRestore);
      // Power restore is flagged only for server-registered searches that actually received a
      // positive search id.
      task.getRestoreOptions().getCommonOptions().setPowerRestore(!searchContext.isPre70Search() && power_search_id > 0);
      task.getRestoreOptions().getSearchOption().setPowerSearchId(power_search_id);
      task.getRestoreOptions().getSearchAndRetrieve().setRetrieve(true);
      task.getRestoreOptions().getDestination().setInPlace(false);

      // Restore-all for an Exchange one-pass type turns off browse and replaces the sources with
      // one mailbox folder path, for example "\MB\Inbox" when the mail search folder is "Inbox".
      if (restoreAllMatching && GUIMessage.isExchangeOnePassAppType(appIdItem.getApplicationId()))
      {
        task.getRestoreOptions().getExchangeOption().setRestoreAllMatching(true);
        task.getRestoreOptions().getCommonOptions().setBrowse(false);
        ArrayList sList = new ArrayList();
        sList.add("\\MB\\" + this.searchInput.getMailSearchFolder());
        task.getRestoreOptions().getFileOption().setSourceItem(sList);
      }

      // When the search used a specific index server, it is passed on as the alternate index
      // server for Exchange one-pass restores.
      if ((GUIMessage.isExchangeOnePassAppType(task.getSourceAppId().getApplicationId())) && (searchContext.getIndexServer() != null))
      {
        ClientEntity alternate_index_server = new ClientEntity();
        alternate_index_server.setClientId(searchContext.getIndexServer().getId());
        alternate_index_server.setClientName(searchContext.getIndexServer().getName());
        task.getRestoreOptions().getExchangeOption().setAlternateIndexServer(alternate_index_server);
      }

      // In end-user mode the task is handed straight to the Notes GUI submit. Otherwise it is
      // submitted only when the task dialog returns OK.
      if (RuntimeContext.instance().isEndUserEnabled())
      {
        NotesGUI.submiteRestore(task);
      }
      else if (TaskDialog.showDialog(task) == TaskDialog.OK)
      {
        RestoreTaskUtil.submitTask(task);
      }
    }
  }

  /**
   * Copies destination, offline-mining, EZ and time zone settings from the dialog argument into
   * the task. Nothing is done when the argument is null.
   */
  private void setDefaultActiveDirectory(CVTask task,RestoreOptionsArgument ro)
  {
     if(ro != null)
     {
        task.getRestoreOptions().getDestination().getDestClient().setClientId(ro.getDestClientID());
        task.getRestoreOptions().getCommonOptions().setOfflineMiningRestore(ro.getRemoteBrowse() != null);
        task.getTask().setIsEZOperation(ro.isEzOperation());
        // The time zone is stored as the task's user object. For application id 106 a tree node
        // replaces it when the browsed node is a TT subclient (its parent) or a TT backup set (the
        // node itself).
        task.setUserObject(ro.getTimeZone());
        
        if(searchContext.getAppIdItem().getApplicationId() == 106)
        {
           if(searchContext.getNode() instanceof TTSubClientNode)
           {
              task.setUserObject(((TTSubClientNode)searchContext.getNode()).getParentNode());
           }
           else if(searchContext.getNode() instanceof TTBackupSetNode)
           {
               task.setUserObject(searchContext.getNode());   
           }
        }
        task.getRestoreOptions().getBrowseOption().getBackupset().setBackupsetId(searchContext.getAppIdItem().getBackupsetId());
        // Offline-mining dump path and, for SharePoint documents, the SQL instance and config
        // database are copied only when a remote browse is present.
        if(ro.getRemoteBrowse() != null)
        {
            task.getRestoreOptions().getActiveDirectoryRstOption().getActiveDirectoryOfflineMiningRestoreOptions().setDestinationDumpPath(ro.getRemoteBrowse().getDumpFile());
            if(GUIMessage.isSharePointDoc(searchContext.getAppIdItem().getApplicationId()))
            {
              task.getRestoreOptions().getSharePointDocRstOption().getOfflineMiningRestoreOptions().setSqlInstance(ro.getRemoteBrowse().getSpdocSQLInstance());
              task.getRestoreOptions().getSharePointDocRstOption().getOfflineMiningRestoreOptions().setConfigDatabase(ro.getRemoteBrowse().getSpdocConfigDb());
            }
        }
        // The SharePoint document flag is the inverse of whether the task's entity is a SharePoint
        // database.
        boolean isDB = RestoreTaskUtil.isSharepointDB(task.getAppGroupContext().getEntity(), getContext());
        task.getRestoreOptions().getSharePointRstOption().setSharePointDocument(!isDB); 
     }
       
  }
  /**
   * Fills browse, media and time range options from the search context and input. For file-system
   * subclients or backup sets it also picks a proxy media agent for snap clients.
   */
  private void setDefaultBrowseOptions(CVTask task,int clientId)
  {
    task.getRestoreOptions().getBrowseOption().setCommCellId(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);

    task.getRestoreOptions().getBrowseOption().getMediaOption().setCopyPrecedence(RestoreTaskUtil.getCopyPrecedenceFromInteger(searchContext.getCopyPrecedence()));
    task.getRestoreOptions().getBrowseOption().getMediaOption().getDrivePool().setDrivePoolId(searchContext.getDrivePool());
    task.getRestoreOptions().getBrowseOption().getTimeRange().setFromTime(searchInput.getFromTime());

    task.getRestoreOptions().getBrowseOption().getMediaOption().getMediaAgent().setMediaAgentId(searchContext.getMediaAgent());
    task.getRestoreOptions().getBrowseOption().getMediaOption().getLibrary().setLibraryId(searchContext.getLibrary());

    // The task's source tree node and the node of the given client must both be found before the
    // proxy is considered.
    CommNetTreeNode node = (ClientsNode.instance(task.getContext())).getTreeNodeOfAppIdItem(task.getSourceAppId());

    ClientNode proxyClientNode = (ClientsNode.instance(task.getContext())).getClientForId(clientId);

    if ((proxyClientNode != null) && (node != null) && ((node instanceof SubClientNode) || (node instanceof BackupSetNode)))
    {
      // A proxy is set only when this is not a volume-level restore and block-level backup is
      // used, or the client is a Windows or Unix media agent, or it is a NAS client with Windows
      // or Unix file systems.
      boolean snapRestore = task.getRestoreOptions().getVolumeRstOption().getVolumeLeveRestore();

      boolean isUnixOrWin = (((proxyClientNode.isWindowsOS()) || (proxyClientNode.isUnixOS())) && (proxyClientNode.getClient().isMediaAgent()));

      boolean isNDMPClient = (proxyClientNode.isNasClient()) && ((proxyClientNode.isWinFs()) || (proxyClientNode.isUnixFs()));

      boolean isBackupTypeBlockLevel = false;
      // This local appTypeId comes from the tree node and hides the field of the same name.
      int appTypeId;
      if (node instanceof SubClientNode)
      {
        isBackupTypeBlockLevel = ((SubClientNode)node).isUseBlockLevelBackups();
        appTypeId = ((SubClientNode)node).getAppTypeId();
      }
      else
      {
        appTypeId = ((BackupSetNode)node).getAppTypeId();
      }

      if (((GUIMessage.isUnixFileSystem(appTypeId)) || (GUIMessage.isWindowsFileSystemIDA(appTypeId))) && (!snapRestore) && ((isBackupTypeBlockLevel) || (isUnixOrWin) || (isNDMPClient)))
      {
        ClientEntity mediaAgent = new ClientEntity();

        TreeNode rootNode = null;

        if ((node instanceof SubClientNode))
        {
          rootNode = ((SubClientNode)node).getRoot();
        }
        else
        {
          rootNode = ((BackupSetNode)node).getRoot();
        }
        // Under a ClientRootNode2 the mount media agent is used, and the entity stays empty if
        // none is set; any other root uses the client node itself as proxy.
        if ((rootNode instanceof ClientRootNode2))
        {
          IdNameItem mediaAgentItem = ((ClientRootNode2)rootNode).getMountMa();
          if (mediaAgentItem != null)
          {
            mediaAgent.setClientId(mediaAgentItem.getId());
            mediaAgent.setClientName(mediaAgentItem.getName());
          }
        }
        else
        {
          mediaAgent.setClientId(proxyClientNode.getId());
          mediaAgent.setClientName(proxyClientNode.getName());
        }

        task.getRestoreOptions().getBrowseOption().getMediaOption().setProxyForSnapClients(mediaAgent);
      }
    }
    // Client id, to-time and exact-index choice are applied whether or not a proxy was set.
    task.getRestoreOptions().getBrowseOption().getBackupset().setClientId(clientId);
    task.getRestoreOptions().getBrowseOption().getTimeRange().setToTime(searchInput.getToTime());
    task.getRestoreOptions().getBrowseOption().setUseExactIndex(searchContext.useExactIndex());
  }

  /**
   * Used for pre-70 search paths before the "->" trim; a path without 0x13 comes back unchanged.
   */
  protected String transformPath(String path)
  {
    // cut off everything from the last substitute character (0x13)
    int loc = path.lastIndexOf('\023');
    if (loc < 0)
      return path;
    return path.substring(0, loc);
  }

  /**
   * Keeps the text before the first "->", trimmed, for example "a -> b" gives "a"; a path without
   * "->" comes back unchanged and untrimmed.
   */
  public static String getSymbolicString(String srcPath)
  {
    int i = srcPath.indexOf("->");
    if (i < 0)
      return srcPath;
    return srcPath.substring(0, i).trim();
  }
  
  /**
   * Walks up the parents from the given node to the nearest Documentum instance node, returning
   * null at the root. Each parent must be an AbstractBrowseNode or the cast fails.
   */
  private DocumentumBrowseInstanceNode getDocumentumBrowseInstanceNode(AbstractBrowseNode nd)
  {
      DocumentumBrowseInstanceNode docinstnode = null;
      
      AbstractBrowseNode node = nd;
      
      while((node != null) && !(node  instanceof DocumentumBrowseInstanceNode))
      {
         node = (AbstractBrowseNode)node.getParent();
      }
      
      if((node != null) && (node  instanceof DocumentumBrowseInstanceNode))
      {
        docinstnode =  (DocumentumBrowseInstanceNode)node;
      }
      
      return docinstnode;
      
  }
}
