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
* <p>Description: GetFirewallProxyClientsResp Java Class definition</p>
*/

@Id(11991328)
@TagId(30)
public class GetFirewallProxyClientsResp extends CTEProcessingModel implements CVClass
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
        BinaryFieldDef ProxyEntities = new BinaryFieldDef(Fields.PROXY_ENTITIES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15476815, false, false);
    }

    protected String  proxyEntities = null;

    public GetFirewallProxyClientsResp()
    {
    }

   /**
    *Gets the value of the 'ProxyEntities' property.
    */ 
    public String getProxyEntities(boolean checkNull)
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
    public String getProxyEntities()
    {
        if(proxyEntities == null)
        {
            proxyEntities = "";
        }
        return proxyEntities;
    }

   /**
    *Sets the value of the 'ProxyEntities' property.
    */   
    public void setProxyEntities(String proxyEntities)
    {
        String _oldProxyEntities = this.proxyEntities;
        this.proxyEntities = proxyEntities;
        firePropertyChange(Fields.PROXY_ENTITIES, _oldProxyEntities, this.proxyEntities); 
    }

   /**
    *Gets the names of the fields declared in the GETFIREWALLPROXYCLIENTSRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PROXY_ENTITIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETFIREWALLPROXYCLIENTSRESP object.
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
        return 11991328;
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
                    this.proxyEntities = (String)value;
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
