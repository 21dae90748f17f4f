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
* <p>Description: CloudResourceDiscoveryTarget Java Class definition</p>
*/

@Id(3823518)
@TagId(30)
public class CloudResourceDiscoveryTarget extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TARGET_INSTANCE_TYPE = "targetInstanceType";
        String TARGET_APP_TYPE = "targetAppType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef TargetInstanceType = new BinaryFieldDef(Fields.TARGET_INSTANCE_TYPE, "", "", 519418166, "CloudAppsInstanceType", 0, 0, 0, false, true, false, false, 0, 6764960, false, false);
        BinaryFieldDef TargetAppType = new BinaryFieldDef(Fields.TARGET_APP_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 63018, false, false);
    }

    protected CloudAppsInstanceType  targetInstanceType = null;
    protected Integer  targetAppType = null;

    public CloudResourceDiscoveryTarget()
    {
    }

   /**
    *Gets the value of the 'TargetInstanceType' property.
    */ 
    public CloudAppsInstanceType getTargetInstanceType(boolean checkNull)
    {
        if(checkNull)
        {
            return getTargetInstanceType();
        }
        else{
            return targetInstanceType;
        }
    }

   /**
    *Gets the value of the 'TargetInstanceType' property.
    */      
    public CloudAppsInstanceType getTargetInstanceType()
    {
        return targetInstanceType;
    }

   /**
    *Sets the value of the 'TargetInstanceType' property.
    */   
    public void setTargetInstanceType(CloudAppsInstanceType targetInstanceType)
    {
        CloudAppsInstanceType _oldTargetInstanceType = this.targetInstanceType;
        this.targetInstanceType = targetInstanceType;
        firePropertyChange(Fields.TARGET_INSTANCE_TYPE, _oldTargetInstanceType, this.targetInstanceType); 
    }

   /**
    *Gets the value of the 'TargetAppType' property.
    */ 
    public Integer getTargetAppType(boolean checkNull)
    {
        if(checkNull)
        {
            return getTargetAppType();
        }
        else{
            return targetAppType;
        }
    }

   /**
    *Gets the value of the 'TargetAppType' property.
    */      
    public int getTargetAppType()
    {
        if(targetAppType == null)
        {
            targetAppType = 0;
        }
        return targetAppType;
    }

   /**
    *Sets the value of the 'TargetAppType' property.
    */   
    public void setTargetAppType(int targetAppType)
    {
        Integer _oldTargetAppType = this.targetAppType;
        this.targetAppType = targetAppType;
        firePropertyChange(Fields.TARGET_APP_TYPE, _oldTargetAppType, this.targetAppType); 
    }

   /**
    *Gets the names of the fields declared in the CLOUDRESOURCEDISCOVERYTARGET class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TARGET_INSTANCE_TYPE);
        allFields.add(Fields.TARGET_APP_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLOUDRESOURCEDISCOVERYTARGET object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.TargetInstanceType);
        fDefList.add(FieldDefs.TargetAppType);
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
                if (id == 6764960)
                    return FieldDefs.TargetInstanceType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 63018)
                    return FieldDefs.TargetAppType;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3823518;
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
            case 0:
                if (id == 6764960)
                        return this.targetInstanceType;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 63018)
                        return this.targetAppType;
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
                if (id == 6764960)
                {
                    this.targetInstanceType = (CloudAppsInstanceType)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 63018)
                {
                    this.targetAppType = (Integer)value;
                    return;
                }
        }
    }
}
