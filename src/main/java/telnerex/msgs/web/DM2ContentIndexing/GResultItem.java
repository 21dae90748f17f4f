package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.SyncWebFolderEntity;

import java.util.ArrayList;
import java.util.List;

public class GResultItem extends GResultItems
{
    protected String filePath = null;
    protected String documentId = null;
    protected String fileNameHTML = null;
    protected String folderPath = null;
    protected String fileName = null;
    protected String clientName = null;
    protected Long sizeKB = null;
    protected Integer accessTime = null;
    protected Integer modifiedTime = null;
    protected String backupEndTime = null;
    protected GAppSpecificResult appSpecific = null;
    protected Integer restoreStatus = null;
    protected Integer clientId = null;
    protected Integer appType = null;
    protected String resultItemID = null;
    protected SyncWebFolderEntity shareFolder = null;
    protected NameValueMaps customProperties = null;
    protected Integer appId = null;
    protected String turboGuid = null;
    protected Integer commcellNo = null;
    protected Long AFileId = null;
    protected Long AFileOffset = null;
    protected Integer dataType = null;
    protected GResultItemMetaData metaData = null;

    public GResultItem()
    {
    }

    public GResultItem(GResultItem obj)
    {
        super(obj);
        if (obj == null)
        {
            return;
        }

        this.filePath = obj.filePath;

        this.documentId = obj.documentId;

        this.fileNameHTML = obj.fileNameHTML;

        this.folderPath = obj.folderPath;

        this.fileName = obj.fileName;

        this.clientName = obj.clientName;

        this.sizeKB = obj.sizeKB;

        this.accessTime = obj.accessTime;

        this.modifiedTime = obj.modifiedTime;

        this.backupEndTime = obj.backupEndTime;

        this.appSpecific = obj.appSpecific;

        this.restoreStatus = obj.restoreStatus;

        this.clientId = obj.clientId;

        this.appType = obj.appType;

        this.resultItemID = obj.resultItemID;

        if (obj.shareFolder != null)
            this.shareFolder = new SyncWebFolderEntity(obj.shareFolder);

        if (obj.customProperties != null)
            this.customProperties = new NameValueMaps(obj.customProperties);

        this.appId = obj.appId;

        this.turboGuid = obj.turboGuid;

        this.commcellNo = obj.commcellNo;

        this.AFileId = obj.AFileId;

        this.AFileOffset = obj.AFileOffset;

        this.dataType = obj.dataType;

        this.metaData = obj.metaData;

    }

    public String getFilePath(boolean init)
    {
        if(init)
        {
            return this.getFilePath();
        }
        return this.filePath;
    }
    public String getFilePath()
    {
        if(this.filePath == null)
        {
            this.filePath = "";
        }
        return this.filePath;
    }

    public GResultItem setFilePath(String filePath)
    {
        this.filePath = filePath;
        return this;
    }

    public String getDocumentId(boolean init)
    {
        if(init)
        {
            return this.getDocumentId();
        }
        return this.documentId;
    }
    public String getDocumentId()
    {
        if(this.documentId == null)
        {
            this.documentId = "";
        }
        return this.documentId;
    }

    public GResultItem setDocumentId(String documentId)
    {
        this.documentId = documentId;
        return this;
    }

    public String getFileNameHTML(boolean init)
    {
        if(init)
        {
            return this.getFileNameHTML();
        }
        return this.fileNameHTML;
    }
    public String getFileNameHTML()
    {
        if(this.fileNameHTML == null)
        {
            this.fileNameHTML = "";
        }
        return this.fileNameHTML;
    }

    public GResultItem setFileNameHTML(String fileNameHTML)
    {
        this.fileNameHTML = fileNameHTML;
        return this;
    }

    public String getFolderPath(boolean init)
    {
        if(init)
        {
            return this.getFolderPath();
        }
        return this.folderPath;
    }
    public String getFolderPath()
    {
        if(this.folderPath == null)
        {
            this.folderPath = "";
        }
        return this.folderPath;
    }

    public GResultItem setFolderPath(String folderPath)
    {
        this.folderPath = folderPath;
        return this;
    }

    public String getFileName(boolean init)
    {
        if(init)
        {
            return this.getFileName();
        }
        return this.fileName;
    }
    public String getFileName()
    {
        if(this.fileName == null)
        {
            this.fileName = "";
        }
        return this.fileName;
    }

    public GResultItem setFileName(String fileName)
    {
        this.fileName = fileName;
        return this;
    }

