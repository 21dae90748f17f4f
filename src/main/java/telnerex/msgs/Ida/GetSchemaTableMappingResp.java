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
* <p>Description: GetSchemaTableMappingResp Java Class definition</p>
*/

@Id(12345255)
@TagId(22)
public class GetSchemaTableMappingResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SCHEMA_TABLE_MAPPING = "schemaTableMapping";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SchemaTableMapping = new BinaryFieldDef(Fields.SCHEMA_TABLE_MAPPING, "", "", 382602625, "SchemaTableMapping", 0, 0, 0, true, false, false, true, 0, 676193, false, false);
    }

    protected List<SchemaTableMapping>  schemaTableMapping = null;

    public GetSchemaTableMappingResp()
    {
    }

   /**
    *Gets the value of the 'SchemaTableMapping' property.
    */ 
    public List<SchemaTableMapping> getSchemaTableMapping(boolean checkNull)
    {
        if(checkNull)
        {
            return getSchemaTableMapping();
        }
        else{
            return schemaTableMapping;
        }
    }

   /**
    *Gets the value of the 'SchemaTableMapping' property.
    */      
    public List<SchemaTableMapping> getSchemaTableMapping()
    {
        if(schemaTableMapping == null)
        {
            schemaTableMapping = new ArrayList<SchemaTableMapping>();
        }
        return schemaTableMapping;
    }

   /**
    *Sets the value of the 'SchemaTableMapping' property.
    */   
    public void setSchemaTableMapping(List<SchemaTableMapping> schemaTableMapping)
    {
        List<SchemaTableMapping> _oldSchemaTableMapping = this.schemaTableMapping;
        this.schemaTableMapping = schemaTableMapping;
        firePropertyChange(Fields.SCHEMA_TABLE_MAPPING, _oldSchemaTableMapping, this.schemaTableMapping); 
    }

   /**
    *Gets the names of the fields declared in the GETSCHEMATABLEMAPPINGRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SCHEMA_TABLE_MAPPING);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETSCHEMATABLEMAPPINGRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SchemaTableMapping);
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
            case 3:
                if (id == 676193)
                    return FieldDefs.SchemaTableMapping;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12345255;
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
            case 3:
                if (id == 676193)
                        return this.schemaTableMapping;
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
            case 3:
                if (id == 676193)
                {
                    this.schemaTableMapping = (List)value;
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
