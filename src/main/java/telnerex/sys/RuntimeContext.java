/*
 * Holds the process-wide state of the desktop console and the helpers around it: locale setup,
 * code base URLs, version info, images, status bar updates, remembered CommCell names, permission
 * flags and shutdown. A static initializer runs once when the class loads and fixes the default
 * locale, records the Mac OS flag, creates the per-user .Commcell directory and sets the
 * test-locale flag, before any instance exists. Most session values are static fields; the rest
 * live on one lazily created instance returned by instance(). Host and CommCell name calls pass
 * through to the CommCellRuntimeContext of the master CS context, so setMasterCSContext must run
 * first. exit() and disposeOff() tear everything down; disposeOff clears the singleton so a later
 * instance() call builds a fresh one.
 */
package telnerex.sys;

import chrriis.dj.nativeswing.swtimpl.NativeInterface;

import telnerex.CX;
import telnerex.components.NavigationFrame;
import telnerex.components.Utilities;
import telnerex.cte.component.StatusBar;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Application;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.Logger;
import telnerex.cte.util.PasswordEncoder;
import telnerex.cte.util.UTF8String;
import telnerex.features.dc.DCResourceBundle;
import telnerex.features.dc.DCSession;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.FirewallDaemon;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdItem;
import telnerex.net.NetworkThread;
import telnerex.net.XMLServerObject;
import telnerex.oem.OemResourceContainer;

import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.URL;
import java.util.Arrays;
import java.util.EventListener;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;
import javax.swing.event.EventListenerList;

public final class RuntimeContext extends telnerex.cte.util.RuntimeContext {

	public static final boolean SHOW_SNAP_BROWSE_BS=true;
	public static final int JOBCONTROLLER_MSG = 1;
    public static final int EVENTVIEWER_MSG = JOBCONTROLLER_MSG + 1;
    

    static  {
    	
    	// Dutch locale is forced to US unless running as the Notes GUI.
    	if(!CX.ConsoleParams.notesGui && ((Locale.getDefault()).getLanguage()).equalsIgnoreCase("nl")){
    		Locale.setDefault(Locale.US);
    		CVResourceBundle.reset();
    	}
    	
    	// An explicit language parameter overrides the default. A country parameter, when present,
    	// is added to it. The Dutch rule is applied again to the result, and the locale is used
    	// only if the JVM lists it among its available locales; otherwise it is logged and
    	// ignored.
    	if(!CX.ConsoleParams.userLanguage.equals("")){//Honors Console Parameter for language/country
    		Locale locale=null;
    		if(!CX.ConsoleParams.userCountry.equals("")){
    			locale=new Locale(CX.ConsoleParams.userLanguage,CX.ConsoleParams.userCountry);
    		}
    		else{
    			locale=new Locale(CX.ConsoleParams.userLanguage);
    		}
    		if(!CX.ConsoleParams.notesGui && (locale.getLanguage()).equalsIgnoreCase("nl")){
    			locale=Locale.US;
    		}
			// The match is exact, so for example a language and country pair the JVM does not list
			// is rejected even when the bare language is available.
			if(Arrays.asList(Locale.getAvailableLocales()).contains(locale)){
    			System.out.println("Setting locale value=" + locale);
    			Locale.setDefault(locale);
    			CVResourceBundle.reset();
    		}
    		else{
    			System.out.println("Ignoring locale value=" + locale);
    		}
    	}
    	
        setGUIRunningOnMacOS(isGUIRunningOnMacOS());
        
        // mkdir creates only the last path element, so this relies on user.home already existing;
        // a failure is not reported.
        File f = new File(getCommcellFilesStoredDir()); 
        if(!f.exists()){
        	f.mkdir();
        }
        
        // testLocale later makes getMessageByOemId and geti18nDcClient pass every looked-up string
        // through insertSharpInString.
        testLocale = (CVResourceBundle.instance().getGUILocale().toString().startsWith("tl"));
    }
    /**
     * Cleared to null by disposeOff, so getClientList returns null after shutdown.
     */
    private Vector clientList = new Vector();
	private ImageIcon splashScreenImage;
	private ImageIcon commCellIcon;
	private DCSession dcSession = null;
	private int port;
	private IContext masterCSContext;
	private boolean endUser;
	private boolean showAddInClients;
	private boolean metador;
	private String addinSrcMailboxPath;
    private boolean showStoragePool = false;
    private boolean showVMBlockReplication = false;

    public int currentValues;
    public EventListenerList appListeners = new EventListenerList();
    public StatusBar statusBar;
    /**
     * Holds Integer app ids and never a duplicate, because setInstalledApp checks membership
     * first. disposeOff sets it to null, and setInstalledApp recreates it on the next add.
     */
    private static Vector installedAppsList = new Vector();
    private static String currentCommCellVersion = null;
    /**
     * Set only after exit() finishes its cleanup without an exception, and reset by init(); exit()
     * returns early while it is true.
     */
    public static boolean hasExited = false;
    public static ImageIcon informIcon;
    /**
     * Static counter handed out by getJobId, starting at 1.
     */
    static int jobId = 1;
    /**
     * Singleton slot filled by instance() and cleared by disposeOff.
     */
    private static RuntimeContext runtimeContext;
    private static URL codeBase = null;
    private static String jarCodeBase = null;
    private static VersionInfo guiVersion = new VersionInfo();
   
    /**
     * True when the GUI locale name starts with "tl"; set once in the static initializer.
     */
    private static boolean testLocale;
    //Qnet registration value of this CommServe
    private static int qnetReg =0;
    public  boolean supportEmptyPasswordAtLogin;
    public int addInAppId;
    /**
     * exit() compares against the same literal value and skips System.exit for it, so the process
     * stays alive with this code.
     */
    public static final int RECONNECT_EXIT_CODE = 1010101010;
    /**
     * Bit mask read by the is...Restricted methods; it only takes effect while notRestrictedUser
     * is false.
     */
    private static int restrictedPropertiesFlag=0;
    
