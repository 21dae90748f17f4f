package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.WorkloadGroup;
import telnerex.msgs.CvEntities.SolutionEntity;
import telnerex.msgs.CvEntities.WorkloadEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: PlanWorkloads Java Class definition</p>
*/

@Id(4265619)
@TagId(118)
public class PlanWorkloads extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String WORKLOADS = "workloads";
        String WORKLOAD_GROUPS = "workloadGroups";
        String SOLUTIONS = "solutions";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Workloads = new BinaryFieldDef(Fields.WORKLOADS, "", "", 315458138, "WorkloadEntity", 0, 0, 0, true, false, false, true, 0, 11850716, false, false);
        BinaryFieldDef WorkloadGroups = new BinaryFieldDef(Fields.WORKLOAD_GROUPS, "", "", 513289512, "WorkloadGroup", 0, 0, 0, true, true, false, false, 0, 2534443, false, false);
        BinaryFieldDef Solutions = new BinaryFieldDef(Fields.SOLUTIONS, "", "", 303770332, "SolutionEntity", 0, 0, 0, true, false, false, true, 0, 12345882, false, false);
    }

    protected List<WorkloadEntity>  workloads = null;
    protected List<WorkloadGroup>  workloadGroups = null;
    protected List<SolutionEntity>  solutions = null;

    public PlanWorkloads()
    {
    }

   /**
    *Gets the value of the 'Workloads' property.
    */ 
    public List<WorkloadEntity> getWorkloads(boolean checkNull)
    {
        if(checkNull)
        {
            return getWorkloads();
        }
        else{
            return workloads;
        }
    }

   /**
    *Gets the value of the 'Workloads' property.
    */      
    public List<WorkloadEntity> getWorkloads()
    {
        if(workloads == null)
        {
            workloads = new ArrayList<WorkloadEntity>();
        }
        return workloads;
    }

   /**
    *Sets the value of the 'Workloads' property.
    */   
    public void setWorkloads(List<WorkloadEntity> workloads)
    {
        List<WorkloadEntity> _oldWorkloads = this.workloads;
        this.workloads = workloads;
        firePropertyChange(Fields.WORKLOADS, _oldWorkloads, this.workloads); 
    }

   /**
    *Gets the value of the 'WorkloadGroups' property.
    */ 
    public List<WorkloadGroup> getWorkloadGroups(boolean checkNull)
    {
        if(checkNull)
        {
            return getWorkloadGroups();
        }
        else{
            return workloadGroups;
        }
    }

   /**
    *Gets the value of the 'WorkloadGroups' property.
    */      
    public List<WorkloadGroup> getWorkloadGroups()
    {
        if(workloadGroups == null)
        {
            workloadGroups = new ArrayList<WorkloadGroup>();
        }
        return workloadGroups;
    }

   /**
    *Sets the value of the 'WorkloadGroups' property.
    */   
    public void setWorkloadGroups(List<WorkloadGroup> workloadGroups)
    {
        List<WorkloadGroup> _oldWorkloadGroups = this.workloadGroups;
        this.workloadGroups = workloadGroups;
        firePropertyChange(Fields.WORKLOAD_GROUPS, _oldWorkloadGroups, this.workloadGroups); 
    }

   /**
    *Gets the value of the 'Solutions' property.
    */ 
    public List<SolutionEntity> getSolutions(boolean checkNull)
    {
        if(checkNull)
        {
            return getSolutions();
        }
        else{
            return solutions;
        }
    }

   /**
    *Gets the value of the 'Solutions' property.
    */      
    public List<SolutionEntity> getSolutions()
    {
        if(solutions == null)
        {
            solutions = new ArrayList<SolutionEntity>();
        }
        return solutions;
    }

   /**
    *Sets the value of the 'Solutions' property.
    */   
    public void setSolutions(List<SolutionEntity> solutions)
    {
        List<SolutionEntity> _oldSolutions = this.solutions;
        this.solutions = solutions;
        firePropertyChange(Fields.SOLUTIONS, _oldSolutions, this.solutions); 
    }

   /**
    *Gets the names of the fields declared in the PLANWORKLOADS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.WORKLOADS);
        allFields.add(Fields.WORKLOAD_GROUPS);
        allFields.add(Fields.SOLUTIONS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PLANWORKLOADS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Workloads);
        fDefList.add(FieldDefs.WorkloadGroups);
        fDefList.add(FieldDefs.Solutions);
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
                if (id == 12345882)
                    return FieldDefs.Solutions;
            case 3:
                if (id == 2534443)
                    return FieldDefs.WorkloadGroups;
            case 6:
                if (id == 11850716)
                    return FieldDefs.Workloads;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4265619;
    }

    public int getTagIdValue() 
    {
        return 118;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 12345882)
                        return this.solutions;
            case 3:
                if (id == 2534443)
                        return this.workloadGroups;
            case 6:
                if (id == 11850716)
                        return this.workloads;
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
                if (id == 12345882)
                {
                    this.solutions = (List)value;
                    return;
                }
            case 3:
                if (id == 2534443)
                {
                    this.workloadGroups = (List)value;
                    return;
                }
            case 6:
                if (id == 11850716)
                {
                    this.workloads = (List)value;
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
