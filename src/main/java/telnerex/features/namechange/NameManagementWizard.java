/*
 * Runs a Swing wizard that changes one kind of name: a domain name for chosen clients, the
 * CommServe host name, the CommServe client name (or a DR restore) for clients under a chosen
 * CommServe, or the CommServe display name. The inner page classes are added to controllers in a
 * fixed order, and next(), back() and finish() switch on currentIndex against that order, using
 * the first page's radio buttons to pick the flow. Widgets that several pages read or write are
 * outer fields, so pages share state through them. Client data comes from loadClientList into
 * allClientsList, which the fetch helpers filter into combos and lists. finish() builds one
 * ClientNameControlReq, and sendNameChanges sends it on a SwingWorker, reports the reply and can
 * resend it with the force flag set.
 */
package telnerex.features.namechange;

import com.jidesoft.list.FilterableListModel;
import com.jidesoft.swing.JideTitledBorder;
import com.jidesoft.swing.PartialEtchedBorder;

import telnerex.bizdata.IClient;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.DataService;
import telnerex.commcell.CommCellAware;
import telnerex.components.IDataManager;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.MultilineLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.TitledComponent;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.FocastingDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.StoragePolicySubclientAssociationPanel;
import telnerex.mediamanagement.dialog.RegisterShareMediaAgentWithOtherCSDialog;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.EVGui.Client;
import telnerex.msgs.EVGui.ClientError;
import telnerex.msgs.EVGui.ClientNameControlReq;
import telnerex.msgs.EVGui.ClientNameControlResp;
import telnerex.msgs.EVGui.DestinationConfiguration;
import telnerex.msgs.EVGui.GetClientForNameControlReq;
import telnerex.msgs.EVGui.GetClientForNameControlResp;
import telnerex.msgs.EVGui.Header;
import telnerex.msgs.EVGui.IsCommCellRegisteredReq;
import telnerex.msgs.EVGui.IsCommCellRegisteredResp;
import telnerex.msgs.EVGui.SourceConfiguration;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.wizard.DefaultWizardController;
import telnerex.wizard.Wizard2;
import telnerex.wizard.WizardPage2;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Serves as the wizard controller and also as the action and list-selection listener for both
 * pairs of move lists, the domain pair and the client pair.
 */
