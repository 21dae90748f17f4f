package telnerex.jobmanager;
import com.jidesoft.grid.TableColumnChooser;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.bizdata.impl.Client;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.components.CVContentViewer;
import telnerex.components.CXFocusManager;
import telnerex.components.ListCollector;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.dock.DummyFeatureDocument;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.LoaderContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.ShowPopupInterface;
import telnerex.cte.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.databrowse.BrowseOptionDialogBeta;
import telnerex.dialog.BasicJDialog;
import telnerex.frame.BaseFrame;
import telnerex.frame.UIPersistenceUtils;
import telnerex.msgs.App.ClientInfo;
import telnerex.msgs.App.GetClientPropertiesRequest;
import telnerex.msgs.App.GetClientPropertiesResponse;
import telnerex.msgs.App.VMStatusInfo;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.schedule.restore.vm.wizard.VSARestoreUtilities;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.table.BackupHistoryTableModel;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TTSubClientNode;
import java.awt.Component;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Observable;
import javax.swing.JMenuItem;

/**
 * Job history dialog: builds per-job menu actions (copy selection, mark good/bad, re-copy), opens
 * browse dialogs and reacts to server replies for pick/unpick requests.
 */
public class BackupHistoryDialog extends BasicJDialog implements ShowPopupInterface, ActionListener, FilterChangeListener, CXFocusManager.FocusManagerListener, ObserverEx
{	
    NTable historyTable;

    BackupHistoryTableModel model;

    private int backupFilterType;
    
    private int deselectOption = 0;
    
    private int markBadOrGoodOption = 0;

    boolean calledFromSPCopy = false; // flag set from spcopy history dialog.
    
    public boolean isPrimaryCopy = false;
    
    private LoaderContext context;
    
    private String m_selectedFilter = null;
    
    private boolean isFromRefresh = false;
    
    //  menu items

    JMenuItem deselectJob;

    JMenuItem reCopyJob = new JMenuItem(StringBank.RE_COPY.getI18n());

    JMenuItem markJobBad;

    boolean visible;

