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
* <p>Description: RestoreJobStatusInfo Java Class definition</p>
*/

@Id(898959)
@TagId(19)
public class RestoreJobStatusInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SQL_INFO = "sqlInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SqlInfo = new BinaryFieldDef(Fields.SQL_INFO, "", "", 321862891, "SQLRestoreJobInfo", 0, 0, 0, false, false, false, true, 0, 5570460, false, false);
    }

    protected SQLRestoreJobInfo  sqlInfo = null;

    public RestoreJobStatusInfo()
    {
    }

   /**
    *Gets the value of the 'SqlInfo' property.
    */ 
    public SQLRestoreJobInfo getSqlInfo(boolean checkNull)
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
    public SQLRestoreJobInfo getSqlInfo()
    {
        if(sqlInfo == null)
        {
            sqlInfo = new SQLRestoreJobInfo();
        }
        return sqlInfo;
    }

   /**
    *Sets the value of the 'SqlInfo' property.
    */   
    public void setSqlInfo(SQLRestoreJobInfo sqlInfo)
    {
        SQLRestoreJobInfo _oldSqlInfo = this.sqlInfo;
        this.sqlInfo = sqlInfo;
        firePropertyChange(Fields.SQL_INFO, _oldSqlInfo, this.sqlInfo); 
    }

   /**
    *Gets the names of the fields declared in the RESTOREJOBSTATUSINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SQL_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RESTOREJOBSTATUSINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SqlInfo);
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
                if (id == 5570460)
                    return FieldDefs.SqlInfo;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 898959;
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
                if (id == 5570460)
                        return this.sqlInfo;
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
            case 0:
                if (id == 5570460)
                {
                    this.sqlInfo = (SQLRestoreJobInfo)value;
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
