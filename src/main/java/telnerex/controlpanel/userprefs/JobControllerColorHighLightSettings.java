/*
 * Holds the per-status colour entries and a flag that chooses background highlighting, which is
 * true by default.
 */
package telnerex.controlpanel.userprefs;

import java.util.ArrayList;
import java.util.List;

/**
 * This class represents the ColorHighLight Settings For Job Contoller .
 */
public class JobControllerColorHighLightSettings {
    private List<JobColorHighLightSettings> listOfColorHighlightSetting=new ArrayList<JobColorHighLightSettings>();
    private boolean isBackgroundHighlight=true;
    
     /**
      * Replaces a null list, which setListOfColorHighlightSetting can store, with an empty one and
      * keeps it, so callers never receive null and later calls return that same list.
      */
     public List<JobColorHighLightSettings> getListOfColorHighlightSetting() {
         if(listOfColorHighlightSetting==null){
         return listOfColorHighlightSetting=new ArrayList<JobColorHighLightSettings>();
         }
        return listOfColorHighlightSetting;
    }
    
    /**
     * Stores the given list itself rather than a copy, so later changes the caller makes to that
     * list show up here.
     */
    public void setListOfColorHighlightSetting(List<JobColorHighLightSettings> listOfColorHighlightSetting){        
        this.listOfColorHighlightSetting=listOfColorHighlightSetting;
    }
    
   
    public boolean getIsBackgroundHighlight() {
        return isBackgroundHighlight;
    }
    
    public void setIsBackgroundHighlight(boolean isBackgroundHighlight){        
        this.isBackgroundHighlight=isBackgroundHighlight;
    }
    
    
    
}
