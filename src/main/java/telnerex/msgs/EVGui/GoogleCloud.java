package telnerex.msgs.EVGui;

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
* <p>Description: GoogleCloud Java Class definition</p>
*/

@Id(15217500)
@TagId(50)
public class GoogleCloud extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SERVICE_ACCOUNT_ID = "serviceAccountId";
        String CREDENTIALS = "credentials";
        String PROJECT_ID = "projectId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ServiceAccountId = new BinaryFieldDef(Fields.SERVICE_ACCOUNT_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1298675, false, false);
        BinaryFieldDef Credentials = new BinaryFieldDef(Fields.CREDENTIALS, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 3744508, false, false);
        BinaryFieldDef ProjectId = new BinaryFieldDef(Fields.PROJECT_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11137556, false, false);
    }

    protected String  serviceAccountId = null;
    protected UserPassword  credentials = null;
    protected String  projectId = null;

    public GoogleCloud()
    {
    }

   /**
    *Gets the value of the 'ServiceAccountId' property.
    */ 
    public String getServiceAccountId(boolean checkNull)
    {
        if(checkNull)
        {
            return getServiceAccountId();
        }
        else{
            return serviceAccountId;
        }
    }

   /**
    *Gets the value of the 'ServiceAccountId' property.
    */      
    public String getServiceAccountId()
    {
        if(serviceAccountId == null)
        {
            serviceAccountId = "";
        }
        return serviceAccountId;
    }

   /**
    *Sets the value of the 'ServiceAccountId' property.
    */   
    public void setServiceAccountId(String serviceAccountId)
    {
        String _oldServiceAccountId = this.serviceAccountId;
        this.serviceAccountId = serviceAccountId;
        firePropertyChange(Fields.SERVICE_ACCOUNT_ID, _oldServiceAccountId, this.serviceAccountId); 
    }

   /**
    *Gets the value of the 'Credentials' property.
    */ 
    public UserPassword getCredentials(boolean checkNull)
    {
        if(checkNull)
        {
            return getCredentials();
        }
        else{
            return credentials;
        }
    }

   /**
    *Gets the value of the 'Credentials' property.
    */      
    public UserPassword getCredentials()
    {
        if(credentials == null)
        {
            credentials = new UserPassword();
        }
        return credentials;
    }

   /**
    *Sets the value of the 'Credentials' property.
    */   
    public void setCredentials(UserPassword credentials)
    {
UserPassword _oldCredentials = this.credentials;
        this.credentials = credentials;
        firePropertyChange(Fields.CREDENTIALS, _oldCredentials, this.credentials); 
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
    *Gets the names of the fields declared in the GOOGLECLOUD class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SERVICE_ACCOUNT_ID);
        allFields.add(Fields.CREDENTIALS);
        allFields.add(Fields.PROJECT_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GOOGLECLOUD object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ServiceAccountId);
        fDefList.add(FieldDefs.Credentials);
        fDefList.add(FieldDefs.ProjectId);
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
            case 5:
                if (id == 1298675)
                    return FieldDefs.ServiceAccountId;
            case 6:
                if (id == 11137556)
                    return FieldDefs.ProjectId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 3744508)
                    return FieldDefs.Credentials;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15217500;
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
            case 5:
                if (id == 1298675)
                        return this.serviceAccountId;
            case 6:
                if (id == 11137556)
                        return this.projectId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 3744508)
                        return this.credentials;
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
            case 5:
                if (id == 1298675)
                {
                    this.serviceAccountId = (String)value;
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
        }
    }
}
