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
* <p>Description: GetSnapShotEngineResp Java Class definition</p>
*/

@Id(7840780)
@TagId(50)
public class GetSnapShotEngineResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SNAP_SHOT_ENGINE = "snapShotEngine";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SnapShotEngine = new BinaryFieldDef(Fields.SNAP_SHOT_ENGINE, "", "", 842523238, "IdName", 0, 0, 0, true, false, false, true, 0, 14366022, false, false);
    }

    protected List<IdName>  snapShotEngine = null;

    public GetSnapShotEngineResp()
    {
    }

   /**
    *Gets the value of the 'SnapShotEngine' property.
    */ 
    public List<IdName> getSnapShotEngine(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnapShotEngine();
        }
        else{
            return snapShotEngine;
        }
    }

   /**
    *Gets the value of the 'SnapShotEngine' property.
    */      
    public List<IdName> getSnapShotEngine()
    {
        if(snapShotEngine == null)
        {
            snapShotEngine = new ArrayList<IdName>();
        }
        return snapShotEngine;
    }

   /**
    *Sets the value of the 'SnapShotEngine' property.
    */   
    public void setSnapShotEngine(List<IdName> snapShotEngine)
    {
        List<IdName> _oldSnapShotEngine = this.snapShotEngine;
        this.snapShotEngine = snapShotEngine;
        firePropertyChange(Fields.SNAP_SHOT_ENGINE, _oldSnapShotEngine, this.snapShotEngine); 
    }

   /**
    *Gets the names of the fields declared in the GETSNAPSHOTENGINERESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SNAP_SHOT_ENGINE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETSNAPSHOTENGINERESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SnapShotEngine);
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
                if (id == 14366022)
                    return FieldDefs.SnapShotEngine;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7840780;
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
            case 2:
                if (id == 14366022)
                        return this.snapShotEngine;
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
                if (id == 14366022)
                {
                    this.snapShotEngine = (List)value;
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
