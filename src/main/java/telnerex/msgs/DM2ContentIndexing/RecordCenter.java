package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RecordCenter Java Class definition</p>
*/

@Id(8468518)
@TagId(97)
public class RecordCenter extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ID = "id";
        String NAME = "name";
        String URL = "url";
        String USER_PASSWORD = "userPassword";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Id = new BinaryFieldDef(Fields.ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3355, false, false);
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
        BinaryFieldDef Url = new BinaryFieldDef(Fields.URL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 116079, false, false);
        BinaryFieldDef UserPassword = new BinaryFieldDef(Fields.USER_PASSWORD, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 12849030, false, false);
    }

    protected Integer  id = null;
    protected String  name = null;
    protected String  url = null;
    protected UserPassword  userPassword = null;

    public RecordCenter()
    {
    }

   /**
    *Initializes a new instance of the RECORDCENTER class using the data from an existing RECORDCENTER object.
    */   
    public RecordCenter(RecordCenter existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.id = existingObject.id;

        this.name = existingObject.name;

        this.url = existingObject.url;

        if (existingObject.userPassword != null)
            this.userPassword = new UserPassword(existingObject.userPassword);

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
    *Gets the value of the 'Url' property.
    */ 
    public String getUrl(boolean checkNull)
    {
        if(checkNull)
        {
            return getUrl();
        }
        else{
            return url;
        }
    }

   /**
    *Gets the value of the 'Url' property.
    */      
    public String getUrl()
    {
        if(url == null)
        {
            url = "";
        }
        return url;
    }

   /**
    *Sets the value of the 'Url' property.
    */   
    public void setUrl(String url)
    {
        String _oldUrl = this.url;
        this.url = url;
        firePropertyChange(Fields.URL, _oldUrl, this.url); 
    }

   /**
    *Gets the value of the 'UserPassword' property.
    */ 
    public UserPassword getUserPassword(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserPassword();
        }
        else{
            return userPassword;
        }
    }

   /**
    *Gets the value of the 'UserPassword' property.
    */      
    public UserPassword getUserPassword()
    {
        if(userPassword == null)
        {
            userPassword = new UserPassword();
        }
        return userPassword;
    }

   /**
    *Sets the value of the 'UserPassword' property.
    */   
    public void setUserPassword(UserPassword userPassword)
    {
        UserPassword _oldUserPassword = this.userPassword;
        this.userPassword = userPassword;
        firePropertyChange(Fields.USER_PASSWORD, _oldUserPassword, this.userPassword); 
    }

   /**
    *Gets the names of the fields declared in the RECORDCENTER class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ID);
        allFields.add(Fields.NAME);
        allFields.add(Fields.URL);
        allFields.add(Fields.USER_PASSWORD);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RECORDCENTER object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Id);
        fDefList.add(FieldDefs.Name);
        fDefList.add(FieldDefs.Url);
        fDefList.add(FieldDefs.UserPassword);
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
                if (id == 12849030)
                    return FieldDefs.UserPassword;
            case 5:
                if (id == 3355)
                    return FieldDefs.Id;
            case 7:
                if (id == 3373707)
                    return FieldDefs.Name;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 116079)
                    return FieldDefs.Url;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8468518;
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
            case 0:
                if (id == 12849030)
                        return this.userPassword;
            case 5:
                if (id == 3355)
                        return this.id;
            case 7:
                if (id == 3373707)
                        return this.name;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 116079)
                        return this.url;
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
                if (id == 12849030)
                {
                    this.userPassword = (UserPassword)value;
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
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 116079)
                {
                    this.url = (String)value;
                    return;
                }
        }
    }
}
