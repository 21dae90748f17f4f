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
* <p>Description: ContentTypeProperties Java Class definition</p>
*/

@Id(15286470)
@TagId(97)
public class ContentTypeProperties extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CONTENT_TYPE = "contentType";
        String NAME = "name";
        String RULE = "rule";
        String TEXT_FIELD = "textField";
        String DATA_TIME_FIELD = "dataTimeField";
        String LOOKUP_FIELD = "lookupField";
        String CHOICE_FIELD = "choiceField";
        String NOTE_FIELD = "noteField";
        String CURRENTY_FIELD = "currentyField";
        String NUMBER_FIELD = "numberField";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ContentType = new BinaryFieldDef(Fields.CONTENT_TYPE, "", "", 1635368699, "ContentFieldType", 0, 0, 0, false, true, false, false, 0, 13521747, false, false);
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
        BinaryFieldDef Rule = new BinaryFieldDef(Fields.RULE, "", "", 1630446145, "RoutingRuleCriteria", 0, 0, 0, false, false, false, true, 0, 3512060, false, false);
        BinaryFieldDef TextField = new BinaryFieldDef(Fields.TEXT_FIELD, "", "", 1630846893, "TextField", 0, 0, 0, false, false, false, true, 0, 12754893, false, false);
        BinaryFieldDef DataTimeField = new BinaryFieldDef(Fields.DATA_TIME_FIELD, "", "", 1640920451, "DataTimeField", 0, 0, 0, false, false, false, true, 0, 3098019, false, false);
        BinaryFieldDef LookupField = new BinaryFieldDef(Fields.LOOKUP_FIELD, "", "", 1642761088, "LookupField", 0, 0, 0, false, false, false, true, 0, 8446880, false, false);
        BinaryFieldDef ChoiceField = new BinaryFieldDef(Fields.CHOICE_FIELD, "", "", 1629902777, "ChoiceField", 0, 0, 0, false, false, false, true, 0, 12365785, false, false);
        BinaryFieldDef NoteField = new BinaryFieldDef(Fields.NOTE_FIELD, "", "", 1630816264, "NoteField", 0, 0, 0, false, false, false, true, 0, 12724264, false, false);
        BinaryFieldDef CurrentyField = new BinaryFieldDef(Fields.CURRENTY_FIELD, "", "", 1637958298, "CurrentyField", 0, 0, 0, false, false, false, true, 0, 135866, false, false);
        BinaryFieldDef NumberField = new BinaryFieldDef(Fields.NUMBER_FIELD, "", "", 1644110609, "NumberField", 0, 0, 0, false, false, false, true, 0, 9796401, false, false);
    }

    protected ContentFieldType  contentType = null;
    protected String  name = null;
    protected RoutingRuleCriteria  rule = null;
    protected TextField  textField = null;
    protected DataTimeField  dataTimeField = null;
    protected LookupField  lookupField = null;
    protected ChoiceField  choiceField = null;
    protected NoteField  noteField = null;
    protected CurrentyField  currentyField = null;
    protected NumberField  numberField = null;

    public ContentTypeProperties()
    {
    }

   /**
    *Gets the value of the 'ContentType' property.
    */ 
    public ContentFieldType getContentType(boolean checkNull)
    {
        if(checkNull)
        {
            return getContentType();
        }
        else{
            return contentType;
        }
    }

   /**
    *Gets the value of the 'ContentType' property.
    */      
    public ContentFieldType getContentType()
    {
        return contentType;
    }

   /**
    *Sets the value of the 'ContentType' property.
    */   
    public void setContentType(ContentFieldType contentType)
    {
        ContentFieldType _oldContentType = this.contentType;
        this.contentType = contentType;
        firePropertyChange(Fields.CONTENT_TYPE, _oldContentType, this.contentType); 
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
    *Gets the value of the 'Rule' property.
    */ 
    public RoutingRuleCriteria getRule(boolean checkNull)
    {
        if(checkNull)
        {
            return getRule();
        }
        else{
            return rule;
        }
    }

   /**
    *Gets the value of the 'Rule' property.
    */      
    public RoutingRuleCriteria getRule()
    {
        if(rule == null)
        {
            rule = new RoutingRuleCriteria();
        }
        return rule;
    }

   /**
    *Sets the value of the 'Rule' property.
    */   
    public void setRule(RoutingRuleCriteria rule)
    {
        RoutingRuleCriteria _oldRule = this.rule;
        this.rule = rule;
        firePropertyChange(Fields.RULE, _oldRule, this.rule); 
    }

   /**
    *Gets the value of the 'TextField' property.
    */ 
    public TextField getTextField(boolean checkNull)
    {
        if(checkNull)
        {
            return getTextField();
        }
        else{
            return textField;
        }
    }

   /**
    *Gets the value of the 'TextField' property.
    */      
    public TextField getTextField()
    {
        if(textField == null)
        {
            textField = new TextField();
        }
        return textField;
    }

   /**
    *Sets the value of the 'TextField' property.
    */   
    public void setTextField(TextField textField)
    {
        TextField _oldTextField = this.textField;
        this.textField = textField;
        firePropertyChange(Fields.TEXT_FIELD, _oldTextField, this.textField); 
    }

   /**
    *Gets the value of the 'DataTimeField' property.
    */ 
    public DataTimeField getDataTimeField(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataTimeField();
        }
        else{
            return dataTimeField;
        }
    }

   /**
    *Gets the value of the 'DataTimeField' property.
    */      
    public DataTimeField getDataTimeField()
    {
        if(dataTimeField == null)
        {
            dataTimeField = new DataTimeField();
        }
        return dataTimeField;
    }

   /**
    *Sets the value of the 'DataTimeField' property.
    */   
    public void setDataTimeField(DataTimeField dataTimeField)
    {
        DataTimeField _oldDataTimeField = this.dataTimeField;
        this.dataTimeField = dataTimeField;
        firePropertyChange(Fields.DATA_TIME_FIELD, _oldDataTimeField, this.dataTimeField); 
    }

   /**
    *Gets the value of the 'LookupField' property.
    */ 
    public LookupField getLookupField(boolean checkNull)
    {
        if(checkNull)
        {
            return getLookupField();
        }
        else{
            return lookupField;
        }
    }

   /**
    *Gets the value of the 'LookupField' property.
    */      
    public LookupField getLookupField()
    {
        if(lookupField == null)
        {
            lookupField = new LookupField();
        }
        return lookupField;
    }

   /**
    *Sets the value of the 'LookupField' property.
    */   
    public void setLookupField(LookupField lookupField)
    {
LookupField _oldLookupField = this.lookupField;
        this.lookupField = lookupField;
        firePropertyChange(Fields.LOOKUP_FIELD, _oldLookupField, this.lookupField); 
    }

   /**
    *Gets the value of the 'ChoiceField' property.
    */ 
    public ChoiceField getChoiceField(boolean checkNull)
    {
        if(checkNull)
        {
            return getChoiceField();
        }
        else{
            return choiceField;
        }
    }

   /**
    *Gets the value of the 'ChoiceField' property.
    */      
    public ChoiceField getChoiceField()
    {
        if(choiceField == null)
        {
            choiceField = new ChoiceField();
        }
        return choiceField;
    }

   /**
    *Sets the value of the 'ChoiceField' property.
    */   
    public void setChoiceField(ChoiceField choiceField)
    {
        ChoiceField _oldChoiceField = this.choiceField;
        this.choiceField = choiceField;
        firePropertyChange(Fields.CHOICE_FIELD, _oldChoiceField, this.choiceField); 
    }

   /**
    *Gets the value of the 'NoteField' property.
    */ 
    public NoteField getNoteField(boolean checkNull)
    {
        if(checkNull)
        {
            return getNoteField();
        }
        else{
            return noteField;
        }
    }

   /**
    *Gets the value of the 'NoteField' property.
    */      
    public NoteField getNoteField()
    {
        if(noteField == null)
        {
            noteField = new NoteField();
        }
        return noteField;
    }

   /**
    *Sets the value of the 'NoteField' property.
    */   
    public void setNoteField(NoteField noteField)
    {
        NoteField _oldNoteField = this.noteField;
        this.noteField = noteField;
        firePropertyChange(Fields.NOTE_FIELD, _oldNoteField, this.noteField); 
    }

   /**
    *Gets the value of the 'CurrentyField' property.
    */ 
    public CurrentyField getCurrentyField(boolean checkNull)
    {
        if(checkNull)
        {
            return getCurrentyField();
        }
        else{
            return currentyField;
        }
    }

   /**
    *Gets the value of the 'CurrentyField' property.
    */      
    public CurrentyField getCurrentyField()
    {
        if(currentyField == null)
        {
            currentyField = new CurrentyField();
        }
        return currentyField;
    }

   /**
    *Sets the value of the 'CurrentyField' property.
    */   
    public void setCurrentyField(CurrentyField currentyField)
    {
        CurrentyField _oldCurrentyField = this.currentyField;
        this.currentyField = currentyField;
        firePropertyChange(Fields.CURRENTY_FIELD, _oldCurrentyField, this.currentyField); 
    }

   /**
    *Gets the value of the 'NumberField' property.
    */ 
    public NumberField getNumberField(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumberField();
        }
        else{
            return numberField;
        }
    }

   /**
    *Gets the value of the 'NumberField' property.
    */      
    public NumberField getNumberField()
    {
        if(numberField == null)
        {
            numberField = new NumberField();
        }
        return numberField;
    }

   /**
    *Sets the value of the 'NumberField' property.
    */   
    public void setNumberField(NumberField numberField)
    {
        NumberField _oldNumberField = this.numberField;
        this.numberField = numberField;
        firePropertyChange(Fields.NUMBER_FIELD, _oldNumberField, this.numberField); 
    }

   /**
    *Gets the names of the fields declared in the CONTENTTYPEPROPERTIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CONTENT_TYPE);
        allFields.add(Fields.NAME);
        allFields.add(Fields.RULE);
        allFields.add(Fields.TEXT_FIELD);
        allFields.add(Fields.DATA_TIME_FIELD);
        allFields.add(Fields.LOOKUP_FIELD);
        allFields.add(Fields.CHOICE_FIELD);
        allFields.add(Fields.NOTE_FIELD);
        allFields.add(Fields.CURRENTY_FIELD);
        allFields.add(Fields.NUMBER_FIELD);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CONTENTTYPEPROPERTIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ContentType);
        fDefList.add(FieldDefs.Name);
        fDefList.add(FieldDefs.Rule);
        fDefList.add(FieldDefs.TextField);
        fDefList.add(FieldDefs.DataTimeField);
        fDefList.add(FieldDefs.LookupField);
        fDefList.add(FieldDefs.ChoiceField);
        fDefList.add(FieldDefs.NoteField);
        fDefList.add(FieldDefs.CurrentyField);
        fDefList.add(FieldDefs.NumberField);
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
                if (id == 3512060)
                    return FieldDefs.Rule;
                if (id == 8446880)
                    return FieldDefs.LookupField;
            case 1:
                if (id == 9796401)
                    return FieldDefs.NumberField;
            case 3:
                if (id == 12754893)
                    return FieldDefs.TextField;
            case 4:
                if (id == 12724264)
                    return FieldDefs.NoteField;
            case 5:
                if (id == 12365785)
                    return FieldDefs.ChoiceField;
            case 6:
                if (id == 135866)
                    return FieldDefs.CurrentyField;
            case 7:
                if (id == 3373707)
                    return FieldDefs.Name;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13521747)
                    return FieldDefs.ContentType;
            case 9:
                if (id == 3098019)
                    return FieldDefs.DataTimeField;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15286470;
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
                if (id == 3512060)
                        return this.rule;
                if (id == 8446880)
                        return this.lookupField;
            case 1:
                if (id == 9796401)
                        return this.numberField;
            case 3:
                if (id == 12754893)
                        return this.textField;
            case 4:
                if (id == 12724264)
                        return this.noteField;
            case 5:
                if (id == 12365785)
                        return this.choiceField;
            case 6:
                if (id == 135866)
                        return this.currentyField;
            case 7:
                if (id == 3373707)
                        return this.name;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13521747)
                        return this.contentType;
            case 9:
                if (id == 3098019)
                        return this.dataTimeField;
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
                if (id == 3512060)
                {
                    this.rule = (RoutingRuleCriteria)value;
                    return;
                }
                if (id == 8446880)
                {
                    this.lookupField = (LookupField)value;
                    return;
                }
            case 1:
                if (id == 9796401)
                {
                    this.numberField = (NumberField)value;
                    return;
                }
            case 3:
                if (id == 12754893)
                {
                    this.textField = (TextField)value;
                    return;
                }
            case 4:
                if (id == 12724264)
                {
                    this.noteField = (NoteField)value;
                    return;
                }
            case 5:
                if (id == 12365785)
                {
                    this.choiceField = (ChoiceField)value;
                    return;
                }
            case 6:
                if (id == 135866)
                {
                    this.currentyField = (CurrentyField)value;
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
                if (id == 13521747)
                {
                    this.contentType = (ContentFieldType)value;
                    return;
                }
            case 9:
                if (id == 3098019)
                {
                    this.dataTimeField = (DataTimeField)value;
                    return;
                }
        }
    }
}
