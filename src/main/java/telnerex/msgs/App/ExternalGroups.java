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
* <p>Description: ExternalGroups Java Class definition</p>
*/

@Id(1946015)
@TagId(30)
public class ExternalGroups extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ID = "id";
        String NAME = "name";
        String UMDS_PROVIDER_ID = "umdsProviderId";
        String UMDS_PROVIDER_NAME = "umdsProviderName";
        String EMAIL = "email";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Id = new BinaryFieldDef(Fields.ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3355, false, false);
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
        BinaryFieldDef UmdsProviderId = new BinaryFieldDef(Fields.UMDS_PROVIDER_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5505907, false, false);
        BinaryFieldDef UmdsProviderName = new BinaryFieldDef(Fields.UMDS_PROVIDER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6503139, false, false);
        BinaryFieldDef Email = new BinaryFieldDef(Fields.EMAIL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12733340, false, false);
    }

    protected Integer  id = null;
    protected String  name = null;
    protected Integer  umdsProviderId = null;
    protected String  umdsProviderName = null;
    protected String  email = null;

    public ExternalGroups()
    {
    }

   /**
    *Gets the value of the 'Id' property.
    */ 
    public Integer getId(boolean checkNull)
    {
        if(checkNull)
        {
            return getId();
        }
        else{
            return id;
        }
    }

   /**
    *Gets the value of the 'Id' property.
    */      
    public int getId()
    {
        if(id == null)
        {
            id = 0;
        }
        return id;
    }

   /**
    *Sets the value of the 'Id' property.
    */   
    public void setId(int id)
    {
        Integer _oldId = this.id;
        this.id = id;
        firePropertyChange(Fields.ID, _oldId, this.id); 
    }

   /**
    *Gets the value of the 'Name' property.
    */ 
    public String getName(boolean checkNull)
    {
        if(checkNull)
        {
            return getName();
        }
        else{
            return name;
        }
    }

   /**
    *Gets the value of the 'Name' property.
    */      
    public String getName()
    {
        if(name == null)
        {
            name = "";
        }
        return name;
    }

   /**
    *Sets the value of the 'Name' property.
    */   
    public void setName(String name)
    {
        String _oldName = this.name;
        this.name = name;
        firePropertyChange(Fields.NAME, _oldName, this.name); 
    }

   /**
    *Gets the value of the 'UmdsProviderId' property.
    */ 
    public Integer getUmdsProviderId(boolean checkNull)
    {
        if(checkNull)
        {
            return getUmdsProviderId();
        }
        else{
            return umdsProviderId;
        }
    }

   /**
    *Gets the value of the 'UmdsProviderId' property.
    */      
    public int getUmdsProviderId()
    {
        if(umdsProviderId == null)
        {
            umdsProviderId = 0;
        }
        return umdsProviderId;
    }

   /**
    *Sets the value of the 'UmdsProviderId' property.
    */   
    public void setUmdsProviderId(int umdsProviderId)
    {
        Integer _oldUmdsProviderId = this.umdsProviderId;
        this.umdsProviderId = umdsProviderId;
        firePropertyChange(Fields.UMDS_PROVIDER_ID, _oldUmdsProviderId, this.umdsProviderId); 
    }

   /**
    *Gets the value of the 'UmdsProviderName' property.
    */ 
    public String getUmdsProviderName(boolean checkNull)
    {
        if(checkNull)
        {
            return getUmdsProviderName();
        }
        else{
            return umdsProviderName;
        }
    }

   /**
    *Gets the value of the 'UmdsProviderName' property.
    */      
    public String getUmdsProviderName()
    {
        if(umdsProviderName == null)
        {
            umdsProviderName = "";
        }
        return umdsProviderName;
    }

   /**
    *Sets the value of the 'UmdsProviderName' property.
    */   
    public void setUmdsProviderName(String umdsProviderName)
    {
        String _oldUmdsProviderName = this.umdsProviderName;
        this.umdsProviderName = umdsProviderName;
        firePropertyChange(Fields.UMDS_PROVIDER_NAME, _oldUmdsProviderName, this.umdsProviderName); 
    }

   /**
    *Gets the value of the 'Email' property.
    */ 
    public String getEmail(boolean checkNull)
    {
        if(checkNull)
        {
            return getEmail();
        }
        else{
            return email;
        }
    }

   /**
    *Gets the value of the 'Email' property.
    */      
    public String getEmail()
    {
        if(email == null)
        {
            email = "";
        }
        return email;
    }

   /**
    *Sets the value of the 'Email' property.
    */   
    public void setEmail(String email)
    {
        String _oldEmail = this.email;
        this.email = email;
        firePropertyChange(Fields.EMAIL, _oldEmail, this.email); 
    }

   /**
    *Gets the names of the fields declared in the EXTERNALGROUPS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ID);
        allFields.add(Fields.NAME);
        allFields.add(Fields.UMDS_PROVIDER_ID);
        allFields.add(Fields.UMDS_PROVIDER_NAME);
        allFields.add(Fields.EMAIL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EXTERNALGROUPS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Id);
        fDefList.add(FieldDefs.Name);
        fDefList.add(FieldDefs.UmdsProviderId);
        fDefList.add(FieldDefs.UmdsProviderName);
        fDefList.add(FieldDefs.Email);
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
                if (id == 12733340)
                    return FieldDefs.Email;
            case 5:
                if (id == 3355)
                    return FieldDefs.Id;
            case 7:
                if (id == 3373707)
                    return FieldDefs.Name;
                if (id == 5505907)
                    return FieldDefs.UmdsProviderId;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 6503139)
                    return FieldDefs.UmdsProviderName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1946015;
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
                if (id == 12733340)
                        return this.email;
            case 5:
                if (id == 3355)
                        return this.id;
            case 7:
                if (id == 3373707)
                        return this.name;
                if (id == 5505907)
                        return this.umdsProviderId;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 6503139)
                        return this.umdsProviderName;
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
                if (id == 12733340)
                {
                    this.email = (String)value;
                    return;
                }
            case 5:
                if (id == 3355)
                {
                    this.id = (Integer)value;
                    return;
                }
            case 7:
                if (id == 3373707)
                {
                    this.name = (String)value;
                    return;
                }
                if (id == 5505907)
                {
                    this.umdsProviderId = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 6503139)
                {
                    this.umdsProviderName = (String)value;
                    return;
                }
        }
    }
}
