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
* <p>Description: AlertListReq Java Class definition</p>
*/

@Id(2278980)
@TagId(96)
public class AlertListReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USER_ID = "userID";
        String ALERT_GROUP = "alertGroup";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UserID = new BinaryFieldDef(Fields.USER_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2829862, false, false);
        BinaryFieldDef AlertGroup = new BinaryFieldDef(Fields.ALERT_GROUP, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2094723, false, false);
    }

    protected Integer  userID = null;
    protected Integer  alertGroup = null;

    public AlertListReq()
    {
    }

   /**
    *Gets the value of the 'UserID' property.
    */ 
    public Integer getUserID(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserID();
        }
        else{
            return userID;
        }
    }

   /**
    *Gets the value of the 'UserID' property.
    */      
    public int getUserID()
    {
        if(userID == null)
        {
            userID = 0;
        }
        return userID;
    }

   /**
    *Sets the value of the 'UserID' property.
    */   
    public void setUserID(int userID)
    {
        Integer _oldUserID = this.userID;
        this.userID = userID;
        firePropertyChange(Fields.USER_ID, _oldUserID, this.userID); 
    }

   /**
    *Gets the value of the 'AlertGroup' property.
    */ 
    public Integer getAlertGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getAlertGroup();
        }
        else{
            return alertGroup;
        }
    }

   /**
    *Gets the value of the 'AlertGroup' property.
    */      
    public int getAlertGroup()
    {
        if(alertGroup == null)
        {
            alertGroup = 0;
        }
        return alertGroup;
    }

   /**
    *Sets the value of the 'AlertGroup' property.
    */   
    public void setAlertGroup(int alertGroup)
    {
        Integer _oldAlertGroup = this.alertGroup;
        this.alertGroup = alertGroup;
        firePropertyChange(Fields.ALERT_GROUP, _oldAlertGroup, this.alertGroup); 
    }

   /**
    *Gets the names of the fields declared in the ALERTLISTREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USER_ID);
        allFields.add(Fields.ALERT_GROUP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ALERTLISTREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UserID);
        fDefList.add(FieldDefs.AlertGroup);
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
            case 2:
                if (id == 2829862)
                    return FieldDefs.UserID;
            case 3:
                if (id == 2094723)
                    return FieldDefs.AlertGroup;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2278980;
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
            case 2:
                if (id == 2829862)
                        return this.userID;
            case 3:
                if (id == 2094723)
                        return this.alertGroup;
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
            case 2:
                if (id == 2829862)
                {
                    this.userID = (Integer)value;
                    return;
                }
            case 3:
                if (id == 2094723)
                {
                    this.alertGroup = (Integer)value;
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
