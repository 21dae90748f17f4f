/*
 * Shows one table of a DB archive preview in pages of 100 rows, with Previous, three numbered page
 * buttons and Next. The constructor fills the table from the first response it receives. Each page
 * click goes through actionPerformed to enableButtons and then fetchDataPreviewFromBackend, which
 * sets the start row in the task's preview options and calls fetchScriptFromBackend. That method
 * sends a PREVIEW task request and blocks for up to a minute until the receiver callback stores
 * the reply in xmlRespObject. The current page lives only as the text of pageNoLB, which each
 * click parses and addTableData rewrites.
 */
package telnerex.components;

import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.DBArchiveDataPreviewOptions;
import telnerex.msgs.TMMsg.DBArchiveDataPreviewResponse;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.net.AbstractXmlResponseReceiver;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.backup.BackupStringBank;
import telnerex.table.MyAbstractTableModel;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.event.TableModelEvent;

/** Dialog showing a paged preview of the data of a DB archive table. */
public class DataPreviewDialog extends PDialog implements ActionListener {

	
    /**
     * Rows per page: used for the start row of each request, for the page count derived from the
     * total rows, and in the page-size label.
     */
    private static final int pagesize=100;  
    /**
     * Index 0 is Previous, 1 to 3 are fixed page numbers whose text is matched against the page
     * number, and 4 is Next.
     */
    private final JButton[] pageButtons = new JButton[5];
    private final JSLabel pageNoLB = new JSLabel();
    public MyAbstractTableModel model;
    private final CVTask oraTask;
    private final NTable table;
    /**
     * Latest preview reply; its total row count drives which page buttons are enabled.
     */
    private DBArchiveDataPreviewResponse resp;
    // column separator inside each row string of the preview response
    private static final String DELIMITER = new String(new char[]{(char)21});
	/**
	 * Written by the response callback on another thread and read after the wait in
	 * fetchScriptFromBackend; it is cleared before each request so an old reply is not reused.
	 */
	private Object xmlRespObject = null;
    public DataPreviewDialog(CVTask oraTask, DBArchiveDataPreviewResponse response) {
        this(oraTask, response, false);
    }

