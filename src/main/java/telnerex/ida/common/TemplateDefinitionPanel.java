/*
 * Lets a user edit a message template in a text area and insert tokens chosen from a sorted combo
 * box of the token service's supported tokens. The text area starts with the service's
 * initialization template, or with whatever setTemplate supplies. Pressing the Add Token button
 * moves focus off the text area, so focusLost records the caret position first. actionPerformed
 * then splices the selected token's string into the text at that recorded position.
 * getProcessedTemplate hands the current text to the token service, which replaces macros with
 * their values.
 */
package telnerex.ida.common;

import telnerex.bizdata.ITokenService;
import telnerex.components.Utilities;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Panel for composing a message template from the tokens of a token service.
 */

public class TemplateDefinitionPanel extends JPanel implements ActionListener, FocusListener
{
	ITokenService m_tokenService;

	SComboBox m_tokenList = new SComboBox();
	JButton m_addTokenButton = new JButton(CommonStringBank.Add_Token.getI18n());
	JTextArea m_msgTextArea = new JTextArea(5, 30);
	/**
	 * Insertion target; it only ever refers to the message text area. caretPosition stays 0 until
	 * the area first loses focus, so a token added before then goes at the start.
	 */
	JTextArea focusComponent = m_msgTextArea; 
	int caretPosition = 0;

	JPanel m_messagePanel = new JPanel();
	JScrollPane m_scrollPane = new JScrollPane(m_msgTextArea);
	JDialog m_parentDialog = null;
	GridBagConstraints gridBagConstraints = new GridBagConstraints();

	public TemplateDefinitionPanel(ITokenService ITokenService)
	{
		this(null, ITokenService);
	}
	
	public TemplateDefinitionPanel(JDialog parentDialog, ITokenService ITokenService)
	{
		super();
		this.m_parentDialog = parentDialog;
		this.m_tokenService = ITokenService;
		initComponents();
		layoutComponents();
	}

	protected void initComponents()
	{	
		// Requires the token service to be set; both constructors assign it before calling
		// initComponents.
		SortedComboBoxModel model = new SortedComboBoxModel(m_tokenService.getSupportedTokens().toArray());
		m_tokenList.setModel(model);

		//		 add action listeners
		m_addTokenButton.addActionListener(this);   
		m_msgTextArea.addFocusListener(this);

		// set initial text for message text area
		m_msgTextArea.setText(m_tokenService.getInitializationTemplate());

		// The prototype string fixes the combo box's width instead of measuring every token.
		m_tokenList.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR STU VWX YZ");

	}

	public void setTemplate(String template)
	{
		m_msgTextArea.setText(template);
	}
	
	protected void layoutComponents()
	{
		setLayout(new GridBagLayout());

		// add token list button 
		JPanel tokenPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 10, 5));
		tokenPanel.add(m_tokenList);
		tokenPanel.add(m_addTokenButton);

		// A gridwidth of 0 is GridBagConstraints.REMAINDER, so each component ends its row and the
		// two stack vertically. The scroll pane alone has weighty 1.0, so it takes all extra
		// height.
		add(tokenPanel, 
				Utilities.getConstraints(gridBagConstraints,
						GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, // relative gridx, gridy
						0, 1, // gridwidth, gridheight
						1.0, 0.0, // weightx, weighty
						GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, // Anchor, fill
						new Insets(10,10,10,10))); // padding 

		// add scroll pane for mesage text area
		add(m_scrollPane, 
				Utilities.getConstraints(gridBagConstraints,
						GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, // relative gridx, gridy
						0, 1, // gridwidth, gridheight
						1.0, 1.0, // weightx, weighty
						GridBagConstraints.WEST, GridBagConstraints.BOTH, // Anchor, fill
						new Insets(10,10,10,10))); // padding 

	}

	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == m_addTokenButton)
		{
			Object item = m_tokenList.getSelectedItem();
			// The service maps the selected combo item to the text actually inserted.
			String willBeAdded = m_tokenService.getTokenString(item);

			String currentMssage = focusComponent.getText();
			// Example: text "Dear ," with caret 5 and token string "<NAME>" gives "Dear <NAME>,";
			// when the caret is at the end, postChars stays empty.
			String preChars = currentMssage.substring(0, caretPosition);
			String postChars = "";
			if (caretPosition < currentMssage.length())
				postChars = currentMssage.substring(caretPosition, currentMssage.length());

			String newMessage = preChars + willBeAdded + postChars;

			focusComponent.setText(newMessage);

		}
	}
	
	public void focusLost(FocusEvent e)
	{
		if (e.getSource() == m_msgTextArea)
		{
			focusComponent = m_msgTextArea;
			// Recorded on focus loss, since clicking the button takes focus away before
			// actionPerformed runs.
			caretPosition = m_msgTextArea.getCaretPosition();
		}
	}
	
	public void focusGained(FocusEvent e)
	{
		// ignore
	}

	public ArrayList getAllTokens()
	{
		// Returns a new empty list on every call.
		return (new ArrayList());
	
	}
	
	public String getUnProcessedTemplate()
	{
		return m_msgTextArea.getText();
	}

	public String getProcessedTemplate()
	{
		String unProcessedTemplate = getUnProcessedTemplate();
		// The text area keeps the unprocessed template; only the returned copy has its macros
		// replaced.
		return m_tokenService.replaceMacrosWithValue(unProcessedTemplate);
	}
}
