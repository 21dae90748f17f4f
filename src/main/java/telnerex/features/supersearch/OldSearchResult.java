package telnerex.features.supersearch;

import telnerex.components.NotesDBDatabaseObject;
import telnerex.components.StringBank;
import telnerex.cte.net.NamedObject;
import telnerex.cte.util.DateUtilities;
import telnerex.cte.util.Logger;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.databrowse.ClientRootNode2;
import telnerex.ida.notes.doc.NotesDocBrowseDocumentNode;
import telnerex.ida.sharepoint.SPDocumentParams;
import telnerex.ida.unixfs.UnixBrowseSymNode;
import telnerex.ida.xChange.XmbFMString;
import telnerex.msgs.IdxMetadata.GmailMessageMetadata;
import telnerex.msgs.databrowse.BrowseItemFlags;
import telnerex.msgs.databrowse.Query;
import telnerex.msgs.databrowse.QueryType;
import telnerex.net.BrowseItem;
import telnerex.net.GUIMessage;
import telnerex.treenode.BrowseFindFileNode;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p>Title: OldSearchResult.java</p>
 * <p/>
 * <p>Description: Used to hold the result of a find operation</p>
 */

public class OldSearchResult extends OldSearchBaseResult<ResultItem> {

    public OldSearchResult(OldSearchInput si,
                           ClientRootNode2 parentEntityNode) {
        super(si, parentEntityNode);
    }

    @Override
    protected ResultItem getItem(BrowseItem browseItem) {
        return createResultItem(browseItem);
    }

    private ResultItem createResultItem(BrowseItem browseItem) {

        if (getEntity() == null)
            return new FSResultItem(browseItem);
        ResultItem ri = null;

        // check whether to show failed items result
        if (browseItem.getBrowseMetaData().getErrReason(false) != null) {
            return new FailedItem(browseItem);
        }

        if (GUIMessage.isFileSystemIDA(getEntity().getApplicationId())
                || GUIMessage.isFSDMA(getEntity().getApplicationId())) {
            ri = new FSResultItem(browseItem);
        } else if (GUIMessage.isSharePointDoc(getEntity().getApplicationId())) {
            ri = new SharepointResultItem(browseItem);
        } else if (GUIMessage.isExchangeMailboxAppType(getEntity().getApplicationId())) {
            ri = new XmbResultItem(browseItem);
        } else if (GUIMessage.isExchangeOnePassAppType(getEntity().getApplicationId())) {
            ri = new XopResultItem(browseItem);
        } else if (GUIMessage.isXchangeDMA(getEntity().getApplicationId())) {
            ri = new DMAResultItem(browseItem,
                    getEntity().getApplicationId());
        } else if (GUIMessage.isXPublicFolderAppType(getEntity().getApplicationId())) {
            ri = new XpbResultItem(browseItem);
        } else if (GUIMessage.isNotesDocDataMigrator(getEntity().getApplicationId())) {
            ri = new NotesArchiverResultItem(browseItem);
        } else if (GUIMessage.isNotesDoc(getEntity().getApplicationId())) {
            ri = new NotesResultItem(browseItem);
        } else if (GUIMessage.isNotesDb(getEntity().getApplicationId())) {
            ri = new FSResultItem(browseItem) {

                @Override
                protected void parsePath(String path) {
                    int idx = path
                            .indexOf(NotesDBDatabaseObject.DB_SEPARATOR);
                    String tmpName = path.substring(0, idx);
                    if (tmpName.charAt(0) == '/') {
                        tmpName = tmpName.substring(1);
                    }
                    int nextIdx = path.indexOf(NotesDBDatabaseObject.DB_SEPARATOR,
                            idx + 1);
                    if (nextIdx == -1)
                        return;
                    name = tmpName;
                    databaseName = path.substring(idx + 1, nextIdx);
                    super.parsePath(name);
                }
            };
        } else if (GUIMessage.isCloudConnectorMailAppType(getEntity().getApplicationId())
                && (browseItem.getBrowseMetaData().getCloudconnectorData().getGoogleData().getMailFolderMetadata(false)
                != null || browseItem.getBrowseMetaData().getCloudconnectorData().getGoogleData()
                .getMailMessageMetadata(false) != null)) {
            ri = new GmailResultItem(browseItem);
        } else if (GUIMessage.isCloudConnectorMailAppType(getEntity().getApplicationId())
                && (browseItem.getBrowseMetaData().getCloudconnectorData().getGoogleData()
                .getMailFolderMetadata(false)
                != null || browseItem.getBrowseMetaData().getCloudconnectorData().getGoogleData()
                .getDriveMetadata(false) != null)) {
            ri = new GdriveResultItem(browseItem);
        } else if (GUIMessage.isCloudConnectorMailAppType(getEntity().getApplicationId())
                && (browseItem.getBrowseMetaData().getCloudconnectorData().getOneDriveData(false)
                != null)) {
            ri = new OnedriveResultItem(browseItem);
        } else if (GUIMessage.isVirtualServerIDA(getEntity().getApplicationId())) {
            ri = new FSResultItem(browseItem) {

                @Override
                protected void parsePath(String path) {
                    super.parsePath(path);
                    if (browseItem.getName() != null && !browseItem.getName().isEmpty()) {
                        displayName = browseItem.getName();
                    }
                    if ((this.folder == null || this.folder.isEmpty()) && (path != null && !path.isEmpty())) {
                        if (path.charAt(0) == '\\') {
                            this.folder = path.substring(1, path.length());
                        } else {
                            this.folder = path;
                        }
                    }

                }
            };
        } else {
            ri = new FSResultItem(browseItem) {

            };
        }
        return ri;
    }


