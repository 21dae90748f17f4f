/*
 * Holds the properties of one application instance as a mutable, chainable data object. It has a
 * common header (instance entity, version, description, security, plan, flags) and one optional
 * block per application kind; nothing here stops several blocks from being set at once. Every
 * field starts null, meaning unset. Each no-argument getter replaces null with a default and
 * stores it, the boolean-argument getter can read without that side effect, and each setter
 * returns this. The copy constructor builds a field-by-field copy, and Fields plus getAllFields
 * expose the property names as strings.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.InstanceEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.PlanEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Every property is a reference type so that null can mean "not supplied", which is different from
 * false, 0 or the empty string. Code that must tell those apart has to read through the
 * getX(false) form, or check for null before any no-argument getter runs.
 */
@SuppressWarnings(value = "all")
public class InstanceInformation implements Serializable {

  /**
   * Name/value pairs kept outside the named properties. Unlike every other field it has no
   * initializer and is absent from Fields and getAllFields. getMetaInfo builds it lazily as an
   * ArrayList.
   */
  protected List<NameValue> metaInfo;
  /**
   * Fields from here down all start null. The no-argument getters below fill them with defaults on
   * first read, so null lasts only until one of those getters is called.
   */
  protected InstanceEntity instance=null;
  @Text(text="Version")
  protected String version=null;
  protected String description=null;
  protected String installedDate=null;
  protected EntityItem billableDepartment=null;
  protected EntitySecurity security=null;
  protected SecurityAssociationForEntityList securityAssociations=null;
  /**
   * One optional block per application kind starts here, and any subset may be non-null at the
   * same time. Reading one through its no-argument getter creates an empty block, which stays
   * non-null from then on.
   */
  protected MSSQLInstance mssqlInstance=null;
  protected OracleInstance oracleInstance=null;
  protected OracleRACInstance oracleRACInstance=null;
  protected SAPOracleInstance sapOracleInstance=null;
  protected InformixInstance informixInstance=null;
  protected SybaseInstance sybaseInstance=null;
  protected DB2Instance db2Instance=null;
  protected MySQLInstance mySqlInstance=null;
  protected PostGreSQLInstance postGreSQLInstance=null;
  protected VirtualServerInstance virtualServerInstance=null;
  protected SAPMAXDBInstance sapMAXDBInstance=null;
  protected SAPHANAPseudoInstance saphanaInstance=null;
  protected DocumentumInstanceProperties documentuminstance=null;
  protected DistributedClusterInstance distributedClusterInstance=null;
  protected CloudAppsInstance cloudAppsInstance=null;
  protected ValidateObjectStorageCredentialResponse objectStorageCredentialReadiness=null;
  protected EntityActivityControl instanceActivityControl=null;
  /**
   * The Boolean flags below read as false through their no-argument getters when unset. The
   * exception is associatePlanToSubclient, which defaults to true, so an unset value for that one
   * reads as enabled.
   */
  protected Boolean isDeleted=null;
  protected Boolean skipValidation=null;
  protected PlanEntity planEntity=null;
  /**
   * The only object field whose getters never create a default, so getClientAppType() may return
   * null.
   */
  protected ClientAppType clientAppType=null;
  protected CloudDBInstanceInfo cloudDBInstance=null;
  /**
   * The Integer and Long fields read as 0 when unset, so the no-argument getters cannot tell an
   * unset value from an explicit 0.
   */
  protected Integer scIdxEnabled=null;
  protected Long applicationSize=null;
  protected IndexServerBackupsetProps indexSettings=null;
  protected Boolean associatePlanToSubclient=null;
  protected Boolean removePlanAssociation=null;
  protected Boolean allowEmptyMemberServer=null;
  protected Boolean excludeFromSLA=null;
  protected String dbEngine=null;
  protected Boolean useResourcePoolInfo=null;
  protected Integer resourcePoolAppType=null;
  protected Boolean autoDiscovered=null;

/**
 * String constants that match the Java field names one for one, so callers can name a property
 * without a hand-typed literal. The 40 names are the same as those in getAllFields, and metaInfo
 * is not among them.
 */
public interface Fields{
  public static final String INSTANCE = "instance";
  public static final String VERSION = "version";
  public static final String DESCRIPTION = "description";
  public static final String INSTALLED_DATE = "installedDate";
  public static final String BILLABLE_DEPARTMENT = "billableDepartment";
  public static final String SECURITY = "security";
  public static final String SECURITY_ASSOCIATIONS = "securityAssociations";
  public static final String MSSQL_INSTANCE = "mssqlInstance";
  public static final String ORACLE_INSTANCE = "oracleInstance";
  public static final String ORACLE_RACINSTANCE = "oracleRACInstance";
  public static final String SAP_ORACLE_INSTANCE = "sapOracleInstance";
  public static final String INFORMIX_INSTANCE = "informixInstance";
  public static final String SYBASE_INSTANCE = "sybaseInstance";
  public static final String DB2_INSTANCE = "db2Instance";
  public static final String MY_SQL_INSTANCE = "mySqlInstance";
  public static final String POST_GRE_SQLINSTANCE = "postGreSQLInstance";
  public static final String VIRTUAL_SERVER_INSTANCE = "virtualServerInstance";
  public static final String SAP_MAXDBINSTANCE = "sapMAXDBInstance";
  public static final String SAPHANA_INSTANCE = "saphanaInstance";
  public static final String DOCUMENTUMINSTANCE = "documentuminstance";
  public static final String DISTRIBUTED_CLUSTER_INSTANCE = "distributedClusterInstance";
  public static final String CLOUD_APPS_INSTANCE = "cloudAppsInstance";
  public static final String OBJECT_STORAGE_CREDENTIAL_READINESS = "objectStorageCredentialReadiness";
  public static final String INSTANCE_ACTIVITY_CONTROL = "instanceActivityControl";
  public static final String IS_DELETED = "isDeleted";
  public static final String SKIP_VALIDATION = "skipValidation";
  public static final String PLAN_ENTITY = "planEntity";
  public static final String CLIENT_APP_TYPE = "clientAppType";
  public static final String CLOUD_DBINSTANCE = "cloudDBInstance";
  public static final String SC_IDX_ENABLED = "scIdxEnabled";
  public static final String APPLICATION_SIZE = "applicationSize";
  public static final String INDEX_SETTINGS = "indexSettings";
  public static final String ASSOCIATE_PLAN_TO_SUBCLIENT = "associatePlanToSubclient";
  public static final String REMOVE_PLAN_ASSOCIATION = "removePlanAssociation";
  public static final String ALLOW_EMPTY_MEMBER_SERVER = "allowEmptyMemberServer";
  public static final String EXCLUDE_FROM_SLA = "excludeFromSLA";
  public static final String DB_ENGINE = "dbEngine";
  public static final String USE_RESOURCE_POOL_INFO = "useResourcePoolInfo";
  public static final String RESOURCE_POOL_APP_TYPE = "resourcePoolAppType";
  public static final String AUTO_DISCOVERED = "autoDiscovered";
}
  
