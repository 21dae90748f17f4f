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
* <p>Description: MountPathMoveGetMAPathInfoReq Java Class definition</p>
*/

@Id(13496880)
@TagId(50)
public class MountPathMoveGetMAPathInfoReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MOUNT_PATH_ID = "mountPathId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MountPathId = new BinaryFieldDef(Fields.MOUNT_PATH_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10742169, false, false);
    }

    protected Integer  mountPathId = null;

    public MountPathMoveGetMAPathInfoReq()
    {
    }

   /**
    *Gets the value of the 'MountPathId' property.
    */ 
    public Integer getMountPathId(boolean checkNull)
    {
        if(checkNull)
        {
            return getMountPathId();
        }
        else{
            return mountPathId;
        }
    }

   /**
    *Gets the value of the 'MountPathId' property.
    */      
    public int getMountPathId()
    {
        if(mountPathId == null)
        {
            mountPathId = 0;
        }
        return mountPathId;
    }

   /**
    *Sets the value of the 'MountPathId' property.
    */   
    public void setMountPathId(int mountPathId)
    {
        Integer _oldMountPathId = this.mountPathId;
        this.mountPathId = mountPathId;
        firePropertyChange(Fields.MOUNT_PATH_ID, _oldMountPathId, this.mountPathId); 
    }

   /**
    *Gets the names of the fields declared in the MOUNTPATHMOVEGETMAPATHINFOREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MOUNT_PATH_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MOUNTPATHMOVEGETMAPATHINFOREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MountPathId);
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
            case 9:
                if (id == 10742169)
                    return FieldDefs.MountPathId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13496880;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 10742169)
                        return this.mountPathId;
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
            case 9:
                if (id == 10742169)
                {
                    this.mountPathId = (Integer)value;
                    return;
                }
        }
    }
}
