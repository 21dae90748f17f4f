/*
 * Builds the option panels for a discovery-type backup task. The main tab list is empty, and the
 * advanced tabs are a general tab, startup, job retry and alert. createPanel maps each tab enum to
 * a panel, and the general tab becomes an NBU or a basic layout depending on the discover options'
 * instance type. Both general layouts bind to the task's discover options bean and share the
 * factory's trigger. createPanel stores the general and retry panels in fields, which the
 * advanced-dialog validation and update methods read, so those tabs must be created first; dispose
 * releases them.
 */
package telnerex.schedule.backup;

import com.jgoodies.binding.adapter.BasicComponentFactory;
import com.jgoodies.binding.value.AbstractConverter;
import com.jgoodies.binding.value.Trigger;
import com.jgoodies.binding.value.ValueModel;

import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.StringBank;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.edc.EDCStringBank;
import telnerex.msgs.TMMsg.EDCDiscoverOption;
import telnerex.msgs.TMMsg.EDCDiscoveryType;
import telnerex.msgs.TMMsg.EDCSupportedInstanceType;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.common.JobRetryPanel;
import telnerex.schedule.common.StartupPanel;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JTextField;

public class EDCBackupTaskPanelFactory extends TaskPanelFactory {

    /**
     * Set only when createPanel builds the job-retry tab, so it stays null until that tab exists.
     */
    protected BindingPanel jobRetryPanel;

    /**
     * Assigned by createPanel for either general-tab enum; isUserInputValidInAdvancedDialog reads
     * it, so the general tab must be created before validation runs.
     */
    private BindingPanel _advancedGenPanel;

    public EDCBackupTaskPanelFactory(CVTask task) {
        super(task);
    }

    @Override
    public List<Enum> getMainTabs() {
        return Collections.emptyList();
    }

    @Override
    public List<Enum> getAdvancedTabs() {
        ArrayList<Enum> list = new ArrayList<Enum>();
        // Only the tab enum differs for TSM; createPanel maps both enums to the same general-panel
        // builder.
        if (getInstanceType() == EDCSupportedInstanceType.TSM) {
            list.add(BackupStringBank.EDC_TSM_ADVANCED_GENERAL);
        } else {
            list.add(BackupStringBank.EDC_ADVANCED_GENERAL);
        }
        list.add(TaskPanelFactory.START_UP);
        list.add(TaskPanelFactory.JOB_RETRY);
        list.add(TaskPanelFactory.ALERT);
        return list;
    }

    @Override
    public boolean isAdvancedSupported() {
        return true;
    }

    @Override
    public String getAdvancedTitle() {
        return BackupStringBank.AdvancedDiscoveryOptions.getI18n();
    }

    @Override
    public String getMainTitle() {
        // Appends the subclient name, after a single space, to the localized discovery heading.
        String title = this.task.getSourceAppId().getSubclientIdNameItem().getName();
        return BackupStringBank.DiscoveryOptions.getI18n() + " " + title;
    }

    public void updateCVTaskWithUserInput() {
        // Sets the operation type to FDC whatever options the user picked.
        task.getJob().getSubTask().setOperationType(TaskOperationType.FDC);
        task.getJob().getOptions().getDiscoverOptions().getDiscoveryType();
    }

    @Override
    public JComponent createPanel(Enum type) {
        JComponent component = null;
        // The NBU-or-basic choice is made inside createAdvancedGeneralPanel from the instance
        // type, not from which of these two enums was passed.
        if ((type == BackupStringBank.EDC_ADVANCED_GENERAL) || (type == BackupStringBank.EDC_TSM_ADVANCED_GENERAL)) {
            component = _advancedGenPanel = createAdvancedGeneralPanel();
        } else if (type == START_UP) {
            // Startup and retry panels get the same trigger as the general panel.
            component = new StartupPanel(task, trigger);
        } else if (type == JOB_RETRY) {
            component = jobRetryPanel = new JobRetryPanel(task, trigger);
        } else {
            component = super.createPanel(type);
        }
        return component;
    }

    private EDCSupportedInstanceType getInstanceType() {
        return task.getJob().getOptions().getDiscoverOptions().getInstanceType();
    }

