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
* <p>Description: ExchMbJobInfo Java Class definition</p>
*/

@Id(2412830)
@TagId(19)
public class ExchMbJobInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SOURCE_MAILBOX_STATS = "sourceMailboxStats";
        String SOURCE_MAILBOX_COUNTERS = "sourceMailboxCounters";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SourceMailboxStats = new BinaryFieldDef(Fields.SOURCE_MAILBOX_STATS, "", "", 333784214, "ExchMbStatusTab", 0, 0, 0, true, false, false, true, 0, 11470854, false, false);
        BinaryFieldDef SourceMailboxCounters = new BinaryFieldDef(Fields.SOURCE_MAILBOX_COUNTERS, "", "", 330590480, "SourceMailboxCounters", 0, 0, 0, false, false, false, true, 0, 13834544, false, false);
    }

    protected List<ExchMbStatusTab>  sourceMailboxStats = null;
    protected SourceMailboxCounters  sourceMailboxCounters = null;

    public ExchMbJobInfo()
    {
    }

   /**
    *Gets the value of the 'SourceMailboxStats' property.
    */ 
    public List<ExchMbStatusTab> getSourceMailboxStats(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceMailboxStats();
        }
        else{
            return sourceMailboxStats;
        }
    }

   /**
    *Gets the value of the 'SourceMailboxStats' property.
    */      
    public List<ExchMbStatusTab> getSourceMailboxStats()
    {
        if(sourceMailboxStats == null)
        {
            sourceMailboxStats = new ArrayList<ExchMbStatusTab>();
        }
        return sourceMailboxStats;
    }

   /**
    *Sets the value of the 'SourceMailboxStats' property.
    */   
    public void setSourceMailboxStats(List<ExchMbStatusTab> sourceMailboxStats)
    {
List<ExchMbStatusTab> _oldSourceMailboxStats = this.sourceMailboxStats;
        this.sourceMailboxStats = sourceMailboxStats;
        firePropertyChange(Fields.SOURCE_MAILBOX_STATS, _oldSourceMailboxStats, this.sourceMailboxStats); 
    }

   /**
    *Gets the value of the 'SourceMailboxCounters' property.
    */ 
    public SourceMailboxCounters getSourceMailboxCounters(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceMailboxCounters();
        }
        else{
            return sourceMailboxCounters;
        }
    }

   /**
    *Gets the value of the 'SourceMailboxCounters' property.
    */      
    public SourceMailboxCounters getSourceMailboxCounters()
    {
        if(sourceMailboxCounters == null)
        {
            sourceMailboxCounters = new SourceMailboxCounters();
        }
        return sourceMailboxCounters;
    }

   /**
    *Sets the value of the 'SourceMailboxCounters' property.
    */   
    public void setSourceMailboxCounters(SourceMailboxCounters sourceMailboxCounters)
    {
SourceMailboxCounters _oldSourceMailboxCounters = this.sourceMailboxCounters;
        this.sourceMailboxCounters = sourceMailboxCounters;
        firePropertyChange(Fields.SOURCE_MAILBOX_COUNTERS, _oldSourceMailboxCounters, this.sourceMailboxCounters); 
    }

   /**
    *Gets the names of the fields declared in the EXCHMBJOBINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SOURCE_MAILBOX_STATS);
        allFields.add(Fields.SOURCE_MAILBOX_COUNTERS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EXCHMBJOBINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SourceMailboxStats);
        fDefList.add(FieldDefs.SourceMailboxCounters);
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
            case 4:
                if (id == 11470854)
                    return FieldDefs.SourceMailboxStats;
                if (id == 13834544)
                    return FieldDefs.SourceMailboxCounters;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2412830;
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
            case 4:
                if (id == 11470854)
                        return this.sourceMailboxStats;
                if (id == 13834544)
                        return this.sourceMailboxCounters;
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
            case 4:
                if (id == 11470854)
                {
                    this.sourceMailboxStats = (List)value;
                    return;
                }
                if (id == 13834544)
                {
                    this.sourceMailboxCounters = (SourceMailboxCounters)value;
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
