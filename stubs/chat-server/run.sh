#!/usr/bin/env bash
# Test stand-in launcher for the chat backend: starts stubs/chat-server/server.js
# (socket.io :4040 + HTTPS :443 with a self-signed cert), runs a command, stops it.
# Usage: stubs/chat-server/run.sh CMD [ARGS...]
set -uo pipefail

if [ $# -eq 0 ]; then
  echo "usage: $0 CMD [ARGS...]" >&2
  exit 2
fi

DIR="$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)"
TLS="${CHAT_CERT_DIR:-$DIR/tls}"
SOCKET_PORT="${CHAT_SOCKET_PORT:-4040}"
HTTPS_PORT="${CHAT_HTTPS_PORT:-443}"
export CHAT_CERT_DIR="$TLS" CHAT_SOCKET_PORT="$SOCKET_PORT" CHAT_HTTPS_PORT="$HTTPS_PORT"

if [ ! -d "$DIR/node_modules" ]; then
  (cd "$DIR" && { npm ci --silent || npm install --silent; }) || { echo "chat-server: npm install failed" >&2; exit 1; }
fi

mkdir -p "$TLS"
if [ ! -f "$TLS/truststore.p12" ]; then
  rm -f "$TLS/key.pem" "$TLS/cert.pem"
  openssl req -x509 -newkey rsa:2048 -nodes -days 3650 \
    -keyout "$TLS/key.pem" -out "$TLS/cert.pem" \
    -subj /CN=chat-server.example -addext subjectAltName=DNS:chat-server.example 2>/dev/null \
  && keytool -importcert -noprompt -storetype PKCS12 -keystore "$TLS/truststore.p12" \
    -storepass changeit -alias chat-server -file "$TLS/cert.pem" >/dev/null 2>&1 \
  || { echo "chat-server: certificate/truststore generation failed" >&2; rm -f "$TLS/truststore.p12"; exit 1; }
fi

port_open() { (exec 3<>"/dev/tcp/127.0.0.1/$1") 2>/dev/null; }

# Stop a server left over from an earlier run: the pid recorded in server.pid, or whatever
# listens on our ports, but only if it is this directory's `node server.js`.
candidates="$(cat "$TLS/server.pid" 2>/dev/null)"
if command -v ss >/dev/null; then
  candidates="$candidates $(ss -ltnpH 2>/dev/null | grep -E ":($SOCKET_PORT|$HTTPS_PORT) " | grep -o 'pid=[0-9]*' | cut -d= -f2)"
fi
for old in $(echo $candidates | tr ' ' '\n' | sort -u); do
  if [ "$(readlink "/proc/$old/cwd" 2>/dev/null)" = "$DIR" ] \
     && tr '\0' ' ' < "/proc/$old/cmdline" 2>/dev/null | grep -q "server.js"; then
    kill "$old" 2>/dev/null
    for _ in $(seq 1 50); do kill -0 "$old" 2>/dev/null || break; sleep 0.1; done
  fi
done
rm -f "$TLS/server.pid"
for p in "$SOCKET_PORT" "$HTTPS_PORT"; do
  if port_open "$p"; then echo "chat-server: port $p is already in use by another process" >&2; exit 1; fi
done

(cd "$DIR" && exec node server.js) >> "$TLS/server.log" 2>&1 &
SERVER_PID=$!
echo "$SERVER_PID" > "$TLS/server.pid"

stop_server() {
  if kill -0 "$SERVER_PID" 2>/dev/null; then
    kill "$SERVER_PID" 2>/dev/null
    wait "$SERVER_PID" 2>/dev/null
  fi
  rm -f "$TLS/server.pid"
}
trap stop_server EXIT
trap 'exit 130' INT TERM

ok=0
for _ in $(seq 1 200); do
  if ! kill -0 "$SERVER_PID" 2>/dev/null; then break; fi
  if port_open "$SOCKET_PORT" && port_open "$HTTPS_PORT"; then ok=1; break; fi
  sleep 0.1
done
if [ "$ok" != 1 ]; then
  echo "chat-server: did not come up on :$SOCKET_PORT and :$HTTPS_PORT; last log lines:" >&2
  tail -n 20 "$TLS/server.log" >&2
  exit 1
fi

"$@"
status=$?
exit "$status"
