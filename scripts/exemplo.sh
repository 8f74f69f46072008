#!/usr/bin/env bash
# Runs the library example (src/main/java/exemplo/Exemplo.java) against the local PostgreSQL
# (scripts/db-start.sh) and the storage stand-in (stubs/start-storage.sh), on port ${STORAGE_PORT:-4443}.
set -euo pipefail
cd "$(dirname "$0")/.."
PORT=${STORAGE_PORT:-4443}
mvn -q -DskipTests compile
java -Dstorage.api=http://127.0.0.1:$PORT/ -Dstorage.token=http://127.0.0.1:$PORT/token -Dstorage.download=http://127.0.0.1:$PORT/ \
	-cp "target/classes:$(cat target/classpath.txt):stubs/keys" exemplo.Exemplo
