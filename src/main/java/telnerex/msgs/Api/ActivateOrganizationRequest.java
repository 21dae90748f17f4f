package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProviderEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ActivateOrganizationRequest Java Class definition</p>
*/

@Id(11912649)
@TagId(118)
public class ActivateOrganizationRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COMPANY = "company";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Company = new BinaryFieldDef(Fields.COMPANY, "", "", 307472724, "ProviderEntity", 0, 0, 0, false, false, false, true, 0, 10959997, false, false);
    }

    protected ProviderEntity  company = null;

    public ActivateOrganizationRequest()
    {
    }

   /**
    *Gets the value of the 'Company' property.
    */ 
    public ProviderEntity getCompany(boolean checkNull)
    {
        if(checkNull)
        {
            return getCompany();
        }
        else{
            return company;
        }
    }

   /**
    *Gets the value of the 'Company' property.
    */      
    public ProviderEntity getCompany()
    {
        if(company == null)
        {
            company = new ProviderEntity();
        }
        return company;
    }

   /**
    *Sets the value of the 'Company' property.
    */   
    public void setCompany(ProviderEntity company)
    {
        ProviderEntity _oldCompany = this.company;
        this.company = company;
        firePropertyChange(Fields.COMPANY, _oldCompany, this.company); 
    }

   /**
    *Gets the names of the fields declared in the ACTIVATEORGANIZATIONREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COMPANY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ACTIVATEORGANIZATIONREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Company);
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
            case 7:
                if (id == 10959997)
                    return FieldDefs.Company;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11912649;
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
            case 7:
                if (id == 10959997)
                        return this.company;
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
            case 7:
                if (id == 10959997)
                {
                    this.company = (ProviderEntity)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
