package telnerex.clientgroup;

import com.jidesoft.grid.SortableTreeTableModel;
import telnerex.client.ClientNode;
import telnerex.components.IDataManager;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PDialog;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.App.AddAllVServerReq;
import telnerex.msgs.App.AddAllVServerResp;
import telnerex.msgs.App.DetectVServerReq;
import telnerex.msgs.App.DetectVServerResp;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.IdName;
import telnerex.msgs.App.SetClientPropertiesRequest;
import telnerex.msgs.App.vServer;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.schedule.common.SaveasScriptListener;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class ClientPropertyDialogXML extends PDialog
implements TabEnableDisableListener, ObserverEx, SaveasScriptListener, IDataManager
{

    ClientNode clientNode;
    private SortedComboBoxModel model = new SortedComboBoxModel();
    private SComboBox mediaAgentsList = new SComboBox(true);
    SetClientPropertiesRequest req;

class NasClientTypePanel extends TogglePanel
{
    private vServertablemodel tableModelvserver = null;
    private vServertablemodel tableModeldetectVserver = null;
    private NTable vservertable;
    private NTable detectvservertable;
    private JPanel vserverPanel = new JPanel(new GridBagLayout());
    List<vServer> vserverlist = null;
    JButton addSelectedVserver = new JButton();
    JPanel detectaddpanel = new JPanel(new GridBagLayout());
    JPanel associatedvServerpanel = new JPanel(new GridBagLayout());

    
    /**
     * Media agents are loaded only when the model is empty, so reopening the panel reuses the list
     * filled the first time.
     */
    private JComponent createMediaAgentList() {

        if (model.getSize() == 0) {
            MediaAgentsNode.instance(getContext()).populate();
            Vector childVector = MediaAgentsNode.instance(getContext()).getChildVector();

            model.addAll(childVector);
            mediaAgentsList.setModel(model);
            mediaAgentsList.setPreferredSize(new Dimension(250, 24));
        }
        return mediaAgentsList;
    }
   
   private JCheckBox selectmediaBtn = new JCheckBox (ClientgroupStringBank.select_media_agent.getI18n());
   
    /**
     * Builds the associated-vServer table from data, which the add action later appends to,
     * together with the detect-and-add section. The add button starts disabled until a detect
     * finds something to add.
     */
    public JPanel vserverPanel(final List<vServer> data)
    { 
    	if (vserverPanel == null) {
            vserverPanel = new JPanel(new GridBagLayout());
    	}
    	detectaddpanel.setBorder(new TitledBorder(StringBank.DetectandAddvServers.getI18n()));
    	associatedvServerpanel.setBorder(new TitledBorder(StringBank.assoicatedvServers.getI18n()));
    	final JButton button = new JButton();
    	button.setText(StringBank.detectVserver.getI18n());
        //Binding the table

        if(data.size()!=0)
        {
        // An empty list gets the no-argument model rather than a model wrapping the list.
        tableModelvserver = new vServertablemodel(data,false);
        }
        else
        	tableModelvserver = new vServertablemodel();

        tableModeldetectVserver = new vServertablemodel();
        tableModeldetectVserver.isEditable = true;
        detectvservertable = new NTable(tableModeldetectVserver);
        detectvservertable.setMinimumSize(new Dimension (850,220));
        detectvservertable.getTable().getColumnModel().getColumn(0).setMaxWidth(50);
        detectvservertable.getTable().getColumnModel().getColumn(1).setMinWidth(120);
        vservertable = new NTable(tableModelvserver);
        vservertable.setMinimumSize(new Dimension (850,120));
        tableModeldetectVserver.fireTableDataChanged();
        updateHeader(vservertable);
        updateHeader(detectvservertable);
        addSelectedVserver.setText(StringBank.AddSelectedVserver.getI18n());
        addSelectedVserver.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

                final AddAllVServerReq req = new AddAllVServerReq();
                IdName clientid = new IdName();
                clientid.setId(clientNode.getId());
                clientid.setName(clientNode.getName());
                req.setClientId(clientid);
                // The copy starts equal to vserverlist and shrinks in step with it: index counts
                // only entries kept, so remove(index) drops the entry at the same position the
                // loop is visiting. Example: flags [false, true, false] remove copy[0], keep the
                // old second entry at index 0, then remove copy[1], leaving one entry.
                List<vServer> selectedvserverlist = new ArrayList<vServer>(vserverlist);
                int index = 0;
                for (vServer vserver:vserverlist) {
                    // In the detect table the IntelliSnap flag holds the row's checkbox, so only
                    // checked rows are sent. The flag is cleared on the sent entries before the
                    // request, and those entries are the same objects held in vserverlist.
                    if (!vserver.getIsIntelliSnapEnabled()) {
                		selectedvserverlist.remove(index);
                		continue;	
                    }
                    selectedvserverlist.get(index).setVServerOpType(OperationType.ADD);
                    selectedvserverlist.get(index).setIsIntelliSnapEnabled(false);
                    index ++;
                }
                  
                req.setVServerList(selectedvserverlist);
                // The empty check comes after setVServerList, so with no checked row the request
                // is built but never sent.
                if (selectedvserverlist.isEmpty()) {
                    Utilities.showErrorMessage(StringBank.PleaseselectvServertoadd.getI18n());
                    return;
                }
                try {

					final Object resp = XMLServerObject.getInstance(getContext()).requestServer(req);

					if (resp instanceof AddAllVServerResp) {
                        boolean vservercreation = false;
                        List<vServer> user_notpermittedlist = new ArrayList<vServer>();
                        AddAllVServerResp res = (AddAllVServerResp)resp;
                        if(res==null || res.getVServerList() == null || res.getVServerList().isEmpty()){
                            
                        }
                        else{
                            for (vServer vserver : res.getVServerList()) {
                            	// In the add response the IntelliSnap flag marks a vServer that
                            	// was actually added; any other returned entry is reported at the
                            	// end as one the user may not add.
                            	if (vserver.getIsIntelliSnapEnabled()) { 
                            		vservercreation = true; 
                            		data.add(vserver);
                            		// The first pass removes the detected row only when its client
                            		// id is 0 or matches the added one; only if that matched is
                            		// every remaining row with the same vServer id also removed,
                            		// so duplicates of an added vServer under other clients leave
                            		// the detect table together.
                            		if (vserverlist.removeIf(val -> (val.getVServerId().getId() == vserver.getVServerId().getId() && (val.getClientId().getId() == 0 || val.getClientId().getId() == vserver.getClientId().getId()) ))) {
                            			vserverlist.removeIf(val -> (val.getVServerId().getId() == vserver.getVServerId().getId()));
                            		}
                            		
                            	}
                            	else
                            		user_notpermittedlist.add(vserver);
                            }
                            // Both tables get new models only when at least one vServer was added.
                            // The column widths and header renderers belong to the column model,
                            // so they are set again after each setModel.
                            if (vservercreation) {
		                        tableModelvserver = new vServertablemodel(data,false);
		                        tableModelvserver.fireTableDataChanged();
		                        vservertable.setModel(tableModelvserver);
		                       
		                        tableModeldetectVserver = new vServertablemodel(vserverlist,true);
		                        tableModeldetectVserver.fireTableDataChanged();
		                        detectvservertable.setModel(tableModeldetectVserver);
		                        detectvservertable.getTable().getColumnModel().getColumn(0).setMaxWidth(50);
		                        detectvservertable.getTable().getColumnModel().getColumn(1).setMinWidth(120);
		                        updateHeader(vservertable);
		                        updateHeader(detectvservertable);
                            }
                        }
                        
                        // The error code is read from res after the null check above, so a null
                        // res would fail here rather than in that check.
                        if(res.getErrorCode() == 0){
                            if(user_notpermittedlist == null || user_notpermittedlist.isEmpty()){
                                Utilities.showInfoMessage(StringBank.Vserveraddedsuccessfully.getI18n(),getTitle());
                            }
                            else{
                                // Names are appended one after another with no separator between
                                // entries.
                                String messageString = StringBank.Unabletoadd.getI18n();
                                for(vServer vserver : user_notpermittedlist){
                                    messageString += StringBank.vserver.getI18n() +" "+vserver.getVServerId().getName()+" "+StringBank.CLIENT.getI18n()+" "+vserver.getClientId().getName();
                                }
                                Utilities.showErrorMessage(messageString);
                            }
                        }
                        else{
                            Utilities.showErrorMessage(res.getErrorMessage());
                        }
                        
					} else if (resp instanceof GenericEntityResponse) {
						// getErrorCode(false) may return null, so it is tested for null before the
						// compare with 0.
						if (((GenericEntityResponse)resp).getErrorCode(false) != null && ((GenericEntityResponse)resp).getErrorCode(false) != 0 )
						Utilities.showErrorMessage(((GenericEntityResponse) resp).getErrorString());
					}

				} catch(RemoteException ex){
                    Utilities.showErrorMessage(ex.getMessage());
                }
			}
        });
        addSelectedVserver.setEnabled(false);
    	button.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent ae){
            	
            	final DetectVServerReq req = new DetectVServerReq();
                IdName clientid = new IdName();
                clientid.setId(clientNode.getId());
                clientid.setName(clientNode.getName());
                req.setClientId(clientid);
                MediaAgentEntity mediaAgent = new MediaAgentEntity();
                mediaAgent.set_type_(EntityType.MEDIAAGENT_ENTITY);
                
                // With the checkbox cleared or nothing chosen, the request carries media agent id
                // 0 and a null name. A selected item that is neither a MediaAgentNode nor an
                // IdNameItem leaves the id and name unset.
                if (selectmediaBtn.isSelected() && mediaAgentsList.getSelectedItem() != null) {
                  
                 
                 if (mediaAgentsList.getSelectedItem() instanceof MediaAgentNode ) {
                	 
                	MediaAgentNode mnode = (MediaAgentNode) mediaAgentsList.getSelectedItem();
                	mediaAgent.setMediaAgentId(mnode.getId());
                	mediaAgent.setMediaAgentName(mnode.getName());
                } 
                else if (mediaAgentsList.getSelectedItem() instanceof IdNameItem) {
                     IdNameItem item = (IdNameItem) mediaAgentsList.getSelectedItem();
                     mediaAgent.setMediaAgentId(item.getId());
                     mediaAgent.setMediaAgentName(item.getName());
                }
                }
                else {
                	 mediaAgent.setMediaAgentId(0);
                	 mediaAgent.setMediaAgentName(null);
                	
                }
                req.setDetectMediaAgent(mediaAgent);
        
                try{
                    setBusyCursor();
                    final Object resp = XMLServerObject.getInstance(getContext()).requestServer(req);
                    // The cursor is reset only when requestServer returns; on RemoteException it
                    // stays busy.
                    resetCursor();
                    if(resp instanceof DetectVServerResp){
                    	if (((DetectVServerResp)resp).getErrorCode() != 0) {
                    		Utilities.showErrorMessage(((DetectVServerResp)resp).getErrorMessage());
                    	} else {
                    		// The detect list keeps only entries whose IntelliSnap flag is false.
                    		// The remaining flags then serve as the row checkboxes, all starting
                    		// unchecked. Filtering walks a copy so the live list can be changed
                    		// during the loop.
                    		vserverlist = ((DetectVServerResp)resp).getVServerList();
                    		if (vserverlist != null) {
                    			List<vServer> temp = new ArrayList<> ();
                    			temp.addAll(vserverlist);
                    			for (vServer vserver:temp) {
                    				if (vserver.getIsIntelliSnapEnabled()) 
                    					vserverlist.remove(vserver);
                    				
                    			}
                                // The add button is enabled only when some vServer is left to add;
                                // a null list leaves both the button and the table unchanged.
                                if(vserverlist.isEmpty()){
                                    Utilities.showErrorMessage(StringBank.NovServersavailabletoadd.getI18n());
                                    addSelectedVserver.setEnabled(false);
                                }
                                else{
                                    addSelectedVserver.setEnabled(true);
                                }
                                tableModeldetectVserver = new vServertablemodel(vserverlist,true);
                                tableModeldetectVserver.fireTableDataChanged();
                                detectvservertable.getTable().getColumnModel().getColumn(0).setMaxWidth(50);
                                detectvservertable.getTable().getColumnModel().getColumn(1).setMinWidth(120);
                                detectvservertable.setModel(tableModeldetectVserver);
                                updateHeader(detectvservertable);
                    		}
                    	}
                    } else if (resp instanceof GenericEntityResponse) {
						if (((GenericEntityResponse)resp).getErrorCode(false) != null && ((GenericEntityResponse)resp).getErrorCode(false) != 0 )
						Utilities.showErrorMessage(((GenericEntityResponse) resp).getErrorString());
					}

                } catch(RemoteException ex){
                    Utilities.showErrorMessage(ex.getMessage());
                    ex.printStackTrace();
                }
            }
        });
        vservertable.setNumberOfRowsVisible(5);
        detectvservertable.setNumberOfRowsVisible(10);
        LayoutUtils.addRow(associatedvServerpanel, vservertable, true);
        LayoutUtils.addRow(vserverPanel, associatedvServerpanel, true);
        LayoutUtils.addRow(detectaddpanel,button,false);
        LayoutUtils.addRow(detectaddpanel, detectvservertable, true);
        LayoutUtils.addRow(detectaddpanel, addSelectedVserver, false);
        LayoutUtils.addRow(vserverPanel, detectaddpanel, true);
        LayoutUtils.fillRemaining(vserverPanel);
        return vserverPanel;

    }
	
	
	/**
	 * The editable (detect) table must have at least four columns and the read-only table three,
	 * or getColumn throws. Setting the sortable option to 0 on the table model is applied on every
	 * call, including after each model swap.
	 */
	void updateHeader(final NTable commvaulttable) 
    {
        final TableColumn columnOne = commvaulttable.getTable().getColumnModel().getColumn(0);
        final TableColumn columnTwo = commvaulttable.getTable().getColumnModel().getColumn(1);
        final TableColumn columnthree = commvaulttable.getTable().getColumnModel().getColumn(2);
        
        if(((vServertablemodel)commvaulttable.getModel()).isEditable){
            TableColumn columnfour = commvaulttable.getTable().getColumnModel().getColumn(3);
            columnOne.setHeaderRenderer(new CheckBoxHeader(new MyItemListener()));
            columnTwo.setHeaderRenderer(new NasClientTypePanel.labelheaderEdit());
            columnthree.setHeaderRenderer(new NasClientTypePanel.labelheaderEdit());
            columnfour.setHeaderRenderer(new NasClientTypePanel.labelheaderEdit());
        }
        else
        {
        	columnOne.setHeaderRenderer(new NasClientTypePanel.labelheader());
        	columnTwo.setHeaderRenderer(new NasClientTypePanel.labelheader());
        	columnthree.setHeaderRenderer(new NasClientTypePanel.labelheader());
        }
        
        commvaulttable.getTable().getTableHeader().setBorder(UIManager.getBorder(BorderFactory.createRaisedBevelBorder()));
		((SortableTreeTableModel) commvaulttable.getTable().getModel())
				.setSortableOption(0, 0);
    }
	
	/**
	 * A checkbox drawn in a header cell that ticks or clears every row's select cell through
	 * MyItemListener. A header has no live components, so clicks come from a mouse listener on the
	 * JTableHeader.
	 */
	class CheckBoxHeader extends JCheckBox implements TableCellRenderer, MouseListener 
	{
        protected CheckBoxHeader rendererComponent;
        protected int column;
        protected JTable table;
        protected boolean mousePressed = false;
        public CheckBoxHeader (ItemListener itemListener) {
            rendererComponent = this;
            rendererComponent.addItemListener(itemListener);
        }
        public Component getTableCellRendererComponent(JTable table, Object objectInstance, boolean isSelected, boolean isF, int row, int col) {
            JTableHeader header = table.getTableHeader();
                if (table != null && header != null) {
                    // Runs on every header repaint, so the same listener is added to the header
                    // each time the header is drawn.
                    header.addMouseListener(rendererComponent);
            }
            rendererComponent.setText("");
            return rendererComponent;
        }
        protected void setColumn(int column) {
            this.column = column;
        }
        public int getColumn() {
            return column;
        }
        /**
         * Only a click that follows a press on this header counts, and only a single click on the
         * view column stored in this.column. setColumn is never called here, so that field stays
         * 0, which is the select column.
         */
        protected void handleClickEvent(MouseEvent e) {
            if (mousePressed) 
            {
                mousePressed = false;
                JTableHeader header = (JTableHeader)(e.getSource());
                    JTable tableView = header.getTable();
                    TableColumnModel columnModel = tableView.getColumnModel();
                    int viewColumn = columnModel.getColumnIndexAtX(e.getX());
                    int column = tableView.convertColumnIndexToModel(viewColumn);

                if (viewColumn == this.column && e.getClickCount() == 1 && column != -1) {
                    doClick();
                }
            }
        }
        public void mouseClicked(MouseEvent e) {
            handleClickEvent(e);
            ((JTableHeader)e.getSource()).repaint();
        }
        public void mousePressed(MouseEvent e) {
            mousePressed = true;
        }
        public void mouseReleased(MouseEvent e) {}
        public void mouseEntered(MouseEvent e) {}
        public void mouseExited(MouseEvent e) {}
    }
	
	class labelheaderEdit extends JLabel implements TableCellRenderer 
    {
        public Component getTableCellRendererComponent(
			JTable table, Object value,
            boolean isselected, boolean hasFocus, int row, int col)
        {
        	// Column order of the editable table: 0 select, 1 vServer name, 2 client name, 3 host
        	// name.
        	if(col==1)
        		setText(StringBank.vServeName.getI18n());
        	
        	else if(col==2)
        		setText(StringBank.CLIENT_NAME.getI18n());
        	else if(col==0)
        		setText(StringBank.SELECT_1.getI18n());
        	else if(col==3)
        		setText(StringBank.HOST_NAME_1.getI18n());
        return this;
        }
    }
	
	class labelheader extends JLabel implements TableCellRenderer 
    {
       public labelheader()
        {
        	setPreferredSize(new Dimension(20, 20));
        }
		public Component getTableCellRendererComponent(
			JTable table, Object value,
            boolean isselected, boolean hasFocus, int row, int col)
        {
        	// Column order of the read-only table: 0 vServer name, 1 client name, 2 host name.
        	if(col==0)
        		setText(StringBank.vServeName.getI18n()); 
        else		if(col==1)
        		setText(StringBank.CLIENT_NAME.getI18n());	
        else	if(col==2)
        		setText(StringBank.HOST_NAME_1.getI18n());
        	
        return this;
        }
    }
	
	class MyItemListener implements ItemListener 
	{
        public void itemStateChanged(ItemEvent e) {
            Object source = e.getSource();
            // doClick on the header checkbox fires this listener; every row's column 0 then gets
            // the new checked state, so a header tick selects all detected vServers for the add.
            if (!(source instanceof AbstractButton)) return;          
            boolean checked = e.getStateChange() == ItemEvent.SELECTED;
            int rows=detectvservertable.getTable().getRowCount();
            for(int x = 0; x < rows; x++) {
            	detectvservertable.getModel().setValueAt(new Boolean(checked), x, 0);  
            }    
        }
    }
}
}
