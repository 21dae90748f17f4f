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
* <p>Description: ComplianceSteps Java Class definition</p>
*/

@Id(9290668)
@TagId(97)
public class ComplianceSteps extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RESTORE_TO_RESULT_SET = "restoreToResultSet";
        String MOSS = "moss";
        String LEGAL_HOLD = "legalHold";
        String TAG = "tag";
        String SEARCH = "search";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RestoreToResultSet = new BinaryFieldDef(Fields.RESTORE_TO_RESULT_SET, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6825820, false, false);
        BinaryFieldDef Moss = new BinaryFieldDef(Fields.MOSS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3357570, false, false);
        BinaryFieldDef LegalHold = new BinaryFieldDef(Fields.LEGAL_HOLD, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15845144, false, false);
        BinaryFieldDef Tag = new BinaryFieldDef(Fields.TAG, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 114586, false, false);
        BinaryFieldDef Search = new BinaryFieldDef(Fields.SEARCH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16410024, false, false);
    }

    protected String  restoreToResultSet = null;
    protected String  moss = null;
    protected String  legalHold = null;
    protected String  tag = null;
    protected String  search = null;

    public ComplianceSteps()
    {
    }

   /**
    *Gets the value of the 'RestoreToResultSet' property.
    */ 
    public String getRestoreToResultSet(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreToResultSet();
        }
        else{
            return restoreToResultSet;
        }
    }

   /**
    *Gets the value of the 'RestoreToResultSet' property.
    */      
    public String getRestoreToResultSet()
    {
        if(restoreToResultSet == null)
        {
            restoreToResultSet = "";
        }
        return restoreToResultSet;
    }

   /**
    *Sets the value of the 'RestoreToResultSet' property.
    */   
    public void setRestoreToResultSet(String restoreToResultSet)
    {
        String _oldRestoreToResultSet = this.restoreToResultSet;
        this.restoreToResultSet = restoreToResultSet;
        firePropertyChange(Fields.RESTORE_TO_RESULT_SET, _oldRestoreToResultSet, this.restoreToResultSet); 
    }

   /**
    *Gets the value of the 'Moss' property.
    */ 
    public String getMoss(boolean checkNull)
    {
        if(checkNull)
        {
            return getMoss();
        }
        else{
            return moss;
        }
    }

   /**
    *Gets the value of the 'Moss' property.
    */      
    public String getMoss()
    {
        if(moss == null)
        {
            moss = "";
        }
        return moss;
    }

   /**
    *Sets the value of the 'Moss' property.
    */   
    public void setMoss(String moss)
    {
        String _oldMoss = this.moss;
        this.moss = moss;
        firePropertyChange(Fields.MOSS, _oldMoss, this.moss); 
    }

   /**
    *Gets the value of the 'LegalHold' property.
    */ 
    public String getLegalHold(boolean checkNull)
    {
        if(checkNull)
        {
            return getLegalHold();
        }
        else{
            return legalHold;
        }
    }

   /**
    *Gets the value of the 'LegalHold' property.
    */      
    public String getLegalHold()
    {
        if(legalHold == null)
        {
            legalHold = "";
        }
        return legalHold;
    }

   /**
    *Sets the value of the 'LegalHold' property.
    */   
    public void setLegalHold(String legalHold)
    {
        String _oldLegalHold = this.legalHold;
        this.legalHold = legalHold;
        firePropertyChange(Fields.LEGAL_HOLD, _oldLegalHold, this.legalHold); 
    }

   /**
    *Gets the value of the 'Tag' property.
    */ 
    public String getTag(boolean checkNull)
    {
        if(checkNull)
        {
            return getTag();
        }
        else{
            return tag;
        }
    }

   /**
    *Gets the value of the 'Tag' property.
    */      
    public String getTag()
    {
        if(tag == null)
        {
            tag = "";
        }
        return tag;
    }

   /**
    *Sets the value of the 'Tag' property.
    */   
    public void setTag(String tag)
    {
        String _oldTag = this.tag;
        this.tag = tag;
        firePropertyChange(Fields.TAG, _oldTag, this.tag); 
    }

   /**
    *Gets the value of the 'Search' property.
    */ 
    public String getSearch(boolean checkNull)
    {
        if(checkNull)
        {
            return getSearch();
        }
        else{
            return search;
        }
    }

   /**
    *Gets the value of the 'Search' property.
    */      
    public String getSearch()
    {
        if(search == null)
        {
            search = "";
        }
        return search;
    }

   /**
    *Sets the value of the 'Search' property.
    */   
    public void setSearch(String search)
    {
        String _oldSearch = this.search;
        this.search = search;
        firePropertyChange(Fields.SEARCH, _oldSearch, this.search); 
    }

   /**
    *Gets the names of the fields declared in the COMPLIANCESTEPS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RESTORE_TO_RESULT_SET);
        allFields.add(Fields.MOSS);
        allFields.add(Fields.LEGAL_HOLD);
        allFields.add(Fields.TAG);
        allFields.add(Fields.SEARCH);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the COMPLIANCESTEPS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RestoreToResultSet);
        fDefList.add(FieldDefs.Moss);
        fDefList.add(FieldDefs.LegalHold);
        fDefList.add(FieldDefs.Tag);
        fDefList.add(FieldDefs.Search);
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
                if (id == 3357570)
                    return FieldDefs.Moss;
                if (id == 6825820)
                    return FieldDefs.RestoreToResultSet;
            case 4:
                if (id == 16410024)
                    return FieldDefs.Search;
                if (id == 15845144)
                    return FieldDefs.LegalHold;
            case 6:
                if (id == 114586)
                    return FieldDefs.Tag;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9290668;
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
            case 0:
                if (id == 3357570)
                        return this.moss;
                if (id == 6825820)
                        return this.restoreToResultSet;
            case 4:
                if (id == 16410024)
                        return this.search;
                if (id == 15845144)
                        return this.legalHold;
            case 6:
                if (id == 114586)
                        return this.tag;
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
                if (id == 3357570)
                {
                    this.moss = (String)value;
                    return;
                }
                if (id == 6825820)
                {
                    this.restoreToResultSet = (String)value;
                    return;
                }
            case 4:
                if (id == 16410024)
                {
                    this.search = (String)value;
                    return;
                }
                if (id == 15845144)
                {
                    this.legalHold = (String)value;
                    return;
                }
            case 6:
                if (id == 114586)
                {
                    this.tag = (String)value;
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
