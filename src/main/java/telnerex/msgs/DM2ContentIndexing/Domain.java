package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Domain Java Class definition</p>
*/

@Id(5816548)
@TagId(97)
public class Domain extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DOMAIN_NAME = "domainName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DomainName = new BinaryFieldDef(Fields.DOMAIN_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14205295, false, false);
    }

    protected String  domainName = null;

    public Domain()
    {
    }

   /**
    *Gets the value of the 'DomainName' property.
    */ 
    public String getDomainName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDomainName();
        }
        else{
            return domainName;
        }
    }

   /**
    *Gets the value of the 'DomainName' property.
    */      
    public String getDomainName()
    {
        if(domainName == null)
        {
            domainName = "";
        }
        return domainName;
    }

   /**
    *Sets the value of the 'DomainName' property.
    */   
    public void setDomainName(String domainName)
    {
        String _oldDomainName = this.domainName;
        this.domainName = domainName;
        firePropertyChange(Fields.DOMAIN_NAME, _oldDomainName, this.domainName); 
    }

   /**
    *Gets the names of the fields declared in the DOMAIN class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DOMAIN_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DOMAIN object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DomainName);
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
                if (id == 14205295)
                    return FieldDefs.DomainName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5816548;
    }

    public int getTagIdValue() 
    {
        return 97;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 5:
                if (id == 14205295)
                        return this.domainName;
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
            case 5:
                if (id == 14205295)
                {
                    this.domainName = (String)value;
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
