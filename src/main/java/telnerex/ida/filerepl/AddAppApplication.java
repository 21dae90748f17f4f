/*
 * Holds one application entry for the add-apps table: the full application string, whether the
 * user marked it to be added, and the paths gathered under it. Setting the application string also
 * derives the actual application name, the text before the first separator character, which
 * callers use to group entries. Equality, hashing and ordering all go by the full application
 * string, so two entries with the same string but different paths count as equal and sort
 * together.
 */
package telnerex.ida.filerepl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddAppApplication implements Comparable {
    ////////////////////////////////////////////////
    ////////////////  public methods ///////////////
    ///////////////////////////////////////////////
   
   public String getActualApplicationName() {
      return actualApplicationName;
   }
   
    public String getApplication() {
        return application;
    }
    
    public void setApplication(String application) {
        this.application = application;
        // Must follow the assignment because the parse reads the new field; until the first call
        // the derived name stays the empty string it was initialized with.
        parseForActualAppName();
    }
    
    public boolean isSelected() {
        return isSelected;
    }
    
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
    
    public List getPaths() {
        // Returns a copy, so callers can't add to or reorder the entry's own list; addPath and
        // sortPaths are the ways to change it.
        return new ArrayList(paths);
    }
    
    public void addPath(String path) {
        paths.add(path);
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        AddAppApplication application = (AddAppApplication)obj;
        return this.application.equals(application.application);
    }
    
    public int hashCode() {
        return application.hashCode();
    }

    public int compareTo(Object rhs) {
        AddAppApplication application = (AddAppApplication)rhs;
        return this.application.compareTo(application.application);
    }
    
    public String getPath(int index) {
        return (String)paths.get(index);
    }
    
    public int getPathCount() {
        return paths.size();
    }
    
    public void sortPaths() {
        Collections.sort(paths);
    }

    ////////////////////////////////////////////////
    ////////////////  helper methods //////////////
    /////////////////////////////////////////////// 
   private void parseForActualAppName() {
      // For "db", then the separator, then "inst", separatorIndex is 2 and the actual name is
      // "db"; with no separator the whole string is used, and a leading separator gives an empty
      // name.
      int separatorIndex = application.indexOf(APP_SEPARATOR);
      if (separatorIndex < 0) {
         actualApplicationName = application;
      } else {
         actualApplicationName = application.substring(0, separatorIndex);
      }
   }
   
    ////////////////////////////////////////////////
    ////////////////  instance variables ///////////
    /////////////////////////////////////////////// 
    private String application;
    private boolean isSelected = false;
    private List paths = new ArrayList();
    private String actualApplicationName = "";

    ////////////////////////////////////////////////
    ////////////////  constants ////////////////////
    /////////////////////////////////////////////// 
    // control-U separates the actual app name from the rest of the application string
    private static final char APP_SEPARATOR = 0x15;
}
