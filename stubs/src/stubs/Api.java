/*
 * Part of the stub server: a small replacement for the cloud workforce-management API and its
 * login/OAuth host, used by the tests and the start command. This class answers the API host
 * (api.testing.example): users, management/business unit, activity codes, schedules, possible
 * shifts, time off, shift trades, adherence explanations, feature toggles and notifications.
 */
package stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.StubServer.ApiError;
import stubs.StubServer.Req;
import stubs.StubServer.Res;

import static stubs.Store.arr;
import static stubs.Store.iso;
import static stubs.Store.obj;

final class Api {
    interface Handler { Res handle(Req r, String[] p); }
    private record Route(String method, Pattern pattern, Handler handler) {}

    private static final String WFM = "/api/v2/workforcemanagement";
    private static final String TRADES = WFM + "/managementunits/([^/]+)/weeks/([^/]+)/shifttrades";
    private final Store s;
    private final List<Route> routes = new ArrayList<>();

    Api(Store store) {
        this.s = store;
        route("GET", "/api/v2/users/([^/]+)", this::getUser);
        route("POST", "/api/v2/users/search", this::searchUsers);
        route("GET", WFM + "/managementunits/([^/]+)", this::managementUnit);
        route("GET", WFM + "/managementunits/([^/]+)/shifttrades/users", this::tradeUsers);
        route("GET", WFM + "/businessunits/([^/]+)", this::businessUnit);
        route("GET", WFM + "/businessunits/([^/]+)/activitycodes", this::activityCodes);
        route("POST", WFM + "/agentschedules/mine", this::schedule);
        route("POST", WFM + "/agents/me/possibleworkshifts", this::possibleShifts);
        route("GET", WFM + "/timeoffrequests", this::listTimeOff);
        route("POST", WFM + "/timeoffrequests", this::createTimeOff);
        route("POST", WFM + "/timeoffrequests/estimate", this::estimate);
        route("POST", WFM + "/timeoffrequests/integrationstatus/query", this::integrationStatus);
        route("GET", WFM + "/timeoffrequests/([^/]+)", (r, p) -> Res.ok(ownTimeOff(r, p[0])));
        route("PATCH", WFM + "/timeoffrequests/([^/]+)", this::patchTimeOff);
        route("GET", WFM + "/timeoffrequests/([^/]+)/waitlistpositions", this::waitlist);
        route("POST", WFM + "/timeofflimits/available/query", this::available);
        route("POST", WFM + "/timeoffbalance/jobs", this::balanceJob);
        route("GET", WFM + "/timeoffbalance/jobs/([^/]+)", (r, p) -> Res.ok(ownJob(s.balanceJobs, r, p[0])));
        route("GET", WFM + "/shifttrades", this::myTrades);
        route("POST", TRADES, this::createTrade);
        route("POST", TRADES + "/search", this::searchTrades);
        route("POST", TRADES + "/state/bulk", this::bulkTradeState);
        route("POST", TRADES + "/([^/]+)/match", this::matchTrade);
        route("PATCH", TRADES + "/([^/]+)", this::patchTrade);
        route("POST", WFM + "/adherence/explanations", this::createExplanation);
        route("GET", WFM + "/adherence/explanations/jobs/([^/]+)", (r, p) -> Res.ok(ownJob(s.explanationJobs, r, p[0])));
        route("POST", WFM + "/adherence/explanations/query", this::queryExplanations);
        route("GET", WFM + "/adherence/explanations/([^/]+)", this::getExplanation);
        route("GET", "/api/v2/featuretoggles", this::featureToggles);
        route("POST", "/api/v2/notifications/push/registrations", this::addRegistration);
        route("DELETE", "/api/v2/notifications/push/registrations", this::deleteRegistration);
        route("POST", "/api/v2/notifications/channels", this::createChannel);
        route("POST", "/api/v2/notifications/channels/([^/]+)/subscriptions", this::subscribe);
    }

    private void route(String method, String regex, Handler h) {
        routes.add(new Route(method, Pattern.compile(regex), h));
    }

