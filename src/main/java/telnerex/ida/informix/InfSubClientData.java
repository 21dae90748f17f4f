/*
 * Holds the editable settings of one subclient, mostly as plain fields with getters and setters,
 * and carries out its exchange with the GUI server. sendSubClientData sends an InfSubClientMessage
 * built from this object and blocks in wait() on this object's monitor. update receives the reply
 * as a GUIMessageIterator and records the instance, backup set and subclient items. On the end
 * item it pushes pipeline settings through sendPipelineInfo, and it stores the response item
 * before calling notify to release the sender. Several queries call the node given to
 * setSubClientNode without a null check, so that call must come first.
 */
package telnerex.ida.informix;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.net.AppToDataPathItems;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

/**
 * Implements ObserverEx so the message this object sends can report back through update. clone
 * builds its copy by hand through the constructor, not through super.clone.
 */
public class InfSubClientData implements ObserverEx,Cloneable{
  /**
   * Context given to the constructor and passed on to clone, CvEntity, the runtime context lookup,
   * ClientsNode and the display-name helper, so all of them resolve against the same context.
   */
  private IContext context;
  @Override
public IContext getContext() {
    return context;
}
  /**
   * The constructor starts each of these id items at id -1 with an empty name. getAppId reads
   * client, app type, instance, backup set and subclient in that order.
   */
  IdNameItem m_idClientId;
  IdNameItem m_idAppTypeId;
  IdNameItem m_idInstanceId;
  IdNameItem m_idSubClientId;
  IdNameItem m_idDataArchiveGroup;
  IdNameItem m_idIndexArchiveGroup;
  IdNameItem m_idBackupSetId;
  /**
   * Numeric settings are stored and returned as given, with no range check. Of this block, clone
   * copies only backup mode and backup level, so the others read 0 in a copy.
   */
  int m_iBackupMode;
  int m_iBackupLevel;
  int m_iArchPerBFS;
  int m_iDataFPS;
  int m_iIncrLevel;
  int m_iIndexStream;
  int m_iOperation; // Defines the procedure to be applied on the SubClient data
   int m_iSequenceNumber;
   /**
    * Declared starting values apply until a setter runs. clone copies all of them except
    * m_iBarMaxBackup, so a copy carries 1 there.
    */
   int   m_iBarMaxBackup=1;
   int m_iCompressionWhere = 2;
   int singleInstancingWhere = 1;
   int       m_iNetworkAgents=2;
   int       m_iActivityControll=1;
   int              m_iEncryptionType=2;
   /**
    * Starts at zero and is replaced whole by setSubClientPropertiesFlag; clone copies it.
    */
   long        m_iPropertiesFlag=0x0000;
   
   /**
    * Starts as an empty object, so its getter returns non-null unless a caller stores null. clone
    * shares this same instance rather than copying it.
    */
   private AppToDataPathItems appToDataPathItemsFromServer = new AppToDataPathItems();

   
  /**
   * Unlike the from-server items, this starts as null and stays null until its setter is called.
   */
  private AppToDataPathItems appToDataPathItemsToServer;

  
  /**
   * These flags default to false. clone copies only the emergency-boot-file and config-file flags,
   * and those two are also the only ones dumpSubClientData logs.
   */
  boolean m_bBackupEmergencyBootFile;
  boolean m_bBackupOnConfigFile;
  boolean m_bStartFile;
  boolean m_bBackupArchiveLog;
  boolean m_bCummulIncr;
  boolean m_bLightsOutScript;
  boolean m_bBackupControllFile;
  boolean m_bSkipReadOnly;
  boolean m_bSkipOffline;
  boolean m_bSkipInaccess;
  boolean m_bMarkedForDelete;
  boolean m_bDeleteLog;
  boolean m_bResynCatalog;
  boolean m_excludeFromSLA = false;
  
  /**
   * Null until setDataContent runs. dumpSubClientData skips it when null, and clone turns null
   * into an empty Vector.
   */
  Vector m_vDataContent;
  String m_strSubClientName;
  String m_strPreBackup;
  String m_strPostBackup;
  String m_strStartupFilePath;
  String m_strOracleTag;
   /**
    * Set by setPipelineVector and consumed by sendPipelineInfo, which hands it to the GUI server
    * once and then clears it.
    */
   Vector pipelineConfigData;
  
