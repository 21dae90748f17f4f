/*
 * Loads and saves the user's preference string for the current context. Loading first checks for a
 * UserPreferences.xml file in the home directory; without one it asks the GUI server and blocks in
 * wait() until update() handles the reply. update() stores a preference item from message type 9
 * into userPrefString and wakes the waiting loader when message type 8 arrives, so the loader
 * returns whatever was stored before that wake-up. Both methods synchronize on this instance, and
 * wait() releases the monitor so update() can run meanwhile.
 */
package telnerex.controlpanel.userprefs;

import telnerex.commcell.CommCellFactory;
import telnerex.components.Utilities;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.net.AbstractGUIServer;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.GalaxyGUIConsole;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Paths;
import java.util.Observable;

/**
 * This class is introduced to handle saving of UserPreferences in Control Panel.
 */
@Singleton
public class UserPref implements ObserverEx
{

	private byte[] userPrefString;
    private IContext context;

    @Override
    public IContext getContext()
    {
        return this.context;
    }

    private UserPref(IContext context) {
        this.context = context;
    }
    
    /** 
    * Returns the instance
    * 
    * @param context
    *                   , IContext
    * @return
    *                  the instance
    **/
    public static UserPref instance(IContext context)
    {
        // Instances are obtained from CommCellFactory for the given context, because the
        // constructor is private.
        return CommCellFactory.instance(context).createInstance(UserPref.class);
    }

	/**
     * This method loads user-preferences for the selected commcell.
	 * A UserPreferences.xml file in the user's home directory is read and deleted if present;
	 * otherwise the preferences are requested from the GUI server and this call waits for the reply.
	 */
	public synchronized String loadPreferencesFromServer() throws Exception {
		
		// Do not load preferences for special user.
		if(GUIMessage.isSpecialUser())
			return null;
		
		GalaxyGUIConsole.showStatusMessage(ControlpanelStringBank.Getting_user_preferences5_please_wait666.getI18n());
		String mediaDirPath = System.getProperty("user.home");

		// The file acts as a one-time override: it is read and then deleted, so the next call goes
		// to the server.
		File file = new File(Paths.get(mediaDirPath,"UserPreferences.xml").normalize().toString());
		if (file.exists() && file.canRead())
        {
            final StringBuffer buf = new StringBuffer();
            BufferedReader br = null;
            try
            {
                br = new BufferedReader(new InputStreamReader(new FileInputStream(
                        file), "UTF8"));
                String line = null;
                // readLine strips line breaks, so lines are joined directly; the lines "<a>" and
                // "<b>" become "<a><b>".
                while ((line = br.readLine()) != null)
                {
                    buf.append(line);
                }
            }
            catch (Exception ex)
            {
                // A read failure is only logged; whatever was read is still returned, and the file
                // is still deleted.
                Logger.instance().println(new Object[] {"ReadFileFromStringBuffer- Couldn't read file at:"
                        + file});
            }
            finally
            {
                if (br != null)
                {
                    br.close();
                }
            }
            // If the file cannot be deleted now, it is scheduled for deletion when the JVM exits.
            if (!file.delete())
                file.deleteOnExit();
            return buf.toString().trim();
        }
		
		AbstractGUIServer guiServer = CommCellRuntimeContext.instance(context)
						.getGUIServer();
		// Without a server there is no reply to wait for, so null is returned instead of blocking.
		if (guiServer == null)
			return null;
		// Passing this as the observer routes the reply to update(), which must call notify before
		// wait() below can return.
		guiServer.getUserPreferences(this);
		try {
			// An exception from wait() is only printed; the method still goes on to read
			// userPrefString.
			wait();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return UTF8String.newString(userPrefString).trim();
	}

	/**
	 * Saves the User Preference String in Server.
	 * @param userPreferences
	 */
	public void savePreferenceInServer(String userPreferences) {
		
		AbstractGUIServer guiServer = CommCellRuntimeContext.instance(context)
						.getGUIServer();
		// This instance also observes the save reply, so any errors it reports arrive through
		// update().
		guiServer.saveUserPreferences
					(  CommCellRuntimeContext.CURRENT_USER_ID
					 , userPreferences
					 , this
					);
	}



	@Override
	public synchronized void update(Observable obs, Object obj) {
		GUIMessageIterator msgIter = (GUIMessageIterator) obj;
		int type = msgIter.getType();

		switch (type) 
		{
		case 8: 
			{
				try {
					// Wakes the thread that is blocked in loadPreferencesFromServer.
					notify();
					notifyAll();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			} 
			break;
		case 9: 
			{
				try {
					// Each item is logged twice with its type and size before it is handled.
					while (msgIter.next() == true) 
					{
					    int type_var = msgIter.getItemType();
					    int size = msgIter.getItemSize();
                        
                        Object debugLine[] =
                            { "Received type=" + type_var + "; size=" + size };
                        Logger.instance().println(debugLine);
                        
                        Object details_debugLine[] =
                            { "type=" + type_var + ";size=" + size };
                        Logger.instance().println(details_debugLine);
                        
                        // user preference string
                        if (type_var == 2363) 
                        {
							// The first four bytes of the item are an int that is read but not
							// used, leaving size - 4 bytes of text; an item of size 20 yields 16
							// bytes.
							msgIter.readInt();
							byte[] strBytes = new byte[size - 4];
							msgIter.readFully(strBytes);
							UTF8String.newString(strBytes);
							userPrefString = strBytes;
						} 
						// error message
						else if (type_var == 2051) 
						{
							String message = null;
							// The message is shown to the user only when the leading code is 0.
							int errCode = msgIter.readInt();
							byte[] strBytes = new byte[size - 4];
							msgIter.readFully(strBytes);
							message = UTF8String.newString(strBytes, 0, size - 4);							
							if (errCode == 0)
								Utilities.showErrorMessage(message);
						} 
						else {
							// Unknown items are skipped by their full size, so the next item is
							// read from its start.
							msgIter.skip(size);
							Object error_debugLine[] =
								{ "Unreconized type = " + type_var };
							Logger.instance().println(error_debugLine);
						}
					}
				} 
				catch (IOException ex) 
				{
					// An IOException ends processing of the remaining items in this message.
					ex.printStackTrace();
				}
			}
			break;
		}
	}
}
