/*
 * Builds and runs the notification part of a report task's settings: which users and groups to
 * notify, how the report goes into the email, end-user security, free-text email addresses and an
 * alert. The constructor creates the context-bound widgets, and init() then lays out the rows and
 * loads the saved values through setReportTask(). All widgets read and write the RptCommonOptions
 * of the task's report option. Some edits go into those options at once: the end-user checkbox,
 * the bound radio buttons and the output-type listener. The rest are copied in by updateTask(),
 * which the caller should run only after isValidInput() returns true.
 */
package telnerex.schedule.admin;

import telnerex.alert.AlertJobPanel;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.CXFilterDnDPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.dialog.Dialog2StringBank;
import telnerex.dialog.DialogStringBank;
import telnerex.features.security.activedir.GalaxyAndExternalUsersCollection;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.msgs.TMMsg.RptCommonOptions;
import telnerex.msgs.TMMsg.RptEmailType;
import telnerex.msgs.TMMsg.RptOutputType;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.newreports.NewreportsStringBank;
import telnerex.newreports.ReportsUtil;
import telnerex.schedule.CVTask;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

public class NotificationTaskPanel extends JPanel implements ActionListener,
		CommCellAware {
    
    /**
     * Taken from the task before initCommCellAwareFields() runs, because both widgets built there
     * read getContext().
     */
    private IContext context; 
    private CVTask cvtask; 
    
    
    /**
     * Needs the context already set; creates the recipient selector, with its custom renderer, and
     * the alert panel that init() later places.
     */
    public void initCommCellAwareFields() {
        this.selectPane = new CXFilterDnDPanel(
                StringBank.AVAILABLE_USERS_1.getI18n(),
                AdminStringBank.Users_to_be_Notified7.getI18n(), false, new MyCellRenderer(getContext()), false, false, true);
        this.alert = new AlertJobPanel(getContext(), 52);
    }
    
    public IContext getContext() {
        return context;
    }


    /**
     * Null until initCommCellAwareFields() runs; init(), setReportTask() and updateTask() all
     * dereference it.
     */
    private CXFilterDnDPanel selectPane = null;

    protected JPanel generalPane = new JPanel();

    /**
     * This and the other two email-type buttons are assigned by the EmailTypePanel built in
     * init(), so updateTask() works only after init() has run.
     */
    private JRadioButton embedded;

    private JRadioButton attachment;

    private JCheckBox endUserSecCB = new JCheckBox(AdminStringBank.End_User_Security.getI18n());

    private JRadioButton compressCb;

    protected JTabbedPane tabbedPane = new JTabbedPane();

    /**
     * Holds recipient addresses separated by semicolons; it is cleared and disabled while end-user
     * security is selected.
     */
    protected JTextField EmailTf = new JTextField();

    private AlertJobPanel alert = null;

    private JCheckBox clientOwners = new JCheckBox(NewreportsStringBank.Individual_Client_Owners.getI18n(), false);

    

    /**
     * The task must be set before init(), because init() and setReportTask() read its report
     * options and alert; the checkbox listener is attached only after the saved state has been
     * loaded.
     */
    public NotificationTaskPanel(CVTask cvtask) {
    	this.context = cvtask.getContext(); 
    	initCommCellAwareFields();
    	this.context = cvtask.getContext(); 
    	
        this.cvtask = cvtask;
        init();        
        this.endUserSecCB.addActionListener(this);
    }
    
    @Override
    public void actionPerformed(ActionEvent ce)
	{
    	
    	// A report with a non-empty custom name cannot use end-user security: the user gets an
    	// error and the box is unchecked again. The resulting state is then written to the options
    	// at once, not left for updateTask().
    	if(ce.getSource() == endUserSecCB)
    	{
    		String customReportName = cvtask.getReportOption().getCommonOpt().getReportCustomName() ;
    		if(customReportName != null && !customReportName.isEmpty())
    		{
    			Utilities.showErrorMessage(Dialog2StringBank.Check_EndUserSecurity_Input.getI18n()) ;
    			endUserSecCB.setSelected(false); 
    		}
    		
    		cvtask.getReportOption().getCommonOpt().setEndUserSecurity(endUserSecCB.isSelected());
    		// Selecting end-user security also empties the address field, so no typed addresses
    		// survive into updateTask().
    		if(endUserSecCB.isSelected()){
    			EmailTf.setText(""); 
    			EmailTf.setEnabled(false);
    		}else{
    			EmailTf.setEnabled(true); 
    		}
    	}
	}
    

    /**
     * Adds rows top to bottom: the email-type panel, the recipient selector, the optional end-user
     * checkbox, the address field with its hint, the alert panel, and filler that pushes them up.
     */
    public void init() {
        setLayout(new GridBagLayout());
        selectPane.setAvailableList(ReportsUtil.getAllAvailbaleUsersAndGroups(getContext()));
        selectPane.setPreferredSize(new Dimension(450, 270));

        GridBagConstraints constraints = new GridBagConstraints();

        generalPane.setLayout(new GridBagLayout());

        LayoutUtils.addRow(this, new EmailTypePanel(cvtask.getReportOption()
				.getCommonOpt()), true);
        
        // For a new task whose output type is END_USER, client owners starts selected, and the
        // options are updated too, so setReportTask() reads back true.
        if (cvtask.getReportOption().getCommonOpt().getOutputFormat()
				.getOutputType() == RptOutputType.END_USER && !cvtask.isEditing())
		{
			clientOwners.setSelected(true);
			cvtask.getReportOption().getCommonOpt().setClientOwners(true);
		}

        LayoutUtils.addRow(this, selectPane, true);
        
        // The end-user checkbox is shown only for report types outside this list; for the listed
        // types its saved state is still loaded and written back.
        if( (this.cvtask.getReportOption().getCommonOpt().getReportType() != ReportType.COMMCELL_GROWTH_REPORT) &&
        	(this.cvtask.getReportOption().getCommonOpt().getReportType() != ReportType.DM2_REVIEWSET_POSTING_REPORT) &&
        	(this.cvtask.getReportOption().getCommonOpt().getReportType() != ReportType.DM2_REVIEWSET_ACTIVITY_REPORT) &&
        	(this.cvtask.getReportOption().getCommonOpt().getReportType() != ReportType.DM2_LEGALHOLD_SUMMARY_REPORT) &&
        	(this.cvtask.getReportOption().getCommonOpt().getReportType() != ReportType.DM2_SEARCH_ACTIVITY_REPORT) &&
        	(this.cvtask.getReportOption().getCommonOpt().getReportType() != ReportType.DM2_REVIEWSET_SUMMARY_REPORT) &&
            (this.cvtask.getReportOption().getCommonOpt().getReportType() != ReportType.DM2_REVIEWSET_POSTING_REPORT) &&
            (this.cvtask.getReportOption().getCommonOpt().getReportType() != ReportType.FLA_REPORT) && 
            (this.cvtask.getReportOption().getCommonOpt().getReportType() != ReportType.VAULT_TRACKING_REPORT) &&
            (this.cvtask.getReportOption().getCommonOpt().getReportType() != ReportType.MEDIA_PREDICTION_REPORT) &&
            (this.cvtask.getReportOption().getCommonOpt().getReportType() != ReportType.DATA_RETENTION_FORECAST_REPORT)
          )
        {
        	endUserSecCB.setToolTipText(AdminStringBank.End_User_Security_Tooltip.getI18n());
        	LayoutUtils.addRow(this, endUserSecCB,true);
        }
        
        
        LayoutUtils.addRow(this, new JSLabel(StringBank.EMAIL_TO_RECIPIENTS_COLON
					.getI18n()), EmailTf, true);
        LayoutUtils.addRow(this,
					new JSLabel(AdminStringBank.semicolon_separated.getI18n()),
                true);
        LayoutUtils.addRow(this, this.alert, true);
        LayoutUtils.fillRemaining(this);

        // Runs last, because it fills the selector, the address field and the alert panel created
        // above.
        setReportTask();
    }

    /**
     * Copies the saved recipients, addresses, alert, client-owner flag and end-user flag into the
     * widgets, and disables the address field when end-user security is on.
     */
    protected void setReportTask() {
        {
            Vector vector = new Vector(ReportsUtil.getListOfUsersAndUserGroups(cvtask.getReportOption().getCommonOpt()));
            selectPane.setSelectedList(vector);
            // The saved addresses are joined with semicolons, e.g. ["a@x", "b@y"] becomes
            // "a@x;b@y;", which getEmailAddressList() splits back into the same two entries.
            EmailTf.setText(getEmailUsers(cvtask.getReportOption().getCommonOpt().getEmailAddress()));

            alert.setAlertId(cvtask.getTask().getAlert().getAlertId());
            alert.setAlertName(cvtask.getTask().getAlert().getAlertName());
            clientOwners.setSelected(cvtask.getReportOption().getCommonOpt().getClientOwners());
            endUserSecCB.setSelected(cvtask.getReportOption().getCommonOpt().getEndUserSecurity());
            if(endUserSecCB.isSelected())
            	EmailTf.setEnabled(false);
        }
    }

    /**
     * Each entry gets a trailing semicolon; an empty list gives "".
     */
    private String getEmailUsers(List<String> list) {
        String emailList = "";
        for (int i = 0; i < list.size(); i++) {
            emailList += list.get(i) + ";";
        }
        return emailList;
    }

    /**
     * Only schedule tasks are checked. The input is rejected when all four hold: the saved-to
     * network-drive value is null, client owners is unchecked, no recipient is selected and the
     * address text is empty. Any one of these is enough to pass.
     */
    private boolean makeMin() {
        if (cvtask.getTask().getTaskType() == TaskType.SCHEDULE) {
            if ((cvtask.getReportOption().getCommonOpt().getSavedTo().getIsNetworkDrive(false) == null)
                && !clientOwners.isSelected()
                && (selectPane.getSelection().length == 0)
                && (EmailTf.getText().length() == 0)) {
                Utilities.showErrorMessage(DialogStringBank.Need_to_select_User3s4_or_E15Mail_Recipient3s46.getI18n());
                return false;
            }
        }
        return true;
    }

    /**
     * Currently the result depends only on makeMin(), which also shows the error dialog on
     * failure.
     */
    public boolean isValidInput() {
        boolean is = true;
        if (!makeMin()) {
            is = false;
        }

        return is;
    }

    
    public JCheckBox getClientOwner() {
		return clientOwners;
	}

	

    /**
     * Only schedule tasks are written back. The selector's single list is split into user groups,
     * external groups, users and external users by the ReportsUtil helpers.
     */
    public void updateTask() {
        ArrayList l = selectPane.getSelectedList();
        // Modify the corresponding values
        if (cvtask.getTask().getTaskType() == TaskType.SCHEDULE) {
            cvtask.getReportOption().getCommonOpt().setEmailUserGroups(ReportsUtil.getRptUserGroupList(l));
            cvtask.getReportOption().getCommonOpt().setEmailExternalUserGroups(ReportsUtil.getRptExternalGroupList(l));
            cvtask.getReportOption().getCommonOpt().setEmailUsers(ReportsUtil.getRptUserList(l, 0));
            cvtask.getReportOption().getCommonOpt().setEmailExternalUsers(ReportsUtil.getRptUserList(l, 2));
            // The compressed button wins, then embedded, and anything else is stored as
            // ATTACHMENT.
            cvtask.getReportOption().getCommonOpt().setEmailType(compressCb.isSelected() ? RptEmailType.COMPRESSED_ATTACHMENT 
            		: embedded.isSelected()?RptEmailType.EMBEDDED: RptEmailType.ATTACHMENT);            
            cvtask.getReportOption().getCommonOpt().setClientOwners(clientOwners.isSelected());
            cvtask.getReportOption().getCommonOpt().setEndUserSecurity(endUserSecCB.isSelected());
                // With an empty field the previously stored address list is kept as is.
                if (EmailTf.getText().length() > 0) {
                    cvtask.getReportOption().getCommonOpt().setEmailAddress(getEmailAddressList(EmailTf.getText()));
                }

            cvtask.getTask().getAlert().setAlertId(alert.getAlertId());
            cvtask.getTask().getAlert().setAlertName(alert.getAlertName());
        }
    }

    /**
     * Splits on semicolons, trims each token and keeps the first occurrence of each address in
     * order. For example, "a@x; b@y;;a@x" gives [a@x, b@y], since StringTokenizer skips the empty
     * token between the two semicolons.
     */
    public ArrayList<String> getEmailAddressList(String emailAddress) {
        ArrayList<String> list = new ArrayList<String>();

        StringTokenizer st = new StringTokenizer(emailAddress, ";");
        while (st.hasMoreTokens()) {
            String add = st.nextToken().trim();
            if (!list.contains(add)) {
                list.add(add);
            }

        }

        return list;
    }

    /**
     * Draws each IdIdNameItem by its name and grays entries the collection reports as not enabled
     * for reports. Items whose second id is 1 or 3 are drawn bold; any other value is drawn by the
     * default renderer.
     */
    public static class MyCellRenderer extends DefaultListCellRenderer implements CommCellAware{
    	private IContext context; 
    	
        public void initCommCellAwareFields() {
        	this.galaxyAndExternalUsersCollection = new GalaxyAndExternalUsersCollection(getContext(), null);
        }
    	public IContext getContext() {
    		return context;
    	}
    	
        private GalaxyAndExternalUsersCollection galaxyAndExternalUsersCollection  = null;
        
        /**
         * The context must be stored before initCommCellAwareFields(), which builds the user
         * collection from it.
         */
        public MyCellRenderer(IContext context){
        	this.context = context; 
        	initCommCellAwareFields();
        }
        
        @Override
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
            JLabel label;
            if (value instanceof IdIdNameItem) {

            	IdIdNameItem item = (IdIdNameItem) value;
            	label = (JLabel) super.getListCellRendererComponent(list, item.getName(), index, isSelected, cellHasFocus);
            	if(galaxyAndExternalUsersCollection.isEntityEnabledForReport(item))
            		{
            			label.setFont(label.getFont().deriveFont(Font.PLAIN));
            		}
            	else{
	            		label.setFont(label.getFont().deriveFont(Font.PLAIN));
	            		label.setForeground(Color.GRAY);
            		}
            	// bold group
            	if (item.getSecondId() == 1) {
            		label.setFont(label.getFont().deriveFont(Font.BOLD));
            	}
            	// bold external group
            	if (item.getSecondId() == 3) {
            		label.setFont(label.getFont().deriveFont(Font.BOLD));
            	}
            }
            else {
            	label = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            }
            return label;
        }
    }

    /**
     * Binds the three radio buttons to the "emailType" field of the given options and assigns the
     * outer panel's button fields. For FLA reports the embedded button is never added and the type
     * is forced to ATTACHMENT; for other reports embedded is disabled while the output type is PDF
     * or SUMMARY_PDF.
     */
    class EmailTypePanel extends BindingPanel implements RptCommonOptions.Fields {
        
        /**
         * Email type as it was when the panel was built; it is restored whenever the output type
         * changes to a non-PDF value.
         */
        private final RptEmailType rptEmailType;

        public EmailTypePanel(final RptCommonOptions obj) {
            super(obj);
            
            rptEmailType = obj.getEmailType();
            
            GridBagConstraints gbc = new GridBagConstraints();
            this.setLayout(new GridBagLayout());
            JSLabel label = new JSLabel(AdminStringBank.Include_As7.getI18n());
            embedded = createRadioButton("emailType", RptEmailType.EMBEDDED);
            embedded.setText(AdminStringBank.Embedded.getI18n());
            attachment = createRadioButton("emailType", RptEmailType.ATTACHMENT);
            attachment.setText(StringBank.ATTACHMENT.getI18n());
            compressCb = createRadioButton("emailType", RptEmailType.COMPRESSED_ATTACHMENT);
            compressCb.setText(AdminStringBank.CompressedAttachment.getI18n());
            this.add(label,
                    Utilities.getConstraints(gbc, 0, 0, 1, 1, 0.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(10, 0, 0, 0)));
            
            if (obj.getReportType() != ReportType.FLA_REPORT) {
				this.add(embedded, Utilities.getConstraints(gbc, 1, 0, 1, 1,
						0.0, 0.0, GridBagConstraints.WEST,
						GridBagConstraints.NONE, new Insets(10, 10, 0, 0)));
			}
            this.add(attachment, Utilities.getConstraints(gbc, 2, 0, 1, 1, 1.0,
					0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
					new Insets(10, 10, 0, 0)));
			this.add(compressCb, Utilities.getConstraints(gbc, 3, 0, 1, 1, 1.0,
					0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
					new Insets(10, 10, 0, 0)));
			
			if (obj.getReportType() != ReportType.FLA_REPORT) {
                embedded.setEnabled(obj.getOutputFormat().getOutputType() != RptOutputType.PDF
                        && obj.getOutputFormat().getOutputType() != RptOutputType.SUMMARY_PDF);
			}
			else {
                attachment.setEnabled(true);
                obj.setEmailType(RptEmailType.ATTACHMENT);
			}
            
            // When the output changes to PDF or SUMMARY_PDF, embedded is disabled and an EMBEDDED
            // choice moves to ATTACHMENT. Any other output type re-enables it and restores the
            // original type. For example, a type saved as EMBEDDED becomes ATTACHMENT after
            // switching to PDF and EMBEDDED again after switching away.
            obj.getOutputFormat().addPropertyChangeListener(
                    "outputType",
                    new PropertyChangeListener() {
                        @Override
                        public void propertyChange(PropertyChangeEvent e) {
                            if (obj.getOutputFormat().getOutputType() == RptOutputType.PDF
                                    || obj.getOutputFormat().getOutputType() == RptOutputType.SUMMARY_PDF) {
                                embedded.setEnabled(false);
                                if (obj.getEmailType() == RptEmailType.EMBEDDED) {
                                    obj.setEmailType(RptEmailType.ATTACHMENT);
                                }
                            }
                            else {
                                embedded.setEnabled(true);
                                obj.setEmailType(rptEmailType);
                            }
                        }
                    });
            
        }
    }

}
