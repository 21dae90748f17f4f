/*
 * Dialog that lists the stored versions of one SharePoint document and restores the selected ones.
 * The constructor sends a versions browse request through an anonymous AbstractBrowseNode. setData
 * merges each returned item into data, and the table is refreshed when the browse ends. checkList
 * enables the two restore buttons only when there is something to restore, and
 * okButtonActionPerformed builds the source paths for the chosen versions and starts a restore
 * with the item's options.
 */
package telnerex.ida.sharepoint;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.SortedDateTime;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.dialog.PropertyDialog;
import telnerex.frame.BaseFrame;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.databrowse.BrowseOperation;
import telnerex.msgs.databrowse.BrowseOptions;
import telnerex.msgs.databrowse.BrowsePaging;
import telnerex.msgs.databrowse.BrowsePath;
import telnerex.msgs.databrowse.BrowseRequest;
import telnerex.msgs.databrowse.BrowseTimeRange;
import telnerex.msgs.databrowse.Query;
import telnerex.msgs.databrowse.QueryType;
import telnerex.net.BrowseItem;
import telnerex.net.RestoreOptionsItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionFactory;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.schedule.restore.RestoreAction;
import telnerex.treenode.BrowseFileNode;
import telnerex.treenode.TreenodeStringBank;
import telnerex.wizard.RestoreTaskItem;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

