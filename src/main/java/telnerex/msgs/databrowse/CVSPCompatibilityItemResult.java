package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CVSPCompatibilityItemResult Java Class definition</p>
*/

@Id(14265968)
@TagId(121)
public class CVSPCompatibilityItemResult extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String S_USER_ACTION_REQUIRED = "SUserActionRequired";
        String S_ITEM = "SItem";
        String ASSIGN_RESULT = "assignResult";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SUserActionRequired = new BinaryFieldDef(Fields.S_USER_ACTION_REQUIRED, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 3251795, false, false);
        BinaryFieldDef SItem = new BinaryFieldDef(Fields.S_ITEM, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11832838, false, false);
        BinaryFieldDef AssignResult = new BinaryFieldDef(Fields.ASSIGN_RESULT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5539308, false, false);
    }

    protected List  SUserActionRequired = null;
    protected String  SItem = null;
    protected String  assignResult = null;

    public CVSPCompatibilityItemResult()
    {
    }

   /**
    *Gets the value of the 'SUserActionRequired' property.
    */ 
    public List getSUserActionRequired(boolean checkNull)
    {
        if(checkNull)
        {
            return getSUserActionRequired();
        }
        else{
            return SUserActionRequired;
        }
    }

   /**
    *Gets the value of the 'SUserActionRequired' property.
    */      
    public List getSUserActionRequired()
    {
        if(SUserActionRequired == null)
        {
            SUserActionRequired = new ArrayList<Object>();
        }
        return SUserActionRequired;
    }

   /**
    *Sets the value of the 'SUserActionRequired' property.
    */   
    public void setSUserActionRequired(List SUserActionRequired)
    {
        List _oldSUserActionRequired = this.SUserActionRequired;
        this.SUserActionRequired = SUserActionRequired;
        firePropertyChange(Fields.S_USER_ACTION_REQUIRED, _oldSUserActionRequired, this.SUserActionRequired); 
    }

   /**
    *Gets the value of the 'SItem' property.
    */ 
    public String getSItem(boolean checkNull)
    {
        if(checkNull)
        {
            return getSItem();
        }
        else{
            return SItem;
        }
    }

   /**
    *Gets the value of the 'SItem' property.
    */      
    public String getSItem()
    {
        if(SItem == null)
        {
            SItem = "";
        }
        return SItem;
    }

   /**
    *Sets the value of the 'SItem' property.
    */   
    public void setSItem(String SItem)
    {
        String _oldSItem = this.SItem;
        this.SItem = SItem;
        firePropertyChange(Fields.S_ITEM, _oldSItem, this.SItem); 
    }

   /**
    *Gets the value of the 'AssignResult' property.
    */ 
    public String getAssignResult(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssignResult();
        }
        else{
            return assignResult;
        }
    }

   /**
    *Gets the value of the 'AssignResult' property.
    */      
    public String getAssignResult()
    {
        if(assignResult == null)
        {
            assignResult = "";
        }
        return assignResult;
    }

   /**
    *Sets the value of the 'AssignResult' property.
    */   
    public void setAssignResult(String assignResult)
    {
        String _oldAssignResult = this.assignResult;
        this.assignResult = assignResult;
        firePropertyChange(Fields.ASSIGN_RESULT, _oldAssignResult, this.assignResult); 
    }

   /**
    *Gets the names of the fields declared in the CVSPCOMPATIBILITYITEMRESULT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.S_USER_ACTION_REQUIRED);
        allFields.add(Fields.S_ITEM);
        allFields.add(Fields.ASSIGN_RESULT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CVSPCOMPATIBILITYITEMRESULT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SUserActionRequired);
        fDefList.add(FieldDefs.SItem);
        fDefList.add(FieldDefs.AssignResult);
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
            case 5:
                if (id == 3251795)
                    return FieldDefs.SUserActionRequired;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 5539308)
                    return FieldDefs.AssignResult;
                if (id == 11832838)
                    return FieldDefs.SItem;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14265968;
    }

    public int getTagIdValue() 
    {
        return 121;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 5:
                if (id == 3251795)
                        return this.SUserActionRequired;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 5539308)
                        return this.assignResult;
                if (id == 11832838)
                        return this.SItem;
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
            case 5:
                if (id == 3251795)
                {
                    this.SUserActionRequired = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 5539308)
                {
                    this.assignResult = (String)value;
                    return;
                }
                if (id == 11832838)
                {
                    this.SItem = (String)value;
                    return;
                }
        }
    }
}
