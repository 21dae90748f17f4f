/*
 * Carries a reply listing engine roles, with an error string, an error code and name/value
 * metadata. The roles list, like the scalars, stays null until it is set or first read through
 * getRoles(), which then creates and stores an empty list. The copy constructor rebuilds the roles
 * list with a new EngineRole made from each source element, so adding or removing roles in the
 * copy leaves the source list unchanged. The scalars fall back to an empty string and 0 through
 * their plain getters.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("serial")
public class IGAppMgrGetSolrCloudRoleInfoResp implements Serializable
{
    public interface Fields
    {
        public static final String ERROR_STRING = "errorString";
        public static final String ROLES = "roles";
        public static final String ERROR_CODE = "errorCode";
    }

    // data members
    protected String errorString = null;
    protected List<EngineRole> roles = null;
    protected Integer errorCode = null;
    protected List<NameValue> metaInfo;

    public static List<String> getAllFields()
    {
        List<String> list = new ArrayList<String>();
        list.add("errorString");
        list.add("roles");
        list.add("errorCode");
        return list;
    }

    //helpers
    public IGAppMgrGetSolrCloudRoleInfoResp()
    {
    }

    /**
     * Copy constructor
    **/
    public IGAppMgrGetSolrCloudRoleInfoResp(IGAppMgrGetSolrCloudRoleInfoResp obj)
    {
        if (obj == null)
        {
            return;
        }
        if (obj.errorString != null)
        {
            this.errorString = new String(obj.errorString);
        }
        // The raw field is checked first, so obj.getRoles() below never creates a list on the
        // source; the new list is sized to the source count up front.
        if (obj.roles != null)
        {
            this.roles = new ArrayList<EngineRole>(obj.getRoles().size());
            // Source order is kept, with one new EngineRole built from each entry.
            for (EngineRole listObj : obj.getRoles())
            {
                this.roles.add(new EngineRole(listObj));
            }
        }
        if (obj.errorCode != null)
        {
            this.errorCode = new Integer(obj.errorCode.intValue());
        }
    }

   
    public String getErrorString(boolean init)
    {
        return init?getErrorString():errorString;
    }

    public String getErrorString()
    {
        if (errorString == null)
            errorString = "";
        return errorString;
    }

    public IGAppMgrGetSolrCloudRoleInfoResp setErrorString(String errorString)
    {
        this.errorString = errorString;
        return this;
    }

    
    /**
     * With false this exposes the raw field, which is null until roles are set or getRoles() has
     * run.
     */
    public List<EngineRole> getRoles(boolean init)
    {
        return init?getRoles():roles;
    }

    public List<EngineRole> getRoles()
    {
        if (roles == null)
            roles = new ArrayList<EngineRole>();
        return roles;
    }

    /**
     * Keeps the caller's list itself, not a copy, so the caller and this reply share it.
     */
    public IGAppMgrGetSolrCloudRoleInfoResp setRoles(List<EngineRole> roles)
    {
        this.roles = roles;
        return this;
    }

    
    public Integer getErrorCode(boolean init)
    {
        return init?getErrorCode():errorCode;
    }

    public Integer getErrorCode()
    {
        if (errorCode == null)
            errorCode = 0;
        return errorCode;
    }

    public IGAppMgrGetSolrCloudRoleInfoResp setErrorCode(Integer errorCode)
    {
        this.errorCode = errorCode;
        return this;
    }

    /**
     * metaInfo is created lazily like roles, but the copy constructor does not copy it.
     */
    public List<NameValue> getMetaInfo()
    {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init)
    {
        return init ? getMetaInfo() : metaInfo;
    }

    public IGAppMgrGetSolrCloudRoleInfoResp setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public IGAppMgrGetSolrCloudRoleInfoResp addMetaInfo(NameValue name)
    {
        getMetaInfo().add(name);
        return this;
    }

    public IGAppMgrGetSolrCloudRoleInfoResp addMetaInfo(String name, String value)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(value));
    }

}
