// Stand-in for the app's backend: the REST routes of the app's Retrofit services (package
// com.mc.mastercoachclient.service, API and chat host alike) and the socket.io chat, on one port.
// It starts from data.json and keeps every change in memory while it runs; uploads/ holds the
// wheels' placeholder images.
// Start: `npm install` once, then `node server.js` (PORT, default 3000; bound to 127.0.0.1).
'use strict';

const crypto = require('crypto');
const fs = require('fs');
const http = require('http');
const path = require('path');
const querystring = require('querystring');

const db = JSON.parse(fs.readFileSync(path.join(__dirname, 'data.json'), 'utf8'));
const tokens = {}; // token -> user id
let lastSessionId = 0;

const pick = (o, keys) => keys.reduce((r, k) => { if (o[k] !== undefined) r[k] = o[k]; return r; }, {});
const USER = ['id', 'coachClientId', 'firstName', 'lastName', 'email', 'coachClient', 'chatVersion'];
const ACTION = ['id', 'message', 'points', 'created', 'updated'];
const GOAL = ['id', 'content', 'year', 'percentCompleted', 'isLinked', 'created', 'updated'];
const WHEEL = ['id', 'name', 'logo', 'colorCode', 'completed', 'thumbnail', 'created', 'updated', 'competencies'];
const NOTIFICATION = ['id', 'coachClientId', 'messageType', 'isRead', 'created', 'updated', 'args'];
const MESSAGE = ['id', 'senderId', 'receiverId', 'content', 'type', 'createdAt', 'updatedAt'];

// "yyyy-MM-dd HH:mm:ss" in UTC, the form the app parses for dashboard and wheel dates.
const now = () => new Date().toISOString().replace('T', ' ').substring(0, 19);

class HttpError extends Error {
  constructor(status, message) { super(message); this.status = status; }
}

function authUser(req) {
  const userId = tokens[req.headers.authorization];
  if (!userId) throw new HttpError(401, 'Please log in again');
  return db.users.find(u => u.id === userId);
}

// The user of the token, who must be the one the path names (and the path's coach client his).
function owner(req, p) {
  const user = authUser(req);
  if (p.userId !== user.id) throw new HttpError(403, 'Not allowed');
  if (p.coachClientId !== undefined
      && (p.coachClientId !== user.coachClientId || p.coachId !== user.coachClient.coachId)) {
    throw new HttpError(404, 'Coach client not found');
  }
  return user;
}

const ofClient = (list, user) => list.filter(x => x.coachClientId === user.coachClientId);
const byEmail = email => db.users.find(u => u.email.toLowerCase() === String(email || '').toLowerCase());

const CLIENT = 'users/:userId/coaches/:coachId/clients/:coachClientId';
const routes = [
  ['POST', 'login', (req, p, body) => {
    const user = byEmail(body.email);
    if (!user || user.password !== body.password) throw new HttpError(401, 'Email or password is incorrect');
    const token = crypto.randomBytes(24).toString('hex');
    tokens[token] = user.id;
    return { Authorization: token, id: ++lastSessionId, user: pick(user, USER) };
  }],
  ['PUT', 'users/:userId/session', (req, p, body) => {
    owner(req, p).session = body;
    return 'Session updated';
  }],
  ['POST', 'users/:userId/logout', (req, p) => {
    const user = owner(req, p);
    delete tokens[req.headers.authorization];
    delete user.session;
    return 'Logged out';
  }],
  ['POST', 'password/forgot', (req, p, body) => {
    const user = byEmail(body.email);
    if (!user) throw new HttpError(404, 'No account uses this email');
    user.password = crypto.randomBytes(4).toString('hex');
    // Stands in for the e-mail that carries the new password.
    console.log(`new password for ${user.email}: ${user.password}`);
    return undefined;
  }],
  ['PUT', 'users/:userId/password', (req, p, body) => {
    const user = owner(req, p);
    if (body.currentPassword !== user.password) throw new HttpError(400, 'The current password is incorrect');
    user.password = body.newPassword;
    return pick(user, USER);
  }],
  ['GET', 'users/:userId', (req, p) => pick(owner(req, p), USER)],
  ['GET', CLIENT + '/wheels', (req, p) => ofClient(db.wheels, owner(req, p)).map(w => pick(w, WHEEL))],
  ['PUT', CLIENT + '/wheels/:wheelId/rating', (req, p, body) => {
    const user = owner(req, p);
    const wheel = ofClient(db.wheels, user).find(w => w.id === p.wheelId);
    if (!wheel) throw new HttpError(404, 'Wheel not found');
    for (const rating of body.competencies || []) {
      const competency = wheel.competencies.find(c => c.competencyId === String(rating.id));
      if (competency) competency.competencyLevel = String(rating.level);
    }
    wheel.completed = true;
    wheel.updated = now();
    return 'Wheel rated';
  }],
  ['GET', CLIENT + '/dashboard', (req, p) => ofClient(db.dashboard, owner(req, p)).map(a => pick(a, ACTION))],
  ['PUT', CLIENT + '/dashboard/points', (req, p, body) => {
    const actions = ofClient(db.dashboard, owner(req, p));
    // Every id is looked up before any is changed, so a refused request changes nothing.
    const found = body.map(point => {
      const action = actions.find(a => a.id === String(point.id));
      if (!action) throw new HttpError(404, `Action ${point.id} not found`);
      return action;
    });
    found.forEach((action, i) => {
      action.points = String(body[i].points);
      action.updated = now();
    });
    return 'Points saved';
  }],
  ['GET', CLIENT + '/dashboard/:dashboardId/goals', (req, p) => {
    const action = ofClient(db.dashboard, owner(req, p)).find(a => a.id === p.dashboardId);
    if (!action) throw new HttpError(404, 'Action not found');
    return db.goals.filter(g => g.dashboardId === action.id).map(g => pick(g, GOAL));
  }],
  ['GET', CLIENT + '/notifications', (req, p) => ofClient(db.notifications, owner(req, p)).map(n => pick(n, NOTIFICATION))],
  ['GET', CLIENT + '/notifications/count', (req, p) =>
    ofClient(db.notifications, owner(req, p)).filter(n => n.isRead !== 'true').length],
  ['DELETE', CLIENT + '/notifications/count', (req, p) => {
    ofClient(db.notifications, owner(req, p)).forEach(n => { n.isRead = 'true'; });
    return true;
  }],
  // Chat host: the history of a chat id ("client.<coachClientId>") after the fromDate cursor.
  ['GET', 'messages/:userId', (req, p, body, query) => {
    const user = authUser(req);
    if (p.userId !== `client.${user.coachClientId}`) throw new HttpError(403, 'Not allowed');
    const from = query.fromDate && query.fromDate !== '0' ? Date.parse(query.fromDate) : -Infinity;
    return db.messages
      .filter(m => (m.senderId === p.userId || m.receiverId === p.userId) && Date.parse(m.updatedAt) > from)
      .sort((a, b) => Date.parse(a.updatedAt) - Date.parse(b.updatedAt))
      .map(m => pick(m, MESSAGE));
  }],
].map(([method, pattern, handle]) => ({
  method,
  names: (pattern.match(/:\w+/g) || []).map(n => n.substring(1)),
  regex: new RegExp('^/' + pattern.replace(/:\w+/g, '([^/]+)') + '/?$'),
  handle,
}));

