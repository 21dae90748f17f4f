package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetFirewallProxyClientsForTppmResp Java Class definition</p>
*/

@Id(9746818)
@TagId(30)
public class GetFirewallProxyClientsForTppmResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PROXY_ENTITIES = "proxyEntities";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ProxyEntities = new BinaryFieldDef(Fields.PROXY_ENTITIES, "", "", 311168122, "GenericEntity", 0, 0, 0, true, false, false, true, 0, 15476815, false, false);
    }

    protected List<GenericEntity>  proxyEntities = null;

    public GetFirewallProxyClientsForTppmResp()
    {
    }

   /**
    *Gets the value of the 'ProxyEntities' property.
    */ 
    public List<GenericEntity> getProxyEntities(boolean checkNull)
    {
        if(checkNull)
        {
            return getProxyEntities();
        }
        else{
            return proxyEntities;
        }
    }

   /**
    *Gets the value of the 'ProxyEntities' property.
    */      
    public List<GenericEntity> getProxyEntities()
    {
        if(proxyEntities == null)
        {
            proxyEntities = new ArrayList<GenericEntity>();
        }
        return proxyEntities;
    }

   /**
    *Sets the value of the 'ProxyEntities' property.
    */   
    public void setProxyEntities(List<GenericEntity> proxyEntities)
    {
        List<GenericEntity> _oldProxyEntities = this.proxyEntities;
        this.proxyEntities = proxyEntities;
        firePropertyChange(Fields.PROXY_ENTITIES, _oldProxyEntities, this.proxyEntities); 
    }

   /**
    *Gets the names of the fields declared in the GETFIREWALLPROXYCLIENTSFORTPPMRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PROXY_ENTITIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETFIREWALLPROXYCLIENTSFORTPPMRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ProxyEntities);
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
            case 5:
                if (id == 15476815)
                    return FieldDefs.ProxyEntities;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9746818;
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
            case 5:
                if (id == 15476815)
                        return this.proxyEntities;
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
            case 5:
                if (id == 15476815)
                {
                    this.proxyEntities = (List)value;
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
