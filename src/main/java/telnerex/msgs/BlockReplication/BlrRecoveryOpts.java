package telnerex.msgs.BlockReplication;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: BlrRecoveryOpts Java Class definition</p>
*/

@Id(10942141)
@TagId(13)
public class BlrRecoveryOpts extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RECOVERY_TYPE = "recoveryType";
        String GRANULAR = "granular";
        String SNAP = "snap";
        String GRANULAR_V2 = "granularV2";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RecoveryType = new BinaryFieldDef(Fields.RECOVERY_TYPE, "", "", 227498455, "BLRRecoveryType", 0, 0, 0, false, true, false, false, 0, 6467695, false, false);
        BinaryFieldDef Granular = new BinaryFieldDef(Fields.GRANULAR, "", "", 231003008, "Granular", 0, 0, 0, false, false, false, true, 0, 15363936, false, false);
        BinaryFieldDef Snap = new BinaryFieldDef(Fields.SNAP, "", "", 220685290, "Snap", 0, 0, 0, false, false, false, true, 0, 3534794, false, false);
        BinaryFieldDef GranularV2 = new BinaryFieldDef(Fields.GRANULAR_V2, "", "", 232652316, "GranularV2", 0, 0, 0, false, false, false, true, 0, 795132, false, false);
    }

    protected BLRRecoveryType  recoveryType = null;
    protected Granular  granular = null;
    protected Snap  snap = null;
    protected GranularV2  granularV2 = null;

    public BlrRecoveryOpts()
    {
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
    *Gets the value of the 'Granular' property.
    */ 
    public Granular getGranular(boolean checkNull)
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
    public Granular getGranular()
    {
        if(granular == null)
        {
            granular = new Granular();
        }
        return granular;
    }

   /**
    *Sets the value of the 'Granular' property.
    */   
    public void setGranular(Granular granular)
    {
Granular _oldGranular = this.granular;
        this.granular = granular;
        firePropertyChange(Fields.GRANULAR, _oldGranular, this.granular); 
    }

   /**
    *Gets the value of the 'Snap' property.
    */ 
    public Snap getSnap(boolean checkNull)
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
    public Snap getSnap()
    {
        if(snap == null)
        {
            snap = new Snap();
        }
        return snap;
    }

   /**
    *Sets the value of the 'Snap' property.
    */   
    public void setSnap(Snap snap)
    {
Snap _oldSnap = this.snap;
        this.snap = snap;
        firePropertyChange(Fields.SNAP, _oldSnap, this.snap); 
    }

   /**
    *Gets the value of the 'GranularV2' property.
    */ 
    public GranularV2 getGranularV2(boolean checkNull)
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
    public GranularV2 getGranularV2()
    {
        if(granularV2 == null)
        {
            granularV2 = new GranularV2();
        }
        return granularV2;
    }

   /**
    *Sets the value of the 'GranularV2' property.
    */   
    public void setGranularV2(GranularV2 granularV2)
    {
GranularV2 _oldGranularV2 = this.granularV2;
        this.granularV2 = granularV2;
        firePropertyChange(Fields.GRANULAR_V2, _oldGranularV2, this.granularV2); 
    }

   /**
    *Gets the names of the fields declared in the BLRRECOVERYOPTS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RECOVERY_TYPE);
        allFields.add(Fields.GRANULAR);
        allFields.add(Fields.SNAP);
        allFields.add(Fields.GRANULAR_V2);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BLRRECOVERYOPTS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RecoveryType);
        fDefList.add(FieldDefs.Granular);
        fDefList.add(FieldDefs.Snap);
        fDefList.add(FieldDefs.GranularV2);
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
        return 10942141;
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
                    this.granularV2 = (GranularV2)value;
                    return;
                }
            case 4:
                if (id == 3534794)
                {
                    this.snap = (Snap)value;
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
                    this.granular = (Granular)value;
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
