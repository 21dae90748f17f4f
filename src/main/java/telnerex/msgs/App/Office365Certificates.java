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
* <p>Description: Office365Certificates Java Class definition</p>
*/

@Id(9999026)
@TagId(30)
public class Office365Certificates extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CERTIFICATES = "certificates";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Certificates = new BinaryFieldDef(Fields.CERTIFICATES, "", "", 519875041, "Office365Certificate", 0, 0, 0, true, false, false, true, 0, 8974780, false, false);
    }

    protected List<Office365Certificate>  certificates = null;

    public Office365Certificates()
    {
    }

   /**
    *Gets the value of the 'Certificates' property.
    */ 
    public List<Office365Certificate> getCertificates(boolean checkNull)
    {
        if(checkNull)
        {
            return getCertificates();
        }
        else{
            return certificates;
        }
    }

   /**
    *Gets the value of the 'Certificates' property.
    */      
    public List<Office365Certificate> getCertificates()
    {
        if(certificates == null)
        {
            certificates = new ArrayList<Office365Certificate>();
        }
        return certificates;
    }

   /**
    *Sets the value of the 'Certificates' property.
    */   
    public void setCertificates(List<Office365Certificate> certificates)
    {
        List<Office365Certificate> _oldCertificates = this.certificates;
        this.certificates = certificates;
        firePropertyChange(Fields.CERTIFICATES, _oldCertificates, this.certificates); 
    }

   /**
    *Gets the names of the fields declared in the OFFICE365CERTIFICATES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CERTIFICATES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the OFFICE365CERTIFICATES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Certificates);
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
                if (id == 8974780)
                    return FieldDefs.Certificates;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9999026;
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
                if (id == 8974780)
                        return this.certificates;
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
                if (id == 8974780)
                {
                    this.certificates = (List)value;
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
