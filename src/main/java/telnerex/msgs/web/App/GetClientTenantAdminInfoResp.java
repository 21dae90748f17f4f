/*
 * Serializable response reporting a tenant admin id together with an error code and error text,
 * plus name/value metadata. All three named fields start null and are defaulted lazily by their
 * plain getters (0, 0 and an empty string), which store the default in the field. The boolean
 * overloads return the raw field when passed false, so a caller can tell a missing error code from
 * one explicitly set to 0.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class GetClientTenantAdminInfoResp implements java.io.Serializable
{
    protected Integer         tenantAdminId = null;
    protected Integer         errorCode     = null;
    protected String          errorString   = null;
    protected List<NameValue> metaInfo;

    public GetClientTenantAdminInfoResp()
    {
    }

    /**
     * Rebuilds each wrapper from the source value, and new String yields a distinct String with
     * the same characters. Fields that are null in the source stay null, and metaInfo always does.
     */
    public GetClientTenantAdminInfoResp(GetClientTenantAdminInfoResp obj)
    {
        if (obj == null) return;
        if (obj.tenantAdminId != null) tenantAdminId = new Integer(obj.tenantAdminId);
        if (obj.errorCode != null) errorCode = new Integer(obj.errorCode);
        if (obj.errorString != null) errorString = new String(obj.errorString);
    }

    // tenantAdminId
    public Integer getTenantAdminId(boolean init)
    {
        if (init) return getTenantAdminId();
        return tenantAdminId;
    }

    /**
     * Example: a response whose tenantAdminId was never set returns 0 here, and from then on
     * getTenantAdminId(false) returns 0 rather than null.
     */
    public Integer getTenantAdminId()
    {
        if (this.tenantAdminId == null) this.tenantAdminId = 0;
        return this.tenantAdminId;
    }

    public GetClientTenantAdminInfoResp setTenantAdminId(Integer tenantAdminId)
    {
        this.tenantAdminId = tenantAdminId;
        return this;
    }

    // errorCode
    public Integer getErrorCode(boolean init)
    {
        if (init) return getErrorCode();
        return errorCode;
    }

    public Integer getErrorCode()
    {
        if (this.errorCode == null) this.errorCode = 0;
        return this.errorCode;
    }

    public GetClientTenantAdminInfoResp setErrorCode(Integer errorCode)
    {
        this.errorCode = errorCode;
        return this;
    }

    // errorString
    public String getErrorString(boolean init)
    {
        if (init) return getErrorString();
        return errorString;
    }

    public String getErrorString()
    {
        // The empty-string default is stored, so once this getter runs, getErrorString(false) no
        // longer returns null.
        if (this.errorString == null) this.errorString = "";
        return this.errorString;
    }

    /**
     * Stores the reference unchanged, and null clears it back to unset.
     */
    public GetClientTenantAdminInfoResp setErrorString(String errorString)
    {
        this.errorString = errorString;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if (metaInfo == null) metaInfo = new ArrayList<>();
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init)
    {
        if (init) return getMetaInfo();
        return metaInfo;
    }

    public GetClientTenantAdminInfoResp setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public GetClientTenantAdminInfoResp addMetaInfo(NameValue nv)
    {
        this.getMetaInfo().add(nv);
        return this;
    }

    public GetClientTenantAdminInfoResp addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new list on every call, so callers may modify it. The order is tenantAdminId,
     * errorCode, errorString, and metaInfo is excluded.
     */
    public static List<String> getAllFields()
    {
        List<String> list = new ArrayList<>();
        list.add("tenantAdminId");
        list.add("errorCode");
        list.add("errorString");
        return list;
    }

    public interface Fields
    {
        public static final String TENANT_ADMIN_ID = "tenantAdminId";
        public static final String ERROR_CODE      = "errorCode";
        public static final String ERROR_STRING    = "errorString";
    }

}
