package telnerex.alert;

import telnerex.commcell.CommCellAware;
import telnerex.cte.CteStringBank;
import telnerex.cte.alert.model.Alert;
import telnerex.cte.alert.model.AlertNotifMsg;
import telnerex.cte.alert.model.MessageFormatType;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.htmleditor.shef.HTMLEditorPane;
import telnerex.cte.component.wizard.AbstractWizardPage;
import telnerex.cte.json.JSONObject;
import telnerex.cte.net.IdIdNameItem;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

/**
 * Wizard page with one tab per notification type; each tab is a TextMsgNotifPanel whose icon shows
 * which of regular and escalation messages are enabled.
 */
public class AlertNotifTypeSelectionPage extends AbstractWizardPage implements CommCellAware
{
	private static final ImageIcon DOWN_ICON = Utilities.getIcon("down.GIF");
	private static final ImageIcon DOWN_ICON12 = Utilities.getIcon("down_red.GIF");
	private static final ImageIcon CHECK_ICON = Utilities.getIcon("check.GIF");
	JTabbedPane tabbedPane = new JTabbedPane();
	String SUBJECT_BEGIN = CteStringBank.SUBJECT_BEGIN.getI18n();
	String SUBJECT_END = CteStringBank.SUBJECT_END.getI18n();

	public class TextMsgNotifPanel extends JPanel implements ActionListener,FocusListener
    {
        // Both hold the same text but are distinct instances; action commands are compared by identity
        private final String USE_DEFAULT_MESSAGE1 = new String(CteStringBank.Use_default_message.getI18n());
		private final String USE_DEFAULT_MESSAGE = CteStringBank.Use_default_message.getI18n();
        private final int notifType;
        JTextArea msgTextArea = new JTextArea(3,30);
    	HTMLEditorPane msgTextAreaHtml = new HTMLEditorPane();
    	JTextArea escMsgTextArea  = new JTextArea(3,30);
    	HTMLEditorPane escMsgTextAreaHtml = new HTMLEditorPane();
        
        JComboBox tokenComboBox = null;
        JButton addTokenButton   = new JButton(CteStringBank.Add_Token.getI18n());
        JCheckBox regularCheckBox = null;
        JCheckBox escalationCheckBox = null;
        JCheckBox sameAsRegularCheckBox = new JCheckBox(CteStringBank.Use_same_message_as_for_regular_notification.getI18n());
         
        JTabbedPane regularTabbedPane = new JTabbedPane();
        JTextComponent focusComponent = msgTextArea;
        boolean isHTMLEditorFocused =true;

    	JCheckBox escDetailInAttachment = new JCheckBox(CteStringBank.Add_Detail_As_Attachment.getI18n());
    	JTextField subjectField = new JTextField();
    	JTextField escSubjectField = new JTextField();
   		String html = "HTML";
   		String text = "TEXT";
   		String json = "JSON";
   		JRadioButton escHtmlButton = new JRadioButton (html);
   		JRadioButton escTextButton = new JRadioButton (text);
   		JRadioButton escJsonButton = new JRadioButton(json);
   	   	CardLayout escCardLayout = new CardLayout(0,0);
      	JPanel escCardPanel = new JPanel(escCardLayout);
      	boolean isJSon =false;
      	boolean isMasterJSon =false;
      	boolean isRegularRest =false;
      	boolean isEscRest =false;
      	boolean isFromUserSelection =false;
      	JRadioButton htmlButton =new JRadioButton (html);
     	JRadioButton textButton =new JRadioButton (text);
     	JRadioButton jsonButton =new JRadioButton (json);
      	JSonEditor jSonEditor = new JSonEditor();
      	JSonEditor escjSonEditor = new JSonEditor();
        JPanel radioButtonPanelDynamic = new JPanel(new BorderLayout(0, 5));
        ButtonGroup newGroup = new ButtonGroup();
        JScrollPane msgScrollPane = new JScrollPane();
    	 
