package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SnapSelectedEngine Java Class definition</p>
*/

@Id(8341319)
@TagId(30)
public class SnapSelectedEngine extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SNAP_SHOT_ENGINE_ID = "snapShotEngineId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SnapShotEngineId = new BinaryFieldDef(Fields.SNAP_SHOT_ENGINE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14877953, false, false);
    }

    protected Integer  snapShotEngineId = null;

    public SnapSelectedEngine()
    {
    }

   /**
    *Gets the value of the 'SnapShotEngineId' property.
    */ 
    public Integer getSnapShotEngineId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnapShotEngineId();
        }
        else{
            return snapShotEngineId;
        }
    }

   /**
    *Gets the value of the 'SnapShotEngineId' property.
    */      
    public int getSnapShotEngineId()
    {
        if(snapShotEngineId == null)
        {
            snapShotEngineId = 0;
        }
        return snapShotEngineId;
    }

   /**
    *Sets the value of the 'SnapShotEngineId' property.
    */   
    public void setSnapShotEngineId(int snapShotEngineId)
    {
        Integer _oldSnapShotEngineId = this.snapShotEngineId;
        this.snapShotEngineId = snapShotEngineId;
        firePropertyChange(Fields.SNAP_SHOT_ENGINE_ID, _oldSnapShotEngineId, this.snapShotEngineId); 
    }

   /**
    *Gets the names of the fields declared in the SNAPSELECTEDENGINE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SNAP_SHOT_ENGINE_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SNAPSELECTEDENGINE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SnapShotEngineId);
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
                if (id == 14877953)
                    return FieldDefs.SnapShotEngineId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8341319;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 14877953)
                        return this.snapShotEngineId;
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
                if (id == 14877953)
                {
                    this.snapShotEngineId = (Integer)value;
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
