package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.SQLFileGroupInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetSQLFFGListResponse Java Class definition</p>
*/

@Id(15359598)
@TagId(118)
public class GetSQLFFGListResponse extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String GENERIC_ERROR = "genericError";
        String SQL_FILE_GROUP_INFO = "sqlFileGroupInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef GenericError = new BinaryFieldDef(Fields.GENERIC_ERROR, "", "", 1991490193, "GenericError", 0, 0, 0, false, false, false, true, 0, 15230577, false, false);
        BinaryFieldDef SqlFileGroupInfo = new BinaryFieldDef(Fields.SQL_FILE_GROUP_INFO, "", "", 515745443, "SQLFileGroupInfo", 0, 0, 0, true, false, false, true, 0, 2088579, false, false);
    }

    protected GenericError  genericError = null;
    protected List<SQLFileGroupInfo>  sqlFileGroupInfo = null;

    public GetSQLFFGListResponse()
    {
    }

   /**
    *Gets the value of the 'GenericError' property.
    */ 
    public GenericError getGenericError(boolean checkNull)
    {
        if(checkNull)
        {
            return getGenericError();
        }
        else{
            return genericError;
        }
    }

   /**
    *Gets the value of the 'GenericError' property.
    */      
    public GenericError getGenericError()
    {
        if(genericError == null)
        {
            genericError = new GenericError();
        }
        return genericError;
    }

   /**
    *Sets the value of the 'GenericError' property.
    */   
    public void setGenericError(GenericError genericError)
    {
        GenericError _oldGenericError = this.genericError;
        this.genericError = genericError;
        firePropertyChange(Fields.GENERIC_ERROR, _oldGenericError, this.genericError); 
    }

   /**
    *Gets the value of the 'SqlFileGroupInfo' property.
    */ 
    public List<SQLFileGroupInfo> getSqlFileGroupInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getSqlFileGroupInfo();
        }
        else{
            return sqlFileGroupInfo;
        }
    }

   /**
    *Gets the value of the 'SqlFileGroupInfo' property.
    */      
    public List<SQLFileGroupInfo> getSqlFileGroupInfo()
    {
        if(sqlFileGroupInfo == null)
        {
            sqlFileGroupInfo = new ArrayList<SQLFileGroupInfo>();
        }
        return sqlFileGroupInfo;
    }

   /**
    *Sets the value of the 'SqlFileGroupInfo' property.
    */   
    public void setSqlFileGroupInfo(List<SQLFileGroupInfo> sqlFileGroupInfo)
    {
        List<SQLFileGroupInfo> _oldSqlFileGroupInfo = this.sqlFileGroupInfo;
        this.sqlFileGroupInfo = sqlFileGroupInfo;
        firePropertyChange(Fields.SQL_FILE_GROUP_INFO, _oldSqlFileGroupInfo, this.sqlFileGroupInfo); 
    }

   /**
    *Gets the names of the fields declared in the GETSQLFFGLISTRESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.GENERIC_ERROR);
        allFields.add(Fields.SQL_FILE_GROUP_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETSQLFFGLISTRESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.GenericError);
        fDefList.add(FieldDefs.SqlFileGroupInfo);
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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 15230577)
                    return FieldDefs.GenericError;
            case 9:
                if (id == 2088579)
                    return FieldDefs.SqlFileGroupInfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15359598;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 15230577)
                        return this.genericError;
            case 9:
                if (id == 2088579)
                        return this.sqlFileGroupInfo;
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
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 15230577)
                {
                    this.genericError = (GenericError)value;
                    return;
                }
            case 9:
                if (id == 2088579)
                {
                    this.sqlFileGroupInfo = (List)value;
                    return;
                }
        }
    }
}
