package telnerex.mediamanagement.dialog;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.NetBrowseString;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.events.WRActionListener;
import telnerex.dialog.Dialog2StringBank;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.net.GUIMessage;
import telnerex.net.ObserverEx;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;

public class MAgentDetailDialog extends PDialog implements ItemListener,
            NetBrowseString, BrowseString, ActionListener, ObserverEx{

    // media agent whose details are shown.
    MediaAgentNode mAgent;

    JSLabel userAccountLabel = new JSLabel(StringBank.USER_ACCOUNT_1.getI18n());
    JSLabel userAccountLabelValue = new JSLabel();
    JButton changeUserButton = new JButton(StringBank.CHANGE.getI18n());
    JRadioButton useNetworkShareRadioButton = new JRadioButton(StringBank.USE_NETWORK_SHARE_1.getI18n());
    JRadioButton useLocalPathRadioButton = new JRadioButton(DialogStringBank.Use_MediaAgent_Local_Drive.getI18n());
    // Index Cache specific
    private JCheckBox m_Enable_IndexCache_AceessPath = new JCheckBox();
    private JCheckBox m_Enable_Intermediate_Idx_Dir = new JCheckBox(DialogStringBank.Enable_Intermediate_Index_Cache_Directory.getI18n());
    FSTextField mAIntermIndexDirField = FSTextField.getTextField(0);
    JButton browseBt1 = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
    FSTextField mAIndexField = FSTextField.getTextField(0);
    JButton browseBt = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
    JRadioButton useCatalogServerRadioButton = new JRadioButton(MAgentDetailDialog.strCatalogServerIndexCache);
    private JCheckBox useSharedIndex = new JCheckBox(DialogStringBank.Catalog_Profile.getI18n() + " ");

    JTextArea indexCacheAceessPathStatusArea = new JTextArea();
    // Index Cache specific end

    private JSLabel cacheDirectoryFTLabel = new JSLabel(DialogStringBank.Cache_Directory_Folder_Type7.getI18n());


    /**
     * Builds the index-cache panel. The row layout depends on the agent OS: Unix gets index,
     * intermediate directory and status rows; other systems get folder-type radio buttons, an
     * index row, and then a status row. On NetWare, the network-share button, user-account row and
     * intermediate-directory row are never added. The method reads mAgent, so mAgent must be set
     * before this is called.
     */
    JPanel getBrowseIndexChachePanel(){
        GridBagConstraints gbc = new GridBagConstraints();
        JPanel indexCachePanel = new JPanel(new GridBagLayout());
        indexCachePanel.setBorder(new TitledBorder(DialogStringBank.Index_Directory_Border.getI18n()));

        JPanel iclPanel = new JPanel(new GridBagLayout());
        iclPanel.setBorder(new TitledBorder(Dialog2StringBank.IndexLog_Directory.getI18n()));

        int row=0,col=0;
        indexCachePanel.add(new JSLabel(DialogStringBank.Enable_this_Access_Path.getI18n()),
                Utilities.getConstraints(gbc,row,col,1, 1,0,0,GridBagConstraints.WEST,
                        GridBagConstraints.NONE,new Insets( 5,5,0,5)));
        col++;
        indexCachePanel.add(m_Enable_IndexCache_AceessPath,
                Utilities.getConstraints(gbc,col,row,0, 1,1.0d,0,GridBagConstraints.WEST,
                        GridBagConstraints.NONE,new Insets( 5,56,0,5)));
        useLocalPathRadioButton.setActionCommand(DialogStringBank.Use_MediaAgent_Local_Drive.getI18n());
        useNetworkShareRadioButton.setActionCommand(StringBank.USE_NETWORK_SHARE_1.getI18n());

        ButtonGroup bg = new ButtonGroup();
        bg.add(useLocalPathRadioButton);
        bg.add(useNetworkShareRadioButton);

        useLocalPathRadioButton.addActionListener(this);
        useNetworkShareRadioButton.addActionListener(this);

        useNetworkShareRadioButton.addItemListener(this);
        m_Enable_Intermediate_Idx_Dir.addItemListener(this);

        // This is set after the listeners are attached, but only the network-share button has an
        // item listener. Selecting the local path deselects the share button through the group, so
        // itemStateChanged can fire here.
        useLocalPathRadioButton.setSelected(true);

        // The access-path checkbox is ticked only when the agent's second id is above zero; zero
        // or negative leaves it clear.
        m_Enable_IndexCache_AceessPath.setSelected(mAgent.indexCache_AccessPath_Enabled.getSecondId()>0);
        /** below code used to change the display for indexCache **/
        if (GUIMessage.isUnixOS(mAgent.getOSType().getId())) {

            // useSharedIndex and useCatalogServerRadioButton are never selected anywhere in this
            // method. At this point they hold whatever state they had before the call, which is
            // false for freshly built controls.
            if (useSharedIndex.isSelected()) {
                if (useCatalogServerRadioButton.isSelected()) {
                    m_Enable_Intermediate_Idx_Dir.setEnabled(false);
                    mAIntermIndexDirField.setEnabled(false);
                    browseBt1.setEnabled(false);
                } else {
                    m_Enable_Intermediate_Idx_Dir.setEnabled(true);
                    //set chk box value from the agent's setting
                    m_Enable_Intermediate_Idx_Dir.setSelected(mAgent
                        .mIntermediateIndexCacheDir.getId()>0);
                    mAIntermIndexDirField.setEnabled(m_Enable_Intermediate_Idx_Dir.isSelected());
                    browseBt1.setEnabled(m_Enable_Intermediate_Idx_Dir.isSelected());
                }
            } else {
                // Without a shared index on Unix, the intermediate directory is forced off. The
                // field and browse button follow the now-cleared checkbox, so both end up
                // disabled.
                m_Enable_Intermediate_Idx_Dir.setEnabled(false);
                m_Enable_Intermediate_Idx_Dir.setSelected(false);
                mAIntermIndexDirField.setEnabled(m_Enable_Intermediate_Idx_Dir.isSelected());
                browseBt1.setEnabled(m_Enable_Intermediate_Idx_Dir.isSelected());
            }
        } else {
            if (useCatalogServerRadioButton.isSelected()) {
                m_Enable_Intermediate_Idx_Dir.setEnabled(false);
                m_Enable_Intermediate_Idx_Dir.setSelected(false);
                mAIntermIndexDirField.setEnabled(m_Enable_Intermediate_Idx_Dir.isSelected());
                browseBt1.setEnabled(m_Enable_Intermediate_Idx_Dir.isSelected());
            } else {
                // On non-Unix systems the intermediate checkbox is enabled only while the network
                // share is chosen. Local path was just selected above, so the checkbox starts
                // disabled unless an event changes that.
                m_Enable_Intermediate_Idx_Dir
                        .setEnabled(useNetworkShareRadioButton.isSelected());
                 // The checkbox is still ticked from the agent's setting even when it is disabled,
                 // so a saved directory stays visible.
                 m_Enable_Intermediate_Idx_Dir.setSelected(mAgent
                 .mIntermediateIndexCacheDir.getId()>0);
                 mAIntermIndexDirField.setEnabled(m_Enable_Intermediate_Idx_Dir.isSelected());
                 browseBt1.setEnabled(m_Enable_Intermediate_Idx_Dir.isSelected());
            }
        }
        // hide the unused intermediate directory controls for agents of version 15 and later
        if (!m_Enable_Intermediate_Idx_Dir.isSelected()
                && mAgent.getVersionID() >= 15) {
            m_Enable_Intermediate_Idx_Dir.setVisible(false);
            mAIntermIndexDirField.setVisible(false);
            browseBt1.setVisible(false);
        }
        if (GUIMessage.isUnixOS(mAgent.getOSType().getId())) {
            row++;
            col=0;
            JSLabel intermLabel = new JSLabel(DialogStringBank.Index_Directory_Label.getI18n());

            // Both fields are sized to 40 columns on Unix. The non-Unix branch uses the same
            // width, but its status area is narrower at 25 columns.
            mAIndexField.setColumns(40);
            mAIntermIndexDirField.setColumns(40);
            // Here the gbc,-1,-1 argument order differs from the col,row form used on the other
            // rows. This affects where the label lands in the grid.
            indexCachePanel.add(intermLabel,Utilities.getConstraints(gbc,-1,-1, col, row, 1.0, 0,GridBagConstraints.WEST,
                    GridBagConstraints.NONE, new Insets(5, 5, 5, 5)));
            col++;
            indexCachePanel.add(mAIndexField,Utilities.getConstraints(gbc,col,row, 1, 1,  0, 0,GridBagConstraints.WEST,
                    GridBagConstraints.NONE, new Insets(5, 60, 5, 5)));
            col++;
            indexCachePanel.add(browseBt,Utilities.getConstraints(gbc,col,row, 0, 1, 0, 0, GridBagConstraints.WEST,
                    GridBagConstraints.NONE, new Insets(5, 5, 5, 5)));

            // panel for Status
            indexCacheAceessPathStatusArea.setColumns(40);
            // Two wrapped rows inside a scroll pane keep long offline-reason text from widening
            // the dialog. Word wrap breaks lines at spaces, not mid-word.
            indexCacheAceessPathStatusArea.setRows(2);
            JScrollPane jsp = new JScrollPane(indexCacheAceessPathStatusArea);
            indexCacheAceessPathStatusArea.setEditable(false);
            indexCacheAceessPathStatusArea.setLineWrap(true);
            indexCacheAceessPathStatusArea.setWrapStyleWord(true);
            
            row++;
            col=0;
            indexCachePanel.add(m_Enable_Intermediate_Idx_Dir,
                    Utilities.getConstraints(gbc,col,row, 1, 1,  0, 0,GridBagConstraints.WEST,
                            GridBagConstraints.NONE, new Insets(5, 5, 5, 5)));
            col++;
            indexCachePanel.add(mAIntermIndexDirField,
                    Utilities.getConstraints(gbc,col,row, 1, 1, 0, 0,GridBagConstraints.WEST,
                            GridBagConstraints.NONE, new Insets(5, 5, 5, 5)));
            col++;
            indexCachePanel.add(browseBt1,
                    Utilities.getConstraints(gbc,col,row, 0, 1, 1.0, 0,GridBagConstraints.WEST,
                            GridBagConstraints.NONE, new Insets(5, 5, 5, 5)));

            row++;
            col=0;
            indexCachePanel.add(new JSLabel(DialogStringBank.IC_OFFLINE_REASON_1.getI18n()), Utilities
                    .getConstraints(gbc, col, row, 1, 1, 1.0d, 0, GridBagConstraints.WEST,
                            GridBagConstraints.NONE, new Insets(0, 5, 5, 5)));
            col++;
            // The status scroll pane spans two columns, the field and browse columns, and fills
            // horizontally so it lines up with the index field.
            indexCachePanel.add(jsp, Utilities.getConstraints(gbc, col, row, 2, 1, 0, 0, GridBagConstraints.WEST,
                    GridBagConstraints.HORIZONTAL, new Insets(5, 60, 5, 5)));

        } else {// non-Unix
            // The row is set directly to 1, the row just after the access-path row at 0.
            row=1;
            indexCachePanel.add(cacheDirectoryFTLabel,Utilities.getConstraints(gbc,0,row,0, 1,1.0,0,GridBagConstraints.WEST,
                    GridBagConstraints.NONE,new Insets( 5,5,0,5)));
            row++;
            col=0;
            // NetWare has no network-share option. When it is skipped, the local-path button moves
            // into column 0.
            if(!GUIMessage.isNetwareOS(mAgent.getOSType().getId()))
            {
            	indexCachePanel.add(useNetworkShareRadioButton,Utilities.getConstraints(gbc,col,row,1, 1,0, 0,GridBagConstraints.WEST,
                        GridBagConstraints.NONE, new Insets(5, 15, 0, 0)));
                col++;
            }
            // A gridwidth of 0 with weight 1.0 lets the last component on the row take the spare
            // width.
            indexCachePanel.add(useLocalPathRadioButton,Utilities.getConstraints(gbc,col,row,0, 1,1.0d,0,GridBagConstraints.WEST,
                    GridBagConstraints.NONE,new Insets( 5,15,0,0)));

            row++;
            col=0;
            JSLabel intermLabel = new JSLabel(DialogStringBank.Index_Directory_Label.getI18n());

            mAIndexField.setColumns(40);
            mAIntermIndexDirField.setColumns(40);
            indexCachePanel.add(intermLabel,Utilities.getConstraints(gbc,col,row,1,1, 0, 0,GridBagConstraints.WEST,
                    GridBagConstraints.NONE, new Insets(5, 5, 0, 5)));
            col++;
            indexCachePanel.add(mAIndexField,Utilities.getConstraints(gbc,col,row,1, 1, 0, 0,GridBagConstraints.WEST,
                    GridBagConstraints.NONE, new Insets(5, 60, 0, 5)));
            col++;
            indexCachePanel.add(browseBt,Utilities.getConstraints(gbc,col,row,0,1,1.0d, 0,GridBagConstraints.WEST,
                    GridBagConstraints.NONE, new Insets(5, 5, 0, 2)));

            if(!GUIMessage.isNetwareOS(mAgent.getOSType().getId()))
            {
                row++;
                col=0;
                indexCachePanel.add(userAccountLabel, Utilities .getConstraints(gbc, col, row,1,1, 0, 0, GridBagConstraints.WEST,
                        GridBagConstraints.NONE,new Insets(5, 5, 5, 0)));
                col++;
                indexCachePanel.add(userAccountLabelValue, Utilities .getConstraints(gbc, col, row,1,1, 0, 0, GridBagConstraints.WEST,
                        GridBagConstraints.NONE,new Insets(5, 5, 5, 0)));
                col++;
                indexCachePanel.add(changeUserButton, Utilities .getConstraints(gbc, col, row,0,1, 1.0, 0, GridBagConstraints.WEST,
                        GridBagConstraints.NONE,new Insets(5, 5, 5, 5)));

                row++;
                col=0;
                // The -1,-1 arguments are used here instead of col,row, so the col increments on
                // this row do not reach the constraints.
                indexCachePanel.add(m_Enable_Intermediate_Idx_Dir,
                        Utilities.getConstraints(gbc,-1,-1, 1, 1,  0, 0,GridBagConstraints.WEST,
                                GridBagConstraints.NONE, new Insets(5, 5, 5, 5)));
                col++;
                indexCachePanel.add(mAIntermIndexDirField,
                        Utilities.getConstraints(gbc,-1,-1, 1, 1, 0, 0,GridBagConstraints.WEST,
                                GridBagConstraints.NONE, new Insets(5, 5, 5, 5)));
                col++;
                indexCachePanel.add(browseBt1,
                        Utilities.getConstraints(gbc,-1,-1, 0, 1, 1.0, 0,GridBagConstraints.WEST,
                                GridBagConstraints.NONE, new Insets(5, 5, 5, 5)));
            }
            //Links up the label with the text field and sets the mnemonic
            //on the label.
            intermLabel.setDisplayedMnemonic('U');
            intermLabel.setLabelFor(mAIndexField);

            // The change-user button goes through WRActionListener instead of registering this
            // dialog directly. The radio buttons above register this dialog directly.
            WRActionListener lth = new WRActionListener(this);
            changeUserButton.setMnemonic('C');
            changeUserButton.addActionListener(lth);

            // panel for Status
            indexCacheAceessPathStatusArea.setColumns(25);
            indexCacheAceessPathStatusArea.setRows(2);
            JScrollPane jsp = new JScrollPane(indexCacheAceessPathStatusArea);
            indexCacheAceessPathStatusArea.setEditable(false);
            indexCacheAceessPathStatusArea.setLineWrap(true);
            indexCacheAceessPathStatusArea.setWrapStyleWord(true);

            // The status row comes last. On NetWare it follows the index row directly, because the
            // user-account and intermediate rows are skipped.
            col=0;
            row++;
            indexCachePanel.add(new JSLabel(DialogStringBank.IC_OFFLINE_REASON_1.getI18n()), Utilities
                    .getConstraints(gbc, col, row, 1, 1, 1.0, 0,GridBagConstraints.WEST, GridBagConstraints.NONE,
                            new Insets(0, 5, 5, 5)));
            col++;
            indexCachePanel.add(jsp, Utilities.getConstraints(gbc, col, row,0, 1, 1.0, 0,GridBagConstraints.WEST,
                    GridBagConstraints.HORIZONTAL, new Insets(10, 60, 5, 5)));

        }
        return indexCachePanel;
       
    }

}
