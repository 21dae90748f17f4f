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
* <p>Description: CCMSIDBPerCommCell Java Class definition</p>
*/

@Id(5040458)
@TagId(50)
public class CCMSIDBPerCommCell extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COMM_CELL = "commCell";
        String SIDB_QUESTIONS = "SIDBQuestions";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CommCell = new BinaryFieldDef(Fields.COMM_CELL, "", "", 853715630, "CommCell", 0, 0, 0, false, false, false, true, 0, 542350, false, false);
        BinaryFieldDef SIDBQuestions = new BinaryFieldDef(Fields.SIDB_QUESTIONS, "", "", 844681100, "CCMSIDBQuestions", 0, 0, 0, true, false, false, true, 0, 608857, false, false);
    }

    protected CommCell  commCell = null;
    protected List<CCMSIDBQuestions>  SIDBQuestions = null;

    public CCMSIDBPerCommCell()
    {
    }

   /**
    *Gets the value of the 'CommCell' property.
    */ 
    public CommCell getCommCell(boolean checkNull)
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
    public CommCell getCommCell()
    {
        if(commCell == null)
        {
            commCell = new CommCell();
        }
        return commCell;
    }

   /**
    *Sets the value of the 'CommCell' property.
    */   
    public void setCommCell(CommCell commCell)
    {
        CommCell _oldCommCell = this.commCell;
        this.commCell = commCell;
        firePropertyChange(Fields.COMM_CELL, _oldCommCell, this.commCell); 
    }

   /**
    *Gets the value of the 'SIDBQuestions' property.
    */ 
    public List<CCMSIDBQuestions> getSIDBQuestions(boolean checkNull)
    {
        if(checkNull)
        {
            return getSIDBQuestions();
        }
        else{
            return SIDBQuestions;
        }
    }

   /**
    *Gets the value of the 'SIDBQuestions' property.
    */      
    public List<CCMSIDBQuestions> getSIDBQuestions()
    {
        if(SIDBQuestions == null)
        {
            SIDBQuestions = new ArrayList<CCMSIDBQuestions>();
        }
        return SIDBQuestions;
    }

   /**
    *Sets the value of the 'SIDBQuestions' property.
    */   
    public void setSIDBQuestions(List<CCMSIDBQuestions> SIDBQuestions)
    {
        List<CCMSIDBQuestions> _oldSIDBQuestions = this.SIDBQuestions;
        this.SIDBQuestions = SIDBQuestions;
        firePropertyChange(Fields.SIDB_QUESTIONS, _oldSIDBQuestions, this.SIDBQuestions); 
    }

   /**
    *Gets the names of the fields declared in the CCMSIDBPERCOMMCELL class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COMM_CELL);
        allFields.add(Fields.SIDB_QUESTIONS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CCMSIDBPERCOMMCELL object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CommCell);
        fDefList.add(FieldDefs.SIDBQuestions);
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
            case 7:
                if (id == 608857)
                    return FieldDefs.SIDBQuestions;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5040458;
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
            case 7:
                if (id == 608857)
                        return this.SIDBQuestions;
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
                    this.commCell = (CommCell)value;
                    return;
                }
            case 7:
                if (id == 608857)
                {
                    this.SIDBQuestions = (List)value;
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
