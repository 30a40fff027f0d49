/*
 * Builds a Sybase connection-pool data source from the connection settings, including the network
 * protocol, and keeps one pooled connection. The inherited getConnection hands out logical
 * connections from it.
 */
package in.valsadex.campus.jdbcapi.sybase;

import com.sybase.jdbc4.jdbc.SybConnectionPoolDataSource;

import in.valsadex.campus.common.ConnectionInfo;
import in.valsadex.campus.jdbcapi.DBConnector;

import java.sql.SQLException;

/**
 * SybaseConnector
 * <p>
 * <ul>
 * <li> Contains ConnectionPoolDataSource specific to Sybase
 * <li> Extends DBConnector as parent
 * </ul>
 * 
 */
public class SybaseConnector extends DBConnector {

	public SybaseConnector(ConnectionInfo connectionInfo) throws SQLException {
		super(connectionInfo);
		
		SybConnectionPoolDataSource scpds = new SybConnectionPoolDataSource();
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
