/*
 * Builds and runs the property sheet for one client computer. init() seeds the shared widgets from
 * a ClientNode, and the constructor then fills a tabbed pane whose tabs depend on client kind, OS,
 * version, licence and OEM checks. On OK, each tab's input is checked in a fixed order and changed
 * encryption settings go out through sendEncryptionDetail(). Each sub-panel is then committed, and
 * sendChange() packs the remaining fields into a ClientPropertiesMessageData. Server replies
 * arrive later through update(), which collects interface lists and handles rename results, and
 * through receivedEndOfList(), which fills the NAS proxy MediaAgent combo. The dedup sub-panel is
 * bound to a Trigger that OK commits and cancel flushes, and dispose() releases the client lock
 * and drops widget references.
 */
package telnerex.clientgroup;

import com.jgoodies.binding.value.Trigger;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.impl.ClientPropertiesMessageData;
import telnerex.bizdata.impl.DataService;
import telnerex.client.AdvancedClientLevelDTO;
import telnerex.client.AdvancedClientLevelPanel;
import telnerex.client.AdvancedSettings;
import telnerex.client.AdvancedSettingsFactory;
import telnerex.client.ClientNode;
import telnerex.client.ClientStringBank;
import telnerex.client.NetworkThrottleDialog;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.commcell.ActivityControlPanel;
import telnerex.commcell.ActivityController;
import telnerex.commcell.SecurityPanel;
import telnerex.components.FSTextField;
import telnerex.components.ListCollector;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.components.WebserverUrlsDto;
import telnerex.components.WorkstationSettingsPanel;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.controlpanel.FireWallConfigurationDialog;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JNumericTextField2;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.TitledComponent;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.dialog.ChangeBackupAccountDialog;
import telnerex.dialog.DataInterfacePairsPanel;
import telnerex.dialog.EditClientNameDialog;
import telnerex.dialog.EnterPassPhraseDialog;
import telnerex.dialog.ExportPassPhraseDialog;
import telnerex.dialog.PDialog;
import telnerex.dialog.ResetPassPhraseDialog;
import telnerex.dialog.WebserverUrlsPanel;
import telnerex.features.namechange.NameManagementWizard;
import telnerex.features.security.activedir.ExternalDomainNode;
import telnerex.features.security.activedir.ExternalDomainsNode;
import telnerex.frame.BaseFrame;
import telnerex.ida.xChange.DagPseudoClientPanel;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.EVGui.ClientDetail;
import telnerex.msgs.EVGui.DeDuplicationProperty;
import telnerex.net.AppPatchStatusItem;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.GetIsApptypeInstalledOnClient;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.SelfAppIdItem;
import telnerex.oem.OEMType;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.table.MyAbstractTableModel;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.UserNode;
import telnerex.treenode.UsersNode;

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
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Observable;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Serves as its own GUI server observer, browse callback, item listener for the encryption
 * controls and list collector listener. Most widgets are fields so that init(), the constructor,
 * the OK path and dispose() can all reach the same instances.
 */
public class ClientPropertyDialog extends PDialog implements ObserverEx, BrowseString, ItemListener,ListCollectorListener
{
   SecurityPanel        securityPanel;
   ClientGroupPanel     clientGroupPanel;

   /**
    * Built from the client's ActivityController in the constructor; the OK path calls
    * controlActivity() on it to apply the chosen activity settings.
    */
   protected ActivityControlPanel controlPanel;

   //Version tab related components.
   protected JPanel              versionPanel;
   /**
    * Set only by notifyDone() when the interface-list reply finishes; getClientInterfaces() polls
    * this flag while it waits.
    */
   protected boolean             serverResponded;
   /**
    * 1000 * 120 is 120000 ms, two minutes. getClientInterfaces() sleeps in 100 ms steps, so it
    * waits at most 1200 times before it gives up.
    */
   public static final int       TIME_OUT_PERIOD = 1000*120;

   /**
    * When false, the numeric job fields, the directory field and its browse button are locked, and
    * every tab outside getTabNamesForDeconfiguredClient() is disabled at the end of the
    * constructor.
    */
   boolean editable = false;

   /**
    * The proxy MediaAgent stored on the client, read in init(). receivedEndOfList() uses it to
    * preselect the combo entry, and isModified() uses it as the baseline when deciding whether the
    * NAS proxy changed.
    */
   IdNameItem                    m_nasProxyMediaAgent = null;
   /**
    * Created in init() with this dialog as listener, so the MediaAgent list reply ends in
    * receivedEndOfList().
    */
   ListCollector                 m_nasMediaAgentListListener = null;

   public JPanel                 configurationPanel;
   public JPanel                 settingsPanel;
   public JSLabel                timeZoneValue = new JSLabel("");
   public JSLabel                clockSkewValue = new JSLabel("");
   /**
    * getCsHostName() reads back from this label, so a CommServe host name rename shows up through
    * its text, and setCsHostName() restores it when a rename is declined.
    */
   public JSLabel                csHostNameValue = new JSLabel("");

   // Patch information components.
   JRadioButton                  storePatchesLocally = new JRadioButton(ClientgroupStringBank.Store_Updates_Locally7.getI18n());
   /**
    * Both patch radios are grouped and report to actionPerformed(), which enables the path field
    * and its browse button only while the local-store option is selected.
    */
   JRadioButton                  getPatchesFromShare = new JRadioButton(ClientgroupStringBank.Get_Updates_from_Share.getI18n());
   /**
    * Created in the constructor once the OS is known. getUpdateInfoPanel() may lay it out beside a
    * plain label instead of the local-store radio.
    */
   FSTextField                   patchInstallPath = null;

   // Encryption components.
   JCheckBox                     encryptDataCB = new JCheckBox(ClientgroupStringBank.Encrypt_Data.getI18n());
   /**
    * regularRB and withPassPhraseRB form the restore access group, matching stored values 0 and 1.
    * viaMediaPasswordRB, viaPassPhraseRB and noAccessRB form the direct media access group,
    * matching stored values 0, 1 and 2.
    */
   JRadioButton                  regularRB = new JRadioButton(ClientgroupStringBank.Regular.getI18n());
   JRadioButton                  withPassPhraseRB = new JRadioButton(ClientgroupStringBank.With_a_Pass15Phrase.getI18n());
   /**
    * Sent as the ENC_SYNTHFULL bit. Its enabled state follows the restore access choice through
    * itemStateChanged() and enabledOrDisableEncryptionPanel().
    */
   JCheckBox                     enableSynFullCB = new JCheckBox(ClientgroupStringBank.Enable_Synthetic_Full.getI18n());
   JRadioButton                  viaMediaPasswordRB = new JRadioButton(ClientgroupStringBank.Via_Media_Password.getI18n());
   JRadioButton                  viaPassPhraseRB = new JRadioButton(ClientgroupStringBank.Via_Pass15Phrase.getI18n());
   JRadioButton                  noAccessRB = new JRadioButton(ClientgroupStringBank.No_Access.getI18n());
   JSLabel                       passPhraseLabel = new JSLabel(ClientgroupStringBank.Pass15Phrase7.getI18n() + "                       ");
   JSLabel                       storeUpdatesLb = new JSLabel(ClientgroupStringBank.Store_Updates_Locally7.getI18n());
   /**
    * Reset and export start enabled only when the client already encrypts and a pass phrase option
    * is chosen in either access group; the item listeners keep that rule afterwards.
    */
   JButton                       resetBt = new JButton(StringBank.RESET_1.getI18n());
   JButton                       exportBt = new JButton(StringBank.EXPORT_1.getI18n());
   JSLabel                       directMediaLabel = new JSLabel(ClientgroupStringBank.Direct_Media_Access_3Media_Explorer4.getI18n());
   JPanel                        restoreAccessPanel = new JPanel(new GridBagLayout());
   JPanel                        cipherPanel = new JPanel(new GridBagLayout());
   /**
    * Holds CipherTypeCode entries. init() fills it and selects the entry whose code matches the
    * client's stored cipher.
    */
   SortedComboBoxModel           cipherComboModel = new SortedComboBoxModel();
   SComboBox                     cipherCmbBox = new SComboBox(cipherComboModel);
   /**
    * Holds Integer key lengths. The list is rebuilt whenever the cipher changes: 192 alone for
    * code 6, and 128 or 256 otherwise.
    */
   SortedComboBoxModel           keyLenComboModel = new SortedComboBoxModel();
   SComboBox                     keyLenCmbBox = new SComboBox(keyLenComboModel);
   JPanel                        directMediaAccessPanel = new JPanel(new GridBagLayout());
   JPanel                        passPhasePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
   /**
    * These read-only text areas serve as wrapped descriptions beside the access radio buttons. The
    * constructor gives them the panel's background and font so that they read as labels.
    */
   JTextArea                     one1 = new JTextArea(ClientgroupStringBank.dialog_ClientPropertyDialog_key43.getI18n());
   JTextArea                     one = new JTextArea(ClientgroupStringBank.dialog_ClientPropertyDialog_key44.getI18n());
   JTextArea                     one2 = new JTextArea(ClientgroupStringBank.dialog_ClientPropertyDialog_key45.getI18n());
   JTextArea                     one3 = new JTextArea(ClientgroupStringBank.dialog_ClientPropertyDialog_key46.getI18n());
   JTextArea                     one4 = new JTextArea(ClientgroupStringBank.dialog_ClientPropertyDialog_key47.getI18n());

   // NAS proxy MediaAgent components.
   JSLabel                       m_nasProxyMediaAgentLabel = new JSLabel(ClientgroupStringBank.Proxy_MediaAgent7.getI18n());
   /**
    * Filled in receivedEndOfList() from the MediaAgent list. It is laid out on General only for
    * NAS clients below version ID 11.
    */
   SComboBox                     m_nasProxyMediaAgentListCombo = new SComboBox();

   /**
    * Replaced through setUserSpecifiedPassPhrase() and sent as-is by sendEncryptionDetail(). It
    * stays at its initial value when nothing calls that setter.
    */
   String                        userSpecifiedPassPhrase = new String("");
   /**
    * Set when the C2I configuration panel is repositioned for a non-Unix, non-NetWare client whose
    * client flag has bit 1 set.
    */
   boolean                       proxyClientForContentIndexAdded = false;

