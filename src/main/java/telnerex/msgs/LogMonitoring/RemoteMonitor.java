package telnerex.msgs.LogMonitoring;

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
* <p>Description: RemoteMonitor Java Class definition</p>
*/

@Id(578068)
@TagId(71)
public class RemoteMonitor extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String REMOTE_HOSTS = "remoteHosts";
        String PROXY = "proxy";
        String USER = "user";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RemoteHosts = new BinaryFieldDef(Fields.REMOTE_HOSTS, "", "", 1205320453, "RemoteHosts", 0, 0, 0, false, false, false, true, 0, 7213861, false, false);
        BinaryFieldDef Proxy = new BinaryFieldDef(Fields.PROXY, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 6277742, false, false);
        BinaryFieldDef User = new BinaryFieldDef(Fields.USER, "", "", 1193828331, "User", 0, 0, 0, false, false, false, true, 0, 3599307, false, false);
    }

    protected RemoteHosts  remoteHosts = null;
    protected ClientEntity  proxy = null;
    protected User  user = null;

    public RemoteMonitor()
    {
    }

   /**
    *Gets the value of the 'RemoteHosts' property.
    */ 
    public RemoteHosts getRemoteHosts(boolean checkNull)
    {
        if(checkNull)
        {
            return getRemoteHosts();
        }
        else{
            return remoteHosts;
        }
    }

   /**
    *Gets the value of the 'RemoteHosts' property.
    */      
    public RemoteHosts getRemoteHosts()
    {
        if(remoteHosts == null)
        {
            remoteHosts = new RemoteHosts();
        }
        return remoteHosts;
    }

   /**
    *Sets the value of the 'RemoteHosts' property.
    */   
    public void setRemoteHosts(RemoteHosts remoteHosts)
    {
        RemoteHosts _oldRemoteHosts = this.remoteHosts;
        this.remoteHosts = remoteHosts;
        firePropertyChange(Fields.REMOTE_HOSTS, _oldRemoteHosts, this.remoteHosts); 
    }

   /**
    *Gets the value of the 'Proxy' property.
    */ 
    public ClientEntity getProxy(boolean checkNull)
    {
        if(checkNull)
        {
            return getProxy();
        }
        else{
            return proxy;
        }
    }

   /**
    *Gets the value of the 'Proxy' property.
    */      
    public ClientEntity getProxy()
    {
        if(proxy == null)
        {
            proxy = new ClientEntity();
        }
        return proxy;
    }

   /**
    *Sets the value of the 'Proxy' property.
    */   
    public void setProxy(ClientEntity proxy)
    {
        ClientEntity _oldProxy = this.proxy;
        this.proxy = proxy;
        firePropertyChange(Fields.PROXY, _oldProxy, this.proxy); 
    }

   /**
    *Gets the value of the 'User' property.
    */ 
    public User getUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getUser();
        }
        else{
            return user;
        }
    }

   /**
    *Gets the value of the 'User' property.
    */      
    public User getUser()
    {
        if(user == null)
        {
            user = new User();
        }
        return user;
    }

   /**
    *Sets the value of the 'User' property.
    */   
    public void setUser(User user)
    {
        User _oldUser = this.user;
        this.user = user;
        firePropertyChange(Fields.USER, _oldUser, this.user); 
    }

   /**
    *Gets the names of the fields declared in the REMOTEMONITOR class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.REMOTE_HOSTS);
        allFields.add(Fields.PROXY);
        allFields.add(Fields.USER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the REMOTEMONITOR object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RemoteHosts);
        fDefList.add(FieldDefs.Proxy);
        fDefList.add(FieldDefs.User);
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
            case 1:
                if (id == 7213861)
                    return FieldDefs.RemoteHosts;
            case 2:
                if (id == 6277742)
                    return FieldDefs.Proxy;
            case 7:
                if (id == 3599307)
                    return FieldDefs.User;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 578068;
    }

    public int getTagIdValue() 
    {
        return 71;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 7213861)
                        return this.remoteHosts;
            case 2:
                if (id == 6277742)
                        return this.proxy;
            case 7:
                if (id == 3599307)
                        return this.user;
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
            case 1:
                if (id == 7213861)
                {
                    this.remoteHosts = (RemoteHosts)value;
                    return;
                }
            case 2:
                if (id == 6277742)
                {
                    this.proxy = (ClientEntity)value;
                    return;
                }
            case 7:
                if (id == 3599307)
                {
                    this.user = (User)value;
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
