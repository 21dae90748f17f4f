package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DeviceEntity Java Class definition</p>
*/

@Id(4368889)
@TagId(18)
public class DeviceEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DEVICE_ID = "deviceId";
        String DEVICE_NAME = "deviceName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DeviceId = new BinaryFieldDef(Fields.DEVICE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1894929, false, false);
        BinaryFieldDef DeviceName = new BinaryFieldDef(Fields.DEVICE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9236993, false, false);
    }

    protected Integer  deviceId = null;
    protected String  deviceName = null;

    public DeviceEntity()
    {
    }

   /**
    *Gets the value of the 'DeviceId' property.
    */ 
    public Integer getDeviceId(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeviceId();
        }
        else{
            return deviceId;
        }
    }

   /**
    *Gets the value of the 'DeviceId' property.
    */      
    public int getDeviceId()
    {
        if(deviceId == null)
        {
            deviceId = 0;
        }
        return deviceId;
    }

   /**
    *Sets the value of the 'DeviceId' property.
    */   
    public void setDeviceId(int deviceId)
    {
        Integer _oldDeviceId = this.deviceId;
        this.deviceId = deviceId;
        firePropertyChange(Fields.DEVICE_ID, _oldDeviceId, this.deviceId); 
    }

   /**
    *Gets the value of the 'DeviceName' property.
    */ 
    public String getDeviceName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeviceName();
        }
        else{
            return deviceName;
        }
    }

   /**
    *Gets the value of the 'DeviceName' property.
    */      
    public String getDeviceName()
    {
        if(deviceName == null)
        {
            deviceName = "";
        }
        return deviceName;
    }

   /**
    *Sets the value of the 'DeviceName' property.
    */   
    public void setDeviceName(String deviceName)
    {
        String _oldDeviceName = this.deviceName;
        this.deviceName = deviceName;
        firePropertyChange(Fields.DEVICE_NAME, _oldDeviceName, this.deviceName); 
    }

   /**
    *Gets the names of the fields declared in the DEVICEENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DEVICE_ID);
        allFields.add(Fields.DEVICE_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DEVICEENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DeviceId);
        fDefList.add(FieldDefs.DeviceName);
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
                if (id == 9236993)
                    return FieldDefs.DeviceName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1894929)
                    return FieldDefs.DeviceId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4368889;
    }

    public int getTagIdValue() 
    {
        return 18;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 9236993)
                        return this.deviceName;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 1894929)
                        return this.deviceId;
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
                if (id == 9236993)
                {
                    this.deviceName = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 1894929)
                {
                    this.deviceId = (Integer)value;
                    return;
                }
        }
    }
}
