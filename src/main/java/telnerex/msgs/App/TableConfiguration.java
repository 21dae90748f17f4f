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
* <p>Description: TableConfiguration Java Class definition</p>
*/

@Id(16139240)
@TagId(30)
public class TableConfiguration extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TABLE_NAME = "tableName";
        String IS_PARENT = "isParent";
        String DRIVING = "driving";
        String PARENT_TABLE = "parentTable";
        String PRIMARY_KEY_COLUMNS = "primaryKeyColumns";
        String FK_CONSTRAINTS = "fkConstraints";
        String IS_CHILD = "isChild";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef TableName = new BinaryFieldDef(Fields.TABLE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7771001, false, false);
        BinaryFieldDef IsParent = new BinaryFieldDef(Fields.IS_PARENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14154356, false, false);
        BinaryFieldDef Driving = new BinaryFieldDef(Fields.DRIVING, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7764935, false, false);
        BinaryFieldDef ParentTable = new BinaryFieldDef(Fields.PARENT_TABLE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14622020, false, false);
        BinaryFieldDef PrimaryKeyColumns = new BinaryFieldDef(Fields.PRIMARY_KEY_COLUMNS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5457952, false, false);
        BinaryFieldDef FkConstraints = new BinaryFieldDef(Fields.FK_CONSTRAINTS, "", "", 503623878, "FKTableConstraint", 0, 0, 0, true, false, false, true, 0, 1705009, false, false);
        BinaryFieldDef IsChild = new BinaryFieldDef(Fields.IS_CHILD, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9216530, false, false);
    }

    protected String  tableName = null;
    protected Boolean  isParent = null;
    protected Boolean  driving = null;
    protected String  parentTable = null;
    protected String  primaryKeyColumns = null;
    protected List<FKTableConstraint>  fkConstraints = null;
    protected Boolean  isChild = null;

    public TableConfiguration()
    {
    }

   /**
    *Gets the value of the 'TableName' property.
    */ 
    public String getTableName(boolean checkNull)
    {
        if(checkNull)
        {
            return getTableName();
        }
        else{
            return tableName;
        }
    }

   /**
    *Gets the value of the 'TableName' property.
    */      
    public String getTableName()
    {
        if(tableName == null)
        {
            tableName = "";
        }
        return tableName;
    }

   /**
    *Sets the value of the 'TableName' property.
    */   
    public void setTableName(String tableName)
    {
        String _oldTableName = this.tableName;
        this.tableName = tableName;
        firePropertyChange(Fields.TABLE_NAME, _oldTableName, this.tableName); 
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
    *Gets the names of the fields declared in the TABLECONFIGURATION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TABLE_NAME);
        allFields.add(Fields.IS_PARENT);
        allFields.add(Fields.DRIVING);
        allFields.add(Fields.PARENT_TABLE);
        allFields.add(Fields.PRIMARY_KEY_COLUMNS);
        allFields.add(Fields.FK_CONSTRAINTS);
        allFields.add(Fields.IS_CHILD);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the TABLECONFIGURATION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.TableName);
        fDefList.add(FieldDefs.IsParent);
        fDefList.add(FieldDefs.Driving);
        fDefList.add(FieldDefs.ParentTable);
        fDefList.add(FieldDefs.PrimaryKeyColumns);
        fDefList.add(FieldDefs.FkConstraints);
        fDefList.add(FieldDefs.IsChild);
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
                if (id == 9216530)
                    return FieldDefs.IsChild;
                if (id == 14622020)
                    return FieldDefs.ParentTable;
            case 1:
                if (id == 7771001)
                    return FieldDefs.TableName;
            case 2:
                if (id == 5457952)
                    return FieldDefs.PrimaryKeyColumns;
            case 5:
                if (id == 7764935)
                    return FieldDefs.Driving;
            case 6:
                if (id == 14154356)
                    return FieldDefs.IsParent;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1705009)
                    return FieldDefs.FkConstraints;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16139240;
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
                if (id == 9216530)
                        return this.isChild;
                if (id == 14622020)
                        return this.parentTable;
            case 1:
                if (id == 7771001)
                        return this.tableName;
            case 2:
                if (id == 5457952)
                        return this.primaryKeyColumns;
            case 5:
                if (id == 7764935)
                        return this.driving;
            case 6:
                if (id == 14154356)
                        return this.isParent;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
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
                if (id == 7771001)
                {
                    this.tableName = (String)value;
                    return;
                }
            case 2:
                if (id == 5457952)
                {
                    this.primaryKeyColumns = (String)value;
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
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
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
