/*
 * Holds a user's copyback choices for one recovery point: fixed ids given at construction, an
 * ordered list of FanInCopybackPath rows, the target client and an overwrite flag. The dialog's
 * table and the presenter edit the rows by index. Before the dialog closes, getIncludedPaths and
 * isAllCopyToPathsDefined are used to validate the input.
 */
package telnerex.ida.filerepl.fanin;

import telnerex.net.IdNameItem;

import java.util.ArrayList;
import java.util.List;

public class FanInCopybackData
{
	private IdNameItem destinationClient;
	private long recoveryPointId;
	private IdNameItem replicationSet;
	/**
	 * Rows keep insertion order, and that order is the index used by getPathAt and setCopyToPath.
	 */
	private List<FanInCopybackPath> copybackPaths = new ArrayList<FanInCopybackPath>();
	private IdNameItem copyToClient;
	private boolean isUnconditionalOverwrite = false;
	private int apptypeId;
	
	
	public FanInCopybackData(IdNameItem destinationClient, long recoveryPointId, IdNameItem repSet, int apptypeId)
	{
		this.destinationClient = destinationClient;
		this.recoveryPointId = recoveryPointId;
		this.replicationSet = repSet;
		this.apptypeId = apptypeId;
	}
	
	public void addCopybackPath(String sourcePath, String sourceClient, String destinationPath)
	{
		// Each new row starts included, with its copy-to path equal to its source path.
		copybackPaths.add(new FanInCopybackPath(sourcePath, sourceClient, destinationPath));
	}

	public IdNameItem getCopyToClient()
	{
		return copyToClient;
	}

	public void setCopyToClient(IdNameItem copyToClient)
	{
		this.copyToClient = copyToClient;
	}

	public boolean isUnconditionalOverwrite()
	{
		return isUnconditionalOverwrite;
	}

	public void setUnconditionalOverwrite(boolean isUnconditionalOverwrite)
	{
		this.isUnconditionalOverwrite = isUnconditionalOverwrite;
	}

	public int getNumPaths()
	{
		return copybackPaths.size();
	}

	public FanInCopybackPath getPathAt(int index)
	{
		// An index outside 0 to getNumPaths()-1 throws IndexOutOfBoundsException.
		return copybackPaths.get(index);
	}

	public List<FanInCopybackPath> getIncludedPaths()
	{
		// A new list is built on each call and holds only included rows; it is empty when every
		// row is excluded.
		List<FanInCopybackPath> list = new ArrayList<FanInCopybackPath>();
		for (FanInCopybackPath path : copybackPaths)
		{
			if (path.isIncluded())
			{
				list.add(path);
			}
		}
		return list;
	}

	/**
	 *	Whether all included paths have a "copy-to" path or not
	 */
	public boolean isAllCopyToPathsDefined()
	{
		// Excluded rows are skipped, so an empty or fully excluded list returns true; callers
		// check getIncludedPaths separately.
		for (FanInCopybackPath path : copybackPaths)
		{
			if (path.isIncluded() && !path.isCopyToPathDefined())
			{
				return false;
			}
		}
		return true;
	}

	public void setCopyToPath(int index, String copyToPath)
	{
		// The index counts every row, excluded ones too.
		FanInCopybackPath path = copybackPaths.get(index);
		path.setCopyToPath(copyToPath);		
	}

	public IdNameItem getDestinationClient()
	{
		return destinationClient;
	}

	public IdNameItem getReplicationSet()
	{
		return replicationSet;
	}

	public long getRecoveryPointId()
	{
		return recoveryPointId;
	}
	public int getApptypeId()
	{
		return apptypeId;
	}
}
