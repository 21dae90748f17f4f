/*
 * Swing panel for the save-while-active synchronization settings of a subclient. A combo box picks
 * the mode, and its item listener clears and refills the wait-time, sync-queue and
 * checkpoint-program fields from the SyncPanelData model. The calls run in order: initData binds
 * the model, preInit builds the components from it, constructUI lays them out and makes the first
 * selection, and postInit applies policy lockouts. Edits mark the model modified through
 * fireDataChange. updateCVTask copies widget values back into the model while notifyChange is
 * muted, and updateDataForSubmission passes the model to the data handler only when it is
 * modified.
 */
package telnerex.ida.common.subclient.control;

import telnerex.bizdata.GenericPanelData;
import telnerex.bizdata.subclient.ISCompositeData;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.bizdata.subclient.SyncPanelData;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseInformation;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.LaptopFoldersTreeRenderer;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.ida.common.GenericTabState;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.IFSDataHandler;
import telnerex.msgs.App.BrowseLevelInGUI;
import telnerex.schedule.backup.BackupStringBank;
import telnerex.treenode.ClientsNode;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Objects;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;
import javax.swing.tree.DefaultTreeCellRenderer;

public class ISeriesSynchronizePanel extends SubclientGenericPanel implements ActionListener, BrowsePath {

  private SyncPanelData data;
  private JNumericTextField activeWaitTimeChooser;
  private JTextField syncQue;
  private JLabel syncQueLbl;
  private JPanel syncPanel;
  private JPanel swaPanel;
  /**
   * Matches the longest value the queue pattern in isUserInputValid accepts: 10 library
   * characters, a slash and 10 queue characters make 21.
   */
  private final int syncQue_Max_Length = 21;
  private JComboBox<String> swaOption;
  protected JSLabel libSyncCheckPointLb;
  protected FSTextField txtlibSyncCheckPoint;
  protected JButton libSyncCheckPointBrowseButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
  protected ClientBrowseDialog dialog;
      
  public ISeriesSynchronizePanel(Object context) {
      super(context);
  }

  public ISeriesSynchronizePanel(Enum panelName, Object context) {
      super(panelName, context);
  }

  public ISeriesSynchronizePanel(ICContext context, Enum panelName) {
      super(context.getContext(), panelName, ((ISCompositeData)context.getCompositeData()).getSecurityPanelData(), (ISCompositeData)context.getCompositeData());        
  }

  /**
   * Must run before preInit, which reads the wait time, queue and checkpoint text from the model
   * fetched here.
   */
  public void initData() {
      data = (SyncPanelData) getCompositeData().getSyncPanelData();
      data.addDataChangeListener(this);
      compositeData.addViewListener(getPanelName().name(), this);
  }

