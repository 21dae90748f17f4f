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
* <p>Description: CCMSetAnswersReq Java Class definition</p>
*/

@Id(9532158)
@TagId(50)
public class CCMSetAnswersReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COMM_CELL = "commCell";
        String LIBRARY_ANSWERS = "libraryAnswers";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CommCell = new BinaryFieldDef(Fields.COMM_CELL, "", "", 847999387, "CCMCommCell", 0, 0, 0, false, false, false, true, 0, 542350, false, false);
        BinaryFieldDef LibraryAnswers = new BinaryFieldDef(Fields.LIBRARY_ANSWERS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 10056506, false, false);
    }

    protected CCMCommCell  commCell = null;
    protected List  libraryAnswers = null;

    public CCMSetAnswersReq()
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
    *Gets the value of the 'LibraryAnswers' property.
    */ 
    public List getLibraryAnswers(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibraryAnswers();
        }
        else{
            return libraryAnswers;
        }
    }

   /**
    *Gets the value of the 'LibraryAnswers' property.
    */      
    public List getLibraryAnswers()
    {
        if(libraryAnswers == null)
        {
            libraryAnswers = new ArrayList<Object>();
        }
        return libraryAnswers;
    }

   /**
    *Sets the value of the 'LibraryAnswers' property.
    */   
    public void setLibraryAnswers(List libraryAnswers)
    {
        List _oldLibraryAnswers = this.libraryAnswers;
        this.libraryAnswers = libraryAnswers;
        firePropertyChange(Fields.LIBRARY_ANSWERS, _oldLibraryAnswers, this.libraryAnswers); 
    }

   /**
    *Gets the names of the fields declared in the CCMSETANSWERSREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COMM_CELL);
        allFields.add(Fields.LIBRARY_ANSWERS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CCMSETANSWERSREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CommCell);
        fDefList.add(FieldDefs.LibraryAnswers);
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
            case 6:
                if (id == 10056506)
                    return FieldDefs.LibraryAnswers;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9532158;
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
            case 6:
                if (id == 10056506)
                        return this.libraryAnswers;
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
            case 6:
                if (id == 10056506)
                {
                    this.libraryAnswers = (List)value;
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