    /**
     * Parser for Failed Item
     */
    private class FailedItem extends FSResultItem {
        String failedReason;

        public FailedItem(BrowseItem browseItem) {
            super(browseItem);
            this.failedReason = browseItem.getBrowseMetaData().getErrReason().getErrString();
        }

        @Override
        public String getFailedReason() {
            return failedReason;
        }

        public FailedItem(FailedItem fileDocItem) {
            super(fileDocItem);
            failedReason = fileDocItem.getFailedReason();
        }
    }


    /**
     * Parser for Notes doc to wrap up the values array into the additional
     * values.
     */
    private class NotesResultItem extends FSResultItem {
        Object[] additionalValues = null;
        int count;

        public NotesResultItem(BrowseItem browseItem) {
            super(browseItem);
            count = browseItem.getFlags().getMountPoint() ? 1 : 0;
            String[] values = NotesDocBrowseDocumentNode.getValues(name);
            additionalValues = new Object[values.length + 3];
            additionalValues[0] = triState;
            additionalValues[1] = values[0];
            additionalValues[2] = getType();
            int index = 3;

            for (int i = 1; i < values.length; i++) {
                if (i - 1 < model.extraColumns.length
                        && model.extraColumns[i - 1].equals(""))
                    continue;
                additionalValues[index++] = values[i];
            }
        }

        public Object[] getAdditionalValues() {
            return additionalValues;
        }

        public NotesResultItem(NotesResultItem fileDocItem) {
            super(fileDocItem);
            additionalValues = new Object[fileDocItem.getAdditionalValues().length];
            for (int i = 1; i < fileDocItem.getAdditionalValues().length; i++)
                additionalValues[i] = fileDocItem.getAdditionalValues()[i];
        }

        @Override
        protected void parsePath(String name) {
            this.name = name;
            String c = "";
            if (GUIMessage.isNotesOnUnix(getEntity().getApplicationId())) {
                c = "";
            }
            String dbpathSeparator = c + "" + (char) (18) + "" + c;
            int idx = this.name.indexOf(dbpathSeparator);
            if (idx != -1)
                this.name = this.name.substring(idx + 4);
        }

        @Override
        public Object getSrcObject() {
            if (additionalValues != null)
                return additionalValues;
            else
                return super.getSrcObject();
        }

