/*
 * Carries a Long jobId, an Integer clientId and the isCiMemberServers flag, plus name/value
 * metadata, and is tagged with @StoredProcedure naming AppGetExchangeMemberClients. Fields start
 * null, and chained setters fill them. The no-argument getters store and return 0, 0 or false when
 * a field is unset, while the boolean getters with false return the raw value. The copy
 * constructor, getAllFields and Fields cover the same three parameters and leave metaInfo out.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.StoredProcedure;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@StoredProcedure(name = "AppGetExchangeMemberClients")
@SuppressWarnings("unused")
public class GetExchangeMemberClientsReq implements Serializable {
    /**
     * GetExchangeMemberClientsReq API Request Parameter List:
     * <br><ul>
     *      <li> Long               jobId
     *      <li> Integer            clientId
     *      <li> Boolean            isCiMemberServers
     * </ul>
     */

    /**
     * Long
     */
    protected Long jobId = null;
    /**
     * Integer
     */
    protected Integer clientId = null;
    /**
     * Boolean
     */
    protected Boolean isCiMemberServers = null;
    /**
     * @see #setMetaInfo
     * @see #addMetaInfo
     */
    protected List<NameValue> metaInfo;

    public GetExchangeMemberClientsReq() {
    }

    /**
     * Each non-null field of obj becomes a new boxed value of the same number or flag. Null
     * fields, a null obj and metaInfo all leave this copy's fields null.
     */
    public GetExchangeMemberClientsReq(GetExchangeMemberClientsReq obj) {
        if (obj == null) {
            return;
        }
        if (obj.jobId != null) {
            this.jobId = new Long(obj.jobId);
        }
        if (obj.clientId != null) {
            this.clientId = new Integer(obj.clientId);
        }
        if (obj.isCiMemberServers != null) {
            this.isCiMemberServers = new Boolean(obj.isCiMemberServers);
        }
    }

    public Long getJobId(boolean init) {
        if (init) {
            return getJobId();
        }
        return jobId;
    }

    /**
     * An unset jobId becomes 0L and is kept. A caller that needs to know whether a job was given
     * must therefore call getJobId(false) and test for null, rather than compare with 0.
     */
    public Long getJobId() {
        if (this.jobId == null) {
            this.jobId = new Long(0L);
        }
        return this.jobId;
    }

    /**
     * Input Param with optional or required constraints
     */
    public GetExchangeMemberClientsReq setJobId(Long jobId) {
        this.jobId = jobId;
        return this;
    }

    public Integer getClientId(boolean init) {
        if (init) {
            return getClientId();
        }
        return clientId;
    }

    public Integer getClientId() {
        if (this.clientId == null) {
            this.clientId = 0;
        }
        return this.clientId;
    }

    /**
     * Input Param with optional or required constraints
     */
    public GetExchangeMemberClientsReq setClientId(Integer clientId) {
        this.clientId = clientId;
        return this;
    }

    public Boolean getIsCiMemberServers(boolean init) {
        if (init) {
            return getIsCiMemberServers();
        }
        return isCiMemberServers;
    }

    /**
     * Stores false the first time an unset flag is read. After that, getIsCiMemberServers(false)
     * reports false rather than null.
     */
    public Boolean getIsCiMemberServers() {
        if (this.isCiMemberServers == null) {
            this.isCiMemberServers = false;
        }
        return this.isCiMemberServers;
    }

    /**
     * Input Param with optional or required constraints
     */
    public GetExchangeMemberClientsReq setIsCiMemberServers(Boolean isCiMemberServers) {
        this.isCiMemberServers = isCiMemberServers;
        return this;
    }

    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }
        return metaInfo;
    }

    public GetExchangeMemberClientsReq setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Goes through getMetaInfo(), so the first add creates the list. A list given to setMetaInfo
     * must support add, or this call throws whatever that list throws.
     */
    public GetExchangeMemberClientsReq addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public GetExchangeMemberClientsReq addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Lists jobId, clientId and isCiMemberServers in declaration order, in a fresh list on each
     * call.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<>();
        list.add("jobId");
        list.add("clientId");
        list.add("isCiMemberServers");
        return list;
    }

    public interface Fields {
        String JOB_ID = "jobId";
        String CLIENT_ID = "clientId";
        String IS_CI_MEMBER_SERVERS = "isCiMemberServers";
    }
}