    /**
     * The single space defaults mean "not set": getSerialNoAndRegCode trims the GUID and treats a
     * blank value as absent.
     */
    private static String commserveIPAdress=" ";
    private static String commserveGUID=" ";
    private static int commserverInstallTime=-1;
    private static boolean isCSRegistered=false;
    private String licenseStatusMessage="";

    public static boolean showBilling()
    {
        // Depends on the master CS context being set, because the license lookup is made for that
        // context.
        return LicenseType.instance(instance().getMasterCSContext()).isQNetInstalled();
    }

    /**
     * @return the commserveIPAdress
     */
    public static String getCommserveIPAdress() {
		return commserveIPAdress;
	}

	/**
	 * @param commserveIPAdress the commserveIPAdress to set
	 */
	public static void setCommserveIPAdress(String commserveIPAdress) {
		RuntimeContext.commserveIPAdress = commserveIPAdress;
	}
   
    public static String getCommserveGUID() {
		return commserveGUID;
	}
	public static void setCommserveGUID(String commserveGUID) {
		RuntimeContext.commserveGUID = commserveGUID;
	}
	public static int getCommserverInstallTime() {
		return commserverInstallTime;
	}
	public static void setCommserverInstallTime(int commserverInstallTime) {
		RuntimeContext.commserverInstallTime = commserverInstallTime;
	}
	public static boolean isCSRegistered() {
		return isCSRegistered;
	}
	public static void setCSRegistered(boolean isCSRegistered) {
		RuntimeContext.isCSRegistered = isCSRegistered;
	}
	public void setLicenseStatusMessage(String licenseStatusMessage) {
		this.licenseStatusMessage = licenseStatusMessage;
	}
	public String getLicenseStatusMessage() {
		return licenseStatusMessage;
	}
	
	private static final String COMMCELL_LIST = "CommcellList";
	private static final String MULTI_COMMCELL_LIST = "MultiCommcellList";
  	/**
  	 * Lines appended to the CommcellList file end with CR LF on every platform; readLine in the
  	 * readers strips both characters.
  	 */
  	private static byte newLineArray[]= "\r\n".getBytes();
  	private static Hashtable logFileTable = new Hashtable();
	public static boolean isLoginSucessful = false;
	/**
	 * Static cache filled by getSucessfulCommcellList and emptied by disposeOff.
	 */
	private static Vector<String> sucessfulCommcellList = null;
	@SuppressWarnings("unchecked")
	public final Vector<String> getSucessfulCommcellList() {
		Vector list = new Vector();
		if(!telnerex.cte.util.RuntimeContext.isApplet () && !isWebstart()){
			try
			{
				RandomAccessFile ra = new RandomAccessFile(new File(getCommcellFilesStoredDir(), COMMCELL_LIST), "rw");
				String s;
				if(ra!=null){
				// The static cache is replaced on each call, not appended to, so repeated calls do
				// not pile up duplicates.
				sucessfulCommcellList=new Vector<String>();
				ra.seek(0);
				while((s = ra.readLine()) != null)
					if(s.trim().length() > 0) { 
						sucessfulCommcellList.addElement(s.trim());
					}
					// This close runs after the loop ends, not inside it; the while body is only
					// the if statement.
					ra.close();
				}
			}catch(Exception ex){
				ex.printStackTrace();
				return null;
			}
		return sucessfulCommcellList;
		}
		return list;
	}

	@SuppressWarnings("unchecked")
	public final Vector<String> getCommcellListForMultiCommcell() {
		Vector commcellListForMultiCommcell = new Vector();
		if(!telnerex.cte.util.RuntimeContext.isApplet () && !isWebstart()){
			try
			{
				RandomAccessFile ra = new RandomAccessFile(new File(MULTI_COMMCELL_LIST), "rw");
				String s;
				if(ra!=null){
				ra.seek(0);
				while((s = ra.readLine()) != null)
					if(s.trim().length() > 0) { 
						commcellListForMultiCommcell.addElement(s.trim());
					}
					ra.close();
				}
			}catch(Exception ex){
				ex.printStackTrace();
				return null;
			}
		return commcellListForMultiCommcell;
		}
		return new Vector();
	}
	@SuppressWarnings("unchecked")
	public void saveCommcellNameToSucessfulCommcellList() {
		if(!telnerex.cte.util.RuntimeContext.isApplet () && !isWebstart() && isLoginSucessful){
		List list = getSucessfulCommcellList();
		// Despite its name, this flag stays true only when the host is absent. It turns false on
		// an exact, case-sensitive match, and true leads to the append below. A null list, from a
		// read error, also leaves it true.
		boolean isAlreadyPresent = true;
		if(list != null){  
		  for(int i = 0; i < list.size(); i++){
			  	if(list.get(i).toString().equals(getHost())){
					isAlreadyPresent = false;
			  	}
		  }
		}
		try
		{
			if(isAlreadyPresent){  
			RandomAccessFile ra = new RandomAccessFile(new File(getCommcellFilesStoredDir(), COMMCELL_LIST), "rw");
				if(ra!=null){
					// Seeking to the current length appends the name instead of overwriting
					// earlier entries.
					ra.seek(ra.length());
					ra.write(getHost().getBytes());
					ra.write(newLineArray);
					ra.close();
					}				
		   }
			// Inside the same try, so an error while appending the host also skips the firewall
			// save.
			FirewallDaemon.instance().saveFirewallConfig();
		}catch(Exception ex){
			ex.printStackTrace();
		}
		
		if(CX.ConsoleParams.localeSelection){
			saveSelectedLocale();
		}
	  }
	}
	
