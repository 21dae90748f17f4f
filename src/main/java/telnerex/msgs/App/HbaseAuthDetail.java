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
* <p>Description: HbaseAuthDetail Java Class definition</p>
*/

@Id(9844754)
@TagId(30)
public class HbaseAuthDetail extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USER_PASS = "userPass";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UserPass = new BinaryFieldDef(Fields.USER_PASS, "", "", 519457436, "UserPass", 0, 0, 0, false, false, false, true, 0, 1828476, false, false);
    }

    protected UserPass  userPass = null;

    public HbaseAuthDetail()
    {
    }

   /**
    *Gets the value of the 'UserPass' property.
    */ 
    public UserPass getUserPass(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserPass();
        }
        else{
            return userPass;
        }
    }

   /**
    *Gets the value of the 'UserPass' property.
    */      
    public UserPass getUserPass()
    {
        if(userPass == null)
        {
            userPass = new UserPass();
        }
        return userPass;
    }

   /**
    *Sets the value of the 'UserPass' property.
    */   
    public void setUserPass(UserPass userPass)
    {
        UserPass _oldUserPass = this.userPass;
        this.userPass = userPass;
        firePropertyChange(Fields.USER_PASS, _oldUserPass, this.userPass); 
    }

   /**
    *Gets the names of the fields declared in the HBASEAUTHDETAIL class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USER_PASS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the HBASEAUTHDETAIL object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UserPass);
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
                if (id == 1828476)
                    return FieldDefs.UserPass;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9844754;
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
                if (id == 1828476)
                        return this.userPass;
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
            case 6:
                if (id == 1828476)
                {
                    this.userPass = (UserPass)value;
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
