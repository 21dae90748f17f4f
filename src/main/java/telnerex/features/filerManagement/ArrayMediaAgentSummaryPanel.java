/*
 * Builds a summary panel for one media agent under an array: getRequest asks the server for that
 * agent's mount paths, and processResponse takes the reply, splits the mount paths into LUN-backed
 * and volume-backed lists, and adds two stacked bar charts and two tables in that order. Chart
 * rows are always used space then free space, in bytes. The static isLun and isVolume tests decide
 * both the split and how each chart bar is filled.
 */
package telnerex.features.filerManagement;

import telnerex.components.StringBank;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.msgs.EVGui.GetArrayMediaAgentsReq;
import telnerex.msgs.EVGui.GetArrayMediaAgentsResp;
import telnerex.msgs.EVGui.MediaAgentMountPathInfo;
import telnerex.msgs.EVGui.MountPathInfo;
import telnerex.treenode.ArrayFeatureNode;
import telnerex.treenode.CommNetTreeNode;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.JPanel;

public class ArrayMediaAgentSummaryPanel extends ArraySummaryPanel {

	long arrayControlId;
	MediaAgentMountPathInfo mediaAgent;

	/**
	 * The array control id and media agent given here are what getRequest sends; the header title
	 * puts the node's text in the {0} slot of the localized pattern.
	 */
	public ArrayMediaAgentSummaryPanel(CommNetTreeNode node, MediaAgentMountPathInfo mediaAgent, long arrayControlId) {
		super(node);
		this.arrayControlId = arrayControlId;
		this.mediaAgent = mediaAgent;
		this.setHeaderTitle(MessageFormat.format(FilerManagementStringBank.MediaAgentTitle.getI18n(), node.toString()));
	}

	@Override
	public JPanel init() {
		// The parent builds the panel first; only then does the header panel exist, so its
		// timestamp can be blanked.
		JPanel rcPanel = super.init();
		// no time stamps for sub-panels
		super.getHeaderPanel().getHeaderData().setTimeStamp(" ");	
		return rcPanel;
	}
	@Override
	protected String getFirstNodeTitle() {
		return StringBank.Charts.getI18n();
	}

	@Override
	protected Object getRequest() {
		// send a request to the server for MAs under an array
		GetArrayMediaAgentsReq req = new GetArrayMediaAgentsReq();
		req.setArrayControlId(arrayControlId);
		req.setMediaAgent(mediaAgent.getMediaAgent());
		req.setDeep(true);
		return req;
	}

	@Override
	protected void processResponse(Object object, Object request) {
		GetArrayMediaAgentsResp resp = (GetArrayMediaAgentsResp) object;
		// Takes only the first entry of the response details and replaces the field, so later
		// requests send this refreshed agent.
		mediaAgent = (MediaAgentMountPathInfo) resp.getMediaAgentDetails().get(0);  // if you got a response, you'll find a media agent in the details
		List<MountPathInfo> mountPaths = mediaAgent.getMountPathDetails();
		List<MountPathInfo> volumes = new ArrayList<MountPathInfo>();
		List<MountPathInfo> luns = new ArrayList<MountPathInfo>();
		for (MountPathInfo mountPath : mountPaths) {
			// A mount path with both a LUN path and a volume name goes only to the LUN list,
			// because the volume test sits in the else branch; one with neither goes to no table.
			if (isLun(mountPath)) {
				luns.add(mountPath);
			} else if (isVolume(mountPath)){
				volumes.add(mountPath);
			}
		}

		// Both charts get the full mount path list, while the tables get the split lists built
		// above, so the tables keep the server's order even though the utilization chart sorts the
		// list in place.
		addMountPathsChart(mountPaths);
		addLunOrVolumeUtilizationChart(mountPaths);
		addVolumesTable(volumes);
		addLunsTable(luns);
	}

