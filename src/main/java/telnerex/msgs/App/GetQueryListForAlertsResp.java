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
* <p>Description: GetQueryListForAlertsResp Java Class definition</p>
*/

@Id(11839392)
@TagId(30)
public class GetQueryListForAlertsResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ERROR_CODE = "errorCode";
        String QUERY_ENTITIES = "queryEntities";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ErrorCode = new BinaryFieldDef(Fields.ERROR_CODE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10268693, false, false);
        BinaryFieldDef QueryEntities = new BinaryFieldDef(Fields.QUERY_ENTITIES, "", "", 517213977, "QueryDetail", 0, 0, 0, true, false, false, true, 0, 14449833, false, false);
    }

    protected String  errorCode = null;
    protected List<QueryDetail>  queryEntities = null;

    public GetQueryListForAlertsResp()
    {
    }

   /**
    *Gets the value of the 'ErrorCode' property.
    */ 
    public String getErrorCode(boolean checkNull)
    {
        if(checkNull)
        {
            return getErrorCode();
        }
        else{
            return errorCode;
        }
    }

   /**
    *Gets the value of the 'ErrorCode' property.
    */      
    public String getErrorCode()
    {
        if(errorCode == null)
        {
            errorCode = "";
        }
        return errorCode;
    }

   /**
    *Sets the value of the 'ErrorCode' property.
    */   
    public void setErrorCode(String errorCode)
    {
        String _oldErrorCode = this.errorCode;
        this.errorCode = errorCode;
        firePropertyChange(Fields.ERROR_CODE, _oldErrorCode, this.errorCode); 
    }

   /**
    *Gets the value of the 'QueryEntities' property.
    */ 
    public List<QueryDetail> getQueryEntities(boolean checkNull)
    {
        if(checkNull)
        {
            return getQueryEntities();
        }
        else{
            return queryEntities;
        }
    }

   /**
    *Gets the value of the 'QueryEntities' property.
    */      
    public List<QueryDetail> getQueryEntities()
    {
        if(queryEntities == null)
        {
            queryEntities = new ArrayList<QueryDetail>();
        }
        return queryEntities;
    }

   /**
    *Sets the value of the 'QueryEntities' property.
    */   
    public void setQueryEntities(List<QueryDetail> queryEntities)
    {
        List<QueryDetail> _oldQueryEntities = this.queryEntities;
        this.queryEntities = queryEntities;
        firePropertyChange(Fields.QUERY_ENTITIES, _oldQueryEntities, this.queryEntities); 
    }

   /**
    *Gets the names of the fields declared in the GETQUERYLISTFORALERTSRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ERROR_CODE);
        allFields.add(Fields.QUERY_ENTITIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETQUERYLISTFORALERTSRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ErrorCode);
        fDefList.add(FieldDefs.QueryEntities);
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
                if (id == 10268693)
                    return FieldDefs.ErrorCode;
                if (id == 14449833)
                    return FieldDefs.QueryEntities;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11839392;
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
            case 3:
                if (id == 10268693)
                        return this.errorCode;
                if (id == 14449833)
                        return this.queryEntities;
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
                if (id == 10268693)
                {
                    this.errorCode = (String)value;
                    return;
                }
                if (id == 14449833)
                {
                    this.queryEntities = (List)value;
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
