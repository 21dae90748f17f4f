/*
 * Holds one question with its id, text, type, optional calculation string, value, visibility flag,
 * variable name and order number, all reached through plain accessors. The four-argument
 * constructor fills id, text and type and copies the calculation string only when it is non-empty.
 * The static strings qid, qname, qtype and qCalF are exposed as the *_COL constants.
 */
package telnerex.web.cloudservices.edc.entity;

public class SDTQuestion {

	public static final String ID_COL = "qid";
	public static final String QUESTION_COL = "qname";
	public static final String TYPE_COL = "qtype";
	public static final String DYNCAL_COL = "qCalF";
	private String id;
	private String question;
	private String type;
	private String qCalF;
	private String qval;
	/**
	 * New questions start visible and with order number 0 until a setter changes them.
	 */
	private boolean isvisible = true;;
	private String qvarname;
	private int orderNumber = 0;

	// empty constructor
	public SDTQuestion() {
	}
	public SDTQuestion(String id, String question, String type, String calF) {
		this.id = id;
		this.question = question;
		this.type = type;
		// A null or empty calF leaves qCalF null here, whereas setqCalF stores whatever it is
		// given, including an empty string.
		if(calF != null && !calF.isEmpty()) {
			setqCalF(calF);
		}
	}
	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}
	/**
	 * @return the question
	 */
	public String getQuestion() {
		return question;
	}
	/**
	 * @param question the question to set
	 */
	public void setQuestion(String question) {
		this.question = question;
	}
	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}
	/**
	 * @param type the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}
	/**
	 * @return the calF
	 */
	public String getqCalF() {
		return qCalF;
	}
	/**
	 * @param qCalF the calF to set
	 */
	public void setqCalF(String qCalF) {
		this.qCalF = qCalF;
	}
	public String getQval() {
		return qval;
	}
	public void setQval(String qval) {
		this.qval = qval;
	}
	/**
	 * @return the isvisible
	 */
	public boolean isIsvisible() {
		return isvisible;
	}
	/**
	 * @param isvisible the isvisible to set
	 */
	public void setIsvisible(boolean isvisible) {
		this.isvisible = isvisible;
	}
	/**
	 * @return the qvarname
	 */
	public String getQvarname() {
		return qvarname;
	}
	/**
	 * @param qvarname the qvarname to set
	 */
	public void setQvarname(String qvarname) {
		this.qvarname = qvarname;
	}
	/**
	 * @return the ordernumber
	 */
	public int getOrdernumber() {
		return orderNumber;
	}
	/**
	 * @param ordernumber the ordernumber to set
	 */
	public void setOrdernumber(int ordernumber) {
		this.orderNumber = ordernumber;
	}
}
