package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.InstanceEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DatabaseInformation Java Class definition</p>
*/

@Id(8431761)
@TagId(30)
public class DatabaseInformation extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DB_NAME = "dbName";
        String INSTANCE = "instance";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DbName = new BinaryFieldDef(Fields.DB_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3050537, false, false);
        BinaryFieldDef Instance = new BinaryFieldDef(Fields.INSTANCE, "", "", 304196856, "InstanceEntity", 0, 0, 0, false, false, false, true, 0, 1479829, false, false);
    }

    protected String  dbName = null;
    protected InstanceEntity  instance = null;

    public DatabaseInformation()
    {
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
    *Gets the value of the 'Instance' property.
    */ 
    public InstanceEntity getInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstance();
        }
        else{
            return instance;
        }
    }

   /**
    *Gets the value of the 'Instance' property.
    */      
    public InstanceEntity getInstance()
    {
        if(instance == null)
        {
            instance = new InstanceEntity();
        }
        return instance;
    }

   /**
    *Sets the value of the 'Instance' property.
    */   
    public void setInstance(InstanceEntity instance)
    {
InstanceEntity _oldInstance = this.instance;
        this.instance = instance;
        firePropertyChange(Fields.INSTANCE, _oldInstance, this.instance); 
    }

   /**
    *Gets the names of the fields declared in the DATABASEINFORMATION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DB_NAME);
        allFields.add(Fields.INSTANCE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DATABASEINFORMATION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DbName);
        fDefList.add(FieldDefs.Instance);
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
            case 7:
                if (id == 3050537)
                    return FieldDefs.DbName;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1479829)
                    return FieldDefs.Instance;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8431761;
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
            case 7:
                if (id == 3050537)
                        return this.dbName;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 1479829)
                        return this.instance;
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
                if (id == 1479829)
                {
                    this.instance = (InstanceEntity)value;
                    return;
                }
        }
    }
}
