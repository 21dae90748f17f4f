/*
 * Polls one IMAP mailbox for replies to workflow emails and passes each unread message to the
 * registered listeners. The constructor reads the connection settings from the workflow registry,
 * uses GXGlobalParam rows as defaults, and builds the mail session. run starts a single-pass
 * thread that calls worker, which connects when needed, opens the folders, runs checkMessages and
 * then closes the folders. checkMessages turns each unread message into a WorkflowMessage through
 * buildMessage and offers it to the listeners in turn. A handled message is copied and then
 * deleted or marked read; an unhandled one may get an automatic reply if its interaction is
 * already completed.
 */
package telnerex.cte.workflow;

import telnerex.cte.common.workflow.ProcessStatus;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.util.Base64;
import telnerex.cte.workflow.db.cs.GXGlobalParam_t;
import telnerex.cte.workflow.db.cs.WF_Interaction_t;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.qnet.sys.CVPassword;

import java.io.IOException;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.mail.Address;
import javax.mail.BodyPart;
import javax.mail.Flags;
import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Store;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMultipart;
import javax.mail.search.FlagTerm;

import org.bouncycastle.mail.smime.SMIMESigned;

/**
 * 
 * Class for monitoring a mailbox using IMAP for interaction activity
 *
 */
public class Mailbox implements Repeatable {
	private static final CTELogger.LoggerInstance logger = CTELogger
			.getLogger(Mailbox.class);

	/**
	 * When true, worker keeps polling and keeps the connection even with no listeners; when false,
	 * an empty listener set makes worker close the folders and the store.
	 */
	public static boolean KEEP_MAILBOX_OPEN = WorkflowRegistry.getInstance()
			.isEnableMailbox();

	/**
	 * Turns on the auto-reply in checkClosedAction for messages that no listener accepts; the
	 * constructor creates settings only when this is true.
	 */
	public static boolean REPLY_CLOSED_ACTIONS = WorkflowRegistry.getInstance()
			.isReplyClosedActions();

	/**
	 * Chooses between flagging a handled message DELETED, which takes effect when closeFolder
	 * closes with expunge, and only marking it SEEN.
	 */
	public static boolean DELETE_EMAILS = WorkflowRegistry.getInstance()
			.isDeleteApprovalEmails();

	/**
	 * Finds the interaction tag in a subject; the .* is greedy, so the match runs to the last ']'
	 * in the subject.
	 */
	private static Pattern ID_PATTERN = Pattern.compile("\\[id:.*]");

	private String emailHost;
	private String emailAddress;
	private String emailPassword;
	private String emailFolder;
	private String emailCopyFolder;
	private int emailPort;
	private boolean emailSSL;
	private boolean enabled;
	/**
	 * Worker thread started by run; null when no pass is running, and reset to null in that
	 * thread's finally block.
	 */
	private Thread thread = null;
	/**
	 * Mail settings used to send auto-replies; stays null unless REPLY_CLOSED_ACTIONS is true.
	 */
	private CommCellSettings settings;

	private static Mailbox instance = null;

	/**
	 * get the single instance of the mailbox class
	 */
	public static Mailbox getInstance() {
		// Created on first call, at which point the constructor reads the registry and the
		// database.
		if (instance == null) {
			instance = new Mailbox();
		}
		return instance;
	}

	private Session session;
	/**
	 * Poll interval, read again from the registry on each worker pass and set to 3600 after a
	 * failed connect; callers read it through getInterval.
	 */
	private int interval;
	/**
	 * Store, inbox and copy folder are created by connect and reused while the store stays
	 * connected; the folders are opened and closed around each check.
	 */
	private Store store;
	private Folder inbox;
	private Folder copyFolder;

	private Set<WorkflowMessageListener> listeners = new HashSet<WorkflowMessageListener>();

