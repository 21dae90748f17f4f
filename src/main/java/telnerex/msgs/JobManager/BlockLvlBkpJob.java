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
* <p>Description: BlockLvlBkpJob Java Class definition</p>
*/

@Id(9646539)
@TagId(19)
public class BlockLvlBkpJob extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VOLUME_DETAILS = "volumeDetails";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VolumeDetails = new BinaryFieldDef(Fields.VOLUME_DETAILS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 8606152, false, false);
    }

    protected List  volumeDetails = null;

    public BlockLvlBkpJob()
    {
    }

   /**
    *Gets the value of the 'VolumeDetails' property.
    */ 
    public List getVolumeDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getVolumeDetails();
        }
        else{
            return volumeDetails;
        }
    }

   /**
    *Gets the value of the 'VolumeDetails' property.
    */      
    public List getVolumeDetails()
    {
        if(volumeDetails == null)
        {
            volumeDetails = new ArrayList<Object>();
        }
        return volumeDetails;
    }

   /**
    *Sets the value of the 'VolumeDetails' property.
    */   
    public void setVolumeDetails(List volumeDetails)
    {
        List _oldVolumeDetails = this.volumeDetails;
        this.volumeDetails = volumeDetails;
        firePropertyChange(Fields.VOLUME_DETAILS, _oldVolumeDetails, this.volumeDetails); 
    }

   /**
    *Gets the names of the fields declared in the BLOCKLVLBKPJOB class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VOLUME_DETAILS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BLOCKLVLBKPJOB object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.VolumeDetails);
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
            case 2:
                if (id == 8606152)
                    return FieldDefs.VolumeDetails;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9646539;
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
            case 2:
                if (id == 8606152)
                        return this.volumeDetails;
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
            case 2:
                if (id == 8606152)
                {
                    this.volumeDetails = (List)value;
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
