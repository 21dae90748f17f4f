/*
 * Carries the settings of one BLR granular recovery configuration: the ccrp and acrp intervals,
 * maxRpInterval, merge delay, retention and maximum rp store offline time, an off-peak schedule
 * flag, the rp store's id and name, a pair count and name/value metadata. Every field starts as
 * null to mean "not set". The no-argument getters replace null with 0, false or an empty string
 * and store that value, while the getX(boolean) overloads let callers read the raw value instead.
 * The setters chain by returning this, and getAllFields lists the ten named fields through the
 * Fields constants.
 */
package telnerex.msgs.web.BlockReplication;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class BLRGranularRecoveryOptionsV2 implements java.io.Serializable
{

    /**
     * Names that match the field identifiers exactly; getAllFields uses these, so adding a field
     * means adding both a constant here and an entry there.
     */
    public interface Fields
    {
        public static final String CCRP_INTERVAL = "ccrpInterval";
        public static final String ACRP_INTERVAL = "acrpInterval";
        public static final String MAX_RP_INTERVAL = "maxRpInterval";
        public static final String RP_MERGE_DELAY = "rpMergeDelay";
        public static final String RP_RETENTION = "rpRetention";
        public static final String MAX_RP_STORE_OFFLINE_TIME = "maxRpStoreOfflineTime";
        public static final String USE_OFF_PEAK_SCHEDULE = "useOffPeakSchedule";
        public static final String RP_STORE_ID = "rpStoreId";
        public static final String RP_STORE_NAME = "rpStoreName";
        public static final String PAIR_COUNT = "pairCount";

    }

    /**
     * Each numeric option is a boxed Integer so that null can stand for "not supplied", which is
     * different from an explicit 0.
     */
    protected java.lang.Integer ccrpInterval = null;
    protected java.lang.Integer acrpInterval = null;
    protected java.lang.Integer maxRpInterval = null;
    protected java.lang.Integer rpMergeDelay = null;
    protected java.lang.Integer rpRetention = null;
    protected java.lang.Integer maxRpStoreOfflineTime = null;
    /**
     * Boolean rather than boolean for the same reason: null means unset, while false is a real
     * choice.
     */
    protected java.lang.Boolean useOffPeakSchedule = null;
    protected java.lang.Integer rpStoreId = null;
    /**
     * The only String field; its getter's stored default is the empty string rather than null.
     */
    protected java.lang.String rpStoreName = null;
    protected java.lang.Integer pairCount = null;
    protected List<NameValue> metaInfo;

    public BLRGranularRecoveryOptionsV2()
    {
    }
    /**
     * copy constructor copies all fields except metaInfo to the new object.
     */
    public BLRGranularRecoveryOptionsV2(BLRGranularRecoveryOptionsV2 obj)
    {
        // A null source gives an object with every field still null, the same as the no-argument
        // constructor.
        if (obj == null)
        {
            return;
        }

        if (obj.ccrpInterval != null)
        {
            // Each non-null Integer is rebuilt from its int value, so the copy holds its own
            // instance with the same number; fields that are null in the source stay null here.
            this.ccrpInterval = new java.lang.Integer(obj.ccrpInterval.intValue());
        }

        if (obj.acrpInterval != null)
        {
            this.acrpInterval = new java.lang.Integer(obj.acrpInterval.intValue());
        }

        if (obj.maxRpInterval != null)
        {
            this.maxRpInterval = new java.lang.Integer(obj.maxRpInterval.intValue());
        }

        if (obj.rpMergeDelay != null)
        {
            this.rpMergeDelay = new java.lang.Integer(obj.rpMergeDelay.intValue());
        }

        if (obj.rpRetention != null)
        {
            this.rpRetention = new java.lang.Integer(obj.rpRetention.intValue());
        }

        if (obj.maxRpStoreOfflineTime != null)
        {
            this.maxRpStoreOfflineTime = new java.lang.Integer(obj.maxRpStoreOfflineTime.intValue());
        }

        if (obj.useOffPeakSchedule != null)
        {
            // The flag is copied by value into a new Boolean, so true stays true and false stays
            // false.
            this.useOffPeakSchedule = new java.lang.Boolean(obj.useOffPeakSchedule.booleanValue());
        }

        if (obj.rpStoreId != null)
        {
            this.rpStoreId = new java.lang.Integer(obj.rpStoreId.intValue());
        }

        if (obj.rpStoreName != null)
        {
            // new String makes a separate String object with the same characters; a null name is
            // not copied and stays null.
            this.rpStoreName = new java.lang.String(obj.rpStoreName);
        }

        if (obj.pairCount != null)
        {
            // The last copied field; metaInfo is left null here, so the copy's getMetaInfo() will
            // start a fresh empty list.
            this.pairCount = new java.lang.Integer(obj.pairCount.intValue());
        }

    }





    /**
     *  ccrpInterval field.
     */
    public java.lang.Integer getCcrpInterval(boolean init)
    {
        // init true goes through getCcrpInterval(), which may store 0; init false returns exactly
        // what is stored, null included, and changes nothing.
        if (init)
        {
            return getCcrpInterval();
        }
        else
        {
            return this.ccrpInterval;
        }
    }

    /**
     *  ccrpInterval field.
     */
    public java.lang.Integer getCcrpInterval()
    {
        // Reading also writes: on a new object getCcrpInterval(false) is null, getCcrpInterval()
        // returns 0 and stores it, and after that getCcrpInterval(false) returns 0 as well, so the
        // unset state is lost.
        if (this.ccrpInterval == null)
        {
            this.ccrpInterval = 0;
        }
        return this.ccrpInterval;
    }

    /**
     * ccrpInterval setter method
     */

    public BLRGranularRecoveryOptionsV2 setCcrpInterval(java.lang.Integer ccrpInterval)
    {
        // null is accepted and puts the field back to unset; the return of this allows chained
        // setters.
        this.ccrpInterval = ccrpInterval;
        return this;
    }

    /**
     *  acrpInterval field.
     */
    public java.lang.Integer getAcrpInterval(boolean init)
    {
        if (init)
        {
            return getAcrpInterval();
        }
        else
        {
            return this.acrpInterval;
        }
    }

    /**
     *  acrpInterval field.
     */
    public java.lang.Integer getAcrpInterval()
    {
        // Same lazy default as the other integer fields: the first read of an unset value stores
        // 0.
        if (this.acrpInterval == null)
        {
            this.acrpInterval = 0;
        }
        return this.acrpInterval;
    }

    /**
     * acrpInterval setter method
     */

    public BLRGranularRecoveryOptionsV2 setAcrpInterval(java.lang.Integer acrpInterval)
    {
        this.acrpInterval = acrpInterval;
        return this;
    }

    /**
     *  maxRpInterval field.
     */
    public java.lang.Integer getMaxRpInterval(boolean init)
    {
        if (init)
        {
            return getMaxRpInterval();
        }
        else
        {
            return this.maxRpInterval;
        }
    }

    /**
     *  maxRpInterval field.
     */
    public java.lang.Integer getMaxRpInterval()
    {
        if (this.maxRpInterval == null)
        {
            this.maxRpInterval = 0;
        }
        return this.maxRpInterval;
    }

    /**
     * maxRpInterval setter method
     */

    public BLRGranularRecoveryOptionsV2 setMaxRpInterval(java.lang.Integer maxRpInterval)
    {
        this.maxRpInterval = maxRpInterval;
        return this;
    }

    /**
     *  rpMergeDelay field.
     */
    public java.lang.Integer getRpMergeDelay(boolean init)
    {
        if (init)
        {
            return getRpMergeDelay();
        }
        else
        {
            return this.rpMergeDelay;
        }
    }

    /**
     *  rpMergeDelay field.
     */
    public java.lang.Integer getRpMergeDelay()
    {
        if (this.rpMergeDelay == null)
        {
            this.rpMergeDelay = 0;
        }
        return this.rpMergeDelay;
    }

    /**
     * rpMergeDelay setter method
     */

    public BLRGranularRecoveryOptionsV2 setRpMergeDelay(java.lang.Integer rpMergeDelay)
    {
        this.rpMergeDelay = rpMergeDelay;
        return this;
    }

    /**
     *  rpRetention field.
     */
    public java.lang.Integer getRpRetention(boolean init)
    {
        if (init)
        {
            return getRpRetention();
        }
        else
        {
            return this.rpRetention;
        }
    }

    /**
     *  rpRetention field.
     */
    public java.lang.Integer getRpRetention()
    {
        if (this.rpRetention == null)
        {
            // An unset rpRetention is read, and from then on stored, as 0, so 0 cannot be told
            // apart from "never set" once this getter has run.
            this.rpRetention = 0;
        }
        return this.rpRetention;
    }

    /**
     * rpRetention setter method
     */

    public BLRGranularRecoveryOptionsV2 setRpRetention(java.lang.Integer rpRetention)
    {
        this.rpRetention = rpRetention;
        return this;
    }

    /**
     *  maxRpStoreOfflineTime field.
     */
    public java.lang.Integer getMaxRpStoreOfflineTime(boolean init)
    {
        if (init)
        {
            return getMaxRpStoreOfflineTime();
        }
        else
        {
            return this.maxRpStoreOfflineTime;
        }
    }

    /**
     *  maxRpStoreOfflineTime field.
     */
    public java.lang.Integer getMaxRpStoreOfflineTime()
    {
        if (this.maxRpStoreOfflineTime == null)
        {
            // As with the other numbers, the default stored here is 0 and persists in the object
            // after this read.
            this.maxRpStoreOfflineTime = 0;
        }
        return this.maxRpStoreOfflineTime;
    }

    /**
     * maxRpStoreOfflineTime setter method
     */

    public BLRGranularRecoveryOptionsV2 setMaxRpStoreOfflineTime(java.lang.Integer maxRpStoreOfflineTime)
    {
        this.maxRpStoreOfflineTime = maxRpStoreOfflineTime;
        return this;
    }

    /**
     *  useOffPeakSchedule field.
     */
    public java.lang.Boolean getUseOffPeakSchedule(boolean init)
    {
        if (init)
        {
            return getUseOffPeakSchedule();
        }
        else
        {
            return this.useOffPeakSchedule;
        }
    }

    /**
     *  useOffPeakSchedule field.
     */
    public java.lang.Boolean getUseOffPeakSchedule()
    {
        if (this.useOffPeakSchedule == null)
        {
            // The default stored for this flag is false, so an unset value reads the same as an
            // explicit false from then on.
            this.useOffPeakSchedule = false;
        }
        return this.useOffPeakSchedule;
    }

    /**
     * useOffPeakSchedule setter method
     */

    public BLRGranularRecoveryOptionsV2 setUseOffPeakSchedule(java.lang.Boolean useOffPeakSchedule)
    {
        this.useOffPeakSchedule = useOffPeakSchedule;
        return this;
    }

    /**
     *  rpStoreId field.
     */
    public java.lang.Integer getRpStoreId(boolean init)
    {
        if (init)
        {
            return getRpStoreId();
        }
        else
        {
            return this.rpStoreId;
        }
    }

    /**
     *  rpStoreId field.
     */
    public java.lang.Integer getRpStoreId()
    {
        // An unset rpStoreId becomes 0 on first read; use getRpStoreId(false) to see whether one
        // was ever supplied.
        if (this.rpStoreId == null)
        {
            this.rpStoreId = 0;
        }
        return this.rpStoreId;
    }

    /**
     * rpStoreId setter method
     */

    public BLRGranularRecoveryOptionsV2 setRpStoreId(java.lang.Integer rpStoreId)
    {
        this.rpStoreId = rpStoreId;
        return this;
    }

    /**
     *  rpStoreName field.
     */
    public java.lang.String getRpStoreName(boolean init)
    {
        if (init)
        {
            // init true gives the empty string for an unset name and stores it; init false may
            // return null.
            return getRpStoreName();
        }
        else
        {
            return this.rpStoreName;
        }
    }

    /**
     *  rpStoreName field.
     */
    public java.lang.String getRpStoreName()
    {
        if (this.rpStoreName == null)
        {
            // After this assignment the field is no longer null, so getRpStoreName(false) will
            // return "" rather than null.
            this.rpStoreName = "";
        }
        return this.rpStoreName;
    }

    /**
     * rpStoreName setter method
     */

    public BLRGranularRecoveryOptionsV2 setRpStoreName(java.lang.String rpStoreName)
    {
        this.rpStoreName = rpStoreName;
        return this;
    }

    /**
     *  pairCount field.
     */
    public java.lang.Integer getPairCount(boolean init)
    {
        if (init)
        {
            // Same raw-or-default choice as the other fields: false returns null when unset, true
            // stores and returns 0.
            return getPairCount();
        }
        else
        {
            return this.pairCount;
        }
    }

    /**
     *  pairCount field.
     */
    public java.lang.Integer getPairCount()
    {
        if (this.pairCount == null)
        {
            // Once an unset pairCount is read, 0 is stored in its place.
            this.pairCount = 0;
        }
        return this.pairCount;
    }

    /**
     * pairCount setter method
     */

    public BLRGranularRecoveryOptionsV2 setPairCount(java.lang.Integer pairCount)
    {
        // Stores the given value, null included, and returns this for chaining.
        this.pairCount = pairCount;
        return this;
    }

    /**
     * metaInfo field.
     */
    public List<NameValue> getMetaInfo()
    {
        // The list is made once and kept; every later call returns the same object, so additions
        // through it become part of these options.
        if (this.metaInfo == null)
        {
            metaInfo = new ArrayList<>();
        }
        return this.metaInfo;
    }

    /**
     * metaInfo field.
     */
    public List<NameValue> getMetaInfo(boolean init)
    {
        // With init false a never-filled metaInfo comes back as null rather than an empty list.
        if (init)
        {
            return getMetaInfo();
        }
        return this.metaInfo;
    }


    /**
     * metaInfo setter method
     */

    public BLRGranularRecoveryOptionsV2 setMetaInfo(List<NameValue> mInfo)
    {
        // The list is kept by reference, not copied, so the caller and this object share its
        // contents.
        this.metaInfo = mInfo;
        return this;
    }

    public BLRGranularRecoveryOptionsV2 addMetaInfo(NameValue nv)
    {
        // Calling getMetaInfo() first makes sure there is a list to add to, even on a fresh
        // object.
        getMetaInfo().add(nv);
        return this;
    }

    public BLRGranularRecoveryOptionsV2 addMetaInfo(String name, String val)
    {
        // Builds one NameValue from the two strings and passes it to the overload above.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    public static List<String> getAllFields()
    {
        // A fresh list on each call, in the same order as the constants are declared; metaInfo is
        // not included.
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.CCRP_INTERVAL);
        list.add(Fields.ACRP_INTERVAL);
        list.add(Fields.MAX_RP_INTERVAL);
        list.add(Fields.RP_MERGE_DELAY);
        list.add(Fields.RP_RETENTION);
        list.add(Fields.MAX_RP_STORE_OFFLINE_TIME);
        list.add(Fields.USE_OFF_PEAK_SCHEDULE);
        list.add(Fields.RP_STORE_ID);
        list.add(Fields.RP_STORE_NAME);
        list.add(Fields.PAIR_COUNT);
        return list;
    }
}
