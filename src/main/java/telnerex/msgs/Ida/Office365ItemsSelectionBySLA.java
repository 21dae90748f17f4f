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
* <p>Description: Office365ItemsSelectionBySLA Java Class definition</p>
*/

@Id(1612111)
@TagId(22)
public class Office365ItemsSelectionBySLA extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ITEMS_SELECTION_OPTION = "itemsSelectionOption";
        String SLA_NUMBER_OF_DAYS = "slaNumberOfDays";
        String RECENTLY_BACKEDUP_HOURS = "recentlyBackedupHours";
        String INCLUDE_ENTITY_LATEST_JOB_DETAILS = "includeEntityLatestJobDetails";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ItemsSelectionOption = new BinaryFieldDef(Fields.ITEMS_SELECTION_OPTION, "", "", 374151521, "ItemsSelectionOption", 0, 0, 0, false, true, false, false, 0, 8906049, false, false);
        BinaryFieldDef SlaNumberOfDays = new BinaryFieldDef(Fields.SLA_NUMBER_OF_DAYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13545663, false, false);
        BinaryFieldDef RecentlyBackedupHours = new BinaryFieldDef(Fields.RECENTLY_BACKEDUP_HOURS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9878118, false, false);
        BinaryFieldDef IncludeEntityLatestJobDetails = new BinaryFieldDef(Fields.INCLUDE_ENTITY_LATEST_JOB_DETAILS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8074103, false, false);
    }

    protected ItemsSelectionOption  itemsSelectionOption = null;
    protected Integer  slaNumberOfDays = null;
    protected Integer  recentlyBackedupHours = null;
    protected Integer  includeEntityLatestJobDetails = null;

    public Office365ItemsSelectionBySLA()
    {
    }

   /**
    *Gets the value of the 'ItemsSelectionOption' property.
    */ 
    public ItemsSelectionOption getItemsSelectionOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getItemsSelectionOption();
        }
        else{
            return itemsSelectionOption;
        }
    }

   /**
    *Gets the value of the 'ItemsSelectionOption' property.
    */      
    public ItemsSelectionOption getItemsSelectionOption()
    {
        return itemsSelectionOption;
    }

   /**
    *Sets the value of the 'ItemsSelectionOption' property.
    */   
    public void setItemsSelectionOption(ItemsSelectionOption itemsSelectionOption)
    {
        ItemsSelectionOption _oldItemsSelectionOption = this.itemsSelectionOption;
        this.itemsSelectionOption = itemsSelectionOption;
        firePropertyChange(Fields.ITEMS_SELECTION_OPTION, _oldItemsSelectionOption, this.itemsSelectionOption); 
    }

   /**
    *Gets the value of the 'SlaNumberOfDays' property.
    */ 
    public Integer getSlaNumberOfDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getSlaNumberOfDays();
        }
        else{
            return slaNumberOfDays;
        }
    }

   /**
    *Gets the value of the 'SlaNumberOfDays' property.
    */      
    public int getSlaNumberOfDays()
    {
        if(slaNumberOfDays == null)
        {
            slaNumberOfDays = 0;
        }
        return slaNumberOfDays;
    }

   /**
    *Sets the value of the 'SlaNumberOfDays' property.
    */   
    public void setSlaNumberOfDays(int slaNumberOfDays)
    {
        Integer _oldSlaNumberOfDays = this.slaNumberOfDays;
        this.slaNumberOfDays = slaNumberOfDays;
        firePropertyChange(Fields.SLA_NUMBER_OF_DAYS, _oldSlaNumberOfDays, this.slaNumberOfDays); 
    }

   /**
    *Gets the value of the 'RecentlyBackedupHours' property.
    */ 
    public Integer getRecentlyBackedupHours(boolean checkNull)
    {
        if(checkNull)
        {
            return getRecentlyBackedupHours();
        }
        else{
            return recentlyBackedupHours;
        }
    }

   /**
    *Gets the value of the 'RecentlyBackedupHours' property.
    */      
    public int getRecentlyBackedupHours()
    {
        if(recentlyBackedupHours == null)
        {
            recentlyBackedupHours = 0;
        }
        return recentlyBackedupHours;
    }

   /**
    *Sets the value of the 'RecentlyBackedupHours' property.
    */   
    public void setRecentlyBackedupHours(int recentlyBackedupHours)
    {
        Integer _oldRecentlyBackedupHours = this.recentlyBackedupHours;
        this.recentlyBackedupHours = recentlyBackedupHours;
        firePropertyChange(Fields.RECENTLY_BACKEDUP_HOURS, _oldRecentlyBackedupHours, this.recentlyBackedupHours); 
    }

   /**
    *Gets the value of the 'IncludeEntityLatestJobDetails' property.
    */ 
    public Integer getIncludeEntityLatestJobDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeEntityLatestJobDetails();
        }
        else{
            return includeEntityLatestJobDetails;
        }
    }

   /**
    *Gets the value of the 'IncludeEntityLatestJobDetails' property.
    */      
    public int getIncludeEntityLatestJobDetails()
    {
        if(includeEntityLatestJobDetails == null)
        {
            includeEntityLatestJobDetails = 0;
        }
        return includeEntityLatestJobDetails;
    }

   /**
    *Sets the value of the 'IncludeEntityLatestJobDetails' property.
    */   
    public void setIncludeEntityLatestJobDetails(int includeEntityLatestJobDetails)
    {
        Integer _oldIncludeEntityLatestJobDetails = this.includeEntityLatestJobDetails;
        this.includeEntityLatestJobDetails = includeEntityLatestJobDetails;
        firePropertyChange(Fields.INCLUDE_ENTITY_LATEST_JOB_DETAILS, _oldIncludeEntityLatestJobDetails, this.includeEntityLatestJobDetails); 
    }

   /**
    *Gets the names of the fields declared in the OFFICE365ITEMSSELECTIONBYSLA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ITEMS_SELECTION_OPTION);
        allFields.add(Fields.SLA_NUMBER_OF_DAYS);
        allFields.add(Fields.RECENTLY_BACKEDUP_HOURS);
        allFields.add(Fields.INCLUDE_ENTITY_LATEST_JOB_DETAILS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the OFFICE365ITEMSSELECTIONBYSLA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ItemsSelectionOption);
        fDefList.add(FieldDefs.SlaNumberOfDays);
        fDefList.add(FieldDefs.RecentlyBackedupHours);
        fDefList.add(FieldDefs.IncludeEntityLatestJobDetails);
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
                if (id == 8074103)
                    return FieldDefs.IncludeEntityLatestJobDetails;
                if (id == 13545663)
                    return FieldDefs.SlaNumberOfDays;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 9878118)
                    return FieldDefs.RecentlyBackedupHours;
            case 9:
                if (id == 8906049)
                    return FieldDefs.ItemsSelectionOption;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1612111;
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
            case 3:
                if (id == 8074103)
                        return this.includeEntityLatestJobDetails;
                if (id == 13545663)
                        return this.slaNumberOfDays;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 9878118)
                        return this.recentlyBackedupHours;
            case 9:
                if (id == 8906049)
                        return this.itemsSelectionOption;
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
                if (id == 8074103)
                {
                    this.includeEntityLatestJobDetails = (Integer)value;
                    return;
                }
                if (id == 13545663)
                {
                    this.slaNumberOfDays = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 9878118)
                {
                    this.recentlyBackedupHours = (Integer)value;
                    return;
                }
            case 9:
                if (id == 8906049)
                {
                    this.itemsSelectionOption = (ItemsSelectionOption)value;
                    return;
                }
        }
    }
}