  public void preInit() {

      // The numeric document is built with the bounds 0 and 99999, and the field starts from the
      // stored wait time.
      activeWaitTimeChooser = new JNumericTextField("0", new NumericDocument((long) 0, (long) 99999));
      activeWaitTimeChooser.setInt(data.getActiveWaitTime());
        syncQue = new JTextField(syncQue_Max_Length);
        syncQueLbl = new JLabel(StringBank.SynchronizationQueue.getI18n());
        // The limited document is set before setText, so the model's queue value passes the length
        // check; a stored value longer than 21 is rejected whole and leaves the field empty.
        syncQue.setDocument(new JTextFieldValidationDoc(syncQue_Max_Length));
        syncQue.setText(data.getSyncQueue());

       libSyncCheckPointLb  = new JSLabel(StringBank.ProgramsToBbeRunWhenLibrariesSynchronized.getI18n());
       txtlibSyncCheckPoint = newTextField();
       txtlibSyncCheckPoint.setText(data.getTxtlibSyncCheckPoint()); 
      syncPanel = new JPanel(new GridBagLayout()); 
      syncPanel.setBorder(BorderFactory.createTitledBorder(StringBank.SynchronizeAllLibrariesForBbackup.getI18n()));
      swaPanel = new JPanel(new GridBagLayout()); 
      
      swaOption = new JComboBox<String>();
      swaOption.addItem(StringBank.No_Sync.getI18n());
      swaOption.addItem(StringBank.Lib_Sync.getI18n());      
      swaOption.addItem(StringBank.Sysdfn_Sync.getI18n());
      // The fourth mode is offered only when the content data allows it; without it, selecting
      // SyncLib_Sync in constructUI finds no matching item and leaves the selection as it was.
      if(getCompositeData().getContentPanelData().isAddSyncLib()){
          swaOption.addItem(StringBank.SyncLib_Sync.getI18n());    
      }


      // Every selection change, including the programmatic ones in constructUI, passes through
      // here and marks the model modified. The three fields are reset first, so each branch starts
      // from blank values.
      swaOption.addItemListener(event-> {
            String option = (String) swaOption.getSelectedItem();
            // Passing false first undoes the state an earlier branch applied; the No_Sync branch
            // then applies it again with true.
            Utilities.disableComponent(swaPanel, false);
            fireDataChange(true);  
            activeWaitTimeChooser.setIntValue(0);
          syncQue.setText("");
          txtlibSyncCheckPoint.setText("");
            // With no sync, the wait time stays 0 and the queue and checkpoint stay blank.
            if (option.equals(StringBank.No_Sync.getI18n())) {
                Utilities.disableComponent(swaPanel, true);
            } else if (option.equals(StringBank.Lib_Sync.getI18n()) || option.equals(StringBank.Sysdfn_Sync.getI18n())) {
           
                // Library and system-definition sync restore the stored wait time. The queue and
                // checkpoint sub-panel gets the same disableComponent call with true and keeps its
                // cleared text.
                activeWaitTimeChooser.setIntValue(data.getActiveWaitTime());
                Utilities.disableComponent(syncPanel, true);
            }else if(option.equals(StringBank.SyncLib_Sync.getI18n())) {
                // A stored wait time of 0 falls back to 600, so a new setting shows 600 while a
                // stored 300 shows 300.
                activeWaitTimeChooser.setIntValue(data.getActiveWaitTime() !=0 ? data.getActiveWaitTime() : 600);
              syncQue.setText(data.getSyncQueue());
              txtlibSyncCheckPoint.setText(data.getTxtlibSyncCheckPoint());
            }
        });
  }

  public void postInit() {
      disablePropsFromPolicy();
  }

  public void constructUI() {
      setLayout(new GridBagLayout());

      Utils.addRow(this, new JComponent[]{new JSLabel(StringBank.Synchronize.getI18n()), swaOption}, 25);
      LayoutUtils.addRow(swaPanel, new JComponent[]{new JLabel(StringBank.SaveActiveWaitTime.getI18n()), activeWaitTimeChooser}, 10);
      
      Utils.addRow(syncPanel, new JComponent[]{syncQueLbl, syncQue}, 10);
     
      // syncPanel is nested inside swaPanel as one row, below the wait-time row.
      Utils.addRow(swaPanel, syncPanel);
      

      // Appends the checkpoint row to syncPanel after the queue row and then fills its remaining
      // space, so it must follow the queue row.
      setBrowseButtonPanel(libSyncCheckPointLb, txtlibSyncCheckPoint, libSyncCheckPointBrowseButton);

      libSyncCheckPointBrowseButton.addActionListener(event -> browseContentAction());

      // Action events come when Enter is pressed in a field; actionPerformed compares the value
      // with the model before marking a change.
      activeWaitTimeChooser.addActionListener(this);
      syncQue.addActionListener(this);
      txtlibSyncCheckPoint.addActionListener(this);

      LayoutUtils.addRow(this, swaPanel);

      LayoutUtils.fillRemaining(this);

      // Selecting Lib_Sync first moves the combo away from its initial first item, No_Sync, so the
      // listener runs even when the saved value is also Lib_Sync. A saved option text that matches
      // no item leaves Lib_Sync selected.
      swaOption.setSelectedItem(StringBank.Lib_Sync.getI18n());
      // The saved mode text takes precedence, then the sync-all-libraries flag, and Lib_Sync is
      // the default.
      if (!data.getSaveWhileActiveOption().isEmpty()) {
          swaOption.setSelectedItem(data.getSaveWhileActiveOption());
      } else if (data.isSyncAllLibForBackup()) {
          swaOption.setSelectedItem(StringBank.SyncLib_Sync.getI18n());
      } else {
          swaOption.setSelectedItem(StringBank.Lib_Sync.getI18n());
      }
  }


