package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DBObjectLevelRsp Java Class definition</p>
*/

@Id(15220904)
@TagId(121)
public class DBObjectLevelRsp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SCHEMA_TABLES_MAP = "schemaTablesMap";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SchemaTablesMap = new BinaryFieldDef(Fields.SCHEMA_TABLES_MAP, "", "", 2043547009, "SchemaTableMapping", 0, 0, 0, true, false, false, true, 0, 13879318, false, false);
    }

    protected List<SchemaTableMapping>  schemaTablesMap = null;

    public DBObjectLevelRsp()
    {
    }

   /**
    *Gets the value of the 'SchemaTablesMap' property.
    */ 
    public List<SchemaTableMapping> getSchemaTablesMap(boolean checkNull)
    {
        if(checkNull)
        {
            return getSchemaTablesMap();
        }
        else{
            return schemaTablesMap;
        }
    }

   /**
    *Gets the value of the 'SchemaTablesMap' property.
    */      
    public List<SchemaTableMapping> getSchemaTablesMap()
    {
        if(schemaTablesMap == null)
        {
            schemaTablesMap = new ArrayList<SchemaTableMapping>();
        }
        return schemaTablesMap;
    }

   /**
    *Sets the value of the 'SchemaTablesMap' property.
    */   
    public void setSchemaTablesMap(List<SchemaTableMapping> schemaTablesMap)
    {
        List<SchemaTableMapping> _oldSchemaTablesMap = this.schemaTablesMap;
        this.schemaTablesMap = schemaTablesMap;
        firePropertyChange(Fields.SCHEMA_TABLES_MAP, _oldSchemaTablesMap, this.schemaTablesMap); 
    }

   /**
    *Gets the names of the fields declared in the DBOBJECTLEVELRSP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SCHEMA_TABLES_MAP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DBOBJECTLEVELRSP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SchemaTablesMap);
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
            case 8:
                if (id == 13879318)
                    return FieldDefs.SchemaTablesMap;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15220904;
    }

    public int getTagIdValue() 
    {
        return 121;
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
            case 8:
                if (id == 13879318)
                        return this.schemaTablesMap;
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
            case 8:
                if (id == 13879318)
                {
                    this.schemaTablesMap = (List)value;
                    return;
                }
        }
    }
}
