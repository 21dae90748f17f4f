package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: StatsRangeParameter Java Class definition</p>
*/

@Id(5375307)
@TagId(121)
public class StatsRangeParameter extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String START = "start";
        String END = "end";
        String STATS_GROUP = "statsGroup";
        String STATISTICS = "statistics";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Start = new BinaryFieldDef(Fields.START, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9094242, false, false);
        BinaryFieldDef End = new BinaryFieldDef(Fields.END, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 100571, false, false);
        BinaryFieldDef StatsGroup = new BinaryFieldDef(Fields.STATS_GROUP, "", "", 2043816256, "StatsGroup", 0, 0, 0, true, false, false, true, 0, 19744, false, false);
        BinaryFieldDef Statistics = new BinaryFieldDef(Fields.STATISTICS, "", "", 2043139199, "Stats", 0, 0, 0, false, false, false, true, 0, 6074659, false, false);
    }

    protected Boolean  start = null;
    protected Boolean  end = null;
    protected List<StatsGroup>  statsGroup = null;
    protected Stats  statistics = null;

    public StatsRangeParameter()
    {
    }

   /**
    *Gets the value of the 'Start' property.
    */ 
    public Boolean getStart(boolean checkNull)
    {
        if(checkNull)
        {
            return getStart();
        }
        else{
            return start;
        }
    }

   /**
    *Gets the value of the 'Start' property.
    */      
    public boolean getStart()
    {
        if(start == null)
        {
            start = false;
        }
        return start;
    }

   /**
    *Sets the value of the 'Start' property.
    */   
    public void setStart(boolean start)
    {
        Boolean _oldStart = this.start;
        this.start = start;
        firePropertyChange(Fields.START, _oldStart, this.start); 
    }

   /**
    *Gets the value of the 'End' property.
    */ 
    public Boolean getEnd(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnd();
        }
        else{
            return end;
        }
    }

   /**
    *Gets the value of the 'End' property.
    */      
    public boolean getEnd()
    {
        if(end == null)
        {
            end = false;
        }
        return end;
    }

   /**
    *Sets the value of the 'End' property.
    */   
    public void setEnd(boolean end)
    {
        Boolean _oldEnd = this.end;
        this.end = end;
        firePropertyChange(Fields.END, _oldEnd, this.end); 
    }

   /**
    *Gets the value of the 'StatsGroup' property.
    */ 
    public List<StatsGroup> getStatsGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getStatsGroup();
        }
        else{
            return statsGroup;
        }
    }

   /**
    *Gets the value of the 'StatsGroup' property.
    */      
    public List<StatsGroup> getStatsGroup()
    {
        if(statsGroup == null)
        {
            statsGroup = new ArrayList<StatsGroup>();
        }
        return statsGroup;
    }

   /**
    *Sets the value of the 'StatsGroup' property.
    */   
    public void setStatsGroup(List<StatsGroup> statsGroup)
    {
        List<StatsGroup> _oldStatsGroup = this.statsGroup;
        this.statsGroup = statsGroup;
        firePropertyChange(Fields.STATS_GROUP, _oldStatsGroup, this.statsGroup); 
    }

   /**
    *Gets the value of the 'Statistics' property.
    */ 
    public Stats getStatistics(boolean checkNull)
    {
        if(checkNull)
        {
            return getStatistics();
        }
        else{
            return statistics;
        }
    }

   /**
    *Gets the value of the 'Statistics' property.
    */      
    public Stats getStatistics()
    {
        if(statistics == null)
        {
            statistics = new Stats();
        }
        return statistics;
    }

   /**
    *Sets the value of the 'Statistics' property.
    */   
    public void setStatistics(Stats statistics)
    {
        Stats _oldStatistics = this.statistics;
        this.statistics = statistics;
        firePropertyChange(Fields.STATISTICS, _oldStatistics, this.statistics); 
    }

   /**
    *Gets the names of the fields declared in the STATSRANGEPARAMETER class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.START);
        allFields.add(Fields.END);
        allFields.add(Fields.STATS_GROUP);
        allFields.add(Fields.STATISTICS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the STATSRANGEPARAMETER object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Start);
        fDefList.add(FieldDefs.End);
        fDefList.add(FieldDefs.StatsGroup);
        fDefList.add(FieldDefs.Statistics);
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
                if (id == 100571)
                    return FieldDefs.End;
            case 2:
                if (id == 9094242)
                    return FieldDefs.Start;
            case 4:
                if (id == 19744)
                    return FieldDefs.StatsGroup;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 6074659)
                    return FieldDefs.Statistics;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5375307;
    }

    public int getTagIdValue() 
    {
        return 121;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 100571)
                        return this.end;
            case 2:
                if (id == 9094242)
                        return this.start;
            case 4:
                if (id == 19744)
                        return this.statsGroup;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 6074659)
                        return this.statistics;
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
                if (id == 100571)
                {
                    this.end = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 9094242)
                {
                    this.start = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 19744)
                {
                    this.statsGroup = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 6074659)
                {
                    this.statistics = (Stats)value;
                    return;
                }
        }
    }
}