   /**
    * editable decides whether settings can change. isNasClientComputer selects the NAS layout.
    * isAClient is only passed on to init().
    */
   public ClientPropertyDialog (ClientNode clientNode, boolean editable,
                                boolean isNasClientComputer, boolean isAClient)
   {
       super(clientNode.getContext());
      // clientNode must be assigned before init(), which reads it throughout, and before any
      // getContext() call, because this class's getContext() dereferences it.
      this.clientNode = clientNode;
      this.editable = editable;
      // init() runs before isNasClientComputer is stored, so within init() NAS handling is keyed
      // off clientNode.isNasClient() rather than this flag.
      init(editable,isAClient);
      this.isNasClientComputer = isNasClientComputer;

      setTitle(MessageFormat.format(ClientgroupStringBank.Client_Computer_Properties.getI18n(), new Object[] {this.clientNode.getName()}));

      // The argument passed to FSTextField.getTextField is picked by OS: one value for NetWare,
      // another for Unix, and 1 for every other OS.
      patchInstallPath = FSTextField.getTextField(GUIMessage.isNetwareOS
          (this.clientNode.getOSType())?12:
          (this.clientNode.isUnixOS()?29:
              1));

     // The field shows this message when the entered path is rejected.
     patchInstallPath.setErrorString(INVALID_PATCH_INSTALL_PATH);

      // General tab panel.
      JPanel general1 = new JPanel( new GridBagLayout() );

      // Client information panel.
      JPanel clientInformationPanel = new JPanel( new GridBagLayout() );
      clientInformationPanel.setBorder(new TitledBorder(
            StringBank.CLIENT_NAME.getI18n()));

      // Client information values.
      JPanel clientInformationValuePanel = new JPanel (new GridBagLayout());
      clientInformationValuePanel.setBorder(new TitledBorder(
            ClientgroupStringBank.Client_Information.getI18n()));

      // Create a panel for Time information.
      JPanel     timeInformation  = new JPanel( new GridBagLayout() );
      timeInformation.setBorder(new TitledBorder(
            ClientgroupStringBank.Time_Information.getI18n()));

      // GridBagConstraints used for Labels in current panel.
      GridBagConstraints labelGbc = new GridBagConstraints();
      // Labels sit on the left of the row, and values take the rest of the row through REMAINDER,
      // so each label and value added in turn forms one row.
      labelGbc.anchor = GridBagConstraints.WEST;
      labelGbc.insets = new Insets(5, 15, 5, 10);

      // GridBagConstraints used for values in current panel.
      GridBagConstraints valueGbc = new GridBagConstraints();
      valueGbc.gridwidth = GridBagConstraints.REMAINDER;
      valueGbc.weightx = 1.0;
      valueGbc.anchor = GridBagConstraints.WEST;
      valueGbc.insets = new Insets(5, 5, 5, 20);

      // Pseudo DAG clients get no General tab; their first tab is the member servers panel added
      // further down.
      if ( !clientNode.isPseudoDAGClient() )
         tabbedPane.add(StringBank.GENERAL.getI18n(), general1);
      clientInformationPanel.add( new JSLabel(StringBank.CLIENT_COMPUTER.getI18n()), labelGbc );

      JLabel2.setPreferredSize(new Dimension(300, 30));
      // The label has a fixed 300-pixel width, so names longer than 40 characters also get the
      // full text as a tooltip.
      if(JLabel2.getText().length() > 40)
      {
          JLabel2.setToolTipText(JLabel2.getText());
      }

      clientInformationPanel.add(JLabel2, valueGbc);
      JSLabel lblReplHostName = new JSLabel(StringBank.HOST_NAME_2.getI18n());
      // The host name row is left out for pseudo RAC and pseudo DB2 DPF clients, which are not
      // real hosts here.
      if(!clientNode.isClientMarkedPsuedoRac() && !clientNode.isClientMarkedPsuedoDb2DPF() )
      {
          clientInformationPanel.add(lblReplHostName, labelGbc);
          clientInformationPanel.add(hostNameValueLabel, valueGbc);
      }

     // Add proxy MediaAgent for NAS Client only
     if (isNasClientComputer && clientNode.getVersionID() < 11 )
     {
         clientInformationPanel.add (m_nasProxyMediaAgentLabel, labelGbc );
         clientInformationPanel.add (m_nasProxyMediaAgentListCombo, valueGbc );
     }

     // Add CommServe Host Name only for Clients
     JSLabel lblCSHostName = new JSLabel(ClientgroupStringBank.CommServe_HostName7.getI18n());
     // The CommServe host name row is skipped for NAS clients, clients before 5.9 and the pseudo
     // RAC and DB2 DPF kinds. When it is shown, the label starts from the stored host name.
     if ( !isNasClientComputer && !isPreFiveDotNineVersion() && !clientNode.isClientMarkedPsuedoRac() && !clientNode.isClientMarkedPsuedoDb2DPF())
     {
         clientInformationPanel.add (lblCSHostName, labelGbc );
         // Add CommServe Host Name.
         clientInformationPanel.add( csHostNameValue, valueGbc );

         csHostNameValue.setText(clientNode.clientCsHostName);
     }

     // A client counts as virtual when bit 2 of the client flag is set. For example, a flag of 3
     // has that bit and shows Virtual. A flag of 1 shows Physical unless the client is a pseudo
     // RAC or pseudo DB2 DPF client.
     boolean isPhysicalClient = (clientNode.getClientFlag() & 2) == 0 &&
								!clientNode.isClientMarkedPsuedoRac() && !clientNode.isClientMarkedPsuedoDb2DPF();


     JSLabel virtualClientLabel = new JSLabel(ClientgroupStringBank.Physical26Virtual7.getI18n());
     Object virtualClientValue = null;
     String version = clientNode.getVersion();
     // Version strings starting with "5." show an unavailable text instead of Physical or Virtual.
     if(version != null && version.startsWith("5."))
     {
         virtualClientValue = ClientgroupStringBank.Unavailable_for_this_this_client_version.getI18n();
     }
     else
     {
         virtualClientValue = isPhysicalClient?ClientgroupStringBank.Physical.getI18n():ClientgroupStringBank.Virtual.getI18n();
     }

     JSLabel virtualClientValueLabel = new JSLabel((String)virtualClientValue);
     clientInformationPanel.add( virtualClientLabel, labelGbc);
     clientInformationPanel.add( virtualClientValueLabel, valueGbc);

     // Non-physical clients also show their active physical node's name, or an empty label when
     // there is none.
     if(!isPhysicalClient)
     {
         JSLabel activeNodeLabel = new JSLabel(ClientgroupStringBank.Active_Physical_Node7.getI18n());
         Object activeNodeValue = clientNode.getActiveNode() == null?"":clientNode.getActiveNode().getName();
         JSLabel activeNodeValueLabel = new JSLabel((String)activeNodeValue);
         clientInformationPanel.add( activeNodeLabel, labelGbc);
         clientInformationPanel.add( activeNodeValueLabel, valueGbc);
     }

      // Edit button panel.
      valueGbc.fill =  GridBagConstraints.NONE;
      Insets valueIns = valueGbc.insets;
      valueGbc.insets = new Insets(1, 0, 10, 20);
      valueGbc.anchor = GridBagConstraints.EAST;
      if(!isPreFiveDotNineVersion() && !clientNode.isClientMarkedPsuedoDb2DPF() )
      {
           clientInformationPanel.add( editBt, valueGbc );
      }

      // If Client is Server then change the Name of Edit to Name Change
      if ( clientNode.getIsClientAlsoCommServer() )
      {
          editBt.setText(StringBank.NameChange.getI18n());
          editBt.setMnemonic('N');
      }

      valueGbc.insets = valueIns;
      valueGbc.anchor = GridBagConstraints.WEST;

      // Add Client Information Panel, in Client Information tab panel.
      clientInformationValuePanel.add( new JSLabel(ClientgroupStringBank.OS7.getI18n()),
                                       labelGbc );
      clientInformationValuePanel.add( JLabel4, valueGbc );
      clientInformationValuePanel.add( new JSLabel
                                       (StringBank.PLATFORM_COLON.getI18n()), labelGbc );
      clientInformationValuePanel.add( JLabel6, valueGbc );



      // The billing department row appears only when the runtime enables billing display.
      if ( RuntimeContext.showBilling() )
         {
         clientInformationValuePanel.add
                 ( new JSLabel(ClientgroupStringBank.Billing_Department.getI18n()), labelGbc );
         String deptName = clientNode.getDepartmentString();
         clientInformationValuePanel.add( new JSLabel(deptName), valueGbc );
         }


      // Get description string from client properties.
      descriptionPanel.setDescription( clientNode.getDescription() );


      // Initialize Server Proxy ComboBox with available proxies.
      proxyContentIndexComboBox = new SComboBox (ClientsNode.instance(getContext()).getContentIndexingClients(-1));
      proxyContentIndexComboBox.setSelectedItem( clientNode.getProxyContentIndexingClient() );

      // Time details.
      JSLabel lblTimeZone = new JSLabel(StringBank.TIME_ZONE_COLON_1.getI18n());
      JSLabel lblClockSkew = new JSLabel(ClientgroupStringBank.Clock_skew_with_CommServe7.getI18n());


      // Add Time Information Panel, in Time Zone tab panel.
      if ( !isNasClientComputer && !clientNode.isClientMarkedPsuedoRac() && !clientNode.isClientMarkedPsuedoDb2DPF() )
      {
         timeInformation.add( lblTimeZone, labelGbc );
         timeInformation.add( timeZoneValue, valueGbc );
         timeZoneValue.setText(clientNode.timeZoneStr);
         timeInformation.add( lblClockSkew, labelGbc );
         timeInformation.add( clockSkewValue, valueGbc );
      }


      // The skew is in seconds and may be negative. The absolute value is split into hours,
      // minutes and seconds. For example, 3725 first becomes 62 minutes and 5 seconds, then 1 hour
      // and 2 minutes.
      int serverClockSkew = clientNode.serverClockSkew;

      int clockSkew = serverClockSkew;
      if ( clockSkew < 0 )
         clockSkew = clockSkew * -1;
      int secs = 0;
      int mins = 0;
      int hrs  = 0;

      if ( clockSkew > 59 )
          {
          secs = clockSkew % 60;
          mins = clockSkew / 60;
          }
      else
          {
          secs = clockSkew;
          }

      if ( mins > 59 )
          {
          hrs  = mins / 60;
          mins = mins % 60;
          }


      // Hours and minutes appear only when nonzero, and seconds always appear. So 3725 renders as
      // 1, 2 and 5, each with its suffix, and a skew of 0 renders as 0 seconds with no direction
      // text.
      String  skewInBrief = new String("");

      if ( hrs != 0)
           {
           Integer tempH = new Integer( hrs );
           skewInBrief = skewInBrief + tempH.toString() + " "+ClientgroupStringBank.Hr3s45.getI18n();
           }

      if ( mins != 0)
           {
           Integer tempM = new Integer( mins );
           skewInBrief = skewInBrief + tempM.toString() +" "+ClientgroupStringBank.Min3s45.getI18n();
           }

      Integer tempS = new Integer( secs );
      skewInBrief = skewInBrief + tempS.toString() +" "+ClientgroupStringBank.Sec3s4.getI18n();

      // The direction suffix comes from the sign of the original skew, not from the absolute value
      // used above; zero adds nothing.
      if(serverClockSkew < 0)
      {
        skewInBrief = skewInBrief + ClientgroupStringBank.behind_CommServe.getI18n();
      }
      else if(serverClockSkew > 0)
      {
        skewInBrief = skewInBrief + ClientgroupStringBank.ahead_of_CommServe.getI18n();
      }
      else
      {
        skewInBrief = skewInBrief + "" ;
      }

      clockSkewValue.setText(skewInBrief);
      // For this OEM the job priority label and field are hidden, although they are still laid out
      // on the job configuration tab.
      if(OEMType.isLittleQOem())
      {
        JLabel7.setVisible(false);
        JTextField1.setVisible(false);
      }

      // Add all panels in General tab panel.
      GridBagConstraints genralGbc = new GridBagConstraints();
      general1.add( clientInformationPanel,
                    Utilities.getConstraints( genralGbc, 0, 0, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
                    GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 5)));
      // Content store logical clients skip the client information panel and the time panel.
      boolean contentStoreLogicalClient = ClientsUtil.getInstance(getContext()).isContentStoreLogicalClient(clientNode.getId());
     if(!clientNode.isClientMarkedPsuedoRac() && !clientNode.isClientMarkedPsuedoDb2DPF() && !contentStoreLogicalClient)
      general1.add( clientInformationValuePanel,
                       Utilities.getConstraints
                    ( genralGbc, 0, 1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
                    GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 5)));
      // The time panel also needs a non-NetWare client of at least 5.9. It uses the same
      // exclusions as the rows inside it, so an empty time panel is never added.
      if ( !isNasClientComputer && !GUIMessage.isNetwareOS(clientNode.getOSType()) && !isPreFiveDotNineVersion() && !clientNode.isClientMarkedPsuedoRac() && !clientNode.isClientMarkedPsuedoDb2DPF()  && !contentStoreLogicalClient )
      {
         general1.add( timeInformation,
                          Utilities.getConstraints
                       ( genralGbc, 0, 2, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
                       GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 5)));
      }
      // If Client is installed with Content Store agent then show the member server name
      if(clientNode.isAgentExists(124) && clientNode.getContentStoreMemberServer() != null)
      {
          JPanel contentStorePanel = new JPanel(new GridBagLayout());
          contentStorePanel.setBorder(BorderFactory.createTitledBorder(StringBank.Member_Server.getI18n()));
          contentStorePanel.add( new JSLabel(StringBank.CLIENT_COMPUTER.getI18n()), labelGbc );
          contentStorePanel.add( new JSLabel( clientNode.getContentStoreMemberServer()), valueGbc );
          general1.add( contentStorePanel,
                          Utilities.getConstraints
                       ( genralGbc, 0, 3, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
                       GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 5)));
      }
      // Add Description Panel.
      general1.add( descriptionPanel, new GridBagConstraints( GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                                                              GridBagConstraints.REMAINDER, 1, 1.0, 1.0,
                                                              GridBagConstraints.WEST, GridBagConstraints.BOTH,
                                                              new Insets( 6, 10, 0, 6 ), 0, 0 ) );



      // Initialize Security Panel.
      securityPanel = new SecurityPanel( clientNode , getOwnersPanel() );


      // GridBagConstraints used for Labels in current panel.
      labelGbc = new GridBagConstraints();
      labelGbc.anchor = GridBagConstraints.WEST;
      labelGbc.insets = new Insets(12, 15, 12, 10);

      // GridBagConstraints used for values in current panel.
      valueGbc = new GridBagConstraints();
      valueGbc.gridwidth = GridBagConstraints.REMAINDER;
      valueGbc.weightx = 1.0;
      valueGbc.anchor = GridBagConstraints.WEST;
      valueGbc.insets = new Insets(12, 5, 12, 20);

      // Initialize version tab.
      versionPanel = new JPanel(new GridBagLayout());
      updateInfoPanel = new JPanel(new GridBagLayout());

      // Make both buttons belonged to a GROUP.
      ButtonGroup groupButtons = new ButtonGroup();
      groupButtons.add(getPatchesFromShare);
      groupButtons.add(storePatchesLocally);

      // Also register for change notifications
      getPatchesFromShare.addActionListener(this);
      storePatchesLocally.addActionListener(this);

      // doClick() fires the action listeners registered just above, so the path field and browse
      // button get their enabled state right away. For that reason patchInstallPath must already
      // exist at this point.
      if(clientNode.m_storePatchLocally == 1 )
      {
          storePatchesLocally.doClick();
      }
      else
      {
          getPatchesFromShare.doClick();
      }

      patchInstallPath.setText(clientNode.m_patchDownloadDirectory);

      // Must run after isNasClientComputer is stored. The cached result, read through
      // isPatchInfoPanelShown(), drives the version tab, the OK path check and sendChange().
      initNeedToShowPatchInfoPanel();
      if(isPatchInfoPanelShown())
      {
          patchInstallPath.setColumns(30);
          valueGbc.fill = GridBagConstraints.HORIZONTAL;

          valueGbc.fill =  GridBagConstraints.NONE;
          Insets valueInsets = valueGbc.insets;
          valueGbc.insets = new Insets(1, 0, 10, 20);
          valueGbc.anchor = GridBagConstraints.EAST;
          valueGbc.insets = valueInsets;
          valueGbc.anchor = GridBagConstraints.WEST;
      }

      /**
       * Setup the appropriate install directory
       */
      if(!isNasClientComputer && !isPreFiveDotNineVersion())
         QinetixInstallDirVal.setText(clientNode.installDir);



      GridBagConstraints gbc1 = new GridBagConstraints();


      GridBagConstraints gbc = new GridBagConstraints();
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.fill = GridBagConstraints.BOTH;

      //Version tab.
      if(!clientNode.isClientMarkedPsuedoRac() && !clientNode.isClientMarkedPsuedoDb2DPF() && !isNasClientComputer && !clientNode.isPseudoDAGClient() && !clientNode.isDummyClient() && !this.clientNode.isHideTabForSpecialClient())
          {
          // Building this tab also records whether the OWA proxy enabler package is installed.
          // showProxyForExchange() reads that flag when the advanced panel is built further down,
          // so this call must come first.
          initVersionTabPanel(isNasClientComputer);
          tabbedPane.add(StringBank.VERSION.getI18n(), versionPanel);
          }

      //DAG Client Tab
      if(this.clientNode.isPseudoDAGClient())
      {
          ClientEntity dagEntity= new ClientEntity();
          dagEntity.setClientId(this.clientNode.getId());
          dagEntity.setClientName(this.clientNode.getClientName());
          dagEntity.set_type_(EntityType.CLIENT_ENTITY);
          _dagPanel = DagPseudoClientPanel.getDAGClientPropertiesPanel(dagEntity, getContext(), this);
          tabbedPane.add(StringBank.memberServers.getI18n(), _dagPanel);
      }

      // Virtual clients see the update info panel but cannot change it; its children are disabled
      // recursively.
      if(clientNode.isVirtual())
      {
          Utilities.disableComponent(updateInfoPanel, true);
      }

      // The Security tab is skipped for this OEM, for EDC discovered clients and for dummy
      // clients.
      if(!OEMType.isLittleQOem() && !clientNode.isEdcDiscoveredClient() && !clientNode.isDummyClient())
      {
            // Security Tab.
            tabbedPane.add(StringBank.SECURITY.getI18n(), securityPanel);
      }
      // Help IDs are bound to tab positions by a running counter in a fixed order, whichever tabs
      // were actually added above. Slot 0 gets the member servers topic for pseudo DAG clients and
      // the General topic otherwise.
      int tabID = 0;
      if ( isNasClientComputer )
      {
          addIDForTab(tabID++,  "english-en-us-main-nt-NO_TOCHEADINGS.txt-ClientComputerProperties(General)");
      }
      else if(clientNode.isPseudoDAGClient())
      {
          addIDForTab(tabID++,  "english-en-us-main-nt-NO_TOCHEADINGS.txt-ClientComputerProperties(MemberServers)");
      }
      else
      {
          addIDForTab(tabID++,  "english-en-us-main-nt-NO_TOCHEADINGS.txt-ClientComputerProperties(General)");
      }
      addIDForTab(tabID++,  "english-en-us-main-nt-NO_TOCHEADINGS.txt-ClientComputerProperties(Version)");
      if(!OEMType.isLittleQOem())
         addIDForTab(tabID++,  "english-en-us-main-nt-NO_TOCHEADINGS.txt-ClientComputerProperties(Security)");
      addIDForTab(tabID++,  "english-en-us-main-nt-NO_TOCHEADINGS.txt-ClientComputerProperties(ActivityControl)");
      addIDForTab(tabID++,  "english-en-us-main-nt-NO_TOCHEADINGS.txt-ClientComputerProperties(JobConfiguration)");
      addIDForTab(tabID++,  "english-en-us-main-nt-NO_TOCHEADINGS.txt-ClientComputerProperties(FirewallConfiguration)");
      // The encryption help ID takes the next slot only for licensed encryption on a 5.0 or newer
      // client. Counting the Security slot, Encryption, Advanced and Registry get 6, 7 and 8;
      // without encryption, Advanced and Registry get 6 and 7.
      int encryptionTabId = tabID;

      if(LicenseType.instance(getContext()).isEncryptionLicensed() && ClientsNode.instance(getContext()).is50OrMoreRecentClient(clientNode.getId()))
      {
        addIDForTab(encryptionTabId++, "english-en-us-main-nt-NO_TOCHEADINGS.txt-ClientComputerProperties(Encryption)");
      }
      addIDForTab(encryptionTabId++,  "english-en-us-main-nt-NO_TOCHEADINGS.txt-ClientComputerProperties(Advanced)");
      addIDForTab(encryptionTabId++,  "english-en-us-main-nt-NO_TOCHEADINGS.txt-ClientComputerProperties(Registry_Key_Settings)");
      createHelpBroker( Utilities.MAINHELPMODULE );
      // Help starts keyed to the first tab.
      enableHelpKey( 0 );

      ActivityController activityController = clientNode.getController();

      // Unix and NetWare clients get activitiesToControl set to 3 on the controller before the
      // panel is built from it, so the panel is created with the reduced value.
      if ( clientNode.isUnixOS() || clientNode.isNetwareOS() )
         activityController.activitiesToControl = 3;
      controlPanel = new ActivityControlPanel( activityController, true );
      controlPanel.setClientStrings();

      // Security and activity control follow the dialog's editable flag, like the job fields set
      // in init().
      securityPanel.setEditable(editable);
      controlPanel.setEditable(editable);

      // The shutdown service item list holds the number 2057 followed by the client's display
      // string, in that order.
      Vector items = new Vector(2);
      items.addElement( new Integer(2057) );
      items.addElement( clientNode.toString() );
      controlPanel.setItemsForShutdownService( items );

      // Activity control is hidden for unlicensed, pseudo DAG, hidden-tab special and dummy
      // clients. The panel is still built, because OK calls controlActivity() on it.
      if(!clientNode.isUnlicensedClient() && !clientNode.isPseudoDAGClient() && !this.clientNode.isHideTabForSpecialClient() && !this.clientNode.isDummyClient())
      tabbedPane.add(StringBank.ACTIVITY_CONTROL.getI18n(), controlPanel);

      // Client Group Panel.
      clientGroupPanel = new ClientGroupPanel( clientNode );
      if(!clientNode.isDummyClient())
          tabbedPane.add(ClientgroupStringBank.Groups.getI18n(), clientGroupPanel);

      // Firewall configuration panel
      ClientDetail client = new ClientDetail();
      client.setIsClient(true);
      client.setId(this.clientNode.getActualId());
      client.setName(this.clientNode.getName());
      firewallDialog = new FireWallConfigurationDialog(this.clientNode, client);
      firewallDialog.getPanel().setBorder(null);

      if (isFireWallApplicable())
        tabbedPane.add(ControlpanelStringBank.FireWall_ClientGroup.getI18n(),
                       firewallDialog.getPanel());

      // The network throttle tab is added for every client, and OK validates it before saving.
      networkThrottleDialog = new NetworkThrottleDialog(this.clientNode);
      tabbedPane.add(ClientStringBank.Network_Throttle, networkThrottleDialog.getPanel());

      // The Policies tab exists only for clients with a file system agent. OK calls
      // setAssociations() on it only when it was created.
      if(clientNode.isFileSystemAgentExists())
      {
    	  backupSetSCAssociationPanel = new BackupsetSCPolicyAssociationPanel(clientNode.getClient(), getContext());
    	  tabbedPane.add(ClientgroupStringBank.POLICIES, backupSetSCAssociationPanel);
      }

      // Job Configuration
      GridBagConstraints labelGbc2 = new GridBagConstraints();
      labelGbc2.anchor = GridBagConstraints.WEST;
      labelGbc2.insets = new Insets(5, 15, 5, 10);

      // GridBagConstraints used for values in current panel.
      GridBagConstraints valueGbc2 = new GridBagConstraints();
      valueGbc2.gridwidth = GridBagConstraints.REMAINDER;
      valueGbc2.weightx = 1.0;
      valueGbc2.anchor = GridBagConstraints.WEST;
      valueGbc2.insets = new Insets(5, 5, 5, 20);
      Insets zeroIns2 = new Insets(0, 0, 4, 0);

      GridBagConstraints gbc2 = new GridBagConstraints();
      JPanel jobConfPanel1 = new JPanel(new GridBagLayout());
      configurationPanel = new JPanel(new GridBagLayout());
      //create job information panel.
      JPanel jobInformationPanel = new JPanel(new GridBagLayout());
      jobInformationPanel.setBorder (new TitledBorder(
                                 StringBank.JOB_INFORMATION.getI18n()) );

      // Populate Job Information Panel.
      JLabel7.setText( ClientgroupStringBank.Job_priority_3015947.getI18n() );
      JTextField1.setColumns( 4 );
      LayoutUtils.addRow(jobInformationPanel,JLabel7,JTextField1);

      JLabel10.setText(ClientgroupStringBank.Prune_job_results_after_7.getI18n());
      JSLabel tempLabel2 = new JSLabel(StringBank.DAYS2.getI18n());
      // The prune-days row is left out for NAS clients, although JTextField3 is still read and
      // sent on OK.
      if(!isNasClientComputer)
      {
        JPanel pjb = new JPanel( new FlowLayout( FlowLayout.LEFT, 0, 0 ) );
        pjb.add( JTextField3 );
        JTextField3.setColumns( 8 );
        JTextField3.setPreferredSize(new Dimension(72,24));
        pjb.add( Box.createHorizontalStrut(4) );
        pjb.add( tempLabel2 );
        jobInformationPanel.add(pjb,valueGbc2);
        LayoutUtils.addRow(jobInformationPanel,JLabel10,pjb);
      }

      JLabel8.setText( ClientgroupStringBank.Prune_job_results_when_disk_capacity_reaches7.getI18n() );
      JSLabel tempLabel3 = new JSLabel("%");
      // The disk capacity percentage row is also left out for NAS clients.
      if(!isNasClientComputer)
      {
        JPanel pjb1 = new JPanel( new FlowLayout( FlowLayout.LEFT, 0, 0 ) );
        pjb1.add( JTextField2 );
        JTextField2.setColumns( 6 );
        pjb1.add( tempLabel3 );
        LayoutUtils.addRow(jobInformationPanel,JLabel8,pjb1);
      }


      // Job Results Directory Panel.
       JSLabel lblJobResultsDir = new JSLabel(ClientgroupStringBank.Job_Results_Directory7.getI18n());
       lblJobResultsDir.setDisplayedMnemonic('O');
       lblJobResultsDir.setLabelFor(dirPathTextField);
       dirPathTextField.setColumns(30);
       if(!isNasClientComputer)
       {
       // Windows clients and OS type 62 get a framed sub-panel with an impersonation user row,
       // whose button opens the account dialog through myUserPassObj. Other OSes get only the
       // directory row and its browse button.
       if(clientNode.isWindowsOS() || clientNode.getOSType() == 62)
       {
           jobConfPanel1.setBorder(new TitledBorder(new String(ClientgroupStringBank.Job_Results_Directory_for_Windows_Clients.getI18n())));

           JSLabel     userLabel = new JSLabel(StringBank.IMPERSONATE_USER_COLON.getI18n());
           String      userName = new String( clientNode.getJobResUserName() );

           myUserPassObj.setUser(userName);
           myUserPassObj.setHelpIdForAcctDialog("english-en-us-main-nt-NO_TOCHEADINGS.txt-ChangeUserAccount");
           changeUserButton.addActionListener( myUserPassObj );
           userAccountLabelValue.setText(userName);

           LayoutUtils.addRow(jobConfPanel1,userLabel,userAccountLabelValue, true);
           LayoutUtils.addRow(jobConfPanel1,null,changeUserButton , GridBagConstraints.EAST);

           // Add Job Results Directory Panel.
           LayoutUtils.addRow(jobConfPanel1,lblJobResultsDir, dirPathTextField, true);
           LayoutUtils.addRow(jobConfPanel1,null, bt, GridBagConstraints.EAST);
           LayoutUtils.addRow(jobInformationPanel,jobConfPanel1, true);
       }
       else
       {
           LayoutUtils.addRow(jobInformationPanel,lblJobResultsDir, dirPathTextField, true);
           LayoutUtils.addRow(jobInformationPanel,null, bt, GridBagConstraints.EAST);
       }

       // The low space threshold row follows the job results directory rows for every non-NAS
       // client.
       LayoutUtils.addRow(jobInformationPanel,new JSLabel(ClientgroupStringBank.Low_space_threshold_on_job_results_folder_3MB4.getI18n()),jobResultThresholdTF);
       }


      // Add Job Information Panel.
      configurationPanel.add(jobInformationPanel,
                   Utilities.getConstraints(
                   gbc2, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1,
                   1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                   new Insets(5, 10, 0, 15)));

     // Adding Data Interface Information Table

      DataInterfacePairsPanel dataInterfaceInformationPanel
         = new DataInterfacePairsPanel(getContext(), clientNode.getId());
      configurationPanel.add(dataInterfaceInformationPanel,
                    Utilities.getConstraints(
                    gbc2, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1,
                    1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                    new Insets(5, 10, 0, 15)));

      // The data interface table takes the remaining vertical space of the configuration panel.
      LayoutUtils.fillRemaining(configurationPanel,dataInterfaceInformationPanel);

      JPanel ci2cConfPanel = new JPanel( new GridBagLayout() );

      // Add C2I Configuration panel.
      configurationPanel.add(ci2cConfPanel,
                       Utilities.getConstraints(
                       gbc2, 0, 2, 0, 1,
                       1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                       new Insets(25, 3, 10, 5)));

      GridBagConstraints ci2cgbc = new GridBagConstraints();
      ci2cgbc.gridwidth = GridBagConstraints.REMAINDER;
      ci2cgbc.weightx = 1.0;
      ci2cgbc.weighty = 1.0;
      ci2cgbc.fill = GridBagConstraints.BOTH;

      // Only non-Unix, non-NetWare clients with bit 1 of the client flag set reach this. Adding
      // ci2cConfPanel again moves it within configurationPanel, because Swing removes a child from
      // its current parent before adding it again.
      if ( !GUIMessage.isUnixOS(clientNode.getOSType()) && !GUIMessage.isNetwareOS(clientNode.getOSType()) &&
           (clientNode.getClientFlag() & 1)>0 )
          {
          proxyClientForContentIndexAdded = true;

         configurationPanel.add( ci2cConfPanel,
                  Utilities.getConstraints( gbc2, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1,
                  1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                  new Insets(25, 3, 10, 5)));

          }

      // An empty label with weighty 1.0 takes up spare height, so the rows above stay at the top.
      configurationPanel.add(new JSLabel(), Utilities.getConstraints(
                        gbc2, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1,
                        1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0,0,0,0)));

      //Job Configuration tab
      if(!clientNode.isClientMarkedPsuedoRac() && !clientNode.isClientMarkedPsuedoDb2DPF() && !clientNode.isUnlicensedClient() && !clientNode.isPseudoDAGClient() && !this.clientNode.isDummyClient() && !this.clientNode.isHideTabForSpecialClient())
          tabbedPane.add(ClientgroupStringBank.Job_Configuration.getI18n(), configurationPanel);


      // These listeners feed itemStateChanged(). The encryption checkbox listener is live before
      // setSelected() below, so the initial selection already runs
      // enabledOrDisableEncryptionPanel().
      encryptDataCB.addItemListener(this);

      viaPassPhraseRB.addItemListener(this);
      viaMediaPasswordRB.addItemListener(this);

      resetBt.addActionListener(this);
      exportBt.addActionListener(this);

      ButtonGroup group2 = new ButtonGroup();
      group2.add( regularRB );
      group2.add( withPassPhraseRB );

      ButtonGroup group3 = new ButtonGroup();
      group3.add( viaMediaPasswordRB );
      group3.add( viaPassPhraseRB );
      group3.add( noAccessRB );

      encryptDataCB.setSelected(true);

      // The stored encryption flag decides the final checkbox state, and with it the enabled state
      // of the whole encryption area through the item listener.
      if(clientNode.isEncryptionOn())
         encryptDataCB.setSelected(true);
      else
         encryptDataCB.setSelected(false);


      // Stored restore access 0 selects regular access and locks synthetic full; 1 selects the
      // pass phrase option. Any other value is only logged and leaves both radios unselected.
      if ( clientNode.getEncryptRestoreAccess() == 0 )
      {
         regularRB.setSelected(true);
         enableSynFullCB.setEnabled(false);
      }
      else if ( clientNode.getEncryptRestoreAccess() == 1 )
         withPassPhraseRB.setSelected(true);
      else
      {
        Object[] logArgs = {"Should not come here : we have not received RestoreAccess option from GUIServer "};
      Logger.instance().println(logArgs);

      }

      // Stored direct media access 0, 1 and 2 select the three radios in order. Any other value is
      // logged and leaves the group unselected.
      if ( clientNode.getEncryptDrToolAccess() == 0 )
         viaMediaPasswordRB.setSelected(true);
      else if ( clientNode.getEncryptDrToolAccess() == 1 )
         viaPassPhraseRB.setSelected(true);
      else if ( clientNode.getEncryptDrToolAccess() == 2 )
         noAccessRB.setSelected(true);
      else
      {
        Object[] logArgs = {"Should not come here : we have not received DrToolAccess option from GUIServer "};
      Logger.instance().println(logArgs);


      }

      if(clientNode.isSynthFullOptionOn())
         enableSynFullCB.setSelected(true);
      else
         enableSynFullCB.setSelected(false);

      // The pass phrase controls start enabled only when the client already encrypts and a pass
      // phrase option is selected in either group.
      if ( clientNode.isEncryptionOn() && ( withPassPhraseRB.isSelected() || viaPassPhraseRB.isSelected() ) )
      {
         passPhasePanel.setEnabled( true );
         passPhraseLabel.setEnabled( true );
         resetBt.setEnabled(true);
         exportBt.setEnabled(true);
      }
      else
      {
         passPhasePanel.setEnabled( false );
         passPhraseLabel.setEnabled( false );
         resetBt.setEnabled(false);
         exportBt.setEnabled(false);
      }

      // Toggling synthetic full shows a warning through actionPerformed(). The value itself is
      // only compared and sent on OK.
      enableSynFullCB.addActionListener(this);

      // Create and Populate the Data Encryption Panel.
      mainEncryptionPanel  = new JPanel( new GridBagLayout() );

      mainEncryptionPanel.add( encryptDataCB,
                               Utilities.getConstraints
                               ( gbc2, 0, 0, 0, 1, 1.0, 0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.HORIZONTAL,
                               new Insets(10, 10, 2, 5)));


      cipherPanel.setBorder( new TitledBorder(ClientgroupStringBank.Data_Encryption_Algorithm.getI18n() ));

      // Add the Panel for Cipher information on Main Encryption Panel
      GridBagConstraints tempGbc10 = new GridBagConstraints();
      tempGbc10.weightx = 1.0;
      tempGbc10.anchor = GridBagConstraints.WEST;
      tempGbc10.insets = new Insets( 2, 5, 2, 5 );

       cipherPanel.add(new JSLabel(ClientgroupStringBank.Cipher7.getI18n()), tempGbc10);
       cipherPanel.add(cipherCmbBox,tempGbc10);
       cipherPanel.add(new JSLabel("       "),tempGbc10);
       cipherPanel.add(new JSLabel("       "),tempGbc10);
       cipherPanel.add(new JSLabel(ClientgroupStringBank.Key_Length7.getI18n()), tempGbc10);
       cipherPanel.add(keyLenCmbBox, tempGbc10);

       // 3-DES only supports a fixed 192 bit key.
       ItemListener cipherTypeListener = new ItemListener ()
       {
        // JComboBox fires a deselect event for the old item before the select event for the new
        // one. The list is rebuilt for each event, so the final key lengths reflect the newly
        // selected cipher.
        public void itemStateChanged (ItemEvent e)
        {
         CipherTypeCode comboItem = (CipherTypeCode) e.getItem();
         if (comboItem.cipherCode == 6)
         {
          keyLenComboModel.removeAllElements ();
          keyLenComboModel.addElement(new Integer("192"));
          keyLenCmbBox.setSelectedItem(new Integer("192"));
          keyLenCmbBox.setEnabled(false);
         }
         else
         {
          keyLenComboModel.removeAllElements ();
          keyLenComboModel.addElement(new Integer("128"));
          keyLenComboModel.addElement(new Integer("256"));
          keyLenCmbBox.setEnabled(true);
         }

        }
       };

       cipherCmbBox.addItemListener(cipherTypeListener);

        // Cipher panel is shown only for 7.0 or newer clients
        if (ClientsUtil.getInstance(getContext()).is70OrMoreRecentClient(clientNode.getId()))
        	mainEncryptionPanel.add(cipherPanel, Utilities.getConstraints(gbc2, 0, 1, 0, 1,1.0,0.0,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 2, 5)));

       // The starting state mirrors what enabledOrDisableEncryptionPanel() sets for the cipher
       // part: key length locked for code 6. The cast assumes init() left an entry selected.
       if ( encryptDataCB.isSelected() )
       {
    	   cipherPanel.setEnabled( true );
          cipherCmbBox.setEnabled( true );
          if (((CipherTypeCode )cipherCmbBox.getSelectedItem()).cipherCode == 6)
             keyLenCmbBox.setEnabled( false );
          else
            keyLenCmbBox.setEnabled( true );
       }
       else
       {
    	   cipherPanel.setEnabled( false );
    	   cipherPanel.setEnabled( false );
          cipherCmbBox.setEnabled( false );
          keyLenCmbBox.setEnabled( false );
       }


      // Create and Populate Restore Access Panel.
      restoreAccessPanel.setBorder( new TitledBorder(ClientgroupStringBank.Restore_Access.getI18n() ));
      GridBagConstraints tempGbc1 = new GridBagConstraints();
      tempGbc1.anchor = GridBagConstraints.WEST;
      tempGbc1.insets = new Insets( 2, 5, 2, 15 );

      GridBagConstraints tempGbc2 = new GridBagConstraints();
      tempGbc2.gridwidth = GridBagConstraints.REMAINDER;
      tempGbc2.weightx = 1.0;
      tempGbc2.anchor = GridBagConstraints.WEST;
      tempGbc2.insets = new Insets( 2, 5, 2, 5 );

      restoreAccessPanel.add( regularRB, tempGbc1 );
      one1.setEditable(false);
      one1.setBackground(restoreAccessPanel.getBackground());
      one1.setFont(restoreAccessPanel.getFont());
      restoreAccessPanel.add( one1, tempGbc2 );

      restoreAccessPanel.add( withPassPhraseRB, tempGbc1 );
      one.setEditable(false);
      one.setBackground(restoreAccessPanel.getBackground());
      one.setFont(restoreAccessPanel.getFont());
      restoreAccessPanel.add( one, tempGbc2 );
      // From here tempGbc1 spans the row and is indented, so the synthetic full checkbox sits on
      // its own line under the pass phrase option.
      tempGbc1.gridwidth = GridBagConstraints.REMAINDER;
      tempGbc1.insets = new Insets( 2, 20, 2, 15 );

      restoreAccessPanel.add( enableSynFullCB, tempGbc1 );

      mainEncryptionPanel.add( restoreAccessPanel,
                               Utilities.getConstraints
                               ( gbc2, 0, 2, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
                               GridBagConstraints.HORIZONTAL, new Insets(5, 10, 2, 5)));



      // Create and Populate Direct Media Access Panel.
      directMediaAccessPanel.setBorder( new TitledBorder(ClientgroupStringBank.Direct_Media_Access_3Media_Explorer4.getI18n() ));
      GridBagConstraints tempGbc3 = new GridBagConstraints();
      tempGbc3.anchor = GridBagConstraints.WEST;
      tempGbc3.insets = new Insets( 2, 5, 2, 15 );

      GridBagConstraints tempGbc4 = new GridBagConstraints();
      tempGbc4.gridwidth = GridBagConstraints.REMAINDER;
      tempGbc4.weightx = 1.0;
      tempGbc4.anchor = GridBagConstraints.WEST;
      tempGbc4.insets = new Insets( 2, 5, 2, 5 );

      directMediaAccessPanel.add( viaMediaPasswordRB, tempGbc3 );
      one2.setEditable(false);
      one2.setBackground(directMediaAccessPanel.getBackground());
      one2.setFont(directMediaAccessPanel.getFont());
      directMediaAccessPanel.add( one2, tempGbc4 );
      directMediaAccessPanel.add( viaPassPhraseRB, tempGbc3 );
      one3.setEditable(false);
      one3.setBackground(directMediaAccessPanel.getBackground());
      one3.setFont(directMediaAccessPanel.getFont());
      directMediaAccessPanel.add( one3, tempGbc4 );
      directMediaAccessPanel.add( noAccessRB, tempGbc3 );
      one4.setEditable(false);
      one4.setBackground(directMediaAccessPanel.getBackground());
      one4.setFont(directMediaAccessPanel.getFont());
      directMediaAccessPanel.add( one4, tempGbc4 );

      mainEncryptionPanel.add( directMediaAccessPanel,
                               Utilities.getConstraints
                               ( gbc2, 0, 3, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
                               GridBagConstraints.HORIZONTAL, new Insets(5, 10, 2, 5)));



      // Create and Populate Pass Phase Panel.
      passPhasePanel.add( passPhraseLabel );
      passPhasePanel.add( resetBt );
      passPhasePanel.add( exportBt );

      mainEncryptionPanel.add( passPhasePanel,
                               Utilities.getConstraints
                              ( gbc2, 0, 4, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
                               GridBagConstraints.HORIZONTAL, new Insets(5, 10, 8, 5)));


      LayoutUtils.fillRemaining(mainEncryptionPanel);


      /////////////////////
      //Main Encryption panel as a
      //tab if the license key allows.
      /////////////////////
      if(LicenseType.instance(getContext()).isEncryptionLicensed() && ClientsNode.instance(getContext()).is50OrMoreRecentClient(clientNode.getId()) && (!clientNode.isUnlicensedClient()) && !clientNode.isDummyClient()  && !clientNode.isMiniSRMClient() && !clientNode.isVirtualServerDiscoveredClient())
      {
         tabbedPane.add(StringBank.ENCRYPTION_1.getI18n(), mainEncryptionPanel);

      // NetWare clients older than 5.9 keep the tab but cannot use it. indexOfTab finds it by the
      // title that was just added.
      if(clientNode.isNetwareOS() && !ClientsUtil.getInstance(getContext()).is59OrMoreRecentClient(clientNode.getId()) )
      {
          int idx = tabbedPane.indexOfTab(StringBank.ENCRYPTION_1.getI18n());
          tabbedPane.setEnabledAt(idx,false);
      }

      }

      // Values are copied from clientNode into the DTO that the advanced panel edits. sendChange()
      // calls advancedPanel.updateData() and then reads the results back from this same DTO.
      advancedDto = new AdvancedClientLevelDTO();

      advancedDto.setAlternateCachePartition(this.clientNode.getAlternateCachePartition());

      advancedDto.setContentIndexingRecurrenceIntervalInHours(this.clientNode.getContentIndexingRecurrenceIntervalInHours());

      // Configured licences are copied only when the array is non-empty; otherwise the DTO keeps
      // its own default.
      if ((clientNode.getConfiguredLicenses() != null) && (clientNode.getConfiguredLicenses().length > 0))
      {
         advancedDto.setConfiguredFeatures(clientNode.getConfiguredLicenses());
      }
  boolean tabadded = false;
  
  advancedDto.setEnableContentIndexing(this.clientNode.getEnableContentIndexing());
  advancedDto.setProxyForExchange(this.clientNode.getProxyForExchange());

  // The global zone host applies only to Solaris 10 clients, and sendChange() copies it back under
  // the same test.
  if(GUIMessage.isSolaris10(clientNode.getOSType()))
  {
    advancedDto.setGlobalZoneHost(this.clientNode.getGlobalZoneHost());
  }

  advancedDto.setSnapBackupEnabled(this.clientNode.getEnableSnapBackups());
  advancedDto.setFileLevelLicence(this.clientNode.getFileLevelAnalytics());
  advancedDto.setDoNotSingleinstanceEmail(this.clientNode.getDoNotSingleinstanceEmail());
  advancedDto.setCollectDelegateInfo(this.clientNode.getCollectDelegateInfo());

      // showProxyForExchange() depends on owaEnablerInstalled, which is set only when the Version
      // tab was built earlier in this constructor.
      advancedPanel = new AdvancedClientLevelPanel( advancedDto, this.clientNode, showProxyForExchange());
      wbaSettingsPanel = new WorkstationSettingsPanel(getContext(), clientNode);
      if (clientNode.isPseudoDAGClient())
      {
          advancedPanel.decorateForDAG();
      }
      if(!clientNode.isClientMarkedPsuedoRac() && !clientNode.isClientMarkedPsuedoDb2DPF() && !clientNode.isDummyClient() && !this.clientNode.isHideTabForSpecialClient())
      {
          tabbedPane.add(StringBank.ADVANCED.getI18n(), advancedPanel);
          tabadded = true;
      }
    // Clients excluded above can still get the Advanced tab when they are NAS clients and a snap
    // backup licence exists.
    if(tabadded == false)
    {
        if(clientNode.isNasClient() && LicenseType.isSnapBackupPresent())
        {
           tabbedPane.add(StringBank.ADVANCED.getI18n(), advancedPanel);
           tabadded = true;        
        }
    }

      // The Content Indexing tab reuses a sub-panel of advancedPanel. The workstation settings tab
      // is added only for 8.0 or newer clients with WBA installed, though the panel is always
      // saved on OK.
      if (!clientNode.isClientMarkedPsuedoRac() && !clientNode.isClientMarkedPsuedoDb2DPF() && !clientNode.isDummyClient() && !clientNode.isPseudoDAGClient() && !this.clientNode.isHideTabForSpecialClient())
      {
          tabbedPane.add(StringBank.CONTENTINDEXING.getI18n(), advancedPanel.getCIPanel());
          
          if (ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(clientNode.getId()) && ClientsUtil.getInstance(getContext()).isWBAInstalledOnClient(clientNode))
          {
              tabbedPane.add(ClientgroupStringBank.Workstation_Client_Settings.getI18n(), wbaSettingsPanel);
          }
      }

      // Starts a background thread that later sets the alternate cache partition state on
      // advancedPanel, so advancedPanel must already exist here.
      setAlternateCachePartitionOptionsState();

      ////////////////////////////
      //Explicitly set mnemonics for all buttons
      bt.setMnemonic('B');
      // The browse, patch browse and edit buttons all report to actionPerformed(), which tells
      // them apart by reference.
      bt.addActionListener(this);

      patchBrowseBt.setMnemonic('C');
      patchBrowseBt.addActionListener(this);

      editBt.setMnemonic('E');
      editBt.addActionListener(this);

      addEncryptionListenerForNAS();

      boolean desktopClientInstalled = clientNode.isDesktopServerInstalled();
      boolean isExchangeInstalled = false;

      // A match from any of the listed app type checks on any installed agent marks Exchange as
      // installed. That result and the desktop server flag tell WebserverUrlsPanel which URL
      // options to offer.
      SelfAppIdItem[] allIDAs =  DataService.getInstance(getContext()).getDataService().getAllIDAs(clientNode.getId());

      for (int i = 0; i < allIDAs.length; i++)
      {
          if (GUIMessage.isExchangeMailboxAppType(allIDAs[i].getAppTypeIdNameItem().getId()))
          {
              isExchangeInstalled = true;
          }

          if (GUIMessage.isExchangeMailboxArchiver(allIDAs[i].getAppTypeIdNameItem().getId()))
          {
              isExchangeInstalled = true;
          }

          if (GUIMessage.isXPublicFolderAppType(allIDAs[i].getAppTypeIdNameItem().getId()))
          {
              isExchangeInstalled = true;
          }

          if (GUIMessage.isXchangeDMA(allIDAs[i].getAppTypeIdNameItem().getId()))
          {
              isExchangeInstalled = true;
          }

          if (GUIMessage.isArchiver(allIDAs[i].getAppTypeIdNameItem().getId()))
          {
              isExchangeInstalled = true;
          }

      }

      webUrlPanel = new WebserverUrlsPanel(urlData, desktopClientInstalled, isExchangeInstalled, webServers);

      //Check to see if any options were added to the panel
      if(webUrlPanel.getComponentCount() > 1)
      {
          tabbedPane.add(ClientgroupStringBank.Search_Server_Urls.getI18n(), webUrlPanel);
      }

    // The registry key tab needs a 9.0 or newer non-NetWare, non-NAS client that
    // isPhysicalClient() accepts and that is neither dummy nor a hidden-tab special client.
    if( ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(clientNode.getId()) && 
        (!clientNode.isNetwareOS()) && !clientNode.isNasClient() && isPhysicalClient() &&
        !clientNode.isDummyClient() && !this.clientNode.isHideTabForSpecialClient())
    {
      tabbedPane.add(ClientgroupStringBank.RegistryKeySettings.getI18n(), getRegistryKeySettingsPanel());    
    } 
      // The dedup panel is always created from the client's XML property and bound to trigger,
      // even when its tab is not shown; dispose() releases it.
      dedupPanel = DeduplicationPanel.create(this.clientNode.getXmlClientProperty().getDeDuplicationProperty(), trigger);
      if (ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(clientNode.getId())
          && DeduplicationPanel.isDeDuplicationAllowedForThisOSType(this.clientNode.getOSType())
          && !this.clientNode.isDummyClient() && !this.clientNode.isMiniSRMClient() )
      {
        tabbedPane.addTab(ClientgroupStringBank.clientSideDeduplication, dedupPanel);
      }

      // Disable all tabs for a deconfigured client except the ones it may still use.
      if(!editable)
      {
      // Tabs are matched by title string. Each tab whose title is not in the list is disabled
      // recursively, and the Advanced tab additionally gets enabledisableCICheckbox(true).
      List tabsToLeaveEnabledForDeConfiguredClient = getTabNamesForDeconfiguredClient();
      for(int i = 0 ; i < tabbedPane.getComponentCount() ; i ++)
      {
          String title = tabbedPane.getTitleAt(i);
          if(!tabsToLeaveEnabledForDeConfiguredClient.contains(title))
            Utilities.disableComponent(tabbedPane.getComponent(i), true);
          if(title.equals(StringBank.ADVANCED.getI18n())){
              // The cast relies on the Advanced title belonging only to advancedPanel.
              AdvancedClientLevelPanel comp = (AdvancedClientLevelPanel) tabbedPane.getComponent(i);
              comp.enabledisableCICheckbox(true);
          }
      }
      }
    // The Online Search tab appears for 9.0 or newer clients that contain SharePoint documents.
    // Its fields are seeded from the stored values, and confirmPassword starts empty.
    if(clientNode.isContainsSharepointDoc() && ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(clientNode.getId())){
      JPanel onlinePanel = new JPanel(new GridBagLayout());
      TogglePanel tp = new TogglePanel(onlineSearchingCb);
      tp.setLayout(new GridBagLayout());
      onlineSearchingCb.setSelected(clientNode.isEnableOnlineSearching());
      url.setText(clientNode.getUrl());
      username.setText(clientNode.getUsername());
      password.setText(clientNode.getPassword());
      LayoutUtils.addRow(tp, urlLbl, url, true);
      LayoutUtils.addRow(tp, new JSLabel(ClientgroupStringBank.SharePoint_user_credentails_info.getI18n()));
      LayoutUtils.addRow(tp, new JSLabel(ClientgroupStringBank.Username.getI18n()), username, true);
      LayoutUtils.addRow(tp, new JSLabel(ClientgroupStringBank.Password.getI18n()), password, true); 
      LayoutUtils.addRow(tp, new JSLabel(ClientgroupStringBank.Confirm_Password.getI18n()), confirmPassword, true);
      LayoutUtils.addRow(onlinePanel, tp);
      LayoutUtils.fillRemaining(onlinePanel);
      tabbedPane.add(ClientgroupStringBank.Online_Search, onlinePanel);
    }

      // Registered last, so setting the initial restore access selection above does not raise the
      // pass phrase warning in itemStateChanged().
      withPassPhraseRB.addItemListener(this);

      // The dialog is sized to its tabs and centered on the main frame.
      pack();

      setLocationRelativeTo(BaseFrame.instance());
   }


    /**
     * These are the titles of tabs that stay usable when the dialog is not editable. The
     * constructor compares them with tab titles by string equality.
     */
    private List<String> getTabNamesForDeconfiguredClient()
    {
        List<String> list = new ArrayList<String>();
        list.add(StringBank.GENERAL.getI18n());
        list.add(StringBank.ACTIVITY_CONTROL.getI18n());
        list.add(StringBank.GROUPS.getI18n());
        list.add(ClientgroupStringBank.Job_Configuration.getI18n());
        return list;
    }

    /**
     * For version 8.0 clients, either the OWA proxy enabler or an installed Exchange database
     * agent qualifies. For 9.0 or newer clients only the OWA proxy enabler does. A null clientNode
     * or any other version gives false.
     */
    private boolean showProxyForExchange()
    {
        if(clientNode != null && ClientsUtil.getInstance(getContext()).is80Client(clientNode.getId()) )
        {
            if(owaEnablerInstalled)
                return true;
            else
                if(ClientsUtil.getInstance(getContext()).isExchangeDbInstalledOnClient(clientNode))
                    return true;
        }
        
        if(clientNode != null && ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(clientNode.getId()) )
        {
            if(owaEnablerInstalled)
                return true;
        }
        
        return false;
    }

	/**
	 * Returns false as soon as any of the listed client kinds matches, including a client marked
	 * for deletion; a plain client returns true. This gates only the registry key tab and is
	 * separate from the local isPhysicalClient flag in the constructor.
	 */
	private boolean isPhysicalClient() 
	{
		boolean isPhysicalClient = true;
		if (clientNode.isPseudoSRMClient()) {
			isPhysicalClient = false;
		} else		
		if (clientNode.isClientMarkedPsuedoDb2DPF()) {
			isPhysicalClient = false;
		} else		
		if (clientNode.isClientMarkedPsuedoRac()) {
			isPhysicalClient = false;
		} else		
		if (clientNode.isVirtual()) {
			isPhysicalClient = false;
		} else	
		if (clientNode.isMarkedForDelete()) {
			isPhysicalClient = false;
		} else
		if (clientNode.isPseudoDAGClient()) {
			isPhysicalClient = false;
		} else
		if (clientNode.isNasClient()) {
			isPhysicalClient = false;
		} else		
		if (clientNode.isSpecialClient()) {
			isPhysicalClient = false;
		}
		return isPhysicalClient;
	}
	
	/**
	 * Loads the advanced key info for the client's install packages into the shared
	 * AdvancedSettings instance before building the panel. The panel is kept in registryPanel for
	 * upLoadRegistryKeys() and dispose().
	 */
	private JPanel getRegistryKeySettingsPanel()
	{
	    AdvancedSettings.getInstance(getContext()).setAdvanceKeyInfoListForPackages(AdvancedSettings.getInstance(getContext()).getInstallPackageList(clientNode.getId()),AdvancedSettings.ASEntityType.CLIENT);	    
	    registryPanel = new AdvancedSettingsFactory.RegistryKeyPanelBuilder(new IdNameItem(clientNode.getId(), clientNode.toString()), getContext()).isUnixOs(clientNode.isUnixOS()).build();
	    return registryPanel;
	}

   /**
    * This method will initialize the version tab panel.
    */
   private void initVersionTabPanel(boolean isNasClientComputer)
   {
       // GridBagConstraints for version panel.
       GridBagConstraints versionTabGBC = new GridBagConstraints();


       // Add Install Directory.
       if(!isNasClientComputer && !isPreFiveDotNineVersion())
           LayoutUtils.addRow(versionPanel,new JSLabel(INSTALL_DIRECTORY),QinetixInstallDirVal);
      //Add version information panel.
      versionPanel.add(getVersionInfoPanel(),
                Utilities.getConstraints(versionTabGBC,0,2,0,1,1.0, 1.0,
                GridBagConstraints.WEST, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0)));

      // Add Update status panel.
      versionPanel.add(getUpdateStatusPanel(),
               Utilities.getConstraints(versionTabGBC,0,3,0,1,1.0, 1.0,
               GridBagConstraints.WEST, GridBagConstraints.BOTH,
               new Insets(0, 0, 0, 0)));


               
      // The update info panel goes into row 4 only when initNeedToShowPatchInfoPanel() allowed it.
      // The constructor calls that before building this tab.
      if(isPatchInfoPanelShown())
      {
          // Add update info panel.
          versionPanel.add(getUpdateInfoPanel(),
                   Utilities.getConstraints(versionTabGBC,0,4,0,1,1.0, 1.0,
                   GridBagConstraints.WEST, GridBagConstraints.BOTH,
                   new Insets(0, 0, 0, 0)));
      }

   }

   /**
    * Creates the version information panel used in version tab.
    */
   private JPanel getVersionInfoPanel()
   {
      //Version Information Panel.
       GridBagConstraints gbc = new GridBagConstraints();

       JPanel versionInformation = new JPanel( new GridBagLayout() );
       versionInformation.setBorder(new TitledBorder(
                              ClientgroupStringBank.Version_information.getI18n()));

       // Version JLabel...
       JPanel versionNamePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 4));
       JSLabel lblVersion = new JSLabel(StringBank.VERSION2.getI18n());
       versionNamePanel.add( lblVersion);
       // Shows the first comma-separated token of the version string, set in init().
       versionNamePanel.add( JLabel45 );
       versionInformation.add( versionNamePanel,
                 Utilities.getConstraints(gbc,0,0,0,1,1.0,0.0,
                 GridBagConstraints.WEST, GridBagConstraints.BOTH,
                 new Insets(0, 10, 5, 0)));

       // The list holds the remaining version string tokens, or the no-patches text when there are
       // none.
       JScrollPane sp = new JScrollPane (patchesList);
       sp.setMinimumSize (new Dimension (350, 120));
       sp.setPreferredSize (new Dimension (350, 120));
       versionInformation.add( sp,
                 Utilities.getConstraints(gbc,0,1,0,1,1.0,1.0,
                 GridBagConstraints.WEST, GridBagConstraints.BOTH,
                 new Insets(5, 10, 5, 10)));

      return versionInformation;
   }

