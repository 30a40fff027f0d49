/*
 * PostgreSQL specialisation of DBManager; passes the connector straight to its constructor.
 */
package in.valsadex.campus.jdbcapi.pgsql;

import in.valsadex.campus.jdbcapi.DBConnector;
import in.valsadex.campus.jdbcapi.DBManager;

public class PGSQLDBManager extends DBManager {

	public PGSQLDBManager(DBConnector dbConnector) {
		super(dbConnector);
	}
	
}
