/*
 * Groups the destination paths that share one destination volume GUID under a single mount point.
 * Paths are added one at a time and read back as an array that is built once and then reused.
 */
package telnerex.ida.filerepl;

import java.util.ArrayList;
import java.util.List;

/**
 * 	This class represent the destination paths information for a volume GUID
 *  identified by destVolumeGUIID . 
 * 
 */

public class AutoMountGUIIDInfo {
	private String destVolumeGUIID; 
	private List destPaths;
	private String[] destPathsAsArray;
	private String mountPoint;
	
	public AutoMountGUIIDInfo(String destVolumeGUIID, String mountPoint) {
		this.destPaths 			= new ArrayList(); 
		this.destPathsAsArray 	= null;
		this.destVolumeGUIID 	= "";
		this.mountPoint 		= "";
		this.destVolumeGUIID 	= destVolumeGUIID;
		this.mountPoint 		= mountPoint;
	}
	
	public String getDestVolumeGUIID(){
		return destVolumeGUIID;
	}
	
	public void addDestinationPath(String destPath) {
		destPaths.add(destPath);		
	}
	
	public void setMountPoint(String mountPoint) {
		this.mountPoint = mountPoint;
	}
	
	public String getMountPoint() {
		return mountPoint;
	}
	
	public String[] getDestPaths() {
		// The array is built on the first call and reused after that, so every path must be added
		// before getDestPaths is first called.
		if(destPathsAsArray == null) 
			destPathsAsArray = (String[])destPaths.toArray(new String[destPaths.size()]);
		
		return destPathsAsArray;
	}
	
	public String toString() {
		// Gives, e.g., "G1:[/a, /b]:/mnt" for GUID G1, paths /a and /b, and mount point /mnt.
		return destVolumeGUIID + ":" + destPaths + ":" + mountPoint;
	}
}
