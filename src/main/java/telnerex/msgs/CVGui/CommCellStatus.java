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
* <p>Description: CommCellStatus Java Class definition</p>
*/

@Id(6958144)
@TagId(96)
public class CommCellStatus extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CC_NAME = "ccName";
        String REACHABLE = "reachable";
        String STATUS = "status";
        String LAST_COMM_CELL_UPDATE_TIME = "lastCommCellUpdateTime";
        String SW_REV = "swRev";
        String TIME_ZONE = "timeZone";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CcName = new BinaryFieldDef(Fields.CC_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8899339, false, false);
        BinaryFieldDef Reachable = new BinaryFieldDef(Fields.REACHABLE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6520141, false, false);
        BinaryFieldDef Status = new BinaryFieldDef(Fields.STATUS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13488114, false, false);
        BinaryFieldDef LastCommCellUpdateTime = new BinaryFieldDef(Fields.LAST_COMM_CELL_UPDATE_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 16601498, false, false);
        BinaryFieldDef SwRev = new BinaryFieldDef(Fields.SW_REV, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9168799, false, false);
        BinaryFieldDef TimeZone = new BinaryFieldDef(Fields.TIME_ZONE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3193881, false, false);
    }

    protected String  ccName = null;
    protected Integer  reachable = null;
    protected Integer  status = null;
    protected Long  lastCommCellUpdateTime = null;
    protected String  swRev = null;
    protected String  timeZone = null;

    public CommCellStatus()
    {
    }

   /**
    *Gets the value of the 'CcName' property.
    */ 
    public String getCcName(boolean checkNull)
    {
        if(checkNull)
        {
            return getCcName();
        }
        else{
            return ccName;
        }
    }

   /**
    *Gets the value of the 'CcName' property.
    */      
    public String getCcName()
    {
        if(ccName == null)
        {
            ccName = "";
        }
        return ccName;
    }

   /**
    *Sets the value of the 'CcName' property.
    */   
    public void setCcName(String ccName)
    {
        String _oldCcName = this.ccName;
        this.ccName = ccName;
        firePropertyChange(Fields.CC_NAME, _oldCcName, this.ccName); 
    }

   /**
    *Gets the value of the 'Reachable' property.
    */ 
    public Integer getReachable(boolean checkNull)
    {
        if(checkNull)
        {
            return getReachable();
        }
        else{
            return reachable;
        }
    }

   /**
    *Gets the value of the 'Reachable' property.
    */      
    public int getReachable()
    {
        if(reachable == null)
        {
            reachable = 0;
        }
        return reachable;
    }

   /**
    *Sets the value of the 'Reachable' property.
    */   
    public void setReachable(int reachable)
    {
        Integer _oldReachable = this.reachable;
        this.reachable = reachable;
        firePropertyChange(Fields.REACHABLE, _oldReachable, this.reachable); 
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
    *Gets the value of the 'LastCommCellUpdateTime' property.
    */ 
    public Long getLastCommCellUpdateTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastCommCellUpdateTime();
        }
        else{
            return lastCommCellUpdateTime;
        }
    }

   /**
    *Gets the value of the 'LastCommCellUpdateTime' property.
    */      
    public long getLastCommCellUpdateTime()
    {
        if(lastCommCellUpdateTime == null)
        {
            lastCommCellUpdateTime = 0L;
        }
        return lastCommCellUpdateTime;
    }

   /**
    *Sets the value of the 'LastCommCellUpdateTime' property.
    */   
    public void setLastCommCellUpdateTime(long lastCommCellUpdateTime)
    {
        Long _oldLastCommCellUpdateTime = this.lastCommCellUpdateTime;
        this.lastCommCellUpdateTime = lastCommCellUpdateTime;
        firePropertyChange(Fields.LAST_COMM_CELL_UPDATE_TIME, _oldLastCommCellUpdateTime, this.lastCommCellUpdateTime); 
    }

   /**
    *Gets the value of the 'SwRev' property.
    */ 
    public String getSwRev(boolean checkNull)
    {
        if(checkNull)
        {
            return getSwRev();
        }
        else{
            return swRev;
        }
    }

   /**
    *Gets the value of the 'SwRev' property.
    */      
    public String getSwRev()
    {
        if(swRev == null)
        {
            swRev = "";
        }
        return swRev;
    }

   /**
    *Sets the value of the 'SwRev' property.
    */   
    public void setSwRev(String swRev)
    {
        String _oldSwRev = this.swRev;
        this.swRev = swRev;
        firePropertyChange(Fields.SW_REV, _oldSwRev, this.swRev); 
    }

   /**
    *Gets the value of the 'TimeZone' property.
    */ 
    public String getTimeZone(boolean checkNull)
    {
        if(checkNull)
        {
            return getTimeZone();
        }
        else{
            return timeZone;
        }
    }

   /**
    *Gets the value of the 'TimeZone' property.
    */      
    public String getTimeZone()
    {
        if(timeZone == null)
        {
            timeZone = "";
        }
        return timeZone;
    }

   /**
    *Sets the value of the 'TimeZone' property.
    */   
    public void setTimeZone(String timeZone)
    {
        String _oldTimeZone = this.timeZone;
        this.timeZone = timeZone;
        firePropertyChange(Fields.TIME_ZONE, _oldTimeZone, this.timeZone); 
    }

   /**
    *Gets the names of the fields declared in the COMMCELLSTATUS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CC_NAME);
        allFields.add(Fields.REACHABLE);
        allFields.add(Fields.STATUS);
        allFields.add(Fields.LAST_COMM_CELL_UPDATE_TIME);
        allFields.add(Fields.SW_REV);
        allFields.add(Fields.TIME_ZONE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the COMMCELLSTATUS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CcName);
        fDefList.add(FieldDefs.Reachable);
        fDefList.add(FieldDefs.Status);
        fDefList.add(FieldDefs.LastCommCellUpdateTime);
        fDefList.add(FieldDefs.SwRev);
        fDefList.add(FieldDefs.TimeZone);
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
                if (id == 3193881)
                    return FieldDefs.TimeZone;
                if (id == 6520141)
                    return FieldDefs.Reachable;
            case 4:
                if (id == 13488114)
                    return FieldDefs.Status;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 16601498)
                    return FieldDefs.LastCommCellUpdateTime;
            case 9:
                if (id == 8899339)
                    return FieldDefs.CcName;
                if (id == 9168799)
                    return FieldDefs.SwRev;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6958144;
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
            case 1:
                if (id == 3193881)
                        return this.timeZone;
                if (id == 6520141)
                        return this.reachable;
            case 4:
                if (id == 13488114)
                        return this.status;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 16601498)
                        return this.lastCommCellUpdateTime;
            case 9:
                if (id == 8899339)
                        return this.ccName;
                if (id == 9168799)
                        return this.swRev;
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
                if (id == 3193881)
                {
                    this.timeZone = (String)value;
                    return;
                }
                if (id == 6520141)
                {
                    this.reachable = (Integer)value;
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
            case 8:
                if (id == 16601498)
                {
                    this.lastCommCellUpdateTime = (Long)value;
                    return;
                }
            case 9:
                if (id == 8899339)
                {
                    this.ccName = (String)value;
                    return;
                }
                if (id == 9168799)
                {
                    this.swRev = (String)value;
                    return;
                }
        }
    }
}