	/**
	 * Reads the Locale_Lang key from local.properties in the working directory. It returns "" when
	 * the file is missing, in applet or Web Start mode, or after an I/O error, and null when the
	 * file exists without that key.
	 */
	public final String getSelectedLocale() {
		String selectedLocale = "";
		if(!telnerex.cte.util.RuntimeContext.isApplet () && !isWebstart()){
			Properties prop = new Properties();
			InputStream is = null;
			try
			{
				File localePropFile = new File("local.properties");
				if(localePropFile.exists()) {
					is = new FileInputStream(localePropFile);
					prop.load(is);
				    selectedLocale = prop.getProperty("Locale_Lang");
				}
			}
			catch(IOException localIOException) {
				localIOException.printStackTrace();
			}finally{
				if(is != null){
					try{
				     is.close();
					}catch(IOException ex2){
						ex2.printStackTrace();
					}
				}
			}
		return selectedLocale;
		}
		return "";
	}
	
	/**
	 * Writes only Locale_Lang, and replaces any previous local.properties content. Nothing is
	 * written when no locale has been chosen through setCurrentSelectedLocale.
	 */
	public void saveSelectedLocale() {
		if(currentSelectedLocale != null && !currentSelectedLocale.isEmpty()){
			Properties prop = new Properties();
			OutputStream os = null;
			try
			{
				os = new FileOutputStream(new File("local.properties"));
				prop.setProperty("Locale_Lang",currentSelectedLocale);
				prop.store(os, null);
			}
			catch(IOException localIOException) {
				localIOException.printStackTrace();
			}finally{
				if(os != null){
					try{
					   os.close();
					}catch(IOException ex2){
						ex2.printStackTrace();
					}
				}
			}
		}
	}
	
	private String getHost(){
		return CommCellRuntimeContext.instance(getMasterCSContext()).getHost();
	}

	/*
	 * Whether the new protocol is used for client groups.
	 */
	public static boolean isNewProtocol()
	{
		return CX.ConsoleParams.useNewProtocolForClientGroup;
	}
    private RuntimeContext()
    {
    	// Registers a password encoder with Application that delegates to XMLServerObject, so code
    	// in the cte package can encrypt passwords without depending on the net package.
    	PasswordEncoder pe = new PasswordEncoder() {
			@Override
			public byte[] encode(byte dataToEncode[]) {
				return( XMLServerObject.getEncryptedPassword( dataToEncode ) );
			}
    	};
    	Application.instance().setPasswordEncoder(pe);
		// initialize logged in Locale
    	telnerex.cte.util.RuntimeContext.instance().setLoggedInLocale(CVResourceBundle.instance().getGUILocale());
    }

    /**
     * Clears the exiting flags so exit() can run again, for example after a reconnect kept the
     * process alive.
     */
    public static void init() {
    	telnerex.cte.util.RuntimeContext.setExiting(false);
    	hasExited = false;
    }
    
    /**
     * Synchronized lazy creation, so concurrent first callers share one instance. After disposeOff
     * this builds a new one, running the constructor again.
     */
    public static synchronized RuntimeContext instance()
    {
        if(runtimeContext == null)
            runtimeContext = new RuntimeContext();
        return runtimeContext;
    }

    public final Vector getClientList()
    {
        return clientList;
    }

    public final void setStatusBar(StatusBar statusbar)
    {
        statusBar = statusbar;
    }

    public final StatusBar getStatusBar()
    {
        // Created on demand, so this never returns null, even after disposeOff cleared the field.
        if(statusBar == null)
            statusBar = new StatusBar();
        return statusBar;
    }

    /**
     * Each call returns the current value and then increments it; synchronizing makes concurrent
     * callers on the same instance get distinct ids.
     */
    public final synchronized int getJobId()
    {
        return jobId++;
    }

    public final URL getCodeBase()
    {
        return codeBase;
    }

    /**
     * A null argument falls back to the working directory. Otherwise the jar URL is formed by
     * plain concatenation, so the code base must end with a slash for "cv.jar" to land inside it.
     * If that URL cannot be built, the code base's own external form is used instead.
     */
    public final synchronized void setCodeBase(URL codebase)
    {
        if(codebase == null)
        {
            setCodeBase();
            return;
        } else
        {
            // Cleared first so a failure inside the try can never leave the previous code base's
            // jar URL in place.
            jarCodeBase = null;
            codeBase = codebase;
            try
            {
                jarCodeBase = new URL("jar:" + codebase + "cv.jar!/").toExternalForm();
            }
            catch(Exception e)
            {
                jarCodeBase = codebase.toExternalForm();
                Object p[] = {
                    "Exception in creating the URL : " + e
                };
                Logger.instance().println(p);
            }
            Object p[] = {
                "codeBase=" + codeBase
            };
            Logger.instance().println(p);
            return;
        }
    }

    /**
     * Builds a file URL for user.dir. Paths starting with "/" get "file:" and others, such as
     * drive-letter paths, get "file:/", so both become absolute file URLs. Because user.dir has no
     * trailing slash, "/cv.jar!/" is added with its own separator.
     */
    public final synchronized void setCodeBase()
    {
        String cwd = System.getProperty("user.dir");
        Object p[] = {
            "cwd=" + cwd
        };
        Logger.instance().println(p);
        try
        {
            if(cwd.startsWith("/"))
                codeBase = new URL("file:" + cwd);
            else
                codeBase = new URL("file:/" + cwd);
        }
        catch(Exception e)
        {
            codeBase = null;
        }
        jarCodeBase = "jar:" + codeBase.toExternalForm() + "/cv.jar!/";
    }

    public final String getJarCodeBase()
    {
        return jarCodeBase;
    }
    
    /**
     * Starts as UTF8String.emptyString until setCommServeBooksOnlineAlias stores a value.
     */
    String m_booksOnlineAlias = UTF8String.emptyString;
    
