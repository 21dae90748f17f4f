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
* <p>Description: FastCloudProps Java Class definition</p>
*/

@Id(15552983)
@TagId(50)
public class FastCloudProps extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VERSION = "version";
        String DESCRIPTION = "description";
        String SUCCESSFUL_OBJECTS = "successfulObjects";
        String FAILED_OBJECTS = "failedObjects";
        String SKIPPED_OBJECTS = "skippedObjects";
        String TOTAL_OBJECTS = "totalObjects";
        String MAX_NUMBER_OF_BATCH_SLOTS = "maxNumberOfBatchSlots";
        String MAX_NUMBER_OF_DOCS_PER_BATCH = "maxNumberOfDocsPerBatch";
        String SUPPORT_LARGE_FILES = "supportLargeFiles";
        String STAGING_PATH = "stagingPath";
        String MAX_OBJ_SIZE = "maxObjSize";
        String DOC_TYPES = "docTypes";
        String ADMIN_URL = "adminURL";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Version = new BinaryFieldDef(Fields.VERSION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16063704, false, false);
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
        BinaryFieldDef SuccessfulObjects = new BinaryFieldDef(Fields.SUCCESSFUL_OBJECTS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11039002, false, false);
        BinaryFieldDef FailedObjects = new BinaryFieldDef(Fields.FAILED_OBJECTS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9370135, false, false);
        BinaryFieldDef SkippedObjects = new BinaryFieldDef(Fields.SKIPPED_OBJECTS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11763652, false, false);
        BinaryFieldDef TotalObjects = new BinaryFieldDef(Fields.TOTAL_OBJECTS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2690352, false, false);
        BinaryFieldDef MaxNumberOfBatchSlots = new BinaryFieldDef(Fields.MAX_NUMBER_OF_BATCH_SLOTS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7710399, false, false);
        BinaryFieldDef MaxNumberOfDocsPerBatch = new BinaryFieldDef(Fields.MAX_NUMBER_OF_DOCS_PER_BATCH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12633628, false, false);
        BinaryFieldDef SupportLargeFiles = new BinaryFieldDef(Fields.SUPPORT_LARGE_FILES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9765163, false, false);
        BinaryFieldDef StagingPath = new BinaryFieldDef(Fields.STAGING_PATH, "", "", 351887192, "CvPath", 0, 0, 0, false, false, false, true, 0, 8346368, false, false);
        BinaryFieldDef MaxObjSize = new BinaryFieldDef(Fields.MAX_OBJ_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 296852, false, false);
        BinaryFieldDef DocTypes = new BinaryFieldDef(Fields.DOC_TYPES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9528865, false, false);
        BinaryFieldDef AdminURL = new BinaryFieldDef(Fields.ADMIN_URL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3952544, false, false);
    }

    protected String  version = null;
    protected String  description = null;
    protected String  successfulObjects = null;
    protected String  failedObjects = null;
    protected String  skippedObjects = null;
    protected String  totalObjects = null;
    protected String  maxNumberOfBatchSlots = null;
    protected String  maxNumberOfDocsPerBatch = null;
    protected Boolean  supportLargeFiles = null;
    protected CvPath  stagingPath = null;
    protected Long  maxObjSize = null;
    protected String  docTypes = null;
    protected String  adminURL = null;

    public FastCloudProps()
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
    *Gets the value of the 'SuccessfulObjects' property.
    */ 
    public String getSuccessfulObjects(boolean checkNull)
    {
        if(checkNull)
        {
            return getSuccessfulObjects();
        }
        else{
            return successfulObjects;
        }
    }

   /**
    *Gets the value of the 'SuccessfulObjects' property.
    */      
    public String getSuccessfulObjects()
    {
        if(successfulObjects == null)
        {
            successfulObjects = "";
        }
        return successfulObjects;
    }

   /**
    *Sets the value of the 'SuccessfulObjects' property.
    */   
    public void setSuccessfulObjects(String successfulObjects)
    {
        String _oldSuccessfulObjects = this.successfulObjects;
        this.successfulObjects = successfulObjects;
        firePropertyChange(Fields.SUCCESSFUL_OBJECTS, _oldSuccessfulObjects, this.successfulObjects); 
    }

   /**
    *Gets the value of the 'FailedObjects' property.
    */ 
    public String getFailedObjects(boolean checkNull)
    {
        if(checkNull)
        {
            return getFailedObjects();
        }
        else{
            return failedObjects;
        }
    }

   /**
    *Gets the value of the 'FailedObjects' property.
    */      
    public String getFailedObjects()
    {
        if(failedObjects == null)
        {
            failedObjects = "";
        }
        return failedObjects;
    }

   /**
    *Sets the value of the 'FailedObjects' property.
    */   
    public void setFailedObjects(String failedObjects)
    {
        String _oldFailedObjects = this.failedObjects;
        this.failedObjects = failedObjects;
        firePropertyChange(Fields.FAILED_OBJECTS, _oldFailedObjects, this.failedObjects); 
    }

   /**
    *Gets the value of the 'SkippedObjects' property.
    */ 
    public String getSkippedObjects(boolean checkNull)
    {
        if(checkNull)
        {
            return getSkippedObjects();
        }
        else{
            return skippedObjects;
        }
    }

   /**
    *Gets the value of the 'SkippedObjects' property.
    */      
    public String getSkippedObjects()
    {
        if(skippedObjects == null)
        {
            skippedObjects = "";
        }
        return skippedObjects;
    }

   /**
    *Sets the value of the 'SkippedObjects' property.
    */   
    public void setSkippedObjects(String skippedObjects)
    {
        String _oldSkippedObjects = this.skippedObjects;
        this.skippedObjects = skippedObjects;
        firePropertyChange(Fields.SKIPPED_OBJECTS, _oldSkippedObjects, this.skippedObjects); 
    }

   /**
    *Gets the value of the 'TotalObjects' property.
    */ 
    public String getTotalObjects(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalObjects();
        }
        else{
            return totalObjects;
        }
    }

   /**
    *Gets the value of the 'TotalObjects' property.
    */      
    public String getTotalObjects()
    {
        if(totalObjects == null)
        {
            totalObjects = "";
        }
        return totalObjects;
    }

   /**
    *Sets the value of the 'TotalObjects' property.
    */   
    public void setTotalObjects(String totalObjects)
    {
        String _oldTotalObjects = this.totalObjects;
        this.totalObjects = totalObjects;
        firePropertyChange(Fields.TOTAL_OBJECTS, _oldTotalObjects, this.totalObjects); 
    }

   /**
    *Gets the value of the 'MaxNumberOfBatchSlots' property.
    */ 
    public String getMaxNumberOfBatchSlots(boolean checkNull)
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
    public String getMaxNumberOfBatchSlots()
    {
        if(maxNumberOfBatchSlots == null)
        {
            maxNumberOfBatchSlots = "";
        }
        return maxNumberOfBatchSlots;
    }

   /**
    *Sets the value of the 'MaxNumberOfBatchSlots' property.
    */   
    public void setMaxNumberOfBatchSlots(String maxNumberOfBatchSlots)
    {
        String _oldMaxNumberOfBatchSlots = this.maxNumberOfBatchSlots;
        this.maxNumberOfBatchSlots = maxNumberOfBatchSlots;
        firePropertyChange(Fields.MAX_NUMBER_OF_BATCH_SLOTS, _oldMaxNumberOfBatchSlots, this.maxNumberOfBatchSlots); 
    }

   /**
    *Gets the value of the 'MaxNumberOfDocsPerBatch' property.
    */ 
    public String getMaxNumberOfDocsPerBatch(boolean checkNull)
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
    public String getMaxNumberOfDocsPerBatch()
    {
        if(maxNumberOfDocsPerBatch == null)
        {
            maxNumberOfDocsPerBatch = "";
        }
        return maxNumberOfDocsPerBatch;
    }

   /**
    *Sets the value of the 'MaxNumberOfDocsPerBatch' property.
    */   
    public void setMaxNumberOfDocsPerBatch(String maxNumberOfDocsPerBatch)
    {
        String _oldMaxNumberOfDocsPerBatch = this.maxNumberOfDocsPerBatch;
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
    *Gets the value of the 'DocTypes' property.
    */ 
    public String getDocTypes(boolean checkNull)
    {
        if(checkNull)
        {
            return getDocTypes();
        }
        else{
            return docTypes;
        }
    }

   /**
    *Gets the value of the 'DocTypes' property.
    */      
    public String getDocTypes()
    {
        if(docTypes == null)
        {
            docTypes = "";
        }
        return docTypes;
    }

   /**
    *Sets the value of the 'DocTypes' property.
    */   
    public void setDocTypes(String docTypes)
    {
        String _oldDocTypes = this.docTypes;
        this.docTypes = docTypes;
        firePropertyChange(Fields.DOC_TYPES, _oldDocTypes, this.docTypes); 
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
    *Gets the names of the fields declared in the FASTCLOUDPROPS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VERSION);
        allFields.add(Fields.DESCRIPTION);
        allFields.add(Fields.SUCCESSFUL_OBJECTS);
        allFields.add(Fields.FAILED_OBJECTS);
        allFields.add(Fields.SKIPPED_OBJECTS);
        allFields.add(Fields.TOTAL_OBJECTS);
        allFields.add(Fields.MAX_NUMBER_OF_BATCH_SLOTS);
        allFields.add(Fields.MAX_NUMBER_OF_DOCS_PER_BATCH);
        allFields.add(Fields.SUPPORT_LARGE_FILES);
        allFields.add(Fields.STAGING_PATH);
        allFields.add(Fields.MAX_OBJ_SIZE);
        allFields.add(Fields.DOC_TYPES);
        allFields.add(Fields.ADMIN_URL);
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
        fDefList.add(FieldDefs.SuccessfulObjects);
        fDefList.add(FieldDefs.FailedObjects);
        fDefList.add(FieldDefs.SkippedObjects);
        fDefList.add(FieldDefs.TotalObjects);
        fDefList.add(FieldDefs.MaxNumberOfBatchSlots);
        fDefList.add(FieldDefs.MaxNumberOfDocsPerBatch);
        fDefList.add(FieldDefs.SupportLargeFiles);
        fDefList.add(FieldDefs.StagingPath);
        fDefList.add(FieldDefs.MaxObjSize);
        fDefList.add(FieldDefs.DocTypes);
        fDefList.add(FieldDefs.AdminURL);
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
                if (id == 2690352)
                    return FieldDefs.TotalObjects;
                if (id == 11039002)
                    return FieldDefs.SuccessfulObjects;
                if (id == 11763652)
                    return FieldDefs.SkippedObjects;
            case 3:
                if (id == 9765163)
                    return FieldDefs.SupportLargeFiles;
            case 4:
                if (id == 3952544)
                    return FieldDefs.AdminURL;
                if (id == 16063704)
                    return FieldDefs.Version;
            case 5:
                if (id == 9370135)
                    return FieldDefs.FailedObjects;
                if (id == 9528865)
                    return FieldDefs.DocTypes;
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
        return 15552983;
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
                if (id == 2690352)
                        return this.totalObjects;
                if (id == 11039002)
                        return this.successfulObjects;
                if (id == 11763652)
                        return this.skippedObjects;
            case 3:
                if (id == 9765163)
                        return this.supportLargeFiles;
            case 4:
                if (id == 3952544)
                        return this.adminURL;
                if (id == 16063704)
                        return this.version;
            case 5:
                if (id == 9370135)
                        return this.failedObjects;
                if (id == 9528865)
                        return this.docTypes;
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
                if (id == 2690352)
                {
                    this.totalObjects = (String)value;
                    return;
                }
                if (id == 11039002)
                {
                    this.successfulObjects = (String)value;
                    return;
                }
                if (id == 11763652)
                {
                    this.skippedObjects = (String)value;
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
            case 5:
                if (id == 9370135)
                {
                    this.failedObjects = (String)value;
                    return;
                }
                if (id == 9528865)
                {
                    this.docTypes = (String)value;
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
                    this.maxNumberOfDocsPerBatch = (String)value;
                    return;
                }
            case 9:
                if (id == 7710399)
                {
                    this.maxNumberOfBatchSlots = (String)value;
                    return;
                }
        }
    }
}
