/*
 * Builds and runs the wizard page where the user picks the machine image and instance type for a
 * migration target, enters SQL Server credentials when needed, and sets up storage. The center
 * panel is built once, on first activation, from the AppMigrationConfig model. Every activation
 * then reloads both combos from the model's cloud allocation policy and relabels the controls for
 * the cloud type. isUserInputValid does the validation, and deactivation copies the selections,
 * the credentials and the storage list back into the model's machine configuration and metadata.
 * The user name and password fields exist only for SQL Server sources, so code that touches them
 * checks for null first.
 */
package telnerex.ida.migration;

import com.jidesoft.combobox.ListExComboBox;

import telnerex.CX;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.util.Base64;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.WizardDialog;
import telnerex.ida.IdaStringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.CvEntities.DataCenterEntity;
import telnerex.msgs.CvEntities.RegionEntity;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.VMAllocationPolicyType;
import telnerex.msgs.CvEntities.VirtualMachineEntity;
import telnerex.msgs.Ida.AppMigrationConfig;
import telnerex.msgs.Ida.InstanceTypeDetails;
import telnerex.msgs.Ida.MachineConfiguration;
import telnerex.msgs.Ida.VirtualMachine;
import telnerex.net.GUIMessage;
import telnerex.sys.RuntimeContext;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * UI Panel to select storage details and new machine configuration details.
 */

public class ConfigurationOptionsPage extends AbstractMigrationWizardPage {
    private static final long serialVersionUID = 1L;
    /**
     * Shared wizard inputs. Its source entity decides whether the credential fields are shown, and
     * it is passed to the storage panel.
     */
    MigrationConfigurerParams params;
    /**
     * Fetched on first activation and reused after that. It stays null until then, so updateCVTask
     * does nothing if the page was never shown.
     */
    AppMigrationConfig appMConfig;

    /**
     * Read-only value labels. They are filled from the selected InstanceTypeDetails, both at the
     * initial selection and from the combo's item listener.
     */
    JLabel noOfCpusValueLB = new JLabel();
    JLabel memorySizeValueLB = new JLabel();
    /**
     * updateLabels replaces this text for Oracle Cloud, so the initial text is only the non-Oracle
     * default.
     */
    JLabel amiLB = new JLabel(IdaStringBank.AMI.getI18n());
    JLabel instanceTypeLB = new JLabel(DialogStringBank.INSTANCETYPE.getI18n());
    ListExComboBox amiCombo;
    ListExComboBox instanceTypeCB;
    /**
     * Created only for SQL Server source applications and null otherwise. Validation and
     * updateCVTask use the null to skip the credential steps.
     */
    JTextField userTextField;
    JPasswordField passField;
    StorageConfigurationPanel sConfigPanel;

    public ConfigurationOptionsPage(WizardDialog dialog, MigrationConfigurerParams params) {
        super(dialog);
        this.params = params;
        setTitle(IdaStringBank.Machine_Configuration.getI18n());
        setLayout(new GridBagLayout());
        addTitle();
    }

    /**
     * The panel is built only on the first call, so the controls keep their state when the user
     * steps back and forth. Every call then re-syncs combo contents, enabled state and labels with
     * the model.
     */
    public void activated() {
        if (!isCenterPanInitialized) {
            appMConfig = getModel();
            addCenterPan(appMConfig);
            isCenterPanInitialized = true;
        }
        if (appMConfig != null) {
            updateOptions(appMConfig);
            updateLabels(appMConfig);
        }
    }

    /**
     * Builds machine configuration and storage column detailed panel.
     *
     * @param appMConfig
     *            Application virtualization configuration object.
     */
    protected void addCenterPan(AppMigrationConfig appMConfig) {
        JPanel machineConfigPanel = new JPanel(new GridBagLayout());

        // The template list feeds the image combo. The combo holds the entity objects themselves,
        // so updateCVTask can read the chosen entity back.
        List<VirtualMachineEntity> vmList = appMConfig.getCloudAllocationPolicy().getTemplates();
        // AMI combo initialization
        amiCombo = new ListExComboBox(vmList.toArray());
        amiCombo.setEditable(false);
        UserEntity user = new UserEntity();
        user.setUserGUID(RuntimeContext.getUserGuid());
        user.setUserName(CX.ConsoleParams.userName);

        // Shows each entity by its VM name instead of its toString. Other values, such as the
        // prototype string, pass through unchanged.
        amiCombo.setRenderer(new DefaultListCellRenderer() {
            @Override
            public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
                    boolean cellHasFocus) {
                if (value instanceof VirtualMachineEntity) {
                    value = ((VirtualMachineEntity) value).getVmName();
                }
                return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            }
        });

