/*
 * Shows an editable table with one row per device of every database in the restore option data.
 * The table holds copies of the devices, so edits stay in the table until
 * updateRestoreOptionsObject copies them back onto the matching original, found by database id and
 * device id. isUserInputValid checks target names and sizes before that write-back. As a
 * FindAndReplaceListener, the panel's button opens a dialog that calls back find, replace and
 * replaceAll, which work only on the physical path column. The rename flag and a create-device
 * checkbox's state are pushed into the table model.
 */
package telnerex.schedule.restore.sybase;

import com.jidesoft.grid.TableUtils;

import telnerex.components.StringBank;
import telnerex.components.StringEditor;
import telnerex.components.Utilities;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.FindAndReplaceDialog;
import telnerex.dialog.FindAndReplaceListener;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.ida.sybase.SybaseDatabase;
import telnerex.ida.sybase.SybaseDatabaseDevice;
import telnerex.ida.sybase.SybaseRestoreOptionTableModel;
import telnerex.ida.sybase.SybaseStringBank;
import telnerex.net.IdIdItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Field;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.DefaultTableCellRenderer;

public class SybaseAdvancedRestoreOptionPanel extends JPanel implements FindAndReplaceListener {

	private NTable m_databaseTable;
	private SybaseRestoreOptionTableModel m_tableModel;
	/**
	 * Registered in initComponents as the renderer for every Long cell.
	 */
	private LongRenderer m_longRenderer = new LongRenderer();
	private GridBagConstraints gridBagConstraints = new GridBagConstraints();
	private RestoreOptionsArgument arg = null;
	/**
	 * Both the source of the table rows and the target that updateRestoreOptionsObject writes back
	 * into.
	 */
	private SybaseRestoreOptionData data = null;

	private JButton findButton = new JButton(SybaseStringBank.Find_Replace_Physical_Path.getI18n());
	/**
	 * Set in initComponents by looking up the physical path header; with the header order used
	 * there it is 3.
	 */
	private int physicalPathColumn;

	public SybaseAdvancedRestoreOptionPanel(SybaseRestoreOptionData data) {
		this.data = data;
		
		// Must run first because it creates m_databaseTable, which the layout below adds.
		initComponents();
		
		JPanel tablePanel = new JPanel(new GridBagLayout());
		tablePanel.add(m_databaseTable,Utilities.getConstraints(gridBagConstraints, -1, -1,  
				GridBagConstraints.REMAINDER, 1, 1.0, 1.0, GridBagConstraints.WEST, 
				GridBagConstraints.BOTH, new Insets(10, 10, 0, 10)));
        Utils.addRowRightAlign(tablePanel, null, findButton, false);
		Utils.addRowNoFillLeftAligned(tablePanel, null, new JPanel());
		setLayout(new GridBagLayout());
		
		Utils.fillRemaining(this, tablePanel);
	}
	

