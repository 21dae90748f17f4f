/*
 * Builds the Documentum restore options form for a CVTask, bound to the task's Documentum option,
 * destination and common options. The form offers an optional all-versions checkbox and a
 * RestoreDestinationPanel. It also has a toggle section for creating entities in the repository,
 * with a storage-area path, a browse button and check-in version radio buttons, plus an
 * overwrite-or-skip group. The create-entities checkbox enables or disables the controls in its
 * section. The destination's inPlace value decides whether that checkbox is forced on and locked.
 * isUserInputValid rejects a selected create-entities option that has a blank storage path.
 */
package telnerex.schedule.restore.documentum;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.value.AbstractValueModel;
import com.jgoodies.binding.value.ValueModel;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.msgs.TMMsg.DocumentumVersionType;
import telnerex.msgs.TMMsg.RestoreDocumentumOption;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreDestinationPanel;
import telnerex.schedule.restore.RestoreStringBank;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class DocumentumDocViewRestoreOptionPanel extends BindingPanel implements RestoreDocumentumOption.Fields {
    private CVTask task = null;
    
    /**
     * Its selection drives the enabled state of the path field, the browse button and the version
     * buttons, and it is checked in validation.
     */
    private JCheckBox createEntitiesinRepositoryCb;
    private JTextField specifyDestinationPathforStorageAreaFilesTf;

    public DocumentumDocViewRestoreOptionPanel(CVTask task){
        super(task.getRestoreOptions().getDocumentumOption());
        this.task = task;
        initUI();
    }

    private void initUI(){

        // The all-versions checkbox appears only when the option is not already from all versions.
        if (!task.getRestoreOptions().getDocumentumOption().getFromAllVersions()) {
            JCheckBox allVersionCb = UIFactory.createCheckBox(new PresentationModel(task.getRestoreOptions().getCommonOptions()).
                    getModel("allVersion"), 
                    getLabel(task.getRestoreOptions().getCommonOptions().
                            getClass().getSimpleName(),"allVersion"));
            LayoutUtils.addRow(this, allVersionCb, true);
            // Because the checkbox is bound, this default is written into allVersion; it is on
            // when ClientsUtil reports is61OrMoreRecentClient for the source client.
            allVersionCb.setSelected(ClientsUtil.getInstance(task.getContext()).is61OrMoreRecentClient(task.getSourceAppId().getClientId()));             
        }

        // Also serves as the source of the client the browse dialog runs against.
        RestoreDestinationPanel  restoreDestinationPanel = new RestoreDestinationPanel(task);
        LayoutUtils.addRow(this, restoreDestinationPanel, true);

        createEntitiesinRepositoryCb = createCheckBox("createEntitiesinRepository");
        TogglePanel togglePane = new TogglePanel(createEntitiesinRepositoryCb);
        togglePane.setToggleControls(false);
        togglePane.setLayout(new GridBagLayout());

        JPanel specifyDestPathPanel = new JPanel(new BorderLayout());
        specifyDestinationPathforStorageAreaFilesTf = createTextField(
                "specifyDestinationPathforStorageAreaFiles");

        JButton browseBtn = new JButton(new UIFactory.BrowseAction(
                specifyDestinationPathforStorageAreaFilesTf, task.getContext()) {

            // The client is read at click time, so browsing follows the destination chosen at that
            // moment and lists directories only.
            public void actionPerformed(ActionEvent e) {
                setContext(restoreDestinationPanel.getSelectedDestinatinClient());
                setDirOnly(true);
                super.actionPerformed(e);
            }
        });
        specifyDestPathPanel.add(specifyDestinationPathforStorageAreaFilesTf);
        specifyDestPathPanel.add(browseBtn, BorderLayout.EAST);

        LayoutUtils.addRow(togglePane, new JSLabel(
                        getLabel("specifyDestinationPathforStorageAreaFiles")),true);
        LayoutUtils.addRow(togglePane, specifyDestPathPanel,true);

        JPanel checkInPanel = new JPanel(new GridBagLayout());
        checkInPanel.setBorder(BorderFactory.createTitledBorder(RestoreStringBank.Check_in_File_As.getI18n()));
        
        // All three buttons bind the same documentumVersionType property, and each one writes its
        // own enum value when selected.
        JRadioButton majorVersionRb = createRadioButton(
                "documentumVersionType", DocumentumVersionType.MAJOR_VERSION);
        JRadioButton minorVersionRb = createRadioButton(
                "documentumVersionType", DocumentumVersionType.MINOR_VERSION);
        JRadioButton sameVersionRb = createRadioButton(
                "documentumVersionType", DocumentumVersionType.SAME_VERSION);

        LayoutUtils.addRow(checkInPanel,
                new JComponent[]{sameVersionRb, minorVersionRb, majorVersionRb}, true);
        LayoutUtils.addRow(togglePane, checkInPanel, true);

        LayoutUtils.addRow(this, togglePane,true);

        // Sets the initial enabled states; the item listener below only reacts to later changes.
        specifyDestinationPathforStorageAreaFilesTf.setEnabled(createEntitiesinRepositoryCb.isSelected());
        browseBtn.setEnabled(createEntitiesinRepositoryCb.isSelected());
        majorVersionRb.setEnabled(createEntitiesinRepositoryCb.isSelected());
        minorVersionRb.setEnabled(createEntitiesinRepositoryCb.isSelected());
        sameVersionRb.setEnabled(createEntitiesinRepositoryCb.isSelected());
        createEntitiesinRepositoryCb.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent e) {
                specifyDestinationPathforStorageAreaFilesTf.setEnabled(
                        createEntitiesinRepositoryCb.isSelected());
                browseBtn.setEnabled(createEntitiesinRepositoryCb.isSelected());
                majorVersionRb.setEnabled(createEntitiesinRepositoryCb.isSelected());
                minorVersionRb.setEnabled(createEntitiesinRepositoryCb.isSelected());
                sameVersionRb.setEnabled(createEntitiesinRepositoryCb.isSelected());
            }
        });

        initOverwritePanel();

       
        PresentationModel pm = new PresentationModel(task.getRestoreOptions().getDestination());
        ((ValueModel)pm.getModel("inPlace")).addValueChangeListener(new PropertyChangeListener(){

            public void propertyChange(PropertyChangeEvent evt) {

                // The condition reduces to newValue equals false: when not in place the checkbox
                // is checked and locked, and when in place it is cleared and unlocked.
                if (evt.getNewValue().equals(false)?true:false){
                    createEntitiesinRepositoryCb.setSelected(true);
                    createEntitiesinRepositoryCb.setEnabled(false);
                }else{
                    createEntitiesinRepositoryCb.setSelected(false);
                    createEntitiesinRepositoryCb.setEnabled(true);
                }
            }

        });
        
        // New tasks start checked exactly when the restore is not in place; edited tasks keep
        // their saved value.
        if(!task.isEditing()) {
        	createEntitiesinRepositoryCb.setSelected(!task.getRestoreOptions().getDestination().getInPlace());
        }
        
        // Matches the listener's rule, for example inPlace false leaves the checkbox disabled, so
        // out-of-place restores always create the entities.
        createEntitiesinRepositoryCb.setEnabled(task.getRestoreOptions().getDestination().getInPlace());
    }

    private void initOverwritePanel() {
        JPanel optionsPanel = new JPanel(new GridBagLayout());
        optionsPanel.setBorder(BorderFactory.createTitledBorder(RestoreStringBank.whenStorageAreaFileExists.getI18n()));
        // Overwrite and skip bind separate boolean properties; the shared ButtonGroup keeps only
        // one of them selected in the UI.
        AbstractValueModel pm = new PresentationModel(
                task.getRestoreOptions().getCommonOptions()).
                    getModel("unconditionalOverwrite");
        ButtonGroup overwriteGroup2 = new ButtonGroup();
        JRadioButton overwriteRb = UIFactory.createRadioButton(pm, overwriteGroup2,
                getLabel(task.getRestoreOptions().getCommonOptions().
                        getClass().getSimpleName(),"unconditionalOverwrite"));
        JRadioButton skipRb = UIFactory.createRadioButton(new PresentationModel(task.getRestoreOptions().getCommonOptions()).
                getModel("skip"), overwriteGroup2,
                getLabel(task.getRestoreOptions().getCommonOptions().
                        getClass().getSimpleName(),"skip"));
        //Set default selection
        if(!task.isEditing()) {
        	// New tasks default to skipping existing files; edited tasks keep their saved choice.
        	skipRb.setSelected(true);
        }

        LayoutUtils.addRow(optionsPanel, overwriteRb, true);
        LayoutUtils.addRow(optionsPanel, skipRb, true);

        LayoutUtils.addRow(this, optionsPanel, true);

        // The keyboard shortcuts follow the first letters of unconditional overwrite and skip.
        overwriteRb.setMnemonic('U');
        skipRb.setMnemonic('S');
    }

    @Override
    public boolean isUserInputValid() {
        // Trimming makes a path of only spaces count as empty; when create-entities is off, the
        // path is not checked.
        if (createEntitiesinRepositoryCb.isSelected() && 
                (specifyDestinationPathforStorageAreaFilesTf.getText() == null ||
                specifyDestinationPathforStorageAreaFilesTf.getText().trim().length() == 0)) {

            // Shows the error before returning false, so the caller only has to block the save.
            Utilities.showErrorMessage(this, 
                    RestoreStringBank.DestinationPathforStorageAreaFiles.getI18n());
            return false;
        }
        return true;
    }
}
