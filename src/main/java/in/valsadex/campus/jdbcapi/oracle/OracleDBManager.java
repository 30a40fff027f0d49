/*
 * Oracle specialisation of DBManager; passes the connector straight to its constructor.
 */
package in.valsadex.campus.jdbcapi.oracle;

import in.valsadex.campus.jdbcapi.DBConnector;
import in.valsadex.campus.jdbcapi.DBManager;

public class OracleDBManager extends DBManager {

	public OracleDBManager(DBConnector dbConnector) {
		super(dbConnector);
	}
	
}
