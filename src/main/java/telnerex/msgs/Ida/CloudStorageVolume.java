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
* <p>Description: CloudStorageVolume Java Class definition</p>
*/

@Id(4561248)
@TagId(22)
public class CloudStorageVolume extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DEVICE_NAME = "deviceName";
        String VOLUME_SIZE = "volumeSize";
        String VOLUME_TAG = "volumeTag";
        String AMAZON_VOL_CONFIG = "amazonVolConfig";
        String MNT_POINT = "mntPoint";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DeviceName = new BinaryFieldDef(Fields.DEVICE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9236993, false, false);
        BinaryFieldDef VolumeSize = new BinaryFieldDef(Fields.VOLUME_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 7675451, false, false);
        BinaryFieldDef VolumeTag = new BinaryFieldDef(Fields.VOLUME_TAG, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2413088, false, false);
        BinaryFieldDef AmazonVolConfig = new BinaryFieldDef(Fields.AMAZON_VOL_CONFIG, "", "", 378561585, "AmazonVolConfig", 0, 0, 0, false, false, false, true, 0, 16624721, false, false);
        BinaryFieldDef MntPoint = new BinaryFieldDef(Fields.MNT_POINT, "", "", 372605565, "MntPoint", 0, 0, 0, false, false, false, true, 0, 5971549, false, false);
    }

    protected String  deviceName = null;
    protected Long  volumeSize = null;
    protected String  volumeTag = null;
    protected AmazonVolConfig  amazonVolConfig = null;
    protected MntPoint  mntPoint = null;

    public CloudStorageVolume()
    {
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
    *Gets the value of the 'VolumeSize' property.
    */ 
    public Long getVolumeSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getVolumeSize();
        }
        else{
            return volumeSize;
        }
    }

   /**
    *Gets the value of the 'VolumeSize' property.
    */      
    public long getVolumeSize()
    {
        if(volumeSize == null)
        {
            volumeSize = 0L;
        }
        return volumeSize;
    }

   /**
    *Sets the value of the 'VolumeSize' property.
    */   
    public void setVolumeSize(long volumeSize)
    {
        Long _oldVolumeSize = this.volumeSize;
        this.volumeSize = volumeSize;
        firePropertyChange(Fields.VOLUME_SIZE, _oldVolumeSize, this.volumeSize); 
    }

   /**
    *Gets the value of the 'VolumeTag' property.
    */ 
    public String getVolumeTag(boolean checkNull)
    {
        if(checkNull)
        {
            return getVolumeTag();
        }
        else{
            return volumeTag;
        }
    }

   /**
    *Gets the value of the 'VolumeTag' property.
    */      
    public String getVolumeTag()
    {
        if(volumeTag == null)
        {
            volumeTag = "";
        }
        return volumeTag;
    }

   /**
    *Sets the value of the 'VolumeTag' property.
    */   
    public void setVolumeTag(String volumeTag)
    {
        String _oldVolumeTag = this.volumeTag;
        this.volumeTag = volumeTag;
        firePropertyChange(Fields.VOLUME_TAG, _oldVolumeTag, this.volumeTag); 
    }

   /**
    *Gets the value of the 'AmazonVolConfig' property.
    */ 
    public AmazonVolConfig getAmazonVolConfig(boolean checkNull)
    {
        if(checkNull)
        {
            return getAmazonVolConfig();
        }
        else{
            return amazonVolConfig;
        }
    }

   /**
    *Gets the value of the 'AmazonVolConfig' property.
    */      
    public AmazonVolConfig getAmazonVolConfig()
    {
        if(amazonVolConfig == null)
        {
            amazonVolConfig = new AmazonVolConfig();
        }
        return amazonVolConfig;
    }

   /**
    *Sets the value of the 'AmazonVolConfig' property.
    */   
    public void setAmazonVolConfig(AmazonVolConfig amazonVolConfig)
    {
        AmazonVolConfig _oldAmazonVolConfig = this.amazonVolConfig;
        this.amazonVolConfig = amazonVolConfig;
        firePropertyChange(Fields.AMAZON_VOL_CONFIG, _oldAmazonVolConfig, this.amazonVolConfig); 
    }

   /**
    *Gets the value of the 'MntPoint' property.
    */ 
    public MntPoint getMntPoint(boolean checkNull)
    {
        if(checkNull)
        {
            return getMntPoint();
        }
        else{
            return mntPoint;
        }
    }

   /**
    *Gets the value of the 'MntPoint' property.
    */      
    public MntPoint getMntPoint()
    {
        if(mntPoint == null)
        {
            mntPoint = new MntPoint();
        }
        return mntPoint;
    }

   /**
    *Sets the value of the 'MntPoint' property.
    */   
    public void setMntPoint(MntPoint mntPoint)
    {
        MntPoint _oldMntPoint = this.mntPoint;
        this.mntPoint = mntPoint;
        firePropertyChange(Fields.MNT_POINT, _oldMntPoint, this.mntPoint); 
    }

   /**
    *Gets the names of the fields declared in the CLOUDSTORAGEVOLUME class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DEVICE_NAME);
        allFields.add(Fields.VOLUME_SIZE);
        allFields.add(Fields.VOLUME_TAG);
        allFields.add(Fields.AMAZON_VOL_CONFIG);
        allFields.add(Fields.MNT_POINT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLOUDSTORAGEVOLUME object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DeviceName);
        fDefList.add(FieldDefs.VolumeSize);
        fDefList.add(FieldDefs.VolumeTag);
        fDefList.add(FieldDefs.AmazonVolConfig);
        fDefList.add(FieldDefs.MntPoint);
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
                if (id == 7675451)
                    return FieldDefs.VolumeSize;
                if (id == 16624721)
                    return FieldDefs.AmazonVolConfig;
            case 3:
                if (id == 9236993)
                    return FieldDefs.DeviceName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 2413088)
                    return FieldDefs.VolumeTag;
            case 9:
                if (id == 5971549)
                    return FieldDefs.MntPoint;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4561248;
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
            case 1:
                if (id == 7675451)
                        return this.volumeSize;
                if (id == 16624721)
                        return this.amazonVolConfig;
            case 3:
                if (id == 9236993)
                        return this.deviceName;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 2413088)
                        return this.volumeTag;
            case 9:
                if (id == 5971549)
                        return this.mntPoint;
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
                if (id == 7675451)
                {
                    this.volumeSize = (Long)value;
                    return;
                }
                if (id == 16624721)
                {
                    this.amazonVolConfig = (AmazonVolConfig)value;
                    return;
                }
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
            case 8:
                if (id == 2413088)
                {
                    this.volumeTag = (String)value;
                    return;
                }
            case 9:
                if (id == 5971549)
                {
                    this.mntPoint = (MntPoint)value;
                    return;
                }
        }
    }
}
