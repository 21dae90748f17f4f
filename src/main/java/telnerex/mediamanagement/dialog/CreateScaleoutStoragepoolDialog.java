/*
 * Builds a dialog that collects a pool name, a resiliency level and a set of scale-out media
 * agents, then sends a create-storage-policy request to the server. Construction calls initDialog,
 * which calls initialize to fetch the eligible agents from the server and build the widgets, lays
 * them out, then packs and shows the dialog. On OK, isUserInputValid checks the name and that the
 * number of selected agents matches the chosen level. sendRequest then reads the same widgets into
 * the request and, on success, queues a reload of the pool and device tree nodes. The optional
 * spEntity changes only the title and the dialog class name.
 */
package telnerex.mediamanagement.dialog;

import com.jidesoft.combobox.CheckBoxListComboBox;
import com.jidesoft.swing.JideTitledBorder;

import telnerex.bizdata.impl.DataService;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.mediamanagement.treenode.StoragePoolsNode;
import telnerex.msgs.App.ArchiveGroupType;
import telnerex.msgs.App.CreateStoragePolicyReq;
import telnerex.msgs.App.CreateStoragePolicyResp;
import telnerex.msgs.App.FlagEnum;
import telnerex.msgs.App.GetMediaAgentsRequest;
import telnerex.msgs.App.GetMediaAgentsResponse;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.MediaAgentFilterType;
import telnerex.msgs.App.MediaAgentInfo;
import telnerex.msgs.App.ScaleoutConfigurationType;
import telnerex.msgs.App.Storage;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.msgs.CvEntities.StoragePoolEntity;
import telnerex.net.XMLServerObject;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

public class CreateScaleoutStoragepoolDialog extends PDialog {

    /**
     * Pool that nodes are being added to; null means create mode. getTitle and getDialogClassName
     * branch on it.
     */
    private StoragePoolEntity spEntity;

    /**
     * Multi-select list of eligible media agents. Validation checks how many are selected, and
     * sendRequest turns each selected entry into a Storage.
     */
    private CheckBoxListComboBox mediaAgentsCombo;

    private NameTextField storagepoolNameTxtfd;

    /**
     * The ButtonGroup built in initialize lets only one of these be selected at a time. Standard
     * starts selected.
     */
    private JRadioButton standardRB, mediumRB, highRB;

    /**
     * Create new scaleout storage pool.
     */
    public CreateScaleoutStoragepoolDialog(final IContext context) {
        // Passing a null entity puts the dialog in create mode.
        this(context, null);
    }

    /**
     * Add nodes to existing storage pool.
     */
    public CreateScaleoutStoragepoolDialog(final IContext context, final StoragePoolEntity spEntity) {
        super(context);
        this.spEntity = spEntity;
        // getTitle is overridden to read spEntity, so spEntity must be assigned before this call.
        setTitle(getTitle());
        // Components must exist before pack so that pack sizes the dialog to them. setVisible
        // comes last.
        initDialog();
        pack();
        setVisible(true);
    }

