/*
 * Shows a two-column table that pairs each replication subclient content entry with a mount point.
 * The user selects a row, types a mount point and applies it, or clears the row with Disassociate.
 * The panel is its own table model. Column 0 reads data.contents and column 1 reads the parallel
 * destination vector, so both must keep the same length and index order. Selection events copy the
 * row's mount point into the text field and switch the edit controls through checkList. apply
 * validates the text, writes it into destination and refreshes the table, and updateTask copies
 * destination, contents and the toggle state into qrBackupData.
 */
package telnerex.schedule.backup.qr;

import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.table.NTable;
import telnerex.net.IdIdNameItem;
import telnerex.msgs.TMMsg.QRBkpOption;
import telnerex.schedule.backup.BackupStringBank;
import telnerex.snrconfig.ReplicationSubClientData;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

public class ReplicationBackupSourceMountPointPanel extends TogglePanel implements ListSelectionListener,TableModel,ActionListener
{	
	/**
	 * Subclient data taken from the helper in the constructor; its contents vector supplies the
	 * source column and the row order.
	 */
	ReplicationSubClientData data;

	private QRBackupData qrBackupData;
	private QRBackupHelper qrBackupHelper;
	private QRBkpOption task=null;
	NTable sourcePathTable;
	FSTextField volumeField;
	JSLabel volumeLabel=new JSLabel(BackupStringBank.Mount_Point7.getI18n());
	JButton applyBt=new JButton(StringBank.APPLY_1.getI18n());
	/**
	 * Mount point strings indexed like data.contents, where an empty string means the row has no
	 * mount point; filled in init and changed by apply and Disassociate.
	 */
	Vector destination;
	private JButton disassociateBt = new JButton(BackupStringBank.Disassociate.getI18n());
	/**
	 * After switching every control, enabling clears the selection and calls checkList, so the
	 * edit controls stay disabled until a row is picked.
	 */
	public void setEnabled(boolean enable)
	{
		sourcePathTable.setEnabled(enable);
		sourcePathTable.getTable().setRowSelectionAllowed(enable);
		volumeField.setEnabled(enable);
		volumeLabel.setEnabled(enable);
		applyBt.setEnabled(enable);
		super.setEnabled(enable);
		if ( enable == true ) {
			sourcePathTable.getTable().clearSelection();
			checkList();
		}
	}
	
	/**Constructor
	 * @param task
	 */
	public ReplicationBackupSourceMountPointPanel(QRBkpOption task,QRBackupData qrBackupData,QRBackupHelper qrbHelper,JCheckBox cb){
		// The fields must be assigned before init runs, because init reads data and qrBackupData.
		super(cb);
		this.task=task;
		this.qrBackupData=qrBackupData;
		this.qrBackupHelper = qrbHelper;
		data=qrBackupHelper.getQRSubclientData();
		init();
	}
	 /**
	  * Listener registration is ignored; the table is refreshed by explicit tableChanged calls
	  * instead.
	  */
	 public void addTableModelListener(TableModelListener l) {}

	public void removeTableModelListener(TableModelListener l) {}

	public Class getColumnClass(int columnIndex) { return Object.class; }
	
	/**Default from TableModel interface
     * @see javax.swing.table.TableModel.getColumnCount() */
	public int getColumnCount() { return 2; }
	
	/** Default from TableModel interface
     * @see javax.swing.table.TableModel.getColumnName(int)
     */
	public String getColumnName(int index) {
		if(index==0)
		return ( StringBank.SOURCE_VOLUME_1.getI18n() );
		else
		return ( StringBank.MOUNT_POINT.getI18n() );
		}
	
	/** Default from TableModel interface
 	 * @see javax.swing.table.TableModel.getRowCount()
     */
	public int getRowCount() {return destination.size();}
	
	/** Default from TableModel interface
     * @see javax.swing.table.TableModel.getValueAt(int,int)
     */
	public Object getValueAt(int row, int col) {
		// Column 0 is the source content and column 1 its mount point; any other column gives
		// null.
		switch(col) {
			case 0:		return data.contents.elementAt(row);
			case 1:		return destination.elementAt(row);
		}
		return null;
	}
	
	/** Default from TableModel interface
     * queries whether a cell's data is editable or not
 	 * @see javax.swing.table.TableModel.isCellEditable(int,int)
     */	
	public boolean isCellEditable(int row, int col) { return false; }
	
