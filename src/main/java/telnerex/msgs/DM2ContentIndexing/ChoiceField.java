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
* <p>Description: ChoiceField Java Class definition</p>
*/

@Id(2512825)
@TagId(97)
public class ChoiceField extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FORMAT = "format";
        String DEFAULT_CHOICE = "defaultChoice";
        String POSSIBLE_CHOICES = "possibleChoices";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Format = new BinaryFieldDef(Fields.FORMAT, "", "", 1644108056, "ChoiceFormat", 0, 0, 0, false, true, false, false, 0, 6289399, false, false);
        BinaryFieldDef DefaultChoice = new BinaryFieldDef(Fields.DEFAULT_CHOICE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1223490, false, false);
        BinaryFieldDef PossibleChoices = new BinaryFieldDef(Fields.POSSIBLE_CHOICES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 7943233, false, false);
    }

    protected ChoiceFormat  format = null;
    protected String  defaultChoice = null;
    protected List<String>  possibleChoices = null;

    public ChoiceField()
    {
    }

   /**
    *Gets the value of the 'Format' property.
    */ 
    public ChoiceFormat getFormat(boolean checkNull)
    {
        if(checkNull)
        {
            return getFormat();
        }
        else{
            return format;
        }
    }

   /**
    *Gets the value of the 'Format' property.
    */      
    public ChoiceFormat getFormat()
    {
        return format;
    }

   /**
    *Sets the value of the 'Format' property.
    */   
    public void setFormat(ChoiceFormat format)
    {
        ChoiceFormat _oldFormat = this.format;
        this.format = format;
        firePropertyChange(Fields.FORMAT, _oldFormat, this.format); 
    }

   /**
    *Gets the value of the 'DefaultChoice' property.
    */ 
    public String getDefaultChoice(boolean checkNull)
    {
        if(checkNull)
        {
            return getDefaultChoice();
        }
        else{
            return defaultChoice;
        }
    }

   /**
    *Gets the value of the 'DefaultChoice' property.
    */      
    public String getDefaultChoice()
    {
        if(defaultChoice == null)
        {
            defaultChoice = "";
        }
        return defaultChoice;
    }

   /**
    *Sets the value of the 'DefaultChoice' property.
    */   
    public void setDefaultChoice(String defaultChoice)
    {
        String _oldDefaultChoice = this.defaultChoice;
        this.defaultChoice = defaultChoice;
        firePropertyChange(Fields.DEFAULT_CHOICE, _oldDefaultChoice, this.defaultChoice); 
    }

   /**
    *Gets the value of the 'PossibleChoices' property.
    */ 
    public List<String> getPossibleChoices(boolean checkNull)
    {
        if(checkNull)
        {
            return getPossibleChoices();
        }
        else{
            return possibleChoices;
        }
    }

   /**
    *Gets the value of the 'PossibleChoices' property.
    */      
    public List<String> getPossibleChoices()
    {
        if(possibleChoices == null)
        {
            possibleChoices = new ArrayList<String>();
        }
        return possibleChoices;
    }

   /**
    *Sets the value of the 'PossibleChoices' property.
    */   
    public void setPossibleChoices(List<String> possibleChoices)
    {
        List<String> _oldPossibleChoices = this.possibleChoices;
        this.possibleChoices = possibleChoices;
        firePropertyChange(Fields.POSSIBLE_CHOICES, _oldPossibleChoices, this.possibleChoices); 
    }

   /**
    *Gets the names of the fields declared in the CHOICEFIELD class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FORMAT);
        allFields.add(Fields.DEFAULT_CHOICE);
        allFields.add(Fields.POSSIBLE_CHOICES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CHOICEFIELD object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Format);
        fDefList.add(FieldDefs.DefaultChoice);
        fDefList.add(FieldDefs.PossibleChoices);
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
                if (id == 1223490)
                    return FieldDefs.DefaultChoice;
            case 3:
                if (id == 7943233)
                    return FieldDefs.PossibleChoices;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 6289399)
                    return FieldDefs.Format;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2512825;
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
                if (id == 1223490)
                        return this.defaultChoice;
            case 3:
                if (id == 7943233)
                        return this.possibleChoices;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 6289399)
                        return this.format;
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
                if (id == 1223490)
                {
                    this.defaultChoice = (String)value;
                    return;
                }
            case 3:
                if (id == 7943233)
                {
                    this.possibleChoices = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 6289399)
                {
                    this.format = (ChoiceFormat)value;
                    return;
                }
        }
    }
}
