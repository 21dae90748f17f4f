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
* <p>Description: SPAdditionalOffice365Credentials Java Class definition</p>
*/

@Id(10928042)
@TagId(30)
public class SPAdditionalOffice365Credentials extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ADDITIONAL_OFFICE365_CREDENTIALS = "additionalOffice365Credentials";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AdditionalOffice365Credentials = new BinaryFieldDef(Fields.ADDITIONAL_OFFICE365_CREDENTIALS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 14215661, false, false);
    }
    protected List<String>  additionalOffice365Credentials = null;


    public SPAdditionalOffice365Credentials()
    {
    }

   /**
    *Gets the value of the 'AdditionalOffice365Credentials' property.
    */ 
    public List<String> getAdditionalOffice365Credentials(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdditionalOffice365Credentials();
        }
        else{
            return additionalOffice365Credentials;
        }
    }

   /**
    *Gets the value of the 'AdditionalOffice365Credentials' property.
    */      
    public List<String> getAdditionalOffice365Credentials()
    {
        if(additionalOffice365Credentials == null)
        {
            additionalOffice365Credentials = new ArrayList<String>();
        }
        return additionalOffice365Credentials;
    }

   /**
    *Sets the value of the 'AdditionalOffice365Credentials' property.
    */   
    public void setAdditionalOffice365Credentials(List<String> additionalOffice365Credentials)
    {
        List<String> _oldAdditionalOffice365Credentials = this.additionalOffice365Credentials;
        this.additionalOffice365Credentials = additionalOffice365Credentials;
        firePropertyChange(Fields.ADDITIONAL_OFFICE365_CREDENTIALS, _oldAdditionalOffice365Credentials, this.additionalOffice365Credentials); 
    }

   /**
    *Gets the names of the fields declared in the SPADDITIONALOFFICE365CREDENTIALS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ADDITIONAL_OFFICE365_CREDENTIALS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SPADDITIONALOFFICE365CREDENTIALS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AdditionalOffice365Credentials);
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
                if (id == 14215661)
                    return FieldDefs.AdditionalOffice365Credentials;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10928042;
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
                if (id == 14215661)
                        return this.additionalOffice365Credentials;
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
                if (id == 14215661)
                {
                    this.additionalOffice365Credentials = (List)value;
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
