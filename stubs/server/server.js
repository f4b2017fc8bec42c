// Stand-in for the app's sports-data server: serves the endpoints of the app's Retrofit services
// (src/main/java/dalvilin/sportsdata/network/services/) from data.json, next to this file.
//
// Usage: node stubs/server/server.js        (Node.js 20, no npm packages)
//   env PORT: port to listen on, default 8321; listens on 127.0.0.1 and ::1 (localhost).
//   Every answer is computed from the request, data.json and what the app sent (kept in memory
//   until the process ends). GET /images/... answers a small solid-colour PNG, and
//   GET /teamnewsItem.aspx?newsItemID=... a news item's article page.
//
// Clock: a fixture with "day"/"time" kicks off that many days after the server's start day at that
// local time; one with "min" kicks off that many minutes after the server started (kept within
// the start day). Games then run on the real clock: 45' + 3' added, 15' break, 45' + 4' added.
// A "date" query is a local day of this machine, or of the time zone given in minutes by "tz".
//
// data.json: leagues (League JSON without season and dates; 100 is the international cup, with
// "groups" and their base table "cupBase"), teams (base [W, T, L, GF, GA] before the fixtures;
// players [name, position, number, country, goals, assists]; the first eleven start), games
// (ev: [minute, added, "H"|"A", type, squad index, assist index | index in]; types 1 goal, 2 yellow,
// 3 red, 4 substitution, 5 own goal (player of the other side), 6 penalty; st: fixed Status 4-7;
// round: TournamentRoundCode; leg1: first leg; pens: penalties; tbd; noOdds: empty odds),
// news [id, league, teams, title ({teamId} = team name), source, minutes before start, has image],
// messages (Display-Message by day offset), sportsbooks, ads, tv.
'use strict';
const http = require('http'), zlib = require('zlib'), fs = require('fs'), path = require('path');

const D = JSON.parse(fs.readFileSync(path.join(__dirname, 'data.json'), 'utf8'));
const T0 = Date.now(), DAY0 = new Date(T0);
DAY0.setHours(0, 0, 0, 0);
const PAGE = 10; // news items per page

const iso = t => new Date(t).toISOString().replace(/\.\d{3}Z$/, 'Z');
const pad = n => String(n).padStart(2, '0');
const dayAt = (off, h = 0, m = 0) => +new Date(DAY0.getFullYear(), DAY0.getMonth(), DAY0.getDate() + off, h, m);
// yyyy-MM-dd of a time, on this machine's clock or at tz minutes from UTC
function ymd(t, tz) {
    const d = new Date(tz == null ? t : t + tz * 60000);
    return tz == null ? `${d.getFullYear()}-${pad(d.getMonth() + 1)}-${pad(d.getDate())}`
        : `${d.getUTCFullYear()}-${pad(d.getUTCMonth() + 1)}-${pad(d.getUTCDate())}`;
}
const rng = seed => () => (seed = (seed * 16807) % 2147483647) / 2147483647;

// null when unknown: a route answering null gives 404
const leagueOf = id => D.leagues.find(l => l.LeagueID == id) || null;
const teamOf = id => D.teams.find(t => t.id == id) || null;
const gameOf = id => D.games.find(g => g.id == id) || null;
const teamName = id => teamOf(id).name;
const color = t => (0xFF000000 | parseInt(t.color.slice(1), 16)) | 0;
const groupOf = id => D.groups.find(g => g[1].includes(id));
const leagueTeams = lid => lid == 100 ? D.groups.flatMap(g => g[1]) : D.teams.filter(t => t.league == lid).map(t => t.id);
const players = id => teamOf(id).players.map(([name, pos, num, country, goals, assists], i) =>
    ({ playerId: id * 100 + i + 1, playerName: name, country, jerseyNumber: num, position: pos, goals, assists }));
const playerName = (teamId, idx) => teamOf(teamId).players[idx][0];