    	JPanel escRradioButtonPanelDynamic = new JPanel(new BorderLayout(0, 5));
        ButtonGroup escNewGroup = new ButtonGroup();
        JScrollPane escMsgScrollPane = new JScrollPane();
    	CardLayout cardLayout = new CardLayout(0,0);
       	JPanel cardPanel = new JPanel(cardLayout);
       	int caretPosition = 0;

       	 /**
       	  * Only edit mode (mode 2) can report a change. The rule: if escalation was selected at
       	  * first, a change is unchecking it or editing its text; if it was not, checking it counts
       	  * as a change.
       	  */
       	 public boolean hasEscalatedNotifMsgChanged() 
       	 {
       		 boolean changed = false;
       		 
     		if (  getWizardController().getMode() ==  2)
    		{
    			
    			if (initialSelectionState(false)) 
    			{
    				if(escalationCheckBox.isSelected()){
    					if (!getNotifMsgText(false).equals(initialNotifMsg(false))) 
    					{
    						changed = true;
    					}
    				}
    				else
    				{
    					changed = true;
    				}
    			}
    			else
    			{
    				if(escalationCheckBox.isSelected())
    				{
    					changed = true;
    				}
    			
    			}
    		}
    		
			return changed;
		}

 
     	/**
     	 * Icon precedence: both enabled gives the red down icon, regular alone the check,
     	 * escalation alone the plain down icon, neither clears it. The index check skips tabs not
     	 * yet added to tabbedPane.
     	 */
     	protected void setTabIcon () 
    	{
         	int tabIndex = AlertNotifTypeSelectionPage.this.getTabIndex(notifType);
         	if (tabIndex >= tabbedPane.getTabCount()) 
         	{
         		return;
         	}
            if (regularCheckBox.isSelected() && escalationCheckBox.isSelected())
            { 
            	tabbedPane.setIconAt(tabIndex, DOWN_ICON12); 
            }
            else if (regularCheckBox.isSelected()) 
            { 
            	tabbedPane.setIconAt(tabIndex, CHECK_ICON); 
            }
            else if (escalationCheckBox.isSelected()) 
            { 
            	tabbedPane.setIconAt(tabIndex, DOWN_ICON); 
            }
            else 
            { 
            	tabbedPane.setIconAt(tabIndex, null); 
            }
    	}
        
        
        @Override
        public void actionPerformed(ActionEvent e)
        {

        	// Escalation radio buttons are tested first; every other JRadioButton falls through to
        	// the regular card panel. A new escalation button must be added here, or it would
        	// switch the wrong panel.
        	if (e.getSource() == escTextButton || e.getSource() == escHtmlButton || e.getSource() == escJsonButton ) 
        	{
	        	// The action command names the card to show, so each button's command must match
	        	// the key its editor was added under (html, text or json).
	        	this.escCardLayout.show(escCardPanel, e.getActionCommand());
	        	setFocusOJSonEditor();
        	}

        	else if ( (e.getSource()  instanceof JRadioButton))
        	{
             	this.cardLayout.show(cardPanel, e.getActionCommand());
             	setFocusOJSonEditor();
        	}	
        	else if (e.getSource() == regularCheckBox) 
        	{ 
        		setTabIcon();
        		AlertNotifTypeSelectionPage.this.fireStateChanged();	
        	}
        	else if (e.getSource() == escalationCheckBox) 
        	{ 
        		setTabIcon(); 
        		AlertNotifTypeSelectionPage.this.fireStateChanged();
        	}
        	else if ((e.getSource()  == addTokenButton))
        	{
            	IdIdNameItem selectedValue = (IdIdNameItem) tokenComboBox.getSelectedItem();

        		// Caret position 0 is treated as "nowhere chosen yet", so a token is not inserted
        		// at the very start of an HTML editor.
        		if ( ( htmlButton.isSelected() && isHTMLEditorFocused))
        		{
        			String token = selectedValue.getName();
            		// Tab 0 of regularTabbedPane is the regular message; any other index is the
            		// escalation message.
            		if (regularTabbedPane.getSelectedIndex() == 0)
            		{
                    	if (msgTextAreaHtml.getCaretPosition() > 0) 
                    	{
                    		msgTextAreaHtml.replaceSelection(token);	
                    	}
            		}
                	else if ( escMsgTextAreaHtml.getCaretPosition() > 0) 
                	{
                		escMsgTextAreaHtml.replaceSelection(token);	
                	}
        		}

            	else if (isJSon(notifType)  )
            	{

            		// Plain-text insertion into the text areas, used when neither JSON view is
            		// selected.
            		if(!jsonButton.isSelected() && !escJsonButton.isSelected()){

						JTextComponent jsEditor = null;
                		if (regularTabbedPane.getSelectedIndex() == 0)
                		{
                			jsEditor =	msgTextArea;
                		}
                		else 
                		{
                			jsEditor = escMsgTextArea;
                		}

                		if(jsEditor!=null){
	                		String orgMsg = jsEditor.getText();
	                		// caretPosition is the last caret position the panel recorded, not the
	                		// caret of this editor; it must not be larger than the text length or
	                		// substring throws. Example: text "abc" with caretPosition 1 and token
	                		// "{X}" gives "a{X}bc".
	                		String firstPart = orgMsg.substring(0, caretPosition);
	                		String secPart = "";
	                		if (caretPosition < orgMsg.length())
	                		{
	                			secPart = orgMsg.substring(caretPosition,orgMsg.length());
	                		}
	                		jsEditor.setText(firstPart + selectedValue.getName() + secPart);
                		}
                		jsEditor = null;
            		}
            		else
            		{
                    	// In JSON mode a token is only inserted when a combo item is selected and
                    	// the matching regular or escalation checkbox is on.
                    	if (selectedValue != null) 
                    	{
                    		if (getisEscalationTabSelected())
                    		{
                    			if(escalationCheckBox != null && escalationCheckBox.isSelected()){
                    				escjSonEditor.replaceJSonText(selectedValue.getName());
                    			}
                    		}
                    		else
                    		{
                    			if(regularCheckBox != null && regularCheckBox.isSelected()){
                    				jSonEditor.replaceJSonText(selectedValue.getName());
                    			}
                    		}
                    	}
            		}		
            	}
            	else
            	{

            		// Same splice as the JSON text path, but into whichever text component last
            		// had focus. selectedValue is not null-checked here.
            		String orgMsg = focusComponent.getText();
            		String firstPart = orgMsg.substring(0, caretPosition);
            		String secPart = "";
            		if (caretPosition < orgMsg.length())
            		{
            			secPart = orgMsg.substring(caretPosition,orgMsg.length());
            		}

            		String str = firstPart + selectedValue.getName() + secPart;
            		focusComponent.setText(str);
            	}
        	}
        	else if (e.getSource()  == sameAsRegularCheckBox)
        	{
        		// When "same as regular" is on, every escalation input is disabled so it cannot
        		// drift from the regular message.
        		escMsgTextArea.setEnabled(!sameAsRegularCheckBox.isSelected());
        		escMsgTextArea.setEditable(!sameAsRegularCheckBox.isSelected());
        		escjSonEditor.setEnabled(!sameAsRegularCheckBox.isSelected());
        		escSubjectField.setEditable(!sameAsRegularCheckBox.isSelected());
        		Utilities.disableComponent(escMsgTextAreaHtml, sameAsRegularCheckBox.isSelected());
        		escTextButton.setEnabled(!sameAsRegularCheckBox.isSelected());
        		
        		escJsonButton.setEnabled(!sameAsRegularCheckBox.isSelected());
        		escHtmlButton.setEnabled(!sameAsRegularCheckBox.isSelected());
        		escDetailInAttachment.setEnabled(!sameAsRegularCheckBox.isSelected());
        	}
        	else if (e.getActionCommand()==USE_DEFAULT_MESSAGE)
        	{
        		// Type 8192 marks the default as chosen by the user; setDefaultMessage reads the
        		// flag and resets it once it has run.
        		if ( 8192 == notifType)
        		{
        			isFromUserSelection = true;
        		}
      			clearCompleteActionTokenList(getAlertDetails(), false, getActionAlertNotifType(notifType)); 
        		setDefaultMessage(1);
        	}
        	else if (e.getActionCommand()==USE_DEFAULT_MESSAGE1)
        	{
        		if ( 8192 == notifType)
        		{
        			isFromUserSelection = true;
        		}
    			clearCompleteActionTokenList(getAlertDetails(), true, getActionAlertNotifType(notifType));
        		setDefaultMessage(2);
        	}


        }

