/*
 * Identifies a Solr cloud by a single integer id, with optional name/value metadata. The id stays
 * null until it is set. getCloudId() reads an unset id as 0 and stores that 0, while
 * getCloudId(false) returns the raw value. IGAppMgrGetSolrCloudRoleInfo extends this class and
 * relies on this copy constructor to copy the id.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("serial")
public class IGAppMgrGetSolrCloudInfo implements Serializable
{
    public interface Fields
    {
        public static final String CLOUD_ID = "cloudId";
    }

    // data members
    protected Integer cloudId = null;
    protected List<NameValue> metaInfo;

    public static List<String> getAllFields()
    {
        List<String> list = new ArrayList<String>();
        list.add("cloudId");
        return list;
    }

    //helpers
    public IGAppMgrGetSolrCloudInfo()
    {
    }

    /**
     * Copy constructor
    **/
    public IGAppMgrGetSolrCloudInfo(IGAppMgrGetSolrCloudInfo obj)
    {
        // Only cloudId is copied; a null source or an unset id leaves it null, and metaInfo always
        // starts unset in the copy.
        if (obj == null)
        {
            return;
        }
        if (obj.cloudId != null)
        {
            this.cloudId = new Integer(obj.cloudId.intValue());
        }
    }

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

    public IGAppMgrGetSolrCloudInfo setCloudId(Integer cloudId)
    {
        this.cloudId = cloudId;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    /**
     * Passing false returns null rather than an empty list when no metadata was ever set or added.
     */
    public List<NameValue> getMetaInfo(boolean init)
    {
        return init ? getMetaInfo() : metaInfo;
    }

    public IGAppMgrGetSolrCloudInfo setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public IGAppMgrGetSolrCloudInfo addMetaInfo(NameValue name)
    {
        getMetaInfo().add(name);
        return this;
    }

    public IGAppMgrGetSolrCloudInfo addMetaInfo(String name, String value)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(value));
    }

}
