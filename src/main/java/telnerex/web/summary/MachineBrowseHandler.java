/*
 * Serves a deprecated GET endpoint that lists the folders and files of a client machine, a
 * Download Center server or the Content Library, and returns JSON for either a tree view or a data
 * table. getRequestObject picks the backend call from the decoded path and the selected-server
 * parameters, stores the decoded path and any selected file type as request attributes, and sets
 * the useDCWS field. processResponse later reads those attributes and that field, so it has to run
 * after getRequestObject on the same handler and request. It parses the XML reply with parseXML
 * into a MachineBrowseResp, with moniker folders added at the root, and hands it to
 * processTreeResponse or processGridResponse. Those build item paths with buildFullpath and HTML
 * through the anchor, breadcrumb and escapeHtml helpers.
 */
package telnerex.web.summary;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.App.DCArgNameValue;
import telnerex.msgs.web.App.DCLookupEntity;
import telnerex.msgs.web.App.DCProperties;
import telnerex.msgs.web.App.FileTypesAndExtensionsReq;
import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.App.MachineBrowseItem;
import telnerex.msgs.web.App.MachineBrowseReq;
import telnerex.msgs.web.App.MachineBrowseResp;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.databrowse.BrowseData;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.FormatUtil;
import telnerex.web.core.LegacyRequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.downloadcenter.util.DCUtil;
import telnerex.web.handlers.util.AutoRequestHandlerUtil;
import telnerex.web.model.DataTableData;
import telnerex.web.model.cci.CachedClientInfo;
import telnerex.web.util.ClientManager;

import jakarta.inject.Inject;
import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * This Handler calls the MachineBrowse CVWS and builds an appropriate JSON response for the tree
 * and grid views. For Content Library paths it sends a FileTypesAndExtensions request instead.
 * When a Download Center server is selected, the browse goes to browseServerForPackageCreation.
 *
 * Paths are joined with the client's remote delimiter ('/' for UNIX, '\' for Windows).
 * When the root is browsed in normal browse mode, moniker folders (Desktop, Documents, Music,
 * Pictures, Videos) are added to the result.
 */
@MultiRequestHandler
@Deprecated
public class MachineBrowseHandler extends DefaultHandler {

    /**
     * Internal moniker names in backslash form; parseXML adds them as folder items when the root
     * is listed and the remote delimiter is a single backslash.
     */
    private final String DESKTOP = "\\%Desktop%";
    private final String DOCUMENTS = "\\%Documents%";
    private final String MUSIC = "\\%Music%";
    private final String PICTURES = "\\%Pictures%";
    private final String VIDEOS = "\\%Videos%";
    /**
     * Slash-prefixed forms of the same monikers, used by parseXML for any remote delimiter other
     * than a single backslash.
     */
    private final String DESKTOP_LINUX = "/%Desktop%";
    private final String DOCUMENTS_LINUX = "/%Documents%";
    private final String MUSIC_LINUX = "/%Music%";
    private final String PICTURES_LINUX = "/%Pictures%";
    private final String VIDEOS_LINUX = "/%Videos%";
    /**
     * Localized display names for the monikers, read from the default bundle when the handler is
     * constructed; addLinkNode stores them as the item description while the moniker itself
     * becomes the item name.
     */
    private final String DESKTOP_NAME = Util.getLocalizedStringFromDefaultBundle("moniker.Desktop");
    private final String DOCUMENTS_NAME = Util.getLocalizedStringFromDefaultBundle("moniker.Documents");
    private final String MUSIC_NAME = Util.getLocalizedStringFromDefaultBundle("moniker.Music");
    private final String PICTURES_NAME = Util.getLocalizedStringFromDefaultBundle("moniker.Pictures");
    private final String VIDEOS_NAME = Util.getLocalizedStringFromDefaultBundle("moniker.Videos");
    /**
     * Set by getRequestObject when a Download Center server is selected, and read later by
     * processResponse, convertBrowseItemToRow, processTreeResponse and parseXML, so it carries the
     * browse target from building the request to rendering the reply.
     */
    private boolean useDCWS = false; 
    /**
     * Represents a single node of the directory tree returned as JSON.
     */
    protected static class DirTreeItem {

        /**
         * key receives the full item path, title the display HTML, href the anchor HTML (null for
         * monikers) and internalName the raw name from the server; processTreeResponse builds one
         * per listed directory.
         */
        public DirTreeItem(String key, String title, String href, String internalName) {
            this.key = key;
            this.title = title;
            this.href = href;
            this.internalName = internalName;
        }
        private String title;
        private String key;
        private String href = null;
        private String internalName;
        /**
         * Defaults mark a node as a lazy, selectable folder; processTreeResponse overrides them
         * for monikers, which become non-lazy and unselectable.
         */
        private boolean isLazy = true;
        private boolean isFolder = true;
        private boolean unselectable = false;
    }

    /**
     * This class is to exchange data with datatable. Holds single row of datatable. Converted to Json
     * by data table.
     */
    public static class Row {

        /**
         * id holds the full item path set by convertBrowseItemToRow and cell holds the column
         * HTML; processGridResponse sends only cell to the table.
         */
        public String id;
        public String[] cell;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String[] getCell() {
            return cell;
        }

        public void setCell(String[] cell) {
            this.cell = cell;
        }
    }

    /**
     * This class represents a single component of a breadcrumb.
     */
    protected static class BreadcrumbItem {

