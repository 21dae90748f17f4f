package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.SchemaLocationEntity;
import telnerex.msgs.CvEntities.UserEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RefreshSchemaLocationRequest Java Class definition</p>
*/

@Id(13429054)
@TagId(56)
public class RefreshSchemaLocationRequest extends WorkflowRequest implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SCHEMA_LOCATION = "schemaLocation";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SchemaLocation = new BinaryFieldDef(Fields.SCHEMA_LOCATION, "", "", 315710489, "SchemaLocationEntity", 0, 0, 0, false, false, false, true, 0, 1050742, false, false);
        BinaryFieldDef SubmittedBy = new BinaryFieldDef("submittedBy", "", "", 310399918, "UserEntity", 0, 0, 0, false, false, false, true, 0, 5381810, true, false);
    }

    protected SchemaLocationEntity  schemaLocation = null;

    public RefreshSchemaLocationRequest()
    {
    }

   /**
    *Gets the value of the 'SchemaLocation' property.
    */ 
    public SchemaLocationEntity getSchemaLocation(boolean checkNull)
    {
        if(checkNull)
        {
            return getSchemaLocation();
        }
        else{
            return schemaLocation;
        }
    }

   /**
    *Gets the value of the 'SchemaLocation' property.
    */      
    public SchemaLocationEntity getSchemaLocation()
    {
        if(schemaLocation == null)
        {
            schemaLocation = new SchemaLocationEntity();
        }
        return schemaLocation;
    }

   /**
    *Sets the value of the 'SchemaLocation' property.
    */   
    public void setSchemaLocation(SchemaLocationEntity schemaLocation)
    {
        SchemaLocationEntity _oldSchemaLocation = this.schemaLocation;
        this.schemaLocation = schemaLocation;
        firePropertyChange(Fields.SCHEMA_LOCATION, _oldSchemaLocation, this.schemaLocation); 
    }

   /**
    *Gets the names of the fields declared in the REFRESHSCHEMALOCATIONREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SCHEMA_LOCATION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the REFRESHSCHEMALOCATIONREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SchemaLocation);
        fDefList.add(FieldDefs.SubmittedBy);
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
                if (id == 5381810)
                    return FieldDefs.SubmittedBy;
            case 2:
                if (id == 1050742)
                    return FieldDefs.SchemaLocation;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13429054;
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
            case 0:
                if (id == 5381810)
                        return this.submittedBy;
            case 2:
                if (id == 1050742)
                        return this.schemaLocation;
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
                if (id == 5381810)
                {
                    this.submittedBy = (UserEntity)value;
                    return;
                }
            case 2:
                if (id == 1050742)
                {
                    this.schemaLocation = (SchemaLocationEntity)value;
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
