/*
 * Holds the attributes of one file: a path, two integer ids, a directory flag, a size and two time
 * values as longs. Every field is boxed and starts null, so an unset attribute can be told apart
 * from zero or false. The no-argument getters replace null with an empty string, 0, 0L or false
 * and keep that value in the field, while the getters given false return the raw field. The copy
 * constructor copies each present field into a new boxed object.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Clase que representa un objeto de tipo Hedvig1MinRPOFileAttrInfo de los mensajes web de TelneRex.
 *  Se trabaja con getters/setters; los getters sin argumento inicializan los campos nulos
 *  con un valor por defecto.
 */
public class Hedvig1MinRPOFileAttrInfo implements Serializable {
	
	/**
	 * Null means unset for every field here; any call to a no-argument getter ends that state for
	 * the field it reads.
	 */
	protected String absoluteFilePath;
	protected Integer uid;
	protected Integer gid;
	protected Boolean isDir;
	protected Long size;
	protected Long ctime;
	protected Long mtime;
	
	/** Constructor basico vacio.
	 */
	public Hedvig1MinRPOFileAttrInfo() {
		absoluteFilePath = null;
		uid = null;
		gid = null;
		isDir = null;
		size = null;
		ctime = null;
		mtime = null;
	}
	
	/** Constructor de copia de objeto.
	 *  @param obj Objeto a copiar.
	 */
	public Hedvig1MinRPOFileAttrInfo(Hedvig1MinRPOFileAttrInfo obj){
		// A null source leaves all seven fields and metaInfo null.
		if (obj == null) return;
		
		// Each field is copied only when present, so null stays null in the copy rather than
		// turning into a default.
		if (obj.absoluteFilePath != null)
			{ this.absoluteFilePath = new String(obj.absoluteFilePath); }
	
		if (obj.uid != null)
			{ this.uid = new Integer(obj.uid); }
	
		if (obj.gid != null)
			{ this.gid = new Integer(obj.gid); }
	
		if (obj.isDir != null)
			{ this.isDir = new Boolean(obj.isDir); }
	
		if (obj.size != null)
			{ this.size = new Long(obj.size); }
	
		if (obj.ctime != null)
			{ this.ctime = new Long(obj.ctime); }
	
		if (obj.mtime != null)
			{ this.mtime = new Long(obj.mtime); }
	
	}
	
	/**
	 * Passing true goes through getAbsoluteFilePath() and so stores an empty string when the path
	 * is unset; false returns null in that case.
	 */
	public String getAbsoluteFilePath(boolean init) {
		if (init)
			return getAbsoluteFilePath();
		else return absoluteFilePath;
	}
	public String getAbsoluteFilePath() {
		if (absoluteFilePath == null)
			{ absoluteFilePath = ""; }
		return absoluteFilePath;
	}
	public Hedvig1MinRPOFileAttrInfo setAbsoluteFilePath(String absoluteFilePath) {
		this.absoluteFilePath = absoluteFilePath;
		return this;
	}
	public Integer getUid(boolean init) {
		if (init)
			return getUid();
		else return uid;
	}
	/**
	 * Example: a fresh object returns 0 here and uid becomes 0, so getUid(false) then returns 0
	 * too; gid behaves the same way.
	 */
	public Integer getUid() {
		if (uid == null)
			{ uid = 0; }
		return uid;
	}
	public Hedvig1MinRPOFileAttrInfo setUid(Integer uid) {
		this.uid = uid;
		return this;
	}
	public Integer getGid(boolean init) {
		if (init)
			return getGid();
		else return gid;
	}
	public Integer getGid() {
		if (gid == null)
			{ gid = 0; }
		return gid;
	}
	public Hedvig1MinRPOFileAttrInfo setGid(Integer gid) {
		this.gid = gid;
		return this;
	}
	public Boolean getIsDir(boolean init) {
		if (init)
			return getIsDir();
		else return isDir;
	}
	/**
	 * Defaults to false on first read; call getIsDir(false) to learn whether the flag was ever
	 * set.
	 */
	public Boolean getIsDir() {
		if (isDir == null)
			{ isDir = false; }
		return isDir;
	}
	public Hedvig1MinRPOFileAttrInfo setIsDir(Boolean isDir) {
		this.isDir = isDir;
		return this;
	}
	public Long getSize(boolean init) {
		if (init)
			return getSize();
		else return size;
	}
	/**
	 * size, ctime and mtime all default to 0L the same way, so a zero read through these getters
	 * may mean unset.
	 */
	public Long getSize() {
		if (size == null)
			{ size = new Long(0L); }
		return size;
	}
	public Hedvig1MinRPOFileAttrInfo setSize(Long size) {
		this.size = size;
		return this;
	}
	public Long getCtime(boolean init) {
		if (init)
			return getCtime();
		else return ctime;
	}
	public Long getCtime() {
		if (ctime == null)
			{ ctime = new Long(0L); }
		return ctime;
	}
	public Hedvig1MinRPOFileAttrInfo setCtime(Long ctime) {
		this.ctime = ctime;
		return this;
	}
	public Long getMtime(boolean init) {
		if (init)
			return getMtime();
		else return mtime;
	}
	public Long getMtime() {
		if (mtime == null)
			{ mtime = new Long(0L); }
		return mtime;
	}
	/**
	 * Setters accept null, which puts the field back into the unset state; each returns this.
	 */
	public Hedvig1MinRPOFileAttrInfo setMtime(Long mtime) {
		this.mtime = mtime;
		return this;
	}

	// ************************************************************************
	// METAINFO
	// ************************************************************************
	protected List<NameValue> metaInfo;
	/**
	 * Created lazily and used by both addMetaInfo overloads; the copy constructor does not copy
	 * it.
	 */
	public List<NameValue> getMetaInfo() {
		if (metaInfo == null)
			{ metaInfo = new ArrayList<NameValue>(); }
		return metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean init) {
		if (init)
			return getMetaInfo();
		else
			return metaInfo;
	}

	public Hedvig1MinRPOFileAttrInfo setMetaInfo(List<NameValue> list) {
		this.metaInfo = list;
		return this;
	}

	public Hedvig1MinRPOFileAttrInfo addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public Hedvig1MinRPOFileAttrInfo addMetaInfo(String name, String val){
		return addMetaInfo((new NameValue()).setName(name).setValue(val));
	}

	/** Obtiene una lista con los nombres de todos los campos.
	 *  @return List<String> Lista con los nombres de los campos.
	 */
	public static List<String> getAllFields() {
		// Seven names in declaration order, rebuilt on every call; metaInfo is not listed.
		final ArrayList<String> list = new ArrayList<>();
		list.add(Fields.ABSOLUTE_FILE_PATH);
		list.add(Fields.UID);
		list.add(Fields.GID);
		list.add(Fields.IS_DIR);
		list.add(Fields.SIZE);
		list.add(Fields.CTIME);
		list.add(Fields.MTIME);
		return list;
	}



	/** Interfaz con las constantes para cada uno de los campos del objeto.
	 */
	public interface Fields {
		/**
		 * Each value is exactly the name of the field it stands for.
		 */
		public static final String  ABSOLUTE_FILE_PATH              = "absoluteFilePath";
		public static final String  UID                             = "uid";
		public static final String  GID                             = "gid";
		public static final String  IS_DIR                          = "isDir";
		public static final String  SIZE                            = "size";
		public static final String  CTIME                           = "ctime";
		public static final String  MTIME                           = "mtime";
	}
}
