/*
 * Turns selected browse results into download requests and asks the server whether they have been
 * restored. The getDownloadItem overloads build one GResultItem per selected item, using the
 * client info type and the item type to choose ids, paths and custom name/value properties. The
 * checkRestoreStatus overloads send those items in one metadata request to the ResultItemsMetaData
 * endpoint and read the restore status from the reply. The single-item forms wrap the item in a
 * list and return the first result, so both paths share the batch logic.
 */
package telnerex.web.download;

import telnerex.msgs.web.CvEntities.SyncWebFolderEntity;
import telnerex.msgs.web.DM2ContentIndexing.ERestoreStatus;
import telnerex.msgs.web.DM2ContentIndexing.GResultItem;
import telnerex.msgs.web.DM2ContentIndexing.GResultItems;
import telnerex.msgs.web.DM2ContentIndexing.GetResultItemsMetaDataReq;
import telnerex.msgs.web.DM2ContentIndexing.NameValueMap;
import telnerex.msgs.web.DM2ContentIndexing.NameValueMaps;
import telnerex.web.backupbrowse.BrowseResultItem;
import telnerex.web.backupbrowse.exchangeMailbox.ExchangeMailboxBrowseResultItem;
import telnerex.web.backupbrowse.fs.FsBrowseResultItem;
import telnerex.web.backupbrowse.fs.SyncBrowseResultItem;
import telnerex.web.backupbrowse.sharepoint.SharepointBrowseResultItem;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.Util;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.model.cci.CachedClientInfo;
import telnerex.web.model.cci.FsCci;
import telnerex.web.model.cci.SyncFolderCci;
import telnerex.web.model.cci.VirtualServerCci;
import telnerex.web.restore.RestoreUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility class to restore items for download.
 */
public class RestoreHelper {

    /** Logger instance. */
    private static Logger logger = LoggerFactory.getLogger(RestoreHelper.class);

    /** Server broker instance. */
    private static ServerBroker serverBroker = CVCoreUtil.getServerBroker();

    /**
     * Check if an item has been restored for download.
     * 
     * @param restoreStatus
     *            Current restore status of the item.
     * @return Return true if the item is restored.
     */
    public static boolean isItemRestored(final Integer restoreStatus) {
        // A null status means no status has been reported, so it counts as not restored; only the
        // Ready_to_be_viewed and Restore_completed values count as restored.
        return restoreStatus != null
                && (restoreStatus.intValue() == ERestoreStatus.Ready_to_be_viewed.getEnumValue() || restoreStatus.intValue() == ERestoreStatus.Restore_completed
                        .getEnumValue());
    }

    /**
     * Check if the item specified is restored.
     * 
     * @param downloadItem
     *            Instance of GResultItem.
     * @return The passed item if it is already restored, otherwise the first
     *         item returned by the server, or null if the server returned none.
     */
    public static GResultItem checkRestoreStatus(GResultItem downloadItem) {
        //Check if downloadItem has restore status. If it has already been restored, return it.
        if (downloadItem != null && downloadItem.getRestoreStatus(false) != null
                && isItemRestored(downloadItem.getRestoreStatus())) {
            // The server is not asked again for an item that already has a restored status, which
            // saves a round trip.
            logger.debug("File is already restored.");
            return downloadItem;
        }
        // The single item is wrapped in a list so the batch request can be reused; the first item
        // of the reply is returned, or null when the reply or its item list is null or empty.
        List<GResultItem> downloadItems = new ArrayList<GResultItem>();
        downloadItems.add(downloadItem);
        GResultItems items = checkRestoreStatus(downloadItems);
        downloadItems = items != null ? items.getResultItem() : null;
        return (downloadItems != null && !downloadItems.isEmpty()) ? downloadItems.get(0) : null;
    }

    /**
     * Requests the metadata, including the restore status, of the given items from the server.
     * 
     * @param downloadItems
     *            Items to check.
     * @return The items as returned by the server.
     */
    public static GResultItems checkRestoreStatus(List<GResultItem> downloadItems) {
        GetResultItemsMetaDataReq request = new GetResultItemsMetaDataReq();

        GResultItems items = new GResultItems();
        items.setResultItem(downloadItems);
        request.setInput(items);

        // The request goes to the ResultItemsMetaData endpoint under the base URL, and the reply
        // is read as a GResultItems.
        RequestObject reqObj = new RequestObject(Util.getBaseUrl() + "ResultItemsMetaData", request);
        GResultItems gResultItems = null;

        try {
            gResultItems = (GResultItems) serverBroker.getResponse(reqObj, GResultItems.class);
        } catch (ServerException se) {
            // Responses 413 and 403 become unchecked exceptions whose messages are the fixed keys
            // LIMIT_EXCEED and DOWNLOAD_NOT_ALLOWED, so callers must match those exact strings;
            // any other ServerException is rethrown unchanged.
            if (se.getResponseCode() == 413) {
                logger.error("Download size limit exceeded: " + se.getMessage());
                throw new RuntimeException("LIMIT_EXCEED");
            } else if (se.getResponseCode() == 403) {
                logger.error("Download not allowed: " + se.getMessage());
                throw new RuntimeException("DOWNLOAD_NOT_ALLOWED");
            } else {
                throw se;
            }
        }

        return gResultItems;
    }

