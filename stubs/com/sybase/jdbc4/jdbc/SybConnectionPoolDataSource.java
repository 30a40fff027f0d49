/*
 * Stand-in for Sybase's jConnect SybConnectionPoolDataSource, which no registry serves. It is not
 * Sybase's driver: it hands every connection on to PostgreSQL's JDBC driver, and a PostgreSQL
 * server (stubs/sybase-server.sh) plays the Sybase server on this machine.
 */
package com.sybase.jdbc4.jdbc;

import org.postgresql.ds.PGConnectionPoolDataSource;

public class SybConnectionPoolDataSource extends PGConnectionPoolDataSource {

	private static final long serialVersionUID = 1L;

	/**
	 * "Tds" names Sybase's wire protocol; PostgreSQL's driver speaks only its own, so the value is
	 * not used.
	 */
	public void setNetworkProtocol(String networkProtocol) {
	}

}
