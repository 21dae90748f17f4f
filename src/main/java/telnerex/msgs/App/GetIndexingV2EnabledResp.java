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
* <p>Description: GetIndexingV2EnabledResp Java Class definition</p>
*/

@Id(129295)
@TagId(30)
public class GetIndexingV2EnabledResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IS_ENABLED = "isEnabled";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsEnabled = new BinaryFieldDef(Fields.IS_ENABLED, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8442551, false, false);
    }

    protected Integer  isEnabled = null;

    public GetIndexingV2EnabledResp()
    {
    }

   /**
    *Gets the value of the 'IsEnabled' property.
    */ 
    public Integer getIsEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsEnabled();
        }
        else{
            return isEnabled;
        }
    }

   /**
    *Gets the value of the 'IsEnabled' property.
    */      
    public int getIsEnabled()
    {
        if(isEnabled == null)
        {
            isEnabled = 0;
        }
        return isEnabled;
    }

   /**
    *Sets the value of the 'IsEnabled' property.
    */   
    public void setIsEnabled(int isEnabled)
    {
        Integer _oldIsEnabled = this.isEnabled;
        this.isEnabled = isEnabled;
        firePropertyChange(Fields.IS_ENABLED, _oldIsEnabled, this.isEnabled); 
    }

   /**
    *Gets the names of the fields declared in the GETINDEXINGV2ENABLEDRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_ENABLED);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETINDEXINGV2ENABLEDRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsEnabled);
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
                if (id == 8442551)
                    return FieldDefs.IsEnabled;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 129295;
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
            case 1:
                if (id == 8442551)
                        return this.isEnabled;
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
                if (id == 8442551)
                {
                    this.isEnabled = (Integer)value;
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
