package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.SyncWebFolderEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CVSearchFilter Java Class definition</p>
*/

@Id(3835731)
@TagId(97)
public class CVSearchFilter extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FILTERS = "filters";
        String INTER_FILTER_OP = "interFilterOP";
        String INTER_FILTER_OP_STR = "interFilterOPStr";
        String SHARE_FOLDER = "shareFolder";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Filters = new BinaryFieldDef(Fields.FILTERS, "", "", 1638688951, "FieldValue", 0, 0, 0, true, false, false, true, 0, 1090555, false, false);
        BinaryFieldDef InterFilterOP = new BinaryFieldDef(Fields.INTER_FILTER_OP, "", "", 1629579395, "IRBooleanOperator", 0, 0, 0, false, true, false, false, 0, 328789, false, false);
        BinaryFieldDef InterFilterOPStr = new BinaryFieldDef(Fields.INTER_FILTER_OP_STR, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13919644, false, false);
        BinaryFieldDef ShareFolder = new BinaryFieldDef(Fields.SHARE_FOLDER, "", "", 312844074, "SyncWebFolderEntity", 0, 0, 0, false, false, false, true, 0, 6141229, false, false);
    }

    protected List<FieldValue>  filters = null;
    protected IRBooleanOperator  interFilterOP = null;
    protected String  interFilterOPStr = null;
    protected SyncWebFolderEntity  shareFolder = null;

    public CVSearchFilter()
    {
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
    *Gets the value of the 'InterFilterOPStr' property.
    */ 
    public String getInterFilterOPStr(boolean checkNull)
    {
        if(checkNull)
        {
            return getInterFilterOPStr();
        }
        else{
            return interFilterOPStr;
        }
    }

   /**
    *Gets the value of the 'InterFilterOPStr' property.
    */      
    public String getInterFilterOPStr()
    {
        if(interFilterOPStr == null)
        {
            interFilterOPStr = "";
        }
        return interFilterOPStr;
    }

   /**
    *Sets the value of the 'InterFilterOPStr' property.
    */   
    public void setInterFilterOPStr(String interFilterOPStr)
    {
        String _oldInterFilterOPStr = this.interFilterOPStr;
        this.interFilterOPStr = interFilterOPStr;
        firePropertyChange(Fields.INTER_FILTER_OP_STR, _oldInterFilterOPStr, this.interFilterOPStr); 
    }

   /**
    *Gets the value of the 'ShareFolder' property.
    */ 
    public SyncWebFolderEntity getShareFolder(boolean checkNull)
    {
        if(checkNull)
        {
            return getShareFolder();
        }
        else{
            return shareFolder;
        }
    }

   /**
    *Gets the value of the 'ShareFolder' property.
    */      
    public SyncWebFolderEntity getShareFolder()
    {
        if(shareFolder == null)
        {
            shareFolder = new SyncWebFolderEntity();
        }
        return shareFolder;
    }

   /**
    *Sets the value of the 'ShareFolder' property.
    */   
    public void setShareFolder(SyncWebFolderEntity shareFolder)
    {
        SyncWebFolderEntity _oldShareFolder = this.shareFolder;
        this.shareFolder = shareFolder;
        firePropertyChange(Fields.SHARE_FOLDER, _oldShareFolder, this.shareFolder); 
    }

   /**
    *Gets the names of the fields declared in the CVSEARCHFILTER class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FILTERS);
        allFields.add(Fields.INTER_FILTER_OP);
        allFields.add(Fields.INTER_FILTER_OP_STR);
        allFields.add(Fields.SHARE_FOLDER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CVSEARCHFILTER object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Filters);
        fDefList.add(FieldDefs.InterFilterOP);
        fDefList.add(FieldDefs.InterFilterOPStr);
        fDefList.add(FieldDefs.ShareFolder);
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
                if (id == 13919644)
                    return FieldDefs.InterFilterOPStr;
            case 5:
                if (id == 1090555)
                    return FieldDefs.Filters;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 328789)
                    return FieldDefs.InterFilterOP;
                if (id == 6141229)
                    return FieldDefs.ShareFolder;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3835731;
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
            case 4:
                if (id == 13919644)
                        return this.interFilterOPStr;
            case 5:
                if (id == 1090555)
                        return this.filters;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 328789)
                        return this.interFilterOP;
                if (id == 6141229)
                        return this.shareFolder;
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
                if (id == 13919644)
                {
                    this.interFilterOPStr = (String)value;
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
                if (id == 6141229)
                {
                    this.shareFolder = (SyncWebFolderEntity)value;
                    return;
                }
        }
    }
}
