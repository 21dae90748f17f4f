/*
 * Holds the settings for creating a share: the share name, the clients involved, the mount point,
 * remark and connection limit, writeability and snapshot details. CreateSharePresenter fills only
 * the share name and writeable flag from the dialog; the other fields are set by callers through
 * the setters. Until set, the connection limit and snapshot id are -1, the writeable flag and
 * snapshot type are 0, the remark and snapshot names are empty strings, and the IdNameItem fields
 * are null.
 */
package telnerex.ida.filerepl.browse;

import telnerex.net.IdNameItem;

public class CreateShareData
{
	private IdNameItem shareName;
	private IdNameItem client;
	private IdNameItem destinationClient;
	private String shareRemark = "";
	private IdNameItem mountPoint;
	private int maxShareConnections = -1;
	/**
	 * Stored as an int flag, 1 or 0, by setWriteable, and getWriteable returns that int rather
	 * than a boolean.
	 */
	private int shareWriteable = 0;
	private String snapshotName = "";
	private int snapshotId = -1;
	private String snapVolumeName = "";
	private boolean bIsOntap = false;
    private int snapshotType = 0;
	
	
	public CreateShareData()
	{
	}

	public IdNameItem getShareName()
	{
		return this.shareName;
	}

	public int getWriteable()
	{
		return this.shareWriteable;
	}
		
	public void setWriteable(boolean writeable)
	{
		this.shareWriteable = (writeable ? 1 : 0);
	}

	public void setShareName(String shareName)
	{
		// A bare name is wrapped in an IdNameItem with id 0, so "docs" becomes id 0 named docs.
		this.shareName = new IdNameItem(0, shareName);
	}

	public void setShareName(IdNameItem shareName)
	{
		this.shareName = shareName;
	}

	public IdNameItem getClient()
	{
		return this.client;
	}

	public void setClient(IdNameItem client)
	{
		this.client = client;
	}

	public int getMaxShareConnections()
	{
		return maxShareConnections;
	}

	public void setMaxShareConnections(int maxShareConnections)
	{
		this.maxShareConnections = maxShareConnections;
	}

	public IdNameItem getMountPoint() {
		return mountPoint;
	}

	public void setMountPoint(IdNameItem mountPoint) {
		this.mountPoint = mountPoint;
	}

	public String getShareRemark() {
		return shareRemark;
	}

	public void setShareRemark(String shareRemark) {
		this.shareRemark = shareRemark;
	}

	public IdNameItem getDestinationClient()
	{
		return destinationClient;
	}

	public void setDestinationClient(IdNameItem destinationClient)
	{
		this.destinationClient = destinationClient;
	}

	public String getSnapshotName()
	{
		return snapshotName;
	}
	
	public void setSnapshotName(String snapshotName)
	{
		this.snapshotName = snapshotName;
	}

    public int getSnapshotId()
    {
        return snapshotId;
    }
    
    public void setSnapshotId(int id)
    {
        this.snapshotId = id;
    }
    
    public String getSnapVolumeName()
    {
        return snapVolumeName;
    }
    
    public void setSnapVolumeName(String snapshotVolumeName)
    {
        this.snapVolumeName = snapshotVolumeName;
    }

    public void setOntap(boolean isOntap) {
        this.bIsOntap = isOntap;
    }

    public boolean isOntap() {
        return this.bIsOntap;
    }

    public int getSnapshotType() {
        return snapshotType;
    }

    public void setSnapshotType(int type) {
        this.snapshotType = type;
    }
}
