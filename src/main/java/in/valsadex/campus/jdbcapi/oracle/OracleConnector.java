/*
 * Builds an Oracle connection-pool data source from the connection settings and keeps one pooled
 * connection from it. The inherited getConnection hands out logical connections from that pooled
 * connection.
 */
package in.valsadex.campus.jdbcapi.oracle;

import in.valsadex.campus.common.ConnectionInfo;
import in.valsadex.campus.jdbcapi.DBConnector;

import java.sql.SQLException;

import oracle.jdbc.pool.OracleConnectionPoolDataSource;

/**
 * OracleConnector
 * <p>
 * <ul>
 * <li> Contains ConnectionPoolDataSource specific to Oracle
 * <li> Extends DBConnector as parent
 * </ul>
 * 
 */
public class OracleConnector extends DBConnector {
	
	public OracleConnector(ConnectionInfo connectionInfo) throws SQLException {
		super(connectionInfo);
		
		OracleConnectionPoolDataSource scpds = new OracleConnectionPoolDataSource();
		scpds.setDatabaseName(connectionInfo.getDbName());
		scpds.setNetworkProtocol(connectionInfo.getNetworkProtocol());
		scpds.setServerName(connectionInfo.getServerName());
		scpds.setPortNumber(connectionInfo.getPortNumber());
		scpds.setUser(connectionInfo.getUserid());
		scpds.setPassword(connectionInfo.getPassword());
		// Opening the pooled connection here means a bad host, port or login fails in the
		// constructor with SQLException.
		pooledConnection = scpds.getPooledConnection();
	}

}
