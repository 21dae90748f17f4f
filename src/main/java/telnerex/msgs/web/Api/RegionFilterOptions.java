/*
 * Holds the options that narrow a region query: a property level, flags for including clients and
 * plans, a region type filter, and name/value extras. Each field starts null. The no-argument
 * getters fill in a default on first read and keep it, while the getX(boolean) overloads return
 * the raw field when passed false, so callers can tell unset from defaulted. Setters return this
 * so calls can chain, and getAllFields reads its names from the nested Fields constants.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RegionFilterOptions implements Serializable{
    protected ListPropertyLevels propertyLevel = null;
    protected Boolean getClients = null;
    protected Boolean getPlans = null;
    protected RegionTypeFilter type = null;
    protected List<NameValue> metaInfo;

    public RegionFilterOptions() { }

    /**
     * A null source leaves every field null. The boxed flags are rewrapped, the type filter is
     * rebuilt through RegionTypeFilter's own constructor, and propertyLevel is assigned directly.
     */
    public RegionFilterOptions( RegionFilterOptions obj ) {
        if (obj  == null)  {
            return;
        }
        
        this.propertyLevel = obj.propertyLevel;
        
        if(obj.getClients != null)  {
            this.getClients = new Boolean(obj.getClients);
        }
        
        if(obj.getPlans != null)  {
            this.getPlans = new Boolean(obj.getPlans);
        }
        
        if(obj.type != null)  {
            this.type = new RegionTypeFilter(obj.type);
        }
        
    }
    
    /**
     * With init true this delegates to getPropertyLevel(), which creates no default, so both
     * branches return the same value, possibly null.
     */
    public ListPropertyLevels getPropertyLevel( boolean init) {
        if (init) {
            return this.getPropertyLevel();
        }
        
        return this.propertyLevel;
    }
    
    public ListPropertyLevels getPropertyLevel() {
        return this.propertyLevel;
    }
    
    
    public RegionFilterOptions setPropertyLevel(ListPropertyLevels value ) {
        this.propertyLevel = value;
        return this;
    }
    
    
    
    public Boolean getGetClients( boolean init) {
        if (init) {
            return this.getGetClients();
        }
        
        return this.getClients;
    }
    
    /**
     * Reading through this getter turns a null flag into false and stores it, so a later
     * getGetClients(false) returns false rather than null.
     */
    public Boolean getGetClients() {
        if (this.getClients == null) {
            this.getClients = (Boolean)false;
        }
        
        return this.getClients;
    }
    
    
    public RegionFilterOptions setGetClients(Boolean value ) {
        this.getClients = value;
        return this;
    }
    
    
    
    public Boolean getGetPlans( boolean init) {
        if (init) {
            return this.getGetPlans();
        }
        
        return this.getPlans;
    }
    
    public Boolean getGetPlans() {
        if (this.getPlans == null) {
            this.getPlans = (Boolean)false;
        }
        
        return this.getPlans;
    }
    
    
    public RegionFilterOptions setGetPlans(Boolean value ) {
        this.getPlans = value;
        return this;
    }
    
    
    
    public RegionTypeFilter getType( boolean init) {
        if (init) {
            return this.getType();
        }
        
        return this.type;
    }
    
    /**
     * Creates and keeps an empty RegionTypeFilter on first read, so callers can set its fields in
     * place, e.g. getType().setApplyFilter(true).
     */
    public RegionTypeFilter getType() {
        if (this.type == null) {
            this.type = new RegionTypeFilter();
        }
        
        return this.type;
    }
    
    
    public RegionFilterOptions setType(RegionTypeFilter value ) {
        this.type = value;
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
    
    
    public RegionFilterOptions setMetaInfo(List<NameValue> value) {
        this.metaInfo = value;
        
        return this;
    }
    
    
    /**
     * Goes through getMetaInfo() so the list is created on first add; after setMetaInfo(null) the
     * next add starts a fresh list.
     */
    public RegionFilterOptions addMetaInfo(NameValue value) {
        this.getMetaInfo().add(value);
        
        return this;
    }
    
    
    public RegionFilterOptions addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    
    
    
    
    /**
     * Returns a new list on each call, in declaration order; metaInfo has no entry here or in
     * Fields.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.PROPERTY_LEVEL);
        list.add(Fields.GET_CLIENTS);
        list.add(Fields.GET_PLANS);
        list.add(Fields.TYPE);
        
        return list;
    }
    
    
    public interface Fields  {
        public static final String PROPERTY_LEVEL = "propertyLevel";
        public static final String GET_CLIENTS = "getClients";
        public static final String GET_PLANS = "getPlans";
        public static final String TYPE = "type";
    }
    
}
