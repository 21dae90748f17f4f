/*
 * A modal property dialog that embeds a PreviewPanel. On construction the panel sends a content
 * discovery request built from the given content and lists the e-mail addresses of the user
 * accounts the server returns. The dialog sets context, content and appId before init, because the
 * panel is created from them.
 */
package telnerex.ida.cloudConnector;

import telnerex.components.Utilities;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.msgs.App.CCAccountType;
import telnerex.msgs.App.CCContentData;
import telnerex.msgs.App.CCContentDiscoveryType;
import telnerex.msgs.App.CCContentDisoveryReq;
import telnerex.msgs.App.CCContentDisoveryResp;
import telnerex.msgs.App.CCUserAccountInfo;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.net.XMLServerObject;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class PreviewDialog extends PropertyDialog2 {

	JPanel panel;
	IContext context;
	CCContentData content;
	int appId;

	public PreviewDialog(IContext context, JDialog parent, Enum dialogTitle,
			CCContentData content, int appId) {
		// Fields are assigned after super and before init, because init reads content and appId.
		super(context, parent, dialogTitle, true);
		this.context = context;
		this.content = content;
		this.appId = appId;
		init();

	}

	protected void init() {

		JPanel panelCentral = getCenterPanel();
		panelCentral.setLayout(new GridBagLayout());
		panel = new PreviewPanel(context,content, appId);
		panelCentral.add(panel);
		pack();

	}

	/**
	 * init must run before fillList, because fillList sets the model on the list that init
	 * creates.
	 */
	public class PreviewPanel extends JPanel {
		private CVFilterDnDList List1;
		IContext context;
		CCContentData content = new CCContentData();
		int appId;

		public PreviewPanel(IContext context, CCContentData con, int id) {

			this.context = context;
			this.content = con;
			this.appId = id;
			init();
			fillList();
		}
		private void init() {
		
			setLayout(new GridBagLayout());
			
				List1 = new CVFilterDnDList(true);
				JScrollPane list1Scroll = new JScrollPane(List1.getCenterPanel());
				list1Scroll.setPreferredSize(new Dimension(300,300 ));
				LayoutUtils.addRow(this, list1Scroll, true);
		
				
		}
		
private void fillList()
	{
		
		  // Sends one content entry flagged as a user regular expression, with discovery types
		  // USER and PROVIDER. The content's services are replaced with an empty list, which
		  // changes the caller's object.
		  CCContentDisoveryReq request = new CCContentDisoveryReq(); 
		  List<CCContentData> listOfRequests = new ArrayList<CCContentData>();
		  List<CCAccountType> listOfAccounts = new ArrayList<CCAccountType>();
		  listOfAccounts.addAll(new ArrayList<CCAccountType>());
		  content.setServices(listOfAccounts);
		  listOfRequests.add(content);
		  List< CCContentDiscoveryType> listOfDiscoverType= new ArrayList<CCContentDiscoveryType>();
		  listOfDiscoverType.add(CCContentDiscoveryType.USER);
		  listOfDiscoverType.add(CCContentDiscoveryType.PROVIDER);
		  request.setDiscoveryContent(listOfRequests);
		  request.setIsUserRegEx(true);
		  request.setDiscoverySentTypes(listOfDiscoverType);
		  
		 
			Object response;
			try {
				response = (Object) XMLServerObject.getInstance(
						  context).requestFromServer(request);
				
				// Only the first error entry decides success, and code 0 means success. The
				// e-mails come from the first discovery content entry. Other response types leave
				// the list empty, and exceptions are only printed.
				if (response instanceof CCContentDisoveryResp) {
					if (((GenericEntityResponse) ((CCContentDisoveryResp) response)
							.getErrors().getResponse().get(0)).getErrorCode() == 0) {
		   SortedListModel vector = new SortedListModel(); 
		   List<String> temp = new ArrayList<String>();
		   for(CCUserAccountInfo information: ((CCContentDisoveryResp) response).getDiscoveryContent().get(0).getUserAccounts()){
		   
		
			   temp.add(information.getEmail());
		   
		   }
		   vector.addAll(temp.toArray());
		   List1.setModel(vector);
			
				}
				else
				{
					
					// A nonzero code shows the server's error string and leaves the list empty.
					Utilities .showErrorMessage(((GenericEntityResponse)((CCContentDisoveryResp)response).getErrors() .getResponse().get(0)).getErrorString());
				}
				}
			 }
				
			catch (Exception e) {
				e.printStackTrace();
			}
		  
	}
			
	
		
	}

}
