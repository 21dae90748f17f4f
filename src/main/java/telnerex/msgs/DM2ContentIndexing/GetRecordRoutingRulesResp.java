package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetRecordRoutingRulesResp Java Class definition</p>
*/

@Id(8636552)
@TagId(97)
public class GetRecordRoutingRulesResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MOSS_RULES = "mossRules";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MossRules = new BinaryFieldDef(Fields.MOSS_RULES, "", "", 1628825521, "RecordRoutingRule", 0, 0, 0, true, false, false, true, 0, 2752149, false, false);
    }

    protected List<RecordRoutingRule>  mossRules = null;

    public GetRecordRoutingRulesResp()
    {
    }

   /**
    *Gets the value of the 'MossRules' property.
    */ 
    public List<RecordRoutingRule> getMossRules(boolean checkNull)
    {
        if(checkNull)
        {
            return getMossRules();
        }
        else{
            return mossRules;
        }
    }

   /**
    *Gets the value of the 'MossRules' property.
    */      
    public List<RecordRoutingRule> getMossRules()
    {
        if(mossRules == null)
        {
            mossRules = new ArrayList<RecordRoutingRule>();
        }
        return mossRules;
    }

   /**
    *Sets the value of the 'MossRules' property.
    */   
    public void setMossRules(List<RecordRoutingRule> mossRules)
    {
        List<RecordRoutingRule> _oldMossRules = this.mossRules;
        this.mossRules = mossRules;
        firePropertyChange(Fields.MOSS_RULES, _oldMossRules, this.mossRules); 
    }

   /**
    *Gets the names of the fields declared in the GETRECORDROUTINGRULESRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MOSS_RULES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETRECORDROUTINGRULESRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MossRules);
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
                if (id == 2752149)
                    return FieldDefs.MossRules;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8636552;
    }

    public int getTagIdValue() 
    {
        return 97;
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
                if (id == 2752149)
                        return this.mossRules;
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
                if (id == 2752149)
                {
                    this.mossRules = (List)value;
                    return;
                }
        }
    }
}
