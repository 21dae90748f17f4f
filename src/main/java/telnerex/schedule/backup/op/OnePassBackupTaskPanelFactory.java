/*
 * Builds and drives the option tabs of an Exchange OnePass backup task. The constructor reads from
 * the task whether it is a stubbing job or an import job, createTaskTabs picks the tab keys from
 * those two flags, and createPanel builds the panel for each key. createPanel also stores the
 * panels in fields, and isUserInputValid checks those fields while updateCVTaskWithUserInput
 * writes them back into the task's backup options, so both act only on tabs that were built first.
 * The access-node tab gets its list of available servers by sending a member-server request for
 * the Exchange OnePass client type.
 */
package telnerex.schedule.backup.op;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.FilteredSearchGroup;
import telnerex.cte.util.Logger;
import telnerex.features.logMonitoring.LMStringBank;
import telnerex.ida.common.browse.FilterBasePanel;
import telnerex.ida.common.subclient.referencecopy.FilterValueWrapper;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.onepass.ExchangeOnePassProxyPanel;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.App.GetOnePassMemberServersRequest;
import telnerex.msgs.App.GetOnePassMemberServersResponse;
import telnerex.msgs.App.MemberServer;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.TMMsg.BackupLevel;
import telnerex.msgs.databrowse.FilteredBrowseCriteria;
import telnerex.msgs.databrowse.FilteredBrowseCriteriaValue;
import telnerex.net.CvEntity;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.backup.BackupOptionsPanel;
import telnerex.schedule.backup.BackupStringBank;
import telnerex.schedule.backup.BackupTaskPanelFactory;
import telnerex.schedule.backup.BackupTaskUtil;
import telnerex.schedule.backup.OnePassArchiveOptionsPanel;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JScrollPane;

public class OnePassBackupTaskPanelFactory extends BackupTaskPanelFactory {

	boolean stubbing = false;
	boolean importJob = false;
	CommNetTreeNode treeNode ;
	/**
	 * These panel fields stay null until createPanel builds their tab, and a null field means that
	 * tab is skipped in validation and in the write-back.
	 */
	OnePassImportAssociationPanel importAssociationPanel;
	FilterBasePanel filterBasePanel;
	/**
	 * Tab key for the access-node panel. createTaskTabs adds this same constant and createPanel
	 * compares against it.
	 */
	private static final Enum PROXIES = IdasStringBank.Access_Nodes;
	private ExchangeOnePassProxyPanel proxyPanel = null;//Access nodes
	
	public OnePassBackupTaskPanelFactory(CVTask task) {
		super(task);
		stubbing = BackupTaskUtil.isExchangeOnePassWithStubbing(task);
		importJob = BackupTaskUtil.isExchangeOnePassWithImportJob(task);
		List treeNodes = BackupTaskUtil.getTreeNodeOfAppIdItem(task, BackupTaskUtil.getEntity(task));
		// treeNode stays null when the lookup returns null or an empty list, or when its first
		// element is not a CommNetTreeNode; it is then passed on as null to the import association
		// panel.
		if (treeNodes != null && treeNodes.size()>0 && treeNodes.get(0) instanceof CommNetTreeNode) {
		     treeNode = (CommNetTreeNode)treeNodes.get(0);
		}
	}
	
