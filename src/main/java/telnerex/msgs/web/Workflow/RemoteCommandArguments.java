/*
 * Serializable value object holding a client id, a tool name and parameter, a start-up path, a
 * script type and script lines, flags for getCommandLine, runAs and requireAuthentication, two
 * username and password pairs whose passwords carry @Sensitive, a timeout, and a NameValue list.
 * Fields are null until set. The no-argument getters swap null for 0, false, an empty string or an
 * empty list and store it, except getScriptType, which has no default. Setters return this for
 * chaining, and the copy constructor builds a separate copy of everything except metaInfo.
 */
package telnerex.msgs.web.Workflow;

import telnerex.cte.common.xml.Sensitive;
import telnerex.msgs.web.App.ScriptType;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RemoteCommandArguments
implements Serializable
{
//////////////////////////////////////////////////////////////////////////////
/// Data Members
//////////////////////////////////////////////////////////////////////////////
protected List<NameValue> metaInfo;
/**
 * Null means unset; getRemoteClientId() stores 0 on first read, so use getRemoteClientId(false) to
 * see whether a caller set it.
 */
protected Integer remoteClientId = null;
	
protected String toolName = null;
	
protected String toolParameter = null;
	
protected String startUpPath = null;
	
/**
 * The only field here with no default: both getScriptType overloads return null until a value is
 * set.
 */
protected ScriptType scriptType = null;
	
/**
 * Lazily becomes an empty ArrayList through getScriptLines(), which lets callers append lines
 * directly to the returned list.
 */
protected List<String> scriptLines = null;
	
/**
 * The field is named getCommandLine, so its accessors read getGetCommandLine and
 * setGetCommandLine, and the Fields constant keeps the field name as it stands.
 */
protected Boolean getCommandLine = null;
	
protected Boolean runAs = null;
	
protected String username = null;
	
@Sensitive
protected String password = null;
	
/**
 * getTimeout() turns null into 0 and keeps that 0 stored afterwards; null means unset.
 */
protected Integer timeout = null;
	
protected Boolean requireAuthentication = null;
	
protected String usernameToAuthenticate = null;
	
@Sensitive
protected String passwordToAuthenticate = null;
	
//////////////////////////////////////////////////////////////////////////////
/// Constructors 
//////////////////////////////////////////////////////////////////////////////
public RemoteCommandArguments()
	{
	}


/**
 * Copies each non-null field into a new object and leaves null fields null. metaInfo is not
 * copied, and a null argument returns an empty object.
 */
public RemoteCommandArguments(RemoteCommandArguments obj)
	{
	if(obj == null)
		{
		return;
		}

	if(obj.remoteClientId != null)
		{
			this.remoteClientId = new Integer(obj.remoteClientId);
		}
	if(obj.toolName != null)
		{
			this.toolName = new String(obj.toolName);
		}
	if(obj.toolParameter != null)
		{
			this.toolParameter = new String(obj.toolParameter);
		}
	if(obj.startUpPath != null)
		{
			this.startUpPath = new String(obj.startUpPath);
		}

		// Assigned directly, with no null check or copy, so the copy shares the source's
		// scriptType reference, and a null in the source stays null.
		this.scriptType = obj.scriptType;
	if(obj.scriptLines != null)
		{
          // Sized to the source list, then filled with a new String per line, so the two lists can
          // be changed independently; a null element would make new String throw
          // NullPointerException. getScriptLines() is non-null here because the field was just
          // checked.
          this.scriptLines = new ArrayList<>(obj.getScriptLines().size());
          for(String listObj : obj.getScriptLines())
          	{
          	this.scriptLines.add(new String(listObj));
          	}
		}
	if(obj.getCommandLine != null)
		{
			this.getCommandLine = new Boolean(obj.getCommandLine);
		}
	if(obj.runAs != null)
		{
			this.runAs = new Boolean(obj.runAs);
		}
	if(obj.username != null)
		{
			this.username = new String(obj.username);
		}
	if(obj.password != null)
		{
			this.password = new String(obj.password);
		}
	if(obj.timeout != null)
		{
			this.timeout = new Integer(obj.timeout);
		}
	if(obj.requireAuthentication != null)
		{
			this.requireAuthentication = new Boolean(obj.requireAuthentication);
		}
	if(obj.usernameToAuthenticate != null)
		{
			this.usernameToAuthenticate = new String(obj.usernameToAuthenticate);
		}
	if(obj.passwordToAuthenticate != null)
		{
			this.passwordToAuthenticate = new String(obj.passwordToAuthenticate);
		}
	}

	
//////////////////////////////////////////////////////////////////////////////
/// Methods 
//////////////////////////////////////////////////////////////////////////////

	
		public Integer getRemoteClientId(boolean init) 
			{
			// init true calls the defaulting getter, which stores 0 when the field is unset; false
			// returns the raw value.
			if(init)
				{
				return getRemoteClientId();
				}
			return remoteClientId;
			}
	
		// Use this get at all times, dont access the datamember directly.
		public Integer getRemoteClientId() 
			{
			if(remoteClientId == null)
				remoteClientId = 0;
			return remoteClientId;
			}

		public RemoteCommandArguments setRemoteClientId(Integer remoteClientId)
			{
			this.remoteClientId = remoteClientId;
			return this;
	        }
	
	


	
		public String getToolName(boolean init) 
			{
			if(init)
				{
				return getToolName();
				}
			return toolName;
			}
	
		// Use this get at all times, dont access the datamember directly.
		public String getToolName() 
			{
			if(toolName == null)
				toolName = "";
			return toolName;
			}

		public RemoteCommandArguments setToolName(String toolName)
			{
			this.toolName = toolName;
			return this;
	        }
	
	


	
		public String getToolParameter(boolean init) 
			{
			if(init)
				{
				return getToolParameter();
				}
			return toolParameter;
			}
	
		// Use this get at all times, dont access the datamember directly.
		public String getToolParameter() 
			{
			if(toolParameter == null)
				toolParameter = "";
			return toolParameter;
			}

		public RemoteCommandArguments setToolParameter(String toolParameter)
			{
			this.toolParameter = toolParameter;
			return this;
	        }
	
	


	
		public String getStartUpPath(boolean init) 
			{
			if(init)
				{
				return getStartUpPath();
				}
			return startUpPath;
			}
	
		// Use this get at all times, dont access the datamember directly.
		public String getStartUpPath() 
			{
			if(startUpPath == null)
				startUpPath = "";
			return startUpPath;
			}

		public RemoteCommandArguments setStartUpPath(String startUpPath)
			{
			this.startUpPath = startUpPath;
			return this;
	        }
	
	


	
		public ScriptType getScriptType(boolean init) 
			{
			if(init)
				{
				return getScriptType();
				}
			return scriptType;
			}
	
		// Use this get at all times, dont access the datamember directly.
		public ScriptType getScriptType() 
			{
			// There is no defaulting step, so the init flag on the overload above changes nothing
			// for this field.
			return scriptType;
			}

		public RemoteCommandArguments setScriptType(ScriptType scriptType)
			{
			this.scriptType = scriptType;
			return this;
	        }
	
	


	
		public List<String> getScriptLines(boolean init) 
			{
			if(init)
				{
				return getScriptLines();
				}
			return scriptLines;
			}
			
		// Use this get at all times, dont access the datamember directly.
		public List<String> getScriptLines() 
			{
			// Creates and keeps an empty list so callers can add lines to the result; a list given
			// to setScriptLines is returned as is, not copied.
			if(scriptLines == null)
				scriptLines = new ArrayList<>();
			return scriptLines;
			}

		public RemoteCommandArguments setScriptLines(List<String> scriptLines)
			{
			// Stores the caller's list itself, so later edits through getScriptLines() change that
			// same list; the copy constructor is the way to get a separate one.
			this.scriptLines = scriptLines;
			return this;
	        }
	
	


	
		/**
		 * true fills in the default through getGetCommandLine(); false returns the raw value,
		 * possibly null.
		 */
		public Boolean getGetCommandLine(boolean init) 
			{
			if(init)
				{
				return getGetCommandLine();
				}
			return getCommandLine;
			}
	
		// Use this get at all times, dont access the datamember directly.
		public Boolean getGetCommandLine() 
			{
			// Boolean fields default to false here, and as with the others the default is written
			// back, so the raw null is gone after this call.
			if(getCommandLine == null)
				getCommandLine = false;
			return getCommandLine;
			}

		public RemoteCommandArguments setGetCommandLine(Boolean getCommandLine)
			{
			this.getCommandLine = getCommandLine;
			return this;
	        }
	
	


	
		public Boolean getRunAs(boolean init) 
			{
			if(init)
				{
				return getRunAs();
				}
			return runAs;
			}
	
		// Use this get at all times, dont access the datamember directly.
		public Boolean getRunAs() 
			{
			if(runAs == null)
				runAs = false;
			return runAs;
			}

		/**
		 * Stores the flag as given; null resets it to unset, which getRunAs() then reads as false.
		 */
		public RemoteCommandArguments setRunAs(Boolean runAs)
			{
			this.runAs = runAs;
			return this;
	        }
	
	


	
		public String getUsername(boolean init) 
			{
			if(init)
				{
				return getUsername();
				}
			return username;
			}
	
		// Use this get at all times, dont access the datamember directly.
		public String getUsername() 
			{
			if(username == null)
				username = "";
			return username;
			}

		public RemoteCommandArguments setUsername(String username)
			{
			this.username = username;
			return this;
	        }
	
	


	
		public String getPassword(boolean init) 
			{
			if(init)
				{
				return getPassword();
				}
			return password;
			}
	
		// Use this get at all times, dont access the datamember directly.
		public String getPassword() 
			{
			// Defaults to an empty string and stores it like the other strings; the @Sensitive
			// marker on the field does not change what this getter returns.
			if(password == null)
				password = "";
			return password;
			}

		public RemoteCommandArguments setPassword(String password)
			{
			this.password = password;
			return this;
	        }
	
	


	
		public Integer getTimeout(boolean init) 
			{
			if(init)
				{
				return getTimeout();
				}
			return timeout;
			}
	
		// Use this get at all times, dont access the datamember directly.
		public Integer getTimeout() 
			{
			// A stored null becomes 0 here, so 0 and unset look the same to callers of this
			// overload.
			if(timeout == null)
				timeout = 0;
			return timeout;
			}

		public RemoteCommandArguments setTimeout(Integer timeout)
			{
			// Stores null too, which makes the next getTimeout() report 0 again.
			this.timeout = timeout;
			return this;
	        }
	
	


	
		public Boolean getRequireAuthentication(boolean init) 
			{
			if(init)
				{
				return getRequireAuthentication();
				}
			return requireAuthentication;
			}
	
		// Use this get at all times, dont access the datamember directly.
		public Boolean getRequireAuthentication() 
			{
			// Unset reads as false; getRequireAuthentication(false) is the way to see null.
			if(requireAuthentication == null)
				requireAuthentication = false;
			return requireAuthentication;
			}

		public RemoteCommandArguments setRequireAuthentication(Boolean requireAuthentication)
			{
			this.requireAuthentication = requireAuthentication;
			return this;
	        }
	
	


	
		public String getUsernameToAuthenticate(boolean init) 
			{
			if(init)
				{
				return getUsernameToAuthenticate();
				}
			return usernameToAuthenticate;
			}
	
		// Use this get at all times, dont access the datamember directly.
		public String getUsernameToAuthenticate() 
			{
			if(usernameToAuthenticate == null)
				usernameToAuthenticate = "";
			return usernameToAuthenticate;
			}

		public RemoteCommandArguments setUsernameToAuthenticate(String usernameToAuthenticate)
			{
			this.usernameToAuthenticate = usernameToAuthenticate;
			return this;
	        }
	
	


	
		public String getPasswordToAuthenticate(boolean init) 
			{
			if(init)
				{
				return getPasswordToAuthenticate();
				}
			return passwordToAuthenticate;
			}
	
		// Use this get at all times, dont access the datamember directly.
		public String getPasswordToAuthenticate() 
			{
			// Uses the same empty-string default as password, applied to the second credential
			// pair.
			if(passwordToAuthenticate == null)
				passwordToAuthenticate = "";
			return passwordToAuthenticate;
			}

		public RemoteCommandArguments setPasswordToAuthenticate(String passwordToAuthenticate)
			{
			this.passwordToAuthenticate = passwordToAuthenticate;
			return this;
	        }
	
	

 // Meta Info Support.

	
	/**
	 * Get metaInfo
	 * @return
	 */
	public List<NameValue> getMetaInfo() 
		{
   		// Created on first access and kept, so addMetaInfo can append.
   		if(metaInfo == null)
   		metaInfo = new ArrayList<>();
		return metaInfo;
		}

	/**
	 * Get metaInfo
	 * @param init
	 * @return
	 */
	public List<NameValue> getMetaInfo(boolean init) 
		{
		if(init)
			{
			return getMetaInfo(); 
			}
		return metaInfo;
		}

	/**
	 * Set metaInfo
	 * @param metaInfo
	 */
	public RemoteCommandArguments setMetaInfo(List<NameValue> metaInfo)
		{
		// Keeps the caller's list reference, not a copy.
		this.metaInfo = metaInfo;
		return this;
		}

	/**
	 * Add a NameValue 
	 * @param nv
	 */
	public RemoteCommandArguments addMetaInfo(NameValue nv) 
		{
		getMetaInfo().add(nv);
		return this;
		}
	/**
	 * Add a Name Value Pair into list.
	 * @param name
	 * @param val
	 */
	public RemoteCommandArguments addMetaInfo(String name, String val) 
		{
		// Builds a NameValue from the pair and appends it through the other overload; repeated
		// names are not merged.
		return addMetaInfo(new NameValue().setName(name).setValue(val));
		}


	/**
	 * STATIC Interface class for fields
	 * this is useful to retrieve the actual name of the fields
	 * in a typo safe way
	 */
	public interface Fields { 
	

		public final static String REMOTE_CLIENT_ID = "remoteClientId";
		public final static String TOOL_NAME = "toolName";
		public final static String TOOL_PARAMETER = "toolParameter";
		public final static String START_UP_PATH = "startUpPath";
		public final static String SCRIPT_TYPE = "scriptType";
		public final static String SCRIPT_LINES = "scriptLines";
		public final static String GET_COMMAND_LINE = "getCommandLine";
		public final static String RUN_AS = "runAs";
		public final static String USERNAME = "username";
		public final static String PASSWORD = "password";
		public final static String TIMEOUT = "timeout";
		public final static String REQUIRE_AUTHENTICATION = "requireAuthentication";
		public final static String USERNAME_TO_AUTHENTICATE = "usernameToAuthenticate";
		public final static String PASSWORD_TO_AUTHENTICATE = "passwordToAuthenticate";
	}

	/**
	 * This method can be used to fetch all the names of the 
	 * fields in this class
	 * 
	 * @return
	 */
	public static List<String> getAllFields() 
		{
		// Returns a fresh list of the fourteen property names in declaration order on every call;
		// metaInfo is absent.
		ArrayList<String> list = new ArrayList<>();
		
        	list.add(Fields.REMOTE_CLIENT_ID);
        	list.add(Fields.TOOL_NAME);
        	list.add(Fields.TOOL_PARAMETER);
        	list.add(Fields.START_UP_PATH);
        	list.add(Fields.SCRIPT_TYPE);
        	list.add(Fields.SCRIPT_LINES);
        	list.add(Fields.GET_COMMAND_LINE);
        	list.add(Fields.RUN_AS);
        	list.add(Fields.USERNAME);
        	list.add(Fields.PASSWORD);
        	list.add(Fields.TIMEOUT);
        	list.add(Fields.REQUIRE_AUTHENTICATION);
        	list.add(Fields.USERNAME_TO_AUTHENTICATE);
        	list.add(Fields.PASSWORD_TO_AUTHENTICATE);
		
		return list;
		}

}
