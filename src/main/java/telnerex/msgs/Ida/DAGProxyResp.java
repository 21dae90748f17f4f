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
* <p>Description: DAGProxyResp Java Class definition</p>
*/

@Id(11633428)
@TagId(22)
public class DAGProxyResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PROXY_CLIENTS = "proxyClients";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ProxyClients = new BinaryFieldDef(Fields.PROXY_CLIENTS, "", "", 305124270, "ClientEntity", 0, 0, 0, true, false, false, true, 0, 7232442, false, false);
    }

    protected List<ClientEntity>  proxyClients = null;

    public DAGProxyResp()
    {
    }

   /**
    *Gets the value of the 'ProxyClients' property.
    */ 
    public List<ClientEntity> getProxyClients(boolean checkNull)
    {
        if(checkNull)
        {
            return getProxyClients();
        }
        else{
            return proxyClients;
        }
    }

   /**
    *Gets the value of the 'ProxyClients' property.
    */      
    public List<ClientEntity> getProxyClients()
    {
        if(proxyClients == null)
        {
            proxyClients = new ArrayList<ClientEntity>();
        }
        return proxyClients;
    }

   /**
    *Sets the value of the 'ProxyClients' property.
    */   
    public void setProxyClients(List<ClientEntity> proxyClients)
    {
        List<ClientEntity> _oldProxyClients = this.proxyClients;
        this.proxyClients = proxyClients;
        firePropertyChange(Fields.PROXY_CLIENTS, _oldProxyClients, this.proxyClients); 
    }

   /**
    *Gets the names of the fields declared in the DAGPROXYRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PROXY_CLIENTS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DAGPROXYRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ProxyClients);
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
                if (id == 7232442)
                    return FieldDefs.ProxyClients;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11633428;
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
            case 2:
                if (id == 7232442)
                        return this.proxyClients;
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
            case 2:
                if (id == 7232442)
                {
                    this.proxyClients = (List)value;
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