  /**
   * Leaves every field null, so a new object reports nothing as set until a setter or a
   * no-argument getter runs.
   */
  public InstanceInformation() {
    
  }
  
  /**
   * Copies obj field by field. Each non-null nested object goes through its own type's
   * one-argument constructor, and strings and boxed numbers get new objects with equal values.
   * Null fields stay null rather than taking getter defaults, so a property unset in obj stays
   * unset here.
   */
  public InstanceInformation(InstanceInformation obj) {
    // A null source gives an object with all fields null, the same as the no-argument constructor,
    // instead of throwing.
    if(obj == null)
      return;
    // Each test reads the field itself, not the getter, so copying never triggers the lazy
    // defaults on obj and leaves the source unchanged.
    if (obj.instance != null)
      this.instance = new InstanceEntity(obj.instance);
    // new String gives a separate object with the same characters; equals still holds between
    // source and copy.
    if (obj.version != null)
      this.version = new String(obj.version);
    if (obj.description != null)
      this.description = new String(obj.description);
    if (obj.installedDate != null)
      this.installedDate = new String(obj.installedDate);
    if (obj.billableDepartment != null)
      this.billableDepartment = new EntityItem(obj.billableDepartment);
    if (obj.security != null)
      this.security = new EntitySecurity(obj.security);
    if (obj.securityAssociations != null)
      this.securityAssociations = new SecurityAssociationForEntityList(obj.securityAssociations);
    if (obj.mssqlInstance != null)
      this.mssqlInstance = new MSSQLInstance(obj.mssqlInstance);
    if (obj.oracleInstance != null)
      this.oracleInstance = new OracleInstance(obj.oracleInstance);
    if (obj.oracleRACInstance != null)
      this.oracleRACInstance = new OracleRACInstance(obj.oracleRACInstance);
    if (obj.sapOracleInstance != null)
      this.sapOracleInstance = new SAPOracleInstance(obj.sapOracleInstance);
    if (obj.informixInstance != null)
      this.informixInstance = new InformixInstance(obj.informixInstance);
    if (obj.sybaseInstance != null)
      this.sybaseInstance = new SybaseInstance(obj.sybaseInstance);
    if (obj.db2Instance != null)
      this.db2Instance = new DB2Instance(obj.db2Instance);
    if (obj.mySqlInstance != null)
      this.mySqlInstance = new MySQLInstance(obj.mySqlInstance);
    if (obj.postGreSQLInstance != null)
      this.postGreSQLInstance = new PostGreSQLInstance(obj.postGreSQLInstance);
    if (obj.virtualServerInstance != null)
      this.virtualServerInstance = new VirtualServerInstance(obj.virtualServerInstance);
    if (obj.sapMAXDBInstance != null)
      this.sapMAXDBInstance = new SAPMAXDBInstance(obj.sapMAXDBInstance);
    if (obj.saphanaInstance != null)
      this.saphanaInstance = new SAPHANAPseudoInstance(obj.saphanaInstance);
    if (obj.documentuminstance != null)
      this.documentuminstance = new DocumentumInstanceProperties(obj.documentuminstance);
    if (obj.distributedClusterInstance != null)
      this.distributedClusterInstance = new DistributedClusterInstance(obj.distributedClusterInstance);
    if (obj.cloudAppsInstance != null)
      this.cloudAppsInstance = new CloudAppsInstance(obj.cloudAppsInstance);
    if (obj.objectStorageCredentialReadiness != null)
      this.objectStorageCredentialReadiness = new ValidateObjectStorageCredentialResponse(obj.objectStorageCredentialReadiness);
    if (obj.instanceActivityControl != null)
      this.instanceActivityControl = new EntityActivityControl(obj.instanceActivityControl);
    // new Boolean(obj.isDeleted) unboxes and re-boxes, giving an equal but separate Boolean. The
    // null check is required because unboxing null throws NullPointerException.
    if (obj.isDeleted != null)
      this.isDeleted = new Boolean(obj.isDeleted);
    if (obj.skipValidation != null)
      this.skipValidation = new Boolean(obj.skipValidation);
    if (obj.planEntity != null)
      this.planEntity = new PlanEntity(obj.planEntity);
    // Assigned directly, with no null check or constructor, so the copy and the source share the
    // same reference, and a null source value copies as null.
    this.clientAppType = obj.clientAppType;
    if (obj.cloudDBInstance != null)
      this.cloudDBInstance = new CloudDBInstanceInfo(obj.cloudDBInstance);
    if (obj.scIdxEnabled != null)
      this.scIdxEnabled = new Integer(obj.scIdxEnabled);
    if (obj.applicationSize != null)
      this.applicationSize = new Long(obj.applicationSize);
    if (obj.indexSettings != null)
      this.indexSettings = new IndexServerBackupsetProps(obj.indexSettings);
    if (obj.associatePlanToSubclient != null)
      this.associatePlanToSubclient = new Boolean(obj.associatePlanToSubclient);
    if (obj.removePlanAssociation != null)
      this.removePlanAssociation = new Boolean(obj.removePlanAssociation);
    if (obj.allowEmptyMemberServer != null)
      this.allowEmptyMemberServer = new Boolean(obj.allowEmptyMemberServer);
    if (obj.excludeFromSLA != null)
      this.excludeFromSLA = new Boolean(obj.excludeFromSLA);
    if (obj.dbEngine != null)
      this.dbEngine = new String(obj.dbEngine);
    if (obj.useResourcePoolInfo != null)
      this.useResourcePoolInfo = new Boolean(obj.useResourcePoolInfo);
    if (obj.resourcePoolAppType != null)
      this.resourcePoolAppType = new Integer(obj.resourcePoolAppType);
    if (obj.autoDiscovered != null)
      this.autoDiscovered = new Boolean(obj.autoDiscovered);
  }
  