	/**
	 * basic constructor
	 */
	public Mailbox() {
		interval = WorkflowRegistry.getInstance()
				.getApprovalEmailPullingInterval();

		// Global parameter values only supply the defaults: a registry number of 1 enables and any
		// other registry number disables, e.g. gxEnabled true but registry value 0 gives enabled
		// false.
		boolean gxEnabled = getBooleanValue("WorkflowEmailApprovalEnabled");
		boolean gxSSL = getBooleanValue("WorkflowEmailApprovalSSL");

		enabled = WorkflowRegistry.getInstance().getRegistryNumber("WFEngine",
				"WorkflowEmailApprovalEnabled", (gxEnabled ? 1 : 0)) == 1 ? true
				: false;
		emailSSL = WorkflowRegistry.getInstance().getRegistryNumber("WFEngine",
				"WorkflowEmailApprovalSSL", (gxSSL ? 1 : 0)) == 1 ? true
				: false;

		emailAddress = WorkflowRegistry.getInstance().getRegistryString(
				"WFEngine", "WorkflowEmailApprovalMailbox",
				getGlobalParameterValue("WorkflowEmailApprovalMailbox"));
		emailHost = WorkflowRegistry.getInstance().getRegistryString(
				"WFEngine",
				"WorkflowEmailApprovalHost",
				getGlobalParameterValue("WorkflowEmailApprovalHost", ""));
		// Port 0 means no port is configured, so connect and the session use the protocol default.
		emailPort = WorkflowRegistry.getInstance().getRegistryNumber(
				"WFEngine", "WorkflowEmailApprovalPort", 0);

		Properties props = new Properties();
		// The store protocol is always imaps; emailSSL only adds the explicit SSL socket factory
		// settings.
		props.setProperty("mail.store.protocol", "imaps");
		props.put("mail.imaps.host", emailHost);

		String fallback = WorkflowRegistry.getInstance().getRegistryString(
				"WFEngine", "WorkflowEmailApprovalFallback", "");

		if (fallback.length() > 0) {
			props.setProperty("mail.imaps.socketFactory.fallback", fallback);
		}
		if (emailSSL) {
			props.setProperty("mail.imaps.socketFactory.class",
					"javax.net.ssl.SSLSocketFactory");
			props.setProperty("mail.imap.ssl.enable", "true");
		}
		if (emailPort > 0) {
			props.setProperty("mail.imaps.port", String.valueOf(emailPort));
			props.setProperty("mail.imaps.socketFactory.port",
					String.valueOf(emailPort));
		}

		session = Session.getInstance(props, null);
		// The password comes from the registry, or else from the global parameter, and is
		// decrypted with CVPassword; if decryption throws or gives an empty string, the stored
		// value is used as plain text.
		String encPass = WorkflowRegistry
				.getInstance()
				.getRegistryString(
						"WFEngine",
						"WorkflowEmailApprovalPassword",
						getGlobalParameterValue("WorkflowEmailApprovalPassword"));

		if (encPass != null && encPass.length() > 0) {
			// A value starting with "||" is Base64-decoded from index 5 onward before it is
			// decrypted.
			if (encPass.startsWith("||")) {
				encPass = Base64.decode(encPass.substring(5));
			}
			CVPassword pwd = new CVPassword();
			try {
				emailPassword = pwd.decrypt(encPass);
				if (emailPassword == null || emailPassword.length() == 0) {
					logger.details(
							"decrypted password from GxGlobalParam entry [%s] was empty using plain text password",
							"WorkflowEmailApprovalPassword");
					emailPassword = encPass;
				}
			} catch (Throwable excep) {
				logger.details(
						"failed to decrypt password from GxGlobalParam entry [%s]",
						"WorkflowEmailApprovalPassword");
				emailPassword = encPass;
			}
		} else {
			emailPassword = "";
		}

		// The folder name is taken from the global parameter, or "Inbox" when that is null or
		// empty, and the registry entry then overrides either.
		String tmpFolder = getGlobalParameterValue("WorkflowEmailApprovalFolder");
		if (tmpFolder != null && tmpFolder.length() != 0) {
			emailFolder = tmpFolder;
		} else {
			emailFolder = "Inbox";
		}

		emailFolder = WorkflowRegistry.getInstance().getRegistryString(
				"WFEngine", "WorkflowEmailApprovalFolder", emailFolder);

		// Optional folder that handled messages are copied to; when it is null or empty, connect
		// sets no copy folder and nothing is copied.
		emailCopyFolder = WorkflowRegistry.getInstance().getMailCopyFolder();

		if (REPLY_CLOSED_ACTIONS) {
			settings = new CommCellSettings();
		}
	}

