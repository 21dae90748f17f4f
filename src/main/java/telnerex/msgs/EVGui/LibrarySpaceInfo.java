package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: LibrarySpaceInfo Java Class definition</p>
*/

@Id(16529529)
@TagId(50)
public class LibrarySpaceInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TOTAL_DATA_WRITTEN = "totalDataWritten";
        String TOTAL_APP_SIZE = "totalAppSize";
        String AVG_DATA_WRITTEN_PER_DAY_MB = "avgDataWrittenPerDayMB";
        String AVG_CAPACITY_FREED_MB = "avgCapacityFreedMB";
        String LAST_NUM_DAYS = "lastNumDays";
        String ESTIMATED_SPACE_RUNOUT_DAYS = "estimatedSpaceRunoutDays";
        String TOTAL_FREE_SPACE = "totalFreeSpace";
        String TOTAL_SPACE = "totalSpace";
        String LOW_WATER_MARK = "lowWaterMark";
        String WARNING_WATER_MARK = "warningWaterMark";
        String TOTAL_DEDUPLICATION_APP_SIZE = "totalDeduplicationAppSize";
        String TOTAL_DEDUPLICATION_DATA_WRITTEN = "totalDeduplicationDataWritten";
        String TOTAL_RESERVE_SPACE_MB = "totalReserveSpaceMB";
        String TOTAL_EST_MEDIA_SIZE = "totalEstMediaSize";
        String NUMBER_OF_WRITERS = "numberOfWriters";
        String ASSOCIATED_MA = "associatedMA";
        String ATTRIBUTE = "attribute";
        String TOTAL_VALID_DATA = "totalValidData";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef TotalDataWritten = new BinaryFieldDef(Fields.TOTAL_DATA_WRITTEN, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 16683049, false, false);
        BinaryFieldDef TotalAppSize = new BinaryFieldDef(Fields.TOTAL_APP_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 12721630, false, false);
        BinaryFieldDef AvgDataWrittenPerDayMB = new BinaryFieldDef(Fields.AVG_DATA_WRITTEN_PER_DAY_MB, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 4998159, false, false);
        BinaryFieldDef AvgCapacityFreedMB = new BinaryFieldDef(Fields.AVG_CAPACITY_FREED_MB, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 9985985, false, false);
        BinaryFieldDef LastNumDays = new BinaryFieldDef(Fields.LAST_NUM_DAYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 191879, false, false);
        BinaryFieldDef EstimatedSpaceRunoutDays = new BinaryFieldDef(Fields.ESTIMATED_SPACE_RUNOUT_DAYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1447332, false, false);
        BinaryFieldDef TotalFreeSpace = new BinaryFieldDef(Fields.TOTAL_FREE_SPACE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 6471446, false, false);
        BinaryFieldDef TotalSpace = new BinaryFieldDef(Fields.TOTAL_SPACE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 4821026, false, false);
        BinaryFieldDef LowWaterMark = new BinaryFieldDef(Fields.LOW_WATER_MARK, "", "", BinaryPrimitiveType.double_.getEnumValue(), "double_", 0, 0, 0, false, false, false, false, 0, 15325072, false, false);
        BinaryFieldDef WarningWaterMark = new BinaryFieldDef(Fields.WARNING_WATER_MARK, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5971016, false, false);
        BinaryFieldDef TotalDeduplicationAppSize = new BinaryFieldDef(Fields.TOTAL_DEDUPLICATION_APP_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 7921241, false, false);
        BinaryFieldDef TotalDeduplicationDataWritten = new BinaryFieldDef(Fields.TOTAL_DEDUPLICATION_DATA_WRITTEN, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 1743652, false, false);
        BinaryFieldDef TotalReserveSpaceMB = new BinaryFieldDef(Fields.TOTAL_RESERVE_SPACE_MB, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 6779171, false, false);
        BinaryFieldDef TotalEstMediaSize = new BinaryFieldDef(Fields.TOTAL_EST_MEDIA_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 14649475, false, false);
        BinaryFieldDef NumberOfWriters = new BinaryFieldDef(Fields.NUMBER_OF_WRITERS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16345920, false, false);
        BinaryFieldDef AssociatedMA = new BinaryFieldDef(Fields.ASSOCIATED_MA, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 5289242, false, false);
        BinaryFieldDef Attribute = new BinaryFieldDef(Fields.ATTRIBUTE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13085340, false, false);
        BinaryFieldDef TotalValidData = new BinaryFieldDef(Fields.TOTAL_VALID_DATA, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 11552482, false, false);
    }

    protected Long  totalDataWritten = null;
    protected Long  totalAppSize = null;
    protected Long  avgDataWrittenPerDayMB = null;
    protected Long  avgCapacityFreedMB = null;
    protected Integer  lastNumDays = null;
    protected Integer  estimatedSpaceRunoutDays = null;
    protected Long  totalFreeSpace = null;
    protected Long  totalSpace = null;
    protected Double  lowWaterMark = null;
    protected Integer  warningWaterMark = null;
    protected Long  totalDeduplicationAppSize = null;
    protected Long  totalDeduplicationDataWritten = null;
    protected Long  totalReserveSpaceMB = null;
    protected Long  totalEstMediaSize = null;
    protected Integer  numberOfWriters = null;
    protected List<String>  associatedMA = null;
    protected Integer  attribute = null;
    protected Long  totalValidData = null;

    public LibrarySpaceInfo()
    {
    }

   /**
    *Gets the value of the 'TotalDataWritten' property.
    */ 
    public Long getTotalDataWritten(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalDataWritten();
        }
        else{
            return totalDataWritten;
        }
    }

   /**
    *Gets the value of the 'TotalDataWritten' property.
    */      
    public long getTotalDataWritten()
    {
        if(totalDataWritten == null)
        {
            totalDataWritten = 0L;
        }
        return totalDataWritten;
    }

   /**
    *Sets the value of the 'TotalDataWritten' property.
    */   
    public void setTotalDataWritten(long totalDataWritten)
    {
        Long _oldTotalDataWritten = this.totalDataWritten;
        this.totalDataWritten = totalDataWritten;
        firePropertyChange(Fields.TOTAL_DATA_WRITTEN, _oldTotalDataWritten, this.totalDataWritten); 
    }

   /**
    *Gets the value of the 'TotalAppSize' property.
    */ 
    public Long getTotalAppSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalAppSize();
        }
        else{
            return totalAppSize;
        }
    }

   /**
    *Gets the value of the 'TotalAppSize' property.
    */      
    public long getTotalAppSize()
    {
        if(totalAppSize == null)
        {
            totalAppSize = 0L;
        }
        return totalAppSize;
    }

   /**
    *Sets the value of the 'TotalAppSize' property.
    */   
    public void setTotalAppSize(long totalAppSize)
    {
        Long _oldTotalAppSize = this.totalAppSize;
        this.totalAppSize = totalAppSize;
        firePropertyChange(Fields.TOTAL_APP_SIZE, _oldTotalAppSize, this.totalAppSize); 
    }

   /**
    *Gets the value of the 'AvgDataWrittenPerDayMB' property.
    */ 
    public Long getAvgDataWrittenPerDayMB(boolean checkNull)
    {
        if(checkNull)
        {
            return getAvgDataWrittenPerDayMB();
        }
        else{
            return avgDataWrittenPerDayMB;
        }
    }

   /**
    *Gets the value of the 'AvgDataWrittenPerDayMB' property.
    */      
    public long getAvgDataWrittenPerDayMB()
    {
        if(avgDataWrittenPerDayMB == null)
        {
            avgDataWrittenPerDayMB = 0L;
        }
        return avgDataWrittenPerDayMB;
    }

   /**
    *Sets the value of the 'AvgDataWrittenPerDayMB' property.
    */   
    public void setAvgDataWrittenPerDayMB(long avgDataWrittenPerDayMB)
    {
        Long _oldAvgDataWrittenPerDayMB = this.avgDataWrittenPerDayMB;
        this.avgDataWrittenPerDayMB = avgDataWrittenPerDayMB;
        firePropertyChange(Fields.AVG_DATA_WRITTEN_PER_DAY_MB, _oldAvgDataWrittenPerDayMB, this.avgDataWrittenPerDayMB); 
    }

   /**
    *Gets the value of the 'AvgCapacityFreedMB' property.
    */ 
    public Long getAvgCapacityFreedMB(boolean checkNull)
    {
        if(checkNull)
        {
            return getAvgCapacityFreedMB();
        }
        else{
            return avgCapacityFreedMB;
        }
    }

   /**
    *Gets the value of the 'AvgCapacityFreedMB' property.
    */      
    public long getAvgCapacityFreedMB()
    {
        if(avgCapacityFreedMB == null)
        {
            avgCapacityFreedMB = 0L;
        }
        return avgCapacityFreedMB;
    }

   /**
    *Sets the value of the 'AvgCapacityFreedMB' property.
    */   
    public void setAvgCapacityFreedMB(long avgCapacityFreedMB)
    {
        Long _oldAvgCapacityFreedMB = this.avgCapacityFreedMB;
        this.avgCapacityFreedMB = avgCapacityFreedMB;
        firePropertyChange(Fields.AVG_CAPACITY_FREED_MB, _oldAvgCapacityFreedMB, this.avgCapacityFreedMB); 
    }

   /**
    *Gets the value of the 'LastNumDays' property.
    */ 
    public Integer getLastNumDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastNumDays();
        }
        else{
            return lastNumDays;
        }
    }

   /**
    *Gets the value of the 'LastNumDays' property.
    */      
    public int getLastNumDays()
    {
        if(lastNumDays == null)
        {
            lastNumDays = 0;
        }
        return lastNumDays;
    }

   /**
    *Sets the value of the 'LastNumDays' property.
    */   
    public void setLastNumDays(int lastNumDays)
    {
Integer _oldLastNumDays = this.lastNumDays;
        this.lastNumDays = lastNumDays;
        firePropertyChange(Fields.LAST_NUM_DAYS, _oldLastNumDays, this.lastNumDays); 
    }

   /**
    *Gets the value of the 'EstimatedSpaceRunoutDays' property.
    */ 
    public Integer getEstimatedSpaceRunoutDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getEstimatedSpaceRunoutDays();
        }
        else{
            return estimatedSpaceRunoutDays;
        }
    }

   /**
    *Gets the value of the 'EstimatedSpaceRunoutDays' property.
    */      
    public int getEstimatedSpaceRunoutDays()
    {
        if(estimatedSpaceRunoutDays == null)
        {
            estimatedSpaceRunoutDays = 0;
        }
        return estimatedSpaceRunoutDays;
    }

   /**
    *Sets the value of the 'EstimatedSpaceRunoutDays' property.
    */   
    public void setEstimatedSpaceRunoutDays(int estimatedSpaceRunoutDays)
    {
Integer _oldEstimatedSpaceRunoutDays = this.estimatedSpaceRunoutDays;
        this.estimatedSpaceRunoutDays = estimatedSpaceRunoutDays;
        firePropertyChange(Fields.ESTIMATED_SPACE_RUNOUT_DAYS, _oldEstimatedSpaceRunoutDays, this.estimatedSpaceRunoutDays); 
    }

   /**
    *Gets the value of the 'TotalFreeSpace' property.
    */ 
    public Long getTotalFreeSpace(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalFreeSpace();
        }
        else{
            return totalFreeSpace;
        }
    }

   /**
    *Gets the value of the 'TotalFreeSpace' property.
    */      
    public long getTotalFreeSpace()
    {
        if(totalFreeSpace == null)
        {
            totalFreeSpace = 0L;
        }
        return totalFreeSpace;
    }

   /**
    *Sets the value of the 'TotalFreeSpace' property.
    */   
    public void setTotalFreeSpace(long totalFreeSpace)
    {
        Long _oldTotalFreeSpace = this.totalFreeSpace;
        this.totalFreeSpace = totalFreeSpace;
        firePropertyChange(Fields.TOTAL_FREE_SPACE, _oldTotalFreeSpace, this.totalFreeSpace); 
    }

   /**
    *Gets the value of the 'TotalSpace' property.
    */ 
    public Long getTotalSpace(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalSpace();
        }
        else{
            return totalSpace;
        }
    }

   /**
    *Gets the value of the 'TotalSpace' property.
    */      
    public long getTotalSpace()
    {
        if(totalSpace == null)
        {
            totalSpace = 0L;
        }
        return totalSpace;
    }

   /**
    *Sets the value of the 'TotalSpace' property.
    */   
    public void setTotalSpace(long totalSpace)
    {
        Long _oldTotalSpace = this.totalSpace;
        this.totalSpace = totalSpace;
        firePropertyChange(Fields.TOTAL_SPACE, _oldTotalSpace, this.totalSpace); 
    }

   /**
    *Gets the value of the 'LowWaterMark' property.
    */ 
    public Double getLowWaterMark(boolean checkNull)
    {
        if(checkNull)
        {
            return getLowWaterMark();
        }
        else{
            return lowWaterMark;
        }
    }

   /**
    *Gets the value of the 'LowWaterMark' property.
    */      
    public double getLowWaterMark()
    {
        if(lowWaterMark == null)
        {
            lowWaterMark = 0.0;
        }
        return lowWaterMark;
    }

   /**
    *Sets the value of the 'LowWaterMark' property.
    */   
    public void setLowWaterMark(double lowWaterMark)
    {
        Double _oldLowWaterMark = this.lowWaterMark;
        this.lowWaterMark = lowWaterMark;
        firePropertyChange(Fields.LOW_WATER_MARK, _oldLowWaterMark, this.lowWaterMark); 
    }

   /**
    *Gets the value of the 'WarningWaterMark' property.
    */ 
    public Integer getWarningWaterMark(boolean checkNull)
    {
        if(checkNull)
        {
            return getWarningWaterMark();
        }
        else{
            return warningWaterMark;
        }
    }

   /**
    *Gets the value of the 'WarningWaterMark' property.
    */      
    public int getWarningWaterMark()
    {
        if(warningWaterMark == null)
        {
            warningWaterMark = 0;
        }
        return warningWaterMark;
    }

   /**
    *Sets the value of the 'WarningWaterMark' property.
    */   
    public void setWarningWaterMark(int warningWaterMark)
    {
        Integer _oldWarningWaterMark = this.warningWaterMark;
        this.warningWaterMark = warningWaterMark;
        firePropertyChange(Fields.WARNING_WATER_MARK, _oldWarningWaterMark, this.warningWaterMark); 
    }

   /**
    *Gets the value of the 'TotalDeduplicationAppSize' property.
    */ 
    public Long getTotalDeduplicationAppSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalDeduplicationAppSize();
        }
        else{
            return totalDeduplicationAppSize;
        }
    }

   /**
    *Gets the value of the 'TotalDeduplicationAppSize' property.
    */      
    public long getTotalDeduplicationAppSize()
    {
        if(totalDeduplicationAppSize == null)
        {
            totalDeduplicationAppSize = 0L;
        }
        return totalDeduplicationAppSize;
    }

   /**
    *Sets the value of the 'TotalDeduplicationAppSize' property.
    */   
    public void setTotalDeduplicationAppSize(long totalDeduplicationAppSize)
    {
        Long _oldTotalDeduplicationAppSize = this.totalDeduplicationAppSize;
        this.totalDeduplicationAppSize = totalDeduplicationAppSize;
        firePropertyChange(Fields.TOTAL_DEDUPLICATION_APP_SIZE, _oldTotalDeduplicationAppSize, this.totalDeduplicationAppSize); 
    }

   /**
    *Gets the value of the 'TotalDeduplicationDataWritten' property.
    */ 
    public Long getTotalDeduplicationDataWritten(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalDeduplicationDataWritten();
        }
        else{
            return totalDeduplicationDataWritten;
        }
    }

   /**
    *Gets the value of the 'TotalDeduplicationDataWritten' property.
    */      
    public long getTotalDeduplicationDataWritten()
    {
        if(totalDeduplicationDataWritten == null)
        {
            totalDeduplicationDataWritten = 0L;
        }
        return totalDeduplicationDataWritten;
    }

   /**
    *Sets the value of the 'TotalDeduplicationDataWritten' property.
    */   
    public void setTotalDeduplicationDataWritten(long totalDeduplicationDataWritten)
    {
        Long _oldTotalDeduplicationDataWritten = this.totalDeduplicationDataWritten;
        this.totalDeduplicationDataWritten = totalDeduplicationDataWritten;
        firePropertyChange(Fields.TOTAL_DEDUPLICATION_DATA_WRITTEN, _oldTotalDeduplicationDataWritten, this.totalDeduplicationDataWritten); 
    }

   /**
    *Gets the value of the 'TotalReserveSpaceMB' property.
    */ 
    public Long getTotalReserveSpaceMB(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalReserveSpaceMB();
        }
        else{
            return totalReserveSpaceMB;
        }
    }

   /**
    *Gets the value of the 'TotalReserveSpaceMB' property.
    */      
    public long getTotalReserveSpaceMB()
    {
        if(totalReserveSpaceMB == null)
        {
            totalReserveSpaceMB = 0L;
        }
        return totalReserveSpaceMB;
    }

   /**
    *Sets the value of the 'TotalReserveSpaceMB' property.
    */   
    public void setTotalReserveSpaceMB(long totalReserveSpaceMB)
    {
        Long _oldTotalReserveSpaceMB = this.totalReserveSpaceMB;
        this.totalReserveSpaceMB = totalReserveSpaceMB;
        firePropertyChange(Fields.TOTAL_RESERVE_SPACE_MB, _oldTotalReserveSpaceMB, this.totalReserveSpaceMB); 
    }

   /**
    *Gets the value of the 'TotalEstMediaSize' property.
    */ 
    public Long getTotalEstMediaSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalEstMediaSize();
        }
        else{
            return totalEstMediaSize;
        }
    }

   /**
    *Gets the value of the 'TotalEstMediaSize' property.
    */      
    public long getTotalEstMediaSize()
    {
        if(totalEstMediaSize == null)
        {
            totalEstMediaSize = 0L;
        }
        return totalEstMediaSize;
    }

   /**
    *Sets the value of the 'TotalEstMediaSize' property.
    */   
    public void setTotalEstMediaSize(long totalEstMediaSize)
    {
        Long _oldTotalEstMediaSize = this.totalEstMediaSize;
        this.totalEstMediaSize = totalEstMediaSize;
        firePropertyChange(Fields.TOTAL_EST_MEDIA_SIZE, _oldTotalEstMediaSize, this.totalEstMediaSize); 
    }

   /**
    *Gets the value of the 'NumberOfWriters' property.
    */ 
    public Integer getNumberOfWriters(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumberOfWriters();
        }
        else{
            return numberOfWriters;
        }
    }

   /**
    *Gets the value of the 'NumberOfWriters' property.
    */      
    public int getNumberOfWriters()
    {
        if(numberOfWriters == null)
        {
            numberOfWriters = 0;
        }
        return numberOfWriters;
    }

   /**
    *Sets the value of the 'NumberOfWriters' property.
    */   
    public void setNumberOfWriters(int numberOfWriters)
    {
        Integer _oldNumberOfWriters = this.numberOfWriters;
        this.numberOfWriters = numberOfWriters;
        firePropertyChange(Fields.NUMBER_OF_WRITERS, _oldNumberOfWriters, this.numberOfWriters); 
    }

   /**
    *Gets the value of the 'AssociatedMA' property.
    */ 
    public List<String> getAssociatedMA(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociatedMA();
        }
        else{
            return associatedMA;
        }
    }

   /**
    *Gets the value of the 'AssociatedMA' property.
    */      
    public List<String> getAssociatedMA()
    {
        if(associatedMA == null)
        {
            associatedMA = new ArrayList<String>();
        }
        return associatedMA;
    }

   /**
    *Sets the value of the 'AssociatedMA' property.
    */   
    public void setAssociatedMA(List<String> associatedMA)
    {
        List<String> _oldAssociatedMA = this.associatedMA;
        this.associatedMA = associatedMA;
        firePropertyChange(Fields.ASSOCIATED_MA, _oldAssociatedMA, this.associatedMA); 
    }

   /**
    *Gets the value of the 'Attribute' property.
    */ 
    public Integer getAttribute(boolean checkNull)
    {
        if(checkNull)
        {
            return getAttribute();
        }
        else{
            return attribute;
        }
    }

   /**
    *Gets the value of the 'Attribute' property.
    */      
    public int getAttribute()
    {
        if(attribute == null)
        {
            attribute = 0;
        }
        return attribute;
    }

   /**
    *Sets the value of the 'Attribute' property.
    */   
    public void setAttribute(int attribute)
    {
        Integer _oldAttribute = this.attribute;
        this.attribute = attribute;
        firePropertyChange(Fields.ATTRIBUTE, _oldAttribute, this.attribute); 
    }

   /**
    *Gets the value of the 'TotalValidData' property.
    */ 
    public Long getTotalValidData(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalValidData();
        }
        else{
            return totalValidData;
        }
    }

   /**
    *Gets the value of the 'TotalValidData' property.
    */      
    public long getTotalValidData()
    {
        if(totalValidData == null)
        {
            totalValidData = 0L;
        }
        return totalValidData;
    }

   /**
    *Sets the value of the 'TotalValidData' property.
    */   
    public void setTotalValidData(long totalValidData)
    {
Long _oldTotalValidData = this.totalValidData;
        this.totalValidData = totalValidData;
        firePropertyChange(Fields.TOTAL_VALID_DATA, _oldTotalValidData, this.totalValidData); 
    }

   /**
    *Gets the names of the fields declared in the LIBRARYSPACEINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TOTAL_DATA_WRITTEN);
        allFields.add(Fields.TOTAL_APP_SIZE);
        allFields.add(Fields.AVG_DATA_WRITTEN_PER_DAY_MB);
        allFields.add(Fields.AVG_CAPACITY_FREED_MB);
        allFields.add(Fields.LAST_NUM_DAYS);
        allFields.add(Fields.ESTIMATED_SPACE_RUNOUT_DAYS);
        allFields.add(Fields.TOTAL_FREE_SPACE);
        allFields.add(Fields.TOTAL_SPACE);
        allFields.add(Fields.LOW_WATER_MARK);
        allFields.add(Fields.WARNING_WATER_MARK);
        allFields.add(Fields.TOTAL_DEDUPLICATION_APP_SIZE);
        allFields.add(Fields.TOTAL_DEDUPLICATION_DATA_WRITTEN);
        allFields.add(Fields.TOTAL_RESERVE_SPACE_MB);
        allFields.add(Fields.TOTAL_EST_MEDIA_SIZE);
        allFields.add(Fields.NUMBER_OF_WRITERS);
        allFields.add(Fields.ASSOCIATED_MA);
        allFields.add(Fields.ATTRIBUTE);
        allFields.add(Fields.TOTAL_VALID_DATA);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the LIBRARYSPACEINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.TotalDataWritten);
        fDefList.add(FieldDefs.TotalAppSize);
        fDefList.add(FieldDefs.AvgDataWrittenPerDayMB);
        fDefList.add(FieldDefs.AvgCapacityFreedMB);
        fDefList.add(FieldDefs.LastNumDays);
        fDefList.add(FieldDefs.EstimatedSpaceRunoutDays);
        fDefList.add(FieldDefs.TotalFreeSpace);
        fDefList.add(FieldDefs.TotalSpace);
        fDefList.add(FieldDefs.LowWaterMark);
        fDefList.add(FieldDefs.WarningWaterMark);
        fDefList.add(FieldDefs.TotalDeduplicationAppSize);
        fDefList.add(FieldDefs.TotalDeduplicationDataWritten);
        fDefList.add(FieldDefs.TotalReserveSpaceMB);
        fDefList.add(FieldDefs.TotalEstMediaSize);
        fDefList.add(FieldDefs.NumberOfWriters);
        fDefList.add(FieldDefs.AssociatedMA);
        fDefList.add(FieldDefs.Attribute);
        fDefList.add(FieldDefs.TotalValidData);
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
                if (id == 12721630)
                    return FieldDefs.TotalAppSize;
                if (id == 13085340)
                    return FieldDefs.Attribute;
                if (id == 16345920)
                    return FieldDefs.NumberOfWriters;
            case 1:
                if (id == 6779171)
                    return FieldDefs.TotalReserveSpaceMB;
                if (id == 7921241)
                    return FieldDefs.TotalDeduplicationAppSize;
            case 2:
                if (id == 11552482)
                    return FieldDefs.TotalValidData;
                if (id == 1447332)
                    return FieldDefs.EstimatedSpaceRunoutDays;
                if (id == 1743652)
                    return FieldDefs.TotalDeduplicationDataWritten;
                if (id == 5289242)
                    return FieldDefs.AssociatedMA;
                if (id == 15325072)
                    return FieldDefs.LowWaterMark;
            case 5:
                if (id == 9985985)
                    return FieldDefs.AvgCapacityFreedMB;
                if (id == 14649475)
                    return FieldDefs.TotalEstMediaSize;
            case 6:
                if (id == 4821026)
                    return FieldDefs.TotalSpace;
                if (id == 5971016)
                    return FieldDefs.WarningWaterMark;
                if (id == 6471446)
                    return FieldDefs.TotalFreeSpace;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 191879)
                    return FieldDefs.LastNumDays;
                if (id == 4998159)
                    return FieldDefs.AvgDataWrittenPerDayMB;
                if (id == 16683049)
                    return FieldDefs.TotalDataWritten;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16529529;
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
                if (id == 12721630)
                        return this.totalAppSize;
                if (id == 13085340)
                        return this.attribute;
                if (id == 16345920)
                        return this.numberOfWriters;
            case 1:
                if (id == 6779171)
                        return this.totalReserveSpaceMB;
                if (id == 7921241)
                        return this.totalDeduplicationAppSize;
            case 2:
                if (id == 11552482)
                        return this.totalValidData;
                if (id == 1447332)
                        return this.estimatedSpaceRunoutDays;
                if (id == 1743652)
                        return this.totalDeduplicationDataWritten;
                if (id == 5289242)
                        return this.associatedMA;
                if (id == 15325072)
                        return this.lowWaterMark;
            case 5:
                if (id == 9985985)
                        return this.avgCapacityFreedMB;
                if (id == 14649475)
                        return this.totalEstMediaSize;
            case 6:
                if (id == 4821026)
                        return this.totalSpace;
                if (id == 5971016)
                        return this.warningWaterMark;
                if (id == 6471446)
                        return this.totalFreeSpace;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 191879)
                        return this.lastNumDays;
                if (id == 4998159)
                        return this.avgDataWrittenPerDayMB;
                if (id == 16683049)
                        return this.totalDataWritten;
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
                if (id == 12721630)
                {
                    this.totalAppSize = (Long)value;
                    return;
                }
                if (id == 13085340)
                {
                    this.attribute = (Integer)value;
                    return;
                }
                if (id == 16345920)
                {
                    this.numberOfWriters = (Integer)value;
                    return;
                }
            case 1:
                if (id == 6779171)
                {
                    this.totalReserveSpaceMB = (Long)value;
                    return;
                }
                if (id == 7921241)
                {
                    this.totalDeduplicationAppSize = (Long)value;
                    return;
                }
            case 2:
                if (id == 11552482)
                {
                    this.totalValidData = (Long)value;
                    return;
                }
                if (id == 1447332)
                {
                    this.estimatedSpaceRunoutDays = (Integer)value;
                    return;
                }
                if (id == 1743652)
                {
                    this.totalDeduplicationDataWritten = (Long)value;
                    return;
                }
                if (id == 5289242)
                {
                    this.associatedMA = (List)value;
                    return;
                }
                if (id == 15325072)
                {
                    this.lowWaterMark = (Double)value;
                    return;
                }
            case 5:
                if (id == 9985985)
                {
                    this.avgCapacityFreedMB = (Long)value;
                    return;
                }
                if (id == 14649475)
                {
                    this.totalEstMediaSize = (Long)value;
                    return;
                }
            case 6:
                if (id == 4821026)
                {
                    this.totalSpace = (Long)value;
                    return;
                }
                if (id == 5971016)
                {
                    this.warningWaterMark = (Integer)value;
                    return;
                }
                if (id == 6471446)
                {
                    this.totalFreeSpace = (Long)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 191879)
                {
                    this.lastNumDays = (Integer)value;
                    return;
                }
                if (id == 4998159)
                {
                    this.avgDataWrittenPerDayMB = (Long)value;
                    return;
                }
                if (id == 16683049)
                {
                    this.totalDataWritten = (Long)value;
                    return;
                }
        }
    }
}
