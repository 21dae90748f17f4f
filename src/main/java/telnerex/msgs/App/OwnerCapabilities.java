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
* <p>Description: OwnerCapabilities Java Class definition</p>
*/

@Id(8069609)
@TagId(30)
public class OwnerCapabilities extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INDIVIDUAL_CAPABILITIES = "individualCapabilities";
        String INDIVIDUAL_CAPABILITIES_OPERATION_TYPE = "individualCapabilitiesOperationType";
        String INHERITED_CAPABILITIES = "inheritedCapabilities";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IndividualCapabilities = new BinaryFieldDef(Fields.INDIVIDUAL_CAPABILITIES, "", "", 505439190, "Capabilities", 0, 0, 0, true, true, false, false, 0, 4843759, false, false);
        BinaryFieldDef IndividualCapabilitiesOperationType = new BinaryFieldDef(Fields.INDIVIDUAL_CAPABILITIES_OPERATION_TYPE, "", "", 510459171, "ListOperationType", 0, 0, 0, false, true, false, false, 0, 3756178, false, false);
        BinaryFieldDef InheritedCapabilities = new BinaryFieldDef(Fields.INHERITED_CAPABILITIES, "", "", 505439190, "Capabilities", 0, 0, 0, true, true, false, false, 0, 12662704, false, false);
    }

    protected List<Capabilities>  individualCapabilities = null;
    protected ListOperationType  individualCapabilitiesOperationType = null;
    protected List<Capabilities>  inheritedCapabilities = null;

    public OwnerCapabilities()
    {
    }

   /**
    *Gets the value of the 'IndividualCapabilities' property.
    */ 
    public List<Capabilities> getIndividualCapabilities(boolean checkNull)
    {
        if(checkNull)
        {
            return getIndividualCapabilities();
        }
        else{
            return individualCapabilities;
        }
    }

   /**
    *Gets the value of the 'IndividualCapabilities' property.
    */      
    public List<Capabilities> getIndividualCapabilities()
    {
        if(individualCapabilities == null)
        {
            individualCapabilities = new ArrayList<Capabilities>();
        }
        return individualCapabilities;
    }

   /**
    *Sets the value of the 'IndividualCapabilities' property.
    */   
    public void setIndividualCapabilities(List<Capabilities> individualCapabilities)
    {
        List<Capabilities> _oldIndividualCapabilities = this.individualCapabilities;
        this.individualCapabilities = individualCapabilities;
        firePropertyChange(Fields.INDIVIDUAL_CAPABILITIES, _oldIndividualCapabilities, this.individualCapabilities); 
    }

   /**
    *Gets the value of the 'IndividualCapabilitiesOperationType' property.
    */ 
    public ListOperationType getIndividualCapabilitiesOperationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getIndividualCapabilitiesOperationType();
        }
        else{
            return individualCapabilitiesOperationType;
        }
    }

   /**
    *Gets the value of the 'IndividualCapabilitiesOperationType' property.
    */      
    public ListOperationType getIndividualCapabilitiesOperationType()
    {
        return individualCapabilitiesOperationType;
    }

   /**
    *Sets the value of the 'IndividualCapabilitiesOperationType' property.
    */   
    public void setIndividualCapabilitiesOperationType(ListOperationType individualCapabilitiesOperationType)
    {
        ListOperationType _oldIndividualCapabilitiesOperationType = this.individualCapabilitiesOperationType;
        this.individualCapabilitiesOperationType = individualCapabilitiesOperationType;
        firePropertyChange(Fields.INDIVIDUAL_CAPABILITIES_OPERATION_TYPE, _oldIndividualCapabilitiesOperationType, this.individualCapabilitiesOperationType); 
    }

   /**
    *Gets the value of the 'InheritedCapabilities' property.
    */ 
    public List<Capabilities> getInheritedCapabilities(boolean checkNull)
    {
        if(checkNull)
        {
            return getInheritedCapabilities();
        }
        else{
            return inheritedCapabilities;
        }
    }

   /**
    *Gets the value of the 'InheritedCapabilities' property.
    */      
    public List<Capabilities> getInheritedCapabilities()
    {
        if(inheritedCapabilities == null)
        {
            inheritedCapabilities = new ArrayList<Capabilities>();
        }
        return inheritedCapabilities;
    }

   /**
    *Sets the value of the 'InheritedCapabilities' property.
    */   
    public void setInheritedCapabilities(List<Capabilities> inheritedCapabilities)
    {
        List<Capabilities> _oldInheritedCapabilities = this.inheritedCapabilities;
        this.inheritedCapabilities = inheritedCapabilities;
        firePropertyChange(Fields.INHERITED_CAPABILITIES, _oldInheritedCapabilities, this.inheritedCapabilities); 
    }

   /**
    *Gets the names of the fields declared in the OWNERCAPABILITIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INDIVIDUAL_CAPABILITIES);
        allFields.add(Fields.INDIVIDUAL_CAPABILITIES_OPERATION_TYPE);
        allFields.add(Fields.INHERITED_CAPABILITIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the OWNERCAPABILITIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IndividualCapabilities);
        fDefList.add(FieldDefs.IndividualCapabilitiesOperationType);
        fDefList.add(FieldDefs.InheritedCapabilities);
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
                if (id == 12662704)
                    return FieldDefs.InheritedCapabilities;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 3756178)
                    return FieldDefs.IndividualCapabilitiesOperationType;
            case 9:
                if (id == 4843759)
                    return FieldDefs.IndividualCapabilities;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8069609;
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
                if (id == 12662704)
                        return this.inheritedCapabilities;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 3756178)
                        return this.individualCapabilitiesOperationType;
            case 9:
                if (id == 4843759)
                        return this.individualCapabilities;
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
                if (id == 12662704)
                {
                    this.inheritedCapabilities = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 3756178)
                {
                    this.individualCapabilitiesOperationType = (ListOperationType)value;
                    return;
                }
            case 9:
                if (id == 4843759)
                {
                    this.individualCapabilities = (List)value;
                    return;
                }
        }
    }
}
