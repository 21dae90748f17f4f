/*
 * Serializable request holding one company id for a client, plus optional name/value metadata. The
 * id is null until set. getClientCompanyId() fills in 0 on first call, while
 * getClientCompanyId(false) reports the raw value so callers can see whether it was ever supplied.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class GetClientTenantAdminInfoReq implements java.io.Serializable
{
    protected Integer         clientCompanyId = null;
    protected List<NameValue> metaInfo;

    public GetClientTenantAdminInfoReq()
    {
    }

    /**
     * Copies only clientCompanyId, as a new Integer with the same value. metaInfo always stays
     * null in the copy, and so does the id when the source id is null.
     */
    public GetClientTenantAdminInfoReq(GetClientTenantAdminInfoReq obj)
    {
        if (obj == null) return;
        if (obj.clientCompanyId != null) clientCompanyId = new Integer(obj.clientCompanyId);
    }

    // clientCompanyId
    public Integer getClientCompanyId(boolean init)
    {
        if (init) return getClientCompanyId();
        return clientCompanyId;
    }

    public Integer getClientCompanyId()
    {
        if (this.clientCompanyId == null) this.clientCompanyId = 0;
        return this.clientCompanyId;
    }

    /**
     * Passing null returns the field to the unset state, and the next plain getter then stores 0
     * again.
     */
    public GetClientTenantAdminInfoReq setClientCompanyId(Integer clientCompanyId)
    {
        this.clientCompanyId = clientCompanyId;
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

    public GetClientTenantAdminInfoReq setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends to the live list, creating an empty one first if metadata was never set.
     */
    public GetClientTenantAdminInfoReq addMetaInfo(NameValue nv)
    {
        this.getMetaInfo().add(nv);
        return this;
    }

    public GetClientTenantAdminInfoReq addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    public static List<String> getAllFields()
    {
        List<String> list = new ArrayList<>();
        list.add("clientCompanyId");
        return list;
    }

    public interface Fields
    {
        public static final String CLIENT_COMPANY_ID = "clientCompanyId";
    }

}
