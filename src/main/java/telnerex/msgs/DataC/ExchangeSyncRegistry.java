package telnerex.msgs.DataC;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ExchangeSyncRegistry Java Class definition</p>
*/

@Id(13688283)
@TagId(17)
public class ExchangeSyncRegistry extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String REGISTRY_VALUES = "registryValues";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RegistryValues = new BinaryFieldDef(Fields.REGISTRY_VALUES, "", "", 285212676, "RegistryInfo", 0, 0, 0, true, false, false, true, 0, 2021311, false, false);
    }

    protected List<RegistryInfo>  registryValues = null;

    public ExchangeSyncRegistry()
    {
    }

   /**
    *Gets the value of the 'RegistryValues' property.
    */ 
    public List<RegistryInfo> getRegistryValues(boolean checkNull)
    {
        if(checkNull)
        {
            return getRegistryValues();
        }
        else{
            return registryValues;
        }
    }

   /**
    *Gets the value of the 'RegistryValues' property.
    */      
    public List<RegistryInfo> getRegistryValues()
    {
        if(registryValues == null)
        {
            registryValues = new ArrayList<RegistryInfo>();
        }
        return registryValues;
    }

   /**
    *Sets the value of the 'RegistryValues' property.
    */   
    public void setRegistryValues(List<RegistryInfo> registryValues)
    {
        List<RegistryInfo> _oldRegistryValues = this.registryValues;
        this.registryValues = registryValues;
        firePropertyChange(Fields.REGISTRY_VALUES, _oldRegistryValues, this.registryValues); 
    }

   /**
    *Gets the names of the fields declared in the EXCHANGESYNCREGISTRY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.REGISTRY_VALUES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EXCHANGESYNCREGISTRY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RegistryValues);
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
                if (id == 2021311)
                    return FieldDefs.RegistryValues;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13688283;
    }

    public int getTagIdValue() 
    {
        return 17;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 2021311)
                        return this.registryValues;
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
                if (id == 2021311)
                {
                    this.registryValues = (List)value;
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