  private boolean m_bFromWizard;
  /**
   * Written by update when the response item arrives and returned by sendSubClientData. It is not
   * reset between sends, so it holds the latest response.
   */
  private IdNameItem m_idSendReturnItem;
   /**
    * Starts with id 0 and an empty name, unlike the -1 defaults the constructor gives the other id
    * items.
    */
   IdNameItem  m_idPrepostUser=new IdNameItem(0, "");
  String m_strPrepostPassword=UTF8String.emptyString;
  /**
   * isPresent, isDefault, getAllSubClientList, getSeparator, hasMarkedForDeleteName,
   * getApplicationNode and sendPipelineInfo call this node directly. clone shares the same
   * reference.
   */
  private InformixInterface m_subClientNode;
  private int timeStamp;
  /**
   * Defaults to this object in the constructor; setObserver replaces it.
   */
  Observer m_oObserver;

private int networkThrottle;
private boolean dataSPRefTimeMarkChanged;
private String description;
private int bufferSize;//buffer Size



  /**
   * Plain stored value with no range check; clone does not copy it, so a copy reports 0.
   */
  public int getBufferSize() {
	return bufferSize;
}
public void setBufferSize(int bufferSize) {
	this.bufferSize = bufferSize;
}
/**
 * Logs each id item only when non-null, then backup and script settings, then one line per
 * data-content element. Each line goes to the logger as a one-element argument array.
 */
public void dumpSubClientData()
  {
    if(m_idClientId!=null)
    {
      Object[] arguments = { "ClientId = " + m_idClientId.getId() + " ClientName = " + m_idClientId.getName() };
      Logger.instance().println(arguments);
    }
    if(m_idAppTypeId!=null)
    {
      Object[] arguments = { "AppTypeId = " + m_idAppTypeId.getId() + " AppName = " + m_idAppTypeId.getName() };
      Logger.instance().println(arguments);
    }
    if(m_idInstanceId!=null)
    {
      Object[] arguments = { "InstanceId = " + m_idInstanceId.getId() + " InstanceName = " + m_idInstanceId.getName() };
      Logger.instance().println(arguments);
    }
    if(m_idSubClientId!=null)
    {
      Object[] arguments = { "SubClientId = " + m_idSubClientId.getId() + " SubClientName = " + m_idSubClientId.getName() };
      Logger.instance().println(arguments);
    }
    if(m_idBackupSetId!=null)
    {
      Object[] arguments = { "BackupSetId = " + m_idBackupSetId.getId() + " BackupSetName = " + m_idBackupSetId.getName() };
      Logger.instance().println(arguments);
    }
    if(m_idDataArchiveGroup!=null)
    {
      Object[] arguments = { "DataArchiveGroupId = " + m_idDataArchiveGroup.getId() + " DataArchiveGroupName = " + m_idDataArchiveGroup.getName() };
      Logger.instance().println(arguments);
    }
    if(m_idIndexArchiveGroup!=null)
    {
      Object[] arguments = { "IndexArchiveGroupId = " + m_idIndexArchiveGroup.getId() + " IndexArchiveGroupName = " + m_idIndexArchiveGroup.getName() };
      Logger.instance().println(arguments);
    }
    if(m_idBackupSetId!=null)
    {
      Object[] arguments = { "BackupSetId = " + m_idBackupSetId.getId() + " BackupSetName = " + m_idBackupSetId.getName() };

      Logger.instance().println(arguments);
    }
    Object[] arguments = { "BackupMode = " + m_iBackupMode };
    Logger.instance().println(arguments);
    arguments = new Object[] { "BackupLevel = " + m_iBackupLevel };
    Logger.instance().println(arguments);
    arguments = new Object[] { "BackupEmergencyFile = " + m_bBackupEmergencyBootFile };
    Logger.instance().println(arguments);
    arguments = new Object[] { "BackupOnConfigFile = " + m_bBackupOnConfigFile };
    Logger.instance().println(arguments);
    arguments = new Object[] { "PreBackup = " + m_strPreBackup };
    Logger.instance().println(arguments);
    arguments = new Object[] { "PostBackup = " + m_strPostBackup };
    Logger.instance().println(arguments);
    
    arguments = new Object[] { "Activity Controll = " + m_iActivityControll };
    Logger.instance().println(arguments);
    
    arguments = new Object[] { "Encryption type = " + m_iEncryptionType };
    Logger.instance().println(arguments);
    
    
    if(m_vDataContent != null)
    {
        for(int j = 0; j <  m_vDataContent.size(); j++)
        {
          arguments = new Object[] { m_vDataContent.get(j) };
          Logger.instance().println(arguments);
        }
    }
  }