    private void initialize() {
        storagepoolNameTxtfd = new NameTextField(128);
        storagepoolNameTxtfd.setColumns(30);
        // The model is filled by a blocking server call made while the dialog is being
        // constructed.
        final SortedComboBoxModel model = new SortedComboBoxModel(getMediaAgentsForScaleout(), false);
        mediaAgentsCombo = new CheckBoxListComboBox(model);
        // The prototype string only fixes the combo's preferred width, so the width does not
        // depend on the agent names.
        mediaAgentsCombo.setPrototypeDisplayValue("XXXXXX   XXXXXXXXXXX   XXXXXXXXX   XXXXXX   XXXXX  XXXXXX"); //$NON-NLS-1$
        mediaAgentsCombo.setEditable(false);
        // Starts with no agents checked.
        mediaAgentsCombo.setSelectedItem(null);
        mediaAgentsCombo.setUpdateOnChange(true);
        mediaAgentsCombo.setFocusLostBehavior(4);
        mediaAgentsCombo.setPopupCancelBehavior(3);
        mediaAgentsCombo.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseEntered(final MouseEvent e) {
                // The tooltip is rebuilt on each mouse entry, so it shows the current selection
                // without needing a selection listener.
                mediaAgentsCombo.setToolTipText(getSelectedMediaAgents());
                super.mouseEntered(e);
            }
        });
        // The true argument preselects Standard, so the three-node rule applies unless the user
        // picks another level.
        standardRB = new JRadioButton(MediamanagementStringBank.Standard.getI18n(), true);
        standardRB.setToolTipText(MediamanagementStringBank.StandardHelpText.getI18n());
        mediumRB = new JRadioButton(MediamanagementStringBank.Medium.getI18n());
        mediumRB.setToolTipText(MediamanagementStringBank.MediumHelpText.getI18n());
        highRB = new JRadioButton(MediamanagementStringBank.High.getI18n());
        highRB.setToolTipText(MediamanagementStringBank.HighHelpText.getI18n());
        // The group makes the three buttons mutually exclusive.
        final ButtonGroup group = new ButtonGroup();
        group.add(standardRB);
        group.add(mediumRB);
        group.add(highRB);
    }

    private void initDialog() {

        initialize();

        final JPanel infoPanel = new JPanel(new GridBagLayout());

        final JPanel topPane = new JPanel(new GridBagLayout());

        topPane.setBorder(new JideTitledBorder(new TitledBorder(MediamanagementStringBank.ConfigureStorage.getI18n())));

        // Radio button panel
        LayoutUtils.addRowLeftAlign(topPane, new JSLabel(MediamanagementStringBank.Resiliency_Redundancy.getI18n()),
                                    standardRB, GridBagConstraints.NORTHWEST, false, 0, 10);
        // The empty label fills the label column so that the Medium and High buttons line up under
        // Standard.
        LayoutUtils.addRowLeftAlign(topPane, new JLabel(), mediumRB, GridBagConstraints.NORTHWEST, false, 0, 5);
        LayoutUtils.addRowLeftAlign(topPane, new JLabel(), highRB, GridBagConstraints.NORTHWEST, false, 0, 5);

        // Add media agents section
        topPane.add(new JSLabel(MediamanagementStringBank.Nodes.getI18n()), LayoutUtils.getLeftConstraints(20, 15,
                                                                                                           false));
        topPane.add(mediaAgentsCombo, LayoutUtils.getRightConstraints(GridBagConstraints.WEST, true, 20, 0, 20));
        LayoutUtils.fillRemaining(topPane);

        infoPanel.add(new JSLabel(StringBank.NAME.getI18n()), LayoutUtils.getLeftConstraints(20, 25, false));
        infoPanel.add(storagepoolNameTxtfd,
                      LayoutUtils.getRightConstraints(GridBagConstraints.WEST, true, 120, 15, 20));
        // Places the configuration panel as a full row under the name row.
        LayoutUtils.addRow(infoPanel, topPane, true);
        LayoutUtils.fillRemaining(infoPanel);

        getContentPane().add(infoPanel);
    }

    /**
     * @see telnerex.dialog.PDialog#getTitle()
     */
    @Override
    public String getTitle() {
        String title;
        // In add-nodes mode the localized pattern is formatted with the pool's name. In create
        // mode a fixed localized title is used.
        if (spEntity != null) {
            title =
                    MessageFormat.format(MediamanagementStringBank.AddNodesToScaleoutStoragepool.getI18n(),
                                         spEntity.getStoragePoolName());
        } else {
            title = MediamanagementStringBank.CreateNewScaleoutStoragepool.getI18n();
        }
        return title;
    }

    @Override
    public String getDialogClassName() {
        String className;
        if (spEntity != null) {
            // Uses toString rather than getI18n, giving a class name separate from the
            // superclass's when adding nodes.
            className = MediamanagementStringBank.AddNodesToScaleoutStoragepool.toString();
        } else {
            className = super.getDialogClassName();
        }
        return className;
    }

    /**
     * Joins the selected agent names with commas. For agents A and B the loop builds ",A,B", and
     * substring(1) drops the leading comma to give "A,B". With no selection it returns "".
     */
    private String getSelectedMediaAgents() {
        String selectedMAtoolTipText = ""; //$NON-NLS-1$
        final Object[] selectedMediaAgentEntitiies = mediaAgentsCombo.getSelectedObjects();
        for (int i = 0; i < selectedMediaAgentEntitiies.length; i++) {
            // The cast holds because the model is filled only with MediaAgentEntity objects.
            final MediaAgentEntity mediaAgentEntiy = (MediaAgentEntity) selectedMediaAgentEntitiies[i];
            selectedMAtoolTipText = selectedMAtoolTipText + "," + mediaAgentEntiy.getMediaAgentName(); //$NON-NLS-1$
        }
        if (selectedMAtoolTipText.length() > 0) {
            return selectedMAtoolTipText.substring(1);
        } else {
            return selectedMAtoolTipText;
        }
    }

    private Vector<MediaAgentEntity> getMediaAgentsForScaleout() {
        final Vector<MediaAgentEntity> mediaAgentsEntities = new Vector<MediaAgentEntity>();

        final GetMediaAgentsRequest getMARequest = new GetMediaAgentsRequest();
        // Limits the query to the CommCell of the current context.
        getMARequest.getCommCell().setCommCellId(getContext().getCommCellId());
        // Asks only for agents eligible for scale-out pools, at the list-only property level.
        getMARequest.setFilterType(MediaAgentFilterType.SCALEOUT_STORAGEPOOL);
        getMARequest.getFilterOptions().setPropertyLevel(ListPropertyLevels.ListOnly);

        XMLServerObject.getInstance(getContext());
        final GetMediaAgentsResponse mediaAgentsResp = (GetMediaAgentsResponse) XMLServerObject.sendRquestObject(getContext(), getMARequest, new GetMediaAgentsResponse(),
                                                                                                                  false);

        for (final MediaAgentInfo mediaAgentInfo : mediaAgentsResp.getMediaAgentList()) {

            // The anonymous subclass overrides toString, which the combo uses for display. It
            // shows the agent name or the display name, depending on
            // Utilities.useClientDisplayName at the time of each call.
            final MediaAgentEntity me = new MediaAgentEntity(mediaAgentInfo.getMediaAgent()) {
                @Override
                public String toString() {
                    if (!Utilities.useClientDisplayName()) {
                        return this.getMediaAgentName();
                    } else {
                        return this.getDisplayName();
                    }
                }
            };
            mediaAgentsEntities.add(me);
        }
        return mediaAgentsEntities;
    }

    /**
     * @see telnerex.dialog.PDialog#okButtonActionPerformed(java.awt.event.ActionEvent)
     */
    @Override
    public void okButtonActionPerformed(ActionEvent e) {
        // If input is invalid, the method returns before both sendRequest and the superclass
        // handling.
        if (!isUserInputValid()) {
            return;
        }
        sendRequest();
        // Runs only after sendRequest has returned.
        super.okButtonActionPerformed(e);
    }

    private void sendRequest() {
        // Stays NONE only if none of the three buttons is selected.
        ScaleoutConfigurationType configType = ScaleoutConfigurationType.NONE;

        CreateStoragePolicyReq createSpReq = new CreateStoragePolicyReq();

        createSpReq.setStoragePolicyName(storagepoolNameTxtfd.getText());
        // The copy name is the pool name plus a suffix. A pool named "Pool1" gets the copy
        // "Pool1_Primary".
        createSpReq.setCopyName(storagepoolNameTxtfd.getText() + "_Primary"); //$NON-NLS-1$
        createSpReq.setType(ArchiveGroupType.CVA_REGULAR_SP);
        // The request asks for a single copy.
        createSpReq.setNumberOfCopies(1);
        // Maps Standard to GOOD, Medium to BETTER and High to BEST.
        if (standardRB.isSelected()) {
            configType = ScaleoutConfigurationType.GOOD;
        } else if (mediumRB.isSelected()) {
            configType = ScaleoutConfigurationType.BETTER;
        } else if (highRB.isSelected()) {
            configType = ScaleoutConfigurationType.BEST;
        }

        createSpReq.getScaleoutConfiguration().setConfigurationType(configType);
        // Marks the copy as a scale-out storage policy.
        createSpReq.getStoragePolicyCopyInfo().getStoragePolicyFlags().setScaleOutStoragePolicy(FlagEnum.SET_TRUE);

        Object[] selectedMAs = mediaAgentsCombo.getSelectedObjects();
        // Adds one Storage per checked agent, in the order the combo returns them. Validation has
        // already required 3 or 6 of them.
        for (int i = 0; i < selectedMAs.length; i++) {
            MediaAgentEntity ent = (MediaAgentEntity) selectedMAs[i];
            Storage s = new Storage();
            s.setMediaAgent(ent);
            createSpReq.getStorage().add(s);
        }

        try {
            CreateStoragePolicyResp resp = (CreateStoragePolicyResp)
                    XMLServerObject.sendRquestObject(getContext(), createSpReq, new CreateStoragePolicyResp(), false);
            // check if we succeeded
            if (resp.getError().getErrorCode() > 0) {
                Utilities.showErrorMessage(resp.getError().getErrorMessage());
                return;
            }
            // clear the cache and reload the storage pool and device nodes
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    StoragePoolsNode.instance(getContext()).reloadChildren();
                    DataService.getInstance(getContext()).getDataService().clearStoragePolicieCache();
                    DevicesNode.instance(getContext()).reloadChildren();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isUserInputValid() {
        // The name is trimmed, so a name made only of spaces counts as empty.
        String name = getStoragepoolName();
        if (name == null || name.isEmpty()) {
            Utilities.showErrorMessage(MediamanagementStringBank.CreateScaleoutStoragepool_Name_Check_Error.getI18n());
            storagepoolNameTxtfd.requestFocus();
            return false;
        }

        final Object[] selectedMediaAgentEntitiies = mediaAgentsCombo.getSelectedObjects();
        final int noOfSelectedMA = selectedMediaAgentEntitiies.length;
        // Standard needs exactly 3 nodes. For example, Standard with 2 agents checked shows the
        // node error formatted with 3.
        if (standardRB.isSelected() && noOfSelectedMA != 3) {
            Utilities.showErrorMessage(MessageFormat.format(MediamanagementStringBank.CreateScaleoutStoragepool_Nodes_Error.getI18n(),
                                                            3));
            return false;
        } else if (mediumRB.isSelected() || highRB.isSelected()) {
            if (noOfSelectedMA != 6) {
                Utilities.showErrorMessage(MessageFormat.format(MediamanagementStringBank.CreateScaleoutStoragepool_Nodes_Error.getI18n(),
                                                                6));
                return false;
            }
        }
        return true;
    }

    private String getStoragepoolName() {
        return storagepoolNameTxtfd.getText().trim();
    }

}
