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
* <p>Description: SubnetInfo Java Class definition</p>
*/

@Id(1442251)
@TagId(50)
public class SubnetInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NETWORK_ADDRESS = "networkAddress";
        String SUBNET_MASK = "subnetMask";
        String NETWORK_CARDS = "networkCards";
        String LABEL = "label";
        String SUBNET_ID = "subnetId";
        String NAME = "name";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef NetworkAddress = new BinaryFieldDef(Fields.NETWORK_ADDRESS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 764390, false, false);
        BinaryFieldDef SubnetMask = new BinaryFieldDef(Fields.SUBNET_MASK, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4573161, false, false);
        BinaryFieldDef NetworkCards = new BinaryFieldDef(Fields.NETWORK_CARDS, "", "", 841553703, "VMNetworkCard", 0, 0, 0, true, false, false, true, 0, 4442581, false, false);
        BinaryFieldDef Label = new BinaryFieldDef(Fields.LABEL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2064116, false, false);
        BinaryFieldDef SubnetId = new BinaryFieldDef(Fields.SUBNET_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14215512, false, false);
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
    }

    protected String  networkAddress = null;
    protected String  subnetMask = null;
    protected List<VMNetworkCard>  networkCards = null;
    protected String  label = null;
    protected String  subnetId = null;
    protected String  name = null;

    public SubnetInfo()
    {
    }

   /**
    *Initializes a new instance of the SUBNETINFO class using the data from an existing SUBNETINFO object.
    */   
    public SubnetInfo(SubnetInfo existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.networkAddress = existingObject.networkAddress;

        this.subnetMask = existingObject.subnetMask;

        if (existingObject.networkCards != null)
        {
            this.networkCards = new ArrayList<VMNetworkCard>(existingObject.networkCards.size());
            for (VMNetworkCard elem : existingObject.networkCards)
                this.networkCards.add(elem);
        }

        this.label = existingObject.label;

        this.subnetId = existingObject.subnetId;

        this.name = existingObject.name;

    }

   /**
    *Gets the value of the 'NetworkAddress' property.
    */ 
    public String getNetworkAddress(boolean checkNull)
    {
        if(checkNull)
        {
            return getNetworkAddress();
        }
        else{
            return networkAddress;
        }
    }

   /**
    *Gets the value of the 'NetworkAddress' property.
    */      
    public String getNetworkAddress()
    {
        if(networkAddress == null)
        {
            networkAddress = "";
        }
        return networkAddress;
    }

   /**
    *Sets the value of the 'NetworkAddress' property.
    */   
    public void setNetworkAddress(String networkAddress)
    {
        String _oldNetworkAddress = this.networkAddress;
        this.networkAddress = networkAddress;
        firePropertyChange(Fields.NETWORK_ADDRESS, _oldNetworkAddress, this.networkAddress); 
    }

   /**
    *Gets the value of the 'SubnetMask' property.
    */ 
    public String getSubnetMask(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubnetMask();
        }
        else{
            return subnetMask;
        }
    }

   /**
    *Gets the value of the 'SubnetMask' property.
    */      
    public String getSubnetMask()
    {
        if(subnetMask == null)
        {
            subnetMask = "";
        }
        return subnetMask;
    }

   /**
    *Sets the value of the 'SubnetMask' property.
    */   
    public void setSubnetMask(String subnetMask)
    {
        String _oldSubnetMask = this.subnetMask;
        this.subnetMask = subnetMask;
        firePropertyChange(Fields.SUBNET_MASK, _oldSubnetMask, this.subnetMask); 
    }

   /**
    *Gets the value of the 'NetworkCards' property.
    */ 
    public List<VMNetworkCard> getNetworkCards(boolean checkNull)
    {
        if(checkNull)
        {
            return getNetworkCards();
        }
        else{
            return networkCards;
        }
    }

   /**
    *Gets the value of the 'NetworkCards' property.
    */      
    public List<VMNetworkCard> getNetworkCards()
    {
        if(networkCards == null)
        {
            networkCards = new ArrayList<VMNetworkCard>();
        }
        return networkCards;
    }

   /**
    *Sets the value of the 'NetworkCards' property.
    */   
    public void setNetworkCards(List<VMNetworkCard> networkCards)
    {
        List<VMNetworkCard> _oldNetworkCards = this.networkCards;
        this.networkCards = networkCards;
        firePropertyChange(Fields.NETWORK_CARDS, _oldNetworkCards, this.networkCards); 
    }

   /**
    *Gets the value of the 'Label' property.
    */ 
    public String getLabel(boolean checkNull)
    {
        if(checkNull)
        {
            return getLabel();
        }
        else{
            return label;
        }
    }

   /**
    *Gets the value of the 'Label' property.
    */      
    public String getLabel()
    {
        if(label == null)
        {
            label = "";
        }
        return label;
    }

   /**
    *Sets the value of the 'Label' property.
    */   
    public void setLabel(String label)
    {
        String _oldLabel = this.label;
        this.label = label;
        firePropertyChange(Fields.LABEL, _oldLabel, this.label); 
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
    *Gets the names of the fields declared in the SUBNETINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NETWORK_ADDRESS);
        allFields.add(Fields.SUBNET_MASK);
        allFields.add(Fields.NETWORK_CARDS);
        allFields.add(Fields.LABEL);
        allFields.add(Fields.SUBNET_ID);
        allFields.add(Fields.NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SUBNETINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.NetworkAddress);
        fDefList.add(FieldDefs.SubnetMask);
        fDefList.add(FieldDefs.NetworkCards);
        fDefList.add(FieldDefs.Label);
        fDefList.add(FieldDefs.SubnetId);
        fDefList.add(FieldDefs.Name);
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
                if (id == 764390)
                    return FieldDefs.NetworkAddress;
            case 1:
                if (id == 4442581)
                    return FieldDefs.NetworkCards;
                if (id == 4573161)
                    return FieldDefs.SubnetMask;
            case 2:
                if (id == 14215512)
                    return FieldDefs.SubnetId;
            case 6:
                if (id == 2064116)
                    return FieldDefs.Label;
            case 7:
                if (id == 3373707)
                    return FieldDefs.Name;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1442251;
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
                if (id == 764390)
                        return this.networkAddress;
            case 1:
                if (id == 4442581)
                        return this.networkCards;
                if (id == 4573161)
                        return this.subnetMask;
            case 2:
                if (id == 14215512)
                        return this.subnetId;
            case 6:
                if (id == 2064116)
                        return this.label;
            case 7:
                if (id == 3373707)
                        return this.name;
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
                if (id == 764390)
                {
                    this.networkAddress = (String)value;
                    return;
                }
            case 1:
                if (id == 4442581)
                {
                    this.networkCards = (List)value;
                    return;
                }
                if (id == 4573161)
                {
                    this.subnetMask = (String)value;
                    return;
                }
            case 2:
                if (id == 14215512)
                {
                    this.subnetId = (String)value;
                    return;
                }
            case 6:
                if (id == 2064116)
                {
                    this.label = (String)value;
                    return;
                }
            case 7:
                if (id == 3373707)
                {
                    this.name = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
