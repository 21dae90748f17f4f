/*
 * Holds an Oracle wallet description: database name, wallet type, path, status and an encrypted
 * password as raw bytes, plus a metaInfo list. The four string fields read as "" through their
 * no-argument getters, which store that default. encryptedPwd has no default and stays null until
 * set. The copy constructor duplicates the strings but not the byte array, so a copy and its
 * source point at the same array. getAllFields and Fields give the five data field names for API
 * field selection.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

/**
 * Oracle Wallet
 */

public class OracleDBWallet implements java.io.Serializable
{
    /**
     * DB name
     */
    
    protected java.lang.String dbName=null;
    
    /**
     * Wallet type
     */
    
    protected java.lang.String type=null;
    
    /**
     * Wallet path
     */
    
    protected java.lang.String path=null;
    
    /**
     * Wallet status
     */
    
    protected java.lang.String status=null;
    
    /**
     * Encrypted wallet password
     */
    
    protected byte[] encryptedPwd=null;
    
    /**
     * All fields start null.
     */
    public OracleDBWallet()
    {
    }
    
    /**
     * Copy constructor; encryptedPwd is shared with the source
     */
    public OracleDBWallet(OracleDBWallet obj)
    {
        // A null source leaves every field null instead of throwing.
        if (obj==null) return;
        
        // Each non-null string is copied into a new String with the same content, and null stays
        // null; metaInfo is not carried over.
        if (obj.dbName != null) dbName = new java.lang.String(obj.dbName);
        if (obj.type != null) type = new java.lang.String(obj.type);
        if (obj.path != null) path = new java.lang.String(obj.path);
        if (obj.status != null) status = new java.lang.String(obj.status);
        // Only the reference is copied, so changing a byte through one object's array changes what
        // the other object returns.
        encryptedPwd = obj.encryptedPwd;
    }
    
    /**
     * Returns the DB name
     * if init is set and dbName is null, it is initialized
     */
    public java.lang.String getDbName(boolean init)
    {
        // init false gives the raw value, null when unset; init true stores and returns "".
        if(init) return getDbName();
        return this.dbName;
    }
    
    /**
     * Returns the DB name
     * if dbName is null, it is initialized
     */
    public java.lang.String getDbName()
    {
        // Defaults to an empty string and stores it, so getDbName(false) then returns "" instead
        // of null.
        if(this.dbName==null) this.dbName="";
        return this.dbName;
    }
    
    /**
     * Sets the value of DB name
     */
    public OracleDBWallet setDbName(final java.lang.String _dbName)
    {
        this.dbName=_dbName;
        return this;
    }
    
    /**
     * Returns the Wallet type
     * if init is set and type is null, it is initialized
     */
    public java.lang.String getType(boolean init)
    {
        if(init) return getType();
        return this.type;
    }
    
    /**
     * Returns the Wallet type
     * if type is null, it is initialized
     */
    public java.lang.String getType()
    {
        // Same defaulting as dbName: unset reads as "" and that "" is stored.
        if(this.type==null) this.type="";
        return this.type;
    }
    
    /**
     * Sets the value of Wallet type
     */
    public OracleDBWallet setType(final java.lang.String _type)
    {
        this.type=_type;
        return this;
    }
    
    /**
     * Returns the Wallet path
     * if init is set and path is null, it is initialized
     */
    public java.lang.String getPath(boolean init)
    {
        if(init) return getPath();
        return this.path;
    }
    
    /**
     * Returns the Wallet path
     * if path is null, it is initialized
     */
    public java.lang.String getPath()
    {
        // Unset reads as "", and no check is made on the path's form here.
        if(this.path==null) this.path="";
        return this.path;
    }
    
    /**
     * Sets the value of Wallet path
     */
    public OracleDBWallet setPath(final java.lang.String _path)
    {
        this.path=_path;
        return this;
    }
    