    /**
     * Builds a single GResultItem for the given browse item.
     */
    public static GResultItem getDownloadItem(CachedClientInfo clientInfo, BrowseResultItem selectedFile) {
        // The item is wrapped in a list and handed to the batch builder; the first built item
        // comes back, or null if none was built.
        List<BrowseResultItem> selectedFiles = CVCoreUtil.createList(selectedFile);
        List<GResultItem> downloadItems = getDownloadItem(clientInfo, selectedFiles);
        return (downloadItems != null && downloadItems.size() > 0) ? downloadItems.get(0) : null;
    }
    
    /**
     * Remove leading backslash from Windows absolute paths of the form "\C:\FOO".
     * 
     * @param path
     *            Absolute path to be corrected.
     * @return Returns the corrected path, or the path unchanged if it does not match.
     */
    private static String fixWindowsPathIfNeeded(String path) {
        // Only attempt correction if first three characters match "\C:" pattern...
        if (path.length() >= 3 && path.charAt(0) == '\\' && path.charAt(2) == ':') {
            // Only a letter in the second position counts as a drive, so "\C:\FOO" becomes
            // "C:\FOO", while "\\server\share" is left alone because its third character is not
            // ':'. A null path is not handled and fails on the length check.
            char c = path.charAt(1);
            if ( (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') ) {
                // Strip leading backslash.
                String corrected = path.substring(1);
                if (logger.isDebugEnabled()) {
                    logger.debug("Corrected windows path for download: " + path + " -> " + corrected);
                }
                return corrected;
            }
        }
        // No corrective action needed.
        return path;
    }

    /**
     * Builds a GResultItem for each of the browse items selected.
     */
    public static List<GResultItem> getDownloadItem(CachedClientInfo clientInfo, List<? extends BrowseResultItem> selectedFiles) {
        // One GResultItem is built for each selected item, in the same order as the input list.
        List<GResultItem> downloadItems = new ArrayList<GResultItem>();
        
        for (BrowseResultItem selectedFile : selectedFiles) {

            GResultItem downloadItem = new GResultItem();

            // IS_EXTENT_BACKUP is always added first, so the list is never empty and custom
            // properties are always set further down.
            List<NameValueMap> nvm = new ArrayList<NameValueMap>();
            NameValueMap extNameValueMap = new NameValueMap();
            extNameValueMap.setName("IS_EXTENT_BACKUP");
            extNameValueMap.setValue(Boolean.toString(selectedFile.isHasExtents()));
            nvm.add(extNameValueMap);

            // The client info type decides where the item comes from: the proxy client for virtual
            // servers, a share folder or client id for file systems, and a share folder or
            // subclient app id for sync folders.
            if (clientInfo instanceof VirtualServerCci) {
                VirtualServerCci vcci = (VirtualServerCci) clientInfo;
                downloadItem.setClientId(vcci.getProxyClientId());
                downloadItem.setClientName(vcci.getProxyClientName());
                downloadItem.setFilePath(selectedFile.getPath());
            } else if (clientInfo instanceof FsCci) {
                FsCci fscci = (FsCci) clientInfo;
                String path = selectedFile.getPath();
                // For FsCci clients every selected item must be an FsBrowseResultItem, or this
                // cast throws ClassCastException; a non-empty moniker real path takes the place of
                // the browse path.
                if (((FsBrowseResultItem) selectedFile).isMoniker()) {
                    String realPath = ((FsBrowseResultItem) selectedFile).getMonikerRealPath();
                    if (!StringUtils.isEmpty(realPath)) {
                        path = realPath;
                    }
                }
                // Items in a shared folder are found by share folder id and name and keep their
                // path as given; only the non-shared branch strips a leading backslash from
                // Windows drive paths.
                if (fscci.isSharedFsFolder()) {
                    SyncWebFolderEntity shareFolder = new SyncWebFolderEntity();
                    shareFolder.setSyncWebFolderId(fscci.getShareFolderId());
                    shareFolder.setSyncWebFolderName(fscci.getShareFolderName());
                    downloadItem.setShareFolder(shareFolder);
                    downloadItem.setFilePath(path);
                } else {
                    downloadItem.setClientId(fscci.getClientId());
                    downloadItem.setFilePath(fixWindowsPathIfNeeded(path));
                }
            } else if (clientInfo instanceof SyncFolderCci) {
                // This branch sets no file path; the path is set later only when the item is a
                // SyncBrowseResultItem.
                if (((SyncFolderCci) clientInfo).isSharedSyncFolder()) {
                    int shareFolderId = clientInfo.getShareFolderId();
                    SyncWebFolderEntity shareFolder = new SyncWebFolderEntity();
                    shareFolder.setSyncWebFolderId(shareFolderId);
                    downloadItem.setShareFolder(shareFolder);
                }
                else {
                    // A non-shared sync folder is found by its subclient id used as the app id, so
                    // any share folder is cleared.
                    downloadItem.setShareFolder(null);
                    SyncFolderCci sfcci = (SyncFolderCci) clientInfo;
                    downloadItem.setAppId(sfcci.getSubclientId());
                }
            } else {
                downloadItem.setFilePath(selectedFile.getPath());
            }

            if (selectedFile.isStub()) {
                NameValueMap nameValueMap = new NameValueMap();
                nameValueMap.setName("IS_STUB");
                nameValueMap.setValue("True");
                nvm.add(nameValueMap);
            }

            if (selectedFile.getOrigSubclientGuid() != null) {
                NameValueMap nameValueMap = new NameValueMap();
                nameValueMap.setName("ORIG_SUBCLIENT_GUID");
                nameValueMap.setValue(selectedFile.getOrigSubclientGuid());
                nvm.add(nameValueMap);
            }

            if (selectedFile.getObjGuid() != null) {
                downloadItem.setTurboGuid(selectedFile.getObjGuid());
            }

            // This item-type branch runs after the client branch, so any file path or app id set
            // here replaces the one set above.
            if (selectedFile instanceof SyncBrowseResultItem) {
                downloadItem.setAppType(clientInfo.getAppTypeId());
                NameValueMap nameValueMap = new NameValueMap();
                nameValueMap.setName("IS_DRIVE");
                nameValueMap.setValue("True");
                // Folders get data type 4 and files get 1; the actual path becomes the file name
                // and the browse path becomes the file path.
                downloadItem.setDataType(selectedFile.isFolder() ? 4 : 1);
                nvm.add(nameValueMap);

                downloadItem.setFileName(((SyncBrowseResultItem) selectedFile).getActualPath());
                downloadItem.setFilePath(selectedFile.getPath());

                // Version entries are marked with IS_VERSION so they can be told apart from the
                // current item.
                if (selectedFile.isVersionItem()) {
                    nameValueMap = new NameValueMap();
                    nameValueMap.setName("IS_VERSION");
                    nameValueMap.setValue("True");
                    nvm.add(nameValueMap);
                }
            } else if (selectedFile instanceof FsBrowseResultItem) {
                downloadItem.setAppType(clientInfo.getAppTypeId());
                // The subclient id is held as a string and parsed here; a value that is not
                // numeric throws NumberFormatException.
                downloadItem.setAppId(Integer.parseInt(((FsBrowseResultItem) selectedFile).getSubclientId()));
            } else if (selectedFile instanceof ExchangeMailboxBrowseResultItem) {
                downloadItem.setAppType(clientInfo.getAppTypeId());
                downloadItem.setAppId(clientInfo.getSubclientId());
                // The link is built from the browse path, and the file path is then set to the
                // item name instead of the path.
                downloadItem.getAppSpecific().getEMail().setLinks(RestoreUtils.getExchangeLink(selectedFile.getPath()));
                downloadItem.setFilePath(((ExchangeMailboxBrowseResultItem) selectedFile).getName());
            } else if (selectedFile instanceof SharepointBrowseResultItem) {
                downloadItem.setAppType(clientInfo.getAppTypeId());
                downloadItem.setAppId(clientInfo.getSubclientId());
                downloadItem.getAppSpecific().getEMail().setLinks(RestoreUtils.getSharepointLink(selectedFile.getPath()));
                // Folders get no file name; only files carry their name.
                if (!selectedFile.isFolder()) {
                    downloadItem.setFileName(selectedFile.getName());
                }
            }

            // Custom properties are set only when at least one name/value pair was collected.
            if (!nvm.isEmpty()) {
                NameValueMaps nameValueMaps = new NameValueMaps();
                nameValueMaps.setNameValues(nvm);
                downloadItem.setCustomProperties(nameValueMaps);
            }

            // A missing CommCell number defaults to "-1" before parsing; any other value that is
            // not numeric throws NumberFormatException.
            String ccn = selectedFile.getCommCellNumber();
            if (ccn == null)
                ccn = "-1";
            downloadItem.setCommcellNo(Integer.parseInt(ccn));

            downloadItem.setAFileId(new Long(selectedFile.getAfId().intValue()));
            downloadItem.setAFileOffset(selectedFile.getAfOffset());

            downloadItem.setClientId(clientInfo.getClientId());

            // The modification time is copied as is, and the finished item is appended so the
            // output keeps the input order.
            downloadItem.setModifiedTime(selectedFile.getModificationTime());
            downloadItems.add(downloadItem);
        }

        return downloadItems;
    }

}
