/*
 * Builds and runs a modal property dialog for one backup set tree node. The constructor fills a
 * General tab laid out with GridBagLayout, choosing rows from the node's app type id, client
 * version checks and license state, and adds a Security tab for file-system-like agents. It then
 * calls init, which loads the node's stored values into those components and applies the
 * edit-rights flag. On OK, makeMin validates the name, the security panel saves, and sendChange
 * posts the name, flags, description and fan-in to the GUI server under the node's lock handle.
 * dispose releases that lock through cancelLock, so every path that disposes the dialog frees it.
 */
package telnerex.dialog;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.commcell.SecurityPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.ida.fsdm.HSMInstanceNode;
import telnerex.ida.nas.NasStringBank;
import telnerex.ida.postgresql.PostgreSQLBackupSetNode;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.EVGui.HSMInstanceType;
import telnerex.msgs.TMMsg.InstallOSType;
import telnerex.msgs.TMMsg.InstallPackageInfo;
import telnerex.msgs.TMMsg.InstallPackageListReq;
import telnerex.msgs.TMMsg.InstallPackageListResp;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.List;
import java.util.Properties;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class BackupSetPropertyDialog extends PDialog  implements CommCellAware{
  /**
   * Resolved once when the class loads and used as the label of the replication set row.
   */
  private static final String REPLICATION_SET = StringBank.REPLICATION_SET_2.getI18n();
  private SortedComboBoxModel subclientPoliciesModel;
  private SComboBox cbxSubclientPolicies;
  private String currentSubclientPolicyName = "";

  /**
   * Package ids that isDriverForArchiverPresent looks for among the client's installed packages;
   * either one is enough for a true result.
   */
  private static final int N_WIN_PACKAGE_DRIVERFOR_FILESYSTEM_DA = 551;
  private static final int N_UNIX_PACKAGE_CDR_DRIVER             = 1113;

  /**
   * Passes null Properties, so the dialog gets no extra key/value rows.
   */
  public BackupSetPropertyDialog(BackupSetNode bkNode, boolean updaterights)
  {
	  this(bkNode, null, updaterights);
  }
  
  /**
   * The first title depends only on isDMA for the app type. Later steps can replace it (content
   * index, NAS turbo, and in init the on-demand and app type 82 titles), and the last setTitle
   * call wins.
   */
  public BackupSetPropertyDialog(BackupSetNode bo, 
      Properties p, boolean updateRights) 
  {
    super(bo.getContext(),
          BaseFrame.instance(), 
          (GUIMessage.isDMA(bo.getAppTypeId())) 
          ? DialogStringBank.Archive_Set_Properties.getI18n()
              : DialogStringBank.Backup_Set_Properties.getI18n(), 
              true);
    // Must be set before anything calls getContext or getCvEntity, because both read bkNode; the
    // field initializer that sets it to null has already run once super returns.
    bkNode = bo;
    
    // For a node whose grandparent is an edc-discovered client, the dialog is read-only whatever
    // the caller asked for. Because the parameter itself is overwritten, the security panels, the
    // listeners and init all see false.
    if(bo.getParent()!=null && bo.getParent().getParent() != null && 
        bo.getParent().getParent() instanceof ClientNode)
    {
    	ClientNode clientNode = (ClientNode) bo.getParent().getParent();
    	if(clientNode.isEdcDiscoveredClient())
    	{
    		updateRights = false;
    	}
    }
    
    if(GUIMessage.isContentIndexAppType(bo.getAppTypeId())){
      this.setTitle(DialogStringBank.Content_Index_Set_Properties.getI18n());
    }
    // When both this and the content index check match, this title wins because it is set last.
    if(bkNode!=null && bkNode.isNasTurboBackupset()){
      this.setTitle(NasStringBank.Turbo_NAS_Archiver_Set.getI18n());
    }
    JPanel1.setLayout(new GridBagLayout());
    GridBagConstraints constraints = new GridBagConstraints();
    tabbedPane.add(StringBank.GENERAL, JPanel1);
    // Exactly one of the two security panels is created, and it is always created, even when no
    // Security tab is added. okButtonActionPerformed calls saveChanges on whichever panel the same
    // flag selects, so that panel must not be null.
    if(Utilities.isNewSecurityEnabled())
    {
      securityPanelNew = new SecurityPanelNew(getContext(), bkNode.getEntity(), this);
      if(GUIMessage.isFileSystemLikeIDA(this.bkNode.getAppTypeId()))
      {
        tabbedPane.add(StringBank.SECURITY, securityPanelNew);
      }
      securityPanelNew.setEditable(updateRights);
    }
    else
    {
      securityPanel = new SecurityPanel(this.bkNode);
      if(GUIMessage.isFileSystemLikeIDA(this.bkNode.getAppTypeId()))
      {
        tabbedPane.add(StringBank.SECURITY, securityPanel);
      }
      securityPanel.setEditable(updateRights);
    }

    // Shared insets for every row: 30 pixels at left and right, 10 at the bottom.
    int left_gap   = 30;
    int right_gap  = 30;
    int bottom_gap = 10;
    JLabel1.setText(StringBank.CLIENT_COMPUTER.getI18n());
    // Each label/value pair differs only in the width argument, 1 for the label and 0 for the
    // value. 0 is the value of GridBagConstraints.REMAINDER, so the value closes the row and the
    // next label starts a new one.
    JPanel1.add(JLabel1,
                Utilities.getConstraints(constraints,
                                         GridBagConstraints.
                                         RELATIVE,
                                         GridBagConstraints.
                                         RELATIVE, 1, 1, 1.0, 0.0,
                                         GridBagConstraints.
                                         WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(10, left_gap,
            bottom_gap, 0)));
    JPanel1.add(JLabel2,
                Utilities.getConstraints(constraints,
                                         GridBagConstraints.
                                         RELATIVE,
                                         GridBagConstraints.
                                         RELATIVE, 0, 1, 1.0, 0.0,
                                         GridBagConstraints.
                                         WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(10, 0,
            bottom_gap, right_gap)));
    // The billing row builds its own constraints. The label keeps the default width of 1 and the
    // value uses REMAINDER. From here on, the reassigned constraints object is the one passed to
    // getConstraints.
    if (RuntimeContext.showBilling()) {
      GridBagConstraints constraints1 = new GridBagConstraints();
      constraints1.anchor = GridBagConstraints.WEST;
      constraints1.insets = new Insets(10, left_gap, bottom_gap, 0);
      JPanel1.add(new JSLabel(DialogStringBank.Billing_Department.getI18n()),
                  constraints1);
      constraints = new GridBagConstraints();
      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.weightx = 1.0;
      constraints.anchor = GridBagConstraints.WEST;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.insets = new Insets(10, 0, bottom_gap, right_gap);
      JPanel1.add(new JSLabel(bkNode.getDepartmentString()), constraints);
    }
    JLabel3.setText(StringBank.IDATAAGENT2.getI18n());
    JPanel1.add(JLabel3,
                Utilities.getConstraints(constraints,
                                         GridBagConstraints.
                                         RELATIVE,
                                         GridBagConstraints.
                                         RELATIVE, 1, 1, 1.0, 0.0,
                                         GridBagConstraints.
                                         WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(0, left_gap,
            bottom_gap, 0)));
    JPanel1.add(JLabel4,
                Utilities.getConstraints(constraints,
                                         GridBagConstraints.
                                         RELATIVE,
                                         GridBagConstraints.
                                         RELATIVE, 0, 1, 1.0, 0.0,
                                         GridBagConstraints.
                                         WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(0, 0,
            bottom_gap, right_gap)));

    // App type 82 gets the archive-set label and content index app types get their own label.
    // Otherwise the backup set label is used.
    String backupSet = (82 == bkNode.getAppTypeId())?
      DialogStringBank.Archive_set7.getI18n() : StringBank.BACKUP_SET2.getI18n();
    if(GUIMessage.isContentIndexAppType(bo.getAppTypeId()))
      backupSet = DialogStringBank.Content_Index_Set7.getI18n();
    JLabel5.setText(backupSet);

    JPanel1.add(JLabel5,

                Utilities.getConstraints(constraints,
                                         GridBagConstraints.
                                         RELATIVE,
                                         GridBagConstraints.
                                         RELATIVE, 1, 1, 1.0, 0.0,
                                         GridBagConstraints.
                                         WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(0, left_gap,
            bottom_gap, 0)));
    JPanel1.add(JTextField1,
                Utilities.getConstraints(constraints,
                                         GridBagConstraints.
                                         RELATIVE,
                                         GridBagConstraints.
                                         RELATIVE, 0, 1, 1.0, 0.0,
                                         GridBagConstraints.
                                         WEST,
                                         GridBagConstraints.
                                         HORIZONTAL,
                                         new Insets(0, 0,
            bottom_gap, right_gap)));

    // Each key in the optional Properties becomes a label row with its value beside it. For
    // SharePoint doc app types, the key equal to the localized Type text is left out. Rows follow
    // the Properties key order, which is hash order.
    if (p != null) {
      for (Object o : p.keySet()) {
        if(GUIMessage.isSharePointDoc(bo.getAppTypeId()) && 
          (o.toString().equals(DialogStringBank.Type.getI18n())))
          continue;
        JPanel1.add(new JSLabel(o.toString()),
                    Utilities.getConstraints(constraints,
                        GridBagConstraints.RELATIVE,
                        GridBagConstraints.
                                             RELATIVE, 1, 1, 1.0, 0.0,
                                             GridBagConstraints.
                                             WEST,
                                             GridBagConstraints.NONE,
                                             new Insets(10,
                left_gap, bottom_gap, 0)));
        JPanel1.add(new JSLabel(p.get(o).toString()),
                    Utilities.getConstraints(constraints,
                        GridBagConstraints.RELATIVE,
                                             GridBagConstraints.
                    RELATIVE, 0, 1, 1.0, 0.0,
                        GridBagConstraints.
                                             WEST,
                        GridBagConstraints.NONE,
                        new Insets(10,
                0, bottom_gap, right_gap)));
      }
    }
    // The on-demand yes/no row appears only with the license check passing, and then for file
    // system agents, or for SharePoint doc agents where isLessThan100Client holds for the client.
    if((GUIMessage.isFileSystemIDA(bo.getAppTypeId()) || 
    		(ClientsUtil.getInstance(getContext()).isLessThan100Client(bo.getClientId()) &&  
         GUIMessage.isSharePointDoc(bo.getAppTypeId()))) &&
       LicenseType.instance(getContext()).isFidelityLicensed()) {
      JPanel1.add(new JSLabel(DialogStringBank.On_Demand7.getI18n()),
                  Utilities.getConstraints(constraints,
                                           GridBagConstraints.
                                           RELATIVE,
                                           GridBagConstraints.
                                           RELATIVE, 1, 1, 1.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, left_gap,
          bottom_gap, 0)));
      JPanel1.add(new JSLabel(bo.isOnDemand() ?
                              DialogStringBank.yes.getI18n() :
                              DialogStringBank.no.getI18n()),
                  Utilities.getConstraints(constraints,
                                           GridBagConstraints.
                                           RELATIVE,
                                           GridBagConstraints.
                                           RELATIVE, 0, 1, 1.0, 0.0,
                                           GridBagConstraints.
                                           WEST,
                                           GridBagConstraints.
                                           HORIZONTAL,
                                           new Insets(0, 0,
          bottom_gap, right_gap)));
    }
    // getFlrReplicationSet is called only after hasFlrReplicationSet has confirmed there is one,
    // so the name lookup has a set to read.
    if(bo.hasFlrReplicationSet()){
      JPanel1.add(new JSLabel(REPLICATION_SET),
                  Utilities.getConstraints(constraints,
                                           GridBagConstraints.
                                           RELATIVE,
                                           GridBagConstraints.
                                           RELATIVE, 1, 1, 1.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, left_gap,
          bottom_gap, 0)));
      JPanel1.add(new JSLabel(bo.getFlrReplicationSet().getName()),
                  Utilities.getConstraints(constraints,
                                           GridBagConstraints.
                                           RELATIVE,
                                           GridBagConstraints.
                                           RELATIVE, 0, 1, 1.0, 0.0,
                                           GridBagConstraints.
                                           WEST,
                                           GridBagConstraints.
                                           HORIZONTAL,
                                           new Insets(0, 0,
          bottom_gap, right_gap)));
    }


    // The default-set checkbox is placed unless the app type is 93 or 125, or is 78 on a client
    // where is80OrMoreRecentClient holds. init tests the same 78 condition before it loads the
    // checkbox.
    if (93 != bkNode.getAppTypeId() &&
        125 != bkNode.getAppTypeId() && 
        (78 != bkNode.getAppTypeId() || 
         !ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(bkNode.getClientId()) ))
    {
      if (82 == bkNode.getAppTypeId())
      {
        JCheckBox1.setText(DialogStringBank.Make_this_the_default_Archive_Set.getI18n());
      }
      else
      {
        JCheckBox1.setText(DialogStringBank.Make_this_the_default_backup_set.getI18n());
      }

      JPanel1.add(JCheckBox1,
                  Utilities.getConstraints(constraints,
                                           GridBagConstraints.
                                           RELATIVE,
                                           GridBagConstraints.
                                           RELATIVE, 0, 1, 1.0, 0.0,
                                           GridBagConstraints.
                                           WEST,
                                           GridBagConstraints.
                                           NONE,
                                           new Insets(0, left_gap,
          bottom_gap, right_gap)));
    }
    
    if(GUIMessage.isFileSystemIDA(bo.getAppTypeId()) &&
    ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(bo.getClientId()) && bkNode.getClientNode() != null )
    {
    }

    // A read-only display of the node's wildcard-content setting, shown for supporting app types
    // unless the client is Unix and is10OrMoreRecentClient holds.
    if (GUIMessage.isWildCardSupported(bo.getAppTypeId()) &&
        (!bkNode.getClientNode().isUnixOS() ||
         !ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(bo.getClientId())))
    {
      JPanel1.add(wildCardContent,
                  Utilities.getConstraints(constraints,
                                           GridBagConstraints.RELATIVE,
                                           GridBagConstraints.RELATIVE,
                                           0, 1, 1.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.
                                           NONE,
                                           new Insets(0, left_gap,
          bottom_gap, right_gap)));
      wildCardContent.setSelected(bkNode.isSubclientWildCardContent());
      wildCardContent.setEnabled(false);
    }

    // Placed but hidden. Its selection state is still read by getBackupSetProperties for bit
    // 0x400.
    JPanel1.add(imageBackupSet,
                Utilities.getConstraints(constraints,
                                         GridBagConstraints.
                                         RELATIVE,
                                         GridBagConstraints.
                                         RELATIVE, 0, 1, 1.0, 0.0,
                                         GridBagConstraints.
                                         WEST,
                                         GridBagConstraints.NONE,
                                         new Insets(0, left_gap,
        bottom_gap, right_gap)));
    imageBackupSet.setVisible(false);

    JCheckBox2.setText(DialogStringBank.Check_archive_bit_during_backups.getI18n());


    // The policy object is dereferenced only when hasSubclientPolicy is true; otherwise the label
    // shows the localized none text.
    IdNameItem currentSubclientPolicy = bkNode.getSubclientPolicy();
    final JSLabel subClientPolicy =
      new JSLabel(bkNode.hasSubclientPolicy() ? currentSubclientPolicy.getName()
                  : StringBank.NONE_LT_1.getI18n());

    if (Utilities.isSubClientPolicySupported(bkNode.getAppTypeId())) {

      JPanel1.add(new JSLabel(DialogStringBank.Subclient_Policy7.
                              getI18n()),
                  Utilities.getConstraints(constraints,
                                           GridBagConstraints.
                                           RELATIVE,
                                           GridBagConstraints.
                                           RELATIVE, 1, 1, 1.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, left_gap,
          bottom_gap, 0)));
      JPanel1.add(subClientPolicy,
                  Utilities.getConstraints(constraints,
                                           GridBagConstraints.
                                           RELATIVE,
                                           GridBagConstraints.
                                           RELATIVE, 0, 1, 1.0, 0.0,
                                           GridBagConstraints.WEST,
                                           GridBagConstraints.
                                           HORIZONTAL,
                                           new Insets(0, 0,
          bottom_gap, right_gap)));
    }

    // Container for the scan-mode and backup-option controls. It is added now and may be removed
    // again below for SharePoint doc or for the app types that set the removal flag i. It gets a
    // titled border only if something was put in it.
    boPanel = new JPanel(new GridBagLayout());
    JPanel1.add(boPanel,
                    Utilities.getConstraints(constraints,
                    GridBagConstraints.RELATIVE,
                    GridBagConstraints.
                                             RELATIVE, 0, 1, 1.0, 0.0,
                                             GridBagConstraints.
                    CENTER,
                                             GridBagConstraints.
                    HORIZONTAL,
                    new Insets(0, left_gap,
          bottom_gap, right_gap)));

    // None of the option branches run for the listed app types or SharePoint doc. The else-if
    // chain after this block handles those app types.
    if(74 != bkNode.getAppTypeId() &&
       66 != bkNode.getAppTypeId() &&
       48 != bkNode.getAppTypeId()  &&
       bkNode.getAppTypeId() != 35 &&
       bkNode.getAppTypeId() != 44 &&
       bkNode.getAppTypeId() != 55 &&
       bkNode.getAppTypeId() != 82 &&
       bkNode.getAppTypeId() != 93 &&
       !GUIMessage.isSharePointDoc(bkNode.getAppTypeId())){
      // For app type 58 the archive bit checkbox goes straight onto the General panel. A Swing
      // component has one parent, so any later add of JCheckBox2 to another container would move
      // it.
      if (bkNode.getAppTypeId() == 58)
      {
        JPanel1.add(JCheckBox2,
              Utilities.getConstraints(constraints,
                                 GridBagConstraints.
                                 RELATIVE,
                                 GridBagConstraints.RELATIVE,
                                 0, 1, 1.0, 0.0,
                                 GridBagConstraints.
                                 WEST,
                                 GridBagConstraints.NONE,
                                 new Insets(0, left_gap,
                   bottom_gap, right_gap)));
      }

      // App type 1 on a client where isLessThan100Client holds gets only the preserve-access-time
      // and archive bit checkboxes.
      if (ClientsUtil.getInstance(getContext()).isLessThan100Client(bkNode.getClientId()) &&
          bkNode.getAppTypeId() == 1)
      {
        boPanel.add(resetFileAccessTime,
                    Utilities.getConstraints(constraints,
                                             GridBagConstraints.RELATIVE,
                                             GridBagConstraints.RELATIVE,
                                             0, 1, 1.0, 0.0,
                                             GridBagConstraints.WEST,
                                             GridBagConstraints.NONE,
                                             new Insets(0, left_gap,
              bottom_gap, right_gap)));
        boPanel.add(JCheckBox2,
                    Utilities.getConstraints(constraints,
                                             GridBagConstraints.RELATIVE,
                                             GridBagConstraints.RELATIVE,
                                             0, 1, 1.0, 0.0,
                                             GridBagConstraints.WEST,
                                             GridBagConstraints.NONE,
                                             new Insets(0, left_gap,
              bottom_gap, right_gap)));
      }
      else if (ClientsUtil.getInstance(getContext()).isLessThan100Client(bkNode.getClientId()) &&
               GUIMessage.isW2KFileSystemAppType(bkNode.getAppTypeId()) || bkNode.getAppTypeId() == 91) {
        boPanel.add(useChangeJournal,
                       Utilities.getConstraints(constraints,
                                                GridBagConstraints.RELATIVE,
                                                GridBagConstraints.RELATIVE,
                                                0, 1, 1.0, 0.0,
                                                GridBagConstraints.WEST,
                                                GridBagConstraints.NONE,
                                                new Insets(0, 10, 0, right_gap)));
        boPanel.add(m_selectOptions,
                       Utilities.getConstraints(constraints,
                                                GridBagConstraints.RELATIVE,
                                                GridBagConstraints.RELATIVE,
                                                0, 1, 1.0, 0.0,
                                                GridBagConstraints.WEST,
                                                GridBagConstraints.NONE,
                                                new Insets(0, 10, 0, right_gap)));

        // With edit rights, switching scan mode enables the archive bit and preserve-access-time
        // checkboxes only while classic file scan is selected. The same listener body is attached
        // to all three radio buttons.
        if (updateRights == true)
        {
            m_selectOptions.addItemListener(new ItemListener(){
                  @Override
                  public void itemStateChanged(ItemEvent e){
                      JCheckBox2.setEnabled(m_selectOptions.isSelected());
                      resetFileAccessTime.setEnabled(m_selectOptions.isSelected());
                  }
                  });
        }

        // A provisional choice made before init reads the stored flags. useChangeJournal still has
        // its default unselected state here, so classic scan becomes selected; init later sets the
        // real selection.
        if (!(useChangeJournal.isSelected()) == true)
        {
            m_selectOptions.setSelected(true);
        }
        else
        {
            m_selectOptions.setSelected(false);
        }
        // Order matters. ButtonGroup.add deselects a button that is already selected when the
        // group already holds a selection. Classic scan was selected just above, so
        // useDataClassification, created selected, is cleared when it is added last.
        ButtonGroup buttongroup = new ButtonGroup();
        buttongroup.add(useChangeJournal);
        buttongroup.add(m_selectOptions);
        buttongroup.add(useDataClassification);
        boPanel.add(resetFileAccessTime,
                       Utilities.getConstraints(constraints,
                                                GridBagConstraints.RELATIVE,
                                                GridBagConstraints.RELATIVE,
                                                0, 1, 1.0, 0.0,
                                                GridBagConstraints.WEST,
                                                GridBagConstraints.NONE,
                                                new Insets(0, left_gap, 0, right_gap)));
        // App type 91 gets no archive bit checkbox in this branch.
        if (bkNode.getAppTypeId() != 91)
        {
        boPanel.add(JCheckBox2,
                       Utilities.getConstraints(constraints,
                                                GridBagConstraints.RELATIVE,
                                                GridBagConstraints.RELATIVE,
                                                0, 1, 1.0, 0.0,
                                                GridBagConstraints.WEST,
                                                GridBagConstraints.NONE,
                                                new Insets(0, left_gap,
                  bottom_gap, right_gap)));
        }
        if ( updateRights == true)
        {
            useChangeJournal.addItemListener(new ItemListener(){
                  @Override
                  public void itemStateChanged(ItemEvent e){
                  JCheckBox2.setEnabled(m_selectOptions.isSelected());
                  resetFileAccessTime.setEnabled(m_selectOptions.isSelected());
                  }
              });
        }

        boPanel.add(useDataClassification,
                           Utilities.getConstraints(constraints,
                                                    GridBagConstraints.RELATIVE,
                                                    GridBagConstraints.RELATIVE,
                                                    0, 1, 1.0, 0.0,
                                                    GridBagConstraints.WEST,
                                                    GridBagConstraints.NONE,
                                                    new Insets(0, 10, 0, right_gap)));
        if ( updateRights == true)
        {
            useDataClassification.addItemListener(new ItemListener(){
                  @Override
                  public void itemStateChanged(ItemEvent e){
                      JCheckBox2.setEnabled(m_selectOptions.isSelected());
                      resetFileAccessTime.setEnabled(m_selectOptions.isSelected());
                  }
              });
        }

      }
      else if (ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(bkNode.getClientId()) &&
               ClientsUtil.getInstance(getContext()).isLessThan100Client(bkNode.getClientId()) &&
               GUIMessage.isEZUnixAppType(bkNode.getAppTypeId()) || 58 == bkNode.getAppTypeId())
      {
            boPanel.add(m_selectOptions,
                        Utilities.getConstraints(constraints,
                                                 GridBagConstraints.RELATIVE,
                                                 GridBagConstraints.RELATIVE,
                                                 0, 1, 1.0, 0.0,
                                                 GridBagConstraints.WEST,
                                                 GridBagConstraints.NONE,
                                                 new Insets(0, 10, 0,
                right_gap)));
            // Trace: classic scan is added unselected, then useDataClassification is added already
            // selected and becomes the group's selection. setSelected(true) on classic scan then
            // moves the selection back to it.
            ButtonGroup group = new ButtonGroup();
            group.add(m_selectOptions);
            group.add(useDataClassification);
            m_selectOptions.setSelected(true);

            boPanel.add(resetFileAccessTime,
                Utilities.getConstraints(constraints,
                                   GridBagConstraints.RELATIVE,
                                   GridBagConstraints.RELATIVE,
                                   0, 1, 1.0, 0.0,
                                   GridBagConstraints.WEST,
                                   GridBagConstraints.NONE,
                                   new Insets(0, left_gap, 0, right_gap)));
            boPanel.add(useDataClassification,
                           Utilities.getConstraints(constraints,
                                                    GridBagConstraints.RELATIVE,
                                                    GridBagConstraints.RELATIVE,
                                                    0, 1, 1.0, 0.0,
                                                    GridBagConstraints.WEST,
                                                    GridBagConstraints.NONE,
                                                    new Insets(0, 10, 0, right_gap)));
            // Here the preserve-access-time checkbox follows classic scan even without edit
            // rights. Turning classic scan off also clears the tick.
            resetFileAccessTime.setEnabled(m_selectOptions.isSelected());
            m_selectOptions.addItemListener(new ItemListener(){
              @Override
              public void itemStateChanged(ItemEvent e){
                if (m_selectOptions.isSelected()){
                  resetFileAccessTime.setEnabled(true);
                }
                else{
                  resetFileAccessTime.setEnabled(false);
                  resetFileAccessTime.setSelected(false);
                }
              }
            });
      }
      else if(isArchiveBitSupported(bkNode))
      {
      	 boPanel.add(JCheckBox2,
                   Utilities.getConstraints(constraints,
                                            GridBagConstraints.RELATIVE,
                                            GridBagConstraints.RELATIVE,
                                            0, 1, 1.0, 0.0,
                                            GridBagConstraints.WEST,
                                            GridBagConstraints.NONE,
                                            new Insets(0, left_gap,
              bottom_gap, right_gap)));
      }
    }
    else if(GUIMessage.isSharePointDoc(bkNode.getAppTypeId()))
      JPanel1.remove(boPanel);
    else if(GUIMessage.isUnixFileSystem(bkNode.getAppTypeId()))
    {
  		boPanel.add(resetFileAccessTime,
               Utilities.getConstraints(constraints,
                                        GridBagConstraints.RELATIVE,
                                        GridBagConstraints.RELATIVE,
                                        0, 1, 1.0, 0.0,
                                        GridBagConstraints.WEST,
                                        GridBagConstraints.NONE,
                                        new Insets(0, left_gap,
          bottom_gap, right_gap)));
    }
    
    // Skips the empty titled frame when no branch added an option.
    if(boPanel.getComponentCount() > 0)
      boPanel.setBorder(new TitledBorder(StringBank.BACKUP_OPTIONS_1.getI18n()));

    // The info row needs both app type 125 and the PostgreSQL node subclass, because the cast and
    // isFSBackupSet depend on that subclass.
    if(bkNode.getAppTypeId() == 125 && 
       bkNode instanceof PostgreSQLBackupSetNode){
      PostgreSQLBackupSetNode pg_bkNode = (PostgreSQLBackupSetNode)bkNode;
      JSLabel infoLabel = new JSLabel();
      infoLabel.setIcon(ImageManager.getInstance().getIcon("infoIcon"));
      if(pg_bkNode.isFSBackupSet())
      	infoLabel.setText(DialogStringBank.POSTGRES_DEFAULT_FSBACKUPSET_INFO.getI18n());
      else
      	infoLabel.setText(DialogStringBank.POSTGRES_BACKUPSET_INFO.getI18n());
      LayoutUtils.addRow(JPanel1, infoLabel);
      LayoutUtils.addRow(JPanel1, new JSLabel(" "));
    }

    // The description takes weighty 1.0, and so does the blank label after it, so the two share
    // the dialog's spare vertical space.
    descriptionPanel = new DescriptionPanel(bkNode.getDescription());
    descriptionPanel.setPreferredSize(new Dimension(300,100));
    JPanel1.add(descriptionPanel,
                Utilities.getConstraints(constraints,
                                         GridBagConstraints.RELATIVE,
                                         GridBagConstraints.RELATIVE, 0,
                                         0, 1.0, 1.0,
                                         GridBagConstraints.CENTER,
                                         GridBagConstraints.BOTH,
                                         new Insets(0, left_gap,
        bottom_gap, right_gap)));
    JPanel1.add(new JSLabel(" "),
                Utilities.getConstraints(constraints,
                                         GridBagConstraints.RELATIVE,
                                         GridBagConstraints.RELATIVE, 0,
                                         0, 1.0, 1.0,
                                         GridBagConstraints.CENTER,
                                         GridBagConstraints.BOTH,
                                         new Insets(0, left_gap,
        bottom_gap, right_gap)));

    // Runs after layout because it loads stored values and rights into the components placed
    // above. Its radio selections replace the provisional ones. Code after this call can still
    // override what init set.
    init(updateRights);
    int appID = bkNode.getAppTypeId();
    if (appID == 10 || GUIMessage.isNetwareOrLinuxOesFileSystem(appID))
    {
    }

    // Help ids are tied to tab positions: tab 0 is General and tab 1 is Security. Both ids are
    // built from the extension for this app type.
    String extn = Utilities.getHelpModuleExtension (appID);
    createHelpBroker (Utilities.getHelpModuleTitle (appID));
    addIDForTab (0, "english-en-us-" + extn + "-NO_TOCHEADINGS.txt-BackupSetProperty");
    addIDForTab (1, "english-en-us-" + extn + "-NO_TOCHEADINGS.txt-BackupSetProperty(Security)");
      if ((appID == 10) || GUIMessage.isSDMLikeIDA(appID) || (appID == 48) || (appID == 41)) {
          JCheckBox2.setVisible(false);
      }
      // i is a flag that, when nonzero, removes the whole options panel. For example, app type 82
      // sets i to 1, and boPanel is dropped again even though the earlier branches skipped it.
      int i = 0;
      if ((appID == 10) || (appID == 41) || (appID == 35) || (appID == 44) || (appID == 55) || (appID == 82) || (appID == 83))
        i = 1;
      else if (appID == 58) {
          // Runs after init, so this disable is not undone by init's own enable of
          // useDataClassification.
          if ((bkNode.getParent() instanceof HSMInstanceNode) &&
              ((HSMInstanceNode)bkNode.getParent()).getProperty().getInstanceType() != HSMInstanceType.LOCAL_DM) {
              i = 0;
              useDataClassification.setEnabled(false);
          }
      }

      // Unix app types that are not Unix file system types also lose the options panel.
      if (!GUIMessage.isUnixFileSystem(appID) && GUIMessage.isUnixAppType(appID)){
          i = 1;
      }

      if(i != 0)
          JPanel1.remove(boPanel);

      // App type 58 keeps classic scan and data classification but loses preserve access time,
      // which the branch above had added.
      if( appID == 58 ) {
          boPanel.remove(resetFileAccessTime);
      }

    // Packs only after all rows are added and removed, so the size fits the final layout.
    pack();
    setLocationRelativeTo(BaseFrame.instance());

  }

  /**
   * Precedence decides the result. The negated file system test binds only to the
   * is10OrMoreRecentClient side, so a client where isLessThan100Client holds passes for any app
   * type other than 13 and 125, file system or not.
   */
  private boolean isArchiveBitSupported(BackupSetNode bkNode)
  {
    return ((ClientsUtil.getInstance(getContext()).isLessThan100Client(bkNode.getClientId()) &&
    bkNode.getAppTypeId() != 13) && 125 != bkNode.getAppTypeId()) ||

     (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(bkNode.getClientId()) &&
     bkNode.getAppTypeId() != 13 && 125 != bkNode.getAppTypeId()) &&
     !isWindowsOrUnixFileSystem();
  }

  /**
   * Groups the W2K file system types, app type 1 and the Unix file system types for the test
   * above.
   */
  private boolean isWindowsOrUnixFileSystem()
  {
	  return (GUIMessage.isW2KFileSystemAppType(bkNode.getAppTypeId())|| 
              bkNode.getAppTypeId() == 1 || 
              GUIMessage.isUnixFileSystem(bkNode.getAppTypeId()));
  }  

  /**
   * Asks the server for the client's install package list, using the OS type that matches the
   * client node. It returns true when an entry marked as already installed has one of the two
   * driver package ids. A null client node, a null response or any exception gives false; an
   * exception's stack trace is printed first.
   */
  public boolean isDriverForArchiverPresent(){
    ClientNode clientNode = bkNode.getClientNode();
    if(clientNode == null) return false;
    try{
        InstallPackageListReq dListReq = new InstallPackageListReq();
        InstallPackageListResp dListResp;

        dListReq.setRequestForUninstall(false);
        if (clientNode.isUnixOS()){
            dListReq.setInstallOSType(InstallOSType.UNIX);
        }
        else{
            dListReq.setInstallOSType(InstallOSType.WINDOWS);
        }
        ClientEntity ce = new ClientEntity();
        ce.setClientId(bkNode.getClientId());
        dListReq.setClientEntity(ce);

        dListReq.setIncludePackagesOfPhysicalNodes(true);
        dListReq.setRequestForUninstall(true);

        XMLServerObject server = XMLServerObject.getInstance(getContext());
        dListResp = (InstallPackageListResp)server.requestServer(dListReq);

        if(dListResp != null){
            List packageInfoList = dListResp.getInstallPackageInfo();
            for(int i=0; i < packageInfoList.size(); i++){
                InstallPackageInfo info = (InstallPackageInfo)
                    packageInfoList.get(i);
                if (info.getIsPackageAlreadyInstalled()){
                    if ((info.getPackageId() == N_WIN_PACKAGE_DRIVERFOR_FILESYSTEM_DA) || (info.getPackageId() == N_UNIX_PACKAGE_CDR_DRIVER)){
                        return true;
                    }
                }
            }
        }
    }
    catch(Exception e){
        e.printStackTrace();
        return false;
    }
    return false;
  }


  /**
   * Loads the node's stored state into the components placed by the constructor and applies edit
   * rights. It expects the constructor to have created descriptionPanel first.
   */
  protected void init(boolean updateRights) {
      if (bkNode.isOnDemand())
     {
      setTitle(DialogStringBank.On_Demand_Backup_Set_Properties.getI18n());
      JCheckBox1.setVisible(false);
     }
    if (82 == bkNode.getAppTypeId()) {
      setTitle(DialogStringBank.Properties_of.getI18n() + " " +
               bkNode.toString());
    }

    // A fan-in set shows checked and disabled. The setEnabled(updateRights) call further down
    // still sets the final enabled state.
    if(bkNode.isFanInbackupset()){
      fanInBackupSetChkBox.setSelected(true);
      fanInBackupSetChkBox.setEnabled(false);
    }
    else{
      fanInBackupSetChkBox.setSelected(false);
    }

    // These enables use the rights flag alone. Later steps in this method and in the constructor
    // narrow them per app type or state.
    setEditable(updateRights);
    JTextField1.setEnabled(updateRights);
    JCheckBox1.setEnabled(updateRights);
    fanInBackupSetChkBox.setEnabled(updateRights);
    JCheckBox2.setEnabled(updateRights);
    resetFileAccessTime.setEnabled(updateRights);
    useChangeJournal.setEnabled(updateRights);
    m_selectOptions.setEnabled(updateRights);
    JLabel2.setText(bkNode.getClientName());
    JLabel4.setText(bkNode.getAppTypeName());

    JTextField1.setText(bkNode.toString());

    // App type 66 always shows the archive bit unchecked and ignores the stored value.
    if (66 != bkNode.getAppTypeId())
    {
       JCheckBox2.setSelected(bkNode.getSetArchiveBit());
    }
    else
    {
       JCheckBox2.setSelected(false);
    }

    // Mirrors the constructor's condition for hiding the default checkbox, so a checkbox that was
    // never placed is not loaded.
    if (78 == bkNode.getAppTypeId() && 
        ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(bkNode.getClientId())) {
    }
    else
    {
      // A set that is already default shows its box checked and disabled. sendChange sends the
      // default flag only when the box is enabled and checked, so such a set sends 0.
      JCheckBox1.setSelected(bkNode.isDefault());
      if (JCheckBox1.isSelected())
      {
         JCheckBox1.setEnabled(false);
      }
      if( bkNode.getAppTypeId() == 58 ){
        JCheckBox1.setVisible(false);
      }
    }

    JLabel5.setDisplayedMnemonic('B');
    JLabel5.setLabelFor(JTextField1);
    JCheckBox1.setMnemonic('M');
    resetFileAccessTime.setMnemonic('P');
    useChangeJournal.setMnemonic('U');
    m_selectOptions.setMnemonic('S');
    JCheckBox2.setMnemonic('C');

    // bit 0x2: preserve file access time, bit 0x1: use change journal
    resetFileAccessTime.setSelected((bkNode.getBackupSetPropertiesFlag() &
                                     2) !=
                                     0);
    // Selecting change journal through its ButtonGroup clears classic scan when both are in the
    // same group.
    useChangeJournal.setSelected((bkNode.getBackupSetPropertiesFlag() &
                                  1) !=
                                  0);
    if (bkNode.hasFlrReplicationSet()){
        useChangeJournal.setSelected(false);
        // In a ButtonGroup, setSelected(false) alone does not clear a selected button. Selecting
        // classic scan here is what clears change journal, and both are then locked.
        m_selectOptions.setSelected(true);
        useChangeJournal.setEnabled(false);
        m_selectOptions.setEnabled(false);
    }
    
    // This setEnabled(false) is later ignored if the stored data classification bit is set,
    // because the selection below still applies.
    useDataClassification.setEnabled((bkNode.getAppTypeId() != 91) && ClientsUtil.getInstance(getContext()).is70OrMoreRecentClient(bkNode.getClientId()));
    useDataClassification.setMnemonic('D');
    // bit 0x10: use data classification
    if ((bkNode.getBackupSetPropertiesFlag() & 0x10) != 0){
    	useDataClassification.setSelected(true);
    	useChangeJournal.setSelected(false);
    	m_selectOptions.setSelected(false);
    }
    
    descriptionPanel.setEditable(updateRights);
  }

  /**
   * Controls used by both the constructor and init. JTextField1 holds the set name, JLabel2 and
   * JLabel4 show client and agent names, JCheckBox1 is the default-set flag and JCheckBox2 the
   * archive bit.
   */
  JPanel       JPanel1    = new JPanel();
  JSLabel      JLabel1    = new JSLabel();
  JSLabel      JLabel2    = new JSLabel();
  JSLabel      JLabel3    = new JSLabel();
  JSLabel      JLabel4    = new JSLabel();
  JSLabel      JLabel5    = new JSLabel();
  NameTextField JTextField1 = new NameTextField(32.0, "");
  JCheckBox    JCheckBox1 = new JCheckBox();
  JCheckBox    fanInBackupSetChkBox =
    new JCheckBox(DialogStringBank.FAN_In_Backupset.getI18n());
  JCheckBox    JCheckBox2 = new JCheckBox();
  JCheckBox imageBackupSet = new JCheckBox(DialogStringBank.Image_Backup_Set.getI18n());
  /**
   * The node being edited. It supplies the context, entity, ids and lock handle used by every
   * server call in the dialog.
   */
  BackupSetNode bkNode    = null;
  JCheckBox decompressData = new JCheckBox(
  			  DialogStringBank.Decompress_Data_before_Backup.getI18n());
  /**
   * Replaced in the constructor with a GridBagLayout panel before any use.
   */
  JPanel boPanel         = new JPanel();
  JRadioButton useChangeJournal =
        new JRadioButton(DialogStringBank.
                         Use_Change_Journal.getI18n());
  /**
   * Created selected. That start state decides the outcome of the ButtonGroup add order in the
   * constructor.
   */
  JRadioButton useDataClassification = 
        new JRadioButton(DialogStringBank.Use_Data_Classification.getI18n(), true);
  JRadioButton m_selectOptions = 
        new JRadioButton(DialogStringBank.Use_Classic_File_Scan.getI18n());

  JCheckBox resetFileAccessTime =
        new JCheckBox(DialogStringBank.Preserve_File_Access_Time.getI18n());
  /**
   * Only the one matching Utilities.isNewSecurityEnabled is created; the other stays null.
   */
  private SecurityPanel securityPanel;
  private SecurityPanelNew securityPanelNew;
  protected DescriptionPanel descriptionPanel ;
  
  private JCheckBox wildCardContent =
      new JCheckBox(DialogStringBank.Subclient_content_may_contain_wild_card_entries.getI18n());

  /**
   * Order: validate the name, save security, then send the backup set change. A failed validation
   * returns before anything is saved and leaves the dialog open.
   */
  @Override
  public void okButtonActionPerformed(ActionEvent e) {
    if(!makeMin()) return;
    if(Utilities.isNewSecurityEnabled())
    {
      securityPanelNew.saveChanges(bkNode.getEntity() );
    }
    else
    {
      securityPanel.saveChanges();
    }

    // When the change is sent, the dialog is hidden rather than disposed, so dispose and its
    // cancelLock are not reached on that path.
    if (isModified()) {
      sendChange();
      setVisible(false);
    }
    else {
      dispose();
    }
  }

  /**
   * Returns false after showing an error: for the reserved name literal, for text that fails the
   * field's rules (the message depends on the last rule id), or for a name used by a sibling.
   * Example: keeping the current name finds bkNode itself with the same actual id, so it passes.
   */
  boolean makeMin() {
    if(JTextField1.getText().equals("EZBackups"))
    {
      Utilities.showErrorMessage(this, MessageFormat.format(DialogStringBank.
          Backup_Set_cannot_have_the_reserved_name_221001222.getI18n(),
          "EZBackups"));

      return false;
    }

    if(!JTextField1.isValidText()) {
         if(JTextField1.getLastRuleIdentifier().equals("NameRule"))
           Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_VALID_BACKUP_SET_1.getI18n());
         else if(JTextField1.getLastRuleIdentifier().equals("NoSpaceRule"))
           Utilities.showErrorMessage(this, StringBank.NO_LEADING_1.getI18n());
         else
           Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_VALID_BACKUP_SET_1.getI18n());
      return false;
    }
    
    String name = JTextField1.getText();
    CommNetTreeNode parent = (CommNetTreeNode) bkNode.getParent();
    if(parent != null)
    { 
      CommNetTreeNode node = parent.getChildOfName(name);
      if(node != null)
      {
        // A conflict needs a different actual id and a different node object.
        if(node.getActualId() != bkNode.getActualId()) 
        {
        if(node != bkNode)
        {
          Utilities.showErrorMessage(DialogStringBank.Name_conflicted_with_the_other_backup_set6.getI18n());
          return false;
        }
      }
      }
    }

    return true;
  }

  @Override
  public void cancelButtonActionPerformed(ActionEvent e) {
    dispose();
  }

  @Override
  public void helpButtonActionPerformed(ActionEvent e) {
      super.helpButtonActionPerformed(e);
  }

  /**
   * Every dispose releases the node's lock before the window is torn down. This includes cancel
   * and OK with nothing modified.
   */
  @Override
  public void dispose(){
    bkNode.cancelLock();
    super.dispose();
  }

  /**
   * Always true here, so OK always calls sendChange.
   */
  protected boolean isModified() {
    return true;
  }

  /**
   * The default and archive bit flags count only when their checkbox is both enabled and checked,
   * so a disabled but checked box sends 0. fanIn is taken from the selection alone.
   */
  protected void sendChange() {
    String name = JTextField1.getText();
    int fanIn = (fanInBackupSetChkBox.isSelected()) ? 1 : 0;
    int defaultBkpSetFlag = 0;
    if(JCheckBox1.isEnabled() && JCheckBox1.isSelected()) defaultBkpSetFlag = 1;
    int setArchiveBit = 0;
    if(JCheckBox2.isEnabled() && JCheckBox2.isSelected()) setArchiveBit = 1;
    String desc = descriptionPanel.getDescription();
    CommCellRuntimeContext.instance(getContext()).getGUIServer().
        setFSBKProperty(
            bkNode.getLockHandle(),
            bkNode.getDomainId(),
            bkNode.getClientId(),
            bkNode.getAppTypeId(),
            bkNode.getDefaultInstanceId(),
            bkNode.getId(),
            name,
            defaultBkpSetFlag,
            setArchiveBit,
            getBackupSetProperties(),
            desc, 
            fanIn,
            bkNode.isNasTurboBackupset(),
            bkNode);
  }

  /**
   * Bits 2, 1 and 0x10 are set only on clients where isLessThan100Client holds. Preserve access
   * time also needs its checkbox enabled. Example: such a client with preserve access time enabled
   * and checked, change journal selected and an on-demand node gives 2|1|4 = 7.
   */
  private int getBackupSetProperties() {
    int backupSetFlag = 0;
    if (ClientsUtil.getInstance(getContext()).isLessThan100Client(bkNode.getClientId())){
      if (resetFileAccessTime.isEnabled() && resetFileAccessTime.isSelected()) {
        backupSetFlag |= 2;
      }
      if (useChangeJournal.isSelected()) {
        backupSetFlag |= 1;
      }
      if (useDataClassification.isSelected()) {
    	  backupSetFlag |= 0x10;
        }
    }
    // image backup set
    if (imageBackupSet.isSelected()){
      backupSetFlag |= 0x400;
    }
    // on-demand backup set
    if (bkNode.isOnDemand()) {
        backupSetFlag |= 4;
    }
    return backupSetFlag;
  }

  /**
   * Only the General tab sets a focus, on the name field; other tab indexes do nothing.
   */
  @Override
  public void setFirstFocusForTab (int tab) {
    switch (tab) {
    case 0:
          JTextField1.requestFocus();
          break;
    }
  }

  /**
   * App type 93 reports a fixed content-indexing class name instead of the superclass's value.
   */
  @Override
  public String getDialogClassName() {
    String subclass = super.getDialogClassName();
    if(bkNode.getAppTypeId() == 93) {
      subclass = "ContentIndexingBackupSetPropertyDialog";
    }
    return(subclass);
  }

/**
 * Delegates to the node, so it must not be called before bkNode is assigned in the constructor.
 */
@Override
public IContext getContext() {
	return bkNode.getContext();
}

/**
 * Gives the CommCellAware interface the same entity that the security panels are built from.
 */
@Override
public CvEntity getCvEntity() {
	return bkNode.getEntity();
}

}
