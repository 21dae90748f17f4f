/*
 * Holds two optional Integer codes, appType and cloudAppType, plus a list of NameValue pairs, as a
 * serializable message. Each field starts null. The no-arg getters replace null with 0 and store
 * it, while the getters given false return the raw value, so a caller can tell "unset" from 0.
 * Setters return this so calls can be chained, and getAllFields reports the same names held in
 * Fields.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InstanceType implements Serializable
{

    /**
     * Extra name/value pairs, left null until getMetaInfo() or addMetaInfo creates the list; the
     * copy constructor does not copy them.
     */
    protected List<NameValue> metaInfo;

    public interface Fields
    {
        public String APP_TYPE = "appType";
        public String CLOUD_APP_TYPE = "cloudAppType";

    };

    protected Integer appType = null;

    protected Integer cloudAppType = null;


    public InstanceType() {}




    /**
     * Copy constructor
     */

    public InstanceType(InstanceType obj)
    {
        // A null source yields an object with every field null.
        if (obj == null) return;

        if (obj.appType != null) this.appType = new Integer(obj.appType);
        if (obj.cloudAppType != null) this.cloudAppType = new Integer(obj.cloudAppType);
    } // copy const


    public Integer getAppType(boolean init)
    {
        if (init) return getAppType();

        return this.appType;
    }


    public Integer getAppType()
    {
        // Writes 0 back into the field, so after this call getAppType(false) also returns 0 rather
        // than null.
        if (this.appType ==  null) this.appType = (Integer)0;

        return this.appType;
    }




    public InstanceType setAppType(Integer appType)
    {
        this.appType = appType;
        return this;
    }

    public Integer getCloudAppType(boolean init)
    {
        if (init) return getCloudAppType();

        return this.cloudAppType;
    }


    public Integer getCloudAppType()
    {
        if (this.cloudAppType ==  null) this.cloudAppType = (Integer)0;

        return this.cloudAppType;
    }




    public InstanceType setCloudAppType(Integer cloudAppType)
    {
        this.cloudAppType = cloudAppType;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if (this.metaInfo == null) this.metaInfo = new ArrayList();
        
        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init)
    {
        if (init) return getMetaInfo();
        return this.metaInfo;
    }

    public InstanceType setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public InstanceType addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }

    public InstanceType addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    /**
     * Lists only the two scalar fields; metaInfo is not included.
     */
    public static List<String> getAllFields()
    {
        List<String> list = new ArrayList();

        list.add("appType");
        list.add("cloudAppType");

        return list;
    }

} // class InstanceType
