/*
 * Builds the general properties panel for one SAP HANA backupset. It shows read-only rows for the
 * client, the agent and the database name. If the owning instance node reports an isolation level
 * above zero, it also adds editable rows for the OS user and for either an hdbuserstore key or a
 * DB user with a password. The constructor binds the panel to the backupset's SAP HANA properties
 * and then runs initialize, which fixes isHighIsolationLevel before any layout happens. The
 * radio-button handler and the input checks only run in that high-isolation layout, and
 * updateCVTask copies the instance number back into the backupset.
 */
package telnerex.ida.sap;

import com.jgoodies.binding.PresentationModel;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.RetypePasswordDialog;
import telnerex.ida.oraclerac.OracleracStringBank;
import telnerex.msgs.App.BackupSetInfo;
import telnerex.msgs.App.SAPHANABackupsetProps;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class SapHanaBackupsetGeneralPanel extends BindingPanel implements
        SAPHANABackupsetProps.Fields
{
    /**
     * Supplies the client, instance and backupset identity read in initialize, and the SAP HANA
     * backupset object that updateCVTask writes to.
     */
    private BackupSetInfo backupsetInfo;

    /**
     * In the high-isolation layout these default fields are replaced by bound components;
     * otherwise they are never laid out or checked.
     */
    private JTextField hdbuserStoreKeyTF = new JTextField(15);
    /**
     * NumericDocument limits input to 0 through 99, and the initial text is "00".
     */
    private JNumericTextField dbNumberTf = new JNumericTextField("00", new NumericDocument(0L, 99L));
    /**
     * Created only in the high-isolation branch and null otherwise, so every use of these buttons
     * sits behind isHighIsolationLevel.
     */
    private JRadioButton usehdbUserStoreKey;
    private JRadioButton useDbUser;
    private JTextField dbUserTf = new JTextField(15);
    private JTextField osUserTf = new JTextField(15);
    private JPasswordField dbpassword = new JPasswordField(15);
    private IContext context;
    /**
     * Holds the trimmed text last entered in the retype dialog, which is also written into
     * dbpassword.
     */
    private String dbpasswordString = "";
    /**
     * Set to true only when the instance node is found and its isolation level is above zero; a
     * missing node leaves it false.
     */
    private boolean isHighIsolationLevel;

    public SapHanaBackupsetGeneralPanel(IContext context,
            BackupSetInfo backupsetInfo)
    {
        super(backupsetInfo.getSapHanaBackupset());
        this.backupsetInfo = backupsetInfo;
        this.context = context;
        initialize();
    }

    /**
     * Registered in initialize as the focus-lost callback; it writes the field's current text back
     * through setText so the field's own text handling runs again.
     */
    public void lostFocus()
    {
        dbNumberTf.setText(dbNumberTf.getText());
    }

    /**
     * Both radio buttons share this handler. Choosing the store key clears and disables the DB
     * user name and password, and choosing the DB user clears the key field. For example, with the
     * key selected, dbUserTf and dbpassword end up empty and disabled, while hdbuserStoreKeyTF
     * stays enabled because useDbUser is not selected.
     */
    public void actionPerformed(ActionEvent event)
    {
        if (usehdbUserStoreKey.isSelected()) {
            dbpassword.setText("");
            dbUserTf.setText("");
        } else {
            hdbuserStoreKeyTF.setText("");
        }
        dbUserTf.setEnabled(!usehdbUserStoreKey.isSelected());
        dbpassword.setEnabled(!usehdbUserStoreKey.isSelected());
        hdbuserStoreKeyTF.setEnabled(!useDbUser.isSelected());
    }

    private void initialize()
    {
        // Finds the instance node in the client tree by client id and instance id; a null result
        // keeps the low-isolation layout.
        HanaInstanceNode hanaInstanceNode = SapHanaUtils
                .getInstanceNode(context,
                        backupsetInfo.getBackupSetEntity().getClientId(),
                        backupsetInfo.getBackupSetEntity().getInstanceId());

        if (hanaInstanceNode != null
                && hanaInstanceNode.getIsolationLevel() > 0) {
            isHighIsolationLevel = true;
        }

        dbNumberTf.getTextField().addZerotoSingleDisgitNumber(true);
        dbNumberTf.getTextField().addFocusLostListener(() -> {
            lostFocus();
        });

        dbNumberTf.setText(backupsetInfo.getSapHanaBackupset()
                .getDbInstanceNumber());
        // The instance number is displayed but disabled, so updateCVTask writes back the value
        // loaded from the backupset.
        dbNumberTf.setEnabled(false);

        LayoutUtils.addRow(this, new JSLabel(OracleracStringBank.Pseudo15client_Name.getI18n()),
                new JSLabel(backupsetInfo.getBackupSetEntity()
                        .getClientName()));

        LayoutUtils.addRow(this, new JSLabel(StringBank.IDATAAGENT.getI18n()),
                new JSLabel(backupsetInfo.getBackupSetEntity().getAppName()));

        // The comparison with SYSTEMDB is case-sensitive, so a backupset named "systemdb" gets the
        // tenant database label here, even though getBackupsets treats that name as SYSTEMDB.
        String dbType = SapStringBank.Tenant_Db.getI18n();
        if (backupsetInfo.getBackupSetEntity().getBackupsetName().equals(SapHanaUtils.SYSTEMDB)) {
            //SystemDB
            dbType = StringBank.DATABASE_NAME_2.getI18n();
        }
        
        LayoutUtils.addRow(this, new JSLabel(dbType),
                new JSLabel(backupsetInfo.getBackupSetEntity()
                        .getBackupsetName()));
        
        if (isHighIsolationLevel) {
            ActionListener action = event -> actionPerformed(event);

            //  Add fields for hanaisolation, if hdbuserstore or dbuser fields are selected/provided
            usehdbUserStoreKey = createRadioButton("isUseHDBStoreKey", true, StringBank.hdbuserstore_key.getI18n());
            // Both buttons are created against the same "isUseHDBStoreKey" key, one with the value
            // true and one with false.
            useDbUser = createRadioButton("isUseHDBStoreKey", false, StringBank.DB_Username.getI18n());

            hdbuserStoreKeyTF = createTextField("hdbuserstorekey");
            // The key field's first enabled state comes from the stored flag, because
            // actionPerformed only runs after a button is clicked.
            hdbuserStoreKeyTF.setEnabled(backupsetInfo.getSapHanaBackupset().getIsUseHDBStoreKey());

            useDbUser.addActionListener(action);
            usehdbUserStoreKey.addActionListener(action);
            // Replaces the default OS user field with one bound to userName on the backupset's SAP
            // HANA user object.
            osUserTf = UIFactory.createTextField(new PresentationModel(
                    backupsetInfo.getSapHanaBackupset().getSAPHANAUser())
                            .getModel("userName"));

            // OS user row
            LayoutUtils.addRow(this, new JSLabel(SapStringBank.OS_UserName.getI18n()), osUserTf, false);

            // Row 2 = hdbuserstorekey
            LayoutUtils.addRow(this, usehdbUserStoreKey, hdbuserStoreKeyTF);

            // Row 3
            PresentationModel pModel = new PresentationModel(backupsetInfo
                    .getSapHanaBackupset().getDbUser());
            // One presentation model on the backupset's DB user drives both the name field and the
            // password field.
            dbUserTf = UIFactory.createTextField(pModel.getModel("userName"));

            dbpassword = UIFactory
                    .createCVPasswordField(pModel.getModel("password"));

            // Opens the retype dialog the first time the password field gains focus after each
            // focus loss, and puts the trimmed text into the field. isShow is cleared once the
            // dialog has been shown and set again on focus loss, so further focus gains without a
            // loss do not reopen it.
            dbpassword.addFocusListener(new FocusListener()
            {
                private boolean isShow = true;
                @Override
                public void focusLost(FocusEvent event)
                {
                    isShow = true;
                }
                
                @Override
                public void focusGained(FocusEvent event)
                {
                    if (isShow){
                        dbpasswordString = new RetypePasswordDialog(context, "").getText().toString().trim();
                        dbpassword.setText(dbpasswordString);
                        isShow = false;
                    }
                }
            });
                
            LayoutUtils.addRow(this, new JComponent[] {useDbUser, dbUserTf,
                    new JSLabel(DialogStringBank.CCM_Other_Sql_Instance_Passwd.getI18n()), dbpassword }, false);
        }

        // The pass sets 15 columns on every direct JTextField child, including JPasswordField,
        // because it extends JTextField. The instance number field is given 3 columns after that
        // pass.
        decorateCompoents(this, 15);
        dbNumberTf.setColumns(3);
    }

    /**
     * Only the panel's direct children are inspected, not nested containers; a null panel returns
     * with no change.
     */
    private void decorateCompoents(JPanel panel, int numberOfColumns)
    {
        if (panel == null) {
            return;
        }

        Component[] components = panel.getComponents();

        for(Component comp : components){
            if (comp instanceof JTextField){
                ((JTextField)comp).setColumns(numberOfColumns);
            }
        }
    }

    /**
     * The checks run in a fixed order: OS user, then the key if that button is selected, then the
     * DB user name if that button is selected. The first failure shows a message, focuses the
     * field and returns false. The password is never checked, and in the low-isolation layout the
     * method always returns true.
     */
    @Override
    public boolean isUserInputValid()
    {
        //  Check non-empty for hdbuserStorekey or dbuser fields
        if (isHighIsolationLevel) {
            if (osUserTf.getText().length() == 0) {
                Utilities.showErrorMessage(this,
                        SapStringBank.Invalid_OSUserName.getI18n());
                osUserTf.requestFocus();
                return false;
            }

            if (usehdbUserStoreKey.isSelected()
                    && hdbuserStoreKeyTF.getText().isEmpty()) {

                Utilities.showErrorMessage(StringBank.hdbuserstore_key_error.getI18n());
                hdbuserStoreKeyTF.requestFocus();
                return false;
            }

            if (useDbUser.isSelected() && dbUserTf.getText().isEmpty()) {
                Utilities.showErrorMessage(StringBank.DB_Username_error.getI18n());
                dbUserTf.requestFocus();
                return false;
            }
        }

        return true;
    }

    /**
     * Only the instance number is copied here; the other editable fields were created on models of
     * the backupset's own objects.
     */
    @Override
    public void updateCVTask()
    {
        backupsetInfo.getSapHanaBackupset().setDbInstanceNumber(
                dbNumberTf.getText());
    }
}
