/*
 * Holds the settings for one database connection as a mutable bean: callers fill it through the
 * setters and read them back through the getters, with no checks or defaults beyond Java's own, so
 * unset strings read as null.
 */
package in.valsadex.campus.common;

/**
 * ConnectionInfo
 *<p>
 * <ul>
 * <li> Placeholder for information related to a Database Connection.
 * </ul>
 * 
 */
public class ConnectionInfo {
	
	private String serverName;
	
	/**
	 * Reads as 0 until setPortNumber is called; any int is stored as given, including negatives.
	 */
	private int portNumber;
	
	private String networkProtocol;
	
	private String dbName;
	
	private String userid;
	
	private String password;

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public int getPortNumber() {
		return portNumber;
	}

	public void setPortNumber(int portNumber) {
		this.portNumber = portNumber;
	}

	public String getNetworkProtocol() {
		return networkProtocol;
	}

	public void setNetworkProtocol(String networkProtocol) {
		this.networkProtocol = networkProtocol;
	}

	public String getDbName() {
		return dbName;
	}

	public void setDbName(String dbName) {
		this.dbName = dbName;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
	
}
