/*
 * Describes one table rename for a restore: a source table name, a destination table name and an
 * open list of name/value pairs. Both names start null. The no-argument getters read an unset name
 * back as an empty string and store it, so later raw reads see it too. Setters chain, and the copy
 * constructor copies both names; NoSQLGenericRestoreOptions uses it to duplicate each entry of its
 * table map.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * <p>Java class for NoSQLGenericTableMapping complex type.</p>
 * 
 */

public class NoSQLGenericTableMapping implements Serializable  {

    protected List<NameValue> metaInfo;
    @Text(text="Source table name")
    protected String fromTable = null;
    @Text(text="Destination table name")
    protected String toTable = null;
    public NoSQLGenericTableMapping() {}

    /**
     * A null argument leaves every field null, the same state the no-argument constructor gives.
     */
    public NoSQLGenericTableMapping(NoSQLGenericTableMapping obj) {
        if ( obj == null )
            return;
        if ( obj.fromTable != null )
            this.fromTable = new String(obj.fromTable);
        if ( obj.toTable != null )
            this.toTable = new String(obj.toTable);
    }

    /** 
     * the initFlag, if set to true, will initialize the data members.
     * 
     */
    public String getFromTable(boolean init) {
        // Passing false returns the stored name, which is null if the name was never set or read.
        if ( init )
            return getFromTable();
        return this.fromTable;
    }

    /**
     * the fromTable getter; it will initialize the data member if needed
     */
    public String getFromTable() {
        if ( this.fromTable == null ){
            // An unset source name becomes "", so callers of this getter never see null.
            this.fromTable = "";
        }
        return this.fromTable;
    }


    /**
     * the fromTable setter; returns this object to allow chained calls
     */
    public NoSQLGenericTableMapping setFromTable(String val) {
        this.fromTable= val;
        return this;
    }


    /** 
     * the initFlag, if set to true, will initialize the data members.
     * 
     */
    public String getToTable(boolean init) {
        if ( init )
            return getToTable();
        return this.toTable;
    }

    /**
     * the toTable getter; it will initialize the data member if needed
     */
    public String getToTable() {
        if ( this.toTable == null ){
            this.toTable = "";
        }
        return this.toTable;
    }


    /**
     * the toTable setter; returns this object to allow chained calls
     */
    public NoSQLGenericTableMapping setToTable(String val) {
        // Stores the value unchanged; setting null makes the next getToTable() return "" again.
        this.toTable= val;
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
    
    public NoSQLGenericTableMapping setMetaInfo(List<NameValue> val){
        this.metaInfo = val;
        return this;
    }

    public NoSQLGenericTableMapping addMetaInfo(NameValue val){
        getMetaInfo().add(val);
        return this;
    }    
    public NoSQLGenericTableMapping addMetaInfo(String name,String val){
        return addMetaInfo (new NameValue ().setName(name).setValue(val)) ;
    }
    /**
     * Lists only fromTable and toTable, in declaration order; metaInfo is left out.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String> ();
        list.add("fromTable");
        list.add("toTable");
        return list;
    }

    public interface Fields{
        public static final String FROM_TABLE = "fromTable";
        public static final String TO_TABLE = "toTable";
    }

}
