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
* <p>Description: AlertListResp Java Class definition</p>
*/

@Id(3539690)
@TagId(96)
public class AlertListResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ALERT_LIST = "alertList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AlertList = new BinaryFieldDef(Fields.ALERT_LIST, "", "", 1613898285, "AlertListItem", 0, 0, 0, true, false, false, true, 0, 13738010, false, false);
    }

    protected List<AlertListItem>  alertList = null;

    public AlertListResp()
    {
    }

   /**
    *Gets the value of the 'AlertList' property.
    */ 
    public List<AlertListItem> getAlertList(boolean checkNull)
    {
        if(checkNull)
        {
            return getAlertList();
        }
        else{
            return alertList;
        }
    }

   /**
    *Gets the value of the 'AlertList' property.
    */      
    public List<AlertListItem> getAlertList()
    {
        if(alertList == null)
        {
            alertList = new ArrayList<AlertListItem>();
        }
        return alertList;
    }

   /**
    *Sets the value of the 'AlertList' property.
    */   
    public void setAlertList(List<AlertListItem> alertList)
    {
        List<AlertListItem> _oldAlertList = this.alertList;
        this.alertList = alertList;
        firePropertyChange(Fields.ALERT_LIST, _oldAlertList, this.alertList); 
    }

   /**
    *Gets the names of the fields declared in the ALERTLISTRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ALERT_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ALERTLISTRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AlertList);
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
                if (id == 13738010)
                    return FieldDefs.AlertList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3539690;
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
            case 0:
                if (id == 13738010)
                        return this.alertList;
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
                if (id == 13738010)
                {
                    this.alertList = (List)value;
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
