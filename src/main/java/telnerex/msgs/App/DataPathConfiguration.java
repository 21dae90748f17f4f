package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DataPathConfiguration Java Class definition</p>
*/

@Id(2199079)
@TagId(30)
public class DataPathConfiguration extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RESOURCES_OFFLINE_WAIT_TIME_IN_HOURS_MINUTES = "resourcesOfflineWaitTimeInHoursMinutes";
        String RESOURCES_BUSY_WAIT_TIME_IN_HOURS_MINUTES = "resourcesBusyWaitTimeInHoursMinutes";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ResourcesOfflineWaitTimeInHoursMinutes = new BinaryFieldDef(Fields.RESOURCES_OFFLINE_WAIT_TIME_IN_HOURS_MINUTES, "", "", 510621909, "ResourcesOfflineWaitTimeInHoursMinutes", 0, 0, 0, false, false, false, true, 0, 12782773, false, false);
        BinaryFieldDef ResourcesBusyWaitTimeInHoursMinutes = new BinaryFieldDef(Fields.RESOURCES_BUSY_WAIT_TIME_IN_HOURS_MINUTES, "", "", 517704277, "ResourcesBusyWaitTimeInHoursMinutes", 0, 0, 0, false, false, false, true, 0, 15958645, false, false);
    }

    protected ResourcesOfflineWaitTimeInHoursMinutes  resourcesOfflineWaitTimeInHoursMinutes = null;
    protected ResourcesBusyWaitTimeInHoursMinutes  resourcesBusyWaitTimeInHoursMinutes = null;

    public DataPathConfiguration()
    {
    }

   /**
    *Gets the value of the 'ResourcesOfflineWaitTimeInHoursMinutes' property.
    */ 
    public ResourcesOfflineWaitTimeInHoursMinutes getResourcesOfflineWaitTimeInHoursMinutes(boolean checkNull)
    {
        if(checkNull)
        {
            return getResourcesOfflineWaitTimeInHoursMinutes();
        }
        else{
            return resourcesOfflineWaitTimeInHoursMinutes;
        }
    }

   /**
    *Gets the value of the 'ResourcesOfflineWaitTimeInHoursMinutes' property.
    */      
    public ResourcesOfflineWaitTimeInHoursMinutes getResourcesOfflineWaitTimeInHoursMinutes()
    {
        if(resourcesOfflineWaitTimeInHoursMinutes == null)
        {
            resourcesOfflineWaitTimeInHoursMinutes = new ResourcesOfflineWaitTimeInHoursMinutes();
        }
        return resourcesOfflineWaitTimeInHoursMinutes;
    }

   /**
    *Sets the value of the 'ResourcesOfflineWaitTimeInHoursMinutes' property.
    */   
    public void setResourcesOfflineWaitTimeInHoursMinutes(ResourcesOfflineWaitTimeInHoursMinutes resourcesOfflineWaitTimeInHoursMinutes)
    {
ResourcesOfflineWaitTimeInHoursMinutes _oldResourcesOfflineWaitTimeInHoursMinutes = this.resourcesOfflineWaitTimeInHoursMinutes;
        this.resourcesOfflineWaitTimeInHoursMinutes = resourcesOfflineWaitTimeInHoursMinutes;
        firePropertyChange(Fields.RESOURCES_OFFLINE_WAIT_TIME_IN_HOURS_MINUTES, _oldResourcesOfflineWaitTimeInHoursMinutes, this.resourcesOfflineWaitTimeInHoursMinutes); 
    }

   /**
    *Gets the value of the 'ResourcesBusyWaitTimeInHoursMinutes' property.
    */ 
    public ResourcesBusyWaitTimeInHoursMinutes getResourcesBusyWaitTimeInHoursMinutes(boolean checkNull)
    {
        if(checkNull)
        {
            return getResourcesBusyWaitTimeInHoursMinutes();
        }
        else{
            return resourcesBusyWaitTimeInHoursMinutes;
        }
    }

   /**
    *Gets the value of the 'ResourcesBusyWaitTimeInHoursMinutes' property.
    */      
    public ResourcesBusyWaitTimeInHoursMinutes getResourcesBusyWaitTimeInHoursMinutes()
    {
        if(resourcesBusyWaitTimeInHoursMinutes == null)
        {
            resourcesBusyWaitTimeInHoursMinutes = new ResourcesBusyWaitTimeInHoursMinutes();
        }
        return resourcesBusyWaitTimeInHoursMinutes;
    }

   /**
    *Sets the value of the 'ResourcesBusyWaitTimeInHoursMinutes' property.
    */   
    public void setResourcesBusyWaitTimeInHoursMinutes(ResourcesBusyWaitTimeInHoursMinutes resourcesBusyWaitTimeInHoursMinutes)
    {
ResourcesBusyWaitTimeInHoursMinutes _oldResourcesBusyWaitTimeInHoursMinutes = this.resourcesBusyWaitTimeInHoursMinutes;
        this.resourcesBusyWaitTimeInHoursMinutes = resourcesBusyWaitTimeInHoursMinutes;
        firePropertyChange(Fields.RESOURCES_BUSY_WAIT_TIME_IN_HOURS_MINUTES, _oldResourcesBusyWaitTimeInHoursMinutes, this.resourcesBusyWaitTimeInHoursMinutes); 
    }

   /**
    *Gets the names of the fields declared in the DATAPATHCONFIGURATION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RESOURCES_OFFLINE_WAIT_TIME_IN_HOURS_MINUTES);
        allFields.add(Fields.RESOURCES_BUSY_WAIT_TIME_IN_HOURS_MINUTES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DATAPATHCONFIGURATION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ResourcesOfflineWaitTimeInHoursMinutes);
        fDefList.add(FieldDefs.ResourcesBusyWaitTimeInHoursMinutes);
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
                if (id == 12782773)
                    return FieldDefs.ResourcesOfflineWaitTimeInHoursMinutes;
            case 5:
                if (id == 15958645)
                    return FieldDefs.ResourcesBusyWaitTimeInHoursMinutes;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2199079;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 12782773)
                        return this.resourcesOfflineWaitTimeInHoursMinutes;
            case 5:
                if (id == 15958645)
                        return this.resourcesBusyWaitTimeInHoursMinutes;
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
            case 3:
                if (id == 12782773)
                {
                    this.resourcesOfflineWaitTimeInHoursMinutes = (ResourcesOfflineWaitTimeInHoursMinutes)value;
                    return;
                }
            case 5:
                if (id == 15958645)
                {
                    this.resourcesBusyWaitTimeInHoursMinutes = (ResourcesBusyWaitTimeInHoursMinutes)value;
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
