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
* <p>Description: VirtualMachineDestination Java Class definition</p>
*/

@Id(16561042)
@TagId(50)
public class VirtualMachineDestination extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String HOST_INFO = "hostInfo";
        String INVENTORY_INFO = "inventoryInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef HostInfo = new BinaryFieldDef(Fields.HOST_INFO, "", "", 841777741, "VMHostInfo", 0, 0, 0, true, false, false, true, 0, 1096310, false, false);
        BinaryFieldDef InventoryInfo = new BinaryFieldDef(Fields.INVENTORY_INFO, "", "", 840526515, "VMInventoryInfo", 0, 0, 0, true, false, false, true, 0, 975914, false, false);
    }

    protected List<VMHostInfo>  hostInfo = null;
    protected List<VMInventoryInfo>  inventoryInfo = null;

    public VirtualMachineDestination()
    {
    }

   /**
    *Gets the value of the 'HostInfo' property.
    */ 
    public List<VMHostInfo> getHostInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getHostInfo();
        }
        else{
            return hostInfo;
        }
    }

   /**
    *Gets the value of the 'HostInfo' property.
    */      
    public List<VMHostInfo> getHostInfo()
    {
        if(hostInfo == null)
        {
            hostInfo = new ArrayList<VMHostInfo>();
        }
        return hostInfo;
    }

   /**
    *Sets the value of the 'HostInfo' property.
    */   
    public void setHostInfo(List<VMHostInfo> hostInfo)
    {
        List<VMHostInfo> _oldHostInfo = this.hostInfo;
        this.hostInfo = hostInfo;
        firePropertyChange(Fields.HOST_INFO, _oldHostInfo, this.hostInfo); 
    }

   /**
    *Gets the value of the 'InventoryInfo' property.
    */ 
    public List<VMInventoryInfo> getInventoryInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getInventoryInfo();
        }
        else{
            return inventoryInfo;
        }
    }

   /**
    *Gets the value of the 'InventoryInfo' property.
    */      
    public List<VMInventoryInfo> getInventoryInfo()
    {
        if(inventoryInfo == null)
        {
            inventoryInfo = new ArrayList<VMInventoryInfo>();
        }
        return inventoryInfo;
    }

   /**
    *Sets the value of the 'InventoryInfo' property.
    */   
    public void setInventoryInfo(List<VMInventoryInfo> inventoryInfo)
    {
        List<VMInventoryInfo> _oldInventoryInfo = this.inventoryInfo;
        this.inventoryInfo = inventoryInfo;
        firePropertyChange(Fields.INVENTORY_INFO, _oldInventoryInfo, this.inventoryInfo); 
    }

   /**
    *Gets the names of the fields declared in the VIRTUALMACHINEDESTINATION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.HOST_INFO);
        allFields.add(Fields.INVENTORY_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VIRTUALMACHINEDESTINATION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.HostInfo);
        fDefList.add(FieldDefs.InventoryInfo);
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
                if (id == 1096310)
                    return FieldDefs.HostInfo;
            case 4:
                if (id == 975914)
                    return FieldDefs.InventoryInfo;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16561042;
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
            case 0:
                if (id == 1096310)
                        return this.hostInfo;
            case 4:
                if (id == 975914)
                        return this.inventoryInfo;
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
                if (id == 1096310)
                {
                    this.hostInfo = (List)value;
                    return;
                }
            case 4:
                if (id == 975914)
                {
                    this.inventoryInfo = (List)value;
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
