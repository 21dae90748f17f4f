package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RPAppData Java Class definition</p>
*/

@Id(2625869)
@TagId(22)
public class RPAppData extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SQL_APP_DATA = "sqlAppData";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SqlAppData = new BinaryFieldDef(Fields.SQL_APP_DATA, "", "", 378057918, "SQLRecoveryPointAppData", 0, 0, 0, false, false, false, true, 0, 1063869, false, false);
    }

    protected SQLRecoveryPointAppData  sqlAppData = null;

    public RPAppData()
    {
    }

   /**
    *Gets the value of the 'SqlAppData' property.
    */ 
    public SQLRecoveryPointAppData getSqlAppData(boolean checkNull)
    {
        if(checkNull)
        {
            return getSqlAppData();
        }
        else{
            return sqlAppData;
        }
    }

   /**
    *Gets the value of the 'SqlAppData' property.
    */      
    public SQLRecoveryPointAppData getSqlAppData()
    {
        if(sqlAppData == null)
        {
            sqlAppData = new SQLRecoveryPointAppData();
        }
        return sqlAppData;
    }

   /**
    *Sets the value of the 'SqlAppData' property.
    */   
    public void setSqlAppData(SQLRecoveryPointAppData sqlAppData)
    {
        SQLRecoveryPointAppData _oldSqlAppData = this.sqlAppData;
        this.sqlAppData = sqlAppData;
        firePropertyChange(Fields.SQL_APP_DATA, _oldSqlAppData, this.sqlAppData); 
    }

   /**
    *Gets the names of the fields declared in the RPAPPDATA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SQL_APP_DATA);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RPAPPDATA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SqlAppData);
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
            case 9:
                if (id == 1063869)
                    return FieldDefs.SqlAppData;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2625869;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 1063869)
                        return this.sqlAppData;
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
            case 9:
                if (id == 1063869)
                {
                    this.sqlAppData = (SQLRecoveryPointAppData)value;
                    return;
                }
        }
    }
}