	/**
	 * returns whether the mailbox is enabled
	 */
	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * returns the email address to send to
	 */
	public String getReplyTo() {
		return emailAddress;
	}

	/**
	 * adds a class to listen for replies to workflow messages
	 */
	public synchronized void addListener(WorkflowMessageListener listener) {
		// Listeners are ignored while the mailbox is disabled, so worker then sees an empty set.
		if (isEnabled()) {
			listeners.add(listener);
		}
	}

	/**
	 * removes a listener
	 */
	public synchronized void removeListener(WorkflowMessageListener listener) {
		listeners.remove(listener);
	}

	/**
	 * Connects the store with the configured credentials and looks up the folders without opening
	 * them; reopenFolder opens them before each check. The store object is created once and
	 * reconnected on later calls.
	 */
	private void connect() throws Exception {
		logger.info("connecting to mailbox [%s] on server [%s]", emailAddress,
				emailHost);

		if (store == null) {
			store = session.getStore("imaps");
		}

		if (emailPort > 0) {
			store.connect(emailHost, emailPort, emailAddress, emailPassword);
		} else {
			store.connect(emailHost, emailAddress, emailPassword);
		}

		inbox = store.getFolder(emailFolder);

		if (emailCopyFolder != null && emailCopyFolder.length() > 0) {
			copyFolder = store.getFolder(emailCopyFolder);
		}
	}

	/**
	 * Processes the unread messages of the inbox, which must already be open read-write. Each
	 * message goes to the first listener whose onReceive returns true, and listeners that are
	 * closed or not RUNNING or WAITING are removed along the way. An IO error while building one
	 * message skips only that message.
	 */
	private void checkMessages() throws Exception {
		logger.debug("begin retrieving messages from mailbox ["
				+ emailAddress
				+ "], folder ["
				+ emailFolder
				+ "]");
		if (inbox.getUnreadMessageCount() == 0) {
			logger.debug("no unread messages found in mailbox ["
					+ emailAddress
					+ "], folder ["
					+ emailFolder
					+ "]");
			return;
		}

		// Selects the messages that do not have the SEEN flag.
		FlagTerm ft = new FlagTerm(new Flags(Flags.Flag.SEEN), false);
		Message[] messages = inbox.search(ft);

		if (messages == null || messages.length == 0) {
			logger.debug("search term for Flags.Flag.SEEN [false], returned no message in mailbox ["
					+ emailAddress + "]");
			return;
		}

		for (Message m : messages) {
			if (m == null || m.isExpunged()) {
				continue;
			}
			WorkflowMessage wm = null;
			try {
				wm = buildMessage(m);
			} catch (IOException excep) {
				logger.error("IO error trying to build message for subject ["
						+ m.getSubject() + "], error [" + excep.getMessage()
						+ "]");
				continue;
			}
			// Reading the content can set SEEN on a read-write folder; clearing it keeps the
			// message unread until a handler accepts it, so unhandled mail is found again on the
			// next poll.
			m.setFlag(Flags.Flag.SEEN, false);

			logger.debug("processing email from [" + wm.getFrom()
					+ "] with subject [" + wm.getSubject() + "]");

			boolean processed = false;
			// Iterates over a copy because removeListener changes the set; the call re-enters the
			// lock that worker already holds.
			for (WorkflowMessageListener l : listeners
					.toArray(new WorkflowMessageListener[0])) {
				if (l.isClosed()) {
					removeListener(l);
					continue;
				}
				if (l.getStatus() != ProcessStatus.RUNNING
						&& l.getStatus() != ProcessStatus.WAITING) {
					logger.debug("removing message listener ["
							+ l.getClass()
							+ "] since it has a status of ["
							+ l.getStatus() + "]");
					removeListener(l);
					continue;
				}
				// Stops at the first listener that accepts, so a message is handled at most once
				// per pass.
				if (l.onReceive(wm)) {
					processed = true;
					if (copyFolder != null) {
						inbox.copyMessages(new Message[] { m }, copyFolder);
					}
					if (DELETE_EMAILS) {
						m.setFlag(Flags.Flag.DELETED, true);
					} else {
						m.setFlag(Flags.Flag.SEEN, true);
					}
					break;
				}
			}

			// When no listener took the message and REPLY_CLOSED_ACTIONS is on, a reply about an
			// already completed interaction is sent and the message is then copied and flagged
			// like a processed one.
			if (processed == false) {
				if (REPLY_CLOSED_ACTIONS) {
					if (checkClosedAction(wm)) {
						if (copyFolder != null) {
							inbox.copyMessages(new Message[] { m }, copyFolder);
						}
						if (DELETE_EMAILS) {
							m.setFlag(Flags.Flag.DELETED, true);
						} else {
							m.setFlag(Flags.Flag.SEEN, true);
						}
					} else {
						logger.debug("email from ["
								+ wm.getFrom()
								+ "] with subject ["
								+ wm.getSubject()
								+ "] "
								+ "does not have a handler associated with it");
					}
				} else {
					logger.debug("email from ["
							+ wm.getFrom()
							+ "] with subject ["
							+ wm.getSubject()
							+ "] "
							+ "does not have a handler associated with it");
				}
			}
		}
		logger.debug("completed retrieving messages from mailbox ["
				+ emailAddress + "], folder [" + emailFolder + "]");
	}

