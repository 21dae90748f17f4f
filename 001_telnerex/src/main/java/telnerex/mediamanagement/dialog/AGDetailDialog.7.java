package telnerex.mediamanagement.dialog;
import telnerex.components.ListCollector;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.calender.ChangeTimeZoneInterface;
import telnerex.dialog.PDialog;
import telnerex.dialog.SubclientAssociationDialog;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.EVGui.ContentIndexingGetPropsReq;
import telnerex.msgs.EVGui.ContentIndexingGetPropsResp;
import telnerex.msgs.EVGui.ContentIndexingProps;
import telnerex.msgs.EVGui.EntityExtraction;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.schedule.common.SaveasScriptListener;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetTreeNode;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.Comparator;
import java.util.Vector;
import javax.swing.JCheckBox;
import javax.swing.JTabbedPane;
import javax.swing.event.ListSelectionListener;

public class AGDetailDialog extends PDialog implements ItemListener, Comparator,
        ListCollectorListener, ObserverEx, ListSelectionListener,
        ChangeTimeZoneInterface, SaveasScriptListener {

  DeviceNode device;

  final JTabbedPane s_ContentIndexing = new JTabbedPane();

  boolean isEditable = true;

  /**
   * Checks run in a fixed order and stop at the first failure. Each failure shows one error
   * message and returns false, so the user sees only the first problem.
   */
  private boolean validateData() {
    if (!nameField.isValidText()) {
      // The message depends on which name rule failed last. Any rule other than the no-space rule
      // gets the generic name message.
      if (nameField.getLastRuleIdentifier().equals("NameRule")) {
        Utilities.showErrorMessage(this,
                StringBank.PLEASE_ENTER_VALID_SP_1.getI18n());
      } else if (nameField.getLastRuleIdentifier().equals("NoSpaceRule")) {
        Utilities.showErrorMessage(this,
                MediamanagementStringBank.dialog_AGDetailDialog_key13.getI18n());
      } else {
        Utilities.showErrorMessage(this,
                StringBank.PLEASE_ENTER_VALID_SP_1.getI18n());
      }
      return false;
    }

    CommNetTreeNode d = DevicesNode.instance(getContext()).getChildOfName(
            nameField.getText());
    // A sibling with the same name is allowed only if it is this same policy, so saving an
    // unchanged name passes.
    if ((d != null) && (d.getId() != device.getId())) {
      Utilities.showErrorMessage(this,
              MediamanagementStringBank.A_Storage_Policy_by_this_name_already_exists6
              .getI18n());
      return false;
    }

    if (nosField.getIntValue() < 1) {
      Utilities.showErrorMessage(this,
              MediamanagementStringBank.No_of_streams_cannot_be_less_than_16
              .getI18n());
      return false;
    }
    // code to validate the Content indexing options
    if (contentIndexingCB.isSelected()) {
      if (fastServerCombo.getItemCount() <= 0) {
        Utilities.showErrorMessage(this,
                MediamanagementStringBank.There_are_no_Content_Indexing_Engines_to_Choose
                .getI18n());
        return false;
      }

      if (fastServerCombo.getSelectedItem() == null) {
        Utilities.showErrorMessage(
                this,
                MediamanagementStringBank.dialog_AGDetailDialog_key55
                .getI18n());
        return false;
      }

      // A negative archive group id is treated as a policy not yet saved. Content indexing on such
      // a policy needs a subclient association panel.
      if (loadConIdxProp.getArchGroupId() < 0) {
        // need to associate subclient if creating new one.
        if (subclientAssociationPanel == null) {
          Utilities.showErrorMessage(this,
                  MediamanagementStringBank.dialog_AGDetailDialog_key59.getI18n());
          return false;
        }
      }

      if (sourceCopyField.isSelected()) {
        if (sourceCopyCombo.getSelectedItem() == null) {
          Utilities.showErrorMessage(
                  this,
                  MediamanagementStringBank.dialog_AGDetailDialog_key61.getI18n());
          return false;
        }
      }
    }
    // validation related to incremental sp
    if (incrementalSPLb.isSelected()) {
      IdNameItem incrSP = (IdNameItem) incrementalSPCb.getSelectedItem();
      if (incrSP == null) {
        Utilities.showErrorMessage(this,
                MediamanagementStringBank.dialog_AGDetailDialog_key29.getI18n());
        return false;
      }
      // A failed compatibility check picks its message from checkIncrSPCompatResult. The value -1
      // ("not checked") gets one message and any other value gets the other.
      boolean compatEhck = checkIncrementalSPCompatibility(incrSP.getId());
      if (!compatEhck) {
        if (checkIncrSPCompatResult == -1) {
          Utilities.showErrorMessage(this,
                  MediamanagementStringBank.dialog_AGDetailDialog_key38.getI18n());
          return false;
        } else {
          Utilities.showErrorMessage(this,
                  MediamanagementStringBank.dialog_AGDetailDialog_key39.getI18n());
          return false;
        }
      }
    }
    // validation for log storage policy
    if (logSPChkbox.isSelected()) {
      IdNameItem logSP = (IdNameItem) logSPCmboBox.getSelectedItem();
      if (logSP == null) {
        Utilities.showErrorMessage(this,
                MediamanagementStringBank.dialog_AGDetailDialog_key30.getI18n());
        return false;
      }
    }
    // check if none of the CI fallen behind alert options are selected
    if (ciFallenBehindAlertCB.isSelected() && !jobsNotCITimeCB.isSelected()
            && !toBeCIDataCB.isSelected()) {
      Utilities.showErrorMessage(
              this,
              MediamanagementStringBank.Atleast_one_option_should_be_selected_for_CI_fallen_behind_alert
              .getI18n());
      tabbedPane.setSelectedIndex(tabbedPane.indexOfTab(StringBank.CONTENT_INDEXING_TITLE.getI18n()));
      s_ContentIndexing.setSelectedIndex(s_ContentIndexing.indexOfTab(
              MediamanagementStringBank.CIFallenBehind
              .getI18n()));
      return false;
    }

    return true;
  }

  /**
   * populate common fields from members
   */
  public void populateFields() {
    nameField.setText(device.getName());
    // Raise the field's maximum before setting the value so that a stored stream count above the
    // current limit is shown as is and not clamped or rejected by the field.
    if (nosField.getMaxValue() <= device.getNoOfStreams()) {
      nosField.setMaxValue(device.getNoOfStreams());
    }
    nosField.setInt(device.getNoOfStreams());
    // Archive group flag bits used here are 4 for stream randomization and 131072 (0x20000) for
    // DSA. Further bits are read below: 64, 256, 16384 and 1048576.
    streamRandomizationCB.setSelected((device.getArchiveGroupFlags() & 4) != 0);
    enableDSACB.setSelected((device.getArchiveGroupFlags() & 131072) != 0);

    // enable stream randomization/weighting option only if data streams are more
    // than 1
    boolean enableStreamRandomize = nosField.getIntValue() > 1;

    streamRandomizationCB.setEnabled(enableStreamRandomize);
    // With one stream there is nothing to randomize, so a stored randomization flag is cleared as
    // well as disabled.
    if (!enableStreamRandomize) {
      streamRandomizationCB.setSelected(false);
    }

    // populate the value of disable subclient association checkbox
    freezeSCAssoCB.setSelected((device.getArchiveGroupFlags() & 64) != 0);
    // populate the value of global deduplication checkbox
    globalDedupeCB.setSelected((device.getArchiveGroupFlags() & 256) != 0);
    // Once the global deduplication flag is set, the checkbox is locked so it cannot be turned off
    // from this dialog.
    globalDedupeCB.setEnabled(!globalDedupeCB.isSelected());
    // populate the value of global auxcopy checkbox
    globalAuxcopyCB.setSelected((device.getArchiveGroupFlags() & 16384) != 0);
    // Once the global auxiliary copy flag is set, the checkbox is locked so it cannot be turned
    // off from this dialog.
    globalAuxcopyCB.setEnabled(!globalAuxcopyCB.isSelected());

    // The current incremental policy id is passed in, presumably so the candidate list can still
    // hold the policy already assigned.
    Vector incrSPvect = DevicesNode.instance(getContext()).getIncrementalStandardDevices(device.getId(),
            device.getOSId(), device.getPolicyType(), device.getArchiveType(),
            device.isNDMPServerOnMediaAgent(), device.getIncrementalSP().getId());

    SortedComboBoxModel incrSPModel = new SortedComboBoxModel(incrSPvect);
    incrementalSPCb.setModel(incrSPModel);

    IdNameItem incIDN = device.getIncrementalSP();

    // log sp ... 
    Vector vlogStandardDev = DevicesNode.instance(getContext()).getLogStandardDevicesNDMP(device.getId(),
            device.getPolicyType(), device.getArchiveType(), device.isNDMPServerOnMediaAgent(),
            device.getLogSP().getId());
    SortedComboBoxModel logSPCbModel = new SortedComboBoxModel(vlogStandardDev);
    logSPCmboBox.setModel(logSPCbModel);
    IdNameItem logIDN = device.getLogSP();
 
    //  log ends ...
    
    if (incIDN.getId() != 0) {
      IdNameItem selectIncIDN = null;
      incrementalSPLb.setSelected(true);
      for (int n = 0; n < incrSPModel.getSize(); n++) {
        // Matching is by id, not by object, because the model holds its own items rather than the
        // device's IdNameItem.
        if (((IdNameItem) incrSPModel.getElementAt(n)).getId() == incIDN.getId()) {
          selectIncIDN = (IdNameItem) incrSPModel.getElementAt(n);
          break;
        }
      }
      incrementalSPCb.setSelectedItem(selectIncIDN);
    } else {
      incrementalSPLb.setSelected(false);
      incrementalSPCb.setSelectedItem(null);
    }

    // populate values of log sp 
    if (logIDN.getId() != 0) {
      IdNameItem logIDNitem = null;
      logSPChkbox.setSelected(true);
      for (int n = 0; n < logSPCbModel.getSize(); n++) {
        if (((IdNameItem) logSPCbModel.getElementAt(n)).getId() == logIDN.getId()) {
          logIDNitem = (IdNameItem) logSPCbModel.getElementAt(n);
          break;
        }
      }
      logSPCmboBox.setSelectedItem(logIDNitem);
    } else {
      logSPChkbox.setSelected(false);
      logSPCmboBox.setSelectedItem(null);
    }

    // hide fields if global dedupe checkbox is selected
    if (globalDedupeCB.isSelected()) {
      globalDedupeCB.setVisible(false);
      streamRandomizationCB.setVisible(false);
      freezeSCAssoCB.setVisible(false);
      incrementalSPLb.setVisible(false);
      incrementalSPCb.setVisible(false);
      // disable CI tab for globalsp
      if (tabbedPane.indexOfTab(StringBank.CONTENT_INDEXING_TITLE.getI18n()) != -1) {
        tabbedPane.setEnabledAt(tabbedPane.indexOfTab(StringBank.CONTENT_INDEXING_TITLE
                .getI18n()), false);
      }
    }
    // hide fields if global auxcopy is selected
    if (globalAuxcopyCB.isSelected()) {
      globalAuxcopyCB.setVisible(false);
      streamRandomizationCB.setVisible(false);
      freezeSCAssoCB.setVisible(false);
      incrementalSPLb.setVisible(false);
      incrementalSPCb.setVisible(false);
      // disable CI tab for globalsp
      if (tabbedPane.indexOfTab(StringBank.CONTENT_INDEXING_1
              .getI18n()) != -1) {
        tabbedPane.setEnabledAt(tabbedPane.indexOfTab(StringBank.CONTENT_INDEXING_1
                .getI18n()), false);
      }
    } else {
      // populate the value of Allow backup cache reservation checkbox
      boolean selected = (0 != (device.getArchiveGroupFlags() & 1048576));
      allowBackupCacheReserveCB.setSelected(selected);
    }

  }

  public boolean isSaveRequired() {
    return true;
  }

  @Override
  public void setVisible(boolean v) {
    if (v) {
      if (isEditable && (device != null)) {
        super.setVisible(true);
      } else if (!isEditable) {
        super.setVisible(true);
      }
    } else {
      super.setVisible(false);
    }
  }

  public void setFirstFocusForTab(int nTab) {
    switch (nTab) {
      case 0:
        nameField.requestFocus();
        break;
    }
  }

  /**
   * Requests the copy precedences of this storage policy; the results
   * are delivered to this dialog as the list collector's listener.
   */
  public void loadCopyPrecedences() {
    // Results arrive asynchronously through this dialog acting as the ListCollectorListener. The
    // numeric arguments are passed unchanged to ListCollector.
    ListCollector msgCopyPrecedences = new ListCollector(getContext(),
            8039, 3, this);
    CommCellRuntimeContext.instance(getContext()).getGUIServer().getCopyPrecedences(device.getId(),
            msgCopyPrecedences);
  }

  /**
   * Checks if entity extraction is configured for this storage policy and
   * stores the entity extraction details from the server response.
   */
  public boolean getEntityExtractionConfigured() {
    boolean retValue = false;
    try {
      msg_ConIdxProp = new ContentIndexingGetPropsReq();

      msg_ConIdxProp.setArchGroupId(device.getId());

      conIdxPropResponse = (ContentIndexingGetPropsResp) XMLServerObject.getInstance(
              getContext()).requestServer(msg_ConIdxProp);
    } catch (RemoteException x) {
      Utilities.showErrorMessage(StringBank.CONTENT_INDEXING_TITLE.getI18n()
              + ": " + x.getMessage());
      x.printStackTrace();
    }

    if (conIdxPropResponse != null) {
      if (conIdxPropResponse.getError().getErrorCode() == 1) {
        entityExtractionDetails = conIdxPropResponse.
                getEntityExtraction();
        if (null != entityExtractionDetails) {
          if (entityExtractionDetails.getIsConfigured()) {
            retValue = true;
          }
        }
      }
    }
    return retValue;
  }

  // general tab components
  JCheckBox allowBackupCacheReserveCB = new JCheckBox(MediamanagementStringBank.Reservations_Cached_For_Jobs_On_SP
          .getI18n());

  JCheckBox enableDSACB = new JCheckBox(MediamanagementStringBank.Enable_DSA
          .getI18n());

  JCheckBox streamRandomizationCB = new JCheckBox(
          MediamanagementStringBank.Enable_Stream_Randomization.getI18n());

  NameTextField nameField = new NameTextField(128.0, "");

  /**
   * The stream count field is limited to 1 through 600 unless populateFields raises the maximum
   * for an existing policy.
   */
  JNumericTextField nosField = new JNumericTextField("1", new NumericDocument(
          1L, 600L));

  JCheckBox incrementalSPLb = new JCheckBox(MediamanagementStringBank.Incremental_Storage_Policy
          .getI18n());
  // combo for the incremental storage policy. 
  SComboBox incrementalSPCb = new SComboBox();

  // log sp checkbox
  private JCheckBox logSPChkbox = new JCheckBox(MediamanagementStringBank.Log_Storage_Policy.getI18n());
  // for showing available log sps 
  private SComboBox logSPCmboBox = new SComboBox();

  /**
   * This is written by checkIncrementalSPCompatibility and read by validateData to pick the error
   * message.
   */
  int checkIncrSPCompatResult = -1;// -1 not checked

  // content indexing options
  private JCheckBox contentIndexingCB = new JCheckBox(MediamanagementStringBank.Enable_Content_Indexing.getI18n());

  SComboBox sourceCopyCombo = new SComboBox();

  private JCheckBox sourceCopyField = new JCheckBox(
          MediamanagementStringBank.Specify_Source_for_Content_Indexing7
          .getI18n() + " ");

  SubclientAssociationDialog subclientAssociationPanel = null;

  SComboBox fastServerCombo = new SComboBox();

  ContentIndexingGetPropsReq msg_ConIdxProp = null;

  ContentIndexingGetPropsResp conIdxPropResponse = null;

  ContentIndexingProps loadConIdxProp = null;
  // store the entity extraction property
  EntityExtraction entityExtractionDetails = null;

  JCheckBox freezeSCAssoCB = new JCheckBox(
          MediamanagementStringBank.Disable_Sub_Association.getI18n());

  JCheckBox globalDedupeCB = new JCheckBox(
          MediamanagementStringBank.Global_Dedupe_Policy.getI18n());

  JCheckBox globalAuxcopyCB = new JCheckBox(
          MediamanagementStringBank.Global_AuxCopy_Policy.getI18n());

  // ci fallen behind alert check boxes
  private JCheckBox ciFallenBehindAlertCB = new JCheckBox(MediamanagementStringBank.Enable_Context_Index_Fallen_Behind_Alert
          .getI18n());

  private JCheckBox toBeCIDataCB = new JCheckBox(
          MediamanagementStringBank.To_be_ci_data_is_over.getI18n());

  private JCheckBox jobsNotCITimeCB = new JCheckBox(
          MediamanagementStringBank.Jobs_are_not_over.getI18n());
}