		private Alert getAlertDetails() {
			return (Alert)AlertNotifTypeSelectionPage.this.getWizardController().getData();	
		}
        /**
         * The token list comes from the current Alert for the given id, so it reflects the alert
         * being edited when the panel is built.
         */
        private void createTokenComboBox (int id)
        {
        	Vector postActionTokens = getAlertDetails().getTokensList(id);
        	tokenComboBox = new SComboBox(postActionTokens);
        }
        
        /**
         * Loads the saved message for one level (1 regular, any other value escalation) into this
         * panel's editors. Returns true once a message matching the level and this panel's type is
         * found; only the first match is used.
         */
        private boolean setNotifMessage(List stdNotifMsgList, int notifLevel) 
        {

			MessageFormatType msgFormat = null;
        	 // Only in edit mode and for type 8192: decide from the saved HTML body whether it is
        	 // JSON, then pick which format radio button starts selected.
        	 if (  getWizardController().getMode() ==  2)
         	{
				if ( 8192 == notifType)
				{
			        Iterator iterator =  stdNotifMsgList.iterator();
			        
	        		while (iterator.hasNext()) 
	            	{
	            		AlertNotifMsg notifMsg = (AlertNotifMsg)iterator.next();
	            		if(notifMsg.getEsclationLevel() == notifLevel && notifMsg.getNotifType() == notifType)
	            		{
	            			String msg= notifMsg.getNotifMessageHtml();
	            			msgFormat = notifMsg.getMessageFormat();
	            			boolean isTokenFound = false;
	            			// Only bodies containing "{" are checked for JSON; for any other body
	            			// isJSon keeps its earlier value.
	            			if (msg != null && msg.indexOf("{") != -1)
	        				 {
	            				isTokenFound = true;
	        				 }
	            			if (isTokenFound)
				            {
					       		msg=  replaceNewLine(msg,false );
					       		msg = getDefaultMessageText(getAlertDetails(),msg,false);
					       		isJSon =  JSonEditor.isValidJSON(msg);
				            }	            			
	            		}
	            	}
	        		if ( isJSon)
	    			{
	        			isHTMLEditorFocused =false;
	            	}
	        		
	        		switchPanels(notifLevel);
	        		
	    			if (notifLevel == 1)
	    			{
	    				if ( msgFormat  ==  MessageFormatType.HTML) 
	    				{
	    					if(isJSon(notifType))
	    					{
	    						jsonButton.setSelected(true);
	    					}
	    					else
	    					{
	    						htmlButton.setSelected(true);
	    					}
	    				}
	    				else
	    				{
	    					textButton.setSelected(true);
	    				}
	    			}
	    			else
	    			{
	    				// For escalation, a missing format counts as HTML (or JSON when the type
	    				// supports it); only an explicit non-HTML format selects text.
	    				if ( msgFormat  ==  MessageFormatType.HTML) 
	    				{
	    					if(isJSon(notifType))
	    					{
	    						escJsonButton.setSelected(true);
	    					}
	    					else
	    					{
	    						escHtmlButton .setSelected(true);
	    					}
	    					
	    				}
	    				else if(msgFormat == null && isJSon(notifType))
	    				{
	    					escJsonButton.setSelected(true);
	    				}
	    				else if(msgFormat == null)
	    				{
	    					escHtmlButton .setSelected(true);
	    				}
	    				else
	    				{
	    					escTextButton .setSelected(true);
	    				}
	    			}
				}
        	}
			boolean retval = false;
			Iterator iterator = stdNotifMsgList.iterator();
            while (iterator.hasNext()) 
            {
            	AlertNotifMsg notifMsg = (AlertNotifMsg)iterator.next();
            	if(notifMsg.getEsclationLevel() != notifLevel || notifMsg.getNotifType() != notifType)
            	{
            		continue;
            	}
            	String msg= setSubject(replaceNewLine(notifMsg.getNotifMessage(),false),notifLevel);
            	String msgHtml= setSubject(replaceNewLine(notifMsg.getNotifMessageHtml(),true),notifLevel);

				 if (notifLevel == 1)
				 {

					 if(isJSon(notifType))
		                {

		                	// A valid JSON body is re-indented 3 spaces and filtered before
		                	// display; if it is not valid it is shown as it is, so what the user
		                	// wrote is never lost.
		                	boolean isTestField = JSonEditor.isValidJSON(msgHtml);

		                	if(isTestField)
		                	{

		 					   JSONObject jSonObj = new JSONObject(msgHtml);

		 					   String updatedJsonString = jSonObj.toString(3);
		 					   updatedJsonString = getFilteredString(updatedJsonString);
		 					   
			               		jSonEditor.setJSonData(updatedJsonString, true);
			               		msgTextArea.setText(msg);
		                		
		                	}
		                	else
		                	{
			               		jSonEditor.setJSonData(msgHtml, true);
			               		msgTextArea.setText(msg);
		                	}
		                }
		                else
		                {
		                	msgTextArea.setText(msg);
		                	msgTextAreaHtml.setText(msgHtml);
		                }
				 }
				 else
				 {
					 if(isJSon(notifType))
		                {
		                	boolean isTestField = JSonEditor.isValidJSON(msgHtml);
		                	if(isTestField)
		                	{

		 					   JSONObject jSonObj = new JSONObject(msgHtml);

		 					   String updatedJsonString = jSonObj.toString(3);
		 					  updatedJsonString = getFilteredString(updatedJsonString);
		                		
			               		escjSonEditor.setJSonData(updatedJsonString, true);
			               		escMsgTextArea.setText(msg);
		                		
		                	}
		                	else
		                	{
			               		escjSonEditor.setJSonData(msgHtml, true);
			               		escMsgTextArea.setText(msg);
		                	}
		                	
		                }
		                else
		                {
		                	escMsgTextArea.setText(msg);
		                	escMsgTextAreaHtml.setText(msgHtml);
		                }
				 }
                
                retval = true;
                break;
            }
            return retval;
        }

