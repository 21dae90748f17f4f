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
* <p>Description: StatsStringParameter Java Class definition</p>
*/

@Id(879641)
@TagId(121)
public class StatsStringParameter extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String STATISTICS = "statistics";
        String NAME = "name";
        String DISPLAY_NAME = "displayName";
        String STATS_GROUP = "statsGroup";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Statistics = new BinaryFieldDef(Fields.STATISTICS, "", "", 2043139199, "Stats", 0, 0, 0, false, false, false, true, 0, 6074659, false, false);
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
        BinaryFieldDef DisplayName = new BinaryFieldDef(Fields.DISPLAY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2872941, false, false);
        BinaryFieldDef StatsGroup = new BinaryFieldDef(Fields.STATS_GROUP, "", "", 2043816256, "StatsGroup", 0, 0, 0, true, false, false, true, 0, 19744, false, false);
    }

    protected Stats  statistics = null;
    protected String  name = null;
    protected String  displayName = null;
    protected List<StatsGroup>  statsGroup = null;

    public StatsStringParameter()
    {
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
    *Gets the value of the 'Name' property.
    */ 
    public String getName(boolean checkNull)
    {
        if(checkNull)
        {
            return getName();
        }
        else{
            return name;
        }
    }

   /**
    *Gets the value of the 'Name' property.
    */      
    public String getName()
    {
        if(name == null)
        {
            name = "";
        }
        return name;
    }

   /**
    *Sets the value of the 'Name' property.
    */   
    public void setName(String name)
    {
        String _oldName = this.name;
        this.name = name;
        firePropertyChange(Fields.NAME, _oldName, this.name); 
    }

   /**
    *Gets the value of the 'DisplayName' property.
    */ 
    public String getDisplayName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisplayName();
        }
        else{
            return displayName;
        }
    }

   /**
    *Gets the value of the 'DisplayName' property.
    */      
    public String getDisplayName()
    {
        if(displayName == null)
        {
            displayName = "";
        }
        return displayName;
    }

   /**
    *Sets the value of the 'DisplayName' property.
    */   
    public void setDisplayName(String displayName)
    {
        String _oldDisplayName = this.displayName;
        this.displayName = displayName;
        firePropertyChange(Fields.DISPLAY_NAME, _oldDisplayName, this.displayName); 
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
    *Gets the names of the fields declared in the STATSSTRINGPARAMETER class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.STATISTICS);
        allFields.add(Fields.NAME);
        allFields.add(Fields.DISPLAY_NAME);
        allFields.add(Fields.STATS_GROUP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the STATSSTRINGPARAMETER object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Statistics);
        fDefList.add(FieldDefs.Name);
        fDefList.add(FieldDefs.DisplayName);
        fDefList.add(FieldDefs.StatsGroup);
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
                if (id == 2872941)
                    return FieldDefs.DisplayName;
            case 4:
                if (id == 19744)
                    return FieldDefs.StatsGroup;
            case 7:
                if (id == 3373707)
                    return FieldDefs.Name;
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
        return 879641;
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
                if (id == 2872941)
                        return this.displayName;
            case 4:
                if (id == 19744)
                        return this.statsGroup;
            case 7:
                if (id == 3373707)
                        return this.name;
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
                if (id == 2872941)
                {
                    this.displayName = (String)value;
                    return;
                }
            case 4:
                if (id == 19744)
                {
                    this.statsGroup = (List)value;
                    return;
                }
            case 7:
                if (id == 3373707)
                {
                    this.name = (String)value;
                    return;
                }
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