    /**
     * Picks which browse dialog to open for a job. Virtual server jobs may get an end-user
     * discovered-client dialog or a V1/V2 subclient dialog; all other jobs fall through to the
     * plain subclient dialog.
     */
    protected BrowseOptionDialogBeta createBrowseDialog(CXJob job, Date sTime, Date eTime, boolean schedule, boolean editProps)
    {
        // Stays 0 when no copy is selected or when the selected copy id is not in the returned
        // precedence list.
        int copyPrecedence = 0;
        if (getCopyId() > 0) {
            ListCollector lc = new ListCollector(getContext(), 8039, 3);
            CommCellRuntimeContext.instance(getContext()).getGUIServer().getCopyPrecedences(getPolicyId(), lc);
            lc.waitForReturn();
            ArrayList vlist = lc.getListNames();
            // If several entries match the copy id, the last one wins because the loop does not
            // break.
            for (int i = 0; (vlist != null) && (i < vlist.size()); i++) {
                IdIdNameItem ci = (IdIdNameItem) vlist.get(i);
                if (ci.getFirstId() == getCopyId()) {
                    copyPrecedence = ci.getSecondId();
                }
            }
        }
        boolean isV1VMOriginallyBeforeReconfigToV2 = false;
        int backedUpClientId = 0;
        // Only virtual server jobs with a client go through the special-case paths below.
        if(job != null && job.getAppType() != null && GUIMessage.isVirtualServerIDA(job.getAppType().getId()) && job.getClient() != null)
        {
            ClientsUtil clientsUtil = ClientsUtil.getInstance(getContext());
            ListCollector lc = new ListCollector(getContext(), 9844, 4);
            CommCellRuntimeContext.instance(getContext()).getGUIServer().getBackupHistoryDetail(job, lc);
            lc.waitForReturn();
            // The first returned item, when it is an IdIdItem, carries the client that was
            // actually backed up. It is stored on the job so the V1/V2 dialog below can read it
            // back through getOriginalClientId.
            if(!lc.getListNames().isEmpty() && lc.getListNames().get(0) instanceof IdIdItem)
            {
                backedUpClientId = ((IdIdItem)lc.getListNames().get(0)).getFirstId();
                job.setOriginalClientId(backedUpClientId);        
            }
            
            // The subclient id is passed only for parent jobs that are not VM-level synthetic
            // fulls; otherwise 0 is sent.
            IdNameItem discoveredClient = getVSAClientForDiscoveredVM(job.getClient().getId(), 
                    ((!job.isChildJob() && !job.isVmLevelSynthFull()) && job.getSubClient() != null)?job.getSubClient().getId():0);           
            if(discoveredClient != null && discoveredClient.getId() > 0)
            {            
               if(!job.isChildJob() && !job.isVmLevelSynthFull()) //checking for discovered client only if it is not a child job
               {               
                   //If Backedup client is V1 VM and browsing client is V2 VM and it is not a child job. 
                   //Because if it is a child job (VM level job) then we are browsing from browsing client.
                   
                   //check if backed up client is V1 VM
                   boolean isV1VMBeforeReconfig = 
                       (backedUpClientId != 0) && job.getClient().getId() != backedUpClientId ;
                   //If it is a V1  VM before reconfig and browsing client is a V2 VM 
                   isV1VMOriginallyBeforeReconfigToV2 = 
                    isV1VMBeforeReconfig && (!job.isChildJob()
                    && (clientsUtil != null)
                    && (clientsUtil.isIndexingV2VSA(job.getClient().getId())) && 
                    (!clientsUtil.isIndexingV2VSA(backedUpClientId)));
                }
            }
            int applicationID = job.getAppType().getId();
            IdNameItem backupClient = job.getClient(); 
            ClientNode clientNodeForBakupClient = ClientsNode.instance(getContext()).getClientForId(backupClient.getId());
            // End-user path: parent job with application id 106, discovered client on a V1 index,
            // and the user an end user for that client. It never applies when the V1-to-V2 case
            // already matched.
            if(!isV1VMOriginallyBeforeReconfigToV2 && !job.isChildJob() && !job.isVmLevelSynthFull() && applicationID == 106 && clientNodeForBakupClient != null && clientNodeForBakupClient.getClient() != null && clientNodeForBakupClient.getClient().getVirtualServerDiscoveredClientIgnoreCommCellPackages()
                    && clientsUtil != null && !clientsUtil.isIndexingV2VSA(job.getClient().getId())
                    && ((VSARestoreUtilities.isEndUserForVSA(backupClient.getId(), getContext()))))
            {
                // The browse subclient is taken from the client's virtual server subclient, not
                // from the job's own subclient.
                TTSubClientNode vsaSubclient = Utilities.getSubclientNodeVirtualServer(clientNodeForBakupClient);
                BrowseOptionDialogBeta bodb  =  new BrowseOptionDialogBeta(
                        job, copyPrecedence, vsaSubclient, false, true, schedule,
                        editProps, false, 0, ClientNode.EndUserRestoreOperation.VIRTUAL_SERVER_DISCOVERED_CLIENTS);
                bodb.setAppID(106);
                bodb.setSubClientIdForBrowse(new IdNameItem(vsaSubclient.getId(), vsaSubclient.getName()));
                return bodb;
            }
            else if (isV1VMOriginallyBeforeReconfigToV2 || (!job.isChildJob() && !job.isVmLevelSynthFull() && clientsUtil != null
                && !clientsUtil.isIndexingV2VSA(job.getClient().getId())))
            {
                CommNetTreeNode vSubclientNode = getSelectedSubclientNodeForV2VmWithV1Job(job);
                BrowseOptionDialogBeta bodb  = new BrowseOptionDialogBeta(
                        job, copyPrecedence, vSubclientNode,
                            false, true, schedule, editProps, isV1VMOriginallyBeforeReconfigToV2, job.getOriginalClientId(), ClientNode.EndUserRestoreOperation.NONE);
                return bodb;
            }
        }
        // Default dialog for non virtual server jobs and for virtual server cases not handled
        // above.
        CommNetTreeNode subclient = getSelectedSubclietNode(job);
        BrowseOptionDialogBeta bodb  = new BrowseOptionDialogBeta(
                job, copyPrecedence, subclient, false, true, schedule, editProps);
        return bodb;    
    }
	
