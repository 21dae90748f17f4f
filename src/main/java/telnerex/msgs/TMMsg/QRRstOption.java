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
* <p>Description: QRRstOption Java Class definition</p>
*/

@Id(7851911)
@TagId(12)
public class QRRstOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DEST_APP_TYPE_ID = "destAppTypeId";
        String DEST_VOLUME_ID = "destVolumeId";
        String SOURCE_VOLUME_ID = "sourceVolumeId";
        String TASK_OPTIONS = "taskOptions";
        String NAS_PROXY_HOST_ID = "nasProxyHostId";
        String REP_RECOVER = "repRecover";
        String NAS_SNAP_ID = "nasSnapId";
        String REP_POLICY_ID = "repPolicyId";
        String VOLUME_ID = "volumeId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DestAppTypeId = new BinaryFieldDef(Fields.DEST_APP_TYPE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1749748, false, false);
        BinaryFieldDef DestVolumeId = new BinaryFieldDef(Fields.DEST_VOLUME_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 471703, false, false);
        BinaryFieldDef SourceVolumeId = new BinaryFieldDef(Fields.SOURCE_VOLUME_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4723472, false, false);
        BinaryFieldDef TaskOptions = new BinaryFieldDef(Fields.TASK_OPTIONS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 1022297, false, false);
        BinaryFieldDef NasProxyHostId = new BinaryFieldDef(Fields.NAS_PROXY_HOST_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2485169, false, false);
        BinaryFieldDef RepRecover = new BinaryFieldDef(Fields.REP_RECOVER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16224775, false, false);
        BinaryFieldDef NasSnapId = new BinaryFieldDef(Fields.NAS_SNAP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 289733, false, false);
        BinaryFieldDef RepPolicyId = new BinaryFieldDef(Fields.REP_POLICY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3496362, false, false);
        BinaryFieldDef VolumeId = new BinaryFieldDef(Fields.VOLUME_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9277909, false, false);
    }

    protected Integer  destAppTypeId = null;
    protected Integer  destVolumeId = null;
    protected Integer  sourceVolumeId = null;
    protected Long  taskOptions = null;
    protected Integer  nasProxyHostId = null;
    protected String  repRecover = null;
    protected Integer  nasSnapId = null;
    protected Integer  repPolicyId = null;
    protected Integer  volumeId = null;

    public QRRstOption()
    {
    }

   /**
    *Gets the value of the 'DestAppTypeId' property.
    */ 
    public Integer getDestAppTypeId(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestAppTypeId();
        }
        else{
            return destAppTypeId;
        }
    }

   /**
    *Gets the value of the 'DestAppTypeId' property.
    */      
    public int getDestAppTypeId()
    {
        if(destAppTypeId == null)
        {
            destAppTypeId = 0;
        }
        return destAppTypeId;
    }

   /**
    *Sets the value of the 'DestAppTypeId' property.
    */   
    public void setDestAppTypeId(int destAppTypeId)
    {
        Integer _oldDestAppTypeId = this.destAppTypeId;
        this.destAppTypeId = destAppTypeId;
        firePropertyChange(Fields.DEST_APP_TYPE_ID, _oldDestAppTypeId, this.destAppTypeId); 
    }

   /**
    *Gets the value of the 'DestVolumeId' property.
    */ 
    public Integer getDestVolumeId(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestVolumeId();
        }
        else{
            return destVolumeId;
        }
    }

   /**
    *Gets the value of the 'DestVolumeId' property.
    */      
    public int getDestVolumeId()
    {
        if(destVolumeId == null)
        {
            destVolumeId = 0;
        }
        return destVolumeId;
    }

   /**
    *Sets the value of the 'DestVolumeId' property.
    */   
    public void setDestVolumeId(int destVolumeId)
    {
        Integer _oldDestVolumeId = this.destVolumeId;
        this.destVolumeId = destVolumeId;
        firePropertyChange(Fields.DEST_VOLUME_ID, _oldDestVolumeId, this.destVolumeId); 
    }

   /**
    *Gets the value of the 'SourceVolumeId' property.
    */ 
    public Integer getSourceVolumeId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceVolumeId();
        }
        else{
            return sourceVolumeId;
        }
    }

   /**
    *Gets the value of the 'SourceVolumeId' property.
    */      
    public int getSourceVolumeId()
    {
        if(sourceVolumeId == null)
        {
            sourceVolumeId = 0;
        }
        return sourceVolumeId;
    }

   /**
    *Sets the value of the 'SourceVolumeId' property.
    */   
    public void setSourceVolumeId(int sourceVolumeId)
    {
        Integer _oldSourceVolumeId = this.sourceVolumeId;
        this.sourceVolumeId = sourceVolumeId;
        firePropertyChange(Fields.SOURCE_VOLUME_ID, _oldSourceVolumeId, this.sourceVolumeId); 
    }

   /**
    *Gets the value of the 'TaskOptions' property.
    */ 
    public Long getTaskOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getTaskOptions();
        }
        else{
            return taskOptions;
        }
    }

   /**
    *Gets the value of the 'TaskOptions' property.
    */      
    public long getTaskOptions()
    {
        if(taskOptions == null)
        {
            taskOptions = 0L;
        }
        return taskOptions;
    }

   /**
    *Sets the value of the 'TaskOptions' property.
    */   
    public void setTaskOptions(long taskOptions)
    {
        Long _oldTaskOptions = this.taskOptions;
        this.taskOptions = taskOptions;
        firePropertyChange(Fields.TASK_OPTIONS, _oldTaskOptions, this.taskOptions); 
    }

   /**
    *Gets the value of the 'NasProxyHostId' property.
    */ 
    public Integer getNasProxyHostId(boolean checkNull)
    {
        if(checkNull)
        {
            return getNasProxyHostId();
        }
        else{
            return nasProxyHostId;
        }
    }

   /**
    *Gets the value of the 'NasProxyHostId' property.
    */      
    public int getNasProxyHostId()
    {
        if(nasProxyHostId == null)
        {
            nasProxyHostId = 0;
        }
        return nasProxyHostId;
    }

   /**
    *Sets the value of the 'NasProxyHostId' property.
    */   
    public void setNasProxyHostId(int nasProxyHostId)
    {
        Integer _oldNasProxyHostId = this.nasProxyHostId;
        this.nasProxyHostId = nasProxyHostId;
        firePropertyChange(Fields.NAS_PROXY_HOST_ID, _oldNasProxyHostId, this.nasProxyHostId); 
    }

   /**
    *Gets the value of the 'RepRecover' property.
    */ 
    public String getRepRecover(boolean checkNull)
    {
        if(checkNull)
        {
            return getRepRecover();
        }
        else{
            return repRecover;
        }
    }

   /**
    *Gets the value of the 'RepRecover' property.
    */      
    public String getRepRecover()
    {
        if(repRecover == null)
        {
            repRecover = "";
        }
        return repRecover;
    }

   /**
    *Sets the value of the 'RepRecover' property.
    */   
    public void setRepRecover(String repRecover)
    {
        String _oldRepRecover = this.repRecover;
        this.repRecover = repRecover;
        firePropertyChange(Fields.REP_RECOVER, _oldRepRecover, this.repRecover); 
    }

   /**
    *Gets the value of the 'NasSnapId' property.
    */ 
    public Integer getNasSnapId(boolean checkNull)
    {
        if(checkNull)
        {
            return getNasSnapId();
        }
        else{
            return nasSnapId;
        }
    }

   /**
    *Gets the value of the 'NasSnapId' property.
    */      
    public int getNasSnapId()
    {
        if(nasSnapId == null)
        {
            nasSnapId = 0;
        }
        return nasSnapId;
    }

   /**
    *Sets the value of the 'NasSnapId' property.
    */   
    public void setNasSnapId(int nasSnapId)
    {
        Integer _oldNasSnapId = this.nasSnapId;
        this.nasSnapId = nasSnapId;
        firePropertyChange(Fields.NAS_SNAP_ID, _oldNasSnapId, this.nasSnapId); 
    }

   /**
    *Gets the value of the 'RepPolicyId' property.
    */ 
    public Integer getRepPolicyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getRepPolicyId();
        }
        else{
            return repPolicyId;
        }
    }

   /**
    *Gets the value of the 'RepPolicyId' property.
    */      
    public int getRepPolicyId()
    {
        if(repPolicyId == null)
        {
            repPolicyId = 0;
        }
        return repPolicyId;
    }

   /**
    *Sets the value of the 'RepPolicyId' property.
    */   
    public void setRepPolicyId(int repPolicyId)
    {
        Integer _oldRepPolicyId = this.repPolicyId;
        this.repPolicyId = repPolicyId;
        firePropertyChange(Fields.REP_POLICY_ID, _oldRepPolicyId, this.repPolicyId); 
    }

   /**
    *Gets the value of the 'VolumeId' property.
    */ 
    public Integer getVolumeId(boolean checkNull)
    {
        if(checkNull)
        {
            return getVolumeId();
        }
        else{
            return volumeId;
        }
    }

   /**
    *Gets the value of the 'VolumeId' property.
    */      
    public int getVolumeId()
    {
        if(volumeId == null)
        {
            volumeId = 0;
        }
        return volumeId;
    }

   /**
    *Sets the value of the 'VolumeId' property.
    */   
    public void setVolumeId(int volumeId)
    {
        Integer _oldVolumeId = this.volumeId;
        this.volumeId = volumeId;
        firePropertyChange(Fields.VOLUME_ID, _oldVolumeId, this.volumeId); 
    }

   /**
    *Gets the names of the fields declared in the QRRSTOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DEST_APP_TYPE_ID);
        allFields.add(Fields.DEST_VOLUME_ID);
        allFields.add(Fields.SOURCE_VOLUME_ID);
        allFields.add(Fields.TASK_OPTIONS);
        allFields.add(Fields.NAS_PROXY_HOST_ID);
        allFields.add(Fields.REP_RECOVER);
        allFields.add(Fields.NAS_SNAP_ID);
        allFields.add(Fields.REP_POLICY_ID);
        allFields.add(Fields.VOLUME_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the QRRSTOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DestAppTypeId);
        fDefList.add(FieldDefs.DestVolumeId);
        fDefList.add(FieldDefs.SourceVolumeId);
        fDefList.add(FieldDefs.TaskOptions);
        fDefList.add(FieldDefs.NasProxyHostId);
        fDefList.add(FieldDefs.RepRecover);
        fDefList.add(FieldDefs.NasSnapId);
        fDefList.add(FieldDefs.RepPolicyId);
        fDefList.add(FieldDefs.VolumeId);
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
                if (id == 3496362)
                    return FieldDefs.RepPolicyId;
                if (id == 4723472)
                    return FieldDefs.SourceVolumeId;
            case 3:
                if (id == 289733)
                    return FieldDefs.NasSnapId;
                if (id == 471703)
                    return FieldDefs.DestVolumeId;
            case 5:
                if (id == 16224775)
                    return FieldDefs.RepRecover;
            case 7:
                if (id == 1022297)
                    return FieldDefs.TaskOptions;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 1749748)
                    return FieldDefs.DestAppTypeId;
            case 9:
                if (id == 9277909)
                    return FieldDefs.VolumeId;
                if (id == 2485169)
                    return FieldDefs.NasProxyHostId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7851911;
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
            case 2:
                if (id == 3496362)
                        return this.repPolicyId;
                if (id == 4723472)
                        return this.sourceVolumeId;
            case 3:
                if (id == 289733)
                        return this.nasSnapId;
                if (id == 471703)
                        return this.destVolumeId;
            case 5:
                if (id == 16224775)
                        return this.repRecover;
            case 7:
                if (id == 1022297)
                        return this.taskOptions;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 1749748)
                        return this.destAppTypeId;
            case 9:
                if (id == 9277909)
                        return this.volumeId;
                if (id == 2485169)
                        return this.nasProxyHostId;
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
                if (id == 3496362)
                {
                    this.repPolicyId = (Integer)value;
                    return;
                }
                if (id == 4723472)
                {
                    this.sourceVolumeId = (Integer)value;
                    return;
                }
            case 3:
                if (id == 289733)
                {
                    this.nasSnapId = (Integer)value;
                    return;
                }
                if (id == 471703)
                {
                    this.destVolumeId = (Integer)value;
                    return;
                }
            case 5:
                if (id == 16224775)
                {
                    this.repRecover = (String)value;
                    return;
                }
            case 7:
                if (id == 1022297)
                {
                    this.taskOptions = (Long)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 1749748)
                {
                    this.destAppTypeId = (Integer)value;
                    return;
                }
            case 9:
                if (id == 9277909)
                {
                    this.volumeId = (Integer)value;
                    return;
                }
                if (id == 2485169)
                {
                    this.nasProxyHostId = (Integer)value;
                    return;
                }
        }
    }
}
