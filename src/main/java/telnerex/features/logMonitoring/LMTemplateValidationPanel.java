/*
 * Lets the user type a sample log line, sends it with a decoded template to the server for
 * validation, and shows the returned column and value pairs in a two-column table. The template is
 * either the one passed to the constructor, when the flag says the panel is used during template
 * creation, or the one picked by name from a combo box of templates. Only the first line of the
 * typed text is sent. A focus listener swaps placeholder text in and out of the text area, and the
 * Validate button is enabled only while that placeholder has been cleared.
 */
package telnerex.features.logMonitoring;

import telnerex.alert.AlertStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.LogMonitoring.ColumnValuePair;
import telnerex.msgs.LogMonitoring.LMTemplate;
import telnerex.msgs.LogMonitoring.TemplateXML;
import telnerex.msgs.LogMonitoring.ValidateTemplateRequest;
import telnerex.msgs.LogMonitoring.ValidateTemplateResponse;
import telnerex.net.XMLServerObject;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.DefaultTableModel;

public class LMTemplateValidationPanel extends JPanel implements ActionListener,FocusListener{
	private LMTemplate lmtemplate = new LMTemplate();
	private JTextArea text;
	private JButton validate;
	private TemplateXML xml;
	private JComboBox tmpselect;
	/**
	 * When true, the constructor's template is validated and no selector combo is built; when
	 * false, the combo's current selection decides which template is sent.
	 */
	private boolean isCallFromTemplateCreation;
	private JTable table;
	private DefaultTableModel model;
	private IContext context;
	/**
	 * Holds the same value as JTable.AUTO_RESIZE_ALL_COLUMNS and is passed straight to
	 * setAutoResizeMode.
	 */
	public static final int AUTO_RESIZE_ALL_COLUMNS = 4;

	public LMTemplateValidationPanel(IContext context,LMTemplate lmtemplate,boolean value) {
		this.lmtemplate = lmtemplate;
		this.context = context;
		this.isCallFromTemplateCreation= value;
		init();
	}

