package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.InstanceEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VirtualMachineBrowseReq Java Class definition</p>
*/

@Id(3479096)
@TagId(30)
public class VirtualMachineBrowseReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PROXY_CLIENT_ENTITY = "proxyClientEntity";
        String CLIENT_ID = "clientId";
        String INSTANCE_ENTITY = "instanceEntity";
        String SERVER_NAME = "serverName";
        String USER_PASSWORD = "userPassword";
        String VM_GUID = "vmGuid";
        String VM_NAME = "vmName";
        String GUEST_USER_PASSWORD = "guestUserPassword";
        String PATH = "path";
        String FOLDERS_ONLY = "foldersOnly";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ProxyClientEntity = new BinaryFieldDef(Fields.PROXY_CLIENT_ENTITY, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 8218908, false, false);
        BinaryFieldDef ClientId = new BinaryFieldDef(Fields.CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2438726, false, false);
        BinaryFieldDef InstanceEntity = new BinaryFieldDef(Fields.INSTANCE_ENTITY, "", "", 304196856, "InstanceEntity", 0, 0, 0, false, false, false, true, 0, 14344408, false, false);
        BinaryFieldDef ServerName = new BinaryFieldDef(Fields.SERVER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2606190, false, false);
        BinaryFieldDef UserPassword = new BinaryFieldDef(Fields.USER_PASSWORD, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 12849030, false, false);
        BinaryFieldDef VmGuid = new BinaryFieldDef(Fields.VM_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8250848, false, false);
        BinaryFieldDef VmName = new BinaryFieldDef(Fields.VM_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 8440290, false, false);
        BinaryFieldDef GuestUserPassword = new BinaryFieldDef(Fields.GUEST_USER_PASSWORD, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 2329982, false, false);
        BinaryFieldDef Path = new BinaryFieldDef(Fields.PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3433509, false, false);
        BinaryFieldDef FoldersOnly = new BinaryFieldDef(Fields.FOLDERS_ONLY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10722065, false, false);
    }

    protected ClientEntity  proxyClientEntity = null;
    protected Integer  clientId = null;
    protected InstanceEntity  instanceEntity = null;
    protected String  serverName = null;
    protected UserPassword  userPassword = null;
    protected String  vmGuid = null;
    protected List<String>  vmName = null;
    protected UserPassword  guestUserPassword = null;
    protected String  path = null;
    protected Boolean  foldersOnly = null;

    public VirtualMachineBrowseReq()
    {
    }

   /**
    *Gets the value of the 'ProxyClientEntity' property.
    */ 
    public ClientEntity getProxyClientEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getProxyClientEntity();
        }
        else{
            return proxyClientEntity;
        }
    }

   /**
    *Gets the value of the 'ProxyClientEntity' property.
    */      
    public ClientEntity getProxyClientEntity()
    {
        if(proxyClientEntity == null)
        {
            proxyClientEntity = new ClientEntity();
        }
        return proxyClientEntity;
    }

   /**
    *Sets the value of the 'ProxyClientEntity' property.
    */   
    public void setProxyClientEntity(ClientEntity proxyClientEntity)
    {
        ClientEntity _oldProxyClientEntity = this.proxyClientEntity;
        this.proxyClientEntity = proxyClientEntity;
        firePropertyChange(Fields.PROXY_CLIENT_ENTITY, _oldProxyClientEntity, this.proxyClientEntity); 
    }

   /**
    *Gets the value of the 'ClientId' property.
    */ 
    public Integer getClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientId();
        }
        else{
            return clientId;
        }
    }

   /**
    *Gets the value of the 'ClientId' property.
    */      
    public int getClientId()
    {
        if(clientId == null)
        {
            clientId = 0;
        }
        return clientId;
    }

   /**
    *Sets the value of the 'ClientId' property.
    */   
    public void setClientId(int clientId)
    {
        Integer _oldClientId = this.clientId;
        this.clientId = clientId;
        firePropertyChange(Fields.CLIENT_ID, _oldClientId, this.clientId); 
    }

   /**
    *Gets the value of the 'InstanceEntity' property.
    */ 
    public InstanceEntity getInstanceEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstanceEntity();
        }
        else{
            return instanceEntity;
        }
    }

   /**
    *Gets the value of the 'InstanceEntity' property.
    */      
    public InstanceEntity getInstanceEntity()
    {
        if(instanceEntity == null)
        {
            instanceEntity = new InstanceEntity();
        }
        return instanceEntity;
    }

   /**
    *Sets the value of the 'InstanceEntity' property.
    */   
    public void setInstanceEntity(InstanceEntity instanceEntity)
    {
        InstanceEntity _oldInstanceEntity = this.instanceEntity;
        this.instanceEntity = instanceEntity;
        firePropertyChange(Fields.INSTANCE_ENTITY, _oldInstanceEntity, this.instanceEntity); 
    }

   /**
    *Gets the value of the 'ServerName' property.
    */ 
    public String getServerName(boolean checkNull)
    {
        if(checkNull)
        {
            return getServerName();
        }
        else{
            return serverName;
        }
    }

   /**
    *Gets the value of the 'ServerName' property.
    */      
    public String getServerName()
    {
        if(serverName == null)
        {
            serverName = "";
        }
        return serverName;
    }

   /**
    *Sets the value of the 'ServerName' property.
    */   
    public void setServerName(String serverName)
    {
        String _oldServerName = this.serverName;
        this.serverName = serverName;
        firePropertyChange(Fields.SERVER_NAME, _oldServerName, this.serverName); 
    }

   /**
    *Gets the value of the 'UserPassword' property.
    */ 
    public UserPassword getUserPassword(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserPassword();
        }
        else{
            return userPassword;
        }
    }

   /**
    *Gets the value of the 'UserPassword' property.
    */      
    public UserPassword getUserPassword()
    {
        if(userPassword == null)
        {
            userPassword = new UserPassword();
        }
        return userPassword;
    }

   /**
    *Sets the value of the 'UserPassword' property.
    */   
    public void setUserPassword(UserPassword userPassword)
    {
        UserPassword _oldUserPassword = this.userPassword;
        this.userPassword = userPassword;
        firePropertyChange(Fields.USER_PASSWORD, _oldUserPassword, this.userPassword); 
    }

   /**
    *Gets the value of the 'VmGuid' property.
    */ 
    public String getVmGuid(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmGuid();
        }
        else{
            return vmGuid;
        }
    }

   /**
    *Gets the value of the 'VmGuid' property.
    */      
    public String getVmGuid()
    {
        if(vmGuid == null)
        {
            vmGuid = "";
        }
        return vmGuid;
    }

   /**
    *Sets the value of the 'VmGuid' property.
    */   
    public void setVmGuid(String vmGuid)
    {
        String _oldVmGuid = this.vmGuid;
        this.vmGuid = vmGuid;
        firePropertyChange(Fields.VM_GUID, _oldVmGuid, this.vmGuid); 
    }

   /**
    *Gets the value of the 'VmName' property.
    */ 
    public List<String> getVmName(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmName();
        }
        else{
            return vmName;
        }
    }

   /**
    *Gets the value of the 'VmName' property.
    */      
    public List<String> getVmName()
    {
        if(vmName == null)
        {
            vmName = new ArrayList<String>();
        }
        return vmName;
    }

   /**
    *Sets the value of the 'VmName' property.
    */   
    public void setVmName(List<String> vmName)
    {
List<String> _oldVmName = this.vmName;
        this.vmName = vmName;
        firePropertyChange(Fields.VM_NAME, _oldVmName, this.vmName); 
    }

   /**
    *Gets the value of the 'GuestUserPassword' property.
    */ 
    public UserPassword getGuestUserPassword(boolean checkNull)
    {
        if(checkNull)
        {
            return getGuestUserPassword();
        }
        else{
            return guestUserPassword;
        }
    }

   /**
    *Gets the value of the 'GuestUserPassword' property.
    */      
    public UserPassword getGuestUserPassword()
    {
        if(guestUserPassword == null)
        {
            guestUserPassword = new UserPassword();
        }
        return guestUserPassword;
    }

   /**
    *Sets the value of the 'GuestUserPassword' property.
    */   
    public void setGuestUserPassword(UserPassword guestUserPassword)
    {
        UserPassword _oldGuestUserPassword = this.guestUserPassword;
        this.guestUserPassword = guestUserPassword;
        firePropertyChange(Fields.GUEST_USER_PASSWORD, _oldGuestUserPassword, this.guestUserPassword); 
    }

   /**
    *Gets the value of the 'Path' property.
    */ 
    public String getPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getPath();
        }
        else{
            return path;
        }
    }

   /**
    *Gets the value of the 'Path' property.
    */      
    public String getPath()
    {
        if(path == null)
        {
            path = "";
        }
        return path;
    }

   /**
    *Sets the value of the 'Path' property.
    */   
    public void setPath(String path)
    {
        String _oldPath = this.path;
        this.path = path;
        firePropertyChange(Fields.PATH, _oldPath, this.path); 
    }

   /**
    *Gets the value of the 'FoldersOnly' property.
    */ 
    public Boolean getFoldersOnly(boolean checkNull)
    {
        if(checkNull)
        {
            return getFoldersOnly();
        }
        else{
            return foldersOnly;
        }
    }

   /**
    *Gets the value of the 'FoldersOnly' property.
    */      
    public boolean getFoldersOnly()
    {
        if(foldersOnly == null)
        {
            foldersOnly = false;
        }
        return foldersOnly;
    }

   /**
    *Sets the value of the 'FoldersOnly' property.
    */   
    public void setFoldersOnly(boolean foldersOnly)
    {
        Boolean _oldFoldersOnly = this.foldersOnly;
        this.foldersOnly = foldersOnly;
        firePropertyChange(Fields.FOLDERS_ONLY, _oldFoldersOnly, this.foldersOnly); 
    }

   /**
    *Gets the names of the fields declared in the VIRTUALMACHINEBROWSEREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PROXY_CLIENT_ENTITY);
        allFields.add(Fields.CLIENT_ID);
        allFields.add(Fields.INSTANCE_ENTITY);
        allFields.add(Fields.SERVER_NAME);
        allFields.add(Fields.USER_PASSWORD);
        allFields.add(Fields.VM_GUID);
        allFields.add(Fields.VM_NAME);
        allFields.add(Fields.GUEST_USER_PASSWORD);
        allFields.add(Fields.PATH);
        allFields.add(Fields.FOLDERS_ONLY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VIRTUALMACHINEBROWSEREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ProxyClientEntity);
        fDefList.add(FieldDefs.ClientId);
        fDefList.add(FieldDefs.InstanceEntity);
        fDefList.add(FieldDefs.ServerName);
        fDefList.add(FieldDefs.UserPassword);
        fDefList.add(FieldDefs.VmGuid);
        fDefList.add(FieldDefs.VmName);
        fDefList.add(FieldDefs.GuestUserPassword);
        fDefList.add(FieldDefs.Path);
        fDefList.add(FieldDefs.FoldersOnly);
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
                if (id == 2606190)
                    return FieldDefs.ServerName;
                if (id == 8440290)
                    return FieldDefs.VmName;
                if (id == 12849030)
                    return FieldDefs.UserPassword;
            case 2:
                if (id == 2329982)
                    return FieldDefs.GuestUserPassword;
            case 5:
                if (id == 10722065)
                    return FieldDefs.FoldersOnly;
            case 6:
                if (id == 2438726)
                    return FieldDefs.ClientId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 8218908)
                    return FieldDefs.ProxyClientEntity;
                if (id == 8250848)
                    return FieldDefs.VmGuid;
                if (id == 14344408)
                    return FieldDefs.InstanceEntity;
            case 9:
                if (id == 3433509)
                    return FieldDefs.Path;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3479096;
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
                if (id == 2606190)
                        return this.serverName;
                if (id == 8440290)
                        return this.vmName;
                if (id == 12849030)
                        return this.userPassword;
            case 2:
                if (id == 2329982)
                        return this.guestUserPassword;
            case 5:
                if (id == 10722065)
                        return this.foldersOnly;
            case 6:
                if (id == 2438726)
                        return this.clientId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 8218908)
                        return this.proxyClientEntity;
                if (id == 8250848)
                        return this.vmGuid;
                if (id == 14344408)
                        return this.instanceEntity;
            case 9:
                if (id == 3433509)
                        return this.path;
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
                if (id == 2606190)
                {
                    this.serverName = (String)value;
                    return;
                }
                if (id == 8440290)
                {
                    this.vmName = (List)value;
                    return;
                }
                if (id == 12849030)
                {
                    this.userPassword = (UserPassword)value;
                    return;
                }
            case 2:
                if (id == 2329982)
                {
                    this.guestUserPassword = (UserPassword)value;
                    return;
                }
            case 5:
                if (id == 10722065)
                {
                    this.foldersOnly = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 2438726)
                {
                    this.clientId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 8218908)
                {
                    this.proxyClientEntity = (ClientEntity)value;
                    return;
                }
                if (id == 8250848)
                {
                    this.vmGuid = (String)value;
                    return;
                }
                if (id == 14344408)
                {
                    this.instanceEntity = (InstanceEntity)value;
                    return;
                }
            case 9:
                if (id == 3433509)
                {
                    this.path = (String)value;
                    return;
                }
        }
    }
}
