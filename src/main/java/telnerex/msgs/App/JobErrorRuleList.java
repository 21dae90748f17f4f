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
* <p>Description: JobErrorRuleList Java Class definition</p>
*/

@Id(2236229)
@TagId(30)
public class JobErrorRuleList extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IDA_RULE_LIST = "idaRuleList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IdaRuleList = new BinaryFieldDef(Fields.IDA_RULE_LIST, "", "", 508012193, "IdaLevelJobErrorDecisionRule", 0, 0, 0, true, false, false, true, 0, 12833408, false, false);
    }

    protected List<IdaLevelJobErrorDecisionRule>  idaRuleList = null;

    public JobErrorRuleList()
    {
    }

   /**
    *Gets the value of the 'IdaRuleList' property.
    */ 
    public List<IdaLevelJobErrorDecisionRule> getIdaRuleList(boolean checkNull)
    {
        if(checkNull)
        {
            return getIdaRuleList();
        }
        else{
            return idaRuleList;
        }
    }

   /**
    *Gets the value of the 'IdaRuleList' property.
    */      
    public List<IdaLevelJobErrorDecisionRule> getIdaRuleList()
    {
        if(idaRuleList == null)
        {
            idaRuleList = new ArrayList<IdaLevelJobErrorDecisionRule>();
        }
        return idaRuleList;
    }

   /**
    *Sets the value of the 'IdaRuleList' property.
    */   
    public void setIdaRuleList(List<IdaLevelJobErrorDecisionRule> idaRuleList)
    {
        List<IdaLevelJobErrorDecisionRule> _oldIdaRuleList = this.idaRuleList;
        this.idaRuleList = idaRuleList;
        firePropertyChange(Fields.IDA_RULE_LIST, _oldIdaRuleList, this.idaRuleList); 
    }

   /**
    *Gets the names of the fields declared in the JOBERRORRULELIST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IDA_RULE_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the JOBERRORRULELIST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IdaRuleList);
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
            case 8:
                if (id == 12833408)
                    return FieldDefs.IdaRuleList;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2236229;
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
            case 8:
                if (id == 12833408)
                        return this.idaRuleList;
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
            case 8:
                if (id == 12833408)
                {
                    this.idaRuleList = (List<IdaLevelJobErrorDecisionRule>)value;
                    return;
                }
        }
    }
}
