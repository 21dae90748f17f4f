package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: LocaleEntity Java Class definition</p>
*/

@Id(1214205)
@TagId(18)
public class LocaleEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COUNTRY = "country";
        String LANGUAGE = "language";
        String LOCALE_ID = "localeId";
        String LCID = "LCID";
        String DISPLAY_STRING = "displayString";
        String LOCALE = "locale";
        String LOCALE_NAME = "localeName";
        String _TYPE_ = "_type_";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Country = new BinaryFieldDef(Fields.COUNTRY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1529750, false, false);
        BinaryFieldDef Language = new BinaryFieldDef(Fields.LANGUAGE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13800280, false, false);
        BinaryFieldDef LocaleId = new BinaryFieldDef(Fields.LOCALE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4974869, false, false);
        BinaryFieldDef LCID = new BinaryFieldDef(Fields.LCID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2330834, false, false);
        BinaryFieldDef DisplayString = new BinaryFieldDef(Fields.DISPLAY_STRING, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2509683, false, false);
        BinaryFieldDef Locale = new BinaryFieldDef(Fields.LOCALE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9834074, false, false);
        BinaryFieldDef LocaleName = new BinaryFieldDef(Fields.LOCALE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16269317, false, false);
        BinaryFieldDef _type_ = new BinaryFieldDef(Fields._TYPE_, "", "", 309139933, "EntityType", 0, 0, 0, false, true, false, false, 0, 12041062, false, false);
    }

    protected String  country = null;
    protected String  language = null;
    protected Integer  localeId = null;
    protected Integer  LCID = null;
    protected String  displayString = null;
    protected String  locale = null;
    protected String  localeName = null;
    protected EntityType  _type_ = null;

    public LocaleEntity()
    {
    }

   /**
    *Gets the value of the 'Country' property.
    */ 
    public String getCountry(boolean checkNull)
    {
        if(checkNull)
        {
            return getCountry();
        }
        else{
            return country;
        }
    }

   /**
    *Gets the value of the 'Country' property.
    */      
    public String getCountry()
    {
        if(country == null)
        {
            country = "";
        }
        return country;
    }

   /**
    *Sets the value of the 'Country' property.
    */   
    public void setCountry(String country)
    {
        String _oldCountry = this.country;
        this.country = country;
        firePropertyChange(Fields.COUNTRY, _oldCountry, this.country); 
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
    *Gets the value of the 'LocaleId' property.
    */ 
    public Integer getLocaleId(boolean checkNull)
    {
        if(checkNull)
        {
            return getLocaleId();
        }
        else{
            return localeId;
        }
    }

   /**
    *Gets the value of the 'LocaleId' property.
    */      
    public int getLocaleId()
    {
        if(localeId == null)
        {
            localeId = 0;
        }
        return localeId;
    }

   /**
    *Sets the value of the 'LocaleId' property.
    */   
    public void setLocaleId(int localeId)
    {
        Integer _oldLocaleId = this.localeId;
        this.localeId = localeId;
        firePropertyChange(Fields.LOCALE_ID, _oldLocaleId, this.localeId); 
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
    *Gets the value of the 'LocaleName' property.
    */ 
    public String getLocaleName(boolean checkNull)
    {
        if(checkNull)
        {
            return getLocaleName();
        }
        else{
            return localeName;
        }
    }

   /**
    *Gets the value of the 'LocaleName' property.
    */      
    public String getLocaleName()
    {
        if(localeName == null)
        {
            localeName = "";
        }
        return localeName;
    }

   /**
    *Sets the value of the 'LocaleName' property.
    */   
    public void setLocaleName(String localeName)
    {
        String _oldLocaleName = this.localeName;
        this.localeName = localeName;
        firePropertyChange(Fields.LOCALE_NAME, _oldLocaleName, this.localeName); 
    }

   /**
    *Gets the value of the '_type_' property.
    */ 
    public EntityType get_type_(boolean checkNull)
    {
        if(checkNull)
        {
            return get_type_();
        }
        else{
            return _type_;
        }
    }

   /**
    *Gets the value of the '_type_' property.
    */      
    public EntityType get_type_()
    {
        return _type_;
    }

   /**
    *Sets the value of the '_type_' property.
    */   
    public void set_type_(EntityType _type_)
    {
        EntityType _old_type_ = this._type_;
        this._type_ = _type_;
        firePropertyChange(Fields._TYPE_, _old_type_, this._type_); 
    }

   /**
    *Gets the names of the fields declared in the LOCALEENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COUNTRY);
        allFields.add(Fields.LANGUAGE);
        allFields.add(Fields.LOCALE_ID);
        allFields.add(Fields.LCID);
        allFields.add(Fields.DISPLAY_STRING);
        allFields.add(Fields.LOCALE);
        allFields.add(Fields.LOCALE_NAME);
        allFields.add(Fields._TYPE_);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the LOCALEENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Country);
        fDefList.add(FieldDefs.Language);
        fDefList.add(FieldDefs.LocaleId);
        fDefList.add(FieldDefs.LCID);
        fDefList.add(FieldDefs.DisplayString);
        fDefList.add(FieldDefs.Locale);
        fDefList.add(FieldDefs.LocaleName);
        fDefList.add(FieldDefs._type_);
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
                if (id == 1529750)
                    return FieldDefs.Country;
                if (id == 13800280)
                    return FieldDefs.Language;
            case 2:
                if (id == 12041062)
                    return FieldDefs._type_;
            case 3:
                if (id == 2509683)
                    return FieldDefs.DisplayString;
            case 4:
                if (id == 2330834)
                    return FieldDefs.LCID;
                if (id == 9834074)
                    return FieldDefs.Locale;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 16269317)
                    return FieldDefs.LocaleName;
            case 9:
                if (id == 4974869)
                    return FieldDefs.LocaleId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1214205;
    }

    public int getTagIdValue() 
    {
        return 18;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 1529750)
                        return this.country;
                if (id == 13800280)
                        return this.language;
            case 2:
                if (id == 12041062)
                        return this._type_;
            case 3:
                if (id == 2509683)
                        return this.displayString;
            case 4:
                if (id == 2330834)
                        return this.LCID;
                if (id == 9834074)
                        return this.locale;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 16269317)
                        return this.localeName;
            case 9:
                if (id == 4974869)
                        return this.localeId;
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
                if (id == 1529750)
                {
                    this.country = (String)value;
                    return;
                }
                if (id == 13800280)
                {
                    this.language = (String)value;
                    return;
                }
            case 2:
                if (id == 12041062)
                {
                    this._type_ = (EntityType)value;
                    return;
                }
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
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 16269317)
                {
                    this.localeName = (String)value;
                    return;
                }
            case 9:
                if (id == 4974869)
                {
                    this.localeId = (Integer)value;
                    return;
                }
        }
    }
}
