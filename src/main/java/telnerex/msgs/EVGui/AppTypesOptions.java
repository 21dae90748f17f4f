package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: AppTypesOptions Java Class definition</p>
*/

@Id(8083590)
@TagId(50)
public class AppTypesOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OPTIONS_LIST = "optionsList";
        String APP_TYPES_LIST = "appTypesList";
        String USERINFO = "userinfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OptionsList = new BinaryFieldDef(Fields.OPTIONS_LIST, "", "", 841970837, "Option", 0, 0, 0, true, false, false, true, 0, 11152476, false, false);
        BinaryFieldDef AppTypesList = new BinaryFieldDef(Fields.APP_TYPES_LIST, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, true, false, false, false, 0, 15602582, false, false);
        BinaryFieldDef Userinfo = new BinaryFieldDef(Fields.USERINFO, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 2585337, false, false);
    }

    protected List<Option>  optionsList = null;
    protected List<Integer>  appTypesList = null;
    protected UserPassword  userinfo = null;

    public AppTypesOptions()
    {
    }

   /**
    *Gets the value of the 'OptionsList' property.
    */ 
    public List<Option> getOptionsList(boolean checkNull)
    {
        if(checkNull)
        {
            return getOptionsList();
        }
        else{
            return optionsList;
        }
    }

   /**
    *Gets the value of the 'OptionsList' property.
    */      
    public List<Option> getOptionsList()
    {
        if(optionsList == null)
        {
            optionsList = new ArrayList<Option>();
        }
        return optionsList;
    }

   /**
    *Sets the value of the 'OptionsList' property.
    */   
    public void setOptionsList(List<Option> optionsList)
    {
        List<Option> _oldOptionsList = this.optionsList;
        this.optionsList = optionsList;
        firePropertyChange(Fields.OPTIONS_LIST, _oldOptionsList, this.optionsList); 
    }

   /**
    *Gets the value of the 'AppTypesList' property.
    */ 
    public List<Integer> getAppTypesList(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppTypesList();
        }
        else{
            return appTypesList;
        }
    }

   /**
    *Gets the value of the 'AppTypesList' property.
    */      
    public List<Integer> getAppTypesList()
    {
        if(appTypesList == null)
        {
            appTypesList = new ArrayList<Integer>();
        }
        return appTypesList;
    }

   /**
    *Sets the value of the 'AppTypesList' property.
    */   
    public void setAppTypesList(List<Integer> appTypesList)
    {
        List<Integer> _oldAppTypesList = this.appTypesList;
        this.appTypesList = appTypesList;
        firePropertyChange(Fields.APP_TYPES_LIST, _oldAppTypesList, this.appTypesList); 
    }

   /**
    *Gets the value of the 'Userinfo' property.
    */ 
    public UserPassword getUserinfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserinfo();
        }
        else{
            return userinfo;
        }
    }

   /**
    *Gets the value of the 'Userinfo' property.
    */      
    public UserPassword getUserinfo()
    {
        if(userinfo == null)
        {
            userinfo = new UserPassword();
        }
        return userinfo;
    }

   /**
    *Sets the value of the 'Userinfo' property.
    */   
    public void setUserinfo(UserPassword userinfo)
    {
        UserPassword _oldUserinfo = this.userinfo;
        this.userinfo = userinfo;
        firePropertyChange(Fields.USERINFO, _oldUserinfo, this.userinfo); 
    }

   /**
    *Gets the names of the fields declared in the APPTYPESOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OPTIONS_LIST);
        allFields.add(Fields.APP_TYPES_LIST);
        allFields.add(Fields.USERINFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the APPTYPESOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OptionsList);
        fDefList.add(FieldDefs.AppTypesList);
        fDefList.add(FieldDefs.Userinfo);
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
            case 2:
                if (id == 15602582)
                    return FieldDefs.AppTypesList;
            case 6:
                if (id == 11152476)
                    return FieldDefs.OptionsList;
            case 7:
                if (id == 2585337)
                    return FieldDefs.Userinfo;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8083590;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 15602582)
                        return this.appTypesList;
            case 6:
                if (id == 11152476)
                        return this.optionsList;
            case 7:
                if (id == 2585337)
                        return this.userinfo;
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
            case 2:
                if (id == 15602582)
                {
                    this.appTypesList = (List)value;
                    return;
                }
            case 6:
                if (id == 11152476)
                {
                    this.optionsList = (List)value;
                    return;
                }
            case 7:
                if (id == 2585337)
                {
                    this.userinfo = (UserPassword)value;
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
