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
* <p>Description: VSASelectiveVMInfo Java Class definition</p>
*/

@Id(11135901)
@TagId(12)
public class VSASelectiveVMInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String REPLICATION_ID = "replicationId";
        String VM_GUID = "vmGuid";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ReplicationId = new BinaryFieldDef(Fields.REPLICATION_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13192711, false, false);
        BinaryFieldDef VmGuid = new BinaryFieldDef(Fields.VM_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8250848, false, false);
    }

    protected Integer  replicationId = null;
    protected String  vmGuid = null;

    public VSASelectiveVMInfo()
    {
    }

   /**
    *Gets the value of the 'ReplicationId' property.
    */ 
    public Integer getReplicationId(boolean checkNull)
    {
        if(checkNull)
        {
            return getReplicationId();
        }
        else{
            return replicationId;
        }
    }

   /**
    *Gets the value of the 'ReplicationId' property.
    */      
    public int getReplicationId()
    {
        if(replicationId == null)
        {
            replicationId = 0;
        }
        return replicationId;
    }

   /**
    *Sets the value of the 'ReplicationId' property.
    */   
    public void setReplicationId(int replicationId)
    {
        Integer _oldReplicationId = this.replicationId;
        this.replicationId = replicationId;
        firePropertyChange(Fields.REPLICATION_ID, _oldReplicationId, this.replicationId); 
    }

   /**
    *Gets the value of the 'VmGuid' property.
    */ 
    public String getVmGuid(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmGuid();
        }
        else{
            return vmGuid;
        }
    }

   /**
    *Gets the value of the 'VmGuid' property.
    */      
    public String getVmGuid()
    {
        if(vmGuid == null)
        {
            vmGuid = "";
        }
        return vmGuid;
    }

   /**
    *Sets the value of the 'VmGuid' property.
    */   
    public void setVmGuid(String vmGuid)
    {
        String _oldVmGuid = this.vmGuid;
        this.vmGuid = vmGuid;
        firePropertyChange(Fields.VM_GUID, _oldVmGuid, this.vmGuid); 
    }

   /**
    *Gets the names of the fields declared in the VSASELECTIVEVMINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.REPLICATION_ID);
        allFields.add(Fields.VM_GUID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VSASELECTIVEVMINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ReplicationId);
        fDefList.add(FieldDefs.VmGuid);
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
                if (id == 13192711)
                    return FieldDefs.ReplicationId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 8250848)
                    return FieldDefs.VmGuid;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11135901;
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
            case 1:
                if (id == 13192711)
                        return this.replicationId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 8250848)
                        return this.vmGuid;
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
                if (id == 13192711)
                {
                    this.replicationId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 8250848)
                {
                    this.vmGuid = (String)value;
                    return;
                }
        }
    }
}