public class NameManagementWizard
    extends DefaultWizardController
    implements ActionListener, ListSelectionListener, CommCellAware {

	/**
	 * Set by both constructors and returned by getContext; used for server requests, the data
	 * service and root node lookups.
	 */
	private IContext context;
    @Override
	public IContext getContext() {
		return this.context;}
    

  /**
   * Equals the position of the display-name page in the list that initialize builds; next(),
   * back() and finish() use the literal 8 for that same page.
   */
  private static final int PAGE_INDEX_CHANGE_DISPLAY_NAME = 8;
  private boolean gotDomainAndCSHostNames=false;

  //Panel for domain name change requests
  GetClientForNameControlResp allClientsList = null;
  /**
   * Filled by getDomainNames with each distinct domain. Its selection picks the clients in
   * getClientsInSelectedDomain and becomes the old name in the domain request.
   */
  SComboBox oldDomainName = new SComboBox();
  JTextField newDomainName = new JTextField();
  /**
   * Clients chosen for the domain change. finish sends their ids only when some clients of the
   * domain were left in availableListDN.
   */
  CVFilterDnDList selectedListDN = new CVFilterDnDList(true);
  /**
   * Clients of the chosen domain that are not selected. When it is empty at finish, no client is
   * excluded and operation 136 is sent without ids.
   */
  CVFilterDnDList availableListDN = new CVFilterDnDList(true);
  JButton addButtonDN = new JButton(">");
  JButton addAllButtonDN = new JButton(">>");
  JButton removeButtonDN = new JButton("<");
  JButton removeAllButtonDN = new JButton("<<");
  /**
   * Sent as the set-without-condition flag for the domain change, 1 when checked and 0 otherwise.
   * The three boxes share one label but are separate components, because each belongs to a
   * different flow.
   */
  JCheckBox cbUpdateDB = new JCheckBox(NamechangeStringBank.Update_database_even_if_clients_are_unreachable.getI18n());

  /**
   * Its state becomes the set-without-condition flag (1 or 0) of the CommServe host-name request
   * built in finish case 3.
   */
  JCheckBox cbUpdateDB1 = new JCheckBox(NamechangeStringBank.Update_database_even_if_clients_are_unreachable.getI18n());

  /**
   * Read by updateNameChangeRequest for the client flows. The first page's listener hides and
   * clears it for CommServe client name and shows it again for DR restore.
   */
  JCheckBox cbUpdateDB2 = new JCheckBox(NamechangeStringBank.Update_database_even_if_clients_are_unreachable.getI18n());

  //Panel for commserve name change
  SComboBox oldCSName = new SComboBox();

  /**
   * Filled with the root node host name when page 3 is built and locked there; finish sends its
   * trimmed text as the old name.
   */
  NameTextField oldCommServeName = new NameTextField("", 100);
  /**
   * Checked in finish case 3, which rejects blank text or text that fails Utilities.isValidString
   * with "-_.:" as the extra characters.
   */
  NameTextField newCSName = new NameTextField("", 100);

  JEditorPane mlbPortNumbers = new JEditorPane("text/html",  NamechangeStringBank._24b25Communications_Service72426b25_8400.getI18n() + NamechangeStringBank._24br2524b25Client_Event_Service72426b25__8401.getI18n());

  //Panel for selecting whether the change is for domain name, commserve name or client name
  JRadioButton rbChangeDomainName = new JRadioButton(NamechangeStringBank.Update_Domain_name.getI18n());
  /**
   * Leads straight from page 0 to page 8, where only Finish is available.
   */
  JRadioButton rbChangeDisplayName = new JRadioButton(NamechangeStringBank.components_NameManagementWizard_Name_Option.getI18n());

  /**
   * Together with rbDRRestore, leads to page 4. Later steps compare the two to decide which
   * clients are listed and whether the request carries the post-migration flag.
   */
  JRadioButton rbUpdateCSClientName = new JRadioButton(NamechangeStringBank.components_NameManagementWizard_key11.getI18n());
  JRadioButton rbUpdateCSHostName = new JRadioButton(NamechangeStringBank.features_namechange_NameManagementWizard_key4.getI18n());
  JRadioButton rbDRRestore = new JRadioButton(NamechangeStringBank.DR_Restore.getI18n());

  //Panel for updating commserve client name
  JTextField oldCSClientName = new JTextField();
  JTextField newCSClientName = new JTextField();
  /**
   * Clients chosen on page 5. next() case 5 turns them into ClientEntity objects, and
   * updateNameChangeRequest sends their ids when availableListC is not empty.
   */
  CVFilterDnDList selectedListC = new CVFilterDnDList(true);
  /**
   * Candidates built by getClientsUnderSelectedCS. When it is empty at finish, operation 138 is
   * sent without ids; otherwise operation 139 is sent.
   */
  CVFilterDnDList availableListC = new CVFilterDnDList(true);
  JButton addButtonC = new JButton(">");
  JButton addAllButtonC = new JButton(">>");
  JButton removeButtonC = new JButton("<");
  JButton removeAllButtonC = new JButton("<<");
  /**
   * Built in next() case 5 the first time page 5 is left, and built again only when the selected
   * clients change. A non-null value also turns on the association step in sendNameChanges.
   */
  private StoragePolicySubclientAssociationPanel storagePolicySubclientAssociationPanel = null;
  /**
   * Empty container that page 7 returns as its panel; next() case 5 puts the association panel
   * into it.
   */
  private JPanel dummySPPanel = null;
  /**
   * Kept so next() and finish can call this page's validation, registration check and
   * request-filling methods.
   */
  private ClientConfigurationSelectionPageWP clientConfigurationSelectionPageWP = null;
/**
 * Last answer from the registration query made in checkCommcellRegistration.
 */
private boolean isCommCellRegistered;
/**
 * Set true when registration is declined, cancelled or fails; checkCommcellRegistration then
 * switches the source options off.
 */
private boolean hideSourceOptions;
/**
 * CommServe for which the client lists were last loaded. next() case 4 reloads the lists only when
 * the selection is empty or a different CommServe is picked.
 */
private String earlierSelectedOldCommserve="";

  /**
   * Used as tooltips on the add buttons and as action commands on the client remove buttons;
   * routing in actionPerformed ignores them.
   */
  private static final String ADD_SELECTED = NamechangeStringBank.Add_selected.getI18n();
  private static final String ADD_ALL = NamechangeStringBank.Add_all.getI18n();
  private static final String REMOVE_SELECTED = NamechangeStringBank.Remove_selected.getI18n();
  private static final String REMOVE_ALL = NamechangeStringBank.Remove_all.getI18n();

  //Panel for Display Name change
  NameTextField oldDisplayName = new NameTextField(128.0);
  /**
   * Checked in finish case 8 and read again after a successful reply to update the root node's
   * display name.
   */
  NameTextField newDisplayName = new NameTextField(128.0);
  /**
   * Set only when the owning dialog implements IDataManager; finish case 8 passes the new display
   * name to it.
   */
  private IDataManager iDataManager = null;

  /**
   * Builds a standalone wizard 840 by 480 pixels. The controller must be set on the wizard before
   * initialize adds the pages and starts it.
   */
  public NameManagementWizard(IContext context) {
	super(new Wizard2(context, NamechangeStringBank.Name_Management_Wizard.getI18n()));
	this.context = context;
    wizard.setWizardController(this);
    wizard.setSize(new Dimension(840, 480));
    initialize();
  }
  
  /**
   * Same as the other constructor, but the wizard is tied to the given dialog. If that dialog is
   * an IDataManager, it is kept so finish can hand it a new display name.
   */
  public NameManagementWizard(IContext context,JDialog dlg) {
	super(new Wizard2(context,dlg,NamechangeStringBank.Name_Management_Wizard.getI18n()));
	this.context = context;
	if(dlg instanceof IDataManager){
		iDataManager = (IDataManager)dlg;
	}
    wizard.setWizardController(this);
    wizard.setSize(new Dimension(840, 480));
    initialize();
  }

  /**
   * The order of adds fixes each page's index: 0 choice, 1 and 2 domain, 3 CommServe host, 4 and 5
   * clients, 6 configuration options, 7 associations, 8 display name. next(), back() and finish()
   * switch on these numbers, so a reorder must update them. The configuration page is created
   * before the adds because it is also kept in a field.
   */
  private void initialize() {
	  clientConfigurationSelectionPageWP = new ClientConfigurationSelectionPageWP();
    controllers.add(new NMInitialPageWP());
    controllers.add(new DomainNameChangePanel1WP());
    controllers.add(new DomainNameChangePanel2WP());
    controllers.add(new CommServeNameChangePanelWP());
    controllers.add(new UpdateClientPanel1WP());
    controllers.add(new UpdateClientPanel2WP());
    controllers.add(clientConfigurationSelectionPageWP);
    controllers.add(new StoragePolicySubclientAssociationWP());
    controllers.add(new CommServeDisplayNameChangePanelWP());

    // Called only after every page is in controllers, with this object passed for both arguments.
    start(this, this);
  }

  /**
   * Page 0. Its five radio buttons choose the flow, and several later steps read them again.
   */
  class NMInitialPageWP
      extends WizardPage2
      implements ActionListener {

    public NMInitialPageWP() {
      super(NameManagementWizard.this.wizard);
      addComponents(true);
    }

    public JPanel createMainPagePanel() {

      JPanel mainPanel = new JPanel();

      mainPanel.setLayout(new GridBagLayout());

      // One group keeps the five options mutually exclusive, so next() finds exactly one of them
      // selected.
      ButtonGroup bg = new ButtonGroup();
      bg.add(rbChangeDomainName);
      bg.add(rbChangeDisplayName);
      bg.add(rbUpdateCSClientName);
      bg.add(rbDRRestore);
      bg.add(rbUpdateCSHostName);

      // Domain name is the default, and getHelpString returns the domain help text, so the first
      // help shown matches the preselected option.
      rbChangeDomainName.setSelected(true); //This is set as default
      rbChangeDomainName.addActionListener(this);
      rbChangeDisplayName.addActionListener(this);
      rbUpdateCSClientName.addActionListener(this);
      rbDRRestore.addActionListener(this);
      rbUpdateCSHostName.addActionListener(this);

      MultilineLabel mainLbl = new MultilineLabel(NamechangeStringBank.
                                                  components_NameManagementWizard_key21.getI18n());
      mainLbl.setFont(mainLbl.getFont().
                      deriveFont(Font.BOLD, 14.0F));

      Utils.addRowLeftAlign(mainPanel, null,
                            mainLbl,
                            GridBagConstraints.WEST,
                            true, 10, 10);
      Utils.fillRemaining(mainPanel);
      Utils.addRow(mainPanel, rbChangeDomainName, false);
      Utils.addRow(mainPanel, rbChangeDisplayName, false);
      Utils.addRow(mainPanel, rbUpdateCSClientName, false);
      Utils.addRow(mainPanel, rbDRRestore, false);

      Utils.addRow(mainPanel, rbUpdateCSHostName, false);
      Utils.fillRemaining(mainPanel);

      // DR restore is hidden unless enabled. It stays in the group, so it can only be chosen while
      // it is visible.
      if (!Utilities.isEnableNameManagementDrRestore()) {
        rbDRRestore.setVisible(false);
      }

      return mainPanel;

    }

    public String getHelpString() {
      return NamechangeStringBank.components_NameManagementWizard_key22.getI18n();
    }

    /**
     * Implementation for ActionListener interface
     */
    public void actionPerformed(final ActionEvent ae) {
        
       
        // This test is a separate if, but an event comes from a single button, so at most one
        // branch of the following chain can match.
        if (ae.getSource() == rbChangeDomainName) {
            super.setHelpText(NamechangeStringBank.
                    components_NameManagementWizard_key22.getI18n());
        }
        
        if (ae.getSource() == rbChangeDisplayName) {
            super.setHelpText(NamechangeStringBank.
                    components_NameManagementWizard_Name_HelpText.getI18n());
        }
        
        else if (ae.getSource() == rbUpdateCSClientName) {
            super.setHelpText(NamechangeStringBank.
                    components_NameManagementWizard_key24.getI18n());
            // For CommServe client name, the update-even-if-unreachable box is hidden and cleared.
            // The name field, whose text updateNameChangeRequest sends as the new name, is reset
            // to the root host name and locked.
            cbUpdateDB2.setVisible(false);
            cbUpdateDB2.setSelected(false);
            oldCSClientName.setText(CommNetBrowserRootNode.instance(getContext()).hostName);
            oldCSClientName.setEditable(false);
        }
        else if (ae.getSource() == rbUpdateCSHostName) {
            super.setHelpText(NamechangeStringBank.
                    components_NameManagementWizard_key23.getI18n() + 
                    NamechangeStringBank.components_NameManagementWizard_HelpWarning.getI18n());
        }
        else if (ae.getSource() == rbDRRestore) {
            super.setHelpText(NamechangeStringBank.
                    components_NameManagementWizard_key25.getI18n());
            // For DR restore, the box comes back and the name field becomes editable, so the user
            // can type the name that is sent.
            cbUpdateDB2.setVisible(true);
            oldCSClientName.setEditable(true);
        }
        
    }

  }

  //Controller for PAGE1 of panel to update domain names
  class DomainNameChangePanel1WP
      extends WizardPage2 {

    public DomainNameChangePanel1WP() {
      super(NameManagementWizard.this.wizard);
      addComponents(true);
    }

    public JPanel createMainPagePanel() {
      JPanel mainPanel = new JPanel();
      mainPanel.setLayout(new GridBagLayout());

      JSLabel oldDNLabel = new JSLabel(NamechangeStringBank.Old_Domain_Name7.getI18n());
      oldDNLabel.setDisplayedMnemonic('O');
      oldDNLabel.setLabelFor(oldDomainName);

      JSLabel newDNLabel = new JSLabel(NamechangeStringBank.New_Domain_Name7.getI18n());
      newDNLabel.setDisplayedMnemonic('N');
      newDNLabel.setLabelFor(newDomainName);
      // The prototype only fixes the combo's width, because the domain values arrive after the
      // page is built.
      oldDomainName.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR STU ");
      newDomainName.setPreferredSize(new Dimension(180, 20));

      MultilineLabel mlbDescription = new MultilineLabel(NamechangeStringBank.
          components_NameManagementWizard_key28.getI18n());
      mlbDescription.setFont(mlbDescription.getFont().
                             deriveFont(Font.BOLD, 14.0F));
      Utils.addRowLeftAlign(mainPanel, null, mlbDescription,
                            GridBagConstraints.WEST,
                            true, 10, 10);
      Utils.fillRemaining(mainPanel);
      Utils.addRowNoFillLeftAligned(mainPanel, oldDNLabel, oldDomainName);
      Utils.addRowNoFillLeftAligned(mainPanel, newDNLabel, newDomainName);
      Utils.fillRemaining(mainPanel);

      return mainPanel;
    }

    public String getHelpString() {
      return NamechangeStringBank.components_NameManagementWizard_key29.
          getI18n()
          + NamechangeStringBank.components_NameManagementWizard_key30.getI18n();
    }

  }

  //Panel2 - controller for updating domain name change requests
  class DomainNameChangePanel2WP
      extends WizardPage2 {

    public DomainNameChangePanel2WP() {
      super(NameManagementWizard.this.wizard);
      addComponents(true);
    }

    public JPanel createMainPagePanel() {
      JPanel mainPanel = new JPanel();
      mainPanel.setLayout(new GridBagLayout());
      // Mnemonics for all three update boxes are set here, including the two used by other flows.
      cbUpdateDB.setMnemonic('U');
      cbUpdateDB1.setMnemonic('U');
      cbUpdateDB2.setMnemonic('U');

      addButtonDN.setToolTipText(ADD_SELECTED);
      // Clicks go to the outer actionPerformed, which maps each button to a move call.
      addButtonDN.addActionListener(NameManagementWizard.this);

      removeButtonDN.setToolTipText(REMOVE_SELECTED);
      removeButtonDN.addActionListener(NameManagementWizard.this);

      addAllButtonDN.setToolTipText(ADD_ALL);
      addAllButtonDN.addActionListener(NameManagementWizard.this);

      removeAllButtonDN.setToolTipText(REMOVE_ALL);
      removeAllButtonDN.addActionListener(NameManagementWizard.this);

      JPanel buttonPanelDN = new JPanel();
      buttonPanelDN.setLayout(new GridLayout(4, 1, 0, 5));
      buttonPanelDN.add(addAllButtonDN); //These have to be added in order
      buttonPanelDN.add(addButtonDN);
      buttonPanelDN.add(removeButtonDN);
      buttonPanelDN.add(removeAllButtonDN);

      availableListDN.addListSelectionListener(NameManagementWizard.this);
      selectedListDN.addListSelectionListener(NameManagementWizard.this);

      // The single-item buttons start disabled and valueChanged enables them once their list has a
      // selection. The move-all buttons stay enabled, and move does nothing harmful on an empty
      // list because both loops run zero times.
      addButtonDN.setEnabled(false);
      removeButtonDN.setEnabled(false);

      // Each list accepts drops from the other, so dragging mirrors the add and remove buttons.
      selectedListDN.setDropTargetList(availableListDN);
      availableListDN.setDropTargetList(selectedListDN);
      // set prototype value to control preferred size
      selectedListDN.setPrototypeCellValue("ABC DEF GHI JKL");
      availableListDN.setPrototypeCellValue("ABC DEF GHI JKL");

      JSLabel availableLabelD = new JSLabel(NamechangeStringBank.Available7.
                                            getI18n());
      availableLabelD.setDisplayedMnemonic('V');
      JScrollPane availableListScrollPaneD = new JScrollPane(availableListDN.
          getCenterPanel());
      availableLabelD.setLabelFor(availableListScrollPaneD);
      JPanel availablePanelD = new JPanel(new BorderLayout(0, 10));
      availablePanelD.add(availableLabelD, BorderLayout.NORTH);
      availablePanelD.add(availableListScrollPaneD);

      JSLabel selectedLabelD = new JSLabel(NamechangeStringBank.Selected7.
                                           getI18n());
      selectedLabelD.setDisplayedMnemonic('S');
      JScrollPane selectedListScrollPaneD = new JScrollPane(selectedListDN.
          getCenterPanel());
      selectedLabelD.setLabelFor(selectedListDN);
      JPanel selectedPanelD = new JPanel(new BorderLayout(0, 10));
      selectedPanelD.add(selectedLabelD, BorderLayout.NORTH);
      selectedPanelD.add(selectedListScrollPaneD);

      JPanel bottomPanelD = new JPanel();
      bottomPanelD.setLayout(new GridBagLayout());
      GridBagConstraints gc1 = new GridBagConstraints();
      bottomPanelD.add(availablePanelD, Utilities.getConstraints(gc1, -1, 0,
          1, 0, 1.0, 1.0,
          GridBagConstraints.CENTER,
          GridBagConstraints.BOTH,
          new Insets(5, 10, 10, 5)));
      bottomPanelD.add(buttonPanelDN, Utilities.getConstraints(gc1, -1, 0,
          1, 0, 0.0, 1.0,
          GridBagConstraints.
          CENTER, 0));
      bottomPanelD.add(selectedPanelD, Utilities.getConstraints(gc1, -1, 0,
          1, 0, 1.0, 1.0,
          GridBagConstraints.CENTER,
          GridBagConstraints.BOTH,
          new Insets(5, 5, 10, 10)));

      MultilineLabel selectionLbl = new MultilineLabel(NamechangeStringBank.
          Select_the_clients_that_have_to_be_updated7.getI18n());

      selectionLbl.setFont(selectionLbl.getFont().
                           deriveFont(Font.BOLD, 14.0F));

      Utils.addRowLeftAlign(mainPanel, null, selectionLbl,
                            GridBagConstraints.WEST,
                            true, 10, 15);
      mainPanel.add(bottomPanelD, Utilities.getConstraints(gc1, 0, -1, 0, 1, 1.0,
                    1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                    new Insets(5, 5, 10, 10)));

      // Placed below the lists; finish case 2 sends its state as the flag 1 or 0.
      Utils.addRowNoFillLeftAligned(mainPanel, null, cbUpdateDB);
      return mainPanel;
    }

    public String getHelpString() {
      return NamechangeStringBank.components_NameManagementWizard_key36.
          getI18n();
    }

  }

  /**
   * Page 3 renames the CommServe host. The old name is locked to the root node host, and next()
   * enables Finish as soon as this page opens, because it is the only page of its flow.
   */
  class CommServeNameChangePanelWP
      extends WizardPage2 {

    public CommServeNameChangePanelWP() {
      super(NameManagementWizard.this.wizard);
      addComponents(true);
    }

    public JPanel createMainPagePanel() {
      JPanel mainPanel = new JPanel();
      mainPanel.setLayout(new GridBagLayout());

      JSLabel oldDNLabel = new JSLabel(NamechangeStringBank.OldCommServeHostName.getI18n());
      oldDNLabel.setDisplayedMnemonic('O');
      oldDNLabel.setLabelFor(oldCommServeName);

      JSLabel newDNLabel = new JSLabel(NamechangeStringBank.NewCommServeHostName.getI18n());
      newDNLabel.setDisplayedMnemonic('N');
      newDNLabel.setLabelFor(newCSName);
      newCSName.setPreferredSize(new Dimension(180, 20));
      oldCommServeName.setPreferredSize(new Dimension(180, 20));
      oldCommServeName.setText(CommNetBrowserRootNode.instance(getContext()).hostName);
      oldCommServeName.setEditable(false);
      oldCommServeName.setEnabled(false);

      MultilineLabel mlbDescription = new MultilineLabel(NamechangeStringBank.
          components_NameManagementWizard_key40.getI18n());
      mlbDescription.setFont(mlbDescription.getFont().
                             deriveFont(Font.BOLD, 14.0F));

      Utils.addRowLeftAlign(mainPanel, null, mlbDescription,
                            GridBagConstraints.WEST,
                            true, 10, 10);
      Utils.fillRemaining(mainPanel);
      Utils.addRowNoFillLeftAligned(mainPanel, oldDNLabel, oldCommServeName);
      Utils.addRowNoFillLeftAligned(mainPanel, newDNLabel, newCSName);
      Utils.fillRemaining(mainPanel);

      return mainPanel;
    }

    public String getHelpString() {
      return NamechangeStringBank.components_NameManagementWizard_key43.
          getI18n() +
          NamechangeStringBank.components_NameManagementWizard_key44.getI18n();
    }

  }

  
  /**
   * Page 7 holds only a placeholder; next() case 5 inserts the association panel when subclient
   * associations exist.
   */
  class StoragePolicySubclientAssociationWP
      extends WizardPage2 {

    public StoragePolicySubclientAssociationWP() {
      super(NameManagementWizard.this.wizard);
      addComponents(true);
    }

    public JPanel createMainPagePanel() {
      dummySPPanel = new JPanel(new BorderLayout());
      return dummySPPanel;
    }

    public String getHelpString() {
      return NamechangeStringBank.StoragepolicySubclientAssocHelpText.getI18n();
    }

  }
  
  /**
   * Page 6 holds source and destination options for the client move. updateChanges turns them into
   * request enums, and checkCommcellRegistration can switch the source options off.
   */
  class ClientConfigurationSelectionPageWP extends WizardPage2 {
	  
		public ClientConfigurationSelectionPageWP() {
			super(NameManagementWizard.this.wizard);
			addComponents(true);
		}

		private JRadioButton deconfigureOnSourceRB, disableOperationsRB;
		private JRadioButton applyLicenseLocallyRB, failIfNoLicRB;
		private JCheckBox contactSrcCB, consumeLicensesCB;
		
		public JPanel createMainPagePanel() {
			JPanel mainPanel = new JPanel(new GridBagLayout());
			deconfigureOnSourceRB = new JRadioButton(NamechangeStringBank.deconfigureOnSource.getI18n());
			disableOperationsRB = new JRadioButton(NamechangeStringBank.disableOperations.getI18n(), true);
			applyLicenseLocallyRB = new JRadioButton(NamechangeStringBank.applyLicenseLocally.getI18n());
			failIfNoLicRB = new JRadioButton(NamechangeStringBank.Fail_if_no_license_not_available.getI18n(), true);
			consumeLicensesCB = new JCheckBox(NamechangeStringBank.ConsumeLicenses.getI18n(), true);
			// When licenses are not consumed, the client flow ends here (Next off, Finish on).
			// Checking the box again brings Next back only if associations exist for page 7;
			// otherwise the buttons are left as they are.
			consumeLicensesCB.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent ie) {
					if (doNotConsumeLicense()) {
						wizard.setNextBtnEnabled(false);
						wizard.setFinishBtnEnabled(true);
					} else if (storagePolicySubclientAssociationPanel != null && storagePolicySubclientAssociationPanel.doSubclientAssocExits()){
						wizard.setNextBtnEnabled(true);
						wizard.setFinishBtnEnabled(false);
					}

				}

			});
			ButtonGroup bgrp = new ButtonGroup();
			bgrp.add(deconfigureOnSourceRB);
			bgrp.add(disableOperationsRB);
			// Selecting deconfigure after both buttons join the group overrides the initial
			// selection given to disableOperationsRB, so deconfigure is the default.
			deconfigureOnSourceRB.setSelected(true);
			ButtonGroup bgrp2 = new ButtonGroup();
			bgrp2.add(failIfNoLicRB);
			bgrp2.add(applyLicenseLocallyRB);
			// Selected by default. While it is selected and enabled, updateChanges sends a source
			// configuration and checkCommcellRegistration queries registration.
			contactSrcCB = new JCheckBox(NamechangeStringBank.doNotTryToContactSource.getI18n(), true);
			
			//Create panels
			JPanel sourceOptions = new JPanel(new GridBagLayout());
			JPanel sourcePanel = new JPanel(new GridBagLayout());
			sourceOptions.setBorder(new JideTitledBorder(new PartialEtchedBorder(PartialEtchedBorder.LOWERED, PartialEtchedBorder.NORTH),
					NamechangeStringBank.sourceOptions.getI18n()));
			JPanel destOptions = new JPanel(new GridBagLayout());
			destOptions.setBorder(new JideTitledBorder(new PartialEtchedBorder(PartialEtchedBorder.LOWERED, PartialEtchedBorder.NORTH),
					NamechangeStringBank.DestinationOptions.getI18n()));
			JPanel destinationPanel = new JPanel(new GridBagLayout());
			
			LayoutUtils.addRowLeftAlign(sourcePanel, null, deconfigureOnSourceRB, GridBagConstraints.NORTHWEST, false, 0, 0);
			LayoutUtils.addRowLeftAlign(sourcePanel, null, disableOperationsRB, GridBagConstraints.NORTHWEST, false, 0,
					0);
			LayoutUtils.addRowLeftAlign(destinationPanel, null, failIfNoLicRB, GridBagConstraints.NORTHWEST, false, 0, 0);
			LayoutUtils.addRowLeftAlign(destinationPanel, null, applyLicenseLocallyRB, GridBagConstraints.NORTHWEST, false, 0, 0);
			
			JLabel label = new JLabel(NamechangeStringBank.SelectClientConfiguration.getI18n());
			label.setFont(label.getFont().deriveFont(Font.BOLD, 14.0F));
			
			LayoutUtils.addRowLeftAlign(mainPanel, null, label, GridBagConstraints.WEST, true, 10, 10);
			LayoutUtils.addRowLeftAlign(mainPanel, null, sourceOptions, GridBagConstraints.NORTHWEST, true, 0, 20);
			LayoutUtils.addRow(mainPanel, new TitledComponent(contactSrcCB, sourcePanel, true));
			LayoutUtils.addRowLeftAlign(mainPanel, null, destOptions, GridBagConstraints.NORTHWEST, true, 0, 20);
			LayoutUtils.addRow(mainPanel, new TitledComponent(consumeLicensesCB, destinationPanel, true));
			
			 LayoutUtils.fillRemaining(mainPanel);
			return mainPanel;
		}
		
		public String getHelpString() {
			return NamechangeStringBank.ClientConfigurationOptionsHelpText.getI18n();
		}
		
		/**
		 * Source stays NONE unless contactSrcCB is both selected and enabled. Destination is
		 * restore-only when licenses are not consumed; otherwise the license radio decides. For
		 * example, box checked with fail-if-no-license chosen gives FAIL_IF_NO_LICENSE.
		 */
		public void updateChanges(ClientNameControlReq req) {
			SourceConfiguration sc = SourceConfiguration.NONE;
	    
	        if (contactSrcCB.isSelected() && contactSrcCB.isEnabled()) {
	            if (deconfigureOnSourceRB.isSelected())
	                sc = SourceConfiguration.DECONFIGURE_MIGRATED_CLIENTS_AND_REMOVE_DATAPATHS;
	            else if (disableOperationsRB.isSelected())
	                sc = SourceConfiguration.DISABLE_OPERATIONS_ON_SOURCE;
	        }
	        DestinationConfiguration dc = DestinationConfiguration.NONE;
	        if (!consumeLicensesCB.isSelected()) {
	        	dc = DestinationConfiguration.MIGRATE_CLIENTS_AS_RESTORE_ONLY_CLIENTS;
	        }else {
	            if (applyLicenseLocallyRB.isSelected())
	            	dc = DestinationConfiguration.CONSUME_AVAILABLE_LICENSES;
	            else if (failIfNoLicRB.isSelected())
	            	dc = DestinationConfiguration.FAIL_IF_NO_LICENSE;    	
	        }
	        req.setSourceConfiguration(sc);
	        req.setDestinationConfiguration(dc);
		}
		
		/**
		 * True exactly when the consume-licenses box is cleared. next() case 4 and the box's
		 * listener use it to end the client flow before page 7.
		 */
		protected boolean doNotConsumeLicense(){
			if (consumeLicensesCB.isSelected()) {
				return false;
			} else {
				return true;
			}
		}
		
		/**
		 * Asks the server whether the CommServe chosen on page 4 is registered. An error string
		 * that is not blank after trimming counts as not registered; a RemoteException shows its
		 * message and also counts as not registered.
		 */
		private boolean isCommCellRegistered(){
			IsCommCellRegisteredReq request = new IsCommCellRegisteredReq();
			request.setCsHostName(NameManagementWizard.this.oldCSName.getSelectedItem().toString());
			IsCommCellRegisteredResp response;
			try {
				response = (IsCommCellRegisteredResp) XMLServerObject.getInstance(getContext()).requestServer(request);
				if (response.getError().getErrorString().trim().length() == 0) {//no error in response
					return response.getIsRegistered();
				}else{
					return false;
				}
			} catch (RemoteException e) {
				Utilities.showErrorMessage(e.getMessage());
				return false;
			}
		}
		
		/**
		 * Acts only while contact-source is selected. If the CommServe is not registered, the user
		 * may register it through a dialog; declining, cancelling or failing switches the source
		 * options off. Called from next() case 6 and from finish at pages 6 and 7, so it can run
		 * twice; after a switch-off the box is clear and later calls do nothing.
		 */
		protected void checkCommcellRegistration(){
			if(contactSrcCB.isSelected()){
				hideSourceOptions = false;
				isCommCellRegistered=isCommCellRegistered();
				if (!isCommCellRegistered){
					if (Utilities.showConfirmMessage(MessageFormat.format(NamechangeStringBank.CommServeRegisterationConfirmText.getI18n(),NameManagementWizard.this.oldCSName.getSelectedItem().toString())
                            ,NamechangeStringBank.Confirmation.getI18n(), 1, 0) == JOptionPane.OK_OPTION){
						//start registration request.
						RegisterShareMediaAgentWithOtherCSDialog dlgRegisterCommServe = new RegisterShareMediaAgentWithOtherCSDialog(context,null);
						dlgRegisterCommServe.setVisible(true);
							
						// Registration counts as done only if it succeeded and the dialog was not
						// cancelled.
						if (dlgRegisterCommServe.getIsCommcellRegistrationSuccessfull()==false ||  dlgRegisterCommServe.getIsRegNewCSDialogCanceled() == true){
							//registration failed
						   hideSourceOptions = true;
						}
					}else{
						//Registration not done
						hideSourceOptions = true;
					}
				}
				
				if (hideSourceOptions) {
						disableSourceOptions();
				}
				
			}
		}
		
		/**
		 * Clearing the box before disabling it makes updateChanges send NONE as the source
		 * configuration and stops further registration checks.
		 */
		private void disableSourceOptions(){
			contactSrcCB.setSelected(false);
			
        	contactSrcCB.setEnabled(false);
		}
		
		/**
		 * {@inheritDoc}
		 */
		@Override
		public boolean validateInput() {
			/*
			 * Ask for confirmation before going on without contacting the
			 * source.
			 */
			if (!contactSrcCB.isSelected() && Utilities.showOKCancelMessage(NamechangeStringBank.DoNotContactSourceConfirmationMsg.getI18n(),
				                            NamechangeStringBank.Confirmation.getI18n(),
				                            1) == JOptionPane.CANCEL_OPTION) {
				// Cancel on the confirmation keeps the user on this page; OK, or a selected box,
				// falls through to the base validation.
				return false;
			}

			return super.validateInput();
		}
		
	}
 
  /**
   * Page 5: the user picks clients under the chosen CommServe. getClientsUnderSelectedCS fills the
   * lists during next() case 4.
   */
  class UpdateClientPanel2WP
      extends WizardPage2 {

    public UpdateClientPanel2WP() {
      super(NameManagementWizard.this.wizard);
      addComponents(true);
    }

    public JPanel createMainPagePanel() {
      JPanel mainPanel = new JPanel();
      mainPanel.setLayout(new GridBagLayout());
      addButtonC.setToolTipText(ADD_SELECTED);
      addButtonC.addActionListener(NameManagementWizard.this);
      // The remove buttons get action commands where the domain page sets tooltips.
      // actionPerformed matches on the event source, so this does not change routing.
      removeButtonC.setActionCommand(REMOVE_SELECTED);
      removeButtonC.addActionListener(NameManagementWizard.this);
      addAllButtonC.setToolTipText(ADD_ALL);
      addAllButtonC.addActionListener(NameManagementWizard.this);
      removeAllButtonC.setActionCommand(REMOVE_ALL);
      removeAllButtonC.addActionListener(NameManagementWizard.this);
      JPanel buttonPanelC = new JPanel();
      buttonPanelC.setLayout(new GridLayout(4, 1, 0, 5));
      buttonPanelC.add(addAllButtonC); //These have to be added in order
      buttonPanelC.add(addButtonC);
      buttonPanelC.add(removeButtonC);
      buttonPanelC.add(removeAllButtonC);
      availableListC.addListSelectionListener(NameManagementWizard.this);
      selectedListC.addListSelectionListener(NameManagementWizard.this);
      addButtonC.setEnabled(false);
      removeButtonC.setEnabled(false);
      selectedListC.setDropTargetList(availableListC);
      availableListC.setDropTargetList(selectedListC);
      // set prototype value to control preferred size
      selectedListC.setPrototypeCellValue("ABC DEF GHI JKL");
      availableListC.setPrototypeCellValue("ABC DEF GHI JKL");

      JSLabel availableLabelC = new JSLabel(NamechangeStringBank.Available7.
                                            getI18n());
      availableLabelC.setDisplayedMnemonic('V');
      JScrollPane availableListScrollPaneC = new JScrollPane(availableListC.
          getCenterPanel());
      availableLabelC.setLabelFor(availableListScrollPaneC);
      JPanel availablePanelC = new JPanel(new BorderLayout(0, 10));
      availablePanelC.add(availableLabelC, BorderLayout.NORTH);
      availablePanelC.add(availableListScrollPaneC);
      JSLabel selectedLabelC = new JSLabel(NamechangeStringBank.Selected7.
                                           getI18n());
      selectedLabelC.setDisplayedMnemonic('S');
      JScrollPane selectedListScrollPaneC = new JScrollPane(selectedListC.
          getCenterPanel());
      selectedLabelC.setLabelFor(selectedListC);
      JPanel selectedPanelC = new JPanel(new BorderLayout(0, 10));
      selectedPanelC.add(selectedLabelC, BorderLayout.NORTH);
      selectedPanelC.add(selectedListScrollPaneC);
      JPanel bottomPanelC = new JPanel();
      bottomPanelC.setLayout(new GridBagLayout());
      GridBagConstraints gc2 = new GridBagConstraints();
      bottomPanelC.add(availablePanelC, Utilities.getConstraints(gc2, -1, 0, 1,
          0, 1.0, 1.0,
          GridBagConstraints.CENTER,
          GridBagConstraints.BOTH,
          new Insets(5, 10, 10, 5)));
      bottomPanelC.add(buttonPanelC, Utilities.getConstraints(gc2, -1, 0, 1, 0,
          0.0, 1.0,
          GridBagConstraints.CENTER, 0));
      bottomPanelC.add(selectedPanelC, Utilities.getConstraints(gc2, -1, 0, 1,
          0, 1.0, 1.0,
          GridBagConstraints.CENTER,
          GridBagConstraints.BOTH,
          new Insets(5, 5, 10, 10)));

      MultilineLabel selectionLabel = new MultilineLabel(NamechangeStringBank.
          components_NameManagementWizard_key49.getI18n());
      selectionLabel.setFont(selectionLabel.getFont().
                             deriveFont(Font.BOLD, 14.0F));

      Utils.addRowLeftAlign(mainPanel, null, selectionLabel,
                            GridBagConstraints.WEST,
                            true, 10, 15);
      mainPanel.add(bottomPanelC, Utilities.getConstraints(gc2, 0, -1, 0, 1, 1.0,
                    1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                    new Insets(5, 5, 10, 10)));

      Utils.addRowNoFillLeftAligned(mainPanel, null, cbUpdateDB2);
      // Hidden by default; the first page's DR-restore listener makes it visible.
      cbUpdateDB2.setVisible(false);

      return mainPanel;
    }

    public String getHelpString() {
      return NamechangeStringBank.components_NameManagementWizard_key50.
          getI18n();
    }

  }

  /**
   * Page 4: the old CommServe is picked from the combo that getCSHostNames fills. The page also
   * holds the text field whose text updateNameChangeRequest sends as the new name.
   */
  class UpdateClientPanel1WP
      extends WizardPage2 {

    public UpdateClientPanel1WP() {
      super(NameManagementWizard.this.wizard);
      addComponents(true);
    }

    public JPanel createMainPagePanel() {
      JPanel mainPanel = new JPanel();
      mainPanel.setLayout(new GridBagLayout());
      
      JSLabel newCSClientNameLabel = new JSLabel(NamechangeStringBank.NewCommServeHostName.getI18n());
      newCSClientNameLabel.setDisplayedMnemonic('C');
      newCSClientNameLabel.setLabelFor(oldCSClientName);
      // Prefilled with the root node host name; it stays locked for CommServe client name, and DR
      // restore makes it editable.
      oldCSClientName.setText(CommNetBrowserRootNode.instance(getContext()).hostName);

      JSLabel oldCSHostNameLabel = new JSLabel(NamechangeStringBank.
          Old_CommServe_host_name7.getI18n());
      oldCSHostNameLabel.setDisplayedMnemonic('O');
      oldCSHostNameLabel.setLabelFor(oldCSName);
      oldCSName.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR STU ");

      oldCSClientName.setPreferredSize(new Dimension(180, 20));

      MultilineLabel mlbDescription = new MultilineLabel(NamechangeStringBank.
          components_NameManagementWizard_key53.getI18n());
      mlbDescription.setFont(mlbDescription.getFont().
                             deriveFont(Font.BOLD, 14.0F));

      Utils.addRowLeftAlign(mainPanel, null, mlbDescription,
                            GridBagConstraints.WEST,
                            true, 10, 10);
      Utils.fillRemaining(mainPanel);
      Utils.addRowNoFillLeftAligned(mainPanel, newCSClientNameLabel,
                                    oldCSClientName);
      Utils.addRowNoFillLeftAligned(mainPanel, oldCSHostNameLabel, oldCSName);
      Utils.fillRemaining(mainPanel);

      return mainPanel;

    }

    public String getHelpString() {
      return NamechangeStringBank.features_namechange_NameManagementWizard_key1.
          getI18n();
    }

  }

  //Display name change panel
  class CommServeDisplayNameChangePanelWP
      extends WizardPage2 {

    public CommServeDisplayNameChangePanelWP() {
      super(NameManagementWizard.this.wizard);
      addComponents(true);
    }

    public JPanel createMainPagePanel() {
      JPanel mainPanel = new JPanel();
      mainPanel.setLayout(new GridBagLayout());

      JSLabel oldDNLabel = new JSLabel(NamechangeStringBank.
          components_NameManagementWizard_Name_Old_Label.getI18n());
      oldDNLabel.setDisplayedMnemonic('O');
      oldDNLabel.setLabelFor(oldDisplayName);

      JSLabel newDNLabel = new JSLabel(NamechangeStringBank.
          components_NameManagementWizard_Name_New_Label.getI18n());
      newDNLabel.setDisplayedMnemonic('D');
      newDNLabel.setLabelFor(newDisplayName);
      oldDisplayName.setPreferredSize(new Dimension(180, 20));
      newDisplayName.setPreferredSize(new Dimension(180, 20));
      //display name
      oldDisplayName.setText(CommNetBrowserRootNode.instance(getContext()).getDisplayName());
      oldDisplayName.setEditable(false);

      MultilineLabel mlbDescription = new MultilineLabel(NamechangeStringBank.
          components_NameManagementWizard_Name_SubTitle.getI18n());

      mlbDescription.setFont(mlbDescription.getFont().
                             deriveFont(Font.BOLD, 14.0F));

      Utils.addRowLeftAlign(mainPanel, null, mlbDescription,
                            GridBagConstraints.WEST,
                            true, 10, 10);
      Utils.fillRemaining(mainPanel);
      Utils.addRowNoFillLeftAligned(mainPanel, oldDNLabel,
                                    oldDisplayName);
      Utils.addRowNoFillLeftAligned(mainPanel, newDNLabel, newDisplayName);
      Utils.fillRemaining(mainPanel);

      return mainPanel;
    }

    public String getHelpString() {
      return NamechangeStringBank.components_NameManagementWizard_Name_HelpText2.
          getI18n();
    }

  }

  // implement the Handler of ActionEvents (in current window)
  public void actionPerformed(final ActionEvent ae) {
    // The eight buttons map to moves in both directions. Single moves carry the list selection;
    // the "all" buttons carry every item the source list's filterable model currently holds.
    if (ae.getSource() == addButtonDN) {
      move(availableListDN, selectedListDN, false);
    }
    else if (ae.getSource() == removeButtonDN) {
      move(selectedListDN, availableListDN, false);
    }
    else if (ae.getSource() == addAllButtonDN) {
      move(availableListDN, selectedListDN, true);
    }
    else if (ae.getSource() == removeAllButtonDN) {
      move(selectedListDN, availableListDN, true);
    }
    else if (ae.getSource() == addButtonC) {
      move(availableListC, selectedListC, false);
    }
    else if (ae.getSource() == removeButtonC) {
      move(selectedListC, availableListC, false);
    }
    else if (ae.getSource() == addAllButtonC) {
      move(availableListC, selectedListC, true);
    }
    else if (ae.getSource() == removeAllButtonC) {
      move(selectedListC, availableListC, true);
    }
  }

  /**
   * Move-all copies every element of the source's filterable model, which is the filtered view,
   * into an array. A single move needs a selection and a non-empty underlying model. The items are
   * then added to the target's SortedListModel and removed from the source's, each loop running
   * from the last item back to the first.
   */
  private void move(CVFilterDnDList fromList, CVFilterDnDList toList,
                    boolean isMoveAll) {
    Object[] selectedItems;
    if (isMoveAll) {
      ArrayList tmp = new ArrayList();
      FilterableListModel model = (FilterableListModel) fromList.getModel();
      int i, count = model.getSize();
      for (i = 0; i < count; i++) {
        tmp.add(model.getElementAt(i));
      }
      selectedItems = tmp.toArray();
    }
    else {
      // Without a selection, or with an empty source, nothing moves.
      if (fromList.getSelectedValue() == null ||
          fromList.getActualModel().getSize() == 0) {
        return;
      }
      selectedItems = fromList.getSelectedValues();
    }
    if (selectedItems == null) {
      return;
    }
    for (int i = selectedItems.length - 1; i >= 0; --i) {
      ((SortedListModel)
       toList.getActualModel()).addElement(selectedItems[i]);
    }
    for (int i = selectedItems.length - 1; i >= 0; --i) {
      ((SortedListModel)
       fromList.getActualModel()).removeElement(selectedItems[i]);

    }
  }

  // implement the Handler of ListSelectionEvents (in current window)
  public void valueChanged(ListSelectionEvent lse) {
    // Each list enables only its own single-move button, and only while it has items and a
    // selected value. The move-all buttons are never toggled here.
    if (lse.getSource() == selectedListDN) {
      if (selectedListDN.getActualModel().getSize() == 0 ||
          selectedListDN.getSelectedValue() == null) {
        removeButtonDN.setEnabled(false);
      }
      else {
        removeButtonDN.setEnabled(true);
      }
    }
    else if (lse.getSource() == availableListDN) {
      if (availableListDN.getActualModel().getSize() == 0 ||
          availableListDN.getSelectedValue() == null) {
        addButtonDN.setEnabled(false);
      }
      else {
        addButtonDN.setEnabled(true);
      }
    }
    else if (lse.getSource() == selectedListC) {
      if (selectedListC.getActualModel().getSize() == 0 ||
          selectedListC.getSelectedValue() == null) {
        removeButtonC.setEnabled(false);
      }
      else {
        removeButtonC.setEnabled(true);
      }
    }
    else if (lse.getSource() == availableListC) {
      if (availableListC.getActualModel().getSize() == 0 ||
          availableListC.getSelectedValue() == null) {
        addButtonC.setEnabled(false);
      }
      else {
        addButtonC.setEnabled(true);
      }
    }
  }

  //Page traversal specific tasks
  @Override
  public void next() {
    // Routes on the page being left. Page 0 jumps to the first page of the chosen flow instead of
    // index 1. The other cases check input or load data and then let the base controller move
    // forward.
    switch (currentIndex) {
      case 0:
        wizard.setBackBtnEnabled(true);
        if (rbChangeDomainName.isSelected()) {
          // Runs in the shared thread pool. If the fetch throws, the error is printed and the
          // wizard stays on page 0; otherwise page 1 opens with the domain combo already filled.
          final Runnable runnable1 = new Runnable() {
        	  @Override
    		public void run() {
		            try {
		              getDomainNames();
		            }
		            catch (RemoteException e1) {
		              System.err.println("Exception:" + e1);
		              return;
		            }
		            wizard.setWizardPage( (JPanel) controllers.get(1));
		          	// Set here rather than by the base controller, because the jump from 0 does
		          	// not follow the page order.
		          	currentIndex = 1;
    		 }
    	};
    // data fetch runs outside the UI thread
	  ThreadPoolManager.runJobInSharedInstance(runnable1);
        }
        else if (rbUpdateCSClientName.isSelected() || rbDRRestore.isSelected()) {
          final Runnable runnable1 = new Runnable() {
        	  @Override
    		public void run() {
        		try {
		              getCSHostNames();
		            }
		            catch (RemoteException e1) {
		              System.err.println("Exception:" + e1);
		              return;
		            }
		            // Page 4 opens only after getCSHostNames has filled the old-CommServe combo.
		            wizard.setWizardPage( (JPanel) controllers.get(4));
		          currentIndex = 4;
        	  }
          };
          
          ThreadPoolManager.runJobInSharedInstance(runnable1);
        }
        else if (rbUpdateCSHostName.isSelected()) {
            
            final Runnable runnable1 = new Runnable() {
        	@Override
			public void run() {
	            // No data is needed for the host-name change. Page 3 ends this flow, so Next is
	            // turned off and Finish on at once.
	            wizard.setWizardPage( (JPanel) controllers.get(3));
	             currentIndex = 3;
	             wizard.setNextBtnEnabled(false);
	             wizard.setFinishBtnEnabled(true);
        	}
        };          
        ThreadPoolManager.runJobInSharedInstance(runnable1);
        }    
        else if (rbChangeDisplayName.isSelected()) {
            final Runnable runnable1 = new Runnable() {
        	@Override
			public void run() {
                // Page 8 is the only page of the display-name flow, so only Finish is offered, and
                // focus goes to the new-name field.
                wizard.setWizardPage((JPanel) controllers.get(8));
            	currentIndex = 8;
            	wizard.setNextBtnEnabled(false);
            	wizard.setFinishBtnEnabled(true);
            	newDisplayName.requestFocusInWindow();
        	}
        };          
        ThreadPoolManager.runJobInSharedInstance(runnable1);
        }
        
        break;

      case 1: // from page1 to page2
        // A failed check returns before super.next(), so the user stays on page 1 with the message
        // shown.
        if (oldDomainName.getSelectedItem() == null) {
          Utilities.showErrorMessage(NamechangeStringBank.
              Please_select_a_domain_name_to_change.getI18n());

          return;
        }
        else if (newDomainName.getText().length() == 0 ||
                 !Utilities.isValidString(newDomainName.getText(), ".-_", false,
                                          false)) {
          // Rejects blank input or text that fails Utilities.isValidString when given ".-_" as the
          // extra characters.
          Utilities.showErrorMessage(NamechangeStringBank.
                                     Please_enter_a_valid_new_domain_name.
                                     getI18n());

          return;
        }

        // Clients are loaded only while nothing is selected, so returning from page 2 keeps the
        // user's earlier choice.
        if (selectedListDN.getActualModel().getSize() <= 0) {
          getClientsInSelectedDomain();
        }
        // Page 2 is the last domain page, so Finish takes over from Next.
        wizard.setNextBtnEnabled(false);
        wizard.setFinishBtnEnabled(true);
        super.next();
        break;
      case 4: // from CommServe selection to client selection
        // Reloads when nothing is selected or the CommServe differs from the last one loaded. For
        // example, load for A, select clients, go back and pick B: the selection is cleared and
        // B's clients are listed.
        if (selectedListC.getActualModel().getSize() <= 0 ||
            !earlierSelectedOldCommserve.equals(oldCSName.getSelectedItem().toString())) {
        	// Recorded before the fetch, so the next visit compares against this choice.
        	earlierSelectedOldCommserve=oldCSName.getSelectedItem().toString();
          try {
            getClientsUnderSelectedCS();
          }
          catch (RemoteException e1) {
            System.err.println("Exception:" + e1);
            return;
          }
        }
        // DR restore always ends on page 5, and the client-name flow also ends there when licenses
        // are not consumed; otherwise Next stays on to reach page 6.
        if (rbDRRestore.isSelected() || (clientConfigurationSelectionPageWP!=null && clientConfigurationSelectionPageWP.doNotConsumeLicense())) {
        	wizard.setNextBtnEnabled(false);
            wizard.setFinishBtnEnabled(true);
        }
        
        super.next();
        break;
      case 5://page2 to page3 of client name change request
    	// Page 5 cannot be left without at least one selected client.
    	if(!isClientsSelected()) return;
    	// Selected IdNameItems become ClientEntity objects carrying id and name, which the
    	// association panel takes as input.
    	List<ClientEntity> cmClientList = new ArrayList<ClientEntity> ();
		for (int i = 0; i < selectedListC.getActualModel().getSize(); i++) {
			ClientEntity client = new ClientEntity();
			int clientId = Integer.valueOf(((IdNameItem) selectedListC.getActualModel().getElementAt(i)).getId());
			client.setClientId(clientId);
			client.setClientName(((IdNameItem) selectedListC.getActualModel().getElementAt(i)).getName());
			cmClientList.add(client);
		}
		  // A new panel is built the first time, or when the selected clients differ from those
		  // the existing panel was built for. Otherwise the existing panel, with whatever the user
		  // entered, is kept.
		  if (storagePolicySubclientAssociationPanel == null || storagePolicySubclientAssociationPanel.isClientsModified(cmClientList)) {
		  storagePolicySubclientAssociationPanel = new StoragePolicySubclientAssociationPanel(context,cmClientList);
		  if(storagePolicySubclientAssociationPanel.doSubclientAssocExits()){
			  // The placeholder is emptied before inserting, so revisits do not stack panels. The
			  // association panel goes in the center and the bold title row on top.
			  dummySPPanel.removeAll();
				JPanel textPanel = new JPanel(new GridBagLayout());				
					MultilineLabel mlbDescription = new MultilineLabel(NamechangeStringBank.
							StoragePolicySubclientAssociationTitle.getI18n());					
								mlbDescription.setFont(mlbDescription.getFont().
									deriveFont(Font.BOLD, 14.0F));
								LayoutUtils.addRowLeftAlign(textPanel, null, mlbDescription,
						  GridBagConstraints.WEST,
						  true, 10, 10);
				dummySPPanel.add(storagePolicySubclientAssociationPanel);
				dummySPPanel.add(textPanel,BorderLayout.NORTH);
			}
		  }
		  // With no associations, page 7 has nothing to show, so the flow ends on page 6.
		  if(!storagePolicySubclientAssociationPanel.doSubclientAssocExits()){
	        	wizard.setNextBtnEnabled(false);
	        	wizard.setFinishBtnEnabled(true);
	        }
        
        super.next();
        break;
      case 6://Client configuration options
    	  // Page 6 may refuse to be left if the confirmation is cancelled. The registration check
    	  // runs before moving on to page 7, the last page, where Finish takes over from Next.
    	  if(!clientConfigurationSelectionPageWP.validateInput()) return;
    	  clientConfigurationSelectionPageWP.checkCommcellRegistration();
    	  wizard.setNextBtnEnabled(false);
      	  wizard.setFinishBtnEnabled(true);
          super.next();
          break;
      default:
    	  super.next();
      }
  }

  /**
   * Shows an error and returns false when the selected client list is empty; used by next() case 5
   * and by finish for DR restore.
   */
  private boolean isClientsSelected() {
	if (selectedListC.getActualModel().getSize() == 0) {
      Utilities.showErrorMessage(NamechangeStringBank.
                                 Please_select_at_least_one_client_to_be_updated.
                                 getI18n());
      return false;
    }
	else
	 return true;
}

