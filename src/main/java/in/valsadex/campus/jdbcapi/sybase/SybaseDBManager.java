package in.valsadex.campus.jdbcapi.sybase;

import in.valsadex.campus.jdbcapi.DBConnector;
import in.valsadex.campus.jdbcapi.DBManager;

/**
 * SybaseDBManager
 * <p>
 * <ul>
 * <li> Extends DBManager
 * </ul>
 * 
 */
public class SybaseDBManager extends DBManager {

	/**
	 * Adds nothing to DBManager beyond passing the connector up.
	 */
	public SybaseDBManager(DBConnector dbConnector) {
		super(dbConnector);
	}
	
	public void temp() {
		
	}

}
