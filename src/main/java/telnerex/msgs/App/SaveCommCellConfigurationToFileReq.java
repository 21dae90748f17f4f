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
* <p>Description: SaveCommCellConfigurationToFileReq Java Class definition</p>
*/

@Id(10487644)
@TagId(30)
public class SaveCommCellConfigurationToFileReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CONFIG_FILE_PATH = "configFilePath";
        String DB_NAME = "dbName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ConfigFilePath = new BinaryFieldDef(Fields.CONFIG_FILE_PATH, "", "", 519635267, "ConfigFilePath", 0, 0, 0, false, false, false, true, 0, 11679011, false, false);
        BinaryFieldDef DbName = new BinaryFieldDef(Fields.DB_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3050537, false, false);
    }

    protected ConfigFilePath  configFilePath = null;
    protected String  dbName = null;

    public SaveCommCellConfigurationToFileReq()
    {
    }

   /**
    *Gets the value of the 'ConfigFilePath' property.
    */ 
    public ConfigFilePath getConfigFilePath(boolean checkNull)
    {
        if(checkNull)
        {
            return getConfigFilePath();
        }
        else{
            return configFilePath;
        }
    }

   /**
    *Gets the value of the 'ConfigFilePath' property.
    */      
    public ConfigFilePath getConfigFilePath()
    {
        if(configFilePath == null)
        {
            configFilePath = new ConfigFilePath();
        }
        return configFilePath;
    }

   /**
    *Sets the value of the 'ConfigFilePath' property.
    */   
    public void setConfigFilePath(ConfigFilePath configFilePath)
    {
        ConfigFilePath _oldConfigFilePath = this.configFilePath;
        this.configFilePath = configFilePath;
        firePropertyChange(Fields.CONFIG_FILE_PATH, _oldConfigFilePath, this.configFilePath); 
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
    *Gets the names of the fields declared in the SAVECOMMCELLCONFIGURATIONTOFILEREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CONFIG_FILE_PATH);
        allFields.add(Fields.DB_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SAVECOMMCELLCONFIGURATIONTOFILEREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ConfigFilePath);
        fDefList.add(FieldDefs.DbName);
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
                if (id == 11679011)
                    return FieldDefs.ConfigFilePath;
            case 7:
                if (id == 3050537)
                    return FieldDefs.DbName;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10487644;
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
                if (id == 11679011)
                        return this.configFilePath;
            case 7:
                if (id == 3050537)
                        return this.dbName;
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
                if (id == 11679011)
                {
                    this.configFilePath = (ConfigFilePath)value;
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
        }
    }
}
