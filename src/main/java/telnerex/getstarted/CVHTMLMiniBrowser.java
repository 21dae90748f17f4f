/*
 * Shows HTML pages in a Swing panel with home, refresh and online-help buttons, and keeps a list
 * of visited page URLs with a position pointer. Navigation does not load pages itself: home, back,
 * forward, refresh, typed URLs and clicked links are turned into URL strings and passed to
 * registered ICVHTMLMiniBrowserListener objects. showPage is the loading path. It parses the page
 * on the calling thread so CVParserCallBack can collect linked CSS. Then, on the Swing event
 * thread, it sets the page in the editor pane and updates history and the home button. History and
 * pointer are shared by showPage, the navigation actions and clearHistory, and dispose nulls the
 * kit and callback so that showPage returns at once afterwards.
 */
package telnerex.getstarted;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.help.CVHelp;
import telnerex.cte.help.HelpActionListener;
import telnerex.cte.util.Logger;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetBrowserRootNode;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.HTMLFrameHyperlinkEvent;
import javax.swing.text.html.StyleSheet;

/**
 * Displays HTML pages for a given URL and keeps a history of visited pages.
 **/
public class CVHTMLMiniBrowser extends JPanel implements HyperlinkListener, HelpActionListener {
    
    private static final long serialVersionUID = 1L;

    /**
     * Loaded relative to this class's package; any of these is null if its resource is missing,
     * and the button using it then shows no icon.
     */
    ImageIcon homeIcon = createImageIcon ("content/home.png");
    ImageIcon homeDisabledIcon = createImageIcon ("content/home-2.png");
    ImageIcon refreshIcon = createImageIcon ("content/refresh.png");
    ImageIcon onlinedocIcon = createImageIcon("content/OnlineHelp.png");

    /**
     * Set to this in the constructor so the anonymous listeners, where this means the listener
     * itself, can pass the panel as the event source.
     */
    private CVHTMLMiniBrowser instance = null;
    private JButton homeButton = new JButton (homeIcon);
    
    private JButton refreshButton = new JButton(refreshIcon);
    private JButton onlinedocButton=null;
    private JTextField urlInputTextField = new JTextField (35);
    /**
     * Starts from SHTML_TITLE, whose font element is empty, so the label shows nothing until
     * setTitle is called.
     */
    private JLabel title = new JLabel (SHTML_TITLE, JLabel.CENTER);
    JEditorPane displayEditorPane = new JEditorPane();
    /**
     * Visited URLs in external form, oldest first; index 0 is the page actionHome returns to.
     */
    Vector <String> historyPages = new Vector<String>();
    
    /*
     * Each browser keeps its own editor kit and parser callback.
     */
    private CVHTMLEditorKit kit = new CVHTMLEditorKit();
    /**
     * Collects LINK tags while showPage parses; its page URL must be set before each parse so that
     * relative CSS paths resolve.
     */
    private CVParserCallBack callBack = new CVParserCallBack();
    private Vector <ICVHTMLMiniBrowserListener> browserListeners = new Vector <ICVHTMLMiniBrowserListener> ();

    /**
     * Index into historyPages of the page shown, or -1 when history is empty; home is enabled only
     * when it is above 0.
     */
    private volatile int  histroyPagePointer = -1;
    static final String SHTML_TITLE = "<html><body><p align='center'><font size=\"20px\"></font></p></body></html>";
    