	/*
	 * shows the mount paths and their disk utilization
	 */
	protected void addMountPathsChart(List<MountPathInfo> mountPaths) {
		List<MountPathInfo> topMountPath = ArrayFeatureNode.sortAndTrim(mountPaths, new String[] {"usedSpaceMB"} );
		// for the chart we need to know how much is used and how much free
		String[] lunBars = new String[] {FilerManagementStringBank.UsedSpace.getI18n(), FilerManagementStringBank.FreeSpace.getI18n()};
		// Row 0 holds used space and row 1 free space, one column per mount path, matching the two
		// labels in lunBars.
		float[][] barData = new float[2][topMountPath.size()];
		String[] xdata = new String[topMountPath.size()];			

		for (int i = 0; i < topMountPath.size(); i++) {
			MountPathInfo mpi = topMountPath.get(i);
			// Mount path sizes arrive in MB and are stored in bytes, for example 2 MB becomes
			// 1048576 * 2 = 2097152.
			barData[0][i] = 1048576L * mpi.getUsedSpaceMB(); // data in bytes
			barData[1][i] = 1048576L * mpi.getFreeSpaceMB(); // data in bytes
			xdata[i] = mpi.getMountPath().getName();
		}

		super.addBarStackChart(barData, FilerManagementStringBank.Size.getI18n(), lunBars, xdata, FilerManagementStringBank.MountPathUtilization.getI18n(), null);
	}
	protected void addLunOrVolumeUtilizationChart(List<MountPathInfo> mountPaths) {
		List<MountPathInfo> topVolsOrLuns = sortAndTrimVolsOrLuns(mountPaths);
		// for the chart we need to know how much is used and how much free
		String[] barLabels = new String[] {FilerManagementStringBank.UsedSpace.getI18n(), FilerManagementStringBank.FreeSpace.getI18n()};
		float[][] barData = new float[2][topVolsOrLuns.size()];
		String[] xdata = new String[topVolsOrLuns.size()];			

		for (int i = 0; i < topVolsOrLuns.size(); i++) {
			MountPathInfo entry = topVolsOrLuns.get(i);
			// add to the bar chart
			if(isLun(entry)) { 
				// LUN sizes already arrive in bytes, so unlike volumes they need no conversion.
				barData[0][i] = entry.getLun().getUsedSpaceBytes();
				barData[1][i] = entry.getLun().getFreeSpaceBytes();
				xdata[i] = FilerManagementStringBank.LunLabel.getI18n() + entry.getLun().getPath();
			} else if (isVolume(entry)) {
				// Volume sizes arrive in MB, so they are scaled to bytes to share one axis with
				// LUN bars.
				barData[0][i] = 1048576L * entry.getVolume().getUsedSpaceMB(); //data in bytes
				barData[1][i] = 1048576L * entry.getVolume().getFreeSpaceMB(); //data in bytes
				xdata[i] = FilerManagementStringBank.VolLabel.getI18n() + entry.getVolume().getVolumeEntity().getVolumeName();	
			}
		}
		super.addBarStackChart(barData, FilerManagementStringBank.Size.getI18n(), barLabels, xdata, FilerManagementStringBank.VolOrLunUtilization.getI18n(), null);
	}

	/*
	 * populates all details in the luns on this mount path table
	 */
	private void addLunsTable(List<MountPathInfo> luns) {
		// install the table model ...
		String[] LUN_COLUMNS = { FilerManagementStringBank.Library.getI18n(), FilerManagementStringBank.MountPath.getI18n(), FilerManagementStringBank.MountPathUsedSpace.getI18n(),
				FilerManagementStringBank.LunPath.getI18n(), FilerManagementStringBank.LunTotalSpace.getI18n(), FilerManagementStringBank.LunUsedSpace.getI18n(), FilerManagementStringBank.LunFreeSpace.getI18n() };
		// Columns 0 to 6 match the seven headers in LUN_COLUMNS; the mount path's own used space
		// is converted from MB, while the LUN columns are already in bytes.
		BaseSummaryPanel.SummaryTableModel<MountPathInfo> model = new BaseSummaryPanel.SummaryTableModel<MountPathInfo>(LUN_COLUMNS, luns) {
			@Override
			public Object getValueAt(MountPathInfo mpi, int column) {
				switch (column) {
				case 0: return mpi.getLibraryEntity().getLibraryName();				
				case 1: return mpi.getMountPath().getName();
				case 2: return new Capacity(mpi.getUsedSpaceMB() * 1024L * 1024L);
				case 3: return mpi.getLun().getPath();
				case 4: return new Capacity(mpi.getLun().getTotalSpaceBytes());
				case 5: return new Capacity(mpi.getLun().getUsedSpaceBytes());
				case 6: return new Capacity(mpi.getLun().getFreeSpaceBytes());							
				}
				// Any column index outside 0 to 6 shows an empty cell.
				return "";
			}			
		};
		super.addTable(FilerManagementStringBank.MountPathsInLuns.getI18n(), model);
	}
	
