package telnerex.msgs.Api;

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
* <p>Description: GetSQLFFGListRequest Java Class definition</p>
*/

@Id(10694338)
@TagId(118)
public class GetSQLFFGListRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MODE = "mode";
        String INSTANCE = "instance";
        String DATABASE = "database";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Mode = new BinaryFieldDef(Fields.MODE, "", "", 1992924228, "SQLContentListFilterMode", 0, 0, 0, false, true, false, false, 0, 3357091, false, false);
        BinaryFieldDef Instance = new BinaryFieldDef(Fields.INSTANCE, "", "", 304196856, "InstanceEntity", 0, 0, 0, false, false, false, true, 0, 1479829, false, false);
        BinaryFieldDef Database = new BinaryFieldDef(Fields.DATABASE, "", "", 1983373926, "IdName", 0, 0, 0, false, false, false, true, 0, 11080059, false, false);
    }

    protected SQLContentListFilterMode  mode = null;
    protected InstanceEntity  instance = null;
    protected IdName  database = null;

    public GetSQLFFGListRequest()
    {
    }

   /**
    *Gets the value of the 'Mode' property.
    */ 
    public SQLContentListFilterMode getMode(boolean checkNull)
    {
        if(checkNull)
        {
            return getMode();
        }
        else{
            return mode;
        }
    }

   /**
    *Gets the value of the 'Mode' property.
    */      
    public SQLContentListFilterMode getMode()
    {
        return mode;
    }

   /**
    *Sets the value of the 'Mode' property.
    */   
    public void setMode(SQLContentListFilterMode mode)
    {
        SQLContentListFilterMode _oldMode = this.mode;
        this.mode = mode;
        firePropertyChange(Fields.MODE, _oldMode, this.mode); 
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
    *Gets the value of the 'Database' property.
    */ 
    public IdName getDatabase(boolean checkNull)
    {
        if(checkNull)
        {
            return getDatabase();
        }
        else{
            return database;
        }
    }

   /**
    *Gets the value of the 'Database' property.
    */      
    public IdName getDatabase()
    {
        if(database == null)
        {
            database = new IdName();
        }
        return database;
    }

   /**
    *Sets the value of the 'Database' property.
    */   
    public void setDatabase(IdName database)
    {
        IdName _oldDatabase = this.database;
        this.database = database;
        firePropertyChange(Fields.DATABASE, _oldDatabase, this.database); 
    }

   /**
    *Gets the names of the fields declared in the GETSQLFFGLISTREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MODE);
        allFields.add(Fields.INSTANCE);
        allFields.add(Fields.DATABASE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETSQLFFGLISTREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Mode);
        fDefList.add(FieldDefs.Instance);
        fDefList.add(FieldDefs.Database);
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
                if (id == 3357091)
                    return FieldDefs.Mode;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1479829)
                    return FieldDefs.Instance;
                if (id == 11080059)
                    return FieldDefs.Database;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10694338;
    }

    public int getTagIdValue() 
    {
        return 118;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 3357091)
                        return this.mode;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 1479829)
                        return this.instance;
                if (id == 11080059)
                        return this.database;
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
                if (id == 3357091)
                {
                    this.mode = (SQLContentListFilterMode)value;
                    return;
                }
            case 7:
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
                if (id == 11080059)
                {
                    this.database = (IdName)value;
                    return;
                }
        }
    }
}