  /**
   * With init true this delegates to getInstance(), which may create and store an empty
   * InstanceEntity. With init false it returns the raw field, possibly null, and changes nothing.
   * Every getX(boolean) below follows the same pattern.
   */
  public InstanceEntity getInstance(boolean init) {
    return init ? getInstance() : this.instance;
  }
  
  /**
   * Lazy initialization: the first call on a null field stores a new InstanceEntity. Later calls
   * return that same object, so changes made to it stay attached to this InstanceInformation.
   */
  public InstanceEntity getInstance() {
    if(this.instance == null)
      this.instance = new InstanceEntity();
    
    return this.instance;
  }
  
  /**
   * Stores the reference as given, not a copy, and returns this so calls can chain, for example
   * new InstanceInformation().setInstance(e).setVersion(v). Passing null makes the property unset
   * again.
   */
  public InstanceInformation setInstance(InstanceEntity instance) {
    this.instance = instance;
    return this;
  }
  
  public String getVersion(boolean init) {
    return init ? getVersion() : this.version;
  }
  
  /**
   * An unset version reads as the empty string and is stored that way. After one call,
   * getVersion(false) also returns the empty string instead of null.
   */
  public String getVersion() {
    if(this.version == null)
      this.version = "";
    
    return this.version;
  }
  
  public InstanceInformation setVersion(String version) {
    this.version = version;
    return this;
  }
  
  public String getDescription(boolean init) {
    return init ? getDescription() : this.description;
  }
  