// ---- game state -------------------------------------------------------------------------------

function startOf(f) {
    if (f.min !== undefined) return Math.min(Math.max(Math.floor(T0 / 60000 + f.min) * 60000, dayAt(0)), dayAt(1) - 60000);
    const [h, m] = f.time.split(':');
    return dayAt(f.day, +h, +m);
}

// real minutes since kick-off -> [Status, Period, GameTimeFrac, ExtraTime]
function clock(e) {
    if (e < 0) return [1, 'Scheduled', 0, 0];
    if (e < 48) return [2, '1st Half', Math.floor(Math.min(e, 45) * 60), Math.floor(Math.max(0, e - 45) * 60)];
    if (e < 63) return [2, 'Half Time', 2700, 0];
    if (e < 112) return [2, '2nd Half', Math.floor(Math.min(e - 18, 90) * 60), Math.floor(Math.max(0, e - 108) * 60)];
    return [3, 'Final', 5400, 0];
}
// real minute of an event [minute, added, side, type, ...]: the second half starts 18' later
const evReal = ev => ev[0] + ev[1] + (ev[0] > 45 ? 18 : 0);
const FIXED = { 4: 'Delayed', 5: 'Postponed', 6: 'Cancelled', 7: 'Suspended' };

let memo = new Map(); // per request
function state(f) {
    if (memo.has(f.id)) return memo.get(f.id);
    const start = startOf(f), e = (Date.now() - start) / 60000;
    let [st, period, frac, extra] = clock(e);
    if (f.st) [st, period, frac, extra] = [f.st, FIXED[f.st], f.st == 7 ? f.stop * 60 : 0, 0];
    const evs = (f.ev || []).filter(v => st == 3 || (st == 2 && evReal(v) <= e) || (st == 7 && v[0] <= f.stop));
    const score = { H: 0, A: 0 };
    for (const v of evs) if ([1, 5, 6].includes(v[3])) score[v[2]]++;
    const s = { start, st, period, frac, extra, evs, score };
    memo.set(f.id, s);
    return s;
}

// ---- standings and leaders --------------------------------------------------------------------

function standings(lid) {
    const divisions = lid == 100 ? D.groups : [[null, leagueTeams(lid)]];
    const rows = [];
    divisions.forEach(([name, ids], i) => {
        const table = ids.map(id => {
            const b = lid == 100 ? D.cupBase[id] : teamOf(id).base;
            return { teamID: id, teamName: teamName(id), displayPlace: 0, wins: b[0], ties: b[1], losses: b[2], points: 0,
                pointsFor: b[3], pointsAgainst: b[4], divisionID: i + 1, divisionName: name };
        });
        for (const f of D.games) {
            const h = table.find(r => r.teamID == f.home), a = table.find(r => r.teamID == f.away);
            if (f.league != lid || f.round || !h || !a || state(f).st != 3) continue;
            const { H, A } = state(f).score;
            h.pointsFor += H; h.pointsAgainst += A; a.pointsFor += A; a.pointsAgainst += H;
            if (H > A) { h.wins++; a.losses++; } else if (H < A) { a.wins++; h.losses++; } else { h.ties++; a.ties++; }
        }
        table.forEach(r => r.points = r.wins * 3 + r.ties);
        table.sort((x, y) => y.points - x.points || (y.pointsFor - y.pointsAgainst) - (x.pointsFor - x.pointsAgainst)
            || y.pointsFor - x.pointsFor || x.teamID - y.teamID);
        table.forEach((r, k) => r.displayPlace = k + 1);
        rows.push(...table);
    });
    return rows;
}

