/*
 * Holds one entity, a set of nullable Integer flags and a list of name/value pairs in a
 * serializable object whose fields are all read and written through accessors. Each flag has three
 * accessors that share one field. A plain getter turns a null into 0 and keeps it. A getter taking
 * a boolean can return the raw null instead. A setter returns the object so calls can be chained.
 * The entity and the metadata list follow the same lazy pattern, using an empty GenericEntity and
 * an empty ArrayList. Field names are exposed both as string constants and as a freshly built
 * list, in declaration order.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Every field starts as null, meaning unset. Reading a field through a no-argument getter replaces
 * that null with a default, so the act of reading changes what the boolean getter with false
 * reports later.
 */
public class EntityTargetCacheAssoc implements Serializable{
	
	  /**
	   * Name/value metadata, created only when getMetaInfo() or addMetaInfo is called. It is left
	   * out of both the copy constructor and the field-name lists.
	   */
	  protected List<NameValue> metaInfo;
	  
	  
	  /**
	   * Null until set, or until getEntity() creates an empty GenericEntity in its place.
	   */
	  protected GenericEntity entity = null;
	  /**
	   * Each flag from here down is seen through its getter with false as either null (never set
	   * or read) or the stored value. The code puts no range on the value, so any Integer,
	   * negatives included, is kept as given.
	   */
	  protected Integer isServer = null; 
	  protected Integer isFileServer = null; 
	  protected Integer isLaptop = null; 
	  protected Integer isVM = null; 
	  protected Integer isVMGroup = null; 
	  protected Integer isArchiveServer = null; 
	  protected Integer isUser = null; 
	  protected Integer isUserGroup = null; 
	  protected Integer isRole = null; 
	  protected Integer isEpicClient = null; 
	  protected Integer isK8App = null; 
	  protected Integer isK8AppGroup = null; 
	  protected Integer isHypervisor = null; 
	  protected Integer isK8Cluster = null; 
	  protected Integer isServerGroup = null; 
	  protected Integer isPlan = null; 
	  protected Integer isCompany = null; 
	  protected Integer isDBClone = null; 
	  protected Integer isDBInstance = null; 
	  protected Integer isDatabase = null; 
	  protected Integer isBigDataApp = null; 
	  protected Integer isSubclient = null; 
	  protected Integer isDiskStoragePool = null; 
	  protected Integer isIdentityServer = null; 
	  protected Integer isUsersPreferences = null; 
	  protected Integer isHyperScaleStoragePool = null; 
	  
	  
	  /**
	   * Leaves every field null, so each boolean getter called with false on a new object returns
	   * null.
	   */
	  public EntityTargetCacheAssoc() {super();}

