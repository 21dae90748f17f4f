/*
 * Records, for one database, the transaction ID up to which it is current for a search query: the
 * database group GUID, database name, engine type and update transaction ID, plus optional
 * NameValue extras. The bean is serializable and its fields start null. The string and Long
 * getters store defaults on first read, while the engine type getter never does, and every setter
 * returns this for chaining.
 */
package telnerex.msgs.web.Indexing;

import telnerex.msgs.web.App.IdxDbEngineType;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;


/**
 * DB information which is Up-to-date for the search Query
 *
 */
public class TransactionsUpToDate   implements Serializable {
    /**
     * Extra name/value pairs; null until getMetaInfo, addMetaInfo or setMetaInfo supplies a list.
     */
    protected List<NameValue> metaInfo;

    // DBGroup guid 
    protected String dbGroup = null;
    

    // DB Name 
    protected String dbName = null;
    

    // Engine Type 
    protected IdxDbEngineType dbEngine = null;
    

    // Update Transaction Id 
    protected Long updateTransactionId = null;
    


    /**
     * Interface defining Fields for TransactionsUpToDate
     *
     */
    public interface Fields {

        /**
         * Values match the Java field names and the strings getAllFields returns.
         */
        public static final String DB_GROUP = "dbGroup";
        public static final String DB_NAME = "dbName";
        public static final String DB_ENGINE = "dbEngine";
        public static final String UPDATE_TRANSACTION_ID = "updateTransactionId";
        
    }
    /**
     * Default constructor
     */
    public TransactionsUpToDate() {

    }

    /**
     * Copy constructor
     * @param obj
    */
    public TransactionsUpToDate(TransactionsUpToDate obj) {

        // A null source leaves all fields unset.
        if (obj == null) {
            return;
        }

        // copy constructor all variables of simple type (such is String ar Bean)
        if (obj.dbGroup != null) dbGroup = new String(obj.dbGroup);
        if (obj.dbName != null) dbName = new String(obj.dbName);
        // The engine type is assigned by reference without a null check, so a null source value
        // stays null and a non-null one is the same IdxDbEngineType instance in both objects.
        dbEngine = obj.dbEngine;

        // Copied only when set, so an unset transaction ID stays null instead of becoming 0.
        if (obj.updateTransactionId != null) updateTransactionId = new Long(obj.updateTransactionId);

    }


    /*
     * Getter for variable dbGroup
     * @return String
     */
    public String getDbGroup (boolean init) {
        // init true stores and returns "" for an unset group; init false returns the raw value,
        // possibly null.
        if (init) {
            return getDbGroup();
        }
        return dbGroup;
    }
    /*
     * Getter for variable dbGroup
     * @return String
     */
    public String getDbGroup () {
        if (dbGroup== null) {
            dbGroup = "";
        }
        return dbGroup;
    }

    /*
     * Setter for variable dbGroup
     * @param dbGroup
     * @return TransactionsUpToDate with updated var
     */

    public TransactionsUpToDate setDbGroup (String dbGroup) {
        this.dbGroup = dbGroup;
        return this;
    }

    

    /*
     * Getter for variable dbName
     * @return String
     */
    public String getDbName (boolean init) {
        if (init) {
            return getDbName();
        }
        return dbName;
    }
    /*
     * Getter for variable dbName
     * @return String
     */
    public String getDbName () {
        if (dbName== null) {
            dbName = "";
        }
        return dbName;
    }

    /*
     * Setter for variable dbName
     * @param dbName
     * @return TransactionsUpToDate with updated var
     */

    public TransactionsUpToDate setDbName (String dbName) {
        this.dbName = dbName;
        return this;
    }

    

    /*
     * Getter for variable dbEngine
     * @return IdxDbEngineType
     */
    public IdxDbEngineType getDbEngine (boolean init) {
        if (init) {
            return getDbEngine();
        }
        return dbEngine;
    }
    /*
     * Getter for variable dbEngine
     * @return IdxDbEngineType
     */
    public IdxDbEngineType getDbEngine () {
        // Unlike the other getters this one supplies no default, so both overloads return null
        // when the engine was never set.
        return dbEngine;
    }

    /*
     * Setter for variable dbEngine
     * @param dbEngine
     * @return TransactionsUpToDate with updated var
     */

    public TransactionsUpToDate setDbEngine (IdxDbEngineType dbEngine) {
        this.dbEngine = dbEngine;
        return this;
    }

    

    /*
     * Getter for variable updateTransactionId
     * @return Long
     */
    public Long getUpdateTransactionId (boolean init) {
        if (init) {
            return getUpdateTransactionId();
        }
        return updateTransactionId;
    }
    /*
     * Getter for variable updateTransactionId
     * @return Long
     */
    public Long getUpdateTransactionId () {
        // Example: before any setter call, getUpdateTransactionId() returns 0 and stores it, after
        // which getUpdateTransactionId(false) returns 0 rather than null.
        if (updateTransactionId== null) {
            updateTransactionId = new Long(0);
        }
        return updateTransactionId;
    }

    /*
     * Setter for variable updateTransactionId
     * @param updateTransactionId
     * @return TransactionsUpToDate with updated var
     */

    public TransactionsUpToDate setUpdateTransactionId (Long updateTransactionId) {
        // Null makes the ID unset again; the next defaulting read turns it back into 0.
        this.updateTransactionId = updateTransactionId;
        return this;
    }

    
    /**
     * Creates and keeps an empty list on first use so callers can add to it directly.
     */
    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
    	if (init) {
            return getMetaInfo();
        }
    	return metaInfo;
    }
    
    /**
     * Stores the caller's list itself, so later additions through this object reach that list.
     */
    public TransactionsUpToDate setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }
    
    /**
     * Ensures the list exists through getMetaInfo before appending; duplicate names are kept.
     */
    public TransactionsUpToDate addMetaInfo(NameValue nv) {
    	getMetaInfo().add(nv);
    	return this;
    }
    
    public TransactionsUpToDate addMetaInfo(String name, String val) {
    	return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new list on each call with the four field names in declaration order.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();

        list.add("dbGroup");

        list.add("dbName");

        list.add("dbEngine");

        list.add("updateTransactionId");

        return list;
    }


}
