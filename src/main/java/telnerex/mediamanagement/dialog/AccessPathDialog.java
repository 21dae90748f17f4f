package telnerex.mediamanagement.dialog;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.FSTextField;
import telnerex.components.IdDisplayNameNameItem;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.MultilineLabel;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.CVCollapsiblePane;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.cte.util.ObjectCache;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.dialog.CategorizedMediaAgentComboBox;
import telnerex.dialog.PropertyDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.AccessPathInfo;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.Util;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.EVGui.MAInfo;
import telnerex.net.GUIMessage;
import telnerex.treenode.ClientsNode;
import telnerex.wizard.WizardStringBank;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AccessPathDialog extends PropertyDialog implements BrowsePath  {
    
    private FSTextField txtPath;
    private JButton btnBrowse;
    private IdDisplayNameNameItem targetMediaAgent;
    private CategorizedMediaAgentComboBox cmbMediaAgents = new CategorizedMediaAgentComboBox();
    private String path;

    private IdNameItem currentMediaAgetnt= null;

    private int nPartitions = 0;
    List<Integer> listMa;    
    private boolean isUSedForNewSpOrCopy;// this parameter is used to control the Dialog's behaviour in case of new SP creation or New Primary Copy Creation.
    private JButton browseDrivesBt;
    
    private final FSTextField vssVolumeField = FSTextField.getTextField(0);  //the name of the COW volume which will be use for IVSS Backup
    private String vssCOWVolume; //this contain the name of default COW volume(passed from Storage Policy)
    private boolean browseVolumes = false;// this property is used to distinguish which action is done by the user, browse path or volume
    private List<MAInfo> sidbMAList; // this list contains all the MAs which contains SIDB libs;
    
    /*this boolean is introduced to control the behaviour of VSS volume option. Do not allow 
      user to change VSS volume if MA is not a Windows MA, is less than 11 version or has a
      DDB subclient configured*/
    private boolean showVSSVolumeOptions; 
    private JLabel vssVolumeLabel = new JLabel(StringBank.VSS_COW_volume.getI18n());//this represent the label of the field vssVolumeField
    private Map<Integer, String> maVSSVolumeMap;// this map is used to store the VSS volume for a particular MA->used to backup it's SIDBStore
    private int DdbVersion=0;

    //data interface on the selected MA
    private FSTextField interfaceOnMA_tf = FSTextField.getTextField(0);
    /**
     * this object is used to
     * 1.Show data interface per MA 2. Allow user to change Data Interface per Ma
     */
    private AccessPathInfo accessPathInfo = null;
    private JPanel advancedPanel = new JPanel(new GridBagLayout());
    //this notification is only for UNIX-MA
    private MultilineLabel noteSnapError = new MultilineLabel(MediamanagementStringBank.noteSnapError.getI18n());
   
    /** Creates a new instance of AccessPathDialog */
    public AccessPathDialog(IContext context, IdDisplayNameNameItem targetMediaAgent, String path, IdNameItem currentMediaAgetnt,String vssCOWVolume, int numPartitions, boolean isUSedForNewSpOrCopy, List<Integer> listMa, final int ddbVersion,AccessPathInfo accessPathInfo_) {
        super(context, Utilities.getDialogInFocus(), MediamanagementStringBank.Partition_Path.getI18n(), true);
        this.targetMediaAgent = targetMediaAgent;
        this.isUSedForNewSpOrCopy = isUSedForNewSpOrCopy;
        this.path = path;
        this.currentMediaAgetnt = currentMediaAgetnt;
        this.vssCOWVolume = vssCOWVolume;
        this.nPartitions = numPartitions;
        this.listMa = listMa;
        this.DdbVersion = ddbVersion;
        this.accessPathInfo=accessPathInfo_;
        interfaceOnMA_tf.setHint(StringBank.DEFAULT_1.getI18n());
        interfaceOnMA_tf.setText(this.accessPathInfo == null ? "" : this.accessPathInfo.getMaIpAddress());
        initComponents();
    }
    
    private void initComponents() {      
       licensedMAList     = new ArrayList<IdDisplayNameNameItem>();  
       unlicensedMAList = new ArrayList<IdDisplayNameNameItem>();

        txtPath = FSTextField.getTextField(0);
        btnBrowse = new JButton(StringBank.BROWSE.getI18n());
        browseDrivesBt=new JButton(StringBank.BROWSE.getI18n());
        
        // For an existing SP or copy with a real target MA, that target is preselected. Otherwise
        // the current MA (id above 1) is preferred, and the target is used only as a fallback.
        if(targetMediaAgent!=null && targetMediaAgent.getId()>0 && !this.isUSedForNewSpOrCopy)
        {
            getMAList(currentMediaAgetnt);
            // sort the combo items based on name
            cmbMediaAgents.setModel(getComboModel());
            setSelectedMediaagent(targetMediaAgent);
        }
        else
        {
            if (null != currentMediaAgetnt && currentMediaAgetnt.getId() > 1) {
                getMAList(currentMediaAgetnt);
                // sort the combo items based on name
                cmbMediaAgents.setModel(getComboModel());
                setSelectedMediaagent(currentMediaAgetnt);
            } else {
                getMAList(targetMediaAgent);
                // sort the combo items based on name
                cmbMediaAgents.setModel(getComboModel());
                setSelectedMediaagent(targetMediaAgent);
            }
        }
        
        cmbMediaAgents.setSelectedItem(null);
        // The listeners are added after the model and the initial selection are set, so building
        // the combo does not fire them.
        cmbMediaAgents.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent e) {
                // Header rows carry id -1 and cannot be a real choice, so selecting one moves the
                // selection down to the next entry, the first MediaAgent under that header.
                int id = ((IdDisplayNameNameItem) cmbMediaAgents.getSelectedItem()).getId();
                if (id < 0) {
                    cmbMediaAgents.setSelectedIndex(cmbMediaAgents.getSelectedIndex() + 1);
                }
            }
        });

        if (cmbMediaAgents != null) {
            cmbMediaAgents.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Each MA change refreshes three things: the UNIX snap note, the VSS controls,
                    // and the data interface text.
                    showDDBBackupErrorNote();
                    modifyVSSVolumeOptions();
                    setDataInterfaceForSelectedMA();
                }
            });
        }

        // This must run after the combo model exists, because it reads the selected MA's MAInfo.
        modifyVSSVolumeOptions();//this method now also takes care of resetting the text field
        
        
        txtPath.setText(path==null?"":path);
        txtPath.setColumns(30);
        
        vssVolumeField.setHint(StringBank.DEFAULT_1.getI18n());
        vssVolumeField.setText(vssCOWVolume==null?"":vssCOWVolume);
        vssVolumeField.setColumns(30);
                
        btnBrowse.addActionListener( new ActionListener(){
            public void actionPerformed(ActionEvent ae){
                browseVolumes=false;
                browse();
            }
        });
       
        browseDrivesBt.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent ae){
                browseVolumes=true;
                browse();
            }
        });
                
        setDataInterfaceForSelectedMA();

        JPanel panel = new JPanel(new GridBagLayout());

        List<JComponent> comList = new ArrayList<JComponent>();
        comList.add(new JSLabel(WizardStringBank.Media_Agent.getI18n()));
        comList.add(cmbMediaAgents);
        List<JComponent> comList1 = new ArrayList<JComponent>();
        comList1.add(new JSLabel(MediamanagementStringBank.Partition_Path.getI18n()));
        comList1.add(txtPath);
        comList1.add(btnBrowse);
        LayoutUtils.addRow(panel, comList.toArray(new JComponent[0]), 25, true);
        LayoutUtils.addRow(panel,comList1.toArray(new JComponent[0]), 25, true);
        LayoutUtils.addRow(panel, this.noteSnapError, true);
        
        showDDBBackupErrorNote();
        JComponent advancedPanel = getAdvancedPanel();
        LayoutUtils.addRow(panel, advancedPanel, true);
        LayoutUtils.fillRemaining(panel);
        // remove HELP button 
        remove(helpButton);

        // Add the buttons to the dailog
        getContentPane().setLayout( new BorderLayout() );

        getContentPane().add(panel);
        
        JPanel bottomPanel = new JPanel(new FlowLayout(FlowLayout.CENTER,5,5));
        bottomPanel.add(m_gridBtPanel);
        m_gridBtPanel.add(okButton); 
        m_gridBtPanel.add(cancelButton);
        getContentPane().add(bottomPanel, BorderLayout.SOUTH);
        setLocationRelativeTo(BaseFrame.instance());
        setMinimumSize(new Dimension(480,300));
        pack();

    } 
    private ArrayList<IdDisplayNameNameItem> licensedMAList; 
    private ArrayList<IdDisplayNameNameItem> unlicensedMAList; 

    private SortedComboBoxModel getComboModel() {
        // Licensed entries, with their header, are added before unlicensed ones. The model sorts,
        // so the final order is decided by SortedComboBoxModel and not by this call order.
        SortedComboBoxModel model = new SortedComboBoxModel(true);
        model.addAll(getLicensedMAList().toArray());
        model.addAll(getUnlicensedMAList().toArray());
        return model;
    }

    public List<IdDisplayNameNameItem> getLicensedMAList() {
        if (licensedMAList.size() > 0) {
            // A header row with id -1 is inserted at index 0 on each call while the list is
            // non-empty. getComboModel calls this once per model build. An empty list gets no
            // header, so no "active" heading appears without active MAs.
            licensedMAList.add(0, new IdDisplayNameNameItem(-1, CvmmInstStringBank.Active_Media_Agent.getI18n(), CvmmInstStringBank.Active_Media_Agent.getI18n()));
        }
        return licensedMAList;
    }

    public List<IdDisplayNameNameItem> getUnlicensedMAList() {
        if (unlicensedMAList.size() > 0) {
            // The "inactive" heading follows the same rule as the licensed list: it has id -1 and
            // is added only when at least one unconfigured MA exists.
            unlicensedMAList.add(0, new IdDisplayNameNameItem(-1, CvmmInstStringBank.Inactive_Media_Agent.getI18n(), CvmmInstStringBank.Inactive_Media_Agent.getI18n()));
        }
        return unlicensedMAList;
    }

    private void setSelectedMediaagent(IdNameItem idNameItem) {
        SortedComboBoxModel comboModel = ((SortedComboBoxModel) cmbMediaAgents.getModel());
        for (int i = 0; i < comboModel.getSize(); i++) {
            // The first entry with a matching id is selected. If nothing matches, the current
            // selection stays as it is.
            if (((IdDisplayNameNameItem) comboModel.getElementAt(i)).getId() == idNameItem.getId()) {
                cmbMediaAgents.setSelectedIndex(i);
                break;
            }
        }
    }
    
    
    private JComponent getAdvancedPanel(){
        // The data interface row is shown only while creating an SP or primary copy.
        // setDataInterfaceForSelectedMA also does nothing outside that case.
        if (isUSedForNewSpOrCopy) {
            LayoutUtils.addRow(advancedPanel, new JSLabel(
                MediamanagementStringBank.Interface.getI18n()), interfaceOnMA_tf,
                true);
        }
        
        LayoutUtils.addRow(advancedPanel, vssVolumeLabel, vssVolumeField, browseDrivesBt, true);
        CVCollapsiblePane pane = new CVCollapsiblePane(1, StringBank.ADVANCED.getI18n(), advancedPanel);
        try {
            // The Advanced section starts collapsed. A veto of the collapse is only printed, and
            // the pane is still returned.
            pane.setCollapsed(true);
            pane.setStepDelay(1);
            pane.setStyle(2);
            pane.setCollapseOnTitleClick(true);
        } catch (PropertyVetoException e) {
            e.printStackTrace();
        }
        pane.setToolTipText(MediamanagementStringBank.AdvancedDDBOptionsToolTip.getI18n());
        return pane;
            
    }
    
  /*
   *This method is used to find out the proper data interface from the data 
   * interface map of accessPathInfo 
   * and then to populate it in the interfaceOnMA_tf text box.
   * This is called from actionPerformed of combo box and in the beginning of
   *  the Dialog creation.
   */

    private void setDataInterfaceForSelectedMA() {
        IdNameItem selectedMA = (IdNameItem) cmbMediaAgents.getSelectedItem();
        // The interface text is left untouched when not in creation mode, when there is no
        // AccessPathInfo, or when no MA is selected.
        if (!this.isUSedForNewSpOrCopy || accessPathInfo == null || selectedMA == null) {
            return;
        }

        Map<Integer, String> maDataIntfMap = this.accessPathInfo.getMaDataInterfaceMap();

        Iterator<Entry<Integer,String>> maSetIter = maDataIntfMap.entrySet().iterator();
        boolean isMatchFound = false;

        while (maSetIter.hasNext()) {
            Entry<Integer, String> currentElement = maSetIter.next();
            Integer currentMaId = currentElement.getKey();
            // The Integer key is unboxed for the comparison, so MA ids are compared by value.
            if (selectedMA.getId() == currentMaId) {
                interfaceOnMA_tf.setText(currentElement.getValue().toString());
                isMatchFound = true;
                break;
            }         
        }    
      // if no match is found
      if(!isMatchFound){
          interfaceOnMA_tf.setText("");
      }
    }
    
    private void getMAList(IdNameItem currentMediaAgent)
    {
        MediaAgentNode node;
        // An id of 0 or 1 means there is no real current MA, so the node comes from the shared
        // cache entry instead of the MediaAgents tree. Either lookup may yield null.
        if(currentMediaAgent.getId()<=1){
            node = (MediaAgentNode) ObjectCache.get("MA_NODE_FOR_VERSION_CHECK");
        }
        else{
            node = MediaAgentsNode.instance(getContext()).getMediaAgentById(currentMediaAgent.getId());
        }
        
        MAInfo sourceMA = null;
        // No filtration when creating a new SP or copy, or without a current MA.
        boolean isFiltration = currentMediaAgent.getId()!=0 && !this.isUSedForNewSpOrCopy;
        
        if (isFiltration) {
            //Here MA node can be null
            if (DdbVersion > 0) {
                this.sidbMAList = Util.filterMediaAgentsBasedOnCurrentMediaAgentOS(getContext(), this.DdbVersion, node);
            } else {
                this.sidbMAList = Util.filterMediaAgentsBasedOnCurrentMediaAgentOS(getContext(), 0, node);
            }
        } else {
            // 16 is the version used when no node was found. Otherwise the node's own version is
            // used.
            int version = 16;
            if (node != null) {
                version = node.getVersionID();
            }
            // A single partition is treated as the create case.
            boolean bIsCreate = (nPartitions == 1);                      
            this.sidbMAList = Util.getWinAndUnixMAInfoForParallelDedupCreation(getContext(), version, bIsCreate, listMa);
        }
        
        for(MAInfo sidbMAInfo : this.sidbMAList)
        {
           ClientNode cNode = ClientsNode.instance(getContext()).getClientForId(sidbMAInfo.getMaId());
           // Personal workstations are never listed as MediaAgents.
           if (cNode != null && cNode.isPersonalWorkStation()) {
             continue;
           }
           
          // An MAInfo whose getIsConfigured() equals 1 goes under the active heading. Any other
          // value goes under the inactive heading. The display name falls back to the MA name when
          // no client node is known.
          if (sidbMAInfo.getIsConfigured() == 1) {
            licensedMAList.add(new IdDisplayNameNameItem(sidbMAInfo.getMaId(), sidbMAInfo.getMaName(), (cNode!=null?cNode.getClient().getDisplayName():sidbMAInfo.getMaName())));

          } else {
            unlicensedMAList.add(new IdDisplayNameNameItem(sidbMAInfo.getMaId(), sidbMAInfo.getMaName(), (cNode!=null?cNode.getClient().getDisplayName():sidbMAInfo.getMaName())));
          }
        }     
    }   
    public void setSrcPath(Object ob)
    {
        // browseVolumes is set by whichever Browse button was pressed last, so the result lands in
        // the field that button belongs to.
        if(browseVolumes)
        {
            // In volume mode only the drive root is kept. For example, "D:\Data\x" becomes "D:\",
            // which is the form the OK check accepts. Text shorter than 3 characters clears the
            // field.
            if(ob.toString().length()<3)
                vssVolumeField.setText("");
            else
                vssVolumeField.setText(ob.toString().substring(0,3));
        }
        else
        {
            // In path mode the browsed value replaces path at once, so getSelectedPath returns it
            // even if OK is never pressed.
            this.path=String.valueOf(ob);
            txtPath.setText(path);
        }            
    }

    private void browse() {
        IdNameItem currentMediaAgent = (IdNameItem) cmbMediaAgents.getSelectedItem();
        if (null != currentMediaAgent) {
            // browse app type: 1 by default, 19 for a UNIX MA
            int appType = 1;
            MediaAgentNode selectedMANode = MediaAgentsNode.instance(
                    getContext()).getMediaAgentById(currentMediaAgent.getId());
            ClientNode clientNode = new ClientNode(getContext(),
                    currentMediaAgent.getName(),
                    (selectedMANode != null ? selectedMANode
                    .getClientDisplayName()
                    : currentMediaAgent.getName()),
                    currentMediaAgent.getId());
            if (selectedMANode != null && selectedMANode.getOSType() != null) {
                clientNode.setOSType(selectedMANode.getOSType().getId());
            }

            if (selectedMANode != null && selectedMANode.getOSType() != null
                    && GUIMessage.isUnixOS(selectedMANode.getOSType().getId())) {
                appType = 19;
            }

            ClientBrowseDialog cbd = new ClientBrowseDialog(
                    false, this, clientNode, 0,
                    1025, 0,
                    StringBank.BROWSE_FOR_SIDB_DIRECTORY.getI18n(), false,
                    appType);
            // Write mode is enabled so the chosen directory can be a new or writable location for
            // the partition.
            cbd.enableWriteMode();
            cbd.setVisible(true);
        } else {
            // A null parent is passed here, unlike the OK handler, which passes this dialog.
            telnerex.cte.component.Utilities.showErrorMessage(null,
                    WizardStringBank.Please_select_the_MediaAgent.getI18n(),
                    StringBank.ERROR.getI18n());
        }
    }

  @Override
  public void okButtonActionPerformed(ActionEvent ae) {

    // a path must be entered
    if( null == txtPath.getPath() ) {
        txtPath.requestFocus();
        return ;
    }
    
    // validate the path against the selected MA's OS
    IdNameItem currentMediaAgent = (IdNameItem) cmbMediaAgents.getSelectedItem();
    if (currentMediaAgent == null) {
        telnerex.cte.component.Utilities.showErrorMessage(this,
                WizardStringBank.Please_select_the_MediaAgent.getI18n(),
                StringBank.ERROR.getI18n());
        cmbMediaAgents.requestFocus();
        return;
    }
    MediaAgentNode selectedMANode = MediaAgentsNode.instance(
            getContext()).getMediaAgentById(currentMediaAgent.getId());
    // The path is validated with the separator of the selected MA's OS: "\" for Windows and "/"
    // otherwise.
    if( GUIMessage.isWindowsOS(selectedMANode.getOSType().getId()) ) {
        if( ! txtPath.validatePath(txtPath.getPath().toString(), "\\") ) {
            telnerex.cte.component.Utilities.showErrorMessage(StringBank.INVALID_PATH.getI18n());
            return ;
        }
    } else {
        if( !txtPath.validatePath(txtPath.getPath().toString(), "/") ) {
            telnerex.cte.component.Utilities.showErrorMessage(StringBank.INVALID_PATH.getI18n());
            return ;
        }
    }
        
    MAInfo selectedMA = getSelectedMAInfo();
    
    //the VSS volume is checked only when MAInfo is available for the selected MA.

    if (null != selectedMA && showVSSVolumeOptions && vssVolumeField.getText().length() != 0) {
      // to pop up error message if user enters any other volume.
      if (!vssVolumeField.getText().matches("^(?i)([A-Z]):\\\\")) {
        telnerex.cte.component.Utilities.showErrorMessage(this, WizardStringBank.wizard_VSS_cowPath_error.getI18n(), StringBank.ERROR.getI18n());
        vssVolumeField.requestFocus();
        return;
      }
    }
      
    // Besides letters and digits, the path may contain only the characters listed here.
    if(!Utilities.isValidString(txtPath.getPath().toString(), "\\/:-_.() ", false, false)) {
        telnerex.cte.component.Utilities.showErrorMessage(this, WizardStringBank.wizard_AGCSingleInstDetailsWP_key11.getI18n(), StringBank.ERROR.getI18n());
        txtPath.requestFocus();
        return ;
    }
    
    // The results are stored only after every check has passed, so getters keep their previous
    // values when validation fails or the dialog is cancelled.
    targetMediaAgent = (IdDisplayNameNameItem) cmbMediaAgents.getSelectedItem();
    path = txtPath.getText().trim();
    // The volume is stored upper-cased, so "c:\" is returned as "C:\".
    vssCOWVolume = vssVolumeField.getText().toUpperCase();
    setVisible(false);
    if (disposeOnClose) {
        dispose();
    }
  }

   /*
    *<code>getSelectedPath</code>-returns the entered destination 
    *path in the text field after ok button is pressed.
    * @return String
    */
    
  public String getSelectedPath() {
    return path;
  }

  /**
   * <code>getSelectedMa</code>-return the selected MA info, which is populated in the combo box.
   * @return IdDisplayNameNameItem -<code>IdDisplayNameNameItem</code>
   */
  public IdDisplayNameNameItem getSelectedMa() {
    // This holds the constructor's target until OK is pressed, and the combo choice after that.
    return (targetMediaAgent != null) ? targetMediaAgent : null;
  }

  /**
   * <code>getCOWDestinationVolume</code>-return the VSS volume
   *
   * @return String
   */
  public String getCOWDestinationVolume() {
    return vssCOWVolume;
  }
      
  /**
   * @return <code>MAInfo</code> for the selected MA.
   */
  private MAInfo getSelectedMAInfo() {
    // This returns null before sidbMAList is built, when nothing is selected, or when the
    // selection has no MAInfo, which includes header rows.
    if (sidbMAList != null) {
      IdNameItem currentMA = (IdNameItem) cmbMediaAgents.getSelectedItem();
      if (currentMA == null) {
        return null;
      }
      for (MAInfo maInfo : sidbMAList) {
        if (maInfo.getMaId() == currentMA.getId()) {
          return maInfo;
        }
      }
    }
    return null;
  }
  
  /*this method shows the snap error note only when the selected MA is a UNIX MA.*/
      private void showDDBBackupErrorNote() {
        MAInfo selectedMA = getSelectedMAInfo();
        // With no MAInfo for the selection, the note keeps whatever visibility it already had.
        if ((selectedMA != null)) {
          this.noteSnapError.setVisible(GUIMessage.isUnixOS(selectedMA.getSimosId()));
        }
      }
      
   /*
    *This function is used to enable/disable the options relevant for VSS Volume
    *this method is called:
    * 1. In the init Component.
    * 2. In action event of the Media Agent combo box 
    * 3. When the MA to VSS volume map is set
    */
      private void modifyVSSVolumeOptions() {
        MAInfo selectedMA = getSelectedMAInfo();
        if (selectedMA != null) {
          boolean isWindowsMA = GUIMessage.isWindowsOS(selectedMA.getSimosId());
          boolean isDDBSubClientConfigured = selectedMA.getIsDDBSubclientConfigured();
          boolean is11OrMoreRecentClient = ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(selectedMA.getMaId());

          // to update VSS volume field for selected MA.
            if (this.maVSSVolumeMap != null) {
              // A stored volume for this MA replaces the field text only when it is non-empty.
              // Otherwise the text typed or passed in stays.
              String vssCOWVolume = this.maVSSVolumeMap.get(selectedMA.getMaId());

              if ((vssCOWVolume != null) && (!(vssCOWVolume.isEmpty()))) {

                vssVolumeField.setText(vssCOWVolume);
              }

            }
          // VSS options require a Windows MA at version 11 or later with no DDB subclient. When no
          // MAInfo is found, the previous flag value is kept and reapplied below.
          this.showVSSVolumeOptions = (!isDDBSubClientConfigured) && (isWindowsMA) && (is11OrMoreRecentClient);
        }

        vssVolumeLabel.setEnabled(this.showVSSVolumeOptions);
        vssVolumeField.setEnabled(this.showVSSVolumeOptions);
        browseDrivesBt.setEnabled(this.showVSSVolumeOptions);
        // The dialog is repacked because enabling the controls and changing the note can change
        // the preferred size.
        pack();
      }
   /*This method is needed to put the relation between MA and it's
    * VSS COW volume.
    */

  public void setMaVSSVolumeMap(Map<Integer, String> maVSSVolumeMap) {
    this.maVSSVolumeMap = maVSSVolumeMap;
    // The new map is applied straight away to the MA already selected.
    modifyVSSVolumeOptions();
  }

  public String getMaDataInterface() {
    return interfaceOnMA_tf.getText();
  }
}
