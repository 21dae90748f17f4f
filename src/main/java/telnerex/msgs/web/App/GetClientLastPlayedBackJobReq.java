/*
 * Carries a single client id as a serializable request, plus name/value metadata, under the
 * AppGetClientLastPlayedBackJob stored-procedure annotation. The id stays null until it is set or
 * until the plain getter fills in 0, and the boolean overload lets callers see the unset state.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.StoredProcedure;
import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

@StoredProcedure(name="AppGetClientLastPlayedBackJob")
public class GetClientLastPlayedBackJobReq implements java.io.Serializable
{
    protected Integer         clientId    = null;
    protected List<NameValue> metaInfo;

    public GetClientLastPlayedBackJobReq()
    {
    }

    /**
     * Only clientId is copied. A null source or a null id leaves the copy's id null, and metaInfo
     * always starts unset.
     */
    public GetClientLastPlayedBackJobReq(GetClientLastPlayedBackJobReq obj)
    {
        if (obj == null) return;
        if (obj.clientId != null) clientId = new Integer(obj.clientId);
    }

    // clientId
    public Integer getClientId(boolean init)
    {
        if (init) return getClientId();
        return clientId;
    }

    /**
     * Example: on a fresh request getClientId(false) is null, getClientId() stores and returns 0,
     * and after that getClientId(false) also returns 0.
     */
    public Integer getClientId()
    {
        if (this.clientId == null) this.clientId = 0;
        return this.clientId;
    }

    public GetClientLastPlayedBackJobReq setClientId(Integer clientId)
    {
        this.clientId = clientId;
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

    public GetClientLastPlayedBackJobReq setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public GetClientLastPlayedBackJobReq addMetaInfo(NameValue nv)
    {
        this.getMetaInfo().add(nv);
        return this;
    }

    /**
     * Wraps the pair in a new NameValue and appends it, creating the metadata list on first use.
     */
    public GetClientLastPlayedBackJobReq addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    public static List<String> getAllFields()
    {
        List<String> list = new ArrayList<>();
        list.add("clientId");
        return list;
    }

    public interface Fields
    {
        public static final String CLIENT_ID = "clientId";
    }

}
