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
* <p>Description: ParentVolumeId Java Class definition</p>
*/

@Id(4423871)
@TagId(50)
public class ParentVolumeId extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SM_VOLUME_ID = "SMVolumeId";
        String LEVEL1 = "level1";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SMVolumeId = new BinaryFieldDef(Fields.SM_VOLUME_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13436495, false, false);
        BinaryFieldDef Level1 = new BinaryFieldDef(Fields.LEVEL1, "", "", 845299441, "ChildVolumeId", 0, 0, 0, true, false, false, true, 0, 1168685, false, false);
    }

    protected Integer  SMVolumeId = null;
    protected List<ChildVolumeId>  level1 = null;

    public ParentVolumeId()
    {
    }

   /**
    *Gets the value of the 'SMVolumeId' property.
    */ 
    public Integer getSMVolumeId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSMVolumeId();
        }
        else{
            return SMVolumeId;
        }
    }

   /**
    *Gets the value of the 'SMVolumeId' property.
    */      
    public int getSMVolumeId()
    {
        if(SMVolumeId == null)
        {
            SMVolumeId = 0;
        }
        return SMVolumeId;
    }

   /**
    *Sets the value of the 'SMVolumeId' property.
    */   
    public void setSMVolumeId(int SMVolumeId)
    {
        Integer _oldSMVolumeId = this.SMVolumeId;
        this.SMVolumeId = SMVolumeId;
        firePropertyChange(Fields.SM_VOLUME_ID, _oldSMVolumeId, this.SMVolumeId); 
    }

   /**
    *Gets the value of the 'Level1' property.
    */ 
    public List<ChildVolumeId> getLevel1(boolean checkNull)
    {
        if(checkNull)
        {
            return getLevel1();
        }
        else{
            return level1;
        }
    }

   /**
    *Gets the value of the 'Level1' property.
    */      
    public List<ChildVolumeId> getLevel1()
    {
        if(level1 == null)
        {
            level1 = new ArrayList<ChildVolumeId>();
        }
        return level1;
    }

   /**
    *Sets the value of the 'Level1' property.
    */   
    public void setLevel1(List<ChildVolumeId> level1)
    {
        List<ChildVolumeId> _oldLevel1 = this.level1;
        this.level1 = level1;
        firePropertyChange(Fields.LEVEL1, _oldLevel1, this.level1); 
    }

   /**
    *Gets the names of the fields declared in the PARENTVOLUMEID class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SM_VOLUME_ID);
        allFields.add(Fields.LEVEL1);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PARENTVOLUMEID object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SMVolumeId);
        fDefList.add(FieldDefs.Level1);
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
            case 5:
                if (id == 1168685)
                    return FieldDefs.Level1;
                if (id == 13436495)
                    return FieldDefs.SMVolumeId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4423871;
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
            case 5:
                if (id == 1168685)
                        return this.level1;
                if (id == 13436495)
                        return this.SMVolumeId;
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
            case 5:
                if (id == 1168685)
                {
                    this.level1 = (List)value;
                    return;
                }
                if (id == 13436495)
                {
                    this.SMVolumeId = (Integer)value;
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
