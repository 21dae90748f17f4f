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
* <p>Description: RptBooleanListSelection Java Class definition</p>
*/

@Id(2467388)
@TagId(12)
public class RptBooleanListSelection extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LIST_OPTION = "listOption";
        String INCLUDE_ALL = "includeAll";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ListOption = new BinaryFieldDef(Fields.LIST_OPTION, "", "", 204989030, "IdName", 0, 0, 0, true, false, false, true, 0, 11974323, false, false);
        BinaryFieldDef IncludeAll = new BinaryFieldDef(Fields.INCLUDE_ALL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1280985, false, false);
    }

    protected List<IdName>  listOption = null;
    protected Boolean  includeAll = null;

    public RptBooleanListSelection()
    {
    }

   /**
    *Gets the value of the 'ListOption' property.
    */ 
    public List<IdName> getListOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getListOption();
        }
        else{
            return listOption;
        }
    }

   /**
    *Gets the value of the 'ListOption' property.
    */      
    public List<IdName> getListOption()
    {
        if(listOption == null)
        {
            listOption = new ArrayList<IdName>();
        }
        return listOption;
    }

   /**
    *Sets the value of the 'ListOption' property.
    */   
    public void setListOption(List<IdName> listOption)
    {
        List<IdName> _oldListOption = this.listOption;
        this.listOption = listOption;
        firePropertyChange(Fields.LIST_OPTION, _oldListOption, this.listOption); 
    }

   /**
    *Gets the value of the 'IncludeAll' property.
    */ 
    public Boolean getIncludeAll(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeAll();
        }
        else{
            return includeAll;
        }
    }

   /**
    *Gets the value of the 'IncludeAll' property.
    */      
    public boolean getIncludeAll()
    {
        if(includeAll == null)
        {
            includeAll = false;
        }
        return includeAll;
    }

   /**
    *Sets the value of the 'IncludeAll' property.
    */   
    public void setIncludeAll(boolean includeAll)
    {
        Boolean _oldIncludeAll = this.includeAll;
        this.includeAll = includeAll;
        firePropertyChange(Fields.INCLUDE_ALL, _oldIncludeAll, this.includeAll); 
    }

   /**
    *Gets the names of the fields declared in the RPTBOOLEANLISTSELECTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LIST_OPTION);
        allFields.add(Fields.INCLUDE_ALL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RPTBOOLEANLISTSELECTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ListOption);
        fDefList.add(FieldDefs.IncludeAll);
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
                if (id == 11974323)
                    return FieldDefs.ListOption;
            case 5:
                if (id == 1280985)
                    return FieldDefs.IncludeAll;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2467388;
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
            case 3:
                if (id == 11974323)
                        return this.listOption;
            case 5:
                if (id == 1280985)
                        return this.includeAll;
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
            case 3:
                if (id == 11974323)
                {
                    this.listOption = (List)value;
                    return;
                }
            case 5:
                if (id == 1280985)
                {
                    this.includeAll = (Boolean)value;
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
