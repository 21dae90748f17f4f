package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Entity Java Class definition</p>
*/

@Id(184323)
@TagId(118)
public class Entity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String V_APP_ID = "VAppId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VAppId = new BinaryFieldDef(Fields.V_APP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9000038, false, false);
    }

    protected Integer  VAppId = null;

    public Entity()
    {
    }

   /**
    *Gets the value of the 'VAppId' property.
    */ 
    public Integer getVAppId(boolean checkNull)
    {
        if(checkNull)
        {
            return getVAppId();
        }
        else{
            return VAppId;
        }
    }

   /**
    *Gets the value of the 'VAppId' property.
    */      
    public int getVAppId()
    {
        if(VAppId == null)
        {
            VAppId = 0;
        }
        return VAppId;
    }

   /**
    *Sets the value of the 'VAppId' property.
    */   
    public void setVAppId(int VAppId)
    {
        Integer _oldVAppId = this.VAppId;
        this.VAppId = VAppId;
        firePropertyChange(Fields.V_APP_ID, _oldVAppId, this.VAppId); 
    }

   /**
    *Gets the names of the fields declared in the ENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.V_APP_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.VAppId);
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
                if (id == 9000038)
                    return FieldDefs.VAppId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 184323;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 9000038)
                        return this.VAppId;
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
                if (id == 9000038)
                {
                    this.VAppId = (Integer)value;
                    return;
                }
        }
    }
}
