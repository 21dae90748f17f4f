package telnerex.msgs.QSMGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: AppSRMServerlessListResp Java Class definition</p>
*/

@Id(8396823)
@TagId(23)
public class AppSRMServerlessListResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PROXY_AGENTS = "proxyAgents";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ProxyAgents = new BinaryFieldDef(Fields.PROXY_AGENTS, "", "", 388846876, "AppSrmServerlessAgent", 0, 0, 0, true, false, false, true, 0, 9685532, false, false);
    }

    protected List<AppSrmServerlessAgent>  proxyAgents = null;

    public AppSRMServerlessListResp()
    {
    }

   /**
    *Gets the value of the 'ProxyAgents' property.
    */ 
    public List<AppSrmServerlessAgent> getProxyAgents(boolean checkNull)
    {
        if(checkNull)
        {
            return getProxyAgents();
        }
        else{
            return proxyAgents;
        }
    }

   /**
    *Gets the value of the 'ProxyAgents' property.
    */      
    public List<AppSrmServerlessAgent> getProxyAgents()
    {
        if(proxyAgents == null)
        {
            proxyAgents = new ArrayList<AppSrmServerlessAgent>();
        }
        return proxyAgents;
    }

   /**
    *Sets the value of the 'ProxyAgents' property.
    */   
    public void setProxyAgents(List<AppSrmServerlessAgent> proxyAgents)
    {
        List<AppSrmServerlessAgent> _oldProxyAgents = this.proxyAgents;
        this.proxyAgents = proxyAgents;
        firePropertyChange(Fields.PROXY_AGENTS, _oldProxyAgents, this.proxyAgents); 
    }

   /**
    *Gets the names of the fields declared in the APPSRMSERVERLESSLISTRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PROXY_AGENTS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the APPSRMSERVERLESSLISTRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ProxyAgents);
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
                if (id == 9685532)
                    return FieldDefs.ProxyAgents;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8396823;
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
            case 2:
                if (id == 9685532)
                        return this.proxyAgents;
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
                if (id == 9685532)
                {
                    this.proxyAgents = (List)value;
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
