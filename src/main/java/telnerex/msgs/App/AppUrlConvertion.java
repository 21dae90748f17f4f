package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: AppUrlConvertion Java Class definition</p>
*/

@Id(12833731)
@TagId(30)
public class AppUrlConvertion extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LONG_URL = "longURL";
        String USER_ID = "userId";
        String FLAG = "flag";
        String SHORT_URL = "shortURL";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef LongURL = new BinaryFieldDef(Fields.LONG_URL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13181267, false, false);
        BinaryFieldDef UserId = new BinaryFieldDef(Fields.USER_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2829894, false, false);
        BinaryFieldDef Flag = new BinaryFieldDef(Fields.FLAG, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3145580, false, false);
        BinaryFieldDef ShortURL = new BinaryFieldDef(Fields.SHORT_URL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9806675, false, false);
    }

    protected String  longURL = null;
    protected Integer  userId = null;
    protected Integer  flag = null;
    protected String  shortURL = null;

    public AppUrlConvertion()
    {
    }

   /**
    *Gets the value of the 'LongURL' property.
    */ 
    public String getLongURL(boolean checkNull)
    {
        if(checkNull)
        {
            return getLongURL();
        }
        else{
            return longURL;
        }
    }

   /**
    *Gets the value of the 'LongURL' property.
    */      
    public String getLongURL()
    {
        if(longURL == null)
        {
            longURL = "";
        }
        return longURL;
    }

   /**
    *Sets the value of the 'LongURL' property.
    */   
    public void setLongURL(String longURL)
    {
        String _oldLongURL = this.longURL;
        this.longURL = longURL;
        firePropertyChange(Fields.LONG_URL, _oldLongURL, this.longURL); 
    }

   /**
    *Gets the value of the 'UserId' property.
    */ 
    public Integer getUserId(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserId();
        }
        else{
            return userId;
        }
    }

   /**
    *Gets the value of the 'UserId' property.
    */      
    public int getUserId()
    {
        if(userId == null)
        {
            userId = 0;
        }
        return userId;
    }

   /**
    *Sets the value of the 'UserId' property.
    */   
    public void setUserId(int userId)
    {
        Integer _oldUserId = this.userId;
        this.userId = userId;
        firePropertyChange(Fields.USER_ID, _oldUserId, this.userId); 
    }

   /**
    *Gets the value of the 'Flag' property.
    */ 
    public Integer getFlag(boolean checkNull)
    {
        if(checkNull)
        {
            return getFlag();
        }
        else{
            return flag;
        }
    }

   /**
    *Gets the value of the 'Flag' property.
    */      
    public int getFlag()
    {
        if(flag == null)
        {
            flag = 0;
        }
        return flag;
    }

   /**
    *Sets the value of the 'Flag' property.
    */   
    public void setFlag(int flag)
    {
Integer _oldFlag = this.flag;
        this.flag = flag;
        firePropertyChange(Fields.FLAG, _oldFlag, this.flag); 
    }

   /**
    *Gets the value of the 'ShortURL' property.
    */ 
    public String getShortURL(boolean checkNull)
    {
        if(checkNull)
        {
            return getShortURL();
        }
        else{
            return shortURL;
        }
    }

   /**
    *Gets the value of the 'ShortURL' property.
    */      
    public String getShortURL()
    {
        if(shortURL == null)
        {
            shortURL = "";
        }
        return shortURL;
    }

   /**
    *Sets the value of the 'ShortURL' property.
    */   
    public void setShortURL(String shortURL)
    {
        String _oldShortURL = this.shortURL;
        this.shortURL = shortURL;
        firePropertyChange(Fields.SHORT_URL, _oldShortURL, this.shortURL); 
    }

   /**
    *Gets the names of the fields declared in the APPURLCONVERTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LONG_URL);
        allFields.add(Fields.USER_ID);
        allFields.add(Fields.FLAG);
        allFields.add(Fields.SHORT_URL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the APPURLCONVERTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.LongURL);
        fDefList.add(FieldDefs.UserId);
        fDefList.add(FieldDefs.Flag);
        fDefList.add(FieldDefs.ShortURL);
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
                if (id == 3145580)
                    return FieldDefs.Flag;
            case 4:
                if (id == 2829894)
                    return FieldDefs.UserId;
            case 5:
                if (id == 9806675)
                    return FieldDefs.ShortURL;
            case 7:
                if (id == 13181267)
                    return FieldDefs.LongURL;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12833731;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 3145580)
                        return this.flag;
            case 4:
                if (id == 2829894)
                        return this.userId;
            case 5:
                if (id == 9806675)
                        return this.shortURL;
            case 7:
                if (id == 13181267)
                        return this.longURL;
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
                if (id == 3145580)
                {
                    this.flag = (Integer)value;
                    return;
                }
            case 4:
                if (id == 2829894)
                {
                    this.userId = (Integer)value;
                    return;
                }
            case 5:
                if (id == 9806675)
                {
                    this.shortURL = (String)value;
                    return;
                }
            case 7:
                if (id == 13181267)
                {
                    this.longURL = (String)value;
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
