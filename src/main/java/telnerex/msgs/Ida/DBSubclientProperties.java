package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DBSubclientProperties Java Class definition</p>
*/

@Id(8641600)
@TagId(22)
public class DBSubclientProperties extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IMPERSONATION_TYPE = "impersonationType";
        String BACKUP_MODE = "backupMode";
        String IMPERSONATE_USER = "impersonateUser";
        String BACKUP_DB = "backupDB";
        String BACKUP_ARCHIVE_LOG = "backupArchiveLog";
        String DELETE_ARCHIVE_LOG = "deleteArchiveLog";
        String CONTROL_FILE_BACKUP = "controlFileBackup";
        String SP_FILE_BACKUP = "spFileBackup";
        String PRE_BACKUP_PROCESS = "preBackupProcess";
        String POST_BACKUP_PROCESS = "postBackupProcess";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ImpersonationType = new BinaryFieldDef(Fields.IMPERSONATION_TYPE, "", "", 379185611, "UserImpersonationType", 0, 0, 0, false, true, false, false, 0, 2725494, false, false);
        BinaryFieldDef BackupMode = new BinaryFieldDef(Fields.BACKUP_MODE, "", "", 371347109, "BackupMode", 0, 0, 0, false, true, false, false, 0, 5272197, false, false);
        BinaryFieldDef ImpersonateUser = new BinaryFieldDef(Fields.IMPERSONATE_USER, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 16751076, false, false);
        BinaryFieldDef BackupDB = new BinaryFieldDef(Fields.BACKUP_DB, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8000960, false, false);
        BinaryFieldDef BackupArchiveLog = new BinaryFieldDef(Fields.BACKUP_ARCHIVE_LOG, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5767812, false, false);
        BinaryFieldDef DeleteArchiveLog = new BinaryFieldDef(Fields.DELETE_ARCHIVE_LOG, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1966893, false, false);
        BinaryFieldDef ControlFileBackup = new BinaryFieldDef(Fields.CONTROL_FILE_BACKUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11680667, false, false);
        BinaryFieldDef SpFileBackup = new BinaryFieldDef(Fields.SP_FILE_BACKUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16491675, false, false);
        BinaryFieldDef PreBackupProcess = new BinaryFieldDef(Fields.PRE_BACKUP_PROCESS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13746282, false, false);
        BinaryFieldDef PostBackupProcess = new BinaryFieldDef(Fields.POST_BACKUP_PROCESS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7028109, false, false);
    }

    protected UserImpersonationType  impersonationType = null;
    protected BackupMode  backupMode = null;
    protected UserPassword  impersonateUser = null;
    protected Boolean  backupDB = null;
    protected Boolean  backupArchiveLog = null;
    protected Boolean  deleteArchiveLog = null;
    protected Boolean  controlFileBackup = null;
    protected Boolean  spFileBackup = null;
    protected String  preBackupProcess = null;
    protected String  postBackupProcess = null;

    public DBSubclientProperties()
    {
    }

   /**
    *Gets the value of the 'ImpersonationType' property.
    */ 
    public UserImpersonationType getImpersonationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getImpersonationType();
        }
        else{
            return impersonationType;
        }
    }

   /**
    *Gets the value of the 'ImpersonationType' property.
    */      
    public UserImpersonationType getImpersonationType()
    {
        return impersonationType;
    }

   /**
    *Sets the value of the 'ImpersonationType' property.
    */   
    public void setImpersonationType(UserImpersonationType impersonationType)
    {
        UserImpersonationType _oldImpersonationType = this.impersonationType;
        this.impersonationType = impersonationType;
        firePropertyChange(Fields.IMPERSONATION_TYPE, _oldImpersonationType, this.impersonationType); 
    }

   /**
    *Gets the value of the 'BackupMode' property.
    */ 
    public BackupMode getBackupMode(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupMode();
        }
        else{
            return backupMode;
        }
    }

   /**
    *Gets the value of the 'BackupMode' property.
    */      
    public BackupMode getBackupMode()
    {
        return backupMode;
    }

   /**
    *Sets the value of the 'BackupMode' property.
    */   
    public void setBackupMode(BackupMode backupMode)
    {
        BackupMode _oldBackupMode = this.backupMode;
        this.backupMode = backupMode;
        firePropertyChange(Fields.BACKUP_MODE, _oldBackupMode, this.backupMode); 
    }

   /**
    *Gets the value of the 'ImpersonateUser' property.
    */ 
    public UserPassword getImpersonateUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getImpersonateUser();
        }
        else{
            return impersonateUser;
        }
    }

   /**
    *Gets the value of the 'ImpersonateUser' property.
    */      
    public UserPassword getImpersonateUser()
    {
        if(impersonateUser == null)
        {
            impersonateUser = new UserPassword();
        }
        return impersonateUser;
    }

   /**
    *Sets the value of the 'ImpersonateUser' property.
    */   
    public void setImpersonateUser(UserPassword impersonateUser)
    {
        UserPassword _oldImpersonateUser = this.impersonateUser;
        this.impersonateUser = impersonateUser;
        firePropertyChange(Fields.IMPERSONATE_USER, _oldImpersonateUser, this.impersonateUser); 
    }

   /**
    *Gets the value of the 'BackupDB' property.
    */ 
    public Boolean getBackupDB(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupDB();
        }
        else{
            return backupDB;
        }
    }

   /**
    *Gets the value of the 'BackupDB' property.
    */      
    public boolean getBackupDB()
    {
        if(backupDB == null)
        {
            backupDB = false;
        }
        return backupDB;
    }

   /**
    *Sets the value of the 'BackupDB' property.
    */   
    public void setBackupDB(boolean backupDB)
    {
        Boolean _oldBackupDB = this.backupDB;
        this.backupDB = backupDB;
        firePropertyChange(Fields.BACKUP_DB, _oldBackupDB, this.backupDB); 
    }

   /**
    *Gets the value of the 'BackupArchiveLog' property.
    */ 
    public Boolean getBackupArchiveLog(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupArchiveLog();
        }
        else{
            return backupArchiveLog;
        }
    }

   /**
    *Gets the value of the 'BackupArchiveLog' property.
    */      
    public boolean getBackupArchiveLog()
    {
        if(backupArchiveLog == null)
        {
            backupArchiveLog = false;
        }
        return backupArchiveLog;
    }

   /**
    *Sets the value of the 'BackupArchiveLog' property.
    */   
    public void setBackupArchiveLog(boolean backupArchiveLog)
    {
        Boolean _oldBackupArchiveLog = this.backupArchiveLog;
        this.backupArchiveLog = backupArchiveLog;
        firePropertyChange(Fields.BACKUP_ARCHIVE_LOG, _oldBackupArchiveLog, this.backupArchiveLog); 
    }

   /**
    *Gets the value of the 'DeleteArchiveLog' property.
    */ 
    public Boolean getDeleteArchiveLog(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeleteArchiveLog();
        }
        else{
            return deleteArchiveLog;
        }
    }

   /**
    *Gets the value of the 'DeleteArchiveLog' property.
    */      
    public boolean getDeleteArchiveLog()
    {
        if(deleteArchiveLog == null)
        {
            deleteArchiveLog = false;
        }
        return deleteArchiveLog;
    }

   /**
    *Sets the value of the 'DeleteArchiveLog' property.
    */   
    public void setDeleteArchiveLog(boolean deleteArchiveLog)
    {
        Boolean _oldDeleteArchiveLog = this.deleteArchiveLog;
        this.deleteArchiveLog = deleteArchiveLog;
        firePropertyChange(Fields.DELETE_ARCHIVE_LOG, _oldDeleteArchiveLog, this.deleteArchiveLog); 
    }

   /**
    *Gets the value of the 'ControlFileBackup' property.
    */ 
    public Boolean getControlFileBackup(boolean checkNull)
    {
        if(checkNull)
        {
            return getControlFileBackup();
        }
        else{
            return controlFileBackup;
        }
    }

   /**
    *Gets the value of the 'ControlFileBackup' property.
    */      
    public boolean getControlFileBackup()
    {
        if(controlFileBackup == null)
        {
            controlFileBackup = false;
        }
        return controlFileBackup;
    }

   /**
    *Sets the value of the 'ControlFileBackup' property.
    */   
    public void setControlFileBackup(boolean controlFileBackup)
    {
        Boolean _oldControlFileBackup = this.controlFileBackup;
        this.controlFileBackup = controlFileBackup;
        firePropertyChange(Fields.CONTROL_FILE_BACKUP, _oldControlFileBackup, this.controlFileBackup); 
    }

   /**
    *Gets the value of the 'SpFileBackup' property.
    */ 
    public Boolean getSpFileBackup(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpFileBackup();
        }
        else{
            return spFileBackup;
        }
    }

   /**
    *Gets the value of the 'SpFileBackup' property.
    */      
    public boolean getSpFileBackup()
    {
        if(spFileBackup == null)
        {
            spFileBackup = false;
        }
        return spFileBackup;
    }

   /**
    *Sets the value of the 'SpFileBackup' property.
    */   
    public void setSpFileBackup(boolean spFileBackup)
    {
        Boolean _oldSpFileBackup = this.spFileBackup;
        this.spFileBackup = spFileBackup;
        firePropertyChange(Fields.SP_FILE_BACKUP, _oldSpFileBackup, this.spFileBackup); 
    }

   /**
    *Gets the value of the 'PreBackupProcess' property.
    */ 
    public String getPreBackupProcess(boolean checkNull)
    {
        if(checkNull)
        {
            return getPreBackupProcess();
        }
        else{
            return preBackupProcess;
        }
    }

   /**
    *Gets the value of the 'PreBackupProcess' property.
    */      
    public String getPreBackupProcess()
    {
        if(preBackupProcess == null)
        {
            preBackupProcess = "";
        }
        return preBackupProcess;
    }

   /**
    *Sets the value of the 'PreBackupProcess' property.
    */   
    public void setPreBackupProcess(String preBackupProcess)
    {
        String _oldPreBackupProcess = this.preBackupProcess;
        this.preBackupProcess = preBackupProcess;
        firePropertyChange(Fields.PRE_BACKUP_PROCESS, _oldPreBackupProcess, this.preBackupProcess); 
    }

   /**
    *Gets the value of the 'PostBackupProcess' property.
    */ 
    public String getPostBackupProcess(boolean checkNull)
    {
        if(checkNull)
        {
            return getPostBackupProcess();
        }
        else{
            return postBackupProcess;
        }
    }

   /**
    *Gets the value of the 'PostBackupProcess' property.
    */      
    public String getPostBackupProcess()
    {
        if(postBackupProcess == null)
        {
            postBackupProcess = "";
        }
        return postBackupProcess;
    }

   /**
    *Sets the value of the 'PostBackupProcess' property.
    */   
    public void setPostBackupProcess(String postBackupProcess)
    {
        String _oldPostBackupProcess = this.postBackupProcess;
        this.postBackupProcess = postBackupProcess;
        firePropertyChange(Fields.POST_BACKUP_PROCESS, _oldPostBackupProcess, this.postBackupProcess); 
    }

   /**
    *Gets the names of the fields declared in the DBSUBCLIENTPROPERTIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IMPERSONATION_TYPE);
        allFields.add(Fields.BACKUP_MODE);
        allFields.add(Fields.IMPERSONATE_USER);
        allFields.add(Fields.BACKUP_DB);
        allFields.add(Fields.BACKUP_ARCHIVE_LOG);
        allFields.add(Fields.DELETE_ARCHIVE_LOG);
        allFields.add(Fields.CONTROL_FILE_BACKUP);
        allFields.add(Fields.SP_FILE_BACKUP);
        allFields.add(Fields.PRE_BACKUP_PROCESS);
        allFields.add(Fields.POST_BACKUP_PROCESS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DBSUBCLIENTPROPERTIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ImpersonationType);
        fDefList.add(FieldDefs.BackupMode);
        fDefList.add(FieldDefs.ImpersonateUser);
        fDefList.add(FieldDefs.BackupDB);
        fDefList.add(FieldDefs.BackupArchiveLog);
        fDefList.add(FieldDefs.DeleteArchiveLog);
        fDefList.add(FieldDefs.ControlFileBackup);
        fDefList.add(FieldDefs.SpFileBackup);
        fDefList.add(FieldDefs.PreBackupProcess);
        fDefList.add(FieldDefs.PostBackupProcess);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        if (id == 8000960)
            return FieldDefs.BackupDB;
        if (id == 5767812)
            return FieldDefs.BackupArchiveLog;
        if (id == 1966893)
            return FieldDefs.DeleteArchiveLog;
        if (id == 11680667)
            return FieldDefs.ControlFileBackup;
        if (id == 16491675)
            return FieldDefs.SpFileBackup;
        if (id == 13746282)
            return FieldDefs.PreBackupProcess;
        if (id == 7028109)
            return FieldDefs.PostBackupProcess;
        switch (id % 10) 
        {
            case 4:
                if (id == 2725494)
                    return FieldDefs.ImpersonationType;
            case 6:
                if (id == 16751076)
                    return FieldDefs.ImpersonateUser;
            case 7:
                if (id == 5272197)
                    return FieldDefs.BackupMode;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8641600;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        if (id == 8000960)
            return this.backupDB;
        if (id == 5767812)
            return this.backupArchiveLog;
        if (id == 1966893)
            return this.deleteArchiveLog;
        if (id == 11680667)
            return this.controlFileBackup;
        if (id == 16491675)
            return this.spFileBackup;
        if (id == 13746282)
            return this.preBackupProcess;
        if (id == 7028109)
            return this.postBackupProcess;
        switch (id % 10) 
        {
            case 4:
                if (id == 2725494)
                        return this.impersonationType;
            case 6:
                if (id == 16751076)
                        return this.impersonateUser;
            case 7:
                if (id == 5272197)
                        return this.backupMode;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
        }
        return null;
    }

   /**
    *sets value for the field specified by id.
    */ 
    @SuppressWarnings("unchecked")
    public void setFieldValue(int id, Object value) 
    {
        if (id == 8000960)
        {
            this.backupDB = (Boolean)value;
            return;
        }
        if (id == 5767812)
        {
            this.backupArchiveLog = (Boolean)value;
            return;
        }
        if (id == 1966893)
        {
            this.deleteArchiveLog = (Boolean)value;
            return;
        }
        if (id == 11680667)
        {
            this.controlFileBackup = (Boolean)value;
            return;
        }
        if (id == 16491675)
        {
            this.spFileBackup = (Boolean)value;
            return;
        }
        if (id == 13746282)
        {
            this.preBackupProcess = (String)value;
            return;
        }
        if (id == 7028109)
        {
            this.postBackupProcess = (String)value;
            return;
        }
        switch (id % 10) 
        {
            case 4:
                if (id == 2725494)
                {
                    this.impersonationType = (UserImpersonationType)value;
                    return;
                }
            case 6:
                if (id == 16751076)
                {
                    this.impersonateUser = (UserPassword)value;
                    return;
                }
            case 7:
                if (id == 5272197)
                {
                    this.backupMode = (BackupMode)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
