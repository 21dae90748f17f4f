package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ScriptDefinition Java Class definition</p>
*/

@Id(5956766)
@TagId(56)
public class ScriptDefinition extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SCRIPT = "script";
        String LANGUAGE = "language";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Script = new BinaryFieldDef(Fields.SCRIPT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15061195, false, false);
        BinaryFieldDef Language = new BinaryFieldDef(Fields.LANGUAGE, "", "", 944609635, "ScriptLanguage", 0, 0, 0, false, true, false, false, 0, 13800280, false, false);
    }

    protected String  script = null;
    protected ScriptLanguage  language = null;

    public ScriptDefinition()
    {
    }

   /**
    *Initializes a new instance of the SCRIPTDEFINITION class using the data from an existing SCRIPTDEFINITION object.
    */   
    public ScriptDefinition(ScriptDefinition existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.script = existingObject.script;

        this.language = existingObject.language;

    }

   /**
    *Gets the value of the 'Script' property.
    */ 
    public String getScript(boolean checkNull)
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
    public String getScript()
    {
        if(script == null)
        {
            script = "";
        }
        return script;
    }

   /**
    *Sets the value of the 'Script' property.
    */   
    public void setScript(String script)
    {
        String _oldScript = this.script;
        this.script = script;
        firePropertyChange(Fields.SCRIPT, _oldScript, this.script); 
    }

   /**
    *Gets the value of the 'Language' property.
    */ 
    public ScriptLanguage getLanguage(boolean checkNull)
    {
        if(checkNull)
        {
            return getLanguage();
        }
        else{
            return language;
        }
    }

   /**
    *Gets the value of the 'Language' property.
    */      
    public ScriptLanguage getLanguage()
    {
        return language;
    }

   /**
    *Sets the value of the 'Language' property.
    */   
    public void setLanguage(ScriptLanguage language)
    {
        ScriptLanguage _oldLanguage = this.language;
        this.language = language;
        firePropertyChange(Fields.LANGUAGE, _oldLanguage, this.language); 
    }

   /**
    *Gets the names of the fields declared in the SCRIPTDEFINITION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SCRIPT);
        allFields.add(Fields.LANGUAGE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SCRIPTDEFINITION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Script);
        fDefList.add(FieldDefs.Language);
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
                if (id == 13800280)
                    return FieldDefs.Language;
            case 5:
                if (id == 15061195)
                    return FieldDefs.Script;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5956766;
    }

    public int getTagIdValue() 
    {
        return 56;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 13800280)
                        return this.language;
            case 5:
                if (id == 15061195)
                        return this.script;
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
            case 0:
                if (id == 13800280)
                {
                    this.language = (ScriptLanguage)value;
                    return;
                }
            case 5:
                if (id == 15061195)
                {
                    this.script = (String)value;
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