	public JComponent createPanel(Enum currentTab) {
       if(currentTab == ARCHIVE_OPTIONS)
       {
    	   // The OnePass archive panel is used only when the backup set is not a content-store
    	   // mailbox set and OnePass integration is on; updateCVTaskWithUserInput repeats the same
    	   // test before writing the panel back.
    	   if (!RestoreTaskUtil.isContentStoreMailboxBackupset(task) 
    	   && Utilities.isOnePassIntegration()) {
    	       return backupOptionsPanel = new OnePassArchiveOptionsPanel(task);
    	   } else {
    		   return backupOptionsPanel = new BackupOptionsPanel(task);
    	   }	
       }
       if (currentTab == IMPORT_JOB_ASSOCATIONS) {
    	   importAssociationPanel = new OnePassImportAssociationPanel(task,treeNode);
    	   return importAssociationPanel;  
       }
       if (currentTab == IMPORT_JOB_FILTERS) {
    	   List<FilteredBrowseCriteria> criterias = task.getBackupOpts().getExchOnePassOptions().getImportJobOptions().getPattern();
    	   List<FilteredBrowseCriteriaValue> valuesFromServer = null;
    	   FilterValueWrapper filterValues = null;
    	   // Each criterion gets a new wrapper with its name and server values, and the variable
    	   // is overwritten on every pass, so the panel receives the last criterion's wrapper;
    	   // with an empty pattern list it receives null.
    	   for (FilteredBrowseCriteria criteria : criterias) {
    		   filterValues = new FilterValueWrapper();
    		   filterValues.setFilterName(criteria.getFilterName());
    		   valuesFromServer = new ArrayList<FilteredBrowseCriteriaValue>();
    		   List<FilteredBrowseCriteriaValue> values = new ArrayList<FilteredBrowseCriteriaValue>();
    		   for (FilteredBrowseCriteriaValue criteriaValue : (List<FilteredBrowseCriteriaValue>) (List) criteria.getFilteredBrowseCriteriaValue()) {
    		      valuesFromServer.add(criteriaValue);
    			  values.add(new FilteredBrowseCriteriaValue(criteriaValue));
    		   }
    		   filterValues.setFilteredBrowseCriteriaValueList(valuesFromServer);
    	   }
    	   filterBasePanel = new FilterBasePanel(null,FilteredSearchGroup.email, 137, filterValues);
    	   return new JScrollPane(filterBasePanel);
       }
       if (currentTab == PROXIES) {
    	   List<MemberServer> serversFromServer = requestServerForMemberServers();
    	   List<MemberServer> proxiesFromTask = task.getBackupOpts().getExchOnePassOptions().getProxies().getMemberServers();
    	   //proxy
    	   List proxiesForPanel = new ArrayList();
    	   if (proxiesFromTask != null) {
    		   for (int i=0; i<proxiesFromTask.size(); i++) {
    			   MemberServer mbServer = proxiesFromTask.get(i);
    			   // A member whose client is typed CLIENT_ENTITY becomes a ClientEntity with its
    			   // id and name, and any other type is copied as a client group; a null task list
    			   // leaves the preselection empty.
    			   if (mbServer.getClient().get_type_() == EntityType.CLIENT_ENTITY) {
    				   ClientEntity entity = new ClientEntity();
    				   entity.setClientId(mbServer.getClient().getClientId());
    				   entity.setClientName(mbServer.getClient().getClientName());
    				   proxiesForPanel.add(entity);
    			   } else {
    				   ClientGroupEntity entity = new ClientGroupEntity();
    				   entity.setClientGroupId(mbServer.getClient().getClientGroupId());
    				   entity.setClientGroupName(mbServer.getClient().getClientGroupName());
    				   proxiesForPanel.add(entity);
    			   }  		   
    		   }
    	   }
    	   proxyPanel = new ExchangeOnePassProxyPanel(task.getContext(), proxiesForPanel, serversFromServer, ClientEntity.class, false);
    	   return proxyPanel;
       }

       return super.createPanel(currentTab);
	}

	protected void createTaskTabs(List<Enum> tabs, boolean bIsSchedPresent) {
		BackupTaskUtil.setAdvacedTabDefaultValuesBaseonConditions(task);
		// Stubbing takes precedence over import. A stubbing task shows only access nodes, an
		// import task shows associations and possibly filters, and any other task shows archive
		// options followed by access nodes.
		if (stubbing) {
			tabs.add(PROXIES);
		} else if (importJob) {
		    tabs.add(IMPORT_JOB_ASSOCATIONS);
            // Filters are added when the import-job check reports false, or when it reports true
            // and the show-filter setting is on; with that setting off an import task shows
            // associations alone.
            if (!BackupTaskUtil.isExchangeOnePassWithImportJob(task)) {
		        tabs.add(IMPORT_JOB_FILTERS);
		    } else if (BackupTaskUtil.isExchangeOnePassWithImportJob(task)
                && Utilities.isExchangeImportShowFilterEnabled()) {
            	tabs.add(IMPORT_JOB_FILTERS);
	        }
		} else {
			tabs.add(ARCHIVE_OPTIONS);
			tabs.add(PROXIES);
		}
	}

