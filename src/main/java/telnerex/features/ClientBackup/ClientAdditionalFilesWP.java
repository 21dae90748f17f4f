/*
 * Wizard page that lets the user add extra paths to a backup task on top of the files already in
 * it. Added paths sit in a sorted list model, duplicates are rejected without regard to case, and
 * the Delete button follows the list selection. Moving on requires at least one path in total; the
 * added paths are then appended after the task's existing file list.
 */
package telnerex.features.ClientBackup;

import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.ListWithButtons;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.path.StringPathInputDialog;
import telnerex.wizard.BackupTaskItem;
import telnerex.wizard.ControlWizardPage2;
import telnerex.wizard.Wizard2;

import java.awt.GridBagLayout;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JPanel;

public class ClientAdditionalFilesWP extends ControlWizardPage2
{
	BackupTaskItem m_backupTask = null;
	JButton btnAdd;
	JButton btnDelete;

	// path list

	protected SList pathList;

	protected SortedListModel pathListModel;

	/**
	 * List cells are sized by this sample text rather than by their contents.
	 */
	private static final String PROTOTYPE_CELL_VALUE = "ABC DEF GHI JKL MNO PQR STU";

	private static final int LIST_VISIBLE_ROWS = 8;

	public ClientAdditionalFilesWP(Wizard2 wizard, BackupTaskItem backupTask)
	{
		super(wizard);
		m_backupTask = backupTask;
		setMainTitle(ClientBackupStringBank.Do_you_want_to_add_additional_files9.getI18n());
		setDetailedHeader("");
		addComponents(true);
	}

	public JPanel getComponentsPanel()
	{
        JPanel panel = new JPanel( new GridBagLayout() );

		pathListModel = new SortedListModel();
		pathList = new SList(pathListModel);
		pathList.setPrototypeCellValue(PROTOTYPE_CELL_VALUE);
		pathList.setVisibleRowCount(LIST_VISIBLE_ROWS);
		
		btnAdd = new JButton(StringBank.ADD.getI18n());
        	btnAdd.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                actionAdd(evt);
            }
        	});

		btnDelete = new JButton(StringBank.DELETE.getI18n());
        	// The button starts disabled because nothing is selected yet; the selection listener
        	// below enables it while at least one path is selected.
        	btnDelete.setEnabled(false);
        	btnDelete.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                actionDelete();
            }
        	});		
		pathList.getSelectionModel().addListSelectionListener(new javax.swing.event.ListSelectionListener() {
			public void valueChanged(javax.swing.event.ListSelectionEvent evt) {
				Object[] p = pathList.getSelectedValues();
				btnDelete.setEnabled(p.length > 0);
			}
		});
		Utils.fillRemaining(panel, new ListWithButtons(ClientBackupStringBank.Selected_Paths7.getI18n(), pathList, getButtonList()));
		return panel;

	}

	protected JButton[] getButtonList() {
		return new JButton[]{ btnAdd , btnDelete };
	}
	
	protected void actionDelete() 
	{
		Object[] 	paths 	= pathList.getSelectedValues();
		for ( int i = 0; i < paths.length; i++  ) {
			pathListModel.removeElement( paths[i] );
		}
	}

	protected void actionAdd(java.awt.event.ActionEvent e) 
	{
		// The dialog is opened for the task's application id, and wildcard entry is allowed.
		StringPathInputDialog d = StringPathInputDialog.getDialog(getContext(), m_backupTask.getApplication().getId(), ClientBackupStringBank.Path7.getI18n(), e);
		d.setWildCardEnabled(true);
		d.setCaller(this);
		StringPath path = d.getPath();
		// Cancelled or empty input adds nothing.
		if ( path == null || path.toString().length() == 0 ) return;
		addPathToList(path);
	}

	protected void addPathToList( Object path ) 
	{
		int count = pathListModel.size();
		// A linear scan by display text that ignores case, so a path differing from a listed one
		// only in letter case is dropped.
		for( int i = 0; i < count; i++ ) {
			if( pathListModel.get( i ).toString().equalsIgnoreCase( path.toString() ) )
				return;
		}
		pathListModel.addElement( path );
	}
	
	public boolean makeMin()
	{
		String[] backupFileList = m_backupTask.getBackupFileList();
		// True when the task already has files or the user added any; 0 existing and 0 added gives
		// false.
		return pathListModel.size() + backupFileList.length > 0;
	}	

	public void updateBackupTask()
	{
		String[] backupFileList = m_backupTask.getBackupFileList();
		ArrayList pathList = new ArrayList();
		for ( int i = 0; i < backupFileList.length; i++ ) {
			pathList.add(backupFileList[i]);		
		}
		
		int count = pathListModel.size();
		for( int i = 0; i < count; i++ ) {
			pathList.add(pathListModel.get(i).toString());
		}
		// Existing task files come first, then added paths in model order; with 2 existing and 3
		// added, the new array has 5 entries.
		String[] allPathList = new String[backupFileList.length+count];
		pathList.toArray( allPathList );
		m_backupTask.setBackupFileList( allPathList );
	}	

	public void next()
	{
		if (!makeMin())
		{
			// Without any path at all, the page shows an error and stays where it is.
			Utilities.showErrorMessage(wizard, ClientBackupStringBank.You_need_to_select_at_least_one_file_to_backup6.getI18n());
			return;
		}
		updateBackupTask();
		super.next();
	}	
	
}
