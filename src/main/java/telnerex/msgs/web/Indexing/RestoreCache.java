/*
 * Holds the values of one restore-cache message in nullable boxed fields, where null means a value
 * was never set. Each value has a setter that returns the object for chaining, plus two getters.
 * The no-argument getter replaces null with a default (zero, false, an empty list or a newly built
 * object), stores it and returns it. The boolean overload returns the raw field unless told to
 * initialise it. The copy constructor gives a new object its own copies of every set value, and
 * getAllFields with the nested Fields interface lists the wire names of the data fields.
 */
package telnerex.msgs.web.Indexing;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.databrowse.BrowseResponse;
import telnerex.msgs.web.databrowse.SyncEncodedPaths;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RestoreCache implements Serializable{
    /**
     * Free-form name/value pairs kept beside the typed fields. The list stays null until
     * getMetaInfo() or an addMetaInfo call creates it, and getAllFields does not list it.
     */
    protected List<NameValue> metaInfo;




    /**
     * Every data field starts as null, so an unset value can be told apart from one set to its
     * default. Only the getter overloads called with false show that difference, because the
     * no-argument getters fill in the default.
     */
    protected Long TotalItemsInFile = null;


    protected Long TotalItems = null;


    protected Long RestoreCacheSize = null;


    /**
     * The copy constructor copies this list entry by entry through the RestoreAfileTypeCountMap
     * copy constructor rather than sharing the entries.
     */
    protected List<RestoreAfileTypeCountMap> afileTypeCountMap = null;


    protected Boolean isVolExtentRestoreVectorPresent = null;


    protected BrowseResponse distributedRestoreResponse = null;


    protected Boolean isFSExtentRestore = null;


    protected RestoreCacheInfo restoreCacheInfo = null;


    protected List<String> volumeComponentIdList = null;


    protected SyncEncodedPaths linkToTargetPathMapping = null;


    protected Integer mountPointCount = null;

    public RestoreCache() {}


    /**
     * Copies every field that is set in obj and leaves the rest null. A null obj gives an object
     * with all fields unset, the same as the no-argument constructor.
     */
    public RestoreCache(RestoreCache obj) {
        if (obj == null) {
            return;
        }

        if (obj.TotalItemsInFile != null) {
            // Wrapping the value in a new Long gives this object its own boxed instance instead of
            // sharing obj's.
            this.TotalItemsInFile = new Long(obj.TotalItemsInFile);
        }

        if (obj.TotalItems != null) {
            this.TotalItems = new Long(obj.TotalItems);
        }

        if (obj.RestoreCacheSize != null) {
            this.RestoreCacheSize = new Long(obj.RestoreCacheSize);
        }

        if (obj.afileTypeCountMap != null) {
            // The getter is reached only after the null check, so it never lazily creates a list
            // on obj. The new list is presized to the source length and filled with per-element
            // copies, so adding or removing items in either list leaves the other unchanged.
            this.afileTypeCountMap = new ArrayList<RestoreAfileTypeCountMap>(obj.getAfileTypeCountMap().size());
            for (RestoreAfileTypeCountMap listObj : obj.getAfileTypeCountMap()) {
                this.afileTypeCountMap.add(new RestoreAfileTypeCountMap(listObj));
            }
        }

        if (obj.isVolExtentRestoreVectorPresent != null) {
            this.isVolExtentRestoreVectorPresent = new Boolean(obj.isVolExtentRestoreVectorPresent);
        }

        if (obj.distributedRestoreResponse != null) {
            // Nested message objects go through their own copy constructors rather than being
            // shared by reference.
            this.distributedRestoreResponse = new BrowseResponse(obj.distributedRestoreResponse);
        }

        if (obj.isFSExtentRestore != null) {
            this.isFSExtentRestore = new Boolean(obj.isFSExtentRestore);
        }

        if (obj.restoreCacheInfo != null) {
            this.restoreCacheInfo = new RestoreCacheInfo(obj.restoreCacheInfo);
        }

        if (obj.volumeComponentIdList != null) {
            this.volumeComponentIdList = new ArrayList<String>(obj.getVolumeComponentIdList().size());
            for (String listObj : obj.getVolumeComponentIdList()) {
                // Each id is rebuilt with new String, so the copied list holds new String
                // instances with the same characters.
                this.volumeComponentIdList.add(new String(listObj));
            }
        }

        if (obj.linkToTargetPathMapping != null) {
            this.linkToTargetPathMapping = new SyncEncodedPaths(obj.linkToTargetPathMapping);
        }

        if (obj.mountPointCount != null) {
            this.mountPointCount = new Integer(obj.mountPointCount);
        }

    }


    /**
     * With init false this returns the raw field, which may be null. With init true it delegates
     * to the lazy getter, which stores and returns a default. Every field below follows the same
     * pattern.
     */
    public Long getTotalItemsInFile(boolean init) {
        if (init) { return getTotalItemsInFile(); }
        return TotalItemsInFile;
    }


    /**
     * Example: on a fresh object getTotalItemsInFile(false) returns null. This call then stores
     * and returns 0, and from then on getTotalItemsInFile(false) also returns 0, so the value can
     * no longer be told apart from an explicit zero.
     */
    public Long getTotalItemsInFile() {
        if (TotalItemsInFile == null) {
            TotalItemsInFile= new Long(0);
        }
        return TotalItemsInFile;
    }

    /**
     * Accepts null, which puts the field back to unset. Returning this lets calls be chained, as
     * in new RestoreCache().setTotalItems(5L).setRestoreCacheSize(1024L).
     */
    public RestoreCache setTotalItemsInFile(Long TotalItemsInFile) {
        this.TotalItemsInFile = TotalItemsInFile;
        return this;
    }

    public Long getTotalItems(boolean init) {
        if (init) { return getTotalItems(); }
        return TotalItems;
    }


    public Long getTotalItems() {
        if (TotalItems == null) {
            TotalItems= new Long(0);
        }
        return TotalItems;
    }

    public RestoreCache setTotalItems(Long TotalItems) {
        this.TotalItems = TotalItems;
        return this;
    }

    public Long getRestoreCacheSize(boolean init) {
        if (init) { return getRestoreCacheSize(); }
        return RestoreCacheSize;
    }


    public Long getRestoreCacheSize() {
        if (RestoreCacheSize == null) {
            RestoreCacheSize= new Long(0);
        }
        return RestoreCacheSize;
    }

    public RestoreCache setRestoreCacheSize(Long RestoreCacheSize) {
        this.RestoreCacheSize = RestoreCacheSize;
        return this;
    }

    public List<RestoreAfileTypeCountMap> getAfileTypeCountMap(boolean init) {
        if (init) { return getAfileTypeCountMap(); }
        return afileTypeCountMap;
    }


    /**
     * Returns the stored list itself, not a copy, so items a caller adds to it become part of this
     * object.
     */
    public List<RestoreAfileTypeCountMap> getAfileTypeCountMap() {
        if (afileTypeCountMap == null) {
            afileTypeCountMap= new ArrayList<RestoreAfileTypeCountMap>();
        }
        return afileTypeCountMap;
    }

    public RestoreCache setAfileTypeCountMap(List<RestoreAfileTypeCountMap> afileTypeCountMap) {
        this.afileTypeCountMap = afileTypeCountMap;
        return this;
    }

    public Boolean getIsVolExtentRestoreVectorPresent(boolean init) {
        if (init) { return getIsVolExtentRestoreVectorPresent(); }
        return isVolExtentRestoreVectorPresent;
    }


    public Boolean getIsVolExtentRestoreVectorPresent() {
        if (isVolExtentRestoreVectorPresent == null ) {
           this.isVolExtentRestoreVectorPresent = new Boolean(false);
        }
        return isVolExtentRestoreVectorPresent;
    }

    public RestoreCache setIsVolExtentRestoreVectorPresent(Boolean isVolExtentRestoreVectorPresent) {
        this.isVolExtentRestoreVectorPresent = isVolExtentRestoreVectorPresent;
        return this;
    }

    public BrowseResponse getDistributedRestoreResponse(boolean init) {
        if (init) { return getDistributedRestoreResponse(); }
        return distributedRestoreResponse;
    }


    /**
     * On the first call this builds an empty BrowseResponse and keeps it, so changes a caller
     * makes to the returned object stay in this message.
     */
    public BrowseResponse getDistributedRestoreResponse() {
        if (distributedRestoreResponse == null) {
            distributedRestoreResponse= new BrowseResponse();
        }
        return distributedRestoreResponse;
    }

    public RestoreCache setDistributedRestoreResponse(BrowseResponse distributedRestoreResponse) {
        this.distributedRestoreResponse = distributedRestoreResponse;
        return this;
    }

    public Boolean getIsFSExtentRestore(boolean init) {
        if (init) { return getIsFSExtentRestore(); }
        return isFSExtentRestore;
    }


    public Boolean getIsFSExtentRestore() {
        if (isFSExtentRestore == null ) {
           this.isFSExtentRestore = new Boolean(false);
        }
        return isFSExtentRestore;
    }

    public RestoreCache setIsFSExtentRestore(Boolean isFSExtentRestore) {
        this.isFSExtentRestore = isFSExtentRestore;
        return this;
    }

    public RestoreCacheInfo getRestoreCacheInfo(boolean init) {
        if (init) { return getRestoreCacheInfo(); }
        return restoreCacheInfo;
    }


    public RestoreCacheInfo getRestoreCacheInfo() {
        if (restoreCacheInfo == null) {
            restoreCacheInfo= new RestoreCacheInfo();
        }
        return restoreCacheInfo;
    }

    public RestoreCache setRestoreCacheInfo(RestoreCacheInfo restoreCacheInfo) {
        this.restoreCacheInfo = restoreCacheInfo;
        return this;
    }

    public List<String> getVolumeComponentIdList(boolean init) {
        if (init) { return getVolumeComponentIdList(); }
        return volumeComponentIdList;
    }


    public List<String> getVolumeComponentIdList() {
        if (volumeComponentIdList == null) {
            volumeComponentIdList= new ArrayList<String>();
        }
        return volumeComponentIdList;
    }

    public RestoreCache setVolumeComponentIdList(List<String> volumeComponentIdList) {
        this.volumeComponentIdList = volumeComponentIdList;
        return this;
    }

    public SyncEncodedPaths getLinkToTargetPathMapping(boolean init) {
        if (init) { return getLinkToTargetPathMapping(); }
        return linkToTargetPathMapping;
    }


    public SyncEncodedPaths getLinkToTargetPathMapping() {
        if (linkToTargetPathMapping == null) {
            linkToTargetPathMapping= new SyncEncodedPaths();
        }
        return linkToTargetPathMapping;
    }

    public RestoreCache setLinkToTargetPathMapping(SyncEncodedPaths linkToTargetPathMapping) {
        this.linkToTargetPathMapping = linkToTargetPathMapping;
        return this;
    }

    public Integer getMountPointCount(boolean init) {
        if (init) { return getMountPointCount(); }
        return mountPointCount;
    }


    /**
     * The default 0 is autoboxed here, while the Long getters build their zero with new Long(0).
     * Either way the stored default is non-null after the first call.
     */
    public Integer getMountPointCount() {
        if (mountPointCount == null) {
            mountPointCount= 0;
        }
        return mountPointCount;
    }

    public RestoreCache setMountPointCount(Integer mountPointCount) {
        this.mountPointCount = mountPointCount;
        return this;
    }


    public List<NameValue> getMetaInfo() {
        if (metaInfo == null)
        {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init)
        {
            return getMetaInfo();
        }
        return metaInfo;
    }

    public RestoreCache setMetaInfo(List<NameValue> metaObj)
    {
        this.metaInfo = metaObj;
        return this;
    }

    /**
     * Goes through getMetaInfo() so the first add creates the list instead of hitting null. A pair
     * whose name is already present is appended as another entry, not merged.
     */
    public RestoreCache addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }

    public RestoreCache addMetaInfo(String name, String val)
    {
        // Builds a NameValue through its chained setters and appends it the same way as the
        // single-argument overload.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    /**
     * Builds a new list on each call holding the wire names of the eleven data fields in
     * declaration order, so callers may change the result without affecting later calls.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();

        list.add(Fields._TOTAL_ITEMS_IN_FILE);

        list.add(Fields._TOTAL_ITEMS);

        list.add(Fields._RESTORE_CACHE_SIZE);

        list.add(Fields.AFILE_TYPE_COUNT_MAP);

        list.add(Fields.IS_VOL_EXTENT_RESTORE_VECTOR_PRESENT);

        list.add(Fields.DISTRIBUTED_RESTORE_RESPONSE);

        list.add(Fields.IS_FSEXTENT_RESTORE);

        list.add(Fields.RESTORE_CACHE_INFO);

        list.add(Fields.VOLUME_COMPONENT_ID_LIST);

        list.add(Fields.LINK_TO_TARGET_PATH_MAPPING);

        list.add(Fields.MOUNT_POINT_COUNT);

        return list;
    }

    /**
     * Interface fields are implicitly public, static and final, so these constants are reachable
     * as RestoreCache.Fields.X. Each value matches its Java field name exactly, including the
     * capitalised first three.
     */
    public interface Fields {

        static final String _TOTAL_ITEMS_IN_FILE  = "TotalItemsInFile" ;

        static final String _TOTAL_ITEMS  = "TotalItems" ;

        static final String _RESTORE_CACHE_SIZE  = "RestoreCacheSize" ;

        static final String AFILE_TYPE_COUNT_MAP  = "afileTypeCountMap" ;

        static final String IS_VOL_EXTENT_RESTORE_VECTOR_PRESENT  = "isVolExtentRestoreVectorPresent" ;

        static final String DISTRIBUTED_RESTORE_RESPONSE  = "distributedRestoreResponse" ;

        static final String IS_FSEXTENT_RESTORE  = "isFSExtentRestore" ;

        static final String RESTORE_CACHE_INFO  = "restoreCacheInfo" ;

        static final String VOLUME_COMPONENT_ID_LIST  = "volumeComponentIdList" ;

        static final String LINK_TO_TARGET_PATH_MAPPING  = "linkToTargetPathMapping" ;

        static final String MOUNT_POINT_COUNT  = "mountPointCount" ;

    }
}
