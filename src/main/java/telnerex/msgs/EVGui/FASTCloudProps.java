package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.CvPath;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: FASTCloudProps Java Class definition</p>
*/

@Id(12680631)
@TagId(50)
public class FASTCloudProps extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VERSION = "version";
        String DESCRIPTION = "description";
        String MAX_OBJ_SIZE = "maxObjSize";
        String ADMIN_URL = "adminURL";
        String MAX_NUMBER_OF_BATCH_SLOTS = "maxNumberOfBatchSlots";
        String MAX_NUMBER_OF_DOCS_PER_BATCH = "maxNumberOfDocsPerBatch";
        String SUPPORT_LARGE_FILES = "supportLargeFiles";
        String STAGING_PATH = "stagingPath";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Version = new BinaryFieldDef(Fields.VERSION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16063704, false, false);
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
        BinaryFieldDef MaxObjSize = new BinaryFieldDef(Fields.MAX_OBJ_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 296852, false, false);
        BinaryFieldDef AdminURL = new BinaryFieldDef(Fields.ADMIN_URL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3952544, false, false);
        BinaryFieldDef MaxNumberOfBatchSlots = new BinaryFieldDef(Fields.MAX_NUMBER_OF_BATCH_SLOTS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 7710399, false, false);
        BinaryFieldDef MaxNumberOfDocsPerBatch = new BinaryFieldDef(Fields.MAX_NUMBER_OF_DOCS_PER_BATCH, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 12633628, false, false);
        BinaryFieldDef SupportLargeFiles = new BinaryFieldDef(Fields.SUPPORT_LARGE_FILES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9765163, false, false);
        BinaryFieldDef StagingPath = new BinaryFieldDef(Fields.STAGING_PATH, "", "", 351887192, "CvPath", 0, 0, 0, false, false, false, true, 0, 8346368, false, false);
    }

    protected String  version = null;
    protected String  description = null;
    protected Long  maxObjSize = null;
    protected String  adminURL = null;
    protected Long  maxNumberOfBatchSlots = null;
    protected Long  maxNumberOfDocsPerBatch = null;
    protected Boolean  supportLargeFiles = null;
    protected CvPath  stagingPath = null;

    public FASTCloudProps()
    {
    }

   /**
    *Gets the value of the 'Version' property.
    */ 
    public String getVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getVersion();
        }
        else{
            return version;
        }
    }

   /**
    *Gets the value of the 'Version' property.
    */      
    public String getVersion()
    {
        if(version == null)
        {
            version = "";
        }
        return version;
    }

   /**
    *Sets the value of the 'Version' property.
    */   
    public void setVersion(String version)
    {
        String _oldVersion = this.version;
        this.version = version;
        firePropertyChange(Fields.VERSION, _oldVersion, this.version); 
    }

   /**
    *Gets the value of the 'Description' property.
    */ 
    public String getDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getDescription();
        }
        else{
            return description;
        }
    }

   /**
    *Gets the value of the 'Description' property.
    */      
    public String getDescription()
    {
        if(description == null)
        {
            description = "";
        }
        return description;
    }

   /**
    *Sets the value of the 'Description' property.
    */   
    public void setDescription(String description)
    {
        String _oldDescription = this.description;
        this.description = description;
        firePropertyChange(Fields.DESCRIPTION, _oldDescription, this.description); 
    }

   /**
    *Gets the value of the 'MaxObjSize' property.
    */ 
    public Long getMaxObjSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaxObjSize();
        }
        else{
            return maxObjSize;
        }
    }

   /**
    *Gets the value of the 'MaxObjSize' property.
    */      
    public long getMaxObjSize()
    {
        if(maxObjSize == null)
        {
            maxObjSize = 0L;
        }
        return maxObjSize;
    }

   /**
    *Sets the value of the 'MaxObjSize' property.
    */   
    public void setMaxObjSize(long maxObjSize)
    {
        Long _oldMaxObjSize = this.maxObjSize;
        this.maxObjSize = maxObjSize;
        firePropertyChange(Fields.MAX_OBJ_SIZE, _oldMaxObjSize, this.maxObjSize); 
    }

   /**
    *Gets the value of the 'AdminURL' property.
    */ 
    public String getAdminURL(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdminURL();
        }
        else{
            return adminURL;
        }
    }

   /**
    *Gets the value of the 'AdminURL' property.
    */      
    public String getAdminURL()
    {
        if(adminURL == null)
        {
            adminURL = "";
        }
        return adminURL;
    }

   /**
    *Sets the value of the 'AdminURL' property.
    */   
    public void setAdminURL(String adminURL)
    {
        String _oldAdminURL = this.adminURL;
        this.adminURL = adminURL;
        firePropertyChange(Fields.ADMIN_URL, _oldAdminURL, this.adminURL); 
    }

   /**
    *Gets the value of the 'MaxNumberOfBatchSlots' property.
    */ 
    public Long getMaxNumberOfBatchSlots(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaxNumberOfBatchSlots();
        }
        else{
            return maxNumberOfBatchSlots;
        }
    }

   /**
    *Gets the value of the 'MaxNumberOfBatchSlots' property.
    */      
    public long getMaxNumberOfBatchSlots()
    {
        if(maxNumberOfBatchSlots == null)
        {
            maxNumberOfBatchSlots = 0L;
        }
        return maxNumberOfBatchSlots;
    }

   /**
    *Sets the value of the 'MaxNumberOfBatchSlots' property.
    */   
    public void setMaxNumberOfBatchSlots(long maxNumberOfBatchSlots)
    {
        Long _oldMaxNumberOfBatchSlots = this.maxNumberOfBatchSlots;
        this.maxNumberOfBatchSlots = maxNumberOfBatchSlots;
        firePropertyChange(Fields.MAX_NUMBER_OF_BATCH_SLOTS, _oldMaxNumberOfBatchSlots, this.maxNumberOfBatchSlots); 
    }

   /**
    *Gets the value of the 'MaxNumberOfDocsPerBatch' property.
    */ 
    public Long getMaxNumberOfDocsPerBatch(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaxNumberOfDocsPerBatch();
        }
        else{
            return maxNumberOfDocsPerBatch;
        }
    }

   /**
    *Gets the value of the 'MaxNumberOfDocsPerBatch' property.
    */      
    public long getMaxNumberOfDocsPerBatch()
    {
        if(maxNumberOfDocsPerBatch == null)
        {
            maxNumberOfDocsPerBatch = 0L;
        }
        return maxNumberOfDocsPerBatch;
    }

   /**
    *Sets the value of the 'MaxNumberOfDocsPerBatch' property.
    */   
    public void setMaxNumberOfDocsPerBatch(long maxNumberOfDocsPerBatch)
    {
        Long _oldMaxNumberOfDocsPerBatch = this.maxNumberOfDocsPerBatch;
        this.maxNumberOfDocsPerBatch = maxNumberOfDocsPerBatch;
        firePropertyChange(Fields.MAX_NUMBER_OF_DOCS_PER_BATCH, _oldMaxNumberOfDocsPerBatch, this.maxNumberOfDocsPerBatch); 
    }

   /**
    *Gets the value of the 'SupportLargeFiles' property.
    */ 
    public Boolean getSupportLargeFiles(boolean checkNull)
    {
        if(checkNull)
        {
            return getSupportLargeFiles();
        }
        else{
            return supportLargeFiles;
        }
    }

   /**
    *Gets the value of the 'SupportLargeFiles' property.
    */      
    public boolean getSupportLargeFiles()
    {
        if(supportLargeFiles == null)
        {
            supportLargeFiles = false;
        }
        return supportLargeFiles;
    }

   /**
    *Sets the value of the 'SupportLargeFiles' property.
    */   
    public void setSupportLargeFiles(boolean supportLargeFiles)
    {
        Boolean _oldSupportLargeFiles = this.supportLargeFiles;
        this.supportLargeFiles = supportLargeFiles;
        firePropertyChange(Fields.SUPPORT_LARGE_FILES, _oldSupportLargeFiles, this.supportLargeFiles); 
    }

   /**
    *Gets the value of the 'StagingPath' property.
    */ 
    public CvPath getStagingPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getStagingPath();
        }
        else{
            return stagingPath;
        }
    }

   /**
    *Gets the value of the 'StagingPath' property.
    */      
    public CvPath getStagingPath()
    {
        if(stagingPath == null)
        {
            stagingPath = new CvPath();
        }
        return stagingPath;
    }

   /**
    *Sets the value of the 'StagingPath' property.
    */   
    public void setStagingPath(CvPath stagingPath)
    {
        CvPath _oldStagingPath = this.stagingPath;
        this.stagingPath = stagingPath;
        firePropertyChange(Fields.STAGING_PATH, _oldStagingPath, this.stagingPath); 
    }

   /**
    *Gets the names of the fields declared in the FASTCLOUDPROPS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VERSION);
        allFields.add(Fields.DESCRIPTION);
        allFields.add(Fields.MAX_OBJ_SIZE);
        allFields.add(Fields.ADMIN_URL);
        allFields.add(Fields.MAX_NUMBER_OF_BATCH_SLOTS);
        allFields.add(Fields.MAX_NUMBER_OF_DOCS_PER_BATCH);
        allFields.add(Fields.SUPPORT_LARGE_FILES);
        allFields.add(Fields.STAGING_PATH);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the FASTCLOUDPROPS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Version);
        fDefList.add(FieldDefs.Description);
        fDefList.add(FieldDefs.MaxObjSize);
        fDefList.add(FieldDefs.AdminURL);
        fDefList.add(FieldDefs.MaxNumberOfBatchSlots);
        fDefList.add(FieldDefs.MaxNumberOfDocsPerBatch);
        fDefList.add(FieldDefs.SupportLargeFiles);
        fDefList.add(FieldDefs.StagingPath);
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
            case 2:
                if (id == 296852)
                    return FieldDefs.MaxObjSize;
            case 3:
                if (id == 9765163)
                    return FieldDefs.SupportLargeFiles;
            case 4:
                if (id == 3952544)
                    return FieldDefs.AdminURL;
                if (id == 16063704)
                    return FieldDefs.Version;
            case 6:
                if (id == 3507196)
                    return FieldDefs.Description;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 8346368)
                    return FieldDefs.StagingPath;
                if (id == 12633628)
                    return FieldDefs.MaxNumberOfDocsPerBatch;
            case 9:
                if (id == 7710399)
                    return FieldDefs.MaxNumberOfBatchSlots;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12680631;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 296852)
                        return this.maxObjSize;
            case 3:
                if (id == 9765163)
                        return this.supportLargeFiles;
            case 4:
                if (id == 3952544)
                        return this.adminURL;
                if (id == 16063704)
                        return this.version;
            case 6:
                if (id == 3507196)
                        return this.description;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 8346368)
                        return this.stagingPath;
                if (id == 12633628)
                        return this.maxNumberOfDocsPerBatch;
            case 9:
                if (id == 7710399)
                        return this.maxNumberOfBatchSlots;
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
            case 2:
                if (id == 296852)
                {
                    this.maxObjSize = (Long)value;
                    return;
                }
            case 3:
                if (id == 9765163)
                {
                    this.supportLargeFiles = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 3952544)
                {
                    this.adminURL = (String)value;
                    return;
                }
                if (id == 16063704)
                {
                    this.version = (String)value;
                    return;
                }
            case 6:
                if (id == 3507196)
                {
                    this.description = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 8346368)
                {
                    this.stagingPath = (CvPath)value;
                    return;
                }
                if (id == 12633628)
                {
                    this.maxNumberOfDocsPerBatch = (Long)value;
                    return;
                }
            case 9:
                if (id == 7710399)
                {
                    this.maxNumberOfBatchSlots = (Long)value;
                    return;
                }
        }
    }
}
