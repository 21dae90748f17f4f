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
* <p>Description: ArrayVolume Java Class definition</p>
*/

@Id(7538355)
@TagId(50)
public class ArrayVolume extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USED_SPACE_MB = "usedSpaceMB";
        String FREE_SPACE_MB = "freeSpaceMB";
        String VOLUME_ENTITY = "volumeEntity";
        String LUN_COUNT = "lunCount";
        String TOTAL_SPACE_MB = "totalSpaceMB";
        String LUN_DETAILS = "lunDetails";
        String HOST_DETAILS = "hostDetails";
        String SNAP_DETAILS = "snapDetails";
        String LAST_UPDATE_TIME = "lastUpdateTime";
        String SNAPSHOT_USED_SPACE_BYTES = "snapshotUsedSpaceBytes";
        String PROPERTIES = "properties";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UsedSpaceMB = new BinaryFieldDef(Fields.USED_SPACE_MB, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 12730014, false, false);
        BinaryFieldDef FreeSpaceMB = new BinaryFieldDef(Fields.FREE_SPACE_MB, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 15958287, false, false);
        BinaryFieldDef VolumeEntity = new BinaryFieldDef(Fields.VOLUME_ENTITY, "", "", 852611005, "VolumeEntity", 0, 0, 0, false, false, false, true, 0, 424861, false, false);
        BinaryFieldDef LunCount = new BinaryFieldDef(Fields.LUN_COUNT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13727754, false, false);
        BinaryFieldDef TotalSpaceMB = new BinaryFieldDef(Fields.TOTAL_SPACE_MB, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 2496823, false, false);
        BinaryFieldDef LunDetails = new BinaryFieldDef(Fields.LUN_DETAILS, "", "", 838937573, "Lun", 0, 0, 0, true, false, false, true, 0, 1394301, false, false);
        BinaryFieldDef HostDetails = new BinaryFieldDef(Fields.HOST_DETAILS, "", "", 853002034, "ArrayHostDetail", 0, 0, 0, true, false, false, true, 0, 9987962, false, false);
        BinaryFieldDef SnapDetails = new BinaryFieldDef(Fields.SNAP_DETAILS, "", "", 841380081, "ArraySnapInfo", 0, 0, 0, true, false, false, true, 0, 13509400, false, false);
        BinaryFieldDef LastUpdateTime = new BinaryFieldDef(Fields.LAST_UPDATE_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 13835884, false, false);
        BinaryFieldDef SnapshotUsedSpaceBytes = new BinaryFieldDef(Fields.SNAPSHOT_USED_SPACE_BYTES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1756550, false, false);
        BinaryFieldDef Properties = new BinaryFieldDef(Fields.PROPERTIES, "", "", 849887733, "Property", 0, 0, 0, true, false, false, true, 0, 13471027, false, false);
    }

    protected Long  usedSpaceMB = null;
    protected Long  freeSpaceMB = null;
    protected VolumeEntity  volumeEntity = null;
    protected String  lunCount = null;
    protected Long  totalSpaceMB = null;
    protected List<Lun>  lunDetails = null;
    protected List<ArrayHostDetail>  hostDetails = null;
    protected List<ArraySnapInfo>  snapDetails = null;
    protected Long  lastUpdateTime = null;
    protected String  snapshotUsedSpaceBytes = null;
    protected List<Property>  properties = null;

    public ArrayVolume()
    {
    }

   /**
    *Gets the value of the 'UsedSpaceMB' property.
    */ 
    public Long getUsedSpaceMB(boolean checkNull)
    {
        if(checkNull)
        {
            return getUsedSpaceMB();
        }
        else{
            return usedSpaceMB;
        }
    }

   /**
    *Gets the value of the 'UsedSpaceMB' property.
    */      
    public long getUsedSpaceMB()
    {
        if(usedSpaceMB == null)
        {
            usedSpaceMB = 0L;
        }
        return usedSpaceMB;
    }

   /**
    *Sets the value of the 'UsedSpaceMB' property.
    */   
    public void setUsedSpaceMB(long usedSpaceMB)
    {
        Long _oldUsedSpaceMB = this.usedSpaceMB;
        this.usedSpaceMB = usedSpaceMB;
        firePropertyChange(Fields.USED_SPACE_MB, _oldUsedSpaceMB, this.usedSpaceMB); 
    }

   /**
    *Gets the value of the 'FreeSpaceMB' property.
    */ 
    public Long getFreeSpaceMB(boolean checkNull)
    {
        if(checkNull)
        {
            return getFreeSpaceMB();
        }
        else{
            return freeSpaceMB;
        }
    }

   /**
    *Gets the value of the 'FreeSpaceMB' property.
    */      
    public long getFreeSpaceMB()
    {
        if(freeSpaceMB == null)
        {
            freeSpaceMB = 0L;
        }
        return freeSpaceMB;
    }

   /**
    *Sets the value of the 'FreeSpaceMB' property.
    */   
    public void setFreeSpaceMB(long freeSpaceMB)
    {
        Long _oldFreeSpaceMB = this.freeSpaceMB;
        this.freeSpaceMB = freeSpaceMB;
        firePropertyChange(Fields.FREE_SPACE_MB, _oldFreeSpaceMB, this.freeSpaceMB); 
    }

   /**
    *Gets the value of the 'VolumeEntity' property.
    */ 
    public VolumeEntity getVolumeEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getVolumeEntity();
        }
        else{
            return volumeEntity;
        }
    }

   /**
    *Gets the value of the 'VolumeEntity' property.
    */      
    public VolumeEntity getVolumeEntity()
    {
        if(volumeEntity == null)
        {
            volumeEntity = new VolumeEntity();
        }
        return volumeEntity;
    }

   /**
    *Sets the value of the 'VolumeEntity' property.
    */   
    public void setVolumeEntity(VolumeEntity volumeEntity)
    {
        VolumeEntity _oldVolumeEntity = this.volumeEntity;
        this.volumeEntity = volumeEntity;
        firePropertyChange(Fields.VOLUME_ENTITY, _oldVolumeEntity, this.volumeEntity); 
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
    *Gets the value of the 'TotalSpaceMB' property.
    */ 
    public Long getTotalSpaceMB(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalSpaceMB();
        }
        else{
            return totalSpaceMB;
        }
    }

   /**
    *Gets the value of the 'TotalSpaceMB' property.
    */      
    public long getTotalSpaceMB()
    {
        if(totalSpaceMB == null)
        {
            totalSpaceMB = 0L;
        }
        return totalSpaceMB;
    }

   /**
    *Sets the value of the 'TotalSpaceMB' property.
    */   
    public void setTotalSpaceMB(long totalSpaceMB)
    {
        Long _oldTotalSpaceMB = this.totalSpaceMB;
        this.totalSpaceMB = totalSpaceMB;
        firePropertyChange(Fields.TOTAL_SPACE_MB, _oldTotalSpaceMB, this.totalSpaceMB); 
    }

   /**
    *Gets the value of the 'LunDetails' property.
    */ 
    public List<Lun> getLunDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getLunDetails();
        }
        else{
            return lunDetails;
        }
    }

   /**
    *Gets the value of the 'LunDetails' property.
    */      
    public List<Lun> getLunDetails()
    {
        if(lunDetails == null)
        {
            lunDetails = new ArrayList<Lun>();
        }
        return lunDetails;
    }

   /**
    *Sets the value of the 'LunDetails' property.
    */   
    public void setLunDetails(List<Lun> lunDetails)
    {
        List<Lun> _oldLunDetails = this.lunDetails;
        this.lunDetails = lunDetails;
        firePropertyChange(Fields.LUN_DETAILS, _oldLunDetails, this.lunDetails); 
    }

   /**
    *Gets the value of the 'HostDetails' property.
    */ 
    public List<ArrayHostDetail> getHostDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getHostDetails();
        }
        else{
            return hostDetails;
        }
    }

   /**
    *Gets the value of the 'HostDetails' property.
    */      
    public List<ArrayHostDetail> getHostDetails()
    {
        if(hostDetails == null)
        {
            hostDetails = new ArrayList<ArrayHostDetail>();
        }
        return hostDetails;
    }

   /**
    *Sets the value of the 'HostDetails' property.
    */   
    public void setHostDetails(List<ArrayHostDetail> hostDetails)
    {
        List<ArrayHostDetail> _oldHostDetails = this.hostDetails;
        this.hostDetails = hostDetails;
        firePropertyChange(Fields.HOST_DETAILS, _oldHostDetails, this.hostDetails); 
    }

   /**
    *Gets the value of the 'SnapDetails' property.
    */ 
    public List<ArraySnapInfo> getSnapDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnapDetails();
        }
        else{
            return snapDetails;
        }
    }

   /**
    *Gets the value of the 'SnapDetails' property.
    */      
    public List<ArraySnapInfo> getSnapDetails()
    {
        if(snapDetails == null)
        {
            snapDetails = new ArrayList<ArraySnapInfo>();
        }
        return snapDetails;
    }

   /**
    *Sets the value of the 'SnapDetails' property.
    */   
    public void setSnapDetails(List<ArraySnapInfo> snapDetails)
    {
        List<ArraySnapInfo> _oldSnapDetails = this.snapDetails;
        this.snapDetails = snapDetails;
        firePropertyChange(Fields.SNAP_DETAILS, _oldSnapDetails, this.snapDetails); 
    }

   /**
    *Gets the value of the 'LastUpdateTime' property.
    */ 
    public Long getLastUpdateTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastUpdateTime();
        }
        else{
            return lastUpdateTime;
        }
    }

   /**
    *Gets the value of the 'LastUpdateTime' property.
    */      
    public long getLastUpdateTime()
    {
        if(lastUpdateTime == null)
        {
            lastUpdateTime = 0L;
        }
        return lastUpdateTime;
    }

   /**
    *Sets the value of the 'LastUpdateTime' property.
    */   
    public void setLastUpdateTime(long lastUpdateTime)
    {
        Long _oldLastUpdateTime = this.lastUpdateTime;
        this.lastUpdateTime = lastUpdateTime;
        firePropertyChange(Fields.LAST_UPDATE_TIME, _oldLastUpdateTime, this.lastUpdateTime); 
    }

   /**
    *Gets the value of the 'SnapshotUsedSpaceBytes' property.
    */ 
    public String getSnapshotUsedSpaceBytes(boolean checkNull)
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
    public String getSnapshotUsedSpaceBytes()
    {
        if(snapshotUsedSpaceBytes == null)
        {
            snapshotUsedSpaceBytes = "";
        }
        return snapshotUsedSpaceBytes;
    }

   /**
    *Sets the value of the 'SnapshotUsedSpaceBytes' property.
    */   
    public void setSnapshotUsedSpaceBytes(String snapshotUsedSpaceBytes)
    {
        String _oldSnapshotUsedSpaceBytes = this.snapshotUsedSpaceBytes;
        this.snapshotUsedSpaceBytes = snapshotUsedSpaceBytes;
        firePropertyChange(Fields.SNAPSHOT_USED_SPACE_BYTES, _oldSnapshotUsedSpaceBytes, this.snapshotUsedSpaceBytes); 
    }

   /**
    *Gets the value of the 'Properties' property.
    */ 
    public List<Property> getProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getProperties();
        }
        else{
            return properties;
        }
    }

   /**
    *Gets the value of the 'Properties' property.
    */      
    public List<Property> getProperties()
    {
        if(properties == null)
        {
            properties = new ArrayList<Property>();
        }
        return properties;
    }

   /**
    *Sets the value of the 'Properties' property.
    */   
    public void setProperties(List<Property> properties)
    {
        List<Property> _oldProperties = this.properties;
        this.properties = properties;
        firePropertyChange(Fields.PROPERTIES, _oldProperties, this.properties); 
    }

   /**
    *Gets the names of the fields declared in the ARRAYVOLUME class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USED_SPACE_MB);
        allFields.add(Fields.FREE_SPACE_MB);
        allFields.add(Fields.VOLUME_ENTITY);
        allFields.add(Fields.LUN_COUNT);
        allFields.add(Fields.TOTAL_SPACE_MB);
        allFields.add(Fields.LUN_DETAILS);
        allFields.add(Fields.HOST_DETAILS);
        allFields.add(Fields.SNAP_DETAILS);
        allFields.add(Fields.LAST_UPDATE_TIME);
        allFields.add(Fields.SNAPSHOT_USED_SPACE_BYTES);
        allFields.add(Fields.PROPERTIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ARRAYVOLUME object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UsedSpaceMB);
        fDefList.add(FieldDefs.FreeSpaceMB);
        fDefList.add(FieldDefs.VolumeEntity);
        fDefList.add(FieldDefs.LunCount);
        fDefList.add(FieldDefs.TotalSpaceMB);
        fDefList.add(FieldDefs.LunDetails);
        fDefList.add(FieldDefs.HostDetails);
        fDefList.add(FieldDefs.SnapDetails);
        fDefList.add(FieldDefs.LastUpdateTime);
        fDefList.add(FieldDefs.SnapshotUsedSpaceBytes);
        fDefList.add(FieldDefs.Properties);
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
                if (id == 13509400)
                    return FieldDefs.SnapDetails;
            case 1:
                if (id == 424861)
                    return FieldDefs.VolumeEntity;
                if (id == 1394301)
                    return FieldDefs.LunDetails;
            case 2:
                if (id == 9987962)
                    return FieldDefs.HostDetails;
            case 3:
                if (id == 2496823)
                    return FieldDefs.TotalSpaceMB;
            case 4:
                if (id == 12730014)
                    return FieldDefs.UsedSpaceMB;
                if (id == 13727754)
                    return FieldDefs.LunCount;
                if (id == 13835884)
                    return FieldDefs.LastUpdateTime;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13471027)
                    return FieldDefs.Properties;
                if (id == 15958287)
                    return FieldDefs.FreeSpaceMB;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7538355;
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
                if (id == 13509400)
                        return this.snapDetails;
            case 1:
                if (id == 424861)
                        return this.volumeEntity;
                if (id == 1394301)
                        return this.lunDetails;
            case 2:
                if (id == 9987962)
                        return this.hostDetails;
            case 3:
                if (id == 2496823)
                        return this.totalSpaceMB;
            case 4:
                if (id == 12730014)
                        return this.usedSpaceMB;
                if (id == 13727754)
                        return this.lunCount;
                if (id == 13835884)
                        return this.lastUpdateTime;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13471027)
                        return this.properties;
                if (id == 15958287)
                        return this.freeSpaceMB;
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
                    this.snapshotUsedSpaceBytes = (String)value;
                    return;
                }
                if (id == 13509400)
                {
                    this.snapDetails = (List)value;
                    return;
                }
            case 1:
                if (id == 424861)
                {
                    this.volumeEntity = (VolumeEntity)value;
                    return;
                }
                if (id == 1394301)
                {
                    this.lunDetails = (List)value;
                    return;
                }
            case 2:
                if (id == 9987962)
                {
                    this.hostDetails = (List)value;
                    return;
                }
            case 3:
                if (id == 2496823)
                {
                    this.totalSpaceMB = (Long)value;
                    return;
                }
            case 4:
                if (id == 12730014)
                {
                    this.usedSpaceMB = (Long)value;
                    return;
                }
                if (id == 13727754)
                {
                    this.lunCount = (String)value;
                    return;
                }
                if (id == 13835884)
                {
                    this.lastUpdateTime = (Long)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13471027)
                {
                    this.properties = (List)value;
                    return;
                }
                if (id == 15958287)
                {
                    this.freeSpaceMB = (Long)value;
                    return;
                }
        }
    }
}
