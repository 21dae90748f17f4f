package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.CvEntities.BackupSetEntity;
import telnerex.msgs.CvEntities.CVDate;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;
import telnerex.msgs.CvEntities.SubClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: TDFSShareInfo Java Class definition</p>
*/

@Id(11001456)
@TagId(30)
public class TDFSShareInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SHARE_ID = "shareId";
        String OP_TYPE = "opType";
        String TDFS_SERVER = "tdfsServer";
        String SUBCLIENT = "subclient";
        String BACKUP_SET = "backupSet";
        String INDEXING_SERVER = "indexingServer";
        String TO_TIME = "toTime";
        String FROM_TIME = "fromTime";
        String NFS_CLIENTS = "nfsClients";
        String SHARE_NAME = "shareName";
        String COPY_PRECEDENCE = "copyPrecedence";
        String IS_FOREVER_SHARE = "isForeverShare";
        String IS_READ_ONLY = "isReadOnly";
        String SHOW_DELETED = "showDeleted";
        String STATUS_MESSAGE = "statusMessage";
        String SERVER_SHARE_ID = "serverShareId";
        String OBJECT_GUID = "objectGUID";
        String STATUS = "status";
        String ACL = "acl";
        String CUSTOM_PARAMS = "customParams";
        String JOB_ID = "jobId";
        String FSM_TYPE = "fsmType";
        String FSM_SUBTYPE = "fsmSubtype";
        String PROTOCOL = "protocol";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ShareId = new BinaryFieldDef(Fields.SHARE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7396698, false, false);
        BinaryFieldDef OpType = new BinaryFieldDef(Fields.OP_TYPE, "", "", 337313057, "OperationType", 0, 0, 0, false, true, false, false, 0, 12335291, false, false);
        BinaryFieldDef TdfsServer = new BinaryFieldDef(Fields.TDFS_SERVER, "", "", 315973860, "MediaAgentEntity", 0, 0, 0, false, false, false, true, 0, 9320672, false, false);
        BinaryFieldDef Subclient = new BinaryFieldDef(Fields.SUBCLIENT, "", "", 316205518, "SubClientEntity", 0, 0, 0, false, false, false, true, 0, 14483979, false, false);
        BinaryFieldDef BackupSet = new BinaryFieldDef(Fields.BACKUP_SET, "", "", 311031587, "BackupSetEntity", 0, 0, 0, false, false, false, true, 0, 13164352, false, false);
        BinaryFieldDef IndexingServer = new BinaryFieldDef(Fields.INDEXING_SERVER, "", "", 315973860, "MediaAgentEntity", 0, 0, 0, false, false, false, true, 0, 2909491, false, false);
        BinaryFieldDef ToTime = new BinaryFieldDef(Fields.TO_TIME, "", "", 305199809, "CVDate", 0, 0, 0, false, false, false, true, 0, 3547112, false, false);
        BinaryFieldDef FromTime = new BinaryFieldDef(Fields.FROM_TIME, "", "", 305199809, "CVDate", 0, 0, 0, false, false, false, true, 0, 13629847, false, false);
        BinaryFieldDef NfsClients = new BinaryFieldDef(Fields.NFS_CLIENTS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 8264653, false, false);
        BinaryFieldDef ShareName = new BinaryFieldDef(Fields.SHARE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11613962, false, false);
        BinaryFieldDef CopyPrecedence = new BinaryFieldDef(Fields.COPY_PRECEDENCE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12336991, false, false);
        BinaryFieldDef IsForeverShare = new BinaryFieldDef(Fields.IS_FOREVER_SHARE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3107074, false, false);
        BinaryFieldDef IsReadOnly = new BinaryFieldDef(Fields.IS_READ_ONLY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16767404, false, false);
        BinaryFieldDef ShowDeleted = new BinaryFieldDef(Fields.SHOW_DELETED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9242204, false, false);
        BinaryFieldDef StatusMessage = new BinaryFieldDef(Fields.STATUS_MESSAGE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14373813, false, false);
        BinaryFieldDef ServerShareId = new BinaryFieldDef(Fields.SERVER_SHARE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9643159, false, false);
        BinaryFieldDef ObjectGUID = new BinaryFieldDef(Fields.OBJECT_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9468488, false, false);
        BinaryFieldDef Status = new BinaryFieldDef(Fields.STATUS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13488114, false, false);
        BinaryFieldDef Acl = new BinaryFieldDef(Fields.ACL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 96394, false, false);
        BinaryFieldDef CustomParams = new BinaryFieldDef(Fields.CUSTOM_PARAMS, "", "", 516282944, "KeyValueInfo", 0, 0, 0, true, false, false, true, 0, 15882327, false, false);
        BinaryFieldDef JobId = new BinaryFieldDef(Fields.JOB_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 633272, false, false);
        BinaryFieldDef FsmType = new BinaryFieldDef(Fields.FSM_TYPE, "", "", 507518621, "TDFSFSMType", 0, 0, 0, false, true, false, false, 0, 2158746, false, false);
        BinaryFieldDef FsmSubtype = new BinaryFieldDef(Fields.FSM_SUBTYPE, "", "", 505787223, "TDFSFSMSubType", 0, 0, 0, false, true, false, false, 0, 13160474, false, false);
        BinaryFieldDef Protocol = new BinaryFieldDef(Fields.PROTOCOL, "", "", 506698997, "TDFSProtocol", 0, 0, 0, false, true, false, false, 0, 691864, false, false);
    }

    protected Integer  shareId = null;
    protected OperationType  opType = null;
    protected MediaAgentEntity  tdfsServer = null;
    protected SubClientEntity  subclient = null;
    protected BackupSetEntity  backupSet = null;
    protected MediaAgentEntity  indexingServer = null;
    protected CVDate  toTime = null;
    protected CVDate  fromTime = null;
    protected List<String>  nfsClients = null;
    protected String  shareName = null;
    protected String  copyPrecedence = null;
    protected Boolean  isForeverShare = null;
    protected Boolean  isReadOnly = null;
    protected Boolean  showDeleted = null;
    protected String  statusMessage = null;
    protected Integer  serverShareId = null;
    protected String  objectGUID = null;
    protected Integer  status = null;
    protected Boolean  acl = null;
    protected List<KeyValueInfo>  customParams = null;
    protected Long  jobId = null;
    protected TDFSFSMType  fsmType = null;
    protected TDFSFSMSubType  fsmSubtype = null;
    protected TDFSProtocol  protocol = null;

    public TDFSShareInfo()
    {
    }

   /**
    *Initializes a new instance of the TDFSSHAREINFO class using the data from an existing TDFSSHAREINFO object.
    */   
    public TDFSShareInfo(TDFSShareInfo existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.shareId = existingObject.shareId;

        this.opType = existingObject.opType;

        this.tdfsServer = existingObject.tdfsServer;

        this.subclient = existingObject.subclient;

        this.backupSet = existingObject.backupSet;

        this.indexingServer = existingObject.indexingServer;

        if (existingObject.toTime != null)
            this.toTime = new CVDate(existingObject.toTime);

        if (existingObject.fromTime != null)
            this.fromTime = new CVDate(existingObject.fromTime);

        if (existingObject.nfsClients != null)
        {
            this.nfsClients = new ArrayList<String>(existingObject.nfsClients.size());
            for (String elem : existingObject.nfsClients)
                this.nfsClients.add(elem);
        }

        this.shareName = existingObject.shareName;

        this.copyPrecedence = existingObject.copyPrecedence;

        this.isForeverShare = existingObject.isForeverShare;

        this.isReadOnly = existingObject.isReadOnly;

        this.showDeleted = existingObject.showDeleted;

        this.statusMessage = existingObject.statusMessage;

        this.serverShareId = existingObject.serverShareId;

        this.objectGUID = existingObject.objectGUID;

        this.status = existingObject.status;

        this.acl = existingObject.acl;

        if (existingObject.customParams != null)
        {
            this.customParams = new ArrayList<KeyValueInfo>(existingObject.customParams.size());
            for (KeyValueInfo elem : existingObject.customParams)
                this.customParams.add(elem);
        }

        this.jobId = existingObject.jobId;

        this.fsmType = existingObject.fsmType;

        this.fsmSubtype = existingObject.fsmSubtype;

        this.protocol = existingObject.protocol;

    }

   /**
    *Gets the value of the 'ShareId' property.
    */ 
    public Integer getShareId(boolean checkNull)
    {
        if(checkNull)
        {
            return getShareId();
        }
        else{
            return shareId;
        }
    }

   /**
    *Gets the value of the 'ShareId' property.
    */      
    public int getShareId()
    {
        if(shareId == null)
        {
            shareId = 0;
        }
        return shareId;
    }

   /**
    *Sets the value of the 'ShareId' property.
    */   
    public void setShareId(int shareId)
    {
        Integer _oldShareId = this.shareId;
        this.shareId = shareId;
        firePropertyChange(Fields.SHARE_ID, _oldShareId, this.shareId); 
    }

   /**
    *Gets the value of the 'OpType' property.
    */ 
    public OperationType getOpType(boolean checkNull)
    {
        if(checkNull)
        {
            return getOpType();
        }
        else{
            return opType;
        }
    }

   /**
    *Gets the value of the 'OpType' property.
    */      
    public OperationType getOpType()
    {
        return opType;
    }

   /**
    *Sets the value of the 'OpType' property.
    */   
    public void setOpType(OperationType opType)
    {
        OperationType _oldOpType = this.opType;
        this.opType = opType;
        firePropertyChange(Fields.OP_TYPE, _oldOpType, this.opType); 
    }

   /**
    *Gets the value of the 'TdfsServer' property.
    */ 
    public MediaAgentEntity getTdfsServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getTdfsServer();
        }
        else{
            return tdfsServer;
        }
    }

   /**
    *Gets the value of the 'TdfsServer' property.
    */      
    public MediaAgentEntity getTdfsServer()
    {
        if(tdfsServer == null)
        {
            tdfsServer = new MediaAgentEntity();
        }
        return tdfsServer;
    }

   /**
    *Sets the value of the 'TdfsServer' property.
    */   
    public void setTdfsServer(MediaAgentEntity tdfsServer)
    {
        MediaAgentEntity _oldTdfsServer = this.tdfsServer;
        this.tdfsServer = tdfsServer;
        firePropertyChange(Fields.TDFS_SERVER, _oldTdfsServer, this.tdfsServer); 
    }

   /**
    *Gets the value of the 'Subclient' property.
    */ 
    public SubClientEntity getSubclient(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclient();
        }
        else{
            return subclient;
        }
    }

   /**
    *Gets the value of the 'Subclient' property.
    */      
    public SubClientEntity getSubclient()
    {
        if(subclient == null)
        {
            subclient = new SubClientEntity();
        }
        return subclient;
    }

   /**
    *Sets the value of the 'Subclient' property.
    */   
    public void setSubclient(SubClientEntity subclient)
    {
        SubClientEntity _oldSubclient = this.subclient;
        this.subclient = subclient;
        firePropertyChange(Fields.SUBCLIENT, _oldSubclient, this.subclient); 
    }

   /**
    *Gets the value of the 'BackupSet' property.
    */ 
    public BackupSetEntity getBackupSet(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupSet();
        }
        else{
            return backupSet;
        }
    }

   /**
    *Gets the value of the 'BackupSet' property.
    */      
    public BackupSetEntity getBackupSet()
    {
        if(backupSet == null)
        {
            backupSet = new BackupSetEntity();
        }
        return backupSet;
    }

   /**
    *Sets the value of the 'BackupSet' property.
    */   
    public void setBackupSet(BackupSetEntity backupSet)
    {
        BackupSetEntity _oldBackupSet = this.backupSet;
        this.backupSet = backupSet;
        firePropertyChange(Fields.BACKUP_SET, _oldBackupSet, this.backupSet); 
    }

   /**
    *Gets the value of the 'IndexingServer' property.
    */ 
    public MediaAgentEntity getIndexingServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getIndexingServer();
        }
        else{
            return indexingServer;
        }
    }

   /**
    *Gets the value of the 'IndexingServer' property.
    */      
    public MediaAgentEntity getIndexingServer()
    {
        if(indexingServer == null)
        {
            indexingServer = new MediaAgentEntity();
        }
        return indexingServer;
    }

   /**
    *Sets the value of the 'IndexingServer' property.
    */   
    public void setIndexingServer(MediaAgentEntity indexingServer)
    {
        MediaAgentEntity _oldIndexingServer = this.indexingServer;
        this.indexingServer = indexingServer;
        firePropertyChange(Fields.INDEXING_SERVER, _oldIndexingServer, this.indexingServer); 
    }

   /**
    *Gets the value of the 'ToTime' property.
    */ 
    public CVDate getToTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getToTime();
        }
        else{
            return toTime;
        }
    }

   /**
    *Gets the value of the 'ToTime' property.
    */      
    public CVDate getToTime()
    {
        if(toTime == null)
        {
            toTime = new CVDate();
        }
        return toTime;
    }

   /**
    *Sets the value of the 'ToTime' property.
    */   
    public void setToTime(CVDate toTime)
    {
        CVDate _oldToTime = this.toTime;
        this.toTime = toTime;
        firePropertyChange(Fields.TO_TIME, _oldToTime, this.toTime); 
    }

   /**
    *Gets the value of the 'FromTime' property.
    */ 
    public CVDate getFromTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getFromTime();
        }
        else{
            return fromTime;
        }
    }

   /**
    *Gets the value of the 'FromTime' property.
    */      
    public CVDate getFromTime()
    {
        if(fromTime == null)
        {
            fromTime = new CVDate();
        }
        return fromTime;
    }

   /**
    *Sets the value of the 'FromTime' property.
    */   
    public void setFromTime(CVDate fromTime)
    {
        CVDate _oldFromTime = this.fromTime;
        this.fromTime = fromTime;
        firePropertyChange(Fields.FROM_TIME, _oldFromTime, this.fromTime); 
    }

   /**
    *Gets the value of the 'NfsClients' property.
    */ 
    public List<String> getNfsClients(boolean checkNull)
    {
        if(checkNull)
        {
            return getNfsClients();
        }
        else{
            return nfsClients;
        }
    }

   /**
    *Gets the value of the 'NfsClients' property.
    */      
    public List<String> getNfsClients()
    {
        if(nfsClients == null)
        {
            nfsClients = new ArrayList<String>();
        }
        return nfsClients;
    }

   /**
    *Sets the value of the 'NfsClients' property.
    */   
    public void setNfsClients(List<String> nfsClients)
    {
        List<String> _oldNfsClients = this.nfsClients;
        this.nfsClients = nfsClients;
        firePropertyChange(Fields.NFS_CLIENTS, _oldNfsClients, this.nfsClients); 
    }

   /**
    *Gets the value of the 'ShareName' property.
    */ 
    public String getShareName(boolean checkNull)
    {
        if(checkNull)
        {
            return getShareName();
        }
        else{
            return shareName;
        }
    }

   /**
    *Gets the value of the 'ShareName' property.
    */      
    public String getShareName()
    {
        if(shareName == null)
        {
            shareName = "";
        }
        return shareName;
    }

   /**
    *Sets the value of the 'ShareName' property.
    */   
    public void setShareName(String shareName)
    {
        String _oldShareName = this.shareName;
        this.shareName = shareName;
        firePropertyChange(Fields.SHARE_NAME, _oldShareName, this.shareName); 
    }

   /**
    *Gets the value of the 'CopyPrecedence' property.
    */ 
    public String getCopyPrecedence(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopyPrecedence();
        }
        else{
            return copyPrecedence;
        }
    }

   /**
    *Gets the value of the 'CopyPrecedence' property.
    */      
    public String getCopyPrecedence()
    {
        if(copyPrecedence == null)
        {
            copyPrecedence = "";
        }
        return copyPrecedence;
    }

   /**
    *Sets the value of the 'CopyPrecedence' property.
    */   
    public void setCopyPrecedence(String copyPrecedence)
    {
        String _oldCopyPrecedence = this.copyPrecedence;
        this.copyPrecedence = copyPrecedence;
        firePropertyChange(Fields.COPY_PRECEDENCE, _oldCopyPrecedence, this.copyPrecedence); 
    }

   /**
    *Gets the value of the 'IsForeverShare' property.
    */ 
    public Boolean getIsForeverShare(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsForeverShare();
        }
        else{
            return isForeverShare;
        }
    }

   /**
    *Gets the value of the 'IsForeverShare' property.
    */      
    public boolean getIsForeverShare()
    {
        if(isForeverShare == null)
        {
            isForeverShare = false;
        }
        return isForeverShare;
    }

   /**
    *Sets the value of the 'IsForeverShare' property.
    */   
    public void setIsForeverShare(boolean isForeverShare)
    {
        Boolean _oldIsForeverShare = this.isForeverShare;
        this.isForeverShare = isForeverShare;
        firePropertyChange(Fields.IS_FOREVER_SHARE, _oldIsForeverShare, this.isForeverShare); 
    }

   /**
    *Gets the value of the 'IsReadOnly' property.
    */ 
    public Boolean getIsReadOnly(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsReadOnly();
        }
        else{
            return isReadOnly;
        }
    }

   /**
    *Gets the value of the 'IsReadOnly' property.
    */      
    public boolean getIsReadOnly()
    {
        if(isReadOnly == null)
        {
            isReadOnly = false;
        }
        return isReadOnly;
    }

   /**
    *Sets the value of the 'IsReadOnly' property.
    */   
    public void setIsReadOnly(boolean isReadOnly)
    {
        Boolean _oldIsReadOnly = this.isReadOnly;
        this.isReadOnly = isReadOnly;
        firePropertyChange(Fields.IS_READ_ONLY, _oldIsReadOnly, this.isReadOnly); 
    }

   /**
    *Gets the value of the 'ShowDeleted' property.
    */ 
    public Boolean getShowDeleted(boolean checkNull)
    {
        if(checkNull)
        {
            return getShowDeleted();
        }
        else{
            return showDeleted;
        }
    }

   /**
    *Gets the value of the 'ShowDeleted' property.
    */      
    public boolean getShowDeleted()
    {
        if(showDeleted == null)
        {
            showDeleted = false;
        }
        return showDeleted;
    }

   /**
    *Sets the value of the 'ShowDeleted' property.
    */   
    public void setShowDeleted(boolean showDeleted)
    {
        Boolean _oldShowDeleted = this.showDeleted;
        this.showDeleted = showDeleted;
        firePropertyChange(Fields.SHOW_DELETED, _oldShowDeleted, this.showDeleted); 
    }

   /**
    *Gets the value of the 'StatusMessage' property.
    */ 
    public String getStatusMessage(boolean checkNull)
    {
        if(checkNull)
        {
            return getStatusMessage();
        }
        else{
            return statusMessage;
        }
    }

   /**
    *Gets the value of the 'StatusMessage' property.
    */      
    public String getStatusMessage()
    {
        if(statusMessage == null)
        {
            statusMessage = "";
        }
        return statusMessage;
    }

   /**
    *Sets the value of the 'StatusMessage' property.
    */   
    public void setStatusMessage(String statusMessage)
    {
        String _oldStatusMessage = this.statusMessage;
        this.statusMessage = statusMessage;
        firePropertyChange(Fields.STATUS_MESSAGE, _oldStatusMessage, this.statusMessage); 
    }

   /**
    *Gets the value of the 'ServerShareId' property.
    */ 
    public Integer getServerShareId(boolean checkNull)
    {
        if(checkNull)
        {
            return getServerShareId();
        }
        else{
            return serverShareId;
        }
    }

   /**
    *Gets the value of the 'ServerShareId' property.
    */      
    public int getServerShareId()
    {
        if(serverShareId == null)
        {
            serverShareId = 0;
        }
        return serverShareId;
    }

   /**
    *Sets the value of the 'ServerShareId' property.
    */   
    public void setServerShareId(int serverShareId)
    {
        Integer _oldServerShareId = this.serverShareId;
        this.serverShareId = serverShareId;
        firePropertyChange(Fields.SERVER_SHARE_ID, _oldServerShareId, this.serverShareId); 
    }

   /**
    *Gets the value of the 'ObjectGUID' property.
    */ 
    public String getObjectGUID(boolean checkNull)
    {
        if(checkNull)
        {
            return getObjectGUID();
        }
        else{
            return objectGUID;
        }
    }

   /**
    *Gets the value of the 'ObjectGUID' property.
    */      
    public String getObjectGUID()
    {
        if(objectGUID == null)
        {
            objectGUID = "";
        }
        return objectGUID;
    }

   /**
    *Sets the value of the 'ObjectGUID' property.
    */   
    public void setObjectGUID(String objectGUID)
    {
        String _oldObjectGUID = this.objectGUID;
        this.objectGUID = objectGUID;
        firePropertyChange(Fields.OBJECT_GUID, _oldObjectGUID, this.objectGUID); 
    }

   /**
    *Gets the value of the 'Status' property.
    */ 
    public Integer getStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getStatus();
        }
        else{
            return status;
        }
    }

   /**
    *Gets the value of the 'Status' property.
    */      
    public int getStatus()
    {
        if(status == null)
        {
            status = 0;
        }
        return status;
    }

   /**
    *Sets the value of the 'Status' property.
    */   
    public void setStatus(int status)
    {
        Integer _oldStatus = this.status;
        this.status = status;
        firePropertyChange(Fields.STATUS, _oldStatus, this.status); 
    }

   /**
    *Gets the value of the 'Acl' property.
    */ 
    public Boolean getAcl(boolean checkNull)
    {
        if(checkNull)
        {
            return getAcl();
        }
        else{
            return acl;
        }
    }

   /**
    *Gets the value of the 'Acl' property.
    */      
    public boolean getAcl()
    {
        if(acl == null)
        {
            acl = false;
        }
        return acl;
    }

   /**
    *Sets the value of the 'Acl' property.
    */   
    public void setAcl(boolean acl)
    {
        Boolean _oldAcl = this.acl;
        this.acl = acl;
        firePropertyChange(Fields.ACL, _oldAcl, this.acl); 
    }

   /**
    *Gets the value of the 'CustomParams' property.
    */ 
    public List<KeyValueInfo> getCustomParams(boolean checkNull)
    {
        if(checkNull)
        {
            return getCustomParams();
        }
        else{
            return customParams;
        }
    }

   /**
    *Gets the value of the 'CustomParams' property.
    */      
    public List<KeyValueInfo> getCustomParams()
    {
        if(customParams == null)
        {
            customParams = new ArrayList<KeyValueInfo>();
        }
        return customParams;
    }

   /**
    *Sets the value of the 'CustomParams' property.
    */   
    public void setCustomParams(List<KeyValueInfo> customParams)
    {
        List<KeyValueInfo> _oldCustomParams = this.customParams;
        this.customParams = customParams;
        firePropertyChange(Fields.CUSTOM_PARAMS, _oldCustomParams, this.customParams); 
    }

   /**
    *Gets the value of the 'JobId' property.
    */ 
    public Long getJobId(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobId();
        }
        else{
            return jobId;
        }
    }

   /**
    *Gets the value of the 'JobId' property.
    */      
    public long getJobId()
    {
        if(jobId == null)
        {
            jobId = 0L;
        }
        return jobId;
    }

   /**
    *Sets the value of the 'JobId' property.
    */   
    public void setJobId(long jobId)
    {
        Long _oldJobId = this.jobId;
        this.jobId = jobId;
        firePropertyChange(Fields.JOB_ID, _oldJobId, this.jobId); 
    }

   /**
    *Gets the value of the 'FsmType' property.
    */ 
    public TDFSFSMType getFsmType(boolean checkNull)
    {
        if(checkNull)
        {
            return getFsmType();
        }
        else{
            return fsmType;
        }
    }

   /**
    *Gets the value of the 'FsmType' property.
    */      
    public TDFSFSMType getFsmType()
    {
        return fsmType;
    }

   /**
    *Sets the value of the 'FsmType' property.
    */   
    public void setFsmType(TDFSFSMType fsmType)
    {
        TDFSFSMType _oldFsmType = this.fsmType;
        this.fsmType = fsmType;
        firePropertyChange(Fields.FSM_TYPE, _oldFsmType, this.fsmType); 
    }

   /**
    *Gets the value of the 'FsmSubtype' property.
    */ 
    public TDFSFSMSubType getFsmSubtype(boolean checkNull)
    {
        if(checkNull)
        {
            return getFsmSubtype();
        }
        else{
            return fsmSubtype;
        }
    }

   /**
    *Gets the value of the 'FsmSubtype' property.
    */      
    public TDFSFSMSubType getFsmSubtype()
    {
        return fsmSubtype;
    }

   /**
    *Sets the value of the 'FsmSubtype' property.
    */   
    public void setFsmSubtype(TDFSFSMSubType fsmSubtype)
    {
        TDFSFSMSubType _oldFsmSubtype = this.fsmSubtype;
        this.fsmSubtype = fsmSubtype;
        firePropertyChange(Fields.FSM_SUBTYPE, _oldFsmSubtype, this.fsmSubtype); 
    }

   /**
    *Gets the value of the 'Protocol' property.
    */ 
    public TDFSProtocol getProtocol(boolean checkNull)
    {
        if(checkNull)
        {
            return getProtocol();
        }
        else{
            return protocol;
        }
    }

   /**
    *Gets the value of the 'Protocol' property.
    */      
    public TDFSProtocol getProtocol()
    {
        return protocol;
    }

   /**
    *Sets the value of the 'Protocol' property.
    */   
    public void setProtocol(TDFSProtocol protocol)
    {
        TDFSProtocol _oldProtocol = this.protocol;
        this.protocol = protocol;
        firePropertyChange(Fields.PROTOCOL, _oldProtocol, this.protocol); 
    }

   /**
    *Gets the names of the fields declared in the TDFSSHAREINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SHARE_ID);
        allFields.add(Fields.OP_TYPE);
        allFields.add(Fields.TDFS_SERVER);
        allFields.add(Fields.SUBCLIENT);
        allFields.add(Fields.BACKUP_SET);
        allFields.add(Fields.INDEXING_SERVER);
        allFields.add(Fields.TO_TIME);
        allFields.add(Fields.FROM_TIME);
        allFields.add(Fields.NFS_CLIENTS);
        allFields.add(Fields.SHARE_NAME);
        allFields.add(Fields.COPY_PRECEDENCE);
        allFields.add(Fields.IS_FOREVER_SHARE);
        allFields.add(Fields.IS_READ_ONLY);
        allFields.add(Fields.SHOW_DELETED);
        allFields.add(Fields.STATUS_MESSAGE);
        allFields.add(Fields.SERVER_SHARE_ID);
        allFields.add(Fields.OBJECT_GUID);
        allFields.add(Fields.STATUS);
        allFields.add(Fields.ACL);
        allFields.add(Fields.CUSTOM_PARAMS);
        allFields.add(Fields.JOB_ID);
        allFields.add(Fields.FSM_TYPE);
        allFields.add(Fields.FSM_SUBTYPE);
        allFields.add(Fields.PROTOCOL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the TDFSSHAREINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ShareId);
        fDefList.add(FieldDefs.OpType);
        fDefList.add(FieldDefs.TdfsServer);
        fDefList.add(FieldDefs.Subclient);
        fDefList.add(FieldDefs.BackupSet);
        fDefList.add(FieldDefs.IndexingServer);
        fDefList.add(FieldDefs.ToTime);
        fDefList.add(FieldDefs.FromTime);
        fDefList.add(FieldDefs.NfsClients);
        fDefList.add(FieldDefs.ShareName);
        fDefList.add(FieldDefs.CopyPrecedence);
        fDefList.add(FieldDefs.IsForeverShare);
        fDefList.add(FieldDefs.IsReadOnly);
        fDefList.add(FieldDefs.ShowDeleted);
        fDefList.add(FieldDefs.StatusMessage);
        fDefList.add(FieldDefs.ServerShareId);
        fDefList.add(FieldDefs.ObjectGUID);
        fDefList.add(FieldDefs.Status);
        fDefList.add(FieldDefs.Acl);
        fDefList.add(FieldDefs.CustomParams);
        fDefList.add(FieldDefs.JobId);
        fDefList.add(FieldDefs.FsmType);
        fDefList.add(FieldDefs.FsmSubtype);
        fDefList.add(FieldDefs.Protocol);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 2909491)
                    return FieldDefs.IndexingServer;
                if (id == 12335291)
                    return FieldDefs.OpType;
                if (id == 12336991)
                    return FieldDefs.CopyPrecedence;
            case 2:
                if (id == 633272)
                    return FieldDefs.JobId;
                if (id == 3547112)
                    return FieldDefs.ToTime;
                if (id == 9320672)
                    return FieldDefs.TdfsServer;
                if (id == 11613962)
                    return FieldDefs.ShareName;
                if (id == 13164352)
                    return FieldDefs.BackupSet;
            case 3:
                if (id == 8264653)
                    return FieldDefs.NfsClients;
                if (id == 14373813)
                    return FieldDefs.StatusMessage;
            case 4:
                if (id == 96394)
                    return FieldDefs.Acl;
                if (id == 691864)
                    return FieldDefs.Protocol;
                if (id == 3107074)
                    return FieldDefs.IsForeverShare;
                if (id == 9242204)
                    return FieldDefs.ShowDeleted;
                if (id == 13160474)
                    return FieldDefs.FsmSubtype;
                if (id == 13488114)
                    return FieldDefs.Status;
                if (id == 16767404)
                    return FieldDefs.IsReadOnly;
            case 6:
                if (id == 2158746)
                    return FieldDefs.FsmType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13629847)
                    return FieldDefs.FromTime;
                if (id == 15882327)
                    return FieldDefs.CustomParams;
            case 8:
                if (id == 7396698)
                    return FieldDefs.ShareId;
                if (id == 9468488)
                    return FieldDefs.ObjectGUID;
            case 9:
                if (id == 9643159)
                    return FieldDefs.ServerShareId;
                if (id == 14483979)
                    return FieldDefs.Subclient;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11001456;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 2909491)
                        return this.indexingServer;
                if (id == 12335291)
                        return this.opType;
                if (id == 12336991)
                        return this.copyPrecedence;
            case 2:
                if (id == 633272)
                        return this.jobId;
                if (id == 3547112)
                        return this.toTime;
                if (id == 9320672)
                        return this.tdfsServer;
                if (id == 11613962)
                        return this.shareName;
                if (id == 13164352)
                        return this.backupSet;
            case 3:
                if (id == 8264653)
                        return this.nfsClients;
                if (id == 14373813)
                        return this.statusMessage;
            case 4:
                if (id == 96394)
                        return this.acl;
                if (id == 691864)
                        return this.protocol;
                if (id == 3107074)
                        return this.isForeverShare;
                if (id == 9242204)
                        return this.showDeleted;
                if (id == 13160474)
                        return this.fsmSubtype;
                if (id == 13488114)
                        return this.status;
                if (id == 16767404)
                        return this.isReadOnly;
            case 6:
                if (id == 2158746)
                        return this.fsmType;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13629847)
                        return this.fromTime;
                if (id == 15882327)
                        return this.customParams;
            case 8:
                if (id == 7396698)
                        return this.shareId;
                if (id == 9468488)
                        return this.objectGUID;
            case 9:
                if (id == 9643159)
                        return this.serverShareId;
                if (id == 14483979)
                        return this.subclient;
        }
        return null;
    }

   /**
    *sets value for the field specified by id.
    */ 
    @SuppressWarnings("unchecked")
    public void setFieldValue(int id, Object value) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 2909491)
                {
                    this.indexingServer = (MediaAgentEntity)value;
                    return;
                }
                if (id == 12335291)
                {
                    this.opType = (OperationType)value;
                    return;
                }
                if (id == 12336991)
                {
                    this.copyPrecedence = (String)value;
                    return;
                }
            case 2:
                if (id == 633272)
                {
                    this.jobId = (Long)value;
                    return;
                }
                if (id == 3547112)
                {
                    this.toTime = (CVDate)value;
                    return;
                }
                if (id == 9320672)
                {
                    this.tdfsServer = (MediaAgentEntity)value;
                    return;
                }
                if (id == 11613962)
                {
                    this.shareName = (String)value;
                    return;
                }
                if (id == 13164352)
                {
                    this.backupSet = (BackupSetEntity)value;
                    return;
                }
            case 3:
                if (id == 8264653)
                {
                    this.nfsClients = (List)value;
                    return;
                }
                if (id == 14373813)
                {
                    this.statusMessage = (String)value;
                    return;
                }
            case 4:
                if (id == 96394)
                {
                    this.acl = (Boolean)value;
                    return;
                }
                if (id == 691864)
                {
                    this.protocol = (TDFSProtocol)value;
                    return;
                }
                if (id == 3107074)
                {
                    this.isForeverShare = (Boolean)value;
                    return;
                }
                if (id == 9242204)
                {
                    this.showDeleted = (Boolean)value;
                    return;
                }
                if (id == 13160474)
                {
                    this.fsmSubtype = (TDFSFSMSubType)value;
                    return;
                }
                if (id == 13488114)
                {
                    this.status = (Integer)value;
                    return;
                }
                if (id == 16767404)
                {
                    this.isReadOnly = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 2158746)
                {
                    this.fsmType = (TDFSFSMType)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13629847)
                {
                    this.fromTime = (CVDate)value;
                    return;
                }
                if (id == 15882327)
                {
                    this.customParams = (List)value;
                    return;
                }
            case 8:
                if (id == 7396698)
                {
                    this.shareId = (Integer)value;
                    return;
                }
                if (id == 9468488)
                {
                    this.objectGUID = (String)value;
                    return;
                }
            case 9:
                if (id == 9643159)
                {
                    this.serverShareId = (Integer)value;
                    return;
                }
                if (id == 14483979)
                {
                    this.subclient = (SubClientEntity)value;
                    return;
                }
        }
    }
}