  /**
   * Uses the same lazy empty-string default as getVersion. Callers that must tell an absent
   * description from an empty one need getDescription(false).
   */
  public String getDescription() {
    if(this.description == null)
      this.description = "";
    
    return this.description;
  }
  
  public InstanceInformation setDescription(String description) {
    this.description = description;
    return this;
  }
  
  public String getInstalledDate(boolean init) {
    return init ? getInstalledDate() : this.installedDate;
  }
  
  /**
   * Kept as a plain String with no parsing or format check here. An unset value becomes the empty
   * string on first read.
   */
  public String getInstalledDate() {
    if(this.installedDate == null)
      this.installedDate = "";
    
    return this.installedDate;
  }
  
  public InstanceInformation setInstalledDate(String installedDate) {
    this.installedDate = installedDate;
    return this;
  }
  
  public EntityItem getBillableDepartment(boolean init) {
    return init ? getBillableDepartment() : this.billableDepartment;
  }
  
  /**
   * Reading this creates an empty EntityItem when none is set. Code that only inspects should call
   * getBillableDepartment(false) so an absent department does not turn into an empty one.
   */
  public EntityItem getBillableDepartment() {
    if(this.billableDepartment == null)
      this.billableDepartment = new EntityItem();
    
    return this.billableDepartment;
  }
  
  public InstanceInformation setBillableDepartment(EntityItem billableDepartment) {
    this.billableDepartment = billableDepartment;
    return this;
  }
  
  public EntitySecurity getSecurity(boolean init) {
    return init ? getSecurity() : this.security;
  }
  
  /**
   * A first read stores a new empty EntitySecurity. The getter returns the field itself, so edits
   * to the returned object change this instance's security directly.
   */
  public EntitySecurity getSecurity() {
    if(this.security == null)
      this.security = new EntitySecurity();
    
    return this.security;
  }
  
  public InstanceInformation setSecurity(EntitySecurity security) {
    this.security = security;
    return this;
  }
  
  public SecurityAssociationForEntityList getSecurityAssociations(boolean init) {
    return init ? getSecurityAssociations() : this.securityAssociations;
  }
  
  public SecurityAssociationForEntityList getSecurityAssociations() {
    if(this.securityAssociations == null)
      this.securityAssociations = new SecurityAssociationForEntityList();
    
    return this.securityAssociations;
  }
  
  public InstanceInformation setSecurityAssociations(SecurityAssociationForEntityList securityAssociations) {
    this.securityAssociations = securityAssociations;
    return this;
  }
  
  public MSSQLInstance getMssqlInstance(boolean init) {
    return init ? getMssqlInstance() : this.mssqlInstance;
  }
  
  /**
   * Returns the stored block, or creates and stores an empty MSSQLInstance. The blocks are
   * independent, so setting this does not clear oracleInstance or any other application block.
   */
  public MSSQLInstance getMssqlInstance() {
    if(this.mssqlInstance == null)
      this.mssqlInstance = new MSSQLInstance();
    
    return this.mssqlInstance;
  }
  
  public InstanceInformation setMssqlInstance(MSSQLInstance mssqlInstance) {
    this.mssqlInstance = mssqlInstance;
    return this;
  }
  
  public OracleInstance getOracleInstance(boolean init) {
    return init ? getOracleInstance() : this.oracleInstance;
  }
  
  public OracleInstance getOracleInstance() {
    if(this.oracleInstance == null)
      this.oracleInstance = new OracleInstance();
    
    return this.oracleInstance;
  }
  
  public InstanceInformation setOracleInstance(OracleInstance oracleInstance) {
    this.oracleInstance = oracleInstance;
    return this;
  }
  
  public OracleRACInstance getOracleRACInstance(boolean init) {
    return init ? getOracleRACInstance() : this.oracleRACInstance;
  }
  
  public OracleRACInstance getOracleRACInstance() {
    if(this.oracleRACInstance == null)
      this.oracleRACInstance = new OracleRACInstance();
    
    return this.oracleRACInstance;
  }
  
  public InstanceInformation setOracleRACInstance(OracleRACInstance oracleRACInstance) {
    this.oracleRACInstance = oracleRACInstance;
    return this;
  }
  
  public SAPOracleInstance getSapOracleInstance(boolean init) {
    return init ? getSapOracleInstance() : this.sapOracleInstance;
  }
  
  public SAPOracleInstance getSapOracleInstance() {
    if(this.sapOracleInstance == null)
      this.sapOracleInstance = new SAPOracleInstance();
    
    return this.sapOracleInstance;
  }
  
  public InstanceInformation setSapOracleInstance(SAPOracleInstance sapOracleInstance) {
    this.sapOracleInstance = sapOracleInstance;
    return this;
  }
  
  public InformixInstance getInformixInstance(boolean init) {
    return init ? getInformixInstance() : this.informixInstance;
  }
  
  public InformixInstance getInformixInstance() {
    if(this.informixInstance == null)
      this.informixInstance = new InformixInstance();
    
    return this.informixInstance;
  }
  
