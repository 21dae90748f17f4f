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
* <p>Description: WIAStartReq Java Class definition</p>
*/

@Id(6364587)
@TagId(50)
public class WIAStartReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CONFIG_TYPE = "configType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ConfigType = new BinaryFieldDef(Fields.CONFIG_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9442716, false, false);
    }

    protected Integer  configType = null;

    public WIAStartReq()
    {
    }

   /**
    *Gets the value of the 'ConfigType' property.
    */ 
    public Integer getConfigType(boolean checkNull)
    {
        if(checkNull)
        {
            return getConfigType();
        }
        else{
            return configType;
        }
    }

   /**
    *Gets the value of the 'ConfigType' property.
    */      
    public int getConfigType()
    {
        if(configType == null)
        {
            configType = 0;
        }
        return configType;
    }

   /**
    *Sets the value of the 'ConfigType' property.
    */   
    public void setConfigType(int configType)
    {
Integer _oldConfigType = this.configType;
        this.configType = configType;
        firePropertyChange(Fields.CONFIG_TYPE, _oldConfigType, this.configType); 
    }

   /**
    *Gets the names of the fields declared in the WIASTARTREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CONFIG_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the WIASTARTREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ConfigType);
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
            case 6:
                if (id == 9442716)
                    return FieldDefs.ConfigType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6364587;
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
            case 6:
                if (id == 9442716)
                        return this.configType;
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
            case 6:
                if (id == 9442716)
                {
                    this.configType = (Integer)value;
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
