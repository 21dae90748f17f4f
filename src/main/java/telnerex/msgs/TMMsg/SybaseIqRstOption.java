package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SybaseIqRstOption Java Class definition</p>
*/

@Id(3539337)
@TagId(12)
public class SybaseIqRstOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USER_INFO = "userInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UserInfo = new BinaryFieldDef(Fields.USER_INFO, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1632025, false, false);
    }

    protected String  userInfo = null;

    public SybaseIqRstOption()
    {
    }

   /**
    *Gets the value of the 'UserInfo' property.
    */ 
    public String getUserInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserInfo();
        }
        else{
            return userInfo;
        }
    }

   /**
    *Gets the value of the 'UserInfo' property.
    */      
    public String getUserInfo()
    {
        if(userInfo == null)
        {
            userInfo = "";
        }
        return userInfo;
    }

   /**
    *Sets the value of the 'UserInfo' property.
    */   
    public void setUserInfo(String userInfo)
    {
        String _oldUserInfo = this.userInfo;
        this.userInfo = userInfo;
        firePropertyChange(Fields.USER_INFO, _oldUserInfo, this.userInfo); 
    }

   /**
    *Gets the names of the fields declared in the SYBASEIQRSTOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USER_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SYBASEIQRSTOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UserInfo);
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
                if (id == 1632025)
                    return FieldDefs.UserInfo;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3539337;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 5:
                if (id == 1632025)
                        return this.userInfo;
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
                if (id == 1632025)
                {
                    this.userInfo = (String)value;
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
