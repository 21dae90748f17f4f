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
* <p>Description: RunTaskOptions Java Class definition</p>
*/

@Id(12246510)
@TagId(12)
public class RunTaskOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OPTIONS = "options";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Options = new BinaryFieldDef(Fields.OPTIONS, "", "", 204908653, "OptionFilter", 0, 0, 0, true, false, false, true, 0, 8816286, false, false);
    }

    protected List<OptionFilter>  options = null;

    public RunTaskOptions()
    {
    }

   /**
    *Gets the value of the 'Options' property.
    */ 
    public List<OptionFilter> getOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getOptions();
        }
        else{
            return options;
        }
    }

   /**
    *Gets the value of the 'Options' property.
    */      
    public List<OptionFilter> getOptions()
    {
        if(options == null)
        {
            options = new ArrayList<OptionFilter>();
        }
        return options;
    }

   /**
    *Sets the value of the 'Options' property.
    */   
    public void setOptions(List<OptionFilter> options)
    {
        List<OptionFilter> _oldOptions = this.options;
        this.options = options;
        firePropertyChange(Fields.OPTIONS, _oldOptions, this.options); 
    }

   /**
    *Gets the names of the fields declared in the RUNTASKOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OPTIONS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RUNTASKOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Options);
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
                if (id == 8816286)
                    return FieldDefs.Options;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12246510;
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
            case 6:
                if (id == 8816286)
                        return this.options;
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
                if (id == 8816286)
                {
                    this.options = (List)value;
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
