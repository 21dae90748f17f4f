/*
 * Represents one index record for a Hive database, table or partition: its item kind, path,
 * metadata payload string and role/permission payload string, plus an optional list of name/value
 * pairs. Setters store the argument and return this for chaining. The no-argument String getters
 * replace null with an empty string and store it, while the boolean overloads can return the raw
 * field. The copy constructor copies the four main fields, and getAllFields and Fields list their
 * names.
 */
package telnerex.msgs.web.IdxMetadata;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/*
* <b>Description</b>: Each object is an individual record in the index.
*/
public class HiveMetadata implements Serializable {

    /** Database, table, or partition. */
    protected HiveItemType type = null;

    /** Path of the item in the index */
    protected String path = null;

    /** Represent the boolean online, string fsck, etc. */
    protected String metadataPayload = null;

    /** Pipe delimited string of role,perm 1|role,perm 2|etc. */
    protected String rolePermPayload = null;

    /**
     * Starts null with no initializer; getMetaInfo creates it on demand, and it is not listed in
     * getAllFields or Fields.
     */
    protected List<NameValue> metaInfo;

    public HiveMetadata() {
        super();
    }
    
    /**
    * Returns a copy of object HiveMetadata
    * @param obj Source object to be copied from
    */
    
    public HiveMetadata(HiveMetadata obj){
        // A null source yields an object whose fields are all null rather than an exception.
        if(obj == null) {return;}
    
        // Enum constants are single shared instances, so the reference is copied directly, and a
        // null type stays null.
        this.type = obj.type;
    
        if (obj.path != null) {
            // Only non-null strings are copied, so fields unset in the source stay unset here
            // instead of becoming empty strings.
            this.path = new String(obj.path);
        }
    
        if (obj.metadataPayload != null) {
            this.metadataPayload = new String(obj.metadataPayload);
        }
    
        if (obj.rolePermPayload != null) {
            this.rolePermPayload = new String(obj.rolePermPayload);
        }
    
    }

    /**
     * Returns Database, table, or partition.
     *
     * @param init ensure that that the returned value is never null
     * @return
     */
    
    public HiveItemType getType(boolean init){
        if(init) {
            // Delegates to getType(), so both overloads give the same result for this field.
            return getType();
        }
        return this.type;
    }

    /**
     * Returns Database, table, or partition.
     *
     * @return
     */
    
    public HiveItemType getType(){
        // Unlike the String getters, this returns the field as stored and writes no default into
        // it.
        return this.type;
    }

    /**
     * Sets Database, table, or partition.
     *
     * @param type Database, table, or partition.
     * @return HiveMetadata object
     */
    
    public HiveMetadata setType(HiveItemType type){
        this.type = type;
        return this;

    }

    /**
     * Returns Path of the item in the index
     *
     * @param init ensure that that the returned value is never null
     * @return
     */
    
    public String getPath(boolean init){
        if(init) {
            // init true gives the empty string instead of null and leaves that string stored in
            // the field.
            return getPath();
        }
        return this.path;
    }

    /**
     * Returns Path of the item in the index
     *
     * @return
     */
    
    public String getPath(){
        if(this.path == null) {
            // Stores the empty string in the field, so after this call getPath(false) also returns
            // the empty string rather than null.
            this.path = "";
        }
        return this.path;
    }

    /**
     * Sets Path of the item in the index
     *
     * @param path Path of the item in the index
     * @return HiveMetadata object
     */
    
    public HiveMetadata setPath(String path){
        this.path = path;
        return this;

    }

    /**
     * Returns Represent the boolean online, string fsck, etc.
     *
     * @param init ensure that that the returned value is never null
     * @return
     */
    
    public String getMetadataPayload(boolean init){
        if(init) {
            return getMetadataPayload();
        }
        return this.metadataPayload;
    }

    /**
     * Returns Represent the boolean online, string fsck, etc.
     *
     * @return
     */
    
