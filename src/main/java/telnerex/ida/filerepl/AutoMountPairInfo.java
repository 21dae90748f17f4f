/*
 * Holds one replication pair's id, destination path, destination volume GUID and mount point,
 * which can later be replaced through setMountPoint.
 */
package telnerex.ida.filerepl;

/**
 * 	This class stores destination pair info needed for mount point auto configuration.
 * 
 */

public class AutoMountPairInfo {
	private int pairId;
	private String destPath		= "";
	private String destVolumeGUIID 	= "";
	private String mountPoint	= "";
	
	public AutoMountPairInfo(int pairId, String destPath, String destVolumeGUIID, String mountPoint) {
		this.pairId			= pairId;
		this.destPath		= destPath;
		this.destVolumeGUIID 	= destVolumeGUIID;
		// A null mount point keeps the "" default, so getMountPoint returns null only if
		// setMountPoint is later given null.
		if(mountPoint != null)
			this.mountPoint	= mountPoint;		
	}
	
	public String getDestVolumeGUIID() {
		return destVolumeGUIID;
	}
	
	public String getMountPoint() {
		return mountPoint;
	}
	
	public String getDestPath() {
		return destPath;
	}
	
	public void setMountPoint(String mountPoint) {
		this.mountPoint = mountPoint; 
	}
	
	public int getPairId() {
		return pairId;
	}
}
