/*
 * A serializable data holder for one Oracle test-clone request, linking a source database, a clone
 * database and the host, user, staging and job details around them. Every field starts null,
 * meaning unset. Each field has three accessors: a plain getter that stores and returns a default
 * when the field is null, a getter taking a boolean that skips that default when passed false, and
 * a setter that returns this so calls can be chained. The copy constructor rebuilds each set field
 * as a separate object. getAllFields and Fields give the field names as strings.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.NameValue;

@SuppressWarnings("all")
public class OracleTestCloneMetaData implements java.io.Serializable
{
    /**
     * Both database descriptors stay null until set or until the plain getter creates an empty
     * OracleDBProperties in their place.
     */
    protected OracleDBProperties srcDb = null;
    protected OracleDBProperties cloneDb = null;
    protected String cloneClientHostName = null;
    protected String cloneVMName = null;
    protected String cloneOracleUserName = null;
    protected UserPassword cloneOracleUserPassword = null;
    protected Integer sourceGalaxyInstanceId = null;
    protected Integer cloneGalaxyInstanceId = null;
    protected String stagingPath = null;
    protected Boolean cloneForEver = null;
    protected Integer commCellId = null;
    protected String clonePFILE = null;
    protected Long cloneJobId = null;
    protected Long snapJobId = null;
    protected Boolean dataOnASM = null;
    protected Boolean dbCleaned = null;
    /**
     * Free-form name/value list, filled through addMetaInfo or replaced through setMetaInfo, and
     * left out of getAllFields.
     */
    protected java.util.List<NameValue> metaInfo ;

    public OracleTestCloneMetaData()
    {
    }
    
    /**
     * Fields that are null in the source stay null here, so getX(false) on the copy reports the
     * same unset fields as the source; set fields become new objects, including OracleDBProperties
     * and UserPassword through their own copy constructors.
     */
    public OracleTestCloneMetaData(OracleTestCloneMetaData obj) 
    {
        // A null source yields an instance with every field unset instead of throwing.
        if(obj == null) return;
        if(obj.srcDb != null)
            srcDb = new OracleDBProperties(obj.srcDb);
        if(obj.cloneDb != null)
            cloneDb = new OracleDBProperties(obj.cloneDb);
        if(obj.cloneClientHostName != null)
            cloneClientHostName = new String(obj.cloneClientHostName);
        if(obj.cloneVMName != null)
            cloneVMName = new String(obj.cloneVMName);
        if(obj.cloneOracleUserName != null)
            cloneOracleUserName = new String(obj.cloneOracleUserName);
        if(obj.cloneOracleUserPassword != null)
            cloneOracleUserPassword = new UserPassword(obj.cloneOracleUserPassword);
        if(obj.sourceGalaxyInstanceId != null)
            sourceGalaxyInstanceId = new Integer(obj.sourceGalaxyInstanceId);
        if(obj.cloneGalaxyInstanceId != null)
            cloneGalaxyInstanceId = new Integer(obj.cloneGalaxyInstanceId);
        if(obj.stagingPath != null)
            stagingPath = new String(obj.stagingPath);
        if(obj.cloneForEver != null)
            cloneForEver = new Boolean(obj.cloneForEver);
        if(obj.commCellId != null)
            commCellId = new Integer(obj.commCellId);
        if(obj.clonePFILE != null)
            clonePFILE = new String(obj.clonePFILE);
        if(obj.cloneJobId != null)
            cloneJobId = new Long(obj.cloneJobId);
        if(obj.snapJobId != null)
            snapJobId = new Long(obj.snapJobId);
        if(obj.dataOnASM != null)
            dataOnASM = new Boolean(obj.dataOnASM);
        if(obj.dbCleaned != null)
            dbCleaned = new Boolean(obj.dbCleaned);
    }

    /**
     * Passing true gives the lazy default of getSrcDb(); passing false returns the field as it is,
     * possibly null, so callers can tell unset apart from empty.
     */
    public OracleDBProperties getSrcDb(boolean init) 
	{ 
		if(init)
			return getSrcDb();
		return srcDb;
    }

    
    /**
     * The created OracleDBProperties is stored in the field, so the caller can fill it in place
     * and later calls return that same instance.
     */
    public OracleDBProperties getSrcDb() 
    { 
        if(this.srcDb == null)
            this.srcDb = new OracleDBProperties();
		return srcDb;
    }
    
    /**
     * Accepts null, which puts the field back to unset; returning this allows chains such as
     * setSrcDb(a).setCloneDb(b).
     */
    public OracleTestCloneMetaData setSrcDb(OracleDBProperties val) 
    {
        this.srcDb = val;
        return this;
    }

    public OracleDBProperties getCloneDb(boolean init) 
	{ 
		if(init)
			return getCloneDb();
		return cloneDb;
    }

    
    public OracleDBProperties getCloneDb() 
    { 
        if(this.cloneDb == null)
            this.cloneDb = new OracleDBProperties();
		return cloneDb;
    }
    
    public OracleTestCloneMetaData setCloneDb(OracleDBProperties val) 
    {
        this.cloneDb = val;
        return this;
    }

    public String getCloneClientHostName(boolean init) 
	{ 
		if(init)
			return getCloneClientHostName();
		return cloneClientHostName;
    }

    
    /**
     * Reading through this getter changes the object: the empty default it substitutes is stored,
     * so a later getCloneClientHostName(false) no longer returns null.
     */
    public String getCloneClientHostName() 
    { 
        if(cloneClientHostName == null)
            this.cloneClientHostName = "";
		return cloneClientHostName;
    }
    
    public OracleTestCloneMetaData setCloneClientHostName(String val) 
    {
        this.cloneClientHostName = val;
        return this;
    }

    public String getCloneVMName(boolean init) 
	{ 
		if(init)
			return getCloneVMName();
		return cloneVMName;
    }

    
    public String getCloneVMName() 
    { 
        if(cloneVMName == null)
            this.cloneVMName = "";
		return cloneVMName;
    }
    
    public OracleTestCloneMetaData setCloneVMName(String val) 
    {
        this.cloneVMName = val;
        return this;
    }

    public String getCloneOracleUserName(boolean init) 
	{ 
		if(init)
			return getCloneOracleUserName();
		return cloneOracleUserName;
    }

    
    public String getCloneOracleUserName() 
    { 
        if(cloneOracleUserName == null)
            this.cloneOracleUserName = "";
		return cloneOracleUserName;
    }
    
    public OracleTestCloneMetaData setCloneOracleUserName(String val) 
    {
        this.cloneOracleUserName = val;
        return this;
    }

    public UserPassword getCloneOracleUserPassword(boolean init) 
	{ 
		if(init)
			return getCloneOracleUserPassword();
		return cloneOracleUserPassword;
    }

    
    /**
     * Creates and keeps an empty UserPassword when none is set, so credentials can be filled on
     * the returned object directly.
     */
    public UserPassword getCloneOracleUserPassword() 
    { 
        if(this.cloneOracleUserPassword == null)
            this.cloneOracleUserPassword = new UserPassword();
		return cloneOracleUserPassword;
    }
    
    public OracleTestCloneMetaData setCloneOracleUserPassword(UserPassword val) 
    {
        this.cloneOracleUserPassword = val;
        return this;
    }

    public Integer getSourceGalaxyInstanceId(boolean init) 
	{ 
		if(init)
			return getSourceGalaxyInstanceId();
		return sourceGalaxyInstanceId;
    }

    
    /**
     * Example: on a new instance this returns 0 and stores it, after which
     * getSourceGalaxyInstanceId(false) also returns 0 rather than null.
     */
    public Integer getSourceGalaxyInstanceId() 
    { 
        if(sourceGalaxyInstanceId == null)
            this.sourceGalaxyInstanceId = 0;
		return sourceGalaxyInstanceId;
    }
    
    public OracleTestCloneMetaData setSourceGalaxyInstanceId(Integer val) 
    {
        this.sourceGalaxyInstanceId = val;
        return this;
    }

    public Integer getCloneGalaxyInstanceId(boolean init) 
	{ 
		if(init)
			return getCloneGalaxyInstanceId();
		return cloneGalaxyInstanceId;
    }

    
    public Integer getCloneGalaxyInstanceId() 
    { 
        if(cloneGalaxyInstanceId == null)
            this.cloneGalaxyInstanceId = 0;
		return cloneGalaxyInstanceId;
    }
    
    public OracleTestCloneMetaData setCloneGalaxyInstanceId(Integer val) 
    {
        this.cloneGalaxyInstanceId = val;
        return this;
    }

    public String getStagingPath(boolean init) 
	{ 
		if(init)
			return getStagingPath();
		return stagingPath;
    }

    
    public String getStagingPath() 
    { 
        if(stagingPath == null)
            this.stagingPath = "";
		return stagingPath;
    }
    
    public OracleTestCloneMetaData setStagingPath(String val) 
    {
        this.stagingPath = val;
        return this;
    }

    public Boolean getCloneForEver(boolean init) 
	{ 
		if(init)
			return getCloneForEver();
		return cloneForEver;
    }

    
    /**
     * Unset is read as false and that false is stored, so an unset flag and an explicit false look
     * the same once this getter has run.
     */
    public Boolean getCloneForEver() 
    { 
        if(cloneForEver == null)
            this.cloneForEver = false;
		return cloneForEver;
    }
    
    public OracleTestCloneMetaData setCloneForEver(Boolean val) 
    {
        this.cloneForEver = val;
        return this;
    }

    public Integer getCommCellId(boolean init) 
	{ 
		if(init)
			return getCommCellId();
		return commCellId;
    }

    
    public Integer getCommCellId() 
    { 
        if(commCellId == null)
            this.commCellId = 0;
		return commCellId;
    }
    
    public OracleTestCloneMetaData setCommCellId(Integer val) 
    {
        this.commCellId = val;
        return this;
    }

    public String getClonePFILE(boolean init) 
	{ 
		if(init)
			return getClonePFILE();
		return clonePFILE;
    }

    
    public String getClonePFILE() 
    { 
        if(clonePFILE == null)
            this.clonePFILE = "";
		return clonePFILE;
    }
    
    public OracleTestCloneMetaData setClonePFILE(String val) 
    {
        this.clonePFILE = val;
        return this;
    }

    public Long getCloneJobId(boolean init) 
	{ 
		if(init)
			return getCloneJobId();
		return cloneJobId;
    }

    
    /**
     * Defaults the job id to 0 and keeps it, like the integer getters above.
     */
    public Long getCloneJobId() 
    { 
        if(cloneJobId == null)
            this.cloneJobId = new Long(0L);
		return cloneJobId;
    }
    
    public OracleTestCloneMetaData setCloneJobId(Long val) 
    {
        this.cloneJobId = val;
        return this;
    }

    public Long getSnapJobId(boolean init) 
	{ 
		if(init)
			return getSnapJobId();
		return snapJobId;
    }

    
    public Long getSnapJobId() 
    { 
        if(snapJobId == null)
            this.snapJobId = new Long(0L);
		return snapJobId;
    }
    
    public OracleTestCloneMetaData setSnapJobId(Long val) 
    {
        this.snapJobId = val;
        return this;
    }

    public Boolean getDataOnASM(boolean init) 
	{ 
		if(init)
			return getDataOnASM();
		return dataOnASM;
    }

    
    public Boolean getDataOnASM() 
    { 
        if(dataOnASM == null)
            this.dataOnASM = false;
		return dataOnASM;
    }
    
    public OracleTestCloneMetaData setDataOnASM(Boolean val) 
    {
        this.dataOnASM = val;
        return this;
    }

    public Boolean getDbCleaned(boolean init) 
	{ 
		if(init)
			return getDbCleaned();
		return dbCleaned;
    }

    
    /**
     * Stores false when unset, the same as the other Boolean getters here.
     */
    public Boolean getDbCleaned() 
    { 
        if(dbCleaned == null)
            this.dbCleaned = new Boolean(false);
		return dbCleaned;
    }
    
    public OracleTestCloneMetaData setDbCleaned(Boolean val) 
    {
        this.dbCleaned = val;
        return this;
    }

    
    /**
     * Creates an empty ArrayList on first use, so callers can add to the returned list and the
     * additions stay in this object.
     */
    public java.util.List<NameValue> getMetaInfo() 
    { 
        if(this.metaInfo == null) 
            this.metaInfo = new java.util.ArrayList<NameValue>();
        return this.metaInfo;
    }
    public java.util.List<NameValue> getMetaInfo(boolean init) 
	{ 
		if(init)
			return getMetaInfo();
		return this.metaInfo;
    }

    public OracleTestCloneMetaData setMetaInfo(java.util.List<NameValue> val) 
    {
        this.metaInfo = val;
        return this;
    }
    
    /**
     * Goes through getMetaInfo() so that the first add creates the list; if setMetaInfo was given
     * a list that cannot be modified, the add fails on that list.
     */
    public OracleTestCloneMetaData addMetaInfo(NameValue val) 
    {
        this.getMetaInfo().add(val);
        return this;
    }
    
    /**
     * Builds a NameValue with the name and value set on it, then appends it through the
     * single-argument overload.
     */
    public OracleTestCloneMetaData addMetaInfo(String name, String val) 
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    


    /**
     * Returns a new modifiable list on every call, holding the sixteen names in the order the
     * fields are declared; changing it has no effect on Fields.
     */
    public static java.util.List<String> getAllFields()
	{
		java.util.List<String > list = new java.util.ArrayList<String>();
        list.add(Fields.SRC_DB);
        list.add(Fields.CLONE_DB);
        list.add(Fields.CLONE_CLIENT_HOST_NAME);
        list.add(Fields.CLONE_VMNAME);
        list.add(Fields.CLONE_ORACLE_USER_NAME);
        list.add(Fields.CLONE_ORACLE_USER_PASSWORD);
        list.add(Fields.SOURCE_GALAXY_INSTANCE_ID);
        list.add(Fields.CLONE_GALAXY_INSTANCE_ID);
        list.add(Fields.STAGING_PATH);
        list.add(Fields.CLONE_FOR_EVER);
        list.add(Fields.COMM_CELL_ID);
        list.add(Fields.CLONE_PFILE);
        list.add(Fields.CLONE_JOB_ID);
        list.add(Fields.SNAP_JOB_ID);
        list.add(Fields.DATA_ON_ASM);
        list.add(Fields.DB_CLEANED);
		return list;
	}
    /**
     * Each constant is exactly the spelling of the matching field, so these strings can be used as
     * field-name keys.
     */
    public static interface Fields
	{
 		public static final String SRC_DB = "srcDb";
 		public static final String CLONE_DB = "cloneDb";
 		public static final String CLONE_CLIENT_HOST_NAME = "cloneClientHostName";
 		public static final String CLONE_VMNAME = "cloneVMName";
 		public static final String CLONE_ORACLE_USER_NAME = "cloneOracleUserName";
 		public static final String CLONE_ORACLE_USER_PASSWORD = "cloneOracleUserPassword";
 		public static final String SOURCE_GALAXY_INSTANCE_ID = "sourceGalaxyInstanceId";
 		public static final String CLONE_GALAXY_INSTANCE_ID = "cloneGalaxyInstanceId";
 		public static final String STAGING_PATH = "stagingPath";
 		public static final String CLONE_FOR_EVER = "cloneForEver";
 		public static final String COMM_CELL_ID = "commCellId";
 		public static final String CLONE_PFILE = "clonePFILE";
 		public static final String CLONE_JOB_ID = "cloneJobId";
 		public static final String SNAP_JOB_ID = "snapJobId";
 		public static final String DATA_ON_ASM = "dataOnASM";
 		public static final String DB_CLEANED = "dbCleaned";
	}

}