	private void addVolumesTable(List<MountPathInfo> volumes) {
		// install the table model ...
		String[] VOL_COLUMNS = { FilerManagementStringBank.Library.getI18n(), FilerManagementStringBank.MountPath.getI18n(), FilerManagementStringBank.MountPathUsedSpace.getI18n(),
				FilerManagementStringBank.VolumeName.getI18n(), FilerManagementStringBank.VolTotalSpace.getI18n(), FilerManagementStringBank.VolUsedSpace.getI18n(), FilerManagementStringBank.VolFreeSpace.getI18n() };
		// Same layout as the LUN table, but every size here arrives in MB and is multiplied by
		// 1024 * 1024 before being wrapped in Capacity.
		BaseSummaryPanel.SummaryTableModel<MountPathInfo> model = new BaseSummaryPanel.SummaryTableModel<MountPathInfo>(VOL_COLUMNS, volumes) {
			@Override
			public Object getValueAt(MountPathInfo mpi, int column) {
				switch (column) {
				case 0: return mpi.getLibraryEntity().getLibraryName();				
				case 1: return mpi.getMountPath().getName();
				case 2: return new Capacity(mpi.getUsedSpaceMB() * 1024L * 1024L);
				case 3: return mpi.getVolume().getVolumeEntity().getVolumeName();
				case 4: return new Capacity(mpi.getVolume().getTotalSpaceMB() * 1024L * 1024L);
				case 5: return new Capacity(mpi.getVolume().getUsedSpaceMB() * 1024L * 1024L);
				case 6: return new Capacity(mpi.getVolume().getFreeSpaceMB() * 1024L * 1024L);
				}
				return "";
			}			
		};
		super.addTable(FilerManagementStringBank.MountPathsInVolumes.getI18n(), model);
	}

	/*
	 * returns the sub list of luns and volumes sorted by their used space, largest first
	 */
	private static List<MountPathInfo> sortAndTrimVolsOrLuns( List<MountPathInfo > volsOrLuns) {
		// Null or empty input gives a new empty list, so the chart is built with zero bars.
		if (volsOrLuns == null || volsOrLuns.size() < 1) return new ArrayList<MountPathInfo>();
		// sort and copy needed entries
		Collections.sort( volsOrLuns, new Comparator<MountPathInfo>() {
			@Override
			public int compare(MountPathInfo first, MountPathInfo second) {
				if (isLun(first) && isLun(second) ) {
					return Long.valueOf(second.getLun().getUsedSpaceBytes()).compareTo( first.getLun().getUsedSpaceBytes());
				} else if (isVolume(first) && isVolume(second)) {
					return Long.valueOf(second.getVolume().getUsedSpaceMB()).compareTo( first.getVolume().getUsedSpaceMB());
				} else if (isLun(first) && isVolume(second)) { 
					// Mixed pairs are compared in bytes: a volume using 3 MB counts as 3145728
					// bytes against the LUN's byte count.
					return Long.valueOf(second.getVolume().getUsedSpaceMB() * 1024L * 1024L).compareTo( first.getLun().getUsedSpaceBytes());
				} else if (isVolume(first) && isLun(second)) {
					return Long.valueOf(second.getLun().getUsedSpaceBytes()).compareTo( first.getVolume().getUsedSpaceMB() * 1024L * 1024L);
				}
				// Pairs where either side is neither a LUN nor a volume compare as equal, leaving
				// their relative order to the stable sort.
				return 0;
			}								
		});

		// trim size
		if (volsOrLuns.size() > ArrayFeatureNode.MAXBARSINCHART) {
			// subList returns a view of the first MAXBARSINCHART sorted entries rather than a new
			// list.
			volsOrLuns = volsOrLuns.subList(0,  ArrayFeatureNode.MAXBARSINCHART);
		}
		return volsOrLuns;
	}
	
	private static boolean isLun(MountPathInfo item) {
		// An entry counts as a LUN only when its LUN path is non-null and non-empty.
		return item.getLun().getPath() != null && !item.getLun().getPath().isEmpty();
	}
	
	private static boolean isVolume(MountPathInfo item) {
		// An entry counts as a volume only when it has a volume entity whose name is non-null and
		// non-empty.
		return item.getVolume().getVolumeEntity() != null && item.getVolume().getVolumeEntity().getVolumeName() != null && !item.getVolume().getVolumeEntity().getVolumeName().isEmpty();
	}
}
