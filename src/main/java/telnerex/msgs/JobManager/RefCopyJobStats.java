package telnerex.msgs.JobManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RefCopyJobStats Java Class definition</p>
*/

@Id(808330)
@TagId(19)
public class RefCopyJobStats extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SOURCE_SUB_CLIENT_STATS = "sourceSubClientStats";
        String SOURCE_SUB_CLIENT_COUNTERS = "sourceSubClientCounters";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SourceSubClientStats = new BinaryFieldDef(Fields.SOURCE_SUB_CLIENT_STATS, "", "", 327222487, "RefCopySourceSubClientStats", 0, 0, 0, true, false, false, true, 0, 1077807, false, false);
        BinaryFieldDef SourceSubClientCounters = new BinaryFieldDef(Fields.SOURCE_SUB_CLIENT_COUNTERS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1315431, false, false);
    }

    protected List<RefCopySourceSubClientStats>  sourceSubClientStats = null;
    protected String  sourceSubClientCounters = null;

    public RefCopyJobStats()
    {
    }

   /**
    *Gets the value of the 'SourceSubClientStats' property.
    */ 
    public List<RefCopySourceSubClientStats> getSourceSubClientStats(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceSubClientStats();
        }
        else{
            return sourceSubClientStats;
        }
    }

   /**
    *Gets the value of the 'SourceSubClientStats' property.
    */      
    public List<RefCopySourceSubClientStats> getSourceSubClientStats()
    {
        if(sourceSubClientStats == null)
        {
            sourceSubClientStats = new ArrayList<RefCopySourceSubClientStats>();
        }
        return sourceSubClientStats;
    }

   /**
    *Sets the value of the 'SourceSubClientStats' property.
    */   
    public void setSourceSubClientStats(List<RefCopySourceSubClientStats> sourceSubClientStats)
    {
List<RefCopySourceSubClientStats> _oldSourceSubClientStats = this.sourceSubClientStats;
        this.sourceSubClientStats = sourceSubClientStats;
        firePropertyChange(Fields.SOURCE_SUB_CLIENT_STATS, _oldSourceSubClientStats, this.sourceSubClientStats); 
    }

   /**
    *Gets the value of the 'SourceSubClientCounters' property.
    */ 
    public String getSourceSubClientCounters(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceSubClientCounters();
        }
        else{
            return sourceSubClientCounters;
        }
    }

   /**
    *Gets the value of the 'SourceSubClientCounters' property.
    */      
    public String getSourceSubClientCounters()
    {
        if(sourceSubClientCounters == null)
        {
            sourceSubClientCounters = "";
        }
        return sourceSubClientCounters;
    }

   /**
    *Sets the value of the 'SourceSubClientCounters' property.
    */   
    public void setSourceSubClientCounters(String sourceSubClientCounters)
    {
        String _oldSourceSubClientCounters = this.sourceSubClientCounters;
        this.sourceSubClientCounters = sourceSubClientCounters;
        firePropertyChange(Fields.SOURCE_SUB_CLIENT_COUNTERS, _oldSourceSubClientCounters, this.sourceSubClientCounters); 
    }

   /**
    *Gets the names of the fields declared in the REFCOPYJOBSTATS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SOURCE_SUB_CLIENT_STATS);
        allFields.add(Fields.SOURCE_SUB_CLIENT_COUNTERS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the REFCOPYJOBSTATS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SourceSubClientStats);
        fDefList.add(FieldDefs.SourceSubClientCounters);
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
                if (id == 1315431)
                    return FieldDefs.SourceSubClientCounters;
            case 7:
                if (id == 1077807)
                    return FieldDefs.SourceSubClientStats;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 808330;
    }

    public int getTagIdValue() 
    {
        return 19;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 1315431)
                        return this.sourceSubClientCounters;
            case 7:
                if (id == 1077807)
                        return this.sourceSubClientStats;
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
            case 1:
                if (id == 1315431)
                {
                    this.sourceSubClientCounters = (String)value;
                    return;
                }
            case 7:
                if (id == 1077807)
                {
                    this.sourceSubClientStats = (List)value;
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
