package telnerex.ida.filerepl.browse;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;

/**
 * Carries the mount or unmount request built by the snapshot actions and read by the message
 * senders.
 */
public class MountSnapshotData implements CommCellAware
{
	private IContext context;
	
	public IContext getContext()
	{
		return context;
	}
	
	private IdNameItem  mountPoint, client, destinationClient;
	private String snapshotName, snapVolumeName;
	private int snapshotId;
	


	/**
	 * @param context
	 */
	public MountSnapshotData( IContext context )
	{
		this.context = context;
	}

	/**
	 * @return the mountPoint
	 */
	public IdNameItem getMountPoint()
	{
		return mountPoint;
	}

	/**
	 * @param mountPoint the mountPoint to set
	 */
	public void setMountPoint( String mountPoint )
	{
		this.mountPoint = new IdNameItem( 0, mountPoint );
	}
	
	public void setMountPoint( IdNameItem mountPoint )
	{
		this.mountPoint = mountPoint;
	}

	/**
	 * @return the client
	 */
	public IdNameItem getClient()
	{
		return client;
	}

	/**
	 * @param client the client to set
	 */
	public void setClient( IdNameItem client )
	{
		this.client = client;
	}

	/**
	 * @return the snapshotId
	 */
	public int getSnapshotId()
	{
		return snapshotId;
	}

	/**
	 * @param snapshotId the snapshotId to set
	 */
	public void setSnapshotId( int snapshotId )
	{
		this.snapshotId = snapshotId;
	}

	/**
	 * @return the snapshotName
	 */
	public String getSnapshotName()
	{
		return snapshotName;
	}

	/**
	 * @param snapshotName the snapshotName to set
	 */
	public void setSnapshotName( String snapshotName )
	{
		this.snapshotName = snapshotName;
	}

	/**
     * @return Returns the destinationClient.
     */
    public IdNameItem getDestinationClient()
    {
        return destinationClient;
    }

    /**
     * @param destinationClient The destinationClient to set.
     */
    public void setDestinationClient( IdNameItem destinationClient )
    {
        this.destinationClient = destinationClient;
    }
    
    /**
     * @return Returns the snapVolumeName.
     */
    public String getSnapVolumeName()
    {
        return snapVolumeName;
    }
    
    /**
     * @param snapVolumeName The snapVolumeName to set.
     */
    public void setSnapVolumeName( String snapVolumeName )
    {
        this.snapVolumeName = snapVolumeName;
    }
}
