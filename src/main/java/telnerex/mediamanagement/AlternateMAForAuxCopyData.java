package telnerex.mediamanagement;

import telnerex.net.IdNameItem;

/**
 * 
 * Class holds data which we are maintaining for alternate media agent in library properties. As we are maintaining
 * a list os such items, List object NAterMPlibrarryPanel can not hold so many variables to same component. 
 *
 * 
 */
public class AlternateMAForAuxCopyData {
	
	/**
	 * One row of alternate media agent settings; several of these are kept in a list, one per
	 * media agent entry.
	 */
	public IdNameItem mediaAgentIdName;
	
	//library idname can be null also.. it will be non-null when user has actually selected a library.
	public IdNameItem libraryIdName;
	
	//DrivePool idname can be non-null.. when user has selected a drivepool.. 
	//otherwise it would point to default Idname.
	public IdNameItem drivePoolIdName;
	
	/**
	 * Marks the entry that is the default media agent.
	 */
	public boolean isDefaultMA;
	
}