/**
 * Fills availableListDN with clients whose domain equals the chosen one exactly, using the list
 * loaded when page 0 was left; the selected list is not touched.
 */
private void getClientsInSelectedDomain() {
    Vector clientList = new Vector();
    String selectedDomain = oldDomainName.getSelectedItem().toString();
    List list = allClientsList.getClientList();
    Iterator it = list.iterator();
    while (it.hasNext()) {
      Client client = (Client) it.next();
      if (client.getDomain().equals(selectedDomain)) {
        clientList.addElement(new IdNameItem(client.getId(), client.getName()));
      }
    }
    availableListDN.setModel(new SortedListModel(clientList));
  }

  /**
   * Fetches the client list from the server again, clears the selection and builds the available
   * list from the clients of the chosen CommServe. A null reply leaves both lists unchanged.
   */
  private void getClientsUnderSelectedCS() throws RemoteException {
	String selectedCS = oldCSName.getSelectedItem().toString();
    loadClientList();
    if (allClientsList == null) {
      System.err.println(
          "In getAllClientsUnderCurrentCS(): allClientsList is null, No client list obtained");
      return;
    }
    selectedListC.setModel(new SortedListModel());
    // Data service 0 supplies the IClient objects used for the hidden-in-GUI and virtual-server
    // checks.
    IDataService clientsService = DataService.getInstance(getContext()).getDataService(0);

    Vector vctAvailableClients = new Vector();
    List list = allClientsList.getClientList();
    Iterator it = list.iterator();
    while (it.hasNext()) {
      Client client = (Client) it.next();
      // A client is a candidate only if its CommServe host matches the chosen one
      // (case-insensitive) and neither its name nor its network name equals that host, which
      // leaves out clients named like the host itself.
      if (!client.getCsHostName().equalsIgnoreCase(client.getName()) &&
          !client.getCsHostName().equalsIgnoreCase(client.getNetworkName()) &&
          client.getCsHostName().equalsIgnoreCase(selectedCS)) {
        IClient tmpClientForPropagationCheck = clientsService.getClient(client.getId());
        // For CommServe client name, a client is kept only if it is migrated, known to the data
        // service and not hidden in the GUI. Otherwise a client is skipped when DR restore is on
        // and it is migrated, or when isSoftwareInstalled returns true. For example, in DR restore
        // a known, non-migrated client that was not virtual-server discovered is kept.
        if (rbUpdateCSClientName.isSelected()
            ? !(client.getGrcMigratedClient() &&
                tmpClientForPropagationCheck != null &&
                !tmpClientForPropagationCheck.isClientHiddenInGUI())
            : (rbDRRestore.isSelected() && client.getGrcMigratedClient()) ||
              isSoftwareInstalled(tmpClientForPropagationCheck)) {
          continue;
        }
        vctAvailableClients.addElement(new IdNameItem(client.getId(), client.getName()));
      }
    }

    availableListC.setModel(new SortedListModel(vctAvailableClients));
  }

  /**
   * Checks if software is installed in the client
   * @param tmpClientForPropagationCheck client to check, may be null
   * @return boolean
   */
  private boolean isSoftwareInstalled(IClient tmpClientForPropagationCheck) {
    // A client unknown to the data service yields true, so getClientsUnderSelectedCS skips it in
    // DR restore mode.
    if (tmpClientForPropagationCheck != null) {
      return tmpClientForPropagationCheck.isVirtualServerDiscoveredClient();
    }
    return true;
  }

  /**
   * Builds the old-CommServe combo from the distinct upper-cased CommServe host names of all
   * clients. For CommServe client name, the current root host is left out, compared
   * case-insensitively. For example, hosts cs1, CS1 and cs2 with root host CS2 give just CS1.
   */
  private void getCSHostNames() throws RemoteException {
    loadClientList();
    if (allClientsList == null) {
      System.err.println(
          "In getCSHostNames(): allClientsList is null, No client list obtained");
      return;
    }
    Vector clientList = new Vector();
    if (allClientsList != null) {
      List list = allClientsList.getClientList();
      Iterator it = list.iterator();
      while (it.hasNext()) {
        Client client = (Client) it.next();
        String host = client.getCsHostName().toUpperCase();
        if (!clientList.contains(host)
            && (rbUpdateCSClientName.isSelected() ? !host.equalsIgnoreCase(CommNetBrowserRootNode.instance(getContext()).hostName) : true)) {
          clientList.addElement(host);
        }
      }
    }

    oldCSName.setModel(new SortedComboBoxModel(clientList));
  }

  /**
   * Builds the old-domain combo from the distinct domains of all clients. The comparison is
   * case-sensitive, so Corp and corp both appear.
   */
  private void getDomainNames() throws RemoteException {
    loadClientList();
    if (allClientsList == null) {
      System.err.println(
          "In getDomainNames(): allClientsList is null, No client list obtained");
      return;
    }
    Vector clientList = new Vector();
    if (allClientsList != null) {
      List list = allClientsList.getClientList();
      Iterator it = list.iterator();
      while (it.hasNext()) {
        Client client = (Client) it.next();
        String domain = client.getDomain();
        if (!clientList.contains(domain)) {
          clientList.addElement(domain);
        }
      }
    }
    oldDomainName.setModel(new SortedComboBoxModel(clientList));
  }

  /**
   * Replaces allClientsList with a fresh server reply to a request with an empty Header, marking
   * the controller busy during the call. Synchronized, so fetches from pool threads and from
   * getNameFromId run one at a time.
   */
  private synchronized void loadClientList() throws RemoteException {
    setBusy(true);
    GetClientForNameControlReq req = new GetClientForNameControlReq();
    Header header = new Header();
    req.setHeader(header);
    allClientsList = (GetClientForNameControlResp)
        XMLServerObject.getInstance(getContext()).requestServer(req);
    setBusy(false);
  }

  //Page traversal specific tasks
  @Override
  public void back() {
    // The first page of each flow (1, 3, 4, 8) returns straight to page 0, mirroring the jumps in
    // next(). Any other page steps back through the base controller with Next on and Finish off,
    // since the page before is never the last of its flow.
    switch (currentIndex) {
      case 1:
      case 3:
      case 4:
      case 8:
        //Go back to the initial page from the first page of each option
        wizard.setWizardPage( (JPanel) controllers.get(0));
        currentIndex = 0;
        wizard.setBackBtnEnabled(false);
        wizard.setFinishBtnEnabled(false);
        wizard.setNextBtnEnabled(true);
        break;
      default:
        wizard.setFinishBtnEnabled(false);
        wizard.setNextBtnEnabled(true);
        super.back();
    }
  }

  /**
   * Builds one ClientNameControlReq from the current page and sends it. Each case sets a header,
   * CommCell id 0, old and new names and an operation value; a failed check shows a message and
   * returns without sending.
   */
  public void finish() {
    ClientNameControlReq req = new ClientNameControlReq();

    switch (currentIndex) {
      case 2: // Domain name change last panel
        // Finish needs at least one client to be selected for the domain change.
        if (selectedListDN.getActualModel().getSize() == 0) {
          Utilities.showErrorMessage(NamechangeStringBank.
                                     Please_select_at_least_one_client_to_be_updated.
                                     getI18n());
          return;
        }

        req.setCommCellId(0);
        Header header1 = new Header();
        req.setHeader(header1);
        req.setSetWithoutConditionFlag(cbUpdateDB.isSelected() ? 1 : 0);
        req.setOldName(oldDomainName.getSelectedItem().toString());
        req.setNewName(newDomainName.getText());
        // Follows the first-page radio; on the domain path rbChangeDomainName is the selected
        // button, so this is false.
        req.setIsPostMigration(rbUpdateCSClientName.isSelected());
        // Operation 136 is sent when every client of the domain was selected; otherwise 137 is
        // sent with the selected ids. For example, with 5 clients in the domain and 3 moved
        // across, 137 is sent with those 3 ids.
        if (availableListDN.getActualModel().getSize() == 0) { // no client is excluded
          req.setOperation(136);
        }
        else { // some clients are excluded
          req.setOperation(137);
          for (int i = 0; i < selectedListDN.getActualModel().getSize(); i++) {
            req.getClientList().add(Integer.valueOf(
                ( (IdNameItem) selectedListDN.getActualModel().getElementAt(i)).
                getId()));
          }
        }
        sendNameChanges(req);

        break;
      case 3: // commserve name change panel
        if (newCSName.getText().length() == 0 ||
            !Utilities.isValidString(newCSName.getText(), "-_.:", false, false)) {
          Utilities.showErrorMessage(NamechangeStringBank.
                                     Please_enter_a_valid_new_CommServe_Name.
                                     getI18n());
          return;
        }
        // Only the names and flag differ from the domain request; no client ids are added for
        // operation 147.
        req.setCommCellId(0);
        Header header2 = new Header();
        req.setHeader(header2);
        req.setSetWithoutConditionFlag(cbUpdateDB1.isSelected() ? 1 : 0);
        req.setOldName(oldCommServeName.getText().trim());
        req.setNewName(newCSName.getText());
        req.setIsPostMigration(rbUpdateCSClientName.isSelected());
        req.setOperation(147);
        sendNameChanges(req);
        break;

      case 5: // update client last panel
    	// Finishing on page 5 skips next() case 5, so the DR-restore flow checks the selection
    	// here.
    	if(rbDRRestore.isSelected()){
    	  if(!isClientsSelected())
    		  return;
    	}
    	updateNameChangeRequest(req);
        sendNameChanges(req);
        break;
      case 6: //client configuration options
    	// The registration check must come first, because it can switch the source options off
    	// before updateChanges reads them.
    	clientConfigurationSelectionPageWP.checkCommcellRegistration();
    	clientConfigurationSelectionPageWP.updateChanges(req);
    	updateNameChangeRequest(req);
        sendNameChanges(req);
        break;
      case 7: //StoragePolicySubclientAssociation
    	 clientConfigurationSelectionPageWP.checkCommcellRegistration();
        // The association page must hold valid input before anything is sent.
        if(!storagePolicySubclientAssociationPanel.isUserInputValid()){
        	Utilities.showErrorMessage(NamechangeStringBank.AssociateSubclientToStoragePolicy.getI18n());
        	return;
        }
        // updateNameChangeRequest and updateChanges set different request fields, so their order
        // here does not matter.
        updateNameChangeRequest(req);
        clientConfigurationSelectionPageWP.updateChanges(req);
        sendNameChanges(req);
        break;
      case 8: // change display name panel
    	  // A name that is blank after trimming is rejected.
    	  String displayName = newDisplayName.getText().trim();
        if( displayName.compareTo("") == 0 ){
        	Utilities.showErrorMessage(NamechangeStringBank.NAME_VALIDITY1.getI18n());
        	return;
        }
        
        // The same character list is appended to the error message, so the user sees what to
        // remove.
        String invalidChars = "\\|`~!@#$%^&*()+=<>/?,[]{}:;'\"";
        if( Utilities.containChars( displayName, invalidChars )){
        	Utilities.showErrorMessage(NamechangeStringBank.NAME_VALIDITY2.getI18n() + invalidChars + "");
        	return;
        }
        req.setCommCellId(0);
        Header header3 = new Header();
        req.setHeader(header3);
        req.setOldName(oldDisplayName.getText().trim());
        req.setNewName(displayName);
        req.setOperation(9811);
        sendNameChanges(req);
        // The dialog receives the new name as soon as sending starts, before the server replies.
        if(iDataManager!=null){
        	iDataManager.setValue(displayName);
        }
        break;
    }
  }

