/*
 * Extends GenericResp with the list of Azure app connections and a timestamp of the last app
 * status update, kept as a Long. The no-argument getters fill in an empty
 * Office365AzureConnections or 0 when the field is null, and store it. getX(false) returns the raw
 * field. The copy constructor copies the inherited part, then deep-copies the connection list down
 * to each app.
 */
package telnerex.msgs.web.App;

import java.util.ArrayList;
import java.util.List;

public class Office365AzureConnectionsStatus
    extends GenericResp
{
    // ------------------------------------------------------------------------
    // Fields.
    // ------------------------------------------------------------------------

    public static interface Fields {
        public static final String AZURE_APP_LIST = "azureAppList";
        public static final String LAST_AZURE_APPS_STATUS_UPDATE = "lastAzureAppsStatusUpdate";
    }

    protected Office365AzureConnections azureAppList = null; // Azure connection details.
    /**
     * Reads as 0 through the no-argument getter when unset. Use
     * getLastAzureAppsStatusUpdate(false) to tell "never set" from an actual 0.
     */
    protected Long lastAzureAppsStatusUpdate = null; // Last update timestamp.
    
    // ------------------------------------------------------------------------
    // Constructors.
    // ------------------------------------------------------------------------
    
    public Office365AzureConnectionsStatus()  {

    }

    /**
     * super(obj) must come first, so the parent constructor receives obj even when it is null. The
     * null check only guards the fields declared in this class.
     */
    public Office365AzureConnectionsStatus(Office365AzureConnectionsStatus obj){
        super(obj);
        if (obj == null) {
            return;
        }
        if (obj.azureAppList != null) {
            // Office365AzureConnections' copy constructor in turn copies each Office365AzureAdApp,
            // so no app object is shared with the source.
            this.azureAppList = new Office365AzureConnections(obj.azureAppList);
        }
        if (obj.lastAzureAppsStatusUpdate != null) {
            this.lastAzureAppsStatusUpdate = new Long(obj.lastAzureAppsStatusUpdate);
        }
    }

    // ------------------------------------------------------------------------
    // Getters.
    // ------------------------------------------------------------------------

    public Office365AzureConnections getAzureAppList(boolean ignoreDefault){
        if (ignoreDefault) {
            return this.getAzureAppList();
        }
        return this.azureAppList;
    }

    /**
     * Creates and stores an empty connections object, so a later getAzureAppList(false) returns it
     * instead of null.
     */
    public Office365AzureConnections getAzureAppList(){
        if (this.azureAppList == null) {
            this.azureAppList = new Office365AzureConnections();
        }
        return this.azureAppList;
    }

    public Office365AzureConnectionsStatus setAzureAppList(Office365AzureConnections azureAppList){
        this.azureAppList = azureAppList;
        return this;
    }
    public Long getLastAzureAppsStatusUpdate(boolean ignoreDefault){
        if (ignoreDefault) {
            return this.getLastAzureAppsStatusUpdate();
        }
        return this.lastAzureAppsStatusUpdate;
    }

    /**
     * Stores new Long(0) on first read. Compare it with equals() or by unboxing, not by reference.
     */
    public Long getLastAzureAppsStatusUpdate(){
        if (this.lastAzureAppsStatusUpdate == null) {
            this.lastAzureAppsStatusUpdate = new Long(0);
        }
        return this.lastAzureAppsStatusUpdate;
    }

    public Office365AzureConnectionsStatus setLastAzureAppsStatusUpdate(Long lastAzureAppsStatusUpdate){
        this.lastAzureAppsStatusUpdate = lastAzureAppsStatusUpdate;
        return this;
    }
    
    // ------------------------------------------------------------------------
    //   getAllFields()
    // ------------------------------------------------------------------------

    /**
     *  Get all fields of Office365AzureConnectionsStatus
     */
    public static List<String> getAllFields(){
        // Lists only the two fields declared in this class. Fields held by GenericResp are not
        // included.
        ArrayList<String> list = new ArrayList<String>();
        list.add("azureAppList");
        list.add("lastAzureAppsStatusUpdate");
        return list;
    }
}
