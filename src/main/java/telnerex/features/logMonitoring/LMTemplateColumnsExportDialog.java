/*
 * Lets the user write a log monitoring template to an XML file in a chosen folder. The folder
 * starts at the user's home directory and can be changed with a directories-only chooser; the file
 * name starts as the template name and gets a .xml suffix. For a template with discover status,
 * export also fetches its primary template from the server. Each exported template has its
 * template and column ids set to zero, and all of them are wrapped in a template list, encoded,
 * formatted and written. Failures in decoding, lookup or writing are reported with an
 * export-failed message.
 */
package telnerex.features.logMonitoring;

import telnerex.components.Utilities;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.CVFrame;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.msgs.LogMonitoring.Column;
import telnerex.msgs.LogMonitoring.LMTemplate;
import telnerex.msgs.LogMonitoring.TemplateList;
import telnerex.msgs.LogMonitoring.TemplateStatus;
import telnerex.msgs.LogMonitoring.TemplateXML;
import telnerex.workflow.Util;
import telnerex.workflow.WorkflowStringBank;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class LMTemplateColumnsExportDialog extends PropertyDialog2
{
	private LMTemplate lmTemplate;
	/**
	 * Filled by exportTemplate: a fetched primary template is added before the template itself.
	 */
	private ArrayList<LMTemplate> lmTemplateList = new ArrayList<LMTemplate>();
	private TemplateList templateList = new TemplateList();

	private JButton browseButton = new JButton();
	private JButton exportButton = new JButton();

	private JTextField folderField = new JTextField(35);
	private JTextField fileField = new JTextField(35);

	private JLabel folderLabel = new JLabel(WorkflowStringBank.Folder.getI18n());
	private JLabel fileLabel = new JLabel(WorkflowStringBank.FileName.getI18n());

	private IContext context;

	public LMTemplateColumnsExportDialog(IContext context, LMTemplate lmTemplate)
	{
		super(context);
		this.lmTemplate = lmTemplate;
		this.context = context;
		initComponents();
	}

	private void initComponents()
	{
		setTitle(LMStringBank.Export_Template.getI18n());

		browseButton.setAction(new AbstractAction(WorkflowStringBank.Browse.getI18n()) {
			public void actionPerformed(ActionEvent e)
			{
                // If the typed path does not exist, the chooser opens at its default directory.
                File initialFile = new File(folderField.getText());

                JFileChooser fileChooser;
                
                if (initialFile.exists())
                {
                    fileChooser = new JFileChooser(initialFile);
                }
                else
                {
                    fileChooser = new JFileChooser();
                }
                
                fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
                
                int option = fileChooser.showOpenDialog(CVFrame.getInstance());
                
                // Cancelling the chooser leaves the folder field unchanged.
                if (option == JFileChooser.APPROVE_OPTION)
                {
                    File dir = fileChooser.getSelectedFile();
                    folderField.setText(dir.getAbsolutePath());
                }
			}
		});

		exportButton.setAction(new AbstractAction(WorkflowStringBank.Export.getI18n()) {
			public void actionPerformed(ActionEvent e)
			{
				exportTemplate();
			}
		});

		folderField.setText(System.getProperty("user.home"));
		fileField.setText(lmTemplate.getLMTemplateEntity().getTemplateName());

		folderLabel.setPreferredSize(new Dimension(50, 20));
		JPanel folderPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		folderPanel.add(folderLabel);
		folderPanel.add(folderField);
		folderPanel.add(browseButton);

		fileLabel.setPreferredSize(new Dimension(50, 20));
		JPanel filePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		filePanel.add(fileLabel);
		filePanel.add(fileField);

		JPanel bottomButtonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		bottomButtonPanel.add(exportButton);
		// cancelButton comes from the parent dialog.
		bottomButtonPanel.add(cancelButton);

		// Replaces whatever the parent placed in the content pane with the folder, file and button
		// rows.
		getContentPane().removeAll();
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(folderPanel, BorderLayout.NORTH);
		getContentPane().add(filePanel);
		getContentPane().add(bottomButtonPanel, BorderLayout.SOUTH);

		pack();
		setLocationRelativeTo(BaseFrame.getInstance());
	}

	protected void exportTemplate()
	{
		File folder = new File(folderField.getText());
		// Checked before any decoding, so a bad folder never reaches the server lookup.
		if(!(folder.isDirectory()))
		{
			Utilities.showErrorMessage(this,
					String.format(WorkflowStringBank.InvalidDirectory.getI18n(), folderField.getText()));
			return;
		}
		
		// Only an empty name is rejected; a name made of spaces passes.
		if(fileField.getText().length() == 0)
		{
			Utilities.showErrorMessage(this, String.format(WorkflowStringBank.File_name_cannot_be_empty.getI18n()));
			return;
		}

		try
		{
			// Decoded here only to read the primary template id; resetIds decodes again for its
			// own changes.
			TemplateXML templateXML = (TemplateXML)XMLDecoder.decode(lmTemplate.getLMTemplateXML());
			if(lmTemplate.getStatus() == TemplateStatus.DISCOVER)
			{
				LMTemplate primaryTemplate = new LMTemplate(LMUtils.getTemplate(context, templateXML.getPrimaryTemplate().getTemplateId()));
				// A lookup result with template id 0 counts as not found and stops the export
				// before any file is written.
				if (primaryTemplate.getLMTemplateEntity().getTemplateId() == 0)
				{
					Utilities.showErrorMessage(this, LMStringBank.ExportFailed.getI18n());
					return;
				}

				// Example: for a discover-status template whose primary has id 12, the primary is
				// written first with id 0, then the template itself with its id, primary reference
				// and column ids at 0.
				resetIds(primaryTemplate);
				lmTemplateList.add(primaryTemplate);
			}

			resetIds(lmTemplate);
			lmTemplateList.add(lmTemplate);
			templateList.setLMTemplates(lmTemplateList);

			// Example: folder /home/u and name apache give /home/u/apache.xml; FileWriter
			// overwrites an existing file.
			File file = new File(folder, fileField.getText() + ".xml");
			FileWriter fw = new FileWriter(file);
			fw.write(Util.formatXml(XMLEncoder.encode(templateList), 72));
			fw.close();
			JOptionPane.showMessageDialog(this, WorkflowStringBank.ExportComplete.getI18n());
			setVisible(false);
		    // disposeOnClose is inherited; the dialog is hidden in either case.
		    if(disposeOnClose)
		    {
		    	dispose();
		    }
		}
		catch (Exception e)
		{
			// Catches decoding, lookup and writing failures alike; the dialog stays open for
			// another try.
			JOptionPane.showMessageDialog(this, LMStringBank.ExportFailed.getI18n());
			e.printStackTrace();
		}
	}

	/**
	 * Works in place on the template passed in. It zeros the entity id, decodes the XML, clears
	 * ids inside it and re-encodes the result into the same template.
	 */
	void resetIds(LMTemplate lmTemplate) throws Exception
	{
		lmTemplate.getLMTemplateEntity().setTemplateId(0);
		TemplateXML templateXML = (TemplateXML)XMLDecoder.decode(lmTemplate.getLMTemplateXML());
		// The primary template reference is cleared only for discover status.
		if(lmTemplate.getStatus() == TemplateStatus.DISCOVER)
		{
			templateXML.getPrimaryTemplate().setTemplateId(0);
		}
		// Each column entry is cast to Column, and its inner column id is set to 0.
		for(int i=0; i<templateXML.getColumns().size(); i++)
		{
			((Column)templateXML.getColumns().get(i)).getColumn().setColumnId(0);
		}
		// Without re-encoding, the zeroed ids would stay in the decoded object and never reach the
		// written file.
		lmTemplate.setLMTemplateXML(XMLEncoder.encode(templateXML));
	}
}