	  /**
	   * Builds a copy of obj field by field. The entity is rebuilt through GenericEntity's own
	   * copy constructor, and each non-null flag is rewrapped in a new Integer of the same value.
	   * metaInfo is not carried over, so the new object's getMetaInfo(false) returns null even
	   * when obj holds pairs.
	   */
	  public EntityTargetCacheAssoc(EntityTargetCacheAssoc obj) {
		  super();
		  // A null source yields the same all-null state as the no-argument constructor instead of
		  // throwing.
		  if (obj == null)
			  return;
		  // The source fields are read directly rather than through obj's getters. This leaves obj
		  // unchanged and keeps unset fields unset in the copy instead of turning them into 0 or
		  // an empty entity.
		  if (obj.entity  != null)
			  this.entity  = new GenericEntity(obj.entity);
		  // new Integer(obj.isServer) unboxes the source value and boxes the int again, giving an
		  // equal value in a distinct object. Every flag below repeats this same guarded step.
		  if (obj.isServer  != null)
			  this.isServer  = new Integer(obj.isServer);
		  if (obj.isFileServer  != null)
			  this.isFileServer  = new Integer(obj.isFileServer);
		  if (obj.isLaptop  != null)
			  this.isLaptop  = new Integer(obj.isLaptop);
		  if (obj.isVM  != null)
			  this.isVM  = new Integer(obj.isVM);
		  if (obj.isVMGroup  != null)
			  this.isVMGroup  = new Integer(obj.isVMGroup);
		  if (obj.isArchiveServer  != null)
			  this.isArchiveServer  = new Integer(obj.isArchiveServer);
		  if (obj.isUser  != null)
			  this.isUser  = new Integer(obj.isUser);
		  if (obj.isUserGroup  != null)
			  this.isUserGroup  = new Integer(obj.isUserGroup);
		  if (obj.isRole  != null)
			  this.isRole  = new Integer(obj.isRole);
		  if (obj.isEpicClient  != null)
			  this.isEpicClient  = new Integer(obj.isEpicClient);
		  if (obj.isK8App  != null)
			  this.isK8App  = new Integer(obj.isK8App);
		  if (obj.isK8AppGroup  != null)
			  this.isK8AppGroup  = new Integer(obj.isK8AppGroup);
		  if (obj.isHypervisor  != null)
			  this.isHypervisor  = new Integer(obj.isHypervisor);
		  if (obj.isK8Cluster  != null)
			  this.isK8Cluster  = new Integer(obj.isK8Cluster);
		  if (obj.isServerGroup  != null)
			  this.isServerGroup  = new Integer(obj.isServerGroup);
		  if (obj.isPlan  != null)
			  this.isPlan  = new Integer(obj.isPlan);
		  if (obj.isCompany  != null)
			  this.isCompany  = new Integer(obj.isCompany);
		  if (obj.isDBClone  != null)
			  this.isDBClone  = new Integer(obj.isDBClone);
		  if (obj.isDBInstance  != null)
			  this.isDBInstance  = new Integer(obj.isDBInstance);
		  if (obj.isDatabase  != null)
			  this.isDatabase  = new Integer(obj.isDatabase);
		  if (obj.isBigDataApp  != null)
			  this.isBigDataApp  = new Integer(obj.isBigDataApp);
		  if (obj.isSubclient  != null)
			  this.isSubclient  = new Integer(obj.isSubclient);
		  if (obj.isDiskStoragePool  != null)
			  this.isDiskStoragePool  = new Integer(obj.isDiskStoragePool);
		  if (obj.isIdentityServer  != null)
			  this.isIdentityServer  = new Integer(obj.isIdentityServer);
		  if (obj.isUsersPreferences  != null)
			  this.isUsersPreferences  = new Integer(obj.isUsersPreferences);
		  if (obj.isHyperScaleStoragePool  != null)
			  this.isHyperScaleStoragePool  = new Integer(obj.isHyperScaleStoragePool);
	  }

