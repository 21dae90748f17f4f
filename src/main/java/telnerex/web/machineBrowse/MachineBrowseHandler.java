/*
 * Serves a file-system browse of a client machine as a paged table. A page request
 * (handleMachineBrowse) resolves the client, stores display flags and the path delimiter as
 * request attributes, and forwards to a JSP. Later data requests either build a "machinebrowse"
 * request (createMachineBrowseReqObj), whose item list processMachineBrowseResponse turns into
 * rows, or go through handleContentLibraryReq for the Library and content-library monikers. Rows
 * are written as JSON with the echoed sEcho token and the chosen delimiter in userdata. Subclasses
 * supply client info, the page URL and response handling; the delimiter comes from the client when
 * known and is otherwise inferred.
 */
package telnerex.web.machinebrowse;

import telnerex.msgs.web.App.ExtensionListForFileType;
import telnerex.msgs.web.App.FileTypesAndExtensionsReq;
import telnerex.msgs.web.App.FileTypesAndExtensionsResp;
import telnerex.msgs.web.App.MachineBrowseItem;
import telnerex.msgs.web.App.MachineBrowseReq;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.FormatUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.net.RequestObject;
import telnerex.web.model.DataTableData;
import telnerex.web.model.cci.CachedClientInfo;
import telnerex.web.util.ClientManager;
import telnerex.web.util.VMBrowseHelper;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class MachineBrowseHandler extends DefaultHandler {

    /**
     * Moniker tokens in %Name% form are sent as row paths and compared verbatim against the
     * incoming path parameter, so they must match exactly, case included.
     */
    private final String DESKTOP = "%Desktop%";
    private final String DOCUMENTS = "%Documents%";
    private final String MUSIC = "%Music%";
    private final String PICTURES = "%Pictures%";
    private final String VIDEOS = "%Videos%";
    private final String HOME = "%Home%";
    private final String DROPBOX = "%Dropbox%";
    private final String EDGE_DRIVE = "%EDGEDRIVE%";
    private final String GOOGLE_DRIVE = "%GoogleDrive%";
    private final String ICLOUD_DRIVE = "%iCloudDrive%";
    private final String ONE_DRIVE = "%OneDrive%";
    private final String CONTENT_DIRECTORY = "%ContentDirectory%";
    private final String LIBRARY = "%Library%";
    /**
     * Display names are looked up in the default bundle when each handler instance is created, not
     * on each request.
     */
    private final String DESKTOP_NAME = Util.getLocalizedStringFromDefaultBundle("moniker.Desktop");
    private final String DOCUMENTS_NAME = Util.getLocalizedStringFromDefaultBundle("moniker.Documents");
    private final String MUSIC_NAME = Util.getLocalizedStringFromDefaultBundle("moniker.Music");
    private final String PICTURES_NAME = Util.getLocalizedStringFromDefaultBundle("moniker.Pictures");
    private final String VIDEOS_NAME = Util.getLocalizedStringFromDefaultBundle("moniker.Videos");
    private final String HOME_NAME = Util.getLocalizedStringFromDefaultBundle("moniker.Home");
    private final String DROPBOX_NAME = Util.getLocalizedStringFromDefaultBundle("moniker.Dropbox");
    private final String EDGE_DRIVE_NAME = Util.getLocalizedStringFromDefaultBundle("moniker.EdgeDrive");
    private final String GOOGLE_DRIVE_NAME = Util.getLocalizedStringFromDefaultBundle("moniker.GoogleDrive");
    private final String ICLOUD_DRIVE_NAME = Util.getLocalizedStringFromDefaultBundle("moniker.ICloudDrive");
    private final String ONE_DRIVE_NAME = Util.getLocalizedStringFromDefaultBundle("moniker.OneDrive");
    private final String CONTENT_DIRECTORY_NAME = Util.getLocalizedStringFromDefaultBundle("contentLibrary");
    private final String LIBRARY_NAME = Util.getLocalizedStringFromDefaultBundle("library");
    /**
     * Appended to getBaseURL() to address the browse endpoint.
     */
    private final String API_MACHINE_BROWSE = "machinebrowse";

    private static Logger logger = LoggerFactory.getLogger(MachineBrowseHandler.class);

    /**
     * Source of every request parameter read below.
     */
    @Inject
    private RequestUtil reqUtil;

    /**
     * Entry point for the browse page itself. Either clientId or clientName must be present; a
     * name is resolved to an id only when the id is absent, so an id wins when both are given.
     * Flags default to true for monikers and multi-select, and to false for folder-only and the
     * create-edge-folder option.
     */
    protected void handleMachineBrowse() {
        HttpServletRequest request = RequestContext.getRequest();
        Integer clientId = reqUtil.getIntegerParameter(request, "clientId", null);
        String clientName = reqUtil.getParameter(request, "clientName", null);
        Boolean showMonikerMode = reqUtil.getBooleanParameter("showMonikerMode", true);
        Boolean multiSelMode = reqUtil.getBooleanParameter("multiSelMode", true);
        Boolean foldOnly = reqUtil.getBooleanParameter("foldOnly", false);
        String guestUserNameEncoded = reqUtil.getParameter("iun", "");
        String guestPwEncoded = reqUtil.getParameter("iup", "");
        Boolean showCreateEdgeFolder = reqUtil.getBooleanParameter("showCreateEdgeDriveFolder", false);

        // With neither parameter, an unchecked exception is thrown instead of the page being
        // rendered.
        if (clientId == null && clientName == null) {
            throw new RuntimeException("Either clientId or clientName must be specified for machine browse");
        }

        if (clientId == null) {
            clientId = ClientManager.getClientId(clientName);
        }
        RequestContext.getRequest().setAttribute("showMonikerMode", showMonikerMode);
        RequestContext.getRequest().setAttribute("multiSelMode", multiSelMode);
        RequestContext.getRequest().setAttribute("foldOnly", foldOnly);
        RequestContext.getRequest().setAttribute("machineBrowseUrl", getMachineBrowseUrl());
        RequestContext.getRequest().setAttribute("iun", guestUserNameEncoded);
        RequestContext.getRequest().setAttribute("iup", guestPwEncoded);
        RequestContext.getRequest().setAttribute("showCreateEdgeDriveFolder", showCreateEdgeFolder);
        // The delimiter here comes only from the client record; when the client has none, the
        // single-argument overload falls back to a backslash.
        CachedClientInfo clientInfo = getClientInfoForMachineBrowse(clientId);
        String delim = getOSDelim(clientInfo);
        // A backslash delimiter is passed to the page doubled, as the two-character sequence "\\";
        // a slash is passed as is.
        if (delim.equals("\\")) {
            delim = "\\\\";
        }
        RequestContext.getRequest().setAttribute("OS_DELIM", delim);
        forwardTo("/clientDetails/BrowseFSContent.jsp");
    }

    /**
     * Writes the content-library rows for browsePath as table JSON. The clientId parameter
     * defaults to 0 and is used only to pick the delimiter placed in userdata.
     */
    protected void processContentLibraryResponse(String browsePath, FileTypesAndExtensionsResp resp) {
        HttpServletRequest request = getRequest();
        List<MachineBrowseResultItem> items = new ArrayList<MachineBrowseResultItem>();
        List<MachineBrowseResultItem> itemsReturned = createResultItemsForContentLibrary(browsePath, resp);
        int clientId = reqUtil.getIntegerParameter("clientId", 0);
        CachedClientInfo clientInfo = getClientInfoForMachineBrowse(clientId);
        items.addAll(itemsReturned);

        DataTableData tableData = new DataTableData(request.getParameter("sEcho"));
        tableData.setAaData(items);
        tableData.addUserdata("delim", getOSDelim(clientInfo));
        Util.writeResponseAsJson(tableData);
    }

    /**
     * Handles two levels. At %ContentDirectory%, each file type in the response becomes a
     * browsable folder whose path wraps the type in percent signs, e.g. type "Audio" gives path
     * "%Audio%". Any other path is matched against those wrapped names and yields that type's
     * extensions as leaf rows. No match gives an empty list, and several types with the same name
     * each contribute their extensions.
     */
    private List<MachineBrowseResultItem> createResultItemsForContentLibrary(String browsePath,
            FileTypesAndExtensionsResp resp) {
        List<MachineBrowseResultItem> rows = new ArrayList<>();
        if (browsePath.equals(CONTENT_DIRECTORY)) {
            for (ExtensionListForFileType type : resp.getFileTypeExtensionsList()) {
                MachineBrowseResultItem item = new MachineBrowseResultItem();
                item.setDisplayPath(type.getFileType());
                item.setPath("%" + type.getFileType() + "%");
                item.setFolder(true);
                item.setSize("");
                item.setIsSelectable(true);
                item.setIsBrowsable(true);
                item.setLiveBrowse(true);
                item.setModifiedTime("");
                rows.add(item);
            }
        } else {
            for (ExtensionListForFileType type : resp.getFileTypeExtensionsList()) {
                if (browsePath.equals("%" + type.getFileType() + "%")) {
                    rows.addAll(createContentLibraryChildren(type.getExtensionList()));
                }
            }
        }
        return rows;
    }

    /**
     * Each extension becomes a selectable, non-browsable file row. The path keeps the raw string,
     * while the display text drops every literal backslash-slash-backslash-slash sequence; replace
     * is literal here, not a regex.
     */
    private List<MachineBrowseResultItem> createContentLibraryChildren(List<String> extensionList) {
        List<MachineBrowseResultItem> rows = new ArrayList<>();
        for (String type : extensionList) {
            MachineBrowseResultItem item = new MachineBrowseResultItem();
            item.setDisplayPath(type.replace("\\/\\/", ""));
            item.setPath(type);
            item.setFolder(false);
            item.setSize("");
            item.setIsSelectable(true);
            item.setIsBrowsable(false);
            item.setLiveBrowse(true);
            item.setModifiedTime("");
            rows.add(item);
        }
        return rows;
    }

    /**
     * Builds the browse request for the current path. Without a path parameter the client's
     * delimiter is used, so the first call lists the root; clientId defaults to 0 when absent.
     */
    protected RequestObject createMachineBrowseReqObj() {
        int clientId = reqUtil.getIntegerParameter("clientId", 0);
        CachedClientInfo clientInfo = getClientInfoForMachineBrowse(clientId);
        String browsePath = reqUtil.getParameter("path", getOSDelim(clientInfo));
        MachineBrowseReq req = new MachineBrowseReq();
        ClientEntity clientEntity = new ClientEntity();
        clientEntity.setClientId(clientId);
        req.setClientEntity(clientEntity);
        req.setPath(browsePath);
        // Only the exact path "\" turns drive listing off; for every other path the flag is left
        // unset on the request.
        if (browsePath.equals("\\")) {
            req.setGetDrives(false);
        }
        return new RequestObject(getBaseURL() + API_MACHINE_BROWSE, req);
    }

    /**
     * Turns the server's item list into table rows. The Library moniker is prepended only at the
     * root, meaning an empty path or one equal to the client's delimiter, and only when
     * showMonikers is not false.
     */
    protected void processMachineBrowseResponse(List<MachineBrowseItem> list) {
        HttpServletRequest request = getRequest();
        String parentPath = reqUtil.getParameter(request, "path", "");
        Boolean showMonikers = reqUtil.getBooleanParameter("showMonikers", true);
        int clientId = reqUtil.getIntegerParameter("clientId", 0);
        CachedClientInfo clientInfo = getClientInfoForMachineBrowse(clientId);
        List<MachineBrowseResultItem> items = new ArrayList<MachineBrowseResultItem>();
        List<MachineBrowseResultItem> itemsReturned = createResultItems(list, parentPath, clientInfo);

        if ((parentPath.equals("") || parentPath.equals(getOSDelim(clientInfo))) && showMonikers) {
            items.addAll(getDefaultItems());
        }
        items.addAll(itemsReturned);

        DataTableData tableData = new DataTableData(request.getParameter("sEcho"));
        tableData.setAaData(items);
        // Uses the inferring overload with the full list, so that when the client delimiter is
        // unknown, item names can reveal a "/" root.
        tableData.addUserdata("delim", getOSDelim(clientInfo, parentPath, list));
        Util.writeResponseAsJson(tableData);
    }

    /**
     * The single top-level moniker row is Library. It is not itself selectable and carries its
     * preset children, so the page can show them without another request.
     */
    private List<MachineBrowseResultItem> getDefaultItems() {
        List<MachineBrowseResultItem> rows = new ArrayList<MachineBrowseResultItem>();
        MachineBrowseResultItem item;

        item = getDefaultItemsTemplate();
        item.setDisplayPath(LIBRARY_NAME);
        item.setPath(LIBRARY);
        item.setIsSelectable(false);
        item.setIcon("/../img/moniker_library.png");
        item.setChildren(getLibraryItems());
        rows.add(item);

        return rows;
    }

    /**
     * Order here is display order: the content directory comes first (browsable, not selectable),
     * then the fixed local folders. Those are selectable but not browsable, so they are picked as
     * a whole rather than opened.
     */
    private List<MachineBrowseResultItem> getLibraryItems() {
        List<MachineBrowseResultItem> rows = new ArrayList<MachineBrowseResultItem>();
        MachineBrowseResultItem item;

        item = getDefaultItemsTemplate();
        item.setDisplayPath(CONTENT_DIRECTORY_NAME);
        item.setPath(CONTENT_DIRECTORY);
        item.setIsSelectable(false);
        rows.add(item);

        item = getDefaultItemsTemplate();
        item.setDisplayPath(DESKTOP_NAME);
        item.setPath(DESKTOP);
        item.setIsBrowsable(false);
        item.setIcon("/../img/moniker_desktop.png");
        rows.add(item);

        item = getDefaultItemsTemplate();
        item.setDisplayPath(DOCUMENTS_NAME);
        item.setPath(DOCUMENTS);
        item.setIsBrowsable(false);
        item.setIcon("/../img/moniker_documents.png");
        rows.add(item);

        item = getDefaultItemsTemplate();
        item.setDisplayPath(PICTURES_NAME);
        item.setPath(PICTURES);
        item.setIsBrowsable(false);
        item.setIcon("/../img/moniker_pictures.png");
        rows.add(item);

        item = getDefaultItemsTemplate();
        item.setDisplayPath(MUSIC_NAME);
        item.setPath(MUSIC);
        item.setIsBrowsable(false);
        item.setIcon("/../img/moniker_music.png");
        rows.add(item);

        item = getDefaultItemsTemplate();
        item.setDisplayPath(VIDEOS_NAME);
        item.setPath(VIDEOS);
        item.setIsBrowsable(false);
        item.setIcon("/../img/moniker_videos.png");
        rows.add(item);

        item = getDefaultItemsTemplate();
        item.setDisplayPath(HOME_NAME);
        item.setPath(HOME);
        item.setIsBrowsable(false);
        item.setIcon("/../img/moniker_home.png");
        rows.add(item);

        // The cloud-drive monikers appear only when this servlet-context attribute is true; a
        // missing attribute counts as false. The cast assumes that a present attribute is a
        // Boolean.
        Boolean showAllMonikers = (Boolean) RequestContext.getServletContext()
                .getAttribute("showCloudAppsMonikerContent");
        if (showAllMonikers == null) {
            showAllMonikers = false;
        }
        if (showAllMonikers) {
            item = getDefaultItemsTemplate();
            item.setDisplayPath(DROPBOX_NAME);
            item.setPath(DROPBOX);
            item.setIsBrowsable(false);
            item.setIcon("/../img/moniker_dropbox.png");
            rows.add(item);

            item = getDefaultItemsTemplate();
            item.setDisplayPath(EDGE_DRIVE_NAME);
            item.setPath(EDGE_DRIVE);
            item.setIsBrowsable(false);
            item.setIcon("/../img/moniker_edgeDrive.png");
            rows.add(item);

            item = getDefaultItemsTemplate();
            item.setDisplayPath(GOOGLE_DRIVE_NAME);
            item.setPath(GOOGLE_DRIVE);
            item.setIsBrowsable(false);
            item.setIcon("/../img/moniker_googleDrive.png");
            rows.add(item);

            item = getDefaultItemsTemplate();
            item.setDisplayPath(ICLOUD_DRIVE_NAME);
            item.setPath(ICLOUD_DRIVE);
            item.setIsBrowsable(false);
            item.setIcon("/../img/moniker_appleDrive.png");
            rows.add(item);

            item = getDefaultItemsTemplate();
            item.setDisplayPath(ONE_DRIVE_NAME);
            item.setPath(ONE_DRIVE);
            item.setIsBrowsable(false);
            item.setIcon("/../img/moniker_oneDrive.png");
            rows.add(item);
        }
        return rows;
    }

    /**
     * Shared starting point for moniker rows: a browsable, selectable folder with empty size and
     * time. Callers then override flags, path and icon.
     */
    private MachineBrowseResultItem getDefaultItemsTemplate() {
        MachineBrowseResultItem item;
        item = new MachineBrowseResultItem();
        item.setFolder(true);
        item.setIsSelectable(true);
        item.setLiveBrowse(true);
        item.setIsBrowsable(true);
        item.setSize("");
        item.setModifiedTime("");
        return item;
    }

    /**
     * Two passes over the same list put all directories before all files, while keeping the
     * server's order within each group.
     */
    private List<MachineBrowseResultItem> createResultItems(List<MachineBrowseItem> browseItems, String parentPath,
            CachedClientInfo clientInfo) {
        MachineBrowseResultItem mbItem;
        List<MachineBrowseResultItem> rows = new ArrayList<MachineBrowseResultItem>();
        for (MachineBrowseItem mbData : browseItems) {
            // directories first
            if (isDirectory(mbData)) {
                mbItem = convertBrowseItem(mbData, parentPath, clientInfo);
                rows.add(mbItem);
            }
        }
        for (MachineBrowseItem mbData : browseItems) {
            // files second
            if (!isDirectory(mbData)) {
                mbItem = convertBrowseItem(mbData, parentPath, clientInfo);
                rows.add(mbItem);
            }
        }
        return rows;
    }

    /**
     * Computes the row's full path from the parent path. Delimiter inference runs without the item
     * list, so with no client delimiter and an empty parent it falls back to a backslash.
     */
    private MachineBrowseResultItem convertBrowseItem(MachineBrowseItem mbData, String parentPath,
            CachedClientInfo clientInfo) {
        String osDelim = getOSDelim(clientInfo, parentPath, null);
        String path = fixPath(mbData.getName());
        MachineBrowseResultItem item = new MachineBrowseResultItem();
        item.setDisplayPath(path);
        // At the root the name stands alone; otherwise parent, delimiter and name are joined, e.g.
        // "C:\Users" + "\" + "docs" gives "C:\Users\docs".
        String parentPathFull = (parentPath.equals("") || parentPath.equals(osDelim)) ? path
                : parentPath + osDelim + path;
        // For a "/" delimiter a missing leading slash is added, e.g. the root item "etc" becomes
        // "/etc".
        if (osDelim.equals("/") && !parentPathFull.startsWith("/")) {
            parentPathFull = osDelim + parentPathFull;
        }
        item.setPath(parentPathFull);
        item.setFolder(isDirectory(mbData));
        item.setSize(Util.formatSizeString(mbData.getFileSize(), getRequest().getLocale()));
        item.setIsSelectable(true);
        item.setIsBrowsable(true);
        item.setLiveBrowse(true);
        // A zero Unix time is shown as the localized not-available text instead of the epoch date.
        item.setModifiedTime((mbData.getUtime() == 0) ? CVCoreUtil.getLocalizedStringFromDefaultBundle("date.NotAvailable", getRequest())
                : FormatUtil.convertUnixTsToDateString(mbData.getUtime(), "MMM dd, yyyy hh:mm:ss a"));
        return item;
    }

    /**
     * Returns the name unchanged here; subclasses may override it to rewrite the item name before
     * it is shown and joined into paths.
     */
    protected String fixPath(String path) {
        return path;
    }

    /**
     * Only a non-null file type equal to 1 counts as a directory; a null type is treated as a
     * file.
     */
    protected boolean isDirectory(MachineBrowseItem item) {
        boolean itemIsDirectory = false;
        if (item.getFileType() != null && item.getFileType() == 1) {
            itemIsDirectory = true;
        }
        return itemIsDirectory;
    }

    /**
     * The Library moniker is answered locally from the preset child list, without a server call.
     * Every other path, including %ContentDirectory% and the per-type %Type% paths, fetches the
     * file-type table from the server and filters it.
     */
    protected void handleContentLibraryReq() {
        String browsePath = reqUtil.getRequiredParameter("path");
        if (browsePath.equals(LIBRARY)) {
            int clientId = reqUtil.getIntegerParameter("clientId", 0);
            CachedClientInfo clientInfo = getClientInfoForMachineBrowse(clientId);
            DataTableData tableData = new DataTableData(reqUtil.getParameter("sEcho"));
            tableData.setAaData(getLibraryItems());
            tableData.addUserdata("delim", getOSDelim(clientInfo));
            Util.writeResponseAsJson(tableData);
            return;
        }
        FileTypesAndExtensionsReq req = new FileTypesAndExtensionsReq();
        RequestObject ro = new RequestObject(getBaseURL() + "GetFileTypesAndExtensions", req);
        FileTypesAndExtensionsResp resp = (FileTypesAndExtensionsResp) serverBroker.getResponse(ro,
                FileTypesAndExtensionsResp.class);
        processContentLibraryResponse(browsePath, resp);
    }

    /**
     * Only null falls back to a backslash; an empty client value is returned unchanged.
     */
    private String getOSDelim(CachedClientInfo clientInfo) {
        return clientInfo.getOsDelim() != null ? clientInfo.getOsDelim() : "\\";
    }

    /**
     * Prefers the client's delimiter when it is non-empty. Otherwise a non-empty parent path goes
     * to inferOsType. With no parent path, any item name starting with "/" selects "/", and
     * failing that a backslash is assumed.
     */
    private String getOSDelim(CachedClientInfo clientInfo, String parentPath, List<MachineBrowseItem> list) {
        if (clientInfo.getOsDelim() == null || clientInfo.getOsDelim().isEmpty()) {
            if (parentPath != null && !parentPath.isEmpty()) {
                return inferOsType(parentPath, list);
            } else {
                if (list != null && !list.isEmpty()) {
                    for (MachineBrowseItem item : list) {
                        if (hasLeadingslash(parentPath, item.getName())) {
                            logger.debug("Inferred Unix path delimiter from item name: " + item.getName());
                            return "/";
                        }
                    }
                }
                logger.debug("Path delimiter is unknown - assuming Windows");
                return "\\";
            }
        } else {
            return getOSDelim(clientInfo);
        }
    }

    /**
     * Parent paths longer than one character are first handed to VMBrowseHelper, and a non-empty
     * answer wins. A one-character parent such as "/" skips that step and relies on item names,
     * then defaults to a backslash.
     */
    private String inferOsType(String parentPath, List<MachineBrowseItem> list) {
        logger.debug("OS type is unknown - inferring path delimiter");
        if (parentPath != null && parentPath.length() > 1) {
            String delim = VMBrowseHelper.getOsDelim(parentPath);
            if (!delim.isEmpty()) {
                logger.debug("Inferred path delimiter from parent path: " + delim);
                return delim;
            }
        }
        if (list != null && !list.isEmpty()) {
            for (MachineBrowseItem item : list) {
                if (hasLeadingslash(parentPath, item.getName())) {
                    logger.debug("Inferred Unix path delimiter from item name: " + item.getName());
                    return "/";
                }
            }
        }
        logger.debug("Path delimiter is unknown - assuming Windows");
        return "\\";
    }

    /**
     * True when the item name starts with "/"; both "/" and "/home" count.
     */
    private boolean hasLeadingslash(String parentPath, String path) {
        return path.startsWith("/");
    }

    /**
     * Page URL, stored as the machineBrowseUrl request attribute for the JSP.
     */
    protected abstract String getMachineBrowseUrl();

    /**
     * Every handler path calls this, and its getOsDelim drives the delimiter choice. Data requests
     * pass 0 when clientId is absent; handleMachineBrowse passes the given or name-resolved id.
     */
    protected abstract CachedClientInfo getClientInfoForMachineBrowse(Integer clientId);

    /**
     * Subclass hook that receives a raw browse response object.
     */
    protected abstract void handleMachineBrowseResp(Object response);
}
