package telnerex.ida.common.subclient.control;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.subclient.ContentPanelData;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.ExBrowseString;
import telnerex.components.FSTextField;
import telnerex.components.IMiningSelectionListener;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.UncStringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.util.Logger;
import telnerex.dialog.ChangeSiteAccountInterface;
import telnerex.dialog.PDialog;
import telnerex.ida.IdaStringBank;
import telnerex.ida.cloudConnector.CloudAppClientUtils;
import telnerex.ida.cloudConnector.CloudAppFactory;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.subclient.path.TFStringPathInputDialog;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.net.GUIMessage;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.SubClientNode;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JTextArea;

/**
 * This Panel manipulates Content of a Subclient.
 *
 */
public class ContentPanel extends SubclientGenericPanel implements ActionListener,
        IMiningSelectionListener, ExBrowseString, ChangeSiteAccountInterface,
        TFStringPathInputDialog.BrowseContentInterface {

    protected ContentPanelData data;
    protected JTextArea multipleContentTextArea;
    protected SortedListModel contentListModel;
    protected SList contentList;
    protected JButton deleteBtn;
    protected JButton alternateAddBt;
    protected JButton alternateEditBt;
    protected JCheckBox wildCards;
    protected JSLabel headerLabel;
    protected boolean isUNCpath = false;
    protected boolean isWildCardsAllowed = false;
    protected boolean isISeriesClient = false;
    public static String SEPARATOR = "\\";
    protected Vector<StringPath> uncPaths;
    protected PDialog dialog;
    private boolean isDistributedWinFS = false;
    private boolean disableNsAutoMount = false;
    private boolean newSubclientContentFormat = false;
    SubClientNode subclientNode = null;

    //Add content typed on the MultipleContentDialog.
    protected void processData(boolean replace) {
        // Starts from the checkbox state; Windows file system content below may widen it when the
        // entry itself holds wildcard characters.
        isWildCardsAllowed = wildCards.isSelected();
        Object[] selectedContents = contentList.getSelectedValues();
        // Each non-empty line of the text area is one candidate path; blank lines are skipped by
        // the tokenizer.
        StringTokenizer tk = new StringTokenizer(multipleContentTextArea.getText(), "\n");
        Vector<StringPath> contentVector = new Vector<StringPath>();
        Vector<String> invalidPathVector = new Vector<String>();
        boolean showWildCardAlert = false;

        boolean isLinuxOsWithWildcardsSupported = false;
        // clientNode is used without a null check in the next condition, so a missing client fails
        // here before any line is parsed.
        ClientNode clientNode = ClientsNode.instance(getContext()).getClientForId(clientId);
        
        // Unix wildcard handling applies only to wildcard-capable Unix app types on clients at
        // version 10 or later; it later overrides the wildcard flag computed by the generic
        // branches.
        if ( GUIMessage.isWildCardSupportedUnixAppType(applicationId) && clientNode.isUnixOS() &&
                 ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId) ) {
            isLinuxOsWithWildcardsSupported = true;
        }

        while (tk.hasMoreTokens()) {
            FSTextField tf = newTextField();
            String content = (String) tk.nextToken();
            tf.setText(content);
            boolean isIndexServerPseudoPathToBlock = false;
            // A trimmed entry that equals one of these localized folder names is treated as a
            // pseudo path and stored as typed, bypassing filer, UNC and wildcard validation below.
            boolean isDrivePseudoPathToBlock = (
            (tf.getText().trim().equals(StringBank.MUSIC.getI18n()))
                    || (tf.getText().trim().equals(StringBank.PICTURES.getI18n()))
                    || (tf.getText().trim().equals(StringBank.DESKTOP.getI18n()))
                    || (tf.getText().trim().equals(StringBank.DOCUMENTS.getI18n()))
                    || (tf.getText().trim().equals(StringBank.VIDEOS.getI18n()))
                    || (tf.getText().trim().equals(IdaStringBank.DOWNLOADS.getI18n())) 
                    || (tf.getText().trim().equals(StringBank.HOME.getI18n()))
                    || (tf.getText().trim().equals(StringBank.DROPBOX.getI18n()))
                    || (tf.getText().trim().equals(StringBank.OneDrive.getI18n()))
                    || (tf.getText().trim().equals(StringBank.iCloudDrive.getI18n()))
                    || (tf.getText().trim().equals(StringBank.GoogleDrive.getI18n()))
                    || (tf.getText().trim().equals(StringBank.EDGEDRIVE.getI18n()))
            );
            // Any entry wrapped in percent signs, such as %NAME%, is likewise kept unresolved.
            // This check uses the untrimmed text, so surrounding spaces defeat it.
            if (tf.getText().startsWith("%") && tf.getText().endsWith("%")) {
                isDrivePseudoPathToBlock = true;
            }
            
            // Index server clients also accept a leading backslash before the percent form;
            // clientNode is null-checked here but dereferenced unguarded earlier in the method.
            if (clientNode != null && clientNode.getClient().isIndexServerClient() && tf.getText().startsWith("\\%") && tf.getText().endsWith("%")) {
                isIndexServerPseudoPathToBlock = true;
            }
            
            StringPath sp = null;
            // Pseudo paths (e.g. %...%) are kept unresolved in both branches below.

            if (((isWildCardSupported() || compositeData.getGenericData().isDefault()) && StringPath.hasWildCard(content))) {

                if (isDrivePseudoPathToBlock || isIndexServerPseudoPathToBlock) {
                    sp = newStringPath(tf.getText().trim());
                } else {
                    if (AppTypes.APPGRP_WindowsFileSystemIDA.isIdExists(applicationId)) {
                        isWildCardsAllowed = wildCards.isSelected() || StringPath.hasWildCardCharacter(content);
                    }
                    if (isISeriesClient && tf.getText().startsWith("<ContentFile>/")) {
                        sp = newStringPath(tf.getText().trim());
                    } else if (SubClientDataHelper.isNasTurboBackupset(subclientNode)) {
                        if (isInvalidWildCardPattern(tf.getText().trim())) {
                            Utilities.showErrorMessage(this, FsdmStringBank.INVALID_Filler.getI18n());
                            return;
                        }
                        if (GUIMessage.isUnixAppType(applicationId)) {
                            boolean isNsAutoMountEnabled = subclientNode.isNSAutoMountEnabled();
                            boolean isANFClient = ClientsUtil.getInstance(getContext()).isANFClient(subclientNode.getClientId());
                            boolean isValidNSAutoMountPath = isANFClient ? SubClientDataHelper.isANFMountPathValid(tf.getText()) : SubClientDataHelper.isNSAutoMountPathValid(tf.getText());
                            // The first entry on a new or default subclient decides the content
                            // format: a valid automount path turns automount on and fixes the new
                            // format for the rest of the batch, an invalid one turns it off.
                            if ((getCompositeData().isNewSubClient() || subclientNode.isDefault()) && (contentListModel.size() == 0)) {
                                if (isNsAutoMountEnabled && isValidNSAutoMountPath) {
                                    subclientNode.setNSAutoMountEnabled(true);
                                    disableNsAutoMount = false;
                                    newSubclientContentFormat = true;
                                } else if (isNsAutoMountEnabled && !isValidNSAutoMountPath && !newSubclientContentFormat) {
                                    subclientNode.setNSAutoMountEnabled(false);
                                    disableNsAutoMount = true;
                                    newSubclientContentFormat = false;
                                }
                                // After the format is chosen, a mismatch between the entry and the
                                // automount setting rejects the whole batch; the early return
                                // leaves earlier valid lines unadded and the dialog open.
                                if (!isNsAutoMountEnabled && isValidNSAutoMountPath) {
                                    Utilities.showErrorMessage(this, FsdmStringBank.INVALID_FILER_NFS_OLD_FORMAT.getI18n());
                                    return;
                                } else if (isNsAutoMountEnabled && !isValidNSAutoMountPath && newSubclientContentFormat) {
                                    Utilities.showErrorMessage(this, FsdmStringBank.INVALID_FILER_NFS_NEW_FORMAT.getI18n());
                                    return;
                                }
                            } else {
                                // Once the subclient already has content, each entry must match
                                // the current automount setting exactly.
                                if (!isNsAutoMountEnabled && isValidNSAutoMountPath) {
                                    Utilities.showErrorMessage(this, FsdmStringBank.INVALID_FILER_NFS_OLD_FORMAT.getI18n());
                                    return;
                                } else if (isNsAutoMountEnabled && !isValidNSAutoMountPath) {
                                    Utilities.showErrorMessage(this, FsdmStringBank.INVALID_FILER_NFS_NEW_FORMAT.getI18n());
                                    return;
                                }
                            }
                            if (isAutomountEnabledOnSubclient(subclientNode) && isValidNSAutoMountPath) {
                                sp = isANFClient ? SubClientDataHelper.getANFMountPathValid(tf.getText()) : SubClientDataHelper.getValidUnixNSAutoMountPath(tf.getText());
                                // In this wildcard branch a null path only shows a message and
                                // does not return, so the entry also ends up in the invalid list.
                                if (sp == null) {
                                    Utilities.showErrorMessage(this, FsdmStringBank.INVALID_Filler.getI18n());
                                }
                            } else {
                                // Taking a plain path switches automount off for the subclient, so
                                // one plain entry changes how later entries in the same batch are
                                // validated.
                                sp = tf.getPath();
                                if (sp != null) {
                                    subclientNode.setNSAutoMountEnabled(false);
                                    disableNsAutoMount = true;
                                }
                            }
                        } else if (AppTypes.APPGRP_WindowsFileSystemIDA.isIdExists(applicationId)) {
                            // only UNC paths are accepted for filers, except on the default subclient
                            if (!tf.getText().trim().startsWith("\\\\") && !(subclientNode.isDefault())) {
                                Utilities.showErrorMessage(this, FsdmStringBank.INVALID_Filler.getI18n());
                                return;
                            }
                            sp = tf.getPath();
                        }
                    } else if (AppTypes.APPGRP_WindowsFileSystemIDA.isIdExists(applicationId) && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId)) {
                        sp = getPathForWindows(tf);
                        if (sp != null) {
                            sp.setWildCard(false);
                        }
                    } else {
                        sp = tf.getPath();
                    }
                    // The wildcard confirmation is raised for resolved wildcard content except
                    // long-path entries starting with the \\? prefix.
                    showWildCardAlert = true;
                    if (content.startsWith("\\\\?")) {
                        showWildCardAlert = false;
                    }
                }

                if (isLinuxOsWithWildcardsSupported) {
                    boolean isContentContainingWildCardChars = false;
                    
                    //If the content contains the wildcards then set the isContentContainingWildCardChars to true
                    if(isWildCardChar(content.charAt(0))) {
                        isContentContainingWildCardChars = true;
                    }
                    
                    for(int index = 1; index < content.length(); index++) {
                        if(isWildCardChar(content.charAt(index)) && content.charAt(index-1) != '\\') {
                            isContentContainingWildCardChars = true;
                            break;
                        } 
                    }

                    // Without a live wildcard the raw text is kept as the path, so escaped
                    // wildcards reach the stored content unchanged.
                    if (!isContentContainingWildCardChars) {
                        sp = newStringPath(content);
                    }

                    if (sp != null) {
                        sp.setWildCard(isContentContainingWildCardChars);
                    }

                    // This replaces the batch-wide flag with the result for the current line, so
                    // the last wildcard line processed wins.
                    isWildCardsAllowed = isContentContainingWildCardChars;
                }

            } else {
                if (isDrivePseudoPathToBlock || isIndexServerPseudoPathToBlock) {
                    sp = newStringPath(tf.getText().trim());
                } else if (SubClientDataHelper.isNasTurboBackupset(subclientNode)) {
                    String dnsName = "";
                    if (clientNode != null) {
                        dnsName = clientNode.getClient().getName();
                    }
                    if (GUIMessage.isW2KFileSystemAppType(applicationId)) {
                        // A filer's own UNC root is matched case-sensitively here; entries already
                        // under \\name\ are stored as UNC paths without further validation.
                        String slashDnsName = new String("\\\\" + dnsName + "\\");

                        if (!tf.getText().trim().startsWith(slashDnsName) && !tf.getText().trim().equals("\\\\" + dnsName)) {

                            // only UNC paths are accepted for filers, except on the default subclient
                            if (!tf.getText().trim().startsWith("\\\\") && !(subclientNode.isDefault())) {
                                Utilities.showErrorMessage(this, FsdmStringBank.INVALID_Filler.getI18n());
                                return;
                            }
                            // The default subclient may hold the single separator, which is stored
                            // as a UNC path and marks the batch as UNC content.
                            if (subclientNode.isDefault() && (tf.getText().trim().equals("\\"))) {
                                sp = new UncStringPath(tf.getText().trim(), "\\", 1, true);
                                isUNCpath = true;
                            } else {
                                sp = tf.getValidPath();
                            }
                            String netAppAddress = dnsName;
                            //check if the path is UNC and belongs to this filer.
                            boolean isFilerUncPath = false;
                            if (sp != null) {
                                isFilerUncPath = sp.toString().toLowerCase().startsWith("\\\\" + netAppAddress.toLowerCase() + "\\") || sp.toString().toLowerCase().equals("\\\\" + netAppAddress.toLowerCase());
                            }
                            // A bare \\name becomes \\name\ so that the filer root always carries
                            // a trailing separator.
                            if (sp != null && sp.toString().equals("\\\\" + netAppAddress)) {
                                sp = new StringPath("\\\\" + netAppAddress + "\\", "\\\\" + netAppAddress + "\\");
                            }
                        } else {
                            sp = new UncStringPath(tf.getText().trim(), "\\", 1, true);
                        }
                    } else if (GUIMessage.isUnixAppType(applicationId)) {
                        boolean isNsAutoMountEnabled = subclientNode.isNSAutoMountEnabled();
                        boolean isANFClient = ClientsUtil.getInstance(getContext()).isANFClient(subclientNode.getClientId());
                        boolean isValidNSAutoMountPath = isANFClient ? SubClientDataHelper.isANFMountPathValid(tf.getText()) : SubClientDataHelper.isNSAutoMountPathValid(tf.getText());
                        if ((getCompositeData().isNewSubClient() || subclientNode.isDefault()) && (contentListModel.size() == 0)) {
                            if (isNsAutoMountEnabled && isValidNSAutoMountPath) {
                                subclientNode.setNSAutoMountEnabled(true);
                                disableNsAutoMount = false;
                                newSubclientContentFormat = true;
                            } else if (isNsAutoMountEnabled && !isValidNSAutoMountPath && !newSubclientContentFormat) {
                                subclientNode.setNSAutoMountEnabled(false);
                                disableNsAutoMount = true;
                                newSubclientContentFormat = false;
                            }
                            if (!isNsAutoMountEnabled && isValidNSAutoMountPath) {
                                Utilities.showErrorMessage(this, FsdmStringBank.INVALID_FILER_NFS_OLD_FORMAT.getI18n());
                                return;
                            } else if (isNsAutoMountEnabled && !isValidNSAutoMountPath && newSubclientContentFormat) {
                                Utilities.showErrorMessage(this, FsdmStringBank.INVALID_FILER_NFS_NEW_FORMAT.getI18n());
                                return;
                            }
                        } else {
                            if (!isNsAutoMountEnabled && isValidNSAutoMountPath) {
                                Utilities.showErrorMessage(this, FsdmStringBank.INVALID_FILER_NFS_OLD_FORMAT.getI18n());
                                return;
                            } else if (isNsAutoMountEnabled && !isValidNSAutoMountPath) {
                                Utilities.showErrorMessage(this, FsdmStringBank.INVALID_FILER_NFS_NEW_FORMAT.getI18n());
                                return;
                            }
                        }
                        // A lone separator is reserved for the default subclient on Unix filers.
                        if (tf.getText().trim().equals(SEPARATOR) && !subclientNode.isDefault()) {
                            Utilities.showErrorMessage(this, FsdmStringBank.Default_Content_Error_Note.getI18n());
                            return;
                        }
                        if (isAutomountEnabledOnSubclient(subclientNode) && isValidNSAutoMountPath) {
                            sp = isANFClient ? SubClientDataHelper.getANFMountPathValid(tf.getText()) : SubClientDataHelper.getValidUnixNSAutoMountPath(tf.getText());
                            if (sp == null) {
                                Utilities.showErrorMessage(this, FsdmStringBank.INVALID_Filler.getI18n());
                                return;
                            }
                        } else {
                            sp = tf.getPath();
                            if (sp != null) {
                                subclientNode.setNSAutoMountEnabled(false);
                                disableNsAutoMount = true;
                            }
                        }
                    }
                } else if (AppTypes.APPGRP_WindowsFileSystemIDA.isIdExists(applicationId) && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId)) {
                    sp = getPathForWindows(tf);
                    if (sp != null) {
                        sp.setWildCard(false);
                    }
                } else {
                    sp = tf.getPath();
                }
            }
            
            // Paths starting with three backslashes are always rejected, and for application id 93
            // any UNC path is rejected; the entry is then reported as invalid.
            if (sp != null && applicationId == 93 && sp.toString().startsWith("\\\\") ||
            		sp != null && sp.toString().startsWith("\\\\\\")) {
            	sp = null;
            }
            
            if (sp != null && sp.toString().length() != 0) {
                // Windows clients at version 10 or later store wildcard content with the flag
                // cleared; elsewhere the flag is set only when wildcards are allowed and the last
                // path part is a wildcard.
                if (StringPath.hasWildCard(content) && AppTypes.APPGRP_WindowsFileSystemIDA.isIdExists(applicationId) && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId)) {
                    sp.setWildCard(false);
                } else if(isLinuxOsWithWildcardsSupported == false) {
                    sp.setWildCard(isWildCardsAllowed && sp.lastPartIsWildCard());
                }
                
                // Content of a subclient governed by a subclient policy is marked local.
                boolean islocalContent = SubClientDataHelper.hasSubclientPolicy(compositeData.getGenericData().getSubClientNode());

                if(islocalContent) {
                    sp.setLocalContent(true);
                }
                contentVector.add(sp);
            } else if (sp == null && !invalidPathVector.contains(tf.getText())) {
                invalidPathVector.add(tf.getText());
            }
        }

        if ( showWildCardAlert && SubClientDataHelper.isWildCardBackupset(compositeData.getGenericData().getSubClientNode()) ) {
            Utilities.showWarningMessage(CommonStringBank.Wildcard_confirmation.getI18n());
        }

        // Selected entries are removed only after every line has been parsed, so a rejected batch
        // leaves the list unchanged.
        if (replace == true) {
            deleteContentAction(selectedContents);
        }

        Iterator it = contentVector.iterator();
        while (it.hasNext()) {
            boolean addSuccess = addContentAction((StringPath) it.next());
            if (addSuccess && data.fireUpdate) {
                fireDataChange(true);
            }
        }

        // The UNC list is replaced by the whole batch, not just the UNC entries.
        if (isUNCpath) {
            uncPaths = new Vector<StringPath>(contentVector);
        }

        // On any invalid line the dialog stays open and the text area is refilled with only the
        // failed lines, so the user can correct and resubmit them; valid lines were already added.
        if (invalidPathVector.size() > 0) {
            StringBuilder errorPaths = new StringBuilder();
            Iterator itr = invalidPathVector.iterator();
            while (itr.hasNext()) {
                String invalidPath = (String) itr.next();
                errorPaths.append(invalidPath);
                errorPaths.append("\n");
            }
            String errorMessage = CommonStringBank.Please_correct_following_paths_and_click_Ok.getI18n();
            headerLabel.setText(errorMessage);
            multipleContentTextArea.setText(errorPaths.toString());

        } else {
            dialog.dispose();
            invalidPathVector.removeAllElements();
            contentVector.removeAllElements();
        }


    }