    /**
     * Returns the pseudo client of a discovered VM, or null when the client id is 0, the client is
     * not a discovered client, or no reply carries a pseudo client id above 0. The subclient id
     * argument is not read here.
     */
    private IdNameItem getVSAClientForDiscoveredVM(int clientId, int vsaSubClientId)
    {
        IdNameItem vsaClient = null;
        if(clientId == 0)
        {
            return vsaClient;
        }
        
        IClient  client = DataService.getInstance(getContext()).getDataService().getClient(clientId);
        if(client instanceof Client && ((Client)client).getVirtualServerDiscoveredClientIgnoreCommCellPackages())
        {
            //Get all VSA clients for V2 VM
            GetClientPropertiesRequest req = new GetClientPropertiesRequest();
            GenericEntity genericEntity = new GenericEntity();
            genericEntity.setClientId(clientId);
            req.getAssociation().getEntity().add(genericEntity);
            
            try
            {
                Object obj = (Object)XMLServerObject.getInstance(getContext()).requestSPFromServer(req);
                if(obj instanceof GetClientPropertiesResponse)
                {
                    GetClientPropertiesResponse res = (GetClientPropertiesResponse)obj;
                    if(res.getClientProperties(false) != null)
                    {
                        List<ClientInfo> l = res.getClientProperties();
                        // When several entries qualify, the last one overrides earlier ones.
                        for(ClientInfo xx : l)
                        {
                            if(xx != null && xx.getVmStatusInfo(false) != null)
                            {
                                VMStatusInfo vmStatusInfo = xx.getVmStatusInfo(false);
                                if(vmStatusInfo.getPseudoClient(false) != null && vmStatusInfo.getPseudoClient().getClientId() > 0)
                                {
                                    vsaClient = new IdNameItem(vmStatusInfo.getPseudoClient().getClientId(), 
                                                    vmStatusInfo.getPseudoClient().getClientName());
                                }
                            }
                        }
                    }
                }
            }
            catch (RemoteException e)
            {
                e.printStackTrace();
            }
           
        }
        return vsaClient;        
    }
    
    
    /**
     * Accepting on the history table opens job details; any other component is left to the caller.
     */
    public boolean acceptChanges(Component component)
    {
        if (component == historyTable.getTable())
        {
            detailAction();
            return true;
        }

        return false;
    }

    public void viewLogs()
    {
        CXJob job = getSelectedJob();
        if(job == null)
            return;
        long jobId = job.getJobId();

        // The busy cursor covers only the viewer's construction; the log fetch below runs after it
        // is reset.
        BaseFrame.instance().setFullBusyCursor();
        CVContentViewer viewer = new CVContentViewer(StringBank.LOG_FILE_1.getI18n() + " " + jobId, 
                0, job, true, true);
        BaseFrame.instance().resetFullBusyCursor();
        viewer.getLogsByJobId(jobId);
    }

    public boolean isFilterOnCopy()
    {
        // Store filtering (type 7) is handled as copy filtering too.
        return (backupFilterType == 1 || isFilterOnStore()); 
    }


    public boolean isFilterOnPolicy()
    {
        return (backupFilterType == 3);
    }

    private boolean isFilterOnStore()
    {
        return (backupFilterType == 7);
    }

    /**
     * Reject always closes the dialog and reports the event as handled.
     */
    public boolean rejectChanges(Component component)
    {
        closeAction();
        return true;
    }

