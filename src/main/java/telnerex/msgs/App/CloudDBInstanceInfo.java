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
* <p>Description: CloudDBInstanceInfo Java Class definition</p>
*/

@Id(11128790)
@TagId(30)
public class CloudDBInstanceInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OVER_RIDE_ACCESS_NODE = "overRideAccessNode";
        String ACCESS_NODES = "accessNodes";
        String VM_GUID = "vmGUID";
        String VM_HYP_TYPE = "vmHypType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OverRideAccessNode = new BinaryFieldDef(Fields.OVER_RIDE_ACCESS_NODE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15989394, false, false);
        BinaryFieldDef AccessNodes = new BinaryFieldDef(Fields.ACCESS_NODES, "", "", 515814774, "MemberServers", 0, 0, 0, false, false, false, true, 0, 8727469, false, false);
        BinaryFieldDef VmGUID = new BinaryFieldDef(Fields.VM_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8219072, false, false);
        BinaryFieldDef VmHypType = new BinaryFieldDef(Fields.VM_HYP_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16293538, false, false);
    }

    protected Boolean  overRideAccessNode = null;
    protected MemberServers  accessNodes = null;
    protected String  vmGUID = null;
    protected Integer  vmHypType = null;

    public CloudDBInstanceInfo()
    {
    }

   /**
    *Gets the value of the 'OverRideAccessNode' property.
    */ 
    public Boolean getOverRideAccessNode(boolean checkNull)
    {
        if(checkNull)
        {
            return getOverRideAccessNode();
        }
        else{
            return overRideAccessNode;
        }
    }

   /**
    *Gets the value of the 'OverRideAccessNode' property.
    */      
    public boolean getOverRideAccessNode()
    {
        if(overRideAccessNode == null)
        {
            overRideAccessNode = false;
        }
        return overRideAccessNode;
    }

   /**
    *Sets the value of the 'OverRideAccessNode' property.
    */   
    public void setOverRideAccessNode(boolean overRideAccessNode)
    {
        Boolean _oldOverRideAccessNode = this.overRideAccessNode;
        this.overRideAccessNode = overRideAccessNode;
        firePropertyChange(Fields.OVER_RIDE_ACCESS_NODE, _oldOverRideAccessNode, this.overRideAccessNode); 
    }

   /**
    *Gets the value of the 'AccessNodes' property.
    */ 
    public MemberServers getAccessNodes(boolean checkNull)
    {
        if(checkNull)
        {
            return getAccessNodes();
        }
        else{
            return accessNodes;
        }
    }

   /**
    *Gets the value of the 'AccessNodes' property.
    */      
    public MemberServers getAccessNodes()
    {
        if(accessNodes == null)
        {
            accessNodes = new MemberServers();
        }
        return accessNodes;
    }

   /**
    *Sets the value of the 'AccessNodes' property.
    */   
    public void setAccessNodes(MemberServers accessNodes)
    {
        MemberServers _oldAccessNodes = this.accessNodes;
        this.accessNodes = accessNodes;
        firePropertyChange(Fields.ACCESS_NODES, _oldAccessNodes, this.accessNodes); 
    }

   /**
    *Gets the value of the 'VmGUID' property.
    */ 
    public String getVmGUID(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmGUID();
        }
        else{
            return vmGUID;
        }
    }

   /**
    *Gets the value of the 'VmGUID' property.
    */      
    public String getVmGUID()
    {
        if(vmGUID == null)
        {
            vmGUID = "";
        }
        return vmGUID;
    }

   /**
    *Sets the value of the 'VmGUID' property.
    */   
    public void setVmGUID(String vmGUID)
    {
        String _oldVmGUID = this.vmGUID;
        this.vmGUID = vmGUID;
        firePropertyChange(Fields.VM_GUID, _oldVmGUID, this.vmGUID); 
    }

   /**
    *Gets the value of the 'VmHypType' property.
    */ 
    public Integer getVmHypType(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmHypType();
        }
        else{
            return vmHypType;
        }
    }

   /**
    *Gets the value of the 'VmHypType' property.
    */      
    public int getVmHypType()
    {
        if(vmHypType == null)
        {
            vmHypType = 0;
        }
        return vmHypType;
    }

   /**
    *Sets the value of the 'VmHypType' property.
    */   
    public void setVmHypType(int vmHypType)
    {
        Integer _oldVmHypType = this.vmHypType;
        this.vmHypType = vmHypType;
        firePropertyChange(Fields.VM_HYP_TYPE, _oldVmHypType, this.vmHypType); 
    }

   /**
    *Gets the names of the fields declared in the CLOUDDBINSTANCEINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OVER_RIDE_ACCESS_NODE);
        allFields.add(Fields.ACCESS_NODES);
        allFields.add(Fields.VM_GUID);
        allFields.add(Fields.VM_HYP_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLOUDDBINSTANCEINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OverRideAccessNode);
        fDefList.add(FieldDefs.AccessNodes);
        fDefList.add(FieldDefs.VmGUID);
        fDefList.add(FieldDefs.VmHypType);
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
            case 2:
                if (id == 8219072)
                    return FieldDefs.VmGUID;
            case 4:
                if (id == 15989394)
                    return FieldDefs.OverRideAccessNode;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 16293538)
                    return FieldDefs.VmHypType;
            case 9:
                if (id == 8727469)
                    return FieldDefs.AccessNodes;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11128790;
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
            case 2:
                if (id == 8219072)
                        return this.vmGUID;
            case 4:
                if (id == 15989394)
                        return this.overRideAccessNode;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 16293538)
                        return this.vmHypType;
            case 9:
                if (id == 8727469)
                        return this.accessNodes;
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
            case 2:
                if (id == 8219072)
                {
                    this.vmGUID = (String)value;
                    return;
                }
            case 4:
                if (id == 15989394)
                {
                    this.overRideAccessNode = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 16293538)
                {
                    this.vmHypType = (Integer)value;
                    return;
                }
            case 9:
                if (id == 8727469)
                {
                    this.accessNodes = (MemberServers)value;
                    return;
                }
        }
    }
}
