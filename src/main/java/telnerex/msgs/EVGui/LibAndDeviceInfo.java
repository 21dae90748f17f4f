package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: LibAndDeviceInfo Java Class definition</p>
*/

@Id(8381174)
@TagId(50)
public class LibAndDeviceInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DEVICE_INFO_LIST = "deviceInfoList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DeviceInfoList = new BinaryFieldDef(Fields.DEVICE_INFO_LIST, "", "", 855174313, "MMDevicePathInfo", 0, 0, 0, true, false, false, true, 0, 14438114, false, false);
    }

    protected List<MMDevicePathInfo>  deviceInfoList = null;

    public LibAndDeviceInfo()
    {
    }

   /**
    *Gets the value of the 'DeviceInfoList' property.
    */ 
    public List<MMDevicePathInfo> getDeviceInfoList(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeviceInfoList();
        }
        else{
            return deviceInfoList;
        }
    }

   /**
    *Gets the value of the 'DeviceInfoList' property.
    */      
    public List<MMDevicePathInfo> getDeviceInfoList()
    {
        if(deviceInfoList == null)
        {
            deviceInfoList = new ArrayList<MMDevicePathInfo>();
        }
        return deviceInfoList;
    }

   /**
    *Sets the value of the 'DeviceInfoList' property.
    */   
    public void setDeviceInfoList(List<MMDevicePathInfo> deviceInfoList)
    {
List<MMDevicePathInfo> _oldDeviceInfoList = this.deviceInfoList;
        this.deviceInfoList = deviceInfoList;
        firePropertyChange(Fields.DEVICE_INFO_LIST, _oldDeviceInfoList, this.deviceInfoList); 
    }

   /**
    *Gets the names of the fields declared in the LIBANDDEVICEINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DEVICE_INFO_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the LIBANDDEVICEINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DeviceInfoList);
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
            case 4:
                if (id == 14438114)
                    return FieldDefs.DeviceInfoList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8381174;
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
            case 4:
                if (id == 14438114)
                        return this.deviceInfoList;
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
            case 4:
                if (id == 14438114)
                {
                    this.deviceInfoList = (List)value;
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
