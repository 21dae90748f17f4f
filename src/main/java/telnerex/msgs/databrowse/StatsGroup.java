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
* <p>Description: StatsGroup Java Class definition</p>
*/

@Id(13773120)
@TagId(121)
public class StatsGroup extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COUNT = "count";
        String OFFSET = "offset";
        String GROUP_NAME = "groupName";
        String GROUP_ITEM = "groupItem";
        String MIN_COUNT_STATS = "minCountStats";
        String TOTAL_COUNT = "totalCount";
        String MIN_COUNT = "minCount";
        String SORT_FIELD = "sortField";
        String SORT_STYLE = "sortStyle";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Count = new BinaryFieldDef(Fields.COUNT, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 10965263, false, false);
        BinaryFieldDef Offset = new BinaryFieldDef(Fields.OFFSET, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 3630227, false, false);
        BinaryFieldDef GroupName = new BinaryFieldDef(Fields.GROUP_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9997738, false, false);
        BinaryFieldDef GroupItem = new BinaryFieldDef(Fields.GROUP_ITEM, "", "", 2030611986, "GroupItem", 0, 0, 0, true, false, false, true, 0, 9866802, false, false);
        BinaryFieldDef MinCountStats = new BinaryFieldDef(Fields.MIN_COUNT_STATS, "", "", 2043139199, "Stats", 0, 0, 0, false, false, false, true, 0, 6363330, false, false);
        BinaryFieldDef TotalCount = new BinaryFieldDef(Fields.TOTAL_COUNT, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 6811691, false, false);
        BinaryFieldDef MinCount = new BinaryFieldDef(Fields.MIN_COUNT, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 15195613, false, false);
        BinaryFieldDef SortField = new BinaryFieldDef(Fields.SORT_FIELD, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14978556, false, false);
        BinaryFieldDef SortStyle = new BinaryFieldDef(Fields.SORT_STYLE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10554035, false, false);
    }

    protected Long  count = null;
    protected Long  offset = null;
    protected String  groupName = null;
    protected List<GroupItem>  groupItem = null;
    protected Stats  minCountStats = null;
    protected Long  totalCount = null;
    protected Long  minCount = null;
    protected String  sortField = null;
    protected String  sortStyle = null;

    public StatsGroup()
    {
    }

   /**
    *Gets the value of the 'Count' property.
    */ 
    public Long getCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getCount();
        }
        else{
            return count;
        }
    }

   /**
    *Gets the value of the 'Count' property.
    */      
    public long getCount()
    {
        if(count == null)
        {
            count = 0L;
        }
        return count;
    }

   /**
    *Sets the value of the 'Count' property.
    */   
    public void setCount(long count)
    {
        Long _oldCount = this.count;
        this.count = count;
        firePropertyChange(Fields.COUNT, _oldCount, this.count); 
    }

   /**
    *Gets the value of the 'Offset' property.
    */ 
    public Long getOffset(boolean checkNull)
    {
        if(checkNull)
        {
            return getOffset();
        }
        else{
            return offset;
        }
    }

   /**
    *Gets the value of the 'Offset' property.
    */      
    public long getOffset()
    {
        if(offset == null)
        {
            offset = 0L;
        }
        return offset;
    }

   /**
    *Sets the value of the 'Offset' property.
    */   
    public void setOffset(long offset)
    {
        Long _oldOffset = this.offset;
        this.offset = offset;
        firePropertyChange(Fields.OFFSET, _oldOffset, this.offset); 
    }

   /**
    *Gets the value of the 'GroupName' property.
    */ 
    public String getGroupName(boolean checkNull)
    {
        if(checkNull)
        {
            return getGroupName();
        }
        else{
            return groupName;
        }
    }

   /**
    *Gets the value of the 'GroupName' property.
    */      
    public String getGroupName()
    {
        if(groupName == null)
        {
            groupName = "";
        }
        return groupName;
    }

   /**
    *Sets the value of the 'GroupName' property.
    */   
    public void setGroupName(String groupName)
    {
        String _oldGroupName = this.groupName;
        this.groupName = groupName;
        firePropertyChange(Fields.GROUP_NAME, _oldGroupName, this.groupName); 
    }

   /**
    *Gets the value of the 'GroupItem' property.
    */ 
    public List<GroupItem> getGroupItem(boolean checkNull)
    {
        if(checkNull)
        {
            return getGroupItem();
        }
        else{
            return groupItem;
        }
    }

   /**
    *Gets the value of the 'GroupItem' property.
    */      
    public List<GroupItem> getGroupItem()
    {
        if(groupItem == null)
        {
            groupItem = new ArrayList<GroupItem>();
        }
        return groupItem;
    }

   /**
    *Sets the value of the 'GroupItem' property.
    */   
    public void setGroupItem(List<GroupItem> groupItem)
    {
        List<GroupItem> _oldGroupItem = this.groupItem;
        this.groupItem = groupItem;
        firePropertyChange(Fields.GROUP_ITEM, _oldGroupItem, this.groupItem); 
    }

   /**
    *Gets the value of the 'MinCountStats' property.
    */ 
    public Stats getMinCountStats(boolean checkNull)
    {
        if(checkNull)
        {
            return getMinCountStats();
        }
        else{
            return minCountStats;
        }
    }

   /**
    *Gets the value of the 'MinCountStats' property.
    */      
    public Stats getMinCountStats()
    {
        if(minCountStats == null)
        {
            minCountStats = new Stats();
        }
        return minCountStats;
    }

   /**
    *Sets the value of the 'MinCountStats' property.
    */   
    public void setMinCountStats(Stats minCountStats)
    {
        Stats _oldMinCountStats = this.minCountStats;
        this.minCountStats = minCountStats;
        firePropertyChange(Fields.MIN_COUNT_STATS, _oldMinCountStats, this.minCountStats); 
    }

   /**
    *Gets the value of the 'TotalCount' property.
    */ 
    public Long getTotalCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalCount();
        }
        else{
            return totalCount;
        }
    }

   /**
    *Gets the value of the 'TotalCount' property.
    */      
    public long getTotalCount()
    {
        if(totalCount == null)
        {
            totalCount = 0L;
        }
        return totalCount;
    }

   /**
    *Sets the value of the 'TotalCount' property.
    */   
    public void setTotalCount(long totalCount)
    {
        Long _oldTotalCount = this.totalCount;
        this.totalCount = totalCount;
        firePropertyChange(Fields.TOTAL_COUNT, _oldTotalCount, this.totalCount); 
    }

   /**
    *Gets the value of the 'MinCount' property.
    */ 
    public Long getMinCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getMinCount();
        }
        else{
            return minCount;
        }
    }

   /**
    *Gets the value of the 'MinCount' property.
    */      
    public long getMinCount()
    {
        if(minCount == null)
        {
            minCount = 0L;
        }
        return minCount;
    }

   /**
    *Sets the value of the 'MinCount' property.
    */   
    public void setMinCount(long minCount)
    {
        Long _oldMinCount = this.minCount;
        this.minCount = minCount;
        firePropertyChange(Fields.MIN_COUNT, _oldMinCount, this.minCount); 
    }

   /**
    *Gets the value of the 'SortField' property.
    */ 
    public String getSortField(boolean checkNull)
    {
        if(checkNull)
        {
            return getSortField();
        }
        else{
            return sortField;
        }
    }

   /**
    *Gets the value of the 'SortField' property.
    */      
    public String getSortField()
    {
        if(sortField == null)
        {
            sortField = "";
        }
        return sortField;
    }

   /**
    *Sets the value of the 'SortField' property.
    */   
    public void setSortField(String sortField)
    {
        String _oldSortField = this.sortField;
        this.sortField = sortField;
        firePropertyChange(Fields.SORT_FIELD, _oldSortField, this.sortField); 
    }

   /**
    *Gets the value of the 'SortStyle' property.
    */ 
    public String getSortStyle(boolean checkNull)
    {
        if(checkNull)
        {
            return getSortStyle();
        }
        else{
            return sortStyle;
        }
    }

   /**
    *Gets the value of the 'SortStyle' property.
    */      
    public String getSortStyle()
    {
        if(sortStyle == null)
        {
            sortStyle = "";
        }
        return sortStyle;
    }

   /**
    *Sets the value of the 'SortStyle' property.
    */   
    public void setSortStyle(String sortStyle)
    {
        String _oldSortStyle = this.sortStyle;
        this.sortStyle = sortStyle;
        firePropertyChange(Fields.SORT_STYLE, _oldSortStyle, this.sortStyle); 
    }

   /**
    *Gets the names of the fields declared in the STATSGROUP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COUNT);
        allFields.add(Fields.OFFSET);
        allFields.add(Fields.GROUP_NAME);
        allFields.add(Fields.GROUP_ITEM);
        allFields.add(Fields.MIN_COUNT_STATS);
        allFields.add(Fields.TOTAL_COUNT);
        allFields.add(Fields.MIN_COUNT);
        allFields.add(Fields.SORT_FIELD);
        allFields.add(Fields.SORT_STYLE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the STATSGROUP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Count);
        fDefList.add(FieldDefs.Offset);
        fDefList.add(FieldDefs.GroupName);
        fDefList.add(FieldDefs.GroupItem);
        fDefList.add(FieldDefs.MinCountStats);
        fDefList.add(FieldDefs.TotalCount);
        fDefList.add(FieldDefs.MinCount);
        fDefList.add(FieldDefs.SortField);
        fDefList.add(FieldDefs.SortStyle);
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
                if (id == 6363330)
                    return FieldDefs.MinCountStats;
            case 1:
                if (id == 6811691)
                    return FieldDefs.TotalCount;
            case 2:
                if (id == 9866802)
                    return FieldDefs.GroupItem;
            case 3:
                if (id == 10965263)
                    return FieldDefs.Count;
                if (id == 15195613)
                    return FieldDefs.MinCount;
            case 5:
                if (id == 10554035)
                    return FieldDefs.SortStyle;
            case 6:
                if (id == 14978556)
                    return FieldDefs.SortField;
            case 7:
                if (id == 3630227)
                    return FieldDefs.Offset;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 9997738)
                    return FieldDefs.GroupName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13773120;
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
            case 0:
                if (id == 6363330)
                        return this.minCountStats;
            case 1:
                if (id == 6811691)
                        return this.totalCount;
            case 2:
                if (id == 9866802)
                        return this.groupItem;
            case 3:
                if (id == 10965263)
                        return this.count;
                if (id == 15195613)
                        return this.minCount;
            case 5:
                if (id == 10554035)
                        return this.sortStyle;
            case 6:
                if (id == 14978556)
                        return this.sortField;
            case 7:
                if (id == 3630227)
                        return this.offset;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 9997738)
                        return this.groupName;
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
                if (id == 6363330)
                {
                    this.minCountStats = (Stats)value;
                    return;
                }
            case 1:
                if (id == 6811691)
                {
                    this.totalCount = (Long)value;
                    return;
                }
            case 2:
                if (id == 9866802)
                {
                    this.groupItem = (List)value;
                    return;
                }
            case 3:
                if (id == 10965263)
                {
                    this.count = (Long)value;
                    return;
                }
                if (id == 15195613)
                {
                    this.minCount = (Long)value;
                    return;
                }
            case 5:
                if (id == 10554035)
                {
                    this.sortStyle = (String)value;
                    return;
                }
            case 6:
                if (id == 14978556)
                {
                    this.sortField = (String)value;
                    return;
                }
            case 7:
                if (id == 3630227)
                {
                    this.offset = (Long)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 9997738)
                {
                    this.groupName = (String)value;
                    return;
                }
        }
    }
}
