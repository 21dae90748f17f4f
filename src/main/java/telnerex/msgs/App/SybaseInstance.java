package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SybaseInstance Java Class definition</p>
*/

@Id(7213068)
@TagId(30)
public class SybaseInstance extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LOCAL_ADMINISTRATOR = "localAdministrator";
        String SA_USER = "saUser";
        String DEFAULT_DATABASE_STORAGE_POLICY = "defaultDatabaseStoragePolicy";
        String BACKUP_SERVERS = "backupServers";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef LocalAdministrator = new BinaryFieldDef(Fields.LOCAL_ADMINISTRATOR, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 964898, false, false);
        BinaryFieldDef SaUser = new BinaryFieldDef(Fields.SA_USER, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 12359481, false, false);
        BinaryFieldDef DefaultDatabaseStoragePolicy = new BinaryFieldDef(Fields.DEFAULT_DATABASE_STORAGE_POLICY, "", "", 510925361, "DefaultDatabaseStoragePolicy", 0, 0, 0, false, false, false, true, 0, 9766417, false, false);
        BinaryFieldDef BackupServers = new BinaryFieldDef(Fields.BACKUP_SERVERS, "", "", 509845404, "SybaseBackupServer", 0, 0, 0, true, false, false, true, 0, 14826862, false, false);
    }

    protected UserPassword  localAdministrator = null;
    protected UserPassword  saUser = null;
    protected DefaultDatabaseStoragePolicy  defaultDatabaseStoragePolicy = null;
    protected List<SybaseBackupServer>  backupServers = null;

    public SybaseInstance()
    {
    }

   /**
    *Gets the value of the 'LocalAdministrator' property.
    */ 
    public UserPassword getLocalAdministrator(boolean checkNull)
    {
        if(checkNull)
        {
            return getLocalAdministrator();
        }
        else{
            return localAdministrator;
        }
    }

   /**
    *Gets the value of the 'LocalAdministrator' property.
    */      
    public UserPassword getLocalAdministrator()
    {
        if(localAdministrator == null)
        {
            localAdministrator = new UserPassword();
        }
        return localAdministrator;
    }

   /**
    *Sets the value of the 'LocalAdministrator' property.
    */   
    public void setLocalAdministrator(UserPassword localAdministrator)
    {
        UserPassword _oldLocalAdministrator = this.localAdministrator;
        this.localAdministrator = localAdministrator;
        firePropertyChange(Fields.LOCAL_ADMINISTRATOR, _oldLocalAdministrator, this.localAdministrator); 
    }

   /**
    *Gets the value of the 'SaUser' property.
    */ 
    public UserPassword getSaUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getSaUser();
        }
        else{
            return saUser;
        }
    }

   /**
    *Gets the value of the 'SaUser' property.
    */      
    public UserPassword getSaUser()
    {
        if(saUser == null)
        {
            saUser = new UserPassword();
        }
        return saUser;
    }

   /**
    *Sets the value of the 'SaUser' property.
    */   
    public void setSaUser(UserPassword saUser)
    {
        UserPassword _oldSaUser = this.saUser;
        this.saUser = saUser;
        firePropertyChange(Fields.SA_USER, _oldSaUser, this.saUser); 
    }

   /**
    *Gets the value of the 'DefaultDatabaseStoragePolicy' property.
    */ 
    public DefaultDatabaseStoragePolicy getDefaultDatabaseStoragePolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getDefaultDatabaseStoragePolicy();
        }
        else{
            return defaultDatabaseStoragePolicy;
        }
    }

   /**
    *Gets the value of the 'DefaultDatabaseStoragePolicy' property.
    */      
    public DefaultDatabaseStoragePolicy getDefaultDatabaseStoragePolicy()
    {
        if(defaultDatabaseStoragePolicy == null)
        {
            defaultDatabaseStoragePolicy = new DefaultDatabaseStoragePolicy();
        }
        return defaultDatabaseStoragePolicy;
    }

   /**
    *Sets the value of the 'DefaultDatabaseStoragePolicy' property.
    */   
    public void setDefaultDatabaseStoragePolicy(DefaultDatabaseStoragePolicy defaultDatabaseStoragePolicy)
    {
DefaultDatabaseStoragePolicy _oldDefaultDatabaseStoragePolicy = this.defaultDatabaseStoragePolicy;
        this.defaultDatabaseStoragePolicy = defaultDatabaseStoragePolicy;
        firePropertyChange(Fields.DEFAULT_DATABASE_STORAGE_POLICY, _oldDefaultDatabaseStoragePolicy, this.defaultDatabaseStoragePolicy); 
    }

   /**
    *Gets the value of the 'BackupServers' property.
    */ 
    public List<SybaseBackupServer> getBackupServers(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupServers();
        }
        else{
            return backupServers;
        }
    }

   /**
    *Gets the value of the 'BackupServers' property.
    */      
    public List<SybaseBackupServer> getBackupServers()
    {
        if(backupServers == null)
        {
            backupServers = new ArrayList<SybaseBackupServer>();
        }
        return backupServers;
    }

   /**
    *Sets the value of the 'BackupServers' property.
    */   
    public void setBackupServers(List<SybaseBackupServer> backupServers)
    {
        List<SybaseBackupServer> _oldBackupServers = this.backupServers;
        this.backupServers = backupServers;
        firePropertyChange(Fields.BACKUP_SERVERS, _oldBackupServers, this.backupServers); 
    }

   /**
    *Gets the names of the fields declared in the SYBASEINSTANCE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LOCAL_ADMINISTRATOR);
        allFields.add(Fields.SA_USER);
        allFields.add(Fields.DEFAULT_DATABASE_STORAGE_POLICY);
        allFields.add(Fields.BACKUP_SERVERS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SYBASEINSTANCE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.LocalAdministrator);
        fDefList.add(FieldDefs.SaUser);
        fDefList.add(FieldDefs.DefaultDatabaseStoragePolicy);
        fDefList.add(FieldDefs.BackupServers);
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
                if (id == 12359481)
                    return FieldDefs.SaUser;
            case 2:
                if (id == 14826862)
                    return FieldDefs.BackupServers;
            case 7:
                if (id == 9766417)
                    return FieldDefs.DefaultDatabaseStoragePolicy;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 964898)
                    return FieldDefs.LocalAdministrator;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7213068;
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
                if (id == 12359481)
                        return this.saUser;
            case 2:
                if (id == 14826862)
                        return this.backupServers;
            case 7:
                if (id == 9766417)
                        return this.defaultDatabaseStoragePolicy;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 964898)
                        return this.localAdministrator;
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
                if (id == 12359481)
                {
                    this.saUser = (UserPassword)value;
                    return;
                }
            case 2:
                if (id == 14826862)
                {
                    this.backupServers = (List)value;
                    return;
                }
            case 7:
                if (id == 9766417)
                {
                    this.defaultDatabaseStoragePolicy = (DefaultDatabaseStoragePolicy)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 964898)
                {
                    this.localAdministrator = (UserPassword)value;
                    return;
                }
        }
    }
}
