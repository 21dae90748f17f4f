/*
 * Keeps an ordered list of per-volume entries, where a list index is a table row. Rows are looked
 * up by index or by volume GUID. Mount point writes are checked first by the Unix or the Windows
 * PathValidator, chosen by the flag given at construction.
 */
package telnerex.ida.filerepl;

import telnerex.components.PathValidator;

import java.util.ArrayList;
import java.util.List;

/**
 * 	This class holds the information that is needed to configure auto mount
 * 	points of different volume GUIID selected for destinations for replication. 
 * 
 */

public class AutoMountGUIIDInfoContainer {
	private List guiidInfo;
	private boolean isUnix;	
	
	public AutoMountGUIIDInfoContainer(boolean isUnix) {
		this.isUnix 	= isUnix;
		this.guiidInfo 	= new ArrayList();
	}
	
	/**
	 * A linear scan that returns the first entry whose GUID equals volGuid, or null when none
	 * does; if GUIDs repeat, the earlier entry wins.
	 */
	public AutoMountGUIIDInfo getGUIIDInfo(String volGuid) {
		AutoMountGUIIDInfo result = null;
		for(int i = 0; i < guiidInfo.size(); i++) {
			AutoMountGUIIDInfo entry = (AutoMountGUIIDInfo)guiidInfo.get(i);
			if(entry.getDestVolumeGUIID().equals(volGuid)) {
				result = entry;
				break;
			}
		}
		return result;
	}
	
	/**
	 * The index goes straight to List.get, so an index out of range throws
	 * IndexOutOfBoundsException.
	 */
	public AutoMountGUIIDInfo getGUIIDInfo(int index) {
		return (AutoMountGUIIDInfo)guiidInfo.get(index);
	}
	
	public void add(AutoMountGUIIDInfo e) {
		guiidInfo.add(e);
	}
	
	public boolean setMountPointAt(int index, String mountPoint) {
		PathValidator pv 	= isUnix ? 
				PathValidator.getUnixInstance() :
				PathValidator.getWindowsInstance();
		// A rejected path leaves the stored mount point unchanged and makes the method return
		// false.
		boolean result 		= pv.isPathValid(mountPoint);
		if(result == true) {
			AutoMountGUIIDInfo entry = getGUIIDInfo(index);
			entry.setMountPoint(mountPoint);
			result = true;
		} else {
			result = false;
		}
		return result;
	}

	public int size() {
		return guiidInfo.size();
	}	
	
	public String[] getDestPathsAt(int index) {
		AutoMountGUIIDInfo entry = getGUIIDInfo(index);
		return entry.getDestPaths();
	}
	
	public String getMountPointAt(int index) {
		AutoMountGUIIDInfo entry = getGUIIDInfo(index);
		return entry.getMountPoint();
	}
	
	public String toString() {
		StringBuffer result = new StringBuffer();
		// Writes one line per entry, each ending in a newline; an empty container gives an empty
		// string.
		for(int i=0; i < guiidInfo.size(); i++) {
			AutoMountGUIIDInfo info = (AutoMountGUIIDInfo)guiidInfo.get(i);
			result.append(info.toString() + "\n");
		}
		return result.toString();
	}
	
	public boolean isUnix() {
		return isUnix;
	}
}
