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
* <p>Description: FirewallConfigResp Java Class definition</p>
*/

@Id(10598258)
@TagId(12)
public class FirewallConfigResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PROXY_CLIENT_NAME = "proxyClientName";
        String PROXY_HOST_NAME = "proxyHostName";
        String PORT_NUMBER = "portNumber";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ProxyClientName = new BinaryFieldDef(Fields.PROXY_CLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7666180, false, false);
        BinaryFieldDef ProxyHostName = new BinaryFieldDef(Fields.PROXY_HOST_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4894945, false, false);
        BinaryFieldDef PortNumber = new BinaryFieldDef(Fields.PORT_NUMBER, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2374442, false, false);
    }

    protected String  proxyClientName = null;
    protected String  proxyHostName = null;
    protected Integer  portNumber = null;

    public FirewallConfigResp()
    {
    }

   /**
    *Gets the value of the 'ProxyClientName' property.
    */ 
    public String getProxyClientName(boolean checkNull)
    {
        if(checkNull)
        {
            return getProxyClientName();
        }
        else{
            return proxyClientName;
        }
    }

   /**
    *Gets the value of the 'ProxyClientName' property.
    */      
    public String getProxyClientName()
    {
        if(proxyClientName == null)
        {
            proxyClientName = "";
        }
        return proxyClientName;
    }

   /**
    *Sets the value of the 'ProxyClientName' property.
    */   
    public void setProxyClientName(String proxyClientName)
    {
        String _oldProxyClientName = this.proxyClientName;
        this.proxyClientName = proxyClientName;
        firePropertyChange(Fields.PROXY_CLIENT_NAME, _oldProxyClientName, this.proxyClientName); 
    }

   /**
    *Gets the value of the 'ProxyHostName' property.
    */ 
    public String getProxyHostName(boolean checkNull)
    {
        if(checkNull)
        {
            return getProxyHostName();
        }
        else{
            return proxyHostName;
        }
    }

   /**
    *Gets the value of the 'ProxyHostName' property.
    */      
    public String getProxyHostName()
    {
        if(proxyHostName == null)
        {
            proxyHostName = "";
        }
        return proxyHostName;
    }

   /**
    *Sets the value of the 'ProxyHostName' property.
    */   
    public void setProxyHostName(String proxyHostName)
    {
        String _oldProxyHostName = this.proxyHostName;
        this.proxyHostName = proxyHostName;
        firePropertyChange(Fields.PROXY_HOST_NAME, _oldProxyHostName, this.proxyHostName); 
    }

   /**
    *Gets the value of the 'PortNumber' property.
    */ 
    public Integer getPortNumber(boolean checkNull)
    {
        if(checkNull)
        {
            return getPortNumber();
        }
        else{
            return portNumber;
        }
    }

   /**
    *Gets the value of the 'PortNumber' property.
    */      
    public int getPortNumber()
    {
        if(portNumber == null)
        {
            portNumber = 0;
        }
        return portNumber;
    }

   /**
    *Sets the value of the 'PortNumber' property.
    */   
    public void setPortNumber(int portNumber)
    {
        Integer _oldPortNumber = this.portNumber;
        this.portNumber = portNumber;
        firePropertyChange(Fields.PORT_NUMBER, _oldPortNumber, this.portNumber); 
    }

   /**
    *Gets the names of the fields declared in the FIREWALLCONFIGRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PROXY_CLIENT_NAME);
        allFields.add(Fields.PROXY_HOST_NAME);
        allFields.add(Fields.PORT_NUMBER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the FIREWALLCONFIGRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ProxyClientName);
        fDefList.add(FieldDefs.ProxyHostName);
        fDefList.add(FieldDefs.PortNumber);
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
                if (id == 7666180)
                    return FieldDefs.ProxyClientName;
            case 2:
                if (id == 2374442)
                    return FieldDefs.PortNumber;
            case 5:
                if (id == 4894945)
                    return FieldDefs.ProxyHostName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10598258;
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
                if (id == 7666180)
                        return this.proxyClientName;
            case 2:
                if (id == 2374442)
                        return this.portNumber;
            case 5:
                if (id == 4894945)
                        return this.proxyHostName;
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
            case 0:
                if (id == 7666180)
                {
                    this.proxyClientName = (String)value;
                    return;
                }
            case 2:
                if (id == 2374442)
                {
                    this.portNumber = (Integer)value;
                    return;
                }
            case 5:
                if (id == 4894945)
                {
                    this.proxyHostName = (String)value;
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
