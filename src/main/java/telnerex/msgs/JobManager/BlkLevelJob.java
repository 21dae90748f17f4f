package telnerex.msgs.JobManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: BlkLevelJob Java Class definition</p>
*/

@Id(5784058)
@TagId(19)
public class BlkLevelJob extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VOLUME_COUNT = "volumeCount";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VolumeCount = new BinaryFieldDef(Fields.VOLUME_COUNT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5233173, false, false);
    }

    protected Integer  volumeCount = null;

    public BlkLevelJob()
    {
    }

   /**
    *Gets the value of the 'VolumeCount' property.
    */ 
    public Integer getVolumeCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getVolumeCount();
        }
        else{
            return volumeCount;
        }
    }

   /**
    *Gets the value of the 'VolumeCount' property.
    */      
    public int getVolumeCount()
    {
        if(volumeCount == null)
        {
            volumeCount = 0;
        }
        return volumeCount;
    }

   /**
    *Sets the value of the 'VolumeCount' property.
    */   
    public void setVolumeCount(int volumeCount)
    {
Integer _oldVolumeCount = this.volumeCount;
        this.volumeCount = volumeCount;
        firePropertyChange(Fields.VOLUME_COUNT, _oldVolumeCount, this.volumeCount); 
    }

   /**
    *Gets the names of the fields declared in the BLKLEVELJOB class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VOLUME_COUNT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BLKLEVELJOB object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.VolumeCount);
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
                if (id == 5233173)
                    return FieldDefs.VolumeCount;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5784058;
    }

    public int getTagIdValue() 
    {
        return 19;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 5233173)
                        return this.volumeCount;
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
                if (id == 5233173)
                {
                    this.volumeCount = (Integer)value;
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
