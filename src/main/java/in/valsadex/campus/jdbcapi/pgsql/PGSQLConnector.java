package in.valsadex.campus.jdbcapi.pgsql;

import in.valsadex.campus.common.ConnectionInfo;
import in.valsadex.campus.jdbcapi.DBConnector;

import java.sql.SQLException;

import org.postgresql.ds.PGConnectionPoolDataSource;

/**
 * PGSQLConnector
 * <p>
 * <ul>
 * <li> Contains ConnectionPoolDataSource specific to PostgreSQL
 * <li> Extends DBConnector as parent
 * </ul>
 * 
 */
public class PGSQLConnector extends DBConnector {

	/**
	 * Same setup as OracleConnector, but for the network protocol, which PostgreSQL's driver has
	 * no setting for.
	 */
	public PGSQLConnector(ConnectionInfo connectionInfo) throws SQLException {
		super(connectionInfo);
		
		PGConnectionPoolDataSource scpds = new PGConnectionPoolDataSource();
		scpds.setDatabaseName(connectionInfo.getDbName());
		scpds.setServerNames(new String[] { connectionInfo.getServerName() });
		scpds.setPortNumbers(new int[] { connectionInfo.getPortNumber() });
		scpds.setUser(connectionInfo.getUserid());
		scpds.setPassword(connectionInfo.getPassword());
		// Every getConnection call on this connector draws from this single pooled connection.
		pooledConnection = scpds.getPooledConnection();
	}

}