/**
 * Fills a client-flow request. The old name is the CommServe chosen on page 4, and the new name is
 * the page-4 text field. Operation 138 is used when no client remains available; otherwise 139
 * with the selected ids.
 */
private void updateNameChangeRequest(ClientNameControlReq req) {
	req.setCommCellId(0);
    Header header2 = new Header();
    req.setHeader(header2);
    req.setSetWithoutConditionFlag(cbUpdateDB2.isSelected() ? 1 : 0);
    req.setOldName(oldCSName.getSelectedItem().toString());
    req.setNewName(oldCSClientName.getText());
    req.setIsPostMigration(rbUpdateCSClientName.isSelected());
    if (availableListC.getActualModel().getSize() == 0) { // no client is excluded
      req.setOperation(138);
    }
    else { // some clients are excluded
      req.setOperation(139);
      for (int i = 0; i < selectedListC.getActualModel().getSize(); i++) {
        req.getClientList().add( Integer.valueOf(
            ( (IdNameItem) selectedListC.getActualModel().getElementAt(i)).
            getId()));
      }
    }
}

  /**
   * Shows a wait dialog, sends the request in SwingWorker.construct and reports the reply in
   * finished(). Synchronized only around setting up the worker; the request itself runs later on
   * the worker thread.
   */
  private synchronized void sendNameChanges(final ClientNameControlReq msg) {
	  final FocastingDialog dialog = new FocastingDialog(context,NamechangeStringBank.PleaseWaitNameChangeInProgress.getI18n(),  "Progress-Blue",true,this.getWizard());
	  dialog.setVisible(true);
	  SwingWorker worker = new SwingWorker() {
		  @Override
		  public Object construct() {
			  Object retMsg;
			  try {
				  // A RemoteException shows its message and yields null, which finished() treats
				  // as nothing to report.
				  retMsg = XMLServerObject.getInstance(getContext()).requestServer(msg);
			  }catch (RemoteException e) {
				  Utilities.showErrorMessage(e.getMessage());
				  return null;
			  }
			  if (retMsg instanceof ClientNameControlResp) {
				  final List failedClients = new ArrayList();
				  ClientNameControlResp resp = (ClientNameControlResp) retMsg;
				  // Only for an error code other than 0 and 16, and only when an association panel
				  // exists: each selected id is collected, then removed again if the reply's
				  // client error list names it. For example, with 1, 2 and 3 selected and an error
				  // for 2, associations are sent for 1 and 3. With code 0 or 16 the list stays
				  // empty and nothing is sent here.
				  if (resp.getError().getErrorCode() != 0 && resp.getError().getErrorCode() != 16){
					  if(storagePolicySubclientAssociationPanel != null && selectedListC != null && selectedListC.getActualModel() != null){
							for(int i = 0; i<selectedListC.getActualModel().getSize();i++){
								if(selectedListC.getActualModel().getElementAt(i) != null){
									Integer clientId = (Integer)((IdNameItem) selectedListC.getActualModel().getElementAt(i)).getId();
									failedClients.add(clientId);
										Iterator itClientErrorList = resp.getClientList().iterator();
										while (itClientErrorList.hasNext()){
											int failedClientId = ((ClientError)itClientErrorList.next()).getClientId();
											if (clientId == failedClientId){
												failedClients.remove(clientId);
											}
										}
								}
							}
						}
				  }
				  if(storagePolicySubclientAssociationPanel != null && failedClients.size()>0){
					  storagePolicySubclientAssociationPanel.sendSubclientStoragePolicyAssociationsReq(failedClients);
				  }
		  }
			  return retMsg;
		  }
		  @Override
		  public void finished() {
			  
			  dialog.setVisible(false);
			  dialog.dispose();
			  
			  // The object construct returned: null after a RemoteException, otherwise the server
			  // reply.
			  Object retMsg = this.get();
			  if( retMsg == null ) {
				  return;
			  }
			  if (retMsg instanceof ClientNameControlResp) {
				  ClientNameControlResp resp = (ClientNameControlResp) retMsg;
				  JSLabel nameChangeErrorLabel = new JSLabel(resp.getError().
						  getErrorString());

				  // For code 16, the server's text becomes a yes/no prompt. Yes (0) sets the force
				  // flag and sends the same request again, opening a new wait dialog. In both
				  // cases this method returns before the wizard is closed.
				  if(resp.getError().getErrorCode() == 16) {
					  int	nResult = Utilities.showYesNoMessage( BaseFrame.instance(), Utilities.wrapStringInHtml( resp.getError().getErrorString() ), StringBank.CONFIRM.getI18n()
					  );

					  if( nResult == 0 ) {
						  msg.setForceChangeName(1);
						  sendNameChanges(msg);
					  }

					  return;
				  }

				  // Code 0 leads to error displays: per-client failures when the reply lists any,
				  // otherwise the error string plus a log line. Any code other than 0 and 16 goes
				  // to the success branch below.
				  if (resp.getError().getErrorCode() == 0) {
					  if (resp.getClientList().size() > 0) {
						  JTextArea warningNameChangeMessage = new JTextArea(4, 100);
						  warningNameChangeMessage.setEditable(false);
						  warningNameChangeMessage.append("\n");
						  warningNameChangeMessage.append(NamechangeStringBank.
								  Machines_on_which_Name_Change_operation_failed7__.
								  getI18n());
						  warningNameChangeMessage.append("\n");
						  List errorList = resp.getClientList();
						  Iterator it = errorList.iterator();
						  while (it.hasNext()) {
							  ClientError cl = (ClientError) it.next();
							  // Clients whose id is not in allClientsList are left out of the
							  // text.
							  String clname = getNameFromId(cl.getClientId());
							  if (clname != null) {
								  warningNameChangeMessage.append(clname);
								  if (cl.getError().getErrorString().trim().length() >
									  0) {
									  warningNameChangeMessage.append(" :\n" +
											  cl.getError().getErrorString() + "\n\n");
								  }
								  else {
									  warningNameChangeMessage.append("\n\n");
								  }
							  }
						  }

						  JScrollPane warningScrollPane = new JScrollPane();
						  warningScrollPane.setPreferredSize(new Dimension(300, 170));
						  warningScrollPane.add(warningNameChangeMessage);
						  // The viewport ends up showing the text area, so it scrolls inside the
						  // 300 by 170 pane.
						  warningScrollPane.setViewportView(warningNameChangeMessage);
						  JPanel aPanel = new JPanel(new BorderLayout());

						  aPanel.add(nameChangeErrorLabel, BorderLayout.NORTH);
						  aPanel.add(warningScrollPane);

						  JOptionPane.showMessageDialog(wizard, aPanel,
								  NamechangeStringBank.Operation_failed.getI18n(),
								  JOptionPane.ERROR_MESSAGE);
					  }
					  else {
						  Utilities.showErrorMessage(resp.getError().getErrorString());
						  String[] info = {""};
				      info[0] = "Name Change operation failed: " + resp.getOperation() + "Error code:" + resp.getError().getErrorCode();
				      Logger.instance().println(info);
					  }
				  }
				  else {
					  // For the display-name operation, a confirmation is shown and the root node
					  // takes the trimmed new name from the field.
					  if(msg.getOperation() == 9811){
						Utilities.showInfoMessage(NamechangeStringBank.components_NameManagementWizard_Name_Changed.getI18n(),
							                      NamechangeStringBank.Confirmation.getI18n());
						CommNetBrowserRootNode node = CommNetBrowserRootNode.instance(context);
						if(node!=null){
							node.setDisplayName(newDisplayName.getText().trim());
						}
					  }else{
					  // For the CommServe client name path, a reply that lists any client shows
					  // the failed-clients dialog instead of the success message.
					  if (msg.getIsPostMigration() ) {
						  if(!isClientFailed(resp)){
							  String successMessage = NamechangeStringBank.Name_Change_operation_successful.getI18n();
							  Utilities.showInfoMessage(successMessage,
									  NamechangeStringBank.Confirmation.getI18n());
                                                                          String[] info = {""}; 
                                                                      info[0] = "Name Change operation successful: " + resp.getOperation() + "Error code:" + resp.getError().getErrorCode(); 
                                                                      Logger.instance().println(info); 
						  }else{
							showFailedClients(resp);

                                              String[] info = {""}; 
                                              info[0] = "Name Change operation Failed: " + resp.getOperation() + "Error code:" + resp.getError().getErrorCode(); 
                                                              Logger.instance().println(info);  

						  }
					  	}else {
							  String successMessage = NamechangeStringBank.Name_Change_operation_successful.getI18n();
									  												
								  Utilities.showInfoMessage(successMessage,
										  NamechangeStringBank.Confirmation.getI18n());
                                                                                                              String[] info = {""}; 
                                                                      info[0] = "Name Change operation successful: " + resp.getOperation() + "Error code:" + resp.getError().getErrorCode(); 
                                                                      Logger.instance().println(info); 
                                                                                                      }
					  }
				  }
				  // The wizard closes after every reply of this type except code 16; a null result
				  // or a reply of another type leaves it open.
				  if (wizard != null) {
					  wizard.resetCursor();
					  wizard.dispose();
				  }
			  }
			  else {
				  System.err.println(
						  "Error: Return object not an instance of ClientNameControlResp");
			  }
		  }
	  };
	  worker.start();
  }

