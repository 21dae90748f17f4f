package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ObjectStorageProperties Java Class definition</p>
*/

@Id(12093551)
@TagId(30)
public class ObjectStorageProperties extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String JOB_RESULTS_DIRECTORY = "jobResultsDirectory";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef JobResultsDirectory = new BinaryFieldDef(Fields.JOB_RESULTS_DIRECTORY, "", "", 515054838, "CloudFilePath", 0, 0, 0, false, false, false, true, 0, 4513012, false, false);
    }

    protected CloudFilePath  jobResultsDirectory = null;

    public ObjectStorageProperties()
    {
    }

   /**
    *Gets the value of the 'JobResultsDirectory' property.
    */ 
    public CloudFilePath getJobResultsDirectory(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobResultsDirectory();
        }
        else{
            return jobResultsDirectory;
        }
    }

   /**
    *Gets the value of the 'JobResultsDirectory' property.
    */      
    public CloudFilePath getJobResultsDirectory()
    {
        if(jobResultsDirectory == null)
        {
            jobResultsDirectory = new CloudFilePath();
        }
        return jobResultsDirectory;
    }

   /**
    *Sets the value of the 'JobResultsDirectory' property.
    */   
    public void setJobResultsDirectory(CloudFilePath jobResultsDirectory)
    {
        CloudFilePath _oldJobResultsDirectory = this.jobResultsDirectory;
        this.jobResultsDirectory = jobResultsDirectory;
        firePropertyChange(Fields.JOB_RESULTS_DIRECTORY, _oldJobResultsDirectory, this.jobResultsDirectory); 
    }

   /**
    *Gets the names of the fields declared in the OBJECTSTORAGEPROPERTIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.JOB_RESULTS_DIRECTORY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the OBJECTSTORAGEPROPERTIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.JobResultsDirectory);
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
                if (id == 4513012)
                    return FieldDefs.JobResultsDirectory;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12093551;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 4513012)
                        return this.jobResultsDirectory;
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
                if (id == 4513012)
                {
                    this.jobResultsDirectory = (CloudFilePath)value;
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
