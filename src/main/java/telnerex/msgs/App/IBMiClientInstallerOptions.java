package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: IBMiClientInstallerOptions Java Class definition</p>
*/

@Id(11611862)
@TagId(30)
public class IBMiClientInstallerOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DATA_FOLDER = "dataFolder";
        String USER_PROFILE = "userProfile";
        String SUBSYS_DESCRIPTION = "subsysDescription";
        String JOB_QUEUE = "jobQueue";
        String CREATE_JOB_QUEUE = "createJobQueue";
        String JOB_PROIRITY = "jobProirity";
        String RUN_PRIORITY = "runPriority";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DataFolder = new BinaryFieldDef(Fields.DATA_FOLDER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10817720, false, false);
        BinaryFieldDef UserProfile = new BinaryFieldDef(Fields.USER_PROFILE, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 9464670, false, false);
        BinaryFieldDef SubsysDescription = new BinaryFieldDef(Fields.SUBSYS_DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15984943, false, false);
        BinaryFieldDef JobQueue = new BinaryFieldDef(Fields.JOB_QUEUE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16210772, false, false);
        BinaryFieldDef CreateJobQueue = new BinaryFieldDef(Fields.CREATE_JOB_QUEUE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16032880, false, false);
        BinaryFieldDef JobProirity = new BinaryFieldDef(Fields.JOB_PROIRITY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 521013, false, false);
        BinaryFieldDef RunPriority = new BinaryFieldDef(Fields.RUN_PRIORITY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3333455, false, false);
    }

    protected String  dataFolder = null;
    protected UserPassword  userProfile = null;
    protected String  subsysDescription = null;
    protected String  jobQueue = null;
    protected Boolean  createJobQueue = null;
    protected String  jobProirity = null;
    protected String  runPriority = null;

    public IBMiClientInstallerOptions()
    {
    }

   /**
    *Gets the value of the 'DataFolder' property.
    */ 
    public String getDataFolder(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataFolder();
        }
        else{
            return dataFolder;
        }
    }

   /**
    *Gets the value of the 'DataFolder' property.
    */      
    public String getDataFolder()
    {
        if(dataFolder == null)
        {
            dataFolder = "";
        }
        return dataFolder;
    }

   /**
    *Sets the value of the 'DataFolder' property.
    */   
    public void setDataFolder(String dataFolder)
    {
        String _oldDataFolder = this.dataFolder;
        this.dataFolder = dataFolder;
        firePropertyChange(Fields.DATA_FOLDER, _oldDataFolder, this.dataFolder); 
    }

   /**
    *Gets the value of the 'UserProfile' property.
    */ 
    public UserPassword getUserProfile(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserProfile();
        }
        else{
            return userProfile;
        }
    }

   /**
    *Gets the value of the 'UserProfile' property.
    */      
    public UserPassword getUserProfile()
    {
        if(userProfile == null)
        {
            userProfile = new UserPassword();
        }
        return userProfile;
    }

   /**
    *Sets the value of the 'UserProfile' property.
    */   
    public void setUserProfile(UserPassword userProfile)
    {
        UserPassword _oldUserProfile = this.userProfile;
        this.userProfile = userProfile;
        firePropertyChange(Fields.USER_PROFILE, _oldUserProfile, this.userProfile); 
    }

   /**
    *Gets the value of the 'SubsysDescription' property.
    */ 
    public String getSubsysDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubsysDescription();
        }
        else{
            return subsysDescription;
        }
    }

   /**
    *Gets the value of the 'SubsysDescription' property.
    */      
    public String getSubsysDescription()
    {
        if(subsysDescription == null)
        {
            subsysDescription = "";
        }
        return subsysDescription;
    }

   /**
    *Sets the value of the 'SubsysDescription' property.
    */   
    public void setSubsysDescription(String subsysDescription)
    {
        String _oldSubsysDescription = this.subsysDescription;
        this.subsysDescription = subsysDescription;
        firePropertyChange(Fields.SUBSYS_DESCRIPTION, _oldSubsysDescription, this.subsysDescription); 
    }

   /**
    *Gets the value of the 'JobQueue' property.
    */ 
    public String getJobQueue(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobQueue();
        }
        else{
            return jobQueue;
        }
    }

   /**
    *Gets the value of the 'JobQueue' property.
    */      
    public String getJobQueue()
    {
        if(jobQueue == null)
        {
            jobQueue = "";
        }
        return jobQueue;
    }

   /**
    *Sets the value of the 'JobQueue' property.
    */   
    public void setJobQueue(String jobQueue)
    {
        String _oldJobQueue = this.jobQueue;
        this.jobQueue = jobQueue;
        firePropertyChange(Fields.JOB_QUEUE, _oldJobQueue, this.jobQueue); 
    }

   /**
    *Gets the value of the 'CreateJobQueue' property.
    */ 
    public Boolean getCreateJobQueue(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreateJobQueue();
        }
        else{
            return createJobQueue;
        }
    }

   /**
    *Gets the value of the 'CreateJobQueue' property.
    */      
    public boolean getCreateJobQueue()
    {
        if(createJobQueue == null)
        {
            createJobQueue = false;
        }
        return createJobQueue;
    }

   /**
    *Sets the value of the 'CreateJobQueue' property.
    */   
    public void setCreateJobQueue(boolean createJobQueue)
    {
        Boolean _oldCreateJobQueue = this.createJobQueue;
        this.createJobQueue = createJobQueue;
        firePropertyChange(Fields.CREATE_JOB_QUEUE, _oldCreateJobQueue, this.createJobQueue); 
    }

   /**
    *Gets the value of the 'JobProirity' property.
    */ 
    public String getJobProirity(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobProirity();
        }
        else{
            return jobProirity;
        }
    }

   /**
    *Gets the value of the 'JobProirity' property.
    */      
    public String getJobProirity()
    {
        if(jobProirity == null)
        {
            jobProirity = "";
        }
        return jobProirity;
    }

   /**
    *Sets the value of the 'JobProirity' property.
    */   
    public void setJobProirity(String jobProirity)
    {
        String _oldJobProirity = this.jobProirity;
        this.jobProirity = jobProirity;
        firePropertyChange(Fields.JOB_PROIRITY, _oldJobProirity, this.jobProirity); 
    }

   /**
    *Gets the value of the 'RunPriority' property.
    */ 
    public String getRunPriority(boolean checkNull)
    {
        if(checkNull)
        {
            return getRunPriority();
        }
        else{
            return runPriority;
        }
    }

   /**
    *Gets the value of the 'RunPriority' property.
    */      
    public String getRunPriority()
    {
        if(runPriority == null)
        {
            runPriority = "";
        }
        return runPriority;
    }

   /**
    *Sets the value of the 'RunPriority' property.
    */   
    public void setRunPriority(String runPriority)
    {
        String _oldRunPriority = this.runPriority;
        this.runPriority = runPriority;
        firePropertyChange(Fields.RUN_PRIORITY, _oldRunPriority, this.runPriority); 
    }

   /**
    *Gets the names of the fields declared in the IBMICLIENTINSTALLEROPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DATA_FOLDER);
        allFields.add(Fields.USER_PROFILE);
        allFields.add(Fields.SUBSYS_DESCRIPTION);
        allFields.add(Fields.JOB_QUEUE);
        allFields.add(Fields.CREATE_JOB_QUEUE);
        allFields.add(Fields.JOB_PROIRITY);
        allFields.add(Fields.RUN_PRIORITY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the IBMICLIENTINSTALLEROPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DataFolder);
        fDefList.add(FieldDefs.UserProfile);
        fDefList.add(FieldDefs.SubsysDescription);
        fDefList.add(FieldDefs.JobQueue);
        fDefList.add(FieldDefs.CreateJobQueue);
        fDefList.add(FieldDefs.JobProirity);
        fDefList.add(FieldDefs.RunPriority);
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
                if (id == 9464670)
                    return FieldDefs.UserProfile;
                if (id == 10817720)
                    return FieldDefs.DataFolder;
                if (id == 16032880)
                    return FieldDefs.CreateJobQueue;
            case 2:
                if (id == 16210772)
                    return FieldDefs.JobQueue;
            case 3:
                if (id == 521013)
                    return FieldDefs.JobProirity;
                if (id == 15984943)
                    return FieldDefs.SubsysDescription;
            case 5:
                if (id == 3333455)
                    return FieldDefs.RunPriority;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11611862;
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
            case 0:
                if (id == 9464670)
                        return this.userProfile;
                if (id == 10817720)
                        return this.dataFolder;
                if (id == 16032880)
                        return this.createJobQueue;
            case 2:
                if (id == 16210772)
                        return this.jobQueue;
            case 3:
                if (id == 521013)
                        return this.jobProirity;
                if (id == 15984943)
                        return this.subsysDescription;
            case 5:
                if (id == 3333455)
                        return this.runPriority;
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
                if (id == 9464670)
                {
                    this.userProfile = (UserPassword)value;
                    return;
                }
                if (id == 10817720)
                {
                    this.dataFolder = (String)value;
                    return;
                }
                if (id == 16032880)
                {
                    this.createJobQueue = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 16210772)
                {
                    this.jobQueue = (String)value;
                    return;
                }
            case 3:
                if (id == 521013)
                {
                    this.jobProirity = (String)value;
                    return;
                }
                if (id == 15984943)
                {
                    this.subsysDescription = (String)value;
                    return;
                }
            case 5:
                if (id == 3333455)
                {
                    this.runPriority = (String)value;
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
