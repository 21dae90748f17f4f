package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ArTable Java Class definition</p>
*/

@Id(13291005)
@TagId(30)
public class ArTable extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NAME = "name";
        String DRIVING = "driving";
        String DEPENDENT_TABLES = "dependentTables";
        String QUERY = "query";
        String DELETE_ROWS = "deleteRows";
        String IS_CHILD = "isChild";
        String IS_PARENT = "isParent";
        String FK_CONSTRAINTS = "fkConstraints";
        String COLUMNS = "columns";
        String PRIMARY_KEY_COLUMNS = "primaryKeyColumns";
        String PARENT_TABLE = "parentTable";
        String INDEX_TABLE_COLUMNS_MAP = "indexTableColumnsMap";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
        BinaryFieldDef Driving = new BinaryFieldDef(Fields.DRIVING, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7764935, false, false);
        BinaryFieldDef DependentTables = new BinaryFieldDef(Fields.DEPENDENT_TABLES, "", "", 516607485, "ArTable", 0, 0, 0, true, false, false, true, 0, 8665668, false, false);
        BinaryFieldDef Query = new BinaryFieldDef(Fields.QUERY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7280840, false, false);
        BinaryFieldDef DeleteRows = new BinaryFieldDef(Fields.DELETE_ROWS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2928164, false, false);
        BinaryFieldDef IsChild = new BinaryFieldDef(Fields.IS_CHILD, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9216530, false, false);
        BinaryFieldDef IsParent = new BinaryFieldDef(Fields.IS_PARENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14154356, false, false);
        BinaryFieldDef FkConstraints = new BinaryFieldDef(Fields.FK_CONSTRAINTS, "", "", 503623878, "FKTableConstraint", 0, 0, 0, true, false, false, true, 0, 1705009, false, false);
        BinaryFieldDef Columns = new BinaryFieldDef(Fields.COLUMNS, "", "", 512299172, "TableColumn", 0, 0, 0, true, false, false, true, 0, 10196957, false, false);
        BinaryFieldDef PrimaryKeyColumns = new BinaryFieldDef(Fields.PRIMARY_KEY_COLUMNS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5457952, false, false);
        BinaryFieldDef ParentTable = new BinaryFieldDef(Fields.PARENT_TABLE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14622020, false, false);
        BinaryFieldDef IndexTableColumnsMap = new BinaryFieldDef(Fields.INDEX_TABLE_COLUMNS_MAP, "", "", 509067777, "IndexTableColumns", 0, 0, 0, true, false, false, true, 0, 11889531, false, false);
    }

    protected String  name = null;
    protected Boolean  driving = null;
    protected List<ArTable>  dependentTables = null;
    protected String  query = null;
    protected Boolean  deleteRows = null;
    protected Boolean  isChild = null;
    protected Boolean  isParent = null;
    protected List<FKTableConstraint>  fkConstraints = null;
    protected List<TableColumn>  columns = null;
    protected String  primaryKeyColumns = null;
    protected String  parentTable = null;
    protected List<IndexTableColumns>  indexTableColumnsMap = null;

    public ArTable()
    {
    }

   /**
    *Initializes a new instance of the ARTABLE class using the data from an existing ARTABLE object.
    */   
    public ArTable(ArTable existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.name = existingObject.name;

        this.driving = existingObject.driving;

        if (existingObject.dependentTables != null)
        {
            this.dependentTables = new ArrayList<ArTable>(existingObject.dependentTables.size());
            for (ArTable elem : existingObject.dependentTables)
                this.dependentTables.add(new ArTable(elem));
        }

        this.query = existingObject.query;

        this.deleteRows = existingObject.deleteRows;

        this.isChild = existingObject.isChild;

        this.isParent = existingObject.isParent;

        if (existingObject.fkConstraints != null)
        {
            this.fkConstraints = new ArrayList<FKTableConstraint>(existingObject.fkConstraints.size());
            for (FKTableConstraint elem : existingObject.fkConstraints)
                this.fkConstraints.add(elem);
        }

        if (existingObject.columns != null)
        {
            this.columns = new ArrayList<TableColumn>(existingObject.columns.size());
            for (TableColumn elem : existingObject.columns)
                this.columns.add(elem);
        }

        this.primaryKeyColumns = existingObject.primaryKeyColumns;

        this.parentTable = existingObject.parentTable;

        if (existingObject.indexTableColumnsMap != null)
        {
            this.indexTableColumnsMap = new ArrayList<IndexTableColumns>(existingObject.indexTableColumnsMap.size());
            for (IndexTableColumns elem : existingObject.indexTableColumnsMap)
                this.indexTableColumnsMap.add(elem);
        }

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
    *Gets the value of the 'Driving' property.
    */ 
    public Boolean getDriving(boolean checkNull)
    {
        if(checkNull)
        {
            return getDriving();
        }
        else{
            return driving;
        }
    }

   /**
    *Gets the value of the 'Driving' property.
    */      
    public boolean getDriving()
    {
        if(driving == null)
        {
            driving = false;
        }
        return driving;
    }

   /**
    *Sets the value of the 'Driving' property.
    */   
    public void setDriving(boolean driving)
    {
        Boolean _oldDriving = this.driving;
        this.driving = driving;
        firePropertyChange(Fields.DRIVING, _oldDriving, this.driving); 
    }

   /**
    *Gets the value of the 'DependentTables' property.
    */ 
    public List<ArTable> getDependentTables(boolean checkNull)
    {
        if(checkNull)
        {
            return getDependentTables();
        }
        else{
            return dependentTables;
        }
    }

   /**
    *Gets the value of the 'DependentTables' property.
    */      
    public List<ArTable> getDependentTables()
    {
        if(dependentTables == null)
        {
            dependentTables = new ArrayList<ArTable>();
        }
        return dependentTables;
    }

   /**
    *Sets the value of the 'DependentTables' property.
    */   
    public void setDependentTables(List<ArTable> dependentTables)
    {
        List<ArTable> _oldDependentTables = this.dependentTables;
        this.dependentTables = dependentTables;
        firePropertyChange(Fields.DEPENDENT_TABLES, _oldDependentTables, this.dependentTables); 
    }

   /**
    *Gets the value of the 'Query' property.
    */ 
    public String getQuery(boolean checkNull)
    {
        if(checkNull)
        {
            return getQuery();
        }
        else{
            return query;
        }
    }

   /**
    *Gets the value of the 'Query' property.
    */      
    public String getQuery()
    {
        if(query == null)
        {
            query = "";
        }
        return query;
    }

   /**
    *Sets the value of the 'Query' property.
    */   
    public void setQuery(String query)
    {
        String _oldQuery = this.query;
        this.query = query;
        firePropertyChange(Fields.QUERY, _oldQuery, this.query); 
    }

   /**
    *Gets the value of the 'DeleteRows' property.
    */ 
    public Boolean getDeleteRows(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeleteRows();
        }
        else{
            return deleteRows;
        }
    }

   /**
    *Gets the value of the 'DeleteRows' property.
    */      
    public boolean getDeleteRows()
    {
        if(deleteRows == null)
        {
            deleteRows = false;
        }
        return deleteRows;
    }

   /**
    *Sets the value of the 'DeleteRows' property.
    */   
    public void setDeleteRows(boolean deleteRows)
    {
        Boolean _oldDeleteRows = this.deleteRows;
        this.deleteRows = deleteRows;
        firePropertyChange(Fields.DELETE_ROWS, _oldDeleteRows, this.deleteRows); 
    }

   /**
    *Gets the value of the 'IsChild' property.
    */ 
    public Boolean getIsChild(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsChild();
        }
        else{
            return isChild;
        }
    }

   /**
    *Gets the value of the 'IsChild' property.
    */      
    public boolean getIsChild()
    {
        if(isChild == null)
        {
            isChild = false;
        }
        return isChild;
    }

   /**
    *Sets the value of the 'IsChild' property.
    */   
    public void setIsChild(boolean isChild)
    {
        Boolean _oldIsChild = this.isChild;
        this.isChild = isChild;
        firePropertyChange(Fields.IS_CHILD, _oldIsChild, this.isChild); 
    }

   /**
    *Gets the value of the 'IsParent' property.
    */ 
    public Boolean getIsParent(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsParent();
        }
        else{
            return isParent;
        }
    }

   /**
    *Gets the value of the 'IsParent' property.
    */      
    public boolean getIsParent()
    {
        if(isParent == null)
        {
            isParent = false;
        }
        return isParent;
    }

   /**
    *Sets the value of the 'IsParent' property.
    */   
    public void setIsParent(boolean isParent)
    {
        Boolean _oldIsParent = this.isParent;
        this.isParent = isParent;
        firePropertyChange(Fields.IS_PARENT, _oldIsParent, this.isParent); 
    }

   /**
    *Gets the value of the 'FkConstraints' property.
    */ 
    public List<FKTableConstraint> getFkConstraints(boolean checkNull)
    {
        if(checkNull)
        {
            return getFkConstraints();
        }
        else{
            return fkConstraints;
        }
    }

   /**
    *Gets the value of the 'FkConstraints' property.
    */      
    public List<FKTableConstraint> getFkConstraints()
    {
        if(fkConstraints == null)
        {
            fkConstraints = new ArrayList<FKTableConstraint>();
        }
        return fkConstraints;
    }

   /**
    *Sets the value of the 'FkConstraints' property.
    */   
    public void setFkConstraints(List<FKTableConstraint> fkConstraints)
    {
        List<FKTableConstraint> _oldFkConstraints = this.fkConstraints;
        this.fkConstraints = fkConstraints;
        firePropertyChange(Fields.FK_CONSTRAINTS, _oldFkConstraints, this.fkConstraints); 
    }

   /**
    *Gets the value of the 'Columns' property.
    */ 
    public List<TableColumn> getColumns(boolean checkNull)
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
    public List<TableColumn> getColumns()
    {
        if(columns == null)
        {
            columns = new ArrayList<TableColumn>();
        }
        return columns;
    }

   /**
    *Sets the value of the 'Columns' property.
    */   
    public void setColumns(List<TableColumn> columns)
    {
        List<TableColumn> _oldColumns = this.columns;
        this.columns = columns;
        firePropertyChange(Fields.COLUMNS, _oldColumns, this.columns); 
    }

   /**
    *Gets the value of the 'PrimaryKeyColumns' property.
    */ 
    public String getPrimaryKeyColumns(boolean checkNull)
    {
        if(checkNull)
        {
            return getPrimaryKeyColumns();
        }
        else{
            return primaryKeyColumns;
        }
    }

   /**
    *Gets the value of the 'PrimaryKeyColumns' property.
    */      
    public String getPrimaryKeyColumns()
    {
        if(primaryKeyColumns == null)
        {
            primaryKeyColumns = "";
        }
        return primaryKeyColumns;
    }

   /**
    *Sets the value of the 'PrimaryKeyColumns' property.
    */   
    public void setPrimaryKeyColumns(String primaryKeyColumns)
    {
        String _oldPrimaryKeyColumns = this.primaryKeyColumns;
        this.primaryKeyColumns = primaryKeyColumns;
        firePropertyChange(Fields.PRIMARY_KEY_COLUMNS, _oldPrimaryKeyColumns, this.primaryKeyColumns); 
    }

   /**
    *Gets the value of the 'ParentTable' property.
    */ 
    public String getParentTable(boolean checkNull)
    {
        if(checkNull)
        {
            return getParentTable();
        }
        else{
            return parentTable;
        }
    }

   /**
    *Gets the value of the 'ParentTable' property.
    */      
    public String getParentTable()
    {
        if(parentTable == null)
        {
            parentTable = "";
        }
        return parentTable;
    }

   /**
    *Sets the value of the 'ParentTable' property.
    */   
    public void setParentTable(String parentTable)
    {
        String _oldParentTable = this.parentTable;
        this.parentTable = parentTable;
        firePropertyChange(Fields.PARENT_TABLE, _oldParentTable, this.parentTable); 
    }

   /**
    *Gets the value of the 'IndexTableColumnsMap' property.
    */ 
    public List<IndexTableColumns> getIndexTableColumnsMap(boolean checkNull)
    {
        if(checkNull)
        {
            return getIndexTableColumnsMap();
        }
        else{
            return indexTableColumnsMap;
        }
    }

   /**
    *Gets the value of the 'IndexTableColumnsMap' property.
    */      
    public List<IndexTableColumns> getIndexTableColumnsMap()
    {
        if(indexTableColumnsMap == null)
        {
            indexTableColumnsMap = new ArrayList<IndexTableColumns>();
        }
        return indexTableColumnsMap;
    }

   /**
    *Sets the value of the 'IndexTableColumnsMap' property.
    */   
    public void setIndexTableColumnsMap(List<IndexTableColumns> indexTableColumnsMap)
    {
        List<IndexTableColumns> _oldIndexTableColumnsMap = this.indexTableColumnsMap;
        this.indexTableColumnsMap = indexTableColumnsMap;
        firePropertyChange(Fields.INDEX_TABLE_COLUMNS_MAP, _oldIndexTableColumnsMap, this.indexTableColumnsMap); 
    }

   /**
    *Gets the names of the fields declared in the ARTABLE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NAME);
        allFields.add(Fields.DRIVING);
        allFields.add(Fields.DEPENDENT_TABLES);
        allFields.add(Fields.QUERY);
        allFields.add(Fields.DELETE_ROWS);
        allFields.add(Fields.IS_CHILD);
        allFields.add(Fields.IS_PARENT);
        allFields.add(Fields.FK_CONSTRAINTS);
        allFields.add(Fields.COLUMNS);
        allFields.add(Fields.PRIMARY_KEY_COLUMNS);
        allFields.add(Fields.PARENT_TABLE);
        allFields.add(Fields.INDEX_TABLE_COLUMNS_MAP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ARTABLE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Name);
        fDefList.add(FieldDefs.Driving);
        fDefList.add(FieldDefs.DependentTables);
        fDefList.add(FieldDefs.Query);
        fDefList.add(FieldDefs.DeleteRows);
        fDefList.add(FieldDefs.IsChild);
        fDefList.add(FieldDefs.IsParent);
        fDefList.add(FieldDefs.FkConstraints);
        fDefList.add(FieldDefs.Columns);
        fDefList.add(FieldDefs.PrimaryKeyColumns);
        fDefList.add(FieldDefs.ParentTable);
        fDefList.add(FieldDefs.IndexTableColumnsMap);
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
            case 0:
                if (id == 7280840)
                    return FieldDefs.Query;
                if (id == 9216530)
                    return FieldDefs.IsChild;
                if (id == 14622020)
                    return FieldDefs.ParentTable;
            case 1:
                if (id == 11889531)
                    return FieldDefs.IndexTableColumnsMap;
            case 2:
                if (id == 5457952)
                    return FieldDefs.PrimaryKeyColumns;
            case 4:
                if (id == 2928164)
                    return FieldDefs.DeleteRows;
            case 5:
                if (id == 7764935)
                    return FieldDefs.Driving;
            case 6:
                if (id == 14154356)
                    return FieldDefs.IsParent;
            case 7:
                if (id == 3373707)
                    return FieldDefs.Name;
                if (id == 10196957)
                    return FieldDefs.Columns;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 8665668)
                    return FieldDefs.DependentTables;
            case 9:
                if (id == 1705009)
                    return FieldDefs.FkConstraints;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13291005;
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
            case 0:
                if (id == 7280840)
                        return this.query;
                if (id == 9216530)
                        return this.isChild;
                if (id == 14622020)
                        return this.parentTable;
            case 1:
                if (id == 11889531)
                        return this.indexTableColumnsMap;
            case 2:
                if (id == 5457952)
                        return this.primaryKeyColumns;
            case 4:
                if (id == 2928164)
                        return this.deleteRows;
            case 5:
                if (id == 7764935)
                        return this.driving;
            case 6:
                if (id == 14154356)
                        return this.isParent;
            case 7:
                if (id == 3373707)
                        return this.name;
                if (id == 10196957)
                        return this.columns;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 8665668)
                        return this.dependentTables;
            case 9:
                if (id == 1705009)
                        return this.fkConstraints;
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
            case 0:
                if (id == 7280840)
                {
                    this.query = (String)value;
                    return;
                }
                if (id == 9216530)
                {
                    this.isChild = (Boolean)value;
                    return;
                }
                if (id == 14622020)
                {
                    this.parentTable = (String)value;
                    return;
                }
            case 1:
                if (id == 11889531)
                {
                    this.indexTableColumnsMap = (List)value;
                    return;
                }
            case 2:
                if (id == 5457952)
                {
                    this.primaryKeyColumns = (String)value;
                    return;
                }
            case 4:
                if (id == 2928164)
                {
                    this.deleteRows = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 7764935)
                {
                    this.driving = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 14154356)
                {
                    this.isParent = (Boolean)value;
                    return;
                }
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
            case 8:
                if (id == 8665668)
                {
                    this.dependentTables = (List)value;
                    return;
                }
            case 9:
                if (id == 1705009)
                {
                    this.fkConstraints = (List)value;
                    return;
                }
        }
    }
}
