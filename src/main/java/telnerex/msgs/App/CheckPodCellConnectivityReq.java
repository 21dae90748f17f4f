package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CheckPodCellConnectivityReq Java Class definition</p>
*/

@Id(11634216)
@TagId(30)
public class CheckPodCellConnectivityReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COMMCELL_ID = "commcellID";
        String COMM_CLIENT_ID = "commClientID";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CommcellID = new BinaryFieldDef(Fields.COMMCELL_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11270153, false, false);
        BinaryFieldDef CommClientID = new BinaryFieldDef(Fields.COMM_CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4488530, false, false);
    }

    protected Integer  commcellID = null;
    protected Integer  commClientID = null;

    public CheckPodCellConnectivityReq()
    {
    }

   /**
    *Gets the value of the 'CommcellID' property.
    */ 
    public Integer getCommcellID(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommcellID();
        }
        else{
            return commcellID;
        }
    }

   /**
    *Gets the value of the 'CommcellID' property.
    */      
    public int getCommcellID()
    {
        if(commcellID == null)
        {
            commcellID = 0;
        }
        return commcellID;
    }

   /**
    *Sets the value of the 'CommcellID' property.
    */   
    public void setCommcellID(int commcellID)
    {
        Integer _oldCommcellID = this.commcellID;
        this.commcellID = commcellID;
        firePropertyChange(Fields.COMMCELL_ID, _oldCommcellID, this.commcellID); 
    }

   /**
    *Gets the value of the 'CommClientID' property.
    */ 
    public Integer getCommClientID(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommClientID();
        }
        else{
            return commClientID;
        }
    }

   /**
    *Gets the value of the 'CommClientID' property.
    */      
    public int getCommClientID()
    {
        if(commClientID == null)
        {
            commClientID = 0;
        }
        return commClientID;
    }

   /**
    *Sets the value of the 'CommClientID' property.
    */   
    public void setCommClientID(int commClientID)
    {
        Integer _oldCommClientID = this.commClientID;
        this.commClientID = commClientID;
        firePropertyChange(Fields.COMM_CLIENT_ID, _oldCommClientID, this.commClientID); 
    }

   /**
    *Gets the names of the fields declared in the CHECKPODCELLCONNECTIVITYREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COMMCELL_ID);
        allFields.add(Fields.COMM_CLIENT_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CHECKPODCELLCONNECTIVITYREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CommcellID);
        fDefList.add(FieldDefs.CommClientID);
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
                if (id == 4488530)
                    return FieldDefs.CommClientID;
            case 3:
                if (id == 11270153)
                    return FieldDefs.CommcellID;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11634216;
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
                if (id == 4488530)
                        return this.commClientID;
            case 3:
                if (id == 11270153)
                        return this.commcellID;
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
                if (id == 4488530)
                {
                    this.commClientID = (Integer)value;
                    return;
                }
            case 3:
                if (id == 11270153)
                {
                    this.commcellID = (Integer)value;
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