    //Builds the getting started page URL from the MasterCS documentation URL
 public String getGSURL()
  {
	  
	  String strUrl="";
	  String docURL="";
	  // A positive remote-option value picks the alternate documentation URL, otherwise the
	  // default one is used.
	  if((CommNetBrowserRootNode.instance(RuntimeContext.instance().getMasterCSContext())).useRemoteIISOptionForBooksOnline>0)
		 {
			 docURL=(CommNetBrowserRootNode.instance(RuntimeContext.instance().getMasterCSContext())).alternateDocumentationURL;
		 }
		 else
		 {
			 docURL=(CommNetBrowserRootNode.instance(RuntimeContext.instance().getMasterCSContext())).defaultDocumentationURL;
		 }
		// The loop runs once, so exactly one trailing path segment is cut: a/b/index.htm gives the
		// base a/b and the result a/b/english_us/getting_started/getting_started.htm. A URL with
		// no slash, or whose only slash is at index 0, is kept whole.
		int j =1;
		int n;
		for(int i =0; i<j;i++)
		{
			n = docURL.lastIndexOf("/");
			if(n >0)
			{
				docURL = docURL.substring(0,n);
			}

		}

	  
	  strUrl=docURL+"/english_us/getting_started/getting_started.htm";
	  return strUrl;
  }

public void setTitle(String title)
	  {
		  // Null is ignored and keeps the current text; any other value also switches the label to
		  // a 20-point bold font.
		  if(title == null)
			  return;
		  this.title.setFont(new Font("Arial Unicode MS", Font.BOLD,20));
		  this.title.setText(title);
	  }

	public JEditorPane getEditorPane()
	{
		return this.displayEditorPane;
	}
	
	public synchronized void clearHistory()
	{
	
		// The reset is posted to the Swing event thread, so it runs in order with the history
		// updates that showPage posts to the same thread.
		SwingUtilities.invokeLater(new Runnable()
			 {
					public void run() 
					{
						historyPages.clear();
						histroyPagePointer = -1;
						updateButtons();
					}
			});
	}
  
 /** Returns an ImageIcon, or null if the path was invalid. */
	protected static ImageIcon createImageIcon(String path) 
	{
		// A relative path given to Class.getResource resolves inside this class's package, so
		// content/home.png is looked up under telnerex/getstarted/content.
		java.net.URL imgURL = CVHTMLMiniBrowser.class.getResource(path);
		if (imgURL != null) {
			return new ImageIcon(imgURL);
		} else {
			System.err.println("Couldn't find file: " + path);
			return null;
		}
	}
	
	  /** Returns the online help icon; the path argument is ignored. */
    protected ImageIcon createOnlineHelpIcon(String path) {
       
        // Looked up from the class loader root, unlike createImageIcon, which resolves paths
        // within this package.
        return new ImageIcon(this.getClass().getClassLoader()
                      .getResource("images/Home/OnlineHelp.png"));
    }
    
    public String getCurrentPageUrlString()
    {
    	// Null when no page has been set in the editor pane.
    	return displayEditorPane.getPage() != null ? displayEditorPane.getPage().toExternalForm():null;
    }

    
    public boolean addBrowserListener(ICVHTMLMiniBrowserListener browserListener)
  {
	  try
	  {
	  // A listener that is already registered is not added twice, and true is returned either way;
	  // false comes only from an exception.
	  if(this.browserListeners.contains(browserListener))
	  {
		  return true;
	  }
	  else
	  {
	  this.browserListeners.add(browserListener);
	  return true;
	  }
	  }
	  catch(Exception e)
	  {
		Logger.instance().println(new Object[]{"GSDEBUG::BROWSER::addBrowserListener"+e.getMessage()});  
		showError();
	  }
	  return false;
  }
    public boolean removeBrowserListener(Object o)
    {
    	// Returns true whether or not the listener was registered.
    	if(browserListeners.contains(o))
    		browserListeners.remove(o);
    	else
    		return true;
    	
    	return true;
    }
   
	public CVHTMLMiniBrowser() 
    {
	
		  instance = this;
		  JPanel topPanel = new JPanel (new BorderLayout());
		  JPanel menuPanel = new JPanel();
		  menuPanel.setLayout (new FlowLayout (FlowLayout.LEFT));
		
		  homeButton.addActionListener (new ActionListener() {
			public void actionPerformed (ActionEvent e)
			{
				actionHome();
				
			}
		  });
		
		  // Stays disabled until the history pointer moves past the first page; updateButtons
		  // keeps it in step.
		  homeButton.setEnabled(false);
		  homeButton.setBorderPainted(false);
		  homeButton.setContentAreaFilled(false);
		  homeButton.setDisabledIcon(homeDisabledIcon);
		
		  urlInputTextField.addKeyListener(new KeyAdapter() {
			public void keyReleased (KeyEvent e) 
            {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) 
                { 
                	 // Passing null makes actionGo read the typed text.
                	 actionGo(null,instance);
                }
            }
		  });

