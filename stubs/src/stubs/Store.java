/*
 * Part of the stub server: a small replacement for the cloud workforce-management API and its
 * login/OAuth host, used by the tests and the start command. This class holds the in-memory state
 * (seeded from seed.json) and computes what the answers derive from it: schedules from weekly
 * patterns relative to today, time-off availability, waitlists and balances.
 */
package stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import stubs.StubServer.ApiError;

import java.time.Clock;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Everything here lives in memory, built from the seed when the store is constructed and lost when
 * the process stops, unlike the hosted service, which keeps its data; shifts are not stored at all
 * but recomputed from the seed's weekly patterns on each call.
 */
final class Store {
    static final ObjectMapper JSON = new ObjectMapper();
    private static final DateTimeFormatter ISO =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    final Clock clock;
    final JsonNode seed;
    final ZoneId zone;
    final DayOfWeek weekStartDay;
    final Map<String, ObjectNode> users = new LinkedHashMap<>();      // by id, seed form
    final Map<String, String> passwords = new LinkedHashMap<>();      // user id -> password
    final Map<String, ObjectNode> activityCodes = new LinkedHashMap<>();
    final Map<String, ObjectNode> timeOff = new LinkedHashMap<>();    // wire form
    final Map<String, ObjectNode> trades = new LinkedHashMap<>();     // wire form
    final Map<String, String> directReceivers = new LinkedHashMap<>(); // trade id -> user it was offered to
    final List<ObjectNode> registrations = new ArrayList<>();
    final Map<String, ObjectNode> explanations = new LinkedHashMap<>();
    final Map<String, ObjectNode> explanationJobs = new LinkedHashMap<>();
    final Map<String, ObjectNode> balanceJobs = new LinkedHashMap<>();
    final Map<String, ObjectNode> channels = new LinkedHashMap<>();
    final Map<String, Boolean> featureToggles = new LinkedHashMap<>(); // name -> on, seeded

    Store(JsonNode seed, Clock clock) {
        this.seed = seed;
        this.clock = clock;
        this.zone = ZoneId.of(seed.path("managementUnit").path("timeZone").asText("UTC"));
        this.weekStartDay = DayOfWeek.valueOf(
                seed.path("managementUnit").path("startDayOfWeek").asText("Sunday").toUpperCase());
        for (JsonNode u : seed.path("users")) {
            users.put(u.path("id").asText(), (ObjectNode) u.deepCopy());
            passwords.put(u.path("id").asText(), u.path("password").asText());
        }
        for (JsonNode c : seed.path("activityCodes")) {
            ObjectNode code = c.deepCopy();
            code.set("metadata", metadata(1, "u-system", seedInstant()));
            code.put("selfUri", "/api/v2/workforcemanagement/businessunits/" + buId() + "/activitycodes/" + code.path("id").asText());
            activityCodes.put(code.path("id").asText(), code);
        }
        for (JsonNode t : seed.path("timeOffRequests")) seedTimeOff(t);
        seed.path("featureToggles").fields().forEachRemaining(e -> featureToggles.put(e.getKey(), e.getValue().asBoolean()));
    }

    // ---- time helpers ----
    Instant now() { return clock.instant(); }
    LocalDate today() { return LocalDate.now(clock.withZone(zone)); }
    static String iso(Instant i) { return ISO.format(i); }
    String muId() { return seed.path("managementUnit").path("id").asText(); }
    String buId() { return seed.path("businessUnit").path("id").asText(); }
    private Instant seedInstant() { return today().minusDays(60).atStartOfDay(zone).toInstant(); }

    /** Accepts an instant with Z or an offset, a local date-time (unit's zone), or a date (start of day). */
    Instant parseInstant(String s) {
        if (s == null || s.isEmpty()) throw new ApiError(400, "bad.request", "Missing date-time");
        try {
            if (s.length() <= 10) return LocalDate.parse(s).atStartOfDay(zone).toInstant();
            if (s.endsWith("Z") || s.matches(".*[+-]\\d\\d:?\\d\\d$")) return OffsetDateTime.parse(s).toInstant();
            return LocalDateTime.parse(s).atZone(zone).toInstant();
        } catch (RuntimeException e) {
            throw new ApiError(400, "bad.request", "Invalid date-time: " + s);
        }
    }

