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
* <p>Description: SchemaTableMapping Java Class definition</p>
*/

@Id(13503873)
@TagId(22)
public class SchemaTableMapping extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SCHEMA = "schema";
        String TABLE = "table";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Schema = new BinaryFieldDef(Fields.SCHEMA, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14759329, false, false);
        BinaryFieldDef Table = new BinaryFieldDef(Fields.TABLE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 9452494, false, false);
    }

    protected String  schema = null;
    protected List<String>  table = null;

    public SchemaTableMapping()
    {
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
    *Gets the value of the 'Table' property.
    */ 
    public List<String> getTable(boolean checkNull)
    {
        if(checkNull)
        {
            return getTable();
        }
        else{
            return table;
        }
    }

   /**
    *Gets the value of the 'Table' property.
    */      
    public List<String> getTable()
    {
        if(table == null)
        {
            table = new ArrayList<String>();
        }
        return table;
    }

   /**
    *Sets the value of the 'Table' property.
    */   
    public void setTable(List<String> table)
    {
        List<String> _oldTable = this.table;
        this.table = table;
        firePropertyChange(Fields.TABLE, _oldTable, this.table); 
    }

   /**
    *Gets the names of the fields declared in the SCHEMATABLEMAPPING class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SCHEMA);
        allFields.add(Fields.TABLE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SCHEMATABLEMAPPING object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Schema);
        fDefList.add(FieldDefs.Table);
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
                if (id == 9452494)
                    return FieldDefs.Table;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 14759329)
                    return FieldDefs.Schema;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13503873;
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
            case 4:
                if (id == 9452494)
                        return this.table;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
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
            case 4:
                if (id == 9452494)
                {
                    this.table = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 14759329)
                {
                    this.schema = (String)value;
                    return;
                }
        }
    }
}