  public InstanceInformation setInformixInstance(InformixInstance informixInstance) {
    this.informixInstance = informixInstance;
    return this;
  }
  
  public SybaseInstance getSybaseInstance(boolean init) {
    return init ? getSybaseInstance() : this.sybaseInstance;
  }
  
  public SybaseInstance getSybaseInstance() {
    if(this.sybaseInstance == null)
      this.sybaseInstance = new SybaseInstance();
    
    return this.sybaseInstance;
  }
  
  public InstanceInformation setSybaseInstance(SybaseInstance sybaseInstance) {
    this.sybaseInstance = sybaseInstance;
    return this;
  }
  
  public DB2Instance getDb2Instance(boolean init) {
    return init ? getDb2Instance() : this.db2Instance;
  }
  
  public DB2Instance getDb2Instance() {
    if(this.db2Instance == null)
      this.db2Instance = new DB2Instance();
    
    return this.db2Instance;
  }
  
  public InstanceInformation setDb2Instance(DB2Instance db2Instance) {
    this.db2Instance = db2Instance;
    return this;
  }
  
  public MySQLInstance getMySqlInstance(boolean init) {
    return init ? getMySqlInstance() : this.mySqlInstance;
  }
  
  public MySQLInstance getMySqlInstance() {
    if(this.mySqlInstance == null)
      this.mySqlInstance = new MySQLInstance();
    
    return this.mySqlInstance;
  }
  
  public InstanceInformation setMySqlInstance(MySQLInstance mySqlInstance) {
    this.mySqlInstance = mySqlInstance;
    return this;
  }
  
  public PostGreSQLInstance getPostGreSQLInstance(boolean init) {
    return init ? getPostGreSQLInstance() : this.postGreSQLInstance;
  }
  
  public PostGreSQLInstance getPostGreSQLInstance() {
    if(this.postGreSQLInstance == null)
      this.postGreSQLInstance = new PostGreSQLInstance();
    
    return this.postGreSQLInstance;
  }
  
  public InstanceInformation setPostGreSQLInstance(PostGreSQLInstance postGreSQLInstance) {
    this.postGreSQLInstance = postGreSQLInstance;
    return this;
  }
  
  public VirtualServerInstance getVirtualServerInstance(boolean init) {
    return init ? getVirtualServerInstance() : this.virtualServerInstance;
  }
  
  public VirtualServerInstance getVirtualServerInstance() {
    if(this.virtualServerInstance == null)
      this.virtualServerInstance = new VirtualServerInstance();
    
    return this.virtualServerInstance;
  }
  
  public InstanceInformation setVirtualServerInstance(VirtualServerInstance virtualServerInstance) {
    this.virtualServerInstance = virtualServerInstance;
    return this;
  }
  
  public SAPMAXDBInstance getSapMAXDBInstance(boolean init) {
    return init ? getSapMAXDBInstance() : this.sapMAXDBInstance;
  }
  
  public SAPMAXDBInstance getSapMAXDBInstance() {
    if(this.sapMAXDBInstance == null)
      this.sapMAXDBInstance = new SAPMAXDBInstance();
    
    return this.sapMAXDBInstance;
  }
  
  public InstanceInformation setSapMAXDBInstance(SAPMAXDBInstance sapMAXDBInstance) {
    this.sapMAXDBInstance = sapMAXDBInstance;
    return this;
  }
  
  public SAPHANAPseudoInstance getSaphanaInstance(boolean init) {
    return init ? getSaphanaInstance() : this.saphanaInstance;
  }
  
  public SAPHANAPseudoInstance getSaphanaInstance() {
    if(this.saphanaInstance == null)
      this.saphanaInstance = new SAPHANAPseudoInstance();
    
    return this.saphanaInstance;
  }
  
  public InstanceInformation setSaphanaInstance(SAPHANAPseudoInstance saphanaInstance) {
    this.saphanaInstance = saphanaInstance;
    return this;
  }
  
  public DocumentumInstanceProperties getDocumentuminstance(boolean init) {
    return init ? getDocumentuminstance() : this.documentuminstance;
  }
  
  public DocumentumInstanceProperties getDocumentuminstance() {
    if(this.documentuminstance == null)
      this.documentuminstance = new DocumentumInstanceProperties();
    
    return this.documentuminstance;
  }
  
  public InstanceInformation setDocumentuminstance(DocumentumInstanceProperties documentuminstance) {
    this.documentuminstance = documentuminstance;
    return this;
  }
  
  public DistributedClusterInstance getDistributedClusterInstance(boolean init) {
    return init ? getDistributedClusterInstance() : this.distributedClusterInstance;
  }
  
  public DistributedClusterInstance getDistributedClusterInstance() {
    if(this.distributedClusterInstance == null)
      this.distributedClusterInstance = new DistributedClusterInstance();
    
    return this.distributedClusterInstance;
  }
  
