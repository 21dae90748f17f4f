/*
 * Lets the user export from another SQL instance through a checkbox, a server-name label and a
 * login button. The checkbox is bound to the otherSqlInstance field of the first subtask's common
 * options. Unchecking it nulls the linked server's name, user and password, clears the label and
 * asks the entity panel to rebuild its database list. The button opens a login dialog whose values
 * are copied into that same linked-server object, after which the list is refreshed. Validation
 * demands a non-empty name, user and password only while the box is checked.
 */
package telnerex.schedule.admin.ccm;

import telnerex.components.StringBank;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.CCMOtherSqlInstanceLoginDialog;
import telnerex.msgs.TMMsg.CCMCommmonOptions;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.schedule.CVTask;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;

public class CCMExportFromSQLInstancePanel extends BindingPanel implements CCMCommmonOptions.Fields 
{
	
	public CCMExportFromSQLInstancePanel(CVTask task, CommcellEntityPanel ccEntityPanel) {
		// Binds to the common options of the first subtask, so the task must already hold at least
		// one subtask; List.get(0) on an empty list throws IndexOutOfBoundsException.
		super(((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions());
		this.task = task;
		this.ccEntityPanel = ccEntityPanel;
		initComponents();
	}

	void initComponents() {
		// The checkbox is bound to otherSqlInstance, so its initial state comes from the task.
		exportFromOtherSqlInstanceChkbox  =  createCheckBox(otherSqlInstance);
		sqlLoginInfoBtn = new JButton(StringBank.Export_SQL_Login.getI18n());
		sqlServerNameLab = new JSLabel();
		sqlLoginInfoBtn.setPreferredSize(new Dimension(150, 25));
		
		// The login button is only usable while the box is checked, and the listener below keeps
		// it that way.
		sqlLoginInfoBtn.setEnabled(exportFromOtherSqlInstanceChkbox.isSelected());
		
		LayoutUtils.fillHorizontal(exportFromOtherSqlInstanceChkbox);
		LayoutUtils.fillHorizontal(sqlServerNameLab);
		LayoutUtils.addRow(this, new JComponent[] {exportFromOtherSqlInstanceChkbox ,sqlServerNameLab, sqlLoginInfoBtn}, 0, true);
		
		exportFromOtherSqlInstanceChkbox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				sqlLoginInfoBtn.setEnabled(exportFromOtherSqlInstanceChkbox.isSelected());
				// Unchecking discards any stored connection so that a stale server or credentials
				// are not left in the task.
				if(!exportFromOtherSqlInstanceChkbox.isSelected())
				{
					((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions().getSqlLinkedServer().setSqlServerName(null);
					((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions().getSqlLinkedServer().getSqlUserAccount().setUserName(null);
					((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions().getSqlLinkedServer().getSqlUserAccount().setPassword(null);
					if(ccEntityPanel != null)
					{
						// The database list depends on the chosen SQL source, so it is rebuilt
						// whenever that source changes.
						ccEntityPanel.populateCommserveDBList();
					}				
					sqlServerNameLab.setText(UTF8String.emptyString);
				}
			}
		});
		
		sqlLoginInfoBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				otherSQLInstanceLoginAction();
			}
		});
	}
	
	/**
	 * The dialog's result is read as soon as setVisible returns.
	 */
	private void otherSQLInstanceLoginAction()
	{
		otherSQLInstanceDialog = new CCMOtherSqlInstanceLoginDialog(task);
		otherSQLInstanceDialog.setPreferredSize(new Dimension(200, 150));
		otherSQLInstanceDialog.setVisible(true);
		// On cancel, the label and the task's stored login are left unchanged.
		if(otherSQLInstanceDialog.isCancelled())
			return;		
		sqlServerNameLab.setText(otherSQLInstanceDialog.getSQLServerName());
		setSQLServerLoginInfo();
	}
	
	/**
	 * Copies the server name, user name and password into the task. The password is stored as
	 * String.getBytes(), which uses the platform default charset.
	 */
	private void setSQLServerLoginInfo() {
		((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions().getSqlLinkedServer().setSqlServerName(otherSQLInstanceDialog.getSQLServerName());
		((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions().getSqlLinkedServer().getSqlUserAccount().setUserName(otherSQLInstanceDialog.getSQLUserName());
		((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions().getSqlLinkedServer().getSqlUserAccount().setPassword(otherSQLInstanceDialog.getSQLPassword().getBytes());	
		if(ccEntityPanel != null)
		{
			ccEntityPanel.populateCommserveDBList();
		}
	}
	
	/**
	 * Reads the bound value in the task, not the checkbox.
	 */
	public boolean isExportFromOtherSQL()
	{
		return ((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions().getOtherSqlInstance();
	}
	
	private IContext getContext()
	{
		return task.getContext();
	}
	
	/**
	 * setSelected fires no ActionEvent, so this method repeats the listener's enable-and-clear
	 * steps for changes made in code.
	 */
	public void setExportFromOtherSqlInstanceSelected(boolean selected)
	{
		exportFromOtherSqlInstanceChkbox.setSelected(selected);
		sqlLoginInfoBtn.setEnabled(exportFromOtherSqlInstanceChkbox.isSelected());
		if(!exportFromOtherSqlInstanceChkbox.isSelected())
		{
			((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions().getSqlLinkedServer().setSqlServerName(null);
			((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions().getSqlLinkedServer().getSqlUserAccount().setUserName(null);
			((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions().getSqlLinkedServer().getSqlUserAccount().setPassword(null);
			if(ccEntityPanel != null)
			{
				ccEntityPanel.populateCommserveDBList();
			}				
			sqlServerNameLab.setText(UTF8String.emptyString);
		}	
	}
	
	/**
	 * Example: with the box checked and server "S", user "U" but an empty password, the length
	 * check fails, so the error is shown and false returned. With the box unchecked, the method
	 * returns true without looking at the fields.
	 */
	public boolean isUserInputValid()
	{
		if(exportFromOtherSqlInstanceChkbox.isSelected())
		{
			if(((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions(true).getSqlLinkedServer(true).getSqlServerName().length() > 0 && ((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions().getSqlLinkedServer().getSqlUserAccount(true).getUserName().length() > 0 && ((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions().getSqlLinkedServer().getSqlUserAccount(true).getPassword().length > 0)
			{
				return true;
			}
			else
			{
				Utilities.showErrorMessage(StringBank.Other_SQL_Server_Instance_Connection_Deatils_are_Empty.getI18n());
				return false;
			}
		}
		return true;
	}

	private CVTask task;
	private JCheckBox exportFromOtherSqlInstanceChkbox;
	private JButton sqlLoginInfoBtn;
	private JSLabel sqlServerNameLab;
	/**
	 * May be null; every refresh of the database list is skipped in that case.
	 */
	private CommcellEntityPanel ccEntityPanel = null;
	private CCMOtherSqlInstanceLoginDialog otherSQLInstanceDialog;
}
