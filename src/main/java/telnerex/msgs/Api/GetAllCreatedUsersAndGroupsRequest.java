package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetAllCreatedUsersAndGroupsRequest Java Class definition</p>
*/

@Id(8918479)
@TagId(118)
public class GetAllCreatedUsersAndGroupsRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FLAGS = "flags";
        String PARENT = "parent";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Flags = new BinaryFieldDef(Fields.FLAGS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13627015, false, false);
        BinaryFieldDef Parent = new BinaryFieldDef(Fields.PARENT, "", "", 311168122, "GenericEntity", 0, 0, 0, false, false, false, true, 0, 11208874, false, false);
    }

    protected Integer  flags = null;
    protected GenericEntity  parent = null;

    public GetAllCreatedUsersAndGroupsRequest()
    {
    }

   /**
    *Gets the value of the 'Flags' property.
    */ 
    public Integer getFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getFlags();
        }
        else{
            return flags;
        }
    }

   /**
    *Gets the value of the 'Flags' property.
    */      
    public int getFlags()
    {
        if(flags == null)
        {
            flags = 0;
        }
        return flags;
    }

   /**
    *Sets the value of the 'Flags' property.
    */   
    public void setFlags(int flags)
    {
        Integer _oldFlags = this.flags;
        this.flags = flags;
        firePropertyChange(Fields.FLAGS, _oldFlags, this.flags); 
    }

   /**
    *Gets the value of the 'Parent' property.
    */ 
    public GenericEntity getParent(boolean checkNull)
    {
        if(checkNull)
        {
            return getParent();
        }
        else{
            return parent;
        }
    }

   /**
    *Gets the value of the 'Parent' property.
    */      
    public GenericEntity getParent()
    {
        if(parent == null)
        {
            parent = new GenericEntity();
        }
        return parent;
    }

   /**
    *Sets the value of the 'Parent' property.
    */   
    public void setParent(GenericEntity parent)
    {
        GenericEntity _oldParent = this.parent;
        this.parent = parent;
        firePropertyChange(Fields.PARENT, _oldParent, this.parent); 
    }

   /**
    *Gets the names of the fields declared in the GETALLCREATEDUSERSANDGROUPSREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FLAGS);
        allFields.add(Fields.PARENT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETALLCREATEDUSERSANDGROUPSREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Flags);
        fDefList.add(FieldDefs.Parent);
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
            case 4:
                if (id == 11208874)
                    return FieldDefs.Parent;
            case 5:
                if (id == 13627015)
                    return FieldDefs.Flags;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8918479;
    }

    public int getTagIdValue() 
    {
        return 118;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 4:
                if (id == 11208874)
                        return this.parent;
            case 5:
                if (id == 13627015)
                        return this.flags;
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
            case 4:
                if (id == 11208874)
                {
                    this.parent = (GenericEntity)value;
                    return;
                }
            case 5:
                if (id == 13627015)
                {
                    this.flags = (Integer)value;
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
