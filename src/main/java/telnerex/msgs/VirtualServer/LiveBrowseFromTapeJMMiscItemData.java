package telnerex.msgs.VirtualServer;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: LiveBrowseFromTapeJMMiscItemData Java Class definition</p>
*/

@Id(1439886)
@TagId(26)
public class LiveBrowseFromTapeJMMiscItemData extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COMM_CELL_ID = "commCellId";
        String RESTORE_TO_LBC_JOB_ID = "restoreToLBCJobId";
        String LIVE_BROWSE_FROM_TAPE = "LiveBrowseFromTape";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CommCellId = new BinaryFieldDef(Fields.COMM_CELL_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1107017, false, false);
        BinaryFieldDef RestoreToLBCJobId = new BinaryFieldDef(Fields.RESTORE_TO_LBC_JOB_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 16563412, false, false);
        BinaryFieldDef LiveBrowseFromTape = new BinaryFieldDef(Fields.LIVE_BROWSE_FROM_TAPE, "", "", 442964876, "LiveBrowseFromTapeData", 0, 0, 0, false, false, false, true, 0, 5040322, false, false);
    }

    protected Integer  commCellId = null;
    protected Long  restoreToLBCJobId = null;
    protected LiveBrowseFromTapeData  LiveBrowseFromTape = null;

    public LiveBrowseFromTapeJMMiscItemData()
    {
    }

   /**
    *Initializes a new instance of the LIVEBROWSEFROMTAPEJMMISCITEMDATA class using the data from an existing LIVEBROWSEFROMTAPEJMMISCITEMDATA object.
    */   
    public LiveBrowseFromTapeJMMiscItemData(LiveBrowseFromTapeJMMiscItemData existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.commCellId = existingObject.commCellId;

        this.restoreToLBCJobId = existingObject.restoreToLBCJobId;

        this.LiveBrowseFromTape = existingObject.LiveBrowseFromTape;

    }

   /**
    *Gets the value of the 'CommCellId' property.
    */ 
    public Integer getCommCellId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommCellId();
        }
        else{
            return commCellId;
        }
    }

   /**
    *Gets the value of the 'CommCellId' property.
    */      
    public int getCommCellId()
    {
        if(commCellId == null)
        {
            commCellId = 0;
        }
        return commCellId;
    }

   /**
    *Sets the value of the 'CommCellId' property.
    */   
    public void setCommCellId(int commCellId)
    {
        Integer _oldCommCellId = this.commCellId;
        this.commCellId = commCellId;
        firePropertyChange(Fields.COMM_CELL_ID, _oldCommCellId, this.commCellId); 
    }

   /**
    *Gets the value of the 'RestoreToLBCJobId' property.
    */ 
    public Long getRestoreToLBCJobId(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreToLBCJobId();
        }
        else{
            return restoreToLBCJobId;
        }
    }

   /**
    *Gets the value of the 'RestoreToLBCJobId' property.
    */      
    public long getRestoreToLBCJobId()
    {
        if(restoreToLBCJobId == null)
        {
            restoreToLBCJobId = 0L;
        }
        return restoreToLBCJobId;
    }

   /**
    *Sets the value of the 'RestoreToLBCJobId' property.
    */   
    public void setRestoreToLBCJobId(long restoreToLBCJobId)
    {
        Long _oldRestoreToLBCJobId = this.restoreToLBCJobId;
        this.restoreToLBCJobId = restoreToLBCJobId;
        firePropertyChange(Fields.RESTORE_TO_LBC_JOB_ID, _oldRestoreToLBCJobId, this.restoreToLBCJobId); 
    }

   /**
    *Gets the value of the 'LiveBrowseFromTape' property.
    */ 
    public LiveBrowseFromTapeData getLiveBrowseFromTape(boolean checkNull)
    {
        if(checkNull)
        {
            return getLiveBrowseFromTape();
        }
        else{
            return LiveBrowseFromTape;
        }
    }

   /**
    *Gets the value of the 'LiveBrowseFromTape' property.
    */      
    public LiveBrowseFromTapeData getLiveBrowseFromTape()
    {
        if(LiveBrowseFromTape == null)
        {
            LiveBrowseFromTape = new LiveBrowseFromTapeData();
        }
        return LiveBrowseFromTape;
    }

   /**
    *Sets the value of the 'LiveBrowseFromTape' property.
    */   
    public void setLiveBrowseFromTape(LiveBrowseFromTapeData LiveBrowseFromTape)
    {
        LiveBrowseFromTapeData _oldLiveBrowseFromTape = this.LiveBrowseFromTape;
        this.LiveBrowseFromTape = LiveBrowseFromTape;
        firePropertyChange(Fields.LIVE_BROWSE_FROM_TAPE, _oldLiveBrowseFromTape, this.LiveBrowseFromTape); 
    }

   /**
    *Gets the names of the fields declared in the LIVEBROWSEFROMTAPEJMMISCITEMDATA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COMM_CELL_ID);
        allFields.add(Fields.RESTORE_TO_LBC_JOB_ID);
        allFields.add(Fields.LIVE_BROWSE_FROM_TAPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the LIVEBROWSEFROMTAPEJMMISCITEMDATA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CommCellId);
        fDefList.add(FieldDefs.RestoreToLBCJobId);
        fDefList.add(FieldDefs.LiveBrowseFromTape);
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
                if (id == 5040322)
                    return FieldDefs.LiveBrowseFromTape;
                if (id == 16563412)
                    return FieldDefs.RestoreToLBCJobId;
            case 7:
                if (id == 1107017)
                    return FieldDefs.CommCellId;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1439886;
    }

    public int getTagIdValue() 
    {
        return 26;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 5040322)
                        return this.LiveBrowseFromTape;
                if (id == 16563412)
                        return this.restoreToLBCJobId;
            case 7:
                if (id == 1107017)
                        return this.commCellId;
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
                if (id == 5040322)
                {
                    this.LiveBrowseFromTape = (LiveBrowseFromTapeData)value;
                    return;
                }
                if (id == 16563412)
                {
                    this.restoreToLBCJobId = (Long)value;
                    return;
                }
            case 7:
                if (id == 1107017)
                {
                    this.commCellId = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
