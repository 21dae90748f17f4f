package telnerex.msgs.IdxMetadata;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ListOracleDepTable Java Class definition</p>
*/

@Id(379131)
@TagId(101)
public class ListOracleDepTable extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DEP_TABLES = "depTables";
        String REF_TABLES = "refTables";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DepTables = new BinaryFieldDef(Fields.DEP_TABLES, "", "", 1696057533, "OracleDepTable", 0, 0, 0, true, false, false, true, 0, 2631508, false, false);
        BinaryFieldDef RefTables = new BinaryFieldDef(Fields.REF_TABLES, "", "", 1696057533, "OracleDepTable", 0, 0, 0, true, false, false, true, 0, 15198424, false, false);
    }

    protected List<OracleDepTable>  depTables = null;
    protected List<OracleDepTable>  refTables = null;

    public ListOracleDepTable()
    {
    }

   /**
    *Gets the value of the 'DepTables' property.
    */ 
    public List<OracleDepTable> getDepTables(boolean checkNull)
    {
        if(checkNull)
        {
            return getDepTables();
        }
        else{
            return depTables;
        }
    }

   /**
    *Gets the value of the 'DepTables' property.
    */      
    public List<OracleDepTable> getDepTables()
    {
        if(depTables == null)
        {
            depTables = new ArrayList<OracleDepTable>();
        }
        return depTables;
    }

   /**
    *Sets the value of the 'DepTables' property.
    */   
    public void setDepTables(List<OracleDepTable> depTables)
    {
        List<OracleDepTable> _oldDepTables = this.depTables;
        this.depTables = depTables;
        firePropertyChange(Fields.DEP_TABLES, _oldDepTables, this.depTables); 
    }

   /**
    *Gets the value of the 'RefTables' property.
    */ 
    public List<OracleDepTable> getRefTables(boolean checkNull)
    {
        if(checkNull)
        {
            return getRefTables();
        }
        else{
            return refTables;
        }
    }

   /**
    *Gets the value of the 'RefTables' property.
    */      
    public List<OracleDepTable> getRefTables()
    {
        if(refTables == null)
        {
            refTables = new ArrayList<OracleDepTable>();
        }
        return refTables;
    }

   /**
    *Sets the value of the 'RefTables' property.
    */   
    public void setRefTables(List<OracleDepTable> refTables)
    {
        List<OracleDepTable> _oldRefTables = this.refTables;
        this.refTables = refTables;
        firePropertyChange(Fields.REF_TABLES, _oldRefTables, this.refTables); 
    }

   /**
    *Gets the names of the fields declared in the LISTORACLEDEPTABLE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DEP_TABLES);
        allFields.add(Fields.REF_TABLES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the LISTORACLEDEPTABLE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DepTables);
        fDefList.add(FieldDefs.RefTables);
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
                if (id == 15198424)
                    return FieldDefs.RefTables;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 2631508)
                    return FieldDefs.DepTables;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 379131;
    }

    public int getTagIdValue() 
    {
        return 101;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 4:
                if (id == 15198424)
                        return this.refTables;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 2631508)
                        return this.depTables;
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
                if (id == 15198424)
                {
                    this.refTables = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 2631508)
                {
                    this.depTables = (List)value;
                    return;
                }
        }
    }
}
