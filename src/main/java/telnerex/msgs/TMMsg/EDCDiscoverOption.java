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
* <p>Description: EDCDiscoverOption Java Class definition</p>
*/

@Id(13236834)
@TagId(12)
public class EDCDiscoverOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DISCOVERY_TYPE = "discoveryType";
        String INSTANCE_TYPE = "instanceType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DiscoveryType = new BinaryFieldDef(Fields.DISCOVERY_TYPE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13906186, false, false);
        BinaryFieldDef InstanceType = new BinaryFieldDef(Fields.INSTANCE_TYPE, "", "", 202323993, "EDCSupportedInstanceType", 0, 0, 0, false, true, false, false, 0, 542063, false, false);
    }
    protected String  discoveryType = null;
    protected EDCSupportedInstanceType  instanceType = null;


    public EDCDiscoverOption()
    {
    }

   /**
    *Gets the value of the 'DiscoveryType' property.
    */ 
    public String getDiscoveryType(boolean checkNull)
    {
        if(checkNull)
        {
            return getDiscoveryType();
        }
        else{
            return discoveryType;
        }
    }

   /**
    *Gets the value of the 'DiscoveryType' property.
    */      
    public String getDiscoveryType()
    {
        if(discoveryType == null)
        {
            discoveryType = "";
        }
        return discoveryType;
    }

   /**
    *Sets the value of the 'DiscoveryType' property.
    */   
    public void setDiscoveryType(String discoveryType)
    {
        String _oldDiscoveryType = this.discoveryType;
        this.discoveryType = discoveryType;
        firePropertyChange(Fields.DISCOVERY_TYPE, _oldDiscoveryType, this.discoveryType); 
    }

   /**
    *Gets the value of the 'InstanceType' property.
    */ 
    public EDCSupportedInstanceType getInstanceType(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstanceType();
        }
        else{
            return instanceType;
        }
    }

   /**
    *Gets the value of the 'InstanceType' property.
    */      
    public EDCSupportedInstanceType getInstanceType()
    {
        return instanceType;
    }

   /**
    *Sets the value of the 'InstanceType' property.
    */   
    public void setInstanceType(EDCSupportedInstanceType instanceType)
    {
EDCSupportedInstanceType _oldInstanceType = this.instanceType;
        this.instanceType = instanceType;
        firePropertyChange(Fields.INSTANCE_TYPE, _oldInstanceType, this.instanceType); 
    }

   /**
    *Gets the names of the fields declared in the EDCDISCOVEROPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DISCOVERY_TYPE);
        allFields.add(Fields.INSTANCE_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EDCDISCOVEROPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DiscoveryType);
        fDefList.add(FieldDefs.InstanceType);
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
            case 3:
                if (id == 542063)
                    return FieldDefs.InstanceType;
            case 6:
                if (id == 13906186)
                    return FieldDefs.DiscoveryType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13236834;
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
            case 3:
                if (id == 542063)
                        return this.instanceType;
            case 6:
                if (id == 13906186)
                        return this.discoveryType;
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
            case 3:
                if (id == 542063)
                {
                    this.instanceType = (EDCSupportedInstanceType)value;
                    return;
                }
            case 6:
                if (id == 13906186)
                {
                    this.discoveryType = (String)value;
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
