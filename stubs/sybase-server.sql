-- Stand-in for the Sybase server's database DBTest, run by sybase-server.sh as postgres.
-- Safe to run again: the sample tables are made anew each time.
SELECT 'CREATE DATABASE "DBTest"' WHERE NOT EXISTS (SELECT FROM pg_database WHERE datname = 'DBTest')\gexec

DO $$
BEGIN
	IF NOT EXISTS (SELECT FROM pg_roles WHERE rolname = 'temp') THEN
		CREATE ROLE temp LOGIN PASSWORD 'temp';
	END IF;
	IF NOT EXISTS (SELECT FROM pg_roles WHERE rolname = 'db') THEN
		CREATE ROLE db LOGIN PASSWORD 'db';
	END IF;
END
$$;

-- db may create schemas: the PostgreSQL tests make their own data under it.
GRANT CREATE ON DATABASE "DBTest" TO db;

\connect DBTest

-- The two pieces of Sybase's catalog that DBManager.getSybUserSchemas reads.
CREATE OR REPLACE VIEW public.sysusers AS SELECT usename AS name FROM pg_user;
GRANT SELECT ON public.sysusers TO PUBLIC;
CREATE OR REPLACE FUNCTION public.user_id(text) RETURNS integer LANGUAGE sql STABLE
	AS 'SELECT usesysid::integer FROM pg_user WHERE usename = $1';

CREATE SCHEMA IF NOT EXISTS db AUTHORIZATION db;
SET ROLE db;
DROP TABLE IF EXISTS db.newauthors, db.newtitles, db.Table2;

CREATE TABLE db.newauthors (
	au_id integer PRIMARY KEY,
	au_lname varchar(40) NOT NULL,
	au_fname varchar(20) NOT NULL,
	phone char(12),
	city varchar(20),
	state char(2)
);
INSERT INTO db.newauthors VALUES
	(5565, 'Okafor', 'Ngozi', '415 555-0142', 'Oakland', 'CA'),
	(5566, 'Lindqvist', 'Maja', '503 555-0187', 'Portland', 'OR'),
	(5567, 'Ferreira', 'Tiago', '212 555-0119', 'New York', 'NY');

CREATE TABLE db.newtitles (
	title_id varchar(6) PRIMARY KEY,
	title varchar(80) NOT NULL,
	type char(12),
	price numeric(8,2),
	pub_date date
);
INSERT INTO db.newtitles VALUES
	('NT1001', 'Tides of the Northern Coast', 'travel', 18.50, '2019-04-12'),
	('NT1002', 'Bread Without Yeast', 'cooking', 12.95, '2021-09-30'),
	('NT1003', 'Counting in the Dark', 'mathematics', 24.00, '2020-01-15');

-- A few hundred rows, so that TestClass's three-way join runs long enough to be cancelled.
CREATE TABLE db.Table2 (id integer, name varchar(20));
INSERT INTO db.Table2 SELECT n, 'row ' || n FROM generate_series(1, 300) n;

GRANT USAGE ON SCHEMA db TO temp;
GRANT SELECT ON db.newauthors, db.newtitles, db.Table2 TO temp;
GRANT UPDATE ON db.newauthors TO temp;
RESET ROLE;
