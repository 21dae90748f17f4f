/*
 * Runs the client backup wizard over three pages that share one backup task: client list, client
 * browse and summary. A positive client id starts on the browse page with the client already
 * chosen. Next and back adjust the Back, Next and Finish buttons according to the page index.
 * Finish resolves the application id for the chosen storage policy, submits the backup through the
 * GUI server, waits for the reply and shows any message it returns before closing.
 */
package telnerex.features.ClientBackup;

import telnerex.bizdata.impl.DataService;
import telnerex.bizdata.impl.ResponseItemObserver;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.ida.common.Utils;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.wizard.BackupTaskItem;
import telnerex.wizard.DefaultWizardController;
import telnerex.wizard.Wizard2;

import java.awt.Dimension;
import java.util.ArrayList;

public class ClientBackupController extends DefaultWizardController implements CommCellAware
{

	public IContext getContext()
	{
		return context; 
	}
	private IContext  			context;
	
	ClientListWP m_clientList = null;
	ClientBrowseWP m_clientBrowse = null;
	BackupSummaryWP m_summaryWP;
	
	ScheduleViewItem scheduleItem = null;
	BackupTaskItem m_backupTask = null;

	int m_clientId = 0;
	String m_clientName = UTF8String.emptyString;

	public ClientBackupController(Wizard2 wizard, int clientId, String clientName)
	{
		super(wizard);
	
		context = wizard.getContext();
		wizard.setWizardController(this);
		wizard.setTitle(StringBank.CLIENT_BACKUP_1.getI18n());
		wizard.setSize(new Dimension(700,500));
		m_clientId = clientId;
		m_clientName = clientName;
		
		// The task begins with only the given client set; the other four id/name items start
		// empty.
		m_backupTask = new BackupTaskItem(new IdNameItem(clientId, clientName), 
			new IdNameItem(),
			new IdNameItem(),
			new IdNameItem(),
			new IdNameItem(),
			getBackupOption());
		
		m_backupTask.setExtendedOption(11, true);
		
		m_clientList = new ClientListWP(wizard, m_backupTask);
		
		m_clientBrowse = new ClientBrowseWP(wizard, m_backupTask);
		
		m_summaryWP = new BackupSummaryWP(wizard, m_backupTask);
		
		// This order sets the page indexes that next and back switch on: 0 is the list, 1 is
		// browse and 2 is the summary.
		controllers.addElement(m_clientList);
		controllers.addElement(m_clientBrowse);
		controllers.addElement(m_summaryWP);

		if (m_clientId > 0)
		{
			// With a known client, the list page is skipped by starting at index 1. The browse
			// page is initialised here because next case 0 will never run for it.
			currentIndex++;
			m_clientBrowse.init();
		}
		
		start(this, this);
		// The wizard is shown only if start did not cancel it.
		wizard.setVisble(!isCancelled());
	}

	private int getBackupOption()
	{
		int backupOption = 1;
		
		return backupOption;
		
	}
	

	private boolean updateAppId(CvEntity client, int spId)
	{
		ArrayList appList = new ArrayList();
		IdNameItem result = DataService.getInstance(client.getContext()).getDataService(0).getOnDemandAppIdAndSP(appList, client, spId, false, true);
		// An id of 0 signals failure, and the name then holds the message to show.
		if (result.getId() == 0)
		{
			
			Utilities.showErrorMessage(wizard, result.getName());
			return false;
		}
		return true;
	}

	public void finish()
	{
		wizard.setBusyCursor();

		IdNameItem storagePolicyItem = m_clientBrowse.getStoragePolicy();
		//failed to retrieve client_app_id for file system 
		if (storagePolicyItem != null && !updateAppId(m_backupTask.getAppIdItem(), storagePolicyItem.getId()))
		{
			wizard.resetCursor();
			wizard.dispose();
			return;
		}

		IdNameItem taskId = new IdNameItem();
		
		ResponseItemObserver taskIdObserver = new ResponseItemObserver( m_backupTask.getContext(), taskId );
		CommCellRuntimeContext.instance(getContext()).getGUIServer().backup( m_backupTask, taskIdObserver );
		
		// Blocks until the server replies; a non-empty name in the reply item is then shown as an
		// error message.
		Utils.waitFor( taskIdObserver );
		
		if (taskId.getName() != null  && taskId.getName().length() > 0 )
		{
			Utilities.showErrorMessage(wizard, taskId.getName());
		} 
		
		wizard.resetCursor();
		wizard.dispose();
	}

	public void next()
	{
		switch (currentIndex)
		{
			case 0:
				wizard.setBackBtnEnabled(true);
				m_clientBrowse.init();
				super.next();
				break;
			case 1:
				if (m_clientId > 0)
				{
					wizard.setBackBtnEnabled(true);
				}
				// On reaching the summary page, Next is disabled and Finish enabled; Back is
				// re-enabled there when the browse page was the first page.
				wizard.setNextBtnEnabled(false);
				wizard.setFinishBtnEnabled(true);
				wizard.setFinishFocus();
				super.next();
				break;
			case 2:
				next = null;
				finish();
				break;
		}
	}

	public void back()
	{
		switch (currentIndex)
		{
			case 0:
				break;
			case 1:
				// Returning to index 0 disables Back, since the list page is the first page.
				wizard.setBackBtnEnabled(false);
				wizard.setNextFocus();
				super.back();
				break;
			case 2:
				// With a preselected client, index 1 is the first page, so Back is disabled when
				// returning to it.
				if (m_clientId > 0)
				{
					wizard.setBackBtnEnabled(false);
				}
				wizard.setNextBtnEnabled(true);
				wizard.setNextFocus();
				super.back();
				break;
			default:	
				super.back();
                break;
		}

	}
}
