package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetVirtualMachinesResp Java Class definition</p>
*/

@Id(9728657)
@TagId(22)
public class GetVirtualMachinesResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VIRTUAL_MACHINES = "virtualMachines";
        String ERROR = "error";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VirtualMachines = new BinaryFieldDef(Fields.VIRTUAL_MACHINES, "", "", 384014044, "VirtualMachine", 0, 0, 0, true, false, false, true, 0, 16551223, false, false);
        BinaryFieldDef Error = new BinaryFieldDef(Fields.ERROR, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12898824, false, false);
    }

    protected List<VirtualMachine>  virtualMachines = null;
    protected String  error = null;

    public GetVirtualMachinesResp()
    {
    }

   /**
    *Gets the value of the 'VirtualMachines' property.
    */ 
    public List<VirtualMachine> getVirtualMachines(boolean checkNull)
    {
        if(checkNull)
        {
            return getVirtualMachines();
        }
        else{
            return virtualMachines;
        }
    }

   /**
    *Gets the value of the 'VirtualMachines' property.
    */      
    public List<VirtualMachine> getVirtualMachines()
    {
        if(virtualMachines == null)
        {
            virtualMachines = new ArrayList<VirtualMachine>();
        }
        return virtualMachines;
    }

   /**
    *Sets the value of the 'VirtualMachines' property.
    */   
    public void setVirtualMachines(List<VirtualMachine> virtualMachines)
    {
        List<VirtualMachine> _oldVirtualMachines = this.virtualMachines;
        this.virtualMachines = virtualMachines;
        firePropertyChange(Fields.VIRTUAL_MACHINES, _oldVirtualMachines, this.virtualMachines); 
    }

   /**
    *Gets the value of the 'Error' property.
    */ 
    public String getError(boolean checkNull)
    {
        if(checkNull)
        {
            return getError();
        }
        else{
            return error;
        }
    }

   /**
    *Gets the value of the 'Error' property.
    */      
    public String getError()
    {
        if(error == null)
        {
            error = "";
        }
        return error;
    }

   /**
    *Sets the value of the 'Error' property.
    */   
    public void setError(String error)
    {
        String _oldError = this.error;
        this.error = error;
        firePropertyChange(Fields.ERROR, _oldError, this.error); 
    }

   /**
    *Gets the names of the fields declared in the GETVIRTUALMACHINESRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VIRTUAL_MACHINES);
        allFields.add(Fields.ERROR);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETVIRTUALMACHINESRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.VirtualMachines);
        fDefList.add(FieldDefs.Error);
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
                if (id == 16551223)
                    return FieldDefs.VirtualMachines;
            case 4:
                if (id == 12898824)
                    return FieldDefs.Error;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9728657;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 16551223)
                        return this.virtualMachines;
            case 4:
                if (id == 12898824)
                        return this.error;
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
                if (id == 16551223)
                {
                    this.virtualMachines = (List)value;
                    return;
                }
            case 4:
                if (id == 12898824)
                {
                    this.error = (String)value;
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