/**
 * True whenever the reply lists any client entry, whatever the entry's error.
 */
private boolean isClientFailed(ClientNameControlResp resp) {
	if(resp.getClientList().size()==0) {//No Failed Clients
		return false;
	}
	return true;
}

/**
 * Builds the same failed-machines dialog as the code-0 branch of sendNameChanges: the reply's
 * error string on top and one entry per known client below.
 */
private void showFailedClients(ClientNameControlResp resp) {
	JTextArea warningNameChangeMessage = new JTextArea(4, 100);
	  warningNameChangeMessage.setEditable(false);
	  warningNameChangeMessage.append("\n");
	  warningNameChangeMessage.append(NamechangeStringBank.
			  Machines_on_which_Name_Change_operation_failed7__.
			  getI18n());
	  warningNameChangeMessage.append("\n");
	  
	  List errorList = resp.getClientList();
	  Iterator it = errorList.iterator();
	  
	  while (it.hasNext()) {
		  ClientError cl = (ClientError) it.next();
		  String clname = getNameFromId(cl.getClientId());
		  if (clname != null) {
			  warningNameChangeMessage.append(clname);
			  if (cl.getError().getErrorString().trim().length() >
				  0) {
				  warningNameChangeMessage.append(" :\n" +
						  cl.getError().getErrorString() + "\n\n");
			  }
			  else {
				  warningNameChangeMessage.append("\n\n");
			  }
		  }

	  }

	  JScrollPane warningScrollPane = new JScrollPane();
	  warningScrollPane.setPreferredSize(new Dimension(300, 170));
	  warningScrollPane.add(warningNameChangeMessage);
	  warningScrollPane.setViewportView(warningNameChangeMessage);
	  JPanel aPanel = new JPanel(new BorderLayout());
	  JSLabel nameChangeErrorLabel = new JSLabel(resp.getError().getErrorString());
	  aPanel.add(nameChangeErrorLabel, BorderLayout.NORTH);
	  aPanel.add(warningScrollPane);

	  JOptionPane.showMessageDialog(wizard, aPanel,
			  NamechangeStringBank.Operation_failed.getI18n(),
			  JOptionPane.ERROR_MESSAGE);
	
}

/**
 * Searches allClientsList linearly for the id, loading the list first if it was never loaded.
 * Returns null for an unknown id, which both callers skip.
 */
private String getNameFromId(Integer id) {
    if (allClientsList == null) {
      try {
        loadClientList();
      }
      catch (RemoteException e) {
        System.err.println("Exception:" + e);
      }
    }
    List list = allClientsList.getClientList();
    Iterator it = list.iterator();
    while (it.hasNext()) {
      Client client = (Client) it.next();
      if (client.getId() == id.intValue()) {
        return client.getName();
      }
    }
    return null;
  }

}
