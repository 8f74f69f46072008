#!/usr/bin/env bash
# Stand-in only: starts the local Google Cloud Storage stand-in (stubs/StorageStandIn.java) on
# 127.0.0.1:${STORAGE_PORT:-4443}, with objects under ${STORAGE_DIR:-/tmp/backend-storage}. Lists come
# in pages of ${STORAGE_PAGE_SIZE:-5} objects (Google's default is 1000), so that paging runs.
# It first generates the service-account key pair stubs/keys/keyAnexo.p12 (never committed), which
# the code reads from its classpath.
set -euo pipefail
cd "$(dirname "$0")"
PORT=${STORAGE_PORT:-4443}
mkdir -p keys
if [ ! -f keys/keyAnexo.p12 ]; then
	keytool -genkeypair -keystore keys/keyAnexo.p12 -storetype PKCS12 -storepass notasecret -keypass notasecret \
		-alias privatekey -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=storage stand-in" >/dev/null 2>&1
fi
answers() { (exec 3<>"/dev/tcp/127.0.0.1/$PORT") 2>/dev/null; }
if answers; then
	echo "storage stand-in already answers on port $PORT"
	exit 0
fi
nohup java StorageStandIn.java "$PORT" "${STORAGE_DIR:-/tmp/backend-storage}" keys/keyAnexo.p12 "${STORAGE_PAGE_SIZE:-5}" \
	> "${STORAGE_LOG:-/tmp/backend-storage.log}" 2>&1 &
for _ in $(seq 1 60); do
	answers && { echo "storage stand-in ready: http://127.0.0.1:$PORT/"; exit 0; }
	sleep 0.5
done
echo "storage stand-in did not start, see ${STORAGE_LOG:-/tmp/backend-storage.log}" >&2
exit 1
