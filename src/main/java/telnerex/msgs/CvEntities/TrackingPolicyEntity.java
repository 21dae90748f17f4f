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
* <p>Description: TrackingPolicyEntity Java Class definition</p>
*/

@Id(9409580)
@TagId(18)
public class TrackingPolicyEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String _TYPE_ = "_type_";
        String TRACKING_POLICY_ID = "trackingPolicyId";
        String TRACKING_POLICY_NAME = "trackingPolicyName";
        String FLAGS = "flags";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef _type_ = new BinaryFieldDef(Fields._TYPE_, "", "", 309139933, "EntityType", 0, 0, 0, false, true, false, false, 0, 12041062, false, false);
        BinaryFieldDef TrackingPolicyId = new BinaryFieldDef(Fields.TRACKING_POLICY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1770948, false, false);
        BinaryFieldDef TrackingPolicyName = new BinaryFieldDef(Fields.TRACKING_POLICY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7531764, false, false);
        BinaryFieldDef Flags = new BinaryFieldDef(Fields.FLAGS, "", "", 302841447, "Flags", 0, 0, 0, false, false, false, true, 0, 13627015, false, false);
    }

    protected EntityType  _type_ = null;
    protected Integer  trackingPolicyId = null;
    protected String  trackingPolicyName = null;
    protected Flags  flags = null;

    public TrackingPolicyEntity()
    {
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
    *Gets the value of the 'TrackingPolicyId' property.
    */ 
    public Integer getTrackingPolicyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getTrackingPolicyId();
        }
        else{
            return trackingPolicyId;
        }
    }

   /**
    *Gets the value of the 'TrackingPolicyId' property.
    */      
    public int getTrackingPolicyId()
    {
        if(trackingPolicyId == null)
        {
            trackingPolicyId = 0;
        }
        return trackingPolicyId;
    }

   /**
    *Sets the value of the 'TrackingPolicyId' property.
    */   
    public void setTrackingPolicyId(int trackingPolicyId)
    {
        Integer _oldTrackingPolicyId = this.trackingPolicyId;
        this.trackingPolicyId = trackingPolicyId;
        firePropertyChange(Fields.TRACKING_POLICY_ID, _oldTrackingPolicyId, this.trackingPolicyId); 
    }

   /**
    *Gets the value of the 'TrackingPolicyName' property.
    */ 
    public String getTrackingPolicyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getTrackingPolicyName();
        }
        else{
            return trackingPolicyName;
        }
    }

   /**
    *Gets the value of the 'TrackingPolicyName' property.
    */      
    public String getTrackingPolicyName()
    {
        if(trackingPolicyName == null)
        {
            trackingPolicyName = "";
        }
        return trackingPolicyName;
    }

   /**
    *Sets the value of the 'TrackingPolicyName' property.
    */   
    public void setTrackingPolicyName(String trackingPolicyName)
    {
        String _oldTrackingPolicyName = this.trackingPolicyName;
        this.trackingPolicyName = trackingPolicyName;
        firePropertyChange(Fields.TRACKING_POLICY_NAME, _oldTrackingPolicyName, this.trackingPolicyName); 
    }

   /**
    *Gets the value of the 'Flags' property.
    */ 
    public Flags getFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getFlags();
        }
        else{
            return flags;
        }
    }

   /**
    *Gets the value of the 'Flags' property.
    */      
    public Flags getFlags()
    {
        if(flags == null)
        {
            flags = new Flags();
        }
        return flags;
    }

   /**
    *Sets the value of the 'Flags' property.
    */   
    public void setFlags(Flags flags)
    {
        Flags _oldFlags = this.flags;
        this.flags = flags;
        firePropertyChange(Fields.FLAGS, _oldFlags, this.flags); 
    }

   /**
    *Gets the names of the fields declared in the TRACKINGPOLICYENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields._TYPE_);
        allFields.add(Fields.TRACKING_POLICY_ID);
        allFields.add(Fields.TRACKING_POLICY_NAME);
        allFields.add(Fields.FLAGS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the TRACKINGPOLICYENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs._type_);
        fDefList.add(FieldDefs.TrackingPolicyId);
        fDefList.add(FieldDefs.TrackingPolicyName);
        fDefList.add(FieldDefs.Flags);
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
            case 4:
                if (id == 7531764)
                    return FieldDefs.TrackingPolicyName;
            case 5:
                if (id == 13627015)
                    return FieldDefs.Flags;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 1770948)
                    return FieldDefs.TrackingPolicyId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9409580;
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
            case 4:
                if (id == 7531764)
                        return this.trackingPolicyName;
            case 5:
                if (id == 13627015)
                        return this.flags;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 1770948)
                        return this.trackingPolicyId;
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
            case 4:
                if (id == 7531764)
                {
                    this.trackingPolicyName = (String)value;
                    return;
                }
            case 5:
                if (id == 13627015)
                {
                    this.flags = (Flags)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 1770948)
                {
                    this.trackingPolicyId = (Integer)value;
                    return;
                }
        }
    }
}
