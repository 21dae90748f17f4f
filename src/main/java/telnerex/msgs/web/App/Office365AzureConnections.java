/*
 * Wraps a list of Azure AD app entries together with name/value metadata. getAzureApps() creates
 * an empty list on first use, so callers can add apps directly. getAzureApps(false) shows whether
 * a list was ever set. The copy constructor copies each app, so the copy's entries are independent
 * of the source's.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Office365AzureConnections
    implements Serializable
{
    // ------------------------------------------------------------------------
    // Fields.
    // ------------------------------------------------------------------------

    public static interface Fields {
        public static final String AZURE_APPS = "azureApps";
    }

    /**
     * Stays null until it is set or first read through getAzureApps().
     */
    @Text(text = "Azure Apps")
    protected List<Office365AzureAdApp> azureApps = null; // Azure app details.
    protected List<NameValue> metaInfo;
    
    // ------------------------------------------------------------------------
    // Constructors.
    // ------------------------------------------------------------------------
    
    public Office365AzureConnections()  {

    }

    /**
     * The new list is sized to the source and filled in order, with each app passed through
     * Office365AzureAdApp's copy constructor. A null entry in the source becomes an empty app
     * rather than null, because that constructor returns early on null. The null check means
     * getAzureApps() never has to create a list on the source. metaInfo is not copied.
     */
    public Office365AzureConnections(Office365AzureConnections obj){
        if (obj == null) {
            return;
        }
        if (obj.azureApps != null) {
            this.azureApps = new ArrayList<Office365AzureAdApp>(obj.getAzureApps().size());
			for (Office365AzureAdApp listObj : obj.getAzureApps()) {
    			this.azureApps.add(new Office365AzureAdApp(listObj));
			}
        }
    }

    // ------------------------------------------------------------------------
    // Getters.
    // ------------------------------------------------------------------------

    public List<Office365AzureAdApp> getAzureApps(boolean ignoreDefault){
        if (ignoreDefault) {
            return this.getAzureApps();
        }
        return this.azureApps;
    }

    /**
     * The new list is stored, so any additions made to it stay on this object.
     */
    public List<Office365AzureAdApp> getAzureApps(){
        if (this.azureApps == null) {
            this.azureApps = new ArrayList<Office365AzureAdApp>();
        }
        return this.azureApps;
    }

    /**
     * Stores the caller's list itself, so later changes to that list are seen here. null resets
     * the field, and the next getAzureApps() creates a new list.
     */
    public Office365AzureConnections setAzureApps(List<Office365AzureAdApp> azureApps){
        this.azureApps = azureApps;
        return this;
    }
    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean ignoreNull) {
        if (ignoreNull) {
            return getMetaInfo();
        }
        return this.metaInfo;
    }

    public Office365AzureConnections setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public Office365AzureConnections addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }
    
    public Office365AzureConnections addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    
    // ------------------------------------------------------------------------
    //   getAllFields()
    // ------------------------------------------------------------------------

    /**
     *  Get all fields of Office365AzureConnections
     */
    public static List<String> getAllFields(){
        // Names only azureApps. metaInfo is not included.
        ArrayList<String> list = new ArrayList<String>();
        list.add("azureApps");
        return list;
    }
}
