package telnerex.msgs.EVGui;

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
* <p>Description: MAInfo Java Class definition</p>
*/

@Id(1833058)
@TagId(50)
public class MAInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MA_ID = "maId";
        String MA_NAME = "maName";
        String MEDIA_AGENT = "mediaAgent";
        String BYTE_ORDER = "byteOrder";
        String SIMOS_ID = "simosId";
        String PROCESSOR_TYPE = "processorType";
        String IS_CONFIGURED = "isConfigured";
        String IS_DDB_SUBCLIENT_CONFIGURED = "isDDBSubclientConfigured";
        String RELEASE_ID = "releaseId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MaId = new BinaryFieldDef(Fields.MA_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3342799, false, false);
        BinaryFieldDef MaName = new BinaryFieldDef(Fields.MA_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8131135, false, false);
        BinaryFieldDef MediaAgent = new BinaryFieldDef(Fields.MEDIA_AGENT, "", "", 851774881, "MediaAgent", 0, 0, 0, false, false, false, true, 0, 15937921, false, false);
        BinaryFieldDef ByteOrder = new BinaryFieldDef(Fields.BYTE_ORDER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14392102, false, false);
        BinaryFieldDef SimosId = new BinaryFieldDef(Fields.SIMOS_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13477750, false, false);
        BinaryFieldDef ProcessorType = new BinaryFieldDef(Fields.PROCESSOR_TYPE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6993644, false, false);
        BinaryFieldDef IsConfigured = new BinaryFieldDef(Fields.IS_CONFIGURED, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 653064, false, false);
        BinaryFieldDef IsDDBSubclientConfigured = new BinaryFieldDef(Fields.IS_DDB_SUBCLIENT_CONFIGURED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12995889, false, false);
        BinaryFieldDef ReleaseId = new BinaryFieldDef(Fields.RELEASE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5720962, false, false);
    }

    protected Integer  maId = null;
    protected String  maName = null;
    protected MediaAgent  mediaAgent = null;
    protected String  byteOrder = null;
    protected Integer  simosId = null;
    protected String  processorType = null;
    protected Integer  isConfigured = null;
    protected Boolean  isDDBSubclientConfigured = null;
    protected Integer  releaseId = null;

    public MAInfo()
    {
    }

   /**
    *Initializes a new instance of the MAINFO class using the data from an existing MAINFO object.
    */   
    public MAInfo(MAInfo existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.maId = existingObject.maId;

        this.maName = existingObject.maName;

        this.mediaAgent = existingObject.mediaAgent;

        this.byteOrder = existingObject.byteOrder;

        this.simosId = existingObject.simosId;

        this.processorType = existingObject.processorType;

        this.isConfigured = existingObject.isConfigured;

        this.isDDBSubclientConfigured = existingObject.isDDBSubclientConfigured;

        this.releaseId = existingObject.releaseId;

    }

   /**
    *Gets the value of the 'MaId' property.
    */ 
    public Integer getMaId(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaId();
        }
        else{
            return maId;
        }
    }

   /**
    *Gets the value of the 'MaId' property.
    */      
    public int getMaId()
    {
        if(maId == null)
        {
            maId = 0;
        }
        return maId;
    }

   /**
    *Sets the value of the 'MaId' property.
    */   
    public void setMaId(int maId)
    {
        Integer _oldMaId = this.maId;
        this.maId = maId;
        firePropertyChange(Fields.MA_ID, _oldMaId, this.maId); 
    }

   /**
    *Gets the value of the 'MaName' property.
    */ 
    public String getMaName(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaName();
        }
        else{
            return maName;
        }
    }

   /**
    *Gets the value of the 'MaName' property.
    */      
    public String getMaName()
    {
        if(maName == null)
        {
            maName = "";
        }
        return maName;
    }

   /**
    *Sets the value of the 'MaName' property.
    */   
    public void setMaName(String maName)
    {
        String _oldMaName = this.maName;
        this.maName = maName;
        firePropertyChange(Fields.MA_NAME, _oldMaName, this.maName); 
    }

   /**
    *Gets the value of the 'MediaAgent' property.
    */ 
    public MediaAgent getMediaAgent(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaAgent();
        }
        else{
            return mediaAgent;
        }
    }

   /**
    *Gets the value of the 'MediaAgent' property.
    */      
    public MediaAgent getMediaAgent()
    {
        if(mediaAgent == null)
        {
            mediaAgent = new MediaAgent();
        }
        return mediaAgent;
    }

   /**
    *Sets the value of the 'MediaAgent' property.
    */   
    public void setMediaAgent(MediaAgent mediaAgent)
    {
        MediaAgent _oldMediaAgent = this.mediaAgent;
        this.mediaAgent = mediaAgent;
        firePropertyChange(Fields.MEDIA_AGENT, _oldMediaAgent, this.mediaAgent); 
    }

   /**
    *Gets the value of the 'ByteOrder' property.
    */ 
    public String getByteOrder(boolean checkNull)
    {
        if(checkNull)
        {
            return getByteOrder();
        }
        else{
            return byteOrder;
        }
    }

   /**
    *Gets the value of the 'ByteOrder' property.
    */      
    public String getByteOrder()
    {
        if(byteOrder == null)
        {
            byteOrder = "";
        }
        return byteOrder;
    }

   /**
    *Sets the value of the 'ByteOrder' property.
    */   
    public void setByteOrder(String byteOrder)
    {
        String _oldByteOrder = this.byteOrder;
        this.byteOrder = byteOrder;
        firePropertyChange(Fields.BYTE_ORDER, _oldByteOrder, this.byteOrder); 
    }

   /**
    *Gets the value of the 'SimosId' property.
    */ 
    public Integer getSimosId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSimosId();
        }
        else{
            return simosId;
        }
    }

   /**
    *Gets the value of the 'SimosId' property.
    */      
    public int getSimosId()
    {
        if(simosId == null)
        {
            simosId = 0;
        }
        return simosId;
    }

   /**
    *Sets the value of the 'SimosId' property.
    */   
    public void setSimosId(int simosId)
    {
Integer _oldSimosId = this.simosId;
        this.simosId = simosId;
        firePropertyChange(Fields.SIMOS_ID, _oldSimosId, this.simosId); 
    }

   /**
    *Gets the value of the 'ProcessorType' property.
    */ 
    public String getProcessorType(boolean checkNull)
    {
        if(checkNull)
        {
            return getProcessorType();
        }
        else{
            return processorType;
        }
    }

   /**
    *Gets the value of the 'ProcessorType' property.
    */      
    public String getProcessorType()
    {
        if(processorType == null)
        {
            processorType = "";
        }
        return processorType;
    }

   /**
    *Sets the value of the 'ProcessorType' property.
    */   
    public void setProcessorType(String processorType)
    {
        String _oldProcessorType = this.processorType;
        this.processorType = processorType;
        firePropertyChange(Fields.PROCESSOR_TYPE, _oldProcessorType, this.processorType); 
    }

   /**
    *Gets the value of the 'IsConfigured' property.
    */ 
    public Integer getIsConfigured(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsConfigured();
        }
        else{
            return isConfigured;
        }
    }

   /**
    *Gets the value of the 'IsConfigured' property.
    */      
    public int getIsConfigured()
    {
        if(isConfigured == null)
        {
            isConfigured = 0;
        }
        return isConfigured;
    }

   /**
    *Sets the value of the 'IsConfigured' property.
    */   
    public void setIsConfigured(int isConfigured)
    {
        Integer _oldIsConfigured = this.isConfigured;
        this.isConfigured = isConfigured;
        firePropertyChange(Fields.IS_CONFIGURED, _oldIsConfigured, this.isConfigured); 
    }

   /**
    *Gets the value of the 'IsDDBSubclientConfigured' property.
    */ 
    public Boolean getIsDDBSubclientConfigured(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsDDBSubclientConfigured();
        }
        else{
            return isDDBSubclientConfigured;
        }
    }

   /**
    *Gets the value of the 'IsDDBSubclientConfigured' property.
    */      
    public boolean getIsDDBSubclientConfigured()
    {
        if(isDDBSubclientConfigured == null)
        {
            isDDBSubclientConfigured = false;
        }
        return isDDBSubclientConfigured;
    }

   /**
    *Sets the value of the 'IsDDBSubclientConfigured' property.
    */   
    public void setIsDDBSubclientConfigured(boolean isDDBSubclientConfigured)
    {
        Boolean _oldIsDDBSubclientConfigured = this.isDDBSubclientConfigured;
        this.isDDBSubclientConfigured = isDDBSubclientConfigured;
        firePropertyChange(Fields.IS_DDB_SUBCLIENT_CONFIGURED, _oldIsDDBSubclientConfigured, this.isDDBSubclientConfigured); 
    }

   /**
    *Gets the value of the 'ReleaseId' property.
    */ 
    public Integer getReleaseId(boolean checkNull)
    {
        if(checkNull)
        {
            return getReleaseId();
        }
        else{
            return releaseId;
        }
    }

   /**
    *Gets the value of the 'ReleaseId' property.
    */      
    public int getReleaseId()
    {
        if(releaseId == null)
        {
            releaseId = 0;
        }
        return releaseId;
    }

   /**
    *Sets the value of the 'ReleaseId' property.
    */   
    public void setReleaseId(int releaseId)
    {
        Integer _oldReleaseId = this.releaseId;
        this.releaseId = releaseId;
        firePropertyChange(Fields.RELEASE_ID, _oldReleaseId, this.releaseId); 
    }

   /**
    *Gets the names of the fields declared in the MAINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MA_ID);
        allFields.add(Fields.MA_NAME);
        allFields.add(Fields.MEDIA_AGENT);
        allFields.add(Fields.BYTE_ORDER);
        allFields.add(Fields.SIMOS_ID);
        allFields.add(Fields.PROCESSOR_TYPE);
        allFields.add(Fields.IS_CONFIGURED);
        allFields.add(Fields.IS_DDB_SUBCLIENT_CONFIGURED);
        allFields.add(Fields.RELEASE_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MAINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MaId);
        fDefList.add(FieldDefs.MaName);
        fDefList.add(FieldDefs.MediaAgent);
        fDefList.add(FieldDefs.ByteOrder);
        fDefList.add(FieldDefs.SimosId);
        fDefList.add(FieldDefs.ProcessorType);
        fDefList.add(FieldDefs.IsConfigured);
        fDefList.add(FieldDefs.IsDDBSubclientConfigured);
        fDefList.add(FieldDefs.ReleaseId);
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
                if (id == 13477750)
                    return FieldDefs.SimosId;
            case 1:
                if (id == 15937921)
                    return FieldDefs.MediaAgent;
            case 2:
                if (id == 5720962)
                    return FieldDefs.ReleaseId;
                if (id == 14392102)
                    return FieldDefs.ByteOrder;
            case 4:
                if (id == 653064)
                    return FieldDefs.IsConfigured;
                if (id == 6993644)
                    return FieldDefs.ProcessorType;
            case 5:
                if (id == 8131135)
                    return FieldDefs.MaName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 3342799)
                    return FieldDefs.MaId;
                if (id == 12995889)
                    return FieldDefs.IsDDBSubclientConfigured;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1833058;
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
            case 0:
                if (id == 13477750)
                        return this.simosId;
            case 1:
                if (id == 15937921)
                        return this.mediaAgent;
            case 2:
                if (id == 5720962)
                        return this.releaseId;
                if (id == 14392102)
                        return this.byteOrder;
            case 4:
                if (id == 653064)
                        return this.isConfigured;
                if (id == 6993644)
                        return this.processorType;
            case 5:
                if (id == 8131135)
                        return this.maName;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 3342799)
                        return this.maId;
                if (id == 12995889)
                        return this.isDDBSubclientConfigured;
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
                if (id == 13477750)
                {
                    this.simosId = (Integer)value;
                    return;
                }
            case 1:
                if (id == 15937921)
                {
                    this.mediaAgent = (MediaAgent)value;
                    return;
                }
            case 2:
                if (id == 5720962)
                {
                    this.releaseId = (Integer)value;
                    return;
                }
                if (id == 14392102)
                {
                    this.byteOrder = (String)value;
                    return;
                }
            case 4:
                if (id == 653064)
                {
                    this.isConfigured = (Integer)value;
                    return;
                }
                if (id == 6993644)
                {
                    this.processorType = (String)value;
                    return;
                }
            case 5:
                if (id == 8131135)
                {
                    this.maName = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 3342799)
                {
                    this.maId = (Integer)value;
                    return;
                }
                if (id == 12995889)
                {
                    this.isDDBSubclientConfigured = (Boolean)value;
                    return;
                }
        }
    }
}
