/*
 * Builds a wizard page that asks the server for a list of databases and offers the result in a
 * sorted combo box. The request uses the SQL instance and linked-server settings taken from the
 * task's first subtask. The constructor runs addComponents, which sends the request, builds the
 * model, preselects the entry whose name matches a localized string, and places the header, rows
 * and footer in a BorderLayout. getSelectedDatabaseInfo reads the combo's current item.
 * populateCommserveDBList repeats the request and swaps in a new model, so it needs the combo that
 * the constructor builds.
 */
package telnerex.wizard;

import telnerex.components.StringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.msgs.TMMsg.CommServDBInfo;
import telnerex.msgs.TMMsg.GetCommServDBListReq;
import telnerex.msgs.TMMsg.GetCommServDBListResp;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.ccm.CCMExportFromSQLInstancePanel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagLayout;
import java.rmi.RemoteException;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;

/**
 * <code>ShareCommcellSelectDbWP</code> - Choose the Db from the other commcell
 *
 */
public class ShareCommcellSelectDbWP extends WizardPage2
{
	private CCMExportFromSQLInstancePanel exportFromOtherSqlInstance;
	private SComboBox csDBListCombo;
	private SortedComboBoxModel csDBListModel;
	private JSLabel chooseDBToCapture,chooseDestinationCSVersion;
	/**
	 * Holds the latest server response; populateCommserveDBList replaces it each time it runs.
	 */
	private GetCommServDBListResp getCSDBListResp;
	/**
	 * Task whose first subtask supplies the connection settings and whose context is used to reach
	 * the server.
	 */
	private CVTask task;
	
	public ShareCommcellSelectDbWP(Wizard wizard,CVTask task)
	{
		super(wizard);
		this.task = task;
		addComponents();
	}
	/* (non-Javadoc)
	 * @see telnerex.wizard.WizardPage2#addComponents()
	 */
	public void addComponents() {
		
		chooseDBToCapture = new JSLabel(StringBank.Export_entities_from.getI18n());
		// The server call happens while the page is being constructed; if it throws
		// RemoteException, the list comes from an empty response object instead.
		getCSDBListResp = sendCommserveDbListRequestToServer();
		this.csDBListModel = new SortedComboBoxModel(getCSDBListResp.getCsDBList().toArray());
		this.csDBListCombo = new SComboBox(csDBListModel);
		
		JPanel mainPanel = new JPanel();
		JPanel headerPanel = ShareCommCellWizardController.getHeaderPanel(WizardStringBank.Share_Select_DataBase_To_Import.getI18n());
		JPanel footerPanel = ShareCommCellWizardController.getFooterPanel(" ");
		setLayout(new BorderLayout());

		add(headerPanel,BorderLayout.NORTH);
		add(footerPanel,BorderLayout.SOUTH);
		mainPanel.setLayout(new GridBagLayout());
		LayoutUtils.addRow(mainPanel,new JComponent[]{exportFromOtherSqlInstance},50,true,0);
			//preselect the CommServ database in the combobox
				
		for (int i =0 ; i< csDBListCombo.getItemCount(); i++ )
		{
			// Names are matched case-insensitively against a localized string. The break keeps the
			// first match, and with no match the model's own selection is left unchanged. The cast
			// holds because every item comes from the response list.
			if(((CommServDBInfo)csDBListCombo.getItemAt(i)).getCsDbName().equalsIgnoreCase(StringBank.CCM_Commserv.getI18n()))
			{
				csDBListCombo.setSelectedIndex(i);
				break;
			}
		}
		
		// The prototype string sets the combo's display width, so Swing does not size it by
		// measuring every item.
		csDBListCombo.setPrototypeDisplayValue("xxxxx xxxxx");
		// The renderer shows each entry's database name instead of its toString text.
		csDBListCombo.setRenderer(new CSDBListCellRenderer());
		
		LayoutUtils.addRow(mainPanel,new JComponent[]{chooseDBToCapture, csDBListCombo},50, true,0);
		
		add(mainPanel,BorderLayout.CENTER);
	}

	
	/**
	 * Renders CommServDBInfo items by database name. Any other value, including the null shown
	 * when nothing is selected, keeps the default text from the superclass.
	 */
	static class CSDBListCellRenderer extends DefaultListCellRenderer 
	{
		
		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) 
		{
			Component comp = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
		 	if (value instanceof CommServDBInfo)
		 	{
		 	 	if (comp instanceof JLabel)
		 		{	
		 		 	((JLabel)comp).setText(((CommServDBInfo)value).getCsDbName());
		 		}
		 	 	
		 		return comp;	
		 	}
		 	
		 	return comp;
		  
		}
	}

	/**
	 * Returns null when the combo has no selection; the cast holds because every model item comes
	 * from the response list.
	 */
	public CommServDBInfo getSelectedDatabaseInfo()
	{
		CommServDBInfo dbInfo = (CommServDBInfo)this.csDBListCombo.getSelectedItem();
		return dbInfo;
	}
	
	/**
	 * Copies the other-SQL-instance value, linked server name, user name and password from the
	 * first subtask's common options into a new request. The task must therefore have at least one
	 * subtask with these options. The request goes through the XMLServerObject for the task
	 * context; a RemoteException is printed, and the empty response built beforehand is returned.
	 */
	private GetCommServDBListResp sendCommserveDbListRequestToServer()
	{
		 GetCommServDBListReq getCommServDbListReq = new GetCommServDBListReq();
		
 		getCommServDbListReq.setOtherSqlInstance(((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions().getOtherSqlInstance());
 		getCommServDbListReq.getSqlLinkedServer().setSqlServerName(((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions().getSqlLinkedServer().getSqlServerName());
		getCommServDbListReq.getSqlLinkedServer().getSqlUserAccount().setUserName(((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions().getSqlLinkedServer().getSqlUserAccount().getUserName());
		getCommServDbListReq.getSqlLinkedServer().getSqlUserAccount().setPassword(((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions().getSqlLinkedServer().getSqlUserAccount().getPassword());
 		
		GetCommServDBListResp getCommServDbListResp = new GetCommServDBListResp();
		
		try {
			getCommServDbListResp = (GetCommServDBListResp)XMLServerObject.getInstance(task.getContext()).requestServer(getCommServDbListReq);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		
		return getCommServDbListResp;
		
	}
	
	/**
	 * Sends a fresh request with the task's current settings and replaces the model. It then
	 * selects element 0 of the response list, so the list needs at least one entry.
	 */
	public void populateCommserveDBList()
	{	
		getCSDBListResp = sendCommserveDbListRequestToServer();
		this.csDBListCombo.setModel(new SortedComboBoxModel (getCSDBListResp.getCsDBList().toArray()));
		this.csDBListCombo.setSelectedItem(getCSDBListResp.getCsDBList().get(0));
	}
}