    public boolean goToNextTab(Component component)
    {
        return false;
    }

    public boolean goToPreviousTab(Component component)
    {
        return false;
    }

    public boolean goToNextPage(Component component)
    {
        return false;
    }

    public boolean goToPreviousPage(Component component)
    {
        return false;
    }
    
    /**
     * Handles server replies for pick/unpick data verification requests. Only message type 9 is
     * processed, and its items are read in order.
     */
    public void update(Observable o, Object arg)
    { 
		Object[] args1 = {" Update on BackupHistoryDialog"};
		Logger.instance().println(args1);
        GUIMessageIterator itr = (GUIMessageIterator)arg;
        switch ( itr.getType() )
        {
            case 9 :
                try
                {				
                    int nItems = itr.getNoOfItems();
                    Object[] args2 = {"Number of Items = "+nItems};
                    Logger.instance().println(args2);
                    
                    while(itr.next())
                    {
                        int type = itr.getItemType();
                        int size = itr.getItemSize();
                        Object[] args3 = {"Type = "+type+" Size = "+size};
                        Logger.instance().println(args3);
                        
                        if (type == 2051)
                        {
                            IdNameItem item = itr.getIdNameItem();

                            // In the reply item, id 0 means failure and id 6 is a second error
                            // form shown without a title. Any other id counts as success and
                            // refreshes the table.
                            if (item.getId() == 0)//success == false
                            { 
                                Utilities.showErrorMessage(item.getName(), StringBank.ERROR.getI18n()); // error message
                            }
                            else if (item.getId() == 6)
                            {
                                Utilities.showErrorMessage(item.getName());
                            }
                            else
                            {
                                Object[] args4 = {"Received success for pick/unpick job for data verification"};
                                Logger.instance().println(args4);
                                refreshAction();
                            }
                        }
                        else
                        {
                            Object[] args5 = {"Unrecognized type = ", new Integer(type)};
                            Logger.instance().println(args5);
                            // Unknown items are discarded so the iterator stays aligned for the
                            // next item.
                            itr.discard();
                        }
                    }
                }
                catch(IOException e)
                {
                    e.printStackTrace();
                }
                break;
        }
    }
    

    public void setCalledFromSPCopy(boolean flag)
    {
        calledFromSPCopy = flag;
    }

