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
* <p>Description: TopologyExtendedProperties Java Class definition</p>
*/

@Id(16080955)
@TagId(30)
public class TopologyExtendedProperties extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DISPLAY_TYPE = "displayType";
        String ENCRYPT_TRAFFIC = "encryptTraffic";
        String NUMBER_OF_STREAMS = "numberOfStreams";
        String CONNECTION_PROTOCOL = "connectionProtocol";
        String REGION_ID = "regionId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DisplayType = new BinaryFieldDef(Fields.DISPLAY_TYPE, "", "", 514938861, "FirewallTopologyDisplayType", 0, 0, 0, false, true, false, false, 0, 3074844, false, false);
        BinaryFieldDef EncryptTraffic = new BinaryFieldDef(Fields.ENCRYPT_TRAFFIC, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10615768, false, false);
        BinaryFieldDef NumberOfStreams = new BinaryFieldDef(Fields.NUMBER_OF_STREAMS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4334035, false, false);
        BinaryFieldDef ConnectionProtocol = new BinaryFieldDef(Fields.CONNECTION_PROTOCOL, "", "", 507268418, "FirewallOutGoingConnectionProtocol", 0, 0, 0, false, false, false, true, 0, 10728342, false, false);
        BinaryFieldDef RegionId = new BinaryFieldDef(Fields.REGION_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14304047, false, false);
    }

    protected FirewallTopologyDisplayType  displayType = null;
    protected Boolean  encryptTraffic = null;
    protected Integer  numberOfStreams = null;
    protected FirewallOutGoingConnectionProtocol  connectionProtocol = null;
    protected Integer  regionId = null;

    public TopologyExtendedProperties()
    {
    }

   /**
    *Gets the value of the 'DisplayType' property.
    */ 
    public FirewallTopologyDisplayType getDisplayType(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisplayType();
        }
        else{
            return displayType;
        }
    }

   /**
    *Gets the value of the 'DisplayType' property.
    */      
    public FirewallTopologyDisplayType getDisplayType()
    {
        return displayType;
    }

   /**
    *Sets the value of the 'DisplayType' property.
    */   
    public void setDisplayType(FirewallTopologyDisplayType displayType)
    {
        FirewallTopologyDisplayType _oldDisplayType = this.displayType;
        this.displayType = displayType;
        firePropertyChange(Fields.DISPLAY_TYPE, _oldDisplayType, this.displayType); 
    }

   /**
    *Gets the value of the 'EncryptTraffic' property.
    */ 
    public Boolean getEncryptTraffic(boolean checkNull)
    {
        if(checkNull)
        {
            return getEncryptTraffic();
        }
        else{
            return encryptTraffic;
        }
    }

   /**
    *Gets the value of the 'EncryptTraffic' property.
    */      
    public boolean getEncryptTraffic()
    {
        if(encryptTraffic == null)
        {
            encryptTraffic = false;
        }
        return encryptTraffic;
    }

   /**
    *Sets the value of the 'EncryptTraffic' property.
    */   
    public void setEncryptTraffic(boolean encryptTraffic)
    {
        Boolean _oldEncryptTraffic = this.encryptTraffic;
        this.encryptTraffic = encryptTraffic;
        firePropertyChange(Fields.ENCRYPT_TRAFFIC, _oldEncryptTraffic, this.encryptTraffic); 
    }

   /**
    *Gets the value of the 'NumberOfStreams' property.
    */ 
    public Integer getNumberOfStreams(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumberOfStreams();
        }
        else{
            return numberOfStreams;
        }
    }

   /**
    *Gets the value of the 'NumberOfStreams' property.
    */      
    public int getNumberOfStreams()
    {
        if(numberOfStreams == null)
        {
            numberOfStreams = 0;
        }
        return numberOfStreams;
    }

   /**
    *Sets the value of the 'NumberOfStreams' property.
    */   
    public void setNumberOfStreams(int numberOfStreams)
    {
        Integer _oldNumberOfStreams = this.numberOfStreams;
        this.numberOfStreams = numberOfStreams;
        firePropertyChange(Fields.NUMBER_OF_STREAMS, _oldNumberOfStreams, this.numberOfStreams); 
    }

   /**
    *Gets the value of the 'ConnectionProtocol' property.
    */ 
    public FirewallOutGoingConnectionProtocol getConnectionProtocol(boolean checkNull)
    {
        if(checkNull)
        {
            return getConnectionProtocol();
        }
        else{
            return connectionProtocol;
        }
    }

   /**
    *Gets the value of the 'ConnectionProtocol' property.
    */      
    public FirewallOutGoingConnectionProtocol getConnectionProtocol()
    {
        if(connectionProtocol == null)
        {
            connectionProtocol = new FirewallOutGoingConnectionProtocol();
        }
        return connectionProtocol;
    }

   /**
    *Sets the value of the 'ConnectionProtocol' property.
    */   
    public void setConnectionProtocol(FirewallOutGoingConnectionProtocol connectionProtocol)
    {
        FirewallOutGoingConnectionProtocol _oldConnectionProtocol = this.connectionProtocol;
        this.connectionProtocol = connectionProtocol;
        firePropertyChange(Fields.CONNECTION_PROTOCOL, _oldConnectionProtocol, this.connectionProtocol); 
    }

   /**
    *Gets the value of the 'RegionId' property.
    */ 
    public Integer getRegionId(boolean checkNull)
    {
        if(checkNull)
        {
            return getRegionId();
        }
        else{
            return regionId;
        }
    }

   /**
    *Gets the value of the 'RegionId' property.
    */      
    public int getRegionId()
    {
        if(regionId == null)
        {
            regionId = 0;
        }
        return regionId;
    }

   /**
    *Sets the value of the 'RegionId' property.
    */   
    public void setRegionId(int regionId)
    {
        Integer _oldRegionId = this.regionId;
        this.regionId = regionId;
        firePropertyChange(Fields.REGION_ID, _oldRegionId, this.regionId); 
    }

   /**
    *Gets the names of the fields declared in the TOPOLOGYEXTENDEDPROPERTIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DISPLAY_TYPE);
        allFields.add(Fields.ENCRYPT_TRAFFIC);
        allFields.add(Fields.NUMBER_OF_STREAMS);
        allFields.add(Fields.CONNECTION_PROTOCOL);
        allFields.add(Fields.REGION_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the TOPOLOGYEXTENDEDPROPERTIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DisplayType);
        fDefList.add(FieldDefs.EncryptTraffic);
        fDefList.add(FieldDefs.NumberOfStreams);
        fDefList.add(FieldDefs.ConnectionProtocol);
        fDefList.add(FieldDefs.RegionId);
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
                if (id == 10728342)
                    return FieldDefs.ConnectionProtocol;
            case 4:
                if (id == 3074844)
                    return FieldDefs.DisplayType;
            case 5:
                if (id == 4334035)
                    return FieldDefs.NumberOfStreams;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 14304047)
                    return FieldDefs.RegionId;
            case 8:
                if (id == 10615768)
                    return FieldDefs.EncryptTraffic;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16080955;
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
                if (id == 10728342)
                        return this.connectionProtocol;
            case 4:
                if (id == 3074844)
                        return this.displayType;
            case 5:
                if (id == 4334035)
                        return this.numberOfStreams;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 14304047)
                        return this.regionId;
            case 8:
                if (id == 10615768)
                        return this.encryptTraffic;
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
                if (id == 10728342)
                {
                    this.connectionProtocol = (FirewallOutGoingConnectionProtocol)value;
                    return;
                }
            case 4:
                if (id == 3074844)
                {
                    this.displayType = (FirewallTopologyDisplayType)value;
                    return;
                }
            case 5:
                if (id == 4334035)
                {
                    this.numberOfStreams = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 14304047)
                {
                    this.regionId = (Integer)value;
                    return;
                }
            case 8:
                if (id == 10615768)
                {
                    this.encryptTraffic = (Boolean)value;
                    return;
                }
        }
    }
}