// goals and assists of one team's players in a league: the base numbers (not for the cup) plus the
// events of that league's games so far
function playerStats(teamId, lid) {
    const list = players(teamId);
    if (lid == 100) list.forEach(p => { p.goals = 0; p.assists = 0; });
    for (const f of D.games) {
        if (f.league != lid || (f.home != teamId && f.away != teamId)) continue;
        const side = f.home == teamId ? 'H' : 'A';
        for (const v of state(f).evs) {
            if (v[2] != side || (v[3] != 1 && v[3] != 6)) continue;
            list[v[4]].goals++;
            if (v[3] == 1 && v[5] >= 0) list[v[5]].assists++;
        }
    }
    return list;
}

function leaders(lid, statType) {
    const key = statType == 2 ? 'assists' : 'goals';
    const rows = leagueTeams(lid).flatMap(t => playerStats(t, lid).map(p => ({ p, t })))
        .filter(r => r.p[key] > 0).sort((x, y) => y.p[key] - x.p[key] || x.p.playerId - y.p.playerId).slice(0, 10);
    return rows.map(r => ({ Position: String(1 + rows.filter(o => o.p[key] > r.p[key]).length), PlayerName: r.p.playerName,
        Team: { TeamID: r.t, TeamName: teamName(r.t) }, StatValue: r.p[key] }));
}

// ---- odds ---------------------------------------------------------------------------------------

const strength = id => { const [w, t, l] = teamOf(id).base; return (w * 3 + t) / Math.max(1, w + t + l); };
const us = p => { const v = p >= 0.5 ? -100 * p / (1 - p) : 100 * (1 - p) / p; return Math.round(v / 5) * 5; };

function odds(f, books, lineType) {
    if (!leagueOf(f.league).HasOdds || f.noOdds) return [];
    return D.sportsbooks.filter(([id]) => books.includes(String(id))).map(([id, name]) => {
        const m = 1.03 + 0.015 * D.sportsbooks.findIndex(s => s[0] == id);
        const r = rng(f.id * 31 + id * 7 + lineType);
        const draw = lineType == 1 ? 0.26 : 0.4;
        let home = Math.min(0.66, Math.max(0.12, 0.42 + 0.15 * (strength(f.home) - strength(f.away)) + 0.04 * (r() - 0.5)));
        home = home * (1 - draw) / (1 - 0.26);
        const away = 1 - draw - home, homeFav = home >= away;
        const goals = lineType == 1 ? 2.5 : 1.5, over = 0.44 + 0.1 * r();
        return { SportsbookID: id, SportsbookName: name, HomeLine: us(home * m), AwayLine: us(away * m), DrawLine: us(draw * m),
            homePoints: homeFav ? -0.5 : 0.5, awayPoints: homeFav ? 0.5 : -0.5,
            HomePointsLine: us((homeFav ? home : home + draw) * m), AwayPointsLine: us((homeFav ? away + draw : away) * m),
            OverUnder: goals, OverLine: us(over * m), UnderLine: us((1 - over) * m) };
    });
}

// ---- games --------------------------------------------------------------------------------------

function record(f, teamId) {
    const row = standings(f.league).find(r => r.teamID == teamId);
    return row || { wins: 0, losses: 0, ties: 0, displayPlace: 0, divisionName: null };
}

