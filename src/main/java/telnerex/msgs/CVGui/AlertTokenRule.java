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
* <p>Description: AlertTokenRule Java Class definition</p>
*/

@Id(11291321)
@TagId(96)
public class AlertTokenRule extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TOKEN_MESSAGE = "tokenMessage";
        String TOKEN_OPERATOR = "tokenOperator";
        String VALUE = "value";
        String TOKEN_ID = "tokenId";
        String TOKEN_TYPE = "tokenType";
        String TOKEN_FORMAT = "tokenFormat";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef TokenMessage = new BinaryFieldDef(Fields.TOKEN_MESSAGE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4154318, false, false);
        BinaryFieldDef TokenOperator = new BinaryFieldDef(Fields.TOKEN_OPERATOR, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6438333, false, false);
        BinaryFieldDef Value = new BinaryFieldDef(Fields.VALUE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11309425, false, false);
        BinaryFieldDef TokenId = new BinaryFieldDef(Fields.TOKEN_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13641972, false, false);
        BinaryFieldDef TokenType = new BinaryFieldDef(Fields.TOKEN_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7280851, false, false);
        BinaryFieldDef TokenFormat = new BinaryFieldDef(Fields.TOKEN_FORMAT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10256208, false, false);
    }

    protected String  tokenMessage = null;
    protected Integer  tokenOperator = null;
    protected String  value = null;
    protected Integer  tokenId = null;
    protected Integer  tokenType = null;
    protected Integer  tokenFormat = null;

    public AlertTokenRule()
    {
    }

   /**
    *Gets the value of the 'TokenMessage' property.
    */ 
    public String getTokenMessage(boolean checkNull)
    {
        if(checkNull)
        {
            return getTokenMessage();
        }
        else{
            return tokenMessage;
        }
    }

   /**
    *Gets the value of the 'TokenMessage' property.
    */      
    public String getTokenMessage()
    {
        if(tokenMessage == null)
        {
            tokenMessage = "";
        }
        return tokenMessage;
    }

   /**
    *Sets the value of the 'TokenMessage' property.
    */   
    public void setTokenMessage(String tokenMessage)
    {
        String _oldTokenMessage = this.tokenMessage;
        this.tokenMessage = tokenMessage;
        firePropertyChange(Fields.TOKEN_MESSAGE, _oldTokenMessage, this.tokenMessage); 
    }

   /**
    *Gets the value of the 'TokenOperator' property.
    */ 
    public Integer getTokenOperator(boolean checkNull)
    {
        if(checkNull)
        {
            return getTokenOperator();
        }
        else{
            return tokenOperator;
        }
    }

   /**
    *Gets the value of the 'TokenOperator' property.
    */      
    public int getTokenOperator()
    {
        if(tokenOperator == null)
        {
            tokenOperator = 0;
        }
        return tokenOperator;
    }

   /**
    *Sets the value of the 'TokenOperator' property.
    */   
    public void setTokenOperator(int tokenOperator)
    {
        Integer _oldTokenOperator = this.tokenOperator;
        this.tokenOperator = tokenOperator;
        firePropertyChange(Fields.TOKEN_OPERATOR, _oldTokenOperator, this.tokenOperator); 
    }

   /**
    *Gets the value of the 'Value' property.
    */ 
    public String getValue(boolean checkNull)
    {
        if(checkNull)
        {
            return getValue();
        }
        else{
            return value;
        }
    }

   /**
    *Gets the value of the 'Value' property.
    */      
    public String getValue()
    {
        if(value == null)
        {
            value = "";
        }
        return value;
    }

   /**
    *Sets the value of the 'Value' property.
    */   
    public void setValue(String value)
    {
        String _oldValue = this.value;
        this.value = value;
        firePropertyChange(Fields.VALUE, _oldValue, this.value); 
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
    *Gets the value of the 'TokenFormat' property.
    */ 
    public Integer getTokenFormat(boolean checkNull)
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
    public int getTokenFormat()
    {
        if(tokenFormat == null)
        {
            tokenFormat = 0;
        }
        return tokenFormat;
    }

   /**
    *Sets the value of the 'TokenFormat' property.
    */   
    public void setTokenFormat(int tokenFormat)
    {
        Integer _oldTokenFormat = this.tokenFormat;
        this.tokenFormat = tokenFormat;
        firePropertyChange(Fields.TOKEN_FORMAT, _oldTokenFormat, this.tokenFormat); 
    }

   /**
    *Gets the names of the fields declared in the ALERTTOKENRULE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TOKEN_MESSAGE);
        allFields.add(Fields.TOKEN_OPERATOR);
        allFields.add(Fields.VALUE);
        allFields.add(Fields.TOKEN_ID);
        allFields.add(Fields.TOKEN_TYPE);
        allFields.add(Fields.TOKEN_FORMAT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ALERTTOKENRULE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.TokenMessage);
        fDefList.add(FieldDefs.TokenOperator);
        fDefList.add(FieldDefs.Value);
        fDefList.add(FieldDefs.TokenId);
        fDefList.add(FieldDefs.TokenType);
        fDefList.add(FieldDefs.TokenFormat);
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
            case 1:
                if (id == 7280851)
                    return FieldDefs.TokenType;
            case 2:
                if (id == 13641972)
                    return FieldDefs.TokenId;
            case 3:
                if (id == 6438333)
                    return FieldDefs.TokenOperator;
            case 5:
                if (id == 11309425)
                    return FieldDefs.Value;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 4154318)
                    return FieldDefs.TokenMessage;
                if (id == 10256208)
                    return FieldDefs.TokenFormat;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11291321;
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
            case 1:
                if (id == 7280851)
                        return this.tokenType;
            case 2:
                if (id == 13641972)
                        return this.tokenId;
            case 3:
                if (id == 6438333)
                        return this.tokenOperator;
            case 5:
                if (id == 11309425)
                        return this.value;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 4154318)
                        return this.tokenMessage;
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
            case 3:
                if (id == 6438333)
                {
                    this.tokenOperator = (Integer)value;
                    return;
                }
            case 5:
                if (id == 11309425)
                {
                    this.value = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 4154318)
                {
                    this.tokenMessage = (String)value;
                    return;
                }
                if (id == 10256208)
                {
                    this.tokenFormat = (Integer)value;
                    return;
                }
        }
    }
}
