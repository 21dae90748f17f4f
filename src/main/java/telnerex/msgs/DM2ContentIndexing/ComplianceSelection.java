package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ComplianceSelection Java Class definition</p>
*/

@Id(1415057)
@TagId(97)
public class ComplianceSelection extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RESTORE_TO_RESULT_SET = "restoreToResultSet";
        String SEARCH = "search";
        String MOSS = "moss";
        String LEGAL_HOLD = "legalHold";
        String TAG = "tag";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RestoreToResultSet = new BinaryFieldDef(Fields.RESTORE_TO_RESULT_SET, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6825820, false, false);
        BinaryFieldDef Search = new BinaryFieldDef(Fields.SEARCH, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16410024, false, false);
        BinaryFieldDef Moss = new BinaryFieldDef(Fields.MOSS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3357570, false, false);
        BinaryFieldDef LegalHold = new BinaryFieldDef(Fields.LEGAL_HOLD, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15845144, false, false);
        BinaryFieldDef Tag = new BinaryFieldDef(Fields.TAG, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 114586, false, false);
    }

    protected Boolean  restoreToResultSet = null;
    protected Boolean  search = null;
    protected Boolean  moss = null;
    protected Boolean  legalHold = null;
    protected Boolean  tag = null;

    public ComplianceSelection()
    {
    }

   /**
    *Initializes a new instance of the COMPLIANCESELECTION class using the data from an existing COMPLIANCESELECTION object.
    */   
    public ComplianceSelection(ComplianceSelection existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.restoreToResultSet = existingObject.restoreToResultSet;

        this.search = existingObject.search;

        this.moss = existingObject.moss;

        this.legalHold = existingObject.legalHold;

        this.tag = existingObject.tag;

    }

   /**
    *Gets the value of the 'RestoreToResultSet' property.
    */ 
    public Boolean getRestoreToResultSet(boolean checkNull)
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
    public boolean getRestoreToResultSet()
    {
        if(restoreToResultSet == null)
        {
            restoreToResultSet = false;
        }
        return restoreToResultSet;
    }

   /**
    *Sets the value of the 'RestoreToResultSet' property.
    */   
    public void setRestoreToResultSet(boolean restoreToResultSet)
    {
        Boolean _oldRestoreToResultSet = this.restoreToResultSet;
        this.restoreToResultSet = restoreToResultSet;
        firePropertyChange(Fields.RESTORE_TO_RESULT_SET, _oldRestoreToResultSet, this.restoreToResultSet); 
    }

   /**
    *Gets the value of the 'Search' property.
    */ 
    public Boolean getSearch(boolean checkNull)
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
    public boolean getSearch()
    {
        if(search == null)
        {
            search = false;
        }
        return search;
    }

   /**
    *Sets the value of the 'Search' property.
    */   
    public void setSearch(boolean search)
    {
        Boolean _oldSearch = this.search;
        this.search = search;
        firePropertyChange(Fields.SEARCH, _oldSearch, this.search); 
    }

   /**
    *Gets the value of the 'Moss' property.
    */ 
    public Boolean getMoss(boolean checkNull)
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
    public boolean getMoss()
    {
        if(moss == null)
        {
            moss = false;
        }
        return moss;
    }

   /**
    *Sets the value of the 'Moss' property.
    */   
    public void setMoss(boolean moss)
    {
        Boolean _oldMoss = this.moss;
        this.moss = moss;
        firePropertyChange(Fields.MOSS, _oldMoss, this.moss); 
    }

   /**
    *Gets the value of the 'LegalHold' property.
    */ 
    public Boolean getLegalHold(boolean checkNull)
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
    public boolean getLegalHold()
    {
        if(legalHold == null)
        {
            legalHold = false;
        }
        return legalHold;
    }

   /**
    *Sets the value of the 'LegalHold' property.
    */   
    public void setLegalHold(boolean legalHold)
    {
        Boolean _oldLegalHold = this.legalHold;
        this.legalHold = legalHold;
        firePropertyChange(Fields.LEGAL_HOLD, _oldLegalHold, this.legalHold); 
    }

   /**
    *Gets the value of the 'Tag' property.
    */ 
    public Boolean getTag(boolean checkNull)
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
    public boolean getTag()
    {
        if(tag == null)
        {
            tag = false;
        }
        return tag;
    }

   /**
    *Sets the value of the 'Tag' property.
    */   
    public void setTag(boolean tag)
    {
        Boolean _oldTag = this.tag;
        this.tag = tag;
        firePropertyChange(Fields.TAG, _oldTag, this.tag); 
    }

   /**
    *Gets the names of the fields declared in the COMPLIANCESELECTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RESTORE_TO_RESULT_SET);
        allFields.add(Fields.SEARCH);
        allFields.add(Fields.MOSS);
        allFields.add(Fields.LEGAL_HOLD);
        allFields.add(Fields.TAG);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the COMPLIANCESELECTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RestoreToResultSet);
        fDefList.add(FieldDefs.Search);
        fDefList.add(FieldDefs.Moss);
        fDefList.add(FieldDefs.LegalHold);
        fDefList.add(FieldDefs.Tag);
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
                if (id == 15845144)
                    return FieldDefs.LegalHold;
                if (id == 16410024)
                    return FieldDefs.Search;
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
        return 1415057;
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
                if (id == 15845144)
                        return this.legalHold;
                if (id == 16410024)
                        return this.search;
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
                    this.moss = (Boolean)value;
                    return;
                }
                if (id == 6825820)
                {
                    this.restoreToResultSet = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 15845144)
                {
                    this.legalHold = (Boolean)value;
                    return;
                }
                if (id == 16410024)
                {
                    this.search = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 114586)
                {
                    this.tag = (Boolean)value;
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