function game(f, details) {
    const s = state(f), h = teamOf(f.home), a = teamOf(f.away), hr = record(f, f.home), ar = record(f, f.away);
    const g = { GameID: f.id, League: f.league, League_2: f.league, HomeTeamID: h.id, AwayTeamID: a.id,
        HomeTeamName: h.name, AwayTeamName: a.name, HomeTeamAbbrev: h.abbr, AwayTeamAbbrev: a.abbr,
        Status: s.st, startTime: iso(s.start), StartTimeTBD: !!f.tbd, HomeScore: s.score.H, AwayScore: s.score.A,
        Period: s.period, GameTimeFrac: s.frac, ExtraTime: s.extra,
        GameTime: s.st == 2 ? (s.period == 'Half Time' ? 'HT' : Math.ceil(s.frac / 60) + "'") : s.st == 3 ? 'FT' : null,
        HomeTeamRank: details ? hr.displayPlace : 0, AwayTeamRank: details ? ar.displayPlace : 0,
        HomeTeamWins: hr.wins, HomeTeamLosses: hr.losses, HomeTeamTies: hr.ties,
        AwayTeamWins: ar.wins, AwayTeamLosses: ar.losses, AwayTeamTies: ar.ties,
        HomeTeamDivisionName: f.round ? null : hr.divisionName, AwayTeamDivisionName: f.round ? null : ar.divisionName,
        HomeTeamColor: color(h), AwayTeamColor: color(a), Venue: h.venue, TVStations: D.tv[f.league],
        TournamentRoundCode: f.round };
    if (f.pens && s.st == 3) [g.HomeSubScore, g.AwaySubScore] = f.pens;
    const leg1 = f.leg1 && gameOf(f.leg1);
    if (leg1 && state(leg1).st == 3) {
        g.SoccerData = { HomeAggregateScore: s.score.H + state(leg1).score.A, AwayAggregateScore: s.score.A + state(leg1).score.H };
    }
    return g;
}

const byStart = (x, y) => state(x).start - state(y).start || x.id - y.id;
const newestFirst = list => list.sort(byStart).reverse().map(f => game(f));
const leagueIds = q => (q.get('leagues') || '').split(',').filter(Boolean).map(Number);
// games in the order of the asked leagues, then by kick-off
const inLeagues = (ids, pred) => D.games.filter(f => ids.includes(f.league) && pred(f))
    .sort((x, y) => ids.indexOf(x.league) - ids.indexOf(y.league) || byStart(x, y));

function displayMessage(res, date) {
    const [y, m, d] = date.split('-').map(Number);
    const off = Math.round((+new Date(y, m - 1, d) - dayAt(0)) / 86400000);
    res.setHeader('Display-Message', D.messages[String(off)] || '');
}

function events(f) {
    const s = state(f), side = v => v[2] == 'H' ? f.home : f.away, other = v => v[2] == 'H' ? f.away : f.home;
    const plays = s.evs.filter(v => v[3] != 4).map(v => ({ playTime: v[0] * 60, extraTime: v[1] * 60, awayHome: v[2],
        playType: [1, 5, 6].includes(v[3]) ? 1 : v[3], playerName: playerName(v[3] == 5 ? other(v) : side(v), v[4]),
        isOwnGoal: v[3] == 5, isPenaltyKick: v[3] == 6 }));
    const substitutions = s.evs.filter(v => v[3] == 4).map(v => ({ playTime: v[0] * 60, extraTime: v[1] * 60, awayHome: v[2],
        inPlayerName: playerName(side(v), v[4]), outPlayerName: playerName(side(v), v[5]) }));
    return { plays, substitutions };
}

// starting eleven in squad order (G, D, M, F) on the lines of the formation; the rest on the bench
function lineup(teamId) {
    const t = teamOf(teamId), lines = [1, ...t.formation.split('-').map(Number)], out = [];
    let k = 0;
    lines.forEach((n, i) => { for (let j = 0; j < n; j++, k++) out.push({ position: `${i + 1},${j + 1}`, jerseyNumber: t.players[k][2], playerName: t.players[k][0] }); });
    t.players.slice(k).forEach(p => out.push({ position: '0', jerseyNumber: p[2], playerName: p[0] }));
    return out;
}

