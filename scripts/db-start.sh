#!/usr/bin/env bash
# Starts a throwaway PostgreSQL cluster on 127.0.0.1:${DB_PORT:-55432} (data in ${DB_DIR:-/tmp/backend-pg})
# and prepares the database "backend" (user and password "backend") with db/schema.sql.
# The tables themselves are created by Hibernate at the first factory build.
set -euo pipefail
cd "$(dirname "$0")/.."
PORT=${DB_PORT:-55432}
DATA=${DB_DIR:-/tmp/backend-pg}
BIN=$(ls -d /usr/lib/postgresql/*/bin | sort -V | tail -1)
as_pg() { if [ "$(id -u)" = 0 ]; then runuser -u postgres -- "$@"; else "$@"; fi; }
if [ ! -f "$DATA/PG_VERSION" ]; then
	mkdir -p "$DATA"
	[ "$(id -u)" = 0 ] && chown postgres "$DATA"
	as_pg "$BIN/initdb" -D "$DATA" -U postgres --auth=trust -E UTF8 --locale=C.UTF-8 >/dev/null
fi
if ! as_pg "$BIN/pg_ctl" -D "$DATA" status >/dev/null 2>&1; then
	as_pg "$BIN/pg_ctl" -D "$DATA" -l "$DATA/server.log" -w \
		-o "-p $PORT -c listen_addresses=127.0.0.1 -k /tmp" start >/dev/null
fi
PSQL=(env PGOPTIONS=--client-min-messages=warning psql -X -q -h 127.0.0.1 -p "$PORT" -U postgres -v ON_ERROR_STOP=1)
"${PSQL[@]}" -d postgres -tc "select 1 from pg_roles where rolname = 'backend'" | grep -q 1 \
	|| "${PSQL[@]}" -d postgres -c "create role backend login superuser password 'backend'"
"${PSQL[@]}" -d postgres -tc "select 1 from pg_database where datname = 'backend'" | grep -q 1 \
	|| "${PSQL[@]}" -d postgres -c "create database backend owner backend"
"${PSQL[@]}" -d backend -f src/main/resources/db/schema.sql
echo "PostgreSQL ready: jdbc:postgresql://127.0.0.1:$PORT/backend"
