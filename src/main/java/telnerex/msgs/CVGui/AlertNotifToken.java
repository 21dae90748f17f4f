package telnerex.msgs.CVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: AlertNotifToken Java Class definition</p>
*/

@Id(1741573)
@TagId(96)
public class AlertNotifToken extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TOKEN_ID = "tokenId";
        String TOKEN_FORMAT = "tokenFormat";
        String FLAG = "flag";
        String TOKEN_TYPE = "tokenType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef TokenId = new BinaryFieldDef(Fields.TOKEN_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13641972, false, false);
        BinaryFieldDef TokenFormat = new BinaryFieldDef(Fields.TOKEN_FORMAT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10256208, false, false);
        BinaryFieldDef Flag = new BinaryFieldDef(Fields.FLAG, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3145580, false, false);
        BinaryFieldDef TokenType = new BinaryFieldDef(Fields.TOKEN_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7280851, false, false);
    }

    protected Integer  tokenId = null;
    protected String  tokenFormat = null;
    protected Integer  flag = null;
    protected Integer  tokenType = null;

    public AlertNotifToken()
    {
    }

   /**
    *Gets the value of the 'TokenId' property.
    */ 
    public Integer getTokenId(boolean checkNull)
    {
        if(checkNull)
        {
            return getTokenId();
        }
        else{
            return tokenId;
        }
    }

   /**
    *Gets the value of the 'TokenId' property.
    */      
    public int getTokenId()
    {
        if(tokenId == null)
        {
            tokenId = 0;
        }
        return tokenId;
    }

   /**
    *Sets the value of the 'TokenId' property.
    */   
    public void setTokenId(int tokenId)
    {
        Integer _oldTokenId = this.tokenId;
        this.tokenId = tokenId;
        firePropertyChange(Fields.TOKEN_ID, _oldTokenId, this.tokenId); 
    }

   /**
    *Gets the value of the 'TokenFormat' property.
    */ 
    public String getTokenFormat(boolean checkNull)
    {
        if(checkNull)
        {
            return getTokenFormat();
        }
        else{
            return tokenFormat;
        }
    }

   /**
    *Gets the value of the 'TokenFormat' property.
    */      
    public String getTokenFormat()
    {
        if(tokenFormat == null)
        {
            tokenFormat = "";
        }
        return tokenFormat;
    }

   /**
    *Sets the value of the 'TokenFormat' property.
    */   
    public void setTokenFormat(String tokenFormat)
    {
        String _oldTokenFormat = this.tokenFormat;
        this.tokenFormat = tokenFormat;
        firePropertyChange(Fields.TOKEN_FORMAT, _oldTokenFormat, this.tokenFormat); 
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
    *Gets the value of the 'TokenType' property.
    */ 
    public Integer getTokenType(boolean checkNull)
    {
        if(checkNull)
        {
            return getTokenType();
        }
        else{
            return tokenType;
        }
    }

   /**
    *Gets the value of the 'TokenType' property.
    */      
    public int getTokenType()
    {
        if(tokenType == null)
        {
            tokenType = 0;
        }
        return tokenType;
    }

   /**
    *Sets the value of the 'TokenType' property.
    */   
    public void setTokenType(int tokenType)
    {
        Integer _oldTokenType = this.tokenType;
        this.tokenType = tokenType;
        firePropertyChange(Fields.TOKEN_TYPE, _oldTokenType, this.tokenType); 
    }

   /**
    *Gets the names of the fields declared in the ALERTNOTIFTOKEN class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TOKEN_ID);
        allFields.add(Fields.TOKEN_FORMAT);
        allFields.add(Fields.FLAG);
        allFields.add(Fields.TOKEN_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ALERTNOTIFTOKEN object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.TokenId);
        fDefList.add(FieldDefs.TokenFormat);
        fDefList.add(FieldDefs.Flag);
        fDefList.add(FieldDefs.TokenType);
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
            case 1:
                if (id == 7280851)
                    return FieldDefs.TokenType;
            case 2:
                if (id == 13641972)
                    return FieldDefs.TokenId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 10256208)
                    return FieldDefs.TokenFormat;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1741573;
    }

    public int getTagIdValue() 
    {
        return 96;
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
            case 1:
                if (id == 7280851)
                        return this.tokenType;
            case 2:
                if (id == 13641972)
                        return this.tokenId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 10256208)
                        return this.tokenFormat;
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
            case 1:
                if (id == 7280851)
                {
                    this.tokenType = (Integer)value;
                    return;
                }
            case 2:
                if (id == 13641972)
                {
                    this.tokenId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 10256208)
                {
                    this.tokenFormat = (String)value;
                    return;
                }
        }
    }
}
