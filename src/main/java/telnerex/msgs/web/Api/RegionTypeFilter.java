/*
 * Filters regions by kind: a switch saying whether to apply the filter, the region type to match,
 * and name/value extras. applyFilter defaults lazily to false through its no-argument getter,
 * regionType stays null until set, and the boolean-argument overloads expose the raw field when
 * passed false. Setters return this for chaining.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RegionTypeFilter implements Serializable{
    protected Boolean applyFilter = null;
    protected RegionType regionType = null;
    protected List<NameValue> metaInfo;

    public RegionTypeFilter() { }

    /**
     * The flag is rewrapped and the enum constant is shared; a null source leaves both fields
     * null.
     */
    public RegionTypeFilter( RegionTypeFilter obj ) {
        if (obj  == null)  {
            return;
        }
        
        if(obj.applyFilter != null)  {
            this.applyFilter = new Boolean(obj.applyFilter);
        }
        
        this.regionType = obj.regionType;
        
    }
    
    public Boolean getApplyFilter( boolean init) {
        if (init) {
            return this.getApplyFilter();
        }
        
        return this.applyFilter;
    }
    
    /**
     * First read stores false, e.g. new RegionTypeFilter().getApplyFilter(false) is null, but
     * after getApplyFilter() it returns false.
     */
    public Boolean getApplyFilter() {
        if (this.applyFilter == null) {
            this.applyFilter = (Boolean)false;
        }
        
        return this.applyFilter;
    }
    
    public RegionTypeFilter setApplyFilter(Boolean value) {
        this.applyFilter = value;
        return this;
    }
    
    
    public RegionType getRegionType( boolean init) {
        if (init) {
            return this.getRegionType();
        }
        
        return this.regionType;
    }
    
    /**
     * No default is created, so with applyFilter true and no region type set, a reader gets null
     * here.
     */
    public RegionType getRegionType() {
        return this.regionType;
    }
    
    public RegionTypeFilter setRegionType(RegionType value) {
        this.regionType = value;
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
    
    
    public RegionTypeFilter setMetaInfo(List<NameValue> value) {
        this.metaInfo = value;
        
        return this;
    }
    
    
    public RegionTypeFilter addMetaInfo(NameValue value) {
        this.getMetaInfo().add(value);
        
        return this;
    }
    
    
    public RegionTypeFilter addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    
    
    
    
    /**
     * Lists the two field names, applyFilter then regionType, in a new list on each call.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.APPLY_FILTER);
        list.add(Fields.REGION_TYPE);
        
        return list;
    }
    
    
    public interface Fields  {
        public static final String APPLY_FILTER = "applyFilter";
        public static final String REGION_TYPE = "regionType";
    }
    
}