    public String getMetadataPayload(){
        if(this.metadataPayload == null) {
            // After the first call an unset payload becomes a stored empty string, and a copy made
            // later through the copy constructor carries it.
            this.metadataPayload = "";
        }
        return this.metadataPayload;
    }

    /**
     * Sets Represent the boolean online, string fsck, etc.
     *
     * @param metadataPayload Represent the boolean online, string fsck, etc.
     * @return HiveMetadata object
     */
    
    public HiveMetadata setMetadataPayload(String metadataPayload){
        this.metadataPayload = metadataPayload;
        return this;

    }

    /**
     * Returns Pipe delimited string of role,perm 1|role,perm 2|etc.
     *
     * @param init ensure that that the returned value is never null
     * @return
     */
    
    public String getRolePermPayload(boolean init){
        if(init) {
            return getRolePermPayload();
        }
        // Raw read that can return null and never writes to the field.
        return this.rolePermPayload;
    }

    /**
     * Returns Pipe delimited string of role,perm 1|role,perm 2|etc.
     *
     * @return
     */
    
    public String getRolePermPayload(){
        if(this.rolePermPayload == null) {
            // Same lazy default: null turns into the empty string and is kept.
            this.rolePermPayload = "";
        }
        return this.rolePermPayload;
    }

    /**
     * Sets Pipe delimited string of role,perm 1|role,perm 2|etc.
     *
     * @param rolePermPayload Pipe delimited string of role,perm 1|role,perm 2|etc.
     * @return HiveMetadata object
     */
    
    public HiveMetadata setRolePermPayload(String rolePermPayload){
        // Stores the string as given; nothing here splits it or checks its pipe and comma layout.
        this.rolePermPayload = rolePermPayload;
        return this;

    }

    /**
     * Returns the Metainfo as List
     *
     * @return  the Metainfo as List
     */

    public List<NameValue> getMetaInfo(){
        // Creates the list on first use, including after setMetaInfo(null), so addMetaInfo always
        // has a list to append to.
        if(this.metaInfo == null){
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }

    /**
     * Returns the Metainfo as List
     *
     * @param init ensure that the returned value is never null
     * @return  the Metainfo as List
     */

    public List<NameValue> getMetaInfo(boolean init){
        if(init) {
            return getMetaInfo();
        }
        return this.metaInfo;
    }
    /**
     * Sets the metaInfo List
     *
     * @param metaInfo the metaInfo to set
     * @return HiveMetadata object
     */

    public HiveMetadata setMetaInfo(List<NameValue> metaInfo){
        // Keeps the caller's list reference rather than a copy.
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Adds a NameValue pair to metaInfo
     *
     * @param nv the NameValue to be added
     * @return HiveMetadata object
     */

    public HiveMetadata addMetaInfo(NameValue nv){
        // Appends through getMetaInfo() so the first add creates the list; repeated names are kept
        // as separate entries in the list this class creates.
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Adds a NameValue pair to metaInfo
     *
     * @param name the name of the pair
     * @param val the value of the pair
     * @return HiveMetadata object
     */

    public HiveMetadata addMetaInfo(String name, String val) {
        // Wraps the two strings in a new NameValue and reuses the single-argument overload.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    /*
        * Return a list of fields as Strings
        * @return
        */

        public static List<String> getAllFields() {
            // A new list is returned on every call, holding the four names in declaration order
            // and leaving out metaInfo.
            ArrayList<String> list = new ArrayList<String>();
    
            list.add("type");
            list.add("path");
            list.add("metadataPayload");
            list.add("rolePermPayload");
    
            return list;
        }


        /**
         * Each constant holds the same string as the matching getAllFields entry, so renaming a
         * field means updating both.
         */
        public interface Fields {
            String TYPE = "type";
            String PATH = "path";
            String METADATA_PAYLOAD = "metadataPayload";
            String ROLE_PERM_PAYLOAD = "rolePermPayload";        
        };
}
