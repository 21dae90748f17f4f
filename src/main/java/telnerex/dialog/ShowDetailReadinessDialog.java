/*
 * Runs a readiness check for one client or media-agent entity and shows the server's HTML summary,
 * with a second dialog for the detailed report. The constructor builds the layout, starts the
 * first check using the default checkbox states, and then shows the window.
 * getCheckReadinessDetails sends a CheckReadinessReq on a SwingWorker, and finished() swaps the
 * loading label for the summary pane. The response is kept in obj for showDetails to read, so Show
 * Details stays disabled until a response arrives. Checkbox options apply only to entities that
 * are not media agents.
 */
package telnerex.dialog;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.PrintUtilities;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.util.Application;
import telnerex.frame.BaseFrame;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.CheckReadinessReq;
import telnerex.msgs.EVGui.CheckReadinessResp;
import telnerex.net.XMLServerObject;
import telnerex.newreports.NewreportsStringBank;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;

import javax.swing.BorderFactory;
import javax.swing.FocusManager;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

public class ShowDetailReadinessDialog extends PDialog implements CommCellAware {
	private IContext context;

	public IContext getContext() {
		return context;
	}

	protected final Utilities.DefaultCapableButton closeButton = new Utilities.DefaultCapableButton(
			StringBank.CLOSE.getI18n());

	protected final Utilities.DefaultCapableButton showDetailButton = new Utilities.DefaultCapableButton(
			DialogStringBank.Show_Details.getI18n());

	protected final Utilities.DefaultCapableButton helpButton = new Utilities.DefaultCapableButton(
			StringBank.HELP.getI18n());

	/**
	 * Last readiness response: null until the first successful check, and replaced by each later
	 * one.
	 */
	private CheckReadinessResp obj;

	private GenericEntity entity;

	private JLabel loadingLB;

	/**
	 * Network, resource capacity and application check start selected and the other two start
	 * cleared; these states drive the first request, which the constructor makes.
	 */
	private JCheckBox networkChk = new JCheckBox(StringBank.NETWORK.getI18n(), true);
	private JCheckBox resourceChk = new JCheckBox(NewreportsStringBank.Resource26Capacity.getI18n(), true);
	private JCheckBox disEntitiesChk = new JCheckBox(
			NewreportsStringBank.IncludeDisabledClients.getI18n());
	private JCheckBox applicationCheckChk = new JCheckBox(
			NewreportsStringBank.Application_Check.getI18n(), true);
	private JCheckBox additionalResourcesChk = new JCheckBox(
			NewreportsStringBank.Additional_Resources.getI18n());

	/**
	 * Shared summary pane: its scroll pane sp is added to the CENTER region only when a result
	 * arrives, and it is removed before a re-check.
	 */
	private JEditorPane epane=new JEditorPane("text/html","");
	
	
	JScrollPane sp =new JScrollPane(epane);
	
	private HyperlinkListener hyperlinkListener;

