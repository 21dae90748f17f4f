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
* <p>Description: AlertLiveFeedRequest Java Class definition</p>
*/

@Id(14295465)
@TagId(30)
public class AlertLiveFeedRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String WINDOW_STATUS = "windowStatus";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef WindowStatus = new BinaryFieldDef(Fields.WINDOW_STATUS, "", "", 508639266, "WindowStatus", 0, 0, 0, false, true, false, false, 0, 8774658, false, false);
    }

    protected WindowStatus  windowStatus = null;

    public AlertLiveFeedRequest()
    {
    }

   /**
    *Gets the value of the 'WindowStatus' property.
    */ 
    public WindowStatus getWindowStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getWindowStatus();
        }
        else{
            return windowStatus;
        }
    }

   /**
    *Gets the value of the 'WindowStatus' property.
    */      
    public WindowStatus getWindowStatus()
    {
        return windowStatus;
    }

   /**
    *Sets the value of the 'WindowStatus' property.
    */   
    public void setWindowStatus(WindowStatus windowStatus)
    {
        WindowStatus _oldWindowStatus = this.windowStatus;
        this.windowStatus = windowStatus;
        firePropertyChange(Fields.WINDOW_STATUS, _oldWindowStatus, this.windowStatus); 
    }

   /**
    *Gets the names of the fields declared in the ALERTLIVEFEEDREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.WINDOW_STATUS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ALERTLIVEFEEDREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.WindowStatus);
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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 8774658)
                    return FieldDefs.WindowStatus;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14295465;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 8774658)
                        return this.windowStatus;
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
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 8774658)
                {
                    this.windowStatus = (WindowStatus)value;
                    return;
                }
        }
    }
}
