/*
 * Result holder for insert, update, delete, create and alter statements, together with integer
 * codes naming those statement kinds.
 */
package in.valsadex.campus.jdbcapi;

/**
 * 
 * Custom class holds info about Inserts, Updates and Deletes
 * 
 */
public class DMLResult {
	
	/**
	 * Codes 1 to 5, one per statement kind; each value is distinct.
	 */
	public static final int DML_INSERT = 1;
	public static final int DML_UPDATE = 2;
	public static final int DML_DELETE = 3;
	public static final int DML_CREATE = 4;
	public static final int DML_ALTER 	 = 5;
	
	/**
	 * Both fields are boxed, so they stay null until their setters are called.
	 */
	protected Long recordsAffected;
	
	protected Boolean success;
	
	public Long getRecordsAffected() {
		return recordsAffected;
	}
	public void setRecordsAffected(Long recordsAffected) {
		this.recordsAffected = recordsAffected;
	}
	public Boolean getSuccess() {
		return success;
	}
	public void setSuccess(Boolean success) {
		this.success = success;
	}
	
}
