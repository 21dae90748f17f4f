/*
 * Contract for library objects: id and name, library type, online state, media agent OS type
 * (WINDOWS_OS 0 or UNIX_OS 1), a getSPCopyItems vector, and flags for tape/optical, blind and
 * spare-disk libraries.
 */
package telnerex.mediamanagement.treenode;

import java.util.Vector;

public interface LibraryInterface {

    static final int WINDOWS_OS = 0;
    static final int UNIX_OS = 1;
    
    public int getId();
    public String getName();
    public int getLibraryType();
    public boolean isTapeOrOpticalLibrary();
    public void setId(int libraryId);
    public void setName(String libraryName);
    public boolean isOnline();
    public void setOnline(boolean online);
    public int getMediaAgentOSType();
    public Vector getSPCopyItems();
    public boolean isBlindLibrary();
    public boolean isSpareDiskLibrary();
}
