package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RptJobStatus Java Class definition</p>
*/

@Id(16540889)
@TagId(12)
public class RptJobStatus extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ALL = "all";
        String COMPLETED = "completed";
        String FAILED = "failed";
        String KILLED = "killed";
        String COMPLETED_WITH_ERROR = "completedWithError";
        String ACTIVE = "active";
        String DELAYED = "delayed";
        String COMPLETED_WITH_WARNINGS = "completedWithWarnings";
        String NO_PROTECTION = "noProtection";
        String NO_RUN = "noRun";
        String SKIPPED = "skipped";
        String COMMITTED = "committed";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef All = new BinaryFieldDef(Fields.ALL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 96673, false, false);
        BinaryFieldDef Completed = new BinaryFieldDef(Fields.COMPLETED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6354507, false, false);
        BinaryFieldDef Failed = new BinaryFieldDef(Fields.FAILED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9868349, false, false);
        BinaryFieldDef Killed = new BinaryFieldDef(Fields.KILLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9496701, false, false);
        BinaryFieldDef CompletedWithError = new BinaryFieldDef(Fields.COMPLETED_WITH_ERROR, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4311767, false, false);
        BinaryFieldDef Active = new BinaryFieldDef(Fields.ACTIVE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3112710, false, false);
        BinaryFieldDef Delayed = new BinaryFieldDef(Fields.DELAYED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6844770, false, false);
        BinaryFieldDef CompletedWithWarnings = new BinaryFieldDef(Fields.COMPLETED_WITH_WARNINGS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13526312, false, false);
        BinaryFieldDef NoProtection = new BinaryFieldDef(Fields.NO_PROTECTION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14911354, false, false);
        BinaryFieldDef NoRun = new BinaryFieldDef(Fields.NO_RUN, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4313354, false, false);
        BinaryFieldDef Skipped = new BinaryFieldDef(Fields.SKIPPED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16738096, false, false);
        BinaryFieldDef Committed = new BinaryFieldDef(Fields.COMMITTED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2029436, false, false);
    }

    protected Boolean  all = null;
    protected Boolean  completed = null;
    protected Boolean  failed = null;
    protected Boolean  killed = null;
    protected Boolean  completedWithError = null;
    protected Boolean  active = null;
    protected Boolean  delayed = null;
    protected Boolean  completedWithWarnings = null;
    protected Boolean  noProtection = null;
    protected Boolean  noRun = null;
    protected Boolean  skipped = null;
    protected Boolean  committed = null;

    public RptJobStatus()
    {
    }

   /**
    *Gets the value of the 'All' property.
    */ 
    public Boolean getAll(boolean checkNull)
    {
        if(checkNull)
        {
            return getAll();
        }
        else{
            return all;
        }
    }

   /**
    *Gets the value of the 'All' property.
    */      
    public boolean getAll()
    {
        if(all == null)
        {
            all = false;
        }
        return all;
    }

   /**
    *Sets the value of the 'All' property.
    */   
    public void setAll(boolean all)
    {
        Boolean _oldAll = this.all;
        this.all = all;
        firePropertyChange(Fields.ALL, _oldAll, this.all); 
    }

   /**
    *Gets the value of the 'Completed' property.
    */ 
    public Boolean getCompleted(boolean checkNull)
    {
        if(checkNull)
        {
            return getCompleted();
        }
        else{
            return completed;
        }
    }

   /**
    *Gets the value of the 'Completed' property.
    */      
    public boolean getCompleted()
    {
        if(completed == null)
        {
            completed = false;
        }
        return completed;
    }

   /**
    *Sets the value of the 'Completed' property.
    */   
    public void setCompleted(boolean completed)
    {
        Boolean _oldCompleted = this.completed;
        this.completed = completed;
        firePropertyChange(Fields.COMPLETED, _oldCompleted, this.completed); 
    }

   /**
    *Gets the value of the 'Failed' property.
    */ 
    public Boolean getFailed(boolean checkNull)
    {
        if(checkNull)
        {
            return getFailed();
        }
        else{
            return failed;
        }
    }

   /**
    *Gets the value of the 'Failed' property.
    */      
    public boolean getFailed()
    {
        if(failed == null)
        {
            failed = false;
        }
        return failed;
    }

   /**
    *Sets the value of the 'Failed' property.
    */   
    public void setFailed(boolean failed)
    {
        Boolean _oldFailed = this.failed;
        this.failed = failed;
        firePropertyChange(Fields.FAILED, _oldFailed, this.failed); 
    }

   /**
    *Gets the value of the 'Killed' property.
    */ 
    public Boolean getKilled(boolean checkNull)
    {
        if(checkNull)
        {
            return getKilled();
        }
        else{
            return killed;
        }
    }

   /**
    *Gets the value of the 'Killed' property.
    */      
    public boolean getKilled()
    {
        if(killed == null)
        {
            killed = false;
        }
        return killed;
    }

   /**
    *Sets the value of the 'Killed' property.
    */   
    public void setKilled(boolean killed)
    {
        Boolean _oldKilled = this.killed;
        this.killed = killed;
        firePropertyChange(Fields.KILLED, _oldKilled, this.killed); 
    }

   /**
    *Gets the value of the 'CompletedWithError' property.
    */ 
    public Boolean getCompletedWithError(boolean checkNull)
    {
        if(checkNull)
        {
            return getCompletedWithError();
        }
        else{
            return completedWithError;
        }
    }

   /**
    *Gets the value of the 'CompletedWithError' property.
    */      
    public boolean getCompletedWithError()
    {
        if(completedWithError == null)
        {
            completedWithError = false;
        }
        return completedWithError;
    }

   /**
    *Sets the value of the 'CompletedWithError' property.
    */   
    public void setCompletedWithError(boolean completedWithError)
    {
        Boolean _oldCompletedWithError = this.completedWithError;
        this.completedWithError = completedWithError;
        firePropertyChange(Fields.COMPLETED_WITH_ERROR, _oldCompletedWithError, this.completedWithError); 
    }

   /**
    *Gets the value of the 'Active' property.
    */ 
    public Boolean getActive(boolean checkNull)
    {
        if(checkNull)
        {
            return getActive();
        }
        else{
            return active;
        }
    }

   /**
    *Gets the value of the 'Active' property.
    */      
    public boolean getActive()
    {
        if(active == null)
        {
            active = false;
        }
        return active;
    }

   /**
    *Sets the value of the 'Active' property.
    */   
    public void setActive(boolean active)
    {
        Boolean _oldActive = this.active;
        this.active = active;
        firePropertyChange(Fields.ACTIVE, _oldActive, this.active); 
    }

   /**
    *Gets the value of the 'Delayed' property.
    */ 
    public Boolean getDelayed(boolean checkNull)
    {
        if(checkNull)
        {
            return getDelayed();
        }
        else{
            return delayed;
        }
    }

   /**
    *Gets the value of the 'Delayed' property.
    */      
    public boolean getDelayed()
    {
        if(delayed == null)
        {
            delayed = false;
        }
        return delayed;
    }

   /**
    *Sets the value of the 'Delayed' property.
    */   
    public void setDelayed(boolean delayed)
    {
        Boolean _oldDelayed = this.delayed;
        this.delayed = delayed;
        firePropertyChange(Fields.DELAYED, _oldDelayed, this.delayed); 
    }

   /**
    *Gets the value of the 'CompletedWithWarnings' property.
    */ 
    public Boolean getCompletedWithWarnings(boolean checkNull)
    {
        if(checkNull)
        {
            return getCompletedWithWarnings();
        }
        else{
            return completedWithWarnings;
        }
    }

   /**
    *Gets the value of the 'CompletedWithWarnings' property.
    */      
    public boolean getCompletedWithWarnings()
    {
        if(completedWithWarnings == null)
        {
            completedWithWarnings = false;
        }
        return completedWithWarnings;
    }

   /**
    *Sets the value of the 'CompletedWithWarnings' property.
    */   
    public void setCompletedWithWarnings(boolean completedWithWarnings)
    {
        Boolean _oldCompletedWithWarnings = this.completedWithWarnings;
        this.completedWithWarnings = completedWithWarnings;
        firePropertyChange(Fields.COMPLETED_WITH_WARNINGS, _oldCompletedWithWarnings, this.completedWithWarnings); 
    }

   /**
    *Gets the value of the 'NoProtection' property.
    */ 
    public Boolean getNoProtection(boolean checkNull)
    {
        if(checkNull)
        {
            return getNoProtection();
        }
        else{
            return noProtection;
        }
    }

   /**
    *Gets the value of the 'NoProtection' property.
    */      
    public boolean getNoProtection()
    {
        if(noProtection == null)
        {
            noProtection = false;
        }
        return noProtection;
    }

   /**
    *Sets the value of the 'NoProtection' property.
    */   
    public void setNoProtection(boolean noProtection)
    {
        Boolean _oldNoProtection = this.noProtection;
        this.noProtection = noProtection;
        firePropertyChange(Fields.NO_PROTECTION, _oldNoProtection, this.noProtection); 
    }

   /**
    *Gets the value of the 'NoRun' property.
    */ 
    public Boolean getNoRun(boolean checkNull)
    {
        if(checkNull)
        {
            return getNoRun();
        }
        else{
            return noRun;
        }
    }

   /**
    *Gets the value of the 'NoRun' property.
    */      
    public boolean getNoRun()
    {
        if(noRun == null)
        {
            noRun = false;
        }
        return noRun;
    }

   /**
    *Sets the value of the 'NoRun' property.
    */   
    public void setNoRun(boolean noRun)
    {
        Boolean _oldNoRun = this.noRun;
        this.noRun = noRun;
        firePropertyChange(Fields.NO_RUN, _oldNoRun, this.noRun); 
    }

   /**
    *Gets the value of the 'Skipped' property.
    */ 
    public Boolean getSkipped(boolean checkNull)
    {
        if(checkNull)
        {
            return getSkipped();
        }
        else{
            return skipped;
        }
    }

   /**
    *Gets the value of the 'Skipped' property.
    */      
    public boolean getSkipped()
    {
        if(skipped == null)
        {
            skipped = false;
        }
        return skipped;
    }

   /**
    *Sets the value of the 'Skipped' property.
    */   
    public void setSkipped(boolean skipped)
    {
        Boolean _oldSkipped = this.skipped;
        this.skipped = skipped;
        firePropertyChange(Fields.SKIPPED, _oldSkipped, this.skipped); 
    }

   /**
    *Gets the value of the 'Committed' property.
    */ 
    public Boolean getCommitted(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommitted();
        }
        else{
            return committed;
        }
    }

   /**
    *Gets the value of the 'Committed' property.
    */      
    public boolean getCommitted()
    {
        if(committed == null)
        {
            committed = false;
        }
        return committed;
    }

   /**
    *Sets the value of the 'Committed' property.
    */   
    public void setCommitted(boolean committed)
    {
        Boolean _oldCommitted = this.committed;
        this.committed = committed;
        firePropertyChange(Fields.COMMITTED, _oldCommitted, this.committed); 
    }

   /**
    *Gets the names of the fields declared in the RPTJOBSTATUS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ALL);
        allFields.add(Fields.COMPLETED);
        allFields.add(Fields.FAILED);
        allFields.add(Fields.KILLED);
        allFields.add(Fields.COMPLETED_WITH_ERROR);
        allFields.add(Fields.ACTIVE);
        allFields.add(Fields.DELAYED);
        allFields.add(Fields.COMPLETED_WITH_WARNINGS);
        allFields.add(Fields.NO_PROTECTION);
        allFields.add(Fields.NO_RUN);
        allFields.add(Fields.SKIPPED);
        allFields.add(Fields.COMMITTED);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RPTJOBSTATUS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.All);
        fDefList.add(FieldDefs.Completed);
        fDefList.add(FieldDefs.Failed);
        fDefList.add(FieldDefs.Killed);
        fDefList.add(FieldDefs.CompletedWithError);
        fDefList.add(FieldDefs.Active);
        fDefList.add(FieldDefs.Delayed);
        fDefList.add(FieldDefs.CompletedWithWarnings);
        fDefList.add(FieldDefs.NoProtection);
        fDefList.add(FieldDefs.NoRun);
        fDefList.add(FieldDefs.Skipped);
        fDefList.add(FieldDefs.Committed);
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
                if (id == 3112710)
                    return FieldDefs.Active;
                if (id == 6844770)
                    return FieldDefs.Delayed;
            case 1:
                if (id == 9496701)
                    return FieldDefs.Killed;
            case 2:
                if (id == 13526312)
                    return FieldDefs.CompletedWithWarnings;
            case 3:
                if (id == 96673)
                    return FieldDefs.All;
            case 4:
                if (id == 4313354)
                    return FieldDefs.NoRun;
                if (id == 14911354)
                    return FieldDefs.NoProtection;
            case 6:
                if (id == 2029436)
                    return FieldDefs.Committed;
                if (id == 16738096)
                    return FieldDefs.Skipped;
            case 7:
                if (id == 4311767)
                    return FieldDefs.CompletedWithError;
                if (id == 6354507)
                    return FieldDefs.Completed;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 9868349)
                    return FieldDefs.Failed;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16540889;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 3112710)
                        return this.active;
                if (id == 6844770)
                        return this.delayed;
            case 1:
                if (id == 9496701)
                        return this.killed;
            case 2:
                if (id == 13526312)
                        return this.completedWithWarnings;
            case 3:
                if (id == 96673)
                        return this.all;
            case 4:
                if (id == 4313354)
                        return this.noRun;
                if (id == 14911354)
                        return this.noProtection;
            case 6:
                if (id == 2029436)
                        return this.committed;
                if (id == 16738096)
                        return this.skipped;
            case 7:
                if (id == 4311767)
                        return this.completedWithError;
                if (id == 6354507)
                        return this.completed;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 9868349)
                        return this.failed;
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
                if (id == 3112710)
                {
                    this.active = (Boolean)value;
                    return;
                }
                if (id == 6844770)
                {
                    this.delayed = (Boolean)value;
                    return;
                }
            case 1:
                if (id == 9496701)
                {
                    this.killed = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 13526312)
                {
                    this.completedWithWarnings = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 96673)
                {
                    this.all = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 4313354)
                {
                    this.noRun = (Boolean)value;
                    return;
                }
                if (id == 14911354)
                {
                    this.noProtection = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 2029436)
                {
                    this.committed = (Boolean)value;
                    return;
                }
                if (id == 16738096)
                {
                    this.skipped = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 4311767)
                {
                    this.completedWithError = (Boolean)value;
                    return;
                }
                if (id == 6354507)
                {
                    this.completed = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 9868349)
                {
                    this.failed = (Boolean)value;
                    return;
                }
        }
    }
}
