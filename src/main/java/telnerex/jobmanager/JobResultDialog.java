/*
 * Shows the result lines of one job in a dialog, fetched from the server in pages of PAGESIZE
 * lines, and can mail them. goToPage picks one of three AListModel page caches. Its page() sends a
 * getJobResults request with this dialog as observer, and update() then receives the reply, fills
 * the shared model field, records the total through setTotalSize and completes the page with
 * pageSet(). For the virtual server backup case no paged requests are sent, and getFailedItems
 * fills the list with failed VMs instead. Send mails the selected lines, the shared model's lines,
 * or every page collected by SwingWorkerExImpl, which requests pages one at a time and waits on
 * pageSet.
 */
package telnerex.jobmanager;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.common.SwingWorkerEx;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.MailParamsDialog;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.progressbar.CVProgressBar;
import telnerex.cte.util.Application;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.Logger;
import telnerex.dialog.BasicJDialog;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.msgs.EVGui.RestoreStatus;
import telnerex.msgs.JobManager.FailedVMInfo;
import telnerex.msgs.JobManager.GetFailedVMsReq;
import telnerex.msgs.JobManager.GetFailedVMsResp;
import telnerex.msgs.JobManager.VMClientBkupStatus;
import telnerex.net.CancelRequest;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.SequenceIdManager;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetBrowserRootNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

public class JobResultDialog extends BasicJDialog implements ObserverEx, ActionListener  
{
	JList resultsList;
	/**
	 * Cache of up to three loaded pages; goToPage reuses the one already holding the target page,
	 * or else reloads an unused one or the one farthest from it.
	 */
	AListModel listModel1, listModel2, listModel3;
	JPanel bottomPane;

	JButton closeButton = new Utilities.NonDefaultButton(StringBank.CLOSE.getI18n());