  public InstanceInformation setDistributedClusterInstance(DistributedClusterInstance distributedClusterInstance) {
    this.distributedClusterInstance = distributedClusterInstance;
    return this;
  }
  
  public CloudAppsInstance getCloudAppsInstance(boolean init) {
    return init ? getCloudAppsInstance() : this.cloudAppsInstance;
  }
  
  public CloudAppsInstance getCloudAppsInstance() {
    if(this.cloudAppsInstance == null)
      this.cloudAppsInstance = new CloudAppsInstance();
    
    return this.cloudAppsInstance;
  }
  
  public InstanceInformation setCloudAppsInstance(CloudAppsInstance cloudAppsInstance) {
    this.cloudAppsInstance = cloudAppsInstance;
    return this;
  }
  
  public ValidateObjectStorageCredentialResponse getObjectStorageCredentialReadiness(boolean init) {
    return init ? getObjectStorageCredentialReadiness() : this.objectStorageCredentialReadiness;
  }
  
  public ValidateObjectStorageCredentialResponse getObjectStorageCredentialReadiness() {
    if(this.objectStorageCredentialReadiness == null)
      this.objectStorageCredentialReadiness = new ValidateObjectStorageCredentialResponse();
    
    return this.objectStorageCredentialReadiness;
  }
  
  public InstanceInformation setObjectStorageCredentialReadiness(ValidateObjectStorageCredentialResponse objectStorageCredentialReadiness) {
    this.objectStorageCredentialReadiness = objectStorageCredentialReadiness;
    return this;
  }
  
  public EntityActivityControl getInstanceActivityControl(boolean init) {
    return init ? getInstanceActivityControl() : this.instanceActivityControl;
  }
  
  public EntityActivityControl getInstanceActivityControl() {
    if(this.instanceActivityControl == null)
      this.instanceActivityControl = new EntityActivityControl();
    
    return this.instanceActivityControl;
  }
  
  public InstanceInformation setInstanceActivityControl(EntityActivityControl instanceActivityControl) {
    this.instanceActivityControl = instanceActivityControl;
    return this;
  }
  
  public Boolean getIsDeleted(boolean init) {
    return init ? getIsDeleted() : this.isDeleted;
  }
  
  /**
   * Autoboxes false into the field on first read. An unset flag then reads as Boolean.FALSE, and
   * getIsDeleted(false) reports false rather than null from then on.
   */
  public Boolean getIsDeleted() {
    if(this.isDeleted == null)
      this.isDeleted = false;
    
    return this.isDeleted;
  }
  
  public InstanceInformation setIsDeleted(Boolean isDeleted) {
    this.isDeleted = isDeleted;
    return this;
  }
  
  /**
   * Passing false reads the raw field, which is null when unset. Only this form tells an absent
   * skipValidation from an explicit false.
   */
  public Boolean getSkipValidation(boolean init) {
    return init ? getSkipValidation() : this.skipValidation;
  }
  
  public Boolean getSkipValidation() {
    if(this.skipValidation == null)
      this.skipValidation = false;
    
    return this.skipValidation;
  }
  
  public InstanceInformation setSkipValidation(Boolean skipValidation) {
    this.skipValidation = skipValidation;
    return this;
  }
  
  public PlanEntity getPlanEntity(boolean init) {
    return init ? getPlanEntity() : this.planEntity;
  }
  
  /**
   * The plan object and the two plan flags, associatePlanToSubclient and removePlanAssociation,
   * are separate fields. Reading the plan here creates an empty PlanEntity without touching either
   * flag.
   */
  public PlanEntity getPlanEntity() {
    if(this.planEntity == null)
      this.planEntity = new PlanEntity();
    
    return this.planEntity;
  }
  
  public InstanceInformation setPlanEntity(PlanEntity planEntity) {
    this.planEntity = planEntity;
    return this;
  }
  
  public ClientAppType getClientAppType(boolean init) {
    return init ? getClientAppType() : this.clientAppType;
  }
  
  /**
   * Unlike the other no-argument getters this creates no default. getClientAppType(true) and
   * getClientAppType(false) both return the raw field, and either may be null.
   */
  public ClientAppType getClientAppType() {
    return this.clientAppType;
  }
  
  public InstanceInformation setClientAppType(ClientAppType clientAppType) {
    this.clientAppType = clientAppType;
    return this;
  }
  
  public CloudDBInstanceInfo getCloudDBInstance(boolean init) {
    return init ? getCloudDBInstance() : this.cloudDBInstance;
  }
  
  public CloudDBInstanceInfo getCloudDBInstance() {
    if(this.cloudDBInstance == null)
      this.cloudDBInstance = new CloudDBInstanceInfo();
    
    return this.cloudDBInstance;
  }
  