  /**
   * Shows the subclient id item's name, not m_strSubClientName. The two are set separately, so
   * setSubClientName does not change what this returns.
   */
  public String toString()
  {
    return m_idSubClientId.getName();
  }

  /**
   * Resolves the operation in two steps. Example: a fresh object has subclient id -1, so this
   * returns 1 even after setOperation(5). Once the id is 7, an unset operation of 0 returns 3, and
   * setOperation(5) returns 5.
   */
  public int getOperation()
  {
    // a subclient without a valid id has not been created yet
    if(m_idSubClientId.getId()<0)
    {
      return 1;            
    }
    if(m_iOperation==0)
    {
      return 3;        
    }
    return m_iOperation;
  }

  public void setOperation(int operation)
  {
    m_iOperation = operation;
  }

  /**
   * Builds the copy through the constructor, so any field not assigned below keeps its constructor
   * or declared value in the copy. For example, the subclient name string and description are
   * empty, and the archive-per-BFS, skip and delete values are 0 or false. Id items are rebuilt
   * from id and name, so the copy shares none of those item objects.
   */
  public Object clone()
  {
	InfSubClientData cloneObject = new InfSubClientData(this.getContext());
    if(m_idClientId != null)
    {
      cloneObject.m_idClientId = new IdNameItem( m_idClientId.getId(), m_idClientId.getName() );
    }
    if(m_idAppTypeId != null)
    {
      cloneObject.m_idAppTypeId = new IdNameItem( m_idAppTypeId.getId(), m_idAppTypeId.getName() );
    }
    if(m_idInstanceId != null)
    {
      cloneObject.m_idInstanceId = new IdNameItem( m_idInstanceId.getId(), m_idInstanceId.getName() );
    }
    if(m_idSubClientId != null)
    {
      cloneObject.m_idSubClientId = new IdNameItem( m_idSubClientId.getId(), m_idSubClientId.getName() );
    }
    if(m_idDataArchiveGroup !=  null)
    {
      cloneObject.m_idDataArchiveGroup = new IdNameItem( m_idDataArchiveGroup.getId(), m_idDataArchiveGroup.getName() );
    }
    if(m_idIndexArchiveGroup != null)
    {
      cloneObject.m_idIndexArchiveGroup = new IdNameItem( m_idIndexArchiveGroup.getId(), m_idIndexArchiveGroup.getName() );
    }
    if(m_idBackupSetId != null)
    {
      cloneObject.m_idBackupSetId = new IdNameItem( m_idBackupSetId.getId(), m_idBackupSetId.getName() );
    }
    if(m_idPrepostUser != null)
    {
      cloneObject.m_idPrepostUser = new IdNameItem( m_idPrepostUser.getId(), m_idPrepostUser.getName() );
    }
    cloneObject.m_bBackupEmergencyBootFile = m_bBackupEmergencyBootFile;
    cloneObject.m_bBackupOnConfigFile = m_bBackupOnConfigFile;
    
    cloneObject.m_iBackupMode = m_iBackupMode;
    
    cloneObject.m_iBackupLevel = m_iBackupLevel;
    
    cloneObject.m_strPreBackup = m_strPreBackup;
    cloneObject.m_strPostBackup = m_strPostBackup;
    cloneObject.m_bFromWizard = m_bFromWizard;
    // These references are shared, not copied: the node, pipeline list, password string and both
    // data path item objects are the same objects in both instances.
    cloneObject.m_subClientNode = m_subClientNode;
    cloneObject.pipelineConfigData = pipelineConfigData;
    cloneObject.m_iOperation = m_iOperation;
    cloneObject.m_iSequenceNumber = m_iSequenceNumber;
    cloneObject.m_iCompressionWhere = m_iCompressionWhere;
    cloneObject.singleInstancingWhere = singleInstancingWhere;
    cloneObject.m_iNetworkAgents=m_iNetworkAgents;
    cloneObject.m_strPrepostPassword=m_strPrepostPassword;
    cloneObject.m_iActivityControll = m_iActivityControll;
    cloneObject.m_iEncryptionType = m_iEncryptionType;
    cloneObject.m_iPropertiesFlag = m_iPropertiesFlag;
    cloneObject.appToDataPathItemsFromServer = appToDataPathItemsFromServer;
    cloneObject.appToDataPathItemsToServer = appToDataPathItemsToServer;
    
    // Creates a fresh Vector holding the same element references. Adding or removing entries in
    // the copy leaves the original's list alone, while the elements themselves stay shared; a null
    // list becomes empty.
    cloneObject.m_vDataContent = new Vector();
    if(m_vDataContent != null)
    {
        for(int j = 0; j < m_vDataContent.size(); j++)
        {
        	cloneObject.m_vDataContent.addElement( m_vDataContent.get(j) );
        }
    }
    return cloneObject;
  }

