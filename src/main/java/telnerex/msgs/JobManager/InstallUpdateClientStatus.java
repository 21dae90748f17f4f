package telnerex.msgs.JobManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: InstallUpdateClientStatus Java Class definition</p>
*/

@Id(14566369)
@TagId(19)
public class InstallUpdateClientStatus extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT_DISPLAY_NAME = "clientDisplayName";
        String CLIENT_NAME = "clientName";
        String CLIENT_ID = "clientId";
        String REMOTECACHE_CLIENT_ID = "remotecacheClientId";
        String INSTALLED_UPDATES = "installedUpdates";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClientDisplayName = new BinaryFieldDef(Fields.CLIENT_DISPLAY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1756578, false, false);
        BinaryFieldDef ClientName = new BinaryFieldDef(Fields.CLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11732214, false, false);
        BinaryFieldDef ClientId = new BinaryFieldDef(Fields.CLIENT_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2438726, false, false);
        BinaryFieldDef RemotecacheClientId = new BinaryFieldDef(Fields.REMOTECACHE_CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3068258, false, false);
        BinaryFieldDef InstalledUpdates = new BinaryFieldDef(Fields.INSTALLED_UPDATES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1557488, false, false);
    }

    protected String  clientDisplayName = null;
    protected String  clientName = null;
    protected String  clientId = null;
    protected Integer  remotecacheClientId = null;
    protected String  installedUpdates = null;

    public InstallUpdateClientStatus()
    {
    }

   /**
    *Gets the value of the 'ClientDisplayName' property.
    */ 
    public String getClientDisplayName(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientDisplayName();
        }
        else{
            return clientDisplayName;
        }
    }

   /**
    *Gets the value of the 'ClientDisplayName' property.
    */      
    public String getClientDisplayName()
    {
        if(clientDisplayName == null)
        {
            clientDisplayName = "";
        }
        return clientDisplayName;
    }

   /**
    *Sets the value of the 'ClientDisplayName' property.
    */   
    public void setClientDisplayName(String clientDisplayName)
    {
        String _oldClientDisplayName = this.clientDisplayName;
        this.clientDisplayName = clientDisplayName;
        firePropertyChange(Fields.CLIENT_DISPLAY_NAME, _oldClientDisplayName, this.clientDisplayName); 
    }

   /**
    *Gets the value of the 'ClientName' property.
    */ 
    public String getClientName(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientName();
        }
        else{
            return clientName;
        }
    }

   /**
    *Gets the value of the 'ClientName' property.
    */      
    public String getClientName()
    {
        if(clientName == null)
        {
            clientName = "";
        }
        return clientName;
    }

   /**
    *Sets the value of the 'ClientName' property.
    */   
    public void setClientName(String clientName)
    {
        String _oldClientName = this.clientName;
        this.clientName = clientName;
        firePropertyChange(Fields.CLIENT_NAME, _oldClientName, this.clientName); 
    }

   /**
    *Gets the value of the 'ClientId' property.
    */ 
    public String getClientId(boolean checkNull)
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
    public String getClientId()
    {
        if(clientId == null)
        {
            clientId = "";
        }
        return clientId;
    }

   /**
    *Sets the value of the 'ClientId' property.
    */   
    public void setClientId(String clientId)
    {
        String _oldClientId = this.clientId;
        this.clientId = clientId;
        firePropertyChange(Fields.CLIENT_ID, _oldClientId, this.clientId); 
    }

   /**
    *Gets the value of the 'RemotecacheClientId' property.
    */ 
    public Integer getRemotecacheClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getRemotecacheClientId();
        }
        else{
            return remotecacheClientId;
        }
    }

   /**
    *Gets the value of the 'RemotecacheClientId' property.
    */      
    public int getRemotecacheClientId()
    {
        if(remotecacheClientId == null)
        {
            remotecacheClientId = 0;
        }
        return remotecacheClientId;
    }

   /**
    *Sets the value of the 'RemotecacheClientId' property.
    */   
    public void setRemotecacheClientId(int remotecacheClientId)
    {
        Integer _oldRemotecacheClientId = this.remotecacheClientId;
        this.remotecacheClientId = remotecacheClientId;
        firePropertyChange(Fields.REMOTECACHE_CLIENT_ID, _oldRemotecacheClientId, this.remotecacheClientId); 
    }

   /**
    *Gets the value of the 'InstalledUpdates' property.
    */ 
    public String getInstalledUpdates(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstalledUpdates();
        }
        else{
            return installedUpdates;
        }
    }

   /**
    *Gets the value of the 'InstalledUpdates' property.
    */      
    public String getInstalledUpdates()
    {
        if(installedUpdates == null)
        {
            installedUpdates = "";
        }
        return installedUpdates;
    }

   /**
    *Sets the value of the 'InstalledUpdates' property.
    */   
    public void setInstalledUpdates(String installedUpdates)
    {
        String _oldInstalledUpdates = this.installedUpdates;
        this.installedUpdates = installedUpdates;
        firePropertyChange(Fields.INSTALLED_UPDATES, _oldInstalledUpdates, this.installedUpdates); 
    }

   /**
    *Gets the names of the fields declared in the INSTALLUPDATECLIENTSTATUS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT_DISPLAY_NAME);
        allFields.add(Fields.CLIENT_NAME);
        allFields.add(Fields.CLIENT_ID);
        allFields.add(Fields.REMOTECACHE_CLIENT_ID);
        allFields.add(Fields.INSTALLED_UPDATES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the INSTALLUPDATECLIENTSTATUS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClientDisplayName);
        fDefList.add(FieldDefs.ClientName);
        fDefList.add(FieldDefs.ClientId);
        fDefList.add(FieldDefs.RemotecacheClientId);
        fDefList.add(FieldDefs.InstalledUpdates);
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
            case 4:
                if (id == 11732214)
                    return FieldDefs.ClientName;
            case 6:
                if (id == 2438726)
                    return FieldDefs.ClientId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 1557488)
                    return FieldDefs.InstalledUpdates;
                if (id == 1756578)
                    return FieldDefs.ClientDisplayName;
                if (id == 3068258)
                    return FieldDefs.RemotecacheClientId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14566369;
    }

    public int getTagIdValue() 
    {
        return 19;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 4:
                if (id == 11732214)
                        return this.clientName;
            case 6:
                if (id == 2438726)
                        return this.clientId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 1557488)
                        return this.installedUpdates;
                if (id == 1756578)
                        return this.clientDisplayName;
                if (id == 3068258)
                        return this.remotecacheClientId;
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
            case 4:
                if (id == 11732214)
                {
                    this.clientName = (String)value;
                    return;
                }
            case 6:
                if (id == 2438726)
                {
                    this.clientId = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 1557488)
                {
                    this.installedUpdates = (String)value;
                    return;
                }
                if (id == 1756578)
                {
                    this.clientDisplayName = (String)value;
                    return;
                }
                if (id == 3068258)
                {
                    this.remotecacheClientId = (Integer)value;
                    return;
                }
        }
    }
}
