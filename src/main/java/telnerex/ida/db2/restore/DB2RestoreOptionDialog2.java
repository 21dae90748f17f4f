/*
 * Extends the DB2 restore option dialog with a second, wizard-facing set of controls: three
 * checkboxes, a second backup-image pane and an Advanced button that opens the full dialog. The
 * two sets stay in step only by copying. advancedAction2 pushes the wizard values into the parent
 * controls before showing the dialog, and a successful OK copies the parent values back. The
 * wizard takes the two panels through their getters and commits each page through the matching
 * MakeMin method, which writes into the shared task. dispose only hides the dialog so it can be
 * reopened, and superDispose performs the real disposal.
 */
package telnerex.ida.db2.restore;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.ida.db2.DB2BackupImagesPane;
import telnerex.ida.db2.Db2StringBank;
import telnerex.sys.ThreadPoolManager;
import telnerex.wizard.DB2RstTask;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;


public class DB2RestoreOptionDialog2 extends DB2RestoreOptionDialog
{
	public void initCommCellAwareFields()
	{
		selectPane2 = new DB2BackupImagesPane(
				this.getContext(),
			Db2StringBank.Available_Images7.getI18n(), 
			Db2StringBank.Selection7.getI18n());
	}
	
	private JCheckBox restoreDataCb2 = new JCheckBox(StringBank.RESTORE_DATA_1.getI18n());
	DB2BackupImagesPane selectPane2 = null;
	private JCheckBox restoreLogCb2 = new JCheckBox(Db2StringBank.Restore_Log_Files.getI18n());
	private JCheckBox rfCb2 = new JCheckBox(Db2StringBank.Roll15forward_3Reapply_the_Logs4.getI18n());
	private JButton advancedBt = new JButton(StringBank.ADVANCED.getI18n());
	
	JPanel wizardSelectionPanel = null;
	
	
	/**************************************************
	 *	constructor
	 *************************************************/
	public DB2RestoreOptionDialog2(DB2RstTask task)
	{
		super(task);
		// The selectPane2 = null initializer runs after super(task) returns, so this call is what
		// leaves selectPane2 non-null for the setup below.
		initCommCellAwareFields();
		
		// Removes the inherited schedule button, so this dialog offers no scheduling.
		buttonPane.remove(scheduleBt);
		
		wizardSelectionPanel = new JPanel();
		wizardSelectionPanel.setLayout(new GridBagLayout());
		wizardSelectionPanel.setBorder(new EmptyBorder(0, 24, 0, 24));
		
		// Each wizard checkbox starts from the parent dialog's current state.
		restoreDataCb2.setSelected(restoreDataCb.isSelected());
		wizardSelectionPanel.add(restoreDataCb2, new GridBagConstraints( 0,0,	2,1,	0,0	, GridBagConstraints.WEST, GridBagConstraints.NONE,	new Insets(5, 10, 5, 10), 0,0));
		
		restoreLogCb2.setSelected(restoreLogCb.isSelected());
		wizardSelectionPanel.add(restoreLogCb2, new GridBagConstraints( 0,1,	2,1,	0,0	, GridBagConstraints.WEST, GridBagConstraints.NONE,	new Insets(5, 10, 5, 10), 0,0));
		
		rfCb2.setSelected(rfCb.isSelected());
		wizardSelectionPanel.add(rfCb2, new GridBagConstraints( 0,2,	2,1,	0,0	, GridBagConstraints.WEST, GridBagConstraints.NONE,	new Insets(5, 10, 5, 10), 0,0));
		
		advancedBt.setPreferredSize(new Dimension(88, 24));		
		// Grid column 4 on row 3 places Advanced to the right, below the three checkboxes, which
		// each span columns 0 and 1.
		wizardSelectionPanel.add(advancedBt, new GridBagConstraints( 4,3,	2,1,	0,0	, GridBagConstraints.WEST, GridBagConstraints.NONE,	new Insets(2, 10, 5, 10), 0,0));

		advancedBt.addActionListener(selfActionListener);
		
		selectPane2.setBorder(new EmptyBorder(0, 24, 0, 24));

		selectPane2.setTask(task);
		selectPane2.setPreferredSize(new Dimension(380, 250));
		selectPane2.setMinimumSize(new Dimension(380, 200));
	}

