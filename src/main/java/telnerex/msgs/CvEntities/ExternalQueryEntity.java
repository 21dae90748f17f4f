package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ExternalQueryEntity Java Class definition</p>
*/

@Id(7635424)
@TagId(18)
public class ExternalQueryEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String QUERY_TYPE = "queryType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef QueryType = new BinaryFieldDef(Fields.QUERY_TYPE, "", "", 307434385, "CustomQueryType", 0, 0, 0, false, true, false, false, 0, 5077026, false, false);
    }

    protected CustomQueryType  queryType = null;

    public ExternalQueryEntity()
    {
    }

   /**
    *Gets the value of the 'QueryType' property.
    */ 
    public CustomQueryType getQueryType(boolean checkNull)
    {
        if(checkNull)
        {
            return getQueryType();
        }
        else{
            return queryType;
        }
    }

   /**
    *Gets the value of the 'QueryType' property.
    */      
    public CustomQueryType getQueryType()
    {
        return queryType;
    }

   /**
    *Sets the value of the 'QueryType' property.
    */   
    public void setQueryType(CustomQueryType queryType)
    {
        CustomQueryType _oldQueryType = this.queryType;
        this.queryType = queryType;
        firePropertyChange(Fields.QUERY_TYPE, _oldQueryType, this.queryType); 
    }

   /**
    *Gets the names of the fields declared in the EXTERNALQUERYENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.QUERY_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EXTERNALQUERYENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.QueryType);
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
            case 6:
                if (id == 5077026)
                    return FieldDefs.QueryType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7635424;
    }

    public int getTagIdValue() 
    {
        return 18;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 6:
                if (id == 5077026)
                        return this.queryType;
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
            case 6:
                if (id == 5077026)
                {
                    this.queryType = (CustomQueryType)value;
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
