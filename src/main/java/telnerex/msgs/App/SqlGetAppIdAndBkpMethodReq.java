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
* <p>Description: SqlGetAppIdAndBkpMethodReq Java Class definition</p>
*/

@Id(5998105)
@TagId(30)
public class SqlGetAppIdAndBkpMethodReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LOG_ID = "logId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef LogId = new BinaryFieldDef(Fields.LOG_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2485119, false, false);
    }

    protected Integer  logId = null;

    public SqlGetAppIdAndBkpMethodReq()
    {
    }

   /**
    *Gets the value of the 'LogId' property.
    */ 
    public Integer getLogId(boolean checkNull)
    {
        if(checkNull)
        {
            return getLogId();
        }
        else{
            return logId;
        }
    }

   /**
    *Gets the value of the 'LogId' property.
    */      
    public int getLogId()
    {
        if(logId == null)
        {
            logId = 0;
        }
        return logId;
    }

   /**
    *Sets the value of the 'LogId' property.
    */   
    public void setLogId(int logId)
    {
        Integer _oldLogId = this.logId;
        this.logId = logId;
        firePropertyChange(Fields.LOG_ID, _oldLogId, this.logId); 
    }

   /**
    *Gets the names of the fields declared in the SQLGETAPPIDANDBKPMETHODREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LOG_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SQLGETAPPIDANDBKPMETHODREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.LogId);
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
                if (id == 2485119)
                    return FieldDefs.LogId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5998105;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 2485119)
                        return this.logId;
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
                if (id == 2485119)
                {
                    this.logId = (Integer)value;
                    return;
                }
        }
    }
}
