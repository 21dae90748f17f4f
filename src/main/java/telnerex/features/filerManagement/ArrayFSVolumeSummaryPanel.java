/*
 * Builds a summary panel for one volume of an array client, fetching its snapshots, LUNs and
 * subclients with a deep GetArrayClientVolumesReq made from the client node and the tree node's
 * text. processResponse stores the response in volumeDetails and then calls the table builders,
 * which all read that field; calculateHeaderTimeStamp also reads it and does nothing while it is
 * null. The LUN chart and table are skipped when no request is passed or the request's application
 * type id is 13, and the subclient table appears only for the ids listed in showSubcientsTable.
 * Snapshots and subclients are merged before display so that entries matching on their key fields
 * share one row.
 */
package telnerex.features.filerManagement;

import telnerex.components.StringBank;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.cte.component.table.renderer.CVMultilineTableCellRenderer;
import telnerex.msgs.CvEntities.AgentTypeEntity;
import telnerex.msgs.EVGui.ArraySnapInfo;
import telnerex.msgs.EVGui.ArraySubclientInfo;
import telnerex.msgs.EVGui.ClientVolume;
import telnerex.msgs.EVGui.GetArrayClientVolumesReq;
import telnerex.msgs.EVGui.GetArrayClientVolumesResp;
import telnerex.msgs.EVGui.Lun;
import telnerex.treenode.ArrayClientNode;
import telnerex.treenode.CommNetTreeNode;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

import static telnerex.features.filerManagement.FilerManagementStringBank.*;

public class ArrayFSVolumeSummaryPanel extends ArraySummaryPanel
{
	/**
	 * Last volume response; null until processResponse receives a GetArrayClientVolumesResp, and
	 * replaced by each later one.
	 */
	GetArrayClientVolumesResp volumeDetails;
	ArrayClientNode clientNode;
	public ArrayFSVolumeSummaryPanel(CommNetTreeNode ni, ArrayClientNode clientNode)
	{
		super(ni);
		this.clientNode = clientNode;
		this.setHeaderTitle(MessageFormat.format(VolumeHeaderTitle.getI18n(), ni.toString()));
	}

	@Override
	protected Object getRequest()
	{
		GetArrayClientVolumesReq req = new GetArrayClientVolumesReq();
		// The array control id is narrowed to int by the cast.
		req.setArrayControlId((int)clientNode.getArrayControlId());
		req.setAppType(clientNode.getApp());
		req.setClient(clientNode.getClient());
		// The volume is identified by the tree node's display text.
		req.setVolumeName(node.toString());
		req.setDeep(true);
		
		return req;
	}

	@Override
	protected void processResponse(Object response, Object request)
	{
		// Any other response type is ignored, so no charts or tables are added.
		if(response instanceof GetArrayClientVolumesResp)
		{
			volumeDetails = (GetArrayClientVolumesResp) response;

			// LUN output starts on whenever a request object was passed, then is turned off for
			// application type id 13.
			boolean lunsPresent = (request == null) ? false : true;
			if(lunsPresent && request instanceof GetArrayClientVolumesReq)
				if(((GetArrayClientVolumesReq)request).getAppType().getAppTypeId() == 13)
					lunsPresent = false;

			addSnapChart(volumeDetails.getSnaps());

			if (lunsPresent)
				addLunsChart(volumeDetails.getLuns());

			addSnapshotsTable();
			if (lunsPresent)
				addLunsTable();
			// The subclient table depends on the client node's application type, not on the
			// request's.
			if(showSubcientsTable(clientNode.getApp()))
				addSubclientsTable();
		}
	}

	/**
	 * Returns true only for the listed application type ids; any other id, e.g. 5, falls to
	 * default and returns false.
	 */
	private boolean showSubcientsTable(AgentTypeEntity appType)
	{
		boolean bShow = true;
		switch(appType.getAppTypeId())
		{
			case 4:
			case 13:
			case 16:
			case 17:
			case 18:
			case 19:
			case 20:
			case 21:
			case 29:
			case 33:
			case 36:
			case 42:
			case 53:
			case 70:
			case 81:
				break;
			default:
				bShow = false;
		}
		return bShow;
	}

	protected void calculateHeaderTimeStamp(Object response)
	{
		if(this.volumeDetails != null && this.volumeDetails.getVolumes() != null && this.volumeDetails.getVolumes().size() > 0)
			this.headerTimeStamp = ((ClientVolume) volumeDetails.getVolumes().get(0)).getLastUpdateTime()*1000L;
	}

	protected String getFirstNodeTitle()
	{
		return StringBank.Charts.getI18n();
	}

