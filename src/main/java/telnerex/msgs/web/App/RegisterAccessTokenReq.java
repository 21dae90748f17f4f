/*
 * Describes a token to register: a scope, a name, a list of API endpoints, an expiry date and a
 * group given by id and name, plus name/value metadata. Fields begin null. The no-argument getters
 * store a default the first time they see null: 0 for numbers, an empty string, an empty list or a
 * new CVDate. The getters given false return the raw value. Setters keep the given reference and
 * return the request for chaining, and the copy constructor rebuilds every non-null field so the
 * copy owns its objects.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.CVDate;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RegisterAccessTokenReq implements Serializable
{
    protected List<NameValue> metaInfo;
    /**
     * Null means unset; getScope() turns it into 0 on first read, and after that a defaulted value
     * cannot be told apart from an explicit 0.
     */
    protected Integer scope = null; // nullable.
    protected String tokenName = null;
    protected List<String> apiEndpoints = null;
    protected CVDate tokenExpires = null;
    protected Integer groupId = null;
    protected String groupName = null;

    public RegisterAccessTokenReq()
    {
    }

    /**
     * Null fields in the source stay null here, and a null source gives an empty request.
     */
    public RegisterAccessTokenReq(RegisterAccessTokenReq obj)
    {
        if (obj == null) return ;

        if (obj.scope != null)
            this.scope = new Integer(obj.scope);
        if (obj.tokenName != null)
            this.tokenName = new String(obj.tokenName);
        if (obj.apiEndpoints != null) {
            // The list is presized to the source and filled with new String copies, so changing
            // either list leaves the other alone.
            this.apiEndpoints = new ArrayList(obj.getApiEndpoints().size());
            for (String listObj : obj.getApiEndpoints())
                this.apiEndpoints.add(new String(listObj));
        }
        // The expiry is rebuilt through CVDate's copy constructor rather than shared.
        if (obj.tokenExpires != null)
            this.tokenExpires = new CVDate(obj.tokenExpires);
        if (obj.groupId != null)
            this.groupId = new Integer(obj.groupId);
        if (obj.groupName != null)
            this.groupName = new String(obj.groupName);
    }

    /**
     * Example: on a fresh request getScope(false) returns null; getScope(true) returns 0 and
     * stores it, after which getScope(false) also returns 0.
     */
    public Integer getScope(boolean init)
    {
        if (init) {
            return this.getScope();
        }
        return this.scope;
    }

    public Integer getScope()
    {
        if (scope == null)
            scope = 0;
        return scope;
    }

    public RegisterAccessTokenReq setScope(Integer value)
    {
        this.scope = value;
        return this;
    }

    public String getTokenName(boolean init)
    {
        if (init)
            return this.getTokenName();
        return this.tokenName;
    }

    public String getTokenName()
    {
        if (tokenName == null) {
            tokenName = "";
        }
        return tokenName;
    }

    public RegisterAccessTokenReq setTokenName(String value)
    {
        this.tokenName = value;
        return this;
    }

    public List<String> getApiEndpoints(boolean init)
    {
        if (init)
            return this.getApiEndpoints();

        return this.apiEndpoints;
    }

    /**
     * Returns the live list, created empty when unset, so endpoints can be added straight to it.
     */
    public List<String> getApiEndpoints()
    {
        if (apiEndpoints == null)
            apiEndpoints = new ArrayList<>();
        return apiEndpoints;
    }

    public RegisterAccessTokenReq setApiEndpoints(List<String> value)
    {
        this.apiEndpoints = value;
        return this;
    }

    public CVDate getTokenExpires(boolean init)
    {
        if (init)
            return this.getTokenExpires();
        return this.tokenExpires;
    }

    /**
     * A missing expiry is replaced by a CVDate built with its no-argument constructor, and that
     * object is kept in the request.
     */
    public CVDate getTokenExpires()
    {
        if (tokenExpires == null)
            tokenExpires = new CVDate();
        return tokenExpires;
    }

    public RegisterAccessTokenReq setTokenExpires(CVDate value)
    {
        this.tokenExpires = value;
        return this;
    }

    public Integer getGroupId(boolean init)
    {
        if (init) {
            return this.getGroupId();
        }
        return this.groupId;
    }

    /**
     * groupId and groupName are independent fields; setting one neither fills nor checks the
     * other.
     */
    public Integer getGroupId()
    {
        if (groupId == null)
            groupId = 0;
        return groupId;
    }

    public RegisterAccessTokenReq setGroupId(Integer value)
    {
        this.groupId = value;
        return this;
    }

    public String getGroupName(boolean init)
    {
        if (init)
            return this.getGroupName();
        return this.groupName;
    }

    public String getGroupName()
    {
        if (groupName == null) {
            groupName = "";
        }
        return groupName;
    }

    public RegisterAccessTokenReq setGroupName(String value)
    {
        this.groupName = value;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if (metaInfo == null)
            metaInfo = new ArrayList<>();

        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init)
    {
        if (init)
            return this.getMetaInfo();
        else
            return this.metaInfo;
    }

    public RegisterAccessTokenReq setMetaInfo(List<NameValue> value)
    {
        this.metaInfo = value;
        return this;
    }

    public RegisterAccessTokenReq addMetaInfo(NameValue nv)
    {
        this.getMetaInfo().add(nv);
        return this;
    }

    public RegisterAccessTokenReq addMetaInfo(String name, String val)
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    /**
     * Six field names in declaration order; metaInfo is not included.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<>();
        list.add(Fields.SCOPE);
        list.add(Fields.TOKEN_NAME);
        list.add(Fields.API_ENDPOINTS);
        list.add(Fields.TOKEN_EXPIRES);
        list.add(Fields.GROUP_ID);
        list.add(Fields.GROUP_NAME);
        return list;
    }

    public interface Fields
    {
        public static final String SCOPE = "scope";
        public static final String TOKEN_NAME = "tokenName";
        public static final String API_ENDPOINTS = "apiEndpoints";
        public static final String TOKEN_EXPIRES = "tokenExpires";
        public static final String GROUP_ID = "groupId";
        public static final String GROUP_NAME = "groupName";
    }
}
