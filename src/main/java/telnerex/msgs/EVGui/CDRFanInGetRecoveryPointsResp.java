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
* <p>Description: CDRFanInGetRecoveryPointsResp Java Class definition</p>
*/

@Id(10595063)
@TagId(50)
public class CDRFanInGetRecoveryPointsResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RECOVERY_POINTS = "recoveryPoints";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RecoveryPoints = new BinaryFieldDef(Fields.RECOVERY_POINTS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 1377496, false, false);
    }

    protected List  recoveryPoints = null;

    public CDRFanInGetRecoveryPointsResp()
    {
    }

   /**
    *Gets the value of the 'RecoveryPoints' property.
    */ 
    public List getRecoveryPoints(boolean checkNull)
    {
        if(checkNull)
        {
            return getRecoveryPoints();
        }
        else{
            return recoveryPoints;
        }
    }

   /**
    *Gets the value of the 'RecoveryPoints' property.
    */      
    public List getRecoveryPoints()
    {
        if(recoveryPoints == null)
        {
            recoveryPoints = new ArrayList<Object>();
        }
        return recoveryPoints;
    }

   /**
    *Sets the value of the 'RecoveryPoints' property.
    */   
    public void setRecoveryPoints(List recoveryPoints)
    {
        List _oldRecoveryPoints = this.recoveryPoints;
        this.recoveryPoints = recoveryPoints;
        firePropertyChange(Fields.RECOVERY_POINTS, _oldRecoveryPoints, this.recoveryPoints); 
    }

   /**
    *Gets the names of the fields declared in the CDRFANINGETRECOVERYPOINTSRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RECOVERY_POINTS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CDRFANINGETRECOVERYPOINTSRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RecoveryPoints);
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
            case 6:
                if (id == 1377496)
                    return FieldDefs.RecoveryPoints;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10595063;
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
            case 6:
                if (id == 1377496)
                        return this.recoveryPoints;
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
            case 6:
                if (id == 1377496)
                {
                    this.recoveryPoints = (List)value;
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
