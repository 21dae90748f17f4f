/*
 * Extends the file-system advanced restore dialog with three extra tabs (roll-forward, log files
 * and redirect), each built from the shared restore options argument. initDialog must run after
 * the parent's initDialog so the new tabs are appended to the inherited tabbed pane.
 * enableDisableTabs ties the redirect and startup tabs to whether restore data is selected. On OK,
 * each existing panel is validated in turn and its input written back to the argument, and the
 * first invalid panel is brought to the front, stopping the parent's OK handling.
 */
package telnerex.ida.db2.restore;

import telnerex.components.StringBank;
import telnerex.components.TabNames;
import telnerex.dialog.PDialog;
import telnerex.oldschedule.ida.common.restore.FSAdvancedRestoreOptionDialog;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.lang.reflect.Field;

public class DB2AdvancedRestoreOptionDialog extends FSAdvancedRestoreOptionDialog
{

	/**
	 * Static, so setAdvDialogTitle on any instance overwrites the value seen by every instance.
	 */
	private static String title = null;
	private DB2RollForwardPanel rollForwardPanel;
	private DB2LogFilesPanel logFilesPanel;
	private DB2RedirectPanel redirectPanel;

	public DB2AdvancedRestoreOptionDialog(PDialog parent, String titIne, RestoreOptionsArgument arg)
	{
		super(parent, titIne, arg);
		parentDialog = parent;

	}

	/**
	 * @return telnerex.ida.db2.restore.DB2RedirectPanel
	 */
	private DB2RedirectPanel createRedirectPanel()
	{
		// Unlike the other two panels, the redirect panel also gets the context and a
		// back-reference to this dialog.
		DB2RedirectPanel ind_redirect = new DB2RedirectPanel(getContext(), arg);
		ind_redirect.setDialog(this);
		return ind_redirect;
	}

	/**
	 * @return telnerex.ida.db2.restore.DB2LogFilesPanel
	 */
	private DB2LogFilesPanel createLogFilesPanel()
	{
		DB2LogFilesPanel ind_log = new DB2LogFilesPanel(arg);
		return ind_log;
	}

	/**
	 * @return telnerex.ida.db2.restore.DB2RollForwardPanel
	 */
	private DB2RollForwardPanel createRollForwardPanel()
	{
		DB2RollForwardPanel ind_rollForward = new DB2RollForwardPanel(arg);
		return ind_rollForward;
	}

	public void initDialog()
	{
		super.initDialog();
		// The null checks make repeated initDialog calls add each tab only once instead of
		// duplicating it.
		if (rollForwardPanel == null)
		{
			rollForwardPanel = createRollForwardPanel();
			
			addPanel(TabNames.ROLL_FORWARD, rollForwardPanel);
		}
		if (logFilesPanel == null)
		{
			logFilesPanel = createLogFilesPanel();
			
			addPanel(StringBank.LOG_FILES_1.getI18n(), logFilesPanel);
		}

		if (redirectPanel == null)
		{
			redirectPanel = createRedirectPanel();
			addPanel(TabNames.REDIRECT, redirectPanel);
		}
		// The size is set after all tabs are added, overriding whatever size the parent chose.
		setSize(new Dimension(462, 540));
	}
	
	public void enableDisableTabs()
	{
		// Redirect and startup tabs follow the restore-data flag; whenever startup ends up
		// disabled, selection moves to the copy precedence tab, whichever tab was showing.
		tabbedPane.setEnabledAt(getTabIndex(TabNames.REDIRECT), arg.isRestoreDataCBselected() );
		tabbedPane.setEnabledAt(getTabIndex(StringBank.STARTUP_1.getI18n()), arg.isRestoreDataCBselected() );
		if(!tabbedPane.isEnabledAt(getTabIndex(StringBank.STARTUP_1.getI18n())))
			tabbedPane.setSelectedIndex(getTabIndex(StringBank.COPY_PRECEDENCE_1.getI18n()));
	}

	/**
	 * @param actionEvent
	 */
	public void okButtonActionPerformed(ActionEvent actionEvent)
	{

		//this is required because of when RedirectPanel is not initiated.
		// error will occure as reference is null. 
		
		if (rollForwardPanel != null)
		{
			// Panels are checked in the order roll-forward, log files, redirect; a panel that
			// already passed has written its input to the argument even if a later panel then
			// fails.
			if (!rollForwardPanel.isUserInputValid())
			{
				tabbedPane.setSelectedComponent(rollForwardPanel);
				return;
			}

			rollForwardPanel.updateRestoreOptionsWithUserInput();
		}

		if (logFilesPanel != null)
		{
			if (!logFilesPanel.isUserInputValid())
			{
				tabbedPane.setSelectedComponent(logFilesPanel);
				return;
			}

			logFilesPanel.updateRestoreOptionsWithUserInput();
		}

		// Redirect is only validated when its tab is enabled, which enableDisableTabs ties to
		// restore data being selected.
		if (redirectPanel != null && tabbedPane.isEnabledAt(getTabIndex(TabNames.REDIRECT)))
		{
			if (!redirectPanel.isUserInputValid())
			{
				tabbedPane.setSelectedComponent(redirectPanel);
				return;
			}
			redirectPanel.updateUserInput();
			
		}

		// Reached only when every present panel passed, so the parent never sees half-validated
		// input.
		super.okButtonActionPerformed(actionEvent);
	}

	public void dispose()
	{
		try
		{
			// Sets every non-primitive field declared on the runtime class, including the static
			// title, to null; any exception ends the loop silently and super.dispose still runs.
			Field fields[] = this.getClass().getDeclaredFields();
			for (int i = 0; i < fields.length; i++)
			{
				if (!fields[i].getType().isPrimitive())
				{
					fields[i].set(this, null);
				}
			}
		}
		catch (Exception e)
		{
		}
		super.dispose();
	}

	public void setAdvDialogTitle(String title)
	{
		this.title = title;
	}

}
