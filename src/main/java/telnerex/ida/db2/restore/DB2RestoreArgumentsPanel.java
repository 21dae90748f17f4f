/*
 * Builds the DB2 restore options panel with online/offline choice, buffer count and size fields, a
 * backup-image selection pane and a report-file path. The constructor order matters: the image
 * pane is created, the task is read from the argument, and then initPanel wires listeners and
 * calls layoutPanel, which expects selectPane to exist. The shared RestoreOptionsArgument `arg`
 * holds the state. Radio toggles write into it at once, isUserInputValid reads it, and
 * updateRestoreOptionsWithUserInput copies every field into it. The browse button passes this
 * panel to a client browser, which hands the chosen path back through setSrcPath.
 */
package telnerex.ida.db2.restore;

import telnerex.client.clientbrowse.BrowseString;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.ida.db2.DB2BackupImagesPane;
import telnerex.ida.db2.Db2StringBank;
import telnerex.oldschedule.ida.common.restore.AbstractRestoreOptionsPanel;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.treenode.ClientsNode;
import telnerex.wizard.DB2RstTask;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.lang.reflect.Field;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class DB2RestoreArgumentsPanel extends AbstractRestoreOptionsPanel 
					implements ItemListener, ActionListener, BrowseString 
{

	/********************************************
	 * 	initCommCellAwareFields
	 *******************************************/
	public void initCommCellAwareFields() 
	{
		selectPane = new DB2BackupImagesPane(
			this.getContext(),
			Db2StringBank.Available_Images7.getI18n(), 
			Db2StringBank.Selection7.getI18n());
	}

	private JRadioButton onlineRb = new JRadioButton(Db2StringBank.Online_Restore.getI18n());
	private JRadioButton offlineRb = new JRadioButton(Db2StringBank.Offline_Restore.getI18n());
	private JSLabel numberOfBuffersLb = new JSLabel(Db2StringBank.Number_of_Buffers7.getI18n());
	/**
	 * Starts at 2, and its document is built with limits 1 and 1000; the value reaches arg only
	 * through getInt in updateRestoreOptionsWithUserInput.
	 */
	private JNumericTextField numberOfBuffersTf = new JNumericTextField("2", new NumericDocument(1L, 1000L));    
	private JSLabel bufferSizeLb = new JSLabel(Db2StringBank.Buffer_Size7.getI18n());
	/**
	 * Starts at 1024, with document limits 8 and 10000.
	 */
	private JNumericTextField bufferSizeTf = new JNumericTextField("1024", new NumericDocument(8L, 10000L));     
	
	protected DB2BackupImagesPane selectPane = null;
	private JSLabel reportLb = new JSLabel(Db2StringBank.Report_File7.getI18n());
	private JTextField reportTf = new JTextField();
	private JButton browse2Bt = new JButton(StringBank.BROWSE.getI18n());
	
	private DB2RstTask task;

	/********************************************
	* 	constructor
	 * @param arg 
	 *******************************************/
	public DB2RestoreArgumentsPanel(RestoreOptionsArgument arg)	
	{
		super(arg);
		// Field initializers, including selectPane = null, run only after super(arg) returns, so
		// this call must come after super to leave selectPane non-null for initPanel.
		initCommCellAwareFields();
		// The task must be read before initPanel, because initPanel passes it on to selectPane.
		task = arg.getDB2Task(); 
		initPanel();
	}

	/****************************************************
	 * 	initPanel
	 ***************************************************/
	protected void initPanel()
	{
		ButtonGroup bg = new ButtonGroup();
		bg.add(onlineRb);
		bg.add(offlineRb);
		// Offline is the default, and the ButtonGroup keeps the two buttons exclusive; the
		// listeners are added afterwards, so this initial selection is not written into arg.
		offlineRb.setSelected(true);
		
		browse2Bt.addActionListener(this);
		onlineRb.addItemListener(this);
		offlineRb.addItemListener(this);
		
		// Both numeric fields get the same preferred and minimum size, so GridBagLayout does not
		// collapse them when the panel is smaller than its preferred size.
		Dimension dim = new Dimension(80, 21);
		numberOfBuffersTf.setPreferredSize(dim);
		bufferSizeTf.setPreferredSize(dim);
		numberOfBuffersTf.setMinimumSize(dim);
		bufferSizeTf.setMinimumSize(dim);     
		
		selectPane.setBorder(new TitledBorder(Db2StringBank.Select_Backup_Images.getI18n()));
		
		reportTf.setColumns(25);
		
		selectPane.setTask(task);
		
		layoutPanel();
	}
	
	/**
	 * 	layoutPanel
	 */
	private void layoutPanel()
	{
		JPanel containerPanel = new JPanel(new GridBagLayout());
	
		JPanel onlineOfflinePanel = new JPanel(new GridLayout(1, 0, 5, 5));
		onlineOfflinePanel.add(onlineRb);
		onlineOfflinePanel.add(offlineRb);
				
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(12, 10, 6, 20);

		GridBagConstraints gbc1 = new GridBagConstraints();
		gbc1.anchor = GridBagConstraints.WEST;
		gbc1.insets = new Insets(6, 10, 6, 10);

		GridBagConstraints gbc2 = new GridBagConstraints();
		gbc2.gridwidth = GridBagConstraints.REMAINDER;
		gbc2.weightx = 1.0;
		gbc2.anchor = GridBagConstraints.WEST;
		gbc2.insets = new Insets(6, 10, 6, 20);
		
		// gbc ends its row, gbc1 places a label in the left cell, and gbc2 places the matching
		// field and closes the row, giving one label/field pair per row.
		containerPanel.add(onlineOfflinePanel, gbc);
		
		containerPanel.add(numberOfBuffersLb, gbc1);
		containerPanel.add(numberOfBuffersTf, gbc2);
		// Buffer Size
		containerPanel.add(bufferSizeLb, gbc1);
		containerPanel.add(bufferSizeTf, gbc2);
		
		// gbc2 is changed in place: the image pane alone gets weighty 1 and fill BOTH so it takes
		// the spare vertical space, and the lines after it reset these values so the report row
		// does not stretch.
		gbc2.weighty = 1.0;
		gbc2.fill = GridBagConstraints.BOTH;
		containerPanel.add(selectPane, gbc2);
		
		containerPanel.add(reportLb, gbc1);
		gbc2.weighty = 0; 
		// The report field takes a single cell so the browse button can sit on the same row and
		// close it.
		gbc2.gridwidth = 1;
		gbc2.fill = GridBagConstraints.HORIZONTAL; 
		gbc2.insets = new Insets(6, 10, 6, 10);
		containerPanel.add(reportTf, gbc2);
		gbc2.gridwidth = GridBagConstraints.REMAINDER;
		gbc2.weightx = 0;
		gbc2.insets = new Insets(6, 10, 6, 20);

		// no browse button for app type 103
		if(arg.getAppTypeId() != 103)
			containerPanel.add(browse2Bt, gbc2);

		
		setLayout(new BorderLayout());
		add(containerPanel, BorderLayout.CENTER);
	}

	/****************************************************
	 * 	isUserInputValid
	 * 
	 * @see telnerex.oldschedule.ida.common.restore.AbstractRestoreOptionsPanel#isUserInputValid()
	 ***************************************************/
	public boolean isUserInputValid() 
	{
		// A backup image is required only when no database recovery is requested and data restore
		// is selected. For example, isRecoverDB false, restore data on and 0 selected images shows
		// the error and returns false.
		if (!arg.isRecoverDB() && arg.isRestoreDataCBselected() && 
							(selectPane.getSelection().length == 0))
		{
			Utilities.showErrorMessage(Db2StringBank.Need_to_select_1Backup_Images16.getI18n());
			return false;
		}
		
		return true;
	}

	/*****************************************************
	 * 	updateRestoreOptionsWithUserInput
	 * 
	 * @see telnerex.oldschedule.ida.common.restore.AbstractRestoreOptionsPanel#updateRestoreOptionsWithUserInput()
	 *****************************************************/
	public void updateRestoreOptionsWithUserInput()
	{
		arg.setNumberOfBuffers(numberOfBuffersTf.getInt()); 
		arg.setBufferSize(bufferSizeTf.getInt());  
		// The pane itself is stored, not its current selection, so arg reads the selection from
		// the live component.
		arg.setSelectPane(selectPane); 
		
		arg.setOnlineRbSelected(onlineRb.isSelected());  
		arg.setOfflineRbSelected(offlineRb.isSelected());  
		arg.setReportText(reportTf.getText().trim());   
	}
	
	/**
	 * 	itemStateChanged
	 * 
	 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	 */
	public void itemStateChanged(ItemEvent e) 
	{
		// Item events fire on both selection and deselection, so one click on onlineRb updates
		// both flags, one for each button, and arg mirrors the group's state.
		if(e.getSource().equals(onlineRb))
			arg.setOnlineRbSelected(onlineRb.isSelected());
		else if(e.getSource().equals(offlineRb))
			arg.setOfflineRbSelected(offlineRb.isSelected());  
	}

	/**
	 * 	actionPerformed
	 * 
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) 
	{
		if(e.getSource().equals(browse2Bt))
			browseAction(Db2StringBank.Browsing_for_1Report_File1666.getI18n());
	}

	/*******************************************************
	 * 	browseAction
	 * 
	 * @param title
	 *******************************************************/
	private void browseAction(String title)
	{
		// Browses the destination client named in arg; this panel is the BrowseString callback, so
		// the chosen path arrives through setSrcPath.
		ClientsNode.instance(this.getContext()).clientBrowse(
			arg.getDestClientID(), 
			title,
			this);
	}

	/*
	 * (non-Javadoc)
	 * @see telnerex.client.clientbrowse.BrowseString#setSrcPath(java.lang.Object)
	 */
	public void setSrcPath(Object path) 
	{
		// A null path would throw NullPointerException from toString.
		reportTf.setText(path.toString());
	}
	
	/*
	 * performAction
	 */
	public boolean performAction()
	{
		// This and the three submit methods below do no work and always return true, so they never
		// stop the caller's flow.
		return true;
	}

	/**
	 * (non-Javadoc)
	 * @see telnerex.oldschedule.ida.common.restore.AbstractRestoreOptionsPanel#submitRunImmediatelyJob(javax.swing.JDialog)
	 */
	public boolean submitRunImmediatelyJob(JDialog dialog) 
	{
		return true;
	}

	/**
	 * (non-Javadoc)
	 * @see telnerex.oldschedule.ida.common.restore.AbstractRestoreOptionsPanel#submitScheduleJob(javax.swing.JDialog)
	 */
	public boolean submitScheduleJob(JDialog dialog) 
	{
		return true;
	}

	/**
	 * (non-Javadoc)
	 * @see telnerex.oldschedule.ida.common.restore.AbstractRestoreOptionsPanel#submitSaveAsScriptJob(javax.swing.JDialog)
	 */
	public boolean submitSaveAsScriptJob(JDialog dialog) 
	{
		return true;
	}
	
	/**
	 * (non-Javadoc)
	 * @see telnerex.oldschedule.ida.common.restore.AbstractRestoreOptionsPanel#collectGarbage()
	 */
	public void collectGarbage()
	{
		// Reflection nulls every non-primitive field declared on the runtime class, which leaves
		// the panel unusable afterwards, so this must be the last call on it. Any exception ends
		// the loop silently, and the superclass cleanup still runs.
		System.out.println("Disposing .............................." + this.getClass());
		try
		{
			Field[] fields = this.getClass().getDeclaredFields();
			for(int i = 0; i < fields.length; i++)
				if(!fields[i].getType().isPrimitive())
					fields[i].set(this, null);
			
		}
		catch (Exception e) {}
		
		super.collectGarbage();
	}

	/**
	 * 	getOptionsSummmary
	 */
	public String getOptionsSummmary(boolean isDiskRestore) 
	{
		// Returns the not-set text whatever isDiskRestore is.
		return StringBank.SUMMARY_NOT_SET.getI18n();
	}
}