    /**
     * Returns the Wallet status
     * if init is set and status is null, it is initialized
     */
    public java.lang.String getStatus(boolean init)
    {
        if(init) return getStatus();
        return this.status;
    }
    
    /**
     * Returns the Wallet status
     * if status is null, it is initialized
     */
    public java.lang.String getStatus()
    {
        // Unset reads as "" and is stored, like the other strings.
        if(this.status==null) this.status="";
        return this.status;
    }
    
    /**
     * Sets the value of Wallet status
     */
    public OracleDBWallet setStatus(final java.lang.String _status)
    {
        this.status=_status;
        return this;
    }
    
    /**
     * Returns the Encrypted wallet password
     * encryptedPwd is never initialized, it may be null
     */
    public byte[] getEncryptedPwd(boolean init)
    {
        // Both paths return the same reference because no default array is ever created, so
        // callers must handle null.
        if(init) return getEncryptedPwd();
        return this.encryptedPwd;
    }
    
    /**
     * Returns the Encrypted wallet password
     * encryptedPwd is never initialized, it may be null
     */
    public byte[] getEncryptedPwd()
    {
        // The stored array itself is returned, not a copy, so writes into it change this object's
        // value.
        return this.encryptedPwd;
    }
    
    /**
     * Sets the value of Encrypted wallet password
     */
    public OracleDBWallet setEncryptedPwd(final byte[] _encryptedPwd)
    {
        // The caller's array is kept by reference, so later changes the caller makes to it show up
        // here.
        this.encryptedPwd=_encryptedPwd;
        return this;
    }
    
    /**
     * Map of optional string values
     */
    
    protected java.util.List<NameValue> metaInfo;
    
    /**
     * Returns the Map of optional string values
     * if init is set and metaInfo is null, it is initialized
     */
    public java.util.List<NameValue> getMetaInfo(boolean init)
    {
        if(init) return getMetaInfo();
        return this.metaInfo;
    }
    
    /**
     * Returns the Map of optional string values
     * if metaInfo is null, it is initialized
     */
    public java.util.List<NameValue> getMetaInfo()
    {
        // An empty list is created and stored on first read.
        if(this.metaInfo==null) this.metaInfo=new java.util.ArrayList<NameValue>();
        return this.metaInfo;
    }
    
    /**
     * Sets the value of Map of optional string values
     */
    public OracleDBWallet setMetaInfo(final java.util.List<NameValue> _metaInfo)
    {
        this.metaInfo=_metaInfo;
        return this;
    }
    
    /**
     * add into metaInfo. metaInfo is initialized if necessary
     */
    public OracleDBWallet addMetaInfo(final NameValue nv)
    {
        // Appends after making sure the list exists, and repeated names are kept.
        this.getMetaInfo().add(nv);
        return this;
    }
    
    /**
     * helper method to construct and add into metaInfo. metaInfo is initialized if necessary
     */
    public OracleDBWallet addMetaInfo(final String name, final String val)
    {
        // Wraps name and val in one NameValue and reuses the single-item add.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    
    /**
     * get the list of all fields so that clients can specify fields in the fields parameter, if necessary
     */
    public static java.util.List<String> getAllFields()
    {
        // Returns a new list of the five data field names on each call, including encryptedPwd and
        // leaving out metaInfo.
        java.util.ArrayList<String> list = new java.util.ArrayList<String>();
        list.add("dbName");
        list.add("type");
        list.add("path");
        list.add("status");
        list.add("encryptedPwd");
        return list;
    }
    
    /**
     * String constants for all field names. Used in API parameters. Eg. if one wants to request certain fields in API calls
     */
    public interface Fields {
        public static final java.lang.String DB_NAME= "dbName";
        public static final java.lang.String TYPE= "type";
        public static final java.lang.String PATH= "path";
        public static final java.lang.String STATUS= "status";
        public static final java.lang.String ENCRYPTED_PWD= "encryptedPwd";
    }
}
