package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ExchangeMigRules Java Class definition</p>
*/

@Id(15813839)
@TagId(22)
public class ExchangeMigRules extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ARCH_RULES = "archRules";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ArchRules = new BinaryFieldDef(Fields.ARCH_RULES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 7294529, false, false);
    }

    protected List<String>  archRules = null;

    public ExchangeMigRules()
    {
    }

   /**
    *Gets the value of the 'ArchRules' property.
    */ 
    public List<String> getArchRules(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchRules();
        }
        else{
            return archRules;
        }
    }

   /**
    *Gets the value of the 'ArchRules' property.
    */      
    public List<String> getArchRules()
    {
        if(archRules == null)
        {
            archRules = new ArrayList<String>();
        }
        return archRules;
    }

   /**
    *Sets the value of the 'ArchRules' property.
    */   
    public void setArchRules(List<String> archRules)
    {
        List<String> _oldArchRules = this.archRules;
        this.archRules = archRules;
        firePropertyChange(Fields.ARCH_RULES, _oldArchRules, this.archRules); 
    }

   /**
    *Gets the names of the fields declared in the EXCHANGEMIGRULES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ARCH_RULES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EXCHANGEMIGRULES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ArchRules);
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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 7294529)
                    return FieldDefs.ArchRules;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15813839;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 7294529)
                        return this.archRules;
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
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 7294529)
                {
                    this.archRules = (List)value;
                    return;
                }
        }
    }
}