//  method to prevent subsequent single addition of content if multiple content is already added in the list.
    private boolean isExistingSubclient(SubClientNode newSubclientNode){

        boolean isExistingSubclient = false;
        // Despite the parameter, only whether the content list is non-empty is checked.
        int listElements = contentListModel.size();

        if(listElements > 0 ){
            isExistingSubclient = true;
        }

        return isExistingSubclient;

    }

    // Differentiate between distributed/non distributed client deployment.
    private FSTextField newTextField() {
        // Distributed Windows file system and cloud storage instances use fixed field types 33 and
        // 29; otherwise the field type follows the application id.
        return isDistributedWinFS
                                ? FSTextField.getTextField(33)
                                : (CloudAppFactory.isCloudAppStorageInstance(CloudAppClientUtils.getCloudInstanceType(getContext(), compositeData.getClientId(), compositeData.getInstanceId())))
                                    ? FSTextField.getTextField(29)
                                    : FSTextField.getTextField(applicationId);
    }

    //disable ContentPanel for Recovery Director
    private void disableContentPanelForRecoveryDirector() {
        // A positive snapshot volume unit id disables editing of the content list.
        long guid = compositeData.getGenericData().getSnapshotVolumeUnitId();
        if (guid > 0) {
            if (alternateAddBt != null)
                alternateAddBt.setEnabled(false);
            if (alternateEditBt != null)
                alternateEditBt.setEnabled(false);
            if (deleteBtn != null)
                deleteBtn.setEnabled(false);
        }
    }