	/**
	 * Returns true only when the subject carries an interaction id whose row has a positive status
	 * and a positive completedBy user, and that user loads with a non-empty name; it then sends
	 * that name back to the sender, and still returns true if sending fails.
	 */
	private boolean checkClosedAction(WorkflowMessage wm) {
		String id = getInteractionId(wm.getSubject());
		if (id == null || id.length() <= 0) {
			return false;
		}

		String userName = null;

		WF_Interaction_t ir = getInteraction(id);
		if (ir != null && ir.status.get().intValue() > 0 && !ir.completedBy.isNull()
				&& ir.completedBy.get().intValue() > 0) {
			try {
				UserModel user = UserModel.load(ir.completedBy.get().intValue());
				userName = user.getUserName();
			} catch (EvFailureException excep) {
				logger.error(null, "failed to load user for interaction guid ["
						+ id + "], user id [" + ir.completedBy.get()
						+ "] for email address from [" + wm.getFrom()
						+ "], subject [" + wm.getSubject() + "]");
				return false;
			}
		}

		if (userName != null && userName.length() > 0) {
			logger.info("auto replying to user [" + wm.getFrom()
					+ "] for subject [" + wm.getSubject()
					+ "] since action has already been completed by ["
					+ userName + "]");
			WorkflowMail mail = new WorkflowMail(settings, null);
			String body = "This action has already been completed by ["
					+ userName + "]";
			try {
				mail.send(getInstance().getReplyTo(), wm.getFrom(),
						wm.getSubject(), body.toString());
			} catch (EvFailureException excep) {
				logger.error(null, "failed to reply to recipient ["
						+ wm.getFrom() + "] with message [" + body.toString()
						+ "]");
			}
			return true;
		}

		return false;
	}

	/**
	 * Example: the subject "Re: Approve [id:ab12]" matches "[id:ab12]", and cutting the four
	 * leading characters and the trailing bracket gives "ab12". Returns null when no tag is found.
	 */
	private String getInteractionId(String subject) {
		Matcher m = ID_PATTERN.matcher(subject);
		if (m.find()) {
			String g = m.group();
			return m.group().substring(4, g.length() - 1);
		}

		return null;
	}

	/**
	 * Looks up the interaction row by guid for the current client; returns null when no row
	 * matches or the query fails.
	 */
	private WF_Interaction_t getInteraction(String interactionGuid) {
		// the guid comes from the mail subject, so quotes are escaped
		String sWhere = String.format("interactionGuid = '%s' And clientId = %s",
				interactionGuid.replace("'", "''"), WorkflowProperties.getInstance().getClient()
						.getClientId());

		WF_Interaction_t interactionRow = new WF_Interaction_t();
		try {
			if (!interactionRow.fill(sWhere))
				return null;
		} catch (CTEDBException excep) {
			logger.error("failed to retrieve WF_Interaction record for interactionGuid ["
					+ interactionGuid + "]", excep);
			return null;
		}
		return interactionRow;
	}

