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
* <p>Description: DdlUtilsConfig Java Class definition</p>
*/

@Id(6421479)
@TagId(30)
public class DdlUtilsConfig extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DATABASE = "database";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Database = new BinaryFieldDef(Fields.DATABASE, "", "", 504362208, "DdlUtilsDatabase", 0, 0, 0, true, false, false, true, 0, 11080059, false, false);
    }

    protected List<DdlUtilsDatabase>  database = null;

    public DdlUtilsConfig()
    {
    }

   /**
    *Gets the value of the 'Database' property.
    */ 
    public List<DdlUtilsDatabase> getDatabase(boolean checkNull)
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
    public List<DdlUtilsDatabase> getDatabase()
    {
        if(database == null)
        {
            database = new ArrayList<DdlUtilsDatabase>();
        }
        return database;
    }

   /**
    *Sets the value of the 'Database' property.
    */   
    public void setDatabase(List<DdlUtilsDatabase> database)
    {
        List<DdlUtilsDatabase> _oldDatabase = this.database;
        this.database = database;
        firePropertyChange(Fields.DATABASE, _oldDatabase, this.database); 
    }

   /**
    *Gets the names of the fields declared in the DDLUTILSCONFIG class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DATABASE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DDLUTILSCONFIG object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 11080059)
                    return FieldDefs.Database;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6421479;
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
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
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
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 11080059)
                {
                    this.database = (List)value;
                    return;
                }
        }
    }
}