	/**
	 * 	okButtonActionPerformed
	 * @see telnerex.ida.db2.restore.DB2RestoreOptionDialog#okButtonActionPerformed(java.awt.event.ActionEvent)
	 */
	public void okButtonActionPerformed(ActionEvent e) 
	{
		//if update failed do not hide dialog 
		if(!updateTask())
			return;
		
		// Copies the edits made in the full dialog back into the wizard controls, so the wizard
		// pages show what the user just confirmed.
		selectPane2.setSelectedList(selectPane.getSelectionList());
		
		restoreDataCb2.setSelected(restoreDataCb.isSelected());
		restoreLogCb2.setSelected(restoreLogCb.isSelected());
		rfCb2.setSelected(rfCb.isSelected());
		
		dispose();
	}

	/*********************************
	* 	dispose
	 ********************************/
	public void dispose()
	{
		// Only hides the dialog, so advancedAction2 can show it again; superDispose is needed to
		// release it.
		this.setVisible(false);
	}
	
	/********************************
	 *	outUpdateTask
	 *******************************/
	public boolean outUpdateTask()
	{
		// Lets outside callers run the parent's updateTask with the argument false.
		return super.updateTask(false);
	}
	
	/*****************************
	 *	superDispose
	 ****************************/
	public void superDispose()
	{
		super.dispose();
	}
	
	/**********************************************
	 * 	advancedAction2
	 **********************************************/
	private void advancedAction2()
	{
		//before showing transfer all values to parent dialog from this
		selectPane.setSelectedList(selectPane2.getSelectionList());
		// Checkbox states flow wizard to parent here, the reverse of the copy done on OK.
		restoreDataCb.setSelected(restoreDataCb2.isSelected());
		restoreLogCb.setSelected(restoreLogCb2.isSelected());
		rfCb.setSelected(rfCb2.isSelected());
		
		super.setVisible(true);
	}
	
	/******************************************************
	 * 	actionPerformedInNewThread
	 ******************************************************/
	public void actionPerformedInNewThread(ActionEvent e)
	{
		// Advanced is handled as a job in the shared thread pool rather than on the calling
		// thread; every other source goes to the parent handler.
		if(e.getSource() == advancedBt)
		{
			ThreadPoolManager.runJobInSharedInstance(new Runnable()
			{
				public void run() { advancedAction2();}
			});
		}
		else
			super.actionPerformedInNewThread(e);
	}
	
	///////////////////////////////
	//	Wizard panels
	///////////////////////////////
	
	public JPanel getWizardSelectionPanel()
	{return wizardSelectionPanel;}
	
	
	public boolean wizardSelectionPanelMakeMin()
	{
		// At least one of the three options must be checked. With all three unchecked the error is
		// shown, false is returned and the task is left unchanged.
		if(  ( !restoreDataCb2.isSelected() &&  !restoreLogCb2.isSelected()&&  !rfCb2.isSelected() ) )
		{
			Utilities.showErrorMessage(Db2StringBank.Need_to_make_selection6.getI18n());
			return false;
		}
		
		task.setRestoreData(restoreDataCb2.isSelected());
		task.setRestLogs(restoreLogCb2.isSelected());
		task.setRollForward(rfCb2.isSelected());
		
		return true;
	}
	
	public JPanel getWizardImageSelectionPanel()
	{return selectPane2;}
	
	public boolean wizardImageSelectionPanelMakeMin()
	{
		// An empty image selection blocks the page; otherwise the selected entries become the
		// task's timestamps.
		if(selectPane2.getSelection().length == 0)
		{
			Utilities.showErrorMessage(Db2StringBank.Need_to_select_1Backup_Images16.getI18n());
			return false;
		}
		
		task.setTimeStamps(selectPane2.getSelection());
		
		return true;
	}
}
