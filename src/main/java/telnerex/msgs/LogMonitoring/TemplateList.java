package telnerex.msgs.LogMonitoring;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: TemplateList Java Class definition</p>
*/

@Id(10188888)
@TagId(71)
public class TemplateList extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LM_TEMPLATES = "LMTemplates";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef LMTemplates = new BinaryFieldDef(Fields.LM_TEMPLATES, "", "", 1199057179, "LMTemplate", 0, 0, 0, true, false, false, true, 0, 9239224, false, false);
    }

    protected List<LMTemplate>  LMTemplates = null;

    public TemplateList()
    {
    }

   /**
    *Gets the value of the 'LMTemplates' property.
    */ 
    public List<LMTemplate> getLMTemplates(boolean checkNull)
    {
        if(checkNull)
        {
            return getLMTemplates();
        }
        else{
            return LMTemplates;
        }
    }

   /**
    *Gets the value of the 'LMTemplates' property.
    */      
    public List<LMTemplate> getLMTemplates()
    {
        if(LMTemplates == null)
        {
            LMTemplates = new ArrayList<LMTemplate>();
        }
        return LMTemplates;
    }

   /**
    *Sets the value of the 'LMTemplates' property.
    */   
    public void setLMTemplates(List<LMTemplate> LMTemplates)
    {
        List<LMTemplate> _oldLMTemplates = this.LMTemplates;
        this.LMTemplates = LMTemplates;
        firePropertyChange(Fields.LM_TEMPLATES, _oldLMTemplates, this.LMTemplates); 
    }

   /**
    *Gets the names of the fields declared in the TEMPLATELIST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LM_TEMPLATES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the TEMPLATELIST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.LMTemplates);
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
                if (id == 9239224)
                    return FieldDefs.LMTemplates;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10188888;
    }

    public int getTagIdValue() 
    {
        return 71;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 4:
                if (id == 9239224)
                        return this.LMTemplates;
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
            case 4:
                if (id == 9239224)
                {
                    this.LMTemplates = (List)value;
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
