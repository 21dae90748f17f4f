package telnerex.msgs.CVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CustomQueryDetailsForAlert Java Class definition</p>
*/

@Id(2672062)
@TagId(96)
public class CustomQueryDetailsForAlert extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CRITERIA_LISTXML = "criteriaListxml";
        String ADDITIONAL_QUERY_INFO = "additionalQueryInfo";
        String QUERY_ID = "queryId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CriteriaListxml = new BinaryFieldDef(Fields.CRITERIA_LISTXML, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4092506, false, false);
        BinaryFieldDef AdditionalQueryInfo = new BinaryFieldDef(Fields.ADDITIONAL_QUERY_INFO, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10531119, false, false);
        BinaryFieldDef QueryId = new BinaryFieldDef(Fields.QUERY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 790531, false, false);
    }

    protected String  criteriaListxml = null;
    protected String  additionalQueryInfo = null;
    protected Integer  queryId = null;

    public CustomQueryDetailsForAlert()
    {
    }

   /**
    *Gets the value of the 'CriteriaListxml' property.
    */ 
    public String getCriteriaListxml(boolean checkNull)
    {
        if(checkNull)
        {
            return getCriteriaListxml();
        }
        else{
            return criteriaListxml;
        }
    }

   /**
    *Gets the value of the 'CriteriaListxml' property.
    */      
    public String getCriteriaListxml()
    {
        if(criteriaListxml == null)
        {
            criteriaListxml = "";
        }
        return criteriaListxml;
    }

   /**
    *Sets the value of the 'CriteriaListxml' property.
    */   
    public void setCriteriaListxml(String criteriaListxml)
    {
        String _oldCriteriaListxml = this.criteriaListxml;
        this.criteriaListxml = criteriaListxml;
        firePropertyChange(Fields.CRITERIA_LISTXML, _oldCriteriaListxml, this.criteriaListxml); 
    }

   /**
    *Gets the value of the 'AdditionalQueryInfo' property.
    */ 
    public String getAdditionalQueryInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdditionalQueryInfo();
        }
        else{
            return additionalQueryInfo;
        }
    }

   /**
    *Gets the value of the 'AdditionalQueryInfo' property.
    */      
    public String getAdditionalQueryInfo()
    {
        if(additionalQueryInfo == null)
        {
            additionalQueryInfo = "";
        }
        return additionalQueryInfo;
    }

   /**
    *Sets the value of the 'AdditionalQueryInfo' property.
    */   
    public void setAdditionalQueryInfo(String additionalQueryInfo)
    {
        String _oldAdditionalQueryInfo = this.additionalQueryInfo;
        this.additionalQueryInfo = additionalQueryInfo;
        firePropertyChange(Fields.ADDITIONAL_QUERY_INFO, _oldAdditionalQueryInfo, this.additionalQueryInfo); 
    }

   /**
    *Gets the value of the 'QueryId' property.
    */ 
    public Integer getQueryId(boolean checkNull)
    {
        if(checkNull)
        {
            return getQueryId();
        }
        else{
            return queryId;
        }
    }

   /**
    *Gets the value of the 'QueryId' property.
    */      
    public int getQueryId()
    {
        if(queryId == null)
        {
            queryId = 0;
        }
        return queryId;
    }

   /**
    *Sets the value of the 'QueryId' property.
    */   
    public void setQueryId(int queryId)
    {
        Integer _oldQueryId = this.queryId;
        this.queryId = queryId;
        firePropertyChange(Fields.QUERY_ID, _oldQueryId, this.queryId); 
    }

   /**
    *Gets the names of the fields declared in the CUSTOMQUERYDETAILSFORALERT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CRITERIA_LISTXML);
        allFields.add(Fields.ADDITIONAL_QUERY_INFO);
        allFields.add(Fields.QUERY_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CUSTOMQUERYDETAILSFORALERT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CriteriaListxml);
        fDefList.add(FieldDefs.AdditionalQueryInfo);
        fDefList.add(FieldDefs.QueryId);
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
                if (id == 790531)
                    return FieldDefs.QueryId;
            case 6:
                if (id == 4092506)
                    return FieldDefs.CriteriaListxml;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 10531119)
                    return FieldDefs.AdditionalQueryInfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2672062;
    }

    public int getTagIdValue() 
    {
        return 96;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 790531)
                        return this.queryId;
            case 6:
                if (id == 4092506)
                        return this.criteriaListxml;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 10531119)
                        return this.additionalQueryInfo;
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
                if (id == 790531)
                {
                    this.queryId = (Integer)value;
                    return;
                }
            case 6:
                if (id == 4092506)
                {
                    this.criteriaListxml = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 10531119)
                {
                    this.additionalQueryInfo = (String)value;
                    return;
                }
        }
    }
}