        /**
         * Cuts the subject, placed between SUBJECT_BEGIN and SUBJECT_END, out of the message into
         * the right subject field and returns the rest. The message must not be null. If a begin
         * marker is present, an end marker must come after it, or substring throws.
         */
        protected String setSubject(String message, int notifLevel) 
        {
        	
        	if (isSubjectSupport(notifType))
        	{
        		int msgBeginIndex = message.indexOf(SUBJECT_BEGIN);
        		if (msgBeginIndex >= 0) 
        		{
            		int subjectBeginIndex = msgBeginIndex;
            		String subjectStr = SUBJECT_BEGIN;
            		int subjectBeginLen = subjectStr.length();
            		subjectBeginIndex  = subjectBeginIndex +  subjectBeginLen;
            		
            		subjectStr = SUBJECT_END;
            		int subjectEndIndex = message.indexOf(subjectStr);
            		String subjectMessage = message.substring(subjectBeginIndex, subjectEndIndex); 
            		// Everything before the begin marker is dropped along with the subject, so the
            		// subject is expected to lead the message.
            		message = message.substring(subjectEndIndex+SUBJECT_END.length(), message.length() );
            		if(notifLevel == 1)
            		{
                		subjectField.setText(subjectMessage);
            		}
            		else
            		{
                		escSubjectField.setText(subjectMessage);
            		}
        		}
        	}
			return message;
		}