    /** A date (yyyy-MM-dd) as is; a date-time becomes its date in the unit's zone. */
    LocalDate parseDate(String s) {
        if (s != null && s.length() == 10) {
            try { return LocalDate.parse(s); } catch (RuntimeException e) { /* fall through */ }
        }
        return parseInstant(s).atZone(zone).toLocalDate();
    }

    LocalDate weekStart(LocalDate d) { return d.with(TemporalAdjusters.previousOrSame(weekStartDay)); }
    LocalDate dateOf(Instant i) { return i.atZone(zone).toLocalDate(); }

    // ---- small JSON builders ----
    static ObjectNode obj() { return JSON.createObjectNode(); }
    static ArrayNode arr() { return JSON.createArrayNode(); }
    static String newId() { return UUID.randomUUID().toString(); }

    ObjectNode userRef(String id) {
        return obj().put("id", id).put("selfUri", "/api/v2/users/" + id);
    }

    ObjectNode metadata(int version, String userId, Instant when) {
        ObjectNode m = obj().put("version", version);
        m.set("modifiedBy", userRef(userId));
        m.put("dateModified", iso(when));
        return m;
    }

    ObjectNode userByLogin(String login) {
        for (ObjectNode u : users.values()) {
            if (u.path("login").asText().equalsIgnoreCase(login) || u.path("id").asText().equals(login)) return u;
        }
        return null;
    }

    boolean hasPermission(String userId, String permission) {
        for (JsonNode p : users.get(userId).path("permissions")) if (p.asText().equals(permission)) return true;
        return false;
    }

    // ---- schedules ----
    /** Shift ids encode the date and the user whose pattern produced the shift: sh_yyyy-MM-dd_userId. */
    static String shiftId(String userId, LocalDate date) { return "sh_" + date + "_" + userId; }

    String scheduleId(LocalDate weekDate) { return "ws_" + weekDate; }

    LocalDate windowStart() { return weekStart(today()).minusWeeks(seed.path("scheduleWeeks").path("before").asInt(4)); }
    LocalDate windowEnd() { return weekStart(today()).plusWeeks(seed.path("scheduleWeeks").path("after").asInt(8)); }

    /** The shift the user's weekly pattern gives on that date (before trades), or null. */
    ObjectNode baseShift(String userId, LocalDate date) {
        ObjectNode user = users.get(userId);
        if (user == null || date.isBefore(windowStart()) || !date.isBefore(windowEnd())) return null;
        JsonNode pattern = seed.path("patterns").path(user.path("pattern").asText());
        boolean works = false;
        for (JsonNode d : pattern.path("days")) works |= d.asText().equalsIgnoreCase(date.getDayOfWeek().name());
        if (!works) return null;
        Instant start = date.atTime(LocalTime.parse(pattern.path("start").asText("09:00"))).atZone(zone).toInstant();
        Instant at = start;
        ArrayNode acts = arr();
        for (JsonNode a : pattern.path("activities")) {
            ObjectNode code = activityCodes.get(a.path("activityCodeId").asText());
            int minutes = a.path("minutes").asInt();
            ObjectNode act = acts.addObject();
            act.put("startDate", iso(at));
            act.put("lengthMinutes", minutes);
            act.put("description", code.path("name").asText());
            act.put("activityCodeId", code.path("id").asText());
            act.put("paid", code.path("countsAsPaidTime").asBoolean());
            at = at.plus(minutes, ChronoUnit.MINUTES);
        }
        LocalDate week = weekStart(date);
        ObjectNode shift = obj();
        shift.put("id", shiftId(userId, date));
        shift.put("startDate", iso(start));
        shift.put("lengthMinutes", (int) ChronoUnit.MINUTES.between(start, at));
        shift.set("activities", acts);
        shift.put("manuallyEdited", false);
        shift.set("schedule", obj().put("id", scheduleId(week)).put("weekDate", week.toString()));
        return shift;
    }

