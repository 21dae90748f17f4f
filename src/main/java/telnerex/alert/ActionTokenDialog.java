/*
 * A dialog for editing the action attached to one token of an alert message, for either the
 * regular or the escalation level, depending on which tab of the parent panel is selected. The
 * constructor builds both level panels but shows only one. It sets the level checkbox from the
 * alert's saved state and loads any existing action into the panel. On OK, actionPerformed
 * validates the input and writes the choice into the alert's action list and notification bit
 * masks. It then marks the token in the message: in JSON mode by setting jsonString, otherwise by
 * wrapping or unwrapping a tagged span in the HTML editor. Level 1 means regular and level 2 means
 * escalation throughout.
 */
package telnerex.alert;

import telnerex.cte.CteStringBank;
import telnerex.cte.alert.model.Alert;
import telnerex.cte.alert.model.NTAction;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.htmleditor.shef.HTMLEditorPane;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.text.BadLocationException;
import javax.swing.text.Caret;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ActionTokenDialog extends PropertyDialog implements ActionListener {

    /**
     * Replaced by the constructor argument. It is the bit tested and set in the alert's
     * notification masks and the key for the alert's action list.
     */
    private int notifType = 262144;
    

    JCheckBox regularCheckBox = null;
    JCheckBox escalationCheckBox = null;
    
    ActionTokenSelectionPanel regularNotifPanel = null;
    ActionTokenSelectionPanel escalatedNotifPanel = null;
    
    private String token;
    private AlertNotifTypeSelectionPage.TextMsgNotifPanel parentPanel;
    private boolean isNewActionToken;
    private boolean isSrm;
    private AlertNotifTypeSelectionPage parentPage;
	private IContext context;
	private Alert alert;
	private boolean isJson ;
	/** The command of the button that closed the dialog (OK, CANCEL or HELP). */
	private String actionCommand;
    /**
     * Output of JSON mode, read by callers after OK: the token when it still has an action at the
     * current level, or "removeToken" when it does not.
     */
    public String jsonString="";

    public ActionTokenDialog(IContext context, String token, boolean isNewActionToken, AlertNotifTypeSelectionPage.TextMsgNotifPanel parentPanel, int notifType, boolean isSrm,
			AlertNotifTypeSelectionPage parentPage,Alert alert, boolean isJson) {
        
    	this.context = context;
    	this.notifType = notifType;
		this.token = token;
        this.isNewActionToken = isNewActionToken;
        this.parentPanel = parentPanel;
        this.parentPage = parentPage;
        this.isSrm = isSrm;
        this.alert = alert;
        this.isJson = isJson ;
        initComponents();
    }


    public boolean isNewActionToken()
    {
    	return isNewActionToken;
    }
    
    private void initComponents() {
        
        setLayout(new GridBagLayout());

        // Both checkboxes get the same label. Only one is shown, chosen by the parent's escalation
        // tab.
        regularCheckBox = new JCheckBox(parentPage.getNotifTypeLabel(notifType, isSrm));
        escalationCheckBox = new JCheckBox(parentPage.getNotifTypeLabel(notifType, isSrm));
        
        // Panel categories 1 and 2 map to the regular and escalation levels.
        regularNotifPanel = new ActionTokenSelectionPanel(context, parentPage, regularCheckBox, 1, notifType,token, alert, isNewActionToken());
        escalatedNotifPanel = new ActionTokenSelectionPanel(context, parentPage, escalationCheckBox, 2, notifType,token, alert, isNewActionToken());
        

    	// The parent's escalation tab chooses the level. The same test is repeated in
    	// setInitialState, actionPerformed, isUserInputValid and fillRequestObject, so they all
    	// act on the same level.
    	if (!parentPanel.getisEscalationTabSelected()) {
    		
    			// Regular
    		if (initialSelectionState(1))
    			this.regularCheckBox.setSelected(true);
    		else
    			this.regularCheckBox.setSelected(false);
    		
            add(regularNotifPanel);
             setTitle(CteStringBank.Regular_Action_Title); 
             
             
    	} else {
				// Escalation
    		if (initialSelectionState(2))
    			this.escalationCheckBox.setSelected(true);
    		else
    			this.escalationCheckBox.setSelected(false);
    		
            add(escalatedNotifPanel);
            setTitle(CteStringBank.Escalation_Action_Title);
         }
        
        setPreferredSize(new Dimension(640, 760));
        // Runs after the panels are added, so the saved action is loaded into the panel that is
        // actually shown.
        setInitialState();
        pack();
    }

    private void setInitialState() {

        if (!parentPanel.getisEscalationTabSelected()) {
			// Regular
			if (initialSelectionState(1)) {
				// The existing action is loaded only when the token has an action at this level
				// and the level's mask bit is set.
				this.regularNotifPanel.setUpdated(1, notifType, this);
			}
        } else {
			// Escalation
			if (initialSelectionState(2)) {
				this.escalatedNotifPanel.setUpdated(2, notifType, this);
			} 
			else {
				 // With no saved escalation action, the checkbox can be used only while the alert
				 // has escalation turned on.
				 if(alert.isEscalationSelected())
                     escalationCheckBox.setEnabled(true);
                 else
                     escalationCheckBox.setEnabled(false); 
			}
		}
    }
    
    /**
     * True only when the token already has an action at this level and the alert's mask for that
     * level contains notifType. For example, with notifType 4 and a mask of 5, 5 & 4 = 4 > 0 gives
     * true; a mask of 1 gives 0 and false.
     */
    private boolean initialSelectionState(int notifLevel) {
    	boolean initState=false;
    	if (getIsActionTokenSet(token,notifLevel))
    	{
    		if(notifLevel==1)
    		{
    			if((alert.getAlertDetails().getNotifType() & notifType) > 0)
    			{
    				initState=true;
    			}
    			return initState;
    		}
    		else
    		{
    			if((alert.getAlertDetails().getEscNotifType() & notifType) > 0)
    			{
    				initState=true;
    			}
    			return initState;
    		}
    	}
    	else
    		return initState;
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        // Kept so callers can tell after closing which button ended the dialog.
        actionCommand = e.getActionCommand();

        if (OK.equals(actionCommand)) {
            // fillRequestObject runs first, so the token checks below see the action list as it is
            // after the edit.
            if (isUserInputValid() && fillRequestObject(alert)) {
                // set '<action/>' tag here
            	 if(isJson)
            	 {
            		 int notifLevel;
            		 if (!this.parentPanel.getisEscalationTabSelected()) {
            	        	 notifLevel=1;
            	         } else {
            	        	 notifLevel=2;
            	         }
            		 // After the save, a token that still has an action at this level sets
            		 // jsonString to the token; otherwise it sets "removeToken".
            		 if(!getIsActionTokenSet(getToken(),notifLevel))
                	 {
                		 appendActionTag(getToken(),false);
                	 }
                	 else
                	 {
                		 appendActionTag(getToken(),true);
                	 }
            	 }
            	 else
            	 {
            		 HTMLEditorPane tabPanel;
            		 	int notifLevel;
            	        if (!this.parentPanel.getisEscalationTabSelected()) {
            	        	 notifLevel=1;
            	        	 // The message editor for the current level is the one whose text gets
            	        	 // marked.
            	        	 tabPanel = this.parentPanel.msgTextAreaHtml;
            	         } else {
            	        	 notifLevel=2;
            	        	 tabPanel = this.parentPanel.escMsgTextAreaHtml;
            	         }
            	        
            	        // A new token wraps the current selection in an action span. For an
            	        // existing token whose action was removed by the save, the span is
            	        // unwrapped. An existing token that keeps its action leaves the text as it
            	        // is.
            	        if(isNewActionToken())
            	        {
            	        	
            		        appendActionTag(getToken(),tabPanel);
            	        }
            	        else if(!getIsActionTokenSet(getToken(),notifLevel))
            		    	unAppendActionToken(getToken(), tabPanel); // token no longer set: remove its tag
            	 }
                // The dialog is closed through the OK path only when validation and saving both
                // succeed; otherwise it stays open.
                okButtonActionPerformed(e);
            }
        } else if (CANCEL.equals(actionCommand)) {
            cancelButtonActionPerformed(e);
        } else if (HELP.equals(actionCommand)) {
            helpButtonActionPerformed(e);
        }
    }

    private boolean isUserInputValid() {
        // Only the panel for the shown level is checked, and one error message covers both levels.
        if (!this.parentPanel.getisEscalationTabSelected()) {
            // verify regular notification
            if (!regularNotifPanel.isUserInputValid(false)) {
                Utilities.showErrorMessage(CteStringBank.EmptyActionTokenError.getI18n());
                return false;
            }
        } else {
            // Verify Escalated notification
            if (!escalatedNotifPanel.isUserInputValid(true)) {
                Utilities.showErrorMessage(CteStringBank.EmptyActionTokenError.getI18n());
                return false;
            }
        }
        return true;
    }

    public String getActionCommand() {
        return actionCommand;
    }

    /**
     * Returns false, leaving the dialog open, when the panel cannot fill the action. A checked
     * level updates or creates this token's action and sets notifType in that level's mask. An
     * unchecked level removes the token's actions at that level.
     */
    public boolean fillRequestObject(Alert alert) {
    	
        if (!this.parentPanel.getisEscalationTabSelected()) {
        	if (regularCheckBox.isSelected()) {
        		token=getToken();
        		 // The token's existing action at this level is updated in place when present;
        		 // otherwise a new action tied to the token at level 1 is filled and added to the
        		 // list.
        		 NTAction existingAction = alert.getAction(false, token, notifType);
                 if (existingAction == null) 
                 {
                     NTAction action = new NTAction();
                     action.setAssocToken(this.token);
                     action.setEscalationLevel(1);
                     
                     if (!regularNotifPanel.fillActionObject(false, action))
                         return false;
                     List<NTAction> actionList = alert.getActionTokenList(notifType);
                     actionList.add(action);
                 }
                 //Save the action details even if anything changed.
                 else if (!regularNotifPanel.fillActionObject(false, existingAction))
                     return false;
        	
        	
        	}
            if (regularCheckBox.isSelected()) {
                int notifVal = alert.getAlertDetails().getNotifType();
                notifVal = notifVal | notifType;
                alert.getAlertDetails().setNotifType(notifVal);
            } else {
            	// The emptiness test runs before this token's actions are removed below, so the
            	// mask bit is cleared only when the list is already empty at this point.
            	List<NTAction> actionList = alert.getActionTokenList(notifType);
            	//If no other actions are selected, remove the notification option
                if(actionList.isEmpty()) {  
                	int notifVal = alert.getAlertDetails().getNotifType();
                    // XOR with 0xffffff gives a mask with every low 24 bits set except
                    // notifType's. For example, a mask of 5 with notifType 4 becomes 5 & 0xfffffb
                    // = 1. Bits above the low 24 are also cleared.
                    notifVal = notifVal & (0xffffff ^ notifType);      	
                    alert.getAlertDetails().setNotifType(notifVal);
                }
                clearActionTokenList(token,alert,false);
            }   
            
        } else {
            
            // Escalation actions are created or updated only while escalation is turned on for the
            // alert. The mask bit below follows the checkbox alone.
            if (this.alert.isEscalationSelected() && escalationCheckBox.isSelected())
            {
            	token=getToken();
        		 NTAction existingAction = alert.getAction(true, token, notifType);
                 if (existingAction == null) 
                 {
                     NTAction action = new NTAction();
                     action.setAssocToken(this.token);
                     action.setEscalationLevel(2);
                     
                     if (!escalatedNotifPanel.fillActionObject(true, action))
                         return false;
                     
                     List<NTAction> actionList = alert.getActionTokenList(notifType);
                     actionList.add(action);
                 }
                 //Save the action details even if anything changed.
                 else if (!escalatedNotifPanel.fillActionObject(true, existingAction))
                     return false;
            }
                
            if (escalationCheckBox.isSelected()) {
                int notifVal = alert.getAlertDetails().getEscNotifType();
                notifVal = notifVal | notifType;
                alert.getAlertDetails().setEscNotifType(notifVal);
            } else {
            	List<NTAction> actionList = alert.getActionTokenList(notifType);
            	//If no other actions are selected, remove the notification option
                if(actionList.isEmpty()) {  
                	int notifVal = alert.getAlertDetails().getEscNotifType();
                    notifVal = notifVal & (0xffffff ^ notifType);      	
                    alert.getAlertDetails().setEscNotifType(notifVal);
                }
                clearActionTokenList(token,alert,true);
            }
        }

        return true;
    }

    public String getToken(){
		return token;
	}

    
    public AlertNotifTypeSelectionPage.TextMsgNotifPanel getParentPanel(){
            return parentPanel;
    }


    /**
     * Removes only this token's actions at the requested level (2 for escalation, 1 otherwise)
     * from the list held by the alert. Matches are collected first and removed afterwards, which
     * avoids changing the list while it is being iterated.
     */
    public void clearActionTokenList(String token, Alert alert, boolean escalation){

        List<NTAction> actionList = alert.getActionTokenList(notifType);
        if(actionList == null || actionList.isEmpty()){
            return;
        }
        List<NTAction> defActionList = new ArrayList<NTAction>();
		for (NTAction act : actionList) {
			if (escalation) {
				if ((2 == act.getEscalationLevel()) && (act.getAssocToken().equals(token))) {
					defActionList.add(act);
				}
			} else {
				if ((1 == act.getEscalationLevel()) && (act.getAssocToken().equals(token))) {
					defActionList.add(act);
				}
			}
		}

		actionList.removeAll(defActionList);
    }

    /**
     * The flag is true when the token has an action at the current level after the save; false
     * stores "removeToken".
     */
    public void appendActionTag(String token, boolean bnewToken) {    	    	
    	jsonString=!bnewToken?"removeToken":token; 
    }

    /**
     * Replaces the editor's current selection with a span that carries the token as its uuid and
     * holds the selected text inside an action element, followed by a non-breaking space. Angle
     * brackets in the selection are escaped so they stay text inside the new markup. The span goes
     * in at the selection start when that is the document end, otherwise one position later. For
     * example, a selection from 10 to 15 is removed and the span is inserted at 11.
     */
    public void appendActionTag(String token, HTMLEditorPane msgTextAreaHtml) {    	    	
		HTMLDocument doc = ((HTMLDocument) msgTextAreaHtml.getEditor().getDocument());
        Caret caret = msgTextAreaHtml.getEditor().getCaret();
        // Dot and mark can be in either order, so min and max give the selection range. An empty
        // selection still inserts an empty action element.
        int selectionStart =  Math.min(caret.getDot(), caret.getMark());
		int endIndex  = Math.max(caret.getDot(), caret.getMark());
		try{
			String currentSelection = doc.getText(selectionStart, endIndex - selectionStart);
			if (currentSelection.contains("<")){
				currentSelection = currentSelection.replace("<", "&lt;").replace(">", "&gt;");
			}
			doc.remove(selectionStart, endIndex - selectionStart);
			String tag = "<span id='action' uuid='" + token + "'><action>" + currentSelection + "</action></span>&nbsp;";
			if ( selectionStart==doc.getLength())
			{
				new HTMLEditorKit().insertHTML(doc, selectionStart, tag, 0, 0, HTML.Tag.SPAN);
			}
			else
			{
				new HTMLEditorKit().insertHTML(doc,selectionStart+1, tag, 0, 0, HTML.Tag.SPAN);
			}
		} catch (IOException ex) {
			ex.printStackTrace();
		} catch (BadLocationException ex) {
			ex.printStackTrace();
		}
	}
	
	public void unAppendActionToken(String token, HTMLEditorPane msgTextAreaHtml) {
		//Delete Action Token from HTML pane
		HTMLDocument doc = ((HTMLDocument) msgTextAreaHtml.getEditor().getDocument());
		try{
			StringWriter out = new StringWriter();
			// The whole document is written out as HTML and parsed with Jsoup, so the tagged span
			// can be found by its uuid attribute.
			new HTMLEditorKit().write(out, doc, 0, doc.getLength());
            Document document = Jsoup.parse(out.toString());
            Elements elements = document.getElementsByAttributeValue("uuid", token);
            // Expects at least one element with this uuid; otherwise get(0) throws, and that
            // exception is not caught here. Only the first match is changed.
            Document tempElements =Jsoup.parse(elements.get(0).html());
            String s =tempElements.select("action").html();
            // The span's content is replaced by the inner HTML of its action element plus a space.
            // unwrap then keeps that content in place of the span, and the editor text is replaced
            // with the edited markup.
            elements.get(0).html(s+" ");
            elements.get(0).unwrap();
            msgTextAreaHtml.getEditor().setText(document.html());
		} catch (IOException ex) {
			ex.printStackTrace();
		} catch (BadLocationException ex) {
			ex.printStackTrace();
		}
	}	

	/**
	 * True when any action for notifType is tied to this token at the given level. The list is
	 * iterated directly, so it must not be null.
	 */
	public boolean getIsActionTokenSet(String token, int notifLevel) {
		boolean isTokenSet = false;

		List<NTAction> actionList = alert.getActionTokenList(notifType);
		for (NTAction act : actionList) {
			if ((act.getAssocToken().equals(token)) && (act.getEscalationLevel() == notifLevel)) {
				isTokenSet = true;
				break;
			}
		}
		return isTokenSet;
	}

}
