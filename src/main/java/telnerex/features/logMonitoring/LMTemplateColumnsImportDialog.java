/*
 * Lets the user pick an XML file, decode it into one or two LM templates, and send each one to the
 * server as an ADD operation. The constructor shows a file chooser and decodes the file as either
 * a TemplateList or a single LMTemplateOperationReq. It then fills in the name fields and makes
 * the dialog visible only when the list holds one or two templates. On Import, each name is
 * checked by isValidTemplateName against column 0 of the shared table model. With two templates,
 * the first (the primary) is added first unless it is system defined, and the second template's
 * XML is rewritten to point at the matching primary entity before it is added.
 */
package telnerex.features.logMonitoring;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.CVFrame;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.msgs.CvEntities.TemplateEntity;
import telnerex.msgs.LogMonitoring.LMTemplate;
import telnerex.msgs.LogMonitoring.LMTemplateOperationReq;
import telnerex.msgs.LogMonitoring.Operation;
import telnerex.msgs.LogMonitoring.TemplateList;
import telnerex.msgs.LogMonitoring.TemplateStatus;
import telnerex.msgs.LogMonitoring.TemplateXML;
import telnerex.workflow.WorkflowStringBank;

import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileInputStream;
import java.text.MessageFormat;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.filechooser.FileNameExtensionFilter;

@SuppressWarnings("all")
public class LMTemplateColumnsImportDialog extends PropertyDialog2 {

	private JLabel				templateNameLabel		= new JLabel(
																LMStringBank.Template_Name
																		.getI18n());
	private JLabel				primaryTemplateNameLabel	= new JLabel(
																	LMStringBank.Primary_Template
																			.getI18n());
	private JTextField			templateName			= new JTextField(35);
	private JTextField			primaryTemplateName		= new JTextField(35);
	/**
	 * Starts empty so that a decoded LMTemplateOperationReq can be appended to it; a decoded
	 * TemplateList replaces it outright.
	 */
	private TemplateList		templateList			= new TemplateList();
	private List<TemplateEntity>	templateEntities;
	private JButton				importButton			= new JButton();
	private File				importFile;
	private ManageTemplatesDialog.TemplatesTableModel	tableModel;
	/**
	 * A single request object reused by every importTemplate call, which overwrites its template
	 * and operation each time.
	 */
	private LMTemplateOperationReq	req						= new LMTemplateOperationReq();

