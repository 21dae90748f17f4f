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
* <p>Description: VirtualGuestHost Java Class definition</p>
*/

@Id(7466229)
@TagId(50)
public class VirtualGuestHost extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ESX_SERVER = "esxServer";
        String NETWORK_CARDS = "networkCards";
        String GUID = "guid";
        String NAME = "name";
        String DISKS = "disks";
        String POWERED_STATUS = "poweredStatus";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef EsxServer = new BinaryFieldDef(Fields.ESX_SERVER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7984493, false, false);
        BinaryFieldDef NetworkCards = new BinaryFieldDef(Fields.NETWORK_CARDS, "", "", 841553703, "VMNetworkCard", 0, 0, 0, true, false, false, true, 0, 4442581, false, false);
        BinaryFieldDef Guid = new BinaryFieldDef(Fields.GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3184265, false, false);
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
        BinaryFieldDef Disks = new BinaryFieldDef(Fields.DISKS, "", "", 840849652, "VMDisk", 0, 0, 0, true, false, false, true, 0, 11708022, false, false);
        BinaryFieldDef PoweredStatus = new BinaryFieldDef(Fields.POWERED_STATUS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1329526, false, false);
    }

    protected String  esxServer = null;
    protected List<VMNetworkCard>  networkCards = null;
    protected String  guid = null;
    protected String  name = null;
    protected List<VMDisk>  disks = null;
    protected Integer  poweredStatus = null;

    public VirtualGuestHost()
    {
    }

   /**
    *Initializes a new instance of the VIRTUALGUESTHOST class using the data from an existing VIRTUALGUESTHOST object.
    */   
    public VirtualGuestHost(VirtualGuestHost existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.esxServer = existingObject.esxServer;

        this.networkCards = existingObject.networkCards;

        this.guid = existingObject.guid;

        this.name = existingObject.name;

        this.disks = existingObject.disks;

        this.poweredStatus = existingObject.poweredStatus;

    }

   /**
    *Gets the value of the 'EsxServer' property.
    */ 
    public String getEsxServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getEsxServer();
        }
        else{
            return esxServer;
        }
    }

   /**
    *Gets the value of the 'EsxServer' property.
    */      
    public String getEsxServer()
    {
        if(esxServer == null)
        {
            esxServer = "";
        }
        return esxServer;
    }

   /**
    *Sets the value of the 'EsxServer' property.
    */   
    public void setEsxServer(String esxServer)
    {
        String _oldEsxServer = this.esxServer;
        this.esxServer = esxServer;
        firePropertyChange(Fields.ESX_SERVER, _oldEsxServer, this.esxServer); 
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
    *Gets the value of the 'Guid' property.
    */ 
    public String getGuid(boolean checkNull)
    {
        if(checkNull)
        {
            return getGuid();
        }
        else{
            return guid;
        }
    }

   /**
    *Gets the value of the 'Guid' property.
    */      
    public String getGuid()
    {
        if(guid == null)
        {
            guid = "";
        }
        return guid;
    }

   /**
    *Sets the value of the 'Guid' property.
    */   
    public void setGuid(String guid)
    {
        String _oldGuid = this.guid;
        this.guid = guid;
        firePropertyChange(Fields.GUID, _oldGuid, this.guid); 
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
    *Gets the value of the 'Disks' property.
    */ 
    public List<VMDisk> getDisks(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisks();
        }
        else{
            return disks;
        }
    }

   /**
    *Gets the value of the 'Disks' property.
    */      
    public List<VMDisk> getDisks()
    {
        if(disks == null)
        {
            disks = new ArrayList<VMDisk>();
        }
        return disks;
    }

   /**
    *Sets the value of the 'Disks' property.
    */   
    public void setDisks(List<VMDisk> disks)
    {
        List<VMDisk> _oldDisks = this.disks;
        this.disks = disks;
        firePropertyChange(Fields.DISKS, _oldDisks, this.disks); 
    }

   /**
    *Gets the value of the 'PoweredStatus' property.
    */ 
    public Integer getPoweredStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getPoweredStatus();
        }
        else{
            return poweredStatus;
        }
    }

   /**
    *Gets the value of the 'PoweredStatus' property.
    */      
    public int getPoweredStatus()
    {
        if(poweredStatus == null)
        {
            poweredStatus = 0;
        }
        return poweredStatus;
    }

   /**
    *Sets the value of the 'PoweredStatus' property.
    */   
    public void setPoweredStatus(int poweredStatus)
    {
        Integer _oldPoweredStatus = this.poweredStatus;
        this.poweredStatus = poweredStatus;
        firePropertyChange(Fields.POWERED_STATUS, _oldPoweredStatus, this.poweredStatus); 
    }

   /**
    *Gets the names of the fields declared in the VIRTUALGUESTHOST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ESX_SERVER);
        allFields.add(Fields.NETWORK_CARDS);
        allFields.add(Fields.GUID);
        allFields.add(Fields.NAME);
        allFields.add(Fields.DISKS);
        allFields.add(Fields.POWERED_STATUS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VIRTUALGUESTHOST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.EsxServer);
        fDefList.add(FieldDefs.NetworkCards);
        fDefList.add(FieldDefs.Guid);
        fDefList.add(FieldDefs.Name);
        fDefList.add(FieldDefs.Disks);
        fDefList.add(FieldDefs.PoweredStatus);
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
                if (id == 4442581)
                    return FieldDefs.NetworkCards;
            case 2:
                if (id == 11708022)
                    return FieldDefs.Disks;
            case 3:
                if (id == 7984493)
                    return FieldDefs.EsxServer;
            case 5:
                if (id == 3184265)
                    return FieldDefs.Guid;
            case 6:
                if (id == 1329526)
                    return FieldDefs.PoweredStatus;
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
        return 7466229;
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
            case 1:
                if (id == 4442581)
                        return this.networkCards;
            case 2:
                if (id == 11708022)
                        return this.disks;
            case 3:
                if (id == 7984493)
                        return this.esxServer;
            case 5:
                if (id == 3184265)
                        return this.guid;
            case 6:
                if (id == 1329526)
                        return this.poweredStatus;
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
            case 1:
                if (id == 4442581)
                {
                    this.networkCards = (List)value;
                    return;
                }
            case 2:
                if (id == 11708022)
                {
                    this.disks = (List)value;
                    return;
                }
            case 3:
                if (id == 7984493)
                {
                    this.esxServer = (String)value;
                    return;
                }
            case 5:
                if (id == 3184265)
                {
                    this.guid = (String)value;
                    return;
                }
            case 6:
                if (id == 1329526)
                {
                    this.poweredStatus = (Integer)value;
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
