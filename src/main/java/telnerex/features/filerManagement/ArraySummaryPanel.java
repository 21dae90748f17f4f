/*
 * Base class for array summary panels, with chart helpers and a status-icon lookup. Each bar-chart
 * helper passes its list through ArrayFeatureNode.sortAndTrim keyed on a byte-count field. It then
 * fills values[series][item] and a parallel categories array and hands both to addBarStackChart.
 * Snapshots are first merged by postProcessSnapshotsInfo. The volume pie chart converts MB to
 * bytes and picks a display unit from the total.
 */
package telnerex.features.filerManagement;

import telnerex.cte.component.ByteDataSizeEnum;
import telnerex.cte.component.chart.ChartLabelGenerator;
import telnerex.cte.component.chart.ChartMainPanel;
import telnerex.cte.reports.util.CapacityFormatter;
import telnerex.cte.util.ReportUtilities;
import telnerex.msgs.EVGui.ArrayHostDetail;
import telnerex.msgs.EVGui.ArraySnapInfo;
import telnerex.msgs.EVGui.Lun;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.ArrayFeatureNode;
import telnerex.treenode.CommNetTreeNode;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;

import static telnerex.features.filerManagement.FilerManagementStringBank.FreeSpace;
import static telnerex.features.filerManagement.FilerManagementStringBank.Luns;
import static telnerex.features.filerManagement.FilerManagementStringBank.Size;
import static telnerex.features.filerManagement.FilerManagementStringBank.SnapProtect_Snapshots;
import static telnerex.features.filerManagement.FilerManagementStringBank.SnapshotUsageByClients;
import static telnerex.features.filerManagement.FilerManagementStringBank.SnapshotUsedSpace;
import static telnerex.features.filerManagement.FilerManagementStringBank.UsedSpace;

public abstract class ArraySummaryPanel extends BaseSummaryPanel
{
	public ArraySummaryPanel(CommNetTreeNode node)
    {
        super(node);
    }
	protected void addLunsChart(List<Lun> luns)
	{
		// Two series per LUN: values[0] is used bytes and values[1] free bytes, with the LUN name
		// as the category at the same index.
		List<Lun> copies = ArrayFeatureNode.sortAndTrim(luns, new String[]{ "usedSpaceBytes" });
        String[] seriesName = new String[] {UsedSpace.getI18n(), FreeSpace.getI18n()};
        // Both array dimensions come from the trimmed list, so the series and categories stay
        // aligned by index.
        float[][] values = new float[seriesName.length][copies.size()];
        String[] categories = new String[copies.size()];
        
        for (int i = 0; i < copies.size(); i++)
        {
            Lun lun = copies.get(i);
            
            values[0][i] = lun.getUsedSpaceBytes();
            values[1][i] = lun.getFreeSpaceBytes();
            
            categories[i] = lun.getName();
        }
        super.addBarStackChart(values, Size.getI18n(), seriesName, categories, Luns.getI18n(), null);
	}
	
	protected void addHostChart(List<ArrayHostDetail> hosts)
	{
		// A single series of snapshot bytes per client, keyed on the same field used for sorting.
		List<ArrayHostDetail> copies = ArrayFeatureNode.sortAndTrim(hosts, new String[]{ "snapshotUsedSpaceBytes" });
        String[] seriesName = new String[] {SnapshotUsedSpace.getI18n()};
        float[][] values = new float[seriesName.length][copies.size()];
        String[] categories = new String[copies.size()];
        for (int i = 0; i < copies.size(); i++)
        {
        	ArrayHostDetail host = copies.get(i);
            
        	values[0][i] = host.getSnapshotUsedSpaceBytes();
            
            categories[i] = host.getClientName();
        }
        super.addBarStackChart(values, Size.getI18n(), seriesName, categories, SnapshotUsageByClients.getI18n(), null);	
	}
	
