package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CCMReadQuestionFileResp Java Class definition</p>
*/

@Id(438965)
@TagId(50)
public class CCMReadQuestionFileResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LIBRARY_QUESTION = "libraryQuestion";
        String POSSIBLE_MAPS = "possibleMaps";
        String COMM_CELL = "commCell";
        String IS_QUESTION_FILE_IN_VALID = "isQuestionFileInValid";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef LibraryQuestion = new BinaryFieldDef(Fields.LIBRARY_QUESTION, "", "", 847195359, "CCMLibraryQuestions", 0, 0, 0, true, false, false, true, 0, 14539201, false, false);
        BinaryFieldDef PossibleMaps = new BinaryFieldDef(Fields.POSSIBLE_MAPS, "", "", 855196572, "CCMMergeMediaEntity", 0, 0, 0, true, false, false, true, 0, 1754024, false, false);
        BinaryFieldDef CommCell = new BinaryFieldDef(Fields.COMM_CELL, "", "", 847999387, "CCMCommCell", 0, 0, 0, false, false, false, true, 0, 542350, false, false);
        BinaryFieldDef IsQuestionFileInValid = new BinaryFieldDef(Fields.IS_QUESTION_FILE_IN_VALID, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12363627, false, false);
    }

    protected List<CCMLibraryQuestions>  libraryQuestion = null;
    protected List<CCMMergeMediaEntity>  possibleMaps = null;
    protected CCMCommCell  commCell = null;
    protected Boolean  isQuestionFileInValid = null;

    public CCMReadQuestionFileResp()
    {
    }

   /**
    *Gets the value of the 'LibraryQuestion' property.
    */ 
    public List<CCMLibraryQuestions> getLibraryQuestion(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibraryQuestion();
        }
        else{
            return libraryQuestion;
        }
    }

   /**
    *Gets the value of the 'LibraryQuestion' property.
    */      
    public List<CCMLibraryQuestions> getLibraryQuestion()
    {
        if(libraryQuestion == null)
        {
            libraryQuestion = new ArrayList<CCMLibraryQuestions>();
        }
        return libraryQuestion;
    }

   /**
    *Sets the value of the 'LibraryQuestion' property.
    */   
    public void setLibraryQuestion(List<CCMLibraryQuestions> libraryQuestion)
    {
        List<CCMLibraryQuestions> _oldLibraryQuestion = this.libraryQuestion;
        this.libraryQuestion = libraryQuestion;
        firePropertyChange(Fields.LIBRARY_QUESTION, _oldLibraryQuestion, this.libraryQuestion); 
    }

   /**
    *Gets the value of the 'PossibleMaps' property.
    */ 
    public List<CCMMergeMediaEntity> getPossibleMaps(boolean checkNull)
    {
        if(checkNull)
        {
            return getPossibleMaps();
        }
        else{
            return possibleMaps;
        }
    }

   /**
    *Gets the value of the 'PossibleMaps' property.
    */      
    public List<CCMMergeMediaEntity> getPossibleMaps()
    {
        if(possibleMaps == null)
        {
            possibleMaps = new ArrayList<CCMMergeMediaEntity>();
        }
        return possibleMaps;
    }

   /**
    *Sets the value of the 'PossibleMaps' property.
    */   
    public void setPossibleMaps(List<CCMMergeMediaEntity> possibleMaps)
    {
        List<CCMMergeMediaEntity> _oldPossibleMaps = this.possibleMaps;
        this.possibleMaps = possibleMaps;
        firePropertyChange(Fields.POSSIBLE_MAPS, _oldPossibleMaps, this.possibleMaps); 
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
    *Gets the value of the 'IsQuestionFileInValid' property.
    */ 
    public Boolean getIsQuestionFileInValid(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsQuestionFileInValid();
        }
        else{
            return isQuestionFileInValid;
        }
    }

   /**
    *Gets the value of the 'IsQuestionFileInValid' property.
    */      
    public boolean getIsQuestionFileInValid()
    {
        if(isQuestionFileInValid == null)
        {
            isQuestionFileInValid = false;
        }
        return isQuestionFileInValid;
    }

   /**
    *Sets the value of the 'IsQuestionFileInValid' property.
    */   
    public void setIsQuestionFileInValid(boolean isQuestionFileInValid)
    {
        Boolean _oldIsQuestionFileInValid = this.isQuestionFileInValid;
        this.isQuestionFileInValid = isQuestionFileInValid;
        firePropertyChange(Fields.IS_QUESTION_FILE_IN_VALID, _oldIsQuestionFileInValid, this.isQuestionFileInValid); 
    }

   /**
    *Gets the names of the fields declared in the CCMREADQUESTIONFILERESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LIBRARY_QUESTION);
        allFields.add(Fields.POSSIBLE_MAPS);
        allFields.add(Fields.COMM_CELL);
        allFields.add(Fields.IS_QUESTION_FILE_IN_VALID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CCMREADQUESTIONFILERESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.LibraryQuestion);
        fDefList.add(FieldDefs.PossibleMaps);
        fDefList.add(FieldDefs.CommCell);
        fDefList.add(FieldDefs.IsQuestionFileInValid);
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
                if (id == 14539201)
                    return FieldDefs.LibraryQuestion;
            case 4:
                if (id == 1754024)
                    return FieldDefs.PossibleMaps;
            case 7:
                if (id == 12363627)
                    return FieldDefs.IsQuestionFileInValid;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 438965;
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
                if (id == 14539201)
                        return this.libraryQuestion;
            case 4:
                if (id == 1754024)
                        return this.possibleMaps;
            case 7:
                if (id == 12363627)
                        return this.isQuestionFileInValid;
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
                if (id == 14539201)
                {
                    this.libraryQuestion = (List)value;
                    return;
                }
            case 4:
                if (id == 1754024)
                {
                    this.possibleMaps = (List)value;
                    return;
                }
            case 7:
                if (id == 12363627)
                {
                    this.isQuestionFileInValid = (Boolean)value;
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
