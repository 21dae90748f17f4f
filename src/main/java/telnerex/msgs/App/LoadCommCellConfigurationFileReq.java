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
* <p>Description: LoadCommCellConfigurationFileReq Java Class definition</p>
*/

@Id(15670144)
@TagId(30)
public class LoadCommCellConfigurationFileReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CONFIG_FILE_PATH = "configFilePath";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ConfigFilePath = new BinaryFieldDef(Fields.CONFIG_FILE_PATH, "", "", 503387105, "FilePath", 0, 0, 0, false, false, false, true, 0, 11679011, false, false);
    }

    protected FilePath  configFilePath = null;

    public LoadCommCellConfigurationFileReq()
    {
    }

   /**
    *Gets the value of the 'ConfigFilePath' property.
    */ 
    public FilePath getConfigFilePath(boolean checkNull)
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
    public FilePath getConfigFilePath()
    {
        if(configFilePath == null)
        {
            configFilePath = new FilePath();
        }
        return configFilePath;
    }

   /**
    *Sets the value of the 'ConfigFilePath' property.
    */   
    public void setConfigFilePath(FilePath configFilePath)
    {
        FilePath _oldConfigFilePath = this.configFilePath;
        this.configFilePath = configFilePath;
        firePropertyChange(Fields.CONFIG_FILE_PATH, _oldConfigFilePath, this.configFilePath); 
    }

   /**
    *Gets the names of the fields declared in the LOADCOMMCELLCONFIGURATIONFILEREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CONFIG_FILE_PATH);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the LOADCOMMCELLCONFIGURATIONFILEREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ConfigFilePath);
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
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15670144;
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
                    this.configFilePath = (FilePath)value;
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