	/**
	 * Collapses entries that share unique identifier, creation time and used bytes into the first
	 * one seen, appending each later entry's reserve string after ", ". For example, A/"x" then
	 * A/"y" with equal time and size yield one A with "x, y". First-occurrence order is kept. The
	 * kept objects are the caller's own and are modified in place.
	 */
	List<ArraySnapInfo> postProcessSnapshotsInfo(List<ArraySnapInfo> snapsinfoList)
	{
	    List<ArraySnapInfo> output = new ArrayList <ArraySnapInfo>();
	    for(int i = 0; i < snapsinfoList.size(); i++)
	    {
	        boolean foundMatch = false;
	        // The !foundMatch test stops the scan at the first match, so a duplicate is appended
	        // to one output entry only.
	        for(int j = 0; j < output.size() && !foundMatch; j++)
	        {
	            foundMatch = output.get(j).getUniqueIdentifier().equals(snapsinfoList.get(i).getUniqueIdentifier()) && 
	                        output.get(j).getCreationTime() == snapsinfoList.get(i).getCreationTime() &&
	                        output.get(j).getUsedSpaceBytes() == snapsinfoList.get(i).getUsedSpaceBytes();
	            
	            if(foundMatch)
	                output.get(j).setReserveFieldStr(output.get(j).getReserveFieldStr() + ", " + snapsinfoList.get(i).getReserveFieldStr());
	        }
	        if(!foundMatch)
	            output.add(snapsinfoList.get(i));
	    }
	    return output;
	}
	protected void addSnapChart(List<ArraySnapInfo> snapshots)
	{
	    // Merging runs before sortAndTrim so duplicates do not fill several of the kept slots.
	    snapshots = postProcessSnapshotsInfo(snapshots);
		List<ArraySnapInfo> snaps = ArrayFeatureNode.sortAndTrim(snapshots, new String[]{ "usedSpaceBytes" });
        String[] seriesName = new String[] {UsedSpace.getI18n()};
        float[][] values = new float[seriesName.length][snaps.size()];
        String[] categories = new String[snaps.size()];
        
        for (int i = 0; i < snaps.size(); i++)
        {
            ArraySnapInfo snap = snaps.get(i);
            
            values[0][i] = snap.getUsedSpaceBytes();
            
            categories[i] = snap.getUniqueIdentifier();
        }
        super.addBarStackChart(values, UsedSpace.getI18n(), seriesName, categories, SnapProtect_Snapshots.getI18n(), null);
	}
	
	protected void addVolumeChart(long usedSpaceMB, long freeSpaceMB, String title)
    {
	    // MB are scaled to bytes in long arithmetic; 2 MB becomes 2097152 bytes.
	    double[][] values = {{usedSpaceMB*1024L*1024L}, {freeSpaceMB*1024L*1024L}};
        ChartLabelGenerator chartLabelGenerator = new ChartLabelGenerator(0);
        
        // The unit is chosen from the total of used and free bytes; if no formatter comes back, GB
        // is used.
        CapacityFormatter capacityFormatter = ReportUtilities.getCapacityFormatter((freeSpaceMB+usedSpaceMB)*1024L*1024L);
        ByteDataSizeEnum byteDataSizeEnum = ByteDataSizeEnum.GB;
        if(capacityFormatter != null)
            byteDataSizeEnum = ReportUtilities.getDataSizeUnit(capacityFormatter);
        chartLabelGenerator.set(byteDataSizeEnum.getUnitValue(), 0);
        
        super.addPieChart(title, values, new String[]{" " + UsedSpace.getI18n(), " " + FreeSpace.getI18n()}, "", null, ChartMainPanel.LegendPosition.BOTTOM.getEnumVal(),false);
    }
	
	/**
	 * Matching is exact and case-sensitive; any other value, including null, falls through to the
	 * offline icon.
	 */
	protected Icon getStatusIcon(String status)
	{
		Icon icon;
		if("Online".equals(status))
        {
            icon = ImageManager.getInstance().getIcon("arrayOnlineIcon");
        }
        else if("Error".equals(status))
        {
            icon = ImageManager.getInstance().getIcon("arrayErrorIcon");
        }
        else if("Warning".equals(status))
        {
            icon = ImageManager.getInstance().getIcon("arrayWarningIcon");
        }
        else
        {
            icon = ImageManager.getInstance().getIcon("arrayOfflineIcon");
        }
		return icon;
	}
}
