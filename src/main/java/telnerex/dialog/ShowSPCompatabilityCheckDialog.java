/*
 * Runs a permission compatibility check for one entity through a browse request with application
 * mining, shows the results as an HTML table, and lets the user request an assignment pass.
 * getCheckReadinessDetails sends the request on a SwingWorker, and finished() either renders the
 * permission results through formatDatatoHTML or reports the response's errors. formatDatatoHTML
 * also enables the Assign button when any item needs user action. Clicking Assign re-runs the same
 * request with isAssign set to 1.
 */
package telnerex.dialog;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Application;
import telnerex.frame.BaseFrame;
import telnerex.msgs.databrowse.AppUserPassword;
import telnerex.msgs.databrowse.ApplicationMining;
import telnerex.msgs.databrowse.BrowseError;
import telnerex.msgs.databrowse.BrowseErrorCode;
import telnerex.msgs.databrowse.BrowseOperation;
import telnerex.msgs.databrowse.BrowseRequest;
import telnerex.msgs.databrowse.BrowseResponse;
import telnerex.msgs.databrowse.BrowseResponseType;
import telnerex.msgs.databrowse.CVSPCompatibilityItemResult;
import telnerex.msgs.databrowse.CVSPCompatibilityResults;
import telnerex.msgs.databrowse.PermissionsType;
import telnerex.net.CvEntity;
import telnerex.net.XMLServerObject;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.Iterator;

import javax.swing.FocusManager;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableModel;

public class ShowSPCompatabilityCheckDialog  extends PDialog implements CommCellAware


{
	private IContext context;
	private CVSPCompatibilityResults permissionsResults;
	public IContext getContext() {
		return context; 
	}
	
	protected final Utilities.DefaultCapableButton closeButton = new Utilities.DefaultCapableButton(
			StringBank.CLOSE.getI18n());
	protected final Utilities.DefaultCapableButton assignButton = new Utilities.DefaultCapableButton(
			Dialog2StringBank.Assign_Permissions.getI18n());
	protected final Utilities.DefaultCapableButton helpButton = new Utilities.DefaultCapableButton(
			StringBank.HELP.getI18n());
	
	DefaultTableModel dtm = new DefaultTableModel(0, 0) {
		public boolean isCellEditable(int row, int column) {
			return false;
		}
	};
	
