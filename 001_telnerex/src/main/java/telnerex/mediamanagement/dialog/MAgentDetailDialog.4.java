package telnerex.mediamanagement.dialog;
import telnerex.client.AdvancedSettingsFactory;
import telnerex.client.LogSettingsPanel;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.NetBrowseString;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.reports.util.Capacity;
import telnerex.dialog.Dialog2StringBank;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

/**
 * Media agent properties dialog. Only the shared index cache panel and the index log directory
 * panel are built here; the pending browse target is chosen by the three browse flags.
 */
public class MAgentDetailDialog extends PDialog implements ItemListener,
    NetBrowseString, BrowseString, ActionListener, ObserverEx {

  MediaAgentNode mAgent;
  JCheckBox     statusOption = new JCheckBox( DialogStringBank.Enable_MediaAgent.getI18n() );
  JRadioButton useNetworkShareRadioButton = new JRadioButton( StringBank.USE_NETWORK_SHARE_1.getI18n() );
  private JCheckBox m_Enable_Intermediate_Idx_Dir = new JCheckBox( DialogStringBank.Enable_Intermediate_Index_Cache_Directory.getI18n() );
  FSTextField mAIntermIndexDirField = FSTextField.getTextField( 0 );

  static final String strFileSystemIndexCache = DialogStringBank.Network_Share.getI18n();
  static final String strCatalogServerIndexCache = DialogStringBank.Catalog_Server.getI18n();

  private boolean isInterIdxBrowse = false;
  private boolean isDataDirectoryBrowse = false;

  DescriptionPanel descriptionPanel = new DescriptionPanel();
  FSTextField mAIndexField = FSTextField.getTextField( 0 );

  JRadioButton useFileSystemIndexRadioButton = new JRadioButton( strFileSystemIndexCache );
  
  JRadioButton useCatalogServerRadioButton = new JRadioButton( strCatalogServerIndexCache );

  private JCheckBox useSharedIndex = new JCheckBox( DialogStringBank.Catalog_Profile.getI18n() + " " );

  SComboBox fileSystemShareComboBox = new SComboBox();
  SComboBox catalogServerComboBox = new SComboBox();
  private IdNameItem catServMANameItem = new IdNameItem(-1, "");
  private JSLabel noteForNetworkShare = new JSLabel(DialogStringBank.Point_NetworkShare.getI18n() + " ");
  JButton catalogBt = new Utilities.NonDefaultButton( StringBank.CONFIGURE.getI18n() );

  private AdvancedSettingsFactory.RegisrtyKeySettingsPanel registryPanel = null;
  private LogSettingsPanel logSettingsPanel = null;

  private CatalogProfileInfo cpInfo = null;
  
  FSTextField dataDircetoryPathField = FSTextField.getTextField( 0 );

  private JSLabel m_idxLogsDirectoryLbl = new JSLabel(Dialog2StringBank.Use_IndexLog_Directory
                .getI18n());
  private JCheckBox m_idxLogChkBox = new JCheckBox();

  FSTextField m_idxLogDirField = new FSTextField();
  JButton m_browseBtIdxLogs = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
  protected JPanel        m_idxLogCachePanel        = null;

  private boolean isIndexLogDirectoryBrowse = false;

  /**
   * Browse callback. The flags are checked in a fixed order: data directory first, then index log
   * directory, then intermediate index directory. When none is set, the path goes to the index
   * directory field.
   */
  public void setSrcPath(Object object) {
    if (isDataDirectoryBrowse) dataDircetoryPathField.setText(object.toString());
    else if (isIndexLogDirectoryBrowse)
       m_idxLogDirField.setText(object.toString());
    else if (isInterIdxBrowse) mAIntermIndexDirField.setText(object.toString());
    else mAIndexField.setText(object.toString());
  }
  public void setIntermIdxDirPath(Object obj) {
    mAIntermIndexDirField.setText(obj.toString());
  }

  /**
   * While the description panel holds focus, the accept is ignored, so a keystroke there does not
   * close or save the dialog.
   */
  public void acceptChanges() {
    if (descriptionPanel.hasFocus()) return;
    super.acceptChanges();
  }
  /**
   * Same guard as above. Returns false without calling the parent when the description panel has
   * focus.
   */
  public boolean acceptChanges(Component comp) {
    if (descriptionPanel.hasFocus()) return false;
    return super.acceptChanges(comp);
  }

  /**
   * Order matters here. The warning is shown first, then the input is checked, then the changes
   * are saved. The sub panels are disposed only after a save succeeds, so a failed check or save
   * leaves the dialog open and intact.
   */
  public void okButtonActionPerformed(ActionEvent event) {
    // the user is warned before a network share is used and may cancel
    if (useNetworkShareRadioButton.isSelected()
        && Utilities.showYesNoMessage(DialogStringBank.Network_Share_Warning.getI18n(),
                                      StringBank.WARNING.getI18n(), 2) == 1)
      return;
    if (!isInputValid()) return;
    if (!saveChanges()) return;
    // Each panel reference is cleared after disposing it, so a second OK cannot dispose the same
    // panel twice.
    if (registryPanel != null) registryPanel.dispose();
    registryPanel = null;
    if (logSettingsPanel != null) logSettingsPanel.dispose();
    logSettingsPanel = null;
    dispose();
  }

  /**
   * Compares the trimmed index directory path with the stored one. On a Windows OS type, "C:\idx"
   * and "C:\idx\" count as the same path, because both get a trailing backslash before comparing.
   */
  public boolean isDirectoryChanged() {
    String newDir = mAIndexField.getPath().toString().trim();
    String oldDir = mAgent.getIndexDir().trim();
    // on Windows a trailing backslash does not make a different directory
    if (GUIMessage.isWindowsOS(mAgent.getOSType().getId())) {
      if (!oldDir.endsWith("\\")) oldDir = oldDir + "\\";
      if (!newDir.endsWith("\\")) newDir = newDir + "\\";
    }
    if (newDir.equals(oldDir)) return false;
    return true;
  }

  /**
   * Uses IdNameItem equality between the stored network share and the combo selection. It expects
   * cpInfo and its selectedNwShare to be set already.
   */
  public boolean isNetworkShareProfileChanged() {
    if (((IdNameItem) cpInfo.selectedNwShare).equals((IdNameItem) fileSystemShareComboBox.getSelectedItem()))
      return false;
    return true;
  }

  /**
   * Same comparison as above, for the stored catalog server cache against the catalog server combo
   * selection.
   */
  public boolean isIndexCacheProfileChanged() {
    if (((IdNameItem) cpInfo.selectedCache).equals((IdNameItem) catalogServerComboBox.getSelectedItem()))
      return false;
    return true;
  }

  /**
   * Reports a change when the enabled state differs from the stored one, where an id above 0 means
   * stored as enabled. When both are enabled, it also reports a change if the path text differs
   * from the stored name.
   */
  public boolean isIntermIdxDirChanged() {
    if (m_Enable_Intermediate_Idx_Dir.isSelected() != mAgent.mIntermediateIndexCacheDir.getId() > 0)
      return true;
    if (m_Enable_Intermediate_Idx_Dir.isSelected()
        && !mAIntermIndexDirField.getPath().toString().equals(mAgent.mIntermediateIndexCacheDir.getName()))
      return true;
    return false;
  }

  /**
   * Any nonzero activity status counts as active. A change is reported when that state differs
   * from the checkbox.
   */
  public boolean isStatusChanged() {
    boolean isActive = false;
    if (mAgent.getCurrentActivityStatus() != 0) isActive = true;
    if (isActive != statusOption.isSelected()) return true;
    return false;
  }

  /**
   * Builds the togglable shared index cache panel and preselects the current catalog server and
   * network share in the two combos.
   */
  JPanel getSharedIndexChachePanel () {
    GridBagConstraints g = new GridBagConstraints ();
    TogglePanel sharedIdxPanel = new TogglePanel( useSharedIndex );
    sharedIdxPanel.setLayout( new GridBagLayout ());
    useFileSystemIndexRadioButton.setActionCommand( strFileSystemIndexCache );
    useCatalogServerRadioButton.setActionCommand( strCatalogServerIndexCache );

    ButtonGroup bg = new ButtonGroup ();
    bg.add (useCatalogServerRadioButton);
    bg.add (useFileSystemIndexRadioButton);
    
    // When this agent is its own catalog server, shared index is forced on and locked. Otherwise
    // it follows getShareIndexCache. If the share is off and the version id is 15 or higher, the
    // whole panel is hidden.
    catServMANameItem = mAgent.getCatalogServerMAName();
    if (catServMANameItem.getId() == mAgent.getId ()) {
      useSharedIndex.setSelected( true );
      useSharedIndex.setEnabled( false );
    }
    else {
      if (mAgent.getShareIndexCache () > 0) {
        useSharedIndex.setSelected( true );
      }
      else {
        if(mAgent.getVersionID() >= 15)
          sharedIdxPanel.setVisible(false);
      }
    }

    useCatalogServerRadioButton.setMnemonic( 'C' );
    useFileSystemIndexRadioButton.setMnemonic( 'F' );
    // The catalog server button reports item changes, while the file system button and the shared
    // index checkbox report actions. Both are handled by this dialog.
    useCatalogServerRadioButton.addItemListener( this );
    useFileSystemIndexRadioButton.addActionListener( this );
    useSharedIndex.addActionListener( this );

    SortedComboBoxModel sm = new SortedComboBoxModel();
    SortedComboBoxModel list = mAgent.getCatalogServerModels();
    // The entry with id -1 and an empty name is the "none" choice. It is added first so the combo
    // always has a fallback, even when the model list is empty.
    sm.addElement( new IdNameItem( -1, "" ));
    for( int i = 0; i < list.getSize(); i++ ) {
      sm.addElement( list.getElementAt( i ));
    }
    catalogServerComboBox.setModel( sm );
    // Selects the entry whose id matches mIndexCacheName. If nothing matches, the combo keeps its
    // default selection.
    for( int i = 0; i < catalogServerComboBox.getItemCount(); i++ ) {
      IdNameItem rd = (IdNameItem)catalogServerComboBox.getItemAt( i );
      if( rd.getId() == mAgent.mIndexCacheName.getId() ) {
        catalogServerComboBox.setSelectedIndex( i );
        break;
      }
    }

    SortedComboBoxModel sm1 = new SortedComboBoxModel();
    SortedComboBoxModel list1 = mAgent.getIndexCacheModels();
    sm1.addElement( new IdNameItem( -1, "" ));
    for( int i = 0; i < list1.getSize(); i++ ) {
      sm1.addElement( list1.getElementAt( i ));
    }
    fileSystemShareComboBox.setModel( sm1 );
    // This combo is matched against mIndexCacheName too, the same id used for the catalog server
    // combo.
    for( int i = 0; i < fileSystemShareComboBox.getItemCount(); i++ ) {
      IdNameItem rd = (IdNameItem)fileSystemShareComboBox.getItemAt( i );
      if( rd.getId() == mAgent.mIndexCacheName.getId() ) {
        fileSystemShareComboBox.setSelectedIndex( i );
        break;
      }
    }

    // A catalog server id above 0 selects the catalog server option. Any other id, including -1,
    // selects the network share option.
    if (catServMANameItem.getId() > 0)
      useCatalogServerRadioButton.setSelected( true );
    else
      useFileSystemIndexRadioButton.setSelected( true );
    
    Dimension d = new Dimension (250, 20);

    JPanel fileNameComboBoxPanel = new JPanel(new FlowLayout (FlowLayout.CENTER, 5, 0));
    fileNameComboBoxPanel.add(new JSLabel(StringBank.NAME_1.getI18n()));
    fileNameComboBoxPanel.add( catalogServerComboBox );
    catalogServerComboBox.setPreferredSize(d);

    catalogBt.setPreferredSize(Utilities.LARGE_BUTTON_DIMENSION);
    catalogBt.addActionListener(selfActionListener);

    JPanel nameComboBoxPanel = new JPanel(new FlowLayout (FlowLayout.CENTER, 5, 0));
    nameComboBoxPanel.add( new JSLabel(StringBank.NAME_1.getI18n()));
    nameComboBoxPanel.add( fileSystemShareComboBox );
    fileSystemShareComboBox.setPreferredSize(d);

    // Each row uses REMAINDER width, so every component sits on its own line, stacked in the order
    // they are added.
    sharedIdxPanel.add( useCatalogServerRadioButton,
                        Utilities.getConstraints( g, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
                                                  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets( 0, 10, 5, 10 )));

    sharedIdxPanel.add(fileNameComboBoxPanel,
                       Utilities.getConstraints(g, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
                                                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 5, 10)));
    sharedIdxPanel.add( useFileSystemIndexRadioButton,
                        Utilities.getConstraints( g, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
                                                  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets( 0, 10, 5, 10 )));

    sharedIdxPanel.add(nameComboBoxPanel,
                       Utilities.getConstraints(g, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
                                                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 5, 10)));

    sharedIdxPanel.add(noteForNetworkShare,
                       Utilities.getConstraints(g, -1, -1, GridBagConstraints.REMAINDER, 1,
                                                1.0, 0.0,
                                                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                                new Insets(10, 10, 5, 10)));

    {
     // The label is one cell wide without stretch, so the Configure button lands beside it on the
     // same row.
     sharedIdxPanel.add(new JSLabel(DialogStringBank.Catalog_Profiles.getI18n()),
                      Utilities.getConstraints(g, -1, -1, 1, 1, 0.0, 0.0,
                                               GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 5, 10)));

    sharedIdxPanel.add(catalogBt,
                      Utilities.getConstraints(g, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
                                               GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 5, 10)));
    }

    return sharedIdxPanel;
  }

  /**
   * Built once and cached. Later calls return the same panel, so the listeners and the initial
   * state are applied only once.
   */
  JPanel getIdxLogCachePanel()
  {
        if (m_idxLogCachePanel != null) return m_idxLogCachePanel;

        GridBagConstraints g = new GridBagConstraints ();
        JPanel pnl = new JPanel( new GridBagLayout());
        pnl.setBorder(new TitledBorder(Dialog2StringBank.IndexLog_Directory.getI18n ()));
        int row = 0, col = 0;

        m_idxLogsDirectoryLbl = new JSLabel(Dialog2StringBank.Use_IndexLog_Directory.getI18n());
        pnl.add(m_idxLogsDirectoryLbl, Utilities.getConstraints(g, row, col, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, 21, new Insets( 8, 5, 0, 5)));
        col++;

        pnl.add( m_idxLogChkBox, Utilities.getConstraints(g, col, row, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
                GridBagConstraints.WEST, 21, new Insets( 6, 21, 0, 5)) );

        // Keeps the directory field and the Browse button enabled only while the checkbox is
        // selected.
        m_idxLogChkBox.addItemListener(new ItemListener()
        {
           public void itemStateChanged(ItemEvent e )
           {
               if ( e.getStateChange() == ItemEvent.SELECTED )
               {
                   m_idxLogDirField.setEnabled( true);
                   m_browseBtIdxLogs.setEnabled( true);
               }
               else if (e.getStateChange() == ItemEvent.DESELECTED)
               {
                   m_idxLogDirField.setEnabled( false);
                   m_browseBtIdxLogs.setEnabled( false);
               }
           }
        });

        // A status of 1 means the index log path is in use. Any other value starts the directory
        // controls disabled. Enabling is set directly here as well, because setSelected(false) on
        // a box that is already unselected fires no item event.
        if(mAgent.getIndexLogPathStatus() == 1)
        {
            m_idxLogChkBox.setSelected( true );
            m_idxLogDirField.setEnabled( true);
            m_browseBtIdxLogs.setEnabled(true);
        }
        else
        {
            m_idxLogChkBox.setSelected( false);
            m_idxLogDirField.setEnabled( false);
            m_browseBtIdxLogs.setEnabled(false);
        }
        
        row++;
        col = 0;
        pnl.add( new JSLabel(Dialog2StringBank.IndexLog_Directory.getI18n()), Utilities.getConstraints(g, -1, -1, col, row, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 5, 5, 5, 5)));
        col++;

        m_idxLogDirField.setColumns(40);
        pnl.add( m_idxLogDirField, Utilities.getConstraints(g, col, row, 1, 1, 0.0, 0.0,
                 GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 5, 25, 0, 5)) );

        // A null path leaves the field empty.
        if (mAgent.getIndexLogPath() != null)
            m_idxLogDirField.setText(mAgent.getIndexLogPath());

        col++;
        m_browseBtIdxLogs.setMnemonic('B');
        m_browseBtIdxLogs.addActionListener(selfActionListener);
        pnl.add(m_browseBtIdxLogs, Utilities.getConstraints(g, col, row, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 2)));

        int col1 = 0;
        row++;

        // The space usage row appears only when a total size is known, meaning above 0. Both the
        // label and the value share this condition, so neither shows without the other.
        if (mAgent.getIdxLogPathTotalSpace() > 0) 
        {
           pnl.add(new JLabel(Dialog2StringBank.IndexLog_SpaceUsage.getI18n()), Utilities.getConstraints(g, col1, row, 1, 1, 0.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.NONE,  new Insets(5, 5, 5, 5)));
           col1++;
        }

        if (mAgent.getIdxLogPathTotalSpace() > 0)
        {
              // sizes are kept in MB
              String totalSpace = new Capacity(mAgent.getIdxLogPathTotalSpace() * 1024L * 1024L).toString();
              long usedDiskCacheSpace = mAgent.getIdxLogCacheUsedSpace() * 1024L * 1024L;
              String usedSpace = new Capacity(usedDiskCacheSpace).toString();
               pnl.add(new JLabel(usedSpace + " of " + totalSpace + " used"), Utilities.getConstraints(g, col1, row, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
                       GridBagConstraints.WEST, 21, new Insets(5, 25, 5, 5)));
        }

        m_idxLogCachePanel = pnl;
        return m_idxLogCachePanel;
  }
}
