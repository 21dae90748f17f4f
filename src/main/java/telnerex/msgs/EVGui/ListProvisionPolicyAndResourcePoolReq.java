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
* <p>Description: ListProvisionPolicyAndResourcePoolReq Java Class definition</p>
*/

@Id(16519622)
@TagId(50)
public class ListProvisionPolicyAndResourcePoolReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ARCH_GROUP_ID = "archGroupId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ArchGroupId = new BinaryFieldDef(Fields.ARCH_GROUP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 210628, false, false);
    }

    protected Integer  archGroupId = null;

    public ListProvisionPolicyAndResourcePoolReq()
    {
    }

   /**
    *Gets the value of the 'ArchGroupId' property.
    */ 
    public Integer getArchGroupId(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchGroupId();
        }
        else{
            return archGroupId;
        }
    }

   /**
    *Gets the value of the 'ArchGroupId' property.
    */      
    public int getArchGroupId()
    {
        if(archGroupId == null)
        {
            archGroupId = 0;
        }
        return archGroupId;
    }

   /**
    *Sets the value of the 'ArchGroupId' property.
    */   
    public void setArchGroupId(int archGroupId)
    {
Integer _oldArchGroupId = this.archGroupId;
        this.archGroupId = archGroupId;
        firePropertyChange(Fields.ARCH_GROUP_ID, _oldArchGroupId, this.archGroupId); 
    }

   /**
    *Gets the names of the fields declared in the LISTPROVISIONPOLICYANDRESOURCEPOOLREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ARCH_GROUP_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the LISTPROVISIONPOLICYANDRESOURCEPOOLREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ArchGroupId);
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
                if (id == 210628)
                    return FieldDefs.ArchGroupId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16519622;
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
            case 8:
                if (id == 210628)
                        return this.archGroupId;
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
                if (id == 210628)
                {
                    this.archGroupId = (Integer)value;
                    return;
                }
        }
    }
}
