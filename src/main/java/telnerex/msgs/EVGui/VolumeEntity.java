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
* <p>Description: VolumeEntity Java Class definition</p>
*/

@Id(13750205)
@TagId(50)
public class VolumeEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VOLUME_NAME = "volumeName";
        String VOLUME_ID = "volumeId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VolumeName = new BinaryFieldDef(Fields.VOLUME_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7518405, false, false);
        BinaryFieldDef VolumeId = new BinaryFieldDef(Fields.VOLUME_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9277909, false, false);
    }

    protected String  volumeName = null;
    protected Integer  volumeId = null;

    public VolumeEntity()
    {
    }

   /**
    *Gets the value of the 'VolumeName' property.
    */ 
    public String getVolumeName(boolean checkNull)
    {
        if(checkNull)
        {
            return getVolumeName();
        }
        else{
            return volumeName;
        }
    }

   /**
    *Gets the value of the 'VolumeName' property.
    */      
    public String getVolumeName()
    {
        if(volumeName == null)
        {
            volumeName = "";
        }
        return volumeName;
    }

   /**
    *Sets the value of the 'VolumeName' property.
    */   
    public void setVolumeName(String volumeName)
    {
        String _oldVolumeName = this.volumeName;
        this.volumeName = volumeName;
        firePropertyChange(Fields.VOLUME_NAME, _oldVolumeName, this.volumeName); 
    }

   /**
    *Gets the value of the 'VolumeId' property.
    */ 
    public Integer getVolumeId(boolean checkNull)
    {
        if(checkNull)
        {
            return getVolumeId();
        }
        else{
            return volumeId;
        }
    }

   /**
    *Gets the value of the 'VolumeId' property.
    */      
    public int getVolumeId()
    {
        if(volumeId == null)
        {
            volumeId = 0;
        }
        return volumeId;
    }

   /**
    *Sets the value of the 'VolumeId' property.
    */   
    public void setVolumeId(int volumeId)
    {
        Integer _oldVolumeId = this.volumeId;
        this.volumeId = volumeId;
        firePropertyChange(Fields.VOLUME_ID, _oldVolumeId, this.volumeId); 
    }

   /**
    *Gets the names of the fields declared in the VOLUMEENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VOLUME_NAME);
        allFields.add(Fields.VOLUME_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VOLUMEENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.VolumeName);
        fDefList.add(FieldDefs.VolumeId);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        if (id == 9277909)
            return FieldDefs.VolumeId;
        switch (id % 10) 
        {
            case 5:
                if (id == 7518405)
                    return FieldDefs.VolumeName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13750205;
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
        if (id == 9277909)
            return this.volumeId;
        switch (id % 10) 
        {
            case 5:
                if (id == 7518405)
                        return this.volumeName;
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
        if (id == 9277909)
        {
            this.volumeId = (Integer)value;
            return;
        }
        switch (id % 10) 
        {
            case 5:
                if (id == 7518405)
                {
                    this.volumeName = (String)value;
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