	JFrame frame = new JFrame();
	JPanel panel = new JPanel(new GridBagLayout());
	JPanel optionsPanel = new JPanel(new GridBagLayout());
	JLabel loadingLB;
	JScrollPane tableCont;
	private BrowseResponse obj;
	private AppUserPassword userAccount;
	private CvEntity entity;
	private JEditorPane epane=new JEditorPane("text/html","");
	
	
	JScrollPane sp =new JScrollPane(epane);
	/**
	 * Value passed to PermissionsType.getEnumByValue in every request: 0 for the first check, and
	 * 1 for every request after Assign is clicked, since nothing sets it back.
	 */
	private int isAssign=0;

	
	public ShowSPCompatabilityCheckDialog(IContext context, AppUserPassword userAccount, CvEntity entity) {
		super(context, (Frame) SwingUtilities.getAncestorOfClass(Frame.class,FocusManager.getCurrentManager().getFocusOwner()), "", false);
		this.userAccount = userAccount;
		this.entity = entity;
		setTitle(Dialog2StringBank.SharepointCheckReadiness.getI18n());
		
		loadingLB = new JLabel(StringBank.Running_CheckReadiness_DOTS.getI18n(), Application.instance()
				.getIconSource().getIcon("Progress-Blue"), JLabel.CENTER);
		loadingLB.setPreferredSize(new Dimension(700, 200));
		getContentPane().add(loadingLB, BorderLayout.CENTER);

		getContentPane().add(new JSeparator(), BorderLayout.SOUTH);
		getContentPane().add(new JSeparator(), BorderLayout.SOUTH);
		JPanel panel = new JPanel(new BorderLayout());
		JPanel panel2 = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 0));
		panel2.setBorder(new EmptyBorder(10, 10, 10, 10));
		panel.add(new JSeparator(), BorderLayout.NORTH);
		panel.add(panel2, BorderLayout.SOUTH);

		// Stays disabled until formatDatatoHTML finds an item that needs action.
		assignButton.setEnabled(false);
		assignButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent arg0) {
						
						// Puts the progress label back in CENTER in place of the results pane
						// before re-running the request in assign mode.
						getContentPane().remove(sp);
						loadingLB.setText(StringBank.Assigning_Permissions_DOTS.getI18n());
						loadingLB.setIcon(Application.instance().getIconSource().getIcon("Progress-Blue"));
						getContentPane().add(loadingLB, BorderLayout.CENTER);
						isAssign=1;
						getCheckReadinessDetails();
						
			}
		});
		// Assign also reaches actionPerformed, which hands it to PDialog's handler because only
		// Close is handled there.
		assignButton.addActionListener(this);
		closeButton.addActionListener(this);
		helpButton.addActionListener(this);

		panel2.add(assignButton);
		panel2.add(closeButton);
		panel2.add(helpButton);
		getContentPane().add(panel, BorderLayout.SOUTH);
		pack();
		setLocationRelativeTo(BaseFrame.instance());
		
		// The first check starts with isAssign at 0; the constructor makes the dialog modal but
		// does not show it.
		getCheckReadinessDetails();
		
		setModal(true);
		
	}
	
	@Override public void actionPerformed(ActionEvent event) {
		if (event.getSource() == closeButton) {
			cancelButtonActionPerformed(event);
		}
		else {
			super.actionPerformed(event);
		}
	}
	
	/**
	 * Builds one table row per item, in the order returned, with item, assign-result and
	 * required-action cells, and enables Assign only if some item's action value is non-null. For
	 * example, two items of which one needs action give a header plus two rows and an enabled
	 * button. A null argument gives a header-only table and a disabled button.
	 */
	public String formatDatatoHTML(CVSPCompatibilityResults obj)
	{
		boolean needsAction = false;
		String  html_start=new String("<!DOCTYPE html><html><body><table border=1 align=center>");
		String header_row=new String("<tr><th> PERMISSIONS </th> <th> STATUS </th> <th> ACTION </th></tr>");
		String  middle_row=html_start+header_row;
		
		if( obj!=null)
		{
		
			for(Iterator<CVSPCompatibilityItemResult> i=obj.getCompatibilityItemResults().iterator();i.hasNext();)
			{
				CVSPCompatibilityItemResult item = i.next();
				// The test uses the false overload, and needsAction only ever flips from false to
				// true, so one item needing action is enough.
				if((item.getSUserActionRequired(false)!=null) && !needsAction)
				{
					needsAction = true;
				}				
				 middle_row = middle_row+"<tr><td>"+ (item.getSItem()) +" </td> <td> " +(item.getAssignResult()) +" </td> <td> "+item.getSUserActionRequired()+"</td></tr>";
			}
		}
		
		String footer_row =  new String("</table></body></html>") ;
		
		String a=middle_row+footer_row;
		
		assignButton.setEnabled(needsAction);
		return a;
	}
	
	
	/**
	 * Builds the browse request, adding the account only when one was supplied, and sends it off
	 * the event thread. A RemoteException shows its message and yields null, and a null result
	 * makes finished() dispose of the dialog.
	 */
	private void getCheckReadinessDetails() {
		setBusyCursor();
		(new SwingWorker() {
			public Object construct() {
				BrowseRequest req =new BrowseRequest();
				req.setOpType(BrowseOperation.Browse);
				req.setEntity(entity);
				req.getAdvOptions().getAdvConfig().getApplicationMining().setIsApplicationMiningReq(true);
				req.getAdvOptions().getAdvConfig().getApplicationMining().setAppType(78);	//sharepoint apptype
				// isAssign selects the permission type, so the same request serves both the check
				// and the assignment.
				req.getAdvOptions().getAdvConfig().getApplicationMining().getBrowseReq().getSpBrowseReq().setSpPermissionType(PermissionsType.getEnumByValue(isAssign));	
				
				if(userAccount!=null){
					req.getAdvOptions().getAdvConfig().getApplicationMining().getBrowseInitReq().setUserAccount(userAccount);
				}
				
				BrowseResponse myObj = null;
				
				try {
					myObj = (BrowseResponse) telnerex.net.XMLServerObject.getInstance(
							getContext()).requestServer(req);

				} catch (RemoteException re) {
					Utilities.showErrorMessage(re.getMessage());
					return null;
				}
				setCursor(Cursor.getDefaultCursor());
				return myObj;
			}

			@SuppressWarnings("deprecation")
			public void finished() {
				// A missing root pane means the dialog is already gone, so the result is ignored.
				if (getRootPane() == null)
					return;
				Object objectResult = get();
				if ( objectResult != null) {
					loadingLB.setText("");
					loadingLB.setIcon(null);
					
					obj = (BrowseResponse)objectResult;
					
					//A completed browse carries the permission results; otherwise report the errors
					if ((obj.getRespType()== BrowseResponseType.End )
							&& (obj.getBrowseResult().getAdvConfig().getApplicationMining(false)!=null))
					{
						ApplicationMining app = obj.getBrowseResult().getAdvConfig().getApplicationMining();
						// Each nested level is read first through the false overload, so results
						// render only when the whole chain is present; otherwise the pane keeps
						// its previous text.
						if(app.getBrowseResp(false)!=null 
								&& app.getBrowseResp().getSpBrowseResp(false)!=null 
								&& app.getBrowseResp().getSpBrowseResp().getPermissionsResults(false)!=null)
						{
							
							epane.setText(formatDatatoHTML(app.getBrowseResp().getSpBrowseResp().getPermissionsResults()));
							epane.setEditable(false);
						}
				
					}
					else{
						// Each message with a code other than NOERROR and a non-null message is
						// shown and disposes of the dialog; messages without text are skipped.
						for ( Iterator<BrowseError> i = obj.getMessages().iterator(); i
								.hasNext();) {
							BrowseError err = i.next();
							if (err.getErrorCode() != BrowseErrorCode.NOERROR) {
								if(err.getErrorMessage(false)!=null)
								{
									Utilities.showErrorMessage(err.getErrorMessage());
									dispose();
								}
							}
						}
					}	
					// The results pane replaces the loading label in CENTER whether or not results
					// were rendered.
					getContentPane().add(sp, BorderLayout.CENTER);
					SwingUtilities.updateComponentTreeUI(getContentPane());
	
				} else
					dispose();
				resetCursor();
			}
		}).start();
	}
}
