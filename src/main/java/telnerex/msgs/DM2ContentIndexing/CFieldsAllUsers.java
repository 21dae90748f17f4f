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
* <p>Description: CFieldsAllUsers Java Class definition</p>
*/

@Id(4961763)
@TagId(97)
public class CFieldsAllUsers extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String KEY_WORDS = "keyWords";
        String SIZE_RANGE_MIN = "sizeRangeMin";
        String SIZE_RANGE_MAX = "sizeRangeMax";
        String LANGUAGE = "language";
        String CLIENT = "client";
        String ID_AS = "IDAs";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef KeyWords = new BinaryFieldDef(Fields.KEY_WORDS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7057290, false, false);
        BinaryFieldDef SizeRangeMin = new BinaryFieldDef(Fields.SIZE_RANGE_MIN, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8831734, false, false);
        BinaryFieldDef SizeRangeMax = new BinaryFieldDef(Fields.SIZE_RANGE_MAX, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8831496, false, false);
        BinaryFieldDef Language = new BinaryFieldDef(Fields.LANGUAGE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13800280, false, false);
        BinaryFieldDef Client = new BinaryFieldDef(Fields.CLIENT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, true, false, false, false, 0, 1242059, false, false);
        BinaryFieldDef IDAs = new BinaryFieldDef(Fields.ID_AS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, true, false, false, false, 0, 2242221, false, false);
    }

    protected String  keyWords = null;
    protected String  sizeRangeMin = null;
    protected String  sizeRangeMax = null;
    protected String  language = null;
    protected List<Integer>  client = null;
    protected List<Integer>  IDAs = null;

    public CFieldsAllUsers()
    {
    }

   /**
    *Gets the value of the 'KeyWords' property.
    */ 
    public String getKeyWords(boolean checkNull)
    {
        if(checkNull)
        {
            return getKeyWords();
        }
        else{
            return keyWords;
        }
    }

   /**
    *Gets the value of the 'KeyWords' property.
    */      
    public String getKeyWords()
    {
        if(keyWords == null)
        {
            keyWords = "";
        }
        return keyWords;
    }

   /**
    *Sets the value of the 'KeyWords' property.
    */   
    public void setKeyWords(String keyWords)
    {
        String _oldKeyWords = this.keyWords;
        this.keyWords = keyWords;
        firePropertyChange(Fields.KEY_WORDS, _oldKeyWords, this.keyWords); 
    }

   /**
    *Gets the value of the 'SizeRangeMin' property.
    */ 
    public String getSizeRangeMin(boolean checkNull)
    {
        if(checkNull)
        {
            return getSizeRangeMin();
        }
        else{
            return sizeRangeMin;
        }
    }

   /**
    *Gets the value of the 'SizeRangeMin' property.
    */      
    public String getSizeRangeMin()
    {
        if(sizeRangeMin == null)
        {
            sizeRangeMin = "";
        }
        return sizeRangeMin;
    }

   /**
    *Sets the value of the 'SizeRangeMin' property.
    */   
    public void setSizeRangeMin(String sizeRangeMin)
    {
        String _oldSizeRangeMin = this.sizeRangeMin;
        this.sizeRangeMin = sizeRangeMin;
        firePropertyChange(Fields.SIZE_RANGE_MIN, _oldSizeRangeMin, this.sizeRangeMin); 
    }

   /**
    *Gets the value of the 'SizeRangeMax' property.
    */ 
    public String getSizeRangeMax(boolean checkNull)
    {
        if(checkNull)
        {
            return getSizeRangeMax();
        }
        else{
            return sizeRangeMax;
        }
    }

   /**
    *Gets the value of the 'SizeRangeMax' property.
    */      
    public String getSizeRangeMax()
    {
        if(sizeRangeMax == null)
        {
            sizeRangeMax = "";
        }
        return sizeRangeMax;
    }

   /**
    *Sets the value of the 'SizeRangeMax' property.
    */   
    public void setSizeRangeMax(String sizeRangeMax)
    {
        String _oldSizeRangeMax = this.sizeRangeMax;
        this.sizeRangeMax = sizeRangeMax;
        firePropertyChange(Fields.SIZE_RANGE_MAX, _oldSizeRangeMax, this.sizeRangeMax); 
    }

   /**
    *Gets the value of the 'Language' property.
    */ 
    public String getLanguage(boolean checkNull)
    {
        if(checkNull)
        {
            return getLanguage();
        }
        else{
            return language;
        }
    }

   /**
    *Gets the value of the 'Language' property.
    */      
    public String getLanguage()
    {
        if(language == null)
        {
            language = "";
        }
        return language;
    }

   /**
    *Sets the value of the 'Language' property.
    */   
    public void setLanguage(String language)
    {
        String _oldLanguage = this.language;
        this.language = language;
        firePropertyChange(Fields.LANGUAGE, _oldLanguage, this.language); 
    }

   /**
    *Gets the value of the 'Client' property.
    */ 
    public List<Integer> getClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getClient();
        }
        else{
            return client;
        }
    }

   /**
    *Gets the value of the 'Client' property.
    */      
    public List<Integer> getClient()
    {
        if(client == null)
        {
            client = new ArrayList<Integer>();
        }
        return client;
    }

   /**
    *Sets the value of the 'Client' property.
    */   
    public void setClient(List<Integer> client)
    {
List<Integer> _oldClient = this.client;
        this.client = client;
        firePropertyChange(Fields.CLIENT, _oldClient, this.client); 
    }

   /**
    *Gets the value of the 'IDAs' property.
    */ 
    public List<Integer> getIDAs(boolean checkNull)
    {
        if(checkNull)
        {
            return getIDAs();
        }
        else{
            return IDAs;
        }
    }

   /**
    *Gets the value of the 'IDAs' property.
    */      
    public List<Integer> getIDAs()
    {
        if(IDAs == null)
        {
            IDAs = new ArrayList<Integer>();
        }
        return IDAs;
    }

   /**
    *Sets the value of the 'IDAs' property.
    */   
    public void setIDAs(List<Integer> IDAs)
    {
        List<Integer> _oldIDAs = this.IDAs;
        this.IDAs = IDAs;
        firePropertyChange(Fields.ID_AS, _oldIDAs, this.IDAs); 
    }

   /**
    *Gets the names of the fields declared in the CFIELDSALLUSERS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.KEY_WORDS);
        allFields.add(Fields.SIZE_RANGE_MIN);
        allFields.add(Fields.SIZE_RANGE_MAX);
        allFields.add(Fields.LANGUAGE);
        allFields.add(Fields.CLIENT);
        allFields.add(Fields.ID_AS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CFIELDSALLUSERS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.KeyWords);
        fDefList.add(FieldDefs.SizeRangeMin);
        fDefList.add(FieldDefs.SizeRangeMax);
        fDefList.add(FieldDefs.Language);
        fDefList.add(FieldDefs.Client);
        fDefList.add(FieldDefs.IDAs);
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
                if (id == 7057290)
                    return FieldDefs.KeyWords;
                if (id == 13800280)
                    return FieldDefs.Language;
            case 1:
                if (id == 2242221)
                    return FieldDefs.IDAs;
            case 4:
                if (id == 8831734)
                    return FieldDefs.SizeRangeMin;
            case 6:
                if (id == 8831496)
                    return FieldDefs.SizeRangeMax;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1242059)
                    return FieldDefs.Client;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4961763;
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
                if (id == 7057290)
                        return this.keyWords;
                if (id == 13800280)
                        return this.language;
            case 1:
                if (id == 2242221)
                        return this.IDAs;
            case 4:
                if (id == 8831734)
                        return this.sizeRangeMin;
            case 6:
                if (id == 8831496)
                        return this.sizeRangeMax;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 1242059)
                        return this.client;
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
                if (id == 7057290)
                {
                    this.keyWords = (String)value;
                    return;
                }
                if (id == 13800280)
                {
                    this.language = (String)value;
                    return;
                }
            case 1:
                if (id == 2242221)
                {
                    this.IDAs = (List)value;
                    return;
                }
            case 4:
                if (id == 8831734)
                {
                    this.sizeRangeMin = (String)value;
                    return;
                }
            case 6:
                if (id == 8831496)
                {
                    this.sizeRangeMax = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 1242059)
                {
                    this.client = (List)value;
                    return;
                }
        }
    }
}