		  JButton goButton = new JButton ("GO");
		  goButton.addActionListener (new ActionListener() 
          {
			public void actionPerformed (ActionEvent e) 
            {
		  		actionGo(null,instance);
			}
          });
		  
		  
		  refreshButton.addActionListener(new ActionListener() 
          {
			public void actionPerformed (ActionEvent e) 
            {
				actionRefresh();
			}
          });	  
		  refreshButton.setMnemonic(KeyEvent.VK_F5);
		  refreshButton.setBorderPainted(false);
		  refreshButton.setContentAreaFilled(false);
		  refreshButton.setBorder(null);
		  onlinedocButton=new JButton(onlinedocIcon);
		  onlinedocButton.setContentAreaFilled(false);
		  onlinedocButton.setBorderPainted(false);
		  onlinedocButton.setMnemonic(KeyEvent.VK_F5);
		  onlinedocButton.setBorder(null);
		  
		  onlinedocButton.addActionListener(new ActionListener()
		  {
			  public void actionPerformed(ActionEvent e)
			  {
				  displayHelp(e);
			  }
		  });
		  // The pane installs its own HTML kit for this content type; the CSS gathered in showPage
		  // reaches it through the stylesheet that HTMLEditorKit instances share.
		  displayEditorPane.setContentType("text/html");
		  displayEditorPane.setEditable(false);
		  JPanel BrowserButtonPanel= new JPanel(new FlowLayout(FlowLayout.RIGHT,15,5));
		  BrowserButtonPanel.add(refreshButton);
		  BrowserButtonPanel.add(onlinedocButton);
		  JPanel panelButton= new JPanel( );
		  panelButton.setLayout (new FlowLayout (FlowLayout.LEFT));
		  
		  // For vPod OEM types the home button is left out of the layout.
		  if(!GetStartedEngine.isvPodOemType())
		  {
			panelButton.add (homeButton);
		  }
		
		  JPanel titlePanel = new JPanel(new FlowLayout(FlowLayout.LEFT,5,10));
		  titlePanel.add (title);
		  
		  this.setLayout (new BorderLayout());
		  topPanel.add ( panelButton,  BorderLayout.WEST);
		  topPanel.add (BrowserButtonPanel,BorderLayout.EAST);
		  topPanel.add (titlePanel);
		  this.add (topPanel, BorderLayout.NORTH);
		  this.add (new JScrollPane(displayEditorPane), BorderLayout.CENTER);
		  
