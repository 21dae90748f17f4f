package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.OracleInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DBBrowseResp Java Class definition</p>
*/

@Id(2752664)
@TagId(118)
public class DBBrowseResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ORACLE_CONTENT = "oracleContent";
        String PGSQL_CONTENT = "pgsqlContent";
        String MYSQL_CONTENT = "mysqlContent";
        String SYBASE_CONTENT = "sybaseContent";
        String ERROR = "error";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OracleContent = new BinaryFieldDef(Fields.ORACLE_CONTENT, "", "", 511427436, "OracleInfo", 0, 0, 0, true, false, false, true, 0, 10437915, false, false);
        BinaryFieldDef PgsqlContent = new BinaryFieldDef(Fields.PGSQL_CONTENT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 14536706, false, false);
        BinaryFieldDef MysqlContent = new BinaryFieldDef(Fields.MYSQL_CONTENT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 14512503, false, false);
        BinaryFieldDef SybaseContent = new BinaryFieldDef(Fields.SYBASE_CONTENT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 12041794, false, false);
        BinaryFieldDef Error = new BinaryFieldDef(Fields.ERROR, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12898824, false, false);
    }

    protected List<OracleInfo>  oracleContent = null;
    protected List  pgsqlContent = null;
    protected List  mysqlContent = null;
    protected List  sybaseContent = null;
    protected String  error = null;

    public DBBrowseResp()
    {
    }

   /**
    *Gets the value of the 'OracleContent' property.
    */ 
    public List<OracleInfo> getOracleContent(boolean checkNull)
    {
        if(checkNull)
        {
            return getOracleContent();
        }
        else{
            return oracleContent;
        }
    }

   /**
    *Gets the value of the 'OracleContent' property.
    */      
    public List<OracleInfo> getOracleContent()
    {
        if(oracleContent == null)
        {
            oracleContent = new ArrayList<OracleInfo>();
        }
        return oracleContent;
    }

   /**
    *Sets the value of the 'OracleContent' property.
    */   
    public void setOracleContent(List<OracleInfo> oracleContent)
    {
        List<OracleInfo> _oldOracleContent = this.oracleContent;
        this.oracleContent = oracleContent;
        firePropertyChange(Fields.ORACLE_CONTENT, _oldOracleContent, this.oracleContent); 
    }

   /**
    *Gets the value of the 'PgsqlContent' property.
    */ 
    public List getPgsqlContent(boolean checkNull)
    {
        if(checkNull)
        {
            return getPgsqlContent();
        }
        else{
            return pgsqlContent;
        }
    }

   /**
    *Gets the value of the 'PgsqlContent' property.
    */      
    public List getPgsqlContent()
    {
        if(pgsqlContent == null)
        {
            pgsqlContent = new ArrayList<Object>();
        }
        return pgsqlContent;
    }

   /**
    *Sets the value of the 'PgsqlContent' property.
    */   
    public void setPgsqlContent(List pgsqlContent)
    {
        List _oldPgsqlContent = this.pgsqlContent;
        this.pgsqlContent = pgsqlContent;
        firePropertyChange(Fields.PGSQL_CONTENT, _oldPgsqlContent, this.pgsqlContent); 
    }

   /**
    *Gets the value of the 'MysqlContent' property.
    */ 
    public List getMysqlContent(boolean checkNull)
    {
        if(checkNull)
        {
            return getMysqlContent();
        }
        else{
            return mysqlContent;
        }
    }

   /**
    *Gets the value of the 'MysqlContent' property.
    */      
    public List getMysqlContent()
    {
        if(mysqlContent == null)
        {
            mysqlContent = new ArrayList<Object>();
        }
        return mysqlContent;
    }

   /**
    *Sets the value of the 'MysqlContent' property.
    */   
    public void setMysqlContent(List mysqlContent)
    {
        List _oldMysqlContent = this.mysqlContent;
        this.mysqlContent = mysqlContent;
        firePropertyChange(Fields.MYSQL_CONTENT, _oldMysqlContent, this.mysqlContent); 
    }

   /**
    *Gets the value of the 'SybaseContent' property.
    */ 
    public List getSybaseContent(boolean checkNull)
    {
        if(checkNull)
        {
            return getSybaseContent();
        }
        else{
            return sybaseContent;
        }
    }

   /**
    *Gets the value of the 'SybaseContent' property.
    */      
    public List getSybaseContent()
    {
        if(sybaseContent == null)
        {
            sybaseContent = new ArrayList<Object>();
        }
        return sybaseContent;
    }

   /**
    *Sets the value of the 'SybaseContent' property.
    */   
    public void setSybaseContent(List sybaseContent)
    {
        List _oldSybaseContent = this.sybaseContent;
        this.sybaseContent = sybaseContent;
        firePropertyChange(Fields.SYBASE_CONTENT, _oldSybaseContent, this.sybaseContent); 
    }

   /**
    *Gets the value of the 'Error' property.
    */ 
    public String getError(boolean checkNull)
    {
        if(checkNull)
        {
            return getError();
        }
        else{
            return error;
        }
    }

   /**
    *Gets the value of the 'Error' property.
    */      
    public String getError()
    {
        if(error == null)
        {
            error = "";
        }
        return error;
    }

   /**
    *Sets the value of the 'Error' property.
    */   
    public void setError(String error)
    {
        String _oldError = this.error;
        this.error = error;
        firePropertyChange(Fields.ERROR, _oldError, this.error); 
    }

   /**
    *Gets the names of the fields declared in the DBBROWSERESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ORACLE_CONTENT);
        allFields.add(Fields.PGSQL_CONTENT);
        allFields.add(Fields.MYSQL_CONTENT);
        allFields.add(Fields.SYBASE_CONTENT);
        allFields.add(Fields.ERROR);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DBBROWSERESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OracleContent);
        fDefList.add(FieldDefs.PgsqlContent);
        fDefList.add(FieldDefs.MysqlContent);
        fDefList.add(FieldDefs.SybaseContent);
        fDefList.add(FieldDefs.Error);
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
            case 3:
                if (id == 14512503)
                    return FieldDefs.MysqlContent;
            case 4:
                if (id == 12041794)
                    return FieldDefs.SybaseContent;
                if (id == 12898824)
                    return FieldDefs.Error;
            case 5:
                if (id == 10437915)
                    return FieldDefs.OracleContent;
            case 6:
                if (id == 14536706)
                    return FieldDefs.PgsqlContent;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2752664;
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
            case 3:
                if (id == 14512503)
                        return this.mysqlContent;
            case 4:
                if (id == 12041794)
                        return this.sybaseContent;
                if (id == 12898824)
                        return this.error;
            case 5:
                if (id == 10437915)
                        return this.oracleContent;
            case 6:
                if (id == 14536706)
                        return this.pgsqlContent;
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
            case 3:
                if (id == 14512503)
                {
                    this.mysqlContent = (List)value;
                    return;
                }
            case 4:
                if (id == 12041794)
                {
                    this.sybaseContent = (List)value;
                    return;
                }
                if (id == 12898824)
                {
                    this.error = (String)value;
                    return;
                }
            case 5:
                if (id == 10437915)
                {
                    this.oracleContent = (List)value;
                    return;
                }
            case 6:
                if (id == 14536706)
                {
                    this.pgsqlContent = (List)value;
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
