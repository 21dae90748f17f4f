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
* <p>Description: Capabilities Java Class definition</p>
*/

@Id(2122710)
@TagId(30)
public class Capabilities extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INDIVIDUAL_CAPABILITIES = "individualCapabilities";
        String INHERITED_CAPABILITIES = "inheritedCapabilities";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IndividualCapabilities = new BinaryFieldDef(Fields.INDIVIDUAL_CAPABILITIES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4843759, false, false);
        BinaryFieldDef InheritedCapabilities = new BinaryFieldDef(Fields.INHERITED_CAPABILITIES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12662704, false, false);
    }
    protected String  individualCapabilities = null;
    protected String  inheritedCapabilities = null;


    public Capabilities()
    {
    }

   /**
    *Gets the value of the 'IndividualCapabilities' property.
    */ 
    public String getIndividualCapabilities(boolean checkNull)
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
    public String getIndividualCapabilities()
    {
        if(individualCapabilities == null)
        {
            individualCapabilities = "";
        }
        return individualCapabilities;
    }

   /**
    *Sets the value of the 'IndividualCapabilities' property.
    */   
    public void setIndividualCapabilities(String individualCapabilities)
    {
        String _oldIndividualCapabilities = this.individualCapabilities;
        this.individualCapabilities = individualCapabilities;
        firePropertyChange(Fields.INDIVIDUAL_CAPABILITIES, _oldIndividualCapabilities, this.individualCapabilities); 
    }

   /**
    *Gets the value of the 'InheritedCapabilities' property.
    */ 
    public String getInheritedCapabilities(boolean checkNull)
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
    public String getInheritedCapabilities()
    {
        if(inheritedCapabilities == null)
        {
            inheritedCapabilities = "";
        }
        return inheritedCapabilities;
    }

   /**
    *Sets the value of the 'InheritedCapabilities' property.
    */   
    public void setInheritedCapabilities(String inheritedCapabilities)
    {
        String _oldInheritedCapabilities = this.inheritedCapabilities;
        this.inheritedCapabilities = inheritedCapabilities;
        firePropertyChange(Fields.INHERITED_CAPABILITIES, _oldInheritedCapabilities, this.inheritedCapabilities); 
    }

   /**
    *Gets the names of the fields declared in the CAPABILITIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INDIVIDUAL_CAPABILITIES);
        allFields.add(Fields.INHERITED_CAPABILITIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CAPABILITIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IndividualCapabilities);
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
            case 9:
                if (id == 4843759)
                    return FieldDefs.IndividualCapabilities;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2122710;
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
                    this.inheritedCapabilities = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 4843759)
                {
                    this.individualCapabilities = (String)value;
                    return;
                }
        }
    }
}
