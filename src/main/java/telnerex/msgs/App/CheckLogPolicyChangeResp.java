package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CheckLogPolicyChangeResp Java Class definition</p>
*/

@Id(14430158)
@TagId(30)
public class CheckLogPolicyChangeResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IS_LOG_POLICY_WILL_CHANGE = "isLogPolicyWillChange";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsLogPolicyWillChange = new BinaryFieldDef(Fields.IS_LOG_POLICY_WILL_CHANGE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13884110, false, false);
    }

    protected Boolean  isLogPolicyWillChange = null;

    public CheckLogPolicyChangeResp()
    {
    }

   /**
    *Gets the value of the 'IsLogPolicyWillChange' property.
    */ 
    public Boolean getIsLogPolicyWillChange(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsLogPolicyWillChange();
        }
        else{
            return isLogPolicyWillChange;
        }
    }

   /**
    *Gets the value of the 'IsLogPolicyWillChange' property.
    */      
    public boolean getIsLogPolicyWillChange()
    {
        if(isLogPolicyWillChange == null)
        {
            isLogPolicyWillChange = false;
        }
        return isLogPolicyWillChange;
    }

   /**
    *Sets the value of the 'IsLogPolicyWillChange' property.
    */   
    public void setIsLogPolicyWillChange(boolean isLogPolicyWillChange)
    {
        Boolean _oldIsLogPolicyWillChange = this.isLogPolicyWillChange;
        this.isLogPolicyWillChange = isLogPolicyWillChange;
        firePropertyChange(Fields.IS_LOG_POLICY_WILL_CHANGE, _oldIsLogPolicyWillChange, this.isLogPolicyWillChange); 
    }

   /**
    *Gets the names of the fields declared in the CHECKLOGPOLICYCHANGERESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_LOG_POLICY_WILL_CHANGE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CHECKLOGPOLICYCHANGERESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsLogPolicyWillChange);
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
            case 0:
                if (id == 13884110)
                    return FieldDefs.IsLogPolicyWillChange;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14430158;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 13884110)
                        return this.isLogPolicyWillChange;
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
            case 0:
                if (id == 13884110)
                {
                    this.isLogPolicyWillChange = (Boolean)value;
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