	/**
	 * Builds a WorkflowMessage from the first sender address, the subject and one text body.
	 * S/MIME signed or enveloped mail is unwrapped through SMIMESigned, and multipart bodies are
	 * reduced to their first text part by getMimeBody. Content of any other kind falls back to its
	 * string form, paired with the message's content type.
	 */
	private WorkflowMessage buildMessage(Message mail) throws Exception {
		WorkflowMessage message = new WorkflowMessage();
		Address[] from = mail.getFrom();
		// For an internet address only the bare address is kept, without the display name.
		if (from[0] instanceof InternetAddress) {
			message.setFrom(((InternetAddress) from[0]).getAddress());
		} else {
			message.setFrom(from[0].toString());
		}
		message.setSubject(mail.getSubject());

		logger.debug("found email message from [%s] with subject [%s]",
				message.getFrom(), message.getSubject());
		String content = "";
		String contentType = "";
		if (mail.isMimeType("multipart/signed")) {
			SMIMESigned s = new SMIMESigned((MimeMultipart) mail.getContent());
			MimeBodyPart p = s.getContent();
			Object cont = p.getContent();

			if (cont instanceof String) {
				content = String.valueOf(mail.getContent());
				contentType = mail.getContentType();
			} else if (cont instanceof Multipart) {
				MimeMultipart mp = (MimeMultipart) mail.getContent();

				BodyPart bp = getMimeBody(mail.getSubject(), mp);

				content = String.valueOf(bp.getContent());
				contentType = bp.getContentType();
			}
		} else if (mail.isMimeType("application/pkcs7-mime")
				|| mail.isMimeType("application/x-pkcs7-mime")) {
			SMIMESigned s = new SMIMESigned(mail);
			MimeBodyPart p = s.getContent();

			Object cont = p.getContent();

			if (cont instanceof String) {
				content = String.valueOf(mail.getContent());
				contentType = mail.getContentType();
			} else {
				logger.error("unknown smime content type [" + cont.getClass()
						+ "]");
				content = "";
				contentType = mail.getContentType();
			}
		} else {
			if (mail.getContent() instanceof String) {
				content = String.valueOf(mail.getContent());
				contentType = mail.getContentType();
			} else if (mail.getContent() instanceof MimeMultipart) {
				MimeMultipart mp = (MimeMultipart) mail.getContent();
				BodyPart bp = getMimeBody(mail.getSubject(), mp);
				content = String.valueOf(bp.getContent());
				contentType = bp.getContentType();
			} else {
				logger.warn(
						"unknown content type [%s], class [%s] for message with subject [%s]",
						mail.getContentType(), mail.getContent().getClass(),
						mail.getSubject());
				content = String.valueOf(mail.getContent());
				contentType = mail.getContentType();
			}
		}
		message.setContentType(contentType);
		message.setBody(content);
		return message;
	}

	/**
	 * Depth-first search for the first part whose content is a String. It returns the result of
	 * the first nested multipart directly, even when that result is null, and returns null when no
	 * part qualifies.
	 */
	private BodyPart getMimeBody(String subject, MimeMultipart mp)
			throws Exception {
		int partCount = mp.getCount();
		for (int i = 0; i < partCount; i++) {
			BodyPart bodyPart = mp.getBodyPart(i);
			logger.trace(
					"multi-part message recieved for subject [%s], part [%s], content type [%s], content [%s]",
					subject, i, bodyPart.getContentType(),
					String.valueOf(bodyPart.getContent()));
			if (bodyPart.getContent() instanceof String) {
				return bodyPart;
			} else if (bodyPart.getContent() instanceof MimeMultipart) {
				return getMimeBody(subject,
						(MimeMultipart) bodyPart.getContent());
			}
		}
		return null;
	}