  /**
   * Opens a browse dialog on the subclient's client and passes this panel to it. As a BrowsePath,
   * the panel receives the chosen path through setSrcPath, which writes it into the checkpoint
   * field.
   */
  private void browseContentAction() {

        // This local BrowseInformation hides the SyncPanelData field of the same name inside this
        // method.
        BrowseInformation data = new BrowseInformation();
        ClientNode clientNode = (ClientNode)ClientsNode.instance(getContext()).getChildOfId(compositeData.getClientId());
          int appId = applicationId;
          // application type 93 is browsed as application type 1
          if(appId == 93){
              appId = 1;
          }
        data.setBrowseLevelInGUI(BrowseLevelInGUI.RESTORE_DESTINATION);

        String msg = MessageFormat.format(StringBank.BROWSING_CONTENT_1.getI18n(),clientNode.toString());

        dialog = new ClientBrowseDialog(false, this, clientNode, 0, 1025, compositeData.getInstanceId(), compositeData.getBackupsetId(), msg, false,appId,false,false,data);
        dialog.getExplorer().getTree().getTree().setCellRenderer(new DefaultTreeCellRenderer());
        LaptopFoldersTreeRenderer folders = new LaptopFoldersTreeRenderer();
        dialog.getExplorer().getTree().getTree().setCellRenderer(folders);
        dialog.setVisible(true);
    }
  
  /**
   * Builds one block: the label on its own row, then the text field spanning two cells with all
   * the extra width, then the button closing that row.
   */
  private void setBrowseButtonPanel(JLabel lb,FSTextField textField,JButton button){
      JPanel temp = new JPanel(new GridBagLayout());
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.weightx = 0.0;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.insets = new Insets(0, 0, 0, 20);
      temp.add(lb, gbc);

      gbc = new GridBagConstraints();
      gbc.gridwidth = 2;
      gbc.anchor = GridBagConstraints.WEST;
      gbc.weightx = 1.0;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.insets = new Insets(1, 0, 0, 10);
      temp.add(textField, gbc);
      // Fixes the text field's preferred width at 350 pixels, so the layout does not size it from
      // its content.
      textField.setPreferredSize(new Dimension(350, 22));

      gbc = new GridBagConstraints();
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.anchor = GridBagConstraints.EAST;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.insets = new Insets(1, 10, 0, 20);
      gbc.weightx = 0.0;
      temp.add(button, gbc);
      LayoutUtils.addRow(syncPanel, temp);
      LayoutUtils.fillRemaining(syncPanel);
      
      
  }
  
  /**
   * Called from postInit after the components exist; a subclient under a policy cannot change the
   * checkpoint programs.
   */
  private void disablePropsFromPolicy() {

  
     if (SubClientDataHelper.hasSubclientPolicy(this.compositeData.getGenericData().getSubClientNode())) {
      libSyncCheckPointBrowseButton.setEnabled(false);
         txtlibSyncCheckPoint.setEnabled(false);
        }
    }    
     
private FSTextField newTextField(){
   return FSTextField.getTextField(applicationId);
}

  public boolean isModified() {
      return data.isModified();
  }

  /**
   * fireUpdate is false while updateCVTask writes into the model, so the model's own change
   * callbacks during that copy do not mark the panel modified.
   */
  public void notifyChange(Object source) {
      if (data.fireUpdate) {
          fireDataChange(true);
      }
  }

  /**
   * The option is stored as its displayed text. The wait time is copied only when a sync mode is
   * active, and the queue and checkpoint only for SyncLib_Sync, so other modes leave those model
   * values untouched.
   */
  public void updateCVTask() {
      data.fireUpdate = false;

      String option = (String) swaOption.getSelectedItem();
      data.setSaveWhileActiveOption(option);
      if (!option.equals(StringBank.No_Sync.getI18n())){      
      data.setActiveWaitTime(activeWaitTimeChooser.getIntValue());
      } 
      if(option.equals(StringBank.SyncLib_Sync.getI18n()))
      {
        data.setSyncQueue(syncQue.getText());
        data.setTxtlibSyncCheckPoint(txtlibSyncCheckPoint.getText());
      }
      data.fireUpdate = true; 

  }

