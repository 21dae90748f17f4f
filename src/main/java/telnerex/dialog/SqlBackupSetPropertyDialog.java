/*
 * Shows and edits one SQL backup set node in a two-tab dialog. The General tab holds read-only
 * labels filled from the node plus an editable description, and the Backup tab holds two
 * edit-rules buttons. The constructor copies three integer flags from the node into boolean
 * fields. The rule buttons open child dialogs that start from those fields and overwrite them only
 * when the child reports OK. OK here turns the fields back into 0/1, sends them with the
 * description to SQLGUIServer, then disposes, and every dispose releases the node's lock through
 * cancelLock.
 */
package telnerex.dialog;

import telnerex.commcell.SecurityPanel;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LabelLikeTextArea;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.ida.sql.SqlApplicationNode;
import telnerex.ida.sql.SqlBackupSetNode;
import telnerex.net.SQLGUIServer;
import telnerex.sys.RuntimeContext;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * <p>Title: SQL Backup Set Property Dialog</p>
 * <p>Description: Backup Set Property Dialog</p>
 */
public class SqlBackupSetPropertyDialog  extends PDialog implements ChangeSiteAccountInterface, ActionListener{

	SecurityPanel securityPanel = null;
	/**
	 * Node whose properties are shown; it supplies the context, label texts, lock handle and ids
	 * sent on OK, and the constructor dereferences it at once, so it must not be null.
	 */
	SqlBackupSetNode bkNode = null;
	boolean editable = false;
    /**
     * Working copy of getDefaultBehaviour() == 1, changed only by the default subclient rules
     * dialog and sent as the first flag in sendChange.
     */
    boolean nextFullBackupAllowed = false;
    /**
     * Working copy of getObjectAdded() == 1, changed together with nextFullBackupAllowed by the
     * default subclient rules dialog.
     */
    boolean doFullWhenNewFileAdded = false;
    /**
     * Working copy of getNextFileFullBackupAllowed() == 1, changed only by the file/file group
     * rules dialog.
     */
    boolean nextFileFullBackupAllowed = false;

	/**
	 * Places a component anchored west in the panel; ins1 becomes the left inset and ins2 the top
	 * inset, so the argument order is the reverse of Insets.
	 */
	public void addComponent(JPanel jPanel, JComponent jComponent,
		GridBagConstraints gbConstraints, int ins1, int ins2) {
		jPanel.add(jComponent, Utilities.getConstraints(gbConstraints, -1, -1, 0,  1, 1.0, 0.0, GridBagConstraints.WEST, 0, new Insets(ins2, ins1, 0, 0)));
	}

	public void outActionPerformed(ActionEvent e) {
		Object obj = e.getSource();

	}

