package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Api.Summary;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Data Java Class definition</p>
*/

@Id(2122698)
@TagId(50)
public class Data extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SUMMARY = "summary";
        String MEDIA_USAGE = "mediaUsage";
        String SPARE_MEDIA_COUNT = "spareMediaCount";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Summary = new BinaryFieldDef(Fields.SUMMARY, "", "", 1988050822, "Summary", 0, 0, 0, false, false, false, true, 0, 4630438, false, false);
        BinaryFieldDef MediaUsage = new BinaryFieldDef(Fields.MEDIA_USAGE, "", "", 843237119, "TapeMediaUsage", 0, 0, 0, true, false, false, true, 0, 1207325, false, false);
        BinaryFieldDef SpareMediaCount = new BinaryFieldDef(Fields.SPARE_MEDIA_COUNT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7974338, false, false);
    }

    protected Summary  summary = null;
    protected List<TapeMediaUsage>  mediaUsage = null;
    protected Integer  spareMediaCount = null;

    public Data()
    {
    }

   /**
    *Gets the value of the 'Summary' property.
    */ 
    public Summary getSummary(boolean checkNull)
    {
        if(checkNull)
        {
            return getSummary();
        }
        else{
            return summary;
        }
    }

   /**
    *Gets the value of the 'Summary' property.
    */      
    public Summary getSummary()
    {
        if(summary == null)
        {
            summary = new Summary();
        }
        return summary;
    }

   /**
    *Sets the value of the 'Summary' property.
    */   
    public void setSummary(Summary summary)
    {
Summary _oldSummary = this.summary;
        this.summary = summary;
        firePropertyChange(Fields.SUMMARY, _oldSummary, this.summary); 
    }

   /**
    *Gets the value of the 'MediaUsage' property.
    */ 
    public List<TapeMediaUsage> getMediaUsage(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaUsage();
        }
        else{
            return mediaUsage;
        }
    }

   /**
    *Gets the value of the 'MediaUsage' property.
    */      
    public List<TapeMediaUsage> getMediaUsage()
    {
        if(mediaUsage == null)
        {
            mediaUsage = new ArrayList<TapeMediaUsage>();
        }
        return mediaUsage;
    }

   /**
    *Sets the value of the 'MediaUsage' property.
    */   
    public void setMediaUsage(List<TapeMediaUsage> mediaUsage)
    {
List<TapeMediaUsage> _oldMediaUsage = this.mediaUsage;
        this.mediaUsage = mediaUsage;
        firePropertyChange(Fields.MEDIA_USAGE, _oldMediaUsage, this.mediaUsage); 
    }

   /**
    *Gets the value of the 'SpareMediaCount' property.
    */ 
    public Integer getSpareMediaCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpareMediaCount();
        }
        else{
            return spareMediaCount;
        }
    }

   /**
    *Gets the value of the 'SpareMediaCount' property.
    */      
    public int getSpareMediaCount()
    {
        if(spareMediaCount == null)
        {
            spareMediaCount = 0;
        }
        return spareMediaCount;
    }

   /**
    *Sets the value of the 'SpareMediaCount' property.
    */   
    public void setSpareMediaCount(int spareMediaCount)
    {
Integer _oldSpareMediaCount = this.spareMediaCount;
        this.spareMediaCount = spareMediaCount;
        firePropertyChange(Fields.SPARE_MEDIA_COUNT, _oldSpareMediaCount, this.spareMediaCount); 
    }

   /**
    *Gets the names of the fields declared in the DATA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SUMMARY);
        allFields.add(Fields.MEDIA_USAGE);
        allFields.add(Fields.SPARE_MEDIA_COUNT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DATA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Summary);
        fDefList.add(FieldDefs.MediaUsage);
        fDefList.add(FieldDefs.SpareMediaCount);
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
            case 5:
                if (id == 1207325)
                    return FieldDefs.MediaUsage;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 4630438)
                    return FieldDefs.Summary;
                if (id == 7974338)
                    return FieldDefs.SpareMediaCount;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2122698;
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
            case 5:
                if (id == 1207325)
                        return this.mediaUsage;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 4630438)
                        return this.summary;
                if (id == 7974338)
                        return this.spareMediaCount;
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
            case 5:
                if (id == 1207325)
                {
                    this.mediaUsage = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 4630438)
                {
                    this.summary = (Summary)value;
                    return;
                }
                if (id == 7974338)
                {
                    this.spareMediaCount = (Integer)value;
                    return;
                }
        }
    }
}
