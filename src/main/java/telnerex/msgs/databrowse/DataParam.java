package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DataParam Java Class definition</p>
*/

@Id(15569635)
@TagId(121)
public class DataParam extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SELECT_FIELDS = "selectFields";
        String PAGING = "paging";
        String SORT_PARAM = "sortParam";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SelectFields = new BinaryFieldDef(Fields.SELECT_FIELDS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13955797, false, false);
        BinaryFieldDef Paging = new BinaryFieldDef(Fields.PAGING, "", "", 2035510998, "BrowsePaging", 0, 0, 0, false, false, false, true, 0, 10885004, false, false);
        BinaryFieldDef SortParam = new BinaryFieldDef(Fields.SORT_PARAM, "", "", 2044732783, "SortParam", 0, 0, 0, false, false, false, true, 0, 7210383, false, false);
    }

    protected String  selectFields = null;
    protected BrowsePaging  paging = null;
    protected SortParam  sortParam = null;

    public DataParam()
    {
    }

   /**
    *Gets the value of the 'SelectFields' property.
    */ 
    public String getSelectFields(boolean checkNull)
    {
        if(checkNull)
        {
            return getSelectFields();
        }
        else{
            return selectFields;
        }
    }

   /**
    *Gets the value of the 'SelectFields' property.
    */      
    public String getSelectFields()
    {
        if(selectFields == null)
        {
            selectFields = "";
        }
        return selectFields;
    }

   /**
    *Sets the value of the 'SelectFields' property.
    */   
    public void setSelectFields(String selectFields)
    {
        String _oldSelectFields = this.selectFields;
        this.selectFields = selectFields;
        firePropertyChange(Fields.SELECT_FIELDS, _oldSelectFields, this.selectFields); 
    }

   /**
    *Gets the value of the 'Paging' property.
    */ 
    public BrowsePaging getPaging(boolean checkNull)
    {
        if(checkNull)
        {
            return getPaging();
        }
        else{
            return paging;
        }
    }

   /**
    *Gets the value of the 'Paging' property.
    */      
    public BrowsePaging getPaging()
    {
        if(paging == null)
        {
            paging = new BrowsePaging();
        }
        return paging;
    }

   /**
    *Sets the value of the 'Paging' property.
    */   
    public void setPaging(BrowsePaging paging)
    {
        BrowsePaging _oldPaging = this.paging;
        this.paging = paging;
        firePropertyChange(Fields.PAGING, _oldPaging, this.paging); 
    }

   /**
    *Gets the value of the 'SortParam' property.
    */ 
    public SortParam getSortParam(boolean checkNull)
    {
        if(checkNull)
        {
            return getSortParam();
        }
        else{
            return sortParam;
        }
    }

   /**
    *Gets the value of the 'SortParam' property.
    */      
    public SortParam getSortParam()
    {
        if(sortParam == null)
        {
            sortParam = new SortParam();
        }
        return sortParam;
    }

   /**
    *Sets the value of the 'SortParam' property.
    */   
    public void setSortParam(SortParam sortParam)
    {
        SortParam _oldSortParam = this.sortParam;
        this.sortParam = sortParam;
        firePropertyChange(Fields.SORT_PARAM, _oldSortParam, this.sortParam); 
    }

   /**
    *Gets the names of the fields declared in the DATAPARAM class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SELECT_FIELDS);
        allFields.add(Fields.PAGING);
        allFields.add(Fields.SORT_PARAM);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DATAPARAM object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SelectFields);
        fDefList.add(FieldDefs.Paging);
        fDefList.add(FieldDefs.SortParam);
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
                if (id == 7210383)
                    return FieldDefs.SortParam;
            case 4:
                if (id == 10885004)
                    return FieldDefs.Paging;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13955797)
                    return FieldDefs.SelectFields;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15569635;
    }

    public int getTagIdValue() 
    {
        return 121;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 7210383)
                        return this.sortParam;
            case 4:
                if (id == 10885004)
                        return this.paging;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13955797)
                        return this.selectFields;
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
                if (id == 7210383)
                {
                    this.sortParam = (SortParam)value;
                    return;
                }
            case 4:
                if (id == 10885004)
                {
                    this.paging = (BrowsePaging)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13955797)
                {
                    this.selectFields = (String)value;
                    return;
                }
        }
    }
}