    /** A shift by id, whoever holds it now. */
    ObjectNode shiftById(String id) {
        if (id == null || !id.startsWith("sh_") || id.length() < 15) return null;
        try {
            return baseShift(id.substring(14), LocalDate.parse(id.substring(3, 13)));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Who holds the shift after approved trades, in the order they were approved. */
    String holderOf(String shiftId) {
        String holder = shiftId.substring(14);
        List<ObjectNode> approved = new ArrayList<>();
        for (ObjectNode t : trades.values()) if ("Approved".equals(t.path("state").asText())) approved.add(t);
        approved.sort((a, b) -> a.path("reviewedDate").asText().compareTo(b.path("reviewedDate").asText()));
        for (ObjectNode t : approved) {
            if (shiftId.equals(t.path("initiatingShiftId").asText())) holder = t.path("receivingUser").path("id").asText();
            else if (shiftId.equals(t.path("receivingShiftId").asText(null))) holder = t.path("initiatingUser").path("id").asText();
        }
        return holder;
    }

    /** Full-day dates covered by the user's approved time off, with the request. */
    Map<LocalDate, ObjectNode> approvedFullDays(String userId) {
        Map<LocalDate, ObjectNode> out = new LinkedHashMap<>();
        for (ObjectNode r : timeOff.values()) {
            if (!userId.equals(r.path("user").path("id").asText()) || !"APPROVED".equals(r.path("status").asText())) continue;
            for (JsonNode d : r.path("fullDayManagementUnitDates")) out.put(LocalDate.parse(d.asText()), r);
        }
        return out;
    }

    /** The user's shifts whose dates lie in [from, to), after trades and approved full-day time off. */
    List<ObjectNode> shifts(String userId, LocalDate from, LocalDate to) {
        Map<LocalDate, ObjectNode> off = approvedFullDays(userId);
        List<ObjectNode> out = new ArrayList<>();
        for (LocalDate d = from; d.isBefore(to); d = d.plusDays(1)) {
            if (off.containsKey(d)) continue;
            for (String owner : users.keySet()) {
                ObjectNode s = baseShift(owner, d);
                if (s != null && userId.equals(holderOf(s.path("id").asText()))) out.add(s);
            }
        }
        return out;
    }

    static Instant shiftStart(JsonNode s) { return Instant.parse(s.path("startDate").asText()); }
    static Instant shiftEnd(JsonNode s) { return shiftStart(s).plus(s.path("lengthMinutes").asInt(), ChronoUnit.MINUTES); }

    int paidMinutes(JsonNode shift) {
        int paid = 0;
        for (JsonNode a : shift.path("activities")) if (a.path("paid").asBoolean()) paid += a.path("lengthMinutes").asInt();
        return paid;
    }

    // ---- time off ----
    private void seedTimeOff(JsonNode t) {
        String userId = t.path("user").asText();
        List<String> fullDays = new ArrayList<>();
        for (JsonNode d : t.path("fullDayDaysFromToday")) fullDays.add(today().plusDays(d.asInt()).toString());
        List<String> starts = new ArrayList<>();
        for (JsonNode p : t.path("partialDayStarts")) {
            starts.add(iso(today().plusDays(p.path("daysFromToday").asInt())
                    .atTime(LocalTime.parse(p.path("time").asText())).atZone(zone).toInstant()));
        }
        Instant submitted = today().plusDays(t.path("submittedDaysFromToday").asInt(-1)).atTime(10, 0).atZone(zone).toInstant();
        ObjectNode r = newTimeOff(t.path("id").asText(newId()), userId, t.path("activityCodeId").asText(),
                t.path("dailyDurationMinutes").asInt(), t.path("notes").asText(""), fullDays, starts, null, null, submitted);
        r.put("status", t.path("status").asText("PENDING"));
        if (!"PENDING".equals(r.path("status").asText())) r.put("reviewedDate", iso(submitted.plus(1, ChronoUnit.DAYS)));
        timeOff.put(r.path("id").asText(), r);
    }

    ObjectNode newTimeOff(String id, String userId, String codeId, int daily, String notes, List<String> fullDays,
                          List<String> starts, List<Integer> durations, List<Integer> payables, Instant submitted) {
        ObjectNode code = activityCodes.get(codeId);
        int n = fullDays.isEmpty() ? starts.size() : fullDays.size();
        ObjectNode r = obj();
        r.put("id", id);
        r.set("user", userRef(userId));
        r.put("isFullDayRequest", !fullDays.isEmpty());
        r.put("activityCodeId", codeId);
        r.put("status", "PENDING");
        ArrayNode s = r.putArray("partialDayStartDateTimes");
        starts.forEach(s::add);
        ArrayNode f = r.putArray("fullDayManagementUnitDates");
        fullDays.forEach(f::add);
        r.put("dailyDurationMinutes", daily);
        ArrayNode dm = r.putArray("durationMinutes");
        ArrayNode pm = r.putArray("payableMinutes");
        boolean paid = code.path("countsAsPaidTime").asBoolean();
        for (int i = 0; i < n; i++) {
            int len = durations != null && i < durations.size() ? durations.get(i) : daily;
            dm.add(len);
            pm.add(payables != null && i < payables.size() ? payables.get(i) : (paid ? len : 0));
        }
        r.put("notes", notes == null ? "" : notes);
        r.set("submittedBy", userRef(userId));
        r.put("submittedDate", iso(submitted));
        r.set("metadata", metadata(1, userId, submitted));
        r.put("selfUri", "/api/v2/workforcemanagement/timeoffrequests/" + id);
        r.put("markedAsRead", true);
        r.put("paid", paid);
        return r;
    }

    /** Each date the request covers, with its minutes on that date. */
    Map<LocalDate, Integer> minutesByDate(JsonNode r) {
        Map<LocalDate, Integer> out = new LinkedHashMap<>();
        boolean full = r.path("isFullDayRequest").asBoolean();
        JsonNode items = full ? r.path("fullDayManagementUnitDates") : r.path("partialDayStartDateTimes");
        for (int i = 0; i < items.size(); i++) {
            LocalDate d = full ? LocalDate.parse(items.get(i).asText()) : dateOf(Instant.parse(items.get(i).asText()));
            int len = r.path("durationMinutes").path(i).asInt(r.path("dailyDurationMinutes").asInt());
            out.merge(d, len, Integer::sum);
        }
        return out;
    }

    static boolean active(JsonNode r) {
        String s = r.path("status").asText();
        return s.equals("PENDING") || s.equals("APPROVED");
    }

    static boolean waitlisted(JsonNode r) {
        return "PENDING".equals(r.path("status").asText()) && "Waitlisted".equals(r.path("substatus").asText());
    }

    /** Minutes still free under the unit's daily time-off limit (waitlisted requests use none). */
    int availableMinutes(LocalDate d) {
        int used = 0;
        for (ObjectNode r : timeOff.values()) {
            if (active(r) && !waitlisted(r)) used += minutesByDate(r).getOrDefault(d, 0);
        }
        return Math.max(0, seed.path("timeOffLimit").path("dailyMinutes").asInt() - used);
    }

    int waitlistedCount(LocalDate d) {
        int n = 0;
        for (ObjectNode r : timeOff.values()) if (waitlisted(r) && minutesByDate(r).containsKey(d)) n++;
        return n;
    }

    /** 1-based place of the request in the waitlist of a date, by submission time. */
    int waitlistPosition(JsonNode req, LocalDate d) {
        int pos = 1;
        for (ObjectNode r : timeOff.values()) {
            if (r != req && waitlisted(r) && minutesByDate(r).containsKey(d)
                    && r.path("submittedDate").asText().compareTo(req.path("submittedDate").asText()) < 0) pos++;
        }
        return pos;
    }

    /** Yearly allowance less the user's pending and approved time off of that code up to the day (same year). */
    int balance(String userId, JsonNode allowance, LocalDate day) {
        int left = allowance.path("yearlyMinutes").asInt();
        String codeId = allowance.path("activityCodeId").asText();
        for (ObjectNode r : timeOff.values()) {
            if (!userId.equals(r.path("user").path("id").asText()) || !active(r) || !codeId.equals(r.path("activityCodeId").asText())) continue;
            for (Map.Entry<LocalDate, Integer> e : minutesByDate(r).entrySet()) {
                if (e.getKey().getYear() == day.getYear() && !e.getKey().isAfter(day)) left -= e.getValue();
            }
        }
        return left;
    }

    // ---- trades ----
    /** Open trades whose expiration has passed become Expired. */
    void expireTrades() {
        for (ObjectNode t : trades.values()) {
            if ("Unmatched".equals(t.path("state").asText()) && parseInstant(t.path("expiration").asText()).isBefore(now())) {
                t.put("state", "Expired");
            }
        }
    }
}
