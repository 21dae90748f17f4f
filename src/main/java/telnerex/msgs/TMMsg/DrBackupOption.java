package telnerex.msgs.TMMsg;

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
* <p>Description: DrBackupOption Java Class definition</p>
*/

@Id(9099429)
@TagId(12)
public class DrBackupOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT = "client";
        String DB_NAME = "dbName";
        String ENABLE_DATABASES_BACKUP_COMPRESSION = "enableDatabasesBackupCompression";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Client = new BinaryFieldDef(Fields.CLIENT, "", "", 311168122, "GenericEntity", 0, 0, 0, true, false, false, true, 0, 1242059, false, false);
        BinaryFieldDef DbName = new BinaryFieldDef(Fields.DB_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3050537, false, false);
        BinaryFieldDef EnableDatabasesBackupCompression = new BinaryFieldDef(Fields.ENABLE_DATABASES_BACKUP_COMPRESSION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5926575, false, false);
    }

    protected List<GenericEntity>  client = null;
    protected String  dbName = null;
    protected Boolean  enableDatabasesBackupCompression = null;

    public DrBackupOption()
    {
    }

   /**
    *Gets the value of the 'Client' property.
    */ 
    public List<GenericEntity> getClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getClient();
        }
        else{
            return client;
        }
    }

   /**
    *Gets the value of the 'Client' property.
    */      
    public List<GenericEntity> getClient()
    {
        if(client == null)
        {
            client = new ArrayList<GenericEntity>();
        }
        return client;
    }

   /**
    *Sets the value of the 'Client' property.
    */   
    public void setClient(List<GenericEntity> client)
    {
        List<GenericEntity> _oldClient = this.client;
        this.client = client;
        firePropertyChange(Fields.CLIENT, _oldClient, this.client); 
    }

   /**
    *Gets the value of the 'DbName' property.
    */ 
    public String getDbName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDbName();
        }
        else{
            return dbName;
        }
    }

   /**
    *Gets the value of the 'DbName' property.
    */      
    public String getDbName()
    {
        if(dbName == null)
        {
            dbName = "";
        }
        return dbName;
    }

   /**
    *Sets the value of the 'DbName' property.
    */   
    public void setDbName(String dbName)
    {
        String _oldDbName = this.dbName;
        this.dbName = dbName;
        firePropertyChange(Fields.DB_NAME, _oldDbName, this.dbName); 
    }

   /**
    *Gets the value of the 'EnableDatabasesBackupCompression' property.
    */ 
    public Boolean getEnableDatabasesBackupCompression(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableDatabasesBackupCompression();
        }
        else{
            return enableDatabasesBackupCompression;
        }
    }

   /**
    *Gets the value of the 'EnableDatabasesBackupCompression' property.
    */      
    public boolean getEnableDatabasesBackupCompression()
    {
        if(enableDatabasesBackupCompression == null)
        {
            enableDatabasesBackupCompression = false;
        }
        return enableDatabasesBackupCompression;
    }

   /**
    *Sets the value of the 'EnableDatabasesBackupCompression' property.
    */   
    public void setEnableDatabasesBackupCompression(boolean enableDatabasesBackupCompression)
    {
        Boolean _oldEnableDatabasesBackupCompression = this.enableDatabasesBackupCompression;
        this.enableDatabasesBackupCompression = enableDatabasesBackupCompression;
        firePropertyChange(Fields.ENABLE_DATABASES_BACKUP_COMPRESSION, _oldEnableDatabasesBackupCompression, this.enableDatabasesBackupCompression); 
    }

   /**
    *Gets the names of the fields declared in the DRBACKUPOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT);
        allFields.add(Fields.DB_NAME);
        allFields.add(Fields.ENABLE_DATABASES_BACKUP_COMPRESSION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DRBACKUPOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Client);
        fDefList.add(FieldDefs.DbName);
        fDefList.add(FieldDefs.EnableDatabasesBackupCompression);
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
                if (id == 5926575)
                    return FieldDefs.EnableDatabasesBackupCompression;
            case 7:
                if (id == 3050537)
                    return FieldDefs.DbName;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1242059)
                    return FieldDefs.Client;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9099429;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 5:
                if (id == 5926575)
                        return this.enableDatabasesBackupCompression;
            case 7:
                if (id == 3050537)
                        return this.dbName;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 1242059)
                        return this.client;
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
                if (id == 5926575)
                {
                    this.enableDatabasesBackupCompression = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 3050537)
                {
                    this.dbName = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 1242059)
                {
                    this.client = (List)value;
                    return;
                }
        }
    }
}
