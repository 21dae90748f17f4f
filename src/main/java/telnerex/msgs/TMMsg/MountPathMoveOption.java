package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MountPathMoveOption Java Class definition</p>
*/

@Id(2823684)
@TagId(12)
public class MountPathMoveOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MOUNT_PATH_MOVE_LIST = "mountPathMoveList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MountPathMoveList = new BinaryFieldDef(Fields.MOUNT_PATH_MOVE_LIST, "", "", 218001778, "MountPathMoveEntity", 0, 0, 0, true, false, false, true, 0, 6493709, false, false);
    }

    protected List<MountPathMoveEntity>  mountPathMoveList = null;

    public MountPathMoveOption()
    {
    }

   /**
    *Gets the value of the 'MountPathMoveList' property.
    */ 
    public List<MountPathMoveEntity> getMountPathMoveList(boolean checkNull)
    {
        if(checkNull)
        {
            return getMountPathMoveList();
        }
        else{
            return mountPathMoveList;
        }
    }

   /**
    *Gets the value of the 'MountPathMoveList' property.
    */      
    public List<MountPathMoveEntity> getMountPathMoveList()
    {
        if(mountPathMoveList == null)
        {
            mountPathMoveList = new ArrayList<MountPathMoveEntity>();
        }
        return mountPathMoveList;
    }

   /**
    *Sets the value of the 'MountPathMoveList' property.
    */   
    public void setMountPathMoveList(List<MountPathMoveEntity> mountPathMoveList)
    {
        List<MountPathMoveEntity> _oldMountPathMoveList = this.mountPathMoveList;
        this.mountPathMoveList = mountPathMoveList;
        firePropertyChange(Fields.MOUNT_PATH_MOVE_LIST, _oldMountPathMoveList, this.mountPathMoveList); 
    }

   /**
    *Gets the names of the fields declared in the MOUNTPATHMOVEOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MOUNT_PATH_MOVE_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MOUNTPATHMOVEOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MountPathMoveList);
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
                if (id == 6493709)
                    return FieldDefs.MountPathMoveList;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2823684;
    }

    public int getTagIdValue() 
    {
        return 12;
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
                if (id == 6493709)
                        return this.mountPathMoveList;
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
                if (id == 6493709)
                {
                    this.mountPathMoveList = (List)value;
                    return;
                }
        }
    }
}
