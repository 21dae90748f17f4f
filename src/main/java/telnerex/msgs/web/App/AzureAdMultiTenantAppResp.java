/*
 * Carries the result of a multi-tenant Azure AD app request: an error code, an error message and
 * the app details as an Office365AzureAdApp, plus name/value metadata. Reading a field through its
 * no-argument getter fills in a default and stores it: 0 for the code, an empty message, and a new
 * Office365AzureAdApp for the details. Passing false to the boolean overloads returns the stored
 * field, so null shows a field was never set or read that way. Setters return this for chaining.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AzureAdMultiTenantAppResp implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer errorCode = null;
    protected String errorMessage = null;
    protected Office365AzureAdApp multiTenantAppDetails = null;

    public AzureAdMultiTenantAppResp()
    {
    }

    /**
     * Each non-null field is duplicated: the code is re-boxed with the same int value, the message
     * becomes a new String and the details go through the Office365AzureAdApp copy constructor;
     * metaInfo stays null.
     */
    public AzureAdMultiTenantAppResp(AzureAdMultiTenantAppResp obj)
    {
        if (obj == null) { return; }

        if (obj.errorCode != null) { this.errorCode = (new Integer(obj.errorCode.intValue())); }
        if (obj.errorMessage != null) { this.errorMessage = (new String(obj.errorMessage)); }
        if (obj.multiTenantAppDetails != null) { this.multiTenantAppDetails = (new Office365AzureAdApp(obj.multiTenantAppDetails)); }
    }

    public Integer getErrorCode(boolean init)
    {
        if (init) { return getErrorCode(); }
        return errorCode;
    }

    /**
     * An unset code reads as 0 and that 0 is stored, so a later getErrorCode(false) also returns 0
     * rather than null.
     */
    public Integer getErrorCode()
    {
        if (errorCode == null) { errorCode = 0; }
        return errorCode;
    }

    public AzureAdMultiTenantAppResp setErrorCode(Integer errorCode)
    {
        this.errorCode = errorCode;
        return this;
    }

    public String getErrorMessage(boolean init)
    {
        if (init) { return getErrorMessage(); }
        return errorMessage;
    }

    public String getErrorMessage()
    {
        if (errorMessage == null) { errorMessage = ""; }
        return errorMessage;
    }

    public AzureAdMultiTenantAppResp setErrorMessage(String errorMessage)
    {
        this.errorMessage = errorMessage;
        return this;
    }

    public Office365AzureAdApp getMultiTenantAppDetails(boolean init)
    {
        if (init) { return getMultiTenantAppDetails(); }
        return multiTenantAppDetails;
    }

    /**
     * Creates and keeps a blank Office365AzureAdApp, so callers can fill it in place through the
     * returned reference.
     */
    public Office365AzureAdApp getMultiTenantAppDetails()
    {
        if (multiTenantAppDetails == null) { multiTenantAppDetails = new Office365AzureAdApp(); }
        return multiTenantAppDetails;
    }

    public AzureAdMultiTenantAppResp setMultiTenantAppDetails(Office365AzureAdApp multiTenantAppDetails)
    {
        this.multiTenantAppDetails = multiTenantAppDetails;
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

    public AzureAdMultiTenantAppResp setMetaInfo(
            List<NameValue> metaInfo) {
        this.metaInfo = metaInfo; return this;
    }

    public AzureAdMultiTenantAppResp addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv); return this;
    }

    public AzureAdMultiTenantAppResp addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * metaInfo is excluded from this list.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.ERROR_CODE);
        list.add(Fields.ERROR_MESSAGE);
        list.add(Fields.MULTI_TENANT_APP_DETAILS);
        return list;
    }

    public interface Fields
    {
        public static final String ERROR_CODE = "errorCode";
        public static final String ERROR_MESSAGE = "errorMessage";
        public static final String MULTI_TENANT_APP_DETAILS = "multiTenantAppDetails";
    }

}
