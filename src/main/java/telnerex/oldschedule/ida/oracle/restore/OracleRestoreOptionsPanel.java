package telnerex.oldschedule.ida.oracle.restore;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import telnerex.components.StringBank;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.PDialog;
import telnerex.dialog.SqlScheduleDialog;
import telnerex.ida.oracle.OInstanceNode;
import telnerex.oldschedule.ScheduleDetailDialog;
import telnerex.oldschedule.ida.common.restore.AbstractRestoreOptionsPanel;
import telnerex.oldschedule.ida.common.restore.RestoreOptionDialog;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.sys.ThreadPoolManager;
import telnerex.wizard.OracleRstTask;

/**
 * The options page of the old Oracle restore dialog: the recovery catalog connect (user, password
 * and service) of the argument's OracleRstTask. The restore itself is the task as the instance
 * node set it up; this page runs, schedules or saves it.
 */
public class OracleRestoreOptionsPanel extends AbstractRestoreOptionsPanel
{
    private final PDialog parentDialog;
    private OInstanceNode instanceNode;
    private JCheckBox useCatalogCb = new JCheckBox(StringBank.CATALOG.getI18n());
    private JTextField catalogUserTf = new JTextField(12);
    private JPasswordField catalogPasswordTf = new JPasswordField(12);
    private JTextField catalogServiceTf = new JTextField(12);

    public OracleRestoreOptionsPanel(RestoreOptionsArgument arg, PDialog dialog)
    {
        super(arg);
        this.parentDialog = dialog;
        setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(4, 4, 4, 4);
        c.anchor = GridBagConstraints.WEST;
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 4;
        add(useCatalogCb, c);
        c.gridy = 1;
        c.gridwidth = 1;
        add(new JLabel(StringBank.CONNECT_STRING_1.getI18n()), c);
        c.gridx = 1;
        add(catalogUserTf, c);
        c.gridx = 2;
        add(catalogPasswordTf, c);
        c.gridx = 3;
        add(catalogServiceTf, c);
        useCatalogCb.addItemListener(e -> enableCatalogFields());
        showTask();
    }

    public void setOracleInstanceNode(OInstanceNode node)
    {
        this.instanceNode = node;
    }

    /**
     * inferred: fills the task's catalog connect (and whether a catalog is used) from the
     * instance's properties, then shows it on the page.
     */
    public void initCatalogConnectFromInstance()
    {
        OracleRstTask task = getTask();
        if (instanceNode == null || task == null)
            return;
        task.setCatalogConnect1(instanceNode.getCatalogConnect1());
        task.setCatalogConnect2(instanceNode.getCatalogConnect2());
        task.setCatalogConnect3(instanceNode.getCatalogConnect3());
        task.setNoCatalog(!(instanceNode.isUseCatalog() || instanceNode.isCatalogConnectEnabled()));
        showTask();
    }

    private OracleRstTask getTask()
    {
        return arg == null ? null : arg.getOracleRstTask();
    }

    private void showTask()
    {
        OracleRstTask task = getTask();
        if (task == null)
            return;
        useCatalogCb.setSelected(!task.getNoCatalog());
        catalogUserTf.setText(task.getCatalogConnect1());
        catalogPasswordTf.setText(task.getCatalogConnect2());
        catalogServiceTf.setText(task.getCatalogConnect3());
        enableCatalogFields();
    }

    private void enableCatalogFields()
    {
        boolean on = useCatalogCb.isSelected();
        catalogUserTf.setEnabled(on);
        catalogPasswordTf.setEnabled(on);
        catalogServiceTf.setEnabled(on);
    }

    public boolean isUserInputValid()
    {
        return getTask() != null;
    }

    public void updateRestoreOptionsWithUserInput()
    {
        OracleRstTask task = getTask();
        if (task == null)
            return;
        task.setNoCatalog(!useCatalogCb.isSelected());
        task.setCatalogConnect1(catalogUserTf.getText());
        task.setCatalogConnect2(new String(catalogPasswordTf.getPassword()));
        task.setCatalogConnect3(catalogServiceTf.getText());
    }

    public boolean performAction()
    {
        updateRestoreOptionsWithUserInput();
        OracleRstTask task = getTask();
        if (task == null)
            return false;
        return task.submit();
    }

    public boolean submitRunImmediatelyJob(JDialog dialog)
    {
        return performAction();
    }

    public boolean submitScheduleJob(final JDialog owner)
    {
        final OracleRstTask task = getTask();
        if (task == null)
            return false;
        ThreadPoolManager.runJobInSharedInstance(new Runnable()
        {
            public void run()
            {
                SqlScheduleDialog schDialog = new SqlScheduleDialog(task, task.getAppTypeID());
                schDialog.setSourceDialog(owner);
                schDialog.setVisible(true);
                if (schDialog.isOkButtonClicked() && !RestoreOptionDialog.isReadyToDispose)
                {
                    RestoreOptionDialog.isReadyToDispose = true;
                    parentDialog.dispose();
                }
            }
        });
        return true;
    }

    public boolean submitSaveAsScriptJob(final JDialog dlg)
    {
        final OracleRstTask task = getTask();
        if (task == null)
            return false;
        ThreadPoolManager.runJobInSharedInstance(new Runnable()
        {
            public void run()
            {
                new ScheduleDetailDialog(task, dlg).saveAsScript();
            }
        });
        return true;
    }

    public String getOptionsSummmary(boolean printAll)
    {
        StringBuilder sb = new StringBuilder();
        if (printAll || useCatalogCb.isSelected())
            sb.append(buildTableRow(false, null, StringBank.CATALOG.getI18n(),
                    useCatalogCb.isSelected() ? catalogUserTf.getText() + "@" + catalogServiceTf.getText()
                            : UTF8String.emptyString));
        return sb.toString();
    }

    public void collectGarbage()
    {
        instanceNode = null;
        super.collectGarbage();
    }
}