   public void setSequenceNumber(int seqNumber)
   {
       m_iSequenceNumber = seqNumber;
   }
   public int getSequenceNumber()
   {
       return  m_iSequenceNumber; 
   }
   
   public void setBarMaxBackup(int barMaxBackup)
   {
       m_iBarMaxBackup=barMaxBackup;
           
   }
   public int getBarMaxBackup()
   {
       return m_iBarMaxBackup;
   }
  /**
   * Every id item starts at -1 with an empty name and every string at the empty string, so those
   * getters return non-null values. getOperation reports 1 until a non-negative subclient id is
   * set.
   */
  public InfSubClientData(IContext ctx) 
  {
    this.context = ctx;
	  
    m_idClientId = new IdNameItem(-1, "");
    m_idAppTypeId = new IdNameItem(-1, "");
    m_idInstanceId = new IdNameItem(-1, "");
    m_idSubClientId = new IdNameItem(-1, "");
    m_idDataArchiveGroup = new IdNameItem(-1, "");
    m_idIndexArchiveGroup = new IdNameItem(-1, "");
    m_idBackupSetId=new IdNameItem(-1,"");
    m_strSubClientName = UTF8String.emptyString;
    m_strPreBackup = UTF8String.emptyString;
    m_strPostBackup = UTF8String.emptyString;
    m_strStartupFilePath = UTF8String.emptyString;
    m_strOracleTag = UTF8String.emptyString;
    m_bFromWizard = false;
    m_oObserver = this;
    this.description = UTF8String.emptyString;
    
  }

  public void setFromWizard(boolean val)
  {
    m_bFromWizard = val;
  }
  
  public boolean isFromWizard()
  {
    return m_bFromWizard;
  }

  /**
   * Does nothing when no node has been set.
   */
  public void gumRefresh()
  {
    if(m_subClientNode!=null)
    {
    	m_subClientNode.GumRefresh();
    }
  }

  /**
   * Both this method and update are synchronized on this object. wait() releases the monitor so
   * update can enter, and notify is only legal while update holds it. An exception out of wait is
   * caught and ignored, and the method then returns whatever m_idSendReturnItem currently holds.
   */
  public synchronized IdNameItem sendSubClientData(int messageType)
  {
    InfSubClientMessage message = new InfSubClientMessage(this,messageType, this);
    message.send();
    // woken up by update() once the response item has arrived
    try
    {
      wait();
    }
    catch(Exception ex)
    {
    }
    return m_idSendReturnItem;
  }

  public int getLockHandle()
  {
    if(m_subClientNode != null)
    {
      m_subClientNode.GetLockHandle();
    }

    return -1;
  }

  public void setSubClientNode(InformixInterface node)
  {
    m_subClientNode = node;
  }
  
