package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MMSMArrayReplicaPairResp Java Class definition</p>
*/

@Id(6355491)
@TagId(50)
public class MMSMArrayReplicaPairResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String REPL_PAIR_LIST = "replPairList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ReplPairList = new BinaryFieldDef(Fields.REPL_PAIR_LIST, "", "", 846543795, "MMSMArrayReplicaPair", 0, 0, 0, true, false, false, true, 0, 8940327, false, false);
    }

    protected List<MMSMArrayReplicaPair>  replPairList = null;

    public MMSMArrayReplicaPairResp()
    {
    }

   /**
    *Gets the value of the 'ReplPairList' property.
    */ 
    public List<MMSMArrayReplicaPair> getReplPairList(boolean checkNull)
    {
        if(checkNull)
        {
            return getReplPairList();
        }
        else{
            return replPairList;
        }
    }

   /**
    *Gets the value of the 'ReplPairList' property.
    */      
    public List<MMSMArrayReplicaPair> getReplPairList()
    {
        if(replPairList == null)
        {
            replPairList = new ArrayList<MMSMArrayReplicaPair>();
        }
        return replPairList;
    }

   /**
    *Sets the value of the 'ReplPairList' property.
    */   
    public void setReplPairList(List<MMSMArrayReplicaPair> replPairList)
    {
        List<MMSMArrayReplicaPair> _oldReplPairList = this.replPairList;
        this.replPairList = replPairList;
        firePropertyChange(Fields.REPL_PAIR_LIST, _oldReplPairList, this.replPairList); 
    }

   /**
    *Gets the names of the fields declared in the MMSMARRAYREPLICAPAIRRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.REPL_PAIR_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MMSMARRAYREPLICAPAIRRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ReplPairList);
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
                if (id == 8940327)
                    return FieldDefs.ReplPairList;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6355491;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 7:
                if (id == 8940327)
                        return this.replPairList;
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
            case 7:
                if (id == 8940327)
                {
                    this.replPairList = (List)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
