/*
 * Shows a modal dialog that fetches the CommServe failover configuration from the server while it
 * is being constructed, then decides what to show. populateData sends the request. It shows an
 * error for a positive error code. When the package and DR CommServe are configured and nothing is
 * pending, it calls the cancel handler and queues the node selection dialog. Otherwise it calls
 * init to build a status message or a link to the LiveSync package. Callers read isDisplayable
 * afterwards to learn whether this dialog has content worth showing.
 */
package telnerex.commcell;

import telnerex.components.LinkPanel;
import telnerex.components.StringBank;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.GetMonitoredNodesFailoverReq;
import telnerex.msgs.App.GetMonitoredNodesFailoverResp;
import telnerex.net.XMLServerObject;
import telnerex.sys.RuntimeContext;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class CommServeFailoverWelcomeDialog extends PropertyDialog {


	private IContext context;

	public boolean isOk = false;
	/**
	 * Set to true only when init builds content; it stays false on an error code, a null response,
	 * an exception or a hand-off to node selection.
	 */
	public boolean isDisplayable = false;
	
	private LinkPanel linkPanel;
	
	public CommServeFailoverWelcomeDialog(IContext context){
		super(BaseFrame.instance(), ControlpanelStringBank.CommserveFailover, true);
		this.context = context;
		populateData();
	}
	
	protected void init(GetMonitoredNodesFailoverResp failoverDataResp){

			okButton.setActionCommand("");
			JButton okBtn = new JButton(StringBank.OK.getI18n());
			// The stock help, OK and cancel buttons share one parent bar, so it is reached through
			// the help button.
			JComponent cyBtnBar = (JComponent)helpButton.getParent();
							
			// The bar is emptied and only cancel is put back, so the visible bar holds just the
			// cancel button.
			cyBtnBar.setLayout(new FlowLayout());
			cyBtnBar.remove(helpButton);
			cyBtnBar.remove(okButton);
			cyBtnBar.remove(cancelButton);				
			cyBtnBar.add(cancelButton);
			okBtn.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					okButtonActionPerformed(evt);
				}
			});
					
			JPanel dataPanel = new JPanel(new GridBagLayout());
			// The branches are checked in order and only the first match shows. For example, if
			// both pending flags are true, only the active-instance message appears.
			String linkUrl = failoverDataResp.getCsFailoverConfigInfo().getCsLiveSyncPackageUrl();
			if(failoverDataResp.getCsFailoverConfigInfo().getIsActiveInstanceConfigurationPending()){
				LayoutUtils.addRow(dataPanel, new JLabel("         "), new JLabel(CommcellStringBank.CommServeFailoverActiveInstanceConfigPendingMessage.getI18n()));
				LayoutUtils.addRow(dataPanel, new JLabel("         "));
			}else if(failoverDataResp.getCsFailoverConfigInfo().getIsDRInstanceConfigurationPending()){
				LayoutUtils.addRow(dataPanel, new JLabel("         "), new JLabel(CommcellStringBank.CommServeFailoverDRInstanceConfigPendingMessage.getI18n()));
				LayoutUtils.addRow(dataPanel, new JLabel("         "));
			}
			else if(!failoverDataResp.getCsFailoverConfigInfo().getIsDRCSConfigured()){
				LayoutUtils.addRow(dataPanel, new JLabel("         "), new JLabel(CommcellStringBank.CommServeFailoverDRCSNotConfigured.getI18n()));
				LayoutUtils.addRow(dataPanel, new JLabel("         "));
			}
			else if(linkUrl==null || linkUrl.trim().length()==0){
				LayoutUtils.addRow(dataPanel, new JLabel("         "), new JLabel(CommcellStringBank.CommServeFailoverPackageMessage.getI18n()));
				LayoutUtils.addRow(dataPanel, new JLabel("         "));
			}else{
				LayoutUtils.addRow(dataPanel, new JLabel(CommcellStringBank.CommserveFailoverWelcomeMessage.getI18n()), true);	
				linkPanel =	new LinkPanel(CommcellStringBank.CommServeFailoverPackage.getI18n(), 
					((linkUrl == null || linkUrl.trim().length() == 0)? "": linkUrl));
				// Clicking the link goes through Notifier to the OK handler.
				linkPanel.setNotifier(new Notifier());						
				LayoutUtils.addRow(dataPanel, new JLabel("        "), linkPanel);
			}
					
			getContentPane().add(dataPanel);
			setSize(new Dimension(350, 200));
			setMinimumSize(new Dimension(350, 200));
			// Queued on the event thread, so it runs after pack below and centres the dialog using
			// its packed size.
			SwingUtilities.invokeLater(() ->{
	    		setLocationRelativeTo(BaseFrame.instance());
			});
			this.pack();
	}
					
	public void cancelButtonActionPerformed(ActionEvent evt) {
		super.cancelButtonActionPerformed(evt);
	}
	
	
	public void okButtonActionPerformed(ActionEvent evt) {
		super.okButtonActionPerformed(evt);		
	}	
		
	
	private void populateData(){

    	// The indeterminate progress and busy cursor are undone in finally, so every path,
    	// including the early return, restores them.
    	RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(true);
    	setBusyCursor();    		
		
		try{
			GetMonitoredNodesFailoverReq failoverDataReq = new GetMonitoredNodesFailoverReq();
	    	// Blocking server call made from the constructor, so the dialog is not built until the
	    	// reply arrives.
	    	GetMonitoredNodesFailoverResp failoverDataResponse = (GetMonitoredNodesFailoverResp) 	XMLServerObject.getInstance(this.context).requestServer(failoverDataReq);
	    	if(failoverDataResponse!=null){
	    		// Only a positive error code counts as failure. A zero or negative code falls
	    		// through to the configuration checks.
	    		if(failoverDataResponse != null && failoverDataResponse.getGenericResp() != null
	    				&& failoverDataResponse.getGenericResp().getErrorCode() > 0){
	    			String message = failoverDataResponse.getGenericResp().getErrorString();
	    			// A null or blank error text is replaced with a generic configuration error
	    			// message.
	    			if(message == null || message.trim().isEmpty()){
	    				message = CommcellStringBank.CommServeFailoverGenericConfigErrorMessage.getI18n();
	    			}
	    			JOptionPane.showMessageDialog(this,
									message, 
									StringBank.ERROR.getI18n(), 
									JOptionPane.PLAIN_MESSAGE);
	    			return;
	    		}
	    		
	    		// All four conditions must hold to skip this dialog. If any one fails, the
	    		// matching message is built by init.
	    		if(failoverDataResponse.getCsFailoverConfigInfo().getIsFailoverPackageConfigured() &&
						failoverDataResponse.getCsFailoverConfigInfo().getIsDRCSConfigured() && 
	    			    !failoverDataResponse.getCsFailoverConfigInfo().getIsDRInstanceConfigurationPending() &&
	    			    !failoverDataResponse.getCsFailoverConfigInfo().getIsActiveInstanceConfigurationPending()){
	    			
	    			isDisplayable = false;
	    			cancelButtonActionPerformed(null);
	    			// Deferred so the node selection dialog is created after the current call
	    			// stack returns.
	    			SwingUtilities.invokeLater(() -> new ConfigureCommServeFailoverNodeSelectionDialog(this.context) ); 
	    		}
	    		else{
		    		isDisplayable = true;
		    		init(failoverDataResponse);
	    		}
			}else {
				isDisplayable = false;
				SwingUtilities.invokeLater(() ->  
						JOptionPane.showMessageDialog(this,
				  				CommcellStringBank.NoDataReceived.getI18n(), 
				  				StringBank.MESSAGE_1.getI18n(), 
								JOptionPane.PLAIN_MESSAGE)
				      );   
			}
		}catch(Exception exp){
			// Any exception from the request or from building the panel ends here; the exception
			// text is shown in a queued message box.
			isDisplayable = false;
			cancelButtonActionPerformed(null);
	    	RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(false);
	    	resetCursor();
			exp.printStackTrace();
			SwingUtilities.invokeLater(() ->  
				JOptionPane.showMessageDialog(this,
				exp.getMessage(), 
				StringBank.MESSAGE_1.getI18n(), 
				JOptionPane.PLAIN_MESSAGE));
		}
		finally{
	    	resetCursor();
	    	RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(false);
		}		
	}
	
	/**
	 * Bridges link clicks in LinkPanel to this dialog's OK handler.
	 */
	private class Notifier implements LinkPanel.INotifier {
		@Override
		public void notifyClick(){
			okButtonActionPerformed(null);	
		}
	}	
	
}
