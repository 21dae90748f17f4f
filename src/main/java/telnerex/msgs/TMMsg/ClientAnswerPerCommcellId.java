package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import telnerex.msgs.CvEntities.CommCellEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ClientAnswerPerCommcellId Java Class definition</p>
*/

@Id(3591197)
@TagId(12)
public class ClientAnswerPerCommcellId extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SOURCE_COMMCELL = "sourceCommcell";
        String CLIENT_ANSWERS = "clientAnswers";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SourceCommcell = new BinaryFieldDef(Fields.SOURCE_COMMCELL, "", "", 305807409, "CommCellEntity", 0, 0, 0, false, false, false, true, 0, 13718441, false, false);
        BinaryFieldDef ClientAnswers = new BinaryFieldDef(Fields.CLIENT_ANSWERS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 9081386, false, false);
    }

    protected CommCellEntity  sourceCommcell = null;
    protected List  clientAnswers = null;

    public ClientAnswerPerCommcellId()
    {
    }

   /**
    *Gets the value of the 'SourceCommcell' property.
    */ 
    public CommCellEntity getSourceCommcell(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceCommcell();
        }
        else{
            return sourceCommcell;
        }
    }

   /**
    *Gets the value of the 'SourceCommcell' property.
    */      
    public CommCellEntity getSourceCommcell()
    {
        if(sourceCommcell == null)
        {
            sourceCommcell = new CommCellEntity();
        }
        return sourceCommcell;
    }

   /**
    *Sets the value of the 'SourceCommcell' property.
    */   
    public void setSourceCommcell(CommCellEntity sourceCommcell)
    {
        CommCellEntity _oldSourceCommcell = this.sourceCommcell;
        this.sourceCommcell = sourceCommcell;
        firePropertyChange(Fields.SOURCE_COMMCELL, _oldSourceCommcell, this.sourceCommcell); 
    }

   /**
    *Gets the value of the 'ClientAnswers' property.
    */ 
    public List getClientAnswers(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientAnswers();
        }
        else{
            return clientAnswers;
        }
    }

   /**
    *Gets the value of the 'ClientAnswers' property.
    */      
    public List getClientAnswers()
    {
        if(clientAnswers == null)
        {
            clientAnswers = new ArrayList<Object>();
        }
        return clientAnswers;
    }

   /**
    *Sets the value of the 'ClientAnswers' property.
    */   
    public void setClientAnswers(List clientAnswers)
    {
        List _oldClientAnswers = this.clientAnswers;
        this.clientAnswers = clientAnswers;
        firePropertyChange(Fields.CLIENT_ANSWERS, _oldClientAnswers, this.clientAnswers); 
    }

   /**
    *Gets the names of the fields declared in the CLIENTANSWERPERCOMMCELLID class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SOURCE_COMMCELL);
        allFields.add(Fields.CLIENT_ANSWERS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLIENTANSWERPERCOMMCELLID object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SourceCommcell);
        fDefList.add(FieldDefs.ClientAnswers);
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
                if (id == 13718441)
                    return FieldDefs.SourceCommcell;
            case 6:
                if (id == 9081386)
                    return FieldDefs.ClientAnswers;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3591197;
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
            case 1:
                if (id == 13718441)
                        return this.sourceCommcell;
            case 6:
                if (id == 9081386)
                        return this.clientAnswers;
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
            case 1:
                if (id == 13718441)
                {
                    this.sourceCommcell = (CommCellEntity)value;
                    return;
                }
            case 6:
                if (id == 9081386)
                {
                    this.clientAnswers = (List)value;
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