	public String getMainTitle(){
		if(task.isPolicy())
		{
			if(task.getTask().getTaskFlags().getIsEdgeDrive()){
				return BackupStringBank.Sync_Options.getI18n();
			}
			return BackupStringBank.Backup_Task_Options.getI18n();
		}
		else
		{
			CvEntity appId = task.getSourceAppId();
			String subclient ;
			// The name comes from the most specific level that is set (subclient, else backup set,
			// else instance), where an id of 0 means that level is absent.
			if(appId.getSubclientId()==0) { 
				if(appId.getBackupsetId()==0)
				{
					subclient = appId.getInstanceIdNameItem().getName();
				}
				else
				{
					subclient = appId.getBackupSetIdNameItem().getName();
				}
			}
			else 
			{
				subclient = appId.getSubclientIdNameItem().getName();
			}
			String mainTitle = "";
			// Without a subclient the title stays empty. With one, the prefix follows the same
			// stubbing-then-import precedence as the tabs; for example, a stubbing task on
			// subclient sc1 yields the stubbing text, a space, then sc1.
			if(appId.getSubclientId() != 0)
			{
				if (stubbing) {
				    mainTitle = BackupStringBank.STUBBING_OPTIONS_3.getI18n() + " " + subclient;
				} else if (importJob) {
				    mainTitle = BackupStringBank.IMPORT_OPTIONS.getI18n() + " " + subclient;
				} else {
				    mainTitle = BackupStringBank.Archive_Options_for_Subclient7.getI18n() + " " + subclient;
				}
			}
			return mainTitle;
		}
	}

	public boolean isUserInputValid()
	{
		// Checks run in order and stop at the first failure: empty associations, then an invalid
		// filter rule, then the proxy panel's own check (which shows no message here), and only
		// then the base-class checks.
		if (importAssociationPanel!=null && importAssociationPanel.getAssociations().isEmpty()) {
			Utilities.showErrorMessage(LMStringBank.empty_associations_error.getI18n());
			return false;
		}
		
		if (filterBasePanel!=null && !filterBasePanel.validateFilterPanel(filterBasePanel.getFilterObject())) {
		    Utilities.showErrorMessage(StringBank.FILTER_RULE_5.getI18n());
		    return false;
		}
		
		//proxy tab
		if (proxyPanel != null && !proxyPanel.isUserInputValid()) {
			return false;
		}
		
        return super.isUserInputValid();
    }

	public void updateCVTaskWithUserInput() 
	{
	    // A synthetic full backup on a task that is not an import job is also marked as a
	    // space-reclamation job.
	    if (task.getBackupOpts().getBackupLevel() == BackupLevel.SYNTHETIC_FULL && !importJob) {
	        task.getBackupOpts().setSpaceReclamationJob(true);
	    }

	    if (importAssociationPanel!=null) {
	    	importAssociationPanel.updateCVTask();
	    }
	    if (filterBasePanel!=null) {
	    	// The stored pattern is replaced by a single criterion that carries only the panel's
	    	// values, with no filter name set on it.
	    	List<FilteredBrowseCriteria> list = new ArrayList<FilteredBrowseCriteria>();
	    	FilteredBrowseCriteria filteredBC = new FilteredBrowseCriteria();
	    	filteredBC.setFilteredBrowseCriteriaValue(filterBasePanel.getFilterObject().getFilteredBrowseCriteriaValueList());
	    	list.add(filteredBC);
	    	task.getBackupOpts().getExchOnePassOptions().getImportJobOptions().setPattern(list);
	    }
	    if (!RestoreTaskUtil.isContentStoreMailboxBackupset(task) 
        && Utilities.isOnePassIntegration()
        && backupOptionsPanel != null) {
    	    backupOptionsPanel.updateCVTask();
	    } 
		
	    if (proxyPanel != null)
	    	task.getBackupOpts().getExchOnePassOptions().getProxies().setMemberServers(proxyPanel.getSelectedMemberServers());
	}
	
	public List<MemberServer> requestServerForMemberServers() {
		GetOnePassMemberServersRequest request = new GetOnePassMemberServersRequest();
		request.setClientType(ClientType.EXCHANGE_ONEPASS);
		request.getProcessingInstructionInfo().setUser(CommCellRuntimeContext.instance(task.getContext()).getUserEntity());
		request.getProcessingInstructionInfo().setLocale(RuntimeContext.instance().getLoggedInLocaleInfo());
		Object spObject = null;
		List<MemberServer> mbServers = null;
		
		try{
    	    spObject = XMLServerObject.getInstance(task.getContext()).requestSPFromServer(request);
    	    if (spObject instanceof GetOnePassMemberServersResponse) {
    	    	GetOnePassMemberServersResponse mbSerListsResponse = (GetOnePassMemberServersResponse)spObject;
    	    	mbServers = mbSerListsResponse.getMemberServers();
    	    }
		} catch (RemoteException re) {
			Logger.instance().println(new Object[]{re});
	        re.printStackTrace();
		}
		return mbServers;
	}
}
