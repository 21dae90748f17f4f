package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MntPoint Java Class definition</p>
*/

@Id(3506813)
@TagId(22)
public class MntPoint extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MOUNT_PATH_NAME = "mountPathName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MountPathName = new BinaryFieldDef(Fields.MOUNT_PATH_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5386121, false, false);
    }

    protected String  mountPathName = null;

    public MntPoint()
    {
    }

   /**
    *Gets the value of the 'MountPathName' property.
    */ 
    public String getMountPathName(boolean checkNull)
    {
        if(checkNull)
        {
            return getMountPathName();
        }
        else{
            return mountPathName;
        }
    }

   /**
    *Gets the value of the 'MountPathName' property.
    */      
    public String getMountPathName()
    {
        if(mountPathName == null)
        {
            mountPathName = "";
        }
        return mountPathName;
    }

   /**
    *Sets the value of the 'MountPathName' property.
    */   
    public void setMountPathName(String mountPathName)
    {
        String _oldMountPathName = this.mountPathName;
        this.mountPathName = mountPathName;
        firePropertyChange(Fields.MOUNT_PATH_NAME, _oldMountPathName, this.mountPathName); 
    }

   /**
    *Gets the names of the fields declared in the MNTPOINT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MOUNT_PATH_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MNTPOINT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MountPathName);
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
                if (id == 5386121)
                    return FieldDefs.MountPathName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3506813;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 5386121)
                        return this.mountPathName;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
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
                if (id == 5386121)
                {
                    this.mountPathName = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
