package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Flags Java Class definition</p>
*/

@Id(851559)
@TagId(18)
public class Flags extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INCLUDE = "include";
        String EXCLUDE = "exclude";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Include = new BinaryFieldDef(Fields.INCLUDE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13194408, false, false);
        BinaryFieldDef Exclude = new BinaryFieldDef(Fields.EXCLUDE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4251098, false, false);
    }

    protected Boolean  include = null;
    protected String  exclude = null;

    public Flags()
    {
    }

   /**
    *Gets the value of the 'Include' property.
    */ 
    public Boolean getInclude(boolean checkNull)
    {
        if(checkNull)
        {
            return getInclude();
        }
        else{
            return include;
        }
    }

   /**
    *Gets the value of the 'Include' property.
    */      
    public boolean getInclude()
    {
        if(include == null)
        {
            include = false;
        }
        return include;
    }

   /**
    *Sets the value of the 'Include' property.
    */   
    public void setInclude(boolean include)
    {
        Boolean _oldInclude = this.include;
        this.include = include;
        firePropertyChange(Fields.INCLUDE, _oldInclude, this.include); 
    }

   /**
    *Gets the value of the 'Exclude' property.
    */ 
    public String getExclude(boolean checkNull)
    {
        if(checkNull)
        {
            return getExclude();
        }
        else{
            return exclude;
        }
    }

   /**
    *Gets the value of the 'Exclude' property.
    */      
    public String getExclude()
    {
        if(exclude == null)
        {
            exclude = "";
        }
        return exclude;
    }

   /**
    *Sets the value of the 'Exclude' property.
    */   
    public void setExclude(String exclude)
    {
        String _oldExclude = this.exclude;
        this.exclude = exclude;
        firePropertyChange(Fields.EXCLUDE, _oldExclude, this.exclude); 
    }

   /**
    *Gets the names of the fields declared in the FLAGS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INCLUDE);
        allFields.add(Fields.EXCLUDE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the FLAGS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Include);
        fDefList.add(FieldDefs.Exclude);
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
            case 8:
                if (id == 4251098)
                    return FieldDefs.Exclude;
                if (id == 13194408)
                    return FieldDefs.Include;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 851559;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 4251098)
                        return this.exclude;
                if (id == 13194408)
                        return this.include;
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
            case 8:
                if (id == 4251098)
                {
                    this.exclude = (String)value;
                    return;
                }
                if (id == 13194408)
                {
                    this.include = (Boolean)value;
                    return;
                }
        }
    }
}