    /**
     * Stores the caller's Vector itself, so later edits by the caller show up when
     * sendPipelineInfo sends it.
     */
    public void setPipelineVector(Vector config)
  {  
      pipelineConfigData = config;
 }
  public Vector getPipeLineConfigData()
  {
      
      return pipelineConfigData;
  }
  /**
   * Requires setSubClientNode first; the answer comes entirely from the node, as for isDefault and
   * getAllSubClientList below.
   */
  public boolean isPresent (String subClentName)
  {
	return  m_subClientNode.IsSubClientExists(subClentName);
	  
  }
  public boolean isDefault()
  {
	  return m_subClientNode.IsDefault();
  }
  public Vector getAllSubClientList()
  {
	  
	  return m_subClientNode.GetAllSubClientList();
  }
 

  public void setActivityControll(int value)
  {
    m_iActivityControll=value;
  }
  public int getActivityControll()
  {
    return m_iActivityControll;
  }
  public void setEncryptionType(int value)
  {
    m_iEncryptionType=value;
  }
  public int getEncryptionType()
  {
    return m_iEncryptionType;
  }
  public void setNetworkAgents(int value)
  {
    m_iNetworkAgents=value;
  }
  public int getNetworkAgents()
  {
    return m_iNetworkAgents;
  }
  /**
   * Overwrites the previous value rather than combining with it.
   */
  public void setSubClientPropertiesFlag(long val)
  {
    m_iPropertiesFlag=val;
  }
  public long getSubClientPropertiesFlag()
  {
    return m_iPropertiesFlag;
  }
  public AppToDataPathItems getAppToDataPathItemsFromServer() {
	return appToDataPathItemsFromServer;
  }
  public void setAppToDataPathItemsFromServer(
		AppToDataPathItems appToDataPathItemsFromServer) {
	this.appToDataPathItemsFromServer = appToDataPathItemsFromServer;
  }
  public AppToDataPathItems getAppToDataPathItemsToServer() {
	return appToDataPathItemsToServer;
 }
  public void setAppToDataPathItemsToServer(
		AppToDataPathItems appToDataPathItemsToServer) {
	this.appToDataPathItemsToServer = appToDataPathItemsToServer;
  }
  
  /**
   * Both this and hasMarkedForDeleteName delegate to the node with no null check.
   */
  public String getSeparator()
  {
	  return m_subClientNode.GetSeparator();
	  
  }
  public boolean hasMarkedForDeleteName(String deleteName)
  {
	  return m_subClientNode.HasMarkedForDeleteName(deleteName);
	  
  }
  
  public InformixInterface getSubClientNode()
  {
  	return m_subClientNode;
  }
  public int getCompressionWhere()
  {
      return m_iCompressionWhere;
  }
  public void setCompressionWhere(int compressionWhere)
  {
     m_iCompressionWhere = compressionWhere; 
  }
  public void setObserver(Observer oobs)
  {
    m_oObserver = oobs;
  }

  /**
   * Stores the caller's IdNameItem object itself, not a copy, as do the other id setters below.
   */
  public void setClientId(IdNameItem clientId)
  {
    m_idClientId = clientId;
  }

  public void setBackupSetId(IdNameItem backupSetId)
  {
    m_idBackupSetId = backupSetId;
  }
  public IdNameItem getBackupSetId()
  {
    return m_idBackupSetId;
  }

  public void setAppTypeId(IdNameItem appTypeId)
  {
    m_idAppTypeId = appTypeId;
  }

  public void setInstanceId(IdNameItem instanceId)
  {
    m_idInstanceId = instanceId;
  }

  public void setSubClientId(IdNameItem subClientId)
  {
    m_idSubClientId = subClientId;
  }

  public void setBackupMode(int backupMode)
  {
    m_iBackupMode = backupMode;
  }

  public void setArchPerBFS(int archPerBFS)
  {
    m_iArchPerBFS = archPerBFS;
  }

  public void setDataFPS(int dataFPS)
  {
    m_iDataFPS = dataFPS;
  }

  public void setIncrLevel(int incrLevel)
  {
    m_iIncrLevel = incrLevel;
  }

  public void setIndexStream(int indexStream)
  {
    m_iIndexStream = indexStream;
  }

  public void setStartFile(boolean startFile)
  {
    m_bStartFile = startFile;
  }

