package telnerex.features.eztaperotate;

import telnerex.components.Utilities;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains list of all {@link StandaloneDrive} with the friendly getters for stand-a-lone library without discovered media/barcode.
 * This class also contains information about Overwrite Media attribute for the stand-a-lone libraries.
 *
 */
public class StandAloneDrivesContainer 
{	
	/**
	 *  Value for a bit in bitmap MMS2_LIBRARY_OVERWRITE_STDALN_MEDIA.
	 */	
	private static final int MMS2_LIBRARY_OVERWRITE_STDALN_MEDIA = 0x00004000;
	
	/**
	 * Represents Overwrite Media attribute for the stand-a-lone library. 
	 */
	private int libraryAttribute;
	
	/**
	 * The unique ID of the stand-a-lone library.
	 */
	private int libraryId;

	private int libraryType;
	
	/**
	 * Stand-alone drives for the library which do not have discovered media/barcode.
	 */
	private List<StandaloneDrive> drives = new ArrayList<StandaloneDrive>();
	
	public int getLibraryAttribute() 
	{
		return libraryAttribute;
	}
	
	public void setLibraryAttribute(int libraryAttribute) 
	{
		this.libraryAttribute = libraryAttribute;
	}
	
	public int getLibraryId() 
	{
		return libraryId;
	}
	
	public void setLibraryId(int libraryId) 
	{
		this.libraryId = libraryId;
	}
	
	public List<StandaloneDrive> getDrives() 
	{
		return drives;
	}
	
	public StandaloneDrive[] getDrivesAsArray() 
	{
		// Returns a snapshot array. Later list changes do not affect it.
		return drives.toArray(new StandaloneDrive[drives.size()]);
	}
	
	public StandaloneDrive get(int i)
	{
		return getDrives().get(i);
	}

	public boolean isOverwriteMedia() 
	{
		// Only bit 0x4000 of libraryAttribute carries the overwrite setting.
		return Utilities.isFlagSet(libraryAttribute, MMS2_LIBRARY_OVERWRITE_STDALN_MEDIA);
	}

	public void setOverwriteMedia(boolean overwriteMedia) 
	{
		// Sets or clears only that bit and keeps the other attribute bits.
		libraryAttribute = Utilities.setBit(libraryAttribute, MMS2_LIBRARY_OVERWRITE_STDALN_MEDIA, overwriteMedia);
	}

	public int getLibraryType() {
		return libraryType;
	}

	public void setLibraryType(int libraryType) {
		this.libraryType = libraryType;
	}
}
