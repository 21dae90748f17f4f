package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CCMReadQuestionFileReq Java Class definition</p>
*/

@Id(15167769)
@TagId(50)
public class CCMReadQuestionFileReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COMM_CELL = "commCell";
        String QUESTION_FILE_PATH = "questionFilePath";
        String USER_ACCOUNT = "userAccount";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CommCell = new BinaryFieldDef(Fields.COMM_CELL, "", "", 847999387, "CCMCommCell", 0, 0, 0, false, false, false, true, 0, 542350, false, false);
        BinaryFieldDef QuestionFilePath = new BinaryFieldDef(Fields.QUESTION_FILE_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9701831, false, false);
        BinaryFieldDef UserAccount = new BinaryFieldDef(Fields.USER_ACCOUNT, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 13986786, false, false);
    }

    protected CCMCommCell  commCell = null;
    protected String  questionFilePath = null;
    protected UserPassword  userAccount = null;

    public CCMReadQuestionFileReq()
    {
    }

   /**
    *Gets the value of the 'CommCell' property.
    */ 
    public CCMCommCell getCommCell(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommCell();
        }
        else{
            return commCell;
        }
    }

   /**
    *Gets the value of the 'CommCell' property.
    */      
    public CCMCommCell getCommCell()
    {
        if(commCell == null)
        {
            commCell = new CCMCommCell();
        }
        return commCell;
    }

   /**
    *Sets the value of the 'CommCell' property.
    */   
    public void setCommCell(CCMCommCell commCell)
    {
        CCMCommCell _oldCommCell = this.commCell;
        this.commCell = commCell;
        firePropertyChange(Fields.COMM_CELL, _oldCommCell, this.commCell); 
    }

   /**
    *Gets the value of the 'QuestionFilePath' property.
    */ 
    public String getQuestionFilePath(boolean checkNull)
    {
        if(checkNull)
        {
            return getQuestionFilePath();
        }
        else{
            return questionFilePath;
        }
    }

   /**
    *Gets the value of the 'QuestionFilePath' property.
    */      
    public String getQuestionFilePath()
    {
        if(questionFilePath == null)
        {
            questionFilePath = "";
        }
        return questionFilePath;
    }

   /**
    *Sets the value of the 'QuestionFilePath' property.
    */   
    public void setQuestionFilePath(String questionFilePath)
    {
        String _oldQuestionFilePath = this.questionFilePath;
        this.questionFilePath = questionFilePath;
        firePropertyChange(Fields.QUESTION_FILE_PATH, _oldQuestionFilePath, this.questionFilePath); 
    }

   /**
    *Gets the value of the 'UserAccount' property.
    */ 
    public UserPassword getUserAccount(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserAccount();
        }
        else{
            return userAccount;
        }
    }

   /**
    *Gets the value of the 'UserAccount' property.
    */      
    public UserPassword getUserAccount()
    {
        if(userAccount == null)
        {
            userAccount = new UserPassword();
        }
        return userAccount;
    }

   /**
    *Sets the value of the 'UserAccount' property.
    */   
    public void setUserAccount(UserPassword userAccount)
    {
UserPassword _oldUserAccount = this.userAccount;
        this.userAccount = userAccount;
        firePropertyChange(Fields.USER_ACCOUNT, _oldUserAccount, this.userAccount); 
    }

   /**
    *Gets the names of the fields declared in the CCMREADQUESTIONFILEREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COMM_CELL);
        allFields.add(Fields.QUESTION_FILE_PATH);
        allFields.add(Fields.USER_ACCOUNT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CCMREADQUESTIONFILEREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CommCell);
        fDefList.add(FieldDefs.QuestionFilePath);
        fDefList.add(FieldDefs.UserAccount);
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
                if (id == 542350)
                    return FieldDefs.CommCell;
            case 1:
                if (id == 9701831)
                    return FieldDefs.QuestionFilePath;
            case 6:
                if (id == 13986786)
                    return FieldDefs.UserAccount;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15167769;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 542350)
                        return this.commCell;
            case 1:
                if (id == 9701831)
                        return this.questionFilePath;
            case 6:
                if (id == 13986786)
                        return this.userAccount;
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
                if (id == 542350)
                {
                    this.commCell = (CCMCommCell)value;
                    return;
                }
            case 1:
                if (id == 9701831)
                {
                    this.questionFilePath = (String)value;
                    return;
                }
            case 6:
                if (id == 13986786)
                {
                    this.userAccount = (UserPassword)value;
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