  public void setBackupArchiveLog(boolean backupArchiveLog)
  {
    m_bBackupArchiveLog= backupArchiveLog;
  }

  public void setBackupEmergencyBootFile(boolean backupEmergencyBootFile)
  {
    m_bBackupEmergencyBootFile = backupEmergencyBootFile;
  }

  public void setBackupOnConfigFile(boolean backupOnConfigFile)
  {
    m_bBackupOnConfigFile = backupOnConfigFile;
  }

  public void setBackupLevel(int backupLevel)
  {
    m_iBackupLevel  = backupLevel;
  }
  public int getBackupLevel()
  {
    return m_iBackupLevel;
  }

  public boolean getBackupEmergencyBootFile()
  {
    return m_bBackupEmergencyBootFile;
  }

  public boolean getBackupOnConfigFile()
  {
    return m_bBackupOnConfigFile;
  }

  public void setCummulIncr(boolean cummulIncr)
  {
    m_bCummulIncr = cummulIncr;
  }

  public void setLightsOutScript(boolean lightsOutScrip)
  {
    m_bLightsOutScript = lightsOutScrip;
  }

  public void setBackupControllFile(boolean backupControllFile)
  {
    m_bBackupControllFile  = backupControllFile;
  }

  public void setSkipReadOnly(boolean skipReadOnly)
  {
    m_bSkipReadOnly = skipReadOnly;
  }

  public void setSkipOffline(boolean skipOffline)
  {
    m_bSkipOffline  = skipOffline;
  }

  public void setSkipInaccess(boolean skipInaccess)
  {
    m_bSkipInaccess = skipInaccess;
  }

  public void setMarkedForDelete(boolean markedForDelete)
  {
    m_bMarkedForDelete = markedForDelete;
  }

  public void setDeleteLog(boolean deleteLog)
  {
    m_bDeleteLog = deleteLog;
  }

  public void setResynCatalog(boolean resynCatalog)
  {
    m_bResynCatalog = resynCatalog;
  }
  /**
   * Stores the caller's Vector itself; getDataContent returns that same object.
   */
  public void setDataContent(Vector dataContent)
  {
    m_vDataContent = dataContent;
  }

  /**
   * Changes only this string. The subclient id item, which toString and getAppId read, is
   * separate.
   */
  public void setSubClientName(String subClientName)
  {
    m_strSubClientName = subClientName;
  }

  public void setPreBackup(String preBackup)
  {
    m_strPreBackup = preBackup;
  }

  public void setPostBackup(String postBackup)
  {
    m_strPostBackup = postBackup;
  }

  public void setStartupFilePath(String startupFilePath)
  {
    m_strStartupFilePath = startupFilePath;
  }

  public void setOracleTag(String oracleTag)
  {
    m_strOracleTag = oracleTag;
  }

  public void setDataArchiveGroup(IdNameItem dataArchiveGroup)
  {
    m_idDataArchiveGroup = dataArchiveGroup;
  }

  public void setIndexArchiveGroup(IdNameItem indexArchiveGroup)
  {
    m_idIndexArchiveGroup = indexArchiveGroup;
  }

  public IdNameItem getClientId()
  {
    return m_idClientId;
  }

  /**
   * Delegates to Utilities with this object's context and client id item.
   */
  public String getClientDisplayName()
  {
	  return Utilities.getClientDisplayName(this.getContext(), this.getClientId());
  }
  
  public IdNameItem getAppTypeId()
  {  
   
    return m_idAppTypeId;
  }

  public IdNameItem getInstanceId()
  {
    return m_idInstanceId;
  }

  public int getIndexStream()
  {
    return m_iIndexStream;
  }

  public IdNameItem getSubClientId()
  {
    return m_idSubClientId;
  }

  public int getBackupMode()
  {
    return m_iBackupMode;
  }

  public int getArchPerBFS()
  {
    return m_iArchPerBFS;
  }

  public int getDataFPS()
  {
    return m_iDataFPS;
  }

  public int getIncrLevel()
  {
    return m_iIncrLevel;
  }

  public boolean getStartFile()
  {
    return m_bStartFile;
  }

