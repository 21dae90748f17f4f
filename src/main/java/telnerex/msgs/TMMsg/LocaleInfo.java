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
* <p>Description: LocaleInfo Java Class definition</p>
*/

@Id(13108808)
@TagId(12)
public class LocaleInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DISPLAY_LOCALE_NAME = "displayLocaleName";
        String LOCALE = "locale";
        String CV_LOCALE_ID = "cvLocaleId";
        String LCID = "LCID";
        String DISPLAY_STRING = "displayString";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DisplayLocaleName = new BinaryFieldDef(Fields.DISPLAY_LOCALE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4237927, false, false);
        BinaryFieldDef Locale = new BinaryFieldDef(Fields.LOCALE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9834074, false, false);
        BinaryFieldDef CvLocaleId = new BinaryFieldDef(Fields.CV_LOCALE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1586856, false, false);
        BinaryFieldDef LCID = new BinaryFieldDef(Fields.LCID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2330834, false, false);
        BinaryFieldDef DisplayString = new BinaryFieldDef(Fields.DISPLAY_STRING, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2509683, false, false);
    }

    protected String  displayLocaleName = null;
    protected String  locale = null;
    protected Integer  cvLocaleId = null;
    protected Integer  LCID = null;
    protected String  displayString = null;

    public LocaleInfo()
    {
    }

   /**
    *Gets the value of the 'DisplayLocaleName' property.
    */ 
    public String getDisplayLocaleName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisplayLocaleName();
        }
        else{
            return displayLocaleName;
        }
    }

   /**
    *Gets the value of the 'DisplayLocaleName' property.
    */      
    public String getDisplayLocaleName()
    {
        if(displayLocaleName == null)
        {
            displayLocaleName = "";
        }
        return displayLocaleName;
    }

   /**
    *Sets the value of the 'DisplayLocaleName' property.
    */   
    public void setDisplayLocaleName(String displayLocaleName)
    {
        String _oldDisplayLocaleName = this.displayLocaleName;
        this.displayLocaleName = displayLocaleName;
        firePropertyChange(Fields.DISPLAY_LOCALE_NAME, _oldDisplayLocaleName, this.displayLocaleName); 
    }

   /**
    *Gets the value of the 'Locale' property.
    */ 
    public String getLocale(boolean checkNull)
    {
        if(checkNull)
        {
            return getLocale();
        }
        else{
            return locale;
        }
    }

   /**
    *Gets the value of the 'Locale' property.
    */      
    public String getLocale()
    {
        if(locale == null)
        {
            locale = "";
        }
        return locale;
    }

   /**
    *Sets the value of the 'Locale' property.
    */   
    public void setLocale(String locale)
    {
        String _oldLocale = this.locale;
        this.locale = locale;
        firePropertyChange(Fields.LOCALE, _oldLocale, this.locale); 
    }

   /**
    *Gets the value of the 'CvLocaleId' property.
    */ 
    public Integer getCvLocaleId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCvLocaleId();
        }
        else{
            return cvLocaleId;
        }
    }

   /**
    *Gets the value of the 'CvLocaleId' property.
    */      
    public int getCvLocaleId()
    {
        if(cvLocaleId == null)
        {
            cvLocaleId = 0;
        }
        return cvLocaleId;
    }

   /**
    *Sets the value of the 'CvLocaleId' property.
    */   
    public void setCvLocaleId(int cvLocaleId)
    {
        Integer _oldCvLocaleId = this.cvLocaleId;
        this.cvLocaleId = cvLocaleId;
        firePropertyChange(Fields.CV_LOCALE_ID, _oldCvLocaleId, this.cvLocaleId); 
    }

   /**
    *Gets the value of the 'LCID' property.
    */ 
    public Integer getLCID(boolean checkNull)
    {
        if(checkNull)
        {
            return getLCID();
        }
        else{
            return LCID;
        }
    }

   /**
    *Gets the value of the 'LCID' property.
    */      
    public int getLCID()
    {
        if(LCID == null)
        {
            LCID = 0;
        }
        return LCID;
    }

   /**
    *Sets the value of the 'LCID' property.
    */   
    public void setLCID(int LCID)
    {
        Integer _oldLCID = this.LCID;
        this.LCID = LCID;
        firePropertyChange(Fields.LCID, _oldLCID, this.LCID); 
    }

   /**
    *Gets the value of the 'DisplayString' property.
    */ 
    public String getDisplayString(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisplayString();
        }
        else{
            return displayString;
        }
    }

   /**
    *Gets the value of the 'DisplayString' property.
    */      
    public String getDisplayString()
    {
        if(displayString == null)
        {
            displayString = "";
        }
        return displayString;
    }

   /**
    *Sets the value of the 'DisplayString' property.
    */   
    public void setDisplayString(String displayString)
    {
        String _oldDisplayString = this.displayString;
        this.displayString = displayString;
        firePropertyChange(Fields.DISPLAY_STRING, _oldDisplayString, this.displayString); 
    }

   /**
    *Gets the names of the fields declared in the LOCALEINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DISPLAY_LOCALE_NAME);
        allFields.add(Fields.LOCALE);
        allFields.add(Fields.CV_LOCALE_ID);
        allFields.add(Fields.LCID);
        allFields.add(Fields.DISPLAY_STRING);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the LOCALEINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DisplayLocaleName);
        fDefList.add(FieldDefs.Locale);
        fDefList.add(FieldDefs.CvLocaleId);
        fDefList.add(FieldDefs.LCID);
        fDefList.add(FieldDefs.DisplayString);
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
                if (id == 2509683)
                    return FieldDefs.DisplayString;
            case 4:
                if (id == 2330834)
                    return FieldDefs.LCID;
                if (id == 9834074)
                    return FieldDefs.Locale;
            case 6:
                if (id == 1586856)
                    return FieldDefs.CvLocaleId;
            case 7:
                if (id == 4237927)
                    return FieldDefs.DisplayLocaleName;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13108808;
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
                if (id == 2509683)
                        return this.displayString;
            case 4:
                if (id == 2330834)
                        return this.LCID;
                if (id == 9834074)
                        return this.locale;
            case 6:
                if (id == 1586856)
                        return this.cvLocaleId;
            case 7:
                if (id == 4237927)
                        return this.displayLocaleName;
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
                if (id == 2509683)
                {
                    this.displayString = (String)value;
                    return;
                }
            case 4:
                if (id == 2330834)
                {
                    this.LCID = (Integer)value;
                    return;
                }
                if (id == 9834074)
                {
                    this.locale = (String)value;
                    return;
                }
            case 6:
                if (id == 1586856)
                {
                    this.cvLocaleId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 4237927)
                {
                    this.displayLocaleName = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
