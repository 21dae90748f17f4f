package telnerex.msgs.BlockReplication;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VmScale Java Class definition</p>
*/

@Id(1588403)
@TagId(13)
public class VmScale extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RESTORE_POINTS = "restorePoints";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RestorePoints = new BinaryFieldDef(Fields.RESTORE_POINTS, "", "", 230336778, "BlrRestorePoint", 0, 0, 0, true, false, false, true, 0, 751889, false, false);
    }

    protected List<BlrRestorePoint>  restorePoints = null;

    public VmScale()
    {
    }

   /**
    *Gets the value of the 'RestorePoints' property.
    */ 
    public List<BlrRestorePoint> getRestorePoints(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestorePoints();
        }
        else{
            return restorePoints;
        }
    }

   /**
    *Gets the value of the 'RestorePoints' property.
    */      
    public List<BlrRestorePoint> getRestorePoints()
    {
        if(restorePoints == null)
        {
            restorePoints = new ArrayList<BlrRestorePoint>();
        }
        return restorePoints;
    }

   /**
    *Sets the value of the 'RestorePoints' property.
    */   
    public void setRestorePoints(List<BlrRestorePoint> restorePoints)
    {
List<BlrRestorePoint> _oldRestorePoints = this.restorePoints;
        this.restorePoints = restorePoints;
        firePropertyChange(Fields.RESTORE_POINTS, _oldRestorePoints, this.restorePoints); 
    }

   /**
    *Gets the names of the fields declared in the VMSCALE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RESTORE_POINTS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VMSCALE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RestorePoints);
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
            case 9:
                if (id == 751889)
                    return FieldDefs.RestorePoints;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1588403;
    }

    public int getTagIdValue() 
    {
        return 13;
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
            case 9:
                if (id == 751889)
                        return this.restorePoints;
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
            case 9:
                if (id == 751889)
                {
                    this.restorePoints = (List)value;
                    return;
                }
        }
    }
}
