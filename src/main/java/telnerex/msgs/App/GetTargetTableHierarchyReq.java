package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetTargetTableHierarchyReq Java Class definition</p>
*/

@Id(12375920)
@TagId(30)
public class GetTargetTableHierarchyReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENTITY = "entity";
        String DRIVING_TABLE_NAME = "drivingTableName";
        String SCHEMA_NAME = "schemaName";
        String DB = "db";
        String SQL_CREDENTIAL = "sqlCredential";
        String ADD_CHILD_TABLES_MAX_DEPTH = "addChildTablesMaxDepth";
        String ADD_DRIVING_TABLE_PARENT_MAX_DEPTH = "addDrivingTableParentMaxDepth";
        String ADD_PARENTS_OF_CHILD_MAX_DEPTH = "addParentsOfChildMaxDepth";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Entity = new BinaryFieldDef(Fields.ENTITY, "", "", 311168122, "GenericEntity", 0, 0, 0, false, false, false, true, 0, 10347491, false, false);
        BinaryFieldDef DrivingTableName = new BinaryFieldDef(Fields.DRIVING_TABLE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10717042, false, false);
        BinaryFieldDef SchemaName = new BinaryFieldDef(Fields.SCHEMA_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4221900, false, false);
        BinaryFieldDef Db = new BinaryFieldDef(Fields.DB, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3198, false, false);
        BinaryFieldDef SqlCredential = new BinaryFieldDef(Fields.SQL_CREDENTIAL, "", "", 511068325, "SqlCredential", 0, 0, 0, false, false, false, true, 0, 14096581, false, false);
        BinaryFieldDef AddChildTablesMaxDepth = new BinaryFieldDef(Fields.ADD_CHILD_TABLES_MAX_DEPTH, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11805471, false, false);
        BinaryFieldDef AddDrivingTableParentMaxDepth = new BinaryFieldDef(Fields.ADD_DRIVING_TABLE_PARENT_MAX_DEPTH, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14289969, false, false);
        BinaryFieldDef AddParentsOfChildMaxDepth = new BinaryFieldDef(Fields.ADD_PARENTS_OF_CHILD_MAX_DEPTH, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3761692, false, false);
    }

    protected GenericEntity  entity = null;
    protected String  drivingTableName = null;
    protected String  schemaName = null;
    protected String  db = null;
    protected SqlCredential  sqlCredential = null;
    protected Integer  addChildTablesMaxDepth = null;
    protected Integer  addDrivingTableParentMaxDepth = null;
    protected Integer  addParentsOfChildMaxDepth = null;

    public GetTargetTableHierarchyReq()
    {
    }

   /**
    *Gets the value of the 'Entity' property.
    */ 
    public GenericEntity getEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntity();
        }
        else{
            return entity;
        }
    }

   /**
    *Gets the value of the 'Entity' property.
    */      
    public GenericEntity getEntity()
    {
        if(entity == null)
        {
            entity = new GenericEntity();
        }
        return entity;
    }

   /**
    *Sets the value of the 'Entity' property.
    */   
    public void setEntity(GenericEntity entity)
    {
        GenericEntity _oldEntity = this.entity;
        this.entity = entity;
        firePropertyChange(Fields.ENTITY, _oldEntity, this.entity); 
    }

   /**
    *Gets the value of the 'DrivingTableName' property.
    */ 
    public String getDrivingTableName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDrivingTableName();
        }
        else{
            return drivingTableName;
        }
    }

   /**
    *Gets the value of the 'DrivingTableName' property.
    */      
    public String getDrivingTableName()
    {
        if(drivingTableName == null)
        {
            drivingTableName = "";
        }
        return drivingTableName;
    }

   /**
    *Sets the value of the 'DrivingTableName' property.
    */   
    public void setDrivingTableName(String drivingTableName)
    {
        String _oldDrivingTableName = this.drivingTableName;
        this.drivingTableName = drivingTableName;
        firePropertyChange(Fields.DRIVING_TABLE_NAME, _oldDrivingTableName, this.drivingTableName); 
    }

   /**
    *Gets the value of the 'SchemaName' property.
    */ 
    public String getSchemaName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSchemaName();
        }
        else{
            return schemaName;
        }
    }

   /**
    *Gets the value of the 'SchemaName' property.
    */      
    public String getSchemaName()
    {
        if(schemaName == null)
        {
            schemaName = "";
        }
        return schemaName;
    }

   /**
    *Sets the value of the 'SchemaName' property.
    */   
    public void setSchemaName(String schemaName)
    {
        String _oldSchemaName = this.schemaName;
        this.schemaName = schemaName;
        firePropertyChange(Fields.SCHEMA_NAME, _oldSchemaName, this.schemaName); 
    }

   /**
    *Gets the value of the 'Db' property.
    */ 
    public String getDb(boolean checkNull)
    {
        if(checkNull)
        {
            return getDb();
        }
        else{
            return db;
        }
    }

   /**
    *Gets the value of the 'Db' property.
    */      
    public String getDb()
    {
        if(db == null)
        {
            db = "";
        }
        return db;
    }

   /**
    *Sets the value of the 'Db' property.
    */   
    public void setDb(String db)
    {
        String _oldDb = this.db;
        this.db = db;
        firePropertyChange(Fields.DB, _oldDb, this.db); 
    }

   /**
    *Gets the value of the 'SqlCredential' property.
    */ 
    public SqlCredential getSqlCredential(boolean checkNull)
    {
        if(checkNull)
        {
            return getSqlCredential();
        }
        else{
            return sqlCredential;
        }
    }

   /**
    *Gets the value of the 'SqlCredential' property.
    */      
    public SqlCredential getSqlCredential()
    {
        if(sqlCredential == null)
        {
            sqlCredential = new SqlCredential();
        }
        return sqlCredential;
    }

   /**
    *Sets the value of the 'SqlCredential' property.
    */   
    public void setSqlCredential(SqlCredential sqlCredential)
    {
        SqlCredential _oldSqlCredential = this.sqlCredential;
        this.sqlCredential = sqlCredential;
        firePropertyChange(Fields.SQL_CREDENTIAL, _oldSqlCredential, this.sqlCredential); 
    }

   /**
    *Gets the value of the 'AddChildTablesMaxDepth' property.
    */ 
    public Integer getAddChildTablesMaxDepth(boolean checkNull)
    {
        if(checkNull)
        {
            return getAddChildTablesMaxDepth();
        }
        else{
            return addChildTablesMaxDepth;
        }
    }

   /**
    *Gets the value of the 'AddChildTablesMaxDepth' property.
    */      
    public int getAddChildTablesMaxDepth()
    {
        if(addChildTablesMaxDepth == null)
        {
            addChildTablesMaxDepth = 0;
        }
        return addChildTablesMaxDepth;
    }

   /**
    *Sets the value of the 'AddChildTablesMaxDepth' property.
    */   
    public void setAddChildTablesMaxDepth(int addChildTablesMaxDepth)
    {
        Integer _oldAddChildTablesMaxDepth = this.addChildTablesMaxDepth;
        this.addChildTablesMaxDepth = addChildTablesMaxDepth;
        firePropertyChange(Fields.ADD_CHILD_TABLES_MAX_DEPTH, _oldAddChildTablesMaxDepth, this.addChildTablesMaxDepth); 
    }

   /**
    *Gets the value of the 'AddDrivingTableParentMaxDepth' property.
    */ 
    public Integer getAddDrivingTableParentMaxDepth(boolean checkNull)
    {
        if(checkNull)
        {
            return getAddDrivingTableParentMaxDepth();
        }
        else{
            return addDrivingTableParentMaxDepth;
        }
    }

   /**
    *Gets the value of the 'AddDrivingTableParentMaxDepth' property.
    */      
    public int getAddDrivingTableParentMaxDepth()
    {
        if(addDrivingTableParentMaxDepth == null)
        {
            addDrivingTableParentMaxDepth = 0;
        }
        return addDrivingTableParentMaxDepth;
    }

   /**
    *Sets the value of the 'AddDrivingTableParentMaxDepth' property.
    */   
    public void setAddDrivingTableParentMaxDepth(int addDrivingTableParentMaxDepth)
    {
        Integer _oldAddDrivingTableParentMaxDepth = this.addDrivingTableParentMaxDepth;
        this.addDrivingTableParentMaxDepth = addDrivingTableParentMaxDepth;
        firePropertyChange(Fields.ADD_DRIVING_TABLE_PARENT_MAX_DEPTH, _oldAddDrivingTableParentMaxDepth, this.addDrivingTableParentMaxDepth); 
    }

   /**
    *Gets the value of the 'AddParentsOfChildMaxDepth' property.
    */ 
    public Integer getAddParentsOfChildMaxDepth(boolean checkNull)
    {
        if(checkNull)
        {
            return getAddParentsOfChildMaxDepth();
        }
        else{
            return addParentsOfChildMaxDepth;
        }
    }

   /**
    *Gets the value of the 'AddParentsOfChildMaxDepth' property.
    */      
    public int getAddParentsOfChildMaxDepth()
    {
        if(addParentsOfChildMaxDepth == null)
        {
            addParentsOfChildMaxDepth = 0;
        }
        return addParentsOfChildMaxDepth;
    }

   /**
    *Sets the value of the 'AddParentsOfChildMaxDepth' property.
    */   
    public void setAddParentsOfChildMaxDepth(int addParentsOfChildMaxDepth)
    {
        Integer _oldAddParentsOfChildMaxDepth = this.addParentsOfChildMaxDepth;
        this.addParentsOfChildMaxDepth = addParentsOfChildMaxDepth;
        firePropertyChange(Fields.ADD_PARENTS_OF_CHILD_MAX_DEPTH, _oldAddParentsOfChildMaxDepth, this.addParentsOfChildMaxDepth); 
    }

   /**
    *Gets the names of the fields declared in the GETTARGETTABLEHIERARCHYREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENTITY);
        allFields.add(Fields.DRIVING_TABLE_NAME);
        allFields.add(Fields.SCHEMA_NAME);
        allFields.add(Fields.DB);
        allFields.add(Fields.SQL_CREDENTIAL);
        allFields.add(Fields.ADD_CHILD_TABLES_MAX_DEPTH);
        allFields.add(Fields.ADD_DRIVING_TABLE_PARENT_MAX_DEPTH);
        allFields.add(Fields.ADD_PARENTS_OF_CHILD_MAX_DEPTH);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETTARGETTABLEHIERARCHYREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Entity);
        fDefList.add(FieldDefs.DrivingTableName);
        fDefList.add(FieldDefs.SchemaName);
        fDefList.add(FieldDefs.Db);
        fDefList.add(FieldDefs.SqlCredential);
        fDefList.add(FieldDefs.AddChildTablesMaxDepth);
        fDefList.add(FieldDefs.AddDrivingTableParentMaxDepth);
        fDefList.add(FieldDefs.AddParentsOfChildMaxDepth);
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
                if (id == 4221900)
                    return FieldDefs.SchemaName;
            case 1:
                if (id == 10347491)
                    return FieldDefs.Entity;
                if (id == 11805471)
                    return FieldDefs.AddChildTablesMaxDepth;
                if (id == 14096581)
                    return FieldDefs.SqlCredential;
            case 2:
                if (id == 3761692)
                    return FieldDefs.AddParentsOfChildMaxDepth;
                if (id == 10717042)
                    return FieldDefs.DrivingTableName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 3198)
                    return FieldDefs.Db;
            case 9:
                if (id == 14289969)
                    return FieldDefs.AddDrivingTableParentMaxDepth;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12375920;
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
                if (id == 4221900)
                        return this.schemaName;
            case 1:
                if (id == 10347491)
                        return this.entity;
                if (id == 11805471)
                        return this.addChildTablesMaxDepth;
                if (id == 14096581)
                        return this.sqlCredential;
            case 2:
                if (id == 3761692)
                        return this.addParentsOfChildMaxDepth;
                if (id == 10717042)
                        return this.drivingTableName;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 3198)
                        return this.db;
            case 9:
                if (id == 14289969)
                        return this.addDrivingTableParentMaxDepth;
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
                if (id == 4221900)
                {
                    this.schemaName = (String)value;
                    return;
                }
            case 1:
                if (id == 10347491)
                {
                    this.entity = (GenericEntity)value;
                    return;
                }
                if (id == 11805471)
                {
                    this.addChildTablesMaxDepth = (Integer)value;
                    return;
                }
                if (id == 14096581)
                {
                    this.sqlCredential = (SqlCredential)value;
                    return;
                }
            case 2:
                if (id == 3761692)
                {
                    this.addParentsOfChildMaxDepth = (Integer)value;
                    return;
                }
                if (id == 10717042)
                {
                    this.drivingTableName = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 3198)
                {
                    this.db = (String)value;
                    return;
                }
            case 9:
                if (id == 14289969)
                {
                    this.addDrivingTableParentMaxDepth = (Integer)value;
                    return;
                }
        }
    }
}
