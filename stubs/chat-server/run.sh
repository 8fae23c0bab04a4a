#!/usr/bin/env bash
# Stand-in launcher for the chat server: starts server.js (socket.io on :4040, HTTPS on :443 with a
# self-signed certificate for chat-server.example), runs the given command, then stops the server.
# Usage: stubs/chat-server/run.sh CMD [ARGS...]
set -uo pipefail
DIR="$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)"
TLS="$DIR/tls"

[ -d "$DIR/node_modules" ] || (cd "$DIR" && npm ci --silent) || exit 1

mkdir -p "$TLS"
if [ ! -f "$TLS/truststore.p12" ]; then
    openssl req -x509 -newkey rsa:2048 -nodes -days 3650 -keyout "$TLS/key.pem" -out "$TLS/cert.pem" \
        -subj /CN=chat-server.example -addext subjectAltName=DNS:chat-server.example 2>/dev/null || exit 1
    keytool -importcert -noprompt -storetype PKCS12 -keystore "$TLS/truststore.p12" -storepass changeit \
        -alias chat-server -file "$TLS/cert.pem" >/dev/null || exit 1
fi

(cd "$DIR" && exec node server.js) >> "$TLS/server.log" 2>&1 &
SERVER_PID=$!
trap 'kill $SERVER_PID 2>/dev/null' EXIT

for _ in $(seq 1 200); do
    (exec 3<>/dev/tcp/127.0.0.1/4040) 2>/dev/null && (exec 3<>/dev/tcp/127.0.0.1/443) 2>/dev/null && break
    sleep 0.1
done

"$@"
