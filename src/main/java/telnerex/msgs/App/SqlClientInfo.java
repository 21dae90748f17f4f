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
* <p>Description: SqlClientInfo Java Class definition</p>
*/

@Id(14896999)
@TagId(30)
public class SqlClientInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SQL_INSTANCE = "sqlInstance";
        String C_TYPE = "CType";
        String OS_TYPE = "osType";
        String SP_VERSION = "spVersion";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SqlInstance = new BinaryFieldDef(Fields.SQL_INSTANCE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 16189571, false, false);
        BinaryFieldDef CType = new BinaryFieldDef(Fields.C_TYPE, "", "", 505247219, "SQLClientType", 0, 0, 0, false, true, false, false, 0, 14166557, false, false);
        BinaryFieldDef OsType = new BinaryFieldDef(Fields.OS_TYPE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15105854, false, false);
        BinaryFieldDef SpVersion = new BinaryFieldDef(Fields.SP_VERSION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7287739, false, false);
    }

    protected List<String>  sqlInstance = null;
    protected SQLClientType  CType = null;
    protected String  osType = null;
    protected String  spVersion = null;

    public SqlClientInfo()
    {
    }

   /**
    *Gets the value of the 'SqlInstance' property.
    */ 
    public List<String> getSqlInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getSqlInstance();
        }
        else{
            return sqlInstance;
        }
    }

   /**
    *Gets the value of the 'SqlInstance' property.
    */      
    public List<String> getSqlInstance()
    {
        if(sqlInstance == null)
        {
            sqlInstance = new ArrayList<String>();
        }
        return sqlInstance;
    }

   /**
    *Sets the value of the 'SqlInstance' property.
    */   
    public void setSqlInstance(List<String> sqlInstance)
    {
        List<String> _oldSqlInstance = this.sqlInstance;
        this.sqlInstance = sqlInstance;
        firePropertyChange(Fields.SQL_INSTANCE, _oldSqlInstance, this.sqlInstance); 
    }

   /**
    *Gets the value of the 'CType' property.
    */ 
    public SQLClientType getCType(boolean checkNull)
    {
        if(checkNull)
        {
            return getCType();
        }
        else{
            return CType;
        }
    }

   /**
    *Gets the value of the 'CType' property.
    */      
    public SQLClientType getCType()
    {
        return CType;
    }

   /**
    *Sets the value of the 'CType' property.
    */   
    public void setCType(SQLClientType CType)
    {
        SQLClientType _oldCType = this.CType;
        this.CType = CType;
        firePropertyChange(Fields.C_TYPE, _oldCType, this.CType); 
    }

   /**
    *Gets the value of the 'OsType' property.
    */ 
    public String getOsType(boolean checkNull)
    {
        if(checkNull)
        {
            return getOsType();
        }
        else{
            return osType;
        }
    }

   /**
    *Gets the value of the 'OsType' property.
    */      
    public String getOsType()
    {
        if(osType == null)
        {
            osType = "";
        }
        return osType;
    }

   /**
    *Sets the value of the 'OsType' property.
    */   
    public void setOsType(String osType)
    {
        String _oldOsType = this.osType;
        this.osType = osType;
        firePropertyChange(Fields.OS_TYPE, _oldOsType, this.osType); 
    }

   /**
    *Gets the value of the 'SpVersion' property.
    */ 
    public String getSpVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpVersion();
        }
        else{
            return spVersion;
        }
    }

   /**
    *Gets the value of the 'SpVersion' property.
    */      
    public String getSpVersion()
    {
        if(spVersion == null)
        {
            spVersion = "";
        }
        return spVersion;
    }

   /**
    *Sets the value of the 'SpVersion' property.
    */   
    public void setSpVersion(String spVersion)
    {
        String _oldSpVersion = this.spVersion;
        this.spVersion = spVersion;
        firePropertyChange(Fields.SP_VERSION, _oldSpVersion, this.spVersion); 
    }

   /**
    *Gets the names of the fields declared in the SQLCLIENTINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SQL_INSTANCE);
        allFields.add(Fields.C_TYPE);
        allFields.add(Fields.OS_TYPE);
        allFields.add(Fields.SP_VERSION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SQLCLIENTINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SqlInstance);
        fDefList.add(FieldDefs.CType);
        fDefList.add(FieldDefs.OsType);
        fDefList.add(FieldDefs.SpVersion);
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
                if (id == 16189571)
                    return FieldDefs.SqlInstance;
            case 4:
                if (id == 15105854)
                    return FieldDefs.OsType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 14166557)
                    return FieldDefs.CType;
            case 9:
                if (id == 7287739)
                    return FieldDefs.SpVersion;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14896999;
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
            case 1:
                if (id == 16189571)
                        return this.sqlInstance;
            case 4:
                if (id == 15105854)
                        return this.osType;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 14166557)
                        return this.CType;
            case 9:
                if (id == 7287739)
                        return this.spVersion;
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
                if (id == 16189571)
                {
                    this.sqlInstance = (List)value;
                    return;
                }
            case 4:
                if (id == 15105854)
                {
                    this.osType = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 14166557)
                {
                    this.CType = (SQLClientType)value;
                    return;
                }
            case 9:
                if (id == 7287739)
                {
                    this.spVersion = (String)value;
                    return;
                }
        }
    }
}