    private BindingPanel createAdvancedGeneralPanel() {
        EDCDiscoverOption subtaskOption = task.getJob().getOptions().getDiscoverOptions();
        EDCSupportedInstanceType instanceType = getInstanceType();
        // The instance type must be non-null, because switching on a null enum throws a
        // NullPointerException; every type except NBU gets the basic layout.
        switch (instanceType) {
            case NBU:
                return new NBUAdvancedGeneralPanel(subtaskOption, trigger).layoutUI();
            default:
                return new BasicAdvGeneralPanel(subtaskOption, trigger).layoutUI();
        }
    }

    /**
     * Adapts the enum discoveryType property to a checkbox: FULL reads as checked, and any other
     * value, including null, reads as unchecked.
     */
    private static class DiscoverOptionsConverter extends AbstractConverter {

        public DiscoverOptionsConverter(ValueModel subject) {
            super(subject);
        }

        @Override
        public Object convertFromSubject(Object value) {
            if (value instanceof EDCDiscoveryType) {
                EDCDiscoveryType discoveryType = (EDCDiscoveryType) value;
                if (discoveryType == EDCDiscoveryType.FULL) {
                    return Boolean.TRUE;
                }
            }
            return Boolean.FALSE;
        }

        @Override
        public void setValue(Object value) {
            // Boolean.TRUE.equals treats null as unchecked, so both false and null store
            // INCREMENTAL; unchecking always writes INCREMENTAL, whatever other type was there
            // before.
            if (Boolean.TRUE.equals((value))) {
                subject.setValue(EDCDiscoveryType.FULL);
            } else {
                subject.setValue(EDCDiscoveryType.INCREMENTAL);
            }
        }
    }

    /**
     * Its constructor calls the overridable initComponents and attachListeners, so a subclass
     * creates its widgets during super construction; the subclass fields have no initializers, so
     * those assignments survive.
     */
    private class BasicAdvGeneralPanel extends BindingPanel implements EDCDiscoverOption.Fields {

        protected JCheckBox discoveryTypeCb;
        protected JTextField pathTf;
        protected JButton browseBt;
        protected JCheckBox mergeFromFolderCb;
        protected IContext _context;

        public BasicAdvGeneralPanel(EDCDiscoverOption bean, Trigger trigger) {
            super(bean, trigger);
            _context = task.getContext();
            initComponents();
            attachListeners();
        }

        protected void initComponents() {
            // The checkbox goes through DiscoverOptionsConverter, so ticking it writes FULL and
            // clearing it writes INCREMENTAL to the bean.
            discoveryTypeCb = BasicComponentFactory.createCheckBox(new DiscoverOptionsConverter(model.getModel("discoveryType")), getLabel(EDCDiscoveryType.class.getSimpleName(), EDCDiscoveryType.FULL.name()));

            pathTf = createTextField("path");
            // The ten columns set a preferred width; fillHorizontal in layoutUI lets the field
            // stretch beyond it.
            pathTf.setColumns(10);

            browseBt = new JButton(new BrowseAction(StringBank.BROWSE.getI18n()));
            mergeFromFolderCb = createCheckBox("mergeFromFolder");
        }

        protected void attachListeners() {
        }

        private BasicAdvGeneralPanel layoutUI() {
            LayoutUtils.addRow(this, discoveryTypeCb);

            // The path label, field and browse button are nested inside a TogglePanel headed by
            // the merge checkbox.
            TogglePanel tp = new TogglePanel(mergeFromFolderCb);
            LayoutUtils.fillHorizontal(pathTf);
            LayoutUtils.addRow(tp, new JComponent[]{new JSLabel(getLabel("path")), pathTf, browseBt}, false);
            LayoutUtils.addRow(this, tp, true);

            LayoutUtils.fillRemaining(this);
            return this;
        }

        protected class BrowseAction extends AbstractAction implements BrowsePath {

            public BrowseAction(String name) {
                super(name);
            }

            public void actionPerformed(ActionEvent e) {
                // Passes this action as the BrowsePath callback, so the dialog's selection comes
                // back through setSrcPath.
                ClientBrowseDialog dialog = new ClientBrowseDialog(_context, false, 0,
                        0, EDCStringBank.BROWSE_FOR_MERGE_LOCATION.getI18n(), false, this);
                dialog.setVisible(true);
            }

            public void setSrcPath(Object obj) {
                // Writes the selection's toString into the bound path model, which updates the
                // text field through the binding.
                model.getModel("path").setValue(obj.toString());
            }
        }

