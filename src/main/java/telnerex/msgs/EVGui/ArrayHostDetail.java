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
* <p>Description: ArrayHostDetail Java Class definition</p>
*/

@Id(14141234)
@TagId(50)
public class ArrayHostDetail extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SNAPSHOT_USED_SPACE_BYTES = "snapshotUsedSpaceBytes";
        String CLIENT_NAME = "clientName";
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
        BinaryFieldDef ClientName = new BinaryFieldDef(Fields.CLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11732214, false, false);
        BinaryFieldDef ArrayVolumeCount = new BinaryFieldDef(Fields.ARRAY_VOLUME_COUNT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1330684, false, false);
        BinaryFieldDef LunCount = new BinaryFieldDef(Fields.LUN_COUNT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13727754, false, false);
        BinaryFieldDef SnapshotCount = new BinaryFieldDef(Fields.SNAPSHOT_COUNT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14452139, false, false);
    }

    protected Long  snapshotUsedSpaceBytes = null;
    protected String  clientName = null;
    protected String  arrayVolumeCount = null;
    protected String  lunCount = null;
    protected String  snapshotCount = null;

    public ArrayHostDetail()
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
    *Gets the value of the 'ClientName' property.
    */ 
    public String getClientName(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientName();
        }
        else{
            return clientName;
        }
    }

   /**
    *Gets the value of the 'ClientName' property.
    */      
    public String getClientName()
    {
        if(clientName == null)
        {
            clientName = "";
        }
        return clientName;
    }

   /**
    *Sets the value of the 'ClientName' property.
    */   
    public void setClientName(String clientName)
    {
        String _oldClientName = this.clientName;
        this.clientName = clientName;
        firePropertyChange(Fields.CLIENT_NAME, _oldClientName, this.clientName); 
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
    *Gets the names of the fields declared in the ARRAYHOSTDETAIL class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SNAPSHOT_USED_SPACE_BYTES);
        allFields.add(Fields.CLIENT_NAME);
        allFields.add(Fields.ARRAY_VOLUME_COUNT);
        allFields.add(Fields.LUN_COUNT);
        allFields.add(Fields.SNAPSHOT_COUNT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ARRAYHOSTDETAIL object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SnapshotUsedSpaceBytes);
        fDefList.add(FieldDefs.ClientName);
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
                if (id == 11732214)
                    return FieldDefs.ClientName;
                if (id == 13727754)
                    return FieldDefs.LunCount;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 14452139)
                    return FieldDefs.SnapshotCount;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14141234;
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
                if (id == 11732214)
                        return this.clientName;
                if (id == 13727754)
                        return this.lunCount;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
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
                if (id == 11732214)
                {
                    this.clientName = (String)value;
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
                if (id == 14452139)
                {
                    this.snapshotCount = (String)value;
                    return;
                }
        }
    }
}
