/*
 * Lets the user pick one remote client for restore on a given CommCell and sends that choice to
 * the server. On construction it requests the candidate clients, puts them into a sorted combo box
 * that shows each client name, and shows the dialog; if there are no candidates it shows an info
 * message and disposes the dialog instead. Both the OK button's listener and the
 * okButtonActionPerformed override send a SetRemoteClientsForRestoreReq with the selected entity.
 * A zero error code sets isSuccessful, which callers read through isSuccessful() once the dialog
 * is hidden.
 */
package telnerex.schedule.admin.ccm;

import telnerex.components.ButtonPanel;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.msgs.App.CaptureEntities;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.App.GetRemoteClientsForRestoreReq;
import telnerex.msgs.App.GetRemoteClientsForRestoreResp;
import telnerex.msgs.App.SetRemoteClientsForRestoreReq;
import telnerex.msgs.CvEntities.CommCellEntity;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.XMLServerObject;
import telnerex.wizard.WizardStringBank;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.plaf.basic.BasicComboBoxRenderer;

class AddRemoteClient extends PDialog
{
	
    
    private JButton cancel = new JButton(StringBank.CANCEL.getI18n());
    private JButton ok = new JButton(StringBank.OK.getI18n());
    /**
     * Set to true only in okButtonActionPerformed; the listener attached to the ok button in
     * addComponents leaves it unchanged.
     */
    boolean okactivate = false;
    private ButtonPanel buttonPanel ;
    private JPanel componentPanel;

	IContext context ;
	private CommCellEntity comm ;
	SComboBox clientList ; 
	/**
	 * Becomes true only when a set request returns a response whose error code is 0; a failed or
	 * missing response leaves it false.
	 */
	boolean isSuccessful = false;

    public AddRemoteClient(IContext context,CommCellEntity comm)
    {
    	super(context);
        this.context = context ; 
        setTitle(WizardStringBank.remote_client_restore.getI18n());
        // comm must be assigned before addComponents runs, because getRemoteClientlist reads it to
        // build the request.
        this.comm = comm ;

        setPreferredSize(new Dimension(400, 200));
        // When addComponents returns false because there are no candidates, the dialog is disposed
        // without ever being shown, so isSuccessful stays false.
        if (addComponents()) {
            pack();
            setVisible(true);
        } else {
            dispose();
        }
    }
    
    /**
     * Builds the combo box, label row and button panel, and wires the buttons. Returns false as
     * soon as the server gives no clients, before any other component is added.
     */
    private boolean addComponents() 
    {
        componentPanel = new JPanel();
        componentPanel.setLayout(new GridBagLayout());

        JPanel panel1 = new JPanel();
        panel1.setLayout(new GridBagLayout());

        this.setLayout(new BorderLayout());
        
        
        
        //ccm list
        SortedComboBoxModel model = new SortedComboBoxModel();
		// Gets an empty list, not null, when comm is null or the request fails, so the loop below
		// is always safe to run.
		List<GenericEntity> remoteClientlist = getRemoteClientlist() ;

		for ( GenericEntity entity : remoteClientlist ) 
		{
		    model.addElement(entity);
		}
		// For example, if the server returns no entities, the size is 0, the user sees the
		// No_New_Client message, and the constructor disposes the dialog.
		if(model.getSize()==0)
		{
			Utilities.showInfoMessage(WizardStringBank.No_New_Client.getI18n());
			return false ; 
		}
		clientList = new SComboBox(model);
    	// The renderer shows getClientName() for GenericEntity values instead of the entity's
    	// default text; any other value keeps the text set by the base renderer.
    	class ComboBoxRenderer extends BasicComboBoxRenderer 
    	{
    		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
    		{
    			Component rendered = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
    			if ((value instanceof GenericEntity) && (rendered instanceof JLabel)) 
    			{
    				((JLabel) rendered).setText(((GenericEntity)value).getClientName());
    			}
    			return rendered;
    		}
    	};
		
    	clientList.setRenderer(new ComboBoxRenderer());
    	
		
		
        JSLabel jlCcm = new JSLabel(WizardStringBank.Remote_Client_Name.getI18n());
        JPanel panel2 = new JPanel(new GridBagLayout());
        clientList.setPreferredSize(new Dimension(150,20));

        LayoutUtils.addRow(panel2, jlCcm,clientList, true);
        LayoutUtils.addRow(componentPanel, new JComponent[] { panel2 }, 25, 45);
        LayoutUtils.fillRemaining(componentPanel);
        this.add(componentPanel,BorderLayout.CENTER);

        //button panel
        buttonPanel = new ButtonPanel(ButtonPanel.Orientation.HORIZONTAL);
        buttonPanel.setBorder(BorderFactory.createEtchedBorder());
        buttonPanel.add(ok);
        buttonPanel.add(cancel);

        ok.addActionListener(new ActionListener(){

			public void actionPerformed(ActionEvent e) 
			{
				// Stays null when requestServer throws; the dialog then stays open so the user can
				// try again or cancel.
				GenericResp copyMediaResp = null ;
				CaptureEntities captureEntities = new CaptureEntities() ;
				// The cast holds because the model is filled only with GenericEntity values from
				// getRemoteClientlist.
				captureEntities.getEntities().add((GenericEntity)clientList.getSelectedItem());
				
				try
				{
					SetRemoteClientsForRestoreReq req = new SetRemoteClientsForRestoreReq();
					req.setCommCell(comm);
					req.setCaptureEntities(captureEntities);
					copyMediaResp = (GenericResp)XMLServerObject.getInstance(getContext()).requestServer(req);
				}
				catch (Exception ex) 
				{
					ex.printStackTrace();
				}
				
				if(copyMediaResp != null)
				{
					if(copyMediaResp.getErrorCode() != 0)
					{
						Utilities.showErrorMessage(copyMediaResp.getErrorMessage());
					}
					else
					{
						isSuccessful = true ;
					}
					// The dialog is hidden only when a response came back, whether or not it
					// carried an error.
					setVisible(false);
					// disposable is inherited from PDialog; when it is false the dialog is only
					// hidden, so callers can still read isSuccessful afterwards.
					if(disposable)dispose();  
				}	
		} 
		});
           
        cancel.addActionListener(new ActionListener()
        {
			public void actionPerformed(ActionEvent e) {
				setVisible(false);
				if(disposable)dispose();
            }
        });
    
        this.getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        return true ;
    }
    
