/*
 * Response carrying one SQL Server port number on top of whatever its superclass Error holds; an
 * unset port reads as 0.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import java.util.ArrayList;
import java.util.List;

public class FetchSqlServerPortResp extends Error {

	protected Integer sqlServerPortNo = null;


	public interface Fields {

		String SQL_SERVER_PORT_NO = "sqlServerPortNo";

	}

	public FetchSqlServerPortResp() {
		super();
	}

	/**
	 * super(obj) receives obj before the null check, so the superclass constructor sees a null
	 * argument as well; only after that is the port copied.
	 */
	public FetchSqlServerPortResp(FetchSqlServerPortResp obj) {
		super(obj);
		if(obj == null) return;

		if(obj.sqlServerPortNo != null) {
			this.sqlServerPortNo = new Integer(obj.sqlServerPortNo);
		}
	}

	public Integer getSqlServerPortNo(boolean init) {
		if(init) {
			return getSqlServerPortNo();
		} else {
			return this.sqlServerPortNo;
		}
	}

	public Integer getSqlServerPortNo() {
		if (this.sqlServerPortNo == null) {
			this.sqlServerPortNo = 0;
		}
		return this.sqlServerPortNo;
	}

	public FetchSqlServerPortResp setSqlServerPortNo(Integer sqlServerPortNo) {
		this.sqlServerPortNo = sqlServerPortNo;
		return this;
	}

	/**
	 * Lists only this class's own key; nothing from Error is added.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.SQL_SERVER_PORT_NO); // sqlServerPortNo
		return list;
	}

}
