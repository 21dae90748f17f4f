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
* <p>Description: AlertDeleteReq Java Class definition</p>
*/

@Id(14450967)
@TagId(96)
public class AlertDeleteReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ALERT = "alert";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Alert = new BinaryFieldDef(Fields.ALERT, "", "", 1613898285, "AlertListItem", 0, 0, 0, false, false, false, true, 0, 9013596, false, false);
    }

    protected AlertListItem  alert = null;

    public AlertDeleteReq()
    {
    }

   /**
    *Gets the value of the 'Alert' property.
    */ 
    public AlertListItem getAlert(boolean checkNull)
    {
        if(checkNull)
        {
            return getAlert();
        }
        else{
            return alert;
        }
    }

   /**
    *Gets the value of the 'Alert' property.
    */      
    public AlertListItem getAlert()
    {
        if(alert == null)
        {
            alert = new AlertListItem();
        }
        return alert;
    }

   /**
    *Sets the value of the 'Alert' property.
    */   
    public void setAlert(AlertListItem alert)
    {
AlertListItem _oldAlert = this.alert;
        this.alert = alert;
        firePropertyChange(Fields.ALERT, _oldAlert, this.alert); 
    }

   /**
    *Gets the names of the fields declared in the ALERTDELETEREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ALERT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ALERTDELETEREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Alert);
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
            case 6:
                if (id == 9013596)
                    return FieldDefs.Alert;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14450967;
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
            case 6:
                if (id == 9013596)
                        return this.alert;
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
            case 6:
                if (id == 9013596)
                {
                    this.alert = (AlertListItem)value;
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
