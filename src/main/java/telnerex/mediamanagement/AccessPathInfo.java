package telnerex.mediamanagement;

import java.util.HashMap;

/**
 * Plain holder for a media agent's IP address and its data interface map; both fields start
 * non-null (empty string, empty map) until a setter replaces them.
 */
public class AccessPathInfo {
	
    /**
	 * @return Returns the maIpAddress.
	 */
	public String getMaIpAddress() {
		return maIpAddress;
	}
	/**
	 * @param maIpAddress The maIpAddress to set.
	 */
	public void setMaIpAddress(String maIpAddress) {
		this.maIpAddress = maIpAddress;
	}
	/**
	 * @return Returns the maDataInterfaceMap.
	 */
	public HashMap<Integer, String> getMaDataInterfaceMap() {
		// Returns the live map, not a copy, so changes made by the caller show up in this object.
		return maDataInterfaceMap;
	}
	/**
	 * @param maDataInterfaceMap The maDataInterfaceMap to set.
	 */
	public void setMaDataInterfaceMap(HashMap<Integer, String> maDataInterfaceMap) {
		this.maDataInterfaceMap = maDataInterfaceMap;
	}
	private String maIpAddress =""; 
    private HashMap<Integer, String> maDataInterfaceMap = new HashMap<Integer, String>();
}
