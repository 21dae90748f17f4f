package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: JobMetadata Java Class definition</p>
*/

@Id(3020268)
@TagId(12)
public class JobMetadata extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SELECTED_ITEMS = "selectedItems";
        String JOB_OPTION_ITEMS = "jobOptionItems";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SelectedItems = new BinaryFieldDef(Fields.SELECTED_ITEMS, "", "", 204697710, "SelectedItem", 0, 0, 0, true, false, false, true, 0, 10186213, false, false);
        BinaryFieldDef JobOptionItems = new BinaryFieldDef(Fields.JOB_OPTION_ITEMS, "", "", 203363493, "JobOptionItem", 0, 0, 0, true, false, false, true, 0, 8172622, false, false);
    }

    protected List<SelectedItem>  selectedItems = null;
    protected List<JobOptionItem>  jobOptionItems = null;

    public JobMetadata()
    {
    }

   /**
    *Gets the value of the 'SelectedItems' property.
    */ 
    public List<SelectedItem> getSelectedItems(boolean checkNull)
    {
        if(checkNull)
        {
            return getSelectedItems();
        }
        else{
            return selectedItems;
        }
    }

   /**
    *Gets the value of the 'SelectedItems' property.
    */      
    public List<SelectedItem> getSelectedItems()
    {
        if(selectedItems == null)
        {
            selectedItems = new ArrayList<SelectedItem>();
        }
        return selectedItems;
    }

   /**
    *Sets the value of the 'SelectedItems' property.
    */   
    public void setSelectedItems(List<SelectedItem> selectedItems)
    {
        List<SelectedItem> _oldSelectedItems = this.selectedItems;
        this.selectedItems = selectedItems;
        firePropertyChange(Fields.SELECTED_ITEMS, _oldSelectedItems, this.selectedItems); 
    }

   /**
    *Gets the value of the 'JobOptionItems' property.
    */ 
    public List<JobOptionItem> getJobOptionItems(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobOptionItems();
        }
        else{
            return jobOptionItems;
        }
    }

   /**
    *Gets the value of the 'JobOptionItems' property.
    */      
    public List<JobOptionItem> getJobOptionItems()
    {
        if(jobOptionItems == null)
        {
            jobOptionItems = new ArrayList<JobOptionItem>();
        }
        return jobOptionItems;
    }

   /**
    *Sets the value of the 'JobOptionItems' property.
    */   
    public void setJobOptionItems(List<JobOptionItem> jobOptionItems)
    {
        List<JobOptionItem> _oldJobOptionItems = this.jobOptionItems;
        this.jobOptionItems = jobOptionItems;
        firePropertyChange(Fields.JOB_OPTION_ITEMS, _oldJobOptionItems, this.jobOptionItems); 
    }

   /**
    *Gets the names of the fields declared in the JOBMETADATA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SELECTED_ITEMS);
        allFields.add(Fields.JOB_OPTION_ITEMS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the JOBMETADATA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SelectedItems);
        fDefList.add(FieldDefs.JobOptionItems);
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
            case 2:
                if (id == 8172622)
                    return FieldDefs.JobOptionItems;
            case 3:
                if (id == 10186213)
                    return FieldDefs.SelectedItems;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3020268;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 8172622)
                        return this.jobOptionItems;
            case 3:
                if (id == 10186213)
                        return this.selectedItems;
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
            case 2:
                if (id == 8172622)
                {
                    this.jobOptionItems = (List)value;
                    return;
                }
            case 3:
                if (id == 10186213)
                {
                    this.selectedItems = (List)value;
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
