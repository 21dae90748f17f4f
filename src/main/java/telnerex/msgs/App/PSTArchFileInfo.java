package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: PSTArchFileInfo Java Class definition</p>
*/

@Id(10237969)
@TagId(30)
public class PSTArchFileInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USER_NAME = "userName";
        String PST_FILE_PATH = "PSTFilePath";
        String ERROR_CODE = "errorCode";
        String STATE = "state";
        String USER_MACHINE_ASSOC_ID = "userMachineAssocId";
        String PST_FILE_SID = "PSTFileSID";
        String DISCOVERED_TIME = "discoveredTime";
        String DELETED_TIME = "deletedTime";
        String FILE_MOD_TIME = "fileModTime";
        String FILE_CREATION_TIME = "fileCreationTime";
        String M_ALIAS = "MAlias";
        String PST_FILE_SIZE = "pstFileSize";
        String NUM_OF_MESSAGES = "numOfMessages";
        String EST_STAGING_TIME = "estStagingTime";
        String EST_ARCHIVING_TIME = "estArchivingTime";
        String IN_LAST_JOB_ID = "inLastJobId";
        String RESULT = "result";
        String PST_ID = "pstID";
        String LAST_JOB_ID = "lastJobId";
        String SUBCLIENT_ID = "subclientId";
        String BACKUP_SET_ID = "backupSetId";
        String USER_MACHINE_ASSOCIATED_CLIENT_NAME = "userMachineAssociatedClientName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UserName = new BinaryFieldDef(Fields.USER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1768694, false, false);
        BinaryFieldDef PSTFilePath = new BinaryFieldDef(Fields.PST_FILE_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12388754, false, false);
        BinaryFieldDef ErrorCode = new BinaryFieldDef(Fields.ERROR_CODE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10268693, false, false);
        BinaryFieldDef State = new BinaryFieldDef(Fields.STATE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9094289, false, false);
        BinaryFieldDef UserMachineAssocId = new BinaryFieldDef(Fields.USER_MACHINE_ASSOC_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13386356, false, false);
        BinaryFieldDef PSTFileSID = new BinaryFieldDef(Fields.PST_FILE_SID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4731329, false, false);
        BinaryFieldDef DiscoveredTime = new BinaryFieldDef(Fields.DISCOVERED_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6394165, false, false);
        BinaryFieldDef DeletedTime = new BinaryFieldDef(Fields.DELETED_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5915270, false, false);
        BinaryFieldDef FileModTime = new BinaryFieldDef(Fields.FILE_MOD_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4643795, false, false);
        BinaryFieldDef FileCreationTime = new BinaryFieldDef(Fields.FILE_CREATION_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11771368, false, false);
        BinaryFieldDef MAlias = new BinaryFieldDef(Fields.M_ALIAS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 2870787, false, false);
        BinaryFieldDef PstFileSize = new BinaryFieldDef(Fields.PST_FILE_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 1106318, false, false);
        BinaryFieldDef NumOfMessages = new BinaryFieldDef(Fields.NUM_OF_MESSAGES, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 1770601, false, false);
        BinaryFieldDef EstStagingTime = new BinaryFieldDef(Fields.EST_STAGING_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12998722, false, false);
        BinaryFieldDef EstArchivingTime = new BinaryFieldDef(Fields.EST_ARCHIVING_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1496198, false, false);
        BinaryFieldDef InLastJobId = new BinaryFieldDef(Fields.IN_LAST_JOB_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 10772765, false, false);
        BinaryFieldDef Result = new BinaryFieldDef(Fields.RESULT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5097501, false, false);
        BinaryFieldDef PstID = new BinaryFieldDef(Fields.PST_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6310828, false, false);
        BinaryFieldDef LastJobId = new BinaryFieldDef(Fields.LAST_JOB_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 14046402, false, false);
        BinaryFieldDef SubclientId = new BinaryFieldDef(Fields.SUBCLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10794118, false, false);
        BinaryFieldDef BackupSetId = new BinaryFieldDef(Fields.BACKUP_SET_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 923771, false, false);
        BinaryFieldDef UserMachineAssociatedClientName = new BinaryFieldDef(Fields.USER_MACHINE_ASSOCIATED_CLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5384888, false, false);
    }

    protected String  userName = null;
    protected String  PSTFilePath = null;
    protected Integer  errorCode = null;
    protected Integer  state = null;
    protected Integer  userMachineAssocId = null;
    protected String  PSTFileSID = null;
    protected Integer  discoveredTime = null;
    protected Integer  deletedTime = null;
    protected Integer  fileModTime = null;
    protected Integer  fileCreationTime = null;
    protected Long  MAlias = null;
    protected Long  pstFileSize = null;
    protected Long  numOfMessages = null;
    protected Integer  estStagingTime = null;
    protected Integer  estArchivingTime = null;
    protected Long  inLastJobId = null;
    protected Integer  result = null;
    protected Integer  pstID = null;
    protected Long  lastJobId = null;
    protected Integer  subclientId = null;
    protected Integer  backupSetId = null;
    protected String  userMachineAssociatedClientName = null;

    public PSTArchFileInfo()
    {
    }

   /**
    *Gets the value of the 'UserName' property.
    */ 
    public String getUserName(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserName();
        }
        else{
            return userName;
        }
    }

   /**
    *Gets the value of the 'UserName' property.
    */      
    public String getUserName()
    {
        if(userName == null)
        {
            userName = "";
        }
        return userName;
    }

   /**
    *Sets the value of the 'UserName' property.
    */   
    public void setUserName(String userName)
    {
        String _oldUserName = this.userName;
        this.userName = userName;
        firePropertyChange(Fields.USER_NAME, _oldUserName, this.userName); 
    }

   /**
    *Gets the value of the 'PSTFilePath' property.
    */ 
    public String getPSTFilePath(boolean checkNull)
    {
        if(checkNull)
        {
            return getPSTFilePath();
        }
        else{
            return PSTFilePath;
        }
    }

   /**
    *Gets the value of the 'PSTFilePath' property.
    */      
    public String getPSTFilePath()
    {
        if(PSTFilePath == null)
        {
            PSTFilePath = "";
        }
        return PSTFilePath;
    }

   /**
    *Sets the value of the 'PSTFilePath' property.
    */   
    public void setPSTFilePath(String PSTFilePath)
    {
        String _oldPSTFilePath = this.PSTFilePath;
        this.PSTFilePath = PSTFilePath;
        firePropertyChange(Fields.PST_FILE_PATH, _oldPSTFilePath, this.PSTFilePath); 
    }

   /**
    *Gets the value of the 'ErrorCode' property.
    */ 
    public Integer getErrorCode(boolean checkNull)
    {
        if(checkNull)
        {
            return getErrorCode();
        }
        else{
            return errorCode;
        }
    }

   /**
    *Gets the value of the 'ErrorCode' property.
    */      
    public int getErrorCode()
    {
        if(errorCode == null)
        {
            errorCode = 0;
        }
        return errorCode;
    }

   /**
    *Sets the value of the 'ErrorCode' property.
    */   
    public void setErrorCode(int errorCode)
    {
        Integer _oldErrorCode = this.errorCode;
        this.errorCode = errorCode;
        firePropertyChange(Fields.ERROR_CODE, _oldErrorCode, this.errorCode); 
    }

   /**
    *Gets the value of the 'State' property.
    */ 
    public Integer getState(boolean checkNull)
    {
        if(checkNull)
        {
            return getState();
        }
        else{
            return state;
        }
    }

   /**
    *Gets the value of the 'State' property.
    */      
    public int getState()
    {
        if(state == null)
        {
            state = 0;
        }
        return state;
    }

   /**
    *Sets the value of the 'State' property.
    */   
    public void setState(int state)
    {
        Integer _oldState = this.state;
        this.state = state;
        firePropertyChange(Fields.STATE, _oldState, this.state); 
    }

   /**
    *Gets the value of the 'UserMachineAssocId' property.
    */ 
    public Integer getUserMachineAssocId(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserMachineAssocId();
        }
        else{
            return userMachineAssocId;
        }
    }

   /**
    *Gets the value of the 'UserMachineAssocId' property.
    */      
    public int getUserMachineAssocId()
    {
        if(userMachineAssocId == null)
        {
            userMachineAssocId = 0;
        }
        return userMachineAssocId;
    }

   /**
    *Sets the value of the 'UserMachineAssocId' property.
    */   
    public void setUserMachineAssocId(int userMachineAssocId)
    {
        Integer _oldUserMachineAssocId = this.userMachineAssocId;
        this.userMachineAssocId = userMachineAssocId;
        firePropertyChange(Fields.USER_MACHINE_ASSOC_ID, _oldUserMachineAssocId, this.userMachineAssocId); 
    }

   /**
    *Gets the value of the 'PSTFileSID' property.
    */ 
    public String getPSTFileSID(boolean checkNull)
    {
        if(checkNull)
        {
            return getPSTFileSID();
        }
        else{
            return PSTFileSID;
        }
    }

   /**
    *Gets the value of the 'PSTFileSID' property.
    */      
    public String getPSTFileSID()
    {
        if(PSTFileSID == null)
        {
            PSTFileSID = "";
        }
        return PSTFileSID;
    }

   /**
    *Sets the value of the 'PSTFileSID' property.
    */   
    public void setPSTFileSID(String PSTFileSID)
    {
        String _oldPSTFileSID = this.PSTFileSID;
        this.PSTFileSID = PSTFileSID;
        firePropertyChange(Fields.PST_FILE_SID, _oldPSTFileSID, this.PSTFileSID); 
    }

   /**
    *Gets the value of the 'DiscoveredTime' property.
    */ 
    public Integer getDiscoveredTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getDiscoveredTime();
        }
        else{
            return discoveredTime;
        }
    }

   /**
    *Gets the value of the 'DiscoveredTime' property.
    */      
    public int getDiscoveredTime()
    {
        if(discoveredTime == null)
        {
            discoveredTime = 0;
        }
        return discoveredTime;
    }

   /**
    *Sets the value of the 'DiscoveredTime' property.
    */   
    public void setDiscoveredTime(int discoveredTime)
    {
        Integer _oldDiscoveredTime = this.discoveredTime;
        this.discoveredTime = discoveredTime;
        firePropertyChange(Fields.DISCOVERED_TIME, _oldDiscoveredTime, this.discoveredTime); 
    }

   /**
    *Gets the value of the 'DeletedTime' property.
    */ 
    public Integer getDeletedTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeletedTime();
        }
        else{
            return deletedTime;
        }
    }

   /**
    *Gets the value of the 'DeletedTime' property.
    */      
    public int getDeletedTime()
    {
        if(deletedTime == null)
        {
            deletedTime = 0;
        }
        return deletedTime;
    }

   /**
    *Sets the value of the 'DeletedTime' property.
    */   
    public void setDeletedTime(int deletedTime)
    {
        Integer _oldDeletedTime = this.deletedTime;
        this.deletedTime = deletedTime;
        firePropertyChange(Fields.DELETED_TIME, _oldDeletedTime, this.deletedTime); 
    }

   /**
    *Gets the value of the 'FileModTime' property.
    */ 
    public Integer getFileModTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileModTime();
        }
        else{
            return fileModTime;
        }
    }

   /**
    *Gets the value of the 'FileModTime' property.
    */      
    public int getFileModTime()
    {
        if(fileModTime == null)
        {
            fileModTime = 0;
        }
        return fileModTime;
    }

   /**
    *Sets the value of the 'FileModTime' property.
    */   
    public void setFileModTime(int fileModTime)
    {
        Integer _oldFileModTime = this.fileModTime;
        this.fileModTime = fileModTime;
        firePropertyChange(Fields.FILE_MOD_TIME, _oldFileModTime, this.fileModTime); 
    }

   /**
    *Gets the value of the 'FileCreationTime' property.
    */ 
    public Integer getFileCreationTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileCreationTime();
        }
        else{
            return fileCreationTime;
        }
    }

   /**
    *Gets the value of the 'FileCreationTime' property.
    */      
    public int getFileCreationTime()
    {
        if(fileCreationTime == null)
        {
            fileCreationTime = 0;
        }
        return fileCreationTime;
    }

   /**
    *Sets the value of the 'FileCreationTime' property.
    */   
    public void setFileCreationTime(int fileCreationTime)
    {
        Integer _oldFileCreationTime = this.fileCreationTime;
        this.fileCreationTime = fileCreationTime;
        firePropertyChange(Fields.FILE_CREATION_TIME, _oldFileCreationTime, this.fileCreationTime); 
    }

   /**
    *Gets the value of the 'MAlias' property.
    */ 
    public Long getMAlias(boolean checkNull)
    {
        if(checkNull)
        {
            return getMAlias();
        }
        else{
            return MAlias;
        }
    }

   /**
    *Gets the value of the 'MAlias' property.
    */      
    public long getMAlias()
    {
        if(MAlias == null)
        {
            MAlias = 0L;
        }
        return MAlias;
    }

   /**
    *Sets the value of the 'MAlias' property.
    */   
    public void setMAlias(long MAlias)
    {
        Long _oldMAlias = this.MAlias;
        this.MAlias = MAlias;
        firePropertyChange(Fields.M_ALIAS, _oldMAlias, this.MAlias); 
    }

   /**
    *Gets the value of the 'PstFileSize' property.
    */ 
    public Long getPstFileSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getPstFileSize();
        }
        else{
            return pstFileSize;
        }
    }

   /**
    *Gets the value of the 'PstFileSize' property.
    */      
    public long getPstFileSize()
    {
        if(pstFileSize == null)
        {
            pstFileSize = 0L;
        }
        return pstFileSize;
    }

   /**
    *Sets the value of the 'PstFileSize' property.
    */   
    public void setPstFileSize(long pstFileSize)
    {
        Long _oldPstFileSize = this.pstFileSize;
        this.pstFileSize = pstFileSize;
        firePropertyChange(Fields.PST_FILE_SIZE, _oldPstFileSize, this.pstFileSize); 
    }

   /**
    *Gets the value of the 'NumOfMessages' property.
    */ 
    public Long getNumOfMessages(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumOfMessages();
        }
        else{
            return numOfMessages;
        }
    }

   /**
    *Gets the value of the 'NumOfMessages' property.
    */      
    public long getNumOfMessages()
    {
        if(numOfMessages == null)
        {
            numOfMessages = 0L;
        }
        return numOfMessages;
    }

   /**
    *Sets the value of the 'NumOfMessages' property.
    */   
    public void setNumOfMessages(long numOfMessages)
    {
        Long _oldNumOfMessages = this.numOfMessages;
        this.numOfMessages = numOfMessages;
        firePropertyChange(Fields.NUM_OF_MESSAGES, _oldNumOfMessages, this.numOfMessages); 
    }

   /**
    *Gets the value of the 'EstStagingTime' property.
    */ 
    public Integer getEstStagingTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getEstStagingTime();
        }
        else{
            return estStagingTime;
        }
    }

   /**
    *Gets the value of the 'EstStagingTime' property.
    */      
    public int getEstStagingTime()
    {
        if(estStagingTime == null)
        {
            estStagingTime = 0;
        }
        return estStagingTime;
    }

   /**
    *Sets the value of the 'EstStagingTime' property.
    */   
    public void setEstStagingTime(int estStagingTime)
    {
        Integer _oldEstStagingTime = this.estStagingTime;
        this.estStagingTime = estStagingTime;
        firePropertyChange(Fields.EST_STAGING_TIME, _oldEstStagingTime, this.estStagingTime); 
    }

   /**
    *Gets the value of the 'EstArchivingTime' property.
    */ 
    public Integer getEstArchivingTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getEstArchivingTime();
        }
        else{
            return estArchivingTime;
        }
    }

   /**
    *Gets the value of the 'EstArchivingTime' property.
    */      
    public int getEstArchivingTime()
    {
        if(estArchivingTime == null)
        {
            estArchivingTime = 0;
        }
        return estArchivingTime;
    }

   /**
    *Sets the value of the 'EstArchivingTime' property.
    */   
    public void setEstArchivingTime(int estArchivingTime)
    {
        Integer _oldEstArchivingTime = this.estArchivingTime;
        this.estArchivingTime = estArchivingTime;
        firePropertyChange(Fields.EST_ARCHIVING_TIME, _oldEstArchivingTime, this.estArchivingTime); 
    }

   /**
    *Gets the value of the 'InLastJobId' property.
    */ 
    public Long getInLastJobId(boolean checkNull)
    {
        if(checkNull)
        {
            return getInLastJobId();
        }
        else{
            return inLastJobId;
        }
    }

   /**
    *Gets the value of the 'InLastJobId' property.
    */      
    public long getInLastJobId()
    {
        if(inLastJobId == null)
        {
            inLastJobId = 0L;
        }
        return inLastJobId;
    }

   /**
    *Sets the value of the 'InLastJobId' property.
    */   
    public void setInLastJobId(long inLastJobId)
    {
        Long _oldInLastJobId = this.inLastJobId;
        this.inLastJobId = inLastJobId;
        firePropertyChange(Fields.IN_LAST_JOB_ID, _oldInLastJobId, this.inLastJobId); 
    }

   /**
    *Gets the value of the 'Result' property.
    */ 
    public Integer getResult(boolean checkNull)
    {
        if(checkNull)
        {
            return getResult();
        }
        else{
            return result;
        }
    }

   /**
    *Gets the value of the 'Result' property.
    */      
    public int getResult()
    {
        if(result == null)
        {
            result = 0;
        }
        return result;
    }

   /**
    *Sets the value of the 'Result' property.
    */   
    public void setResult(int result)
    {
        Integer _oldResult = this.result;
        this.result = result;
        firePropertyChange(Fields.RESULT, _oldResult, this.result); 
    }

   /**
    *Gets the value of the 'PstID' property.
    */ 
    public Integer getPstID(boolean checkNull)
    {
        if(checkNull)
        {
            return getPstID();
        }
        else{
            return pstID;
        }
    }

   /**
    *Gets the value of the 'PstID' property.
    */      
    public int getPstID()
    {
        if(pstID == null)
        {
            pstID = 0;
        }
        return pstID;
    }

   /**
    *Sets the value of the 'PstID' property.
    */   
    public void setPstID(int pstID)
    {
        Integer _oldPstID = this.pstID;
        this.pstID = pstID;
        firePropertyChange(Fields.PST_ID, _oldPstID, this.pstID); 
    }

   /**
    *Gets the value of the 'LastJobId' property.
    */ 
    public Long getLastJobId(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastJobId();
        }
        else{
            return lastJobId;
        }
    }

   /**
    *Gets the value of the 'LastJobId' property.
    */      
    public long getLastJobId()
    {
        if(lastJobId == null)
        {
            lastJobId = 0L;
        }
        return lastJobId;
    }

   /**
    *Sets the value of the 'LastJobId' property.
    */   
    public void setLastJobId(long lastJobId)
    {
        Long _oldLastJobId = this.lastJobId;
        this.lastJobId = lastJobId;
        firePropertyChange(Fields.LAST_JOB_ID, _oldLastJobId, this.lastJobId); 
    }

   /**
    *Gets the value of the 'SubclientId' property.
    */ 
    public Integer getSubclientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclientId();
        }
        else{
            return subclientId;
        }
    }

   /**
    *Gets the value of the 'SubclientId' property.
    */      
    public int getSubclientId()
    {
        if(subclientId == null)
        {
            subclientId = 0;
        }
        return subclientId;
    }

   /**
    *Sets the value of the 'SubclientId' property.
    */   
    public void setSubclientId(int subclientId)
    {
        Integer _oldSubclientId = this.subclientId;
        this.subclientId = subclientId;
        firePropertyChange(Fields.SUBCLIENT_ID, _oldSubclientId, this.subclientId); 
    }

   /**
    *Gets the value of the 'BackupSetId' property.
    */ 
    public Integer getBackupSetId(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupSetId();
        }
        else{
            return backupSetId;
        }
    }

   /**
    *Gets the value of the 'BackupSetId' property.
    */      
    public int getBackupSetId()
    {
        if(backupSetId == null)
        {
            backupSetId = 0;
        }
        return backupSetId;
    }

   /**
    *Sets the value of the 'BackupSetId' property.
    */   
    public void setBackupSetId(int backupSetId)
    {
        Integer _oldBackupSetId = this.backupSetId;
        this.backupSetId = backupSetId;
        firePropertyChange(Fields.BACKUP_SET_ID, _oldBackupSetId, this.backupSetId); 
    }

   /**
    *Gets the value of the 'UserMachineAssociatedClientName' property.
    */ 
    public String getUserMachineAssociatedClientName(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserMachineAssociatedClientName();
        }
        else{
            return userMachineAssociatedClientName;
        }
    }

   /**
    *Gets the value of the 'UserMachineAssociatedClientName' property.
    */      
    public String getUserMachineAssociatedClientName()
    {
        if(userMachineAssociatedClientName == null)
        {
            userMachineAssociatedClientName = "";
        }
        return userMachineAssociatedClientName;
    }

   /**
    *Sets the value of the 'UserMachineAssociatedClientName' property.
    */   
    public void setUserMachineAssociatedClientName(String userMachineAssociatedClientName)
    {
        String _oldUserMachineAssociatedClientName = this.userMachineAssociatedClientName;
        this.userMachineAssociatedClientName = userMachineAssociatedClientName;
        firePropertyChange(Fields.USER_MACHINE_ASSOCIATED_CLIENT_NAME, _oldUserMachineAssociatedClientName, this.userMachineAssociatedClientName); 
    }

   /**
    *Gets the names of the fields declared in the PSTARCHFILEINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USER_NAME);
        allFields.add(Fields.PST_FILE_PATH);
        allFields.add(Fields.ERROR_CODE);
        allFields.add(Fields.STATE);
        allFields.add(Fields.USER_MACHINE_ASSOC_ID);
        allFields.add(Fields.PST_FILE_SID);
        allFields.add(Fields.DISCOVERED_TIME);
        allFields.add(Fields.DELETED_TIME);
        allFields.add(Fields.FILE_MOD_TIME);
        allFields.add(Fields.FILE_CREATION_TIME);
        allFields.add(Fields.M_ALIAS);
        allFields.add(Fields.PST_FILE_SIZE);
        allFields.add(Fields.NUM_OF_MESSAGES);
        allFields.add(Fields.EST_STAGING_TIME);
        allFields.add(Fields.EST_ARCHIVING_TIME);
        allFields.add(Fields.IN_LAST_JOB_ID);
        allFields.add(Fields.RESULT);
        allFields.add(Fields.PST_ID);
        allFields.add(Fields.LAST_JOB_ID);
        allFields.add(Fields.SUBCLIENT_ID);
        allFields.add(Fields.BACKUP_SET_ID);
        allFields.add(Fields.USER_MACHINE_ASSOCIATED_CLIENT_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PSTARCHFILEINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UserName);
        fDefList.add(FieldDefs.PSTFilePath);
        fDefList.add(FieldDefs.ErrorCode);
        fDefList.add(FieldDefs.State);
        fDefList.add(FieldDefs.UserMachineAssocId);
        fDefList.add(FieldDefs.PSTFileSID);
        fDefList.add(FieldDefs.DiscoveredTime);
        fDefList.add(FieldDefs.DeletedTime);
        fDefList.add(FieldDefs.FileModTime);
        fDefList.add(FieldDefs.FileCreationTime);
        fDefList.add(FieldDefs.MAlias);
        fDefList.add(FieldDefs.PstFileSize);
        fDefList.add(FieldDefs.NumOfMessages);
        fDefList.add(FieldDefs.EstStagingTime);
        fDefList.add(FieldDefs.EstArchivingTime);
        fDefList.add(FieldDefs.InLastJobId);
        fDefList.add(FieldDefs.Result);
        fDefList.add(FieldDefs.PstID);
        fDefList.add(FieldDefs.LastJobId);
        fDefList.add(FieldDefs.SubclientId);
        fDefList.add(FieldDefs.BackupSetId);
        fDefList.add(FieldDefs.UserMachineAssociatedClientName);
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
            case 0:
                if (id == 5915270)
                    return FieldDefs.DeletedTime;
            case 1:
                if (id == 923771)
                    return FieldDefs.BackupSetId;
                if (id == 1770601)
                    return FieldDefs.NumOfMessages;
                if (id == 5097501)
                    return FieldDefs.Result;
            case 2:
                if (id == 12998722)
                    return FieldDefs.EstStagingTime;
                if (id == 14046402)
                    return FieldDefs.LastJobId;
            case 3:
                if (id == 10268693)
                    return FieldDefs.ErrorCode;
            case 4:
                if (id == 1768694)
                    return FieldDefs.UserName;
                if (id == 12388754)
                    return FieldDefs.PSTFilePath;
            case 5:
                if (id == 4643795)
                    return FieldDefs.FileModTime;
                if (id == 6394165)
                    return FieldDefs.DiscoveredTime;
                if (id == 10772765)
                    return FieldDefs.InLastJobId;
            case 6:
                if (id == 13386356)
                    return FieldDefs.UserMachineAssocId;
            case 7:
                if (id == 2870787)
                    return FieldDefs.MAlias;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 1106318)
                    return FieldDefs.PstFileSize;
                if (id == 1496198)
                    return FieldDefs.EstArchivingTime;
                if (id == 5384888)
                    return FieldDefs.UserMachineAssociatedClientName;
                if (id == 6310828)
                    return FieldDefs.PstID;
                if (id == 10794118)
                    return FieldDefs.SubclientId;
                if (id == 11771368)
                    return FieldDefs.FileCreationTime;
            case 9:
                if (id == 4731329)
                    return FieldDefs.PSTFileSID;
                if (id == 9094289)
                    return FieldDefs.State;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10237969;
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
            case 0:
                if (id == 5915270)
                        return this.deletedTime;
            case 1:
                if (id == 923771)
                        return this.backupSetId;
                if (id == 1770601)
                        return this.numOfMessages;
                if (id == 5097501)
                        return this.result;
            case 2:
                if (id == 12998722)
                        return this.estStagingTime;
                if (id == 14046402)
                        return this.lastJobId;
            case 3:
                if (id == 10268693)
                        return this.errorCode;
            case 4:
                if (id == 1768694)
                        return this.userName;
                if (id == 12388754)
                        return this.PSTFilePath;
            case 5:
                if (id == 4643795)
                        return this.fileModTime;
                if (id == 6394165)
                        return this.discoveredTime;
                if (id == 10772765)
                        return this.inLastJobId;
            case 6:
                if (id == 13386356)
                        return this.userMachineAssocId;
            case 7:
                if (id == 2870787)
                        return this.MAlias;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 1106318)
                        return this.pstFileSize;
                if (id == 1496198)
                        return this.estArchivingTime;
                if (id == 5384888)
                        return this.userMachineAssociatedClientName;
                if (id == 6310828)
                        return this.pstID;
                if (id == 10794118)
                        return this.subclientId;
                if (id == 11771368)
                        return this.fileCreationTime;
            case 9:
                if (id == 4731329)
                        return this.PSTFileSID;
                if (id == 9094289)
                        return this.state;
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
            case 0:
                if (id == 5915270)
                {
                    this.deletedTime = (Integer)value;
                    return;
                }
            case 1:
                if (id == 923771)
                {
                    this.backupSetId = (Integer)value;
                    return;
                }
                if (id == 1770601)
                {
                    this.numOfMessages = (Long)value;
                    return;
                }
                if (id == 5097501)
                {
                    this.result = (Integer)value;
                    return;
                }
            case 2:
                if (id == 12998722)
                {
                    this.estStagingTime = (Integer)value;
                    return;
                }
                if (id == 14046402)
                {
                    this.lastJobId = (Long)value;
                    return;
                }
            case 3:
                if (id == 10268693)
                {
                    this.errorCode = (Integer)value;
                    return;
                }
            case 4:
                if (id == 1768694)
                {
                    this.userName = (String)value;
                    return;
                }
                if (id == 12388754)
                {
                    this.PSTFilePath = (String)value;
                    return;
                }
            case 5:
                if (id == 4643795)
                {
                    this.fileModTime = (Integer)value;
                    return;
                }
                if (id == 6394165)
                {
                    this.discoveredTime = (Integer)value;
                    return;
                }
                if (id == 10772765)
                {
                    this.inLastJobId = (Long)value;
                    return;
                }
            case 6:
                if (id == 13386356)
                {
                    this.userMachineAssocId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 2870787)
                {
                    this.MAlias = (Long)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 1106318)
                {
                    this.pstFileSize = (Long)value;
                    return;
                }
                if (id == 1496198)
                {
                    this.estArchivingTime = (Integer)value;
                    return;
                }
                if (id == 5384888)
                {
                    this.userMachineAssociatedClientName = (String)value;
                    return;
                }
                if (id == 6310828)
                {
                    this.pstID = (Integer)value;
                    return;
                }
                if (id == 10794118)
                {
                    this.subclientId = (Integer)value;
                    return;
                }
                if (id == 11771368)
                {
                    this.fileCreationTime = (Integer)value;
                    return;
                }
            case 9:
                if (id == 4731329)
                {
                    this.PSTFileSID = (String)value;
                    return;
                }
                if (id == 9094289)
                {
                    this.state = (Integer)value;
                    return;
                }
        }
    }
}
