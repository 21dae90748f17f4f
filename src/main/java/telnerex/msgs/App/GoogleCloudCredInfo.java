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
* <p>Description: GoogleCloudCredInfo Java Class definition</p>
*/

@Id(1029784)
@TagId(30)
public class GoogleCloudCredInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CERTIFICATE = "certificate";
        String PROJECT_ID = "projectId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Certificate = new BinaryFieldDef(Fields.CERTIFICATE, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 6242711, false, false);
        BinaryFieldDef ProjectId = new BinaryFieldDef(Fields.PROJECT_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11137556, false, false);
    }

    protected byte[]  certificate = null;
    protected String  projectId = null;

    public GoogleCloudCredInfo()
    {
    }

   /**
    *Gets the value of the 'Certificate' property.
    */ 
    public byte[] getCertificate(boolean checkNull)
    {
        if(checkNull)
        {
            return getCertificate();
        }
        else{
            return certificate;
        }
    }

   /**
    *Gets the value of the 'Certificate' property.
    */      
    public byte[] getCertificate()
    {
        return certificate;
    }

   /**
    *Sets the value of the 'Certificate' property.
    */   
    public void setCertificate(byte[] certificate)
    {
        byte[] _oldCertificate = this.certificate;
        this.certificate = certificate;
        firePropertyChange(Fields.CERTIFICATE, _oldCertificate, this.certificate); 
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
    *Gets the names of the fields declared in the GOOGLECLOUDCREDINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CERTIFICATE);
        allFields.add(Fields.PROJECT_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GOOGLECLOUDCREDINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Certificate);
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
            case 1:
                if (id == 6242711)
                    return FieldDefs.Certificate;
            case 6:
                if (id == 11137556)
                    return FieldDefs.ProjectId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1029784;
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
            case 1:
                if (id == 6242711)
                        return this.certificate;
            case 6:
                if (id == 11137556)
                        return this.projectId;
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
            case 1:
                if (id == 6242711)
                {
                    this.certificate = (byte[])value;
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
        }
    }
}
