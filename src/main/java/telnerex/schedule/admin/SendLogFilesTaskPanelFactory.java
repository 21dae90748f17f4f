/*
 * Supplies the tabs and panels of the send-log-files task dialog. A single SendLogFilesPanel,
 * created when the General or Computers tab is built, serves every other tab, so one of those two
 * must be built before the others. Whether an ESX hosts tab appears depends on the task's options
 * and on a pseudo-client lookup through ClientsUtil, which also caches the list passed to the ESX
 * panel. Validation and task updates are delegated to the shared panel.
 */
package telnerex.schedule.admin;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.CVTabbedPane;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.TMMsg.SendLogFilesOption;
import telnerex.msgs.TMMsg.SendLogsESXLogs;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.common.StartupPanel;
import telnerex.treenode.ClientsNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.event.ChangeEvent;

public class SendLogFilesTaskPanelFactory extends TaskPanelFactory
{
	
	/**
	 * Translated once, when the class is initialised.
	 */
	public static final String SEND_LOG_FILES_TITLE = AdminStringBank.SendLogFiles.getI18n();
	
	/**
	 * Tab keys that createPanel compares by identity; it also handles SEND_LOG_FILES and
	 * TIME_RANGE, but getMainTabs never lists them.
	 */
	public static final Enum SEND_LOG_FILES = AdminStringBank.General;
	public static final Enum COMPUTERS = AdminStringBank.Computers;
	public static final Enum COMMCELL_INFO = AdminStringBank.CommcellInformation;
	public static final Enum TIME_RANGE = AdminStringBank.TimeRange;
	public static final Enum MACHINE_INFO = AdminStringBank.MachineInformation;
	public static final Enum OUTPUT= AdminStringBank.Output;
	public static final Enum NOTIFICATION = AdminStringBank.Notification;
	public static final Enum ESX_HOSTS = AdminStringBank.ESXHosts;
	
	private SendLogFilesPanel mainPanel 	= null ;
	private IContext context				= null ;
	/**
	 * Set by isVSAVMWareClient when the client matches an entry and passed to the ESX panel; stays
	 * null otherwise.
	 */
	private List<InstanceEntity> vCentersList = null;
	
	public SendLogFilesTaskPanelFactory(CVTask iTask, IContext context)
	{
		super(iTask);
		this.context = context ;
	}


	/**
	 * Calling showESXHostsTab here can clear the flag and clients in the task's options, so
	 * building the tab list changes the task.
	 */
	public List<Enum> getMainTabs()
	{
		List<Enum> tabs = new ArrayList<Enum>() ;
		tabs.add(COMPUTERS);
		tabs.add(COMMCELL_INFO);		
		tabs.add(MACHINE_INFO);
		
		if (this.showESXHostsTab()) //IMPORTANT: It should be placed before tab.add(OUTPUT)
		{
			tabs.add(ESX_HOSTS); 			
		}
		
		tabs.add(OUTPUT);
		tabs.add(NOTIFICATION);		
		
		return tabs ;
	}
	
	public JComponent createPanel(Enum tab) 
	{		
		if (tab == SEND_LOG_FILES )
		{	
			// General and Computers each build a new shared panel, replacing any earlier one that
			// the other tabs used.
			mainPanel = new SendLogFilesPanel(this, task) ;
			return mainPanel.getGeneralPanel() ;
		}
		if (tab == COMPUTERS )
		{	
			mainPanel = new SendLogFilesPanel(this, task) ;
			return mainPanel.getComputersPanel() ;
		}
		if (tab == COMMCELL_INFO )
		{	
			return mainPanel.getCommcellInfoPanel() ;
		}
		if (tab == TIME_RANGE )
		{	
			return mainPanel.getTimeRangePanel() ;
		}
		if (tab == MACHINE_INFO )
		{	
			return mainPanel.getMachineInfoPanel() ;
		}
		if (tab == ESX_HOSTS )
		{	
			return mainPanel.getESXPanel(vCentersList) ;
		}
		if (tab == NOTIFICATION )
		{	
			return mainPanel.getNotificationPanel() ;
		}
		if (tab == OUTPUT )
		{	
			// The shared panel's tabs are refreshed each time the Output tab is built.
			mainPanel.updateTabs();
			return mainPanel.getOutputPanel() ;
		}
		else if ( tab == START_UP)
		{
			return new StartupPanel( task, trigger, false );
		}
		else 
		{
			return super.createPanel(tab) ;
		}
	}
	
	
	public boolean isUserInputValid()
	{
		// Requires mainPanel to have been built by an earlier createPanel call; the panel's check
		// runs before the base class check.
		if (!mainPanel.isValidInput())
            return false;
		return super.isUserInputValid() ;
	}

	public void updateCVTaskWithUserInput() 
	{
		// When no panel was built, the task is left unchanged.
		if (mainPanel != null )
			mainPanel.updateCVTask();
	}