	  /**
	   * String names for every field except metaInfo, each spelled exactly like the Java field it
	   * refers to. getAllFields() returns the same names in the same order, so the two have to be
	   * kept in step when a field is added.
	   */
	  public interface Fields {
		  public static final String ENTITY = "entity";
		  public static final String IS_SERVER = "isServer";
		  public static final String IS_FILE_SERVER = "isFileServer";
		  public static final String IS_LAPTOP = "isLaptop";
		  public static final String IS_VM = "isVM";
		  public static final String IS_VMGROUP = "isVMGroup";
		  public static final String IS_ARCHIVE_SERVER = "isArchiveServer";
		  public static final String IS_USER = "isUser";
		  public static final String IS_USER_GROUP = "isUserGroup";
		  public static final String IS_ROLE = "isRole";
		  public static final String IS_EPIC_CLIENT = "isEpicClient";
		  public static final String IS_K8_APP = "isK8App";
		  public static final String IS_K8_APP_GROUP = "isK8AppGroup";
		  public static final String IS_HYPERVISOR = "isHypervisor";
		  public static final String IS_K8_CLUSTER = "isK8Cluster";
		  public static final String IS_SERVER_GROUP = "isServerGroup";
		  public static final String IS_PLAN = "isPlan";
		  public static final String IS_COMPANY = "isCompany";
		  public static final String IS_DBCLONE = "isDBClone";
		  public static final String IS_DBINSTANCE = "isDBInstance";
		  public static final String IS_DATABASE = "isDatabase";
		  public static final String IS_BIG_DATA_APP = "isBigDataApp";
		  public static final String IS_SUBCLIENT = "isSubclient";
		  public static final String IS_DISK_STORAGE_POOL = "isDiskStoragePool";
		  public static final String IS_IDENTITY_SERVER = "isIdentityServer";
		  public static final String	IS_USERS_PREFERENCES = "isUsersPreferences";
		  public static final String	IS_HYPER_SCALE_STORAGE_POOL = "isHyperScaleStoragePool";
	  }
	  
	 
	  
	  
	  /**
	   * With init true this delegates to getEntity(), which may create and store an empty
	   * GenericEntity. With init false it returns the field as is, which lets a caller tell an
	   * unset entity (null) from one that was set or created.
	   */
	  public GenericEntity getEntity(boolean init) {
		  if (init)
			  return getEntity();
		  else
			  return entity;
	  }
	  
	  /**
	   * Creates the entity on first read and keeps it, so later calls return the same instance.
	   * Changes made to that instance are changes to this object.
	   */
	  public GenericEntity getEntity() {
		  if  ( this.entity == null) 
			  this.entity = new  GenericEntity();
		  return this.entity;
	  }
	  
	  /**
	   * Stores the reference given, not a copy, and passing null returns the field to its unset
	   * state. Returning this allows chains such as setEntity(e).setIsServer(1).
	   */
	  public EntityTargetCacheAssoc  setEntity(GenericEntity entity) {
		  this.entity = entity;
	  	return  this;
	  }
	  /**
	   * Same pattern as getEntity(boolean). For example, on a fresh object getIsServer(false)
	   * returns null and getIsServer(true) returns 0. A second getIsServer(false) then returns 0,
	   * because the true call stored it.
	   */
	  public Integer getIsServer(boolean init) {
		  if (init)
			  return getIsServer();
		  else
			  return isServer;
	  }
	  
	  /**
	   * Writes 0 into the field when it is null, so the default becomes part of the object's state
	   * rather than only the return value.
	   */
	  public Integer getIsServer() {
		  if  ( this.isServer == null) 
			  this.isServer = 0;
		  return this.isServer;
	  }
	  
	  /**
	   * Accepts null, which undoes both an earlier set and the 0 stored by the getter.
	   */
	  public EntityTargetCacheAssoc  setIsServer(Integer isServer) {
		  this.isServer = isServer;
	  	return  this;
	  }
	  /**
	   * This and every flag accessor group below repeat the isServer pattern exactly, with only
	   * the field differing.
	   */
	  public Integer getIsFileServer(boolean init) {
		  if (init)
			  return getIsFileServer();
		  else
			  return isFileServer;
	  }
	  
	  public Integer getIsFileServer() {
		  if  ( this.isFileServer == null) 
			  this.isFileServer = 0;
		  return this.isFileServer;
	  }
	  
	  public EntityTargetCacheAssoc  setIsFileServer(Integer isFileServer) {
		  this.isFileServer = isFileServer;
	  	return  this;
	  }
	  public Integer getIsLaptop(boolean init) {
		  if (init)
			  return getIsLaptop();
		  else
			  return isLaptop;
	  }
	  
	  public Integer getIsLaptop() {
		  if  ( this.isLaptop == null) 
			  this.isLaptop = 0;
		  return this.isLaptop;
	  }
	  