function stats(f) {
    const s = state(f), r = rng(f.id * 13 + 1);
    const part = s.st == 3 ? 1 : s.st == 2 || s.st == 7 ? Math.min(1, s.frac / 5400) : 0;
    const o = {};
    const poss = 38 + Math.floor(r() * 25);
    o.homePossession = part ? poss : 0; o.awayPossession = part ? 100 - poss : 0;
    for (const [side, key] of [['H', 'home'], ['A', 'away']]) {
        const shots = Math.round((6 + r() * 12) * part), onTarget = Math.max(s.score[side], Math.round(shots * (0.3 + r() * 0.2)));
        Object.assign(o, { [key + 'Shots']: Math.max(shots, onTarget), [key + 'ShotsOnTarget']: onTarget,
            [key + 'Fouls']: Math.round((8 + r() * 8) * part), [key + 'CornerKicks']: Math.round(r() * 9 * part),
            [key + 'Offsides']: Math.round(r() * 4 * part),
            [key + 'YellowCards']: s.evs.filter(v => v[2] == side && v[3] == 2).length,
            [key + 'RedCards']: s.evs.filter(v => v[2] == side && v[3] == 3).length });
    }
    return o;
}

function gamesCount(lid) {
    const counts = {};
    for (const f of D.games) if (!leagueOf(lid) || f.league == lid) { const d = ymd(state(f).start); counts[d] = (counts[d] || 0) + 1; }
    return Object.keys(counts).sort().map(date => ({ date, gamesCount: counts[date] }));
}

// ---- news ---------------------------------------------------------------------------------------

function news(req, q, pred) {
    const base = `http://${req.headers.host}/images/news/`;
    let list = D.news.filter(pred).sort((x, y) => y[0] - x[0]);
    if (q.has('before')) list = list.filter(n => n[0] < Number(q.get('before')));
    else if (q.has('after')) list = list.filter(n => n[0] > Number(q.get('after')));
    return list.slice(0, PAGE).map(([id, , , title, source, minutes, image]) => ({ newsItemId: id,
        title: title.replace(/\{(\d+)\}/g, (_, t) => teamName(t)), sourceName: source, pubDate: iso(T0 - minutes * 60000),
        thumbnailUrl: image ? `${base}${id}_thumb.png` : null, imageUrl: image ? `${base}${id}.png` : null }));
}

// the article page that NewsContentActivity opens: teamnewsItem.aspx?newsItemID=..&leagueID=.. (or &teamID=..)
const article = ([id, , , title, source, minutes, image]) => `<html><body><h1>${title.replace(/\{(\d+)\}/g, (_, t) => teamName(t))}</h1>
<p>${source} | ${iso(T0 - minutes * 60000)}</p>${image ? `<img src="/images/news/${id}.png">` : ''}</body></html>`;

// ---- users --------------------------------------------------------------------------------------

const users = new Map(), anonymousTokens = [];
let nextUserId = 1001, nextAlertId = 1;

function user(uid) {
    let u = users.get(uid);
    if (!u) {
        u = { id: nextUserId++, tracked: [], favorites: [], alerts: { games: {}, teams: {}, leagues: {} }, sent: [], token: null };
        users.set(uid, u);
        seedSentAlerts(u);
    }
    return u;
}

// a few alerts "already sent" to a new user (two league news, the latest result, a goal of it and a
// kick-off), oldest first, the two newest unread, so the received-alerts screen has data
function seedSentAlerts(u) {
    const name = (f, side) => teamName(side == 'H' ? f.home : f.away);
    const plain = n => n[3].replace(/<[^>]+>/g, '').replace(/\{(\d+)\}/g, (_, t) => teamName(t));
    const played = D.games.filter(f => state(f).st == 2 || state(f).st == 3).sort(byStart);
    const last = played.filter(f => state(f).st == 3).pop(), live = played.filter(f => state(f).st == 2).pop() || last;
    const s = state(last), goal = s.evs.find(v => v[3] == 1);
    const alerts = D.news.filter(n => n[1] == 1).slice(-2).map(n => [56, 'News: ' + plain(n), T0 - n[5] * 60000]);
    alerts.push([4, `Final score: ${name(last, 'H')} ${s.score.H}-${s.score.A} ${name(last, 'A')}`, s.start + 112 * 60000],
        [1, `Kick-off: ${name(live, 'H')} vs ${name(live, 'A')}`, state(live).start]);
    if (goal) alerts.push([2, `GOAL! ${name(last, goal[2])}: ${playerName(goal[2] == 'H' ? last.home : last.away, goal[4])} ${goal[0]}'`,
        s.start + evReal(goal) * 60000]);
    alerts.sort((x, y) => x[2] - y[2]).forEach(([type, text, time], i) => u.sent.push({ SentNotificationID: nextAlertId++,
        NotificationType: type, AlertText: text, alertDate: iso(time), NewAlert: i >= alerts.length - 2 }));
}

