package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: StoragePolicyCopyFlags Java Class definition</p>
*/

@Id(11886373)
@TagId(30)
public class StoragePolicyCopyFlags extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MULTIPLEX_SOURCE_STREAMS = "multiplexSourceStreams";
        String COMBINE_STREAMS = "combineStreams";
        String SWITCH_IF_OFFLINE = "switchIfOffline";
        String SWITCH_IF_BUSY = "switchIfBusy";
        String MARK_MEDIA_TO_BE_ERASED_AFTER_RECYCLING = "markMediaToBeErasedAfterRecycling";
        String ARCHIVE_CHECK_ALL = "archiveCheckAll";
        String ARCHIVE_CHECK_FULL = "archiveCheckFull";
        String ROUND_ROBBIN_DATA_PATH = "roundRobbinDataPath";
        String INLINE_AUX_COPY = "inlineAuxCopy";
        String ENABLE_PARALLEL_COPY = "enableParallelCopy";
        String LAST_FULL = "lastFull";
        String LAST_FULL_WAIT = "lastFullWait";
        String AUTO_ADD_DATA_PATHS = "autoAddDataPaths";
        String NO_INLINE_COPY_TO_SAME_LIBRARY = "noInlineCopyToSameLibrary";
        String NO_AUX_COPY_TO_SAME_LIBRARY = "noAuxCopyToSameLibrary";
        String STORE_KEY_ON_MEDIA = "storeKeyOnMedia";
        String SOURCE_COPY_FOR_SNAP_TO_TAPE = "sourceCopyForSnapToTape";
        String SILO_COPY = "siloCopy";
        String AUX_COPY_REENCRYPT_DATA = "auxCopyReencryptData";
        String WORM_COPY = "wormCopy";
        String ENABLE_MEDIA_REFRESH = "enableMediaRefresh";
        String USE_HARDWARE_SNAPSHOT = "useHardwareSnapshot";
        String ENABLE_LAN_FREE_RESERVATION_ONLY = "enableLanFreeReservationOnly";
        String USE_STREAMS_OVER_MULTIPLEXING = "useStreamsOverMultiplexing";
        String DELETE_COPY_AFTER_JOBS_ARE_DELETED = "deleteCopyAfterJobsAreDeleted";
        String STORE_PLAIN_TEXT = "storePlainText";
        String ENCRYPT_ON_NETWORK_USING_SELECTED_CIPHER = "encryptOnNetworkUsingSelectedCipher";
        String PRESERVE_ENCRYPTION_MODE_AS_IN_SOURCE = "preserveEncryptionModeAsInSource";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MultiplexSourceStreams = new BinaryFieldDef(Fields.MULTIPLEX_SOURCE_STREAMS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10619088, false, false);
        BinaryFieldDef CombineStreams = new BinaryFieldDef(Fields.COMBINE_STREAMS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3122868, false, false);
        BinaryFieldDef SwitchIfOffline = new BinaryFieldDef(Fields.SWITCH_IF_OFFLINE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5460274, false, false);
        BinaryFieldDef SwitchIfBusy = new BinaryFieldDef(Fields.SWITCH_IF_BUSY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2713866, false, false);
        BinaryFieldDef MarkMediaToBeErasedAfterRecycling = new BinaryFieldDef(Fields.MARK_MEDIA_TO_BE_ERASED_AFTER_RECYCLING, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10330023, false, false);
        BinaryFieldDef ArchiveCheckAll = new BinaryFieldDef(Fields.ARCHIVE_CHECK_ALL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14287451, false, false);
        BinaryFieldDef ArchiveCheckFull = new BinaryFieldDef(Fields.ARCHIVE_CHECK_FULL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6861077, false, false);
        BinaryFieldDef RoundRobbinDataPath = new BinaryFieldDef(Fields.ROUND_ROBBIN_DATA_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9462623, false, false);
        BinaryFieldDef InlineAuxCopy = new BinaryFieldDef(Fields.INLINE_AUX_COPY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12788608, false, false);
        BinaryFieldDef EnableParallelCopy = new BinaryFieldDef(Fields.ENABLE_PARALLEL_COPY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7029567, false, false);
        BinaryFieldDef LastFull = new BinaryFieldDef(Fields.LAST_FULL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16576069, false, false);
        BinaryFieldDef LastFullWait = new BinaryFieldDef(Fields.LAST_FULL_WAIT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13322586, false, false);
        BinaryFieldDef AutoAddDataPaths = new BinaryFieldDef(Fields.AUTO_ADD_DATA_PATHS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15362834, false, false);
        BinaryFieldDef NoInlineCopyToSameLibrary = new BinaryFieldDef(Fields.NO_INLINE_COPY_TO_SAME_LIBRARY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5641707, false, false);
        BinaryFieldDef NoAuxCopyToSameLibrary = new BinaryFieldDef(Fields.NO_AUX_COPY_TO_SAME_LIBRARY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12660610, false, false);
        BinaryFieldDef StoreKeyOnMedia = new BinaryFieldDef(Fields.STORE_KEY_ON_MEDIA, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5641639, false, false);
        BinaryFieldDef SourceCopyForSnapToTape = new BinaryFieldDef(Fields.SOURCE_COPY_FOR_SNAP_TO_TAPE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13031424, false, false);
        BinaryFieldDef SiloCopy = new BinaryFieldDef(Fields.SILO_COPY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1912174, false, false);
        BinaryFieldDef AuxCopyReencryptData = new BinaryFieldDef(Fields.AUX_COPY_REENCRYPT_DATA, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2239427, false, false);
        BinaryFieldDef WormCopy = new BinaryFieldDef(Fields.WORM_COPY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2631976, false, false);
        BinaryFieldDef EnableMediaRefresh = new BinaryFieldDef(Fields.ENABLE_MEDIA_REFRESH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12197754, false, false);
        BinaryFieldDef UseHardwareSnapshot = new BinaryFieldDef(Fields.USE_HARDWARE_SNAPSHOT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5034867, false, false);
        BinaryFieldDef EnableLanFreeReservationOnly = new BinaryFieldDef(Fields.ENABLE_LAN_FREE_RESERVATION_ONLY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1880214, false, false);
        BinaryFieldDef UseStreamsOverMultiplexing = new BinaryFieldDef(Fields.USE_STREAMS_OVER_MULTIPLEXING, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6070010, false, false);
        BinaryFieldDef DeleteCopyAfterJobsAreDeleted = new BinaryFieldDef(Fields.DELETE_COPY_AFTER_JOBS_ARE_DELETED, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6209847, false, false);
        BinaryFieldDef StorePlainText = new BinaryFieldDef(Fields.STORE_PLAIN_TEXT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14234166, false, false);
        BinaryFieldDef EncryptOnNetworkUsingSelectedCipher = new BinaryFieldDef(Fields.ENCRYPT_ON_NETWORK_USING_SELECTED_CIPHER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16283488, false, false);
        BinaryFieldDef PreserveEncryptionModeAsInSource = new BinaryFieldDef(Fields.PRESERVE_ENCRYPTION_MODE_AS_IN_SOURCE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1810116, false, false);
    }

    protected String  multiplexSourceStreams = null;
    protected String  combineStreams = null;
    protected String  switchIfOffline = null;
    protected String  switchIfBusy = null;
    protected String  markMediaToBeErasedAfterRecycling = null;
    protected String  archiveCheckAll = null;
    protected String  archiveCheckFull = null;
    protected String  roundRobbinDataPath = null;
    protected String  inlineAuxCopy = null;
    protected String  enableParallelCopy = null;
    protected String  lastFull = null;
    protected String  lastFullWait = null;
    protected String  autoAddDataPaths = null;
    protected String  noInlineCopyToSameLibrary = null;
    protected String  noAuxCopyToSameLibrary = null;
    protected String  storeKeyOnMedia = null;
    protected String  sourceCopyForSnapToTape = null;
    protected String  siloCopy = null;
    protected String  auxCopyReencryptData = null;
    protected String  wormCopy = null;
    protected String  enableMediaRefresh = null;
    protected String  useHardwareSnapshot = null;
    protected String  enableLanFreeReservationOnly = null;
    protected String  useStreamsOverMultiplexing = null;
    protected String  deleteCopyAfterJobsAreDeleted = null;
    protected String  storePlainText = null;
    protected String  encryptOnNetworkUsingSelectedCipher = null;
    protected String  preserveEncryptionModeAsInSource = null;

    public StoragePolicyCopyFlags()
    {
    }

   /**
    *Gets the value of the 'MultiplexSourceStreams' property.
    */ 
    public String getMultiplexSourceStreams(boolean checkNull)
    {
        if(checkNull)
        {
            return getMultiplexSourceStreams();
        }
        else{
            return multiplexSourceStreams;
        }
    }

   /**
    *Gets the value of the 'MultiplexSourceStreams' property.
    */      
    public String getMultiplexSourceStreams()
    {
        if(multiplexSourceStreams == null)
        {
            multiplexSourceStreams = "";
        }
        return multiplexSourceStreams;
    }

   /**
    *Sets the value of the 'MultiplexSourceStreams' property.
    */   
    public void setMultiplexSourceStreams(String multiplexSourceStreams)
    {
        String _oldMultiplexSourceStreams = this.multiplexSourceStreams;
        this.multiplexSourceStreams = multiplexSourceStreams;
        firePropertyChange(Fields.MULTIPLEX_SOURCE_STREAMS, _oldMultiplexSourceStreams, this.multiplexSourceStreams); 
    }

   /**
    *Gets the value of the 'CombineStreams' property.
    */ 
    public String getCombineStreams(boolean checkNull)
    {
        if(checkNull)
        {
            return getCombineStreams();
        }
        else{
            return combineStreams;
        }
    }

   /**
    *Gets the value of the 'CombineStreams' property.
    */      
    public String getCombineStreams()
    {
        if(combineStreams == null)
        {
            combineStreams = "";
        }
        return combineStreams;
    }

   /**
    *Sets the value of the 'CombineStreams' property.
    */   
    public void setCombineStreams(String combineStreams)
    {
        String _oldCombineStreams = this.combineStreams;
        this.combineStreams = combineStreams;
        firePropertyChange(Fields.COMBINE_STREAMS, _oldCombineStreams, this.combineStreams); 
    }

   /**
    *Gets the value of the 'SwitchIfOffline' property.
    */ 
    public String getSwitchIfOffline(boolean checkNull)
    {
        if(checkNull)
        {
            return getSwitchIfOffline();
        }
        else{
            return switchIfOffline;
        }
    }

   /**
    *Gets the value of the 'SwitchIfOffline' property.
    */      
    public String getSwitchIfOffline()
    {
        if(switchIfOffline == null)
        {
            switchIfOffline = "";
        }
        return switchIfOffline;
    }

   /**
    *Sets the value of the 'SwitchIfOffline' property.
    */   
    public void setSwitchIfOffline(String switchIfOffline)
    {
        String _oldSwitchIfOffline = this.switchIfOffline;
        this.switchIfOffline = switchIfOffline;
        firePropertyChange(Fields.SWITCH_IF_OFFLINE, _oldSwitchIfOffline, this.switchIfOffline); 
    }

   /**
    *Gets the value of the 'SwitchIfBusy' property.
    */ 
    public String getSwitchIfBusy(boolean checkNull)
    {
        if(checkNull)
        {
            return getSwitchIfBusy();
        }
        else{
            return switchIfBusy;
        }
    }

   /**
    *Gets the value of the 'SwitchIfBusy' property.
    */      
    public String getSwitchIfBusy()
    {
        if(switchIfBusy == null)
        {
            switchIfBusy = "";
        }
        return switchIfBusy;
    }

   /**
    *Sets the value of the 'SwitchIfBusy' property.
    */   
    public void setSwitchIfBusy(String switchIfBusy)
    {
        String _oldSwitchIfBusy = this.switchIfBusy;
        this.switchIfBusy = switchIfBusy;
        firePropertyChange(Fields.SWITCH_IF_BUSY, _oldSwitchIfBusy, this.switchIfBusy); 
    }

   /**
    *Gets the value of the 'MarkMediaToBeErasedAfterRecycling' property.
    */ 
    public String getMarkMediaToBeErasedAfterRecycling(boolean checkNull)
    {
        if(checkNull)
        {
            return getMarkMediaToBeErasedAfterRecycling();
        }
        else{
            return markMediaToBeErasedAfterRecycling;
        }
    }

   /**
    *Gets the value of the 'MarkMediaToBeErasedAfterRecycling' property.
    */      
    public String getMarkMediaToBeErasedAfterRecycling()
    {
        if(markMediaToBeErasedAfterRecycling == null)
        {
            markMediaToBeErasedAfterRecycling = "";
        }
        return markMediaToBeErasedAfterRecycling;
    }

   /**
    *Sets the value of the 'MarkMediaToBeErasedAfterRecycling' property.
    */   
    public void setMarkMediaToBeErasedAfterRecycling(String markMediaToBeErasedAfterRecycling)
    {
        String _oldMarkMediaToBeErasedAfterRecycling = this.markMediaToBeErasedAfterRecycling;
        this.markMediaToBeErasedAfterRecycling = markMediaToBeErasedAfterRecycling;
        firePropertyChange(Fields.MARK_MEDIA_TO_BE_ERASED_AFTER_RECYCLING, _oldMarkMediaToBeErasedAfterRecycling, this.markMediaToBeErasedAfterRecycling); 
    }

   /**
    *Gets the value of the 'ArchiveCheckAll' property.
    */ 
    public String getArchiveCheckAll(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchiveCheckAll();
        }
        else{
            return archiveCheckAll;
        }
    }

   /**
    *Gets the value of the 'ArchiveCheckAll' property.
    */      
    public String getArchiveCheckAll()
    {
        if(archiveCheckAll == null)
        {
            archiveCheckAll = "";
        }
        return archiveCheckAll;
    }

   /**
    *Sets the value of the 'ArchiveCheckAll' property.
    */   
    public void setArchiveCheckAll(String archiveCheckAll)
    {
        String _oldArchiveCheckAll = this.archiveCheckAll;
        this.archiveCheckAll = archiveCheckAll;
        firePropertyChange(Fields.ARCHIVE_CHECK_ALL, _oldArchiveCheckAll, this.archiveCheckAll); 
    }

   /**
    *Gets the value of the 'ArchiveCheckFull' property.
    */ 
    public String getArchiveCheckFull(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchiveCheckFull();
        }
        else{
            return archiveCheckFull;
        }
    }

   /**
    *Gets the value of the 'ArchiveCheckFull' property.
    */      
    public String getArchiveCheckFull()
    {
        if(archiveCheckFull == null)
        {
            archiveCheckFull = "";
        }
        return archiveCheckFull;
    }

   /**
    *Sets the value of the 'ArchiveCheckFull' property.
    */   
    public void setArchiveCheckFull(String archiveCheckFull)
    {
        String _oldArchiveCheckFull = this.archiveCheckFull;
        this.archiveCheckFull = archiveCheckFull;
        firePropertyChange(Fields.ARCHIVE_CHECK_FULL, _oldArchiveCheckFull, this.archiveCheckFull); 
    }

   /**
    *Gets the value of the 'RoundRobbinDataPath' property.
    */ 
    public String getRoundRobbinDataPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getRoundRobbinDataPath();
        }
        else{
            return roundRobbinDataPath;
        }
    }

   /**
    *Gets the value of the 'RoundRobbinDataPath' property.
    */      
    public String getRoundRobbinDataPath()
    {
        if(roundRobbinDataPath == null)
        {
            roundRobbinDataPath = "";
        }
        return roundRobbinDataPath;
    }

   /**
    *Sets the value of the 'RoundRobbinDataPath' property.
    */   
    public void setRoundRobbinDataPath(String roundRobbinDataPath)
    {
        String _oldRoundRobbinDataPath = this.roundRobbinDataPath;
        this.roundRobbinDataPath = roundRobbinDataPath;
        firePropertyChange(Fields.ROUND_ROBBIN_DATA_PATH, _oldRoundRobbinDataPath, this.roundRobbinDataPath); 
    }

   /**
    *Gets the value of the 'InlineAuxCopy' property.
    */ 
    public String getInlineAuxCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getInlineAuxCopy();
        }
        else{
            return inlineAuxCopy;
        }
    }

   /**
    *Gets the value of the 'InlineAuxCopy' property.
    */      
    public String getInlineAuxCopy()
    {
        if(inlineAuxCopy == null)
        {
            inlineAuxCopy = "";
        }
        return inlineAuxCopy;
    }

   /**
    *Sets the value of the 'InlineAuxCopy' property.
    */   
    public void setInlineAuxCopy(String inlineAuxCopy)
    {
        String _oldInlineAuxCopy = this.inlineAuxCopy;
        this.inlineAuxCopy = inlineAuxCopy;
        firePropertyChange(Fields.INLINE_AUX_COPY, _oldInlineAuxCopy, this.inlineAuxCopy); 
    }

   /**
    *Gets the value of the 'EnableParallelCopy' property.
    */ 
    public String getEnableParallelCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableParallelCopy();
        }
        else{
            return enableParallelCopy;
        }
    }

   /**
    *Gets the value of the 'EnableParallelCopy' property.
    */      
    public String getEnableParallelCopy()
    {
        if(enableParallelCopy == null)
        {
            enableParallelCopy = "";
        }
        return enableParallelCopy;
    }

   /**
    *Sets the value of the 'EnableParallelCopy' property.
    */   
    public void setEnableParallelCopy(String enableParallelCopy)
    {
        String _oldEnableParallelCopy = this.enableParallelCopy;
        this.enableParallelCopy = enableParallelCopy;
        firePropertyChange(Fields.ENABLE_PARALLEL_COPY, _oldEnableParallelCopy, this.enableParallelCopy); 
    }

   /**
    *Gets the value of the 'LastFull' property.
    */ 
    public String getLastFull(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastFull();
        }
        else{
            return lastFull;
        }
    }

   /**
    *Gets the value of the 'LastFull' property.
    */      
    public String getLastFull()
    {
        if(lastFull == null)
        {
            lastFull = "";
        }
        return lastFull;
    }

   /**
    *Sets the value of the 'LastFull' property.
    */   
    public void setLastFull(String lastFull)
    {
        String _oldLastFull = this.lastFull;
        this.lastFull = lastFull;
        firePropertyChange(Fields.LAST_FULL, _oldLastFull, this.lastFull); 
    }

   /**
    *Gets the value of the 'LastFullWait' property.
    */ 
    public String getLastFullWait(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastFullWait();
        }
        else{
            return lastFullWait;
        }
    }

   /**
    *Gets the value of the 'LastFullWait' property.
    */      
    public String getLastFullWait()
    {
        if(lastFullWait == null)
        {
            lastFullWait = "";
        }
        return lastFullWait;
    }

   /**
    *Sets the value of the 'LastFullWait' property.
    */   
    public void setLastFullWait(String lastFullWait)
    {
        String _oldLastFullWait = this.lastFullWait;
        this.lastFullWait = lastFullWait;
        firePropertyChange(Fields.LAST_FULL_WAIT, _oldLastFullWait, this.lastFullWait); 
    }

   /**
    *Gets the value of the 'AutoAddDataPaths' property.
    */ 
    public String getAutoAddDataPaths(boolean checkNull)
    {
        if(checkNull)
        {
            return getAutoAddDataPaths();
        }
        else{
            return autoAddDataPaths;
        }
    }

   /**
    *Gets the value of the 'AutoAddDataPaths' property.
    */      
    public String getAutoAddDataPaths()
    {
        if(autoAddDataPaths == null)
        {
            autoAddDataPaths = "";
        }
        return autoAddDataPaths;
    }

   /**
    *Sets the value of the 'AutoAddDataPaths' property.
    */   
    public void setAutoAddDataPaths(String autoAddDataPaths)
    {
        String _oldAutoAddDataPaths = this.autoAddDataPaths;
        this.autoAddDataPaths = autoAddDataPaths;
        firePropertyChange(Fields.AUTO_ADD_DATA_PATHS, _oldAutoAddDataPaths, this.autoAddDataPaths); 
    }

   /**
    *Gets the value of the 'NoInlineCopyToSameLibrary' property.
    */ 
    public String getNoInlineCopyToSameLibrary(boolean checkNull)
    {
        if(checkNull)
        {
            return getNoInlineCopyToSameLibrary();
        }
        else{
            return noInlineCopyToSameLibrary;
        }
    }

   /**
    *Gets the value of the 'NoInlineCopyToSameLibrary' property.
    */      
    public String getNoInlineCopyToSameLibrary()
    {
        if(noInlineCopyToSameLibrary == null)
        {
            noInlineCopyToSameLibrary = "";
        }
        return noInlineCopyToSameLibrary;
    }

   /**
    *Sets the value of the 'NoInlineCopyToSameLibrary' property.
    */   
    public void setNoInlineCopyToSameLibrary(String noInlineCopyToSameLibrary)
    {
        String _oldNoInlineCopyToSameLibrary = this.noInlineCopyToSameLibrary;
        this.noInlineCopyToSameLibrary = noInlineCopyToSameLibrary;
        firePropertyChange(Fields.NO_INLINE_COPY_TO_SAME_LIBRARY, _oldNoInlineCopyToSameLibrary, this.noInlineCopyToSameLibrary); 
    }

   /**
    *Gets the value of the 'NoAuxCopyToSameLibrary' property.
    */ 
    public String getNoAuxCopyToSameLibrary(boolean checkNull)
    {
        if(checkNull)
        {
            return getNoAuxCopyToSameLibrary();
        }
        else{
            return noAuxCopyToSameLibrary;
        }
    }

   /**
    *Gets the value of the 'NoAuxCopyToSameLibrary' property.
    */      
    public String getNoAuxCopyToSameLibrary()
    {
        if(noAuxCopyToSameLibrary == null)
        {
            noAuxCopyToSameLibrary = "";
        }
        return noAuxCopyToSameLibrary;
    }

   /**
    *Sets the value of the 'NoAuxCopyToSameLibrary' property.
    */   
    public void setNoAuxCopyToSameLibrary(String noAuxCopyToSameLibrary)
    {
        String _oldNoAuxCopyToSameLibrary = this.noAuxCopyToSameLibrary;
        this.noAuxCopyToSameLibrary = noAuxCopyToSameLibrary;
        firePropertyChange(Fields.NO_AUX_COPY_TO_SAME_LIBRARY, _oldNoAuxCopyToSameLibrary, this.noAuxCopyToSameLibrary); 
    }

   /**
    *Gets the value of the 'StoreKeyOnMedia' property.
    */ 
    public String getStoreKeyOnMedia(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoreKeyOnMedia();
        }
        else{
            return storeKeyOnMedia;
        }
    }

   /**
    *Gets the value of the 'StoreKeyOnMedia' property.
    */      
    public String getStoreKeyOnMedia()
    {
        if(storeKeyOnMedia == null)
        {
            storeKeyOnMedia = "";
        }
        return storeKeyOnMedia;
    }

   /**
    *Sets the value of the 'StoreKeyOnMedia' property.
    */   
    public void setStoreKeyOnMedia(String storeKeyOnMedia)
    {
        String _oldStoreKeyOnMedia = this.storeKeyOnMedia;
        this.storeKeyOnMedia = storeKeyOnMedia;
        firePropertyChange(Fields.STORE_KEY_ON_MEDIA, _oldStoreKeyOnMedia, this.storeKeyOnMedia); 
    }

   /**
    *Gets the value of the 'SourceCopyForSnapToTape' property.
    */ 
    public String getSourceCopyForSnapToTape(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceCopyForSnapToTape();
        }
        else{
            return sourceCopyForSnapToTape;
        }
    }

   /**
    *Gets the value of the 'SourceCopyForSnapToTape' property.
    */      
    public String getSourceCopyForSnapToTape()
    {
        if(sourceCopyForSnapToTape == null)
        {
            sourceCopyForSnapToTape = "";
        }
        return sourceCopyForSnapToTape;
    }

   /**
    *Sets the value of the 'SourceCopyForSnapToTape' property.
    */   
    public void setSourceCopyForSnapToTape(String sourceCopyForSnapToTape)
    {
        String _oldSourceCopyForSnapToTape = this.sourceCopyForSnapToTape;
        this.sourceCopyForSnapToTape = sourceCopyForSnapToTape;
        firePropertyChange(Fields.SOURCE_COPY_FOR_SNAP_TO_TAPE, _oldSourceCopyForSnapToTape, this.sourceCopyForSnapToTape); 
    }

   /**
    *Gets the value of the 'SiloCopy' property.
    */ 
    public String getSiloCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getSiloCopy();
        }
        else{
            return siloCopy;
        }
    }

   /**
    *Gets the value of the 'SiloCopy' property.
    */      
    public String getSiloCopy()
    {
        if(siloCopy == null)
        {
            siloCopy = "";
        }
        return siloCopy;
    }

   /**
    *Sets the value of the 'SiloCopy' property.
    */   
    public void setSiloCopy(String siloCopy)
    {
        String _oldSiloCopy = this.siloCopy;
        this.siloCopy = siloCopy;
        firePropertyChange(Fields.SILO_COPY, _oldSiloCopy, this.siloCopy); 
    }

   /**
    *Gets the value of the 'AuxCopyReencryptData' property.
    */ 
    public String getAuxCopyReencryptData(boolean checkNull)
    {
        if(checkNull)
        {
            return getAuxCopyReencryptData();
        }
        else{
            return auxCopyReencryptData;
        }
    }

   /**
    *Gets the value of the 'AuxCopyReencryptData' property.
    */      
    public String getAuxCopyReencryptData()
    {
        if(auxCopyReencryptData == null)
        {
            auxCopyReencryptData = "";
        }
        return auxCopyReencryptData;
    }

   /**
    *Sets the value of the 'AuxCopyReencryptData' property.
    */   
    public void setAuxCopyReencryptData(String auxCopyReencryptData)
    {
        String _oldAuxCopyReencryptData = this.auxCopyReencryptData;
        this.auxCopyReencryptData = auxCopyReencryptData;
        firePropertyChange(Fields.AUX_COPY_REENCRYPT_DATA, _oldAuxCopyReencryptData, this.auxCopyReencryptData); 
    }

   /**
    *Gets the value of the 'WormCopy' property.
    */ 
    public String getWormCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getWormCopy();
        }
        else{
            return wormCopy;
        }
    }

   /**
    *Gets the value of the 'WormCopy' property.
    */      
    public String getWormCopy()
    {
        if(wormCopy == null)
        {
            wormCopy = "";
        }
        return wormCopy;
    }

   /**
    *Sets the value of the 'WormCopy' property.
    */   
    public void setWormCopy(String wormCopy)
    {
        String _oldWormCopy = this.wormCopy;
        this.wormCopy = wormCopy;
        firePropertyChange(Fields.WORM_COPY, _oldWormCopy, this.wormCopy); 
    }

   /**
    *Gets the value of the 'EnableMediaRefresh' property.
    */ 
    public String getEnableMediaRefresh(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableMediaRefresh();
        }
        else{
            return enableMediaRefresh;
        }
    }

   /**
    *Gets the value of the 'EnableMediaRefresh' property.
    */      
    public String getEnableMediaRefresh()
    {
        if(enableMediaRefresh == null)
        {
            enableMediaRefresh = "";
        }
        return enableMediaRefresh;
    }

   /**
    *Sets the value of the 'EnableMediaRefresh' property.
    */   
    public void setEnableMediaRefresh(String enableMediaRefresh)
    {
        String _oldEnableMediaRefresh = this.enableMediaRefresh;
        this.enableMediaRefresh = enableMediaRefresh;
        firePropertyChange(Fields.ENABLE_MEDIA_REFRESH, _oldEnableMediaRefresh, this.enableMediaRefresh); 
    }

   /**
    *Gets the value of the 'UseHardwareSnapshot' property.
    */ 
    public String getUseHardwareSnapshot(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseHardwareSnapshot();
        }
        else{
            return useHardwareSnapshot;
        }
    }

   /**
    *Gets the value of the 'UseHardwareSnapshot' property.
    */      
    public String getUseHardwareSnapshot()
    {
        if(useHardwareSnapshot == null)
        {
            useHardwareSnapshot = "";
        }
        return useHardwareSnapshot;
    }

   /**
    *Sets the value of the 'UseHardwareSnapshot' property.
    */   
    public void setUseHardwareSnapshot(String useHardwareSnapshot)
    {
        String _oldUseHardwareSnapshot = this.useHardwareSnapshot;
        this.useHardwareSnapshot = useHardwareSnapshot;
        firePropertyChange(Fields.USE_HARDWARE_SNAPSHOT, _oldUseHardwareSnapshot, this.useHardwareSnapshot); 
    }

   /**
    *Gets the value of the 'EnableLanFreeReservationOnly' property.
    */ 
    public String getEnableLanFreeReservationOnly(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableLanFreeReservationOnly();
        }
        else{
            return enableLanFreeReservationOnly;
        }
    }

   /**
    *Gets the value of the 'EnableLanFreeReservationOnly' property.
    */      
    public String getEnableLanFreeReservationOnly()
    {
        if(enableLanFreeReservationOnly == null)
        {
            enableLanFreeReservationOnly = "";
        }
        return enableLanFreeReservationOnly;
    }

   /**
    *Sets the value of the 'EnableLanFreeReservationOnly' property.
    */   
    public void setEnableLanFreeReservationOnly(String enableLanFreeReservationOnly)
    {
        String _oldEnableLanFreeReservationOnly = this.enableLanFreeReservationOnly;
        this.enableLanFreeReservationOnly = enableLanFreeReservationOnly;
        firePropertyChange(Fields.ENABLE_LAN_FREE_RESERVATION_ONLY, _oldEnableLanFreeReservationOnly, this.enableLanFreeReservationOnly); 
    }

   /**
    *Gets the value of the 'UseStreamsOverMultiplexing' property.
    */ 
    public String getUseStreamsOverMultiplexing(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseStreamsOverMultiplexing();
        }
        else{
            return useStreamsOverMultiplexing;
        }
    }

   /**
    *Gets the value of the 'UseStreamsOverMultiplexing' property.
    */      
    public String getUseStreamsOverMultiplexing()
    {
        if(useStreamsOverMultiplexing == null)
        {
            useStreamsOverMultiplexing = "";
        }
        return useStreamsOverMultiplexing;
    }

   /**
    *Sets the value of the 'UseStreamsOverMultiplexing' property.
    */   
    public void setUseStreamsOverMultiplexing(String useStreamsOverMultiplexing)
    {
        String _oldUseStreamsOverMultiplexing = this.useStreamsOverMultiplexing;
        this.useStreamsOverMultiplexing = useStreamsOverMultiplexing;
        firePropertyChange(Fields.USE_STREAMS_OVER_MULTIPLEXING, _oldUseStreamsOverMultiplexing, this.useStreamsOverMultiplexing); 
    }

   /**
    *Gets the value of the 'DeleteCopyAfterJobsAreDeleted' property.
    */ 
    public String getDeleteCopyAfterJobsAreDeleted(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeleteCopyAfterJobsAreDeleted();
        }
        else{
            return deleteCopyAfterJobsAreDeleted;
        }
    }

   /**
    *Gets the value of the 'DeleteCopyAfterJobsAreDeleted' property.
    */      
    public String getDeleteCopyAfterJobsAreDeleted()
    {
        if(deleteCopyAfterJobsAreDeleted == null)
        {
            deleteCopyAfterJobsAreDeleted = "";
        }
        return deleteCopyAfterJobsAreDeleted;
    }

   /**
    *Sets the value of the 'DeleteCopyAfterJobsAreDeleted' property.
    */   
    public void setDeleteCopyAfterJobsAreDeleted(String deleteCopyAfterJobsAreDeleted)
    {
        String _oldDeleteCopyAfterJobsAreDeleted = this.deleteCopyAfterJobsAreDeleted;
        this.deleteCopyAfterJobsAreDeleted = deleteCopyAfterJobsAreDeleted;
        firePropertyChange(Fields.DELETE_COPY_AFTER_JOBS_ARE_DELETED, _oldDeleteCopyAfterJobsAreDeleted, this.deleteCopyAfterJobsAreDeleted); 
    }

   /**
    *Gets the value of the 'StorePlainText' property.
    */ 
    public String getStorePlainText(boolean checkNull)
    {
        if(checkNull)
        {
            return getStorePlainText();
        }
        else{
            return storePlainText;
        }
    }

   /**
    *Gets the value of the 'StorePlainText' property.
    */      
    public String getStorePlainText()
    {
        if(storePlainText == null)
        {
            storePlainText = "";
        }
        return storePlainText;
    }

   /**
    *Sets the value of the 'StorePlainText' property.
    */   
    public void setStorePlainText(String storePlainText)
    {
        String _oldStorePlainText = this.storePlainText;
        this.storePlainText = storePlainText;
        firePropertyChange(Fields.STORE_PLAIN_TEXT, _oldStorePlainText, this.storePlainText); 
    }

   /**
    *Gets the value of the 'EncryptOnNetworkUsingSelectedCipher' property.
    */ 
    public String getEncryptOnNetworkUsingSelectedCipher(boolean checkNull)
    {
        if(checkNull)
        {
            return getEncryptOnNetworkUsingSelectedCipher();
        }
        else{
            return encryptOnNetworkUsingSelectedCipher;
        }
    }

   /**
    *Gets the value of the 'EncryptOnNetworkUsingSelectedCipher' property.
    */      
    public String getEncryptOnNetworkUsingSelectedCipher()
    {
        if(encryptOnNetworkUsingSelectedCipher == null)
        {
            encryptOnNetworkUsingSelectedCipher = "";
        }
        return encryptOnNetworkUsingSelectedCipher;
    }

   /**
    *Sets the value of the 'EncryptOnNetworkUsingSelectedCipher' property.
    */   
    public void setEncryptOnNetworkUsingSelectedCipher(String encryptOnNetworkUsingSelectedCipher)
    {
        String _oldEncryptOnNetworkUsingSelectedCipher = this.encryptOnNetworkUsingSelectedCipher;
        this.encryptOnNetworkUsingSelectedCipher = encryptOnNetworkUsingSelectedCipher;
        firePropertyChange(Fields.ENCRYPT_ON_NETWORK_USING_SELECTED_CIPHER, _oldEncryptOnNetworkUsingSelectedCipher, this.encryptOnNetworkUsingSelectedCipher); 
    }

   /**
    *Gets the value of the 'PreserveEncryptionModeAsInSource' property.
    */ 
    public String getPreserveEncryptionModeAsInSource(boolean checkNull)
    {
        if(checkNull)
        {
            return getPreserveEncryptionModeAsInSource();
        }
        else{
            return preserveEncryptionModeAsInSource;
        }
    }

   /**
    *Gets the value of the 'PreserveEncryptionModeAsInSource' property.
    */      
    public String getPreserveEncryptionModeAsInSource()
    {
        if(preserveEncryptionModeAsInSource == null)
        {
            preserveEncryptionModeAsInSource = "";
        }
        return preserveEncryptionModeAsInSource;
    }

   /**
    *Sets the value of the 'PreserveEncryptionModeAsInSource' property.
    */   
    public void setPreserveEncryptionModeAsInSource(String preserveEncryptionModeAsInSource)
    {
        String _oldPreserveEncryptionModeAsInSource = this.preserveEncryptionModeAsInSource;
        this.preserveEncryptionModeAsInSource = preserveEncryptionModeAsInSource;
        firePropertyChange(Fields.PRESERVE_ENCRYPTION_MODE_AS_IN_SOURCE, _oldPreserveEncryptionModeAsInSource, this.preserveEncryptionModeAsInSource); 
    }

   /**
    *Gets the names of the fields declared in the STORAGEPOLICYCOPYFLAGS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MULTIPLEX_SOURCE_STREAMS);
        allFields.add(Fields.COMBINE_STREAMS);
        allFields.add(Fields.SWITCH_IF_OFFLINE);
        allFields.add(Fields.SWITCH_IF_BUSY);
        allFields.add(Fields.MARK_MEDIA_TO_BE_ERASED_AFTER_RECYCLING);
        allFields.add(Fields.ARCHIVE_CHECK_ALL);
        allFields.add(Fields.ARCHIVE_CHECK_FULL);
        allFields.add(Fields.ROUND_ROBBIN_DATA_PATH);
        allFields.add(Fields.INLINE_AUX_COPY);
        allFields.add(Fields.ENABLE_PARALLEL_COPY);
        allFields.add(Fields.LAST_FULL);
        allFields.add(Fields.LAST_FULL_WAIT);
        allFields.add(Fields.AUTO_ADD_DATA_PATHS);
        allFields.add(Fields.NO_INLINE_COPY_TO_SAME_LIBRARY);
        allFields.add(Fields.NO_AUX_COPY_TO_SAME_LIBRARY);
        allFields.add(Fields.STORE_KEY_ON_MEDIA);
        allFields.add(Fields.SOURCE_COPY_FOR_SNAP_TO_TAPE);
        allFields.add(Fields.SILO_COPY);
        allFields.add(Fields.AUX_COPY_REENCRYPT_DATA);
        allFields.add(Fields.WORM_COPY);
        allFields.add(Fields.ENABLE_MEDIA_REFRESH);
        allFields.add(Fields.USE_HARDWARE_SNAPSHOT);
        allFields.add(Fields.ENABLE_LAN_FREE_RESERVATION_ONLY);
        allFields.add(Fields.USE_STREAMS_OVER_MULTIPLEXING);
        allFields.add(Fields.DELETE_COPY_AFTER_JOBS_ARE_DELETED);
        allFields.add(Fields.STORE_PLAIN_TEXT);
        allFields.add(Fields.ENCRYPT_ON_NETWORK_USING_SELECTED_CIPHER);
        allFields.add(Fields.PRESERVE_ENCRYPTION_MODE_AS_IN_SOURCE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the STORAGEPOLICYCOPYFLAGS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MultiplexSourceStreams);
        fDefList.add(FieldDefs.CombineStreams);
        fDefList.add(FieldDefs.SwitchIfOffline);
        fDefList.add(FieldDefs.SwitchIfBusy);
        fDefList.add(FieldDefs.MarkMediaToBeErasedAfterRecycling);
        fDefList.add(FieldDefs.ArchiveCheckAll);
        fDefList.add(FieldDefs.ArchiveCheckFull);
        fDefList.add(FieldDefs.RoundRobbinDataPath);
        fDefList.add(FieldDefs.InlineAuxCopy);
        fDefList.add(FieldDefs.EnableParallelCopy);
        fDefList.add(FieldDefs.LastFull);
        fDefList.add(FieldDefs.LastFullWait);
        fDefList.add(FieldDefs.AutoAddDataPaths);
        fDefList.add(FieldDefs.NoInlineCopyToSameLibrary);
        fDefList.add(FieldDefs.NoAuxCopyToSameLibrary);
        fDefList.add(FieldDefs.StoreKeyOnMedia);
        fDefList.add(FieldDefs.SourceCopyForSnapToTape);
        fDefList.add(FieldDefs.SiloCopy);
        fDefList.add(FieldDefs.AuxCopyReencryptData);
        fDefList.add(FieldDefs.WormCopy);
        fDefList.add(FieldDefs.EnableMediaRefresh);
        fDefList.add(FieldDefs.UseHardwareSnapshot);
        fDefList.add(FieldDefs.EnableLanFreeReservationOnly);
        fDefList.add(FieldDefs.UseStreamsOverMultiplexing);
        fDefList.add(FieldDefs.DeleteCopyAfterJobsAreDeleted);
        fDefList.add(FieldDefs.StorePlainText);
        fDefList.add(FieldDefs.EncryptOnNetworkUsingSelectedCipher);
        fDefList.add(FieldDefs.PreserveEncryptionModeAsInSource);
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
                if (id == 6070010)
                    return FieldDefs.UseStreamsOverMultiplexing;
                if (id == 12660610)
                    return FieldDefs.NoAuxCopyToSameLibrary;
            case 1:
                if (id == 14287451)
                    return FieldDefs.ArchiveCheckAll;
            case 3:
                if (id == 9462623)
                    return FieldDefs.RoundRobbinDataPath;
                if (id == 10330023)
                    return FieldDefs.MarkMediaToBeErasedAfterRecycling;
            case 4:
                if (id == 1880214)
                    return FieldDefs.EnableLanFreeReservationOnly;
                if (id == 1912174)
                    return FieldDefs.SiloCopy;
                if (id == 5460274)
                    return FieldDefs.SwitchIfOffline;
                if (id == 12197754)
                    return FieldDefs.EnableMediaRefresh;
                if (id == 13031424)
                    return FieldDefs.SourceCopyForSnapToTape;
                if (id == 15362834)
                    return FieldDefs.AutoAddDataPaths;
            case 6:
                if (id == 1810116)
                    return FieldDefs.PreserveEncryptionModeAsInSource;
                if (id == 2631976)
                    return FieldDefs.WormCopy;
                if (id == 2713866)
                    return FieldDefs.SwitchIfBusy;
                if (id == 13322586)
                    return FieldDefs.LastFullWait;
                if (id == 14234166)
                    return FieldDefs.StorePlainText;
            case 7:
                if (id == 2239427)
                    return FieldDefs.AuxCopyReencryptData;
                if (id == 5034867)
                    return FieldDefs.UseHardwareSnapshot;
                if (id == 5641707)
                    return FieldDefs.NoInlineCopyToSameLibrary;
                if (id == 6209847)
                    return FieldDefs.DeleteCopyAfterJobsAreDeleted;
                if (id == 6861077)
                    return FieldDefs.ArchiveCheckFull;
                if (id == 7029567)
                    return FieldDefs.EnableParallelCopy;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 3122868)
                    return FieldDefs.CombineStreams;
                if (id == 10619088)
                    return FieldDefs.MultiplexSourceStreams;
                if (id == 12788608)
                    return FieldDefs.InlineAuxCopy;
                if (id == 16283488)
                    return FieldDefs.EncryptOnNetworkUsingSelectedCipher;
            case 9:
                if (id == 5641639)
                    return FieldDefs.StoreKeyOnMedia;
                if (id == 16576069)
                    return FieldDefs.LastFull;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11886373;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 6070010)
                        return this.useStreamsOverMultiplexing;
                if (id == 12660610)
                        return this.noAuxCopyToSameLibrary;
            case 1:
                if (id == 14287451)
                        return this.archiveCheckAll;
            case 3:
                if (id == 9462623)
                        return this.roundRobbinDataPath;
                if (id == 10330023)
                        return this.markMediaToBeErasedAfterRecycling;
            case 4:
                if (id == 1880214)
                        return this.enableLanFreeReservationOnly;
                if (id == 1912174)
                        return this.siloCopy;
                if (id == 5460274)
                        return this.switchIfOffline;
                if (id == 12197754)
                        return this.enableMediaRefresh;
                if (id == 13031424)
                        return this.sourceCopyForSnapToTape;
                if (id == 15362834)
                        return this.autoAddDataPaths;
            case 6:
                if (id == 1810116)
                        return this.preserveEncryptionModeAsInSource;
                if (id == 2631976)
                        return this.wormCopy;
                if (id == 2713866)
                        return this.switchIfBusy;
                if (id == 13322586)
                        return this.lastFullWait;
                if (id == 14234166)
                        return this.storePlainText;
            case 7:
                if (id == 2239427)
                        return this.auxCopyReencryptData;
                if (id == 5034867)
                        return this.useHardwareSnapshot;
                if (id == 5641707)
                        return this.noInlineCopyToSameLibrary;
                if (id == 6209847)
                        return this.deleteCopyAfterJobsAreDeleted;
                if (id == 6861077)
                        return this.archiveCheckFull;
                if (id == 7029567)
                        return this.enableParallelCopy;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 3122868)
                        return this.combineStreams;
                if (id == 10619088)
                        return this.multiplexSourceStreams;
                if (id == 12788608)
                        return this.inlineAuxCopy;
                if (id == 16283488)
                        return this.encryptOnNetworkUsingSelectedCipher;
            case 9:
                if (id == 5641639)
                        return this.storeKeyOnMedia;
                if (id == 16576069)
                        return this.lastFull;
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
                if (id == 6070010)
                {
                    this.useStreamsOverMultiplexing = (String)value;
                    return;
                }
                if (id == 12660610)
                {
                    this.noAuxCopyToSameLibrary = (String)value;
                    return;
                }
            case 1:
                if (id == 14287451)
                {
                    this.archiveCheckAll = (String)value;
                    return;
                }
            case 3:
                if (id == 9462623)
                {
                    this.roundRobbinDataPath = (String)value;
                    return;
                }
                if (id == 10330023)
                {
                    this.markMediaToBeErasedAfterRecycling = (String)value;
                    return;
                }
            case 4:
                if (id == 1880214)
                {
                    this.enableLanFreeReservationOnly = (String)value;
                    return;
                }
                if (id == 1912174)
                {
                    this.siloCopy = (String)value;
                    return;
                }
                if (id == 5460274)
                {
                    this.switchIfOffline = (String)value;
                    return;
                }
                if (id == 12197754)
                {
                    this.enableMediaRefresh = (String)value;
                    return;
                }
                if (id == 13031424)
                {
                    this.sourceCopyForSnapToTape = (String)value;
                    return;
                }
                if (id == 15362834)
                {
                    this.autoAddDataPaths = (String)value;
                    return;
                }
            case 6:
                if (id == 1810116)
                {
                    this.preserveEncryptionModeAsInSource = (String)value;
                    return;
                }
                if (id == 2631976)
                {
                    this.wormCopy = (String)value;
                    return;
                }
                if (id == 2713866)
                {
                    this.switchIfBusy = (String)value;
                    return;
                }
                if (id == 13322586)
                {
                    this.lastFullWait = (String)value;
                    return;
                }
                if (id == 14234166)
                {
                    this.storePlainText = (String)value;
                    return;
                }
            case 7:
                if (id == 2239427)
                {
                    this.auxCopyReencryptData = (String)value;
                    return;
                }
                if (id == 5034867)
                {
                    this.useHardwareSnapshot = (String)value;
                    return;
                }
                if (id == 5641707)
                {
                    this.noInlineCopyToSameLibrary = (String)value;
                    return;
                }
                if (id == 6209847)
                {
                    this.deleteCopyAfterJobsAreDeleted = (String)value;
                    return;
                }
                if (id == 6861077)
                {
                    this.archiveCheckFull = (String)value;
                    return;
                }
                if (id == 7029567)
                {
                    this.enableParallelCopy = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 3122868)
                {
                    this.combineStreams = (String)value;
                    return;
                }
                if (id == 10619088)
                {
                    this.multiplexSourceStreams = (String)value;
                    return;
                }
                if (id == 12788608)
                {
                    this.inlineAuxCopy = (String)value;
                    return;
                }
                if (id == 16283488)
                {
                    this.encryptOnNetworkUsingSelectedCipher = (String)value;
                    return;
                }
            case 9:
                if (id == 5641639)
                {
                    this.storeKeyOnMedia = (String)value;
                    return;
                }
                if (id == 16576069)
                {
                    this.lastFull = (String)value;
                    return;
                }
        }
    }
}