		/**
		 * Restores the standard default message for one level. For type 8192 in edit mode it first
		 * decides whether the default is JSON and shows the JSON or text card. It then fills the
		 * editors from every standard message of this type; unlike setNotifMessage, the level is
		 * not checked here, so a later entry overwrites an earlier one.
		 */
		protected void setDefaultMessage(int notifLevel) 
        {
			Iterator iterator = getAlertDetails().getAlertType().getStdNotifMsgList().iterator();
			Alert alertDetail = getAlertDetails();
			
      	 if (  getWizardController().getMode() ==  2)
        	{
				if ( 8192 == notifType)
				{
        		while (iterator.hasNext()) 
            	{
            		AlertNotifMsg notifMsg = (AlertNotifMsg)iterator.next();
            		if(notifMsg.getEsclationLevel() == notifLevel && notifMsg.getNotifType() == notifType)
            		{
            			String msg= notifMsg.getNotifMessageHtml();

            			boolean isTokenFound = false;
            			if (msg != null && msg.indexOf("{") != -1)
        				 {
            				isTokenFound = true;
        				 }
            			if (isTokenFound)
			            {
				       		msg=  replaceNewLine(msg,false );
				       		msg = getDefaultMessageText(getAlertDetails(),msg,false);
				       		isJSon =  JSonEditor.isValidJSON(msg);
			            }	            			
            		}
            	}
        		if ( isJSon)
    			{
        			isHTMLEditorFocused =false;
            	}
        		if ( isJSon)
        		{
        		switchPanels(notifLevel);
        		boolean isButtonSelected = false;
                if (getisEscalationTabSelected())
                {
                	if (escJsonButton.isSelected())
                	{
        	        	this.escCardLayout.show(escCardPanel, json);
                        isButtonSelected = true;
                	}
                	else
                	{
                		if (escTextButton.isSelected()) 
                		{
        	        		this.escCardLayout.show(escCardPanel, text);
        	        		  isButtonSelected = true;
                		}
                	}
                		
                	// If neither JSON nor text was selected, fall back to the JSON card; the block
                	// below also selects the JSON button so button and card agree.
                	if (!isButtonSelected)
                    {
                    	this.escCardLayout.show(escCardPanel, json);
                    }
                }
                else
                {
                	if (jsonButton.isSelected())
                	{
        	        	this.cardLayout.show(cardPanel, json);
                        isButtonSelected = true;
                	}
                	else
                	{
                		if (textButton.isSelected()) 
                		{
        	        		this.cardLayout.show(cardPanel, text);
        	        		  isButtonSelected = true;
                		}
                	}

                	if (!isButtonSelected)
                    {
                    	this.cardLayout.show(cardPanel, json);
                    }
 
                }
        		
                if(!isButtonSelected)
                {
                	if (getisEscalationTabSelected()) 
                	{
    		        	this.escCardLayout.show(escCardPanel, json);
    		        	escJsonButton.setSelected(true);
                	}
                	else
                	{
    		        	this.cardLayout.show(cardPanel, json);
    		        	jsonButton.setSelected(true);
                	}
                }
        		}
				}
        	}
        	
			// A new iterator is needed because the first loop may already have used up the earlier
			// one.
			iterator = getAlertDetails().getAlertType().getStdNotifMsgList().iterator();
            while (iterator.hasNext()) 
            {
            	AlertNotifMsg notifMsg = (AlertNotifMsg)iterator.next();
            	if(notifMsg.getNotifType() != notifType)
            	{
            		continue;
            	}

            	String msg = "";
            	String msgHtml = "";
            	// Not JSON: the HTML body gets <br> line breaks. JSON: newlines are kept as \n so
            	// the body can still parse as JSON.
            	if (!(isJSon(notifType) || isMasterJSon ))
            	{
            	  msg = setSubject(getDefaultMessageText(alertDetail, replaceNewLine(notifMsg.getNotifMessage(),false),false),notifLevel);
            	  msgHtml= setSubject(getDefaultMessageText(alertDetail, replaceNewLine(notifMsg.getNotifMessageHtml(),true),true),notifLevel);
            	 }
            	else
            	{
            		msg = setSubject(getDefaultMessageText(alertDetail, replaceNewLine(notifMsg.getNotifMessage(),false),false),notifLevel);
            		msgHtml= setSubject(getDefaultMessageText(alertDetail, replaceNewLine(notifMsg.getNotifMessageHtml(),false),false),notifLevel);
            		 if(JSonEditor.isValidJSON(msgHtml))
		             {
		            	   JSONObject jSonObj = new JSONObject(msgHtml);
  					   	   String updatedJsonString = jSonObj.toString(3);
  					       updatedJsonString = getFilteredString(updatedJsonString);
			               if (notifLevel == 1)
			               {
			               		jSonEditor.setJSonData(updatedJsonString, true);
			               		msgTextArea.setText(msg);
			               }
			               else
			               {
			               		escjSonEditor.setJSonData(updatedJsonString, true);
			               		escMsgTextArea.setText(msg);
			               	}
		             }
            		 else
            		 {
                		 // The default turned out not to be valid JSON after the user asked for
                		 // it, so the panel is rebuilt with only HTML and Text choices and
                		 // isMasterJSon is set so later code treats it as non-JSON.
                		 if (isFromUserSelection)
            			 {
 
                   			   msg = setSubject(getDefaultMessageText(alertDetail, replaceNewLine(notifMsg.getNotifMessage(),false),false),notifLevel);
                      		     msgHtml= setSubject(getDefaultMessageText(alertDetail, replaceNewLine(notifMsg.getNotifMessageHtml(),true),true),notifLevel);
 
                                     if (notifLevel == 1)
                                     {
                              		   isJSon = false;
                              		   isMasterJSon = true;
             		        		   isHTMLEditorFocused =true;
             		        		   isRegularRest = true;
                                       msgTextArea.setText(msg);
                                       msgTextAreaHtml.setText(msgHtml);
                                       
                    		        	radioButtonPanelDynamic.removeAll();
                    		        	newGroup.remove(htmlButton);
                    		        	newGroup.remove(textButton);
                    		        	newGroup.add(htmlButton);
                    		        	newGroup.add(textButton);
                    		        	
                    		        	// Removing the listener before adding it again keeps
                    		        	// exactly one registration; otherwise each rebuild would
                    		        	// add another and fire actionPerformed several times.
                    		        	textButton.removeActionListener(this);
                    		        	htmlButton.removeActionListener(this);
                    		        	textButton.addActionListener(this);
                    		        	htmlButton.addActionListener(this);
                    		        	
                    		            radioButtonPanelDynamic.add(htmlButton,BorderLayout.WEST);
                    		            radioButtonPanelDynamic.add(textButton,BorderLayout.EAST);
                    		              
                    		            // Cards are added again under the html and text keys, the
                    		            // same strings the radio buttons send as commands, so card
                    		            // switching keeps working.
                    		            cardPanel.removeAll();
                    		            cardPanel.add(msgTextAreaHtml,html);
                    		            cardPanel.add(msgScrollPane,text);
                    		     
                    		            cardLayout.show(cardPanel,html);
                    		    
                    		            radioButtonPanelDynamic.revalidate();
                    		            radioButtonPanelDynamic.repaint();
                    		            
                    		            cardPanel.revalidate();
                    		            cardPanel.repaint();
                    		        	htmlButton.setSelected(true);	
                                     }
                                     else
                                     {
                              		   isJSon = false;
                              		   isMasterJSon = true;
             		        		   isHTMLEditorFocused =false;
                                       escMsgTextArea.setText(msg);
                                       escMsgTextAreaHtml.setText(msgHtml);

               		        	       isEscRest = true;
               		        	       
                    		        	escRradioButtonPanelDynamic.removeAll();
                    		        	escNewGroup.remove(escHtmlButton);
                    		        	escNewGroup.remove(escTextButton);
                    		        	escNewGroup.add(escHtmlButton);
                    		        	escNewGroup.add(escTextButton);
                    		        	
                    		        	escHtmlButton .removeActionListener(this);
                    		        	escTextButton .removeActionListener(this);
                    		        	escHtmlButton .addActionListener(this);
                    		        	escTextButton .addActionListener(this);
                    		        	
                    		        	escRradioButtonPanelDynamic.add(escHtmlButton,BorderLayout.WEST);
                    		        	escRradioButtonPanelDynamic.add(escTextButton,BorderLayout.EAST);
                    		              
                    		        	escCardPanel.removeAll();
                    		        	escCardPanel.add(escMsgTextAreaHtml,html);
                    		        	escCardPanel.add(escMsgScrollPane,text);
                    		     
                    		        	escCardLayout.show(escCardPanel,html);
                    		    
                    		        	escRradioButtonPanelDynamic.revalidate();
                    		        	escRradioButtonPanelDynamic.repaint();
                    		            
                    		        	escCardPanel.revalidate();
                    		        	escCardPanel.repaint();
                    		        	escHtmlButton.setSelected(true);	
                                     }
            			 }  
            		 }
            	}

               // Non-JSON messages are written here; JSON and master-JSON cases were already
               // written above.
               if (notifLevel == 1)
               {
            	   if (!(isJSon(notifType) || isMasterJSon ))
            	   {
            		   msgTextArea.setText(msg);
            		   msgTextAreaHtml.setText(msgHtml);
            	   }
               }
               else
               {
            	   if (!(isJSon(notifType) || isMasterJSon) )
            	   {
                	   escMsgTextArea.setText(msg);
                	   escMsgTextAreaHtml.setText(msgHtml);
            	   }
               }
            }
            // Cleared so that only the next explicit default-message action rebuilds the panels.
            isFromUserSelection = false;
        }
        