	private void init() {
		setLayout(new GridBagLayout());
		// Zero rows and two columns; the header labels are set afterwards through the column model
		// because this constructor gives no names.
		model = new DefaultTableModel(0,2);
		table = new JTable();
		table.setModel(model);
		// set columns name	
		table.getTableHeader().getColumnModel().getColumn(0).setHeaderValue(AlertStringBank.Column.getI18n());
		table.getTableHeader().getColumnModel().getColumn(1).setHeaderValue(LMStringBank.value.getI18n());
		table.setShowHorizontalLines(false);
		table.setAutoResizeMode(AUTO_RESIZE_ALL_COLUMNS);

		// The placeholder is recognised later only by string equality with this same localized
		// text.
		text = new JTextArea(LMStringBank.enter_text.getI18n()); 
		text.addFocusListener(this);
		text.setForeground(Color.LIGHT_GRAY);
		// With focus traversal keys disabled, keystrokes such as Tab stay in the text area instead
		// of moving focus, so tab-separated sample lines can be typed.
		text.setFocusTraversalKeysEnabled(false);
		validate = new JButton(StringBank.VALIDATE.getI18n());
		// Stays disabled until focusGained clears the placeholder.
		validate.setEnabled(false);
		validate.addActionListener(this);
		validate.setToolTipText(LMStringBank.enter_text_to_enable_button.getI18n());
		JScrollPane jscrollpane = new JScrollPane(table);
		Dimension preferredSize = jscrollpane.getPreferredSize();
		// Makes the result table's viewport about 15 rows high while keeping the default width.
		preferredSize.height = table.getRowHeight() * 15;
		jscrollpane.setPreferredSize(preferredSize);
		if (!isCallFromTemplateCreation){
			List temps = LMUtils.getTemplatesForValidation(context);
			tmpselect = new JComboBox(new SortedComboBoxModel(temps.toArray()));
			// Preselects the given template's entity, which works only if it equals one of the
			// listed items.
			tmpselect.setSelectedItem(lmtemplate.getLMTemplateEntity());
			LayoutUtils.addRow(this, new JComponent[]{new JLabel(LMStringBank.select_template_1.getI18n()),tmpselect},true);
		}
		Dimension dim = new Dimension();
		// Sets the text area's viewport to about four table rows high; the width of 0 is left for
		// the layout to decide.
		dim.height = table.getRowHeight() * 4;
		JScrollPane pane = new JScrollPane(text);
		pane.setPreferredSize(dim);
		LayoutUtils.addRow(this, new JComponent[]{new JLabel(LMStringBank.enter_text_to_validate.getI18n()),pane},true);
		LayoutUtils.addRowRightAlign(this, null, validate, false);
		LayoutUtils.addRow(this, jscrollpane,true);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// A JButton's default action command is its label, so this matches clicks on the Validate
		// button.
		if (e.getActionCommand().equals(StringBank.VALIDATE.getI18n())){
			// Clears earlier results before a new request.
			model.setRowCount(0);
			String selectedLine;
			// Only text before the first newline is validated; for "a b\nc" the request carries "a
			// b".
			int charNumber = text.getText().indexOf("\n");
			if (charNumber != -1){
				selectedLine = text.getText().substring(0,charNumber);
			}else {
				selectedLine = text.getText();
			}
			ValidateTemplateRequest templateRequest = new ValidateTemplateRequest();
			templateRequest.setValidateInputLine(selectedLine);
			if (!isCallFromTemplateCreation){
				List<LMTemplate> templates = new ArrayList<LMTemplate>();
				templates.addAll((Collection<? extends LMTemplate>) LMUtils.getTemplates(context));
				for (LMTemplate tmp:templates){
					// Matches by trimmed template name against the combo item's text and uses the
					// first match; with no match the request goes out without a test template.
					if (tmp.getLMTemplateEntity().getTemplateName().trim().equals(tmpselect.getSelectedItem().toString().trim())){
						xml = new TemplateXML();
						try {
							// If decoding fails, the empty TemplateXML made just above is still
							// set on the request.
							xml = (TemplateXML) XMLDecoder.decode(tmp.getLMTemplateXML());
						} catch (Exception e1) {
							e1.printStackTrace();
						}
						templateRequest.setTestTemplate(xml);
						break;
					}
				}
			} else {
				xml = new TemplateXML();
				try {
					// Here a decoding failure skips setTestTemplate, so the request carries no
					// template.
					xml = (TemplateXML) XMLDecoder.decode(lmtemplate.getLMTemplateXML());
					templateRequest.setTestTemplate(xml);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
			try {
				// One array is reused for every row; DefaultTableModel.addRow copies its values
				// into a new row vector.
				Object[] row = new String[2];
				Object obj = XMLServerObject.getInstance(getcontext()).requestServer(templateRequest);
				if (obj instanceof ValidateTemplateResponse) {
					// Error code 0 means success; any other code clears the table and shows the
					// server's error text, and responses of any other type are ignored.
					if(((ValidateTemplateResponse)obj).getErrorResponse().getErrorCode() == 0) {
						for (ColumnValuePair pair : (List<ColumnValuePair>) (List) ((ValidateTemplateResponse)obj).getColumnValueList()){
							row[0] = pair.getColumn().getColumnName();
							row[1] = pair.getColumnValue();
							model.addRow(row);
						}
						table.repaint();
					} else {
						model.setRowCount(0);
						Utilities.showInfoMessage(((ValidateTemplateResponse)obj).getErrorResponse().getErrorString());
					}
				}
			} catch (RemoteException e1) {
				e1.printStackTrace();
			}
		}
	}

	public IContext getcontext() {
		return context;
	}

	@Override
	public void focusGained(FocusEvent e) {
		// The cast relies on this listener being registered only on JTextArea components.
		JTextArea tf = (JTextArea)e.getSource();
		if(tf.getText().equals(LMStringBank.enter_text.getI18n())) {
			tf.setText("");
			// Enabled only when the placeholder is removed, so focusing text the user already
			// typed does not change the button.
			validate.setEnabled(true);
		}
		tf.setForeground(Color.black);
	}

	@Override
	public void focusLost(FocusEvent e) {

		JTextArea tf = (JTextArea)e.getSource();
		if(tf.getText().length() == 0 && tf == text) {
			tf.setText(LMStringBank.enter_text.getI18n());
			validate.setEnabled(false);
		}
		// After the first focus loss the text turns gray rather than the initial light gray.
		tf.setForeground(Color.GRAY);
	}
}
