/*
 * Describes one Azure AD application: the application and directory ids, key bytes, status,
 * display name, creation flag, refresh-token info, numeric app type, certificate thumbprint and
 * authorizing user, plus name/value metadata. Each field has a raw getter, getX(false), and a
 * no-argument getter. The no-argument getter replaces null with a default and stores it: "" for
 * strings, AzureAdAppStatus.Unknown, false, 0, or an empty token-info object. The copy constructor
 * is how Office365AppUpdateReq and Office365AzureConnections duplicate app entries. Setters return
 * this so a whole app can be built in one chained expression.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.DescriptionField;
import telnerex.cte.common.xml.Password;
import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@DescriptionField (functionName = "GetIdForO365AzureAdApp")
public class Office365AzureAdApp
    implements Serializable
{
    // ------------------------------------------------------------------------
    // Fields.
    // ------------------------------------------------------------------------

    public static interface Fields {
        /**
         * These constants match the names in getAllFields(), in the same order, and must be kept
         * in step with it when fields change.
         */
        public static final String AZURE_APP_ID = "azureAppId";
        public static final String AZURE_APP_KEY_VALUE = "azureAppKeyValue";
        public static final String AZURE_DIRECTORY_ID = "azureDirectoryId";
        public static final String APP_STATUS = "appStatus";
        public static final String AZURE_APP_DISPLAY_NAME = "azureAppDisplayName";
        public static final String IS_CVCREATED = "isCVCreated";
        public static final String REFRESH_TOKEN = "refreshToken";
        public static final String AZURE_APP_TYPE = "azureAppType";
        public static final String CERTIFICATE_THUMBPRINT = "certificateThumbprint";
        public static final String AUTHORIZING_USER = "authorizingUser";
    }

    @Text(text = "Application ID")
    protected String azureAppId = null; // Azure application/client Id.
    // Unlike the other fields, this byte array never gets a default from its getters, so both
    // getAzureAppKeyValue overloads return null until it is set.
    @Password
    @Text(text = "Application key value")
    protected byte[] azureAppKeyValue = null; // Application key value.
    @Text(text = "Azure directory ID")
    protected String azureDirectoryId = null; // Azure directory(tenant) id.
    @Text(text = "Azure Application status")
    protected AzureAdAppStatus appStatus = null; // Application status.
    @Text(text = "Azure application display name")
    protected String azureAppDisplayName = null; // Azure application display name.
    // Stays null until it is set or read through getIsCVCreated(), which stores false.
    protected Boolean isCVCreated = null; // If it's CV created.
    protected Office365AzureAppTokenInfo refreshToken = null; // Refresh token info.
    // A plain Integer with no named constants here. getAzureAppType() reads an unset value as 0.
    protected Integer azureAppType = null; // App type.
    @Text(text = "CertificateThumbprint")
    protected String certificateThumbprint = null; // Certificate thumbprint.
    @Text(text = "Authorizing user")
    protected String authorizingUser = null; // Authorizing user.
    // metaInfo is not part of Fields or getAllFields(), and the copy constructor does not copy it.
    protected List<NameValue> metaInfo;
    
    // ------------------------------------------------------------------------
    // Constructors.
    // ------------------------------------------------------------------------
    
    public Office365AzureAdApp()  {

    }

    // A null source yields an app with every field null. Strings and boxed values are rebuilt as
    // equal new objects. refreshToken is rebuilt through its own copy constructor. appStatus is
    // assigned directly.
    public Office365AzureAdApp(Office365AzureAdApp obj){
        if (obj == null) {
            return;
        }
        if (obj.azureAppId != null) {
            this.azureAppId = new String(obj.azureAppId);
        }
        // The key array is assigned by reference, so both objects share one array. Changing its
        // bytes in place shows in both objects, while replacing it through setAzureAppKeyValue()
        // affects only the object it is called on.
        this.azureAppKeyValue = obj.azureAppKeyValue;
        if (obj.azureDirectoryId != null) {
            this.azureDirectoryId = new String(obj.azureDirectoryId);
        }
        this.appStatus = obj.appStatus;
        if (obj.azureAppDisplayName != null) {
            this.azureAppDisplayName = new String(obj.azureAppDisplayName);
        }
        if (obj.isCVCreated != null) {
            this.isCVCreated = new Boolean(obj.isCVCreated);
        }
        if (obj.refreshToken != null) {
            this.refreshToken = new Office365AzureAppTokenInfo(obj.refreshToken);
        }
        if (obj.azureAppType != null) {
            this.azureAppType = new Integer(obj.azureAppType);
        }
        if (obj.certificateThumbprint != null) {
            this.certificateThumbprint = new String(obj.certificateThumbprint);
        }
        if (obj.authorizingUser != null) {
            this.authorizingUser = new String(obj.authorizingUser);
        }
    }

    // ------------------------------------------------------------------------
    // Getters.
    // ------------------------------------------------------------------------

    public String getAzureAppId(boolean ignoreDefault){
        if (ignoreDefault) {
            return this.getAzureAppId();
        }
        return this.azureAppId;
    }

    // Example: on a new app, getAzureAppId(false) returns null, getAzureAppId() stores and returns
    // "", and getAzureAppId(false) then returns "" as well.
    public String getAzureAppId(){
        if (this.azureAppId == null) {
            this.azureAppId = "";
        }
        return this.azureAppId;
    }

    public Office365AzureAdApp setAzureAppId(String azureAppId){
        this.azureAppId = azureAppId;
        return this;
    }
    public byte[] getAzureAppKeyValue(boolean ignoreDefault){
        if (ignoreDefault) {
            return this.getAzureAppKeyValue();
        }
        return this.azureAppKeyValue;
    }

    // There is no default branch, so this always returns the raw field, possibly null.
    public byte[] getAzureAppKeyValue(){
        return this.azureAppKeyValue;
    }

    public Office365AzureAdApp setAzureAppKeyValue(byte[] azureAppKeyValue){
        this.azureAppKeyValue = azureAppKeyValue;
        return this;
    }
    public String getAzureDirectoryId(boolean ignoreDefault){
        if (ignoreDefault) {
            return this.getAzureDirectoryId();
        }
        return this.azureDirectoryId;
    }

    public String getAzureDirectoryId(){
        if (this.azureDirectoryId == null) {
            this.azureDirectoryId = "";
        }
        return this.azureDirectoryId;
    }

    public Office365AzureAdApp setAzureDirectoryId(String azureDirectoryId){
        this.azureDirectoryId = azureDirectoryId;
        return this;
    }
    public AzureAdAppStatus getAppStatus(boolean ignoreDefault){
        if (ignoreDefault) {
            return this.getAppStatus();
        }
        return this.appStatus;
    }

    // An unset status reads as AzureAdAppStatus.Unknown, and that value is then stored in the
    // field.
    public AzureAdAppStatus getAppStatus(){
        if (this.appStatus == null) {
            this.appStatus = AzureAdAppStatus.Unknown;
        }
        return this.appStatus;
    }

    public Office365AzureAdApp setAppStatus(AzureAdAppStatus appStatus){
        this.appStatus = appStatus;
        return this;
    }
    public String getAzureAppDisplayName(boolean ignoreDefault){
        if (ignoreDefault) {
            return this.getAzureAppDisplayName();
        }
        return this.azureAppDisplayName;
    }

    public String getAzureAppDisplayName(){
        if (this.azureAppDisplayName == null) {
            this.azureAppDisplayName = "";
        }
        return this.azureAppDisplayName;
    }

    public Office365AzureAdApp setAzureAppDisplayName(String azureAppDisplayName){
        this.azureAppDisplayName = azureAppDisplayName;
        return this;
    }
    public Boolean getIsCVCreated(boolean ignoreDefault){
        if (ignoreDefault) {
            return this.getIsCVCreated();
        }
        return this.isCVCreated;
    }

    // Stores a new Boolean(false) rather than Boolean.FALSE, so compare it with equals() or by
    // unboxing, not with ==.
    public Boolean getIsCVCreated(){
        if (this.isCVCreated == null) {
            this.isCVCreated = new Boolean(false);
        }
        return this.isCVCreated;
    }

    public Office365AzureAdApp setIsCVCreated(Boolean isCVCreated){
        this.isCVCreated = isCVCreated;
        return this;
    }
    public Office365AzureAppTokenInfo getRefreshToken(boolean ignoreDefault){
        if (ignoreDefault) {
            return this.getRefreshToken();
        }
        return this.refreshToken;
    }

    // Creates and keeps an empty token-info object, so callers can set token details without a
    // null check. Once it has been called, getRefreshToken(false) is no longer null.
    public Office365AzureAppTokenInfo getRefreshToken(){
        if (this.refreshToken == null) {
            this.refreshToken = new Office365AzureAppTokenInfo();
        }
        return this.refreshToken;
    }

    public Office365AzureAdApp setRefreshToken(Office365AzureAppTokenInfo refreshToken){
        this.refreshToken = refreshToken;
        return this;
    }
    public Integer getAzureAppType(boolean ignoreDefault){
        if (ignoreDefault) {
            return this.getAzureAppType();
        }
        return this.azureAppType;
    }

    // A stored 0 cannot be told apart from a 0 the caller set, so use getAzureAppType(false) when
    // "unset" matters.
    public Integer getAzureAppType(){
        if (this.azureAppType == null) {
            this.azureAppType = 0;
        }
        return this.azureAppType;
    }

    public Office365AzureAdApp setAzureAppType(Integer azureAppType){
        this.azureAppType = azureAppType;
        return this;
    }
    public String getCertificateThumbprint(boolean ignoreDefault){
        if (ignoreDefault) {
            return this.getCertificateThumbprint();
        }
        return this.certificateThumbprint;
    }

    // Same lazy "" default as the other string getters. Read through
    // getCertificateThumbprint(false) to see whether a thumbprint was given.
    public String getCertificateThumbprint(){
        if (this.certificateThumbprint == null) {
            this.certificateThumbprint = "";
        }
        return this.certificateThumbprint;
    }

    public Office365AzureAdApp setCertificateThumbprint(String certificateThumbprint){
        this.certificateThumbprint = certificateThumbprint;
        return this;
    }
    public String getAuthorizingUser(boolean ignoreDefault){
        if (ignoreDefault) {
            return this.getAuthorizingUser();
        }
        return this.authorizingUser;
    }

    // Same lazy "" default. After this call, getAuthorizingUser(false) returns "" instead of null.
    public String getAuthorizingUser(){
        if (this.authorizingUser == null) {
            this.authorizingUser = "";
        }
        return this.authorizingUser;
    }

    public Office365AzureAdApp setAuthorizingUser(String authorizingUser){
        this.authorizingUser = authorizingUser;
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

    public Office365AzureAdApp setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    // Creates the list on first use, then appends. Duplicate names are kept as separate entries.
    public Office365AzureAdApp addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }
    
    public Office365AzureAdApp addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    
    // ------------------------------------------------------------------------
    //   getAllFields()
    // ------------------------------------------------------------------------

    /**
     *  Get all fields of Office365AzureAdApp
     */
    public static List<String> getAllFields(){
        // Returns a new list on each call, holding the ten names above without metaInfo.
        ArrayList<String> list = new ArrayList<String>();
        list.add("azureAppId");
        list.add("azureAppKeyValue");
        list.add("azureDirectoryId");
        list.add("appStatus");
        list.add("azureAppDisplayName");
        list.add("isCVCreated");
        list.add("refreshToken");
        list.add("azureAppType");
        list.add("certificateThumbprint");
        list.add("authorizingUser");
        return list;
    }
}
