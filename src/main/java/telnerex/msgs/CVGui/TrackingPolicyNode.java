package telnerex.msgs.CVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: TrackingPolicyNode Java Class definition</p>
*/

@Id(3595403)
@TagId(96)
public class TrackingPolicyNode extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TRACKING_POLICY_ID = "trackingPolicyId";
        String NAME = "name";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef TrackingPolicyId = new BinaryFieldDef(Fields.TRACKING_POLICY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1770948, false, false);
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
    }

    protected Integer  trackingPolicyId = null;
    protected String  name = null;

    public TrackingPolicyNode()
    {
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
    *Gets the value of the 'Name' property.
    */ 
    public String getName(boolean checkNull)
    {
        if(checkNull)
        {
            return getName();
        }
        else{
            return name;
        }
    }

   /**
    *Gets the value of the 'Name' property.
    */      
    public String getName()
    {
        if(name == null)
        {
            name = "";
        }
        return name;
    }

   /**
    *Sets the value of the 'Name' property.
    */   
    public void setName(String name)
    {
        String _oldName = this.name;
        this.name = name;
        firePropertyChange(Fields.NAME, _oldName, this.name); 
    }

   /**
    *Gets the names of the fields declared in the TRACKINGPOLICYNODE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TRACKING_POLICY_ID);
        allFields.add(Fields.NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the TRACKINGPOLICYNODE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.TrackingPolicyId);
        fDefList.add(FieldDefs.Name);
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
                if (id == 3373707)
                    return FieldDefs.Name;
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
        return 3595403;
    }

    public int getTagIdValue() 
    {
        return 96;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 7:
                if (id == 3373707)
                        return this.name;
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
            case 7:
                if (id == 3373707)
                {
                    this.name = (String)value;
                    return;
                }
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
