/*
 * Carries paging state for an O365 listing: a page number, a page size, a total record count, and
 * free name/value pairs. All three counts are boxed Longs that start null. The no-argument getters
 * store and return 0 for any unset count, while the boolean-argument getters given false return
 * the raw value, possibly null. Setters chain, and the copy constructor copies each count that is
 * set into a new Long.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * <p>Java class for O365PagingInfo complex type.</p>
 * 
 */

public class O365PagingInfo implements Serializable  {

    protected List<NameValue> metaInfo;
    /**
     * Null marks an unset count; getPageNumber() turns it into 0.
     */
    protected Long pageNumber = null;
    protected Long pageSize = null;
    protected Long totalRecords = null;
    public O365PagingInfo() {}

    public O365PagingInfo(O365PagingInfo obj) {
        if ( obj == null )
            return;
        // Each count is copied only when it is set, so a source with only a pageSize of 50 gives a
        // copy with pageSize 50 and the other two still null.
        if ( obj.pageNumber != null )
            this.pageNumber = new Long(obj.pageNumber);
        if ( obj.pageSize != null )
            this.pageSize = new Long(obj.pageSize);
        if ( obj.totalRecords != null )
            this.totalRecords = new Long(obj.totalRecords);
    }

    /** 
     * the initFlag, if set to true, will initialize the data members.
     * 
     */
    public Long getPageNumber(boolean init) {
        if ( init )
            return getPageNumber();
        return this.pageNumber;
    }

    /**
     * the pageNumber getter; it will initialize the data member if needed
     */
    public Long getPageNumber() {
        if ( this.pageNumber == null ){
            // A fresh object reports page 0 here, and the stored 0 then also comes back from
            // getPageNumber(false).
            this.pageNumber = new Long(0);
        }
        return this.pageNumber;
    }


    /**
     * the pageNumber setter; returns this object to allow chained calls
     */
    public O365PagingInfo setPageNumber(Long val) {
        this.pageNumber= val;
        return this;
    }


    /** 
     * the initFlag, if set to true, will initialize the data members.
     * 
     */
    public Long getPageSize(boolean init) {
        if ( init )
            return getPageSize();
        return this.pageSize;
    }

    /**
     * the pageSize getter; it will initialize the data member if needed
     */
    public Long getPageSize() {
        if ( this.pageSize == null ){
            // An unset size reads as 0, the same default as the other counts.
            this.pageSize = new Long(0);
        }
        return this.pageSize;
    }


    /**
     * the pageSize setter; returns this object to allow chained calls
     */
    public O365PagingInfo setPageSize(Long val) {
        this.pageSize= val;
        return this;
    }


    /** 
     * the initFlag, if set to true, will initialize the data members.
     * 
     */
    public Long getTotalRecords(boolean init) {
        if ( init )
            return getTotalRecords();
        return this.totalRecords;
    }

    /**
     * the totalRecords getter; it will initialize the data member if needed
     */
    public Long getTotalRecords() {
        if ( this.totalRecords == null ){
            // Stores the 0 so that later raw reads match this getter.
            this.totalRecords = new Long(0);
        }
        return this.totalRecords;
    }


    /**
     * the totalRecords setter; returns this object to allow chained calls
     */
    public O365PagingInfo setTotalRecords(Long val) {
        // The value is kept as given, including null, which brings back the 0 default on the next
        // getTotalRecords().
        this.totalRecords= val;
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
    
    public O365PagingInfo setMetaInfo(List<NameValue> val){
        this.metaInfo = val;
        return this;
    }

    public O365PagingInfo addMetaInfo(NameValue val){
        getMetaInfo().add(val);
        return this;
    }    
    public O365PagingInfo addMetaInfo(String name,String val){
        return addMetaInfo (new NameValue ().setName(name).setValue(val)) ;
    }
    /**
     * Names the three paging fields in declaration order, matching Fields; metaInfo is left out.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String> ();
        list.add("pageNumber");
        list.add("pageSize");
        list.add("totalRecords");
        return list;
    }

    public interface Fields{
        public static final String PAGE_NUMBER = "pageNumber";
        public static final String PAGE_SIZE = "pageSize";
        public static final String TOTAL_RECORDS = "totalRecords";
    }

}
