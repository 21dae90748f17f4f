/*
 * Holds one inventory record as a serializable message: an integer id, a name, a cloud entity, a
 * list of assets, security associations, a creation time kept as a string, three flags and
 * free-form name/value metadata. Every field starts null, meaning unset. The plain getters replace
 * null with a default and store it. The boolean-argument getters let callers read the raw value
 * instead, and the setters return this so calls can be chained. The copy constructor deep-copies
 * every field except metaInfo, and getAllFields together with the Fields constants lists the names
 * of the copied fields.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.App.SecurityAssociationForEntityList;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.SearchCloudEntity;

public class InventoryInfo implements java.io.Serializable
{
    /**
     * A null field has been neither set to a value nor read through its plain getter; the plain
     * getter's stored default makes it non-null from then on.
     */
    protected java.lang.Integer inventoryId = null;
    protected java.lang.String inventoryName = null;
    protected SearchCloudEntity analyticsEngineCloud = null;
    protected java.util.List<InventoryAsset> assets = null;
    protected SecurityAssociationForEntityList securityAssociation = null;
    protected java.lang.String createDateTime = null;
    protected java.lang.Boolean followScheduleCrawl = null;
    protected java.lang.Boolean noDefaultSchedule = null;
    protected java.lang.Boolean isDefaultInventory = null;
    /**
     * Unlike the other fields, metaInfo has no Fields constant, is skipped by the copy constructor
     * and is left out of getAllFields; it is reached only through the metaInfo methods.
     */
    protected java.util.List<NameValue> metaInfo;

    /**
     * Each constant's value equals the Java name of one field, e.g. ASSETS is "assets".
     */
    public interface Fields
    {
        public static final String INVENTORY_ID = "inventoryId";
        public static final String INVENTORY_NAME = "inventoryName";
        public static final String ANALYTICS_ENGINE_CLOUD = "analyticsEngineCloud";
        public static final String ASSETS = "assets";
        public static final String SECURITY_ASSOCIATION = "securityAssociation";
        public static final String CREATE_DATE_TIME = "createDateTime";
        public static final String FOLLOW_SCHEDULE_CRAWL = "followScheduleCrawl";
        public static final String NO_DEFAULT_SCHEDULE = "noDefaultSchedule";
        public static final String IS_DEFAULT_INVENTORY = "isDefaultInventory";
    }

    public InventoryInfo() {
    }
    /**
     * Builds a deep copy: boxed values and strings get fresh instances, nested entities go through
     * their own copy constructors, and the assets list is rebuilt element by element, so later
     * changes to obj do not reach this copy. A null obj yields an all-unset object, and metaInfo
     * is not copied.
     */
    public InventoryInfo(
        InventoryInfo obj
    ) {
        if( obj == null ) return;
        if( obj.inventoryId != null ) {
            this.inventoryId = new java.lang.Integer(obj.inventoryId.intValue());
        }
        if( obj.inventoryName != null ) {
            this.inventoryName = new java.lang.String(obj.inventoryName);
        }
        if( obj.analyticsEngineCloud != null ) {
            this.analyticsEngineCloud = new SearchCloudEntity( obj.analyticsEngineCloud);
        }
        if( obj.assets != null ) {
            // The field was checked non-null above, so getAssets() here only returns it and never
            // lazily creates a list on obj; presizing to its size avoids regrowth, e.g. 3 assets
            // give capacity 3.
            this.assets = new java.util.ArrayList<InventoryAsset>( obj.getAssets().size() );
            java.util.Iterator<InventoryAsset> iter = obj.getAssets().iterator();
            while(iter.hasNext() ) {
                this.assets.add(new InventoryAsset( iter.next() ));
            }
        }
        if( obj.securityAssociation != null ) {
            this.securityAssociation = new SecurityAssociationForEntityList( obj.securityAssociation);
        }
        if( obj.createDateTime != null ) {
            this.createDateTime = new java.lang.String(obj.createDateTime);
        }
        if( obj.followScheduleCrawl != null ) {
            this.followScheduleCrawl = new java.lang.Boolean(obj.followScheduleCrawl.booleanValue());
        }
        if( obj.noDefaultSchedule != null ) {
            this.noDefaultSchedule = new java.lang.Boolean(obj.noDefaultSchedule.booleanValue());
        }
        if( obj.isDefaultInventory != null ) {
            this.isDefaultInventory = new java.lang.Boolean(obj.isDefaultInventory.booleanValue());
        }
    }

    /**
     * With init false returns the raw field, which may be null, so a caller can tell an unset id
     * from 0; with init true defers to the lazy getter, which stores the default.
     */
    public java.lang.Integer getInventoryId(boolean init)
    {
        if(init)
            return this.getInventoryId();
        else return this.inventoryId;
    }

    /**
     * Lazily stores 0 when unset, so this read changes the object: after one call
     * getInventoryId(false) also returns 0 and the id no longer looks unset.
     */
    public java.lang.Integer getInventoryId()
    {

        if( this.inventoryId == null ) {
            this.inventoryId = 0;
        }
        return this.inventoryId;
    }

    /**
     * Stores the given reference as is and returns this for chaining; passing null puts the field
     * back to unset.
     */
    public InventoryInfo setInventoryId(
        java.lang.Integer inventoryId  )
    {
        this.inventoryId = inventoryId;
        return this;
    }

    public java.lang.String getInventoryName(boolean init)
    {
        if(init)
            return this.getInventoryName();
        else return this.inventoryName;
    }

    /**
     * An unset name becomes the empty string and stays stored that way after this call.
     */
    public java.lang.String getInventoryName()
    {

        if( this.inventoryName == null ) {
            this.inventoryName = "";
        }
        return this.inventoryName;
    }

    public InventoryInfo setInventoryName(
        java.lang.String inventoryName  )
    {
        this.inventoryName = inventoryName;
        return this;
    }

    public SearchCloudEntity getAnalyticsEngineCloud(boolean init)
    {
        if(init)
            return this.getAnalyticsEngineCloud();
        else return this.analyticsEngineCloud;
    }

    /**
     * Creates and keeps an empty SearchCloudEntity when unset, so callers can fill its members
     * through the returned object without a null check.
     */
    public SearchCloudEntity getAnalyticsEngineCloud()
    {

        if( this.analyticsEngineCloud == null ) {
            this.analyticsEngineCloud = new SearchCloudEntity();
        }
        return this.analyticsEngineCloud;
    }

    public InventoryInfo setAnalyticsEngineCloud(
        SearchCloudEntity analyticsEngineCloud  )
    {
        this.analyticsEngineCloud = analyticsEngineCloud;
        return this;
    }

    public java.util.List<InventoryAsset> getAssets(boolean init)
    {
        if(init)
            return this.getAssets();
        else return this.assets;
    }

    /**
     * Returns the live list, not a copy, so adding to it changes this object; when unset, an empty
     * ArrayList is created and stored first.
     */
    public java.util.List<InventoryAsset> getAssets()
    {

        if( this.assets == null ) {
            this.assets = new java.util.ArrayList<InventoryAsset>();
        }
        return this.assets;
    }

    /**
     * Keeps the caller's list itself, so changes the caller later makes to that list show up here
     * too.
     */
    public InventoryInfo setAssets(
        java.util.List<InventoryAsset> assets  )
    {
        this.assets = assets;
        return this;
    }

    public SecurityAssociationForEntityList getSecurityAssociation(boolean init)
    {
        if(init)
            return this.getSecurityAssociation();
        else return this.securityAssociation;
    }

    /**
     * Like the other entity getters, it stores a new empty SecurityAssociationForEntityList on
     * first read of an unset value.
     */
    public SecurityAssociationForEntityList getSecurityAssociation()
    {

        if( this.securityAssociation == null ) {
            this.securityAssociation = new SecurityAssociationForEntityList();
        }
        return this.securityAssociation;
    }

    public InventoryInfo setSecurityAssociation(
        SecurityAssociationForEntityList securityAssociation  )
    {
        this.securityAssociation = securityAssociation;
        return this;
    }

    public java.lang.String getCreateDateTime(boolean init)
    {
        if(init)
            return this.getCreateDateTime();
        else return this.createDateTime;
    }

    /**
     * The creation time is held as a plain string with no format check here; an unset value reads
     * as the empty string.
     */
    public java.lang.String getCreateDateTime()
    {

        if( this.createDateTime == null ) {
            this.createDateTime = "";
        }
        return this.createDateTime;
    }

    public InventoryInfo setCreateDateTime(
        java.lang.String createDateTime  )
    {
        this.createDateTime = createDateTime;
        return this;
    }

    public java.lang.Boolean getFollowScheduleCrawl(boolean init)
    {
        if(init)
            return this.getFollowScheduleCrawl();
        else return this.followScheduleCrawl;
    }

    /**
     * An unset flag reads as false and that false is stored; noDefaultSchedule and
     * isDefaultInventory below behave the same way.
     */
    public java.lang.Boolean getFollowScheduleCrawl()
    {

        if( this.followScheduleCrawl == null ) {
            this.followScheduleCrawl = new java.lang.Boolean(false);
        }
        return this.followScheduleCrawl;
    }

    public InventoryInfo setFollowScheduleCrawl(
        java.lang.Boolean followScheduleCrawl  )
    {
        this.followScheduleCrawl = followScheduleCrawl;
        return this;
    }

    public java.lang.Boolean getNoDefaultSchedule(boolean init)
    {
        if(init)
            return this.getNoDefaultSchedule();
        else return this.noDefaultSchedule;
    }

    public java.lang.Boolean getNoDefaultSchedule()
    {

        if( this.noDefaultSchedule == null ) {
            this.noDefaultSchedule = new java.lang.Boolean(false);
        }
        return this.noDefaultSchedule;
    }

    public InventoryInfo setNoDefaultSchedule(
        java.lang.Boolean noDefaultSchedule  )
    {
        this.noDefaultSchedule = noDefaultSchedule;
        return this;
    }

    public java.lang.Boolean getIsDefaultInventory(boolean init)
    {
        if(init)
            return this.getIsDefaultInventory();
        else return this.isDefaultInventory;
    }

    public java.lang.Boolean getIsDefaultInventory()
    {

        if( this.isDefaultInventory == null ) {
            this.isDefaultInventory = new java.lang.Boolean(false);
        }
        return this.isDefaultInventory;
    }

    public InventoryInfo setIsDefaultInventory(
        java.lang.Boolean isDefaultInventory  )
    {
        this.isDefaultInventory = isDefaultInventory;
        return this;
    }

    /**
     * Lazily creates the metadata list; addMetaInfo relies on this so that the first add works on
     * an unset list.
     */
    public java.util.List<NameValue> getMetaInfo()
    {
        if( this.metaInfo == null ) {
            this.metaInfo = new java.util.ArrayList<NameValue>();
        }
        return this.metaInfo;
    }

    public java.util.List<NameValue> getMetaInfo(boolean init)
    {
        if(init)
            return this.getMetaInfo();
        else return this.metaInfo;
    }

    public InventoryInfo setMetaInfo(
        java.util.List<NameValue> metaInfo
    ) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends without checking for duplicates or null, so the same name can occur more than once;
     * returns this for chaining.
     */
    public InventoryInfo addMetaInfo(NameValue nv)
    {
        getMetaInfo().add( nv );
        return this;
    }

    /**
     * Builds a NameValue from the two strings and passes it to the single-argument form, e.g.
     * addMetaInfo("k", "v") appends one entry named k with value v.
     */
    public InventoryInfo addMetaInfo(String name, String val)
    {
        return addMetaInfo( new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new list on each call, holding the nine Fields constants in field declaration
     * order; metaInfo is not among them.
     */
    public static java.util.List<String> getAllFields() {
       java.util.ArrayList<String> list = new java.util.ArrayList<String>();

       list.add( Fields.INVENTORY_ID);
       list.add( Fields.INVENTORY_NAME);
       list.add( Fields.ANALYTICS_ENGINE_CLOUD);
       list.add( Fields.ASSETS);
       list.add( Fields.SECURITY_ASSOCIATION);
       list.add( Fields.CREATE_DATE_TIME);
       list.add( Fields.FOLLOW_SCHEDULE_CRAWL);
       list.add( Fields.NO_DEFAULT_SCHEDULE);
       list.add( Fields.IS_DEFAULT_INVENTORY);
       return list;
    }
}
