/*
 * Implements a JSP tag that includes its body only when a combination of capability checks passes
 * for one entity. The name attribute holds capability words, optionally led by all, any, not or
 * none. Each word is looked up in a static map of CapabilitiesWrapper's is-methods, which is built
 * once by reflection. For each method, a wrapper is resolved from the app type and from the
 * client, share folder, backupset and subclient values (tag attributes, else request parameters)
 * through a type-specific CciKey and ClientManager's cached client info. The Boolean results are
 * then folded with AND or OR and optionally inverted. An entity that cannot be resolved yields a
 * wrapper built from 0L, which the warnings describe as denying all capabilities.
 */
package telnerex.web.core.tag;

import telnerex.msgs.web.App.ShareInfo;
import telnerex.msgs.web.CvEntities.SyncWebFolderEntity;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.LegacyRequestUtil;
import telnerex.web.core.net.HttpHelper;
import telnerex.web.core.net.ServerException;
import telnerex.web.core.util.CapabilitiesWrapper;
import telnerex.web.model.AppType;
import telnerex.web.model.cci.CachedClientInfo;
import telnerex.web.model.cci.CciKey;
import telnerex.web.model.cci.ExchangeMailboxCciKey;
import telnerex.web.model.cci.FsCciKey;
import telnerex.web.model.cci.SharepointCciKey;
import telnerex.web.model.cci.SyncFolderCciKey;
import telnerex.web.model.cci.VirtualServerCciKey;
import telnerex.web.summary.exc.UnknownClientException;
import telnerex.web.util.ClientManager;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.jsp.JspException;
import jakarta.servlet.jsp.PageContext;
import jakarta.servlet.jsp.tagext.Tag;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CapabilityTag implements Tag {
	private static final Logger logger = LoggerFactory.getLogger(CapabilityTag.class);
	
	/** 
	 * Map of {@link CapabilitiesWrapper} methods, keyed by shortened capability (removed "is").
	 * Used for determining overall capabilities on group of entities.
	 */
	protected static Map<String, Method> methodMap = getCapabilityMethodMap();
	
	/**
	 * A public method named isX maps to key x. Keys are lower-cased, which is why
	 * evaluateCapability lower-cases the whole expression. When two methods produce the same key,
	 * such as overloads, the later one in the getMethods order replaces the earlier one.
	 */
	private static Map<String, Method> getCapabilityMethodMap() {
		Map<String, Method> methods = new HashMap<String, Method>();
		
		for (Method method : CapabilitiesWrapper.class.getMethods()) {
			if (method.getName().startsWith("is") && Modifier.isPublic(method.getModifiers())) {
				// Strip "is" off of method name and map pointer to shortened key name
				String key = method.getName().substring(2).toLowerCase();
				methods.put(key, method);
			}
		}
		
		return methods;
	}
	
	/**
	 * Used to pass a ServerException raised during evaluation on to the page.
	 */
	private static HttpHelper httpHelper = CVCoreUtil.lookup(HttpHelper.class);
	
	/**
	 * Request attribute names used by the static setters below; the tag itself reads its IDs from
	 * its own attributes or from request parameters.
	 */
	public static String ATTRNAME_APPTYPE = "APPTYPE";
	public static String ATTRNAME_CLIENT_ID = "CLIENT_ID";
	public static String ATTRNAME_CLIENT_NAME = "CLIENT_NAME";
	
	private PageContext pageContext;
	
	/**
	 * Space-separated capability expression from the name attribute, for example "any a b".
	 */
	private String capability;
	/**
	 * ID values are kept as strings and parsed on every evaluation; when one is null, the matching
	 * request parameter is used instead (see getInteger).
	 */
	private String clientId;
	private String clientName;
	private String appType;
	private String backupsetId;
	private String subclientId;
	private String shareFolderId;
	
	public static void setAppTypeRequestAttribute(AppType appType) {
		// A null app type stores a null attribute value rather than the string "null".
		LegacyRequestUtil.setRequestAttribute(ATTRNAME_APPTYPE, appType == null ? null : appType.toString());
	}
	
	public static void setClientNameRequestAttribute(String clientName) {
		LegacyRequestUtil.setRequestAttribute(ATTRNAME_CLIENT_NAME, clientName);
	}
	
	public static void setClientIdRequestAttribute(String clientId) {
		LegacyRequestUtil.setRequestAttribute(ATTRNAME_CLIENT_ID, clientId);
	}
	
	@Override
	public int doStartTag() throws JspException {
		// A false result, including one forced by a failure, skips the body.
		if (evaluateCapability())
			return EVAL_BODY_INCLUDE;
		else
			return SKIP_BODY;
	}
	
	/**
	 * Leading word sets the fold: all (the default) ANDs the results, any ORs them, not ANDs then
	 * inverts (true unless every capability holds), and none ORs then inverts (true only if none
	 * holds). Example: "none a b" with a false and b true gives false OR true = true, inverted to
	 * false. Unknown words are dropped silently. If no methods remain, the value starts as null,
	 * becomes false and is then inverted, so "none" followed only by unknown words yields true.
	 */
	private boolean evaluateCapability() {
		List<Method> methods = new ArrayList<Method>();
		boolean invertResult = false;
		
		// Default to "all" behavior
		boolean orOperator = false;
		
		if (capability != null) {
			// Manipulate value
			String s = capability.toLowerCase();
			
			// Check for operator specifier(s)
			String[] methodNames = s.trim().split(" ");
			
			if (methodNames.length > 0) {
				String first = methodNames[0];
				
				if ("all".equals(first)) {
					// Blanking the operator word keeps it from being looked up as a capability.
					methodNames[0] = "";
				}
				else if ("none".equals(first)) {
					invertResult = true;
					orOperator = true;
					methodNames[0] = "";
				}
				else if ("not".equals(first)) {
					invertResult = true;
					orOperator = false;
					methodNames[0] = "";
				}
				else if ("any".equals(first)) {
					invertResult = false;
					orOperator = true;
					methodNames[0] = "";
				}
			}
			
			// Map to method pointers
			for (String methodName : methodNames) {
				methodName = methodName.trim();
				
				if (!methodName.isEmpty()) {
					// Look up the CapabilitiesWrapper method
					Method m = methodMap.get(methodName);
					if (m != null)
						methods.add(m);
				}
			}
		}
		
		// Iterate through methods and return result
		Boolean value = null;
		for (Method m : methods) {
			// The argument createCapabilitiesWrapper() runs before invoke, so its exceptions
			// arrive here unwrapped. Exceptions thrown inside the capability method itself arrive
			// wrapped in InvocationTargetException and reach the generic catch.
			try {
				// Invoke the capability method on the client's CapabilitiesWrapper
				Object result = m.invoke(createCapabilitiesWrapper());
				
				if (result instanceof Boolean) {
					if (logger.isDebugEnabled())
						logger.debug("evaluateCapability: capability=" + capability + "; result=" + result);
					
					// The first Boolean seeds the result, so AND and OR combine actual values
					// rather than starting from an identity value.
					if (value == null)
						value = (Boolean)result;
					else {
						if (orOperator)
							value |= (Boolean)result;
						else
							value &= (Boolean)result;
					}
				}
				else {
					logger.error("CapabilityWrapper method did not return a Boolean: " + m.getName());
					// The forced false still passes through the inversion below.
					value = false;
					break;
				}
			}
			catch (UnknownClientException e) {
				// Rethrow unknown clients so they're handled appropriately
				throw e;
			}
			catch (ServerException e) {
				// Pass server errors on to the page
				httpHelper.sendError(pageContext, e);
				// After the error is sent to the page, the loop stops with false, which the
				// inversion below may still flip.
				value = false;
				break;
			}
			catch (Exception e) {
				logger.error("Failed to invoke CapabilityWrapper method: " + m.getName(), e);
				value = false;
				break;
			}
		}
		
		// Reached when no known capability was listed.
		if (value == null)
			value = false;
		
		if (invertResult) {
			value = !value;
		}
		
		return value;
	}
	
	/**
	 * Resolves in this order: app type, then share folder ID, then client ID from the attribute,
	 * the request parameter or a clientName lookup. A share folder ID skips the client ID
	 * entirely, so only FILESYSTEM uses it, and any other type then receives a null client ID.
	 */
	private CapabilitiesWrapper createCapabilitiesWrapper() {
		AppType appTypeObj = getAppTypeObj();
		
		if (appTypeObj == null) {
			logger.warn("AppType used in CapabilityTag not recognized - all capabilities denied: AppType=" + appType);
			return new CapabilitiesWrapper(0L);
		}
		
		// Get client ID or share folder ID
		Integer clientIdInt = null;
		Integer shareFolderIdInt = getShareFolderIdInteger();
		
		if (shareFolderIdInt == null) {
			// Get client ID
			clientIdInt = getClientIdInteger();
			
			// Try clientName here - if not set, just let further down handle
			if (clientIdInt == null && clientName != null) {
				try {
					// Lookup failures are swallowed; a null client ID falls through to the denial
					// just below.
					clientIdInt = ClientManager.getClientId(clientName);
				}
				catch (Exception e) {
					// ignore exceptions - checked again below
				}
			}
			
			if (clientIdInt == null) {
				logger.warn("clientId missing from CapabilityTag - all capabilities denied");
				return new CapabilitiesWrapper(0L);
			}
		}
		
		// Determine key
		CciKey key;
		
		// Identity comparison is valid because AppType values are enum constants.
		if (appTypeObj == AppType.FILESYSTEM) {
			// Create FS key, preferring the client ID over the share folder ID
			if (clientIdInt != null)
				key = new FsCciKey(clientIdInt);
			else {
				ShareInfo shareInfo = new ShareInfo();
				SyncWebFolderEntity shareFolder = new SyncWebFolderEntity();
				shareFolder.setSyncWebFolderId(shareFolderIdInt);
				shareInfo.setShareFolder(shareFolder);
				key = new FsCciKey(shareInfo);
			}
		}
		else if (appTypeObj == AppType.VIRTUALSERVER) { 
			key = new VirtualServerCciKey(clientIdInt);
		}
		else if (appTypeObj == AppType.EXCHANGEMAILBOX) {
			// Backupset and subclient IDs may be null when neither an attribute nor a parameter is
			// set; they are passed on as they are.
			Integer backupsetIdInt = getBackupsetIdInteger();
			key = new ExchangeMailboxCciKey(clientIdInt,
											backupsetIdInt,
											getSubclientIdInteger());
		}
		else if (appTypeObj == AppType.SHAREPOINT) {
			key = new SharepointCciKey(clientIdInt,
												getBackupsetIdInteger(),
												getSubclientIdInteger());
		}
		else if (appTypeObj == AppType.SYNCFOLDER) {
			// The key is built from the whole request and ignores the ID fields, yet this type
			// still has to pass the client ID check above.
			key = new SyncFolderCciKey((HttpServletRequest) getPageContext().getRequest());
		}
		else {
			// AppType not supported
			logger.warn("appType not supported by CapabilityTag - all capabilities denied: appType=" + appTypeObj);
			return new CapabilitiesWrapper(0L);
		}
		
		if (logger.isDebugEnabled())
			logger.debug("Getting capabilities: key=" + key);
		
		// A null lookup result denies, as with every other failed resolution.
		CachedClientInfo cci = ClientManager.getClientInfo(key);
		
		if (cci == null) {
			logger.warn("Client info not found in CapabilityTag - all capabilities denied: key=" + key);
			return new CapabilitiesWrapper(0L);
		}
		
		return cci.getCapabilitiesWrapper();
	}
	
	/** Returns parsed value of localValue, or if null, the integer request parameter paramName */
	private Integer getInteger(String localValue, String paramName) {
		if (logger.isTraceEnabled())
			logger.trace("Getting integer value: localValue=" + localValue + ", paramName=" + paramName);
		
		// An attribute value takes precedence even when it cannot be parsed: clientId "abc"
		// returns null, although a request parameter clientId=5 exists.
		if (localValue == null) {
			// Null is the default when the parameter is missing.
			Integer i = LegacyRequestUtil.getIntegerParameter((HttpServletRequest) getPageContext().getRequest(), paramName, null);
			
			if (logger.isTraceEnabled()) {
				if (i == null)
					logger.trace("Integer value not found in request parameters: " + paramName);
				else
					logger.trace("Extracted integer from request parameters: " + paramName + "=" + i);
			}
			
			return i;
		}
		
		try {
			Integer i = Integer.parseInt(localValue);
			
			if (logger.isTraceEnabled())
				logger.trace("Parsed integer from tag attributes: " + i);
			
			return i;
		}
		catch (NumberFormatException e) {
			logger.warn("Failed to parse numeric attribute: " + localValue);
			return null;
		}
	}
	
	private Integer getClientIdInteger() {
		return getInteger(clientId, "clientId");
	}
	
	private Integer getBackupsetIdInteger() {
		return getInteger(backupsetId, "backupsetId");
	}
	
	private Integer getShareFolderIdInteger() {
		return getInteger(shareFolderId, "shareFolderId");
	}
	
	private Integer getSubclientIdInteger() {
		return getInteger(subclientId, "subclientId");
	}
	
	private AppType getAppTypeObj() {
		if (appType == null) {
			return null;
		}
		
		try {
			// Matching ignores case, so "filesystem" and "FileSystem" both give FILESYSTEM; an
			// unknown name is caught, returns null and is treated as a denial by
			// createCapabilitiesWrapper.
			return  AppType.valueOf(appType.toUpperCase());
		}
		catch(Exception e) {
			return null;
		}
	}
	
	/**
	 * Sets appType as a case-insensitive string.
	 * 
	 * @param appType Case-insensitive appType string.
	 */
	public void setAppType(String appType) {
		this.appType = appType;
	}
	
	@Override
	public int doEndTag() throws JspException {
		return EVAL_PAGE;
	}
	
	@Override
	public Tag getParent() {
		// We don't support nested tags
		return null;
	}
	
	/**
	 * The tag attribute is called name, but it carries the capability expression.
	 */
	public String getName() {
		return capability;
	}
	
	public void setName(String capability) {
		this.capability = capability;
	}
	
	public String getClientId() {
		return clientId;
	}
	
	public void setClientId(String clientId) {
		this.clientId = clientId;
	}
	
	public String getClientName() {
		return clientName;
	}
	
	public void setClientName(String clientName) {
		this.clientName = clientName;
	}
	
	public final void setBackupsetId(String backupsetId) {
		this.backupsetId = backupsetId;
	}
	
	public final void setSubclientId(String subclientId) {
		this.subclientId = subclientId;
	}
	
	public final void setShareFolderId(String shareFolderId) {
		this.shareFolderId = shareFolderId;
	}

	public PageContext getPageContext() {
		return pageContext;
	}

	/**
	 * Fields keep their values until the setters overwrite them.
	 */
	@Override
	public void release() {
		// Do nothing
	}

	@Override
	public void setPageContext(PageContext pc) {
		this.pageContext = pc;
	}

	@Override
	public void setParent(Tag t) {
		// We don't support nested tags
	}
}