		/**
		 * Expands stored placeholders into display text: newline becomes "\n" (or <br> for HTML),
		 * the separator becomes a row of '=' and tab becomes "\t" (removed for HTML). The input
		 * must not be null.
		 */
		private String replaceNewLine(String str,boolean isHTML) 
        {
        	String newLinekey = "\n";
        	String tabKey = "\t";
        	if ( isHTML)
        	{
        		newLinekey = "<br>";
        		tabKey = "";
        	}

        	str = str.replaceAll("MsgNewLine_" , newLinekey);
			str = str.replaceAll("MsgHrzSep" , "==============================================================================================================" );
			str = str.replaceAll("MsgTab_" , tabKey );
        	
			return str;
		}
		
		/**
		 * The reverse of replaceNewLine for saving. These are regex replaces, so the keys must not
		 * hold regex metacharacters. For HTML, tabKey stays "\t", so tabs still become MsgTab_
		 * even though replaceNewLine drops them for HTML.
		 */
		private String replaceBreakWithNewLine(String str,boolean isHTML) 
	        {
	        	String newLinekey = "\n";
	        	String tabKey = "\t";
	        	if ( isHTML)
	        	{
	        		newLinekey = "<br>";
	        		str = removeDuplicateWhitespace(str,"\\s+\n\\s*"," ");
	        	}

				str = str.replaceAll(newLinekey, "MsgNewLine_");
				str = str.replaceAll("==============================================================================================================", "MsgHrzSep");
				str = str.replaceAll(tabKey , "MsgTab_");
				return str;
			}
        
        /**
         * Ends any cell edit still open in both JSON editors so the typed values are kept before
         * the page reads them.
         */
        public void stopCellEditing()
        {
     	   if (jSonEditor != null)
     	   {
     		  jSonEditor.stopCellEditing(); 
     		  escjSonEditor.stopCellEditing(); 
     	   }
        }
    }
 
}
