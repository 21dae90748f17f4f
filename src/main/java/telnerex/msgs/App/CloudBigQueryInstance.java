/*
 * Describes a BigQuery instance as a GoogleCloudDBInstance plus its own projectId and instanceId.
 * It maps these two fields and four inherited ones (serverName, GCPProjectId, cloudStagingPath and
 * credentials) to numeric field ids. Typed getters and setters exist only for the two fields
 * declared here; the inherited fields are reached directly through this.field in getFieldValue and
 * setFieldValue. Setters fire property change events, the no-argument getters turn null into an
 * empty string and keep it, and the id-based accessors read and write fields with no defaults and
 * no events.
 */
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
 * getIdValue and getTagIdValue return these same numbers, so the annotations and those methods
 * must change together.
 */
@Id(15336594)
@TagId(30)
public class CloudBigQueryInstance extends GoogleCloudDBInstance implements CVClass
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
        /**
         * The definitions cover the inherited fields as well as the two declared here, and each id
         * must match the literals tested in the three id-based methods below.
         */
        BinaryFieldDef InstanceId = new BinaryFieldDef(Fields.INSTANCE_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12831888, false, false);
        /**
         * The inherited fields are named with literal strings because this class's Fields
         * interface declares only PROJECT_ID and INSTANCE_ID. Credentials alone has a
         * non-primitive type, UserPassword, given by its own type number instead of a
         * BinaryPrimitiveType value.
         */
        BinaryFieldDef Credentials = new BinaryFieldDef("credentials", "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 3744508, true, false);
        BinaryFieldDef CloudStagingPath = new BinaryFieldDef("cloudStagingPath", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5480843, true, false);
        BinaryFieldDef ServerName = new BinaryFieldDef("serverName", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2606190, true, false);
        BinaryFieldDef ProjectId = new BinaryFieldDef(Fields.PROJECT_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11137556, false, false);
        BinaryFieldDef GCPProjectId = new BinaryFieldDef("GCPProjectId", "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3084672, true, false);
    }

    /**
     * Both start null and stay null until they are set or a no-argument getter fills in an empty
     * default.
     */
    protected String  projectId = null;
    protected String  instanceId = null;

    public CloudBigQueryInstance()
    {
    }

   /**
    *Initializes a new instance of the CLOUDBIGQUERYINSTANCE class using the data from an existing CLOUDBIGQUERYINSTANCE object.
    */   
    public CloudBigQueryInstance(CloudBigQueryInstance existingObject)
    {
        // The super call must come first in a Java constructor, so it runs even when
        // existingObject is null. How the inherited fields start in that case depends on the
        // superclass constructor.
        super(existingObject);

       // With a null source, projectId and instanceId stay null.
       if (existingObject == null)
          return;

        // Each string is copied into a new String object rather than shared with the source.
        if (existingObject.projectId != null)
            projectId = new String(existingObject.projectId);

        if (existingObject.instanceId != null)
            instanceId = new String(existingObject.instanceId);
    }

   /**
    *Gets the value of the 'ProjectId' property.
    */ 
    public String getProjectId(boolean checkNull)
    {
        // Passing false returns the raw field, so a value that was never set (null) can be told
        // apart from "".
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
            // The default is kept in the field, so later raw reads also see "", and no property
            // change is fired for it.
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
        // Null is accepted and stored as is; listeners receive both the old and the new value.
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
            // As with projectId, the empty default is stored silently, without firing a property
            // change.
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
    *Gets the names of the fields declared in the CLOUDBIGQUERYINSTANCE class.
    */   
    public static List<String> getAllFields()
    {
        // Lists only the two fields declared here. Inherited field names and
        // processinginstructioninfo are not included, whereas getAllFieldDefs returns all seven
        // definitions.
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PROJECT_ID);
        allFields.add(Fields.INSTANCE_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLOUDBIGQUERYINSTANCE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        // Rebuilt on every call: the six definitions above plus the inherited
        // processinginstructioninfo definition.
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.InstanceId);
        fDefList.add(FieldDefs.Credentials);
        fDefList.add(FieldDefs.CloudStagingPath);
        fDefList.add(FieldDefs.ServerName);
        fDefList.add(FieldDefs.ProjectId);
        fDefList.add(FieldDefs.GCPProjectId);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        // Dispatch on the last digit of the field id
        switch (id % 10) 
        {
            // None of these cases has a break, so an id that misses in one case runs the checks of
            // every later case. Because each check compares the whole id, the result is still the
            // right definition or null. For example, 2606190 ends in 0 and matches ServerName
            // immediately.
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

            // Two ids end in 8, 12831888 for InstanceId and 3744508 for Credentials, so both are
            // tested here in turn.
            case 8:
                if (id == 12831888)
                    return FieldDefs.InstanceId;
                if (id == 3744508)
                    return FieldDefs.Credentials;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15336594;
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
        // Returns stored fields directly, so an unset field gives null rather than the getters'
        // empty default. Fall-through works as in getBinaryFieldDefByID.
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
                if (id == 12831888)
                        return instanceId;
                if (id == 3744508)
                        return this.credentials;
        }
        return null;
    }


   /**
    *sets value for the field specified by id.
    */ 
    public void setFieldValue(int id, Object value) 
    {
        // Each matching branch returns at once, so fall-through runs only for ids that have not
        // matched yet. Each value is cast to its field's type, so a mismatch throws
        // ClassCastException, and no property change event is fired.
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
                // This branch has no return, so after it sets processinginstructioninfo, control
                // falls into case 8. Those checks cannot match 13288137, so the method then ends.
                if (id == 13288137)
                    this.setProcessingInstructionInfo((CVClass)value);

            case 8:
                if (id == 12831888)
                {
                    this.instanceId = (String)value;
                    return;
                }
                if (id == 3744508)
                {
                    // The UserPassword object is stored by reference, not copied.
                    this.credentials = (UserPassword)value;
                    return;
                }
        }
    }
}