public class SharePointDocVersionDialog extends PropertyDialog implements ListSelectionListener
{                
	/**
	 * Table rows as SPDocumentParams, one per SharePoint version, kept sorted by version number.
	 */
	Vector data;
	NTable table;
	RestoreTaskItem item;
	/**
	 * Page size used both in the request paging and by the browse node's getPageSize.
	 */
	final int PAGESIZE=1000;
	JButton restoreAllVersionsButton=new JButton(new CTEAction(StringBank.RESTORE_ALL_VERSIONS_1.getI18n(),new ActionListener() {
		public void actionPerformed(ActionEvent e) {
            // Selects every row so that the OK handler restores all versions, then sets a
            // single-row selection on the previously selected row, or on row 0 if none was
            // selected.
            int row = table.getTable().getSelectedRow();
            table.getTable().selectAll();
			okButtonActionPerformed(e);
            if (row < 0) {
                row = 0;
            }
           table.getTable().getSelectionModel().setSelectionInterval(row, row);
        }
	})); 
	/**
	 * Copy of the item's source paths taken at construction; okButtonActionPerformed resets
	 * item.srcPaths from it before each restore so that version paths added by an earlier restore
	 * do not pile up.
	 */
	Vector srcPaths = new Vector();
	private MyTableModel myTableModel;
	public SharePointDocVersionDialog(String title, RestoreTaskItem info)
	{
		super(info.getContext());
		item = info;
		srcPaths.addAll(item.srcPaths);
		
		// browse
		item.options |= 1;
		// Bits 1 and 8 make the browse node below build a versions browse request.
		item.options |= 8;// is versions
		// Results come back through handleItem, which merges each item into data, and
		// handleCDREnd, which refreshes the table.
		new AbstractBrowseNode(getContext()) {

			public BrowseRequest getBrowseRequestXML(long opType) {
				BrowseRequest ret = new BrowseRequest();
				ret.setEntity(item.getAppIdItem());
				if (item.subclient != null)
					ret.getEntity().setSubclientId(item.subclient.getId());
				ret.setOpType(BrowseOperation.Browse);
				// Later checks overwrite the op type, so the versions bit set in the constructor
				// wins over index prediction.
				long options = item.getOptions();
				BrowseOptions bOptions = new BrowseOptions();
				if ((options & 0x10) == 0x10) {
					bOptions.setShowDeletedFiles(true);
				}
				if ((options & 0x8000000000l) == 0x8000000000l) {
					bOptions.setRestoreIndex(true);
				}
				if ((options & 0x4000000000l) == 0x4000000000l) {
					ret.setOpType(BrowseOperation.IndexPrediction);
				}
				if ((options & 0x8) == 0x8)
					ret.setOpType(BrowseOperation.Versions);

				// The browse window runs from the item's from time to its reference time.
				BrowseTimeRange timeRange = new BrowseTimeRange();
				timeRange.setFromTime(item.getFromTime());
				timeRange.setToTime(item.getRefTime());
				BrowsePath path = new BrowsePath();
				// Only the first source path is browsed.
				path.setPath((String)item.getSrcPaths().get(0));
				List<BrowsePath> paths = new ArrayList<BrowsePath>();
				paths.add(path);
				ret.setPaths(paths);
				ret.getSession().setSessionId(null);
				ret.setOptions(bOptions);
				ret.setTimeRange(timeRange);
				ClientEntity eClient = new ClientEntity();
				eClient.setClientId(item.getMediaAgentId());
				// Requests one page of PAGESIZE entries starting at node 0, with a single DATA
				// query whose id is "0"; the item's media agent is set as the request's MA.
				BrowsePaging paging = new BrowsePaging();
				paging.setFirstNode(0L);
				paging.setPageSize(PAGESIZE);
				paging.setSkipNode(0);
				int queryId = 0;
				Query query = new Query();
				query.setQueryId(String.valueOf(queryId));
				query.setType(QueryType.DATA);
				List<Query> queryList = new ArrayList<Query>();
				queryList.add(query);
				ret.setQueries(queryList);
				ret.setMa(eClient);
				return ret;
			}
			protected void handleItem(BrowseItem browseItem) {
				setData(browseItem);
			}
			protected void handleCDREnd() { 
				// The refresh is posted with invokeLater so that it runs on the Swing event
				// thread.
				SwingUtilities.invokeLater(new Runnable() {

					public void run() {
						table.fireTableDataChanged();
					}

				});
				super.handleCDREnd();
			}
			public int getPageSize() {
				return PAGESIZE;
			}

			@Override
			public void viewAllVersion(long opType) {
				BrowseRequest request = getBrowseRequestXML(opType);
				sendRequest(request);
			}
		}.viewAllVersion(0L);
		
		setTitle(title);
		data = new Vector();
		contentPane.setLayout(new BorderLayout());
		// The default buttons are removed and added again to the grid panel below, so that Restore
		// All Versions can sit between OK and Cancel.
		getContentPane().remove(okButton);
		getContentPane().remove(cancelButton);
		getContentPane().remove(helpButton);
		myTableModel = new MyTableModel();
		table = new NTable(myTableModel);
		table.getSelectionModel().addListSelectionListener(this);
		table.getTable().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		contentPane.add(table,BorderLayout.CENTER);
		JPanel jPanel1 = new JPanel();
		jPanel1.add(m_gridBtPanel);
		m_gridBtPanel.add(okButton);
		// the restore all versions option is offered only for 6.1 or newer clients
		if((item.appTypeId != 46) && (ClientsUtil.getInstance(getContext()).is61OrMoreRecentClient(item.getSrcClient()!=null?item.getSrcClient().getId():0))){  
			m_gridBtPanel.add(restoreAllVersionsButton);
		}
		m_gridBtPanel.add(cancelButton);
		m_gridBtPanel.add(helpButton);
		okButton.setText(StringBank.RESTORE1.getI18n());
		cancelButton.setText(StringBank.CLOSE.getI18n());
		contentPane.add(jPanel1, BorderLayout.SOUTH);
		createHelpBroker(Utilities.SHAREPOINTDOCHELPMODULE);
        setCurrentID("english-en-us-share_doc-NO_TOCHEADINGS.txt-AllVersionsofFile"); 
		
		checkList();
		pack();
		setLocationRelativeTo(BaseFrame.instance());
	}
	private void setData(BrowseItem browseItem) {
		SPDocumentParams params= new SPDocumentParams(browseItem);
		boolean toAdd=true;
		Iterator<SPDocumentParams> it=data.iterator();
		while(it.hasNext()){
			SPDocumentParams e=it.next();
			// Entries for other versions are left alone. For the same version the newer
			// referenceTime wins: an existing entry that is at least as new blocks the add, and an
			// older one is removed.
			if(e.sharepointVersion!=params.sharepointVersion)continue;
			if(e.referenceTime>=params.referenceTime){
				toAdd=false;
				break;
			}
			it.remove();
		}
		if(toAdd)data.addElement(params);
		
		// sort 
		Utilities.sort(data, new Comparator<SPDocumentParams>() {
			public int compare(SPDocumentParams f1,SPDocumentParams f2) {
				if(Double.parseDouble(f1.sharepointVersion) < Double.parseDouble(f2.sharepointVersion)) return -1;
				if(Double.parseDouble(f1.sharepointVersion) > Double.parseDouble(f2.sharepointVersion)) return 1;
				return 0;
			}
		});
		
		checkList();
	}
	public IContext getContext() {
		return item.getContext();
	}
	public void valueChanged(ListSelectionEvent e) {
		checkList();
	}
	private void checkList() {
		// Restoring all versions needs at least two rows; OK needs at least one row and a selected
		// row.
		if (data.size() <= 1) {
			restoreAllVersionsButton.setEnabled(false);
		} else {
			restoreAllVersionsButton.setEnabled(true);
		}
		if (data.size() == 0 || table.getUnsortedSelectedRow() < 0) {
			okButton.setEnabled(false);
		} else {
			okButton.setEnabled(true);
		}
	}
	
