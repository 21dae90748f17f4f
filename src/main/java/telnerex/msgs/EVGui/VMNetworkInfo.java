package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VMNetworkInfo Java Class definition</p>
*/

@Id(2883781)
@TagId(50)
public class VMNetworkInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NETWORK_NAME = "networkName";
        String NETWORK_ID = "networkId";
        String SUBNETS = "subnets";
        String SECURITY_GROUPS = "securityGroups";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef NetworkName = new BinaryFieldDef(Fields.NETWORK_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5341657, false, false);
        BinaryFieldDef NetworkId = new BinaryFieldDef(Fields.NETWORK_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15962089, false, false);
        BinaryFieldDef Subnets = new BinaryFieldDef(Fields.SUBNETS, "", "", 840303051, "SubnetInfo", 0, 0, 0, true, false, false, true, 0, 11282614, false, false);
        BinaryFieldDef SecurityGroups = new BinaryFieldDef(Fields.SECURITY_GROUPS, "", "", 847929974, "VMSecurityGroupInfo", 0, 0, 0, true, false, false, true, 0, 13552948, false, false);
    }

    protected String  networkName = null;
    protected String  networkId = null;
    protected List<SubnetInfo>  subnets = null;
    protected List<VMSecurityGroupInfo>  securityGroups = null;

    public VMNetworkInfo()
    {
    }

   /**
    *Initializes a new instance of the VMNETWORKINFO class using the data from an existing VMNETWORKINFO object.
    */   
    public VMNetworkInfo(VMNetworkInfo existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.networkName = existingObject.networkName;

        this.networkId = existingObject.networkId;

        if (existingObject.subnets != null)
        {
            this.subnets = new ArrayList<SubnetInfo>(existingObject.subnets.size());
            for (SubnetInfo elem : existingObject.subnets)
                this.subnets.add(new SubnetInfo(elem));
        }

        if (existingObject.securityGroups != null)
        {
            this.securityGroups = new ArrayList<VMSecurityGroupInfo>(existingObject.securityGroups.size());
            for (VMSecurityGroupInfo elem : existingObject.securityGroups)
                this.securityGroups.add(new VMSecurityGroupInfo(elem));
        }

    }

   /**
    *Gets the value of the 'NetworkName' property.
    */ 
    public String getNetworkName(boolean checkNull)
    {
        if(checkNull)
        {
            return getNetworkName();
        }
        else{
            return networkName;
        }
    }

   /**
    *Gets the value of the 'NetworkName' property.
    */      
    public String getNetworkName()
    {
        if(networkName == null)
        {
            networkName = "";
        }
        return networkName;
    }

   /**
    *Sets the value of the 'NetworkName' property.
    */   
    public void setNetworkName(String networkName)
    {
        String _oldNetworkName = this.networkName;
        this.networkName = networkName;
        firePropertyChange(Fields.NETWORK_NAME, _oldNetworkName, this.networkName); 
    }

   /**
    *Gets the value of the 'NetworkId' property.
    */ 
    public String getNetworkId(boolean checkNull)
    {
        if(checkNull)
        {
            return getNetworkId();
        }
        else{
            return networkId;
        }
    }

   /**
    *Gets the value of the 'NetworkId' property.
    */      
    public String getNetworkId()
    {
        if(networkId == null)
        {
            networkId = "";
        }
        return networkId;
    }

   /**
    *Sets the value of the 'NetworkId' property.
    */   
    public void setNetworkId(String networkId)
    {
        String _oldNetworkId = this.networkId;
        this.networkId = networkId;
        firePropertyChange(Fields.NETWORK_ID, _oldNetworkId, this.networkId); 
    }

   /**
    *Gets the value of the 'Subnets' property.
    */ 
    public List<SubnetInfo> getSubnets(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubnets();
        }
        else{
            return subnets;
        }
    }

   /**
    *Gets the value of the 'Subnets' property.
    */      
    public List<SubnetInfo> getSubnets()
    {
        if(subnets == null)
        {
            subnets = new ArrayList<SubnetInfo>();
        }
        return subnets;
    }

   /**
    *Sets the value of the 'Subnets' property.
    */   
    public void setSubnets(List<SubnetInfo> subnets)
    {
        List<SubnetInfo> _oldSubnets = this.subnets;
        this.subnets = subnets;
        firePropertyChange(Fields.SUBNETS, _oldSubnets, this.subnets); 
    }

   /**
    *Gets the value of the 'SecurityGroups' property.
    */ 
    public List<VMSecurityGroupInfo> getSecurityGroups(boolean checkNull)
    {
        if(checkNull)
        {
            return getSecurityGroups();
        }
        else{
            return securityGroups;
        }
    }

   /**
    *Gets the value of the 'SecurityGroups' property.
    */      
    public List<VMSecurityGroupInfo> getSecurityGroups()
    {
        if(securityGroups == null)
        {
            securityGroups = new ArrayList<VMSecurityGroupInfo>();
        }
        return securityGroups;
    }

   /**
    *Sets the value of the 'SecurityGroups' property.
    */   
    public void setSecurityGroups(List<VMSecurityGroupInfo> securityGroups)
    {
        List<VMSecurityGroupInfo> _oldSecurityGroups = this.securityGroups;
        this.securityGroups = securityGroups;
        firePropertyChange(Fields.SECURITY_GROUPS, _oldSecurityGroups, this.securityGroups); 
    }

   /**
    *Gets the names of the fields declared in the VMNETWORKINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NETWORK_NAME);
        allFields.add(Fields.NETWORK_ID);
        allFields.add(Fields.SUBNETS);
        allFields.add(Fields.SECURITY_GROUPS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VMNETWORKINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.NetworkName);
        fDefList.add(FieldDefs.NetworkId);
        fDefList.add(FieldDefs.Subnets);
        fDefList.add(FieldDefs.SecurityGroups);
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
                if (id == 11282614)
                    return FieldDefs.Subnets;
            case 7:
                if (id == 5341657)
                    return FieldDefs.NetworkName;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 13552948)
                    return FieldDefs.SecurityGroups;
            case 9:
                if (id == 15962089)
                    return FieldDefs.NetworkId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2883781;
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
            case 4:
                if (id == 11282614)
                        return this.subnets;
            case 7:
                if (id == 5341657)
                        return this.networkName;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 13552948)
                        return this.securityGroups;
            case 9:
                if (id == 15962089)
                        return this.networkId;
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
                if (id == 11282614)
                {
                    this.subnets = (List)value;
                    return;
                }
            case 7:
                if (id == 5341657)
                {
                    this.networkName = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 13552948)
                {
                    this.securityGroups = (List)value;
                    return;
                }
            case 9:
                if (id == 15962089)
                {
                    this.networkId = (String)value;
                    return;
                }
        }
    }
}
