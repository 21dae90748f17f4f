/*
 * Builds a request for role master information from two optional boolean switches,
 * ignoreSystemRoles and getSolrCloudRoles, plus name/value metadata. Unset switches stay null. The
 * plain getters read null as false and store that false, while the boolean-argument getters can
 * return the raw null. Setters and adders return the same instance for chaining.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("serial")
public class IGAppMgrGetRoleMasterInfoReq implements Serializable
{
    public interface Fields
    {
        public static final String IGNORE_SYSTEM_ROLES = "ignoreSystemRoles";
        public static final String GET_SOLR_CLOUD_ROLES = "getSolrCloudRoles";
    }

    // data members
    protected Boolean ignoreSystemRoles = null;
    protected Boolean getSolrCloudRoles = null;
    protected List<NameValue> metaInfo;

    /**
     * Returns a new list of the two switch names on each call; it leaves out metaInfo and repeats
     * the Fields constants as literals.
     */
    public static List<String> getAllFields()
    {
        List<String> list = new ArrayList<String>();
        list.add("ignoreSystemRoles");
        list.add("getSolrCloudRoles");
        return list;
    }

    //helpers
    public IGAppMgrGetRoleMasterInfoReq()
    {
    }

    /**
     * Copy constructor
    **/
    public IGAppMgrGetRoleMasterInfoReq(IGAppMgrGetRoleMasterInfoReq obj)
    {
        // A null source yields an object with both switches and metaInfo null; metaInfo is not
        // copied from a non-null source either.
        if (obj == null)
        {
            return;
        }
        if (obj.ignoreSystemRoles != null)
        {
            this.ignoreSystemRoles = new Boolean(obj.ignoreSystemRoles.booleanValue());
        }
        if (obj.getSolrCloudRoles != null)
        {
            this.getSolrCloudRoles = new Boolean(obj.getSolrCloudRoles.booleanValue());
        }
    }
    
   public Boolean getIgnoreSystemRoles(boolean init)
    {
        return init?getIgnoreSystemRoles():ignoreSystemRoles;
    }

    /**
     * Example: on a fresh request this returns false, and afterwards getIgnoreSystemRoles(false)
     * also returns false rather than null.
     */
    public Boolean getIgnoreSystemRoles()
    {
        if (ignoreSystemRoles == null)
            ignoreSystemRoles = false;
        return ignoreSystemRoles;
    }

    public IGAppMgrGetRoleMasterInfoReq setIgnoreSystemRoles(Boolean ignoreSystemRoles)
    {
        this.ignoreSystemRoles = ignoreSystemRoles;
        return this;
    }

   public Boolean getGetSolrCloudRoles(boolean init)
    {
        return init?getGetSolrCloudRoles():getSolrCloudRoles;
    }

    public Boolean getGetSolrCloudRoles()
    {
        if (getSolrCloudRoles == null)
            getSolrCloudRoles = false;
        return getSolrCloudRoles;
    }

    public IGAppMgrGetRoleMasterInfoReq setGetSolrCloudRoles(Boolean getSolrCloudRoles)
    {
        this.getSolrCloudRoles = getSolrCloudRoles;
        return this;
    }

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

    /**
     * Stores the caller's list reference itself, so later changes to that list show up here;
     * passing null returns the field to its unset state.
     */
    public IGAppMgrGetRoleMasterInfoReq setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public IGAppMgrGetRoleMasterInfoReq addMetaInfo(NameValue name)
    {
        getMetaInfo().add(name);
        return this;
    }

    public IGAppMgrGetRoleMasterInfoReq addMetaInfo(String name, String value)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(value));
    }

}
