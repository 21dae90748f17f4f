/*
 * Holds the details returned for one Solr cloud: its id, name, display name, type, pseudo client
 * id and status, on top of whatever PrintError carries. Every field is a nullable wrapper. Each
 * plain getter replaces null with 0 or an empty string and keeps that value, while the boolean
 * overload returns the stored value unchanged. The copy constructor hands the source to PrintError
 * first, then copies the six fields one by one. Setters return this, so the reply can be filled in
 * a chain, and it has no metaInfo list of its own.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("serial")
public class IGAppMgrGetSolrCloudInfoResp  extends PrintError
{
    /**
     * The six wire names; getAllFields lists the same strings as literals in the same order, and
     * neither lists anything inherited from PrintError.
     */
    public interface Fields
    {
        public static final String CLOUD_ID = "cloudId";
        public static final String NAME = "name";
        public static final String DISPLAY_NAME = "displayName";
        public static final String CLOUD_TYPE = "cloudType";
        public static final String PSEUDO_CLIENT_ID = "pseudoClientId";
        public static final String STATUS = "status";
    }

    // data members
    protected Integer cloudId = null;
    protected String name = null;
    protected String displayName = null;
    protected Integer cloudType = null;
    protected Integer pseudoClientId = null;
    protected Integer status = null;

    public static List<String> getAllFields()
    {
        List<String> list = new ArrayList<String>();
        list.add("cloudId");
        list.add("name");
        list.add("displayName");
        list.add("cloudType");
        list.add("pseudoClientId");
        list.add("status");
        return list;
    }

    //helpers
    public IGAppMgrGetSolrCloudInfoResp()
    {
    }

    /**
     * Copy constructor
    **/
    public IGAppMgrGetSolrCloudInfoResp(IGAppMgrGetSolrCloudInfoResp obj)
    {
        // super(obj) must run before the null check because Java requires the superclass
        // constructor call first; PrintError decides how it handles a null source.
        super(obj);
        if (obj == null)
        {
            return;
        }
        // Each field is copied only when it is set, so a null in the source stays null in the
        // copy, and the copy's getters still apply their defaults later.
        if (obj.cloudId != null)
        {
            this.cloudId = new Integer(obj.cloudId.intValue());
        }
        if (obj.name != null)
        {
            this.name = new String(obj.name);
        }
        if (obj.displayName != null)
        {
            this.displayName = new String(obj.displayName);
        }
        if (obj.cloudType != null)
        {
            this.cloudType = new Integer(obj.cloudType.intValue());
        }
        if (obj.pseudoClientId != null)
        {
            this.pseudoClientId = new Integer(obj.pseudoClientId.intValue());
        }
        if (obj.status != null)
        {
            this.status = new Integer(obj.status.intValue());
        }
    }

    
    /**
     * Example: on a fresh object getCloudId(false) gives null and getCloudId(true) gives 0; from
     * then on both give 0.
     */
    public Integer getCloudId(boolean init)
    {
        return init?getCloudId():cloudId;
    }

    public Integer getCloudId()
    {
        if (cloudId == null)
            cloudId = 0;
        return cloudId;
    }

    public IGAppMgrGetSolrCloudInfoResp setCloudId(Integer cloudId)
    {
        this.cloudId = cloudId;
        return this;
    }

    
    public String getName(boolean init)
    {
        return init?getName():name;
    }

    /**
     * The empty-string default is stored, so a later getName(false) returns it instead of null.
     */
    public String getName()
    {
        if (name == null)
            name = "";
        return name;
    }

    public IGAppMgrGetSolrCloudInfoResp setName(String name)
    {
        this.name = name;
        return this;
    }

    
    public String getDisplayName(boolean init)
    {
        return init?getDisplayName():displayName;
    }

    public String getDisplayName()
    {
        if (displayName == null)
            displayName = "";
        return displayName;
    }

    public IGAppMgrGetSolrCloudInfoResp setDisplayName(String displayName)
    {
        this.displayName = displayName;
        return this;
    }

    
    public Integer getCloudType(boolean init)
    {
        return init?getCloudType():cloudType;
    }

    public Integer getCloudType()
    {
        if (cloudType == null)
            cloudType = 0;
        return cloudType;
    }

    public IGAppMgrGetSolrCloudInfoResp setCloudType(Integer cloudType)
    {
        this.cloudType = cloudType;
        return this;
    }

    
    public Integer getPseudoClientId(boolean init)
    {
        return init?getPseudoClientId():pseudoClientId;
    }

    public Integer getPseudoClientId()
    {
        if (pseudoClientId == null)
            pseudoClientId = 0;
        return pseudoClientId;
    }

    public IGAppMgrGetSolrCloudInfoResp setPseudoClientId(Integer pseudoClientId)
    {
        this.pseudoClientId = pseudoClientId;
        return this;
    }

    
    public Integer getStatus(boolean init)
    {
        return init?getStatus():status;
    }

    /**
     * Status defaults to 0 like the other integers, so once any plain getter has run, 0 can no
     * longer be told apart from unset.
     */
    public Integer getStatus()
    {
        if (status == null)
            status = 0;
        return status;
    }

    public IGAppMgrGetSolrCloudInfoResp setStatus(Integer status)
    {
        this.status = status;
        return this;
    }

}
