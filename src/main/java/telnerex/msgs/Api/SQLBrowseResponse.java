package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.SQLDatabaseInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SQLBrowseResponse Java Class definition</p>
*/

@Id(13204025)
@TagId(118)
public class SQLBrowseResponse extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String GENERICERROR = "genericerror";
        String SQL_DATABASE = "sqlDatabase";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Genericerror = new BinaryFieldDef(Fields.GENERICERROR, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11228817, false, false);
        BinaryFieldDef SqlDatabase = new BinaryFieldDef(Fields.SQL_DATABASE, "", "", 513947031, "SQLDatabaseInfo", 0, 0, 0, true, false, false, true, 0, 9012585, false, false);
    }

    protected String  genericerror = null;
    protected List<SQLDatabaseInfo>  sqlDatabase = null;

    public SQLBrowseResponse()
    {
    }

   /**
    *Gets the value of the 'Genericerror' property.
    */ 
    public String getGenericerror(boolean checkNull)
    {
        if(checkNull)
        {
            return getGenericerror();
        }
        else{
            return genericerror;
        }
    }

   /**
    *Gets the value of the 'Genericerror' property.
    */      
    public String getGenericerror()
    {
        if(genericerror == null)
        {
            genericerror = "";
        }
        return genericerror;
    }

   /**
    *Sets the value of the 'Genericerror' property.
    */   
    public void setGenericerror(String genericerror)
    {
        String _oldGenericerror = this.genericerror;
        this.genericerror = genericerror;
        firePropertyChange(Fields.GENERICERROR, _oldGenericerror, this.genericerror); 
    }

   /**
    *Gets the value of the 'SqlDatabase' property.
    */ 
    public List<SQLDatabaseInfo> getSqlDatabase(boolean checkNull)
    {
        if(checkNull)
        {
            return getSqlDatabase();
        }
        else{
            return sqlDatabase;
        }
    }

   /**
    *Gets the value of the 'SqlDatabase' property.
    */      
    public List<SQLDatabaseInfo> getSqlDatabase()
    {
        if(sqlDatabase == null)
        {
            sqlDatabase = new ArrayList<SQLDatabaseInfo>();
        }
        return sqlDatabase;
    }

   /**
    *Sets the value of the 'SqlDatabase' property.
    */   
    public void setSqlDatabase(List<SQLDatabaseInfo> sqlDatabase)
    {
        List<SQLDatabaseInfo> _oldSqlDatabase = this.sqlDatabase;
        this.sqlDatabase = sqlDatabase;
        firePropertyChange(Fields.SQL_DATABASE, _oldSqlDatabase, this.sqlDatabase); 
    }

   /**
    *Gets the names of the fields declared in the SQLBROWSERESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.GENERICERROR);
        allFields.add(Fields.SQL_DATABASE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SQLBROWSERESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Genericerror);
        fDefList.add(FieldDefs.SqlDatabase);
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
                if (id == 9012585)
                    return FieldDefs.SqlDatabase;
            case 7:
                if (id == 11228817)
                    return FieldDefs.Genericerror;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13204025;
    }

    public int getTagIdValue() 
    {
        return 118;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 5:
                if (id == 9012585)
                        return this.sqlDatabase;
            case 7:
                if (id == 11228817)
                        return this.genericerror;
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
                if (id == 9012585)
                {
                    this.sqlDatabase = (List)value;
                    return;
                }
            case 7:
                if (id == 11228817)
                {
                    this.genericerror = (String)value;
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
