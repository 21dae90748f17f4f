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
* <p>Description: EDiscoveryInfo Java Class definition</p>
*/

@Id(3509817)
@TagId(30)
public class EDiscoveryInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String E_DISCOVERY_SUB_TYPE = "EDiscoverySubType";
        String CUSTODIANS = "custodians";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef EDiscoverySubType = new BinaryFieldDef(Fields.E_DISCOVERY_SUB_TYPE, "", "", 520030255, "EDiscoverySubType", 0, 0, 0, false, true, false, false, 0, 16713775, false, false);
        BinaryFieldDef Custodians = new BinaryFieldDef(Fields.CUSTODIANS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4443205, false, false);
    }

    protected EDiscoverySubType  EDiscoverySubType = null;
    protected String  custodians = null;

    public EDiscoveryInfo()
    {
    }

   /**
    *Gets the value of the 'EDiscoverySubType' property.
    */ 
    public EDiscoverySubType getEDiscoverySubType(boolean checkNull)
    {
        if(checkNull)
        {
            return getEDiscoverySubType();
        }
        else{
            return EDiscoverySubType;
        }
    }

   /**
    *Gets the value of the 'EDiscoverySubType' property.
    */      
    public EDiscoverySubType getEDiscoverySubType()
    {
        return EDiscoverySubType;
    }

   /**
    *Sets the value of the 'EDiscoverySubType' property.
    */   
    public void setEDiscoverySubType(EDiscoverySubType EDiscoverySubType)
    {
        EDiscoverySubType _oldEDiscoverySubType = this.EDiscoverySubType;
        this.EDiscoverySubType = EDiscoverySubType;
        firePropertyChange(Fields.E_DISCOVERY_SUB_TYPE, _oldEDiscoverySubType, this.EDiscoverySubType); 
    }

   /**
    *Gets the value of the 'Custodians' property.
    */ 
    public String getCustodians(boolean checkNull)
    {
        if(checkNull)
        {
            return getCustodians();
        }
        else{
            return custodians;
        }
    }

   /**
    *Gets the value of the 'Custodians' property.
    */      
    public String getCustodians()
    {
        if(custodians == null)
        {
            custodians = "";
        }
        return custodians;
    }

   /**
    *Sets the value of the 'Custodians' property.
    */   
    public void setCustodians(String custodians)
    {
        String _oldCustodians = this.custodians;
        this.custodians = custodians;
        firePropertyChange(Fields.CUSTODIANS, _oldCustodians, this.custodians); 
    }

   /**
    *Gets the names of the fields declared in the EDISCOVERYINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.E_DISCOVERY_SUB_TYPE);
        allFields.add(Fields.CUSTODIANS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EDISCOVERYINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.EDiscoverySubType);
        fDefList.add(FieldDefs.Custodians);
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
                if (id == 4443205)
                    return FieldDefs.Custodians;
                if (id == 16713775)
                    return FieldDefs.EDiscoverySubType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3509817;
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
            case 5:
                if (id == 4443205)
                        return this.custodians;
                if (id == 16713775)
                        return this.EDiscoverySubType;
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
            case 5:
                if (id == 4443205)
                {
                    this.custodians = (String)value;
                    return;
                }
                if (id == 16713775)
                {
                    this.EDiscoverySubType = (EDiscoverySubType)value;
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
