package telnerex.msgs.ResponseFile;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MountPointSizeDiskNameMap Java Class definition</p>
*/

@Id(3922332)
@TagId(33)
public class MountPointSizeDiskNameMap extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DISK_NAME = "diskName";
        String MTPT_SIZE = "mtpt_size";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DiskName = new BinaryFieldDef(Fields.DISK_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11134408, false, false);
        BinaryFieldDef Mtpt_size = new BinaryFieldDef(Fields.MTPT_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 4736469, false, false);
    }

    protected String  diskName = null;
    protected Long  mtpt_size = null;

    public MountPointSizeDiskNameMap()
    {
    }

   /**
    *Gets the value of the 'DiskName' property.
    */ 
    public String getDiskName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDiskName();
        }
        else{
            return diskName;
        }
    }

   /**
    *Gets the value of the 'DiskName' property.
    */      
    public String getDiskName()
    {
        if(diskName == null)
        {
            diskName = "";
        }
        return diskName;
    }

   /**
    *Sets the value of the 'DiskName' property.
    */   
    public void setDiskName(String diskName)
    {
        String _oldDiskName = this.diskName;
        this.diskName = diskName;
        firePropertyChange(Fields.DISK_NAME, _oldDiskName, this.diskName); 
    }

   /**
    *Gets the value of the 'Mtpt_size' property.
    */ 
    public Long getMtpt_size(boolean checkNull)
    {
        if(checkNull)
        {
            return getMtpt_size();
        }
        else{
            return mtpt_size;
        }
    }

   /**
    *Gets the value of the 'Mtpt_size' property.
    */      
    public long getMtpt_size()
    {
        if(mtpt_size == null)
        {
            mtpt_size = 0L;
        }
        return mtpt_size;
    }

   /**
    *Sets the value of the 'Mtpt_size' property.
    */   
    public void setMtpt_size(long mtpt_size)
    {
        Long _oldMtpt_size = this.mtpt_size;
        this.mtpt_size = mtpt_size;
        firePropertyChange(Fields.MTPT_SIZE, _oldMtpt_size, this.mtpt_size); 
    }

   /**
    *Gets the names of the fields declared in the MOUNTPOINTSIZEDISKNAMEMAP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DISK_NAME);
        allFields.add(Fields.MTPT_SIZE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MOUNTPOINTSIZEDISKNAMEMAP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DiskName);
        fDefList.add(FieldDefs.Mtpt_size);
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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 11134408)
                    return FieldDefs.DiskName;
            case 9:
                if (id == 4736469)
                    return FieldDefs.Mtpt_size;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3922332;
    }

    public int getTagIdValue() 
    {
        return 33;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 11134408)
                        return this.diskName;
            case 9:
                if (id == 4736469)
                        return this.mtpt_size;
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
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 11134408)
                {
                    this.diskName = (String)value;
                    return;
                }
            case 9:
                if (id == 4736469)
                {
                    this.mtpt_size = (Long)value;
                    return;
                }
        }
    }
}
