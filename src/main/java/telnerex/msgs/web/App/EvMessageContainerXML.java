/*
 * Carries one event message as fifteen optional fields (ids, type, two time values, severity,
 * subsystem, user, two job id fields, arguments and company) plus name/value meta information.
 * Every field starts null, and each no-argument getter replaces null with a default and stores it:
 * 0 for numbers, an empty string for text and a new empty object for nested types. The boolean
 * overload returns the raw field when passed false. Setters return this for chaining, the copy
 * constructor builds a new object for every set field, and getAllFields lists the field names in
 * declaration order.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.UserEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EvMessageContainerXML implements Serializable {
	/**
	 * Field-name constants read by getAllFields, each string matching the name of the field it
	 * stands for.
	 */
	public interface Fields {
	public static final String AI = "ai";
	public static final String N_MESSAGE_ID = "nMessageID";
	public static final String MSG_TYPE = "msgType";
	public static final String MSG_ENTITIES = "msgEntities";
	public static final String ENGLISH_XMLSTRING = "englishXMLString";
	public static final String TIME_SOURCE = "timeSource";
	public static final String TIME_SERVER = "timeServer";
	public static final String SEVERITY = "severity";
	public static final String SUBSYSTEM = "subsystem";
	public static final String USER = "user";
	public static final String JOB_ID_H = "jobId_h";
	public static final String JOB_ID_L = "jobId_l";
	public static final String ARGUMENTS = "arguments";
	public static final String COMPANY_ID = "companyId";
	public static final String EV_MSG_ID = "evMsgId";
		} 
   		
   	/** Field:ai */
	protected ArgumentInfoXML ai = null;
   		
   	/** Field:nMessageID */
	protected Integer nMessageID = null;
   		
   	/** Field:msgType */
	protected Integer msgType = null;
   		
   	/** Field:msgEntities */
	protected EvMessageEntitiesXML msgEntities = null;
   		
   	/** Field:englishXMLString */
	protected String englishXMLString = null;
   		
   	/** Field:timeSource */
	protected Integer timeSource = null;
   		
   	/** Field:timeServer */
	protected Integer timeServer = null;
   		
   	/** Field:severity */
	protected Integer severity = null;
   		
   	/** Field:subsystem */
	protected String subsystem = null;
   		
   	/** Field:user */
	protected UserEntity user = null;
   		
   	/** Field:jobId_h */
	protected Integer jobId_h = null;
   		
   	/** Field:jobId_l */
	protected Integer jobId_l = null;
   		
   	/** Field:arguments */
	protected ArgumentInfoGroupXML arguments = null;
   		
   	/** Field:companyId */
	protected Integer companyId = null;
   		
   	/** Field:evMsgId */
	protected Integer evMsgId = null;
   	/* Meta Information */
	protected List<NameValue> metaInfo;
	
	
	/** 
	 * Constructor 
	 ******************************************************************/				
	public EvMessageContainerXML() {
	}
	
	/**
	 * Builds a separate copy in which nested objects go through their own copy constructors and
	 * numbers and strings are rebuilt. Fields that are null in obj stay null here rather than
	 * taking the getter defaults, and meta information is not copied.
	 */
	public EvMessageContainerXML(EvMessageContainerXML obj) {
		if (obj == null) return;
		if (obj.ai != null) this.ai = new ArgumentInfoXML(obj.ai);
		// Reading the field directly rather than through getNMessageID keeps a null as null,
		// because the getter would turn it into 0 both here and in obj.
		if (obj.nMessageID != null) this.nMessageID = new Integer(obj.nMessageID.intValue());
		if (obj.msgType != null) this.msgType = new Integer(obj.msgType.intValue());
		if (obj.msgEntities != null) this.msgEntities = new EvMessageEntitiesXML(obj.msgEntities);
		if (obj.englishXMLString != null) this.englishXMLString = new String(obj.englishXMLString);
		if (obj.timeSource != null) this.timeSource = new Integer(obj.timeSource.intValue());
		if (obj.timeServer != null) this.timeServer = new Integer(obj.timeServer.intValue());
		if (obj.severity != null) this.severity = new Integer(obj.severity.intValue());
		if (obj.subsystem != null) this.subsystem = new String(obj.subsystem);
		if (obj.user != null) this.user = new UserEntity(obj.user);
		if (obj.jobId_h != null) this.jobId_h = new Integer(obj.jobId_h.intValue());
		if (obj.jobId_l != null) this.jobId_l = new Integer(obj.jobId_l.intValue());
		if (obj.arguments != null) this.arguments = new ArgumentInfoGroupXML(obj.arguments);
		if (obj.companyId != null) this.companyId = new Integer(obj.companyId.intValue());
		if (obj.evMsgId != null) this.evMsgId = new Integer(obj.evMsgId.intValue());
	}

	/** Ai */
	public ArgumentInfoXML getAi(boolean i) {
		// With true this behaves like getAi() and may allocate, while with false it returns the
		// field as is, possibly null, without changing state.
		if (i)
			return getAi(); 
		else
			return ai;
	}

	/**
	 * Allocates an empty ArgumentInfoXML on first use and keeps it, so repeated calls return the
	 * same instance and edits made through it persist in this message.
	 */
	public ArgumentInfoXML getAi() {
		if (ai == null) {
			ai = new ArgumentInfoXML(); 
		}
		return ai;
	}
	
	public EvMessageContainerXML setAi(ArgumentInfoXML ai) {
		this.ai = ai;
		return this;
	}
		
	/** NMessageID */
	public Integer getNMessageID(boolean i) {
		if (i)
			return getNMessageID(); 
		else
			return nMessageID;
	}

	/**
	 * Lazily defaults to 0 and writes that value back. On a fresh object getNMessageID() returns
	 * 0, and after that getNMessageID(false) also returns 0 instead of null.
	 */
	public Integer getNMessageID() {
		if (nMessageID == null) {
			nMessageID = 0; 
		}
		return nMessageID;
	}
	
	/**
	 * Passing null clears the value, and the next no-argument get restores the 0 default.
	 */
	public EvMessageContainerXML setNMessageID(Integer nMessageID) {
		this.nMessageID = nMessageID;
		return this;
	}
		
	/** MsgType */
	public Integer getMsgType(boolean i) {
		if (i)
			return getMsgType(); 
		else
			return msgType;
	}

	public Integer getMsgType() {
		if (msgType == null) {
			msgType = 0; 
		}
		return msgType;
	}
	
	public EvMessageContainerXML setMsgType(Integer msgType) {
		this.msgType = msgType;
		return this;
	}
		
	/** MsgEntities */
	public EvMessageEntitiesXML getMsgEntities(boolean i) {
		if (i)
			return getMsgEntities(); 
		else
			return msgEntities;
	}

	public EvMessageEntitiesXML getMsgEntities() {
		if (msgEntities == null) {
			msgEntities = new EvMessageEntitiesXML(); 
		}
		return msgEntities;
	}
	
	public EvMessageContainerXML setMsgEntities(EvMessageEntitiesXML msgEntities) {
		this.msgEntities = msgEntities;
		return this;
	}
		
	/** EnglishXMLString */
	public String getEnglishXMLString(boolean i) {
		if (i)
			return getEnglishXMLString(); 
		else
			return englishXMLString;
	}

	/**
	 * An unset string becomes an empty string and is stored, so after this call the field is no
	 * longer null.
	 */
	public String getEnglishXMLString() {
		if (englishXMLString == null) {
			englishXMLString = ""; 
		}
		return englishXMLString;
	}
	
	public EvMessageContainerXML setEnglishXMLString(String englishXMLString) {
		this.englishXMLString = englishXMLString;
		return this;
	}
		
	/** TimeSource */
	public Integer getTimeSource(boolean i) {
		if (i)
			return getTimeSource(); 
		else
			return timeSource;
	}

	public Integer getTimeSource() {
		if (timeSource == null) {
			timeSource = 0; 
		}
		return timeSource;
	}
	
	public EvMessageContainerXML setTimeSource(Integer timeSource) {
		this.timeSource = timeSource;
		return this;
	}
		
	/** TimeServer */
	public Integer getTimeServer(boolean i) {
		if (i)
			return getTimeServer(); 
		else
			return timeServer;
	}

	public Integer getTimeServer() {
		if (timeServer == null) {
			timeServer = 0; 
		}
		return timeServer;
	}
	
	public EvMessageContainerXML setTimeServer(Integer timeServer) {
		this.timeServer = timeServer;
		return this;
	}
		
	/** Severity */
	public Integer getSeverity(boolean i) {
		if (i)
			return getSeverity(); 
		else
			return severity;
	}

	/**
	 * Returns 0 when no severity was set, so this getter cannot tell an unset severity from an
	 * explicit 0. getSeverity(false) can, because it returns null for an unset value.
	 */
	public Integer getSeverity() {
		if (severity == null) {
			severity = 0; 
		}
		return severity;
	}
	
	public EvMessageContainerXML setSeverity(Integer severity) {
		this.severity = severity;
		return this;
	}
		
	/** Subsystem */
	public String getSubsystem(boolean i) {
		if (i)
			return getSubsystem(); 
		else
			return subsystem;
	}

	public String getSubsystem() {
		if (subsystem == null) {
			subsystem = ""; 
		}
		return subsystem;
	}
	
	public EvMessageContainerXML setSubsystem(String subsystem) {
		this.subsystem = subsystem;
		return this;
	}
		
	/** User */
	public UserEntity getUser(boolean i) {
		if (i)
			return getUser(); 
		else
			return user;
	}

	/**
	 * Creates and keeps an empty UserEntity when none is set, so callers may fill it in place
	 * through the returned reference.
	 */
	public UserEntity getUser() {
		if (user == null) {
			user = new UserEntity(); 
		}
		return user;
	}
	
	public EvMessageContainerXML setUser(UserEntity user) {
		this.user = user;
		return this;
	}
		
	/** JobId_h */
	public Integer getJobId_h(boolean i) {
		if (i)
			return getJobId_h(); 
		else
			return jobId_h;
	}

	/**
	 * jobId_h and jobId_l are stored and defaulted separately, so setting one leaves the other
	 * null until it is read or set.
	 */
	public Integer getJobId_h() {
		if (jobId_h == null) {
			jobId_h = 0; 
		}
		return jobId_h;
	}
	
	public EvMessageContainerXML setJobId_h(Integer jobId_h) {
		this.jobId_h = jobId_h;
		return this;
	}
		
	/** JobId_l */
	public Integer getJobId_l(boolean i) {
		if (i)
			return getJobId_l(); 
		else
			return jobId_l;
	}

	public Integer getJobId_l() {
		if (jobId_l == null) {
			jobId_l = 0; 
		}
		return jobId_l;
	}
	
	public EvMessageContainerXML setJobId_l(Integer jobId_l) {
		this.jobId_l = jobId_l;
		return this;
	}
		
	/** Arguments */
	public ArgumentInfoGroupXML getArguments(boolean i) {
		if (i)
			return getArguments(); 
		else
			return arguments;
	}

	/**
	 * Like the other object getters, this returns a stored empty group on the first call. After
	 * setArguments(null), a later call creates a fresh one.
	 */
	public ArgumentInfoGroupXML getArguments() {
		if (arguments == null) {
			arguments = new ArgumentInfoGroupXML(); 
		}
		return arguments;
	}
	
	public EvMessageContainerXML setArguments(ArgumentInfoGroupXML arguments) {
		this.arguments = arguments;
		return this;
	}
		
	/** CompanyId */
	public Integer getCompanyId(boolean i) {
		if (i)
			return getCompanyId(); 
		else
			return companyId;
	}

	public Integer getCompanyId() {
		if (companyId == null) {
			companyId = new Integer(0); 
		}
		return companyId;
	}
	
	public EvMessageContainerXML setCompanyId(Integer companyId) {
		this.companyId = companyId;
		return this;
	}
		
	/** EvMsgId */
	public Integer getEvMsgId(boolean i) {
		if (i)
			return getEvMsgId(); 
		else
			return evMsgId;
	}

	public Integer getEvMsgId() {
		if (evMsgId == null) {
			evMsgId = 0; 
		}
		return evMsgId;
	}
	
	public EvMessageContainerXML setEvMsgId(Integer evMsgId) {
		this.evMsgId = evMsgId;
		return this;
	}
		
	/** MetaInfo */
	public List<NameValue> getMetaInfo() {
		// Meta information is kept apart from the fifteen named fields. It is created empty on
		// demand, it is never copied by the copy constructor and it does not appear in
		// getAllFields.
		if (metaInfo == null) {
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}
	
	/**
	 * With false, returns the list as is, so null means no meta information was ever added or set.
	 */
	public List<NameValue> getMetaInfo(boolean initIfNull) {
		if (initIfNull) 
			return getMetaInfo();
		else
			return metaInfo;
	}

	public EvMessageContainerXML setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	
	/**
	 * Appends through getMetaInfo so the list is created on the first add. Entries with duplicate
	 * names are kept as separate entries, because the list makes no check.
	 */
	public EvMessageContainerXML addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	/**
	 * Wraps name and val in a new NameValue using its chained setters, then passes it to the other
	 * add.
	 */
	public EvMessageContainerXML addMetaInfo(String name, String val) {
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/** All Field */
	public static List<String> getAllFields() {
		// Builds a fresh list of the fifteen field names in declaration order on each call, so a
		// caller may modify it without affecting later calls. metaInfo is not included.
		List<String> list = new ArrayList<String>();
		list.add(Fields.AI);
		list.add(Fields.N_MESSAGE_ID);
		list.add(Fields.MSG_TYPE);
		list.add(Fields.MSG_ENTITIES);
		list.add(Fields.ENGLISH_XMLSTRING);
		list.add(Fields.TIME_SOURCE);
		list.add(Fields.TIME_SERVER);
		list.add(Fields.SEVERITY);
		list.add(Fields.SUBSYSTEM);
		list.add(Fields.USER);
		list.add(Fields.JOB_ID_H);
		list.add(Fields.JOB_ID_L);
		list.add(Fields.ARGUMENTS);
		list.add(Fields.COMPANY_ID);
		list.add(Fields.EV_MSG_ID);
		return list;
	}

}