	public LMTemplateColumnsImportDialog(final IContext context,
			ManageTemplatesDialog.TemplatesTableModel tableModel) {
		super(context);
		this.tableModel = tableModel;
		templateEntities = LMUtils.getSystemAndUserDefinedTemplateEntitys(context);

		AbstractAction importAction = new AbstractAction(WorkflowStringBank.Import	.getI18n()) {
			@Override
			public void actionPerformed(ActionEvent e) {
				// One template: it takes the name typed in the field and is imported with a
				// confirmation, which also hides the dialog.
				if (templateList.getLMTemplates().size() == 1) {
					if (isValidTemplateName(templateName.getText())) {
						templateList
								.getLMTemplates()
								.get(0)
								.getLMTemplateEntity()
								.setTemplateName(
										templateName.getText());
						importTemplate(templateList.getLMTemplates().get(0),
								true);
					} else {
						return;
					}
				} else if (templateList.getLMTemplates().size() == 2) {
					if (isValidTemplateName(templateName.getText())) {
						boolean imported = false;
						// A system-defined primary is not added again; imported is set to true so
						// that only the second template is sent.
						if (templateList.getLMTemplates().get(0).getStatus() != TemplateStatus.SYSTEM_DEFINED) {
							// Both names are checked only against the existing table, not against
							// each other, so an equal pair is rejected here before anything is
							// sent.
							if (templateName
									.getText()
									.equals(primaryTemplateName
											.getText())) {
								Utilities.showErrorMessage(
										LMTemplateColumnsImportDialog.this,
										LMStringBank.Primary_and_discovered_Templates_have_same_name
												.getI18n());
								return;
							}
							if (isValidTemplateName(primaryTemplateName
									.getText())) {
								templateList.getLMTemplates().get(0).getLMTemplateEntity().setTemplateName(
										primaryTemplateName
												.getText());
								// Passing false suppresses the confirmation and keeps the dialog
								// open so that the second import can follow.
								imported = importTemplate(
										templateList
												.getLMTemplates().get(
														0),
										false);
								LMUtils.getTemplates(context);
							} else {
								return;
							}
						} else {
							imported=true;
						}
						if(imported){
							// Refetched after the primary add so that the search below can find
							// the entity just created under the primary name.
							templateEntities = LMUtils.getSystemAndUserDefinedTemplateEntitys(context);
							// If no entity matches the primary name, the XML of template 1 is left
							// unchanged and it is still imported.
							for (TemplateEntity templateEntity : templateEntities) {
								if (templateEntity.getTemplateName().equals(
										primaryTemplateName.getText())) {
									try{
										// Decodes template 1's XML, points it at the found
										// primary, and re-encodes it. A failure aborts before
										// template 1 is sent, although the primary may already
										// have been added.
										TemplateXML decoder = (TemplateXML) XMLDecoder.decode(templateList.getLMTemplates().get(1).getLMTemplateXML());
										decoder.setPrimaryTemplate(templateEntity);
										String encode = XMLEncoder.encode(decoder);
										templateList
												.getLMTemplates().get(
														1).setLMTemplateXML(encode);
									}catch(Exception ex){
										ex.printStackTrace();
										Utilities.showErrorMessage(LMTemplateColumnsImportDialog.this, LMStringBank.Invalid_xml_file
												.getI18n());
										return;
									}
									break;
								}
							}
							templateList
									.getLMTemplates()
									.get(1).getLMTemplateEntity()
									.setTemplateName(templateName.getText());
							importTemplate(
									templateList.getLMTemplates().get(1),
									true);
						}
					} else {
						return;
					}
				}
			}
		};
		importButton.setAction(importAction);
		setTitle(LMStringBank.Import_Template.getI18n());

		JPanel panel = new JPanel();
		panel.add(templateNameLabel);
		panel.add(templateName);

		JPanel primaryTemplate = new JPanel();
		primaryTemplate.add(primaryTemplateNameLabel);
		primaryTemplate.add(primaryTemplateName);
		templateNameLabel.setPreferredSize(primaryTemplateNameLabel
				.getPreferredSize());

		JPanel okCancelPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		okCancelPanel.add(importButton);

		okCancelPanel.add(cancelButton);

		// The grid is rebuilt as three rows: the name row, the primary row only when it is added
		// below, and the button row.
		getContentPane().removeAll();
		getContentPane().setLayout(new GridLayout(3, 1));
		getContentPane().add(panel);

		JFileChooser fileChooser = new JFileChooser();
		FileNameExtensionFilter filter = new FileNameExtensionFilter(
				"xml files (*.xml)", "xml");
		fileChooser.setFileFilter(filter);
		// Cancelling the chooser, a decode failure, or a template count other than one or two all
		// return before setVisible, so the dialog is never shown.
		if (fileChooser.showOpenDialog(CVFrame.getInstance()) == JFileChooser.APPROVE_OPTION) {
			if (fileChooser.getSelectedFiles() != null) {
				importFile = fileChooser.getSelectedFile();
			} else {
				return;
			}
		} else {
			return;
		}
		try {
			Object decoder = XMLDecoder.decode(new FileInputStream(importFile),
					null);
			// The class check is exact. Any other decoded type leaves the list empty, and the
			// count check below then reports the file as invalid.
			if (decoder.getClass() == TemplateList.class) {
				templateList = (TemplateList) decoder;
			} else if (decoder.getClass() == LMTemplateOperationReq.class) {
				templateList.getLMTemplates().add(((LMTemplateOperationReq) decoder).getLmTemplate());
			}

		} catch (Exception e1) {
			e1.printStackTrace();
			Utilities.showErrorMessage(this, LMStringBank.Invalid_xml_file
					.getI18n());
			return;
		}
		if (templateList.getLMTemplates().size() == 2) {
			templateName.setText(templateList.getLMTemplates().get(1).getLMTemplateEntity()
					.getTemplateName());
			primaryTemplateName.setText(templateList.getLMTemplates().get(0).getLMTemplateEntity()
					.getTemplateName());
			// The primary name row is shown only for a user-defined primary. For other statuses
			// the field still holds the name from the file and is used for the entity lookup.
			if (templateList.getLMTemplates().get(0).getStatus() == TemplateStatus.USER_DEFINED) {
				getContentPane().add(primaryTemplate);
			}
		} else if (templateList.getLMTemplates().size() == 1) {
			templateName.setText(templateList.getLMTemplates().get(0).getLMTemplateEntity()
					.getTemplateName());
		} else {
			Utilities.showErrorMessage(LMTemplateColumnsImportDialog.this,
					LMStringBank.Invalid_xml_file
					.getI18n());
			return;
		}
		getContentPane().add(okCancelPanel);

		pack();
		setLocationRelativeTo(BaseFrame.getInstance());
		setVisible(true);
	}

	/**
	 * Shows an error and returns false for an empty name, a name with leading or trailing
	 * whitespace (for example " abc" has length 4 but 3 once trimmed), or an exact, case-sensitive
	 * match in column 0 of the table model.
	 */
	protected boolean isValidTemplateName(String generalName) {
		String templateString = LMStringBank.Template.getI18n();
		Object[] args = { templateString };
		// Quoted form of the name, used only in the duplicate-name message.
		Object[] templateName = { "'" + generalName + "'" };
		if (generalName.length() == 0) {
			Utilities.showErrorMessage(this, MessageFormat.format(
							LMStringBank.Empty_Name_Error_Message.getI18n(),
							args));
			return false;
		}
		if (generalName.length() != generalName.trim().length()) {
			Utilities
					.showErrorMessage(
							this,
							MessageFormat
									.format(LMStringBank.No_leading_and_trailing_spaces_allowed_
											.getI18n(), args));
			return false;
		}
		for (int row = 0; row < tableModel.getRowCount(); row++) {
			if (generalName.equals(tableModel.getValueAt(row, 0))) {
				Utilities
						.showErrorMessage(
								this,
								MessageFormat
										.format(LMStringBank.Duplicate_template_name_error_message
												.getI18n(), templateName));
				return false;
			}
		}
		return true;
	}

	/**
	 * Returns true only when sendTemplateOperationReq reports success; exceptions are printed and
	 * yield false. ImportCanceled is shown on failure even when showConfMessage is false. When
	 * showConfMessage is true, the dialog is hidden, and disposed if disposeOnClose is set,
	 * whether or not the send succeeded.
	 */
	protected boolean importTemplate(LMTemplate entity, boolean showConfMessage) {
		boolean success=false;
		try {
			req.setLmTemplate(entity);
			req.setOp(Operation.ADD);
			if (LMUtils.sendTemplateOperationReq(getContext(), req)) {
				if(showConfMessage){
				JOptionPane.showMessageDialog(this,
						WorkflowStringBank.ImportComplete.getI18n());
				}
				success= true;
			} else {
				JOptionPane.showMessageDialog(this,
						WorkflowStringBank.ImportCanceled.getI18n());
			}
			if(showConfMessage){
			setVisible(false);
			if (disposeOnClose)
				dispose();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return success;
	}

}
