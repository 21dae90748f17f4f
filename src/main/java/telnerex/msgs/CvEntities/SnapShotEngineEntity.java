package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SnapShotEngineEntity Java Class definition</p>
*/

@Id(10202345)
@TagId(18)
public class SnapShotEngineEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SNAP_SHOT_ENGINE_ID = "snapShotEngineId";
        String SNAP_SHOT_ENGINE_NAME = "snapShotEngineName";
        String _TYPE_ = "_type_";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SnapShotEngineId = new BinaryFieldDef(Fields.SNAP_SHOT_ENGINE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14877953, false, false);
        BinaryFieldDef SnapShotEngineName = new BinaryFieldDef(Fields.SNAP_SHOT_ENGINE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3674353, false, false);
        BinaryFieldDef _type_ = new BinaryFieldDef(Fields._TYPE_, "", "", 309139933, "EntityType", 0, 0, 0, false, true, false, false, 0, 12041062, false, false);
    }

    protected Integer  snapShotEngineId = null;
    protected String  snapShotEngineName = null;
    protected EntityType  _type_ = null;

    public SnapShotEngineEntity()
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
    *Gets the value of the 'SnapShotEngineName' property.
    */ 
    public String getSnapShotEngineName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnapShotEngineName();
        }
        else{
            return snapShotEngineName;
        }
    }

   /**
    *Gets the value of the 'SnapShotEngineName' property.
    */      
    public String getSnapShotEngineName()
    {
        if(snapShotEngineName == null)
        {
            snapShotEngineName = "";
        }
        return snapShotEngineName;
    }

   /**
    *Sets the value of the 'SnapShotEngineName' property.
    */   
    public void setSnapShotEngineName(String snapShotEngineName)
    {
        String _oldSnapShotEngineName = this.snapShotEngineName;
        this.snapShotEngineName = snapShotEngineName;
        firePropertyChange(Fields.SNAP_SHOT_ENGINE_NAME, _oldSnapShotEngineName, this.snapShotEngineName); 
    }

   /**
    *Gets the value of the '_type_' property.
    */ 
    public EntityType get_type_(boolean checkNull)
    {
        if(checkNull)
        {
            return get_type_();
        }
        else{
            return _type_;
        }
    }

   /**
    *Gets the value of the '_type_' property.
    */      
    public EntityType get_type_()
    {
        return _type_;
    }

   /**
    *Sets the value of the '_type_' property.
    */   
    public void set_type_(EntityType _type_)
    {
        EntityType _old_type_ = this._type_;
        this._type_ = _type_;
        firePropertyChange(Fields._TYPE_, _old_type_, this._type_); 
    }

   /**
    *Gets the names of the fields declared in the SNAPSHOTENGINEENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SNAP_SHOT_ENGINE_ID);
        allFields.add(Fields.SNAP_SHOT_ENGINE_NAME);
        allFields.add(Fields._TYPE_);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SNAPSHOTENGINEENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SnapShotEngineId);
        fDefList.add(FieldDefs.SnapShotEngineName);
        fDefList.add(FieldDefs._type_);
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
                if (id == 12041062)
                    return FieldDefs._type_;
            case 3:
                if (id == 3674353)
                    return FieldDefs.SnapShotEngineName;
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
        return 10202345;
    }

    public int getTagIdValue() 
    {
        return 18;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 12041062)
                        return this._type_;
            case 3:
                if (id == 3674353)
                        return this.snapShotEngineName;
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
            case 2:
                if (id == 12041062)
                {
                    this._type_ = (EntityType)value;
                    return;
                }
            case 3:
                if (id == 3674353)
                {
                    this.snapShotEngineName = (String)value;
                    return;
                }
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
