/*
 * Holds request parameters: a company id, a list of ClientGroupEntity objects, a user id and a
 * fetchOnlyGateways flag, plus name/value metadata. Setters chain by returning this. The
 * no-argument getters store and return a default (0, an empty list, or false) for an unset field,
 * and the boolean getters with false return it raw. The copy constructor copies the group list
 * entry by entry. getAllFields and Fields name the four parameters in the same order.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.ClientGroupEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class GetFwConfigToCSReq implements Serializable {
    /**
     * GetFwConfigToCSReq API Request Parameter List:
     * <br><ul>
     *      <li> Integer            companyId
     *      <li> ClientGroupEntity  clientGroupIds
     *      <li> Integer            userId
     *      <li> Boolean            fetchOnlyGateways
     * </ul>
     */

    /**
     * Integer
     */
    protected Integer companyId = null;
    /**
     * ClientGroupEntity
     */
    protected List<ClientGroupEntity> clientGroupIds = null;
    /**
     * Integer
     */
    protected Integer userId = null;
    /**
     * Boolean
     */
    protected Boolean fetchOnlyGateways = null;
    /**
     * @see #setMetaInfo
     * @see #addMetaInfo
     */
    protected List<NameValue> metaInfo;

    public GetFwConfigToCSReq() {
    }

    /**
     * A null obj, or null fields in obj, leave this copy's fields null, and metaInfo is never
     * copied.
     */
    public GetFwConfigToCSReq(GetFwConfigToCSReq obj) {
        if (obj == null) {
            return;
        }
        if (obj.companyId != null) {
            this.companyId = new Integer(obj.companyId);
        }
        if (obj.clientGroupIds != null) {
            // Reading through obj.getClientGroupIds() cannot create a list in obj here, because
            // the field was just checked for null. The new list is sized to the source, and each
            // entry goes through the ClientGroupEntity copy constructor. For a source of three
            // groups, the copy holds three new entity objects, and adding or removing entries in
            // either list leaves the other unchanged.
            this.clientGroupIds = new ArrayList<>(obj.getClientGroupIds().size());
            for (ClientGroupEntity listObj : obj.getClientGroupIds()) {
                this.clientGroupIds.add(new ClientGroupEntity(listObj));
            }
        }
        if (obj.userId != null) {
            this.userId = new Integer(obj.userId);
        }
        if (obj.fetchOnlyGateways != null) {
            this.fetchOnlyGateways = new Boolean(obj.fetchOnlyGateways);
        }
    }

    public Integer getCompanyId(boolean init) {
        if (init) {
            return getCompanyId();
        }
        return companyId;
    }

    public Integer getCompanyId() {
        if (this.companyId == null) {
            this.companyId = 0;
        }
        return this.companyId;
    }

    /**
     * Input Param with optional or required constraints
     */
    public GetFwConfigToCSReq setCompanyId(Integer companyId) {
        this.companyId = companyId;
        return this;
    }

    public List<ClientGroupEntity> getClientGroupIds(boolean init) {
        if (init) {
            return getClientGroupIds();
        }
        return clientGroupIds;
    }

    /**
     * Creates and keeps an empty list for an unset field, so callers can add straight to the
     * result, for example getClientGroupIds().add(group), and the group becomes part of this
     * request.
     */
    public List<ClientGroupEntity> getClientGroupIds() {
        if (this.clientGroupIds == null) {
            this.clientGroupIds = new ArrayList<ClientGroupEntity>();
        }
        return this.clientGroupIds;
    }

    /**
     * Input Param with optional or required constraints
     * List of clientGroups
     */
    public GetFwConfigToCSReq setClientGroupIds(List<ClientGroupEntity> clientGroupIds) {
        // Stores the given list itself, so later changes to it show up in this request. A null
        // list makes the next getClientGroupIds() start a new empty one.
        this.clientGroupIds = clientGroupIds;
        return this;
    }

    public Integer getUserId(boolean init) {
        if (init) {
            return getUserId();
        }
        return userId;
    }

    /**
     * Reads an unset user id as 0 and keeps it; getUserId(false) is the way to see whether one was
     * set.
     */
    public Integer getUserId() {
        if (this.userId == null) {
            this.userId = 0;
        }
        return this.userId;
    }

    /**
     * Input Param with optional or required constraints
     */
    public GetFwConfigToCSReq setUserId(Integer userId) {
        this.userId = userId;
        return this;
    }

    public Boolean getFetchOnlyGateways(boolean init) {
        if (init) {
            return getFetchOnlyGateways();
        }
        return fetchOnlyGateways;
    }

    /**
     * An unset flag becomes a new Boolean false that is stored, so after this call
     * getFetchOnlyGateways(false) returns false rather than null.
     */
    public Boolean getFetchOnlyGateways() {
        if (this.fetchOnlyGateways == null) {
            this.fetchOnlyGateways = new Boolean(false);
        }
        return this.fetchOnlyGateways;
    }

    /**
     * Input Param with optional or required constraints
     * Whether to fetch only Gateways.
     */
    public GetFwConfigToCSReq setFetchOnlyGateways(Boolean fetchOnlyGateways) {
        this.fetchOnlyGateways = fetchOnlyGateways;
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

    public GetFwConfigToCSReq setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * The first add goes through getMetaInfo() and creates the list. A list given to setMetaInfo
     * must support add.
     */
    public GetFwConfigToCSReq addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public GetFwConfigToCSReq addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<>();
        list.add("companyId");
        list.add("clientGroupIds");
        list.add("userId");
        list.add("fetchOnlyGateways");
        return list;
    }

    public interface Fields {
        String COMPANY_ID = "companyId";
        String CLIENT_GROUP_IDS = "clientGroupIds";
        String USER_ID = "userId";
        String FETCH_ONLY_GATEWAYS = "fetchOnlyGateways";
    }
}
