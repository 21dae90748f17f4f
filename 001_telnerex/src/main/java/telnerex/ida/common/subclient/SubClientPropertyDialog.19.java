package telnerex.ida.common.subclient;
import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ExBrowseString;
import telnerex.client.clientbrowse.GetBrowseClientInterface;
import telnerex.components.FSTextField;
import telnerex.components.IMiningSelectionListener;
import telnerex.components.MiningInfoSelectionPanel;
import telnerex.components.SnapProxyPanel;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.UncStringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SList;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.AddFilterPathWarningDialog;
import telnerex.dialog.ChangeSiteAccountInterface;
import telnerex.dialog.PDialog;
import telnerex.dialog.PipelineObserver;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.subclient.path.TFStringPathInputDialog;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.table.MyAbstractTableModel;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.SubClientNode;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemListener;
import java.util.StringTokenizer;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;

public class SubClientPropertyDialog extends PDialog
        implements PipelineObserver, ExBrowseString, ChangeSiteAccountInterface, TFStringPathInputDialog.BrowseContentInterface,
        GetBrowseClientInterface, IMiningSelectionListener,ItemListener {

    protected JCheckBox enableOnepassCB;
    protected VMArchivingPanel vmArchivingPanel;
    protected SnapProxyPanel snapProxyPanel;

    protected JTextArea multipleContentTextArea;
    private JSLabel headerLabel = new JSLabel();
    private PDialog dialog;
    private Vector<StringPath> invalidFilters = new Vector<StringPath>();
MiningInfoSelectionPanel.MiningData miningData = null;
    protected JButton uncUserBt = new Utilities.NonDefaultButton(CommonStringBank.As_User.getI18n());

    protected SubClientNode subClientNode = null;
    protected SList contentList = new SList(contentListModel);

    protected JCheckBox wildCards = new JCheckBox(CommonStringBank.Treat_characters_as_regular_expressions.getI18n());
    private boolean isUNCpath = false;
    private boolean isWildCardsAllowed = false;

    public int retListModel = -1;
    Vector<StringPath> uncPaths;

    /**
     * A filter may be added directly only on a newer Windows file system client whose text starts
     * with a wildcard-like character or contains a wildcard.
     */
    private boolean canAddFilter(String content) {
        if (AppTypes.APPGRP_WindowsFileSystemIDA.isIdExists(getAppTypeId()) &&
                ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId())) {
            if (isValidWindowsWildCardChar(content) || StringPath.hasWildCard(content)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens a modal dialog for URL content. If OK is pressed with empty text, the dialog closes
     * without processing; otherwise processData(false) runs and can keep the dialog open with the
     * lines that failed.
     */
    private void addURLContent() {
        multipleContentTextArea = new JTextArea();
        multipleContentTextArea.setRows(1);
        GridBagLayout gridBagLayout = new GridBagLayout();
        dialog = new PDialog(getContext(), this, CommonStringBank.Add_URL_Contents.getI18n(), true) {
            @Override
            public void okButtonActionPerformed(ActionEvent e) {
                if (SubClientPropertyDialog.this.multipleContentTextArea.getText().trim().length() == 0) {
                    super.setVisible(false);
                    if (disposable) {
                        dispose();
                    }
                } else {
                    SubClientPropertyDialog.this.processData(false);
                }
            }
        };

        JPanel panel = new JPanel(gridBagLayout);
        dialog.add(panel);
        multipleContentTextArea.setMinimumSize(new Dimension(300, 120));
        multipleContentTextArea.setPreferredSize(new Dimension(300, 120));
        GridBagConstraints c = new GridBagConstraints();
        headerLabel.setText(CommonStringBank.Enter_URL.getI18n());

        panel.add(headerLabel, Utilities.getConstraints(c, 0, 1, 0, 1, 1.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5,10,5,10)));
        panel.add(multipleContentTextArea, Utilities.getConstraints(c, 0, 2, 0, 1, 1.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5,10,5,10)));

        wildCards.setSelected(false);
        dialog.removeHelpButton();
        dialog.pack();
        multipleContentTextArea.requestFocus();
        // Set after pack so the large column count does not widen the packed dialog.
        multipleContentTextArea.setColumns(1024);
        dialog.setResizable(false);
        dialog.setVisible(true);
        // This code runs only after the modal dialog has closed. The conflict and UNC account
        // prompts then run for both OK and Cancel, but not for other closing actions.
        if (dialog.getActionCommand() == BasicJDialog.OK || dialog.getActionCommand() == BasicJDialog.CANCEL) {
            showConflictPathsDialog();
            // For app id 12, UNC content does not trigger the user account prompt.
            if (subClientNode.getAppId() != 12) {
                if (isUNCpath) {
                    uncUserBt.setEnabled(true);
                    uncAction();
                    // The flag is reset so the next dialog does not reuse a UNC state from this
                    // one.
                    isUNCpath = false;
                }
            }
        }
    }

    /**
     * Enables the User to enter Multiple Contents at a time instead of one at a time
     */
    protected void addMultipleContent(Dimension jsp, Dimension jtd, final boolean editMode) {
        if (!editMode) {
            multipleContentTextArea = new JTextArea();
        }
        JScrollPane jScrollPane = new JScrollPane(multipleContentTextArea,
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED
        );
        GridBagLayout gridBagLayout = new GridBagLayout();

        String addMultiContentTitle = CommonStringBank.Add_Multiple_Contents.getI18n();
        if (editMode) {
            addMultiContentTitle = CommonStringBank.Edit_Multiple_Contents.getI18n();
        }

        dialog = new PDialog(getContext(), this, addMultiContentTitle, true) {
            @Override
            public void okButtonActionPerformed(ActionEvent e) {
                // In edit mode, empty text is still processed, so OK deletes the selected entries
                // and adds nothing.
                if (editMode == false && SubClientPropertyDialog.this.multipleContentTextArea.getText().trim().length() == 0) {
                    super.setVisible(false);
                    if (disposable) {
                        dispose();
                    }
                } else {
                    SubClientPropertyDialog.this.processData(editMode);
                }
            }

            @Override
            public String getDialogClassName() {
                return CommonStringBank.Add_Multiple_Contents.name();
            }

        }; // dialog
        JSeparator jsTmp = new JSeparator();
        jsTmp.setMinimumSize(new Dimension(10, 2));
        jsTmp.setPreferredSize(new Dimension(10, 2));

        JPanel panel = new JPanel(gridBagLayout);
        JPanel panel1 = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(panel, panel1);
        dialog.add(panel);
        jScrollPane.setMinimumSize(jsp);
        jScrollPane.setPreferredSize(jtd);

        GridBagConstraints c = new GridBagConstraints();
        headerLabel.setText(CommonStringBank.Enter_multiple_paths_with_new_line_as_a_separator.getI18n());
        panel1.add(headerLabel, Utilities.getConstraints(c, 0, 1, 0, 1, 1.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5,10,5,10)));
        panel1.add(jScrollPane, Utilities.getConstraints(c, 0, 2, 0, 1, 1.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5,10,5,10)));

        // The wildcard checkbox is hidden for newer Windows clients and for newer Unix clients,
        // which detect wildcards from the text itself, and for backup sets that already support
        // wildcards.
        boolean showWildCard = false;
        ClientNode clientNode = ClientsNode.instance(getContext()).getClientForId(subClientNode.getClientId());
        if (AppTypes.APPGRP_WindowsFileSystemIDA.isIdExists(getAppTypeId())) {
            boolean is10OrMoreRecentClient = ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId());
            if (!is10OrMoreRecentClient) {
                showWildCard = true;
            }

        } else if (clientNode.isUnixOS() &&
                ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId())) {
            showWildCard = false;
        } else {
            if (!isWildCardBackupset()) {
                showWildCard = true;
            } // if not wildcard supported backup set
        }
        if (showWildCard) {
            panel1.add(wildCards, Utilities.getConstraints(c, 0, 3, 0, 1, 1.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5,10,5,10)));
        }
        panel1.add(jsTmp, Utilities.getConstraints(c, 0, 4, 0, 1, 1.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5,10,5,10)));
        wildCards.setSelected(false);
        dialog.setResizable(false);
        dialog.pack();
        multipleContentTextArea.requestFocus();
        multipleContentTextArea.setColumns(1024);
        dialog.setVisible(true);
        if (dialog.getActionCommand() == BasicJDialog.OK || dialog.getActionCommand() == BasicJDialog.CANCEL) {
            showConflictPathsDialog();
            if (subClientNode.getAppId() != 12) {
                if (isUNCpath) {
                    uncUserBt.setEnabled(true);
                    uncAction();
                    isUNCpath = false;
                }
            }
        }
    }

    /**
     * Turns each line of the text area into a StringPath and adds it as content. Lines that yield
     * no path are collected and written back into the text area with a correction header, and the
     * dialog stays open; the dialog is disposed only when every line was accepted. In edit mode
     * the selected entries are deleted before the new ones are added, so an edit replaces them.
     */
    protected void processData(boolean editMode) {
        isWildCardsAllowed = wildCards.isSelected();
        // Read before any content is added, because addContentAction below changes the list and so
        // the selection; edit mode deletes exactly these values.
        Object[] values = contentList.getSelectedValues();
        // Contents are split on newlines only; StringTokenizer drops empty lines, so blank lines
        // in the text area add nothing and produce no error entry.
        StringTokenizer tokenizer = new StringTokenizer(multipleContentTextArea.getText(), "\n");
        Vector<StringPath> multiContentVector = new Vector<StringPath>();
        Vector<String> multiContentTFVector = new Vector<String>();
        FSTextField tf;
        boolean isConflictingPaths = false;
        boolean isUnixClient = false;
        if (GUIMessage.isWildCardSupportedUnixAppType(getAppTypeId())) {
            ClientNode clientNode = ClientsNode.instance(getContext()).getClientForId(subClientNode.getClientId());
            if (clientNode.isUnixOS() &&
                    ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId())) {
                isUnixClient = true;
            }

        }
        while (tokenizer.hasMoreTokens()) {
            tf = newTextField();
            String narrPath = tokenizer.nextToken();
            tf.setText(narrPath);
            StringPath path = null;
            boolean isNarrationalPath = tf.getText().trim().equals(StringBank.MUSIC.getI18n()) ||
                    tf.getText().trim().equals(StringBank.PICTURES.getI18n()) ||
                    tf.getText().trim().equals(StringBank.DESKTOP.getI18n()) ||
                    tf.getText().trim().equals(StringBank.DOCUMENTS.getI18n()) ||
                    tf.getText().trim().equals(StringBank.VIDEOS.getI18n()) ? true : false;

            // A line wrapped in percent signs, such as %APPDATA%, is treated like the named
            // folders above and kept as typed, without path parsing.
            if (tf.getText().startsWith("%") && tf.getText().endsWith("%")) {
                isNarrationalPath = true;
            }
            if ((isWildCardSupported() || isDefault()) && StringPath.hasWildCard(narrPath)) {
                if (isNarrationalPath) {
                    path = newStringPath(tf.getText().trim());
                } else {
                    if (AppTypes.APPGRP_WindowsFileSystemIDA.isIdExists(getAppTypeId()) ) {
                        if (wildCards.isSelected()==false && (!StringPath.hasWildCardCharacter(narrPath))) {
                            isWildCardsAllowed = false;
                        } else {
                            isWildCardsAllowed = true;
                        }
                    }
                    if (AppTypes.APPGRP_WindowsFileSystemIDA.isIdExists(getAppTypeId()) &&
                            ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId())) {
                        path = getPathForWindows(tf);
                        path.setWildCard(false);
                    } else {
                        path = tf.getPath(true);
                    }
                    // Any parsed wildcard line marks the batch as conflicting, unless it starts
                    // with the \\? prefix. Because the flag is assigned and not only ORed, a later
                    // \\? line clears an earlier mark, so the warning depends on which wildcard
                    // line comes last.
                    isConflictingPaths |= true;
                    if (narrPath.startsWith("\\\\?")) {
                        isConflictingPaths = false;
                    }
                }
                if (isUnixClient) {
                    // set wildCard if first char is wildChar
                    boolean isWildCard = isWildCardChar(narrPath.charAt(0));
                    StringBuilder modifiedPath = new StringBuilder();

                    // if any other whildChar is present
                    for (int i = 1; i < narrPath.length(); i++) {
                        // check for wildCard, but ignore if
                        // previous char is '\'
                        if ( isWildCardChar(narrPath.charAt(i))) {
                            if ( narrPath.charAt(i - 1) != '\\'){
                                isWildCard = true;
                                break;
                            }
                        }
                    }

                    // No unescaped wildcard was found, so escapes are dropped. For example, a\*b
                    // becomes a*b and is stored as a literal, non-wildcard path.
                    if (!isWildCard){
                        // if wildCard is not present then remove
                        // '\' chars before the wildCard character
                        for (int i = 0; i < narrPath.length() - 1; i++){
                            if ( !(narrPath.charAt(i) == '\\' &&
                                    isWildCardChar(narrPath.charAt(i + 1)))){
                                modifiedPath.append(narrPath.charAt(i));
                            }
                        }//for
                        // The last character is appended on its own because the loop stops one
                        // short so it can look ahead at i + 1.
                        modifiedPath.append(narrPath.charAt(narrPath.length() - 1));
                        //set the modified-path
                        path = newStringPath(modifiedPath.toString());
                    }
                    path.setWildCard(isWildCard);
                    isWildCardsAllowed = isWildCard;
                }
            } else {
                if (isNarrationalPath) {
                    path = newStringPath(tf.getText().trim());
                } else if (isNasTurboBackupset()) {
                    ClientNode clientNode = ClientsNode.instance(getContext()).getClientForId(subClientNode.getClientId());
                    String hostNameForCurrentClient = "";
                    if (clientNode != null) {
                        hostNameForCurrentClient = clientNode.getClient().getName();
                    }
                    if (GUIMessage.isW2KFileSystemAppType(getAppTypeId())) {
                        // On Windows NAS turbo backup sets, a UNC path must name the current
                        // client's host. A path on another host is still parsed, but the host
                        // check below does not reject it.
                        String defaultHostPath = new String("\\\\" + hostNameForCurrentClient + "\\");
                        if (tf.getText().trim().startsWith(defaultHostPath) || tf.getText().trim().equals("\\\\" + hostNameForCurrentClient)) {
                            path = new UncStringPath(tf.getText().trim(), "\\", 1, true);
                        } else if (tf.getText().trim().startsWith("\\\\")) {
                            path = tf.getValidPath();

                            boolean isHostAvailable = false;
                            if (path != null) {
                                isHostAvailable = (path.toString().toLowerCase().startsWith("\\\\" + hostNameForCurrentClient.toLowerCase() + "\\")
                                || path.toString().toLowerCase().equals("\\\\" + hostNameForCurrentClient.toLowerCase()));
                            }

                            if (path != null) {
                                // A bare \\host gets a trailing backslash, so it is stored as the
                                // root share of that host.
                                if (path.toString().equals("\\\\" + hostNameForCurrentClient)) {
                                    path = new StringPath("\\\\" + hostNameForCurrentClient + "\\", "\\\\" + hostNameForCurrentClient + "\\");
                                }
                            }
                        } else {
                            // An invalid line here aborts the whole batch. Lines already parsed in
                            // this call are discarded, nothing is added, and the dialog stays
                            // open.
                            Utilities.showErrorMessage(this, FsdmStringBank.INVALID_Filler.getI18n());
                            return;
                        }
                    } else if (GUIMessage.isUnixAppType(getAppTypeId())) {
                        path = tf.getPath();
                    }
                } else if (AppTypes.APPGRP_WindowsFileSystemIDA.isIdExists(getAppTypeId()) &&
                        ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId())) {
                    path = getPathForWindows(tf);
                    path.setWildCard(false);
                } else {
                    path = tf.getPath();
                }
            }
            // App type 93 accepts no UNC content. These lines become null and are listed back to
            // the user for correction.
            if ((path != null) && ((getAppTypeId() == 93) && ((path.toString().startsWith("\\\\") || (path.toString().startsWith("\\\\\\")))))) {
                path = null;
            }
            // A path with three leading backslashes is malformed for every app type and is
            // rejected the same way.
            if ((path != null) && ((path.toString().startsWith("\\\\\\")))) {
                path = null;


            }
            // A path that is non-null but empty is dropped silently; it is neither added nor
            // listed for correction.
            if ( path != null && path.toString().length() != 0) {
                // Newer Windows clients get wildcard lines as plain patterns with the wildcard
                // flag cleared. Elsewhere on Windows the flag is set only when wildcards are
                // allowed and the last path part is a wildcard.
                if (StringPath.hasWildCard(narrPath) && AppTypes.APPGRP_WindowsFileSystemIDA.isIdExists(getAppTypeId()) &&
                        ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId())) {
                    path.setWildCard(false);
                } else {
                    if (isUnixClient) {
                        //no action required
                    } else {//handle windows platform
                        path.setWildCard(isWildCardsAllowed && path.lastPartIsWildCard());
                    }

                }
                if (hasSubclientPolicy()) {
                    path.setLocalContent(true);
                }
                multiContentVector.add(path);
            } else if (path == null) {
                // Duplicate invalid lines are reported only once.
                if (!multiContentTFVector.contains(tf.getText())) {
                    multiContentTFVector.add(tf.getText());
                }
            }

            path = null;
        } // while
        if (isConflictingPaths && isWildCardBackupset()) {
            Utilities.showWarningMessage(CommonStringBank.Wildcard_confirmation.getI18n());
        }
        if (editMode) {
            deleteContentAction(values);
        }
        for (StringPath stringPath : multiContentVector) {
            addContentAction(stringPath);
        }
        // UNC paths are kept so that the account prompt run after the dialog closes can apply
        // credentials to them.
        if (isUNCpath) {
            uncPaths = new Vector<StringPath>(multiContentVector);
        }
        if (multiContentTFVector.size() > 0) {

            String indentifier = CommonStringBank.Please_correct_following_paths_and_click_Ok.getI18n();
            StringBuilder builder = new StringBuilder();
            for (String aMultiContentTFVector : multiContentTFVector) {
                builder.append(aMultiContentTFVector).append("\n");
            }
            headerLabel.setText(indentifier);
            multipleContentTextArea.setText(builder.toString());
        } else {
            dialog.dispose();
            multiContentTFVector.removeAllElements();
            multiContentVector.removeAllElements();
        }
    }

    /**
     * Text that starts with a wildcard-like character, or that contains a wildcard and is not UNC,
     * is kept as typed. Anything else is parsed by the text field.
     */
    private StringPath getPathForWindows(FSTextField tf) {
        StringPath path = null;
        String text = tf.getText().trim();
        if (isValidWindowsWildCardChar(text) || (StringPath.hasWildCard(text) && !text.startsWith("\\\\"))) {
            path = newStringPath(tf.getText().trim());
        } else {

            path = tf.getPath();

        }
        return path;
    }

    private boolean isValidWindowsWildCardChar(String text) {
        return text.startsWith("{") ||
                text.startsWith("\\{") ||
                text.startsWith("[") ||
                text.startsWith("\\[") ||
                text.startsWith("%") ||
                text.startsWith("\\%") ||
                text.startsWith("*") ||
                text.startsWith("<") ||
                text.startsWith("?");
    }

    private boolean isWildCardChar(char narrPath) {
        return narrPath == '*' ||
                narrPath == '?' ||
                narrPath == '[' ||
                narrPath == ']';
    }

    private boolean isURLValid(String urlContent) {
        return urlContent.matches("https?:\\/\\/([-\\w\\.]+)+(:\\d+)?(\\/([\\w/_\\-\\.]*(\\?\\S+)?)?)?");
    }

    MyAbstractTableModel model = new MyAbstractTableModel() {
        @Override
        public Class getColumnClass(int columnIndex) {
            return ImageIcon.class;
        }
    };

    /**
     * Shows Invalid FIltes Warning.
     */
    private void ShowFiltersErrorInfoDialog() {

        String title = "";
        String message = "";
        // retListModel 1 selects the filter wording; any other value selects the except-filter
        // wording.
        if (retListModel == 1) {
            title = StringBank.ADD_FILTER_PATH_WARNING.getI18n();
            message = Utilities.wrapStringInHtml(Utilities.insertHtmlBreaks(CommonStringBank.dialog_SubClientPropertyDialog_key233.getI18n()));
        } else {
            title = StringBank.ADD_EXCEPT_FILTER_PATH_WARNING.getI18n();
            message = Utilities.wrapStringInHtml(Utilities.insertHtmlBreaks(CommonStringBank.dialog_SubClientPropertyDialog_key235.getI18n()));
        }
        new AddFilterPathWarningDialog(getContext(), title, message, invalidFilters) {
            @Override
            public void okButtonActionPerformed(ActionEvent e) {
                boolean canAddFilter = false;
                for (int i = 0; i < filterTableModel.getRowCount(); i++) {
                    // Column 0 holds the per-row selection checkbox. OK is refused until at least
                    // one row is checked.
                    if ((Boolean) filterTableModel.getValueAt(i, 0) == true) {
                        canAddFilter = true;
                    }
                }
                if (!canAddFilter) {
                    Utilities.showWarningMessage(CommonStringBank.Filter_Selection_Warning_Message.getI18n());
                    return;
                }

                SubClientPropertyDialog.this.addFilters(filterTableModel);
                super.okButtonActionPerformed(e);
            }
        };
    }

    /**
     * An unknown tab title is ignored.
     */
    public void enableTab(String title, boolean enabled) {
        int idx = tabbedPane.indexOfTab(title);
        if (idx < 0) {
            return;
        }
        tabbedPane.setEnabledAt(idx, enabled);
    }

    @Override
    public IContext getContext() {
        return subClientNode.getContext();
    }

    public CvEntity getCvEntity() {
        return subClientNode.getEntity();
    }


    public void notifyParent(Object o) {
        // do nothing in default case
    }

    /**
     * Built only on the first call and cached after that, so later changes to the subclient node
     * are not reflected.
     */
    public MiningInfoSelectionPanel.MiningData getMiningData() {
        if (miningData == null) {
            miningData =new MiningInfoSelectionPanel.MiningData();
        miningData.minableType = MiningInfoSelectionPanel.MiningData.SQLSERVER;
        miningData.proxyClientId = subClientNode.getProxyMiningClientId();
        miningData.clientId = subClientNode.getMiningClientId();
        miningData.subclientId = subClientNode.getMiningSubClientId();
        miningData.instanceId = subClientNode.getMiningInstanceId();
        miningData.backupSetId = subClientNode.getMiningBackupSetId();
        miningData.agentType = subClientNode.getMiningAgentId();
        // Mining and proxy selection are read from bits 0x100000000000000 and 0x200000000000000 of
        // the subclient property flags.
        miningData.isMiningSelected = (subClientNode.getSubClientPropertiesFlags() & 0x100000000000000L) == 0x100000000000000L;
        miningData.isProxySelected =   (subClientNode.getSubClientPropertiesFlags() & 0x200000000000000L) == 0x200000000000000L;
        miningData.selfappId = subClientNode.getAppTypeId();
        ClientNode clientNode = ClientsNode.instance(getContext()).getClientForId(subClientNode.getClientId());

        miningData.selfClientId = clientNode.getId();

            miningData.optionName = StringBank.snapMiningOptions2.getI18n();
            // Only this second assignment takes effect.
            miningData.optionName = StringBank.CUSTOM_SNAP_OPTIONS.getI18n();
        if (miningData.minableType == MiningInfoSelectionPanel.MiningData.SQLSERVER) {
            miningData.optionClientNameLabel = StringBank.CLIENT.getI18n();
            miningData.optionSubClientNameLabel = StringBank.subclientToUse.getI18n();
            miningData.sqlInstanceName = subClientNode.getSqlInstanceNameForOffileMining();
            miningData.userNameForSql = subClientNode.getUserNameForSqlOffliineMining();
        }
        }

        return miningData;
    }

    private static boolean isMiningApplicableForAppType(int appTypeId) {
        if (appTypeId == 78) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    public boolean isSnapCheckEnabled() {
        if (snapProxyPanel != null) {
            return snapProxyPanel.isSnapCheckEnabled();
        }
        return false;
    }


    public boolean isEnableAllRulesEnabled() {
        if (enableOnepassCB != null) {
            return enableOnepassCB.isSelected();
        }
        return false;
    }

    public boolean isVMArchivingEnabled() {
        if (vmArchivingPanel != null) {
            return vmArchivingPanel.isArchivingSelected();
        }
        return false;
    }
    public IContext getIContext() {
        return getContext();
    }

    public int getProxyMiningClientId() {
        // Return 0 until getMiningData has built the data.
        if (miningData != null) {
            return miningData.proxyClientId;
        }
        return 0;
    }

    public int getMiningSubClientId() {
        if (miningData != null)
            return  miningData.subclientId;
        return 0;
    }

    public String getSqlInstanceName() {
        if (miningData != null && miningData.minableType == miningData.SQLSERVER)
            return miningData.sqlInstanceName;
        return null;
    }

    public String getSqlUserName() {
        if (miningData != null && miningData.minableType == miningData.SQLSERVER)
            return miningData.userNameForSql;
        return null;

    }

 private String getSqlUserPassword() {
  if (miningData != null && miningData.minableType == miningData.SQLSERVER)
            return miningData.passwordForSql;
        return null;
    }

    /**
     * Each disabled journal or snapshot set option and the hardware snapshot option sets its own
     * bit. For example, journal off with hardware snapshot on gives 0x4000 | 0x800000 = 0x804000.
     */
    public int getFlrReplicationOption(SubClientNode subClientNode) {
        int replicationOption=0;
        if(!subClientNode.isUseJournal()){
            replicationOption=replicationOption| 0x4000;
        }
        if(!subClientNode.isCreateSnapShotSet()){
            replicationOption=replicationOption| 0x80000;
        }
        if(subClientNode.isUseHardwareSnapshot()){
            replicationOption=replicationOption| 0x800000;
        }
        return replicationOption;
    }
}