  public InstanceInformation setCloudDBInstance(CloudDBInstanceInfo cloudDBInstance) {
    this.cloudDBInstance = cloudDBInstance;
    return this;
  }
  
  public Integer getScIdxEnabled(boolean init) {
    return init ? getScIdxEnabled() : this.scIdxEnabled;
  }
  
  /**
   * Defaults to 0 on first read. Worked case for a fresh object: getScIdxEnabled(false) is null,
   * then getScIdxEnabled() is 0, then getScIdxEnabled(false) is 0.
   */
  public Integer getScIdxEnabled() {
    if(this.scIdxEnabled == null)
      this.scIdxEnabled = 0;
    
    return this.scIdxEnabled;
  }
  
  public InstanceInformation setScIdxEnabled(Integer scIdxEnabled) {
    this.scIdxEnabled = scIdxEnabled;
    return this;
  }
  
  public Long getApplicationSize(boolean init) {
    return init ? getApplicationSize() : this.applicationSize;
  }
  
  /**
   * Stores a boxed 0 when unset. The type is Long, so sizes beyond the int range fit.
   */
  public Long getApplicationSize() {
    if(this.applicationSize == null)
      this.applicationSize = new Long(0);
    
    return this.applicationSize;
  }
  
  public InstanceInformation setApplicationSize(Long applicationSize) {
    this.applicationSize = applicationSize;
    return this;
  }
  
  public IndexServerBackupsetProps getIndexSettings(boolean init) {
    return init ? getIndexSettings() : this.indexSettings;
  }
  
  public IndexServerBackupsetProps getIndexSettings() {
    if(this.indexSettings == null)
      this.indexSettings = new IndexServerBackupsetProps();
    
    return this.indexSettings;
  }
  
  public InstanceInformation setIndexSettings(IndexServerBackupsetProps indexSettings) {
    this.indexSettings = indexSettings;
    return this;
  }
  
  public Boolean getAssociatePlanToSubclient(boolean init) {
    return init ? getAssociatePlanToSubclient() : this.associatePlanToSubclient;
  }
  
  /**
   * The one flag that defaults to true. A fresh object reads true here but false from
   * getRemovePlanAssociation(), and both values are stored by those reads.
   */
  public Boolean getAssociatePlanToSubclient() {
    if(this.associatePlanToSubclient == null)
      this.associatePlanToSubclient = new Boolean(true);
    
    return this.associatePlanToSubclient;
  }
  
  public InstanceInformation setAssociatePlanToSubclient(Boolean associatePlanToSubclient) {
    this.associatePlanToSubclient = associatePlanToSubclient;
    return this;
  }
  
  public Boolean getRemovePlanAssociation(boolean init) {
    return init ? getRemovePlanAssociation() : this.removePlanAssociation;
  }
  
  public Boolean getRemovePlanAssociation() {
    if(this.removePlanAssociation == null)
      this.removePlanAssociation = false;
    
    return this.removePlanAssociation;
  }
  
  public InstanceInformation setRemovePlanAssociation(Boolean removePlanAssociation) {
    this.removePlanAssociation = removePlanAssociation;
    return this;
  }
  
  public Boolean getAllowEmptyMemberServer(boolean init) {
    return init ? getAllowEmptyMemberServer() : this.allowEmptyMemberServer;
  }
  
  public Boolean getAllowEmptyMemberServer() {
    if(this.allowEmptyMemberServer == null)
      this.allowEmptyMemberServer = false;
    
    return this.allowEmptyMemberServer;
  }
  
  public InstanceInformation setAllowEmptyMemberServer(Boolean allowEmptyMemberServer) {
    this.allowEmptyMemberServer = allowEmptyMemberServer;
    return this;
  }
  
  public Boolean getExcludeFromSLA(boolean init) {
    return init ? getExcludeFromSLA() : this.excludeFromSLA;
  }
  
  public Boolean getExcludeFromSLA() {
    if(this.excludeFromSLA == null)
      this.excludeFromSLA = false;
    
    return this.excludeFromSLA;
  }
  
  public InstanceInformation setExcludeFromSLA(Boolean excludeFromSLA) {
    this.excludeFromSLA = excludeFromSLA;
    return this;
  }
  
  public String getDbEngine(boolean init) {
    return init ? getDbEngine() : this.dbEngine;
  }
  
  /**
   * An unset engine reads as the empty string and is stored, the same as version and description.
   */
  public String getDbEngine() {
    if(this.dbEngine == null)
      this.dbEngine = "";
    
    return this.dbEngine;
  }
  
  public InstanceInformation setDbEngine(String dbEngine) {
    this.dbEngine = dbEngine;
    return this;
  }
  
  public Boolean getUseResourcePoolInfo(boolean init) {
    return init ? getUseResourcePoolInfo() : this.useResourcePoolInfo;
  }
  
