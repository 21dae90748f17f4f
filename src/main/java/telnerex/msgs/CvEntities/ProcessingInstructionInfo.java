package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.Script;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ProcessingInstructionInfo Java Class definition</p>
*/

@Id(4542121)
@TagId(18)
public class ProcessingInstructionInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USER = "user";
        String LOCALE = "locale";
        String SCRIPT = "script";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef User = new BinaryFieldDef(Fields.USER, "", "", 310399918, "UserEntity", 0, 0, 0, false, false, false, true, 0, 3599307, false, false);
        BinaryFieldDef Locale = new BinaryFieldDef(Fields.LOCALE, "", "", 303204093, "LocaleEntity", 0, 0, 0, false, false, false, true, 0, 9834074, false, false);
        BinaryFieldDef Script = new BinaryFieldDef(Fields.SCRIPT, "", "", 340442347, "Script", 0, 0, 0, false, false, false, true, 0, 15061195, false, false);
    }

    protected UserEntity  user = null;
    protected LocaleEntity  locale = null;
    protected Script  script = null;

    public ProcessingInstructionInfo()
    {
    }

   /**
    *Initializes a new instance of the PROCESSINGINSTRUCTIONINFO class using the data from an existing PROCESSINGINSTRUCTIONINFO object.
    */   
    public ProcessingInstructionInfo(ProcessingInstructionInfo existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        if (existingObject.user != null)
            this.user = new UserEntity(existingObject.user);

        this.locale = existingObject.locale;

    }

   /**
    *Gets the value of the 'User' property.
    */ 
    public UserEntity getUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getUser();
        }
        else{
            return user;
        }
    }

   /**
    *Gets the value of the 'User' property.
    */      
    public UserEntity getUser()
    {
        if(user == null)
        {
            user = new UserEntity();
        }
        return user;
    }

   /**
    *Sets the value of the 'User' property.
    */   
    public void setUser(UserEntity user)
    {
        UserEntity _oldUser = this.user;
        this.user = user;
        firePropertyChange(Fields.USER, _oldUser, this.user); 
    }

   /**
    *Gets the value of the 'Locale' property.
    */ 
    public LocaleEntity getLocale(boolean checkNull)
    {
        if(checkNull)
        {
            return getLocale();
        }
        else{
            return locale;
        }
    }

   /**
    *Gets the value of the 'Locale' property.
    */      
    public LocaleEntity getLocale()
    {
        if(locale == null)
        {
            locale = new LocaleEntity();
        }
        return locale;
    }

   /**
    *Sets the value of the 'Locale' property.
    */   
    public void setLocale(LocaleEntity locale)
    {
        LocaleEntity _oldLocale = this.locale;
        this.locale = locale;
        firePropertyChange(Fields.LOCALE, _oldLocale, this.locale); 
    }

   /**
    *Gets the value of the 'Script' property.
    */ 
    public Script getScript(boolean checkNull)
    {
        if(checkNull)
        {
            return getScript();
        }
        else{
            return script;
        }
    }

   /**
    *Gets the value of the 'Script' property.
    */      
    public Script getScript()
    {
        if(script == null)
        {
            script = new Script();
        }
        return script;
    }

   /**
    *Sets the value of the 'Script' property.
    */   
    public void setScript(Script script)
    {
        Script _oldScript = this.script;
        this.script = script;
        firePropertyChange(Fields.SCRIPT, _oldScript, this.script); 
    }

   /**
    *Gets the names of the fields declared in the PROCESSINGINSTRUCTIONINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USER);
        allFields.add(Fields.LOCALE);
        allFields.add(Fields.SCRIPT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PROCESSINGINSTRUCTIONINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.User);
        fDefList.add(FieldDefs.Locale);
        fDefList.add(FieldDefs.Script);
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
            case 4:
                if (id == 9834074)
                    return FieldDefs.Locale;
            case 5:
                if (id == 15061195)
                    return FieldDefs.Script;
            case 7:
                if (id == 3599307)
                    return FieldDefs.User;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4542121;
    }

    public int getTagIdValue() 
    {
        return 18;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 4:
                if (id == 9834074)
                        return this.locale;
            case 5:
                if (id == 15061195)
                        return this.script;
            case 7:
                if (id == 3599307)
                        return this.user;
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
            case 4:
                if (id == 9834074)
                {
                    this.locale = (LocaleEntity)value;
                    return;
                }
            case 5:
                if (id == 15061195)
                {
                    this.script = (Script)value;
                    return;
                }
            case 7:
                if (id == 3599307)
                {
                    this.user = (UserEntity)value;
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