    /**
     * The title takes the table name from the preview options already stored on the task. When
     * html is true, the top-left label shows the total row count instead of the page-size text.
     */
    public DataPreviewDialog(CVTask oraTask, DBArchiveDataPreviewResponse resp, boolean html) {
        super(oraTask.getContext());
        this.oraTask = oraTask;
        this.resp = resp;
        setTitle(MessageFormat.format(BackupStringBank.DataPreviewTitle.getI18n(),oraTask.getBackupOpts().getOracleOptions().getDbArchiveDataPreviewOptions().getTableNameToPreview()));
        model = new MyAbstractTableModel();
        table = new NTable(model, 2);
        table.setHorizontalScrollEnabled(true);

    	// With no response the dialog keeps an empty table and no page buttons, so the code below
    	// that uses resp never runs on null.
    	if (resp == null) return;
        addTableData(1);

        pageButtons[0] = new JButton(BackupStringBank.Previous.getI18n()); 
        pageButtons[0].setEnabled(false);
        pageButtons[1] = new JButton("1");
        pageButtons[2] = new JButton("2");         
        pageButtons[3] = new JButton("3");
        pageButtons[4] = new JButton(BackupStringBank.Next.getI18n());

                                       
        JPanel buttonsPanel1 = new JPanel(new GridBagLayout());        
        JPanel buttonsPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));

        for (JButton button : pageButtons) {
			buttonsPanel.add(button);
			button.addActionListener(this);
        }
        LayoutUtils.addRow(buttonsPanel1, buttonsPanel);
	    LayoutUtils.addRow(buttonsPanel1, new JSLabel(), true);         
	    buttonsPanel1.add(new JSeparator(), LayoutUtils.getRightConstraints(GridBagConstraints.WEST, true, 5, 10, 1));
	     
	    JPanel pageNoPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
	    pageNoLB.setText("1");
	    pageNoPanel.add(new JSLabel(BackupStringBank.PageNumber_Column.getI18n()));
	    pageNoPanel.add(pageNoLB);	                
	    
	    JPanel totalRowsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
	    // Example: with pagesize 100 this formats the page-size text with 100.
	    String pagerows = MessageFormat.format(BackupStringBank.TotalRows_Column.getI18n(), pagesize);
	    String totalRows = MessageFormat.format(BackupStringBank.TotalRows.getI18n(), this.resp.getTotalRows());
	    JSLabel pageSizeLabel = new JSLabel(pagerows);
	    if (html) pageSizeLabel.setText(totalRows);
	    totalRowsPanel.add(pageSizeLabel);
	    
	    JPanel panel = new JPanel(new GridBagLayout());
	    LayoutUtils.addRowWithoutInsets(panel, totalRowsPanel, pageNoPanel, true);
	    // Applies the first page's enabled state once total rows are known, before the dialog is
	    // packed.
	    enableButtons(1);
	    JPanel messagePanel = new JPanel(new BorderLayout());
            messagePanel.add(panel, BorderLayout.NORTH);
	    messagePanel.add(table);
	    messagePanel.add(buttonsPanel1, BorderLayout.SOUTH);
	        	    
        getContentPane().add(messagePanel);
    	// Only OK closes the dialog, and its handler also clears the preview state on the task.
    	removeCancelButton();
        this.pack();
                
    }

	@Override
	public void actionPerformed(ActionEvent e) {
		JButton button = (JButton) e.getSource();
		// Read before branching because the label, not a field, holds the current page.
		int pageNo = Integer.parseInt(pageNoLB.getText());

		// Leaving the dialog clears the preview options and the preview flag so the task no longer
		// runs as a data preview.
		if (button.getActionCommand().equals(okButton.getActionCommand())) {		
			oraTask.getBackupOpts().getOracleOptions().setDbArchiveDataPreviewOptions(null);
		    oraTask.getBackupOpts().getOracleOptions().setIsDBArchDataPreview(false);
		    super.okButtonActionPerformed(e);
		} else if (button.getActionCommand().equals(helpButton.getActionCommand())) {
			super.helpButtonActionPerformed(e);
		} else {
			if (e.getSource() == pageButtons[0]) {
			   pageNoLB.setText(pageNo+"");
			   pageNo = pageNo - 1;
			}
			else if (e.getSource() == pageButtons[4]) {
				   pageNo = pageNo + 1;
				}
			else if(pageNoLB.getText().equals(button.getText())) return;
			else 
			   pageNo=Integer.parseInt(button.getText());			
	        enableButtons(pageNo);
	        fetchDataPreviewFromBackend(pageNo);
		}
	}
	
	/**
	 * Example: 250 total rows gives ceil(2.5) = 3 pages, so on page 3 Next is disabled. With 100
	 * rows or fewer, buttons "2", "3" and Next are disabled. With 101 to 200 rows only button "3"
	 * is disabled.
	 */
	private void enableButtons(int pageNo) {
		pageButtons[0].setEnabled(pageNo > 1);
		if (pageNo == Math.ceil(resp.getTotalRows() / (double)pagesize)) {
		    pageButtons[4].setEnabled(false);
		} else {
		   pageButtons[4].setEnabled(true);
		}
		
		if(resp.getTotalRows() <= pagesize)
		{
			pageButtons[2].setEnabled(false);
            pageButtons[3].setEnabled(false); 
            pageButtons[4].setEnabled(false);
		}
		else if(Math.ceil(resp.getTotalRows() / (double)pagesize) <= 2)
		{
           pageButtons[3].setEnabled(false);
		}
        // Marks as selected the button whose text equals the page number and deselects the others,
        // so Previous and Next never stay selected.
        for (JButton button : pageButtons) {
		   if (button.getText().equals(pageNo + "")) {
		       button.setSelected(true);
		   } else {
		       if (button.isSelected()) button.setSelected(false);
		   }
        }
	}

	/**
	 * Returns the reply's error message, or the RemoteException message, or an empty string. The
	 * task type and the customize-script option are changed only for the request and are restored
	 * in the finally block even when the call fails.
	 */
	private String fetchScriptFromBackend() {
        GenericResp replyData = null;

        String errorMessage = "";
		TaskType taskType = oraTask.getTask().getTaskType();
        boolean customizeScript=false;
        CVTask clonetask = null;
        try {        	
        	oraTask.getTask().setTaskType(TaskType.PREVIEW);
            final CreateTaskReq req = new CreateTaskReq();
            // While editing, the request is built from a clone whose sub-task with the same id as
            // the job's sub-task is replaced by the current job, so unsaved edits are previewed
            // without changing the task info.
            if (oraTask.isEditing()) {
            clonetask = new CVTask(oraTask.getContext(),
    		                     oraTask.getTaskInfo(),
    		                     oraTask.getAppGroupContext(),
    		                     Utilities.clone(oraTask.getJob()), true);
            java.util.List<SubTaskInfo> clstasklist = clonetask.getTaskInfo().getSubTasks();
    			 int clsidx = 0;
    			 for (SubTaskInfo clssubtinfo : clstasklist) {
                 if ((clssubtinfo.getSubTask().getSubTaskId(false) != null)&&(oraTask.getJob().getSubTask().getSubTaskId(false) != null)) {
    			     if (clssubtinfo.getSubTask().getSubTaskId() == oraTask.getJob().getSubTask().getSubTaskId()) {
    			     clstasklist.set(clsidx, oraTask.getJob());
    			     }
                 }			
    			     clsidx++;
    			 }
            customizeScript=clonetask.getBackupOpts().getOracleOptions().getCustomizeScript();
            // Customize-script is switched off just for the request; the saved value is put back
            // in the finally block.
            clonetask.getBackupOpts().getOracleOptions().setCustomizeScript(false);
            req.setTaskInfo(clonetask.getTaskInfo());
            }
            else
            {
                customizeScript=oraTask.getBackupOpts().getOracleOptions().getCustomizeScript();
                oraTask.getBackupOpts().getOracleOptions().setCustomizeScript(false);
                req.setTaskInfo(oraTask.getTaskInfo());
            }         
            oraTask.getBackupOpts().getOracleOptions().setIsDBArchDataPreview(true);     
            final Object lock = new Object();
            req.getTaskInfo().getTask().setTaskType(TaskType.PREVIEW);

            Object resp;
            try {
        		BaseFrame baseFrame = BaseFrame.instance();
				baseFrame.setBusyCursor();
        		xmlRespObject = null;

                // The receiver stores the reply and wakes the waiting thread; the value returned
                // directly by requestServer is only checked below for a GenericResp error.
                resp = XMLServerObject.getInstance(oraTask.getContext()).requestServer(req, new AbstractXmlResponseReceiver() {
                	public void processResponse(Object obj) {
                		xmlRespObject  = obj;
                		BaseFrame baseFrame = BaseFrame.instance();
                		baseFrame.resetFullBusyCursor();
						synchronized (lock) {
		                    try {
		                        lock.notifyAll();
		                    } catch (Exception ex) {
		                        ex.printStackTrace();
		                    }
						}		                    
					}		
            		public void responseComplete() {}						
				});
		
				// wait up to one minute for the response
				synchronized (lock) {
					try {
					    // Waits at most 60 000 ms; if no reply arrives, xmlRespObject stays null
					    // and the caller keeps the current rows.
					    lock.wait(60 * 1000);
					} catch (Exception e) {
					    e.printStackTrace();
					}			

				}
				
                replyData=null;
                if (resp!=null && resp instanceof GenericResp) replyData=(GenericResp)resp;
                if(replyData != null) {
                	// Only a positive error code shows a dialog, but the message is returned
                	// whatever the code.
                	if ((replyData).getErrorCode() > 0) {                  	
                        Utilities.showErrorMessage(replyData.getErrorMessage());                            
                    }
                    errorMessage=replyData.getErrorMessage();
                }
            } catch (RemoteException e) {
                errorMessage = e.getMessage();
            }
        } finally {
		    oraTask.getTask().setTaskType(taskType);
            if(clonetask != null )clonetask.getBackupOpts().getOracleOptions().setCustomizeScript(customizeScript);
		    else oraTask.getBackupOpts().getOracleOptions().setCustomizeScript(customizeScript);
        }
        return errorMessage;
    }
	
	/**
	 * Example: page 3 gives start row (3-1)*100+1 = 201. The table is replaced only when the reply
	 * is a DBArchiveDataPreviewResponse; otherwise the old rows and page label remain.
	 */
	private void fetchDataPreviewFromBackend(int pageNo) {
		final DBArchiveDataPreviewOptions dbArchiveDataPreviewOptions = oraTask.getBackupOpts().getOracleOptions().getDbArchiveDataPreviewOptions();
		dbArchiveDataPreviewOptions.setStartRow(((pageNo-1)*pagesize)+1);
		dbArchiveDataPreviewOptions.setPageSize(pagesize);
		oraTask.getBackupOpts().getOracleOptions().setDbArchiveDataPreviewOptions(dbArchiveDataPreviewOptions);
		fetchScriptFromBackend();
		if (xmlRespObject!=null && xmlRespObject instanceof DBArchiveDataPreviewResponse) {
			resp = (DBArchiveDataPreviewResponse)this.xmlRespObject;			
			model.removeAllRows();
			addTableData(pageNo);
		}
	}

	/**
	 * Columns are added only while the model has none, so later pages reuse the first page's
	 * header. Each row string is split on DELIMITER into one cell per token.
	 */
	public void addTableData(int pageNo) {        
		if (resp == null) return;
        pageNoLB.setText(pageNo+"");
        if(model.getColumnCount()==0)
        {
           for (String col : (List<String>) (List) resp.getTableData().getColumns())
              model.addColumn(col);
        }
        for (String col : (List<String>) (List) resp.getTableData().getRows()) {
           Vector<String> dataRows = new Vector<String>();
           // StringTokenizer returns no empty tokens, so two delimiters in a row produce one cell
           // boundary and the row gets fewer cells.
           StringTokenizer token = new StringTokenizer(col,DELIMITER);
           while(token.hasMoreTokens())
           {
        	   if(token.hasMoreTokens())
        	      dataRows.add(token.nextToken());
           }
           model.addRow(dataRows);         
        }        
        // Notifies the table of the new rows and resizes columns to fit the fetched data.
        table.tableChanged(new TableModelEvent(model));
        table.fireTableDataChanged();
        table.fitToData();        
	}
}
