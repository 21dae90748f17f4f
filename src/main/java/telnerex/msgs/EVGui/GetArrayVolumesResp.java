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
* <p>Description: GetArrayVolumesResp Java Class definition</p>
*/

@Id(3636038)
@TagId(50)
public class GetArrayVolumesResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VOLUMES = "volumes";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Volumes = new BinaryFieldDef(Fields.VOLUMES, "", "", 846399155, "ArrayVolume", 0, 0, 0, true, false, false, true, 0, 11664537, false, false);
    }

    protected List<ArrayVolume>  volumes = null;

    public GetArrayVolumesResp()
    {
    }

   /**
    *Gets the value of the 'Volumes' property.
    */ 
    public List<ArrayVolume> getVolumes(boolean checkNull)
    {
        if(checkNull)
        {
            return getVolumes();
        }
        else{
            return volumes;
        }
    }

   /**
    *Gets the value of the 'Volumes' property.
    */      
    public List<ArrayVolume> getVolumes()
    {
        if(volumes == null)
        {
            volumes = new ArrayList<ArrayVolume>();
        }
        return volumes;
    }

   /**
    *Sets the value of the 'Volumes' property.
    */   
    public void setVolumes(List<ArrayVolume> volumes)
    {
        List<ArrayVolume> _oldVolumes = this.volumes;
        this.volumes = volumes;
        firePropertyChange(Fields.VOLUMES, _oldVolumes, this.volumes); 
    }

   /**
    *Gets the names of the fields declared in the GETARRAYVOLUMESRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VOLUMES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETARRAYVOLUMESRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Volumes);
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
                if (id == 11664537)
                    return FieldDefs.Volumes;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3636038;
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
            case 7:
                if (id == 11664537)
                        return this.volumes;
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
                if (id == 11664537)
                {
                    this.volumes = (List)value;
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