    /**
     * Sets the text and deselectOption for the copy-selection menu item from the state of the
     * selected job. Later checks override earlier ones, so aged jobs always end up as pick for
     * copy (5). Expects a selected job, because job is not null-checked.
     */
    private void setActionForDeselectOption()
    {
        CXJob job = getSelectedJob();
        if(job.isSnaptoBackupCopy() && !job.isDisabled())
        {
            deselectJob.setText(JobmanagerStringBank.Do_not_Backup_Copy.getI18n());//do not backup copy
            deselectOption = 3;
        }
        else if(isPrimaryCopy)
        {
            if(job.isDisabled())
            {
                deselectJob.setText(StringBank.ALLOW_COPY.getI18n());
                deselectOption = 4; //allow copy
            }
            else
            {
                deselectJob.setText(StringBank.PREVENT_COPY.getI18n());//prevent copy
                deselectOption = 3; //prevent copy
            }
        }
        else
        {
            if(job.isDisabled())
            {
                // Disabled job whose status is none of 1002, 1003, 1014, 1018: offered pick (or
                // force when over the size limit). For those four statuses it is offered allow
                // copy instead.
                if(    (job.getJobStatus().getId() != 1002)
                     &&(job.getJobStatus().getId() != 1003)
                     &&(job.getJobStatus().getId() != 1014)
                     &&(job.getJobStatus().getId() != 1018)
                   )
                {
                    if(job.isExceededSizeLimit())
                    {
                        deselectJob.setText(JobmanagerStringBank.Force_Copy.getI18n());//force copy
                    }
                    else
                    {
                        deselectJob.setText(JobmanagerStringBank.Pick_For_Copy.getI18n());//pickforcopy
                    }
                    deselectOption = 5; //pick for copy
                }
                else
                {
                    deselectJob.setText(JobmanagerStringBank.Allow_Copy.getI18n());
                    deselectOption = 4; //allow copy
                }
            }
            else
            {
                // Negated form of the same four-status test: an enabled job in one of those
                // statuses gets prevent copy.
                if(!(   (job.getJobStatus().getId() != 1002)
                      &&(job.getJobStatus().getId() != 1003)
                      &&(job.getJobStatus().getId() != 1014)
                      &&(job.getJobStatus().getId() != 1018)
                   )
                )
                {
                    deselectJob.setText(JobmanagerStringBank.Prevent_Copy.getI18n());//prevent copy
                    deselectOption = 3; //prevent copy
                }
                else
                {
                    if((job.getJobStatus().getId() == 1001) || job.isJobMarkedDoNotCopy() || (job.getJobStatus().getId() == 1007))
                    {
                        deselectJob.setText(JobmanagerStringBank.Pick_For_Copy.getI18n());//pick for copy
                        deselectOption = 5;  //pick for copy
                    }
                    else
                    {
                        deselectJob.setText(JobmanagerStringBank.Do_Not_Copy.getI18n());//do not copy
                        deselectOption = 6;  //do not copy
                    }
                }
            }
        }
        
        if(job.isAged())
        {
            if(job.isDisabled() && job.isExceededSizeLimit())
            {
                deselectJob.setText(JobmanagerStringBank.Force_Copy.getI18n());//force copy
            }
            else
            {
                deselectJob.setText(JobmanagerStringBank.Pick_For_Copy.getI18n());//pickforcopy
            }
            deselectOption = 5;  //pick for copy
        }
        
        // These checks only disable the item and never re-enable it. Enabling must happen
        // elsewhere before this runs.
        if(job.isPruned())
        {
            deselectJob.setEnabled(false);
        }
        else if(job.isblocklevelJob() && ((deselectOption == 6) || (deselectOption == 3)))
        {
            deselectJob.setEnabled(false);
        }
		else if(((job.getJobStatus().getId() == 1014) || (job.getJobStatus().getId() == 1018)) && isPrimaryCopy)
		{
			deselectJob.setEnabled(false);
		}
    }
    
    /**
     * Option 9 means mark good and 8 means mark bad. Aged or pruned jobs are always offered mark
     * good. Expects a selected job.
     */
    private void setActionForMarkJobGoodOrBad()
    {
        CXJob job = getSelectedJob();
        if(job.IsJobMarkedBad())
        {
            markJobBad.setText(StringBank.MARK_JOB_GOOD.getI18n());
            markBadOrGoodOption = 9;
        }
        else
        {
            markJobBad.setText(StringBank.MARK_JOB_BAD.getI18n());
            markBadOrGoodOption = 8;
        }
        if(job.isAged() || job.isPruned())
        {
            markJobBad.setText(StringBank.MARK_JOB_GOOD.getI18n());
            markBadOrGoodOption = 9;
        }        
    }
    
    /**
     * Loads only on the first show. Hiding (false) is ignored here and visible is never cleared,
     * so later calls with true do nothing.
     */
    public void setVisible(boolean flag)
    {
        if(flag && !visible)
        {
            initDefaults();
            ((DummyFeatureDocument)context).setLoaded(false);
            // Saved table settings are applied before the feature loads, so the loaded feature
            // sees the restored column layout.
            applyTableSettings();
            
            context.loadFeature(createFeature());
            
            // Filters are reset only when the dialog was not opened from a refresh.
            if(!isFromRefresh)
            {
                resetFilterAndGroup();
            }
            this.visible = flag;
        }
    }
    
