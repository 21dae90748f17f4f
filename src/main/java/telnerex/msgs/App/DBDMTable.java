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
* <p>Description: DBDMTable Java Class definition</p>
*/

@Id(9780871)
@TagId(30)
public class DBDMTable extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COLUMNS = "columns";
        String SCHEMA = "schema";
        String NAME = "name";
        String DATABASE = "database";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Columns = new BinaryFieldDef(Fields.COLUMNS, "", "", 517613501, "DBDMColumn", 0, 0, 0, true, false, false, true, 0, 10196957, false, false);
        BinaryFieldDef Schema = new BinaryFieldDef(Fields.SCHEMA, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14759329, false, false);
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
        BinaryFieldDef Database = new BinaryFieldDef(Fields.DATABASE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11080059, false, false);
    }

    protected List<DBDMColumn>  columns = null;
    protected String  schema = null;
    protected String  name = null;
    protected String  database = null;

    public DBDMTable()
    {
    }

   /**
    *Gets the value of the 'Columns' property.
    */ 
    public List<DBDMColumn> getColumns(boolean checkNull)
    {
        if(checkNull)
        {
            return getColumns();
        }
        else{
            return columns;
        }
    }

   /**
    *Gets the value of the 'Columns' property.
    */      
    public List<DBDMColumn> getColumns()
    {
        if(columns == null)
        {
            columns = new ArrayList<DBDMColumn>();
        }
        return columns;
    }

   /**
    *Sets the value of the 'Columns' property.
    */   
    public void setColumns(List<DBDMColumn> columns)
    {
        List<DBDMColumn> _oldColumns = this.columns;
        this.columns = columns;
        firePropertyChange(Fields.COLUMNS, _oldColumns, this.columns); 
    }

   /**
    *Gets the value of the 'Schema' property.
    */ 
    public String getSchema(boolean checkNull)
    {
        if(checkNull)
        {
            return getSchema();
        }
        else{
            return schema;
        }
    }

   /**
    *Gets the value of the 'Schema' property.
    */      
    public String getSchema()
    {
        if(schema == null)
        {
            schema = "";
        }
        return schema;
    }

   /**
    *Sets the value of the 'Schema' property.
    */   
    public void setSchema(String schema)
    {
        String _oldSchema = this.schema;
        this.schema = schema;
        firePropertyChange(Fields.SCHEMA, _oldSchema, this.schema); 
    }

   /**
    *Gets the value of the 'Name' property.
    */ 
    public String getName(boolean checkNull)
    {
        if(checkNull)
        {
            return getName();
        }
        else{
            return name;
        }
    }

   /**
    *Gets the value of the 'Name' property.
    */      
    public String getName()
    {
        if(name == null)
        {
            name = "";
        }
        return name;
    }

   /**
    *Sets the value of the 'Name' property.
    */   
    public void setName(String name)
    {
        String _oldName = this.name;
        this.name = name;
        firePropertyChange(Fields.NAME, _oldName, this.name); 
    }

   /**
    *Gets the value of the 'Database' property.
    */ 
    public String getDatabase(boolean checkNull)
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
    public String getDatabase()
    {
        if(database == null)
        {
            database = "";
        }
        return database;
    }

   /**
    *Sets the value of the 'Database' property.
    */   
    public void setDatabase(String database)
    {
        String _oldDatabase = this.database;
        this.database = database;
        firePropertyChange(Fields.DATABASE, _oldDatabase, this.database); 
    }

   /**
    *Gets the names of the fields declared in the DBDMTABLE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COLUMNS);
        allFields.add(Fields.SCHEMA);
        allFields.add(Fields.NAME);
        allFields.add(Fields.DATABASE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DBDMTABLE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Columns);
        fDefList.add(FieldDefs.Schema);
        fDefList.add(FieldDefs.Name);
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
                if (id == 3373707)
                    return FieldDefs.Name;
                if (id == 10196957)
                    return FieldDefs.Columns;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 11080059)
                    return FieldDefs.Database;
                if (id == 14759329)
                    return FieldDefs.Schema;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9780871;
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
                if (id == 3373707)
                        return this.name;
                if (id == 10196957)
                        return this.columns;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 11080059)
                        return this.database;
                if (id == 14759329)
                        return this.schema;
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
                if (id == 3373707)
                {
                    this.name = (String)value;
                    return;
                }
                if (id == 10196957)
                {
                    this.columns = (List)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 11080059)
                {
                    this.database = (String)value;
                    return;
                }
                if (id == 14759329)
                {
                    this.schema = (String)value;
                    return;
                }
        }
    }
}