        @Override
        public boolean isUserInputValid() {
            // Starts a fresh validation result so that messages from an earlier check are not
            // carried over.
            createValidationResult();
            if (Boolean.TRUE.equals(model.getModel("mergeFromFolder").getValue())) {
                ValueModel pathModel = model.getModel("path");
                Object pathValue = pathModel.getValue();
                // The path is checked only when merging is on; a path of "   " trims to length 0
                // and fails.
                if (pathValue.toString().trim().length() == 0) {
                    addError(BackupStringBank.EDC_MEGE_PATH_DETALS_MISSING.getI18n());
                    return Boolean.FALSE;
                }
            }
            return Boolean.TRUE;
        }

        @Override
        public void dispose() {
            // Detaching the inner BrowseAction from the button drops the button's reference to it,
            // and through it to this panel.
            browseBt.setAction(null);
            super.dispose();
        }
    }

    /**
     * Adds contact, storage-info and job-info checkboxes, with job info allowed only while storage
     * info is on.
     */
    private class NBUAdvancedGeneralPanel extends BasicAdvGeneralPanel implements EDCDiscoverOption.Fields {

        protected JCheckBox contactRemoteClients;
        protected JCheckBox collectStorageInfoCb;
        protected JCheckBox collectJobInfoCb;

        public NBUAdvancedGeneralPanel(EDCDiscoverOption bean, Trigger trigger) {
            super(bean, trigger);
        }

        @Override
        protected void initComponents() {
            super.initComponents();
            contactRemoteClients = createCheckBox("contactRemoteClients");
            collectStorageInfoCb = createCheckBox("collectStorageInfo");
            // Bound through a component value model so that doSomeTogglingForCollectJobsInfo can
            // enable, disable and clear it.
            collectJobInfoCb = createCheckBoxFromComponentValueModel("collectJobsInfo");
        }

        @Override
        public void dispose() {
            super.dispose();
            browseBt.setAction(null);
        }

        @Override
        protected void attachListeners() {
            // Re-applies the job-info rule on every change of collectStorageInfo.
            model.getModel("collectStorageInfo").addValueChangeListener(new PropertyChangeListener() {

                public void propertyChange(PropertyChangeEvent evt) {
                    doSomeTogglingForCollectJobsInfo();
                }
            });
        }

        public NBUAdvancedGeneralPanel layoutUI() {
            LayoutUtils.addRow(this, discoveryTypeCb);
            LayoutUtils.addRow(this, contactRemoteClients);

            TogglePanel tp = new TogglePanel(mergeFromFolderCb);
            LayoutUtils.fillHorizontal(pathTf);
            LayoutUtils.addRow(tp, new JComponent[]{new JSLabel(getLabel("path")), pathTf, browseBt}, false);
            LayoutUtils.addRow(this, tp, true);
            LayoutUtils.addRow(this, collectStorageInfoCb);
            LayoutUtils.addRow(this, collectJobInfoCb);

            // Applies the rule once to the bean's starting values: with collectStorageInfo false,
            // job info starts disabled and unchecked.
            doSomeTogglingForCollectJobsInfo();

            LayoutUtils.fillRemaining(this);
            return this;
        }

        // Job info can only be collected together with storage info
        private void doSomeTogglingForCollectJobsInfo() {
            // A null storage value counts as false.
            boolean val = Boolean.TRUE.equals(model.getModel("collectStorageInfo").getValue());
            model.getComponentModel("collectJobsInfo").setEnabled(val);
            if (!val) {
                // Clearing the value means re-checking storage info later re-enables job info but
                // leaves it unchecked.
                model.getComponentModel("collectJobsInfo").setValue(Boolean.FALSE);
            }
        }
    }

    public void updateCVTaskWithUserInputInAdvancedDialog() {
        if (jobRetryPanel != null) {
            jobRetryPanel.updateCVTask();
        }
    }

    public boolean isUserInputValidInAdvancedDialog() {
        boolean isValid = true;
        // A fresh result model is created, so each call reports only the current messages.
        createValidationResultModel();
        if (!_advancedGenPanel.isUserInputValid()) {
            // Copies the general panel's own messages into the factory's result model.
            validationResultModel.addValidationMessages(_advancedGenPanel);
            isValid = false;
        }
        return isValid;
    }

    public void dispose() {
        // The null check, followed by nulling the field, means a second dispose call does nothing
        // for this panel.
        if (_advancedGenPanel != null) {
            _advancedGenPanel.dispose();
            _advancedGenPanel = null;
        }

        jobRetryPanel=null;
    }
}