	public void addTableModelListener(TableModelListener listener) {
		
	}
	
	
	public void okButtonActionPerformed(ActionEvent e) {
		if (table.getUnsortedSelectedRow() < 0) {
			int row = 0;
		}
		SPDocumentParams thisVer = (SPDocumentParams) data.elementAt(0);
		item.options |= 1; // is browse
		item.options |= 8; // is versions
		// Setting bit 1 and then toggling it leaves it cleared while bit 8 stays set, so the item
		// is marked as a versions restore rather than a browse.
		item.options ^= 1;
		
		item.srcPaths.clear();
		item.srcPaths.addAll(srcPaths);
		
		int[] rows = table.getUnsortedSelectedRows();
			
	    SharePointDocStringPath stringPath = new SharePointDocStringPath("");
	    String separator = stringPath.getSeparator();
		
	    Vector sp = new Vector(); 
	    
		// On clients of version 10 or newer, unless the older way is requested, each selected
		// version is restored by its own path, and selecting every row restores the original
		// source paths instead. Otherwise the original paths are kept, and for each selected row a
		// suffix built from the separator, VERSION_DILIMETER and the version is added both to sp
		// and to item.srcPaths.
		if (item.getSrcClient() != null && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(item.getSrcClient().getId()) && !item.restoreVersionInOlderWay) {
			if (rows != null) {
				if (rows.length == data.size()) {
					sp.addAll(srcPaths);
				} else {
					for (int i = 0; i < rows.length; i++) {
						String v = (String) table.getModel()
								.getValueAt(rows[i], 0);
						for (int k = 0; k < data.size(); k++) {
							SPDocumentParams lData = (SPDocumentParams) data.get(k);
							if (v != null && lData.sharepointVersion == v) {
								sp.add(lData.getPath());
								break;
							}

						}
					}
				}
			}
		} else {
			sp.addAll(srcPaths);
			if (rows != null) {
				for (int i = 0; i < rows.length; i++) {
					String v = (String) table.getModel()
							.getValueAt(rows[i], 0);
					for (int k = 0; k < data.size(); k++) {
						SPDocumentParams lData = (SPDocumentParams) data.get(k);
						if (v != null && lData.sharepointVersion == v) {
							String s = separator + BrowseFileNode.VERSION_DILIMETER
									+ separator + lData.version;
							item.srcPaths.addElement(s);
							sp.add(s);
							break;
						}
					}
				}
			}
		}
		
		// The argument carries the item's restore options, the subclient id when a subclient is
		// set, the chosen paths and an empty filter list.
		RestoreOptionsItem ri = item.getRestoreOptionsItem();
		RestoreOptionsArgument ret = new RestoreOptionsArgument(ri);
		
		if (item.subclient != null)
			ri.setSubClientId(item.subclient.getId());
		ret.setSrcPaths(sp);
		ret.setFilterPaths(new Vector());
		boolean sync =true;
		if (ret!=null) {
			// The user preference decides between running the restore action directly and opening
			// the older restore option dialog.
			if (!UserPreferences.instance().isOldRestoreScheduler()) {
				new RestoreAction(getContext(),ret,sync).actionPerformed(null);	
			}else{
				RestoreOptionFactory.getRestoreOptionDialog(getContext(),ret).setVisible(true);
			}
		}
		checkList();
	}
	
	private class MyTableModel extends AbstractTableModel {
		/**
		 * Four columns: version, size, modified time and author; any column index of 3 or more is
		 * named Created By.
		 */
		public Class<?> getColumnClass(int arg0) {
			return Object.class;
		}

		public String getColumnName(int arg0) {
			if(arg0==0)
				return StringBank.VERSION.getI18n();
			else if(arg0==1)
				return StringBank.SIZE.getI18n();
			else if(arg0==2)
				return StringBank.MODIFIED.getI18n();
			return TreenodeStringBank.Created_By.getI18n();
		}

		public int getColumnCount() {
			return 4;
		}

		public int getRowCount() {
			return data.size();
		}

		public Object getValueAt(int arg0, int arg1) {
			SPDocumentParams row = (SPDocumentParams) data.elementAt(arg0);
			switch (arg1) {
			case 0:
				return row.sharepointVersion;
			case 1:
				// Size and modified time are wrapped in Capacity and SortedDateTime before they
				// are returned.
				return new Capacity(row.size);
			case 2:
				return new SortedDateTime(row.modified);
			case 3:
				return row.authur;
			default:
				return null;
			}
		}
	}

}