	  public EntityTargetCacheAssoc  setIsLaptop(Integer isLaptop) {
		  this.isLaptop = isLaptop;
	  	return  this;
	  }
	  public Integer getIsVM(boolean init) {
		  if (init)
			  return getIsVM();
		  else
			  return isVM;
	  }
	  
	  public Integer getIsVM() {
		  if  ( this.isVM == null) 
			  this.isVM = 0;
		  return this.isVM;
	  }
	  
	  public EntityTargetCacheAssoc  setIsVM(Integer isVM) {
		  this.isVM = isVM;
	  	return  this;
	  }
	  public Integer getIsVMGroup(boolean init) {
		  if (init)
			  return getIsVMGroup();
		  else
			  return isVMGroup;
	  }
	  
	  public Integer getIsVMGroup() {
		  if  ( this.isVMGroup == null) 
			  this.isVMGroup = 0;
		  return this.isVMGroup;
	  }
	  
	  public EntityTargetCacheAssoc  setIsVMGroup(Integer isVMGroup) {
		  this.isVMGroup = isVMGroup;
	  	return  this;
	  }
	  public Integer getIsArchiveServer(boolean init) {
		  if (init)
			  return getIsArchiveServer();
		  else
			  return isArchiveServer;
	  }
	  
	  public Integer getIsArchiveServer() {
		  if  ( this.isArchiveServer == null) 
			  this.isArchiveServer = 0;
		  return this.isArchiveServer;
	  }
	  
	  public EntityTargetCacheAssoc  setIsArchiveServer(Integer isArchiveServer) {
		  this.isArchiveServer = isArchiveServer;
	  	return  this;
	  }
	  public Integer getIsUser(boolean init) {
		  if (init)
			  return getIsUser();
		  else
			  return isUser;
	  }
	  
	  public Integer getIsUser() {
		  if  ( this.isUser == null) 
			  this.isUser = 0;
		  return this.isUser;
	  }
	  
	  public EntityTargetCacheAssoc  setIsUser(Integer isUser) {
		  this.isUser = isUser;
	  	return  this;
	  }
	  public Integer getIsUserGroup(boolean init) {
		  if (init)
			  return getIsUserGroup();
		  else
			  return isUserGroup;
	  }
	  
	  public Integer getIsUserGroup() {
		  if  ( this.isUserGroup == null) 
			  this.isUserGroup = 0;
		  return this.isUserGroup;
	  }
	  
	  public EntityTargetCacheAssoc  setIsUserGroup(Integer isUserGroup) {
		  this.isUserGroup = isUserGroup;
	  	return  this;
	  }
	  public Integer getIsRole(boolean init) {
		  if (init)
			  return getIsRole();
		  else
			  return isRole;
	  }
	  
	  public Integer getIsRole() {
		  if  ( this.isRole == null) 
			  this.isRole = 0;
		  return this.isRole;
	  }
	  
	  public EntityTargetCacheAssoc  setIsRole(Integer isRole) {
		  this.isRole = isRole;
	  	return  this;
	  }
	  public Integer getIsEpicClient(boolean init) {
		  if (init)
			  return getIsEpicClient();
		  else
			  return isEpicClient;
	  }
	  
	  public Integer getIsEpicClient() {
		  if  ( this.isEpicClient == null) 
			  this.isEpicClient = 0;
		  return this.isEpicClient;
	  }
	  
	  public EntityTargetCacheAssoc  setIsEpicClient(Integer isEpicClient) {
		  this.isEpicClient = isEpicClient;
	  	return  this;
	  }
	  public Integer getIsK8App(boolean init) {
		  if (init)
			  return getIsK8App();
		  else
			  return isK8App;
	  }
	  
	  public Integer getIsK8App() {
		  if  ( this.isK8App == null) 
			  this.isK8App = 0;
		  return this.isK8App;
	  }
	  