    public String getClientName(boolean init)
    {
        if(init)
        {
            return this.getClientName();
        }
        return this.clientName;
    }
    public String getClientName()
    {
        if(this.clientName == null)
        {
            this.clientName = "";
        }
        return this.clientName;
    }

    public GResultItem setClientName(String clientName)
    {
        this.clientName = clientName;
        return this;
    }

    public Long getSizeKB(boolean init)
    {
        if(init)
        {
            return this.getSizeKB();
        }
        return this.sizeKB;
    }
    public Long getSizeKB()
    {
        if(this.sizeKB == null)
        {
            this.sizeKB = 0L;
        }
        return this.sizeKB;
    }

    public GResultItem setSizeKB(Long sizeKB)
    {
        this.sizeKB = sizeKB;
        return this;
    }

    public Integer getAccessTime(boolean init)
    {
        if(init)
        {
            return this.getAccessTime();
        }
        return this.accessTime;
    }
    public Integer getAccessTime()
    {
        if(this.accessTime == null)
        {
            this.accessTime = 0;
        }
        return this.accessTime;
    }

    public GResultItem setAccessTime(Integer accessTime)
    {
        this.accessTime = accessTime;
        return this;
    }

    public Integer getModifiedTime(boolean init)
    {
        if(init)
        {
            return this.getModifiedTime();
        }
        return this.modifiedTime;
    }
    public Integer getModifiedTime()
    {
        if(this.modifiedTime == null)
        {
            this.modifiedTime = 0;
        }
        return this.modifiedTime;
    }

    public GResultItem setModifiedTime(Integer modifiedTime)
    {
        this.modifiedTime = modifiedTime;
        return this;
    }

    public String getBackupEndTime(boolean init)
    {
        if(init)
        {
            return this.getBackupEndTime();
        }
        return this.backupEndTime;
    }
    public String getBackupEndTime()
    {
        if(this.backupEndTime == null)
        {
            this.backupEndTime = "";
        }
        return this.backupEndTime;
    }

    public GResultItem setBackupEndTime(String backupEndTime)
    {
        this.backupEndTime = backupEndTime;
        return this;
    }

    public GAppSpecificResult getAppSpecific(boolean init)
    {
        if(init)
        {
            return this.getAppSpecific();
        }
        return this.appSpecific;
    }
    public GAppSpecificResult getAppSpecific()
    {
        if(this.appSpecific == null)
        {
            this.appSpecific = new GAppSpecificResult();
        }
        return this.appSpecific;
    }

    public GResultItem setAppSpecific(GAppSpecificResult appSpecific)
    {
        this.appSpecific = appSpecific;
        return this;
    }

    public Integer getRestoreStatus(boolean init)
    {
        if(init)
        {
            return this.getRestoreStatus();
        }
        return this.restoreStatus;
    }
    public Integer getRestoreStatus()
    {
        if(this.restoreStatus == null)
        {
            this.restoreStatus = 0;
        }
        return this.restoreStatus;
    }

    public GResultItem setRestoreStatus(Integer restoreStatus)
    {
        this.restoreStatus = restoreStatus;
        return this;
    }

    public Integer getClientId(boolean init)
    {
        if(init)
        {
            return this.getClientId();
        }
        return this.clientId;
    }
    public Integer getClientId()
    {
        if(this.clientId == null)
        {
            this.clientId = 0;
        }
        return this.clientId;
    }

    public GResultItem setClientId(Integer clientId)
    {
        this.clientId = clientId;
        return this;
    }

    public Integer getAppType(boolean init)
    {
        if(init)
        {
            return this.getAppType();
        }
        return this.appType;
    }
    public Integer getAppType()
    {
        if(this.appType == null)
        {
            this.appType = 0;
        }
        return this.appType;
    }

    public GResultItem setAppType(Integer appType)
    {
        this.appType = appType;
        return this;
    }

    public String getResultItemID(boolean init)
    {
        if(init)
        {
            return this.getResultItemID();
        }
        return this.resultItemID;
    }
    public String getResultItemID()
    {
        if(this.resultItemID == null)
        {
            this.resultItemID = "";
        }
        return this.resultItemID;
    }

    public GResultItem setResultItemID(String resultItemID)
    {
        this.resultItemID = resultItemID;
        return this;
    }

