package telnerex.features.eztaperotate;

/**
 * A drive of a stand-alone library as the tape rotation dialog shows it: the media in it (id and
 * barcode) and the media status the server reports for the drive.
 */
public class StandaloneDrive 
{
	/**
	 * Media status values of a drive (chosen: the tree gives no values for them).
	 */
	public static final int MEDIA_NOT_FOUND = 0;
	public static final int MEDIA_UNDISCOVERED = 1;
	public static final int MEDIA_NEEDS_SWAP = 2;
	public static final int MEDIA_READY_FOR_NEXT_BACKUP = 3;

	private String barcode;
	private int driveId;
	private String driveName;
	private int mediaId;
	private int status;

	public String getBarcode() 
	{
		return barcode;
	}

	public void setBarcode(String barcode) 
	{
		this.barcode = barcode;
	}

	public int getDriveId() 
	{
		return driveId;
	}

	public void setDriveId(int driveId) 
	{
		this.driveId = driveId;
	}

	public String getDriveName() 
	{
		return driveName;
	}

	public void setDriveName(String driveName) 
	{
		this.driveName = driveName;
	}

	public int getMediaId() 
	{
		return mediaId;
	}

	public void setMediaId(int mediaId) 
	{
		this.mediaId = mediaId;
	}

	public int getStatus() 
	{
		return status;
	}

	public void setStatus(int status) 
	{
		this.status = status;
	}

	public boolean isMediaUndiscovered() 
	{
		return status == MEDIA_UNDISCOVERED;
	}

	public boolean isMediaReadyForNextBackup() 
	{
		return status == MEDIA_READY_FOR_NEXT_BACKUP;
	}

	/**
	 * The barcode can be edited, and the media stamped or its contents viewed, only while there is
	 * media in the drive.
	 */
	public boolean isEnableBarcodeField() 
	{
		return status != MEDIA_NOT_FOUND;
	}

	/**
	 * The drive combo box shows the drive name.
	 */
	public String toString() 
	{
		return driveName;
	}
}