    /**
     * A setter to store the booksonline alias
     * 
     * @param booksonlineAlias
     */
	public final void setCommServeBooksOnlineAlias(String booksonlineAlias) {
		m_booksOnlineAlias = booksonlineAlias;
	}
    
    /**
     * A simple getter for the booksonline alias
     * 
     * @return String
     */
    public final String getCommServeBooksOnlineAlias() {
		return m_booksOnlineAlias;
	}

    /**
     * Loads cvguiversion.properties from the class path and fills the shared VersionInfo from its
     * GUIVersion and trimmed BuildNumber keys. Any failure, including a missing resource, a
     * missing key or a non-numeric build number, sets the version string to "Unknown" even if
     * GUIVersion was read, and leaves the build number unchanged.
     */
    public final void readGUIVersion()
    {
        try
        {
            Properties versionProps = new Properties();
            versionProps.load(getClass().getClassLoader().getResourceAsStream("cvguiversion.properties"));
            guiVersion.guiVersionString = versionProps.getProperty("GUIVersion");;
            Object p[] = {
            		"GUIVersion=", guiVersion.guiVersionString
            };
            Logger.instance().println( p );
			guiVersion.build= Integer.parseInt(versionProps.getProperty("BuildNumber").trim());
			Object q[] = {
            		"BuildNumber=", guiVersion.build
            };
			Logger.instance().println( q );
        }
        catch(Exception e)
        {
            guiVersion.guiVersionString = "Unknown";
            Object p[] = {
                e
            };
            Logger.instance().println(p);
        }
    }
    
    public final VersionInfo getVersionInfo() {
    	return guiVersion;
    }

    public final String getGUIVersion()
    {
        return guiVersion.guiVersionString;
    }
    
    public final void loadImages()
    {
    }
   
    public final void loadSplashScreenImage()
    {
        // Uses the same OEM lookup and fallback as the other images, so a missing splash image
        // shows the small CommCell icon.
        splashScreenImage = new ImageIcon(getImageFile("splash.gif"));
    }
    
    public ImageIcon getCommCellIcon() {
    	// Cached after the first call; later calls reuse the same ImageIcon.
    	if(commCellIcon == null) {
    		commCellIcon = new ImageIcon(getImageFile(COMMCELL_GIF));
        }
		return commCellIcon;
	}

	public Image getSimpanaImage() {
        return Toolkit.getDefaultToolkit().getImage(getImageFile(SIMPANA_PNG));
    }

    public Image getSimpanaImage32() {
        return Toolkit.getDefaultToolkit().getImage(getImageFile(SIMPANA_PNG_32));
    }

    public Image getCommCellImage() {
    	return getSimpanaImage();
    }

    /**
     * Asks the OEM resource container for the named image. If none is found, it falls back to the
     * 16-pixel CommCell image, and the name check stops the recursion after one step. It returns
     * null when even the fallback is missing.
     */
    private URL getImageFile(String name)
    {
        
        URL fileURL = OemResourceContainer.getInstance().findImage(name);
        
        if(fileURL == null && !name.equals(COMMCELL_GIF_16)) {
        	fileURL = getImageFile(COMMCELL_GIF_16);
        }
        return fileURL;
    }

    /**
     * The splash screen is hidden before the hasExited check, so it is hidden even on repeated
     * calls. The finally block still decides on System.exit when cleanup throws.
     */
    public final void exit(int exitcode)
    {
        GalaxyGUIConsole.showSplashScreen(false);
        if(hasExited) return;
        
        telnerex.cte.util.RuntimeContext.setExiting(true);
        
        try
        {
            // Order of shutdown: the CommCell context exits first, then disposeOff releases shared
            // state and notifies listeners, and then frames are cleaned up.
            CommCellRuntimeContext.instance(instance().getMasterCSContext()).selfExit();
            disposeOff();
            BaseFrame.cleanup(telnerex.cte.util.RuntimeContext.isApplet());
            hasExited = true;
        }
        catch(Exception e0)
        {
            e0.printStackTrace();
        }
        finally
		{
        	// System.exit is skipped for the reconnect code, inside an applet and in the non-GUI
        	// version; in those cases only the cleanup above happens.
        	if((1010101010 != exitcode) && ( !telnerex.cte.util.RuntimeContext.isApplet () && !telnerex.cte.util.RuntimeContext.isNonGUIVersion()))
			{
				try {
	        		System.exit(exitcode);
	        	}
				catch(Exception pe) {
					/*
					 * Quitting
					 */
				}
			}
		} 
    }

    public static String decrypt(String val)
    {
        return Cryptor.decrypt(val);
    }

    public static String encrypt(String val)
    {
        return Cryptor.encrypt(val);
    }

    public static byte[] encrypt(byte val[])
    {
        return Cryptor.encrypt(val);
    }

    public static Vector getInstalledAppsList()
    {
        return installedAppsList;
    }

    /**
     * Adds the id only when it is missing and logs the id in either case. It also recreates the
     * list when disposeOff has set it to null.
     */
    public static void setInstalledApp(int installedAppid)
    {
        boolean found = isPresentInInstalledAppsList(installedAppid);
        if(!found)
        {
            if(installedAppsList == null)
                installedAppsList = new Vector();
            installedAppsList.addElement(new Integer(installedAppid));
        }
        Object p[] = {
            "installedAppid=" + installedAppid
        };
        Logger.instance().println(p);
    }

    public static boolean isPresentInInstalledAppsList(int appId)
    {
        boolean found = false;
        if(installedAppsList != null)
        {
            for(int i = 0; i < installedAppsList.size(); i++)
            {
                int im = ((Integer)installedAppsList.get(i)).intValue();
                if(im == appId)
                    return true;
            }

        }
        return found;
    }

