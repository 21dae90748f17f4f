package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: TurboNAS Java Class definition</p>
*/

@Id(3991106)
@TagId(30)
public class TurboNAS extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PRIMARY_CLIENT = "primaryClient";
        String SECONDARY_CLIENT = "secondaryClient";
        String NAS_HTTP_PORT = "nas_http_port";
        String HTTP_CIFS_ADDR = "http_cifs_addr";
        String OS_TYPE = "osType";
        String PROXY_STUB_PATH = "proxyStubPath";
        String PROXY_CLIENT = "proxyClient";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PrimaryClient = new BinaryFieldDef(Fields.PRIMARY_CLIENT, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 16704621, false, false);
        BinaryFieldDef SecondaryClient = new BinaryFieldDef(Fields.SECONDARY_CLIENT, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 3566175, false, false);
        BinaryFieldDef Nas_http_port = new BinaryFieldDef(Fields.NAS_HTTP_PORT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5249401, false, false);
        BinaryFieldDef Http_cifs_addr = new BinaryFieldDef(Fields.HTTP_CIFS_ADDR, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8031750, false, false);
        BinaryFieldDef OsType = new BinaryFieldDef(Fields.OS_TYPE, "", "", 512260926, "OSType", 0, 0, 0, false, true, false, false, 0, 15105854, false, false);
        BinaryFieldDef ProxyStubPath = new BinaryFieldDef(Fields.PROXY_STUB_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14924417, false, false);
        BinaryFieldDef ProxyClient = new BinaryFieldDef(Fields.PROXY_CLIENT, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 4562905, false, false);
    }

    protected ClientEntity  primaryClient = null;
    protected ClientEntity  secondaryClient = null;
    protected Integer  nas_http_port = null;
    protected String  http_cifs_addr = null;
    protected OSType  osType = null;
    protected String  proxyStubPath = null;
    protected ClientEntity  proxyClient = null;

    public TurboNAS()
    {
    }

   /**
    *Gets the value of the 'PrimaryClient' property.
    */ 
    public ClientEntity getPrimaryClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getPrimaryClient();
        }
        else{
            return primaryClient;
        }
    }

   /**
    *Gets the value of the 'PrimaryClient' property.
    */      
    public ClientEntity getPrimaryClient()
    {
        if(primaryClient == null)
        {
            primaryClient = new ClientEntity();
        }
        return primaryClient;
    }

   /**
    *Sets the value of the 'PrimaryClient' property.
    */   
    public void setPrimaryClient(ClientEntity primaryClient)
    {
        ClientEntity _oldPrimaryClient = this.primaryClient;
        this.primaryClient = primaryClient;
        firePropertyChange(Fields.PRIMARY_CLIENT, _oldPrimaryClient, this.primaryClient); 
    }

   /**
    *Gets the value of the 'SecondaryClient' property.
    */ 
    public ClientEntity getSecondaryClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getSecondaryClient();
        }
        else{
            return secondaryClient;
        }
    }

   /**
    *Gets the value of the 'SecondaryClient' property.
    */      
    public ClientEntity getSecondaryClient()
    {
        if(secondaryClient == null)
        {
            secondaryClient = new ClientEntity();
        }
        return secondaryClient;
    }

   /**
    *Sets the value of the 'SecondaryClient' property.
    */   
    public void setSecondaryClient(ClientEntity secondaryClient)
    {
        ClientEntity _oldSecondaryClient = this.secondaryClient;
        this.secondaryClient = secondaryClient;
        firePropertyChange(Fields.SECONDARY_CLIENT, _oldSecondaryClient, this.secondaryClient); 
    }

   /**
    *Gets the value of the 'Nas_http_port' property.
    */ 
    public Integer getNas_http_port(boolean checkNull)
    {
        if(checkNull)
        {
            return getNas_http_port();
        }
        else{
            return nas_http_port;
        }
    }

   /**
    *Gets the value of the 'Nas_http_port' property.
    */      
    public int getNas_http_port()
    {
        if(nas_http_port == null)
        {
            nas_http_port = 0;
        }
        return nas_http_port;
    }

   /**
    *Sets the value of the 'Nas_http_port' property.
    */   
    public void setNas_http_port(int nas_http_port)
    {
        Integer _oldNas_http_port = this.nas_http_port;
        this.nas_http_port = nas_http_port;
        firePropertyChange(Fields.NAS_HTTP_PORT, _oldNas_http_port, this.nas_http_port); 
    }

   /**
    *Gets the value of the 'Http_cifs_addr' property.
    */ 
    public String getHttp_cifs_addr(boolean checkNull)
    {
        if(checkNull)
        {
            return getHttp_cifs_addr();
        }
        else{
            return http_cifs_addr;
        }
    }

   /**
    *Gets the value of the 'Http_cifs_addr' property.
    */      
    public String getHttp_cifs_addr()
    {
        if(http_cifs_addr == null)
        {
            http_cifs_addr = "";
        }
        return http_cifs_addr;
    }

   /**
    *Sets the value of the 'Http_cifs_addr' property.
    */   
    public void setHttp_cifs_addr(String http_cifs_addr)
    {
        String _oldHttp_cifs_addr = this.http_cifs_addr;
        this.http_cifs_addr = http_cifs_addr;
        firePropertyChange(Fields.HTTP_CIFS_ADDR, _oldHttp_cifs_addr, this.http_cifs_addr); 
    }

   /**
    *Gets the value of the 'OsType' property.
    */ 
    public OSType getOsType(boolean checkNull)
    {
        if(checkNull)
        {
            return getOsType();
        }
        else{
            return osType;
        }
    }

   /**
    *Gets the value of the 'OsType' property.
    */      
    public OSType getOsType()
    {
        return osType;
    }

   /**
    *Sets the value of the 'OsType' property.
    */   
    public void setOsType(OSType osType)
    {
        OSType _oldOsType = this.osType;
        this.osType = osType;
        firePropertyChange(Fields.OS_TYPE, _oldOsType, this.osType); 
    }

   /**
    *Gets the value of the 'ProxyStubPath' property.
    */ 
    public String getProxyStubPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getProxyStubPath();
        }
        else{
            return proxyStubPath;
        }
    }

   /**
    *Gets the value of the 'ProxyStubPath' property.
    */      
    public String getProxyStubPath()
    {
        if(proxyStubPath == null)
        {
            proxyStubPath = "";
        }
        return proxyStubPath;
    }

   /**
    *Sets the value of the 'ProxyStubPath' property.
    */   
    public void setProxyStubPath(String proxyStubPath)
    {
        String _oldProxyStubPath = this.proxyStubPath;
        this.proxyStubPath = proxyStubPath;
        firePropertyChange(Fields.PROXY_STUB_PATH, _oldProxyStubPath, this.proxyStubPath); 
    }

   /**
    *Gets the value of the 'ProxyClient' property.
    */ 
    public ClientEntity getProxyClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getProxyClient();
        }
        else{
            return proxyClient;
        }
    }

   /**
    *Gets the value of the 'ProxyClient' property.
    */      
    public ClientEntity getProxyClient()
    {
        if(proxyClient == null)
        {
            proxyClient = new ClientEntity();
        }
        return proxyClient;
    }

   /**
    *Sets the value of the 'ProxyClient' property.
    */   
    public void setProxyClient(ClientEntity proxyClient)
    {
        ClientEntity _oldProxyClient = this.proxyClient;
        this.proxyClient = proxyClient;
        firePropertyChange(Fields.PROXY_CLIENT, _oldProxyClient, this.proxyClient); 
    }

   /**
    *Gets the names of the fields declared in the TURBONAS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PRIMARY_CLIENT);
        allFields.add(Fields.SECONDARY_CLIENT);
        allFields.add(Fields.NAS_HTTP_PORT);
        allFields.add(Fields.HTTP_CIFS_ADDR);
        allFields.add(Fields.OS_TYPE);
        allFields.add(Fields.PROXY_STUB_PATH);
        allFields.add(Fields.PROXY_CLIENT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the TURBONAS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PrimaryClient);
        fDefList.add(FieldDefs.SecondaryClient);
        fDefList.add(FieldDefs.Nas_http_port);
        fDefList.add(FieldDefs.Http_cifs_addr);
        fDefList.add(FieldDefs.OsType);
        fDefList.add(FieldDefs.ProxyStubPath);
        fDefList.add(FieldDefs.ProxyClient);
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
                if (id == 8031750)
                    return FieldDefs.Http_cifs_addr;
            case 1:
                if (id == 5249401)
                    return FieldDefs.Nas_http_port;
                if (id == 16704621)
                    return FieldDefs.PrimaryClient;
            case 4:
                if (id == 15105854)
                    return FieldDefs.OsType;
            case 5:
                if (id == 3566175)
                    return FieldDefs.SecondaryClient;
                if (id == 4562905)
                    return FieldDefs.ProxyClient;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 14924417)
                    return FieldDefs.ProxyStubPath;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3991106;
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
            case 0:
                if (id == 8031750)
                        return this.http_cifs_addr;
            case 1:
                if (id == 5249401)
                        return this.nas_http_port;
                if (id == 16704621)
                        return this.primaryClient;
            case 4:
                if (id == 15105854)
                        return this.osType;
            case 5:
                if (id == 3566175)
                        return this.secondaryClient;
                if (id == 4562905)
                        return this.proxyClient;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 14924417)
                        return this.proxyStubPath;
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
                if (id == 8031750)
                {
                    this.http_cifs_addr = (String)value;
                    return;
                }
            case 1:
                if (id == 5249401)
                {
                    this.nas_http_port = (Integer)value;
                    return;
                }
                if (id == 16704621)
                {
                    this.primaryClient = (ClientEntity)value;
                    return;
                }
            case 4:
                if (id == 15105854)
                {
                    this.osType = (OSType)value;
                    return;
                }
            case 5:
                if (id == 3566175)
                {
                    this.secondaryClient = (ClientEntity)value;
                    return;
                }
                if (id == 4562905)
                {
                    this.proxyClient = (ClientEntity)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 14924417)
                {
                    this.proxyStubPath = (String)value;
                    return;
                }
        }
    }
}
