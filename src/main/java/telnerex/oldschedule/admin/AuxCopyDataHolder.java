package telnerex.oldschedule.admin;

/**
 * The advanced choices of a copy task (snap to tape, content indexing) that its Advanced dialog
 * fills and the options panel writes into the task it builds.
 */
public class AuxCopyDataHolder
{
	private boolean startSuspended;

	public AuxCopyDataHolder()
	{
	}

	public void setStartSuspended(boolean startSuspended)
	{
		this.startSuspended = startSuspended;
	}

	public boolean isStartSuspended()
	{
		return startSuspended;
	}
}
