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
* <p>Description: CloudAppCategoryQuery Java Class definition</p>
*/

@Id(5453310)
@TagId(22)
public class CloudAppCategoryQuery extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CONDITIONS = "conditions";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Conditions = new BinaryFieldDef(Fields.CONDITIONS, "", "", 373259309, "CloudAppFieldCondition", 0, 0, 0, true, false, false, true, 0, 8664760, false, false);
    }

    protected List<CloudAppFieldCondition>  conditions = null;

    public CloudAppCategoryQuery()
    {
    }

   /**
    *Gets the value of the 'Conditions' property.
    */ 
    public List<CloudAppFieldCondition> getConditions(boolean checkNull)
    {
        if(checkNull)
        {
            return getConditions();
        }
        else{
            return conditions;
        }
    }

   /**
    *Gets the value of the 'Conditions' property.
    */      
    public List<CloudAppFieldCondition> getConditions()
    {
        if(conditions == null)
        {
            conditions = new ArrayList<CloudAppFieldCondition>();
        }
        return conditions;
    }

   /**
    *Sets the value of the 'Conditions' property.
    */   
    public void setConditions(List<CloudAppFieldCondition> conditions)
    {
        List<CloudAppFieldCondition> _oldConditions = this.conditions;
        this.conditions = conditions;
        firePropertyChange(Fields.CONDITIONS, _oldConditions, this.conditions); 
    }

   /**
    *Gets the names of the fields declared in the CLOUDAPPCATEGORYQUERY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CONDITIONS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLOUDAPPCATEGORYQUERY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Conditions);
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
                if (id == 8664760)
                    return FieldDefs.Conditions;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5453310;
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
            case 0:
                if (id == 8664760)
                        return this.conditions;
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
                if (id == 8664760)
                {
                    this.conditions = (List)value;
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
