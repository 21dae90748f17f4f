/*
 * Holds settings for a generic NoSQL restore: a list of source-to-destination table mappings, two
 * flags, and a separate list of name/value pairs. Every field starts null. The no-argument getters
 * fill in a default on first read and store it. The boolean-argument getters return the raw field
 * when passed false, so callers can tell an unset value from a defaulted one. Setters return the
 * object itself so calls can be chained, and the copy constructor rebuilds each table mapping
 * instead of sharing it.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * <p>Java class for NoSQLGenericRestoreOptions complex type.</p>
 * 
 */

public class NoSQLGenericRestoreOptions implements Serializable  {

    /**
     * Extra name/value pairs, kept apart from the named fields and left out of getAllFields and
     * Fields.
     */
    protected List<NameValue> metaInfo;
    protected List<NoSQLGenericTableMapping> tableMap = null;
    @Text(text="Overwrite the table if it exists")
    protected Boolean overwrite = null;
    protected Boolean restoreCluster = null;
    public NoSQLGenericRestoreOptions() {}

    public NoSQLGenericRestoreOptions(NoSQLGenericRestoreOptions obj) {
        if ( obj == null )
            return;
           // Each mapping is rebuilt through its own copy constructor, so editing a mapping in the
           // copy leaves the source's mapping unchanged; the new list is sized to the source list
           // up front.
           if ( obj.tableMap != null ){
                    this.tableMap= new  ArrayList<NoSQLGenericTableMapping> (obj.getTableMap ().size ());
                    for (NoSQLGenericTableMapping listObj : obj.getTableMap ()){
                        this.tableMap.add (new NoSQLGenericTableMapping (listObj));
}
            } 
        // A null flag stays null here, so the copy still reports it as unset through the
        // boolean-argument getters.
        if ( obj.overwrite != null )
            this.overwrite = new Boolean(obj.overwrite);
        if ( obj.restoreCluster != null )
            this.restoreCluster = new Boolean(obj.restoreCluster);
    }

    /** 
     * the initFlag, if set to true, will initialize the data members.
     * 
     */
    public List<NoSQLGenericTableMapping> getTableMap(boolean init) {
        // With init false this returns null for a list that was never set or read, instead of
        // allocating one.
        if ( init )
            return getTableMap();
        return this.tableMap;
    }

    /**
     * the tableMap getter; it will initialize the data member if needed
     */
    public List<NoSQLGenericTableMapping> getTableMap() {
        // The list created here is stored, so adds made through the returned reference stay in
        // this object.
        if ( this.tableMap == null ){
                    this.tableMap= new  ArrayList<NoSQLGenericTableMapping> ();
        }
        return this.tableMap;
    }


    /**
     * the tableMap setter; returns this object to allow chained calls
     */
    public NoSQLGenericRestoreOptions setTableMap(List<NoSQLGenericTableMapping> val) {
        // Stores the caller's list reference as is; passing null makes the next getTableMap()
        // allocate a fresh empty list.
        this.tableMap= val;
        return this;
}


    /** 
     * the initFlag, if set to true, will initialize the data members.
     * 
     */
    public Boolean getOverwrite(boolean init) {
        if ( init )
            return getOverwrite();
        return this.overwrite;
    }

    /**
     * the overwrite getter; it will initialize the data member if needed
     */
    public Boolean getOverwrite() {
        if ( this.overwrite == null ){
            // Unset means false: a new object answers false here, and afterwards
            // getOverwrite(false) also returns false instead of null.
            this.overwrite = new Boolean(false);
        }
        return this.overwrite;
    }


    /**
     * the overwrite setter; returns this object to allow chained calls
     */
    public NoSQLGenericRestoreOptions setOverwrite(Boolean val) {
        this.overwrite= val;
        return this;
    }


    /** 
     * the initFlag, if set to true, will initialize the data members.
     * 
     */
    public Boolean getRestoreCluster(boolean init) {
        if ( init )
            return getRestoreCluster();
        return this.restoreCluster;
    }

    /**
     * the restoreCluster getter; it will initialize the data member if needed
     */
    public Boolean getRestoreCluster() {
        if ( this.restoreCluster == null ){
            // Unlike overwrite, the default here is true, so an object on which setRestoreCluster
            // was never called reports true from this getter.
            this.restoreCluster = new Boolean(true);
        }
        return this.restoreCluster;
    }


    /**
     * the restoreCluster setter; returns this object to allow chained calls
     */
    public NoSQLGenericRestoreOptions setRestoreCluster(Boolean val) {
        this.restoreCluster= val;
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
    
    public NoSQLGenericRestoreOptions setMetaInfo(List<NameValue> val){
        this.metaInfo = val;
        return this;
    }

    public NoSQLGenericRestoreOptions addMetaInfo(NameValue val){
        getMetaInfo().add(val);
        return this;
    }    
    /**
     * Builds a NameValue from the two strings and appends it through addMetaInfo(NameValue), which
     * allocates the list on first use.
     */
    public NoSQLGenericRestoreOptions addMetaInfo(String name,String val){
        return addMetaInfo (new NameValue ().setName(name).setValue(val)) ;
    }
    /**
     * Returns a new list on each call, naming the three option fields in declaration order to
     * match the Fields constants.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String> ();
        list.add("tableMap");
        list.add("overwrite");
        list.add("restoreCluster");
        return list;
    }

    public interface Fields{
        public static final String TABLE_MAP = "tableMap";
        public static final String OVERWRITE = "overwrite";
        public static final String RESTORE_CLUSTER = "restoreCluster";
    }

}
