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
* <p>Description: CloudBigtableInstance Java Class definition</p>
*/

@Id(3379640)
@TagId(30)
public class CloudBigtableInstance extends GoogleCloudDBInstance implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PROJECT_ID = "projectId";
        String INSTANCE_ID = "instanceId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ProjectId = new BinaryFieldDef(Fields.PROJECT_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11137556, false, false);
        BinaryFieldDef InstanceId = new BinaryFieldDef(Fields.INSTANCE_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12831888, false, false);
        BinaryFieldDef Credentials = new BinaryFieldDef("credentials", "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 3744508, true, false);
        BinaryFieldDef CloudStagingPath = new BinaryFieldDef("cloudStagingPath", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5480843, true, false);
        BinaryFieldDef ServerName = new BinaryFieldDef("serverName", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2606190, true, false);
        BinaryFieldDef GCPProjectId = new BinaryFieldDef("GCPProjectId", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3084672, true, false);
    }

    protected String  projectId = null;
    protected String  instanceId = null;

    public CloudBigtableInstance()
    {
    }

   /**
    *Gets the value of the 'ProjectId' property.
    */ 
    public String getProjectId(boolean checkNull)
    {
        if(checkNull)
        {
            return getProjectId();
        }
        else{
            return projectId;
        }
    }

   /**
    *Gets the value of the 'ProjectId' property.
    */      
    public String getProjectId()
    {
        if(projectId == null)
        {
            projectId = "";
        }
        return projectId;
    }

   /**
    *Sets the value of the 'ProjectId' property.
    */   
    public void setProjectId(String projectId)
    {
        String _oldProjectId = this.projectId;
        this.projectId = projectId;
        firePropertyChange(Fields.PROJECT_ID, _oldProjectId, this.projectId); 
    }

   /**
    *Gets the value of the 'InstanceId' property.
    */ 
    public String getInstanceId(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstanceId();
        }
        else{
            return instanceId;
        }
    }

   /**
    *Gets the value of the 'InstanceId' property.
    */      
    public String getInstanceId()
    {
        if(instanceId == null)
        {
            instanceId = "";
        }
        return instanceId;
    }

   /**
    *Sets the value of the 'InstanceId' property.
    */   
    public void setInstanceId(String instanceId)
    {
        String _oldInstanceId = this.instanceId;
        this.instanceId = instanceId;
        firePropertyChange(Fields.INSTANCE_ID, _oldInstanceId, this.instanceId); 
    }

   /**
    *Gets the names of the fields declared in the CLOUDBIGTABLEINSTANCE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PROJECT_ID);
        allFields.add(Fields.INSTANCE_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLOUDBIGTABLEINSTANCE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ProjectId);
        fDefList.add(FieldDefs.InstanceId);
        fDefList.add(FieldDefs.Credentials);
        fDefList.add(FieldDefs.CloudStagingPath);
        fDefList.add(FieldDefs.ServerName);
        fDefList.add(FieldDefs.GCPProjectId);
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
                if (id == 2606190)
                    return FieldDefs.ServerName;
            case 2:
                if (id == 3084672)
                    return FieldDefs.GCPProjectId;
            case 3:
                if (id == 5480843)
                    return FieldDefs.CloudStagingPath;
            case 6:
                if (id == 11137556)
                    return FieldDefs.ProjectId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 3744508)
                    return FieldDefs.Credentials;
                if (id == 12831888)
                    return FieldDefs.InstanceId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3379640;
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
                if (id == 2606190)
                        return this.serverName;
            case 2:
                if (id == 3084672)
                        return this.GCPProjectId;
            case 3:
                if (id == 5480843)
                        return this.cloudStagingPath;
            case 6:
                if (id == 11137556)
                        return this.projectId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 3744508)
                        return this.credentials;
                if (id == 12831888)
                        return this.instanceId;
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
                if (id == 2606190)
                {
                    this.serverName = (String)value;
                    return;
                }
            case 2:
                if (id == 3084672)
                {
                    this.GCPProjectId = (String)value;
                    return;
                }
            case 3:
                if (id == 5480843)
                {
                    this.cloudStagingPath = (String)value;
                    return;
                }
            case 6:
                if (id == 11137556)
                {
                    this.projectId = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 3744508)
                {
                    this.credentials = (UserPassword)value;
                    return;
                }
                if (id == 12831888)
                {
                    this.instanceId = (String)value;
                    return;
                }
        }
    }
}
