/*
 * A serializable description of one table: storage account, keyspace and name strings, a list of
 * DINameValue options, and a NameValue metaInfo list. Unset fields are null. The no-argument
 * getters replace null with "" or an empty list and store it, while the false overloads return the
 * raw field. Setters return this for chaining.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class CosmosCassandraTable  implements java.io.Serializable {

    protected List<NameValue> metaInfo;
    protected String storageAccount = null;
    protected String keyspace = null;
    protected String name = null;
    protected List<DINameValue> options = null;



    public CosmosCassandraTable(){}
    /**
     * Strings are copied into new String objects; metaInfo is not copied.
     */
    public CosmosCassandraTable(CosmosCassandraTable obj)
     
    {
        if (obj == null) return;
        if ( obj.storageAccount != null ) {
            this.storageAccount  = new String(obj.storageAccount);
        }
        if ( obj.keyspace != null ) {
            this.keyspace  = new String(obj.keyspace);
        }
        if ( obj.name != null ) {
            this.name  = new String(obj.name);
        }
        // Copies the options list one element at a time through the DINameValue copy constructor,
        // into a list sized to the source's length. Editing an option on the copy therefore does
        // not change the source's option. obj.getOptions() cannot create a list here, because
        // obj.options was just checked to be non-null.
        if ( obj.options != null ) {
            this.options  = new ArrayList<DINameValue>(obj.getOptions().size());
            for (DINameValue listObj : obj.getOptions()) {
                this.options.add(new DINameValue(listObj));
            }
        }
    }

    public String getStorageAccount(boolean backward) {
        if(backward)
            return getStorageAccount();
        return this.storageAccount;
    }
    
    public String getStorageAccount() {
        if( storageAccount == null ) {
            storageAccount = "";
        }
        return this.storageAccount;
    }
    
    public CosmosCassandraTable setStorageAccount(String storageAccount) {
        this.storageAccount = storageAccount;
        return this;
    }
  
    public String getKeyspace(boolean backward) {
        if(backward)
            return getKeyspace();
        return this.keyspace;
    }
    
    public String getKeyspace() {
        if( keyspace == null ) {
            keyspace = "";
        }
        return this.keyspace;
    }
    
    public CosmosCassandraTable setKeyspace(String keyspace) {
        this.keyspace = keyspace;
        return this;
    }
  
    public String getName(boolean backward) {
        if(backward)
            return getName();
        return this.name;
    }
    
    /**
     * An unset name is turned into "" and stored, so an empty name and a missing one read the same
     * here.
     */
    public String getName() {
        if( name == null ) {
            name = "";
        }
        return this.name;
    }
    
    public CosmosCassandraTable setName(String name) {
        this.name = name;
        return this;
    }
  
    public List<DINameValue> getOptions(boolean backward) {
        if(backward)
            return getOptions();
        return this.options;
    }
    
    /**
     * Returns the live list, so callers add options straight to it; unlike metaInfo, options has
     * no add helper.
     */
    public List<DINameValue> getOptions() {
        if( options == null ) {
            options = new ArrayList<DINameValue>();
        }
        return this.options;
    }
    
    /**
     * Stores the given list itself, not a copy, so later changes the caller makes to that list
     * show up here. Passing null makes the field unset again.
     */
    public CosmosCassandraTable setOptions(List<DINameValue> options) {
        this.options = options;
        return this;
    }
  

    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo(boolean backward) {
        if(backward)
            return getMetaInfo();
        return this.metaInfo;
    }

    public CosmosCassandraTable setMetaInfo(List<NameValue> value) {
        this.metaInfo = value;
        return this;
    }

    public CosmosCassandraTable addMetaInfo(NameValue value) {
        this.getMetaInfo().add(value);
        return this;
    }
    
    public CosmosCassandraTable addMetaInfo(String name, String value) {
        return addMetaInfo(new NameValue().setName(name).setValue(value));
    }


    /**
     * Returns the four names from Fields in declaration order, each matching a field name;
     * metaInfo is never included.
     */
    static public List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.STORAGE_ACCOUNT);
        list.add(Fields.KEYSPACE);
        list.add(Fields.NAME);
        list.add(Fields.OPTIONS);
        return list;
    }

    public interface Fields {
        public static final String STORAGE_ACCOUNT = "storageAccount";
        public static final String KEYSPACE = "keyspace";
        public static final String NAME = "name";
        public static final String OPTIONS = "options";
   }

}
