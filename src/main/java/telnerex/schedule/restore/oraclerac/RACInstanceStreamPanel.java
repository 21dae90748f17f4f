/*
 * Shows the instances of an Oracle RAC node in a table with client, instance, status and an
 * editable stream-count column, and collects the stream allocation for each instance for a
 * restore. The constructor shows a loading label and fetches the instance list on a SwingWorker.
 * Its done() then calls RACInstanceStreamPanel1, which builds the table, the row-move buttons and
 * the refresh buttons. Stream counts live in a map inside the table model, keyed by instance id.
 * getInstanceStreamCounts, streamValidation and isValidEntry all read that map, and any row
 * without an entry counts as one stream. The refresh methods query each instance's status and
 * write it into the shared OracleInstance objects.
 */
package telnerex.schedule.restore.oraclerac;

import com.jidesoft.utils.SwingWorker;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.StickyButton;
import telnerex.cte.component.VerticalFlowLayout;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.table.NTable;
import telnerex.ida.oracle.OInstanceNode;
import telnerex.ida.oracle.OracleInstance;
import telnerex.net.IdNameItem;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.oracle.OStatus;
import telnerex.schedule.restore.oracle.OracleRestoreOptionsData;
import telnerex.sys.image.ImageManager;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class RACInstanceStreamPanel extends BindingPanel implements CommCellAware {
	private IContext context;
	public IContext getContext() {
		return context;
	}
	private static final String INVALID_STREAM_ALLOCATED_SP = OracleracStringBank.ida_oraclerac_RACInstanceStreamPanel_key1.getI18n();	
	/**
	 * Pattern formatted with the instance id and node name when no row has a positive stream
	 * count.
	 */
	private static final String INVALID_NO_STREAM_ALLOCATED_SP = OracleracStringBank.ida_oraclerac_RACInstanceStreamPanel_key2.getI18n();
	/**
	 * Pattern formatted with the node name when singleStreamOnly is requested and more than one
	 * row has streams.
	 */
	private static final String INVALID_STREAM_SELECTED = 
		OracleracStringBank.Only_one_Stream_can_be_set_for_Table_Level_10012.getI18n();
	
	/**
	 * Stays null until the background load finishes and RACInstanceStreamPanel1 runs;
	 * getInstanceStreamCounts checks for this.
	 */
	NTable nTable = null;
	/**
	 * Read by the Editor's NumericDocument on every getMaxValue call, so a new value from
	 * setMaxmiumStreamCount bounds later edits without rebuilding the editor.
	 */
	int maxStream;
	
	OInstanceNode galaxyInst = null;
	
	public JButton refreshButton;
	
	private JLabel loadingLabel;
	
	/**
	 * Filled by doInBackground and read only in RACInstanceStreamPanel1, which done() calls after
	 * the background work.
	 */
	List insts = null;
	
	public RACInstanceStreamPanel(final OracleRestoreOptionsData data, CVTask cvTask, OInstanceNode galaxyInst,
			Map insStreamCount, final int maxStream)
	{
		super(cvTask.getRestoreOptions().getOracleOpt());
		setLayout(new GridBagLayout());
		loadingLabel = new JLabel(StringBank.LOADING_DOTS.getI18n(), ImageManager.getInstance().getIcon("Progress-Blue"), 
				JLabel.CENTER);
		LayoutUtils.addRow(this, loadingLabel);
		
		// The instance query runs off the event thread; done() runs on the event dispatch thread
		// afterwards, which is why the table is built there and not here.
		new SwingWorker<Object, Object>()
		{
			@Override
			protected Boolean doInBackground()
			{
				insts = OracleRACUtils.getRACInstances(galaxyInst.getContext(),
						galaxyInst.getClientId(), galaxyInst.getAppTypeId(),
						galaxyInst.getId(), data.isDuplicateCBEnabled());
				return null;
			}
			
			@Override
			protected void done()
			{
				loadingLabel.setVisible(false);
				RACInstanceStreamPanel1(data, cvTask, galaxyInst, insStreamCount, maxStream);
			}
		}.execute();
	}

	
	/**
	 * Builds the panel once insts is loaded. Rows are ordered so that instances named in
	 * insStreamCount come first, then the rest. When the task is being edited, the stream counts
	 * come from the saved allocation strings instead of the passed map.
	 */
	public void RACInstanceStreamPanel1(final OracleRestoreOptionsData data, CVTask cvTask, OInstanceNode galaxyInst, 
			Map insStreamCount, final int maxStream)
	{   
	    this.context = data.getContext() ;
		super.setLayout(new BorderLayout());
		this.galaxyInst = galaxyInst;
		
		/***
		 * sort the inst list, put the selected instances first
		*/
        this.maxStream = maxStream;
        
        // One pass builds an id-to-instance map used for reordering and a thread-id list with one
        // IdNameItem per instance: the thread id if present and the instance name.
        Iterator it = insts.iterator();
        List threadIdItems = new ArrayList();
        HashMap allInstances = new HashMap();
        while(it.hasNext()){
            OracleInstance inst = (OracleInstance)it.next();
            allInstances.put(new Integer(inst.getInstance().getId()), inst);
            
            IdNameItem item = new IdNameItem();
            if(inst.getThreadID()!= null){
                item.setId(inst.getThreadID().getId());
            }
            
            if(inst.getInstance()!= null){
                item.setName(inst.getInstance().getName());
                threadIdItems.add(item);
            }
            
        }
        
        data.setThreadIDList(threadIdItems);
        
        List ins = new ArrayList();
        // Matching ids are removed from allInstances so each instance is added once; keys with no
        // loaded instance are skipped. Example: keys {7, 3} and instances {3, 5, 7} give rows 7, 3
        // and then 5.
        for (Integer id : (Set<Integer>) insStreamCount.keySet()) {
            if(allInstances.containsKey(id)){
                ins.add(allInstances.remove(id));
            }   
        }
        
        // The leftover instances follow in HashMap iteration order, which is unspecified.
        ins.addAll(allInstances.values());
        
        // Each saved entry is "<instanceId> <streams>", split at the first space, so "12 3" maps
        // 12 to 3. An entry without a space makes indexOf return -1 and substring throw, and a
        // non-numeric part throws NumberFormatException. This map only supplies counts; the row
        // order was already fixed from the passed map.
        if(cvTask.isEditing())
        {
            List allocationList=cvTask.getRestoreOptions().getOracleOpt().getRacDataStreamAllcation();
            LinkedHashMap tempMap=new LinkedHashMap();
            for(int loop=0;loop<allocationList.size();loop++)
            {
                String temp=(String) allocationList.get(loop);
                int spaceloc=temp.indexOf(" ");
                int instanceid=Integer.parseInt(temp.substring(0,spaceloc));
                int streamno=Integer.parseInt(temp.substring(spaceloc+1));
                tempMap.put(instanceid, streamno);
            }
            insStreamCount=tempMap;
        }
        
		// Sorting is off because moveRow swaps entries in the model's list, and the selected index
		// must match that list order.
		nTable = new NTable(new IntancesModel(ins, insStreamCount));
		nTable.setSorting(false);
		
		JPanel hPanel = new JPanel(new BorderLayout());
		hPanel.add(nTable);
		add(hPanel);
		
        
        JPanel stickyPanel = new JPanel(new VerticalFlowLayout(FlowLayout.CENTER, 5, 10, true, false));
        JPanel groupPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));

        // directions: 1 moves the selected row up, 5 moves it down
        stickyPanel.add(creatStickyButton(1));
        stickyPanel.add(creatStickyButton(5));
        
        // Re-queries the status of the selected row only; it stays disabled until a selection
        // event arrives.
        refreshButton = new JButton(new CTEAction(StringBank.REFRESH.getI18n(), new ActionListener(){
	            public void actionPerformed(ActionEvent ae){
	                refresh(nTable.getUnsortedSelectedRow());
	            }
	        }));
        refreshButton.setEnabled(false);
        groupPanel.add(refreshButton);
        
        final JButton refreshall = new JButton(new CTEAction(StringBank.REFRESH_ALL.getI18n(), new ActionListener(){
	            public void actionPerformed(ActionEvent ae){
	                refreshAll();
	            }
	        }));
        
        groupPanel.add(refreshall);
        
	    hPanel.add(groupPanel, BorderLayout.NORTH);
		add(stickyPanel, BorderLayout.EAST);
		
		nTable.setPreferredSize( new Dimension(200,200) );
		// Only the stream column reports Integer.class, so only that column uses the bounded
		// numeric Editor.
		nTable.getTable().setDefaultEditor(Integer.class, new Editor());
		nTable.addListSelectionListener(new ListSelectionListener(){
		        public void valueChanged(ListSelectionEvent ae){
		            refreshButton.setEnabled(ae.getFirstIndex() >= 0);
		            refreshall.setEnabled(true);
		        }
		    });
	}

    /**
     * Issues one status request per row, one after another, on the calling thread.
     */
    public void refreshAll(){
        int count = nTable.getTable().getRowCount();
        for( int i=0; i<count; i++) {
            refresh( i);
        }
    }
    /**
     * Asks OStatus for the status of "client:instance" under this node's client, app type and
     * instance ids. It copies the id and name into the row's existing status object and repaints
     * column 2, the base model's Status column.
     */
    protected void refresh(int row){
        OracleInstance oinst = ((IntancesModel)nTable.getModel()).getInstance(row);
        IdNameItem status = OStatus.instance(getContext()).getOStatus(
                    new IdNameItem(galaxyInst.getClientId(), ""),
                    new IdNameItem(galaxyInst.getAppTypeId(), ""),
                    new IdNameItem(galaxyInst.getId(), ""), oinst.getClient().getName() + ":" + oinst.getInstance().getName());
        
        oinst.getStatus().setId(status.getId());
        oinst.getStatus().setName(status.getName());
        ((IntancesModel)nTable.getModel()).fireTableCellUpdated(row, 2);
    }
    
    /**
     * Returns null before the table exists. Stopping the active editor first commits a value that
     * has been typed but not confirmed. The map follows the current row order, and rows never set
     * report the default of 1.
     */
    public LinkedHashMap<Integer,Integer> getInstanceStreamCounts() {
    	if (nTable == null) return null;
        if(nTable.getTable()!=null && nTable.getTable().getCellEditor()!=null)
        {
             nTable.getTable().getCellEditor().stopCellEditing();   
        }
        LinkedHashMap<Integer,Integer> streamCounts = new LinkedHashMap<Integer,Integer>();
        IntancesModel model = (IntancesModel) nTable.getModel();
        for (int i=0; i<model.getRowCount(); i++){
            streamCounts.put(model.getInstance(i).getInstance().getId(), 
                    (Integer) model.getValueAt(i, model.getColumnCount() - 1));
        }
        return streamCounts;
    }
    
    /**
     * Returns true as soon as any row has a positive count, and shows no message. Because unset
     * rows read as 1, an untouched table passes.
     */
    public boolean streamValidation()
    {
        boolean validStreamSelected=false;
        IntancesModel model = (IntancesModel) nTable.getModel();
        if(model!=null)
        {
            int rowCount=model.getRowCount();
            for(int loop=0;loop<rowCount;loop++)
            {
                Object streamCount = model.getValueAt(loop, model.getColumnCount() - 1);
                if(streamCount!=null && streamCount instanceof Integer)
                {
                    int numStreams=((Integer) streamCount).intValue();
                    if(numStreams>0)
                    {
                        validStreamSelected=true;
                        break;
                    }
                }
            }
        }
        return validStreamSelected;
    }
    
    /**
     * The button is fixed at 18x18; the direction is read back from the clicked button, so one
     * listener serves both directions.
     */
    private StickyButton creatStickyButton(int direction){
        StickyButton fb = new StickyButton(direction){
            public Dimension getPreferredSize(){
                return new Dimension(18, 18);
            }
        };
        fb.addActionListener(new ActionListener(){
            public void actionPerformed( ActionEvent ae){
                int direction = ((StickyButton)ae.getSource()).getDirection();
                moveRow(direction);
            }
        });
        return fb;
    }
    
    /**
     * The table is passed along so the model can move the selection with the row.
     */
    private void moveRow( int direction){
        IntancesModel imodel = (IntancesModel)nTable.getModel();
        imodel.moveRow(nTable.getSelectedRowIndexFromView(), direction, nTable.getTable());
        
    }

    /**
     * Clears every stored count, so all rows fall back to the default of 1 and repaint. The new
     * maximum applies to later edits through the Editor's getMaxValue.
     */
    public void setMaxmiumStreamCount(int newVal){
        IntancesModel imodel = (IntancesModel)nTable.getModel();
        imodel.instanceStreamCount.clear();
        imodel.fireTableDataChanged();                
        maxStream = newVal;
    }
    
    /**
     * Adds a Stream column after the base columns, backed by a map from instance id to count that
     * survives row moves, because it is keyed by id rather than by row index.
     */
    class IntancesModel extends RACInstancesModel{
        private Map instanceStreamCount = new HashMap();
        public IntancesModel(List instances, Map instanceStreamCount){
            super(instances);
            // The base names are copied and one name is appended, so the stream column index
            // equals the base column count.
            String[] nm = new String[columnNames.length + 1];
            System.arraycopy(columnNames, 0, nm, 0, columnNames.length);
            nm[columnNames.length ] = StringBank.STREAM.getI18n();
            
            columnNames = nm;
            // A null map keeps the empty HashMap, so every row shows the default count.
            if( instanceStreamCount != null){
                this.instanceStreamCount = instanceStreamCount;
            }
            
        }
        
        public Class getColumnClass(int c) {
            if(c == getColumnCount() - 1 ){
                return Integer.class;
            }
            return super.getColumnClass(c);
        }
        
        public boolean isCellEditable(int row, int column) {
            if(column == getColumnCount() - 1 ){
                return true;
            }
            return super.isCellEditable(row, column);
        }
        
        public Object getValueAt(int iRow, int iCol) {
            if(iCol == getColumnCount() - 1 ){
                // A row without an entry shows 1, and the validation and export methods read the
                // same default.
                Object count = instanceStreamCount.get(new Integer(getInstance(iRow).getInstance().getId()));
                if(count == null){
                    return new Integer(1);
                }
                return count;
            }
            return super.getValueAt(iRow, iCol);
        }
        
        public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
            if(columnIndex == getColumnCount() - 1 ){
                // The value is stored as given; the Editor supplies an Integer.
                instanceStreamCount.put(new Integer(getInstance(rowIndex).getInstance().getId()), aValue);
                return;
            }
            super.setValueAt(aValue, rowIndex, columnIndex);
        }
        
        /**
         * Swaps adjacent entries in the shared values list: direction 1 moves up and any other
         * value moves down. Moving row 2 up swaps entries 1 and 2, repaints rows 1–2 and selects
         * row 1. Moving the top row up or the bottom row down does nothing.
         */
        public void moveRow(int row, int direction, JTable table){
            
            List vals = getValues();
            if(direction == 1){
                
                if(row > 0){
                    // List.set returns the element it replaced, so the swap needs no temporary
                    // beyond val.
                    Object val = vals.set(row - 1, vals.get(row));
                    vals.set(row, val);
                    
                    fireTableRowsUpdated(row - 1, row);
                    table.getSelectionModel().setSelectionInterval(row-1, row-1);
                }
            } else {
                if(row == getRowCount() - 1){
                    return;
                }
                
                Object val = vals.set(row + 1, vals.get(row));
                vals.set(row, val);
                
                fireTableRowsUpdated(row, row + 1);
                table.getSelectionModel().setSelectionInterval(row +1, row + 1);
            }
        }
        
    }
    
    /**
     * Replaces DefaultCellEditor's plain text field with a numeric field bounded from 0 to
     * maxStream. A null cell value loads as 0. Pressing Enter reaches the delegate as an
     * ActionEvent, and the delegate then stops editing.
     */
    private class Editor extends DefaultCellEditor{
        public Editor() {
            super(new JTextField());
            // The constructor argument captures maxStream at creation, but the getMaxValue
            // override reads the field on each call.
            final JNumericTextField numField = new JNumericTextField("0", new NumericDocument(0L,maxStream){
				public long getMaxValue(){
                    return maxStream;
                }
            });
            delegate = new EditorDelegate() {
                    public void setValue(Object val) {
                        int value = 0;
                        if(val != null){
                            value = ((Integer)val).intValue();
                        }
                        
                        ((JNumericTextField)Editor.this.editorComponent).setInt(value);
                    }
                                    
                    public Object getCellEditorValue() {
                        return new Integer(numField.getInt());
                    }
                    
                };
            
            numField.getTextField().addActionListener(delegate);
                
            this.editorComponent = numField;
        }
    }
    /**
     * Single-stream checking is off in this form.
     */
    public boolean isValidEntry(String nodeName, int instanceId) {
        return isValidEntry(nodeName, instanceId, false);
    }

    /**
     * Commits the open edit, then sums the positive counts. invalid is set when a second row with
     * a positive count appears: counts 2, 0, 1 give a total of 3 with invalid true. The check
     * counts rows, so a single row with several streams still passes singleStreamOnly.
     */
    public boolean isValidEntry(String nodeName, int instanceId, boolean singleStreamOnly) {
        // The default Integer editor is the stream column's editor, so this commits a pending
        // count.
        nTable.getTable().getDefaultEditor(Integer.class).stopCellEditing();
        int counter = 0;
        boolean invalid = false;
        IntancesModel model = (IntancesModel) nTable.getModel();
        for (int i = 0; i < model.getRowCount(); i++){
            Object streamCount = model.getValueAt(i, model.getColumnCount() - 1);
            if(streamCount != null && streamCount instanceof Integer){
                int cnt = ((Integer) streamCount).intValue();
                if (counter > 0 && cnt > 0) invalid = true;
                if(cnt > 0){
                    counter += cnt;
                }
            }
        }
        if (counter == 0)
        {
            String msgs = MessageFormat.format(INVALID_NO_STREAM_ALLOCATED_SP, 
                    new Integer(instanceId), nodeName);
            Utilities.showErrorMessage(this, msgs);
            return false;
        }
        if (singleStreamOnly && invalid)
        {
            String msgs = MessageFormat.format(INVALID_STREAM_SELECTED, nodeName);
            Utilities.showErrorMessage(this, msgs);
            return false;
        }
        return true;
    }
    
    /**
     * Finds the Status column by its localized header, and casts each value to IdNameItem, which
     * is what the base model returns for that column.
     */
    public Map<Integer,IdNameItem> getStatusForAllInstances()
    {
        Map<Integer,IdNameItem> instanceStatusMap = new HashMap<Integer,IdNameItem>();
        IntancesModel model = (IntancesModel) nTable.getModel();
        
        for (int i = 0; i < model.getRowCount(); i++){
            OracleInstance ins = model.getInstance(i);
            instanceStatusMap.put(ins.getInstance().getId(), 
                    (IdNameItem) model.getValueAt(i, model.findColumn(StringBank.STATUS.getI18n())));
        }
        return instanceStatusMap;
    }
}
