// Test stand-in for the chat backend: a socket.io relay (enviarMensagem / digitando /
// notificar) plus the HTTPS endpoints the app reads (message history, user data).
'use strict';
const fs = require('fs');
const http = require('http');
const https = require('https');
const path = require('path');
const { Server } = require('socket.io');

const SOCKET_PORT = Number(process.env.CHAT_SOCKET_PORT || 4040);
const HTTPS_PORT = Number(process.env.CHAT_HTTPS_PORT || 443);
const CERT_DIR = process.env.CHAT_CERT_DIR || path.join(__dirname, 'tls');
const BASE = '/dashboard/php/openfire/';

const conversations = new Map(); // normalized key -> shared array of entries (oldest first)
const users = new Map(); // lower-cased email -> { email, nome, foto }
let nextId = 1;

const norm = (s) => String(s == null ? '' : s).toLowerCase().replace(/\s+/g, '');

function parse(json) {
  if (json && typeof json === 'object') return json;
  try {
    const v = JSON.parse(String(json));
    return v && typeof v === 'object' ? v : {};
  } catch (e) {
    return {};
  }
}

function asString(json) {
  return typeof json === 'string' ? json : JSON.stringify(json);
}

function remember(obj) {
  if (!obj || obj.email == null || obj.email === '') return;
  users.set(norm(obj.email), { email: obj.email, nome: obj.nome ?? '', foto: obj.foto ?? '' });
}

function conversation(from, to) {
  const a = norm(from) + norm(to);
  const b = norm(to) + norm(from);
  let list = conversations.get(a) || conversations.get(b);
  if (!list) list = [];
  conversations.set(a, list);
  conversations.set(b, list);
  return list;
}

// --- socket.io relay (plain http) ---
const socketHttp = http.createServer((req, res) => { res.writeHead(404); res.end(); });
const io = new Server(socketHttp, { cors: { origin: '*' } });

io.on('connection', (socket) => {
  socket.on('enviarMensagem', (from, to, json) => {
    const text = asString(json);
    const obj = parse(text);
    conversation(from, to).push({
      id: String(nextId++),
      mensagem: Buffer.from(text, 'utf8').toString('base64'),
      adminis: obj.adminis != null ? String(obj.adminis) : '0',
    });
    remember(obj);
    socket.broadcast.emit('mensagem' + to + from, text);
  });

  socket.on('digitando', (channel, json) => {
    const text = asString(json);
    remember(parse(text));
    socket.broadcast.emit('digi' + channel, text);
  });

  socket.on('notificar', (json, target) => {
    const text = asString(json);
    remember(parse(text));
    console.log('notificar ' + target + ' ' + text);
  });
});

// --- HTTPS endpoints ---
function sendJson(res, value) {
  const body = JSON.stringify(value);
  res.writeHead(200, { 'Content-Type': 'application/json; charset=utf-8', 'Content-Length': Buffer.byteLength(body) });
  res.end(body);
}

const tls = {
  key: fs.readFileSync(path.join(CERT_DIR, 'key.pem')),
  cert: fs.readFileSync(path.join(CERT_DIR, 'cert.pem')),
};

const web = https.createServer(tls, (req, res) => {
  const url = new URL(req.url, 'https://chat-server.example');
  if (req.method === 'GET' && url.pathname === BASE + 'recuperarmensagempv.php') {
    const list = conversations.get(norm(url.searchParams.get('nome'))) || [];
    const limit = parseInt(url.searchParams.get('limite'), 10);
    const newest = list.slice().reverse();
    return sendJson(res, Number.isFinite(limit) && limit >= 0 ? newest.slice(0, limit) : newest);
  }
  if (req.method === 'GET' && url.pathname === BASE + 'recuperarDados.php') {
    return sendJson(res, users.get(norm(url.searchParams.get('email'))) || {});
  }
  res.writeHead(404, { 'Content-Type': 'text/plain' });
  res.end('not found');
});

let up = 0;
const ready = () => { if (++up === 2) console.log('chat-server ready (socket.io :' + SOCKET_PORT + ', https :' + HTTPS_PORT + ')'); };
socketHttp.listen(SOCKET_PORT, ready);
web.listen(HTTPS_PORT, ready);
