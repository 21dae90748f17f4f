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
* <p>Description: AlertMsgsForLocaleResp Java Class definition</p>
*/

@Id(5594405)
@TagId(96)
public class AlertMsgsForLocaleResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MSGS = "msgs";
        String TOKEN_LIST = "tokenList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Msgs = new BinaryFieldDef(Fields.MSGS, "", "", 1619022733, "AlertNotifMsg", 0, 0, 0, true, false, false, true, 0, 3361042, false, false);
        BinaryFieldDef TokenList = new BinaryFieldDef(Fields.TOKEN_LIST, "", "", 1612354309, "AlertNotifToken", 0, 0, 0, true, false, false, true, 0, 7027255, false, false);
    }

    protected List<AlertNotifMsg>  msgs = null;
    protected List<AlertNotifToken>  tokenList = null;

    public AlertMsgsForLocaleResp()
    {
    }

   /**
    *Gets the value of the 'Msgs' property.
    */ 
    public List<AlertNotifMsg> getMsgs(boolean checkNull)
    {
        if(checkNull)
        {
            return getMsgs();
        }
        else{
            return msgs;
        }
    }

   /**
    *Gets the value of the 'Msgs' property.
    */      
    public List<AlertNotifMsg> getMsgs()
    {
        if(msgs == null)
        {
            msgs = new ArrayList<AlertNotifMsg>();
        }
        return msgs;
    }

   /**
    *Sets the value of the 'Msgs' property.
    */   
    public void setMsgs(List<AlertNotifMsg> msgs)
    {
        List<AlertNotifMsg> _oldMsgs = this.msgs;
        this.msgs = msgs;
        firePropertyChange(Fields.MSGS, _oldMsgs, this.msgs); 
    }

   /**
    *Gets the value of the 'TokenList' property.
    */ 
    public List<AlertNotifToken> getTokenList(boolean checkNull)
    {
        if(checkNull)
        {
            return getTokenList();
        }
        else{
            return tokenList;
        }
    }

   /**
    *Gets the value of the 'TokenList' property.
    */      
    public List<AlertNotifToken> getTokenList()
    {
        if(tokenList == null)
        {
            tokenList = new ArrayList<AlertNotifToken>();
        }
        return tokenList;
    }

   /**
    *Sets the value of the 'TokenList' property.
    */   
    public void setTokenList(List<AlertNotifToken> tokenList)
    {
List<AlertNotifToken> _oldTokenList = this.tokenList;
        this.tokenList = tokenList;
        firePropertyChange(Fields.TOKEN_LIST, _oldTokenList, this.tokenList); 
    }

   /**
    *Gets the names of the fields declared in the ALERTMSGSFORLOCALERESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MSGS);
        allFields.add(Fields.TOKEN_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ALERTMSGSFORLOCALERESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Msgs);
        fDefList.add(FieldDefs.TokenList);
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
            case 2:
                if (id == 3361042)
                    return FieldDefs.Msgs;
            case 5:
                if (id == 7027255)
                    return FieldDefs.TokenList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5594405;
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
            case 2:
                if (id == 3361042)
                        return this.msgs;
            case 5:
                if (id == 7027255)
                        return this.tokenList;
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
            case 2:
                if (id == 3361042)
                {
                    this.msgs = (List)value;
                    return;
                }
            case 5:
                if (id == 7027255)
                {
                    this.tokenList = (List)value;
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
