/*
 * Carries a request to update an Office 365 app: the operation type, the subclient, the
 * environment type, the multi-tenant app details and the cloud region, plus free-form name/value
 * metadata. Each field has two getters. The no-argument getter may fill a null field with a
 * default and store it. The getX(boolean) overload returns the raw field when passed false, so
 * callers can tell "unset" from "default". Setters return this so calls can be chained. The copy
 * constructor rebuilds the nested subclient and app-details objects, so a copy can be edited
 * without touching the source's nested objects.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.SubClientEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Office365AppUpdateReq
    implements Serializable
{
    // ------------------------------------------------------------------------
    // Fields.
    // ------------------------------------------------------------------------

    public static interface Fields {
        /**
         * These constants repeat the strings in getAllFields() in the same order, so a new field
         * must be added in both places.
         */
        public static final String APP_TYPE = "appType";
        public static final String SUB_CLIENT = "subClient";
        public static final String ENVIRONMENT_TYPE = "environmentType";
        public static final String MULTI_TENANT_APP_DETAILS = "multiTenantAppDetails";
        public static final String REGION = "region";
    }

    protected AzureAdOperationType appType = null; // Operation type.
    protected SubClientEntity subClient = null; // subClient object.
    protected CommcellEnvironmentType environmentType = null; // Cloud connection type.
    protected Office365AzureAdApp multiTenantAppDetails = null; // Multi-tenant app details.
    protected MSCloudRegion region = null; // Cloud region.
    /**
     * metaInfo is not listed in Fields or getAllFields() and is not carried over by the copy
     * constructor. It stays null until getMetaInfo() or addMetaInfo() creates it.
     */
    protected List<NameValue> metaInfo;
    
    // ------------------------------------------------------------------------
    // Constructors.
    // ------------------------------------------------------------------------
    
    public Office365AppUpdateReq()  {

    }

    /**
     * A null source leaves every field at null. appType, environmentType and region are assigned
     * directly. subClient and multiTenantAppDetails are rebuilt through their own copy
     * constructors, so changing a nested object on the copy does not change the source.
     */
    public Office365AppUpdateReq(Office365AppUpdateReq obj){
        if (obj == null) {
            return;
        }
        this.appType = obj.appType;
        if (obj.subClient != null) {
            this.subClient = new SubClientEntity(obj.subClient);
        }
        this.environmentType = obj.environmentType;
        if (obj.multiTenantAppDetails != null) {
            this.multiTenantAppDetails = new Office365AzureAdApp(obj.multiTenantAppDetails);
        }
        this.region = obj.region;
    }

    // ------------------------------------------------------------------------
    // Getters.
    // ------------------------------------------------------------------------

    public AzureAdOperationType getAppType(boolean ignoreDefault){
        // The no-argument getAppType() supplies no default, so both branches return the same
        // value, which may be null. environmentType behaves the same way.
        if (ignoreDefault) {
            return this.getAppType();
        }
        return this.appType;
    }

    public AzureAdOperationType getAppType(){
        return this.appType;
    }

    public Office365AppUpdateReq setAppType(AzureAdOperationType appType){
        this.appType = appType;
        return this;
    }
    public SubClientEntity getSubClient(boolean ignoreDefault){
        if (ignoreDefault) {
            return this.getSubClient();
        }
        return this.subClient;
    }

    /**
     * A null subClient is replaced by an empty SubClientEntity, which is stored. After the first
     * call, getSubClient(false) no longer returns null, so test getSubClient(false) before calling
     * this when you need to know whether a subclient was supplied.
     */
    public SubClientEntity getSubClient(){
        if (this.subClient == null) {
            this.subClient = new SubClientEntity();
        }
        return this.subClient;
    }

    public Office365AppUpdateReq setSubClient(SubClientEntity subClient){
        this.subClient = subClient;
        return this;
    }
    public CommcellEnvironmentType getEnvironmentType(boolean ignoreDefault){
        if (ignoreDefault) {
            return this.getEnvironmentType();
        }
        return this.environmentType;
    }

    public CommcellEnvironmentType getEnvironmentType(){
        return this.environmentType;
    }

    public Office365AppUpdateReq setEnvironmentType(CommcellEnvironmentType environmentType){
        this.environmentType = environmentType;
        return this;
    }
    public Office365AzureAdApp getMultiTenantAppDetails(boolean ignoreDefault){
        if (ignoreDefault) {
            return this.getMultiTenantAppDetails();
        }
        return this.multiTenantAppDetails;
    }

    /**
     * Like getSubClient(), this creates and keeps an empty Office365AzureAdApp, so callers can
     * chain setters on it without a null check.
     */
    public Office365AzureAdApp getMultiTenantAppDetails(){
        if (this.multiTenantAppDetails == null) {
            this.multiTenantAppDetails = new Office365AzureAdApp();
        }
        return this.multiTenantAppDetails;
    }

    public Office365AppUpdateReq setMultiTenantAppDetails(Office365AzureAdApp multiTenantAppDetails){
        this.multiTenantAppDetails = multiTenantAppDetails;
        return this;
    }
    public MSCloudRegion getRegion(boolean ignoreDefault){
        if (ignoreDefault) {
            return this.getRegion();
        }
        return this.region;
    }

    /**
     * Worked case on a new request: getRegion(false) returns null, getRegion() stores and returns
     * MSCloudRegion.DEFAULT, and getRegion(false) then also returns DEFAULT.
     */
    public MSCloudRegion getRegion(){
        if (this.region == null) {
            this.region = MSCloudRegion.DEFAULT;
        }
        return this.region;
    }

    /**
     * Passing null clears the region, and the next getRegion() fills in DEFAULT again.
     */
    public Office365AppUpdateReq setRegion(MSCloudRegion region){
        this.region = region;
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

    public Office365AppUpdateReq setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Goes through getMetaInfo(), so the first add creates the list. If a list was installed with
     * setMetaInfo(), the entry is appended to that same caller-owned list.
     */
    public Office365AppUpdateReq addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }
    
    /**
     * Duplicate names are not checked: adding the same name twice gives two entries.
     */
    public Office365AppUpdateReq addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    
    // ------------------------------------------------------------------------
    //   getAllFields()
    // ------------------------------------------------------------------------

    /**
     *  Get all fields of Office365AppUpdateReq
     */
    public static List<String> getAllFields(){
        // Builds a new list on every call, so callers may change it without affecting later calls.
        ArrayList<String> list = new ArrayList<String>();
        list.add("appType");
        list.add("subClient");
        list.add("environmentType");
        list.add("multiTenantAppDetails");
        list.add("region");
        return list;
    }
}
