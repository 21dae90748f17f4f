package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Lun Java Class definition</p>
*/

@Id(76773)
@TagId(50)
public class Lun extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NAME = "name";
        String PATH = "path";
        String TOTAL_SPACE_BYTES = "totalSpaceBytes";
        String USED_SPACE_BYTES = "usedSpaceBytes";
        String FREE_SPACE_BYTES = "freeSpaceBytes";
        String STATUS = "status";
        String DESCRIPTION = "description";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
        BinaryFieldDef Path = new BinaryFieldDef(Fields.PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3433509, false, false);
        BinaryFieldDef TotalSpaceBytes = new BinaryFieldDef(Fields.TOTAL_SPACE_BYTES, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 1049961, false, false);
        BinaryFieldDef UsedSpaceBytes = new BinaryFieldDef(Fields.USED_SPACE_BYTES, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 16028322, false, false);
        BinaryFieldDef FreeSpaceBytes = new BinaryFieldDef(Fields.FREE_SPACE_BYTES, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 5729937, false, false);
        BinaryFieldDef Status = new BinaryFieldDef(Fields.STATUS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13488114, false, false);
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
    }

    protected String  name = null;
    protected String  path = null;
    protected Long  totalSpaceBytes = null;
    protected Long  usedSpaceBytes = null;
    protected Long  freeSpaceBytes = null;
    protected String  status = null;
    protected String  description = null;

    public Lun()
    {
    }

   /**
    *Gets the value of the 'Name' property.
    */ 
    public String getName(boolean checkNull)
    {
        if(checkNull)
        {
            return getName();
        }
        else{
            return name;
        }
    }

   /**
    *Gets the value of the 'Name' property.
    */      
    public String getName()
    {
        if(name == null)
        {
            name = "";
        }
        return name;
    }

   /**
    *Sets the value of the 'Name' property.
    */   
    public void setName(String name)
    {
        String _oldName = this.name;
        this.name = name;
        firePropertyChange(Fields.NAME, _oldName, this.name); 
    }

   /**
    *Gets the value of the 'Path' property.
    */ 
    public String getPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getPath();
        }
        else{
            return path;
        }
    }

   /**
    *Gets the value of the 'Path' property.
    */      
    public String getPath()
    {
        if(path == null)
        {
            path = "";
        }
        return path;
    }

   /**
    *Sets the value of the 'Path' property.
    */   
    public void setPath(String path)
    {
        String _oldPath = this.path;
        this.path = path;
        firePropertyChange(Fields.PATH, _oldPath, this.path); 
    }

   /**
    *Gets the value of the 'TotalSpaceBytes' property.
    */ 
    public Long getTotalSpaceBytes(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalSpaceBytes();
        }
        else{
            return totalSpaceBytes;
        }
    }

   /**
    *Gets the value of the 'TotalSpaceBytes' property.
    */      
    public long getTotalSpaceBytes()
    {
        if(totalSpaceBytes == null)
        {
            totalSpaceBytes = 0L;
        }
        return totalSpaceBytes;
    }

   /**
    *Sets the value of the 'TotalSpaceBytes' property.
    */   
    public void setTotalSpaceBytes(long totalSpaceBytes)
    {
        Long _oldTotalSpaceBytes = this.totalSpaceBytes;
        this.totalSpaceBytes = totalSpaceBytes;
        firePropertyChange(Fields.TOTAL_SPACE_BYTES, _oldTotalSpaceBytes, this.totalSpaceBytes); 
    }

   /**
    *Gets the value of the 'UsedSpaceBytes' property.
    */ 
    public Long getUsedSpaceBytes(boolean checkNull)
    {
        if(checkNull)
        {
            return getUsedSpaceBytes();
        }
        else{
            return usedSpaceBytes;
        }
    }

   /**
    *Gets the value of the 'UsedSpaceBytes' property.
    */      
    public long getUsedSpaceBytes()
    {
        if(usedSpaceBytes == null)
        {
            usedSpaceBytes = 0L;
        }
        return usedSpaceBytes;
    }

   /**
    *Sets the value of the 'UsedSpaceBytes' property.
    */   
    public void setUsedSpaceBytes(long usedSpaceBytes)
    {
        Long _oldUsedSpaceBytes = this.usedSpaceBytes;
        this.usedSpaceBytes = usedSpaceBytes;
        firePropertyChange(Fields.USED_SPACE_BYTES, _oldUsedSpaceBytes, this.usedSpaceBytes); 
    }

   /**
    *Gets the value of the 'FreeSpaceBytes' property.
    */ 
    public Long getFreeSpaceBytes(boolean checkNull)
    {
        if(checkNull)
        {
            return getFreeSpaceBytes();
        }
        else{
            return freeSpaceBytes;
        }
    }

   /**
    *Gets the value of the 'FreeSpaceBytes' property.
    */      
    public long getFreeSpaceBytes()
    {
        if(freeSpaceBytes == null)
        {
            freeSpaceBytes = 0L;
        }
        return freeSpaceBytes;
    }

   /**
    *Sets the value of the 'FreeSpaceBytes' property.
    */   
    public void setFreeSpaceBytes(long freeSpaceBytes)
    {
        Long _oldFreeSpaceBytes = this.freeSpaceBytes;
        this.freeSpaceBytes = freeSpaceBytes;
        firePropertyChange(Fields.FREE_SPACE_BYTES, _oldFreeSpaceBytes, this.freeSpaceBytes); 
    }

   /**
    *Gets the value of the 'Status' property.
    */ 
    public String getStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getStatus();
        }
        else{
            return status;
        }
    }

   /**
    *Gets the value of the 'Status' property.
    */      
    public String getStatus()
    {
        if(status == null)
        {
            status = "";
        }
        return status;
    }

   /**
    *Sets the value of the 'Status' property.
    */   
    public void setStatus(String status)
    {
        String _oldStatus = this.status;
        this.status = status;
        firePropertyChange(Fields.STATUS, _oldStatus, this.status); 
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
    *Gets the names of the fields declared in the LUN class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NAME);
        allFields.add(Fields.PATH);
        allFields.add(Fields.TOTAL_SPACE_BYTES);
        allFields.add(Fields.USED_SPACE_BYTES);
        allFields.add(Fields.FREE_SPACE_BYTES);
        allFields.add(Fields.STATUS);
        allFields.add(Fields.DESCRIPTION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the LUN object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Name);
        fDefList.add(FieldDefs.Path);
        fDefList.add(FieldDefs.TotalSpaceBytes);
        fDefList.add(FieldDefs.UsedSpaceBytes);
        fDefList.add(FieldDefs.FreeSpaceBytes);
        fDefList.add(FieldDefs.Status);
        fDefList.add(FieldDefs.Description);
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
                if (id == 1049961)
                    return FieldDefs.TotalSpaceBytes;
            case 2:
                if (id == 16028322)
                    return FieldDefs.UsedSpaceBytes;
            case 4:
                if (id == 13488114)
                    return FieldDefs.Status;
            case 6:
                if (id == 3507196)
                    return FieldDefs.Description;
            case 7:
                if (id == 3373707)
                    return FieldDefs.Name;
                if (id == 5729937)
                    return FieldDefs.FreeSpaceBytes;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 3433509)
                    return FieldDefs.Path;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 76773;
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
            case 1:
                if (id == 1049961)
                        return this.totalSpaceBytes;
            case 2:
                if (id == 16028322)
                        return this.usedSpaceBytes;
            case 4:
                if (id == 13488114)
                        return this.status;
            case 6:
                if (id == 3507196)
                        return this.description;
            case 7:
                if (id == 3373707)
                        return this.name;
                if (id == 5729937)
                        return this.freeSpaceBytes;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 3433509)
                        return this.path;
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
                if (id == 1049961)
                {
                    this.totalSpaceBytes = (Long)value;
                    return;
                }
            case 2:
                if (id == 16028322)
                {
                    this.usedSpaceBytes = (Long)value;
                    return;
                }
            case 4:
                if (id == 13488114)
                {
                    this.status = (String)value;
                    return;
                }
            case 6:
                if (id == 3507196)
                {
                    this.description = (String)value;
                    return;
                }
            case 7:
                if (id == 3373707)
                {
                    this.name = (String)value;
                    return;
                }
                if (id == 5729937)
                {
                    this.freeSpaceBytes = (Long)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 3433509)
                {
                    this.path = (String)value;
                    return;
                }
        }
    }
}
