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
* <p>Description: SetRegistrationInfoReq Java Class definition</p>
*/

@Id(7002741)
@TagId(50)
public class SetRegistrationInfoReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String REGISTRATION_INFORMATION = "registrationInformation";
        String COMM_CELL = "commCell";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RegistrationInformation = new BinaryFieldDef(Fields.REGISTRATION_INFORMATION, "", "", 845713043, "RegistrationInformation", 0, 0, 0, false, false, false, true, 0, 10204851, false, false);
        BinaryFieldDef CommCell = new BinaryFieldDef(Fields.COMM_CELL, "", "", 853715630, "CommCell", 0, 0, 0, false, false, false, true, 0, 542350, false, false);
    }

    protected RegistrationInformation  registrationInformation = null;
    protected CommCell  commCell = null;

    public SetRegistrationInfoReq()
    {
    }

   /**
    *Gets the value of the 'RegistrationInformation' property.
    */ 
    public RegistrationInformation getRegistrationInformation(boolean checkNull)
    {
        if(checkNull)
        {
            return getRegistrationInformation();
        }
        else{
            return registrationInformation;
        }
    }

   /**
    *Gets the value of the 'RegistrationInformation' property.
    */      
    public RegistrationInformation getRegistrationInformation()
    {
        if(registrationInformation == null)
        {
            registrationInformation = new RegistrationInformation();
        }
        return registrationInformation;
    }

   /**
    *Sets the value of the 'RegistrationInformation' property.
    */   
    public void setRegistrationInformation(RegistrationInformation registrationInformation)
    {
        RegistrationInformation _oldRegistrationInformation = this.registrationInformation;
        this.registrationInformation = registrationInformation;
        firePropertyChange(Fields.REGISTRATION_INFORMATION, _oldRegistrationInformation, this.registrationInformation); 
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
    *Gets the names of the fields declared in the SETREGISTRATIONINFOREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.REGISTRATION_INFORMATION);
        allFields.add(Fields.COMM_CELL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SETREGISTRATIONINFOREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RegistrationInformation);
        fDefList.add(FieldDefs.CommCell);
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
                if (id == 10204851)
                    return FieldDefs.RegistrationInformation;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7002741;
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
                if (id == 10204851)
                        return this.registrationInformation;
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
                    this.commCell = (CommCell)value;
                    return;
                }
            case 1:
                if (id == 10204851)
                {
                    this.registrationInformation = (RegistrationInformation)value;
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