		  // Clicks in the page arrive in hyperlinkUpdate below.
		  displayEditorPane.addHyperlinkListener(this);  
		 
     }
	

	/**
	 * Built once per browser; getBottomPanel fills this panel and returns it.
	 */
	final JPanel bottomPanel = new JPanel();
	final JCheckBox chkShowOnStartup = new JCheckBox( StringBank.Show_on_startup.getI18n() );	
	protected JComponent getBottomPanel(){
		
		
		bottomPanel.setBackground( BACKGROUND_COLOR );
		
		bottomPanel.setLayout(new BoxLayout(bottomPanel, BoxLayout.Y_AXIS));
		
		JSeparator separator = new JSeparator(JSeparator.HORIZONTAL);
		bottomPanel.add( separator );              
		
		
		chkShowOnStartup.setBackground( BACKGROUND_COLOR );		
		// The box starts from the stored preference, and each change writes it back through
		// setShowOnStartup.
		chkShowOnStartup.setSelected( isShowOnStartup() );
		chkShowOnStartup.addChangeListener( new ChangeListener(){
			public void stateChanged(final ChangeEvent e) {
				setShowOnStartup( chkShowOnStartup.isSelected()  );
			}					
		});
		
		bottomPanel.add( chkShowOnStartup );
		
		return bottomPanel;
	}

	
	public boolean isShowOnStartup() {
		return UserPreferences.instance().isEnableGettingStarted();
	}	
	public void setShowOnStartup(final boolean showOnStartup) {		
		
		// construct stores the choice, and finished re-reads the stored value and sets the box to
		// it, so the box reflects what was saved.
		SwingWorker worker = new SwingWorker(){
					
					public Object construct() {							
						UserPreferences.instance().setEnableGettingStarted(showOnStartup);												
						return null;
					}
					
					public void finished() {							
						chkShowOnStartup.setSelected( isShowOnStartup() );	
					}
				};
				worker.start();
					
	}
	
	
	public  static final Color BACKGROUND_COLOR = Color.WHITE;
    public void actionHome ()
    {
        // Needs at least two history entries and a pointer not already at 0. For [A,B,C] at
        // pointer 2, listeners get A and the pointer becomes 0.
        if ((historyPages.size() < 2) || (getHistoryPagePointer() == 0))
          return;
        try
            {
                for (ICVHTMLMiniBrowserListener browserListener : browserListeners)
                {
                 // Listeners receive the URL and do the loading. The pointer moves only after
                 // every listener has been called, so an exception from one listener skips the
                 // rest and leaves the pointer unchanged.
                 browserListener.hyperlinkUpdate(null,new URL(historyPages.get(0)).toExternalForm(),this);
                }
                setHistoryPagePointer (0);    
                // Button state is refreshed on the Swing event thread after the pointer has
                // changed.
                SwingUtilities.invokeLater(new Runnable()
                {
                	public void run() 
                	{
                		updateButtons();
                	}
                });	
                
            }    
                
          catch (Exception e)
            {
        	  Logger.instance().println(new Object[]{"GSDEBUG::BROWSER::actionBack -Exception "+e.getMessage()});
        	  e.printStackTrace();
              showError();
            }
    }
        private synchronized void actionBack ()
        {
            // For [A,B,C] at pointer 2, listeners get B and the pointer becomes 1; at pointer 0
            // nothing happens.
            if ((historyPages.size() < 2) || (getHistoryPagePointer() == 0))
              return;
            try
                {
                    for (ICVHTMLMiniBrowserListener browserListener : browserListeners)
                    {
                     browserListener.hyperlinkUpdate(null,new URL(historyPages.get(getHistoryPagePointer() - 1)).toExternalForm(),this);
                    }
                    setHistoryPagePointer (getHistoryPagePointer() - 1);
                    
                    SwingUtilities.invokeLater(new Runnable()
                    {
                    	public void run() 
                    	{
                    		updateButtons();
                    	}
                    });	
                    
                }    
                    
              catch (Exception e)
                {
            	  Logger.instance().println(new Object[]{"GSDEBUG::BROWSER::actionBack -Exception "+e.getMessage()});
            	  e.printStackTrace();
                  showError();
                }
        }

    private synchronized void actionForward() 
    {
        // Stops at the last entry. With [A,B,C] at pointer 1, listeners get C and the pointer
        // becomes 2; at pointer 2 nothing happens.
        if (getHistoryPagePointer() >= (historyPages.size() -1)) 
          return;
        try
        {
            for (ICVHTMLMiniBrowserListener browserListener : browserListeners)
            {
            	 browserListener.hyperlinkUpdate(null,new URL(historyPages.get(getHistoryPagePointer() + 1)).toExternalForm(),this);
            }
            	
        	setHistoryPagePointer (getHistoryPagePointer() + 1);	
        	SwingUtilities.invokeLater(new Runnable()
             {
        	 	public void run() 
        	 	{
        			updateButtons();
        	 	}
             });	
        
        }
        catch (Exception e)
        {
            Logger.instance().println(new Object[]{"GSDEBUG::BROWSER::actionForward -Exception "+e.getMessage()});
            e.printStackTrace();
            showError();
        }
      }
    public void actionRefresh() 
    {
    	// Hands the current page URL to listeners without touching history; when no page is loaded
    	// nothing is sent.
    	URL url = displayEditorPane.getPage();
         try
         {       
        	if(url!= null)
        	{
                for (ICVHTMLMiniBrowserListener browserListener : browserListeners)
                {
        	         browserListener.hyperlinkUpdate(null,url.toExternalForm(),this);
                }
        	}
            Logger.instance().println(new Object[]{"actionRefresh "});
         }
       
         catch (Exception e)
         {
       	     Logger.instance().println(new Object[]{"GSDEBUG::BROWSER::actionRefresh -Exception "+e.getMessage()});
       	     e.printStackTrace();
             showError();
         }
    }

	/**
	 * Reads and writes of the pointer go through this object's lock.
	 */
	private synchronized int getHistoryPagePointer()
	{
		return histroyPagePointer;
	}
    private synchronized  void setHistoryPagePointer(int histroyPagePointer)
	{
		this.histroyPagePointer = histroyPagePointer;
	}
    
	public synchronized void showPage(final URL pageUrlActual,final boolean addToList, final URL pageUrl)
    {
		// Returns at once after dispose, which nulls kit and callBack.
		if( kit == null || callBack == null)
			return;
	
		if(pageUrlActual != null)	
			Logger.instance().println(new Object[]{"GSDEBUG::BROWSER::showPage pageUrlActual="+pageUrlActual.toExternalForm()});

		try
        {
			if(pageUrlActual == null)
			{
				Logger.instance().println(new Object[]{"GSDEBUG::BROWSER::showPage pageUrlActual="+pageUrlActual});
				return;
			}
			BufferedReader reader = null;
			URLConnection conn = null;
			InputStream in = null;
			
			   try
				{
			       // If the page cannot be opened the method returns here, so neither the editor
			       // pane nor history changes.
			       conn = pageUrlActual.openConnection();
				   in = conn.getInputStream();
				}
			   catch(Exception e)
			   {
				   return;
			   }
				reader = new BufferedReader (new InputStreamReader(in));
				Logger.instance().println(new Object[]{"GSDEBUG::BROWSER::showPage- Got inputstream out of input url"+reader});
				// Detaches the sheets linked into the kit's current stylesheet before the new
				// page's LINK tags are read.
				StyleSheet[] SS = this.kit.getStyleSheet().getStyleSheets();
				if(SS != null)
				{
				 for(int i=0; i<SS.length ; i++)
				   kit.getStyleSheet().removeStyleSheet(SS[i]);
				}
				
				// The callback resolves relative CSS paths against this URL, so it must be set
				// before parse.
				callBack.setPageHtmlUrl(pageUrlActual);
				// The third argument tells the parser to ignore any charset declared in the
				// document.
				this.kit.getParser().parse(reader,callBack,true);
				Logger.instance().println(new Object[]{"GSDEBUG::BROWSER::showPage- parsed inputstream got from url"});
               
               reader.close();
            
        } 
            catch (Exception e)
            {
            	e.printStackTrace();
            	Logger.instance().println(new Object[]{"GSDEBUG::BROWSER::showPage Ezxception "+e.getMessage()});
                showError();
            } 
            
        {
            // This block follows the try/catch rather than belonging to it, so it also runs after
            // a failed parse; the editor pane and history are touched only on the Swing event
            // thread.
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run() 
                {
                  try 
                  {
                	  try
                      { 
                		  if(displayEditorPane == null)
                			  return;
                		  // Clearing the document's stream property makes getPage return null, so
                		  // setPage loads the page again even when it is the URL already shown.
                		  HTMLDocument previousDoc = (HTMLDocument)displayEditorPane.getDocument();
                		  Logger.instance().println(new Object[]{"GSDEBUG::BROWSER::showPage::run- current document hosted by editorpane is"+previousDoc});
                		  if(previousDoc != null)
                			  previousDoc.putProperty("stream",null);
                      }
                	  catch(Exception e)
                	  {
                		  
                	  }
                	 try
                	 {
                		 // A page whose content is null, or any failure to set it, leaves history
                		 // and buttons unchanged.
                		 if(pageUrlActual.getContent() == null)
                			 return;
                	    displayEditorPane.setPage(pageUrlActual);
                	 }
                	 catch(Exception e)
                	 {
                		 return;
                	 }
                	
					if(addToList)
					{
						if(pageUrlActual!= null)	
						{
							
		                    //Drop any pages after the current position before adding the new one
							for(int i=historyPages.size()-1;i > getHistoryPagePointer();i--)
							{
								historyPages.remove(i);
								Logger.instance().println(new Object[]{"GSDEBUG::BROWSER::showPage::run- remove from history and go back "+pageUrlActual.toExternalForm()});
							}
							
							// An entry is appended, and the pointer advanced, only when history is
							// empty or the page differs from the current entry, so reloading the
							// current page adds nothing. && binds tighter than ||, so an empty
							// list short-circuits before get is called. Example: [A,B,C] at
							// pointer 0 showing D is trimmed to [A] and then becomes [A,D] at
							// pointer 1; an empty list at -1 puts the first page at index 0.
							if(historyPages.size() == 0 || (getHistoryPagePointer() >= 0)	&& (!pageUrlActual.toExternalForm().toString().equals(historyPages.get(getHistoryPagePointer()))))
				              {
								historyPages.add (pageUrlActual.toExternalForm().toString());
								histroyPagePointer = histroyPagePointer + 1;
								Logger.instance().println(new Object[]{"GSDEBUG::BROWSER::showPage::run- add to histroy "+pageUrlActual.toExternalForm()});
				              }
					    }
					}
                	  Logger.instance().println(new Object[]{"GSDEBUG::BROWSER::showPage::run- setPage in EditorPane "+pageUrlActual.toExternalForm()});
                	  // Runs even when addToList is false, so the home button follows the pointer
                	  // after every load.
                	  updateButtons();
				    
                  } 
                  catch(Exception e)
                  {
                	  e.printStackTrace();
                      Logger.instance().println(new Object[]{"GSDEBUG::BROWSER::showPage::run Exception "+e.getMessage()});
                      showError();
                  }
                }
          	});
    	}
    }

	final synchronized void updateButtons()
    {
        // Home is useful only when the shown entry is not the first one.
        homeButton.setEnabled(getHistoryPagePointer() > 0);
    }
    
    /**
     * Handle callback from html events
     */
    @Override
    public void hyperlinkUpdate(HyperlinkEvent hyle)
    {
        // Only ACTIVATED events are handled; hover enter and exit events are ignored.
        if (hyle.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
         {
            if (hyle instanceof javax.swing.text.html.HTMLFrameHyperlinkEvent )
            {
	            	 // Links that target frames are applied inside the current document instead of
	            	 // going to listeners.
	            	 HTMLFrameHyperlinkEvent evt = (HTMLFrameHyperlinkEvent)hyle;
	                 HTMLDocument doc = (HTMLDocument)displayEditorPane.getDocument();
	                 doc.processHTMLFrameHyperlinkEvent(evt);
            } 
            else 
            {
                Logger.instance().println(new Object[]{"click occured pointing to "+hyle.getURL().toExternalForm()});
            	// Help links are checked first, so a help URL is forwarded whole even when it
            	// contains $.
            	if(hyle.getURL().toExternalForm().contains("@help@"))
            	{
            		 for (ICVHTMLMiniBrowserListener browserListener : browserListeners)
                     {
                     	browserListener.hyperlinkUpdate(hyle,hyle.getURL().toExternalForm(),this);
                     }
            	}
            	else
            	if(hyle.getURL().toExternalForm().contains("$")== false)  
                {
            	  for (ICVHTMLMiniBrowserListener browserListener : browserListeners)
                  {
                   browserListener.hyperlinkUpdate(hyle,hyle.getURL().toExternalForm(),this);
                  }
                }
                else
                {
                   // For a $ link, each listener gets the second $-separated token of the URL. If
                   // the link's description holds a drive path, each listener instead gets the
                   // description up to its first $. Example: a URL file:/$page.htm forwards
                   // page.htm, and a description C:\docs\a.htm$x forwards C:\docs\a.htm.
                   for(ICVHTMLMiniBrowserListener browserListener : browserListeners)
                   {
                	   if(hyle.getDescription().contains(":\\")== false)
                	   {
                          StringTokenizer strToken = new StringTokenizer(hyle.getURL().toExternalForm().toString(),"$");
                          strToken.nextToken();
                          browserListener.hyperlinkUpdate(hyle, strToken.nextToken(),this);
                	   }
                	   else
                	   {
                		     StringTokenizer strToken = new StringTokenizer(hyle.getDescription().toString(),"$");
                		     browserListener.hyperlinkUpdate(hyle,strToken.nextToken(),this);
                	   }
                   }
                }
            }
        }
    }
    
    public class CVHTMLEditorKit extends HTMLEditorKit
    {
	 
		private static final long serialVersionUID = 1L;
		/**
		 * Overridden to make HTMLEditorKit's protected getParser callable from showPage.
		 */
		public HTMLEditorKit.Parser getParser()
         {
           return super.getParser();
         }
    	
    }
	 
    public class CVParserCallBack extends HTMLEditorKit.ParserCallback
    {
    	URL pageUrl = null;
    	
    	public void setPageHtmlUrl(URL htmlUrl)
    	{
    		this.pageUrl = htmlUrl;
    	}
    	
    	public void handleSimpleTag(HTML.Tag tag, MutableAttributeSet a,int pos)
    	{
    		
    		// Does nothing until setPageHtmlUrl has been called.
    		if(this.pageUrl == null)
    			return;
    		
    		if (tag == HTML.Tag.LINK)
    	     { 
    	        
    	    	 try
    			 {
    	    		StyleSheet SS = new StyleSheet();
    	    		String strcssUrl = a.getAttribute(HTML.Attribute.HREF).toString();
    	    		// An HREF without http:/ or file:/ is read as relative to the page's folder:
    	    		// for a page at .../gs/page.htm, style.css imports .../gs/style.css.
    	    		if (strcssUrl.contains("http:/") == false  && (strcssUrl.contains("file:/") == false))
    	    		{
    	    			SS.importStyleSheet(new URL(pageUrl.toExternalForm().substring(0, pageUrl.toExternalForm().lastIndexOf('/'))
    			            .concat("/" + strcssUrl)));	
    				  Logger.instance().println(new Object[]{"Imported CSS from "+ pageUrl.toExternalForm().substring(0, pageUrl.toExternalForm().lastIndexOf('/'))
					            .concat("/" + strcssUrl)});
    	    			

    	    		}
    	    		else
    	    		{
    	    			SS.importStyleSheet(new URL(strcssUrl));
    	    		}
    	    		// Replaces the kit's stylesheet with one that holds only this import, so when
    	    		// a page has several LINK tags the last one parsed is what remains. By default
    	    		// HTMLEditorKit shares its stylesheet among all kit instances, which is how
    	    		// the editor pane's own kit sees these rules.
    	    		kit.setStyleSheet(SS);
    			   }
    			 
    			   catch (Exception ex)
    			   {
    			   		// Any failure while building or importing the CSS URL ends here, including
    			   		// a LINK tag without an HREF.
    			   		Logger.instance().println(new Object[]{"GSDEBUG::BROWSER::handleSimpleTag- Link Tag Exception"});
    			     	showError();
    			   }
    	     }
    	}
    	
    }
    
    public boolean dispose()
    {
    	// The history reset is posted to the event thread and runs later; the fields nulled below
    	// make showPage return early from then on.
    	this.clearHistory();
    	this.browserListeners.clear();
    	this.refreshIcon = null;
    	this.homeIcon = null;
    	this.homeDisabledIcon = null;
    	this.onlinedocIcon = null;
    try
    {
        // Switching to plain text replaces the HTML document, so the pane no longer holds the
        // loaded page.
        displayEditorPane.setContentType("text/plain");
        displayEditorPane.setText("Test");
        Logger.instance().println(new Object[]{" current document hosted by editorpane is"+displayEditorPane.getDocument()});
    }
    catch(Exception e)
    { 
    }
    	displayEditorPane.removeHyperlinkListener(this);
    	displayEditorPane.removeAll();
    	kit.deinstall(displayEditorPane);
        displayEditorPane = 	null;
        kit =null;
        callBack = null;
        Logger.instance().println(new Object[]{"browser disposed"});
    	return true;
    }
    public void showError()
    { 
    }    
    
    private void actionGo(String url, Object source)
    {
    	// A null url means the text typed in the field is used.
    	String strUrl = (url == null? urlInputTextField.getText():url);
        URL verifiedUrl = verifyUrl (strUrl);
        if (verifiedUrl != null) 
        {
            // A typed address takes the same ACTIVATED path as a clicked link, so listeners do the
            // loading.
            hyperlinkUpdate (new HyperlinkEvent(source, HyperlinkEvent.EventType.ACTIVATED, verifiedUrl));
        }
        else
        {
        	Logger.instance().println(new Object[]{"Exception in ActionGo"});
            showError();
        }
    }
 
    /**
     * URL verification
     */
    private URL verifyUrl (String url)
    {
        if  ((!url.toLowerCase().startsWith("http://")) && (!url.toLowerCase().startsWith("file:/") && (!url.toLowerCase().startsWith("$"))))
        {
            try
            {
            	URL url1 = new URL("file:/" + url);
                return url1;
            }
            catch (MalformedURLException e)
            {
            	e.printStackTrace();
            	return null;
            }
       }
        else
        {
         	if(url.toLowerCase().startsWith("$"))
        	{
         		url = new String("file:/"+url);
         	}
            URL verifiedUrl = null;
            try
            {
                verifiedUrl = new URL (url);
                return verifiedUrl;
            }
            catch (Exception e)
            {
                return null;
            }
        }
    }

    /**
     * Opens the browser on its own in a 640x480 window with no page loaded.
     */
    public static void main (String[] args)
    {
        CVHTMLMiniBrowser browser = new CVHTMLMiniBrowser();
        JFrame frame = new JFrame();
        frame.setSize(640, 480);
        frame.getContentPane().add(browser);
        frame.setVisible(true);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    }
    
    
    public void displayHelp(ActionEvent ae)
	{
		CVHelp help=new CVHelp(this);
		// Help opens at the topic chosen by getHelpId.
		help.setCurrentID(getHelpId());
		help.displayHelp();
	}
   
	public String getHelpId()
	   {
	       // The topic is picked by OEM type. 113 gets its own topic. vPod types choose between
	       // two topics using the console setting bEnableHyperVGettingStarted, which is read with
	       // false as the default. All other types get the general topic.
	       if( GetStartedEngine.getEffectiveOEMType() == 113)
	          {
	              return "english-en-us-main-nt-NO_TOCHEADINGS.txt-GettingStartedConsole_113";
	          }
	          else if(GetStartedEngine.isvPodOemType())
	          {
	        	  if( ((Boolean)Utilities.getConsoleSettingKeyValue( "bEnableHyperVGettingStarted" , false)).booleanValue() )
	    	         return "english-en-us-main-nt-NO_TOCHEADINGS.txt-GettingStartedConsole_106";
	              else
	            	  return "english-en-us-main-nt-NO_TOCHEADINGS.txt-GettingStartedConsole_106_HyperV";
	          }
	          else
	              return "english-en-us-main-nt-NO_TOCHEADINGS.txt-GettingStarted";
	   }

}
