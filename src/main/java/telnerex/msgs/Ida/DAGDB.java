package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DAGDB Java Class definition</p>
*/

@Id(14474600)
@TagId(22)
public class DAGDB extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String EX_DB_NAME = "exDBName";
        String SERVERS = "servers";
        String USER_SELECTED_SERVER = "userSelectedServer";
        String PREFERRED_BACKUP_SERVER = "preferredBackupServer";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ExDBName = new BinaryFieldDef(Fields.EX_DB_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9634460, false, false);
        BinaryFieldDef Servers = new BinaryFieldDef(Fields.SERVERS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 4438416, false, false);
        BinaryFieldDef UserSelectedServer = new BinaryFieldDef(Fields.USER_SELECTED_SERVER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10036841, false, false);
        BinaryFieldDef PreferredBackupServer = new BinaryFieldDef(Fields.PREFERRED_BACKUP_SERVER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3366598, false, false);
    }

    protected String  exDBName = null;
    protected List<String>  servers = null;
    protected String  userSelectedServer = null;
    protected String  preferredBackupServer = null;

    public DAGDB()
    {
    }

   /**
    *Gets the value of the 'ExDBName' property.
    */ 
    public String getExDBName(boolean checkNull)
    {
        if(checkNull)
        {
            return getExDBName();
        }
        else{
            return exDBName;
        }
    }

   /**
    *Gets the value of the 'ExDBName' property.
    */      
    public String getExDBName()
    {
        if(exDBName == null)
        {
            exDBName = "";
        }
        return exDBName;
    }

   /**
    *Sets the value of the 'ExDBName' property.
    */   
    public void setExDBName(String exDBName)
    {
        String _oldExDBName = this.exDBName;
        this.exDBName = exDBName;
        firePropertyChange(Fields.EX_DB_NAME, _oldExDBName, this.exDBName); 
    }

   /**
    *Gets the value of the 'Servers' property.
    */ 
    public List<String> getServers(boolean checkNull)
    {
        if(checkNull)
        {
            return getServers();
        }
        else{
            return servers;
        }
    }

   /**
    *Gets the value of the 'Servers' property.
    */      
    public List<String> getServers()
    {
        if(servers == null)
        {
            servers = new ArrayList<String>();
        }
        return servers;
    }

   /**
    *Sets the value of the 'Servers' property.
    */   
    public void setServers(List<String> servers)
    {
        List<String> _oldServers = this.servers;
        this.servers = servers;
        firePropertyChange(Fields.SERVERS, _oldServers, this.servers); 
    }

   /**
    *Gets the value of the 'UserSelectedServer' property.
    */ 
    public String getUserSelectedServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserSelectedServer();
        }
        else{
            return userSelectedServer;
        }
    }

   /**
    *Gets the value of the 'UserSelectedServer' property.
    */      
    public String getUserSelectedServer()
    {
        if(userSelectedServer == null)
        {
            userSelectedServer = "";
        }
        return userSelectedServer;
    }

   /**
    *Sets the value of the 'UserSelectedServer' property.
    */   
    public void setUserSelectedServer(String userSelectedServer)
    {
        String _oldUserSelectedServer = this.userSelectedServer;
        this.userSelectedServer = userSelectedServer;
        firePropertyChange(Fields.USER_SELECTED_SERVER, _oldUserSelectedServer, this.userSelectedServer); 
    }

   /**
    *Gets the value of the 'PreferredBackupServer' property.
    */ 
    public String getPreferredBackupServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getPreferredBackupServer();
        }
        else{
            return preferredBackupServer;
        }
    }

   /**
    *Gets the value of the 'PreferredBackupServer' property.
    */      
    public String getPreferredBackupServer()
    {
        if(preferredBackupServer == null)
        {
            preferredBackupServer = "";
        }
        return preferredBackupServer;
    }

   /**
    *Sets the value of the 'PreferredBackupServer' property.
    */   
    public void setPreferredBackupServer(String preferredBackupServer)
    {
        String _oldPreferredBackupServer = this.preferredBackupServer;
        this.preferredBackupServer = preferredBackupServer;
        firePropertyChange(Fields.PREFERRED_BACKUP_SERVER, _oldPreferredBackupServer, this.preferredBackupServer); 
    }

   /**
    *Gets the names of the fields declared in the DAGDB class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.EX_DB_NAME);
        allFields.add(Fields.SERVERS);
        allFields.add(Fields.USER_SELECTED_SERVER);
        allFields.add(Fields.PREFERRED_BACKUP_SERVER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DAGDB object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ExDBName);
        fDefList.add(FieldDefs.Servers);
        fDefList.add(FieldDefs.UserSelectedServer);
        fDefList.add(FieldDefs.PreferredBackupServer);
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
                if (id == 9634460)
                    return FieldDefs.ExDBName;
            case 1:
                if (id == 10036841)
                    return FieldDefs.UserSelectedServer;
            case 6:
                if (id == 4438416)
                    return FieldDefs.Servers;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 3366598)
                    return FieldDefs.PreferredBackupServer;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14474600;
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
            case 0:
                if (id == 9634460)
                        return this.exDBName;
            case 1:
                if (id == 10036841)
                        return this.userSelectedServer;
            case 6:
                if (id == 4438416)
                        return this.servers;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 3366598)
                        return this.preferredBackupServer;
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
                if (id == 9634460)
                {
                    this.exDBName = (String)value;
                    return;
                }
            case 1:
                if (id == 10036841)
                {
                    this.userSelectedServer = (String)value;
                    return;
                }
            case 6:
                if (id == 4438416)
                {
                    this.servers = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 3366598)
                {
                    this.preferredBackupServer = (String)value;
                    return;
                }
        }
    }
}
