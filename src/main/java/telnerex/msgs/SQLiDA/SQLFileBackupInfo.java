package telnerex.msgs.SQLiDA;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SQLFileBackupInfo Java Class definition</p>
*/

@Id(870778)
@TagId(62)
public class SQLFileBackupInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LOGICAL_FILE_NAME = "logicalFileName";
        String PHYSICAL_FILE_NAME = "physicalFileName";
        String PAGE_SIZE = "pageSize";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef LogicalFileName = new BinaryFieldDef(Fields.LOGICAL_FILE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7581008, false, false);
        BinaryFieldDef PhysicalFileName = new BinaryFieldDef(Fields.PHYSICAL_FILE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10830878, false, false);
        BinaryFieldDef PageSize = new BinaryFieldDef(Fields.PAGE_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 3790640, false, false);
    }

    protected String  logicalFileName = null;
    protected String  physicalFileName = null;
    protected Long  pageSize = null;

    public SQLFileBackupInfo()
    {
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
    *Gets the value of the 'PhysicalFileName' property.
    */ 
    public String getPhysicalFileName(boolean checkNull)
    {
        if(checkNull)
        {
            return getPhysicalFileName();
        }
        else{
            return physicalFileName;
        }
    }

   /**
    *Gets the value of the 'PhysicalFileName' property.
    */      
    public String getPhysicalFileName()
    {
        if(physicalFileName == null)
        {
            physicalFileName = "";
        }
        return physicalFileName;
    }

   /**
    *Sets the value of the 'PhysicalFileName' property.
    */   
    public void setPhysicalFileName(String physicalFileName)
    {
        String _oldPhysicalFileName = this.physicalFileName;
        this.physicalFileName = physicalFileName;
        firePropertyChange(Fields.PHYSICAL_FILE_NAME, _oldPhysicalFileName, this.physicalFileName); 
    }

   /**
    *Gets the value of the 'PageSize' property.
    */ 
    public Long getPageSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getPageSize();
        }
        else{
            return pageSize;
        }
    }

   /**
    *Gets the value of the 'PageSize' property.
    */      
    public long getPageSize()
    {
        if(pageSize == null)
        {
            pageSize = 0L;
        }
        return pageSize;
    }

   /**
    *Sets the value of the 'PageSize' property.
    */   
    public void setPageSize(long pageSize)
    {
        Long _oldPageSize = this.pageSize;
        this.pageSize = pageSize;
        firePropertyChange(Fields.PAGE_SIZE, _oldPageSize, this.pageSize); 
    }

   /**
    *Gets the names of the fields declared in the SQLFILEBACKUPINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LOGICAL_FILE_NAME);
        allFields.add(Fields.PHYSICAL_FILE_NAME);
        allFields.add(Fields.PAGE_SIZE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SQLFILEBACKUPINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.LogicalFileName);
        fDefList.add(FieldDefs.PhysicalFileName);
        fDefList.add(FieldDefs.PageSize);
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
                if (id == 3790640)
                    return FieldDefs.PageSize;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 7581008)
                    return FieldDefs.LogicalFileName;
                if (id == 10830878)
                    return FieldDefs.PhysicalFileName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 870778;
    }

    public int getTagIdValue() 
    {
        return 62;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 3790640)
                        return this.pageSize;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 7581008)
                        return this.logicalFileName;
                if (id == 10830878)
                        return this.physicalFileName;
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
                if (id == 3790640)
                {
                    this.pageSize = (Long)value;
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
                if (id == 10830878)
                {
                    this.physicalFileName = (String)value;
                    return;
                }
        }
    }
}
