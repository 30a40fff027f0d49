#!/usr/bin/env bash
# Stand-in for the Sybase server that MainClass and TestClass connect to (localhost:2638, database
# DBTest). No Sybase server can be had here, so a PostgreSQL cluster from Debian's packages plays
# it, filled by sybase-server.sql beside this script. Run as root; safe to run again.
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)

if ! compgen -G '/usr/lib/postgresql/*/bin/postgres' >/dev/null || ! command -v pg_createcluster >/dev/null; then
	apt-get update
	DEBIAN_FRONTEND=noninteractive apt-get install -y postgresql
fi
version=$(ls /usr/lib/postgresql/*/bin/postgres | sort -V | tail -n 1 | cut -d / -f 5)

status=$(pg_lsclusters -h | awk '$2 == "sybase" { print $4 }')
if [[ -z $status ]]; then
	pg_createcluster "$version" sybase -p 2638
fi
if [[ $status != online ]]; then
	pg_ctlcluster "$version" sybase start
fi

cd /
runuser -u postgres -- env PGOPTIONS="-c client_min_messages=warning" psql -p 2638 -q -v ON_ERROR_STOP=1 <"$here/sybase-server.sql"
