/*
 * Describes one filter on an O365 listing: the O365FilterField column to filter, a match string, a
 * numeric range given by a minimum and a maximum, and free name/value pairs. Fields start null. On
 * first read, the no-argument getters store "" for the string and 0 for each range bound;
 * filterColumn has no default. The boolean-argument getters return the raw field when given false,
 * so an unset value can be told from a defaulted one. Setters chain, and the copy constructor
 * copies each field that is set.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * <p>Java class for O365FilterInfo complex type.</p>
 * 
 */

public class O365FilterInfo implements Serializable  {

    protected List<NameValue> metaInfo;
    /**
     * Null means no column was chosen; neither getter replaces it, so callers must handle null.
     */
    protected O365FilterField filterColumn = null;
    protected String filterString = null;
    /**
     * The two bounds are independent: setting only the maximum to 100 leaves getFilterRangeMin()
     * returning 0, so the range reads as 0 to 100.
     */
    protected Long filterRangeMax = null;
    protected Long filterRangeMin = null;
    public O365FilterInfo() {}

    public O365FilterInfo(O365FilterInfo obj) {
        if ( obj == null )
            return;
        // The enum constant is assigned directly, since each constant is a single shared instance.
        if ( obj.filterColumn != null )
            this.filterColumn = obj.filterColumn;
        if ( obj.filterString != null )
            this.filterString = new String(obj.filterString);
        if ( obj.filterRangeMax != null )
            this.filterRangeMax = new Long(obj.filterRangeMax);
        if ( obj.filterRangeMin != null )
            this.filterRangeMin = new Long(obj.filterRangeMin);
    }

    /** 
     * the initFlag, if set to true, will initialize the data members.
     * 
     */
    public O365FilterField getFilterColumn(boolean init) {
        // Because getFilterColumn() has no default, init true and init false return the same
        // value.
        if ( init )
            return getFilterColumn();
        return this.filterColumn;
    }

    /**
     * the filterColumn getter
     */
    public O365FilterField getFilterColumn() {
        return this.filterColumn;
    }


    /**
     * the filterColumn setter; returns this object to allow chained calls
     */
    public O365FilterInfo setFilterColumn(O365FilterField val) {
        this.filterColumn = val;
        return this;
    }


    /** 
     * the initFlag, if set to true, will initialize the data members.
     * 
     */
    public String getFilterString(boolean init) {
        if ( init )
            return getFilterString();
        return this.filterString;
    }

    /**
     * the filterString getter; it will initialize the data member if needed
     */
    public String getFilterString() {
        // The first read of an unset string stores "", so the raw field is no longer null
        // afterwards.
        if ( this.filterString == null ){
            this.filterString = "";
        }
        return this.filterString;
    }


    /**
     * the filterString setter; returns this object to allow chained calls
     */
    public O365FilterInfo setFilterString(String val) {
        this.filterString= val;
        return this;
    }


    /** 
     * the initFlag, if set to true, will initialize the data members.
     * 
     */
    public Long getFilterRangeMax(boolean init) {
        if ( init )
            return getFilterRangeMax();
        return this.filterRangeMax;
    }

    /**
     * the filterRangeMax getter; it will initialize the data member if needed
     */
    public Long getFilterRangeMax() {
        if ( this.filterRangeMax == null ){
            this.filterRangeMax = new Long(0);
        }
        return this.filterRangeMax;
    }


    /**
     * the filterRangeMax setter; returns this object to allow chained calls
     */
    public O365FilterInfo setFilterRangeMax(Long val) {
        this.filterRangeMax= val;
        return this;
    }


    /** 
     * the initFlag, if set to true, will initialize the data members.
     * 
     */
    public Long getFilterRangeMin(boolean init) {
        if ( init )
            return getFilterRangeMin();
        return this.filterRangeMin;
    }

    /**
     * the filterRangeMin getter; it will initialize the data member if needed
     */
    public Long getFilterRangeMin() {
        if ( this.filterRangeMin == null ){
            this.filterRangeMin = new Long(0);
        }
        return this.filterRangeMin;
    }


    /**
     * the filterRangeMin setter; returns this object to allow chained calls
     */
    public O365FilterInfo setFilterRangeMin(Long val) {
        // Stores the value as given; nothing here compares it with filterRangeMax.
        this.filterRangeMin= val;
        return this;
    }



    public List<NameValue> getMetaInfo() {
        if ( this.metaInfo == null ){
            this.metaInfo =  new  ArrayList<NameValue> ();
        }
        return this.metaInfo;
}
    
    public List<NameValue> getMetaInfo(boolean init) {
        if ( init )
            return getMetaInfo();
        return this.metaInfo;
}
    
    public O365FilterInfo setMetaInfo(List<NameValue> val){
        this.metaInfo = val;
        return this;
    }

    /**
     * Goes through getMetaInfo(), which allocates the list on the first add.
     */
    public O365FilterInfo addMetaInfo(NameValue val){
        getMetaInfo().add(val);
        return this;
    }    
    public O365FilterInfo addMetaInfo(String name,String val){
        return addMetaInfo (new NameValue ().setName(name).setValue(val)) ;
    }
    /**
     * Names the four filter fields in declaration order; metaInfo is not listed.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String> ();
        list.add("filterColumn");
        list.add("filterString");
        list.add("filterRangeMax");
        list.add("filterRangeMin");
        return list;
    }

    public interface Fields{
        public static final String FILTER_COLUMN = "filterColumn";
        public static final String FILTER_STRING = "filterString";
        public static final String FILTER_RANGE_MAX = "filterRangeMax";
        public static final String FILTER_RANGE_MIN = "filterRangeMin";
    }

}