    /**
     * Requires the installed-apps list to be non-null, so it must not run after disposeOff without
     * a later setInstalledApp.
     */
    public static void dumpInstalledAppIdList()
    {
        for(int i = 0; i < installedAppsList.size(); i++)
        {
            Integer im = (Integer)installedAppsList.get(i);
            Object p[] = {
                "Installed Appid List = " + im.intValue()
            };
            Logger.instance().println(p);
        }

    }

    /**
     * Releases static and instance state and lets each ExitApplicationListener run its appExit.
     * Because appListeners becomes null, adding or removing listeners afterwards is not possible
     * on this instance. Clearing runtimeContext makes instance() build a new object next time.
     */
    public final void disposeOff()
    {
        if(installedAppsList != null)
            installedAppsList.clear();
        installedAppsList = null;
        GalaxyGUIConsole.appExit();
        NavigationFrame.cleanup();
        currentCommCellVersion = null;
        if(appListeners != null)
        {
            Object listeners[] = appListeners.getListenerList();
            // getListenerList returns class and listener objects in alternating slots; the
            // instanceof check skips the class entries. Each listener runs inside its own try, so
            // one failure does not stop the others.
            for(int j = 0; j < listeners.length; j++)
                try
                {
                    if(listeners[j] instanceof ExitApplicationListener)
                    {
                        ExitApplicationListener eal = (ExitApplicationListener)listeners[j];
                        eal.appExit();
                    }
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }

            listeners = null;
        }
        appListeners = null;
        if(sucessfulCommcellList != null){
        	sucessfulCommcellList.removeAllElements();
        }
        sucessfulCommcellList = null;
        codeBase = null;
        appletContext = null;
        runtimeContext = null;
        statusBar = null;
        clientList = null;
    }

    public interface ExitApplicationListener extends EventListener
    {

        public abstract void appExit();
    }


    public final void addExitApplicationListener(ExitApplicationListener eventlistener)
    {
        // Listeners are keyed by the ExitApplicationListener class, which is the key disposeOff
        // relies on when notifying them.
        appListeners.add(RuntimeContext.ExitApplicationListener.class, eventlistener);
    }

    public final void removeExitApplicationListener(ExitApplicationListener eventlistener)
    {
        appListeners.remove(RuntimeContext.ExitApplicationListener.class, eventlistener);
    }
    /**
     * Returns 1 only outside an applet when the network thread reports it runs on the CommServe,
     * and 0 otherwise, including when no network thread exists.
     */
    public static int canAcceptFileURLS()
    {
        if(telnerex.cte.util.RuntimeContext.isApplet () || !isRunningOnCommserver())
            return 0;
        else
            return 1;
     }
    	
    public static boolean isRunningOnCommserver()
    {
        
        NetworkThread networkthread = CommCellRuntimeContext.instance(instance().getMasterCSContext()).getNetworkThread();
        if(networkthread == null)
        {
            return false;
        } else
        {
            return networkthread.isRunningOnCommserver();
        }
    }
    
    public static void setCurrentCommCellVersion(String commcellversion) {
    	currentCommCellVersion = commcellversion;
    }
    
    public static String getCurrentCommCellVersion() {
    	return currentCommCellVersion;
    }
    
    public static void setRequestStatusMessage() {
    	
    	StatusBar statusbar = instance().getStatusBar();
        if(statusbar != null) {
        	statusbar.setStatusMessage(Utilities.REQUEST_STATUS_STRING);
        }
    }
    
    public static void setResponseStatusMessage() {
    	
    	StatusBar statusbar = instance().getStatusBar();
        if(statusbar != null) {
        	statusbar.setStatusMessage(Utilities.RESPONSE_STATUS_STRING);
        }
    }

    public static void resetStatusMessage() {
    	
        final StatusBar statusbar = instance().getStatusBar();
        if(statusbar != null) {
        	// Queued on the Swing event thread, unlike the other status methods, which update the
        	// bar directly on the calling thread.
        	SwingUtilities.invokeLater(
            		new Runnable() {
            			public void run() {
            				statusbar.setStatusMessage("");
            			}
            		}
        	);
        }
    }
    
    public static void setProgress(int progress){
    	
    	final StatusBar statusbar = instance().getStatusBar();
        if(statusbar != null) {
        	statusbar.setProgress(progress);
        }
    }
       
    public static void setProgress(GUIMessageIterator iterator) {
    	
    	StatusBar statusbar = instance().getStatusBar();        
        if(statusbar != null) {
        	// Integer percentage. For example, item 3 of 8 gives 300 / 8 = 37. getNoOfItems must
        	// be non-zero.
        	statusbar.setProgress(100 * iterator.getCurrentItemNo() / iterator.getNoOfItems());
        }
    }

    public static int getAdjustedHeightForApplet(int frameHeight){
    	// Applets get 15 extra pixels; for example 600 becomes 615, while other modes keep the
    	// height unchanged.
    	if(RuntimeContext.instance().isApplet() ){
    		frameHeight = frameHeight + 15;
    	}
    	return frameHeight;
    }

    public static final int MAX_HOST_SIZE             = 128;
    public static final int MAX_DOMAIN_NAME_SIZE      = 128;
    public static final int MAX_NAME_SIZE             = 100;
    public static final int MAX_FILENAME_SIZE         = 1024;
    public static final int MAX_MESSAGE_SIZE          = 5000;
    public static final int MAX_COMMAND_SIZE          = 300;
    public static final int MAX_LOCALE_NAME_SIZE      = 255;
    public static final int MAX_WHERE_SIZE            = 1024;

    public static final int DATETIME_SIZE = 20;
    public static final int DATE_SIZE     = 10;
    public static final int TIME_SIZE     = 8;
    
