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
* <p>Description: HBaseTableMapping Java Class definition</p>
*/

@Id(12685049)
@TagId(30)
public class HBaseTableMapping extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TO_TABLE = "toTable";
        String FROM_TABLE = "fromTable";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ToTable = new BinaryFieldDef(Fields.TO_TABLE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9048595, false, false);
        BinaryFieldDef FromTable = new BinaryFieldDef(Fields.FROM_TABLE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2846276, false, false);
    }

    protected String  toTable = null;
    protected String  fromTable = null;

    public HBaseTableMapping()
    {
    }

   /**
    *Gets the value of the 'ToTable' property.
    */ 
    public String getToTable(boolean checkNull)
    {
        if(checkNull)
        {
            return getToTable();
        }
        else{
            return toTable;
        }
    }

   /**
    *Gets the value of the 'ToTable' property.
    */      
    public String getToTable()
    {
        if(toTable == null)
        {
            toTable = "";
        }
        return toTable;
    }

   /**
    *Sets the value of the 'ToTable' property.
    */   
    public void setToTable(String toTable)
    {
        String _oldToTable = this.toTable;
        this.toTable = toTable;
        firePropertyChange(Fields.TO_TABLE, _oldToTable, this.toTable); 
    }

   /**
    *Gets the value of the 'FromTable' property.
    */ 
    public String getFromTable(boolean checkNull)
    {
        if(checkNull)
        {
            return getFromTable();
        }
        else{
            return fromTable;
        }
    }

   /**
    *Gets the value of the 'FromTable' property.
    */      
    public String getFromTable()
    {
        if(fromTable == null)
        {
            fromTable = "";
        }
        return fromTable;
    }

   /**
    *Sets the value of the 'FromTable' property.
    */   
    public void setFromTable(String fromTable)
    {
        String _oldFromTable = this.fromTable;
        this.fromTable = fromTable;
        firePropertyChange(Fields.FROM_TABLE, _oldFromTable, this.fromTable); 
    }

   /**
    *Gets the names of the fields declared in the HBASETABLEMAPPING class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TO_TABLE);
        allFields.add(Fields.FROM_TABLE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the HBASETABLEMAPPING object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ToTable);
        fDefList.add(FieldDefs.FromTable);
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
                if (id == 9048595)
                    return FieldDefs.ToTable;
            case 6:
                if (id == 2846276)
                    return FieldDefs.FromTable;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12685049;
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
            case 5:
                if (id == 9048595)
                        return this.toTable;
            case 6:
                if (id == 2846276)
                        return this.fromTable;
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
            case 5:
                if (id == 9048595)
                {
                    this.toTable = (String)value;
                    return;
                }
            case 6:
                if (id == 2846276)
                {
                    this.fromTable = (String)value;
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
