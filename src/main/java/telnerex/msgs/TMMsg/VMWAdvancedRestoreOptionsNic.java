package telnerex.msgs.TMMsg;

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
* <p>Description: VMWAdvancedRestoreOptionsNic Java Class definition</p>
*/

@Id(4986646)
@TagId(12)
public class VMWAdvancedRestoreOptionsNic extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DESTINATION_NETWORK = "destinationNetwork";
        String SOURCE_NETWORK = "sourceNetwork";
        String NETWORK_NAME = "networkName";
        String NAME = "name";
        String NETWORK_DISPLAY_NAME = "networkDisplayName";
        String SUBNET_ID = "subnetId";
        String PRIVATE_I_PADDRESS = "privateIPaddress";
        String SOURCE_NETWORK_ID = "sourceNetworkId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DestinationNetwork = new BinaryFieldDef(Fields.DESTINATION_NETWORK, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13607488, false, false);
        BinaryFieldDef SourceNetwork = new BinaryFieldDef(Fields.SOURCE_NETWORK, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8668563, false, false);
        BinaryFieldDef NetworkName = new BinaryFieldDef(Fields.NETWORK_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5341657, false, false);
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
        BinaryFieldDef NetworkDisplayName = new BinaryFieldDef(Fields.NETWORK_DISPLAY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2333535, false, false);
        BinaryFieldDef SubnetId = new BinaryFieldDef(Fields.SUBNET_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14215512, false, false);
        BinaryFieldDef PrivateIPaddress = new BinaryFieldDef(Fields.PRIVATE_I_PADDRESS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4630218, false, false);
        BinaryFieldDef SourceNetworkId = new BinaryFieldDef(Fields.SOURCE_NETWORK_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8992270, false, false);
    }

    protected String  destinationNetwork = null;
    protected String  sourceNetwork = null;
    protected String  networkName = null;
    protected String  name = null;
    protected String  networkDisplayName = null;
    protected String  subnetId = null;
    protected String  privateIPaddress = null;
    protected String  sourceNetworkId = null;

    public VMWAdvancedRestoreOptionsNic()
    {
    }

   /**
    *Initializes a new instance of the VMWADVANCEDRESTOREOPTIONSNIC class using the data from an existing VMWADVANCEDRESTOREOPTIONSNIC object.
    */   
    public VMWAdvancedRestoreOptionsNic(VMWAdvancedRestoreOptionsNic existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.destinationNetwork = existingObject.destinationNetwork;

        this.sourceNetwork = existingObject.sourceNetwork;

        this.networkName = existingObject.networkName;

        this.name = existingObject.name;

        this.networkDisplayName = existingObject.networkDisplayName;

        this.subnetId = existingObject.subnetId;

        this.privateIPaddress = existingObject.privateIPaddress;

        this.sourceNetworkId = existingObject.sourceNetworkId;

    }

   /**
    *Gets the value of the 'DestinationNetwork' property.
    */ 
    public String getDestinationNetwork(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestinationNetwork();
        }
        else{
            return destinationNetwork;
        }
    }

   /**
    *Gets the value of the 'DestinationNetwork' property.
    */      
    public String getDestinationNetwork()
    {
        if(destinationNetwork == null)
        {
            destinationNetwork = "";
        }
        return destinationNetwork;
    }

   /**
    *Sets the value of the 'DestinationNetwork' property.
    */   
    public void setDestinationNetwork(String destinationNetwork)
    {
        String _oldDestinationNetwork = this.destinationNetwork;
        this.destinationNetwork = destinationNetwork;
        firePropertyChange(Fields.DESTINATION_NETWORK, _oldDestinationNetwork, this.destinationNetwork); 
    }

   /**
    *Gets the value of the 'SourceNetwork' property.
    */ 
    public String getSourceNetwork(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceNetwork();
        }
        else{
            return sourceNetwork;
        }
    }

   /**
    *Gets the value of the 'SourceNetwork' property.
    */      
    public String getSourceNetwork()
    {
        if(sourceNetwork == null)
        {
            sourceNetwork = "";
        }
        return sourceNetwork;
    }

   /**
    *Sets the value of the 'SourceNetwork' property.
    */   
    public void setSourceNetwork(String sourceNetwork)
    {
        String _oldSourceNetwork = this.sourceNetwork;
        this.sourceNetwork = sourceNetwork;
        firePropertyChange(Fields.SOURCE_NETWORK, _oldSourceNetwork, this.sourceNetwork); 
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
    *Gets the value of the 'Name' property.
    */ 
    public String getName(boolean checkNull)
    {
        if(checkNull)
        {
            return getName();
        }
        else{
            return name;
        }
    }

   /**
    *Gets the value of the 'Name' property.
    */      
    public String getName()
    {
        if(name == null)
        {
            name = "";
        }
        return name;
    }

   /**
    *Sets the value of the 'Name' property.
    */   
    public void setName(String name)
    {
        String _oldName = this.name;
        this.name = name;
        firePropertyChange(Fields.NAME, _oldName, this.name); 
    }

   /**
    *Gets the value of the 'NetworkDisplayName' property.
    */ 
    public String getNetworkDisplayName(boolean checkNull)
    {
        if(checkNull)
        {
            return getNetworkDisplayName();
        }
        else{
            return networkDisplayName;
        }
    }

   /**
    *Gets the value of the 'NetworkDisplayName' property.
    */      
    public String getNetworkDisplayName()
    {
        if(networkDisplayName == null)
        {
            networkDisplayName = "";
        }
        return networkDisplayName;
    }

   /**
    *Sets the value of the 'NetworkDisplayName' property.
    */   
    public void setNetworkDisplayName(String networkDisplayName)
    {
        String _oldNetworkDisplayName = this.networkDisplayName;
        this.networkDisplayName = networkDisplayName;
        firePropertyChange(Fields.NETWORK_DISPLAY_NAME, _oldNetworkDisplayName, this.networkDisplayName); 
    }

   /**
    *Gets the value of the 'SubnetId' property.
    */ 
    public String getSubnetId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubnetId();
        }
        else{
            return subnetId;
        }
    }

   /**
    *Gets the value of the 'SubnetId' property.
    */      
    public String getSubnetId()
    {
        if(subnetId == null)
        {
            subnetId = "";
        }
        return subnetId;
    }

   /**
    *Sets the value of the 'SubnetId' property.
    */   
    public void setSubnetId(String subnetId)
    {
        String _oldSubnetId = this.subnetId;
        this.subnetId = subnetId;
        firePropertyChange(Fields.SUBNET_ID, _oldSubnetId, this.subnetId); 
    }

   /**
    *Gets the value of the 'PrivateIPaddress' property.
    */ 
    public String getPrivateIPaddress(boolean checkNull)
    {
        if(checkNull)
        {
            return getPrivateIPaddress();
        }
        else{
            return privateIPaddress;
        }
    }

   /**
    *Gets the value of the 'PrivateIPaddress' property.
    */      
    public String getPrivateIPaddress()
    {
        if(privateIPaddress == null)
        {
            privateIPaddress = "";
        }
        return privateIPaddress;
    }

   /**
    *Sets the value of the 'PrivateIPaddress' property.
    */   
    public void setPrivateIPaddress(String privateIPaddress)
    {
        String _oldPrivateIPaddress = this.privateIPaddress;
        this.privateIPaddress = privateIPaddress;
        firePropertyChange(Fields.PRIVATE_I_PADDRESS, _oldPrivateIPaddress, this.privateIPaddress); 
    }

   /**
    *Gets the value of the 'SourceNetworkId' property.
    */ 
    public String getSourceNetworkId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceNetworkId();
        }
        else{
            return sourceNetworkId;
        }
    }

   /**
    *Gets the value of the 'SourceNetworkId' property.
    */      
    public String getSourceNetworkId()
    {
        if(sourceNetworkId == null)
        {
            sourceNetworkId = "";
        }
        return sourceNetworkId;
    }

   /**
    *Sets the value of the 'SourceNetworkId' property.
    */   
    public void setSourceNetworkId(String sourceNetworkId)
    {
        String _oldSourceNetworkId = this.sourceNetworkId;
        this.sourceNetworkId = sourceNetworkId;
        firePropertyChange(Fields.SOURCE_NETWORK_ID, _oldSourceNetworkId, this.sourceNetworkId); 
    }

   /**
    *Gets the names of the fields declared in the VMWADVANCEDRESTOREOPTIONSNIC class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DESTINATION_NETWORK);
        allFields.add(Fields.SOURCE_NETWORK);
        allFields.add(Fields.NETWORK_NAME);
        allFields.add(Fields.NAME);
        allFields.add(Fields.NETWORK_DISPLAY_NAME);
        allFields.add(Fields.SUBNET_ID);
        allFields.add(Fields.PRIVATE_I_PADDRESS);
        allFields.add(Fields.SOURCE_NETWORK_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VMWADVANCEDRESTOREOPTIONSNIC object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DestinationNetwork);
        fDefList.add(FieldDefs.SourceNetwork);
        fDefList.add(FieldDefs.NetworkName);
        fDefList.add(FieldDefs.Name);
        fDefList.add(FieldDefs.NetworkDisplayName);
        fDefList.add(FieldDefs.SubnetId);
        fDefList.add(FieldDefs.PrivateIPaddress);
        fDefList.add(FieldDefs.SourceNetworkId);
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
                if (id == 8992270)
                    return FieldDefs.SourceNetworkId;
            case 2:
                if (id == 14215512)
                    return FieldDefs.SubnetId;
            case 3:
                if (id == 8668563)
                    return FieldDefs.SourceNetwork;
            case 5:
                if (id == 2333535)
                    return FieldDefs.NetworkDisplayName;
            case 7:
                if (id == 3373707)
                    return FieldDefs.Name;
                if (id == 5341657)
                    return FieldDefs.NetworkName;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 4630218)
                    return FieldDefs.PrivateIPaddress;
                if (id == 13607488)
                    return FieldDefs.DestinationNetwork;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4986646;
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
            case 0:
                if (id == 8992270)
                        return this.sourceNetworkId;
            case 2:
                if (id == 14215512)
                        return this.subnetId;
            case 3:
                if (id == 8668563)
                        return this.sourceNetwork;
            case 5:
                if (id == 2333535)
                        return this.networkDisplayName;
            case 7:
                if (id == 3373707)
                        return this.name;
                if (id == 5341657)
                        return this.networkName;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 4630218)
                        return this.privateIPaddress;
                if (id == 13607488)
                        return this.destinationNetwork;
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
                if (id == 8992270)
                {
                    this.sourceNetworkId = (String)value;
                    return;
                }
            case 2:
                if (id == 14215512)
                {
                    this.subnetId = (String)value;
                    return;
                }
            case 3:
                if (id == 8668563)
                {
                    this.sourceNetwork = (String)value;
                    return;
                }
            case 5:
                if (id == 2333535)
                {
                    this.networkDisplayName = (String)value;
                    return;
                }
            case 7:
                if (id == 3373707)
                {
                    this.name = (String)value;
                    return;
                }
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
                if (id == 4630218)
                {
                    this.privateIPaddress = (String)value;
                    return;
                }
                if (id == 13607488)
                {
                    this.destinationNetwork = (String)value;
                    return;
                }
        }
    }
}