/**
 * Creates the panel showing the update status of each package on the client.
 */
private JPanel getUpdateStatusPanel()
{
    GridBagConstraints gbc = new GridBagConstraints();

    JPanel updateStatusPanel = new JPanel(new GridBagLayout());
    updateStatusPanel.setBorder(new TitledBorder(ClientgroupStringBank.Update_status.getI18n()));

    JPanel lbStatusPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 4));

    JSLabel lbBaselineStatus = new JSLabel(ClientgroupStringBank.Update_Status7.getI18n());
    lbStatusPanel.add(lbBaselineStatus);
    lbStatusPanel.add(lbBaselineStatusValue);
    updateStatusPanel.add(lbStatusPanel,
             Utilities.getConstraints(gbc,0,0,0,1,1.0,0.0,
             GridBagConstraints.WEST, GridBagConstraints.BOTH,
             new Insets(0, 10, 5, 0)));

    // Each row shows the package name, its baseline status text and its updates text, in that
    // order.
    Object title[] = { ClientgroupStringBank.Package.getI18n(), StringBank.STATUS.getI18n(), StringBank.UPDATES.getI18n() };

    MyAbstractTableModel myModel = new MyAbstractTableModel( title, 0 );
    // Set All colume class for the Table model.
    Class[] clazz = new Class[] {String.class,String.class,String.class};
    myModel.setColumnClassArray(clazz);

    NTable myTable = new NTable(myModel);
    myTable.getTable().getTableHeader().setReorderingAllowed(false);
    myTable.setMinimumSize(new Dimension(300,120));
    myTable.setPreferredSize(new Dimension(375,120));

    // Besides filling rows, the loop records whether a package named exactly "OWA Proxy Enabler"
    // is present. The match is case-sensitive.
    for(int i=0;i<clientNode.getAppPatchStatusItem().size();i++)
    {
        AppPatchStatusItem item = (AppPatchStatusItem)clientNode.getAppPatchStatusItem().elementAt(i);
        if(item.getName1().equals("OWA Proxy Enabler"))
        {
            owaEnablerInstalled = true;
        }

        myModel.addRow(getVectorForAppPriority(item));
    }

    updateStatusPanel.add(myTable,
             Utilities.getConstraints(gbc,0,1,0,1,1.0,1.0,
             GridBagConstraints.WEST, GridBagConstraints.BOTH,
             new Insets(0, 10, 5, 10)));

    return updateStatusPanel;
}

   /**
    * Creates the panel for hosting Patch information.
    */
   private JPanel getUpdateInfoPanel()
   {
      JPanel internalPanel = new JPanel( new GridBagLayout() );
      updateInfoPanel.setBorder(new TitledBorder(
            StringBank.PATCH_INFORMATION.getI18n()));
      
      patchInstallPath.setColumns(35);
      
      //Create a button group for cache selection options
      ButtonGroup cacheOptionGroup = new ButtonGroup();
      // The cache source radios report to actionPerformed(), which keeps the agent combo usable
      // only as isClientItselfUpdataAgent() allows.
      cacheOptionGroup.add(commServeRB);
      cacheOptionGroup.add(updateAgentRB);
      commServeRB.addActionListener(this);
      updateAgentRB.addActionListener(this);

      //Create a combo box and select the client specified as the update agent
      updateAgentCombo = new SComboBox(clientNode.getUpdateAgentsCacheItem(), true);
      // A stored cache item with a positive id selects the software cache option and preselects
      // that item. Otherwise commServeRB keeps its default selection and the combo stays disabled.
      IdNameItem altCacheItem = clientNode.getCommserveCacheItem();
      if(altCacheItem != null && altCacheItem.getId() > 0){
          updateAgentRB.setSelected(true);
          updateAgentCombo.setSelectedItem(altCacheItem);
          updateAgentCombo.setEnabled(isClientItselfUpdataAgent());
      }
      else{
          updateAgentCombo.setEnabled(false);
      }

      updateAgentCombo.setMinimumSize(new Dimension(150,22));
      updateAgentCombo.setPreferredSize(new Dimension(150,22));

      cacheSourcePanel.setBorder(new TitledBorder(
            ClientgroupStringBank.Cache_Source7.getI18n()));
      LayoutUtils.addRow(cacheSourcePanel, commServeRB, false);
      LayoutUtils.addRow(cacheSourcePanel, new JComponent[] { updateAgentRB, updateAgentCombo }, 15, 0);
      LayoutUtils.fillRemaining(cacheSourcePanel);

      // Clients below version ID 12 cannot change the cache source, so every control in that panel
      // is disabled. sendChange() sends the agent only for version IDs above 12.
      if(clientNode.getVersionID() < 12){
          cacheSourcePanel.setEnabled(false);
          commServeRB.setEnabled(false);
          updateAgentRB.setEnabled(false);
          updateAgentCombo.setEnabled(false);
      }
      
      internalPanel.setBorder(new TitledBorder(
            ClientgroupStringBank.Mode_of_Updating7.getI18n()));

      LayoutUtils.fillHorizontal(patchInstallPath);
      LayoutUtils.addRow(internalPanel,
                         new JComponent[] { storePatchesLocally,
                         patchInstallPath, patchBrowseBt }, false);
      LayoutUtils.addRowLeftAlign(internalPanel, null,getPatchesFromShare, GridBagConstraints.WEST, false, 0, 0);
      LayoutUtils.addRow(updateInfoPanel, cacheSourcePanel);

      // With a download directory already set, the local-store radio is replaced by a plain label.
      // Later code treats storePatchesLocally == null as storing locally; for example,
      // sendChange() then sends 1.
      if (clientNode.m_patchDownloadDirectory.length() > 0)
      {
         // we will store patches always
         storePatchesLocally = null;
         LayoutUtils.fillHorizontal(patchInstallPath);
         LayoutUtils.addRow(updateInfoPanel, new JComponent[] { storeUpdatesLb, patchInstallPath, patchBrowseBt }, false);

         // Disable all the controls for Netware clients
         if (clientNode.isNetwareOS())
         {
            storeUpdatesLb.setEnabled(false);
            patchInstallPath.setEnabled(false);
            patchBrowseBt.setEnabled(false);
         }
      }
      else
      {
         LayoutUtils.addRow(updateInfoPanel, internalPanel);
      }

      LayoutUtils.fillRemaining(updateInfoPanel);
      return updateInfoPanel;
   }

   /**
    *
    * @param item AppPatchStatusItem
    * @return Vector
    */
   private java.util.Vector getVectorForAppPriority(AppPatchStatusItem item)
   {
     // Builds one table row in column order: the package name, the baseline status text derived
     // from the item's second id, and the item's second name.
     java.util.Vector vect = new java.util.Vector(3);
     vect.addElement(item.getName1());
     vect.addElement(Utilities.getBaselineStatus(item.getId2()));
     vect.addElement(item.getName2());
     return vect;
   }

   private boolean isPatchInfoPanelShown()
   {
       return needToShowPatchInfoPanel;
   }

   private void initNeedToShowPatchInfoPanel()
   {
       // Patch info is shown only for a non-NAS client that is none of the pseudo, DAG or dummy
       // kinds, is not the default domain id and is at least version 5.0.
       needToShowPatchInfoPanel = !isNasClientComputer &&
                                  !clientNode.isClientMarkedPsuedoRac() &&
                                  !clientNode.isClientMarkedPsuedoDb2DPF() &&
                                  !clientNode.isPseudoDAGClient() &&
                                  !clientNode.isDummyClient() &&
                                  clientNode.getId() != CommCellRuntimeContext.DEFAULT_DOMAIN_ID &&
                                  ClientsNode.instance(getContext()).is50OrMoreRecentClient(clientNode.getId());
   }

    /**
     * The install lookup runs on a new thread so that it does not hold up building the dialog. If
     * the lookup throws, installed stays true and the outcome rests on the OS checks.
     */
    private void setAlternateCachePartitionOptionsState()
    {
    // Check whether the Qsnap or OFH is installed on client....
    // If installed only then we should enable the alternate cache partition edit control
    // If not then let the edit control remain disabled...freeze it....
        new Thread()
        {
            public void run()
            {
            boolean installed = true;

               try
               {
                   // Backup Logical client will not have any qsnap
                   // So better to take the Physical Client ID
               int id = clientNode.getId();

               if (clientNode.isVirtual())
                  id = clientNode.getPhysicalClientIDForVirtualNode();

               installed = GetIsApptypeInstalledOnClient.isQSnapOrOFHInstalled(getContext(), id);
               }
               catch (Exception ex)
               {
               Object[] logArgs = {ex};
               Logger.instance().println(logArgs);
               ex.printStackTrace();
               }

            boolean isWindows = clientNode.isWindowsOS();
            // A Windows client is enabled when QSnap or OFH is installed. A Unix client is enabled
            // only when Unix CDR is installed, whatever the first query returned. Any other OS
            // stays disabled.
            advancedPanel.setAlternateCachePartitionState((installed && isWindows) || (clientNode.isUnixOS() && GetIsApptypeInstalledOnClient.isUnixCDRInstalled(getContext(), clientNode.getId())));
            }
        }.start();
    }

    /**
     * These buttons are fields because actionPerformed() identifies the event source by reference.
     */
    JButton bt = new Utilities.NonDefaultButton (StringBank.BROWSE.getI18n());
    JButton patchBrowseBt = new Utilities.NonDefaultButton (StringBank.BROWSE.getI18n());
    JButton editBt = new Utilities.NonDefaultButton (StringBank.EDIT.getI18n());
   /**
    * Dispatches by event source. Any source not matched here goes to PDialog.actionPerformed().
    */
   public void actionPerformed(ActionEvent e)
   {
      if((e.getSource())==bt)
         {
         // whichBrowse records which field the coming setSrcPath() callback fills: 1 for the job
         // results directory, 2 for the patch path.
         whichBrowse = 1;
         browseAction();
         }
      else if((e.getSource())==patchBrowseBt)
         {
         whichBrowse = 2;
         browseAction();
         }
      else if((e.getSource())==editBt)
      {
              // The constructor switches the button text to the name change label when the client
              // is also the CommServe. The action command therefore opens the wizard in that case
              // and the plain rename dialog otherwise.
              if(e.getActionCommand().equalsIgnoreCase(StringBank.NameChange.getI18n()))
              {
                  NameManagementWizard wizard = new NameManagementWizard(getContext(),this);
              }
              else
              {
                  new EditClientNameDialog(this,clientNode, isNasClientComputer).setVisible(true);
              }
      }
      else if ( e.getSource() == resetBt )
         resetAction();
      else if ( e.getSource() == exportBt )
         exportAction();
      else if(e.getSource() == storePatchesLocally || e.getSource() == getPatchesFromShare)
      {
          // Only the local-store choice allows a typed path; the share option locks the field and
          // its browse button.
          patchInstallPath.setEnabled(storePatchesLocally.isSelected());
          patchBrowseBt.setEnabled(storePatchesLocally.isSelected());
      }
      else if (e.getSource() == commServeRB || e.getSource() == updateAgentRB)
      {
          // The combo follows isClientItselfUpdataAgent() after every change of the cache source
          // radios.
          updateAgentCombo.setEnabled(isClientItselfUpdataAgent());
      }
      else if ( e.getSource() == enableSynFullCB )
      {
        // Either direction only shows a warning. The new value is taken later, when OK compares
        // and sends the encryption settings.
        if(enableSynFullCB.isSelected())
        {
          String warning1 = new String(ClientgroupStringBank.dialog_ClientPropertyDialog_key71.getI18n());
          Utilities.showMessage( BaseFrame.instance(),
                              warning1,
                              ClientgroupStringBank.Client_Encryption7_Warning.getI18n(),
                              JOptionPane.WARNING_MESSAGE );
        }
        else
        {
          String warning1 = new String(ClientgroupStringBank.dialog_ClientPropertyDialog_key72.getI18n());
          Utilities.showMessage( BaseFrame.instance(),
                              warning1,
                              ClientgroupStringBank.Client_Encryption7_Warning.getI18n(),
                              JOptionPane.WARNING_MESSAGE );
        }
      }
      else
      {

      super.actionPerformed(e);
      }
   }

   private void resetAction()
   {
      new ResetPassPhraseDialog( this, clientNode ).setVisible(true);
   }

   private void exportAction()
   {
      new ExportPassPhraseDialog( this, clientNode ).setVisible(true);
   }

   /**
    * Passes this dialog as the BrowseString callback, and the title chosen by whichBrowse. The
    * selected path is handled in setSrcPath().
    */
   private void browseAction()
   {
   		String browse;
   		if(whichBrowse == 1)
   			browse = ClientgroupStringBank.Browse_for_Job_Results_Directory.getI18n();
   		else
   			browse = ClientgroupStringBank.Browse_for_Update15Location_Path.getI18n();
         clientNode.clientBrowse( browse,
                                this, true, false );
   }


   /**
    * Writes the chosen path into the field picked by whichBrowse. Any other value, such as the
    * initial 0, leaves both fields alone.
    */
   public void setSrcPath( Object ID )
   {
      if(whichBrowse == 1)
         dirPathTextField.setText( ID.toString() );
      else if(whichBrowse == 2)
         patchInstallPath.setText( ID.toString() );
   }

   /**
    * Sends the request with this dialog as observer. It then sleeps on the calling thread in 100
    * ms steps until update() signals through notifyDone() or TIME_OUT_PERIOD passes. Replies are
    * appended to the freshly emptied clientInterfaces vector.
    */
   public void getClientInterfaces() throws Utilities.TimeOutException
   {
      clientInterfaces = new Vector();
      CommCellRuntimeContext.instance(getContext()).getGUIServer().getClientInterfaces(clientNode.getId(), this);
      int timePassed = 0;
      while(true)
      {
         try
         {
            Thread.sleep(100);
            timePassed += 100;
            if(serverResponded || timePassed >= TIME_OUT_PERIOD)
            {
               break;
            }
         }
         catch(Exception e)
         {
         }
      }
      // If the time runs out without a reply, the caller gets a TimeOutException instead of a
      // partial list.
      if(!serverResponded)
         throw new Utilities.TimeOutException();
      return;


   }

   /**
    * The reply goes to m_nasMediaAgentListListener and finishes in receivedEndOfList().
    */
   public void getProxyMAListForNas()
   {
       GUIMMServer.instance(getContext()).getMMMediaAgents(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, m_nasMediaAgentListListener);
   }

   public void notifyDone()
   {
      serverResponded = true;
   }

   private Vector clientInterfaces = null;

   /**
    * Pairs a display name with the numeric cipher code sent to the server. toString() gives the
    * name the combo box shows, while matching against stored settings uses cipherCode only.
    */
   public static class CipherTypeCode
   {
      protected String cipherType;
      protected int cipherCode;


      /**
       * The default instance has code 0, which matches no entry placed in the combo.
       */
      public CipherTypeCode()
      {
         cipherType = new String("");
         cipherCode = 0;
      }

      public CipherTypeCode(String cipherType, int cipherCode)
      {
         this.cipherType = new String (cipherType);
         this.cipherCode = cipherCode;
      }

      public String toString ()
      {
         return cipherType;
      }
   }


   /**
    * Codes 2 to 6 agree with the BLOWFISH to DES3 constants declared below. Code 1 is never
    * offered; sendEncryptionDetail() uses it only for pre-7.0 clients.
    */
   private void prePopulateCipherModel()
   {
      cipherComboModel.addElement ( new CipherTypeCode("BlowFish", 2));
      cipherComboModel.addElement ( new CipherTypeCode("AES (Rijndael)", 3));
      cipherComboModel.addElement ( new CipherTypeCode("Serpent", 4));
      cipherComboModel.addElement ( new CipherTypeCode("TwoFish", 5));
      cipherComboModel.addElement ( new CipherTypeCode("3-DES", 6));
   }

   /**
    * NetWare clients are offered only BlowFish. init() also limits them to a 128 key length.
    */
   private void prePopulateCipherModelForNetware()
   {
       cipherComboModel.addElement ( new CipherTypeCode("BlowFish", 2));
   }

   /**
    * Seeds the shared widgets from clientNode before the constructor lays them out. It reads
    * clientNode.isNasClient() because the NAS flag field is not yet set at this point.
    */
   private void init(boolean editable,boolean isAClient)
   {
      m_nasMediaAgentListListener = new ListCollector(getContext(), 2048, 2, this);

      m_nasProxyMediaAgentListCombo.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR");

      // Store the Proxy MediaAgent
      m_nasProxyMediaAgent = clientNode.getNasProxyMediaAgent();

      // The MediaAgent list is requested only for NAS clients below version ID 11, the same case
      // in which the constructor shows the proxy combo. The reply fills the combo later.
      if (clientNode.isNasClient() && clientNode.getVersionID() < 11 )
      {
         getProxyMAListForNas ();
      }

      JTextField1.setEnabled(editable);

      JTextField2.setEnabled(editable);
      JTextField3.setEnabled(editable);

      setEditable( editable );

      clientInterfaces = new Vector();
      String interfaceStr = clientNode.getDefaultInterface();

      // When an interface list is present, every entry is added and the one whose text equals the
      // stored default is selected. Otherwise only the stored default is shown and the combo is
      // locked.
      if ( clientInterfaces != null && clientInterfaces.size() > 0 )
      {
         Object selectedItem = null;
         for ( int ii=0; ii< clientInterfaces.size(); ii++ )
         {
            Object item = clientInterfaces.elementAt( ii );
            comboModel.addElement(item);
            if ( item.toString().equals( interfaceStr ) )
               selectedItem = item;
         }
         if ( selectedItem != null )
            interfaceComboBox.setSelectedItem( selectedItem );
      }
      // No interface list, show only the default interface
      else
      {
		comboModel.addElement(interfaceStr);
		interfaceComboBox.setEnabled(false);
      }

      // A combo already locked because only the default is known stays locked; otherwise it
      // follows editable.
      if ( interfaceComboBox.isEnabled() )
         interfaceComboBox.setEnabled( editable );

      // Add and Populate The Top Panel

      JLabel2.setText( clientNode.toString() );
      hostNameValueLabel.setText(clientNode.getHostName());
      JLabel4.setText( clientNode.getOSVersion() );
      JLabel6.setText( clientNode.getPlatform() );

      lbBaselineStatusValue.setText(clientNode.getBaselineStatus());
      JTextField1.setText( String.valueOf(clientNode.getPriority()) );
      JTextField2.setText( String.valueOf(clientNode.getCacheLowWaterMark()) );
      JTextField3.setText( String.valueOf(clientNode.getCacheAgingThreshold()));
      dirPathTextField.setText( clientNode.getDirPath());
      dirPathTextField.setEnabled(editable);
      jobResultThresholdTF.setInt(clientNode.geJobResultsThreshold());
      bt.setEnabled(editable);

      // The version string is comma-separated: the first token is the version and the rest are
      // patches. For example, "A,P1,P2" shows A and lists P1 and P2. A null or empty string throws
      // inside the block, and the version then shows N/A.
      try
      {
         StringTokenizer st = new StringTokenizer( clientNode.getVersion(), "," );
         JLabel45.setText( st.nextToken() );
         SortedListModel model = (SortedListModel)patchesList.getModel();
         while ( st.hasMoreTokens() )
         {
            model.addElement( st.nextToken() );
         }
         if ( model.getSize() == 0 )
            model.addElement( StringBank.NO_PATCHES.getI18n()  );
      }
      catch( Exception re )
      {
         JLabel45.setText( StringBank.N_SLASH_A.getI18n());
      }

      // Disable the edit button for a client that is not editable.
      editBt.setEnabled(editable);

      // A client marked for deletion can still be edited so that it can be reassigned.
      if(clientNode.isMarkedForDelete()){
          editBt.setEnabled(true);
      }
      
      // This runs last, so discovered and mini SRM clients can never be renamed here, even when
      // they are marked for deletion.
      if(clientNode.isMiniSRMClient() || clientNode.isVirtualServerDiscoveredClient() || clientNode.isEdcDiscoveredClient())
      {
          editBt.setEnabled(false);
      }

      jobResultThresholdTF.setEditable(editable);

      // Add Mnemonics for labels of a panel.
      JLabel7.setDisplayedMnemonic('J');
      // Each mnemonic label points at its field so that the key moves focus to the matching input.
      JLabel7.setLabelFor(JTextField1);
      JLabel8.setDisplayedMnemonic('R');
      JLabel8.setLabelFor(JTextField2);
      JLabel10.setDisplayedMnemonic('P');
      JLabel10.setLabelFor(JTextField3);


      // The stored pair holds the cipher code first and the key length second. The loop selects
      // the combo entry whose code matches; an unknown code leaves the model's default selection.
      int encType = clientNode.getEncTypeKeyLen().getFirstId();
      Integer keyLen = new Integer (clientNode.getEncTypeKeyLen().getSecondId());

      if (GUIMessage.isNetwareOS(clientNode.getOSType()))
      {
          prePopulateCipherModelForNetware();
      }
      else
      {
          prePopulateCipherModel();
      }
      CipherTypeCode cipherComboItem = new CipherTypeCode();

      for (int iRow=0; iRow<cipherComboModel.getSize(); iRow++)
      {
         cipherComboItem = (CipherTypeCode)cipherComboModel.getElementAt (iRow);

         if (cipherComboItem.cipherCode == encType)
            cipherCmbBox.setSelectedItem(cipherComboItem );
      }


      // Code 6 fixes the key length at 192. Other codes offer 128, plus 256 unless the client runs
      // NetWare, and then select the stored key length.
      if (encType == 6)
      {
         keyLenCmbBox.setEnabled(false);
         keyLenComboModel.removeAllElements ();
         keyLenComboModel.addElement(new Integer("192"));
         keyLenCmbBox.setSelectedItem(new Integer("192"));

      }
      else
      {
         keyLenComboModel.removeAllElements ();
         keyLenComboModel.addElement(new Integer("128"));
         if (!GUIMessage.isNetwareOS(clientNode.getOSType()))
         {
            keyLenComboModel.addElement(new Integer("256"));
         }
         keyLenCmbBox.setEnabled(true);
         keyLenCmbBox.setSelectedItem(keyLen);
      }

        // The web URL data and the candidate server list are built here, because the constructor
        // hands both to WebserverUrlsPanel.
        urlData = new WebserverUrlsDto(clientNode);

        webServers = new Vector();
        // The first choice is an id-0 entry, followed by every client on the CommServe that has a
        // desktop server installed.
        webServers.add(new IdNameItem(0, ""));

        Vector clientsOnCS = ClientsNode.instance(getContext()).getAllClients();
        for (int i = 0; i < clientsOnCS.size(); i++) {
            ClientNode client = ClientsNode.instance(getContext()).getClientForId(((IdNameItem)clientsOnCS.get(i)).getId());
            if (client != null) {
                if (client.isDesktopServerInstalled())
                {
                    webServers.add(clientsOnCS.get(i));
                }
            }
        }
   }

   /**
    * Set first in the constructor and cleared last in dispose(); getContext() goes through it.
    */
   ClientNode              clientNode  = null;
   JSLabel                 interfaceLb = new JSLabel(ClientgroupStringBank.Default_Network_Interface7.getI18n());
   SortedComboBoxModel     comboModel  = new SortedComboBoxModel();
   SComboBox               interfaceComboBox = new SComboBox (comboModel);
   JSLabel                 JLabel2 = new JSLabel();
   JSLabel                 QinetixInstallDirVal = new JSLabel("");
   JSLabel                 hostNameValueLabel = new JSLabel();
   JSLabel                 JLabel4 = new JSLabel();
   JSLabel                 JLabel6 = new JSLabel();
   JSLabel                 JLabel7 = new JSLabel();
   JSLabel                 lbBaselineStatusValue = new JSLabel();
   /**
    * Job priority, limited to 0 through 9, with 5 as the initial text. init() overwrites it with
    * the client's value.
    */
   JNumericTextField       JTextField1 = new JNumericTextField( "5", new NumericDocument( 0, 9 ));
   JSLabel                 JLabel8 = new JSLabel();
   /**
    * Prune-when-full percentage, limited to 0 through 100.
    */
   JNumericTextField       JTextField2 = new JNumericTextField( "", new NumericDocument( 0, 100));
   JSLabel                 JLabel10 = new JSLabel();
   /**
    * Prune-after days, limited to 0 through 10000.
    */
   JNumericTextField       JTextField3 = new JNumericTextField( "", new NumericDocument( 0, 10000));
   JTextField              dirPathTextField     = new JTextField();
   SList                   patchesList = new SList( new SortedListModel(false) );
   JCheckBox               dataEncryptCB       = new JCheckBox(ClientgroupStringBank.Data_Encryptions.getI18n()+" ");
   JCheckBox               contentIndexingCB   = new JCheckBox(StringBank.CONTENT_INDEXING_1.getI18n()+" ");
   DescriptionPanel        descriptionPanel = new DescriptionPanel();
   JSLabel                 JLabel45 = new JSLabel();
   JSLabel                 proxyContentIndexClient = new JSLabel(ClientgroupStringBank.Proxy_Client_For_Content_Indexing7.getI18n());
   SComboBox               proxyContentIndexComboBox = null;


   /**
    * Runs only while online searching is checked. The trimmed URL and username are written back to
    * their fields. Credentials are not checked when searching was already on, the username is
    * unchanged and the password field is empty. Otherwise username, password and confirmation must
    * be non-empty, and the two passwords must be equal.
    */
   private boolean validateOnlineSearch(){
     if(onlineSearchingCb.isSelected()){
       url.setText(url.getText().trim());
       if(url.getText().length() == 0){
         Utilities.showErrorMessage(ClientgroupStringBank.URL_cannot_be_empty.getI18n());
         return false;
       }
       username.setText(username.getText().trim());
       // For example, with stored user alice, typing alice and clearing the password keeps
       // usernameChanged false. Typing bob, or leaving any password text, sets it true, and
       // sendChange() sends that flag.
       if(clientNode.isEnableOnlineSearching() && clientNode.getUsername().equals(username.getText().trim()) && password.getPassword().length == 0)
         usernameChanged = false;
       else
         usernameChanged = true;
       if(usernameChanged){
         if(username.getText().length() == 0){
           Utilities.showErrorMessage(ClientgroupStringBank.Username_cannot_be_empty.getI18n());
           return false;
         }
         if(password.getPassword().length == 0){
           Utilities.showErrorMessage(ClientgroupStringBank.Password_cannot_be_empty.getI18n());
           return false;
         }
         if(confirmPassword.getPassword().length == 0){
           Utilities.showErrorMessage(ClientgroupStringBank.Confirm_Password_cannot_be_empty.getI18n());
           return false;
         }
         if(!new String(password.getPassword()).equals(new String(confirmPassword.getPassword()))){
           Utilities.showErrorMessage(ClientgroupStringBank.Passwords_dont_match.getI18n());
           return false;
         }
       }
     }
     return true;
   }
   
   /**
    * Set equality ignores order, so entering the same owners in a different order counts as no
    * change. Setting the field to null then tells sendChange() not to send owners.
    */
   private void compareOwners(){
     if (clientOwnersLocal.equals(clientOwnersFromServer)) {
       clientOwnersLocal = null;
     }
   }
   
   /**
    * Rebuilds clientOwnersLocal from one owner per line, dropping duplicates but keeping
    * first-seen order. Blank text returns true with an empty set, which differs from a non-empty
    * server set and so clears the owners on save.
    */
   private boolean validateOwners(){
     clientOwnersLocal = new LinkedHashSet<String>();
     if (ownerTextArea.getText().trim().length() == 0) {
       return true;
     }
     StringTokenizer st = new StringTokenizer(ownerTextArea.getText(), "\n");
     
     // Both node lists are repopulated under a busy cursor so that the domain lookup below uses
     // current data.
     BaseFrame.instance().setFullBusyCursor();
     ExternalDomainsNode.instance(getContext()).populate();
     UsersNode.instance(getContext()).populate();
     BaseFrame.instance().resetFullBusyCursor();
     
     Enumeration children = ExternalDomainsNode.instance(getContext()).getLogicalChildren();
     Set<String> domains = new HashSet<String>();
     while (children.hasMoreElements()) {
       Object child = children.nextElement();
       if (child instanceof ExternalDomainNode) {
         domains.add(((ExternalDomainNode)child).getExternalDomain().getDomainName().toLowerCase());
       }
     }
     
     children = UsersNode.instance(getContext()).getLogicalChildren();
     Set<String> users = new HashSet<String>();
     while (children.hasMoreElements()) {
       Object child = children.nextElement();
       if (child instanceof UserNode) {
         users.add(((UserNode)child).getLoginName());
       }
     }
     
     List<String> invalid = new ArrayList<String>();
     
     while (st.hasMoreTokens()) {
       String token = st.nextToken();
       clientOwnersLocal.add(token);
       // Only entries containing a backslash are checked. The part before the first backslash, in
       // lower case, must name a known external domain. For example, CORP\pat passes when a domain
       // corp exists, and plain names pass unchecked.
       if (token.contains("\\") && !domains.contains(token.substring(0, token.indexOf("\\")).toLowerCase())) {
         invalid.add(token);
       }
     }
     
     // All invalid entries are listed together in one HTML error message, and OK returns without
     // saving.
     if (invalid.size() > 0) {
       String error = ClientgroupStringBank.Invalid_owner_entries.getI18n();
       for (String str : invalid) {
         error+= "<br>- " + str;
       }
       error = Utilities.wrapStringInHtml(error);
       Utilities.showErrorMessage(error);
       return false;
     }     
     
     return true;
   }
   
  /**
   * Each failed check returns without hiding the dialog, in this order: online search, owners,
   * pass phrase cancel, patch path, content indexing, advanced, firewall, network throttle. DAG
   * properties are sent before any check, and encryption settings are sent as soon as they differ.
   */
  public void okButtonActionPerformed(ActionEvent e) {

       if(_dagPanel != null){
           ClientEntity clientEntity = new ClientEntity();
           clientEntity.set_type_(EntityType.CLIENT_ENTITY);
           clientEntity.setClientId(clientNode.getId());
           clientEntity.setClientName(clientNode.getClientName());
           _dagPanel.sendDAGClientProperties(clientEntity);
       }

       // Invalid online search input switches to that tab and resets usernameChanged, so the next
       // OK recomputes it.
       int index = tabbedPane.indexOfTab(ClientgroupStringBank.Online_Search.getI18n());
           if(index != -1 && !validateOnlineSearch()){
             usernameChanged = false;
             tabbedPane.setSelectedIndex(index);
             return;
           }
       if (ownerTextArea != null && !validateOwners()) {
         return;
       } else if (ownerTextArea != null) {
         compareOwners();
       }
       // sendEncryptionDetail() may open a pass phrase dialog. When isEnterPassWardDialogCanceled
       // reports a cancel, OK clears the flag and stops, so the next attempt starts clean.
       if (isEncryptionTabModified())
       {
           sendEncryptionDetail();
       }
       if (isEnterPassWardDialogCanceled)
       {
           isEnterPassWardDialogCanceled = false;
           return;
       }
       // The patch path must be non-empty only when the path field is in use, enabled and on
       // screen. storePatchesLocally being null counts as storing locally.
       if (isPatchInfoPanelShown() && (storePatchesLocally == null || storePatchesLocally.isSelected()) && patchInstallPath.isEnabled() && patchInstallPath.isShowing())
      {
         String path = patchInstallPath.getText();
         if (path == null || path.length() == 0)
         {
            Utilities.showErrorMessage(this, ClientgroupStringBank.dialog_ClientPropertyDialog_key69.getI18n());
            return;
         }
         if (!clientNode.isVirtualClient() && patchInstallPath.getPath() == null)
            return; //Invalid path, get out of here. patchInstallPath will update itself with proper message.
      }
       if(advancedPanel != null &&!advancedPanel.isUserInputValidForCI())
       {
           goToTab(StringBank.CONTENTINDEXING.getI18n());
           return;
       }
       if( advancedPanel != null && !advancedPanel.isInputValid())
       {
           goToTab( StringBank.ADVANCED.getI18n() );
           advancedPanel.requestFocus();
           return;
       }
       // A failing firewall check selects a sub-tab of the firewall dialog: index 3 for
       // isFirewallOptionsValid() and index 1 for isIncomigPortOptionsValid().
       if (isFireWallApplicable())
       {
         if (firewallDialog != null && !firewallDialog.isFirewallOptionsValid())
         {
           firewallDialog.setSelectedTab(3);
           return;
         }
           if (firewallDialog != null && !firewallDialog.isIncomigPortOptionsValid())
           {
               firewallDialog.setSelectedTab(1);
               return;
           }
  		 }
       // Policy associations are applied here, before the network throttle check that can still
       // stop OK.
       if(null != backupSetSCAssociationPanel)
       {
    	   backupSetSCAssociationPanel.setAssociations();
       }
       if (!networkThrottleDialog.isInputValid
            ())
      {
         goToTab(ClientStringBank.Network_Throttle.getI18n());
         return;
      }

      // From here every panel commits its own changes: security, groups, activity control,
      // workstation settings, firewall, throttle and web URLs.
      securityPanel.saveChanges();
      clientGroupPanel.saveChanges();

      controlPanel.controlActivity();
      wbaSettingsPanel.saveChanges();

      firewallDialog.saveChange();
      networkThrottleDialog.saveChanges();
      if (webUrlPanel != null) {
          urlData = webUrlPanel.saveChanges();
      }

      // Pushes the dedup panel's buffered values into the client's property model before
      // sendChange() builds the main message.
      trigger.triggerCommit();  

      sendChange();

      setVisible(false);

      super.okButtonActionPerformed(e);

   } // end okButtonActionPerformed

   /**
    * Releases the client's lock first, then detaches the tabs. A failure while detaching is
    * printed and does not stop the rest of the cleanup.
    */
   public void dispose()
   {
    if(clientNode != null)
        clientNode.cancelLock();
    try
    {
    if(tabbedPane!=null)
    {
        tabbedPane.remove(securityPanel);
        tabbedPane.remove(controlPanel);
        tabbedPane.remove(wbaSettingsPanel);
        tabbedPane.remove(advancedPanel);
        tabbedPane.removeAll();
    }
    if(securityPanel!=null)
        securityPanel.disposeOff();
    }
    catch(Exception e){
                e.printStackTrace();
    }
    // References are dropped so that the closed dialog does not keep its widgets and models
    // reachable.
    securityPanel=null;


    controlPanel = null;

    if ( descriptionPanel != null )
        if ( descriptionPanel.getParent() != null )
            descriptionPanel.getParent().remove( descriptionPanel );

    descriptionPanel = null;

    interfaceLb =null ;
    comboModel = null;
    interfaceComboBox = null;

    JLabel2 = null;
    JLabel4 = null;

    JLabel6 = null;

    JLabel7 = null;
    JTextField1 = null;
    JLabel8 = null;
    JTextField2 = null;
    JLabel10 = null;
    JTextField3 = null;
    dirPathTextField  = null;
    patchesList       = null;

    JLabel45 = null;
    cipherCmbBox = null;

      wbaSettingsPanel = null;
      advancedPanel = null;
      if(dedupPanel != null)
    {
        dedupPanel.dispose();
    }
    dedupPanel = null;

    if(registryPanel != null)
    {
        registryPanel.dispose();
    }
    registryPanel = null;


    // clientNode is cleared after super.dispose(). getContext() dereferences it, so any later call
    // to getContext() on this dialog would throw.
    super.dispose();
    clientNode = null;
   }

   public void helpButtonActionPerformed(ActionEvent e)
   {
      super.helpButtonActionPerformed(e);
   }

   /**
    * Returns The Directory Path.
    */
   public String getDirPath()
   {
      return dirPathTextField.getText();
   }

   /**
    * Also copies the current and old names onto clientNode. Returns true at the first difference:
    * changed impersonation account, numeric fields, interface, job results directory, description
    * or patch directory ignoring case, store-local choice, names, NAS proxy, advanced panel, or
    * job results threshold.
    */
   private boolean isModified()
   {
       clientNode.setOldClientName(getOldClientName());
       clientNode.setClientName(getClientName());
       clientNode.setOldHostName(getOldHostName());
       clientNode.setHostName(getHostName());
       clientNode.setOldCsHostName(getOldCsHostName());
       clientNode.setClientCsHostName(getCsHostName());
       if(userChangedFlg)
       {
           return true;

       }

       if(JTextField1.getInt() != clientNode.getPriority())
       {
           return true;
       }
       if(JTextField2.getInt() != clientNode.getCacheLowWaterMark())
       {
           return true;
       }
       if(JTextField3.getInt() != clientNode.getCacheAgingThreshold())
       {
           return true;
       }

       if(!getDefaultInterface().equals(clientNode.getDefaultInterface()))
       {
           return true;
       }

       if(!getDirPath().equals(clientNode.getDirPath()))
       {
           return true;
       }

       if(!clientNode.getDescription().equalsIgnoreCase(descriptionPanel.getDescription()))
       {
           return true;
       }
       if(isPatchInfoPanelShown() && !clientNode.getPatchDownloadDirectory().equalsIgnoreCase(patchInstallPath.getText()))
       {
           return true;
       }

       // A null storePatchesLocally means the radio was replaced by a fixed label, so that choice
       // cannot differ.
       if(storePatchesLocally != null && clientNode.getStorePatchLocally() != (storePatchesLocally.isSelected() ? 1 : 0))
       {
          return true;
       }
       if(getOldClientName() != null && (getClientName().compareTo(getOldClientName()) != 0))
       {
           return true;
       }
       if(getOldHostName() != null && (getHostName().compareTo(getOldHostName()) != 0))
       {
           return true;
       }
       if(!isNasClientComputer && getOldCsHostName() != null && (getCsHostName().compareTo(getOldCsHostName()) != 0))
       {
           return true;
       }
       // With no stored proxy, any selection counts as a change. With a stored proxy, only a
       // different non-null selection does.
       if ( isNasClientComputer )
       {
           if ( m_nasProxyMediaAgent == null )
           {
               if(m_nasProxyMediaAgentListCombo.getSelectedItem() != null)
                   return true;
           }
           else
           {
               IdNameItem mediaAgent = (IdNameItem)m_nasProxyMediaAgentListCombo.getSelectedItem();
               if (mediaAgent != null && (mediaAgent.equals(m_nasProxyMediaAgent) != true ))
                   return true;
           }
       }
       if(advancedPanel != null && advancedPanel.isModified())
       {
           return true;
       }
       if(clientNode.geJobResultsThreshold() != jobResultThresholdTF.getInt())
       {
        return true;
       }
       return false;
   }
   
   private String getJobResPasswd()
   {
      return myUserPassObj.pass;
   }

   private String getJobResUserName()
   {
       return myUserPassObj.user;
   }

   /**
    * Compares each encryption widget with the stored client values. A stored restore access other
    * than 0 or 1 leaves defaultRA at -1, so neither radio counts as a change; the same holds for
    * direct media access outside 0 to 2.
    */
   public boolean isEncryptionTabModified()
   {

       if ( clientNode.isEncryptionOn() != encryptDataCB.isSelected() )
       {
           return true;
       }

       int defaultRA = -1;
       if ( clientNode.getEncryptRestoreAccess() == 0 )
       {
           defaultRA = 0;
       }
       else if ( clientNode.getEncryptRestoreAccess() == 1 )
       {
           defaultRA = 1;
       }
       if ( defaultRA == 0 && withPassPhraseRB.isSelected() == true )
       {
           return true;
       }
       if ( defaultRA == 1 && regularRB.isSelected() == true )
       {
           return true;
       }

        int defaultDT = -1;
       if ( clientNode.getEncryptDrToolAccess() == 0 )
           defaultDT = 0;
       else if ( clientNode.getEncryptDrToolAccess() == 1 )
           defaultDT = 1;
       else if ( clientNode.getEncryptDrToolAccess() == 2 )
           defaultDT = 2;
       if ( defaultDT == 0 && viaMediaPasswordRB.isSelected() == false )
           return true;
       if ( defaultDT == 1 && viaPassPhraseRB.isSelected() == false )
           return true;
       if ( defaultDT == 2 && noAccessRB.isSelected() == false )
           return true;

       if ( clientNode.isSynthFullOptionOn() && enableSynFullCB.isSelected() == false )
           return true;
       if ( clientNode.isSynthFullOptionOn() == false && enableSynFullCB.isSelected() == true )
           return true;


       // The cipher and key length are compared by code and by int value. For example, a stored
       // pair of 3 and 128 against AES with 256 selected is a change.
       CipherTypeCode  cipherType = (CipherTypeCode)cipherCmbBox.getSelectedItem();
       if ( clientNode.getEncTypeKeyLen().getFirstId() != cipherType.cipherCode )
          return true;

       Integer  keyLength = (Integer)keyLenCmbBox.getSelectedItem();
       if ( clientNode.getEncTypeKeyLen().getSecondId() != keyLength.intValue() )
          return true;

       return false;
   }

   /**
    * Builds the options mask: ENC_SETTING (1) when encrypting and ENC_SYNTHFULL (4) for synthetic
    * full, so both together give 5. The long constants are allowed because the compound |= narrows
    * the result back to int.
    */
   public void sendEncryptionDetail()
   {
       int     encryptionOptions = 0;
       if ( encryptDataCB.isSelected() )
          encryptionOptions |=  ClientPropertyDialog.ENC_SETTING;

        if ( enableSynFullCB.isSelected() )
          encryptionOptions |=  ClientPropertyDialog.ENC_SYNTHFULL;


       // Restore access is 1 for the pass phrase option and 0 otherwise. Direct media access is 0,
       // 1 or 2, following the radio order.
       int   restoreAccess = 0;
       if ( withPassPhraseRB.isSelected() )
          restoreAccess = 1;

       int   drToolAccess = 0;
       if ( viaMediaPasswordRB.isSelected() )
          drToolAccess = 0;
       else if ( viaPassPhraseRB.isSelected() )
          drToolAccess = 1;
       else
          drToolAccess = 2;

        // May open EnterPassPhraseDialog. The send below is skipped when
        // isEnterPassWardDialogCanceled is true.
        askForPassPhraseIfRequired();

       // Clients older than 7.0 always use the old BlowFish cipher.
       CipherTypeCode   cipherType ;
       Integer  keyLength ;
       if (ClientsUtil.getInstance(getContext()).is70OrMoreRecentClient(clientNode.getId()))
       {
          cipherType = (CipherTypeCode)cipherCmbBox.getSelectedItem();
          keyLength = (Integer)keyLenCmbBox.getSelectedItem();
       }
       else
       {
    	   // Clients before 7.0 always get code 1 with a 128 key length, whatever the combo boxes
    	   // show.
    	   cipherType = new CipherTypeCode("OldBlowFish", 1);
           keyLength = 128;
       }
       // The cipher code and key length travel as one IdIdItem, code first.
       IdIdItem   cipherTypeKeyLenDetail = new IdIdItem (cipherType.cipherCode, keyLength.intValue());

       if(isEnterPassWardDialogCanceled == false)
       CommCellRuntimeContext.instance(getContext()).getGUIServer().sendEncryptionDetail
                                ( clientNode.getLockHandle(), clientNode.getDomainId(), clientNode.getId(),
                                   encryptionOptions, restoreAccess, drToolAccess, userSpecifiedPassPhrase,cipherTypeKeyLenDetail, clientNode );
   }


   /**
    * The server already holds a pass phrase when either stored access value is 1, and a media
    * password when either is 0. A dialog is needed only while encryption is on and the user now
    * picks a kind the server does not yet hold.
    */
   private void askForPassPhraseIfRequired()
   {
      boolean serverIsAskingForPassPhrase = false;
      boolean serverIsAskingForMediaPassword = false;

      if ( clientNode.getEncryptRestoreAccess() == 1 || clientNode.getEncryptDrToolAccess() == 1 )
         serverIsAskingForPassPhrase = true;
      if ( clientNode.getEncryptRestoreAccess() == 0 || clientNode.getEncryptDrToolAccess() == 0 )
         serverIsAskingForMediaPassword = true;

      boolean userIsProvidingPassPhrase = false;
      boolean userIsProvidingMediaPwd = false;

      if ( withPassPhraseRB.isSelected() || viaPassPhraseRB.isSelected() )
         userIsProvidingPassPhrase = true;

      if ( regularRB.isSelected() || viaMediaPasswordRB.isSelected() ||
           (clientNode.isSynthFullOptionOn() == false && enableSynFullCB.isSelected() == true) )
         userIsProvidingMediaPwd = true;


       /*
          PASSPHRASE
          PASSPHRASE   DEFAULT   FLAG
             YES         *         *   ==> NEW
             NO          NO        1   ==> NEW
             NO         YES        0   ==> KEEP OLD
       */

      if ( encryptDataCB.isSelected() )
         if ( (userIsProvidingPassPhrase && serverIsAskingForPassPhrase == false) ||
              (userIsProvidingMediaPwd && serverIsAskingForMediaPassword == false) )
         {
            // Type 1 asks for the missing pass phrase and type 2 for the missing media password;
            // when both are missing, type 2 wins because its check runs second. Example: stored
            // restore 0 and direct access 2, and the user picks the pass phrase restore option,
            // which gives type 1.
            int dialogType = 1;

            if ( userIsProvidingPassPhrase && serverIsAskingForPassPhrase == false )
               dialogType = 1;
            if ( userIsProvidingMediaPwd && serverIsAskingForMediaPassword == false )
               dialogType = 2;

            EnterPassPhraseDialog dialog = new EnterPassPhraseDialog( this, dialogType );
            dialog.setVisible(true);
         }
   }

    /**
     * Callback used to record whether the pass phrase entry was cancelled. The OK path reads the
     * flag and then clears it.
     */
    public void isEnterPassWardDialogCanceled(boolean flag)
    {
        isEnterPassWardDialogCanceled = flag;

    }


   /**
    * Gathers every non-encryption setting into one ClientPropertiesMessageData and sends it
    * together with clientNode. Advanced values are first pulled from the panel into advancedDto
    * and copied onto clientNode, and a missing Exchange proxy is replaced by an id-0 item.
    */
   private void sendChange()
   {
      IdNameItem  nasProxyMediaAgent = null;
      int  priority 	    =   JTextField1.getInt();
      int  cacheLowWaterMark  =   JTextField2.getInt();
      int  cacheAgingThreshold=   JTextField3.getInt();

      if ( clientNode.isNasClient() )
      {
          nasProxyMediaAgent = (IdNameItem)m_nasProxyMediaAgentListCombo.getSelectedItem();
      }

      if(advancedPanel != null)
      {
          advancedPanel.updateData();
          clientNode.setAlternateCachePartition(advancedDto.getAlternateCachePartition());
          clientNode.setContentIndexingRecurrenceIntervalInHours(advancedDto.getContentIndexingRecurrenceIntervalInHours());
          if(advancedDto.getProxyForExchange() == null)
              clientNode.setProxyForExchange(new IdNameItem(0,""));
          else
              clientNode.setProxyForExchange(advancedDto.getProxyForExchange());
          clientNode.setDoNotSingleinstanceEmail(advancedDto.getDoNotSingleinstanceEmail());
          clientNode.setCollectDelegateInfo(advancedDto.getCollectDelegateInfo());

          if(GUIMessage.isSolaris10(clientNode.getOSType()))
          {
            clientNode.setGlobalZoneHost(advancedDto.getGlobalZoneHost());
          }
      }

      // When the patch panel is hidden, the stored directory is sent back unchanged.
      String patchDir = "";
      if(isPatchInfoPanelShown())
      {
        patchDir = patchInstallPath.getText();
      }
      else
      {
        patchDir = clientNode.m_patchDownloadDirectory;
      }
      ClientPropertiesMessageData clientPropsMessage = new ClientPropertiesMessageData();
      clientPropsMessage.lockHandle       = clientNode.getLockHandle();
      clientPropsMessage.domainId         = clientNode.getDomainId();
      clientPropsMessage.clientId         = clientNode.getId();

      clientPropsMessage.priority  	 = priority;
      clientPropsMessage.cacheLWM          = cacheLowWaterMark;
      clientPropsMessage.cacheAT           = cacheAgingThreshold;
      clientPropsMessage.defaultInterface  = getDefaultInterface();
      clientPropsMessage.dirPath           = getDirPath();
      clientPropsMessage.description       = descriptionPanel.getDescription();
      // Sends 1 when the store-local radio was replaced by the fixed label, or when the client is
      // not its own cache agent according to isClientItselfUpdataAgent().
      if(storePatchesLocally == null || !isClientItselfUpdataAgent()){
          clientPropsMessage.storePatchLocally = 1;
      }
      else{
          clientPropsMessage.storePatchLocally = storePatchesLocally.isSelected() ? 1 : 0;
      }
      clientPropsMessage.patchDownloadDirectory = patchDir;
          clientNode.setOldClientName(getOldClientName());
       clientNode.setClientName(getClientName());
       clientNode.setOldHostName(getOldHostName());
       clientNode.setHostName(getHostName());
       clientNode.setOldCsHostName(getOldCsHostName());
       clientNode.setClientCsHostName(getCsHostName());

       // Only version IDs above 12 carry the cache agent. The CommServe choice sends an id-0 item,
       // and the software cache choice sends the selected combo item.
       if(clientNode.getVersionID() > 12){
           clientPropsMessage.updateAgentName = commServeRB.isSelected() ? new IdNameItem(0,""):(IdNameItem) updateAgentCombo.getSelectedItem();
       }

      // A name is sent only when it differs from the stored old name; otherwise the field is an
      // empty string. For example, old name alpha and current alpha sends nothing, while current
      // beta sends beta.
      clientPropsMessage.clientName  =      getOldClientName() != null && (getClientName().compareTo(getOldClientName()) != 0) ? getClientName():new String("");
      clientPropsMessage.hostName    =      getOldHostName() != null && (getHostName().compareTo(getOldHostName()) != 0) ? getHostName():new String("");
      clientPropsMessage.csHostName    =    !isNasClientComputer  && getOldCsHostName() != null && (getCsHostName().compareTo(getOldCsHostName()) != 0) ? getCsHostName():new String("");
      clientPropsMessage.nasProxyMediaAgent = nasProxyMediaAgent;
      clientPropsMessage.isNasClient = clientNode.isNasClient();
      clientPropsMessage.alternateCachePartition       = advancedDto.getAlternateCachePartition();
      clientPropsMessage.jobResultsThreshold      	= jobResultThresholdTF.getInt();
      // The impersonation account is sent only after the account button set userChangedFlg and its
      // dialog was not cancelled.
      if(userChangedFlg)
      {
          clientPropsMessage.jobResUserName   = myUserPassObj.user;
          clientPropsMessage.jobResPasswd = myUserPassObj.pass;
      }
      clientPropsMessage.enableContentIndexing =advancedDto.getEnableContentIndexing();
      clientPropsMessage.enableSnapBackups = advancedDto.getSnapBackupEnabled();
      clientPropsMessage.flrLogFileLocation = advancedDto.getFLRLogFileLocation();
      clientPropsMessage.exchMiningToolPath = advancedDto.getExchMiningToolPath();
      clientPropsMessage.complianceUrl = urlData.getComplianceUrl();
      clientPropsMessage.enduserUrl = urlData.getEndUserUrl();
      clientPropsMessage.adminUrl = urlData.getAdminUrl();
      //Set selected id, name pair
      clientPropsMessage.webServerIdName = new IdNameItem(urlData.getWebserverId().getId(), urlData.getWebserverId().getName());

      // Read from clientNode, which the advanced block above has just updated.
      clientPropsMessage.proxyForExchange = clientNode.getProxyForExchange();

      clientPropsMessage.retryOnNetworkError = advancedDto.getRetryOnNetworkError();

      clientPropsMessage.collectDelegateInfo = clientNode.getCollectDelegateInfo();
      clientPropsMessage.doNotSingleinstanceEmail = clientNode.getDoNotSingleinstanceEmail();
      
      clientPropsMessage.isSharepointDoc = clientNode.isContainsSharepointDoc();
      clientPropsMessage.enableOnlineSearching = onlineSearchingCb.isSelected() ? 1 : 0;
      clientPropsMessage.url = url.getText();
      clientPropsMessage.username = username.getText();
      clientPropsMessage.usernameChanged = usernameChanged;
      clientPropsMessage.password = new String(password.getPassword());
      //Add the registry keys to clientNode
      upLoadRegistryKeys();

      if(GUIMessage.isSolaris10(clientNode.getOSType()))
      {
        clientPropsMessage.globalZoneHost = clientNode.getGlobalZoneHost();
      }
      
      // Owners are sent only when validateOwners() built a set that compareOwners() found
      // different from the server's.
      if (clientOwnersLocal != null) {
        clientPropsMessage.clientOwners =  constructClientOwnersString();
      }
      
      CommCellRuntimeContext.instance(this.getContext()).getGUIServer().setClientProperty(clientPropsMessage, clientNode);
   }
   private void upLoadRegistryKeys()
   {
       if(registryPanel != null)
       {
           clientNode.getXmlClientProperty().setRegistryTaskResp(registryPanel.getRegistryKeys());
       }
   }

  /**
   * Joins the owners with commas in set order; for example, owners a and b become "a,b".
   */
  private String constructClientOwnersString(){
    StringBuilder builder = new StringBuilder();
    int count = 0;
    for(String owner : clientOwnersLocal){
      if(count == 0)
        builder.append(owner);
      else
        builder.append(clientOwnersDelimiter+owner);
      count++;
    }
    return builder.toString();
  }

   /**
    * Returns the selected item's text; the combo is expected to hold at least the default
    * interface added in init().
    */
   private String getDefaultInterface()
   {
      return interfaceComboBox.getSelectedItem().toString();
   }

   /** This update method will automatially be called when
    * ever a change is notified by the observed objects.
    */
   public void update( Observable obj, Object data )
   {
      GUIMessageIterator msgIterator = (GUIMessageIterator)data;
      int  spType = 0;
      spType = msgIterator.getSubType();
      int  resp_type = 0;

      // Client interface list response
      if(spType == 8020)
      {
        resp_type = msgIterator.getType();

        if ( resp_type == 9 )
        {
          try
          {
                int itemCount = msgIterator.getNoOfItems();
                for (int iCount = 0; iCount < itemCount; iCount++ )
                {
                    int     itemType = msgIterator.getItemType();
                    int     itemSize = msgIterator.getItemSize();

                Object[] logArgs = {

                        new String ("Received type=") + itemType + new String ("; size=") + itemSize};
      Logger.instance().println(logArgs);


                    // An item of type 2370 holds a 4-byte int, which is skipped, followed by
                    // itemSize - 4 bytes decoded as UTF-8 text. Every other item is skipped by its
                    // size so that the stream stays aligned. Read errors are swallowed.
                    if(itemType == 2370)
                    {
                       msgIterator.readInt();
                       byte[] strBytes = new byte[itemSize - 4];
                       msgIterator.readFully(strBytes);
                       clientInterfaces.addElement(UTF8String.newString(strBytes));
                       }
                       else
                       {
                            msgIterator.skip(itemSize);
                       }
                    }
            }
            catch( Exception re) {}
         }
         if ( resp_type == 8 )
         {
           notifyDone();
         }
      }


      else if(spType == 1024)
      {
         /**
          * Switch on the message type.
          */

          resp_type = msgIterator.getType();

          switch( resp_type )
          {
             case 9:
                try
                {
                   while ( msgIterator.next() )
                   {
                      int itemType = msgIterator.getItemType();
                      int itemSize = msgIterator.getItemSize();
                      Object[] logArgs = {

                              new String("Item Type = ") + itemType + " Size = " + itemSize};
      Logger.instance().println(logArgs);


                      switch( itemType )
                      {
                         case 2051:
                            IdNameItem item = msgIterator.getIdNameItem();
                            Object[] logArgs1 = {

                                    new String("RESPONSE_ITEM Id = ") + item.getId() + " Name = " + item.getName()};
      Logger.instance().println(logArgs1);


                            resetFullBusyCursor();
                            // An id of 0 carries an error text in the name, which is shown as is.
                            if ( item.getId() == 0 )
                            {
                                Utilities.showErrorMessage( item.getName() );
                                // This break leaves only the inner switch; the loop goes on to the
                                // next item.
                                break;
                            }
                            else if(item.getId() > 0 && item.getName().length() > 0)
                            {
                              Object[] logArgs2 = {"Response Return for Client Name Change  : We will receive this response here only when remote client name update fails. We will send update DB if user agrees."};
      Logger.instance().println(logArgs2);


                                String confirmMessageText = item.getName();
                                int confirmResponse =  Utilities.showYesNoMessage(this,
                                       confirmMessageText,
                                       StringBank.CONFIRM.getI18n());
                                // Declining puts the old names back into the labels and the
                                // context and forgets them, so that no rename stays pending.
                                // Accepting sends changeClientNames again, with this dialog
                                // observing the reply.
                                if ( confirmResponse != JOptionPane.YES_OPTION  )
                                {
                                    //we should get the client old name
                                    setClientName(getOldClientName());
                                    setHostName(getOldHostName());
                                    setCsHostName(getOldCsHostName());
                                    CommCellRuntimeContext.instance(getContext()).setCommCellName(getOldClientName());
                                    oldClientName = null;
                                    oldHostName = null;
                                    oldCsHostName= null;
                                    break;
                                }
                                else
                                {
                                    CommCellRuntimeContext.instance(getContext()).getGUIServer().changeClientNames(clientNode.getLockHandle(), clientNode.getDomainId(), clientNode.getId(), getClientName(), (getHostName()), (getCsHostName()), 0, isNasClientComputer, this);
                                    break;
                                }
                            }
                            else
                            {
                              Object[] logArgs2 = {"Success received"};
      Logger.instance().println(logArgs2);


                            }
                         break;
                         default:
                         Object[] logArgs3 = {new String( "Unrecognized item = " + itemType)};
      Logger.instance().println(logArgs3);

                         // Unknown items are discarded so that reading can continue with the next
                         // one.
                         msgIterator.discard();
                      }
                   }
                }
                catch( Exception e ){}
             break;
             case 8:
                // On type 8 the progress is reset and the busy cursor cleared.
                RuntimeContext.instance().setProgress(0);
                resetFullBusyCursor();
             break;
          }
      }
   }

   /**
    * Sets the first component which should get
    * focus on selection of a particular tab.
    */
   public void setFirstFocusForTab(int id)
   {
      // Only tab 0 has a focus target: the job priority field.
      switch ( id )
      {
         case 0:
            JTextField1.requestFocus();

         break;
      }
   }

   // Rename
   public String getClientName()
   {
       // The label text is trimmed, and it is the new name that isModified() and sendChange()
       // compare against oldClientName.
       return JLabel2.getText().trim();
   }

   public void setClientName(String clientName)
   {
       JLabel2.setText(clientName);
   }

   public String getHostName()
   {
       return hostNameValueLabel.getText();
   }

   public void setHostName(String hostName)
   {
       hostNameValueLabel.setText(hostName);
   }

   public String getCsHostName()
   {
       return csHostNameValue.getText();
   }

   public void setCsHostName(String csHostName)
   {
       csHostNameValue.setText(csHostName);
   }

   public String getOldClientName()
   {
       // Old names stay null until a caller sets them. Null means no rename is pending, and the
       // compare and send code then ignores that name.
       return oldClientName;
   }

   public void setOldClientName(String oldClientName)
   {
       this.oldClientName = oldClientName;
   }

   public String getOldHostName()
   {
       return oldHostName;
   }

   public void setOldHostName(String oldHostName)
   {
       this.oldHostName = oldHostName;
   }

   public String getOldCsHostName()
   {
       return oldCsHostName;
   }

   public void setOldCsHostName(String oldCsHostName)
   {
       this.oldCsHostName = oldCsHostName;
   }


   /**
    * Keeps the encryption controls consistent. Selecting the pass phrase restore option warns,
    * turns synthetic full on and enables it when encryption is on, and enables the pass phrase
    * buttons only if the server already has a pass phrase. Unselecting it disables and clears
    * synthetic full. Selecting the media password direct access option forces regular restore
    * access and locks the pass phrase option.
    */
   public void itemStateChanged( ItemEvent e )
   {
      if ( e.getSource() == encryptDataCB )
      {
         if ( encryptDataCB.isSelected() )
         {
            enabledOrDisableEncryptionPanel(true);
         }
         else
         {
            enabledOrDisableEncryptionPanel(false);
         }
      }
      else if ( e.getSource() == withPassPhraseRB )
      {
         if ( withPassPhraseRB.isSelected() )
         {
            String warning = new String( ClientgroupStringBank.PASS_PHRASE_ENCRYPTION.getI18n());
            Utilities.showWarningMessage( warning );

            if ( clientNode.getEncryptDrToolAccess() == 1 || clientNode.getEncryptRestoreAccess() == 1 )
            {
               passPhasePanel.setEnabled( true );
               passPhraseLabel.setEnabled( true );
               resetBt.setEnabled(true);
               exportBt.setEnabled(true);

               enableSynFullCB.setSelected(true);
            }
            if ( encryptDataCB.isSelected() )
            {
               enableSynFullCB.setEnabled(true);
               enableSynFullCB.setSelected(true);
            }
         }
         else
         {
            // The buttons stay enabled while the other group still uses a pass phrase.
            if ( !viaPassPhraseRB.isSelected() )
            {
               passPhasePanel.setEnabled( false );
               passPhraseLabel.setEnabled( false );
               resetBt.setEnabled(false);
               exportBt.setEnabled(false);
            }
            enableSynFullCB.setEnabled(false);
            enableSynFullCB.setSelected(false);
         }
      }
      else if( e.getSource() == viaPassPhraseRB )
      {
         if ( viaPassPhraseRB.isSelected() )
         {
            if ( clientNode.getEncryptDrToolAccess() == 1 || clientNode.getEncryptRestoreAccess() == 1 )
            {
               passPhasePanel.setEnabled( true );
               passPhraseLabel.setEnabled( true );
               resetBt.setEnabled(true);
               exportBt.setEnabled(true);
            }
         }
         else
         {
            if ( !withPassPhraseRB.isSelected() )
            {
               passPhasePanel.setEnabled( false );
               passPhraseLabel.setEnabled( false );
               resetBt.setEnabled(false);
               exportBt.setEnabled(false);
            }
         }
      }
      else if( e.getSource() == viaMediaPasswordRB )
      {
         if ( viaMediaPasswordRB.isSelected() )
         {
            regularRB.setSelected(true);
            withPassPhraseRB.setEnabled(false);
            one.setEnabled(false);
            enableSynFullCB.setEnabled(false);
         }
         else
         {
            withPassPhraseRB.setEnabled(true);
            one.setEnabled(true);
         }
      }
   }


   /**
    * Turns the whole encryption area on or off. The pass phrase restore option is changed only
    * when direct access is not via media password, since that choice keeps it locked. Synthetic
    * full is enabled along with it only when the pass phrase option is selected, but it is always
    * disabled when the area is disabled.
    */
   public void enabledOrDisableEncryptionPanel(boolean enable)
   {
      restoreAccessPanel.setEnabled( enable );
      regularRB.setEnabled( enable );
      cipherPanel.setEnabled( enable );
      cipherCmbBox.setEnabled( enable );

      // If the algorithm is 3DES, we will disable the
      // key length option

      if (enable)
      {
         if (((CipherTypeCode )cipherCmbBox.getSelectedItem()).cipherCode == 6)
            keyLenCmbBox.setEnabled( false );
         else
            keyLenCmbBox.setEnabled( true );
      }
      else
      {
         keyLenCmbBox.setEnabled( enable );
      }


      if ( !viaMediaPasswordRB.isSelected() )
      {
         withPassPhraseRB.setEnabled( enable );
         one.setEnabled(enable);

         if ( enable == false || withPassPhraseRB.isSelected() == true )
            enableSynFullCB.setEnabled(enable);

      }
      directMediaAccessPanel.setEnabled( enable );
      viaMediaPasswordRB.setEnabled( enable );
      viaPassPhraseRB.setEnabled( enable );
      noAccessRB.setEnabled( enable );
      // The pass phrase buttons follow the flag only while a pass phrase option is selected;
      // otherwise they keep their current state.
      if ( withPassPhraseRB.isSelected() || viaPassPhraseRB.isSelected() )
      {
         passPhasePanel.setEnabled( enable );
         passPhraseLabel.setEnabled( enable );
         resetBt.setEnabled(enable);
         exportBt.setEnabled(enable);
      }
      one1.setEnabled(enable);
      one2.setEnabled(enable);
      one3.setEnabled(enable);
      one4.setEnabled(enable);
   }

   public void setUserSpecifiedPassPhrase( String userSpecifiedPassPhrase )
   {
      this.userSpecifiedPassPhrase = userSpecifiedPassPhrase;
   }

   /**
    * Returns true if the selected Client is older
    * than version 5.9, and returns false otherwise.
    */
   public boolean isPreFiveDotNineVersion()
   {
       // The check compares getVersionID() with 10: for example, 9 gives true and 10 gives false.
       if(clientNode.getVersionID() < 10)
           return true;

       return false;
   }

   /**
    * Error replies show the collector's text only when getDisplayMsgOnError() is false. Otherwise,
    * for the NAS MediaAgent collector, every item is added to the combo and the one equal to the
    * stored proxy is selected; with no match, the selection is set to null.
    */
   public void receivedEndOfList(telnerex.cte.component.ListCollector theListCollector)
   {
       if (theListCollector.isErrorReceived())
       {
           if (theListCollector.getDisplayMsgOnError()== false)
               Utilities.showErrorMessage (theListCollector.getErrorText(), StringBank.ERROR.getI18n());
       }
       else
       if ( (((Object) theListCollector).equals(m_nasMediaAgentListListener)) == true )
       {
            ArrayList mediaAgentList = theListCollector.getListNames();

            SortedComboBoxModel listModel = (SortedComboBoxModel)m_nasProxyMediaAgentListCombo.getModel();
            IdNameItem       itemToBeSelected = null;

            for (int iRow=0; iRow< mediaAgentList.size(); iRow++)
            {
                IdNameItem mediaAgentDisplayItem = (IdNameItem)mediaAgentList.get(iRow);

                if ( m_nasProxyMediaAgent != null && m_nasProxyMediaAgent.equals (mediaAgentDisplayItem) == true )
                    itemToBeSelected = mediaAgentDisplayItem;

                listModel.addElement( mediaAgentDisplayItem );
            }

            m_nasProxyMediaAgentListCombo.setSelectedItem(itemToBeSelected);
       }

   }// receivedEndOfList()


    // this overrides acceptChanges from base to not accept
    // changes when focus is on description panel
    public void acceptChanges ()
    {
        if (this.descriptionPanel.hasFocus ())
        {
            return;
        }
        super.acceptChanges();
    }
    /**
     * The component variant follows the same rule and returns false while the description panel
     * has focus.
     */
    public boolean acceptChanges (Component cmp)
    {
        if (this.descriptionPanel.hasFocus ())
        {
            return false;
        }
        return super.acceptChanges(cmp);
    }

    /**
     * Read from the string bank once, when the class loads.
     */
    private static final String ENCRYPTION_WARNING_FOR_NAS = ClientgroupStringBank.dialog_ClientPropertyDialog_key89.getI18n();
    
    /**
     * Turns the server's comma-separated owners into one per line for the text area, and keeps
     * them as a set for compareOwners(). For example, "a,b" becomes two lines, a and b.
     */
    private void getClientOwners() {    
      String owners = clientNode.getClientOwners();
      StringTokenizer st = new StringTokenizer(owners, ",");
      clientOwnersFromServer = new HashSet<String>();
      StringBuilder builder = new StringBuilder();
      while(st.hasMoreTokens()){
        String token = st.nextToken();
        if(token.length() == 0)
          continue;
        clientOwnersFromServer.add(token);
        builder.append(token+"\n");
      }
      ownerTextArea.setText(builder.toString());
    }
   
   /**
    * The owners panel exists only for clients with a file system app or discovered through a
    * virtual server. Otherwise both it and ownerTextArea stay null, and OK skips owner checks.
    */
   private JPanel getOwnersPanel(){
     JPanel ownersPanel = null;     
     if (clientNode.getFileSysAppId() > 0 || clientNode.isVirtualServerDiscoveredClient()) {
       ownersPanel = new JPanel(new GridBagLayout());
       ownerTextArea = new JTextArea();  
       getClientOwners(); 
       
       ownersPanel.setBorder(BorderFactory.createTitledBorder(ClientgroupStringBank.Client_Owners.getI18n()));
       ownerTextArea.setRows(7);
       JScrollPane sp = new JScrollPane(ownerTextArea);
       LayoutUtils.addRow(ownersPanel, new JSLabel(ClientgroupStringBank.Enter_one_owner_on_each_line.getI18n()));
       LayoutUtils.addRow(ownersPanel, sp);

       LayoutUtils.fillRemaining(ownersPanel);
     }

     return ownersPanel;
   }

   /**
    * Holds the impersonation account chosen in the account dialog. sendChange() reads user and
    * pass only when userChangedFlg is set.
    */
   class UserPasswordActionListener implements ActionListener
   {
       String user = null;
       String pass = null;
    public UserPasswordActionListener(String user)
    {
        this.user = new String(user);
        pass = new String();
    }
    public UserPasswordActionListener()
    {
        user = new String();
        pass = new String();
    }
    public void actionPerformed(ActionEvent e)
    {
        // The flag is raised before the dialog opens and lowered again on cancel, so that only a
        // confirmed choice counts.
        userChangedFlg = true;
        changeNTUserAction();
    }
    public void setUser(String newUser)
    {
        user = newUser;
    }
    public void changeNTUserAction()
    {
        ChangeBackupAccountDialog changeBackupAccDialog = new ChangeBackupAccountDialog(getContext(), user,  1)
        {
            public String  getDialogClassName()
            {
                return "ClientChangeUserAccountDialog";
            }
        };

        changeBackupAccDialog.userOption.setSelected(true);
        changeBackupAccDialog.userOption.setVisible(false);
        changeBackupAccDialog.setVisible(true);
        if(changeBackupAccDialog.isCancelled())
        {
            userChangedFlg = false;
            return;
        }
        // Choosing no user clears both values and the label, so a null account is sent.
        if (changeBackupAccDialog.isNoUserOptionSelected())
        {
            user = null;
            userAccountLabelValue.setText( UTF8String.emptyString );
            pass = null;
        }
        else
        {
            user = changeBackupAccDialog.getUserName();
            userAccountLabelValue.setText( changeBackupAccDialog.getUserName() );
            pass = changeBackupAccDialog.getPassword();
        }
    }

    private String m_helpIdForAcctDialog = null;
    public void setHelpIdForAcctDialog(String helpid)
    {
        m_helpIdForAcctDialog = helpid;
    }
    public String getHelpIdForAcctDialog()
    {
        return m_helpIdForAcctDialog;
    }

   }

   // Warn the user when encryption is turned on for a NAS client.
   private void addEncryptionListenerForNAS()
   {
       encryptDataCB.addActionListener(new ActionListener()
       {
           public void actionPerformed(ActionEvent e)
           {
               if (isNasClientComputer && encryptDataCB.isSelected())
               {
                   Utilities.showWarningMessage(mainEncryptionPanel, ENCRYPTION_WARNING_FOR_NAS);
               }
           }
       });
   }

   // True when the software cache option is selected and the cache is not the client itself.
   private boolean isClientItselfUpdataAgent()
   {
       boolean selected = updateAgentRB.isSelected();
       if (clientNode.getCommserveCacheItem() != null
               && clientNode.getCommserveCacheItem().getName().equals(getClientName()))
       {
           selected = false;
       }
       return selected;
   }

   /**
    * Delegates to clientNode, so it works only while clientNode is set.
    */
   @Override
   public IContext getContext()
   {
       return clientNode.getContext();
   }

   /**
    * 0 until a browse button is pressed; setSrcPath() ignores it.
    */
   int     whichBrowse = 0;

   // The old Client Name and Host Name.
   public String       oldClientName, oldHostName, oldCsHostName;

   // Use this flag to make sure we have it as a NAS Client Computer.
   boolean isNasClientComputer = false;


   /**
    * Bit flags for the encryption options mask built in sendEncryptionDetail().
    */
   public static final long ENC_SETTING    = 0x0001;
   public static final long ENC_RSA_PUBKEY = 0x0002;
   public static final long ENC_SYNTHFULL  = 0x0004;
   private static final String  INVALID_PATCH_INSTALL_PATH = ClientgroupStringBank.Invalid_Patch_Install_Path.getI18n();
   private static final String  INSTALL_DIRECTORY = StringBank.INSTALL_DIRECTORY.getI18n();


   /**
    * Raised when the pass phrase entry is cancelled. It blocks the encryption send and stops OK
    * once.
    */
   private boolean  isEnterPassWardDialogCanceled = false;


   private AdvancedClientLevelPanel advancedPanel;
   private WorkstationSettingsPanel wbaSettingsPanel;

   /**
    * Shared with advancedPanel, which edits it and updates it through updateData() before
    * sendChange() reads it.
    */
   private final AdvancedClientLevelDTO  advancedDto;
   /**
    * The field accepts 1 through 2147483647, the largest int value.
    */
   private final JNumericTextField jobResultThresholdTF = new JNumericTextField("dsdsgds", new NumericDocument(1, 2147483647));

   private boolean needToShowPatchInfoPanel = false;
   /**
    * Set while the update status table is built, and read by showProxyForExchange().
    */
   public boolean owaEnablerInstalled = false;

  JPanel  mainEncryptionPanel;

   // Cipher Type - Codes
   public static final int OLDBLOWFISH    = 1;
   public static final int BLOWFISH  = 2;
   public static final int AES       = 3;
   public static final int SERPENT   = 4;
   public static final int TWOFISH   = 5;
   public static final int DES3      = 6;

   //Components required for Job Configuration.
   JButton changeUserButton       = new JButton( ClientgroupStringBank.User_Name26Password.getI18n());
   UserPasswordActionListener myUserPassObj   = new UserPasswordActionListener();
   boolean                   userChangedFlg   = false;
   JSLabel                   userAccountLabelValue = new JSLabel("");


   //Url fields
   protected WebserverUrlsPanel webUrlPanel= null;
   WebserverUrlsDto urlData= null;
   Vector webServers= new Vector();
   
   //CS Cache  
   JRadioButton commServeRB    = new JRadioButton(StringBank.COMMSERVE_1.getI18n(), true);
   JRadioButton updateAgentRB  = new JRadioButton(ClientgroupStringBank.Software_Cache.getI18n());
   SComboBox updateAgentCombo;
   JPanel cacheSourcePanel     = new JPanel(new GridBagLayout());
   
   //Firewall and network throttle configuration panels
   private final FireWallConfigurationDialog firewallDialog;
   private final NetworkThrottleDialog networkThrottleDialog;
   
  //Online Searching
   private final JCheckBox onlineSearchingCb = new JCheckBox(ClientgroupStringBank.Enable_Online_Searching.getI18n());
   private final JTextField username = new JTextField();
   private final JPasswordField password = new JPasswordField();
   private final JPasswordField confirmPassword = new JPasswordField();
   private final JSLabel urlLbl = new JSLabel(ClientgroupStringBank.URL.getI18n());
   private final JTextField url = new JTextField();
   /**
    * Computed by validateOnlineSearch() and sent so that the server knows whether new credentials
    * came with the message.
    */
   private boolean usernameChanged = false;
   private AdvancedSettingsFactory.RegisrtyKeySettingsPanel registryPanel;
  private JTextArea ownerTextArea;
  /**
   * Null when owners are unchanged or not shown; otherwise the set that sendChange() joins and
   * sends.
   */
  private Set<String> clientOwnersLocal;
  private static final String clientOwnersDelimiter = ",";

    private  Set<String> clientOwnersFromServer;

    private DeduplicationPanel  dedupPanel;

    /**
     * DAG Pseudo Client Panel;
     */
    private DagPseudoClientPanel _dagPanel ;
    
    /**
     * Created in the constructor and filled by getUpdateInfoPanel(). It is disabled as a whole for
     * virtual clients.
     */
    private final JPanel updateInfoPanel;
    private BackupsetSCPolicyAssociationPanel backupSetSCAssociationPanel;
    public CvEntity getCvEntity()
     {
	return clientNode.getEntity();
     }
	/**
	 * Returns true as soon as one of the listed kinds matches. isFireWallApplicable() uses it to
	 * leave out the firewall tab and its OK checks.
	 */
	private boolean isLogicalClient() 
	{
		boolean isLogicalClient = false;
		if (clientNode.isPseudoSRMClient()) {
			isLogicalClient = true;
		} else		
		if (clientNode.isClientMarkedPsuedoDb2DPF()) {
			isLogicalClient = true;
		} else		
		if (clientNode.isClientMarkedPsuedoRac()) {
			isLogicalClient = true;
		} else		
		if (clientNode.isPseudoDAGClient()) {
			isLogicalClient = true;
		} else
		if (clientNode.isNasClient()) {
			isLogicalClient = true;
		} else
		if (clientNode.isAddInClient()) {
			isLogicalClient = true;
		}
		return isLogicalClient;
	}
	/**
	 * Pseudo DAG, hidden-tab special and logical clients get no firewall tab; all other clients
	 * do.
	 */
	private boolean isFireWallApplicable() 
	{
		boolean isFirewallApplicable = false;
		if (clientNode.isPseudoDAGClient()) {
			isFirewallApplicable = false;
		}
		else
		{
			if (this.clientNode.isHideTabForSpecialClient() || isLogicalClient() ) {
				isFirewallApplicable = false;
			}
			else {
				isFirewallApplicable = true;
			}
		}
		return isFirewallApplicable;
	}
	
	/**
	 * Flushing discards the values the dedup panel buffered behind trigger, so cancelling leaves
	 * the client's property model as it was.
	 */
	@Override
	public void cancelButtonActionPerformed(ActionEvent e) {
		trigger.triggerFlush();
		super.cancelButtonActionPerformed(e);
	}

    /**
     * Shared with DeduplicationPanel. okButtonActionPerformed() commits it, and
     * cancelButtonActionPerformed() flushes it.
     */
    private final Trigger trigger = new Trigger();

  /**
   * Binds checkboxes and numeric fields to named properties of the DeDuplicationProperty through
   * model. Edits reach the property only when the trigger commits.
   */
  private static class DeduplicationPanel extends BindingPanel
      implements DeDuplicationProperty.Fields {
    /**
     * Create a DeDuplicationPanel.
     *
     * @param prop    		  The deDuplication property
     * @param trigger 		  The Trigger which we use to force a commit to the underlying property model.
     * @return The new DeDuplicationPanel
     */
    public static DeduplicationPanel create(DeDuplicationProperty prop, Trigger trigger) {
      return new DeduplicationPanel(prop, trigger);
    }

    /**
     * Releases the model binding before removing the children.
     */
    public void dispose() {
      model.release();
      removeAll();
    }

    private DeduplicationPanel(DeDuplicationProperty prop, Trigger trigger) {
      super(prop, trigger);
      initAndLayout();
    }

    private JNumericTextField createNumericTfForBufferSize() {
      final JNumericTextField jNumeric = UIFactory.createNumericTF(
          model.getModel("cacheBufferSize"),
          1024, 32768, StringBank.KB.getI18n());
      jNumeric.setIncrementalValue(2);
      jNumeric.setIncrementalMode(1);
      return jNumeric;
    }

    /**
     * Bound to maxCacheDb and limited to 1024 through 131072, with the MB unit label.
     */
    private JNumericTextField2 createNumericTfForMaxCacheSize() {
      final JNumericTextField2 jNumeric = UIFactory.createLongNumericTF(model.getModel("maxCacheDb"),
          1024L, 131072L, StringBank.MB.getI18n());
      jNumeric.setIncrementalValue(2);
      jNumeric.setIncrementalMode(1);
      jNumeric.setPreferredSize(new Dimension(70, 20));
      return jNumeric;
    }

    private void initAndLayout() {
      setBorder(BorderFactory.createTitledBorder(
          ClientgroupStringBank.deDuplicationOptions.getI18n()));

      final JPanel blockAlignContainer = new JPanel(new GridBagLayout());
      final JPanel cacheOptionsContainer = new JPanel(new GridBagLayout());

      LayoutUtils.addRow(cacheOptionsContainer,
          new JSLabel(ClientgroupStringBank.MaxCacheDbSize.getI18n()),
          createNumericTfForMaxCacheSize());

      // The perform-deduplication checkbox titles a group that holds the client cache checkbox.
      // The max cache size row sits below it, indented by 25.
      final JCheckBox cacheCb = createCheckBox("useClientSideCache");
      final TitledComponent titledCacheComp =
          new TitledComponent(createCheckBox("performDeduplication"), cacheCb);
      LayoutUtils.addRow(this, titledCacheComp, false);

      LayoutUtils.addRow(this, new JComponent[] {cacheOptionsContainer}, 25, false);

      // When perform deduplication changes, the cache options are usable only if deduplication is
      // on and the cache checkbox is ticked. Values that are not Boolean are ignored.
      model.getModel("performDeduplication").addValueChangeListener(new PropertyChangeListener() {
        public void propertyChange(PropertyChangeEvent propertychangeevent) {
          final String property = propertychangeevent.getPropertyName();
          if (property.equals("value")) {
            final Object newValue = propertychangeevent.getNewValue();
            if (newValue instanceof Boolean) {
              final Boolean bval = (Boolean)newValue;
              Utilities.disableComponent(blockAlignContainer, !bval.booleanValue());
              Utilities.disableComponent(cacheOptionsContainer,
                  !(bval.booleanValue() && cacheCb.isSelected()));
            }
          }
        }
      });

      // When client side cache changes, the cache options follow it alone, without looking at the
      // deduplication value.
      model.getModel("useClientSideCache").addValueChangeListener(new PropertyChangeListener() {
        public void propertyChange(PropertyChangeEvent propertychangeevent) {
          final String property = propertychangeevent.getPropertyName();
          if (property.equals("value")) {
            final Object newValue = propertychangeevent.getNewValue();
            if (newValue instanceof Boolean) {
              final Boolean bval = (Boolean)newValue;
              Utilities.disableComponent(cacheOptionsContainer, !(bval.booleanValue()));
            }
          }
        }
      });

      LayoutUtils.addRow(this, createCheckBox("enableIntelligentBlockAlignment"), false);
      LayoutUtils.fillRemaining(this);

      // The starting enabled state comes from the model values at build time. The cache container
      // is adjusted only when the deduplication value is a Boolean.
      final Object deDuplicationValue = model.getModel("performDeduplication").getValue();
      if (deDuplicationValue instanceof Boolean) {
        Utilities.disableComponent(blockAlignContainer,
            !((Boolean)deDuplicationValue).booleanValue());
        final Object clientCacheValue = model.getModel("useClientSideCache").getValue();
        if (clientCacheValue instanceof Boolean) {
          Utilities
              .disableComponent(cacheOptionsContainer, !((Boolean)clientCacheValue).booleanValue());
        }
      }
    }

    /**
     * Only NetWare is excluded; every other OS type may use client side deduplication.
     */
    public static boolean isDeDuplicationAllowedForThisOSType( int osType ){

        if ( GUIMessage.isNetwareOS(osType) )
            return false;

        return true;
    }
  }
}
