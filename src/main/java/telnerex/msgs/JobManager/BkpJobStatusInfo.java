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
        BinaryFieldDef SqlInfo = new BinaryFieldDef(Fields.SQL_INFO, "", "", 332334205, "SQLJobInfo", 0, 0, 0, false, false, false, true, 0, 5570460, false, false);
        BinaryFieldDef ExchDbInfo = new BinaryFieldDef(Fields.EXCH_DB_INFO, "", "", 331147797, "ExchDbJobInfo", 0, 0, 0, false, false, false, true, 0, 3897540, false, false);
        BinaryFieldDef ExchMbInfo = new BinaryFieldDef(Fields.EXCH_MB_INFO, "", "", 321179934, "ExchMbJobInfo", 0, 0, 0, false, false, false, true, 0, 9901659, false, false);
    }
    protected SQLJobInfo  sqlInfo = null;
    protected ExchDbJobInfo  exchDbInfo = null;
    protected ExchMbJobInfo  exchMbInfo = null;


    public BkpJobStatusInfo()
    {
    }

   /**
    *Gets the value of the 'SqlInfo' property.
    */ 
    public SQLJobInfo getSqlInfo(boolean checkNull)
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
    public SQLJobInfo getSqlInfo()
    {
        if(sqlInfo == null)
        {
            sqlInfo = new SQLJobInfo();
        }
        return sqlInfo;
    }

   /**
    *Sets the value of the 'SqlInfo' property.
    */   
    public void setSqlInfo(SQLJobInfo sqlInfo)
    {
SQLJobInfo _oldSqlInfo = this.sqlInfo;
        this.sqlInfo = sqlInfo;
        firePropertyChange(Fields.SQL_INFO, _oldSqlInfo, this.sqlInfo); 
    }

   /**
    *Gets the value of the 'ExchDbInfo' property.
    */ 
    public ExchDbJobInfo getExchDbInfo(boolean checkNull)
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
    public ExchDbJobInfo getExchDbInfo()
    {
        if(exchDbInfo == null)
        {
            exchDbInfo = new ExchDbJobInfo();
        }
        return exchDbInfo;
    }

   /**
    *Sets the value of the 'ExchDbInfo' property.
    */   
    public void setExchDbInfo(ExchDbJobInfo exchDbInfo)
    {
ExchDbJobInfo _oldExchDbInfo = this.exchDbInfo;
        this.exchDbInfo = exchDbInfo;
        firePropertyChange(Fields.EXCH_DB_INFO, _oldExchDbInfo, this.exchDbInfo); 
    }

   /**
    *Gets the value of the 'ExchMbInfo' property.
    */ 
    public ExchMbJobInfo getExchMbInfo(boolean checkNull)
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
    public ExchMbJobInfo getExchMbInfo()
    {
        if(exchMbInfo == null)
        {
            exchMbInfo = new ExchMbJobInfo();
        }
        return exchMbInfo;
    }

   /**
    *Sets the value of the 'ExchMbInfo' property.
    */   
    public void setExchMbInfo(ExchMbJobInfo exchMbInfo)
    {
ExchMbJobInfo _oldExchMbInfo = this.exchMbInfo;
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
                    this.exchDbInfo = (ExchDbJobInfo)value;
                    return;
                }
                if (id == 5570460)
                {
                    this.sqlInfo = (SQLJobInfo)value;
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
                    this.exchMbInfo = (ExchMbJobInfo)value;
                    return;
                }
        }
    }
}