    /**
     * flag controls whether the description and check boxes can be edited, and it is also stored
     * in editable for the rule dialogs.
     */
    public SqlBackupSetPropertyDialog(SqlBackupSetNode bkNode, boolean flag) {
		super(bkNode.getContext());
		this.bkNode = bkNode;
		setEditable(flag);
		// Title is the node's text followed by the localized "Properties" word.
		setTitle(bkNode.toString() + " " + StringBank.PROPERTIES.getI18n() + "");

        // These flags test for exactly 1, while init selects the check boxes for any non-zero
        // value, so a stored 2 shows a ticked box but yields false here.
        if(bkNode.getDefaultBehaviour() == 1)
            nextFullBackupAllowed = true;

        if(bkNode.getObjectAdded() == 1)
            doFullWhenNewFileAdded = true;

        if(bkNode.getNextFileFullBackupAllowed() == 1)
            nextFileFullBackupAllowed = true;

		ActionListener lsnr;
	    lsnr = new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				outActionPerformed(e);
			}
		};

		// Each General row is a label in a default cell followed by its value with gridwidth
		// REMAINDER, which ends the row.
		JPanel1.setLayout(new GridBagLayout());

        JLabel6.setText(StringBank.CLIENT_COMPUTER.getI18n());    //Client computer
        GridBagConstraints gbConstr = new GridBagConstraints();
		gbConstr.anchor = gbConstr.WEST;
		gbConstr.insets = new Insets(7, 10, 7, 10);
		JPanel1.add(JLabel6, gbConstr);
		gbConstr = new GridBagConstraints();
		gbConstr.gridwidth = gbConstr.REMAINDER;
		gbConstr.weightx = 1.0;
		gbConstr.anchor = gbConstr.WEST;
		gbConstr.insets = new Insets(7, 10, 7, 20);
		JPanel1.add(JLabel12, gbConstr);

		// The billing department row is added only when billing display is on, so the rows after
		// it shift down by one.
		if (RuntimeContext.showBilling()) {
			gbConstr = new GridBagConstraints();
			gbConstr.anchor = gbConstr.WEST;
			gbConstr.insets = new Insets(7, 10, 7, 10);
			JPanel1.add(new JSLabel(DialogStringBank.Billing_Department.getI18n()), gbConstr);
			gbConstr = new GridBagConstraints();
			gbConstr.gridwidth = gbConstr.REMAINDER;
			gbConstr.weightx = 1.0;
			gbConstr.anchor = gbConstr.WEST;
			gbConstr.fill = gbConstr.HORIZONTAL;
			gbConstr.insets = new Insets(7, 10, 7, 20);
			JPanel1.add(new JSLabel(bkNode.getDepartmentString()), gbConstr);
		}

		JLabel44.setText(StringBank.IDATAAGENT2.getI18n());
	    gbConstr = new GridBagConstraints();
		gbConstr.anchor = gbConstr.WEST;
		gbConstr.insets = new Insets(7, 10, 7, 10);
		JPanel1.add(JLabel44, gbConstr);
        // Reusing gbConstr after add is harmless because GridBagLayout keeps its own copy of the
        // constraints given at add time.
        gbConstr.gridwidth = gbConstr.REMAINDER;
		gbConstr.weightx = 1.0;
		gbConstr.anchor = gbConstr.WEST;
		gbConstr.insets = new Insets(7, 10, 7, 20);
		JPanel1.add(JLabel45,gbConstr);

		JLabel2.setText(StringBank.INSTANCE_NAME_1.getI18n());
		gbConstr = new GridBagConstraints();
		gbConstr.anchor = gbConstr.WEST;
		gbConstr.insets = new Insets(7, 10, 7, 10);
		JPanel1.add(JLabel2, gbConstr);
		gbConstr = new GridBagConstraints();
		gbConstr.gridwidth = gbConstr.REMAINDER;
		gbConstr.weightx = 1.0;
		gbConstr.anchor = gbConstr.WEST;
		gbConstr.insets = new Insets(7, 10, 7, 20);
		JPanel1.add(JLabel3, gbConstr);

		JLabel4.setText(StringBank.DATABASE_NAME_1.getI18n());
		gbConstr = new GridBagConstraints();
		gbConstr.anchor = gbConstr.WEST;
		gbConstr.insets = new Insets(7, 10, 7, 10);
		JPanel1.add(JLabel4, gbConstr);
		gbConstr = new GridBagConstraints();
		gbConstr.gridwidth = gbConstr.REMAINDER;
		gbConstr.weightx = 1.0;
		gbConstr.anchor = gbConstr.WEST;
		gbConstr.insets = new Insets(7, 10, 7, 20);
		JPanel1.add(JLabel5, gbConstr);

		JSLabel jsLabel = new JSLabel(DialogStringBank.Next_Backup7.getI18n());
		gbConstr = new GridBagConstraints();
		gbConstr.anchor = gbConstr.WEST;
		gbConstr.insets = new Insets(7, 10, 7, 10);
		JPanel1.add(jsLabel, gbConstr);

		JSLabel jsLabel1 = new JSLabel();
		gbConstr = new GridBagConstraints();
		gbConstr.gridwidth = gbConstr.REMAINDER;
		gbConstr.weightx = 1.0;
		gbConstr.anchor = gbConstr.WEST;
		gbConstr.insets = new Insets(7, 10, 7, 20);
		JPanel1.add(jsLabel1, gbConstr);
		// Backup type text comes straight from the node and is not refreshed later.
		jsLabel1.setText(bkNode.getBackupType());

        GridbagHelper.addPanel(JPanel1, descriptionPanel);

		// gbConstr still carries the last row's REMAINDER and weightx; adding weighty 1 and fill
		// BOTH makes this empty panel absorb the spare height, so the rows stay at the top.
		gbConstr.weighty = 1.0;
		gbConstr.fill = gbConstr.BOTH;
		JPanel1.add(new JPanel(), gbConstr);
		JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
        String str = DialogStringBank.dialog_SqlBackupSetPropertyDialog_key28.getI18n()+ " ";
        LabelLikeTextArea description = new LabelLikeTextArea(str);
        panel.add(description, Utilities.getConstraints(constraints, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(20,15, 0, 10)));
        description.setRows(4);
        description.setLineWrap(false);

		// Each rule row is a label followed by its button, which ends the row; the buttons report
		// to this dialog, whose actionPerformed tells them apart by source.
		panel.add(new JSLabel(DialogStringBank.Default_subclient7.getI18n()),Utilities.getConstraints(constraints, -1, -1, -1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new Insets(20, 25, 0, 0)));
		defaultSCEditRuleButton.addActionListener(this);
		panel.add(defaultSCEditRuleButton, Utilities.getConstraints(constraints, -1, -1, GridBagConstraints.REMAINDER, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(20, 0, 0, 10)));
		panel.add(new JSLabel(DialogStringBank.File_26_File_Group_subclient7.getI18n()),Utilities.getConstraints(constraints, -1, -1, -1, 1, 1.0, 0.0, GridBagConstraints.WEST, 0, new Insets(10, 25, 0, 0)));
		ffgSCEditRuleButton.addActionListener(this);
		panel.add(ffgSCEditRuleButton, Utilities.getConstraints(constraints, -1, -1, GridBagConstraints.REMAINDER, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 10)));
		// Empty label with both weights 1 takes the leftover space of the Backup tab.
		panel.add(new JSLabel(""),Utilities.getConstraints(constraints, -1, -1, GridBagConstraints.REMAINDER, GridBagConstraints.REMAINDER, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 0, 0, 10)));

        // Keeps the new-file box usable only while the switch box is ticked, and unticks it when
        // it becomes disabled.
        switchFullCheckBox.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent evt) {
				newAddedCheckBox.setEnabled(switchFullCheckBox.isSelected());
				if(!newAddedCheckBox.isEnabled())
					newAddedCheckBox.setSelected(false);
			}
		});

		// Tab order fixes the indexes used below: 0 is General and 1 is Backup, matching the
		// addIDForTab help ids.
		super.addPanel(StringBank.GENERAL.getI18n(), JPanel1);
		super.addPanel(StringBank.BACKUP.getI18n(), panel);

		this.editable = flag;
		// Runs after both tabs are built, so the labels it fills are already in place.
		init(flag);
		createHelpBroker(Utilities.SQLHELPMODULE);
		addIDForTab(0,"english-en-us-sql-nt-NO_TOCHEADINGS.txt-DatabaseProperty(General)");
		addIDForTab(1,"english-en-us-sql-nt-NO_TOCHEADINGS.txt-DatabaseProperty(Backup)");
		enableHelpKey(0);
		pack();
		setLocationRelativeTo(BaseFrame.instance());
	}

	/**
	 * Fills the General value labels from the node and sets check box and description state; it
	 * only disables controls and never enables them.
	 */
	void init(boolean flag)	{

		JLabel12.setText(bkNode.getClient().getName());
		JLabel45.setText(bkNode.getAppType().getName());
        JLabel3.setText(bkNode.getInstance().getName());
		JLabel5.setText(bkNode.toString());
        newAddedCheckBox.setSelected(bkNode.getObjectAdded() != 0);
		switchFullCheckBox.setSelected(bkNode.getDefaultBehaviour() != 0);
		if(!flag) {
			newAddedCheckBox.setEnabled(flag);
            switchFullCheckBox.setEnabled(flag);
        }
		// The file/file group rules button is disabled for application type id 4, system
		// databases, or when the grandparent node reports version 3.10; the cast requires that
		// grandparent to be a SqlApplicationNode.
		if (bkNode.getAppType().getId() == 4 || bkNode.isSystemDatabase() ||
			((SqlApplicationNode)bkNode.getParent().getParent()).isVersion310())
			ffgSCEditRuleButton.setEnabled(false);

        descriptionPanel.setDescription(bkNode.getDescription());
        descriptionPanel.setEditable(flag);
	}

	/**
	 * Declared after the constructor, but field initializers still run before the constructor
	 * body, so these components exist when the layout code uses them.
	 */
	JPanel JPanel1 = new JPanel();
	JSLabel JLabel1 = new JSLabel();
	JSLabel JLabel2 = new JSLabel();
	JSLabel JLabel4 = new JSLabel();
	JSLabel JLabel5 = new JSLabel();
	JSLabel JLabel6 = new JSLabel();
	JSLabel JLabel12 = new JSLabel();
	JSLabel JLabel44 = new JSLabel();
	JSLabel JLabel45 = new JSLabel();
	JSLabel JLabel3 = new JSLabel();
	JSLabel JLabel144 = new JSLabel();
	JRadioButton JRadioButton1 = new JRadioButton();
	JRadioButton JRadioButton2 = new JRadioButton();
	String userName = null;
	String password = null;
    /**
     * Starts ticked, but init overwrites the selection from the node.
     */
    JCheckBox switchFullCheckBox = new JCheckBox(DialogStringBank.Switch.getI18n(),true);
	JSLabel label1 = new JSLabel(StringBank.FIRST_GALAXY_BACKUP_NUM1_1.getI18n());
	JSLabel label2 = new JSLabel(StringBank.A_BACKUP_NUM2_1.getI18n());
	JSLabel label3 = new JSLabel(DialogStringBank._36_DB_option_1bulk_copy26select_into1_is_on.getI18n());
	JSLabel label4 = new JSLabel(DialogStringBank._46_Last_restore_was_a_1point_in_time_restore1.getI18n());
	JSLabel label5 = new JSLabel(DialogStringBank.dialog_SqlBackupSetPropertyDialog_key13.getI18n());
	JSLabel label6 = new JSLabel(DialogStringBank._66_DB_option_1truncate_log_on_checkpoint1_is_on.getI18n());
	JSLabel label1_2 = new JSLabel(StringBank.FIRST_GALAXY_BACKUP_NUM1_1.getI18n());
	JSLabel label2_2 = new JSLabel(StringBank.A_BACKUP_NUM2_1.getI18n());
	JSLabel label4_2 = new JSLabel(StringBank.DATABASE_CREATION_TIME_NUM3_1.getI18n());
	JSLabel label6_2 = new JSLabel(DialogStringBank.dialog_SqlBackupSetPropertyDialog_key18.getI18n());
	JSLabel label3_2 = new JSLabel(DialogStringBank._16_Last_restore_was_a_1point_in_time_restore1.getI18n());
	JSLabel label5_2 = new JSLabel(DialogStringBank._26_Database_recovery_model_is_set_to_1Simple1.getI18n());
	JCheckBox newAddedCheckBox = new JCheckBox(StringBank.NEW_FILE_1.getI18n());
	/**
	 * Both buttons share the same caption and are told apart only by object identity in
	 * actionPerformed.
	 */
	JButton defaultSCEditRuleButton = new JButton(StringBank.EDIT_RULES_1.getI18n());
	JButton ffgSCEditRuleButton = new JButton(StringBank.EDIT_RULES_1.getI18n());
	DescriptionPanel descriptionPanel = new DescriptionPanel();


	//button actions
	public void okButtonActionPerformed(ActionEvent e) {
			// sendChange runs before dispose because dispose cancels the lock whose handle
			// sendChange passes to the server.
			sendChange();
		dispose();
	}

    public void cancelButtonActionPerformed(ActionEvent e)
	{
		// Cancelling discards any flag changes made in the rule dialogs, since they live only in
		// this dialog's fields.
		this.dispose();
	}

    public void dispose()
	{
		// Releases the node's lock on every close path (OK, Cancel or a direct dispose) before the
		// window itself is disposed.
		bkNode.cancelLock();
		super.dispose();
	}
	public void helpButtonActionPerformed(ActionEvent e) {
		super.helpButtonActionPerformed(e);
	}

	/**
	 * Turns the three booleans into 0/1 ints; for example true, false, true gives nfba 1, fwa 0,
	 * fnfba 1, which are sent with the node's lock handle, client, app type, instance and backup
	 * set ids and the current description.
	 */
	private void sendChange()
	{
        int nfba = 0, fwa, fnfba;
        if(nextFullBackupAllowed)
            nfba = 1;
        if(doFullWhenNewFileAdded)
            fwa = 1;
        else
            fwa = 0;
        if (nextFileFullBackupAllowed)
            fnfba = 1;
        else
            fnfba = 0;

		SQLGUIServer.instance(getContext()).setSqlBackupSet(bkNode.getLockHandle(),
														bkNode.getClient().getId(), bkNode.getAppType().getId(),
														bkNode.getInstance().getId(), bkNode.getId(),
														nfba, fwa, fnfba,
                                                        descriptionPanel.getDescription(), bkNode);
	}

    /**
     * All child dialogs and the server call use the node's context rather than one held by the
     * dialog.
     */
    public IContext getContext(){
        return bkNode.getContext();
    }

	/**
	 * Stores the account name handed in through ChangeSiteAccountInterface; getSiteAccount returns
	 * it.
	 */
	public void setAccount(String s)
    {
        userName = s;
    }

    public void setPassword(String s)
    {
        this.password = s;
    }

    public String getSiteAccount()
    {
        return userName;
    }

    /**
     * The default-rules button picks the dialog by application id: 16 or 70 open
     * Sql2KDefaultSCBkpRuleDialog, and any other id opens SqlDefaultSCBkpRuleDialog. Each child is
     * seeded from the current fields, and its values are copied back only if isOKClicked is set
     * after setVisible returns, so cancelling keeps the prior values.
     */
    public void actionPerformed(ActionEvent evt) {
		if( evt.getSource().equals(defaultSCEditRuleButton))
		{
			if (bkNode.getEntity().getApplicationId() == 16 || bkNode.getEntity().getApplicationId() == 70) {
				Sql2KDefaultSCBkpRuleDialog dlg = new Sql2KDefaultSCBkpRuleDialog(getContext(),editable);
				dlg.setNextFullBackupAllowed(nextFullBackupAllowed);
				dlg.setDoFullWhenNewFileAdded(doFullWhenNewFileAdded);
				dlg.setVisible(true);
				if(dlg.isOKClicked)
				{
					nextFullBackupAllowed = dlg.isNextFullBackupAllowed();
					doFullWhenNewFileAdded = dlg.isDoFullWhenNewFileAdded();
				}
			} else {
				SqlDefaultSCBkpRuleDialog dlg = new SqlDefaultSCBkpRuleDialog(getContext(),editable);
				dlg.setNextFullBackupAllowed(nextFullBackupAllowed);
				dlg.setDoFullWhenNewFileAdded(doFullWhenNewFileAdded);
				dlg.setVisible(true);
				if(dlg.isOKClicked)
				{
					nextFullBackupAllowed = dlg.isNextFullBackupAllowed();
					doFullWhenNewFileAdded = dlg.isDoFullWhenNewFileAdded();
				}
			}
		} else if(evt.getSource().equals(ffgSCEditRuleButton))
		{
			// The file/file group rules dialog edits only nextFileFullBackupAllowed, using the
			// same seed-then-read-on-OK pattern.
			Sql2KFFGSCBkpRuleDialog dlg = new Sql2KFFGSCBkpRuleDialog(getContext(),editable);
			dlg.setFileNextFullBackupAllowed(nextFileFullBackupAllowed);
			dlg.setVisible(true);
			if(dlg.isOKClicked)
			{
				nextFileFullBackupAllowed = dlg.isFileNextFullBackupAllowed();
			}
		} else {
			// Any other source, such as the standard dialog buttons, goes to the parent class
			// handler.
			super.actionPerformed(evt);
		}
	}
}
