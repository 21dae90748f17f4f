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
* <p>Description: SetRemoteClientsForRestoreReq Java Class definition</p>
*/

@Id(4567801)
@TagId(30)
public class SetRemoteClientsForRestoreReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COMM_CELL = "commCell";
        String CAPTURE_ENTITIES = "captureEntities";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CommCell = new BinaryFieldDef(Fields.COMM_CELL, "", "", 305807409, "CommCellEntity", 0, 0, 0, false, false, false, true, 0, 542350, false, false);
        BinaryFieldDef CaptureEntities = new BinaryFieldDef(Fields.CAPTURE_ENTITIES, "", "", 504399111, "CaptureEntities", 0, 0, 0, false, false, false, true, 0, 8244519, false, false);
    }

    protected CommCellEntity  commCell = null;
    protected CaptureEntities  captureEntities = null;

    public SetRemoteClientsForRestoreReq()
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
    *Gets the value of the 'CaptureEntities' property.
    */ 
    public CaptureEntities getCaptureEntities(boolean checkNull)
    {
        if(checkNull)
        {
            return getCaptureEntities();
        }
        else{
            return captureEntities;
        }
    }

   /**
    *Gets the value of the 'CaptureEntities' property.
    */      
    public CaptureEntities getCaptureEntities()
    {
        if(captureEntities == null)
        {
            captureEntities = new CaptureEntities();
        }
        return captureEntities;
    }

   /**
    *Sets the value of the 'CaptureEntities' property.
    */   
    public void setCaptureEntities(CaptureEntities captureEntities)
    {
        CaptureEntities _oldCaptureEntities = this.captureEntities;
        this.captureEntities = captureEntities;
        firePropertyChange(Fields.CAPTURE_ENTITIES, _oldCaptureEntities, this.captureEntities); 
    }

   /**
    *Gets the names of the fields declared in the SETREMOTECLIENTSFORRESTOREREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COMM_CELL);
        allFields.add(Fields.CAPTURE_ENTITIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SETREMOTECLIENTSFORRESTOREREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CommCell);
        fDefList.add(FieldDefs.CaptureEntities);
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
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 8244519)
                    return FieldDefs.CaptureEntities;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4567801;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 8244519)
                        return this.captureEntities;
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
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 8244519)
                {
                    this.captureEntities = (CaptureEntities)value;
                    return;
                }
        }
    }
}
