/*
 * Holds the parameters for updating an Azure app's SCIM settings: tenant id, app id and admin base
 * URL as strings, and the app secret and access token as raw byte arrays, plus name/value
 * metadata. String getters without an argument turn an unset field into an empty string and store
 * it, while the byte array getters have no default and return null when unset. Passing false to
 * any boolean overload returns the stored field unchanged. Setters return this for chaining.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AzureAppUpdateMsScimParams implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String tenantId = null;
    protected String appId = null;
    protected byte[] appSecret = null;
    protected String adminBaseUrl = null;
    protected byte[] accessToken = null;

    public AzureAppUpdateMsScimParams()
    {
    }

    /**
     * Strings are copied into new String objects, but appSecret and accessToken are assigned by
     * reference, so the copy and obj share the same arrays and writing a byte in one shows in the
     * other; metaInfo stays null.
     */
    public AzureAppUpdateMsScimParams(AzureAppUpdateMsScimParams obj)
    {
        if (obj == null) { return; }

        if (obj.tenantId != null) { this.tenantId = (new String(obj.tenantId)); }
        if (obj.appId != null) { this.appId = (new String(obj.appId)); }
        this.appSecret = obj.appSecret;
        if (obj.adminBaseUrl != null) { this.adminBaseUrl = (new String(obj.adminBaseUrl)); }
        this.accessToken = obj.accessToken;
    }

    public String getTenantId(boolean init)
    {
        if (init) { return getTenantId(); }
        return tenantId;
    }

    public String getTenantId()
    {
        if (tenantId == null) { tenantId = ""; }
        return tenantId;
    }

    public AzureAppUpdateMsScimParams setTenantId(String tenantId)
    {
        this.tenantId = tenantId;
        return this;
    }

    public String getAppId(boolean init)
    {
        if (init) { return getAppId(); }
        return appId;
    }

    public String getAppId()
    {
        if (appId == null) { appId = ""; }
        return appId;
    }

    public AzureAppUpdateMsScimParams setAppId(String appId)
    {
        this.appId = appId;
        return this;
    }

    /**
     * getAppSecret() has no lazy default, so init makes no difference and an unset secret is
     * returned as null.
     */
    public byte[] getAppSecret(boolean init)
    {
        if (init) { return getAppSecret(); }
        return appSecret;
    }

    public byte[] getAppSecret()
    {
        return appSecret;
    }

    /**
     * The array is stored as passed, not copied, so later writes by the caller to that array show
     * through getAppSecret().
     */
    public AzureAppUpdateMsScimParams setAppSecret(byte[] appSecret)
    {
        this.appSecret = appSecret;
        return this;
    }

    public String getAdminBaseUrl(boolean init)
    {
        if (init) { return getAdminBaseUrl(); }
        return adminBaseUrl;
    }

    public String getAdminBaseUrl()
    {
        if (adminBaseUrl == null) { adminBaseUrl = ""; }
        return adminBaseUrl;
    }

    public AzureAppUpdateMsScimParams setAdminBaseUrl(String adminBaseUrl)
    {
        this.adminBaseUrl = adminBaseUrl;
        return this;
    }

    /**
     * As with the secret, both forms return null when no token was set.
     */
    public byte[] getAccessToken(boolean init)
    {
        if (init) { return getAccessToken(); }
        return accessToken;
    }

    public byte[] getAccessToken()
    {
        return accessToken;
    }

    /**
     * Stores the caller's array itself; a null argument clears the token.
     */
    public AzureAppUpdateMsScimParams setAccessToken(byte[] accessToken)
    {
        this.accessToken = accessToken;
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

    public AzureAppUpdateMsScimParams setMetaInfo(
            List<NameValue> metaInfo) {
        this.metaInfo = metaInfo; return this;
    }

    public AzureAppUpdateMsScimParams addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv); return this;
    }

    public AzureAppUpdateMsScimParams addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Names the five parameter fields in declaration order; metaInfo is not included.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.TENANT_ID);
        list.add(Fields.APP_ID);
        list.add(Fields.APP_SECRET);
        list.add(Fields.ADMIN_BASE_URL);
        list.add(Fields.ACCESS_TOKEN);
        return list;
    }

    public interface Fields
    {
        public static final String TENANT_ID = "tenantId";
        public static final String APP_ID = "appId";
        public static final String APP_SECRET = "appSecret";
        public static final String ADMIN_BASE_URL = "adminBaseUrl";
        public static final String ACCESS_TOKEN = "accessToken";
    }

}
