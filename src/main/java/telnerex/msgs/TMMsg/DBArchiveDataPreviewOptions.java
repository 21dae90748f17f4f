package telnerex.msgs.TMMsg;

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
* <p>Description: DBArchiveDataPreviewOptions Java Class definition</p>
*/

@Id(10544516)
@TagId(12)
public class DBArchiveDataPreviewOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DB_PASSWORD = "dbPassword";
        String START_ROW = "startRow";
        String PAGE_SIZE = "pageSize";
        String TABLE_NAME_TO_PREVIEW = "tableNameToPreview";
        String ENTITY = "entity";
        String QUERY_STRING = "queryString";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DbPassword = new BinaryFieldDef(Fields.DB_PASSWORD, "", "", 202942809, "DbPassword", 0, 0, 0, false, false, false, true, 0, 4640057, false, false);
        BinaryFieldDef StartRow = new BinaryFieldDef(Fields.START_ROW, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8161816, false, false);
        BinaryFieldDef PageSize = new BinaryFieldDef(Fields.PAGE_SIZE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3790640, false, false);
        BinaryFieldDef TableNameToPreview = new BinaryFieldDef(Fields.TABLE_NAME_TO_PREVIEW, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5087572, false, false);
        BinaryFieldDef Entity = new BinaryFieldDef(Fields.ENTITY, "", "", 311168122, "GenericEntity", 0, 0, 0, false, false, false, true, 0, 10347491, false, false);
        BinaryFieldDef QueryString = new BinaryFieldDef(Fields.QUERY_STRING, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14003961, false, false);
    }

    protected DbPassword  dbPassword = null;
    protected Integer  startRow = null;
    protected Integer  pageSize = null;
    protected String  tableNameToPreview = null;
    protected GenericEntity  entity = null;
    protected String  queryString = null;

    public DBArchiveDataPreviewOptions()
    {
    }

   /**
    *Gets the value of the 'DbPassword' property.
    */ 
    public DbPassword getDbPassword(boolean checkNull)
    {
        if(checkNull)
        {
            return getDbPassword();
        }
        else{
            return dbPassword;
        }
    }

   /**
    *Gets the value of the 'DbPassword' property.
    */      
    public DbPassword getDbPassword()
    {
        if(dbPassword == null)
        {
            dbPassword = new DbPassword();
        }
        return dbPassword;
    }

   /**
    *Sets the value of the 'DbPassword' property.
    */   
    public void setDbPassword(DbPassword dbPassword)
    {
        DbPassword _oldDbPassword = this.dbPassword;
        this.dbPassword = dbPassword;
        firePropertyChange(Fields.DB_PASSWORD, _oldDbPassword, this.dbPassword); 
    }

   /**
    *Gets the value of the 'StartRow' property.
    */ 
    public Integer getStartRow(boolean checkNull)
    {
        if(checkNull)
        {
            return getStartRow();
        }
        else{
            return startRow;
        }
    }

   /**
    *Gets the value of the 'StartRow' property.
    */      
    public int getStartRow()
    {
        if(startRow == null)
        {
            startRow = 0;
        }
        return startRow;
    }

   /**
    *Sets the value of the 'StartRow' property.
    */   
    public void setStartRow(int startRow)
    {
        Integer _oldStartRow = this.startRow;
        this.startRow = startRow;
        firePropertyChange(Fields.START_ROW, _oldStartRow, this.startRow); 
    }

   /**
    *Gets the value of the 'PageSize' property.
    */ 
    public Integer getPageSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getPageSize();
        }
        else{
            return pageSize;
        }
    }

   /**
    *Gets the value of the 'PageSize' property.
    */      
    public int getPageSize()
    {
        if(pageSize == null)
        {
            pageSize = 0;
        }
        return pageSize;
    }

   /**
    *Sets the value of the 'PageSize' property.
    */   
    public void setPageSize(int pageSize)
    {
        Integer _oldPageSize = this.pageSize;
        this.pageSize = pageSize;
        firePropertyChange(Fields.PAGE_SIZE, _oldPageSize, this.pageSize); 
    }

   /**
    *Gets the value of the 'TableNameToPreview' property.
    */ 
    public String getTableNameToPreview(boolean checkNull)
    {
        if(checkNull)
        {
            return getTableNameToPreview();
        }
        else{
            return tableNameToPreview;
        }
    }

   /**
    *Gets the value of the 'TableNameToPreview' property.
    */      
    public String getTableNameToPreview()
    {
        if(tableNameToPreview == null)
        {
            tableNameToPreview = "";
        }
        return tableNameToPreview;
    }

   /**
    *Sets the value of the 'TableNameToPreview' property.
    */   
    public void setTableNameToPreview(String tableNameToPreview)
    {
        String _oldTableNameToPreview = this.tableNameToPreview;
        this.tableNameToPreview = tableNameToPreview;
        firePropertyChange(Fields.TABLE_NAME_TO_PREVIEW, _oldTableNameToPreview, this.tableNameToPreview); 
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
    *Gets the value of the 'QueryString' property.
    */ 
    public String getQueryString(boolean checkNull)
    {
        if(checkNull)
        {
            return getQueryString();
        }
        else{
            return queryString;
        }
    }

   /**
    *Gets the value of the 'QueryString' property.
    */      
    public String getQueryString()
    {
        if(queryString == null)
        {
            queryString = "";
        }
        return queryString;
    }

   /**
    *Sets the value of the 'QueryString' property.
    */   
    public void setQueryString(String queryString)
    {
        String _oldQueryString = this.queryString;
        this.queryString = queryString;
        firePropertyChange(Fields.QUERY_STRING, _oldQueryString, this.queryString); 
    }

   /**
    *Gets the names of the fields declared in the DBARCHIVEDATAPREVIEWOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DB_PASSWORD);
        allFields.add(Fields.START_ROW);
        allFields.add(Fields.PAGE_SIZE);
        allFields.add(Fields.TABLE_NAME_TO_PREVIEW);
        allFields.add(Fields.ENTITY);
        allFields.add(Fields.QUERY_STRING);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DBARCHIVEDATAPREVIEWOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DbPassword);
        fDefList.add(FieldDefs.StartRow);
        fDefList.add(FieldDefs.PageSize);
        fDefList.add(FieldDefs.TableNameToPreview);
        fDefList.add(FieldDefs.Entity);
        fDefList.add(FieldDefs.QueryString);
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
                if (id == 3790640)
                    return FieldDefs.PageSize;
            case 1:
                if (id == 10347491)
                    return FieldDefs.Entity;
                if (id == 14003961)
                    return FieldDefs.QueryString;
            case 2:
                if (id == 5087572)
                    return FieldDefs.TableNameToPreview;
            case 6:
                if (id == 8161816)
                    return FieldDefs.StartRow;
            case 7:
                if (id == 4640057)
                    return FieldDefs.DbPassword;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10544516;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 3790640)
                        return this.pageSize;
            case 1:
                if (id == 10347491)
                        return this.entity;
                if (id == 14003961)
                        return this.queryString;
            case 2:
                if (id == 5087572)
                        return this.tableNameToPreview;
            case 6:
                if (id == 8161816)
                        return this.startRow;
            case 7:
                if (id == 4640057)
                        return this.dbPassword;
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
            case 0:
                if (id == 3790640)
                {
                    this.pageSize = (Integer)value;
                    return;
                }
            case 1:
                if (id == 10347491)
                {
                    this.entity = (GenericEntity)value;
                    return;
                }
                if (id == 14003961)
                {
                    this.queryString = (String)value;
                    return;
                }
            case 2:
                if (id == 5087572)
                {
                    this.tableNameToPreview = (String)value;
                    return;
                }
            case 6:
                if (id == 8161816)
                {
                    this.startRow = (Integer)value;
                    return;
                }
            case 7:
                if (id == 4640057)
                {
                    this.dbPassword = (DbPassword)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