const team = id => ({ teamID: id, teamName: teamName(id) });

// ---- routes -------------------------------------------------------------------------------------
// handler(match, query, body, req, res): undefined -> 204, null -> 404, anything else -> JSON

const routes = [
    ['GET', /^\/games\/live$/, (m, q, b, req, res) => {
        displayMessage(res, ymd(T0));
        return inLeagues(leagueIds(q), f => state(f).st == 2).map(f => game(f));
    }],
    ['GET', /^\/games\/date$/, (m, q, b, req, res) => {
        const date = q.get('date') || ymd(Date.now()), tz = q.has('tz') ? Number(q.get('tz')) : null, book = q.get('sportsbookId') || '';
        displayMessage(res, date);
        return inLeagues(leagueIds(q), f => ymd(state(f).start, tz) == date)
            .map(f => Object.assign(game(f), { Odds: leagueOf(f.league).HasOdds ? odds(f, [book], 1) : undefined }));
    }],
    ['GET', /^\/games\/count$/, (m, q) => gamesCount(Number(q.get('leagueId')))],
    ['GET', /^\/games\/(\d+)$/, (m, q) => {
        const f = gameOf(m[1]);
        return f && Object.assign(game(f, true), q.get('odds') == '0' ? {} : { Odds: odds(f, D.sportsbooks.map(s => String(s[0])), 1) });
    }],
    ['GET', /^\/games\/(\d+)\/events$/, m => gameOf(m[1]) && events(gameOf(m[1]))],
    ['GET', /^\/games\/(\d+)\/lineups$/, m => {
        const f = gameOf(m[1]);
        return f && { homeFormation: teamOf(f.home).formation, awayFormation: teamOf(f.away).formation, homePlayers: lineup(f.home), awayPlayers: lineup(f.away) };
    }],
    ['GET', /^\/games\/(\d+)\/stats$/, m => gameOf(m[1]) && stats(gameOf(m[1]))],
    ['GET', /^\/odds\/(\d+)$/, (m, q) => gameOf(m[1]) && odds(gameOf(m[1]), (q.get('sportsbookIds') || '').split(','), Number(q.get('lineType')) || 1)],
    ['POST', /^\/users\/([^/]+)\/trackedGames\/(\d+)$/, m => {
        const u = user(m[1]);
        if (!u.tracked.includes(+m[2])) u.tracked.push(+m[2]);
    }],
    ['DELETE', /^\/users\/([^/]+)\/trackedGames\/(\d+)$/, m => { const u = user(m[1]); u.tracked = u.tracked.filter(id => id != m[2]); }],
    ['GET', /^\/ads\/segment$/, () => D.ads.segment],
    ['GET', /^\/ads\/header\/(-?\d+)$/, m => D.ads.header[m[1]] || { adID: 0, adType: 0, adTitle: '', adText: '' }],
    ['GET', /^\/leagues$/, () => D.leagues.map(l => Object.assign({}, l, { DefaultSeason: String(DAY0.getFullYear()),
        startDate: iso(dayAt(-120)), endDate: iso(dayAt(120)) }))],
    ['GET', /^\/leagues\/(\d+)\/games$/, m => leagueOf(m[1]) && newestFirst(D.games.filter(f => f.league == m[1]))],
    ['GET', /^\/leagues\/(\d+)\/standings$/, m => leagueOf(m[1]) && standings(+m[1])],
    ['GET', /^\/leagues\/(\d+)\/leaders$/, (m, q) => leagueOf(m[1]) && leaders(+m[1], Number(q.get('statType')))],
    ['GET', /^\/leagues\/(\d+)\/news$/, (m, q, b, req) => leagueOf(m[1]) && news(req, q, n => n[1] == m[1])],
    ['GET', /^\/teams\/(\d+)$/, m => teamOf(m[1]) && team(+m[1])],
    ['GET', /^\/teams\/(\d+)\/games$/, m => teamOf(m[1]) && newestFirst(D.games.filter(f => f.home == m[1] || f.away == m[1]))],
    ['GET', /^\/teams\/(\d+)\/players$/, (m, q) => {
        const t = teamOf(m[1]), lid = Number(q.get('leagueId'));
        return t && playerStats(t.id, lid == 100 && groupOf(t.id) ? 100 : t.league);
    }],
    ['GET', /^\/teams\/(\d+)\/news$/, (m, q, b, req) => teamOf(m[1]) && news(req, q, n => n[3].includes(`{${m[1]}}`))],
    ['POST', /^\/users\/([^/]+)\/favorites\/(\d+)$/, m => {
        const u = user(m[1]);
        if (!teamOf(m[2])) return null;
        if (!u.favorites.some(t => t.teamID == m[2])) u.favorites.push(team(+m[2]));
        return u.favorites;
    }],
    ['DELETE', /^\/users\/([^/]+)\/favorites\/(\d+)$/, m => {
        const u = user(m[1]);
        u.favorites = u.favorites.filter(t => t.teamID != m[2]);
        return u.favorites;
    }],
    ['POST', /^\/push\/token$/, (m, q, b) => {
        const entry = { appId: b.get('appId'), token: b.get('token'), deviceType: Number(b.get('deviceType')) };
        if (b.get('userUID')) user(b.get('userUID')).token = entry; else anonymousTokens.push(entry);
    }],
    ['GET', /^\/users\/([^/]+)\/alerts$/, m => user(m[1]).alerts],
    ['PUT', /^\/users\/([^/]+)\/alerts\/(games|teams|leagues)\/(\d+)$/, (m, q, b) => {
        const set = user(m[1]).alerts[m[2]], types = Array.isArray(b) ? b.map(Number) : [];
        if (types.length) set[m[3]] = types; else delete set[m[3]];
    }],
    ['DELETE', /^\/users\/([^/]+)\/alerts$/, m => { user(m[1]).alerts = { games: {}, teams: {}, leagues: {} }; }],
    ['GET', /^\/users\/([^/]+)\/sentAlerts$/, (m, q) => user(m[1]).sent
        .filter(a => a.SentNotificationID > (Number(q.get('afterId')) || 0)).sort((x, y) => y.SentNotificationID - x.SentNotificationID)],
    ['POST', /^\/users\/([^/]+)\/sentAlerts\/read$/, m => { user(m[1]).sent.forEach(a => a.NewAlert = false); }],
    ['DELETE', /^\/users\/([^/]+)\/sentAlerts\/(\d+)$/, m => { const u = user(m[1]); u.sent = u.sent.filter(a => a.SentNotificationID != m[2]); }],
    ['DELETE', /^\/users\/([^/]+)\/sentAlerts$/, m => { user(m[1]).sent = []; }],
    ['POST', /^\/users$/, (m, q, b) => b.get('userUID') ? user(b.get('userUID')).id : null],
    ['GET', /^\/users\/([^/]+)\/startup$/, m => {
        const u = user(m[1]);
        return { sportsbooks: D.sportsbooks.map(s => String(s[0])), trackedGames: u.tracked, favoriteTeams: u.favorites };
    }],
];

