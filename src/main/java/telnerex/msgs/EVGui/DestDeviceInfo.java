package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.DeviceEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DestDeviceInfo Java Class definition</p>
*/

@Id(6692998)
@TagId(50)
public class DestDeviceInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DEVICE_ID_NAME = "deviceIdName";
        String DEVICE_PATH = "devicePath";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DeviceIdName = new BinaryFieldDef(Fields.DEVICE_ID_NAME, "", "", 306358777, "DeviceEntity", 0, 0, 0, false, false, false, true, 0, 11298876, false, false);
        BinaryFieldDef DevicePath = new BinaryFieldDef(Fields.DEVICE_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9296795, false, false);
    }

    protected DeviceEntity  deviceIdName = null;
    protected String  devicePath = null;

    public DestDeviceInfo()
    {
    }

   /**
    *Gets the value of the 'DeviceIdName' property.
    */ 
    public DeviceEntity getDeviceIdName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeviceIdName();
        }
        else{
            return deviceIdName;
        }
    }

   /**
    *Gets the value of the 'DeviceIdName' property.
    */      
    public DeviceEntity getDeviceIdName()
    {
        if(deviceIdName == null)
        {
            deviceIdName = new DeviceEntity();
        }
        return deviceIdName;
    }

   /**
    *Sets the value of the 'DeviceIdName' property.
    */   
    public void setDeviceIdName(DeviceEntity deviceIdName)
    {
        DeviceEntity _oldDeviceIdName = this.deviceIdName;
        this.deviceIdName = deviceIdName;
        firePropertyChange(Fields.DEVICE_ID_NAME, _oldDeviceIdName, this.deviceIdName); 
    }

   /**
    *Gets the value of the 'DevicePath' property.
    */ 
    public String getDevicePath(boolean checkNull)
    {
        if(checkNull)
        {
            return getDevicePath();
        }
        else{
            return devicePath;
        }
    }

   /**
    *Gets the value of the 'DevicePath' property.
    */      
    public String getDevicePath()
    {
        if(devicePath == null)
        {
            devicePath = "";
        }
        return devicePath;
    }

   /**
    *Sets the value of the 'DevicePath' property.
    */   
    public void setDevicePath(String devicePath)
    {
        String _oldDevicePath = this.devicePath;
        this.devicePath = devicePath;
        firePropertyChange(Fields.DEVICE_PATH, _oldDevicePath, this.devicePath); 
    }

   /**
    *Gets the names of the fields declared in the DESTDEVICEINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DEVICE_ID_NAME);
        allFields.add(Fields.DEVICE_PATH);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DESTDEVICEINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DeviceIdName);
        fDefList.add(FieldDefs.DevicePath);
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
            case 5:
                if (id == 9296795)
                    return FieldDefs.DevicePath;
            case 6:
                if (id == 11298876)
                    return FieldDefs.DeviceIdName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6692998;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 5:
                if (id == 9296795)
                        return this.devicePath;
            case 6:
                if (id == 11298876)
                        return this.deviceIdName;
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
            case 5:
                if (id == 9296795)
                {
                    this.devicePath = (String)value;
                    return;
                }
            case 6:
                if (id == 11298876)
                {
                    this.deviceIdName = (DeviceEntity)value;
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
