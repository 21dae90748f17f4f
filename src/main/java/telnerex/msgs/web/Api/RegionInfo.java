/*
 * Describes one region: its entity, its kind, its zones, the plans and clients tied to it, an
 * infrastructure flag, and name/value extras. The no-argument getters create the object fields and
 * the flag lazily and store what they create; regionType has no default and can stay null. The
 * getX(boolean) overloads return the stored field untouched when passed false, so a caller can
 * skip parts that were never set. Setters return this for chaining.
 */
package telnerex.msgs.web.Api;

import telnerex.cte.common.xml.DescriptionField;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.RegionEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@DescriptionField(functionName = "GetIdForRegionInfo")
public class RegionInfo implements Serializable{
    protected RegionEntity regionEntity = null;
    protected RegionType regionType = null;
    protected Zones zones = null;
    protected RegionPlans regionPlans = null;
    protected RegionClients regionClients = null;
    protected Boolean isInfraRegion = null;
    protected List<NameValue> metaInfo;

    public RegionInfo() { }

    /**
     * Nested objects are rebuilt through their own constructors and the flag is rewrapped, while
     * the regionType enum constant is assigned as is. A null source yields an object with all
     * fields null.
     */
    public RegionInfo( RegionInfo obj ) {
        if (obj  == null)  {
            return;
        }
        
        if(obj.regionEntity != null)  {
            this.regionEntity = new RegionEntity(obj.regionEntity);
        }
        
        this.regionType = obj.regionType;
        
        if(obj.zones != null)  {
            this.zones = new Zones(obj.zones);
        }
        
        if(obj.regionPlans != null)  {
            this.regionPlans = new RegionPlans(obj.regionPlans);
        }
        
        if(obj.regionClients != null)  {
            this.regionClients = new RegionClients(obj.regionClients);
        }
        
        if(obj.isInfraRegion != null)  {
            this.isInfraRegion = new Boolean(obj.isInfraRegion);
        }
        
    }
    
    /**
     * Pass true to get a never-null entity, created on demand; pass false to see whether one was
     * ever set.
     */
    public RegionEntity getRegionEntity( boolean init) {
        if (init) {
            return this.getRegionEntity();
        }
        
        return this.regionEntity;
    }
    
    public RegionEntity getRegionEntity() {
        if (this.regionEntity == null) {
            this.regionEntity = new RegionEntity();
        }
        
        return this.regionEntity;
    }
    
    
    public RegionInfo setRegionEntity(RegionEntity value ) {
        this.regionEntity = value;
        return this;
    }
    
    
    
    public RegionType getRegionType( boolean init) {
        if (init) {
            return this.getRegionType();
        }
        
        return this.regionType;
    }
    
    /**
     * Unlike the other object getters this creates nothing, so an unset region type reads as null
     * from both overloads.
     */
    public RegionType getRegionType() {
        return this.regionType;
    }
    
    
    public RegionInfo setRegionType(RegionType value ) {
        this.regionType = value;
        return this;
    }
    
    
    
    public Zones getZones( boolean init) {
        if (init) {
            return this.getZones();
        }
        
        return this.zones;
    }
    
    /**
     * Lazily creates an empty Zones container and keeps it, so repeated calls return the same
     * instance and edits made through it stick.
     */
    public Zones getZones() {
        if (this.zones == null) {
            this.zones = new Zones();
        }
        
        return this.zones;
    }
    
    
    public RegionInfo setZones(Zones value ) {
        this.zones = value;
        return this;
    }
    
    
    
    public RegionPlans getRegionPlans( boolean init) {
        if (init) {
            return this.getRegionPlans();
        }
        
        return this.regionPlans;
    }
    
    /**
     * Same lazy pattern as getZones; callers that only inspect should use getRegionPlans(false) to
     * avoid leaving an empty RegionPlans behind.
     */
    public RegionPlans getRegionPlans() {
        if (this.regionPlans == null) {
            this.regionPlans = new RegionPlans();
        }
        
        return this.regionPlans;
    }
    
    
    public RegionInfo setRegionPlans(RegionPlans value ) {
        this.regionPlans = value;
        return this;
    }
    
    
    
    public RegionClients getRegionClients( boolean init) {
        if (init) {
            return this.getRegionClients();
        }
        
        return this.regionClients;
    }
    
    public RegionClients getRegionClients() {
        if (this.regionClients == null) {
            this.regionClients = new RegionClients();
        }
        
        return this.regionClients;
    }
    
    
    public RegionInfo setRegionClients(RegionClients value ) {
        this.regionClients = value;
        return this;
    }
    
    
    
    public Boolean getIsInfraRegion( boolean init) {
        if (init) {
            return this.getIsInfraRegion();
        }
        
        return this.isInfraRegion;
    }
    
    /**
     * A null flag becomes false and is stored, so after one read the field can no longer be told
     * apart from an explicit false.
     */
    public Boolean getIsInfraRegion() {
        if (this.isInfraRegion == null) {
            this.isInfraRegion = (Boolean)false;
        }
        
        return this.isInfraRegion;
    }
    
    
    public RegionInfo setIsInfraRegion(Boolean value ) {
        this.isInfraRegion = value;
        return this;
    }
    
    
    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        
        return this.metaInfo;
    }
    
    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }
    
    
    public RegionInfo setMetaInfo(List<NameValue> value) {
        this.metaInfo = value;
        
        return this;
    }
    
    
    /**
     * Adds through the lazy getter, so the first call creates the list; the two-argument overload
     * builds the pair with chained setters and funnels into this method.
     */
    public RegionInfo addMetaInfo(NameValue value) {
        this.getMetaInfo().add(value);
        
        return this;
    }
    
    
    public RegionInfo addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    
    
    
    
    /**
     * Six names in field order, built fresh on each call; metaInfo is left out, matching Fields.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.REGION_ENTITY);
        list.add(Fields.REGION_TYPE);
        list.add(Fields.ZONES);
        list.add(Fields.REGION_PLANS);
        list.add(Fields.REGION_CLIENTS);
        list.add(Fields.IS_INFRA_REGION);
        
        return list;
    }
    
    
    public interface Fields  {
        public static final String REGION_ENTITY = "regionEntity";
        public static final String REGION_TYPE = "regionType";
        public static final String ZONES = "zones";
        public static final String REGION_PLANS = "regionPlans";
        public static final String REGION_CLIENTS = "regionClients";
        public static final String IS_INFRA_REGION = "isInfraRegion";
    }
    
}
