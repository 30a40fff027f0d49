package in.valsadex.campus.jdbcapi.pgsql;

import in.valsadex.campus.common.ConnectionInfo;
import in.valsadex.campus.jdbcapi.DBConnector;

import java.sql.SQLException;

/**
 * PGSQLConnector
 * <p>
 * <ul>
 * <li> Connector for PostgreSQL; no pooled connection is set up yet
 * <li> Extends DBConnector as parent
 * </ul>
 * 
 */
public class PGSQLConnector extends DBConnector {

	/**
	 * Sets no pooledConnection, so getConnection has nothing to draw from.
	 */
	public PGSQLConnector(ConnectionInfo connectionInfo) throws SQLException {
		super(connectionInfo);
	}

}
