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
        BinaryFieldDef MultiplexSourceStreams = new BinaryFieldDef(Fields.MULTIPLEX_SOURCE_STREAMS, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 10619088, false, false);
        BinaryFieldDef CombineStreams = new BinaryFieldDef(Fields.COMBINE_STREAMS, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 3122868, false, false);
        BinaryFieldDef SwitchIfOffline = new BinaryFieldDef(Fields.SWITCH_IF_OFFLINE, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 5460274, false, false);
        BinaryFieldDef SwitchIfBusy = new BinaryFieldDef(Fields.SWITCH_IF_BUSY, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 2713866, false, false);
        BinaryFieldDef MarkMediaToBeErasedAfterRecycling = new BinaryFieldDef(Fields.MARK_MEDIA_TO_BE_ERASED_AFTER_RECYCLING, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 10330023, false, false);
        BinaryFieldDef ArchiveCheckAll = new BinaryFieldDef(Fields.ARCHIVE_CHECK_ALL, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 14287451, false, false);
        BinaryFieldDef ArchiveCheckFull = new BinaryFieldDef(Fields.ARCHIVE_CHECK_FULL, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 6861077, false, false);
        BinaryFieldDef RoundRobbinDataPath = new BinaryFieldDef(Fields.ROUND_ROBBIN_DATA_PATH, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 9462623, false, false);
        BinaryFieldDef InlineAuxCopy = new BinaryFieldDef(Fields.INLINE_AUX_COPY, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 12788608, false, false);
        BinaryFieldDef EnableParallelCopy = new BinaryFieldDef(Fields.ENABLE_PARALLEL_COPY, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 7029567, false, false);
        BinaryFieldDef LastFull = new BinaryFieldDef(Fields.LAST_FULL, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 16576069, false, false);
        BinaryFieldDef LastFullWait = new BinaryFieldDef(Fields.LAST_FULL_WAIT, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 13322586, false, false);
        BinaryFieldDef AutoAddDataPaths = new BinaryFieldDef(Fields.AUTO_ADD_DATA_PATHS, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 15362834, false, false);
        BinaryFieldDef NoInlineCopyToSameLibrary = new BinaryFieldDef(Fields.NO_INLINE_COPY_TO_SAME_LIBRARY, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 5641707, false, false);
        BinaryFieldDef NoAuxCopyToSameLibrary = new BinaryFieldDef(Fields.NO_AUX_COPY_TO_SAME_LIBRARY, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 12660610, false, false);
        BinaryFieldDef StoreKeyOnMedia = new BinaryFieldDef(Fields.STORE_KEY_ON_MEDIA, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 5641639, false, false);
        BinaryFieldDef SourceCopyForSnapToTape = new BinaryFieldDef(Fields.SOURCE_COPY_FOR_SNAP_TO_TAPE, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 13031424, false, false);
        BinaryFieldDef SiloCopy = new BinaryFieldDef(Fields.SILO_COPY, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 1912174, false, false);
        BinaryFieldDef AuxCopyReencryptData = new BinaryFieldDef(Fields.AUX_COPY_REENCRYPT_DATA, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 2239427, false, false);
        BinaryFieldDef WormCopy = new BinaryFieldDef(Fields.WORM_COPY, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 2631976, false, false);
        BinaryFieldDef EnableMediaRefresh = new BinaryFieldDef(Fields.ENABLE_MEDIA_REFRESH, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 12197754, false, false);
        BinaryFieldDef UseHardwareSnapshot = new BinaryFieldDef(Fields.USE_HARDWARE_SNAPSHOT, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 5034867, false, false);
        BinaryFieldDef EnableLanFreeReservationOnly = new BinaryFieldDef(Fields.ENABLE_LAN_FREE_RESERVATION_ONLY, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 1880214, false, false);
        BinaryFieldDef UseStreamsOverMultiplexing = new BinaryFieldDef(Fields.USE_STREAMS_OVER_MULTIPLEXING, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 6070010, false, false);
        BinaryFieldDef DeleteCopyAfterJobsAreDeleted = new BinaryFieldDef(Fields.DELETE_COPY_AFTER_JOBS_ARE_DELETED, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 6209847, false, false);
        BinaryFieldDef StorePlainText = new BinaryFieldDef(Fields.STORE_PLAIN_TEXT, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 14234166, false, false);
        BinaryFieldDef EncryptOnNetworkUsingSelectedCipher = new BinaryFieldDef(Fields.ENCRYPT_ON_NETWORK_USING_SELECTED_CIPHER, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 16283488, false, false);
        BinaryFieldDef PreserveEncryptionModeAsInSource = new BinaryFieldDef(Fields.PRESERVE_ENCRYPTION_MODE_AS_IN_SOURCE, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 1810116, false, false);
    }

    protected FlagEnum  multiplexSourceStreams = null;
    protected FlagEnum  combineStreams = null;
    protected FlagEnum  switchIfOffline = null;
    protected FlagEnum  switchIfBusy = null;
    protected FlagEnum  markMediaToBeErasedAfterRecycling = null;
    protected FlagEnum  archiveCheckAll = null;
    protected FlagEnum  archiveCheckFull = null;
    protected FlagEnum  roundRobbinDataPath = null;
    protected FlagEnum  inlineAuxCopy = null;
    protected FlagEnum  enableParallelCopy = null;
    protected FlagEnum  lastFull = null;
    protected FlagEnum  lastFullWait = null;
    protected FlagEnum  autoAddDataPaths = null;
    protected FlagEnum  noInlineCopyToSameLibrary = null;
    protected FlagEnum  noAuxCopyToSameLibrary = null;
    protected FlagEnum  storeKeyOnMedia = null;
    protected FlagEnum  sourceCopyForSnapToTape = null;
    protected FlagEnum  siloCopy = null;
    protected FlagEnum  auxCopyReencryptData = null;
    protected FlagEnum  wormCopy = null;
    protected FlagEnum  enableMediaRefresh = null;
    protected FlagEnum  useHardwareSnapshot = null;
    protected FlagEnum  enableLanFreeReservationOnly = null;
    protected FlagEnum  useStreamsOverMultiplexing = null;
    protected FlagEnum  deleteCopyAfterJobsAreDeleted = null;
    protected FlagEnum  storePlainText = null;
    protected FlagEnum  encryptOnNetworkUsingSelectedCipher = null;
    protected FlagEnum  preserveEncryptionModeAsInSource = null;

    public StoragePolicyCopyFlags()
    {
    }

   /**
    *Gets the value of the 'MultiplexSourceStreams' property.
    */ 
    public FlagEnum getMultiplexSourceStreams(boolean checkNull)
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
    public FlagEnum getMultiplexSourceStreams()
    {
        return multiplexSourceStreams;
    }

   /**
    *Sets the value of the 'MultiplexSourceStreams' property.
    */   
    public void setMultiplexSourceStreams(FlagEnum multiplexSourceStreams)
    {
FlagEnum _oldMultiplexSourceStreams = this.multiplexSourceStreams;
        this.multiplexSourceStreams = multiplexSourceStreams;
        firePropertyChange(Fields.MULTIPLEX_SOURCE_STREAMS, _oldMultiplexSourceStreams, this.multiplexSourceStreams); 
    }

   /**
    *Gets the value of the 'CombineStreams' property.
    */ 
    public FlagEnum getCombineStreams(boolean checkNull)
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
    public FlagEnum getCombineStreams()
    {
        return combineStreams;
    }

   /**
    *Sets the value of the 'CombineStreams' property.
    */   
    public void setCombineStreams(FlagEnum combineStreams)
    {
FlagEnum _oldCombineStreams = this.combineStreams;
        this.combineStreams = combineStreams;
        firePropertyChange(Fields.COMBINE_STREAMS, _oldCombineStreams, this.combineStreams); 
    }

   /**
    *Gets the value of the 'SwitchIfOffline' property.
    */ 
    public FlagEnum getSwitchIfOffline(boolean checkNull)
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
    public FlagEnum getSwitchIfOffline()
    {
        return switchIfOffline;
    }

   /**
    *Sets the value of the 'SwitchIfOffline' property.
    */   
    public void setSwitchIfOffline(FlagEnum switchIfOffline)
    {
FlagEnum _oldSwitchIfOffline = this.switchIfOffline;
        this.switchIfOffline = switchIfOffline;
        firePropertyChange(Fields.SWITCH_IF_OFFLINE, _oldSwitchIfOffline, this.switchIfOffline); 
    }

   /**
    *Gets the value of the 'SwitchIfBusy' property.
    */ 
    public FlagEnum getSwitchIfBusy(boolean checkNull)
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
    public FlagEnum getSwitchIfBusy()
    {
        return switchIfBusy;
    }

   /**
    *Sets the value of the 'SwitchIfBusy' property.
    */   
    public void setSwitchIfBusy(FlagEnum switchIfBusy)
    {
FlagEnum _oldSwitchIfBusy = this.switchIfBusy;
        this.switchIfBusy = switchIfBusy;
        firePropertyChange(Fields.SWITCH_IF_BUSY, _oldSwitchIfBusy, this.switchIfBusy); 
    }

   /**
    *Gets the value of the 'MarkMediaToBeErasedAfterRecycling' property.
    */ 
    public FlagEnum getMarkMediaToBeErasedAfterRecycling(boolean checkNull)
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
    public FlagEnum getMarkMediaToBeErasedAfterRecycling()
    {
        return markMediaToBeErasedAfterRecycling;
    }

   /**
    *Sets the value of the 'MarkMediaToBeErasedAfterRecycling' property.
    */   
    public void setMarkMediaToBeErasedAfterRecycling(FlagEnum markMediaToBeErasedAfterRecycling)
    {
FlagEnum _oldMarkMediaToBeErasedAfterRecycling = this.markMediaToBeErasedAfterRecycling;
        this.markMediaToBeErasedAfterRecycling = markMediaToBeErasedAfterRecycling;
        firePropertyChange(Fields.MARK_MEDIA_TO_BE_ERASED_AFTER_RECYCLING, _oldMarkMediaToBeErasedAfterRecycling, this.markMediaToBeErasedAfterRecycling); 
    }

   /**
    *Gets the value of the 'ArchiveCheckAll' property.
    */ 
    public FlagEnum getArchiveCheckAll(boolean checkNull)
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
    public FlagEnum getArchiveCheckAll()
    {
        return archiveCheckAll;
    }

   /**
    *Sets the value of the 'ArchiveCheckAll' property.
    */   
    public void setArchiveCheckAll(FlagEnum archiveCheckAll)
    {
FlagEnum _oldArchiveCheckAll = this.archiveCheckAll;
        this.archiveCheckAll = archiveCheckAll;
        firePropertyChange(Fields.ARCHIVE_CHECK_ALL, _oldArchiveCheckAll, this.archiveCheckAll); 
    }

   /**
    *Gets the value of the 'ArchiveCheckFull' property.
    */ 
    public FlagEnum getArchiveCheckFull(boolean checkNull)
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
    public FlagEnum getArchiveCheckFull()
    {
        return archiveCheckFull;
    }

   /**
    *Sets the value of the 'ArchiveCheckFull' property.
    */   
    public void setArchiveCheckFull(FlagEnum archiveCheckFull)
    {
FlagEnum _oldArchiveCheckFull = this.archiveCheckFull;
        this.archiveCheckFull = archiveCheckFull;
        firePropertyChange(Fields.ARCHIVE_CHECK_FULL, _oldArchiveCheckFull, this.archiveCheckFull); 
    }

   /**
    *Gets the value of the 'RoundRobbinDataPath' property.
    */ 
    public FlagEnum getRoundRobbinDataPath(boolean checkNull)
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
    public FlagEnum getRoundRobbinDataPath()
    {
        return roundRobbinDataPath;
    }

   /**
    *Sets the value of the 'RoundRobbinDataPath' property.
    */   
    public void setRoundRobbinDataPath(FlagEnum roundRobbinDataPath)
    {
FlagEnum _oldRoundRobbinDataPath = this.roundRobbinDataPath;
        this.roundRobbinDataPath = roundRobbinDataPath;
        firePropertyChange(Fields.ROUND_ROBBIN_DATA_PATH, _oldRoundRobbinDataPath, this.roundRobbinDataPath); 
    }

   /**
    *Gets the value of the 'InlineAuxCopy' property.
    */ 
    public FlagEnum getInlineAuxCopy(boolean checkNull)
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
    public FlagEnum getInlineAuxCopy()
    {
        return inlineAuxCopy;
    }

   /**
    *Sets the value of the 'InlineAuxCopy' property.
    */   
    public void setInlineAuxCopy(FlagEnum inlineAuxCopy)
    {
FlagEnum _oldInlineAuxCopy = this.inlineAuxCopy;
        this.inlineAuxCopy = inlineAuxCopy;
        firePropertyChange(Fields.INLINE_AUX_COPY, _oldInlineAuxCopy, this.inlineAuxCopy); 
    }

   /**
    *Gets the value of the 'EnableParallelCopy' property.
    */ 
    public FlagEnum getEnableParallelCopy(boolean checkNull)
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
    public FlagEnum getEnableParallelCopy()
    {
        return enableParallelCopy;
    }

   /**
    *Sets the value of the 'EnableParallelCopy' property.
    */   
    public void setEnableParallelCopy(FlagEnum enableParallelCopy)
    {
FlagEnum _oldEnableParallelCopy = this.enableParallelCopy;
        this.enableParallelCopy = enableParallelCopy;
        firePropertyChange(Fields.ENABLE_PARALLEL_COPY, _oldEnableParallelCopy, this.enableParallelCopy); 
    }

   /**
    *Gets the value of the 'LastFull' property.
    */ 
    public FlagEnum getLastFull(boolean checkNull)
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
    public FlagEnum getLastFull()
    {
        return lastFull;
    }

   /**
    *Sets the value of the 'LastFull' property.
    */   
    public void setLastFull(FlagEnum lastFull)
    {
FlagEnum _oldLastFull = this.lastFull;
        this.lastFull = lastFull;
        firePropertyChange(Fields.LAST_FULL, _oldLastFull, this.lastFull); 
    }

   /**
    *Gets the value of the 'LastFullWait' property.
    */ 
    public FlagEnum getLastFullWait(boolean checkNull)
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
    public FlagEnum getLastFullWait()
    {
        return lastFullWait;
    }

   /**
    *Sets the value of the 'LastFullWait' property.
    */   
    public void setLastFullWait(FlagEnum lastFullWait)
    {
FlagEnum _oldLastFullWait = this.lastFullWait;
        this.lastFullWait = lastFullWait;
        firePropertyChange(Fields.LAST_FULL_WAIT, _oldLastFullWait, this.lastFullWait); 
    }

   /**
    *Gets the value of the 'AutoAddDataPaths' property.
    */ 
    public FlagEnum getAutoAddDataPaths(boolean checkNull)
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
    public FlagEnum getAutoAddDataPaths()
    {
        return autoAddDataPaths;
    }

   /**
    *Sets the value of the 'AutoAddDataPaths' property.
    */   
    public void setAutoAddDataPaths(FlagEnum autoAddDataPaths)
    {
FlagEnum _oldAutoAddDataPaths = this.autoAddDataPaths;
        this.autoAddDataPaths = autoAddDataPaths;
        firePropertyChange(Fields.AUTO_ADD_DATA_PATHS, _oldAutoAddDataPaths, this.autoAddDataPaths); 
    }

   /**
    *Gets the value of the 'NoInlineCopyToSameLibrary' property.
    */ 
    public FlagEnum getNoInlineCopyToSameLibrary(boolean checkNull)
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
    public FlagEnum getNoInlineCopyToSameLibrary()
    {
        return noInlineCopyToSameLibrary;
    }

   /**
    *Sets the value of the 'NoInlineCopyToSameLibrary' property.
    */   
    public void setNoInlineCopyToSameLibrary(FlagEnum noInlineCopyToSameLibrary)
    {
FlagEnum _oldNoInlineCopyToSameLibrary = this.noInlineCopyToSameLibrary;
        this.noInlineCopyToSameLibrary = noInlineCopyToSameLibrary;
        firePropertyChange(Fields.NO_INLINE_COPY_TO_SAME_LIBRARY, _oldNoInlineCopyToSameLibrary, this.noInlineCopyToSameLibrary); 
    }

   /**
    *Gets the value of the 'NoAuxCopyToSameLibrary' property.
    */ 
    public FlagEnum getNoAuxCopyToSameLibrary(boolean checkNull)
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
    public FlagEnum getNoAuxCopyToSameLibrary()
    {
        return noAuxCopyToSameLibrary;
    }

   /**
    *Sets the value of the 'NoAuxCopyToSameLibrary' property.
    */   
    public void setNoAuxCopyToSameLibrary(FlagEnum noAuxCopyToSameLibrary)
    {
FlagEnum _oldNoAuxCopyToSameLibrary = this.noAuxCopyToSameLibrary;
        this.noAuxCopyToSameLibrary = noAuxCopyToSameLibrary;
        firePropertyChange(Fields.NO_AUX_COPY_TO_SAME_LIBRARY, _oldNoAuxCopyToSameLibrary, this.noAuxCopyToSameLibrary); 
    }

   /**
    *Gets the value of the 'StoreKeyOnMedia' property.
    */ 
    public FlagEnum getStoreKeyOnMedia(boolean checkNull)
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
    public FlagEnum getStoreKeyOnMedia()
    {
        return storeKeyOnMedia;
    }

   /**
    *Sets the value of the 'StoreKeyOnMedia' property.
    */   
    public void setStoreKeyOnMedia(FlagEnum storeKeyOnMedia)
    {
FlagEnum _oldStoreKeyOnMedia = this.storeKeyOnMedia;
        this.storeKeyOnMedia = storeKeyOnMedia;
        firePropertyChange(Fields.STORE_KEY_ON_MEDIA, _oldStoreKeyOnMedia, this.storeKeyOnMedia); 
    }

   /**
    *Gets the value of the 'SourceCopyForSnapToTape' property.
    */ 
    public FlagEnum getSourceCopyForSnapToTape(boolean checkNull)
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
    public FlagEnum getSourceCopyForSnapToTape()
    {
        return sourceCopyForSnapToTape;
    }

   /**
    *Sets the value of the 'SourceCopyForSnapToTape' property.
    */   
    public void setSourceCopyForSnapToTape(FlagEnum sourceCopyForSnapToTape)
    {
FlagEnum _oldSourceCopyForSnapToTape = this.sourceCopyForSnapToTape;
        this.sourceCopyForSnapToTape = sourceCopyForSnapToTape;
        firePropertyChange(Fields.SOURCE_COPY_FOR_SNAP_TO_TAPE, _oldSourceCopyForSnapToTape, this.sourceCopyForSnapToTape); 
    }

   /**
    *Gets the value of the 'SiloCopy' property.
    */ 
    public FlagEnum getSiloCopy(boolean checkNull)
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
    public FlagEnum getSiloCopy()
    {
        return siloCopy;
    }

   /**
    *Sets the value of the 'SiloCopy' property.
    */   
    public void setSiloCopy(FlagEnum siloCopy)
    {
FlagEnum _oldSiloCopy = this.siloCopy;
        this.siloCopy = siloCopy;
        firePropertyChange(Fields.SILO_COPY, _oldSiloCopy, this.siloCopy); 
    }

   /**
    *Gets the value of the 'AuxCopyReencryptData' property.
    */ 
    public FlagEnum getAuxCopyReencryptData(boolean checkNull)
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
    public FlagEnum getAuxCopyReencryptData()
    {
        return auxCopyReencryptData;
    }

   /**
    *Sets the value of the 'AuxCopyReencryptData' property.
    */   
    public void setAuxCopyReencryptData(FlagEnum auxCopyReencryptData)
    {
FlagEnum _oldAuxCopyReencryptData = this.auxCopyReencryptData;
        this.auxCopyReencryptData = auxCopyReencryptData;
        firePropertyChange(Fields.AUX_COPY_REENCRYPT_DATA, _oldAuxCopyReencryptData, this.auxCopyReencryptData); 
    }

   /**
    *Gets the value of the 'WormCopy' property.
    */ 
    public FlagEnum getWormCopy(boolean checkNull)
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
    public FlagEnum getWormCopy()
    {
        return wormCopy;
    }

   /**
    *Sets the value of the 'WormCopy' property.
    */   
    public void setWormCopy(FlagEnum wormCopy)
    {
FlagEnum _oldWormCopy = this.wormCopy;
        this.wormCopy = wormCopy;
        firePropertyChange(Fields.WORM_COPY, _oldWormCopy, this.wormCopy); 
    }

   /**
    *Gets the value of the 'EnableMediaRefresh' property.
    */ 
    public FlagEnum getEnableMediaRefresh(boolean checkNull)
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
    public FlagEnum getEnableMediaRefresh()
    {
        return enableMediaRefresh;
    }

   /**
    *Sets the value of the 'EnableMediaRefresh' property.
    */   
    public void setEnableMediaRefresh(FlagEnum enableMediaRefresh)
    {
FlagEnum _oldEnableMediaRefresh = this.enableMediaRefresh;
        this.enableMediaRefresh = enableMediaRefresh;
        firePropertyChange(Fields.ENABLE_MEDIA_REFRESH, _oldEnableMediaRefresh, this.enableMediaRefresh); 
    }

   /**
    *Gets the value of the 'UseHardwareSnapshot' property.
    */ 
    public FlagEnum getUseHardwareSnapshot(boolean checkNull)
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
    public FlagEnum getUseHardwareSnapshot()
    {
        return useHardwareSnapshot;
    }

   /**
    *Sets the value of the 'UseHardwareSnapshot' property.
    */   
    public void setUseHardwareSnapshot(FlagEnum useHardwareSnapshot)
    {
FlagEnum _oldUseHardwareSnapshot = this.useHardwareSnapshot;
        this.useHardwareSnapshot = useHardwareSnapshot;
        firePropertyChange(Fields.USE_HARDWARE_SNAPSHOT, _oldUseHardwareSnapshot, this.useHardwareSnapshot); 
    }

   /**
    *Gets the value of the 'EnableLanFreeReservationOnly' property.
    */ 
    public FlagEnum getEnableLanFreeReservationOnly(boolean checkNull)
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
    public FlagEnum getEnableLanFreeReservationOnly()
    {
        return enableLanFreeReservationOnly;
    }

   /**
    *Sets the value of the 'EnableLanFreeReservationOnly' property.
    */   
    public void setEnableLanFreeReservationOnly(FlagEnum enableLanFreeReservationOnly)
    {
FlagEnum _oldEnableLanFreeReservationOnly = this.enableLanFreeReservationOnly;
        this.enableLanFreeReservationOnly = enableLanFreeReservationOnly;
        firePropertyChange(Fields.ENABLE_LAN_FREE_RESERVATION_ONLY, _oldEnableLanFreeReservationOnly, this.enableLanFreeReservationOnly); 
    }

   /**
    *Gets the value of the 'UseStreamsOverMultiplexing' property.
    */ 
    public FlagEnum getUseStreamsOverMultiplexing(boolean checkNull)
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
    public FlagEnum getUseStreamsOverMultiplexing()
    {
        return useStreamsOverMultiplexing;
    }

   /**
    *Sets the value of the 'UseStreamsOverMultiplexing' property.
    */   
    public void setUseStreamsOverMultiplexing(FlagEnum useStreamsOverMultiplexing)
    {
FlagEnum _oldUseStreamsOverMultiplexing = this.useStreamsOverMultiplexing;
        this.useStreamsOverMultiplexing = useStreamsOverMultiplexing;
        firePropertyChange(Fields.USE_STREAMS_OVER_MULTIPLEXING, _oldUseStreamsOverMultiplexing, this.useStreamsOverMultiplexing); 
    }

   /**
    *Gets the value of the 'DeleteCopyAfterJobsAreDeleted' property.
    */ 
    public FlagEnum getDeleteCopyAfterJobsAreDeleted(boolean checkNull)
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
    public FlagEnum getDeleteCopyAfterJobsAreDeleted()
    {
        return deleteCopyAfterJobsAreDeleted;
    }

   /**
    *Sets the value of the 'DeleteCopyAfterJobsAreDeleted' property.
    */   
    public void setDeleteCopyAfterJobsAreDeleted(FlagEnum deleteCopyAfterJobsAreDeleted)
    {
FlagEnum _oldDeleteCopyAfterJobsAreDeleted = this.deleteCopyAfterJobsAreDeleted;
        this.deleteCopyAfterJobsAreDeleted = deleteCopyAfterJobsAreDeleted;
        firePropertyChange(Fields.DELETE_COPY_AFTER_JOBS_ARE_DELETED, _oldDeleteCopyAfterJobsAreDeleted, this.deleteCopyAfterJobsAreDeleted); 
    }

   /**
    *Gets the value of the 'StorePlainText' property.
    */ 
    public FlagEnum getStorePlainText(boolean checkNull)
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
    public FlagEnum getStorePlainText()
    {
        return storePlainText;
    }

   /**
    *Sets the value of the 'StorePlainText' property.
    */   
    public void setStorePlainText(FlagEnum storePlainText)
    {
FlagEnum _oldStorePlainText = this.storePlainText;
        this.storePlainText = storePlainText;
        firePropertyChange(Fields.STORE_PLAIN_TEXT, _oldStorePlainText, this.storePlainText); 
    }

   /**
    *Gets the value of the 'EncryptOnNetworkUsingSelectedCipher' property.
    */ 
    public FlagEnum getEncryptOnNetworkUsingSelectedCipher(boolean checkNull)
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
    public FlagEnum getEncryptOnNetworkUsingSelectedCipher()
    {
        return encryptOnNetworkUsingSelectedCipher;
    }

   /**
    *Sets the value of the 'EncryptOnNetworkUsingSelectedCipher' property.
    */   
    public void setEncryptOnNetworkUsingSelectedCipher(FlagEnum encryptOnNetworkUsingSelectedCipher)
    {
FlagEnum _oldEncryptOnNetworkUsingSelectedCipher = this.encryptOnNetworkUsingSelectedCipher;
        this.encryptOnNetworkUsingSelectedCipher = encryptOnNetworkUsingSelectedCipher;
        firePropertyChange(Fields.ENCRYPT_ON_NETWORK_USING_SELECTED_CIPHER, _oldEncryptOnNetworkUsingSelectedCipher, this.encryptOnNetworkUsingSelectedCipher); 
    }

   /**
    *Gets the value of the 'PreserveEncryptionModeAsInSource' property.
    */ 
    public FlagEnum getPreserveEncryptionModeAsInSource(boolean checkNull)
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
    public FlagEnum getPreserveEncryptionModeAsInSource()
    {
        return preserveEncryptionModeAsInSource;
    }

   /**
    *Sets the value of the 'PreserveEncryptionModeAsInSource' property.
    */   
    public void setPreserveEncryptionModeAsInSource(FlagEnum preserveEncryptionModeAsInSource)
    {
FlagEnum _oldPreserveEncryptionModeAsInSource = this.preserveEncryptionModeAsInSource;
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
                    this.useStreamsOverMultiplexing = (FlagEnum)value;
                    return;
                }
                if (id == 12660610)
                {
                    this.noAuxCopyToSameLibrary = (FlagEnum)value;
                    return;
                }
            case 1:
                if (id == 14287451)
                {
                    this.archiveCheckAll = (FlagEnum)value;
                    return;
                }
            case 3:
                if (id == 9462623)
                {
                    this.roundRobbinDataPath = (FlagEnum)value;
                    return;
                }
                if (id == 10330023)
                {
                    this.markMediaToBeErasedAfterRecycling = (FlagEnum)value;
                    return;
                }
            case 4:
                if (id == 1880214)
                {
                    this.enableLanFreeReservationOnly = (FlagEnum)value;
                    return;
                }
                if (id == 1912174)
                {
                    this.siloCopy = (FlagEnum)value;
                    return;
                }
                if (id == 5460274)
                {
                    this.switchIfOffline = (FlagEnum)value;
                    return;
                }
                if (id == 12197754)
                {
                    this.enableMediaRefresh = (FlagEnum)value;
                    return;
                }
                if (id == 13031424)
                {
                    this.sourceCopyForSnapToTape = (FlagEnum)value;
                    return;
                }
                if (id == 15362834)
                {
                    this.autoAddDataPaths = (FlagEnum)value;
                    return;
                }
            case 6:
                if (id == 1810116)
                {
                    this.preserveEncryptionModeAsInSource = (FlagEnum)value;
                    return;
                }
                if (id == 2631976)
                {
                    this.wormCopy = (FlagEnum)value;
                    return;
                }
                if (id == 2713866)
                {
                    this.switchIfBusy = (FlagEnum)value;
                    return;
                }
                if (id == 13322586)
                {
                    this.lastFullWait = (FlagEnum)value;
                    return;
                }
                if (id == 14234166)
                {
                    this.storePlainText = (FlagEnum)value;
                    return;
                }
            case 7:
                if (id == 2239427)
                {
                    this.auxCopyReencryptData = (FlagEnum)value;
                    return;
                }
                if (id == 5034867)
                {
                    this.useHardwareSnapshot = (FlagEnum)value;
                    return;
                }
                if (id == 5641707)
                {
                    this.noInlineCopyToSameLibrary = (FlagEnum)value;
                    return;
                }
                if (id == 6209847)
                {
                    this.deleteCopyAfterJobsAreDeleted = (FlagEnum)value;
                    return;
                }
                if (id == 6861077)
                {
                    this.archiveCheckFull = (FlagEnum)value;
                    return;
                }
                if (id == 7029567)
                {
                    this.enableParallelCopy = (FlagEnum)value;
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
                    this.combineStreams = (FlagEnum)value;
                    return;
                }
                if (id == 10619088)
                {
                    this.multiplexSourceStreams = (FlagEnum)value;
                    return;
                }
                if (id == 12788608)
                {
                    this.inlineAuxCopy = (FlagEnum)value;
                    return;
                }
                if (id == 16283488)
                {
                    this.encryptOnNetworkUsingSelectedCipher = (FlagEnum)value;
                    return;
                }
            case 9:
                if (id == 5641639)
                {
                    this.storeKeyOnMedia = (FlagEnum)value;
                    return;
                }
                if (id == 16576069)
                {
                    this.lastFull = (FlagEnum)value;
                    return;
                }
        }
    }
}
