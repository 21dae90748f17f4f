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
* <p>Description: CloudConnectorSubclientProp Java Class definition</p>
*/

@Id(2828598)
@TagId(30)
public class CloudConnectorSubclientProp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IS_AUTO_DISCOVERY_ENABLED = "isAutoDiscoveryEnabled";
        String REGULAR_EXP = "regularExp";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsAutoDiscoveryEnabled = new BinaryFieldDef(Fields.IS_AUTO_DISCOVERY_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15516554, false, false);
        BinaryFieldDef RegularExp = new BinaryFieldDef(Fields.REGULAR_EXP, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6126817, false, false);
    }

    protected Boolean  isAutoDiscoveryEnabled = null;
    protected String  regularExp = null;

    public CloudConnectorSubclientProp()
    {
    }

   /**
    *Gets the value of the 'IsAutoDiscoveryEnabled' property.
    */ 
    public Boolean getIsAutoDiscoveryEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsAutoDiscoveryEnabled();
        }
        else{
            return isAutoDiscoveryEnabled;
        }
    }

   /**
    *Gets the value of the 'IsAutoDiscoveryEnabled' property.
    */      
    public boolean getIsAutoDiscoveryEnabled()
    {
        if(isAutoDiscoveryEnabled == null)
        {
            isAutoDiscoveryEnabled = false;
        }
        return isAutoDiscoveryEnabled;
    }

   /**
    *Sets the value of the 'IsAutoDiscoveryEnabled' property.
    */   
    public void setIsAutoDiscoveryEnabled(boolean isAutoDiscoveryEnabled)
    {
        Boolean _oldIsAutoDiscoveryEnabled = this.isAutoDiscoveryEnabled;
        this.isAutoDiscoveryEnabled = isAutoDiscoveryEnabled;
        firePropertyChange(Fields.IS_AUTO_DISCOVERY_ENABLED, _oldIsAutoDiscoveryEnabled, this.isAutoDiscoveryEnabled); 
    }

   /**
    *Gets the value of the 'RegularExp' property.
    */ 
    public String getRegularExp(boolean checkNull)
    {
        if(checkNull)
        {
            return getRegularExp();
        }
        else{
            return regularExp;
        }
    }

   /**
    *Gets the value of the 'RegularExp' property.
    */      
    public String getRegularExp()
    {
        if(regularExp == null)
        {
            regularExp = "";
        }
        return regularExp;
    }

   /**
    *Sets the value of the 'RegularExp' property.
    */   
    public void setRegularExp(String regularExp)
    {
        String _oldRegularExp = this.regularExp;
        this.regularExp = regularExp;
        firePropertyChange(Fields.REGULAR_EXP, _oldRegularExp, this.regularExp); 
    }

   /**
    *Gets the names of the fields declared in the CLOUDCONNECTORSUBCLIENTPROP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_AUTO_DISCOVERY_ENABLED);
        allFields.add(Fields.REGULAR_EXP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLOUDCONNECTORSUBCLIENTPROP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsAutoDiscoveryEnabled);
        fDefList.add(FieldDefs.RegularExp);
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
                if (id == 15516554)
                    return FieldDefs.IsAutoDiscoveryEnabled;
            case 7:
                if (id == 6126817)
                    return FieldDefs.RegularExp;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2828598;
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
            case 4:
                if (id == 15516554)
                        return this.isAutoDiscoveryEnabled;
            case 7:
                if (id == 6126817)
                        return this.regularExp;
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
                if (id == 15516554)
                {
                    this.isAutoDiscoveryEnabled = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 6126817)
                {
                    this.regularExp = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
