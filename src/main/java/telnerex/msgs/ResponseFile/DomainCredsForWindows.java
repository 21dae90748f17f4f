package telnerex.msgs.ResponseFile;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DomainCredsForWindows Java Class definition</p>
*/

@Id(11218619)
@TagId(33)
public class DomainCredsForWindows extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DOMAIN_CREDS = "domainCreds";
        String IS_CLIENT_IN_DOMAIN = "isClientInDomain";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DomainCreds = new BinaryFieldDef(Fields.DOMAIN_CREDS, "", "", 556549876, "ResponseFileUserCredentials", 0, 0, 0, false, false, false, true, 0, 11273857, false, false);
        BinaryFieldDef IsClientInDomain = new BinaryFieldDef(Fields.IS_CLIENT_IN_DOMAIN, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14385918, false, false);
    }

    protected ResponseFileUserCredentials  domainCreds = null;
    protected Boolean  isClientInDomain = null;

    public DomainCredsForWindows()
    {
    }

   /**
    *Gets the value of the 'DomainCreds' property.
    */ 
    public ResponseFileUserCredentials getDomainCreds(boolean checkNull)
    {
        if(checkNull)
        {
            return getDomainCreds();
        }
        else{
            return domainCreds;
        }
    }

   /**
    *Gets the value of the 'DomainCreds' property.
    */      
    public ResponseFileUserCredentials getDomainCreds()
    {
        if(domainCreds == null)
        {
            domainCreds = new ResponseFileUserCredentials();
        }
        return domainCreds;
    }

   /**
    *Sets the value of the 'DomainCreds' property.
    */   
    public void setDomainCreds(ResponseFileUserCredentials domainCreds)
    {
        ResponseFileUserCredentials _oldDomainCreds = this.domainCreds;
        this.domainCreds = domainCreds;
        firePropertyChange(Fields.DOMAIN_CREDS, _oldDomainCreds, this.domainCreds); 
    }

   /**
    *Gets the value of the 'IsClientInDomain' property.
    */ 
    public Boolean getIsClientInDomain(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsClientInDomain();
        }
        else{
            return isClientInDomain;
        }
    }

   /**
    *Gets the value of the 'IsClientInDomain' property.
    */      
    public boolean getIsClientInDomain()
    {
        if(isClientInDomain == null)
        {
            isClientInDomain = false;
        }
        return isClientInDomain;
    }

   /**
    *Sets the value of the 'IsClientInDomain' property.
    */   
    public void setIsClientInDomain(boolean isClientInDomain)
    {
        Boolean _oldIsClientInDomain = this.isClientInDomain;
        this.isClientInDomain = isClientInDomain;
        firePropertyChange(Fields.IS_CLIENT_IN_DOMAIN, _oldIsClientInDomain, this.isClientInDomain); 
    }

   /**
    *Gets the names of the fields declared in the DOMAINCREDSFORWINDOWS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DOMAIN_CREDS);
        allFields.add(Fields.IS_CLIENT_IN_DOMAIN);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DOMAINCREDSFORWINDOWS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DomainCreds);
        fDefList.add(FieldDefs.IsClientInDomain);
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
                if (id == 11273857)
                    return FieldDefs.DomainCreds;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 14385918)
                    return FieldDefs.IsClientInDomain;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11218619;
    }

    public int getTagIdValue() 
    {
        return 33;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 7:
                if (id == 11273857)
                        return this.domainCreds;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 14385918)
                        return this.isClientInDomain;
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
                if (id == 11273857)
                {
                    this.domainCreds = (ResponseFileUserCredentials)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 14385918)
                {
                    this.isClientInDomain = (Boolean)value;
                    return;
                }
        }
    }
}
