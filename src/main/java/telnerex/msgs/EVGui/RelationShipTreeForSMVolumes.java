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
* <p>Description: RelationShipTreeForSMVolumes Java Class definition</p>
*/

@Id(9417612)
@TagId(50)
public class RelationShipTreeForSMVolumes extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LEVEL0 = "level0";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Level0 = new BinaryFieldDef(Fields.LEVEL0, "", "", 843284671, "ParentVolumeId", 0, 0, 0, true, false, false, true, 0, 1168684, false, false);
    }

    protected List<ParentVolumeId>  level0 = null;

    public RelationShipTreeForSMVolumes()
    {
    }

   /**
    *Gets the value of the 'Level0' property.
    */ 
    public List<ParentVolumeId> getLevel0(boolean checkNull)
    {
        if(checkNull)
        {
            return getLevel0();
        }
        else{
            return level0;
        }
    }

   /**
    *Gets the value of the 'Level0' property.
    */      
    public List<ParentVolumeId> getLevel0()
    {
        if(level0 == null)
        {
            level0 = new ArrayList<ParentVolumeId>();
        }
        return level0;
    }

   /**
    *Sets the value of the 'Level0' property.
    */   
    public void setLevel0(List<ParentVolumeId> level0)
    {
        List<ParentVolumeId> _oldLevel0 = this.level0;
        this.level0 = level0;
        firePropertyChange(Fields.LEVEL0, _oldLevel0, this.level0); 
    }

   /**
    *Gets the names of the fields declared in the RELATIONSHIPTREEFORSMVOLUMES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LEVEL0);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RELATIONSHIPTREEFORSMVOLUMES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Level0);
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
                if (id == 1168684)
                    return FieldDefs.Level0;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9417612;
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
                if (id == 1168684)
                        return this.level0;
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
                if (id == 1168684)
                {
                    this.level0 = (List)value;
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
