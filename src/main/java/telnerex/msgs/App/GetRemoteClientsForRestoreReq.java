package telnerex.msgs.App;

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
* <p>Description: GetRemoteClientsForRestoreReq Java Class definition</p>
*/

@Id(8846573)
@TagId(30)
public class GetRemoteClientsForRestoreReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COMM_CELL = "commCell";
        String ONLY_EXISTING_CLIENTS = "onlyExistingClients";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CommCell = new BinaryFieldDef(Fields.COMM_CELL, "", "", 305807409, "CommCellEntity", 0, 0, 0, false, false, false, true, 0, 542350, false, false);
        BinaryFieldDef OnlyExistingClients = new BinaryFieldDef(Fields.ONLY_EXISTING_CLIENTS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1405105, false, false);
    }

    protected CommCellEntity  commCell = null;
    protected Integer  onlyExistingClients = null;

    public GetRemoteClientsForRestoreReq()
    {
    }

   /**
    *Gets the value of the 'CommCell' property.
    */ 
    public CommCellEntity getCommCell(boolean checkNull)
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
    public CommCellEntity getCommCell()
    {
        if(commCell == null)
        {
            commCell = new CommCellEntity();
        }
        return commCell;
    }

   /**
    *Sets the value of the 'CommCell' property.
    */   
    public void setCommCell(CommCellEntity commCell)
    {
        CommCellEntity _oldCommCell = this.commCell;
        this.commCell = commCell;
        firePropertyChange(Fields.COMM_CELL, _oldCommCell, this.commCell); 
    }

   /**
    *Gets the value of the 'OnlyExistingClients' property.
    */ 
    public Integer getOnlyExistingClients(boolean checkNull)
    {
        if(checkNull)
        {
            return getOnlyExistingClients();
        }
        else{
            return onlyExistingClients;
        }
    }

   /**
    *Gets the value of the 'OnlyExistingClients' property.
    */      
    public int getOnlyExistingClients()
    {
        if(onlyExistingClients == null)
        {
            onlyExistingClients = 0;
        }
        return onlyExistingClients;
    }

   /**
    *Sets the value of the 'OnlyExistingClients' property.
    */   
    public void setOnlyExistingClients(int onlyExistingClients)
    {
        Integer _oldOnlyExistingClients = this.onlyExistingClients;
        this.onlyExistingClients = onlyExistingClients;
        firePropertyChange(Fields.ONLY_EXISTING_CLIENTS, _oldOnlyExistingClients, this.onlyExistingClients); 
    }

   /**
    *Gets the names of the fields declared in the GETREMOTECLIENTSFORRESTOREREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COMM_CELL);
        allFields.add(Fields.ONLY_EXISTING_CLIENTS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETREMOTECLIENTSFORRESTOREREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CommCell);
        fDefList.add(FieldDefs.OnlyExistingClients);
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
            case 5:
                if (id == 1405105)
                    return FieldDefs.OnlyExistingClients;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8846573;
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
                if (id == 542350)
                        return this.commCell;
            case 5:
                if (id == 1405105)
                        return this.onlyExistingClients;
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
                    this.commCell = (CommCellEntity)value;
                    return;
                }
            case 5:
                if (id == 1405105)
                {
                    this.onlyExistingClients = (Integer)value;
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
