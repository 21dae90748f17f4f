package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.TrackingPolicyEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RunvtPolicyOption Java Class definition</p>
*/

@Id(12930384)
@TagId(12)
public class RunvtPolicyOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VT_POLICY = "VTPolicy";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VTPolicy = new BinaryFieldDef(Fields.VT_POLICY, "", "", 311399468, "TrackingPolicyEntity", 0, 0, 0, false, false, false, true, 0, 202128, false, false);
    }

    protected TrackingPolicyEntity  VTPolicy = null;

    public RunvtPolicyOption()
    {
    }

   /**
    *Gets the value of the 'VTPolicy' property.
    */ 
    public TrackingPolicyEntity getVTPolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getVTPolicy();
        }
        else{
            return VTPolicy;
        }
    }

   /**
    *Gets the value of the 'VTPolicy' property.
    */      
    public TrackingPolicyEntity getVTPolicy()
    {
        if(VTPolicy == null)
        {
            VTPolicy = new TrackingPolicyEntity();
        }
        return VTPolicy;
    }

   /**
    *Sets the value of the 'VTPolicy' property.
    */   
    public void setVTPolicy(TrackingPolicyEntity VTPolicy)
    {
        TrackingPolicyEntity _oldVTPolicy = this.VTPolicy;
        this.VTPolicy = VTPolicy;
        firePropertyChange(Fields.VT_POLICY, _oldVTPolicy, this.VTPolicy); 
    }

   /**
    *Gets the names of the fields declared in the RUNVTPOLICYOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VT_POLICY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RUNVTPOLICYOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.VTPolicy);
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
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 202128)
                    return FieldDefs.VTPolicy;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12930384;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 202128)
                        return this.VTPolicy;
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
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 202128)
                {
                    this.VTPolicy = (TrackingPolicyEntity)value;
                    return;
                }
        }
    }
}
