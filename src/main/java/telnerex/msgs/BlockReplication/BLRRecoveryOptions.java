package telnerex.msgs.BlockReplication;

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
* <p>Description: BLRRecoveryOptions Java Class definition</p>
*/

@Id(4774625)
@TagId(13)
public class BLRRecoveryOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RECOVERY_TYPE = "recoveryType";
        String SNAP = "snap";
        String GRANULAR_V2 = "granularV2";
        String GRANULAR = "granular";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RecoveryType = new BinaryFieldDef(Fields.RECOVERY_TYPE, "", "", 227498455, "BLRRecoveryType", 0, 0, 0, false, true, false, false, 0, 6467695, false, false);
        BinaryFieldDef Snap = new BinaryFieldDef(Fields.SNAP, "", "", 224020919, "BLRSnapRecoveryOptions", 0, 0, 0, false, false, false, true, 0, 3534794, false, false);
        BinaryFieldDef GranularV2 = new BinaryFieldDef(Fields.GRANULAR_V2, "", "", 219354557, "BLRGranularRecoveryOptionsV2", 0, 0, 0, false, false, false, true, 0, 795132, false, false);
        BinaryFieldDef Granular = new BinaryFieldDef(Fields.GRANULAR, "", "", 233660257, "BLRGranularRecoveryOptions", 0, 0, 0, false, false, false, true, 0, 15363936, false, false);
    }

    protected BLRRecoveryType  recoveryType = null;
    protected BLRSnapRecoveryOptions  snap = null;
    protected BLRGranularRecoveryOptionsV2  granularV2 = null;
    protected BLRGranularRecoveryOptions  granular = null;

    public BLRRecoveryOptions()
    {
    }

   /**
    *Initializes a new instance of the BLRRECOVERYOPTIONS class using the data from an existing BLRRECOVERYOPTIONS object.
    */   
    public BLRRecoveryOptions(BLRRecoveryOptions existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.recoveryType = existingObject.recoveryType;

        this.snap = existingObject.snap;

        this.granularV2 = existingObject.granularV2;

        this.granular = existingObject.granular;

    }

   /**
    *Initializes a new instance from the recovery options of a BlockReplicationInfo; the fields of the same name are copied.
    */
    public BLRRecoveryOptions(BlrRecoveryOpts opts)
    {
        if (opts == null)
            return;

        this.recoveryType = opts.getRecoveryType(false);
        if (opts.getSnap(false) != null)
            copyFields(opts.getSnap(false), this.snap = new BLRSnapRecoveryOptions());
        if (opts.getGranularV2(false) != null)
            copyFields(opts.getGranularV2(false), this.granularV2 = new BLRGranularRecoveryOptionsV2());
        if (opts.getGranular(false) != null)
            copyFields(opts.getGranular(false), this.granular = new BLRGranularRecoveryOptions());
    }

    private static void copyFields(CVClass from, CVClass to)
    {
        for (BinaryFieldDef def : from.getAllFieldDefs())
        {
            if (def.getId() != 13288137 && to.getBinaryFieldDefByID(def.getId()) != null)
                to.setFieldValue(def.getId(), from.getFieldValue(def.getId()));
        }
    }

   /**
    *Gets the value of the 'RecoveryType' property.
    */ 
    public BLRRecoveryType getRecoveryType(boolean checkNull)
    {
        if(checkNull)
        {
            return getRecoveryType();
        }
        else{
            return recoveryType;
        }
    }

   /**
    *Gets the value of the 'RecoveryType' property.
    */      
    public BLRRecoveryType getRecoveryType()
    {
        return recoveryType;
    }

   /**
    *Sets the value of the 'RecoveryType' property.
    */   
    public void setRecoveryType(BLRRecoveryType recoveryType)
    {
        BLRRecoveryType _oldRecoveryType = this.recoveryType;
        this.recoveryType = recoveryType;
        firePropertyChange(Fields.RECOVERY_TYPE, _oldRecoveryType, this.recoveryType); 
    }

   /**
    *Gets the value of the 'Snap' property.
    */ 
    public BLRSnapRecoveryOptions getSnap(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnap();
        }
        else{
            return snap;
        }
    }

   /**
    *Gets the value of the 'Snap' property.
    */      
    public BLRSnapRecoveryOptions getSnap()
    {
        if(snap == null)
        {
            snap = new BLRSnapRecoveryOptions();
        }
        return snap;
    }

   /**
    *Sets the value of the 'Snap' property.
    */   
    public void setSnap(BLRSnapRecoveryOptions snap)
    {
        BLRSnapRecoveryOptions _oldSnap = this.snap;
        this.snap = snap;
        firePropertyChange(Fields.SNAP, _oldSnap, this.snap); 
    }

   /**
    *Gets the value of the 'GranularV2' property.
    */ 
    public BLRGranularRecoveryOptionsV2 getGranularV2(boolean checkNull)
    {
        if(checkNull)
        {
            return getGranularV2();
        }
        else{
            return granularV2;
        }
    }

   /**
    *Gets the value of the 'GranularV2' property.
    */      
    public BLRGranularRecoveryOptionsV2 getGranularV2()
    {
        if(granularV2 == null)
        {
            granularV2 = new BLRGranularRecoveryOptionsV2();
        }
        return granularV2;
    }

   /**
    *Sets the value of the 'GranularV2' property.
    */   
    public void setGranularV2(BLRGranularRecoveryOptionsV2 granularV2)
    {
        BLRGranularRecoveryOptionsV2 _oldGranularV2 = this.granularV2;
        this.granularV2 = granularV2;
        firePropertyChange(Fields.GRANULAR_V2, _oldGranularV2, this.granularV2); 
    }

   /**
    *Gets the value of the 'Granular' property.
    */ 
    public BLRGranularRecoveryOptions getGranular(boolean checkNull)
    {
        if(checkNull)
        {
            return getGranular();
        }
        else{
            return granular;
        }
    }

   /**
    *Gets the value of the 'Granular' property.
    */      
    public BLRGranularRecoveryOptions getGranular()
    {
        if(granular == null)
        {
            granular = new BLRGranularRecoveryOptions();
        }
        return granular;
    }

   /**
    *Sets the value of the 'Granular' property.
    */   
    public void setGranular(BLRGranularRecoveryOptions granular)
    {
        BLRGranularRecoveryOptions _oldGranular = this.granular;
        this.granular = granular;
        firePropertyChange(Fields.GRANULAR, _oldGranular, this.granular); 
    }

   /**
    *Gets the names of the fields declared in the BLRRECOVERYOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RECOVERY_TYPE);
        allFields.add(Fields.SNAP);
        allFields.add(Fields.GRANULAR_V2);
        allFields.add(Fields.GRANULAR);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BLRRECOVERYOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RecoveryType);
        fDefList.add(FieldDefs.Snap);
        fDefList.add(FieldDefs.GranularV2);
        fDefList.add(FieldDefs.Granular);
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
                if (id == 795132)
                    return FieldDefs.GranularV2;
            case 4:
                if (id == 3534794)
                    return FieldDefs.Snap;
            case 5:
                if (id == 6467695)
                    return FieldDefs.RecoveryType;
            case 6:
                if (id == 15363936)
                    return FieldDefs.Granular;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4774625;
    }

    public int getTagIdValue() 
    {
        return 13;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 795132)
                        return this.granularV2;
            case 4:
                if (id == 3534794)
                        return this.snap;
            case 5:
                if (id == 6467695)
                        return this.recoveryType;
            case 6:
                if (id == 15363936)
                        return this.granular;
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
                if (id == 795132)
                {
                    this.granularV2 = (BLRGranularRecoveryOptionsV2)value;
                    return;
                }
            case 4:
                if (id == 3534794)
                {
                    this.snap = (BLRSnapRecoveryOptions)value;
                    return;
                }
            case 5:
                if (id == 6467695)
                {
                    this.recoveryType = (BLRRecoveryType)value;
                    return;
                }
            case 6:
                if (id == 15363936)
                {
                    this.granular = (BLRGranularRecoveryOptions)value;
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
