/*
 * Builds a form for one restore item, the first entry of the element list. The form has a database
 * server field, user and domain fields for an administrative account and an application account,
 * and numeric timeout and days fields. When the task is being edited, initPanel fills the account
 * and numeric fields from the task's stored SharePoint restore option. getPaths writes those
 * values back to that option and then encodes every field into a single pipe-separated path
 * string. is50Client on the client id decides both whether the cross-machine panel is placed on
 * screen and which path format is produced. getPaths checks nothing itself; isDataValid is the
 * separate step that rejects missing account values.
 */
package telnerex.schedule.restore.sharepointV2Db;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.NumericTextField;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.IdaStringBank;
import telnerex.schedule.CVTask;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Panel for SharePoint SSO restore options
 */
public class SSORestoreOptionsPanel
    extends SPV2AbstractRestoreOptionsPanel
{
    /**
     * The only element this panel encodes; the path and edit strings are built from its toString
     * and getters.
     */
    private SharePointV2ContentElement ssoElement;
    private int clientId;
    private CVTask task;
    /**
     * Kept whole so the cross-machine panel's updateData can receive it, though only its first
     * entry is read here.
     */
    private ArrayList elementList;
    private JSLabel dbServLb;
    private JTextField dbServTf;
    private JSLabel adminUserLb, adminDomainLb;
    private JTextField adminUserTf, adminDomainTf;
    private JSLabel appUserLb, appDomainLb;
    private JTextField appUserTf, appDomainTf;
    private JSLabel timeoutLb, daysLb;
    private NumericTextField timeoutNtf, daysNtf;

    /**
     * Precondition: elementList is non-empty and its first entry casts to the content element
     * class. An empty list throws IndexOutOfBoundsException and a wrong type throws
     * ClassCastException, both before any component exists.
     */
    public SSORestoreOptionsPanel(CVTask task, ArrayList elementList, int clientId)
    {
        super(new BorderLayout());
        this.task = task;
        this.elementList = elementList;
        ssoElement = (SharePointV2ContentElement)elementList.get(0);
        this.clientId = clientId;

        // initPanel reads task and ssoElement, so both must be assigned before this call.
        initPanel();
    }

    private void initPanel()
    {
        dbServLb = new JSLabel(IdaStringBank.Database_Server7.getI18n());
        // Only the database server field starts from the element; the account fields start empty
        // and get values only when an existing task is edited.
        dbServTf = new JTextField(ssoElement.getDbServer(), 25);        

        adminUserLb = new JSLabel(StringBank.USER_COLON_1.getI18n()); //"User:"
        adminUserTf = new JTextField("", 15);
        adminDomainLb = new JSLabel(IdaStringBank.Domain7.getI18n());
        adminDomainTf = new JTextField("", 15);

        appUserLb = new JSLabel(StringBank.USER_COLON_1.getI18n());
        appUserTf = new JTextField("", 15);
        appDomainLb = new JSLabel(IdaStringBank.Domain7.getI18n());
        appDomainTf = new JTextField("", 15);

        timeoutLb = new JSLabel(IdaStringBank.Ticket_Timeout_Value7.getI18n());
        // The defaults 2 and 10 survive only for a new task; editing overwrites both from the
        // stored option values.
        timeoutNtf = new NumericTextField("2", new NumericDocument(0L, 99L));
        timeoutNtf.setColumns(4);

        daysLb = new JSLabel(IdaStringBank.Days_to_Audit26Purge7.getI18n());
        daysNtf = new NumericTextField("10", new NumericDocument(0L, 99L));
        daysNtf.setColumns(4);

        //mnemonics
        dbServLb.setDisplayedMnemonic('d');
        // setLabelFor ties each label's mnemonic to its field, so the mnemonic moves focus there;
        // the seven letters used are all different, so no two shortcuts collide.
        dbServLb.setLabelFor(dbServTf);

        adminUserLb.setDisplayedMnemonic('u');
        adminUserLb.setLabelFor(adminUserTf);
        adminDomainLb.setDisplayedMnemonic('m');
        adminDomainLb.setLabelFor(adminDomainTf);

        appUserLb.setDisplayedMnemonic('s');
        appUserLb.setLabelFor(appUserTf);
        appDomainLb.setDisplayedMnemonic('i');
        appDomainLb.setLabelFor(appDomainTf);

        timeoutLb.setDisplayedMnemonic('t');
        timeoutLb.setLabelFor(timeoutNtf);

        daysLb.setDisplayedMnemonic('y');
        daysLb.setLabelFor(daysNtf);

        JPanel swssPanel = new JPanel(new GridBagLayout());
        add(swssPanel, BorderLayout.NORTH);

        // labelGBC keeps the default gridwidth of one while infoGBC uses REMAINDER, so each label
        // and field added as a pair forms one row with the field taking the leftover width.
        GridBagConstraints labelGBC = new GridBagConstraints();
        labelGBC.anchor = GridBagConstraints.WEST;
        labelGBC.insets = new Insets(12,15,6,10);

        GridBagConstraints infoGBC = new GridBagConstraints();
        infoGBC.gridwidth = GridBagConstraints.REMAINDER;
        infoGBC.weightx = 1.0f;
        infoGBC.fill = GridBagConstraints.HORIZONTAL;
        infoGBC.insets = new Insets(12,10,6,20);

        swssPanel.add(dbServLb, labelGBC);
        swssPanel.add(dbServTf, infoGBC);

        // Zero rows and two columns places the administrative and application account boxes side
        // by side, each getting half the width.
        JPanel accountInfoPanel = new JPanel(new GridLayout(0, 2, 4, 4));
        GridBagConstraints acctGBC = new GridBagConstraints();
        acctGBC.gridwidth = GridBagConstraints.REMAINDER;
        acctGBC.weightx = 1.0f;
        acctGBC.fill = GridBagConstraints.BOTH;
        acctGBC.insets = new Insets(6, 15, 6, 20);
        swssPanel.add(accountInfoPanel, acctGBC);

        JPanel adminPanel = new JPanel(new GridBagLayout());
        adminPanel.setBorder(BorderFactory.createTitledBorder(IdaStringBank.Administrative_Account.getI18n())); //Administrative account
        accountInfoPanel.add(adminPanel);

        // GridBagLayout copies the constraints on each add, so shrinking the insets here affects
        // only the account rows added next; the database server row keeps its wider spacing.
        labelGBC.insets = new Insets(2,2,2,2);
        infoGBC.insets = new Insets(2,2,2,2);

        adminPanel.add(adminUserLb, labelGBC);
        adminPanel.add(adminUserTf, infoGBC);
        adminPanel.add(adminDomainLb, labelGBC);
        adminPanel.add(adminDomainTf, infoGBC);

        JPanel appAcctPanel = new JPanel(new GridBagLayout());
        appAcctPanel.setBorder(BorderFactory.createTitledBorder(IdaStringBank.Application_Account.getI18n())); //Application account
        accountInfoPanel.add(appAcctPanel);

        appAcctPanel.add(appUserLb, labelGBC);
        appAcctPanel.add(appUserTf, infoGBC);
        appAcctPanel.add(appDomainLb, labelGBC);
        appAcctPanel.add(appDomainTf, infoGBC);

        Box updateBox = new Box(BoxLayout.X_AXIS);
        // Reusing acctGBC works because the account panel already holds its own copy with fill
        // BOTH; the timeout and days row gets horizontal fill and left alignment instead.
        acctGBC.fill = GridBagConstraints.HORIZONTAL;
        acctGBC.anchor = GridBagConstraints.WEST;
        swssPanel.add(updateBox, acctGBC);

        updateBox.add(timeoutLb);
        updateBox.add(Box.createHorizontalStrut(10));
        updateBox.add(timeoutNtf);
        updateBox.add(Box.createHorizontalStrut(40));
        updateBox.add(daysLb);
        updateBox.add(Box.createHorizontalStrut(10));
        updateBox.add(daysNtf);

        GridBagConstraints xmRestoreGBC = new GridBagConstraints();
        xmRestoreGBC.gridwidth = GridBagConstraints.REMAINDER;
        xmRestoreGBC.weightx = 1.0f;
        xmRestoreGBC.fill = GridBagConstraints.BOTH;
        xmRestoreGBC.insets = new Insets(6, 15, 6, 20);

        // The cross-machine panel is always created, so its getters and updateData can be called.
        // It is placed on screen only for clients that are not is50Client.
        setCrossMachineRestorePanel(new CrossMachineRestoreInformationPanel());
        if (!(ClientsUtil.getInstance(getContext()).is50Client(clientId)))
            swssPanel.add(getCrossMachineRestorePanel(), xmRestoreGBC);

        // Editing restores two things: the cross-machine values, from the task and element list,
        // and the account and numeric values, from the task's stored option object.
        if (task.isEditing()) {
            if (getCrossMachineRestorePanel() != null) {
                getCrossMachineRestorePanel().updateData(task, elementList);
            }

            adminUserTf.setText(task.getRestoreOptions().getSharePointRstOption().getAdminUser());
            adminDomainTf.setText(task.getRestoreOptions().getSharePointRstOption().getAdminDomain());
            appUserTf.setText(task.getRestoreOptions().getSharePointRstOption().getAppUser());
            appDomainTf.setText(task.getRestoreOptions().getSharePointRstOption().getAppUserDomain());  
            timeoutNtf.setIntValue(task.getRestoreOptions().getSharePointRstOption().getTimeout());
            daysNtf.setIntValue(task.getRestoreOptions().getSharePointRstOption().getDays());
        }

        setEditing(task.isEditing());
    }

    private IContext getContext() {
        return task.getContext();
    }

    /**
     * @see telnerex.schedule.restore.sharepointV2Db.SPV2AbstractRestoreOptionsPanel#getPaths()
     */
    public ArrayList getPaths()
    {
        // The six option values are copied into the task's stored option object before the branch
        // below. This happens for every client, including the is50Client format.
        task.getRestoreOptions().getSharePointRstOption().setAdminUser(adminUserTf.getText());
        task.getRestoreOptions().getSharePointRstOption().setAdminDomain(adminDomainTf.getText());
        task.getRestoreOptions().getSharePointRstOption().setAppUser(appUserTf.getText());
        task.getRestoreOptions().getSharePointRstOption().setAppUserDomain(appDomainTf.getText());  
        task.getRestoreOptions().getSharePointRstOption().setTimeout(timeoutNtf.getIntValue());
        task.getRestoreOptions().getSharePointRstOption().setDays(daysNtf.getIntValue());

        // is50Client clients get the shorter format, which has no leading backslash and no
        // cross-machine data.
        if (ClientsUtil.getInstance(getContext()).is50Client(clientId))
            return getPathsFor50Client();

        StringBuffer sb = new StringBuffer();
        // A new task gets a leading backslash; an edited task does not. Example with element text
        // SSO, server SQL1, accounts adm/CORP and app/CORP, timeout 2 and days 10: a new task
        // yields \SSO\SQL1|adm|CORP|app|CORP|2|10| followed by getCrossMachineData().
        if(!task.isEditing()) sb.append("\\");
        sb.append(ssoElement.toString());
        sb.append("\\")
          .append(dbServTf.getText()).append("|")
          .append(adminUserTf.getText()).append("|")
          .append(adminDomainTf.getText()).append("|")
          .append(appUserTf.getText()).append("|")
          .append(appDomainTf.getText()).append("|")
          .append(Integer.toString(timeoutNtf.getIntValue())).append("|")
          .append(Integer.toString(daysNtf.getIntValue())).append("|")
          .append(getCrossMachineData());

        // Always a list with exactly one path, since this panel encodes a single element.
        ArrayList paths = new ArrayList();
        paths.add(sb.toString());
        return paths;
    }

    /**
     * Builds one tab-separated record with these fields in order: element text, data type, virtual
     * server, description, portal site, the database server as typed in the field, database name,
     * a fixed 0, and the WSS name or index location. The two cross-machine file locations follow
     * when that panel exists.
     */
    public List getPathListForEditing() {
        char sepChar[] = new char[1];
        // Character code 9 is the horizontal tab, which serves as the field separator.
        sepChar[0] = 9;
        String sep = new String(sepChar);
        List list = new ArrayList();
        StringBuffer sb = new StringBuffer();
        // Null, empty or blank values become a single space, so no field is empty and the number
        // of fields stays fixed. Non-blank values are appended untrimmed; for example, a
        // description of three spaces becomes " ", while " A " stays " A ".
        sb.append(ssoElement.toString())
          .append(sep)
          .append(ssoElement.getDataType())
          .append(sep)
          .append((ssoElement.getVirtualServer() != null && ssoElement.getVirtualServer().trim().length() != 0) ? ssoElement.getVirtualServer() : " ")
          .append(sep)
          .append((ssoElement.getDesc() != null && ssoElement.getDesc().trim().length() != 0) ? ssoElement.getDesc() : " ")
          .append(sep)
          .append((ssoElement.getPortalSite() != null && ssoElement.getPortalSite().trim().length() != 0) ? ssoElement.getPortalSite() : " ")
          .append(sep)
          .append((dbServTf.getText() != null && dbServTf.getText().trim().length() != 0) ? dbServTf.getText() : " ")
          .append(sep)
          .append((ssoElement.getDbName() != null && ssoElement.getDbName().trim().length() != 0) ? ssoElement.getDbName() : " ")
          .append(sep)
          .append(String.valueOf(0))
          .append(sep)
          .append((ssoElement.geWssNameOrIndexLocation() != null && ssoElement.geWssNameOrIndexLocation().trim().length() != 0) ? ssoElement.geWssNameOrIndexLocation() :" ");
        // Unlike the earlier fields, the two file locations are written trimmed when they are
        // non-blank.
        if (getCrossMachineRestorePanel() != null) {
	        sb.append(sep)
	          .append((getCrossMachineRestorePanel().getDbFileLocation() != null && getCrossMachineRestorePanel().getDbFileLocation().trim().length() != 0) ? getCrossMachineRestorePanel().getDbFileLocation().trim() : " ")
	          .append(sep)
	          .append((getCrossMachineRestorePanel().getLogFileLocation() != null && getCrossMachineRestorePanel().getLogFileLocation().trim().length() != 0) ? getCrossMachineRestorePanel().getLogFileLocation().trim() : " ");
        }
        list.add(sb.toString());
        return list;
    }

    /**
     * Uses the same pipe-separated fields as getPaths, but never adds a leading backslash, a
     * trailing pipe or cross-machine data. Example: SSO\SQL1|adm|CORP|app|CORP|2|10.
     */
    private ArrayList getPathsFor50Client()
    {
        StringBuffer sb = new StringBuffer();
        sb.append(ssoElement.toString());
        sb.append("\\")
          .append(dbServTf.getText()).append("|")
          .append(adminUserTf.getText()).append("|")
          .append(adminDomainTf.getText()).append("|")
          .append(appUserTf.getText()).append("|")
          .append(appDomainTf.getText()).append("|")
          .append(Integer.toString(timeoutNtf.getIntValue())).append("|")
          .append(Integer.toString(daysNtf.getIntValue()));
        ArrayList paths = new ArrayList();
        paths.add(sb.toString());
        return paths;
    }

    /**
     * @see telnerex.schedule.restore.sharepointV2Db.SPV2AbstractRestoreOptionsPanel#isDataValid()
     */
    public boolean isDataValid()
    {
        // Cross-machine checks run first, so their error is reported before any missing-account
        // message; either failing makes the whole check false.
        if (!isCrossMachineDataValid())
            return false;

        if (!isAccountInfoEntered())
            return false;

        return true;
    }

    /**
     * Check to make sure accounts information has been entered
     */
    public boolean isAccountInfoEntered()
    {
        // Fields are checked in on-screen order. Only the first empty or whitespace-only field
        // triggers the error dialog and receives focus, so at most one message appears per call.
        JTextField fieldsToCheck[] = {adminUserTf, adminDomainTf, appUserTf, appDomainTf};
        for (int i=0; i< fieldsToCheck.length; i++) {
            if (fieldsToCheck[i].getText().trim().length() == 0) {
                String msg = IdaStringBank.ida_sharepointV2_SSORestoreOptionsPanel_key10.getI18n();
                Utilities.showErrorMessage(Utilities.getFocusOwner(), msg);
                fieldsToCheck[i].requestFocus();
                return false;
            }
        }
        return true;
    }
}
