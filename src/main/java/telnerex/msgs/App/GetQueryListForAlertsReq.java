package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ExternalQueryEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetQueryListForAlertsReq Java Class definition</p>
*/

@Id(8499918)
@TagId(30)
public class GetQueryListForAlertsReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LIST_OPTIONS = "listOptions";
        String QUERY_ID = "queryId";
        String EXTERNAL_QUERY_ENTITY = "externalQueryEntity";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ListOptions = new BinaryFieldDef(Fields.LIST_OPTIONS, "", "", 512346112, "ListOptions", 0, 0, 0, false, false, false, true, 0, 2105376, false, false);
        BinaryFieldDef QueryId = new BinaryFieldDef(Fields.QUERY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, true, false, false, false, 0, 790531, false, false);
        BinaryFieldDef ExternalQueryEntity = new BinaryFieldDef(Fields.EXTERNAL_QUERY_ENTITY, "", "", 309625312, "ExternalQueryEntity", 0, 0, 0, false, false, false, true, 0, 12630528, false, false);
    }

    protected ListOptions  listOptions = null;
    protected List<Integer>  queryId = null;
    protected ExternalQueryEntity  externalQueryEntity = null;

    public GetQueryListForAlertsReq()
    {
    }

   /**
    *Gets the value of the 'ListOptions' property.
    */ 
    public ListOptions getListOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getListOptions();
        }
        else{
            return listOptions;
        }
    }

   /**
    *Gets the value of the 'ListOptions' property.
    */      
    public ListOptions getListOptions()
    {
        if(listOptions == null)
        {
            listOptions = new ListOptions();
        }
        return listOptions;
    }

   /**
    *Sets the value of the 'ListOptions' property.
    */   
    public void setListOptions(ListOptions listOptions)
    {
ListOptions _oldListOptions = this.listOptions;
        this.listOptions = listOptions;
        firePropertyChange(Fields.LIST_OPTIONS, _oldListOptions, this.listOptions); 
    }

   /**
    *Gets the value of the 'QueryId' property.
    */ 
    public List<Integer> getQueryId(boolean checkNull)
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
    public List<Integer> getQueryId()
    {
        if(queryId == null)
        {
            queryId = new ArrayList<Integer>();
        }
        return queryId;
    }

   /**
    *Sets the value of the 'QueryId' property.
    */   
    public void setQueryId(List<Integer> queryId)
    {
        List<Integer> _oldQueryId = this.queryId;
        this.queryId = queryId;
        firePropertyChange(Fields.QUERY_ID, _oldQueryId, this.queryId); 
    }

   /**
    *Gets the value of the 'ExternalQueryEntity' property.
    */ 
    public ExternalQueryEntity getExternalQueryEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getExternalQueryEntity();
        }
        else{
            return externalQueryEntity;
        }
    }

   /**
    *Gets the value of the 'ExternalQueryEntity' property.
    */      
    public ExternalQueryEntity getExternalQueryEntity()
    {
        if(externalQueryEntity == null)
        {
            externalQueryEntity = new ExternalQueryEntity();
        }
        return externalQueryEntity;
    }

   /**
    *Sets the value of the 'ExternalQueryEntity' property.
    */   
    public void setExternalQueryEntity(ExternalQueryEntity externalQueryEntity)
    {
        ExternalQueryEntity _oldExternalQueryEntity = this.externalQueryEntity;
        this.externalQueryEntity = externalQueryEntity;
        firePropertyChange(Fields.EXTERNAL_QUERY_ENTITY, _oldExternalQueryEntity, this.externalQueryEntity); 
    }

   /**
    *Gets the names of the fields declared in the GETQUERYLISTFORALERTSREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LIST_OPTIONS);
        allFields.add(Fields.QUERY_ID);
        allFields.add(Fields.EXTERNAL_QUERY_ENTITY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETQUERYLISTFORALERTSREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ListOptions);
        fDefList.add(FieldDefs.QueryId);
        fDefList.add(FieldDefs.ExternalQueryEntity);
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
                if (id == 2105376)
                    return FieldDefs.ListOptions;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 12630528)
                    return FieldDefs.ExternalQueryEntity;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8499918;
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
                if (id == 790531)
                        return this.queryId;
            case 6:
                if (id == 2105376)
                        return this.listOptions;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 12630528)
                        return this.externalQueryEntity;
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
                    this.queryId = (List)value;
                    return;
                }
            case 6:
                if (id == 2105376)
                {
                    this.listOptions = (ListOptions)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 12630528)
                {
                    this.externalQueryEntity = (ExternalQueryEntity)value;
                    return;
                }
        }
    }
}