	public ShowDetailReadinessDialog(IContext context, GenericEntity entity) {
		super(context, (Frame) SwingUtilities.getAncestorOfClass(Frame.class,
				FocusManager.getCurrentManager().getFocusOwner()), "", false);

		this.context = context;
		this.entity = entity;

		// The title pattern is chosen by entity type and filled with the display name, so a client
		// named X gets the client-connectivity pattern with X substituted.
		setTitle(MessageFormat.format(
				(this.entity.get_type_() == EntityType.MEDIAAGENT_ENTITY) ? DialogStringBank.MediaAgent_Connectivity
						.getI18n()
						: DialogStringBank.Client_Connectivity.getI18n(), this.entity.getDisplayName()));
		

		loadingLB = new JLabel(StringBank.LOADING_DATA_DOTS.getI18n(), Application.instance()
				.getIconSource().getIcon("Progress-Blue"), JLabel.CENTER);
		loadingLB.setPreferredSize(new Dimension(700, 200));
		getContentPane().add(loadingLB, BorderLayout.CENTER);

		getContentPane().add(new JSeparator(), BorderLayout.SOUTH);
		JPanel panel = new JPanel(new BorderLayout());
		JPanel panel2 = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 0));
		panel2.setBorder(new EmptyBorder(10, 10, 10, 10));
		panel.add(new JSeparator(), BorderLayout.NORTH);
		panel.add(panel2, BorderLayout.SOUTH);

		showDetailButton.setEnabled(false);
		showDetailButton.addActionListener(this);
		closeButton.addActionListener(this);
		helpButton.addActionListener(this);

		panel2.add(showDetailButton);
		panel2.add(closeButton);
		panel2.add(helpButton);
		getContentPane().add(panel, BorderLayout.SOUTH);
		
		hyperlinkListener=new HyperlinkListener(){

			public void hyperlinkUpdate(HyperlinkEvent e) {
				// Only ACTIVATED events that carry a URL are handled, so hover events are ignored;
				// a failure to open the system browser is only printed.
				if((HyperlinkEvent.EventType.ACTIVATED).equals(e.getEventType()) 
                        && e.getURL()!=null){
                    java.awt.Desktop dsk = java.awt.Desktop.getDesktop();
                    try {
                    	dsk.browse(e.getURL().toURI());
                    }catch (Exception eee) {
                    	 eee.printStackTrace();
					}
                }
			}
			
		};
		epane.addHyperlinkListener(hyperlinkListener);
		
		JPanel checkPanel = new JPanel(new GridBagLayout());
		checkPanel.setBorder(BorderFactory.createTitledBorder(DialogStringBank.CheckReadinessOn.getI18n()));
		JButton checkReadiness=new JButton(DialogStringBank.CheckReadiness.getI18n());
		checkReadiness.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
				// A re-check needs network or resource capacity selected; otherwise an error is
				// shown and no request is sent.
				if(!isValidInputs())
				{
					Utilities.showErrorMessage(Dialog2StringBank.CheckReadinessValidation.getI18n());
				}
				else
				{
					// Swaps the summary pane back out for the loading label before the new request
					// starts, so the CENTER region shows progress while the worker runs.
					getContentPane().remove(sp);
					loadingLB.setText(StringBank.LOADING_DATA_DOTS.getI18n());
					loadingLB.setIcon(Application.instance()
							.getIconSource().getIcon("Progress-Blue"));
					getContentPane().add(loadingLB, BorderLayout.CENTER);
					getCheckReadinessDetails();					
				}
																
			}
		});
						
		// Media agents get no option panel, which matches getCheckReadinessDetails (it sends no
		// options for them) and isValidInputs (it always accepts them).
		if(this.entity.get_type_() != EntityType.MEDIAAGENT_ENTITY)
		{
			LayoutUtils.addRow(checkPanel, networkChk,
					resourceChk, disEntitiesChk, true);
			LayoutUtils.addRow(checkPanel, applicationCheckChk,
					additionalResourcesChk, true);
			LayoutUtils.addRow(checkPanel,null,checkReadiness, false);	
			getContentPane().add(checkPanel, BorderLayout.NORTH);
		}
		
		pack();
		setLocationRelativeTo(BaseFrame.instance());
		
		getCheckReadinessDetails();
		
		setVisible(true);
		
	}

	/**
	 * Sends the readiness request off the event thread and updates the dialog when it completes. A
	 * RemoteException shows its message and yields null, and a null result makes finished()
	 * dispose of the dialog. A non-null response is stored in obj and enables Show Details.
	 */
	private void getCheckReadinessDetails() {
		setBusyCursor();
		(new SwingWorker() {
			public Object construct() {
				CheckReadinessReq req = new CheckReadinessReq();
				req.setEntity(entity);
				
				if(entity.get_type_() != EntityType.MEDIAAGENT_ENTITY)
				{
					req.setNetworkOption(networkChk.isSelected());
					req.setResourceCapacityOption(resourceChk.isSelected());
					req.setIncludeDisabledClients(disEntitiesChk.isSelected());
					// Application options are packed as bits: application check adds 1 and
					// additional resources adds 2. Both selected gives 3, only additional
					// resources gives 2, and neither gives 0.
					int applOption=0;
					if(applicationCheckChk.isSelected())
						applOption++;
					if(additionalResourcesChk.isSelected())
						applOption +=2;
					
					req.setApplicationReadinessOption(applOption);
				}
				
				CheckReadinessResp myObj = null;
				try {
					myObj = (CheckReadinessResp) telnerex.net.XMLServerObject.getInstance(
							getContext()).requestServer(req);

				} catch (RemoteException re) {
					Utilities.showErrorMessage(re.getMessage());
					return null;
				}
				setCursor(Cursor.getDefaultCursor());
				return myObj;
			}

			public void finished() {
				// No root pane means the dialog has already been torn down, so the result is
				// dropped.
				if (getRootPane() == null)
					return;
				Object objectResult = get();
				if ( objectResult != null) {
					loadingLB.setText("");
					loadingLB.setIcon(null);
					
					showDetailButton.setEnabled(true);
					obj = (CheckReadinessResp)objectResult;
					epane.setText(obj.getSummaryString());
					epane.setEditable(false);
					// Adding sp to CENTER makes BorderLayout lay it out in place of the loading
					// label; updateComponentTreeUI then refreshes the content pane.
					getContentPane().add(sp, BorderLayout.CENTER);
					SwingUtilities.updateComponentTreeUI(getContentPane());
	
				} else
					dispose();
				resetCursor();
			}
		}).start();
	}

	@Override public void actionPerformed(ActionEvent event) {
		if (event.getSource() == showDetailButton) {
			showDetails();
		}
		else if (event.getSource() == closeButton) {
			cancelButtonActionPerformed(event);
		}
		else {
			super.actionPerformed(event);
		}
	}

	/**
	 * True for media agents; for other entities, false only when network and resource capacity are
	 * both cleared.
	 */
	private boolean isValidInputs() {
		if(entity.get_type_() == EntityType.MEDIAAGENT_ENTITY)
			return true;
		else if(!networkChk.isSelected() && !resourceChk.isSelected())
			return false;
		else
			return true;
	}

	/**
	 * Opens a second dialog with the detail HTML of the last response, reusing the link handler so
	 * links open in the browser. Its button pane is rebuilt as Print, Close and Help.
	 */
	private void showDetails() {	
		final JEditorPane pane = new JEditorPane("text/html",obj.getDetailString());
		pane.setPreferredSize(new Dimension(800, 450));
		pane.setEditable(false);
		pane.addHyperlinkListener(hyperlinkListener);
		// Local scroll pane, separate from the field sp that holds the summary.
		JScrollPane sp = new JScrollPane();
		sp.setViewportView(pane);
		
		final PDialog dialog = new PDialog(context);
		dialog.setTitle(MessageFormat.format(DialogStringBank.Information
				.getI18n(), entity.getDisplayName()));
		dialog.buttonPane.removeAll();
        dialog.buttonPane.add(new JButton(new CTEAction(DialogStringBank.Print.getI18n()) {

			@Override
			public void actionPerformed(ActionEvent arg0) {

				try {
					PrintUtilities.printComponent(pane);
				} catch (Exception e) {
					e.printStackTrace();
					 Utilities.showErrorMessage(e.getMessage());
				}

			}}));
        
		dialog.buttonPane.add(dialog.cancelButton);
        dialog.cancelButton.setText(StringBank.CLOSE.getI18n());
        dialog.buttonPane.add(dialog.helpButton);
        dialog.getContentPane().add(sp);
		dialog.pack();
		SwingUtilities.updateComponentTreeUI(dialog.getContentPane());
		dialog.setVisible(true);
		
		
	}

}