        @Override
        public int getAttachmentCount() {
            return count;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == null || !(obj instanceof NotesResultItem))
                return false;
            else {
                return ((NotesResultItem) obj).getAdditionalValues()[2] == getAdditionalValues()[2]
                        && ((NotesResultItem) obj).getAdditionalValues()[1] == getAdditionalValues()[1];
            }
        }
    }

    /**
     * Parser for Notes archiver documents to wrap up the values array into the
     * additional values.
     */
    private class NotesArchiverResultItem extends FSResultItem {
        Object[] additionalValues = null;

        public NotesArchiverResultItem(BrowseItem browseItem) {
            super(browseItem);
            String[] values = NotesDocBrowseDocumentNode.getValues(name);
            additionalValues = new Object[values.length + 1];
            additionalValues[0] = triState;
            additionalValues[1] = values[0];
            for (int i = 1; i < values.length; i++)
                additionalValues[i + 1] = values[i];
        }

        public Object[] getAdditionalValues() {
            return additionalValues;
        }

        public NotesArchiverResultItem(NotesArchiverResultItem fileDocItem) {
            super(fileDocItem);
            additionalValues = new Object[fileDocItem.getAdditionalValues().length];
            for (int i = 1; i < fileDocItem.getAdditionalValues().length; i++)
                additionalValues[i] = fileDocItem.getAdditionalValues()[i];
        }

        @Override
        protected void parsePath(String name) {
            this.name = name;
            int idx = this.name.indexOf("");
            if (idx != -1) {
                this.name = this.name.substring(idx + 4);
            } else {
                idx = this.name.indexOf("");
                if (idx != -1) {
                    this.name = this.name.substring(idx + 4);
                }
            }
        }

        @Override
        public Object getSrcObject() {
            if (additionalValues != null)
                return additionalValues;
            else
                return super.getSrcObject();
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == null || !(obj instanceof NotesArchiverResultItem))
                return false;
            else {
                return ((NotesArchiverResultItem) obj).getAdditionalValues()[1] == getAdditionalValues()[1];
            }
        }
    }

    /**
     * Parser for Public Folder store items.
     */
    private class XpbResultItem extends XmbResultItem {
        public XpbResultItem(BrowseItem browseItem) {
            super(browseItem);
            parsePath(browseItem.getName());
        }

        public XpbResultItem(XpbResultItem fileDocItem) {
            super(fileDocItem);
        }

        @Override
        protected void parsePath(String path) {
            char c = 18;
            String pathSeparator = c + "" + c + "";
            String propSeparator = "" + c + "";
            String tmp = "" + propSeparator + "" + pathSeparator + pathSeparator
                    + pathSeparator + pathSeparator;
            Pattern pattern = Pattern.compile(tmp);
            Matcher matcher = pattern.matcher(path);
            if (matcher.find()) {
                int offset = 1;
                folder = matcher.group(offset++);
                if (folder != null && folder.startsWith(""))
                    folder = folder.substring(1);
                to = matcher.group(offset++);
                from = matcher.group(offset++);
                subject = matcher.group(offset++);
                subject = matcher.group(offset++);
            }
        }
    }

    /**
     * Exchange ResultItem objects
     */
    private class XmbResultItem extends FSResultItem {

        protected String to;

        protected String from;

        protected String subject;

        protected String mailbox;
        int attachmentCount;
        int importance;

        public XmbResultItem(BrowseItem browseItem) {
            super(browseItem);
            to = browseItem.getBrowseMetaData().getExchData().getToDisplayName();
            if (browseItem.getBrowseMetaData().getExchData().getFromRecipientInfo().indexOf("") > 0)
                from = browseItem.getBrowseMetaData().getExchData().getFromRecipientInfo().substring(0, browseItem.
                        getBrowseMetaData().getExchData().getFromRecipientInfo().indexOf("")
                );
            subject = browseItem.getBrowseMetaData().getExchData().getSubject();
            if (browseItem.getBrowseMetaData().getExchData().getMailboxDisplayName() != null
                    && !browseItem.getBrowseMetaData().getExchData().getMailboxDisplayName().equals(""))
                mailbox = browseItem.getBrowseMetaData().getExchData().getMailboxDisplayName();
            attachmentCount = browseItem.getBrowseMetaData().getExchData().getAttachmentCount();
            if (browseItem.getBrowseMetaData().getExchData().getMsgFlags(false) != null)
                importance = browseItem.getBrowseMetaData().getExchData().getMsgFlags(false);
            else
                importance = 1;
        }

        public XmbResultItem(XmbResultItem fileDocItem) {
            super(fileDocItem);
            to = fileDocItem.getTo();
            from = fileDocItem.getFrom();
            subject = fileDocItem.getSubject();
            mailbox = fileDocItem.getMailBox();
            attachmentCount = fileDocItem.getAttachmentCount();
            importance = fileDocItem.getImportance();
        }

        @Override
        protected void parsePath(String path) {
            int idx1 = path.indexOf('\\');
            int idx2 = path.indexOf('\\', idx1 + 1);

            int idx3 = path.indexOf('\\', idx2 + 1);
            int idx4 = path.lastIndexOf('\\');
            if (idx3 + 1 <= idx4)
                folder = path.substring(idx3 + 1, idx4);
            else
                folder = path.substring(idx4 + 1);
            String[] values = NotesDocBrowseDocumentNode.getValues(path);
            if (values != null && values.length > 0) {
                String tmp = (String) values[0];
                mailbox = tmp.substring(tmp.indexOf('\\') + 1);
            }
        }

        @Override
        public String getSubject() {
            return subject;
        }

        @Override
        public String getTo() {
            return to;
        }

        @Override
        public String getFrom() {
            return from;
        }

        @Override
        public String getMailBox() {
            return mailbox;
        }

        @Override
        public int getAttachmentCount() {
            return attachmentCount;
        }

        @Override
        public int getImportance() {
            return importance;
        }

        @Override
        public String getType() {
            if (flags.getFile()) {
                return StringBank.MAIL.getI18n();
            }
            return super.getType();
        }
    }

    /**
     * Exchange One Pass ResultItem objects
     */
    private class XopResultItem extends FSResultItem {

        protected String to;

        protected String from;

        protected String subject;

        protected String mailbox;
        int attachmentCount;
        int importance;
        String retentionTag;
        String expirationDate;


        @Override
        public String getRetentionTag() {
            return retentionTag;
        }

        @Override
        public String getExpirationDate() {
            return expirationDate;
        }

        public XopResultItem(BrowseItem browseItem) {
            super(browseItem);
            to = browseItem.getBrowseMetaData().getExchDataV2().getTo().getName();
            from = browseItem.getBrowseMetaData().getExchDataV2().getFrom().getName();
            subject = browseItem.getBrowseMetaData().getExchDataV2().getSubject();
            mailbox = browseItem.getBrowseMetaData().getExchDataV2().getMbxInfo().getName();
            attachmentCount = browseItem.getBrowseMetaData().getExchDataV2().getHasAttachment();
            if (browseItem.getBrowseMetaData().getExchDataV2().getMsgImportance(false) != null)
                importance = browseItem.getBrowseMetaData().getExchDataV2().getMsgImportance(false);
            else
                importance = 1;
            if (browseItem.getBrowseMetaData().getExchDataV2().getRetentionTag(false) != null) {
                retentionTag = browseItem.getBrowseMetaData().getExchDataV2().getRetentionTag().getTagName();
                if(browseItem.getBrowseMetaData().getExchDataV2().getRetentionTag().getTagValue(false) != null){
                    expirationDate = getExpirationDate(Long.parseLong(browseItem.getBrowseMetaData().getExchDataV2().getRetentionTag().getTagValue()), browseItem.getBrowseMetaData().getExchDataV2().getMsgModifiedTime());
                }
            }
        }

        public XopResultItem(XopResultItem fileDocItem) {
            super(fileDocItem);
            to = fileDocItem.getTo();
            from = fileDocItem.getFrom();
            subject = fileDocItem.getSubject();
            mailbox = fileDocItem.getMailBox();
            attachmentCount = fileDocItem.getAttachmentCount();
            importance = fileDocItem.getImportance();
        }

        private String getExpirationDate(long expirationValue, long modifiedTime) {
            long retentionTagExpiryTime = modifiedTime + (expirationValue * 24 * 60 * 60);
            return DateUtilities.instance().getFormattedDate(retentionTagExpiryTime);
        }

        @Override
        protected void parsePath(String path) {
            int idx1 = path.indexOf('\\');
            int idx2 = path.indexOf('\\', idx1 + 1);

            int idx3 = path.indexOf('\\', idx2 + 1);
            int idx4 = path.lastIndexOf('\\');
            if (idx3 + 1 <= idx4)
                folder = path.substring(idx3 + 1, idx4);
            else
                folder = path.substring(idx4 + 1);
        }

        @Override
        public String getSubject() {
            return subject;
        }

        @Override
        public String getTo() {
            return to;
        }

        @Override
        public String getFrom() {
            return from;
        }

        @Override
        public String getMailBox() {
            return mailbox;
        }

        @Override
        public int getAttachmentCount() {
            return attachmentCount;
        }

        @Override
        public int getImportance() {
            return importance;
        }

        @Override
        public String getType() {
            if (flags.getFile()) {
                return StringBank.MAIL.getI18n();
            }
            return super.getType();
        }
    }


    /**
     * Exchange ResultItem objects for DMA
     */

    private class DMAResultItem extends FSResultItem {
        protected String to;
        protected String from;
        protected String subject;
        protected String mailbox;
        int flag;
        int attachmentCount;
        int importance;

        public DMAResultItem(BrowseItem browseItem, int appID) {
            super(browseItem);
            if (!browseItem.getFlags().getDirectory()) {
                XmbFMString data = new XmbFMString(browseItem.getName(),
                        appID, false, browseItem.getSize());
                to = data.getTo();
                from = data.getFrom();
                subject = data.getSub();
                mailbox = data.getMailbox();
                flag = String.valueOf(browseItem.getBrowseMetaData().getExchData().getMsgFlags()).charAt(0);
                folder = data.getFolder();
                attachmentCount = browseItem.getFlags().getMountPoint() ? 1 : 0;
                importance = data.getImportance();
            }
        }

        public DMAResultItem(DMAResultItem fileDocItem) {
            super(fileDocItem);
            to = fileDocItem.getTo();
            from = fileDocItem.getFrom();
            subject = fileDocItem.getSubject();
            mailbox = fileDocItem.getMailBox();
            attachmentCount = fileDocItem.getAttachmentCount();
            importance = fileDocItem.getImportance();
        }

        @Override
        protected void parsePath(String path) {
            int idx1 = path.indexOf('\\');
            int idx2 = path.indexOf('\\', idx1 + 1);

            int idx3 = path.indexOf('\\', idx2 + 1);
            int idx4 = path.lastIndexOf('\\');
            if (idx3 + 1 <= idx4)
                folder = path.substring(idx3 + 1, idx4);
            else
                folder = path.substring(idx4 + 1);
        }

        @Override
        public String getSubject() {
            return subject;
        }

        @Override
        public String getTo() {
            return to;
        }

        @Override
        public String getFrom() {
            return from;
        }

        @Override
        public String getMailBox() {
            return mailbox;
        }

        @Override
        public String getType() {
            if (flags.getFile()) {
                return StringBank.MAIL.getI18n();
            }
            return super.getType();
        }

        @Override
        public int getAttachmentCount() {
            return attachmentCount;
        }

        @Override
        public int getImportance() {
            return importance;
        }
    }


    /**
     * CloudConnector
     */
    public class GdriveResultItem extends FSResultItem {
        public GdriveResultItem(BrowseItem browseItem) {
            super(browseItem);
            parsePath(browseItem.getBrowseMetaData().getCloudconnectorData().getGoogleData().getDriveMetadata()
                    .getUserDisplayName());
        }
    }

    public class OnedriveResultItem extends FSResultItem {
        public OnedriveResultItem(BrowseItem browseItem) {
            super(browseItem);
            parsePath(browseItem.getBrowseMetaData().getCloudconnectorData().getOneDriveData().getUserDisplayName());
        }
    }

    public class GmailResultItem extends XmbResultItem {
        public GmailResultItem(BrowseItem browseItem) {
            super(browseItem);
            GmailMessageMetadata gmsg = browseItem.getBrowseMetaData().getCloudconnectorData().getGoogleData()
                    .getMailMessageMetadata();
            to = gmsg.getToDisplayName();
            if (gmsg.getFrom().indexOf("") == -1)
                from = gmsg.getFrom();
            else
                from = gmsg.getFrom().substring(0, gmsg.getFrom().indexOf(""));
            subject = gmsg.getSubject();
            attachmentCount = gmsg.getAttachmentFlag();
        }

        @Override
        protected void parsePath(String path) {
            super.parsePath(path);
            if (mailbox.indexOf('\\') != -1)
                mailbox = mailbox.substring(0, mailbox.indexOf('\\'));
        }
    }

    /**
     * Generic file system ResultItem
     */
    public class FSResultItem implements ResultItem {
        private String path;
        protected AbstractBrowseNode.FileOrFolderStatus status;
        private int time;
        private int refTime;
        private long size;
        protected BrowseItemFlags flags;
        protected String name;
        protected String folder;
        protected String matchedString;
        private int app_id;
        private int backupJobTime;
        private long backupJobId;
        protected String databaseName;
        protected String displayName;
        protected byte triState;

        public FSResultItem(FSResultItem fsResultItem) {
            path = fsResultItem.getPath();
            status = fsResultItem.getStatus();
            time = fsResultItem.getTime();
            refTime = fsResultItem.getReferenceTime();
            size = fsResultItem.getSize();
            flags = fsResultItem.getFlags();
            name = fsResultItem.getName();
            folder = fsResultItem.getFolder();
            app_id = fsResultItem.getApp_id();
            backupJobTime = fsResultItem.getBackupJobTime();
            backupJobId = fsResultItem.getBackupJobId();
            databaseName = fsResultItem.getDatabaseName();
            displayName = fsResultItem.getDisplayName();
            triState = fsResultItem.triState;
        }

        public byte getTriState() {
            return triState;
        }

        public void setTriState(byte triState) {
            this.triState = triState;
        }

        /**
         * The status of the item (see FileOrFolderStatus): 1 when the browse reports an error for
         * it, 3 when it is also deleted, 2 when only deleted, else 0.
         */
        protected int getFailedIemSeverity(BrowseItem browseItem) {
            boolean failed = browseItem.getBrowseMetaData(false) != null
                    && browseItem.getBrowseMetaData().getErrReason(false) != null;
            boolean deleted = browseItem.getFlags() != null && browseItem.getFlags().getDeleted();
            if (failed) {
                return deleted ? 3 : 1;
            }
            return deleted ? 2 : 0;
        }

        public FSResultItem(BrowseItem browseItem) {

            if (browseItem.getPath() == null || "".equals(browseItem.getPath()))
                path = browseItem.getName();
            else
                path = browseItem.getPath();
            name = browseItem.getName();
            refTime = browseItem.getReferenceTime();
            size = browseItem.getSize();
            flags = browseItem.getFlags();
            time = browseItem.getModificationTime();
            app_id = browseItem.getAppid();
            backupJobId = browseItem.getBackupJobId();
            backupJobTime = browseItem.getBackupTime();
            status = AbstractBrowseNode.FileOrFolderStatus.getFileOrFolderStatus(getFailedIemSeverity(browseItem));
            if (browseItem.getDisplayPath(false) != null && !browseItem.getDisplayPath(false).equals("")) {
                parsePath(browseItem.getDisplayPath(false));
            } else if (browseItem.getPath() != null && !"".equals(browseItem.getPath()) && getEntity().getApplicationId() != 106) {
                parsePath(browseItem.getPath());
            } else {
                parsePath(browseItem.getDisplayName());
            }
        }

        /**
         * Used to parse the Path.
         *
         * @param path item path
         */
        protected void parsePath(String path) {
            try {
                displayName = BrowseFindFileNode.getFilenameFromPath(path);
                folder = BrowseFindFileNode.getPathOnlyFromPath(path);
                if (folder.startsWith("")) {
                    //Remove this junk from folder if it is there
                    folder = "" + folder.substring(7);
                }
                matchedString = BrowseFindFileNode.getCIMatchedStringFromPath(path);
            } catch (Exception e) {
                Object msg[] = {e.toString(),};
                Logger.instance().println(msg);
            }
        }

        @Override
        public String getFrom() {
            return null;

        }

        @Override
        public int getTime() {
            return time;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public Object getSrcObject() {
            return path;
        }

        @Override
        public String getFolder() {
            return folder;
        }

        @Override
        public int getReferenceTime() {
            return refTime;
        }

        @Override
        public long getSize() {
            return size;
        }

        @Override
        public String getSubject() {
            return null;
        }

        @Override
        public String getTo() {
            return null;
        }

        public BrowseItemFlags getFlags() {
            return flags;
        }

        public String getRetentionTag() {
            return null;
        }

        public String getExpirationDate() {
            return null;
        }

        @Override
        public String getType() {

            if (getEntity() != null) {
                if (getEntity().getApplicationId() == 41) {
                    if (this.flags.getDeleted()) {
                        return "Deleted_Object";
                    } else if (this.flags.getDirectory() || this.flags.getFile()) {
                        return "Object";
                    }
                } else if (GUIMessage.isNotesDoc(getEntity().getApplicationId())) {
                    if (this.flags.getDeleted()) {
                        return "Deleted_Document";
                    } else if (this.flags.getDirectory() || this.flags.getFile()) {
                        return "Document";
                    }

                }
            }

            if (flags.getFile()) {
                return StringBank.FILE.getI18n();
            } else if (flags.getStub()) {
                return StringBank.STUB.getI18n();
            } else if (flags.getDirectory() && flags.getMountPoint()) {
                return StringBank.MOUNT_POINT.getI18n();
            } else if (flags.getDirectory()) {
                return StringBank.FOLDER.getI18n();
            } else if (flags.getSymLink()) {
                return UnixBrowseSymNode.SYMLINK;
            } else if (flags.getRawDevice()) {
                return StringBank.RAW_DEVICE.getI18n();
            }
            return "Deleted_File";
        }

        @Override
        public String getMatchedString() {
            return matchedString;
        }

        @Override
        public long getArchiveId() {
            return 0;
        }

        @Override
        public long getArchiveOffsetId() {
            return 0;
        }

        @Override
        public int getClientId() {
            return (getEntity() != null) ? getEntity().getClientId() : 0;
        }

        @Override
        public int getAppTypeId() {
            return (getEntity() != null) ? getEntity().getApplicationId()
                    : 0;
        }

        @Override
        public String getPath() {
            return path;
        }

        @Override
        public String getMailBox() {
            return null;
        }

        @Override
        public String getViewSourceURL() {
            return "";
        }

        @Override
        public int getBackupSetId() {
            return getEntity() != null ? getEntity().getBackupsetId() : 0;
        }

        @Override
        public int getInstanceId() {
            return getEntity() != null ? getEntity().getInstanceId() : 0;
        }

        @Override
        public Object getColumnValue(
                NamedObject<String> currentColumn) {
            return null;
        }

        @Override
        public int getApp_id() {
            return app_id;
        }

        public void setApp_id(int app_id) {
            this.app_id = app_id;
        }

        @Override
        public long getBackupJobId() {
            return backupJobId;
        }

        @Override
        public int getBackupJobTime() {
            return backupJobTime;
        }

        @Override
        public String getDatabaseName() {
            return databaseName;
        }

        @Override
        public String getDisplayName() {
            return displayName;
        }

        public AbstractBrowseNode.FileOrFolderStatus getStatus() {
            return status;
        }

        public int getAttachmentCount() {
            return 0;
        }

        public int getImportance() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == null || !(obj instanceof FSResultItem))
                return false;
            else
                return ((FSResultItem) obj).getName().equals(name) &&
                        ((FSResultItem) obj).getFolder().equals(folder) &&
                        ((FSResultItem) obj).getPath().equals(path);
        }

        @Override
        public String getFailedReason() {
            return null;
        }

        @Override
        public List<Query> getQuery() {
            List<Query> quries = new ArrayList<>();
            Query currQuery = new Query();
            currQuery.setQueryId(String.valueOf(0));
            currQuery.setType(QueryType.DATA);
            currQuery.setWhereClause(searchInput.getCriteriaList());
            quries.add(currQuery);
            return quries;
        }
    }

    /**
     * <p>Title: SharepointResultItem</p>
     * <p/>
     * <p>Description: Used to hold search results values for a
     * Sharepoint results item</p>
     */

    public class SharepointResultItem extends FSResultItem {
        private SPDocumentParams params;
        private final String HTTP = "";
        String name = null;

        public SharepointResultItem(BrowseItem browseItem) {
            super(browseItem);
            params = new SPDocumentParams(browseItem);
            int idx = params.name.lastIndexOf("");
            if (idx >= 0)
                name = params.name.substring(idx);
            else
                name = params.name;
            if (name != null)
                name = name.replace('\u0013', '/');
        }

        public SharepointResultItem(SharepointResultItem fileDocItem) {
            super(fileDocItem);
            params = (SPDocumentParams) fileDocItem.getSrcObject();
            int idx = params.name.lastIndexOf("");
            if (idx >= 0)
                name = params.name.substring(idx);
            else
                name = params.name;
            if (name != null)
                name = name.replace('\u0013', '/');
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == null || !(obj instanceof FSResultItem))
                return false;
            else {
                return ((FSResultItem) obj).getName().equals(name) &&
                        ((FSResultItem) obj).getPath().equals(params.name);
            }
        }

        @Override
        protected void parsePath(String path) {
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public Object getSrcObject() {
            return params;
        }

        @Override
        public String getPath() {
            return params.name;
        }
    }

    /* Creates a Clone Object for FSResultItem
     *
     */
    public ResultItem createItem(ResultItem inputItem) {
        FSResultItem resultItem = null;

        if (inputItem instanceof XpbResultItem)
            resultItem = new XpbResultItem((XpbResultItem) inputItem);
        else if (inputItem instanceof XmbResultItem)
            resultItem = new XmbResultItem((XmbResultItem) inputItem);
        else if (inputItem instanceof XopResultItem)
            resultItem = new XopResultItem((XopResultItem) inputItem);
        else if (inputItem instanceof DMAResultItem)
            resultItem = new DMAResultItem((DMAResultItem) inputItem);
        else if (inputItem instanceof NotesArchiverResultItem)
            resultItem = new NotesArchiverResultItem((NotesArchiverResultItem) inputItem);
        else if (inputItem instanceof NotesResultItem)
            resultItem = new NotesResultItem((NotesResultItem) inputItem);
        else if (inputItem instanceof SharepointResultItem)
            return new SharepointResultItem((SharepointResultItem) inputItem);
        else if (inputItem instanceof FailedItem)
            resultItem = new FailedItem((FailedItem) inputItem);
        else
            resultItem = new FSResultItem((FSResultItem) inputItem);
        return resultItem;

    }


    /**
     * Displays the passed in Message to ResultTable Error Status Bar
     *
     * @param mgs Message to be Displayed
     */
    public void displayMsg(String mgs) {
        model.getResultTable().setErrMsg(mgs);
    }

    /**
     * Displays the passed in Message to ResultTable Error Status Bar
     *
     * @param mgs Message to be Displayed
     */
    protected void displayInfo(String mgs) {
        model.getResultTable().setErrMsg(mgs);
    }

}