  public boolean getBackupArchiveLog()
  {
    return m_bBackupArchiveLog;
  }

  public boolean getCummulIncr()
  {
    return m_bCummulIncr;
  }

  public boolean getLightsOutScript()
  {
    return m_bLightsOutScript;
  }

  public boolean getBackupControllFile()
  {
    return m_bBackupControllFile;
  }

  public boolean getSkipReadOnly()
  {
    return m_bSkipReadOnly;
  }

  public boolean getSkipOffline()
  {
    return m_bSkipOffline;
  }

  public boolean getSkipInaccess()
  {
    return m_bSkipInaccess;
  }

  public boolean getMarkedForDelete()
  {
    return m_bMarkedForDelete;
  }

  public boolean getDeleteLog()
  {
    return m_bDeleteLog;
  }

  public boolean getResynCatalog()
  {
    return m_bResynCatalog;
  }
  public Vector getDataContent()
  {
    return m_vDataContent;
  }

  public String getSubClientName()
  {
    return m_strSubClientName;
  }

  public String getPreBackup()
  {
    return m_strPreBackup;
  }

  public String getPostBackup()
  {
    return m_strPostBackup;
  }
  /**
   * Stored as given; dumpSubClientData logs neither the user nor the password.
   */
  public void setPrePostUser(IdNameItem prepostUser)
  {
      m_idPrepostUser=prepostUser;
  }
 public void setPrePostPassword(String prepostPassword)
  {
      m_strPrepostPassword=prepostPassword;
  }
 
  public IdNameItem getPrePostUser()
  {
      return m_idPrepostUser;
  }
 public String getPrePostPassword()
  {
      return m_strPrepostPassword;
  }
  

  public String getOracleTag()
  {
    return m_strOracleTag;
  }

  public String getStartupFilePath()
  {
    return m_strStartupFilePath;
  }

  public IdNameItem getDataArchiveGroup()
  {
    return m_idDataArchiveGroup;
  }

  public IdNameItem getIndexArchiveGroup()
  {
    return m_idIndexArchiveGroup;
  }

  /**
   * Delegates to the node; requires setSubClientNode first.
   */
  public CommNetTreeNode getApplicationNode()
  {
    return m_subClientNode.GetApplicationNode();
  }
  
  /**
   * Builds a new CvEntity on each call from the client, app type, instance, backup set and
   * subclient ids in that order; for a fresh object all five are -1.
   */
  public CvEntity getAppId()
  {
    CvEntity id;
    id = new CvEntity(getContext(), getClientId().getId(), getAppTypeId().getId(), getInstanceId().getId(), getBackupSetId().getId(), getSubClientId().getId());
    return id;
  }

  /**
   * Sends the pending pipeline list, if any, to the GUI server for the given instance, backup set
   * and subclient ids, passing null as the last argument. It then clears the list, so a later call
   * sends nothing until setPipelineVector runs again. The clear and the existence check run
   * whether or not a list was pending.
   */
  public void sendPipelineInfo(int idVal,int backupSet,int subClientIdVal)
  {
    if(getPipeLineConfigData() != null)
    {   
    		CommCellRuntimeContext.instance(this.getContext()).getGUIServer().setPipelineConfig(idVal,backupSet,subClientIdVal,getPipeLineConfigData(),null);
    }    
    pipelineConfigData = null;
    // If the node does not report the subclient as existing at this point, ClientsNode gets a
    // new-subclient warning. The warning's entity is built from this object's client and app type
    // ids plus the three ids passed in, with idVal in the instance position.
    if(!m_subClientNode.IsSubClientExistsNow(subClientIdVal))
    {
      ClientsNode.instance(this.getContext()).setNewSubclientWarning(new CvEntity(this.getContext(),getClientId().getId(), getAppTypeId().getId(), idVal, backupSet,subClientIdVal));
    }
  }

