package telnerex.msgs.JobManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: BkpJobStatusInfo Java Class definition</p>
*/

@Id(6361462)
@TagId(19)
public class BkpJobStatusInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SQL_INFO = "sqlInfo";
        String EXCH_DB_INFO = "exchDbInfo";
        String EXCH_MB_INFO = "exchMbInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SqlInfo = new BinaryFieldDef(Fields.SQL_INFO, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5570460, false, false);
        BinaryFieldDef ExchDbInfo = new BinaryFieldDef(Fields.EXCH_DB_INFO, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3897540, false, false);
        BinaryFieldDef ExchMbInfo = new BinaryFieldDef(Fields.EXCH_MB_INFO, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9901659, false, false);
    }
    protected String  sqlInfo = null;
    protected String  exchDbInfo = null;
    protected String  exchMbInfo = null;


    public BkpJobStatusInfo()
    {
    }

   /**
    *Gets the value of the 'SqlInfo' property.
    */ 
    public String getSqlInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getSqlInfo();
        }
        else{
            return sqlInfo;
        }
    }

   /**
    *Gets the value of the 'SqlInfo' property.
    */      
    public String getSqlInfo()
    {
        if(sqlInfo == null)
        {
            sqlInfo = "";
        }
        return sqlInfo;
    }

   /**
    *Sets the value of the 'SqlInfo' property.
    */   
    public void setSqlInfo(String sqlInfo)
    {
        String _oldSqlInfo = this.sqlInfo;
        this.sqlInfo = sqlInfo;
        firePropertyChange(Fields.SQL_INFO, _oldSqlInfo, this.sqlInfo); 
    }

   /**
    *Gets the value of the 'ExchDbInfo' property.
    */ 
    public String getExchDbInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getExchDbInfo();
        }
        else{
            return exchDbInfo;
        }
    }

   /**
    *Gets the value of the 'ExchDbInfo' property.
    */      
    public String getExchDbInfo()
    {
        if(exchDbInfo == null)
        {
            exchDbInfo = "";
        }
        return exchDbInfo;
    }

   /**
    *Sets the value of the 'ExchDbInfo' property.
    */   
    public void setExchDbInfo(String exchDbInfo)
    {
        String _oldExchDbInfo = this.exchDbInfo;
        this.exchDbInfo = exchDbInfo;
        firePropertyChange(Fields.EXCH_DB_INFO, _oldExchDbInfo, this.exchDbInfo); 
    }

   /**
    *Gets the value of the 'ExchMbInfo' property.
    */ 
    public String getExchMbInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getExchMbInfo();
        }
        else{
            return exchMbInfo;
        }
    }

   /**
    *Gets the value of the 'ExchMbInfo' property.
    */      
    public String getExchMbInfo()
    {
        if(exchMbInfo == null)
        {
            exchMbInfo = "";
        }
        return exchMbInfo;
    }

   /**
    *Sets the value of the 'ExchMbInfo' property.
    */   
    public void setExchMbInfo(String exchMbInfo)
    {
        String _oldExchMbInfo = this.exchMbInfo;
        this.exchMbInfo = exchMbInfo;
        firePropertyChange(Fields.EXCH_MB_INFO, _oldExchMbInfo, this.exchMbInfo); 
    }

   /**
    *Gets the names of the fields declared in the BKPJOBSTATUSINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SQL_INFO);
        allFields.add(Fields.EXCH_DB_INFO);
        allFields.add(Fields.EXCH_MB_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BKPJOBSTATUSINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SqlInfo);
        fDefList.add(FieldDefs.ExchDbInfo);
        fDefList.add(FieldDefs.ExchMbInfo);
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
                if (id == 3897540)
                    return FieldDefs.ExchDbInfo;
                if (id == 5570460)
                    return FieldDefs.SqlInfo;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 9901659)
                    return FieldDefs.ExchMbInfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6361462;
    }

    public int getTagIdValue() 
    {
        return 19;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 3897540)
                        return this.exchDbInfo;
                if (id == 5570460)
                        return this.sqlInfo;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 9901659)
                        return this.exchMbInfo;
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
                if (id == 3897540)
                {
                    this.exchDbInfo = (String)value;
                    return;
                }
                if (id == 5570460)
                {
                    this.sqlInfo = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 9901659)
                {
                    this.exchMbInfo = (String)value;
                    return;
                }
        }
    }
}
