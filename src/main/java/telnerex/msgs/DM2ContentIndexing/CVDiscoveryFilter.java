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
* <p>Description: CVDiscoveryFilter Java Class definition</p>
*/

@Id(13472853)
@TagId(97)
public class CVDiscoveryFilter extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INTER_FILTER_OP = "interFilterOP";
        String MODE = "mode";
        String FILTERS = "filters";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef InterFilterOP = new BinaryFieldDef(Fields.INTER_FILTER_OP, "", "", 1629579395, "IRBooleanOperator", 0, 0, 0, false, true, false, false, 0, 328789, false, false);
        BinaryFieldDef Mode = new BinaryFieldDef(Fields.MODE, "", "", 1629230830, "DiscoveryOptions", 0, 0, 0, false, true, false, false, 0, 3357091, false, false);
        BinaryFieldDef Filters = new BinaryFieldDef(Fields.FILTERS, "", "", 1638688951, "FieldValue", 0, 0, 0, true, false, false, true, 0, 1090555, false, false);
    }

    protected IRBooleanOperator  interFilterOP = null;
    protected DiscoveryOptions  mode = null;
    protected List<FieldValue>  filters = null;

    public CVDiscoveryFilter()
    {
    }

   /**
    *Gets the value of the 'InterFilterOP' property.
    */ 
    public IRBooleanOperator getInterFilterOP(boolean checkNull)
    {
        if(checkNull)
        {
            return getInterFilterOP();
        }
        else{
            return interFilterOP;
        }
    }

   /**
    *Gets the value of the 'InterFilterOP' property.
    */      
    public IRBooleanOperator getInterFilterOP()
    {
        return interFilterOP;
    }

   /**
    *Sets the value of the 'InterFilterOP' property.
    */   
    public void setInterFilterOP(IRBooleanOperator interFilterOP)
    {
        IRBooleanOperator _oldInterFilterOP = this.interFilterOP;
        this.interFilterOP = interFilterOP;
        firePropertyChange(Fields.INTER_FILTER_OP, _oldInterFilterOP, this.interFilterOP); 
    }

   /**
    *Gets the value of the 'Mode' property.
    */ 
    public DiscoveryOptions getMode(boolean checkNull)
    {
        if(checkNull)
        {
            return getMode();
        }
        else{
            return mode;
        }
    }

   /**
    *Gets the value of the 'Mode' property.
    */      
    public DiscoveryOptions getMode()
    {
        return mode;
    }

   /**
    *Sets the value of the 'Mode' property.
    */   
    public void setMode(DiscoveryOptions mode)
    {
        DiscoveryOptions _oldMode = this.mode;
        this.mode = mode;
        firePropertyChange(Fields.MODE, _oldMode, this.mode); 
    }

   /**
    *Gets the value of the 'Filters' property.
    */ 
    public List<FieldValue> getFilters(boolean checkNull)
    {
        if(checkNull)
        {
            return getFilters();
        }
        else{
            return filters;
        }
    }

   /**
    *Gets the value of the 'Filters' property.
    */      
    public List<FieldValue> getFilters()
    {
        if(filters == null)
        {
            filters = new ArrayList<FieldValue>();
        }
        return filters;
    }

   /**
    *Sets the value of the 'Filters' property.
    */   
    public void setFilters(List<FieldValue> filters)
    {
        List<FieldValue> _oldFilters = this.filters;
        this.filters = filters;
        firePropertyChange(Fields.FILTERS, _oldFilters, this.filters); 
    }

   /**
    *Gets the names of the fields declared in the CVDISCOVERYFILTER class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INTER_FILTER_OP);
        allFields.add(Fields.MODE);
        allFields.add(Fields.FILTERS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CVDISCOVERYFILTER object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.InterFilterOP);
        fDefList.add(FieldDefs.Mode);
        fDefList.add(FieldDefs.Filters);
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
            case 1:
                if (id == 3357091)
                    return FieldDefs.Mode;
            case 5:
                if (id == 1090555)
                    return FieldDefs.Filters;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 328789)
                    return FieldDefs.InterFilterOP;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13472853;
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
            case 1:
                if (id == 3357091)
                        return this.mode;
            case 5:
                if (id == 1090555)
                        return this.filters;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 328789)
                        return this.interFilterOP;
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
            case 1:
                if (id == 3357091)
                {
                    this.mode = (DiscoveryOptions)value;
                    return;
                }
            case 5:
                if (id == 1090555)
                {
                    this.filters = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 328789)
                {
                    this.interFilterOP = (IRBooleanOperator)value;
                    return;
                }
        }
    }
}