  /**
   * useResourcePoolInfo and resourcePoolAppType default independently, to false and 0, so reading
   * one says nothing about whether the other was set.
   */
  public Boolean getUseResourcePoolInfo() {
    if(this.useResourcePoolInfo == null)
      this.useResourcePoolInfo = false;
    
    return this.useResourcePoolInfo;
  }
  
  public InstanceInformation setUseResourcePoolInfo(Boolean useResourcePoolInfo) {
    this.useResourcePoolInfo = useResourcePoolInfo;
    return this;
  }
  
  public Integer getResourcePoolAppType(boolean init) {
    return init ? getResourcePoolAppType() : this.resourcePoolAppType;
  }
  
  public Integer getResourcePoolAppType() {
    if(this.resourcePoolAppType == null)
      this.resourcePoolAppType = 0;
    
    return this.resourcePoolAppType;
  }
  
  public InstanceInformation setResourcePoolAppType(Integer resourcePoolAppType) {
    this.resourcePoolAppType = resourcePoolAppType;
    return this;
  }
  
  public Boolean getAutoDiscovered(boolean init) {
    return init ? getAutoDiscovered() : this.autoDiscovered;
  }
  
  public Boolean getAutoDiscovered() {
    // Defaults through new Boolean(false), a separate object equal to Boolean.FALSE. Compare it
    // with equals or by unboxing, not with ==.
    if(this.autoDiscovered == null)
      this.autoDiscovered = new Boolean(false);
    
    return this.autoDiscovered;
  }
  
  public InstanceInformation setAutoDiscovered(Boolean autoDiscovered) {
    this.autoDiscovered = autoDiscovered;
    return this;
  }

  /**
   * Creates and stores an empty ArrayList on first call, and returns the live backing list. Adding
   * to the returned list changes this object, and addMetaInfo relies on that.
   */
  public List<NameValue> getMetaInfo(){
     if(this.metaInfo == null)
        this.metaInfo = new ArrayList<NameValue>();
     return this.metaInfo;
  }

  /**
   * With init false this may return null when no metadata was ever added or set.
   */
  public List<NameValue> getMetaInfo(boolean init){
    return init ? getMetaInfo() : this.metaInfo;
  }

  /**
   * Keeps the caller's list itself, so later changes to that list show here and addMetaInfo
   * appends to it. The list must support add, or addMetaInfo will throw.
   */
  public InstanceInformation setMetaInfo(List<NameValue> metaInfo) {
     this.metaInfo = metaInfo;
     return this;
  }

  /**
   * Appends through getMetaInfo(), so on a fresh object it creates the list first. Nothing here
   * checks for duplicates or null entries, and entries keep the order of the calls.
   */
  public InstanceInformation addMetaInfo(NameValue nv){
    getMetaInfo().add(nv);
    return this;
  }

  /**
   * Wraps the pair in a new NameValue through its chained setters, then appends it. For example,
   * addMetaInfo("a", "1") followed by addMetaInfo("a", "2") stores two entries with the same name.
   */
  public InstanceInformation addMetaInfo(String name, String val){
     return addMetaInfo(new NameValue().setName(name).setValue(val));
  }
  
  /**
   * Builds a new list on each call, so callers may change it freely. It holds the same 40 names in
   * the same order as the Fields constants, so a new property needs adding here, in Fields and in
   * the copy constructor.
   */
  public static List<String> getAllFields() {
    ArrayList<String> list = new ArrayList<>();
    
    list.add("instance");
    list.add("version");
    list.add("description");
    list.add("installedDate");
    list.add("billableDepartment");
    list.add("security");
    list.add("securityAssociations");
    list.add("mssqlInstance");
    list.add("oracleInstance");
    list.add("oracleRACInstance");
    list.add("sapOracleInstance");
    list.add("informixInstance");
    list.add("sybaseInstance");
    list.add("db2Instance");
    list.add("mySqlInstance");
    list.add("postGreSQLInstance");
    list.add("virtualServerInstance");
    list.add("sapMAXDBInstance");
    list.add("saphanaInstance");
    list.add("documentuminstance");
    list.add("distributedClusterInstance");
    list.add("cloudAppsInstance");
    list.add("objectStorageCredentialReadiness");
    list.add("instanceActivityControl");
    list.add("isDeleted");
    list.add("skipValidation");
    list.add("planEntity");
    list.add("clientAppType");
    list.add("cloudDBInstance");
    list.add("scIdxEnabled");
    list.add("applicationSize");
    list.add("indexSettings");
    list.add("associatePlanToSubclient");
    list.add("removePlanAssociation");
    list.add("allowEmptyMemberServer");
    list.add("excludeFromSLA");
    list.add("dbEngine");
    list.add("useResourcePoolInfo");
    list.add("resourcePoolAppType");
    list.add("autoDiscovered");
    
    return list;
  }
}
