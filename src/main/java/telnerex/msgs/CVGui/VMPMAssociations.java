package telnerex.msgs.CVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VMPMAssociations Java Class definition</p>
*/

@Id(13991206)
@TagId(96)
public class VMPMAssociations extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String B_PHYSICAL_CLIENT = "BPhysicalClient";
        String VM_APP_TYPE_ASSOCIATIONS = "VMAppTypeAssociations";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef BPhysicalClient = new BinaryFieldDef(Fields.B_PHYSICAL_CLIENT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5223524, false, false);
        BinaryFieldDef VMAppTypeAssociations = new BinaryFieldDef(Fields.VM_APP_TYPE_ASSOCIATIONS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 14723190, false, false);
    }

    protected Integer  BPhysicalClient = null;
    protected List  VMAppTypeAssociations = null;

    public VMPMAssociations()
    {
    }

   /**
    *Gets the value of the 'BPhysicalClient' property.
    */ 
    public Integer getBPhysicalClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getBPhysicalClient();
        }
        else{
            return BPhysicalClient;
        }
    }

   /**
    *Gets the value of the 'BPhysicalClient' property.
    */      
    public int getBPhysicalClient()
    {
        if(BPhysicalClient == null)
        {
            BPhysicalClient = 0;
        }
        return BPhysicalClient;
    }

   /**
    *Sets the value of the 'BPhysicalClient' property.
    */   
    public void setBPhysicalClient(int BPhysicalClient)
    {
        Integer _oldBPhysicalClient = this.BPhysicalClient;
        this.BPhysicalClient = BPhysicalClient;
        firePropertyChange(Fields.B_PHYSICAL_CLIENT, _oldBPhysicalClient, this.BPhysicalClient); 
    }

   /**
    *Gets the value of the 'VMAppTypeAssociations' property.
    */ 
    public List getVMAppTypeAssociations(boolean checkNull)
    {
        if(checkNull)
        {
            return getVMAppTypeAssociations();
        }
        else{
            return VMAppTypeAssociations;
        }
    }

   /**
    *Gets the value of the 'VMAppTypeAssociations' property.
    */      
    public List getVMAppTypeAssociations()
    {
        if(VMAppTypeAssociations == null)
        {
            VMAppTypeAssociations = new ArrayList<Object>();
        }
        return VMAppTypeAssociations;
    }

   /**
    *Sets the value of the 'VMAppTypeAssociations' property.
    */   
    public void setVMAppTypeAssociations(List VMAppTypeAssociations)
    {
        List _oldVMAppTypeAssociations = this.VMAppTypeAssociations;
        this.VMAppTypeAssociations = VMAppTypeAssociations;
        firePropertyChange(Fields.VM_APP_TYPE_ASSOCIATIONS, _oldVMAppTypeAssociations, this.VMAppTypeAssociations); 
    }

   /**
    *Gets the names of the fields declared in the VMPMASSOCIATIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.B_PHYSICAL_CLIENT);
        allFields.add(Fields.VM_APP_TYPE_ASSOCIATIONS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VMPMASSOCIATIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.BPhysicalClient);
        fDefList.add(FieldDefs.VMAppTypeAssociations);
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
            case 0:
                if (id == 14723190)
                    return FieldDefs.VMAppTypeAssociations;
            case 4:
                if (id == 5223524)
                    return FieldDefs.BPhysicalClient;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13991206;
    }

    public int getTagIdValue() 
    {
        return 96;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 14723190)
                        return this.VMAppTypeAssociations;
            case 4:
                if (id == 5223524)
                        return this.BPhysicalClient;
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
            case 0:
                if (id == 14723190)
                {
                    this.VMAppTypeAssociations = (List)value;
                    return;
                }
            case 4:
                if (id == 5223524)
                {
                    this.BPhysicalClient = (Integer)value;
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
