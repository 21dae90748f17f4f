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
* <p>Description: CVSearchKeyword Java Class definition</p>
*/

@Id(8052078)
@TagId(97)
public class CVSearchKeyword extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String KEYWORD = "keyword";
        String KEYWORD_INTRA_OPERATOR = "keywordIntraOperator";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Keyword = new BinaryFieldDef(Fields.KEYWORD, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7675369, false, false);
        BinaryFieldDef KeywordIntraOperator = new BinaryFieldDef(Fields.KEYWORD_INTRA_OPERATOR, "", "", 1629579395, "IRBooleanOperator", 0, 0, 0, false, true, false, false, 0, 5794233, false, false);
    }

    protected String  keyword = null;
    protected IRBooleanOperator  keywordIntraOperator = null;

    public CVSearchKeyword()
    {
    }

   /**
    *Gets the value of the 'Keyword' property.
    */ 
    public String getKeyword(boolean checkNull)
    {
        if(checkNull)
        {
            return getKeyword();
        }
        else{
            return keyword;
        }
    }

   /**
    *Gets the value of the 'Keyword' property.
    */      
    public String getKeyword()
    {
        if(keyword == null)
        {
            keyword = "";
        }
        return keyword;
    }

   /**
    *Sets the value of the 'Keyword' property.
    */   
    public void setKeyword(String keyword)
    {
        String _oldKeyword = this.keyword;
        this.keyword = keyword;
        firePropertyChange(Fields.KEYWORD, _oldKeyword, this.keyword); 
    }

   /**
    *Gets the value of the 'KeywordIntraOperator' property.
    */ 
    public IRBooleanOperator getKeywordIntraOperator(boolean checkNull)
    {
        if(checkNull)
        {
            return getKeywordIntraOperator();
        }
        else{
            return keywordIntraOperator;
        }
    }

   /**
    *Gets the value of the 'KeywordIntraOperator' property.
    */      
    public IRBooleanOperator getKeywordIntraOperator()
    {
        return keywordIntraOperator;
    }

   /**
    *Sets the value of the 'KeywordIntraOperator' property.
    */   
    public void setKeywordIntraOperator(IRBooleanOperator keywordIntraOperator)
    {
        IRBooleanOperator _oldKeywordIntraOperator = this.keywordIntraOperator;
        this.keywordIntraOperator = keywordIntraOperator;
        firePropertyChange(Fields.KEYWORD_INTRA_OPERATOR, _oldKeywordIntraOperator, this.keywordIntraOperator); 
    }

   /**
    *Gets the names of the fields declared in the CVSEARCHKEYWORD class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.KEYWORD);
        allFields.add(Fields.KEYWORD_INTRA_OPERATOR);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CVSEARCHKEYWORD object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Keyword);
        fDefList.add(FieldDefs.KeywordIntraOperator);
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
                if (id == 5794233)
                    return FieldDefs.KeywordIntraOperator;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 7675369)
                    return FieldDefs.Keyword;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8052078;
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
            case 3:
                if (id == 5794233)
                        return this.keywordIntraOperator;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 7675369)
                        return this.keyword;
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
                if (id == 5794233)
                {
                    this.keywordIntraOperator = (IRBooleanOperator)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 7675369)
                {
                    this.keyword = (String)value;
                    return;
                }
        }
    }
}