    /**
     * Looks the key up through the base name of the bundle for the given OEM id. A missing key is
     * printed and "" is returned. When testLocale is set, the found text goes through
     * insertSharpInString.
     */
    public static final String getMessageByOemId(int oemId, final String messageID)
    {
    	ResourceBundle commonBundle = CVResourceBundle.instance().getBundle(oemId);
		String badTranslations = "";
		
		try{
			badTranslations = EnumUtil.getLocaleString(messageID, commonBundle.getBaseBundleName());
			if(testLocale){
				badTranslations = telnerex.cte.component.Utilities.insertSharpInString(badTranslations);
	        }
		}catch ( MissingResourceException mre ) {
        	mre.printStackTrace();
        }
		return badTranslations;
    }

    public static boolean isCreateFileImpersonationEnabled()
    {
    	return false;
    }
    
    
    public void setQnetReg(int qnetregister){
    	qnetReg=qnetregister;
    }
    
    public int getQnetReg(){
    	return qnetReg;
    }
    	
    private static long commcellNumber;
    private static String currentSelectedLocale;
    
 	public ImageIcon getIcon(String iconName)
    {
    	return new ImageIcon(getImageFile(iconName));
    }
 	
 	private static boolean isWebstart = false;

	public boolean isRTMBuild = false;

	private static final String SIMPANA_PNG = "simpana.png";
	private static final String SIMPANA_PNG_32 = "simpana32.png";
	private static final String COMMCELL_GIF = "commcell.png";
	private static final String COMMCELL_GIF_16 = "commcell16.png";
 	
	public static boolean isWebstart() {
		return isWebstart;
	}

	public static void setWebstart(boolean isWebstart) {
		RuntimeContext.isWebstart = isWebstart;
		System.setProperty("isWebStart", Boolean.toString(isWebstart));
	}

	public static void writeXMLItem(String itemName) throws Exception {
		Object p[] = {
				telnerex.cte.component.Utilities.getXMLFormattedString(itemName)
		};
		Logger.instance().println(p);
	}

	public void setPort(int port) {
		this.port = port;
	}
	public int getPort() {
		return port;
	}

	public void setEndUser(boolean enduser) {
		this.endUser = enduser;
	}
	public boolean isEndUser() {
		return this.endUser;
	}

	public boolean isEndUserEnabled() {
		boolean isNotesGui = CX.ConsoleParams.notesGui;
		return isNotesGui;
	}
	public boolean isShowAddInClients() {
		return this.showAddInClients;
	}
	public void setShowAddInClients(boolean showAddInClients) {
		this.showAddInClients = showAddInClients;
	}
	private static String userGuid = "";
	public static String getUserGuid() {
		return userGuid;
	}
	public static void setUserGuid(String userGuid) {
		RuntimeContext.userGuid = userGuid;
	}
	/**
	 * Defaults to job id 0 and app id 100, as the inline comments mark, until
	 * setJobHigPriorityMark replaces it.
	 */
	private static IdIdItem jobHigPriorityMark = new IdIdItem(0/*jobid*/, 100/*app Id*/);

	public static IdIdItem getJobHigPriorityMark()
	{
		return jobHigPriorityMark;
	}

	public static void setJobHigPriorityMark(IdIdItem aJobHigPriorityMark)
	{
		jobHigPriorityMark = aJobHigPriorityMark;
	}
	public static final String geti18nDcClient(final int messageID){
		// Converts the numeric id to its decimal string; for example 42 becomes "42".
		return geti18nDcClient((messageID) + "");
	}
	/**
	 * Unlike getMessageByOemId, a missing key here returns "Message :: " followed by the id, so
	 * the screen still shows which key was looked up.
	 */
	public static final String geti18nDcClient(final String messageID){
		ResourceBundle dcClient = DCResourceBundle.instance().getClientBundle();
		String badTranslations = "";
		try{
            badTranslations = EnumUtil.getLocaleString(messageID, dcClient.getBaseBundleName());
            if(testLocale){
            	badTranslations = telnerex.cte.component.Utilities.insertSharpInString(badTranslations);
            }
        } catch(MissingResourceException mre) {
        	StringBuilder s = new StringBuilder("Message :: "); 
    		s.append(messageID);
    		// just put out the message ID 
    		badTranslations= s.toString();
        	System.out.println("Can not find the key :: "+messageID);
            mre.printStackTrace();
        }
	
		return badTranslations;
	}

	// Lazily created DC session
	public DCSession getDCSession() {
		// Created on first use, so this never returns null; setDCSession can replace the session
		// or set it to null, in which case the next call creates a new one.
		if ( dcSession == null ) {
			dcSession = new DCSession();
		}
		return dcSession;
	}

	public void setDCSession(DCSession dcSession) {
		this.dcSession = dcSession;
	}
	public boolean getGUIMode() {return false;}
	
	public IContext getMasterCSContext(){
		return masterCSContext;
	}

	public void setMasterCSContext(IContext clnt) {
		// Once BaseFrame reports it has been created, the master context can no longer change, and
		// later calls are silently ignored.
		if(BaseFrame.isCreated()) return;
		this.masterCSContext = clnt;
	}

	public boolean isMatador() {
		return metador;
	}
	
	public boolean isSupportEmptyPasswordAtLogin(){
		return supportEmptyPasswordAtLogin;
	}

	public void setAddInAppId(Integer addInAabId){
		this.addInAppId = addInAabId;
		}
	
	public int getAddInAppId(){
		return addInAppId;
		}

	public void setMatador(boolean metador) {
		this.metador = metador;
	}

	public void setAddinSrcMailboxPath(String addinSrcMailboxPath) {
		this.addinSrcMailboxPath = addinSrcMailboxPath;
	}

	public String getAddinSrcMailboxPath() {
		return addinSrcMailboxPath;
	}

	public void setHost(String host) {
		// Both passthroughs depend on the master CS context being set, because the
		// CommCellRuntimeContext is looked up for it.
		CommCellRuntimeContext.instance(getMasterCSContext()).setHost(host);
	}

