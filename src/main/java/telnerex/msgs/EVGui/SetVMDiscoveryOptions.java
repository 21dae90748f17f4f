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
* <p>Description: SetVMDiscoveryOptions Java Class definition</p>
*/

@Id(14371687)
@TagId(50)
public class SetVMDiscoveryOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DISCOVERY_OPTION = "discoveryOption";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DiscoveryOption = new BinaryFieldDef(Fields.DISCOVERY_OPTION, "", "", 840543781, "DiscoveryOption", 0, 0, 0, false, false, false, true, 0, 8844869, false, false);
    }

    protected DiscoveryOption  discoveryOption = null;

    public SetVMDiscoveryOptions()
    {
    }

   /**
    *Gets the value of the 'DiscoveryOption' property.
    */ 
    public DiscoveryOption getDiscoveryOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getDiscoveryOption();
        }
        else{
            return discoveryOption;
        }
    }

   /**
    *Gets the value of the 'DiscoveryOption' property.
    */      
    public DiscoveryOption getDiscoveryOption()
    {
        if(discoveryOption == null)
        {
            discoveryOption = new DiscoveryOption();
        }
        return discoveryOption;
    }

   /**
    *Sets the value of the 'DiscoveryOption' property.
    */   
    public void setDiscoveryOption(DiscoveryOption discoveryOption)
    {
        DiscoveryOption _oldDiscoveryOption = this.discoveryOption;
        this.discoveryOption = discoveryOption;
        firePropertyChange(Fields.DISCOVERY_OPTION, _oldDiscoveryOption, this.discoveryOption); 
    }

   /**
    *Gets the names of the fields declared in the SETVMDISCOVERYOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DISCOVERY_OPTION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SETVMDISCOVERYOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DiscoveryOption);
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
            case 9:
                if (id == 8844869)
                    return FieldDefs.DiscoveryOption;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14371687;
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
            case 9:
                if (id == 8844869)
                        return this.discoveryOption;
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
            case 9:
                if (id == 8844869)
                {
                    this.discoveryOption = (DiscoveryOption)value;
                    return;
                }
        }
    }
}
