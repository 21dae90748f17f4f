package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: AccessNodePackageDetail Java Class definition</p>
*/

@Id(2725937)
@TagId(22)
public class AccessNodePackageDetail extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String WORKLOAD_TYPES = "workloadTypes";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef WorkloadTypes = new BinaryFieldDef(Fields.WORKLOAD_TYPES, "", "", 370255028, "InfrastructureWorkloadType", 0, 0, 0, true, true, false, false, 0, 11755330, false, false);
    }

    protected List<InfrastructureWorkloadType>  workloadTypes = null;

    public AccessNodePackageDetail()
    {
    }

   /**
    *Initializes a new instance of the ACCESSNODEPACKAGEDETAIL class using the data from an existing ACCESSNODEPACKAGEDETAIL object.
    */   
    public AccessNodePackageDetail(AccessNodePackageDetail existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        if (existingObject.workloadTypes != null)
        {
            this.workloadTypes = new ArrayList<InfrastructureWorkloadType>(existingObject.workloadTypes.size());
            for (InfrastructureWorkloadType elem : existingObject.workloadTypes)
                this.workloadTypes.add(elem);
        }

    }

   /**
    *Gets the value of the 'WorkloadTypes' property.
    */ 
    public List<InfrastructureWorkloadType> getWorkloadTypes(boolean checkNull)
    {
        if(checkNull)
        {
            return getWorkloadTypes();
        }
        else{
            return workloadTypes;
        }
    }

   /**
    *Gets the value of the 'WorkloadTypes' property.
    */      
    public List<InfrastructureWorkloadType> getWorkloadTypes()
    {
        if(workloadTypes == null)
        {
            workloadTypes = new ArrayList<InfrastructureWorkloadType>();
        }
        return workloadTypes;
    }

   /**
    *Sets the value of the 'WorkloadTypes' property.
    */   
    public void setWorkloadTypes(List<InfrastructureWorkloadType> workloadTypes)
    {
        List<InfrastructureWorkloadType> _oldWorkloadTypes = this.workloadTypes;
        this.workloadTypes = workloadTypes;
        firePropertyChange(Fields.WORKLOAD_TYPES, _oldWorkloadTypes, this.workloadTypes); 
    }

   /**
    *Gets the names of the fields declared in the ACCESSNODEPACKAGEDETAIL class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.WORKLOAD_TYPES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ACCESSNODEPACKAGEDETAIL object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.WorkloadTypes);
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
            case 0:
                if (id == 11755330)
                    return FieldDefs.WorkloadTypes;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2725937;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 11755330)
                        return this.workloadTypes;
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
            case 0:
                if (id == 11755330)
                {
                    this.workloadTypes = (List)value;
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
