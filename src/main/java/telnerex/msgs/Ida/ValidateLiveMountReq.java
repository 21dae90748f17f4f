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
* <p>Description: ValidateLiveMountReq Java Class definition</p>
*/

@Id(5307175)
@TagId(22)
public class ValidateLiveMountReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DATA_CENTER = "dataCenter";
        String VM_CLIENT = "vmClient";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DataCenter = new BinaryFieldDef(Fields.DATA_CENTER, "", "", 382508223, "DataCenter", 0, 0, 0, false, false, false, true, 0, 16433311, false, false);
        BinaryFieldDef VmClient = new BinaryFieldDef(Fields.VM_CLIENT, "", "", 371469698, "VmClient", 0, 0, 0, false, false, false, true, 0, 4835682, false, false);
    }

    protected DataCenter  dataCenter = null;
    protected VmClient  vmClient = null;

    public ValidateLiveMountReq()
    {
    }

   /**
    *Gets the value of the 'DataCenter' property.
    */ 
    public DataCenter getDataCenter(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataCenter();
        }
        else{
            return dataCenter;
        }
    }

   /**
    *Gets the value of the 'DataCenter' property.
    */      
    public DataCenter getDataCenter()
    {
        if(dataCenter == null)
        {
            dataCenter = new DataCenter();
        }
        return dataCenter;
    }

   /**
    *Sets the value of the 'DataCenter' property.
    */   
    public void setDataCenter(DataCenter dataCenter)
    {
        DataCenter _oldDataCenter = this.dataCenter;
        this.dataCenter = dataCenter;
        firePropertyChange(Fields.DATA_CENTER, _oldDataCenter, this.dataCenter); 
    }

   /**
    *Gets the value of the 'VmClient' property.
    */ 
    public VmClient getVmClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmClient();
        }
        else{
            return vmClient;
        }
    }

   /**
    *Gets the value of the 'VmClient' property.
    */      
    public VmClient getVmClient()
    {
        if(vmClient == null)
        {
            vmClient = new VmClient();
        }
        return vmClient;
    }

   /**
    *Sets the value of the 'VmClient' property.
    */   
    public void setVmClient(VmClient vmClient)
    {
        VmClient _oldVmClient = this.vmClient;
        this.vmClient = vmClient;
        firePropertyChange(Fields.VM_CLIENT, _oldVmClient, this.vmClient); 
    }

   /**
    *Gets the names of the fields declared in the VALIDATELIVEMOUNTREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DATA_CENTER);
        allFields.add(Fields.VM_CLIENT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VALIDATELIVEMOUNTREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DataCenter);
        fDefList.add(FieldDefs.VmClient);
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
                if (id == 16433311)
                    return FieldDefs.DataCenter;
            case 2:
                if (id == 4835682)
                    return FieldDefs.VmClient;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5307175;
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
            case 1:
                if (id == 16433311)
                        return this.dataCenter;
            case 2:
                if (id == 4835682)
                        return this.vmClient;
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
                if (id == 16433311)
                {
                    this.dataCenter = (DataCenter)value;
                    return;
                }
            case 2:
                if (id == 4835682)
                {
                    this.vmClient = (VmClient)value;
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
