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
* <p>Description: Step Java Class definition</p>
*/

@Id(2587372)
@TagId(30)
public class Step extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String STATUS = "status";
        String TITLE = "title";
        String STATUS_STRING = "statusString";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Status = new BinaryFieldDef(Fields.STATUS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13488114, false, false);
        BinaryFieldDef Title = new BinaryFieldDef(Fields.TITLE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9708120, false, false);
        BinaryFieldDef StatusString = new BinaryFieldDef(Fields.STATUS_STRING, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13950627, false, false);
    }

    protected Integer  status = null;
    protected String  title = null;
    protected String  statusString = null;

    public Step()
    {
    }

   /**
    *Gets the value of the 'Status' property.
    */ 
    public Integer getStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getStatus();
        }
        else{
            return status;
        }
    }

   /**
    *Gets the value of the 'Status' property.
    */      
    public int getStatus()
    {
        if(status == null)
        {
            status = 0;
        }
        return status;
    }

   /**
    *Sets the value of the 'Status' property.
    */   
    public void setStatus(int status)
    {
        Integer _oldStatus = this.status;
        this.status = status;
        firePropertyChange(Fields.STATUS, _oldStatus, this.status); 
    }

   /**
    *Gets the value of the 'Title' property.
    */ 
    public String getTitle(boolean checkNull)
    {
        if(checkNull)
        {
            return getTitle();
        }
        else{
            return title;
        }
    }

   /**
    *Gets the value of the 'Title' property.
    */      
    public String getTitle()
    {
        if(title == null)
        {
            title = "";
        }
        return title;
    }

   /**
    *Sets the value of the 'Title' property.
    */   
    public void setTitle(String title)
    {
        String _oldTitle = this.title;
        this.title = title;
        firePropertyChange(Fields.TITLE, _oldTitle, this.title); 
    }

   /**
    *Gets the value of the 'StatusString' property.
    */ 
    public String getStatusString(boolean checkNull)
    {
        if(checkNull)
        {
            return getStatusString();
        }
        else{
            return statusString;
        }
    }

   /**
    *Gets the value of the 'StatusString' property.
    */      
    public String getStatusString()
    {
        if(statusString == null)
        {
            statusString = "";
        }
        return statusString;
    }

   /**
    *Sets the value of the 'StatusString' property.
    */   
    public void setStatusString(String statusString)
    {
        String _oldStatusString = this.statusString;
        this.statusString = statusString;
        firePropertyChange(Fields.STATUS_STRING, _oldStatusString, this.statusString); 
    }

   /**
    *Gets the names of the fields declared in the STEP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.STATUS);
        allFields.add(Fields.TITLE);
        allFields.add(Fields.STATUS_STRING);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the STEP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Status);
        fDefList.add(FieldDefs.Title);
        fDefList.add(FieldDefs.StatusString);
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
                if (id == 9708120)
                    return FieldDefs.Title;
            case 4:
                if (id == 13488114)
                    return FieldDefs.Status;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13950627)
                    return FieldDefs.StatusString;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2587372;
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
                if (id == 9708120)
                        return this.title;
            case 4:
                if (id == 13488114)
                        return this.status;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13950627)
                        return this.statusString;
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
                if (id == 9708120)
                {
                    this.title = (String)value;
                    return;
                }
            case 4:
                if (id == 13488114)
                {
                    this.status = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13950627)
                {
                    this.statusString = (String)value;
                    return;
                }
        }
    }
}