    private void applyTableSettings()
    {
        if(this.historyTable != null)
        {
            UserPreferences sPrefs =UserPreferences.instance();
            // Walks saved frames newest-first and stops at the first backup history frame whose
            // key matches this dialog's key up to any "$" suffix.
            for(int i=sPrefs.getLastSavedFeatures().getDocFrames().size()-1; i>=0; i--) 
        	{               
                LoaderContext.FrameInfo finfo = (LoaderContext.FrameInfo)sPrefs.getLastSavedFeatures().getDocFrames().get(i);
                if(finfo != null) 
                {                      
                    String key = getFeatureType().name();
                    String tagKey = finfo.getKey();
                    if(key == null || tagKey == null || (tagKey != null && !tagKey.contains(Feature.FeatureType.BACKUP_HISTORY.name()))) 
                        			continue;
                	// The text from "$" on is cut off before comparing keys. The > 0 test leaves a
                	// key starting with "$" uncut.
                	if (tagKey.indexOf("$") > 0)
                		tagKey = tagKey.substring(0, tagKey.indexOf("$"));
                	if (key.indexOf("$") > 0)
                		key = key.substring(0, key.indexOf("$"));
                	if (key.equalsIgnoreCase(tagKey) )
                	{
                		if(finfo.getContext().getContext() != null)
                		{
                		    finfo.getContext().setIContext(RuntimeContext.instance().getMasterCSContext());
                		    finfo.getContext().getContext().setFilter(null);
                		    // Saved settings stored under internal column names are rewritten to
                		    // display identifiers, matched as whole words. For example, a saved
                		    // name "JobId" would become that column's identifier.
                		    if(finfo.getContext().getContext().getTableSettings() != null && finfo.getContext().getContext().getTableSettings().contains(model.getColumnName(0)))
                		    {
                		        String tSettings = finfo.getContext().getContext().getTableSettings();
                		        for(int x = 0; x < model.getColumnCount(); x++)
                		        {
                		            String sColName = model.getColumnName(x);
                		            String dispName = (String) model.getColumnIdentifier(x);
                		            tSettings = tSettings.replaceAll("\\b"+sColName+"\\b", dispName);
                		        }
                		        finfo.getContext().getContext().setTableSettings(tSettings);
                		    }
                    		UIPersistenceUtils.applyTableInfo(finfo.getContext().getContext(), historyTable.getTable());
                    		// If the restored settings hid every column, all are shown again and
                    		// the default hidden set is reapplied.
                    		if(historyTable.getTable().getColumnCount()==0)
                    		{
                    		    TableColumnChooser.showAllColumns(historyTable.getTable());
                    		    initHideColumns();
                    		}
                    		if(model.isFilterSupported() && Utilities.isTableFiltersEnabled())
                    		{
                    			setSelectedFilter(finfo.getContext().getContext().getFilterName());
                    		}
                    		historyTable.repaint();
                    		break;
                		}
	                }
                }
            }
        }
    }

    public String getSelectedFilter()
    {
        return m_selectedFilter;
    }

    public void setSelectedFilter(String selectedFilter)
    {
        m_selectedFilter = selectedFilter;
    }

    /**
     * Re-copy is disabled for the primary copy. On any other copy it sets deselectOption to 7 and
     * is enabled. Aged or pruned jobs always enable re-copy, even on the primary copy. This shares
     * deselectOption with the deselect item, so whichever setup runs last decides the value.
     */
    private void setActionForReCopyOption()
    {
        CXJob job = getSelectedJob();
    	if(isPrimaryCopy) //for primary job re-copy has no Sense
        {
        	reCopyJob.setEnabled(false);
        }
    	else
        {
    		deselectOption = 7;
    		reCopyJob.setEnabled(true);
    	}
    	if(job.isAged() || job.isPruned())
        {
        	deselectOption = 7;
    		reCopyJob.setEnabled(true);
        }
    }
    
    public void initDefaults() 
    {    	
    	initHideColumns();
    }
}
