package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.DataInterface;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ParallelDedupConfigReq Java Class definition</p>
*/

@Id(14165957)
@TagId(50)
public class ParallelDedupConfigReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COMM_CELL_ID = "commCellId";
        String COPY_ID = "copyId";
        String OPERATION = "operation";
        String SIDB_STORE = "SIDBStore";
        String DEDUPCONFIG_ITEM = "dedupconfigItem";
        String OP_COPY_DATA = "opCopyData";
        String OP_CV_DISK_PERF = "opCVDiskPerf";
        String MEDIA_AGENTS = "mediaAgents";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CommCellId = new BinaryFieldDef(Fields.COMM_CELL_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1107017, false, false);
        BinaryFieldDef CopyId = new BinaryFieldDef(Fields.COPY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4239216, false, false);
        BinaryFieldDef Operation = new BinaryFieldDef(Fields.OPERATION, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1758567, false, false);
        BinaryFieldDef SIDBStore = new BinaryFieldDef(Fields.SIDB_STORE, "", "", 845179376, "IdxSIDBStore", 0, 0, 0, false, false, false, true, 0, 16082925, false, false);
        BinaryFieldDef DedupconfigItem = new BinaryFieldDef(Fields.DEDUPCONFIG_ITEM, "", "", 854636057, "ParallelDedupConfig", 0, 0, 0, false, false, false, true, 0, 3039699, false, false);
        BinaryFieldDef OpCopyData = new BinaryFieldDef(Fields.OP_COPY_DATA, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7557568, false, false);
        BinaryFieldDef OpCVDiskPerf = new BinaryFieldDef(Fields.OP_CV_DISK_PERF, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13635674, false, false);
        BinaryFieldDef MediaAgents = new BinaryFieldDef(Fields.MEDIA_AGENTS, "", "", 519687311, "DataInterface", 0, 0, 0, true, false, false, true, 0, 7536402, false, false);
    }

    protected Integer  commCellId = null;
    protected Integer  copyId = null;
    protected Integer  operation = null;
    protected IdxSIDBStore  SIDBStore = null;
    protected ParallelDedupConfig  dedupconfigItem = null;
    protected Integer  opCopyData = null;
    protected Integer  opCVDiskPerf = null;
    protected List<DataInterface>  mediaAgents = null;

    public ParallelDedupConfigReq()
    {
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
    *Gets the value of the 'CopyId' property.
    */ 
    public Integer getCopyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopyId();
        }
        else{
            return copyId;
        }
    }

   /**
    *Gets the value of the 'CopyId' property.
    */      
    public int getCopyId()
    {
        if(copyId == null)
        {
            copyId = 0;
        }
        return copyId;
    }

   /**
    *Sets the value of the 'CopyId' property.
    */   
    public void setCopyId(int copyId)
    {
        Integer _oldCopyId = this.copyId;
        this.copyId = copyId;
        firePropertyChange(Fields.COPY_ID, _oldCopyId, this.copyId); 
    }

   /**
    *Gets the value of the 'Operation' property.
    */ 
    public Integer getOperation(boolean checkNull)
    {
        if(checkNull)
        {
            return getOperation();
        }
        else{
            return operation;
        }
    }

   /**
    *Gets the value of the 'Operation' property.
    */      
    public int getOperation()
    {
        if(operation == null)
        {
            operation = 0;
        }
        return operation;
    }

   /**
    *Sets the value of the 'Operation' property.
    */   
    public void setOperation(int operation)
    {
        Integer _oldOperation = this.operation;
        this.operation = operation;
        firePropertyChange(Fields.OPERATION, _oldOperation, this.operation); 
    }

   /**
    *Gets the value of the 'SIDBStore' property.
    */ 
    public IdxSIDBStore getSIDBStore(boolean checkNull)
    {
        if(checkNull)
        {
            return getSIDBStore();
        }
        else{
            return SIDBStore;
        }
    }

   /**
    *Gets the value of the 'SIDBStore' property.
    */      
    public IdxSIDBStore getSIDBStore()
    {
        if(SIDBStore == null)
        {
            SIDBStore = new IdxSIDBStore();
        }
        return SIDBStore;
    }

   /**
    *Sets the value of the 'SIDBStore' property.
    */   
    public void setSIDBStore(IdxSIDBStore SIDBStore)
    {
        IdxSIDBStore _oldSIDBStore = this.SIDBStore;
        this.SIDBStore = SIDBStore;
        firePropertyChange(Fields.SIDB_STORE, _oldSIDBStore, this.SIDBStore); 
    }

   /**
    *Gets the value of the 'DedupconfigItem' property.
    */ 
    public ParallelDedupConfig getDedupconfigItem(boolean checkNull)
    {
        if(checkNull)
        {
            return getDedupconfigItem();
        }
        else{
            return dedupconfigItem;
        }
    }

   /**
    *Gets the value of the 'DedupconfigItem' property.
    */      
    public ParallelDedupConfig getDedupconfigItem()
    {
        if(dedupconfigItem == null)
        {
            dedupconfigItem = new ParallelDedupConfig();
        }
        return dedupconfigItem;
    }

   /**
    *Sets the value of the 'DedupconfigItem' property.
    */   
    public void setDedupconfigItem(ParallelDedupConfig dedupconfigItem)
    {
        ParallelDedupConfig _oldDedupconfigItem = this.dedupconfigItem;
        this.dedupconfigItem = dedupconfigItem;
        firePropertyChange(Fields.DEDUPCONFIG_ITEM, _oldDedupconfigItem, this.dedupconfigItem); 
    }

   /**
    *Gets the value of the 'OpCopyData' property.
    */ 
    public Integer getOpCopyData(boolean checkNull)
    {
        if(checkNull)
        {
            return getOpCopyData();
        }
        else{
            return opCopyData;
        }
    }

   /**
    *Gets the value of the 'OpCopyData' property.
    */      
    public int getOpCopyData()
    {
        if(opCopyData == null)
        {
            opCopyData = 0;
        }
        return opCopyData;
    }

   /**
    *Sets the value of the 'OpCopyData' property.
    */   
    public void setOpCopyData(int opCopyData)
    {
        Integer _oldOpCopyData = this.opCopyData;
        this.opCopyData = opCopyData;
        firePropertyChange(Fields.OP_COPY_DATA, _oldOpCopyData, this.opCopyData); 
    }

   /**
    *Gets the value of the 'OpCVDiskPerf' property.
    */ 
    public Integer getOpCVDiskPerf(boolean checkNull)
    {
        if(checkNull)
        {
            return getOpCVDiskPerf();
        }
        else{
            return opCVDiskPerf;
        }
    }

   /**
    *Gets the value of the 'OpCVDiskPerf' property.
    */      
    public int getOpCVDiskPerf()
    {
        if(opCVDiskPerf == null)
        {
            opCVDiskPerf = 0;
        }
        return opCVDiskPerf;
    }

   /**
    *Sets the value of the 'OpCVDiskPerf' property.
    */   
    public void setOpCVDiskPerf(int opCVDiskPerf)
    {
        Integer _oldOpCVDiskPerf = this.opCVDiskPerf;
        this.opCVDiskPerf = opCVDiskPerf;
        firePropertyChange(Fields.OP_CV_DISK_PERF, _oldOpCVDiskPerf, this.opCVDiskPerf); 
    }

   /**
    *Gets the value of the 'MediaAgents' property.
    */ 
    public List<DataInterface> getMediaAgents(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaAgents();
        }
        else{
            return mediaAgents;
        }
    }

   /**
    *Gets the value of the 'MediaAgents' property.
    */      
    public List<DataInterface> getMediaAgents()
    {
        if(mediaAgents == null)
        {
            mediaAgents = new ArrayList<DataInterface>();
        }
        return mediaAgents;
    }

   /**
    *Sets the value of the 'MediaAgents' property.
    */   
    public void setMediaAgents(List<DataInterface> mediaAgents)
    {
        List<DataInterface> _oldMediaAgents = this.mediaAgents;
        this.mediaAgents = mediaAgents;
        firePropertyChange(Fields.MEDIA_AGENTS, _oldMediaAgents, this.mediaAgents); 
    }

   /**
    *Gets the names of the fields declared in the PARALLELDEDUPCONFIGREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COMM_CELL_ID);
        allFields.add(Fields.COPY_ID);
        allFields.add(Fields.OPERATION);
        allFields.add(Fields.SIDB_STORE);
        allFields.add(Fields.DEDUPCONFIG_ITEM);
        allFields.add(Fields.OP_COPY_DATA);
        allFields.add(Fields.OP_CV_DISK_PERF);
        allFields.add(Fields.MEDIA_AGENTS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PARALLELDEDUPCONFIGREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CommCellId);
        fDefList.add(FieldDefs.CopyId);
        fDefList.add(FieldDefs.Operation);
        fDefList.add(FieldDefs.SIDBStore);
        fDefList.add(FieldDefs.DedupconfigItem);
        fDefList.add(FieldDefs.OpCopyData);
        fDefList.add(FieldDefs.OpCVDiskPerf);
        fDefList.add(FieldDefs.MediaAgents);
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
                if (id == 7536402)
                    return FieldDefs.MediaAgents;
            case 4:
                if (id == 13635674)
                    return FieldDefs.OpCVDiskPerf;
            case 5:
                if (id == 16082925)
                    return FieldDefs.SIDBStore;
            case 6:
                if (id == 4239216)
                    return FieldDefs.CopyId;
            case 7:
                if (id == 1107017)
                    return FieldDefs.CommCellId;
                if (id == 1758567)
                    return FieldDefs.Operation;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 7557568)
                    return FieldDefs.OpCopyData;
            case 9:
                if (id == 3039699)
                    return FieldDefs.DedupconfigItem;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14165957;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 7536402)
                        return this.mediaAgents;
            case 4:
                if (id == 13635674)
                        return this.opCVDiskPerf;
            case 5:
                if (id == 16082925)
                        return this.SIDBStore;
            case 6:
                if (id == 4239216)
                        return this.copyId;
            case 7:
                if (id == 1107017)
                        return this.commCellId;
                if (id == 1758567)
                        return this.operation;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 7557568)
                        return this.opCopyData;
            case 9:
                if (id == 3039699)
                        return this.dedupconfigItem;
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
                if (id == 7536402)
                {
                    this.mediaAgents = (List)value;
                    return;
                }
            case 4:
                if (id == 13635674)
                {
                    this.opCVDiskPerf = (Integer)value;
                    return;
                }
            case 5:
                if (id == 16082925)
                {
                    this.SIDBStore = (IdxSIDBStore)value;
                    return;
                }
            case 6:
                if (id == 4239216)
                {
                    this.copyId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 1107017)
                {
                    this.commCellId = (Integer)value;
                    return;
                }
                if (id == 1758567)
                {
                    this.operation = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 7557568)
                {
                    this.opCopyData = (Integer)value;
                    return;
                }
            case 9:
                if (id == 3039699)
                {
                    this.dedupconfigItem = (ParallelDedupConfig)value;
                    return;
                }
        }
    }
}
