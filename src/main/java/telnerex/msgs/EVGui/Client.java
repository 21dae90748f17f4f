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
* <p>Description: Client Java Class definition</p>
*/

@Id(7856107)
@TagId(50)
public class Client extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DOMAIN = "domain";
        String ID = "id";
        String NAME = "name";
        String CS_HOST_NAME = "csHostName";
        String NETWORK_NAME = "networkName";
        String GRC_MIGRATED_CLIENT = "grcMigratedClient";
        String CLIENT_ID = "clientId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Domain = new BinaryFieldDef(Fields.DOMAIN, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15979716, false, false);
        BinaryFieldDef Id = new BinaryFieldDef(Fields.ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3355, false, false);
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
        BinaryFieldDef CsHostName = new BinaryFieldDef(Fields.CS_HOST_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1167587, false, false);
        BinaryFieldDef NetworkName = new BinaryFieldDef(Fields.NETWORK_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5341657, false, false);
        BinaryFieldDef GrcMigratedClient = new BinaryFieldDef(Fields.GRC_MIGRATED_CLIENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16747580, false, false);
        BinaryFieldDef ClientId = new BinaryFieldDef(Fields.CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2438726, false, false);
    }

    protected String  domain = null;
    protected Integer  id = null;
    protected String  name = null;
    protected String  csHostName = null;
    protected String  networkName = null;
    protected Boolean  grcMigratedClient = null;
    protected Integer  clientId = null;

    public Client()
    {
    }

   /**
    *Gets the value of the 'Domain' property.
    */ 
    public String getDomain(boolean checkNull)
    {
        if(checkNull)
        {
            return getDomain();
        }
        else{
            return domain;
        }
    }

   /**
    *Gets the value of the 'Domain' property.
    */      
    public String getDomain()
    {
        if(domain == null)
        {
            domain = "";
        }
        return domain;
    }

   /**
    *Sets the value of the 'Domain' property.
    */   
    public void setDomain(String domain)
    {
        String _oldDomain = this.domain;
        this.domain = domain;
        firePropertyChange(Fields.DOMAIN, _oldDomain, this.domain); 
    }

   /**
    *Gets the value of the 'Id' property.
    */ 
    public Integer getId(boolean checkNull)
    {
        if(checkNull)
        {
            return getId();
        }
        else{
            return id;
        }
    }

   /**
    *Gets the value of the 'Id' property.
    */      
    public int getId()
    {
        if(id == null)
        {
            id = 0;
        }
        return id;
    }

   /**
    *Sets the value of the 'Id' property.
    */   
    public void setId(int id)
    {
        Integer _oldId = this.id;
        this.id = id;
        firePropertyChange(Fields.ID, _oldId, this.id); 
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
    *Gets the value of the 'CsHostName' property.
    */ 
    public String getCsHostName(boolean checkNull)
    {
        if(checkNull)
        {
            return getCsHostName();
        }
        else{
            return csHostName;
        }
    }

   /**
    *Gets the value of the 'CsHostName' property.
    */      
    public String getCsHostName()
    {
        if(csHostName == null)
        {
            csHostName = "";
        }
        return csHostName;
    }

   /**
    *Sets the value of the 'CsHostName' property.
    */   
    public void setCsHostName(String csHostName)
    {
        String _oldCsHostName = this.csHostName;
        this.csHostName = csHostName;
        firePropertyChange(Fields.CS_HOST_NAME, _oldCsHostName, this.csHostName); 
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
    *Gets the value of the 'GrcMigratedClient' property.
    */ 
    public Boolean getGrcMigratedClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getGrcMigratedClient();
        }
        else{
            return grcMigratedClient;
        }
    }

   /**
    *Gets the value of the 'GrcMigratedClient' property.
    */      
    public boolean getGrcMigratedClient()
    {
        if(grcMigratedClient == null)
        {
            grcMigratedClient = false;
        }
        return grcMigratedClient;
    }

   /**
    *Sets the value of the 'GrcMigratedClient' property.
    */   
    public void setGrcMigratedClient(boolean grcMigratedClient)
    {
        Boolean _oldGrcMigratedClient = this.grcMigratedClient;
        this.grcMigratedClient = grcMigratedClient;
        firePropertyChange(Fields.GRC_MIGRATED_CLIENT, _oldGrcMigratedClient, this.grcMigratedClient); 
    }

   /**
    *Gets the value of the 'ClientId' property.
    */ 
    public Integer getClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientId();
        }
        else{
            return clientId;
        }
    }

   /**
    *Gets the value of the 'ClientId' property.
    */      
    public int getClientId()
    {
        if(clientId == null)
        {
            clientId = 0;
        }
        return clientId;
    }

   /**
    *Sets the value of the 'ClientId' property.
    */   
    public void setClientId(int clientId)
    {
        Integer _oldClientId = this.clientId;
        this.clientId = clientId;
        firePropertyChange(Fields.CLIENT_ID, _oldClientId, this.clientId); 
    }

   /**
    *Gets the names of the fields declared in the CLIENT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DOMAIN);
        allFields.add(Fields.ID);
        allFields.add(Fields.NAME);
        allFields.add(Fields.CS_HOST_NAME);
        allFields.add(Fields.NETWORK_NAME);
        allFields.add(Fields.GRC_MIGRATED_CLIENT);
        allFields.add(Fields.CLIENT_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLIENT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Domain);
        fDefList.add(FieldDefs.Id);
        fDefList.add(FieldDefs.Name);
        fDefList.add(FieldDefs.CsHostName);
        fDefList.add(FieldDefs.NetworkName);
        fDefList.add(FieldDefs.GrcMigratedClient);
        fDefList.add(FieldDefs.ClientId);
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
                if (id == 16747580)
                    return FieldDefs.GrcMigratedClient;
            case 5:
                if (id == 3355)
                    return FieldDefs.Id;
            case 6:
                if (id == 2438726)
                    return FieldDefs.ClientId;
                if (id == 15979716)
                    return FieldDefs.Domain;
            case 7:
                if (id == 1167587)
                    return FieldDefs.CsHostName;
                if (id == 3373707)
                    return FieldDefs.Name;
                if (id == 5341657)
                    return FieldDefs.NetworkName;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7856107;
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
                if (id == 16747580)
                        return this.grcMigratedClient;
            case 5:
                if (id == 3355)
                        return this.id;
            case 6:
                if (id == 2438726)
                        return this.clientId;
                if (id == 15979716)
                        return this.domain;
            case 7:
                if (id == 1167587)
                        return this.csHostName;
                if (id == 3373707)
                        return this.name;
                if (id == 5341657)
                        return this.networkName;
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
                if (id == 16747580)
                {
                    this.grcMigratedClient = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 3355)
                {
                    this.id = (Integer)value;
                    return;
                }
            case 6:
                if (id == 2438726)
                {
                    this.clientId = (Integer)value;
                    return;
                }
                if (id == 15979716)
                {
                    this.domain = (String)value;
                    return;
                }
            case 7:
                if (id == 1167587)
                {
                    this.csHostName = (String)value;
                    return;
                }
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
        }
    }
}