// ---- images: a solid-colour 24x24 PNG whose colour comes from the path --------------------------

const CRC = Array.from({ length: 256 }, (_, n) => { for (let k = 0; k < 8; k++) n = n & 1 ? 0xEDB88320 ^ (n >>> 1) : n >>> 1; return n >>> 0; });
const crc32 = buf => { let c = 0xFFFFFFFF; for (const x of buf) c = CRC[(c ^ x) & 0xFF] ^ (c >>> 8); return (c ^ 0xFFFFFFFF) >>> 0; };
function chunk(type, data) {
    const len = Buffer.alloc(4), crc = Buffer.alloc(4), body = Buffer.concat([Buffer.from(type), data]);
    len.writeUInt32BE(data.length);
    crc.writeUInt32BE(crc32(body));
    return Buffer.concat([len, body, crc]);
}
function png(key) {
    let h = 2166136261;
    for (const ch of key) h = Math.imul(h ^ ch.charCodeAt(0), 16777619);
    const rgb = [h & 0xFF, (h >>> 8) & 0xFF, (h >>> 16) & 0xFF].map(v => 40 + (v >>> 0) % 180), size = 24;
    const ihdr = Buffer.alloc(13);
    ihdr.writeUInt32BE(size, 0); ihdr.writeUInt32BE(size, 4); ihdr[8] = 8; ihdr[9] = 2; // 8-bit RGB
    const row = Buffer.from([0, ...Array(size).fill(rgb).flat()]);
    return Buffer.concat([Buffer.from([0x89, 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A]), chunk('IHDR', ihdr),
        chunk('IDAT', zlib.deflateSync(Buffer.concat(Array(size).fill(row)))), chunk('IEND', Buffer.alloc(0))]);
}

