/*
 * Extends activity control panel data with an excludeFromSLA flag whose setter notifies listeners
 * through fireUpdate; EXCLUDE_FROM_SLA holds that field's name.
 */
package telnerex.bizdata.subclient;

public class MSSQLActivityControlPanelData extends ActivityControlPanelData{

    public interface Fields {
        String EXCLUDE_FROM_SLA = "excludeFromSLA";
    }

    private boolean excludeFromSLA;

    public boolean isExcludeFromSLA(){
        return this.excludeFromSLA;
    }
    
    public void setExcludeFromSLA(boolean excludeFromSLA) {
        this.excludeFromSLA = excludeFromSLA;
        this.fireUpdate(fireUpdate);
    }

}
