package telnerex.ida.filerepl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * 	This class stores a list of AutoMountPairInfo.
 *                            
 */

public class AutoMountPairInfoContainer {
	/**
	 * A single control character separates fields, so paths containing spaces or other punctuation
	 * survive the round trip.
	 */
	private static final String DELIMITER = new String(new char[]{'\u0015'});
	private AutoMountPairInfo []pairInfo; // creation and modification is local to this class  
	private boolean isUnix;	
	
	public AutoMountPairInfoContainer(boolean isUnix) {
		this.isUnix = isUnix;
	} 
	
	/**
	 * Must run before any other method here, which all read pairInfo. Pairs with no parsed mount
	 * point get an empty one.
	 */
	public void init(String mountPoints, ArrayList pairs) {
		// Logic to prepare pair id -> mount point map
		Map mp_map = parseFormattedMountPointsString(mountPoints);
		
		// prepare the pair info, and associate the available mount points 
		pairInfo 	= new AutoMountPairInfo[pairs.size()];
		for(int i=0; i < pairInfo.length; i++) {
			ReplicationPairData rpd = (ReplicationPairData)pairs.get(i);
			pairInfo[i] = new AutoMountPairInfo(rpd.getId(), rpd.getDestinationPath(), 
					rpd.getDestinationVolumeGUIID(), (String)mp_map.get(new Integer(rpd.getId())));
		}		
	}

	/**
	 * Reads triples of pair id, destination path (skipped) and mount point. A trailing id with no
	 * mount point maps to "". A malformed id stops parsing, but the pairs read so far are kept.
	 */
	private Map parseFormattedMountPointsString(String mountPoints) {
		Map result = new HashMap();
		StringTokenizer st = new StringTokenizer(mountPoints, DELIMITER);
		
		try {
			while(st.hasMoreTokens()) {				
				int pairId 		= Integer.parseInt(st.nextToken());
				st.nextToken();
				String mp_path 	= "";							
				if(st.hasMoreTokens()) {
					mp_path = st.nextToken();						
				} 
				result.put(new Integer(pairId), mp_path);	
			}
		} catch(RuntimeException re) {
			re.printStackTrace();
		}
		
		return result;
	}
	
	/*
	 * This method creates the GUIID information container
	 * and return back to the user.
	 * 
	 * Implementation detail:
	 * 		AutoMountPairInfoContainer rely on AutoMountGUIIDContainer result
	 * 		to populate newly selected mount points.
	 */
	public AutoMountGUIIDInfoContainer createGUIIDInfoContainer() {
		AutoMountGUIIDInfoContainer result = new  	AutoMountGUIIDInfoContainer(isUnix);
		
		for(int i = 0; i < pairInfo.length; i++) {
			
			AutoMountPairInfo ifo 		= pairInfo[i];
			// Pairs on the same volume GUID share one row; later pairs only add their path. The
			// first pair's mount point becomes the row's value.
			AutoMountGUIIDInfo guidInfo = result.getGUIIDInfo(ifo.getDestVolumeGUIID());
			
			if(guidInfo == null) {
				guidInfo  = new AutoMountGUIIDInfo(ifo.getDestVolumeGUIID(), ifo.getMountPoint());
				
				// UNC destinations and mount points are not listed
				if(!ifo.getDestPath().startsWith("\\\\") 
					&& !ifo.getMountPoint().startsWith("\\\\")
				) {				
					result.add(guidInfo);
				}
			}
			
			guidInfo.addDestinationPath(ifo.getDestPath());
		}
		System.out.println(result.toString());
		return result;
	}
	
	/*
	 * This method peruses the pair container once the GUIIDInfo
	 * is edited and updates this information back to AutoMountPairInfo.
	 */
	public void updateMountPoints(AutoMountGUIIDInfoContainer guiidInfo) {
		// Pairs whose GUID has no row, such as UNC ones, keep their existing mount point.
		for(int i=0; i < pairInfo.length; i++) {
			AutoMountGUIIDInfo guidInfo = guiidInfo.getGUIIDInfo(pairInfo[i].getDestVolumeGUIID());
			if(guidInfo != null) {
				pairInfo[i].setMountPoint(guidInfo.getMountPoint());
			}
		}		
	}

	/*
	 * This method is used to check for the completeness of the auto 
	 * mount point specification.
	 * A pair passes when its destination is a UNC path, when it has a
	 * mount point, or when another pair on the same destination volume
	 * has a mount point.
	 */
	public boolean isMountPointsSet() {
		int i;
		
		for(i = 0; i < pairInfo.length; i++) {
			String destPath		= pairInfo[i].getDestPath();
			boolean isWinPath	=  destPath != null && destPath.startsWith("\\\\");

			String mountPoint	= pairInfo[i].getMountPoint();
			boolean done		= false;
			
			// non UNC destination without its own mount point
			if(!isWinPath && (mountPoint == null || mountPoint.length() == 0)) {				
				for(int j=0; j < pairInfo.length; j++) {
					boolean isMP = (pairInfo[j].getMountPoint() != null && 
									pairInfo[j].getMountPoint().length() > 0);
					if(	pairInfo[i].getDestVolumeGUIID().equals(pairInfo[j].getDestVolumeGUIID()) 
							&& isMP) {
						done = true;
						break;
					}
				}
				if(!done) 
					return false;				
			}			
		}
		
		return true;
	}
	
	public String formatMountPointString() {
		StringBuffer result = new StringBuffer();
		
		for(int i=0; i < pairInfo.length; i++) {
			String mp_path = pairInfo[i].getMountPoint();
			
			if(mp_path == null || mp_path.length() == 0) {
				// A single space stands in for an empty mount point, since StringTokenizer skips
				// empty tokens and the triples would otherwise fall out of step.
				mp_path = " ";
			}
			
			// Example with pairs 3 and 4: "3␕C:\a␕M1␕4␕D:\b␕ " in the same layout that
			// parseFormattedMountPointsString reads.
			result.append(pairInfo[i].getPairId() 		+ DELIMITER
					 	 + pairInfo[i].getDestPath()   + DELIMITER
						 + mp_path);
			if(i < pairInfo.length-1) {
				result.append(DELIMITER);
			}			
		}
				
		return result.toString(); 
	}
}
