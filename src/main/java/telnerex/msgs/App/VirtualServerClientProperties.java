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
* <p>Description: VirtualServerClientProperties Java Class definition</p>
*/

@Id(3897740)
@TagId(30)
public class VirtualServerClientProperties extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MANAGEMENT_VERSION = "managementVersion";
        String VIRTUAL_SERVER_INSTANCE_INFO = "virtualServerInstanceInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ManagementVersion = new BinaryFieldDef(Fields.MANAGEMENT_VERSION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11467541, false, false);
        BinaryFieldDef VirtualServerInstanceInfo = new BinaryFieldDef(Fields.VIRTUAL_SERVER_INSTANCE_INFO, "", "", 515489987, "VirtualServerInstance", 0, 0, 0, false, false, false, true, 0, 12722225, false, false);
    }

    protected String  managementVersion = null;
    protected VirtualServerInstance  virtualServerInstanceInfo = null;

    public VirtualServerClientProperties()
    {
    }

   /**
    *Gets the value of the 'ManagementVersion' property.
    */ 
    public String getManagementVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getManagementVersion();
        }
        else{
            return managementVersion;
        }
    }

   /**
    *Gets the value of the 'ManagementVersion' property.
    */      
    public String getManagementVersion()
    {
        if(managementVersion == null)
        {
            managementVersion = "";
        }
        return managementVersion;
    }

   /**
    *Sets the value of the 'ManagementVersion' property.
    */   
    public void setManagementVersion(String managementVersion)
    {
        String _oldManagementVersion = this.managementVersion;
        this.managementVersion = managementVersion;
        firePropertyChange(Fields.MANAGEMENT_VERSION, _oldManagementVersion, this.managementVersion); 
    }

   /**
    *Gets the value of the 'VirtualServerInstanceInfo' property.
    */ 
    public VirtualServerInstance getVirtualServerInstanceInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getVirtualServerInstanceInfo();
        }
        else{
            return virtualServerInstanceInfo;
        }
    }

   /**
    *Gets the value of the 'VirtualServerInstanceInfo' property.
    */      
    public VirtualServerInstance getVirtualServerInstanceInfo()
    {
        if(virtualServerInstanceInfo == null)
        {
            virtualServerInstanceInfo = new VirtualServerInstance();
        }
        return virtualServerInstanceInfo;
    }

   /**
    *Sets the value of the 'VirtualServerInstanceInfo' property.
    */   
    public void setVirtualServerInstanceInfo(VirtualServerInstance virtualServerInstanceInfo)
    {
VirtualServerInstance _oldVirtualServerInstanceInfo = this.virtualServerInstanceInfo;
        this.virtualServerInstanceInfo = virtualServerInstanceInfo;
        firePropertyChange(Fields.VIRTUAL_SERVER_INSTANCE_INFO, _oldVirtualServerInstanceInfo, this.virtualServerInstanceInfo); 
    }

   /**
    *Gets the names of the fields declared in the VIRTUALSERVERCLIENTPROPERTIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MANAGEMENT_VERSION);
        allFields.add(Fields.VIRTUAL_SERVER_INSTANCE_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VIRTUALSERVERCLIENTPROPERTIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ManagementVersion);
        fDefList.add(FieldDefs.VirtualServerInstanceInfo);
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
                if (id == 11467541)
                    return FieldDefs.ManagementVersion;
            case 5:
                if (id == 12722225)
                    return FieldDefs.VirtualServerInstanceInfo;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3897740;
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
            case 1:
                if (id == 11467541)
                        return this.managementVersion;
            case 5:
                if (id == 12722225)
                        return this.virtualServerInstanceInfo;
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
                if (id == 11467541)
                {
                    this.managementVersion = (String)value;
                    return;
                }
            case 5:
                if (id == 12722225)
                {
                    this.virtualServerInstanceInfo = (VirtualServerInstance)value;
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
