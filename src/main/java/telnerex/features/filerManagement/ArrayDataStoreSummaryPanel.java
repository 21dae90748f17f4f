/*
 * Builds a summary panel for one datastore under a vCenter node, drawing every chart and table
 * from the ArrayDataStore passed to the constructor instead of from a fetched response. getRequest
 * returns null and processResponse ignores both its arguments, reading only the dataStore field.
 * processResponse adds the volume, VM, snapshot and LUN charts first, then the snapshot, LUN,
 * subclient and VM tables, and that is the order they reach the panel. VM sizes given in megabytes
 * are scaled to bytes before charting or wrapping in Capacity, while LUN and snapshot sizes are
 * already bytes.
 */
package telnerex.features.filerManagement;

import telnerex.components.StringBank;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.msgs.EVGui.ArrayDataStore;
import telnerex.msgs.EVGui.ArraySnapInfo;
import telnerex.msgs.EVGui.ArraySubclientInfo;
import telnerex.msgs.EVGui.ArrayVMDetail;
import telnerex.msgs.EVGui.Lun;
import telnerex.treenode.ArrayFeatureNode;
import telnerex.treenode.ArrayVCenterNode;
import telnerex.treenode.CommNetTreeNode;

import java.text.MessageFormat;
import java.util.Date;
import java.util.List;

import javax.swing.table.AbstractTableModel;

import static telnerex.features.filerManagement.FilerManagementStringBank.*;

public class ArrayDataStoreSummaryPanel extends ArraySummaryPanel
{
	ArrayVCenterNode vCenterNode;
	/**
	 * Source of all displayed data; set once in the constructor and read by every add method.
	 */
	ArrayDataStore dataStore;

	public ArrayDataStoreSummaryPanel(CommNetTreeNode ni, ArrayVCenterNode parentNode, ArrayDataStore dataStore)
	{
		super(ni);
		this.vCenterNode = parentNode;
		this.dataStore = dataStore;
		// The header title is formatted from the tree node's text, not from the datastore object.
		this.setHeaderTitle(MessageFormat.format(DataStoreHeaderTitle.getI18n(), node.toString()));
	}

	@Override
	protected Object getRequest()
	{
		// No request is built because all data is already held in dataStore.
		return null;
	}

	@Override
	protected void processResponse(Object response, Object request)
	{
		addVolumeChart(dataStore.getUsedSpaceMb(), dataStore.getFreeSpaceMb(), DataStoreUtilization.getI18n());

		addVMsChart();
		addSnapChart(dataStore.getSnaps());
		addLunsChart(dataStore.getLuns());

		addSnapshotsTable();
		addLunsTable();
		addSubclientsTable();
		addVMsTable();
	}

	private void addVMsTable()
	{
		final List vms = dataStore.getVms();
		String[] colNames = new String[]{StringBank.NAME.getI18n(), AllotedSpace.getI18n(), DataUsedSpace.getI18n(), SnapshotUsedSpace.getI18n(), OtherFilesUsedSpace.getI18n()};

		// Each row is one ArrayVMDetail from the datastore's full VM list, in list order; columns
		// 1 to 4 turn megabytes into bytes, e.g. 2048 MB becomes 2048*1024*1024 = 2147483648
		// bytes.
		SummaryTableModel model = new SummaryTableModel<ArrayVMDetail>(colNames, vms) {

			@Override
			public Object getValueAt(ArrayVMDetail vmDet, int column)
			{
				Object obj = "";
				switch (column)
				{
					case 0:
						obj = vmDet.getEntity().getVmName();
						break;
					case 1:
						//Alloted Space
						obj = new Capacity(vmDet.getAllotedSpaceMb()*1024L*1024L);
						break;
					case 2:
						//Data used Space
						obj = new Capacity(vmDet.getDataUsedSpaceMb()*1024L*1024L);
						break;
					case 3:
						//Snapshot used space
						obj = new Capacity(vmDet.getSnapshotUsedSpaceMb()*1024L*1024L);
						break;
					case 4:
						//other files used space
						obj = new Capacity(vmDet.getOtherFilesSpaceMb()*1024L*1024L);
						break;
				}

				// A column index outside 0 to 4 leaves obj as the empty string.
				return obj;
			}
		};

		super.addTable(VirtualMachines.getI18n(), model);
	}

	@Override
	protected void calculateHeaderTimeStamp(Object response)
	{
		// The last update time is multiplied by 1000 in long arithmetic, seconds to milliseconds.
		this.headerTimeStamp = dataStore.getLastUpdateTime()*1000L;
	}

