/*
 * Carries a list of DBTransactionInfo entries and an isProgressResponse flag as a serializable
 * message, with null marking a value that was never set. The lazy getters store and return a
 * default, either an empty list or false. The boolean overloads can return the raw value instead,
 * setters chain by returning the object, and the copy constructor copies the list entry by entry.
 */
package telnerex.msgs.web.Indexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RolloverLiveLogs implements Serializable{
    protected List<NameValue> metaInfo;




    protected List<DBTransactionInfo> dbList = null;


    protected Boolean isProgressResponse = null;

    public RolloverLiveLogs() {}


    public RolloverLiveLogs(RolloverLiveLogs obj) {
        if (obj == null) {
            return;
        }

        if (obj.dbList != null) {
            // This getter runs only once dbList is known to be non-null, so the source is not
            // changed. Each entry goes through the DBTransactionInfo copy constructor, giving the
            // copy its own list.
            this.dbList = new ArrayList<DBTransactionInfo>(obj.getDbList().size());
            for (DBTransactionInfo listObj : obj.getDbList()) {
                this.dbList.add(new DBTransactionInfo(listObj));
            }
        }

        if (obj.isProgressResponse != null) {
            this.isProgressResponse = new Boolean(obj.isProgressResponse);
        }

    }


    public List<DBTransactionInfo> getDbList(boolean init) {
        if (init) { return getDbList(); }
        return dbList;
    }


    public List<DBTransactionInfo> getDbList() {
        if (dbList == null) {
            dbList= new ArrayList<DBTransactionInfo>();
        }
        return dbList;
    }

    public RolloverLiveLogs setDbList(List<DBTransactionInfo> dbList) {
        this.dbList = dbList;
        return this;
    }

    public Boolean getIsProgressResponse(boolean init) {
        if (init) { return getIsProgressResponse(); }
        return isProgressResponse;
    }


    public Boolean getIsProgressResponse() {
        if (isProgressResponse == null ) {
           // Autoboxes false and stores it, so afterwards getIsProgressResponse(false) returns
           // false rather than null.
           this.isProgressResponse = false;
        }
        return isProgressResponse;
    }

    public RolloverLiveLogs setIsProgressResponse(Boolean isProgressResponse) {
        this.isProgressResponse = isProgressResponse;
        return this;
    }


    public List<NameValue> getMetaInfo() {
        if (metaInfo == null)
        {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init)
        {
            return getMetaInfo();
        }
        return metaInfo;
    }

    public RolloverLiveLogs setMetaInfo(List<NameValue> metaObj)
    {
        this.metaInfo = metaObj;
        return this;
    }

    public RolloverLiveLogs addMetaInfo(NameValue nv)
    {
        // The lazy getter creates the list on the first add, and repeated pairs are appended as
        // separate entries.
        getMetaInfo().add(nv);
        return this;
    }

    public RolloverLiveLogs addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    /**
     * Returns a new list of the two data field names; metaInfo is not among them.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();

        list.add(Fields.DB_LIST);

        list.add(Fields.IS_PROGRESS_RESPONSE);

        return list;
    }

    public interface Fields {

        static final String DB_LIST  = "dbList" ;

        static final String IS_PROGRESS_RESPONSE  = "isProgressResponse" ;

    }
}