	public void initComponents() {

		Vector headerNames = new Vector();		
		headerNames.addElement(StringBank.SOURCE_DATABASE.getI18n());
		headerNames.addElement(StringBank.TARGET_DATABASE.getI18n());
		headerNames.addElement(StringBank.DEVICE_NAME_2.getI18n());
		headerNames.addElement(StringBank.PHYSICAL_PATH_1.getI18n());
		headerNames.addElement(StringBank.SIZEMB.getI18n());
		physicalPathColumn = headerNames.indexOf(StringBank.PHYSICAL_PATH_1.getI18n());

		m_tableModel = new SybaseRestoreOptionTableModel(headerNames, new Vector());
		m_databaseTable = new NTable(m_tableModel);

		// The cast on the following statement assumes the String default editor is a
		// DefaultCellEditor; a click count of 1 starts editing on a single click.
		m_databaseTable.getTable().setPreferredScrollableViewportSize(new Dimension(600, 250));
		m_databaseTable.sizeColumnsToFit(-1);
		((DefaultCellEditor)m_databaseTable.getTable().getDefaultEditor(String.class)).
				setClickCountToStart(1);
				
		m_databaseTable.getTable().setDefaultRenderer(Long.class, m_longRenderer);
		
		// Rows are loaded before the auto-resize so column widths fit the loaded data.
		populateTable();
		TableUtils.autoResizeAllColumns(m_databaseTable.getTable());
		findButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent ae){
				findAndReplaceAction();
			}
		});
	}
	
	public void valueChanged(ListSelectionEvent e){
		// Commits any edit in progress when the selection changes, so the typed value is not lost.
		stopEditing();
	}
	
	/**
	 * Acts only while a cell is being edited, and commits through the String class's default
	 * editor; cancelCellEditing below discards through the same editor.
	 */
	public void stopEditing(){
		if(m_databaseTable.getTable().isEditing()){
  			m_databaseTable.getTable().getDefaultEditor(String.class).stopCellEditing();
		}
	}

	public void cancelCellEditing(){
		if(m_databaseTable.getTable().isEditing()){
  			m_databaseTable.getTable().getDefaultEditor(String.class).cancelCellEditing();
		}
	}

	/**
	 * Skips a null or empty list at both the database and device level. Each row is
	 * device.getCopy(), so table edits do not touch the data objects until write-back.
	 */
	public void populateTable() {
		if(data.m_databaseList != null && data.m_databaseList.size() > 0){
			int size = data.m_databaseList.size();
			for(int i = 0; i < size; i++){
				SybaseDatabase sybaseDatabase = (SybaseDatabase)(data.m_databaseList.get(i));
				if(sybaseDatabase.m_devicesList != null && sybaseDatabase.m_devicesList.size() > 0){
					int size2 = sybaseDatabase.m_devicesList.size();
					for(int j = 0; j < size2; j++){
						SybaseDatabaseDevice device = (SybaseDatabaseDevice)(sybaseDatabase.m_devicesList.get(j));
						m_tableModel.addRowNFresh(device.getCopy());
					}
				}
			}
		}
		// With no rows there is nothing to search, so find and replace are switched off.
		if(m_tableModel.getRowCount() == 0){
			findButton.setEnabled(false);
		}
	}

	public boolean isUserInputValid() {
		// Commits the cell being edited so its typed value is part of the check.
		stopEditing();
		boolean result = true;
		// Starts true so the loop must find a target name to clear it; one non-blank value in
		// column 1 on any row is enough.
		boolean error = true;
		
		if(data.getRenameDatabases()){
			for(int i = 0; i < m_tableModel.getRowCount(); i++){
				Object obj = m_tableModel.getValueAt(i, 1);
				if(obj != null && obj.toString().trim().length() > 0){
					error = false;
					break;
				}
			}
			if(error) {
				Utilities.showErrorMessage(StringBank.TARGET_DATABASEMESSAGE.getI18n());
				result = false;
				return result;
			}
		}
		
		// Reset for the size check on column 4. Only String values are parsed, with the locale
		// NumberFormat; zero or an unparsable string fails. For example "0" fails, "abc" throws
		// ParseException and fails, and "12.5" passes. NumberFormat.parse reads a leading number,
		// so "12abc" parses as 12 and passes.
		error = false;
		for(int i = 0; i < m_tableModel.getRowCount(); i++){
			Object obj = m_tableModel.getValueAt(i, 4);
			if(obj instanceof String){
				String sizeStr = (String)obj;
				NumberFormat format = NumberFormat.getInstance();
				try {
					Number number = format.parse(sizeStr);
					double doubleValue = number.doubleValue();
					if(doubleValue == 0){
						error = true;
						break;
					}
				} catch (ParseException pe){
					pe.printStackTrace();
					error = true;
					break;
				}
			}
		}
		
		if(error){
			Utilities.showErrorMessage(StringBank.TARGET_DATABASEMESSAGE_SIZE.getI18n());
			result = false;
			return result;
		}

		return result;
	}

    /**
     * Uses reflection to set each non-primitive field declared on the runtime class to null. The
     * exception handler sits outside the loop, so the first failure silently skips the remaining
     * fields. Afterwards the panel cannot be used.
     */
    public void collectGarbage() {
		System.out.println("Disposing .............................." + getClass());
		try {
			Field[] fields = getClass().getDeclaredFields();
			for(int i = 0; i < fields.length; i++){
				if(!fields[i].getType().isPrimitive()){
					fields[i].set(this, null);
				}
			}
		}
		catch (Exception e){}
    }
	
	/**
	 * Right-aligns Long cells. Null shows as empty text, a negative value shows the INVALID text,
	 * and any other value is formatted for the locale, e.g. 1234567 as "1,234,567" in a US locale.
	 */
	protected class LongRenderer extends DefaultTableCellRenderer {
		LongRenderer() { 
			super(); 
			setHorizontalAlignment(SwingConstants.RIGHT); 
		}

		protected void setValue(Object value){ 
			if(value == null){
				setText("");
			}
			else if((Long)value < 0){
				setText(StringBank.INVALID.getI18n());
			}
			else {
				setText(NumberFormat.getInstance().format(value)); 
			}
		}
    }

	/**
	 * Commits the current edit, then copies each table row's device onto the original device that
	 * getSybaseDatabaseDeviceObject finds for it.
	 */
	public void updateRestoreOptionsObject(){
		stopEditing();
		for(int i = 0; i < m_tableModel.getRowCount(); i++){
			SybaseDatabaseDevice device = m_tableModel.getSelectedRowAt(i);
			device.copyTo(getSybaseDatabaseDeviceObject(device));
		}
	}

	/**
	 * Linear search: first the database whose id matches the device's database id, then a device
	 * in it with the same device id. Returns the first match, or null when none matches.
	 */
	public SybaseDatabaseDevice getSybaseDatabaseDeviceObject(SybaseDatabaseDevice device){
		for(int i = 0; i < data.m_databaseList.size(); i++){
			SybaseDatabase database = (SybaseDatabase)(data.m_databaseList.get(i));
			if(database.m_databaseId.getId() == device.m_databaseId.getId()){
				for(int j = 0; j < database.m_devicesList.size(); j++){
					SybaseDatabaseDevice selectedDevice = (SybaseDatabaseDevice)(database.m_devicesList.get(j));
					if(device.m_deviceId.getId() == selectedDevice.m_deviceId.getId()){
						return selectedDevice;
					}
				}
			}
		}
		return null;
	}

	public void setRenameFlag(boolean sybaseRenameDBFlag){
		// Guards the case where the model has not been created yet or was nulled by
		// collectGarbage.
		if(m_tableModel != null){
			m_tableModel.setRenameFlag(sybaseRenameDBFlag);
		}
	}

	public void addSybaseDeviceListener(JCheckBox createDeviceCheckBox){
		// A null checkbox is ignored. Otherwise the model is seeded with the current state, and
		// the listener keeps it updated; each call adds one more listener.
		if(createDeviceCheckBox == null) return;
		m_tableModel.setSybaseCreateDeviceFlag(createDeviceCheckBox.isSelected());
		createDeviceCheckBox.addActionListener(new SybaseDeviceListener());
	}

	private class SybaseDeviceListener implements ActionListener {
		public void actionPerformed(ActionEvent ae){
			if (ae.getSource() instanceof JCheckBox) {
				m_tableModel.setSybaseCreateDeviceFlag(((JCheckBox)ae.getSource()).isSelected());
			}
		}
	}
	
	private int[] getSelectedRows() {
		return m_databaseTable.getSelectedRowIndexesFromView();
	}
	
	private void findAndReplaceAction() {
		FindAndReplaceDialog fardDialog = new FindAndReplaceDialog(BaseFrame.instance(), this);
		fardDialog.setTitle(SybaseStringBank.Find_Replace_Physical_Path
				.getI18n());
		fardDialog.disableDBReplace(true);

		// The search starts at the first selected view row, or at row 0 when nothing is selected.
		int offSet = 0;
		if(getSelectedRows().length != 0)
			offSet = getSelectedRows()[0];

		fardDialog.setOffSet(offSet);
		fardDialog.setVisible(true);
	}

	/**
	 * Performs a single find operation. Returns the index of the next row found, or -1.
	 */
	public int find(int startAt, String strToFind, int offset) {
		// Scans rows from startAt and applies the same offset to each row's path. The first hit
		// starts editing the cell and selects it; reaching the end shows a warning that quotes the
		// search text.
		for (int i = startAt; i < m_tableModel.getRowCount(); i++) {
			Object value = m_tableModel.getValueAt(i, physicalPathColumn);
			String path = value.toString();
			StringEditor stringEditor = new StringEditor(path);

			int index = stringEditor.findNext(strToFind, offset);
			if (index >= 0) {
				m_databaseTable.getTable().editCellAt(i, physicalPathColumn);
				m_databaseTable.getTable().changeSelection(i, physicalPathColumn, false, false);
				return i;
			}
		}
		Utilities.showWarningMessage(DialogStringBank.Cannot_Find.getI18n() + "\"" + strToFind + "\"");		
		return -1;
	}

	public int find(IdIdItem dirFile, String strToFind, int offset) {
		return 0;
	}

	public boolean isIllegalDatabaseName(String name){
		return false;
	}

	public boolean isFullDatabaseName(String name, boolean isProductionEnabled) { 
		return false;
	}

	public int replace(int startAt, String strToFind, String strToReplace, int offset) {
		// Reuses find, so a miss shows the same warning. stopEditing then commits the editor that
		// find opened before the cell value is read.
		int rowNumber = find(startAt, strToFind, offset);
		if (rowNumber >= 0) {
			stopEditing();

			Object value = m_tableModel.getValueAt(rowNumber, physicalPathColumn);
			String path = value.toString();
			StringEditor stringEditor = new StringEditor(path);

			// Replaces every occurrence from offset within this one row's path, writes it back,
			// and reselects the cell.
			stringEditor.replaceAll(strToFind, strToReplace, offset);
			m_tableModel.setValueAt(stringEditor.toString(), rowNumber, physicalPathColumn);
			
			m_databaseTable.getTable().editCellAt(rowNumber, physicalPathColumn);
			m_databaseTable.getTable().changeSelection(rowNumber, physicalPathColumn, false, false);

			return rowNumber;
		}
		else {
			return -1;
		}
	}

	public int replaceAll(int startAt, String strToFind, String strToReplace, int offset) {
		stopEditing();
		// startAt is ignored; every row from 0 is processed, and a row is written back only when
		// StringEditor.replaceAll does not return -1. No warning is shown, and the result is
		// always 0.
		for (int i = 0; i < m_tableModel.getRowCount(); i++) {
			Object value = m_tableModel.getValueAt(i, physicalPathColumn);
			String path = value.toString();
			StringEditor stringEditor = new StringEditor(path);

			if (stringEditor.replaceAll(strToFind, strToReplace, offset) != -1) {
				m_tableModel.setValueAt(stringEditor.toString(), i, physicalPathColumn);
			}
		}
		return 0;
	}

}
