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
* <p>Description: MMSMArrCtrlOpts Java Class definition</p>
*/

@Id(12532306)
@TagId(50)
public class MMSMArrCtrlOpts extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ARR_CTRL_OPTION = "arrCtrlOption";
        String IS_ENABLED = "isEnabled";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ArrCtrlOption = new BinaryFieldDef(Fields.ARR_CTRL_OPTION, "", "", 839465953, "ArrCtrlOption", 0, 0, 0, false, false, false, true, 0, 6949889, false, false);
        BinaryFieldDef IsEnabled = new BinaryFieldDef(Fields.IS_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8442551, false, false);
    }

    protected ArrCtrlOption  arrCtrlOption = null;
    protected Boolean  isEnabled = null;

    public MMSMArrCtrlOpts()
    {
    }

   /**
    *Gets the value of the 'ArrCtrlOption' property.
    */ 
    public ArrCtrlOption getArrCtrlOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getArrCtrlOption();
        }
        else{
            return arrCtrlOption;
        }
    }

   /**
    *Gets the value of the 'ArrCtrlOption' property.
    */      
    public ArrCtrlOption getArrCtrlOption()
    {
        if(arrCtrlOption == null)
        {
            arrCtrlOption = new ArrCtrlOption();
        }
        return arrCtrlOption;
    }

   /**
    *Sets the value of the 'ArrCtrlOption' property.
    */   
    public void setArrCtrlOption(ArrCtrlOption arrCtrlOption)
    {
ArrCtrlOption _oldArrCtrlOption = this.arrCtrlOption;
        this.arrCtrlOption = arrCtrlOption;
        firePropertyChange(Fields.ARR_CTRL_OPTION, _oldArrCtrlOption, this.arrCtrlOption); 
    }

   /**
    *Gets the value of the 'IsEnabled' property.
    */ 
    public Boolean getIsEnabled(boolean checkNull)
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
    public boolean getIsEnabled()
    {
        if(isEnabled == null)
        {
            isEnabled = false;
        }
        return isEnabled;
    }

   /**
    *Sets the value of the 'IsEnabled' property.
    */   
    public void setIsEnabled(boolean isEnabled)
    {
        Boolean _oldIsEnabled = this.isEnabled;
        this.isEnabled = isEnabled;
        firePropertyChange(Fields.IS_ENABLED, _oldIsEnabled, this.isEnabled); 
    }

   /**
    *Gets the names of the fields declared in the MMSMARRCTRLOPTS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ARR_CTRL_OPTION);
        allFields.add(Fields.IS_ENABLED);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MMSMARRCTRLOPTS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ArrCtrlOption);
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
            case 9:
                if (id == 6949889)
                    return FieldDefs.ArrCtrlOption;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12532306;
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
            case 1:
                if (id == 8442551)
                        return this.isEnabled;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 6949889)
                        return this.arrCtrlOption;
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
                    this.isEnabled = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 6949889)
                {
                    this.arrCtrlOption = (ArrCtrlOption)value;
                    return;
                }
        }
    }
}