	/**
	 * Merges subclients that match on name, backupset and storage policy (compared with equals)
	 * into one entry, appending later matches' contents to the first, then sorts each entry's
	 * contents; entries keep the order of their first appearance. Each kept entry is a new
	 * ArraySubclientInfo built from its first match. Example: two entries sc1 with the same
	 * backupset and policy and contents [b] and [a] become one entry with contents [a, b].
	 */
	List<ArraySubclientInfo> postProcessSubClientInfo(List<ArraySubclientInfo> subClientList)
	{
		List<ArraySubclientInfo> subclientsCopy = new ArrayList<ArraySubclientInfo>();
		for(int i=0; i<subClientList.size(); i++)
		{
			//Iterate through the copy to see if we have already added an
			//entry for this
			boolean found = false;
			// The !found test stops the scan at the first match, so each input entry merges into
			// at most one kept entry.
			for(int j=0; j<subclientsCopy.size() && !found; j++)
			{
				//now check if the properties match - name, backupset, storagePolicy.
				//if true add the contents
				found = subclientsCopy.get(j).getName().equals(subClientList.get(i).getName()) &&
								subclientsCopy.get(j).getBackupset().equals(subClientList.get(i).getBackupset()) &&
								subclientsCopy.get(j).getStoragePolicy().equals(subClientList.get(i).getStoragePolicy());

				if(found)
					subclientsCopy.get(j).getContents().addAll(subClientList.get(i).getContents());
			}

			if(!found)
				//we need to add one more copy in our list
				subclientsCopy.add(new ArraySubclientInfo(subClientList.get(i)));
		}

		//Sort the contents
		for(int i=0; i<subclientsCopy.size(); i++)
			Collections.sort(subclientsCopy.get(i).getContents());

		return subclientsCopy;
	}

	private void addSubclientsTable()
	{
		final List subclients = postProcessSubClientInfo(volumeDetails.getSubclient());
		final String[] columnNames = new String[]{StringBank.NAME.getI18n(), StringBank.Backupset.getI18n(), StringBank.STORAGE_POLICY.getI18n(), StringBank.CONTENTS.getI18n()};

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
					case 3:
						Vector<String> contents = new Vector<String>();
						// Null content pieces are dropped; the double cast views the raw contents
						// list as strings.
						for(String contentPiece:(List<String>) (List) s.getContents())
							if(contentPiece != null)
								contents.add(contentPiece);
						return contents;
				}
				return ((ArraySubclientInfo) subclients.get(rowIndex)).getName();
			}
		};

		// addTable returns the NTable so row height and renderer can be set after the model is
		// added.
		NTable nTable = super.addTable(Subclients.getI18n(), model);

		//Figure the max content size and set the table row height
		int rowHeightMultiplier = 1;
		// Every row gets the height for the longest contents list, at least one line; e.g. sizes
		// 1, 3 and 2 give three times the default height. Sizes are counted before null pieces are
		// dropped.
		for (int i = 0; i < subclients.size(); i++)
			rowHeightMultiplier = Math.max(((ArraySubclientInfo)subclients.get(i)).getContents().size(), rowHeightMultiplier);

		nTable.getTable().setRowHeight(nTable.getTable().getRowHeight()*rowHeightMultiplier);

		CVMultilineTableCellRenderer renderer = new CVMultilineTableCellRenderer();
		// The renderer is bound by localized header text, so it must match the CONTENTS name used
		// in columnNames.
		nTable.setColumnRenderer(StringBank.CONTENTS.getI18n(), renderer);
	}

	private void addLunsTable()
	{
		final List luns = volumeDetails.getLuns();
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
						// LUN sizes are passed to Capacity as bytes without scaling.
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
				// Reached only for a column index outside 0 to 6, which then shows the LUN name.
				return ((Lun) luns.get(rowIndex)).getName();
			}
		};

		super.addTable(Luns.getI18n(), model);
	}

	@Override
	List<ArraySnapInfo> postProcessSnapshotsInfo(List<ArraySnapInfo> snapList)
	{
		List<ArraySnapInfo> snapsCopy = new ArrayList<ArraySnapInfo>();
		//We need to create a new summary list from this.
		//Snaps with the same id, creation time and used space are shown as a single entry,
		//with their reserve fields joined
		for(int i=0; i<snapList.size(); i++)
		{
			//Iterate through the snapsCopy to see if we have already added an
			//entry for this
			boolean found = false;
			for(int j=0; j<snapsCopy.size() && !found; j++)
			{
				//now check if the id's match, the creation time matches and the used space matches
				//if true concatenate the reserved field
				found = snapsCopy.get(j).getUniqueIdentifier().equals(snapList.get(i).getUniqueIdentifier()) &&
								(snapsCopy.get(j).getCreationTime() == snapList.get(i).getCreationTime()) &&
								(snapsCopy.get(j).getUsedSpaceBytes() == snapList.get(i).getUsedSpaceBytes());

				if(found)
					snapsCopy.get(j).setReserveFieldStr(snapsCopy.get(j).getReserveFieldStr() + ", " + snapList.get(i).getReserveFieldStr());
			}

			if(!found)
				//we need to add one more copy in our list
				snapsCopy.add(new ArraySnapInfo(snapList.get(i)));
		}

		return snapsCopy;
	}

	private void addSnapshotsTable()
	{
		// Snapshots are merged before being tabled, so one row may stand for several input
		// snapshots.
		final List snaps = postProcessSnapshotsInfo(volumeDetails.getSnaps());
		final String[] columnNames = new String[]{StringBank.NAME.getI18n(), StringBank.PATH_1.getI18n(), CreationTime.getI18n(), UsedSpace.getI18n()};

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
				// Reached only for a column index outside 0 to 3, which then shows the snapshot
				// identifier.
				return ((ArraySnapInfo) snaps.get(rowIndex)).getUniqueIdentifier();
			}
		};

		super.addTable(SnapProtect_Snapshots.getI18n(), model);
	}
}