function send(res, status, value) {
  if (value === undefined) {
    res.writeHead(status === 200 ? 204 : status);
    res.end();
    return;
  }
  res.writeHead(status, { 'Content-Type': 'application/json; charset=utf-8' });
  res.end(JSON.stringify(value));
}

// The wheels' thumbnails and logos: placeholder PNGs in uploads/, by file name.
function sendUpload(res, name) {
  fs.readFile(path.join(__dirname, 'uploads', path.basename(name)), (err, data) => {
    if (err) return send(res, 404, { status: 404, message: 'Not found' });
    res.writeHead(200, { 'Content-Type': 'image/png' });
    res.end(data);
  });
}

const server = http.createServer((req, res) => {
  const [pathname, search] = req.url.split('?');
  res.on('finish', () => console.log(`${req.method} ${req.url} ${res.statusCode}`));
  const chunks = [];
  req.on('data', c => chunks.push(c));
  req.on('end', () => {
    try {
      if (req.method === 'GET' && pathname.startsWith('/uploads/')) {
        return sendUpload(res, decodeURIComponent(pathname.substring('/uploads/'.length)));
      }
      let p;
      const route = routes.find(r => {
        const m = r.method === req.method && r.regex.exec(pathname);
        if (m) p = r.names.reduce((o, n, i) => { o[n] = decodeURIComponent(m[i + 1]); return o; }, {});
        return m;
      });
      if (!route) throw new HttpError(404, 'Not found');
      const text = Buffer.concat(chunks).toString('utf8');
      const type = req.headers['content-type'] || '';
      let body = {};
      if (text && type.startsWith('application/x-www-form-urlencoded')) body = querystring.parse(text);
      else if (text) body = JSON.parse(text);
      send(res, 200, route.handle(req, p, body, querystring.parse(search || '')));
    } catch (e) {
      const status = e instanceof HttpError ? e.status : (e instanceof SyntaxError ? 400 : 500);
      if (status === 500) console.error(e);
      send(res, status, { status, message: e.message });
    }
  });
});

// Chat: a connection joins the room of its chat id; a sent message is kept and handed to the
// rooms of its sender and its receiver. A client's chat id ("client.<coachClientId>") needs that
// client's token; coach ids join without one, as the stand-in has no coach accounts.
const io = require('socket.io')(server);
io.on('connection', socket => {
  socket.on('server:join', data => {
    const user = db.users.find(u => u.id === tokens[data.authorization]);
    if (String(data.userId).startsWith('client.') && !(user && data.userId === `client.${user.coachClientId}`)) return;
    socket.join(data.userId);
  });
  socket.on('server:leave', data => {
    socket.leave(data.userId);
  });
  socket.on('message:send', data => {
    const time = new Date().toISOString();
    const message = pick(Object.assign({ id: crypto.randomBytes(16).toString('hex'), createdAt: time },
      data, { updatedAt: time }), MESSAGE);
    // Only a chat id this connection has joined may send, and a stored message stays its sender's.
    if (message.senderId === socket.id || !socket.rooms.hasOwnProperty(message.senderId)) return;
    const stored = db.messages.find(m => m.id === message.id);
    if (stored && stored.senderId !== message.senderId) return;
    db.messages = db.messages.filter(m => m.id !== message.id).concat(message);
    io.to(message.senderId).to(message.receiverId).emit('message:received', message);
  });
});

const port = Number(process.env.PORT || 3000);
server.listen(port, '127.0.0.1', () => console.log(`stand-in backend on http://127.0.0.1:${port}`));