	  public EntityTargetCacheAssoc  setIsK8App(Integer isK8App) {
		  this.isK8App = isK8App;
	  	return  this;
	  }
	  public Integer getIsK8AppGroup(boolean init) {
		  if (init)
			  return getIsK8AppGroup();
		  else
			  return isK8AppGroup;
	  }
	  
	  public Integer getIsK8AppGroup() {
		  if  ( this.isK8AppGroup == null) 
			  this.isK8AppGroup = 0;
		  return this.isK8AppGroup;
	  }
	  
	  public EntityTargetCacheAssoc  setIsK8AppGroup(Integer isK8AppGroup) {
		  this.isK8AppGroup = isK8AppGroup;
	  	return  this;
	  }
	  public Integer getIsHypervisor(boolean init) {
		  if (init)
			  return getIsHypervisor();
		  else
			  return isHypervisor;
	  }
	  
	  public Integer getIsHypervisor() {
		  if  ( this.isHypervisor == null) 
			  this.isHypervisor = 0;
		  return this.isHypervisor;
	  }
	  
	  public EntityTargetCacheAssoc  setIsHypervisor(Integer isHypervisor) {
		  this.isHypervisor = isHypervisor;
	  	return  this;
	  }
	  public Integer getIsK8Cluster(boolean init) {
		  if (init)
			  return getIsK8Cluster();
		  else
			  return isK8Cluster;
	  }
	  
	  public Integer getIsK8Cluster() {
		  if  ( this.isK8Cluster == null) 
			  this.isK8Cluster = 0;
		  return this.isK8Cluster;
	  }
	  
	  public EntityTargetCacheAssoc  setIsK8Cluster(Integer isK8Cluster) {
		  this.isK8Cluster = isK8Cluster;
	  	return  this;
	  }
	  public Integer getIsServerGroup(boolean init) {
		  if (init)
			  return getIsServerGroup();
		  else
			  return isServerGroup;
	  }
	  
	  public Integer getIsServerGroup() {
		  if  ( this.isServerGroup == null) 
			  this.isServerGroup = 0;
		  return this.isServerGroup;
	  }
	  
	  public EntityTargetCacheAssoc  setIsServerGroup(Integer isServerGroup) {
		  this.isServerGroup = isServerGroup;
	  	return  this;
	  }
	  public Integer getIsPlan(boolean init) {
		  if (init)
			  return getIsPlan();
		  else
			  return isPlan;
	  }
	  
	  public Integer getIsPlan() {
		  if  ( this.isPlan == null) 
			  this.isPlan = 0;
		  return this.isPlan;
	  }
	  
	  public EntityTargetCacheAssoc  setIsPlan(Integer isPlan) {
		  this.isPlan = isPlan;
	  	return  this;
	  }
	  public Integer getIsCompany(boolean init) {
		  if (init)
			  return getIsCompany();
		  else
			  return isCompany;
	  }
	  
	  public Integer getIsCompany() {
		  if  ( this.isCompany == null) 
			  this.isCompany = 0;
		  return this.isCompany;
	  }
	  
	  public EntityTargetCacheAssoc  setIsCompany(Integer isCompany) {
		  this.isCompany = isCompany;
	  	return  this;
	  }
	  public Integer getIsDBClone(boolean init) {
		  if (init)
			  return getIsDBClone();
		  else
			  return isDBClone;
	  }
	  
	  public Integer getIsDBClone() {
		  if  ( this.isDBClone == null) 
			  this.isDBClone = 0;
		  return this.isDBClone;
	  }
	  
	  public EntityTargetCacheAssoc  setIsDBClone(Integer isDBClone) {
		  this.isDBClone = isDBClone;
	  	return  this;
	  }
	  public Integer getIsDBInstance(boolean init) {
		  if (init)
			  return getIsDBInstance();
		  else
			  return isDBInstance;
	  }
	  
	  public Integer getIsDBInstance() {
		  if  ( this.isDBInstance == null) 
			  this.isDBInstance = 0;
		  return this.isDBInstance;
	  }
	  