  /**
   * Handles only message type 9; any other type falls to the empty default and is ignored. The
   * instance, backup set and subclient items must come before the end item, since the end item
   * reads all three. Example: items instance 5, backup set 7, subclient 12, then end, lead to
   * sendPipelineInfo(5, 7, 12).
   */
  public synchronized void update(Observable obs,Object obj)
  {
    GUIMessageIterator iterator = (GUIMessageIterator)obj;
    switch(iterator.getType())
    {
      case 9 :
        try
        {
          int numItems = iterator.getNoOfItems();
          Object[] arguments = { "Number of Items = " + numItems };
          Logger.instance().println(arguments);
          IdNameItem idBsItem = null;
          IdNameItem idInstanceItem = null;
          IdNameItem idSubClientItem = null;

          while(iterator.next())
          {
            int itemType = iterator.getItemType();
            int itemLen = iterator.getItemSize();
            arguments = new Object[] { "Type = " + itemType + " Size = " + itemLen };
            Logger.instance().println(arguments);
            // The item logged as END_ITEM is discarded rather than read, then triggers the
            // pipeline send with the ids gathered so far in this message.
            if(itemType == 2052)
            {
              iterator.discard();
              arguments = new Object[] { "END_ITEM" };
              Logger.instance().println(arguments);
              sendPipelineInfo(idInstanceItem.getId(),idBsItem.getId(),idSubClientItem.getId());
            }
            else if(itemType == 2013)
            {
              idSubClientItem = iterator.getIdNameItem();
              arguments = new Object[] { "SUB_CLIENT_ITEM id = " + idSubClientItem.getId() + " Name = " + idSubClientItem.getName() };
              Logger.instance().println(arguments);
            }
            else if(itemType == 2012)
            {
              idBsItem = iterator.getIdNameItem();
              arguments = new Object[] { "BACKUP_SET_ITEM id = " + idBsItem.getId() + " Name = " + idBsItem.getName() };
              Logger.instance().println(arguments);
            }
            else if(itemType == 2011)
            {
              idInstanceItem = iterator.getIdNameItem();
              arguments = new Object[] { "INSTANCE_ITEM id = " + idInstanceItem.getId() + " Name = " + idInstanceItem.getName() };
              Logger.instance().println(arguments);
            }
            else if(itemType == 2051)
            {
              // The response item is kept for sendSubClientData. An id of 0 makes its name be
              // shown through Utilities.showErrorMessage. notify then runs for any response,
              // releasing the waiting sender.
              m_idSendReturnItem = iterator.getIdNameItem();
              arguments = new Object[] { "RESPONSE_ITEM id = " + m_idSendReturnItem.getId() + " Name = " + m_idSendReturnItem.getName() };
              Logger.instance().println(arguments);
              if(m_idSendReturnItem.getId() == 0)
              {
                Utilities.showErrorMessage(m_idSendReturnItem.getName());
              }
              notify();
            }
            else
            {
              // Item types not handled above are logged and discarded rather than read.
              arguments = new Object[] { "Unreconized type = " + itemType };
              Logger.instance().println(arguments);
              iterator.discard();
            }
          }
        }
        catch(Exception ex)
        {
          // Any exception ends the item loop for this message; it is printed and not rethrown.
          ex.printStackTrace();
        }
      default :
    }
  }

/**
 * The values from here to the end are plain stored fields that clone does not copy, except
 * singleInstancingWhere.
 */
public int getTimeStamp() {
	return timeStamp;
}

public void setTimeStamp(int timeStamp) {
	this.timeStamp = timeStamp;
}

public int getNetworkThrottle() {
	return networkThrottle;
}

public void setNetworkThrottle(int networkThrottle) {
	this.networkThrottle = networkThrottle;
}


public void setDataSPRefTimeMarkChanged(boolean dataSPRefTimeMarkChanged) {
	this.dataSPRefTimeMarkChanged = dataSPRefTimeMarkChanged;
}

public boolean isDataSPRefTimeMarkChanged() {
	return dataSPRefTimeMarkChanged;
}

public String getDescription() {
	return description;
}

public void setDescription(String description) {
	this.description = description;
}

public int getSingleInstancingWhere() {
	return singleInstancingWhere;
}

public void setSingleInstancingWhere(int singleInstancingWhere) {
	this.singleInstancingWhere = singleInstancingWhere;
}

public boolean getExcludeFromSLA() {
    return m_excludeFromSLA;
}

public void setExcludeFromSLA(boolean value) {
    this.m_excludeFromSLA = value;
}

}
