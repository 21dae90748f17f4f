package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MountPathEntity Java Class definition</p>
*/

@Id(7735617)
@TagId(18)
public class MountPathEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MOUNT_PATH_ID = "mountPathId";
        String MOUNT_PATH_NAME = "mountPathName";
        String _TYPE_ = "_type_";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MountPathId = new BinaryFieldDef(Fields.MOUNT_PATH_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10742169, false, false);
        BinaryFieldDef MountPathName = new BinaryFieldDef(Fields.MOUNT_PATH_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5386121, false, false);
        BinaryFieldDef _type_ = new BinaryFieldDef(Fields._TYPE_, "", "", 309139933, "EntityType", 0, 0, 0, false, true, false, false, 0, 12041062, false, false);
    }

    protected Integer  mountPathId = null;
    protected String  mountPathName = null;
    protected EntityType  _type_ = null;

    public MountPathEntity()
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
    *Gets the value of the '_type_' property.
    */ 
    public EntityType get_type_(boolean checkNull)
    {
        if(checkNull)
        {
            return get_type_();
        }
        else{
            return _type_;
        }
    }

   /**
    *Gets the value of the '_type_' property.
    */      
    public EntityType get_type_()
    {
        return _type_;
    }

   /**
    *Sets the value of the '_type_' property.
    */   
    public void set_type_(EntityType _type_)
    {
        EntityType _old_type_ = this._type_;
        this._type_ = _type_;
        firePropertyChange(Fields._TYPE_, _old_type_, this._type_); 
    }

   /**
    *Gets the names of the fields declared in the MOUNTPATHENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MOUNT_PATH_ID);
        allFields.add(Fields.MOUNT_PATH_NAME);
        allFields.add(Fields._TYPE_);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MOUNTPATHENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MountPathId);
        fDefList.add(FieldDefs.MountPathName);
        fDefList.add(FieldDefs._type_);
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
            case 2:
                if (id == 12041062)
                    return FieldDefs._type_;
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
        return 7735617;
    }

    public int getTagIdValue() 
    {
        return 18;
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
            case 2:
                if (id == 12041062)
                        return this._type_;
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
            case 1:
                if (id == 5386121)
                {
                    this.mountPathName = (String)value;
                    return;
                }
            case 2:
                if (id == 12041062)
                {
                    this._type_ = (EntityType)value;
                    return;
                }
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
