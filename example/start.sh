#!/usr/bin/env bash
# The start: runs the stand-in backend from stubs/server and launches the app under Robolectric
# (its host here) pointed at it. Needs what the README's build command installs.
set -euo pipefail
cd "$(dirname "$0")/.."
PORT=${PORT:-3000}
[ -d stubs/server/node_modules ] || (cd stubs/server && npm install --no-audit --no-fund)
PORT=$PORT node stubs/server/server.js & SERVER=$!
trap 'kill $SERVER' EXIT
HOST=http://127.0.0.1:$PORT
mvn -B -q -Pexample test -Dmastercoach.api.host=$HOST -Dmastercoach.chat.api.host=$HOST -Dmastercoach.chat.socket.host=$HOST \
  -Dmastercoach.thumbnail.host=$HOST -Dmastercoach.logo.host=$HOST
