package telnerex.msgs.QSMGui;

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
* <p>Description: AppSrmServerlessAgent Java Class definition</p>
*/

@Id(2970908)
@TagId(23)
public class AppSrmServerlessAgent extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PROXY_AGENT = "proxyAgent";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ProxyAgent = new BinaryFieldDef(Fields.PROXY_AGENT, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 6806839, false, false);
    }

    protected ClientEntity  proxyAgent = null;

    public AppSrmServerlessAgent()
    {
    }

   /**
    *Gets the value of the 'ProxyAgent' property.
    */ 
    public ClientEntity getProxyAgent(boolean checkNull)
    {
        if(checkNull)
        {
            return getProxyAgent();
        }
        else{
            return proxyAgent;
        }
    }

   /**
    *Gets the value of the 'ProxyAgent' property.
    */      
    public ClientEntity getProxyAgent()
    {
        if(proxyAgent == null)
        {
            proxyAgent = new ClientEntity();
        }
        return proxyAgent;
    }

   /**
    *Sets the value of the 'ProxyAgent' property.
    */   
    public void setProxyAgent(ClientEntity proxyAgent)
    {
        ClientEntity _oldProxyAgent = this.proxyAgent;
        this.proxyAgent = proxyAgent;
        firePropertyChange(Fields.PROXY_AGENT, _oldProxyAgent, this.proxyAgent); 
    }

   /**
    *Gets the names of the fields declared in the APPSRMSERVERLESSAGENT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PROXY_AGENT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the APPSRMSERVERLESSAGENT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ProxyAgent);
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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 6806839)
                    return FieldDefs.ProxyAgent;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2970908;
    }

    public int getTagIdValue() 
    {
        return 23;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 6806839)
                        return this.proxyAgent;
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
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 6806839)
                {
                    this.proxyAgent = (ClientEntity)value;
                    return;
                }
        }
    }
}
