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
* <p>Description: GroupItem Java Class definition</p>
*/

@Id(568850)
@TagId(121)
public class GroupItem extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String STATISTICS = "statistics";
        String GROUP_ITEM_NAME = "groupItemName";
        String GROUP_ITEM_DISPLAY_NAME = "groupItemDisplayName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Statistics = new BinaryFieldDef(Fields.STATISTICS, "", "", 2043139199, "Stats", 0, 0, 0, false, false, false, true, 0, 6074659, false, false);
        BinaryFieldDef GroupItemName = new BinaryFieldDef(Fields.GROUP_ITEM_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8721373, false, false);
        BinaryFieldDef GroupItemDisplayName = new BinaryFieldDef(Fields.GROUP_ITEM_DISPLAY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11304155, false, false);
    }

    protected Stats  statistics = null;
    protected String  groupItemName = null;
    protected String  groupItemDisplayName = null;

    public GroupItem()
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
    *Gets the value of the 'GroupItemName' property.
    */ 
    public String getGroupItemName(boolean checkNull)
    {
        if(checkNull)
        {
            return getGroupItemName();
        }
        else{
            return groupItemName;
        }
    }

   /**
    *Gets the value of the 'GroupItemName' property.
    */      
    public String getGroupItemName()
    {
        if(groupItemName == null)
        {
            groupItemName = "";
        }
        return groupItemName;
    }

   /**
    *Sets the value of the 'GroupItemName' property.
    */   
    public void setGroupItemName(String groupItemName)
    {
        String _oldGroupItemName = this.groupItemName;
        this.groupItemName = groupItemName;
        firePropertyChange(Fields.GROUP_ITEM_NAME, _oldGroupItemName, this.groupItemName); 
    }

   /**
    *Gets the value of the 'GroupItemDisplayName' property.
    */ 
    public String getGroupItemDisplayName(boolean checkNull)
    {
        if(checkNull)
        {
            return getGroupItemDisplayName();
        }
        else{
            return groupItemDisplayName;
        }
    }

   /**
    *Gets the value of the 'GroupItemDisplayName' property.
    */      
    public String getGroupItemDisplayName()
    {
        if(groupItemDisplayName == null)
        {
            groupItemDisplayName = "";
        }
        return groupItemDisplayName;
    }

   /**
    *Sets the value of the 'GroupItemDisplayName' property.
    */   
    public void setGroupItemDisplayName(String groupItemDisplayName)
    {
        String _oldGroupItemDisplayName = this.groupItemDisplayName;
        this.groupItemDisplayName = groupItemDisplayName;
        firePropertyChange(Fields.GROUP_ITEM_DISPLAY_NAME, _oldGroupItemDisplayName, this.groupItemDisplayName); 
    }

   /**
    *Gets the names of the fields declared in the GROUPITEM class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.STATISTICS);
        allFields.add(Fields.GROUP_ITEM_NAME);
        allFields.add(Fields.GROUP_ITEM_DISPLAY_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GROUPITEM object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Statistics);
        fDefList.add(FieldDefs.GroupItemName);
        fDefList.add(FieldDefs.GroupItemDisplayName);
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
            case 3:
                if (id == 8721373)
                    return FieldDefs.GroupItemName;
            case 5:
                if (id == 11304155)
                    return FieldDefs.GroupItemDisplayName;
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
        return 568850;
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
            case 3:
                if (id == 8721373)
                        return this.groupItemName;
            case 5:
                if (id == 11304155)
                        return this.groupItemDisplayName;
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
            case 3:
                if (id == 8721373)
                {
                    this.groupItemName = (String)value;
                    return;
                }
            case 5:
                if (id == 11304155)
                {
                    this.groupItemDisplayName = (String)value;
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