// ---- server -------------------------------------------------------------------------------------

function send(res, status, body, type = 'application/json; charset=utf-8') {
    res.writeHead(status, body == null ? {} : { 'Content-Type': type, 'Content-Length': Buffer.byteLength(body) });
    res.end(body);
}

function handle(req, res) {
    const chunks = [];
    req.on('data', c => chunks.push(c));
    req.on('end', () => {
        const url = new URL(req.url, 'http://localhost'), raw = Buffer.concat(chunks).toString('utf8');
        const type = req.headers['content-type'] || '';
        let body = new URLSearchParams(type.includes('form-urlencoded') ? raw : '');
        if (type.includes('json') && raw) try { body = JSON.parse(raw); } catch (e) { return send(res, 400, '{"error":"bad JSON"}'); }
        let status = 404;
        try {
            if (req.method == 'GET' && url.pathname.startsWith('/images/')) {
                status = 200;
                send(res, 200, png(url.pathname), 'image/png');
            } else if (req.method == 'GET' && url.pathname == '/teamnewsItem.aspx') {
                const n = D.news.find(n => n[0] == url.searchParams.get('newsItemID'));
                status = n ? 200 : 404;
                send(res, status, n ? article(n) : 'not found', 'text/html; charset=utf-8');
            } else {
                memo = new Map();
                const route = routes.find(([method, re]) => method == req.method && re.test(url.pathname));
                const out = route && route[2](url.pathname.match(route[1]).map(decodeURIComponent), url.searchParams, body, req, res);
                status = !route || out === null ? 404 : out === undefined ? 204 : 200;
                send(res, status, status == 404 ? '{"error":"not found"}' : status == 204 ? null : JSON.stringify(out));
            }
        } catch (e) {
            status = 500;
            console.error(e);
            send(res, 500, JSON.stringify({ error: String(e.message) }));
        }
        console.log(`${req.method} ${req.url} ${status}`);
    });
}

const PORT = Number(process.env.PORT) || 8321;
http.createServer(handle).listen(PORT, '127.0.0.1', () => console.log(`sports-data stand-in on http://localhost:${PORT}/`));
http.createServer(handle).on('error', () => {}).listen(PORT, '::1'); // localhost may resolve to ::1 first
