/*
 * Lets the user pick a registered CommCell or choose to register a new one, then exposes the
 * chosen CommCell's host string, names and client id. Construction fetches the registered CommCell
 * list from the server and hands it to a selection panel. OK either accepts the selection or first
 * opens a registration dialog, whose results then back every getter. Each getter branches on the
 * panel's register-new flag, reading the registration dialog in that case and the selected list
 * item otherwise.
 */
package telnerex.dialog;

import telnerex.components.ButtonPanel;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.dialog.RegisterShareMediaAgentWithOtherCSDialog;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.CN2CommcellInfo;
import telnerex.msgs.EVGui.CN2GetRegCommcellsReq;
import telnerex.msgs.EVGui.CN2GetRegCommcellsResp;
import telnerex.net.XMLServerObject;
import telnerex.schedule.admin.ccm.SetupMonitorSelectCommCellPanel;
import telnerex.wizard.WizardStringBank;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class CCMWriteToOtherCsDialog extends PropertyDialog{
	
private SetupMonitorSelectCommCellPanel selectPanel;

private IContext _context_;

private JPanel componentPanel;

private ButtonPanel buttonPanel;

private GenericEntity entity;

/**
 * These buttons are this class's own fields, and actionPerformed matches event sources against
 * these instances; the OK button starts labelled Next and can be renamed through setOKButtonName.
 */
private Utilities.DefaultCapableButton closeButton = new Utilities.DefaultCapableButton(StringBank.CLOSE.getI18n());
private Utilities.DefaultCapableButton okButton = new Utilities.DefaultCapableButton(WizardStringBank.Next_25.getI18n());
private Utilities.DefaultCapableButton helpButton = new Utilities.DefaultCapableButton(StringBank.HELP.getI18n());
    
/**
 * Starts false and is set only by Close or by a cancelled registration.
 */
private boolean isCancelled = false;
	
    public CCMWriteToOtherCsDialog(IContext context) {
    	super(context,BaseFrame.instance(), WizardStringBank.Commcell_Login.getI18n(), true);
        _context_ = context;
		inIt();
		createHelpBroker(Utilities.MAINHELPMODULE);
		setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-CCMWriteToOtherCsLogin");
		this.pack();
		
		okButton.requestFocus();
		
    }


    public IContext getContext() {
    	return _context_;
    }
	private void inIt() {
		// The CommCell list is requested synchronously here, so the server round trip happens
		// while the dialog is being built.
		selectPanel = new SetupMonitorSelectCommCellPanel(getContext(), getCommCellList(), entity, this, true);
        componentPanel = new JPanel();
        componentPanel.setLayout(
        	new BorderLayout());
        componentPanel.setPreferredSize(new Dimension(500, 250));
    

        JPanel editButtonPanel = new JPanel();
        editButtonPanel.setLayout(
        	new GridBagLayout());
     
        setLayout(
        	new BorderLayout());
        componentPanel.add(selectPanel, "Center");
        add(componentPanel, "Center");
        
        selectPanel.setBorder(BorderFactory.createLineBorder(Color.BLACK, 1));
    
       buttonPanel = new ButtonPanel(ButtonPanel.Orientation.HORIZONTAL);
       buttonPanel.setBorder(BorderFactory.createEtchedBorder());
       buttonPanel.add(okButton);
       buttonPanel.add(closeButton);
       buttonPanel.add(helpButton);
       
       okButton.addActionListener(this);
       closeButton.addActionListener(this);
       helpButton.addActionListener(this);

       getContentPane().add(buttonPanel, BorderLayout.SOUTH);
       
      
	}
	
		/**
		 * With register-new chosen, this reads regShareMAtoCS, which exists only after OK.
		 * Otherwise it joins the selected item's interface name and client name with "*" and
		 * appends a fixed "8400"; for example, "hostA" and "cs1" give "hostA*cs1*8400".
		 */
		public String getCSMangledHostName() {
			
			if(selectPanel.isRegisterNewCommCell()){
			
				return regShareMAtoCS.getCSMangledHostName();
				
			}else
				
			return new String(selectPanel.getSelectCommcellItem().getInterfaceName()+ "*" + selectPanel.getSelectCommcellItem().getCcClientName() + "*" +"8400");
		}
		
		/**
		 * For a newly registered CommCell this returns the registered name, the same value
		 * getCcClientName gives in that case.
		 */
		public String getRemoteCSName(){
			if(selectPanel.isRegisterNewCommCell()){
				
				return regShareMAtoCS.getRegisteredName();
				
			}else
			return selectPanel.getSelectCommcellItem().getCommCell().getCommCellName();
		}
		
		public String getCcClientName(){
			if(selectPanel.isRegisterNewCommCell()){
				
				return regShareMAtoCS.getRegisteredName();
				
			}else
			return selectPanel.getSelectCommcellItem().getCcClientName();
		}
		
		public int getRegisteredCSClientId(){
			if(selectPanel.isRegisterNewCommCell()){
				
				return regShareMAtoCS.getRegisteredCSClientId();
				
			}else
			return selectPanel.getSelectCommcellItem().getCcClientId();
		}
	
	/**
	 * Any exception from the request is printed and swallowed, and a null response also yields an
	 * empty list, so the selection panel never receives null.
	 */
	private List<CN2CommcellInfo> getCommCellList(){
		CN2GetRegCommcellsResp resp = null;
        
   	 	try {
   	 		resp = (CN2GetRegCommcellsResp)XMLServerObject.getInstance(getContext()).
   	 		requestServer(new CN2GetRegCommcellsReq());
         } catch (Exception e) {
        	 e.printStackTrace();
        	 
          }

	  return resp != null ? resp.getCommcellsList() : new ArrayList<CN2CommcellInfo>();
		
	}
	
	/**
	 * Created only when OK is pressed with register-new chosen; it stays null otherwise, which
	 * getRegisterNewCCErrorCode reports as 0.
	 */
	RegisterShareMediaAgentWithOtherCSDialog  regShareMAtoCS = null;
	  public void actionPerformed(ActionEvent e) {
		 
	        if (e.getSource() == okButton) {
	        	
	        	// The registration dialog's cancel flag is read once setVisible returns. A cancel
	        	// marks this dialog cancelled and returns without closing it, so the user can
	        	// choose again.
	        	if(selectPanel.isRegisterNewCommCell()){
	        		regShareMAtoCS = new RegisterShareMediaAgentWithOtherCSDialog(getContext(),entity);
	                
	        		regShareMAtoCS.setVisible(true);
	        		
	        	}
	        	
	        	
	        	if(selectPanel.isRegisterNewCommCell() && regShareMAtoCS.getIsRegNewCSDialogCanceled() ){
	        		isCancelled = true;
	        		return;
	        		
	        	}
	        	
	            super.okButtonActionPerformed(e);
	            
	        } else if (e.getSource() == closeButton) {
	        	isCancelled = true;
	        	// Close marks the dialog cancelled before the parent's cancel handling; any other
	        	// source, Help included, goes to the parent's actionPerformed.
	        	cancelButtonActionPerformed(e);
	            
	        } else {
	        	super.actionPerformed(e);
	        }
	    }
    
    
    
	public boolean isCancelled() {
        return isCancelled;
    }

	public int getRegisterNewCCErrorCode() {
		if(regShareMAtoCS != null)
		return regShareMAtoCS.getRegisterNewCCErrorCode();
		else
			return 0;
	}


	public void setOKButtonName(String string) {
		okButton.setText(string);
	}
	
}
