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
* <p>Description: NoSQLGenericRestoreOptions Java Class definition</p>
*/

@Id(8224698)
@TagId(30)
public class NoSQLGenericRestoreOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TABLE_MAP = "tableMap";
        String OVERWRITE = "overwrite";
        String RESTORE_CLUSTER = "restoreCluster";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef TableMap = new BinaryFieldDef(Fields.TABLE_MAP, "", "", 509811498, "NoSQLGenericTableMapping", 0, 0, 0, true, false, false, true, 0, 10532526, false, false);
        BinaryFieldDef Overwrite = new BinaryFieldDef(Fields.OVERWRITE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9895819, false, false);
        BinaryFieldDef RestoreCluster = new BinaryFieldDef(Fields.RESTORE_CLUSTER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4160396, false, false);
    }

    protected List<NoSQLGenericTableMapping>  tableMap = null;
    protected Boolean  overwrite = null;
    protected Boolean  restoreCluster = null;

    public NoSQLGenericRestoreOptions()
    {
    }

   /**
    *Gets the value of the 'TableMap' property.
    */ 
    public List<NoSQLGenericTableMapping> getTableMap(boolean checkNull)
    {
        if(checkNull)
        {
            return getTableMap();
        }
        else{
            return tableMap;
        }
    }

   /**
    *Gets the value of the 'TableMap' property.
    */      
    public List<NoSQLGenericTableMapping> getTableMap()
    {
        if(tableMap == null)
        {
            tableMap = new ArrayList<NoSQLGenericTableMapping>();
        }
        return tableMap;
    }

   /**
    *Sets the value of the 'TableMap' property.
    */   
    public void setTableMap(List<NoSQLGenericTableMapping> tableMap)
    {
        List<NoSQLGenericTableMapping> _oldTableMap = this.tableMap;
        this.tableMap = tableMap;
        firePropertyChange(Fields.TABLE_MAP, _oldTableMap, this.tableMap); 
    }

   /**
    *Gets the value of the 'Overwrite' property.
    */ 
    public Boolean getOverwrite(boolean checkNull)
    {
        if(checkNull)
        {
            return getOverwrite();
        }
        else{
            return overwrite;
        }
    }

   /**
    *Gets the value of the 'Overwrite' property.
    */      
    public boolean getOverwrite()
    {
        if(overwrite == null)
        {
            overwrite = false;
        }
        return overwrite;
    }

   /**
    *Sets the value of the 'Overwrite' property.
    */   
    public void setOverwrite(boolean overwrite)
    {
        Boolean _oldOverwrite = this.overwrite;
        this.overwrite = overwrite;
        firePropertyChange(Fields.OVERWRITE, _oldOverwrite, this.overwrite); 
    }

   /**
    *Gets the value of the 'RestoreCluster' property.
    */ 
    public Boolean getRestoreCluster(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreCluster();
        }
        else{
            return restoreCluster;
        }
    }

   /**
    *Gets the value of the 'RestoreCluster' property.
    */      
    public boolean getRestoreCluster()
    {
        if(restoreCluster == null)
        {
            restoreCluster = false;
        }
        return restoreCluster;
    }

   /**
    *Sets the value of the 'RestoreCluster' property.
    */   
    public void setRestoreCluster(boolean restoreCluster)
    {
        Boolean _oldRestoreCluster = this.restoreCluster;
        this.restoreCluster = restoreCluster;
        firePropertyChange(Fields.RESTORE_CLUSTER, _oldRestoreCluster, this.restoreCluster); 
    }

   /**
    *Gets the names of the fields declared in the NOSQLGENERICRESTOREOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TABLE_MAP);
        allFields.add(Fields.OVERWRITE);
        allFields.add(Fields.RESTORE_CLUSTER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the NOSQLGENERICRESTOREOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.TableMap);
        fDefList.add(FieldDefs.Overwrite);
        fDefList.add(FieldDefs.RestoreCluster);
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
            case 6:
                if (id == 4160396)
                    return FieldDefs.RestoreCluster;
                if (id == 10532526)
                    return FieldDefs.TableMap;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 9895819)
                    return FieldDefs.Overwrite;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8224698;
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
            case 6:
                if (id == 4160396)
                        return this.restoreCluster;
                if (id == 10532526)
                        return this.tableMap;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 9895819)
                        return this.overwrite;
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
            case 6:
                if (id == 4160396)
                {
                    this.restoreCluster = (Boolean)value;
                    return;
                }
                if (id == 10532526)
                {
                    this.tableMap = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 9895819)
                {
                    this.overwrite = (Boolean)value;
                    return;
                }
        }
    }
}