	/** Default from TableModel interface
     * @see javax.swing.table.TableModel.setValueAt(java.lang.Object,int,int)
     */
	public void setValueAt(Object value,int row, int col) { }
	
	private void init()
	{		
		destination = new Vector();
		// When the app type id is 47, the field is built with a backslash and 1; otherwise it
		// comes from FSTextField.getTextField(19).
		if(data.getAppType().getId() == 47) {
			volumeField=new FSTextField("\\",1);
		}else{
			volumeField=FSTextField.getTextField(19);
		}
		
		volumeField.setErrorString(BackupStringBank.Invalid_Mount_Point6.getI18n());
		
		// This builds one destination entry per content item. If the saved pairs are null or fewer
		// than the contents, every row starts empty; for example, 3 contents with 2 pairs gives
		// three empty strings. Otherwise row i takes the toString of pair i.
		for (int i=0;i<data.contents.size();i++){
			if((qrBackupData.getSourceDestinationPairs()==null) || ((qrBackupData.getSourceDestinationPairs().size())<data.contents.size()))
			{
				destination.addElement("");
			}else{
				IdIdNameItem idItem=(IdIdNameItem)(qrBackupData.getSourceDestinationPairs().get(i));
				destination.addElement(idItem.toString());
			}
		}
		
		Dimension dim=new Dimension(180,23);
		volumeField.setMinimumSize(dim);
		volumeField.setPreferredSize(dim);
		volumeLabel.setLabelFor(volumeField);
		volumeLabel.setDisplayedMnemonic('M');
		setLayout(new GridBagLayout());
		sourcePathTable=new NTable(this);
		sourcePathTable.setPreferredSize(new Dimension(400,120));
		JTable tableObj=sourcePathTable.getTable();
		tableObj.getSelectionModel().addListSelectionListener(this);
		tableObj.getColumnModel().getColumn(1).setPreferredWidth(200);
		
		GridBagConstraints gbag=new GridBagConstraints();
		
		Dimension dimens=new Dimension(88,24);
		applyBt.addActionListener(this);
		applyBt.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		applyBt.setMinimumSize(Utilities.STANDARD_BUTTON_DIMENSION);
		applyBt.setMnemonic('L');
		
		add(sourcePathTable,Utilities.getConstraints(gbag,-1,-1,0,1,1,1,GridBagConstraints.EAST,GridBagConstraints.BOTH,new Insets(5,10,5,10)));
		JPanel destPanel=new JPanel(new GridBagLayout());
		destPanel.add(volumeLabel,Utilities.getConstraints(gbag,-1,-1,1,1,0,0,GridBagConstraints.WEST,0,new Insets(5,10,5,5)));
		destPanel.add(volumeField,Utilities.getConstraints(gbag,-1,-1,-1,1,1,0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new Insets(5,0,5,5)));
		destPanel.add(applyBt,Utilities.getConstraints(gbag,-1,-1,0,1,0,0,GridBagConstraints.EAST,GridBagConstraints.NONE,new Insets(5,0,5,10)));	
		add(disassociateBt,Utilities.getConstraints(gbag,-1,-1,0,1,1,0,GridBagConstraints.EAST,GridBagConstraints.NONE,new Insets(5,10,5,10)));
		add(destPanel,Utilities.getConstraints(gbag,-1,-1,0,1,1,0,GridBagConstraints.CENTER,GridBagConstraints.HORIZONTAL,new Insets(5,10,5,10)));
		// This fires a table change so the NTable shows the rows built above. Clearing the
		// selection and calling checkList then leaves the field, label and Apply disabled.
		sourcePathTable.tableChanged(new TableModelEvent(this));
		sourcePathTable.getTable().clearSelection();
		checkList();
		// The toggle is restored from the saved mount-point selection flag, which updateTask
		// writes back.
		getToggleButton().setSelected(qrBackupData.isMountPointsSelected());
		sourcePathTable.addListSelectionListener(
		
				new ListSelectionListener() {
					public void valueChanged(ListSelectionEvent e)
			        {
			            // Only the final selection event counts; Disassociate is enabled only when
			            // the selected row already has a non-empty mount point.
			            if (e.getValueIsAdjusting()) {	return;	} 
			            int unsortedRow = ReplicationBackupSourceMountPointPanel.this.sourcePathTable.getUnsortedSelectedRow();
			            if ( unsortedRow < 0 ) {
			            	return;
			            }
			            Object obj = "";
			            if ( obj.equals(destination.elementAt(unsortedRow))) {
			    			ReplicationBackupSourceMountPointPanel.this.disassociateBt.setEnabled(false);
			            }
			            	
			            else
			            	ReplicationBackupSourceMountPointPanel.this.disassociateBt.setEnabled(true);
			        }
				}
		);
		
		disassociateBt.addActionListener(
				new ActionListener() {
					public void actionPerformed(ActionEvent ae) {
							// The selected row's mount point is set to the empty string and the
							// table is refreshed. Clearing the selection then fires valueChanged,
							// which empties the text field.
							int unsortedRow = sourcePathTable.getUnsortedSelectedRow();
							if ( unsortedRow < 0 ) {
					            return;
							}
							Object obj  = destination.elementAt(unsortedRow);
							obj = "";
							destination.set(unsortedRow, obj);
							sourcePathTable.tableChanged(new TableModelEvent(ReplicationBackupSourceMountPointPanel.this));
							sourcePathTable.getTable().clearSelection();
						}
					});
		volumeField.addActionListener(
				new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						// Pressing Enter in the field runs the same path as the Apply button.
						applyBt.doClick();
					}
				}
				);
	}
	
	public void updateTask()
	{
		// Hands the current pairs and toggle state to the backup data; until this is called, edits
		// live only in destination.
		qrBackupData.setMountPoints(destination,data.contents,getToggleButton().isSelected());
	}
	
	public void checkList()
	{
	   // Apply, the field and the label are enabled only while at least one row is selected and
	   // the table itself is enabled.
	   boolean status=false;
    	// enabled only while at least one row is selected
	    if( sourcePathTable.getTable().getSelectedRowCount() > 0 && sourcePathTable.isEnabled()) 
	    	status = true;
	    	
		volumeField.setEnabled(status);
		volumeLabel.setEnabled(status);
		applyBt.setEnabled(status);
		
	}
	
	//ListSelectionListener for Source Path Table
	public void valueChanged(ListSelectionEvent e)
	{
		// The control state is updated first. Then the text field gets the selected row's mount
		// point, or is emptied when no row is selected.
		checkList();
        int unsortedRow = sourcePathTable.getUnsortedSelectedRow();
        if(unsortedRow==-1){
        	volumeField.setText("");
        }else{
        	Object obj = getValueAt(unsortedRow, 1);
        	volumeField.setText(obj.toString());
        }
    }
	
	public void apply()
	{
		// The text is trimmed, so an input of only spaces counts as empty: it raises the error
		// dialog and focus returns to the field.
		String path =volumeField.getText().trim();
		
		//Code for validating error
		if(path.length()==0)
		{
			JOptionPane.showMessageDialog(
				this, 
				BackupStringBank.Please_specify_a_valid_mount_point.getI18n(), 
				StringBank.INPUT_ERROR_1.getI18n(), 
				JOptionPane.ERROR_MESSAGE);
			volumeField.requestFocus();
			
			return;
		}
		
		if(path.length() != 0)
		{
			// Get the File Path using StringPath 
			StringPath purePath = volumeField.getPath();
			// If the field yields no path object, apply stops without changing the table.
			if(purePath == null)
				return;
			path = purePath.getPath();
			// A trailing backslash after a drive colon is dropped, so "D:\" is stored as "D:".
			if(path.endsWith(":\\"))
				path = path.substring(0, (path.length()-1));
			// For app type id 47 the path is uppercased before the duplicate check, so "d:" and
			// "D:" compare equal.
			if (data.getAppType().getId() == 47)
			{
				path = path.toUpperCase();
			}
		}
		
		int unsortedRow = sourcePathTable.getUnsortedSelectedRow();
		// A path already used by any row, including the selected row, is rejected with an error
		// and nothing changes. For example, if row 0 holds "D:", applying "D:" to row 2 shows the
		// error.
		int found = destination.indexOf(path);
		if ( found < 0 ) {
			destination.set(unsortedRow,path);
			sourcePathTable.tableChanged(new TableModelEvent(this));
			sourcePathTable.getTable().clearSelection();
		} else {
			
			Utilities.showErrorMessage(BackupStringBank.snrconfig_ReplicationBackupSourceMountPointPanel_key7.getI18n());
		}
	}
	
	public void actionPerformed(ActionEvent e){
		// Only the Apply button is handled here. checkList runs afterwards because a successful
		// apply clears the selection, which disables the edit controls again.
		if(e.getSource()==applyBt)
		{
			apply();
			checkList();
		}
	}
}
