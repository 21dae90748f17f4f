/*
 * Swing table model with one row per snapshot entry. It reads the list it is given without copying
 * it, so the dialog changes rows by editing that list and calling refreshTable.
 */
package telnerex.features.snapsduringbackup;

import telnerex.TelnerexStringBank;
import telnerex.msgs.EVGui.GetSnapsOfSnapBackupEntry;
import telnerex.table.TableColumnTitleClassPair;

import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * Table to show the list of snaps during snap job.
 */
public class SnapsOfSnapDuringBackupTableModel extends AbstractTableModel {

	private List<GetSnapsOfSnapBackupEntry> snaps;
	/**
	 * Holds the status name most recently read for column 2.
	 */
	public String snapStatus = null;

	/**
	 * Column order here must match the cases in getValueAt.
	 */
	private TableColumnTitleClassPair[] columns =
	{
		new TableColumnTitleClassPair(TelnerexStringBank.Snapshot_Engine.getI18n(), String.class),
		new TableColumnTitleClassPair(TelnerexStringBank.Control_Host.getI18n(), String.class),
		new TableColumnTitleClassPair(TelnerexStringBank.Snapshot_Status.getI18n(), String.class),
		new TableColumnTitleClassPair(TelnerexStringBank.Snapshot_Source_Device.getI18n(), String.class),
		new TableColumnTitleClassPair(TelnerexStringBank.Snapshot_Device_Name.getI18n(), String.class),
		new TableColumnTitleClassPair(TelnerexStringBank.Snapshot_Name.getI18n(), Integer.class)
	};

	@Override
	public Object getValueAt(int row,int col){
		// The row index is used directly on the shared list, so a sorted table must map view rows
		// back first.
		GetSnapsOfSnapBackupEntry snap = snaps.get(row);
		switch(col)
		{
		case 0: return snap.getSnapShotEngineName();
		case 1: return snap.getControlHostName();
		case 2: snapStatus = snap.getSnapStatusName();
		        return snapStatus;
		case 3: return snap.getSnapSourceDevice();
		case 4: return snap.getSnapDevice();
		case 5: return snap.getUniqueIdentifier();
		}


		// Any column outside 0 to 5 gives an empty string.
		return "";
	}


	public SnapsOfSnapDuringBackupTableModel(List<GetSnapsOfSnapBackupEntry> snaps){
		this.snaps = snaps;
	}


	@Override
	public int getColumnCount(){
		return columns.length;
	}


	@Override
	public int getRowCount(){
		// Reads the live size of the shared list, so a refill shows up once refreshTable fires.
		return snaps.size();
	}

	@Override
	public Class<?> getColumnClass(int columnIndex){
		return columns[columnIndex].getClass();
	}

	@Override
	public String getColumnName(int column)
	{
		return columns[column].getTitle();
	}

	/**
     * Refresh the Table model.
     */
	public void refreshTable(){
		// Makes the table query every row and cell again after the list has changed.
		super.fireTableDataChanged();
	}


}
