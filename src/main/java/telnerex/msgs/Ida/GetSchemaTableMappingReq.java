package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetSchemaTableMappingReq Java Class definition</p>
*/

@Id(3104231)
@TagId(22)
public class GetSchemaTableMappingReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENTITY = "entity";
        String DB = "db";
        String SCHEMA_ONLY = "schemaOnly";
        String SQL_CREDENTIAL = "sqlCredential";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Entity = new BinaryFieldDef(Fields.ENTITY, "", "", 311168122, "GenericEntity", 0, 0, 0, false, false, false, true, 0, 10347491, false, false);
        BinaryFieldDef Db = new BinaryFieldDef(Fields.DB, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3198, false, false);
        BinaryFieldDef SchemaOnly = new BinaryFieldDef(Fields.SCHEMA_ONLY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4264173, false, false);
        BinaryFieldDef SqlCredential = new BinaryFieldDef(Fields.SQL_CREDENTIAL, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 14096581, false, false);
    }

    protected GenericEntity  entity = null;
    protected String  db = null;
    protected Boolean  schemaOnly = null;
    protected UserPassword  sqlCredential = null;

    public GetSchemaTableMappingReq()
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
    *Gets the value of the 'SchemaOnly' property.
    */ 
    public Boolean getSchemaOnly(boolean checkNull)
    {
        if(checkNull)
        {
            return getSchemaOnly();
        }
        else{
            return schemaOnly;
        }
    }

   /**
    *Gets the value of the 'SchemaOnly' property.
    */      
    public boolean getSchemaOnly()
    {
        if(schemaOnly == null)
        {
            schemaOnly = false;
        }
        return schemaOnly;
    }

   /**
    *Sets the value of the 'SchemaOnly' property.
    */   
    public void setSchemaOnly(boolean schemaOnly)
    {
        Boolean _oldSchemaOnly = this.schemaOnly;
        this.schemaOnly = schemaOnly;
        firePropertyChange(Fields.SCHEMA_ONLY, _oldSchemaOnly, this.schemaOnly); 
    }

   /**
    *Gets the value of the 'SqlCredential' property.
    */ 
    public UserPassword getSqlCredential(boolean checkNull)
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
    public UserPassword getSqlCredential()
    {
        if(sqlCredential == null)
        {
            sqlCredential = new UserPassword();
        }
        return sqlCredential;
    }

   /**
    *Sets the value of the 'SqlCredential' property.
    */   
    public void setSqlCredential(UserPassword sqlCredential)
    {
        UserPassword _oldSqlCredential = this.sqlCredential;
        this.sqlCredential = sqlCredential;
        firePropertyChange(Fields.SQL_CREDENTIAL, _oldSqlCredential, this.sqlCredential); 
    }

   /**
    *Gets the names of the fields declared in the GETSCHEMATABLEMAPPINGREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENTITY);
        allFields.add(Fields.DB);
        allFields.add(Fields.SCHEMA_ONLY);
        allFields.add(Fields.SQL_CREDENTIAL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETSCHEMATABLEMAPPINGREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Entity);
        fDefList.add(FieldDefs.Db);
        fDefList.add(FieldDefs.SchemaOnly);
        fDefList.add(FieldDefs.SqlCredential);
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
            case 1:
                if (id == 10347491)
                    return FieldDefs.Entity;
                if (id == 14096581)
                    return FieldDefs.SqlCredential;
            case 3:
                if (id == 4264173)
                    return FieldDefs.SchemaOnly;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 3198)
                    return FieldDefs.Db;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3104231;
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
            case 1:
                if (id == 10347491)
                        return this.entity;
                if (id == 14096581)
                        return this.sqlCredential;
            case 3:
                if (id == 4264173)
                        return this.schemaOnly;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 3198)
                        return this.db;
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
            case 1:
                if (id == 10347491)
                {
                    this.entity = (GenericEntity)value;
                    return;
                }
                if (id == 14096581)
                {
                    this.sqlCredential = (UserPassword)value;
                    return;
                }
            case 3:
                if (id == 4264173)
                {
                    this.schemaOnly = (Boolean)value;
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
        }
    }
}
