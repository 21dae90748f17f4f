package telnerex;

import telnerex.cte.util.ProtectedString;

/**
 * The console's start parameters. The launcher fills ConsoleParams from its arguments before
 * GalaxyGUIConsole.init runs; every other class only reads them.
 */
public final class CX
{
    private CX()
    {
    }

    public static final class ConsoleParams
    {
        private ConsoleParams()
        {
        }

        /** The CommServe to connect to; the port as given (GalaxyGUIConsole falls back to 8401). */
        public static String host;
        public static String port;
        public static String userName;
        public static ProtectedString password;
        public static String samltoken;
        public static String session;

        /** Language and country of the console; "" keeps the system locale. */
        public static String userLanguage = "";
        public static String userCountry = "";
        public static boolean localeSelection;

        public static boolean multiCommCell;
        public static boolean nologinprompt;
        public static boolean ssoDisabled;
        public static boolean showEmptyPasswordMessage;
        public static boolean enableLoginWithCommandCenter;
        public static Boolean webStart;
        public static boolean isloadingFromWeb;

        /** Firewall and proxy settings of the connection. */
        public static boolean isFireWallEnabled;
        public static String proxyHostName;
        public static Integer proxyPort;

        /** Key exchange: the name the CommServe's certificate must carry, and whether a failed check stops the login. */
        public static String certHostName;
        public static boolean forcesecure;

        /** The id of the process that started the console. */
        public static long PPID;

        public static boolean restrictToExpressOem;

        /** The Notes and Exchange add-in start. */
        public static boolean notesGui;
        public static String notes_client_name;
        public static String notes_instance_name;
        public static Integer xchange_server_clientid;
        public static String exchangeDestinationFolder;

        /** Protocol switches. */
        public static boolean isnewprotocol;
        public static boolean useNewProtocolForBrowse;
        public static boolean useNewProtocolForClientGroup;
        public static boolean oldBrowse;
        public static boolean oldScheduler;
        public static boolean oldRestoreScheduler;
        public static boolean oldViewScheduler;

        public static boolean isCISearchEnabled;
        /** Days back from the reference time that a search covers. */
        public static int searchRangeDays = 7;

        public static boolean isVMWareEZScreens;
        public static boolean isVMNewChangesSupported;
        public static int vsaClientIdDebug;

        /** The getting-started pages: their folder and a test jar to load from it. */
        public static String getStartedFolder;
        public static String getStartedTestJar;
    }
}
