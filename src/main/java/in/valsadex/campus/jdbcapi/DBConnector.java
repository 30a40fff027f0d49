package in.valsadex.campus.jdbcapi;

import java.sql.Connection;
import java.sql.SQLException;

import javax.sql.PooledConnection;

/**
 * DBConnector
 *<p>
 * <ul> 
 * <li> Holds the connection information and a pooled connection to a database.
 * <li> Sub classes should provide implementation for
 * 		<ul>
 * 		<li>Different types of database
 * 		</ul>
 * </ul>
 * <p>
 *
 */

public abstract class DBConnector {
	
	/**
	 * Static and not final, so a change here applies to every connector subclass.
	 */
	protected static int INIT_CONNECTIONS = 5;
	
	//Connection Info
	protected in.valsadex.campus.common.ConnectionInfo connectionInfo;
	
	protected boolean autoCommit;

	//Connection pool
	protected PooledConnection pooledConnection;
	
	/**
	 * Stores the connection info only; each subclass must set pooledConnection before
	 * getConnection is called.
	 */
	public DBConnector(in.valsadex.campus.common.ConnectionInfo connectionInfo) throws SQLException {
		this.connectionInfo = connectionInfo;
	}
	
	/**
	 * Per JDBC, a PooledConnection has one logical handle at a time; calling this again closes the
	 * previous handle.
	 */
	public Connection getConnection() throws SQLException {
		return pooledConnection.getConnection();
	}
	
}
