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
* <p>Description: VMIPAddressOptions Java Class definition</p>
*/

@Id(10217928)
@TagId(22)
public class VMIPAddressOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ALTERNATE_DNS = "alternateDNS";
        String ALTERNATE_WINS = "alternateWins";
        String DESTINATION_GATEWAY = "destinationGateway";
        String DESTINATION_IP = "destinationIP";
        String DESTINATION_SUBNET = "destinationSubnet";
        String PRIMARY_DNS = "primaryDNS";
        String PRIMARY_WINS = "primaryWins";
        String SOURCE_IP = "sourceIP";
        String SOURCE_GATEWAY = "sourceGateway";
        String SOURCE_SUBNET = "sourceSubnet";
        String USE_DHCP = "useDhcp";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AlternateDNS = new BinaryFieldDef(Fields.ALTERNATE_DNS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6110799, false, false);
        BinaryFieldDef AlternateWins = new BinaryFieldDef(Fields.ALTERNATE_WINS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5478321, false, false);
        BinaryFieldDef DestinationGateway = new BinaryFieldDef(Fields.DESTINATION_GATEWAY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11046486, false, false);
        BinaryFieldDef DestinationIP = new BinaryFieldDef(Fields.DESTINATION_IP, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4555189, false, false);
        BinaryFieldDef DestinationSubnet = new BinaryFieldDef(Fields.DESTINATION_SUBNET, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14397707, false, false);
        BinaryFieldDef PrimaryDNS = new BinaryFieldDef(Fields.PRIMARY_DNS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 140231, false, false);
        BinaryFieldDef PrimaryWins = new BinaryFieldDef(Fields.PRIMARY_WINS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4940089, false, false);
        BinaryFieldDef SourceIP = new BinaryFieldDef(Fields.SOURCE_IP, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1496706, false, false);
        BinaryFieldDef SourceGateway = new BinaryFieldDef(Fields.SOURCE_GATEWAY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6107561, false, false);
        BinaryFieldDef SourceSubnet = new BinaryFieldDef(Fields.SOURCE_SUBNET, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2873176, false, false);
        BinaryFieldDef UseDhcp = new BinaryFieldDef(Fields.USE_DHCP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2500120, false, false);
    }

    protected String  alternateDNS = null;
    protected String  alternateWins = null;
    protected String  destinationGateway = null;
    protected String  destinationIP = null;
    protected String  destinationSubnet = null;
    protected String  primaryDNS = null;
    protected String  primaryWins = null;
    protected String  sourceIP = null;
    protected String  sourceGateway = null;
    protected String  sourceSubnet = null;
    protected Boolean  useDhcp = null;

    public VMIPAddressOptions()
    {
    }

   /**
    *Gets the value of the 'AlternateDNS' property.
    */ 
    public String getAlternateDNS(boolean checkNull)
    {
        if(checkNull)
        {
            return getAlternateDNS();
        }
        else{
            return alternateDNS;
        }
    }

   /**
    *Gets the value of the 'AlternateDNS' property.
    */      
    public String getAlternateDNS()
    {
        if(alternateDNS == null)
        {
            alternateDNS = "";
        }
        return alternateDNS;
    }

   /**
    *Sets the value of the 'AlternateDNS' property.
    */   
    public void setAlternateDNS(String alternateDNS)
    {
        String _oldAlternateDNS = this.alternateDNS;
        this.alternateDNS = alternateDNS;
        firePropertyChange(Fields.ALTERNATE_DNS, _oldAlternateDNS, this.alternateDNS); 
    }

   /**
    *Gets the value of the 'AlternateWins' property.
    */ 
    public String getAlternateWins(boolean checkNull)
    {
        if(checkNull)
        {
            return getAlternateWins();
        }
        else{
            return alternateWins;
        }
    }

   /**
    *Gets the value of the 'AlternateWins' property.
    */      
    public String getAlternateWins()
    {
        if(alternateWins == null)
        {
            alternateWins = "";
        }
        return alternateWins;
    }

   /**
    *Sets the value of the 'AlternateWins' property.
    */   
    public void setAlternateWins(String alternateWins)
    {
        String _oldAlternateWins = this.alternateWins;
        this.alternateWins = alternateWins;
        firePropertyChange(Fields.ALTERNATE_WINS, _oldAlternateWins, this.alternateWins); 
    }

   /**
    *Gets the value of the 'DestinationGateway' property.
    */ 
    public String getDestinationGateway(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestinationGateway();
        }
        else{
            return destinationGateway;
        }
    }

   /**
    *Gets the value of the 'DestinationGateway' property.
    */      
    public String getDestinationGateway()
    {
        if(destinationGateway == null)
        {
            destinationGateway = "";
        }
        return destinationGateway;
    }

   /**
    *Sets the value of the 'DestinationGateway' property.
    */   
    public void setDestinationGateway(String destinationGateway)
    {
        String _oldDestinationGateway = this.destinationGateway;
        this.destinationGateway = destinationGateway;
        firePropertyChange(Fields.DESTINATION_GATEWAY, _oldDestinationGateway, this.destinationGateway); 
    }

   /**
    *Gets the value of the 'DestinationIP' property.
    */ 
    public String getDestinationIP(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestinationIP();
        }
        else{
            return destinationIP;
        }
    }

   /**
    *Gets the value of the 'DestinationIP' property.
    */      
    public String getDestinationIP()
    {
        if(destinationIP == null)
        {
            destinationIP = "";
        }
        return destinationIP;
    }

   /**
    *Sets the value of the 'DestinationIP' property.
    */   
    public void setDestinationIP(String destinationIP)
    {
        String _oldDestinationIP = this.destinationIP;
        this.destinationIP = destinationIP;
        firePropertyChange(Fields.DESTINATION_IP, _oldDestinationIP, this.destinationIP); 
    }

   /**
    *Gets the value of the 'DestinationSubnet' property.
    */ 
    public String getDestinationSubnet(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestinationSubnet();
        }
        else{
            return destinationSubnet;
        }
    }

   /**
    *Gets the value of the 'DestinationSubnet' property.
    */      
    public String getDestinationSubnet()
    {
        if(destinationSubnet == null)
        {
            destinationSubnet = "";
        }
        return destinationSubnet;
    }

   /**
    *Sets the value of the 'DestinationSubnet' property.
    */   
    public void setDestinationSubnet(String destinationSubnet)
    {
        String _oldDestinationSubnet = this.destinationSubnet;
        this.destinationSubnet = destinationSubnet;
        firePropertyChange(Fields.DESTINATION_SUBNET, _oldDestinationSubnet, this.destinationSubnet); 
    }

   /**
    *Gets the value of the 'PrimaryDNS' property.
    */ 
    public String getPrimaryDNS(boolean checkNull)
    {
        if(checkNull)
        {
            return getPrimaryDNS();
        }
        else{
            return primaryDNS;
        }
    }

   /**
    *Gets the value of the 'PrimaryDNS' property.
    */      
    public String getPrimaryDNS()
    {
        if(primaryDNS == null)
        {
            primaryDNS = "";
        }
        return primaryDNS;
    }

   /**
    *Sets the value of the 'PrimaryDNS' property.
    */   
    public void setPrimaryDNS(String primaryDNS)
    {
        String _oldPrimaryDNS = this.primaryDNS;
        this.primaryDNS = primaryDNS;
        firePropertyChange(Fields.PRIMARY_DNS, _oldPrimaryDNS, this.primaryDNS); 
    }

   /**
    *Gets the value of the 'PrimaryWins' property.
    */ 
    public String getPrimaryWins(boolean checkNull)
    {
        if(checkNull)
        {
            return getPrimaryWins();
        }
        else{
            return primaryWins;
        }
    }

   /**
    *Gets the value of the 'PrimaryWins' property.
    */      
    public String getPrimaryWins()
    {
        if(primaryWins == null)
        {
            primaryWins = "";
        }
        return primaryWins;
    }

   /**
    *Sets the value of the 'PrimaryWins' property.
    */   
    public void setPrimaryWins(String primaryWins)
    {
        String _oldPrimaryWins = this.primaryWins;
        this.primaryWins = primaryWins;
        firePropertyChange(Fields.PRIMARY_WINS, _oldPrimaryWins, this.primaryWins); 
    }

   /**
    *Gets the value of the 'SourceIP' property.
    */ 
    public String getSourceIP(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceIP();
        }
        else{
            return sourceIP;
        }
    }

   /**
    *Gets the value of the 'SourceIP' property.
    */      
    public String getSourceIP()
    {
        if(sourceIP == null)
        {
            sourceIP = "";
        }
        return sourceIP;
    }

   /**
    *Sets the value of the 'SourceIP' property.
    */   
    public void setSourceIP(String sourceIP)
    {
        String _oldSourceIP = this.sourceIP;
        this.sourceIP = sourceIP;
        firePropertyChange(Fields.SOURCE_IP, _oldSourceIP, this.sourceIP); 
    }

   /**
    *Gets the value of the 'SourceGateway' property.
    */ 
    public String getSourceGateway(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceGateway();
        }
        else{
            return sourceGateway;
        }
    }

   /**
    *Gets the value of the 'SourceGateway' property.
    */      
    public String getSourceGateway()
    {
        if(sourceGateway == null)
        {
            sourceGateway = "";
        }
        return sourceGateway;
    }

   /**
    *Sets the value of the 'SourceGateway' property.
    */   
    public void setSourceGateway(String sourceGateway)
    {
        String _oldSourceGateway = this.sourceGateway;
        this.sourceGateway = sourceGateway;
        firePropertyChange(Fields.SOURCE_GATEWAY, _oldSourceGateway, this.sourceGateway); 
    }

   /**
    *Gets the value of the 'SourceSubnet' property.
    */ 
    public String getSourceSubnet(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceSubnet();
        }
        else{
            return sourceSubnet;
        }
    }

   /**
    *Gets the value of the 'SourceSubnet' property.
    */      
    public String getSourceSubnet()
    {
        if(sourceSubnet == null)
        {
            sourceSubnet = "";
        }
        return sourceSubnet;
    }

   /**
    *Sets the value of the 'SourceSubnet' property.
    */   
    public void setSourceSubnet(String sourceSubnet)
    {
        String _oldSourceSubnet = this.sourceSubnet;
        this.sourceSubnet = sourceSubnet;
        firePropertyChange(Fields.SOURCE_SUBNET, _oldSourceSubnet, this.sourceSubnet); 
    }

   /**
    *Gets the value of the 'UseDhcp' property.
    */ 
    public Boolean getUseDhcp(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseDhcp();
        }
        else{
            return useDhcp;
        }
    }

   /**
    *Gets the value of the 'UseDhcp' property.
    */      
    public boolean getUseDhcp()
    {
        if(useDhcp == null)
        {
            useDhcp = false;
        }
        return useDhcp;
    }

   /**
    *Sets the value of the 'UseDhcp' property.
    */   
    public void setUseDhcp(boolean useDhcp)
    {
        Boolean _oldUseDhcp = this.useDhcp;
        this.useDhcp = useDhcp;
        firePropertyChange(Fields.USE_DHCP, _oldUseDhcp, this.useDhcp); 
    }

   /**
    *Gets the names of the fields declared in the VMIPADDRESSOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ALTERNATE_DNS);
        allFields.add(Fields.ALTERNATE_WINS);
        allFields.add(Fields.DESTINATION_GATEWAY);
        allFields.add(Fields.DESTINATION_IP);
        allFields.add(Fields.DESTINATION_SUBNET);
        allFields.add(Fields.PRIMARY_DNS);
        allFields.add(Fields.PRIMARY_WINS);
        allFields.add(Fields.SOURCE_IP);
        allFields.add(Fields.SOURCE_GATEWAY);
        allFields.add(Fields.SOURCE_SUBNET);
        allFields.add(Fields.USE_DHCP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VMIPADDRESSOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AlternateDNS);
        fDefList.add(FieldDefs.AlternateWins);
        fDefList.add(FieldDefs.DestinationGateway);
        fDefList.add(FieldDefs.DestinationIP);
        fDefList.add(FieldDefs.DestinationSubnet);
        fDefList.add(FieldDefs.PrimaryDNS);
        fDefList.add(FieldDefs.PrimaryWins);
        fDefList.add(FieldDefs.SourceIP);
        fDefList.add(FieldDefs.SourceGateway);
        fDefList.add(FieldDefs.SourceSubnet);
        fDefList.add(FieldDefs.UseDhcp);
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
                if (id == 2500120)
                    return FieldDefs.UseDhcp;
            case 1:
                if (id == 140231)
                    return FieldDefs.PrimaryDNS;
                if (id == 5478321)
                    return FieldDefs.AlternateWins;
                if (id == 6107561)
                    return FieldDefs.SourceGateway;
            case 6:
                if (id == 1496706)
                    return FieldDefs.SourceIP;
                if (id == 2873176)
                    return FieldDefs.SourceSubnet;
                if (id == 11046486)
                    return FieldDefs.DestinationGateway;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 14397707)
                    return FieldDefs.DestinationSubnet;
            case 9:
                if (id == 4555189)
                    return FieldDefs.DestinationIP;
                if (id == 4940089)
                    return FieldDefs.PrimaryWins;
                if (id == 6110799)
                    return FieldDefs.AlternateDNS;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10217928;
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
            case 0:
                if (id == 2500120)
                        return this.useDhcp;
            case 1:
                if (id == 140231)
                        return this.primaryDNS;
                if (id == 5478321)
                        return this.alternateWins;
                if (id == 6107561)
                        return this.sourceGateway;
            case 6:
                if (id == 1496706)
                        return this.sourceIP;
                if (id == 2873176)
                        return this.sourceSubnet;
                if (id == 11046486)
                        return this.destinationGateway;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 14397707)
                        return this.destinationSubnet;
            case 9:
                if (id == 4555189)
                        return this.destinationIP;
                if (id == 4940089)
                        return this.primaryWins;
                if (id == 6110799)
                        return this.alternateDNS;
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
                if (id == 2500120)
                {
                    this.useDhcp = (Boolean)value;
                    return;
                }
            case 1:
                if (id == 140231)
                {
                    this.primaryDNS = (String)value;
                    return;
                }
                if (id == 5478321)
                {
                    this.alternateWins = (String)value;
                    return;
                }
                if (id == 6107561)
                {
                    this.sourceGateway = (String)value;
                    return;
                }
            case 6:
                if (id == 1496706)
                {
                    this.sourceIP = (String)value;
                    return;
                }
                if (id == 2873176)
                {
                    this.sourceSubnet = (String)value;
                    return;
                }
                if (id == 11046486)
                {
                    this.destinationGateway = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 14397707)
                {
                    this.destinationSubnet = (String)value;
                    return;
                }
            case 9:
                if (id == 4555189)
                {
                    this.destinationIP = (String)value;
                    return;
                }
                if (id == 4940089)
                {
                    this.primaryWins = (String)value;
                    return;
                }
                if (id == 6110799)
                {
                    this.alternateDNS = (String)value;
                    return;
                }
        }
    }
}
