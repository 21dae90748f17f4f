package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: PredictionData Java Class definition</p>
*/

@Id(12146937)
@TagId(121)
public class PredictionData extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PHYSICAL_MEDIA = "physicalMedia";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PhysicalMedia = new BinaryFieldDef(Fields.PHYSICAL_MEDIA, "", "", 2035137837, "PhysicalMedia", 0, 0, 0, false, false, false, true, 0, 11439437, false, false);
    }

    protected PhysicalMedia  physicalMedia = null;

    public PredictionData()
    {
    }

   /**
    *Gets the value of the 'PhysicalMedia' property.
    */ 
    public PhysicalMedia getPhysicalMedia(boolean checkNull)
    {
        if(checkNull)
        {
            return getPhysicalMedia();
        }
        else{
            return physicalMedia;
        }
    }

   /**
    *Gets the value of the 'PhysicalMedia' property.
    */      
    public PhysicalMedia getPhysicalMedia()
    {
        if(physicalMedia == null)
        {
            physicalMedia = new PhysicalMedia();
        }
        return physicalMedia;
    }

   /**
    *Sets the value of the 'PhysicalMedia' property.
    */   
    public void setPhysicalMedia(PhysicalMedia physicalMedia)
    {
        PhysicalMedia _oldPhysicalMedia = this.physicalMedia;
        this.physicalMedia = physicalMedia;
        firePropertyChange(Fields.PHYSICAL_MEDIA, _oldPhysicalMedia, this.physicalMedia); 
    }

   /**
    *Gets the names of the fields declared in the PREDICTIONDATA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PHYSICAL_MEDIA);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PREDICTIONDATA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PhysicalMedia);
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
            case 7:
                if (id == 11439437)
                    return FieldDefs.PhysicalMedia;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12146937;
    }

    public int getTagIdValue() 
    {
        return 121;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 7:
                if (id == 11439437)
                        return this.physicalMedia;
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
            case 7:
                if (id == 11439437)
                {
                    this.physicalMedia = (PhysicalMedia)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
