package telnerex.msgs.EVGui;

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
* <p>Description: GetProxyHostResp Java Class definition</p>
*/

@Id(7377552)
@TagId(50)
public class GetProxyHostResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PROXY_HOST = "proxyHost";
        String HOST_LIST = "hostList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ProxyHost = new BinaryFieldDef(Fields.PROXY_HOST, "", "", 842523238, "IdName", 0, 0, 0, true, false, false, true, 0, 10177846, false, false);
        BinaryFieldDef HostList = new BinaryFieldDef(Fields.HOST_LIST, "", "", 311168122, "GenericEntity", 0, 0, 0, true, false, false, true, 0, 1181286, false, false);
    }

    protected List<IdName>  proxyHost = null;
    protected List<GenericEntity>  hostList = null;

    public GetProxyHostResp()
    {
    }

   /**
    *Gets the value of the 'ProxyHost' property.
    */ 
    public List<IdName> getProxyHost(boolean checkNull)
    {
        if(checkNull)
        {
            return getProxyHost();
        }
        else{
            return proxyHost;
        }
    }

   /**
    *Gets the value of the 'ProxyHost' property.
    */      
    public List<IdName> getProxyHost()
    {
        if(proxyHost == null)
        {
            proxyHost = new ArrayList<IdName>();
        }
        return proxyHost;
    }

   /**
    *Sets the value of the 'ProxyHost' property.
    */   
    public void setProxyHost(List<IdName> proxyHost)
    {
        List<IdName> _oldProxyHost = this.proxyHost;
        this.proxyHost = proxyHost;
        firePropertyChange(Fields.PROXY_HOST, _oldProxyHost, this.proxyHost); 
    }

   /**
    *Gets the value of the 'HostList' property.
    */ 
    public List<GenericEntity> getHostList(boolean checkNull)
    {
        if(checkNull)
        {
            return getHostList();
        }
        else{
            return hostList;
        }
    }

   /**
    *Gets the value of the 'HostList' property.
    */      
    public List<GenericEntity> getHostList()
    {
        if(hostList == null)
        {
            hostList = new ArrayList<GenericEntity>();
        }
        return hostList;
    }

   /**
    *Sets the value of the 'HostList' property.
    */   
    public void setHostList(List<GenericEntity> hostList)
    {
        List<GenericEntity> _oldHostList = this.hostList;
        this.hostList = hostList;
        firePropertyChange(Fields.HOST_LIST, _oldHostList, this.hostList); 
    }

   /**
    *Gets the names of the fields declared in the GETPROXYHOSTRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PROXY_HOST);
        allFields.add(Fields.HOST_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETPROXYHOSTRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ProxyHost);
        fDefList.add(FieldDefs.HostList);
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
            case 6:
                if (id == 1181286)
                    return FieldDefs.HostList;
                if (id == 10177846)
                    return FieldDefs.ProxyHost;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7377552;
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
            case 6:
                if (id == 1181286)
                        return this.hostList;
                if (id == 10177846)
                        return this.proxyHost;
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
            case 6:
                if (id == 1181286)
                {
                    this.hostList = (List)value;
                    return;
                }
                if (id == 10177846)
                {
                    this.proxyHost = (List)value;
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