	public void setCommCellName(String commCellName) {
		CommCellRuntimeContext.instance(getMasterCSContext()).setCommCellName(commCellName);
	}

    /**
     * A Simple Utility to know if the search on backed up data is enabled
     * to be exposed in GUI.
     * 
     * @return true if enabled by the console parameter
     */
	public static boolean isCISearchEnabled() {
		return CX.ConsoleParams.isCISearchEnabled;
	}
	
	public boolean isRTMBuild(){
		return this.isRTMBuild;
	}
	
	public void setRTMBuild(boolean isRTMBuild){
		this.isRTMBuild = isRTMBuild;
	}

	private static boolean notRestrictedUser=true;
	
	public static boolean isNotResctrictedUser() {
		return notRestrictedUser;
	}
	/**
	 * The argument is stored as the not-restricted flag as it is passed; false makes the
	 * restricted-property bits take effect.
	 */
	public static void setNotResctrictedUser(boolean iRestrictedUser){
		notRestrictedUser=iRestrictedUser;
	}
	public static boolean isCSUpgraded=false;
	
	public static boolean isCSUpgraded() {
		return isCSUpgraded;
	}
	public static void setCSUpgraded(boolean iCSUpgraded) {
		isCSUpgraded=iCSUpgraded;
	}

	public static long getCommcellNumber() {
		return commcellNumber;
	}

	public static void setCommcellNumber(long cmcellnumber) {
		commcellNumber=cmcellnumber;
		
	}
	private static String disconnect=null;
	public static String getDisconnectMsg(){
		return disconnect;
	}
	public static void setDisconnect(String disconnectMsg){
		disconnect=disconnectMsg;
	}
	public static boolean isNewProtocolForBrowse(){
		return CX.ConsoleParams.useNewProtocolForBrowse;
	}
	
	private boolean masterUser=true;
	
	public void setMasterUser(boolean iMasterUser){
		masterUser=iMasterUser;
	}
	
	public boolean isMasterUser(){
		return masterUser;
	}
	private boolean isSendLogsRestricted=false;
	public void setSendLogsRestricted(boolean iSendLogsRestricted){
		this.isSendLogsRestricted=iSendLogsRestricted;
	}
	public boolean isSendLogsRestricted(){
		return this.isSendLogsRestricted;
	}
	private int userRole=0;
	private final int ROLETYPE_TENANT_ADMIN = 1 ;
	private final int ROLETYPE_TENANT_USER = 2 ;
	
	/**
	 * Role 2, tenant user, also switches on the send-logs restriction. Other roles leave that
	 * restriction as it was and do not clear it.
	 */
	public void setUserRole(int userRole){
		this.userRole=userRole;
		if(this.userRole==ROLETYPE_TENANT_USER)
			setSendLogsRestricted(true);
	}
	
	public int getUserRole(){
		return this.userRole;
	}
	private static boolean invalidPassword=false;
	public static void setInvalidPassword(boolean iInvalidPassword){
		invalidPassword=iInvalidPassword;
	}
	public static boolean isInvalidPassword(){
		return invalidPassword;
	}
	
	public static final boolean SHOW_JOB_COUNT_IN_STATUS = true;

	//Variable to check if the selectd client is srm-agentless and hidden from other client list.
	private static int hideSRMAgentlessNode = 0;
	
	public boolean getHideSRMAgentlessNode(){
		// True when the stored count is positive; the context argument to the setter is not used.
		return hideSRMAgentlessNode > 0 ? true : false;		
	}
	public void setHideSRMAgentlessNode(IContext ctx, int agentlessNodeCount){
		hideSRMAgentlessNode = agentlessNodeCount;
		
	}
	
	private static String webConsoleURL = null; 
	public static String getWebConsoleURL(){
		return webConsoleURL;
		
	}
	
	public static void setWebConsoleURL(String url){
		// The feedback URL is built by plain concatenation, so the web console URL is expected to
		// end with "/".
		webConsoleURL = url;
		setFeedbackURL(webConsoleURL+"common/feedback.jsp");
	}
	
	private static String commandCenterURL = null;
	public static String getCommandCenterURL() {
		return commandCenterURL;
	}
	public static void setCommandCenterURL(String url) {
		commandCenterURL = url;
	}
	
	
	private static String feedbackURL = null;
	private boolean isEvalLicense=false;
	
	public boolean isEvalLicense(){
		return isEvalLicense;
	}
	
	public void setEvalLicense(boolean evalLicense){
		isEvalLicense = evalLicense;
	}
	
	private static boolean isSecurityOnRolesEnabled=false;
	
	public static boolean isSecurityOnRolesEnabled(){
		return isSecurityOnRolesEnabled;
	}
	
	public static void setSecurityOnRolesEnabled(boolean securityOnRolesEnabled){
		isSecurityOnRolesEnabled = securityOnRolesEnabled;
	}
	
	public static String getFeedbackURL(){
		return feedbackURL;
	}
	
	public static void setFeedbackURL(String url){
		feedbackURL = url;
	}
	
	private static boolean isGUIRunningOnMacOS=false;
	public static final boolean isGUIRunningOnMacOS(){
		// Reads os.name on every call and does not read the static field that the static
		// initializer sets from it.
		return (System.getProperty("os.name").indexOf("Mac") > -1);
	}
	public static void setGUIRunningOnMacOS(boolean isRunningOnMacOS){
		isGUIRunningOnMacOS = isRunningOnMacOS;
	}
	private static boolean isDJLibLoaded = false;
	/**
	 * Opens the native interface only on Windows and only until it succeeds once. Errors as well
	 * as exceptions are caught and logged, so a missing native library does not stop the GUI, and
	 * a failed attempt leaves the flag false so a later call tries again.
	 */
	public static void loadDJLib() {
		if(!isDJLibLoaded && GalaxyGUIConsole.isGUIRunningOnWindowsOS()){
			try {
				NativeInterface.open();
				isDJLibLoaded = true;
				Object p[] = {
						"DJ lib loaded"
				};
				Logger.instance().println(p);
			}catch(java.lang.Error er)
			{
				isDJLibLoaded = false;
				Object p[] = {
						"DJ class not found err" + er.getMessage()
				};
				Logger.instance().println(p);
			}
			catch(Exception e){
				isDJLibLoaded = false;
				Object p[] = {
						"DJ class not found exp" + e.getMessage()
				};
				Logger.instance().println(p);
			}
			

		}
	}
	
