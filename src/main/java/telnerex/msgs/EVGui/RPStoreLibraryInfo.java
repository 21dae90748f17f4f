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
* <p>Description: RPStoreLibraryInfo Java Class definition</p>
*/

@Id(3031750)
@TagId(50)
public class RPStoreLibraryInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RP_STORE_ID = "rpStoreId";
        String ARCH_GROUP_ID = "archGroupId";
        String COPY_ID = "copyId";
        String COMM_CELL_ID = "commCellId";
        String ORIG_RP_STORE_ID = "origRPStoreId";
        String MIN_SPACE_PER_RP_STORE_GB = "minSpacePerRPStoreGB";
        String MAX_SPACE_PER_RP_STORE_GB = "maxSpacePerRPStoreGB";
        String FLAGS = "flags";
        String INTERVAL_WINDOW = "intervalWindow";
        String PAIR_COUNT = "pairCount";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RpStoreId = new BinaryFieldDef(Fields.RP_STORE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15070654, false, false);
        BinaryFieldDef ArchGroupId = new BinaryFieldDef(Fields.ARCH_GROUP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 210628, false, false);
        BinaryFieldDef CopyId = new BinaryFieldDef(Fields.COPY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4239216, false, false);
        BinaryFieldDef CommCellId = new BinaryFieldDef(Fields.COMM_CELL_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1107017, false, false);
        BinaryFieldDef OrigRPStoreId = new BinaryFieldDef(Fields.ORIG_RP_STORE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7849117, false, false);
        BinaryFieldDef MinSpacePerRPStoreGB = new BinaryFieldDef(Fields.MIN_SPACE_PER_RP_STORE_GB, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10251477, false, false);
        BinaryFieldDef MaxSpacePerRPStoreGB = new BinaryFieldDef(Fields.MAX_SPACE_PER_RP_STORE_GB, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16528387, false, false);
        BinaryFieldDef Flags = new BinaryFieldDef(Fields.FLAGS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13627015, false, false);
        BinaryFieldDef IntervalWindow = new BinaryFieldDef(Fields.INTERVAL_WINDOW, "", "", 845680949, "IntervalWindow", 0, 0, 0, false, false, false, true, 0, 2180373, false, false);
        BinaryFieldDef PairCount = new BinaryFieldDef(Fields.PAIR_COUNT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1947221, false, false);
    }

    protected Integer  rpStoreId = null;
    protected Integer  archGroupId = null;
    protected Integer  copyId = null;
    protected Integer  commCellId = null;
    protected Integer  origRPStoreId = null;
    protected Integer  minSpacePerRPStoreGB = null;
    protected Integer  maxSpacePerRPStoreGB = null;
    protected Integer  flags = null;
    protected IntervalWindow  intervalWindow = null;
    protected Integer  pairCount = null;

    public RPStoreLibraryInfo()
    {
    }

   /**
    *Gets the value of the 'RpStoreId' property.
    */ 
    public Integer getRpStoreId(boolean checkNull)
    {
        if(checkNull)
        {
            return getRpStoreId();
        }
        else{
            return rpStoreId;
        }
    }

   /**
    *Gets the value of the 'RpStoreId' property.
    */      
    public int getRpStoreId()
    {
        if(rpStoreId == null)
        {
            rpStoreId = 0;
        }
        return rpStoreId;
    }

   /**
    *Sets the value of the 'RpStoreId' property.
    */   
    public void setRpStoreId(int rpStoreId)
    {
        Integer _oldRpStoreId = this.rpStoreId;
        this.rpStoreId = rpStoreId;
        firePropertyChange(Fields.RP_STORE_ID, _oldRpStoreId, this.rpStoreId); 
    }

   /**
    *Gets the value of the 'ArchGroupId' property.
    */ 
    public Integer getArchGroupId(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchGroupId();
        }
        else{
            return archGroupId;
        }
    }

   /**
    *Gets the value of the 'ArchGroupId' property.
    */      
    public int getArchGroupId()
    {
        if(archGroupId == null)
        {
            archGroupId = 0;
        }
        return archGroupId;
    }

   /**
    *Sets the value of the 'ArchGroupId' property.
    */   
    public void setArchGroupId(int archGroupId)
    {
        Integer _oldArchGroupId = this.archGroupId;
        this.archGroupId = archGroupId;
        firePropertyChange(Fields.ARCH_GROUP_ID, _oldArchGroupId, this.archGroupId); 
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
    *Gets the value of the 'OrigRPStoreId' property.
    */ 
    public Integer getOrigRPStoreId(boolean checkNull)
    {
        if(checkNull)
        {
            return getOrigRPStoreId();
        }
        else{
            return origRPStoreId;
        }
    }

   /**
    *Gets the value of the 'OrigRPStoreId' property.
    */      
    public int getOrigRPStoreId()
    {
        if(origRPStoreId == null)
        {
            origRPStoreId = 0;
        }
        return origRPStoreId;
    }

   /**
    *Sets the value of the 'OrigRPStoreId' property.
    */   
    public void setOrigRPStoreId(int origRPStoreId)
    {
        Integer _oldOrigRPStoreId = this.origRPStoreId;
        this.origRPStoreId = origRPStoreId;
        firePropertyChange(Fields.ORIG_RP_STORE_ID, _oldOrigRPStoreId, this.origRPStoreId); 
    }

   /**
    *Gets the value of the 'MinSpacePerRPStoreGB' property.
    */ 
    public Integer getMinSpacePerRPStoreGB(boolean checkNull)
    {
        if(checkNull)
        {
            return getMinSpacePerRPStoreGB();
        }
        else{
            return minSpacePerRPStoreGB;
        }
    }

   /**
    *Gets the value of the 'MinSpacePerRPStoreGB' property.
    */      
    public int getMinSpacePerRPStoreGB()
    {
        if(minSpacePerRPStoreGB == null)
        {
            minSpacePerRPStoreGB = 0;
        }
        return minSpacePerRPStoreGB;
    }

   /**
    *Sets the value of the 'MinSpacePerRPStoreGB' property.
    */   
    public void setMinSpacePerRPStoreGB(int minSpacePerRPStoreGB)
    {
        Integer _oldMinSpacePerRPStoreGB = this.minSpacePerRPStoreGB;
        this.minSpacePerRPStoreGB = minSpacePerRPStoreGB;
        firePropertyChange(Fields.MIN_SPACE_PER_RP_STORE_GB, _oldMinSpacePerRPStoreGB, this.minSpacePerRPStoreGB); 
    }

   /**
    *Gets the value of the 'MaxSpacePerRPStoreGB' property.
    */ 
    public Integer getMaxSpacePerRPStoreGB(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaxSpacePerRPStoreGB();
        }
        else{
            return maxSpacePerRPStoreGB;
        }
    }

   /**
    *Gets the value of the 'MaxSpacePerRPStoreGB' property.
    */      
    public int getMaxSpacePerRPStoreGB()
    {
        if(maxSpacePerRPStoreGB == null)
        {
            maxSpacePerRPStoreGB = 0;
        }
        return maxSpacePerRPStoreGB;
    }

   /**
    *Sets the value of the 'MaxSpacePerRPStoreGB' property.
    */   
    public void setMaxSpacePerRPStoreGB(int maxSpacePerRPStoreGB)
    {
        Integer _oldMaxSpacePerRPStoreGB = this.maxSpacePerRPStoreGB;
        this.maxSpacePerRPStoreGB = maxSpacePerRPStoreGB;
        firePropertyChange(Fields.MAX_SPACE_PER_RP_STORE_GB, _oldMaxSpacePerRPStoreGB, this.maxSpacePerRPStoreGB); 
    }

   /**
    *Gets the value of the 'Flags' property.
    */ 
    public Integer getFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getFlags();
        }
        else{
            return flags;
        }
    }

   /**
    *Gets the value of the 'Flags' property.
    */      
    public int getFlags()
    {
        if(flags == null)
        {
            flags = 0;
        }
        return flags;
    }

   /**
    *Sets the value of the 'Flags' property.
    */   
    public void setFlags(int flags)
    {
        Integer _oldFlags = this.flags;
        this.flags = flags;
        firePropertyChange(Fields.FLAGS, _oldFlags, this.flags); 
    }

   /**
    *Gets the value of the 'IntervalWindow' property.
    */ 
    public IntervalWindow getIntervalWindow(boolean checkNull)
    {
        if(checkNull)
        {
            return getIntervalWindow();
        }
        else{
            return intervalWindow;
        }
    }

   /**
    *Gets the value of the 'IntervalWindow' property.
    */      
    public IntervalWindow getIntervalWindow()
    {
        if(intervalWindow == null)
        {
            intervalWindow = new IntervalWindow();
        }
        return intervalWindow;
    }

   /**
    *Sets the value of the 'IntervalWindow' property.
    */   
    public void setIntervalWindow(IntervalWindow intervalWindow)
    {
        IntervalWindow _oldIntervalWindow = this.intervalWindow;
        this.intervalWindow = intervalWindow;
        firePropertyChange(Fields.INTERVAL_WINDOW, _oldIntervalWindow, this.intervalWindow); 
    }

   /**
    *Gets the value of the 'PairCount' property.
    */ 
    public Integer getPairCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getPairCount();
        }
        else{
            return pairCount;
        }
    }

   /**
    *Gets the value of the 'PairCount' property.
    */      
    public int getPairCount()
    {
        if(pairCount == null)
        {
            pairCount = 0;
        }
        return pairCount;
    }

   /**
    *Sets the value of the 'PairCount' property.
    */   
    public void setPairCount(int pairCount)
    {
        Integer _oldPairCount = this.pairCount;
        this.pairCount = pairCount;
        firePropertyChange(Fields.PAIR_COUNT, _oldPairCount, this.pairCount); 
    }

   /**
    *Gets the names of the fields declared in the RPSTORELIBRARYINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RP_STORE_ID);
        allFields.add(Fields.ARCH_GROUP_ID);
        allFields.add(Fields.COPY_ID);
        allFields.add(Fields.COMM_CELL_ID);
        allFields.add(Fields.ORIG_RP_STORE_ID);
        allFields.add(Fields.MIN_SPACE_PER_RP_STORE_GB);
        allFields.add(Fields.MAX_SPACE_PER_RP_STORE_GB);
        allFields.add(Fields.FLAGS);
        allFields.add(Fields.INTERVAL_WINDOW);
        allFields.add(Fields.PAIR_COUNT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RPSTORELIBRARYINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RpStoreId);
        fDefList.add(FieldDefs.ArchGroupId);
        fDefList.add(FieldDefs.CopyId);
        fDefList.add(FieldDefs.CommCellId);
        fDefList.add(FieldDefs.OrigRPStoreId);
        fDefList.add(FieldDefs.MinSpacePerRPStoreGB);
        fDefList.add(FieldDefs.MaxSpacePerRPStoreGB);
        fDefList.add(FieldDefs.Flags);
        fDefList.add(FieldDefs.IntervalWindow);
        fDefList.add(FieldDefs.PairCount);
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
                if (id == 1947221)
                    return FieldDefs.PairCount;
            case 3:
                if (id == 2180373)
                    return FieldDefs.IntervalWindow;
            case 4:
                if (id == 15070654)
                    return FieldDefs.RpStoreId;
            case 5:
                if (id == 13627015)
                    return FieldDefs.Flags;
            case 6:
                if (id == 4239216)
                    return FieldDefs.CopyId;
            case 7:
                if (id == 1107017)
                    return FieldDefs.CommCellId;
                if (id == 7849117)
                    return FieldDefs.OrigRPStoreId;
                if (id == 10251477)
                    return FieldDefs.MinSpacePerRPStoreGB;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 16528387)
                    return FieldDefs.MaxSpacePerRPStoreGB;
            case 8:
                if (id == 210628)
                    return FieldDefs.ArchGroupId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3031750;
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
            case 1:
                if (id == 1947221)
                        return this.pairCount;
            case 3:
                if (id == 2180373)
                        return this.intervalWindow;
            case 4:
                if (id == 15070654)
                        return this.rpStoreId;
            case 5:
                if (id == 13627015)
                        return this.flags;
            case 6:
                if (id == 4239216)
                        return this.copyId;
            case 7:
                if (id == 1107017)
                        return this.commCellId;
                if (id == 7849117)
                        return this.origRPStoreId;
                if (id == 10251477)
                        return this.minSpacePerRPStoreGB;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 16528387)
                        return this.maxSpacePerRPStoreGB;
            case 8:
                if (id == 210628)
                        return this.archGroupId;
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
                if (id == 1947221)
                {
                    this.pairCount = (Integer)value;
                    return;
                }
            case 3:
                if (id == 2180373)
                {
                    this.intervalWindow = (IntervalWindow)value;
                    return;
                }
            case 4:
                if (id == 15070654)
                {
                    this.rpStoreId = (Integer)value;
                    return;
                }
            case 5:
                if (id == 13627015)
                {
                    this.flags = (Integer)value;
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
                if (id == 7849117)
                {
                    this.origRPStoreId = (Integer)value;
                    return;
                }
                if (id == 10251477)
                {
                    this.minSpacePerRPStoreGB = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 16528387)
                {
                    this.maxSpacePerRPStoreGB = (Integer)value;
                    return;
                }
            case 8:
                if (id == 210628)
                {
                    this.archGroupId = (Integer)value;
                    return;
                }
        }
    }
}
