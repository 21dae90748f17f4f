/*
 * Wraps the details of the Azure AD app to delete, an AzureAdAppDetails, with name/value metadata
 * in a serializable request. getAzureAppDetails() creates and stores an empty AzureAdAppDetails on
 * first read, while getAzureAppDetails(false) returns the field as it is, possibly null. Setters
 * and addMetaInfo return this for chaining.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AzureAppDeleteReq implements Serializable
{
    protected List<NameValue> metaInfo;
    protected AzureAdAppDetails azureAppDetails = null;

    public AzureAppDeleteReq()
    {
    }

    /**
     * The details are duplicated through the AzureAdAppDetails copy constructor; a null source
     * leaves every field null, and metaInfo is never copied.
     */
    public AzureAppDeleteReq(AzureAppDeleteReq obj)
    {
        if (obj == null) { return; }

        if (obj.azureAppDetails != null) { this.azureAppDetails = (new AzureAdAppDetails(obj.azureAppDetails)); }
    }

    public AzureAdAppDetails getAzureAppDetails(boolean init)
    {
        if (init) { return getAzureAppDetails(); }
        return azureAppDetails;
    }

    public AzureAdAppDetails getAzureAppDetails()
    {
        if (azureAppDetails == null) { azureAppDetails = new AzureAdAppDetails(); }
        return azureAppDetails;
    }

    public AzureAppDeleteReq setAzureAppDetails(AzureAdAppDetails azureAppDetails)
    {
        this.azureAppDetails = azureAppDetails;
        return this;
    }

    // #################meta-info#################

    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) { metaInfo = new ArrayList<NameValue> (); }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) { return getMetaInfo(); }
        return metaInfo;
    }

    public AzureAppDeleteReq setMetaInfo(
            List<NameValue> metaInfo) {
        this.metaInfo = metaInfo; return this;
    }

    public AzureAppDeleteReq addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv); return this;
    }

    /**
     * Builds a NameValue from the two strings and appends it, creating the metadata list first if
     * it is null.
     */
    public AzureAppDeleteReq addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Only azureAppDetails is named; metaInfo is left out.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.AZURE_APP_DETAILS);
        return list;
    }

    public interface Fields
    {
        public static final String AZURE_APP_DETAILS = "azureAppDetails";
    }

}