//Action state method to implement IBrowseString Interface.
    @Override
    public void browseContentAction(BrowseString browseContainer, boolean isSnapshotContext, int appId, BasicJDialog uiRequester) {
        ClientNode browseClient = null;
        // -1: snapshot viewing node, -2: no snapshot viewing node
        if ( isSnapshotContext ) {
            browseClient = getBrowseClientNode(-1);
        } else {
            browseClient = getBrowseClientNode(-2);
        }
        if (browseClient == null) {
            return;
        }
        // Application ids 76 and 87 browse mount points instead of opening the client browse
        // dialog.
        if (appId != 76 && appId != 87) {
            Object[] args = {"subClientNode.getAppId() = " + this.applicationId};
            Logger.instance().println(args);
            String title = MessageFormat.format(StringBank.BROWSING_CONTENT_1.getI18n(), compositeData.getGenericData().getSubClientNode().toString());
            boolean useRestoreMethod = false;
            int selectionType = 0;
            int selFlags = 1025;
            int instanceId = compositeData.getGenericData().getSubClientNode().getDefaultInstanceId();
            int commcellId = 0;
            // Because ids 76 and 87 are excluded above, this flag is always false here.
            boolean isSubClientContentFlag = this.applicationId == 76;
            int browseAppId = this.applicationId;
            // Application id 93 browses as application id 1.
            if (browseAppId == 93) {
                browseAppId = 1;
            }

            new ClientBrowseDialog(useRestoreMethod, browseContainer, browseClient, selectionType,
                    selFlags, instanceId,
                    commcellId, title, isSubClientContentFlag, browseAppId).setVisible(true);
            return;
        }
        // fetch the mount points
        browseMountPointAction(browseContainer, browseClient, uiRequester);
    }
}
