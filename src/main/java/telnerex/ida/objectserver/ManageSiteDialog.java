/*
 * Shows a dialog listing the site-to-subclient associations that the server returns for one
 * application node, and lets the user add, edit or delete them. The constructor picks the columns,
 * builds the model, and then calls initUI, which lays out the table and side buttons and loads the
 * rows through populateData. Clicks on the side buttons go through actionPerformed to addAction,
 * editAction or deleteAction. Each of these changes the model's list in place and then fires a
 * table refresh. New and edited values are gathered by ManageSiteDetailDialog, and deletion sends
 * one PerformSiteDeleteReq per selected row.
 */
package telnerex.ida.objectserver;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.CVColumn;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.msgs.Ida.GetSiteDetailsReq;
import telnerex.msgs.Ida.GetSiteSubClientAssocReq;
import telnerex.msgs.Ida.GetSiteSubClientAssocResp;
import telnerex.msgs.Ida.ObjServerContentMap;
import telnerex.msgs.Ida.PerformSiteDeleteReq;
import telnerex.msgs.Ida.SiteSubClientAssoc;
import telnerex.net.XMLServerObject;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.TreenodeStringBank;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class ManageSiteDialog extends PropertyDialog2 implements CommCellAware
{
	private NTable table;
    ArrayList<CVColumn<SiteSubClientAssoc>> tableColumns ;
	private CVTableModel<SiteSubClientAssoc> model ;
	private JButton addButton = new JButton(ObjServerStringBank.Add_Site.getI18n());
	private JButton deleteButton = new JButton(ObjServerStringBank.Delete.getI18n());
	private JButton editButton = new JButton(ObjServerStringBank.Edit.getI18n());
	
	/**
	 * Supplies the client id and app type id for the association query, decides which columns
	 * exist, and is handed to every detail dialog.
	 */
	private ApplicationNode node;

	
	public ManageSiteDialog(IContext ic, ApplicationNode node)
	{	
		
		super(ic, BaseFrame.instance(), StringBank.ManageSite.getI18n(), true);
		this.node = node;
        tableColumns= new ArrayList<>();
		CVColumn<SiteSubClientAssoc> siteColumn = new CVColumn<SiteSubClientAssoc>(ObjServerStringBank.Site.getI18n())
		{
			@Override
			public Object getValue(
					SiteSubClientAssoc siteSubClientAssoc)
			{
				return siteSubClientAssoc.getSiteName();
			}
			public Object getDisplayValue(
					SiteSubClientAssoc siteSubClientAssoc)
			{
				return siteSubClientAssoc.getSiteName();
			}
		};
		tableColumns.add(siteColumn);
		// Edge-drive based nodes get only the site column; other nodes also get subclient and site
		// path columns, giving one or three columns in all.
		if (!node.isObjSrvEdgeDriveBased()) {
    		CVColumn<SiteSubClientAssoc> subclientColumn = new CVColumn<SiteSubClientAssoc>(ObjServerStringBank.subClient.getI18n())
    		{
    			@Override
    			public Object getValue(
    					SiteSubClientAssoc siteSubClientAssoc)
    			{
    				return siteSubClientAssoc.getSubClientName();
    			}
    			public Object getDisplayValue(
    					SiteSubClientAssoc siteSubClientAssoc)
    			{
    				return siteSubClientAssoc.getSubClientName();
    			}
    		};
    		CVColumn<SiteSubClientAssoc> sitepathColumn = new CVColumn<SiteSubClientAssoc>(ObjServerStringBank.SitePathName.getI18n())
    		{
    			@Override
    			public Object getValue(
    					SiteSubClientAssoc siteSubClientAssoc)
    			{
    				return siteSubClientAssoc.getSiteURL();
    			}
    			public Object getDisplayValue(
    					SiteSubClientAssoc siteSubClientAssoc)
    			{
    				return siteSubClientAssoc.getSiteURL();
    			}
    		};		
    		tableColumns.add(subclientColumn);
    		tableColumns.add(sitepathColumn);
		}
		// Built only after the column list is final, so the model's column count stays fixed for
		// the dialog's lifetime.
		model =  new CVTableModel<>(tableColumns);
		initUI();
		this.setSize(new Dimension(400,400));
        // pack recomputes the size from the preferred sizes, including the table's 400x300
        // viewport, so the explicit 400x400 size set just before does not survive it.
        pack();
        setVisible(true);
	}
	
	private void initUI()
	{
		// Only the close button stays; all changes go through the side buttons.
		okButton.setVisible(false);
		cancelButton.setText(StringBank.CLOSE.getI18n());
		// Starting from an empty list means the table still has a valid model when the server
		// query fails or returns no list.
		model.setDatas(new ArrayList<SiteSubClientAssoc>());
		
		JPanel panel = getCenterPanel();
		panel.setLayout(new BorderLayout()); 

		JPanel middle = new JPanel(new BorderLayout());
		
		table = new NTable(model);
		
		table.getTable().setPreferredScrollableViewportSize(new Dimension(400,300));
		//Make it scrollable
		middle.add(table,BorderLayout.CENTER);		
		panel.add(middle, BorderLayout.CENTER);
		
		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new GridBagLayout());
	    LayoutUtils.addRow(buttonPanel, addButton);
	    LayoutUtils.addRow(buttonPanel, editButton);
	    LayoutUtils.addRow(buttonPanel, deleteButton);
	    LayoutUtils.fillRemaining(buttonPanel, new JPanel());
		panel.add(buttonPanel,BorderLayout.EAST);
		
		addButton.addActionListener(this);

		editButton.addActionListener(this);
		deleteButton.addActionListener(this);
		
		super.cancelButton.requestFocus();
		
		populateData();
		
	}
	
	/**
	 * The three side buttons are matched by identity; any other source, such as the inherited
	 * close button, falls through to the parent handler.
	 */
	public void actionPerformed(ActionEvent evt)
	{
		if(evt.getSource() == addButton)
		{
			addAction();
		}
		else if(evt.getSource() == this.deleteButton)
		{
			deleteAction();
		}
		else if(evt.getSource() == this.editButton)
		{
			editAction();
		}
	
		else
		{
			super.actionPerformed(evt);
		}
		
	}
	
	private void addAction()
	{
		ObjServerContentMap detailContentMap = new ObjServerContentMap();
		// The false flag opens the detail dialog for a new site; it fills this freshly created
		// map, which is read back below.
		ManageSiteDetailDialog dlg = new ManageSiteDetailDialog(getContext(),  detailContentMap, this.node,false);

		// A row is appended only when the detail dialog ended with the OK command and also reports
		// isOk; otherwise nothing changes.
		if (!dlg.getActionCommand().equals(ManageSiteDetailDialog.OK) || !dlg.isOk() ||
    		detailContentMap == null)
        {
          //ignore this return
        }
        else
        {
        	//Get the data and store it in a SiteSubClientAssoc and put it into table
        	SiteSubClientAssoc obj = new SiteSubClientAssoc();
        
        	obj.setSiteName(detailContentMap.getSiteInfo().getSiteName());
        	obj.setSiteId(detailContentMap.getSiteInfo().getSiteId());
        	obj.setSubClientId(detailContentMap.getSiteInfo().getSubClient().getSubclientId());
        	obj.setSubClientName(detailContentMap.getSiteInfo().getSubClient().getSubclientName());
        	obj.setSiteURL(detailContentMap.getUrl());
        	
        	// The model's own list is changed directly, so the explicit change event is what makes
        	// the table repaint.
        	model.getDatas().add(obj);
        	model.fireTableDataChanged();
        }
		
	}
	
	private void editAction()
	{
		// Works on the model index rather than the view index, so sorting the table does not pick
		// the wrong row; -1 means nothing is selected.
		int index =table.getUnsortedSelectedRow();
		  if (index == -1)
	      {
	          return;
	      }
		  // Works on a clone, so a cancelled edit leaves the row in the table untouched.
		  SiteSubClientAssoc assoc = (SiteSubClientAssoc) Utilities.clone((Object) model.getDatas().get(index));
		  ObjServerContentMap detailContentMap = populateDetailData(assoc);
		  // A null map, from a failed request or an unexpected response type, ends the edit
		  // silently.
		  if(detailContentMap != null) {
			detailContentMap.getSiteInfo().setSiteId(assoc.getSiteId());	
      		ManageSiteDetailDialog dlg = new ManageSiteDetailDialog(getContext(),  detailContentMap, this.node, true);
          if (!dlg.getActionCommand().equals(ManageSiteDetailDialog.OK) || !dlg.isOk())
          {
        	  return;
          }
          assoc.setSiteId(detailContentMap.getSiteInfo().getSiteId());
          assoc.setSiteName(detailContentMap.getSiteInfo().getSiteName());
          assoc.setSubClientId(detailContentMap.getSiteInfo().getSubClient().getSubclientId());
        	assoc.setSubClientName(detailContentMap.getSiteInfo().getSubClient().getSubclientName());
        	assoc.setSiteURL(detailContentMap.getUrl());
          // Removing and reinserting at the same index keeps the edited row in its original
          // position.
          model.getDatas().remove(index);
          
          model.getDatas().add(index, assoc);
          model.fireTableDataChanged();
		  }
		
	}
	private void deleteAction()
	{
		
  	  // A result of 1 ends the action before any confirmation text is asked for.
  	  if (Utilities.showYesNoMessage(this, ObjServerStringBank.Do_you_want_to_delete.getI18n(), StringBank.CONFIRM.getI18n()) == 1) 
      { 
          return;
      }

      String sPattern = 
        ObjServerStringBank.objectserver_delete_key.getI18n();
      String sConfirmDelete = StringBank.CONFIRM_DELETE.getI18n();
      Object[] prms = {sConfirmDelete  };
      String msg = MessageFormat.format(sPattern, prms);
      String dhName = UTF8String.emptyString;
      String inputStr;

      // dhName is never set to anything but empty, so the loop ends only through the break on a
      // matching entry or the return on a cancelled prompt.
      while (dhName.length() == 0)
      {
          inputStr = Utilities.showInputDialog(getContext(), BaseFrame.instance(), msg, 
                     StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(), JOptionPane.WARNING_MESSAGE, 0);
          if (inputStr == null)
          {
              return;
          }
          // The entry is trimmed and compared ignoring case, so surrounding spaces or a different
          // letter case still match the confirmation word.
          if ((inputStr.length() == 0) || !(inputStr.trim().equalsIgnoreCase(sConfirmDelete)))
          {
              Utilities.showErrorMessage(TreenodeStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
              dhName = UTF8String.emptyString;
              continue;
          }
          else
          {
                      //
                      // Log the user's confirmation
                      //
        Object args[] = { "Delete Confirmed by user : " + inputStr };
        Logger.instance().println(args);
        break;
          }
      }
		
		//Get all the selected values 
        int[]  indexes = this.table.getUnsortedSelectedRows().clone();
        // remove from the last row backwards so earlier removals do not shift the remaining indexes
        Arrays.sort(indexes);
        for(int k = indexes.length - 1; k >= 0; k--)
        {
        	int index = indexes[k];
        	
        	// Guards against a selected index that is no longer inside the list.
        	if(index < model.getDatas().size()) {
        	PerformSiteDeleteReq req = new PerformSiteDeleteReq();
        	try
            {
        		// The id is read from a clone of the row, so the request never touches the model's
        		// own object.
        		req.setSiteId( ((SiteSubClientAssoc) Utilities.clone((Object) model.getDatas().get(index))).getSiteId());
                XMLServerObject.getInstance(getContext()).requestServer(req);
                // The row is removed only after the request returns without a RemoteException; on
                // failure the message is shown and the loop moves on to the next selected row.
                model.getDatas().remove(index);
                model.fireTableDataChanged();
            }
        	catch(RemoteException e)
            {
             Utilities.showErrorMessage(e.getMessage());
            }
        	
        	}
        }
		
	}
	
	/**
	 * Queries the associations by the node's client id and app type id and replaces the model's
	 * list with the answer.
	 */
	private void populateData() {
		GetSiteSubClientAssocReq req = new GetSiteSubClientAssocReq();
		req.setClientId(node.getClientID());
		req.setAppTypeId(node.getId());
		try {
			Object resp = XMLServerObject.getInstance(getContext()).requestServer(req);
			List<SiteSubClientAssoc> dataList = ((GetSiteSubClientAssocResp)resp).getAssociations();
			
			if(null != dataList) {
				// A null list leaves the empty list set in initUI in place.
				model.setDatas(dataList);
			}
		} catch (RemoteException e) {
			// A remote failure is only printed, leaving the table empty without telling the user.
			e.printStackTrace();
		}
	}

	/**
	 * Fetches the full site details for one association; it returns null after showing the error
	 * on a RemoteException, and also returns null when the response is not an ObjServerContentMap,
	 * which covers a null response as well.
	 */
	private ObjServerContentMap populateDetailData(SiteSubClientAssoc assoc) {
		
		GetSiteDetailsReq req = new GetSiteDetailsReq();
		req.setSiteId(assoc.getSiteId());
	
		try {
			Object resp = XMLServerObject.getInstance( getContext() ).requestServer(req);
			if(! (resp instanceof ObjServerContentMap)) return null;
			ObjServerContentMap contentMap = (ObjServerContentMap) resp;
				
			if (contentMap == null) {
				return null;
			}
			return contentMap;
		} catch (RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());
			return null;
		}
		
	}
}
