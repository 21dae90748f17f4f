package telnerex.msgs.MediaManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MediaCatalogInfoResp Java Class definition</p>
*/

@Id(4784243)
@TagId(10)
public class MediaCatalogInfoResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MEDIA_ID = "mediaId";
        String TAPE_BARCODE = "tapeBarcode";
        String JOB_ID = "jobId";
        String CLIENT_NAME = "clientName";
        String GALAXY_VERSION = "galaxyVersion";
        String COMMCELL_NUMBER = "commcellNumber";
        String APP_TYPE = "appType";
        String IS_CATALOG_COMPLETE = "isCatalogComplete";
        String FILE_MARK = "fileMark";
        String BACKUP_LEVEL_NAME = "backupLevelName";
        String BACKUP_TIME = "backupTime";
        String ARCH_FILE_TYPE = "archFileType";
        String ARCHIVE_FILE_NAME = "archiveFileName";
        String ARCH_FILE_ID = "archFileId";
        String ARCH_GROUP_NAME = "archGroupName";
        String ARCH_GROUP_ID = "archGroupId";
        String ARCH_GROUP_COPY_NAME = "archGroupCopyName";
        String ARCH_GROUP_COPY_ID = "archGroupCopyId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MediaId = new BinaryFieldDef(Fields.MEDIA_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1249311, false, false);
        BinaryFieldDef TapeBarcode = new BinaryFieldDef(Fields.TAPE_BARCODE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9609470, false, false);
        BinaryFieldDef JobId = new BinaryFieldDef(Fields.JOB_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 633272, false, false);
        BinaryFieldDef ClientName = new BinaryFieldDef(Fields.CLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11732214, false, false);
        BinaryFieldDef GalaxyVersion = new BinaryFieldDef(Fields.GALAXY_VERSION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 425896, false, false);
        BinaryFieldDef CommcellNumber = new BinaryFieldDef(Fields.COMMCELL_NUMBER, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 14454615, false, false);
        BinaryFieldDef AppType = new BinaryFieldDef(Fields.APP_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11371771, false, false);
        BinaryFieldDef IsCatalogComplete = new BinaryFieldDef(Fields.IS_CATALOG_COMPLETE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5455336, false, false);
        BinaryFieldDef FileMark = new BinaryFieldDef(Fields.FILE_MARK, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 2445929, false, false);
        BinaryFieldDef BackupLevelName = new BinaryFieldDef(Fields.BACKUP_LEVEL_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5385357, false, false);
        BinaryFieldDef BackupTime = new BinaryFieldDef(Fields.BACKUP_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 5475247, false, false);
        BinaryFieldDef ArchFileType = new BinaryFieldDef(Fields.ARCH_FILE_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6183244, false, false);
        BinaryFieldDef ArchiveFileName = new BinaryFieldDef(Fields.ARCHIVE_FILE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6629641, false, false);
        BinaryFieldDef ArchFileId = new BinaryFieldDef(Fields.ARCH_FILE_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5714861, false, false);
        BinaryFieldDef ArchGroupName = new BinaryFieldDef(Fields.ARCH_GROUP_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1236468, false, false);
        BinaryFieldDef ArchGroupId = new BinaryFieldDef(Fields.ARCH_GROUP_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 210628, false, false);
        BinaryFieldDef ArchGroupCopyName = new BinaryFieldDef(Fields.ARCH_GROUP_COPY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1204873, false, false);
        BinaryFieldDef ArchGroupCopyId = new BinaryFieldDef(Fields.ARCH_GROUP_COPY_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13950105, false, false);
    }

    protected String  mediaId = null;
    protected String  tapeBarcode = null;
    protected Long  jobId = null;
    protected String  clientName = null;
    protected String  galaxyVersion = null;
    protected Long  commcellNumber = null;
    protected Integer  appType = null;
    protected Boolean  isCatalogComplete = null;
    protected Long  fileMark = null;
    protected String  backupLevelName = null;
    protected Long  backupTime = null;
    protected Integer  archFileType = null;
    protected String  archiveFileName = null;
    protected String  archFileId = null;
    protected String  archGroupName = null;
    protected String  archGroupId = null;
    protected String  archGroupCopyName = null;
    protected String  archGroupCopyId = null;

    public MediaCatalogInfoResp()
    {
    }

   /**
    *Gets the value of the 'MediaId' property.
    */ 
    public String getMediaId(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaId();
        }
        else{
            return mediaId;
        }
    }

   /**
    *Gets the value of the 'MediaId' property.
    */      
    public String getMediaId()
    {
        if(mediaId == null)
        {
            mediaId = "";
        }
        return mediaId;
    }

   /**
    *Sets the value of the 'MediaId' property.
    */   
    public void setMediaId(String mediaId)
    {
        String _oldMediaId = this.mediaId;
        this.mediaId = mediaId;
        firePropertyChange(Fields.MEDIA_ID, _oldMediaId, this.mediaId); 
    }

   /**
    *Gets the value of the 'TapeBarcode' property.
    */ 
    public String getTapeBarcode(boolean checkNull)
    {
        if(checkNull)
        {
            return getTapeBarcode();
        }
        else{
            return tapeBarcode;
        }
    }

   /**
    *Gets the value of the 'TapeBarcode' property.
    */      
    public String getTapeBarcode()
    {
        if(tapeBarcode == null)
        {
            tapeBarcode = "";
        }
        return tapeBarcode;
    }

   /**
    *Sets the value of the 'TapeBarcode' property.
    */   
    public void setTapeBarcode(String tapeBarcode)
    {
        String _oldTapeBarcode = this.tapeBarcode;
        this.tapeBarcode = tapeBarcode;
        firePropertyChange(Fields.TAPE_BARCODE, _oldTapeBarcode, this.tapeBarcode); 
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
    *Gets the value of the 'ClientName' property.
    */ 
    public String getClientName(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientName();
        }
        else{
            return clientName;
        }
    }

   /**
    *Gets the value of the 'ClientName' property.
    */      
    public String getClientName()
    {
        if(clientName == null)
        {
            clientName = "";
        }
        return clientName;
    }

   /**
    *Sets the value of the 'ClientName' property.
    */   
    public void setClientName(String clientName)
    {
        String _oldClientName = this.clientName;
        this.clientName = clientName;
        firePropertyChange(Fields.CLIENT_NAME, _oldClientName, this.clientName); 
    }

   /**
    *Gets the value of the 'GalaxyVersion' property.
    */ 
    public String getGalaxyVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getGalaxyVersion();
        }
        else{
            return galaxyVersion;
        }
    }

   /**
    *Gets the value of the 'GalaxyVersion' property.
    */      
    public String getGalaxyVersion()
    {
        if(galaxyVersion == null)
        {
            galaxyVersion = "";
        }
        return galaxyVersion;
    }

   /**
    *Sets the value of the 'GalaxyVersion' property.
    */   
    public void setGalaxyVersion(String galaxyVersion)
    {
        String _oldGalaxyVersion = this.galaxyVersion;
        this.galaxyVersion = galaxyVersion;
        firePropertyChange(Fields.GALAXY_VERSION, _oldGalaxyVersion, this.galaxyVersion); 
    }

   /**
    *Gets the value of the 'CommcellNumber' property.
    */ 
    public Long getCommcellNumber(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommcellNumber();
        }
        else{
            return commcellNumber;
        }
    }

   /**
    *Gets the value of the 'CommcellNumber' property.
    */      
    public long getCommcellNumber()
    {
        if(commcellNumber == null)
        {
            commcellNumber = 0L;
        }
        return commcellNumber;
    }

   /**
    *Sets the value of the 'CommcellNumber' property.
    */   
    public void setCommcellNumber(long commcellNumber)
    {
        Long _oldCommcellNumber = this.commcellNumber;
        this.commcellNumber = commcellNumber;
        firePropertyChange(Fields.COMMCELL_NUMBER, _oldCommcellNumber, this.commcellNumber); 
    }

   /**
    *Gets the value of the 'AppType' property.
    */ 
    public Integer getAppType(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppType();
        }
        else{
            return appType;
        }
    }

   /**
    *Gets the value of the 'AppType' property.
    */      
    public int getAppType()
    {
        if(appType == null)
        {
            appType = 0;
        }
        return appType;
    }

   /**
    *Sets the value of the 'AppType' property.
    */   
    public void setAppType(int appType)
    {
        Integer _oldAppType = this.appType;
        this.appType = appType;
        firePropertyChange(Fields.APP_TYPE, _oldAppType, this.appType); 
    }

   /**
    *Gets the value of the 'IsCatalogComplete' property.
    */ 
    public Boolean getIsCatalogComplete(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsCatalogComplete();
        }
        else{
            return isCatalogComplete;
        }
    }

   /**
    *Gets the value of the 'IsCatalogComplete' property.
    */      
    public boolean getIsCatalogComplete()
    {
        if(isCatalogComplete == null)
        {
            isCatalogComplete = false;
        }
        return isCatalogComplete;
    }

   /**
    *Sets the value of the 'IsCatalogComplete' property.
    */   
    public void setIsCatalogComplete(boolean isCatalogComplete)
    {
        Boolean _oldIsCatalogComplete = this.isCatalogComplete;
        this.isCatalogComplete = isCatalogComplete;
        firePropertyChange(Fields.IS_CATALOG_COMPLETE, _oldIsCatalogComplete, this.isCatalogComplete); 
    }

   /**
    *Gets the value of the 'FileMark' property.
    */ 
    public Long getFileMark(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileMark();
        }
        else{
            return fileMark;
        }
    }

   /**
    *Gets the value of the 'FileMark' property.
    */      
    public long getFileMark()
    {
        if(fileMark == null)
        {
            fileMark = 0L;
        }
        return fileMark;
    }

   /**
    *Sets the value of the 'FileMark' property.
    */   
    public void setFileMark(long fileMark)
    {
        Long _oldFileMark = this.fileMark;
        this.fileMark = fileMark;
        firePropertyChange(Fields.FILE_MARK, _oldFileMark, this.fileMark); 
    }

   /**
    *Gets the value of the 'BackupLevelName' property.
    */ 
    public String getBackupLevelName(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupLevelName();
        }
        else{
            return backupLevelName;
        }
    }

   /**
    *Gets the value of the 'BackupLevelName' property.
    */      
    public String getBackupLevelName()
    {
        if(backupLevelName == null)
        {
            backupLevelName = "";
        }
        return backupLevelName;
    }

   /**
    *Sets the value of the 'BackupLevelName' property.
    */   
    public void setBackupLevelName(String backupLevelName)
    {
        String _oldBackupLevelName = this.backupLevelName;
        this.backupLevelName = backupLevelName;
        firePropertyChange(Fields.BACKUP_LEVEL_NAME, _oldBackupLevelName, this.backupLevelName); 
    }

   /**
    *Gets the value of the 'BackupTime' property.
    */ 
    public Long getBackupTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupTime();
        }
        else{
            return backupTime;
        }
    }

   /**
    *Gets the value of the 'BackupTime' property.
    */      
    public long getBackupTime()
    {
        if(backupTime == null)
        {
            backupTime = 0L;
        }
        return backupTime;
    }

   /**
    *Sets the value of the 'BackupTime' property.
    */   
    public void setBackupTime(long backupTime)
    {
        Long _oldBackupTime = this.backupTime;
        this.backupTime = backupTime;
        firePropertyChange(Fields.BACKUP_TIME, _oldBackupTime, this.backupTime); 
    }

   /**
    *Gets the value of the 'ArchFileType' property.
    */ 
    public Integer getArchFileType(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchFileType();
        }
        else{
            return archFileType;
        }
    }

   /**
    *Gets the value of the 'ArchFileType' property.
    */      
    public int getArchFileType()
    {
        if(archFileType == null)
        {
            archFileType = 0;
        }
        return archFileType;
    }

   /**
    *Sets the value of the 'ArchFileType' property.
    */   
    public void setArchFileType(int archFileType)
    {
        Integer _oldArchFileType = this.archFileType;
        this.archFileType = archFileType;
        firePropertyChange(Fields.ARCH_FILE_TYPE, _oldArchFileType, this.archFileType); 
    }

   /**
    *Gets the value of the 'ArchiveFileName' property.
    */ 
    public String getArchiveFileName(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchiveFileName();
        }
        else{
            return archiveFileName;
        }
    }

   /**
    *Gets the value of the 'ArchiveFileName' property.
    */      
    public String getArchiveFileName()
    {
        if(archiveFileName == null)
        {
            archiveFileName = "";
        }
        return archiveFileName;
    }

   /**
    *Sets the value of the 'ArchiveFileName' property.
    */   
    public void setArchiveFileName(String archiveFileName)
    {
        String _oldArchiveFileName = this.archiveFileName;
        this.archiveFileName = archiveFileName;
        firePropertyChange(Fields.ARCHIVE_FILE_NAME, _oldArchiveFileName, this.archiveFileName); 
    }

   /**
    *Gets the value of the 'ArchFileId' property.
    */ 
    public String getArchFileId(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchFileId();
        }
        else{
            return archFileId;
        }
    }

   /**
    *Gets the value of the 'ArchFileId' property.
    */      
    public String getArchFileId()
    {
        if(archFileId == null)
        {
            archFileId = "";
        }
        return archFileId;
    }

   /**
    *Sets the value of the 'ArchFileId' property.
    */   
    public void setArchFileId(String archFileId)
    {
        String _oldArchFileId = this.archFileId;
        this.archFileId = archFileId;
        firePropertyChange(Fields.ARCH_FILE_ID, _oldArchFileId, this.archFileId); 
    }

   /**
    *Gets the value of the 'ArchGroupName' property.
    */ 
    public String getArchGroupName(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchGroupName();
        }
        else{
            return archGroupName;
        }
    }

   /**
    *Gets the value of the 'ArchGroupName' property.
    */      
    public String getArchGroupName()
    {
        if(archGroupName == null)
        {
            archGroupName = "";
        }
        return archGroupName;
    }

   /**
    *Sets the value of the 'ArchGroupName' property.
    */   
    public void setArchGroupName(String archGroupName)
    {
        String _oldArchGroupName = this.archGroupName;
        this.archGroupName = archGroupName;
        firePropertyChange(Fields.ARCH_GROUP_NAME, _oldArchGroupName, this.archGroupName); 
    }

   /**
    *Gets the value of the 'ArchGroupId' property.
    */ 
    public String getArchGroupId(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchGroupId();
        }
        else{
            return archGroupId;
        }
    }

   /**
    *Gets the value of the 'ArchGroupId' property.
    */      
    public String getArchGroupId()
    {
        if(archGroupId == null)
        {
            archGroupId = "";
        }
        return archGroupId;
    }

   /**
    *Sets the value of the 'ArchGroupId' property.
    */   
    public void setArchGroupId(String archGroupId)
    {
        String _oldArchGroupId = this.archGroupId;
        this.archGroupId = archGroupId;
        firePropertyChange(Fields.ARCH_GROUP_ID, _oldArchGroupId, this.archGroupId); 
    }

   /**
    *Gets the value of the 'ArchGroupCopyName' property.
    */ 
    public String getArchGroupCopyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchGroupCopyName();
        }
        else{
            return archGroupCopyName;
        }
    }

   /**
    *Gets the value of the 'ArchGroupCopyName' property.
    */      
    public String getArchGroupCopyName()
    {
        if(archGroupCopyName == null)
        {
            archGroupCopyName = "";
        }
        return archGroupCopyName;
    }

   /**
    *Sets the value of the 'ArchGroupCopyName' property.
    */   
    public void setArchGroupCopyName(String archGroupCopyName)
    {
        String _oldArchGroupCopyName = this.archGroupCopyName;
        this.archGroupCopyName = archGroupCopyName;
        firePropertyChange(Fields.ARCH_GROUP_COPY_NAME, _oldArchGroupCopyName, this.archGroupCopyName); 
    }

   /**
    *Gets the value of the 'ArchGroupCopyId' property.
    */ 
    public String getArchGroupCopyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchGroupCopyId();
        }
        else{
            return archGroupCopyId;
        }
    }

   /**
    *Gets the value of the 'ArchGroupCopyId' property.
    */      
    public String getArchGroupCopyId()
    {
        if(archGroupCopyId == null)
        {
            archGroupCopyId = "";
        }
        return archGroupCopyId;
    }

   /**
    *Sets the value of the 'ArchGroupCopyId' property.
    */   
    public void setArchGroupCopyId(String archGroupCopyId)
    {
        String _oldArchGroupCopyId = this.archGroupCopyId;
        this.archGroupCopyId = archGroupCopyId;
        firePropertyChange(Fields.ARCH_GROUP_COPY_ID, _oldArchGroupCopyId, this.archGroupCopyId); 
    }

   /**
    *Gets the names of the fields declared in the MEDIACATALOGINFORESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MEDIA_ID);
        allFields.add(Fields.TAPE_BARCODE);
        allFields.add(Fields.JOB_ID);
        allFields.add(Fields.CLIENT_NAME);
        allFields.add(Fields.GALAXY_VERSION);
        allFields.add(Fields.COMMCELL_NUMBER);
        allFields.add(Fields.APP_TYPE);
        allFields.add(Fields.IS_CATALOG_COMPLETE);
        allFields.add(Fields.FILE_MARK);
        allFields.add(Fields.BACKUP_LEVEL_NAME);
        allFields.add(Fields.BACKUP_TIME);
        allFields.add(Fields.ARCH_FILE_TYPE);
        allFields.add(Fields.ARCHIVE_FILE_NAME);
        allFields.add(Fields.ARCH_FILE_ID);
        allFields.add(Fields.ARCH_GROUP_NAME);
        allFields.add(Fields.ARCH_GROUP_ID);
        allFields.add(Fields.ARCH_GROUP_COPY_NAME);
        allFields.add(Fields.ARCH_GROUP_COPY_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MEDIACATALOGINFORESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MediaId);
        fDefList.add(FieldDefs.TapeBarcode);
        fDefList.add(FieldDefs.JobId);
        fDefList.add(FieldDefs.ClientName);
        fDefList.add(FieldDefs.GalaxyVersion);
        fDefList.add(FieldDefs.CommcellNumber);
        fDefList.add(FieldDefs.AppType);
        fDefList.add(FieldDefs.IsCatalogComplete);
        fDefList.add(FieldDefs.FileMark);
        fDefList.add(FieldDefs.BackupLevelName);
        fDefList.add(FieldDefs.BackupTime);
        fDefList.add(FieldDefs.ArchFileType);
        fDefList.add(FieldDefs.ArchiveFileName);
        fDefList.add(FieldDefs.ArchFileId);
        fDefList.add(FieldDefs.ArchGroupName);
        fDefList.add(FieldDefs.ArchGroupId);
        fDefList.add(FieldDefs.ArchGroupCopyName);
        fDefList.add(FieldDefs.ArchGroupCopyId);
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
                if (id == 9609470)
                    return FieldDefs.TapeBarcode;
            case 1:
                if (id == 1249311)
                    return FieldDefs.MediaId;
                if (id == 5714861)
                    return FieldDefs.ArchFileId;
                if (id == 6629641)
                    return FieldDefs.ArchiveFileName;
                if (id == 11371771)
                    return FieldDefs.AppType;
            case 2:
                if (id == 633272)
                    return FieldDefs.JobId;
            case 3:
                if (id == 1204873)
                    return FieldDefs.ArchGroupCopyName;
            case 4:
                if (id == 6183244)
                    return FieldDefs.ArchFileType;
                if (id == 11732214)
                    return FieldDefs.ClientName;
            case 5:
                if (id == 13950105)
                    return FieldDefs.ArchGroupCopyId;
                if (id == 14454615)
                    return FieldDefs.CommcellNumber;
            case 6:
                if (id == 425896)
                    return FieldDefs.GalaxyVersion;
                if (id == 5455336)
                    return FieldDefs.IsCatalogComplete;
            case 7:
                if (id == 5385357)
                    return FieldDefs.BackupLevelName;
                if (id == 5475247)
                    return FieldDefs.BackupTime;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 210628)
                    return FieldDefs.ArchGroupId;
                if (id == 1236468)
                    return FieldDefs.ArchGroupName;
            case 9:
                if (id == 2445929)
                    return FieldDefs.FileMark;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4784243;
    }

    public int getTagIdValue() 
    {
        return 10;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 9609470)
                        return this.tapeBarcode;
            case 1:
                if (id == 1249311)
                        return this.mediaId;
                if (id == 5714861)
                        return this.archFileId;
                if (id == 6629641)
                        return this.archiveFileName;
                if (id == 11371771)
                        return this.appType;
            case 2:
                if (id == 633272)
                        return this.jobId;
            case 3:
                if (id == 1204873)
                        return this.archGroupCopyName;
            case 4:
                if (id == 6183244)
                        return this.archFileType;
                if (id == 11732214)
                        return this.clientName;
            case 5:
                if (id == 13950105)
                        return this.archGroupCopyId;
                if (id == 14454615)
                        return this.commcellNumber;
            case 6:
                if (id == 425896)
                        return this.galaxyVersion;
                if (id == 5455336)
                        return this.isCatalogComplete;
            case 7:
                if (id == 5385357)
                        return this.backupLevelName;
                if (id == 5475247)
                        return this.backupTime;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 210628)
                        return this.archGroupId;
                if (id == 1236468)
                        return this.archGroupName;
            case 9:
                if (id == 2445929)
                        return this.fileMark;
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
                if (id == 9609470)
                {
                    this.tapeBarcode = (String)value;
                    return;
                }
            case 1:
                if (id == 1249311)
                {
                    this.mediaId = (String)value;
                    return;
                }
                if (id == 5714861)
                {
                    this.archFileId = (String)value;
                    return;
                }
                if (id == 6629641)
                {
                    this.archiveFileName = (String)value;
                    return;
                }
                if (id == 11371771)
                {
                    this.appType = (Integer)value;
                    return;
                }
            case 2:
                if (id == 633272)
                {
                    this.jobId = (Long)value;
                    return;
                }
            case 3:
                if (id == 1204873)
                {
                    this.archGroupCopyName = (String)value;
                    return;
                }
            case 4:
                if (id == 6183244)
                {
                    this.archFileType = (Integer)value;
                    return;
                }
                if (id == 11732214)
                {
                    this.clientName = (String)value;
                    return;
                }
            case 5:
                if (id == 13950105)
                {
                    this.archGroupCopyId = (String)value;
                    return;
                }
                if (id == 14454615)
                {
                    this.commcellNumber = (Long)value;
                    return;
                }
            case 6:
                if (id == 425896)
                {
                    this.galaxyVersion = (String)value;
                    return;
                }
                if (id == 5455336)
                {
                    this.isCatalogComplete = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 5385357)
                {
                    this.backupLevelName = (String)value;
                    return;
                }
                if (id == 5475247)
                {
                    this.backupTime = (Long)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 210628)
                {
                    this.archGroupId = (String)value;
                    return;
                }
                if (id == 1236468)
                {
                    this.archGroupName = (String)value;
                    return;
                }
            case 9:
                if (id == 2445929)
                {
                    this.fileMark = (Long)value;
                    return;
                }
        }
    }
}