    /** Null when no route has this path; 405 when the path exists for another method. */
    Res dispatch(Req r) {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(r.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(r.method)) continue;
            String[] groups = new String[m.groupCount()];
            for (int i = 0; i < groups.length; i++) groups[i] = m.group(i + 1);
            synchronized (s) {
                return route.handler.handle(r, groups);
            }
        }
        if (pathKnown) throw new ApiError(405, "method.not.allowed", r.method + " is not allowed on " + r.path);
        return null;
    }

    private void require(Req r, String permission) {
        if (!s.hasPermission(r.userId, permission)) {
            throw new ApiError(403, "missing.any.permissions", "Missing permission " + permission);
        }
    }

    private void checkUnit(String muId) {
        if (!muId.equals("mine") && !muId.equals(s.muId())) throw new ApiError(404, "not.found", "Management unit " + muId + " not found");
    }

    // ---- users ----
    ObjectNode userJson(String id, boolean withAuthorization) {
        ObjectNode u = s.users.get(id);
        ObjectNode out = obj().put("id", id).put("name", u.path("name").asText());
        out.put("email", u.path("email").asText()).put("username", u.path("email").asText());
        out.put("state", "active").put("version", 1);
        out.set("images", arr());
        out.put("selfUri", "/api/v2/users/" + id);
        if (withAuthorization) {
            ObjectNode auth = out.putObject("authorization");
            auth.set("permissions", u.path("permissions").deepCopy());
            auth.set("roles", arr());
        }
        return out;
    }

    private Res getUser(Req r, String[] p) {
        String id = p[0].equals("me") ? r.userId : p[0];
        if (!s.users.containsKey(id)) throw new ApiError(404, "not.found", "User " + id + " not found");
        return Res.ok(userJson(id, r.queryAll("expand").contains("authorization")));
    }

    private Res searchUsers(Req r, String[] p) {
        JsonNode body = r.body();
        List<String> matches = new ArrayList<>();
        for (String id : s.users.keySet()) {
            boolean all = true;
            for (JsonNode c : body.path("query")) all &= criterionMatches(c, s.users.get(id));
            if (all) matches.add(id);
        }
        int size = Math.max(1, body.path("pageSize").asInt(25));
        int page = Math.max(1, body.path("pageNumber").asInt(1));
        ObjectNode out = obj();
        out.put("total", matches.size()).put("pageSize", size).put("pageNumber", page);
        out.put("pageCount", (matches.size() + size - 1) / size);
        ArrayNode results = out.putArray("results");
        for (int i = (page - 1) * size; i < Math.min(matches.size(), page * size); i++) {
            results.add(userJson(matches.get(i), false));
        }
        return Res.ok(out);
    }

    /** Criterion {fields[]|field, values[]|value ("a|b" means either), type}; fields id, name, email. */
    private static boolean criterionMatches(JsonNode c, JsonNode user) {
        List<String> fields = new ArrayList<>();
        c.path("fields").forEach(f -> fields.add(f.asText()));
        if (c.hasNonNull("field")) fields.add(c.path("field").asText());
        List<String> values = new ArrayList<>();
        c.path("values").forEach(v -> values.add(v.asText()));
        if (c.hasNonNull("value")) values.addAll(List.of(c.path("value").asText().split("\\|")));
        // Every criterion type other than CONTAINS, STARTS_WITH included, becomes a
        // case-insensitive comparison of the whole value here. The real user search matches
        // STARTS_WITH on a prefix of the field.
        boolean exact = !"CONTAINS".equalsIgnoreCase(c.path("type").asText("EXACT"));
        for (String f : fields) {
            String have = user.path(f).asText(null);
            if (have == null) continue;
            for (String v : values) {
                if (exact ? have.equalsIgnoreCase(v) : have.toLowerCase().contains(v.toLowerCase())) return true;
            }
        }
        return fields.isEmpty() && values.isEmpty();
    }

    // ---- units and codes ----
    private Res managementUnit(Req r, String[] p) {
        checkUnit(p[0]);
        ObjectNode mu = s.seed.path("managementUnit").deepCopy();
        mu.remove("settings");
        mu.set("businessUnit", obj().put("id", s.buId()).put("selfUri", WFM + "/businessunits/" + s.buId()));
        mu.put("selfUri", WFM + "/managementunits/" + s.muId());
        if (r.queryAll("expand").contains("settings")) {
            ObjectNode settings = s.seed.path("managementUnit").path("settings").deepCopy();
            settings.set("metadata", s.metadata(1, "u-system", s.windowStart().atStartOfDay(s.zone).toInstant()));
            mu.set("settings", settings);
        }
        return Res.ok(mu);
    }

    private Res businessUnit(Req r, String[] p) {
        if (!p[0].equals("mine") && !p[0].equals(s.buId())) throw new ApiError(404, "not.found", "Business unit not found");
        ObjectNode bu = s.seed.path("businessUnit").deepCopy();
        ((ObjectNode) bu.path("settings")).set("metadata", s.metadata(1, "u-system", s.windowStart().atStartOfDay(s.zone).toInstant()));
        bu.set("division", obj().put("id", "div-1").put("selfUri", "/api/v2/authorization/divisions/div-1"));
        bu.put("selfUri", WFM + "/businessunits/" + s.buId());
        return Res.ok(bu);
    }

    private Res activityCodes(Req r, String[] p) {
        if (!p[0].equals("mine") && !p[0].equals(s.buId())) throw new ApiError(404, "not.found", "Business unit not found");
        ObjectNode out = obj();
        ArrayNode list = out.putArray("entities");
        s.activityCodes.values().forEach(list::add);
        return Res.ok(out);
    }

    // ---- schedules ----
    private Res schedule(Req r, String[] p) {
        require(r, "wfm:agentSchedule:view");
        JsonNode body = r.body();
        String startText = body.path("startDate").asText(null), endText = body.path("endDate").asText(null);
        Instant start = s.parseInstant(startText);
        Instant end = endText != null && endText.length() == 10
                ? LocalDate.parse(endText).plusDays(1).atStartOfDay(s.zone).toInstant() : s.parseInstant(endText);
        if (body.path("loadFullWeeks").asBoolean(false)) {
            start = s.weekStart(s.dateOf(start)).atStartOfDay(s.zone).toInstant();
            end = s.weekStart(s.dateOf(end.minusMillis(1))).plusWeeks(1).atStartOfDay(s.zone).toInstant();
        }
        if (!end.isAfter(start) || ChronoUnit.DAYS.between(start, end) > 400) {
            throw new ApiError(400, "bad.request", "endDate must be after startDate and within 400 days");
        }
        LocalDate from = s.dateOf(start), to = s.dateOf(end).plusDays(1);
        ObjectNode agent = obj();
        agent.set("user", s.userRef(r.userId));
        ArrayNode shifts = agent.putArray("shifts");
        for (ObjectNode shift : s.shifts(r.userId, from.minusDays(1), to)) {
            Instant st = Store.shiftStart(shift);
            if (!st.isBefore(start) && st.isBefore(end)) shifts.add(shift);
        }
        ArrayNode markers = agent.putArray("fullDayTimeOffMarkers");
        for (Map.Entry<LocalDate, ObjectNode> e : s.approvedFullDays(r.userId).entrySet()) {
            LocalDate d = e.getKey();
            if (d.atStartOfDay(s.zone).toInstant().isBefore(start) || !d.atStartOfDay(s.zone).toInstant().isBefore(end)) continue;
            ObjectNode req = e.getValue(), code = s.activityCodes.get(req.path("activityCodeId").asText());
            ObjectNode m = markers.addObject();
            m.put("businessUnitDate", d.toString());
            m.put("lengthMinutes", s.minutesByDate(req).get(d));
            m.put("description", code.path("name").asText());
            m.put("activityCodeId", code.path("id").asText());
            m.put("paid", req.path("paid").asBoolean());
            m.put("timeOffRequestId", req.path("id").asText());
        }
        ObjectNode out = obj();
        out.putArray("agentSchedules").add(agent);
        out.put("businessUnitTimeZone", s.zone.getId());
        ArrayNode published = out.putArray("publishedSchedules");
        for (LocalDate w = s.weekStart(from); w.isBefore(to); w = w.plusWeeks(1)) {
            if (w.isBefore(s.windowStart()) || !w.isBefore(s.windowEnd())) continue;
            published.addObject().put("id", s.scheduleId(w)).put("weekDate", w.toString()).put("weekCount", 1);
        }
        out.put("startDate", iso(start)).put("endDate", iso(end));
        return Res.ok(out);
    }

    private Res possibleShifts(Req r, String[] p) {
        require(r, "wfm:agentPossibleWorkShifts:view");
        JsonNode body = r.body();
        LocalDate week = s.parseDate(body.path("weekStartDate").asText(null));
        int weeks = body.path("weekCount").asInt(1);
        if (weeks < 1 || weeks > 6) throw new ApiError(400, "bad.request", "weekCount must be 1 to 6");
        int interval = s.seed.path("schedulerIntervalLengthMinutes").asInt(15);
        JsonNode pattern = s.seed.path("patterns").path(s.users.get(r.userId).path("pattern").asText());
        int startMinutes = LocalTime.parse(pattern.path("start").asText("09:00")).toSecondOfDay() / 60;
        int length = 0;
        for (JsonNode a : pattern.path("activities")) length += a.path("minutes").asInt();
        ObjectNode out = obj().put("weekStartDate", s.weekStart(week).toString());
        ArrayNode ids = out.putArray("pattern");
        for (int i = 0; i < weeks; i++) ids.add(1);
        ObjectNode wk = out.putArray("weeklyPossibleWorkShifts").addObject().put("id", 1);
        ArrayNode daily = wk.putArray("dailyPossibleShifts");
        for (JsonNode day : pattern.path("days")) {
            ObjectNode d = daily.addObject();
            String name = DayOfWeek.valueOf(day.asText().toUpperCase()).name();
            d.put("dayOfWeek", name.charAt(0) + name.substring(1).toLowerCase());
            d.put("startMinutes", startMinutes - 60);
            d.put("minLengthMinutes", length - 60).put("maxLengthMinutes", length + 60);
            d.put("isAvailableToAgent", true);
            ArrayNode values = d.putArray("intervalValues");
            for (int m = -60; m < length + 60; m += interval) {
                String cat = categoryAt(pattern, m);
                values.add(cat == null ? 0 : cat.equals("OnQueueWork") ? 2 : 1);
            }
        }
        out.put("schedulerIntervalLengthMinutes", interval);
        out.put("timeZone", s.zone.getId());
        return Res.ok(out);
    }

    private String categoryAt(JsonNode pattern, int minute) {
        int at = 0;
        for (JsonNode a : pattern.path("activities")) {
            int len = a.path("minutes").asInt();
            if (minute >= at && minute < at + len) return s.activityCodes.get(a.path("activityCodeId").asText()).path("category").asText();
            at += len;
        }
        return null;
    }

    // ---- time off ----
    private Res listTimeOff(Req r, String[] p) {
        ObjectNode out = obj();
        ArrayNode list = out.putArray("timeOffRequests");
        for (ObjectNode t : s.timeOff.values()) if (r.userId.equals(t.path("user").path("id").asText())) list.add(t);
        return Res.ok(out);
    }

    private ObjectNode ownTimeOff(Req r, String id) {
        ObjectNode t = s.timeOff.get(id);
        if (t == null || !r.userId.equals(t.path("user").path("id").asText())) {
            throw new ApiError(404, "not.found", "Time off request " + id + " not found");
        }
        return t;
    }

    private static List<String> texts(JsonNode array) {
        List<String> out = new ArrayList<>();
        array.forEach(n -> out.add(n.asText()));
        return out;
    }

    private static List<Integer> ints(JsonNode array) {
        if (!array.isArray()) return null;
        List<Integer> out = new ArrayList<>();
        array.forEach(n -> out.add(n.asInt()));
        return out;
    }

    private ObjectNode timeOffCode(String id) {
        ObjectNode code = s.activityCodes.get(id);
        if (code == null || !"TimeOff".equals(code.path("category").asText()) || !code.path("agentTimeOffSelectable").asBoolean()) {
            throw new ApiError(400, "bad.request", "Activity code " + id + " is not a selectable time-off code");
        }
        return code;
    }

    private Res createTimeOff(Req r, String[] p) {
        require(r, "wfm:agentTimeOffRequest:submit");
        JsonNode b = r.body();
        String codeId = b.path("activityCodeId").asText();
        timeOffCode(codeId);
        int daily = b.path("dailyDurationMinutes").asInt(0);
        if (daily < 1 || daily > 1440) throw new ApiError(400, "bad.request", "dailyDurationMinutes must be 1 to 1440");
        List<String> fullDays = new ArrayList<>();
        for (String d : texts(b.path("fullDayManagementUnitDates"))) fullDays.add(s.parseDate(d).toString());
        List<String> starts = new ArrayList<>();
        for (String t : texts(b.path("partialDayStartDateTimes"))) starts.add(iso(s.parseInstant(t)));
        if (fullDays.isEmpty() == starts.isEmpty()) {
            throw new ApiError(400, "bad.request", "Give either fullDayManagementUnitDates or partialDayStartDateTimes");
        }
        List<Integer> durations = ints(b.path("durationMinutes")), payables = ints(b.path("payableMinutes"));
        int n = fullDays.isEmpty() ? starts.size() : fullDays.size();
        if ((durations != null && durations.size() != n) || (payables != null && payables.size() != n)) {
            throw new ApiError(400, "bad.request", "durationMinutes and payableMinutes need one value per date");
        }
        ObjectNode req = s.newTimeOff(Store.newId(), r.userId, codeId, daily, b.path("notes").asText(""),
                fullDays, starts, durations, payables, s.now());
        Map<LocalDate, Integer> dates = s.minutesByDate(req);
        JsonNode limits = s.seed.path("managementUnit").path("settings").path("timeOff");
        if (limits.path("submissionRangeEnforced").asBoolean()) {
            LocalDate earliest = s.today().plusDays(limits.path("submissionEarliestDaysFromNow").asInt(0));
            LocalDate latest = s.today().plusDays(limits.path("submissionLatestDaysFromNow").asInt(365));
            for (LocalDate d : dates.keySet()) {
                if (d.isBefore(earliest) || d.isAfter(latest)) {
                    throw new ApiError(400, "wfm.validationFailure.valueNotInRange.timeOffRequestSubmission",
                            "Time off must fall between " + earliest + " and " + latest);
                }
            }
        }
        for (ObjectNode other : s.timeOff.values()) {
            if (!r.userId.equals(other.path("user").path("id").asText()) || !Store.active(other)) continue;
            if (overlaps(req, other)) {
                boolean fullDay = req.path("isFullDayRequest").asBoolean() || other.path("isFullDayRequest").asBoolean();
                List<String> shared = new ArrayList<>();
                for (LocalDate d : dates.keySet()) if (s.minutesByDate(other).containsKey(d)) shared.add(d.toString());
                ApiError error = new ApiError(400, fullDay ? "wfm.validationFailure.overlapping.fullDayTimeOffRequest"
                        : "wfm.validationFailure.overlapping.partialDayTimeOffRequest",
                        "Overlaps time off request " + other.path("id").asText());
                error.messageParams = obj().put("dates", String.join(",", shared));
                throw error;
            }
        }
        boolean waitlist = false;
        for (Map.Entry<LocalDate, Integer> e : dates.entrySet()) waitlist |= s.availableMinutes(e.getKey()) < e.getValue();
        if (waitlist && s.seed.path("timeOffLimit").path("waitlistEnabled").asBoolean()) req.put("substatus", "Waitlisted");
        s.timeOff.put(req.path("id").asText(), req);
        return Res.ok(req);
    }

    private boolean overlaps(JsonNode a, JsonNode b) {
        if (a.path("isFullDayRequest").asBoolean() || b.path("isFullDayRequest").asBoolean()) {
            Set<LocalDate> da = new HashSet<>(s.minutesByDate(a).keySet());
            da.retainAll(s.minutesByDate(b).keySet());
            return !da.isEmpty();
        }
        for (int i = 0; i < a.path("partialDayStartDateTimes").size(); i++) {
            Instant as = Instant.parse(a.path("partialDayStartDateTimes").get(i).asText());
            Instant ae = as.plus(a.path("durationMinutes").path(i).asInt(a.path("dailyDurationMinutes").asInt()), ChronoUnit.MINUTES);
            for (int j = 0; j < b.path("partialDayStartDateTimes").size(); j++) {
                Instant bs = Instant.parse(b.path("partialDayStartDateTimes").get(j).asText());
                Instant be = bs.plus(b.path("durationMinutes").path(j).asInt(b.path("dailyDurationMinutes").asInt()), ChronoUnit.MINUTES);
                if (as.isBefore(be) && bs.isBefore(ae)) return true;
            }
        }
        return false;
    }

    private Res patchTimeOff(Req r, String[] p) {
        ObjectNode t = ownTimeOff(r, p[0]);
        JsonNode b = r.body();
        boolean changed = false;
        if (b.hasNonNull("status")) {
            String status = b.path("status").isObject() ? b.path("status").path("value").asText() : b.path("status").asText();
            if (!"CANCELED".equalsIgnoreCase(status)) throw new ApiError(400, "bad.request", "Only CANCELED can be set");
            if (!Store.active(t)) throw new ApiError(400, "wfm.notAllowed.updateTimeOffRequest", "Request is " + t.path("status").asText());
            t.put("status", "CANCELED");
            t.remove("substatus");
            changed = true;
        }
        if (b.hasNonNull("notes")) {
            if (!Store.active(t)) throw new ApiError(400, "wfm.notAllowed.updateTimeOffRequest", "Request is " + t.path("status").asText());
            t.put("notes", b.path("notes").asText());
            changed = true;
        }
        if (b.hasNonNull("markedAsRead")) t.put("markedAsRead", b.path("markedAsRead").asBoolean());
        if (changed) {
            t.set("metadata", s.metadata(t.path("metadata").path("version").asInt() + 1, r.userId, s.now()));
            t.set("modifiedBy", s.userRef(r.userId));
            t.put("modifiedDate", iso(s.now()));
        }
        return Res.ok(t);
    }

    private Res waitlist(Req r, String[] p) {
        ObjectNode t = ownTimeOff(r, p[0]);
        ObjectNode out = obj();
        ArrayNode list = out.putArray("entities");
        if (Store.waitlisted(t)) {
            for (LocalDate d : s.minutesByDate(t).keySet()) {
                ObjectNode e = list.addObject().put("date", d.toString()).put("waitlistPosition", s.waitlistPosition(t, d));
                e.set("timeOffRequest", obj().put("id", t.path("id").asText()));
                e.set("timeOffLimit", obj().put("id", s.seed.path("timeOffLimit").path("id").asText()));
            }
        }
        return Res.ok(out);
    }

    private Res estimate(Req r, String[] p) {
        JsonNode b = r.body();
        ObjectNode code = timeOffCode(b.path("activityCodeId").asText());
        boolean paid = b.path("paid").asBoolean(code.path("countsAsPaidTime").asBoolean());
        ObjectNode out = obj().put("activityCodeId", code.path("id").asText()).put("paid", paid);
        ArrayNode full = out.putArray("fullDayDates");
        for (JsonNode d : b.path("fullDayDates")) {
            LocalDate date = s.parseDate(d.isObject() ? d.path("date").asText() : d.asText());
            List<ObjectNode> shifts = s.shifts(r.userId, date, date.plusDays(1));
            int minutes = shifts.isEmpty() ? 0 : s.paidMinutes(shifts.get(0));
            full.addObject().put("date", date.toString()).put("durationMinutes", minutes)
                    .put("payableMinutes", paid ? minutes : 0).put("flexible", false);
        }
        ArrayNode partial = out.putArray("partialDayDates");
        List<JsonNode> items = new ArrayList<>();
        b.path("partialDayDates").forEach(items::add);
        b.path("partialDayStartDateTimes").forEach(items::add);
        for (JsonNode item : items) {
            Instant start = s.parseInstant(item.isObject() ? item.path("startDateTime").asText() : item.asText());
            int minutes = item.path("durationMinutes").asInt(code.path("lengthInMinutes").asInt());
            Instant end = start.plus(minutes, ChronoUnit.MINUTES);
            List<ObjectNode> shifts = s.shifts(r.userId, s.dateOf(start), s.dateOf(start).plusDays(1));
            int payable = minutes;
            if (!shifts.isEmpty()) {
                payable = 0;
                for (JsonNode a : shifts.get(0).path("activities")) {
                    if (!a.path("paid").asBoolean()) continue;
                    Instant as = Instant.parse(a.path("startDate").asText()), ae = as.plus(a.path("lengthMinutes").asInt(), ChronoUnit.MINUTES);
                    Instant lo = as.isAfter(start) ? as : start, hi = ae.isBefore(end) ? ae : end;
                    if (hi.isAfter(lo)) payable += (int) ChronoUnit.MINUTES.between(lo, hi);
                }
            }
            partial.addObject().put("startDateTime", iso(start)).put("durationMinutes", minutes)
                    .put("payableMinutes", paid ? payable : 0).put("flexible", false);
        }
        // A partial-day request's estimate holds no full-day list (the app takes any list as full days).
        if (full.isEmpty()) out.remove("fullDayDates");
        return Res.ok(out);
    }

    private Res integrationStatus(Req r, String[] p) {
        ObjectNode out = obj();
        ArrayNode list = out.putArray("entities");
        for (JsonNode id : r.body().path("timeOffRequestIds")) {
            ObjectNode t = s.timeOff.get(id.asText());
            if (t == null || !r.userId.equals(t.path("user").path("id").asText())) continue;
            if (!"APPROVED".equals(t.path("status").asText())) continue;
            ObjectNode e = list.addObject();
            e.set("timeOffRequest", obj().put("id", id.asText()));
            e.put("integrationStatus", "AutomaticallyComplete");
        }
        return Res.ok(out);
    }

    private List<LocalDate[]> ranges(JsonNode b) {
        List<LocalDate[]> out = new ArrayList<>();
        for (JsonNode range : b.path("dateRanges")) {
            LocalDate from = s.parseDate(range.path("startDate").asText(null)), to = s.parseDate(range.path("endDate").asText(null));
            if (to.isBefore(from) || ChronoUnit.DAYS.between(from, to) > 366) {
                throw new ApiError(400, "bad.request", "Each date range must run forward and span at most 366 days");
            }
            out.add(new LocalDate[] {from, to});
        }
        if (out.isEmpty()) out.add(new LocalDate[] {s.today(), s.today().plusDays(30)});
        return out;
    }

    private Res available(Req r, String[] p) {
        JsonNode b = r.body();
        timeOffCode(b.path("activityCodeId").asText());
        JsonNode limit = s.seed.path("timeOffLimit");
        ObjectNode out = obj();
        ArrayNode values = out.putArray("values");
        for (LocalDate[] range : ranges(b)) {
            ObjectNode v = values.addObject().put("startDate", range[0].toString()).put("granularity", "Daily");
            ArrayNode avail = v.putArray("availableMinutesPerInterval"), waiting = v.putArray("waitlistedRequestsPerInterval");
            for (LocalDate d = range[0]; !d.isAfter(range[1]); d = d.plusDays(1)) {
                avail.add(s.availableMinutes(d));
                waiting.add(s.waitlistedCount(d));
            }
            v.set("timeOffLimit", obj().put("id", limit.path("id").asText()));
            v.put("waitlistEnabled", limit.path("waitlistEnabled").asBoolean());
        }
        return Res.ok(out);
    }

    private Res balanceJob(Req r, String[] p) {
        JsonNode b = r.body();
        Set<String> codes = new HashSet<>(texts(b.path("activityCodeIds")));
        ArrayNode entities = arr();
        for (LocalDate[] range : ranges(b)) {
            for (JsonNode allowance : s.users.get(r.userId).path("balances")) {
                if (!codes.isEmpty() && !codes.contains(allowance.path("activityCodeId").asText())) continue;
                ObjectNode e = entities.addObject();
                e.put("activityCodeId", allowance.path("activityCodeId").asText());
                e.put("hrisTimeOffTypeId", allowance.path("hrisTimeOffTypeId").asText());
                e.put("startDate", range[0].toString());
                ArrayNode perDay = e.putArray("balanceMinutesPerDay");
                for (LocalDate d = range[0]; !d.isAfter(range[1]); d = d.plusDays(1)) perDay.add(s.balance(r.userId, allowance, d));
            }
        }
        String id = Store.newId();
        ObjectNode job = obj().put("id", id).put("status", "Complete").put("_user", r.userId);
        job.set("entities", entities);
        s.balanceJobs.put(id, job);
        ObjectNode out = obj();
        out.set("job", obj().put("id", id).put("status", "Complete"));
        out.set("entities", entities);
        return Res.ok(out);
    }

    private ObjectNode ownJob(Map<String, ObjectNode> jobs, Req r, String id) {
        ObjectNode job = jobs.get(id);
        if (job == null || !r.userId.equals(job.path("_user").asText())) throw new ApiError(404, "not.found", "Job " + id + " not found");
        ObjectNode out = job.deepCopy();
        out.remove("_user");
        return out;
    }

    // ---- shift trades ----
    private void tradingAllowed(Req r) {
        require(r, "wfm:agentShiftTradeRequest:participate");
        if (!s.seed.path("managementUnit").path("settings").path("shiftTrading").path("enabled").asBoolean()) {
            throw new ApiError(400, "wfm.shiftTradingNotEnabled", "Shift trading is not enabled");
        }
        s.expireTrades();
    }

    private JsonNode tradeSettings() { return s.seed.path("managementUnit").path("settings").path("shiftTrading"); }

    private Res tradeUsers(Req r, String[] p) {
        checkUnit(p[0]);
        tradingAllowed(r);
        ObjectNode out = obj();
        ArrayNode list = out.putArray("entities");
        for (String id : s.users.keySet()) {
            if (!id.equals(r.userId) && s.hasPermission(id, "wfm:agentShiftTradeRequest:participate")) list.add(s.userRef(id));
        }
        return Res.ok(out);
    }

    private Res myTrades(Req r, String[] p) {
        tradingAllowed(r);
        ObjectNode out = obj();
        ArrayNode list = out.putArray("entities");
        for (ObjectNode t : s.trades.values()) {
            if (r.userId.equals(t.path("initiatingUser").path("id").asText()) || r.userId.equals(t.path("receivingUser").path("id").asText())) {
                list.add(t);
            }
        }
        return Res.ok(out);
    }

    /** The week from the path; it must be a week start within the published schedules. */
    private LocalDate week(String muId, String weekText) {
        checkUnit(muId);
        LocalDate week = s.parseDate(weekText);
        if (!week.equals(s.weekStart(week)) || week.isBefore(s.windowStart()) || !week.isBefore(s.windowEnd())) {
            throw new ApiError(404, "not.found", "No published schedule for week " + weekText);
        }
        return week;
    }

    /** A shift the user holds in that week, or null. */
    private ObjectNode heldShift(String userId, String shiftId, LocalDate week) {
        ObjectNode shift = s.shiftById(shiftId);
        if (shift == null || !userId.equals(s.holderOf(shiftId)) || !s.weekStart(s.dateOf(Store.shiftStart(shift))).equals(week)) return null;
        if (s.approvedFullDays(userId).containsKey(s.dateOf(Store.shiftStart(shift)))) return null;
        return shift;
    }

    private static boolean activeTrade(JsonNode t) {
        String st = t.path("state").asText();
        return st.equals("Unmatched") || st.equals("Matched");
    }

    private Res createTrade(Req r, String[] p) {
        tradingAllowed(r);
        LocalDate week = week(p[0], p[1]);
        JsonNode b = r.body();
        if (!s.scheduleId(week).equals(b.path("scheduleId").asText())) throw new ApiError(400, "bad.request", "scheduleId does not match the week");
        String shiftId = b.path("initiatingShiftId").asText();
        ObjectNode shift = heldShift(r.userId, shiftId, week);
        if (shift == null) throw new ApiError(400, "wfm.validationFailure.initiatingShiftDoesNotExist", "Shift " + shiftId + " is not yours in that week");
        Instant start = Store.shiftStart(shift);
        if (start.isBefore(s.now().plus(tradeSettings().path("minHoursInFuture").asInt(0), ChronoUnit.HOURS))) {
            throw new ApiError(400, "wfm.validationFailure.initiatingShiftStartTooClose", "The shift starts too soon to trade");
        }
        for (ObjectNode t : s.trades.values()) {
            if (activeTrade(t) && (shiftId.equals(t.path("initiatingShiftId").asText()) || shiftId.equals(t.path("receivingShiftId").asText()))) {
                throw new ApiError(400, "wfm.validationFailure.shiftAlreadyInTrade", "The shift is already in trade " + t.path("id").asText());
            }
        }
        Instant expiration = s.parseInstant(b.path("expiration").asText(null));
        if (!expiration.isAfter(s.now())) throw new ApiError(400, "bad.request", "expiration must be in the future");
        String receiver = b.path("receivingUserId").asText(null);
        if (receiver != null && (!s.users.containsKey(receiver) || receiver.equals(r.userId) || !tradeSettings().path("allowDirectTrades").asBoolean())) {
            throw new ApiError(400, "bad.request", "Invalid receivingUserId " + receiver);
        }
        ArrayNode intervals = arr();
        for (String interval : texts(b.path("acceptableIntervals"))) intervals.add(normalInterval(interval));
        String id = Store.newId();
        ObjectNode t = obj().put("id", id).put("weekDate", week.toString());
        t.set("schedule", obj().put("id", s.scheduleId(week)).put("weekDate", week.toString()));
        t.put("state", "Unmatched");
        t.set("initiatingUser", s.userRef(r.userId));
        t.put("initiatingShiftId", shiftId);
        t.put("initiatingShiftStart", iso(start)).put("initiatingShiftEnd", iso(Store.shiftEnd(shift)));
        if (receiver != null) {
            t.set("receivingUser", s.userRef(receiver));
            s.directReceivers.put(id, receiver);
        }
        t.put("expiration", iso(expiration));
        t.put("oneSided", intervals.isEmpty());
        t.set("acceptableIntervals", intervals);
        ObjectNode meta = s.metadata(1, r.userId, s.now());
        meta.set("createdBy", s.userRef(r.userId));
        meta.put("dateCreated", iso(s.now()));
        t.set("metadata", meta);
        t.put("selfUri", WFM + "/managementunits/" + s.muId() + "/weeks/" + week + "/shifttrades/" + id);
        s.trades.put(id, t);
        return Res.ok(t);
    }

    private String normalInterval(String interval) {
        String[] parts = interval.split("/");
        if (parts.length != 2) throw new ApiError(400, "bad.request", "Interval must be start/end: " + interval);
        Instant a = s.parseInstant(parts[0]), b = s.parseInstant(parts[1]);
        if (!b.isAfter(a)) throw new ApiError(400, "bad.request", "Interval must run forward: " + interval);
        return iso(a) + "/" + iso(b);
    }

    private ObjectNode trade(String id, LocalDate week) {
        ObjectNode t = s.trades.get(id);
        if (t == null || !week.toString().equals(t.path("weekDate").asText())) throw new ApiError(404, "not.found", "Shift trade " + id + " not found");
        return t;
    }

    /** Violation types (names the app knows) that stop the user taking the trade with that shift. */
    private List<String> violations(String userId, ObjectNode t, String receivingScheduleId, String receivingShiftId) {
        // Only the checks below are made. The real service also applies the unit's shift-trading
        // settings when matching, such as requiring matching queues, skills or languages and
        // weekly paid-time limits, and none of those are looked at here.
        List<String> v = new ArrayList<>();
        LocalDate week = LocalDate.parse(t.path("weekDate").asText());
        if (!"Unmatched".equals(t.path("state").asText())) v.add("InvalidState");
        if (userId.equals(t.path("initiatingUser").path("id").asText())) v.add("CannotTradeWithYourself");
        String direct = t.path("receivingUser").path("id").asText(null);
        if (direct != null && !direct.equals(userId)) v.add("DirectTradeForOtherUser");
        if (receivingScheduleId != null && !receivingScheduleId.equals(t.path("schedule").path("id").asText())) v.add("WeekScheduleDifferent");
        Instant iStart = Instant.parse(t.path("initiatingShiftStart").asText()), iEnd = Instant.parse(t.path("initiatingShiftEnd").asText());
        if (iStart.isBefore(s.now().plus(tradeSettings().path("minHoursInFuture").asInt(0), ChronoUnit.HOURS))) v.add("InitiatingShiftStartTooClose");
        boolean twoSided = t.path("acceptableIntervals").size() > 0;
        ObjectNode given = null;
        if (receivingShiftId != null) {
            if (!twoSided) v.add("ReceivingShiftForOneSidedTrade");
            given = heldShift(userId, receivingShiftId, week);
            if (given == null) v.add("ReceivingShiftDoesNotExist");
            else if (twoSided && !withinIntervals(given, t.path("acceptableIntervals"))) v.add("ReceivingShiftOutsideAcceptableIntervals");
        } else if (twoSided) {
            v.add("ReceivingShiftMissingForTwoSidedTrade");
        }
        for (ObjectNode mine : s.shifts(userId, s.dateOf(iStart).minusDays(1), s.dateOf(iStart).plusDays(2))) {
            if (given != null && mine.path("id").asText().equals(given.path("id").asText())) continue;
            if (Store.shiftStart(mine).isBefore(iEnd) && iStart.isBefore(Store.shiftEnd(mine))) v.add("InitiatingShiftOverlapsExisting");
        }
        return v;
    }

    private boolean withinIntervals(JsonNode shift, JsonNode intervals) {
        for (JsonNode i : intervals) {
            String[] parts = i.asText().split("/");
            if (!Store.shiftStart(shift).isBefore(Instant.parse(parts[0])) && !Store.shiftEnd(shift).isAfter(Instant.parse(parts[1]))) return true;
        }
        return false;
    }

    private Res searchTrades(Req r, String[] p) {
        tradingAllowed(r);
        LocalDate week = week(p[0], p[1]);
        JsonNode b = r.body();
        String scheduleId = b.has("receivingScheduleId") ? b.path("receivingScheduleId").asText() : b.path("userScheduleId").asText(null);
        List<String> offered = texts(b.path("receivingShiftIds"));
        ObjectNode out = obj();
        ArrayNode list = out.putArray("trades");
        for (ObjectNode t : s.trades.values()) {
            if (!week.toString().equals(t.path("weekDate").asText())) continue;
            boolean twoSided = t.path("acceptableIntervals").size() > 0;
            ArrayNode matching = arr();
            boolean ownOpen = r.userId.equals(t.path("initiatingUser").path("id").asText()) && "Unmatched".equals(t.path("state").asText());
            if (ownOpen) {
                // The user's own open trades are listed too (with no matching shifts), as the app reviews them from here.
            } else if (twoSided && offered.isEmpty()) {
                // Asked without shifts to give, an open two-sided trade is listed with no matching shifts (its preview).
                List<String> v = violations(r.userId, t, scheduleId, null);
                v.remove("ReceivingShiftMissingForTwoSidedTrade");
                if (!v.isEmpty()) continue;
            } else if (twoSided) {
                for (String shiftId : offered) if (violations(r.userId, t, scheduleId, shiftId).isEmpty()) matching.add(shiftId);
                if (matching.isEmpty()) continue;
            } else if (!violations(r.userId, t, scheduleId, null).isEmpty()) {
                continue;
            }
            ObjectNode item = list.addObject();
            item.set("trade", t);
            item.set("matchingReceivingShiftIds", matching);
            ArrayNode acts = item.putObject("preview").putArray("activities");
            ObjectNode shift = s.shiftById(t.path("initiatingShiftId").asText());
            for (JsonNode a : shift.path("activities")) {
                acts.addObject().put("startDateTime", a.path("startDate").asText()).put("lengthMinutes", a.path("lengthMinutes").asInt())
                        .put("activityCodeId", a.path("activityCodeId").asText()).put("countsAsPaidTime", a.path("paid").asBoolean());
            }
        }
        return Res.ok(out);
    }

    private void checkVersion(ObjectNode t, JsonNode body) {
        JsonNode v = body.path("metadata").path("version");
        if (!v.isMissingNode() && v.asInt() != t.path("metadata").path("version").asInt()) {
            throw new ApiError(409, "wfm.versionMismatch", "The trade changed since it was read (version " + t.path("metadata").path("version").asInt() + ")");
        }
    }

    private void touch(ObjectNode t, String userId) {
        ObjectNode meta = (ObjectNode) t.path("metadata");
        meta.put("version", meta.path("version").asInt() + 1);
        meta.set("modifiedBy", s.userRef(userId));
        meta.put("dateModified", iso(s.now()));
    }

    private Res matchTrade(Req r, String[] p) {
        tradingAllowed(r);
        ObjectNode t = trade(p[2], week(p[0], p[1]));
        JsonNode b = r.body();
        checkVersion(t, b);
        String shiftId = b.path("receivingShiftId").asText(null);
        List<String> violations = violations(r.userId, t, b.path("receivingScheduleId").asText(null), shiftId);
        ObjectNode out = obj();
        ArrayNode list = out.putArray("violations");
        violations.forEach(v -> list.addObject().put("type", v));
        out.putArray("adminReviewViolations");
        if (violations.isEmpty()) {
            t.set("receivingUser", s.userRef(r.userId));
            if (shiftId != null) {
                ObjectNode shift = s.shiftById(shiftId);
                t.put("receivingShiftId", shiftId);
                t.put("receivingShiftStart", iso(Store.shiftStart(shift))).put("receivingShiftEnd", iso(Store.shiftEnd(shift)));
            }
            if (tradeSettings().path("autoReview").asBoolean()) {
                t.put("state", "Approved");
                t.put("reviewedDate", iso(s.now()));
            } else {
                t.put("state", "Matched");
            }
            touch(t, r.userId);
        }
        out.set("trade", t);
        return Res.ok(out);
    }

    private Res patchTrade(Req r, String[] p) {
        tradingAllowed(r);
        ObjectNode t = trade(p[2], week(p[0], p[1]));
        if (!r.userId.equals(t.path("initiatingUser").path("id").asText())) throw new ApiError(403, "forbidden", "Only the initiating user can edit a trade");
        if (!"Unmatched".equals(t.path("state").asText())) throw new ApiError(400, "wfm.validationFailure.invalidState", "Trade is " + t.path("state").asText());
        JsonNode b = r.body();
        checkVersion(t, b);
        if (b.hasNonNull("receivingUserId")) {
            String receiver = b.path("receivingUserId").path("value").asText(null);
            if (receiver != null && (!s.users.containsKey(receiver) || receiver.equals(r.userId))) {
                throw new ApiError(400, "bad.request", "Invalid receivingUserId");
            }
            if (receiver == null) {
                t.remove("receivingUser");
                s.directReceivers.remove(t.path("id").asText());
            } else {
                t.set("receivingUser", s.userRef(receiver));
                s.directReceivers.put(t.path("id").asText(), receiver);
            }
        }
        if (b.hasNonNull("expiration")) {
            Instant expiration = s.parseInstant(b.path("expiration").path("value").asText(null));
            if (!expiration.isAfter(s.now())) throw new ApiError(400, "bad.request", "expiration must be in the future");
            t.put("expiration", iso(expiration));
        }
        if (b.hasNonNull("acceptableIntervals")) {
            ArrayNode intervals = arr();
            for (String i : texts(b.path("acceptableIntervals").path("values"))) intervals.add(normalInterval(i));
            t.set("acceptableIntervals", intervals);
            t.put("oneSided", intervals.isEmpty());
        }
        touch(t, r.userId);
        return Res.ok(t);
    }

    private Res bulkTradeState(Req r, String[] p) {
        tradingAllowed(r);
        LocalDate week = week(p[0], p[1]);
        ObjectNode out = obj().put("status", "Complete");
        ArrayNode results = out.putObject("result").putArray("entities");
        for (JsonNode item : r.body().path("entities")) {
            ObjectNode t = trade(item.path("id").asText(), week);
            checkVersion(t, item);
            JsonNode stateNode = item.path("state");
            String asked = stateNode.isObject() ? stateNode.path("value").asText() : stateNode.asText(), wanted = asked.toLowerCase();
            boolean initiator = r.userId.equals(t.path("initiatingUser").path("id").asText());
            boolean receiver = r.userId.equals(t.path("receivingUser").path("id").asText());
            String state = t.path("state").asText();
            if (wanted.equals("canceled") && (initiator || receiver) && activeTrade(t)) {
                t.put("state", "Canceled");
            } else if (wanted.equals("unmatched") && receiver && state.equals("Matched")) {
                t.put("state", "Unmatched");
                for (String f : List.of("receivingShiftId", "receivingShiftStart", "receivingShiftEnd")) t.remove(f);
                String direct = s.directReceivers.get(t.path("id").asText());
                if (direct == null) t.remove("receivingUser");
                else t.set("receivingUser", s.userRef(direct));
            } else {
                throw new ApiError(400, "wfm.validationFailure.invalidState", "Cannot move trade from " + state + " to " + asked);
            }
            touch(t, r.userId);
            ObjectNode res = results.addObject().put("id", t.path("id").asText()).put("state", t.path("state").asText());
            res.set("metadata", t.path("metadata"));
        }
        return Res.ok(out);
    }

    // ---- adherence explanations ----
    private Res createExplanation(Req r, String[] p) {
        require(r, "wfm:agentAdherenceExplanation:submit");
        JsonNode b = r.body();
        JsonNode typeNode = b.path("type");
        String type = typeNode.isObject() ? typeNode.path("value").asText("Late") : typeNode.asText("Late");
        if (!type.equalsIgnoreCase("Late")) throw new ApiError(400, "bad.request", "Only Late explanations can be submitted");
        Instant start = s.parseInstant(b.path("startDate").asText(null));
        int minutes = b.path("lengthMinutes").asInt(0);
        if (minutes < 1 || minutes > 1440) throw new ApiError(400, "bad.request", "lengthMinutes must be 1 to 1440");
        ObjectNode e = obj().put("id", Store.newId()).put("status", "Pending").put("type", "Late");
        e.put("startDate", iso(start)).put("lengthMinutes", minutes);
        if (b.hasNonNull("notes")) e.put("notes", b.path("notes").asText());
        e.set("agent", s.userRef(r.userId));
        s.explanations.put(e.path("id").asText(), e);
        String jobId = Store.newId();
        ObjectNode job = obj().put("id", jobId).put("status", "Success").put("_user", r.userId);
        job.set("explanation", e);
        s.explanationJobs.put(jobId, job);
        ObjectNode out = obj();
        out.set("job", obj().put("id", jobId).put("status", "Complete"));
        return Res.ok(out);
    }

    private Res queryExplanations(Req r, String[] p) {
        JsonNode b = r.body();
        Instant from = s.parseInstant(b.path("startDate").asText(null)), to = s.parseInstant(b.path("endDate").asText(null));
        ObjectNode out = obj();
        ArrayNode list = out.putObject("result").putArray("entities");
        for (ObjectNode e : s.explanations.values()) {
            Instant at = Instant.parse(e.path("startDate").asText());
            if (r.userId.equals(e.path("agent").path("id").asText()) && !at.isBefore(from) && !at.isAfter(to)) list.add(e);
        }
        return Res.ok(out);
    }

    private Res getExplanation(Req r, String[] p) {
        ObjectNode e = s.explanations.get(p[0]);
        if (e == null || !r.userId.equals(e.path("agent").path("id").asText())) throw new ApiError(404, "not.found", "Explanation not found");
        return Res.ok(e);
    }

    // ---- toggles and notifications ----
    private Res featureToggles(Req r, String[] p) {
        ObjectNode out = obj();
        for (String name : r.queryAll("feature")) out.put(name, s.featureToggles.getOrDefault(name, true));
        return Res.ok(out);
    }

    private static String pushToken(JsonNode reg) {
        for (String f : List.of("deviceToken", "pushToken", "token")) if (reg.hasNonNull(f)) return reg.path(f).asText();
        return null;
    }

    private Res addRegistration(Req r, String[] p) {
        require(r, "pushnotification:registration:create");
        JsonNode b = r.body();
        String token = pushToken(b);
        if (!b.isObject() || token == null || token.isEmpty()) throw new ApiError(400, "bad.request", "A device token is required");
        s.registrations.removeIf(x -> token.equals(pushToken(x)) && r.userId.equals(x.path("userId").asText()));
        ObjectNode reg = b.deepCopy();
        String id = Store.newId();
        reg.put("id", id).put("userId", r.userId).put("dateModified", iso(s.now()));
        reg.put("selfUri", "/api/v2/notifications/push/registrations/" + id);
        s.registrations.add(reg);
        return Res.ok(reg);
    }

    private Res deleteRegistration(Req r, String[] p) {
        require(r, "pushnotification:registration:delete");
        String token = r.query("deviceToken");
        if (token == null || token.isEmpty()) throw new ApiError(400, "bad.request", "deviceToken is required");
        boolean removed = s.registrations.removeIf(x -> token.equals(pushToken(x)) && r.userId.equals(x.path("userId").asText()));
        if (!removed) throw new ApiError(404, "not.found", "No registration for that device token");
        return new Res(204, null);
    }

    private Res createChannel(Req r, String[] p) {
        String id = Store.newId();
        // The returned connectUri is a plain ws address on the loopback host with this channel's
        // id appended. The real notifications API hands back a secure WebSocket address on its
        // streaming host.
        ObjectNode channel = obj().put("id", id).put("connectUri", "ws://127.0.0.1:9/channels/" + id);
        channel.put("expires", iso(s.now().plus(1, ChronoUnit.DAYS)));
        ObjectNode stored = channel.deepCopy().put("_user", r.userId);
        stored.putArray("topics");
        s.channels.put(id, stored);
        return Res.ok(channel);
    }

    private Res subscribe(Req r, String[] p) {
        ObjectNode channel = s.channels.get(p[0]);
        if (channel == null || !r.userId.equals(channel.path("_user").asText())) throw new ApiError(404, "not.found", "Channel not found");
        JsonNode b = r.body();
        JsonNode topics = b.isArray() ? b : b.path("entities");
        ArrayNode stored = (ArrayNode) channel.path("topics");
        // A POST here replaces the channel's stored topics unless the query carries patch=true. On
        // the real API, a POST to this path adds the given topics to the existing subscription
        // list instead.
        if (!"true".equals(r.query("patch"))) stored.removeAll();
        for (JsonNode t : topics) {
            String topic = t.isObject() ? t.path("id").asText() : t.asText();
            // Only topics under the caller's own user prefix are accepted, and any other topic
            // fails the whole request with 403. The real API also takes topics of other users and
            // other entities when the caller holds the needed permissions.
            if (!topic.startsWith("v2.users." + r.userId + ".")) throw new ApiError(403, "forbidden", "Cannot subscribe to " + topic);
            stored.addObject().put("id", topic);
        }
        ObjectNode out = obj();
        out.set("entities", stored.deepCopy());
        return Res.ok(out);
    }
}
