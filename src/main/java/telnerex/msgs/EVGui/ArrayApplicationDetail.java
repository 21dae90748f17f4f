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
* <p>Description: ArrayApplicationDetail Java Class definition</p>
*/

@Id(16262280)
@TagId(50)
public class ArrayApplicationDetail extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SNAPSHOT_USED_SPACE_BYTES = "snapshotUsedSpaceBytes";
        String APPLICATION_NAME = "applicationName";
        String CLIENT_COUNT = "clientCount";
        String ARRAY_VOLUME_COUNT = "arrayVolumeCount";
        String LUN_COUNT = "lunCount";
        String SNAPSHOT_COUNT = "snapshotCount";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SnapshotUsedSpaceBytes = new BinaryFieldDef(Fields.SNAPSHOT_USED_SPACE_BYTES, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 1756550, false, false);
        BinaryFieldDef ApplicationName = new BinaryFieldDef(Fields.APPLICATION_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10865659, false, false);
        BinaryFieldDef ClientCount = new BinaryFieldDef(Fields.CLIENT_COUNT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1643524, false, false);
        BinaryFieldDef ArrayVolumeCount = new BinaryFieldDef(Fields.ARRAY_VOLUME_COUNT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1330684, false, false);
        BinaryFieldDef LunCount = new BinaryFieldDef(Fields.LUN_COUNT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13727754, false, false);
        BinaryFieldDef SnapshotCount = new BinaryFieldDef(Fields.SNAPSHOT_COUNT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14452139, false, false);
    }

    protected Long  snapshotUsedSpaceBytes = null;
    protected String  applicationName = null;
    protected String  clientCount = null;
    protected String  arrayVolumeCount = null;
    protected String  lunCount = null;
    protected String  snapshotCount = null;

    public ArrayApplicationDetail()
    {
    }

   /**
    *Gets the value of the 'SnapshotUsedSpaceBytes' property.
    */ 
    public Long getSnapshotUsedSpaceBytes(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnapshotUsedSpaceBytes();
        }
        else{
            return snapshotUsedSpaceBytes;
        }
    }

   /**
    *Gets the value of the 'SnapshotUsedSpaceBytes' property.
    */      
    public long getSnapshotUsedSpaceBytes()
    {
        if(snapshotUsedSpaceBytes == null)
        {
            snapshotUsedSpaceBytes = 0L;
        }
        return snapshotUsedSpaceBytes;
    }

   /**
    *Sets the value of the 'SnapshotUsedSpaceBytes' property.
    */   
    public void setSnapshotUsedSpaceBytes(long snapshotUsedSpaceBytes)
    {
        Long _oldSnapshotUsedSpaceBytes = this.snapshotUsedSpaceBytes;
        this.snapshotUsedSpaceBytes = snapshotUsedSpaceBytes;
        firePropertyChange(Fields.SNAPSHOT_USED_SPACE_BYTES, _oldSnapshotUsedSpaceBytes, this.snapshotUsedSpaceBytes); 
    }

   /**
    *Gets the value of the 'ApplicationName' property.
    */ 
    public String getApplicationName(boolean checkNull)
    {
        if(checkNull)
        {
            return getApplicationName();
        }
        else{
            return applicationName;
        }
    }

   /**
    *Gets the value of the 'ApplicationName' property.
    */      
    public String getApplicationName()
    {
        if(applicationName == null)
        {
            applicationName = "";
        }
        return applicationName;
    }

   /**
    *Sets the value of the 'ApplicationName' property.
    */   
    public void setApplicationName(String applicationName)
    {
        String _oldApplicationName = this.applicationName;
        this.applicationName = applicationName;
        firePropertyChange(Fields.APPLICATION_NAME, _oldApplicationName, this.applicationName); 
    }

   /**
    *Gets the value of the 'ClientCount' property.
    */ 
    public String getClientCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientCount();
        }
        else{
            return clientCount;
        }
    }

   /**
    *Gets the value of the 'ClientCount' property.
    */      
    public String getClientCount()
    {
        if(clientCount == null)
        {
            clientCount = "";
        }
        return clientCount;
    }

   /**
    *Sets the value of the 'ClientCount' property.
    */   
    public void setClientCount(String clientCount)
    {
        String _oldClientCount = this.clientCount;
        this.clientCount = clientCount;
        firePropertyChange(Fields.CLIENT_COUNT, _oldClientCount, this.clientCount); 
    }

   /**
    *Gets the value of the 'ArrayVolumeCount' property.
    */ 
    public String getArrayVolumeCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getArrayVolumeCount();
        }
        else{
            return arrayVolumeCount;
        }
    }

   /**
    *Gets the value of the 'ArrayVolumeCount' property.
    */      
    public String getArrayVolumeCount()
    {
        if(arrayVolumeCount == null)
        {
            arrayVolumeCount = "";
        }
        return arrayVolumeCount;
    }

   /**
    *Sets the value of the 'ArrayVolumeCount' property.
    */   
    public void setArrayVolumeCount(String arrayVolumeCount)
    {
        String _oldArrayVolumeCount = this.arrayVolumeCount;
        this.arrayVolumeCount = arrayVolumeCount;
        firePropertyChange(Fields.ARRAY_VOLUME_COUNT, _oldArrayVolumeCount, this.arrayVolumeCount); 
    }

   /**
    *Gets the value of the 'LunCount' property.
    */ 
    public String getLunCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getLunCount();
        }
        else{
            return lunCount;
        }
    }

   /**
    *Gets the value of the 'LunCount' property.
    */      
    public String getLunCount()
    {
        if(lunCount == null)
        {
            lunCount = "";
        }
        return lunCount;
    }

   /**
    *Sets the value of the 'LunCount' property.
    */   
    public void setLunCount(String lunCount)
    {
        String _oldLunCount = this.lunCount;
        this.lunCount = lunCount;
        firePropertyChange(Fields.LUN_COUNT, _oldLunCount, this.lunCount); 
    }

   /**
    *Gets the value of the 'SnapshotCount' property.
    */ 
    public String getSnapshotCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnapshotCount();
        }
        else{
            return snapshotCount;
        }
    }

   /**
    *Gets the value of the 'SnapshotCount' property.
    */      
    public String getSnapshotCount()
    {
        if(snapshotCount == null)
        {
            snapshotCount = "";
        }
        return snapshotCount;
    }

   /**
    *Sets the value of the 'SnapshotCount' property.
    */   
    public void setSnapshotCount(String snapshotCount)
    {
        String _oldSnapshotCount = this.snapshotCount;
        this.snapshotCount = snapshotCount;
        firePropertyChange(Fields.SNAPSHOT_COUNT, _oldSnapshotCount, this.snapshotCount); 
    }

   /**
    *Gets the names of the fields declared in the ARRAYAPPLICATIONDETAIL class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SNAPSHOT_USED_SPACE_BYTES);
        allFields.add(Fields.APPLICATION_NAME);
        allFields.add(Fields.CLIENT_COUNT);
        allFields.add(Fields.ARRAY_VOLUME_COUNT);
        allFields.add(Fields.LUN_COUNT);
        allFields.add(Fields.SNAPSHOT_COUNT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ARRAYAPPLICATIONDETAIL object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SnapshotUsedSpaceBytes);
        fDefList.add(FieldDefs.ApplicationName);
        fDefList.add(FieldDefs.ClientCount);
        fDefList.add(FieldDefs.ArrayVolumeCount);
        fDefList.add(FieldDefs.LunCount);
        fDefList.add(FieldDefs.SnapshotCount);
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
                if (id == 1756550)
                    return FieldDefs.SnapshotUsedSpaceBytes;
            case 4:
                if (id == 1330684)
                    return FieldDefs.ArrayVolumeCount;
                if (id == 1643524)
                    return FieldDefs.ClientCount;
                if (id == 13727754)
                    return FieldDefs.LunCount;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 10865659)
                    return FieldDefs.ApplicationName;
                if (id == 14452139)
                    return FieldDefs.SnapshotCount;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16262280;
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
            case 0:
                if (id == 1756550)
                        return this.snapshotUsedSpaceBytes;
            case 4:
                if (id == 1330684)
                        return this.arrayVolumeCount;
                if (id == 1643524)
                        return this.clientCount;
                if (id == 13727754)
                        return this.lunCount;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 10865659)
                        return this.applicationName;
                if (id == 14452139)
                        return this.snapshotCount;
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
                if (id == 1756550)
                {
                    this.snapshotUsedSpaceBytes = (Long)value;
                    return;
                }
            case 4:
                if (id == 1330684)
                {
                    this.arrayVolumeCount = (String)value;
                    return;
                }
                if (id == 1643524)
                {
                    this.clientCount = (String)value;
                    return;
                }
                if (id == 13727754)
                {
                    this.lunCount = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 10865659)
                {
                    this.applicationName = (String)value;
                    return;
                }
                if (id == 14452139)
                {
                    this.snapshotCount = (String)value;
                    return;
                }
        }
    }
}