  /**
   * Listeners are removed before the references are nulled, because removal needs the panel name
   * and the live objects.
   */
  public void releaseUIResources() {
      if (compositeData != null) {
          compositeData.removeViewListener(getPanelName().name());
          compositeData = null;
      }
      if (data != null) {
          data.removeDataChangeListener(this);
          data = null;
      }
      super.dispose();
  }

  public void releaseData() {
      if (data != null) {
          data.clear();
      }
  }

  /**
   * Only true is propagated here; clearing the flag goes through setIsModified.
   */
  public void fireDataChange(boolean isModified) {
      if (isModified) {
          this.isModified = isModified;
          data.setIsModified(isModified);
      }
  }

  public void stateChanged(String panelName, Object changeData) {
  }

  public GenericPanelData getData() {
      return (GenericPanelData) data;
  }

  /**
   * An unmodified model is not handed to the data handler, so nothing is sent for this panel.
   */
  public void updateDataForSubmission(Object requestTypes) {
      if (data.isModified()) {
          ((IFSDataHandler) this.controllerServiceProvider.getDataHandler()).setSyncPanelData((ISCompositeData) getCompositeData(), requestTypes);
      }
  }

  public GenericTabState.TabState getPanelState() {
      return this.state;
  }

  public void setIsModified(boolean isModified) {
      this.isModified = isModified;
      data.setIsModified(isModified);
  }

  public Object getUiState(String uiType, Object panelState) {
      return null;
  }

  // Document that rejects insertions exceeding the length limit
  class JTextFieldValidationDoc extends PlainDocument {

      private int limit;

      JTextFieldValidationDoc(int limit) {
          this.limit = limit;
      }

      @Override
      public void insertString(int offset, String str, AttributeSet attr)
              throws BadLocationException {
          // A null insertion is ignored rather than passed to the parent document.
          if (str == null) {
              return;
          }
          // An insertion that would exceed the limit is dropped whole, with no truncation: pasting
          // 5 characters into a field holding 19 adds nothing. setText removes the old text first,
          // so its length is not counted.
          if ((getLength() + str.length()) <= limit) {
              super.insertString(offset, str, attr);
          }
      }
  }

	@Override
	public void setSrcPath(Object src) {
		txtlibSyncCheckPoint.setText(src.toString());
	}

    @Override
    public void actionPerformed(ActionEvent e) {
        // Each branch marks a change only when the field differs from the model, so pressing Enter
        // on an unchanged value does nothing.
        if(e.getSource() == activeWaitTimeChooser) {
            if(activeWaitTimeChooser.getInt() != data.getActiveWaitTime())
                fireDataChange(true);
        }else if(e.getSource() == syncQue) {
            if(!Objects.equals(syncQue.getText(), data.getSyncQueue()))
                fireDataChange(true);
        }else if(e.getSource() == txtlibSyncCheckPoint) {
            if(!Objects.equals(txtlibSyncCheckPoint.getText(), data.getTxtlibSyncCheckPoint()))
            fireDataChange(true);
        }
    }

  @Override
  public boolean isUserInputValid()
  {
    createValidationResult();
      // An empty queue is accepted. Otherwise the text must be LIBRARY/QUEUE, each part starting
      // with a letter and holding 1 to 10 letters or digits, so "QGPL/SYNCQ" passes and "1LIB/Q"
      // fails. On failure the field takes the focus and the error is recorded.
      if ((syncQue.getText() != null && !syncQue.getText().equals("")) && !syncQue.getText().matches("[a-zA-Z][a-zA-Z0-9]{0,9}/[a-zA-Z][a-zA-Z0-9]{0,9}")) {
          syncQue.requestFocus();
        addError(MessageFormat.format(BackupStringBank.InValidFilePattern.getI18n(),StringBank.SynchronizationQueue.getI18n()));
        return false;
    } 
    return true;
  }

  public void postInitPanel() {

  }

  /**
   * The composite data is held as a general type and is cast to ISCompositeData on each call.
   */
  public ISCompositeData getCompositeData(){
      return (ISCompositeData)compositeData;
  }  
}