        // With a fixed prototype, the combo takes its size from this string instead of measuring
        // every item, so the width stays steady when names vary.
        amiCombo.setPrototypeDisplayValue("ABCDEFGHI ABCDEFGHI ABCDEFGHI ABCDEFGHI");
        LayoutUtils.addRow(machineConfigPanel, amiLB, amiCombo);

        RegionEntity region = new RegionEntity();
        DataCenterEntity datacenter = appMConfig.getCloudAllocationPolicy().getDataCenter();
        region.setRegionId(datacenter.getDataCenterId());
        region.setRegionName(datacenter.getDataCenterName());

        // Instance Type combo initialization
        List<InstanceTypeDetails> instanceTypeList = appMConfig.getCloudAllocationPolicy().getAmazonPolicy()
                .getInstanceType();

        instanceTypeCB = new ListExComboBox(instanceTypeList.toArray());
        instanceTypeCB.setEditable(false);
        // Keeps the CPU and memory labels in step with the chosen instance type. Only SELECTED
        // events act, so the DESELECTED event fired for the previous item is ignored.
        instanceTypeCB.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent evt) {
                if (evt.getStateChange() == ItemEvent.SELECTED) {
                    InstanceTypeDetails selectedItem = (InstanceTypeDetails) instanceTypeCB.getSelectedItem();
                    noOfCpusValueLB.setText(selectedItem.getCpuCores());
                    memorySizeValueLB.setText(selectedItem.getMemory());
                }
            }
        });

        // Preselects the first instance type and fills its labels directly. With an empty list
        // nothing is selected, the labels stay blank, and validation later rejects the page.
        if (instanceTypeList.size() > 0) {
            InstanceTypeDetails instanceDetails = instanceTypeList.get(0);
            noOfCpusValueLB.setText(instanceDetails.getCpuCores());
            memorySizeValueLB.setText(instanceDetails.getMemory());
            instanceTypeCB.setSelectedItem(instanceDetails);
        }

        DefaultListCellRenderer renderer = new DefaultListCellRenderer() {
            @Override
            public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
                    boolean cellHasFocus) {
                if (value instanceof InstanceTypeDetails) {
                    value = ((InstanceTypeDetails) value).getInstanceType().getVmInstanceTypeName();
                }
                return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            }
        };
        instanceTypeCB.setRenderer(renderer);

        LayoutUtils.addRow(machineConfigPanel, instanceTypeLB, instanceTypeCB, false);
        LayoutUtils.addRow(machineConfigPanel, new JLabel(IdaStringBank.No_Of_CPUS.getI18n()), noOfCpusValueLB);

        LayoutUtils.addRow(machineConfigPanel, new JLabel(IdaStringBank.Memory_GB.getI18n()), memorySizeValueLB);

        // Credentials are asked for only when the source application is SQL Server. For any other
        // type the fields stay null.
        if (GUIMessage.isSqlServerAppType(params.getSourceEntity().getApplicationId())) {
            // User name and password controls
            userTextField = new JTextField(32);
            passField = new JPasswordField(32);
            LayoutUtils.addRow(machineConfigPanel, new JSLabel("User Name ( domain\\user )"), userTextField, false);
            LayoutUtils.addRow(machineConfigPanel, new JSLabel(StringBank.PASSWORD.getI18n()), passField, false);
        }
        // Two empty rows add vertical space between the machine fields and the storage panel.
        LayoutUtils.addRow(machineConfigPanel, new JLabel(""));
        LayoutUtils.addRow(machineConfigPanel, new JLabel(""));

        sConfigPanel = new StorageConfigurationPanel(params, appMConfig);

        JPanel panel = new JPanel(new BorderLayout());
        panel.add(machineConfigPanel, BorderLayout.NORTH);
        panel.add(sConfigPanel.constructUI(), BorderLayout.CENTER);
        LayoutUtils.addRow(this, panel);

        LayoutUtils.fillRemaining(this);
        // Applies the cloud-specific label text and storage column now that sConfigPanel exists.
        updateLabels(appMConfig);
    }

    /**
     * Updates the dailog labels based on different cloud environment.
     *
     * @param appMConfig
     *            Application virtualization configuration object.
     */
    private void updateLabels(AppMigrationConfig appMConfig) {
        // Oracle Cloud uses Shape and Image wording. Every other cloud type gets Instance Type and
        // AMI, so a change of cloud type between activations restores the default text.
        if (appMConfig.getCloudType() == VMAllocationPolicyType.ORACLE_CLOUD) {
            instanceTypeLB.setText(IdaStringBank.SHAPE.getI18n());
            amiLB.setText(IdaStringBank.IMAGE.getI18n());
        } else {
            instanceTypeLB.setText(DialogStringBank.INSTANCETYPE.getI18n());
            amiLB.setText(IdaStringBank.AMI.getI18n());
        }
        // Null until addCenterPan has built the storage panel.
        if (sConfigPanel != null)
            sConfigPanel.updateColumn(appMConfig.getCloudType());
    }

    /**
     * Updates UI controls based on instance type existing or new machine.
     *
     * @param appMConfig
     *            Application virtualization configuration object.
     */
    private void updateOptions(AppMigrationConfig appMConfig) {
        // Image and instance type can be chosen only when a new machine is being created. For an
        // existing machine the combos are shown but disabled.
        amiCombo.setEnabled(appMConfig.getCreateNewMachine());
        instanceTypeCB.setEnabled(appMConfig.getCreateNewMachine());

        if (amiCombo != null) {
            // Each call installs new sorted models built from the current policy, so the lists
            // reflect the model as it is at this activation.
            List<VirtualMachineEntity> vmList = appMConfig.getCloudAllocationPolicy().getTemplates();
            // AMI combo initialization
            amiCombo.setModel(new SortedComboBoxModel(vmList.toArray()));
        }

        if (instanceTypeCB != null) {
            // Instance Type combo initialization
            List<InstanceTypeDetails> instanceTypeList = appMConfig.getCloudAllocationPolicy().getAmazonPolicy()
                    .getInstanceType();
            instanceTypeCB.setModel(new SortedComboBoxModel(instanceTypeList.toArray()));
        }
    }

    /**
     * Copies the page's choices into appMConfig. It runs on deactivation and does nothing if the
     * page was never activated.
     */
    private void updateCVTask() {
        if (appMConfig != null) {
            if (userTextField != null) {
                MigrationUtils.addMetaDataValue("USER_NAME", userTextField.getText(),
                        appMConfig.getAppMetaData_list());
                // The user name is stored as typed under USER_NAME, and the password is stored
                // Base64-encoded under PASSWORD, both in the application metadata list.
                MigrationUtils.addMetaDataValue("PASSWORD", Base64.encode(passField.getText()),
                        appMConfig.getAppMetaData_list());
            }

            MachineConfiguration srcConfig = appMConfig.getMachineConfig();
            {
                // Template Selection
                Object template = amiCombo.getSelectedItem();
                // A VirtualMachine selection replaces the whole template. A VirtualMachineEntity,
                // which is what this combo is filled with, is set into the existing template
                // object instead. A null or other value leaves the template untouched.
                if (template != null && template instanceof VirtualMachine) {
                    srcConfig.setVmTemplate((VirtualMachine) template);
                } else if (template != null && template instanceof VirtualMachineEntity) {
                    srcConfig.getVmTemplate().setVm((VirtualMachineEntity) template);
                }

                // Instance Type selection
                Object selectedInstanceType = instanceTypeCB.getSelectedItem();
                if (selectedInstanceType != null && selectedInstanceType instanceof InstanceTypeDetails) {
                    srcConfig.setVmInstType((InstanceTypeDetails) selectedInstanceType);
                }
                // The storage volumes are always taken from the storage panel, whatever the combo
                // selections are.
                srcConfig.setStorageVol_list(sConfigPanel.getStorageList());
            }
        }
    }

    @Override
    public boolean isUserInputValid() {
        // The checks run in a fixed order and stop at the first failure, showing one error
        // message: image, then instance type, then user name, then password.
        Object template = amiCombo.getSelectedItem();
        String amiOrImage = IdaStringBank.AMI.getI18n();
        String instTypeOrShape = DialogStringBank.INSTANCETYPE.getI18n();
        // The wording matches the labels set by updateLabels, so for Oracle Cloud the message says
        // Image or Shape instead of AMI or Instance Type.
        if (appMConfig.getCloudType() == VMAllocationPolicyType.ORACLE_CLOUD) {
            instTypeOrShape = IdaStringBank.SHAPE.getI18n();
            amiOrImage = IdaStringBank.IMAGE.getI18n();
        }
        if (template == null) {
            Utilities.showErrorMessage(MessageFormat.format(IdaStringBank.AMI_ErrMessage.getI18n(), amiOrImage));
            return false;
        }
        if (instanceTypeCB.getSelectedItem() == null) {
            Utilities.showErrorMessage(
                    MessageFormat.format(IdaStringBank.Instance_Type_ErrMessage.getI18n(), instTypeOrShape));
            return false;
        }
        // A null field means the source is not SQL Server, so that credential check is skipped.
        if (userTextField != null && userTextField.getText().isEmpty()) {
            Utilities.showErrorMessage(IdasStringBank.Please_enter_user_name.getI18n());
            return false;
        }
        if (passField != null && passField.getText().isEmpty()) {
            Utilities.showErrorMessage(IdasStringBank.Please_enter_a_password.getI18n());
            return false;
        }
        return true;
    }

    @Override
    public boolean checkValid() {
        // Always accepts. The real checks are in isUserInputValid.
        return true;
    }

    @Override
    public void deactivated() {
        // Writes the page's selections back to the model each time the user leaves the page.
        updateCVTask();
    }

}