        /**
         * path is the value passed to createBrowseHref when the entry is rendered as a link; the
         * top client entry always uses "/".
         */
        public BreadcrumbItem(String name, String path) {
            this.name = name;
            this.path = path;
        }
        String name;
        String path;

        public String getName() {
            return name;
        }

        public String getPath() {
            return path;
        }
    }
    private static Logger logger = LoggerFactory.getLogger(MachineBrowseHandler.class);
    /**
     * Supplies the raw server reply for the current request in handle.
     */
    @Inject
    private AutoRequestHandlerUtil requestHandlerUtil;
    /**
     * Chooses one of three backend calls from the decoded path: GetFileTypesAndExtensions for
     * Content Library paths, browseServerForPackageCreation as a cacheable GET when a Download
     * Center server is selected, or MachineBrowse for the client given by clientId. The Content
     * Library checks come first, so a Content Library path wins even when a server is selected.
     * Request attributes set here are the only way processResponse learns the decoded path and
     * selected file type.
     */
    @Override
    
    /*
     * Creates RequestObject to send to server for MachineBrowse request.
     */
    public RequestObject getRequestObject(final String target,
            final HttpServletRequest request) {
        String serverTypeId =
                LegacyRequestUtil.getParameter(request, "SELECTED_SERVER_TYPE", "");
        String serverId =
            LegacyRequestUtil.getParameter(request, "SELECTED_SERVER_ID", "");
        if(serverTypeId != "" && serverId!= "")  useDCWS = true;
        
        Integer clientId = null;
        // clientId is required only for client browsing; in Download Center mode it stays null and
        // the lookup is skipped.
        if(!useDCWS) clientId =
            LegacyRequestUtil.getRequiredIntegerParameter(request, "clientId");
        
        // The path defaults to "/" and is URL-decoded here; if decoding throws, only the stack
        // trace is printed and the undecoded value is kept.
        String browsePath =
                LegacyRequestUtil.getParameter(request, "path", "/");
        try {       
            if(browsePath!=null){
                browsePath = URLDecoder.decode(browsePath, "UTF-8");
            }
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        // Read back later by processTreeResponse and parseXML to recognise the root forms "/",
        // "//" and "////".
        request.setAttribute("pathToBrowse", browsePath);
        //Content Library paths are answered by the FileTypesAndExtensions request instead of MachineBrowse.
        //The part after the Content Library name is the selected file type.
        String extensionsSelected = "";
        // First Content Library form: the path starts with slash then backslash. Example: slash,
        // backslash, the library name, then \music; dropping the slash-backslash pair, the library
        // name and every backslash leaves music as the selected file type.
        if(browsePath.indexOf("/\\")==0 && browsePath.replace("/\\", "").indexOf(MachineBrowseConstants.CONTENT_LIBRARY)==0) {
            if(!browsePath.replace("/\\", "").equals(MachineBrowseConstants.CONTENT_LIBRARY)){
                extensionsSelected = browsePath.replace("/\\", "").replace(MachineBrowseConstants.CONTENT_LIBRARY, "").replace("\\", "");
            }            
            // An empty value means no file type is selected, so parseXML lists the file types
            // themselves rather than one type's extensions.
            request.setAttribute("extensionSelected", extensionsSelected);
            FileTypesAndExtensionsReq req = new FileTypesAndExtensionsReq();
            return new RequestObject(getBaseURL() + "GetFileTypesAndExtensions",req);
        }else if(browsePath.replace("/","").indexOf(MachineBrowseConstants.CONTENT_LIBRARY)==0) {
            if(!browsePath.replace("//", "").equals(MachineBrowseConstants.CONTENT_LIBRARY)){
                extensionsSelected = browsePath.replace("//", "").replace(MachineBrowseConstants.CONTENT_LIBRARY, "").replace("/", "").replace("\\", "");
            }            
            request.setAttribute("extensionSelected", extensionsSelected);
            FileTypesAndExtensionsReq req = new FileTypesAndExtensionsReq();
            return new RequestObject(getBaseURL() + "GetFileTypesAndExtensions",req);
        }else if(useDCWS) {
            // The decoded browsePath is appended to the query string as it stands; the server type
            // and id come straight from the request parameters.
            RequestObject req = new RequestObject(getBaseURL() + "browseServerForPackageCreation/?serverType="+serverTypeId+"&serverId="+serverId+"&browsePath="+browsePath);
            req.setRequestMethod(RequestMethod.GET);
            req.setCacheable(true);
            return req;
        }  
        else{
            MachineBrowseReq request1= new MachineBrowseReq();
                ClientEntity clientEntity = new ClientEntity();
                // The client name sent to the server is taken from the cached client info for
                // clientId.
                CachedClientInfo clientInfo = ClientManager.getFsClientInfo(clientId);
                clientEntity.setClientId(clientId);
                clientEntity.setClientName(clientInfo.getClientName());
                request1.setClientEntity(clientEntity);
                request1.setPath(browsePath);
                // For the single backslash path the request is built with getDrives set to false.
                if(browsePath.equals("\\"))
                    request1.setGetDrives(false);
            return new RequestObject(getBaseURL() + "MachineBrowse", request1);
        }
    }

    /**
     * Method for creating breadcrumb component based on a full file system path.  The client name creates the
     * first component, and each path item creates a breadcrumb item.
     * 
     * @param clientName
     *            Used to create the first item in the breadcrumb
     * @param fullPath
     *            The full path to create the breadcrumbs
     * @return A list of breadcrumb items, ordered readily for display
     */
    private List<BreadcrumbItem> createBreadcrumbForPath(final String clientName, final String fullPath) {
        // Walks from fullPath up through java.io.File parents and inserts each entry at the front,
        // so the list runs from the top down. Example with '/' paths: /home/user gives the client
        // name at "/", then home at /home, then user at /home/user; the empty-named unix root ends
        // the walk because the client entry already stands for it. An empty path or "/" yields
        // only the client entry.
        List<BreadcrumbItem> breadcrumb = new ArrayList<BreadcrumbItem>();
        File f = new File(fullPath);
        if (!fullPath.isEmpty() && !"/".equals(fullPath)) {
            // The separator is judged from the text alone: any '/' makes it a unix path, otherwise
            // backslash is assumed.
            char originalPathSeparator = '\\';
            if (fullPath.contains("/")) {
                originalPathSeparator = '/';
            }
            boolean isUnixPath = originalPathSeparator == '/';
            do {
                String entryName = f.getName();
                // An empty name marks a root; a unix root stops the walk, while a drive root uses
                // its own path minus a trailing server separator, so C:\ is shown as C:.
                if (entryName.isEmpty()) {
                    if (isUnixPath) { break; }
                    entryName = f.getPath();
                    if (entryName.endsWith(File.separator)) {
                        entryName = entryName.substring(0, entryName.length() - 1);
                    }
                }

                String entryPath = f.getPath();
                // java.io.File writes paths with the server's separator, so when that differs the
                // client's separator is put back before the path is used in links.
                if (File.separatorChar != originalPathSeparator) {
                    entryPath = entryPath.replace(File.separatorChar, originalPathSeparator);
                }

                if (logger.isDebugEnabled()) {
                    logger.debug("Adding breadcrumb entry: name=" + entryName + ", path=" + entryPath);
                }
                breadcrumb.add(0,
                               new BreadcrumbItem(entryName,
                                                  entryPath));
                f = f.getParentFile();
            } while (f != null);
        }

        // Always add the top level entry regardless what the file path was, since this is always present.
        breadcrumb.add(0,
                       new BreadcrumbItem(clientName,
                                          "/"));

        return breadcrumb;
    }

    /**
     * Append the HTML for a breadcrumb span to an existing StringBuilder and return the StringBuilder.
     * 
     * @param sb
     *            The StringBuilder instance
     * @param name
     *            The name to display on the breadcrumb
     * @param path
     *            The path that the breadcrumb will link to
     * @param clientName
     *            The client name to use
     * @return The StringBuilder instance
     */
    protected StringBuilder appendAnchorForBreadcrumb(final StringBuilder sb, final String name, final String path, final String clientName) {
        // The display name is HTML-escaped here, while the path is URL-encoded inside
        // createBrowseHref.
        return sb.append("<a class=\"drilldown\" href='").append(createBrowseHref(path, clientName)).append("'><span class=\"breadcrumb\">").append(escapeHtml(name))
                .append("</span></a>");
    }

    /**
     * Encodes the HTML special characters of a plain text value.
     *
     * @param text
     *            The text to encode
     * @return The encoded text, or null if text is null
     */
    private static String escapeHtml(final String text) {
        // Null passes through unchanged; each of & < > " and ' becomes an entity and every other
        // character is copied. Example: Tom's <dir> becomes Tom&#39;s &lt;dir&gt;.
        if (text == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Create HTML for a data table row cell.
     * 
     * @param name
     *            The name to display for the cell
     * @param path
     *            The path of the item the row refers to
     * @param clientName
     *            As created by the caller
     * @param itemIsDirectory
     *            Is the item a directory or a file?
     * @return The HTML for the cell
     */
    protected String createAnchorForRow(final String name,
                                        final String path,
                                        final String clientName,
                                        final Boolean itemIsDirectory) {
        String mName = escapeHtml(name);
        // Names longer than 35 characters are cut to their first 35 plus "..." and wrapped in a
        // span whose title holds the full escaped name. name must not be null, since its length is
        // read directly.
        if(name.length()>35){
            String actualName = escapeHtml(name);
            mName = name.substring(0,35);
            mName = escapeHtml(mName.concat("..."));
            mName="<span title ='"+actualName+"'>"+mName+"</span>";
        }
                
        // Only non-moniker directories become drill-down links; a moniker shows a folder icon and
        // its localized name with no link, and a file shows a file icon and the name. The moniker
        // test sees the escaped and possibly truncated name.
        if (itemIsDirectory) {
            if (MonikerUtil.isMoniker(mName)) {
                return new StringBuilder("<img class='folder' src='../common/img/1x1.png'>").append(MonikerUtil.getLocalizedMonikerString(mName)).toString();
            } else {
                return new StringBuilder("<a class=\"drilldown\" href='").append(createBrowseHref(path,
                                                                             clientName))
                                                               .append("'><span>")
                                                               .append("<img class='folder' src='../common/img/1x1.png'>")
                                                               .append(mName)
                                                               .append("</span></a>").toString();
            }
        } else {
            return new StringBuilder("<img class='file' src='../common/img/1x1.png'>").append(mName).toString();
        }
    }

    /**
     * Create HTML for a tree node.
     * 
     * @param name
     *            The name to display for the node
     * @param path
     *            The path of the item the node refers to
     * @param clientName
     *            As created by the caller
     * @return The HTML for the node, or null for a moniker
     */
    protected String createAnchorForTree(final String name,
                                         final String path,
                                         final String clientName) {
        // Monikers get no anchor, which leaves the href of their tree node null.
        if (MonikerUtil.isMoniker(name)) {
            return null;
        } else {
            return new StringBuilder("<a href='").append(createBrowseHref(path,
                                                                          clientName))
                                                 .append("'><span>")
                                                 .append(escapeHtml(name))
                                                 .append("</span></a>")
                                                 .toString();

        }
    }

    /**
     * Create an encoded String for the query portion of the Href String.
     * 
     * @param path
     *            The path of the item the cell being created refers to
     * @param clientName
     *            The current client name
     * @return The encoded value for the "href" attribute
     */
    private String createBrowseHref(final String path,
                                    final String clientName) {
        // Builds a query string that starts with '?'. Example: client name srv 1 and path C:\ give
        // ?clientName=srv+1&path=C%3A%5C. The path part is left out for null, empty or "/", which
        // is how the link back to the top level is formed. If encoding throws, "#" is returned
        // instead.
        try {
            StringBuilder sb = new StringBuilder("?");
            sb.append("clientName").append('=').append(URLEncoder.encode(clientName,
                                                                         "UTF-8"));
            if (path != null && !path.isEmpty() && !"/".equals(path)) {
                sb.append('&').append("path").append('=').append(URLEncoder.encode(path,
                                                                                   "UTF-8"));
            }
            return sb.toString();
        } catch (UnsupportedEncodingException e) {
            // Should never happen, UTF-8 should always be supported.
            return "#";
        }
    }

    /**
     * Method for converting a path entry object into an HTML fragment suitable for returning to the datatable.
     * 
     * @param breadcrumb
     *            The list of path entries
     * @return The HTML snippet
     */
    protected String convertBreadcrumbToDataTableHtml(final List<BreadcrumbItem> breadcrumb, final String clientName) {
        // The last entry is the current location and is rendered as plain escaped text with class
        // currentbc; every earlier entry becomes a link. An empty list gives an empty string.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < breadcrumb.size(); i++) {
            BreadcrumbItem item = breadcrumb.get(i);
            if (i == breadcrumb.size() - 1) { // last.
                sb.append("<li class=\"currentbc\">")
                  .append(escapeHtml(item.getName()))
                  .append("</li>");
            } else {
                sb.append("<li>");
                appendAnchorForBreadcrumb(sb,
                                          item.getName(),
                                          item.getPath(),
                                          clientName);
                sb.append("</li>");
            }
        }
        return sb.toString();
    }

    /**
     * This method is used to extract displayable name from disk item received from server.
     * 
     * @param item
     *            The browse item
     * @return The name to display, never null
     */
    protected String extractDisplayName(final BrowseData item) {
        // A null name is treated as empty. Example: abc followed by character 18 and then Docs
        // yields Docs; only the first such character is looked for.
        String itemName = item.getName();
        if (itemName == null) { itemName = ""; }
        // Drop everything up to and including the first control character with code 18.
        int weird = itemName.indexOf(18);
        if (weird != -1) {
            itemName = itemName.substring(weird + 1);
        }
        return itemName;
    }

    /**
     * A file type of exactly 1 means a directory; null or any other value, including the 7 given
     * to Content Library extensions, counts as a file.
     */
    protected boolean isDirectory(final MachineBrowseItem item) {
        boolean itemIsDirectory = false;
        if (item.getFileType() != null) {
            if (item.getFileType().longValue() == 1L) {
                itemIsDirectory = true;
            }
        }
        return itemIsDirectory;
    }

    /**
     * The unit is the whole number of 1024 powers in size, and the value is shown with at most one
     * decimal, using the locale's grouping when the format is a DecimalFormat. Example: 1536 has
     * log base 1024 of about 1.06, so one group, and 1536 / 1024 = 1.5 prints as 1.5 KB; 1023
     * stays in bytes. Zero or negative sizes return "0" with no unit.
     */
    protected String formatSizeString(final long size, final Locale locale) {
        if (size <= 0) return "0";
        final String[] units = new String[] { "B", "KB", "MB", "GB", "TB" };
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        NumberFormat f = NumberFormat.getInstance(locale);
        if (f instanceof DecimalFormat) {
            DecimalFormat df = (DecimalFormat)f;
            df.applyPattern("#,##0.#");
        }
        return f.format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    /**
     * Method for converting a MachineBrowseItem that describes a row
     * in a file table to a Row suitable for returning
     * to the Jquery File Table.
     * 
     * @param item
     *            The item to process.
     * @param parentPath
     *            The path to the current location in the client.
     * @param clientName
     *            The client name
     * @param modTimeFormatter
     *            DateFormat instance for displaying mod time
     * @return A Row for the item instructing the data table to draw the row
     */
    private Row convertBrowseItemToRow(final MachineBrowseItem item,
                                       final String parentPath,
                                       final String clientName,
                                       final DateFormat modTimeFormatter,
                                       final Locale locale,
                                       final String osType) {
        // The row id and the drill-down link both use the full path that buildFullpath derives
        // from parentPath, the item name and the remote delimiter.
        String itemName = item.getName();
        String itemPath = buildFullpath(parentPath, itemName, osType);

        boolean itemIsDirectory = isDirectory(item);

        // Directories keep size 0, and a file reported without a size also stays at 0.
        long itemSize = 0;
        if (!itemIsDirectory) {
            if (item.getFileSize() != null) {
                itemSize = item.getFileSize();
            }
        }

        // Process name column
        String nameCol = createAnchorForRow(itemName,
                                            itemPath,
                                            clientName,
                                            itemIsDirectory);

        Date modTime = null;

        Long modTimeNum = item.getUtime();

        // utime is in seconds and is multiplied by 1000 for Date. A missing utime leaves the
        // column empty, while a utime of exactly 0 shows NOT_AVAILABLE.
        String modCol = "";
        if (modTimeNum == null || modTimeNum != 0) {
            if (modTimeNum != null) {
                modTime = new Date(modTimeNum.longValue() * 1000);
            }
            if (modTime != null) {
                modCol = modTimeFormatter.format(modTime);
            }
        }
        else{
            modCol = MachineBrowseConstants.NOT_AVAILABLE;
        }

        String sizeCol = itemIsDirectory ? "" : formatSizeString(itemSize, locale);

        Row row = new Row();
        row.setId(itemPath);
        // In Download Center mode a row has four cells: a marker div carrying the checkbox class
        // only for files, the name, the time, and the raw byte count as a plain number, empty for
        // directories. Otherwise there are three cells, every row gets a checkbox div, and no size
        // column is sent.
        if(useDCWS){
            String unformattedSizeCol = new Long(itemSize).toString();
            if(itemIsDirectory)
                row.setCell(new String[] {"<div name='browseCV'>", nameCol,
                                       modCol, ""});
            else
                row.setCell(new String[] {"<div class='custom-cb unchecked' data-state='unchecked' name='browseCV'>", nameCol,
                                       modCol, unformattedSizeCol});
        }else
            row.setCell(new String[] {"<div class='custom-cb unchecked' data-state='unchecked' name='browseCV'></div>", nameCol, modCol});
        return row;
    }

    /**
     * GET entry point: obtains the server's raw reply for this request through the injected
     * utility, passing this handler along, then renders that reply with processResponse.
     */
    @RequestHandlerMethod(url = "doFsMachineBrowseDeprecated", requestMethod = RequestMethod.GET)
    public void handle() throws Exception {
        final HttpServletRequest request = getRequest();
        final HttpServletResponse response = getResponse();
        final ServletContext context = getServletContext();
        final String target = LegacyRequestUtil.getTarget(request);

        final String serverResponse = requestHandlerUtil.getServerResponse(target, this, request);
        processResponse(request, response, context, serverResponse);
    }

    /**
     * Rejects a null or empty reply with a RuntimeException after logging it. It then resolves the
     * client name and remote delimiter, parses the XML, checks whether the text also reads as a
     * GenericResp, and routes to the tree or grid output. The pathToBrowse and extensionSelected
     * request attributes it reads are the ones getRequestObject stored for the same request.
     */
    @Override
    public void processResponse(final HttpServletRequest request,
                                HttpServletResponse servletResp,
                                final ServletContext context,
                                final String customResp) {
        if (customResp == null || customResp.isEmpty()) {
            logger.error("Response from browse request is empty: [" + customResp + "]");
            throw new RuntimeException("Response from browse request is empty: [" + customResp + "]");
        }

        if (logger.isDebugEnabled()) {
            logger.debug("Response from browse request: [" + customResp + "]");
        }
        String parentPath =
                LegacyRequestUtil.getParameter(request, "path", "/");
        String browseMode =
                LegacyRequestUtil.getParameter("browseMode",
                                               BrowseMode.NORMAL_BROWSE_MODE.toString());
        String source =
                LegacyRequestUtil.getParameter(request, "source", "");
        try {       
            if(parentPath!=null){
                parentPath = URLDecoder.decode(parentPath, "UTF-8");
            }
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        String serverId =
                LegacyRequestUtil.getParameter(request, "SELECTED_SERVER_ID", "");
        
        String clientName ="";
        String osType ="";
        // For a client browse the name and delimiter come from the cached client info; in Download
        // Center mode the client name stays empty.
        if(!useDCWS){
            Integer clientId =
                    LegacyRequestUtil.getRequiredIntegerParameter(request, "clientId");
            CachedClientInfo cci = ClientManager.getFsClientInfo(clientId);
            clientName = cci.getClientName();
            osType = cci.getOsDelim();
        }
        else{
            // In Download Center mode the delimiter is the REMOTE_DELIM extra property of the
            // cached server; when several match, the last one wins. An empty id, an unknown server
            // or a missing property falls through to the default below.
            if(serverId != null && !serverId.equals("")) {
                DCLookupEntity server = DCUtil.getCachedServer(Integer.parseInt(serverId));
                if(server != null){
                    DCProperties serverProp = server.getProperties();     
                    List<DCArgNameValue> serverProps = serverProp.getExtraProperties();
                    if(serverProps != null){ 
                        for (DCArgNameValue serverProperty : serverProps) {
                            if(serverProperty.getName().equals("REMOTE_DELIM"))
                                osType = serverProperty.getValue();
                        }
                    }
                }
            }
            if(osType.equals("")) {
                logger.debug("Not fetched remote delim from Download Center service, setting it to default");
                // The Java literal here is two backslash characters.
                osType = "\\\\";
            }
        }             

        MachineBrowseResp rp = null;
        String extensionsSelected = (String) request.getAttribute("extensionSelected");
        String pathToBrowse = (String) request.getAttribute("pathToBrowse");
        // A parse failure only prints its message and leaves rp null, which sends the request to
        // the grid branch below.
        try {
            rp = parseXML(customResp,
                          browseMode,
                          osType,
                          source,
                          extensionsSelected,
                          pathToBrowse);
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }

        boolean errorFlag = false;
        // errorFlag becomes true whenever the reply converts to GenericResp, whatever its error
        // code; a nonzero code is only logged. An exception during conversion leaves errorFlag
        // false.
        try {
            GenericResp errResp =
                (GenericResp) serverBroker.convertStringResponse(customResp,
                                                              null,
                                                              GenericResp.class);
            errorFlag = true;
            if (errResp.getErrorCode() != 0) {
                logger.debug("Error response from machine browse: errorCode=" +
                             errResp.getErrorCode() + ", errorMessage=" +
                             errResp.getErrorMessage());
            }
            
        } catch (Exception e) {
            // Suppress the exception.  If we get an exception parsing
            // the string as an error response, we just assume the call was
            // successful.
        }


        // The tree output is chosen by the mere presence of the tree parameter, whatever its
        // value, and only when parsing produced a response.
        if (request.getParameter("tree") != null && rp!=null) {
            processTreeResponse(request,
                                servletResp,
                                context,
                                parentPath,
                                clientName,
                                rp,
                                osType,
                                source,
                                browseMode,
                                errorFlag);
        } else {
            processGridResponse(request,
                                servletResp,
                                context,
                                parentPath,
                                clientName,
                                rp,
                                osType,
                                browseMode,
                                errorFlag);
        }
    }

    protected void processGridResponse(final HttpServletRequest request,
                                       final HttpServletResponse servletResp,
                                       final ServletContext context,
                                       final String parentPath,
                                       final String clientName,
                                       MachineBrowseResp rp,
                                        String osType,
                                        String browseMode,
                                        boolean browseFailed) {
        // sEcho is returned unchanged so the data table can match the reply to its request.
        DataTableData tableData = new DataTableData(request.getParameter("sEcho"));
        if (request.getParameter("retrieveBreadcrumb") != null) {
            // The breadcrumb is built from the path parameter as read, not from the decoded
            // parentPath.
            String path = LegacyRequestUtil.getParameter(request, "path", "/");
            List<BreadcrumbItem> breadcrumb = createBreadcrumbForPath(clientName,
                                                                      path);
            tableData.addUserdata("breadcrumb",
                                  convertBreadcrumbToDataTableHtml(breadcrumb,
                                                                   clientName));
        }

        if (browseFailed) {
            tableData.addUserdata("browsefailed", "true");
        }
        List<Row> rows = new ArrayList<>();
        List<MachineBrowseItem> returnedItems = rp.getBrowseItems();
        DateFormat modTimeFormatter = FormatUtil.getTableDateTimeFormatter();

        // Process directories first
        if (returnedItems != null && !returnedItems.isEmpty()) {
            for (MachineBrowseItem item : returnedItems) {
                if (isDirectory(item)) {
                    rows.add(convertBrowseItemToRow(item, parentPath,
                                                    clientName, modTimeFormatter, request.getLocale(), osType));
                }
            }
        }

        // Then process files
        if (browseMode.equals(BrowseMode.NORMAL_BROWSE_MODE.toString())) {
            if (returnedItems != null && !returnedItems.isEmpty()) {
                for (MachineBrowseItem item : returnedItems) {
                    if (!isDirectory(item)) {
                        rows.add(convertBrowseItemToRow(item, parentPath,
                                                        clientName, modTimeFormatter, request.getLocale(), osType));
                    }
                }
            }
        }

        // Both totals equal the row count, so the table gets every row in one reply. Only the
        // cells go into aaData; row ids are not sent.
        int totalResultCount = rows.size();
        tableData.setiTotalDisplayRecords(totalResultCount);
        tableData.setiTotalRecords(totalResultCount);

        List<String[]> aaData = new ArrayList<String[]>();
        for (Row row : rows) {
            aaData.add(row.getCell());
        }
        tableData.setAaData(aaData);

        Util.writeResponseAsJson(tableData);
    }

    private void processTreeResponse(final HttpServletRequest request,
                                     final HttpServletResponse servletResp,
                                     final ServletContext context,
                                     final String parentPath,
                                     final String clientName,
                                     MachineBrowseResp rp,
                                     final String osType,
                                     String source,
                                     String browseMode,
                                     boolean errorFlag) {
        // This list belongs to rp and is changed in place when the Content Library entry is
        // inserted.
        List<MachineBrowseItem> returnedItems = rp.getBrowseItems();
        List<DirTreeItem> dtResponse = new ArrayList<DirTreeItem>();

        // Nodes are built only when the reply has items and errorFlag is false; otherwise the
        // output is an empty array, except for sync requests with errorFlag set.
        if ((returnedItems != null &&
               !returnedItems.isEmpty()) &&
            !errorFlag) {
            String pathToBrowse = (String)request.getAttribute("pathToBrowse");
            // At the root ("/", "//" or "////"), in normal mode, for client browsing not started
            // by sync, a Content Library folder is put at the front of the list so it heads the
            // tree.
            if(!source.equals("sync") && 
                (pathToBrowse.equals("/") || pathToBrowse.equals("//") || pathToBrowse.equals("////")) && 
                browseMode.equals(BrowseMode.NORMAL_BROWSE_MODE.toString()) &&
                !useDCWS)
            {
                MachineBrowseItem itemNew = new MachineBrowseItem();
                itemNew.setName(MachineBrowseConstants.CONTENT_LIBRARY);
                itemNew.setFileType(1l);
                returnedItems.add(0, itemNew);
            }
            // Only directories become tree nodes; each node's key is the full path from
            // buildFullpath and its title comes from buildDisplayName.
            for (MachineBrowseItem item : returnedItems) {
                if (!isDirectory(item)) {
                    continue;
                }
                String internalName = item.getName();
                String fullPath = buildFullpath(parentPath, internalName,
                                                osType);
                String displayName = buildDisplayName(internalName);
                String nameLink =
                        createAnchorForTree(internalName, fullPath, clientName);
                DirTreeItem dtItem = new DirTreeItem(fullPath, displayName,
                                                     nameLink, internalName);
                //monikers are shown as fixed folders that cannot be selected.
                if (MonikerUtil.isMoniker(internalName)) {
                    dtItem.isFolder = true;
                    dtItem.unselectable = true;
                    dtItem.isLazy = false;
                }

                dtResponse.add(dtItem);
            }
        } else if (errorFlag && source.equals("sync")) {
            // For sync requests with errorFlag set, the reply is a single node with empty key,
            // title and href and an internalName of -1.
            DirTreeItem dtItem = new DirTreeItem("", "", "", "-1");
            dtResponse.add(dtItem);
        }

        Util.writeResponseAsJson(dtResponse);
    }

    private String buildDisplayName(String internalName) {
        // Monikers show their localized name inside a span with class predefined; every other name
        // is HTML-escaped.
        if (MonikerUtil.isMoniker(internalName)){
            return "<span class='predefined'>" + MonikerUtil.getLocalizedMonikerString(internalName) + "</span>";
        }else{
            return escapeHtml(internalName);
        }
    }
    
    /**
     * Method to build full path, given a parent path and child path.  
     * 
     * @param parent
     *            String representing full path of parent
     * @param child
     *            String representing name of child
     * @param osType
     *            String representing remote_delim of client
     *            
     */
    protected String buildFullpath(String parent, String child, String osType) {
        // A moniker's path is its localized moniker string, whatever the parent. Under "/" a
        // two-character name whose second character is a colon is treated as a drive and gets a
        // trailing backslash, so C: becomes C:\.
        if(MonikerUtil.isMoniker(child))
            return MonikerUtil.getLocalizedMonikerString(child);
        else if ("/".equals(parent) && child.length()==2 && ":".equals(child.substring(1,2)))
            return child + "\\";         
        String path = child;
        // A null parent or a single backslash returns the child alone; "/" is prefixed directly,
        // so etc becomes /etc; any other parent is joined with osType. Example: parent /home,
        // child user and osType / give /home/user.
        if (parent != null && !parent.equals("\\")) {
            if (parent.equals("/") ) //handles unix scenario, parent = "/"
                path = parent + path;
             else                     //other parents are joined with the remote delimiter
                path = parent + osType + path;
        }
        return path;
    }

    /**
     * Builds a DOM from the reply with DOCTYPE declarations rejected. A root named
     * App_FileTypesAndExtensionsResp is turned into Content Library items and returned at once;
     * any other reply is read as a MachineBrowse listing whose browseItems elements become items,
     * with moniker folders put first when the root is listed.
     */
    private MachineBrowseResp parseXML(final String parseString,
                                       String browseMode,
                                       String osType,
                                       String source,
                                       String extensionsSelected,
                                       String patToBrowse) throws ParserConfigurationException,
                                                                                                 SAXException,
                                                                                                 IOException {
        MachineBrowseResp rp = new MachineBrowseResp();
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        DocumentBuilder db = dbf.newDocumentBuilder();

        InputSource is = new InputSource();
        is.setCharacterStream(new StringReader(parseString));

        Document doc = db.parse(is);
        Element docEle = doc.getDocumentElement();

        /*
         * In case of FileTypesAndExtensions set the Browse list as fileTypes and its
         * extensions. So that in the data table UI we can display the elements.
         */
        if (docEle.getNodeName().equals("App_FileTypesAndExtensionsResp")) {
            // With a file type selected in normal mode, the extensions of the first
            // fileTypeExtensionsList whose fileType equals it are listed; if none matches or it
            // has no extensionList, nothing is set on the response.
            if(extensionsSelected != null && !extensionsSelected.equals("") && browseMode.equals(BrowseMode.NORMAL_BROWSE_MODE.toString())){
                NodeList rtnl = docEle.getElementsByTagName("fileTypeExtensionsList");
                NodeList nl = null;
                if (rtnl != null && rtnl.getLength() > 0) {
                    for (int i = 0; i < rtnl.getLength(); i++) {
                        Element el = (Element) rtnl.item(i);
                        if (!el.getAttribute("fileType").equals("") 
                            && el.getAttribute("fileType").equals(extensionsSelected)) {
                            nl = el.getElementsByTagName("extensionList");
                            break;
                        }
                    }
                }
                
                if (nl != null && nl.getLength() > 0) {
                    List<MachineBrowseItem> browseItems = new ArrayList<MachineBrowseItem>(nl.getLength());
                    for (int i = 0; i < nl.getLength(); i++) {
                        MachineBrowseItem item = new MachineBrowseItem();
                        Element el = (Element)nl.item(i);

                        try {
                            if (!el.getAttribute("val").equals("")) {
                                // The literal sequence backslash, slash, backslash, slash is
                                // removed from each extension value before it becomes the item
                                // name.
                                item.setName(el.getAttribute("val").replace("\\/\\/", ""));
                            }
                            //Extensions get file type 7, so that they can be distinguished from file types.
                            item.setFileType(7l);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        browseItems.add(item);
                    }
                    rp.setBrowseItems(browseItems);
                }
            }
            else{
                // Without a selection, or outside normal mode, each fileTypeExtensionsList found
                // at any depth becomes one folder item named by its fileType attribute.
                NodeList nl = docEle.getElementsByTagName("fileTypeExtensionsList");
                if (nl != null && nl.getLength() > 0) {
                    List<MachineBrowseItem> browseItems = new ArrayList<MachineBrowseItem>(nl.getLength());
                    for (int i = 0; i < nl.getLength(); i++) {
                        MachineBrowseItem item = new MachineBrowseItem();
                        Element el =
                            (Element) nl.item(i);
                        try {
                            //The fileType attribute holds the name of the file type such as music, document or videos.
                            if (!el.getAttribute("fileType").equals("")) {
                                item.setName(el.getAttribute("fileType"));
                            }
                            //File types are shown as folders, so that they can be distinguished from extensions.
                            item.setFileType(1l);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        browseItems.add(item);
                    }
                    rp.setBrowseItems(browseItems);                    
                }
            }
            return rp;
        }

        rp.setPath(docEle.getAttribute("path"));

        // getElementsByTagName matches browseItems elements at any depth, in document order.
        NodeList nl = docEle.getElementsByTagName("browseItems");
        if (nl != null && nl.getLength() > 0) {
            List<MachineBrowseItem> browseItems =
                new ArrayList<MachineBrowseItem>(nl.getLength());
            for (int i = 0; i < nl.getLength(); i++) {
                MachineBrowseItem item = new MachineBrowseItem();
                Element el = (Element)nl.item(i);

                // Attributes are read in the order shown; a value that fails to parse as a number
                // stops reading that element, but the partly filled item is still added.
                try {
                    if (!el.getAttribute("fileSize").equals("")) {
                        item.setFileSize(Long.parseLong(el.getAttribute("fileSize")));
                    }
                    if (!el.getAttribute("fileSystemType").equals("")) {
                        item.setFileSystemType(Long.parseLong(el.getAttribute("fileSystemType")));
                    }
                    if (!el.getAttribute("fileType").equals("")) {
                        item.setFileType(Long.parseLong(el.getAttribute("fileType")));
                    }
                    if (!el.getAttribute("name").equals("")) {
                        item.setName(el.getAttribute("name"));
                    }
                    if (!el.getAttribute("utime").equals("")) {
                        item.setUtime(Long.parseLong(el.getAttribute("utime")));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                browseItems.add(item);
            }
            // At the root in normal mode for client browsing, the five moniker folders are added;
            // a single backslash delimiter picks the backslash forms and the Windows file system
            // type. If the reply has no browseItems elements this whole block, monikers included,
            // is skipped.
            if (!useDCWS && (patToBrowse.equals("/") || patToBrowse.equals("//") || patToBrowse.equals("////")) 
                && browseMode.equals(BrowseMode.NORMAL_BROWSE_MODE.toString())) {
                if (osType.equals("\\")) {
                    addLinkNode(rp, DESKTOP_NAME,
                                DESKTOP,
                                2, true);
                    addLinkNode(rp, DOCUMENTS_NAME,
                                DOCUMENTS,
                                6, true);
                    addLinkNode(rp, MUSIC_NAME,
                                MUSIC,
                                3, true);
                    addLinkNode(rp, PICTURES_NAME,
                                PICTURES,
                                4, true);
                    addLinkNode(rp, VIDEOS_NAME,
                                VIDEOS,
                                5, true);
                } else {
                    addLinkNode(rp, DESKTOP_NAME,
                                DESKTOP_LINUX,
                                2, false);
                    addLinkNode(rp, DOCUMENTS_NAME,
                                DOCUMENTS_LINUX,
                                6, false);
                    addLinkNode(rp, MUSIC_NAME,
                                MUSIC_LINUX,
                                3, false);
                    addLinkNode(rp, PICTURES_NAME,
                                PICTURES_LINUX,
                                4, false);
                    addLinkNode(rp, VIDEOS_NAME,
                                VIDEOS_LINUX,
                                5, false);
                }
            }
            // Listed items are appended after any moniker nodes, so monikers always come first in
            // the list.
            rp.getBrowseItems().addAll(browseItems);
        }

        return rp;
    }

    /*
     * Adds a link such as the Desktop or Documents folder to the response as a folder item,
     * with the display name in the description and the moniker as the internal name.
     */
    private void addLinkNode(final MachineBrowseResp list, final String name,
                             final String internalName, final int nodeType,
                             final boolean isWindowsType) {
        // File type 1 makes isDirectory treat the link as a folder; the file system type is 1 for
        // Windows-style links and 0 otherwise.
        MachineBrowseItem item = new MachineBrowseItem();
        item.setFileType(1l);
        item.setName(internalName);
        item.setDescription(name);
        if (isWindowsType) {
            item.setFileSystemType(1l);
        } else {
            item.setFileSystemType(0l);
        }
        list.getBrowseItems().add(item);
    }

    // Normal browse mode lists files as well as folders; restore browse mode lists folders only.
    private enum BrowseMode {

        /**
         * Modes are matched by comparing their toString form with the browseMode parameter.
         */
        @Text(text = "NORMAL_BROWSE_MODE")
        NORMAL_BROWSE_MODE(0),

        @Text(text = "RESTORE_BROWSE_MODE")
        RESTORE_BROWSE_MODE(1);


        /**
         * Numeric code of the mode: 0 for normal and 1 for restore.
         */
        int value;

        BrowseMode(int enumVal) {
            value = enumVal;
        }

        public int getEnumValue() {
            return value;
        }
    }
}