	public String getMainTitle() {
		return SEND_LOG_FILES_TITLE;	// Retain 'Send Log Files' as the Title even on edit
	}

	public boolean isAdvancedSupported()
	{
		return true;
	}
	
	public List<Enum> getAdvancedTabs()
	{
		List<Enum> advancedTabs = new ArrayList<Enum>() ;
		advancedTabs.add(START_UP);
		return advancedTabs ;
	}
	
	public String getAdvancedTitle()
	{
		return AdminStringBank.AdvancedSendLogFilesOptions.getI18n();
	}

	public IContext getContext() {
		return context;
	}

	/**
	 * With a job id set, this reads the flag and the first client and then clears both from the
	 * options. The tab shows if collectEsxLogsByJob is set, or if the flag was 4 with a positive
	 * client that passes isVSAVMWareClient. Example: jobid 10, flag 4, clients [7],
	 * collectEsxLogsByJob false: the flag becomes 0, clients are cleared, and the result is
	 * isVSAVMWareClient(7). Without a job id, the client comes from the first ESX server log
	 * entry, or else from the first client.
	 */
	private boolean showESXHostsTab() 
	{
		int clientId = 0;
		int subtaskFlag = 0;
		
		if (task.getJob().getOptions().getAdminOpts().getSendLogFilesOption().getJobid() > 0) 
		{
			SendLogFilesOption sndLgOptions = task.getJob().getOptions()
													.getAdminOpts().getSendLogFilesOption();				
			subtaskFlag = sndLgOptions.getFlag();
			
			sndLgOptions.setFlag(0);
			if (sndLgOptions.getClients().size() > 0) 
			{
				clientId = sndLgOptions.getClients().get(0).getClientId();
				sndLgOptions.getClients().clear();	
			}
			if (sndLgOptions.getCollectEsxLogsByJob())
				return true ;		
			else if( sndLgOptions.getCollectEsxLogsByJob() == false && subtaskFlag > 0 && clientId > 0 && subtaskFlag == 4)
			{
				return isVSAVMWareClient(clientId);
			}
				
		}
		else
		{
			SendLogFilesOption sndLgOptions = task.getJob().getOptions()
									.getAdminOpts().getSendLogFilesOption();
			
			if (sndLgOptions.getEsxServerLogs().size() > 0)
			{
				clientId = sndLgOptions.getEsxServerLogs().get(0).getClient().getClientId();
			}
			else if (sndLgOptions.getClients().size() > 0) 
			{
				clientId = sndLgOptions.getClients().get(0).getClientId();
			}

			if(clientId > 0)
				return isVSAVMWareClient(clientId); 
		}
		
		return false ;
	}
	
	/**
	 * To check whether the given client id represents a vsa vmware client
	 * @param clientId
	 * @return true if client id is vsa vmware client. false otherwise.
	 */
	private boolean isVSAVMWareClient(int clientId)
	{
		// True only when the id is positive, the client node reports a pseudo client, and that id
		// appears among the instances returned by ClientsUtil; the matching list is then cached in
		// vCentersList.
		ClientsNode clientNode = ClientsNode.instance(context);
		ClientsUtil clientUtil;
		
		if((clientId > 0) && (clientNode.getClientForId(clientId).isPsuedoClient()))
		{
			//check for vcenters list
			HashMap<Integer, Integer> clientMap = new HashMap<Integer, Integer>();
			clientUtil = ClientsUtil.getInstance(context);
    		List<InstanceEntity> vCenters = clientUtil.GetVSAConfiguredClients("101", clientMap);
    		
    		if(vCenters != null)
			{
				for(InstanceEntity instEntity : vCenters)
				{
					if(instEntity.getClientId() == clientId)
					{
						vCentersList = vCenters;						
						return true;
					}
				}	
				
				// Logs only when no earlier call has cached a list and the returned list is
				// non-empty but lacks the client.
				if(vCentersList == null && !vCenters.isEmpty())
				{
					Logger.instance().println(Logger.ERROR, new Object[]{ "Selected client is not available in vCenters list." });
				}
			}
		}
		
		return false ;
	}

	/**
	 * The notification tab is initialised only when the outer Notification tab is selected; the
	 * process-dump UI refresh runs on every change event, whatever its source.
	 */
	public void tabStateChanged(ChangeEvent e) 
	{
		if (e.getSource() instanceof CVTabbedPane)
		{
			CVTabbedPane outerTabs = (CVTabbedPane) e.getSource();

			// Compares translated titles, so the tab must be titled from the same string bank
			// entry.
			String title = outerTabs.getTitleAt( outerTabs.getSelectedIndex() ) ;
	 	    if (title.equals(AdminStringBank.Notification.getI18n()))
	 	    	mainPanel.initNotificationTab();

		}
		mainPanel.updateNewProcessDumpUI();
	}
	
	
}
