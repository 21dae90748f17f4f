/*
 * Holds a user name and staging details, plus name/value metadata. Each no-argument getter swaps a
 * null for a default (an empty string or a new StagingDetails) and keeps it, while the boolean
 * form given false shows the raw value. Setters return this for chaining.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class KuduConfig implements Serializable
{

    protected String user = null;
    protected StagingDetails staging = null;
    protected List<NameValue> metaInfo = null;

    public KuduConfig()
    {
    }

    /**
     * A null source gives an empty config. The user string and staging object are copied, so the
     * two configs no longer share them; metadata is not copied.
     */
    public KuduConfig(KuduConfig obj)
    {
        if(null == obj)
        {
            return;
        }

        if(null != obj.user)
        {
            this.user = new String(obj.user);
        }
        if(null != obj.staging)
        {
            this.staging = new StagingDetails(obj.staging);
        }
    }

    /**
     * Gets the user value for this KuduConfig.
     * 
     * @return user
     */
    public String getUser(boolean init)
    {
        if(init)
        {
            return getUser();
        }
        return this.user;
    }

    /**
     * An unset user becomes the empty string and stays that way, so a later getUser(false) returns
     * the empty string, not null.
     */
    public String getUser()
    {
        if(null == this.user)
        {
            this.user = "";
        }
        return this.user;
    }

    /**
     * Sets the user value for this KuduConfig.
     * 
     * @param user
     */
    public KuduConfig setUser(String user)
    {
        this.user = user;
        return this;
    }

    /**
     * Gets the staging value for this KuduConfig.
     * 
     * @return staging
     */
    public StagingDetails getStaging(boolean init)
    {
        if(init)
        {
            return getStaging();
        }
        return this.staging;
    }

    /**
     * Storing the new StagingDetails means edits made on the returned object change this config.
     */
    public StagingDetails getStaging()
    {
        if(null == this.staging)
        {
            this.staging = new StagingDetails();
        }
        return this.staging;
    }

    /**
     * Sets the staging value for this KuduConfig.
     * 
     * @param staging
     */
    public KuduConfig setStaging(StagingDetails staging)
    {
        this.staging = staging;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if(metaInfo == null)
        {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init)
    {
        if(init)
        {
            return getMetaInfo();
        }
        return metaInfo;
    }

    public KuduConfig setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Goes through getMetaInfo(), so the first add creates the list.
     */
    public KuduConfig addMetaInfo(NameValue nv)
    {
        this.getMetaInfo().add(nv);
        return this;
    }

    public KuduConfig addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns the user and staging names only, in that order, in a new list on each call.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<>();
        list.add(Fields.USER);
        list.add(Fields.STAGING);
        return list;
    }

    public static interface Fields
    {
        public static final String USER = "user";
        /** StagingDetails staging */
        public static final String STAGING = "staging";
    }
}
