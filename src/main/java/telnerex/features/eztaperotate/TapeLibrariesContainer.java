/*
 * Holds the tape libraries added in order. The first entry is treated as the default library, and
 * callers can test whether any library was added.
 */
package telnerex.features.eztaperotate;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains list of all {@link TapeLibrary} with the friendly getters. 
 *
 */
public class TapeLibrariesContainer 
{
	private List<TapeLibrary> tapeLibraries = new ArrayList<TapeLibrary>();
	
	public void addTapeLibrary(TapeLibrary tapeLibrary)
	{
		tapeLibraries.add(tapeLibrary);
	}
	
	public TapeLibrary getTapeLibrary()
	{
		// Throws IndexOutOfBoundsException when nothing was added; check isTapeLibraryPresent
		// first.
		return tapeLibraries.get(0);
	}
	
	public boolean isTapeLibraryPresent()
	{
		return tapeLibraries.size() > 0;
	}
	
	public List<TapeLibrary> getAllTapeLibraries()
	{
		// Returns the backing list itself, not a copy.
		return tapeLibraries;
	}
}
