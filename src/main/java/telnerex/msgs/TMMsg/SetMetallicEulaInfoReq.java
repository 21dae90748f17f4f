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
* <p>Description: SetMetallicEulaInfoReq Java Class definition</p>
*/

@Id(3804138)
@TagId(12)
public class SetMetallicEulaInfoReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String EULA_ACCEPTED = "eulaAccepted";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef EulaAccepted = new BinaryFieldDef(Fields.EULA_ACCEPTED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7257324, false, false);
    }

    protected Boolean  eulaAccepted = null;

    public SetMetallicEulaInfoReq()
    {
    }

   /**
    *Gets the value of the 'EulaAccepted' property.
    */ 
    public Boolean getEulaAccepted(boolean checkNull)
    {
        if(checkNull)
        {
            return getEulaAccepted();
        }
        else{
            return eulaAccepted;
        }
    }

   /**
    *Gets the value of the 'EulaAccepted' property.
    */      
    public boolean getEulaAccepted()
    {
        if(eulaAccepted == null)
        {
            eulaAccepted = false;
        }
        return eulaAccepted;
    }

   /**
    *Sets the value of the 'EulaAccepted' property.
    */   
    public void setEulaAccepted(boolean eulaAccepted)
    {
        Boolean _oldEulaAccepted = this.eulaAccepted;
        this.eulaAccepted = eulaAccepted;
        firePropertyChange(Fields.EULA_ACCEPTED, _oldEulaAccepted, this.eulaAccepted); 
    }

   /**
    *Gets the names of the fields declared in the SETMETALLICEULAINFOREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.EULA_ACCEPTED);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SETMETALLICEULAINFOREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.EulaAccepted);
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
                if (id == 7257324)
                    return FieldDefs.EulaAccepted;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3804138;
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
            case 4:
                if (id == 7257324)
                        return this.eulaAccepted;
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
                if (id == 7257324)
                {
                    this.eulaAccepted = (Boolean)value;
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
