package telnerex.msgs.App;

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
* <p>Description: MeditechSystem Java Class definition</p>
*/

@Id(16644194)
@TagId(30)
public class MeditechSystem extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USER_ACCOUNT = "userAccount";
        String TIMEOUT = "timeout";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UserAccount = new BinaryFieldDef(Fields.USER_ACCOUNT, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 13986786, false, false);
        BinaryFieldDef Timeout = new BinaryFieldDef(Fields.TIMEOUT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11488609, false, false);
    }

    protected UserPassword  userAccount = null;
    protected Integer  timeout = null;

    public MeditechSystem()
    {
    }

   /**
    *Initializes a new instance of the MEDITECHSYSTEM class using the data from an existing MEDITECHSYSTEM object.
    */   
    public MeditechSystem(MeditechSystem existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        if (existingObject.userAccount != null)
            this.userAccount = new UserPassword(existingObject.userAccount);

        this.timeout = existingObject.timeout;

    }

   /**
    *Gets the value of the 'UserAccount' property.
    */ 
    public UserPassword getUserAccount(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserAccount();
        }
        else{
            return userAccount;
        }
    }

   /**
    *Gets the value of the 'UserAccount' property.
    */      
    public UserPassword getUserAccount()
    {
        if(userAccount == null)
        {
            userAccount = new UserPassword();
        }
        return userAccount;
    }

   /**
    *Sets the value of the 'UserAccount' property.
    */   
    public void setUserAccount(UserPassword userAccount)
    {
        UserPassword _oldUserAccount = this.userAccount;
        this.userAccount = userAccount;
        firePropertyChange(Fields.USER_ACCOUNT, _oldUserAccount, this.userAccount); 
    }

   /**
    *Gets the value of the 'Timeout' property.
    */ 
    public Integer getTimeout(boolean checkNull)
    {
        if(checkNull)
        {
            return getTimeout();
        }
        else{
            return timeout;
        }
    }

   /**
    *Gets the value of the 'Timeout' property.
    */      
    public int getTimeout()
    {
        if(timeout == null)
        {
            timeout = 0;
        }
        return timeout;
    }

   /**
    *Sets the value of the 'Timeout' property.
    */   
    public void setTimeout(int timeout)
    {
        Integer _oldTimeout = this.timeout;
        this.timeout = timeout;
        firePropertyChange(Fields.TIMEOUT, _oldTimeout, this.timeout); 
    }

   /**
    *Gets the names of the fields declared in the MEDITECHSYSTEM class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USER_ACCOUNT);
        allFields.add(Fields.TIMEOUT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MEDITECHSYSTEM object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UserAccount);
        fDefList.add(FieldDefs.Timeout);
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
            case 6:
                if (id == 13986786)
                    return FieldDefs.UserAccount;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 11488609)
                    return FieldDefs.Timeout;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16644194;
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
            case 6:
                if (id == 13986786)
                        return this.userAccount;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 11488609)
                        return this.timeout;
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
            case 6:
                if (id == 13986786)
                {
                    this.userAccount = (UserPassword)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 11488609)
                {
                    this.timeout = (Integer)value;
                    return;
                }
        }
    }
}
