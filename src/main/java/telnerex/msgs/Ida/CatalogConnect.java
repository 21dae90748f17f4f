package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CatalogConnect Java Class definition</p>
*/

@Id(384689)
@TagId(22)
public class CatalogConnect extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USER_NAME = "userName";
        String PASSWORD = "password";
        String INSTANCE = "instance";
        String DOMAIN_NAME = "domainName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UserName = new BinaryFieldDef(Fields.USER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1768694, false, false);
        BinaryFieldDef Password = new BinaryFieldDef(Fields.PASSWORD, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 9026203, false, false);
        BinaryFieldDef Instance = new BinaryFieldDef(Fields.INSTANCE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1479829, false, false);
        BinaryFieldDef DomainName = new BinaryFieldDef(Fields.DOMAIN_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14205295, false, false);
    }

    protected String  userName = null;
    protected byte[]  password = null;
    protected String  instance = null;
    protected String  domainName = null;

    public CatalogConnect()
    {
    }

   /**
    *Gets the value of the 'UserName' property.
    */ 
    public String getUserName(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserName();
        }
        else{
            return userName;
        }
    }

   /**
    *Gets the value of the 'UserName' property.
    */      
    public String getUserName()
    {
        if(userName == null)
        {
            userName = "";
        }
        return userName;
    }

   /**
    *Sets the value of the 'UserName' property.
    */   
    public void setUserName(String userName)
    {
        String _oldUserName = this.userName;
        this.userName = userName;
        firePropertyChange(Fields.USER_NAME, _oldUserName, this.userName); 
    }

   /**
    *Gets the value of the 'Password' property.
    */ 
    public byte[] getPassword(boolean checkNull)
    {
        if(checkNull)
        {
            return getPassword();
        }
        else{
            return password;
        }
    }

   /**
    *Gets the value of the 'Password' property.
    */      
    public byte[] getPassword()
    {
        return password;
    }

   /**
    *Sets the value of the 'Password' property.
    */   
    public void setPassword(byte[] password)
    {
        byte[] _oldPassword = this.password;
        this.password = password;
        firePropertyChange(Fields.PASSWORD, _oldPassword, this.password); 
    }

   /**
    *Gets the value of the 'Instance' property.
    */ 
    public String getInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstance();
        }
        else{
            return instance;
        }
    }

   /**
    *Gets the value of the 'Instance' property.
    */      
    public String getInstance()
    {
        if(instance == null)
        {
            instance = "";
        }
        return instance;
    }

   /**
    *Sets the value of the 'Instance' property.
    */   
    public void setInstance(String instance)
    {
        String _oldInstance = this.instance;
        this.instance = instance;
        firePropertyChange(Fields.INSTANCE, _oldInstance, this.instance); 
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
    *Gets the names of the fields declared in the CATALOGCONNECT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USER_NAME);
        allFields.add(Fields.PASSWORD);
        allFields.add(Fields.INSTANCE);
        allFields.add(Fields.DOMAIN_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CATALOGCONNECT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UserName);
        fDefList.add(FieldDefs.Password);
        fDefList.add(FieldDefs.Instance);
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
            case 3:
                if (id == 9026203)
                    return FieldDefs.Password;
            case 4:
                if (id == 1768694)
                    return FieldDefs.UserName;
            case 5:
                if (id == 14205295)
                    return FieldDefs.DomainName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1479829)
                    return FieldDefs.Instance;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 384689;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 9026203)
                        return this.password;
            case 4:
                if (id == 1768694)
                        return this.userName;
            case 5:
                if (id == 14205295)
                        return this.domainName;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 1479829)
                        return this.instance;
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
            case 3:
                if (id == 9026203)
                {
                    this.password = (byte[])value;
                    return;
                }
            case 4:
                if (id == 1768694)
                {
                    this.userName = (String)value;
                    return;
                }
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
            case 9:
                if (id == 1479829)
                {
                    this.instance = (String)value;
                    return;
                }
        }
    }
}