	private void addVMsChart()
	{
		//Our Legend names
		String[] legendNames = new String[]{DataUsedSpace.getI18n(), SnapshotUsedSpace.getI18n(), OtherFilesUsedSpace.getI18n(), FreeSpace.getI18n()};

		// The chart uses the list after sortAndTrim keyed on the allotedSpaceMb property, so it
		// may show a sorted, shortened subset while the VM table shows every VM.
		List vmDetails = ArrayFeatureNode.sortAndTrim(dataStore.getVms(), new String [] {"allotedSpaceMb"});
		// Rows of values must follow legendNames order: data, snapshot, other files, free; each
		// column is one VM.
		float[][] values = new float[4][vmDetails.size()];
		String[] vmNames = new String[vmDetails.size()];
		for (int i=0; i<vmDetails.size(); i++)
		{
			ArrayVMDetail vmDetail = (ArrayVMDetail) vmDetails.get(i);
			values[0][i] = 1024L*1024L*vmDetail.getDataUsedSpaceMb();
			values[1][i] = 1024L*1024L*vmDetail.getSnapshotUsedSpaceMb();
			values[2][i] = 1024L*1024L*vmDetail.getOtherFilesSpaceMb();
			// Free space is the allotment minus the three used parts, e.g. 100 MB allotted with
			// 60, 10 and 5 MB used leaves 25 MB, charted as 26214400 bytes.
			values[3][i] = 1024L*1024L*(vmDetail.getAllotedSpaceMb()-vmDetail.getDataUsedSpaceMb()-vmDetail.getSnapshotUsedSpaceMb()-vmDetail.getOtherFilesSpaceMb());
			vmNames[i] = vmDetail.getEntity().getVmName();
		}

		super.addBarStackChart(values, AllottedSpaceDetails.getI18n(), legendNames, vmNames, VirtualMachines.getI18n(), null);
	}

	protected String getFirstNodeTitle()
	{
		return StringBank.Charts.getI18n();
	}

	private void addSubclientsTable()
	{
		final List subclients = dataStore.getSubclient();
		final String[] columnNames = new String[]{StringBank.NAME.getI18n(), StringBank.Backupset.getI18n(), StringBank.STORAGE_POLICY.getI18n()};

		// Rows come straight from the datastore's subclient list, with no merging of duplicates.
		AbstractTableModel model = new AbstractTableModel()
		{
			public String getColumnName(int column)
			{
				return columnNames[column];
			}

			public int getColumnCount()
			{
				return columnNames.length;
			}

			public int getRowCount()
			{
				return subclients.size();
			}

			public Object getValueAt(int rowIndex, int columnIndex)
			{
				ArraySubclientInfo s = (ArraySubclientInfo) subclients.get(rowIndex);
				switch (columnIndex)
				{
					case 0:
						return s.getName();
					case 1:
						return s.getBackupset().getBackupsetName();
					case 2:
						return s.getStoragePolicy().getStoragePolicyName();
				}
				// Reached only for a column index outside 0 to 2, which then shows the subclient
				// name.
				return ((ArraySubclientInfo) subclients.get(rowIndex)).getName();
			}
		};

		super.addTable(Subclients.getI18n(), model);
	}

	private void addLunsTable()
	{
		final List luns = dataStore.getLuns();
		final String[] columnNames = new String[]{StringBank.NAME.getI18n(), StringBank.PATH_1.getI18n(), TotalSpace.getI18n(), UsedSpace.getI18n(), FreeSpace.getI18n(), Status.getI18n(),
						Description.getI18n()};

		javax.swing.table.AbstractTableModel model = new javax.swing.table.AbstractTableModel()
		{
			public String getColumnName(int column)
			{
				return columnNames[column];
			}

			public int getColumnCount()
			{
				return columnNames.length;
			}

			public int getRowCount()
			{
				return luns.size();
			}

			public Object getValueAt(int rowIndex, int columnIndex)
			{
				Lun lun = (Lun) luns.get(rowIndex);
				switch (columnIndex)
				{
					case 0:
						return lun.getName();
					case 1:
						return lun.getPath();
					case 2:
						// LUN sizes are already bytes, so Capacity gets them unscaled.
						return new Capacity(lun.getTotalSpaceBytes());
					case 3:
						return new Capacity(lun.getUsedSpaceBytes());
					case 4:
						return new Capacity(lun.getFreeSpaceBytes());
					case 5:
						return lun.getStatus();
					case 6:
						return lun.getDescription();
				}
				return ((Lun) luns.get(rowIndex)).getName();
			}
		};

		super.addTable(Luns.getI18n(), model);
	}

	private void addSnapshotsTable()
	{
		final List snaps = dataStore.getSnaps();
		final String[] columnNames = new String[]{StringBank.NAME.getI18n(), StringBank.PATH_1.getI18n(), CreationTime.getI18n(), UsedSpace.getI18n()};

		// Snapshots are listed as stored, one row per ArraySnapInfo, with no merging of matching
		// entries.
		javax.swing.table.AbstractTableModel model = new javax.swing.table.AbstractTableModel()
		{
			public String getColumnName(int column)
			{
				return columnNames[column];
			}

			public Class<?> getColumnClass(int columnIndex)
			{
				String colName = this.getColumnName(columnIndex);
				// The Date column is found by comparing localized header text, so CreationTime's
				// text must differ from the other headers.
				if(colName.equals(CreationTime.getI18n()))
					return Date.class;
				else
					return Object.class;
			}

			public int getColumnCount()
			{
				return columnNames.length;
			}

			public int getRowCount()
			{
				return snaps.size();
			}

			public Object getValueAt(int rowIndex, int columnIndex)
			{
				ArraySnapInfo s = (ArraySnapInfo) snaps.get(rowIndex);
				switch (columnIndex)
				{
					case 0:
						return s.getUniqueIdentifier();
					case 1:
						return s.getReserveFieldStr();
					case 2:
						// Creation time is scaled from seconds to milliseconds for Date, e.g. 60
						// becomes 60000.
						return new Date(s.getCreationTime()*1000L);
					case 3:
						return new Capacity(s.getUsedSpaceBytes());
				}
				return ((ArraySnapInfo) snaps.get(rowIndex)).getUniqueIdentifier();
			}
		};

		super.addTable(SnapProtect_Snapshots.getI18n(), model);
	}
}