	JPanel emailPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 0, 0));
	JLabel emailLabel = new JLabel(DialogStringBank.Email.getI18n());

	JButton sendButton = new Utilities.NonDefaultButton(JobmanagerStringBank.Send.getI18n());
	JRadioButton allButton = new JRadioButton(StringBank.ALL.getI18n());
	JRadioButton allPagesButton = new JRadioButton(JobmanagerStringBank.All_Pages.getI18n());
	JRadioButton selectedButton = new JRadioButton(CteStringBank.Selected.getI18n());

	JPanel pagePane;
	JButton nextButton = new Utilities.NonDefaultButton(StringBank.NEXT.getI18n());
	JButton preButton = new Utilities.NonDefaultButton(JobmanagerStringBank.Prev.getI18n());
	JButton firstButton = new Utilities.NonDefaultButton(StringBank.FIRST_1.getI18n());
	JButton lastButton = new Utilities.NonDefaultButton(StringBank.LAST_1.getI18n());

	JButton goButton = new Utilities.NonDefaultButton(StringBank.GO_1.getI18n());
	/**
	 * Page number field; setTotalSize raises its max value to the page count, and the Last button
	 * jumps to that max.
	 */
	JNumericTextField pageTf = new JNumericTextField("1", new NumericDocument(1, 2));

	long jobId;
	int jobType;
	int clientId;
	/**
	 * Total number of result lines reported by the server; 0 means not yet known, and setTotalSize
	 * acts only while it is 0.
	 */
	long totalFileSize;
    static int PAGESIZE = 500;
	/**
	 * Page shown or being loaded; it starts at 0 so that the constructor's goToPage(1) is not
	 * skipped as a repeat.
	 */
	int currentPage;
	/**
	 * setTotalSize appends the result and page counts to this, and sendEmail uses it as the mail
	 * file name.
	 */
	String title;
	
    /**
     * Sequence number of the latest getJobResults request; it is removed from seqManager when the
     * server reports an error.
     */
    private int seqNo;
    /**
     * Tracks outstanding requests so that closing the dialog can cancel them through
     * CancelRequest.
     */
    private SequenceIdManager seqManager = new SequenceIdManager();
    private IContext context;
    private CXJob job;
    

    
    /**
     * Builds the list, the paging bar and the email panel, then requests page 1 before showing the
     * dialog. The paging bar is created here, but only setTotalSize adds it to bottomPane, once
     * more than one page exists.
     */
    public JobResultDialog(CXJob job, String _title, long jobId, int jobType, int clientId)
    {
        super(BaseFrame.instance(), true);
        this.job = job;
        this.context = job.getContext();
        this.title = _title;
        // The loading suffix stays until setTotalSize sets the final title.
        setTitle(title + " " + JobmanagerStringBank.Loading_the_results666.getI18n() + "");
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        
        this.jobId = jobId;
        this.jobType = jobType;
        this.clientId = clientId;
        
		getContentPane().setLayout(new BorderLayout(0, 0));
		listModel1 = new AListModel();
		listModel2 = new AListModel();
		listModel3 = new AListModel();
		resultsList = new JList();
		JScrollPane scrollPane = new JScrollPane();
		scrollPane.getViewport().add(resultsList);
		scrollPane.setPreferredSize(new Dimension(1000, 400));
		getContentPane().add("Center", scrollPane);

		JPanel bottom = new JPanel( new FlowLayout(FlowLayout.CENTER, 10, 5 ));
		bottomPane = new JPanel();
		bottom.add(bottomPane);
		getContentPane().add(bottom, "South");

		pagePane = new JPanel();
		pagePane.add(new JSLabel("   " + JobmanagerStringBank.On_Page7.getI18n() + " "));
		pagePane.add(pageTf);
		pagePane.add(goButton);
		pagePane.add(new JSLabel("  "));
		if(pageTf.getMaxValue() > 2)
			pagePane.add(firstButton);
		pagePane.add(preButton);
		pagePane.add(nextButton);
		if(pageTf.getMaxValue() > 2)
			pagePane.add(lastButton);
		pagePane.add(new JSLabel("  "));

		createEmailPanel(bottom);

		allButton.setToolTipText(JobmanagerStringBank.All_Data.getI18n());
		selectedButton.setToolTipText(JobmanagerStringBank.Selected_Data.getI18n());
		allButton.setSelected(true);

		closeButton.addActionListener(this);
		allButton.addActionListener(this);
		sendButton.addActionListener(this);
		goButton.addActionListener( this );
		preButton.addActionListener(this);
		nextButton.addActionListener(this);
		firstButton.addActionListener(this);
		lastButton.addActionListener(this);	

		goButton.setPreferredSize(new Dimension(52, 24));
		preButton.setPreferredSize(new Dimension(80, 24));
		nextButton.setPreferredSize(new Dimension(80, 24));
		closeButton.setPreferredSize(new Dimension(80, 24));
		sendButton.setPreferredSize(new Dimension(80, 24));
		firstButton.setPreferredSize(new Dimension(80, 24));
		lastButton.setPreferredSize(new Dimension(80, 24));
		pageTf.setPreferredSize(new Dimension(48, 24));

		// currentPage is still 0, so this loads page 1 into listModel1 and makes listModel1 the
		// shared model.
		goToPage(1);
		pack();
		setLocationRelativeTo(BaseFrame.instance());
		
		// virtual server backup jobs list their failed VMs instead of paged results
		if(this.job != null &&
		   this.job.getAppType().getId() == 106 
		   && this.job.getJobTypeName().getId() == 4){
					// Queued with invokeLater so the failed-VM query runs on the event thread
					// after the constructor's own work; by then model is listModel1, because
					// goToPage(1) ran above.
					SwingUtilities.invokeLater( new Runnable(){ public void run(){getFailedItems();} } );
		}
		setVisible(true);
    }



	/**
	 * Handles the buttons registered in the constructor; allButton has no branch, so clicking it
	 * only changes the radio selection.
	 */
	public void actionPerformed(ActionEvent ae)
	{
		Object o = ae.getSource();
		if (o == closeButton)
		{
			// Cancels every request still tracked in seqManager before the dialog closes.
			new CancelRequest(getContext(), seqManager).sendCancelRequest();
			dispose();
		}
		else if (o == sendButton)
		{
			Object text = null;
			// All Pages collects the pages in the background and mails them when done; otherwise
			// getText builds the text now, and sendEmail ignores it if it is empty.
			if ( allPagesButton.isSelected() )
				getAllPagesData();
			else
				sendEmail(getText());

		}
		else if (o == goButton)
		{
			goToPage((int)pageTf.getInt());
		}
		else if (o == preButton)
		{
			goToPage(currentPage - 1);
		}
		else if (o == nextButton)
		{
			goToPage(currentPage + 1);
		}
		else if (o == firstButton)
		{
			goToPage(1);
		}
		else if (o == lastButton)
		{
			// Once setTotalSize has run, the max value is the page count.
			goToPage((int)pageTf.getMaxValue());
		}
	}
    
    /**
     * Unless the application is exiting, removes commands queued for this dialog from the network
     * thread before closing.
     */
    public void dispose()
    {
        if ( !RuntimeContext.isExiting() && !RuntimeContext.hasExited )
        {
            CommCellRuntimeContext.instance(getContext()).getNetworkThread().commandQueueCleanup(this);
            super.dispose();
        }
        else
        {
            super.dispose(); 
        }
    }
    
    /**
     * Indeterminate progress dialog shown while all pages are fetched; its OK and Help buttons are
     * removed, and the worker reads its action command to detect cancellation.
     */
    class ProgressBarDialog extends PropertyDialog2
    {
        private static final long serialVersionUID = 1L;

        private CVProgressBar progressBar;
        private JLabel progressMessage = new JLabel();
         ProgressBarDialog(IContext context )
        {
            super(context);
            setTitle(JobmanagerStringBank.Loading_page_data.getI18n());
            this.progressBar = new CVProgressBar();
            progressBar.setIndeterminate(true);
            progressBar.setPreferredSize(new Dimension(300,26)); 
            JPanel jp = getCenterPanel();
            jp.setLayout(new GridBagLayout());
            progressMessage.setText(JobmanagerStringBank.Loading_page_data.getI18n());
            LayoutUtils.addRow(jp, progressMessage); 
            LayoutUtils.addRow(jp,progressBar, true); 
            m_buttonPanel.remove(okButton); 
            m_buttonPanel.remove(helpButton);
            pack(); 
         }
        
        /**
         * Updates the detail message.
         * @param msg
         */
        public void setProgressMessage( String msg )
        {
            progressMessage.setText(msg);
         }
         
        @Override
        public void cancelButtonActionPerformed( ActionEvent evt)
        {
            super.cancelButtonActionPerformed(evt); 
        }

     }
    
    /**
     * Fetches every page into one accumulating model off the event thread, then mails the combined
     * text from done().
     */
    class SwingWorkerExImpl extends SwingWorkerEx
    {
        ProgressBarDialog pBardialog;
         SwingWorkerExImpl( ProgressBarDialog pBardialog )
        {
            super(); 
            this.pBardialog = pBardialog;
            
        }


        protected Object doInBackground() throws Exception
        {
              // The true flag makes page() keep earlier pages' lines and stops pageSet() from
              // swapping the list's model, so the lines of all pages collect here.
              AListModel model = new AListModel(true);
              for(int i=1; i<= pageTf.getMaxValue(); i ++)
              {
                  // Cancellation is checked only between pages, so a page that has already been
                  // requested is waited for first.
                  if ( pBardialog.getActionCommand() != null
                          && pBardialog.getActionCommand().equals(telnerex.cte.component.BasicJDialog.CANCEL ) )
                      return ""; 
                  
                  // page() also makes this the shared model, so update() appends the incoming
                  // lines to it.
                  model.page(i);
                  Object[] msgObj = {i, pageTf.getMaxValue()}; 
                  String msg = MessageFormat.format(JobmanagerStringBank.Loading_page_data_message.getI18n(), msgObj);
                  pBardialog.setProgressMessage(msg  );
                  
                  // wait until the server has delivered the requested page
                  while(!JobResultDialog.this.model.pageSet)
                      try
                      {
                            Thread.sleep(5000L);
                      }
                      catch (InterruptedException e)
                      {
                            e.printStackTrace();
                      }

              }
              
              // Joins the plain text of every collected line, one per line, to form the mail body.
              StringBuffer sb1 = new StringBuffer();
              for(Enumeration e = JobResultDialog.this.model.elements(); e.hasMoreElements();)
              {
                  FailedData data = (FailedData)e.nextElement();
                  sb1.append(data.text);
                  sb1.append("\n");
              }
            
            return sb1.toString();  
        }

        /**
         * A cancelled run returns an empty string, so no mail dialog opens; the progress dialog is
         * disposed in every case.
         */
        protected void done()
        {
            try
            {
                  Object sb = get();
                  if ( sb != null && ! sb.toString().isEmpty() )
                      sendEmail(sb.toString());
            }
            catch (Exception e)
            {
                  e.printStackTrace();
            } 
            finally
            {
                if ( pBardialog != null )
                    pBardialog.dispose(); 
            }
        }
        
    }
    
	/**
	 * execute() is called before setVisible, so the fetch is already running if showing the
	 * progress dialog blocks this thread.
	 */
	void getAllPagesData()
	{  
	    ProgressBarDialog pBar = new ProgressBarDialog(getContext());
	    SwingWorkerEx sw = new SwingWorkerExImpl(pBar);
	    
	    ((SwingWorkerEx) sw).execute();
	    pBar.setVisible(true);

	}
	/**
	 * Opens the mail dialog prefilled with the application's mail settings, the alert mail server
	 * as host, the given text and the title as file name. Empty text returns without opening
	 * anything, which covers the case where getText finds no selection.
	 */
	void sendEmail(String data)
	{
		if(data.length() == 0)
			return;

		MailParamsDialog mDialog = new MailParamsDialog();
		MailParamsDialog.InitMailData emDlg = Application.instance().getMailSettings();
		emDlg.host = CommNetBrowserRootNode.instance(getContext()).alertMailServer;
		// Focus is set through invokeLater so that it runs after setVisible has been called on the
		// configured dialog.
		SwingUtilities.invokeLater(()-> {mDialog.setDefaultFocus(); });
		mDialog.setInitMailData(emDlg);
		mDialog.setData(data);
		mDialog.setFileName(title);
		mDialog.setVisible( true );
	}

	/**
	 * Updates the page field and the navigation buttons, then brings the page into one of the
	 * three cached models. A model that already holds the page simply becomes the list's model;
	 * otherwise an unused model, or else the one whose page is farthest from the target, requests
	 * the page from the server.
	 */
	void goToPage(int page)
	{
		// A repeated request for the current page does nothing, so the busy cursor is only set
		// when a switch or a load follows.
		if(currentPage == page)
			return;

		// The cursor is reset by setPage for a cached page, or by pageSet when the reply
		// completes.
		setBusyCursor();
		currentPage = page;
		pageTf.setInt(currentPage);          

		if(currentPage == 1)
		{
			preButton.setEnabled( false );
			firstButton.setEnabled( false );
		}
		else
		{
			preButton.setEnabled( true );
			firstButton.setEnabled( true );
		}
		if(currentPage == pageTf.getMaxValue())
		{
			nextButton.setEnabled( false );
			lastButton.setEnabled( false );
		}
		else
		{
			nextButton.setEnabled( true );
			lastButton.setEnabled( true );
		}

		int newModel = 0;

		// reuse a model already holding the page, else an unused one, else replace one of the three
		if(listModel1.getPage() == currentPage)
			listModel1.setPage();
		else if(listModel2.getPage() == currentPage)
			listModel2.setPage();
		else if(listModel3.getPage() == currentPage)
			listModel3.setPage();
		else if(listModel1.getPage() == 0)
			listModel1.setPage();
		else if(listModel2.getPage() == 0)
			listModel2.setPage();
		else if(listModel3.getPage() == 0)
			listModel3.setPage();
		else
		{
			// Picks the model whose page is farthest from currentPage, with ties going to the
			// lower-numbered model. Example: with models on pages 1, 2 and 3 and target 5, the
			// distances are 4, 3 and 2; model 2 is not farther than model 1, model 3 is not
			// farther than model 1, so listModel1 reloads page 5.
			int distance1, distance2, distance3;
			newModel = 1;
			distance1 = Math.abs(listModel2.getPage() - currentPage);
			distance2 = Math.abs(listModel1.getPage() - currentPage);
			if(distance1 > distance2)	
			{
				newModel = 2;
				distance1 = Math.abs(listModel3.getPage() - currentPage);
				distance2 = Math.abs(listModel2.getPage() - currentPage);
				if(distance1 > distance2)	
					newModel = 3;
			}
			else
			{
				distance1 = Math.abs(listModel3.getPage() - currentPage);
				distance2 = Math.abs(listModel1.getPage() - currentPage);
				if(distance1 > distance2)
					newModel = 3;
			}

			switch(newModel)
			{
			default : break;
			case 1 : listModel1.setPage(); break;
			case 2 : listModel2.setPage(); break;
			case 3 : listModel3.setPage(); break;
			}
		}

	}

	/**
	 * The model that most recently sent a page request; update(), getText and getFailedItems use
	 * this one. setPage on an already cached page does not change it.
	 */
	AListModel model = null;
	
	/**
	 * One page of result lines, with the page number it holds (0 before first use) and a flag that
	 * tells whether its reply is complete.
	 */
	class AListModel extends DefaultListModel
	{
		int page = 0;
		boolean loadAllPages = false;
		/**
		 * Set false when a request is sent and true by pageSet() when the reply ends; the
		 * all-pages worker polls it.
		 */
		public boolean pageSet = false;
		
		public AListModel()
		{
		}
		
		public AListModel( boolean b )
		{
			loadAllPages = b;
		}

		/**
		 * Requests page i starting at line (i-1)*PAGESIZE+1 and makes this the shared model. A
		 * normal model is cleared so the new reply replaces the old lines, while an all-pages
		 * model keeps them.
		 */
		public void page(int i)
		{
		    pageSet = false; 
			page = i;
			long fromID = ((page - 1) * PAGESIZE) + 1;
			model = this;
			sendRequest(fromID);

			if(!loadAllPages)
				removeAllElements();
		} 
		/**
		 * Shows this model if it already holds currentPage; otherwise reloads it with currentPage.
		 */
		public void setPage()
		{
		    if(currentPage != page)
		        page(currentPage);
		    else
		    {
		        resultsList.setModel(this);
		        resetCursor();
		    }
		    
		}
		
		/**
		 * Called when a reply is complete; an all-pages model is not put in the list, because the
		 * worker only needs its text.
		 */
		public void pageSet()
		{
		    pageSet = true; 
            if(!loadAllPages)
                resultsList.setModel(this);
            resetCursor();
		}
		
		public int getPage()
		{
			return page;
		}
	}
    
    /**
     * Asks the GUI server for up to PAGESIZE results starting at fromID, with this dialog as
     * observer, so the reply arrives in update(). Nothing is sent for the virtual server backup
     * case, because getFailedItems supplies that list.
     */
    void sendRequest(long fromID)
    {
        if(job != null
                && (job.getAppType().getId() != 106 
                        || job.getJobTypeName().getId() != 4))
        {
            seqNo = CommCellRuntimeContext.instance(getContext()).getGUIServer().getJobResults(jobId, clientId, jobType, fromID, PAGESIZE, 0, this);
            // Registered so that closing the dialog can cancel the request and a server error can
            // remove it.
            seqManager.add(seqNo, this);
        }
    }



    /**
     * Draws each failed-VM entry as its label, with a small empty border, above a separator, so
     * that multi-line entries stay visually apart.
     */
    private class VMFailedItemListRenderer extends     DefaultListCellRenderer
    {
        private int       DEFAULT_WRAP_LIMIT = 100;
        private Border labelBorder = BorderFactory.createEmptyBorder(4, 4, 4, 4);
        /**
         * Inserts an HTML line break once a line reaches 100 characters. If the character reached
         * at that length is not a space, the break moves to just before the next space. Example:
         * with the next space 3 characters ahead, next becomes 3 and the break is placed before
         * that space at length 103. If no later space exists, next turns negative and no further
         * breaks are added.
         */
        private String wrapToolTip(String source)
        {
            String ret = "";

            int len = 0;
            int next = 0;

            if(source == null)
            {
                return ret;
            }

            for(int i = 0; i < source.length(); i++)
            {
                if(len == DEFAULT_WRAP_LIMIT && source.charAt(i) != ' ')
                {
                    next = source.indexOf(' ', i) - i;
                }

                if(len == DEFAULT_WRAP_LIMIT + next)
                {
                    next = 0;
                    ret = ret + "<br/>";
                    len = 0;
                }

                ret = ret + source.charAt(i);
                len++;
            }

            return ret + "<html>" + ret + "</html>";
        }
        public Component getListCellRendererComponent(JList list,
                                                      Object value,
                                                      int index,
                                                      boolean isSelected,
                                                      boolean cellHasFocus)
        {
            JLabel renderer = (JLabel) super.getListCellRendererComponent(
                list, value, index, isSelected, cellHasFocus);

            renderer.setBorder(labelBorder);
 
            JPanel panel=new JPanel();
            panel.setLayout(new BorderLayout());
            panel.add(renderer, BorderLayout.NORTH);

            // A tooltip is set only when the cell value is a String.
            if (value instanceof String ) 
                panel.setToolTipText(wrapToolTip(value.toString()));

            panel.add(new JSeparator(), BorderLayout.SOUTH);
            panel.setOpaque( false);
            return panel;
        }

        
    }

	/**
	 * Builds the mail text, one entry's plain text per line, from the list's selected entries, or
	 * otherwise from every entry of the shared model. With Selected chosen and nothing selected,
	 * it shows an error and returns an empty string, which sendEmail ignores.
	 */
	private String getText()
	{
	    StringBuffer sb = new StringBuffer();
		if(selectedButton.isSelected())
		{
			List select = resultsList.getSelectedValuesList();
			if(select == null || select.size() <= 0)
			{
				Utilities.showErrorMessage(this, JobmanagerStringBank.No_Data_Selected.getI18n());
			}
			else
			{
				for(Iterator i = select.iterator(); i.hasNext();)
				{
					FailedData data = (FailedData)i.next();
					sb.append(data.text);
					sb.append("\n");
				}
			}
		}
		else
		{
			for(Enumeration e = model.elements(); e.hasMoreElements();)
			{
				FailedData data = (FailedData)e.nextElement();
				sb.append(data.text);
				sb.append("\n");
			}
		}

		return sb.toString();
	}

	/**
	 * One list entry: text is the plain form used for mail, and html is the display form that
	 * toString prefers when it is set, so the list shows it.
	 */
	private class FailedData
	{
		String html;
		String text;

		public String toString()
		{
			return (html == null ? text:html);
		}
	}

    
    /**
     * Fetches the job's failed VMs with a synchronous server request on the event thread, then
     * fills the shared model with one entry per VM: the name and localized status, with the
     * failure reason on a second line. If there are no failed VMs, it reports no results and
     * closes; a RemoteException is shown and also closes the dialog.
     */
    private void getFailedItems()
    {
    	
        try
        {
        	GetFailedVMsReq gfvmReq = new GetFailedVMsReq();
        	gfvmReq.setJobId(jobId);
        	
        	XMLServerObject xmlServerObject = XMLServerObject.getInstance(context);
        	
        	GetFailedVMsResp gfvmResp = (GetFailedVMsResp)xmlServerObject.requestSPFromServer(gfvmReq);
        	
            resultsList.setCellRenderer(new VMFailedItemListRenderer()); 
            if(gfvmResp == null || gfvmResp.getFailedVMs(false) == null || gfvmResp.getFailedVMs().size() <= 0){
            	setTotalSize(0);
                setVisible(false);
                dispose();
            }else{
	        	// The VM count is passed as the total, so the title shows it, and the paging
	        	// controls appear above 500 entries.
	        	setTotalSize(gfvmResp.getFailedVMs().size());
	            for(FailedVMInfo failedVM : (List<FailedVMInfo>) (List) gfvmResp.getFailedVMs())
	            {
	        	    if(failedVM == null)
	        	    	continue;
	
	        	    String failureReason = failedVM.getFailureReason();
	        	    VMClientBkupStatus failedStatus = failedVM.getStatus();
	
	    	        StringBuffer sb = new StringBuffer();
	    	        sb.append(failedVM.getVmName()).append(" (").append(EnumUtil.getI18n(failedStatus)).append(")").append("\n" +JobmanagerStringBank.VM_Failure_Reason.getI18n()+failureReason );
	    	        FailedData data = new FailedData();
	    	        // The HTML form is what the list shows, and the plain form is what goes into
	    	        // the mail text.
	    	        data.html = Utilities.wrapStringInHtml(sb.toString(), true);
	    	        data.text = sb.toString();
	    	        model.addElement(data);
	            }
	            
                // Shows the filled model and resets the cursor, as the end of a server reply
                // would.
                model.pageSet();
                crudgeRecheck();
            }
        }
        catch (RemoteException e)
        {
            Utilities.showErrorMessage(BaseFrame.instance(), e.getMessage());
            setVisible(false);
            dispose();
        }
        
    }
    

	/**
	 * Called after each completed reply and after getFailedItems has filled the list.
	 */
	private void crudgeRecheck()
	{
		// a single blank result line means there is nothing to show
		if (totalFileSize == 1)
        {
            if (model.elementAt(0).toString().trim().length() == 0)
            {
    			Utilities.showInfoMessage(this, JobmanagerStringBank.No_results_found6.getI18n(), StringBank.INFORMATION.getI18n());
    			dispose();
            }
        }

	}
	
    /**
     * Records the total once, derives the page count from it, and updates the title and the paging
     * controls. Later totals are ignored because totalFileSize is already nonzero; a zero total
     * shows a no-results message and hides the dialog without recording anything.
     */
    void setTotalSize(long size )
    {
        if(totalFileSize != 0)
            return;

        if(size == 0)
        {
		    Utilities.showInfoMessage(this, JobmanagerStringBank.No_results_found6.getI18n(), StringBank.INFORMATION.getI18n());
            setVisible(false);
            return;
        }

        totalFileSize = size;
        // Integer division gives the number of whole pages, and a remainder adds one more.
        // Example: 1201 lines give 2, and 1201 > 1000 raises that to 3; exactly 1000 lines stay at
        // 2.
        int pages = (int)Math.round(totalFileSize/PAGESIZE);

        if(totalFileSize > pages*PAGESIZE)
            pages++;

        title += " " + JobmanagerStringBank.Total_results7.getI18n() + " " + size;
        // With a single page, the paging bar stays out of the dialog and the All Pages choice
        // stays hidden.
        if(pages > 1)
        {
            title += " " + JobmanagerStringBank.Total_pages7.getI18n() + " " + pages;
            pageTf.setMaxValue(pages);
            // Inserted at index 0 so that the paging bar sits to the left of the Close button.
            bottomPane.add(pagePane, 0);
            allButton.setText(JobmanagerStringBank.Current_Page.getI18n());
            allPagesButton.setVisible(true);
        }
        setTitle(title);
    }

	/**
	 * Closing through the window frame cancels outstanding requests, just as the Close button
	 * does; all other window events take the default path.
	 */
	public void processWindowEvent(WindowEvent e )
	{
		if(e.getID() == WindowEvent.WINDOW_CLOSING)
		{
			new CancelRequest(getContext(), seqManager).sendCancelRequest();
			setVisible(false); 
			dispose();
			setVisible(false); 
			dispose();
		}
		else
			super.processWindowEvent(e);
	}




	/**
	 * Receives server replies for requests sent with this dialog as observer. A type 8 message
	 * completes the page: it resets the status bar, calls pageSet() and runs the blank-result
	 * check. A type 9 message carries items, which are read in order until next() returns false.
	 */
	public void update(Observable obs, Object obj)
	{
		GUIMessageIterator it = (GUIMessageIterator) obj;

		switch ( it.getType() )
		{

		case 8:
			RuntimeContext.instance().getStatusBar().setProgress(0);
    	    RuntimeContext.instance().getStatusBar().resetStatusMessage();
    	    model.pageSet();
			crudgeRecheck();
			break;
			
		case 9:

			try
			{
				RuntimeContext.instance().getStatusBar().setStatusMessage(StringBank.SERVER_RESPONDED.getI18n()); 
				// noOfItems drives the status bar percentage; e.g. item 50 of 200 sets 25.
				int noOfItems = it.getNoOfItems();
				int count = 0;
				Object[] arg1 = {"noOfItems="+noOfItems};
				Logger.instance().println(arg1);

				while(it.next())
				{
					int type = it.getItemType();
					int size = it.getItemSize();
					Object[] arg2 = {"Received type=" + type + "; size=" + size};
					Logger.instance().println(arg2);

					// total number of result lines
					if(type == 4140)
					{
						long size2 = it.readLong();
						Object[] arg3 = {"JOB_RESULTS_TOTAL_SIZE_ITEM="+type+", id="+size2};
						Logger.instance().println(arg3);

						// Only the first total counts; see setTotalSize.
						setTotalSize(size2);
					}
					// one result line
					else if(type == 4148)
					{
                        String decorationString = it.getString();
					    FailedData data = new FailedData();
						data.text = decorationString;
						
						// For job type 10, decorateString replaces the line's trailing status
						// number with its name.
						if ( jobType == 10 )
						    data.text = decorateString(decorationString ); 
						
						// Lines go into the shared model, which is the model that sent the latest
						// request.
						model.addElement(data);

					}
					// error reported by the server
					else if(type == 2051)
					{
						IdNameItem error = it.getIdNameItem();
						// Only an error with id 0 is shown and closes the dialog; other ids are
						// counted and otherwise ignored.
						if(error.getId() == 0)
						{
							Utilities.showErrorMessage(BaseFrame.instance(), error.getName());
							seqManager.remove(seqNo, this);
							dispose(); 
							return;
						}
					}
					else
					{
						// Items that are not handled are skipped by their size, so the next item
						// is read from the right position.
						it.skip(size);
					}

					count++;
					RuntimeContext.instance().getStatusBar().setProgress(100*count/noOfItems);

				} //end while
			}
			catch(IOException ioe)
			{
				// A read failure is logged, and the remaining items of this message are dropped.
				Object[] args = {ioe};
				Logger.instance().println(args);
			}
			break;

		}
	}

	/**
	 * Replaces the trailing restore status id of a result line with its localized name.
	 * @param decorationString
	 * @return
	 */
	
	private String decorateString(String decorationString )
	{
	    // When an arrow is present, the id after the last space is always converted. Without one,
	    // the text after the last space must parse as an integer that names a RestoreStatus, or
	    // the line is returned unchanged.
	    int idx = decorationString.lastIndexOf("->"); 
	    if ( idx < 0 )
	    {
	        idx = decorationString.lastIndexOf(" ");
	        String status = decorationString.substring(idx+1); 
	        try
	        {
	            int id = Integer.parseInt(status); 
	            RestoreStatus recoveryStatus = EnumUtil.getEnum(RestoreStatus.class, id); 
	            if ( recoveryStatus == null )
	                return decorationString; 
	        }
	        catch( java.lang.NumberFormatException nfe )
	        {
	   
	            return decorationString; 
	        }
	    }
	    
	    // Here idx is the arrow position, or the last space position when there is no arrow; at 0
	    // or below the line is returned unchanged. The id after the last space is replaced by its
	    // localized name in parentheses, e.g. "a.txt 3" becomes "a.txt " followed by " (", the
	    // name for id 3, and ")".
	    if ( idx > 0 )
	    {
	        
	        idx = decorationString.lastIndexOf(" ");
	        
	        StringBuffer sb = new StringBuffer (1024); 
	        sb.append(decorationString.substring(0, idx+1)); 
	        String id = decorationString.substring(idx+1); 
	        String name = "";
	        // A trailing space leaves the id empty, which gives an empty pair of parentheses.
	        if ( id.length() != 0 )
	        {
	            id = id.trim(); 
    	        Integer key = Integer.decode(id.trim()); 
    	        RestoreStatus key2 = EnumUtil.getEnum(RestoreStatus.class, key.intValue()); 
    	        name = EnumUtil.getI18n(key2); 
	        }
	        
	        sb.append(" (").append(name).append(")");
	        return sb.toString(); 
	    }
	    
	    return decorationString; 
	}
	
    public IContext getContext()
    {
        return context;
    }

    
	/**
	 * Groups the three choices so that only one can be selected; All Pages stays hidden until
	 * setTotalSize finds more than one page. It also places the Close button in bottomPane, where
	 * the paging bar is later inserted before it.
	 */
	private void createEmailPanel(JPanel bottom )
	{

		ButtonGroup bg = new ButtonGroup();
		bg.add(allButton);
		bg.add(selectedButton);
		bg.add(allPagesButton);
		allPagesButton.setVisible(false);

		Border b = new TitledBorder(DialogStringBank.Email.getI18n());

		emailPanel.setBorder(b);
		emailPanel.add(selectedButton);
		emailPanel.add(allButton);
		emailPanel.add(allPagesButton);
		emailPanel.add(sendButton);

		bottomPane.add(closeButton );

		bottom.add(emailPanel);
	}


}
