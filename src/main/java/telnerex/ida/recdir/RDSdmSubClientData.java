/*
 * Adds two hot-spot settings to the subclient data: a plain flag, which the config panel's update
 * writes as false each time, and a nullable Boolean for extra configuration data, where null means
 * it was never set.
 */
package telnerex.ida.recdir;

import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;

public class RDSdmSubClientData extends RDSubClientData
{
    //------------------------------------------------------------------------
    // member variables
    // -----------------------------------------------------------------------
    private boolean useHotSpot = false;
    //added for extra config data
    private Boolean enableHotSpot = null;

    //------------------------------------------------------------------------
    // constructors
    //-----------------------------------------------------------------------
    public RDSdmSubClientData( IContext context,
    						IdNameItem client,
                        	IdNameItem appType,
                        	int jobCenterId,
                        	int jobType)
    {
	    // All five arguments pass unchanged to the parent constructor.
	    super(context, client, appType, jobCenterId, jobType);
    }

    // use hot spot
    public boolean isUseHotSpot(){ return useHotSpot; }
    public void setUseHotSpot(boolean useHotSpot){ this.useHotSpot = useHotSpot; }
    /**
     * Returns null until setEnableHotSpot is called, so check for null before unboxing.
     */
    public Boolean getEnableHotSpot() {return enableHotSpot;}
    public void setEnableHotSpot(Boolean enableHotSpot) {this.enableHotSpot = enableHotSpot;}
}