	/**
	 * Builds the serial number and registration code from the CommServe GUID.
	 * 
	 * @return the serial number and registration code, or null if no GUID is set
	 */
	public static String[] getSerialNoAndRegCode() {
		String[] serialNoAndRegCode = null;
		String currentCommServeGuid = getCommserveGUID();
		if (currentCommServeGuid != null && !currentCommServeGuid.trim().isEmpty()) {
		
			serialNoAndRegCode = new String[2];
			
			// Hyphens are removed, and the remaining string must have at least 32 characters,
			// which a standard 36-character GUID with four hyphens provides. Anything shorter
			// throws StringIndexOutOfBoundsException.
			String commserverGuid = currentCommServeGuid.replace("-", "");
			
			StringBuilder serialNo = new StringBuilder();
			
			// The serial number takes characters 1 to 22 in groups of 4, 4, 4, 4 and 6 joined by
			// hyphens.
			serialNo.append(commserverGuid.substring(0, 4)).append("-");
			serialNo.append(commserverGuid.substring(4, 8)).append("-");
			serialNo.append(commserverGuid.substring(8, 12)).append("-");
			serialNo.append(commserverGuid.substring(12, 16)).append("-");
			serialNo.append(commserverGuid.substring(16, 22));
			
			serialNoAndRegCode[0] = serialNo.toString();
			
			StringBuilder regCode = new StringBuilder();
		
			// The registration code takes characters 23 to 32 in groups of 3, 3 and 4. For
			// example, a 32-character hex string yields a serial of 26 characters and a code of
			// 12.
			regCode.append(commserverGuid.substring(22, 25)).append("-");
			regCode.append(commserverGuid.substring(25, 28)).append("-");
			regCode.append(commserverGuid.substring(28, 32));
			
			serialNoAndRegCode[1] = regCode.toString();
		}
		return serialNoAndRegCode;
    }
	
    public boolean isShowStoragePool() {
        return showStoragePool;
    }
    
    public void setStoragePool(boolean show) {
        showStoragePool = show;
    }

    /**
     * Sets the VMBlockReplication parameter.
     * 
     * @param enable
     */
    public void enableVMBlockReplication(boolean enable) {
        
        showVMBlockReplication = enable;
    }

    /**
     * Returns true if VMBlockReplication is enabled.
     * 
     *  @return
     */
    public boolean isVMBlockReplicationEnabled() {
        
        return showVMBlockReplication;  
    }

    /**
     * Sets the restricted properties flag of the logged in user.
	 * @param res_Properties_Flag - Value of the restricted properties flag.
	 */
	public static void setRestrictedPropertiesFlag(int res_Properties_Flag) {
		RuntimeContext.restrictedPropertiesFlag =  res_Properties_Flag;
	} 
	
	/**
	 * Used to check if the Job Controller node is to be displayed.
	 * @return true if JobController node is restricted for the kind of user.
	 */
	public static boolean isJobControllerRestricted(){
		// Each check needs both a restricted user and its own bit: 0x4 here, then 0x8, 0x10, 0x20
		// and 0x40 below. For example, flag 0x0C with a restricted user restricts the Job
		// Controller and the Event Viewer only.
		return !isNotResctrictedUser() &&
				((restrictedPropertiesFlag & 0x4) == 0x4);
	}
	
	/**
	 * Used to check if the Event Viewer node is to be displayed.
	 * @return true if Event Viewer node is restricted for the kind of user.
	 */
	public static boolean isEventViewerRestricted(){
		return !isNotResctrictedUser() &&
		((restrictedPropertiesFlag & 0x8) == 0x8);
	}
	
	/**
	 * Used to check if Reports are to be displayed.
	 * @return true if Reports are restricted for the kind of user.
	 */
	public static boolean isReportsRestricted(){
		return !isNotResctrictedUser() &&
		((restrictedPropertiesFlag & 0x10) == 0x10);
	}
	
	/**
	 * Used to check if It should prevent showing right click menu options for the kind of user.
	 * @return true if It should prevent showing right click menu options for the kind of user.
	 */
	public static boolean isRightClickMenuOptionsRestricted(){
		return !isNotResctrictedUser() &&
		((restrictedPropertiesFlag & 0x20) == 0x20);
	}
	
	/**
	 * Used to check if Schedule Policy Node must be hidden.
	 * @return true if the Schedule Policy Node is restricted for the kind of user.
	 */
	public static boolean isSchedulePolicyNodeRestricted(){
		return !isNotResctrictedUser() &&
		((restrictedPropertiesFlag & 0x40) == 0x40);
	}
	
	public static final String getCommcellFilesStoredDir(){
    	// The directory that the static initializer creates and that CommcellList is stored in.
    	return System.getProperty("user.home")+File.separator+".Commcell";
    }
	
    public void setCurrentSelectedLocale(String currentSelectedLocale) {
    	// Stored in a static field although the setter is an instance method, so every instance
    	// shares it; saveSelectedLocale writes it out.
    	RuntimeContext.currentSelectedLocale = currentSelectedLocale;
    }
    public String getCurrentSelectedLocale() {
    	return RuntimeContext.currentSelectedLocale ;
    }
}