    public SyncWebFolderEntity getShareFolder(boolean init)
    {
        if(init)
        {
            return this.getShareFolder();
        }
        return this.shareFolder;
    }
    public SyncWebFolderEntity getShareFolder()
    {
        if(this.shareFolder == null)
        {
            this.shareFolder = new SyncWebFolderEntity();
        }
        return this.shareFolder;
    }

    public GResultItem setShareFolder(SyncWebFolderEntity shareFolder)
    {
        this.shareFolder = shareFolder;
        return this;
    }

    public NameValueMaps getCustomProperties(boolean init)
    {
        if(init)
        {
            return this.getCustomProperties();
        }
        return this.customProperties;
    }
    public NameValueMaps getCustomProperties()
    {
        if(this.customProperties == null)
        {
            this.customProperties = new NameValueMaps();
        }
        return this.customProperties;
    }

    public GResultItem setCustomProperties(NameValueMaps customProperties)
    {
        this.customProperties = customProperties;
        return this;
    }

    public Integer getAppId(boolean init)
    {
        if(init)
        {
            return this.getAppId();
        }
        return this.appId;
    }
    public Integer getAppId()
    {
        if(this.appId == null)
        {
            this.appId = 0;
        }
        return this.appId;
    }

    public GResultItem setAppId(Integer appId)
    {
        this.appId = appId;
        return this;
    }

    public String getTurboGuid(boolean init)
    {
        if(init)
        {
            return this.getTurboGuid();
        }
        return this.turboGuid;
    }
    public String getTurboGuid()
    {
        if(this.turboGuid == null)
        {
            this.turboGuid = "";
        }
        return this.turboGuid;
    }

    public GResultItem setTurboGuid(String turboGuid)
    {
        this.turboGuid = turboGuid;
        return this;
    }

    public Integer getCommcellNo(boolean init)
    {
        if(init)
        {
            return this.getCommcellNo();
        }
        return this.commcellNo;
    }
    public Integer getCommcellNo()
    {
        if(this.commcellNo == null)
        {
            this.commcellNo = 0;
        }
        return this.commcellNo;
    }

    public GResultItem setCommcellNo(Integer commcellNo)
    {
        this.commcellNo = commcellNo;
        return this;
    }

    public Long getAFileId(boolean init)
    {
        if(init)
        {
            return this.getAFileId();
        }
        return this.AFileId;
    }
    public Long getAFileId()
    {
        if(this.AFileId == null)
        {
            this.AFileId = 0L;
        }
        return this.AFileId;
    }

    public GResultItem setAFileId(Long AFileId)
    {
        this.AFileId = AFileId;
        return this;
    }

    public Long getAFileOffset(boolean init)
    {
        if(init)
        {
            return this.getAFileOffset();
        }
        return this.AFileOffset;
    }
    public Long getAFileOffset()
    {
        if(this.AFileOffset == null)
        {
            this.AFileOffset = 0L;
        }
        return this.AFileOffset;
    }

    public GResultItem setAFileOffset(Long AFileOffset)
    {
        this.AFileOffset = AFileOffset;
        return this;
    }

    public Integer getDataType(boolean init)
    {
        if(init)
        {
            return this.getDataType();
        }
        return this.dataType;
    }
    public Integer getDataType()
    {
        if(this.dataType == null)
        {
            this.dataType = 0;
        }
        return this.dataType;
    }

    public GResultItem setDataType(Integer dataType)
    {
        this.dataType = dataType;
        return this;
    }

    public GResultItemMetaData getMetaData(boolean init)
    {
        if(init)
        {
            return this.getMetaData();
        }
        return this.metaData;
    }
    public GResultItemMetaData getMetaData()
    {
        if(this.metaData == null)
        {
            this.metaData = new GResultItemMetaData();
        }
        return this.metaData;
    }

    public GResultItem setMetaData(GResultItemMetaData metaData)
    {
        this.metaData = metaData;
        return this;
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("filePath");
        list.add("documentId");
        list.add("fileNameHTML");
        list.add("folderPath");
        list.add("fileName");
        list.add("clientName");
        list.add("sizeKB");
        list.add("accessTime");
        list.add("modifiedTime");
        list.add("backupEndTime");
        list.add("appSpecific");
        list.add("restoreStatus");
        list.add("clientId");
        list.add("appType");
        list.add("resultItemID");
        list.add("shareFolder");
        list.add("customProperties");
        list.add("appId");
        list.add("turboGuid");
        list.add("commcellNo");
        list.add("AFileId");
        list.add("AFileOffset");
        list.add("dataType");
        list.add("metaData");
        return list;
    }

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
    }

}
