package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.SyncWebFolderEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GResultItem Java Class definition</p>
*/

@Id(2412663)
@TagId(97)
public class GResultItem extends GResultItems implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FILE_PATH = "filePath";
        String DOCUMENT_ID = "documentId";
        String FILE_NAME_HTML = "fileNameHTML";
        String FOLDER_PATH = "folderPath";
        String FILE_NAME = "fileName";
        String CLIENT_NAME = "clientName";
        String SIZE_KB = "sizeKB";
        String ACCESS_TIME = "accessTime";
        String MODIFIED_TIME = "modifiedTime";
        String BACKUP_END_TIME = "backupEndTime";
        String APP_SPECIFIC = "appSpecific";
        String RESTORE_STATUS = "restoreStatus";
        String CLIENT_ID = "clientId";
        String APP_TYPE = "appType";
        String RESULT_ITEM_ID = "resultItemID";
        String SHARE_FOLDER = "shareFolder";
        String CUSTOM_PROPERTIES = "customProperties";
        String APP_ID = "appId";
        String TURBO_GUID = "turboGuid";
        String COMMCELL_NO = "commcellNo";
        String A_FILE_ID = "AFileId";
        String A_FILE_OFFSET = "AFileOffset";
        String DATA_TYPE = "dataType";
        String META_DATA = "metaData";
        String DOC_VECTOR = "docVector";
        String BACKUP_TIME = "backupTime";
        String DYN_TEASER = "dynTeaser";
        String VIEWSOURCEURL = "viewsourceurl";
        String MIME_TYPE = "MIMEType";
        String JOB_ID = "jobId";
        String TAGS = "tags";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FilePath = new BinaryFieldDef(Fields.FILE_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2535361, false, false);
        BinaryFieldDef DocumentId = new BinaryFieldDef(Fields.DOCUMENT_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7143318, false, false);
        BinaryFieldDef FileNameHTML = new BinaryFieldDef(Fields.FILE_NAME_HTML, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1727058, false, false);
        BinaryFieldDef FolderPath = new BinaryFieldDef(Fields.FOLDER_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10685875, false, false);
        BinaryFieldDef FileName = new BinaryFieldDef(Fields.FILE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2475559, false, false);
        BinaryFieldDef ClientName = new BinaryFieldDef(Fields.CLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11732214, false, false);
        BinaryFieldDef SizeKB = new BinaryFieldDef(Fields.SIZE_KB, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 4058392, false, false);
        BinaryFieldDef AccessTime = new BinaryFieldDef(Fields.ACCESS_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15608401, false, false);
        BinaryFieldDef ModifiedTime = new BinaryFieldDef(Fields.MODIFIED_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12008758, false, false);
        BinaryFieldDef BackupEndTime = new BinaryFieldDef(Fields.BACKUP_END_TIME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13757990, false, false);
        BinaryFieldDef AppSpecific = new BinaryFieldDef(Fields.APP_SPECIFIC, "", "", 1638129385, "GAppSpecificResult", 0, 0, 0, false, false, false, true, 0, 7542387, false, false);
        BinaryFieldDef RestoreStatus = new BinaryFieldDef(Fields.RESTORE_STATUS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7138336, false, false);
        BinaryFieldDef ClientId = new BinaryFieldDef(Fields.CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2438726, false, false);
        BinaryFieldDef AppType = new BinaryFieldDef(Fields.APP_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11371771, false, false);
        BinaryFieldDef ResultItemID = new BinaryFieldDef(Fields.RESULT_ITEM_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1078763, false, false);
        BinaryFieldDef ShareFolder = new BinaryFieldDef(Fields.SHARE_FOLDER, "", "", 312844074, "SyncWebFolderEntity", 0, 0, 0, false, false, false, true, 0, 6141229, false, false);
        BinaryFieldDef CustomProperties = new BinaryFieldDef(Fields.CUSTOM_PROPERTIES, "", "", 1633709373, "NameValueMaps", 0, 0, 0, false, false, false, true, 0, 12000132, false, false);
        BinaryFieldDef AppId = new BinaryFieldDef(Fields.APP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9142044, false, false);
        BinaryFieldDef TurboGuid = new BinaryFieldDef(Fields.TURBO_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15423943, false, false);
        BinaryFieldDef CommcellNo = new BinaryFieldDef(Fields.COMMCELL_NO, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11270351, false, false);
        BinaryFieldDef AFileId = new BinaryFieldDef(Fields.A_FILE_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 14845784, false, false);
        BinaryFieldDef AFileOffset = new BinaryFieldDef(Fields.A_FILE_OFFSET, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 11040848, false, false);
        BinaryFieldDef DataType = new BinaryFieldDef(Fields.DATA_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10685956, false, false);
        BinaryFieldDef MetaData = new BinaryFieldDef(Fields.META_DATA, "", "", 1629338854, "GResultItemMetaData", 0, 0, 0, false, false, false, true, 0, 2027343, false, false);
        BinaryFieldDef DocVector = new BinaryFieldDef(Fields.DOC_VECTOR, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15042715, false, false);
        BinaryFieldDef BackupTime = new BinaryFieldDef(Fields.BACKUP_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5475247, false, false);
        BinaryFieldDef DynTeaser = new BinaryFieldDef(Fields.DYN_TEASER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2831913, false, false);
        BinaryFieldDef Viewsourceurl = new BinaryFieldDef(Fields.VIEWSOURCEURL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6591087, false, false);
        BinaryFieldDef MIMEType = new BinaryFieldDef(Fields.MIME_TYPE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12248462, false, false);
        BinaryFieldDef JobId = new BinaryFieldDef(Fields.JOB_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 633272, false, false);
        BinaryFieldDef Tags = new BinaryFieldDef(Fields.TAGS, "", "", 1629988921, "Tags", 0, 0, 0, false, false, false, true, 0, 3552281, false, false);
        BinaryFieldDef ResultItem = new BinaryFieldDef("resultItem", "", "", 1629802615, "GResultItem", 0, 0, 0, true, false, false, true, 0, 15032528, true, false);
    }

    protected String  filePath = null;
    protected String  documentId = null;
    protected String  fileNameHTML = null;
    protected String  folderPath = null;
    protected String  fileName = null;
    protected String  clientName = null;
    protected Long  sizeKB = null;
    protected Integer  accessTime = null;
    protected Integer  modifiedTime = null;
    protected String  backupEndTime = null;
    protected GAppSpecificResult  appSpecific = null;
    protected Integer  restoreStatus = null;
    protected Integer  clientId = null;
    protected Integer  appType = null;
    protected String  resultItemID = null;
    protected SyncWebFolderEntity  shareFolder = null;
    protected NameValueMaps  customProperties = null;
    protected Integer  appId = null;
    protected String  turboGuid = null;
    protected Integer  commcellNo = null;
    protected Long  AFileId = null;
    protected Long  AFileOffset = null;
    protected Integer  dataType = null;
    protected GResultItemMetaData  metaData = null;
    protected String  docVector = null;
    protected Integer  backupTime = null;
    protected String  dynTeaser = null;
    protected String  viewsourceurl = null;
    protected String  MIMEType = null;
    protected Long  jobId = null;
    protected Tags  tags = null;

    public GResultItem()
    {
    }

   /**
    *Gets the value of the 'FilePath' property.
    */ 
    public String getFilePath(boolean checkNull)
    {
        if(checkNull)
        {
            return getFilePath();
        }
        else{
            return filePath;
        }
    }

   /**
    *Gets the value of the 'FilePath' property.
    */      
    public String getFilePath()
    {
        if(filePath == null)
        {
            filePath = "";
        }
        return filePath;
    }

   /**
    *Sets the value of the 'FilePath' property.
    */   
    public void setFilePath(String filePath)
    {
        String _oldFilePath = this.filePath;
        this.filePath = filePath;
        firePropertyChange(Fields.FILE_PATH, _oldFilePath, this.filePath); 
    }

   /**
    *Gets the value of the 'DocumentId' property.
    */ 
    public String getDocumentId(boolean checkNull)
    {
        if(checkNull)
        {
            return getDocumentId();
        }
        else{
            return documentId;
        }
    }

   /**
    *Gets the value of the 'DocumentId' property.
    */      
    public String getDocumentId()
    {
        if(documentId == null)
        {
            documentId = "";
        }
        return documentId;
    }

   /**
    *Sets the value of the 'DocumentId' property.
    */   
    public void setDocumentId(String documentId)
    {
        String _oldDocumentId = this.documentId;
        this.documentId = documentId;
        firePropertyChange(Fields.DOCUMENT_ID, _oldDocumentId, this.documentId); 
    }

   /**
    *Gets the value of the 'FileNameHTML' property.
    */ 
    public String getFileNameHTML(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileNameHTML();
        }
        else{
            return fileNameHTML;
        }
    }

   /**
    *Gets the value of the 'FileNameHTML' property.
    */      
    public String getFileNameHTML()
    {
        if(fileNameHTML == null)
        {
            fileNameHTML = "";
        }
        return fileNameHTML;
    }

   /**
    *Sets the value of the 'FileNameHTML' property.
    */   
    public void setFileNameHTML(String fileNameHTML)
    {
        String _oldFileNameHTML = this.fileNameHTML;
        this.fileNameHTML = fileNameHTML;
        firePropertyChange(Fields.FILE_NAME_HTML, _oldFileNameHTML, this.fileNameHTML); 
    }

   /**
    *Gets the value of the 'FolderPath' property.
    */ 
    public String getFolderPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getFolderPath();
        }
        else{
            return folderPath;
        }
    }

   /**
    *Gets the value of the 'FolderPath' property.
    */      
    public String getFolderPath()
    {
        if(folderPath == null)
        {
            folderPath = "";
        }
        return folderPath;
    }

   /**
    *Sets the value of the 'FolderPath' property.
    */   
    public void setFolderPath(String folderPath)
    {
        String _oldFolderPath = this.folderPath;
        this.folderPath = folderPath;
        firePropertyChange(Fields.FOLDER_PATH, _oldFolderPath, this.folderPath); 
    }

   /**
    *Gets the value of the 'FileName' property.
    */ 
    public String getFileName(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileName();
        }
        else{
            return fileName;
        }
    }

   /**
    *Gets the value of the 'FileName' property.
    */      
    public String getFileName()
    {
        if(fileName == null)
        {
            fileName = "";
        }
        return fileName;
    }

   /**
    *Sets the value of the 'FileName' property.
    */   
    public void setFileName(String fileName)
    {
        String _oldFileName = this.fileName;
        this.fileName = fileName;
        firePropertyChange(Fields.FILE_NAME, _oldFileName, this.fileName); 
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
    *Gets the value of the 'SizeKB' property.
    */ 
    public Long getSizeKB(boolean checkNull)
    {
        if(checkNull)
        {
            return getSizeKB();
        }
        else{
            return sizeKB;
        }
    }

   /**
    *Gets the value of the 'SizeKB' property.
    */      
    public long getSizeKB()
    {
        if(sizeKB == null)
        {
            sizeKB = 0L;
        }
        return sizeKB;
    }

   /**
    *Sets the value of the 'SizeKB' property.
    */   
    public void setSizeKB(long sizeKB)
    {
        Long _oldSizeKB = this.sizeKB;
        this.sizeKB = sizeKB;
        firePropertyChange(Fields.SIZE_KB, _oldSizeKB, this.sizeKB); 
    }

   /**
    *Gets the value of the 'AccessTime' property.
    */ 
    public Integer getAccessTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getAccessTime();
        }
        else{
            return accessTime;
        }
    }

   /**
    *Gets the value of the 'AccessTime' property.
    */      
    public int getAccessTime()
    {
        if(accessTime == null)
        {
            accessTime = 0;
        }
        return accessTime;
    }

   /**
    *Sets the value of the 'AccessTime' property.
    */   
    public void setAccessTime(int accessTime)
    {
        Integer _oldAccessTime = this.accessTime;
        this.accessTime = accessTime;
        firePropertyChange(Fields.ACCESS_TIME, _oldAccessTime, this.accessTime); 
    }

   /**
    *Gets the value of the 'ModifiedTime' property.
    */ 
    public Integer getModifiedTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getModifiedTime();
        }
        else{
            return modifiedTime;
        }
    }

   /**
    *Gets the value of the 'ModifiedTime' property.
    */      
    public int getModifiedTime()
    {
        if(modifiedTime == null)
        {
            modifiedTime = 0;
        }
        return modifiedTime;
    }

   /**
    *Sets the value of the 'ModifiedTime' property.
    */   
    public void setModifiedTime(int modifiedTime)
    {
        Integer _oldModifiedTime = this.modifiedTime;
        this.modifiedTime = modifiedTime;
        firePropertyChange(Fields.MODIFIED_TIME, _oldModifiedTime, this.modifiedTime); 
    }

   /**
    *Gets the value of the 'BackupEndTime' property.
    */ 
    public String getBackupEndTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupEndTime();
        }
        else{
            return backupEndTime;
        }
    }

   /**
    *Gets the value of the 'BackupEndTime' property.
    */      
    public String getBackupEndTime()
    {
        if(backupEndTime == null)
        {
            backupEndTime = "";
        }
        return backupEndTime;
    }

   /**
    *Sets the value of the 'BackupEndTime' property.
    */   
    public void setBackupEndTime(String backupEndTime)
    {
        String _oldBackupEndTime = this.backupEndTime;
        this.backupEndTime = backupEndTime;
        firePropertyChange(Fields.BACKUP_END_TIME, _oldBackupEndTime, this.backupEndTime); 
    }

   /**
    *Gets the value of the 'AppSpecific' property.
    */ 
    public GAppSpecificResult getAppSpecific(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppSpecific();
        }
        else{
            return appSpecific;
        }
    }

   /**
    *Gets the value of the 'AppSpecific' property.
    */      
    public GAppSpecificResult getAppSpecific()
    {
        if(appSpecific == null)
        {
            appSpecific = new GAppSpecificResult();
        }
        return appSpecific;
    }

   /**
    *Sets the value of the 'AppSpecific' property.
    */   
    public void setAppSpecific(GAppSpecificResult appSpecific)
    {
        GAppSpecificResult _oldAppSpecific = this.appSpecific;
        this.appSpecific = appSpecific;
        firePropertyChange(Fields.APP_SPECIFIC, _oldAppSpecific, this.appSpecific); 
    }

   /**
    *Gets the value of the 'RestoreStatus' property.
    */ 
    public Integer getRestoreStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreStatus();
        }
        else{
            return restoreStatus;
        }
    }

   /**
    *Gets the value of the 'RestoreStatus' property.
    */      
    public int getRestoreStatus()
    {
        if(restoreStatus == null)
        {
            restoreStatus = 0;
        }
        return restoreStatus;
    }

   /**
    *Sets the value of the 'RestoreStatus' property.
    */   
    public void setRestoreStatus(int restoreStatus)
    {
        Integer _oldRestoreStatus = this.restoreStatus;
        this.restoreStatus = restoreStatus;
        firePropertyChange(Fields.RESTORE_STATUS, _oldRestoreStatus, this.restoreStatus); 
    }

   /**
    *Gets the value of the 'ClientId' property.
    */ 
    public Integer getClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientId();
        }
        else{
            return clientId;
        }
    }

   /**
    *Gets the value of the 'ClientId' property.
    */      
    public int getClientId()
    {
        if(clientId == null)
        {
            clientId = 0;
        }
        return clientId;
    }

   /**
    *Sets the value of the 'ClientId' property.
    */   
    public void setClientId(int clientId)
    {
        Integer _oldClientId = this.clientId;
        this.clientId = clientId;
        firePropertyChange(Fields.CLIENT_ID, _oldClientId, this.clientId); 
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
    *Gets the value of the 'ResultItemID' property.
    */ 
    public String getResultItemID(boolean checkNull)
    {
        if(checkNull)
        {
            return getResultItemID();
        }
        else{
            return resultItemID;
        }
    }

   /**
    *Gets the value of the 'ResultItemID' property.
    */      
    public String getResultItemID()
    {
        if(resultItemID == null)
        {
            resultItemID = "";
        }
        return resultItemID;
    }

   /**
    *Sets the value of the 'ResultItemID' property.
    */   
    public void setResultItemID(String resultItemID)
    {
        String _oldResultItemID = this.resultItemID;
        this.resultItemID = resultItemID;
        firePropertyChange(Fields.RESULT_ITEM_ID, _oldResultItemID, this.resultItemID); 
    }

   /**
    *Gets the value of the 'ShareFolder' property.
    */ 
    public SyncWebFolderEntity getShareFolder(boolean checkNull)
    {
        if(checkNull)
        {
            return getShareFolder();
        }
        else{
            return shareFolder;
        }
    }

   /**
    *Gets the value of the 'ShareFolder' property.
    */      
    public SyncWebFolderEntity getShareFolder()
    {
        if(shareFolder == null)
        {
            shareFolder = new SyncWebFolderEntity();
        }
        return shareFolder;
    }

   /**
    *Sets the value of the 'ShareFolder' property.
    */   
    public void setShareFolder(SyncWebFolderEntity shareFolder)
    {
        SyncWebFolderEntity _oldShareFolder = this.shareFolder;
        this.shareFolder = shareFolder;
        firePropertyChange(Fields.SHARE_FOLDER, _oldShareFolder, this.shareFolder); 
    }

   /**
    *Gets the value of the 'CustomProperties' property.
    */ 
    public NameValueMaps getCustomProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getCustomProperties();
        }
        else{
            return customProperties;
        }
    }

   /**
    *Gets the value of the 'CustomProperties' property.
    */      
    public NameValueMaps getCustomProperties()
    {
        if(customProperties == null)
        {
            customProperties = new NameValueMaps();
        }
        return customProperties;
    }

   /**
    *Sets the value of the 'CustomProperties' property.
    */   
    public void setCustomProperties(NameValueMaps customProperties)
    {
        NameValueMaps _oldCustomProperties = this.customProperties;
        this.customProperties = customProperties;
        firePropertyChange(Fields.CUSTOM_PROPERTIES, _oldCustomProperties, this.customProperties); 
    }

   /**
    *Gets the value of the 'AppId' property.
    */ 
    public Integer getAppId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppId();
        }
        else{
            return appId;
        }
    }

   /**
    *Gets the value of the 'AppId' property.
    */      
    public int getAppId()
    {
        if(appId == null)
        {
            appId = 0;
        }
        return appId;
    }

   /**
    *Sets the value of the 'AppId' property.
    */   
    public void setAppId(int appId)
    {
        Integer _oldAppId = this.appId;
        this.appId = appId;
        firePropertyChange(Fields.APP_ID, _oldAppId, this.appId); 
    }

   /**
    *Gets the value of the 'TurboGuid' property.
    */ 
    public String getTurboGuid(boolean checkNull)
    {
        if(checkNull)
        {
            return getTurboGuid();
        }
        else{
            return turboGuid;
        }
    }

   /**
    *Gets the value of the 'TurboGuid' property.
    */      
    public String getTurboGuid()
    {
        if(turboGuid == null)
        {
            turboGuid = "";
        }
        return turboGuid;
    }

   /**
    *Sets the value of the 'TurboGuid' property.
    */   
    public void setTurboGuid(String turboGuid)
    {
        String _oldTurboGuid = this.turboGuid;
        this.turboGuid = turboGuid;
        firePropertyChange(Fields.TURBO_GUID, _oldTurboGuid, this.turboGuid); 
    }

   /**
    *Gets the value of the 'CommcellNo' property.
    */ 
    public Integer getCommcellNo(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommcellNo();
        }
        else{
            return commcellNo;
        }
    }

   /**
    *Gets the value of the 'CommcellNo' property.
    */      
    public int getCommcellNo()
    {
        if(commcellNo == null)
        {
            commcellNo = 0;
        }
        return commcellNo;
    }

   /**
    *Sets the value of the 'CommcellNo' property.
    */   
    public void setCommcellNo(int commcellNo)
    {
        Integer _oldCommcellNo = this.commcellNo;
        this.commcellNo = commcellNo;
        firePropertyChange(Fields.COMMCELL_NO, _oldCommcellNo, this.commcellNo); 
    }

   /**
    *Gets the value of the 'AFileId' property.
    */ 
    public Long getAFileId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAFileId();
        }
        else{
            return AFileId;
        }
    }

   /**
    *Gets the value of the 'AFileId' property.
    */      
    public long getAFileId()
    {
        if(AFileId == null)
        {
            AFileId = 0L;
        }
        return AFileId;
    }

   /**
    *Sets the value of the 'AFileId' property.
    */   
    public void setAFileId(long AFileId)
    {
        Long _oldAFileId = this.AFileId;
        this.AFileId = AFileId;
        firePropertyChange(Fields.A_FILE_ID, _oldAFileId, this.AFileId); 
    }

   /**
    *Gets the value of the 'AFileOffset' property.
    */ 
    public Long getAFileOffset(boolean checkNull)
    {
        if(checkNull)
        {
            return getAFileOffset();
        }
        else{
            return AFileOffset;
        }
    }

   /**
    *Gets the value of the 'AFileOffset' property.
    */      
    public long getAFileOffset()
    {
        if(AFileOffset == null)
        {
            AFileOffset = 0L;
        }
        return AFileOffset;
    }

   /**
    *Sets the value of the 'AFileOffset' property.
    */   
    public void setAFileOffset(long AFileOffset)
    {
        Long _oldAFileOffset = this.AFileOffset;
        this.AFileOffset = AFileOffset;
        firePropertyChange(Fields.A_FILE_OFFSET, _oldAFileOffset, this.AFileOffset); 
    }

   /**
    *Gets the value of the 'DataType' property.
    */ 
    public Integer getDataType(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataType();
        }
        else{
            return dataType;
        }
    }

   /**
    *Gets the value of the 'DataType' property.
    */      
    public int getDataType()
    {
        if(dataType == null)
        {
            dataType = 0;
        }
        return dataType;
    }

   /**
    *Sets the value of the 'DataType' property.
    */   
    public void setDataType(int dataType)
    {
        Integer _oldDataType = this.dataType;
        this.dataType = dataType;
        firePropertyChange(Fields.DATA_TYPE, _oldDataType, this.dataType); 
    }

   /**
    *Gets the value of the 'MetaData' property.
    */ 
    public GResultItemMetaData getMetaData(boolean checkNull)
    {
        if(checkNull)
        {
            return getMetaData();
        }
        else{
            return metaData;
        }
    }

   /**
    *Gets the value of the 'MetaData' property.
    */      
    public GResultItemMetaData getMetaData()
    {
        if(metaData == null)
        {
            metaData = new GResultItemMetaData();
        }
        return metaData;
    }

   /**
    *Sets the value of the 'MetaData' property.
    */   
    public void setMetaData(GResultItemMetaData metaData)
    {
        GResultItemMetaData _oldMetaData = this.metaData;
        this.metaData = metaData;
        firePropertyChange(Fields.META_DATA, _oldMetaData, this.metaData); 
    }

   /**
    *Gets the value of the 'DocVector' property.
    */ 
    public String getDocVector(boolean checkNull)
    {
        if(checkNull)
        {
            return getDocVector();
        }
        else{
            return docVector;
        }
    }

   /**
    *Gets the value of the 'DocVector' property.
    */      
    public String getDocVector()
    {
        if(docVector == null)
        {
            docVector = "";
        }
        return docVector;
    }

   /**
    *Sets the value of the 'DocVector' property.
    */   
    public void setDocVector(String docVector)
    {
        String _oldDocVector = this.docVector;
        this.docVector = docVector;
        firePropertyChange(Fields.DOC_VECTOR, _oldDocVector, this.docVector); 
    }

   /**
    *Gets the value of the 'BackupTime' property.
    */ 
    public Integer getBackupTime(boolean checkNull)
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
    public int getBackupTime()
    {
        if(backupTime == null)
        {
            backupTime = 0;
        }
        return backupTime;
    }

   /**
    *Sets the value of the 'BackupTime' property.
    */   
    public void setBackupTime(int backupTime)
    {
        Integer _oldBackupTime = this.backupTime;
        this.backupTime = backupTime;
        firePropertyChange(Fields.BACKUP_TIME, _oldBackupTime, this.backupTime); 
    }

   /**
    *Gets the value of the 'DynTeaser' property.
    */ 
    public String getDynTeaser(boolean checkNull)
    {
        if(checkNull)
        {
            return getDynTeaser();
        }
        else{
            return dynTeaser;
        }
    }

   /**
    *Gets the value of the 'DynTeaser' property.
    */      
    public String getDynTeaser()
    {
        if(dynTeaser == null)
        {
            dynTeaser = "";
        }
        return dynTeaser;
    }

   /**
    *Sets the value of the 'DynTeaser' property.
    */   
    public void setDynTeaser(String dynTeaser)
    {
        String _oldDynTeaser = this.dynTeaser;
        this.dynTeaser = dynTeaser;
        firePropertyChange(Fields.DYN_TEASER, _oldDynTeaser, this.dynTeaser); 
    }

   /**
    *Gets the value of the 'Viewsourceurl' property.
    */ 
    public String getViewsourceurl(boolean checkNull)
    {
        if(checkNull)
        {
            return getViewsourceurl();
        }
        else{
            return viewsourceurl;
        }
    }

   /**
    *Gets the value of the 'Viewsourceurl' property.
    */      
    public String getViewsourceurl()
    {
        if(viewsourceurl == null)
        {
            viewsourceurl = "";
        }
        return viewsourceurl;
    }

   /**
    *Sets the value of the 'Viewsourceurl' property.
    */   
    public void setViewsourceurl(String viewsourceurl)
    {
        String _oldViewsourceurl = this.viewsourceurl;
        this.viewsourceurl = viewsourceurl;
        firePropertyChange(Fields.VIEWSOURCEURL, _oldViewsourceurl, this.viewsourceurl); 
    }

   /**
    *Gets the value of the 'MIMEType' property.
    */ 
    public String getMIMEType(boolean checkNull)
    {
        if(checkNull)
        {
            return getMIMEType();
        }
        else{
            return MIMEType;
        }
    }

   /**
    *Gets the value of the 'MIMEType' property.
    */      
    public String getMIMEType()
    {
        if(MIMEType == null)
        {
            MIMEType = "";
        }
        return MIMEType;
    }

   /**
    *Sets the value of the 'MIMEType' property.
    */   
    public void setMIMEType(String MIMEType)
    {
        String _oldMIMEType = this.MIMEType;
        this.MIMEType = MIMEType;
        firePropertyChange(Fields.MIME_TYPE, _oldMIMEType, this.MIMEType); 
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
    *Gets the value of the 'Tags' property.
    */ 
    public Tags getTags(boolean checkNull)
    {
        if(checkNull)
        {
            return getTags();
        }
        else{
            return tags;
        }
    }

   /**
    *Gets the value of the 'Tags' property.
    */      
    public Tags getTags()
    {
        if(tags == null)
        {
            tags = new Tags();
        }
        return tags;
    }

   /**
    *Sets the value of the 'Tags' property.
    */   
    public void setTags(Tags tags)
    {
        Tags _oldTags = this.tags;
        this.tags = tags;
        firePropertyChange(Fields.TAGS, _oldTags, this.tags); 
    }

   /**
    *Gets the names of the fields declared in the GRESULTITEM class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FILE_PATH);
        allFields.add(Fields.DOCUMENT_ID);
        allFields.add(Fields.FILE_NAME_HTML);
        allFields.add(Fields.FOLDER_PATH);
        allFields.add(Fields.FILE_NAME);
        allFields.add(Fields.CLIENT_NAME);
        allFields.add(Fields.SIZE_KB);
        allFields.add(Fields.ACCESS_TIME);
        allFields.add(Fields.MODIFIED_TIME);
        allFields.add(Fields.BACKUP_END_TIME);
        allFields.add(Fields.APP_SPECIFIC);
        allFields.add(Fields.RESTORE_STATUS);
        allFields.add(Fields.CLIENT_ID);
        allFields.add(Fields.APP_TYPE);
        allFields.add(Fields.RESULT_ITEM_ID);
        allFields.add(Fields.SHARE_FOLDER);
        allFields.add(Fields.CUSTOM_PROPERTIES);
        allFields.add(Fields.APP_ID);
        allFields.add(Fields.TURBO_GUID);
        allFields.add(Fields.COMMCELL_NO);
        allFields.add(Fields.A_FILE_ID);
        allFields.add(Fields.A_FILE_OFFSET);
        allFields.add(Fields.DATA_TYPE);
        allFields.add(Fields.META_DATA);
        allFields.add(Fields.DOC_VECTOR);
        allFields.add(Fields.BACKUP_TIME);
        allFields.add(Fields.DYN_TEASER);
        allFields.add(Fields.VIEWSOURCEURL);
        allFields.add(Fields.MIME_TYPE);
        allFields.add(Fields.JOB_ID);
        allFields.add(Fields.TAGS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GRESULTITEM object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FilePath);
        fDefList.add(FieldDefs.DocumentId);
        fDefList.add(FieldDefs.FileNameHTML);
        fDefList.add(FieldDefs.FolderPath);
        fDefList.add(FieldDefs.FileName);
        fDefList.add(FieldDefs.ClientName);
        fDefList.add(FieldDefs.SizeKB);
        fDefList.add(FieldDefs.AccessTime);
        fDefList.add(FieldDefs.ModifiedTime);
        fDefList.add(FieldDefs.BackupEndTime);
        fDefList.add(FieldDefs.AppSpecific);
        fDefList.add(FieldDefs.RestoreStatus);
        fDefList.add(FieldDefs.ClientId);
        fDefList.add(FieldDefs.AppType);
        fDefList.add(FieldDefs.ResultItemID);
        fDefList.add(FieldDefs.ShareFolder);
        fDefList.add(FieldDefs.CustomProperties);
        fDefList.add(FieldDefs.AppId);
        fDefList.add(FieldDefs.TurboGuid);
        fDefList.add(FieldDefs.CommcellNo);
        fDefList.add(FieldDefs.AFileId);
        fDefList.add(FieldDefs.AFileOffset);
        fDefList.add(FieldDefs.DataType);
        fDefList.add(FieldDefs.MetaData);
        fDefList.add(FieldDefs.DocVector);
        fDefList.add(FieldDefs.BackupTime);
        fDefList.add(FieldDefs.DynTeaser);
        fDefList.add(FieldDefs.Viewsourceurl);
        fDefList.add(FieldDefs.MIMEType);
        fDefList.add(FieldDefs.JobId);
        fDefList.add(FieldDefs.Tags);
        fDefList.add(FieldDefs.ResultItem);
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
                if (id == 13757990)
                    return FieldDefs.BackupEndTime;
            case 1:
                if (id == 2535361)
                    return FieldDefs.FilePath;
                if (id == 3552281)
                    return FieldDefs.Tags;
                if (id == 11270351)
                    return FieldDefs.CommcellNo;
                if (id == 11371771)
                    return FieldDefs.AppType;
                if (id == 15608401)
                    return FieldDefs.AccessTime;
            case 2:
                if (id == 633272)
                    return FieldDefs.JobId;
                if (id == 4058392)
                    return FieldDefs.SizeKB;
                if (id == 12000132)
                    return FieldDefs.CustomProperties;
                if (id == 12248462)
                    return FieldDefs.MIMEType;
            case 3:
                if (id == 1078763)
                    return FieldDefs.ResultItemID;
                if (id == 2027343)
                    return FieldDefs.MetaData;
                if (id == 2831913)
                    return FieldDefs.DynTeaser;
                if (id == 15423943)
                    return FieldDefs.TurboGuid;
            case 4:
                if (id == 9142044)
                    return FieldDefs.AppId;
                if (id == 11732214)
                    return FieldDefs.ClientName;
                if (id == 14845784)
                    return FieldDefs.AFileId;
            case 5:
                if (id == 10685875)
                    return FieldDefs.FolderPath;
                if (id == 15042715)
                    return FieldDefs.DocVector;
            case 6:
                if (id == 2438726)
                    return FieldDefs.ClientId;
                if (id == 7138336)
                    return FieldDefs.RestoreStatus;
                if (id == 10685956)
                    return FieldDefs.DataType;
            case 7:
                if (id == 5475247)
                    return FieldDefs.BackupTime;
                if (id == 6591087)
                    return FieldDefs.Viewsourceurl;
                if (id == 7542387)
                    return FieldDefs.AppSpecific;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 1727058)
                    return FieldDefs.FileNameHTML;
                if (id == 7143318)
                    return FieldDefs.DocumentId;
                if (id == 11040848)
                    return FieldDefs.AFileOffset;
                if (id == 12008758)
                    return FieldDefs.ModifiedTime;
                if (id == 15032528)
                    return FieldDefs.ResultItem;
            case 9:
                if (id == 2475559)
                    return FieldDefs.FileName;
                if (id == 6141229)
                    return FieldDefs.ShareFolder;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2412663;
    }

    public int getTagIdValue() 
    {
        return 97;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 13757990)
                        return this.backupEndTime;
            case 1:
                if (id == 2535361)
                        return this.filePath;
                if (id == 3552281)
                        return this.tags;
                if (id == 11270351)
                        return this.commcellNo;
                if (id == 11371771)
                        return this.appType;
                if (id == 15608401)
                        return this.accessTime;
            case 2:
                if (id == 633272)
                        return this.jobId;
                if (id == 4058392)
                        return this.sizeKB;
                if (id == 12000132)
                        return this.customProperties;
                if (id == 12248462)
                        return this.MIMEType;
            case 3:
                if (id == 1078763)
                        return this.resultItemID;
                if (id == 2027343)
                        return this.metaData;
                if (id == 2831913)
                        return this.dynTeaser;
                if (id == 15423943)
                        return this.turboGuid;
            case 4:
                if (id == 9142044)
                        return this.appId;
                if (id == 11732214)
                        return this.clientName;
                if (id == 14845784)
                        return this.AFileId;
            case 5:
                if (id == 10685875)
                        return this.folderPath;
                if (id == 15042715)
                        return this.docVector;
            case 6:
                if (id == 2438726)
                        return this.clientId;
                if (id == 7138336)
                        return this.restoreStatus;
                if (id == 10685956)
                        return this.dataType;
            case 7:
                if (id == 5475247)
                        return this.backupTime;
                if (id == 6591087)
                        return this.viewsourceurl;
                if (id == 7542387)
                        return this.appSpecific;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 1727058)
                        return this.fileNameHTML;
                if (id == 7143318)
                        return this.documentId;
                if (id == 11040848)
                        return this.AFileOffset;
                if (id == 12008758)
                        return this.modifiedTime;
                if (id == 15032528)
                        return this.resultItem;
            case 9:
                if (id == 2475559)
                        return this.fileName;
                if (id == 6141229)
                        return this.shareFolder;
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
                if (id == 13757990)
                {
                    this.backupEndTime = (String)value;
                    return;
                }
            case 1:
                if (id == 2535361)
                {
                    this.filePath = (String)value;
                    return;
                }
                if (id == 3552281)
                {
                    this.tags = (Tags)value;
                    return;
                }
                if (id == 11270351)
                {
                    this.commcellNo = (Integer)value;
                    return;
                }
                if (id == 11371771)
                {
                    this.appType = (Integer)value;
                    return;
                }
                if (id == 15608401)
                {
                    this.accessTime = (Integer)value;
                    return;
                }
            case 2:
                if (id == 633272)
                {
                    this.jobId = (Long)value;
                    return;
                }
                if (id == 4058392)
                {
                    this.sizeKB = (Long)value;
                    return;
                }
                if (id == 12000132)
                {
                    this.customProperties = (NameValueMaps)value;
                    return;
                }
                if (id == 12248462)
                {
                    this.MIMEType = (String)value;
                    return;
                }
            case 3:
                if (id == 1078763)
                {
                    this.resultItemID = (String)value;
                    return;
                }
                if (id == 2027343)
                {
                    this.metaData = (GResultItemMetaData)value;
                    return;
                }
                if (id == 2831913)
                {
                    this.dynTeaser = (String)value;
                    return;
                }
                if (id == 15423943)
                {
                    this.turboGuid = (String)value;
                    return;
                }
            case 4:
                if (id == 9142044)
                {
                    this.appId = (Integer)value;
                    return;
                }
                if (id == 11732214)
                {
                    this.clientName = (String)value;
                    return;
                }
                if (id == 14845784)
                {
                    this.AFileId = (Long)value;
                    return;
                }
            case 5:
                if (id == 10685875)
                {
                    this.folderPath = (String)value;
                    return;
                }
                if (id == 15042715)
                {
                    this.docVector = (String)value;
                    return;
                }
            case 6:
                if (id == 2438726)
                {
                    this.clientId = (Integer)value;
                    return;
                }
                if (id == 7138336)
                {
                    this.restoreStatus = (Integer)value;
                    return;
                }
                if (id == 10685956)
                {
                    this.dataType = (Integer)value;
                    return;
                }
            case 7:
                if (id == 5475247)
                {
                    this.backupTime = (Integer)value;
                    return;
                }
                if (id == 6591087)
                {
                    this.viewsourceurl = (String)value;
                    return;
                }
                if (id == 7542387)
                {
                    this.appSpecific = (GAppSpecificResult)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 1727058)
                {
                    this.fileNameHTML = (String)value;
                    return;
                }
                if (id == 7143318)
                {
                    this.documentId = (String)value;
                    return;
                }
                if (id == 11040848)
                {
                    this.AFileOffset = (Long)value;
                    return;
                }
                if (id == 12008758)
                {
                    this.modifiedTime = (Integer)value;
                    return;
                }
                if (id == 15032528)
                {
                    this.resultItem = (List)value;
                    return;
                }
            case 9:
                if (id == 2475559)
                {
                    this.fileName = (String)value;
                    return;
                }
                if (id == 6141229)
                {
                    this.shareFolder = (SyncWebFolderEntity)value;
                    return;
                }
        }
    }
}
