/*
 * Holds a volume name received from a browse, rewriting encoded separators and splitting off an
 * optional size suffix. The constructor replaces each _SLASH character with the given separator
 * and keeps the text before SIZE_SEPARATOR as the path, parsing the digits after it into a
 * Capacity that the display string appends in brackets. The static helpers strip either the size
 * part or the bracketed size from other paths.
 */
package telnerex.ida.SDM;

import telnerex.components.StringPath;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.cte.util.Logger;
import telnerex.snrconfig.MountPointWithSize;

public class ServerlessBrowseVolumeName extends StringPath {
  private Capacity volumeSize = null;
  
  public ServerlessBrowseVolumeName(final String name, String separator) {
    super(name, name);        
    // separator must be set before reversePath runs, because that method reads its first
    // character; an empty separator throws there.
    this.separator = separator;
    string = reversePath(string, false);        
  }
  
  public static char _SLASH   = (char)0x12;
  public static final char SIZE_SEPARATOR    = (char)0x13; 
  
  /**
   * Also stores the parsed size in volumeSize, which is null when no size is found.
   */
  public String reversePath(String path, boolean forGUI) {
    path = path.replace(_SLASH, separator.charAt(0));
    MountPointWithSize mPWithSize = new MountPointWithSize();        
    extractSizeFromPath(path, mPWithSize);
    volumeSize = mPWithSize.getCapacity();
    path = mPWithSize.getMpoint();        
    return path;    
  }
  
  /**
   * A marker that is missing or at index 0 leaves the whole path as mount point, with no capacity.
   * Otherwise C:<SIZE_SEPARATOR>1024\ gives mount point C: and capacity 1024; a size that does not
   * parse is logged, and the mount point is still cut at the marker.
   */
  public static void extractSizeFromPath(String path, MountPointWithSize mPWithSize) {
    int index = path.indexOf(SIZE_SEPARATOR);
    if (index < 1) {
      mPWithSize.setMpoint(path);
      return;
    }
    String sizeStr = "";
    try {
      sizeStr = path.substring(index + 1);
      if (sizeStr.endsWith("\\")) {
        sizeStr = sizeStr.substring(0, sizeStr.length() - 1);
      }
      long capacityInLong = Long.parseLong(sizeStr);
      mPWithSize.setCapacity(new Capacity(capacityInLong));
    } catch (Exception e) {
      Logger.instance().println(new Object[] {"Error: path=" + path + 
                                              ", sizeStr=" +
                                              sizeStr});
    }
    path = path.substring(0, index);
    mPWithSize.setMpoint(path);
  }

  public static String getPathWithSizeRemoved(String volumePath) {
    // Same index rule as extractSizeFromPath: a marker that is missing or at 0 returns the input
    // unchanged.
    int index = volumePath.indexOf(SIZE_SEPARATOR);
    if (index < 1) {
      return volumePath;
    }        
    volumePath = volumePath.substring(0, index);
    return volumePath;
  }              
  public String getDisplayString() {
    if (volumeSize != null) {
      return string + " [" + volumeSize + "]";
    }
    else {
      return string;
    }
  }
    
  public String toString() {
    return getDisplayString();
  }
  
  /**
   * Unlike the other helpers, a marker at index 0 is also removed. The size text runs up to the
   * next separator ("/" for GUI, "\" otherwise) and what follows is kept, so
   * C:<SIZE_SEPARATOR>1024\dir becomes C:\dir, and without a later separator the result is just
   * C:.
   */
  public static String removeSizeComponentFromPath(String name, boolean forGUI) {    
    String separator = forGUI ? "/" : "\\";
    int index = name.indexOf(SIZE_SEPARATOR);
    if (index < 0) {
      return name;
    }
    int index2 = name.indexOf(separator, index + 1);
    if (index2 < 0) {
      return name.substring(0, index);
    } else {
      String name1 = name.substring(0, index);
      String name2 = name.substring(index2);
      return name1 + name2;
    }        
  }

  public static String removeSizeSquareBracketsFromPath(final String name) {
    // Cuts a trailing bracketed part like the one getDisplayString adds, so "C:\ [size]" becomes
    // "C:\"; text not ending in "]" is only trimmed.
    String str = name.trim();
    if (!str.endsWith("]")) {
      return str;
    }

    int index = str.lastIndexOf("[");
    str = str.substring(0, index).trim();

    return str;
  }
}
