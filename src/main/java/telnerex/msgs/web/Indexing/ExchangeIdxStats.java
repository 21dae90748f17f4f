/*
 * Groups a subclient id, a collection time and six Stats blocks into one serializable message,
 * along with a name/value list. The blocks are the stat field, inactive and expired item
 * statistics, and all-version statistics for active, inactive and expired items. Scalars default
 * to 0 and each Stats field to a new empty Stats the first time its plain getter runs, while the
 * boolean getters expose the raw, possibly null field. The copy constructor and getAllFields cover
 * the eight named properties but not metaInfo.
 */
package telnerex.msgs.web.Indexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExchangeIdxStats implements Serializable {
    public ExchangeIdxStats()
    {
    }

    /**
     * Long values are reboxed and each nested block is rebuilt through new Stats(...), so the copy
     * holds its own Stats instances rather than obj's references. A null obj or null source field
     * leaves that field null, and metaInfo stays null.
     */
    public ExchangeIdxStats(ExchangeIdxStats obj)
    {
        if (obj == null)
            return;

        if (obj.subclientId != null)
            subclientId = new Long(obj.subclientId);
        
        if (obj.collectionTime != null)
            collectionTime = new Long(obj.collectionTime);
        
        if (obj.stat != null)
            stat = (new Stats(obj.stat));
        
        if (obj.inactiveItemsStats != null)
            inactiveItemsStats = (new Stats(obj.inactiveItemsStats));
        
        if (obj.expiredItemsStats != null)
            expiredItemsStats = (new Stats(obj.expiredItemsStats));
        
        if (obj.activeItemsAllVersionsStats != null)
            activeItemsAllVersionsStats = (new Stats(obj.activeItemsAllVersionsStats));
        
        if (obj.inactiveItemsAllVersionsStats != null)
            inactiveItemsAllVersionsStats = (new Stats(obj.inactiveItemsAllVersionsStats));
        
        if (obj.expiredItemsAllVersionsStats != null)
            expiredItemsAllVersionsStats = (new Stats(obj.expiredItemsAllVersionsStats));
        
    }

    protected Long subclientId = null; 

    /**
     * Passing false lets a reader tell an absent id from a real 0, which the plain getter cannot
     * do once it has stored its default.
     */
    public Long getSubclientId(boolean init) {
        if (init)
            return getSubclientId();
        else
            return this.subclientId;
    }

    /**
     * Stores 0 when unset, so after one call getSubclientId(false) returns 0 instead of null.
     */
    public Long getSubclientId()
    {
    	if (this.subclientId == null)
            this.subclientId = new Long(0L);

        return this.subclientId;
    }
    
    /**
     * Accepts null, which puts the id back into the unset state; returns this so setters chain.
     */
    public ExchangeIdxStats setSubclientId(Long subclientId)
    {
    	this.subclientId = subclientId;
        return this;
    }

    protected Long collectionTime = null; ///< time the statistics were collected

    public Long getCollectionTime(boolean init) {
        if (init)
            return getCollectionTime();
        else
            return this.collectionTime;
    }

    /**
     * Same lazy default of 0 as getSubclientId; the class applies no unit conversion or range
     * check to the stored time.
     */
    public Long getCollectionTime()
    {
    	if (this.collectionTime == null)
            this.collectionTime = new Long(0L);

        return this.collectionTime;
    }
    
    public ExchangeIdxStats setCollectionTime(Long collectionTime)
    {
    	this.collectionTime = collectionTime;
        return this;
    }

    protected Stats stat = null; 

    /**
     * Use init false to check whether a stat block is present without creating one as a side
     * effect.
     */
    public Stats getStat(boolean init) {
        if (init)
            return getStat();
        else
            return this.stat;
    }

    /**
     * Creates and keeps an empty Stats on first read, so the returned object is the one held here
     * and changes to it change this message.
     */
    public Stats getStat()
    {
    	if (this.stat == null)
            this.stat = new Stats();

        return this.stat;
    }
    
    /**
     * Stores the given reference, not a copy; null clears the block so getStat(false) returns null
     * again.
     */
    public ExchangeIdxStats setStat(Stats stat)
    {
    	this.stat = stat;
        return this;
    }

    protected Stats inactiveItemsStats = null; ///< Statistics of inactive items

    public Stats getInactiveItemsStats(boolean init) {
        if (init)
            return getInactiveItemsStats();
        else
            return this.inactiveItemsStats;
    }

    /**
     * Follows the same create-on-read rule as getStat; each of the Stats getters does this
     * independently of the others.
     */
    public Stats getInactiveItemsStats()
    {
    	if (this.inactiveItemsStats == null)
            this.inactiveItemsStats = new Stats();

        return this.inactiveItemsStats;
    }
    
    public ExchangeIdxStats setInactiveItemsStats(Stats inactiveItemsStats)
    {
    	this.inactiveItemsStats = inactiveItemsStats;
        return this;
    }

    protected Stats expiredItemsStats = null; ///< Statistics of items that have expired

    public Stats getExpiredItemsStats(boolean init) {
        if (init)
            return getExpiredItemsStats();
        else
            return this.expiredItemsStats;
    }

    public Stats getExpiredItemsStats()
    {
    	if (this.expiredItemsStats == null)
            this.expiredItemsStats = new Stats();

        return this.expiredItemsStats;
    }
    
    public ExchangeIdxStats setExpiredItemsStats(Stats expiredItemsStats)
    {
    	this.expiredItemsStats = expiredItemsStats;
        return this;
    }

    protected Stats activeItemsAllVersionsStats = null; ///< Statistics of all versions of active items

    public Stats getActiveItemsAllVersionsStats(boolean init) {
        if (init)
            return getActiveItemsAllVersionsStats();
        else
            return this.activeItemsAllVersionsStats;
    }

    /**
     * Calling this on an object whose block was never set makes the block appear present, as an
     * empty Stats, to later getActiveItemsAllVersionsStats(false) calls.
     */
    public Stats getActiveItemsAllVersionsStats()
    {
    	if (this.activeItemsAllVersionsStats == null)
            this.activeItemsAllVersionsStats = new Stats();

        return this.activeItemsAllVersionsStats;
    }
    
    public ExchangeIdxStats setActiveItemsAllVersionsStats(Stats activeItemsAllVersionsStats)
    {
    	this.activeItemsAllVersionsStats = activeItemsAllVersionsStats;
        return this;
    }

    protected Stats inactiveItemsAllVersionsStats = null; ///< Statistics of all versions of inactive items

    public Stats getInactiveItemsAllVersionsStats(boolean init) {
        if (init)
            return getInactiveItemsAllVersionsStats();
        else
            return this.inactiveItemsAllVersionsStats;
    }

    public Stats getInactiveItemsAllVersionsStats()
    {
    	if (this.inactiveItemsAllVersionsStats == null)
            this.inactiveItemsAllVersionsStats = new Stats();

        return this.inactiveItemsAllVersionsStats;
    }
    
    public ExchangeIdxStats setInactiveItemsAllVersionsStats(Stats inactiveItemsAllVersionsStats)
    {
    	this.inactiveItemsAllVersionsStats = inactiveItemsAllVersionsStats;
        return this;
    }

    protected Stats expiredItemsAllVersionsStats = null; ///< Statistics of all versions of expired items

    public Stats getExpiredItemsAllVersionsStats(boolean init) {
        if (init)
            return getExpiredItemsAllVersionsStats();
        else
            return this.expiredItemsAllVersionsStats;
    }

    public Stats getExpiredItemsAllVersionsStats()
    {
    	if (this.expiredItemsAllVersionsStats == null)
            this.expiredItemsAllVersionsStats = new Stats();

        return this.expiredItemsAllVersionsStats;
    }
    
    public ExchangeIdxStats setExpiredItemsAllVersionsStats(Stats expiredItemsAllVersionsStats)
    {
    	this.expiredItemsAllVersionsStats = expiredItemsAllVersionsStats;
        return this;
    }

    protected List<NameValue> metaInfo;

    /**
     * Returns the live list, creating and keeping an empty ArrayList on first use.
     */
    public List<NameValue> getMetaInfo()
    {
        if (this.metaInfo == null)
            this.metaInfo = new ArrayList<NameValue>();

        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init)
    {
        if (init)
            return getMetaInfo();
        else
            return this.metaInfo;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through getMetaInfo; null
     * clears it.
     */
    public ExchangeIdxStats setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Goes through getMetaInfo so the list exists before the add; this method does no null check
     * on nv.
     */
    public ExchangeIdxStats addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Builds a NameValue from the two strings with chained setters and appends it via
     * addMetaInfo(NameValue).
     */
    public ExchangeIdxStats addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * String constants equal to the field names and to the entries of getAllFields, for code that
     * refers to properties by name.
     */
    public interface Fields {
    	String SUBCLIENT_ID = "subclientId" ;
        String COLLECTION_TIME = "collectionTime" ; ///< time the statistics were collected
        String STAT = "stat" ;
        String INACTIVE_ITEMS_STATS = "inactiveItemsStats" ; ///< Statistics of inactive items
        String EXPIRED_ITEMS_STATS = "expiredItemsStats" ; ///< Statistics of items that have expired
        String ACTIVE_ITEMS_ALL_VERSIONS_STATS = "activeItemsAllVersionsStats" ; ///< Statistics of all versions of active items
        String INACTIVE_ITEMS_ALL_VERSIONS_STATS = "inactiveItemsAllVersionsStats" ; ///< Statistics of all versions of inactive items
        String EXPIRED_ITEMS_ALL_VERSIONS_STATS = "expiredItemsAllVersionsStats" ; ///< Statistics of all versions of expired items
    }

    /**
     * Returns a new modifiable list of the eight property names in declaration order; metaInfo is
     * not included.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("subclientId");
        list.add("collectionTime");
        list.add("stat");
        list.add("inactiveItemsStats");
        list.add("expiredItemsStats");
        list.add("activeItemsAllVersionsStats");
        list.add("inactiveItemsAllVersionsStats");
        list.add("expiredItemsAllVersionsStats");
        return list;
    }
}
