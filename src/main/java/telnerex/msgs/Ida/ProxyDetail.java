package telnerex.msgs.Ida;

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
* <p>Description: ProxyDetail Java Class definition</p>
*/

@Id(420927)
@TagId(22)
public class ProxyDetail extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USE_PROXY = "useProxy";
        String PROXY_CLIENT_FOR_DAG_DISCOVERY = "proxyClientForDAGDiscovery";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UseProxy = new BinaryFieldDef(Fields.USE_PROXY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5009703, false, false);
        BinaryFieldDef ProxyClientForDAGDiscovery = new BinaryFieldDef(Fields.PROXY_CLIENT_FOR_DAG_DISCOVERY, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 15222678, false, false);
    }

    protected Boolean  useProxy = null;
    protected ClientEntity  proxyClientForDAGDiscovery = null;

    public ProxyDetail()
    {
    }

   /**
    *Gets the value of the 'UseProxy' property.
    */ 
    public Boolean getUseProxy(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseProxy();
        }
        else{
            return useProxy;
        }
    }

   /**
    *Gets the value of the 'UseProxy' property.
    */      
    public boolean getUseProxy()
    {
        if(useProxy == null)
        {
            useProxy = false;
        }
        return useProxy;
    }

   /**
    *Sets the value of the 'UseProxy' property.
    */   
    public void setUseProxy(boolean useProxy)
    {
        Boolean _oldUseProxy = this.useProxy;
        this.useProxy = useProxy;
        firePropertyChange(Fields.USE_PROXY, _oldUseProxy, this.useProxy); 
    }

   /**
    *Gets the value of the 'ProxyClientForDAGDiscovery' property.
    */ 
    public ClientEntity getProxyClientForDAGDiscovery(boolean checkNull)
    {
        if(checkNull)
        {
            return getProxyClientForDAGDiscovery();
        }
        else{
            return proxyClientForDAGDiscovery;
        }
    }

   /**
    *Gets the value of the 'ProxyClientForDAGDiscovery' property.
    */      
    public ClientEntity getProxyClientForDAGDiscovery()
    {
        if(proxyClientForDAGDiscovery == null)
        {
            proxyClientForDAGDiscovery = new ClientEntity();
        }
        return proxyClientForDAGDiscovery;
    }

   /**
    *Sets the value of the 'ProxyClientForDAGDiscovery' property.
    */   
    public void setProxyClientForDAGDiscovery(ClientEntity proxyClientForDAGDiscovery)
    {
        ClientEntity _oldProxyClientForDAGDiscovery = this.proxyClientForDAGDiscovery;
        this.proxyClientForDAGDiscovery = proxyClientForDAGDiscovery;
        firePropertyChange(Fields.PROXY_CLIENT_FOR_DAG_DISCOVERY, _oldProxyClientForDAGDiscovery, this.proxyClientForDAGDiscovery); 
    }

   /**
    *Gets the names of the fields declared in the PROXYDETAIL class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USE_PROXY);
        allFields.add(Fields.PROXY_CLIENT_FOR_DAG_DISCOVERY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PROXYDETAIL object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UseProxy);
        fDefList.add(FieldDefs.ProxyClientForDAGDiscovery);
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
            case 3:
                if (id == 5009703)
                    return FieldDefs.UseProxy;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 15222678)
                    return FieldDefs.ProxyClientForDAGDiscovery;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 420927;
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
            case 3:
                if (id == 5009703)
                        return this.useProxy;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 15222678)
                        return this.proxyClientForDAGDiscovery;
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
            case 3:
                if (id == 5009703)
                {
                    this.useProxy = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 15222678)
                {
                    this.proxyClientForDAGDiscovery = (ClientEntity)value;
                    return;
                }
        }
    }
}
