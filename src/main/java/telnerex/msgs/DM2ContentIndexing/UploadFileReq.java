package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.FileMetaData;
import telnerex.msgs.App.IndexUpdateType;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: UploadFileReq Java Class definition</p>
*/

@Id(11710497)
@TagId(97)
public class UploadFileReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DEST_ENTITY = "destEntity";
        String FILE_CONTENT = "fileContent";
        String DEST_FILE_PATH = "destFilePath";
        String SHARE_FOLDER = "shareFolder";
        String FILE_META_DATA = "fileMetaData";
        String LM_UPLOAD_INFO = "lmUploadInfo";
        String USER_NAME = "userName";
        String ENC_PASSWORD = "encPassword";
        String VERIFY_BLOCK_LEVEL_FILE_INTEGRITY = "verifyBlockLevelFileIntegrity";
        String CACHE_FILE_PATH = "cacheFilePath";
        String UPDATE_TYPE = "updateType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DestEntity = new BinaryFieldDef(Fields.DEST_ENTITY, "", "", 311168122, "GenericEntity", 0, 0, 0, false, false, false, true, 0, 2936101, false, false);
        BinaryFieldDef FileContent = new BinaryFieldDef(Fields.FILE_CONTENT, "", "", 1643880294, "FileData", 0, 0, 0, false, false, false, true, 0, 14938973, false, false);
        BinaryFieldDef DestFilePath = new BinaryFieldDef(Fields.DEST_FILE_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10506371, false, false);
        BinaryFieldDef ShareFolder = new BinaryFieldDef(Fields.SHARE_FOLDER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6141229, false, false);
        BinaryFieldDef FileMetaData = new BinaryFieldDef(Fields.FILE_META_DATA, "", "", 508911883, "FileMetaData", 0, 0, 0, false, false, false, true, 0, 9047275, false, false);
        BinaryFieldDef LmUploadInfo = new BinaryFieldDef(Fields.LM_UPLOAD_INFO, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10599088, false, false);
        BinaryFieldDef UserName = new BinaryFieldDef(Fields.USER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1768694, false, false);
        BinaryFieldDef EncPassword = new BinaryFieldDef(Fields.ENC_PASSWORD, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10759573, false, false);
        BinaryFieldDef VerifyBlockLevelFileIntegrity = new BinaryFieldDef(Fields.VERIFY_BLOCK_LEVEL_FILE_INTEGRITY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8400577, false, false);
        BinaryFieldDef CacheFilePath = new BinaryFieldDef(Fields.CACHE_FILE_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4399459, false, false);
        BinaryFieldDef UpdateType = new BinaryFieldDef(Fields.UPDATE_TYPE, "", "", 512036341, "IndexUpdateType", 0, 0, 0, false, false, false, true, 0, 6074275, false, false);
    }

    protected GenericEntity  destEntity = null;
    protected FileData  fileContent = null;
    protected String  destFilePath = null;
    protected String  shareFolder = null;
    protected FileMetaData  fileMetaData = null;
    protected String  lmUploadInfo = null;
    protected String  userName = null;
    protected String  encPassword = null;
    protected Boolean  verifyBlockLevelFileIntegrity = null;
    protected String  cacheFilePath = null;
    protected IndexUpdateType  updateType = null;

    public UploadFileReq()
    {
    }

   /**
    *Gets the value of the 'DestEntity' property.
    */ 
    public GenericEntity getDestEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestEntity();
        }
        else{
            return destEntity;
        }
    }

   /**
    *Gets the value of the 'DestEntity' property.
    */      
    public GenericEntity getDestEntity()
    {
        if(destEntity == null)
        {
            destEntity = new GenericEntity();
        }
        return destEntity;
    }

   /**
    *Sets the value of the 'DestEntity' property.
    */   
    public void setDestEntity(GenericEntity destEntity)
    {
        GenericEntity _oldDestEntity = this.destEntity;
        this.destEntity = destEntity;
        firePropertyChange(Fields.DEST_ENTITY, _oldDestEntity, this.destEntity); 
    }

   /**
    *Gets the value of the 'FileContent' property.
    */ 
    public FileData getFileContent(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileContent();
        }
        else{
            return fileContent;
        }
    }

   /**
    *Gets the value of the 'FileContent' property.
    */      
    public FileData getFileContent()
    {
        if(fileContent == null)
        {
            fileContent = new FileData();
        }
        return fileContent;
    }

   /**
    *Sets the value of the 'FileContent' property.
    */   
    public void setFileContent(FileData fileContent)
    {
        FileData _oldFileContent = this.fileContent;
        this.fileContent = fileContent;
        firePropertyChange(Fields.FILE_CONTENT, _oldFileContent, this.fileContent); 
    }

   /**
    *Gets the value of the 'DestFilePath' property.
    */ 
    public String getDestFilePath(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestFilePath();
        }
        else{
            return destFilePath;
        }
    }

   /**
    *Gets the value of the 'DestFilePath' property.
    */      
    public String getDestFilePath()
    {
        if(destFilePath == null)
        {
            destFilePath = "";
        }
        return destFilePath;
    }

   /**
    *Sets the value of the 'DestFilePath' property.
    */   
    public void setDestFilePath(String destFilePath)
    {
        String _oldDestFilePath = this.destFilePath;
        this.destFilePath = destFilePath;
        firePropertyChange(Fields.DEST_FILE_PATH, _oldDestFilePath, this.destFilePath); 
    }

   /**
    *Gets the value of the 'ShareFolder' property.
    */ 
    public String getShareFolder(boolean checkNull)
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
    public String getShareFolder()
    {
        if(shareFolder == null)
        {
            shareFolder = "";
        }
        return shareFolder;
    }

   /**
    *Sets the value of the 'ShareFolder' property.
    */   
    public void setShareFolder(String shareFolder)
    {
        String _oldShareFolder = this.shareFolder;
        this.shareFolder = shareFolder;
        firePropertyChange(Fields.SHARE_FOLDER, _oldShareFolder, this.shareFolder); 
    }

   /**
    *Gets the value of the 'FileMetaData' property.
    */ 
    public FileMetaData getFileMetaData(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileMetaData();
        }
        else{
            return fileMetaData;
        }
    }

   /**
    *Gets the value of the 'FileMetaData' property.
    */      
    public FileMetaData getFileMetaData()
    {
        if(fileMetaData == null)
        {
            fileMetaData = new FileMetaData();
        }
        return fileMetaData;
    }

   /**
    *Sets the value of the 'FileMetaData' property.
    */   
    public void setFileMetaData(FileMetaData fileMetaData)
    {
        FileMetaData _oldFileMetaData = this.fileMetaData;
        this.fileMetaData = fileMetaData;
        firePropertyChange(Fields.FILE_META_DATA, _oldFileMetaData, this.fileMetaData); 
    }

   /**
    *Gets the value of the 'LmUploadInfo' property.
    */ 
    public String getLmUploadInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getLmUploadInfo();
        }
        else{
            return lmUploadInfo;
        }
    }

   /**
    *Gets the value of the 'LmUploadInfo' property.
    */      
    public String getLmUploadInfo()
    {
        if(lmUploadInfo == null)
        {
            lmUploadInfo = "";
        }
        return lmUploadInfo;
    }

   /**
    *Sets the value of the 'LmUploadInfo' property.
    */   
    public void setLmUploadInfo(String lmUploadInfo)
    {
        String _oldLmUploadInfo = this.lmUploadInfo;
        this.lmUploadInfo = lmUploadInfo;
        firePropertyChange(Fields.LM_UPLOAD_INFO, _oldLmUploadInfo, this.lmUploadInfo); 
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
    *Gets the value of the 'EncPassword' property.
    */ 
    public String getEncPassword(boolean checkNull)
    {
        if(checkNull)
        {
            return getEncPassword();
        }
        else{
            return encPassword;
        }
    }

   /**
    *Gets the value of the 'EncPassword' property.
    */      
    public String getEncPassword()
    {
        if(encPassword == null)
        {
            encPassword = "";
        }
        return encPassword;
    }

   /**
    *Sets the value of the 'EncPassword' property.
    */   
    public void setEncPassword(String encPassword)
    {
        String _oldEncPassword = this.encPassword;
        this.encPassword = encPassword;
        firePropertyChange(Fields.ENC_PASSWORD, _oldEncPassword, this.encPassword); 
    }

   /**
    *Gets the value of the 'VerifyBlockLevelFileIntegrity' property.
    */ 
    public Boolean getVerifyBlockLevelFileIntegrity(boolean checkNull)
    {
        if(checkNull)
        {
            return getVerifyBlockLevelFileIntegrity();
        }
        else{
            return verifyBlockLevelFileIntegrity;
        }
    }

   /**
    *Gets the value of the 'VerifyBlockLevelFileIntegrity' property.
    */      
    public boolean getVerifyBlockLevelFileIntegrity()
    {
        if(verifyBlockLevelFileIntegrity == null)
        {
            verifyBlockLevelFileIntegrity = false;
        }
        return verifyBlockLevelFileIntegrity;
    }

   /**
    *Sets the value of the 'VerifyBlockLevelFileIntegrity' property.
    */   
    public void setVerifyBlockLevelFileIntegrity(boolean verifyBlockLevelFileIntegrity)
    {
        Boolean _oldVerifyBlockLevelFileIntegrity = this.verifyBlockLevelFileIntegrity;
        this.verifyBlockLevelFileIntegrity = verifyBlockLevelFileIntegrity;
        firePropertyChange(Fields.VERIFY_BLOCK_LEVEL_FILE_INTEGRITY, _oldVerifyBlockLevelFileIntegrity, this.verifyBlockLevelFileIntegrity); 
    }

   /**
    *Gets the value of the 'CacheFilePath' property.
    */ 
    public String getCacheFilePath(boolean checkNull)
    {
        if(checkNull)
        {
            return getCacheFilePath();
        }
        else{
            return cacheFilePath;
        }
    }

   /**
    *Gets the value of the 'CacheFilePath' property.
    */      
    public String getCacheFilePath()
    {
        if(cacheFilePath == null)
        {
            cacheFilePath = "";
        }
        return cacheFilePath;
    }

   /**
    *Sets the value of the 'CacheFilePath' property.
    */   
    public void setCacheFilePath(String cacheFilePath)
    {
        String _oldCacheFilePath = this.cacheFilePath;
        this.cacheFilePath = cacheFilePath;
        firePropertyChange(Fields.CACHE_FILE_PATH, _oldCacheFilePath, this.cacheFilePath); 
    }

   /**
    *Gets the value of the 'UpdateType' property.
    */ 
    public IndexUpdateType getUpdateType(boolean checkNull)
    {
        if(checkNull)
        {
            return getUpdateType();
        }
        else{
            return updateType;
        }
    }

   /**
    *Gets the value of the 'UpdateType' property.
    */      
    public IndexUpdateType getUpdateType()
    {
        if(updateType == null)
        {
            updateType = new IndexUpdateType();
        }
        return updateType;
    }

   /**
    *Sets the value of the 'UpdateType' property.
    */   
    public void setUpdateType(IndexUpdateType updateType)
    {
        IndexUpdateType _oldUpdateType = this.updateType;
        this.updateType = updateType;
        firePropertyChange(Fields.UPDATE_TYPE, _oldUpdateType, this.updateType); 
    }

   /**
    *Gets the names of the fields declared in the UPLOADFILEREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DEST_ENTITY);
        allFields.add(Fields.FILE_CONTENT);
        allFields.add(Fields.DEST_FILE_PATH);
        allFields.add(Fields.SHARE_FOLDER);
        allFields.add(Fields.FILE_META_DATA);
        allFields.add(Fields.LM_UPLOAD_INFO);
        allFields.add(Fields.USER_NAME);
        allFields.add(Fields.ENC_PASSWORD);
        allFields.add(Fields.VERIFY_BLOCK_LEVEL_FILE_INTEGRITY);
        allFields.add(Fields.CACHE_FILE_PATH);
        allFields.add(Fields.UPDATE_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the UPLOADFILEREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DestEntity);
        fDefList.add(FieldDefs.FileContent);
        fDefList.add(FieldDefs.DestFilePath);
        fDefList.add(FieldDefs.ShareFolder);
        fDefList.add(FieldDefs.FileMetaData);
        fDefList.add(FieldDefs.LmUploadInfo);
        fDefList.add(FieldDefs.UserName);
        fDefList.add(FieldDefs.EncPassword);
        fDefList.add(FieldDefs.VerifyBlockLevelFileIntegrity);
        fDefList.add(FieldDefs.CacheFilePath);
        fDefList.add(FieldDefs.UpdateType);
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
                if (id == 2936101)
                    return FieldDefs.DestEntity;
                if (id == 10506371)
                    return FieldDefs.DestFilePath;
            case 3:
                if (id == 10759573)
                    return FieldDefs.EncPassword;
                if (id == 14938973)
                    return FieldDefs.FileContent;
            case 4:
                if (id == 1768694)
                    return FieldDefs.UserName;
            case 5:
                if (id == 6074275)
                    return FieldDefs.UpdateType;
                if (id == 9047275)
                    return FieldDefs.FileMetaData;
            case 7:
                if (id == 8400577)
                    return FieldDefs.VerifyBlockLevelFileIntegrity;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 10599088)
                    return FieldDefs.LmUploadInfo;
            case 9:
                if (id == 4399459)
                    return FieldDefs.CacheFilePath;
                if (id == 6141229)
                    return FieldDefs.ShareFolder;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11710497;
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
            case 1:
                if (id == 2936101)
                        return this.destEntity;
                if (id == 10506371)
                        return this.destFilePath;
            case 3:
                if (id == 10759573)
                        return this.encPassword;
                if (id == 14938973)
                        return this.fileContent;
            case 4:
                if (id == 1768694)
                        return this.userName;
            case 5:
                if (id == 6074275)
                        return this.updateType;
                if (id == 9047275)
                        return this.fileMetaData;
            case 7:
                if (id == 8400577)
                        return this.verifyBlockLevelFileIntegrity;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 10599088)
                        return this.lmUploadInfo;
            case 9:
                if (id == 4399459)
                        return this.cacheFilePath;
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
            case 1:
                if (id == 2936101)
                {
                    this.destEntity = (GenericEntity)value;
                    return;
                }
                if (id == 10506371)
                {
                    this.destFilePath = (String)value;
                    return;
                }
            case 3:
                if (id == 10759573)
                {
                    this.encPassword = (String)value;
                    return;
                }
                if (id == 14938973)
                {
                    this.fileContent = (FileData)value;
                    return;
                }
            case 4:
                if (id == 1768694)
                {
                    this.userName = (String)value;
                    return;
                }
            case 5:
                if (id == 6074275)
                {
                    this.updateType = (IndexUpdateType)value;
                    return;
                }
                if (id == 9047275)
                {
                    this.fileMetaData = (FileMetaData)value;
                    return;
                }
            case 7:
                if (id == 8400577)
                {
                    this.verifyBlockLevelFileIntegrity = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 10599088)
                {
                    this.lmUploadInfo = (String)value;
                    return;
                }
            case 9:
                if (id == 4399459)
                {
                    this.cacheFilePath = (String)value;
                    return;
                }
                if (id == 6141229)
                {
                    this.shareFolder = (String)value;
                    return;
                }
        }
    }
}