	  public EntityTargetCacheAssoc  setIsDBInstance(Integer isDBInstance) {
		  this.isDBInstance = isDBInstance;
	  	return  this;
	  }
	  public Integer getIsDatabase(boolean init) {
		  if (init)
			  return getIsDatabase();
		  else
			  return isDatabase;
	  }
	  
	  public Integer getIsDatabase() {
		  if  ( this.isDatabase == null) 
			  this.isDatabase = 0;
		  return this.isDatabase;
	  }
	  
	  public EntityTargetCacheAssoc  setIsDatabase(Integer isDatabase) {
		  this.isDatabase = isDatabase;
	  	return  this;
	  }
	  public Integer getIsBigDataApp(boolean init) {
		  if (init)
			  return getIsBigDataApp();
		  else
			  return isBigDataApp;
	  }
	  
	  public Integer getIsBigDataApp() {
		  if  ( this.isBigDataApp == null) 
			  this.isBigDataApp = 0;
		  return this.isBigDataApp;
	  }
	  
	  public EntityTargetCacheAssoc  setIsBigDataApp(Integer isBigDataApp) {
		  this.isBigDataApp = isBigDataApp;
	  	return  this;
	  }
	  public Integer getIsSubclient(boolean init) {
		  if (init)
			  return getIsSubclient();
		  else
			  return isSubclient;
	  }
	  
	  public Integer getIsSubclient() {
		  if  ( this.isSubclient == null) 
			  this.isSubclient = 0;
		  return this.isSubclient;
	  }
	  
	  public EntityTargetCacheAssoc  setIsSubclient(Integer isSubclient) {
		  this.isSubclient = isSubclient;
	  	return  this;
	  }
	  public Integer getIsDiskStoragePool(boolean init) {
		  if (init)
			  return getIsDiskStoragePool();
		  else
			  return isDiskStoragePool;
	  }
	  
	  public Integer getIsDiskStoragePool() {
		  if  ( this.isDiskStoragePool == null) 
			  this.isDiskStoragePool = 0;
		  return this.isDiskStoragePool;
	  }
	  
	  public EntityTargetCacheAssoc  setIsDiskStoragePool(Integer isDiskStoragePool) {
		  this.isDiskStoragePool = isDiskStoragePool;
	  	return  this;
	  }
	  public Integer getIsIdentityServer(boolean init) {
		  if (init)
			  return getIsIdentityServer();
		  else
			  return isIdentityServer;
	  }
	  
	  public Integer getIsIdentityServer() {
		  if  ( this.isIdentityServer == null) 
			  this.isIdentityServer = 0;
		  return this.isIdentityServer;
	  }
	  
	  public EntityTargetCacheAssoc  setIsIdentityServer(Integer isIdentityServer) {
		  this.isIdentityServer = isIdentityServer;
	  	return  this;
	  }
	  
	  /**
	   * As with the earlier flags, init false is the only way to see that isUsersPreferences was
	   * never set or read.
	   */
	  public Integer getIsUsersPreferences(boolean init) {
		  if (init)
			  return getIsUsersPreferences();
		  else
			  return isUsersPreferences;
	  }
	  
	  /**
	   * The first call on an unset field stores 0. From then on, getIsUsersPreferences(false) no
	   * longer returns null.
	   */
	  public Integer getIsUsersPreferences() {
		  if  ( this.isUsersPreferences == null) 
			  this.isUsersPreferences = 0;
		  return this.isUsersPreferences;
	  }
	  
	  public EntityTargetCacheAssoc  setIsUsersPreferences(Integer isUsersPreferences) {
		  this.isUsersPreferences = isUsersPreferences;
	  	return  this;
	  }
	  
	  public Integer getIsHyperScaleStoragePool(boolean init) {
		  if (init)
			  return getIsHyperScaleStoragePool();
		  else
			  return isHyperScaleStoragePool;
	  }
	  
