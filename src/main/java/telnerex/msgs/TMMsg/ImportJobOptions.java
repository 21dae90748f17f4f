package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.databrowse.FilteredBrowseCriteria;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ImportJobOptions Java Class definition</p>
*/

@Id(7491014)
@TagId(12)
public class ImportJobOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PATTERN = "pattern";
        String ASSOCIATIONS = "associations";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Pattern = new BinaryFieldDef(Fields.PATTERN, "", "", 2035031584, "FilteredBrowseCriteria", 0, 0, 0, true, false, false, true, 0, 14216080, false, false);
        BinaryFieldDef Associations = new BinaryFieldDef(Fields.ASSOCIATIONS, "", "", 311168122, "GenericEntity", 0, 0, 0, true, false, false, true, 0, 5420050, false, false);
    }

    protected List<FilteredBrowseCriteria>  pattern = null;
    protected List<GenericEntity>  associations = null;

    public ImportJobOptions()
    {
    }

   /**
    *Gets the value of the 'Pattern' property.
    */ 
    public List<FilteredBrowseCriteria> getPattern(boolean checkNull)
    {
        if(checkNull)
        {
            return getPattern();
        }
        else{
            return pattern;
        }
    }

   /**
    *Gets the value of the 'Pattern' property.
    */      
    public List<FilteredBrowseCriteria> getPattern()
    {
        if(pattern == null)
        {
            pattern = new ArrayList<FilteredBrowseCriteria>();
        }
        return pattern;
    }

   /**
    *Sets the value of the 'Pattern' property.
    */   
    public void setPattern(List<FilteredBrowseCriteria> pattern)
    {
        List<FilteredBrowseCriteria> _oldPattern = this.pattern;
        this.pattern = pattern;
        firePropertyChange(Fields.PATTERN, _oldPattern, this.pattern); 
    }

   /**
    *Gets the value of the 'Associations' property.
    */ 
    public List<GenericEntity> getAssociations(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociations();
        }
        else{
            return associations;
        }
    }

   /**
    *Gets the value of the 'Associations' property.
    */      
    public List<GenericEntity> getAssociations()
    {
        if(associations == null)
        {
            associations = new ArrayList<GenericEntity>();
        }
        return associations;
    }

   /**
    *Sets the value of the 'Associations' property.
    */   
    public void setAssociations(List<GenericEntity> associations)
    {
        List<GenericEntity> _oldAssociations = this.associations;
        this.associations = associations;
        firePropertyChange(Fields.ASSOCIATIONS, _oldAssociations, this.associations); 
    }

   /**
    *Gets the names of the fields declared in the IMPORTJOBOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PATTERN);
        allFields.add(Fields.ASSOCIATIONS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the IMPORTJOBOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Pattern);
        fDefList.add(FieldDefs.Associations);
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
                if (id == 5420050)
                    return FieldDefs.Associations;
                if (id == 14216080)
                    return FieldDefs.Pattern;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7491014;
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
            case 0:
                if (id == 5420050)
                        return this.associations;
                if (id == 14216080)
                        return this.pattern;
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
                if (id == 5420050)
                {
                    this.associations = (List)value;
                    return;
                }
                if (id == 14216080)
                {
                    this.pattern = (List)value;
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
