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
* <p>Description: Trackingreport Java Class definition</p>
*/

@Id(5446347)
@TagId(12)
public class Trackingreport extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VAULT_TRACKER_RPT_OPTION = "vaultTrackerRptOption";
        String RPT_TRACKING_HISTORY_FLAGS = "rptTrackingHistoryFlags";
        String EXCLUDE_RECALLED_MEDIA_IN_LIBRARY = "excludeRecalledMediaInLibrary";
        String EXCLUDE_RETIRED_MEDIA = "excludeRetiredMedia";
        String INCLUDE_COPY_RETENTION_INFO = "includeCopyRetentionInfo";
        String GROUP_BY = "groupBy";
        String ORDER_FOR_GROUP_BY = "orderForGroupBy";
        String RETURN_TO_LIBRAY = "returnToLibray";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VaultTrackerRptOption = new BinaryFieldDef(Fields.VAULT_TRACKER_RPT_OPTION, "", "", 214238377, "RptVTOption", 0, 0, 0, false, true, false, false, 0, 10328069, false, false);
        BinaryFieldDef RptTrackingHistoryFlags = new BinaryFieldDef(Fields.RPT_TRACKING_HISTORY_FLAGS, "", "", 206420853, "RptVTHistoryOption", 0, 0, 0, false, false, false, true, 0, 4670912, false, false);
        BinaryFieldDef ExcludeRecalledMediaInLibrary = new BinaryFieldDef(Fields.EXCLUDE_RECALLED_MEDIA_IN_LIBRARY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6746716, false, false);
        BinaryFieldDef ExcludeRetiredMedia = new BinaryFieldDef(Fields.EXCLUDE_RETIRED_MEDIA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1550517, false, false);
        BinaryFieldDef IncludeCopyRetentionInfo = new BinaryFieldDef(Fields.INCLUDE_COPY_RETENTION_INFO, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15650735, false, false);
        BinaryFieldDef GroupBy = new BinaryFieldDef(Fields.GROUP_BY, "", "", 207825173, "RptGroupByOption", 0, 0, 0, false, true, false, false, 0, 8215350, false, false);
        BinaryFieldDef OrderForGroupBy = new BinaryFieldDef(Fields.ORDER_FOR_GROUP_BY, "", "", 208391597, "RptOrderOption", 0, 0, 0, false, true, false, false, 0, 12598299, false, false);
        BinaryFieldDef ReturnToLibray = new BinaryFieldDef(Fields.RETURN_TO_LIBRAY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15904560, false, false);
    }

    protected RptVTOption  vaultTrackerRptOption = null;
    protected RptVTHistoryOption  rptTrackingHistoryFlags = null;
    protected Boolean  excludeRecalledMediaInLibrary = null;
    protected Boolean  excludeRetiredMedia = null;
    protected Boolean  includeCopyRetentionInfo = null;
    protected RptGroupByOption  groupBy = null;
    protected RptOrderOption  orderForGroupBy = null;
    protected Boolean  returnToLibray = null;

    public Trackingreport()
    {
    }

   /**
    *Gets the value of the 'VaultTrackerRptOption' property.
    */ 
    public RptVTOption getVaultTrackerRptOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getVaultTrackerRptOption();
        }
        else{
            return vaultTrackerRptOption;
        }
    }

   /**
    *Gets the value of the 'VaultTrackerRptOption' property.
    */      
    public RptVTOption getVaultTrackerRptOption()
    {
        return vaultTrackerRptOption;
    }

   /**
    *Sets the value of the 'VaultTrackerRptOption' property.
    */   
    public void setVaultTrackerRptOption(RptVTOption vaultTrackerRptOption)
    {
        RptVTOption _oldVaultTrackerRptOption = this.vaultTrackerRptOption;
        this.vaultTrackerRptOption = vaultTrackerRptOption;
        firePropertyChange(Fields.VAULT_TRACKER_RPT_OPTION, _oldVaultTrackerRptOption, this.vaultTrackerRptOption); 
    }

   /**
    *Gets the value of the 'RptTrackingHistoryFlags' property.
    */ 
    public RptVTHistoryOption getRptTrackingHistoryFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getRptTrackingHistoryFlags();
        }
        else{
            return rptTrackingHistoryFlags;
        }
    }

   /**
    *Gets the value of the 'RptTrackingHistoryFlags' property.
    */      
    public RptVTHistoryOption getRptTrackingHistoryFlags()
    {
        if(rptTrackingHistoryFlags == null)
        {
            rptTrackingHistoryFlags = new RptVTHistoryOption();
        }
        return rptTrackingHistoryFlags;
    }

   /**
    *Sets the value of the 'RptTrackingHistoryFlags' property.
    */   
    public void setRptTrackingHistoryFlags(RptVTHistoryOption rptTrackingHistoryFlags)
    {
RptVTHistoryOption _oldRptTrackingHistoryFlags = this.rptTrackingHistoryFlags;
        this.rptTrackingHistoryFlags = rptTrackingHistoryFlags;
        firePropertyChange(Fields.RPT_TRACKING_HISTORY_FLAGS, _oldRptTrackingHistoryFlags, this.rptTrackingHistoryFlags); 
    }

   /**
    *Gets the value of the 'ExcludeRecalledMediaInLibrary' property.
    */ 
    public Boolean getExcludeRecalledMediaInLibrary(boolean checkNull)
    {
        if(checkNull)
        {
            return getExcludeRecalledMediaInLibrary();
        }
        else{
            return excludeRecalledMediaInLibrary;
        }
    }

   /**
    *Gets the value of the 'ExcludeRecalledMediaInLibrary' property.
    */      
    public boolean getExcludeRecalledMediaInLibrary()
    {
        if(excludeRecalledMediaInLibrary == null)
        {
            excludeRecalledMediaInLibrary = false;
        }
        return excludeRecalledMediaInLibrary;
    }

   /**
    *Sets the value of the 'ExcludeRecalledMediaInLibrary' property.
    */   
    public void setExcludeRecalledMediaInLibrary(boolean excludeRecalledMediaInLibrary)
    {
        Boolean _oldExcludeRecalledMediaInLibrary = this.excludeRecalledMediaInLibrary;
        this.excludeRecalledMediaInLibrary = excludeRecalledMediaInLibrary;
        firePropertyChange(Fields.EXCLUDE_RECALLED_MEDIA_IN_LIBRARY, _oldExcludeRecalledMediaInLibrary, this.excludeRecalledMediaInLibrary); 
    }

   /**
    *Gets the value of the 'ExcludeRetiredMedia' property.
    */ 
    public Boolean getExcludeRetiredMedia(boolean checkNull)
    {
        if(checkNull)
        {
            return getExcludeRetiredMedia();
        }
        else{
            return excludeRetiredMedia;
        }
    }

   /**
    *Gets the value of the 'ExcludeRetiredMedia' property.
    */      
    public boolean getExcludeRetiredMedia()
    {
        if(excludeRetiredMedia == null)
        {
            excludeRetiredMedia = false;
        }
        return excludeRetiredMedia;
    }

   /**
    *Sets the value of the 'ExcludeRetiredMedia' property.
    */   
    public void setExcludeRetiredMedia(boolean excludeRetiredMedia)
    {
        Boolean _oldExcludeRetiredMedia = this.excludeRetiredMedia;
        this.excludeRetiredMedia = excludeRetiredMedia;
        firePropertyChange(Fields.EXCLUDE_RETIRED_MEDIA, _oldExcludeRetiredMedia, this.excludeRetiredMedia); 
    }

   /**
    *Gets the value of the 'IncludeCopyRetentionInfo' property.
    */ 
    public Boolean getIncludeCopyRetentionInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeCopyRetentionInfo();
        }
        else{
            return includeCopyRetentionInfo;
        }
    }

   /**
    *Gets the value of the 'IncludeCopyRetentionInfo' property.
    */      
    public boolean getIncludeCopyRetentionInfo()
    {
        if(includeCopyRetentionInfo == null)
        {
            includeCopyRetentionInfo = false;
        }
        return includeCopyRetentionInfo;
    }

   /**
    *Sets the value of the 'IncludeCopyRetentionInfo' property.
    */   
    public void setIncludeCopyRetentionInfo(boolean includeCopyRetentionInfo)
    {
        Boolean _oldIncludeCopyRetentionInfo = this.includeCopyRetentionInfo;
        this.includeCopyRetentionInfo = includeCopyRetentionInfo;
        firePropertyChange(Fields.INCLUDE_COPY_RETENTION_INFO, _oldIncludeCopyRetentionInfo, this.includeCopyRetentionInfo); 
    }

   /**
    *Gets the value of the 'GroupBy' property.
    */ 
    public RptGroupByOption getGroupBy(boolean checkNull)
    {
        if(checkNull)
        {
            return getGroupBy();
        }
        else{
            return groupBy;
        }
    }

   /**
    *Gets the value of the 'GroupBy' property.
    */      
    public RptGroupByOption getGroupBy()
    {
        return groupBy;
    }

   /**
    *Sets the value of the 'GroupBy' property.
    */   
    public void setGroupBy(RptGroupByOption groupBy)
    {
        RptGroupByOption _oldGroupBy = this.groupBy;
        this.groupBy = groupBy;
        firePropertyChange(Fields.GROUP_BY, _oldGroupBy, this.groupBy); 
    }

   /**
    *Gets the value of the 'OrderForGroupBy' property.
    */ 
    public RptOrderOption getOrderForGroupBy(boolean checkNull)
    {
        if(checkNull)
        {
            return getOrderForGroupBy();
        }
        else{
            return orderForGroupBy;
        }
    }

   /**
    *Gets the value of the 'OrderForGroupBy' property.
    */      
    public RptOrderOption getOrderForGroupBy()
    {
        return orderForGroupBy;
    }

   /**
    *Sets the value of the 'OrderForGroupBy' property.
    */   
    public void setOrderForGroupBy(RptOrderOption orderForGroupBy)
    {
        RptOrderOption _oldOrderForGroupBy = this.orderForGroupBy;
        this.orderForGroupBy = orderForGroupBy;
        firePropertyChange(Fields.ORDER_FOR_GROUP_BY, _oldOrderForGroupBy, this.orderForGroupBy); 
    }

   /**
    *Gets the value of the 'ReturnToLibray' property.
    */ 
    public Boolean getReturnToLibray(boolean checkNull)
    {
        if(checkNull)
        {
            return getReturnToLibray();
        }
        else{
            return returnToLibray;
        }
    }

   /**
    *Gets the value of the 'ReturnToLibray' property.
    */      
    public boolean getReturnToLibray()
    {
        if(returnToLibray == null)
        {
            returnToLibray = false;
        }
        return returnToLibray;
    }

   /**
    *Sets the value of the 'ReturnToLibray' property.
    */   
    public void setReturnToLibray(boolean returnToLibray)
    {
        Boolean _oldReturnToLibray = this.returnToLibray;
        this.returnToLibray = returnToLibray;
        firePropertyChange(Fields.RETURN_TO_LIBRAY, _oldReturnToLibray, this.returnToLibray); 
    }

   /**
    *Gets the names of the fields declared in the TRACKINGREPORT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VAULT_TRACKER_RPT_OPTION);
        allFields.add(Fields.RPT_TRACKING_HISTORY_FLAGS);
        allFields.add(Fields.EXCLUDE_RECALLED_MEDIA_IN_LIBRARY);
        allFields.add(Fields.EXCLUDE_RETIRED_MEDIA);
        allFields.add(Fields.INCLUDE_COPY_RETENTION_INFO);
        allFields.add(Fields.GROUP_BY);
        allFields.add(Fields.ORDER_FOR_GROUP_BY);
        allFields.add(Fields.RETURN_TO_LIBRAY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the TRACKINGREPORT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.VaultTrackerRptOption);
        fDefList.add(FieldDefs.RptTrackingHistoryFlags);
        fDefList.add(FieldDefs.ExcludeRecalledMediaInLibrary);
        fDefList.add(FieldDefs.ExcludeRetiredMedia);
        fDefList.add(FieldDefs.IncludeCopyRetentionInfo);
        fDefList.add(FieldDefs.GroupBy);
        fDefList.add(FieldDefs.OrderForGroupBy);
        fDefList.add(FieldDefs.ReturnToLibray);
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
                if (id == 8215350)
                    return FieldDefs.GroupBy;
                if (id == 15904560)
                    return FieldDefs.ReturnToLibray;
            case 2:
                if (id == 4670912)
                    return FieldDefs.RptTrackingHistoryFlags;
            case 5:
                if (id == 15650735)
                    return FieldDefs.IncludeCopyRetentionInfo;
            case 6:
                if (id == 6746716)
                    return FieldDefs.ExcludeRecalledMediaInLibrary;
            case 7:
                if (id == 1550517)
                    return FieldDefs.ExcludeRetiredMedia;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 10328069)
                    return FieldDefs.VaultTrackerRptOption;
                if (id == 12598299)
                    return FieldDefs.OrderForGroupBy;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5446347;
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
                if (id == 8215350)
                        return this.groupBy;
                if (id == 15904560)
                        return this.returnToLibray;
            case 2:
                if (id == 4670912)
                        return this.rptTrackingHistoryFlags;
            case 5:
                if (id == 15650735)
                        return this.includeCopyRetentionInfo;
            case 6:
                if (id == 6746716)
                        return this.excludeRecalledMediaInLibrary;
            case 7:
                if (id == 1550517)
                        return this.excludeRetiredMedia;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 10328069)
                        return this.vaultTrackerRptOption;
                if (id == 12598299)
                        return this.orderForGroupBy;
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
                if (id == 8215350)
                {
                    this.groupBy = (RptGroupByOption)value;
                    return;
                }
                if (id == 15904560)
                {
                    this.returnToLibray = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 4670912)
                {
                    this.rptTrackingHistoryFlags = (RptVTHistoryOption)value;
                    return;
                }
            case 5:
                if (id == 15650735)
                {
                    this.includeCopyRetentionInfo = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 6746716)
                {
                    this.excludeRecalledMediaInLibrary = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 1550517)
                {
                    this.excludeRetiredMedia = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 10328069)
                {
                    this.vaultTrackerRptOption = (RptVTOption)value;
                    return;
                }
                if (id == 12598299)
                {
                    this.orderForGroupBy = (RptOrderOption)value;
                    return;
                }
        }
    }
}
