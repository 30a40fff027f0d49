/*
 * Checked exception type that adds no state to Exception.
 */
package in.valsadex.campus.jdbcapi.exception;

/**
 * 
 * Custom Exception
 * 
 */
public class JDBCException extends Exception {

	private static final long serialVersionUID = 9208892268153445892L;

}