	/**
	 * One polling pass, run on the thread created by run. With no listeners and KEEP_MAILBOX_OPEN
	 * false it closes everything; otherwise it connects if needed, opens the folders, checks
	 * messages and closes the folders, which expunges messages flagged DELETED.
	 */
	private synchronized void worker() {
		interval = WorkflowRegistry.getInstance()
				.getApprovalEmailPullingInterval();
		if (listeners.size() <= 0 && !KEEP_MAILBOX_OPEN) {
			closeFolder(inbox, emailFolder);
			closeFolder(copyFolder, emailCopyFolder);

			if (store != null && store.isConnected()) {
				logger.info(
						"closing connection to mailbox [%s] on host [%s] since there are no more listeners",
						emailAddress, emailHost);
				try {
					store.close();
				} catch (MessagingException excep) {
					logger.error("failed to close mailbox [" + emailAddress
							+ "] on host [" + emailHost + "]", excep);
				}
			}
		} else {
			logger.trace(
					"initiating mailbox retrieval for [%s] listener(s)",
					listeners.size());
			if (store == null || !store.isConnected()) {
				try {
					connect();
				} catch (Exception excep) {
					logger.error("failed to connect to mailbox ["
							+ emailAddress + "] on host [" + emailHost + "]",
							excep);
					// After a failed connect the pass ends here and the longer interval is used.
					interval = 3600; // wait longer before retrying
					return;
				}
			}

			// The folders are reopened on every pass so that the message list and the unread count
			// are current.
			reopenFolder(inbox, emailFolder);
			reopenFolder(copyFolder, emailCopyFolder);
			try {
				checkMessages();
			} catch (Throwable excep) {
				logger.error(
						"failed to check messages in mailbox [" + emailAddress
								+ "] on host [" + emailHost + "]", excep);
			}
			closeFolder(inbox, emailFolder);
			closeFolder(copyFolder, emailCopyFolder);
		}
	}

	/**
	 * Opens a folder read-write, first closing it with expunge if it is already open. A null
	 * folder, such as an unset copy folder, is skipped, and failures are only logged.
	 */
	private void reopenFolder(Folder f, String name) {
		if (f != null) {
			if (f.isOpen()) {
				try {
					f.close(true);
					f.open(Folder.READ_WRITE);
				} catch (MessagingException excep) {
					logger.error("failed to re-open folder [" + name
							+ "] on host [" + emailHost + "]", excep);
					return;
				}
			} else {
				try {
					f.open(Folder.READ_WRITE);
				} catch (MessagingException excep) {
					logger.error("failed to open folder [" + name
							+ "] on host [" + emailHost + "]", excep);
					return;
				}
			}
		}
	}

	/**
	 * Closing with true expunges the messages flagged DELETED.
	 */
	private void closeFolder(Folder f, String name) {
		if (f != null && f.isOpen()) {
			try {
				f.close(true);
			} catch (MessagingException excep) {
				logger.error("failed to close folder [" + name + "] on host ["
						+ emailHost + "]", excep);
			}
		}
	}

	/**
	 * Starts one worker pass on a new thread unless the previous pass is still running, in which
	 * case the call does nothing.
	 */
	public synchronized void run() {
		if (thread != null) {
			logger.debug("mailbox thread is already running");
			return;
		}

		thread = new Thread(new Runnable() {
			public void run() {
				try {
					worker();
				} catch (Throwable excep) {
					logger.error("uncaught exception executing mailbox thread",
							excep);
					return;
				} finally {
					thread = null;
				}
			}
		});
		thread.start();
	}

	public int getInterval() {
		return interval;
	}

	/**
	 * Returns true only when the parameter text is exactly "1" or "true"; a missing parameter,
	 * "TRUE" or "yes" all give false.
	 */
	public boolean getBooleanValue(String key) {
		String value = getGlobalParameterValue(key);

		if (value == null) {
			return false;
		}

		return (value.equals(String.valueOf(1)))
				|| (value.equals(String.valueOf(Boolean.TRUE.toString()))) ? true
				: false;
	}

	private String getGlobalParameterValue(String name) {
		return getGlobalParameterValue(name, null);
	}

	/**
	 * Reads a GXGlobalParam row by name and returns its stored value; returns the default when no
	 * row matches or the query fails.
	 */
	private String getGlobalParameterValue(String name, String defaultValue) {

		GXGlobalParam_t param = new GXGlobalParam_t();

		String sWhere = String.format("name = '%s'", name);
		try {
			if (!param.fill(sWhere))
				return defaultValue;
		} catch (CTEDBException excep) {
			logger.error("failed to retrieve GxGlobal Parameter [" + name + "]",
					excep);
			return defaultValue;
		}

		return param.value.get();
	}

	private static class LRUCache extends LinkedHashMap<String, String> {

		private int cacheSize;

		private LRUCache(int cacheSize) {
			super(16, 0.75f, true);
			this.cacheSize = cacheSize;
		}

		@Override
		protected boolean removeEldestEntry(Map.Entry<String, String> eldest) {
			return size() >= cacheSize;
		}
	}
}
