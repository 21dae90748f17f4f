package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ImportSOAPServiceResp Java Class definition</p>
*/

@Id(14965045)
@TagId(56)
public class ImportSOAPServiceResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ACTIVITIES_IMPORTED = "activitiesImported";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ActivitiesImported = new BinaryFieldDef(Fields.ACTIVITIES_IMPORTED, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12094993, false, false);
    }

    protected Integer  activitiesImported = null;

    public ImportSOAPServiceResp()
    {
    }

   /**
    *Gets the value of the 'ActivitiesImported' property.
    */ 
    public Integer getActivitiesImported(boolean checkNull)
    {
        if(checkNull)
        {
            return getActivitiesImported();
        }
        else{
            return activitiesImported;
        }
    }

   /**
    *Gets the value of the 'ActivitiesImported' property.
    */      
    public int getActivitiesImported()
    {
        if(activitiesImported == null)
        {
            activitiesImported = 0;
        }
        return activitiesImported;
    }

   /**
    *Sets the value of the 'ActivitiesImported' property.
    */   
    public void setActivitiesImported(int activitiesImported)
    {
        Integer _oldActivitiesImported = this.activitiesImported;
        this.activitiesImported = activitiesImported;
        firePropertyChange(Fields.ACTIVITIES_IMPORTED, _oldActivitiesImported, this.activitiesImported); 
    }

   /**
    *Gets the names of the fields declared in the IMPORTSOAPSERVICERESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ACTIVITIES_IMPORTED);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the IMPORTSOAPSERVICERESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ActivitiesImported);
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
                if (id == 12094993)
                    return FieldDefs.ActivitiesImported;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14965045;
    }

    public int getTagIdValue() 
    {
        return 56;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 12094993)
                        return this.activitiesImported;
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
                if (id == 12094993)
                {
                    this.activitiesImported = (Integer)value;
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
