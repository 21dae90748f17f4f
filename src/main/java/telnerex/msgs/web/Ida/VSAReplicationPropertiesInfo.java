/*
 * Carries one property as a numeric id and a string value, plus optional name/value metadata. It
 * uses the same pattern as the other classes here: lazy-default getters, chaining setters and a
 * copy constructor. The plain getters replace an unset id with 0 and an unset value with "", and
 * store that default.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VSAReplicationPropertiesInfo implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Integer propertyId = null;
    protected String propertyValue = null;


    public VSAReplicationPropertiesInfo()
    {
    }


    /**
     * Takes over only the non-null fields of obj. A null obj leaves everything null, and metaInfo
     * is never carried over.
     */
    public VSAReplicationPropertiesInfo(VSAReplicationPropertiesInfo obj)
    {
        if (obj == null)
        {
            return;
        }

        if (obj.propertyId != null)
        {
		    // Boxes the int value into a new Integer instance owned by this object.
		    this.propertyId = new Integer (obj.propertyId.intValue() );
        }

        if (obj.propertyValue != null)
        {
            this.propertyValue = new String (obj.propertyValue );
        }
    }


    public Integer getPropertyId(boolean init)
    {
		if (init)
        {
			return getPropertyId();
		}
        return propertyId;
    }


    /**
     * An unset id becomes 0 and is stored, so after this call getPropertyId(false) returns 0
     * rather than null. Callers that must tell "no id" from id 0 need the false variant before any
     * plain read.
     */
    public Integer getPropertyId()
    {
		if (propertyId == null)
        {
			propertyId =  0;
		}
        return propertyId;
    }


    public VSAReplicationPropertiesInfo setPropertyId(Integer propertyId)
    {
        this.propertyId = propertyId;
        return this;
    }

    /**
     * Property Value
     */
    public String getPropertyValue(boolean init)
    {
		if (init)
        {
			return getPropertyValue();
		}
        return propertyValue;
    }


    public String getPropertyValue()
    {
		if (propertyValue == null)
        {
			propertyValue =  "";
		}
        return propertyValue;
    }


    /**
     * Stores the value as given; null resets it to unset, and the next plain getter call then
     * reports "".
     */
    public VSAReplicationPropertiesInfo setPropertyValue(String propertyValue)
    {
        this.propertyValue = propertyValue;
        return this;
    }


    public List<NameValue> getMetaInfo()
    {
        if (metaInfo == null)
        {
            metaInfo =  new ArrayList<NameValue>();
        }
        return metaInfo;
    }


    public List<NameValue> getMetaInfo(boolean init)
    {
        if (init)
        {
            return getMetaInfo();
        }
        return metaInfo;
    }


    public VSAReplicationPropertiesInfo setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }


    public VSAReplicationPropertiesInfo addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }


    public VSAReplicationPropertiesInfo addMetaInfo(String name, String val)
    {
        return addMetaInfo (new NameValue().setName(name).setValue(val));
    }


    /**
     * Returns a new list of the two field names in declaration order; metaInfo is not listed.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("propertyId");
        list.add("propertyValue");
        return list;
    }


    public interface Fields
    {
        public static final String PROPERTY_ID = "propertyId";
        public static final String PROPERTY_VALUE = "propertyValue";
    }
}
