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
* <p>Description: NFSServerInfo Java Class definition</p>
*/

@Id(10269324)
@TagId(30)
public class NFSServerInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PROTOCOLS = "protocols";
        String NFS_CLIENTS = "nfsClients";
        String USER_IDS = "userIds";
        String GROUP_IDS = "groupIds";
        String NFS_SERVER = "nfsServer";
        String USE_VERSIONS = "useVersions";
        String VERSION_INTERVAL = "versionInterval";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Protocols = new BinaryFieldDef(Fields.PROTOCOLS, "", "", 515466427, "Protocols", 0, 0, 0, false, false, false, true, 0, 4670683, false, false);
        BinaryFieldDef NfsClients = new BinaryFieldDef(Fields.NFS_CLIENTS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 8264653, false, false);
        BinaryFieldDef UserIds = new BinaryFieldDef(Fields.USER_IDS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 3840749, false, false);
        BinaryFieldDef GroupIds = new BinaryFieldDef(Fields.GROUP_IDS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 3023801, false, false);
        BinaryFieldDef NfsServer = new BinaryFieldDef(Fields.NFS_SERVER, "", "", 509963454, "NfsServer", 0, 0, 0, false, false, false, true, 0, 15944926, false, false);
        BinaryFieldDef UseVersions = new BinaryFieldDef(Fields.USE_VERSIONS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 799042, false, false);
        BinaryFieldDef VersionInterval = new BinaryFieldDef(Fields.VERSION_INTERVAL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11603389, false, false);
    }

    protected Protocols  protocols = null;
    protected List<String>  nfsClients = null;
    protected List<String>  userIds = null;
    protected List<String>  groupIds = null;
    protected NfsServer  nfsServer = null;
    protected Boolean  useVersions = null;
    protected Integer  versionInterval = null;

    public NFSServerInfo()
    {
    }

   /**
    *Gets the value of the 'Protocols' property.
    */ 
    public Protocols getProtocols(boolean checkNull)
    {
        if(checkNull)
        {
            return getProtocols();
        }
        else{
            return protocols;
        }
    }

   /**
    *Gets the value of the 'Protocols' property.
    */      
    public Protocols getProtocols()
    {
        if(protocols == null)
        {
            protocols = new Protocols();
        }
        return protocols;
    }

   /**
    *Sets the value of the 'Protocols' property.
    */   
    public void setProtocols(Protocols protocols)
    {
        Protocols _oldProtocols = this.protocols;
        this.protocols = protocols;
        firePropertyChange(Fields.PROTOCOLS, _oldProtocols, this.protocols); 
    }

   /**
    *Gets the value of the 'NfsClients' property.
    */ 
    public List<String> getNfsClients(boolean checkNull)
    {
        if(checkNull)
        {
            return getNfsClients();
        }
        else{
            return nfsClients;
        }
    }

   /**
    *Gets the value of the 'NfsClients' property.
    */      
    public List<String> getNfsClients()
    {
        if(nfsClients == null)
        {
            nfsClients = new ArrayList<String>();
        }
        return nfsClients;
    }

   /**
    *Sets the value of the 'NfsClients' property.
    */   
    public void setNfsClients(List<String> nfsClients)
    {
        List<String> _oldNfsClients = this.nfsClients;
        this.nfsClients = nfsClients;
        firePropertyChange(Fields.NFS_CLIENTS, _oldNfsClients, this.nfsClients); 
    }

   /**
    *Gets the value of the 'UserIds' property.
    */ 
    public List<String> getUserIds(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserIds();
        }
        else{
            return userIds;
        }
    }

   /**
    *Gets the value of the 'UserIds' property.
    */      
    public List<String> getUserIds()
    {
        if(userIds == null)
        {
            userIds = new ArrayList<String>();
        }
        return userIds;
    }

   /**
    *Sets the value of the 'UserIds' property.
    */   
    public void setUserIds(List<String> userIds)
    {
        List<String> _oldUserIds = this.userIds;
        this.userIds = userIds;
        firePropertyChange(Fields.USER_IDS, _oldUserIds, this.userIds); 
    }

   /**
    *Gets the value of the 'GroupIds' property.
    */ 
    public List<String> getGroupIds(boolean checkNull)
    {
        if(checkNull)
        {
            return getGroupIds();
        }
        else{
            return groupIds;
        }
    }

   /**
    *Gets the value of the 'GroupIds' property.
    */      
    public List<String> getGroupIds()
    {
        if(groupIds == null)
        {
            groupIds = new ArrayList<String>();
        }
        return groupIds;
    }

   /**
    *Sets the value of the 'GroupIds' property.
    */   
    public void setGroupIds(List<String> groupIds)
    {
        List<String> _oldGroupIds = this.groupIds;
        this.groupIds = groupIds;
        firePropertyChange(Fields.GROUP_IDS, _oldGroupIds, this.groupIds); 
    }

   /**
    *Gets the value of the 'NfsServer' property.
    */ 
    public NfsServer getNfsServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getNfsServer();
        }
        else{
            return nfsServer;
        }
    }

   /**
    *Gets the value of the 'NfsServer' property.
    */      
    public NfsServer getNfsServer()
    {
        if(nfsServer == null)
        {
            nfsServer = new NfsServer();
        }
        return nfsServer;
    }

   /**
    *Sets the value of the 'NfsServer' property.
    */   
    public void setNfsServer(NfsServer nfsServer)
    {
        NfsServer _oldNfsServer = this.nfsServer;
        this.nfsServer = nfsServer;
        firePropertyChange(Fields.NFS_SERVER, _oldNfsServer, this.nfsServer); 
    }

   /**
    *Gets the value of the 'UseVersions' property.
    */ 
    public Boolean getUseVersions(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseVersions();
        }
        else{
            return useVersions;
        }
    }

   /**
    *Gets the value of the 'UseVersions' property.
    */      
    public boolean getUseVersions()
    {
        if(useVersions == null)
        {
            useVersions = false;
        }
        return useVersions;
    }

   /**
    *Sets the value of the 'UseVersions' property.
    */   
    public void setUseVersions(boolean useVersions)
    {
        Boolean _oldUseVersions = this.useVersions;
        this.useVersions = useVersions;
        firePropertyChange(Fields.USE_VERSIONS, _oldUseVersions, this.useVersions); 
    }

   /**
    *Gets the value of the 'VersionInterval' property.
    */ 
    public Integer getVersionInterval(boolean checkNull)
    {
        if(checkNull)
        {
            return getVersionInterval();
        }
        else{
            return versionInterval;
        }
    }

   /**
    *Gets the value of the 'VersionInterval' property.
    */      
    public int getVersionInterval()
    {
        if(versionInterval == null)
        {
            versionInterval = 0;
        }
        return versionInterval;
    }

   /**
    *Sets the value of the 'VersionInterval' property.
    */   
    public void setVersionInterval(int versionInterval)
    {
        Integer _oldVersionInterval = this.versionInterval;
        this.versionInterval = versionInterval;
        firePropertyChange(Fields.VERSION_INTERVAL, _oldVersionInterval, this.versionInterval); 
    }

   /**
    *Gets the names of the fields declared in the NFSSERVERINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PROTOCOLS);
        allFields.add(Fields.NFS_CLIENTS);
        allFields.add(Fields.USER_IDS);
        allFields.add(Fields.GROUP_IDS);
        allFields.add(Fields.NFS_SERVER);
        allFields.add(Fields.USE_VERSIONS);
        allFields.add(Fields.VERSION_INTERVAL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the NFSSERVERINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Protocols);
        fDefList.add(FieldDefs.NfsClients);
        fDefList.add(FieldDefs.UserIds);
        fDefList.add(FieldDefs.GroupIds);
        fDefList.add(FieldDefs.NfsServer);
        fDefList.add(FieldDefs.UseVersions);
        fDefList.add(FieldDefs.VersionInterval);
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
                if (id == 3023801)
                    return FieldDefs.GroupIds;
            case 2:
                if (id == 799042)
                    return FieldDefs.UseVersions;
            case 3:
                if (id == 4670683)
                    return FieldDefs.Protocols;
                if (id == 8264653)
                    return FieldDefs.NfsClients;
            case 6:
                if (id == 15944926)
                    return FieldDefs.NfsServer;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 3840749)
                    return FieldDefs.UserIds;
                if (id == 11603389)
                    return FieldDefs.VersionInterval;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10269324;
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
            case 1:
                if (id == 3023801)
                        return this.groupIds;
            case 2:
                if (id == 799042)
                        return this.useVersions;
            case 3:
                if (id == 4670683)
                        return this.protocols;
                if (id == 8264653)
                        return this.nfsClients;
            case 6:
                if (id == 15944926)
                        return this.nfsServer;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 3840749)
                        return this.userIds;
                if (id == 11603389)
                        return this.versionInterval;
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
                if (id == 3023801)
                {
                    this.groupIds = (List)value;
                    return;
                }
            case 2:
                if (id == 799042)
                {
                    this.useVersions = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 4670683)
                {
                    this.protocols = (Protocols)value;
                    return;
                }
                if (id == 8264653)
                {
                    this.nfsClients = (List)value;
                    return;
                }
            case 6:
                if (id == 15944926)
                {
                    this.nfsServer = (NfsServer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 3840749)
                {
                    this.userIds = (List)value;
                    return;
                }
                if (id == 11603389)
                {
                    this.versionInterval = (Integer)value;
                    return;
                }
        }
    }
}
