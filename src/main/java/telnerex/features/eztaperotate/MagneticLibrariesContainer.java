/*
 * Holds the magnetic libraries added in order. The first entry is treated as the default library,
 * and callers can test whether any library was added.
 */
package telnerex.features.eztaperotate;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains list of all {@link MagneticLibrary} with the friendly getters. 
 *
 */
public class MagneticLibrariesContainer 
{
	private List<MagneticLibrary> list = new ArrayList<MagneticLibrary>();
	
	public void addMagneticLibrary(MagneticLibrary magLib)
	{
		list.add(magLib);
	}
	
	public MagneticLibrary getMagneticLibrary()
	{
		// Returns the first added library. An empty list makes ArrayList.get throw
		// IndexOutOfBoundsException, so check isMagneticLibraryPresent first.
		return list.get(0);
	}
	
	public List<MagneticLibrary> getAllMagneticLibraries()
	{
		// Returns the backing list itself, so changes made by callers affect this container.
		return list;
	}
	
	public boolean isMagneticLibraryPresent()
	{
		return list.size() > 0;
	}
}
