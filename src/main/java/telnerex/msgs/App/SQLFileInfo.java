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
* <p>Description: SQLFileInfo Java Class definition</p>
*/

@Id(11651096)
@TagId(30)
public class SQLFileInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ASSOCIATED_SUBCLIENT_ID = "associatedSubclientId";
        String SUBCLIENT_NAME = "subclientName";
        String FILE_ID = "fileId";
        String FILE_NAME = "fileName";
        String LOGICAL_FILE_NAME = "logicalFileName";
        String FILE_GROUP_INFO = "fileGroupInfo";
        String IS_FILEGROUP_CONFIGURED = "isFilegroupConfigured";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AssociatedSubclientId = new BinaryFieldDef(Fields.ASSOCIATED_SUBCLIENT_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 12535712, false, false);
        BinaryFieldDef SubclientName = new BinaryFieldDef(Fields.SUBCLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4977462, false, false);
        BinaryFieldDef FileId = new BinaryFieldDef(Fields.FILE_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 561079, false, false);
        BinaryFieldDef FileName = new BinaryFieldDef(Fields.FILE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2475559, false, false);
        BinaryFieldDef LogicalFileName = new BinaryFieldDef(Fields.LOGICAL_FILE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7581008, false, false);
        BinaryFieldDef FileGroupInfo = new BinaryFieldDef(Fields.FILE_GROUP_INFO, "", "", 510133686, "EntityItem", 0, 0, 0, false, false, false, true, 0, 9375153, false, false);
        BinaryFieldDef IsFilegroupConfigured = new BinaryFieldDef(Fields.IS_FILEGROUP_CONFIGURED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10331031, false, false);
    }

    protected Long  associatedSubclientId = null;
    protected String  subclientName = null;
    protected Long  fileId = null;
    protected String  fileName = null;
    protected String  logicalFileName = null;
    protected EntityItem  fileGroupInfo = null;
    protected Boolean  isFilegroupConfigured = null;

    public SQLFileInfo()
    {
    }

   /**
    *Gets the value of the 'AssociatedSubclientId' property.
    */ 
    public Long getAssociatedSubclientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociatedSubclientId();
        }
        else{
            return associatedSubclientId;
        }
    }

   /**
    *Gets the value of the 'AssociatedSubclientId' property.
    */      
    public long getAssociatedSubclientId()
    {
        if(associatedSubclientId == null)
        {
            associatedSubclientId = 0L;
        }
        return associatedSubclientId;
    }

   /**
    *Sets the value of the 'AssociatedSubclientId' property.
    */   
    public void setAssociatedSubclientId(long associatedSubclientId)
    {
        Long _oldAssociatedSubclientId = this.associatedSubclientId;
        this.associatedSubclientId = associatedSubclientId;
        firePropertyChange(Fields.ASSOCIATED_SUBCLIENT_ID, _oldAssociatedSubclientId, this.associatedSubclientId); 
    }

   /**
    *Gets the value of the 'SubclientName' property.
    */ 
    public String getSubclientName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclientName();
        }
        else{
            return subclientName;
        }
    }

   /**
    *Gets the value of the 'SubclientName' property.
    */      
    public String getSubclientName()
    {
        if(subclientName == null)
        {
            subclientName = "";
        }
        return subclientName;
    }

   /**
    *Sets the value of the 'SubclientName' property.
    */   
    public void setSubclientName(String subclientName)
    {
        String _oldSubclientName = this.subclientName;
        this.subclientName = subclientName;
        firePropertyChange(Fields.SUBCLIENT_NAME, _oldSubclientName, this.subclientName); 
    }

   /**
    *Gets the value of the 'FileId' property.
    */ 
    public Long getFileId(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileId();
        }
        else{
            return fileId;
        }
    }

   /**
    *Gets the value of the 'FileId' property.
    */      
    public long getFileId()
    {
        if(fileId == null)
        {
            fileId = 0L;
        }
        return fileId;
    }

   /**
    *Sets the value of the 'FileId' property.
    */   
    public void setFileId(long fileId)
    {
        Long _oldFileId = this.fileId;
        this.fileId = fileId;
        firePropertyChange(Fields.FILE_ID, _oldFileId, this.fileId); 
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
    *Gets the value of the 'LogicalFileName' property.
    */ 
    public String getLogicalFileName(boolean checkNull)
    {
        if(checkNull)
        {
            return getLogicalFileName();
        }
        else{
            return logicalFileName;
        }
    }

   /**
    *Gets the value of the 'LogicalFileName' property.
    */      
    public String getLogicalFileName()
    {
        if(logicalFileName == null)
        {
            logicalFileName = "";
        }
        return logicalFileName;
    }

   /**
    *Sets the value of the 'LogicalFileName' property.
    */   
    public void setLogicalFileName(String logicalFileName)
    {
        String _oldLogicalFileName = this.logicalFileName;
        this.logicalFileName = logicalFileName;
        firePropertyChange(Fields.LOGICAL_FILE_NAME, _oldLogicalFileName, this.logicalFileName); 
    }

   /**
    *Gets the value of the 'FileGroupInfo' property.
    */ 
    public EntityItem getFileGroupInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileGroupInfo();
        }
        else{
            return fileGroupInfo;
        }
    }

   /**
    *Gets the value of the 'FileGroupInfo' property.
    */      
    public EntityItem getFileGroupInfo()
    {
        if(fileGroupInfo == null)
        {
            fileGroupInfo = new EntityItem();
        }
        return fileGroupInfo;
    }

   /**
    *Sets the value of the 'FileGroupInfo' property.
    */   
    public void setFileGroupInfo(EntityItem fileGroupInfo)
    {
        EntityItem _oldFileGroupInfo = this.fileGroupInfo;
        this.fileGroupInfo = fileGroupInfo;
        firePropertyChange(Fields.FILE_GROUP_INFO, _oldFileGroupInfo, this.fileGroupInfo); 
    }

   /**
    *Gets the value of the 'IsFilegroupConfigured' property.
    */ 
    public Boolean getIsFilegroupConfigured(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsFilegroupConfigured();
        }
        else{
            return isFilegroupConfigured;
        }
    }

   /**
    *Gets the value of the 'IsFilegroupConfigured' property.
    */      
    public boolean getIsFilegroupConfigured()
    {
        if(isFilegroupConfigured == null)
        {
            isFilegroupConfigured = false;
        }
        return isFilegroupConfigured;
    }

   /**
    *Sets the value of the 'IsFilegroupConfigured' property.
    */   
    public void setIsFilegroupConfigured(boolean isFilegroupConfigured)
    {
        Boolean _oldIsFilegroupConfigured = this.isFilegroupConfigured;
        this.isFilegroupConfigured = isFilegroupConfigured;
        firePropertyChange(Fields.IS_FILEGROUP_CONFIGURED, _oldIsFilegroupConfigured, this.isFilegroupConfigured); 
    }

   /**
    *Gets the names of the fields declared in the SQLFILEINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ASSOCIATED_SUBCLIENT_ID);
        allFields.add(Fields.SUBCLIENT_NAME);
        allFields.add(Fields.FILE_ID);
        allFields.add(Fields.FILE_NAME);
        allFields.add(Fields.LOGICAL_FILE_NAME);
        allFields.add(Fields.FILE_GROUP_INFO);
        allFields.add(Fields.IS_FILEGROUP_CONFIGURED);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SQLFILEINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AssociatedSubclientId);
        fDefList.add(FieldDefs.SubclientName);
        fDefList.add(FieldDefs.FileId);
        fDefList.add(FieldDefs.FileName);
        fDefList.add(FieldDefs.LogicalFileName);
        fDefList.add(FieldDefs.FileGroupInfo);
        fDefList.add(FieldDefs.IsFilegroupConfigured);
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
                if (id == 10331031)
                    return FieldDefs.IsFilegroupConfigured;
            case 2:
                if (id == 4977462)
                    return FieldDefs.SubclientName;
                if (id == 12535712)
                    return FieldDefs.AssociatedSubclientId;
            case 3:
                if (id == 9375153)
                    return FieldDefs.FileGroupInfo;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 7581008)
                    return FieldDefs.LogicalFileName;
            case 9:
                if (id == 561079)
                    return FieldDefs.FileId;
                if (id == 2475559)
                    return FieldDefs.FileName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11651096;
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
                if (id == 10331031)
                        return this.isFilegroupConfigured;
            case 2:
                if (id == 4977462)
                        return this.subclientName;
                if (id == 12535712)
                        return this.associatedSubclientId;
            case 3:
                if (id == 9375153)
                        return this.fileGroupInfo;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 7581008)
                        return this.logicalFileName;
            case 9:
                if (id == 561079)
                        return this.fileId;
                if (id == 2475559)
                        return this.fileName;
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
                if (id == 10331031)
                {
                    this.isFilegroupConfigured = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 4977462)
                {
                    this.subclientName = (String)value;
                    return;
                }
                if (id == 12535712)
                {
                    this.associatedSubclientId = (Long)value;
                    return;
                }
            case 3:
                if (id == 9375153)
                {
                    this.fileGroupInfo = (EntityItem)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 7581008)
                {
                    this.logicalFileName = (String)value;
                    return;
                }
            case 9:
                if (id == 561079)
                {
                    this.fileId = (Long)value;
                    return;
                }
                if (id == 2475559)
                {
                    this.fileName = (String)value;
                    return;
                }
        }
    }
}
