/*
 * Dialog for creating a SharePoint pseudo client. A SharePointPseudoClientPanel, built in creation
 * mode over a new properties object, supplies both tabs, checks the input and sends it. OK closes
 * the dialog only when validation and sending both succeed, and dispose releases the panel.
 */
package telnerex.ida.sharepoint;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.ida.IdaStringBank;
import telnerex.msgs.App.SharePointPseudoClientProperties;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This is a SharePoint Pseudo Client dialog for creating a SharePoint Pseudo Client
 */
public class SharePointPseudoClientCreationDialog extends PDialog implements ActionListener
{    
	
	/**
	 * Properties object that the panel fills in; it starts empty because a new client is being
	 * created.
	 */
	SharePointPseudoClientProperties spClientProp = new SharePointPseudoClientProperties();
	
	private SharePointPseudoClientPanel sharepointPanel;

	public SharePointPseudoClientCreationDialog(IContext context)
	{
		super(context);
		initUI();
	}

	/**
	 * init UI
	 */
	private void initUI()
	{
		sharepointPanel = new SharePointPseudoClientPanel(getContext(), spClientProp, SharePointPseudoClientPanel.SPOperation.CREATION, this);
		
		tabbedPane.add(StringBank.GENERAL, sharepointPanel.getGeneralPanel());
		tabbedPane.add(IdaStringBank.Associate_Member_Servers, sharepointPanel);
		pack();
	}
	
	private boolean isUserInputValid(){
		if(!sharepointPanel.isUserInputValid()){
			return false;
		}
		return true;
	}

	public void actionPerformed(ActionEvent evt)
	{
		if (evt.getSource() == okButton){ 
			if (!isUserInputValid())
			{
				return;
			}
			// The busy cursor covers the send and is reset before the result is checked, so a
			// failed send leaves the dialog open with the normal cursor.
			setBusyCursor();
			boolean ok=sharepointPanel.send();
			resetCursor();
			if(!ok) {
				return;
			}
			super.okButtonActionPerformed(evt);
		} else {
			super.actionPerformed(evt);
		}
	}
	
    public void dispose()
    {
        // Because of the null check, dispose can run more than once, but the panel is released
        // only the first time.
        if (sharepointPanel != null) { 
        	sharepointPanel.disposeOff();
        	sharepointPanel.removeAll();
        	sharepointPanel = null;
        }
        super.dispose();
    }
    
    
}