	/**
	 * Sends a GetRemoteClientsForRestoreReq for comm with the only-existing-clients flag set to 0.
	 * Returns the response's entities, or a new empty list when comm is null, the call throws, or
	 * no response comes back.
	 */
	public List<GenericEntity> getRemoteClientlist() 
	{
		GetRemoteClientsForRestoreResp getRemoteClientsForRestoreResp = null ;
		
		if(comm!= null)
		{
			try
			{
				GetRemoteClientsForRestoreReq req = new GetRemoteClientsForRestoreReq();
				req.setCommCell(comm);
				req.setOnlyExistingClients(0);
				getRemoteClientsForRestoreResp = (GetRemoteClientsForRestoreResp)XMLServerObject.getInstance(getContext()).requestServer(req);
				
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		}
		
		return (getRemoteClientsForRestoreResp != null) ?  getRemoteClientsForRestoreResp.getEntities() : new ArrayList<GenericEntity>();  
	}
    
	public boolean isSuccessful()
	{
		return isSuccessful;
	}
	
	/**
	 * Does the same set request as the ok listener, but also records okactivate and shows a wait
	 * cursor. Unlike the listener, it hides the dialog even when no response came back.
	 */
	@Override
	public void okButtonActionPerformed(ActionEvent e) 
	{
		okactivate = true ;
		GenericResp copyMediaResp = null ;
		CaptureEntities captureEntities = new CaptureEntities() ;
		captureEntities.getEntities().add((GenericEntity)clientList.getSelectedItem() ) ;
		// The server call blocks, so the wait cursor is set before it. It is reset after the try
		// block, so it is restored even when the call throws, and before any error message is
		// shown.
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

		try
		{
			SetRemoteClientsForRestoreReq req = new SetRemoteClientsForRestoreReq();
			req.setCommCell(comm);
			req.setCaptureEntities(captureEntities);
			copyMediaResp = (GenericResp)XMLServerObject.getInstance(getContext()).requestServer(req);
		}
		catch (Exception ex) 
		{
			ex.printStackTrace();
		}
		setCursor(Cursor.getDefaultCursor()) ;
		if(copyMediaResp != null)
		{
			if(copyMediaResp.getErrorCode() != 0)
			{
				Utilities.showErrorMessage(copyMediaResp.getErrorMessage());
			}
			else
			{
				isSuccessful = true ;
			}
		}	
		super.setVisible(false);
		if(disposable)dispose();
	}
	public boolean isOkactivate() 
	{
		
		return okactivate;
	}
}
