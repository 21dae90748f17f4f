package telnerex.msgs.JobManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CopyStateFilter Java Class definition</p>
*/

@Id(8908948)
@TagId(19)
public class CopyStateFilter extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SHOW_AVAILABLE = "showAvailable";
        String SHOW_TO_BE_COPIED = "showToBeCopied";
        String SHOW_EXTENDED_RETAINED = "showExtendedRetained";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ShowAvailable = new BinaryFieldDef(Fields.SHOW_AVAILABLE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 515148, false, false);
        BinaryFieldDef ShowToBeCopied = new BinaryFieldDef(Fields.SHOW_TO_BE_COPIED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8361823, false, false);
        BinaryFieldDef ShowExtendedRetained = new BinaryFieldDef(Fields.SHOW_EXTENDED_RETAINED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5103066, false, false);
    }

    protected Boolean  showAvailable = null;
    protected Boolean  showToBeCopied = null;
    protected Boolean  showExtendedRetained = null;

    public CopyStateFilter()
    {
    }

   /**
    *Gets the value of the 'ShowAvailable' property.
    */ 
    public Boolean getShowAvailable(boolean checkNull)
    {
        if(checkNull)
        {
            return getShowAvailable();
        }
        else{
            return showAvailable;
        }
    }

   /**
    *Gets the value of the 'ShowAvailable' property.
    */      
    public boolean getShowAvailable()
    {
        if(showAvailable == null)
        {
            showAvailable = false;
        }
        return showAvailable;
    }

   /**
    *Sets the value of the 'ShowAvailable' property.
    */   
    public void setShowAvailable(boolean showAvailable)
    {
        Boolean _oldShowAvailable = this.showAvailable;
        this.showAvailable = showAvailable;
        firePropertyChange(Fields.SHOW_AVAILABLE, _oldShowAvailable, this.showAvailable); 
    }

   /**
    *Gets the value of the 'ShowToBeCopied' property.
    */ 
    public Boolean getShowToBeCopied(boolean checkNull)
    {
        if(checkNull)
        {
            return getShowToBeCopied();
        }
        else{
            return showToBeCopied;
        }
    }

   /**
    *Gets the value of the 'ShowToBeCopied' property.
    */      
    public boolean getShowToBeCopied()
    {
        if(showToBeCopied == null)
        {
            showToBeCopied = false;
        }
        return showToBeCopied;
    }

   /**
    *Sets the value of the 'ShowToBeCopied' property.
    */   
    public void setShowToBeCopied(boolean showToBeCopied)
    {
        Boolean _oldShowToBeCopied = this.showToBeCopied;
        this.showToBeCopied = showToBeCopied;
        firePropertyChange(Fields.SHOW_TO_BE_COPIED, _oldShowToBeCopied, this.showToBeCopied); 
    }

   /**
    *Gets the value of the 'ShowExtendedRetained' property.
    */ 
    public Boolean getShowExtendedRetained(boolean checkNull)
    {
        if(checkNull)
        {
            return getShowExtendedRetained();
        }
        else{
            return showExtendedRetained;
        }
    }

   /**
    *Gets the value of the 'ShowExtendedRetained' property.
    */      
    public boolean getShowExtendedRetained()
    {
        if(showExtendedRetained == null)
        {
            showExtendedRetained = false;
        }
        return showExtendedRetained;
    }

   /**
    *Sets the value of the 'ShowExtendedRetained' property.
    */   
    public void setShowExtendedRetained(boolean showExtendedRetained)
    {
        Boolean _oldShowExtendedRetained = this.showExtendedRetained;
        this.showExtendedRetained = showExtendedRetained;
        firePropertyChange(Fields.SHOW_EXTENDED_RETAINED, _oldShowExtendedRetained, this.showExtendedRetained); 
    }

   /**
    *Gets the names of the fields declared in the COPYSTATEFILTER class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SHOW_AVAILABLE);
        allFields.add(Fields.SHOW_TO_BE_COPIED);
        allFields.add(Fields.SHOW_EXTENDED_RETAINED);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the COPYSTATEFILTER object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ShowAvailable);
        fDefList.add(FieldDefs.ShowToBeCopied);
        fDefList.add(FieldDefs.ShowExtendedRetained);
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
            case 3:
                if (id == 8361823)
                    return FieldDefs.ShowToBeCopied;
            case 6:
                if (id == 5103066)
                    return FieldDefs.ShowExtendedRetained;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 515148)
                    return FieldDefs.ShowAvailable;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8908948;
    }

    public int getTagIdValue() 
    {
        return 19;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 8361823)
                        return this.showToBeCopied;
            case 6:
                if (id == 5103066)
                        return this.showExtendedRetained;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 515148)
                        return this.showAvailable;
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
            case 3:
                if (id == 8361823)
                {
                    this.showToBeCopied = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 5103066)
                {
                    this.showExtendedRetained = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 515148)
                {
                    this.showAvailable = (Boolean)value;
                    return;
                }
        }
    }
}
