/*
 * Describes a laptop's offline state: an offline flag, two day counts and the entity whose
 * settings are applied, plus name/value metadata. Fields start null. The plain getters store a
 * default (false, 0, or a new GenericEntity) on first read, while the boolean getters given false
 * return the field untouched. Setters return this so values can be set in a chain, and
 * getAllFields with Fields gives the four property names.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LaptopOfflineInfo implements Serializable
{

    protected Boolean isOffline = null;
    protected Integer numOfDaysLeftToRetire = null;
    protected Integer numOfDaysLeftToDelete = null;
    @Text(text = "Applying Retire Offline Settings From")
    protected GenericEntity entityOfOfflineSetting = null;
    protected List<NameValue> metaInfo = null;

    public LaptopOfflineInfo()
    {
    }

    /**
     * A null source leaves every field null. Boxed values are rewrapped with the same value, and
     * the entity is copied through GenericEntity's copy constructor; metaInfo is not copied.
     */
    public LaptopOfflineInfo(LaptopOfflineInfo obj)
    {
        if(null == obj)
        {
            return;
        }

        if(null != obj.isOffline)
        {
            this.isOffline = new Boolean(obj.isOffline);
        }
        if(null != obj.numOfDaysLeftToRetire)
        {
            this.numOfDaysLeftToRetire = new Integer(obj.numOfDaysLeftToRetire);
        }
        if(null != obj.numOfDaysLeftToDelete)
        {
            this.numOfDaysLeftToDelete = new Integer(obj.numOfDaysLeftToDelete);
        }
        if(null != obj.entityOfOfflineSetting)
        {
            this.entityOfOfflineSetting = new GenericEntity(obj.entityOfOfflineSetting);
        }
    }

    /**
     * Gets the isOffline value for this LaptopOfflineInfo.
     * 
     * @return isOffline
     */
    public Boolean getIsOffline(boolean init)
    {
        // With init true the default is stored as a side effect, so this call changes what a later
        // getIsOffline(false) returns: null before, false after.
        if(init)
        {
            return getIsOffline();
        }
        return this.isOffline;
    }

    /**
     * An unset flag reads as false, so this getter can't tell "not offline" from "never set"; use
     * getIsOffline(false) for that.
     */
    public Boolean getIsOffline()
    {
        if(null == this.isOffline)
        {
            this.isOffline = false;
        }
        return this.isOffline;
    }

    /**
     * Sets the isOffline value for this LaptopOfflineInfo.
     * 
     * @param isOffline
     */
    public LaptopOfflineInfo setIsOffline(Boolean isOffline)
    {
        this.isOffline = isOffline;
        return this;
    }

    /**
     * Gets the numOfDaysLeftToRetire value for this LaptopOfflineInfo.
     * 
     * @return numOfDaysLeftToRetire
     */
    public Integer getNumOfDaysLeftToRetire(boolean init)
    {
        if(init)
        {
            return getNumOfDaysLeftToRetire();
        }
        return this.numOfDaysLeftToRetire;
    }

    /**
     * An unset count reads as 0 and the 0 is stored. For example, a new object reports 0 days left
     * to retire, just like one explicitly set to 0.
     */
    public Integer getNumOfDaysLeftToRetire()
    {
        if(null == this.numOfDaysLeftToRetire)
        {
            this.numOfDaysLeftToRetire = 0;
        }
        return this.numOfDaysLeftToRetire;
    }

    /**
     * Sets the numOfDaysLeftToRetire value for this LaptopOfflineInfo.
     * 
     * @param numOfDaysLeftToRetire
     */
    public LaptopOfflineInfo setNumOfDaysLeftToRetire(Integer numOfDaysLeftToRetire)
    {
        this.numOfDaysLeftToRetire = numOfDaysLeftToRetire;
        return this;
    }

    /**
     * Gets the numOfDaysLeftToDelete value for this LaptopOfflineInfo.
     * 
     * @return numOfDaysLeftToDelete
     */
    public Integer getNumOfDaysLeftToDelete(boolean init)
    {
        if(init)
        {
            return getNumOfDaysLeftToDelete();
        }
        return this.numOfDaysLeftToDelete;
    }

    /**
     * Same default rule as the retire count: null becomes a stored 0.
     */
    public Integer getNumOfDaysLeftToDelete()
    {
        if(null == this.numOfDaysLeftToDelete)
        {
            this.numOfDaysLeftToDelete = 0;
        }
        return this.numOfDaysLeftToDelete;
    }

    /**
     * Sets the numOfDaysLeftToDelete value for this LaptopOfflineInfo.
     * 
     * @param numOfDaysLeftToDelete
     */
    public LaptopOfflineInfo setNumOfDaysLeftToDelete(Integer numOfDaysLeftToDelete)
    {
        this.numOfDaysLeftToDelete = numOfDaysLeftToDelete;
        return this;
    }

    /**
     * Gets the entityOfOfflineSetting value for this LaptopOfflineInfo.
     * 
     * @return entityOfOfflineSetting
     */
    public GenericEntity getEntityOfOfflineSetting(boolean init)
    {
        if(init)
        {
            return getEntityOfOfflineSetting();
        }
        return this.entityOfOfflineSetting;
    }

    /**
     * Creates and keeps an empty GenericEntity when unset, so the result is never null and changes
     * made to it stay in this object.
     */
    public GenericEntity getEntityOfOfflineSetting()
    {
        if(null == this.entityOfOfflineSetting)
        {
            this.entityOfOfflineSetting = new GenericEntity();
        }
        return this.entityOfOfflineSetting;
    }

    /**
     * Sets the entityOfOfflineSetting value for this LaptopOfflineInfo.
     * 
     * @param entityOfOfflineSetting
     */
    public LaptopOfflineInfo setEntityOfOfflineSetting(GenericEntity entityOfOfflineSetting)
    {
        this.entityOfOfflineSetting = entityOfOfflineSetting;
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

    public LaptopOfflineInfo setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends via getMetaInfo(), which first creates the list when needed.
     */
    public LaptopOfflineInfo addMetaInfo(NameValue nv)
    {
        this.getMetaInfo().add(nv);
        return this;
    }

    public LaptopOfflineInfo addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns the four names in declaration order, in a new list on each call; metaInfo is left
     * out.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<>();
        list.add(Fields.IS_OFFLINE);
        list.add(Fields.NUM_OF_DAYS_LEFT_TO_RETIRE);
        list.add(Fields.NUM_OF_DAYS_LEFT_TO_DELETE);
        list.add(Fields.ENTITY_OF_OFFLINE_SETTING);
        return list;
    }

    public static interface Fields
    {
        public static final String IS_OFFLINE = "isOffline";
        public static final String NUM_OF_DAYS_LEFT_TO_RETIRE = "numOfDaysLeftToRetire";
        public static final String NUM_OF_DAYS_LEFT_TO_DELETE = "numOfDaysLeftToDelete";
        /** GenericEntity entityOfOfflineSetting */
        public static final String ENTITY_OF_OFFLINE_SETTING = "entityOfOfflineSetting";
    }
}
