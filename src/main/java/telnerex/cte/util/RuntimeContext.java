/*
 * Holds application-wide runtime state through a lazily created singleton: the logged-in locale,
 * exit flags, applet context, host name, help popup toggle and environment details. Some flags are
 * static and shared regardless of instance, while others live on the singleton, so callers must go
 * through instance() to see a single value for the latter. Exit listeners are kept in an
 * EventListenerList keyed by the ExitApplicationListener type.
 */
package telnerex.cte.util;

import telnerex.msgs.CvEntities.LocaleEntity;

import java.applet.AppletContext;
import java.util.EventListener;
import java.util.Locale;

import javax.swing.event.EventListenerList;

/**
 * Common runtime context for classes which need to check the application state
 *
 */
public class RuntimeContext {
   
    public interface ExitApplicationListener extends EventListener {
        public void appExit();
    }
    
    protected EventListenerList appListeners = new EventListenerList();

    private static RuntimeContext runtimeContext = null;
    private Locale loggedInLocale = Locale.US;
    /**
     * Static, unlike hasExited below, so it is read and written without needing the singleton.
     */
    private static boolean exiting = false;
    private boolean hasExited = false;
    /**
     * Recomputed every time the locale is set.
     */
    boolean testLocale = false;
    private static boolean applet = false;
    private boolean showHelpLinkPopup;
    
    protected AppletContext appletContext = null;
    
    // Determine if your GUI version is running on Windows
    private static boolean isGUIRunningOnWindowsOS = false;
    
    // Java Version
    private static int javaVersion = 0;
    private String hostName = "";   
    
    private static boolean isNonGUIVersion = false;
    
    public static boolean isNonGUIVersion() {
		return isNonGUIVersion;
	}

	public static void setNonGUIVersion(boolean isNonGUIVersion) {
		RuntimeContext.isNonGUIVersion = isNonGUIVersion;
	}

	public Locale getLoggedInLocale() {
        return loggedInLocale;
    }

    /**
     * Builds a new entity on each call and copies only country and language, so a locale variant
     * is not carried over.
     */
    public LocaleEntity getLoggedInLocaleInfo() {
    	LocaleEntity locale = new LocaleEntity();
    	locale.setCountry(loggedInLocale.getCountry());
    	locale.setLanguage(loggedInLocale.getLanguage());
    	return locale;
	}

    public void setLoggedInLocale(Locale loggedInLocale) {
    	
    	// True when the locale's string form begins with "tl", for example a locale built from
    	// language "tl". A null locale throws NullPointerException here, before anything is
    	// stored.
    	testLocale = (loggedInLocale.toString().startsWith("tl"));
    	
        this.loggedInLocale = loggedInLocale;
   }   
    
   /** Returns the singleton Object of the class
    * @return RunTimeContext
    */

   public static synchronized RuntimeContext instance() {
    
      // The method is synchronized, so concurrent first calls still create only one instance.
      if (runtimeContext == null) {
         runtimeContext = new RuntimeContext();
      }
      return runtimeContext;
   }
   
      
   public boolean hasExited() {
      return hasExited;
   }

   public void setHasExited(boolean b) {
      hasExited = b;
   }
   
   public static boolean isExiting() {
      return exiting;
   }

   public static void setExiting(boolean b) {
      exiting = b;
   }
   
   public static boolean isApplet() {
      return applet;
   }

   /**
    * An instance method that writes the static flag, so the new value is seen by the static
    * isApplet for every caller.
    */
   public void setApplet(boolean b) {
      applet = b;
   }

   public void addExitApplicationListener(ExitApplicationListener l) {
       // Listeners are stored under the ExitApplicationListener class, so removal must pass the
       // same listener object.
       appListeners.add(ExitApplicationListener.class, l);
   }
   
   public void removeExitApplicationListener(ExitApplicationListener l) {
       appListeners.remove(ExitApplicationListener.class, l);
   }

   public boolean isTestLocale() {
     return testLocale;
   }

   public final void setAppletContext(AppletContext appletContext) {
       this.appletContext = appletContext;
   }
   
   public final AppletContext getAppletContext() {
       return appletContext;
   }
   public boolean isShowHelpLinkPopup() {
        return showHelpLinkPopup;
   }
   /**
    * The flag starts false, so the first call turns the popup on. Each call also prints the new
    * state to standard output.
    */
   public void toggleShowHelpLinkPopup() {
        this.showHelpLinkPopup = !this.showHelpLinkPopup;
        System.out.println("Help Link Pop Up " + this.showHelpLinkPopup);
   }
   
   // Whether the GUI version is running on Windows
    public static boolean isGUIRunningOnWindowsOS()
    {
    	return RuntimeContext.isGUIRunningOnWindowsOS;
    }
    
    // Setter for GUI OS (GUI)
    public static void setGUIRunningOnWindowsOS(boolean isGUIRunningOnWindowsOS)
    {
    	RuntimeContext.isGUIRunningOnWindowsOS = isGUIRunningOnWindowsOS;
    }   
   
    public static int getJavaVersion() {
            return javaVersion;
    }

    public static void setJavaVersion(int javaVersion) {
            RuntimeContext.javaVersion = javaVersion;
    }
    
    public String getHostName()
    {
    	return this.hostName;
    }
    
    public void setHostName(String hostName)
    {
    	this.hostName = hostName;
    }
   
}