	  public Integer getIsHyperScaleStoragePool() {
		  if  ( this.isHyperScaleStoragePool == null) 
			  this.isHyperScaleStoragePool = 0;
		  return this.isHyperScaleStoragePool;
	  }
	  
	  /**
	   * The last flag setter. Like the rest it returns this, so a chain can continue into the
	   * metadata calls below.
	   */
	  public EntityTargetCacheAssoc  setIsHyperScaleStoragePool(Integer isHyperScaleStoragePool) {
		  this.isHyperScaleStoragePool = isHyperScaleStoragePool;
	  	return  this;
	  }
	  
	  
	  /**
	   * Creates and keeps an empty ArrayList on first call, so callers can add to the returned
	   * list directly and the additions belong to this object.
	   */
	  public List<NameValue> getMetaInfo() {
		  if  ( this.metaInfo== null) 
			  this.metaInfo = new ArrayList< NameValue  > ();
		  return this.metaInfo;
	  }

	  /**
	   * init false returns null when no list was ever created or set. This separates "no list at
	   * all" from an empty list that exists.
	   */
	  public List<NameValue> getMetaInfo(boolean init) {
		  if (init)
			  return getMetaInfo();
		  else
			  return metaInfo;
	  }

	  /**
	   * Keeps the caller's list itself, so later changes to that list show up here and the other
	   * way round. null returns to the unset state, after which getMetaInfo() creates a fresh
	   * empty list.
	   */
	  public   EntityTargetCacheAssoc  setMetaInfo(List<NameValue> metaInfo) {
		  this.metaInfo = metaInfo;
	  	return  this;
	  }
	  
	  /**
	   * Goes through getMetaInfo(), so the first add creates the list. When that list is the
	   * ArrayList made here, duplicates and null are accepted, and adding the same pair twice
	   * stores it twice. When the list came from setMetaInfo, it is that list's own add that runs.
	   */
	  public EntityTargetCacheAssoc addMetaInfo(NameValue nv) {
		  getMetaInfo().add(nv);
		  return this;
	  }
	  
	  /**
	   * Wraps name and val in a new NameValue through its chained setters and hands it to
	   * addMetaInfo(NameValue). This overload therefore shares that method's lazy creation and
	   * duplicate handling.
	   */
	  public EntityTargetCacheAssoc addMetaInfo(String name, String val) {
		  return addMetaInfo(
			      new NameValue()
			          .setName(name)
			          .setValue(val)
			  );
	  }
	  
	  
	  /**
	   * Builds a new list on each call, so a caller may change the result without affecting other
	   * callers. It holds 27 names, entity plus the 26 flags, and leaves out metaInfo.
	   */
	  public static List<String> getAllFields() {
		  ArrayList<String> list =  new ArrayList<String>();
	  	list.add("entity");
	  	list.add("isServer");
	  	list.add("isFileServer");
	  	list.add("isLaptop");
	  	list.add("isVM");
	  	list.add("isVMGroup");
	  	list.add("isArchiveServer");
	  	list.add("isUser");
	  	list.add("isUserGroup");
	  	list.add("isRole");
	  	list.add("isEpicClient");
	  	list.add("isK8App");
	  	list.add("isK8AppGroup");
	  	list.add("isHypervisor");
	  	list.add("isK8Cluster");
	  	list.add("isServerGroup");
	  	list.add("isPlan");
	  	list.add("isCompany");
	  	list.add("isDBClone");
	  	list.add("isDBInstance");
	  	list.add("isDatabase");
	  	list.add("isBigDataApp");
	  	list.add("isSubclient");
	  	list.add("isDiskStoragePool");
	  	list.add("isIdentityServer");
	  	list.add("isUsersPreferences");
	  	// Last entry. The order here matches both the field declarations and the Fields constants.
	  	list.add("isHyperScaleStoragePool");
	  	return list;
	  }
}
