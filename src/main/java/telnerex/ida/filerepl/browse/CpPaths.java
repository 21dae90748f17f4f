/*
 * Ordered list of ReplicationPairData rows for the read-only paths table. Rows are added with
 * addPath and read by index, and each getter delegates to that row's pair data. An index outside
 * 0..size-1 throws from the list's get.
 */
package telnerex.ida.filerepl.browse;

import telnerex.ida.filerepl.ReplicationPairData;

import java.util.ArrayList;
import java.util.List;

public class CpPaths
{
	private List paths = new ArrayList();
	
	public CpPaths()
	{
	}
	
	public void addPath(ReplicationPairData data)
	{
		paths.add(data);
	}
	
	public int size()
	{
		return paths.size();
	}
	
	public ReplicationPairData getPath(int rowIndex)
	{
		return (ReplicationPairData)paths.get(rowIndex);
	}

	public String getDestPath(int rowIndex)
	{
		return getPath(rowIndex).getDestinationPath();
	}

	public String getAppDesc(int rowIndex)
	{
		return getPath(rowIndex).getAppsDesc();
	}

	public String getSourcePath(int rowIndex)
	{
		return getPath(rowIndex).getSourcePath();
	}
}
